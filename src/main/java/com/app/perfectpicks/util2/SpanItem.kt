package com.app.perfectpicks.util2

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View

enum class SpanStyle { NONE, UNDERLINE }

/** One piece of a text built with toSpannable: its colour, whether it is underlined, and what a tap on it does. */
data class SpanItem(val text: String, val style: SpanStyle, val color: Int, val onClick: (() -> Unit)? = null)

/** Joins the pieces in order. Tappable pieces need LinkMovementMethod on their TextView. */
fun List<SpanItem>.toSpannable(): Spanned {
    val builder = SpannableStringBuilder()
    for (item in this) {
        val start = builder.length
        builder.append(item.text)
        val end = builder.length
        builder.setSpan(ForegroundColorSpan(item.color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        if (item.onClick != null || item.style == SpanStyle.UNDERLINE) {
            builder.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    item.onClick?.invoke()
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.color = item.color
                    ds.isUnderlineText = item.style == SpanStyle.UNDERLINE
                }
            }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }
    return builder
}
