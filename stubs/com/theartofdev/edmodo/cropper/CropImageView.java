/*
 * Stand-in for Android-Image-Cropper's CropImageView (com.theartofdev.edmodo.cropper, not served
 * here): only the option values the app passes to CropImage.ActivityBuilder.
 */
package com.theartofdev.edmodo.cropper;

public final class CropImageView {
    /**
     * The library also has OFF and ON_TOUCH.
     */
    public enum Guidelines { ON }

    public enum CropShape { RECTANGLE }

    private CropImageView() {
    }
}
