/*
 * Binds one friend-request row. A FriendRequestModel fills the avatar, the full name and the date
 * text, and its request type decides which action buttons appear. A click handler is wrapped in
 * one shared ClickForwarder that is attached to the three buttons and the root. Setters store
 * their value, set a bit in mDirtyFlags and call requestRebind. executeBindings then snapshots and
 * clears the bits and reruns only the updates that depend on them. Bit 0x2 marks the request, 0x4
 * the click handler and 0x8 a full rebind, so masks 0xa and 0xc each mean "this variable or
 * everything".
 */
package com.app.perfectpicks.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.app.PerfectPicks.R;
import com.app.perfectpicks.localization.StringResources;
import com.app.perfectpicks.model.FriendRequestModel;
import com.app.perfectpicks.util2.ImageUtilsKt;

public class FriendRequestItemBinding extends FriendRequestBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Created lazily on the first bind that has a non-null handler, then reused. A later handler
     * change only swaps its delegate instead of allocating a new listener.
     */
    private ClickForwarder clickForwarder;

    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll narrows the flags to 0x8.
     */
    private long mDirtyFlags = -1L;

    public FriendRequestItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings collects the 7 tagged views into an array that the private constructor casts
        // by index. The layout has no includes and no id-only views, so both lookup tables are
        // null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setter called during binding sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FriendRequestModel friendRequest = this.mFriendRequest;
        View.OnClickListener clickHandler = this.mClickHandler;
        String friendRequestSProfilePicture = null;
        String friendRequestFormattedDateText = null;
        String userName = null;
        int requestTypeReceiveVisibility = 0;
        int requestTypeSendVisibility = 0;
        ClickForwarder clickForwarderSetListenerClickHandler = null;

        // Runs when the request changed or on a full rebind. With a null model every derived value
        // keeps its default: the type string is null, both visibilities become GONE, and the name
        // concatenates to "null null".
        if ((dirtyFlags & 0xaL) != 0) {
            String friendRequestSFirstName = null;
            String friendRequestSLastName = null;
            String friendRequestRequestType = null;

                if (friendRequest != null) {
                    friendRequestSFirstName = friendRequest.getSFirstName();
                    friendRequestSProfilePicture = friendRequest.getSProfilePicture();
                    friendRequestFormattedDateText = friendRequest.getFormattedDateText();
                    friendRequestSLastName = friendRequest.getSLastName();
                    friendRequestRequestType = friendRequest.getRequestType();
                }

            // equals is called on the model's string rather than on the literal, hence the null
            // check. Any type other than exactly "receive" or "send" hides every action button;
            // for example "send" gives receive false and send true.
            boolean requestTypeReceive = (friendRequestRequestType) != null ? (friendRequestRequestType).equals(("receive")) : false;
            boolean requestTypeSend = (friendRequestRequestType) != null ? (friendRequestRequestType).equals(("send")) : false;
            if(requestTypeReceive) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
            if(requestTypeSend) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }

            userName = friendRequestSFirstName + " " + friendRequestSLastName;
            // received requests show accept and decline, sent requests show cancel
            requestTypeReceiveVisibility = requestTypeReceive ? View.VISIBLE : View.GONE;
            requestTypeSendVisibility = requestTypeSend ? View.VISIBLE : View.GONE;
        }
        // Without a handler the forwarder is neither created nor updated and the local stays null,
        // so the block below removes the click listeners from all four views.
        if ((dirtyFlags & 0xcL) != 0 && clickHandler != null) {
            if (clickForwarder == null) {
                clickForwarder = new ClickForwarder();
            }
            clickForwarderSetListenerClickHandler = clickForwarder.setListener(clickHandler);
        }

        if ((dirtyFlags & 0xcL) != 0) {

                // One forwarder instance serves every view, so the handler can tell clicks apart
                // only through the View passed to it.
                this.acceptButton.setOnClickListener(clickForwarderSetListenerClickHandler);
                this.rejectButton.setOnClickListener(clickForwarderSetListenerClickHandler);
                this.cancelButton.setOnClickListener(clickForwarderSetListenerClickHandler);
                this.root.setOnClickListener(clickForwarderSetListenerClickHandler);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // rejectButton follows the send flag and cancelButton the receive flag. With the
            // labels set below, a received request shows the accept and k_request_decline buttons,
            // and a sent request shows the k_cancel button.
            this.acceptButton.setVisibility(requestTypeReceiveVisibility);
            this.rejectButton.setVisibility(requestTypeSendVisibility);
            this.cancelButton.setVisibility(requestTypeReceiveVisibility);
            ImageView avatarView = this.avatar;
            // Receives the profile picture string, which is null when there is no model, together
            // with the ic_tab_profile drawable resolved from the avatar's own context.
            ImageUtilsKt.loadImage(avatarView, friendRequestSProfilePicture, null,
                    androidx.appcompat.content.res.AppCompatResources.getDrawable(avatarView.getContext(), R.drawable.ic_tab_profile), true, false, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, userName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusView, friendRequestFormattedDateText);
        }
        // The button labels depend on no variable. They are set only on the full rebind from
        // invalidateAll, which the constructor triggers once.
        if ((dirtyFlags & 0x8L) != 0) {

            StringResources.setTextFromKey(this.acceptButton, "k_request_accept", false, null);
            StringResources.setTextFromKey(this.rejectButton, "k_cancel", false, null);
            StringResources.setTextFromKey(this.cancelButton, "k_request_decline", false, null);
        }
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
        synchronized(this) {
            // Replaces the flags rather than ORing them; 0x8 alone satisfies both masks in
            // executeBindings, so every view is rebound.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }
    private FriendRequestItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the view type the superclass constructor expects at that position.
        // The local field count is 0 because no observable fields are watched, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.app.perfectpicks.helper.custom.CircularImageView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            );
        // Clearing the tags that mapBindings used frees the views' tag slots. setRootTag then
        // marks the root so the binding can be looked up from it, and invalidateAll schedules the
        // first full bind.
        this.acceptButton.setTag(null);
        this.rejectButton.setTag(null);
        this.cancelButton.setTag(null);
        this.root.setTag(null);
        this.avatar.setTag(null);
        this.nameView.setTag(null);
        this.statusView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true only for ids 10, 9 and 3, which tells the caller whether this layout uses
        // the variable. Id 10 is accepted even though its setter does nothing.
        boolean variableSet = true;
            if (10 == variableId) {
                setContest((com.app.perfectpicks.Utilities) variable);
            }
            else if (9 == variableId) {
                setFriendRequest((com.app.perfectpicks.model.FriendRequestModel) variable);
            }
            else if (3 == variableId) {
                setClickHandler((View.OnClickListener) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    /**
     * Stores nothing and sets no dirty bit, so passing a value changes no view.
     */
    public void setContest(com.app.perfectpicks.Utilities Contest) {
    }
    public void setFriendRequest(com.app.perfectpicks.model.FriendRequestModel FriendRequest) {
        this.mFriendRequest = FriendRequest;
        synchronized(this) {
            // Sets only bit 0x2, so the next pass redoes the request-dependent views and leaves
            // the click listeners alone unless 0x4 or 0x8 is also set.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    public void setClickHandler(android.view.View.OnClickListener ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    /**
     * Sits between the views and the caller's listener. setListener returns null for a null
     * listener, so its result can go straight into setOnClickListener to clear clicks.
     */
    public static class ClickForwarder implements android.view.View.OnClickListener {
        private android.view.View.OnClickListener delegate;
        public ClickForwarder setListener(android.view.View.OnClickListener listener) {
            delegate = listener;
            return (listener != null) ? this : null;
        }
        @Override
        public void onClick(android.view.View view) {
            // In this binding setListener is called only with a non-null handler, so the delegate
            // is set whenever the forwarder is attached to a view.
            this.delegate.onClick(view);
        }
    }
}
