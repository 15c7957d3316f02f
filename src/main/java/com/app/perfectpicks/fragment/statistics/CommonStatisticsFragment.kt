/*
 * Shows one sport's statistics in a RecyclerView with sticky section headers, driven by
 * StatisticsListViewModel. loadData sets things up in a fixed order: it copies the arguments into
 * the view model once, binds the view model to the layout, builds the adapter over the current
 * list, and then starts observing. It fetches only when the list is null or empty. A row click
 * navigates by the row's clickType, passing the sport id and the view model's locale. Errors come
 * in through errorEvent and through onResult, and each error path sets loadingState to false so a
 * later onUserVisible can fetch again.
 */
package com.app.perfectpicks.fragment.statistics

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.app.PerfectPicks.R
import com.app.perfectpicks.adapter.StatisticsAdapter
import com.app.perfectpicks.base.ApiResult
import com.app.perfectpicks.base.BaseFragment
import com.app.perfectpicks.databinding.RecyclerProgressBinding
import com.app.perfectpicks.localization.StringResources
import com.app.perfectpicks.model.StatisticsUIModel
import com.app.perfectpicks.result3.ResponseState
import com.app.perfectpicks.util2.logDebug
import com.app.perfectpicks.ui.util.sectionheader.sticky.StickyHeaderItemDecoration
import com.app.perfectpicks.viewmodel.statistics.StatisticsListViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Displays the statistics of a sport in a list
 * grouped under sticky section headers.
 */
