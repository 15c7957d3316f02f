package com.app.perfectpicks.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class ProfileHeaderBinding4 extends ViewDataBinding {

    @Nullable
    public final ConstraintLayout titleRootLayout;
    @Nullable
    public final AppCompatImageView iconRight;
    @Nullable
    public final AppCompatImageView iconLeft;
    @Nullable
    public final LinearLayout sidePanel;
    @Nullable
    public final LinearLayout nameLayout;
    // views
    @Nullable
    public final MaterialTextView profileName;
    // variables
    protected Drawable mRightIcon;
    protected Drawable mLeftIcon;
    protected String mTitle;
    /**
     * Parameter order differs from field order. Assignment goes by name, but callers must pass
     * views in this parameter order.
     */
    protected ProfileHeaderBinding4(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView iconRight
        , AppCompatImageView iconLeft
        , ConstraintLayout titleRootLayout
        , LinearLayout sidePanel
        , LinearLayout nameLayout
        , MaterialTextView profileName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconRight = iconRight;
        this.iconLeft = iconLeft;
        this.titleRootLayout = titleRootLayout;
        this.sidePanel = sidePanel;
        this.nameLayout = nameLayout;
        this.profileName = profileName;
    }
}
