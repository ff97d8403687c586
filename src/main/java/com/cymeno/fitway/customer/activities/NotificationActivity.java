/*
 * An AppCompatActivity that adds nothing, so it shows an empty screen.
 */
package com.cymeno.fitway.customer.activities;

import androidx.appcompat.app.AppCompatActivity;

public class NotificationActivity extends AppCompatActivity { }
