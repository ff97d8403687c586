/*
 * Binds the freestyle workout screen's scroll root and five views, with no data variables.
 * mapBindings fills a six-slot array in one pass over the tree. The private constructor casts each
 * slot to the type the base class expects and keeps the NestedScrollView root itself. The dirty
 * flags record only whether a rebind is pending.
 */
package com.cymeno.fitway.customer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import br.com.simplepass.loading_button_lib.customViews.CircularProgressButton;

import com.cymeno.fitway.welcare.R;

public class FreestyleWorkoutBinding extends FreestyleWorkoutBindingBase {

    private static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Example: R.id.refresh_freestyle_workout goes to slot 3 and becomes a CircularProgressButton,
     * and R.id.no_internet_connection in slot 4 is cast to a constraint-layout Group, not a plain
     * view.
     */
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.freestyle_workout_recycler_view, 1);
        viewsWithIds.put(R.id.freestyle_workout_internet_not_connected, 2);
        viewsWithIds.put(R.id.refresh_freestyle_workout, 3);
        viewsWithIds.put(R.id.no_internet_connection, 4);
        viewsWithIds.put(R.id.freestyle_workout_no_data_to_show, 5);
    }
    private final NestedScrollView rootLayout;

    public FreestyleWorkoutBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots are the root plus five ids; any new id needs a larger length and a matching
        // cast.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }
    private FreestyleWorkoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields. The argument order is the base constructor's, so slot
        // 2 comes first and slot 1 third.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            , (RecyclerView) bindings[1]
            , (Group) bindings[4]
            , (CircularProgressButton) bindings[3]
            );
        this.rootLayout = (NestedScrollView) bindings[0];
        // The tag is cleared, then setRootTag attaches this binding to root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Initially all bits are set; the constructor's invalidateAll then sets it to 1.
     */
    private long dirtyFlags = -1;
    @Override
    protected void executeBindings() {
        synchronized(this) {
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
                // A nonzero value keeps hasPendingBindings true until executeBindings resets it.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }
}
