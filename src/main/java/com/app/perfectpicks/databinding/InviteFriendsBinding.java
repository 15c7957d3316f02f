/*
 * Binds a member-list screen to a LeaguesMemberViewModel. setButtonModel or setVariable stores the
 * model, four of its LiveData values are observed in slots 1 to 4, and the two included layouts
 * take slots 0 and 5. Each change ORs a bit into dirtyFlags and requests a rebind. executeBindings
 * clears those bits and updates only the views tied to them: the progress overlay, the banner
 * image and its visibility, and the pair formed by the no-data layout and the RecyclerView.
 * Localized text and the colour are set only on a full invalidation, and both child bindings run
 * their own bindings last.
 */
package com.app.perfectpicks.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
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
import com.app.perfectpicks.util2.ImageUtilsKt;
import com.app.perfectpicks.viewmodel.leagues.leaguedetails.LeaguesMemberViewModel;
import com.google.android.material.button.MaterialButton;

/**
 * Views and buttonModel are inherited from ButtonListBinding, which receives the views through the
 * super call in the private constructor.
 */
public class InviteFriendsBinding extends ButtonListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts INCLUDES;

  @Nullable
  private static final SparseIntArray VIEW_ID_MAP;
  private final ConstraintLayout layoutRoot;
  private final ConstraintLayout layoutFooter;
  /**
   * 0x1 and 0x20 mark the progress and no-data children, 0x2, 0x4, 0x8 and 0x10 mark LiveData
   * slots 1 to 4, 0x80 marks a new model and 0x100 a full invalidation.
   */
  private long dirtyFlags;

  static {
    // The root in slot 0 includes the progress layout into slot 6, and the footer in slot 3
    // includes the no-data layout into slot 5.
    INCLUDES = new ViewDataBinding.IncludedLayouts(9);
    INCLUDES.setIncludes(0, new String[] {"layout_progress"}, new int[] {6}, new int[] {R.layout.layout_progress});
    INCLUDES.setIncludes(3, new String[] {"layout_no_data"}, new int[] {5}, new int[] {R.layout.layout_no_data});
    // Views found by id rather than by tag go to slots 7 and 8.
    VIEW_ID_MAP = new SparseIntArray();
    VIEW_ID_MAP.put(R.id.ll_invite_friends, 7);
    VIEW_ID_MAP.put(R.id.swipe_available_contest, 8);
  }

  public InviteFriendsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, INCLUDES, VIEW_ID_MAP));
  }

  private InviteFriendsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 6 is the number of observable slots, matching localFieldId values 0 to 5 in onFieldChange.
    super(bindingComponent, root, 6
        , (MaterialButton) bindings[2]
        , (AbstractNoContestBinding) bindings[5]
        , (ProgressBinding) bindings[6]
        , (AppCompatImageView) bindings[1]
        , (LinearLayout) bindings[7]
        , (RecyclerView) bindings[4]
        , (SwipeRefreshLayout) bindings[8]
        );
    this.dirtyFlags = -1L;
    this.tvInvite.setTag(null);
    // Registers each included binding as contained, so its rebind requests are routed through this
    // binding.
    setContainedBinding(this.noDataLayout);
    setContainedBinding(this.progressLayout);
    this.iconView.setTag(null);
    this.layoutRoot = (ConstraintLayout) bindings[0];
    // The tags were only needed by mapBindings to locate these views, so they are cleared once the
    // views are held in fields.
    this.layoutRoot.setTag(null);
    this.layoutFooter = (ConstraintLayout) bindings[3];
    this.layoutFooter.setTag(null);
    this.rvMemberList.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 256 is 0x100, which appears in every mask tested in executeBindings, so the next pass
        // rebuilds every view and the static text.
        dirtyFlags = 256L;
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
   * Each onChange helper accepts only fieldId 0, the whole-object change: it ORs in its own bit
   * and returns true so that a rebind is scheduled.
   */
  private boolean onChangeLayoutNoData(AbstractNoContestBinding Layout, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeLayoutProgress(ProgressBinding Layout, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  /**
   * Slot 3 is registered with the model's getBannerUrl LiveData, so this bit drives the image
   * load.
   */
  private boolean onChangeTitle(MutableLiveData<String> Title, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeBannerVisible(MutableLiveData<Boolean> BannerVisible, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeLoadingFlag(MutableLiveData<Boolean> LoadingFlag, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeEmptyFlag(MediatorLiveData<Boolean> EmptyFlag, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // These cases must stay in step with the slot indices given to updateLiveDataRegistration and
    // to the two child bindings.
    switch (localFieldId) {
      case 0 :
        return onChangeLayoutProgress((ProgressBinding) object, fieldId);
      case 1 :
        return onChangeLoadingFlag((MutableLiveData<Boolean>) object, fieldId);
      case 2 :
        return onChangeBannerVisible((MutableLiveData<Boolean>) object, fieldId);
      case 3 :
        return onChangeTitle((MutableLiveData<String>) object, fieldId);
      case 4 :
        return onChangeEmptyFlag((MediatorLiveData<Boolean>) object, fieldId);
      case 5 :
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
    // Ids 3 and 23 are generated variable ids; any other id returns false, so the caller knows
    // this layout lacks that variable.
    if (3 == variableId) {
      setClickHandler((android.view.View.OnClickListener) variable);
    }
    else if (23 == variableId) {
      setButtonModel((LeaguesMemberViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setClickHandler(@Nullable View.OnClickListener ClickHandler) {
  }

  @Override
  public void setButtonModel(@Nullable LeaguesMemberViewModel ButtonModel) {
    this.buttonModel = ButtonModel;
    synchronized(this) {
        // 0x80 is in every data mask, so a new model re-reads and re-registers all four LiveData
        // slots.
        dirtyFlags |= 0x80L;
    }
    notifyPropertyChanged(23);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Bits are copied and cleared under the lock, so a change arriving mid-pass sets fresh bits
    // and causes another pass.
    synchronized(this) {
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
    LeaguesMemberViewModel buttonModel = this.buttonModel;
    int buttonModelLoadingFlagViewVISIBLEViewGONE = 0;
    int buttonModelBannerVisibleViewVISIBLEViewGONE = 0;
    Boolean buttonModelNoMembersValue = null;
    String buttonModelBannerUrl = null;
    int buttonModelNoMembersViewGONEViewVISIBLE = 0;

    // Example: a banner URL change alone leaves 0x8. 0x8 & 0x19e is nonzero, but of the inner
    // masks only 0x188 matches. So only buttonModelBannerUrl is read and only the image load runs.
    if ((dirtyFlags & 0x19eL) != 0) {
        long loadingFlagDirty = dirtyFlags & 0x182L;
        if (loadingFlagDirty != 0) {
            MutableLiveData<Boolean> buttonModelLoadingFlag = null;
            if (buttonModel != null) {
                buttonModelLoadingFlag = buttonModel.getLoadingState();
            }
            // Registering null drops the observer held for slot 1, so a replaced model's value is
            // no longer observed.
            updateLiveDataRegistration(1, buttonModelLoadingFlag);
            boolean buttonModelLoadingFlagValue = safeUnbox(buttonModelLoadingFlag != null ? buttonModelLoadingFlag.getValue() : null);
            // remember which branch the expression took
            if (loadingFlagDirty != 0) {
                dirtyFlags |= buttonModelLoadingFlagValue ? 16384L : 8192L;
            }
            // true shows the progress overlay; false, or a null model or value, hides it.
            buttonModelLoadingFlagViewVISIBLEViewGONE = buttonModelLoadingFlagValue ? View.VISIBLE : View.GONE;
        }
        long bannerVisibleDirty = dirtyFlags & 0x184L;
        if (bannerVisibleDirty != 0) {
            MutableLiveData<Boolean> buttonModelBannerVisible = null;
            if (buttonModel != null) {
                buttonModelBannerVisible = buttonModel.getBannerVisible();
            }
            updateLiveDataRegistration(2, buttonModelBannerVisible);
            boolean buttonModelBannerVisibleValue = safeUnbox(buttonModelBannerVisible != null ? buttonModelBannerVisible.getValue() : null);
            if (bannerVisibleDirty != 0) {
                dirtyFlags |= buttonModelBannerVisibleValue ? 1024L : 512L;
            }
            // true shows the banner view; false or null hides it.
            buttonModelBannerVisibleViewVISIBLEViewGONE = buttonModelBannerVisibleValue ? View.VISIBLE : View.GONE;
        }
        // buttonModelBannerUrl stays null when the model or its LiveData is null, and that null is
        // passed on to loadImage.
        if ((dirtyFlags & 0x188L) != 0) {
            MutableLiveData<String> buttonModelTitle = null;
            if (buttonModel != null) {
                buttonModelTitle = buttonModel.getBannerUrl();
            }
            updateLiveDataRegistration(3, buttonModelTitle);
            if (buttonModelTitle != null) {
                buttonModelBannerUrl = buttonModelTitle.getValue();
            }
        }
        long noMembersDirty = dirtyFlags & 0x190L;
        if (noMembersDirty != 0) {
            MediatorLiveData<Boolean> buttonModelNoMembers = null;
            if (buttonModel != null) {
                buttonModelNoMembers = buttonModel.getNoMembers();
            }
            updateLiveDataRegistration(4, buttonModelNoMembers);
            // The boxed value is kept because setEntered receives it as is, null included.
            if (buttonModelNoMembers != null) {
                buttonModelNoMembersValue = buttonModelNoMembers.getValue();
            }
            // Example: a value of true gives rvMemberList GONE and setEntered(true); a value of
            // null gives VISIBLE and setEntered(null).
            boolean buttonModelNoMembersUnboxed = safeUnbox(buttonModelNoMembersValue);
            if (noMembersDirty != 0) {
                dirtyFlags |= buttonModelNoMembersUnboxed ? 4096L : 2048L;
            }
            // true hides rvMemberList and false shows it. A null model gives false, so rvMemberList
            // is VISIBLE.
            buttonModelNoMembersViewGONEViewVISIBLE = buttonModelNoMembersUnboxed ? View.GONE : View.VISIBLE;
        }
    }
    if ((dirtyFlags & 0x100L) != 0) {
        // Set once per full invalidation, because the text key and the colour do not depend on the
        // model.
        StringResources.setTextFromKey(this.tvInvite, "k_invite_friends", false, null);
        this.noDataLayout.setTextColor(getColorFromResource(getRoot(), R.color.leagues_theme_color));
        this.noDataLayout.setTitle(StringResources.getString(getRoot().getContext(), "k_no_friend"));
    }
    // One value drives both views, so the empty state and rvMemberList always change in the same
    // pass.
    if ((dirtyFlags & 0x190L) != 0) {
        this.noDataLayout.setEntered(buttonModelNoMembersValue);
        this.rvMemberList.setVisibility(buttonModelNoMembersViewGONEViewVISIBLE);
    }
    if ((dirtyFlags & 0x182L) != 0) {
        this.progressLayout.getRoot().setVisibility(buttonModelLoadingFlagViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x184L) != 0) {
        // Visibility and image source come from separate slots, 2 and 3, so either one can change
        // without redoing the other.
        this.iconView.setVisibility(buttonModelBannerVisibleViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x188L) != 0) {
        // The placeholder drawable is resolved from the image view's context on each load.
        ImageUtilsKt.loadImage(this.iconView, buttonModelBannerUrl, null,
                AppCompatResources.getDrawable(this.iconView.getContext(), R.drawable.ic_placeholder_white),
                false, false, null, null);
    }
    // Children run after the parent has pushed setEntered, so they draw the new value in this same
    // pass.
    ViewDataBinding.executeBindingsOn(noDataLayout);
    ViewDataBinding.executeBindingsOn(progressLayout);
  }
}
