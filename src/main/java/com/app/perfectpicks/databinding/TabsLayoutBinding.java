/*
 * Abstract base for a dashboard tab layout that keeps the root ConstraintLayout, the TabLayout and
 * the CustomViewPager, so a screen can pair tabs with pages. It declares no binding variables.
 */
package com.app.perfectpicks.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.app.perfectpicks.helper.custom.CustomViewPager;
import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;

public abstract class TabsLayoutBinding extends ViewDataBinding {
  public final ConstraintLayout tabsLL;

  public final TabLayout tblDashboardMain;

  public final CustomViewPager vpDashboardMain;

  /**
   * The root argument is stored as tabsLL, and tabLayout and viewPager, which come after the six
   * tab items, fill the other two fields.
   */
  protected TabsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout root, TabItem tab2, TabItem tab3, TabItem tab4, TabItem tab5, TabItem tab6,
      TabItem tab7, TabLayout tabLayout, CustomViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabsLL = root;
    this.tblDashboardMain = tabLayout;
    this.vpDashboardMain = viewPager;
  }
}
