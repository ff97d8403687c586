/*
 * Small helpers for checking connectivity, rounding floats and formatting timestamps.
 */
package com.cymeno.fitway.customer.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class FormatUtils {

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** Rounds half up to the given decimal places; throws NumberFormatException for NaN and infinity. */
    public static float round(float value, int places) {
        // Going through Float.toString avoids the float's binary expansion: 2.675f rounds to 2.68
        // at two places, whereas new BigDecimal(2.675f) would be 2.67499… and round to 2.67.
        return new BigDecimal(Float.toString(value)).setScale(places, RoundingMode.HALF_UP).floatValue();
    }

    public static String formatDate(long millis, String pattern) {
        // A new formatter is built per call, so no SimpleDateFormat instance is shared between
        // threads; the default locale and time zone apply.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }
}
