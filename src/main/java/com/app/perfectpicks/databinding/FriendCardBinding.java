/*
 * Abstract base binding for a friend card: it holds a FriendModel and a click listener and exposes
 * five of the seven views handed to its constructor.
 */
package com.app.perfectpicks.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.app.perfectpicks.helper.custom.CircularImageView;
import com.app.perfectpicks.model.FriendModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class FriendCardBinding extends ViewDataBinding {

    protected FriendModel friend;
    protected View.OnClickListener clickListener;
    public final MaterialButton action;
    /**
     * This is the constructor's third view argument, not the _root view passed to ViewDataBinding.
     */
    public final ConstraintLayout rootLayout;
    public final AppCompatImageView countryFlagImage;
    public final CircularImageView profileImage;
    public final MaterialTextView nameText;

    protected FriendCardBinding(Object _bindingComponent, View _root,
        int _localFieldCount
        , com.google.android.material.button.MaterialButton actionButton
        , com.google.android.material.card.MaterialCardView containerCard
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , androidx.appcompat.widget.AppCompatImageView avatarImage
        , com.app.perfectpicks.helper.custom.CircularImageView profileImage
        , androidx.constraintlayout.widget.ConstraintLayout optionsButton
        , com.google.android.material.textview.MaterialTextView nameText) {
        // The views arrive in constructor order: actionButton is kept as action and avatarImage as
        // countryFlagImage, while containerCard and optionsButton are not stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.action = actionButton;
        this.rootLayout = rootLayout;
        this.countryFlagImage = avatarImage;
        this.profileImage = profileImage;
        this.nameText = nameText;
    }
}
