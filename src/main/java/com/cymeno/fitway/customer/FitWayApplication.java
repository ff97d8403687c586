/*
 * Builds the AppInstance singleton when the process starts, before any activity is created.
 */
package com.cymeno.fitway.customer;

import android.app.Application;

import com.cymeno.fitway.customer.data.AppInstance;

public class FitWayApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        AppInstance.init(this);
    }
}
