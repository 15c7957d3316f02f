/*
 * Binds an invite-friend row from a click listener and a model, both pushed in through setVariable
 * or the typed setters. Each setter sets its own bit in mDirtyFlags (0x2 for the listener, 0x4 for
 * the model) and requests a rebind; 0x8 is the full-invalidate bit. executeBindings takes and
 * clears the bits and uses the masks 0xa and 0xc to decide which work to redo. That work is either
 * wiring the card's click to a reused ForwardingClickListener, or copying the model's name,
 * picture URL and selected state into the name text, profile image and points-layout background.
 */
package com.app.perfectpicks.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.PerfectPicks.R;

public class InviteFriendBinding extends InviteFriendItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Only cl_point_main is found by ID, and it fills slot 4; the other slots are filled from
        // the layout's binding tags, with slot 0 being the card.
        sViewsWithIds.put(R.id.cl_point_main, 4);
    }

    // views
    private ForwardingClickListener mCallback;
    // End of properties.
    private long mDirtyFlags = -1L;

    public InviteFriendBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private InviteFriendBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (androidx.cardview.widget.CardView) bindings[0],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[4],
                (androidx.appcompat.widget.AppCompatImageView) bindings[3],
                (androidx.appcompat.widget.AppCompatImageView) bindings[1],
                (com.google.android.material.textview.MaterialTextView) bindings[2]
        );
        this.cardRoot.setTag(null);
        this.layoutPoints.setTag(null);
        this.ivProfilePicture.setTag(null);
        this.tvFullName.setTag(null);
        setRootTag(root); // must be attached to root
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is part of both the 0xa listener mask and the 0xc model mask, so the first pass
            // after this call binds everything.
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
        // Each ID routes to a typed setter, and a value of the wrong type throws
        // ClassCastException. An unknown ID returns false so the caller can tell that this layout
        // has no such variable.
        if (1 == variableId) {
            setPosition((java.lang.Integer) variable);
        } else if (3 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        } else if (23 == variableId) {
            setModel((com.app.perfectpicks.model.InviteFriendModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The position is accepted through setVariable but is neither stored nor flagged, so a
     * position change never triggers a rebind.
     */
    public void setPosition(@Nullable java.lang.Integer Position) {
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

    public void setModel(@Nullable com.app.perfectpicks.model.InviteFriendModel Model) {
        this.inviteFriend = Model;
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
        com.app.perfectpicks.model.InviteFriendModel modelInviteFriend = inviteFriend;
        java.lang.String modelFullName = null;
        android.graphics.drawable.Drawable layoutPointsBackground = null;
        ForwardingClickListener clickListenerForwarder = null;
        java.lang.String modelSProfilePicture = null;

        // This runs when the listener bit or the full-invalidate bit is set. For example, if only
        // setModel was called since the last pass, the flags are 0x4, and 0x4 & 0xa is 0, so the
        // click wiring is left alone. With a null listener the forwarder stays null.
        if ((dirtyFlags & 0xaL) != 0 && clickListener != null) {
            // a single forwarding listener is reused across rebinds
            if (mCallback == null) {
                mCallback = new ForwardingClickListener();
            }
            clickListenerForwarder = mCallback.setListener(clickListener);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // A null model leaves the name and picture null and the selection false, so the row
            // binds as unselected with empty text.
            if (modelInviteFriend != null) {
                // read inviteFriend.isOptionSelected
                modelIsOptionSelected = modelInviteFriend.isOptionSelected();
                // read inviteFriend.fullName
                modelFullName = modelInviteFriend.getFullName();
                // read inviteFriend.sProfilePicture
                modelSProfilePicture = modelInviteFriend.getSProfilePicture();
            }
            if ((dirtyFlags & 0xcL) != 0) {
                if (modelIsOptionSelected) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }

            // The background is chosen from the selection flag alone: selected gives
            // ic_sports_selected, and anything else gives ic_sports_unselected.
            if (modelIsOptionSelected) {
                layoutPointsBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.layoutPoints.getContext(), R.drawable.ic_sports_selected);
            } else {
                layoutPointsBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.layoutPoints.getContext(), R.drawable.ic_sports_unselected);
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // When the listener is null this passes null, which removes any click listener
            // previously set on the card.
            this.cardRoot.setOnClickListener(clickListenerForwarder);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.layoutPoints, layoutPointsBackground);
            // The picture is loaded with the league placeholder drawable, and the name is set in
            // the same pass, so both reflect one model snapshot.
            com.app.perfectpicks.util2.ImageUtilsKt.loadImage(this.ivProfilePicture, modelSProfilePicture,
                    null,
                    androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivProfilePicture.getContext(), R.drawable.ic_league_placeholder),
                    true, false, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFullName, modelFullName);
        }
    }

    /**
     * Holds the current target listener; the binding attaches this one instance to the card and
     * only ever changes its target.
     */
    public static class ForwardingClickListener implements android.view.View.OnClickListener {
        private android.view.View.OnClickListener listener;

        public ForwardingClickListener setListener(android.view.View.OnClickListener l) {
            this.listener = l;
            // Returning null for a null target lets the caller attach nothing, rather than a
            // forwarder with no target.
            return (l == null) ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            listener.onClick(arg0);
        }
    }
}
