/*
 * Returns the context's primary locale, reading the locale list on Android N and later and the
 * single legacy `locale` field before that.
 */
package com.app.perfectpicks.util2

import android.content.Context
import android.os.Build

import java.util.Locale

object LocaleUtils {
    fun getCurrentLocale(context: Context): Locale {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            context.resources.configuration.locales[0]
        } else {
            context.resources.configuration.locale
        }
    }
}
