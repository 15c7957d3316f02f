/*
 * Holds the views of one competition card, the CompetitionModel it displays and a click listener
 * kept in mData, with the binding code supplied by a subclass. The constructor only stores the
 * views it is given.
 */
package com.app.perfectpicks.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.app.perfectpicks.model.CompetitionModel;
import com.google.android.material.textview.MaterialTextView;

public abstract class CompetitionItemBinding2 extends ViewDataBinding {
  public final CardView cardView;

  public final AppCompatImageView ivBack;

  public final AppCompatImageView ivSelectionSportsType;

  public final MaterialTextView tvPlayerName;

  public final MaterialTextView tvSeasonName;

  protected CompetitionModel mCompetition;

  protected View.OnClickListener mData;

  /**
   * The mapping is by position: the first AppCompatImageView becomes ivBack and the second
   * ivSelectionSportsType. Likewise the first MaterialTextView is tvPlayerName and the second
   * tvSeasonName.
   */
  protected CompetitionItemBinding2(Object paramObject, View paramView, int paramInt, CardView paramCardView, LinearLayout paramLinearLayout, AppCompatImageView paramAppCompatImageView1, AppCompatImageView paramAppCompatImageView2, MaterialTextView paramMaterialTextView1, MaterialTextView paramMaterialTextView2) {
    super(paramObject, paramView, paramInt);
    this.cardView = paramCardView;
    this.ivBack = paramAppCompatImageView1;
    this.ivSelectionSportsType = paramAppCompatImageView2;
    this.tvPlayerName = paramMaterialTextView1;
    this.tvSeasonName = paramMaterialTextView2;
  }
}
