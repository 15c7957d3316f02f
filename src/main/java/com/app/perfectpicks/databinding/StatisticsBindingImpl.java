/*
 * Binds a statistics screen to a StatisticsViewModel. The model's title, subtitle and team-logo
 * LiveData are passed into the included toolbar binding, and its loading LiveData sets the
 * visibility of the included progress layout. LiveData observers call onFieldChange, which sets
 * one bit per source in mDirtyFlags and schedules a rebind; executeBindings takes and clears the
 * bits under the lock, updates only the matching targets, then runs both included bindings.
 * Replacing the model sets 0x80 and invalidateAll sets 0x100, and every source block tests both,
 * so either re-reads all four sources.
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
import androidx.lifecycle.MutableLiveData;

import com.app.PerfectPicks.R;
import com.app.perfectpicks.viewmodel.statistics.StatisticsViewModel;

public class StatisticsBindingImpl extends TabPagerBinding3  {

    /**
     * Two included layouts: the toolbar under view 0 lands in slot 2, and the progress layout
     * under view 1 lands in slot 3 of the six-slot array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * The tab layout and the view pager have ids but no expressions, and map to slots 4 and 5.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final ConstraintLayout mboundView1;
    /**
     * Holds the bits 0x1 team logo, 0x2 toolbar binding, 0x4 progress binding, 0x8 title, 0x10
     * loading, 0x20 subtitle, 0x80 model replaced and 0x100 full invalidate. The constructor's
     * invalidateAll replaces the initial all-ones value with 0x100. The field is touched only
     * under synchronized(this).
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[]{"layout_stats_name_img_toolbar"}, new int[]{2}, new int[]{R.layout.layout_stats_name_img_toolbar});
        sIncludes.setIncludes(1, new String[]{"layout_progress"}, new int[]{3}, new int[]{R.layout.layout_progress});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tbl_statistics_main, 4);
        sViewsWithIds.put(R.id.vp_statistics_main, 5);
    }

    public StatisticsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private StatisticsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of local fields, matching cases 0 to 5 in onFieldChange.
        super(bindingComponent, root, 6
                , ((com.app.perfectpicks.databinding.ProfileHeaderBinding) bindings[2])
                , ((com.app.perfectpicks.databinding.ProgressBinding) bindings[3])
                , ((com.google.android.material.tabs.TabLayout) bindings[4])
                , ((com.app.perfectpicks.helper.custom.CustomViewPager) bindings[5])
                );
        // Both includes become child bindings, so their change notifications arrive as local
        // fields 1 and 2.
        setContainedBinding(this.titleBar);
        setContainedBinding(this.pbProfile);
        this.mboundView0 = ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]);
        this.mboundView0.setTag(null);
        this.mboundView1 = ((androidx.constraintlayout.widget.ConstraintLayout) bindings[1]);
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each include gets the same owner, so the LiveData inside them is observed.
        this.titleBar.setLifecycleOwner(lifecycleOwner);
        this.pbProfile.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 3 goes to setClickHandler and id 23 to setPagerModel; any other id returns false.
        if (3 == variableId) {
            setClickHandler((android.view.View.OnClickListener) variable);
        }
        else if (23 == variableId) {
            setPagerModel((com.app.perfectpicks.viewmodel.statistics.StatisticsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickHandler(@Nullable android.view.View.OnClickListener ClickHandler) {
    }
    @Override
    public void setPagerModel(@Nullable final StatisticsViewModel PagerModel) {
        this.pagerModel = PagerModel;
        synchronized(this) {
            // Sets 0x80 so that the next pass re-reads all four LiveData sources and moves the
            // observers to the new model's LiveData.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the bits under the lock, so changes that arrive during the pass start
        // a fresh one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.app.perfectpicks.viewmodel.statistics.StatisticsViewModel pagerModel = this.pagerModel;
        java.lang.String pagerModelGetSubtitleGetValue = null;
        android.graphics.drawable.Drawable pagerModelGetStartIconGetValue = null;
        java.lang.String pagerModelGetTitleGetValue = null;
        MutableLiveData<java.lang.String> pagerModelGetSubtitle = null;
        MutableLiveData<java.lang.String> pagerModelGetTitle = null;
        int pbProfileAndroidVisibilityGone = 0;
        MutableLiveData<android.graphics.drawable.Drawable> pagerModelGetStartIcon = null;
        MutableLiveData<java.lang.Boolean> pagerModelGetIsLoading = null;

        // 0x1b9 covers the four LiveData bits plus 0x80 and 0x100; 0x2 and 0x4 from the includes
        // read nothing. For example, a title change sets 0x8, and since 0x8 & 0x188 is nonzero,
        // only the title is re-read and passed to titleBar.
        if ((dirtyFlags & 0x1b9L) != 0) {


            // With a null model, the registration receives null and the toolbar gets a null start
            // icon.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (pagerModel != null) {
                        // read pagerModel.getTeamLogo()
                        pagerModelGetStartIcon = pagerModel.getTeamLogo();
                    }
                    updateLiveDataRegistration(0, pagerModelGetStartIcon);


                if (pagerModelGetStartIcon != null) {
                    // read pagerModel.getTeamLogo().getValue()
                    pagerModelGetStartIconGetValue = pagerModelGetStartIcon.getValue();
                }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (pagerModel != null) {
                        // read pagerModel.getTitle()
                        pagerModelGetTitle = pagerModel.getTitle();
                    }
                    updateLiveDataRegistration(3, pagerModelGetTitle);


                if (pagerModelGetTitle != null) {
                    // read pagerModel.getTitle().getValue()
                    pagerModelGetTitleGetValue = pagerModelGetTitle.getValue();
                }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (pagerModel != null) {
                        // read pagerModel.getLoadingState()
                        pagerModelGetIsLoading = pagerModel.getLoadingState();
                    }
                    updateLiveDataRegistration(4, pagerModelGetIsLoading);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(pagerModel.getLoadingState().getValue())
                    boolean pagerModelGetIsLoadingGetValueIsLoading = ViewDataBinding.safeUnbox((pagerModelGetIsLoading != null) ? (java.lang.Boolean) pagerModelGetIsLoading.getValue() : null);
                if((dirtyFlags & 0x190L) != 0) {
                    if(pagerModelGetIsLoadingGetValueIsLoading) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(pagerModel.getLoadingState().getValue()) ? View.VISIBLE : View.GONE
                    pbProfileAndroidVisibilityGone = ((pagerModelGetIsLoadingGetValueIsLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (pagerModel != null) {
                        // read pagerModel.getSubtitle()
                        pagerModelGetSubtitle = pagerModel.getSubtitle();
                    }
                    updateLiveDataRegistration(5, pagerModelGetSubtitle);


                if (pagerModelGetSubtitle != null) {
                    // read pagerModel.getSubtitle().getValue()
                    pagerModelGetSubtitleGetValue = pagerModelGetSubtitle.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x181L) != 0) {

            this.titleBar.setStartIcon(pagerModelGetStartIconGetValue);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            this.titleBar.setSubtitle(pagerModelGetSubtitleGetValue);
        }
        // Runs only on a full invalidate: the end and back icons are fixed drawables that the
        // model does not affect.
        if ((dirtyFlags & 0x100L) != 0) {

            this.titleBar.setEndIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_tab_profile_white));
            this.titleBar.setBackIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_info_question));
        }
        if ((dirtyFlags & 0x188L) != 0) {

            this.titleBar.setTitle(pagerModelGetTitleGetValue);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            this.pbProfile.getRoot().setVisibility(pbProfileAndroidVisibilityGone);
        }
        // Pushes the values just handed to the toolbar binding into its views in this same pass,
        // then does the same for the progress binding.
        ViewDataBinding.executeBindingsOn(this.titleBar);
        ViewDataBinding.executeBindingsOn(this.pbProfile);
    }
    @Override
    public boolean hasPendingBindings() {
        // The own bits are checked first, under the lock, then each include in turn.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.titleBar.hasPendingBindings()){
            return true;
        }
        if (this.pbProfile.hasPendingBindings()){
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replacing the flags with 0x100 is enough, since every block test includes that
                // bit.
                mDirtyFlags = 0x100L;
        }
        this.titleBar.invalidateAll();
        this.pbProfile.invalidateAll();
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by local field index: cases 1 and 2 are the toolbar and progress includes,
        // and the rest are LiveData indexes from updateLiveDataRegistration. A true result
        // schedules a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeStartIcon((MutableLiveData<android.graphics.drawable.Drawable>) object, fieldId);
            case 1 :
                return onChangeStatsToolbarBinding((com.app.perfectpicks.databinding.ProfileHeaderBinding) object, fieldId);
            case 2 :
                return onChangeProgressBinding((com.app.perfectpicks.databinding.ProgressBinding) object, fieldId);
            case 3 :
                return onChangeTitle((MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeIsLoading((MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeSubtitle((MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStartIcon(MutableLiveData<android.graphics.drawable.Drawable> StartIcon, int fieldId) {
        // Only field id 0, the value-changed notification, sets 0x1, which resends the logo to the
        // toolbar.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatsToolbarBinding(ProfileHeaderBinding StatsToolbarBinding, int fieldId) {
        // The bit 0x2 lies outside 0x1b9, so a toolbar change only causes a pass that reruns the
        // includes.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProgressBinding(ProgressBinding ProgressBinding, int fieldId) {
        // The same holds for 0x4 from the progress binding.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitle(MutableLiveData<java.lang.String> Title, int fieldId) {
        // Sets 0x8, which re-reads and resends the title.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsLoading(MutableLiveData<java.lang.Boolean> IsLoading, int fieldId) {
        // Sets 0x10, which recomputes pbProfile's visibility.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubtitle(MutableLiveData<java.lang.String> Subtitle, int fieldId) {
        // Sets 0x20, which re-reads and resends the subtitle.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
}
