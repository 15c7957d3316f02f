/*
 * Null-tolerant string checks (blank, email, minimum password length), a date shortcut on Long,
 * and bolding of phrases within a TextView's text. The three isNotBlank forms all end in
 * isNullOrBlank. The JvmName annotations keep the extension function and the property getter from
 * taking the same static signature as the top-level isNotBlank(String?).
 */
package com.app.perfectpicks.util2

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.util.Patterns
import android.widget.TextView

@JvmName("isNotBlankReceiver")
fun String?.isNotBlank(): Boolean = !isNullOrBlank()

fun isNotBlank(text: String?): Boolean = text.isNotBlank()

@get:JvmName("isNotBlankProperty")
val String?.isNotBlank: Boolean get() = isNotBlank()

fun String?.isEmailValid(): Boolean = !isNullOrBlank() && Patterns.EMAIL_ADDRESS.matcher(this).matches()

/** A password has at least 8 characters. */
fun String?.isPasswordValid(): Boolean = this != null && length >= 8

fun Long.formatDate(datePattern: String): String = formatDate(this, datePattern)

/** Sets every occurrence of the given phrases in the view's text in bold, matching letter case unless ignoreCase. */
fun TextView.highlightSubStrings(subStrings: List<String>, ignoreCase: Boolean) {
    // Spans go on a copy of the current text, and the view receives it only once every phrase is
    // marked.
    val spannable = SpannableString(text)
    // Empty phrases are dropped: an empty needle matches at every index, and start + 0 would never
    // advance the loop.
    for (sub in subStrings.filter { it.isNotEmpty() }) {
        var start = text.indexOf(sub, 0, ignoreCase)
        while (start >= 0) {
            spannable.setSpan(StyleSpan(Typeface.BOLD), start, start + sub.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            // The next search starts after the end of this match, so overlaps are skipped: "aa" in
            // "aaa" bolds only the first two letters.
            start = text.indexOf(sub, start + sub.length, ignoreCase)
        }
    }
    text = spannable
}
