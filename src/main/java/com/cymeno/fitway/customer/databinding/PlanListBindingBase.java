/*
 * Holds the plan list screen's toolbar, its title text and content area, and the plan recycler as
 * public final references that the subclass constructor sets once.
 */
package com.cymeno.fitway.customer.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The views of layout plan_list that {@link PlanListBinding} binds.
 */
public abstract class PlanListBindingBase extends ViewDataBinding {

    public final TextView nameToolbar;
    public final RecyclerView planRecycler;
    public final Toolbar toolbar;
    public final ConstraintLayout toolbarContent;

    /**
     * The views come sorted by name, so a subclass must pass them in exactly this order.
     */
    protected PlanListBindingBase(DataBindingComponent bindingComponent, View root,
            int localFieldCount
            , TextView nameToolbar
            , RecyclerView planRecycler
            , Toolbar toolbar
            , ConstraintLayout toolbarContent) {
        // localFieldCount is passed on unchanged, so the subclass decides how many observables are
        // tracked.
        super(bindingComponent, root, localFieldCount);
        this.nameToolbar = nameToolbar;
        this.planRecycler = planRecycler;
        this.toolbar = toolbar;
        this.toolbarContent = toolbarContent;
    }
}
