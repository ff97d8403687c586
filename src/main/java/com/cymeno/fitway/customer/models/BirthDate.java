/*
 * Immutable year, month and day; the month is 1-based, unlike DatePicker, so callers convert it at
 * the picker.
 */
package com.cymeno.fitway.customer.models;

/** A calendar date with month 1 to 12. */
public class BirthDate {

    private final int year;
    private final int month;
    private final int day;

    public BirthDate(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }

    public int getDay() {
        return day;
    }
}
