/*
 * Shows one league's details and lets its admins edit it. It fills three lists and a scoring
 * tooltip from LeagueInfoViewModel, and copies membership and admin flags into the activity-wide
 * LeagueDetailViewModel. loadData wires everything in a fixed order and then attaches observers,
 * and loadArguments applies the navigation arguments only on the first view creation. An image
 * change passes through several steps, all of which read isOvalCrop: onClick,
 * requestImagePermission, the EasyImage chooser, onActivityResult for the picked file, the crop
 * activity, onActivityResult for the crop result, compression and finally uploadImage. Clone and
 * edit navigate to the create-league screen with the current field values.
 */
package com.app.perfectpicks.fragment.leagues.leaguedetails

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.app.PerfectPicks.R
import com.app.perfectpicks.base.ApiResult
import com.app.perfectpicks.base.BaseFragment
import com.app.perfectpicks.databinding.ProfileDetailBinding
import com.app.perfectpicks.helper.permissionutil.PermissionCallback
import com.app.perfectpicks.helper.permissionutil.PermissionResult
import com.skydoves.balloon.Balloon
import com.app.perfectpicks.helper.tooltip.BalloonFactory
import com.app.perfectpicks.league.state.LeagueState
import com.app.perfectpicks.localization.StringResources
import com.app.perfectpicks.model.CompetitionModel
import com.app.perfectpicks.model.MostPerfectModel
import com.app.perfectpicks.model.SportsTypeModel
import com.app.perfectpicks.binding.BindingAdapters
import com.app.perfectpicks.binding.DiffBindingAdapter
import com.app.perfectpicks.util2.IntentHelper as AppUtils
import com.app.perfectpicks.util2.FileUtils
import com.app.perfectpicks.util2.MiscUtils
import com.app.perfectpicks.util2.logDebug
import com.app.perfectpicks.sectionheader.StickyHeaderItemDecoration
import com.app.perfectpicks.viewmodel.leagues.leaguedetails.LeagueDetailViewModel
import com.app.perfectpicks.viewmodel.leagues.leaguedetails.LeagueInfoViewModel
import com.google.android.material.textview.MaterialTextView
import com.theartofdev.edmodo.cropper.CropImage
import com.theartofdev.edmodo.cropper.CropImageView
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import id.zelory.compressor.Compressor
import pl.aprilapps.easyphotopicker.EasyImage
import pl.aprilapps.easyphotopicker.MediaFile
import pl.aprilapps.easyphotopicker.MediaSource
import java.io.File

/**
 * Data for the lists, flags and form fields lives in viewModelObject, so this class mostly moves
 * values between that view model, the views and the shared view model.
 */
