/*
 * Opens on the weight history and swaps in the manual entry form on request, keeping the history
 * reachable through the back stack. onCreate sets the main-thread handler, the scale manager and
 * the connection flag before adding the first fragment, so anything reading these public fields
 * after onCreate finds them set. A measured reading is only written to the weight table; showing
 * details reads a record back by its local id.
 */
package com.cymeno.fitway.customer.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.cymeno.fitway.customer.data.AppInstance;
import com.cymeno.fitway.customer.model.WeightRecord;
import com.cymeno.fitway.customer.utils.BackgroundHandlers;
import com.cymeno.fitway.customer.utils.FormatUtils;
import com.cymeno.fitway.customer.weight.WeightEntryFragment;
import com.cymeno.fitway.customer.weight.WeightHistoryFragment;
import com.cymeno.fitway.scale.DeviceManager;
import com.cymeno.fitway.welcare.R;

import java.util.List;

/**
 * Hosts the weight history and, over it, the manual entry form. The scale counts as connected when a
 * paired device is stored and the scale connects to it.
 */
public class WeightActivity extends AppCompatActivity {

    public Handler mainHandler;
    public boolean deviceConnected;
    public DeviceManager deviceManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mainHandler = BackgroundHandlers.createMainHandler(this);
        deviceManager = new DeviceManager();
        List<String> devices = AppInstance.getInstance().deviceDao.getAll();
        // Only the first stored address is tried, and connect is called only when one exists; with
        // no paired device the flag is false and the scale is never touched.
        deviceConnected = !devices.isEmpty() && deviceManager.connect(devices.get(0));
        // On recreation the fragment manager restores its fragments itself, so the history is
        // added only on a fresh start; adding it again would throw away whatever was restored,
        // such as an open entry form.
        if (savedInstanceState == null)
            getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content, new WeightHistoryFragment())
                    .commit();
    }

    public void showManualEntry() {
        // The entry form replaces the history and goes on the back stack, so Back removes it and
        // brings the history back.
        getSupportFragmentManager().beginTransaction()
                .replace(android.R.id.content, new WeightEntryFragment())
                .addToBackStack(null)
                .commit();
    }

    public void showWeightDetails(Long localId) {
        WeightRecord record = AppInstance.getInstance().weightDao.getByLocalId(localId);
        // The title is the record's date, the message fills R.string.weight_details with weight,
        // body fat and BMI in that order, and OK only dismisses.
        new AlertDialog.Builder(this)
                .setTitle(FormatUtils.formatDate(record.getTimestamp(), "dd MMM yyyy"))
                .setMessage(getString(R.string.weight_details, record.getWeight(), record.getBodyFat(), record.getBmi()))
                .setPositiveButton(R.string.ok, null)
                .show();
    }

    /** Stores one reading from the scale; the history hears of it through WeightSavedEvent. */
    public void startMeasurement() {
        WeightRecord reading = deviceManager.measure();
        // A null reading means the scale gave nothing; the user sees a short toast and nothing is
        // stored.
        if (reading == null)
            Toast.makeText(this, R.string.no_scale_reading, Toast.LENGTH_SHORT).show();
        else
            AppInstance.getInstance().weightDao.insert(reading);
    }

    public void showDeviceSetup() {
        startActivity(new Intent(this, ManageDevicesActivity.class));
    }
}
