/*
 * Opens the platform date picker at a given birth date and reports the picked day back as a new
 * BirthDate.
 */
package com.cymeno.fitway.customer.dialogs;

import android.app.DatePickerDialog;
import android.content.Context;

import com.cymeno.fitway.customer.listeners.BirthDateListener;
import com.cymeno.fitway.customer.models.BirthDate;

/** A date picker opened at date. BirthDate counts months 1 to 12, the DatePicker 0 to 11. */
public class BirthDatePickerDialog extends DatePickerDialog {

    public BirthDatePickerDialog(Context context, BirthDateListener listener, BirthDate date) {
        // Example: BirthDate 1990, 3, 15 opens the picker at month index 2; picking index 11
        // reports month 12.
        super(context, (view, year, month, day) -> listener.onBirthDateSelected(new BirthDate(year, month + 1, day)),
                date.getYear(), date.getMonth() - 1, date.getDay());
    }
}