class LeagueDetailsFragment : BaseFragment<ProfileDetailBinding>(R.layout.fragment_league_info_new),
    View.OnClickListener {
    /**
     * Koin's viewModel() scopes this model to the fragment, while sharedViewModel() takes the
     * activity's instance, which other screens in the same activity can also read.
     */
    private val viewModelObject: LeagueInfoViewModel by viewModel()
    private val sharedViewModel: LeagueDetailViewModel by sharedViewModel()

    /**
     * The adapters, tooltip and picker are lateinit and assigned in loadData; reading one earlier
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var selectedSportsTypeAdapter: DiffBindingAdapter<SportsTypeModel>
    private lateinit var selectedCompetitionAdapter: DiffBindingAdapter<CompetitionModel>
    private lateinit var mostPerfectPickAdapter: DiffBindingAdapter<MostPerfectModel>
    private lateinit var scoringTypeToolTip: Balloon
    private lateinit var mediaPicker: EasyImage
    /**
     * Remembers which image is being changed across the asynchronous permission, chooser and crop
     * steps: true means the logo (1:1 oval crop) and false means the banner (16:9 rectangle crop).
     */
    private var isOvalCrop = true


    /**
     * A missing leagueId becomes an empty string. Setting emptyFallback afterwards makes the check
     * in loadData skip this method on later view creations, so the argument values are not applied
     * again over what the view model now holds.
     */
    private fun loadArguments() {
        arguments?.let {
            val args = LeagueDetailFragmentArgs.fromBundle(it)
            viewModelObject.leagueId = args.leagueId ?: ""
            viewModelObject.logo.value = args.leagueLogoUrl
            viewModelObject.leagueName.value = args.leagueName
        }
        viewModelObject.getLeagueInfo()
        viewModelObject.emptyFallback = true
    }

    /**
     * All eight views route to onClick, which dispatches on the view id; ids it does not list are
     * ignored.
     */
    private fun setClickListeners() {
        binding.bodyLayout.setOnClickListener(this)
        binding.headerLayout.setOnClickListener(this)
        binding.footerLayout.setOnClickListener(this)
        binding.primaryButton.setOnClickListener(this)
        binding.secondaryButton.setOnClickListener(this)
        binding.footerRow.setOnClickListener(this)
        binding.actionRow.setOnClickListener(this)
        binding.infoRow.setOnClickListener(this)
    }

    /**
     * Assigned in setupAdapters; bindHeader calls it, so no header may be bound before
     * setupAdapters has run.
     */
    private lateinit var sectionItemDecoration: StickyHeaderItemDecoration

    /**
     * A header is shown at position 0 and wherever the sport type differs from the previous row's.
     * For example, types [A, A, B] give true, false, true. A position outside the list, or a null
     * list, gives false.
     */
    private fun createSectionCallback() = object : StickyHeaderItemDecoration.HeaderCallback {
        override fun getHeaderInfo(pos: Int): Pair<Boolean, Int> {
            val competitions = viewModelObject.competitions.value
            val layoutRes = R.layout.row_sports_sticky_header
            if (pos < 0 || pos >= (competitions?.size ?: 0)) return Pair(false, layoutRes)
            val showHeader = if (pos == 0) {
                true
            } else {
                competitions?.get(pos)?.eSportType != competitions?.get(pos - 1)?.eSportType
            }
            return Pair(showHeader, layoutRes)
        }

        // Fills the sport name and icon for the row at pos and then asks the decoration to measure
        // and lay out the header against recordsList, after its contents have changed.
        override fun bindHeader(headerView: View, pos: Int) {
            val competitions = viewModelObject.competitions.value
            if (pos < 0 || pos >= (competitions?.size ?: 0)) return
            if (getHeaderInfo(pos).second != R.layout.row_sports_sticky_header) return
            val competition = competitions?.get(pos) ?: return

            headerView.findViewById<TextView>(R.id.tv_player_name)?.text =
                BindingAdapters.getSportName(competition.eSportType)
            headerView.findViewById<ImageView>(R.id.iv_sports_icon)?.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(), BindingAdapters.getSportIconRes(competition.eSportType)
                )
            )

            sectionItemDecoration.measureAndLayout(headerView, binding.recordsList)
        }
    }

    /**
     * Needs scoringTypeToolTip to exist already, which is why loadData calls it only after
     * BalloonFactory.create.
     */
    private fun setScoringTypeTooltipText() {
        logDebug("k_contest_detail_title" + StringResources.resolveString("k_contest_detail_title"))
        scoringTypeToolTip.getContentView().findViewById<TextView>(R.id.tv_info_1).text =
            StringResources.resolveString("k_scoring_type_info_total_0")
        scoringTypeToolTip.getContentView().findViewById<TextView>(R.id.tv_info_2).text =
            StringResources.resolveString("k_scoring_type_info_total_1")
        scoringTypeToolTip.getContentView().findViewById<TextView>(R.id.tv_info_3).text =
            StringResources.resolveString("k_scoring_type_info_average_0")
        scoringTypeToolTip.getContentView().findViewById<TextView>(R.id.tv_info_4).text =
            StringResources.resolveString("k_scoring_type_info_average_1")
    }

    /**
     * Only admins get past the first check. The crop shape is stored before anything else because
     * the result arrives later in onActivityResult. The chooser opens only if both camera and
     * storage permissions are granted; a partial or full denial does nothing.
     */
    private fun requestImagePermission(isOval: Boolean) {
        if (viewModelObject.isAdmin.value == true) {
            isOvalCrop = isOval
            AppUtils.hideKeyboard(requireActivity())
            val permissionRequest = AppUtils.createPermissionRequest(
                requireContext(),
                arrayOf(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
            )
            permissionRequest.request(object : PermissionCallback {
                override fun onResult(permissionResponse: PermissionResult) {
                    if (permissionResponse.allGranted()) {
                        mediaPicker.openChooser(this@LeagueDetailsFragment)
                    }
                }
            })
        }
    }

    /**
     * Requires sportsTypes, competitions and mostPerfectPicks to already hold lists. A null
     * value throws here.
     */
    private fun setupAdapters() {
        // Each sport type row hosts a nested list of its users, or shows the empty text when users
        // is null or empty. Rows count as the same item when enumValue matches and as unchanged
        // only when the whole model is equal.
        selectedSportsTypeAdapter = DiffBindingAdapter<SportsTypeModel>(
            R.layout.row_rv_league_info_records,
            viewModelObject.sportsTypes.value!!,
            23,
            onBind = { holder, item, position ->
                val recyclerView = holder.itemView.findViewById<RecyclerView>(R.id.rv_sports_record)
                val noRecords = holder.itemView.findViewById<MaterialTextView>(R.id.tv_no_records)
                if (item.users.isNullOrEmpty()) {
                    recyclerView.visibility = View.GONE
                    noRecords.visibility = View.VISIBLE
                } else {
                    // A new nested adapter is created on every bind, so a recycled row always
                    // drops whatever list it showed before.
                    val adapter = DiffBindingAdapter(
                        R.layout.row_rv_sports_type_record,
                        item.users!!,
                        23,
                        areItemsSame = { old, new -> old == new },
                        areContentsSame = { old, new -> old == new }
                    )
                    recyclerView.adapter = adapter
                    recyclerView.visibility = View.VISIBLE
                    noRecords.visibility = View.GONE
                }

            },
            areItemsSame = { old, new -> old.enumValue == new.enumValue },
            areContentsSame = { old, new -> old == new }
        )

        binding.rvSelectedSports.adapter = selectedSportsTypeAdapter
        // Competition rows are filled entirely by the row layout's data binding, so onBind has
        // nothing to do; rows are matched by _id.
        selectedCompetitionAdapter = DiffBindingAdapter(
            R.layout.row_league_info_sports,
            viewModelObject.competitions.value!!,
            23,
            onBind = { holder, item, position ->
            },
            areItemsSame = { old, new -> old._id == new._id },
            areContentsSame = { old, new -> old == new }
        )

        // The decoration is created here so that sectionItemDecoration is set before any header
        // callback can run.
        sectionItemDecoration = StickyHeaderItemDecoration(false, createSectionCallback())
        binding.recordsList.addItemDecoration(sectionItemDecoration)
        binding.recordsList.adapter = selectedCompetitionAdapter


        // Same pattern as the sports rows, but items are matched by full equality, so any change
        // to a row is treated as a removal plus an insertion.
        mostPerfectPickAdapter = DiffBindingAdapter(
            R.layout.row_rv_league_info_most_perfect_pick,
            viewModelObject.mostPerfectPicks.value!!,
            23,
            onBind = { holder, item, position ->
                val recyclerView = holder.itemView.findViewById<RecyclerView>(R.id.rv_sports_record)
                val noRecords = holder.itemView.findViewById<MaterialTextView>(R.id.tv_no_records)
                if (item.users.isNullOrEmpty()) {
                    recyclerView.visibility = View.GONE
                    noRecords.visibility = View.VISIBLE
                } else {
                    val adapter = DiffBindingAdapter(
                        R.layout.row_rv_most_perfect_user,
                        item.users!!,
                        23,
                        areItemsSame = { old, new -> old == new },
                        areContentsSame = { old, new -> old == new }
                    )
                    recyclerView.adapter = adapter

                    recyclerView.visibility = View.VISIBLE
                    noRecords.visibility = View.GONE
                }

            },
            areItemsSame = { old, new -> old == new },
            areContentsSame = { old, new -> old == new }
        )
        binding.rvMostPp.adapter = mostPerfectPickAdapter
    }

    /**
     * The order matters. setupAdapters needs the three lists to be non-null, the tooltip text
     * needs the tooltip, and the observers below need the adapters to exist.
     */
    override fun loadData() {
        binding.setReviewViewModel(viewModelObject)

        // The tooltip is tied to viewLifecycleOwner, so it belongs to this view instance.
        scoringTypeToolTip = BalloonFactory.create(requireContext(), viewLifecycleOwner, R.layout.layout_scoring_type_info)

        // Picked or captured images are not copied into the public gallery.
        mediaPicker = EasyImage.Builder(requireContext())
            .setCopyImagesToPublicGalleryFolder(false)
            .build()

        setClickListeners()

        setupAdapters()

        setScoringTypeTooltipText()

        // Another screen can set the "16" entry of this back stack entry's saved state to true to
        // ask for a refetch. It is reset to null after handling so that the same signal is not
        // acted on again when the observer reattaches; null and false are ignored.
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<Boolean>("16")
            ?.observe(viewLifecycleOwner) {
                it?.let {
                    if (it) {
                        viewModelObject.getLeagueInfo()
                        logDebug("UPDATE_LEAGUE_SUCCESS-INFO")
                        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<Boolean>(
                            "16"
                        )?.setValue(null)
                    }
                }
            }

        // All handled states clear the loading flag; any other state is ignored.
        viewModelObject.uiState.observe(viewLifecycleOwner) {

            when (it) {


                is LeagueState.ValidationError -> {
                    viewModelObject.loadingState.value = false
                    showError(it.errorMessage)
                }

                is LeagueState.SuccessMessage -> {
                    viewModelObject.loadingState.value = false
                    showToast(it.successMessage)
                }


                is LeagueState.UpdateLeagueSuccess -> {
                    // After a successful update, the current name and, when a logo file was
                    // picked, that file's local path are pushed to the shared view model, and the
                    // league is fetched again.
                    showToast(it.baseResponse.getSuccessMessage())
                    viewModelObject.loadingState.value = false
                    sharedViewModel.leagueCode.value =
                        viewModelObject.leagueName.value
                    viewModelObject.logoFile?.let { file ->
                        sharedViewModel.leagueName.value =
                            file.absolutePath
                    }
                    viewModelObject.getLeagueInfo()
                }

                is LeagueState.LeagueInfoSuccess -> {
                    // The user is a member or admin when prefs.getUserId() appears in the matching
                    // list; a null list gives false. A null list also makes size null, so the
                    // sole-member and sole-admin flags become false.
                    it.leagueInfoRes.data?.league?.let { league ->
                        sharedViewModel.isMember.value =
                            league.aMembers?.any { member -> member == prefs.getUserId() } ?: false
                        sharedViewModel.isAdmin.value =
                            league.aAdmins?.any { admin -> admin == prefs.getUserId() } ?: false
                        // sole member / sole admin
                        sharedViewModel.isSoleMember.value = league.aMembers?.size == 1
                        sharedViewModel.isSoleAdmin.value = league.aAdmins?.size == 1

                        sharedViewModel.leagueCode.value = league.sName
                        sharedViewModel.leagueName.value = league.sLogo
                    }
                    viewModelObject.loadingState.value = false
                }
                else -> Unit
            }
        }

        // Runs only until loadArguments has set emptyFallback, which in practice is the first view
        // creation.
        if (!viewModelObject.emptyFallback) {
            loadArguments()
        }
        // Tied to the view lifecycle and added for every view. Selecting tab 3 refetches league
        // info.
        sharedViewModel.progress.observe(viewLifecycleOwner) { tab ->
            logDebug("contest.currentTabPosition.outer")
            if (tab == 3) {
                logDebug("contest.currentTabPosition.observe")
                refreshLeagueInfo()
            }
        }
        // LiveData hands the current value to each new observer, so these lists are submitted
        // right away and again on every change; a null list is shown as empty.
        viewModelObject.sportsTypes.observe(viewLifecycleOwner) {
            selectedSportsTypeAdapter.submitList(it.orEmpty(), replace = true)
        }
        viewModelObject.competitions.observe(viewLifecycleOwner) {
            selectedCompetitionAdapter.submitList(it.orEmpty(), replace = true)
        }
        viewModelObject.mostPerfectPicks.observe(viewLifecycleOwner) {
            mostPerfectPickAdapter.submitList(it.orEmpty(), replace = true)
        }
    }


    /**
     * BaseFragment reads errors from this stream and passes each result to onResult, which acts
     * only when the result carries an error.
     */
    override fun getResultLiveData(): LiveData<ApiResult<Any>> =
        viewModelObject.errorEvents

    override fun onResult(apiResult: ApiResult<Any>) {
        apiResult.error?.let {
            showError(it)
            viewModelObject.loadingState.value = false
        }
    }


    /**
     * Refetches the league info; the tab observer in loadData calls it when tab 3 is selected.
     */
    fun refreshLeagueInfo() {
        viewModelObject.getLeagueInfo()
    }


    /**
     * Only the crop request code is handled here; every other code goes to EasyImage, whose pick
     * callback then starts the crop that comes back through this same method.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            val result = CropImage.getActivityResult(data)
            if (resultCode == Activity.RESULT_OK) {
                val resultUri: Uri? = result.uri
                // The preview field gets the crop output path, while logoFile or bannerFile holds
                // the compressed copy. The upload starts only when both the path lookup and the
                // compression returned a value.
                val imgPath = FileUtils.getPath(requireContext(), resultUri)
                imgPath?.let {
                    val imgFile =
                        Compressor(requireActivity()).compressToFile(File(imgPath))
                    imgFile?.let {
                        if (isOvalCrop) {
                            viewModelObject.logoFile = it
                            viewModelObject.logo.value = imgPath
                        } else {
                            viewModelObject.bannerFile = it
                            viewModelObject.bannerUrl.value = imgPath
                        }
                    }
                    imgFile?.let { viewModelObject.uploadImage(isOvalCrop) }
                }
            } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                result.error.printStackTrace()
                showError(result.error.message ?: "")
            }
        } else {
            // Only the first picked file is cropped. An oval shape with a 1:1 ratio is used for
            // the logo, and a rectangle with 16:9 for the banner.
            mediaPicker.handleActivityResult(requestCode, resultCode, data, requireActivity(),
                object : EasyImage.Callbacks {
                    override fun onMediaFilesPicked(
                        imageFiles: Array<MediaFile>,
                        source: MediaSource
                    ) {
                        // Convert the picked image to a Uri and start cropping it
                        val sourceUri: Uri = Uri.fromFile(imageFiles[0].file)
                        val request: CropImage.ActivityBuilder =
                            CropImage.activity(sourceUri)
                                .setGuidelines(CropImageView.Guidelines.OFF)
                                .setCropShape(
                                    if (isOvalCrop) CropImageView.CropShape.OVAL else CropImageView.CropShape.RECTANGLE
                                )
                                .setAspectRatio(
                                    if (isOvalCrop) 1 else 16,
                                    if (isOvalCrop) 1 else 9
                                )
                        // The crop is started with this fragment, so its result returns to
                        // onActivityResult above with CROP_IMAGE_ACTIVITY_REQUEST_CODE.
                        request.start(context!!, this@LeagueDetailsFragment)
                    }

                    // Picker errors and cancellation leave all state unchanged.
                    override fun onImagePickerError(
                        error: Throwable,
                        source: MediaSource
                    ) {

                    }

                    override fun onCanceled(source: MediaSource) {

                    }
                })
        }
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            // Both this view and the image placeholder start an oval logo change;
            // requestImagePermission checks admin rights again itself.
            R.id.rl_profile_banner -> {
                if (viewModelObject.isAdmin.value == true) {
                    requestImagePermission(isOval = true)
                }
            }
            R.id.rl_imagePlaceHolder -> {
                if (viewModelObject.isAdmin.value == true) {
                    requestImagePermission(isOval = true)
                }
            }
            // Starts a rectangular banner change.
            R.id.rl_banner_placeholder -> {
                if (viewModelObject.isAdmin.value == true) {
                    requestImagePermission(isOval = false)
                }
            }
            // Toggles the scoring tooltip below the info icon; the isInitialized check stops a
            // click that arrives before loadData from throwing.
            R.id.ll_scoring_type -> {
                if (::scoringTypeToolTip.isInitialized) {
                    if (scoringTypeToolTip.isShowing) {
                        scoringTypeToolTip.dismiss()
                    } else {
                        scoringTypeToolTip.showAlignBottom(binding.ivScoringInfo)
                    }
                }
            }


            // Clones the league: the name gets a space and the localized copy suffix, the logo and
            // banner are passed as null, the edit flag is false, and leagueId still identifies the
            // source league.
            R.id.btn_clone -> {
                val direction = LeagueDetailFragmentDirections.actionLeagueDetailFragmentToCreateLeagueFragment(
                    viewModelObject.leagueName.value + " " + StringResources.resolveString(
                        "k_league_copy"
                    ),
                    viewModelObject.startDate.value,
                    viewModelObject.endDate.value,
                    null,
                    viewModelObject.sportsTypes.value?.toTypedArray(),
                    viewModelObject.competitions.value?.toTypedArray(),
                    false,
                    viewModelObject.leagueId,
                    viewModelObject.leagueType.value,
                    viewModelObject.scoringType.value,
                    viewModelObject.brandName.value,
                    viewModelObject.brandDescription.value,
                    viewModelObject.twitterHandle.value,
                    viewModelObject.url.value,
                    null
                )
                findNavController().navigate(direction)
            }
            // Opens the same screen in edit mode, with the current logo and banner URLs; a missing
            // leagueStarted value is passed as false.
            R.id.btn_edit -> {
                val direction = LeagueDetailFragmentDirections.actionLeagueDetailFragmentToCreateLeagueFragment(
                    viewModelObject.leagueName.value,
                    viewModelObject.startDate.value,
                    viewModelObject.endDate.value,
                    viewModelObject.logo.value,
                    viewModelObject.sportsTypes.value?.toTypedArray(),
                    viewModelObject.competitions.value?.toTypedArray(),
                    true,
                    viewModelObject.leagueId,
                    viewModelObject.leagueType.value,
                    viewModelObject.scoringType.value,
                    viewModelObject.brandName.value,
                    viewModelObject.brandDescription.value,
                    viewModelObject.twitterHandle.value,
                    viewModelObject.url.value,
                    viewModelObject.bannerUrl.value,
                    viewModelObject.leagueStarted.value ?: false
                )
                findNavController().navigate(direction)
            }
            R.id.ll_url -> {
                val url = viewModelObject.url.value
                MiscUtils.openWebPage(
                    if (url?.startsWith("http") == true) url else "http://${url}",
                    requireActivity()
                )
            }
            R.id.ll_twitter -> {
                var link = "https://twitter.com/"
                link = if (viewModelObject.twitterHandle.value?.startsWith(link) == true) {
                    viewModelObject.twitterHandle.value ?: link
                } else {
                    link + viewModelObject.twitterHandle.value?.removePrefix("@")
                }
                MiscUtils.openWebPage(link, requireActivity())
            }
        }
    }

}
