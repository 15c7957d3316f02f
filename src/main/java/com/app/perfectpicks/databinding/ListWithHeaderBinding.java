/*
 * Abstract binding base for a screen with three included layouts, a RecyclerView and four text
 * views. The included layouts are exposed as their own binding objects, so callers reach the views
 * inside them through those fields. separator and tableHeader are accepted but not stored, and
 * setDetailViewModel is left for subclasses.
 */
package com.app.perfectpicks.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.perfectpicks.viewmodel.profile.SportsPreferenceViewModel;
import com.google.android.material.textview.MaterialTextView;

public abstract class ListWithHeaderBinding extends ViewDataBinding {
  public final TitleBarBinding2 incHeader;

  public final AbstractNoContestBinding includeHeader;

  public final ProgressBinding includeEmpty;

  public final RecyclerView rvLeaderBoard;

  public final MaterialTextView tvFirst;

  public final MaterialTextView tvSecond;

  public final MaterialTextView tvThird;

  public final MaterialTextView tvFourth;

  /**
   * Never written in this class; it is meant to hold what a subclass receives in
   * setDetailViewModel.
   */
  protected SportsPreferenceViewModel mDetailViewModel;

  /**
   * Several arguments are stored under different names: includeTitle becomes incHeader, rvList
   * becomes rvLeaderBoard, and firstText to fourthText become tvFirst to tvFourth.
   */
  protected ListWithHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleBarBinding2 includeTitle, AbstractNoContestBinding includeHeader,
      ProgressBinding includeEmpty, View separator, ConstraintLayout tableHeader,
      RecyclerView rvList, MaterialTextView firstText, MaterialTextView secondText,
      MaterialTextView thirdText, MaterialTextView fourthText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.incHeader = includeTitle;
    this.includeHeader = includeHeader;
    this.includeEmpty = includeEmpty;
    this.rvLeaderBoard = rvList;
    this.tvFirst = firstText;
    this.tvSecond = secondText;
    this.tvThird = thirdText;
    this.tvFourth = fourthText;
  }

  public abstract void setDetailViewModel(SportsPreferenceViewModel detailViewModel);
}
