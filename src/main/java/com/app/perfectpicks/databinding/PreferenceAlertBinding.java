/*
 * Binds a preference row from a PreferenceModel: three checkboxes, a sport icon and the
 * competition's whole name. setPreference stores the model, sets bit 0x4 and requests a rebind,
 * and invalidateAll sets 0x8. executeBindings runs its single update block when either bit is set,
 * which is what mask 0xc tests. The position and click-listener variables are accepted by
 * setVariable but set no flags.
 */
package com.app.perfectpicks.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.PerfectPicks.R;
import com.app.perfectpicks.helper.custom.CheckBoxWithoutText;
import com.app.perfectpicks.model.PreferenceCompetitionModel;
import com.app.perfectpicks.model.PreferenceModel;
import com.app.perfectpicks.util.binding.ViewBindingAdapters;
import com.google.android.material.textview.MaterialTextView;

public class PreferenceAlertBinding extends PreferenceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Views with IDs but no bindings go to slots 6–9 of the 10-slot array; they are passed to
        // the parent and not touched here.
        sViewsWithIds.put(R.id.ll_points_main, 6);
        sViewsWithIds.put(R.id.tv_position, 7);
        sViewsWithIds.put(R.id.tv_points, 8);
        sViewsWithIds.put(R.id.ll_alert_1_hr, 9);
    }
    // views
    @NonNull
    private final LinearLayout llRoot;

    /**
     * Starts at -1, so the binding reports pending work until the first pass; the constructor's
     * invalidateAll then replaces it with 0x8.
     */
    private long mDirtyFlags = -1;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x8 alone triggers the one update block, because mask 0xc contains it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under one lock keeps a setPreference call made during this
        // pass for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxPreferenceModelGetAlertFlag = false;
        PreferenceCompetitionModel iCompetitionId = null;
        java.lang.String eSportType = null;
        PreferenceModel preferenceModel = mPreferenceModel;
        java.lang.Boolean bShowAvailableContests = null;
        java.lang.String competitionWholeName = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxPreferenceModelGetOneHourAlertFlag = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxBShowAvailableContests = false;

        // With a null model the locals keep null and false, so the icon and label get null and
        // every checkbox is unchecked, with the first two disabled.
        if ((dirtyFlags & 0xcL) != 0) {

                if (preferenceModel != null) {
                    // read preferenceModel.iCompetitionId
                    iCompetitionId = preferenceModel.getICompetitionId();
                    // read preferenceModel.oneHourAlertFlag
                    androidxDatabindingViewDataBindingSafeUnboxPreferenceModelGetOneHourAlertFlag = preferenceModel.getOneHourAlertFlag();
                    // read preferenceModel.bShowAvailableContests
                    bShowAvailableContests = preferenceModel.getBShowAvailableContests();
                    // read preferenceModel.alertFlag
                    androidxDatabindingViewDataBindingSafeUnboxPreferenceModelGetAlertFlag = preferenceModel.getAlertFlag();
                }


                // The nested read is guarded separately, so a model without a competition still
                // supplies its three flags, while the icon and label get null.
                if (iCompetitionId != null) {
                    // read preferenceModel.iCompetitionId.eSportType
                    eSportType = iCompetitionId.getESportType();
                    // read preferenceModel.iCompetitionId.competitionWholeName
                    competitionWholeName = iCompetitionId.getCompetitionWholeName();
                }


                // read ViewDataBinding.safeUnbox(bShowAvailableContests)
                androidxDatabindingViewDataBindingSafeUnboxBShowAvailableContests = ViewDataBinding.safeUnbox(bShowAvailableContests);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // bShowAvailableContests does two jobs: it is the checked state of cbOptionThree and
            // the enabled state of cbOptionOne and cbOptionTwo. Example: a null value unboxes to
            // false, so cbOptionThree is unchecked and the other two are disabled whatever their
            // own flags say.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbOptionOne, androidxDatabindingViewDataBindingSafeUnboxPreferenceModelGetOneHourAlertFlag);
            this.cbOptionOne.setEnabled(androidxDatabindingViewDataBindingSafeUnboxBShowAvailableContests);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbOptionThree, androidxDatabindingViewDataBindingSafeUnboxBShowAvailableContests);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbOptionTwo, androidxDatabindingViewDataBindingSafeUnboxPreferenceModelGetAlertFlag);
            this.cbOptionTwo.setEnabled(androidxDatabindingViewDataBindingSafeUnboxBShowAvailableContests);
            ViewBindingAdapters.setSportTypeIcon(this.ivIcon, eSportType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLabel, competitionWholeName);
        }
    }
    public PreferenceAlertBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private PreferenceAlertBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed fields. Cast indexes must match the slots from
        // mapBindings, and the argument order must match the parent constructor.
        super(bindingComponent, root, 0
            , (CheckBoxWithoutText) bindings[5]
            , (CheckBoxWithoutText) bindings[4]
            , (CheckBoxWithoutText) bindings[3]
            , (AppCompatImageView) bindings[1]
            , (LinearLayout) bindings[9]
            , (ConstraintLayout) bindings[6]
            , (MaterialTextView) bindings[2]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[7]
            );
        this.cbOptionOne.setTag(null);
        this.cbOptionThree.setTag(null);
        this.cbOptionTwo.setTag(null);
        this.ivIcon.setTag(null);
        // Slot 0 is the layout root; it is the only view this class keeps in its own field.
        this.llRoot =  (LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        this.tvLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns false for ids other than 1, 3 and 23. A value of the wrong type makes its
            // cast throw ClassCastException.
            if (1 == variableId) {
                setPosition((java.lang.Integer) variable);
            }
            else if (3 == variableId) {
                setClickListener((android.view.View.OnClickListener) variable);
            }
            else if (23 == variableId) {
                setPreference((PreferenceModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setPosition(@Nullable java.lang.Integer Position) {
        // not used by this layout's bindings
    }
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        // not used by this layout's bindings
    }
    /**
     * The only setter here that marks a dirty bit (0x4). It notifies id 23, the same id
     * setVariable routes to it.
     */
    public void setPreference(@Nullable PreferenceModel Preference) {
        this.mPreferenceModel = Preference;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
