/*
 * Shows the picks for one entered contest as a list grouped by start date, lets the user create,
 * star, unstar or delete a pick on each upcoming fixture, and shows a tooltip listing how points
 * are awarded. loadData runs initData, which binds the view model and fills the tooltip labels,
 * and on first use also registers the observers and requests the picks. It then builds both
 * adapters and wires swipe refresh and the click listeners. Taps become view model calls. The view
 * model's picks and points LiveData feed the adapters through observers, and its result and
 * errorEvents streams stop the spinners and show messages.
 */
package com.app.perfectpicks.fragment.contest.contestdetail

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.app.PerfectPicks.R
import com.app.perfectpicks.activity.TermsConditionActivity
import com.app.perfectpicks.api.request.CreateUpdatePickReqModel
import com.app.perfectpicks.base.ApiResult
import com.app.perfectpicks.base.BaseFragment
import com.app.perfectpicks.databinding.MainContentBinding
import com.app.perfectpicks.helper.tooltip.BalloonFactory
import com.app.perfectpicks.localization.StringResources
import com.app.perfectpicks.model.FixtureModel
import com.app.perfectpicks.model.PointsModel
import com.app.perfectpicks.result2.ProfileResult
import com.app.perfectpicks.binding.DiffBindingAdapter
import com.app.perfectpicks.util2.formatDate
import com.app.perfectpicks.util2.highlightSubStrings
import com.app.perfectpicks.util2.MiscUtils.isSameDate
import com.app.perfectpicks.util2.logDebug
import com.app.perfectpicks.ui.util.sectionheader.sticky.StickyHeaderItemDecoration
import com.app.perfectpicks.viewmodel.contest.ContestPicksViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.Locale

/**
 * Acts as its own swipe-refresh listener and as the click listener for the info icon and the stats
 * button.
 */
