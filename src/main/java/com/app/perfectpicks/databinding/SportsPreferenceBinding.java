/*
 * Concrete binding for the sports preference screen. The screen has a toolbar include, a
 * RecyclerView, four localized texts, and a container holding a no-data include and a progress
 * include. Data comes from a SportsPreferenceViewModel whose getLoading and getLoadingState
 * LiveData are observed in local field slots 3 and 1. A change there ORs a dirty bit, and
 * executeBindings recomputes only the affected views and forwards values into the included
 * bindings. Bit 0x40 marks a new view model, and bit 0x80, set by invalidateAll, marks a full pass
 * that also fills the static icons and strings. Invalidation, pending checks, the lifecycle owner
 * and execution are all forwarded to the three contained bindings.
 */
package com.app.perfectpicks.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.app.PerfectPicks.R;
import com.app.perfectpicks.localization.StringResources;
import com.google.android.material.textview.MaterialTextView;

public class SportsPreferenceBinding extends ListWithHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView5;
    static {
        // Twelve slots. The root at slot 0 includes the toolbar into slot 7, and the view at slot
        // 5 includes the no-data and progress layouts into slots 8 and 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, new String[] {"layout_preference_toolbar"}, new int[] {7}, new int[] {R.layout.layout_preference_toolbar});
        sIncludes.setIncludes(5, new String[] {"layout_no_data", "layout_progress"},
                                        new int[] {8, 9},
                                        new int[] {com.app.PerfectPicks.R.layout.layout_no_data,
                                            com.app.PerfectPicks.R.layout.layout_progress});
        sViewsWithIds = new SparseIntArray();
        // Plain views found only by id fill slots 10 and 11; slots 0 to 6 are views the layout
        // tagged.
        sViewsWithIds.put(R.id.ll_points_main, 10);
        sViewsWithIds.put(R.id.iv_sports_icon, 11);
    }

    public SportsPreferenceBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private SportsPreferenceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 5 reserves observer slots 0 to 4, the ids that onFieldChange switches
        // on.
        super(bindingComponent, root, 5
            , (TitleBarBinding2) bindings[7]
            , (AbstractNoContestBinding) bindings[8]
            , (ProgressBinding) bindings[9]
            , (View) bindings[11]
            , (ConstraintLayout) bindings[10]
            , (RecyclerView) bindings[6]
            , (MaterialTextView) bindings[4]
            , (MaterialTextView) bindings[1]
            , (MaterialTextView) bindings[3]
            , (MaterialTextView) bindings[2]
            );
        this.mDirtyFlags = -1L;
        // Registering the includes as contained bindings routes their rebind requests through this
        // binding.
        setContainedBinding(this.incHeader);
        setContainedBinding(this.includeHeader);
        setContainedBinding(this.includeEmpty);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.rvLeaderBoard.setTag(null);
        this.tvFirst.setTag(null);
        this.tvSecond.setTag(null);
        this.tvThird.setTag(null);
        this.tvFourth.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is in every mask executeBindings tests (0xca, 0xc2, 0xc8 and 0x80), so this
                // forces a full pass; the three children are invalidated as well.
                mDirtyFlags = 128L;
        }
        incHeader.invalidateAll();
        includeHeader.invalidateAll();
        includeEmpty.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Child bindings are checked too, so a pending change in any include keeps this method
        // returning true.
        if (incHeader.hasPendingBindings()) {
            return true;
        }
        if (includeHeader.hasPendingBindings()) {
            return true;
        }
        if (includeEmpty.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 and 23 are the only variable ids accepted. 23 is also the id setDetailViewModel passes
        // to notifyPropertyChanged, and setClickListener stores nothing.
        if (3 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else if (23 == variableId) {
            setDetailViewModel((com.app.perfectpicks.viewmodel.profile.SportsPreferenceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        // This layout does not bind the click listener.
    }
    @Override
    public void setDetailViewModel(@Nullable com.app.perfectpicks.viewmodel.profile.SportsPreferenceViewModel DetailViewModel) {
        // A new view model sets 0x40, which is in both the 0xc2 and 0xc8 masks, so the next pass
        // re-reads and re-registers both LiveData.
        this.mDetailViewModel = DetailViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwarded so that LiveData bound inside the includes is observed with the same owner as
        // this binding.
        super.setLifecycleOwner(lifecycleOwner);
        incHeader.setLifecycleOwner(lifecycleOwner);
        includeHeader.setLifecycleOwner(lifecycleOwner);
        includeEmpty.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case numbers are observer slots: slot 1 holds the LiveData from getLoadingState and slot
        // 3 the one from getLoading. Slots 0 to 4 map to bits 0x1, 0x2, 0x4, 0x8 and 0x10, and
        // each handler sets its bit only when fieldId is 0.
        switch (localFieldId) {
            case 0 :
                return onChangeNoData((ProgressBinding) object, fieldId);
            case 1 :
                return onChangeSaving((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeToolbar((TitleBarBinding2) object, fieldId);
            case 3 :
                return onChangeProgress((androidx.lifecycle.MediatorLiveData<Boolean>) object, fieldId);
            case 4 :
                return onChangePrimaryButton((AbstractNoContestBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Returning true tells the base class a rebind is needed; any fieldId other than 0 leaves the
     * flags unchanged and returns false.
     */
    private boolean onChangeToolbar(TitleBarBinding2 ToolbarObj, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePrimaryButton(AbstractNoContestBinding PrimaryButtonObj, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNoData(ProgressBinding NoDataObj, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSaving(androidx.lifecycle.MutableLiveData<Boolean> SavingObj, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProgress(androidx.lifecycle.MediatorLiveData<Boolean> ProgressObj, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock; a bit set by an observer after this
            // point schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.app.perfectpicks.viewmodel.profile.SportsPreferenceViewModel detailViewModel = mDetailViewModel;
        LiveData savingDetailViewModel = null;
        boolean androidxDataBindingViewDataBindingSafeUnboxSavingDetailViewModelBoo = false;
        int androidxDataBindingViewDataBindingSafeUnboxSavingDetailViewModelBoo1 = 0;
        LiveData loadingDetailViewModel = null;
        java.lang.Boolean javaLangBooleanDetailViewModelLoadingD = null;
        boolean androidxDataBindingViewDataBindingSafeUnboxLoadingDetailViewModel = false;
        int androidxDataBindingViewDataBindingSafeUnboxLoadingDetailViewModelIn = 0;
        java.lang.String localeStringsKNoTable = null;
        android.graphics.drawable.Drawable androidxDataBindingUtilGetDrawableTitleBarIncludeTitleEndIc = null;
        java.lang.String localeStringsKSportsPreference = null;
        int androidxDataBindingViewDataBindingGetColorProfileThemeColorIncludeHeaderPrimaryButton = 0;
        android.graphics.drawable.Drawable androidxDataBindingUtilGetDrawableTitleBarIncludeTitleStartIc = null;

        // 0xca is the union of the saving mask 0xc2 and the loading mask 0xc8, so the view model
        // is consulted only when one of those inputs changed.
        if ((dirtyFlags & 0xcaL) != 0) {
                if ((dirtyFlags & 0xc2L) != 0) {
                        if (detailViewModel != null) {
                            // With no view model, savingDetailViewModel stays null and slot 1 is
                            // registered with null.
                            savingDetailViewModel = detailViewModel.getLoadingState();
                        }
                        // Registration is refreshed on each pass through this block, so the
                        // LiveData of a replaced view model is observed instead of the old one's.
                        updateLiveDataRegistration(1, savingDetailViewModel);


                        // A null LiveData or a null value unboxes to false.
                        androidxDataBindingViewDataBindingSafeUnboxSavingDetailViewModelBoo = ViewDataBinding.safeUnbox(savingDetailViewModel != null ? (java.lang.Boolean) savingDetailViewModel.getValue() : null);
                    if((dirtyFlags & 0xc2L) != 0) {
                        if(androidxDataBindingViewDataBindingSafeUnboxSavingDetailViewModelBoo) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }
                        // Worked case: a saving value of true gives VISIBLE for includeEmpty's
                        // root, and false or null gives GONE.
                        androidxDataBindingViewDataBindingSafeUnboxSavingDetailViewModelBoo1 = androidxDataBindingViewDataBindingSafeUnboxSavingDetailViewModelBoo ? android.view.View.VISIBLE : android.view.View.GONE;
                }
                if ((dirtyFlags & 0xc8L) != 0) {
                        if (detailViewModel != null) {
                            loadingDetailViewModel = detailViewModel.getLoading();
                        }
                        updateLiveDataRegistration(3, loadingDetailViewModel);


                        // The raw Boolean is kept because includeHeader.setEntered takes the
                        // nullable value, while the list visibility uses the unboxed one, so null
                        // shows the list.
                        javaLangBooleanDetailViewModelLoadingD = loadingDetailViewModel != null ? (java.lang.Boolean) loadingDetailViewModel.getValue() : null;

                    androidxDataBindingViewDataBindingSafeUnboxLoadingDetailViewModel = ViewDataBinding.safeUnbox(javaLangBooleanDetailViewModelLoadingD);
                    if((dirtyFlags & 0xc8L) != 0) {
                        if(androidxDataBindingViewDataBindingSafeUnboxLoadingDetailViewModel) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }
                        // The list is hidden while loading.
                        androidxDataBindingViewDataBindingSafeUnboxLoadingDetailViewModelIn = androidxDataBindingViewDataBindingSafeUnboxLoadingDetailViewModel ? android.view.View.GONE : android.view.View.VISIBLE;
                }
        }
        // Static content depends on no variable, so it is written only on a full invalidation.
        // That covers the toolbar icons and title, includeHeader's color and text, and the four
        // localized texts.
        if ((dirtyFlags & 0x80L) != 0) {

                    androidxDataBindingUtilGetDrawableTitleBarIncludeTitleStartIc = AppCompatResources.getDrawable(this.getRoot().getContext(), R.drawable.ic_back);
                com.app.perfectpicks.databinding.TitleBarBinding2 title = this.incHeader;
                title.setLeftIcon(androidxDataBindingUtilGetDrawableTitleBarIncludeTitleStartIc);

                    androidxDataBindingUtilGetDrawableTitleBarIncludeTitleEndIc = AppCompatResources.getDrawable(this.getRoot().getContext(), R.drawable.ic_correct);
                title.setRightIcon(androidxDataBindingUtilGetDrawableTitleBarIncludeTitleEndIc);

                    localeStringsKSportsPreference = StringResources.getString(getRoot().getContext(), "k_sports_preference");
                title.setTitle(localeStringsKSportsPreference);

                    androidxDataBindingViewDataBindingGetColorProfileThemeColorIncludeHeaderPrimaryButton = getColorFromResource(getRoot(), R.color.profile_theme_color);
                this.includeHeader.setTextColor(androidxDataBindingViewDataBindingGetColorProfileThemeColorIncludeHeaderPrimaryButton);

                    localeStringsKNoTable = StringResources.getString(getRoot().getContext(), "k_no_table");
                this.includeHeader.setTitle(localeStringsKNoTable);

                StringResources.setTextFromKey(tvFirst, "k_sports_preference_one_hour_reminder", false, null);
                StringResources.setTextFromKey(tvSecond, "k_competition", false, null);
                StringResources.setTextFromKey(tvThird, "k_sports_preference_alert_title", false, null);
                StringResources.setTextFromKey(tvFourth, "k_sports_preference_contest_title", false, null);
        }
        // Worked case: getLoading switching to true sets 0x8 through slot 3. 0x8 & 0xc2 is 0, so
        // includeEmpty is untouched, while 0x8 & 0xc8 is nonzero, so includeHeader gets entered
        // true and the list turns GONE.
        if ((dirtyFlags & 0xc8L) != 0) {
                this.includeHeader.setEntered(javaLangBooleanDetailViewModelLoadingD);

                this.rvLeaderBoard.setVisibility(androidxDataBindingViewDataBindingSafeUnboxLoadingDetailViewModelIn);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

                this.includeEmpty.getRoot().setVisibility(androidxDataBindingViewDataBindingSafeUnboxSavingDetailViewModelBoo1);
        }
        // Children execute after their variables were set above, so the values pushed in this pass
        // are applied in the same pass.
        ViewDataBinding.executeBindingsOn(incHeader);
        ViewDataBinding.executeBindingsOn(includeHeader);
        ViewDataBinding.executeBindingsOn(includeEmpty);
    }
}
