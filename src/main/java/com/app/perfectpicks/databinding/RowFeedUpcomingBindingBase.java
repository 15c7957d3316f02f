/*
 * Declares the abstract data-binding base for an upcoming-fixture feed row. It exposes the star
 * icon and five text views as final fields. It also holds the NewsPickModel that the concrete
 * binding reads during its bind pass.
 */
package com.app.perfectpicks.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.app.perfectpicks.model.NewsPickModel;
import com.google.android.material.textview.MaterialTextView;

public abstract class RowFeedUpcomingBindingBase extends ViewDataBinding {
  public final ImageView starIcon;

  public final MaterialTextView textStartTime;

  public final MaterialTextView textAwayTeam;

  public final MaterialTextView textHomeTeam;

  public final MaterialTextView textUserSelection;

  public final MaterialTextView textStartsIn;

  /**
   * Protected and null until a subclass setter assigns it. A null value is read as no star and
   * empty texts by the concrete binding.
   */
  protected NewsPickModel newsPick;

  /**
   * The point container and the drop-down image are accepted but not kept.
   */
  protected RowFeedUpcomingBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clPointMain, ImageView imageViewDropDown, ImageView starIcon,
      MaterialTextView textStartTime, MaterialTextView textAwayTeam,
      MaterialTextView textHomeTeam, MaterialTextView textUserSelection,
      MaterialTextView textStartsIn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.starIcon = starIcon;
    this.textStartTime = textStartTime;
    this.textAwayTeam = textAwayTeam;
    this.textHomeTeam = textHomeTeam;
    this.textUserSelection = textUserSelection;
    this.textStartsIn = textStartsIn;
  }
}
