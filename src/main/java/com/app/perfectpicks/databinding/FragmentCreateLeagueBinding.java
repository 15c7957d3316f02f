/*
 * Binds the create-league form to a CreateLeagueViewModel. Eighteen observed LiveData slots, each
 * with its own dirty bit, feed text fields, image loads and visibility switches, while eight text
 * watchers copy user edits back into the matching LiveData. A new view model or a field change
 * sets bits under the instance lock and requests a rebind. executeBindings then takes and clears
 * the bits in one step, re-reads and re-observes only the dirty values, writes the matching views
 * and finally runs the two included bindings. Bits 0x40000 (new view model) and 0x80000 (full
 * invalidation) are in every value mask, but only 0x80000 attaches the watchers and static labels.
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
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.app.perfectpicks.localization.StringResources;
import com.app.perfectpicks.util2.ImageUtilsKt;
import com.app.perfectpicks.viewmodel.leagues.CreateLeagueViewModel;
import com.google.android.material.textview.MaterialTextView;

/**
 * Views named here without a declaration, and mViewModel, are inherited from ProfileEditBinding.
 * This class adds five views of its own, eight listeners and its own dirty mask.
 */
public class FragmentCreateLeagueBinding extends ProfileEditBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        // Sized to the same 52 slots that mapBindings fills in the public constructor.
        INCLUDES = new ViewDataBinding.IncludedLayouts(52);
        // The toolbar and progress layouts included under root index 0 land at indices 32 and 33,
        // which the private constructor casts to ScreenHeaderBinding and ProgressBinding.
        INCLUDES.setIncludes(0, new String[] { "layout_dashboard_toolbar", "layout_progress" }, new int[] {
                        32, 33 },
                new int[] { com.app.PerfectPicks.R.layout.layout_dashboard_toolbar, com.app.PerfectPicks.R.layout.layout_progress });
        // Views found only by id get indices 34 to 51. The constructor reads them back by those
        // numbers, for example cl_banner_layout at 36 becomes the first ConstraintLayout argument
        // and iv_scoring_info at 48 the ImageView.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(com.app.PerfectPicks.R.id.ll_main, 34);
        VIEWS_WITH_IDS.put(com.app.PerfectPicks.R.id.iv_camera, 35);
        VIEWS_WITH_IDS.put(com.app.PerfectPicks.R.id.cl_banner_layout, 36);
        VIEWS_WITH_IDS.put(com.app.PerfectPicks.R.id.materialCardView, 37);
        VIEWS_WITH_IDS.put(com.app.PerfectPicks.R.id.rl_banner_placeholder, 38);
        VIEWS_WITH_IDS.put(com.app.PerfectPicks.R.id.rl_profile_banner, 39);
        VIEWS_WITH_IDS.put(com.app.PerfectPicks.R.id.til_brand_name, 40);
        VIEWS_WITH_IDS.put(com.app.PerfectPicks.R.id.til_brand_description, 41);
        VIEWS_WITH_IDS.put(com.app.PerfectPicks.R.id.til_url_name, 42);
        VIEWS_WITH_IDS.put(com.app.PerfectPicks.R.id.til_twitter, 43);
        VIEWS_WITH_IDS.put(com.app.PerfectPicks.R.id.til_league_name, 44);
        VIEWS_WITH_IDS.put(com.app.PerfectPicks.R.id.til_choose_sports, 45);
        VIEWS_WITH_IDS.put(com.app.PerfectPicks.R.id.til_choose_competitions, 46);
        VIEWS_WITH_IDS.put(com.app.PerfectPicks.R.id.ll_scoring_type, 47);
        VIEWS_WITH_IDS.put(com.app.PerfectPicks.R.id.iv_scoring_info, 48);
        VIEWS_WITH_IDS.put(com.app.PerfectPicks.R.id.til_scoring_type, 49);
        VIEWS_WITH_IDS.put(com.app.PerfectPicks.R.id.til_start_date_name, 50);
        VIEWS_WITH_IDS.put(com.app.PerfectPicks.R.id.til_end_date_name, 51);
    }
    // views
    private final MaterialTextView labelAddImage;
    /**
     * These views are read from bindings[] after the super call rather than passed to the
     * superclass. The three labels receive static localized text, constraintRoot is the root at
     * index 0, and linearRoot shares socialPanel's brandTitleValid visibility.
     */
    private final MaterialTextView labelAddImageSecond;
    private final MaterialTextView labelUploadBanner;
    private final ConstraintLayout constraintRoot;
    private final LinearLayout linearRoot;

    // Two-way binding listeners: copy the edited text back into the view model
    private InverseBindingListener firstNameListener = new InverseBindingListener() {
        // Reads firstNameInput's current text and stores it in getBrandDescription(); the reverse
        // direction is the 0x200 block, which writes that LiveData back into firstNameInput. With
        // no view model or a null LiveData the edit is dropped.
        @Override
        public void onChange() {
            String firstNameInputOld = TextViewBindingAdapter.getTextString(
                    firstNameInput);
            CreateLeagueViewModel profileEditModel = mViewModel;
            boolean profileEditModelJavaLangObjectNull = (profileEditModel) != (null);
            if (profileEditModelJavaLangObjectNull) {
                MutableLiveData<String> profileEditModelFirstName = profileEditModel.getBrandDescription();

                boolean profileEditModelFirstNameJavaLangObjectNull_1 = (profileEditModelFirstName) != (null);
                if (profileEditModelFirstNameJavaLangObjectNull_1) {
                    // setValue fires the slot 9 observer, which marks 0x200 and rebinds the same
                    // text into firstNameInput. TextViewBindingAdapter.setText skips text that has
                    // not changed, so the round trip does not loop or move the cursor.
                    profileEditModelFirstName.setValue(firstNameInputOld);
                }
            }
        }
    };

    /**
     * Edits in lastNameInput go to getBrandName(), and the reverse direction is the 0x10 block.
     */
    private InverseBindingListener lastNameListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String lastNameInputOld = TextViewBindingAdapter.getTextString(
                    lastNameInput);
            CreateLeagueViewModel profileEditModel = mViewModel;
            boolean profileEditModelJavaLangObjectNull = (profileEditModel) != (null);
            if (profileEditModelJavaLangObjectNull) {
                MutableLiveData<String> profileEditModelLastName = profileEditModel.getBrandName();

                boolean profileEditModelLastNameJavaLangObjectNull_1 = (profileEditModelLastName) != (null);
                if (profileEditModelLastNameJavaLangObjectNull_1) {
                    profileEditModelLastName.setValue(lastNameInputOld);
                }
            }
        }
    };
    /**
     * Edits in emailInput go to getEndDate(), and the reverse direction is the 0x20000 block,
     * whose mask 0xe0000 is that bit plus the two refresh-all bits.
     */
    private InverseBindingListener emailListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String emailInputOld = TextViewBindingAdapter.getTextString(
                    emailInput);
            CreateLeagueViewModel profileEditModel = mViewModel;
            boolean profileEditModelJavaLangObjectNull = (profileEditModel) != (null);
            if (profileEditModelJavaLangObjectNull) {
                MutableLiveData<String> profileEditModelEmail = profileEditModel.getEndDate();

                boolean profileEditModelEmailJavaLangObjectNull_1 = (profileEditModelEmail) != (null);
                if (profileEditModelEmailJavaLangObjectNull_1) {
                    profileEditModelEmail.setValue(emailInputOld);
                }
            }
        }
    };

    /**
     * Edits in phoneInput go to getLeagueName(), and the reverse direction is the 0x1000 block.
     */
    private InverseBindingListener phoneListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String phoneInputOld = TextViewBindingAdapter.getTextString(
                    phoneInput);
            CreateLeagueViewModel profileEditModel = mViewModel;
            boolean profileEditModelJavaLangObjectNull = (profileEditModel) != (null);
            if (profileEditModelJavaLangObjectNull) {
                MutableLiveData<String> profileEditModelPhone = profileEditModel.getLeagueName();

                boolean profileEditModelPhoneJavaLangObjectNull_1 = (profileEditModelPhone) != (null);
                if (profileEditModelPhoneJavaLangObjectNull_1) {
                    profileEditModelPhone.setValue(phoneInputOld);
                }
            }
        }
    };

    /**
     * Edits in cityInput go to getScoringType(), and the reverse direction is the 0x100 block.
     */
    private InverseBindingListener cityListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String cityInputOld = TextViewBindingAdapter.getTextString(
                    cityInput);
            CreateLeagueViewModel profileEditModel = mViewModel;
            boolean profileEditModelJavaLangObjectNull = (profileEditModel) != (null);
            if (profileEditModelJavaLangObjectNull) {
                MutableLiveData<String> profileEditModelCity = profileEditModel.getScoringType();

                boolean profileEditModelCityJavaLangObjectNull_1 = (profileEditModelCity) != (null);
                if (profileEditModelCityJavaLangObjectNull_1) {
                    profileEditModelCity.setValue(cityInputOld);
                }
            }
        }
    };

    /**
     * Edits in countryInput go to getStartDate(), and the reverse direction is the 0x40 block.
     */
    private InverseBindingListener countryListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String countryInputOld = TextViewBindingAdapter.getTextString(
                    countryInput);
            CreateLeagueViewModel profileEditModel = mViewModel;
            boolean profileEditModelJavaLangObjectNull = (profileEditModel) != (null);
            if (profileEditModelJavaLangObjectNull) {
                MutableLiveData<String> profileEditModelCountry = profileEditModel.getStartDate();

                boolean profileEditModelCountryJavaLangObjectNull_1 = (profileEditModelCountry) != (null);
                if (profileEditModelCountryJavaLangObjectNull_1) {
                    profileEditModelCountry.setValue(countryInputOld);
                }
            }
        }
    };

    private InverseBindingListener bioListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Edits in bioInput go to getBrandSocialLink(), and the reverse direction is the 0x8
            // block.
            String bioInputOld = TextViewBindingAdapter.getTextString(
                    bioInput);
            CreateLeagueViewModel profileEditModel = mViewModel;
            boolean profileEditModelJavaLangObjectNull = (profileEditModel) != (null);
            if (profileEditModelJavaLangObjectNull) {
                MutableLiveData<String> profileEditModelBio = profileEditModel.getBrandSocialLink();

                boolean profileEditModelBioJavaLangObjectNull_1 = (profileEditModelBio) != (null);
                if (profileEditModelBioJavaLangObjectNull_1) {
                    profileEditModelBio.setValue(bioInputOld);
                }
            }
        }
    };

    private InverseBindingListener websiteListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Edits in websiteInput go to getBrandWebsite(), and the reverse direction is the 0x1 block.
            String websiteInputOld = TextViewBindingAdapter.getTextString(
                    websiteInput);
            CreateLeagueViewModel profileEditModel = mViewModel;
            boolean profileEditModelJavaLangObjectNull = (profileEditModel) != (null);
            if (profileEditModelJavaLangObjectNull) {
                MutableLiveData<String> profileEditModelWebsite = profileEditModel.getBrandWebsite();

                boolean profileEditModelWebsiteJavaLangObjectNull_1 = (profileEditModelWebsite) != (null);
                if (profileEditModelWebsiteJavaLangObjectNull_1) {
                    profileEditModelWebsite.setValue(websiteInputOld);
                }
            }
        }
    };

    /**
     * mapBindings walks the inflated root and fills a 52-entry array, using INCLUDES for indices
     * 32 and 33 and VIEWS_WITH_IDS for 34 to 51, then hands the array to the private constructor.
     */
    public FragmentCreateLeagueBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 52, INCLUDES, VIEWS_WITH_IDS));
    }

    private FragmentCreateLeagueBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 18 is the number of observable local slots, 0 to 17, matching the cases in onFieldChange
        // and the updateLiveDataRegistration calls. Each index below feeds the superclass
        // parameter in that position, so the order must match the ProfileEditBinding constructor.
        super(bindingComponent, root, 18
                , (ConstraintLayout) bindings[36]
                , (com.google.android.material.textfield.TextInputEditText) bindings[15]
                , (com.google.android.material.textfield.TextInputEditText) bindings[13]
                , (com.google.android.material.textfield.TextInputEditText) bindings[31]
                , (com.google.android.material.textfield.TextInputEditText) bindings[21]
                , (com.google.android.material.textfield.TextInputEditText) bindings[27]
                , (com.google.android.material.textfield.TextInputEditText) bindings[29]
                , (com.google.android.material.textfield.TextInputEditText) bindings[19]
                , (com.google.android.material.textfield.TextInputEditText) bindings[17]
                , (com.google.android.material.textfield.TextInputEditText) bindings[24]
                , (com.google.android.material.textfield.TextInputEditText) bindings[22]
                , (ScreenHeaderBinding) bindings[32]
                , (ProgressBinding) bindings[33]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
                , (com.app.perfectpicks.helper.custom.CircularImageView) bindings[9]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[35]
                , (com.app.perfectpicks.helper.custom.CircularImageView) bindings[2]
                , (ImageView) bindings[48]
                , (LinearLayout) bindings[7]
                , (LinearLayout) bindings[3]
                , (LinearLayout) bindings[5]
                , (LinearLayout) bindings[34]
                , (LinearLayout) bindings[47]
                , (com.google.android.material.card.MaterialCardView) bindings[37]
                , (ConstraintLayout) bindings[38]
                , (ConstraintLayout) bindings[1]
                , (ConstraintLayout) bindings[39]
                , (androidx.recyclerview.widget.RecyclerView) bindings[25]
                , (androidx.recyclerview.widget.RecyclerView) bindings[23]
                , (com.google.android.material.textfield.TextInputLayout) bindings[41]
                , (com.google.android.material.textfield.TextInputLayout) bindings[40]
                , (com.google.android.material.textfield.TextInputLayout) bindings[46]
                , (com.google.android.material.textfield.TextInputLayout) bindings[45]
                , (com.google.android.material.textfield.TextInputLayout) bindings[51]
                , (com.google.android.material.textfield.TextInputLayout) bindings[44]
                , (com.google.android.material.textfield.TextInputLayout) bindings[49]
                , (com.google.android.material.textfield.TextInputLayout) bindings[50]
                , (com.google.android.material.textfield.TextInputLayout) bindings[43]
                , (com.google.android.material.textfield.TextInputLayout) bindings[42]
                , (com.google.android.material.textview.MaterialTextView) bindings[14]
                , (com.google.android.material.textview.MaterialTextView) bindings[12]
                , (com.google.android.material.textview.MaterialTextView) bindings[30]
                , (com.google.android.material.textview.MaterialTextView) bindings[26]
                , (com.google.android.material.textview.MaterialTextView) bindings[28]
                , (com.google.android.material.textview.MaterialTextView) bindings[20]
                , (com.google.android.material.textview.MaterialTextView) bindings[18]
                , (com.google.android.material.textview.MaterialTextView) bindings[16]
                );
        // Clearing the tags that mapBindings used to locate these views leaves each view's tag
        // free for other uses once the binding holds the reference.
        this.firstNameInput.setTag(null);
        this.lastNameInput.setTag(null);
        this.emailInput.setTag(null);
        this.phoneInput.setTag(null);
        this.cityInput.setTag(null);
        this.countryInput.setTag(null);
        this.bioInput.setTag(null);
        this.websiteInput.setTag(null);
        this.etChooseCompetitions.setTag(null);
        this.etChooseSports.setTag(null);
        // Ties each included binding to this one, so a rebind the include requests is run through
        // this binding. executeBindings ends by executing both includes.
        setContainedBinding(this.incAddLeagueHeader);
        setContainedBinding(this.tabBar);
        this.closeIcon.setTag(null);
        this.avatarView.setTag(null);
        this.coverAvatarView.setTag(null);
        this.formPanel.setTag(null);
        this.socialPanel.setTag(null);
        this.linksPanel.setTag(null);
        // Index 0 is the layout root, the view INCLUDES attaches the two includes under.
        this.constraintRoot = (ConstraintLayout) bindings[0];
        this.constraintRoot.setTag(null);
        this.linearRoot = (LinearLayout) bindings[10];
        this.linearRoot.setTag(null);
        this.labelAddImage = (MaterialTextView) bindings[11];
        this.labelAddImage.setTag(null);
        this.labelAddImageSecond = (MaterialTextView) bindings[4];
        this.labelAddImageSecond.setTag(null);
        this.labelUploadBanner = (MaterialTextView) bindings[8];
        this.labelUploadBanner.setTag(null);
        this.brandedContent.setTag(null);
        this.friendsList.setTag(null);
        this.suggestionsList.setTag(null);
        this.headingView.setTag(null);
        this.captionView.setTag(null);
        this.hintView.setTag(null);
        this.statusView.setTag(null);
        this.tvScoringTypeLabel.setTag(null);
        this.tvStartDateLabel.setTag(null);
        this.actionView.setTag(null);
        this.footnoteView.setTag(null);
        // Marks the root with this binding after all fields are set, so the binding can be found
        // from its root view.
        setRootTag(root);
        // Runs after the field initializer has set dirtyFlags to -1 and replaces it with 0x80000.
        // The first executeBindings therefore refreshes every value and attaches the watchers and
        // labels.
        invalidateAll();
    }

    /**
     * Assigns 0x80000 instead of OR-ing it. No pending bit is lost, because every value block's
     * mask contains 0x80000 and runs anyway. The includes keep their own flags, so they are
     * invalidated separately before the rebind is requested.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                this.dirtyFlags = 0x80000L;
        }
        this.incAddLeagueHeader.invalidateAll();
        this.tabBar.invalidateAll();
        requestRebind();
    }

    /**
     * Pending if this binding has any dirty bit or either included binding has work, checked in
     * that order. The lock is released before the includes are asked.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (incAddLeagueHeader.hasPendingBindings()) {
            return true;
        }
        if (tabBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * 23 is the only variable id this layout accepts, and setViewModel reuses it in
     * notifyPropertyChanged. Any other id returns false and leaves the binding unchanged. A value
     * of the wrong type for id 23 throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean returnVal = true;
        switch (variableId) {
            case 23 : {
                setViewModel((CreateLeagueViewModel) variable);
                break;
            }
            default: {
                returnVal = false;
            }
        }
        return returnVal;
    }

    // Field id 0 means "any property changed"
    private boolean onChangeHeaderBinding(ScreenHeaderBinding HeaderBinding, int fieldId) {
        // Sets 0x2000, which the 0xedfff outer mask in executeBindings excludes. The resulting
        // pass only runs the executeBindingsOn calls at the end.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x2000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Sets 0x10000, which no value block tests. As with the header, a change here only leads to a
     * pass that executes the included bindings.
     */
    private boolean onChangeProgressBinding(ProgressBinding ProgressBinding, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x10000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Returning true makes ViewDataBinding request a rebind; for any fieldId other than 0 nothing
     * is marked and false is returned. Bit 0x20 drives the banner load into closeIcon.
     */
    private boolean onChangeBrandSlogan(MutableLiveData<String> BrandSlogan, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x200 refreshes firstNameInput from getBrandDescription().
     */
    private boolean onChangeBrandDescription(MutableLiveData<String> BrandDescription, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x200L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x10 refreshes lastNameInput from getBrandName().
     */
    private boolean onChangeBrandName(MutableLiveData<String> BrandName, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x20000 refreshes emailInput from getEndDate().
     */
    private boolean onChangeEndDate(MutableLiveData<String> EndDate, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x20000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x4 recomputes formPanel's visibility: GONE while getBrandSloganValid() is true, VISIBLE
     * otherwise.
     */
    private boolean onChangeBrandSloganValid(MediatorLiveData<Boolean> BrandSloganValid, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x800 flips linksPanel and brandedContent together, one VISIBLE and the other GONE.
     */
    private boolean onChangeBranded(MediatorLiveData<Boolean> Branded, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x800L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x8000 hides friendsList while getCompetitionsEmpty() is true.
     */
    private boolean onChangeCompetitionsEmpty(MediatorLiveData<Boolean> CompetitionsEmpty, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x8000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x400 drives both socialPanel and linearRoot, which hide while getBrandTitleValid() is
     * true.
     */
    private boolean onChangeBrandTitleValid(MediatorLiveData<Boolean> BrandTitleValid, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x400L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 7 holds getLoadingState(); bit 0x80 shows the included progress layout's root while the
     * value is true.
     */
    private boolean onChangeProgressVisible(MutableLiveData<Boolean> ProgressVisible, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x2 hides suggestionsList while getSportsEmpty() is true.
     */
    private boolean onChangeSportsEmpty(MediatorLiveData<Boolean> SportsEmpty, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x1000 refreshes phoneInput from getLeagueName().
     */
    private boolean onChangeLeagueName(MutableLiveData<String> LeagueName, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x1000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x4000 reloads avatarView and coverAvatarView from the same URL value.
     */
    private boolean onChangeBrandTitle(MutableLiveData<String> BrandTitle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x4000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x100 refreshes cityInput from getScoringType().
     */
    private boolean onChangeScoringType(MutableLiveData<String> ScoringType, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x40 refreshes countryInput from getStartDate().
     */
    private boolean onChangeStartDate(MutableLiveData<String> StartDate, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x8 refreshes bioInput.
     */
    private boolean onChangeBrandSocialLink(MutableLiveData<String> BrandSocialLink, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x1 refreshes websiteInput.
     */
    private boolean onChangeBrandWebsite(MutableLiveData<String> BrandWebsite, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * The owner is passed to both includes as well. LiveData registered through
     * updateLiveDataRegistration is only observed once a lifecycle owner is set, so without this
     * call none of the slot handlers fire.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.incAddLeagueHeader.setLifecycleOwner(lifecycleOwner);
        this.tabBar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Bit 0x40000 is in every value mask, so a new view model re-reads and re-observes all
     * eighteen slots on the next pass. Because 0x80000 stays clear, watchers and static labels are
     * not touched. Passing null is accepted: every getter is skipped and each slot's observer is
     * dropped.
     */
    @Override
    public void setViewModel(CreateLeagueViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    @SuppressWarnings("unchecked")
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the ones passed to updateLiveDataRegistration in executeBindings, and
        // each handler sets the bit its block tests. Slot 0 is getBrandWebsite and slot 3 is
        // getBrandSocialLink. Slot 5 is getBrandSlogan and reloads the banner through 0x20. Slot 14
        // is getBrandTitle, so its change sets 0x4000 and reloads both avatar images.
        switch (localFieldId) {
            case 0 :
                return onChangeBrandWebsite((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeSportsEmpty((MediatorLiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeBrandSloganValid((MediatorLiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangeBrandSocialLink((MutableLiveData<String>) object, fieldId);
            case 4 :
                return onChangeBrandName((MutableLiveData<String>) object, fieldId);
            case 5 :
                return onChangeBrandSlogan((MutableLiveData<String>) object, fieldId);
            case 6 :
                return onChangeStartDate((MutableLiveData<String>) object, fieldId);
            case 7 :
                return onChangeProgressVisible((MutableLiveData<Boolean>) object, fieldId);
            case 8 :
                return onChangeScoringType((MutableLiveData<String>) object, fieldId);
            case 9 :
                return onChangeBrandDescription((MutableLiveData<String>) object, fieldId);
            case 10 :
                return onChangeBrandTitleValid((MediatorLiveData<Boolean>) object, fieldId);
            case 11 :
                return onChangeBranded((MediatorLiveData<Boolean>) object, fieldId);
            case 12 :
                return onChangeLeagueName((MutableLiveData<String>) object, fieldId);
            case 13 :
                return onChangeHeaderBinding((ScreenHeaderBinding) object, fieldId);
            case 14 :
                return onChangeBrandTitle((MutableLiveData<String>) object, fieldId);
            case 15 :
                return onChangeCompetitionsEmpty((MediatorLiveData<Boolean>) object, fieldId);
            case 16 :
                return onChangeProgressBinding((ProgressBinding) object, fieldId);
            case 17 :
                return onChangeEndDate((MutableLiveData<String>) object, fieldId);
        }
        // Slots outside 0 to 17 return false, so no rebind is requested for them.
        return false;
    }

    /**
     * Each compute block below uses the same mask as the write block that consumes its local. If
     * the two masks differed, a skipped compute would leave a null text or a default visibility of
     * 0, which is View.VISIBLE, to be written into the view.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Reading and clearing under the lock means a bit set by another thread during this pass
        // stays for the next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Copied once so the whole pass reads from one view model, even if setViewModel runs
        // meanwhile.
        CreateLeagueViewModel viewModel = mViewModel;
        String brandNameValue = null;
        String leagueImageUrlValue = null;
        String endDateValue = null;
        String bannerUrlValue = null;
        String startDateValue = null;
        String brandDescriptionValue = null;
        String headerTitle = null;
        int competitionsEmptyVisibility = 0;
        String leagueNameValue = null;
        String twitterHandleValue = null;
        int progressVisibility = 0;
        String urlValue = null;
        String scoringTypeValue = null;
        int notBrandedVisibility = 0;
        int brandSloganValidVisibility = 0;
        int sportsEmptyVisibility = 0;
        int brandedVisibility = 0;
        int brandTitleValidVisibility = 0;

        // Skips all reads when the only dirty bits are 0x2000 or 0x10000 from the included
        // bindings.
        if ((dirtyFlags & 0xedfffL) != 0L) {
            if ((dirtyFlags & 0xc0001L) != 0L) {
                MutableLiveData<String> viewModelUrl = null;
                if (viewModel != null) {
                    viewModelUrl = viewModel.getBrandWebsite();
                }
                // Re-registering on every read moves the slot 0 observer to whichever LiveData the
                // current view model returns. Passing null drops the old observer, which is what
                // happens when the view model is null.
                updateLiveDataRegistration(0, viewModelUrl);
                if (viewModelUrl != null) {
                    urlValue = viewModelUrl.getValue();
                }
            }
            long sportsEmptyFlags = dirtyFlags & 0xc0002L;
            if (sportsEmptyFlags != 0L) {
                MediatorLiveData<Boolean> viewModelSportsEmpty = null;
                if (viewModel != null) {
                    viewModelSportsEmpty = viewModel.getSportsEmpty();
                }
                updateLiveDataRegistration(1, viewModelSportsEmpty);
                // safeUnbox turns a missing value or missing LiveData into false, so with no view
                // model suggestionsList is shown.
                boolean sportsEmpty = ViewDataBinding.safeUnbox(viewModelSportsEmpty != null ? viewModelSportsEmpty.getValue() : null);
                if (sportsEmptyFlags != 0L) {
                    dirtyFlags |= sportsEmpty ? 0x2000000L : 0x1000000L;
                }
                // Example: getSportsEmpty() holding true gives View.GONE, so the suggestions list
                // hides while there are no sports.
                sportsEmptyVisibility = sportsEmpty ? View.GONE : View.VISIBLE;
            }
            long brandSloganValidFlags = dirtyFlags & 0xc0004L;
            if (brandSloganValidFlags != 0L) {
                MediatorLiveData<Boolean> viewModelBrandSloganValid = null;
                if (viewModel != null) {
                    viewModelBrandSloganValid = viewModel.getBrandSloganValid();
                }
                updateLiveDataRegistration(2, viewModelBrandSloganValid);
                boolean brandSloganValid = ViewDataBinding.safeUnbox(viewModelBrandSloganValid != null ? viewModelBrandSloganValid.getValue() : null);
                if (brandSloganValidFlags != 0L) {
                    dirtyFlags |= brandSloganValid ? 0x8000000L : 0x4000000L;
                }
                brandSloganValidVisibility = brandSloganValid ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0xc0008L) != 0L) {
                MutableLiveData<String> viewModelTwitterHandle = null;
                if (viewModel != null) {
                    viewModelTwitterHandle = viewModel.getBrandSocialLink();
                }
                updateLiveDataRegistration(3, viewModelTwitterHandle);
                if (viewModelTwitterHandle != null) {
                    twitterHandleValue = viewModelTwitterHandle.getValue();
                }
            }
            if ((dirtyFlags & 0xc0010L) != 0L) {
                MutableLiveData<String> viewModelBrandName = null;
                if (viewModel != null) {
                    viewModelBrandName = viewModel.getBrandName();
                }
                updateLiveDataRegistration(4, viewModelBrandName);
                if (viewModelBrandName != null) {
                    brandNameValue = viewModelBrandName.getValue();
                }
            }
            if ((dirtyFlags & 0xc0020L) != 0L) {
                MutableLiveData<String> viewModelBannerUrl = null;
                if (viewModel != null) {
                    viewModelBannerUrl = viewModel.getBrandSlogan();
                }
                updateLiveDataRegistration(5, viewModelBannerUrl);
                if (viewModelBannerUrl != null) {
                    bannerUrlValue = viewModelBannerUrl.getValue();
                }
            }
            if ((dirtyFlags & 0xc0040L) != 0L) {
                MutableLiveData<String> viewModelStartDate = null;
                if (viewModel != null) {
                    viewModelStartDate = viewModel.getStartDate();
                }
                updateLiveDataRegistration(6, viewModelStartDate);
                if (viewModelStartDate != null) {
                    startDateValue = viewModelStartDate.getValue();
                }
            }
            // Unlike the empty and valid flags, this one shows its view when true. A null view
            // model reads as false and hides the progress layout.
            long progressVisibleFlags = dirtyFlags & 0xc0080L;
            if (progressVisibleFlags != 0L) {
                MutableLiveData<Boolean> viewModelProgressVisible = null;
                if (viewModel != null) {
                    viewModelProgressVisible = viewModel.getLoadingState();
                }
                updateLiveDataRegistration(7, viewModelProgressVisible);
                boolean progressVisible = ViewDataBinding.safeUnbox(viewModelProgressVisible != null ? viewModelProgressVisible.getValue() : null);
                if (progressVisibleFlags != 0L) {
                    dirtyFlags |= progressVisible ? 0x200000000L : 0x100000000L;
                }
                progressVisibility = progressVisible ? View.VISIBLE : View.GONE;
            }
            // The title has no LiveData slot, so it is recomputed only when 0x40000 or 0x80000 is
            // set.
            long editModeFlags = dirtyFlags & 0xc0000L;
            if (editModeFlags != 0L) {
                boolean editMode = false;
                if (viewModel != null) {
                    // editMode is a plain property, not LiveData. The title therefore changes only
                    // when the view model is replaced or everything is invalidated (mask 0xc0000).
                    editMode = viewModel.getEditMode();
                }
                if (editModeFlags != 0L) {
                    dirtyFlags |= editMode ? 0x200000L : 0x100000L;
                }
                // Example: with getEditMode() true the header reads the localized "k_edit_league";
                // with false, or with no view model, it reads "k_add_leagues".
                String titleKey = editMode ? "k_edit_league" : "k_add_leagues";
                headerTitle = StringResources.getLocalizedString(getRoot().getContext(), titleKey);
            }
            if ((dirtyFlags & 0xc0100L) != 0L) {
                MutableLiveData<String> viewModelScoringType = null;
                if (viewModel != null) {
                    viewModelScoringType = viewModel.getScoringType();
                }
                updateLiveDataRegistration(8, viewModelScoringType);
                if (viewModelScoringType != null) {
                    scoringTypeValue = viewModelScoringType.getValue();
                }
            }
            if ((dirtyFlags & 0xc0200L) != 0L) {
                MutableLiveData<String> viewModelBrandDescription = null;
                if (viewModel != null) {
                    viewModelBrandDescription = viewModel.getBrandDescription();
                }
                updateLiveDataRegistration(9, viewModelBrandDescription);
                if (viewModelBrandDescription != null) {
                    brandDescriptionValue = viewModelBrandDescription.getValue();
                }
            }
            long brandTitleValidFlags = dirtyFlags & 0xc0400L;
            if (brandTitleValidFlags != 0L) {
                MediatorLiveData<Boolean> viewModelBrandTitleValid = null;
                if (viewModel != null) {
                    viewModelBrandTitleValid = viewModel.getBrandTitleValid();
                }
                updateLiveDataRegistration(10, viewModelBrandTitleValid);
                boolean brandTitleValid = ViewDataBinding.safeUnbox(viewModelBrandTitleValid != null ? viewModelBrandTitleValid.getValue() : null);
                if (brandTitleValidFlags != 0L) {
                    dirtyFlags |= brandTitleValid ? 0x80000000L : 0x40000000L;
                }
                brandTitleValidVisibility = brandTitleValid ? View.GONE : View.VISIBLE;
            }
            // One value feeds two opposite visibilities, so linksPanel and brandedContent are
            // never both shown by this block.
            long brandedFlags = dirtyFlags & 0xc0800L;
            if (brandedFlags != 0L) {
                MediatorLiveData<Boolean> viewModelBranded = null;
                if (viewModel != null) {
                    viewModelBranded = viewModel.getBranded();
                }
                updateLiveDataRegistration(11, viewModelBranded);
                boolean branded = ViewDataBinding.safeUnbox(viewModelBranded != null ? viewModelBranded.getValue() : null);
                if (brandedFlags != 0L) {
                    if (branded) {
                        dirtyFlags |= 0x800000L | 0x20000000L;
                    } else {
                        dirtyFlags |= 0x400000L | 0x10000000L;
                    }
                }
                // With no view model, branded unboxes to false, giving linksPanel GONE and
                // brandedContent VISIBLE.
                brandedVisibility = branded ? View.VISIBLE : View.GONE;
                notBrandedVisibility = branded ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0xc1000L) != 0L) {
                MutableLiveData<String> viewModelLeagueName = null;
                if (viewModel != null) {
                    viewModelLeagueName = viewModel.getLeagueName();
                }
                updateLiveDataRegistration(12, viewModelLeagueName);
                if (viewModelLeagueName != null) {
                    leagueNameValue = viewModelLeagueName.getValue();
                }
            }
            // Example: getBrandTitle() changes, onFieldChange slot 14 sets 0x4000, and this block
            // reads the new URL. The 0xc4000 write block then loads it into both avatar views.
            if ((dirtyFlags & 0xc4000L) != 0L) {
                MutableLiveData<String> viewModelLeagueImageUrl = null;
                if (viewModel != null) {
                    viewModelLeagueImageUrl = viewModel.getBrandTitle();
                }
                updateLiveDataRegistration(14, viewModelLeagueImageUrl);
                if (viewModelLeagueImageUrl != null) {
                    leagueImageUrlValue = viewModelLeagueImageUrl.getValue();
                }
            }
            // A null or missing value counts as not empty, so friendsList stays visible.
            long competitionsEmptyFlags = dirtyFlags & 0xc8000L;
            if (competitionsEmptyFlags != 0L) {
                MediatorLiveData<Boolean> viewModelCompetitionsEmpty = null;
                if (viewModel != null) {
                    viewModelCompetitionsEmpty = viewModel.getCompetitionsEmpty();
                }
                updateLiveDataRegistration(15, viewModelCompetitionsEmpty);
                boolean competitionsEmpty = ViewDataBinding.safeUnbox(viewModelCompetitionsEmpty != null ? viewModelCompetitionsEmpty.getValue() : null);
                if (competitionsEmptyFlags != 0L) {
                    dirtyFlags |= competitionsEmpty ? 0x800000000L : 0x400000000L;
                }
                competitionsEmptyVisibility = competitionsEmpty ? View.GONE : View.VISIBLE;
            }
            // The mask is 0xe0000, which is bit 0x20000 together with the two refresh-all bits.
            if ((dirtyFlags & 0xe0000L) != 0L) {
                MutableLiveData<String> viewModelEndDate = null;
                if (viewModel != null) {
                    viewModelEndDate = viewModel.getEndDate();
                }
                updateLiveDataRegistration(17, viewModelEndDate);
                if (viewModelEndDate != null) {
                    endDateValue = viewModelEndDate.getValue();
                }
            }
        }
        // Text fields are written in the order the watchers are attached, each under the same mask
        // as its compute block.
        if ((dirtyFlags & 0xc0200L) != 0L) {
            TextViewBindingAdapter.setText(this.firstNameInput, brandDescriptionValue);
        }
        if ((dirtyFlags & 0x80000L) != 0L) {
            // Watchers are attached only on a full invalidation (0x80000), not on setViewModel.
            // Each listener reads mViewModel at the moment it fires, so a replaced view
            // model is used without re-attaching.
            TextViewBindingAdapter.setTextWatcher(this.firstNameInput, null, null, null, firstNameListener);
            TextViewBindingAdapter.setTextWatcher(this.lastNameInput, null, null, null, lastNameListener);
            TextViewBindingAdapter.setTextWatcher(this.emailInput, null, null, null, emailListener);
            TextViewBindingAdapter.setTextWatcher(this.phoneInput, null, null, null, phoneListener);
            TextViewBindingAdapter.setTextWatcher(this.cityInput, null, null, null, cityListener);
            TextViewBindingAdapter.setTextWatcher(this.countryInput, null, null, null, countryListener);
            TextViewBindingAdapter.setTextWatcher(this.bioInput, null, null, null, bioListener);
            TextViewBindingAdapter.setTextWatcher(this.websiteInput, null, null, null, websiteListener);
            // These texts are fixed localized strings, set only on a full invalidation. After a
            // locale change they need invalidateAll to show the new language.
            TextViewBindingAdapter.setText(this.etChooseCompetitions,
                    StringResources.getLocalizedString(getRoot().getContext(), "k_add_leagues_choose_competitions"));
            TextViewBindingAdapter.setText(this.etChooseSports,
                    StringResources.getLocalizedString(getRoot().getContext(), "k_add_leagues_choose_sports"));
            // The included header gets a back icon and a confirm drawable once. Its title is set
            // separately under 0xc0000.
            this.incAddLeagueHeader.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), com.app.PerfectPicks.R.drawable.ic_back));
            this.incAddLeagueHeader.setBackgroundDrawable(AppCompatResources.getDrawable(getRoot().getContext(), com.app.PerfectPicks.R.drawable.ic_correct));
            // The three upload labels share two keys: both image labels use "k_add_image" and the
            // banner label uses "k_upload_banner". The four trailing arguments are the same for
            // every label in this block.
            StringResources.setLocalizedText(this.labelAddImage, "k_add_image", false, null);
            StringResources.setLocalizedText(this.labelAddImageSecond, "k_add_image", false, null);
            StringResources.setLocalizedText(this.labelUploadBanner, "k_upload_banner", false, null);
            StringResources.setLocalizedText(this.headingView, "k_add_leagues_brand_description", false, null);
            StringResources.setLocalizedText(this.captionView, "k_add_leagues_brand_name", false, null);
            StringResources.setLocalizedText(this.hintView, "k_add_leagues_end_date", false, null);
            StringResources.setLocalizedText(this.statusView, "k_scoring_type", false, null);
            StringResources.setLocalizedText(this.tvScoringTypeLabel, "k_add_leagues_start_date", false, null);
            StringResources.setLocalizedText(this.tvStartDateLabel, "k_add_leagues_name", false, null);
            StringResources.setLocalizedText(this.actionView, "k_twitter_handle", false, null);
            StringResources.setLocalizedText(this.footnoteView, "k_url", false, null);
        }
        // Example: after the user types in lastNameInput, lastNameListener stores the text, slot 4
        // sets 0x10, and this write sees equal text and leaves the field as it is.
        if ((dirtyFlags & 0xc0010L) != 0L) {
            TextViewBindingAdapter.setText(this.lastNameInput, brandNameValue);
        }
        if ((dirtyFlags & 0xe0000L) != 0L) {
            TextViewBindingAdapter.setText(this.emailInput, endDateValue);
        }
        if ((dirtyFlags & 0xc1000L) != 0L) {
            TextViewBindingAdapter.setText(this.phoneInput, leagueNameValue);
        }
        if ((dirtyFlags & 0xc0100L) != 0L) {
            TextViewBindingAdapter.setText(this.cityInput, scoringTypeValue);
        }
        if ((dirtyFlags & 0xc0040L) != 0L) {
            TextViewBindingAdapter.setText(this.countryInput, startDateValue);
        }
        if ((dirtyFlags & 0xc0008L) != 0L) {
            TextViewBindingAdapter.setText(this.bioInput, twitterHandleValue);
        }
        if ((dirtyFlags & 0xc0001L) != 0L) {
            TextViewBindingAdapter.setText(this.websiteInput, urlValue);
        }
        // headerTitle stays null only when neither refresh-all bit is set, and in that case this
        // write is skipped.
        if ((dirtyFlags & 0xc0000L) != 0L) {
            this.incAddLeagueHeader.setTitle(headerTitle);
        }
        // Only the included layout's root visibility changes; the include's own bindings run at
        // the end of the pass.
        if ((dirtyFlags & 0xc0080L) != 0L) {
            this.tabBar.getRoot().setVisibility(progressVisibility);
        }
        // A null URL still reaches loadImage together with the ic_placeholder_white drawable. This
        // call differs from the avatar loads only in its fifth argument, false instead of true.
        if ((dirtyFlags & 0xc0020L) != 0L) {
            ImageView view = this.closeIcon;
            ImageUtilsKt.loadImage(view, bannerUrlValue, null,
                    AppCompatResources.getDrawable(view.getContext(), com.app.PerfectPicks.R.drawable.ic_placeholder_white), false, false,
                    null, null);
        }
        // Both avatar views are loaded from one value and with identical arguments, so they always
        // receive the same URL in the same pass.
        if ((dirtyFlags & 0xc4000L) != 0L) {
            ImageView view = this.avatarView;
            ImageUtilsKt.loadImage(view, leagueImageUrlValue, null,
                    AppCompatResources.getDrawable(view.getContext(), com.app.PerfectPicks.R.drawable.ic_placeholder_white), true, false,
                    null, null);
            ImageView coverView = this.coverAvatarView;
            ImageUtilsKt.loadImage(coverView, leagueImageUrlValue, null,
                    AppCompatResources.getDrawable(coverView.getContext(), com.app.PerfectPicks.R.drawable.ic_placeholder_white), true, false,
                    null, null);
        }
        // Shown only while the brand slogan check reads false.
        if ((dirtyFlags & 0xc0004L) != 0L) {
            this.formPanel.setVisibility(brandSloganValidVisibility);
        }
        // socialPanel and linearRoot always receive the same visibility value from
        // getBrandTitleValid().
        if ((dirtyFlags & 0xc0400L) != 0L) {
            this.socialPanel.setVisibility(brandTitleValidVisibility);
            this.linearRoot.setVisibility(brandTitleValidVisibility);
        }
        // The two visibilities were derived together, so they are always opposite.
        if ((dirtyFlags & 0xc0800L) != 0L) {
            this.linksPanel.setVisibility(brandedVisibility);
            this.brandedContent.setVisibility(notBrandedVisibility);
        }
        // VISIBLE unless getCompetitionsEmpty() holds true.
        if ((dirtyFlags & 0xc8000L) != 0L) {
            this.friendsList.setVisibility(competitionsEmptyVisibility);
        }
        // VISIBLE unless getSportsEmpty() holds true.
        if ((dirtyFlags & 0xc0002L) != 0L) {
            this.suggestionsList.setVisibility(sportsEmptyVisibility);
        }
        // Runs on every pass regardless of the dirty bits, so a pass triggered only by 0x2000 or
        // 0x10000 still updates the includes.
        ViewDataBinding.executeBindingsOn(this.incAddLeagueHeader);
        ViewDataBinding.executeBindingsOn(this.tabBar);
    }

    /**
     * -1 sets every bit until the constructor's invalidateAll replaces it with 0x80000. Bits 0x1
     * to 0x20000 map to slots 0 to 17, 0x40000 to the view model, and 0x80000 to full
     * invalidation.
     */
    private long dirtyFlags = -1L ;
}
