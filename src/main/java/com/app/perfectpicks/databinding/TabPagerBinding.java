package com.app.perfectpicks.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.app.perfectpicks.helper.custom.CustomViewPager;
import com.app.perfectpicks.viewmodel.contest.contestdetail.ContestDetailViewModel;
import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;

/**
 * Contest detail screen with a header, loading overlay, tab strip and pager.
 */
public abstract class TabPagerBinding extends ViewDataBinding {
  public final ScreenHeaderBinding toolbar;

  public final ProgressBinding loadingOverlay;

  public final AppCompatImageView logo;

  public final TabLayout tabLayout;

  public final CustomViewPager viewPager;

  protected ContestDetailViewModel tabViewModel;

  protected View.OnClickListener clickListener;

  /**
   * tabHome, tabList and tabStats are taken but not kept in any field.
   */
  protected TabPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ScreenHeaderBinding toolbar, ProgressBinding loadingOverlay, AppCompatImageView logo,
      TabItem tabHome, TabItem tabList, TabItem tabStats, TabLayout tabLayout,
      CustomViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.loadingOverlay = loadingOverlay;
    this.logo = logo;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  public abstract void setTabViewModel(ContestDetailViewModel tabViewModel);
}
