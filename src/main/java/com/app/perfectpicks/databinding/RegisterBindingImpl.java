/*
 * Binds a profile form to a ProfileDetailsViewModel in both directions. Each LiveData the model
 * exposes is observed, and its value is copied into an edit field, the progress overlay, the
 * profile image or the visibility of rlCenterView. Text watchers write edits back into the same
 * LiveData. Observers call onFieldChange, which sets one bit per source in mDirtyFlags and
 * schedules a rebind; executeBindings then takes and clears those bits under the lock and updates
 * only the views whose bits are set. Replacing the model sets 0x1000 and invalidateAll sets
 * 0x2000, and because each source block also tests 0x3000, either one re-reads every source.
 */
package com.app.perfectpicks.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.app.PerfectPicks.R;
import com.app.perfectpicks.localization.StringResources;
import com.app.perfectpicks.util2.ImageUtilsKt;
import com.app.perfectpicks.viewmodel.profile.ProfileDetailsViewModel;
import com.google.android.material.textview.MaterialTextView;

public class RegisterBindingImpl extends FormBinding  {

    /**
     * Records that view index 1 hosts the included progress layout, whose binding is placed in
     * slot 19 of the 29-slot array built by mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that carry no binding expressions to slots 20 to 28, so mapBindings
     * can place them by id rather than by tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mboundView1;
    /**
     * Receives its label from the k_add_image localization key, but only on a full-invalidate
     * pass.
     */
    @NonNull
    private final MaterialTextView mboundView4;
    /**
     * Called by the watcher on edtCountry after each edit: it reads the current text and stores it
     * in the model's country LiveData, and writes nothing when the model or that LiveData is null.
     * The setValue makes the observer set bit 0x100, so the next pass writes the same text back
     * through setText, which the adapter skips when the text is unchanged, ending the round trip.
     */
    private InverseBindingListener countryTextCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of formModel.getCountry().getValue()
            java.lang.String countryTextValue = TextViewBindingAdapter.getTextString(edtCountry);
            ProfileDetailsViewModel formModelFormModelGetCountry1 = formModel;

            boolean formModelNull1 = false;

