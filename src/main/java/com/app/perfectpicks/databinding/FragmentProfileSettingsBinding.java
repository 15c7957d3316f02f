/*
 * Connects a settings layout to a view model. It maps 37 views into fields, fills 17 text labels
 * from localization keys on a full rebind, and shows or hides an included progress layout from the
 * view model's loading LiveData. A dirtyFlags bit mask carries pending work: the loading observer
 * sets 0x2, setViewModel sets 0x8 and invalidateAll sets 0x10. executeBindings snapshots and
 * clears the mask, then updates views. Only the progress visibility depends on the view model; the
 * labels depend only on the full-rebind bit.
 */
package com.app.perfectpicks.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.app.PerfectPicks.R;
import com.app.perfectpicks.base.BaseVM;
import com.app.perfectpicks.localization.StringResources;
import com.app.perfectpicks.viewmodel.profile.ProfileFriendsViewModel;
import com.google.android.material.textview.MaterialTextView;

public class FragmentProfileSettingsBinding extends MatchDetailBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The root (index 0) includes the progress layout as binding 18. The 18 IDs that follow,
        // indices 19 to 36, are views found by ID that have no binding expressions.
        sIncludes = new ViewDataBinding.IncludedLayouts(37);
        sIncludes.setIncludes(0, new String[] {"layout_progress"}, new int[] {18}, new int[] {R.layout.layout_progress});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_sports_preference, 19);
        sViewsWithIds.put(R.id.ll_glossary, 20);
        sViewsWithIds.put(R.id.ll_tell_friends, 21);
        sViewsWithIds.put(R.id.ll_on_boarding, 22);
        sViewsWithIds.put(R.id.ll_terms_condition, 23);
        sViewsWithIds.put(R.id.ll_jackpot_terms_condition, 24);
        sViewsWithIds.put(R.id.ll_privacy_policy, 25);
        sViewsWithIds.put(R.id.ll_complete_survey, 26);
        sViewsWithIds.put(R.id.ll_share_feedback, 27);
        sViewsWithIds.put(R.id.ll_contact_us, 28);
        sViewsWithIds.put(R.id.ll_app_version, 29);
        sViewsWithIds.put(R.id.tv_version_name, 30);
        sViewsWithIds.put(R.id.ll_config_version, 31);
        sViewsWithIds.put(R.id.ll_firebase_token, 32);
        sViewsWithIds.put(R.id.tv_firebase_token, 33);
        sViewsWithIds.put(R.id.ll_clear_onboarding, 34);
        sViewsWithIds.put(R.id.ll_change_API, 35);
        sViewsWithIds.put(R.id.tv_connected_api_name, 36);
    }
    // views
    private final RelativeLayout rootLayout;
    private final MaterialTextView appVersionText;
    private final MaterialTextView clearOnboardingText;
    private final MaterialTextView completeSurveyText;
    private final MaterialTextView configVersionLabel;
    private final MaterialTextView connectApiText;
    private final MaterialTextView contactUsText;
    private final MaterialTextView feedbackText;
    private final MaterialTextView firebaseTokenText;
    private final MaterialTextView jackpotTncText;
    private final MaterialTextView privacyPolicyText;
    private final MaterialTextView profileTcText;
    private final MaterialTextView tutorialText;

    /**
     * Bits: 0x1 means the included progress binding changed, 0x2 the loading LiveData changed, 0x8
     * the view model was replaced, and 0x10 a full rebind. -1 sets every bit until invalidateAll
     * replaces it.
     */
    private long dirtyFlags = -1L;
    public FragmentProfileSettingsBinding(DataBindingComponent bindingComponent, View root) {
        // Maps all 37 views out of root with the include and ID tables before the private
        // constructor assigns them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private FragmentProfileSettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable local fields: slot 0 is the progress binding and slot 1
        // the loading LiveData.
        super(bindingComponent, root, 2
            , (com.app.perfectpicks.databinding.ProgressBinding) bindings[18], (LinearLayout) bindings[29]
            , (LinearLayout) bindings[35], (LinearLayout) bindings[34]
            , (LinearLayout) bindings[26], (LinearLayout) bindings[31]
            , (LinearLayout) bindings[28], (LinearLayout) bindings[32]
            , (LinearLayout) bindings[20], (LinearLayout) bindings[24]
            , (LinearLayout) bindings[22], (LinearLayout) bindings[25]
            , (LinearLayout) bindings[27], (LinearLayout) bindings[19]
            , (LinearLayout) bindings[21], (LinearLayout) bindings[23]
            , (com.google.android.material.textview.MaterialTextView) bindings[14], (com.google.android.material.textview.MaterialTextView) bindings[36]
            , (com.google.android.material.textview.MaterialTextView) bindings[33], (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[4], (android.widget.TextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[1], (com.google.android.material.textview.MaterialTextView) bindings[30]
            );
        // Marks the progress binding as contained, so its rebinding is driven by executeBindingsOn
        // at the end of executeBindings.
        setContainedBinding(this.progressBinding);
        // Views kept only by this class; each has the tag used during mapping cleared right after
        // it is assigned.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.feedbackText = (com.google.android.material.textview.MaterialTextView) bindings[10];
        this.feedbackText.setTag(null);
        this.contactUsText = (com.google.android.material.textview.MaterialTextView) bindings[11];
        this.contactUsText.setTag(null);
        this.appVersionText = (com.google.android.material.textview.MaterialTextView) bindings[12];
        this.appVersionText.setTag(null);
        this.configVersionLabel = (com.google.android.material.textview.MaterialTextView) bindings[13];
        this.configVersionLabel.setTag(null);
        this.firebaseTokenText = (com.google.android.material.textview.MaterialTextView) bindings[15];
        this.firebaseTokenText.setTag(null);
        this.clearOnboardingText = (com.google.android.material.textview.MaterialTextView) bindings[16];
        this.clearOnboardingText.setTag(null);
        this.connectApiText = (com.google.android.material.textview.MaterialTextView) bindings[17];
        this.connectApiText.setTag(null);
        this.tutorialText = (com.google.android.material.textview.MaterialTextView) bindings[5];
        this.tutorialText.setTag(null);
        this.profileTcText = (com.google.android.material.textview.MaterialTextView) bindings[6];
        this.profileTcText.setTag(null);
        this.jackpotTncText = (com.google.android.material.textview.MaterialTextView) bindings[7];
        this.jackpotTncText.setTag(null);
        this.privacyPolicyText = (com.google.android.material.textview.MaterialTextView) bindings[8];
        this.privacyPolicyText.setTag(null);
        this.completeSurveyText = (com.google.android.material.textview.MaterialTextView) bindings[9];
        this.completeSurveyText.setTag(null);
        this.configVersionText.setTag(null);
        this.glossaryText.setTag(null);
        this.shareText.setTag(null);
        this.newLabelText.setTag(null);
        this.sportsPreferenceText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in both masks of executeBindings, so a full rebind refreshes both the
                // labels and the progress visibility.
                dirtyFlags = 0x10L;
        }
        progressBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work means a nonzero own mask or a progress binding that still has pending
        // bindings.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (progressBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Id 23 is cast to ProfileFriendsViewModel; any id other than 3 or 23 returns false.
        boolean variableSet = true;
        // 3: click listener, 23: view model
        if (3 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (23 == variableId) {
            setViewModel((com.app.perfectpicks.viewmodel.profile.ProfileFriendsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included progress binding gets the same lifecycle owner as this binding.
        this.progressBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 sets 0x1 and slot 1 sets 0x2. 0x1 is in no mask of executeBindings, so a
        // progress-binding change only schedules a pass that rebinds that child.
        switch (localFieldId) {
            case 0 :
                return onChangeProgressBinding((com.app.perfectpicks.databinding.ProgressBinding) object, fieldId);
            case 1 :
                return onChangeLoadingState((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    // fieldId 0 means the whole object changed
    private boolean onChangeProgressBinding(com.app.perfectpicks.databinding.ProgressBinding ProgressBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }
    private boolean onChangeLoadingState(androidx.lifecycle.MutableLiveData<java.lang.Boolean> LoadingState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
                    return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so changes arriving during the pass set new bits and
        // trigger another pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.app.perfectpicks.base.BaseVM viewModel = this.viewModel;
        // 0x1a = 0x10 full rebind + 0x8 view model + 0x2 loading; any of these re-reads the
        // loading LiveData and registers it again.
        long loadingDirty = dirtyFlags & 0x1aL;
        int progressBindingRootVisibility;
        if (loadingDirty != 0) {
            LiveData<Boolean> loadingState;
            if (viewModel != null) {
                loadingState = viewModel.getLoadingState();
            } else {
                loadingState = null;
            }
            updateLiveDataRegistration(1, loadingState);
            // A null view model, a null LiveData or a null value all unbox to false, which hides
            // the progress layout.
            boolean loadingStateGetValueJavaLangBooleanSafeUnbox = ViewDataBinding.safeUnbox(loadingState != null ? loadingState.getValue() : null);
            if (loadingDirty != 0) {
                if(loadingStateGetValueJavaLangBooleanSafeUnbox) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

            // read androidx.databinding.ViewDataBinding.safeUnbox(loadingState.getValue()) ? View.VISIBLE : View.GONE
            progressBindingRootVisibility = loadingStateGetValueJavaLangBooleanSafeUnbox ? 0 : 8;
        } else {
            // This default is not applied, because the setter below is guarded by the same 0x1a
            // mask.
            progressBindingRootVisibility = 0;
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            this.progressBinding.getRoot().setVisibility(progressBindingRootVisibility);
        }
        // The labels use fixed keys, so they are set only on a full rebind; a new view model or
        // loading change leaves them alone.
        if ((dirtyFlags & 0x10L) != 0) {
            StringResources.setTextFromKey(this.feedbackText, "k_feedback", false, null);
            StringResources.setTextFromKey(this.contactUsText, "k_contact_us", false, null);
            StringResources.setTextFromKey(this.appVersionText, "k_app_version", false, null);
            StringResources.setTextFromKey(this.configVersionLabel, "k_config_version", false, null);
            StringResources.setTextFromKey(this.firebaseTokenText, "k_firebase_token", false, null);
            StringResources.setTextFromKey(this.clearOnboardingText, "k_clear_onboarding", false, null);
            StringResources.setTextFromKey(this.connectApiText, "k_connect_to_api", false, null);
            StringResources.setTextFromKey(this.tutorialText, "k_tutorial", false, null);
            StringResources.setTextFromKey(this.profileTcText, "k_profile_tc", false, null);
            StringResources.setTextFromKey(this.jackpotTncText, "k_jackpot_tnc", false, null);
            StringResources.setTextFromKey(this.privacyPolicyText, "k_privacy_policy", false, null);
            StringResources.setTextFromKey(this.completeSurveyText, "k_complete_survey", false, null);
            StringResources.setTextFromKey(this.configVersionText, "config_version", false, null);
            StringResources.setTextFromKey(this.glossaryText, "k_glossary", false, null);
            StringResources.setTextFromKey(this.shareText, "k_profile_share", false, null);
            StringResources.setTextFromKey(this.newLabelText, "k_new", false, null);
            StringResources.setTextFromKey(this.sportsPreferenceText, "k_sports_preference", false, null);
        }
        // The child is bound after its root visibility has been set above.
        executeBindingsOn(progressBinding);
    }

    public void setViewModel(com.app.perfectpicks.viewmodel.profile.ProfileFriendsViewModel ViewModel) {
        // Bit 0x8 lies only in mask 0x1a, so a new view model refreshes just the progress
        // visibility and the loading LiveData registration, then property 23 is reported as
        // changed and a rebind is scheduled.
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    public void setClickListener(android.view.View.OnClickListener ClickListener) {
    }
}
