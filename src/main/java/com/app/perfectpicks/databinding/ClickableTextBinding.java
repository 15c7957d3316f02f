/*
 * Binds a title string and a click listener onto a single text view inside a constraint layout
 * root. Setters store the value, OR a bit into dirtyFlags under the instance lock and request a
 * rebind. executeBindings later takes and clears those bits and pushes only the changed values to
 * the view. Bit 0x1 marks the title, 0x2 the listener and 0x4 a full invalidation. The constructor
 * triggers a full invalidation, so the first pass writes everything.
 */
package com.app.perfectpicks.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ClickableTextBinding extends SingleTextBinding {

    private static final SparseIntArray sViewsWithIds = null;
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;


    public ClickableTextBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects the two bound views of the layout into an array, index 0 the root
        // and 1 the text view, which the private constructor unpacks.
        this( bindingComponent, root, mapBindings( bindingComponent, root, 2, sIncludes, sViewsWithIds) );
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 5 and 3 are routed to their setters; any other id leaves state untouched and reports
        // false.
        if  ( 5 == variableId ) {
            setTitle( (String) variable );
        }

        else if  ( 3 == variableId ) {
            setClickListener( (View.OnClickListener) variable );
        }

        else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setTitle(String title) {
        this.text = title;
        synchronized ( this ) {

        dirtyFlags |= 0x1L;


        }
        notifyPropertyChanged( 5 );
        super.requestRebind( );
    }

    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized ( this ) {

        dirtyFlags |= 0x2L;


        }
        notifyPropertyChanged( 3 );
        super.requestRebind( );
    }

    @Override
    protected void executeBindings() {

        long dirtyFlags = 0;
        synchronized ( this ) {

        // Copying and resetting under the lock means a setter that runs during the pass re-marks
        // its bit for the next rebind instead of having it lost.
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;

        }

        ClickListenerImpl clickListenerJavaLangObjectNull = null;
        String text = this.text;
        View.OnClickListener clickListener = this.clickListener;

        // Mask 0x6 is true for a new listener or a full invalidation. For example, after only
        // setTitle the flags are 0x1, so 0x1 & 0x6 is 0 and the listener is left alone, while 0x1
        // & 0x5 updates the text.
        if ( ( dirtyFlags & 0x6L ) != 0 ) {
            if ( ( clickListener != null ) ) {
                    ClickListenerImpl temp = clickListenerImpl;
                // One wrapper is created lazily and reused across passes. When the listener is
                // null this branch is skipped and the local stays null, so the view's click
                // listener is cleared below.
                clickListenerJavaLangObjectNull = ( ( temp == null ) ? ( clickListenerImpl = (temp = new ClickListenerImpl( )) ) : (temp) ).setValue( clickListener );
            }}
        if ( ( dirtyFlags & 0x6L ) != 0 ) {

                this.textView.setOnClickListener( clickListenerJavaLangObjectNull );
        }
        if ( ( dirtyFlags & 0x5L ) != 0 ) {
            TextViewBindingAdapter.setText( this.textView, text );
        }

    }

    // dirty flag
    private long dirtyFlags = 0xffffffffffffffffL;


    // callback impls
    public static class ClickListenerImpl implements View.OnClickListener{
            private View.OnClickListener value;
            public ClickListenerImpl setValue(View.OnClickListener value){
            this.value = value;
            return value == null ? null : this;
    }

        @Override
        public void onClick(View arg0) {
            this.value.onClick( arg0 );
        }
    }
    private ClickableTextBinding.ClickListenerImpl clickListenerImpl;

    @Override
    public boolean hasPendingBindings() {
        synchronized ( this ) {

                if ( dirtyFlags != 0 ) {
                    return true;
                }

        }
        return false;

    }

    private ClickableTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings ) {
        super( bindingComponent, root, 0 ,(AppCompatTextView) bindings[1]
            );

        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag( null );

        this.textView.setTag( null );

        setRootTag(root);
        invalidateAll();
    }


    private final ConstraintLayout rootLayout;


    @Override
    public void invalidateAll() {
        synchronized ( this ) {

            dirtyFlags = 0x4L;


        }
        requestRebind();

    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
