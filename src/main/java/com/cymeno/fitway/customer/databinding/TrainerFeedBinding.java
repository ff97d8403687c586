/*
 * Binds the trainer feed layout's ConstraintLayout root and seven views, with no data variables.
 * mapBindings fills eight slots from the id table. The private constructor casts slots 1 to 7 into
 * the base constructor's argument order. The dirty flags only track whether executeBindings still
 * has to run.
 */
package com.cymeno.fitway.customer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cymeno.fitway.welcare.R;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

public class TrainerFeedBinding extends TrainerFeedBindingBase {

    private static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Example: R.id.floating_btn in slot 5 is cast to ConstraintLayout, not to a button, while
     * R.id.start_workout_fab in slot 6 is the ExtendedFloatingActionButton and R.id.cart_badge in
     * slot 7 a TextView.
     */
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.trainer, 1);
        viewsWithIds.put(R.id.feeds, 2);
        viewsWithIds.put(R.id.searchView, 3);
        viewsWithIds.put(R.id.trainers_recycler, 4);
        viewsWithIds.put(R.id.floating_btn, 5);
        viewsWithIds.put(R.id.start_workout_fab, 6);
        viewsWithIds.put(R.id.cart_badge, 7);
    }
    private final ConstraintLayout rootLayout;

    public TrainerFeedBinding(DataBindingComponent bindingComponent, View root) {
        // Eight is the root plus seven ids; the array must stay larger than the highest slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
    }
    private TrainerFeedBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields. The order is the base constructor's, so slot 7 is
        // passed first and slot 4 last; a view of another type throws ClassCastException.
        super(bindingComponent, root, 0
            , (TextView) bindings[7]
            , (TextView) bindings[2]
            , (ConstraintLayout) bindings[5]
            , (SearchView) bindings[3]
            , (ExtendedFloatingActionButton) bindings[6]
            , (TextView) bindings[1]
            , (RecyclerView) bindings[4]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The tag is reset, then setRootTag attaches this binding to root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Starts with all bits set; invalidateAll at the end of construction replaces it with 1.
     */
    private long dirtyFlags = -1;
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so completing a rebind just clears the flags.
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
                // Marks the pending state that hasPendingBindings reports until requestRebind
                // leads to executeBindings.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }
}
