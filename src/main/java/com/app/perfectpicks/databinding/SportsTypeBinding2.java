/*
 * Binds a SportsTypeModel onto a sports row: an icon chosen from the model's enum value, the sport
 * name in the subtitle, and a localized no-records title above a records list. Only setSportsType
 * marks state dirty (bit 0x4); the position and listener setters accept their values without
 * storing them. invalidateAll sets bit 0x8, and the constructor calls it, so the first
 * executeBindings pass writes both the model-driven views and the fixed title.
 */
package com.app.perfectpicks.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.app.PerfectPicks.R;
import com.app.perfectpicks.localization.StringResources;
import com.app.perfectpicks.model.SportsTypeModel;
import com.app.perfectpicks.binding.BindingAdapters;
import com.google.android.material.textview.MaterialTextView;

public class SportsTypeBinding2 extends SportsTypeBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // The records list is found by resource id and placed in slot 4 of the five-slot array
        // from mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put( R.id.rv_sports_record , 4  );
    }


    public SportsTypeBinding2(DataBindingComponent bindingComponent, View root) {
        this( bindingComponent, root, mapBindings( bindingComponent, root, 5, sIncludes, sViewsWithIds ) );
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 1 and 3 still report true even though their setters keep nothing, so the caller sees
        // them as handled.
        if ( 1 == variableId ) {
            setPosition( (Integer) variable );
        }

        else if ( 3 == variableId ) {
            setClickListener( (View.OnClickListener) variable );
        }

        else if ( 23 == variableId ) {
            setSportsType( (SportsTypeModel) variable );
        }

        else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setPosition(Integer position) {
        //  currently no useful variable is used
    }

    public void setClickListener(View.OnClickListener clickListener) {
        //  currently no useful variable is used
    }

    public void setSportsType(SportsTypeModel sportsType) {
        this.model = sportsType;
        synchronized ( this ) {

            dirtyFlags |= 0x4L;


        }
        notifyPropertyChanged( 23 );
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {

        long dirtyFlags_ = 0 ;
        synchronized ( this ) {

            // Snapshot and clear under the lock, so a setter running concurrently re-marks its bit
            // for the following pass.
            dirtyFlags_ = dirtyFlags;
            dirtyFlags = 0;
        }


        SportsTypeModel model = this.model;
        String sportsName = null;
        String string = null;
        Integer enumValue = null;

        // Mask 0xC is set by a new model or a full invalidation. A null model or a null enum value
        // leaves both strings null.
        if ( ( dirtyFlags_ & 0xCL ) != 0 ) {

                if ( model != null ) {
                    sportsName = model.getSportsName();
                    enumValue = model.getEnumValue();
                }
                if ( enumValue != null ) {
                    // The icon lookup receives the enum value as text; for example, an enum value
                    // of 2 becomes "2".
                    string = enumValue.toString();
                }


        }
        if ( ( dirtyFlags_ & 0xCL ) != 0 ) {

                BindingAdapters.setGameIcon( this.ivIcon, string );
                TextViewBindingAdapter.setText( this.tvSubtitle, sportsName );
        }
        // Bit 8 only comes from invalidateAll, so the title text is not reapplied when just the
        // model changes.
        if ( ( dirtyFlags_ & 8 ) != 0 ) {
            StringResources.setTextFromKey( this.tvTitle, "k_no_records_available", false,null );



        }


    }

    // dirty flag
    private long dirtyFlags = 0xffffffffffffffffL;

    private SportsTypeBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super( bindingComponent, root, 0 , (ConstraintLayout) bindings[0]
            , (AppCompatImageView) bindings[2]
            , (RecyclerView) bindings[4]
            , (MaterialTextView) bindings[3]
            , (MaterialTextView) bindings[1]
            );

        // Clears the tags of the bound views; the records list, found by id, is not in this list.
        this.root.setTag( null );
        this.ivIcon.setTag( null );
        this.tvTitle.setTag( null );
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
