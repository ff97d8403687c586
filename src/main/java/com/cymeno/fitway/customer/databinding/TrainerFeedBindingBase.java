/*
 * Holds the trainer feed screen's views as final fields that the subclass constructor sets once,
 * and refuses every binding variable.
 */
package com.cymeno.fitway.customer.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

/**
 * The views of layout trainer_feed that {@link TrainerFeedBinding} binds.
 */
public abstract class TrainerFeedBindingBase extends ViewDataBinding {

    public final TextView cartBadge;
    public final TextView feeds;
    public final ConstraintLayout floatingBtn;
    public final SearchView searchView;
    public final ExtendedFloatingActionButton startWorkoutFab;
    public final TextView trainer;
    public final RecyclerView trainersRecycler;

    /**
     * Views come sorted by name; cartBadge, feeds and trainer are all TextViews, so passing any
     * two in swapped order still compiles.
     */
    protected TrainerFeedBindingBase(DataBindingComponent bindingComponent, View root,
            int localFieldCount
            , TextView cartBadge
            , TextView feeds
            , ConstraintLayout floatingBtn
            , SearchView searchView
            , ExtendedFloatingActionButton startWorkoutFab
            , TextView trainer
            , RecyclerView trainersRecycler) {
        // localFieldCount is handed on unchanged; the subclass chooses it.
        super(bindingComponent, root, localFieldCount);
        this.cartBadge = cartBadge;
        this.feeds = feeds;
        this.floatingBtn = floatingBtn;
        this.searchView = searchView;
        this.startWorkoutFab = startWorkoutFab;
        this.trainer = trainer;
        this.trainersRecycler = trainersRecycler;
    }

    /**
     * Returning false for every id makes a generic setVariable call report the variable as unknown
     * rather than accept it; a subclass that adds variables must override this.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return false;
    }
}
