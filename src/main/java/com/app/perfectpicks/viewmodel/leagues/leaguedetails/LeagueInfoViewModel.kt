/*
 * Loads one league's details from LeaguesRepository into LiveData fields and sends edits back as a
 * CreateLeagueReqModel. getLeagueInfo fills the fields and the stored image paths. uploadImage
 * gets a signed URL, uploads the chosen file, then calls updateLeague, which builds the request
 * from the current field values. Display flags (hasLogo, hasBanner, branded, hasUrl,
 * hasTwitterHandle, hasMostPerfectPicks) are MediatorLiveData fed by observers wired in init. The
 * remaining flags are set directly by getLeagueInfo. Results and validation errors reach the UI
 * through uiState.
 */
package com.app.perfectpicks.viewmodel.leagues.leaguedetails

import android.graphics.Color
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.app.perfectpicks.ScoreType
import com.app.perfectpicks.api.request.CreateLeagueReqModel
import com.app.perfectpicks.base.BaseVM
import com.app.perfectpicks.ApiConfig.ApiUrls
import com.app.perfectpicks.Sport
import com.app.perfectpicks.helper.custom.SingleLiveEvent
import com.app.perfectpicks.league.state.LeagueState
import com.app.perfectpicks.localization.StringResources
import com.app.perfectpicks.model.CompetitionModel
import com.app.perfectpicks.model.MostPerfectModel
import com.app.perfectpicks.model.OBrandDetails
import com.app.perfectpicks.model.SportsTypeModel
import com.app.perfectpicks.preferences.PrefsStore
import com.app.perfectpicks.repository2.LeaguesRepository
import com.app.perfectpicks.util2.DatePatterns
import com.app.perfectpicks.util2.changeDatePattern as convertConfigPattern
import com.app.perfectpicks.util2.formatDate as convertDateToConfigPattern
import com.app.perfectpicks.util2.isNotBlank
import java.io.File
import java.util.Comparator

/**
 * ViewModel for managing league information operations
 */
