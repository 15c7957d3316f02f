/*
 * Binds a StatisticsRankModel and a click listener onto a ranking row: country flag and profile
 * images, a rank icon, and three text views for the user's name, average points and rank text.
 * setClickListener sets bit 0x1 and setStatisticsRank sets bit 0x2, each followed by a rebind
 * request. invalidateAll sets 0x4, and the constructor calls it, so the first pass writes
 * everything. executeBindings snapshots and clears the flags; mask 5 then drives the click wiring
 * and mask 6 the model-derived views.
 */
package com.app.perfectpicks.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.app.PerfectPicks.R;
import com.app.perfectpicks.helper.custom.CircularImageView;
import com.app.perfectpicks.model.ProfileModel;
import com.app.perfectpicks.model.StatisticsRankModel;
import com.app.perfectpicks.binding.BindingAdapters;
import com.app.perfectpicks.util2.ImageUtilsKt;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public class StatisticsRankItemBinding extends StatisticsRankBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Three views are found by resource id and placed in slots 8 to 10 of the eleven-slot
        // array that mapBindings fills.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put( R.id.cl_point_main , 8 );
        sViewsWithIds.put( R.id.card_country_flag , 9 );
        sViewsWithIds.put( R.id.iv_drop_down , 10 );
    }


    public StatisticsRankItemBinding(DataBindingComponent bindingComponent, View root) {
        this( bindingComponent, root, mapBindings( bindingComponent, root, 11, sIncludes, sViewsWithIds ) );
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only ids 3 and 23 are handled; any other id returns false without changing state.
        if ( 3 == variableId ) {
            setClickListener( (View.OnClickListener) variable );
        }

        else if ( 23 == variableId ) {
            setStatisticsRank( (StatisticsRankModel) variable );
        }

        else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized ( this ) {

            dirtyFlags |= 0x1L;


        }
        notifyPropertyChanged( 3 );
        super.requestRebind();
    }

    public void setStatisticsRank(StatisticsRankModel statisticsRank) {
        this.model = statisticsRank;
        synchronized ( this ) {

            dirtyFlags |= 0x2L;


        }
        notifyPropertyChanged( 23 );
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {

        long dirtyFlags_ = 0 ;
        synchronized ( this ) {

            dirtyFlags_ = dirtyFlags;
            dirtyFlags = 0;
        }


        View.OnClickListener clickListener = this.clickListener;
        StatisticsRankModel model = this.model;
        String averagePoint = null;
        String sProfilePicture = null;
        String rank_2 = null;
        String wholeName = null;
        ProfileModel user_ = null;
        String sCountryFlag = null;
        RankModelWithClickListener localButtonClickListener = null;

        // Mask 5 is true for a new listener or a full invalidation. For example, flags of 0x2 from
        // a model change give 0x2 & 5 = 0, so the click wiring is skipped.
        if ( ( dirtyFlags_ & 5L ) != 0 ) {

                if ( clickListener != null ) {
                    if ( clickListenerImpl == null ) {
                        clickListenerImpl = new RankModelWithClickListener();
                    }
                    localButtonClickListener = clickListenerImpl.setValue( clickListener );
                }


        }
        if ( ( dirtyFlags_ & 6L ) != 0 ) {

                // The user's picture and name come from the nested ProfileModel. A null model or
                // null user leaves them null, and those nulls are passed on to the views.
                if ( model != null ) {
                    rank_2 = model.getRankText();
                    sCountryFlag = model.getSCountryFlag();
                    user_ = model.getUser();
                    averagePoint = model.getAveragePoint();
                }
                if ( user_ != null ) {
                    sProfilePicture = user_.getSProfilePicture();
                    wholeName = user_.getWholeName();
                }


        }
        if ( ( dirtyFlags_ & 5L ) != 0 ) {

                // The same wrapper goes on the row, the avatar and the rank text view, so a tap on
                // any of them reaches one listener; a null listener clears all three.
                this.container.setOnClickListener( localButtonClickListener );
                this.ivAvatar.setOnClickListener( localButtonClickListener );
                this.tvRank.setOnClickListener( localButtonClickListener );
        }
        if ( ( dirtyFlags_ & 6L ) != 0 ) {

                ImageUtilsKt.loadImage( ivBadge, sCountryFlag, null, AppCompatResources.getDrawable( this.ivBadge.getContext(),R.drawable.ic_placeholder ),false,false, null, null );
                // The rank icon is picked from the same rank text that tvScore shows.
                BindingAdapters.setImageOnRank( ivIcon, rank_2 );
                ImageUtilsKt.loadImage( ivAvatar, sProfilePicture, null, AppCompatResources.getDrawable( this.ivAvatar.getContext(),R.drawable.ic_tab_profile ),true,false,null,null );
                // The text targets are as written: tvRank receives the whole name, tvName the
                // average points and tvScore the rank text.
                TextViewBindingAdapter.setText( this.tvRank, wholeName );
                TextViewBindingAdapter.setText( this.tvName, averagePoint );
                TextViewBindingAdapter.setText( this.tvScore, rank_2 );
        }


    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public static class RankModelWithClickListener implements View.OnClickListener{
        private View.OnClickListener value;
        /**
         * Returns null for a null listener so the result can be handed straight to
         * setOnClickListener to clear it.
         */
        public RankModelWithClickListener setValue(View.OnClickListener value){
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onClick( arg0 );
        }
    }
    private RankModelWithClickListener clickListenerImpl;
    // dirty flag
    private long dirtyFlags = 0xffffffffffffffffL;

    private StatisticsRankItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the slot order from mapBindings; slots 8 to 10 come from the id
        // lookup above.
        super( bindingComponent, root, 0 , (MaterialCardView) bindings[9]
            , (ConstraintLayout) bindings[0]
            , (ConstraintLayout) bindings[8]
            , (ConstraintLayout) bindings[1]
            , (AppCompatImageView) bindings[4]
            , (ImageView) bindings[10]
            , (AppCompatImageView) bindings[5]
            , (CircularImageView) bindings[2]
            , (MaterialTextView) bindings[3]
            , (MaterialTextView) bindings[7]
            , (MaterialTextView) bindings[6]
            );

        // Tags are cleared on the views that are bound; the three id-located views are not in this
        // list.
        this.root.setTag( null );
        this.container.setTag( null );
        this.ivBadge.setTag( null );
        this.ivIcon.setTag( null );
        this.ivAvatar.setTag( null );
        this.tvRank.setTag( null );
        this.tvName.setTag( null );
        this.tvScore.setTag( null );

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

            // 0x4 satisfies both masks 5 and 6, so a full invalidation rewires the clicks and
            // reloads every model-driven view.
            dirtyFlags = 0x4L;


        }
        requestRebind();

    }

}
