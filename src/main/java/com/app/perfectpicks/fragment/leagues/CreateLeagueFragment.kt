/*
 * Runs the create and edit league form: it fills a CreateLeagueViewModel from navigation
 * arguments, reflects its LiveData in the views, and sends submit, picker and image actions back
 * into it. The sports and competition pickers are separate destinations that return their picks
 * through this entry's savedStateHandle under the keys "7" and "8". Those picks update the
 * selected lists and derive the start and end dates. Image upload runs in three steps: a
 * permission request, the EasyImage chooser, then a CropImage activity whose result is compressed
 * and stored on the view model. LeagueState events from the view model end the flow by navigating
 * to invite friends after a create, or by popping back after an update.
 */
package com.app.perfectpicks.fragment.leagues

import android.Manifest
import android.app.Activity
import android.app.DatePickerDialog
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import com.app.PerfectPicks.R
import com.app.perfectpicks.base.ApiResult
import com.app.perfectpicks.base.BaseFragment
import com.app.perfectpicks.databinding.ProfileEditBinding
import com.app.perfectpicks.Sport
import com.app.perfectpicks.fragment.leagues.scoring.LeagueScoringTypeSheet
import com.app.perfectpicks.helper.permissionutil.PermissionCallback
import com.app.perfectpicks.helper.permissionutil.PermissionResult
import com.skydoves.balloon.Balloon
import com.app.perfectpicks.helper.tooltip.BalloonFactory
import com.app.perfectpicks.league.state.LeagueState
import com.app.perfectpicks.localization.StringResources
import com.app.perfectpicks.model.CompetitionModel
import com.app.perfectpicks.model.SportsTypeModel
import com.app.perfectpicks.binding.DiffBindingAdapter
import com.app.perfectpicks.util2.AnalyticsTracker
import com.app.perfectpicks.util2.DatePatterns
import com.app.perfectpicks.util2.DateTimeUtils
import com.app.perfectpicks.util2.FileUtils
import com.app.perfectpicks.util2.IntentHelper
import com.app.perfectpicks.util2.logDebug
import com.app.perfectpicks.viewmodel.leagues.CreateLeagueViewModel
import com.app.perfectpicks.viewmodel.leagues.LeagueStyleViewModel
import com.theartofdev.edmodo.cropper.CropImage
import com.theartofdev.edmodo.cropper.CropImageView
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import id.zelory.compressor.Compressor
import pl.aprilapps.easyphotopicker.EasyImage
import pl.aprilapps.easyphotopicker.MediaFile
import pl.aprilapps.easyphotopicker.MediaSource
import java.io.File
import java.util.Calendar
import java.util.Date

