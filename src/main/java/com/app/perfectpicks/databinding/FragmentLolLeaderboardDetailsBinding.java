/*
 * Holds the league-of-leagues details views for the fragment, which reads them through these
 * public fields after a concrete subclass passes them to the constructor. The header and the
 * loading overlay are bindings of included layouts, so their own views are reached through
 * incHeader and progressLayout. The view model goes in through the abstract setViewModel and comes
 * back from getViewModel.
 */
package com.app.perfectpicks.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.app.perfectpicks.helper.custom.CustomViewPager;
import com.app.perfectpicks.viewmodel.lol.loldetails.LolDetailsViewModel;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;

/**
 * League-of-leagues details: header toolbar, league image, rank and subtitle texts, a tab strip
 * over a pager and a loading overlay. The first view (id appCompatImageView) is a divider that
 * nothing reads, so it is not kept.
 */
public abstract class FragmentLolLeaderboardDetailsBinding extends ViewDataBinding {
  public final LinearLayout clScoreText;

  public final ImageTextBinding incHeader;

  public final ProgressBinding progressLayout;

  public final AppCompatImageView appCompatImageView;

  public final LinearLayout llDataView;

  /**
   * This class does not connect the tab strip to vpContestDetail; any linking happens where these
   * fields are read.
   */
  public final TabLayout tblLeagueDetails;

  public final MaterialTextView rankText;

  public final MaterialTextView subtitleText;

  public final CustomViewPager vpContestDetail;

  /**
   * null until something assigns it, so getViewModel returns null before the view model is set.
   */
  protected LolDetailsViewModel mViewModel;

  protected FragmentLolLeaderboardDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View divider, LinearLayout clScoreText, ImageTextBinding incHeader,
      ProgressBinding progressLayout, AppCompatImageView appCompatImageView,
      LinearLayout llDataView, TabLayout tblLeagueDetails, MaterialTextView rankText,
      MaterialTextView subtitleText, CustomViewPager vpContestDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clScoreText = clScoreText;
    this.incHeader = incHeader;
    this.progressLayout = progressLayout;
    this.appCompatImageView = appCompatImageView;
    this.llDataView = llDataView;
    this.tblLeagueDetails = tblLeagueDetails;
    this.rankText = rankText;
    this.subtitleText = subtitleText;
    this.vpContestDetail = vpContestDetail;
  }

  public abstract void setViewModel(LolDetailsViewModel viewModel);

  public LolDetailsViewModel getViewModel() {
    return mViewModel;
  }
}
