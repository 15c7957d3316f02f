/*
 * Concrete binding for the contest detail layout, which has no variables and no observed fields.
 * The static block maps four view ids to slots 1 to 4. mapBindings fills a five-slot array whose
 * slot 0 is the root RelativeLayout, and the private constructor hands the four text views to the
 * abstract base. Dirty state is a single bit: invalidateAll sets it, hasPendingBindings reports
 * it, and executeBindings only clears it, since no view is written from data.
 */
package com.app.perfectpicks.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.PerfectPicks.R;
import com.google.android.material.textview.MaterialTextView;

public class ContestDetailBinding2 extends AbstractContestDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    @NonNull
    private final RelativeLayout mboundView0;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_contest_detail_text, 1);
        sViewsWithIds.put(R.id.tv_info_1, 2);
        sViewsWithIds.put(R.id.tv_info_2, 3);
        sViewsWithIds.put(R.id.tv_info_3, 4);
    }

    public ContestDetailBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 sizes the array as the root plus the four id-mapped text views; sIncludes is
        // null because this layout includes no other layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ContestDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MaterialTextView) bindings[1]
            , (MaterialTextView) bindings[2]
            , (MaterialTextView) bindings[3]
            , (MaterialTextView) bindings[4]
            );
        // -1 marks every bit dirty until invalidateAll, called at the end of the constructor,
        // narrows it to the single bit 1.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clearing the tag drops the layout tag that mapBindings used to find this view;
        // setRootTag then attaches this binding to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every read and write of mDirtyFlags happens under this lock, so a rebind cannot lose a
        // bit set at the same time.
        synchronized(this) {
                mDirtyFlags = 1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // No view depends on a variable, so a pass only clears the flag, after which
        // hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
