/*
 * Base data binding for the contest picks screen. It exposes header images, labels, prize and
 * score texts, a pull-to-refresh picks list and two included-layout bindings as public final
 * fields. It also holds a ContestPicksViewModel variable. The constructor takes the full view list
 * by position and stores the views under screen-specific names. setViewModel is left abstract for
 * the generated subclass to implement.
 */
package com.app.perfectpicks.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.perfectpicks.viewmodel.contest.ContestPicksViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class MainContentBinding extends ViewDataBinding {
  public final AppCompatImageView ivTagIcon;

  public final MaterialButton comboRuleText;

  /**
   * Nested binding of an included layout; its views are reached through this binding rather than
   * through fields of this class.
   */
  public final AbstractNoContestBinding layoutNoData;

  public final ProgressBinding layoutProgress;

  public final AppCompatImageView ivPickPointInfo;

  public final AppCompatImageView mainTeamIcon;

  public final ConstraintLayout mainTeamLayout;

  public final ConstraintLayout contestLayout;

  public final MaterialTextView gamesLabel;

  public final MaterialTextView picksLabel;

  public final MaterialTextView endedLabel;

  public final MaterialTextView starPickText;

  public final RelativeLayout prizeWonLayout;

  public final RecyclerView rvContestPicks;

  public final SwipeRefreshLayout swipeAvailableContest;

  public final MaterialTextView pointsScoredText;

  public final MaterialTextView prizeText;

  public final MaterialTextView btnStatsRight;

  public final MaterialTextView descriptionText;

  public final MaterialTextView totalPicksText;

  public final MaterialTextView slashHundredText;

  public final TextView txtContestName;

  /**
   * Model variable behind setViewModel; it starts as null.
   */
  protected ContestPicksViewModel viewModel;

  /**
   * Arguments are stored by position, not by name. For example, btnAction becomes comboRuleText,
   * tvEmpty becomes pointsScoredText, tvLeft becomes prizeText, tvPrize becomes descriptionText
   * and tvCounter becomes txtContestName. Many arguments share a type, so passing two of them in
   * swapped order still compiles but puts the wrong view behind a field.
   */
  protected MainContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivPrimary, Barrier bLeft, MaterialButton btnAction,
      AbstractNoContestBinding noContest, ProgressBinding progressLayout,
      AppCompatImageView ivSecondary, AppCompatImageView ivExtra, AppCompatImageView ivTertiary,
      LinearLayout llTop, LinearLayout llBottom, LinearLayout llLeft, LinearLayout llRight,
      LinearLayout llCenter, ConstraintLayout layoutHeader, ConstraintLayout layoutContent,
      MaterialTextView tvTitle, MaterialTextView tvSubtitle, MaterialTextView tvInfo,
      MaterialTextView tvStatus, RelativeLayout layoutMain, RecyclerView recyclerView,
      SwipeRefreshLayout swipeRefresh, MaterialTextView tvEmpty, MaterialTextView tvLeft,
      MaterialTextView tvRight, MaterialTextView tvPrize, MaterialTextView tvRank,
      MaterialTextView tvFooter, TextView tvCounter, View viewButtonBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTagIcon = ivPrimary;
    this.comboRuleText = btnAction;
    this.layoutNoData = noContest;
    this.layoutProgress = progressLayout;
    this.ivPickPointInfo = ivSecondary;
    this.mainTeamIcon = ivTertiary;
    this.mainTeamLayout = layoutHeader;
    this.contestLayout = layoutContent;
    this.gamesLabel = tvTitle;
    this.picksLabel = tvSubtitle;
    this.endedLabel = tvInfo;
    this.starPickText = tvStatus;
    this.prizeWonLayout = layoutMain;
    this.rvContestPicks = recyclerView;
    this.swipeAvailableContest = swipeRefresh;
    this.pointsScoredText = tvEmpty;
    this.prizeText = tvLeft;
    this.btnStatsRight = tvRight;
    this.descriptionText = tvPrize;
    this.totalPicksText = tvRank;
    this.slashHundredText = tvFooter;
    this.txtContestName = tvCounter;
  }

  /**
   * Implemented by the subclass; this base class only declares the variable it sets.
   */
  public abstract void setViewModel(ContestPicksViewModel viewModel);
}