class ContestPickFragment :
    BaseFragment<MainContentBinding>(R.layout.fragment_contest_picks),
    SwipeRefreshLayout.OnRefreshListener,
    View.OnClickListener {

    /**
     * Obtained through Koin's viewModel delegate, so it is created lazily and kept across view
     * recreation for this fragment. Its isInitialized flag is what limits setup to a single run.
     */
    private val viewModelObject by viewModel<ContestPicksViewModel>()
    /**
     * Assigned in setupRecyclerViews, and read by the picks observer. Reading it before assignment
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var availableContestAdapter: DiffBindingAdapter<FixtureModel>
    /**
     * Assigned in setupRecyclerViews and read by the points observer, so it has the same ordering
     * requirement as the picks adapter.
     */
    private lateinit var pointDistributionAdapter: DiffBindingAdapter<PointsModel>
    /**
     * Built on first access, which is setupTextLabels during initData. It calls requireContext, so
     * it must not be touched before the fragment is attached.
     */
    private val tooltipBalloon by lazy {
        with (BalloonFactory) {
            create(requireContext(), this@ContestPickFragment, R.layout.layout_contest_picks_info)
        }
    }

    private fun observeViewModel() {
        with(viewModelObject) {
            // Only the validation-error and success-message variants are handled. Any other result
            // is ignored.
            result.observe(this@ContestPickFragment) {
                when (it) {
                    is ProfileResult.ValidationError -> {
                        // An error stops both the pull-to-refresh spinner and the view model's
                        // loading flag, so neither keeps spinning after a failed request.
                        binding.swipeAvailableContest.isRefreshing = false
                        loadingState.postValue(false)

                        showError(it.errorMessage)
                        logDebug(it.errorMessage)
                    }

                    is ProfileResult.SuccessMessage -> {
                        // Success only stops the refresh spinner. The loading flag is cleared by
                        // the picks observer once the list arrives.
                        binding.swipeAvailableContest.isRefreshing = false

                        showSuccess(it.successMessage)
                    }

                    else -> Unit
                }
            }

            picks.observe(this@ContestPickFragment) { result ->
                logDebug("API-RESPONSE-contestObj${viewModelObject.enteredContest.value?._id}")
                // A null list is skipped entirely, so the loading flag and spinner stay on until a
                // real list or an error arrives.
                result?.let {
                    availableContestAdapter.submitList(
                        list = it,
                        replace = true
                    )
                    loadingState.postValue(false)
                    binding.swipeAvailableContest.isRefreshing = false
                }
            }

            enteredContest.observe(this@ContestPickFragment, Observer {})

            // Every points update rewrites the tooltip title with the contest's totalFixture
            // value, or an empty argument when no contest is stored. A null points list clears the
            // adapter.
            points.observe(this@ContestPickFragment) { result ->
                with(tooltipBalloon) {
                    // This is the same title view that setupTextLabels filled with the unformatted
                    // string. This formatted text replaces it whenever points arrive.
                    val tvPoints =
                        getContentView().findViewById<TextView>(R.id.tv_contest_pick_title)

                    tvPoints.text = StringResources.getFormattedString(
                        "k_contest_screen_games",
                        arrayOf(viewModelObject.enteredContest.value?.totalFixture ?: ""),
                        false
                    )
                }

                pointDistributionAdapter.submitList(
                    list = result.orEmpty(),
                    replace = true
                )
            }
        }
    }

    private fun initData() {
        binding.setViewModel(viewModelObject)

        setupTextLabels()

        // Observers and the first request happen only while the view model is uninitialized. A
        // recreated view that reuses the same view model skips both, but still rebinds and
        // relabels above.
        if (!viewModelObject.isInitialized) {
            observeViewModel()

            arguments?.let { bundle ->
                val safeArgs = ContestDetailFragmentArgs.fromBundle(bundle)
                // The contest is stored before the request, because onRefresh, the star-pick check
                // and the points title all read it from here later.
                viewModelObject.enteredContest.value = safeArgs.contestModel
                // A null contest model sends an empty id.
                viewModelObject.getContestPickAPI(safeArgs.contestModel?._id ?: "")
            }
            // The flag is set even when there are no arguments. In that case no request is ever
            // made by this method.
            viewModelObject.isInitialized = true
        }
    }

    private fun openTermsAndConditions() {
        Bundle().apply {
            // The value may be null when no contest is stored. Bundle.putString accepts a null
            // value.
            putString("22", viewModelObject.enteredContest.value?.sTermsAndConditions)
        }.also {
            startActivity(
                act = TermsConditionActivity::class.java,
                bundle = it,
                animate = true
            )
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setupTextLabels() {
        // Any exception here, such as a missing view in the tooltip layout, is caught and logged.
        // Labels after the failing one are then left unset.
        try {
            with(tooltipBalloon) {
                val tvContestPickTitle = getContentView().findViewById<TextView>(R.id.tv_contest_pick_title)
                tvContestPickTitle.text = StringResources.resolveString("k_contest_screen_games")

                val tvContestPickSubtitle = getContentView().findViewById<TextView>(R.id.tv_contest_pick_subtitle)
                tvContestPickSubtitle.text = StringResources.resolveString("k_contest_scoring")

                val tvStarPick = getContentView().findViewById<TextView>(R.id.tv_star_pick)
                tvStarPick.text = StringResources.resolveString("k_pick_point_info_star_pick")
                // The localized star-pick text is assigned first, so the highlight is applied to
                // that text rather than to the layout's default.
                tvStarPick.highlightSubStrings(
                    listOf(StringResources.resolveString("pick_point_info_star_pick_highlighted_text")),
                    true
                )

                val tvRoundInfo = getContentView().findViewById<TextView>(R.id.tv_round_info)
                tvRoundInfo.text = StringResources.resolveString("k_roundup_info")
            }
        } catch (e: Exception) {
            e.localizedMessage?.let { logDebug(it) }
        }
    }

    private fun setupRecyclerViews() {
        // Taps act only on fixtures whose status uppercases to "UPCOMING", so "upcoming" matches
        // as well. A null status makes the nullable equals return false, and the tap is ignored.
        val pickListener = { v: View, item: FixtureModel, _: Int ->
            if (item.eStatus?.uppercase(Locale.ROOT).equals("UPCOMING")) {
                when (v.id) {
                    // A home pick is allowed only when none exists yet. The dialog's chosen
                    // difference becomes the winning margin for the home team, and the reported
                    // position is ignored.
                    R.id.btn_home_team_name -> {
                        if (item.pickModel == null) {
                            val differenceFragment = SelectPickDifferenceFragment().also {
                                it.setDifferenceListener(
                                    differenceListener = object : SelectPickDifferenceFragment.DifferenceListener {
                                        override fun onDifferenceSelected(difference: Int, position: Int) {
                                            CreateUpdatePickReqModel(
                                                iContestId = item.iContestId,
                                                iFixtureId = item._id,
                                                iTeamToWin = item.iHomeTeamId,
                                                nWinningMargin = difference
                                            ).apply {
                                                // Creation receives the application context. Updates
                                                // and deletes are called without a context.
                                                viewModelObject.createContestAPI(
                                                    context = requireActivity().applicationContext,
                                                    createUpdatePickReqModel = this,
                                                    fixtureModel = item
                                                )
                                            }
                                        }
                                    }, finalPickCount = 1
                                )
                            }
                            // A freshly created dialog fragment has a null tag, so it is shown
                            // with no tag.
                            differenceFragment.show(parentFragmentManager, differenceFragment.tag)
                        } else {
                            showError(StringResources.resolveString("k_error_undo_pick"))
                        }
                    }

                    // Same flow as the home button, but the pick names the away team.
                    R.id.btn_away_team -> {
                        if (item.pickModel == null) {
                            val differenceFragment = SelectPickDifferenceFragment().also {
                                it.setDifferenceListener(
                                    differenceListener = object : SelectPickDifferenceFragment.DifferenceListener {
                                        override fun onDifferenceSelected(difference: Int, position: Int) {
                                            CreateUpdatePickReqModel(
                                                iContestId = item.iContestId,
                                                iFixtureId = item._id,
                                                iTeamToWin = item.iAwayTeamId,
                                                nWinningMargin = difference
                                            ).apply {
                                                viewModelObject.createContestAPI(
                                                    context = requireActivity().applicationContext,
                                                    createUpdatePickReqModel = this,
                                                    fixtureModel = item
                                                )
                                            }
                                        }
                                    }, finalPickCount = 3
                                )
                            }

                            differenceFragment.show(parentFragmentManager, differenceFragment.tag)
                        } else {
                            showError(StringResources.resolveString("k_error_undo_pick"))
                        }
                    }

                    // A draw needs no margin, so it is submitted at once with bIsDraw set and no
                    // team.
                    R.id.btn_draw -> {
                        if (item.pickModel == null) {
                            CreateUpdatePickReqModel(
                                iContestId = item.iContestId,
                                iFixtureId = item._id,
                                bIsDraw = true
                            ).apply {
                                viewModelObject.createContestAPI(
                                    context = requireActivity().applicationContext,
                                    createUpdatePickReqModel = this,
                                    fixtureModel = item
                                )
                            }
                        } else {
                            showError(StringResources.resolveString("k_error_undo_pick"))
                        }
                    }

                    // Starring needs an existing pick. Each update copies the pick's team, margin
                    // and draw fields, so only the star flag changes.
                    R.id.iv_star_pick -> {
                        if (item.pickModel == null) {
                            showError(StringResources.resolveString("k_error_select_pick"))
                        } else {
                            // A starred pick is always unstarred, whatever the contest's star
                            // state.
                            if (item.pickModel?.bIsStarPick == true) {
                                CreateUpdatePickReqModel(
                                    iPickId = item.pickModel?._id,
                                    iContestId = item.iContestId,
                                    iFixtureId = item._id,
                                    iTeamToWin = item.pickModel?.iTeamToWin,
                                    nWinningMargin = item.pickModel?.nWinningMargin,
                                    bIsDraw = item.pickModel?.bIsDraw,
                                    bIsStarPick = false
                                ).apply {
                                    viewModelObject.updateContestAPI(
                                        createUpdatePickReqModel = this,
                                        fixtureModel = item
                                    )
                                }
                            } else if (viewModelObject.enteredContest.value?.hasStarPick == false) {
                                CreateUpdatePickReqModel(
                                    iPickId = item.pickModel?._id,
                                    iContestId = item.iContestId,
                                    iFixtureId = item._id,
                                    iTeamToWin = item.pickModel?.iTeamToWin,
                                    nWinningMargin = item.pickModel?.nWinningMargin,
                                    bIsDraw = item.pickModel?.bIsDraw,
                                    bIsStarPick = true
                                ).apply {
                                    viewModelObject.updateContestAPI(
                                        createUpdatePickReqModel = this,
                                        fixtureModel = item
                                    )
                                }
                            } else {
                                showError(StringResources.resolveString("k_error_already_star_pick"))
                            }
                        }
                    }

                    // Tapping a saved pick deletes it. A pick with a null id sends an empty id.
                    R.id.ll_pick_saved -> {
                        if (item.pickModel != null) {
                            viewModelObject.deleteContestAPI(
                                pickID = item.pickModel?._id ?: "",
                                fixtureModel = item
                            )
                        } else Unit
                    }
                }
            }
        }

        // picks must already hold a non-null list here, and the adapter starts from a copy of
        // that list: the view model fills its list in place, and submitList diffs against the copy.
        availableContestAdapter = DiffBindingAdapter<FixtureModel>(
            layoutId = R.layout.row_rv_select_pick,
            items = ArrayList(viewModelObject.picks.value!!),
            itemVariableId = 23,
            areItemsSame = { item1, item2 -> item1._id == item2._id },
            areContentsSame = { item1, item2 -> item1 == item2 },
            onItemClick = pickListener
        )
        binding.rvContestPicks.adapter = availableContestAdapter
        // Section headers are drawn at this height, converted to whole pixels.
        val headerHeight = resources.getDimensionPixelSize(R.dimen.sticky_header_size)
        val sectionCallback = object : StickyHeaderItemDecoration.SectionCallback {
            // Reads the live picks list, not the adapter's copy. With start dates Mon, Mon, Tue,
            // positions 0 and 2 start sections. An item with a null date never starts a section. A
            // dated item after an undated one does start a section.
            override fun isSectionStart(position: Int): Boolean {
                val items = viewModelObject.picks.value
                if (items != null && position >= 0 && position < items.size) {
                    // The item at [position] is a section if its date
                    // is different from the previous item
                    return position == 0
                            ||
                            !(items[position].dStartDate?.let { cur -> items[position - 1].dStartDate?.let { isSameDate(cur, it) } ?: false } ?: return false)
                }
                // Positions outside the list, or a null list, produce no header.
                return false
            }

            // Titles use the full weekday, the month name, a two-digit day and a four-digit year.
            // A null start date renders as the text "null" through the string template.
            override fun getSectionTitle(position: Int): CharSequence {
                val items = viewModelObject.picks.value
                return if (items != null && position >= 0 && position < items.size) {
                    // All items under a section share the same date.
                    "${items[position].dStartDate?.time?.formatDate("EEEE, MMMM dd, yyyy")}"
                } else {
                    ""
                }
            }
        }
        // The decoration asks sectionCallback, for each position, whether it starts a section and
        // what its title is.
        val itemDecoration = StickyHeaderItemDecoration(headerHeight, true, sectionCallback)
        binding.rvContestPicks.addItemDecoration(itemDecoration)

        // points has the same non-null requirement. Points rows are matched by full equality,
        // so any changed row counts as a new item.
        pointDistributionAdapter = DiffBindingAdapter<PointsModel>(
            layoutId = R.layout.row_rv_points_distribution,
            items = ArrayList(viewModelObject.points.value!!),
            itemVariableId = 23,
            areItemsSame = { item1, item2 -> item1 == item2 },
            areContentsSame = { item1, item2 -> item1 == item2 }
        )
        // The points list lives in the tooltip's own content view, not in this fragment's layout.
        tooltipBalloon.getContentView().findViewById<RecyclerView>(R.id.rv_points).adapter = pointDistributionAdapter
    }

    private fun setupSwipeRefresh() {
        // Pulling down calls onRefresh on this fragment.
        binding.swipeAvailableContest.setOnRefreshListener(this)
        with (binding.swipeAvailableContest) {
            setColorSchemeColors(ContextCompat.getColor(requireContext(), R.color.contest_theme_color))
        }
    }

    /**
     * setupRecyclerViews must run before any picks or points update reaches the
     * observers, because they use the lateinit adapters it assigns.
     */
    override fun loadData() {
        initData()
        setupRecyclerViews()
        setupSwipeRefresh()

        bindClickListeners()

    }

    /**
     * Returns the view model's errorEvents. onResult handles the values it delivers.
     */
    override fun getResultLiveData(): LiveData<ApiResult<Any>> {
        return viewModelObject.errorEvents
    }

    override fun onResult(apiResult: ApiResult<Any>) {
        // Only results that carry an error are acted on. Each one clears both the loading flag and
        // the refresh spinner.
        apiResult.error?.let {
            showError(it)
            logDebug(it)
            viewModelObject.loadingState.postValue(false)
            binding.swipeAvailableContest.isRefreshing = false
        }
    }

    override fun onRefresh() {
        // Refreshes with the stored contest's id, or an empty id if none is stored. The extra true
        // argument separates this call from the first load in initData.
        viewModelObject.getContestPickAPI(viewModelObject.enteredContest.value?._id ?: "", true)
    }

    /**
     * Public toggle: it dismisses the tooltip when it is already showing, and otherwise shows it
     * anchored below the given view.
     */
    fun toggleTooltip(view: View) {
        with(tooltipBalloon) {
            if (this.isShowing) {
                dismiss()
            } else {
                showAlignBottom(view)
            }
        }
    }

    /**
     * Only the info icon and the stats button are routed through onClick. Pick taps go through the
     * adapter's listener.
     */
    private fun bindClickListeners() {
        binding.ivPickPointInfo.setOnClickListener(this)
        binding.btnStatsRight.setOnClickListener(this)
    }

    override fun onClick(view: View?) {
        when(view?.id) {
            R.id.iv_pick_point_info -> {
                // The view is non-null in this branch, because its id matched.
                toggleTooltip(view = view!!)
            }
            R.id.btn_stats_right -> {
                openTermsAndConditions()
            }
        }
    }
}
