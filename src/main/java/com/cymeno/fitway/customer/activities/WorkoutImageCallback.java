/*
 * Connects a ShareWorkoutSummaryActivity to an image loader: the URL comes from the activity's
 * "attachment-url" intent extra and the bitmap ends up in the binding's workoutImage.
 */
package com.cymeno.fitway.customer.activities;

import android.graphics.Bitmap;

/**
 * Hands ImageUtils.load the summary's image URL and puts the loaded image into the summary. Called
 * on a background thread, so the image is set through the activity's main-thread handler.
 */
public class WorkoutImageCallback {

    private final ShareWorkoutSummaryActivity activity;

    public WorkoutImageCallback(ShareWorkoutSummaryActivity activity) {
        this.activity = activity;
    }

    public String getUrl() {
        // Null when the intent carries no such extra.
        return activity.getIntent().getStringExtra("attachment-url");
    }

    public void onImageLoaded(Bitmap bitmap) {
        activity.mainHandler.post(() -> activity.binding.workoutImage.setImageBitmap(bitmap));
    }
}
