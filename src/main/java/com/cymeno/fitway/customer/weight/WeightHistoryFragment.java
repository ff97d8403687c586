/*
 * Shows the stored weight history as a paged list, a line chart of all records and a banner
 * comparing a chosen record with the latest input, and lets the user pick that compare record,
 * delete records, add an entry or start a measurement. Database reads run on a background handler
 * thread created in onActivityCreated and quit in onDestroyView, and view changes are posted to
 * the activity's mainHandler. The first load and each WeightDataChangedEvent re-read the count and
 * records, reload the first page and redraw the chart, while the endless scroll listener appends
 * further pages. EventBus events arrive only between onStart and onStop, and onStop also drops
 * queued background work.
 */
package com.cymeno.fitway.customer.weight;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cymeno.fitway.customer.activities.WeightActivity;
import com.cymeno.fitway.customer.adapters.weight.WeightHistoryAdapter;
import com.cymeno.fitway.customer.data.AppInstance;
import com.cymeno.fitway.customer.data.WeightPrefs;
import com.cymeno.fitway.customer.data.database.AppDatabase;
import com.cymeno.fitway.customer.databinding.FragmentWeightHistoryBinding;
import com.cymeno.fitway.customer.events.WeightDataChangedEvent;
import com.cymeno.fitway.customer.events.WeightSavedEvent;
import com.cymeno.fitway.customer.model.WeightRecord;
import com.cymeno.fitway.customer.network.callback.ServerCallback;
import com.cymeno.fitway.customer.utils.BackgroundHandlers;
import com.cymeno.fitway.customer.utils.EndlessScrollListener;
import com.cymeno.fitway.customer.utils.FormatUtils;
import com.cymeno.fitway.customer.utils.ImageUtils;
import com.cymeno.fitway.customer.utils.ui.StatusBarUtils;
import com.cymeno.fitway.welcare.R;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.EntryXComparator;

