/*
 * Shows a competition's name in a card. setCompetitionModel stores the model, sets dirty bit 0x4
 * and requests a rebind; executeBindings then writes the model's competition name into
 * competitionNameText. invalidateAll uses bit 0x8 instead. Both bits are tested together through
 * the mask 0xc, and mDirtyFlags is handed off under synchronized(this).
 */
package com.app.perfectpicks.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.app.PerfectPicks.R;

public class CompetitionPointBindingImpl extends CompetitionPointBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the inner layout needs an id entry; the card at slot 0 and the name text at slot 1
        // are found by mapBindings without one.
        sViewsWithIds.put(R.id.cl_point_main, 2);
    }

    /**
     * Starts with all bits set, so a pass is pending from construction onward.
     */
    private long mDirtyFlags = -1L;

    public CompetitionPointBindingImpl(DataBindingComponent bindingComponent, View root) {

        // Three slots: the card at 0, the name text at 1 and the inner layout at 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CompetitionPointBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        this.cardView.setTag(null);
        this.competitionNameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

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
            // 0x8 & 0xc is nonzero, so a full refresh always rewrites the name.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Ids 1 and 3 go to setPosition and setClickListener, and id 23 to
            // setCompetitionModel; any other id returns false.
            if (1 == variableId) {
                setPosition((java.lang.Integer) variable);
            }
            else if (3 == variableId) {
                setClickListener((android.view.View.OnClickListener) variable);
            }
            else if (23 == variableId) {
                setCompetitionModel((com.app.perfectpicks.model.CompetitionModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setPosition(java.lang.Integer Position) {
    }
    public void setClickListener(android.view.View.OnClickListener ClickListener) {
    }
    public void setCompetitionModel(com.app.perfectpicks.model.CompetitionModel CompetitionModel) {
        this.competitionModel = CompetitionModel;
        synchronized(this) {
            // Bit 0x4 falls within the 0xc mask, so the next pass reads the new model's name.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared atomically. A setter running during the pass sets a
            // new bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String competitionModelGetCompetitionName = null;
        com.app.perfectpicks.model.CompetitionModel CompetitionModel = this.competitionModel;

        if ((dirtyFlags & 0xcL) != 0) {


                // With a null model the name stays null, and the text view is set to null, which
                // leaves it showing no text.
                if (CompetitionModel != null) {
                    // read competitionModel.CompetitionName
                    competitionModelGetCompetitionName = CompetitionModel.getCompetitionName();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            TextViewBindingAdapter.setText(this.competitionNameText, competitionModelGetCompetitionName);
        }
    }
}
