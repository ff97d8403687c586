/*
 * Window helpers for the status-bar colour, for drawing under the status bar and for measuring its
 * height.
 */
package com.cymeno.fitway.customer.utils.ui;

import android.content.Context;
import android.view.View;
import android.view.Window;

public class StatusBarUtils {

    public static void setStatusBarColor(Window window, int color) {
        window.setStatusBarColor(color);
    }

    /** Lays the content out under the status bar. */
    public static void setDrawBehindStatusBar(Window window) {
        // LAYOUT_STABLE keeps the insets constant as the system bars show or hide, and
        // LAYOUT_FULLSCREEN lets the layout start at the very top of the screen.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
    }

    /** The system's status bar height in pixels, 0 when the system doesn't define one. */
    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // getIdentifier returns 0 for a missing resource, which this check turns into a height of
        // 0.
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
