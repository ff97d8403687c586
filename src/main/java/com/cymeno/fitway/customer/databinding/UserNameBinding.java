/*
 * Binds the user name entry layout: a greeting text, an edit-text container, the EditText itself
 * and a next button, under a ConstraintLayout root. mapBindings fills five slots in one pass, and
 * the private constructor casts them for the base class. The dirty flags only record whether a
 * rebind is pending, because no variables are bound.
 */
package com.cymeno.fitway.customer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cymeno.fitway.welcare.R;
import com.google.android.material.button.MaterialButton;

public class UserNameBinding extends UserNameBindingBase {

    private static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Example: R.id.newName goes to slot 3 as an EditText, and R.id.next_button to slot 4 as a
     * MaterialButton.
     */
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.user_greeting, 1);
        viewsWithIds.put(R.id.user_name_editext_layout, 2);
        viewsWithIds.put(R.id.newName, 3);
        viewsWithIds.put(R.id.next_button, 4);
    }
    private final ConstraintLayout rootLayout;

    public UserNameBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots are the root plus four ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }
    private UserNameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields; arguments follow the base constructor's order, so
        // slots 3 and 4 come before slots 1 and 2.
        super(bindingComponent, root, 0
            , (EditText) bindings[3]
            , (MaterialButton) bindings[4]
            , (TextView) bindings[1]
            , (LinearLayout) bindings[2]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The tag is cleared so setRootTag can store this binding on root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Set to all bits at construction, then to 1 by invalidateAll.
     */
    private long dirtyFlags = -1;
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flags; the views are not changed.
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
                // A nonzero value keeps hasPendingBindings true until executeBindings runs.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }
}
