/*
 * Abstract binding for a screen with an included header binding, an included progress binding, a
 * TabLayout and a CustomViewPager, all exposed as public final fields. A subclass supplies the
 * views through the constructor and implements setViewModel, keeping the ColorViewModel in
 * mViewModel.
 */
package com.app.perfectpicks.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.app.perfectpicks.helper.custom.CustomViewPager;
import com.app.perfectpicks.viewmodel.lol.ColorViewModel;
import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;

public abstract class ContestTabsBinding extends ViewDataBinding {
  public final ButtonPairBinding incDashboardHeader;

  public final ProgressBinding emptyState;

  public final TabLayout tblLolMain;

  public final CustomViewPager vpLolMain;

  protected ColorViewModel mViewModel;

  /**
   * Parameter names differ from the fields they fill: header goes to incDashboardHeader, tabLayout
   * goes to tblLolMain and viewPager goes to vpLolMain.
   */
  protected ContestTabsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ButtonPairBinding header, ProgressBinding emptyState, TabItem tabHistory, TabItem tabLive,
      TabLayout tabLayout, CustomViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.incDashboardHeader = header;
    this.emptyState = emptyState;
    this.tblLolMain = tabLayout;
    this.vpLolMain = viewPager;
  }

  public abstract void setViewModel(ColorViewModel viewModel);
}
