/*
 * Holds seven views of the group_class layout as public final fields, set once by a subclass
 * through the constructor; the layout has no variables, so setVariable rejects every id.
 */
package com.cymeno.fitway.customer.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

/**
 * The views of layout group_class that {@link GroupClassBinding} binds.
 */
public abstract class GroupClassBindingBase extends ViewDataBinding {

    public final ImageView back;
    public final TextView clubName;
    /**
     * listLayout and noSessionLayout are both LinearLayout, so the constructor cannot catch them
     * being swapped.
     */
    public final LinearLayout listLayout;
    public final LinearLayout noSessionLayout;
    public final RecyclerView recyclerViewClass;
    public final Toolbar toolbar;
    public final ExtendedFloatingActionButton tryNow;

    /**
     * Parameters follow the field order, sorted by name, and a subclass must pass them in that
     * order.
     */
    protected GroupClassBindingBase(DataBindingComponent bindingComponent, View root,
            int localFieldCount
            , ImageView back
            , TextView clubName
            , LinearLayout listLayout
            , LinearLayout noSessionLayout
            , RecyclerView recyclerViewClass
            , Toolbar toolbar
            , ExtendedFloatingActionButton tryNow) {
        // localFieldCount sizes ViewDataBinding's table of observed fields.
        super(bindingComponent, root, localFieldCount);
        this.back = back;
        this.clubName = clubName;
        this.listLayout = listLayout;
        this.noSessionLayout = noSessionLayout;
        this.recyclerViewClass = recyclerViewClass;
        this.toolbar = toolbar;
        this.tryNow = tryNow;
    }

    /**
     * false means this layout does not use the id.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return false;
    }
}
