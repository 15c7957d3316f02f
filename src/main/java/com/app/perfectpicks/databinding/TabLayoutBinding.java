/*
 * Holds a TabLayout, a CustomViewPager and an included progress binding for a statistics screen,
 * with a StatisticsViewModel slot filled through the abstract setViewModel.
 */
package com.app.perfectpicks.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.app.perfectpicks.helper.custom.CustomViewPager;
import com.app.perfectpicks.viewmodel.statistics.StatisticsViewModel;
import com.google.android.material.tabs.TabLayout;

public abstract class TabLayoutBinding extends ViewDataBinding {
  public final ProgressBinding loadingOverlay;

  public final TabLayout tabLayout;

  public final CustomViewPager vpStatisticsMain;

  /**
   * Protected and not final, unlike the views, so it can change after construction.
   */
  protected StatisticsViewModel mViewModel;

  protected TabLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBinding loadingOverlay, TabLayout table, CustomViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingOverlay = loadingOverlay;
    this.tabLayout = table;
    this.vpStatisticsMain = viewPager;
  }

  public abstract void setViewModel(StatisticsViewModel viewModel);
}
