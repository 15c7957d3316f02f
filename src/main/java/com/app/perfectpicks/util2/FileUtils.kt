package com.app.perfectpicks.util2

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import java.io.File

/** Turns the picker's and cropper's image URIs into file paths the upload code can read. */
object FileUtils {
    /**
     * A file URI gives its own path; a content URI is copied into the cache directory, under its
     * display name, and that copy's path is returned. Null when there is nothing to read.
     */
    fun getPath(context: Context, uri: Uri?): String? {
        if (uri == null) return null
        if (uri.scheme == null || uri.scheme == ContentResolver.SCHEME_FILE) return uri.path
        val resolver = context.contentResolver
        val name = resolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use { cursor ->
            if (cursor.moveToFirst()) cursor.getString(0) else null
        }?.substringAfterLast('/')?.takeUnless { it.isEmpty() || it == "." || it == ".." }
            ?: "picked_${System.currentTimeMillis()}"
        val copy = File(context.cacheDir, name)
        val input = resolver.openInputStream(uri) ?: return null
        input.use { source -> copy.outputStream().use { source.copyTo(it) } }
        return copy.path
    }
}
