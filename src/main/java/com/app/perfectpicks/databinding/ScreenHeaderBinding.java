/*
 * Abstract data-binding base for a header layout: it keeps six views as public final fields, holds
 * title, left icon and background values for subclasses, and declares setters for the icon,
 * background drawable and title.
 */
package com.app.perfectpicks.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ScreenHeaderBinding extends ViewDataBinding {

    public final androidx.appcompat.widget.AppCompatImageView iconView;

    public final androidx.appcompat.widget.AppCompatImageView backgroundIconView;

    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public final android.widget.LinearLayout iconLayout;

    public final android.widget.LinearLayout backgroundIconLayout;

    public final com.google.android.material.textview.MaterialTextView titleText;

    protected java.lang.String mTitle;
    protected android.graphics.drawable.Drawable mLeftIcon;
    protected android.graphics.drawable.Drawable mBackground;
    /**
     * Parameters are stored in order under different names: mBackIcon becomes iconView,
     * mToolbarIcon backgroundIconView, mToolbarLayout rootLayout, mTitleLayout iconLayout,
     * mContentLayout backgroundIconLayout, mSubtitleText titleText.
     */
    protected ScreenHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView mBackIcon
        , androidx.appcompat.widget.AppCompatImageView mToolbarIcon
        , androidx.constraintlayout.widget.ConstraintLayout mToolbarLayout
        , android.widget.LinearLayout mTitleLayout
        , android.widget.LinearLayout mContentLayout
        , com.google.android.material.textview.MaterialTextView mSubtitleText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = mBackIcon;
        this.backgroundIconView = mToolbarIcon;
        this.rootLayout = mToolbarLayout;
        this.iconLayout = mTitleLayout;
        this.backgroundIconLayout = mContentLayout;
        this.titleText = mSubtitleText;
    }

    /**
     * Implementations receive the value to show; their binding logic is defined by the concrete
     * subclass.
     */
    public abstract void setIcon(android.graphics.drawable.Drawable Icon);
    public abstract void setBackgroundDrawable(android.graphics.drawable.Drawable BackgroundDrawable);
    public abstract void setTitle(java.lang.String Title);
}
