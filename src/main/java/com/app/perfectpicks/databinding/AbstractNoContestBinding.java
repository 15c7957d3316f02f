/*
 * Abstract data-binding base for a no-contest message layout with an action button, a container
 * and a title text. It keeps three of its five constructor views as public fields. It holds three
 * nullable variables, entered, title and textColor, whose abstract setters NoContestMessageBinding
 * implements by storing the value, marking a dirty bit and requesting a rebind.
 */
package com.app.perfectpicks.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class AbstractNoContestBinding extends ViewDataBinding {

    @NonNull
    public final MaterialButton actionButton;

    @NonNull
    public final ConstraintLayout containerLayout;

    @NonNull
    public final MaterialTextView titleText;

    /**
     * Nullable holders that executeBindings reads; NoContestMessageBinding unboxes a null entered
     * to false and a null textColor to 0.
     */
    protected Boolean entered;
    protected String title;
    protected Integer textColor;

    /**
     * The background image and message layout arguments are not kept as fields; only ActionButton,
     * Container and TitleText are.
     */
    protected AbstractNoContestBinding(Object _bindingComponent, View _root, int _localFieldCount
        ,MaterialButton ActionButton
        ,ConstraintLayout Container
        ,AppCompatImageView IvBackground
        ,ConstraintLayout LlNoContestMessage
        ,MaterialTextView TitleText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = ActionButton;
        this.containerLayout = Container;
        this.titleText = TitleText;
    }
    public abstract void setEntered(@Nullable java.lang.Boolean Entered);

    public abstract void setTitle(@Nullable java.lang.String Title);

    public abstract void setTextColor(@Nullable Integer TextColor);

}
