/*
 * Declares the abstract data-binding base for a league list row. It exposes the accept, decline
 * and join buttons, the row container, a circular logo and five text views. It also holds a click
 * listener and a LeaguesModel for subclasses to bind.
 */
package com.app.perfectpicks.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.perfectpicks.helper.custom.CircularImageView;
import com.app.perfectpicks.model.LeaguesModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class LeaguesItemBindingBase extends ViewDataBinding {
  public final MaterialButton btnAcceptRequest;

  public final MaterialButton btnDeclineRequest;

  public final MaterialButton btnJoinInvitation;

  public final ConstraintLayout contestRowMain;

  public final CircularImageView logoImage;

  public final MaterialTextView textTitle;

  public final MaterialTextView textSubtitle;

  public final MaterialTextView textInfo1;

  public final MaterialTextView textInfo2;

  public final MaterialTextView textInfo3;

  public final MaterialTextView textInfo4;

  /**
   * Protected, with no setter here, so it is only assigned by a subclass.
   */
  protected View.OnClickListener mClickListener;

  /**
   * The league model that a subclass's bind pass is expected to read. It is null until assigned.
   */
  protected LeaguesModel mLeagues;

  /**
   * The misc LinearLayout and the RecyclerView arguments are accepted but not stored. Each other
   * view goes to the field of the same name.
   */
  protected LeaguesItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnAcceptRequest, MaterialButton btnDeclineRequest, MaterialButton btnJoinInvitation,
      ConstraintLayout contestRowMain, CircularImageView logoImage, LinearLayout miscContainer,
      RecyclerView riskRecyclerView, MaterialTextView textTitle, MaterialTextView textSubtitle,
      MaterialTextView textInfo1, MaterialTextView textInfo2, MaterialTextView textInfo3,
      MaterialTextView textInfo4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAcceptRequest = btnAcceptRequest;
    this.btnDeclineRequest = btnDeclineRequest;
    this.btnJoinInvitation = btnJoinInvitation;
    this.contestRowMain = contestRowMain;
    this.logoImage = logoImage;
    this.textTitle = textTitle;
    this.textSubtitle = textSubtitle;
    this.textInfo1 = textInfo1;
    this.textInfo2 = textInfo2;
    this.textInfo3 = textInfo3;
    this.textInfo4 = textInfo4;
  }
}
