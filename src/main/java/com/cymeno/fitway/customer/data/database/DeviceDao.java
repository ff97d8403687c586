/*
 * Stores address strings in the address column of AppDatabase's "device" table and reads them all
 * back as a list.
 */
package com.cymeno.fitway.customer.data.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

/** The Bluetooth addresses of the paired scales. */
public class DeviceDao {

    private final AppDatabase database;

    public DeviceDao(AppDatabase database) {
        this.database = database;
    }

    public List<String> getAll() {
        List<String> addresses = new ArrayList<>();
        // Reads every row with no filter or ordering, so list order is whatever SQLite returns;
        // try-with-resources closes the cursor even if reading throws, and an empty table gives an
        // empty list.
        try (Cursor c = database.getReadableDatabase().query("device", new String[]{"address"}, null, null, null, null, null)) {
            while (c.moveToNext())
                addresses.add(c.getString(0));
        }
        return addresses;
    }

    /** Adding an address that is already paired does nothing. */
    public void add(String address) {
        ContentValues values = new ContentValues();
        values.put("address", address);
        // The row id, or -1 when the insert is ignored, is dropped, so callers cannot tell a new
        // address from a repeat.
        database.getWritableDatabase().insertWithOnConflict("device", null, values, SQLiteDatabase.CONFLICT_IGNORE);
    }
}
