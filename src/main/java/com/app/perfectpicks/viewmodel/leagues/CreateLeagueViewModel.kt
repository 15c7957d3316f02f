/*
 * Collects a league form, checks it, uploads any chosen banner and profile images, and then
 * creates a new league or updates an existing one through LeaguesRepository. The form fields are
 * MutableLiveData. Observers registered in the init block derive a few MediatorLiveData flags from
 * them, and validateInputs reads those flags. The public entry point submit runs validation first,
 * then a chain of steps: banner upload, profile upload, then submitLeague, with each step calling
 * the next when it succeeds. Validation messages and results reach the screen as LeagueState
 * values posted to uiEvents.
 */
package com.app.perfectpicks.viewmodel.leagues

import android.graphics.Color
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.app.perfectpicks.ApiConfig
import com.app.perfectpicks.ScoreType
import com.app.perfectpicks.api.request.CreateLeagueReqModel
import com.app.perfectpicks.api.response.BaseResponse
import com.app.perfectpicks.api.response.CreateLeagueResModel
import com.app.perfectpicks.api.response.SignedURlResModel
import com.app.perfectpicks.base.BaseVM
import com.app.perfectpicks.helper.custom.SingleLiveEvent
import com.app.perfectpicks.league.state.LeagueState
import com.app.perfectpicks.localization.StringResources
import com.app.perfectpicks.model.CompetitionModel
import com.app.perfectpicks.model.OBrandDetails
import com.app.perfectpicks.model.SportsTypeModel
import com.app.perfectpicks.repository2.LeaguesRepository
import com.app.perfectpicks.util.SimpleDate
import com.app.perfectpicks.util2.DatePatterns
import com.app.perfectpicks.util2.DateTimeUtils
import com.app.perfectpicks.util2.isNotBlank
import java.io.File

/**
 * Holds the form state and drives the submit chain. The repository is the only collaborator passed
 * in, while launch, loadingState and errorHandler come from BaseVM.
 */
class CreateLeagueViewModel(private val leaguesRepository: LeaguesRepository) : BaseVM() {

    val leagueName = MutableLiveData<String>()
    /**
     * Start and end dates are kept as text in DatePatterns.shortMonthDatePattern. validateInputs
     * parses them to millis, and the request builders convert them to DatePatterns.isoDatePattern.
     */
    val startDate = MutableLiveData<String>()
    val endDate = MutableLiveData<String>()

    init {
        // accent colour value, created but not kept
        MutableLiveData(Color.parseColor("#e76c20"))
    }

    val brandName = MutableLiveData<String>()
    val brandDescription = MutableLiveData<String>()
    val brandWebsite = MutableLiveData<String>()
    val brandSocialLink = MutableLiveData<String>()
    /**
     * Holds the display text of the scoring type, which the request builders turn into a code with
     * ScoreType.getCodeByDisplayText, passing an empty string when it is null.
     */
    val scoringType = MutableLiveData<String>()
    /**
     * Compared with the exact text "BRANDED" to drive the branded flag. That flag switches on
     * brand validation, the banner upload and the brand details in requests.
     */
    val leagueType = MutableLiveData<String>()
    val brandSlogan = MutableLiveData<String>()
    val brandTitle = MutableLiveData<String>()

    /**
     * Each derived flag is fed by one source through the observers below. A flag holds no value
     * until its source emits while the mediator is observed, and the `== true` checks treat that
     * missing value as false.
     */
    val branded = MediatorLiveData<Boolean>()
    val brandSloganValid = MediatorLiveData<Boolean>()
    val brandTitleValid = MediatorLiveData<Boolean>()
    val sportsEmpty = MediatorLiveData<Boolean>()
    val competitionsEmpty = MediatorLiveData<Boolean>()
    val loading = MediatorLiveData<Boolean>()

    /**
     * Receives one LeagueState per outcome: ValidationError from validateInputs, and
     * CreateLeagueSuccess or UpdateLeagueSuccess from the repository calls.
     */
    val uiEvents = SingleLiveEvent<LeagueState>(LeagueState.Idle)

    /**
     * These start as empty lists rather than null, so once observed, sportsEmpty and
     * competitionsEmpty start out true until a selection is made.
     */
    val selectedSports = MutableLiveData(arrayListOf<SportsTypeModel>())
    val selectedCompetitions = MutableLiveData(arrayListOf<CompetitionModel>())


    var isDraft = false
    /**
     * Chooses between updateLeague and createLeague in submitLeague.
     */
    var editMode = false
    /**
     * Each is filled with the sLogo returned by the signed-URL call for its upload and then placed
     * into the request. profileLogo has ApiConfig.ApiUrls.leagueBaseUrl stripped from its start
     * before sending, so a value equal to that base plus "x.png" is sent as "x.png".
     */
    var bannerLogo = ""
    var profileLogo = ""
    /**
     * Set from the createLeague response and sent as leagueId by both request builders. It becomes
     * empty when the response carries no league id.
     */
    var createdLeagueId = ""

