/*
 * Binds a selectable sport card. setClickListener and setModel store their input, set bits 0x2 and
 * 0x4 in mDirtyFlags and request a rebind; executeBindings then takes and clears the flags and
 * redoes only the work those bits select. The click side attaches one reused
 * ForwardingClickListener to the card. The model side turns the selection flag into a background
 * drawable, the integer enum value into a string for the sport icon, and the sports name into
 * text. Bit 0x8 forces both sides to run.
 */
package com.app.perfectpicks.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.PerfectPicks.R;

public class SportsTypeBinding3 extends SportsTypeItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 4 holds this ID's view; slot 0 is the root card, and slots 1 to 3 come from binding
        // tags.
        sViewsWithIds.put(R.id.cl_point_main, 4);
    }

    // views
    private ForwardingClickListener mCallback;
    // End of properties.
    private long mDirtyFlags = -1L;

    public SportsTypeBinding3(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private SportsTypeBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (androidx.cardview.widget.CardView) bindings[0],
                (android.widget.LinearLayout) bindings[4],
                (androidx.appcompat.widget.AppCompatImageView) bindings[3],
                (androidx.appcompat.widget.AppCompatImageView) bindings[1],
                (com.google.android.material.textview.MaterialTextView) bindings[2]
        );
        this.cardRoot.setTag(null);
        this.layoutBackground.setTag(null);
        this.ivSportIcon.setTag(null);
        this.tvSportsName.setTag(null);
        setRootTag(root); // must be attached to root
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // ID 1 reaches setEnumValue, which ignores the value; the enum value shown in the icon is
        // read from the model instead.
        if (1 == variableId) {
            setEnumValue((java.lang.Integer) variable);
        } else if (3 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        } else if (23 == variableId) {
            setModel((com.app.perfectpicks.model.SportsTypeModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setEnumValue(@Nullable java.lang.Integer EnumValue) {
        // not bound in this layout
    }

    public void setClickListener(@Nullable android.view.View.OnClickListener Listener) {
        this.clickListener = Listener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * Any model, including null, sets 0x4, so the next pass rebinds the background, icon and name.
     */
    public void setModel(@Nullable com.app.perfectpicks.model.SportsTypeModel Model) {
        this.sportsType = Model;
        synchronized (this) {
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean modelIsOptionSelected = false;
        android.view.View.OnClickListener clickListener = this.clickListener;
        android.graphics.drawable.Drawable layoutBackgroundDrawable = null;
        java.lang.String modelEnumValueToString = null;
        java.lang.String tvSportsNameModelSportsName = null;
        com.app.perfectpicks.model.SportsTypeModel modelSportsType = sportsType;

        ForwardingClickListener clickListenerForwarder = null;
        java.lang.String modelSportsName = null;
        java.lang.Integer modelEnumValue = null;

        // Listener work runs for bit 0x2 or 0x8. A null listener skips this block, and the card is
        // later given a null listener.
        if ((dirtyFlags & 0xaL) != 0 && clickListener != null) {
            // a single forwarding listener is reused across rebinds
            if (mCallback == null) {
                mCallback = new ForwardingClickListener();
            }
            clickListenerForwarder = mCallback.setListener(clickListener);
        }
        if ((dirtyFlags & 0xcL) != 0) {

                // A null model leaves the name and enum value null and the selection false, which
                // gives the unselected background, a null icon key and empty text.
                if (modelSportsType != null) {
                        // read sportsType.sportsName
                        modelSportsName = modelSportsType.getSportsName();
                        // read sportsType.isOptionSelected
                        modelIsOptionSelected = modelSportsType.isOptionSelected();
                        // read sportsType.enumValue
                        modelEnumValue = modelSportsType.getEnumValue();
                }
                if ((dirtyFlags & 0xcL) != 0) {
                        if (modelIsOptionSelected) {
                                dirtyFlags |= 0x20L;
                        } else {
                                dirtyFlags |= 0x10L;
                        }
                }

                // A selected model maps to ic_sports_selected, and anything else maps to
                // ic_sports_unselected.
                if (modelIsOptionSelected) {
                        layoutBackgroundDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.layoutBackground.getContext(), R.drawable.ic_sports_selected);
                } else {
                        layoutBackgroundDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.layoutBackground.getContext(), R.drawable.ic_sports_unselected);
                }

                // For example, enumValue 4 becomes "4", which setGameIcon receives as its key. A
                // null enum value passes null rather than the text "null".
                if (modelEnumValue != null) {
                        // read enumValue.toString()
                        modelEnumValueToString = modelEnumValue.toString();
                }
                tvSportsNameModelSportsName = modelSportsName;
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // The same forwarder instance is reattached on each listener change; only its target
            // differs.
            this.cardRoot.setOnClickListener(clickListenerForwarder);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.layoutBackground, layoutBackgroundDrawable);
            com.app.perfectpicks.binding.BindingAdapters.setGameIcon(this.ivSportIcon, modelEnumValueToString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSportsName, tvSportsNameModelSportsName);
        }
    }

    /**
     * Created lazily by executeBindings and kept in mCallback for reuse.
     */
    public static class ForwardingClickListener implements android.view.View.OnClickListener {
        private android.view.View.OnClickListener listener;

        public ForwardingClickListener setListener(android.view.View.OnClickListener l) {
            this.listener = l;
            // Null in gives null out, so the card never gets a forwarder without a target.
            return (l == null) ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            listener.onClick(arg0);
        }
    }
}
