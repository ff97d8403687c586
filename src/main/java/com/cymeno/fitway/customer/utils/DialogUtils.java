/*
 * Shows simple pick-one list dialogs built on AlertDialog.
 */
package com.cymeno.fitway.customer.utils;

import android.content.Context;
import android.widget.ArrayAdapter;

import androidx.appcompat.app.AlertDialog;

public class DialogUtils {

    public interface DialogItemListener<T> {
        void onItemSelected(T item);
    }

    /** Shows the adapter's items under the title; a tap closes the dialog and hands the item to the listener. */
    public static <T> void showListDialog(Context context, String title, final ArrayAdapter<T> adapter,
                                          final DialogItemListener<T> listener) {
        // which is the tapped row's position, so the listener gets the adapter's item at that
        // position, typed as T.
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setAdapter(adapter, (dialog, which) -> listener.onItemSelected(adapter.getItem(which)))
                .show();
    }
}
