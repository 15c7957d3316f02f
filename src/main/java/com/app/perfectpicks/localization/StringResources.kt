package com.app.perfectpicks.localization

import android.content.Context
import android.widget.TextView
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/**
 * Every text the app shows, looked up by key in Firebase Remote Config. The in-app defaults
 * (res/xml/remote_config_defaults.xml) answer until a fetched value is activated; a key known to
 * neither resolves to "", which callers test to fall back to their own text.
 */
object StringResources {

    @JvmStatic
    fun resolveString(key: String): String = FirebaseRemoteConfig.getInstance().getString(key)

    /** Fills the value's positional placeholders (%1$s, %2$s …) with [args]. */
    @Suppress("UNUSED_PARAMETER")
    fun getFormattedString(key: String, args: Array<out Any>, isHtml: Boolean): String {
        val value = resolveString(key)
        return if (args.isEmpty()) value else String.format(value, *args)
    }

    fun getString(key: String) = resolveString(key)
    fun get(key: String) = resolveString(key)
    fun getStringForKey(key: String) = resolveString(key)
    fun resolveStringKey(key: String) = resolveString(key)
    fun localized(key: String) = resolveString(key)
    fun localized(key: String, args: Array<out Any>, isHtml: Boolean) = getFormattedString(key, args, isHtml)

    @JvmStatic
    fun getLocalizedString(key: String) = resolveString(key)

    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun getString(context: Context, key: String) = resolveString(key)

    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun getLocalizedString(context: Context, key: String) = resolveString(key)

    @JvmStatic
    fun setTextFromKey(view: TextView, key: String, isHtml: Boolean, args: Array<out Any>?) {
        view.text = getFormattedString(key, args ?: emptyArray(), isHtml)
    }

    @JvmStatic
    fun setLocalizedText(view: TextView, key: String, isHtml: Boolean, args: Array<out Any>?) =
        setTextFromKey(view, key, isHtml, args)
}
