/*
 * Binds a FindFriendModel and a click listener onto a friend row: name text, profile and country
 * flag images, an action button, and a subtitle whose visibility follows the request status.
 * Setters set a bit in dirtyFlags (0x2 model, 0x4 listener) and request a rebind. invalidateAll
 * sets 0x8; the constructor calls it, so the first executeBindings pass also writes the localized
 * button and subtitle texts. executeBindings snapshots and clears the flags, derives values only
 * for the groups whose bits are set, then writes them to the views.
 */
package com.app.perfectpicks.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.app.PerfectPicks.R;
import com.app.perfectpicks.Helpers;
import com.app.perfectpicks.helper.custom.CircularImageView;
import com.app.perfectpicks.localization.StringResources;
import com.app.perfectpicks.model.FindFriendModel;
import com.app.perfectpicks.util2.ImageUtilsKt;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public class FindFriendItemBinding extends FindFriendBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // These two views are found by resource id and placed in slots 6 and 7 of the eight-slot
        // array that mapBindings fills.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put( R.id.card_country_flag , 6 );
        sViewsWithIds.put( R.id.barrier , 7 );
    }


    public FindFriendItemBinding(DataBindingComponent bindingComponent, View root) {
        this( bindingComponent, root, mapBindings( bindingComponent, root, 8, sIncludes, sViewsWithIds ) );
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 11 is accepted and reports true, but setHandler stores nothing, so it never marks the
        // binding dirty or requests a rebind.
        if ( 11 == variableId ) {
            setHandler( (Helpers) variable );
        }

        else if ( 8 == variableId ) {
            setModel( (FindFriendModel) variable );
        }

        else if ( 3 == variableId ) {
            setClickListener( (View.OnClickListener) variable );
        }

        else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setHandler(Helpers helpers) {
        //  currently no useful variable is used
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized ( this ) {

            dirtyFlags |= 0x4L;


        }
        notifyPropertyChanged( 3 );
        super.requestRebind();
    }

    public void setModel(FindFriendModel model) {
        this.model = model;
        synchronized ( this ) {

            dirtyFlags |= 0x2L;


        }
        notifyPropertyChanged( 8 );
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {

        long dirtyFlags_ = 0 ;
        synchronized ( this ) {

            dirtyFlags_ = dirtyFlags;
            dirtyFlags = 0;
        }


        FindFriendModel model = this.model;
        int denyActionVisibility = 0;
        String sCountryFlag = null;
        String wholeName = null;
        Integer eRequestStatus = null;
        String sProfilePicture = null;
        View.OnClickListener clickListener = this.clickListener;
        int sendActionVisibility = 0;
        FindFriendItemBinding.ClickListenerImpl localClickListener = null;

        // Mask 0xA holds when the model changed or everything was invalidated. With a null model,
        // every derived string and the status stay null.
        if ( ( dirtyFlags_ & 0xAL ) != 0 ) {

                if ( model != null ) {
                    sCountryFlag = model.getSCountryFlag();
                    wholeName = model.getWholeName();
                    eRequestStatus = model.getERequestStatus();
                    sProfilePicture = model.getSProfilePicture();
                }

                // a missing status unboxes to 0
                int requestStatus = safeUnbox( eRequestStatus );

                // A null status makes the button VISIBLE (0), and because it unboxes to 0 the
                // subtitle is VISIBLE too. A status of 0 hides the button (GONE, 8) but shows the
                // subtitle, and a status of 1 hides both.
                boolean sendAction_ = ( eRequestStatus == null );
                boolean denyAction = ( requestStatus == 0 );
                // These extra bits are ORed only into the local copy, after the field was already
                // cleared, so the next pass starts from the field unaffected.
                if ( ( dirtyFlags_ & 0xA ) != 0 ) {
                    if ( sendAction_ ) {
                        dirtyFlags_ |= 0x20L;
                    } else {
                        dirtyFlags_ |= 0x10L;
                    }
                }
                if ( ( dirtyFlags_ & 0xA ) != 0 ) {
                    if ( denyAction ) {
                        dirtyFlags_ |= 0x80L;
                    } else {
                        dirtyFlags_ |= 0x40L;
                    }

                }

                    sendActionVisibility =  sendAction_ ? 0 : 8;

                    denyActionVisibility =  denyAction ? 0 : 8;

        }

        // A single wrapper is created lazily and reused across passes. A null listener leaves
        // localClickListener null, which clears the click handlers below.
        if ( ( dirtyFlags_ & 0xCL ) != 0 ) {
            if ( clickListener != null ) {
                if ( clickListenerImpl == null ) {
                    clickListenerImpl = new ClickListenerImpl();
                }
                localClickListener = clickListenerImpl.setListener( clickListener );
            }
        }

        if ( ( dirtyFlags_ & 0xCL ) != 0 ) {

                // The button and the whole row share the same wrapper, so a tap on either reaches
                // the one listener.
                this.btnAction.setOnClickListener( localClickListener );
                this.container.setOnClickListener( localClickListener );
        }
        if ( ( dirtyFlags_ & 0xAL ) != 0 ) {

            this.btnAction.setVisibility( sendActionVisibility );
            // The flag image falls back to ic_placeholder and the profile picture to
            // ic_tab_profile; the two calls also differ in their first boolean argument.
            ImageUtilsKt.loadImage( avatarView, sCountryFlag, null, AppCompatResources.getDrawable( this.avatarView.getContext(),R.drawable.ic_placeholder ),false,false, null, null );
            ImageUtilsKt.loadImage( ivProfile, sProfilePicture, null, AppCompatResources.getDrawable( this.ivProfile.getContext(),R.drawable.ic_tab_profile ),true,false,null,null );
            TextViewBindingAdapter.setText( this.tvName, wholeName );
            this.tvSubtitle.setVisibility( denyActionVisibility );
        }
        // Bit 8 is set only by invalidateAll, so these localized texts are applied on the first
        // pass and after a full invalidation, not on model or listener changes.
        if ( ( dirtyFlags_ & 8 ) != 0 ) {
            StringResources.setTextFromKey( this.btnAction, "k_send_request", false,null );
            StringResources.setTextFromKey( this.tvSubtitle, "k_requested", false,null );



        }


    }

    // Listener Stub Implementations
    // callback impls
    public static class ClickListenerImpl implements View.OnClickListener{
        private View.OnClickListener value;
        public ClickListenerImpl setListener(View.OnClickListener value){
            this.value = value;
            // Returning null for a null value lets the caller pass the result straight to
            // setOnClickListener to clear it.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onClick( arg0 );
        }
    }
    private FindFriendItemBinding.ClickListenerImpl clickListenerImpl;
    // dirty flag
    private long dirtyFlags = 0xffffffffffffffffL;

    private FindFriendItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must match the slot order mapBindings produced; slots 6 and 7 come from the id
        // lookup above.
        super( bindingComponent, root, 0 , (Barrier) bindings[7]
            , (MaterialButton) bindings[4]
            , (MaterialCardView) bindings[6]
            , (ConstraintLayout) bindings[0]
            , (AppCompatImageView) bindings[3]
            , (CircularImageView) bindings[1]
            , (MaterialTextView) bindings[2]
            , (MaterialTextView) bindings[5]
            );

        this.btnAction.setTag( null );
        this.container.setTag( null );
        this.avatarView.setTag( null );
        this.ivProfile.setTag( null );
        this.tvName.setTag( null );
        this.tvSubtitle.setTag( null );

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized ( this ) {

            if ( dirtyFlags != 0 ) {
                return true;
            }


        }
        return false;

    }

    @Override
    public void invalidateAll() {
        synchronized ( this ) {

            dirtyFlags = 0x8L;


        }
        requestRebind();

    }

}