import com.android.volley.VolleyError;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class WeightHistoryFragment extends Fragment implements OnChartValueSelectedListener, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Adapter for the history rows; it also holds the selection mode and the selected server id
     * used when picking a compare record.
     */
    private WeightHistoryAdapter adapter;
    private WeightActivity activity;
    private FragmentWeightHistoryBinding binding;
    /**
     * Looper thread for DAO and database reads; created in onActivityCreated, so anything posting
     * to it needs that call to have run.
     */
    private Handler backgroundHandler;
    /**
     * Options menu kept from onCreateOptionsMenu so the two compare items can be swapped and the
     * banner click can run one of them.
     */
    private Menu menu;
    /**
     * Rows currently in the adapter; compared with totalCount to decide whether the last page is
     * reached.
     */
    private Integer loadedCount;
    private EndlessScrollListener scrollListener;
    /**
     * All records read from AppDatabase for the chart, kept apart from the paged rows in the
     * adapter.
     */
    private List<WeightRecord> records;
    /**
     * Set true when the scroll listener asks for more and false once rows are in the adapter, so
     * isLoading reports a page in progress.
     */
    private Boolean loading;
    /**
     * Row count from weightDao.count(), refreshed before each full reload and after a save.
     */
    private Integer totalCount;
    /**
     * Rows per appended page; the first page loads 30 instead.
     */
    private final int pageSize = 10;

    public WeightHistoryFragment() {
        this.loadedCount = this.totalCount = 0;
        // The adapter calls back into onDeleteClick for delete taps and onItemClick for row taps.
        this.adapter = new WeightHistoryAdapter(this::onDeleteClick,
                v -> this.onItemClick(v));
    }

    /**
     * Casts the DAO count to int; called only from background handler tasks or the background
     * event subscriber.
     */
    private void loadTotalCount() {
        this.totalCount = (int)AppInstance.getInstance().weightDao.count();
    }

    /**
     * Plots each record's weight at x equal to its index in records, so points follow the order
     * getWeightRecords returned; line, values and circles are drawn white.
     */
    private void setChartData(int ymax) {
        ArrayList<Entry> entries = new ArrayList<>();
        for (int i = 0; i < this.records.size(); i++) {
            WeightRecord r = this.records.get(i);
            entries.add(new Entry(i, r.getWeight()));
        }

        // EntryXComparator orders by x, and since x is the list index the points stay in index
        // order.
        Collections.sort(entries, new EntryXComparator());
        LineDataSet dataSet = new LineDataSet(entries, "");
        dataSet.setColor(Color.WHITE);
        dataSet.setLineWidth(1.5f);
        dataSet.setValueTextColor(Color.WHITE);
        dataSet.setCircleColor(Color.WHITE);
        dataSet.setCircleHoleColor(Color.WHITE);
        dataSet.setCircleRadius(4f);
        LineData lineData = new LineData(dataSet);
        this.binding.weightChart.setData(lineData);
    }

    /**
     * Runs on the background thread: queues a banner refresh, fills the adapter with the first 30
     * rows and resets the paging state, then shows the list and redraws it on the main thread.
     */
    private void reloadFirstPage() {
        this.updateCompareBanner();
        List<WeightRecord> resultSet = AppInstance.getInstance().weightDao.getPage(0, 30);
        this.adapter.setItems(resultSet);
        // loadedCount matches the rows actually returned, which can be fewer than 30 when the
        // table is small.
        this.loadedCount = this.adapter.getItemCount();
        this.loading = false;
        this.activity.mainHandler.post(() -> {
            binding.loadingView.setVisibility(View.GONE);
            binding.weightList.setVisibility(View.VISIBLE);
            this.adapter.notifyDataSetChanged();
        });
    }

    /**
     * Chooses the compare target: the saved compare id, else the latest record's server id, else
     * -1 when there are no records. The banner shows only when both target and latest input exist
     * and are different rows; every branch also sets left, top and right list padding to 0 while
     * keeping the bottom padding.
     */
    private void updateCompareBanner() {
        this.backgroundHandler.post(() -> {
           Long targetId = WeightPrefs.getCompareId(this.activity.getApplicationContext());
           if (targetId == null) {
               WeightRecord latestRecord = AppInstance.getInstance().weightDao.getLatest();
               if (latestRecord != null)
                   targetId = Long.valueOf(latestRecord.getServerId());
               else
                   targetId = -1L;
           }

            if (targetId != -1) {
                WeightRecord targetRecord = AppInstance.getInstance().weightDao.getByServerId(targetId);
                WeightRecord inputRecord = AppInstance.getInstance().weightDao.getLatestInput();
                if (targetRecord == null || inputRecord == null) {
                    this.activity.mainHandler.post(() -> {
                        binding.compareLayout.setVisibility(View.GONE);
                        binding.weightList.setPadding(0, 0, 0, binding.weightList.getPaddingBottom());
                    });
                    return;
                }

                // Rows are told apart by local id; if the latest input is the compare target
                // itself there is nothing to compare and the banner is hidden.
                if (inputRecord.getLocalId() != targetRecord.getLocalId()) {
                    this.activity.mainHandler.post(() -> {
                        binding.compareLayout.setVisibility(View.VISIBLE);
                        // Deltas are target minus latest input, so a target of 72.5 against an
                        // input of 70.0 gives a positive 2.5.
                        binding.weightDiffText.setText(formatDelta(targetRecord.getWeight(), inputRecord.getWeight()));
                        binding.bodyFatDiffText.setText(formatDelta(targetRecord.getBodyFat(), inputRecord.getBodyFat()));
                        Calendar calendar = Calendar.getInstance();
                        calendar.setTimeInMillis(targetRecord.getTimestamp());
                        // The year is reduced to two digits, zero-padded. A year ending in 07
                        // gives 07, shown after the apostrophe.
                        int year = calendar.get(Calendar.YEAR) % 100;
                        binding.compareDateText.setText(FormatUtils.formatDate(targetRecord.getTimestamp(), "dd MMM") + "'" + String.format("%02d", year));
                        binding.weightList.setPadding(0, 0, 0, binding.weightList.getPaddingBottom());
                    });
                } else {
                    this.activity.mainHandler.post(() -> {
                        binding.compareLayout.setVisibility(View.GONE);
                        binding.weightList.setPadding(0, 0, 0, binding.weightList.getPaddingBottom());
                    });
                }
            } else {
                this.activity.mainHandler.post(() -> {
                    binding.compareLayout.setVisibility(View.GONE);
                    binding.weightList.setPadding(0, 0, 0, binding.weightList.getPaddingBottom());
                });
            }
        });


    }

    /**
     * Row tags carry the ids: in selection mode the server id becomes the adapter's selection and
     * all rows redraw to show it, otherwise the local id opens the details screen.
     */
    private void onItemClick(View v) {
        if (this.adapter.selectionMode) {
            Long serverId = (Long)v.getTag(R.string.server_id);
            this.adapter.setSelectedId(serverId);
            this.adapter.notifyDataSetChanged();
        } else {
            Long localId = (Long)v.getTag(R.string.local_id);
            this.activity.showWeightDetails(localId);
        }
    }

    /**
     * Runs on the background thread after loadMore. The offset is the adapter's current row count,
     * so with 30 rows the query asks for rows 30 to 39.
     */
    private void loadNextPage() {
        int offset = this.adapter.getItemCount();
        List<WeightRecord> resultSet =
                AppInstance.getInstance().weightDao.getPage(offset, this.pageSize);

        // The rows are added on the main thread, where the list reads them while it lays out.
        this.activity.mainHandler.post(() -> {
            this.adapter.addItems(resultSet);
            this.loadedCount = this.adapter.getItemCount();
            // Clearing loading lets the scroll listener ask again. With totalCount 45, pages at
            // offsets 30 and 40 bring loadedCount to 40 and then 45 if the second returns 5 rows,
            // after which isLastPage stops further loads.
            if (this.scrollListener.isLoading())
                loading = false;
            // Only the appended range is announced, starting at the old row count.
            this.adapter.notifyItemRangeInserted(offset, resultSet.size());
        });
    }

    /**
     * Returns v1 minus v2 with a plus sign when positive, the signed number when negative and 0
     * when equal; the value passes through FormatUtils.round with 1, and if that throws
     * NumberFormatException the unrounded difference is used. For 70.0 and 72.5 the difference is
     * -2.5, which takes the negative branch.
     */
    private String formatDelta(Float v1, Float v2) {
        Float delta = v1 - v2;
        try {
            if (delta > 0) {
                return "+" + FormatUtils.round(delta, 1);
            } else if (delta < 0) {
                return String.valueOf(FormatUtils.round(delta, 1));
            } else {
                return "0";
            }
        } catch (NumberFormatException ex) {
            if (delta > 0) {
                return "+" + delta;
            } else if (delta < 0) {
                return String.valueOf(delta);
            } else {
                return "0";
            }
        }
    }

    /**
     * Posted to the main thread because it touches the chart view. Touch, drag and zoom are off,
     * the description, x axis and right axis are disabled, the legend form is none, and the left
     * axis starts at 0.
     */
    private void configureChart() {
        this.activity.mainHandler.post(() -> {

            binding.weightChart.setOnChartValueSelectedListener(this);
            binding.weightChart.setDrawGridBackground(false);
            Description desc = binding.weightChart.getDescription();
            desc.setEnabled(false);
            binding.weightChart.setTouchEnabled(false);
            binding.weightChart.setDragEnabled(false);
            binding.weightChart.setScaleEnabled(false);
            binding.weightChart.setPinchZoom(false);

            XAxis xAxis = binding.weightChart.getXAxis();
            xAxis.setDrawGridLines(true);
            xAxis.setEnabled(false);
            xAxis.setTextColor(Color.WHITE);
            xAxis.setAxisMinimum(0);

            YAxis leftAxis = binding.weightChart.getAxisLeft();
            leftAxis.setDrawZeroLine(false);
            leftAxis.setTextColor(Color.WHITE);
            leftAxis.setAxisLineColor(Color.WHITE);
            leftAxis.setAxisMinimum(0f);

            int ymax;
            YAxis rightAxis = binding.weightChart.getAxisRight();
            rightAxis.setEnabled(false);
            // ymax is the weight of the record that WeightRecord's ordering ranks highest, rounded
            // up so 71.4 becomes 72, or the profile weight when there are no records; it goes to
            // setChartData either way.
            if (this.records.size() > 0) {
                ymax = (int) Math.ceil(Collections.max(this.records, new WeightRecord()).getWeight());
                setChartData(ymax);
            } else {
                ymax = AppDatabase.getInstance(this.activity.getApplicationContext()).getUser().getWeight();
                setChartData(ymax);
            }

            Legend legend = binding.weightChart.getLegend();
            legend.setForm(Legend.LegendForm.NONE);
            // invalidate redraws the chart with the new data and settings.
            binding.weightChart.invalidate();
        });
    }

    /**
     * Public because the adapter receives it as the delete callback. A server id of 0 deletes only
     * the local row; any other id asks the server first and removes the local row by server id
     * only on success, while server or connection errors show a toast and leave the row.
     */
    public void onDeleteClick(View view) {
        Long serverId = (Long)view.getTag(R.string.server_id);
        if (serverId == 0) {
            // never synced: only the local copy exists
            Long localId = (Long)view.getTag(R.string.local_id);
            AppInstance.getInstance()
                    .weightDao
                    .deleteByLocalId(localId);
        } else {
            ImageUtils.deleteWeight(this.activity.getApplicationContext(), serverId, new ServerCallback() {
                @Override
                public void onSuccess(JSONObject response) {
                    AppInstance.getInstance().weightDao.deleteByServerId(serverId);
                }

                @Override
                public void onServerError() {
                    Toast.makeText(WeightHistoryFragment.this.activity.getApplicationContext(),
                            "Server error", Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onNoConnection(VolleyError error) {
                    Toast.makeText(WeightHistoryFragment.this.activity.getApplicationContext(),
                            "No internet connection", Toast.LENGTH_SHORT).show();
                }
            });

        }
    }

    @Override
    public void onValueSelected(Entry e, Highlight h) {

    }

    @Override
    public void onNothingSelected() {

    }

    @Override
    public void onRefresh() {
        // A sync is started only when a device is connected. The spinner is set before the sync
        // and cleared by the WeightDataChangedEvent subscriber; with no device it is cleared here.
        this.backgroundHandler.post(() -> {
            if (this.activity.deviceConnected) {
                this.activity.mainHandler.post(() -> this.binding.swipeRefresh.setRefreshing(true));
                this.activity.deviceManager.sync();
            } else
                this.activity.mainHandler.post(() -> this.binding.swipeRefresh.setRefreshing(false));
        });
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        this.activity.setSupportActionBar(this.binding.toolbar);
        // Adds the status bar height to the header's top padding, keeping its content below the
        // status bar that is made transparent further down.
        int paddingTop = this.binding.headerLayout.getPaddingTop() +
                StatusBarUtils.getStatusBarHeight(this.activity);
        this.binding.headerLayout.setPadding(this.binding.headerLayout.getPaddingLeft(),
                paddingTop,
                this.binding.headerLayout.getPaddingRight(),
                this.binding.headerLayout.getPaddingBottom()
        );

        // The back action is posted to the toolbar's queue, so it runs after the current click has
        // been handled.
        this.binding.toolbar.setNavigationOnClickListener(v -> this.binding.toolbar.post(() -> activity.onBackPressed()));
        Window window = this.activity.getWindow();
        StatusBarUtils.setStatusBarColor(window,
                ContextCompat.getColor(this.activity.getApplicationContext(), R.color.transparent));
        this.binding.weightList.setVisibility(View.VISIBLE);
        this.binding.weightList.setAdapter(this.adapter);
        this.binding.swipeRefresh.setOnRefreshListener(this);
        // Tapping the banner runs the same menu action as the select-to-compare item; this needs
        // onCreateOptionsMenu to have stored menu.
        this.binding.compareLayout.setOnClickListener(v -> this.menu.performIdentifierAction(
                R.id.select_weight_to_compare,
                0)
        );
        this.binding.measureButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With at least one stored device a measurement starts; with none the device setup
                // screen opens.
                if (AppInstance.getInstance().deviceDao.getAll().size() > 0)
                    WeightHistoryFragment.this.activity.startMeasurement();
                else
                    WeightHistoryFragment.this.activity.showDeviceSetup();
            }
        });

        this.binding.addWeightButton.setOnClickListener(v ->
                this.activity.showManualEntry());

        this.backgroundHandler =
                BackgroundHandlers.createBackgroundHandler("weight_history_fragment_bg_thread");
        // Paging callbacks read loadedCount, totalCount and loading; loadMore marks loading before
        // posting the page query, so isLoading reports true until loadNextPage clears it.
        this.scrollListener = new EndlessScrollListener((LinearLayoutManager)
                this.binding.weightList.getLayoutManager()
        ) {
            @Override
            public boolean isLastPage() {
                return loadedCount >= totalCount;
            }

            @Override
            public boolean isLoading() {
                return loading;
            }

            @Override
            protected void loadMore() {
                loading = true;
                backgroundHandler.post(() -> loadNextPage());
            }
        };

        this.binding.weightList.addOnScrollListener(this.scrollListener);

        this.backgroundHandler.post(() -> {
            this.loadTotalCount();
            this.records = AppDatabase
                    .getInstance(this.activity.getApplicationContext())
                    .getWeightRecords();
            this.reloadFirstPage();
            this.configureChart();
        });
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.activity = (WeightActivity)context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needed for onCreateOptionsMenu to be called, which supplies menu.
        this.setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Uses the activity's inflater on the menu passed in and keeps that menu for
        // onOptionsItemSelected and the banner click.
        this.activity.getMenuInflater().inflate(R.menu.weight_compare_menu, menu);
        this.menu = menu;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.binding = FragmentWeightHistoryBinding.inflate(inflater, container, false);
        return this.binding.getRoot();
    }

    /**
     * BACKGROUND delivery keeps the DAO calls in this handler off the main thread. Records are read
     * again for the chart; the saved row is put in the list on the main thread and reported as
     * inserted, or as changed when the list already held it.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onMessageEvent(WeightSavedEvent event) {
        // The count is refreshed so isLastPage accounts for a newly added row.
        this.loadTotalCount();
        this.records = AppDatabase
                .getInstance(this.activity.getApplicationContext())
                .getWeightRecords();
        this.configureChart();
        this.activity.mainHandler.post(() -> {
            int count = this.adapter.getItemCount();
            int position = this.adapter.updateItem(event.getId());
            // A higher row count after updateItem means the saved row was new to the list.
            if (this.adapter.getItemCount() > count)
                this.adapter.notifyItemInserted(position);
            else
                this.adapter.notifyItemChanged(position);
        });

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.set_compare_weight) {
            /* set compare margin weight now means
                turn off select margin weight mode */
            this.menu.findItem(R.id.set_compare_weight).setVisible(false);
            this.menu.findItem(R.id.select_weight_to_compare).setVisible(true);
            this.binding.bottomActionsLayout.setVisibility(View.VISIBLE);
            // The preference write and adapter state change run on the background thread, and the
            // banner refresh is queued behind them on the same handler.
            this.backgroundHandler.post(() -> {
                WeightPrefs.setCompareId(this.activity.getApplicationContext(), this.adapter.selectedId);
                this.adapter.setSelectionMode(false);
                this.activity.mainHandler.post(() -> this.adapter.notifyDataSetChanged());
                this.updateCompareBanner();
            });

            return true;
        } else if (item.getItemId() == R.id.select_weight_to_compare) {
            this.menu.findItem(R.id.select_weight_to_compare).setVisible(false);
            this.menu.findItem(R.id.set_compare_weight).setVisible(true);
            this.binding.bottomActionsLayout.setVisibility(View.GONE);
            this.backgroundHandler.post(() -> {
                Long targetId = WeightPrefs
                        .getCompareId(activity.getApplicationContext());
                if (targetId == null) {
                    WeightRecord latestRecord = AppInstance.getInstance().weightDao.getLatest();
                    if (latestRecord != null)
                        targetId = Long.valueOf(latestRecord.getServerId());
                    else
                        targetId = -1L;
                }
                this.adapter.setSelectedId(targetId);
                this.adapter.setSelectionMode(true);
                this.activity.mainHandler.post(() -> this.adapter.notifyDataSetChanged());
            });
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration lets the two subscriber methods receive events; unregistering in onStop
        // stops delivery while the fragment is not started.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
        // Pending background tasks, such as queued page loads or reloads, are discarded rather
        // than run while stopped.
        this.backgroundHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // onActivityCreated starts a new background thread for each view, so this one ends here.
        this.backgroundHandler.getLooper().quitSafely();
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onMessageEvent(WeightDataChangedEvent event) {
        // Ends the spinner that onRefresh started before the sync, then reloads everything on the
        // background handler in the same order as the first load.
        if (this.binding.swipeRefresh.isRefreshing())
            this.activity.mainHandler.post(() -> this.binding.swipeRefresh.setRefreshing(false));
        this.backgroundHandler.post(() -> {
            this.loadTotalCount();
            this.records = AppDatabase
                    .getInstance(this.activity.getApplicationContext())
                    .getWeightRecords();
            this.reloadFirstPage();
            this.configureChart();
        });
    }
}