class CreateLeagueFragment : BaseFragment<ProfileEditBinding>(R.layout.fragment_create_league),
    View.OnClickListener {

    /**
     * Holds all form state (fields, selected lists, date holders, edit and draft flags), and every
     * view and callback here reads or writes through it.
     */
    private val viewModelObject: CreateLeagueViewModel by viewModel()
    private val sharedViewModel: LeagueStyleViewModel by sharedViewModel()
    private val navArgs: CreateLeagueFragmentArgs by navArgs()

    /**
     * Built at the end of loadData; used both to open the chooser and to decode the chooser's
     * activity result.
     */
    private lateinit var mediaPicker: EasyImage
    /**
     * Set by whichever image area was tapped before the permission request, then read again when
     * the picked file is cropped and when the crop result returns; it is null until an image area
     * is clicked.
     */
    private var isBannerUpload: Boolean? = null

    /**
     * Tooltip explaining scoring types; it is created in loadData before its texts are set and
     * before any click can toggle it.
     */
    private lateinit var scoringBalloon: Balloon

    /**
     * Shows the selected sports; it must exist before observeViewModel runs, because the
     * selectedSports observer submits into it.
     */
    private lateinit var selectedSportsTypeAdapter: DiffBindingAdapter<SportsTypeModel>

    /**
     * Shows the selected competitions; like the sports adapter, it is assigned in
     * setupRecyclerViews before its observer can fire.
     */
    private lateinit var selectedCompetitionAdapter: DiffBindingAdapter<CompetitionModel>

    /**
     * Despite the name, this is the injected AnalyticsTracker, used only to log a successful
     * league creation.
     */
    val loadingDialog: AnalyticsTracker by inject()

    /**
     * The order of steps matters: populateForm fills the view model first so the adapters start
     * with the argument lists, the adapters and balloon exist before observers or click handlers
     * use them, and the media picker is ready before any image click can reach it.
     */
    override fun loadData() {

        binding.setViewModel(viewModelObject)

        // Resets the flag on the previous screen's entry to false; it is set to true only after a
        // successful update in edit mode, so the previous screen can tell whether an edit was
        // saved.
        findNavController().previousBackStackEntry?.savedStateHandle?.set("16", false)

        updateEnvironmentHeader()
        populateForm()
        setClickListeners()
        setupRecyclerViews()
        scoringBalloon = BalloonFactory.create(requireContext(), viewLifecycleOwner, R.layout.layout_scoring_type_info)
        setScoringInfoTexts()

        observeViewModel()

        // The header title follows editMode, which populateForm has just set from the arguments.
        binding.incAddLeagueHeader.titleText.text = if (viewModelObject.editMode) {
            StringResources.getString("k_edit_league")
        } else {
            StringResources.getString("k_add_league")
        }

        // Picked images stay in app storage and are not copied to the public gallery.
        val builder = EasyImage.Builder(requireContext())
        builder.setCopyImagesToPublicGalleryFolder(false)
        mediaPicker = builder.build()
    }

    /**
     * The base fragment observes this stream and passes each value to onResult.
     */
    override fun getResultLiveData(): LiveData<ApiResult<Any>> {
        return viewModelObject.errorEvents
    }

    /**
     * Only failures are handled: the error is shown and the loading flag is cleared so the form is
     * usable again; results without an error are ignored.
     */
    override fun onResult(apiResult: ApiResult<Any>) {
        apiResult.error?.let {
            showError(it)
            viewModelObject.loadingState.value = false
        }
    }

    /**
     * Two result flows arrive here: the crop activity's result, matched by its request code, and
     * anything else, which is handed to EasyImage as a possible chooser result.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            val result = CropImage.getActivityResult(data)
            if (resultCode == Activity.RESULT_OK) {

                // Resolves the cropped content Uri to a file path; when no path is found, the crop
                // is dropped silently.
                val imageFilePath = FileUtils.getPath(requireContext(), result.uri)
                if (imageFilePath != null) {
                    // Compress the cropped image before it is uploaded
                    val imageFile = Compressor(requireActivity()).compressToFile(File(imageFilePath))

                    if (imageFile != null) {
                        // isBannerUpload is a plain field, so it is null after the fragment is
                        // recreated. Both false and null take the else branch. True comes from
                        // the logo areas (oval crop, shown from brandTitle), so its file is the
                        // logo's.
                        if (isBannerUpload == true) {
                            viewModelObject.profileImageFile = imageFile

                            viewModelObject.brandTitle.value = imageFilePath

                        } else {
                            viewModelObject.bannerImageFile = imageFile

                            viewModelObject.brandSlogan.value = imageFilePath

                        }
                    }
                }
            } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                // A failed crop is logged and its message shown; a cancelled crop, which matches
                // neither result code, does nothing.
                val error = result.error
                error.printStackTrace()
                showError(result.error.message.orEmpty())
            }
        } else {
            // EasyImage checks whether this result belongs to its chooser and, if it does, calls
            // back with the picked files.
            mediaPicker.handleActivityResult(requestCode, resultCode, data, requireActivity(), object : EasyImage.Callbacks {

                override fun onMediaFilesPicked(imageFiles: Array<MediaFile>, source: MediaSource) {
                    // Only the first picked file is cropped, even if several are returned.
                    val activityBuilder = CropImage.activity(Uri.fromFile(imageFiles[0].file))
                    activityBuilder.setGuidelines(CropImageView.Guidelines.OFF)
                    // The flag selects the crop frame: true gives an oval at aspect ratio 1:1, and
                    // false or null gives a rectangle at 16:9.
                    activityBuilder.setCropShape(if (isBannerUpload == true) CropImageView.CropShape.OVAL else CropImageView.CropShape.RECTANGLE)
                    // For example, with isBannerUpload == true the call is setAspectRatio(1, 1);
                    // with false it is setAspectRatio(16, 9).
                    activityBuilder.setAspectRatio(if (isBannerUpload == true) 1 else 16, if (isBannerUpload != true) 9 else 1)
                    // Starting the crop from the fragment sends its result back to this fragment's
                    // onActivityResult under CROP_IMAGE_ACTIVITY_REQUEST_CODE.
                    activityBuilder.start(context!!, this@CreateLeagueFragment)
                }

                override fun onImagePickerError(error: Throwable, source: MediaSource) {
                }

                override fun onCanceled(source: MediaSource) {
                }
            })
        }
    }

    /**
     * Routes every view registered in setClickListeners by view id; the keyboard is hidden before
     * any action that navigates, opens a dialog or submits.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ll_right -> {
                IntentHelper.hideKeyboard(requireActivity())
                // The outcome comes back asynchronously as a LeagueState on uiEvents or as an
                // error on errorEvents.
                viewModelObject.submit()
            }

            R.id.ll_left -> {
                IntentHelper.hideKeyboard(requireActivity())
                findNavController().popBackStack()
            }

            R.id.et_choose_sports -> {
                IntentHelper.hideKeyboard(requireActivity())

                openSportsPicker()
            }

            R.id.et_choose_competitions -> {
                // Competitions can be chosen only once sportsEmpty is exactly false; a null value
                // counts as empty and shows the error.
                if (viewModelObject.sportsEmpty.value != false) {
                    showError(StringResources.getString("k_error_choose_sports_first"))
                } else {
                    IntentHelper.hideKeyboard(requireActivity())
                    openCompetitionPicker()
                }
            }

            R.id.edt_start_date -> {
                IntentHelper.hideKeyboard(requireActivity())
                showDatePicker(true)
            }

            R.id.edt_end_date -> {
                IntentHelper.hideKeyboard(requireActivity())
                showDatePicker(false)
            }

            // Both this area and rl_profile_banner set the flag to true, so they lead to the oval
            // 1:1 crop.
            R.id.rl_imagePlaceHolder -> {
                isBannerUpload = true
                IntentHelper.hideKeyboard(requireActivity())
                requestImagePermission()
            }

            R.id.rl_profile_banner -> {
                IntentHelper.hideKeyboard(requireActivity())
                isBannerUpload = true
                requestImagePermission()

            }

            // The only area that sets the flag to false, which leads to the 16:9 rectangle crop.
            R.id.cl_banner_layout -> {
                IntentHelper.hideKeyboard(requireActivity())
                isBannerUpload = false
                requestImagePermission()

            }

            R.id.edt_scoring_type -> {
                IntentHelper.hideKeyboard(requireActivity())
                showScoringTypeSheet()
            }

            // Toggles the tooltip, anchoring it to the info icon when it is shown.
            R.id.ll_scoring_type -> {
                if (scoringBalloon.isShowing) {
                    scoringBalloon.dismiss()
                } else {
                    scoringBalloon.show(binding.ivScoringInfo)
                }
            }
        }
    }

    /**
     * Every observer is tied to viewLifecycleOwner, so it stops when the view is destroyed and is
     * registered again on the next loadData.
     */
    private fun observeViewModel() {
        viewModelObject.selectedSports.observe(viewLifecycleOwner, Observer {
            selectedSportsTypeAdapter.submitList(it, replace = true)
        })

        viewModelObject.selectedCompetitions.observe(viewLifecycleOwner, Observer {
            selectedCompetitionAdapter.submitList(it, replace = true)
        })

        // Each handled state clears the loading flag; states not listed are ignored.
        viewModelObject.uiEvents.observe(viewLifecycleOwner, Observer<LeagueState> {
            when (it) {
                is LeagueState.CreateLeagueSuccess -> {
                    loadingDialog.logLeagueAdd()
                    showSuccess(it.baseResponse.getSuccessMessage())

                    viewModelObject.loadingState.value = false

                    sharedViewModel.visible.value = true

                    // Navigates using the league id stored on the view model after creation.
                    val action = CreateLeagueFragmentDirections.toInviteFriendsFragment(viewModelObject.createdLeagueId)
                    findNavController().navigate(action)

                }
                is LeagueState.UpdateLeagueSuccess -> {
                    // The saved-edit flag is set only in edit mode, before the pop, so the
                    // previous screen sees true when it resumes.
                    if (viewModelObject.editMode) {
                        logDebug("UPDATE_LEAGUE_SUCCESS")
                        findNavController().previousBackStackEntry?.savedStateHandle?.set("16", true)
                    }
                    showSuccess(it.baseResponse.getSuccessMessage())

                    viewModelObject.loadingState.value = false

                    IntentHelper.hideKeyboard(requireActivity())
                    findNavController().popBackStack()
                }
                is LeagueState.ValidationError -> {
                    viewModelObject.loadingState.value = false
                    showError(it.errorMessage)
                }
                is LeagueState.SuccessMessage -> {
                    viewModelObject.loadingState.value = false
                    showSuccess(it.successMessage)
                }
                else -> {}
            }

        })

        // Sports chosen in the sports picker; competitions of sports no longer selected are dropped
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<ArrayList<SportsTypeModel>>("7")?.observe(viewLifecycleOwner, Observer { sportsList ->
            if (sportsList != null) {
                logDebug("SELECTED_SPORTS")
                logDebug(sportsList.toString())

                // The new sports list replaces the old one outright; its observer above then
                // refreshes the adapter.
                viewModelObject.selectedSports.value = sportsList

                // Existing competitions are filtered only when there are some, so an empty list is
                // not rewritten.
                if (!viewModelObject.selectedCompetitions.value.isNullOrEmpty()) {
                    viewModelObject.selectedCompetitions.value?.filter { competitionModel ->
                        sportsList.any {
                            // A competition stays when its eSportType maps to a Sport whose number
                            // equals a selected sport's enumValue; if the user drops one of two
                            // sports, for example, only the remaining sport's competitions are
                            // kept, and the dates are derived again from them.
                            it.enumValue == Sport.fromType(competitionModel.eSportType).number
                        }
                    }?.toCollection(ArrayList())?.let {
                        viewModelObject.selectedCompetitions.value = it

                        setDatesFromCompetitions(it)
                    }
                }
            }
        })

        // Competitions chosen in the competition picker
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<ArrayList<CompetitionModel>>("8")?.observe(viewLifecycleOwner, Observer {
            if (it != null) {
                logDebug("SELECTED_SPORTS")
                logDebug(it.toString())

                // The picked competitions replace the whole selection, and the dates are derived
                // from them right after.
                viewModelObject.selectedCompetitions.value = it

                setDatesFromCompetitions(it)

                // The value is cleared after use, so a later observation of this key does not
                // apply the same picks again.
                findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<ArrayList<CompetitionModel>>("8")?.value = null
            }
        })

    }

    /**
     * Passes the current picks so the picker opens with them marked; a null selection is passed on
     * as null.
     */
    private fun openSportsPicker() {
        val action = CreateLeagueFragmentDirections.toSelectSportsFragment(viewModelObject.selectedSports.value?.toTypedArray())
        findNavController().navigate(action)
    }

    /**
     * The competition picker receives both the selected sports and the current competitions.
     */
    private fun openCompetitionPicker() {
        val action = CreateLeagueFragmentDirections.toSelectCompetitionFragment(viewModelObject.selectedSports.value?.toTypedArray(), viewModelObject.selectedCompetitions.value?.toTypedArray())

        findNavController().navigate(action)
    }

    private fun setClickListeners() {
        binding.incAddLeagueHeader.backgroundIconLayout.setOnClickListener(this)
        binding.incAddLeagueHeader.iconLayout.setOnClickListener(this)
        binding.etChooseSports.setOnClickListener(this)
        binding.etChooseCompetitions.setOnClickListener(this)
        binding.countryInput.setOnClickListener(this)
        binding.emailInput.setOnClickListener(this)
        binding.cityInput.setOnClickListener(this)
        binding.root.findViewById<View>(R.id.rl_imagePlaceHolder).setOnClickListener(this)
        binding.rlProfileBanner.setOnClickListener(this)
        binding.clBannerLayout.setOnClickListener(this)
        binding.llScoringType.setOnClickListener(this)
    }

    /**
     * Runs the argument copy only while isDraft is false and then sets it to true, so any later
     * call keeps the values the user has changed in the view model instead of loading the
     * arguments again.
     */
    private fun populateForm() {
        if (!viewModelObject.isDraft) {
            viewModelObject.leagueName.value = navArgs.leagueName.orEmpty()
            viewModelObject.startDate.value = navArgs.startDob.orEmpty()
            viewModelObject.endDate.value = navArgs.endDob.orEmpty()
            // The end date string is parsed with shortMonthDatePattern, and its day, month and
            // year seed timeFormatter, which the end date picker opens on.
            navArgs.endDob?.let {
                val originalParsedDate = Date(DateTimeUtils.parseToMillis(it, DatePatterns.shortMonthDatePattern))
                val parsedCalendar = Calendar.getInstance()
                parsedCalendar.time = originalParsedDate

                viewModelObject.timeFormatter.setDate(
                    parsedCalendar.get(Calendar.DAY_OF_MONTH),
                    parsedCalendar.get(Calendar.MONTH),
                    parsedCalendar.get(Calendar.YEAR)
                )
            }
            // The logo and banner URLs are stored both as displayed values (brandTitle,
            // brandSlogan) and as plain fields (profileLogo, bannerLogo).
            viewModelObject.brandTitle.value = navArgs.logoUrl.orEmpty()
            viewModelObject.profileLogo = navArgs.logoUrl.orEmpty()
            viewModelObject.leagueType.value = navArgs.leagueType
            // postValue applies the value later on the main thread, unlike the direct assignments
            // around it, so these fields do not yet hold the new values when read right after this
            // block.
            viewModelObject.scoringType.postValue(navArgs.scoringType)

            viewModelObject.brandSlogan.postValue(navArgs.bannerImgUrl)

            viewModelObject.bannerLogo = navArgs.bannerImgUrl.orEmpty()

            viewModelObject.brandName.postValue(navArgs.brandName)
            viewModelObject.brandDescription.postValue(navArgs.brandDescription)
            viewModelObject.brandWebsite.postValue(navArgs.url)
            viewModelObject.brandSocialLink.postValue(navArgs.twitterHandle)
            // The loading flag takes isLeagueStarted; it later locks fields here and sets the
            // lower bound in showDatePicker.
            viewModelObject.loading.value = navArgs.isLeagueStarted

            if (navArgs.sportsType != null) {
                viewModelObject.selectedSports.value = navArgs.sportsType?.toCollection(ArrayList())
            }

            if (navArgs.competitionList != null) {
                viewModelObject.selectedCompetitions.value = navArgs.competitionList?.toCollection(ArrayList())
            }

            viewModelObject.editMode = navArgs.isLeagueEdit
            viewModelObject.createdLeagueId = navArgs.leagueId.orEmpty()
            // Marks the arguments as applied so the guard above skips them next time.
            viewModelObject.isDraft = true
        }

        // Fields are locked only for an edit of a league that has started.
        if (viewModelObject.editMode) {
            if (viewModelObject.loading.value == true) {
                ContextCompat.getColorStateList(
                    requireContext(), R.color.selector_disable_border
                )?.let { csl ->

                    if (viewModelObject.leagueType.value == "BRANDED") {
                        binding.actionView.setTextColor(ContextCompat.getColor(requireContext(), R.color.disable_color))
                        binding.tilLeagueName.setBoxStrokeColorStateList(csl)
                        binding.phoneInput.setTextColor(ContextCompat.getColor(requireContext(), R.color.disable_color))
                        binding.tilLeagueName.isEnabled = false
                    }

                    binding.tilChooseSports.setBoxStrokeColorStateList(csl)
                    binding.etChooseSports.setTextColor(ContextCompat.getColor(requireContext(), R.color.disable_color))
                    binding.etChooseSports.isEnabled = false
                    binding.tilChooseCompetitions.setBoxStrokeColorStateList(csl)
                    binding.etChooseCompetitions.setTextColor(ContextCompat.getColor(requireContext(), R.color.disable_color))
                    binding.etChooseCompetitions.isEnabled = false
                    binding.tvScoringTypeLabel.setTextColor(ContextCompat.getColor(requireContext(), R.color.disable_color))
                    binding.tilScoringType.setBoxStrokeColorStateList(csl)
                    binding.cityInput.setTextColor(ContextCompat.getColor(requireContext(), R.color.disable_color))
                    binding.cityInput.isEnabled = false
                    binding.tvStartDateLabel.setTextColor(ContextCompat.getColor(requireContext(), R.color.disable_color))
                    binding.countryLayout.setBoxStrokeColorStateList(csl)
                    binding.countryInput.setTextColor(ContextCompat.getColor(requireContext(), R.color.disable_color))
                    binding.countryInput.isEnabled = false
                }
            }
        }
    }

    /**
     * Fills the four text views inside the tooltip's layout with localized strings, two for total
     * scoring and two for average scoring; scoringBalloon must already be created.
     */
    private fun setScoringInfoTexts() {
        logDebug("k_contest_detail_title" + StringResources.getString("k_contest_detail_title"))
        (scoringBalloon.getContentView()
            .findViewById<View>(R.id.tv_info_1) as TextView)
            .text = StringResources.getString("k_scoring_type_info_total_0")

        (scoringBalloon.getContentView()
            .findViewById<View>(R.id.tv_info_2) as TextView)
            .text = StringResources.getString("k_scoring_type_info_total_1")

        (scoringBalloon.getContentView()
            .findViewById<View>(R.id.tv_info_3) as TextView)
            .text = StringResources.getString("k_scoring_type_info_average_0")

        (scoringBalloon.getContentView()
            .findViewById<View>(R.id.tv_info_4) as TextView)
            .text = StringResources.getString("k_scoring_type_info_average_1")
    }

    /**
     * The chooser opens only when both camera and storage permissions are granted; if any is
     * denied, nothing happens and no message is shown.
     */
    private fun requestImagePermission() {
        IntentHelper.createPermissionRequest(
            requireContext(),
            arrayOf(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        ).request(object : PermissionCallback {
            override fun onResult(permissionResponse: PermissionResult) {
                if (permissionResponse.allGranted()) {
                    mediaPicker.openChooser(this@CreateLeagueFragment)
                }
            }
        })
    }

    /**
     * The sheet receives the current scoring type so it can show it as selected, and it writes the
     * user's choice straight into the view model.
     */
    private fun showScoringTypeSheet() {
        val sheet = LeagueScoringTypeSheet()
        sheet.setListener(object : LeagueScoringTypeSheet.ScoringTypeListener {
            override fun onScoringTypeSelected(selectedScoringType: String) {
                viewModelObject.scoringType.value = selectedScoringType
            }
        }, viewModelObject.scoringType.value)

        sheet.show(childFragmentManager, sheet.tag)
    }

    /**
     * The start picker opens on dateFormatter and the end picker on timeFormatter; each choice
     * updates its holder and its display string together.
     */
    private fun showDatePicker(isStart: Boolean) {
        val calendar = if (isStart) {
            viewModelObject.dateFormatter
        } else {
            viewModelObject.timeFormatter
        }

        // DatePickerDialog gives a zero-based month, and the same values go to setDate and
        // formatDate; the string is built in slashDatePattern and then converted to
        // shortMonthDatePattern, the form that populateForm and the minimum date parse back.
        val dialog = DatePickerDialog(
            requireContext(),
            DatePickerDialog.OnDateSetListener { _, year, monthOfYear, dayOfMonth ->
                if (isStart) {
                    viewModelObject.dateFormatter.setDate(dayOfMonth, monthOfYear, year)
                    viewModelObject.startDate.value =
                        DateTimeUtils.convertDateFormat(
                            DateTimeUtils.formatDate(
                                dayOfMonth,
                                monthOfYear,
                                year
                            ),
                            DatePatterns.slashDatePattern,
                            DatePatterns.shortMonthDatePattern
                        )
                } else {
                    viewModelObject.timeFormatter.setDate(dayOfMonth, monthOfYear, year)
                    viewModelObject.endDate.value =
                        DateTimeUtils.convertDateFormat(
                            DateTimeUtils.formatDate(
                                dayOfMonth,
                                monthOfYear,
                                year
                            ),
                            DatePatterns.slashDatePattern,
                            DatePatterns.shortMonthDatePattern
                        )
                }

            },
            calendar.year,
            calendar.month,
            calendar.day
        )

        val datePicker = dialog.datePicker

        // Once the league has started, the end date cannot be moved before the current one
        val minimumDate = if (viewModelObject.loading.value == true && !isStart) {
            if (viewModelObject.endDate.value != null) {
                // Parses the shown end date back to milliseconds using the same pattern it was
                // written in.
                val originalParsedDate = Date(DateTimeUtils.parseToMillis(viewModelObject.endDate.value!!, DatePatterns.shortMonthDatePattern))
                originalParsedDate.time
            } else {
                Date().time
            }
        } else {
            Date().time
        }

        datePicker.minDate = minimumDate

        if (!dialog.isShowing) {
            dialog.show()
        }
    }

    /**
     * Colors the header by the stored API URL type: pink for MOCK_API, black for UAT_API, and the
     * orange gradient for any other value.
     */
    private fun updateEnvironmentHeader() {
        when (prefs.getUrlType()) {
            "MOCK_API" -> {
                binding.incAddLeagueHeader.rootLayout.setBackgroundResource(R.color.color_pink_header)
            }

            "UAT_API" -> {
                binding.incAddLeagueHeader.rootLayout.setBackgroundResource(R.color.black)
            }

            else -> {
                binding.incAddLeagueHeader.rootLayout.setBackgroundResource(R.drawable.bg_gradient_orange_top_to_bottom)
            }
        }
    }

    /**
     * Writes a date into both the matching calendar holder and the display string, in the same
     * format as the picker.
     */
    private fun setDateFromCalendar(startDate: Boolean, date: Date) {
        val selectionDate = Calendar.getInstance()
        selectionDate.time = date

        if (startDate) {
            // A start date in the past is replaced with today: a competition that began last month
            // gives a start date of today, while a future start is kept as is.
            if (date < Date()) {
                val selectionDate2 = Calendar.getInstance()
                viewModelObject.dateFormatter.setDate(
                    selectionDate2.get(Calendar.DAY_OF_MONTH),
                    selectionDate2.get(
                        Calendar.MONTH
                    ),
                    selectionDate2.get(Calendar.YEAR)
                )
                viewModelObject.startDate.value =
                    DateTimeUtils.convertDateFormat(
                        DateTimeUtils.formatDate(
                            selectionDate2.get(Calendar.DAY_OF_MONTH), selectionDate2.get(
                                Calendar.MONTH
                            ), selectionDate2.get(Calendar.YEAR)
                        ),
                        DatePatterns.slashDatePattern,
                        DatePatterns.shortMonthDatePattern
                    )
            } else {
                viewModelObject.dateFormatter.setDate(
                    selectionDate.get(Calendar.DAY_OF_MONTH), selectionDate.get(
                        Calendar.MONTH
                    ), selectionDate.get(
                        Calendar.YEAR
                    )
                )
                viewModelObject.startDate.value =
                    DateTimeUtils.convertDateFormat(
                        DateTimeUtils.formatDate(
                            selectionDate.get(Calendar.DAY_OF_MONTH), selectionDate.get(
                                Calendar.MONTH
                            ), selectionDate.get(Calendar.YEAR)
                        ),
                        DatePatterns.slashDatePattern,
                        DatePatterns.shortMonthDatePattern
                    )
            }
        } else {
            // End dates are never moved forward; a past end date is written as it is.
            viewModelObject.timeFormatter.setDate(
                selectionDate.get(Calendar.DAY_OF_MONTH), selectionDate.get(
                    Calendar.MONTH
                ), selectionDate.get(Calendar.YEAR)
            )
            viewModelObject.endDate.value =
                DateTimeUtils.convertDateFormat(
                    DateTimeUtils.formatDate(
                        selectionDate.get(Calendar.DAY_OF_MONTH), selectionDate.get(
                            Calendar.MONTH
                        ), selectionDate.get(Calendar.YEAR)
                    ),
                    DatePatterns.slashDatePattern,
                    DatePatterns.shortMonthDatePattern
                )
        }
    }

    /**
     * Derives league dates from the competitions: the start comes from the earliest season start,
     * and only when no start date is set yet; the end always comes from the latest season end.
     */
    private fun setDatesFromCompetitions(competitionList: ArrayList<CompetitionModel>?) {

        if (!competitionList.isNullOrEmpty()) {

            // The list is sorted in place, so the caller's list, which is also the one stored in
            // selectedCompetitions, ends up in end-date order after this method.
            if (competitionList.size > 1) competitionList.sortWith(StartDateComparator())
            if (viewModelObject.startDate.value.isNullOrEmpty()) {
                // compareValues puts null dates first, so if the first competition has no start
                // date, the start date is left unchanged.
                competitionList.first().season?.dStartDate?.let { setDateFromCalendar(true, it) }
            }
            // Sorting again by end date puts the latest non-null end last; for ends of March and
            // May, the league end becomes May.
            if (competitionList.size > 1) competitionList.sortWith(EndDateComparator())

            competitionList.last().season?.dEndDate?.let { setDateFromCalendar(false, it) }
        }

    }

    /**
     * Both adapters read the current LiveData values with !!, so populateForm or the view model
     * must already hold non-null lists; later changes arrive through the observers.
     */
    private fun setupRecyclerViews() {
        selectedSportsTypeAdapter = DiffBindingAdapter(
            R.layout.row_rv_sports_type,
            viewModelObject.selectedSports.value!!,
            23,
            onBind = { viewHolder: RecyclerView.ViewHolder, item: SportsTypeModel, position: Int ->
                viewHolder.itemView.findViewById<ImageView>(R.id.iv_selection_sports_type)?.visibility = View.GONE
            },
            areItemsSame = { item1: SportsTypeModel, item2: SportsTypeModel -> item1.enumValue == item2.enumValue },
            areContentsSame = { item1: SportsTypeModel, item2: SportsTypeModel -> item1 == item2 },
            onItemClick = { view: View, item: SportsTypeModel, position: Int ->
                openSportsPicker()
            }
        )
        binding.suggestionsList.adapter = selectedSportsTypeAdapter

        selectedCompetitionAdapter = DiffBindingAdapter(
            R.layout.row_rv_competition,
            viewModelObject.selectedCompetitions.value!!,
            23,
            onBind = { viewHolder: RecyclerView.ViewHolder, item: CompetitionModel, position: Int ->
                viewHolder.itemView?.findViewById<ImageView>(R.id.iv_selection_sports_type)?.visibility = View.GONE
                viewHolder.itemView?.findViewById<TextView>(R.id.tv_player_name)?.setTextColor(ContextCompat.getColor(requireContext(), R.color.leagues_theme_color))
                viewHolder.itemView?.findViewById<TextView>(R.id.tv_season_name)?.visibility = View.VISIBLE
            },
            areItemsSame = { item1: CompetitionModel, item2: CompetitionModel -> item1._id == item2._id },
            areContentsSame = { item1: CompetitionModel, item2: CompetitionModel -> item1 == item2 },
            onItemClick = { view: View, item: CompetitionModel, position: Int ->
                openCompetitionPicker()
            }
        )
        binding.friendsList.adapter = selectedCompetitionAdapter
    }

    /**
     * Orders by season start date; a missing season or date compares as null and sorts before any
     * date.
     */
    private class StartDateComparator : Comparator<CompetitionModel> {
        override fun compare(o1: CompetitionModel, o2: CompetitionModel): Int {
            return compareValues(o1.season?.dStartDate, o2.season?.dStartDate)
        }
    }

    /**
     * Orders by season end date, with nulls first, so last() gives the latest known end date
     * whenever at least one exists.
     */
    private class EndDateComparator : Comparator<CompetitionModel> {
        override fun compare(o1: CompetitionModel, o2: CompetitionModel): Int {
            return compareValues(o1.season?.dEndDate, o2.season?.dEndDate)
        }
    }
}
