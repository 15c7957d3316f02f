/*
 * Abstract data-binding base for an entered-contest layout. The constructor passes the binding
 * component, root and local field count to ViewDataBinding, then keeps nine of the inflated views
 * in public final fields so callers can reach them directly. Concrete subclasses must implement
 * setContest, which is the entry point for handing over an EnteredContestModel.
 */
package com.app.perfectpicks.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class EnteredContestBinding6 extends ViewDataBinding {

    public final com.google.android.material.textview.MaterialTextView textDate;
    public final com.google.android.material.textview.MaterialTextView textName;
    public final androidx.recyclerview.widget.RecyclerView recyclerContests;
    public final android.widget.LinearLayout layoutEmpty;
    public final com.google.android.material.textview.MaterialTextView textRank;
    public final com.google.android.material.textview.MaterialTextView textTitle;
    public final com.google.android.material.textview.MaterialTextView textPoints;
    public final android.widget.LinearLayout layoutTop;
    public final android.widget.LinearLayout layoutBottom;
    /**
     * Protected so concrete subclasses can read the current model while binding; nothing in this
     * class assigns it.
     */
    protected com.app.perfectpicks.model.EnteredContestModel mContest;

    protected EnteredContestBinding6(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout contentView
        , android.widget.LinearLayout layoutTop, androidx.appcompat.widget.AppCompatImageView iconOne
        , com.app.perfectpicks.helper.custom.CircularImageView imageView
        , android.widget.LinearLayout layoutBottom, android.widget.LinearLayout layoutEmpty, androidx.recyclerview.widget.RecyclerView recyclerContests
        , com.google.android.material.textview.MaterialTextView textTitle, com.google.android.material.textview.MaterialTextView textDate
        , com.google.android.material.textview.MaterialTextView textPoints, com.google.android.material.textview.MaterialTextView textRank
        , com.google.android.material.textview.MaterialTextView textName
        ) {
        // The superclass is initialised before any field is copied. contentView, iconOne and
        // imageView are accepted as parameters but are not stored in fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.textDate = textDate;
        this.textName = textName;
        this.recyclerContests = recyclerContests;
        this.layoutEmpty = layoutEmpty;
        this.textRank = textRank;
        this.textTitle = textTitle;
        this.textPoints = textPoints;
        this.layoutTop = layoutTop;
        this.layoutBottom = layoutBottom;
    }
    /**
     * Subclasses decide how the model reaches mContest and when the views are refreshed.
     */
    public abstract void setContest(com.app.perfectpicks.model.EnteredContestModel Contest);

}
