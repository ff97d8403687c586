/*
 * Gives bindings whose layouts bind nothing a fixed do-nothing version of every ViewDataBinding
 * hook, so subclasses only look up and keep their views.
 */
package com.cymeno.fitway.customer.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the hand-written bindings whose layouts declare no variables or expressions, so a binding
 * pass has nothing to evaluate and they only hold view references.
 */
public abstract class NoVariablesBinding extends ViewDataBinding {

    protected NoVariablesBinding(DataBindingComponent bindingComponent, View root) {
        // Zero local fields means no observable is ever tracked, which is why onFieldChange below
        // can always report no change.
        super(bindingComponent, root, 0);
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // False tells the caller that the layout has no variable with this id.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
