/*
 * Holds a list screen's views: included ScreenHeaderBinding, AbstractNoContestBinding and
 * ProgressBinding layouts, back and share buttons, a content layout, a RecyclerView, a
 * SwipeRefreshLayout and three texts. It also holds a LolLeaderBoardViewModel, which subclasses
 * receive through setViewModel.
 */
package com.app.perfectpicks.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.textview.MaterialTextView;

public abstract class RefreshableListBinding extends ViewDataBinding {

    public final ScreenHeaderBinding includedHeader;

    public final AbstractNoContestBinding noDataLayout;

    public final ProgressBinding progressLayout;

    public final AppCompatImageView backButton;

    public final AppCompatImageView shareButton;

    public final ConstraintLayout contentLayout;

    public final RecyclerView rvLeaderBoard;

    public final SwipeRefreshLayout swipeAvailableContest;

    public final MaterialTextView titleText;

    public final MaterialTextView subtitleText;

    public final MaterialTextView emptyText;

    protected com.app.perfectpicks.viewmodel.lol.loldetails.LolLeaderBoardViewModel viewModel;

    protected RefreshableListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ScreenHeaderBinding included, AbstractNoContestBinding includedToolbar,
        ProgressBinding includedEmpty, AppCompatImageView backButton,
        AppCompatImageView shareButton, ConstraintLayout progressBar,
        ConstraintLayout emptyLayout, RecyclerView list, SwipeRefreshLayout refreshLayout,
        MaterialTextView titleText, MaterialTextView subtitleText, MaterialTextView emptyText) {
        super(_bindingComponent, _root, _localFieldCount);
        // Several parameters feed fields with different names: includedToolbar becomes
        // noDataLayout, includedEmpty becomes progressLayout and progressBar becomes
        // contentLayout. Callers must follow the parameter order, not the names.
        this.includedHeader = included;
        this.noDataLayout = includedToolbar;
        this.progressLayout = includedEmpty;
        this.backButton = backButton;
        this.shareButton = shareButton;
        this.contentLayout = progressBar;
        // list is stored as rvLeaderBoard and refreshLayout as swipeAvailableContest.
        this.rvLeaderBoard = list;
        this.swipeAvailableContest = refreshLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.emptyText = emptyText;
    }

    /**
     * Abstract; each subclass decides how the view model is stored and bound.
     */
    public abstract void setViewModel(com.app.perfectpicks.viewmodel.lol.loldetails.LolLeaderBoardViewModel viewModel);
}
