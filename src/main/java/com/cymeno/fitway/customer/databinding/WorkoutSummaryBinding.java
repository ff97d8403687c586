/*
 * Finds the workout summary layout's four views by id in one pass over the root and keeps them as
 * final fields. The public constructor builds the lookup array and hands it to the private one,
 * which casts each slot and then moves the root's tag to this binding.
 */
package com.cymeno.fitway.customer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.cymeno.fitway.welcare.R;

/**
 * Binds activity_share_workout_summary. No variables are declared, so it holds view references
 * only.
 */
public class WorkoutSummaryBinding extends NoVariablesBinding {

    /**
     * Maps each view id to its slot in the array that mapBindings fills.
     */
    private static final SparseIntArray viewsWithIds;
    static {
        // Slot 0 is the root, found by its tag.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.backButton, 1);
        viewsWithIds.put(R.id.summaryLayout, 2);
        viewsWithIds.put(R.id.workoutImage, 3);
        viewsWithIds.put(R.id.shareButton, 4);
    }

    public final ImageView backButton;
    public final LinearLayout summaryLayout;
    public final ImageView workoutImage;
    public final Button shareButton;

    public WorkoutSummaryBinding(DataBindingComponent bindingComponent, View root) {
        // 5 is the array size, the root slot plus four ids; a new view needs both a larger size
        // and another put above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewsWithIds));
    }

    private WorkoutSummaryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        // Each index must match the slot given in viewsWithIds: a wrong one that lands on
        // shareButton fails the cast, while swapping the two ImageViews binds the wrong view
        // silently.
        backButton = (ImageView) bindings[1];
        summaryLayout = (LinearLayout) bindings[2];
        workoutImage = (ImageView) bindings[3];
        shareButton = (Button) bindings[4];
        // The tag was only needed by mapBindings to find the root.
        root.setTag(null);
        // Registers this binding on the root view in place of the cleared tag.
        setRootTag(root);
    }
}
