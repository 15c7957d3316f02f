/*
 * Abstract binding for a ranking screen with included header, no-contest and progress bindings, an
 * image, a RecyclerView and four text views, all as public final fields. A subclass supplies them
 * through the constructor and implements setViewModel, keeping the StatisticsRankingViewModel in
 * the protected viewModel field.
 */
package com.app.perfectpicks.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.perfectpicks.statistics.ranking.StatisticsRankingViewModel;
import com.google.android.material.textview.MaterialTextView;

public abstract class PlayerStatsBinding2 extends ViewDataBinding {
  public final ScreenHeaderBinding header;

  public final AbstractNoContestBinding avatar;

  public final ProgressBinding emptyState;

  public final AppCompatImageView imageView;

  public final RecyclerView rvLeaderBoard;

  public final MaterialTextView primaryText;

  public final MaterialTextView secondaryText;

  public final MaterialTextView tertiaryText;

  public final MaterialTextView quaternaryText;

  protected StatisticsRankingViewModel viewModel;

  /**
   * Each field takes the parameter of the same name, except rvLeaderBoard, which takes
   * recyclerView.
   */
  protected PlayerStatsBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ScreenHeaderBinding header, AbstractNoContestBinding avatar, ProgressBinding emptyState,
      AppCompatImageView imageView, ConstraintLayout parentViewGroup, RecyclerView recyclerView,
      MaterialTextView primaryText, MaterialTextView secondaryText, MaterialTextView tertiaryText,
      MaterialTextView quaternaryText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.avatar = avatar;
    this.emptyState = emptyState;
    this.imageView = imageView;
    this.rvLeaderBoard = recyclerView;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.tertiaryText = tertiaryText;
    this.quaternaryText = quaternaryText;
  }

  public abstract void setViewModel(StatisticsRankingViewModel viewModel);
}
