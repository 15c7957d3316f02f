// Stand-in for the EasyImage library (pl.aprilapps.easyphotopicker), which isn't served by any
// registry here. Written from the app's call sites only.
package pl.aprilapps.easyphotopicker;

import android.app.Activity;
import android.content.Intent;
import android.content.Context;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import androidx.fragment.app.Fragment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Image picker: {@link #openChooser(Fragment)} starts an ACTION_GET_CONTENT (image/*) chooser for
 * result; {@link #handleActivityResult} copies the picked image into the cache dir and reports it
 * through {@link Callbacks}. Results with other request codes are ignored.
 */
public final class EasyImage {

    /** Request code of the chooser started by {@link #openChooser(Fragment)}. */
    static final int REQUEST_PICK_IMAGE = 5401;

    private EasyImage() {
    }

    /** Receives the outcome of a pick. */
    public interface Callbacks {
        void onMediaFilesPicked(MediaFile[] imageFiles, MediaSource source);

        void onImagePickerError(Throwable error, MediaSource source);

        void onCanceled(MediaSource source);
    }

    /** Builds a picker. The stand-in needs no context or options; both are accepted and unused. */
    public static final class Builder {

        public Builder(Context context) {
        }

        /**
         * Accepted and ignored: the stand-in never takes camera photos, so there is nothing to
         * copy to the public gallery (the app passes false anyway).
         */
        public Builder setCopyImagesToPublicGalleryFolder(boolean copy) {
            return this;
        }

        /** Alias of {@link #setCopyImagesToPublicGalleryFolder(boolean)} (obfuscated name). */
        public Builder a(boolean copy) {
            return setCopyImagesToPublicGalleryFolder(copy);
        }

        public EasyImage build() {
            return new EasyImage();
        }
    }

    /** Opens the system chooser for an image; the result arrives in the fragment's onActivityResult. */
    @SuppressWarnings("deprecation") // the app receives the result in Fragment.onActivityResult
    public void openChooser(Fragment fragment) {
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
        pick.setType("image/*");
        pick.addCategory(Intent.CATEGORY_OPENABLE);
        fragment.startActivityForResult(Intent.createChooser(pick, null), REQUEST_PICK_IMAGE);
    }

    /** Alias of {@link #openChooser(Fragment)} (obfuscated name). */
    public void i(Fragment fragment) {
        openChooser(fragment);
    }

    /**
     * Handles the chooser's result; any other request code is ignored. RESULT_OK with a data uri:
     * the content is copied into the cache dir and passed to onMediaFilesPicked. RESULT_CANCELED:
     * onCanceled. Anything else (no uri, a failed copy, another result code): onImagePickerError.
     */
    public void handleActivityResult(int requestCode, int resultCode, Intent data, Activity activity,
                                     Callbacks callbacks) {
        if (requestCode != REQUEST_PICK_IMAGE) {
            return;
        }
        MediaSource source = MediaSource.CHOOSER;
        if (resultCode == Activity.RESULT_CANCELED) {
            callbacks.onCanceled(source);
            return;
        }
        if (resultCode != Activity.RESULT_OK) {
            callbacks.onImagePickerError(new IllegalStateException("Picker returned result code " + resultCode), source);
            return;
        }
        Uri uri = data == null ? null : data.getData();
        if (uri == null) {
            callbacks.onImagePickerError(new IllegalStateException("Picker returned no image uri"), source);
            return;
        }
        File copy;
        try {
            copy = copyToCache(activity, uri);
        } catch (IOException | RuntimeException e) { // RuntimeException: e.g. SecurityException
            callbacks.onImagePickerError(e, source);
            return;
        }
        callbacks.onMediaFilesPicked(new MediaFile[] {new MediaFile(copy)}, source);
    }

    private static File copyToCache(Activity activity, Uri uri) throws IOException {
        String mime = activity.getContentResolver().getType(uri);
        String ext = mime == null ? null : MimeTypeMap.getSingleton().getExtensionFromMimeType(mime);
        File dir = new File(activity.getCacheDir(), "EasyImage");
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("Cannot create " + dir);
        }
        File file = File.createTempFile("picked_", "." + (ext != null ? ext : "jpg"), dir);
        try (InputStream in = activity.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            if (in == null) {
                throw new IOException("Cannot open " + uri);
            }
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) != -1; ) {
                out.write(buf, 0, n);
            }
        } catch (IOException | RuntimeException e) {
            file.delete();
            throw e;
        }
        return file;
    }
}
