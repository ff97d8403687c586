/*
 * Keeps the video call screen's views as final fields: the moderator and participant frame
 * containers, the camera, disconnect, mute, setting, video and volume icons, the calorie and heart
 * rate cards with their texts, and rootLayout. Fields are assigned once in the constructor, and
 * the class adds no binding logic.
 */
package com.cymeno.fitway.customer.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The views of layout video_call that {@link VideoCallBinding} binds.
 */
public abstract class VideoCallBindingBase extends ViewDataBinding {

    public final LinearLayout calorieCard;
    public final TextView calories;
    public final ImageView camera;
    public final ImageView disconnect;
    public final TextView heartRate;
    public final LinearLayout heartRateCard;
    public final LinearLayout ll;
    public final FrameLayout moderator;
    public final ImageView mute;
    public final FrameLayout participant;
    public final ConstraintLayout rootLayout;
    public final ImageView setting;
    public final ImageView video;
    public final ImageView volume;

    /**
     * Arguments come sorted by view name; the six ImageViews, three LinearLayouts and two
     * FrameLayouts each share a type, so a swapped pair such as moderator and participant compiles
     * and silently binds the wrong container.
     */
    protected VideoCallBindingBase(DataBindingComponent bindingComponent, View root,
            int localFieldCount
            , LinearLayout calorieCard
            , TextView calories
            , ImageView camera
            , ImageView disconnect
            , TextView heartRate
            , LinearLayout heartRateCard
            , LinearLayout ll
            , FrameLayout moderator
            , ImageView mute
            , FrameLayout participant
            , ConstraintLayout rootLayout
            , ImageView setting
            , ImageView video
            , ImageView volume) {
        // localFieldCount is passed on unchanged; the subclass chooses it.
        super(bindingComponent, root, localFieldCount);
        this.calorieCard = calorieCard;
        this.calories = calories;
        this.camera = camera;
        this.disconnect = disconnect;
        this.heartRate = heartRate;
        this.heartRateCard = heartRateCard;
        this.ll = ll;
        this.moderator = moderator;
        this.mute = mute;
        this.participant = participant;
        this.rootLayout = rootLayout;
        this.setting = setting;
        this.video = video;
        this.volume = volume;
    }
}
