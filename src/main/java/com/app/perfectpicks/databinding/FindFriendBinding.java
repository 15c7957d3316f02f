/*
 * Base data binding for a friend row. It exposes an action button, a container, an avatar image, a
 * circular profile image and two text views as public final fields. It also declares clickListener
 * and model variables for a subclass to bind, both null until set.
 */
package com.app.perfectpicks.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.app.perfectpicks.helper.custom.CircularImageView;
import com.app.perfectpicks.model.FindFriendModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public abstract class FindFriendBinding extends ViewDataBinding {
  public final MaterialButton btnAction;

  public final ConstraintLayout container;

  public final AppCompatImageView avatarView;

  public final CircularImageView ivProfile;

  public final MaterialTextView tvName;

  public final MaterialTextView tvSubtitle;

  /**
   * Click handler variable for the subclass to bind; nothing in this class assigns it.
   */
  protected View.OnClickListener clickListener;

  protected FindFriendModel model;

  /**
   * Views are taken by position. Swapping two arguments of the same type, such as tvName and
   * tvSubtitle, still compiles but shows each text in the other view.
   */
  protected FindFriendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrierAvatar, MaterialButton btnAction, MaterialCardView cardViewProfile,
      ConstraintLayout container, AppCompatImageView avatarView, CircularImageView ivProfile,
      MaterialTextView tvName, MaterialTextView tvSubtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAction = btnAction;
    this.container = container;
    this.avatarView = avatarView;
    this.ivProfile = ivProfile;
    this.tvName = tvName;
    this.tvSubtitle = tvSubtitle;
  }
}
