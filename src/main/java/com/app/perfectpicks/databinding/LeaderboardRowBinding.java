/*
 * Binds one leaderboard-style row to a LolBreakdownModel and a click listener, keeping the views
 * current through a bit set of pending changes. Each setter stores its value in an inherited
 * field, sets one dirty bit and requests a rebind. executeBindings later takes and clears all bits
 * under the lock and updates only the views whose inputs changed. Bit 0x2 marks the listener, 0x4
 * the model and 0x8 a full refresh from invalidateAll, which also sets the localized points
 * suffix.
 */
package com.app.perfectpicks.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.app.PerfectPicks.R;
import com.app.perfectpicks.binding.BindingAdapters;
import com.app.perfectpicks.util2.ImageUtilsKt;
import com.app.perfectpicks.util2.IntentHelper;
import com.app.perfectpicks.localization.StringResources;
import com.app.perfectpicks.model.LolBreakdownModel;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import java.util.Date;

public class LeaderboardRowBinding extends BreakdownCardBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps view ids that carry no bound expression to their slots (8 to 11) in the array that
   * mapBindings fills, so they can be handed to the superclass by index.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.ll_data_view, 8);
    sViewsWithIds.put(R.id.cl_point_main, 9);
    sViewsWithIds.put(R.id.ll_img, 10);
    sViewsWithIds.put(R.id.rv_leader_board_inner, 11);
  }

  /**
   * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x8, which every
   * check in executeBindings includes, so the first pass refreshes all views.
   */
  private long mDirtyFlags = -1L;

  private ClickDelegate mClickListenerDelegate;

  private final MaterialTextView mboundView5;

  private final MaterialTextView mboundView6;

  public LeaderboardRowBinding(DataBindingComponent bindingComponent, View root) {
    // Asks mapBindings for 12 slots; those for views without a bound expression are located
    // through sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private LeaderboardRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots 5 and 6 stay in this class as mboundView5 and mboundView6; the other slots go to the
    // superclass in the order its constructor takes them.
    super(bindingComponent, root, 0, (AppCompatImageView) bindings[1], (LinearLayout) bindings[9], (AppCompatImageView) bindings[3], (LinearLayout) bindings[8], (MaterialCardView) bindings[10], (LinearLayout) bindings[0], (RecyclerView) bindings[11], (MaterialTextView) bindings[4], (MaterialTextView) bindings[2], (MaterialTextView) bindings[7]);
    this.leftIcon.setTag(null);
    this.rightIcon.setTag(null);
    this.contentLayout.setTag(null);
    this.mboundView5 = (MaterialTextView) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (MaterialTextView) bindings[6];
    this.mboundView6.setTag(null);
    this.titleText.setTag(null);
    this.valueText.setTag(null);
    this.subtitleText.setTag(null);
    setRootTag(root);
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
      this.mDirtyFlags = 8L;
    }
    requestRebind();
  }

  /**
   * No observable fields are tracked (the local field count passed up is 0), so there is never a
   * field change to react to.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * Dispatches by binding id and returns false for an id this row does not use. For example, id 23
   * with a LolBreakdownModel goes to setModel, while id 7 changes nothing and returns false.
   */
  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (15 == variableId) {
      setBreakdownItem((IntentHelper)variable);
    } else if (3 == variableId) {
      setClickListener((View.OnClickListener)variable);
    } else if (23 == variableId) {
      setModel((LolBreakdownModel)variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setBreakdownItem(IntentHelper BreakdownItem) {}

  public void setClickListener(View.OnClickListener ClickListener) {
    this.mClickListener = ClickListener;
    synchronized (this) {
      this.mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  public void setModel(LolBreakdownModel Model) {
    this.mBreakdownModel = Model;
    synchronized (this) {
      this.mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(23);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0L;
    ClickDelegate androidOnClickClickListener = null;
    LolBreakdownModel.ContestId breakdownModel = null;
    String breakdownModelTotalEarnedPoints = null;
    String breakdownModelContestName = null;
    Date breakdownModelContestIdDEndDate = null;
    String breakdownModelSportsType = null;
    Date breakdownModelContestIdDStartDate = null;
    String breakdownModelCountryFlag = null;
    String breakdownModelCompetitionName = null;
    View.OnClickListener clickListener = null;
    LolBreakdownModel breakdownModelForBinding = null;
    synchronized (this) {
      // Taking and zeroing the flags in one locked step means a setter that runs during this pass
      // sets its bit again and gets another rebind instead of being lost.
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    clickListener = this.mClickListener;
    breakdownModelForBinding = this.mBreakdownModel;
    // 0xA is the listener bit 0x2 or the full-refresh bit 0x8. With a null listener the else
    // branch leaves the click target null, which clears the click handler on contentLayout below.
    if ((dirtyFlags & 0xAL) != 0L && clickListener != null) {
      // one reusable delegate forwards clicks to the current listener
      if (this.mClickListenerDelegate == null) {
        this.mClickListenerDelegate = new ClickDelegate();
      }
      androidOnClickClickListener = this.mClickListenerDelegate.bind(clickListener);
    } else {
      androidOnClickClickListener = null;
    }
    // 0xC is the model bit 0x4 or 0x8. A null model leaves every text and both dates null, so the
    // views are cleared rather than left stale, and a model without a contest id leaves both dates
    // null.
    if ((dirtyFlags & 0xCL) != 0L) {
      if (breakdownModelForBinding != null) {
        breakdownModel = breakdownModelForBinding.getIContestId();
        breakdownModelTotalEarnedPoints = breakdownModelForBinding.getTotalEarnedPoints();
        breakdownModelContestName = breakdownModelForBinding.getContestName();
        breakdownModelSportsType = breakdownModelForBinding.getSportsType();
        breakdownModelCountryFlag = breakdownModelForBinding.getCountryFlag();
        breakdownModelCompetitionName = breakdownModelForBinding.getCompetitionName();
      } else
        breakdownModel = null;
      if (breakdownModel != null) {
        breakdownModelContestIdDEndDate = breakdownModel.getDEndDate();
        breakdownModelContestIdDStartDate = breakdownModel.getDStartDate();
      } else
        breakdownModelContestIdDStartDate = null;
    } else
      breakdownModelContestIdDStartDate = null;
    if ((dirtyFlags & 0xCL) != 0L) {
      BindingAdapters.setGameIcon(this.leftIcon, breakdownModelSportsType);
      ImageUtilsKt.loadImage(this.rightIcon, breakdownModelCountryFlag, null, AppCompatResources.getDrawable(this.rightIcon.getContext(), R.drawable.ic_placeholder), false, false, null, null);
      TextViewBindingAdapter.setText(this.mboundView5, breakdownModelTotalEarnedPoints);
      TextViewBindingAdapter.setText(this.titleText, breakdownModelCompetitionName);
      TextViewBindingAdapter.setText(this.valueText, breakdownModelContestName);
      BindingAdapters.setLeagueStartEndDate(this.subtitleText, breakdownModelContestIdDStartDate, breakdownModelContestIdDEndDate, false);
    }
    if ((dirtyFlags & 0xAL) != 0L)
      this.contentLayout.setOnClickListener(androidOnClickClickListener);
    // The points suffix comes from a localized key and depends on no variable, so it is set only
    // on a full refresh (bit 0x8).
    if ((dirtyFlags & 0x8L) != 0L)
      StringResources.setTextFromKey(this.mboundView6, "k_points_suffix", false, null);
  }

  /**
   * Keeps the current listener so one instance can be handed to the view and re-pointed on later
   * binds. bind returns null for a null listener, so that null reaches setOnClickListener.
   */
  public static class ClickDelegate implements View.OnClickListener {
    private View.OnClickListener listener;

    public ClickDelegate bind(View.OnClickListener listener) {
      this.listener = listener;
      return (listener == null) ? null : this;
    }

    @Override
    public void onClick(View view) {
      this.listener.onClick(view);
    }
  }
}
