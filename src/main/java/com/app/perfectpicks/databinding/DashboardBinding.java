package com.app.perfectpicks.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Dashboard activity: the root layout and the two overlays that disable the screen and the
 * bottom tab strip.
 */
public abstract class DashboardBinding extends ViewDataBinding {
  public final RelativeLayout rootLayout;

  public final View disableView;

  public final View disableViewBottomSpace;

  protected DashboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rootLayout, View disableView, View disableViewBottomSpace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.disableView = disableView;
    this.disableViewBottomSpace = disableViewBottomSpace;
  }
}
