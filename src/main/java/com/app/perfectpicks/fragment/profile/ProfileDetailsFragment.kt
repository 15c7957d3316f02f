/*
 * Edits the signed-in user's profile form. Each field lives as LiveData in ProfileDetailsViewModel
 * and is bound through the form binding. Every field observer recomputes whether the form differs
 * from the stored profile and publishes that flag on the activity-shared DashboardViewModel.
 * loadData must run before anything else: it seeds the view model, builds the image picker, then
 * registers observers and click listeners. Saves, fetches and email verification report back as
 * ProfileResult events, which write the profile to prefs and clear the loading and refresh
 * indicators. A new photo goes from EasyImage through a 1:1 oval crop, then compression, then
 * upload.
 */
package com.app.perfectpicks.fragment.profile

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.app.PerfectPicks.R
import com.app.perfectpicks.FriendPrivacy
import com.app.perfectpicks.base.ApiResult
import com.app.perfectpicks.base.BaseFragment
import com.app.perfectpicks.result2.ProfileResult
import com.app.perfectpicks.databinding.FormBinding
import com.app.perfectpicks.fragment.profile.scoringtype.ScoringTypeFragment
import com.app.perfectpicks.helper.permissionutil.PermissionCallback
import com.app.perfectpicks.helper.permissionutil.PermissionResult
import com.app.perfectpicks.localization.StringResources
import com.app.perfectpicks.util2.DatePatterns
import com.app.perfectpicks.util2.DateTimeUtils
import com.app.perfectpicks.util2.FileUtils
import com.app.perfectpicks.util2.IntentHelper
import com.app.perfectpicks.viewmodel.home.DashboardViewModel
import com.app.perfectpicks.viewmodel.profile.ProfileDetailsViewModel
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.MaterialDatePicker
import com.theartofdev.edmodo.cropper.CropImage
import com.theartofdev.edmodo.cropper.CropImageView
import id.zelory.compressor.Compressor
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import pl.aprilapps.easyphotopicker.EasyImage
import pl.aprilapps.easyphotopicker.MediaFile
import pl.aprilapps.easyphotopicker.MediaSource
import java.io.File
import java.util.Calendar
import java.util.Date

