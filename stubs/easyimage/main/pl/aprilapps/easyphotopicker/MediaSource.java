// Stand-in for the EasyImage library (pl.aprilapps.easyphotopicker), which isn't served by any
// registry here. Written from the app's call sites only.
package pl.aprilapps.easyphotopicker;

/** Where a picked file came from. The stand-in only opens the system chooser. */
public enum MediaSource {
    CHOOSER
}
