/*
 * Keeps the customer JSON as one string in the user-data preference file, so each read rebuilds a
 * JSONObject and each write replaces the whole value. The login preferences live in a separate
 * file and are wiped as a whole.
 */
package com.cymeno.fitway.customer.utils;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The customer data (gym id and the like) that login stores, and the login preferences.
 */
public class PrefsUtils {

    private static final String KEY_CUSTOMER = "customer";

    private static SharedPreferences userData(Context context) {
        return context.getSharedPreferences(ApiConstants.USER_DATA_PREFS, Context.MODE_PRIVATE);
    }

    /** The stored customer JSON, or an empty object when none is stored. */
    public static JSONObject getCustomerData(Context context) throws JSONException {
        // A stored value that is not valid JSON makes this throw JSONException.
        return new JSONObject(userData(context).getString(KEY_CUSTOMER, "{}"));
    }

    public static void saveCustomerData(Context context, JSONObject data) {
        // apply writes to disk in the background, but a read made right afterwards already sees
        // the new value in memory.
        userData(context).edit().putString(KEY_CUSTOMER, data.toString()).apply();
    }

    public static void clearCustomerData(Context context) {
        userData(context).edit().remove(KEY_CUSTOMER).apply();
    }

    public static void clearLoginData(Context context) {
        context.getSharedPreferences(ApiConstants.USER_PREFS, Context.MODE_PRIVATE).edit().clear().apply();
    }
}
