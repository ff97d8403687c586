/*
 * Binds the Bluetooth device list layout to its views, with no data variables. The public
 * constructor walks the inflated tree once with mapBindings, which puts the root in slot 0 and
 * each id listed in viewsWithIds in its numbered slot. The private constructor casts those slots
 * and hands them to the base class. The dirty-flag methods only record whether a rebind is due,
 * because executeBindings writes nothing to the views.
 */
package com.cymeno.fitway.customer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cymeno.fitway.welcare.R;
import com.skyfishjy.library.RippleBackground;

public class BluetoothDeviceListBinding extends BluetoothDeviceListBindingBase {

    /**
     * No layouts are pulled in through include, so mapBindings has no nested bindings to create.
     */
    private static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Maps each view id to its slot in the bindings array, starting at 1 because slot 0 holds the
     * root; for example R.id.disconnectSelected goes to slot 13, which the constructor casts to
     * Button.
     */
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.close, 1);
        viewsWithIds.put(R.id.externalSensorLayout, 2);
        viewsWithIds.put(R.id.blutoothDeviceListLayout, 3);
        viewsWithIds.put(R.id.device_counter_title, 4);
        viewsWithIds.put(R.id.bluetoothDeviceListView, 5);
        viewsWithIds.put(R.id.searchinigLayout, 6);
        viewsWithIds.put(R.id.searchingBackground, 7);
        viewsWithIds.put(R.id.searchingImage, 8);
        viewsWithIds.put(R.id.selectedDeviceInfoLayout, 9);
        viewsWithIds.put(R.id.selectedDeviceStatus, 10);
        viewsWithIds.put(R.id.selectedDeviceName, 11);
        viewsWithIds.put(R.id.selectedDeviceHeartRate, 12);
        viewsWithIds.put(R.id.disconnectSelected, 13);
    }
    private final RelativeLayout rootLayout;

    public BluetoothDeviceListBinding(DataBindingComponent bindingComponent, View root) {
        // The length 14 is the root plus 13 mapped ids and must stay above the highest slot, so
        // adding a view needs a new slot here and a new cast below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, includes, viewsWithIds));
    }
    private BluetoothDeviceListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which is why onFieldChange returns false.
        // Arguments follow the base constructor's order, not slot order, and a view whose type
        // differs from its cast throws ClassCastException.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[5]
            , (CardView) bindings[3]
            , (ImageView) bindings[1]
            , (TextView) bindings[4]
            , (Button) bindings[13]
            , (LinearLayout) bindings[2]
            , (RippleBackground) bindings[7]
            , (ImageView) bindings[8]
            , (CardView) bindings[6]
            , (TextView) bindings[12]
            , (CardView) bindings[9]
            , (TextView) bindings[11]
            , (TextView) bindings[10]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        // The root's tag is cleared, then setRootTag stores this binding on root so the binding
        // can be found again from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Starts with all bits set; invalidateAll at the end of the constructor replaces this with 1,
     * and both values mean a rebind is pending.
     */
    private long dirtyFlags = -1;
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No variables exist, so a rebind only clears the flags and leaves the views
            // untouched.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks a rebind as due before requestRebind schedules executeBindings, so
                // hasPendingBindings returns true until that runs.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }
}
