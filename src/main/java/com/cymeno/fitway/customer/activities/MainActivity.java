/*
 * DataBindingUtil.setContentView inflates home and, after the mapper's tag check, creates a
 * HomeBinding; the binding it returns is not kept.
 */
package com.cymeno.fitway.customer.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.cymeno.fitway.welcare.R;

/**
 * The launcher: shows the home layout through HomeBinding.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DataBindingUtil.setContentView(this, R.layout.home);
    }
}
