package com.app.perfectpicks.util2

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.inputmethod.InputMethodManager
import com.app.perfectpicks.helper.permissionutil.PermissionRequest
import com.app.perfectpicks.helper.permissionutil.PermissionRequester
import com.app.perfectpicks.localization.StringResources

/** What the screens hand to other apps and to the system: keyboard, permissions, clipboard, mail, store, share. */
object IntentHelper {
    private const val PERMISSION_REQUEST_CODE = 123

    fun hideKeyboard(activity: Activity) {
        val view = activity.currentFocus ?: activity.window?.decorView ?: return
        (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .hideSoftInputFromWindow(view.windowToken, 0)
    }

    /** Asks for the permissions (once request is called), unless all are granted already. */
    fun createPermissionRequest(context: Context, permissions: Array<String>): PermissionRequest =
        PermissionRequester(context, permissions, PERMISSION_REQUEST_CODE)

    fun copyToClipboard(context: Context, text: String, label: String) {
        (context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)
            .setPrimaryClip(ClipData.newPlainText(label, text))
    }

    /** Opens the app's page in the store app, or in the browser when there is no store app. */
    fun rateApp(activity: Activity) {
        val id = activity.packageName
        try {
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$id")))
        } catch (e: ActivityNotFoundException) {
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(storeUrl(id))))
        }
    }

    fun sendEmail(activity: Activity, recipients: Array<String>, subject: String) {
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
            .putExtra(Intent.EXTRA_EMAIL, recipients)
            .putExtra(Intent.EXTRA_SUBJECT, subject)
        activity.startActivity(Intent.createChooser(intent, null))
    }

    /** Shares the invitation text with the user's referral code and the app's store link. */
    fun shareAppWithReward(activity: Activity, referralCode: String) {
        val text = "${StringResources.resolveString("k_profile_share")} $referralCode\n${storeUrl(activity.packageName)}"
        val intent = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
        activity.startActivity(Intent.createChooser(intent, null))
    }

    private fun storeUrl(id: String) = "https://play.google.com/store/apps/details?id=$id"
}
