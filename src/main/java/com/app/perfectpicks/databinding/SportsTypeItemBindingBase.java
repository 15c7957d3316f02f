/*
 * Declares the abstract data-binding base for a sports type card with an icon, a name and a
 * subtitle. It also holds a click listener and a SportsTypeModel for subclasses.
 */
package com.app.perfectpicks.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.perfectpicks.model.SportsTypeModel;
import com.google.android.material.textview.MaterialTextView;

public abstract class SportsTypeItemBindingBase extends ViewDataBinding {
  public final CardView cardView;

  public final AppCompatImageView sportsIcon;

  public final MaterialTextView textName;

  public final MaterialTextView textSubtitle;

  protected View.OnClickListener mClickListener;

  protected SportsTypeModel mSportsType;

  /**
   * The content ConstraintLayout and the stats RecyclerView are accepted but not stored. Only the
   * card, the icon and the two texts are kept.
   */
  protected SportsTypeItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, ConstraintLayout layoutContent, AppCompatImageView sportsIcon,
      RecyclerView statsRecyclerView, MaterialTextView textName, MaterialTextView textSubtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.sportsIcon = sportsIcon;
    this.textName = textName;
    this.textSubtitle = textSubtitle;
  }
}
