/*
 * Declares the abstract binding for a league row, holding its root linear layout and its title and
 * subtitle text views as public final fields set once in the constructor. It also keeps a
 * protected LeaguesModel slot, and concrete subclasses supply setLeague.
 */
package com.app.perfectpicks.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.app.perfectpicks.helper.custom.CircularImageView;
import com.app.perfectpicks.model.LeaguesModel;
import com.google.android.material.textview.MaterialTextView;

public abstract class LeagueItemBinding extends ViewDataBinding {


    protected LeagueItemBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout linearLayout, CircularImageView circularImageView, MaterialTextView textView, MaterialTextView textView2) {
        super( bindingComponent, root, localFieldCount );

        this.rootLayout = linearLayout;

        this.titleText = textView;

        this.subtitleText = textView2;

    }

    public abstract void setLeague(LeaguesModel league);

    // field variables
    public final LinearLayout rootLayout;

    public final MaterialTextView subtitleText;

    public final MaterialTextView titleText;

    protected LeaguesModel leaguesModel;

}