    /**
     * Pending local images. A non-null file makes uploadPendingImages route through the matching
     * upload step.
     */
    var bannerImageFile: File? = null
    var profileImageFile: File? = null

    val dateFormatter = SimpleDate()
    val timeFormatter = SimpleDate()

    /**
     * Each observer uses postValue, so the derived flag is set on the main thread in a later pass,
     * not within the call that changed the source.
     */
    private val brandTitleObserver = Observer<String?> {
        // True only for a non-null, non-empty title, so a title made only of spaces still counts
        // as valid here.
        brandTitleValid.postValue(!it.isNullOrEmpty())
    }

    private val brandSloganObserver = Observer<String?> {
        brandSloganValid.postValue(!it.isNullOrEmpty())
    }

    private val sportsObserver = Observer<ArrayList<SportsTypeModel>> {
        // isNullOrEmpty makes both a null list and an empty list report as empty.
        sportsEmpty.postValue(it.isNullOrEmpty())
    }

    private val competitionsObserver = Observer<ArrayList<CompetitionModel>> {
        competitionsEmpty.postValue(it.isNullOrEmpty())
    }

    private val leagueTypeObserver = Observer<String?> {
        // Reads leagueType.value, which equals the emitted value. Matching is exact and
        // case-sensitive, so "branded" gives false.
        branded.postValue(leagueType.value == "BRANDED")
    }

    /**
     * Wires each derived flag to its source. As with any MediatorLiveData, a source is observed
     * only while the mediator itself has an active observer.
     */
    init {
        brandTitleValid.addSource(brandTitle, brandTitleObserver)
        sportsEmpty.addSource(selectedSports, sportsObserver)
        competitionsEmpty.addSource(selectedCompetitions, competitionsObserver)
        brandSloganValid.addSource(brandSlogan, brandSloganObserver)
        branded.addSource(leagueType, leagueTypeObserver)
    }

    /**
     * Checks the fields in a fixed order and stops at the first failure, posting one
     * ValidationError with a localized message and returning false. A true result means every
     * check passed.
     */
    private fun validateInputs(): Boolean {
        //  brand related check
        if (branded.value == true && !brandName.value.isNotBlank()) {
            uiEvents.postValue(LeagueState.ValidationError(StringResources.resolveString("k_enter_brand_name")))
            return false
        }
        if (branded.value == true && !brandDescription.value.isNotBlank()) {
            uiEvents.postValue(LeagueState.ValidationError(StringResources.resolveString("k_enter_brand_description")))
            return false
        }

        if (!leagueName.value.isNotBlank()) {
            uiEvents.postValue(LeagueState.ValidationError(StringResources.resolveString("k_enter_league_name")))
            return false
        }
        // Relies on sportsEmpty and competitionsEmpty being kept current by the observers rather
        // than reading the selected lists directly.
        if (sportsEmpty.value == true) {
            uiEvents.postValue(LeagueState.ValidationError(StringResources.resolveString("k_error_choose_sport")))
            return false
        }

        if (competitionsEmpty.value == true) {
            uiEvents.postValue(LeagueState.ValidationError(StringResources.resolveString("k_error_choose_competition")))
            return false
        }

        if (!scoringType.value.isNotBlank()) {
            uiEvents.postValue(LeagueState.ValidationError(StringResources.resolveString("k_error_choose_scoring_type")))
            return false
        }

        if (!startDate.value.isNotBlank()) {
            uiEvents.postValue(LeagueState.ValidationError(StringResources.resolveString("k_error_choose_start_date")))
            return false
        }

        if (!endDate.value.isNotBlank()) {
            uiEvents.postValue(LeagueState.ValidationError(StringResources.resolveString("k_error_choose_end_date")))
            return false
        }

        // A null date falls back to 0L millis. Dates that reach this point have already passed the
        // blank checks above.
        val startMills = startDate.value?.let { DateTimeUtils.parseToMillis(it, DatePatterns.shortMonthDatePattern) } ?: 0L
        val endMills = endDate.value?.let { DateTimeUtils.parseToMillis(it, DatePatterns.shortMonthDatePattern) } ?: 0L

        // Only a start strictly after the end fails, for example start 2000 and end 1000 millis.
        // Equal strings parse to equal millis and pass, so a league may start and end on the same
        // date.
        if (startMills > endMills) {
            uiEvents.postValue(LeagueState.ValidationError(StringResources.resolveString("k_error_end_date_smaller_than_start")))
            return false
        }

        return true
    }

