/*
 * Keeps a price card's code text, price text and layout as final fields, assigned once at
 * construction and never changed.
 */
package com.cymeno.fitway.customer.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The views of layout price_card that {@link PriceCardBinding} binds.
 */
public abstract class PriceCardBindingBase extends ViewDataBinding {

    public final TextView code;
    public final LinearLayout layout;
    public final TextView price;

    /**
     * Views come sorted by name; code and price are both TextViews, so swapping them still
     * compiles but binds the wrong view.
     */
    protected PriceCardBindingBase(DataBindingComponent bindingComponent, View root,
            int localFieldCount
            , TextView code
            , LinearLayout layout
            , TextView price) {
        super(bindingComponent, root, localFieldCount);
        this.code = code;
        this.layout = layout;
        this.price = price;
    }
}
