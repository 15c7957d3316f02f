/*
 * Binds one feed-contest row. It stores a click listener and a FeedContestModel, and on rebind
 * shows the sport icon, contest name and live-match count, with the count visible only when the
 * model reports a live match. Dirty bits 0x2 (listener), 0x4 (model) and 0x8 (full rebind) are set
 * by the setters and invalidateAll under the object lock and consumed by executeBindings, which
 * also sets the fixed no-records text on a full rebind.
 */
package com.app.perfectpicks.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.app.PerfectPicks.R;
import com.app.perfectpicks.localization.StringResources;
import com.app.perfectpicks.model.FeedContestModel;
import com.app.perfectpicks.binding.BindingAdapters;

public class FeedContestBinding2 extends FeedContestBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // These id-only views have no bound expression and are placed in slots 6 to 10 of the
        // 11-entry bindings array.
        sViewsWithIds.put(R.id.iv_drop_down, 6);
        sViewsWithIds.put(R.id.divider, 7);
        sViewsWithIds.put(R.id.cv_recycler_main, 8);
        sViewsWithIds.put(R.id.rv_leader_board_inner, 9);
        sViewsWithIds.put(R.id.ll_no_contest_message, 10);
    }
    /**
     * A single wrapper is reused across binds and set as layoutBody's click listener; it is
     * created on the first bind with a non-null listener.
     */
    private com.app.perfectpicks.databinding.FeedContestBinding2.ClickListenerWrapper mClickListenerCache;
    /**
     * Starts with all bits set; invalidateAll in the constructor then overwrites it with 0x8.
     */
    private long mDirtyFlags = -1L;

    public FeedContestBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FeedContestBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.view.View) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            );
        // Clears the binding tags on the views that take bound values, once they are held in
        // fields.
        this.layoutRoot.setTag(null);
        this.layoutBody.setTag(null);
        this.ivImage.setTag(null);
        this.tvCount.setTag(null);
        this.tvNoRecords.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // Queues the first full bind, so the no-records label and the empty-model state are
        // applied before any setter runs.
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 lies in both masks 0xa and 0xc, so this one value reruns every group of
            // executeBindings.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 1, 3 and 23 are accepted, each cast to its setter's type; other ids return false so
        // the caller knows this layout has no such variable.
        if (1 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (3 == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else if (23 == variableId) {
            setModel((FeedContestModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPosition(@Nullable Integer Position) {
    }
    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        // Stores the listener and marks bit 0x2; the views change only on the following
        // executeBindings pass.
        this.clickListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setModel(@Nullable FeedContestModel Model) {
        // Marks bit 0x4 and notifies property 23. Null is allowed and binds null texts with the
        // count hidden.
        this.feedContest = Model;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Take and clear under the lock, so changes made during binding schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener1 = clickListener;
        FeedContestModel cFeedContest = feedContest;
        ClickListenerWrapper listenerWrapper = null;
        java.lang.String cFeedContestSName = null;
        int cFeedContestIsLiveMatchAvailableBooleanViewVISIBLEViewGONE = 0;
        java.lang.String cFeedContestESportType = null;
        java.lang.String cFeedContestLiveMatchCount = null;
        boolean cFeedContestIsLiveMatchAvailable = false;
        // Runs for a listener change or a full rebind. A null listener leaves listenerWrapper
        // null, which removes layoutBody's click listener.
        if ((dirtyFlags & 0xaL) != 0 && clickListener1 != null) {
            // one wrapper instance is kept and pointed at the current listener
            if (mClickListenerCache == null) {
                mClickListenerCache = new ClickListenerWrapper();
            }
            listenerWrapper = mClickListenerCache.wrap(clickListener1);
        }
        // Runs for a model change or a full rebind; a null model leaves every value null or false.
        if ((dirtyFlags & 0xcL) != 0) {
            if (cFeedContest != null) {
                // read feedContest.isLiveMatchAvailable
                cFeedContestIsLiveMatchAvailable = cFeedContest.isLiveMatchAvailable();
                // read feedContest.sName
                cFeedContestSName = cFeedContest.getSName();
                // read feedContest.eSportType
                cFeedContestESportType = cFeedContest.getESportType();
                // read feedContest.liveMatchCount
                cFeedContestLiveMatchCount = cFeedContest.getLiveMatchCount();
            }
            if ((dirtyFlags & 0xcL) != 0) {
                dirtyFlags |= cFeedContestIsLiveMatchAvailable ? 0x20L : 0x10L;
            }


            // read feedContest.isLiveMatchAvailable ? View.VISIBLE : View.GONE
            cFeedContestIsLiveMatchAvailableBooleanViewVISIBLEViewGONE = ((cFeedContestIsLiveMatchAvailable) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.layoutBody.setOnClickListener(listenerWrapper);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            BindingAdapters.setGameIcon(this.ivImage, cFeedContestESportType);
            TextViewBindingAdapter.setText(this.tvCount, cFeedContestLiveMatchCount);
            // The count text is set even when it is hidden, so it is already current once the flag
            // turns true.
            this.tvCount.setVisibility(cFeedContestIsLiveMatchAvailableBooleanViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.tvName, cFeedContestSName);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // This fixed key is applied only on a full rebind, not on model or listener changes.
            StringResources.setTextFromKey(this.tvNoRecords, "k_no_records_available", false, null);
        }
    }
    /**
     * Forwards clicks to the current delegate. wrap returns null for a null delegate, so callers
     * can clear a view's listener rather than install an empty wrapper.
     */
    public static class ClickListenerWrapper implements android.view.View.OnClickListener {
        private android.view.View.OnClickListener delegate;
        public ClickListenerWrapper wrap(android.view.View.OnClickListener dele) {
            this.delegate = dele;
            return (this.delegate != null) ? this : null;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.delegate.onClick(arg0);
        }
    }

}
