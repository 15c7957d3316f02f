/*
 * Base for the statistics screen binding: it holds the progress include, the tab strip and the
 * pager, and stores the StatisticsViewModel that subclasses set through setViewModel. getViewModel
 * returns the last stored model, or null before any model is set.
 */
package com.app.perfectpicks.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.app.perfectpicks.helper.custom.CustomViewPager;
import com.app.perfectpicks.viewmodel.statistics.StatisticsViewModel;
import com.google.android.material.tabs.TabLayout;

/**
 * Profile statistics: a tab strip over a pager, with a loading overlay.
 */
public abstract class StatisticsMainBindingBase extends ViewDataBinding {
  public final ProgressBinding progressLayout;

  public final TabLayout tabLayout;

  public final CustomViewPager vpStatisticsMain;

  protected StatisticsViewModel mViewModel;

  protected StatisticsMainBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBinding progressLayout, TabLayout tabLayout, CustomViewPager vpStatisticsMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressLayout = progressLayout;
    this.tabLayout = tabLayout;
    this.vpStatisticsMain = vpStatisticsMain;
  }

  public abstract void setViewModel(StatisticsViewModel viewModel);

  public StatisticsViewModel getViewModel() {
    return mViewModel;
  }
}
