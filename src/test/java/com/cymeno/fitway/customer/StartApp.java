/*
 * Runs the app under Robolectric and dumps its first screen as an indented view tree. It starts
 * the local BackendServer first, then gets the launch intent from the package manager and builds
 * that activity through its full lifecycle with setup(). Each view is printed with its resource id
 * name, its text and whether it is hidden.
 */
package com.cymeno.fitway.customer;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Not a test: the README's start command (mvn test -Dtest=StartApp). Starts the backend stand-in, launches the
 * launcher activity that the manifest names and prints the screen's views.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        // This must run before the activity starts, so that the API URL property is set before
        // ApiConstants first loads.
        System.out.println("backend stand-in at " + TestSupport.backend().url());
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity activity = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        System.out.println("started " + launch.getComponent().getClassName() + ", title \"" + activity.getTitle() + "\":");
        print(activity.getWindow().getDecorView(), "  ");
    }

    private static void print(View view, String indent) {
        String id = "";
        try {
            // Ids generated at runtime have no resource entry, so the lookup throws and the view
            // prints without an id.
            if (view.getId() != View.NO_ID) id = " #" + view.getResources().getResourceEntryName(view.getId());
        } catch (Resources.NotFoundException e) {
            // an id made in code
        }
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        System.out.println(indent + view.getClass().getSimpleName() + id + text
                + (view.getVisibility() == View.VISIBLE ? "" : " (hidden)"));
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
