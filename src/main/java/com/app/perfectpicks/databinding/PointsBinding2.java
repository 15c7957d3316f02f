/*
 * Binds a single text view, bindings slot 0, to a PointsModel's display string. setPoints marks
 * bit 0x1 and invalidateAll sets 0x2, both under the object lock. executeBindings takes and clears
 * those bits and re-sets the text when either one was set.
 */
package com.app.perfectpicks.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.app.perfectpicks.model.PointsModel;

public class PointsBinding2 extends PointsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No views need id-only mapping, so there is no id table.
        sViewsWithIds = null;
    }
    private long mDirtyFlags = -1L;

    public PointsBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns a single slot, holding the one text view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private PointsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[0]
            );
        this.tvPoints.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
            // Assigns 0x2, which lies inside mask 0x3, so a full rebind re-sets the text.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 23 is recognised and cast to PointsModel; any other id returns false.
        if (23 == variableId) {
            setPoints((PointsModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPoints(@Nullable PointsModel Points) {
        // Stores the model and marks bit 0x1; the text updates on the next executeBindings pass.
        this.points = Points;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Take and clear under the lock, so a setPoints call made during binding schedules
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PointsModel cPoints = points;
        java.lang.String cPointsDisplayString = null;
        // Mask 0x3 means either bit is set. A null model binds a null string to the view.
        if ((dirtyFlags & 0x3L) != 0) {
            if (cPoints != null) {
                // read points.displayString
                cPointsDisplayString = cPoints.getDisplayString();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.tvPoints, cPointsDisplayString);
        }
    }

}
