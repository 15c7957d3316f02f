/*
 * Connects a leaderboard layout to a LolLeaderBoardViewModel. It maps the inflated view tree into
 * fields and observes seven LiveData values of the view model. Their values go into the header
 * title, two image views, a points text, list and content visibility, and three included layouts.
 * Pending work is one shared dirtyFlags bit mask: observers and setViewModel set bits, and
 * executeBindings snapshots and clears it, then touches only the views whose bits are set. A full
 * invalidate (bit 0x1000) also applies constant drawables, labels and the text watcher, through
 * which edits to the points text flow back into the view model's description LiveData.
 */
package com.app.perfectpicks.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.app.PerfectPicks.R;
import com.app.perfectpicks.localization.StringResources;
import com.app.perfectpicks.binding.BindingAdapters;
import com.app.perfectpicks.util2.ImageUtilsKt;
import com.app.perfectpicks.viewmodel.lol.loldetails.LolLeaderBoardViewModel;
import com.google.android.material.textview.MaterialTextView;

public class FragmentLolLeaderboardBinding extends RefreshableListBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Describes the layout's includes for 15 mapped views. The root (index 0) includes the
        // toolbar layout as binding 10, and view 8 includes the no-data and progress layouts as
        // bindings 11 and 12. These indices must match the casts in the private constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, new String[] {"layout_dashboard_toolbar"}, new int[] {10}, new int[] {R.layout.layout_dashboard_toolbar});
        sIncludes.setIncludes(8, new String[] {"layout_no_data", "layout_progress"}, new int[] {11, 12},
            new int[] {R.layout.layout_no_data, R.layout.layout_progress});
        // Views 13 and 14 have IDs but no binding expressions, so mapping finds them by ID rather
        // than through a binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_points_main, 13);
        sViewsWithIds.put(R.id.swipe_available_contest, 14);
    }
    // views
    private final LinearLayout rootLayout;
    /**
     * View at index 3 that works both ways: description values are written into it, and its edits
     * are written back by inputTextListener.
     */
    private final MaterialTextView pointsText;
    private final ConstraintLayout listLayout;
    // two-way binding: writes the text of pointsText back into the view model
    private InverseBindingListener inputTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs after the points text changes. It reads the current text first, then stores it
            // only when both the view model and its description LiveData are non-null, so an edit
            // made before setViewModel, or with a null description, is dropped without error.
            java.lang.String pointTextGet = TextViewBindingAdapter.getTextString(pointsText);
            // viewModel.description
            androidx.lifecycle.MutableLiveData<java.lang.String> pointTextGet_1 = null;
            // viewModel
            com.app.perfectpicks.viewmodel.lol.loldetails.LolLeaderBoardViewModel viewModel = FragmentLolLeaderboardBinding.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.description != null
            boolean pointTextJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                pointTextGet_1 = viewModel.getDescription();

                pointTextJavaLangObjectNull = (pointTextGet_1) != (null);
                if (pointTextJavaLangObjectNull) {

                    // setValue notifies this binding's own observer on local field 4, which sets
                    // bit 0x10 and schedules a rebind that writes the same text back into
                    // pointsText.
                    pointTextGet_1.setValue(((java.lang.String) (pointTextGet)));
                }
            }
        }
    };

    /**
     * Bits 0x1 to 0x200 are 1 << localFieldId from the onChange handlers, 0x800 means the view
     * model was replaced, and 0x1000 means a full rebind. The value -1 sets every bit until the
     * constructor's invalidateAll replaces it with 0x1000.
     */
    private long dirtyFlags = -1L;
    public FragmentLolLeaderboardBinding(DataBindingComponent bindingComponent, View root) {
        // Maps the 15 views out of root using the include and ID tables, then hands the resulting
        // array to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentLolLeaderboardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is the number of observable local fields, matching slots 0 to 9 in onFieldChange; the
        // remaining arguments are superclass views picked from the mapped array by index.
        super(bindingComponent, root, 10
            , (com.app.perfectpicks.databinding.ScreenHeaderBinding) bindings[10], (com.app.perfectpicks.databinding.AbstractNoContestBinding) bindings[11]
            , (com.app.perfectpicks.databinding.ProgressBinding) bindings[12], (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4], (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13], (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[14], (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[7], (com.google.android.material.textview.MaterialTextView) bindings[6]
            );
        // Marks the three included bindings as contained in this one, so their rebinds are driven
        // from here through the executeBindingsOn calls at the end of executeBindings.
        setContainedBinding(this.includedHeader);
        setContainedBinding(this.noDataLayout);
        setContainedBinding(this.progressLayout);
        // Each view that carries binding expressions has the tag used during mapping cleared, so
        // the tag is not left on the view.
        this.backButton.setTag(null);
        this.shareButton.setTag(null);
        this.contentLayout.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.pointsText = (com.google.android.material.textview.MaterialTextView) bindings[3];
        this.pointsText.setTag(null);
        this.listLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[8];
        this.listLayout.setTag(null);
        this.rvLeaderBoard.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.emptyText.setTag(null);
        // Stores this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        // Schedules the first full bind; no view gets its values until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1000L;
        }
        includedHeader.invalidateAll();
        noDataLayout.invalidateAll();
        progressLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only this binding's own mask is read under the lock; after that each included binding is
        // asked in turn, and any pending child makes the result true.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (includedHeader.hasPendingBindings()) {
            return true;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 3: click listener, 23: view model
        if (3 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (23 == variableId) {
            setViewModel((com.app.perfectpicks.viewmodel.lol.loldetails.LolLeaderBoardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Included bindings get the same owner, so their LiveData observers follow the same
        // lifecycle as this binding's.
        super.setLifecycleOwner(lifecycleOwner);
        this.includedHeader.setLifecycleOwner(lifecycleOwner);
        this.noDataLayout.setLifecycleOwner(lifecycleOwner);
        this.progressLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEsportType((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelVisible((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelBannerImage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelPointText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeNoDataLayout((com.app.perfectpicks.databinding.AbstractNoContestBinding) object, fieldId);
            case 6 :
                return onChangeProgressLayout((com.app.perfectpicks.databinding.ProgressBinding) object, fieldId);
            case 7 :
                return onChangeViewModelLoadingState((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeToolbar((com.app.perfectpicks.databinding.ScreenHeaderBinding) object, fieldId);
            case 9 :
                return onChangeViewModelEmptyState((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    // fieldId 0 means the whole object changed
    private boolean onChangeViewModelEsportType(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEsportType, int fieldId) {
        // Any nonzero fieldId is a sub-property change; it is ignored and leaves the mask as it
        // was.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelVisible(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
                    return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
                    return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelBannerImage(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelBannerImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
                    return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelPointText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPointText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
                    return true;
            }
        }
        return false;
    }
    /**
     * Bits 0x20, 0x40 and 0x100 from the included bindings are in no mask of executeBindings. They
     * only make hasPendingBindings true and schedule a pass that rebinds the children.
     */
    private boolean onChangeNoDataLayout(com.app.perfectpicks.databinding.AbstractNoContestBinding NoDataLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
                    return true;
            }
        }
        return false;
    }
    private boolean onChangeProgressLayout(com.app.perfectpicks.databinding.ProgressBinding ProgressLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x40L;
                    return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelLoadingState(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoadingState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x80L;
                    return true;
            }
        }
        return false;
    }
    private boolean onChangeToolbar(com.app.perfectpicks.databinding.ScreenHeaderBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x100L;
                    return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelEmptyState(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelEmptyState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x200L;
                    return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshots and clears the mask under the lock, so a change arriving while views are being
        // set adds fresh bits and causes another pass instead of being lost. Each section below
        // reads its LiveData only when its own bit, the view-model bit 0x800 or the full-rebind
        // bit 0x1000 is set, e.g. name uses 0x1804 = 0x1000 | 0x800 | 0x4.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        LolLeaderBoardViewModel viewModel = this.viewModel;
        String esportTypeValue;
        Boolean visibleValue;
        int recyclerVisibility;
        String nameValue;
        String pointTextValue;
        int progressVisibility;
        String bannerImageValue;
        int contentVisibility;
        // 0x1a9f is the union of every section mask. When none of its bits is set, for example
        // when only an included binding changed, every value takes a default and no section runs.
        if ((dirtyFlags & 0x1a9fL) != 0) {
            if ((dirtyFlags & 0x1801L) != 0) {
                LiveData<String> esportType;
                if (viewModel != null) {
                    esportType = viewModel.getEsportType();
                } else {
                    esportType = null;
                }
                // Registering again on every read moves the observer to the current view model's
                // LiveData; passing null when there is no view model drops the old observation.
                updateLiveDataRegistration(0, esportType);
                if (esportType != null) {
                    esportTypeValue = esportType.getValue();
                } else {
                    esportTypeValue = null;
                }
            } else {
                esportTypeValue = null;
            }
            long visibleDirty = dirtyFlags & 0x1802L;
            if (visibleDirty != 0) {
                LiveData<Boolean> visible;
                if (viewModel != null) {
                    // The value named visible comes from getLoadingState3.
                    visible = viewModel.getLoadingState3();
                } else {
                    visible = null;
                }
                updateLiveDataRegistration(1, visible);
                if (visible != null) {
                    visibleValue = visible.getValue();
                } else {
                    visibleValue = null;
                }
                // safeUnbox turns null into false. Example: true gives recyclerVisibility GONE,
                // while false, a null value or a missing view model gives VISIBLE.
                boolean isVisible = ViewDataBinding.safeUnbox(visibleValue);
                if (visibleDirty != 0) {
                    dirtyFlags |= isVisible ? 0x10000L : 0x8000L;
                }
                recyclerVisibility = isVisible ? View.GONE : View.VISIBLE;
            } else {
                visibleValue = null;
                recyclerVisibility = View.VISIBLE;
            }
            if ((dirtyFlags & 0x1804L) != 0) {
                LiveData<String> name;
                if (viewModel != null) {
                    name = viewModel.getName();
                } else {
                    name = null;
                }
                updateLiveDataRegistration(2, name);
                if (name != null) {
                    nameValue = name.getValue();
                } else {
                    nameValue = null;
                }
            } else {
                nameValue = null;
            }
            if ((dirtyFlags & 0x1808L) != 0) {
                LiveData<String> bannerImage;
                if (viewModel != null) {
                    bannerImage = viewModel.getBannerImage();
                } else {
                    bannerImage = null;
                }
                updateLiveDataRegistration(3, bannerImage);
                if (bannerImage != null) {
                    bannerImageValue = bannerImage.getValue();
                } else {
                    bannerImageValue = null;
                }
            } else {
                bannerImageValue = null;
            }
            if ((dirtyFlags & 0x1810L) != 0) {
                LiveData<String> pointText;
                if (viewModel != null) {
                    pointText = viewModel.getDescription();
                } else {
                    pointText = null;
                }
                updateLiveDataRegistration(4, pointText);
                if (pointText != null) {
                    pointTextValue = pointText.getValue();
                } else {
                    pointTextValue = null;
                }
            } else {
                pointTextValue = null;
            }
            long loadingDirty = dirtyFlags & 0x1880L;
            if (loadingDirty != 0) {
                LiveData<Boolean> loadingState;
                if (viewModel != null) {
                    loadingState = viewModel.getLoadingState();
                } else {
                    loadingState = null;
                }
                updateLiveDataRegistration(7, loadingState);
                // Example: loading true shows the progress layout (VISIBLE); false, null or no
                // view model hides it (GONE).
                boolean isLoading = ViewDataBinding.safeUnbox(loadingState != null ? loadingState.getValue() : null);
                if (loadingDirty != 0) {
                    dirtyFlags |= isLoading ? 0x4000L : 0x2000L;
                }
                progressVisibility = isLoading ? View.VISIBLE : View.GONE;
            } else {
                progressVisibility = View.VISIBLE;
            }
            long emptyStateDirty = dirtyFlags & 0x1a00L;
            if (emptyStateDirty != 0) {
                LiveData<Boolean> emptyState;
                if (viewModel != null) {
                    emptyState = viewModel.getEmptyState();
                } else {
                    emptyState = null;
                }
                updateLiveDataRegistration(9, emptyState);
                boolean isEmptyState = ViewDataBinding.safeUnbox(emptyState != null ? emptyState.getValue() : null);
                if (emptyStateDirty != 0) {
                    dirtyFlags |= isEmptyState ? 0x40000L : 0x20000L;
                }
                // Example: empty state true gives VISIBLE for contentLayout; false, null or no
                // view model gives GONE.
                contentVisibility = isEmptyState ? View.VISIBLE : View.GONE;
            } else {
                contentVisibility = View.VISIBLE;
            }
        } else {
            // These defaults are never shown, because every setter below is guarded by a mask that
            // lies inside 0x1a9f and is therefore also unset here.
            contentVisibility = View.VISIBLE;
            esportTypeValue = null;
            visibleValue = null;
            nameValue = null;
            pointTextValue = null;
            progressVisibility = View.VISIBLE;
            recyclerVisibility = View.VISIBLE;
            bannerImageValue = null;
        }
        // Runs only on a full rebind. It sets the header drawables, the no-data colour and title,
        // attaches the text watcher, and fills three labels from localization keys.
        if ((dirtyFlags & 0x1000L) != 0) {
            this.includedHeader.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_back));
            this.includedHeader.setBackgroundDrawable(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_info_question));
            this.noDataLayout.setTextColor(getColorFromResource(getRoot(), R.color.leagues_theme_color));
            this.noDataLayout.setTitle(StringResources.getString(getRoot().getContext(), "k_no_data_lol_leaderboard"));
                    // All three per-change callbacks are null, so only inputTextListener is told
                    // about edits to pointsText.
                    TextViewBindingAdapter.setTextWatcher(this.pointsText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputTextListener);
            StringResources.setTextFromKey(this.titleText, "k_league_name", false, null);
            StringResources.setTextFromKey(this.subtitleText, "k_points", false, null);
            StringResources.setTextFromKey(this.emptyText, "k_position", false, null);
        }
        if ((dirtyFlags & 0x1804L) != 0) {
            this.includedHeader.setTitle(nameValue);
        }
        if ((dirtyFlags & 0x1802L) != 0) {
            // The no-data layout gets the Boolean as read, possibly null, while the list
            // visibility uses the unboxed value computed above.
            this.noDataLayout.setEntered(visibleValue);
            this.rvLeaderBoard.setVisibility(recyclerVisibility);
        }
        if ((dirtyFlags & 0x1880L) != 0) {
            this.progressLayout.getRoot().setVisibility(progressVisibility);
        }
        if ((dirtyFlags & 0x1808L) != 0) {
            // The banner image URL goes into the view held as backButton, with ic_placeholder
            // passed as the placeholder drawable.
            ImageView bannerView = this.backButton;
            ImageUtilsKt.loadImage(bannerView, bannerImageValue, null, AppCompatResources.getDrawable(bannerView.getContext(), R.drawable.ic_placeholder), false, false, null, null);
        }
        if ((dirtyFlags & 0x1801L) != 0) {
            // The image of the view held as shareButton is chosen by setGameIcon from the
            // esportType string, which is null when there is no view model.
            BindingAdapters.setGameIcon(this.shareButton, esportTypeValue);
        }
        if((dirtyFlags & 0x1a00L) != 0) {
            this.contentLayout.setVisibility(contentVisibility);
        }
        if ((dirtyFlags & 0x1810L) != 0) {
            // TextViewBindingAdapter.setText leaves the view untouched when the text has not
            // changed, which ends the loop started when inputTextListener writes the description
            // back.
            TextViewBindingAdapter.setText(this.pointsText, pointTextValue);
        }
        // Children are bound last, after this binding has pushed the title, entered value and
        // visibility into them.
        executeBindingsOn(includedHeader);
        executeBindingsOn(noDataLayout);
        executeBindingsOn(progressLayout);
    }

    @Override
    public void setViewModel(com.app.perfectpicks.viewmodel.lol.loldetails.LolLeaderBoardViewModel ViewModel) {
        // Bit 0x800 lies in every value mask, so all seven LiveData are read again and registered
        // against the new view model. A null view model resets every value to null or false.
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    public void setClickListener(android.view.View.OnClickListener ClickListener) {
    }
}
