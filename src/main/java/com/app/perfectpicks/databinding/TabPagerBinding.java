/*
 * Holds a contest detail screen's included header and progress bindings, banner image, TabLayout
 * and CustomViewPager, with slots for a ContestDetailViewModel and a click listener.
 * setTabViewModel is abstract.
 */
package com.app.perfectpicks.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.app.perfectpicks.helper.custom.CustomViewPager;
import com.app.perfectpicks.viewmodel.contest.contestdetail.ContestDetailViewModel;
import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;

public abstract class TabPagerBinding extends ViewDataBinding {
  public final ScreenHeaderBinding incHeader;

  public final ProgressBinding layoutProgress;

  public final AppCompatImageView ivBannerImage;

  public final TabLayout tblContestDetails;

  public final CustomViewPager vpContestDetail;

  protected ContestDetailViewModel mTabViewModel;

  /**
   * Protected with no setter declared here, so only subclasses or this package assign it.
   */
  protected View.OnClickListener mClickListener;

  /**
   * The three TabItem arguments are accepted but kept in no field. toolbar becomes incHeader, logo
   * becomes ivBannerImage, and tabLayout becomes tblContestDetails.
   */
  protected TabPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ScreenHeaderBinding toolbar, ProgressBinding loadingOverlay, AppCompatImageView logo,
      TabItem tabHome, TabItem tabList, TabItem tabStats, TabLayout tabLayout,
      CustomViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.incHeader = toolbar;
    this.layoutProgress = loadingOverlay;
    this.ivBannerImage = logo;
    this.tblContestDetails = tabLayout;
    this.vpContestDetail = viewPager;
  }

  public abstract void setTabViewModel(ContestDetailViewModel tabViewModel);
}
