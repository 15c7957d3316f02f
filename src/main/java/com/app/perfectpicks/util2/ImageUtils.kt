/*
 * Helpers for showing, capturing and sharing images. `captureViewToBitmap` asynchronously copies a
 * view's on-screen pixels from its window. `captureViewToUri` draws a view into a bitmap, places
 * it over an optional background and passes the result to `saveBitmapForSharing`. That function
 * writes a PNG to the app's external Pictures directory and returns a `FileProvider` content URI,
 * which is what `shareImage` expects. `loadImage` picks one Glide source in a fixed priority
 * order, with a shared placeholder.
 */
package com.app.perfectpicks.util2

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Environment
import android.os.Handler
import android.view.PixelCopy
import android.view.View
import android.view.Window
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.Toast

import androidx.core.app.ShareCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider

import com.app.PerfectPicks.R
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions

import java.io.File
import java.io.FileOutputStream

/**
 * The view must already be laid out with a non-zero size, because `createBitmap` rejects zero
 * dimensions. The result arrives later through `callback`, not as a return value.
 */
fun captureViewToBitmap(view: View, activity: Activity, callback: (Bitmap) -> Unit) {
    val window: Window? = activity.window
    // With no window, nothing is copied and `callback` is never invoked.
    if (window != null) {
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        val locationOfViewInWindow = IntArray(2)
        // `getLocationInWindow` gives window-relative coordinates, which is the space
        // `PixelCopy`'s source rect uses. For example, a 400×200 view at (20, 300) copies
        // `Rect(20, 300, 420, 500)`.
        view.getLocationInWindow(locationOfViewInWindow)

        try {
            // `Handler()` binds to the calling thread's Looper, so this must be called from a
            // Looper thread such as the main thread, and the callback runs there.
            PixelCopy.request(
                window,
                Rect(
                    locationOfViewInWindow[0], locationOfViewInWindow[1],
                    locationOfViewInWindow[0] + view.width, locationOfViewInWindow[1] + view.height
                ),
                bitmap,
                { copyResult ->
                    if (copyResult == PixelCopy.SUCCESS) {
                        // Only `SUCCESS` reaches the caller; any other copy result drops the
                        // bitmap silently.
                        callback(bitmap)
                    }
                },
                Handler()
            )
        } catch (e: IllegalArgumentException) {
            // The exception is printed and the callback is never called, so callers cannot tell
            // this apart from a failed copy.
            e.printStackTrace()
        }
    }
}

/**
 * Source priority is `imageDrawable`, then `drawableRes`, then `imageUrl`; later arguments are
 * ignored once an earlier one is non-null. The same placeholder is shown while loading and on
 * error.
 */
fun loadImage(
    iv: ImageView,
    imageUrl: String? = null,
    progressBar: ProgressBar? = null,
    placeholder: Drawable?,
    isCircle: Boolean = false,
    isRounded: Boolean = false,
    drawableRes: Int? = null,
    imageDrawable: Drawable? = null,
) {
    var placeholder: Drawable? = placeholder
    // A null placeholder falls back to `R.drawable.ic_placeholder`.
    if (placeholder == null) placeholder =
        ContextCompat.getDrawable(iv.context, R.drawable.ic_placeholder)

    var requestOptions: RequestOptions = RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)
        .override(iv.measuredWidth, iv.measuredHeight)
    // `isCircle` replaces the options object entirely, so circular images lose the
    // `DiskCacheStrategy.ALL` setting and the size override set just above.
    if (isCircle) requestOptions = RequestOptions.circleCropTransform()

    if (imageDrawable != null) {
        Glide.with(iv.context)
            .load(imageDrawable)
            .apply(requestOptions)
            .placeholder(placeholder)
            .error(placeholder)
            .into(iv)
    } else if (drawableRes != null) {
        Glide.with(iv.context)
            .load(drawableRes)
            .apply(requestOptions)
            .placeholder(placeholder)
            .error(placeholder)
            .into(iv)
    } else if (imageUrl.isNullOrEmpty()) {
        // A null or empty URL loads the placeholder itself as the image, with no separate error
        // drawable.
        Glide.with(iv.context)
            .load(placeholder)
            .apply(requestOptions)
            .into(iv)
    } else {

        // Local URIs are parsed, local paths are loaded as files, anything else as given
        val imageUri = if (imageUrl.startsWith("content://") || imageUrl.startsWith("file://")) {
            Uri.parse(imageUrl)
        } else if (imageUrl.startsWith("/data")) {
            val imageFile = File(imageUrl.toString())
            imageFile
        } else {
            imageUrl
        }

        Glide.with(iv.context)
            .load(imageUri)
            .placeholder(placeholder)
            .apply(requestOptions)
            .error(placeholder)
            .into(iv)
    }
}

