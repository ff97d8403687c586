/*
 * Runs WeightActivity end to end under Robolectric against the local backend and the app's weight
 * DAO. Each test seeds records and calls start(), which launches the activity and waits for the
 * first page to load. The test then acts through views, menu items, the fragment's onRefresh or
 * the activity's deviceManager, and waits with TestSupport.waitFor for the screen to settle.
 * record() turns a day number into a timestamp, so the expected dates follow from the day passed.
 * tearDown pauses and stops the controller that start() created, so every test must call start().
 */
package com.cymeno.fitway.customer.weight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cymeno.fitway.backend.BackendServer;
import com.cymeno.fitway.customer.TestSupport;
import com.cymeno.fitway.customer.activities.ManageDevicesActivity;
import com.cymeno.fitway.customer.activities.WeightActivity;
import com.cymeno.fitway.customer.adapters.weight.WeightHistoryAdapter;
import com.cymeno.fitway.customer.data.AppInstance;
import com.cymeno.fitway.customer.data.WeightPrefs;
import com.cymeno.fitway.customer.data.database.WeightDao;
import com.cymeno.fitway.customer.model.WeightRecord;
import com.cymeno.fitway.customer.utils.FormatUtils;
import com.cymeno.fitway.welcare.R;
import com.github.mikephil.charting.charts.LineChart;

import java.util.Calendar;

import org.json.JSONArray;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Each case starts from WeightActivity with a stored user and records. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h800dp")
public class WeightActivityTest {

    /**
     * 24 × 60 × 60 × 1000 milliseconds.
     */
    private static final long DAY = 86_400_000L;
    private final WeightDao dao = AppInstance.getInstance().weightDao;
    private ActivityController<WeightActivity> controller;
    private WeightActivity activity;
    private BackendServer backend;

    @Before
    public void setUp() {
        backend = TestSupport.backend();
        TestSupport.storeUser();
    }

    @After
    public void tearDown() {
        // This needs start() to have run; otherwise controller is still null here.
        controller.pause().stop();
    }

    /** Day 1 is 1 Mar 2024. */
    private static WeightRecord record(long serverId, float weight, float bodyFat, int day) {
        // set leaves the current seconds and milliseconds untouched. Day 0 is noon on the day
        // before day 1, so day n lands at noon n days later, and a one-hour clock shift cannot
        // move it to another date.
        Calendar c = Calendar.getInstance();
        c.set(2024, Calendar.FEBRUARY, 29, 12, 0);
        // day * DAY is computed in long because DAY is long; day 45, for example, adds
        // 3,888,000,000 ms.
        return new WeightRecord(0, serverId, weight, bodyFat, 22f, new JSONArray(), c.getTimeInMillis() + day * DAY);
    }

    private void start() throws Exception {
        // setup() takes the activity through create, start, resume and visible.
        controller = Robolectric.buildActivity(WeightActivity.class).setup();
        activity = controller.get();
        // The activity is ready once the list holds the first page, at most 30 rows (30 when 45
        // records are stored), and the loading view is gone.
        TestSupport.waitFor(() -> list().getAdapter().getItemCount() == Math.min(30, dao.count())
                && activity.findViewById(R.id.loading_view).getVisibility() == View.GONE);
    }

    private RecyclerView list() {
        return activity.findViewById(R.id.weight_list);
    }

    private WeightHistoryAdapter adapter() {
        return (WeightHistoryAdapter) list().getAdapter();
    }

