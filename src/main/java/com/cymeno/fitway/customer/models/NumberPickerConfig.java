/*
 * Immutable settings that the picker dialog reads straight from public final fields.
 */
package com.cymeno.fitway.customer.models;

/** What a NumberPickerDialog offers: min to max in steps of step, starting at value. */
public class NumberPickerConfig {
    public final int min;
    /**
     * Reached only when max minus min is a multiple of step; otherwise the last value offered is
     * below max.
     */
    public final int max;
    public final String title;
    /** Appended as is to each shown value, so it carries its own leading space if any. */
    public final String unit;
    public final int value;
    /**
     * Must be positive, because the dialog divides by it when counting values.
     */
    public final int step;

    public NumberPickerConfig(int min, int max, String title, String unit, int value, int step) {
        this.min = min;
        this.max = max;
        this.title = title;
        this.unit = unit;
        this.value = value;
        this.step = step;
    }
}
