/*
 * Binds one news or notification row to a NewsNotificationModel and a click listener. The setters
 * store the value in a superclass field, set a dirty bit and request a rebind. executeBindings
 * then reads the model once, sets visibilities, texts, icons and colors, and installs the listener
 * on two buttons and two layouts through a reused DelegatingClickListener. Nothing is observed, so
 * the row changes only when a variable is set again or invalidateAll runs. Three labels are looked
 * up by fixed keys, and only on a full rebind.
 */
package com.app.perfectpicks.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.app.PerfectPicks.R;
import com.app.perfectpicks.Helpers;
import com.app.perfectpicks.model.NewsNotificationModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public class NewsNotificationBinding3 extends NewsNotificationBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // These views are found by id and fill slots 15 to 20; sIncludes is null because the
        // layout has no includes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_news_main, 15);
        sViewsWithIds.put(R.id.cl_image, 16);
        sViewsWithIds.put(R.id.rv_leader_board_inner, 17);
        sViewsWithIds.put(R.id.barrier, 18);
        sViewsWithIds.put(R.id.days_barries, 19);
        sViewsWithIds.put(R.id.vw_indicator, 20);
    }
    /**
     * Kept across rebinds so the same listener object stays on the views and only its delegate
     * changes.
     */
    @Nullable
    private DelegatingClickListener mListenerWrapper;

    public NewsNotificationBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 slots, index 0 to 20, unpacked by index in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private NewsNotificationBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local observer slots: the row observes no LiveData or observable fields, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (Barrier) bindings[18]
            , (MaterialButton) bindings[8]
            , (MaterialButton) bindings[7]
            , (ConstraintLayout) bindings[16]
            , (ConstraintLayout) bindings[15]
            , (Barrier) bindings[19]
            , (AppCompatImageView) bindings[10]
            , (AppCompatImageView) bindings[12]
            , (AppCompatImageView) bindings[11]
            , (AppCompatImageView) bindings[1]
            , (AppCompatImageView) bindings[2]
            , (AppCompatImageView) bindings[3]
            , (LinearLayout) bindings[13]
            , (ConstraintLayout) bindings[0]
            , (RecyclerView) bindings[17]
            , (MaterialTextView) bindings[6]
            , (MaterialTextView) bindings[9]
            , (TextView) bindings[4]
            , (MaterialTextView) bindings[14]
            , (MaterialTextView) bindings[5]
            , (View) bindings[20]
            );
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.iconOne.setTag(null);
        this.iconTwo.setTag(null);
        this.iconThree.setTag(null);
        this.iconFour.setTag(null);
        this.iconFive.setTag(null);
        this.iconSix.setTag(null);
        this.iconFour.setTag(null);
        this.iconFive.setTag(null);
        this.titleText.setTag(null);
        this.bodyText.setTag(null);
        this.timeText.setTag(null);
        this.sourceText.setTag(null);
        this.dateText.setTag(null);
        // Tags the root with this binding and schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Handles ids 11, 3 and 23, with id 23 mapped to the model here; any other id returns
        // false.
        boolean variableSet = true;
        if (11 == variableId) {
            setViewModel((Helpers) variable);
        }
        else if (3 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else if (23 == variableId) {
            setModel((NewsNotificationModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable Helpers ViewModel) {
    }
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        // clickListener is a superclass field; bit 0x2 makes the next pass wrap it again and
        // install it on the views.
        this.clickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setModel(@Nullable NewsNotificationModel Model) {
        // Bit 0x4 makes the next pass read every value from the model again.
        this.newsModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock so bits set during this pass are kept for
        // the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener clickListenerClickListener = clickListener;
        NewsNotificationModel newsModel = this.newsModel;
        String modelPerfectPickCount = null;
        boolean modelFriendRequestType = false;
        int androidxDatabindingViewDataBindingSafeUnboxNewsModelFriendRequestTypeViewGONEViewVISIBLE = 0;
        String modelData = null;
        int androidxDatabindingViewDataBindingSafeUnboxNewsModelAcceptRejectVisibleViewVISIBLEViewGONE = 0;
        String modelConvertedBody = null;
        boolean modelAcceptRejectVisible = false;
        NewsNotificationModel.NewsData modelData1 = null;
        String modelDayAgoString = null;
        String modelConvertedTitle = null;
        DelegatingClickListener newsModelNonNullClickListenerWrapperJavaLangObjectNullNewSetDelegateClickListenerClickListener = null;

        // 0xa is click listener or full rebind.
        if ((dirtyFlags & 0xaL) != 0) {
            // With a null listener the local stays null, so setOnClickListener(null) below removes
            // any handler from the four views.
            if((clickListenerClickListener != null)) {
                // reuse the wrapper, creating it on first use, and point it at the current listener
                newsModelNonNullClickListenerWrapperJavaLangObjectNullNewSetDelegateClickListenerClickListener = (((mListenerWrapper == null) ? true : false) ? (mListenerWrapper = new DelegatingClickListener()) : mListenerWrapper).setDelegate(clickListenerClickListener);
            }
        }
        // 0xc is model or full rebind; with a null model every string stays null and both booleans
        // stay false.
        if ((dirtyFlags & 0xcL) != 0) {
            if (newsModel != null) {
                modelPerfectPickCount = newsModel.getPerfectPickCount();
                modelFriendRequestType = newsModel.isFriendRequestType();
                modelConvertedBody = newsModel.getConvertedBody();
                modelData1 = newsModel.getData();
                modelAcceptRejectVisible = newsModel.isAcceptRejectVisible();
                modelDayAgoString = newsModel.getDayAgoString();
                modelConvertedTitle = newsModel.getConvertedTitle();
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(modelFriendRequestType) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(modelAcceptRejectVisible) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // read newsModel.isFriendRequestType() ? View.GONE : View.VISIBLE
            androidxDatabindingViewDataBindingSafeUnboxNewsModelFriendRequestTypeViewGONEViewVISIBLE = ((modelFriendRequestType) ? (View.GONE) : (View.VISIBLE));
            // read newsModel.isAcceptRejectVisible() ? View.VISIBLE : View.GONE
            androidxDatabindingViewDataBindingSafeUnboxNewsModelAcceptRejectVisibleViewVISIBLEViewGONE = ((modelAcceptRejectVisible) ? (View.VISIBLE) : (View.GONE));
            // The notification type is read only when the model has a data object; otherwise
            // modelData stays null for the icon and color adapters.
            if (modelData1 != null) {
                // read newsModel.getData().getNotificationType()
                modelData = modelData1.getNotificationType();
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Example: isAcceptRejectVisible() true shows both buttons with View.VISIBLE; false or
            // a null model hides them with View.GONE.
            this.primaryButton.setVisibility(androidxDatabindingViewDataBindingSafeUnboxNewsModelAcceptRejectVisibleViewVISIBLEViewGONE);
            this.secondaryButton.setVisibility(androidxDatabindingViewDataBindingSafeUnboxNewsModelAcceptRejectVisibleViewVISIBLEViewGONE);

            // The three arrow icons and the three feed icons are set by project binding adapters
            // that receive the whole model, which may be null.
            com.app.perfectpicks.binding.BindingAdapters.setUpDownArrow(this.iconOne, newsModel);

            com.app.perfectpicks.binding.BindingAdapters.setUpDownArrow(this.iconTwo, newsModel);

            com.app.perfectpicks.binding.BindingAdapters.setUpDownArrow(this.iconThree, newsModel);

            com.app.perfectpicks.binding.BindingAdapters.setNewsFeedIcon(this.iconFour, modelData, newsModel);

            com.app.perfectpicks.binding.BindingAdapters.setNewsFeedIcon(this.iconFive, modelData, newsModel);

            com.app.perfectpicks.binding.BindingAdapters.setNewsFeedIcon(this.iconSix, modelData, newsModel);
            TextViewBindingAdapter.setText(this.titleText, modelConvertedBody);
            // A friend-request row hides the title with View.GONE; any other row, and a null
            // model, shows it.
            this.titleText.setVisibility(androidxDatabindingViewDataBindingSafeUnboxNewsModelFriendRequestTypeViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.bodyText, modelDayAgoString);
            TextViewBindingAdapter.setText(this.timeText, modelPerfectPickCount);
            TextViewBindingAdapter.setText(this.dateText, modelConvertedTitle);
            com.app.perfectpicks.binding.BindingAdapters.setNewsFeedColor(this.dateText, modelData, newsModel);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // The same wrapper instance goes to all four views, so a later listener change only
            // swaps its delegate.
            this.primaryButton.setOnClickListener(newsModelNonNullClickListenerWrapperJavaLangObjectNullNewSetDelegateClickListenerClickListener);
            this.secondaryButton.setOnClickListener(newsModelNonNullClickListenerWrapperJavaLangObjectNullNewSetDelegateClickListenerClickListener);
            this.contentLayout.setOnClickListener(newsModelNonNullClickListenerWrapperJavaLangObjectNullNewSetDelegateClickListenerClickListener);
            this.actionsLayout.setOnClickListener(newsModelNonNullClickListenerWrapperJavaLangObjectNullNewSetDelegateClickListenerClickListener);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The keys are fixed, so these labels are set only on a full rebind and not on every
            // model change.
            com.app.perfectpicks.localization.StringResources.setTextFromKey(this.primaryButton, "k_request_accept", false, null);
            com.app.perfectpicks.localization.StringResources.setTextFromKey(this.secondaryButton, "k_request_decline", false, null);
            com.app.perfectpicks.localization.StringResources.setTextFromKey(this.sourceText, "k_share_my_picks", false, null);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        // With no includes, only this binding's own bits decide.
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
            // 0x8 is part of every mask in executeBindings, so assigning it forces a complete
            // pass.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    /**
     * Forwards clicks to a replaceable delegate so the views keep one listener object while the
     * real listener changes.
     */
    public static class  DelegatingClickListener implements View.OnClickListener{
        private View.OnClickListener mDelegate;

        public DelegatingClickListener setDelegate(View.OnClickListener delegate) {
            mDelegate = delegate;
            // Returns null for a null delegate, so the caller installs no listener rather than a
            // wrapper with nothing to call.
            return (mDelegate == null) ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // executeBindings calls setDelegate only with a non-null listener, so a wrapper it
            // installed has a non-null delegate here.
            mDelegate.onClick(arg0);
        }
    }
    // 0x2: click listener, 0x4: model, 0x8: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
