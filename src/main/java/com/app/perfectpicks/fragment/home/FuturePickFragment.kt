/*
 * Shows a list of upcoming feed contests, each of which expands to reveal its picks in a nested
 * list. loadData sets up swipe refresh, the observers, data binding and the adapter, in that
 * order, and then fetches the feed only when the view model has no list yet. The view model's
 * feedList drives the outer adapter. Its navigationEvent and error results stop the loading
 * indicators and show messages. Expansion state lives on each FeedContestModel and is copied onto
 * the matching view model item, so rebinding keeps it.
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
import com.app.perfectpicks.base.ApiResult
import com.app.perfectpicks.base.BaseFragment
import com.app.perfectpicks.databinding.RefreshListBinding4
import com.app.perfectpicks.model.FeedContestModel
import com.app.perfectpicks.model.NewsPickModel
import com.app.perfectpicks.social.state.SocialResult
import com.app.perfectpicks.util2.ViewRotationUtil
import com.app.perfectpicks.util2.getDeviceTimeZone
import com.app.perfectpicks.util2.logError
import com.app.perfectpicks.viewmodel.home.TodayFeedViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel

class FuturePickFragment :
    BaseFragment<RefreshListBinding4>(R.layout.fragment_future_pick),
    SwipeRefreshLayout.OnRefreshListener {

    private lateinit var newsFeedAdapter: GenericListAdapter<FeedContestModel>

    /**
     * Lazy without synchronization, because the fragment only reads it from the main thread.
     */
    private val viewModel: TodayFeedViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel<TodayFeedViewModel>()
    }

    override fun loadData() {
        logError("onCreateView-FuturePickFragment")
        setupSwipeRefresh()
        // The feedList observer writes to newsFeedAdapter, so the adapter must be assigned before
        // that observer first receives a value.
        setupObservers()
        bindViewModel()
        setupFeedAdapter()
        // A view model that already holds a non-empty list, as when the view is recreated, is
        // reused without a new request.
        val list = viewModel.feedList.value
        if (list.isNullOrEmpty()) {
            onUserVisible()
        }
    }

    /**
     * Passes the view model's errorEvents to the base class as this screen's result stream.
     */
    override fun getResultLiveData(): LiveData<ApiResult<Any>> {
        return viewModel.errorEvents
    }

    override fun onUserVisible() {
        // Does nothing while hidden. Otherwise it scrolls back to the top and requests the feed
        // with clear = true so it replaces the old items.
        if (isUserVisible()) {
            binding.rvTodayPick.scrollToPosition(0)
            // The request carries the device's time zone id, so the feed is fetched for the user's
            // local zone.
            val result = getDeviceTimeZone(requireContext().contentResolver)
            viewModel.getUpcomingFeed(timeZone = result.id, showLoading = true, clear = true)
        }
    }

    private fun bindViewModel() {
        binding.setListModel(viewModel)
    }

    /* =========================
       Observers (UI only)
       ========================= */
    private fun setupObservers() {
        observeFeedState()
    }

    private fun observeFeedState() {
        // Validation errors and success messages both end the spinner and the loading state. Every
        // other result type is ignored here.
        viewModel.navigationEvent.observe(viewLifecycleOwner) { result ->
            when (result) {
                is SocialResult.ValidationError -> {
                    binding.swipeNewsFeed.isRefreshing = false
                    viewModel.loadingState.value = false
                    showError(result.errorMessage)
                    logError(result.errorMessage)
                }
                is SocialResult.SuccessMessage -> {
                    binding.swipeNewsFeed.isRefreshing = false
                    viewModel.loadingState.value = false
                    showSuccess(result.successMessage)
                }
                else -> {}
            }
        }

        // A null emission is skipped. A non-null list replaces all adapter items and ends both
        // loading indicators.
        viewModel.feedList.observe(viewLifecycleOwner) { list ->
            list?.let {
                newsFeedAdapter.setItems(it)
                viewModel.loadingState.value = false
                binding.swipeNewsFeed.isRefreshing = false
            }

        }
    }


    //Setup RecyclerView Adapter
    private fun setupFeedAdapter() {
        // The bind callback chooses among three layouts from isExpanded and picks. Collapsed hides
        // the card. Expanded with picks shows the nested list. Expanded with empty or null picks
        // shows the no-contest message.
        newsFeedAdapter = GenericListAdapter(
            layoutId = R.layout.row_rv_today_feed,
            itemVariableId = 23,
            onBindListener = { holder, item, pos ->
                val isExpanded = item.isExpanded

                val arrow = holder.itemView.findViewById<ImageView>(ViewIds.iv_drop_down)
                val card = holder.itemView.findViewById<ConstraintLayout>(ViewIds.cv_recycler_main)

                animateExpand(isExpanded, arrow, card)

                if (item.isExpanded) {

                    // For example, expanded with picks = [] takes the else branch, so the list is
                    // hidden and the message is shown.
                    if (item.picks.isNullOrEmpty().not()) {

                        // Each bind of an expanded row builds a fresh inner adapter.
                        val adapter = GenericListAdapter<NewsPickModel>(
                            layoutId = R.layout.row_future_upcoming,
                            itemVariableId = 23,
                            onBindListener = NewsPickBinder,
                            onItemClick = NewsPickClickListener
                        )

                        // picks cannot be null here, because the check above already tested it.
                        adapter.setItems(item.picks!!)

                        holder.itemView.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_leader_board_inner).adapter = adapter

                        holder.itemView.findViewById<androidx.recyclerview.widget.RecyclerView>(ViewIds.rv_leader_board_inner)
                            .visibility = View.VISIBLE

                        holder.itemView.findViewById<LinearLayout>(ViewIds.ll_no_contest_message)
                            .visibility = View.GONE

                    } else {

                        holder.itemView.findViewById<androidx.recyclerview.widget.RecyclerView>(ViewIds.rv_leader_board_inner)
                            .visibility = View.GONE

                        holder.itemView.findViewById<LinearLayout>(ViewIds.ll_no_contest_message)
                            .visibility = View.VISIBLE

                    }

                    card.visibility = View.VISIBLE

                } else {

                    // Hiding both children as well as the card resets views a recycled holder may
                    // carry from an expanded row.
                    holder.itemView.findViewById<androidx.recyclerview.widget.RecyclerView>(ViewIds.rv_leader_board_inner)
                        .visibility = View.GONE

                    holder.itemView.findViewById<LinearLayout>(ViewIds.ll_no_contest_message).visibility = View.GONE

                    card.visibility = View.GONE
                }

            },
            onItemClick = { view, item, pos ->
                // Toggle state
                item.isExpanded = !item.isExpanded

                // Keep the matching entry of the view model's list in sync
                val feed = viewModel.feedList.value?.find { it._id == item._id }
                feed?.isExpanded = item.isExpanded

                binding.rvTodayPick.adapter?.notifyItemChanged(pos)
            }
        )


        // Loads any list the view model already has right away, without waiting for the observer.
        viewModel.feedList.value?.let { list -> newsFeedAdapter.setItems(list) }
        binding.rvTodayPick.adapter = newsFeedAdapter
        binding.rvTodayPick.setHasFixedSize(true)
        // Keeps up to 100 off-screen rows bound, which reduces rebinding of nested lists while
        // scrolling.
        binding.rvTodayPick.setItemViewCacheSize(100)


    }

    /* =========================
       Swipe Refresh
       ========================= */
    private fun setupSwipeRefresh() {
        binding.swipeNewsFeed.setOnRefreshListener(this)
        binding.swipeNewsFeed.setColorSchemeColors(
            ContextCompat.getColor(requireContext(), R.color.home_theme_color)
        )
        // Turns off the pull gesture. The indicator is still switched off in code when results
        // arrive.
        binding.swipeNewsFeed.isEnabled = false
    }

    /* =========================
       Results
       ========================= */
    override fun onResult(result: ApiResult<Any>) {
        // Only results that carry an error are handled. Results without one are ignored.
        result.error?.let { error ->
            showError(error)
            logError(message = error)
            viewModel.loadingState.value = false
            binding.swipeNewsFeed.isRefreshing = false
        }
    }

    /* =========================
       Refresh
       ========================= */
    override fun onRefresh() {
        // Unlike onUserVisible, this request does not pass clear and does not scroll to the top.
        val result = getDeviceTimeZone(requireContext().contentResolver)
        viewModel.getUpcomingFeed(timeZone = result.id, showLoading = true)
    }

    //Expand Animation
    private fun animateExpand(expanded: Boolean, view: View, card: View): Boolean {
        // Rotates the arrow to match the expanded state and returns the flag unchanged.
        ViewRotationUtil.rotateView(view, expanded)
        return expanded
    }
}
