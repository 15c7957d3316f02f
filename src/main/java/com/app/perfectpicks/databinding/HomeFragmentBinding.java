/*
 * Declares the abstract data-binding base for a home screen with a header include, a progress
 * include, a tab strip and a custom view pager. It exposes these views as final fields. A subclass
 * must supply setViewModel.
 */
package com.app.perfectpicks.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.app.perfectpicks.helper.custom.CustomViewPager;
import com.app.perfectpicks.viewmodel.home.HomeHeaderViewModel;
import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;

public abstract class HomeFragmentBinding extends ViewDataBinding {
  public final RightPanelBinding incDashboardHeader;

  public final ProgressBinding includedProgress;

  public final TabLayout tabLayout;

  public final CustomViewPager vpLeaguesMain;

  protected HomeHeaderViewModel mViewModel;

  /**
   * The three TabItem arguments are accepted but not stored. Only the tab layout and pager are
   * kept.
   */
  protected HomeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RightPanelBinding includedHeader, ProgressBinding includedProgress,
      TabItem tabFeed, TabItem tabContest, TabItem tabStatistics, TabLayout tabLayout,
      CustomViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.incDashboardHeader = includedHeader;
    this.includedProgress = includedProgress;
    this.tabLayout = tabLayout;
    this.vpLeaguesMain = viewPager;
  }

  public abstract void setViewModel(HomeHeaderViewModel viewModel);

  /**
   * Returns whatever a subclass has stored in mViewModel, which is null until then.
   */
  public HomeHeaderViewModel getViewModel() {
    return mViewModel;
  }
}