class CommonStatisticsFragment :
    BaseFragment<RecyclerProgressBinding>(R.layout.fragment_common_statistics_sport) {
    /**
     * Assigned in setupAdapter. observeData calls notifyDataSetChanged on it, so setupAdapter must
     * run first.
     */
    private lateinit var statisticsAdapter: StatisticsAdapter<StatisticsUIModel>
    /**
     * Created lazily by Koin's viewModel delegate and kept across configuration changes, so the
     * values copied into it in initArguments persist.
     */
    private val viewModel by viewModel<StatisticsListViewModel>()

    /**
     * Observe error cases and response of the API.
     */
    private fun observeData() {
        // Only ValidationError and SuccessMessage are handled; any other ResponseState is ignored.
        // A validation error also clears loadingState so onUserVisible may retry.
        viewModel.errorEvent.observe(viewLifecycleOwner, Observer { result ->
            if (result is ResponseState.ValidationError) {
                viewModel.loadingState.value = false
                showError(result.errorMessage)
                result.errorMessage.logDebug()
            } else if (result is ResponseState.SuccessMessage) {
                showSuccess(result.successMessage)
            }
        })
        // A null list is ignored. A non-null list redraws every row and clears the loading flag.
        viewModel.statisticsList.observe(viewLifecycleOwner, Observer { result ->
            result?.run {
                statisticsAdapter.notifyDataSetChanged()
                viewModel.loadingState.value = false
            }
        })
    }

    /**
     * Initializes and setup the arguments and set parameters
     *
     */
    private fun initArguments() {
        // refreshing is a once-only guard: arguments are copied into the view model on the first
        // call only. Later loadData calls keep the values already stored.
        if (!viewModel.refreshing) {
            arguments?.run {
                viewModel.apply {
                    // Bundle.getInt returns 0 when the key is absent.
                    sportId = getInt("13")
                    // The flag defaults to false. isOwnStats gets its negation, and locale comes
                    // from the string argument when the flag is true, or from prefs.getUserId()
                    // when it is false.
                    val viewPagerView = getBoolean("15", false)
                    // postValue applies asynchronously on the main thread, so code reading
                    // isOwnStats right after this still sees the old value.
                    isOwnStats.postValue(!viewPagerView)
                    locale = if (viewPagerView)
                        getString("14", "")
                    else
                        this@CommonStatisticsFragment.prefs.getUserId()
                }
            }
            viewModel.refreshing = true
        }
    }

    /**
     * Bind viewModel to the Binding class and
     * postValue the message shown when there are no records.
     */
    private fun bindViewModel() {
        binding.setPlayerListViewModel(viewModel)
        viewModel.screenTitle.postValue(StringResources.resolveString("k_no_records_available"))
    }

    /**
     * Setup the adapter and provide them all
     * the implementation part of click, view and data setup.
     */
    private fun setupAdapter() {
        // `!!` requires statisticsList to already hold a list. With null, setup throws
        // NullPointerException.
        val list = viewModel.statisticsList.value!!
        // clickType 1 opens ranking points, 2 and 3 open common ranking, 4 opens friend ranking,
        // and 5 opens the contest detail. Any other value does nothing. Each branch navigates only
        // when its sub-model is non-null and isIconVisible() returns true.
        statisticsAdapter = StatisticsAdapter(list, 23) { view, model, _ ->
            when (model.clickType) {
                // ranking points
                1 -> {
                    model.rankingPointsUIModel?.run {
                        if (isIconVisible()) {
                            // isFromStats picks which directions class builds the action. Both
                            // receive the model, sportId and locale.
                            if (isFromStats) {
                                // viewModel.locale fills the target's userID argument.
                                val directions = StatisticsFragmentDirections2.actionToStatsRankingPoints(this, viewModel.sportId, viewModel.locale)
                                findNavController().navigate(directions)
                            } else {
                                val direction = StatisticsFragmentDirections.create(this, viewModel.sportId, viewModel.locale)
                                findNavController().navigate(direction)
                            }
                        }
                    }

                }
                // common ranking
                2, 3 -> {
                    model.rankingTypeUIModel?.run {
                        if (isIconVisible()) {
                            val direction = StatisticsFragmentDirections2.actionToStatsCommonRanking(this, viewModel.sportId)
                            findNavController().navigate(direction)
                        }
                    }
                }
                // friend ranking
                4 -> {
                    model.rankingTypeUIModel?.run {
                        if (isIconVisible()) {
                            val direction = StatisticsFragmentDirections2.actionToStatsFriendRanking(this, viewModel.sportId)
                            findNavController().navigate(direction)
                        }
                    }
                }
                // records
                5 -> {
                    model.recordsTypeUIModel?.run {
                        if (isIconVisible()) {
                            this.contestModel?.let {
                                // The contest opens with status "COMPLETED" and defaults for the
                                // other arguments: position 0, not from a league, and a null
                                // league id. A null contestModel skips navigation.
                                val directions = StatisticsFragmentDirections2.actionToContestDetail(contestModel = it, contestScreenStatus = "COMPLETED")
                                findNavController().navigate(directions)
                            }
                        }
                    }
                }
            }
        }
        binding.rvAvailableContests.run {
            adapter = statisticsAdapter
            val sectionItemDecoration = StickyHeaderItemDecoration(this@CommonStatisticsFragment.resources.getDimensionPixelSize(R.dimen.sticky_header_size), true, object :
                StickyHeaderItemDecoration.SectionCallback {
                // A row starts a section when it is row 0 or its headerValue differs from the
                // previous row's. With header values A, A, B, rows 0 and 2 start sections.
                // Out-of-range positions or a null list give false.
                override fun isSectionStart(position: Int): Boolean {
                    val list = viewModel.statisticsList.value
                    return if (position >= 0 && position < (list?.size ?: 0)) {
                        if (position == 0) {
                            true
                        } else list?.get(position)?.headerValue != list?.get(position - 1)?.headerValue
                    } else false
                }
                // Returns an empty title when the position is out of range, the list is null or
                // headerValue is null. Both callbacks read the live list value, not the list
                // captured at setup.
                override fun getSectionTitle(position: Int): CharSequence {
                    return with(viewModel.statisticsList.value) {
                        if (position >= 0 && position < (this?.size ?: 0)) {
                            this?.get(position)?.headerValue ?: ""
                        } else ""
                    }
                }
            }, R.color.stats_theme_color)
            addItemDecoration(sectionItemDecoration)
            setHasFixedSize(true)
            // Keeps up to 30 off-screen item views before they go to the shared recycled pool.
            setItemViewCacheSize(30)
        }
    }

    /**
     * Hands the base class errorEvents, a different stream from errorEvent above. onResult handles
     * its values.
     */
    override fun getResultLiveData(): LiveData<ApiResult<Any>> {
        return viewModel.errorEvents
    }

    override fun onResult(apiResult: ApiResult<Any>) {
        // Only results carrying an error act here. The message is shown, logged, and loading is
        // cleared.
        apiResult.error?.let {
            showError(it)
            "StatsCommonFragment$apiResult".logDebug()
            "StatsCommonFragment$it".logDebug()
            viewModel.loadingState.value = false
        }
    }

    /**
     * initArguments must precede setupAdapter so clicks see sportId and locale, and setupAdapter
     * must precede observeData because the observer uses the adapter. A list already held by the
     * view model is reused without refetching.
     */
    override fun loadData() {
        initArguments()
        bindViewModel()
        setupAdapter()
        observeData()
        val isListEmpty = viewModel.statisticsList.value.isNullOrEmpty()
        if (isListEmpty) onUserVisible()
    }

    /**
     * Whenever user visits this screen this function trigger and API execute.
     */
    override fun onUserVisible() {
        // Fetches only when loadingState is exactly false. Null (never set) or true skips the
        // call, so no request starts while one is marked in progress.
        if (viewModel.loadingState.value == false) viewModel.getStatisticsAPI()
    }
}
