/*
 * Binds a registration form to a RegisterViewModel in both directions: each rebind pass copies
 * LiveData values into nine text inputs and two checkboxes, and inverse listeners copy user edits
 * back into the same LiveData objects. A loading LiveData also sets the visibility of two progress
 * includes, and a full pass sets fixed labels from string keys. Work is tracked in the bitmask
 * mDirtyFlags: LiveData observers, setViewModel and invalidateAll set bits, requestRebind
 * schedules executeBindings, and executeBindings snapshots and clears the mask and updates only
 * the views whose bits are set. The three included bindings (searchBar, loadingOverlay,
 * progressBinding) are contained bindings that share the lifecycle owner and run after this
 * binding's views. Until a view model is set, text fields receive null and checkboxes false.
 */
package com.app.perfectpicks.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.app.PerfectPicks.R;
import com.app.perfectpicks.localization.StringResources;
import com.app.perfectpicks.util.views.LeaderboardTextBinder;
import com.app.perfectpicks.viewmodel.register.RegisterViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

/**
 * The unchecked warnings come from onFieldChange, which casts the Object it receives to
 * MutableLiveData of Boolean or String by slot number.
 */
@SuppressWarnings("unchecked")
public class FragmentRegisterBinding extends EditFormBinding  {

    /**
     * Lists which binding slots hold included layouts, so mapBindings can create child bindings
     * for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots for views that have no binding expressions and so carry no binding
     * tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Slot 0, the root view; the toolbar include and one progress include are nested directly
     * under it.
     */
    @NonNull
    private final ConstraintLayout entryToolbarLayout;
    /**
     * Slot 1, the container that holds the slot-24 progress include.
     */
    @NonNull
    private final ConstraintLayout progressRoot;
    /**
     * Slot 25, the progress include on the root. It is kept here rather than in the base class, so
     * it is linked, invalidated and executed explicitly in this class.
     */
    @NonNull
    private final ProgressBinding progressBinding;
    /**
     * Attached to ckbxPriceEligibility in the full-pass block of executeBindings, it writes the
     * checked state into getRealUser(), the same LiveData that slot 5 reads back into that
     * checkbox. It reads this.viewModel each time it fires instead of capturing it, so a later
     * setViewModel takes effect without reattaching the listener.
     */
    private InverseBindingListener rememberMeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean rememberMe = ckbxPriceEligibility.isChecked();
            RegisterViewModel viewModel = FragmentRegisterBinding.this.viewModel;
            if (viewModel != null) {
                MutableLiveData<Boolean> realUser = viewModel.getRealUser();
                if (realUser != null) {
                    realUser.setValue(rememberMe);
                }
            }
        }
    };
    /**
     * Listens on ckbxTermsCondition and stores its checked state in getTcAccepted(). If the view
     * model or the LiveData is null, the edit is dropped.
     */
    private InverseBindingListener termsListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean rememberMe = ckbxTermsCondition.isChecked();
            RegisterViewModel viewModel = FragmentRegisterBinding.this.viewModel;
            if (viewModel != null) {
                MutableLiveData<Boolean> realUser = viewModel.getTcAccepted();
                if (realUser != null) {
                    realUser.setValue(rememberMe);
                }
            }
        }
    };
    /**
     * Each text listener below copies one input's current text into one view-model LiveData. Here
     * it is etChooseCountry to getCountry(). A null view model or null LiveData drops the edit.
     */
    private InverseBindingListener firstNameListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String countryName = TextViewBindingAdapter.getTextString(etChooseCountry);
            RegisterViewModel viewModel = FragmentRegisterBinding.this.viewModel;
            if (viewModel != null) {
                MutableLiveData<String> device = viewModel.getCountry();
                if (device != null) {
                    device.setValue(countryName);
                }
            }
        }
    };
    /**
     * emailInput to getConfirmEmail(). executeBindings writes the same LiveData back into
     * emailInput through slot 7.
     */
    private InverseBindingListener lastNameListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String countryName = TextViewBindingAdapter.getTextString(emailInput);
            RegisterViewModel viewModel = FragmentRegisterBinding.this.viewModel;
            if (viewModel != null) {
                MutableLiveData<String> device = viewModel.getConfirmEmail();
                if (device != null) {
                    device.setValue(countryName);
                }
            }
        }
    };
    /**
     * phoneInput to getConfirmPassword(), read back through slot 12.
     */
    private InverseBindingListener dateOfBirthListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String countryName = TextViewBindingAdapter.getTextString(phoneInput);
            RegisterViewModel viewModel = FragmentRegisterBinding.this.viewModel;
            if (viewModel != null) {
                MutableLiveData<String> device = viewModel.getConfirmPassword();
                if (device != null) {
                    device.setValue(countryName);
                }
            }
        }
    };
    /**
     * etDob to getGender().
     */
    private InverseBindingListener chooseCountryListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String countryName = TextViewBindingAdapter.getTextString(etDob);
            RegisterViewModel viewModel = FragmentRegisterBinding.this.viewModel;
            if (viewModel != null) {
                MutableLiveData<String> device = viewModel.getGender();
                if (device != null) {
                    device.setValue(countryName);
                }
            }
        }
    };
    /**
     * cityInput to getEmail(), read back through slot 6.
     */
    private InverseBindingListener confirmEmailListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String countryName = TextViewBindingAdapter.getTextString(cityInput);
            RegisterViewModel viewModel = FragmentRegisterBinding.this.viewModel;
            if (viewModel != null) {
                MutableLiveData<String> device = viewModel.getEmail();
                if (device != null) {
                    device.setValue(countryName);
                }
            }
        }
    };
    /**
     * zipInput to getFirstName(), read back through slot 4.
     */
    private InverseBindingListener emailListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String countryName = TextViewBindingAdapter.getTextString(zipInput);
            RegisterViewModel viewModel = FragmentRegisterBinding.this.viewModel;
            if (viewModel != null) {
                MutableLiveData<String> device = viewModel.getFirstName();
                if (device != null) {
                    device.setValue(countryName);
                }
            }
        }
    };
    /**
     * countryInput to getLastName(), read back through slot 2.
     */
    private InverseBindingListener confirmPasswordListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String countryName = TextViewBindingAdapter.getTextString(countryInput);
            RegisterViewModel viewModel = FragmentRegisterBinding.this.viewModel;
            if (viewModel != null) {
                MutableLiveData<String> device = viewModel.getLastName();
                if (device != null) {
                    device.setValue(countryName);
                }
            }
        }
    };
    /**
     * passwordInput to getPassword(), read back through slot 11.
     */
    private InverseBindingListener passwordListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String countryName = TextViewBindingAdapter.getTextString(passwordInput);
            RegisterViewModel viewModel = FragmentRegisterBinding.this.viewModel;
            if (viewModel != null) {
                MutableLiveData<String> device = viewModel.getPassword();
                if (device != null) {
                    device.setValue(countryName);
                }
            }
        }
    };
    /**
     * etReferralCode to getReferralCode().
     */
    private InverseBindingListener referralCodeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String countryName = TextViewBindingAdapter.getTextString(etReferralCode);
            RegisterViewModel viewModel = FragmentRegisterBinding.this.viewModel;
            if (viewModel != null) {
                MutableLiveData<String> device = viewModel.getReferralCode();
                if (device != null) {
                    device.setValue(countryName);
                }
            }
        }
    };

    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
    }

    static {
        // 35 is the total number of slots, the same count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(35);
        // The root (slot 0) holds the toolbar include in slot 23 and a progress include in slot
        // 25.
        sIncludes.setIncludes(
                0,
                new String[] { "layout_entry_toolbar", "layout_progress" },
                new int[] { 23, 25 },
                new int[] { R.layout.layout_entry_toolbar, R.layout.layout_progress });
        // progressRoot (slot 1) holds a second progress include in slot 24.
        sIncludes.setIncludes(
                1,
                new String[] { "layout_progress" },
                new int[] { 24 },
                new int[] { R.layout.layout_progress });
        // The nine TextInputLayouts are found by id into slots 26 to 34, which sit after the
        // tagged and included slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.til_first_name, 26);
        sViewsWithIds.put(R.id.til_last_name, 27);
        sViewsWithIds.put(R.id.til_dob, 28);
        sViewsWithIds.put(R.id.til_choose_country, 29);
        sViewsWithIds.put(R.id.til_email, 30);
        sViewsWithIds.put(R.id.til_confirm_email, 31);
        sViewsWithIds.put(R.id.til_password, 32);
        sViewsWithIds.put(R.id.til_confirm_password, 33);
        sViewsWithIds.put(R.id.til_referral_code, 34);
    }

    /**
     * Included bindings each keep their own lifecycle owner, so the owner is passed to all three.
     * Without it, LiveData used inside those layouts would not be observed.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.searchBar.setLifecycleOwner(lifecycleOwner);
        this.loadingOverlay.setLifecycleOwner(lifecycleOwner);
        this.progressBinding.setLifecycleOwner(lifecycleOwner);
    }

    public FragmentRegisterBinding(@NonNull DataBindingComponent bindingComponent, @NonNull
                                       View root) {
        // mapBindings walks the inflated tree once and fills 35 slots from view tags, the include
        // table and the id map. The private constructor then takes views out of that array by
        // slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }

    private FragmentRegisterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 14 tells the base class how many observer slots to allocate, which matches localFieldId
        // 0 to 13 in onFieldChange. Each cast takes a slot filled by mapBindings: 23 is the
        // toolbar include on the root, 24 is the progress include inside progressRoot, and 26 to
        // 34 are the layouts from sViewsWithIds.
        super(bindingComponent, root, 14,
                (MaterialButton) bindings[22], (MaterialCheckBox) bindings[21], (MaterialCheckBox) bindings[20],
                (TextInputEditText) bindings[9], (TextInputEditText) bindings[13], (TextInputEditText) bindings[17],
                (TextInputEditText) bindings[7], (TextInputEditText) bindings[11], (TextInputEditText) bindings[3],
                (TextInputEditText) bindings[5], (TextInputEditText) bindings[15], (TextInputEditText) bindings[19],
                (LayoutEntryToolbarBinding) bindings[23], (ProgressBinding) bindings[24],
                (TextInputLayout) bindings[29], (TextInputLayout) bindings[31], (TextInputLayout) bindings[33],
                (TextInputLayout) bindings[28], (TextInputLayout) bindings[30], (TextInputLayout) bindings[26],
                (TextInputLayout) bindings[27], (TextInputLayout) bindings[32], (TextInputLayout) bindings[34],
                (MaterialTextView) bindings[12], (MaterialTextView) bindings[16], (MaterialTextView) bindings[8],
                (MaterialTextView) bindings[6], (MaterialTextView) bindings[10], (MaterialTextView) bindings[2],
                (MaterialTextView) bindings[4], (MaterialTextView) bindings[14], (MaterialTextView) bindings[18]);
        // mapBindings located these views by the tags the layout gave them. Those tags are needed
        // only for that lookup, so they are cleared here.
        this.submitButton.setTag(null);
        this.ckbxPriceEligibility.setTag(null);
        this.ckbxTermsCondition.setTag(null);
        this.etChooseCountry.setTag(null);
        this.emailInput.setTag(null);
        this.phoneInput.setTag(null);
        this.etDob.setTag(null);
        this.cityInput.setTag(null);
        this.zipInput.setTag(null);
        this.countryInput.setTag(null);
        this.passwordInput.setTag(null);
        this.etReferralCode.setTag(null);
        // setContainedBinding makes each include forward its rebind requests to this binding, so
        // its work happens in this binding's pass. progressBinding is linked the same way once it
        // is assigned below.
        setContainedBinding(this.searchBar);
        setContainedBinding(this.loadingOverlay);
        this.entryToolbarLayout = (ConstraintLayout) bindings[0];
        this.entryToolbarLayout.setTag(null);
        this.progressBinding = (ProgressBinding) bindings[25];
        setContainedBinding(this.progressBinding);
        this.progressRoot = (ConstraintLayout) bindings[1];
        this.progressRoot.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.nameError.setTag(null);
        this.emailError.setTag(null);
        this.phoneError.setTag(null);
        this.addressError.setTag(null);
        this.cityError.setTag(null);
        this.zipError.setTag(null);
        this.footerText.setTag(null);
        // setRootTag lets DataBindingUtil.getBinding find this binding from the root view.
        setRootTag(root);
        // Schedules the first pass with only bit 0x10000 set. That bit is in every mask in
        // executeBindings, so the first pass attaches all listeners, sets every label and reads
        // every LiveData.
        invalidateAll();
    }

    /**
     * Routes variables by their generated ids: 3 goes to setClickListener and 23 to setViewModel.
     * Any other id returns false so the caller knows this layout has no such variable. A value of
     * the wrong type for a known id fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (23 == variableId) {
            setViewModel((RegisterViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the model and sets bit 0x8000, which every LiveData block in executeBindings tests,
     * so the next pass fetches all of the new model's LiveData and moves each observer slot onto
     * it. notifyPropertyChanged(23) tells listeners of this binding that the viewModel property
     * changed. Passing null is allowed and empties every field on the next pass.
     */
    @Override
    public void setViewModel(@Nullable RegisterViewModel ViewModel) {
        this.viewModel = ViewModel;
        // Flags change under the same lock that executeBindings holds while it reads and clears
        // them.
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    /**
     * Called when an object observed in a slot reports a change; returning true makes the base
     * class schedule a rebind. The slots, as registered in executeBindings, are: 0 getTcAccepted,
     * 1 getGender, 2 getLastName, 3 getLoadingState, 4 getFirstName, 5 getRealUser, 6 getEmail, 7
     * getConfirmEmail, 9 getReferralCode, 11 getPassword, 12 getConfirmPassword, 13 getCountry.
     * Slots 8 and 10 are cast to the toolbar and progress bindings.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTermsChecked((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeChooseCountry((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeFirstName((MutableLiveData<String>) object, fieldId);
            case 3 :
                return onChangeLoading((MutableLiveData<Boolean>) object, fieldId);
            case 4 :
                return onChangeEmail((MutableLiveData<String>) object, fieldId);
            case 5 :
                return onChangeRememberMe((MutableLiveData<Boolean>) object, fieldId);
            case 6 :
                return onChangeConfirmEmail((MutableLiveData<String>) object, fieldId);
            case 7 :
                return onChangeLastName((MutableLiveData<String>) object, fieldId);
            case 8 :
                return onChangeToolbarViewModel((LayoutEntryToolbarBinding) object, fieldId);
            case 9 :
                return onChangeConfirmPassword((MutableLiveData<String>) object, fieldId);
            case 10 :
                return onChangeProgressViewModel((ProgressBinding) object, fieldId);
            case 11 :
                return onChangePassword((MutableLiveData<String>) object, fieldId);
            case 12 :
                return onChangeConfirmPasswordText((MutableLiveData<String>) object, fieldId);
            case 13 :
                return onChangeReferralCode((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }

    /**
     * LiveData updates arrive with fieldId 0. That case sets the slot's bit and returns true; any
     * other id is ignored and schedules nothing. Each handler below repeats this pattern with bit
     * 1 << slot, so slot 5 sets 0x20.
     */
    private boolean onChangeTermsChecked(MutableLiveData<Boolean> TermsChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChooseCountry(MutableLiveData<String> ChooseCountry, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFirstName(MutableLiveData<String> FirstName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoading(MutableLiveData<Boolean> Loading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmail(MutableLiveData<String> Email, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRememberMe(MutableLiveData<Boolean> RememberMe, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeConfirmEmail(MutableLiveData<String> ConfirmEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLastName(MutableLiveData<String> LastName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarViewModel(LayoutEntryToolbarBinding ToolbarViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeConfirmPassword(MutableLiveData<String> ConfirmPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProgressViewModel(ProgressBinding ProgressViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePassword(MutableLiveData<String> Password, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeConfirmPasswordText(MutableLiveData<String> ConfirmPasswordText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeReferralCode(MutableLiveData<String> ReferralCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs when a rebind is due. It reads only the LiveData whose bits are set, registers each as
     * the observed object of its slot, and then pushes the values into views. Example: ticking
     * ckbxTermsCondition makes termsListener set getTcAccepted() to true. The slot-0 observer
     * calls onFieldChange(0, ..., 0), which sets 0x1. Here 0x1 & 0x1baff is nonzero, so the
     * 0x18001 block reads true, and setChecked finds the box already checked.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a change that arrives during this
        // pass sets a fresh bit for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start as null or false. With no view model, every text field is set to null and
        // both checkboxes to false.
        LiveData<Boolean> termsCheckedViewModelTcAccepted = null;
        boolean viewModelTermsChecked = false;
        LiveData<String> viewModelGender = null;
        String viewModelGenderValue = null;
        LiveData<String> viewModelToolbarViewModelLastName = null;
        String viewModelToolbarViewModelLastNameValue = null;
        LiveData<Boolean> viewModelRememberMe = null;
        RegisterViewModel viewModel = this.viewModel;
        LiveData<String> viewModelFirstName = null;
        String viewModelFirstNameValue = null;
        LiveData<Boolean> viewModelRealUser = null;
        boolean viewModelRealUserValue = false;
        int viewModelRememberMeD12Visible = 0;
        LiveData<String> viewModelEmail = null;
        String viewModelEmailValue = null;
        boolean viewModelRegisterD2 = false;
        LiveData<String> viewModelConfirmEmail = null;
        String viewModelConfirmEmailValue = null;
        LiveData<String> viewModelPassword = null;
        String viewModelPasswordValue = null;
        LiveData<String> viewModelReferralCode = null;
        String viewModelReferralCodeValue = null;
        LiveData<String> viewModelConfirmPassword = null;
        String viewModelConfirmPasswordValue = null;
        LiveData<String> viewModelCountry = null;
        String viewModelCountryValue = null;

        // The outer mask covers the bits of the twelve slots read below plus 0x8000 and 0x10000.
        // The bits 0x100 and 0x400, set for the toolbar and progress includes, are outside it, so
        // those bits alone read no LiveData.
        if ((dirtyFlags & 0x1baffL) != 0) {

            // Each block's mask joins its own slot bit with 0x8000 (view model replaced) and
            // 0x10000 (full pass). For example, 0x18001 = 0x10000 | 0x8000 | 0x1, so a new view
            // model or invalidateAll refreshes every slot, while a single LiveData change
            // refreshes only its own slot.
            if ((dirtyFlags & 0x18001L) != 0) {
                if (viewModel != null) {
                    termsCheckedViewModelTcAccepted = viewModel.getTcAccepted();
                }
                // Registration moves slot 0's observer onto the current LiveData. With a null view
                // model it passes null, which drops the previous observer, so the old model's
                // LiveData no longer triggers rebinds.
                updateLiveDataRegistration(0, termsCheckedViewModelTcAccepted);
                // safeUnbox turns a null Boolean, whether from a missing LiveData or an unset
                // value, into false.
                viewModelTermsChecked = ViewDataBinding.safeUnbox(termsCheckedViewModelTcAccepted != null ? termsCheckedViewModelTcAccepted.getValue() : null);
            }

            // Slot 1 is getGender(), shown in etDob.
            if ((dirtyFlags & 0x18002L) != 0) {
                if (viewModel != null) {
                    viewModelGender = viewModel.getGender();
                }
                updateLiveDataRegistration(1, viewModelGender);
                if (viewModelGender != null) {
                    viewModelGenderValue = viewModelGender.getValue();
                }
            }

            // Slot 2 is getLastName(), shown in countryInput.
            if ((dirtyFlags & 0x18004L) != 0) {
                if (viewModel != null) {
                    viewModelToolbarViewModelLastName = viewModel.getLastName();
                }
                updateLiveDataRegistration(2, viewModelToolbarViewModelLastName);
                if (viewModelToolbarViewModelLastName != null) {
                    viewModelToolbarViewModelLastNameValue = viewModelToolbarViewModelLastName.getValue();
                }
            }

            // Slot 3 observes getLoadingState(). Its value drives the visibility of both progress
            // roots.
            if ((dirtyFlags & 0x18008L) != 0) {
                if (viewModel != null) {
                    viewModelRememberMe = viewModel.getLoadingState();
                }
                updateLiveDataRegistration(3, viewModelRememberMe);
                viewModelRegisterD2 = ViewDataBinding.safeUnbox(viewModelRememberMe != null ? viewModelRememberMe.getValue() : null);
                if ((dirtyFlags & 0x18008L) != 0) {
                    if (viewModelRegisterD2) {
                        dirtyFlags |= 0x40000L;
                    } else {
                        dirtyFlags |= 0x20000L;
                    }
                }
                // 0 and 8 are View.VISIBLE and View.GONE. A true loading state shows the progress
                // includes, while false or null hides them without keeping their space.
                if (viewModelRegisterD2) {
                    viewModelRememberMeD12Visible = 0;
                } else {
                    viewModelRememberMeD12Visible = 8;
                }
            }

            // Slot 4 is getFirstName(), shown in zipInput.
            if ((dirtyFlags & 0x18010L) != 0) {
                if (viewModel != null) {
                    viewModelFirstName = viewModel.getFirstName();
                }
                updateLiveDataRegistration(4, viewModelFirstName);
                if (viewModelFirstName != null) {
                    viewModelFirstNameValue = viewModelFirstName.getValue();
                }
            }

            // Slot 5 is getRealUser(), which drives ckbxPriceEligibility.
            if ((dirtyFlags & 0x18020L) != 0) {
                if (viewModel != null) {
                    viewModelRealUser = viewModel.getRealUser();
                }
                updateLiveDataRegistration(5, viewModelRealUser);
                viewModelRealUserValue = ViewDataBinding.safeUnbox(viewModelRealUser != null ? viewModelRealUser.getValue() : null);
            }

            // Slot 6 is getEmail(), shown in cityInput.
            if ((dirtyFlags & 0x18040L) != 0) {
                if (viewModel != null) {
                    viewModelEmail = viewModel.getEmail();
                }
                updateLiveDataRegistration(6, viewModelEmail);
                if (viewModelEmail != null) {
                    viewModelEmailValue = viewModelEmail.getValue();
                }
            }

            // Slot 7 is getConfirmEmail(), shown in emailInput.
            if ((dirtyFlags & 0x18080L) != 0) {
                if (viewModel != null) {
                    viewModelConfirmEmail = viewModel.getConfirmEmail();
                }
                updateLiveDataRegistration(7, viewModelConfirmEmail);
                if (viewModelConfirmEmail != null) {
                    viewModelConfirmEmailValue = viewModelConfirmEmail.getValue();
                }
            }

            // Slot 9 is getReferralCode(), shown in etReferralCode.
            if ((dirtyFlags & 0x18200L) != 0) {
                if (viewModel != null) {
                    viewModelReferralCode = viewModel.getReferralCode();
                }
                updateLiveDataRegistration(9, viewModelReferralCode);
                if (viewModelReferralCode != null) {
                    viewModelReferralCodeValue = viewModelReferralCode.getValue();
                }
            }

            // Slot 11 is getPassword(), shown in passwordInput.
            if ((dirtyFlags & 0x18800L) != 0) {
                if (viewModel != null) {
                    viewModelPassword = viewModel.getPassword();
                }
                updateLiveDataRegistration(11, viewModelPassword);
                if (viewModelPassword != null) {
                    viewModelPasswordValue = viewModelPassword.getValue();
                }
            }

            // Slot 12 is getConfirmPassword(), shown in phoneInput.
            if ((dirtyFlags & 0x19000L) != 0) {
                if (viewModel != null) {
                    viewModelConfirmPassword = viewModel.getConfirmPassword();
                }
                updateLiveDataRegistration(12, viewModelConfirmPassword);
                if (viewModelConfirmPassword != null) {
                    viewModelConfirmPasswordValue = viewModelConfirmPassword.getValue();
                }
            }

            // Slot 13 is getCountry(), shown in etChooseCountry.
            if ((dirtyFlags & 0x1a000L) != 0) {
                if (viewModel != null) {
                    viewModelCountry = viewModel.getCountry();
                }
                updateLiveDataRegistration(13, viewModelCountry);
                if (viewModelCountry != null) {
                    viewModelCountryValue = viewModelCountry.getValue();
                }
            }
        }
        // Bit 0x10000 comes from invalidateAll, so fixed labels and inverse listeners are
        // installed on full passes only. setViewModel alone skips this block, which is enough
        // because every listener reads this.viewModel when it fires.
        if ((dirtyFlags & 0x10000L) != 0) {
            StringResources.setTextFromKey(this.submitButton, "k_register", false, null);
            // With a null checked-change listener, the box reports each toggle only to the inverse
            // listener, which stores the new state.
            CompoundButtonBindingAdapter.setListeners(this.ckbxPriceEligibility, null, rememberMeListener);
            CompoundButtonBindingAdapter.setListeners(this.ckbxTermsCondition, null, termsListener);
            // All three watcher callbacks are null; only the inverse listener is passed, and the
            // watcher calls it on each text change. The adapter tracks the watcher it added and
            // removes it on the next call, so repeated full passes do not stack watchers.
            TextViewBindingAdapter.setTextWatcher(this.etChooseCountry, null, null, null, firstNameListener);
            TextViewBindingAdapter.setTextWatcher(this.emailInput, null, null, null, lastNameListener);
            TextViewBindingAdapter.setTextWatcher(this.phoneInput, null, null, null, dateOfBirthListener);
            TextViewBindingAdapter.setTextWatcher(this.etDob, null, null, null, chooseCountryListener);
            TextViewBindingAdapter.setTextWatcher(this.cityInput, null, null, null, confirmEmailListener);
            TextViewBindingAdapter.setTextWatcher(this.zipInput, null, null, null, emailListener);
            TextViewBindingAdapter.setTextWatcher(this.countryInput, null, null, null, confirmPasswordListener);
            TextViewBindingAdapter.setTextWatcher(this.passwordInput, null, null, null, passwordListener);
            TextViewBindingAdapter.setTextWatcher(this.etReferralCode, null, null, null, referralCodeListener);
            // searchBar receives text already resolved through the root's Context, while the
            // labels below are set by key.
            this.searchBar.setText(
                    StringResources.getString(getRoot().getContext(), "k_register"));
            StringResources.setTextFromKey(this.titleText, "k_register_confirm_email", false, null);
            StringResources.setTextFromKey(this.subtitleText, "k_register_confirm_password", false, null);
            StringResources.setTextFromKey(this.nameError, "k_register_choose_country", false, null);
            StringResources.setTextFromKey(this.emailError, "k_register_date_of_birth", false, null);
            StringResources.setTextFromKey(this.phoneError, "k_register_email_address", false, null);
            StringResources.setTextFromKey(this.addressError, "k_register_first_name", false, null);
            StringResources.setTextFromKey(this.cityError, "k_register_last_name", false, null);
            StringResources.setTextFromKey(this.zipError, "k_register_password", false, null);
            LeaderboardTextBinder.setOptionalParamText(this.footerText, "k_register_referral_code");
        }
        // setChecked changes the box only when the state differs, so writing back the value the
        // box's own listener just stored fires no second change.
        if ((dirtyFlags & 0x18001L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.ckbxTermsCondition, viewModelTermsChecked);
        }
        if ((dirtyFlags & 0x18020L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.ckbxPriceEligibility, viewModelRealUserValue);
        }
        if ((dirtyFlags & 0x1a000L) != 0) {
            // etChooseCountry shows getCountry(), the same LiveData its listener writes to. setText
            // leaves the text alone if the content is unchanged, which keeps the cursor and avoids
            // a feedback loop.
            TextViewBindingAdapter.setText(this.etChooseCountry, viewModelCountryValue);
        }
        // emailInput shows getConfirmEmail(). setText leaves the text unchanged when its content
        // matches, so the cursor stays in place.
        if ((dirtyFlags & 0x18080L) != 0) {
            TextViewBindingAdapter.setText(this.emailInput, viewModelConfirmEmailValue);
        }
        if ((dirtyFlags & 0x19000L) != 0) {
            TextViewBindingAdapter.setText(this.phoneInput, viewModelConfirmPasswordValue);
        }
        if ((dirtyFlags & 0x18002L) != 0) {
            TextViewBindingAdapter.setText(this.etDob, viewModelGenderValue);
        }
        if ((dirtyFlags & 0x18040L) != 0) {
            TextViewBindingAdapter.setText(this.cityInput, viewModelEmailValue);
        }
        if ((dirtyFlags & 0x18010L) != 0) {
            TextViewBindingAdapter.setText(this.zipInput, viewModelFirstNameValue);
        }
        if ((dirtyFlags & 0x18004L) != 0) {
            TextViewBindingAdapter.setText(this.countryInput, viewModelToolbarViewModelLastNameValue);
        }
        if ((dirtyFlags & 0x18800L) != 0) {
            TextViewBindingAdapter.setText(this.passwordInput, viewModelPasswordValue);
        }
        if ((dirtyFlags & 0x18200L) != 0) {
            TextViewBindingAdapter.setText(this.etReferralCode, viewModelReferralCodeValue);
        }
        // Both progress includes get the same visibility from one loading value.
        if ((dirtyFlags & 0x18008L) != 0) {
            this.loadingOverlay.getRoot().setVisibility(viewModelRememberMeD12Visible);
            this.progressBinding.getRoot().setVisibility(viewModelRememberMeD12Visible);
        }
        // batch finished
        executeBindingsOn(this.searchBar);
        // Included bindings run their own pending work after this binding's views are set;
        // searchBar runs just before this call and progressBinding after it.
        executeBindingsOn(this.loadingOverlay);
        executeBindingsOn(this.progressBinding);
    }
    // dirty flag
    private  long mDirtyFlags = -1L;

    /**
     * Returns true while this binding has any dirty bit or any of its three includes still has
     * pending work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.searchBar.hasPendingBindings()) {
            return true;
        }
        if (this.loadingOverlay.hasPendingBindings()) {
            return true;
        }
        if (this.progressBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Assigns 0x10000 rather than ORing it in. Dropping other pending bits does no harm, because
     * 0x10000 is part of every mask in executeBindings and the next pass refreshes everything. The
     * three includes are invalidated before the rebind is requested.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10000L;
        }
        this.searchBar.invalidateAll();
        this.loadingOverlay.invalidateAll();
        this.progressBinding.invalidateAll();
        // requestRebind schedules executeBindings instead of running it at once, so several
        // invalidations before the next frame collapse into one pass.
        requestRebind();
    }

}
