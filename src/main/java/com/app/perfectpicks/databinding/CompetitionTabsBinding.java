/*
 * Holds a tabbed screen's views: an included ButtonPairBinding header, an included
 * ProgressBinding, a TabLayout and a CustomViewPager. It also holds a ColorViewModel, which
 * subclasses receive through setViewModel.
 */
package com.app.perfectpicks.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.app.perfectpicks.helper.custom.CustomViewPager;
import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;

public abstract class CompetitionTabsBinding extends ViewDataBinding {

    public final ButtonPairBinding incDashboardHeader;

    public final ProgressBinding includedToolbar;

    public final TabLayout tblContestMain;

    public final CustomViewPager vpContestMain;

    protected com.app.perfectpicks.viewmodel.contest.ColorViewModel mViewModel;

    protected CompetitionTabsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ButtonPairBinding includedHeader, ProgressBinding includedToolbar, TabItem tabLeagueBoard,
        TabItem tabGame, TabItem tabChat, TabLayout tabLayout, CustomViewPager viewPager) {
        // Arguments are matched by position: tabLayout is stored as tblContestMain and viewPager
        // as vpContestMain.
        super(_bindingComponent, _root, _localFieldCount);
        this.incDashboardHeader = includedHeader;
        this.includedToolbar = includedToolbar;
        this.tblContestMain = tabLayout;
        this.vpContestMain = viewPager;
    }

    public abstract void setViewModel(com.app.perfectpicks.viewmodel.contest.ColorViewModel viewModel);
}
