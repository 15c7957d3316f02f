package com.app.perfectpicks.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ScreenHeaderBinding extends ViewDataBinding {

    public final androidx.appcompat.widget.AppCompatImageView mBackIcon;

    public final androidx.appcompat.widget.AppCompatImageView mToolbarIcon;

    public final androidx.constraintlayout.widget.ConstraintLayout mToolbarLayout;

    public final android.widget.LinearLayout mTitleLayout;

    public final android.widget.LinearLayout mContentLayout;

    public final com.google.android.material.textview.MaterialTextView mSubtitleText;

    protected java.lang.String mTitle;
    protected android.graphics.drawable.Drawable mLeftIcon;
    protected android.graphics.drawable.Drawable mBackground;
    protected ScreenHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView mBackIcon
        , androidx.appcompat.widget.AppCompatImageView mToolbarIcon
        , androidx.constraintlayout.widget.ConstraintLayout mToolbarLayout
        , android.widget.LinearLayout mTitleLayout
        , android.widget.LinearLayout mContentLayout
        , com.google.android.material.textview.MaterialTextView mSubtitleText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mBackIcon = mBackIcon;
        this.mToolbarIcon = mToolbarIcon;
        this.mToolbarLayout = mToolbarLayout;
        this.mTitleLayout = mTitleLayout;
        this.mContentLayout = mContentLayout;
        this.mSubtitleText = mSubtitleText;
    }

    public abstract void setIcon(android.graphics.drawable.Drawable Icon);
    public abstract void setBackgroundDrawable(android.graphics.drawable.Drawable BackgroundDrawable);
    public abstract void setTitle(java.lang.String Title);
}
