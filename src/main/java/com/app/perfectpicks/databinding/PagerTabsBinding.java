/*
 * Abstract base for a profile screen layout with an included header, an included progress binding,
 * a tab layout and a custom view pager. It is tied to a ProfileViewModel through the abstract
 * setViewModel. The constructor runs ViewDataBinding setup and keeps references to the header, the
 * bar, the tab layout and the pager.
 */
package com.app.perfectpicks.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.app.perfectpicks.helper.custom.CustomViewPager;
import com.app.perfectpicks.viewmodel.profile.ProfileViewModel;
import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;

public abstract class PagerTabsBinding extends ViewDataBinding {
  public final ButtonPairBinding incDashboardHeader;

  public final ProgressBinding buttonBar;

  public final TabLayout tblProfileMain;

  public final CustomViewPager vpProfileMain;

  protected ProfileViewModel pageItem;

  /**
   * headerView is stored as incDashboardHeader, and tabLayout and viewPager as tblProfileMain and
   * vpProfileMain. Callers must keep this parameter order.
   */
  protected PagerTabsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ButtonPairBinding headerView, ProgressBinding buttonBar, TabItem tab1, TabItem tab2,
      TabItem tab3, TabItem tab4, TabLayout tabLayout, CustomViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.incDashboardHeader = headerView;
    this.buttonBar = buttonBar;
    this.tblProfileMain = tabLayout;
    this.vpProfileMain = viewPager;
  }

  public abstract void setViewModel(ProfileViewModel pageItem);
}
