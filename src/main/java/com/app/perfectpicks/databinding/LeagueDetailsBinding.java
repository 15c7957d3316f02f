/*
 * Binds the league details screen to a LolDetailsViewModel. LiveData changes and setViewModel set
 * bits in mDirtyFlags, and requestRebind schedules a pass. executeBindings then snapshots and
 * clears those bits and reads only the LiveData whose own bit, the view-model bit 0x400 or the all
 * bit 0x800 is set. It pushes the values into this layout's views and the two included bindings,
 * incHeader and progressLayout. Each read also re-registers that LiveData under a local slot, so
 * its next change comes back through onFieldChange as bit 1 << slot.
 */
package com.app.perfectpicks.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.PerfectPicks.R;

@SuppressWarnings("unchecked") public class LeagueDetailsBinding extends com.app.perfectpicks.databinding.FragmentLolLeaderboardDetailsBinding  {

    /**
     * Describes the included layouts: the view at slot 0 includes the toolbar layout at slot 7,
     * and the view at slot 1 includes the progress layout at slot 8. The binding array has 14
     * slots in all.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(14);
    /**
     * Views that have an id but no bound expression get slots 9 to 13, so mapBindings can place
     * them in the array handed to the superclass constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes.setIncludes(0, new String[] {"layout_lol_leaderboard_details_toolbar"}, new int[] {7},
                new int[] {R.layout.layout_lol_leaderboard_details_toolbar});
        sIncludes.setIncludes(1, new String[] {"layout_progress"}, new int[] {8},
                new int[] {R.layout.layout_progress});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tbl_league_details, 9);
        sViewsWithIds.put(R.id.cl_score_text, 10);
        sViewsWithIds.put(R.id.ll_data_view, 11);
        sViewsWithIds.put(R.id.appCompatImageView, 12);
        sViewsWithIds.put(R.id.vp_contest_detail, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView4;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView6;

    /**
     * mapBindings walks the inflated tree under root and fills the 14-slot array at the positions
     * declared in sIncludes and sViewsWithIds.
     */
    public LeagueDetailsBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
                                @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private LeagueDetailsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the local field count, matching the observable slots 0 to 8 that onFieldChange
        // handles.
        super(bindingComponent, root, 9
            , (android.view.View) bindings[12]
            , (android.widget.LinearLayout) bindings[10]
            , (com.app.perfectpicks.databinding.ImageTextBinding) bindings[7]
            , (com.app.perfectpicks.databinding.ProgressBinding) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[11]
            , (com.google.android.material.tabs.TabLayout) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.app.perfectpicks.helper.custom.CustomViewPager) bindings[13]
            );
        // Makes this binding the container of each included binding, so a rebind they request is
        // routed through this one.
        setContainedBinding(this.incHeader);
        setContainedBinding(this.progressLayout);
        // Clears the tags that mapBindings used to find the bound views; setRootTag then attaches
        // this binding to root.
        this.appCompatImageView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (com.google.android.material.textview.MaterialTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (com.google.android.material.textview.MaterialTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.rankText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        // The initializer of all ones on mDirtyFlags has already run by this point, and
        // invalidateAll overwrites it with 0x800, so the first pass writes every view.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x800 rather than OR-ing them in. Every block in executeBindings
     * includes 0x800 in its mask, so one pass refreshes all views, including the one-time
     * drawables and suffix text. Both included bindings are invalidated before the pass is
     * scheduled.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        incHeader.invalidateAll();
        progressLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if any dirty bit is set here or either included binding reports pending work;
     * the lock only guards the read of mDirtyFlags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (incHeader.hasPendingBindings()) {
            return true;
        }
        if (progressLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Variable 3 goes to setClickHandler and 23 to setViewModel; any other id returns false,
     * telling the caller the layout has no such variable. A value of the wrong type fails with
     * ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setClickHandler((android.view.View.OnClickListener) variable);
        }
        else if (23 == variableId) {
            setViewModel((com.app.perfectpicks.viewmodel.lol.loldetails.LolDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickHandler(@Nullable android.view.View.OnClickListener ClickHandler) {
    }

    /**
     * Sets 0x400, which every LiveData mask in executeBindings includes, so all values are re-read
     * from the new model. With a null model every read yields null, each slot is registered with
     * null and loading unboxes to false.
     */
    @Override
    public void setViewModel(@Nullable com.app.perfectpicks.viewmodel.lol.loldetails.LolDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
                mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    /**
     * Forwards the owner so the included bindings observe their LiveData under the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        incHeader.setLifecycleOwner(lifecycleOwner);
        progressLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Slot numbers are the ones passed to updateLiveDataRegistration in executeBindings, so
     * handler names do not always match what is observed. Slot 0 is Points, 2 is LoadingState, 3
     * is Subtitle, 5 is Description, 6 is Title, 7 is RankCount and 8 is ImageUrl. A true result
     * asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRank((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeProgress((com.app.perfectpicks.databinding.ProgressBinding) object, fieldId);
            case 2 :
                return onChangeLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeToolbar((com.app.perfectpicks.databinding.ImageTextBinding) object, fieldId);
            case 5 :
                return onChangeCaption((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeTeamName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeRankCount((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 8 :
                return onChangeSubtitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a change of the whole value, marks the bit; any other field id returns false
     * and leaves the flags alone.
     */
    private boolean onChangeRank(androidx.lifecycle.MutableLiveData<java.lang.Integer> RankInt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProgress(com.app.perfectpicks.databinding.ProgressBinding Progress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> Loading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 carries the view model's Subtitle, so this 0x8 bit is the one the subtitle block
     * tests with 0xc08.
     */
    private boolean onChangeTitle(androidx.lifecycle.MutableLiveData<java.lang.String> Title, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(com.app.perfectpicks.databinding.ImageTextBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCaption(androidx.lifecycle.MutableLiveData<java.lang.String> Caption, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTeamName(androidx.lifecycle.MutableLiveData<java.lang.String> TeamName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRankCount(androidx.lifecycle.MutableLiveData<java.lang.Integer> RankCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 carries ImageUrl; its bit 0x100 is what 0xd00 adds to the view-model and all bits for
     * the image block.
     */
    private boolean onChangeSubtitle(androidx.lifecycle.MutableLiveData<java.lang.String> Subtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears mDirtyFlags under the lock, so a change arriving during the pass sets
     * fresh bits for the next pass instead of being lost. Example: a new Points value sets 0x1.
     * Both 0x1 & 0xded and 0x1 & 0xc01 are non-zero, while 0x1 & 0xc04 and the other masks are
     * zero, so only mboundView4 is rewritten.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults for when the model or a LiveData is null: strings and numbers stay null and
        // loading stays false.
        int VisibilityInt = 0;
        java.lang.String Subtitle = null;
        java.lang.String Caption = null;
        java.lang.String TeamName = null;
        java.lang.Integer RankCount = null;
        java.lang.String ImageUrl = null;
        com.app.perfectpicks.viewmodel.lol.loldetails.LolDetailsViewModel viewModel = this.mViewModel;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTitle = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoadingState = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelSubtitle = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelImageUrl = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelPoints = null;
        java.lang.Boolean LoadingStateBoolean = false;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelRankCount = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelDescription = null;
        boolean LoadingStateBoolean1 = false;
        java.lang.Integer PointsInt = null;

        // 0xded joins the bits tested by the LiveData blocks below (0x1, 0x4, 0x8, 0x20, 0x40,
        // 0x80, 0x100, 0x400, 0x800). A pass triggered only by 0x2 or 0x10 from the included
        // bindings skips every read.
        if ((dirtyFlags & 0xdedL) != 0) {


            if ((dirtyFlags & 0xc01L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.Points
                            viewModelPoints = viewModel.getPoints();
                        }
                // Registers the current Points LiveData, or null, under slot 0, so its next change
                // reaches onChangeRank; registering null drops the earlier observer for that slot.
                updateLiveDataRegistration(0, viewModelPoints);


                        if (viewModelPoints != null) {
                            // read viewModel.Points.getValue()
                            PointsInt = viewModelPoints.getValue();
                        }
            }
            if ((dirtyFlags & 0xc04L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.LoadingState
                            viewModelLoadingState = viewModel.getLoadingState();
                        }
                updateLiveDataRegistration(2, viewModelLoadingState);


                        // A null LiveData or value leaves the Boolean as null or false, and
                        // safeUnbox below turns null into false, so the progress layout stays GONE
                        // until the state is true.
                        if (viewModelLoadingState != null) {
                            // read viewModel.LoadingState.getValue()
                            LoadingStateBoolean = viewModelLoadingState.getValue();
                        }


                        // read safeUnbox(viewModel.LoadingState.getValue())
                        LoadingStateBoolean1 = ViewDataBinding.safeUnbox(LoadingStateBoolean);
                // Marks the branch taken in the local flag copy only: 0x2000 for true, 0x1000 for
                // false; mDirtyFlags is not touched.
                if((dirtyFlags & 0xc04L) != 0) {
                    if(LoadingStateBoolean1) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                        // read safeUnbox(viewModel.LoadingState.getValue()) ? View.VISIBLE : View.GONE
                        VisibilityInt = (LoadingStateBoolean1) ? (View.VISIBLE) : (View.GONE);
            }
            // The value read here goes to subtitleText.
            if ((dirtyFlags & 0xc08L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.Subtitle
                            viewModelSubtitle = viewModel.getSubtitle();
                        }
                updateLiveDataRegistration(3, viewModelSubtitle);


                        if (viewModelSubtitle != null) {
                            // read viewModel.Subtitle.getValue()
                            Subtitle = viewModelSubtitle.getValue();
                        }
            }
            // Description is read into Caption, which becomes the header's title.
            if ((dirtyFlags & 0xc20L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.Description
                            viewModelDescription = viewModel.getDescription();
                        }
                updateLiveDataRegistration(5, viewModelDescription);


                        if (viewModelDescription != null) {
                            // read viewModel.Description.getValue()
                            Caption = viewModelDescription.getValue();
                        }
            }
            // Title is read into TeamName, which becomes the header's subtitle.
            if ((dirtyFlags & 0xc40L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.Title
                            viewModelTitle = viewModel.getTitle();
                        }
                updateLiveDataRegistration(6, viewModelTitle);


                        if (viewModelTitle != null) {
                            // read viewModel.Title.getValue()
                            TeamName = viewModelTitle.getValue();
                        }
            }
            if ((dirtyFlags & 0xc80L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.RankCount
                            viewModelRankCount = viewModel.getRankCount();
                        }
                updateLiveDataRegistration(7, viewModelRankCount);


                        if (viewModelRankCount != null) {
                            // read viewModel.RankCount.getValue()
                            RankCount = viewModelRankCount.getValue();
                        }
            }
            // Both a missing model and a null LiveData leave ImageUrl null, which is still passed
            // to loadImage below.
            if ((dirtyFlags & 0xd00L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.ImageUrl
                            viewModelImageUrl = viewModel.getImageUrl();
                        }
                updateLiveDataRegistration(8, viewModelImageUrl);


                        if (viewModelImageUrl != null) {
                            // read viewModel.ImageUrl.getValue()
                            ImageUrl = viewModelImageUrl.getValue();
                        }
            }
        }
        // Runs only after invalidateAll: sets the back and info drawables on the header and the
        // points suffix text looked up by the key k_points_suffix.
        if ((dirtyFlags & 0x800L) != 0) {

            this.incHeader.setStartDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_back));
            this.incHeader.setEndDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_info_question));
            com.app.perfectpicks.localization.StringResources.setTextFromKey(this.mboundView6, "k_points_suffix", false, null);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            this.incHeader.setTitle(Caption);
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            this.incHeader.setSubtitle(TeamName);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            // Shows or hides the whole included progress layout through its root view.
            this.progressLayout.getRoot().setVisibility(VisibilityInt);
        }
        if ((dirtyFlags & 0xd00L) != 0) {

            // Loads ImageUrl into the image view with ic_placeholder as the placeholder drawable.
            com.app.perfectpicks.util2.ImageUtilsKt.loadImage(this.appCompatImageView, ImageUrl, null, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.appCompatImageView.getContext(), R.drawable.ic_placeholder), false, false, null, null);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            // How a null or numeric points value is formatted is left to this binding adapter; the
            // rank adapter below does the same for RankCount.
            com.app.perfectpicks.binding.BindingAdapters.setTotalLolLeagueText(this.mboundView4, PointsInt);
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            com.app.perfectpicks.binding.BindingAdapters.setLolDisplayRank(this.rankText, RankCount);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, Subtitle);
        }
        // Runs the included bindings' pending work right after their variables were set, so header
        // and progress show this pass's values.
        ViewDataBinding.executeBindingsOn(incHeader);
        ViewDataBinding.executeBindingsOn(progressLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
