/*
 * Holds five views of the freestyle_workout layout as public final fields that a subclass supplies
 * through the constructor; with no layout variables, setVariable takes none.
 */
package com.cymeno.fitway.customer.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import br.com.simplepass.loading_button_lib.customViews.CircularProgressButton;

/**
 * The views of layout freestyle_workout that {@link FreestyleWorkoutBinding} binds.
 */
public abstract class FreestyleWorkoutBindingBase extends ViewDataBinding {

    public final TextView freestyleWorkoutInternetNotConnected;
    public final TextView freestyleWorkoutNoDataToShow;
    public final RecyclerView freestyleWorkoutRecyclerView;
    /**
     * A ConstraintLayout Group sets the visibility of the views it references together; this
     * binding only keeps the reference.
     */
    public final Group noInternetConnection;
    public final CircularProgressButton refreshFreestyleWorkout;

    /**
     * The two TextView parameters come first and are easy to swap, since the compiler accepts
     * either order.
     */
    protected FreestyleWorkoutBindingBase(DataBindingComponent bindingComponent, View root,
            int localFieldCount
            , TextView freestyleWorkoutInternetNotConnected
            , TextView freestyleWorkoutNoDataToShow
            , RecyclerView freestyleWorkoutRecyclerView
            , Group noInternetConnection
            , CircularProgressButton refreshFreestyleWorkout) {
        // localFieldCount sizes ViewDataBinding's table of observed fields.
        super(bindingComponent, root, localFieldCount);
        this.freestyleWorkoutInternetNotConnected = freestyleWorkoutInternetNotConnected;
        this.freestyleWorkoutNoDataToShow = freestyleWorkoutNoDataToShow;
        this.freestyleWorkoutRecyclerView = freestyleWorkoutRecyclerView;
        this.noInternetConnection = noInternetConnection;
        this.refreshFreestyleWorkout = refreshFreestyleWorkout;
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
