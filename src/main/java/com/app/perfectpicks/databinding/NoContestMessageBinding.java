/*
 * Concrete binding for the no-contest message layout. It shows or hides the container from
 * entered, sets the title text and its color, and fills the action button from a localized string
 * key. Each setter stores its value, ORs one bit into mDirtyFlags, notifies its property id and
 * requests a rebind. executeBindings then takes and clears the flags under the lock and updates
 * only the views whose mask overlaps them. Bit 0x8 is set only by invalidateAll and is part of
 * every mask, so the first pass after construction writes every view.
 */
package com.app.perfectpicks.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.app.PerfectPicks.R;
import com.app.perfectpicks.localization.StringResources;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public class NoContestMessageBinding extends AbstractNoContestBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts bindings;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    static {
        bindings = null;
        sViewsWithIds = new SparseIntArray();
        // Views without binding expressions are found by id and go into slots 3 and 4. Slots 0 to
        // 2 are the tagged container, title and button.
        sViewsWithIds.put(R.id.ll_no_contest_message, 3);
        sViewsWithIds.put(R.id.iv_background, 4);
    }

    public NoContestMessageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, bindings, sViewsWithIds));
    }

    private NoContestMessageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MaterialButton) bindings[2]
            , (ConstraintLayout) bindings[0]
            , (AppCompatImageView) bindings[4]
            , (ConstraintLayout) bindings[3]
            , (MaterialTextView) bindings[1]
            );
        // -1 flags everything; invalidateAll right after replaces it with 8L, the full-pass bit.
        this.mDirtyFlags = -1L;
        this.actionButton.setTag(null);
        this.containerLayout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 8L;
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
        // These ids match the ones each setter passes to notifyPropertyChanged. Any other id
        // returns false, telling the caller the variable does not belong to this layout.
        if (12 == variableId) {
            setEntered((Boolean) variable);
        }
        else if (21 == variableId) {
            setTitle((String) variable);
        }
        else if (20 == variableId) {
            setTextColor((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEntered(@Nullable Boolean Entered) {
        // The value is stored before the bit is set, so the pass that requestRebind schedules
        // reads the new value.
        this.entered = Entered;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String Title) {
        this.title = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setTextColor(@Nullable Integer TextColor) {
        this.textColor = TextColor;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        boolean androidxDataBindingViewDataBindingSafeUnboxEntered = false;
        int enteredVisibility = 0;
        java.lang.String titleBinding = null;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Variables are read after the flags are taken, so a setter running now either lands in
        // this pass or leaves a bit for the next one.
        java.lang.Boolean entered = this.entered;
        java.lang.String title = this.title;
        int androidxDataBindingViewDataBindingSafeUnboxTextColor = 0;
        java.lang.Integer textColor = this.textColor;

        // Worked case: after setTitle alone the flags are 0x2. 0x2 & 0x9 is 0, so visibility is
        // skipped, while 0x2 & 0xa is nonzero, so the title text is written.
        if ((dirtyFlags & 0x9L) != 0) {

                    // safeUnbox turns a null entered into false, so the container stays GONE until
                    // entered is set to true.
                    androidxDataBindingViewDataBindingSafeUnboxEntered = ViewDataBinding.safeUnbox(entered);
                if((dirtyFlags & 0x9L) != 0) {
                    if(androidxDataBindingViewDataBindingSafeUnboxEntered) {
                            // Bits 0x10 and 0x20 record which branch was taken only in the local
                            // copy; no later check reads them.
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                    enteredVisibility = androidxDataBindingViewDataBindingSafeUnboxEntered ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0xaL) != 0) {
                titleBinding = title;
        }
        if ((dirtyFlags & 0xcL) != 0) {



                    // A null textColor unboxes to 0, which setTextColor applies as a fully
                    // transparent color.
                    androidxDataBindingViewDataBindingSafeUnboxTextColor = ViewDataBinding.safeUnbox(textColor);
        }
        if ((dirtyFlags & 0x8L) != 0) {
                // The button text depends on no variable, so it is set from its localization key
                // only on a full invalidation.
                StringResources.setTextFromKey(actionButton, "k_enter_a_contest", false, null);
        }
        if ((dirtyFlags & 0x9L) != 0) {

                this.containerLayout.setVisibility(enteredVisibility);
        }
        if ((dirtyFlags & 0xaL) != 0) {
                // TextViewBindingAdapter.setText skips the write when the new text has the same
                // contents as the current one.
                TextViewBindingAdapter.setText(this.titleText, titleBinding);
        }
        if ((dirtyFlags & 0xcL) != 0) {

                this.titleText.setTextColor(androidxDataBindingViewDataBindingSafeUnboxTextColor);
        }
    }
}
