/*
 * Abstract binding base for a news item row. It exposes the thumbnail and six text views as public
 * final fields and keeps a protected NewsPickModel for a concrete subclass to bind. The
 * constructor stores the views by argument position.
 */
package com.app.perfectpicks.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.app.perfectpicks.model.NewsPickModel;
import com.google.android.material.textview.MaterialTextView;

public abstract class NewsPickItemBinding4 extends ViewDataBinding {

    // views
    @NonNull
    public final ImageView thumbnail;
    @NonNull
    public final MaterialTextView commentsView;
    @NonNull
    public final MaterialTextView summaryView;
    @NonNull
    public final MaterialTextView titleView;
    @NonNull
    public final MaterialTextView likesView;
    @NonNull
    public final MaterialTextView sourceView;
    @NonNull
    public final MaterialTextView dateView;
    // variables
    @Nullable
    protected NewsPickModel mNewsPick;
    /**
     * The six MaterialTextView parameters share a type, so a subclass that passes them out of
     * order would still compile and fill the wrong fields.
     */
    protected NewsPickItemBinding4(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout rootLayout
        , ImageView profileImage
        , ImageView thumbnail
        , MaterialTextView titleView
        , MaterialTextView sourceView
        , MaterialTextView dateView
        , MaterialTextView summaryView
        , MaterialTextView likesView
        , MaterialTextView commentsView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // Each field takes the argument of the same name.
        this.thumbnail = thumbnail;
        this.titleView = titleView;
        this.sourceView = sourceView;
        this.dateView = dateView;
        this.summaryView = summaryView;
        this.likesView = likesView;
        this.commentsView = commentsView;
    }
}
