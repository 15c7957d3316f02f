/*
 * Base data binding for a tabbed screen with an included header binding, an included progress
 * binding, a tab layout and a CustomViewPager. It also holds a LeagueStyleViewModel that a
 * subclass sets through the abstract setViewModel.
 */
package com.app.perfectpicks.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.app.perfectpicks.helper.custom.CustomViewPager;
import com.app.perfectpicks.viewmodel.leagues.LeagueStyleViewModel;
import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;

public abstract class TabsBinding extends ViewDataBinding {
  public final ActionButtonBinding incDashboardHeader;

  public final ProgressBinding progressLayout;

  public final TabLayout tabLayout;

  public final CustomViewPager vpLeaguesMain;

  protected LeagueStyleViewModel viewModel;

  /**
   * Stored by position: includedAction becomes incDashboardHeader and viewPager becomes
   * vpLeaguesMain.
   */
  protected TabsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActionButtonBinding includedAction, ProgressBinding progressLayout, TabItem tiLineup,
      TabItem tiMatch, TabItem tiOverview, TabLayout tabLayout, CustomViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.incDashboardHeader = includedAction;
    this.progressLayout = progressLayout;
    this.tabLayout = tabLayout;
    this.vpLeaguesMain = viewPager;
  }

  public abstract void setViewModel(LeagueStyleViewModel viewModel);
}
