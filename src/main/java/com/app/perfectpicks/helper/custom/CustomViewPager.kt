package com.app.perfectpicks.helper.custom

import android.content.Context
import android.util.AttributeSet
import androidx.viewpager.widget.ViewPager

/** The pager the tab screens use in their layouts. */
class CustomViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ViewPager(context, attrs)
