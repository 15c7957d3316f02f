package com.app.perfectpicks.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.app.perfectpicks.model.NewsPickModel;
import com.google.android.material.textview.MaterialTextView;

/**
 * Item layout for a news pick. It exposes the image and eight text views.
 */
public abstract class NewsPickItemBinding3 extends ViewDataBinding {

    @NonNull
    public final ImageView newsImage;

    @NonNull
    public final MaterialTextView titleText;

    @NonNull
    public final MaterialTextView sourceText;

    @NonNull
    public final MaterialTextView dateText;

    @NonNull
    public final MaterialTextView pointsText;

    @NonNull
    public final MaterialTextView commentsText;

    @NonNull
    public final MaterialTextView likesText;

    @NonNull
    public final MaterialTextView shareText;

    @NonNull
    public final MaterialTextView moreText;

    /**
     * Written by subclasses only. No setter is declared here.
     */
    protected NewsPickModel newsPick;

    /**
     * Root, ImageBackground and FooterLayout are accepted but not kept. The remaining views map
     * onto the public fields in parameter order.
     */
    protected NewsPickItemBinding3(Object _bindingComponent, View _root, int _localFieldCount
        ,ConstraintLayout Root
        ,ImageView ImageBackground
        ,ImageView NewsImage
        ,MaterialTextView Title
        ,LinearLayout FooterLayout
        ,MaterialTextView Source
        ,MaterialTextView Date
        ,MaterialTextView Points
        ,MaterialTextView Comments
        ,MaterialTextView Likes
        ,MaterialTextView Share
        ,MaterialTextView More
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.newsImage = NewsImage;
        this.titleText = Title;
        this.sourceText = Source;
        this.dateText = Date;
        this.pointsText = Points;
        this.commentsText = Comments;
        this.likesText = Likes;
        this.shareText = Share;
        this.moreText = More;
    }
}
