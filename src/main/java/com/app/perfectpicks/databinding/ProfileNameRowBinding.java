/*
 * Holds the views of a profile name row (an image used as submitButton, the header layout and the
 * name label) plus the text value kept in mText. setText is abstract, so a generated subclass
 * decides how the string reaches the views.
 */
package com.app.perfectpicks.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class ProfileNameRowBinding extends ViewDataBinding {
  public final AppCompatImageView submitButton;

  public final ConstraintLayout header;

  public final MaterialTextView tvName;

  protected String mText;

  protected ProfileNameRowBinding(Object paramObject, View paramView, int paramInt, AppCompatImageView paramAppCompatImageView, ConstraintLayout paramConstraintLayout, MaterialTextView paramMaterialTextView) {
    super(paramObject, paramView, paramInt);
    this.submitButton = paramAppCompatImageView;
    this.header = paramConstraintLayout;
    this.tvName = paramMaterialTextView;
  }

  public abstract void setText(String paramString);
}
