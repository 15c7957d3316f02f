// Stand-in for the Android Image Cropper library (com.theartofdev.edmodo.cropper), which isn't
// served by any registry here. Written from the app's call sites only.
package com.theartofdev.edmodo.cropper;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;

/**
 * Entry point: {@link #activity(Uri)} builds a crop request whose {@link ActivityBuilder#start}
 * launches {@link CropImageActivity} for result; {@link #getActivityResult(Intent)} reads that
 * result back in the fragment's onActivityResult.
 */
public final class CropImage {

    /** Request code under which {@link ActivityBuilder#start} launches the crop activity. */
    public static final int CROP_IMAGE_ACTIVITY_REQUEST_CODE = 5301;

    /** Result code the crop activity returns when cropping failed; the error is in the result. */
    public static final int CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE = 5302;

    // Extras of the request intent (builder -> activity).
    static final String EXTRA_SOURCE_URI = "com.theartofdev.edmodo.cropper.SOURCE_URI";
    static final String EXTRA_CROP_SHAPE = "com.theartofdev.edmodo.cropper.CROP_SHAPE";
    static final String EXTRA_ASPECT_X = "com.theartofdev.edmodo.cropper.ASPECT_X";
    static final String EXTRA_ASPECT_Y = "com.theartofdev.edmodo.cropper.ASPECT_Y";
    // Extras of the result intent (activity -> getActivityResult).
    static final String EXTRA_RESULT_URI = "com.theartofdev.edmodo.cropper.RESULT_URI";
    static final String EXTRA_RESULT_ERROR = "com.theartofdev.edmodo.cropper.RESULT_ERROR";

    private CropImage() {
    }

    /** Starts a crop request for the image at {@code uri}. */
    public static ActivityBuilder activity(Uri uri) {
        return new ActivityBuilder(uri);
    }

    /**
     * Reads the crop activity's result intent. Never returns null: the app dereferences the result
     * without a null check. When the intent carries no cropped uri (a failure, or no intent at
     * all), {@link ActivityResult#getError()} is non-null too, since the app uses it unchecked.
     */
    @SuppressWarnings("deprecation") // getParcelableExtra/getSerializableExtra: the typed ones need API 33
    public static ActivityResult getActivityResult(Intent data) {
        Uri uri = null;
        Exception error = null;
        if (data != null) {
            uri = data.getParcelableExtra(EXTRA_RESULT_URI);
            Object e = data.getSerializableExtra(EXTRA_RESULT_ERROR);
            if (e instanceof Exception) {
                error = (Exception) e;
            }
        }
        if (uri == null && error == null) {
            error = new Exception("No crop result");
        }
        return new ActivityResult(uri, error);
    }

    /** Collects the crop options; {@link #start} launches the crop activity with them. */
    public static final class ActivityBuilder {
        private final Uri source;
        private CropImageView.CropShape cropShape = CropImageView.CropShape.RECTANGLE;
        private int aspectX; // 0 = no fixed ratio: the whole image is kept
        private int aspectY;

        ActivityBuilder(Uri source) {
            this.source = source;
        }

        /** Accepted for API compatibility; the stand-in shows no crop UI. */
        public ActivityBuilder setGuidelines(CropImageView.Guidelines guidelines) {
            return this;
        }

        public ActivityBuilder setCropShape(CropImageView.CropShape cropShape) {
            this.cropShape = cropShape;
            return this;
        }

        /** The crop is the largest centered rectangle of ratio x:y (both must be positive). */
        public ActivityBuilder setAspectRatio(int x, int y) {
            if (x <= 0 || y <= 0) {
                throw new IllegalArgumentException("Aspect ratio values must be positive: " + x + ":" + y);
            }
            this.aspectX = x;
            this.aspectY = y;
            return this;
        }

        /** Alias of {@link #setAspectRatio(int, int)} (the obfuscated name some call sites use). */
        public ActivityBuilder c(int x, int y) {
            return setAspectRatio(x, y);
        }

        /**
         * Launches {@link CropImageActivity} from {@code fragment} with request code
         * {@link #CROP_IMAGE_ACTIVITY_REQUEST_CODE}; the result arrives in the fragment's
         * onActivityResult.
         */
        @SuppressWarnings("deprecation") // the app receives the result in Fragment.onActivityResult
        public void start(Context context, Fragment fragment) {
            Intent intent = new Intent(context, CropImageActivity.class);
            intent.putExtra(EXTRA_SOURCE_URI, source);
            intent.putExtra(EXTRA_CROP_SHAPE, cropShape.name());
            intent.putExtra(EXTRA_ASPECT_X, aspectX);
            intent.putExtra(EXTRA_ASPECT_Y, aspectY);
            fragment.startActivityForResult(intent, CROP_IMAGE_ACTIVITY_REQUEST_CODE);
        }
    }

    /** The outcome of a crop: the cropped image's uri, or the error. */
    public static final class ActivityResult {
        private final Uri uri;
        private final Exception error;

        ActivityResult(Uri uri, Exception error) {
            this.uri = uri;
            this.error = error;
        }

        /** file:// uri of the cropped image in the cache dir; null when cropping failed. */
        public Uri getUri() {
            return uri;
        }

        /** Alias of {@link #getUri()} (the obfuscated name some call sites use). */
        public Uri n() {
            return getUri();
        }

        /** The failure; null only when {@link #getUri()} is non-null. */
        public Exception getError() {
            return error;
        }
    }
}
