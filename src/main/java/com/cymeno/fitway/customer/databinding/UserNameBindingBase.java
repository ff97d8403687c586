/*
 * Holds the name entry screen's edit field, next button, greeting text and the field's wrapper
 * layout as final references, and rejects all binding variables.
 */
package com.cymeno.fitway.customer.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

/**
 * The views of layout user_name that {@link UserNameBinding} binds.
 */
public abstract class UserNameBindingBase extends ViewDataBinding {

    public final EditText newName;
    public final MaterialButton nextButton;
    public final TextView userGreeting;
    public final LinearLayout userNameEditextLayout;

    /**
     * Parameters come sorted by view name; EditText and MaterialButton are both TextViews, so
     * either one passed into the userGreeting slot would still compile.
     */
    protected UserNameBindingBase(DataBindingComponent bindingComponent, View root,
            int localFieldCount
            , EditText newName
            , MaterialButton nextButton
            , TextView userGreeting
            , LinearLayout userNameEditextLayout) {
        super(bindingComponent, root, localFieldCount);
        this.newName = newName;
        this.nextButton = nextButton;
        this.userGreeting = userGreeting;
        this.userNameEditextLayout = userNameEditextLayout;
    }

    /**
     * Any value passed is dropped, and false lets callers see that nothing was set.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return false;
    }
}
