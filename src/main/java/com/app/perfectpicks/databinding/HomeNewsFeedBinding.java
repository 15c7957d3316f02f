/*
 * Binds a feed screen: a header holding two localized titles, a switch and a label; a list; and
 * included no-data and progress layouts. Five view-model LiveData objects are observed in slots 0,
 * 2, 3, 4 and 5. Each change sets one dirty bit, and executeBindings refreshes only the views
 * whose mask includes that bit. The switch is bound both ways: the loading-live value sets its
 * checked state, and checkedChangeListener writes the user's toggle back into that same LiveData.
 * The listener is attached on each full pass, which invalidateAll starts.
 */
package com.app.perfectpicks.databinding;

import android.view.View;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.lifecycle.LiveData;

import com.app.PerfectPicks.R;
import com.app.perfectpicks.localization.StringResources;
import com.app.perfectpicks.viewmodel.home.TodayFeedViewModel;

public class HomeNewsFeedBinding extends SwitchListBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // Thirteen slots; both included layouts hang under the header container in slot 5 and take
        // slots 7 and 8.
        sIncludes.setIncludes(5, 
            new java.lang.String[] {"layout_no_data", "layout_progress"},
            new int[] {7, 8},
            new int[] {R.layout.layout_no_data,
                R.layout.layout_progress});
        sViewsWithIds = new android.util.SparseIntArray();
        // Four views are mapped only by id, into slots 9 to 12.
        sViewsWithIds.put(R.id.constraint_header_layout, 9);
        sViewsWithIds.put(R.id.imageView, 10);
        sViewsWithIds.put(R.id.linearLayout8, 11);
        sViewsWithIds.put(R.id.swipe_news_feed, 12);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    private final com.google.android.material.textview.MaterialTextView titleTodayView;
    private final com.google.android.material.textview.MaterialTextView titleAllView;
    private final androidx.constraintlayout.widget.ConstraintLayout headerLayout;
    // writes the switch state back into the view model
    private InverseBindingListener checkedChangeListener = new InverseBindingListener() {

        @Override
        public void onChange() {
            // Runs when the switch changes; if the view model or its LiveData is null, the new
            // state is dropped.
            boolean switchEnabledIsChecked = switchEnabled.isChecked();
            TodayFeedViewModel viewModel = HomeNewsFeedBinding.this.mViewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> switchState = viewModel.getLoadingLive();
                if (switchState != null) {
                    // LiveData.setValue must run on the main thread, which holds here because the
                    // switch callback fires there.
                    switchState.setValue(switchEnabledIsChecked);
                }
            }
        }
    };

    public HomeNewsFeedBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // Slot order: 0 root, 1 label, 2 today title, 3 switch, 4 all title, 5 header container, 6
        // list, 7 and 8 the included bindings, 9 to 12 the id-only views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private HomeNewsFeedBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Seven local fields, one for each handler in onFieldChange.
        super(bindingComponent, root, 7
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (com.app.perfectpicks.databinding.AbstractNoContestBinding) bindings[7]
            , (com.app.perfectpicks.databinding.ProgressBinding) bindings[8]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[12]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        setContainedBinding(noDataLayout);
        setContainedBinding(progressLayout);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleTodayView = (com.google.android.material.textview.MaterialTextView) bindings[2];
        this.titleTodayView.setTag(null);
        this.titleAllView = (com.google.android.material.textview.MaterialTextView) bindings[4];
        this.titleAllView.setTag(null);
        // This private header container is separate from the constraint layout in slot 9 passed to
        // super.
        this.headerLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[5];
        this.headerLayout.setTag(null);
        this.rvTodayPick.setTag(null);
        this.switchEnabled.setTag(null);
        this.textLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own dirty bits are checked first, under the lock, then the two included bindings.
        synchronized(this) {
                if (dirtyFlags != 0) {
                    return true;
                }
        }
        if (noDataLayout.hasPendingBindings()) {
            return true;
        }
        if (progressLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is in every mask and alone gates the listener setup and the localized
                // texts, so the next pass is complete.
                dirtyFlags = 0x200L;
        }
        noDataLayout.invalidateAll();
        progressLayout.invalidateAll();
        requestRebind();
    }

    private boolean onChangeNoDataLayout(com.app.perfectpicks.databinding.AbstractNoContestBinding NoDataLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProgressLayout(com.app.perfectpicks.databinding.ProgressBinding ProgressLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 holds the view model's loading-live value, so bit 0x10 re-applies the switch's
     * checked state.
     */
    private boolean onChangeIsRefreshing(androidx.lifecycle.MutableLiveData<java.lang.Boolean> IsRefreshing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 0 holds the empty LiveData; bit 0x1 updates the list's visibility.
     */
    private boolean onChangeIsEmpty(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> IsEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 holds the empty LiveData a second time; bit 0x8 updates the no-data panel's entered
     * flag.
     */
    private boolean onChangeHasNews(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> HasNews, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 holds the loading state, so bit 0x4 recomputes the progress visibility.
     */
    private boolean onChangeIsChecked(androidx.lifecycle.MutableLiveData<java.lang.Boolean> IsChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 holds the message, which is shown as the no-data panel's title.
     */
    private boolean onChangeTitle(androidx.lifecycle.MutableLiveData<java.lang.String> Title, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A change in the empty LiveData reaches both slot 0 and slot 3, since executeBindings
        // registers it in each.
        switch (localFieldId) {
            case 0 :
                return onChangeIsEmpty((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeProgressLayout((com.app.perfectpicks.databinding.ProgressBinding) object, fieldId);
            case 2 :
                return onChangeIsChecked((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeHasNews((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeIsRefreshing((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeNoDataLayout((com.app.perfectpicks.databinding.AbstractNoContestBinding) object, fieldId);
        }
        return false;
    }

    public void setClickHandler(android.view.View.OnClickListener ClickHandler) {
        // nothing in this layout uses the click handler
    }
    @Override
    public void setViewModel(com.app.perfectpicks.viewmodel.home.TodayFeedViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x100 is in all five LiveData masks, so a new view model re-fetches and re-registers
            // every LiveData.
            dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 3: click handler, 23: view model
        if (3 == variableId) {
            setClickHandler((android.view.View.OnClickListener) variable);
        }
        else if (23 == variableId) {
            setViewModel((com.app.perfectpicks.viewmodel.home.TodayFeedViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Included layouts share the owner, so their own LiveData observers follow it.
        noDataLayout.setLifecycleOwner(lifecycleOwner);
        progressLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset under the lock; bits set while this pass runs schedule another one.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        LiveData<Boolean> viewModelEmptyLive = null;
        boolean isEmpty = false;
        int isEmptyViewGONEViewVISIBLE = 0;
        LiveData<Boolean> viewModelLoadingState = null;
        boolean isLoadingGetValue = false;
        int isLoadingViewVISIBLEViewGONE = 0;
        LiveData<Boolean> viewModelEmptyLive1 = null;
        Boolean isEmptyGetValue = null;
        LiveData<Boolean> viewModelSwitchLive = null;
        boolean switchEnabledIsChecked = false;
        LiveData<String> viewModelMessage = null;
        java.lang.String titleGetValue = null;
        TodayFeedViewModel viewModel = this.mViewModel;

        // Mask 0x301 matches a full pass, a new view model or a slot 0 change. For example, a
        // message update sets only 0x20 and skips this block.
        if ((dirtyFlags & 0x301L) != 0) {


                if (viewModel != null) {
                    viewModelEmptyLive = viewModel.getEmptyLive();
                }

                // Registering null when there is no view model removes the previous observer in
                // slot 0.
                updateLiveDataRegistration(0, viewModelEmptyLive);


                    // A missing value counts as not empty, so the list stays visible.
                    isEmpty = ViewDataBinding.safeUnbox(viewModelEmptyLive != null ? viewModelEmptyLive.getValue() : null);
                    if((dirtyFlags & 0x301L) != 0) {
                        if(isEmpty) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }


                    isEmptyViewGONEViewVISIBLE = isEmpty ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x304L) != 0) {


                if (viewModel != null) {
                    viewModelLoadingState = viewModel.getLoadingState();
                }

                updateLiveDataRegistration(2, viewModelLoadingState);


                    isLoadingGetValue = ViewDataBinding.safeUnbox(viewModelLoadingState != null ? viewModelLoadingState.getValue() : null);
                    if((dirtyFlags & 0x304L) != 0) {
                        if(isLoadingGetValue) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }


                    // the progress layout is only shown while loading
                    isLoadingViewVISIBLEViewGONE = isLoadingGetValue ? View.VISIBLE : View.GONE;
        }
        // The empty LiveData is read again here as a raw Boolean, so the no-data panel can receive
        // null, unlike the list, which uses the unboxed copy.
        if ((dirtyFlags & 0x308L) != 0) {


                if (viewModel != null) {
                    viewModelEmptyLive1 = viewModel.getEmptyLive();
                }

                updateLiveDataRegistration(3, viewModelEmptyLive1);

                if (viewModelEmptyLive1 != null) {
                    isEmptyGetValue = viewModelEmptyLive1.getValue();
                }
        }
        if ((dirtyFlags & 0x310L) != 0) {


                if (viewModel != null) {
                    viewModelSwitchLive = viewModel.getLoadingLive();
                }

                // Observing the same LiveData that the inverse listener writes lets a value set
                // elsewhere move the switch.
                updateLiveDataRegistration(4, viewModelSwitchLive);


                    // No value means unchecked.
                    switchEnabledIsChecked = ViewDataBinding.safeUnbox(viewModelSwitchLive != null ? viewModelSwitchLive.getValue() : null);
        }
        if ((dirtyFlags & 0x320L) != 0) {


                if (viewModel != null) {
                    viewModelMessage = viewModel.getMessage();
                }

                updateLiveDataRegistration(5, viewModelMessage);

                if (viewModelMessage != null) {
                    // The message may be null, and it is passed to the panel title as is.
                    titleGetValue = viewModelMessage.getValue();
                }
        }
        if ((dirtyFlags & 0x308L) != 0) {

            this.noDataLayout.setEntered(isEmptyGetValue);
        }
        // Full pass only: the theme colour and the fixed localized texts, none of them tied to the
        // view model.
        if ((dirtyFlags & 0x200L) != 0) {

            this.noDataLayout.setTextColor(ViewDataBinding.getColorFromResource(getRoot(), R.color.home_theme_color));
            StringResources.setTextFromKey(this.titleTodayView, "k_home_in_play", false, null);
            StringResources.setTextFromKey(this.titleAllView, "k_home_all", false, null);
            // The null argument means no plain OnCheckedChangeListener is attached, only the
            // inverse listener.
            CompoundButtonBindingAdapter.setListeners(this.switchEnabled, null, checkedChangeListener);
            StringResources.setTextFromKey(this.textLabel, "k_home_today_info", false, null);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            this.noDataLayout.setTitle(titleGetValue);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            this.progressLayout.getRoot().setVisibility(isLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            // The list hides only when the empty value is true.
            this.rvTodayPick.setVisibility(isEmptyViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            // CompoundButtonBindingAdapter skips setChecked when the state already matches, so the
            // write-back from the switch does not loop.
            CompoundButtonBindingAdapter.setChecked(this.switchEnabled, switchEnabledIsChecked);
        }
        // Included bindings run last, after their entered flag, colour and title were set above.
        ViewDataBinding.executeBindingsOn(noDataLayout);
        ViewDataBinding.executeBindingsOn(progressLayout);
    }
    // bits of the bindings still to be evaluated; -1 marks all of them
    private  long dirtyFlags = 0xffffffffffffffffL;
}
