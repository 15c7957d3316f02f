/*
 * Binds one league breakdown row. A model supplies the name, earned points and e-sport type for
 * three views, and one click listener is attached to both the root and the spinner row. Each
 * setter stores its value, sets its dirty bit and requests a rebind. executeBindings later takes
 * and clears the bits under a lock and refreshes only the view groups whose mask they hit. The 0x8
 * bit is set only by invalidateAll and forces a full pass, including the localized label.
 */
package com.app.perfectpicks.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.PerfectPicks.R;

public class LeagueBreakDownItemBinding extends LeagueBreakdownBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views that have an id but no binding expression go to slots 6 to 10 of the binding
        // array, and the bound views take slots 0 to 5, so mapBindings is asked for 11 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_point_main, 6);
        sViewsWithIds.put(R.id.iv_drop_down, 7);
        sViewsWithIds.put(R.id.cv_recycler_main, 8);
        sViewsWithIds.put(R.id.rv_leader_board_inner, 9);
        sViewsWithIds.put(R.id.ll_no_contest_message, 10);
    }
    // reused wrapper for the click listener
    @Nullable
    private com.app.perfectpicks.databinding.LeagueBreakDownItemBinding.LeagueBreakDownClickListener mCallback;

    public LeagueBreakDownItemBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private LeagueBreakDownItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            );
        // Clears the tags that mapBindings used to find the bound views, then the root is tagged
        // with this binding.
        this.clRoot.setTag(null);
        this.llSpinnerMain.setTag(null);
        this.ivGameIcon.setTag(null);
        this.tvDateTime.setTag(null);
        this.tvWinnings.setTag(null);
        this.tvWinningsNo.setTag(null);
        setRootTag(root);
        // Starts from the 0x8 bit alone, which overlaps both the 0xc and 0xa masks. The first pass
        // therefore sets every view, writing null texts and a null listener while no model or
        // listener has been given.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs the flags, because 0x8 by itself already selects every group in
        // executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while a setter or invalidateAll has left a bit that executeBindings has not yet
        // consumed.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false and change nothing. A value of the wrong type for a known id
        // fails its cast with a ClassCastException.
        boolean variableSet = true;
        if (1 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (3 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (23 == variableId) {
            setModel((com.app.perfectpicks.model.LeagueBreakDownModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Accepts variable id 1 but stores nothing and sets no dirty bit, so a new position never
     * causes a rebind.
     */
    public void setPosition(@Nullable java.lang.Integer Position) {
    }
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    /**
     * Bit 0x4 selects the model group in executeBindings. A null model leaves the three
     * model-driven views with null values.
     */
    public void setModel(@Nullable com.app.perfectpicks.model.LeagueBreakDownModel Model) {
        this.mBreakdownModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    /**
     * Returns false for every field, so only setter calls refresh the row, not changes made inside
     * the model object.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits in one locked step, so a setter running during this pass sets
        // fresh bits for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;
        java.lang.String sName = null;
        com.app.perfectpicks.model.LeagueBreakDownModel model = mBreakdownModel;
        java.lang.String esportType = null;
        java.lang.String totalEarnedPoints = null;
        com.app.perfectpicks.databinding.LeagueBreakDownItemBinding.LeagueBreakDownClickListener clickListenerItemClick1 = null;

        if ((dirtyFlags & 0xcL) != 0) {

                if (model != null) {
                    // read model.sName
                    sName = model.getSName();
                    // read model.totalEarnedPoints
                    totalEarnedPoints = model.getTotalEarnedPoints();
                    // read model.eSportType
                    esportType = model.getESportType();
                }
        }
        // Mask 0xa is the listener bit plus the full-pass bit. For example, after setModel alone
        // the flags are 0x4, 0x4 & 0xa is 0, and the listeners stay as they are.
        if ((dirtyFlags & 0xaL) != 0) {

            com.app.perfectpicks.databinding.LeagueBreakDownItemBinding.LeagueBreakDownClickListener oldVmClickListenerItemClick1 = mCallback;
            if (clickListener != null) {
                // One wrapper is created lazily and kept in mCallback; later rebinds only retarget
                // it.
                if (oldVmClickListenerItemClick1 == null) {
                    oldVmClickListenerItemClick1 = new LeagueBreakDownItemBinding.LeagueBreakDownClickListener();
                    mCallback = oldVmClickListenerItemClick1;
                }
                clickListenerItemClick1 = oldVmClickListenerItemClick1.setValue(clickListener);
            } else {
                clickListenerItemClick1 = null;
            }
            this.clRoot.setOnClickListener(clickListenerItemClick1);
            this.llSpinnerMain.setOnClickListener(clickListenerItemClick1);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            com.app.perfectpicks.binding.BindingAdapters.setGameIcon(this.ivGameIcon, esportType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDateTime, sName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWinnings, totalEarnedPoints);
        }
        // Only a full pass reaches this step. After a model update the flags are 0x4, and 0x4 &
        // 0x8 is 0, so the localized label is not reapplied.
        if ((dirtyFlags & 0x8L) != 0) {

            com.app.perfectpicks.localization.StringResources.setTextFromKey(this.tvWinningsNo, "k_leaderboard_picks", false, null);
        }
    }
    // Listener Stub Implementations
    public static class LeagueBreakDownClickListener implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener value;
        /**
         * Returns null for a null target, so the views get no listener at all rather than this
         * wrapper.
         */
        public LeagueBreakDownClickListener setValue(android.view.View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes on the clicked view itself, so one listener can tell the root from the
            // spinner row.
            this.value.onClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): model
        flag 3 (0x8L): null
    flag mapping end*/
}