    /**
     * Last step of the chain, reached once any pending uploads are done.
     */
    private fun submitLeague() {
        if (editMode) {
            updateLeague()
            return;
        }

        createLeague()
    }

    /**
     * First step after validation. It turns loading on and starts at most one upload here, because
     * each upload continues the chain itself. With no pending file it submits at once.
     */
    private fun uploadPendingImages() {
        loadingState.postValue(true)

        // A banner file is ignored unless the league is branded, while a profile file is uploaded
        // for either league type.
        if (branded.value == true && bannerImageFile != null) {
            uploadBannerImage()
            return
        }

        if (profileImageFile != null) {
            uploadProfileImage()
            return
        }

        submitLeague()
    }


    /**
     * Builds the request from the current form state and sends it as an update. Brand details are
     * included only when branded, and the text values are sent untrimmed, unlike in createLeague.
     */
    private fun updateLeague() {
        launch {
            val obj = if (branded.value == true) {
                // A null competition id becomes an empty string and a null sport enum value
                // becomes -1, so each array keeps one entry per selection.
                CreateLeagueReqModel(
                    oBrandDetails = OBrandDetails(
                        sBannerImage = bannerLogo,
                        sBrandName = brandName.value,
                        sBrandDescription = brandDescription.value,
                        sUrl = brandWebsite.value,
                        sTwitterHandle = brandSocialLink.value
                    ),
                    sName = leagueName.value,
                    aCompetition = selectedCompetitions.value?.map { it._id ?: "" }?.toTypedArray(),
                    aSportType = selectedSports.value?.map { (it.enumValue ?: -1) }?.toTypedArray(),
                    dStartDate = startDate.value
                        ?.let {
                            // Converts the form's short month text into the ISO pattern sent in
                            // the request. A null date leaves the field null because of the safe
                            // call.
                            DateTimeUtils.convertDatePattern(
                                it,
                                DatePatterns.shortMonthDatePattern,
                                DatePatterns.isoDatePattern
                            )
                        },
                    dEndDate = endDate.value
                        ?.let {
                            DateTimeUtils.convertDatePattern(
                                it,
                                DatePatterns.shortMonthDatePattern,
                                DatePatterns.isoDatePattern
                            )
                        },
                    sLogo = profileLogo.removePrefix(ApiConfig.ApiUrls.leagueBaseUrl),
                    leagueId = createdLeagueId,
                    sLeagueType = leagueType.value,
                    sScoringType = ScoreType.getCodeByDisplayText(scoringType.value ?: "")
                )
            } else {
                CreateLeagueReqModel(
                    sName = leagueName.value,
                    aCompetition = selectedCompetitions.value?.map { it._id ?: "" }?.toTypedArray(),
                    aSportType = selectedSports.value?.map { (it.enumValue ?: -1) }?.toTypedArray(),
                    dStartDate = startDate.value
                        ?.let {
                            DateTimeUtils.convertDatePattern(
                                it,
                                DatePatterns.shortMonthDatePattern,
                                DatePatterns.isoDatePattern
                            )
                        },
                    dEndDate = endDate.value
                        ?.let {
                            DateTimeUtils.convertDatePattern(
                                it,
                                DatePatterns.shortMonthDatePattern,
                                DatePatterns.isoDatePattern
                            )
                        },
                    sLogo = profileLogo.removePrefix(ApiConfig.ApiUrls.leagueBaseUrl),
                    leagueId = createdLeagueId,
                    sLeagueType = leagueType.value,
                    sScoringType = ScoreType.getCodeByDisplayText(scoringType.value ?: "")
                )
            }

            // A null response posts no event here, leaving failure reporting to the errorHandler
            // passed to the repository.
            val createdResponse: BaseResponse? = leaguesRepository.updateLeagueAPI(obj, errorHandler)
            createdResponse?.let {
                uiEvents.postValue(LeagueState.UpdateLeagueSuccess(it))
            }
        }
    }


    /**
     * Asks the repository for a signed URL named after the banner file and records its sLogo. It
     * then uploads the file to sURL and continues with the profile upload or submission.
     */
    private fun uploadBannerImage() {
        loadingState.postValue(true)
        launch {
            val signedURL: SignedURlResModel? = leaguesRepository.getSignedURL(bannerImageFile?.name ?: "", errorHandler)

            // A null signed-URL result ends the chain here, and failure reporting goes through
            // errorHandler.
            if (signedURL == null) {
                return@launch
            }

            // set photo result so we can directly use this object to update league
            bannerLogo = signedURL.data?.sLogo ?: ""

            // Without an upload URL there is nowhere to send the file, so loading is turned off
            // and the chain stops, even though bannerLogo has already been set.
            if (signedURL.data?.sURL == null) {
                loadingState.postValue(false)
                return@launch
            }
            val uploaded = leaguesRepository.uploadLeagueImageFile(signedURL.data?.sURL.orEmpty(), bannerImageFile!!, errorHandler)
            // A null upload result stops the chain before any request is built.
            if (uploaded == null) {
                return@launch
            }

            // The profile image is uploaded after the banner, never alongside it, so the request
            // is built only once both logos are known.
            if (profileImageFile != null) {
                uploadProfileImage()
                return@launch
            }

            submitLeague()
        }
    }


