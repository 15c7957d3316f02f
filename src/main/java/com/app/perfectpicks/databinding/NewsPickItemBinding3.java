/*
 * Abstract binding for a news item row bound to a NewsPickModel. The row has a news image, a
 * title, a source and a date, plus texts for points, comments, likes, share and more. The
 * constructor takes twelve views and keeps nine as fields; the root layout, background image and
 * footer layout are not stored. No setter for newsPick is declared here.
 */
package com.app.perfectpicks.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.app.perfectpicks.model.NewsPickModel;
import com.google.android.material.textview.MaterialTextView;

public abstract class NewsPickItemBinding3 extends ViewDataBinding {

    @NonNull
    public final ImageView ivDropDown;

    @NonNull
    public final MaterialTextView tvLiveText;

    @NonNull
    public final MaterialTextView tvAwayScore;

    @NonNull
    public final MaterialTextView tvAwayTeamName;

    @NonNull
    public final MaterialTextView tvFeedPoints;

    @NonNull
    public final MaterialTextView tvHomeScore;

    @NonNull
    public final MaterialTextView tvHomeTeamName;

    @NonNull
    public final MaterialTextView tvMaxPoints;

    @NonNull
    public final MaterialTextView tvUserSelection;

    protected NewsPickModel newsPick;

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
        // Field names differ from the views they receive: ivDropDown is NewsImage, tvLiveText is
        // Title, tvAwayScore is Source and tvAwayTeamName is Date. tvFeedPoints through
        // tvUserSelection take Points, Comments, Likes, Share and More in that order.
        this.ivDropDown = NewsImage;
        this.tvLiveText = Title;
        this.tvAwayScore = Source;
        this.tvAwayTeamName = Date;
        this.tvFeedPoints = Points;
        this.tvHomeScore = Comments;
        this.tvHomeTeamName = Likes;
        this.tvMaxPoints = Share;
        this.tvUserSelection = More;
    }
}
