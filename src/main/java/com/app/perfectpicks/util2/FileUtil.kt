/*
 * Reads a bundled JSON asset as UTF-8 text and maps it with Gson onto the country code list model;
 * getCountryListObject calls readAssetFile and then deserializes the result. Both are suspend
 * functions and must be called from a coroutine.
 */
package com.app.perfectpicks.util2

import android.content.Context
import android.util.Log
import com.app.perfectpicks.model.CountryCodeListModel
import com.google.gson.Gson
import org.json.JSONException
import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

object FileUtil {
    /**
     * Only JSONException is caught here, so any other exception from reading or deserializing
     * reaches the caller.
     */
    suspend fun getCountryListObject(context: Context): CountryCodeListModel? {
        return try {
            val json = readAssetFile(context, "countryCode.json")
            Gson().fromJson(json, CountryCodeListModel::class.java) as CountryCodeListModel
        } catch (e: JSONException) {
            e.printStackTrace()
            null
        }
    }

    /**
     * The suspendCoroutine block runs at once on the calling thread, so the file is read on
     * whatever thread the caller uses. The buffer is sized from available() and filled by one
     * read. An IOException leaves json null, and the !! then throws out of this call instead of
     * resuming.
     */
    suspend fun readAssetFile(context: Context, fileName: String): String {
        val thread: Thread = Thread.currentThread()
        Log.e("Thread", thread.name)
        return suspendCoroutine { continuation ->
            val json: String? = try {
                val inputStream = context.assets.open(fileName)
                val size = inputStream.available()
                val buffer = ByteArray(size)
                inputStream.read(buffer)
                inputStream.close()
                String(buffer, Charsets.UTF_8)
            } catch (e: IOException) {
                e.printStackTrace()
                null
            }
            continuation.resume(json!!)
        }
    }
}
