/*
 * Binds the calorie and heart-rate layout's six views, with no data variables. mapBindings fills a
 * six-slot array with the root at 0 and the five ids below after it. The private constructor casts
 * the slots for the base class, and the dirty flags only track whether a rebind is pending.
 */
package com.cymeno.fitway.customer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cymeno.fitway.welcare.R;

public class CalorieHeartRateBinding extends CalorieHeartRateBindingBase {

    private static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Slots run from 1 to 5; for example R.id.calories lands in slot 4 and is cast to TextView,
     * while R.id.setting in slot 5 is cast to ImageView.
     */
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.heartRateCard, 1);
        viewsWithIds.put(R.id.heartRate, 2);
        viewsWithIds.put(R.id.calorieCard, 3);
        viewsWithIds.put(R.id.calories, 4);
        viewsWithIds.put(R.id.setting, 5);
    }

    public CalorieHeartRateBinding(DataBindingComponent bindingComponent, View root) {
        // The length 6 is the root plus five ids and must exceed the highest slot number.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }
    private CalorieHeartRateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root ConstraintLayout, goes straight to the base constructor instead of to a
        // field declared here; the leading 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (LinearLayout) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (LinearLayout) bindings[1]
            , (ImageView) bindings[5]
            );
        // This class does not declare rootLayout; its tag is cleared before setRootTag ties this
        // binding to root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    private long dirtyFlags = -1;
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flags, so nothing is written to the views.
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
                // The value 1 marks a rebind as pending until executeBindings clears it.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }
}
