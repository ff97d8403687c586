/*
 * Holds one set of app-wide services built from a Context: the session token store, the
 * private-file and external-folder cleaners, and DAOs over the shared AppDatabase. init must run
 * before getInstance is used; each call to init builds a fresh set and also sets up CacheManager.
 * DataManager and CacheManager both empty their directories through StorageManager.deleteContents.
 */
package com.cymeno.fitway.customer.data;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Environment;

import com.cymeno.fitway.customer.data.database.AppDatabase;
import com.cymeno.fitway.customer.data.database.CacheManager;
import com.cymeno.fitway.customer.data.database.DeviceDao;
import com.cymeno.fitway.customer.data.database.WeightDao;

import java.io.File;

/**
 * The app-wide singleton, set up by the Application's onCreate through init.
 */
public class AppInstance {

    /**
     * Null until init runs; getInstance returns whatever this holds.
     */
    private static AppInstance instance;

    public final SessionManager sessionManager;
    public final DataManager dataManager;
    public final StorageManager storageManager;
    public final WeightDao weightDao;
    public final DeviceDao deviceDao;

    private AppInstance(Context context) {
        sessionManager = new SessionManager(context);
        dataManager = new DataManager(context);
        storageManager = new StorageManager();
        // Both DAOs share the one database object that AppDatabase.getInstance keeps for this
        // context's Application.
        AppDatabase database = AppDatabase.getInstance(context);
        weightDao = new WeightDao(database);
        deviceDao = new DeviceDao(database);
        CacheManager.init(context);
    }

    public static void init(Context context) {
        instance = new AppInstance(context);
    }

    public static AppInstance getInstance() {
        return instance;
    }

    /**
     * The access token, kept in its own preferences file. clearSession removes the stored token
     * and reset drops the copy held in memory; logout does both.
     */
    public static class SessionManager {

        private static final String PREFS = "session";
        private static final String KEY_TOKEN = "access_token";

        private final SharedPreferences prefs;
        /**
         * In-memory copy of the token; null means it has not been read yet or no token is stored.
         */
        private String accessToken;

        SessionManager(Context context) {
            prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        }

        public String getAccessToken() {
            // A missing token stays null, so every call re-reads the preferences until a token is
            // set.
            if (accessToken == null)
                accessToken = prefs.getString(KEY_TOKEN, null);
            return accessToken;
        }

        public void setAccessToken(String token) {
            accessToken = token;
            // The memory copy changes at once, while apply writes the file in the background.
            prefs.edit().putString(KEY_TOKEN, token).apply();
        }

        public void clearSession(Context context) {
            // Opens the same "session" file through the given context, so it removes the same key
            // that setAccessToken wrote.
            context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().remove(KEY_TOKEN).apply();
        }

        public void reset() {
            accessToken = null;
        }
    }

    /** The files the app keeps in its private files directory. */
    public static class DataManager {

        private final File dir;

        DataManager(Context context) {
            dir = context.getFilesDir();
        }

        public void clear() {
            StorageManager.deleteContents(dir);
        }
    }

    /** The app's FitWay folder on external storage, where invoices are downloaded. */
    public static class StorageManager {

        public void clearAll() {
            deleteContents(new File(Environment.getExternalStorageDirectory(), "FitWay"));
        }

        /** Deletes everything inside dir, keeping dir itself. */
        public static void deleteContents(File dir) {
            // listFiles gives null for a plain file or for a missing or unreadable directory,
            // which is what ends the recursion.
            File[] files = dir.listFiles();
            if (files == null)
                return;
            for (File file : files) {
                // Children go first because File.delete removes a directory only once it is empty:
                // for dir/a/b.txt, b.txt is deleted, then a.
                deleteContents(file);
                file.delete();
            }
        }
    }
}
