/*
 * Binds one list row that shows three strings from a record user in three text views. Only the
 * record-user variable affects the views. Setting it marks bit 0x4, and executeBindings then
 * copies its top-user, points and top-contest strings into the user, points and contest texts. The
 * position and click-listener variables are accepted and discarded. There are no observable
 * fields, so the row changes only through setRecordUser or invalidateAll.
 */
package com.app.perfectpicks.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class RowRvSportsTypeRecordBinding extends RecordUserItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Bit 0x4 marks a new record user and 0x8 a full refresh. executeBindings tests both through
     * mask 0xc.
     */
    private long mDirtyFlags = -1L;

    
    public RowRvSportsTypeRecordBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RowRvSportsTypeRecordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are zero observable fields. The four views fill slots 0 to 3, and all of them are
        // bound, so each tag is cleared below.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            );
        this.rootLayout.setTag(null);
        this.userText.setTag(null);
        this.pointsText.setTag(null);
        this.contestText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 1 and 3 go to setters that discard the value, yet true is still returned. Only id 23
        // is stored.
        if (1 == variableId) {
            setPosition((Integer) variable);
        }
        else if (3 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (23 == variableId) {
            setRecordUser((com.app.perfectpicks.model.RecordUserModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    // Not used by this layout's bindings.
    public void setPosition(@Nullable Integer Position) {
    }
    // Not used by this layout's bindings.
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
    }
    public void setRecordUser(@Nullable com.app.perfectpicks.model.RecordUserModel RecordUser) {
        // The field is written before the flag, so the next pass sees the new record user. A null
        // one clears all three texts.
        this.mRecordUser = RecordUser;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String topContestStringRecordUser = null;
        java.lang.String topUserStringRecordUser = null;
        java.lang.String pointsStringRecordUser = null;
        // A local snapshot, so the three getters read the same object.
        com.app.perfectpicks.model.RecordUserModel recordUser = mRecordUser;
        String recordUserTopContestString = null;
        String recordUserTopUserString = null;
        String recordUserPointsString = null;

        if ((dirtyFlags & 0xcL) != 0) {
                // With a null record user the three strings stay null and are written as null.
                if (recordUser != null) {
                    // read recordUser.topContestString
                    topContestStringRecordUser = recordUser.getTopContestString();
                    // read recordUser.topUserString
                    topUserStringRecordUser = recordUser.getTopUserString();
                    // read recordUser.pointsString
                    pointsStringRecordUser = recordUser.getPointsString();
                }
            recordUserTopContestString = topContestStringRecordUser;
            recordUserTopUserString = topUserStringRecordUser;
            recordUserPointsString = pointsStringRecordUser;
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // TextViewBindingAdapter.setText compares against the current text and skips unchanged
            // values, so rebinding the same record leaves the views as they are.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userText, recordUserTopUserString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pointsText, recordUserPointsString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contestText, recordUserTopContestString);
        }
    }
}