    private View row(int position) throws Exception {
        // RecyclerView creates holders only for rows it has laid out, so this waits until the row
        // at that position has one.
        TestSupport.waitFor(() -> list().findViewHolderForAdapterPosition(position) != null);
        return list().findViewHolderForAdapterPosition(position).itemView;
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private boolean shown(int id) {
        return activity.findViewById(id).getVisibility() == View.VISIBLE;
    }

    @Test
    public void historyPagesChartsAndComparesNewestFirst() throws Exception {
        for (int day = 1; day <= 45; day++)
            dao.insert(record(day, 80f - day / 10f, 20f, day));
        // Compares against server id 30, which is the day-30 record.
        WeightPrefs.setCompareId(RuntimeEnvironment.getApplication(), 30L);
        start();
        TestSupport.waitFor(() -> shown(R.id.compare_layout));
        // The chart plots all 45 records, although the list holds only the first 30.
        assertEquals(45, ((LineChart) activity.findViewById(R.id.weight_chart)).getData().getEntryCount());
        // Row 0 is day 45, the newest.
        assertEquals("14 Apr 2024", ((TextView) row(0).findViewById(R.id.date_text)).getText().toString());
        // 77.0 (day 30) - 75.5 (day 45, the last inserted) = +1.5. Body fat is 20 in both, so its
        // difference shows as a bare 0.
        assertEquals("+1.5", text(R.id.weight_diff_text));
        assertEquals("0", text(R.id.body_fat_diff_text));
        assertEquals("30 Mar'24", text(R.id.compare_date_text));
        // paging stops at the total
        for (int count : new int[]{40, 45, 45}) {
            list().scrollToPosition(adapter().getItemCount() - 1);
            TestSupport.waitFor(() -> adapter().getItemCount() == count);
        }
    }

    @Test
    public void compareTargetFallsBackToLatestRecord() throws Exception {
        dao.insert(record(101, 72f, 21f, 5));
        // Day 5 is inserted first and day 1 last, so the latest by date and the last input are
        // different records.
        dao.insert(record(102, 70.5f, 22.5f, 1));
        start();
        TestSupport.waitFor(() -> shown(R.id.compare_layout));
        // With no compare id stored, the target is day 5 (id 101), the latest by date. The
        // differences are taken against day 1, the last input: 72 - 70.5 = +1.5 and 21 - 22.5 =
        // -1.5.
        assertEquals("05 Mar'24", text(R.id.compare_date_text));
        assertEquals("+1.5", text(R.id.weight_diff_text));
        assertEquals("-1.5", text(R.id.body_fat_diff_text));
        shadowOf(activity).clickMenuItem(R.id.select_weight_to_compare);
        TestSupport.waitFor(() -> adapter().selectionMode);
        // Selection mode opens with the fallback target already selected.
        assertEquals(Long.valueOf(101), adapter().selectedId);
    }

    @Test
    public void selectedRowBecomesCompareWeight() throws Exception {
        dao.insert(record(101, 74f, 20f, 1));
        dao.insert(record(102, 72f, 20f, 2));
        // Weights are 74, 72 and 71. Rows run newest first, so row 2 is day 1, server id 101.
        dao.insert(record(103, 71f, 19f, 3));
        start();
        shadowOf(activity).clickMenuItem(R.id.select_weight_to_compare);
        // Selection mode hides the bottom actions, and the last assertion checks that they come
        // back.
        TestSupport.waitFor(() -> adapter().selectionMode && !shown(R.id.bottom_actions_layout));
        row(2).performClick();
        // Waiting for the selected row's non-transparent background confirms the tap registered
        // before the menu action runs.
        TestSupport.waitFor(() -> row(2).getBackground() instanceof ColorDrawable
                && ((ColorDrawable) row(2).getBackground()).getColor() != Color.TRANSPARENT);
        shadowOf(activity).clickMenuItem(R.id.set_compare_weight);
        TestSupport.waitFor(() -> !adapter().selectionMode && shown(R.id.compare_layout));
        assertEquals(Long.valueOf(101), WeightPrefs.getCompareId(activity));
        // 74 (the compare record) - 71 (the last input) = +3.0, shown with one decimal.
        assertEquals("+3.0", text(R.id.weight_diff_text));
        assertEquals("01 Mar'24", text(R.id.compare_date_text));
        assertTrue(shown(R.id.bottom_actions_layout));
    }

    @Test
    public void deleteRemovesLocalRecordAtOnceAndOthersOnServerFirst() throws Exception {
        dao.insert(record(101, 74f, 20f, 1));
        // Server id 0 is the local-only record; 101 is the compare target.
        dao.insert(record(0, 72f, 20f, 2));
        WeightPrefs.setCompareId(RuntimeEnvironment.getApplication(), 101L);
        start();
        TestSupport.waitFor(() -> shown(R.id.compare_layout));
        // Row 1 is day 1, id 101. Deleting it must remove it from the backend's weights table and
        // hide the compare panel.
        row(1).findViewById(R.id.delete_button).performClick();
        TestSupport.waitFor(() -> dao.count() == 1 && adapter().getItemCount() == 1 && !shown(R.id.compare_layout));
        // This searches the table's whole text, so any field containing 101 would fail the check.
        assertFalse(backend.table("weights").toString().contains("101"));
        row(0).findViewById(R.id.delete_button).performClick();
        // The count is checked right after the click with no wait, so a local-only record must be
        // deleted before performClick returns.
        assertEquals(0, dao.count());
        TestSupport.waitFor(() -> adapter().getItemCount() == 0);
    }

    @Test
    public void deleteKeepsRecordOnServerErrorOrNoConnection() throws Exception {
        // The backend holds no row with id 999, so its delete answers with a false status, which
        // the app must show as a server error.
        dao.insert(record(999, 74f, 20f, 1));
        dao.insert(record(101, 72f, 20f, 2));
        start();
        row(1).findViewById(R.id.delete_button).performClick();
        TestSupport.waitFor(() -> "Server error".equals(ShadowToast.getTextOfLatestToast()));
        // Once the server is stopped, the request cannot connect, and the app must report this as
        // no internet connection.
        backend.stop();
        row(0).findViewById(R.id.delete_button).performClick();
        TestSupport.waitFor(() -> "No internet connection".equals(ShadowToast.getTextOfLatestToast()));
        // Neither failed delete may remove the record from the DAO or from the list.
        assertEquals(2, dao.count());
        assertEquals(2, adapter().getItemCount());
    }

    @Test
    public void manualEntryStoresPickedDateAndRejectsBadInput() throws Exception {
        dao.insert(record(101, 74f, 20f, 1));
        start();
        activity.findViewById(R.id.add_weight_button).performClick();
        // The form replaces the history, so the save button exists only after the switch, and
        // weight_list exists again only after saving.
        TestSupport.waitFor(() -> activity.findViewById(R.id.save_button) != null);
        // The screen writes September as Sept, while FormatUtils writes Sep, so the expected text
        // is adjusted to match.
        assertEquals(FormatUtils.formatDate(System.currentTimeMillis(), "d MMM yyyy").replace("Sep ", "Sept "),
                text(R.id.date_text));
        // Saving with the fields still empty must be refused with a snackbar.
        activity.findViewById(R.id.save_button).performClick();
        TestSupport.waitFor(() -> activity.findViewById(R.id.snackbar_text) != null);
        assertEquals("enter valid data", text(R.id.snackbar_text));
        activity.findViewById(R.id.date_text).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(2024, Calendar.MARCH, 5);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Clicking the positive button delivers the date through the looper, so idling it runs the
        // callback before the label is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("5 Mar 2024", text(R.id.date_text));
        ((EditText) activity.findViewById(R.id.weight_input)).setText("70");
        ((EditText) activity.findViewById(R.id.body_fat_input)).setText("18.456");
        activity.findViewById(R.id.save_button).performClick();
        TestSupport.waitFor(() -> activity.findViewById(R.id.weight_list) != null && adapter().getItemCount() == 2);
        // getLatest goes by date, and the picked day is later than the stored day 1, so it returns
        // the new record.
        WeightRecord saved = dao.getLatest();
        assertEquals(70f, saved.getWeight(), 0f);
        // 18.456 is stored rounded to two decimals, 18.46.
        assertEquals(18.46f, saved.getBodyFat(), 0f);
        // 70 / 1.65² = 70 / 2.7225 = 25.7117, rounded to 25.71.
        assertEquals(25.71f, saved.getBmi(), 0f); // 70 kg at 165 cm
        assertEquals(3, saved.getDetails().length());
        assertEquals("05 Mar 2024", FormatUtils.formatDate(saved.getTimestamp(), "dd MMM yyyy"));
    }

    @Test
    public void refreshStoresReadingsOfConnectedScale() throws Exception {
        AppInstance.getInstance().deviceDao.add("00:11:22:33:44:55");
        dao.insert(record(101, 74f, 20f, 1));
        start();
        // Two queued readings added to the one stored record should bring the count from 1 to 3
        // after the refresh.
        activity.deviceManager.addReading(record(0, 73f, 20f, 2));
        activity.deviceManager.addReading(record(0, 72f, 20f, 3));
        SwipeRefreshLayout swipe = activity.findViewById(R.id.swipe_refresh);
        swipe.setRefreshing(true); // as the pull does before calling its listener
        ((WeightHistoryFragment) activity.getSupportFragmentManager().findFragmentById(android.R.id.content)).onRefresh();
        // The refresh must also clear the spinner itself.
        TestSupport.waitFor(() -> dao.count() == 3 && adapter().getItemCount() == 3 && !swipe.isRefreshing());
    }

    @Test
    public void measureStoresReadingOnlyWithStoredDevice() throws Exception {
        start();
        activity.findViewById(R.id.measure_button).performClick();
        // With no device stored, measuring opens ManageDevicesActivity instead of storing a
        // reading.
        assertEquals(ManageDevicesActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        AppInstance.getInstance().deviceDao.add("00:11:22:33:44:55");
        activity.deviceManager.addReading(record(0, 73f, 20f, 2));
        // With a device address stored, the same tap stores the queued reading instead.
        activity.findViewById(R.id.measure_button).performClick();
        TestSupport.waitFor(() -> dao.count() == 1 && adapter().getItemCount() == 1);
        // The weight is shown with one decimal and the kg unit.
        assertEquals("73.0 kg", ((TextView) row(0).findViewById(R.id.weight_text)).getText().toString());
        // getNextStartedActivity consumes the intent it returns, so null means the second tap
        // started nothing.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void measurementWithHistoryOpenShowsStoredRecordsAndChartsThem() throws Exception {
        AppInstance.getInstance().deviceDao.add("00:11:22:33:44:55");
        for (int day = 1; day <= 3; day++)
            dao.insert(record(100 + day, 74f, 20f, day));
        start();
        // Day 30 is later than days 1 to 3, so the measured reading must be listed first.
        activity.deviceManager.addReading(record(0, 67.4f, 20f, 30));
        activity.findViewById(R.id.measure_button).performClick();
        // Four entries: the three stored records plus the measured one.
        TestSupport.waitFor(() -> ((LineChart) activity.findViewById(R.id.weight_chart)).getData().getEntryCount() == 4);
        String[] dates = {"30 Mar 2024", "03 Mar 2024", "02 Mar 2024", "01 Mar 2024"};
        for (int i = 0; i < dates.length; i++)
            assertEquals(dates[i], ((TextView) row(i).findViewById(R.id.date_text)).getText().toString());
    }

    @Test
    public void refreshWithNoConnectedScaleStopsTheSpinner() throws Exception {
        start();
        SwipeRefreshLayout swipe = activity.findViewById(R.id.swipe_refresh);
        swipe.setRefreshing(true); // as the pull does before calling its listener
        ((WeightHistoryFragment) activity.getSupportFragmentManager().findFragmentById(android.R.id.content)).onRefresh();
        // With no device stored, the refresh must still stop the spinner.
        TestSupport.waitFor(() -> !swipe.isRefreshing());
    }

    @Test
    public void compareDateZeroPadsTheYear() throws Exception {
        Calendar c = Calendar.getInstance();
        c.set(2009, Calendar.MARCH, 4, 12, 0);
        // Built directly because record() only counts days forward from its fixed base.
        dao.insert(new WeightRecord(0, 101, 70f, 20f, 22f, new JSONArray(), c.getTimeInMillis()));
        dao.insert(record(102, 72f, 20f, 1));
        WeightPrefs.setCompareId(RuntimeEnvironment.getApplication(), 101L);
        start();
        TestSupport.waitFor(() -> shown(R.id.compare_layout));
        // A two-digit year must keep its leading zero.
        assertEquals("04 Mar'09", text(R.id.compare_date_text));
    }

    @Test
    public void rowTapShowsDetails() throws Exception {
        dao.insert(record(101, 70.5f, 18.2f, 5));
        start();
        row(0).performClick();
        // The tap posts the dialog, and idling the main looper lets it show before ShadowDialog
        // reads it.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // BMI 22.0 is the value record() always stores, not one worked out from weight and height.
        assertEquals("Weight: 70.5 kg\nBody fat: 18.2 %\nBMI: 22.0",
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // The dialog title is the record's date, with a two-digit day.
        assertEquals("05 Mar 2024", ((TextView) dialog.findViewById(R.id.alertTitle)).getText().toString());
    }
}
