/*
 * Abstract base binding for a league member row: it holds a LeagueMemberModel and a click listener
 * and exposes eight of the thirteen views its constructor receives.
 */
package com.app.perfectpicks.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.app.perfectpicks.helper.custom.CircularImageView;
import com.app.perfectpicks.model.LeagueMemberModel;
import com.google.android.material.textview.MaterialTextView;

public abstract class LeagueMemberBaseBinding extends ViewDataBinding {

    protected LeagueMemberModel member;
    protected View.OnClickListener clickListener;
    public final CardView cardView;
    public final ConstraintLayout contentLayout;
    public final AppCompatImageView countryFlagImage;
    public final CircularImageView profileImage;
    /**
     * rankText, scoreText and statusSymbol are typed as plain TextView while nameText is a
     * MaterialTextView, matching the argument types.
     */
    public final TextView rankText;
    public final TextView scoreText;
    public final MaterialTextView nameText;
    public final TextView statusSymbol;

    /**
     * Several public fields are filled from differently named arguments: cardContainer becomes
     * cardView, avatarLayout becomes contentLayout, avatarImage becomes countryFlagImage,
     * pointsText becomes scoreText and statusText becomes statusSymbol.
     */
    protected LeagueMemberBaseBinding(Object _bindingComponent, View _root,
        int _localFieldCount
        , com.google.android.material.card.MaterialCardView titleSection
        , androidx.cardview.widget.CardView cardContainer
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , androidx.constraintlayout.widget.ConstraintLayout avatarLayout
        , androidx.appcompat.widget.AppCompatImageView avatarImage
        , android.widget.ImageView starPickIcon
        , com.app.perfectpicks.helper.custom.CircularImageView profileImage
        , android.widget.LinearLayout nameLayout
        , android.widget.LinearLayout pointsLayout
        , android.widget.TextView rankText
        , android.widget.TextView pointsText
        , com.google.android.material.textview.MaterialTextView nameText
        , android.widget.TextView statusText) {
        // titleSection, rootLayout, starPickIcon, nameLayout and pointsLayout are accepted but not
        // stored, so subclasses cannot reach them through this class.
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardContainer;
        this.contentLayout = avatarLayout;
        this.countryFlagImage = avatarImage;
        this.profileImage = profileImage;
        this.rankText = rankText;
        this.scoreText = pointsText;
        this.nameText = nameText;
        this.statusSymbol = statusText;
    }
}
