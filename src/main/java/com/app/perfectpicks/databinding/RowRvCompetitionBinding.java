/*
 * Fills one competition card from a CompetitionModel and puts the click listener on the whole
 * card. The setters store their value, set one dirty bit under the lock and ask for a rebind.
 * executeBindings copies and clears the bits, reads the name, season date and selection only when
 * the model bit or the full-refresh bit is set, then updates the texts and the tick's visibility.
 * Nothing is observed, so a change to the model's selection shows only after setCompetition or
 * invalidateAll is called again.
 */
package com.app.perfectpicks.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.app.perfectpicks.model.CompetitionModel;
import com.google.android.material.textview.MaterialTextView;

/**
 * One selectable competition row (row_rv_competition): the competition's name and country, its
 * season line, and a tick shown while the competition is selected. The whole card is clickable.
 */
public class RowRvCompetitionBinding extends CompetitionItemBinding2 {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = null;

  /**
   * Dirty bits: 0x1 click listener, 0x2 competition, 0x4 full refresh.
   */
  private long mDirtyFlags = -1L;

  private final LinearLayout mboundView1;

  public RowRvCompetitionBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private RowRvCompetitionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 0 is the card, 1 the inner layout kept as mboundView1, 2 and 3 the back and selection
    // images, and 4 and 5 the two texts; the casts depend on this order.
    super(bindingComponent, root, 0, (CardView) bindings[0], (LinearLayout) bindings[1], (AppCompatImageView) bindings[2], (AppCompatImageView) bindings[3], (MaterialTextView) bindings[4], (MaterialTextView) bindings[5]);
    this.cardView.setTag(null);
    this.mboundView1 = (LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.ivBack.setTag(null);
    this.ivSelectionSportsType.setTag(null);
    this.tvPlayerName.setTag(null);
    this.tvSeasonName.setTag(null);
    setRootTag(root);
    // Starting at 0x4 makes the first pass bind both the listener and the competition.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags != 0L)
        return true;
      return false;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      this.mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, so changes inside the model never trigger a rebind on their own.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Id 3 is the click listener and id 23 the row's competition, as the list adapters set them.
    if (3 == variableId) {
      setClickListener((View.OnClickListener)variable);
    } else if (23 == variableId) {
      setCompetition((CompetitionModel)variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setClickListener(View.OnClickListener ClickListener) {
    // The listener is stored in mData, which executeBindings reads back as the card's click
    // listener.
    this.mData = ClickListener;
    synchronized (this) {
      this.mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  public void setCompetition(CompetitionModel Competition) {
    this.mCompetition = Competition;
    synchronized (this) {
      this.mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(23);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0L;
    View.OnClickListener clickListener = null;
    CompetitionModel competition = null;
    String competitionName = null;
    String seasonEndingDate = null;
    boolean selected = false;
    synchronized (this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    clickListener = this.mData;
    competition = this.mCompetition;
    // Example: flags of 0x2 after setCompetition with a selected model give selected = true and a
    // visible tick. A null model keeps selected false and both texts null, so the tick is hidden.
    if ((dirtyFlags & 0x6L) != 0L && competition != null) {
      competitionName = competition.getCompetitionName();
      seasonEndingDate = competition.getSeasonEndingDate();
      selected = competition.isOptionSelected();
    }
    // Only bits 0x1 and 0x4 reach the listener, so a model change alone keeps the card's current
    // listener.
    if ((dirtyFlags & 0x5L) != 0L)
      this.cardView.setOnClickListener(clickListener);
    if ((dirtyFlags & 0x6L) != 0L) {
      TextViewBindingAdapter.setText(this.tvPlayerName, competitionName);
      TextViewBindingAdapter.setText(this.tvSeasonName, seasonEndingDate);
      // 8 is View.GONE, 0 is View.VISIBLE: the tick shows only for a selected competition.
      this.ivSelectionSportsType.setVisibility(selected ? 0 : 8);
    }
  }
}
