// Stand-in for the Android Image Cropper library (com.theartofdev.edmodo.cropper), which isn't
// served by any registry here. Written from the app's call sites only.
package com.theartofdev.edmodo.cropper;

/**
 * Holds the two option enums the app passes to {@link CropImage.ActivityBuilder}. The stand-in
 * has no crop view, so this class is never instantiated.
 */
public final class CropImageView {

    private CropImageView() {
    }

    /** Guideline display. The stand-in crops without a UI, so this is accepted and ignored. */
    public enum Guidelines {
        OFF
    }

    /** Shape of the cropped image. OVAL leaves the pixels outside the ellipse transparent. */
    public enum CropShape {
        RECTANGLE,
        OVAL
    }
}
