/*
 * Declares the abstract data-binding base for a leaderboard rank row. It exposes the row
 * background, a bottom layout, the avatar and the name, points and rank texts. It also holds a
 * click listener and a rank model for subclasses.
 */
package com.app.perfectpicks.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.app.perfectpicks.helper.custom.CircularImageView;
import com.app.perfectpicks.model.LolLeaderBoardRankModel;
import com.google.android.material.textview.MaterialTextView;

public abstract class LolRankItemBindingBase extends ViewDataBinding {
  public final ConstraintLayout rowBackground;

  public final ConstraintLayout layoutBottom;

  public final CircularImageView imageAvatar;

  public final MaterialTextView nameText;

  public final MaterialTextView pointsText;

  public final MaterialTextView rankText;

  protected View.OnClickListener mClickListener;

  protected LolLeaderBoardRankModel mRankModel;

  /**
   * layoutTop is stored as rowBackground. layoutMiddle and badgeImage are accepted but not kept.
   */
  protected LolRankItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout layoutTop, ConstraintLayout layoutMiddle, ConstraintLayout layoutBottom,
      ImageView badgeImage, CircularImageView avatarImage, MaterialTextView textName,
      MaterialTextView textPoints, MaterialTextView textRank) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rowBackground = layoutTop;
    this.layoutBottom = layoutBottom;
    this.imageAvatar = avatarImage;
    this.nameText = textName;
    this.pointsText = textPoints;
    this.rankText = textRank;
  }
}
