/*
 * Wraps the app's cache directory so that any caller can empty it through the static instance.
 */
package com.cymeno.fitway.customer.data.database;

import android.content.Context;

import com.cymeno.fitway.customer.data.AppInstance;

import java.io.File;

/** The files in the app's cache directory. AppInstance.init sets it up. */
public class CacheManager {

    private static CacheManager instance;

    private final File dir;

    private CacheManager(File dir) {
        this.dir = dir;
    }

    public static void init(Context context) {
        instance = new CacheManager(context.getCacheDir());
    }

    public static CacheManager getInstance() {
        // Null until AppInstance.init has called init.
        return instance;
    }

    public void clear() {
        AppInstance.StorageManager.deleteContents(dir);
    }
}
