/*
 * Binds the group class screen: a toolbar with back and club name views, a list layout with a
 * RecyclerView, an alternate no-session layout and a floating button. mapBindings fills eight
 * slots with the root at 0. The private constructor casts slots 1 to 7 for the base class and
 * keeps the LinearLayout root. Rebinding only resets dirty flags because no variables are bound.
 */
package com.cymeno.fitway.customer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cymeno.fitway.welcare.R;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

public class GroupClassBinding extends GroupClassBindingBase {

    private static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Example: R.id.recyclerViewClass sits in slot 5 and is passed as a RecyclerView, and
     * R.id.tryNow in slot 7 becomes an ExtendedFloatingActionButton.
     */
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.toolbar, 1);
        viewsWithIds.put(R.id.back, 2);
        viewsWithIds.put(R.id.club_name, 3);
        viewsWithIds.put(R.id.listLayout, 4);
        viewsWithIds.put(R.id.recyclerViewClass, 5);
        viewsWithIds.put(R.id.noSessionLayout, 6);
        viewsWithIds.put(R.id.tryNow, 7);
    }
    private final LinearLayout rootLayout;

    public GroupClassBinding(DataBindingComponent bindingComponent, View root) {
        // Eight equals the root plus seven ids, so the array covers slots 0 through 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
    }
    private GroupClassBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields (0). Arguments follow the base constructor's order, so slot 6 is
        // passed before slot 5; a mismatched view type throws ClassCastException.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[6]
            , (RecyclerView) bindings[5]
            , (Toolbar) bindings[1]
            , (ExtendedFloatingActionButton) bindings[7]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clearing the root tag before setRootTag leaves root tagged with this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Starts at all bits set and is overwritten with 1 by the constructor's invalidateAll.
     */
    private long dirtyFlags = -1;
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no variables to apply, so only the flags are cleared.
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
                // Sets 1 under the lock, then requestRebind schedules executeBindings outside it.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }
}
