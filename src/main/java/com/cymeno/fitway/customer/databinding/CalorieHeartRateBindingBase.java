/*
 * Holds six views of the calorie_heart_rate layout as public final fields, set once by a subclass
 * through the constructor; there are no layout variables, so setVariable accepts none.
 */
package com.cymeno.fitway.customer.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The views of layout calorie_heart_rate that {@link CalorieHeartRateBinding} binds.
 */
public abstract class CalorieHeartRateBindingBase extends ViewDataBinding {

    public final ConstraintLayout rootLayout;
    public final LinearLayout calorieCard;
    public final TextView calories;
    public final TextView heartRate;
    public final LinearLayout heartRateCard;
    public final ImageView setting;

    /**
     * calories and heartRate are both TextView, and calorieCard and heartRateCard are both
     * LinearLayout, so swapped arguments compile but fill the wrong fields.
     */
    protected CalorieHeartRateBindingBase(DataBindingComponent bindingComponent, View root,
            int localFieldCount
            , ConstraintLayout rootLayout
            , LinearLayout calorieCard
            , TextView calories
            , TextView heartRate
            , LinearLayout heartRateCard
            , ImageView setting) {
        // localFieldCount sizes ViewDataBinding's table of observed fields.
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.calorieCard = calorieCard;
        this.calories = calories;
        this.heartRate = heartRate;
        this.heartRateCard = heartRateCard;
        this.setting = setting;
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
