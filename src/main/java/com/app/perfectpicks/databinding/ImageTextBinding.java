/*
 * Declares the views of a row with an optional image at each end, a title and a subtitle, plus
 * four abstract setters for a concrete binding to turn into view state. ImageTextBindingImpl is
 * that binding. Each of its setters stores its value in the protected field below and schedules a
 * rebind, and the rebind copies the fields into the views.
 */
package com.app.perfectpicks.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class ImageTextBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView startImage;
    @NonNull
    public final AppCompatImageView endImage;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    @NonNull
    public final LinearLayout startPanel;
    @NonNull
    public final LinearLayout endPanel;
    @NonNull
    public final MaterialTextView titleView;
    @NonNull
    public final MaterialTextView subtitleView;
    /**
     * Read by ImageTextBindingImpl on each rebind; there, a null start or end drawable hides both
     * the matching image and its panel with GONE.
     */
    protected Drawable startDrawable;
    protected String subtitle;
    protected String title;
    protected Drawable endDrawable;

    protected ImageTextBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatImageView startImage
            , AppCompatImageView endImage
            , androidx.constraintlayout.widget.ConstraintLayout container
            , LinearLayout startPanel
            , LinearLayout endPanel
            , MaterialTextView titleView
            , MaterialTextView subtitleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.startImage = startImage;
        this.endImage = endImage;
        this.container = container;
        this.startPanel = startPanel;
        this.endPanel = endPanel;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    /**
     * Each setter accepts null; the two text setters pass null straight through to their text
     * views.
     */
    public abstract void setStartDrawable(@Nullable Drawable startDrawable);
    public abstract void setSubtitle(@Nullable String subtitle);
    public abstract void setTitle(@Nullable String title);
    public abstract void setEndDrawable(@Nullable Drawable endDrawable);
}
