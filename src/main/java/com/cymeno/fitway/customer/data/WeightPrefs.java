/*
 * Keeps one optional Long in the "weight_prefs" preferences file; every call opens the file afresh
 * through the given context.
 */
package com.cymeno.fitway.customer.data;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The server id of the weight record that the history screen compares the latest input with.
 */
public class WeightPrefs {

    private static final String PREFS = "weight_prefs";
    private static final String KEY_COMPARE_ID = "compare_id";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /** Null when no compare record was chosen. */
    public static Long getCompareId(Context context) {
        SharedPreferences prefs = prefs(context);
        // contains is checked first, so a stored 0 comes back as 0 rather than being taken for no
        // choice.
        return prefs.contains(KEY_COMPARE_ID) ? prefs.getLong(KEY_COMPARE_ID, 0) : null;
    }

    public static void setCompareId(Context context, Long id) {
        prefs(context).edit().putLong(KEY_COMPARE_ID, id).apply();
    }

    public static void clear(Context context) {
        // Removes every key in this file, not only the compare id.
        prefs(context).edit().clear().apply();
    }
}
