// Stand-in for the EasyImage library (pl.aprilapps.easyphotopicker), which isn't served by any
// registry here. Written from the app's call sites only.
package pl.aprilapps.easyphotopicker;

import java.io.File;

/** A picked image, copied into the app's cache dir. */
public final class MediaFile {
    private final File file;

    MediaFile(File file) {
        this.file = file;
    }

    /** The local copy of the picked image (Kotlin: {@code .file}). */
    public File getFile() {
        return file;
    }
}
