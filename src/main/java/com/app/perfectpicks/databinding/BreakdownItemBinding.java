/*
 * Holds the views of a breakdown row so callers can reach them without looking them up. The
 * constructor receives views that have already been located and keeps them in public final fields:
 * an icon, a ConstraintLayout container and four text views. mModel is the slot for the
 * BreakDownModel the row shows, and a concrete subclass fills it and pushes its values into these
 * views.
 */
package com.app.perfectpicks.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.app.perfectpicks.model.BreakDownModel;
import com.google.android.material.textview.MaterialTextView;

public abstract class BreakdownItemBinding extends ViewDataBinding {

    /**
     * No code here reads or writes this field, so it only matters once a subclass assigns it and
     * binds it.
     */
    protected BreakDownModel mModel;

    public final ImageView icon;
    public final ConstraintLayout container;
    public final MaterialTextView titleView;
    public final MaterialTextView valueView;
    public final MaterialTextView subtitleView;
    public final MaterialTextView detailView;

    protected BreakdownItemBinding(Object bindingComponent, View root,
                                   int localFieldCount, ImageView icon,
                                   ConstraintLayout container,
                                   MaterialTextView titleView,
                                   MaterialTextView valueView,
                                   MaterialTextView subtitleView,
                                   MaterialTextView detailView) {
        // The base constructor runs first. localFieldCount tells ViewDataBinding how many
        // observable fields a subclass may register for change tracking.
        super(bindingComponent, root, localFieldCount);
        this.icon = icon;
        this.container = container;
        this.titleView = titleView;
        this.valueView = valueView;
        this.subtitleView = subtitleView;
        this.detailView = detailView;
    }
}
