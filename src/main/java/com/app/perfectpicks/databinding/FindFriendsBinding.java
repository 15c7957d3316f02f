/*
 * Binds the find-friends screen to a ProfileFindFriendsViewModel: the search field, the friends
 * list, and three included layouts (toolbar header, no-data panel, progress overlay). mapBindings
 * fills an eight-slot view array that the private constructor casts into the base-class fields. A
 * long bitmask, dirtyFlags, is shared by every setter and change callback under the instance lock.
 * Setters and LiveData callbacks set bits and request a rebind, and executeBindings later reads
 * and clears the mask, refreshing only the views whose bits are set. The search field is two-way:
 * LiveData text is written into the field, and typing writes back through searchWatcher.
 */
package com.app.perfectpicks.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.app.PerfectPicks.R;
import com.app.perfectpicks.localization.StringResources;
import com.app.perfectpicks.viewmodel.profile.ProfileFindFriendsViewModel;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class FindFriendsBinding extends FindFriendsBindingBase  {

    /**
     * Eight slots, one for each view or included binding that mapBindings returns. Slot 0, the
     * root, hosts the three includes at slots 3, 4 and 5.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(8);
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout rootLayout;

    static {
        sIncludes.setIncludes(0, new String[]{"layout_dashboard_toolbar", "layout_no_data", "layout_progress"}, new int[]{3, 4, 5},
                new int[]{R.layout.layout_dashboard_toolbar, R.layout.layout_no_data, R.layout.layout_progress});
        // Views that have ids but no binding expressions are placed at slots 6 and 7 of the
        // bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_find_friends, 6);
        sViewsWithIds.put(R.id.til_find_friend, 7);
    }

    /**
     * Inverse half of the two-way search binding. It runs on every text edit and copies the
     * field's text into viewModel.getSearchText(). When there is no view model, or the view model
     * returns a null LiveData, the edit is not stored.
     */
    private InverseBindingListener searchWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String searchValue = TextViewBindingAdapter.getTextString(etSearchFriends);
            if(viewModel != null) {
                MutableLiveData<String> myValue = viewModel.getSearchText();
                if(myValue != null) {
                    myValue.setValue(searchValue);
                }
            }
        }
    };

    /**
     * mapBindings walks the inflated root and returns the eight-slot array that the private
     * constructor casts by position.
     */
    public FindFriendsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    // status(dirty) flag
    private long dirtyFlags = -1L;
    /**
     * A local field count of 7 reserves observer slots 0 to 6, which are the ids onFieldChange
     * dispatches on. The casts depend on slot positions, so slot 1 must be the search EditText and
     * slot 2 the RecyclerView.
     */
    private FindFriendsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        super(bindingComponent, root, 7
                , (TextInputEditText) bindings[1]
                , (ScreenHeaderBinding) bindings[3]
                , (AbstractNoContestBinding) bindings[4]
                , (ProgressBinding) bindings[5]
                , (LinearLayout) bindings[6]
                , (RecyclerView) bindings[2]
                , (TextInputLayout) bindings[7]
        );
        // mapBindings located these views by their binding tags, so the tags are cleared once the
        // views are captured.
        this.etSearchFriends.setTag(null);
        // Registers each include as a child binding so that its dirty state and lifecycle are tied
        // to this binding.
        setContainedBinding(this.incToolbar);
        setContainedBinding(this.noDataBinding);
        setContainedBinding(this.progressBinding);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rvFindFriends.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first pass also installs the text watcher and the
        // static toolbar content.
        invalidateAll();
    }

    /**
     * Returns true if this binding has dirty bits or any of the three includes still has pending
     * work. Own flags are read under the lock because callbacks may change them on other threads.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (incToolbar.hasPendingBindings()) {
            return true;
        }
        if (noDataBinding.hasPendingBindings()) {
            return true;
        }
        if (progressBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches generated variable ids: 23 sets the view model and 3 the click listener. Any
     * other id returns false so the caller knows the variable belongs to no slot here.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (23 == variableId) {
            setViewModel((ProfileFindFriendsViewModel) variable);
        }
        else if (3 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Included bindings need the same owner to observe their own LiveData, so the owner is pushed
     * down to all three.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        incToolbar.setLifecycleOwner(lifecycleOwner);
        noDataBinding.setLifecycleOwner(lifecycleOwner);
        progressBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Sets only bit 0x100 and leaves 0x200 clear. On the next pass, for example with flags equal
     * to 0x100, every view-model branch in executeBindings runs because each mask contains 0x100,
     * but the one-time 0x200 block is skipped.
     */
    @Override
    public void setViewModel(@Nullable ProfileFindFriendsViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    /**
     * Overwrites rather than ORs, so any pending bits are replaced by 0x200. No bits are lost by
     * this, because 0x200 is included in every mask executeBindings tests. Each include is
     * invalidated as well.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x200L;
        }
        incToolbar.invalidateAll();
        noDataBinding.invalidateAll();
        progressBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Called when an observed object registered under a local field id changes. Ids 2 to 5 are the
     * LiveData slots that executeBindings registers, and each handler sets the matching dirty bit.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar(((ScreenHeaderBinding) object), fieldId);
            case 1 :
                return onChangeProgress(((ProgressBinding) object), fieldId);
            case 2 :
                return onChangeVisibility(((MutableLiveData<Boolean>) object), fieldId);
            case 3 :
                return onChangeButtonEnabled(((MediatorLiveData<Boolean>) object), fieldId);
            case 4 :
                return onChangeSearchText(((MutableLiveData<String>) object), fieldId);
            case 5 :
                return onChangeSearchHint(((MutableLiveData<String>) object), fieldId);
            case 6 :
                return onChangeNoData(((AbstractNoContestBinding) object), fieldId);
        }
        return false;
    }
    /**
     * LiveData and child-binding changes arrive with fieldId 0, meaning the whole object changed,
     * so only that id sets a bit. Returning true asks the framework to rebind.
     */
    private boolean onChangeToolbar(ScreenHeaderBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNoData(AbstractNoContestBinding NoData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProgress(ProgressBinding Progress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVisibility(MutableLiveData<Boolean> Visibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSearchText(MutableLiveData<String> SearchText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSearchHint(MutableLiveData<String> SearchHint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 is the view model's empty-state LiveData registered in executeBindings. Its bit 0x8
     * feeds the 0x308 branch that toggles the list and the no-data panel.
     */
    private boolean onChangeButtonEnabled(MediatorLiveData<Boolean> ButtonEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies pending changes to the views. Only branches whose mask overlaps the snapshot run.
     * Each LiveData branch reads its value, re-registers its observer slot, and then sets the
     * views afterwards.
     */
    @Override
    protected void executeBindings() {
        // Copies the flags and clears them under the lock. Any change that arrives during this
        // pass sets fresh bits and triggers a new rebind instead of being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        LiveData<Boolean> progressLoadingState = null;
        LiveData<Boolean> noDataEntered = null;
        String searchTextValueGetValue = null;
        Boolean noDataEnteredGetValue = null;
        LiveData<String> searchTextValue = null;
        int progressLoadingStateGetValueViewVISIBLEViewGONE = 0;
        int noDataEnteredViewGONEViewVISIBLE = 0;
        LiveData<String> searchHintValue = null;
        String searchHintValueGetValue = null;
        ProfileFindFriendsViewModel viewModel = this.viewModel;

        // 0x33c is the union of the four view-model branch masks, so the whole read phase is
        // skipped when only child-binding bits such as 0x1 or 0x40 are set.
        if ((dirtyFlags & 0x33cL) != 0) {
            // 0x304 is full invalidation, a new view model, or a change in the loading LiveData.
            if ((dirtyFlags & 0x304L) != 0) {
                if (viewModel != null) {
                    // read viewModel.loadingState
                    progressLoadingState = viewModel.getLoadingState();
                }
                // Moves observer slot 2 onto the current loading LiveData. A null value drops the
                // old observer, so a replaced view model stops driving this binding.
                updateLiveDataRegistration(2, progressLoadingState);

                // read safeUnbox(viewModel.loadingState.getValue())
                boolean progressLoadingStateGetValue = safeUnbox(progressLoadingState != null ? progressLoadingState.getValue() : null);

                if((dirtyFlags & 0x304L) != 0) {
                    if(progressLoadingStateGetValue) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }

                // read viewModel.loadingState.getValue() ? View.VISIBLE : View.GONE
                progressLoadingStateGetValueViewVISIBLEViewGONE = ((progressLoadingStateGetValue) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x308L) != 0) {
                if (viewModel != null) {
                    // read viewModel.empty
                    noDataEntered = viewModel.getEmptyState();
                }
                // Slot 3 tracks the empty-state LiveData. Its changes come back through
                // onChangeButtonEnabled as bit 0x8.
                updateLiveDataRegistration(3, noDataEntered);

                if (noDataEntered != null) {
                    // read viewModel.empty.getValue()
                    noDataEnteredGetValue = noDataEntered.getValue();
                }

                // read safeUnbox(viewModel.empty.getValue())
                boolean noDataEnteredUnboxed = safeUnbox(noDataEnteredGetValue);

                if((dirtyFlags & 0x308L) != 0) {
                    if(noDataEnteredUnboxed) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }

                // read viewModel.empty.getValue() ? View.GONE : View.VISIBLE
                noDataEnteredViewGONEViewVISIBLE = ((noDataEnteredUnboxed) ? (View.GONE) : (View.VISIBLE));
            }
            // 0x310 covers the search-text LiveData, a new view model, or full invalidation.
            if ((dirtyFlags & 0x310L) != 0) {
                if (viewModel != null) {
                    // read viewModel.searchText
                    searchTextValue = viewModel.getSearchText();
                }
                updateLiveDataRegistration(4, searchTextValue);

                if (searchTextValue != null) {
                    // read viewModel.searchText.getValue()
                    searchTextValueGetValue = searchTextValue.getValue();
                }
            }
            // The search hint is read here but shown later as the no-data panel's title, not as
            // the input hint.
            if ((dirtyFlags & 0x320L) != 0) {
                if (viewModel != null) {
                    // read viewModel.searchHint
                    searchHintValue = viewModel.getSearchHint();
                }
                updateLiveDataRegistration(5, searchHintValue);

                if (searchHintValue != null) {
                    // read viewModel.searchHint.getValue()
                    searchHintValueGetValue = searchHintValue.getValue();
                }
            }
        }
        // Writes the LiveData text into the field. This is the forward half of the two-way binding
        // that searchWatcher completes.
        if ((dirtyFlags & 0x310L) != 0) {
            TextViewBindingAdapter.setText(this.etSearchFriends, searchTextValueGetValue);
        }
        // Runs only on full invalidation: it installs the inverse text watcher and sets the
        // toolbar's back icon, background drawable, localized title key and the no-data text
        // color. Setting a view model alone does not repeat this work.
        if ((dirtyFlags & 0x200L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.etSearchFriends, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, searchWatcher);
            this.incToolbar.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_back));
            this.incToolbar.setBackgroundDrawable(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_add_friend));
            this.incToolbar.setTitle(StringResources.getString(getRoot().getContext(), "k_profile_find_friends"));
            this.noDataBinding.setTextColor(getColorFromResource(getRoot(), R.color.profile_theme_color));
        }
        if ((dirtyFlags & 0x308L) != 0) {
            // The no-data panel receives the raw Boolean, which may be null, while the list
            // visibility uses the unboxed value.
            this.noDataBinding.setEntered(noDataEnteredGetValue);
            this.rvFindFriends.setVisibility(noDataEnteredViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            this.noDataBinding.setTitle(searchHintValueGetValue);
        }
        if ((dirtyFlags & 0x304L) != 0) {
                // The overlay is toggled through the include's root view, not through a variable
                // of the include.
                this.progressBinding.getRoot().setVisibility(progressLoadingStateGetValueViewVISIBLEViewGONE);
        }
        // Children execute after their variables were set above, so their own executeBindings sees
        // this pass's values.
        executeBindingsOn(incToolbar);
        executeBindingsOn(noDataBinding);
        executeBindingsOn(progressBinding);
    }
    /* flag mapping
        flag 0 (0x1L): headerBinding
        flag 1 (0x2L): progressBinding
        flag 2 (0x4L): viewModel.loadingState
        flag 3 (0x8L): viewModel.empty
        flag 4 (0x10L): viewModel.searchText
        flag 5 (0x20L): viewModel.searchHint
        flag 6 (0x40L): noDataBinding
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
        flag 10 (0x400L): viewModel.empty.getValue() is false
        flag 11 (0x800L): viewModel.empty.getValue() is true
        flag 12 (0x1000L): viewModel.loadingState.getValue() is false
        flag 13 (0x2000L): viewModel.loadingState.getValue() is true
    flag mapping end*/

    public void setClickListener(View.OnClickListener listener) {}
}
