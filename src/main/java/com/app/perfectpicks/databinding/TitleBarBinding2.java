/*
 * Declares the abstract toolbar binding that holds the left and right icon views, their
 * containers, the root and the title view. It also holds the current title and drawables that
 * subclass setters write and their bind pass reads. Subclasses must implement the three setters.
 */
package com.app.perfectpicks.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class TitleBarBinding2 extends ViewDataBinding {
  public final AppCompatImageView leftIconView;

  public final AppCompatImageView rightIconView;

  public final ConstraintLayout rootLayout;

  public final LinearLayout leftContainer;

  public final LinearLayout rightContainer;

  public final MaterialTextView titleView;

  /**
   * Written by setTitle in subclasses and read in their bind pass. It is null until set.
   */
  protected String titleText;

  /**
   * A null value is treated by LayoutPreferenceToolbarBinding as no left icon, which hides the
   * icon and its container.
   */
  protected Drawable leftIconDrawable;

  protected Drawable rightIconDrawable;

  /**
   * Each view argument is stored in the field of the same name, with none dropped.
   */
  protected TitleBarBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView leftIconView, AppCompatImageView rightIconView,
      ConstraintLayout rootLayout, LinearLayout leftContainer, LinearLayout rightContainer,
      MaterialTextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftIconView = leftIconView;
    this.rightIconView = rightIconView;
    this.rootLayout = rootLayout;
    this.leftContainer = leftContainer;
    this.rightContainer = rightContainer;
    this.titleView = titleView;
  }

  public abstract void setLeftIcon(Drawable leftIconDrawable);

  public abstract void setRightIcon(Drawable rightIconDrawable);

  public abstract void setTitle(String titleText);
}
