/*
 * Binds a list screen's views to a TodayFeedViewModel. The model arrives through setListModel or
 * setVariable, and three of its LiveData values are observed in numbered slots. Each change ORs a
 * bit into dirtyFlags and requests a rebind. executeBindings then takes and clears those bits and
 * updates only the views whose masks match: it sets the RecyclerView and the progress overlay to
 * VISIBLE or GONE and passes the boxed empty value to the no-data layout. Localized static text is
 * set only on a full invalidation. The two included child bindings share this lifecycle owner, are
 * invalidated with this binding and run their own bindings at the end of each pass.
 */
package com.app.perfectpicks.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.PerfectPicks.R;
import com.app.perfectpicks.localization.StringResources;
import com.app.perfectpicks.viewmodel.home.TodayFeedViewModel;
import com.google.android.material.textview.MaterialTextView;

/**
 * The view fields and listModel used below are inherited from RefreshListBinding4, which receives
 * them through the super call in the private constructor.
 */
public class HomeFeedBinding extends RefreshListBinding4 {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts INCLUDES;

  @Nullable
  private static final SparseIntArray VIEW_ID_MAP;
  private final ConstraintLayout layoutContent;
  private final ConstraintLayout layoutRoot;
  /**
   * One bit per change source: 0x1, 0x4 and 0x8 for LiveData slots 0, 2 and 3, 0x2 and 0x10 for
   * the progress and no-data children, 0x40 for a new model and 0x80 for a full invalidation;
   * executeBindings tests it against fixed masks.
   */
  private long dirtyFlags;

  static {
    // The mapped bindings array has nine slots; the view in slot 2 hosts the two included layouts,
    // whose bindings land in slots 4 and 5.
    INCLUDES = new ViewDataBinding.IncludedLayouts(9);
    INCLUDES.setIncludes(2, new String[] {"layout_no_data", "layout_progress"}, new int[] {4, 5}, new int[] {R.layout.layout_no_data, R.layout.layout_progress});
    // Views found by id rather than by binding tag are placed in slots 6 to 8.
    VIEW_ID_MAP = new SparseIntArray();
    VIEW_ID_MAP.put(R.id.constraint_header_layout, 6);
    VIEW_ID_MAP.put(R.id.imageView, 7);
    VIEW_ID_MAP.put(R.id.swipe_news_feed, 8);
  }

