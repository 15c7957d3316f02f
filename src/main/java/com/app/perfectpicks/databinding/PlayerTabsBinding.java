/*
 * Holds a tabbed statistics screen's views: an included UserCardBinding header, an included
 * ProgressBinding, a TabLayout and a CustomViewPager. It also holds a StatisticsViewModel, which
 * subclasses receive through setViewModel.
 */
package com.app.perfectpicks.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.app.perfectpicks.helper.custom.CustomViewPager;
import com.google.android.material.tabs.TabLayout;

public abstract class PlayerTabsBinding extends ViewDataBinding {

    public final UserCardBinding incDashboardHeader;

    public final ProgressBinding includedToolbar;

    public final TabLayout tabLayout;

    public final CustomViewPager vpStatisticsMain;

    protected com.app.perfectpicks.viewmodel.statistics.StatisticsViewModel viewModel;

    protected PlayerTabsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        UserCardBinding included, ProgressBinding includedToolbar, TabLayout tabLayout,
        CustomViewPager viewPager) {
        // Arguments are matched by position: included becomes incDashboardHeader and viewPager
        // becomes vpStatisticsMain.
        super(_bindingComponent, _root, _localFieldCount);
        this.incDashboardHeader = included;
        this.includedToolbar = includedToolbar;
        this.tabLayout = tabLayout;
        this.vpStatisticsMain = viewPager;
    }

    public abstract void setViewModel(com.app.perfectpicks.viewmodel.statistics.StatisticsViewModel viewModel);
}
