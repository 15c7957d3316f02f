/*
 * Binds a league member card: the full name, country flag, profile picture, a localized admin
 * label, and one click listener attached to the card, content layout, score text and status
 * symbol. Setters mark their dirty bits and request a rebind. executeBindings copies and clears
 * the bits under the instance lock and applies only the groups whose masks match. Click handling
 * goes through one lazily created MemberClickListener that is reused across rebinds.
 */
package com.app.perfectpicks.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.app.PerfectPicks.R;
import com.app.perfectpicks.helper.custom.CircularImageView;
import com.app.perfectpicks.localization.StringResources;
import com.app.perfectpicks.model.LeagueMemberModel;
import com.app.perfectpicks.util2.ImageUtilsKt;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public class LeagueMemberBinding extends LeagueMemberBaseBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives fixed slots 8 to 12 to five views that are reached by id only.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.cl_point_main, 8);
        sViewsWithIds.put(R.id.card_country_flag, 9);
        sViewsWithIds.put(R.id.ll_member_status, 10);
        sViewsWithIds.put(R.id.ll_admin, 11);
        sViewsWithIds.put(R.id.iv_drop_down, 12);
    }
    // Reused wrapper around the current click listener
    private MemberClickListener memberClickListener;

    // Dirty bits: 0x2 clickListener, 0x4 member, 0x8 full rebind
    private long mDirtyFlags = -1;

    public LeagueMemberBinding(
            DataBindingComponent bindingComponent,
            View root
    ) {
        // 13 is the size of the bindings array, covering slots 0 to 12.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private  LeagueMemberBinding(DataBindingComponent bindingComponent, View root, Object[] bindings
    ) {
        // The order of arguments maps slots to roles: slot 0 is the CardView root, slots 8 to 12
        // come from sViewsWithIds, and slots 1 to 7 are found through binding tags.
        super(bindingComponent, root, 0
                , (MaterialCardView) bindings[9]
                , (CardView) bindings[0]
                , (ConstraintLayout) bindings[8]
                , (ConstraintLayout) bindings[1]
                , (AppCompatImageView) bindings[4]
                , (ImageView) bindings[12]
                , (CircularImageView) bindings[2]
                , (LinearLayout) bindings[11]
                , (LinearLayout) bindings[10]
                , (TextView) bindings[7]
                , (TextView) bindings[5]
                , (MaterialTextView) bindings[3]
                , (TextView) bindings[6]
        );
        // Tags are cleared only on the views located through them. The id-only views at slots 8 to
        // 12 keep theirs.
        this.cardView.setTag(null);
        this.contentLayout.setTag(null);
        this.countryFlagImage.setTag(null);
        this.profileImage.setTag(null);
        this.rankText.setTag(null);
        this.scoreText.setTag(null);
        this.nameText.setTag(null);
        this.statusSymbol.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public boolean setVariable(int mainId, Object data) {
        // Id 1 goes to the position, 3 to the click listener and 23 to the member. Data of the
        // wrong type makes the cast throw ClassCastException.
        if (1 == mainId) {
            setPosition((Integer) data);
        }
        else if (3 == mainId) {
            setClickListener((android.view.View.OnClickListener) data);
        }
        else if (23 == mainId) {
            setMember((LeagueMemberModel) data);
        }
        else {
            return false;
        }
        return true;
    }

    public void setClickListener(android.view.View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            // Bit 0x2 marks only the click wiring as stale.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setMember(LeagueMemberModel Member) {
        this.member = Member;
        synchronized(this) {
            // In this binding the member uses bit 0x4, and the masks in executeBindings are built
            // around this layout.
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
        android.view.View.OnClickListener clickListener = this.clickListener;
        com.app.perfectpicks.model.LeagueMemberModel member = this.member;
        java.lang.String memberSCountryFlag = null;
        java.lang.String memberSProfilePicture = null;
        java.lang.String memberFullName = null;
        MemberClickListener clickListenerValue = null;

        // 0xa is the listener bit 0x2 plus the full-rebind bit 0x8.
        if ((dirtyFlags & 0xaL) != 0) {
                if (clickListener != null) {
                    if (memberClickListener == null) {
                        memberClickListener = new MemberClickListener();
                    }
                    clickListenerValue = memberClickListener.setValue(clickListener);
                }
        }
        // 0xc is the member bit 0x4 plus the full-rebind bit 0x8. With only 0x2 set, 0x2 & 0xc =
        // 0, so the images are not reloaded when only the listener changes.
        if ((dirtyFlags & 0xcL) != 0) {
                if (member != null) {
                    memberSCountryFlag = member.getSCountryFlag();
                    memberSProfilePicture = member.getSProfilePicture();
                    memberFullName = member.getFullName();
                }
        }

        // With a null listener, clickListenerValue stays null and the listeners on all four views
        // are cleared.
        if ((dirtyFlags & 0xaL) != 0) {
            this.cardView.setOnClickListener(clickListenerValue);
            this.contentLayout.setOnClickListener(clickListenerValue);
            this.scoreText.setOnClickListener(clickListenerValue);
            this.statusSymbol.setOnClickListener(clickListenerValue);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            ImageUtilsKt.loadImage(this.countryFlagImage, memberSCountryFlag, null, AppCompatResources.getDrawable(this.countryFlagImage.getContext(), R.drawable.ic_placeholder),false,false,null,null);
            ImageUtilsKt.loadImage(this.profileImage, memberSProfilePicture, null, AppCompatResources.getDrawable(this.profileImage.getContext(), R.drawable.ic_tab_profile),true,false,null,null);
            TextViewBindingAdapter.setText(this.nameText, memberFullName);
        }
        // The admin label is written to rankText and depends on no variable, so it is set only on
        // a full rebind.
        if ((dirtyFlags & 0x8L) != 0) {
            StringResources.setTextFromKey(this.rankText, "k_admin", false, null);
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
            // The full-rebind bit is 0x8 here because 0x2 and 0x4 are used by the variables.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    public void setPosition(Integer Position) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Forwards clicks to the stored listener. setValue returns null for a null listener, so no
     * wrapper is attached in that case.
     */
    public static class MemberClickListener implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener value;
        public MemberClickListener setValue(android.view.View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0);
        }
    }
}
