/*
 * Holds the views of a friend request row as public final fields: three action buttons, a root
 * layout, an avatar, a name text and a status text. It also keeps a click handler and a
 * FriendRequestModel for a subclass to bind. The constructor only stores what it is given. A
 * subclass that locates the views must pass them in the declared order, since the three buttons
 * and the two texts share types.
 */
package com.app.perfectpicks.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.app.perfectpicks.helper.custom.CircularImageView;
import com.app.perfectpicks.model.FriendRequestModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class FriendRequestBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton acceptButton;
    @NonNull
    public final MaterialButton rejectButton;
    @NonNull
    public final MaterialButton cancelButton;
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final CircularImageView avatar;
    @NonNull
    public final MaterialTextView nameView;
    @NonNull
    public final MaterialTextView statusView;
    /**
     * Protected with no setter here, so only a subclass can assign the click handler and the
     * request model.
     */
    protected View.OnClickListener mClickHandler;
    protected FriendRequestModel mFriendRequest;

    protected FriendRequestBinding(Object _bindingComponent, View _root, int _localFieldCount
            , MaterialButton acceptButton
            , MaterialButton rejectButton
            , MaterialButton cancelButton
            , ConstraintLayout root
            , CircularImageView avatar
            , MaterialTextView nameView
            , MaterialTextView statusView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.acceptButton = acceptButton;
        this.rejectButton = rejectButton;
        this.cancelButton = cancelButton;
        this.root = root;
        this.avatar = avatar;
        this.nameView = nameView;
        this.statusView = statusView;
    }
}
