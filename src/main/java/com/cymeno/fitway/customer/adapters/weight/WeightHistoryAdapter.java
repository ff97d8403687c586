/*
 * Backs the weight history RecyclerView with its own list of WeightRecord, filled wholesale by
 * setItems, extended by addItems and patched one record at a time by updateItem, which re-reads
 * the database. None of these notify the RecyclerView, so the caller does that, using updateItem's
 * returned position or a full refresh. Binding writes the ids into each row's tags and highlights
 * the row whose server id equals selectedId while selectionMode is on, so a listener can tell
 * which record a tap was for from the view alone.
 */
package com.cymeno.fitway.customer.adapters.weight;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.cymeno.fitway.customer.data.AppInstance;
import com.cymeno.fitway.customer.model.WeightRecord;
import com.cymeno.fitway.customer.utils.FormatUtils;
import com.cymeno.fitway.welcare.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Weight records, newest first. Each row carries its record's server and local ids as tags
 * (R.string.server_id, R.string.local_id); both listeners receive the row view.
 */
public class WeightHistoryAdapter extends RecyclerView.Adapter<WeightHistoryAdapter.ViewHolder> {

    /**
     * Highlighting happens only while this is true; setting selectedId alone changes nothing.
     */
    public boolean selectionMode;
    /** Server id of the row picked in selection mode. */
    public Long selectedId;
    private final View.OnClickListener deleteListener;
    private final View.OnClickListener itemListener;
    /**
     * The adapter's own list, so later changes to a list passed in do not reach it.
     */
    private final List<WeightRecord> items = new ArrayList<>();

    public WeightHistoryAdapter(View.OnClickListener deleteListener, View.OnClickListener itemListener) {
        this.deleteListener = deleteListener;
        this.itemListener = itemListener;
    }

    public void setItems(List<WeightRecord> records) {
        items.clear();
        items.addAll(records);
    }

    public void addItems(List<WeightRecord> records) {
        // Records are appended as given, with no sorting, so to keep newest-first order the caller
        // passes records older than those already held.
        items.addAll(records);
    }

    public void setSelectionMode(boolean selectionMode) {
        this.selectionMode = selectionMode;
    }

    public void setSelectedId(Long selectedId) {
        this.selectedId = selectedId;
    }

    /**
     * Re-reads the record and replaces its row, or inserts it where its timestamp places it.
     * Returns the row's position.
     */
    public int updateItem(long localId) {
        // The record comes from the database, so this is called after the change has been stored.
        WeightRecord record = AppInstance.getInstance().weightDao.getByLocalId(localId);
        // An existing row with the same local id is replaced in place and keeps its position, even
        // if its timestamp changed.
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getLocalId() == localId) {
                items.set(i, record);
                return i;
            }
        }
        int position = 0;
        // Skips every row at least as new, so the record lands before the first older one: with
        // timestamps 300, 200, 100, a record at 250 goes to position 1, and one at 200 goes after
        // the existing 200, at position 2.
        while (position < items.size() && items.get(position).getTimestamp() >= record.getTimestamp())
            position++;
        items.add(position, record);
        return position;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.weight_history_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        WeightRecord record = items.get(position);
        Context context = holder.itemView.getContext();
        // Tags are rewritten on every bind because holders are reused; a stale tag would send a
        // tap or delete to the previous record.
        holder.itemView.setTag(R.string.server_id, record.getServerId());
        holder.itemView.setTag(R.string.local_id, record.getLocalId());
        holder.dateText.setText(FormatUtils.formatDate(record.getTimestamp(), "dd MMM yyyy"));
        holder.weightText.setText(context.getString(R.string.weight_value, record.getWeight()));
        holder.bodyFatText.setText(context.getString(R.string.body_fat_value, record.getBodyFat()));
        // Boxing the server id lets equals cope with a null selectedId, which then matches no row.
        boolean selected = selectionMode && Long.valueOf(record.getServerId()).equals(selectedId);
        // Both branches set a colour, so a recycled row that was highlighted loses its highlight.
        holder.itemView.setBackgroundColor(selected
                ? ContextCompat.getColor(context, R.color.weight_selected_row) : Color.TRANSPARENT);
    }

    /**
     * Not static, so each holder can reach the adapter's two listeners.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        final TextView dateText;
        final TextView weightText;
        final TextView bodyFatText;

        ViewHolder(View itemView) {
            super(itemView);
            dateText = itemView.findViewById(R.id.date_text);
            weightText = itemView.findViewById(R.id.weight_text);
            bodyFatText = itemView.findViewById(R.id.body_fat_text);
            itemView.setOnClickListener(itemListener);
            // The delete button hands the row view, not itself, to the listener, so the listener
            // reads the same tags a row tap would.
            itemView.findViewById(R.id.delete_button).setOnClickListener(v -> deleteListener.onClick(itemView));
        }
    }
}
