/*
 * Base data binding for a tabbed pager with a button, exposing the button, the tab layout and the
 * ViewPager as public final fields.
 */
package com.app.perfectpicks.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

public abstract class TabPagerBinding2 extends ViewDataBinding {
  public final MaterialButton btnOnboardingSkip;

  public final TabLayout tabLayout;

  public final ViewPager vpWalkThrough;

  /**
   * Stored by position: btnAction becomes btnOnboardingSkip and viewPager becomes vpWalkThrough.
   */
  protected TabPagerBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnAction, TabLayout tabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOnboardingSkip = btnAction;
    this.tabLayout = tabLayout;
    this.vpWalkThrough = viewPager;
  }
}
