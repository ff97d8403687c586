/*
 * Stand-in for Android-Image-Cropper (com.theartofdev.edmodo.cropper), which is not served here.
 * Only the members the app calls; CropImageActivity does the cropping.
 */
package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import java.io.Serializable;

public final class CropImage {
    public static final int CROP_IMAGE_ACTIVITY_REQUEST_CODE = 203;
    public static final int CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE = 204;
    static final String CROP_IMAGE_EXTRA_RESULT = "CROP_IMAGE_EXTRA_RESULT";

    private CropImage() {
    }

    /** Starts by asking the user for an image. */
    public static ActivityBuilder activity() {
        return new ActivityBuilder(null);
    }

    public static ActivityBuilder activity(Uri uri) {
        return new ActivityBuilder(uri);
    }

    /** The result CropImageActivity returned, or null when it returned none (cancelled). */
    public static ActivityResult getActivityResult(Intent data) {
        return data == null ? null : (ActivityResult) data.getSerializableExtra(CROP_IMAGE_EXTRA_RESULT);
    }

    public static final class ActivityBuilder {
        private final Intent intent = new Intent();

        private ActivityBuilder(Uri source) {
            intent.setData(source);
        }

        /** Guidelines only show in the real crop window, which this stand-in does not have. */
        public ActivityBuilder setGuidelines(CropImageView.Guidelines guidelines) {
            return this;
        }

        /**
         * In the library this limits how far the user can shrink the crop window; here
         * CropImageActivity returns the error result when the centred crop would be smaller.
         */
        public ActivityBuilder setMinCropResultSize(int width, int height) {
            intent.putExtra(CropImageActivity.MIN_WIDTH, width).putExtra(CropImageActivity.MIN_HEIGHT, height);
            return this;
        }

        public ActivityBuilder setMaxCropResultSize(int width, int height) {
            intent.putExtra(CropImageActivity.MAX_WIDTH, width).putExtra(CropImageActivity.MAX_HEIGHT, height);
            return this;
        }

        /** Rectangle is the only shape here. */
        public ActivityBuilder setCropShape(CropImageView.CropShape shape) {
            return this;
        }

        /** Fixed means 1:1, the library's default aspect ratio. */
        public ActivityBuilder setFixAspectRatio(boolean fix) {
            intent.putExtra(CropImageActivity.FIX_ASPECT_RATIO, fix);
            return this;
        }

        public void start(Activity activity) {
            intent.setClass(activity, CropImageActivity.class);
            activity.startActivityForResult(intent, CROP_IMAGE_ACTIVITY_REQUEST_CODE);
        }
    }

    /**
     * The URI is stored as a string so that the result can travel as a Serializable extra; the
     * library's result is Parcelable and also carries the original URI and the crop rectangle.
     */
    public static final class ActivityResult implements Serializable {
        private final String uri;
        private final Exception error;

        ActivityResult(Uri uri, Exception error) {
            this.uri = uri == null ? null : uri.toString();
            this.error = error;
        }

        public Uri getUri() {
            return uri == null ? null : Uri.parse(uri);
        }

        public Exception getError() {
            return error;
        }
    }
}
