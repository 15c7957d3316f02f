/*
 * Abstract base for a panel layout with an included header, an included progress binding and a
 * recycler view, tied to a SelectSportsViewModel. The constructor runs ViewDataBinding setup and
 * stores the view references. Concrete subclasses implement setViewModel, and panelItem is
 * protected so that they can hold the model.
 */
package com.app.perfectpicks.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.perfectpicks.viewmodel.leagues.SelectSportsViewModel;
import com.google.android.material.textview.MaterialTextView;

public abstract class ListPanelBinding extends ViewDataBinding {
  public final ScreenHeaderBinding headerView;

  public final ProgressBinding buttonBar;

  public final LinearLayout panelLayout;

  public final RecyclerView rvSelectedSports;

  protected SelectSportsViewModel panelItem;

  /**
   * headerView and buttonBar are nested bindings of included layouts. recyclerView is stored as
   * rvSelectedSports, so the parameter order matters.
   */
  protected ListPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ScreenHeaderBinding headerView, ProgressBinding buttonBar, LinearLayout panelLayout,
      RecyclerView recyclerView, MaterialTextView labelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerView = headerView;
    this.buttonBar = buttonBar;
    this.panelLayout = panelLayout;
    this.rvSelectedSports = recyclerView;
  }

  public abstract void setViewModel(SelectSportsViewModel panelItem);
}
