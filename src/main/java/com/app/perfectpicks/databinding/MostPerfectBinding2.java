/*
 * Binds one most-perfect sport row. It stores the MostPerfectModel and, on rebind, shows that
 * model's sport type as both an icon and a name, plus a fixed no-records subtitle set on a full
 * rebind. setModel marks bit 0x4 and invalidateAll sets 0x8 under the object lock; executeBindings
 * takes and clears them.
 */
package com.app.perfectpicks.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.PerfectPicks.R;
import com.app.perfectpicks.localization.StringResources;
import com.app.perfectpicks.model.MostPerfectModel;
import com.app.perfectpicks.binding.BindingAdapters;

public class MostPerfectBinding2 extends MostPerfectBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The recycler view has an id but no bound expression, so it goes to slot 4 of the 5-entry
        // bindings array.
        sViewsWithIds.put(R.id.rv_sports_record, 4);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x8.
     */
    private long mDirtyFlags = -1L;

    public MostPerfectBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MostPerfectBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        this.layoutRoot.setTag(null);
        this.ivImage.setTag(null);
        this.tvSubtitle.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Queues a first full bind, so the subtitle key and the null-model state are set before
        // any setter runs.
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
            // 0x8 is inside mask 0xc, so a full rebind refreshes the model views as well as the
            // fixed subtitle.
            mDirtyFlags = 0x8L;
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
        // Ids 1, 3 and 23 are accepted, each cast to its setter's type; any other id returns
        // false.
        if (1 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (3 == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else if (23 == variableId) {
            setModel((MostPerfectModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPosition(@Nullable Integer Position) {
    }
    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
    }
    public void setModel(@Nullable MostPerfectModel Model) {
        // Stores the model and marks bit 0x4; the icon and name change on the next executeBindings
        // pass, not here.
        this.mostPerfect = Model;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MostPerfectModel cModel = mostPerfect;
        java.lang.String cModelESportType = null;
        java.lang.String cModelESportType1 = null;
        // Mask 0xc means a model change or a full rebind. A null model leaves the sport type null
        // for both adapters.
        if ((dirtyFlags & 0xcL) != 0) {
            if (cModel != null) {
                // read model.eSportType
                cModelESportType = cModel.getESportType();
                // The sport type is read a second time for the name adapter, so the icon and the
                // name come from the same model field.
                cModelESportType1 = cModel.getESportType();
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            BindingAdapters.setGameIcon(this.ivImage, cModelESportType);
            BindingAdapters.setGameName(this.tvTitle, cModelESportType1);
        }
        // Only a full rebind sets the subtitle; model changes leave it as it is.
        if ((dirtyFlags & 0x8L) != 0) {
            StringResources.setTextFromKey(this.tvSubtitle, "k_no_records_available", false, null);
        }
    }

}
