/*
 * Abstract binding for a statistics screen made of an included profile header, an included
 * progress layout, a TabLayout and a CustomViewPager. All four constructor views are kept as
 * fields, the two includes as their own bindings. setPagerModel is abstract, and pagerModel is the
 * protected slot for the StatisticsViewModel.
 */
package com.app.perfectpicks.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.perfectpicks.helper.custom.CustomViewPager;
import com.google.android.material.tabs.TabLayout;

public abstract class TabPagerBinding3 extends ViewDataBinding {

    @NonNull
    public final ProfileHeaderBinding titleBar;

    @NonNull
    public final ProgressBinding pbProfile;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final CustomViewPager vpStatisticsMain;

    protected com.app.perfectpicks.viewmodel.statistics.StatisticsViewModel pagerModel;

    protected TabPagerBinding3(Object _bindingComponent, View _root, int _localFieldCount
        ,ProfileHeaderBinding HeaderInclude
        ,ProgressBinding ProgressInclude
        ,TabLayout TabLayout
        ,CustomViewPager ViewPager
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = HeaderInclude;
        this.pbProfile = ProgressInclude;
        this.tabLayout = TabLayout;
        this.vpStatisticsMain = ViewPager;
    }
    public abstract void setPagerModel(@Nullable com.app.perfectpicks.viewmodel.statistics.StatisticsViewModel PagerModel);
}
