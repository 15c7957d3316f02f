package com.app.perfectpicks.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.app.perfectpicks.helper.custom.CustomViewPager;
import com.google.android.material.tabs.TabLayout;

/**
 * Tabbed league screen. The header binding arrives as the parameter 'included' and is stored as
 * includedHeader.
 */
public abstract class TeamTabsBinding extends ViewDataBinding {

    public final LeagueToolbarViewModel includedHeader;

    public final ProgressViewModel includedToolbar;

    public final TabLayout tabLayout;

    public final CustomViewPager viewPager;

    protected com.app.perfectpicks.viewmodel.leagues.leaguedetails.LeagueDetailViewModel viewModel;

    protected TeamTabsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LeagueToolbarViewModel included, ProgressViewModel includedToolbar, TabLayout tabLayout,
        CustomViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includedHeader = included;
        this.includedToolbar = includedToolbar;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    /**
     * Setting the view model is left to subclasses, which decide how it is stored and when views
     * are rebound.
     */
    public abstract void setViewModel(com.app.perfectpicks.viewmodel.leagues.leaguedetails.LeagueDetailViewModel viewModel);
}
