// Stand-in for the Bluetooth body-composition scale behind WeightActivity (its radio and SDK can't be had here).
// It holds the readings that a run or a test gives it (addReading) and hands them to the app's code; it invents
// none. Any paired address connects.
package com.cymeno.fitway.scale;

import com.cymeno.fitway.customer.data.AppInstance;
import com.cymeno.fitway.customer.events.WeightDataChangedEvent;
import com.cymeno.fitway.customer.model.WeightRecord;

import org.greenrobot.eventbus.EventBus;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

public class DeviceManager {

    private final Queue<WeightRecord> readings = new ConcurrentLinkedQueue<>();

    public boolean connect(String address) {
        return true;
    }

    public void addReading(WeightRecord reading) {
        readings.add(reading);
    }

    /** The next held reading, or null when the scale holds none. */
    public WeightRecord measure() {
        return readings.poll();
    }

    /** Stores every held reading, then tells the app that stored records changed. */
    public void sync() {
        for (WeightRecord reading; (reading = readings.poll()) != null; )
            AppInstance.getInstance().weightDao.insert(reading);
        EventBus.getDefault().post(new WeightDataChangedEvent());
    }
}
