/*
 * Reads and writes the "weight" table through AppDatabase, turning WeightRecord objects into rows
 * and back. Writes post an EventBus event only after the database call returns, so a listener that
 * reloads sees the change. Reads go through queryWeights with a filter, an ORDER BY and a LIMIT
 * string.
 */
package com.cymeno.fitway.customer.data.database;

import android.content.ContentValues;
import android.database.DatabaseUtils;

import com.cymeno.fitway.customer.events.WeightDataChangedEvent;
import com.cymeno.fitway.customer.events.WeightSavedEvent;
import com.cymeno.fitway.customer.model.WeightRecord;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Weight records. Inserts post WeightSavedEvent and deletes post WeightDataChangedEvent, which
 * the history screen listens for.
 */
public class WeightDao {

    /** Ties on the timestamp go to the later input, so pages never overlap. */
    private static final String NEWEST_FIRST = "timestamp DESC, local_id DESC";

    private final AppDatabase database;

    public WeightDao(AppDatabase database) {
        this.database = database;
    }

    /** The record's own local id is ignored; returns the new one. */
    public long insert(WeightRecord record) {
        ContentValues values = new ContentValues();
        values.put("server_id", record.getServerId());
        values.put("weight", record.getWeight());
        values.put("body_fat", record.getBodyFat());
        values.put("bmi", record.getBmi());
        values.put("details", record.getDetails().toString());
        values.put("timestamp", record.getTimestamp());
        // insertOrThrow throws on a constraint failure, so no event is posted for a row that was
        // not stored; details is stored as its toString() text.
        long id = database.getWritableDatabase().insertOrThrow("weight", null, values);
        EventBus.getDefault().post(new WeightSavedEvent(id));
        return id;
    }

    public long count() {
        return DatabaseUtils.queryNumEntries(database.getReadableDatabase(), "weight");
    }

    /** Newest first: skips offset records and returns up to limit. */
    public List<WeightRecord> getPage(int offset, int limit) {
        // SQLite reads "offset,limit" as skip then count: offset 20 and limit 10 give "20,10",
        // which returns the 21st to 30th newest records.
        return database.queryWeights(null, null, NEWEST_FIRST, offset + "," + limit);
    }

    /** The record with the newest timestamp. */
    public WeightRecord getLatest() {
        return first(database.queryWeights(null, null, NEWEST_FIRST, "1"));
    }

    /** The record stored last, whatever its timestamp. */
    public WeightRecord getLatestInput() {
        return first(database.queryWeights(null, null, "local_id DESC", "1"));
    }

    public WeightRecord getByServerId(Long serverId) {
        return first(database.queryWeights("server_id = ?", new String[]{String.valueOf(serverId)}, null, "1"));
    }

    public WeightRecord getByLocalId(long localId) {
        // No limit is passed; first takes the top row of whatever matches.
        return first(database.queryWeights("local_id = ?", new String[]{String.valueOf(localId)}, null, null));
    }

    public void deleteByLocalId(Long localId) {
        delete("local_id", localId);
    }

    public void deleteByServerId(Long serverId) {
        delete("server_id", serverId);
    }

    private void delete(String column, Long id) {
        database.getWritableDatabase().delete("weight", column + " = ?", new String[]{String.valueOf(id)});
        // Posted even when no row matched, because the delete count is not checked.
        EventBus.getDefault().post(new WeightDataChangedEvent());
    }

    private static WeightRecord first(List<WeightRecord> records) {
        // Null when nothing matched, so every single-record getter can return null.
        return records.isEmpty() ? null : records.get(0);
    }
}
