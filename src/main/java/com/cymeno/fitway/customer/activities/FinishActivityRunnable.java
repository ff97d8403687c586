/*
 * Wraps an activity so that finishing it can be posted or scheduled like any other Runnable; it
 * keeps a reference to the activity until discarded.
 */
package com.cymeno.fitway.customer.activities;

import android.app.Activity;

/**
 * Finishes the activity it is given when run.
 */
public class FinishActivityRunnable implements Runnable {
    private final Activity activity;

    public FinishActivityRunnable(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.finish();
    }
}
