/*
 * Binds a layout whose root is a ConstraintLayout holding a toolbar, its content area, a title
 * TextView and a RecyclerView, and hands those views to the base class. The id map tells
 * mapBindings which array slot each view lands in, and the private constructor casts those slots
 * into the base constructor. One dirty-flag long links invalidateAll, hasPendingBindings and
 * executeBindings. No variables or observable fields are bound, so a rebind only clears the flag.
 */
package com.cymeno.fitway.customer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cymeno.fitway.welcare.R;

public class PlanListBinding extends PlanListBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Ids fill slots 1 to 4 and slot 0 is left for the root, which is why the size passed to
        // mapBindings below is 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.toolbar_content, 2);
        sViewsWithIds.put(R.id.name_toolbar, 3);
        sViewsWithIds.put(R.id.plan_recycler, 4);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mRoot;

    public PlanListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private PlanListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order rather than slot order, so slot
        // 3 comes first. A view of another type at that id makes its cast throw
        // ClassCastException.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (androidx.appcompat.widget.Toolbar) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        );
        this.mRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
