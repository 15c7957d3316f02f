/*
 * Holds the views of a friends list screen, which pairs an action button with a RecyclerView, a
 * nested no-data binding and a nested progress binding. The constructor keeps the passed views in
 * public final fields. A concrete subclass implements setButtonsViewModel to store the
 * ProfileFriendsViewModel in viewModel and drive these views from it.
 */
package com.app.perfectpicks.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.perfectpicks.viewmodel.profile.ProfileFriendsViewModel;
import com.google.android.material.button.MaterialButton;

public abstract class ButtonListBinding2 extends ViewDataBinding {

    protected ProfileFriendsViewModel viewModel;

    public final MaterialButton actionButton;
    /**
     * noDataLayout and progressLayout are child ViewDataBinding objects for included layouts, not
     * plain views, so they keep their own bindings.
     */
    public final AbstractNoContestBinding noDataLayout;
    public final ProgressBinding progressLayout;
    public final RecyclerView rvFriendList;

    protected ButtonListBinding2(Object bindingComponent, View root,
                                 int localFieldCount,
                                 MaterialButton actionButton,
                                 AbstractNoContestBinding noDataLayout,
                                 ProgressBinding progressLayout,
                                 LinearLayout rootLayout,
                                 RecyclerView recyclerView) {
        // The rootLayout argument is accepted but not stored, so only four views are reachable
        // through fields.
        super(bindingComponent, root, localFieldCount);
        this.actionButton = actionButton;
        this.noDataLayout = noDataLayout;
        this.progressLayout = progressLayout;
        // The recyclerView argument is exposed under the name rvFriendList.
        this.rvFriendList = recyclerView;
    }

    public abstract void setButtonsViewModel(ProfileFriendsViewModel viewModel);
}
