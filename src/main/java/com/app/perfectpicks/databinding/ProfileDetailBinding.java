/*
 * Holds typed references to a detail screen's buttons, avatars, rows, card, layouts, lists and
 * texts, plus an included loadingOverlay binding and a LeagueInfoViewModel slot. The constructor
 * fixes every view by position; setReviewViewModel is abstract and left to a concrete subclass.
 */
package com.app.perfectpicks.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.perfectpicks.helper.custom.CircularImageView;
import com.app.perfectpicks.viewmodel.leagues.leaguedetails.LeagueInfoViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public abstract class ProfileDetailBinding extends ViewDataBinding {
  public final MaterialButton primaryButton;

  public final MaterialButton secondaryButton;

  public final ProgressBinding loadingOverlay;

  public final AppCompatImageView avatar;

  public final CircularImageView userAvatar;

  public final CircularImageView opponentAvatar;

  public final ImageView ivScoringInfo;

  public final LinearLayout statsRow;

  public final LinearLayout pointsRow;

  public final LinearLayout streakRow;

  public final LinearLayout rankRow;

  public final LinearLayout infoRow;

  public final LinearLayout footerRow;

  public final LinearLayout actionRow;

  public final MaterialCardView card;

  public final MaterialTextView title;

  public final ConstraintLayout headerLayout;

  public final ConstraintLayout bodyLayout;

  public final ConstraintLayout footerLayout;

  public final RecyclerView rvMostPp;

  public final RecyclerView rvSelectedSports;

  public final RecyclerView recordsList;

  public final MaterialTextView scoreText;

  public final MaterialTextView rankText;

  public final MaterialTextView nameText;

  public final MaterialTextView dateText;

  /**
   * Protected and not final, so it can be replaced after construction, unlike the view fields.
   */
  protected LeagueInfoViewModel reviewViewModel;

  /**
   * Arguments bind by position. buttonContainer, mainIcon and ll6 are accepted but kept in no
   * field, and several fields take differently named arguments.
   */
  protected ProfileDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton primaryButton, MaterialButton secondaryButton,
      ConstraintLayout buttonContainer, ProgressBinding loadingOverlay, AppCompatImageView avatar,
      CircularImageView userAvatar, AppCompatImageView mainIcon, CircularImageView opponentAvatar,
      ImageView background, LinearLayout ll2, LinearLayout ll3, LinearLayout ll5, LinearLayout ll4,
      LinearLayout ll6, LinearLayout ll7, LinearLayout headerContainer, LinearLayout ll8,
      MaterialCardView card, MaterialTextView title, ConstraintLayout headerLayout,
      ConstraintLayout bodyLayout, ConstraintLayout footerLayout, RecyclerView rvPlayers,
      RecyclerView rvBall, RecyclerView rvTeams, MaterialTextView scoreText,
      MaterialTextView rankText, MaterialTextView nameText, MaterialTextView dateText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.loadingOverlay = loadingOverlay;
    this.avatar = avatar;
    this.userAvatar = userAvatar;
    this.opponentAvatar = opponentAvatar;
    // ivScoringInfo takes the argument named background.
    this.ivScoringInfo = background;
    // statsRow and pointsRow take ll2 and ll3 in order.
    this.statsRow = ll2;
    this.pointsRow = ll3;
    // The order crosses here: streakRow takes ll5 and rankRow takes ll4, so swapping those
    // arguments swaps the rows.
    this.streakRow = ll5;
    this.rankRow = ll4;
    this.infoRow = ll7;
    // footerRow takes the argument named headerContainer, and infoRow above takes ll7.
    this.footerRow = headerContainer;
    this.actionRow = ll8;
    this.card = card;
    this.title = title;
    this.headerLayout = headerLayout;
    this.bodyLayout = bodyLayout;
    this.footerLayout = footerLayout;
    // The three lists map rvPlayers to rvMostPp, rvBall to rvSelectedSports and rvTeams to
    // recordsList.
    this.rvMostPp = rvPlayers;
    this.rvSelectedSports = rvBall;
    this.recordsList = rvTeams;
    this.scoreText = scoreText;
    this.rankText = rankText;
    this.nameText = nameText;
    this.dateText = dateText;
  }

  /**
   * Callers supply the LeagueInfoViewModel through this typed setter instead of touching
   * reviewViewModel directly.
   */
  public abstract void setReviewViewModel(LeagueInfoViewModel reviewViewModel);
}
