/*
 * Binds a label string into the two-button row, using a bit mask to record what still needs
 * binding. setVariable routes variable ids to typed setters, and setLabel stores the text, sets a
 * dirty bit and asks for a rebind. executeBindings later copies the label into textView if the
 * label bit or the full-refresh bit is set. invalidateAll, which the constructor calls, sets the
 * full-refresh bit so the first pass always writes the text. The icon and right-label setters
 * accept values but store nothing.
 */
package com.app.perfectpicks.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.app.PerfectPicks.R;
import com.google.android.material.textview.MaterialTextView;

public class ButtonPairBindingImpl extends ButtonPairBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        INCLUDES = null;
        // Maps view ids to slots in the binds array that mapBindings fills. Slot 0 (the root) and
        // slot 1 (the text view) are found through tags instead of ids.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.ll_left, 2);
        VIEWS_WITH_IDS.put(R.id.btn_left, 3);
        VIEWS_WITH_IDS.put(R.id.ll_right, 4);
        VIEWS_WITH_IDS.put(R.id.btn_right, 5);
    }

    /**
     * All bits start set. The constructor's invalidateAll then replaces them with 0x10, so no pass
     * sees -1.
     */
    private long mDirtyFlags = -1L;

    public ButtonPairBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots: 0 root layout, 1 text view, and 2 to 5 as mapped above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, INCLUDES, VIEWS_WITH_IDS));
    }

    private ButtonPairBindingImpl(DataBindingComponent bindingComponent, View root, Object[] binds) {
        // binds indices follow the mapping above: 3 and 5 become the image buttons, 0 the root, 2
        // and 4 the LinearLayouts and 1 the text view.
        super(bindingComponent, root, 0, (AppCompatImageView) binds[3], (AppCompatImageView) binds[5], (ConstraintLayout) binds[0], (LinearLayout) binds[2], (LinearLayout) binds[4], (MaterialTextView) binds[1]);

        // Clears the tags that were used to locate these views, so the views carry no leftover
        // tag.
        rootLayout.setTag(null);
        textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean processed = true;
        // 13, 21, 17 and 22 are the variable ids this binding accepts. For any other id it returns
        // false so the caller knows the variable was not taken.
        if (13 == variableId) {
            setLeftIcon((android.graphics.drawable.Drawable) variable);
        } else if (21 == variableId) {
            setLabel((String) variable);
        } else if (17 == variableId) {
            setRightIcon((android.graphics.drawable.Drawable) variable);
        } else if (22 == variableId) {
            setRightLabel((String) variable);
        } else {
            processed = false;
        }
        return processed;
    }

    @Override
    public void setLeftIcon(android.graphics.drawable.Drawable leftIcon) {
    }

    @Override
    public void setLabel(String textValue) {
        // The field is written before the dirty bit is set under the lock, so the pass that clears
        // the bit always sees the new text.
        this.label = textValue;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    public void setRightIcon(android.graphics.drawable.Drawable rightIcon) {
    }

    public void setRightLabel(String rightTextValue) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared inside the lock. A setLabel that lands during the pass
        // sets a fresh bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        String textValue = label;

        // 0x12 covers the label bit 0x2 and the full-refresh bit 0x10. For example, after setLabel
        // the flags are 0x2, and 0x2 & 0x12 = 0x2, so the text is written. With no flags set the
        // text view is left alone.
        if ((dirtyFlags & 0x12L) != 0) {
            TextViewBindingAdapter.setText(textView, textValue);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Any remaining bit means executeBindings has not yet consumed a change.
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
            // Assigns 0x10 rather than OR-ing it in; because 0x10 is inside the 0x12 mask, the
            // text is still rewritten.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }
}
