/*
 * Stand-in for Android-Image-Cropper's crop screen (com.theartofdev.edmodo.cropper, not served
 * here). It has no crop window: it crops the largest centred area the options allow, writes it as
 * a JPEG in the cache dir and returns it like the library does (RESULT_OK, or 204 with the error).
 */
package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class CropImageActivity extends Activity {
    static final String MIN_WIDTH = "MIN_WIDTH";
    static final String MIN_HEIGHT = "MIN_HEIGHT";
    static final String MAX_WIDTH = "MAX_WIDTH";
    static final String MAX_HEIGHT = "MAX_HEIGHT";
    static final String FIX_ASPECT_RATIO = "FIX_ASPECT_RATIO";
    private static final int PICK_IMAGE_REQUEST_CODE = 200;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent().getData() != null) {
            crop(getIntent().getData());
        } else {
            // Only a content picker is offered, while the library's chooser also offers the
            // camera.
            startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), PICK_IMAGE_REQUEST_CODE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK && data != null && data.getData() != null) {
            crop(data.getData());
        } else {
            setResult(RESULT_CANCELED);
            finish();
        }
    }

    private void crop(Uri source) {
        Intent options = getIntent();
        Intent result = new Intent();
        try {
            Bitmap image;
            try (InputStream in = getContentResolver().openInputStream(source)) {
                image = BitmapFactory.decodeStream(in);
            }
            if (image == null) {
                throw new IOException("Not an image: " + source);
            }
            int width = Math.min(image.getWidth(), options.getIntExtra(MAX_WIDTH, Integer.MAX_VALUE));
            int height = Math.min(image.getHeight(), options.getIntExtra(MAX_HEIGHT, Integer.MAX_VALUE));
            if (options.getBooleanExtra(FIX_ASPECT_RATIO, false)) {
                width = height = Math.min(width, height);
            }
            int minWidth = options.getIntExtra(MIN_WIDTH, 0);
            int minHeight = options.getIntExtra(MIN_HEIGHT, 0);
            // Here a centred crop that is too small gives the 204 error result; the library's
            // minimum only bounds how far the user can shrink the crop window.
            if (width < minWidth || height < minHeight) {
                throw new IllegalArgumentException("The image is smaller than " + minWidth + "x" + minHeight);
            }
            Bitmap cropped = Bitmap.createBitmap(image, (image.getWidth() - width) / 2, (image.getHeight() - height) / 2, width, height);
            File file = File.createTempFile("cropped", ".jpg", getCacheDir());
            try (OutputStream out = new FileOutputStream(file)) {
                cropped.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            setResult(RESULT_OK, result.putExtra(CropImage.CROP_IMAGE_EXTRA_RESULT, new CropImage.ActivityResult(Uri.fromFile(file), null)));
        } catch (IOException | RuntimeException e) {
            setResult(CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE, result.putExtra(CropImage.CROP_IMAGE_EXTRA_RESULT, new CropImage.ActivityResult(null, e)));
        }
        finish();
    }
}
