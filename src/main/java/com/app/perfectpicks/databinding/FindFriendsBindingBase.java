/*
 * Declares the abstract data-binding base for a friend search screen. It exposes the header,
 * empty-state and progress include bindings, the search field and the results list to code that
 * drives the screen. A subclass supplies setViewModel and fills the protected viewModel field.
 */
package com.app.perfectpicks.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.perfectpicks.viewmodel.profile.ProfileFindFriendsViewModel;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FindFriendsBindingBase extends ViewDataBinding {
  public final ScreenHeaderBinding incToolbar;

  public final AbstractNoContestBinding noDataBinding;

  public final ProgressBinding progressBinding;

  public final TextInputEditText etSearchFriends;

  public final RecyclerView rvFindFriends;

  protected ProfileFindFriendsViewModel viewModel;

  /**
   * The constructor stores the search field, the three include bindings and the list. The content
   * LinearLayout and the TextInputLayout are accepted but not kept.
   */
  protected FindFriendsBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText inputSearch, ScreenHeaderBinding includedHeader,
      AbstractNoContestBinding includedEmpty, ProgressBinding includedProgress,
      LinearLayout content, RecyclerView rvFriendList, TextInputLayout inputLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearchFriends = inputSearch;
    this.incToolbar = includedHeader;
    this.noDataBinding = includedEmpty;
    this.progressBinding = includedProgress;
    this.rvFindFriends = rvFriendList;
  }

  /**
   * There is no getter here, so viewModel is only visible to subclasses.
   */
  public abstract void setViewModel(ProfileFindFriendsViewModel viewModel);
}
