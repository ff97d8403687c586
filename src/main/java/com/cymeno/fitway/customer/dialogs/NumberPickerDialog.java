/*
 * Turns a NumberPickerConfig into an alert dialog holding a NumberPicker whose indices 0 to count
 * minus 1 stand for min, min plus step and so on, and turns the chosen index back into a value
 * when OK is pressed.
 */
package com.cymeno.fitway.customer.dialogs;

import android.content.Context;
import android.widget.NumberPicker;

import androidx.appcompat.app.AlertDialog;

import com.cymeno.fitway.customer.models.NumberPickerConfig;
import com.cymeno.fitway.customer.models.NumberSelectListener;

/**
 * A number picker over config's range with the unit shown beside each value. OK hands the picked
 * value to the listener. The picker itself counts steps from min.
 */
public class NumberPickerDialog extends AlertDialog {

    public NumberPickerDialog(Context context, NumberPickerConfig config, NumberSelectListener listener) {
        super(context);
        // Integer division drops a last partial step: min 40, max 45 and step 2 give 3 values, 40,
        // 42 and 44; a step of 0 throws here.
        int count = (config.max - config.min) / config.step + 1;
        String[] shown = new String[count];
        for (int i = 0; i < count; i++)
            shown[i] = (config.min + i * config.step) + config.unit;

        NumberPicker picker = new NumberPicker(context);
        picker.setMinValue(0);
        picker.setMaxValue(count - 1);
        picker.setDisplayedValues(shown);
        // Without wrapping, a value outside the range is clamped to its nearest end.
        picker.setWrapSelectorWheel(false);
        // A value between steps rounds down: value 43 with min 40 and step 2 gives index 1, which
        // shows 42.
        picker.setValue((config.value - config.min) / config.step);

        setTitle(config.title);
        setView(picker);
        // OK maps the index back, so index 2 with min 40 and step 2 hands 44 to the listener; no
        // cancel button is set here.
        setButton(BUTTON_POSITIVE, context.getString(android.R.string.ok),
                (dialog, which) -> listener.onNumberSelected(config.min + picker.getValue() * config.step));
    }
}
