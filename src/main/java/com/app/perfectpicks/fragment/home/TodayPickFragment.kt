/*
 * Shows today's contest feed in a list, fetched through TodayFeedViewModel with the device time
 * zone id. The view model's feedList holds the fetched contests. loadingLive picks the display
 * mode: true shows every contest, any other value keeps only contests where isLiveMatchAvailable()
 * holds. Each time the list is refreshed, the live match counts are summed and pushed into the
 * shared DashboardViewModel. Tapping a row flips its isExpanded flag and rebinds that one row,
 * which shows or hides its inner list of picks.
 */
package com.app.perfectpicks.fragment.home

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.app.PerfectPicks.R
import com.app.perfectpicks.ViewIds
import com.app.perfectpicks.adapter.GenericListAdapter
import com.app.perfectpicks.adapter.NewsPickAdapter
import com.app.perfectpicks.base.ApiResult
import com.app.perfectpicks.base.BaseFragment
import com.app.perfectpicks.databinding.SwitchListBinding
import com.app.perfectpicks.localization.StringResources
import com.app.perfectpicks.model.FeedContestModel
import com.app.perfectpicks.model.NewsPickModel
import com.app.perfectpicks.social.state.SocialResult
import com.app.perfectpicks.util2.DateTimeUtils
import com.app.perfectpicks.util2.ViewRotationUtil
import com.app.perfectpicks.util2.logDebug
import com.app.perfectpicks.viewmodel.home.DashboardViewModel
import com.app.perfectpicks.viewmodel.home.TodayFeedViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class TodayPickFragment : BaseFragment<SwitchListBinding>(R.layout.fragment_today_pick),
    SwipeRefreshLayout.OnRefreshListener {

    /**
     * Scoped to this fragment, so fetched data survives view recreation while the fragment lives.
     */
    private val contestViewModel: TodayFeedViewModel by viewModel()

    /**
     * Shared with the host activity, so other screens read the live match total written here.
     */
    private val countViewModel: DashboardViewModel by sharedViewModel()
    private var newsFeedAdapter: GenericListAdapter<FeedContestModel>? = null
    /**
     * Holds the list currently shown. It is either the view model's list itself or a filtered copy
     * of it.
     */
    private var feedList = arrayListOf<FeedContestModel>()

    /**
     * Observers are registered before the adapter exists. updateFeedList uses a null-safe call on
     * newsFeedAdapter, so an early emission does not crash.
     */
    override fun loadData() {
        logDebug("onCreateView-TodayPickFragment")
        setupSwipeRefresh()
        setupObservers()
        bindViewModel()
        setupAdapter()
        // Fetches only when the view model has no items, so an existing list is reused after the
        // view is recreated.
        if (contestViewModel.feedList.value.isNullOrEmpty()) onUserVisible()
    }

    override fun getResultLiveData(): LiveData<ApiResult<Any>> =
        contestViewModel.errorEvents

    /**
     * Scrolls to the top and reloads with clear and a loading indicator, but only when
     * isUserVisible() is true.
     */
    override fun onUserVisible() {
        if (isUserVisible()) {
            binding.rvTodayPick.scrollToPosition(0)
            contestViewModel.getTodayFeed(
                DateTimeUtils.getTimeZone(requireContext().contentResolver).id,
                clear = true,
                showLoading = true
            )
        }
    }

    /**
     * Only error results are handled here. An error stops both the loading state and the swipe
     * spinner, so neither is left running.
     */
    override fun onResult(apiResult: ApiResult<Any>) {
        apiResult.error?.let {
            showError(it)
            logDebug(it)
            contestViewModel.loadingState.postValue(false)
            binding.swipeNewsFeed.isRefreshing = false
            return
        }
    }

    /**
     * Omits showLoading, so the swipe spinner is the only progress shown for a pull refresh.
     */
    override fun onRefresh() {
        contestViewModel.getTodayFeed(
            DateTimeUtils.getTimeZone(requireContext().contentResolver).id,
            clear = true
        )
    }

    private fun setupObservers() {
        observeViewModel()
    }

    private fun observeViewModel() {
        //OBSERVE NAVIGATION EVENTS
        contestViewModel.navigationEvent.observe(viewLifecycleOwner) { result ->
            when (result) {
                is SocialResult.ValidationError -> {
                    binding.swipeNewsFeed.isRefreshing = false
                    contestViewModel.loadingState.postValue(false)
                    showError(result.errorMessage)
                    logDebug(result.errorMessage)
                }

                is SocialResult.SuccessMessage -> {
                    binding.swipeNewsFeed.isRefreshing = false
                    contestViewModel.loadingState.postValue(false)
                    showSuccess(result.successMessage)
                }

                else -> {}
            }
        }
        // A null emission is ignored. The display mode is read at emission time, so a null
        // loadingLive counts as in-play mode here.
        contestViewModel.feedList.observe(viewLifecycleOwner) { list ->
            list?.let {
                updateFeedList(it, contestViewModel.loadingLive.value == true)
                contestViewModel.loadingState.postValue(false)
                binding.swipeNewsFeed.isRefreshing = false
            }
        }
        // A mode change re-filters the list already held, without a new fetch, and swaps the
        // placeholder text.
        contestViewModel.loadingLive.observe(viewLifecycleOwner) {
            updatePlaceholder(it)
            contestViewModel.feedList.value?.let { list ->
                updateFeedList(list, it)
            }
            logDebug("isAllFeedDisplay-$it")
        }
    }

    private fun bindViewModel() {
        binding.setViewModel(contestViewModel)
        updatePlaceholder(contestViewModel.loadingLive.value == true)
    }

    /**
     * Example: liveMatchesCount values 2, null and 1 give a total of 3, whatever mode is used. The
     * total is always taken from the unfiltered list.
     */
    private fun updateFeedList(list: ArrayList<FeedContestModel>, isAllFeedDisplay: Boolean) {
        val liveMatchesCounts = list.map { it.liveMatchesCount ?: 0 }
        countViewModel.liveMatchesCount.value = liveMatchesCounts.sum()
        feedList = if (isAllFeedDisplay) {
            list
        } else {
            list.filter { it.isLiveMatchAvailable() }
                .toCollection(ArrayList())
        }
        // Computed from the filtered list, so it is true in in-play mode even when contests were
        // fetched but none have a live match.
        contestViewModel.emptyLive.value = feedList.isEmpty()
        newsFeedAdapter?.setItems(feedList)
    }

    private fun updatePlaceholder(isAllFeedDisplay: Boolean) {
        // The placeholder text follows the same mode flag as the list filter.
        contestViewModel.message.value = if (isAllFeedDisplay) StringResources.resolveString("k_home_today_all_placeholder")
        else StringResources.resolveString("k_home_today_in_play_placeholder")
    }

    private fun setupAdapter() {
        newsFeedAdapter = GenericListAdapter<FeedContestModel>(
            layoutId = R.layout.row_rv_today_feed,
            // data-binding variable id
            itemVariableId = 23,
            onBindListener = { viewHolder, item, _ ->
                val isDropDown = item.isExpanded
                val dropDownHome =
                    viewHolder.itemView.findViewById<ImageView>(ViewIds.ivDropDown)
                val innerLayout =
                    viewHolder.itemView.findViewById<ConstraintLayout>(
                        ViewIds.cvRecyclerMain
                    )
                rotateDropDown(isDropDown, dropDownHome, innerLayout)
                if (item.isExpanded) {
                    // Only an explicit false gives in-play mode here. In that mode, only picks
                    // whose fixture status is LIVE or ONGOING are kept, ignoring case, and picks
                    // with a null status are dropped. A null loadingLive keeps all picks.
                    val leaderBoardList: List<NewsPickModel>? =
                        if (contestViewModel.loadingLive.value == false) {
                            item.picks?.filter {
                                it.iFixtureId?.eStatus?.uppercase() == "LIVE"
                                        || it.iFixtureId?.eStatus?.uppercase() == "ONGOING"
                            }
                        } else item.picks

                    // A null or empty result hides the inner list and shows the no-contest message
                    // instead.
                    if (!leaderBoardList.isNullOrEmpty()) {
                        val rvLeaderBoard =
                            viewHolder.itemView.findViewById<RecyclerView>(ViewIds.rvLeaderBoardInner)
                        // A new inner adapter is built on every bind of an expanded row, so it
                        // always reflects the current mode.
                        rvLeaderBoard.adapter = NewsPickAdapter<NewsPickModel>(
                            list = leaderBoardList,
                            itemVariableId = 23,
                            onBindListener = PickBinder,
                            onItemClick = PickViewBinder
                        )
                        viewHolder.itemView.findViewById<RecyclerView>(ViewIds.rvLeaderBoardInner).visibility =
                            View.VISIBLE
                        viewHolder.itemView.findViewById<LinearLayout>(ViewIds.llNoContestMessage).visibility =
                            View.GONE
                    } else {
                        viewHolder.itemView.findViewById<RecyclerView>(ViewIds.rvLeaderBoardInner).visibility =
                            View.GONE
                        viewHolder.itemView.findViewById<LinearLayout>(ViewIds.llNoContestMessage).visibility =
                            View.VISIBLE
                    }

                    innerLayout.visibility = View.VISIBLE
                } else {
                    innerLayout.visibility = View.GONE
                }
            },
            onItemClick = { view, item, position ->
                item.isExpanded = !item.isExpanded
                contestViewModel.feedList.value
                    ?.find { it._id == item._id }
                    ?.apply {
                        // Copies the flag onto the view model's matching item, matched by _id.
                        // This keeps the expansion when feedList emits again and rows are rebound
                        // from that list.
                        isExpanded = item.isExpanded
                    }
                binding.rvTodayPick.adapter?.notifyItemChanged(position)

            }
        )
        // With a cache size of 100, rows scrolled off screen are kept bound, so their expansion
        // views are reused instead of rebuilt.
        binding.rvTodayPick.adapter = newsFeedAdapter
        binding.rvTodayPick.setHasFixedSize(true)
        binding.rvTodayPick.setItemViewCacheSize(100)
    }

    private fun setupSwipeRefresh() {
        binding.swipeNewsFeed.setOnRefreshListener(this)
        binding.swipeNewsFeed.setColorSchemeColors(
            ContextCompat.getColor(
                requireContext(),
                R.color.home_theme_color
            )
        )
        // The refresh listener stays attached, but the pull gesture is disabled, so onRefresh is
        // not reached through the gesture.
        binding.swipeNewsFeed.isEnabled = false
    }

    /**
     * The drop-down arrow is rotated according to isExpanded, and that same value is returned
     * unchanged.
     */
    private fun rotateDropDown(isExpanded: Boolean, dropDown: View, layout: View): Boolean {
        ViewRotationUtil.rotateView(dropDown, isExpanded)
        return isExpanded
    }

    // -------------------------------
    // CUSTOM BINDINGS
    // -------------------------------
    private object PickViewBinder : Function3<View, NewsPickModel, Int, Unit> {
        override fun invoke(view: View, item: NewsPickModel, position: Int) {
        }
    }

    private object PickBinder : Function3<RecyclerView.ViewHolder, NewsPickModel, Int, Unit> {
        override fun invoke(viewHolder: RecyclerView.ViewHolder, item: NewsPickModel, position: Int) {

        }

    }
}