    /**
     * Repeats the banner steps for the profile file, recording profileLogo instead. As the last
     * upload in the chain, it ends by submitting on success.
     */
    private fun uploadProfileImage() {
        loadingState.postValue(true)
        launch {

            val signedURL: SignedURlResModel? = leaguesRepository.getSignedURL(profileImageFile?.name ?: "", errorHandler)

            if (signedURL == null) {
                return@launch
            }

            // set photo result so we can directly use this object to update league
            profileLogo = signedURL.data?.sLogo ?: ""

            if (signedURL.data?.sURL == null) {
                loadingState.postValue(false)
                return@launch
            }
            val uploaded = leaguesRepository.uploadLeagueImageFile(signedURL.data?.sURL.orEmpty(), profileImageFile!!, errorHandler)
            if (uploaded == null) {
                return@launch
            }

            submitLeague()
        }
    }

    /**
     * Builds the create request from the form, trimming the text fields, and sends it. On success
     * it stores the new league id and posts CreateLeagueSuccess.
     */
    private fun createLeague() {

        launch {

            val obj = if (branded.value == true) {
                CreateLeagueReqModel(
                    oBrandDetails = OBrandDetails(
                        sBannerImage = bannerLogo,
                        sBrandName = brandName.value?.trim(),
                        sBrandDescription = brandDescription.value?.trim(),
                        sUrl = brandWebsite.value?.trim(),
                        sTwitterHandle = brandSocialLink.value?.trim()
                    ),
                    sName = leagueName.value?.trim(),
                    aCompetition = selectedCompetitions.value?.map { it._id ?: "" }?.toTypedArray(),
                    aSportType = selectedSports.value?.map { (it.enumValue ?: -1) }?.toTypedArray(),
                    dStartDate = startDate.value
                        ?.let {
                            DateTimeUtils.convertDatePattern(
                                it,
                                DatePatterns.shortMonthDatePattern,
                                DatePatterns.isoDatePattern
                            )
                        },
                    dEndDate = endDate.value
                        ?.let {
                            DateTimeUtils.convertDatePattern(
                                it,
                                DatePatterns.shortMonthDatePattern,
                                DatePatterns.isoDatePattern
                            )
                        },
                    sLogo = profileLogo.removePrefix(ApiConfig.ApiUrls.leagueBaseUrl),
                    leagueId = createdLeagueId.trim(),
                    sLeagueType = leagueType.value,
                    sScoringType = ScoreType.getCodeByDisplayText(scoringType.value ?: "")
                )
            } else {
                // In the non-branded request leagueType is trimmed as well, and brand details are
                // omitted.
                CreateLeagueReqModel(
                    sName = leagueName.value?.trim(),
                    aCompetition = selectedCompetitions.value?.map { it._id ?: "" }?.toTypedArray(),
                    aSportType = selectedSports.value?.map { (it.enumValue ?: -1) }?.toTypedArray(),
                    dStartDate = startDate.value
                        ?.let {
                            DateTimeUtils.convertDatePattern(
                                it,
                                DatePatterns.shortMonthDatePattern,
                                DatePatterns.isoDatePattern
                            )
                        },
                    dEndDate = endDate.value
                        ?.let {
                            DateTimeUtils.convertDatePattern(
                                it,
                                DatePatterns.shortMonthDatePattern,
                                DatePatterns.isoDatePattern
                            )
                        },
                    sLogo = profileLogo.removePrefix(ApiConfig.ApiUrls.leagueBaseUrl),
                    leagueId = createdLeagueId.trim(),
                    sLeagueType = leagueType.value?.trim(),
                    sScoringType = ScoreType.getCodeByDisplayText(scoringType.value ?: "")
                )
            }

            // createdLeagueId is set before the event is posted, so a later submit with editMode
            // set sends this id as leagueId.
            val createdResponse: CreateLeagueResModel? = leaguesRepository.createLeagueAPI(obj, errorHandler)
            createdResponse?.let {
                createdLeagueId = it.data?.league?._id ?: ""
                uiEvents.postValue(LeagueState.CreateLeagueSuccess(it))
            }
        }
    }

    /**
     * Public entry point: nothing is uploaded or sent unless every validation check passes.
     */
    fun submit() {
        if (validateInputs()) {
            uploadPendingImages()
        }
    }

}
