/*
 * Abstract binding base for a header layout with left and right icons and a title. It exposes the
 * layouts and views as public final fields and keeps the two icon drawables and the title string
 * as protected variables for a concrete subclass to apply.
 */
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

    /**
     * These view fields are annotated nullable, so code using them should allow for layouts where
     * a view is absent.
     */
    @Nullable
    public final ConstraintLayout rootLayout;
    @Nullable
    public final AppCompatImageView leftIcon;
    @Nullable
    public final AppCompatImageView rightIcon;
    @Nullable
    public final LinearLayout firstLayout;
    @Nullable
    public final LinearLayout secondLayout;
    // views
    @Nullable
    public final MaterialTextView titleView;
    // variables
    protected Drawable mRightIcon;
    protected Drawable mLeftIcon;
    protected String mTitle;
    protected ProfileHeaderBinding4(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView leftIcon
        , AppCompatImageView rightIcon
        , ConstraintLayout rootLayout
        , LinearLayout firstLayout
        , LinearLayout secondLayout
        , MaterialTextView titleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.rootLayout = rootLayout;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.titleView = titleView;
    }
}
