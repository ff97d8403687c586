/*
 * Gathers the endpoint URLs, the response keys and the shared-preference file names, plus a lookup
 * of the chosen theme colour. Every URL is BASE_URL plus a path and is fixed when the class first
 * loads. The fitway.api.url property must therefore be set before anything touches this class, and
 * TestSupport.backend sets it first for that reason.
 */
package com.cymeno.fitway.customer.utils;

import android.content.Context;

import com.cymeno.fitway.welcare.R;

public class ApiConstants {

    /** The API host; runs and tests point it at a local server with -Dfitway.api.url. */
    public static final String BASE_URL = System.getProperty("fitway.api.url", "https://api.gymapp.example/");

    public static final String GET_APP_BANNER = BASE_URL + "app/getAppBanner";
    public static final String GET_CLASSES = BASE_URL + "coach/getClasses";
    public static final String GET_TRAINERS = BASE_URL + "coach/getTrainers";
    public static final String CHANGE_EMAIL_URL = BASE_URL + "user/changeEmail";
    public static final String UPLOAD_IMAGE_URL = BASE_URL + "user/uploadImage";
    public static final String SOCIAL_MEDIA_URL = BASE_URL + "gym/getSocialMedia";
    public static final String APP_UI_ORDER_URL = BASE_URL + "app/getAppUiOrder";
    public static final String LOGOUT_URL = BASE_URL + "user/logout";
    public static final String UPDATE_PROFILE_URL = BASE_URL + "user/updateProfile";
    public static final String DELETE_WEIGHT_URL = BASE_URL + "weight/delete";
    public static final String INVOICE_PDF_URL = BASE_URL + "invoice/getPdfByInvNum";

    /**
     * Responses carry a boolean under "status", and callers such as ImageUtils treat true as
     * success.
     */
    public static final String STATUS = "status";
    public static final String SUCCESS = "success";

    public static final String USER_PREFS = "user_prefs";
    public static final String USER_DATA_PREFS = "user_data_prefs";
    public static final String SETTINGS_PREFS = "settings_prefs";

    /** The color resource of the theme the user chose, kept in the settings under "theme_color". */
    public static int getThemeColor(Context context) {
        // Returns a colour resource id, not a colour, so callers pass it through
        // ContextCompat.getColor; with nothing stored, it falls back to colorPrimary.
        return context.getSharedPreferences(SETTINGS_PREFS, Context.MODE_PRIVATE)
                .getInt("theme_color", R.color.colorPrimary);
    }
}
