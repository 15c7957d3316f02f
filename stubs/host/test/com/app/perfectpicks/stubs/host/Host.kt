package com.app.perfectpicks.stubs.host

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.os.Looper
import android.os.Message
import android.os.Messenger
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.app.PerfectPicks.R
import com.app.perfectpicks.stubs.FakeAndroidKeyStore
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.internal.DefaultsXmlParser
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

/**
 * Robolectric stands in for the phone that hosts this app: this object does the host's part and no
 * more. It installs the key store the device would have, points the app's API setting at a server,
 * launches the manifest's launcher activity as a launcher would, lets the main looper run, and reads
 * back what the screen shows.
 */
object Host {

    fun installDeviceParts() {
        FakeAndroidKeyStore.install()
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "device-1")
        installPlayServices()
    }

    /**
     * The part of Google Play services that hands an app its push token: a package that holds the
     * send permission and answers each token request broadcast on the requester's messenger with
     * a token of its own making for that app instance.
     */
    private fun installPlayServices() {
        val app = RuntimeEnvironment.getApplication()
        val gms = "com.google.android.gms"
        val request = "com.google.iid.TOKEN_REQUEST"
        val pm = shadowOf(app.packageManager)
        pm.installPackage(PackageInfo().apply {
            packageName = gms
            applicationInfo = ApplicationInfo().apply { packageName = gms }
            @Suppress("DEPRECATION")
            versionCode = 11_000_000 // answers by broadcast, as Play services before 12.0 did
            requestedPermissions = arrayOf("com.google.android.c2dm.permission.SEND")
            requestedPermissionsFlags = intArrayOf(PackageInfo.REQUESTED_PERMISSION_GRANTED)
        })
        val receiver = ComponentName(gms, "$gms.iid.TokenRequests")
        pm.addReceiverIfNotPresent(receiver)
        pm.addIntentFilterForReceiver(receiver, IntentFilter(request))
        app.registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                val messenger = intent.getParcelableExtra<Messenger>("google.messenger") ?: return
                val token = "push-" + Integer.toHexString("${intent.getStringExtra("appid")}:${intent.getStringExtra("sender")}".hashCode())
                messenger.send(Message.obtain().apply {
                    obj = Intent("com.google.android.c2dm.intent.REGISTRATION")
                        .putExtra("registration_id", intent.getStringExtra("kid") + token)
                })
            }
        }, IntentFilter(request))
    }

    /**
     * Sets Remote Config's api_prod_domain, over the in-app defaults, to [baseUrl], and
     * config_version_url to the config file there.
     */
    fun pointApiAt(baseUrl: String) {
        val config = FirebaseRemoteConfig.getInstance()
        val domain = baseUrl.trimEnd('/')
        val defaults = DefaultsXmlParser.getDefaultsFromXml(RuntimeEnvironment.getApplication(), R.xml.remote_config_defaults)
        // the app loads its own defaults at its start, on Firebase's threads: set ours again until
        // theirs can no longer land over it
        repeat(5) {
            config.setDefaultsAsync(defaults + ("api_prod_domain" to domain) + ("config_version_url" to "$domain/config_version.json"))
            if (runLooperUntil(3_000) { config.getString("api_prod_domain") == domain }) {
                runLooperUntil(300) { false }
                if (config.getString("api_prod_domain") == domain) return
            }
        }
        error("api_prod_domain not set")
    }

    /** Launches the activity the manifest names for the launcher. */
    fun launch(): Activity {
        val app = RuntimeEnvironment.getApplication()
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /**
     * Runs the main looper in steps of 10 ms of its clock, each with 10 ms of real time for the
     * other threads, until [done] or [timeoutMs] of the app's time has passed; says whether [done]
     * came true. Counting the app's time, a slow machine waits as long in it as a fast one.
     */
    fun runLooperUntil(timeoutMs: Long = 10_000, done: () -> Boolean): Boolean {
        var waited = 0L
        while (!done() && waited < timeoutMs) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            Thread.sleep(10)
            waited += 10
        }
        return done()
    }

    /**
     * Runs the looper as [runLooperUntil] does, drawing [activity]'s window before each look as a
     * display draws its frames: pagers only finish their scroll on drawn frames.
     */
    fun drawUntil(activity: Activity, timeoutMs: Long = 10_000, done: () -> Boolean = { false }): Boolean {
        val root = activity.window.decorView
        val canvas = Canvas(Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888))
        return runLooperUntil(timeoutMs) { root.draw(canvas); done() }
    }

    /** The texts a person sees on [activity], top to bottom. */
    fun visibleTexts(activity: Activity): List<String> {
        val found = mutableListOf<Pair<Rect, String>>()
        fun walk(view: View) {
            val rect = Rect()
            if (view is TextView && view.isShown && view.text.isNotBlank() && view.getGlobalVisibleRect(rect)) {
                found += rect to view.text.toString()
            }
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        walk(activity.window.decorView)
        return found.sortedWith(compareBy({ it.first.top }, { it.first.left })).map { it.second }
    }

    /** Draws [activity]'s window into a PNG at [file]. */
    fun screenshot(activity: Activity, file: File): File {
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }
}
