/*
 * Binds the league-detail screen to a LeagueDetailViewModel. The screen has a header include that
 * shows the league name and code over a back icon and a placeholder image, a progress include, a
 * tab strip and a custom view pager. Three LiveData from the view model are observed under local
 * ids 0, 2 and 4. Each change sets its own bit in mDirtyFlags, and executeBindings then recomputes
 * only the header text or visibility that depends on the bits set. Setting the view model or a
 * full rebind sets bits covered by every block. Both includes are contained bindings, so the
 * lifecycle owner, invalidation and pending checks pass down to them.
 */
package com.app.perfectpicks.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.app.PerfectPicks.R;
import com.app.perfectpicks.helper.custom.CustomViewPager;
import com.app.perfectpicks.viewmodel.leagues.leaguedetails.LeagueDetailViewModel;
import com.google.android.material.tabs.TabLayout;

public class LeagueDetailsBinding2 extends TeamTabsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: the root (slot 0) contains the header include in slot 2, and the main layout
        // (slot 1) contains the progress include in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[]{"layout_name_img_toolbar"}, new int[]{2}, new int[]{R.layout.layout_name_img_toolbar});
        sIncludes.setIncludes(1, new String[]{"layout_progress"}, new int[]{3}, new int[]{R.layout.layout_progress});
        // The tab strip and the pager are found by id and fill slots 4 and 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tbl_league_details, 4);
        sViewsWithIds.put(R.id.vp_contest_detail, 5);
    }
    // views
    @NonNull
    private final ConstraintLayout mRootLayout;
    @NonNull
    private final ConstraintLayout mMainLayout;

    public LeagueDetailsBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LeagueDetailsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 local observer slots, for the ids 0 to 4 handled in onFieldChange.
        super(bindingComponent, root, 5
            , (ProfileHeaderBinding3) bindings[2]
            , (ProgressBinding) bindings[3]
            , (TabLayout) bindings[4]
            , (CustomViewPager) bindings[5]
            );
        // Linking the includes routes their rebind requests through this binding.
        this.setContainedBinding(incHeader);
        this.setContainedBinding(includedToolbar);
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mMainLayout = (ConstraintLayout) bindings[1];
        this.mMainLayout.setTag(null);
        setRootTag(root);
        // Starts with only the full-rebind bit set and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passes the owner down so LiveData observed inside the includes also receives changes.
        super.setLifecycleOwner(lifecycleOwner);
        incHeader.setLifecycleOwner(lifecycleOwner);
        includedToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any variable id other than 3 and 23.
        boolean variableSet = true;
        if (3 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else if (23 == variableId) {
            setViewModel((LeagueDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
    }
    @Override
    public void setViewModel(@Nullable LeagueDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x40 appears in every LiveData mask below, so a new model causes all three LiveData
            // to be read again and registered again.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock; bits set during the pass are kept for the
        // next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LeagueDetailViewModel viewModel = this.mViewModel;
        int baseViewModelIsLoadingStateAndroidxDatabindingViewDataBindingSafeUnboxBaseViewModelIsLoadingStateViewVISIBLEViewGONE = 0;
        LiveData<Boolean> baseViewModelLoadingState = null;
        Boolean baseViewModelLoadingStateJavaLangBooleanTrueBaseViewModelBooleanFalse = null;
        boolean baseViewModelLoadingStateJavaLangBooleanTrueBaseViewModelBooleanFalseAndroidxDatabindingViewDataBindingSafeUnboxBaseViewModelIsLoadingState = false;
        LiveData<String> baseViewModelTitle = null;
        String baseViewModelTitleJavaLangStringNull = null;
        LiveData<String> viewModelTitle = null;
        String viewModelTitleJavaLangStringNull = null;

        // 0xd5 is the union of the three inner masks, so the view model is not read at all when
        // only the header or progress include bit is set.
        if ((dirtyFlags & 0xd5L) != 0) {
            // 0xc1 is full rebind, view model, or the league-code LiveData (local id 0).
            if ((dirtyFlags & 0xc1L) != 0) {
                if (viewModel != null) {
                    // read viewModel.leagueCode
                    baseViewModelTitle = viewModel.getLeagueCode();
                }
                // Registering under local id 0 sends later emissions to onChangeTitle; a null view
                // model unregisters.
                updateLiveDataRegistration(0, baseViewModelTitle);


                if (baseViewModelTitle != null) {
                    // read baseViewModel.title.value
                    baseViewModelTitleJavaLangStringNull = baseViewModelTitle.getValue();
                }
            }
            // 0xc4 adds a change of the loading-state LiveData (local id 2).
            if ((dirtyFlags & 0xc4L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isLoadingState
                    baseViewModelLoadingState = viewModel.getLoadingState();
                }
                updateLiveDataRegistration(2, baseViewModelLoadingState);


                if (baseViewModelLoadingState != null) {
                    // read baseViewModel.isLoadingState.value
                    baseViewModelLoadingStateJavaLangBooleanTrueBaseViewModelBooleanFalse = baseViewModelLoadingState.getValue();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(baseViewModel.isLoadingState.value)
                baseViewModelLoadingStateJavaLangBooleanTrueBaseViewModelBooleanFalseAndroidxDatabindingViewDataBindingSafeUnboxBaseViewModelIsLoadingState = ViewDataBinding.safeUnbox(baseViewModelLoadingStateJavaLangBooleanTrueBaseViewModelBooleanFalse);
                // safeUnbox maps a null value to false, so with no view model the toolbar root
                // ends up GONE.
                if((dirtyFlags & 0xc4L) != 0) {
                    if(baseViewModelLoadingStateJavaLangBooleanTrueBaseViewModelBooleanFalseAndroidxDatabindingViewDataBindingSafeUnboxBaseViewModelIsLoadingState) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                // Example: a loading value of TRUE gives View.VISIBLE; FALSE or null give
                // View.GONE.
                baseViewModelIsLoadingStateAndroidxDatabindingViewDataBindingSafeUnboxBaseViewModelIsLoadingStateViewVISIBLEViewGONE = ((baseViewModelLoadingStateJavaLangBooleanTrueBaseViewModelBooleanFalseAndroidxDatabindingViewDataBindingSafeUnboxBaseViewModelIsLoadingState) ? (View.VISIBLE) : (View.GONE));
            }
            // 0xd0 adds a change of the league-name LiveData (local id 4).
            if ((dirtyFlags & 0xd0L) != 0) {
                if (viewModel != null) {
                    // read viewModel.leagueName
                    viewModelTitle = viewModel.getLeagueName();
                }
                // Observed under local id 4, which onChangeLeagueName turns into bit 0x10.
                updateLiveDataRegistration(4, viewModelTitle);


                if (viewModelTitle != null) {
                    // read viewModel.leagueName.value
                    viewModelTitleJavaLangStringNull = viewModelTitle.getValue();
                }
            }
        }
        // The two drawables are fixed resources, so they are applied only on a full rebind.
        if ((dirtyFlags & 0x80L) != 0) {
            incHeader.setAvatarDrawable(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_back));
            incHeader.setBackgroundDrawable(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_league_placeholder));
        }
        // The header's name shows the league name; its subtitle shows getLeagueCode().
        if ((dirtyFlags & 0xd0L) != 0) {
            incHeader.setNameText(viewModelTitleJavaLangStringNull);
        }
        // Example: only the league code emits, so the flags are 0x1. 0xc1 matches while 0xd0 and
        // 0xc4 do not, so only the subtitle is set and the name and visibility keep their last
        // values.
        if ((dirtyFlags & 0xc1L) != 0) {
            incHeader.setSubtitleText(baseViewModelTitleJavaLangStringNull);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            this.includedToolbar.getRoot().setVisibility(baseViewModelIsLoadingStateAndroidxDatabindingViewDataBindingSafeUnboxBaseViewModelIsLoadingStateViewVISIBLEViewGONE);
        }
        // The includes run their own pending bindings after receiving values, within this same
        // pass.
        ViewDataBinding.executeBindingsOn(this.incHeader);
        ViewDataBinding.executeBindingsOn(this.includedToolbar);
    }
    @Override
    public boolean hasPendingBindings() {
        // This binding's own dirty bits are checked first, then the two includes.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (incHeader.hasPendingBindings()) {
            return true;
        }
        if (includedToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning 0x80 is enough because every mask in executeBindings contains it.
            mDirtyFlags = 0x80L;
        }
        incHeader.invalidateAll();
        includedToolbar.invalidateAll();
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps each local observer id to the handler that sets its bit; unknown ids return false
        // and request nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeProgress((ProgressBinding) object, fieldId);
            case 2 :
                return onChangeIsLoading((MutableLiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangeToolbar((ProfileHeaderBinding3) object, fieldId);
            case 4 :
                return onChangeLeagueName((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    // field id 0 means the whole observed object changed
    private boolean onChangeTitle(MutableLiveData<String> baseViewModelTitle, int fieldId) {
        // Returning true makes the library request a rebind; bit 0x1 selects the league-code block
        // in executeBindings.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProgress(ProgressBinding progress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 selects the loading-state block that sets the toolbar visibility.
     */
    private boolean onChangeIsLoading(MutableLiveData<Boolean> baseViewModelIsLoadingState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(ProfileHeaderBinding3 Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 selects the league-name block, which updates the header name.
     */
    private boolean onChangeLeagueName(MutableLiveData<String> viewModelLeagueName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    // 0x1: title, 0x2: progress include, 0x4: loading state, 0x8: header include,
    // 0x10: league name, 0x40: view model, 0x80: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