  public HomeFeedBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the view tree once and returns the array that the private constructor
    // unpacks by slot number.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, INCLUDES, VIEW_ID_MAP));
  }

  private HomeFeedBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 5 is the number of observable slots, matching localFieldId values 0 to 4 in onFieldChange.
    super(bindingComponent, root, 5
        , (ConstraintLayout) bindings[6]
        , (ImageView) bindings[7]
        , (AbstractNoContestBinding) bindings[4]
        , (ProgressBinding) bindings[5]
        , (RecyclerView) bindings[3]
        , (SwipeRefreshLayout) bindings[8]
        , (MaterialTextView) bindings[1]
        );
    this.dirtyFlags = -1L;
    // Registers each included binding as contained, so its rebind requests are routed through this
    // binding.
    setContainedBinding(this.noDataLayout);
    setContainedBinding(this.progressLayout);
    this.layoutRoot = (ConstraintLayout) bindings[0];
    // The tags were only needed by mapBindings to locate these views, so they are cleared once the
    // views are held in fields.
    this.layoutRoot.setTag(null);
    this.layoutContent = (ConstraintLayout) bindings[2];
    this.layoutContent.setTag(null);
    this.rvTodayPick.setTag(null);
    this.mainContent.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Plain assignment, not OR, leaves only 0x80; every mask tested in executeBindings
        // includes 0x80, so the next pass recomputes every view and sets the static text.
        dirtyFlags = 128L;
    }
    noDataLayout.invalidateAll();
    progressLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Pending if this binding or either child still has unprocessed bits; the children are checked
    // outside this lock.
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    if (noDataLayout.hasPendingBindings()) {
        return true;
    }
    if (progressLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  /**
   * Each onChange helper reacts only to fieldId 0, the whole-object change: it ORs in its own bit
   * and returns true so that a rebind is scheduled. Any other field id is ignored.
   */
  private boolean onChangeLayoutNoData(AbstractNoContestBinding Layout, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeLayoutProgress(ProgressBinding Layout, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  /**
   * Slot 0 holds whatever LiveData executeBindings registered under index 0, which is the model's
   * getEmptyLive value.
   */
  private boolean onChangeLoadingFlag(MediatorLiveData<Boolean> LoadingFlag, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeEmptyFlag(MediatorLiveData<Boolean> EmptyFlag, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeFutureInfo(MutableLiveData<Boolean> FutureInfo, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot number given to updateLiveDataRegistration or assigned to a child
    // binding, so these cases must stay in step with those indices.
    switch (localFieldId) {
      case 0 :
        return onChangeLoadingFlag((MediatorLiveData<Boolean>) object, fieldId);
      case 1 :
        return onChangeLayoutProgress((ProgressBinding) object, fieldId);
      case 2 :
        return onChangeFutureInfo((MutableLiveData<Boolean>) object, fieldId);
      case 3 :
        return onChangeEmptyFlag((MediatorLiveData<Boolean>) object, fieldId);
      case 4 :
        return onChangeLayoutNoData((AbstractNoContestBinding) object, fieldId);
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    // Passes the owner on to both children so that their LiveData observers follow the same
    // lifecycle.
    super.setLifecycleOwner(lifecycleOwner);
    this.noDataLayout.setLifecycleOwner(lifecycleOwner);
    this.progressLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Variable ids 3 and 23 are generated ids; any other id returns false, so the caller knows
    // this layout has no such variable.
    if (3 == variableId) {
      setClickHandler((android.view.View.OnClickListener) variable);
    }
    else if (23 == variableId) {
      setListModel((TodayFeedViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setClickHandler(@Nullable View.OnClickListener ClickHandler) {
  }

  @Override
  public void setListModel(@Nullable TodayFeedViewModel ListModel) {
    this.listModel = ListModel;
    synchronized(this) {
        // 0x40 is part of every data mask in executeBindings, so swapping the model re-reads and
        // re-registers all three LiveData slots.
        dirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(23);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Bits are copied and cleared under the lock, so a change that arrives mid-pass sets fresh
    // bits and triggers another pass instead of being lost.
    synchronized(this) {
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
    TodayFeedViewModel listModel = this.listModel;
    int listModelLoadingFlagViewGONEViewVISIBLE = 0;
    int listModelFutureInfoViewVISIBLEViewGONE = 0;
    Boolean listModelEmptyFlagValue = null;

    // Example: if only slot 2 fired, dirtyFlags is 0x4. 0x4 & 0xcd is nonzero and 0x4 & 0xc1 is
    // zero, so the RecyclerView branch is skipped. 0x4 & 0xc4 is nonzero, so only the progress
    // overlay value is recomputed.
    if ((dirtyFlags & 0xcdL) != 0) {
        long loadingFlagDirty = dirtyFlags & 0xc1L;
        if (loadingFlagDirty != 0) {
            MediatorLiveData<Boolean> listModelLoadingFlag = null;
            if (listModel != null) {
                listModelLoadingFlag = listModel.getEmptyLive();
            }
            // Registering a null LiveData drops the observer held for slot 0, so after a model
            // swap the old model's value is no longer observed.
            updateLiveDataRegistration(0, listModelLoadingFlag);
            // A null model or value unboxes to false, so rvTodayPick ends up VISIBLE.
            boolean listModelLoadingFlagValue = safeUnbox(listModelLoadingFlag != null ? listModelLoadingFlag.getValue() : null);
            // remember which branch the expression took
            if (loadingFlagDirty != 0) {
                dirtyFlags |= listModelLoadingFlagValue ? 512L : 256L;
            }
            listModelLoadingFlagViewGONEViewVISIBLE = listModelLoadingFlagValue ? View.GONE : View.VISIBLE;
        }
        long futureInfoDirty = dirtyFlags & 0xc4L;
        if (futureInfoDirty != 0) {
            MutableLiveData<Boolean> listModelFutureInfo = null;
            if (listModel != null) {
                listModelFutureInfo = listModel.getLoadingState();
            }
            updateLiveDataRegistration(2, listModelFutureInfo);
            boolean listModelFutureInfoValue = safeUnbox(listModelFutureInfo != null ? listModelFutureInfo.getValue() : null);
            if (futureInfoDirty != 0) {
                dirtyFlags |= listModelFutureInfoValue ? 2048L : 1024L;
            }
            // true shows the progress overlay; false, or a null model or value, hides it.
            listModelFutureInfoViewVISIBLEViewGONE = listModelFutureInfoValue ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            MediatorLiveData<Boolean> listModelEmpty = null;
            if (listModel != null) {
                listModelEmpty = listModel.getEmptyLive();
            }
            updateLiveDataRegistration(3, listModelEmpty);
            // Stays null when there is no observable, and setEntered then receives null.
            if (listModelEmpty != null) {
                listModelEmptyFlagValue = listModelEmpty.getValue();
            }
        }
    }
    if ((dirtyFlags & 0xc8L) != 0) {
        // Runs on a new model, a full invalidation or a slot 3 change, and passes the boxed value
        // unchanged.
        noDataLayout.setEntered(listModelEmptyFlagValue);
    }
    if ((dirtyFlags & 0x80L) != 0) {
        // The colour and localized strings are resolved through the root view's context, once per
        // full invalidation.
        noDataLayout.setTextColor(getColorFromResource(getRoot(), R.color.home_theme_color));
        noDataLayout.setTitle(StringResources.getString(getRoot().getContext(), "k_home_upcoming_placeholder"));
        StringResources.setTextFromKey(this.mainContent, "k_home_future_info", false, null);
    }
    if ((dirtyFlags & 0xc4L) != 0) {
        this.progressLayout.getRoot().setVisibility(listModelFutureInfoViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0xc1L) != 0) {
        this.rvTodayPick.setVisibility(listModelLoadingFlagViewGONEViewVISIBLE);
    }
    // Children run after the parent has pushed setEntered, so they draw the new value in this same
    // pass.
    ViewDataBinding.executeBindingsOn(noDataLayout);
    ViewDataBinding.executeBindingsOn(progressLayout);
  }
}
