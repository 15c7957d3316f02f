/*
 * Base data binding for a sports type row. It exposes its root layout, icon and two text views as
 * public final fields, and holds a SportsTypeModel variable for a subclass to bind.
 */
package com.app.perfectpicks.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.perfectpicks.model.SportsTypeModel;
import com.google.android.material.textview.MaterialTextView;

public abstract class SportsTypeBinding extends ViewDataBinding {
  public final ConstraintLayout root;

  public final AppCompatImageView ivIcon;

  public final MaterialTextView tvTitle;

  public final MaterialTextView tvSubtitle;

  protected SportsTypeModel model;

  /**
   * Views are matched by position, so a subclass must pass them in exactly this order.
   */
  protected SportsTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout root, AppCompatImageView ivIcon, RecyclerView rvInfo,
      MaterialTextView tvTitle, MaterialTextView tvSubtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.ivIcon = ivIcon;
    this.tvTitle = tvTitle;
    this.tvSubtitle = tvSubtitle;
  }
}
