// Stand-in for the Android Image Cropper library (com.theartofdev.edmodo.cropper), which isn't
// served by any registry here. Written from the app's call sites only.
package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.net.Uri;
import android.os.Bundle;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Crops without a UI: decodes the source image, cuts the largest centered rectangle of the
 * requested aspect ratio (oval shape: pixels outside the inscribed ellipse become transparent),
 * writes it to the cache dir and finishes at once with RESULT_OK (result uri) or
 * {@link CropImage#CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE} (error). It must be declared in the
 * app's manifest; since it finishes inside onCreate, {@code @android:style/Theme.NoDisplay} fits.
 */
public class CropImageActivity extends Activity {

    /** Longest side the source is decoded at; larger images are subsampled to bound memory. */
    private static final int MAX_DECODE_SIDE = 2048;

    @Override
    @SuppressWarnings("deprecation") // getParcelableExtra(String): the typed one needs API 33
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent result = new Intent();
        try {
            Intent request = getIntent();
            Uri source = request.getParcelableExtra(CropImage.EXTRA_SOURCE_URI);
            String shapeName = request.getStringExtra(CropImage.EXTRA_CROP_SHAPE);
            CropImageView.CropShape shape = shapeName == null
                    ? CropImageView.CropShape.RECTANGLE : CropImageView.CropShape.valueOf(shapeName);
            int aspectX = request.getIntExtra(CropImage.EXTRA_ASPECT_X, 0);
            int aspectY = request.getIntExtra(CropImage.EXTRA_ASPECT_Y, 0);
            if (source == null) {
                throw new IllegalArgumentException("No source image uri");
            }
            Uri cropped = crop(source, shape, aspectX, aspectY);
            result.putExtra(CropImage.EXTRA_RESULT_URI, cropped);
            setResult(RESULT_OK, result);
        } catch (Exception e) {
            result.putExtra(CropImage.EXTRA_RESULT_ERROR, e);
            setResult(CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE, result);
        } catch (OutOfMemoryError e) {
            result.putExtra(CropImage.EXTRA_RESULT_ERROR, new IOException("Out of memory while cropping", e));
            setResult(CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE, result);
        }
        finish();
    }

    private Uri crop(Uri source, CropImageView.CropShape shape, int aspectX, int aspectY) throws IOException {
        Bitmap src = decode(source);
        int w = src.getWidth();
        int h = src.getHeight();

        // Largest centered rectangle with ratio aspectX:aspectY (whole image when no ratio set).
        int cropW = w;
        int cropH = h;
        if (aspectX > 0 && aspectY > 0) {
            if ((long) w * aspectY > (long) h * aspectX) { // image is wider than the ratio
                cropW = (int) Math.max(1, Math.round((double) h * aspectX / aspectY));
            } else {                                        // image is taller (or exact)
                cropH = (int) Math.max(1, Math.round((double) w * aspectY / aspectX));
            }
            cropW = Math.min(cropW, w);
            cropH = Math.min(cropH, h);
        }
        int left = (w - cropW) / 2;
        int top = (h - cropH) / 2;

        Bitmap out;
        Bitmap.CompressFormat format;
        String ext;
        if (shape == CropImageView.CropShape.OVAL) {
            // A fresh ARGB bitmap is fully transparent; only the ellipse is painted with the source.
            out = Bitmap.createBitmap(cropW, cropH, Bitmap.Config.ARGB_8888);
            BitmapShader shader = new BitmapShader(src, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
            Matrix shift = new Matrix();
            shift.setTranslate(-left, -top);
            shader.setLocalMatrix(shift);
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setShader(shader);
            new Canvas(out).drawOval(new RectF(0, 0, cropW, cropH), paint);
            format = Bitmap.CompressFormat.PNG;
            ext = ".png";
        } else {
            out = Bitmap.createBitmap(src, left, top, cropW, cropH);
            // Keep transparency if the source has any; otherwise JPEG.
            boolean alpha = src.hasAlpha();
            format = alpha ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG;
            ext = alpha ? ".png" : ".jpg";
        }

        File dir = new File(getCacheDir(), "cropped");
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("Cannot create " + dir);
        }
        File file = File.createTempFile("cropped_", ext, dir);
        try (OutputStream os = new FileOutputStream(file)) {
            if (!out.compress(format, 95, os)) {
                throw new IOException("Cannot encode the cropped image");
            }
        }
        return Uri.fromFile(file);
    }

    /** Decodes {@code uri} (file:// or content://), subsampled so no side exceeds MAX_DECODE_SIDE. */
    private Bitmap decode(Uri uri) throws IOException {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        try (InputStream in = open(uri)) {
            BitmapFactory.decodeStream(in, null, bounds);
        }
        int sample = 1;
        while (bounds.outWidth / sample > MAX_DECODE_SIDE || bounds.outHeight / sample > MAX_DECODE_SIDE) {
            sample *= 2;
        }
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inSampleSize = sample;
        Bitmap bitmap;
        try (InputStream in = open(uri)) {
            bitmap = BitmapFactory.decodeStream(in, null, opts);
        }
        if (bitmap == null) {
            throw new IOException("Cannot decode image: " + uri);
        }
        return bitmap;
    }

    private InputStream open(Uri uri) throws IOException {
        InputStream in = getContentResolver().openInputStream(uri);
        if (in == null) {
            throw new IOException("Cannot open " + uri);
        }
        return in;
    }
}
