/*
 * Sizes a Material check box to its box drawable alone, with no label text and no padding.
 */
package com.app.perfectpicks.helper.custom

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.checkbox.MaterialCheckBox

/** A check box that shows only its box: no text and no room kept for one. */
class CheckBoxWithoutText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = com.google.android.material.R.attr.checkboxStyle
) : MaterialCheckBox(context, attrs, defStyleAttr) {

    init {
        text = null
        setPadding(0, 0, 0, 0)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val box = buttonDrawable
        if (box == null) return super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // resolveSize keeps the drawable's intrinsic size unless the parent's spec limits or fixes
        // it; for example, a 24×24 box under an AT_MOST 100 spec measures 24×24. Without a
        // drawable, the normal measuring applies.
        setMeasuredDimension(
            resolveSize(box.intrinsicWidth, widthMeasureSpec),
            resolveSize(box.intrinsicHeight, heightMeasureSpec)
        )
    }
}