class LeagueInfoViewModel(
    private val leaguesRepository: LeaguesRepository,
    private val prefs: PrefsStore
) : BaseVM() {

    // File paths for image uploads
    var logoPath = ""
    /**
     * Holds the relative image paths that updateLeague sends. getLeagueInfo sets them from the
     * loaded league, and uploadImage overwrites one of them with the path returned with the signed
     * URL.
     */
    var bannerPath = ""
    /**
     * Must be set before uploadImage is called with the matching isLogo. The file is
     * force-unwrapped whenever the signed-URL response carries an sURL.
     */
    var logoFile: File? = null
    var bannerFile: File? = null
    var emptyFallback = false

    // League ID
    var leagueId = ""

    // UI events
    val uiState: SingleLiveEvent<LeagueState> = SingleLiveEvent(LeagueState.Idle)

    // User roles
    val isAdmin = MediatorLiveData<Boolean>()
    /**
     * These flags have no sources. getLeagueInfo assigns them directly after each successful load.
     */
    val isMember = MediatorLiveData<Boolean>()
    val canManage = MediatorLiveData<Boolean>()
    val leagueStarted = MediatorLiveData<Boolean>()

    // League information - Basic properties
    val leagueName = MutableLiveData<String?>()
    val leagueCode = MutableLiveData<String?>()
    val startDate = MutableLiveData<String?>()
    val endDate = MutableLiveData<String?>()
    var logo = MutableLiveData<String?>()
        private set
    /**
     * Driven by logoObserver: true when logo is neither null nor empty.
     */
    val hasLogo = MediatorLiveData<Boolean>()

    /**
     * Starts at the same default color that logoObserver restores for an empty logo. It becomes
     * white once a logo is present.
     */
    val logoTextColor = MutableLiveData<Int>(Color.parseColor("#e76c20"))

    // League information - Brand properties
    val brandName = MutableLiveData<String?>()
    val brandDescription = MutableLiveData<String?>()
    val url = MutableLiveData<String?>()
    val twitterHandle = MutableLiveData<String?>()
    /**
     * Holds ScoreType display text, not the code. getLeagueInfo converts code to text, and
     * updateLeague converts text back to code.
     */
    val scoringType = MutableLiveData<String?>()
    val leagueType = MutableLiveData<String?>()
    var bannerUrl = MutableLiveData<String?>()
        private set
    val hasBanner = MediatorLiveData<Boolean>()

    /**
     * True only when leagueType is exactly "BRANDED". It decides whether updateLeague attaches
     * OBrandDetails.
     */
    val branded = MediatorLiveData<Boolean>()

    val bannerTextColor = MutableLiveData<Int>(Color.parseColor("#e76c20"))

    val hasUrl = MediatorLiveData<Boolean>()
    val hasTwitterHandle = MediatorLiveData<Boolean>()
    /**
     * Set directly at the end of getLeagueInfo, with no sources.
     */
    val sportsEmpty = MediatorLiveData<Boolean>()
    val competitionsEmpty = MediatorLiveData<Boolean>()
    val hasMostPerfectPicks = MediatorLiveData<Boolean>()

    // Selected sports, competitions and league statistics
    val sportsTypes = MutableLiveData<ArrayList<SportsTypeModel>?>(arrayListOf())
    val competitions = MutableLiveData<ArrayList<CompetitionModel>?>(arrayListOf())
    val membersCount = MutableLiveData<String?>()
    val mostPerfectPicks = MutableLiveData<ArrayList<MostPerfectModel>?>(arrayListOf())

    /**
     * Validates if league name is not blank
     */
    private fun isLeagueNameValid(): Boolean {
        // On success uiState is left untouched. On failure a localized ValidationError is posted
        // and the caller does not start loading.
        if (leagueName.value.isNotBlank) return true
        uiState.value =
            LeagueState.ValidationError(StringResources.resolveString("k_enter_league_name"))
        return false
    }

    /**
     * Updates league information with or without image
     */
    fun updateLeague(isLogo: Boolean) {
        if (isLeagueNameValid()) {
            loadingState.value = true
            launch {
                // Both branches send the same league fields. Only a branded league also sends
                // brand details, so brand edits on an unbranded league are dropped.
                val updateMap = if (branded.value == true) {
                    // After a logo upload the stored banner path is kept. After a banner upload
                    // the newly uploaded bannerPath is sent instead.
                    val brandDetails = OBrandDetails(
                        sBannerImage = bannerPath,
                        sBrandName = brandName.value,
                        sBrandDescription = brandDescription.value,
                        sUrl = url.value,
                        sTwitterHandle = twitterHandle.value
                    )
                    // Sports without enumValue are sent as -1 and competitions without _id as "".
                    // Dates are converted from the short-month display pattern back to ISO. The
                    // league base URL prefix is stripped from logoPath, so base + "a.png" is sent
                    // as "a.png".
                    CreateLeagueReqModel(
                        sName = leagueName.value,
                        aSportType = sportsTypes.value?.map { it.enumValue ?: -1 }?.toTypedArray(),
                        aCompetition = competitions.value?.map { it._id ?: "" }?.toTypedArray(),
                        dStartDate = startDate.value?.convertConfigPattern(DatePatterns.shortMonthDatePattern, DatePatterns.isoDatePattern),
                        dEndDate = endDate.value?.convertConfigPattern(DatePatterns.shortMonthDatePattern, DatePatterns.isoDatePattern),
                        sLogo = logoPath.removePrefix(ApiUrls.getLeagueBaseUrl()),
                        leagueId = leagueId,
                        sLeagueType = leagueType.value,
                        sScoringType = ScoreType.getCodeByDisplayText(scoringType.value ?: ""),
                        oBrandDetails = brandDetails
                    )
                } else {
                    CreateLeagueReqModel(
                        sName = leagueName.value,
                        aSportType = sportsTypes.value?.map { it.enumValue ?: -1 }?.toTypedArray(),
                        aCompetition = competitions.value?.map { it._id ?: "" }?.toTypedArray(),
                        dStartDate = startDate.value?.convertConfigPattern(DatePatterns.shortMonthDatePattern, DatePatterns.isoDatePattern),
                        dEndDate = endDate.value?.convertConfigPattern(DatePatterns.shortMonthDatePattern, DatePatterns.isoDatePattern),
                        sLogo = logoPath.removePrefix(ApiUrls.getLeagueBaseUrl()),
                        leagueId = leagueId,
                        sLeagueType = leagueType.value,
                        sScoringType = ScoreType.getCodeByDisplayText(scoringType.value ?: "")
                    )
                }
                // Only a non-null response posts UpdateLeagueSuccess. A failure is left to
                // errorHandler.
                leaguesRepository.updateLeagueAPI(updateMap, errorHandler)?.let {
                    uiState.value = LeagueState.UpdateLeagueSuccess(it)
                }
            }
        }
    }

    /**
     * Uploads league image and then updates league
     */
    fun uploadImage(isLogo: Boolean) {
        if (isLeagueNameValid()) {
            loadingState.value = true
            launch {
                // The file name comes from logoFile or bannerFile according to isLogo, with "" if
                // that file is null. A null signed-URL result ends the coroutine, so no update is
                // sent.
                val documentModel =
                    leaguesRepository.getSignedURL(if (isLogo) logoFile?.name ?: "" else bannerFile?.name ?: "", errorHandler)
                        ?: return@launch
                if (isLogo) {
                    // The response's sLogo field is the stored path for both logo and banner
                    // uploads.
                    logoPath = documentModel.data?.sLogo ?: ""
                    // Without an sURL the upload is skipped, but the new path is still kept and
                    // the update still runs.
                    if (documentModel.data?.sURL != null) {
                        leaguesRepository.uploadLeagueImageFile(
                            documentModel.data.sURL,
                            logoFile!!, errorHandler
                        )
                    }
                } else {
                    bannerPath = documentModel.data?.sLogo ?: ""
                    if (documentModel.data?.sURL != null) {
                        leaguesRepository.uploadLeagueImageFile(
                            documentModel.data.sURL,
                            bannerFile!!,
                            errorHandler
                        )
                    }
                }
                // Runs once uploadLeagueImageFile returns, and its result is not checked.
                // updateLeague validates the name again and launches its own coroutine.
                updateLeague(isLogo)
            }
        }
    }

    // Observers
    private var bannerObserver = Observer<String?> {
        // An empty or null banner URL hides the banner and restores the default text color.
        // Otherwise the text turns white.
        this.hasBanner.value = !it.isNullOrEmpty()
        this@LeagueInfoViewModel.bannerTextColor.value =  if (it.isNullOrEmpty()) Color.parseColor("#e76c20") else Color.parseColor("#FFFFFF")

    }

    /**
     * Ignores the emitted value and reads leagueType.value, which is the same source it is
     * registered on.
     */
    private var brandedObserver = Observer<String?> {
        this.branded.value = leagueType.value == "BRANDED"
    }

    private var urlObserver = Observer<String?> {
        this.hasUrl.value = !it.isNullOrEmpty()
    }

    private var twitterObserver = Observer<String?> {
        this.hasTwitterHandle.value = !it.isNullOrEmpty()
    }

    /**
     * True when the list is non-null and has at least one entry.
     */
    private var mostPerfectObserver = Observer<ArrayList<MostPerfectModel>?> {
        this.hasMostPerfectPicks.value = !it.isNullOrEmpty()
    }

    private var logoObserver = Observer<String?> {
        this.hasLogo.value = !it.isNullOrEmpty()
        logoTextColor.value =  if (it.isNullOrEmpty()) Color.parseColor("#e76c20") else Color.parseColor("#FFFFFF")

    }

    /**
     * Wires the derived flags to their sources
     */
    init {
        // MediatorLiveData only observes its sources while it has active observers. These derived
        // flags therefore stay unset until the UI observes them.
        hasBanner.addSource(bannerUrl, bannerObserver)
        branded.addSource(leagueType, brandedObserver)
        hasUrl.addSource(url, urlObserver)
        hasTwitterHandle.addSource(twitterHandle, twitterObserver)
        hasMostPerfectPicks.addSource(mostPerfectPicks, mostPerfectObserver)
        hasLogo.addSource(logo, logoObserver)

    }

    /**
     * Retrieves league information from the repository
     */
    fun getLeagueInfo() {
        loadingState.value = true
        launch {
            // A null response posts nothing, not even LeagueInfoSuccess.
            leaguesRepository.getLeagueInfo(leagueId, errorHandler)?.apply {
                if (data?.mostPerfectPicks != null) {
                    // Each user is given its group's perfectPicksCount, so users can be shown
                    // without their group.
                    data.mostPerfectPicks.forEach { model ->
                        model.users?.forEach {
                            it.perfectPicksCount = model.perfectPicksCount
                        }
                    }
                    // The list is refilled in place and then re-assigned to itself to notify
                    // observers.
                    mostPerfectPicks.value?.clear()
                    mostPerfectPicks.value?.addAll(data.mostPerfectPicks)
                    mostPerfectPicks.value = mostPerfectPicks.value
                }
                if (data?.league != null) {
                    leagueType.value = data.league.sLeagueType
                    scoringType.value = ScoreType.getDisplayTextByCode(data.league.sScoringType ?: "")
                    // bannerUrl and logo are assigned only when changed, so their observers and
                    // any image bound to them are not re-triggered by a reload.
                    if (this@LeagueInfoViewModel.bannerUrl.value != data.league.oBrandDetails?.getBannerFullURL()) {
                        this@LeagueInfoViewModel.bannerUrl.value = data.league.oBrandDetails?.getBannerFullURL()
                    }

                    if (this@LeagueInfoViewModel.logo.value != data.league.sLogo) {
                        this@LeagueInfoViewModel.logo.value = data.league.sLogo
                    }

                    brandName.value = data.league.oBrandDetails?.sBrandName
                    brandDescription.value = data.league.oBrandDetails?.sBrandDescription
                    this@LeagueInfoViewModel.url.value = data.league.oBrandDetails?.sUrl
                    twitterHandle.value = data.league.oBrandDetails?.sTwitterHandle
                    leagueName.value = data.league.sName
                    // Dates arrive as Date objects and are formatted by their millis into the
                    // short-month pattern. updateLeague parses that pattern back.
                    startDate.value = data.league.dStartDate?.time?.convertDateToConfigPattern(DatePatterns.shortMonthDatePattern)
                    endDate.value = data.league.dEndDate?.time?.convertDateToConfigPattern(DatePatterns.shortMonthDatePattern)
                    // Resetting the paths here means a later update without a new upload re-sends
                    // the current images.
                    logoPath = data.league.sLogo ?: ""
                    bannerPath = data.league.oBrandDetails?.sBannerImage ?: ""
                    // Sports are rebuilt from aSportType names, each marked selected, with
                    // enumValue looked up through Sport.
                    this@LeagueInfoViewModel.sportsTypes.value?.clear()
                    //Displays selected sports
                    data.league.aSportType?.forEachIndexed { position, sportType ->
                        SportsTypeModel(
                            name = sportType,
                            enumValue = Sport.getNumberByApiName(sportType)
                        ).also { sportTypes ->
                            sportTypes.isOptionSelected = true
                            //For selecting current sport topper
                            this.data.records?.find { it.sportType == sportType }?.also { topper ->
                                topper.users?.forEach { item ->
                                    item.topUser?.apply {
                                        // The matching record's pointsScored is copied onto each
                                        // top user. Records are matched by sportType string, and a
                                        // sport with no record keeps no users.
                                        points = topper.pointsScored ?: ""
                                    }
                                }
                                sportTypes.users = topper.users
                            }
                            this@LeagueInfoViewModel.sportsTypes.value?.add(sportTypes)

                        }
                    }
                    //Displays selected competitions
                    data.league.competitionData?.apply {
                        // Sorting by name and then by sport leaves the list grouped by sport
                        // display name. Names stay in order within a sport because sortWith is
                        // stable. For example, Soccer B, Golf A, Soccer A becomes Golf A, Soccer
                        // A, Soccer B.
                        if (size > 1)
                            sortWith(CompetitionNameComparator())

                        if (size > 1)
                            sortWith(CompetitionSportComparator())

                        forEach {
                            it.isOptionSelected = true
                        }
                        // The competitions list is replaced only when competitionData is non-null.
                        // Otherwise the previous selection stays.
                        this@LeagueInfoViewModel.competitions.value?.clear()
                        this@LeagueInfoViewModel.competitions.value?.addAll(this)
                    }

                    // Membership is tested by comparing the stored user id with each member id. A
                    // null list gives false and leaves membersCount null.
                    isMember.value = data.league.aMembers?.any {
                        it == prefs.getUserId()
                    } ?: false
                    membersCount.value = data.league.aMembers?.size?.toString()
                    isAdmin.value = data.league.aAdmins?.any {
                        it == prefs.getUserId()
                    } ?: false

                    // Uses the same admin test as isAdmin, so the two flags always match.
                    canManage.value =
                        data.league.aAdmins?.any { it == prefs.getUserId() } ?: false

                    // leagueStarted is true only when isLeagueEditable is exactly false. Both
                    // true and null give false.
                    leagueStarted.value = data.isLeagueEditable == false

                    leagueCode.value = data.league.sCode
                    // Re-assigning notifies observers of the in-place edits made above.
                    this@LeagueInfoViewModel.sportsTypes.value = this@LeagueInfoViewModel.sportsTypes.value
                    this@LeagueInfoViewModel.competitions.value = this@LeagueInfoViewModel.competitions.value

                    // A null sports list counts as empty.
                    sportsEmpty.value = this@LeagueInfoViewModel.sportsTypes.value?.isEmpty() ?: true
                    competitionsEmpty.value = this@LeagueInfoViewModel.competitions.value.isNullOrEmpty()
                }
                // Posted with the whole response even when it carried no league data.
                uiState.value = LeagueState.LeagueInfoSuccess(this)
            }
        }
    }

    /**
     * Comparator for sorting competitions by name
     */
    class CompetitionNameComparator : Comparator<CompetitionModel> {
        /**
         * compareValues orders null names before any non-null name.
         */
        override fun compare(o1: CompetitionModel, o2: CompetitionModel) =
            compareValues(o1.sName, o2.sName)
    }

    /**
     * Comparator for sorting competitions by sport type
     */
    class CompetitionSportComparator : Comparator<CompetitionModel> {
        /**
         * Competitions whose sport is unknown to Sport.fromApiName have a null display name and
         * sort first.
         */
        override fun compare(o1: CompetitionModel, o2: CompetitionModel) =
            compareValues(Sport.fromApiName(o1.eSportType)?.displayName, Sport.fromApiName(o2.eSportType)?.displayName)
    }
}
