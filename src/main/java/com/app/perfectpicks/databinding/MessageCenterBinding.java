/*
 * Binds the message center screen to a StatsFriendListViewModel. An empty-state flag hides the
 * RecyclerView and drives the included no-data layout, a success message becomes that layout's
 * title, and a loading flag shows the included progress layout. LiveData changes and setViewModel
 * set dirty bits; executeBindings snapshots and clears them, refreshes only the views whose mask
 * matches, then runs both included bindings. Each local slot 0 to 4 maps to dirty bit 1 << slot.
 */
package com.app.perfectpicks.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.PerfectPicks.R;

@SuppressWarnings("unchecked") public class MessageCenterBinding extends com.app.perfectpicks.databinding.MessageCenterBindingBase  {

    /**
     * The root at slot 0 includes the no-data layout at slot 2 and the progress layout at slot 3;
     * the RecyclerView takes slot 1 of the 4.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(4);
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes.setIncludes(0, new String[] {"layout_message_center_no_data", "layout_progress"}, new int[] {2, 3},
                new int[] {R.layout.layout_message_center_no_data, R.layout.layout_progress});
        // No view is mapped by id alone; each slot holds a bound view or an included binding.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings fills the 4-slot array from the tree under root using sIncludes.
     */
    public MessageCenterBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
                                @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MessageCenterBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 local field slots, matching cases 0 to 4 in onFieldChange.
        super(bindingComponent, root, 5
            , (com.app.perfectpicks.databinding.StatusBaseBinding) bindings[2]
            , (com.app.perfectpicks.databinding.ProgressBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        // Makes this binding the container of both included bindings, so their rebind requests
        // route through it.
        setContainedBinding(this.noDataLayout);
        setContainedBinding(this.progressLayout);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tags that mapBindings used to find these views.
        this.rvFindFriends.setTag(null);
        setRootTag(root);
        // Leaves only 0x80 set, so the first pass writes every view, including the one-time icon
        // colour.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x80, which every block in executeBindings matches, then invalidates
     * both included bindings before scheduling a pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        noDataLayout.invalidateAll();
        progressLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if any dirty bit is set here or in either included binding.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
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

    /**
     * Variable 3 goes to setClickHandler and 23 to setViewModel; other ids return false. A value
     * of the wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setClickHandler((android.view.View.OnClickListener) variable);
        }
        else if (23 == variableId) {
            setViewModel((com.app.perfectpicks.viewmodel.statistics.StatsFriendListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickHandler(@Nullable android.view.View.OnClickListener ClickHandler) {
    }

    /**
     * Sets 0x40, which all three LiveData masks (0xc1, 0xc2, 0xc8) include, so every value is
     * re-read from the new model. With a null model the empty state unboxes to false and the list
     * shows.
     */
    @Override
    public void setViewModel(@Nullable com.app.perfectpicks.viewmodel.statistics.StatsFriendListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
                mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    /**
     * Passes the owner on, so the included bindings observe LiveData under the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        noDataLayout.setLifecycleOwner(lifecycleOwner);
        progressLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Slots follow executeBindings: 0 is EmptyState, 1 is SuccessMessage and 3 is LoadingState
     * despite the onChangeVisible name. Slots 2 and 4 are the included progress and no-data
     * bindings. Each handler sets its bit only when fieldId is 0.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyState((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeMessage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeProgress((com.app.perfectpicks.databinding.ProgressBinding) object, fieldId);
            case 3 :
                return onChangeVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeNoData((com.app.perfectpicks.databinding.StatusBaseBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmptyState(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> EmptyState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMessage(androidx.lifecycle.MutableLiveData<java.lang.String> Message, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProgress(com.app.perfectpicks.databinding.ProgressBinding Progress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNoData(com.app.perfectpicks.databinding.StatusBaseBinding NoData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> Visible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears mDirtyFlags under the lock, then refreshes only matching views. Example:
     * EmptyState becomes true, so onChangeEmptyState sets 0x1. Because 0x1 & 0xc1 is non-zero,
     * rvFindFriends becomes GONE and noDataLayout receives true, while the message and progress
     * views are left as they were.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String Message = null;
        int EmptyStateI = 0;
        com.app.perfectpicks.viewmodel.statistics.StatsFriendListViewModel viewModel = this.mViewModel;
        androidx.lifecycle.LiveData<java.lang.String> viewModelMessage = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelEmptyState = null;
        java.lang.Boolean EmptyStateBoolean = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoadingState = null;
        int VisibilityInt = 0;
        boolean EmptyStateBoolean1 = false;
        java.lang.Boolean LoadingStateBoolean = false;
        boolean LoadingStateBoolean1 = false;

        // 0xcb joins the bits the three LiveData blocks test; a pass triggered only by 0x4 or 0x10
        // from the included bindings skips every read.
        if ((dirtyFlags & 0xcbL) != 0) {


            // EmptyState is inverted into list visibility: true gives View.GONE, and false or null
            // gives View.VISIBLE, since safeUnbox turns null into false.
            if ((dirtyFlags & 0xc1L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.EmptyState
                        viewModelEmptyState = viewModel.getEmptyState();
                    }
                // Registering the current LiveData, or null, under slot 0 keeps onChangeEmptyState
                // tied to whatever the model now returns.
                updateLiveDataRegistration(0, viewModelEmptyState);


                    if (viewModelEmptyState != null) {
                        // read viewModel.EmptyState.getValue()
                        EmptyStateBoolean = viewModelEmptyState.getValue();
                    }


                    // read safeUnbox(viewModel.EmptyState.getValue())
                    EmptyStateBoolean1 = ViewDataBinding.safeUnbox(EmptyStateBoolean);
                // Marks the branch taken in the local flag copy only: 0x200 for true, 0x100 for
                // false.
                if((dirtyFlags & 0xc1L) != 0) {
                    if(EmptyStateBoolean1) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read safeUnbox(viewModel.EmptyState.getValue()) ? View.GONE : View.VISIBLE
                    EmptyStateI = (EmptyStateBoolean1) ? (View.GONE) : (View.VISIBLE);
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.SuccessMessage
                            viewModelMessage = viewModel.getSuccessMessage();
                        }
                updateLiveDataRegistration(1, viewModelMessage);


                        if (viewModelMessage != null) {
                            // read viewModel.SuccessMessage.getValue()
                            Message = viewModelMessage.getValue();
                        }
            }
            // LoadingState is read into slot 3: true shows the progress layout, while false or
            // null hides it with View.GONE.
            if ((dirtyFlags & 0xc8L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.LoadingState
                            viewModelLoadingState = viewModel.getLoadingState();
                        }
                updateLiveDataRegistration(3, viewModelLoadingState);


                        if (viewModelLoadingState != null) {
                            // read viewModel.LoadingState.getValue()
                            LoadingStateBoolean = viewModelLoadingState.getValue();
                        }


                        // read safeUnbox(viewModel.LoadingState.getValue())
                        LoadingStateBoolean1 = ViewDataBinding.safeUnbox(LoadingStateBoolean);
                if((dirtyFlags & 0xc8L) != 0) {
                    if(LoadingStateBoolean1) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                        // read safeUnbox(viewModel.LoadingState.getValue()) ? View.VISIBLE : View.GONE
                        VisibilityInt = (LoadingStateBoolean1) ? (View.VISIBLE) : (View.GONE);
            }
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // The boxed value, which can be null, goes to the no-data layout, while the list gets
            // the unboxed visibility.
            this.noDataLayout.setEnabledFlag(EmptyStateBoolean);
            this.rvFindFriends.setVisibility(EmptyStateI);
        }
        // Runs only after invalidateAll: passes the colour resolved from profile_theme_color to
        // the no-data layout's icon variable.
        if ((dirtyFlags & 0x80L) != 0) {

            this.noDataLayout.setIconResource(ViewDataBinding.getColorFromResource(getRoot(), R.color.profile_theme_color));
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            this.noDataLayout.setTitleText(Message);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            this.progressLayout.getRoot().setVisibility(VisibilityInt);
        }
        // Runs the included bindings right after their variables were set, so they show this
        // pass's values.
        ViewDataBinding.executeBindingsOn(this.noDataLayout);
        ViewDataBinding.executeBindingsOn(this.progressLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
