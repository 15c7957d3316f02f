/*
 * Fills one sport card from a SportsTypeModel and puts the click listener on the card. Setters
 * store the value, set a dirty bit under the lock and ask for a rebind. executeBindings copies and
 * clears the bits; when the sport bit or the full-refresh bit is set, it picks the icon from the
 * sport's name and writes the sport-name text. The nested RecyclerView and the subtitle text are
 * tagged here but get no values from this binding.
 */
package com.app.perfectpicks.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.app.perfectpicks.binding.BindingAdapters;
import com.app.perfectpicks.model.SportsTypeModel;
import com.google.android.material.textview.MaterialTextView;

/**
 * One sport card with its records (row_rv_sports_type_info): the sport's icon and localized name.
 * The card is clickable; the records list is filled by whoever shows the card.
 */
public class SportsTypeItemBinding2 extends SportsTypeItemBindingBase {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = null;

  /**
   * Dirty bits: 0x1 click listener, 0x2 sport, 0x4 full refresh.
   */
  private long mDirtyFlags = -1L;

  private final ConstraintLayout mboundView1;

  private final RecyclerView mboundView3;

  public SportsTypeItemBinding2(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private SportsTypeItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 0 is the card, 1 the inner layout, 2 the icon, 3 the records list kept as mboundView3,
    // and 4 and 5 the name and subtitle texts.
    super(bindingComponent, root, 0, (CardView) bindings[0], (ConstraintLayout) bindings[1], (AppCompatImageView) bindings[2], (RecyclerView) bindings[3], (MaterialTextView) bindings[4], (MaterialTextView) bindings[5]);
    this.cardView.setTag(null);
    this.mboundView1 = (ConstraintLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.sportsIcon.setTag(null);
    this.mboundView3 = (RecyclerView) bindings[3];
    this.mboundView3.setTag(null);
    this.textName.setTag(null);
    this.textSubtitle.setTag(null);
    setRootTag(root);
    // Starting at 0x4 makes the first pass bind both the listener and the sport.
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
    // No fields are observed, so the card updates only through the setters or invalidateAll.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Id 3 is the click listener and id 23 the card's sport, as in the other sport rows.
    if (3 == variableId) {
      setClickListener((View.OnClickListener)variable);
    } else if (23 == variableId) {
      setSportsType((SportsTypeModel)variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setClickListener(View.OnClickListener ClickListener) {
    this.mClickListener = ClickListener;
    synchronized (this) {
      this.mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  public void setSportsType(SportsTypeModel SportsType) {
    this.mSportsType = SportsType;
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
    SportsTypeModel sportsType = null;
    String sportsTypeName = null;
    String sportsTypeSportsName = null;
    synchronized (this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    clickListener = this.mClickListener;
    sportsType = this.mSportsType;
    // getName feeds the icon lookup and getSportsName the visible text; with a null sport both
    // stay null.
    if ((dirtyFlags & 0x6L) != 0L && sportsType != null) {
      sportsTypeName = sportsType.getName();
      sportsTypeSportsName = sportsType.getSportsName();
    }
    // Only bits 0x1 and 0x4 reach the listener, so a sport change alone keeps the card's current
    // listener.
    if ((dirtyFlags & 0x5L) != 0L)
      this.cardView.setOnClickListener(clickListener);
    if ((dirtyFlags & 0x6L) != 0L) {
      // The icon shown depends on how BindingAdapters.setGameIcon maps this string, and it
      // receives null when no sport is set.
      BindingAdapters.setGameIcon(this.sportsIcon, sportsTypeName);
      TextViewBindingAdapter.setText(this.textName, sportsTypeSportsName);
    }
  }
}
