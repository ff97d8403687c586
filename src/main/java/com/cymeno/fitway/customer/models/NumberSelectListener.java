/*
 * Callback that receives the picked value, already turned back from a picker index into min plus a
 * multiple of step.
 */
package com.cymeno.fitway.customer.models;

public interface NumberSelectListener {
    void onNumberSelected(int value);
}
