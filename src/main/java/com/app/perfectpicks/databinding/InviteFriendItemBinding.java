/*
 * Abstract binding for an invite-friend list item in a card, with slots for an InviteFriendModel
 * and a click listener. Of its five constructor views it keeps four; the inner ConstraintLayout is
 * not stored. The logo and share icons are exposed as layoutPoints and ivProfilePicture.
 */
package com.app.perfectpicks.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.app.perfectpicks.model.InviteFriendModel;
import com.google.android.material.textview.MaterialTextView;

public abstract class InviteFriendItemBinding extends ViewDataBinding {

    @NonNull
    public final CardView cardRoot;

    @NonNull
    public final AppCompatImageView layoutPoints;

    @NonNull
    public final AppCompatImageView ivProfilePicture;

    @NonNull
    public final MaterialTextView tvFullName;

    /**
     * Protected variable slots; no setters for them are declared in this class.
     */
    protected android.view.View.OnClickListener clickListener;
    protected InviteFriendModel inviteFriend;

    protected InviteFriendItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        ,CardView CardView
        ,ConstraintLayout RlInviteFriends
        ,AppCompatImageView IvInviteLogo
        ,AppCompatImageView IvShare
        ,MaterialTextView TvInvite
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardRoot = CardView;
        // IvInviteLogo is stored as layoutPoints, IvShare as ivProfilePicture and TvInvite as
        // tvFullName.
        this.layoutPoints = IvInviteLogo;
        this.ivProfilePicture = IvShare;
        this.tvFullName = TvInvite;
    }
}