/**
 * A null URI shows a toast instead of opening the share sheet.
 */
fun shareImage(uri: Uri?, message : String, context: Activity){
    if (uri != null) {
        // `FLAG_GRANT_READ_URI_PERMISSION` lets the chosen app read the `FileProvider` URI
        // produced by `saveBitmapForSharing`.
        val intent = ShareCompat.IntentBuilder.from(context)
            .setStream(uri)
            .setText(message)
            .setType("image/*")
            .intent.apply { addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION) }
        context.startActivity(Intent.createChooser(intent, "Share Image"))
    } else {
        Toast.makeText(context, "something went wrong", Toast.LENGTH_SHORT).show()
    }

}

/**
 * Returns null for a null bitmap or if any step throws. The millisecond timestamp in the file name
 * keeps successive shares from overwriting each other.
 */
fun saveBitmapForSharing(context: Context, bitmap: Bitmap?): Uri? {
    return bitmap?.let {
        try {
            val file = File(
                context.getExternalFilesDir(Environment.DIRECTORY_PICTURES),
                "share_image_${System.currentTimeMillis()}.png"
            )
            val fileOutputStream = FileOutputStream(file)
            // PNG is lossless, so the quality value 90 does not affect the output.
            it.compress(Bitmap.CompressFormat.PNG, 90, fileOutputStream)
            fileOutputStream.flush()
            // The stream is flushed and closed before the URI is built, so the file is complete
            // when another app opens it.
            fileOutputStream.close()

            // Generate a URI for sharing
            return FileProvider.getUriForFile(context, context.applicationContext.packageName + ".fileprovider", file)
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
    }
}

/**
 * Draws the source view into a bitmap and places it as a `FIT_CENTER` image inside a new
 * off-screen `FrameLayout` carrying the optional background. That layout is sized to the source
 * view's measured size, and its drawing cache is saved as a shareable PNG.
 */
fun captureViewToUri(context: Context, frameLayout: View, backgroundRes: Int? = null): Uri? {
    frameLayout.isDrawingCacheEnabled = true
    frameLayout.buildDrawingCache()
    val bitmap = Bitmap.createBitmap(frameLayout.width, frameLayout.height, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    // `draw` renders the view and its children, including its own background, but nothing from its
    // parent.
    frameLayout.draw(canvas)

    // Create a new FrameLayout to set the background resource
    val mainLayout = FrameLayout(context)
    mainLayout.isDrawingCacheEnabled = true
    if (backgroundRes != null)
        mainLayout.setBackgroundResource(backgroundRes)

    // Create an ImageView to display the dynamic bitmap
    val imageView = ImageView(context)
    imageView.setImageBitmap(bitmap)
    imageView.scaleType = ImageView.ScaleType.FIT_CENTER

    // Add the ImageView to the main layout
    mainLayout.addView(imageView)

    // Measure and lay out the main layout to apply the background
    mainLayout.measure(
        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
    )
    // The combined image takes the source view's measured width and height, so the output has the
    // same pixel size as the view being captured.
    mainLayout.layout(0, 0, frameLayout.measuredWidth, frameLayout.measuredHeight)
    // Capture the combined view (background + dynamic bitmap)
    mainLayout.buildDrawingCache()
    // If this cache is null, `saveBitmapForSharing` returns null and so does this function.
    val combinedBitmap = mainLayout.drawingCache
    val uri = saveBitmapForSharing(context, combinedBitmap)
    // Clean up
    frameLayout.destroyDrawingCache()

    return uri
}
