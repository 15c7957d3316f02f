/*
 * Abstract binding base for a list screen held in a MaterialCardView. It has a SwipeRefreshLayout
 * around a RecyclerView, an included toolbar binding, an included ProgressBinding, a placeholder
 * image and five text views. The constructor copies each kept argument into its public final
 * field, and setListViewModel is left for subclasses to implement.
 */
package com.app.perfectpicks.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.perfectpicks.viewmodel.leagues.leaguedetails.LeagueLeaderBoardViewModel;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public abstract class RefreshListBinding3 extends ViewDataBinding {
  public final MaterialCardView cardContainer;

  public final AbstractNoContestBinding includeToolbar;

  public final ProgressBinding includedEmpty;

  public final AppCompatImageView ivPlaceholder;

  public final ConstraintLayout layoutContent;

  public final RecyclerView rvLeaderBoard;

  public final SwipeRefreshLayout swipeAvailableContest;

  public final MaterialTextView tvHeader;

  public final MaterialTextView tvSubtitle;

  public final MaterialTextView tvPoints;

  public final MaterialTextView tvFooter;

  public final MaterialTextView tvAction;

  /**
   * Never written in this class; it holds whatever a subclass stores when setListViewModel is
   * called.
   */
  protected LeagueLeaderBoardViewModel mListViewModel;

  /**
   * imgRight, backdrop and headerContainer are accepted but not stored. Several names change:
   * includeEmpty becomes includedEmpty, contentContainer becomes layoutContent, rvItems becomes
   * rvLeaderBoard, swipeRefresh becomes swipeAvailableContest and tvCount becomes tvPoints.
   */
  protected RefreshListBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cardContainer, ImageView imgRight, AbstractNoContestBinding includeToolbar,
      ProgressBinding includeEmpty, AppCompatImageView ivPlaceholder, View backdrop,
      ConstraintLayout contentContainer, ConstraintLayout headerContainer, RecyclerView rvItems,
      SwipeRefreshLayout swipeRefresh, MaterialTextView tvHeader, MaterialTextView tvSubtitle,
      MaterialTextView tvCount, MaterialTextView tvFooter, MaterialTextView tvAction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardContainer = cardContainer;
    this.includeToolbar = includeToolbar;
    this.includedEmpty = includeEmpty;
    this.ivPlaceholder = ivPlaceholder;
    this.layoutContent = contentContainer;
    this.rvLeaderBoard = rvItems;
    this.swipeAvailableContest = swipeRefresh;
    this.tvHeader = tvHeader;
    this.tvSubtitle = tvSubtitle;
    this.tvPoints = tvCount;
    this.tvFooter = tvFooter;
    this.tvAction = tvAction;
  }

  public abstract void setListViewModel(LeagueLeaderBoardViewModel listViewModel);
}
