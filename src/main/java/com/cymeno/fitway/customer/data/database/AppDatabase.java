/*
 * Opens fitway.db through SQLiteOpenHelper and creates the user, weight and device tables on first
 * use. The user goes in and out as JSON text through save and getUser, with the latest profile
 * cached in memory. Weight rows are read by queryWeights, which getWeightRecords and other callers
 * in this package call with their own filter, order and limit. clearTables empties the tables and
 * clearCaches drops the memory copy, as two separate steps.
 */
package com.cymeno.fitway.customer.data.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.cymeno.fitway.customer.model.WeightRecord;
import com.cymeno.fitway.customer.models.UserProfile;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The app's SQLite database: the signed-in user (one row holding its JSON), weight records and
 * paired scales. Queries are short, so callers may use it from the main thread.
 */
public class AppDatabase extends SQLiteOpenHelper {

    /**
     * Order matters: queryWeights reads columns by index, 0 for local_id through 6 for timestamp,
     * so adding or moving a name here shifts every read.
     */
    private static final String[] WEIGHT_COLUMNS =
            {"local_id", "server_id", "weight", "body_fat", "bmi", "details", "timestamp"};

    private static AppDatabase instance;

    private final Context context;
    private UserProfile user;

    private AppDatabase(Context context) {
        super(context, "fitway.db", null, 1);
        this.context = context;
    }

    /** One database per Application object (Robolectric makes a new Application for each test). */
    public static synchronized AppDatabase getInstance(Context context) {
        // The stored context is compared by object identity, so a different Application object
        // gets a new helper while the same one asking again reuses it.
        if (instance == null || instance.context != context.getApplicationContext())
            instance = new AppDatabase(context.getApplicationContext());
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE user (id INTEGER PRIMARY KEY, json TEXT NOT NULL)");
        // local_id is AUTOINCREMENT, so ids of deleted rows are not handed out again; details
        // holds a JSON array as text.
        db.execSQL("CREATE TABLE weight (local_id INTEGER PRIMARY KEY AUTOINCREMENT, server_id INTEGER NOT NULL,"
                + " weight REAL NOT NULL, body_fat REAL NOT NULL, bmi REAL NOT NULL, details TEXT NOT NULL,"
                + " timestamp INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE device (address TEXT PRIMARY KEY)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Only version 1 exists.
    }

    /**
     * Read once, then the same object is returned until clearCaches, so a change made through one
     * caller's result is seen by every other caller. Null when no user is stored.
     */
    public synchronized UserProfile getUser() {
        if (user == null) {
            // Only the first row is read; save always writes id 1, so there is at most one row.
            try (Cursor c = getReadableDatabase().query("user", new String[]{"json"}, null, null, null, null, null)) {
                if (c.moveToFirst())
                    user = UserProfile.fromJson(new JSONObject(c.getString(0)));
            } catch (JSONException e) {
                // Stored JSON that fails to parse surfaces as an unchecked exception.
                throw new IllegalStateException(e);
            }
        }
        return user;
    }

    /** Stores profile as the one user, and getUser returns it from now on. */
    public synchronized void save(UserProfile profile) {
        ContentValues values = new ContentValues();
        // The fixed id together with CONFLICT_REPLACE overwrites the previous user instead of
        // adding a row.
        values.put("id", 1);
        values.put("json", profile.toJson().toString());
        getWritableDatabase().insertWithOnConflict("user", null, values, SQLiteDatabase.CONFLICT_REPLACE);
        // The caller's own object becomes the cached user, not a copy of it.
        user = profile;
    }

    /** All weight records, oldest first. */
    public List<WeightRecord> getWeightRecords() {
        // local_id breaks ties, so records with equal timestamps come back in insertion order.
        return queryWeights(null, null, "timestamp, local_id", null);
    }

    public void clearTables() {
        SQLiteDatabase db = getWritableDatabase();
        // The cached user is left alone here; until clearCaches runs, getUser keeps returning it.
        db.delete("user", null, null);
        db.delete("weight", null, null);
        db.delete("device", null, null);
    }

    /** Forgets the user held in memory; the next getUser reads the table again. */
    public synchronized void clearCaches() {
        user = null;
    }

    /**
     * selection and args form the WHERE clause, and orderBy and limit are passed as SQL text;
     * nulls mean no filter, default order and no limit. A details value that is not a JSON array
     * throws IllegalStateException.
     */
    List<WeightRecord> queryWeights(String selection, String[] args, String orderBy, String limit) {
        List<WeightRecord> records = new ArrayList<>();
        try (Cursor c = getReadableDatabase().query("weight", WEIGHT_COLUMNS, selection, args, null, null, orderBy, limit)) {
            while (c.moveToNext())
                records.add(new WeightRecord(c.getLong(0), c.getLong(1), c.getFloat(2), c.getFloat(3),
                        c.getFloat(4), new JSONArray(c.getString(5)), c.getLong(6)));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return records;
    }
}
