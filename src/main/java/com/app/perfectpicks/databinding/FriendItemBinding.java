/*
 * Binds a friend row: the name text, country flag, profile picture, a localized action label, and
 * one click listener shared by the action button, root layout and name. The friend and
 * click-listener setters each set their own dirty bit and request a rebind. executeBindings copies
 * and clears those bits, then updates only the views tied to them. The listener is routed through
 * one reused FriendClickListener wrapper, so a rebind with a new listener updates the wrapper
 * instead of creating another.
 */
package com.app.perfectpicks.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.app.PerfectPicks.R;
import com.app.perfectpicks.helper.custom.CircularImageView;
import com.app.perfectpicks.localization.StringResources;
import com.app.perfectpicks.model.FriendModel;
import com.app.perfectpicks.util2.ImageUtilsKt;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public class FriendItemBinding extends FriendCardBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives fixed slots 5 and 6 to the friend layout and the flag card, which are reached by id
     * only.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ll_friend, 5);
        sViewsWithIds.put(R.id.card_country_flag, 6);
    }
    // Reused wrapper around the current click listener
    private FriendClickListener friendClickListener;

    // Dirty bits: 0x1 friend, 0x2 clickListener, 0x4 full rebind
    private long mDirtyFlags = -1;

    public FriendItemBinding(
            DataBindingComponent bindingComponent,
            View root
    ) {
        // 7 is the size of the bindings array, covering slots 0 to 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private  FriendItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings
    ) {
        // bindings[0] is the root ConstraintLayout. Slots 5 and 6 come from sViewsWithIds, and
        // slots 1 to 4 are found through binding tags.
        super(bindingComponent, root, 0
                , (MaterialButton) bindings[4]
                , (MaterialCardView) bindings[6]
                , (ConstraintLayout) bindings[0]
                , (AppCompatImageView) bindings[3]
                , (CircularImageView) bindings[1]
                , (ConstraintLayout) bindings[5]
                , (MaterialTextView) bindings[2]
        );
        this.action.setTag(null);
        this.rootLayout.setTag(null);
        this.countryFlagImage.setTag(null);
        this.profileImage.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);

        // Starts with the full-rebind bit 0x4 so the first bind also sets the label, which depends
        // on no variable.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int mainId, Object data) {
        // Variable id 8 goes to the friend and 3 to the click listener. Any other id returns
        // false.
        if (8 == mainId) {
            setFriend((FriendModel) data);
        }
        else if (3 == mainId) {
            setClickListener((android.view.View.OnClickListener) data);
        }
        else {
            return false;
        }
        return true;
    }

    public void setClickListener(android.view.View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            // Sets only bit 0x2, so the next bind rewires the clicks and does not reload the
            // images.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setFriend(FriendModel Friend) {
        this.friend = Friend;
        synchronized(this) {
            // Sets only bit 0x1, so the next bind refreshes the text and images and leaves the
            // click wiring alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.app.perfectpicks.model.FriendModel friend = this.friend;
        java.lang.String friendWholeName = null;
        java.lang.String friendSCountryFlag = null;
        java.lang.String friendSProfilePicture = null;
        android.view.View.OnClickListener clickListener = this.clickListener;
        FriendClickListener clickListenerValue = null;

        // 0x5 is the friend bit 0x1 plus the full-rebind bit 0x4. A listener-only change (0x2)
        // skips reading the friend.
        if ((dirtyFlags & 0x5L) != 0) {
                if (friend != null) {
                    friendWholeName = friend.getWholeName();
                    friendSCountryFlag = friend.getSCountryFlag();
                    friendSProfilePicture = friend.getSProfilePicture();
                }
        }
        // 0x6 is the listener bit plus the full-rebind bit. A null listener leaves
        // clickListenerValue null, which clears the listeners on the three views below.
        if ((dirtyFlags & 0x6L) != 0) {
                if (clickListener != null) {
                    if (friendClickListener == null) {
                        friendClickListener = new FriendClickListener();
                    }
                    // For a non-null listener, setValue returns the wrapper itself, so the same
                    // object is attached again on each rebind.
                    clickListenerValue = friendClickListener.setValue(clickListener);
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.action.setOnClickListener(clickListenerValue);
            this.rootLayout.setOnClickListener(clickListenerValue);
            this.nameText.setOnClickListener(clickListenerValue);
        }
        // The localized action label depends on no variable, so it is set only when the
        // full-rebind bit 0x4 is present.
        if ((dirtyFlags & 0x4L) != 0) {
            StringResources.setTextFromKey(this.action, "k_unfriend", false, null);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            ImageUtilsKt.loadImage(this.countryFlagImage, friendSCountryFlag, null, AppCompatResources.getDrawable(this.countryFlagImage.getContext(), R.drawable.ic_placeholder),false,false,null,null);
            // The profile image uses a different placeholder drawable from the flag, and its fifth
            // argument is true where the flag call passes false.
            ImageUtilsKt.loadImage(this.profileImage, friendSProfilePicture, null, AppCompatResources.getDrawable(this.profileImage.getContext(), R.drawable.ic_tab_profile),true,false,null,null);
            TextViewBindingAdapter.setText(this.nameText, friendWholeName);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Forwards clicks to the listener stored by setValue. setValue returns null for a null
     * listener, so the view gets no wrapper at all instead of a wrapper holding null.
     */
    public static class FriendClickListener implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener value;
        public FriendClickListener setValue(android.view.View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0);
        }
    }
}
