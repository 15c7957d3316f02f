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

import com.app.perfectpicks.viewmodel.contest.contestdetail.ContestViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * Base binding for the contest screen: header, content list, footer texts and included layouts.
 */
public abstract class MainContentBinding extends ViewDataBinding {
  public final AppCompatImageView ivPrimary;

  public final MaterialButton btnAction;

  /**
   * noContest and progressLayout are included layouts, bound through their own binding objects.
   */
  public final AbstractNoContestBinding noContest;

  public final ProgressBinding progressLayout;

  public final AppCompatImageView ivSecondary;

  public final AppCompatImageView ivTertiary;

  public final ConstraintLayout layoutHeader;

  public final ConstraintLayout layoutContent;

  public final MaterialTextView tvTitle;

  public final MaterialTextView tvSubtitle;

  public final MaterialTextView tvInfo;

  public final MaterialTextView tvStatus;

  public final RelativeLayout layoutMain;

  public final RecyclerView recyclerView;

  public final SwipeRefreshLayout swipeRefresh;

  public final MaterialTextView tvEmpty;

  public final MaterialTextView tvLeft;

  public final MaterialTextView tvRight;

  public final MaterialTextView tvPrize;

  public final MaterialTextView tvRank;

  public final MaterialTextView tvFooter;

  public final TextView tvCounter;

  /**
   * Set through setViewModel; null until then.
   */
  protected ContestViewModel viewModel;

  /**
   * Views passed in without a matching field are not reachable through this binding.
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
    this.ivPrimary = ivPrimary;
    this.btnAction = btnAction;
    this.noContest = noContest;
    this.progressLayout = progressLayout;
    this.ivSecondary = ivSecondary;
    this.ivTertiary = ivTertiary;
    this.layoutHeader = layoutHeader;
    this.layoutContent = layoutContent;
    this.tvTitle = tvTitle;
    this.tvSubtitle = tvSubtitle;
    this.tvInfo = tvInfo;
    this.tvStatus = tvStatus;
    this.layoutMain = layoutMain;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
    this.tvEmpty = tvEmpty;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
    this.tvPrize = tvPrize;
    this.tvRank = tvRank;
    this.tvFooter = tvFooter;
    this.tvCounter = tvCounter;
  }

  /**
   * Subclasses store the model and schedule a rebind.
   */
  public abstract void setViewModel(ContestViewModel viewModel);
}
