/*
 * Binds a call screen layout: two FrameLayouts, six ImageViews, a LinearLayout, and two
 * LinearLayout cards each holding a TextView. All of them are handed to the base class together
 * with the root ConstraintLayout. mapBindings fills a 14-slot array from the id map, and the
 * private constructor casts each slot to the base's parameter types. The dirty flag ties
 * invalidateAll, hasPendingBindings and executeBindings together. There is no root field of its
 * own; slot 0 is passed on to the base.
 */
package com.cymeno.fitway.customer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cymeno.fitway.welcare.R;

public class VideoCallBinding extends VideoCallBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Thirteen ids fill slots 1 to 13 and the root takes slot 0, giving the size 14 used
        // below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.participant, 1);
        sViewsWithIds.put(R.id.moderator, 2);
        sViewsWithIds.put(R.id.disconnect, 3);
        sViewsWithIds.put(R.id.ll, 4);
        sViewsWithIds.put(R.id.mute, 5);
        sViewsWithIds.put(R.id.video, 6);
        sViewsWithIds.put(R.id.camera, 7);
        sViewsWithIds.put(R.id.setting, 8);
        sViewsWithIds.put(R.id.volume, 9);
        sViewsWithIds.put(R.id.heartRateCard, 10);
        sViewsWithIds.put(R.id.heartRate, 11);
        sViewsWithIds.put(R.id.calorieCard, 12);
        sViewsWithIds.put(R.id.calories, 13);
    }

    public VideoCallBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private VideoCallBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order is the base constructor's, not the slots': slot 12, the calorieCard view,
        // comes first, and slot 0, the root, is passed eleventh. A view of another type at an id
        // makes its cast throw ClassCastException.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[12]
                , (android.widget.TextView) bindings[13]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.TextView) bindings[11]
                , (android.widget.LinearLayout) bindings[10]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.FrameLayout) bindings[2]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.FrameLayout) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[9]
        );
        // the root layout is held by the base class
        this.rootLayout.setTag(null);
        // setRootTag links this binding to the root view after the root's plain tag has been
        // cleared.
        setRootTag(root);
        // This runs after the field initializer, so it replaces the all-ones start value with 1
        // and queues a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                // The flag is only ever 1 or 0 after construction, so this returns true exactly
                // between invalidateAll and the next executeBindings.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so the pass only resets the flag under the same lock that
            // invalidateAll and hasPendingBindings use.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
