/*
 * Declares an icon view, title and subtitle text views, a container and a panel for a titled row.
 * It also declares nullable icon, title and subtitle values that a subclass fills through the
 * three abstract setters. The constructor stores its view arguments by position into the public
 * final fields.
 */
package com.app.perfectpicks.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class ImageTitleBinding extends ViewDataBinding {
    @NonNull

    public final androidx.appcompat.widget.AppCompatImageView iconView;

    @NonNull
    public final MaterialTextView titleView;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final LinearLayout panel;

    @NonNull

    public final MaterialTextView subtitleView;

    /**
     * Nullable, matching the setter signatures, so the setters can store a missing icon, title or
     * subtitle.
     */
    @Nullable
    protected Drawable mIcon;

    @Nullable
    protected String mTitle;

    @Nullable
    protected String mSubtitle;

    protected ImageTitleBinding(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.appcompat.widget.AppCompatImageView iconView
            , MaterialTextView titleView
            , ConstraintLayout container
            , LinearLayout panel
            , LinearLayout panelVertical
            , MaterialTextView subtitleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.titleView = titleView;
        this.container = container;
        this.panel = panel;

        this.subtitleView = subtitleView;
    }

    public abstract void setIcon(@Nullable Drawable icon);
    public abstract void setTitle(@Nullable String title);
    public abstract void setSubtitle(@Nullable String subtitle);
}
