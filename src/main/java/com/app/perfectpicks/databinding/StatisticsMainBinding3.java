/*
 * Binds a statistics screen, which includes a header layout and a progress layout, to a
 * StatisticsViewModel. Setting the view model, or a change in any observed LiveData (team logo,
 * title, subtitle, loading state), sets bits in mDirtyFlags under a lock and requests a rebind.
 * executeBindings then takes and clears those bits, pushes only the affected values into the
 * included bindings and runs their bindings. A full invalidation at the end of construction makes
 * the first pass write every value, including the fixed badge image.
 */
package com.app.perfectpicks.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.app.PerfectPicks.R;
import com.app.perfectpicks.helper.custom.CustomViewPager;
import com.app.perfectpicks.viewmodel.statistics.StatisticsViewModel;
import com.google.android.material.tabs.TabLayout;

public class StatisticsMainBinding3 extends PlayerTabsBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  private final ConstraintLayout contentLayout;

  private final ConstraintLayout rootLayout;

  // Dirty bits: 0x1 team logo, 0x2 header binding, 0x4 progress binding, 0x8 title,
  // 0x10 show progress, 0x20 subtitle, 0x80 view model, 0x100 full rebind.
  private long mDirtyFlags = -1L;

  static {
    // The view in slot 0 includes layout_stats_name_button as slot 2, and the view in slot 1
    // includes layout_progress as slot 3.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(0, new String[] {"layout_stats_name_button"}, new int[] {2}, new int[] {R.layout.layout_stats_name_button});
    sIncludes.setIncludes(1, new String[] {"layout_progress"}, new int[] {3}, new int[] {R.layout.layout_progress});
    // Maps the tab layout and pager IDs to slots 4 and 5 so mapBindings can find those views by
    // ID.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tbl_statistics_main, 4);
    sViewsWithIds.put(R.id.vp_statistics_main, 5);
  }

  public StatisticsMainBinding3(DataBindingComponent paramDataBindingComponent,
      View paramView) {
    // mapBindings walks the view tree and returns six objects indexed as declared in the static
    // block: root, content layout, the two included bindings, the tab layout and the view pager.
    this(paramDataBindingComponent, paramView, ViewDataBinding.mapBindings(paramDataBindingComponent, paramView, 6, sIncludes, sViewsWithIds));
  }

  private StatisticsMainBinding3(DataBindingComponent paramDataBindingComponent,
      View paramView, Object[] paramArrayOfObject) {
    // Slots 2 to 5 are cast to the types the superclass expects, so the include and ID tables must
    // keep these same indices.
    super(paramDataBindingComponent, paramView, 6, (UserCardBinding)paramArrayOfObject[2], (ProgressBinding)paramArrayOfObject[3], (TabLayout)paramArrayOfObject[4], (CustomViewPager)paramArrayOfObject[5]);
    // Registering the included bindings as contained ties their rebinds to this binding.
    setContainedBinding(this.incDashboardHeader);
    setContainedBinding(this.includedToolbar);
    this.rootLayout = (ConstraintLayout)paramArrayOfObject[0];
    // Clearing the tags drops the markers that mapBindings used to locate these views.
    this.rootLayout.setTag(null);
    this.contentLayout = (ConstraintLayout)paramArrayOfObject[1];
    this.contentLayout.setTag(null);
    setRootTag(paramView);
    // Marks everything dirty so the first executeBindings writes every value, including the badge
    // image, which is only set on a full rebind.
    invalidateAll();
  }

  /**
   * Each change handler in this group follows one pattern. It reacts only to field id 0, the
   * whole-object change, sets its own dirty bit under the lock and returns true to ask for a
   * rebind. Any other id returns false and is ignored.
   */
  private boolean onNameButtonChanged(UserCardBinding paramUserCardBinding, int paramInt) {
    if (paramInt != 0)
      return false;
    synchronized (this) {
      this.mDirtyFlags |= 0x2;
      return true;
    }
  }

  private boolean onProgressChanged(ProgressBinding paramProgressBinding, int paramInt) {
    if (paramInt != 0)
      return false;
    synchronized (this) {
      this.mDirtyFlags |= 0x4;
      return true;
    }
  }

  private boolean onShowProgressChanged(LiveData<Boolean> paramLiveData, int paramInt) {
    if (paramInt != 0)
      return false;
    synchronized (this) {
      this.mDirtyFlags |= 0x10;
      return true;
    }
  }

  private boolean onSubtitleChanged(LiveData<String> paramLiveData, int paramInt) {
    if (paramInt != 0)
      return false;
    synchronized (this) {
      this.mDirtyFlags |= 0x20;
      return true;
    }
  }

  private boolean onTeamLogoChanged(LiveData<Drawable> paramLiveData, int paramInt) {
    if (paramInt != 0)
      return false;
    synchronized (this) {
      this.mDirtyFlags |= 0x1;
      return true;
    }
  }

  private boolean onTitleChanged(LiveData<String> paramLiveData, int paramInt) {
    if (paramInt != 0)
      return false;
    synchronized (this) {
      this.mDirtyFlags |= 0x8;
      return true;
    }
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner paramLifecycleOwner) {
    // Passing the owner down lets the included bindings observe their own LiveData on the same
    // lifecycle.
    super.setLifecycleOwner(paramLifecycleOwner);
    this.incDashboardHeader.setLifecycleOwner(paramLifecycleOwner);
    this.includedToolbar.setLifecycleOwner(paramLifecycleOwner);
  }

  @Override
  public boolean setVariable(int paramInt, Object paramObject) {
    // Variable ids 3 and 23 are routed to their setters. Returning false for any other id tells
    // the caller that this binding has no such variable.
    if (3 == paramInt) {
      setClickListener((View.OnClickListener)paramObject);
    } else if (23 == paramInt) {
      setViewModel((StatisticsViewModel)paramObject);
    } else {
      return false;
    }
    return true;
  }

  public void setClickListener(View.OnClickListener paramOnClickListener) {}

  @Override
  public void setViewModel(StatisticsViewModel paramStatisticsViewModel) {
    // The field is assigned before the dirty bit is set, so the rebind that follows reads the new
    // model. Notifying property 23 lets observers of this binding see the change.
    this.viewModel = paramStatisticsViewModel;
    synchronized (this) {
      this.mDirtyFlags |= 0x80;
    }
    notifyPropertyChanged(23);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long l;
    synchronized (this) {
      // Copying and clearing the flags under the lock means a change arriving while bindings run
      // sets fresh bits and leads to another pass instead of being lost.
      l = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    // A null view model leaves every LiveData null, so the logo, title and subtitle become null
    // and the progress layout is hidden.
    StatisticsViewModel statisticsViewModel = this.viewModel;
    Drawable drawable;
    String title;
    String str = null;
    int i = 0;
    // 0x1B9 combines the four LiveData bits with 0x80 and 0x100. Each inner mask is one source bit
    // plus those two, so a new view model or a full rebind re-reads every value. For example, if
    // only the title changed, l is 0x8, so just the 0x188 branch runs.
    if ((l & 0x1B9L) != 0L) {
      if ((l & 0x181L) != 0L) {
        LiveData<Drawable> liveData;
        if (statisticsViewModel != null) {
          liveData = statisticsViewModel.getTeamLogo();
        } else {
          liveData = null;
        }
        // updateLiveDataRegistration swaps the LiveData observed under local field id 0, so a new
        // model's logo replaces the old one as the source that reaches onFieldChange.
        updateLiveDataRegistration(0, liveData);
        if (liveData != null) {
          drawable = liveData.getValue();
        } else {
          drawable = null;
        }
      } else {
        drawable = null;
      }
      if ((l & 0x188L) != 0L) {
        LiveData<String> liveData;
        if (statisticsViewModel != null) {
          liveData = statisticsViewModel.getTitle();
        } else {
          liveData = null;
        }
        updateLiveDataRegistration(3, liveData);
        if (liveData != null) {
          title = liveData.getValue();
        } else {
          title = null;
        }
      } else {
        title = null;
      }
      if ((l & 0x190L) != 0L) {
        LiveData<Boolean> liveData;
        if (statisticsViewModel != null) {
          liveData = statisticsViewModel.getLoadingState();
        } else {
          liveData = null;
        }
        updateLiveDataRegistration(4, liveData);
        // safeUnbox turns a null value into false, so a missing or unset loading state hides the
        // progress layout.
        boolean bool = safeUnbox(liveData != null ? liveData.getValue() : null);
        if ((l & 0x190L) != 0L) {
          if (bool) {
            l |= 0x400L;
          } else {
            l |= 0x200L;
          }
        }
        // i ends as 0, visible, when loading is true, and as 8, gone, otherwise; for example,
        // loading false gives i = 8.
        if (!bool)
          i = 8;
      }
      if ((l & 0x1A0L) != 0L) {
        LiveData<String> liveData;
        if (statisticsViewModel != null) {
          liveData = statisticsViewModel.getSubtitle();
        } else {
          liveData = null;
        }
        updateLiveDataRegistration(5, liveData);
        if (liveData != null)
          str = liveData.getValue();
      }
    } else {
      drawable = null;
      title = null;
      str = null;
      i = 0;
    }
    // Each header setter runs only when its mask matches, so unchanged values are not written
    // again.
    if ((l & 0x181L) != 0L)
      this.incDashboardHeader.setImage(drawable);
    if ((l & 0x1A0L) != 0L)
      this.incDashboardHeader.setTitle(str);
    // The badge is a fixed drawable loaded through the root view's context and is set only on a
    // full rebind.
    if ((l & 0x100L) != 0L)
      this.incDashboardHeader.setBadgeImage(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_tab_profile_white));
    if ((l & 0x188L) != 0L)
      this.incDashboardHeader.setSubtitle(title);
    if ((l & 0x190L) != 0L)
      this.includedToolbar.getRoot().setVisibility(i);
    // The included bindings are executed on every pass, after their inputs are set, so the values
    // passed above are applied now.
    ViewDataBinding.executeBindingsOn(this.incDashboardHeader);
    ViewDataBinding.executeBindingsOn(this.includedToolbar);
  }

  @Override
  public boolean hasPendingBindings() {
    // Pending work is reported if this binding or either include still has dirty state.
    synchronized (this) {
      if (this.mDirtyFlags != 0L)
        return true;
    }
    if (this.incDashboardHeader.hasPendingBindings())
      return true;
    if (this.includedToolbar.hasPendingBindings())
      return true;
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 256 is 0x100, the full-rebind bit that every mask in executeBindings includes, so all
      // values are rewritten. The assignment replaces any bits set earlier.
      this.mDirtyFlags = 256L;
    }
    this.incDashboardHeader.invalidateAll();
    this.includedToolbar.invalidateAll();
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2) {
    // paramInt1 is the local field id. Ids 0, 3, 4 and 5 are the LiveData registered in
    // executeBindings, and ids 1 and 2 go to the header and progress bindings. Case 0 breaks out
    // of the switch to reach the logo handler.
    switch (paramInt1) {
      default:
        return false;
      case 5:
        return onSubtitleChanged((LiveData)paramObject, paramInt2);
      case 4:
        return onShowProgressChanged((LiveData)paramObject, paramInt2);
      case 3:
        return onTitleChanged((LiveData)paramObject, paramInt2);
      case 2:
        return onProgressChanged((ProgressBinding)paramObject, paramInt2);
      case 1:
        return onNameButtonChanged((UserCardBinding)paramObject, paramInt2);
      case 0:
        break;
    }
    return onTeamLogoChanged((LiveData)paramObject, paramInt2);
  }
}
