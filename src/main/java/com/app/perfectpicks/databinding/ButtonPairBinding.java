/*
 * Holds the views of a two-button row: left and right image buttons, each inside its own
 * LinearLayout, and a text view. The constructor stores the passed views in public final fields. A
 * subclass implements setLeftIcon and setLabel, and setLabel's value is kept in label so the
 * subclass can write it into the text view when it rebinds.
 */
package com.app.perfectpicks.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class ButtonPairBinding extends ViewDataBinding {

    /**
     * Shared with the subclass, which reads it while binding to fill textView.
     */
    protected String label;

    public final AppCompatImageView btnLeft;
    public final AppCompatImageView btnRight;
    public final ConstraintLayout rootLayout;
    public final LinearLayout llLeft;
    public final LinearLayout llRight;
    public final MaterialTextView textView;

    protected ButtonPairBinding(Object bindingComponent, View root,
                                int localFieldCount, AppCompatImageView btnLeft,
                                AppCompatImageView btnRight, ConstraintLayout rootLayout,
                                LinearLayout llLeft, LinearLayout llRight,
                                MaterialTextView textView) {
        super(bindingComponent, root, localFieldCount);
        this.btnLeft = btnLeft;
        this.btnRight = btnRight;
        this.rootLayout = rootLayout;
        this.llLeft = llLeft;
        this.llRight = llRight;
        this.textView = textView;
    }

    /**
     * Both setters are abstract so the concrete binding decides which bits to mark dirty and
     * whether to schedule a rebind.
     */
    public abstract void setLeftIcon(Drawable leftIcon);
    public abstract void setLabel(String label);
}
