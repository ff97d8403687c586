/*
 * Shows a workout picture from the "attachment-url" extra and lets the user share a snapshot of
 * the summary view. The share button draws the view into a bitmap and writes it as a PNG to a
 * fixed file under external storage. On success it sends that file through a FileProvider URI in
 * an ACTION_SEND chooser. Image loading through ImageUtils runs on a background handler.
 */
package com.cymeno.fitway.customer.activities;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.cymeno.fitway.customer.databinding.WorkoutSummaryBinding;
import com.cymeno.fitway.customer.utils.BackgroundHandlers;
import com.cymeno.fitway.customer.utils.ImageUtils;
import com.cymeno.fitway.welcare.R;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

public class ShareWorkoutSummaryActivity extends AppCompatActivity {
    WorkoutSummaryBinding binding;

    // Define a handler for running tasks on the main thread or a background thread respectively.
    Handler mainHandler;
    Handler backgroundHandler;

    /**
     * Computed once when the class loads; the fixed file name means each share overwrites the
     * previous screenshot.
     */
    final static String screenshotDir = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Screenshots";
    final static File screenshotFile = new File(screenshotDir, "myWorkout.png");

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_share_workout_summary);

        mainHandler = BackgroundHandlers.createMainHandler(this);
        backgroundHandler = BackgroundHandlers.createBackgroundHandler("share_workout_summary_activity_bg_handler");

        // Without the extra the activity leaves at once and sets nothing up.
        if (!getIntent().hasExtra("attachment-url"))
            onBackPressed();
        else {
            // Saving runs first and synchronously on the main thread, because shareImage sends the
            // file just written; nothing is shared when it could not be written.
            binding.shareButton.setOnClickListener(view -> {
                if (saveBitmap(captureView(binding.summaryLayout)))
                    shareImage();
            });
            binding.backButton.setOnClickListener(view -> onBackPressed());

            // A grey fill shows while the image loads and stays if loading fails.
            ColorDrawable colorDrawable = new ColorDrawable(ContextCompat.getColor(getApplicationContext(), R.color.grey_700));

            Glide.with(binding.getRoot().getContext())
                    .load(getIntent().getStringExtra("attachment-url"))
                    .apply(new RequestOptions().placeholder(colorDrawable).error(colorDrawable))
            .into(binding.workoutImage);

            backgroundHandler.post(this::loadWorkoutImage);
        }
    }

    private void loadWorkoutImage() {

        // Already reached through backgroundHandler, this posts once more, so ImageUtils.load runs
        // as a later task on that handler.
        backgroundHandler.post(() -> {
            ImageUtils.load(getApplicationContext(), new WorkoutImageCallback(this));
        });
    }

    private void shareImage() {
        // Receiving apps read the file through the FileProvider, with the permission granted below.
        Uri bmpUri = FileProvider.getUriForFile(this, getPackageName() + ".provider", screenshotFile);
        final Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.putExtra(Intent.EXTRA_TEXT, "Look at my awesome workout");

        shareIntent.putExtra(Intent.EXTRA_STREAM, bmpUri);
        shareIntent.setType("image/*");
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(Intent.createChooser(shareIntent, "Share images..."));
    }

    /**
     * Formats a duration as minutes:seconds, padding each part to two digits: 125000 ms gives
     * "02:05" and 754000 gives "12:34". Minutes do not wrap at 60, so 3900000 gives "65:00".
     */
    public String formatDuration(int milliSeconds) {
        return TimeUnit.MILLISECONDS.toMinutes(milliSeconds) < 10 ? TimeUnit.MILLISECONDS.toSeconds(milliSeconds) % 60 < 10 ? "0" + TimeUnit.MILLISECONDS.toMinutes(milliSeconds) + ":0" + TimeUnit.MILLISECONDS.toSeconds(milliSeconds) % 60 : "0" + TimeUnit.MILLISECONDS.toMinutes(milliSeconds) + ":" + TimeUnit.MILLISECONDS.toSeconds(milliSeconds) % 60
                : TimeUnit.MILLISECONDS.toSeconds(milliSeconds) % 60 < 10 ? TimeUnit.MILLISECONDS.toMinutes(milliSeconds) + ":0" + TimeUnit.MILLISECONDS.toSeconds(milliSeconds) % 60 : TimeUnit.MILLISECONDS.toMinutes(milliSeconds) + ":" + TimeUnit.MILLISECONDS.toSeconds(milliSeconds) % 60;
    }

    /**
     * Creates the folder on first use. Any write error is printed and gives false.
     */
    public boolean saveBitmap(Bitmap bitmap) {
        File imagePath = new File(screenshotDir);
        if (!imagePath.exists()) {
            imagePath.mkdirs();
        }
        FileOutputStream fos = null;
        try {
            // Overwrites any earlier screenshot. A null bitmap also fails inside the try and gives
            // false.
            fos = new FileOutputStream(screenshotFile);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.flush();
            fos.close();
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    public Bitmap captureView(View v) {
        // The view must already be laid out with a nonzero size for a drawing cache to exist.
        // createBitmap copies the cache, so the bitmap stays valid after the cache is turned off.
        v.setDrawingCacheEnabled(true);
        Bitmap b = Bitmap.createBitmap(v.getDrawingCache());
        v.setDrawingCacheEnabled(false);
        return b;
    }


}
