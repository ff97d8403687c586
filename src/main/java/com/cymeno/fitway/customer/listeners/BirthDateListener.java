/*
 * Callback that receives the date chosen in a birth date picker, with its month counted 1 to 12.
 */
package com.cymeno.fitway.customer.listeners;

import com.cymeno.fitway.customer.models.BirthDate;

public interface BirthDateListener {
    void onBirthDateSelected(BirthDate date);
}
