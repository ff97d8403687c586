/*
 * Builds Handlers for posting work either to the main thread or to a new, named background thread.
 */
package com.cymeno.fitway.customer.utils;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;

public class BackgroundHandlers {

    public static Handler createMainHandler(Context context) {
        return new Handler(context.getMainLooper());
    }

    /** Starts a thread with the given name and returns a handler that runs posts on it. */
    public static Handler createBackgroundHandler(String name) {
        HandlerThread thread = new HandlerThread(name);
        // start() must come before getLooper(), which waits until the thread's looper is ready;
        // each call starts a separate thread.
        thread.start();
        return new Handler(thread.getLooper());
    }
}
