/*
 * Abstract binding for a list screen with an invite button, an icon, a swipe-to-refresh
 * RecyclerView and two included layouts, a no-data message and a progress view. The includes are
 * exposed as their own bindings, AbstractNoContestBinding and ProgressBinding, so their variables
 * are set through them rather than on this binding. setButtonModel is abstract, and buttonModel is
 * the protected slot for the LeaguesMemberViewModel.
 */
package com.app.perfectpicks.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;

public abstract class ButtonListBinding extends ViewDataBinding {

    @NonNull
    public final MaterialButton tvInvite;

    @NonNull
    public final AbstractNoContestBinding noDataLayout;

    @NonNull
    public final ProgressBinding progressLayout;

    @NonNull
    public final AppCompatImageView iconView;

    @NonNull
    public final LinearLayout llInviteFriends;

    @NonNull
    public final RecyclerView rvMemberList;

    @NonNull
    public final SwipeRefreshLayout swipeAvailableContest;

    protected com.app.perfectpicks.viewmodel.leagues.leaguedetails.LeaguesMemberViewModel buttonModel;

    /**
     * Arguments arrive in layout order from the mapped bindings array, and each is stored under
     * the field named in its assignment below. For example, PrimaryButton becomes tvInvite,
     * ButtonLayout becomes llInviteFriends and RefreshLayout becomes swipeAvailableContest.
     */
    protected ButtonListBinding(Object _bindingComponent, View _root, int _localFieldCount
        ,MaterialButton PrimaryButton
        ,AbstractNoContestBinding NoDataInclude
        ,ProgressBinding ProgressInclude
        ,AppCompatImageView Icon
        ,LinearLayout ButtonLayout
        ,RecyclerView RvList
        ,SwipeRefreshLayout RefreshLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvInvite = PrimaryButton;
        this.noDataLayout = NoDataInclude;
        this.progressLayout = ProgressInclude;
        this.iconView = Icon;
        this.llInviteFriends = ButtonLayout;
        this.rvMemberList = RvList;
        this.swipeAvailableContest = RefreshLayout;
    }
    public abstract void setButtonModel(@Nullable com.app.perfectpicks.viewmodel.leagues.leaguedetails.LeaguesMemberViewModel ButtonModel);
}
