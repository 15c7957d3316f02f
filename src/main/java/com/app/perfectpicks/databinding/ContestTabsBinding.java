package com.app.perfectpicks.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.app.perfectpicks.helper.custom.CustomViewPager;
import com.app.perfectpicks.viewmodel.lol.ColorViewModel;
import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;

/**
 * Holds the views of the contest tabs layout; subclasses apply a ColorViewModel through
 * setViewModel.
 */
public abstract class ContestTabsBinding extends ViewDataBinding {
  public final ButtonPairBinding header;

  public final ProgressBinding emptyState;

  public final TabLayout tabLayout;

  public final CustomViewPager viewPager;

  protected ColorViewModel viewModel;

  /**
   * tabHistory and tabLive are accepted but not stored, so the tabs are reached only through
   * tabLayout.
   */
  protected ContestTabsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ButtonPairBinding header, ProgressBinding emptyState, TabItem tabHistory, TabItem tabLive,
      TabLayout tabLayout, CustomViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.emptyState = emptyState;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(ColorViewModel viewModel);
}
