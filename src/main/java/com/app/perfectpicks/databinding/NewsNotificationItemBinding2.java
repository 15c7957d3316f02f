/*
 * Binds one news notification row. A notification model fills the body, time, title and thumbnail.
 * The nested data's notification type picks the row background and the title color, and a model
 * flag shows or hides the accept and decline buttons. Setters mark bit 0x2 for the listener or 0x4
 * for the notification and request a rebind. executeBindings consumes the bits and updates each
 * view group whose mask they hit. Bit 0x8 from invalidateAll forces every group, including the
 * localized button labels.
 */
package com.app.perfectpicks.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.PerfectPicks.R;

public class NewsNotificationItemBinding2 extends NewsNotificationItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Id-only views, including the barrier and the indicator, take slots 7 to 11, and the
        // seven bound views take slots 0 to 6, giving 12 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_news_main, 7);
        sViewsWithIds.put(R.id.cl_image, 8);
        sViewsWithIds.put(R.id.ll_title_body, 9);
        sViewsWithIds.put(R.id.days_barries, 10);
        sViewsWithIds.put(R.id.vw_indicator, 11);
    }
    // reused wrapper for the click listener
    @Nullable
    private com.app.perfectpicks.databinding.NewsNotificationItemBinding2.NewsNotificationClickListener mCallback;

    public NewsNotificationItemBinding2(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private NewsNotificationItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.Barrier) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (android.view.View) bindings[11]
            );
        // Clears the tags that mapBindings used to locate the seven bound views before the root is
        // tagged with this binding.
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.thumbnail.setTag(null);
        this.newsItemLayout.setTag(null);
        this.newsContentTxt.setTag(null);
        this.newsHeaderTxt.setTag(null);
        this.newsTime.setTag(null);
        setRootTag(root);
        // The first pass runs with only 0x8 set. That bit hits the 0xc and 0xa masks, so every
        // view is written even before a notification or listener arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x8 instead of ORing it in, since that one bit already selects all three
                // groups.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any unconsumed bit, from a setter or from invalidateAll, counts as a pending binding.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Handles ids 11, 3 and 23. Any other id returns false, and a mistyped value fails its
        // cast.
        boolean variableSet = true;
        if (11 == variableId) {
            setViewModel((com.app.perfectpicks.Helpers) variable);
        }
        else if (3 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (23 == variableId) {
            setNotification((com.app.perfectpicks.model.NewsNotificationModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Accepts id 11 but keeps nothing and marks nothing dirty, so setting it never rebinds the
     * row.
     */
    public void setViewModel(@Nullable com.app.perfectpicks.Helpers ViewModel) {
    }
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    /**
     * Stores the notification and sets bit 0x4. Its getters are read later, in executeBindings,
     * not here.
     */
    public void setNotification(@Nullable com.app.perfectpicks.model.NewsNotificationModel News) {
        this.mNotification = News;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field, so only setter calls, not changes inside the
        // notification, refresh the row.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and the clear happen under one lock, so bits set by a setter during the
        // pass survive for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;
        java.lang.String convertedBody = null;
        int NewsNotificationModelIsAcceptRejectVisibleViewVISIBLEViewGONE = 0;
        com.app.perfectpicks.model.ProfileModel dataUser = null;
        com.app.perfectpicks.model.NewsNotificationModel notification = mNotification;
        boolean notificationIsAcceptRejectVisible = false;
        java.lang.String dayAgoString = null;
        com.app.perfectpicks.model.NewsNotificationModel.NewsData data = null;
        java.lang.String dataNotificationType = null;
        java.lang.String convertedTitle = null;
        com.app.perfectpicks.databinding.NewsNotificationItemBinding2.NewsNotificationClickListener clickListenerItemClick1 = null;

        // Mask 0xc means the notification bit or the full-pass bit is set.
        if ((dirtyFlags & 0xcL) != 0) {

                // With a null notification every read is skipped. The flag stays false, so the
                // buttons become GONE, the texts become null, and the adapters receive a null user
                // and type.
                if (notification != null) {
                    // read notification.isAcceptRejectVisible
                    notificationIsAcceptRejectVisible = notification.isAcceptRejectVisible();
                    // read notification.convertedBody
                    convertedBody = notification.getConvertedBody();
                    // read notification.dayAgoString
                    dayAgoString = notification.getDayAgoString();
                    // read notification.data
                    data = notification.getData();
                    // read notification.convertedTitle
                    convertedTitle = notification.getConvertedTitle();
                }
            // The flag read above decides the buttons' visibility, computed just below. True gives
            // View.VISIBLE for both buttons. False gives View.GONE, so they take no layout space.
            if((dirtyFlags & 0xcL) != 0) {
                if(notificationIsAcceptRejectVisible) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read notification.isAcceptRejectVisible ? View.VISIBLE : View.GONE
                NewsNotificationModelIsAcceptRejectVisibleViewVISIBLEViewGONE = ((notificationIsAcceptRejectVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // The nested data can be null even when the notification is not. In that case the
                // user and type stay null for the thumbnail and color adapters.
                if (data != null) {
                    // read data.user
                    dataUser = data.getUser();
                    // read data.notificationType
                    dataNotificationType = data.getNotificationType();
                }
        }
        // Mask 0xa is the listener bit or the full-pass bit. A notification update alone (0x4)
        // leaves the three listeners untouched.
        if ((dirtyFlags & 0xaL) != 0) {

            com.app.perfectpicks.databinding.NewsNotificationItemBinding2.NewsNotificationClickListener oldVmClickListenerItemClick1 = mCallback;
            if (clickListener != null) {
                // The wrapper is created once and kept in mCallback; later rebinds only change its
                // target.
                if (oldVmClickListenerItemClick1 == null) {
                    oldVmClickListenerItemClick1 = new NewsNotificationItemBinding2.NewsNotificationClickListener();
                    mCallback = oldVmClickListenerItemClick1;
                }
                clickListenerItemClick1 = oldVmClickListenerItemClick1.setValue(clickListener);
            } else {
                clickListenerItemClick1 = null;
            }
            // The same wrapper serves both buttons and the row, so the handler must tell them
            // apart by the view passed to onClick.
            this.primaryButton.setOnClickListener(clickListenerItemClick1);
            this.secondaryButton.setOnClickListener(clickListenerItemClick1);
            this.newsItemLayout.setOnClickListener(clickListenerItemClick1);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.primaryButton.setVisibility(NewsNotificationModelIsAcceptRejectVisibleViewVISIBLEViewGONE);
            this.secondaryButton.setVisibility(NewsNotificationModelIsAcceptRejectVisibleViewVISIBLEViewGONE);
            // The thumbnail is chosen from the nested user, which is null when the data or
            // notification is absent.
            com.app.perfectpicks.binding.BindingAdapters.setRequestStarIcon(this.thumbnail, dataUser);
            com.app.perfectpicks.binding.BindingAdapters.setNewsFeedNudgeBackgroundColor(this.newsItemLayout, dataNotificationType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.newsContentTxt, convertedBody);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.newsHeaderTxt, dayAgoString);
            // newsTime first gets a color chosen by notification type, then the converted title as
            // its text.
            com.app.perfectpicks.binding.BindingAdapters.setRequestStarColor(this.newsTime, dataNotificationType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.newsTime, convertedTitle);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Only a full pass sets these localized labels. A notification update (0x4) does not
            // match mask 0x8.
            com.app.perfectpicks.localization.StringResources.setTextFromKey(this.primaryButton, "k_request_accept", false, null);
            com.app.perfectpicks.localization.StringResources.setTextFromKey(this.secondaryButton, "k_request_decline", false, null);
        }
    }
    // Listener Stub Implementations
    public static class NewsNotificationClickListener implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener value;
        public NewsNotificationClickListener setValue(android.view.View.OnClickListener value) {
            this.value = value;
            // A null target yields null, so the views end up with no listener rather than with
            // this wrapper.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the original view to the stored listener.
            this.value.onClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): news
        flag 3 (0x8L): null
    flag mapping end*/
}