            formModelNull1 = (formModelFormModelGetCountry1) != (null);
            if (formModelNull1) {
                MutableLiveData<java.lang.String> formModelGetCountry = formModelFormModelGetCountry1.getCountry();
                if (formModelGetCountry != null) {
                    formModelGetCountry.setValue(countryTextValue);
                }
            }
        }
    };
    /**
     * Same round trip for etChoosePrivacy and the friends-list privacy LiveData; the write back
     * comes through bit 0x1.
     */
    private InverseBindingListener privacyTextCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of formModel.getFriendsListPrivacy().getValue()
            java.lang.String privacyTextValue = TextViewBindingAdapter.getTextString(etChoosePrivacy);
            ProfileDetailsViewModel formModelFormModelGetUserPrivacy2 = formModel;

            boolean formModelNull2 = false;

            formModelNull2 = (formModelFormModelGetUserPrivacy2) != (null);
            if (formModelNull2) {
                MutableLiveData<java.lang.String> formModelGetUserPrivacy = formModelFormModelGetUserPrivacy2.getFriendsListPrivacy();
                if (formModelGetUserPrivacy != null) {
                    formModelGetUserPrivacy.setValue(privacyTextValue);
                }
            }
        }
    };
    /**
     * Same round trip for etDob and the date-of-birth LiveData, returning through bit 0x4.
     */
    private InverseBindingListener dobTextCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of formModel.getDob().getValue()
            java.lang.String dobTextValue = TextViewBindingAdapter.getTextString(etDob);
            ProfileDetailsViewModel formModelFormModelGetDob3 = formModel;

            boolean formModelNull3 = false;

            formModelNull3 = (formModelFormModelGetDob3) != (null);
            if (formModelNull3) {
                MutableLiveData<java.lang.String> formModelGetDob = formModelFormModelGetDob3.getDob();
                if (formModelGetDob != null) {
                    formModelGetDob.setValue(dobTextValue);
                }
            }
        }
    };
    /**
     * Same round trip for edtEmail and the email LiveData, returning through bit 0x2.
     */
    private InverseBindingListener emailTextCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of formModel.getEmail().getValue()
            java.lang.String emailTextValue = TextViewBindingAdapter.getTextString(edtEmail);
            ProfileDetailsViewModel formModelFormModelGetEmail4 = formModel;

            boolean formModelNull4 = false;

            formModelNull4 = (formModelFormModelGetEmail4) != (null);
            if (formModelNull4) {
                MutableLiveData<java.lang.String> formModelGetEmail = formModelFormModelGetEmail4.getEmail();
                if (formModelGetEmail != null) {
                    formModelGetEmail.setValue(emailTextValue);
                }
            }
        }
    };
    /**
     * Same round trip for edtFirstName and the first-name LiveData, returning through bit 0x40.
     */
    private InverseBindingListener firstNameTextCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of formModel.getFirstName().getValue()
            java.lang.String firstNameTextValue = TextViewBindingAdapter.getTextString(edtFirstName);
            ProfileDetailsViewModel formModelFormModelGetFirstName5 = formModel;

            boolean formModelNull5 = false;

            formModelNull5 = (formModelFormModelGetFirstName5) != (null);
            if (formModelNull5) {
                MutableLiveData<java.lang.String> formModelGetFirstName = formModelFormModelGetFirstName5.getFirstName();
                if (formModelGetFirstName != null) {
                    formModelGetFirstName.setValue(firstNameTextValue);
                }
            }
        }
    };
    /**
     * Same round trip for edtLastName and the last-name LiveData, returning through bit 0x10.
     */
    private InverseBindingListener lastNameTextCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of formModel.getLastName().getValue()
            java.lang.String lastNameTextValue = TextViewBindingAdapter.getTextString(edtLastName);
            ProfileDetailsViewModel formModelFormModelGetLastName6 = formModel;

            boolean formModelNull6 = false;

            formModelNull6 = (formModelFormModelGetLastName6) != (null);
            if (formModelNull6) {
                MutableLiveData<java.lang.String> formModelGetLastName = formModelFormModelGetLastName6.getLastName();
                if (formModelGetLastName != null) {
                    formModelGetLastName.setValue(lastNameTextValue);
                }
            }
        }
    };
    /**
     * Same round trip, attached to tvReferralCode, for the referral-code LiveData, returning
     * through bit 0x80.
     */
    private InverseBindingListener referralCodeTextCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of formModel.getReferralCode().getValue()
            java.lang.String referralCodeTextValue = TextViewBindingAdapter.getTextString(tvReferralCode);
            ProfileDetailsViewModel formModelFormModelGetReferralCode7 = formModel;

            boolean formModelNull7 = false;

            formModelNull7 = (formModelFormModelGetReferralCode7) != (null);
            if (formModelNull7) {
                MutableLiveData<java.lang.String> formModelGetReferralCode = formModelFormModelGetReferralCode7.getReferralCode();
                if (formModelGetReferralCode != null) {
                    formModelGetReferralCode.setValue(referralCodeTextValue);
                }
            }
        }
    };
    /**
     * Holds one bit per input: 0x1 privacy, 0x2 email, 0x4 date of birth, 0x8 included progress
     * binding, 0x10 last name, 0x20 loading, 0x40 first name, 0x80 referral code, 0x100 country,
     * 0x200 save enabled, 0x400 profile picture, 0x1000 model replaced and 0x2000 full invalidate.
     * It starts with every bit set, but the constructor's invalidateAll replaces that with 0x2000.
     * It is read and written only inside synchronized(this).
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(29);
        sIncludes.setIncludes(1, new String[]{"layout_progress"}, new int[]{19}, new int[]{R.layout.layout_progress});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.coordinatorLayout, 20);
        sViewsWithIds.put(R.id.rl_imagePlaceHolder, 21);
        sViewsWithIds.put(R.id.iv_camera, 22);
        sViewsWithIds.put(R.id.til_email, 23);
        sViewsWithIds.put(R.id.til_first_name, 24);
        sViewsWithIds.put(R.id.til_last_name, 25);
        sViewsWithIds.put(R.id.til_dob, 26);
        sViewsWithIds.put(R.id.til_choose_country, 27);
        sViewsWithIds.put(R.id.til_choose_privacy, 28);
    }

    /**
     * Walks the inflated tree once; mapBindings fills 29 slots with tagged views, id-mapped views
     * and the included binding, and the private constructor then casts each slot.
     */
    public RegisterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private RegisterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 11 is the number of observable local fields, matching localFieldId cases 0 to 10 in
        // onFieldChange. Each slot index must equal the one mapBindings assigned, or the cast
        // fails or binds the wrong view.
        super(bindingComponent, root, 11
                , ((androidx.core.widget.NestedScrollView) bindings[20])
                , ((com.google.android.material.textfield.TextInputEditText) bindings[16])
                , ((com.google.android.material.textfield.TextInputEditText) bindings[18])
                , ((com.google.android.material.textfield.TextInputEditText) bindings[14])
                , ((com.google.android.material.textfield.TextInputEditText) bindings[8])
                , ((com.google.android.material.textfield.TextInputEditText) bindings[10])
                , ((com.google.android.material.textfield.TextInputEditText) bindings[12])
                , ((com.app.perfectpicks.databinding.ProgressBinding) bindings[19])
                , ((androidx.appcompat.widget.AppCompatImageView) bindings[22])
                , ((com.app.perfectpicks.helper.custom.CircularImageView) bindings[2])
                , ((android.widget.LinearLayout) bindings[3])
                , ((androidx.constraintlayout.widget.ConstraintLayout) bindings[21])
                , ((androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0])
                , ((com.google.android.material.textfield.TextInputLayout) bindings[27])
                , ((com.google.android.material.textfield.TextInputLayout) bindings[28])
                , ((com.google.android.material.textfield.TextInputLayout) bindings[26])
                , ((com.google.android.material.textfield.TextInputLayout) bindings[23])
                , ((com.google.android.material.textfield.TextInputLayout) bindings[24])
                , ((com.google.android.material.textfield.TextInputLayout) bindings[25])
                , ((com.google.android.material.textview.MaterialTextView) bindings[15])
                , ((com.google.android.material.textview.MaterialTextView) bindings[13])
                , ((com.google.android.material.textview.MaterialTextView) bindings[7])
                , ((com.google.android.material.textview.MaterialTextView) bindings[9])
                , ((com.google.android.material.textview.MaterialTextView) bindings[17])
                , ((com.google.android.material.textview.MaterialTextView) bindings[11])
                , ((com.google.android.material.textview.MaterialTextView) bindings[6])
                , ((com.google.android.material.textview.MaterialTextView) bindings[5])
                );
        // Clears the tags that marked bound views for mapBindings, now that the slots are filled.
        this.edtCountry.setTag(null);
        this.etChoosePrivacy.setTag(null);
        this.etDob.setTag(null);
        this.edtEmail.setTag(null);
        this.edtFirstName.setTag(null);
        this.edtLastName.setTag(null);
        // Registers the included progress binding as a child of this one, so its change
        // notifications reach onFieldChange as local field 3.
        setContainedBinding(this.includeProgress);
        this.profileImage.setTag(null);
        this.rlCenterView.setTag(null);
        // These two bound views have no field in the superclass, so they are kept here.
        this.mboundView1 = ((androidx.constraintlayout.widget.ConstraintLayout) bindings[1]);
        this.mboundView1.setTag(null);
        this.mboundView4 = ((com.google.android.material.textview.MaterialTextView) bindings[4]);
        this.mboundView4.setTag(null);
        this.swipeRefreshProfileDetail.setTag(null);
        this.tvCountry.setTag(null);
        this.tvDob.setTag(null);
        this.tvEmail.setTag(null);
        this.tvFirstName.setTag(null);
        this.tvPrivacy.setTag(null);
        this.tvLastName.setTag(null);
        this.tvReferralCode.setTag(null);
        this.tvReferral.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Schedules the first pass with 0x2000 set, which attaches the watchers, sets the
        // localized labels and reads every model source.
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the owner down so that LiveData used by the included progress layout is observed
        // under the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.includeProgress.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Routes a variable by id: 3 goes to setClickHandler and 23 to setFormModel. Any other id
        // returns false, so the caller learns this layout has no such variable; a value of the
        // wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (3 == variableId) {
            setClickHandler((android.view.View.OnClickListener) variable);
        }
        else if (23 == variableId) {
            setFormModel((com.app.perfectpicks.viewmodel.profile.ProfileDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickHandler(@Nullable android.view.View.OnClickListener ClickHandler) {
    }
    @Override
    public void setFormModel(@Nullable final ProfileDetailsViewModel FormModel) {
        // Sets 0x1000; since every source block in executeBindings tests that bit, the next pass
        // re-reads all ten LiveData sources and re-registers the observers on the new model's
        // LiveData.
        this.formModel = FormModel;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        // Notifies observers of this binding that variable 23 changed, then schedules a pass.
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copies and zeroes the pending bits under the lock, so a change that arrives during the
        // pass sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the model field once, so the whole pass works on one model even if setFormModel
        // runs meanwhile.
        ProfileDetailsViewModel formModel = this.formModel;
        java.lang.String formModelGetUserPrivacyGetValue = null;
        java.lang.String formModelGetReferralCodeGetValue = null;
        MediatorLiveData<java.lang.Boolean> formModelGetSaveActivated = null;
        java.lang.String formModelGetProfilePictureUrlGetValue = null;
        java.lang.String formModelGetEmailGetValue = null;
        java.lang.String formModelGetDobGetValue = null;
        int rlCenterViewAndroidVisibilityGone = 0;
        java.lang.String formModelGetFirstNameGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxFormModelGetSaveActivatedValue = false;
        java.lang.String formModelGetLastNameGetValue = null;
        MutableLiveData<java.lang.String> formModelGetUserPrivacy = null;
        MutableLiveData<java.lang.String> formModelGetEmail = null;
        MutableLiveData<java.lang.String> formModelGetDob = null;
        MutableLiveData<java.lang.String> formModelGetLastName = null;
        MutableLiveData<java.lang.Boolean> formModelGetIsLoading = null;
        MutableLiveData<java.lang.String> formModelGetFirstName = null;
        MutableLiveData<java.lang.String> formModelGetReferralCode = null;
        MutableLiveData<java.lang.String> formModelGetCountry = null;
        MutableLiveData<java.lang.String> formModelGetProfilePictureUrl = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxFormModelGetIsLoadingValue = false;
        java.lang.String formModelGetCountryGetValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxFormModelGetIsLoadingValueAndroidVisibilityVISIBLE = 0;

        // 0x37f7 covers every bit that feeds a model read: the ten LiveData bits plus 0x1000 and
        // 0x2000, but not 0x8 from the progress binding. For example, after only an email edit the
        // flags are 0x2, so just the email block runs and only edtEmail is rewritten.
        if ((dirtyFlags & 0x37f7L) != 0) {


            // Each source block runs when its own bit, model replacement or full invalidate is
            // set. updateLiveDataRegistration observes the LiveData under the given local field
            // index, replacing the earlier one; with a null model it gets null and the value stays
            // null.
            if ((dirtyFlags & 0x3001L) != 0) {

                    if (formModel != null) {
                        // read formModel.getFriendsListPrivacy()
                        formModelGetUserPrivacy = formModel.getFriendsListPrivacy();
                    }
                    updateLiveDataRegistration(0, formModelGetUserPrivacy);


                if (formModelGetUserPrivacy != null) {
                    // read formModel.getFriendsListPrivacy().getValue()
                    formModelGetUserPrivacyGetValue = formModelGetUserPrivacy.getValue();
                }
            }
            if ((dirtyFlags & 0x3002L) != 0) {

                    if (formModel != null) {
                        // read formModel.getEmail()
                        formModelGetEmail = formModel.getEmail();
                    }
                    updateLiveDataRegistration(1, formModelGetEmail);


                if (formModelGetEmail != null) {
                    // read formModel.getEmail().getValue()
                    formModelGetEmailGetValue = formModelGetEmail.getValue();
                }
            }
            if ((dirtyFlags & 0x3004L) != 0) {

                    if (formModel != null) {
                        // read formModel.getDob()
                        formModelGetDob = formModel.getDob();
                    }
                    updateLiveDataRegistration(2, formModelGetDob);


                if (formModelGetDob != null) {
                    // read formModel.getDob().getValue()
                    formModelGetDobGetValue = formModelGetDob.getValue();
                }
            }
            if ((dirtyFlags & 0x3010L) != 0) {

                    if (formModel != null) {
                        // read formModel.getLastName()
                        formModelGetLastName = formModel.getLastName();
                    }
                    updateLiveDataRegistration(4, formModelGetLastName);


                if (formModelGetLastName != null) {
                    // read formModel.getLastName().getValue()
                    formModelGetLastNameGetValue = formModelGetLastName.getValue();
                }
            }
            // safeUnbox turns a missing LiveData or a null value into false, so the progress
            // overlay is GONE until the model reports true.
            if ((dirtyFlags & 0x3020L) != 0) {

                    if (formModel != null) {
                        // read formModel.getLoadingState()
                        formModelGetIsLoading = formModel.getLoadingState();
                    }
                    updateLiveDataRegistration(5, formModelGetIsLoading);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(formModel.getLoadingState().getValue())
                    androidxDatabindingViewDataBindingSafeUnboxFormModelGetIsLoadingValue = ViewDataBinding.safeUnbox((formModelGetIsLoading != null) ? (java.lang.Boolean) formModelGetIsLoading.getValue() : null);
                if((dirtyFlags & 0x3020L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxFormModelGetIsLoadingValue) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(formModel.getLoadingState().getValue()) ? View.VISIBLE : View.GONE
                    androidxDatabindingViewDataBindingSafeUnboxFormModelGetIsLoadingValueAndroidVisibilityVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxFormModelGetIsLoadingValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x3040L) != 0) {

                    if (formModel != null) {
                        // read formModel.getFirstName()
                        formModelGetFirstName = formModel.getFirstName();
                    }
                    updateLiveDataRegistration(6, formModelGetFirstName);


                if (formModelGetFirstName != null) {
                    // read formModel.getFirstName().getValue()
                    formModelGetFirstNameGetValue = formModelGetFirstName.getValue();
                }
            }
            if ((dirtyFlags & 0x3080L) != 0) {

                    if (formModel != null) {
                        // read formModel.getReferralCode()
                        formModelGetReferralCode = formModel.getReferralCode();
                    }
                    updateLiveDataRegistration(7, formModelGetReferralCode);


                if (formModelGetReferralCode != null) {
                    // read formModel.getReferralCode().getValue()
                    formModelGetReferralCodeGetValue = formModelGetReferralCode.getValue();
                }
            }
            if ((dirtyFlags & 0x3100L) != 0) {

                    if (formModel != null) {
                        // read formModel.getCountry()
                        formModelGetCountry = formModel.getCountry();
                    }
                    updateLiveDataRegistration(8, formModelGetCountry);


                if (formModelGetCountry != null) {
                    // read formModel.getCountry().getValue()
                    formModelGetCountryGetValue = formModelGetCountry.getValue();
                }
            }
            // The visibility is inverted here: rlCenterView stays VISIBLE while the
            // MediatorLiveData is false or null, because null unboxes to false, and becomes GONE
            // once it holds true.
            if ((dirtyFlags & 0x3200L) != 0) {

                    if (formModel != null) {
                        // read formModel.getSaveEnabled()
                        formModelGetSaveActivated = formModel.getSaveEnabled();
                    }
                    updateLiveDataRegistration(9, formModelGetSaveActivated);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(formModel.getSaveEnabled().getValue())
                    androidxDatabindingViewDataBindingSafeUnboxFormModelGetSaveActivatedValue = ViewDataBinding.safeUnbox((formModelGetSaveActivated != null) ? (java.lang.Boolean) formModelGetSaveActivated.getValue() : null);
                if((dirtyFlags & 0x3200L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxFormModelGetSaveActivatedValue) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(formModel.getSaveEnabled().getValue()) ? View.GONE : View.VISIBLE
                    rlCenterViewAndroidVisibilityGone = ((androidxDatabindingViewDataBindingSafeUnboxFormModelGetSaveActivatedValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // The profile picture URL may stay null; loadImage below still receives the
            // placeholder drawable in that case.
            if ((dirtyFlags & 0x3400L) != 0) {

                    if (formModel != null) {
                        // read formModel.getProfilePicture()
                        formModelGetProfilePictureUrl = formModel.getProfilePicture();
                    }
                    updateLiveDataRegistration(10, formModelGetProfilePictureUrl);


                if (formModelGetProfilePictureUrl != null) {
                    // read formModel.getProfilePicture().getValue()
                    formModelGetProfilePictureUrlGetValue = formModelGetProfilePictureUrl.getValue();
                }
            }
        }
        // On the first pass this runs before the watcher on edtCountry is attached in the next
        // block, so the initial country text does not reach countryTextCallback; the other edit
        // fields are written after their watchers exist.
        if ((dirtyFlags & 0x3100L) != 0) {

            TextViewBindingAdapter.setText(this.edtCountry, formModelGetCountryGetValue);
        }
        // Runs only on a full invalidate, not on model replacement. It attaches every inverse
        // listener and sets the labels from localization keys, and none of these read the model.
        if ((dirtyFlags & 0x2000L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.edtCountry, null, null, null, countryTextCallback);
            TextViewBindingAdapter.setTextWatcher(this.etChoosePrivacy, null, null, null, privacyTextCallback);
            TextViewBindingAdapter.setTextWatcher(this.etDob, null, null, null, dobTextCallback);
            TextViewBindingAdapter.setTextWatcher(this.edtEmail, null, null, null, emailTextCallback);
            TextViewBindingAdapter.setTextWatcher(this.edtFirstName, null, null, null, firstNameTextCallback);
            TextViewBindingAdapter.setTextWatcher(this.edtLastName, null, null, null, lastNameTextCallback);

            StringResources.setTextFromKey(this.mboundView4, "k_add_image", false, null);
            StringResources.setTextFromKey(this.tvCountry, "k_profile_country", false, null);
            StringResources.setTextFromKey(this.tvDob, "k_register_date_of_birth", false, null);
            StringResources.setTextFromKey(this.tvEmail, "k_login_email", false, null);
            StringResources.setTextFromKey(this.tvFirstName, "k_register_first_name", false, null);
            StringResources.setTextFromKey(this.tvPrivacy, "k_profile_friend_privacy", false, null);
            StringResources.setTextFromKey(this.tvLastName, "k_register_last_name", false, null);
            TextViewBindingAdapter.setTextWatcher(this.tvReferralCode, null, null, null, referralCodeTextCallback);
            StringResources.setTextFromKey(this.tvReferral, "k_register_referral_code", false, null);
        }
        if ((dirtyFlags & 0x3001L) != 0) {

            TextViewBindingAdapter.setText(this.etChoosePrivacy, formModelGetUserPrivacyGetValue);
        }
        if ((dirtyFlags & 0x3004L) != 0) {

            TextViewBindingAdapter.setText(this.etDob, formModelGetDobGetValue);
        }
        if ((dirtyFlags & 0x3002L) != 0) {

            TextViewBindingAdapter.setText(this.edtEmail, formModelGetEmailGetValue);
        }
        if ((dirtyFlags & 0x3040L) != 0) {

            TextViewBindingAdapter.setText(this.edtFirstName, formModelGetFirstNameGetValue);
        }
        if ((dirtyFlags & 0x3010L) != 0) {

            TextViewBindingAdapter.setText(this.edtLastName, formModelGetLastNameGetValue);
        }
        if ((dirtyFlags & 0x3020L) != 0) {

            // Only the included layout's root visibility is set here; the progress binding's own
            // content is refreshed by executeBindingsOn at the end of the pass.
            this.includeProgress.getRoot().setVisibility(androidxDatabindingViewDataBindingSafeUnboxFormModelGetIsLoadingValueAndroidVisibilityVISIBLE);
        }
        if ((dirtyFlags & 0x3400L) != 0) {

            // Reruns whenever the picture LiveData notifies, including when it is set again to the
            // same URL, because LiveData notifies on every setValue.
            ImageUtilsKt.loadImage(this.profileImage, formModelGetProfilePictureUrlGetValue, null, AppCompatResources.getDrawable(this.profileImage.getContext(), R.drawable.ic_placeholder_white), true, false, null, null);
        }
        if ((dirtyFlags & 0x3200L) != 0) {

            this.rlCenterView.setVisibility(rlCenterViewAndroidVisibilityGone);
        }
        if ((dirtyFlags & 0x3080L) != 0) {

            TextViewBindingAdapter.setText(this.tvReferralCode, formModelGetReferralCodeGetValue);
        }
        // Runs the included progress binding's pending work in this same pass, after its root
        // visibility has been set above.
        ViewDataBinding.executeBindingsOn(this.includeProgress);
    }
    @Override
    public boolean hasPendingBindings() {
        // The own bits are checked under the lock; if none are set, the answer falls to whether
        // the included progress binding has work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.includeProgress.hasPendingBindings()){
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing them, since 0x2000 alone already makes
                // every block run.
                mDirtyFlags = 0x2000L;
        }
        this.includeProgress.invalidateAll();
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches an observer callback by local field index: cases 0–2 and 4–10 are the
        // LiveData indexes given to updateLiveDataRegistration, and case 3 is the contained
        // progress binding. A true result tells the caller to schedule a rebind, and an unknown
        // index returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeFormModelGetUserPrivacy((MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeFormModelGetEmail((MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeFormModelGetDob((MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeIncludeProgress((com.app.perfectpicks.databinding.ProgressBinding) object, fieldId);
            case 4 :
                return onChangeFormModelGetLastName((MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeFormModelGetIsLoading((MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeFormModelGetFirstName((MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeFormModelGetReferralCode((MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeFormModelGetCountry((MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeFormModelGetSaveActivated((MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeFormModelGetProfilePictureUrl((MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeProgress(ProgressBinding IncludeProgress, int fieldId) {
        // Only field id 0 counts. The bit it sets, 0x8, lies outside 0x37f7, so the resulting pass
        // reads no model source and only runs the included binding.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFormModelGetUserPrivacy(MutableLiveData<java.lang.String> FormModelGetUserPrivacy, int fieldId) {
        // A value change arrives with field id 0 and sets 0x1, so the next pass re-reads the
        // privacy text; other ids return false and schedule nothing.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFormModelGetEmail(MutableLiveData<java.lang.String> FormModelGetEmail, int fieldId) {
        // Sets 0x2 so that the email block and edtEmail are refreshed on the next pass.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFormModelGetDob(MutableLiveData<java.lang.String> FormModelGetDob, int fieldId) {
        // Sets 0x4 so that the date-of-birth block and etDob are refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFormModelGetLastName(MutableLiveData<java.lang.String> FormModelGetLastName, int fieldId) {
        // Sets 0x10 so that the last-name block and edtLastName are refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFormModelGetProfilePictureUrl(MutableLiveData<java.lang.String> FormModelGetProfilePictureUrl, int fieldId) {
        // Sets 0x400, which reloads the image into profileImage on the next pass.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFormModelGetIsLoading(MutableLiveData<java.lang.Boolean> FormModelGetIsLoading, int fieldId) {
        // Sets 0x20, which recomputes the progress overlay's visibility.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFormModelGetFirstName(MutableLiveData<java.lang.String> FormModelGetFirstName, int fieldId) {
        // Sets 0x40 so that the first-name block and edtFirstName are refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFormModelGetReferralCode(MutableLiveData<java.lang.String> FormModelGetReferralCode, int fieldId) {
        // Sets 0x80 so that the referral-code block and tvReferralCode are refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFormModelGetCountry(MutableLiveData<java.lang.String> FormModelGetCountry, int fieldId) {
        // Sets 0x100 so that the country block and edtCountry are refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFormModelGetSaveActivated(MediatorLiveData<java.lang.Boolean> FormModelGetSaveActivated, int fieldId) {
        // Sets 0x200, which recomputes the visibility of rlCenterView.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
}
