/*
 * Holds a tabbed screen's views: an included ProfileHeaderBinding3 header, an included
 * ProgressBinding, a TabLayout and a CustomViewPager. It also holds a LeagueDetailViewModel, which
 * subclasses set through setViewModel.
 */
package com.app.perfectpicks.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.app.perfectpicks.helper.custom.CustomViewPager;
import com.google.android.material.tabs.TabLayout;

public abstract class TeamTabsBinding extends ViewDataBinding {

    public final ProfileHeaderBinding3 incHeader;

    public final ProgressBinding includedToolbar;

    public final TabLayout tblLeagueDetails;

    public final CustomViewPager vpContestDetail;

    protected com.app.perfectpicks.viewmodel.leagues.leaguedetails.LeagueDetailViewModel mViewModel;

    protected TeamTabsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ProfileHeaderBinding3 included, ProgressBinding includedToolbar, TabLayout tabLayout,
        CustomViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        // Arguments are matched by position: included becomes incHeader, tabLayout becomes
        // tblLeagueDetails and viewPager becomes vpContestDetail.
        this.incHeader = included;
        this.includedToolbar = includedToolbar;
        this.tblLeagueDetails = tabLayout;
        this.vpContestDetail = viewPager;
    }

    public abstract void setViewModel(com.app.perfectpicks.viewmodel.leagues.leaguedetails.LeagueDetailViewModel viewModel);
}
