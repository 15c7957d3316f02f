/*
 * Holds the views of an invite-friends list screen: a nested header binding, nested no-data and
 * progress bindings, and a RecyclerView, all stored by the constructor. A subclass implements
 * setListViewModel to keep the InviteFriendsViewModel in mListViewModel and bind these views from
 * it.
 */
package com.app.perfectpicks.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.perfectpicks.viewmodel.leagues.InviteFriendsViewModel;

public abstract class ItemListBinding extends ViewDataBinding {

    /**
     * Nothing here reads or writes this field; the subclass that implements setListViewModel uses
     * it.
     */
    protected InviteFriendsViewModel mListViewModel;

    /**
     * The first three fields are child bindings of included layouts, so each runs its own binding
     * pass.
     */
    public final ScreenHeaderBinding toolbarLayout;
    public final AbstractNoContestBinding noDataLayout;
    public final ProgressBinding progressLayout;
    public final RecyclerView recyclerView;

    protected ItemListBinding(Object bindingComponent, View root,
                              int localFieldCount, ScreenHeaderBinding toolbarLayout,
                              AbstractNoContestBinding noDataLayout,
                              ProgressBinding progressLayout,
                              RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.toolbarLayout = toolbarLayout;
        this.noDataLayout = noDataLayout;
        this.progressLayout = progressLayout;
        this.recyclerView = recyclerView;
    }

    public abstract void setListViewModel(InviteFriendsViewModel viewModel);
}