class ProfileDetailsFragment : BaseFragment<FormBinding>(R.layout.fragment_profile_details), View.OnClickListener,
    SwipeRefreshLayout.OnRefreshListener {

    /**
     * Scoped to this fragment, so its field values survive view recreation but are not shared with
     * sibling fragments.
     */
    private val profileViewModel: ProfileDetailsViewModel by viewModel()
    /**
     * Obtained with sharedViewModel, so it is the activity's instance and other fragments see the
     * changed flag written here.
     */
    private val sharedViewModel: DashboardViewModel by sharedViewModel()

    /**
     * Assigned in loadData; onActivityResult's non-crop branch reads it, so it must not run before
     * loadData.
     */
    private lateinit var mediaPicker: EasyImage

    /**
     * All observers are bound to viewLifecycleOwner and are dropped when the view is destroyed.
     * Calling this twice within one view lifecycle would register each observer twice.
     */
    private fun observeViewModel() {
        profileViewModel.events.observe(viewLifecycleOwner, Observer { event ->
            when (event) {
                is ProfileResult.FetchProfileSuccess -> {
                    profileViewModel.loadingState.value = false
                    binding.swipeRefreshProfileDetail.isRefreshing = false
                    // Saves only when the whole nullable chain is present; loading and refresh are
                    // cleared either way.
                    event.userProfile?.data?.profile?.let { profile ->
                        prefs.saveProfile(profile)
                    }
                }
                is ProfileResult.UpdateProfileSuccess -> {
                    event.profileModel?.let { profileModel ->
                        prefs.saveProfile(profileModel)
                    }
                    profileViewModel.loadingState.value = false
                    binding.swipeRefreshProfileDetail.isRefreshing = false
                    // Recomputes the changed flag once the save has been handled.
                    updateChangedState()
                }
                is ProfileResult.ValidationError -> {
                    profileViewModel.loadingState.value = false
                    errorToast(event.errorMessage)
                }
                is ProfileResult.SuccessMessage -> {
                    successToast(event.successMessage.orEmpty())
                }
                is ProfileResult.VerifyEmailCodeSuccess -> {
                    try {
                        profileViewModel.loadingState.value = false
                        binding.swipeRefreshProfileDetail.isRefreshing = false

                        // Opens email verification with the edited (unsaved) email, the stored
                        // user id and true. It is reached only after verifyEmail from
                        // saveProfileIfChanged succeeds.
                        val action = ProfileMainDirections.actionToEmailVerify(
                            profileViewModel.email.value,
                            prefs.getUserId(),
                            true
                        )
                        findNavController().navigate(action)
                    } catch (e: Exception) {
                    }
                }
                else -> {}
            }
        })



        // LiveData replays its current value on observe, so each of these six observers also
        // computes the flag once right after registration.
        profileViewModel.email.observe(viewLifecycleOwner, Observer {
            updateChangedState()
        })
        profileViewModel.firstName.observe(viewLifecycleOwner, Observer {
        updateChangedState()
        })
        profileViewModel.lastName.observe(viewLifecycleOwner, Observer {
            updateChangedState()
        })
        profileViewModel.dob.observe(viewLifecycleOwner, Observer {
            updateChangedState()
        })
        profileViewModel.country.observe(viewLifecycleOwner, Observer {
            updateChangedState()
        })
        profileViewModel.friendsListPrivacy.observe(viewLifecycleOwner, Observer {
            updateChangedState()
        })

        // select country
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<String?>("1")
            ?.observe(viewLifecycleOwner) { selectedCountry ->
                if (selectedCountry != null) {
                    // Key "1" is written on this back stack entry's SavedStateHandle by the
                    // country picker. Clearing it to null stops the same choice being reapplied
                    // when the observer re-fires after view recreation.
                    profileViewModel.country.value = selectedCountry
                    findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<String?>("1")?.value =
                        null
                }
            }

        // save the profile once key "18" is set to true
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<Boolean?>("18")
            ?.observe(viewLifecycleOwner) { selectedItem ->
                if (selectedItem != null && selectedItem) {
                    // Same reset pattern under key "18": null and false are ignored, and true
                    // triggers one save before the key is cleared.
                    profileViewModel.updateProfileData()
                    findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<Boolean?>(
                        "18"
                    )?.value =
                        null
                }
            }
    }

    /**
     * Does nothing until a profile is loaded. Both sides are trimmed, so " Ann " against a stored
     * "Ann" counts as unchanged. Because trim keeps null as null, null against null is unchanged
     * but null against "" is a change. The stored ISO date is converted to the slash pattern
     * first, because showDatePicker writes dob in that pattern. The stored privacy value is
     * localized first, because the field holds display text.
     */
    private fun updateChangedState() {
        val profile = profileViewModel.profile ?: return
        val isChanged = profileViewModel.firstName.value?.trim() != profile.sFirstName?.trim()
                || profileViewModel.lastName.value?.trim() != profile.sLastName?.trim()
                || profileViewModel.email.value?.trim() != profile.sEmail?.trim()
                || profileViewModel.country.value?.trim() != profile.sCountry?.trim()
                || profileViewModel.dob.value?.trim() != profile.dDob?.let { dob ->
            DatePatterns.let {
                DateTimeUtils.convertDatePattern(
                    dob,
                    it.isoDateTimePattern,
                    it.slashDatePattern
                )
            }?.trim()
        }
                || profileViewModel.friendsListPrivacy.value?.trim() != FriendPrivacy.getLocalizedText(
            profile.eFriendsListPrivacy?.trim()
        )
        // True means at least one of the six fields differs from the stored profile.
        sharedViewModel.tutorialShown.value = isChanged
    }

    /**
     * The fragment is the single click and refresh listener; onClick routes clicks by view id.
     */
    private fun setupClickListeners() {
        binding.rlImagePlaceHolder.setOnClickListener(this)
        binding.swipeRefreshProfileDetail.setOnRefreshListener(this)
        binding.swipeRefreshProfileDetail.setColorSchemeColors(
            ContextCompat.getColor(
                requireContext(),
                R.color.tab_color_selected_red
            )
        )
        binding.swipeRefreshProfileDetail.setProgressBackgroundColorSchemeColor(
            ContextCompat.getColor(
                requireContext(), R.color.white
            )
        )
        binding.etDob.setOnClickListener(this)
        binding.etChoosePrivacy.setOnClickListener(this)
        binding.edtCountry.setOnClickListener(this)
        binding.tvReferralCode.setOnClickListener(this)
    }

    /**
     * The dialog is preselected with the current privacy text. The chosen string goes into
     * friendsListPrivacy, whose observer then refreshes the changed flag.
     */
    private fun showScoringTypeDialog() {
        val scoringTypeDialog = ScoringTypeFragment()
        scoringTypeDialog.setListener(object : ScoringTypeFragment.ScoringTypeListener {
            override fun onScoringTypeSelected(selectedScoringType: String) {
                profileViewModel.friendsListPrivacy.value = selectedScoringType
            }
        }, profileViewModel.friendsListPrivacy.value)
        scoringTypeDialog.show(parentFragmentManager, scoringTypeDialog.tag)
    }

    private fun showDatePicker() {
        val constraintsBuilder = CalendarConstraints.Builder()

        // Set max date (18 years ago from current date)
        val calendar = Calendar.getInstance()
        calendar.roll(Calendar.YEAR, -18) // Subtract 18 years
        val maxDateMillis = calendar.timeInMillis
        // The validator disables every day after the point 18 years back from now, setEnd stops
        // navigation past that month, and setOpenAt shows that month first.
        constraintsBuilder.setValidator(DateValidatorPointBackward.before(maxDateMillis))
        constraintsBuilder.setEnd(maxDateMillis)
        constraintsBuilder.setOpenAt(maxDateMillis)

        // A null birthDate leaves the picker with no preselected day.
        val picker = MaterialDatePicker.Builder.datePicker()
            .setCalendarConstraints(constraintsBuilder.build())
            .setSelection(profileViewModel.birthDate.value?.time)  // Pre-select the stored birth date
            .setTitleText(StringResources.resolveString("k_register_date_of_birth"))
            .build()

        // selectedDate is epoch milliseconds. It is kept both as a Date, used to preselect next
        // time, and as slash-formatted text for the form. The text change fires the dob observer.
        picker.addOnPositiveButtonClickListener { selectedDate ->

            // Store selected date in the view model
            profileViewModel.birthDate.value = Date(selectedDate)

            // Update UI
            profileViewModel.dob.value = DateTimeUtils.formatDate(
                Date(selectedDate).time,
                DatePatterns.slashDatePattern
            )
        }

        picker.show(parentFragmentManager, "dob")
    }

    override fun loadData() {
        // Applies the prefs profile only when the view model has none, so edits already held in
        // the view model are kept.
        if (profileViewModel.profile == null) {
            profileViewModel.applyProfile(prefs.getProfile())
        }
        binding.setFormModel(profileViewModel)
        mediaPicker = EasyImage.Builder(requireContext())
            .setCopyImagesToPublicGalleryFolder(false)
            .build()
        observeViewModel()
        setupClickListeners()
    }

    /**
     * Errors from the view model arrive through this stream and are handled in onResult.
     */
    override fun getResultLiveData(): LiveData<ApiResult<Any>> {
        return profileViewModel.errorEvents
    }

    override fun onResult(apiResult: ApiResult<Any>) {
        // Only errors are acted on. The refresh spinner is not stopped here.
        apiResult.error?.let {
            errorToast(it)
            profileViewModel.loadingState.value = false
        }
    }

    override fun onRefresh() {
        // A successful fetch arrives as FetchProfileSuccess, which stops the spinner and stores
        // the profile.
        profileViewModel.fetchUserProfile()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Crop results are handled here. Every other result goes to EasyImage, whose pick callback
        // starts the crop that returns here.
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            val result = CropImage.getActivityResult(data)
            if (resultCode == Activity.RESULT_OK) {
                // If the cropped image has no file path, nothing is uploaded and no message is
                // shown.
                val resultUri = FileUtils.getPath(requireContext(), result.uri) ?: return
                val compressedFile = Compressor(
                    requireActivity()
                ).compressToFile(
                    File(
                        resultUri
                    )
                )
                // Upload happens only when compression produced a file.
                if (compressedFile != null) {
                    profileViewModel.uploadProfilePic(compressedFile)
                }
            } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                val error = result.error
                error.printStackTrace()
                errorToast(error.message ?: "")
            }

        } else {
            mediaPicker.handleActivityResult(requestCode,
                resultCode,
                data,
                requireActivity(),
                object : EasyImage.Callbacks {
                    override fun onMediaFilesPicked(
                        imageFiles: Array<MediaFile>,
                        source: MediaSource
                    ) {
                        // Only the first picked file is cropped. The crop returns to this fragment
                        // with CROP_IMAGE_ACTIVITY_REQUEST_CODE.
                        CropImage.activity(Uri.fromFile(imageFiles[0].file))
                            .setGuidelines(CropImageView.Guidelines.OFF).setCropShape(CropImageView.CropShape.OVAL).setAspectRatio(
                                1, 1
                            )
                            .start(context!!, this@ProfileDetailsFragment)
                    }

                    // Picker errors and cancellation are silently ignored.
                    override fun onImagePickerError(error: Throwable, source: MediaSource) {}

                    override fun onCanceled(source: MediaSource) {}
                })
        }
    }

    /**
     * Invalid input stops the save. Otherwise it always saves, whether or not any field changed. A
     * changed email, compared trimmed, goes through verifyEmail first. Any other edit goes
     * straight to updateProfileData.
     */
    fun saveProfileIfChanged(
    ) {
        // Logic to save changes to profile
        if (!profileViewModel.isInputValid())
            return

        // If email changed, verify it first
        if (profileViewModel.email.value?.trim() != profileViewModel.profile?.sEmail?.trim()) {
            profileViewModel.verifyEmail()
        } else {
            profileViewModel.updateProfileData()
        }
    }


    override fun onClick(v: View?) {
        // A null view matches no branch and is ignored.
        when (v?.id) {
            R.id.rl_imagePlaceHolder -> {
                // The chooser opens only if both camera and storage permissions are granted; a
                // denial does nothing.
                IntentHelper.createPermissionRequest(
                    requireContext(),
                    arrayOf(
                        Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    )
                ).request(object : PermissionCallback {
                    override fun onResult(permissionResponse: PermissionResult) {
                        if (permissionResponse.allGranted()) {
                            mediaPicker.openChooser(this@ProfileDetailsFragment)
                        }
                    }
                })
            }
            R.id.et_dob -> {
                showDatePicker()
            }
            R.id.et_choose_privacy -> {
                showScoringTypeDialog()
            }
            R.id.et_choose_country -> {
                // Hides the keyboard before leaving; the chosen country comes back through key
                // "1".
                activity?.let { IntentHelper.hideKeyboard(it) }
                findNavController().navigate(R.id.action_profileMainFragment_to_selectCountryFragment2)
            }
            R.id.tv_reward_code -> {
                // Copies the referral code, or an empty string when none is loaded, under the clip
                // label "Reward code". The success toast is shown either way.
                IntentHelper.copyToClipboard(
                    requireContext(),
                    profileViewModel.referralCode.value ?: "",
                    "Reward code"
                )
                successToast(StringResources.resolveString("k_reward_code_copy_success"))
            }
        }
    }
}
