package com.app.perfectpicks.util2

import android.util.Patterns

@JvmName("isNotBlankReceiver")
fun String?.isNotBlank(): Boolean = !isNullOrBlank()

fun isNotBlank(text: String?): Boolean = text.isNotBlank()

@get:JvmName("isNotBlankProperty")
val String?.isNotBlank: Boolean get() = isNotBlank()

fun String?.isEmailValid(): Boolean = !isNullOrBlank() && Patterns.EMAIL_ADDRESS.matcher(this).matches()

/** A password has at least 8 characters. */
fun String?.isPasswordValid(): Boolean = this != null && length >= 8

fun Long.formatDate(datePattern: String): String = formatDate(this, datePattern)
