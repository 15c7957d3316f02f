/*
 * Binds a PerfectUserModel to a list row: the user's whole name in one text view and the
 * perfect-picks count in another. setPerfectUser stores the model and sets bit 0x4.
 * executeBindings reads both getters whenever that bit or the full-rebind bit 0x8 is set. No
 * fields are observed, so a change inside the model shows only after setPerfectUser is called
 * again.
 */
package com.app.perfectpicks.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.app.perfectpicks.model.PerfectUserModel;

public class PerfectUserItemBinding extends PerfectUserBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    private long mDirtyFlags = -1L;
    public PerfectUserItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 sizes the bindings array for the root and the two text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PerfectUserItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the row root, slot 2 is passed before slot 1, and each is cast to the type the
        // superclass constructor expects.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        this.root.setTag(null);
        this.nameView.setTag(null);
        this.pointsView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit. It is part of the 0xc mask, so the first pass writes
                // both texts.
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
        // Ids 1, 3 and 23 are accepted and return true. Any other id returns false.
        if (1 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (3 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (23 == variableId) {
            setPerfectUser((com.app.perfectpicks.model.PerfectUserModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPosition(@Nullable java.lang.Integer Position) {
    }
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
    }
    public void setPerfectUser(@Nullable PerfectUserModel PerfectUser) {
        // The model is stored before the dirty bit is set, so the queued rebind reads it.
        this.mPerfectUser = PerfectUser;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared in one locked step, so a setPerfectUser during the
            // bind triggers another pass.
            mDirtyFlags = 0;
        }
        java.lang.String pointsViewPerfectPicksCount = null;
        com.app.perfectpicks.model.PerfectUserModel user = mPerfectUser;
        java.lang.String nameViewWholeName = null;

        // 0xc is the model bit 0x4 plus the full-rebind bit 0x8.
        if ((dirtyFlags & 0xcL) != 0) {







                // With a null user both texts stay null and are passed to setText as null.
                if (user != null) {
                    // read user.perfectPicksCount
                    pointsViewPerfectPicksCount = user.getPerfectPicksCount();
                    // read user.wholeName
                    nameViewWholeName = user.getWholeName();
                }
        }

        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, nameViewWholeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pointsView, pointsViewPerfectPicksCount);
        }
    }
}
