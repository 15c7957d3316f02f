/*
 * Shows the dashboard's news feed: a paged list of notifications that can be swiped to refresh,
 * and each tap opens the screen for that notification type. Data moves from NewsFeedViewModel's
 * actions and news streams into a NewsFeedAdapter, and DashboardViewModel carries state shared
 * with other dashboard screens: the unread count, the onboarding-tap flag, contest status and a
 * feed count. loadData must run first, because it wires the refresh listener, the observers, the
 * binding and the adapter before any fetch starts. Loading and refresh indicators are cleared in
 * every result branch, whether it succeeds or fails. A one-time onboarding tooltip is anchored to
 * the first row and reports its dismissal back through the shared view model.
 */
package com.app.perfectpicks.fragment.home

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.app.PerfectPicks.R
import com.app.perfectpicks.NotificationType
import com.app.perfectpicks.NotificationType.*
import com.app.perfectpicks.TapSource
import com.app.perfectpicks.ViewIds
import com.app.perfectpicks.activity.DashBoardActivity
import com.app.perfectpicks.adapter.NewsFeedAdapter
import com.app.perfectpicks.base.ApiResult
import com.app.perfectpicks.base.BaseFragment
import com.app.perfectpicks.social.state.SocialResult
import com.app.perfectpicks.databinding.SwipeRecyclerItemBinding
import com.app.perfectpicks.helper.tooltip.BalloonFactory
import com.app.perfectpicks.localization.StringResources
import com.app.perfectpicks.model.NewsNotificationModel
import com.app.perfectpicks.model.RankingTypeUIModel
import com.app.perfectpicks.util2.AnalyticsTracker
import com.app.perfectpicks.util2.IntentHelper
import com.app.perfectpicks.util2.MiscUtils
import com.app.perfectpicks.util2.captureViewToUri
import com.app.perfectpicks.util2.captureViewToBitmap
import com.app.perfectpicks.util2.logDebug
import com.app.perfectpicks.util2.saveBitmapForSharing
import com.app.perfectpicks.util2.shareImage
import com.app.perfectpicks.viewmodel.home.DashboardViewModel
import com.app.perfectpicks.viewmodel.home.NewsFeedViewModel
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class NewsFeedFragment : BaseFragment<SwipeRecyclerItemBinding>(R.layout.fragment_news_feed), SwipeRefreshLayout.OnRefreshListener {

    /**
     * Scoped to this fragment, so paging state and the loaded list belong to this screen alone.
     */
    private val feedViewModel by viewModel<NewsFeedViewModel>()
    /**
     * Obtained with sharedViewModel, so the instance is scoped to the host activity and its values
     * are visible to the other dashboard fragments.
     */
    private val sharedViewModel by sharedViewModel<DashboardViewModel>()
    private val analytics by inject<AnalyticsTracker>()

    // Tooltip
    private val tooltipBalloon by lazy { BalloonFactory.create(requireContext(), viewLifecycleOwner, R.layout.layout_tooltip_onboarding) }

    /**
     * Assigned only in setupRecyclerView, which loadData calls after the observers are registered.
     * Observers that can fire earlier therefore check ::newsFeedAdapter.isInitialized before
     * touching it.
     */
    private lateinit var newsFeedAdapter: NewsFeedAdapter<NewsNotificationModel>

    /**
     * Exposes the view model's errorEvents stream as this fragment's result source; onResult below
     * reacts only to values that carry an error.
     */
    override fun getResultLiveData(): LiveData<ApiResult<Any>>? {
        return feedViewModel.errorEvents
    }

    /**
     * Jumps back to the top and reloads page 1 whenever the page becomes visible again, so the
     * user sees the newest notifications. loadData also calls this directly when no news is cached
     * yet.
     */
    override fun onUserVisible() {
        logDebug("onPageSelected-NewsFeedFragment")
        binding.rvNewsFeed.scrollToPosition(0)
        feedViewModel.getNewsFeedAPI(1, true, true)
    }

    /**
     * Results without an error are ignored here, since successful loads arrive through
     * feedViewModel.actions. On an error, both the view-model loading flag and the swipe spinner
     * are cleared, so the screen does not stay stuck in a loading state.
     */
    override fun onResult(result: ApiResult<Any>) {
        result.error?.let {
            errorToast(it)
            logDebug(it)
            feedViewModel.loadingState.value = false
            binding.swipeNewsFeed.isRefreshing = false

        }
    }

    /**
     * A pull-to-refresh always reloads from page 1. The spinner is turned off later by whichever
     * actions branch or error handler receives the response.
     */
    override fun onRefresh() {
        logDebug("onRefresh-NewsFeedFragment")
        feedViewModel.getNewsFeedAPI(1, true)
    }

    private fun observeViewModel() {
        // Every branch that ends a request clears both loadingState and isRefreshing, because the
        // same request can come from a swipe, from paging or from becoming visible.
        feedViewModel.actions.observe(viewLifecycleOwner, Observer {
            when (it) {
                is SocialResult.ValidationError -> {
                    binding.swipeNewsFeed.isRefreshing = false
                    feedViewModel.loadingState.value = false
                    errorToast(it.errorMessage.orEmpty())
                    logDebug(it.errorMessage)
                }
                is SocialResult.SuccessMessage -> {
                    binding.swipeNewsFeed.isRefreshing = false
                    feedViewModel.loadingState.value = false
                    successToast(it.successMessage.orEmpty())
                }
                is SocialResult.FriendRequestAcceptRejectSuccess -> {
                    binding.swipeNewsFeed.isRefreshing = false
                    feedViewModel.loadingState.value = false
                    // Only the row at the reported position is redrawn, so the rest of the list
                    // keeps its scroll position and bound state.
                    binding.rvNewsFeed.adapter?.notifyItemChanged(it.position)
                    successToast(it.baseResponse?.getSuccessMessage() ?: "")
                }

                is SocialResult.FetchProfileSuccess -> {
                    // Copies the profile's unread count into the shared view model. onBindHolder
                    // reads this value to decide which rows get the unread indicator.
                    it.userProfile?.data?.unreadNotifications?.let { count -> sharedViewModel.unreadNotifications.value = count.toInt() }
                }

                is SocialResult.NewsFeedFetchSuccess -> {
                    // A refresh replaces the whole list, for example a page-1 reload, while any
                    // other page is appended below the existing rows.
                    if (it.isListRefresh) {
                        newsFeedAdapter.setItems(it.newsFeedList ?: arrayListOf())
                        // Assigning the current value back still notifies observers, so the
                        // newsFeedTap observer runs again after a refresh and can show the
                        // tooltip over the newly set items.
                        sharedViewModel.newsFeedTap.value = sharedViewModel.newsFeedTap.value
                    } else {
                        // A null list becomes an empty one, so a page that returns nothing appends
                        // nothing instead of failing.
                        newsFeedAdapter.addItems(it.newsFeedList ?: arrayListOf())
                    }
                    feedViewModel.loadingState.value = false
                    binding.swipeNewsFeed.isRefreshing = false
                }

                else -> {}
            }
        })


        // Replays the cached list into the adapter when the view is recreated. Before
        // setupRecyclerView runs, the adapter does not exist yet and the value is skipped.
        feedViewModel.news.observe(viewLifecycleOwner, Observer {
            it?.let { items -> if (::newsFeedAdapter.isInitialized) newsFeedAdapter.setItems(items) }
        })


        // The value true means the tooltip has already been seen: any open balloon is closed. The
        // value false shows it, but only while the fragment is attached and no contest status is
        // set in the shared model. A null value is ignored.
        sharedViewModel.newsFeedTap.observe(viewLifecycleOwner, Observer {
            it?.let { isShown ->
                if (isShown) {
                    if (tooltipBalloon.isShowing) tooltipBalloon.dismiss()
                } else if (isAdded && sharedViewModel.contestStatus.value == null) {
                    showTooltipAfterLayout()
                }
            }
        })

        // Redraws the first count rows. For example, a value of 5 rebinds positions 0 to 4 so that
        // their unread indicators are recalculated.
        sharedViewModel.feedCount.observe(viewLifecycleOwner, Observer {
            it?.let { totalCount ->
                val count = totalCount.toInt()
                if (::newsFeedAdapter.isInitialized) newsFeedAdapter.notifyItemRangeChanged(0, count)
                // Resets the value to null once it has been handled. This observer skips null, so
                // the same count is not applied again when a new view lifecycle subscribes.
                sharedViewModel.feedCount.postValue(null)
            }
        })
    }


    /**
     * Fills the balloon's header and body with localized strings and lets the right-hand icon
     * close it. This must run before the balloon is shown, which is why loadData calls it last.
     */
    private fun setupTooltip() {
        logDebug("k_contest_detail_title" + StringResources.resolveString("k_news_feed_tap"))
        val message = tooltipBalloon.getContentView().findViewById<View>(R.id.tv_tooltip_info) as TextView;
        message.text = StringResources.resolveString("k_news_feed_tap");
        val title = tooltipBalloon.getContentView().findViewById<View>(R.id.tv_tooltip_header) as TextView
        title.text = StringResources.resolveString("k_news_feed_tap_title")
        val rightBtn = tooltipBalloon.getContentView().findViewById<View>(R.id.ll_right_icon) as LinearLayout
        rightBtn.setOnClickListener { tooltipBalloon.dismiss() }
        // Any dismissal, whether from the icon or elsewhere, marks the tap as seen in the shared
        // model, reports the onboarding key to the server and lifts the dashboard overlay that
        // showTooltipAfterLayout enabled. Setting newsFeedTap to true also makes the observer
        // above stop offering the tooltip.
        tooltipBalloon.setOnBalloonDismissListener {
            sharedViewModel.newsFeedTap.value = true
            sharedViewModel.setOnboardingKeyAPI(
                    TapSource.NEWSFEED_TAP.value
            )
            setDashboardNavVisible(false)
            logDebug("setOnBalloonDismissListener")
        }
    }

    private fun bindViewModel() {
        binding.setViewModel(feedViewModel)
    }

    private fun setupObservers() {
        observeViewModel()
    }

    private fun setupRecyclerView() {
        // Builds the adapter with a bind hook for the unread indicator and one click handler for
        // every clickable view in a row. The click handler branches on the view id first and on
        // the notification type second.
        newsFeedAdapter = NewsFeedAdapter(
                23,
                onBindHolder = { holder, item, pos ->
                    // Show the indicator for items within the unread count
                    val count = sharedViewModel.unreadNotifications.value ?: 0
                    holder.itemView.findViewById<View>(ViewIds.view_unread)?.let {
                        // A row shows the indicator only when its position is below the unread
                        // count. With count 3, positions 0, 1 and 2 show it and position 3 onward
                        // hides it. A null count becomes 0, which hides the indicator on every
                        // row.
                        if (pos - count < 0) it.visibility = View.VISIBLE else it.visibility = View.GONE
                    }
                },
                onItemClickWithHolder = { view, item, _, holder ->
                    when (view.id) {
                        // The accept button sends code 1 and the decline button below sends code
                        // 2, both with the request id. Nothing is sent when the item has no id.
                        R.id.btn_accept_request -> {
                            val friendRequestId = item.data?.friendRequestId?._id
                            if (friendRequestId != null) {
                                feedViewModel.acceptRejectFriendRequest(1, friendRequestId)
                            }
                        }

                        R.id.btn_decline_request -> {
                            val friendRequestId = item.data?.friendRequestId?._id
                            if (friendRequestId != null) {
                                feedViewModel.acceptRejectFriendRequest(2, friendRequestId)
                            }
                        }
                        R.id.rl_feed_main -> {
                            // The API type string is mapped to a NotificationType, and each group
                            // of types opens its own destination. Types not listed fall to the
                            // last branch, which can only open a web page.
                            when (NotificationType.Lookup.fromApiType(item.data?.notificationType)) {

                                MAKE_PICKS, ENTER_CONTEST, LOOKING_GREAT -> {
                                    when (NotificationType.Lookup.fromApiType(item.data?.notificationType)) {
                                        MAKE_PICKS -> analytics.logMakePickHelp()
                                        ENTER_CONTEST -> analytics.logEnterContest()
                                        LOOKING_GREAT -> analytics.logContestLeaderboardTap()
                                        else -> {}
                                    }
                                    // All three types open the contest screen with the same
                                    // arguments and differ only in the analytics event logged
                                    // above.
                                    findNavController().navigate(HomeFragmentDirections.actionToContest(true, 1))
                                }

                                REFER_AND_EARN_DOWNLOAD -> {
                                    analytics.logFriendInviteUser()
                                    findNavController().navigate(R.id.action_homeFragment_to_profileFindFriendsFragment)
                                }

                                JOINED_LEAGUE -> {
                                    analytics.logNewsFeedTapSystemJoinLeague()
                                    findNavController().navigate(
                                            HomeFragmentDirections.actionToLeagues(true, 0)
                                    )
                                }
                                ENTERED_CONTEST -> {
                                    analytics.logNewsFeedTapSystemEnterContest()
                                }

                                FRIEND_REQUEST, FRIEND_REQUEST_ACCEPTED, FRIEND_REQUEST_REJECTED -> {
                                    val friendType = when (NotificationType.Lookup.fromApiType(item.data?.notificationType)) {
                                        // An incoming request opens the profile on Requests (3),
                                        // an accepted or rejected one on Friends (2).
                                        FRIEND_REQUEST -> 3
                                        FRIEND_REQUEST_ACCEPTED, FRIEND_REQUEST_REJECTED -> 2
                                        else -> 0
                                    }

                                    findNavController().navigate(
                                            HomeFragmentDirections.actionToProfileMain(true, friendType)
                                    )
                                }

                                ENTER_LEAGUE -> {
                                    findNavController().navigate(HomeFragmentDirections.actionToLeagues(true, 1))
                                }

                                LOOSE_BONUS_DOLLARS, EARN_BONUS_DOLLARS_REF,
                                EARN_BONUS_DOLLARS_REF_FRD, EARN_BONUS_DOLLARS_REG,
                                REFER_EARN_HOME -> {
                                    // A league-detail screen can be opened only when the item
                                    // lists at least one league. The first league supplies the id,
                                    // logo and name, and a missing or empty list makes the tap do
                                    // nothing.
                                    item.data?.league?.let { league ->
                                        if (league.isNotEmpty()) {
                                            val firstLeague = league.first()
                                            val pageToOpen = when (NotificationType.Lookup.fromApiType(item.data?.notificationType)) {
                                                REFER_AND_EARN_DOWNLOAD -> 1
                                                REFER_CONTEST_ENTERED -> 2
                                                else -> 0
                                            }

                                            findNavController().navigate(
                                                    HomeFragmentDirections.actionToLeagueDetail(
                                                            leagueId = firstLeague._id,
                                                            leagueLogoUrl = firstLeague.sLogo,
                                                            leagueName = firstLeague.sName,
                                                            initialPosition = pageToOpen
                                                    )
                                            )
                                        }
                                    }
                                }

                                BONUS_CLAIMED_FRD, BONUS_CLAIMED, REFER_EARN_HOME_CLAIMED, REFER_EARN_HOME_CLAIMED_FRD,
                                BONUS_JOINED, BONUS_JOINED_FRD -> {
                                    // These bonus and claim types open the contest in its
                                    // available state, and nothing happens if the item has no
                                    // contest.
                                    item.data?.contest?.let { contest ->
                                        findNavController().navigate(
                                                HomeFragmentDirections.actionToContestDetail(
                                                        contestModel = contest,
                                                        contestScreenStatus = "AVAILABLE"
                                                )
                                        )
                                    }
                                }

                                CONTEST_WINNING, CONTEST_PARTICIPATED, BONUS_LOST,
                                BONUS_LOST_FRD, BONUS_EXPIRED, BONUS_EXPIRED_FRD,
                                YOUR_CHAMP_PLACED, YOUR_CHAMP_NOT_PLACED, YOUR_CHAMP_TOP,
                                FREE_ENTRY_USED, YOUR_CHAMP_E_RANK,
                                CONTEST_LIVE, NOBODY_WON, ALL_PICKED_CORRECTLY, CONTEST_LOST -> {

                                    // For finished contests, a CONTEST_LOST tap opens the detail
                                    // screen on page 1 and every other type opens it on page 0.
                                    val pageToOpen = when (NotificationType.Lookup.fromApiType(item.data?.notificationType)) {
                                        CONTEST_LOST -> 1
                                        else -> 0
                                    }

                                    item.data?.contest?.let { contest ->

                                        findNavController().navigate(
                                                HomeFragmentDirections.actionToContestDetail(
                                                        initialPosition = pageToOpen,
                                                        contestModel = contest,
                                                        contestScreenStatus = "COMPLETED"
                                                )
                                        )
                                    }
                                }

                                STAT_VISIT -> {

                                    // The ranking model is built locally with the world ranking
                                    // fixed, rather than taken from the notification.
                                    val rankingTypeUIModel = RankingTypeUIModel().apply {
                                        screenTitle = StringResources.resolveString("k_stats_world_ranking")
                                        title = StringResources.resolveString("k_stats_world_ranking")
                                        rankingType = "WORLD"
                                        isFromStats = false
                                    }
                                    // When the notification has no sport type, -1 is passed to the
                                    // ranking screen.
                                    val eSportType = item.data?.eSportType ?: -1

                                    findNavController().navigate(
                                            HomeFragmentDirections.actionToStatsCommonRanking(
                                                    rankModel = rankingTypeUIModel,
                                                    sportsType = eSportType
                                            )
                                    )
                                }

                                CONTEST_FINISHED_REFER_AND_EARN_SHARE -> {
                                    analytics.logNewsFeedTapInviteDownload()
                                    IntentHelper.shareAppWithReward(
                                            requireActivity(),
                                            prefs.getProfile().referralCode ?: ""
                                    )
                                }

                                REFER_AND_EARN_INVITE -> {
                                    analytics.logNewsFeedTapNoFriendsInvite()
                                    IntentHelper.shareAppWithReward(
                                            requireActivity(),
                                            prefs.getProfile().referralCode ?: ""
                                    )
                                }

                                ENTER_LEAGUE_INAPP -> {
                                    analytics.logNewsFeedTapNoLeagues()
                                    findNavController().navigate(HomeFragmentDirections.actionToLeagues(true, 1))
                                }

                                GLOBAL_LEADERBOARD_LOL, LEAGUE_LEADERBOARD_LOL -> {

                                    item.data?.leagueOfLeague?.let {
                                        findNavController().navigate(
                                                HomeFragmentDirections.actionToLolLeaderBoard(
                                                        lolId = it.id,
                                                        bannerUrl = it.bannerFullImage,
                                                        leagueName = it.sName,
                                                        description = it.sDescription,
                                                        eSportType = it.eSportType
                                                )
                                        )
                                    }
                                }

                                else -> {
                                    // Only items flagged isNotificationWithUrl and carrying a URL
                                    // open the browser. Anything else is a tap with no effect.
                                    if (item.isNotificationWithUrl)
                                        item.data?.sUrl?.let { MiscUtils.openWebPage(url = it , requireActivity()) }
                                }
                            }
                        }
                        R.id.ll_share_my_picks -> {
                            logDebug("ll_share_my_picks")

                            analytics.logNewsFeedShareContestCompleted()

                            // The share image is taken from the row's main container, so it shows
                            // the rendered card as it appears on screen.
                            val rootView = holder.itemView.findViewById<ConstraintLayout>(ViewIds.cl_news_main)
                            // A width of zero means the row has not been laid out yet, so there is
                            // nothing to capture and the tap is ignored.
                            if (rootView.width > 0) {
                                val shareText = StringResources.resolveString("k_android_share_newsfeed_breakdown")
                                val uri = captureViewToUri(requireContext(), holder.itemView.findViewById<ConstraintLayout>(ViewIds.cl_news_main))
                                if (uri == null) {
                                    // Fall back to capturing a bitmap on API 26+
                                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                                        // On devices below API 26, a null URI means nothing is
                                        // shared. On API 26 and later, the bitmap is written to a
                                        // file and shared through a callback after the capture
                                        // completes.
                                        captureViewToBitmap(holder.itemView.findViewById<ConstraintLayout>(ViewIds.cl_news_main), requireActivity()) { bitmap ->
                                            val file = saveBitmapForSharing(requireActivity(), bitmap)
                                            shareImage(file, shareText, requireActivity())
                                        }
                                    }
                                } else {
                                    shareImage(uri, shareText, requireActivity())
                                }
                            }
                        }

                    }

                }
        )
        // Attach scroll listener
        feedViewModel.pagingHelper.attach(
                rv = binding.rvNewsFeed,
                onLoadingListener = feedViewModel.scrollListener
        )

        // The adapter is attached only after it is fully configured, so the first layout already
        // uses the bind hook and click handlers.
        binding.rvNewsFeed.adapter = newsFeedAdapter

    }

    private fun setupSwipeRefresh() {
        binding.swipeNewsFeed.setOnRefreshListener(this)
        // The refresh spinner takes the home theme color from resources.
        binding.swipeNewsFeed.setColorSchemeColors(ContextCompat.getColor(requireContext(), R.color.home_theme_color))
    }

    /**
     * Only has an effect when the host is DashBoardActivity. In any other host the call does
     * nothing.
     */
    private fun setDashboardNavVisible(disable: Boolean) {
        if (activity is DashBoardActivity) (activity as DashBoardActivity).setDisableShown(disable)
    }

    /**
     * Show the intro tooltip pointing at the first item after the RecyclerView has laid out.
     */
    private fun showTooltipAfterLayout() {
        // Posting defers the lookup until the RecyclerView has laid out, so the first child
        // exists. If the list is still empty, or the balloon is already open, nothing is shown and
        // the dashboard overlay stays unchanged.
        binding.rvNewsFeed.post {
            val lm = binding.rvNewsFeed.layoutManager as LinearLayoutManager
            if (lm.childCount > 0) {
                val firstView = lm.getChildAt(0)
                if (firstView != null && !tooltipBalloon.isShowing) {
                    tooltipBalloon.showAlignBottom(firstView)
                    // Turns on the dashboard overlay while the tooltip is open. The dismiss
                    // listener in setupTooltip turns it off again.
                    setDashboardNavVisible(true)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        logDebug("onResume()")
    }

    /**
     * The order matters: observers are registered before the adapter exists, which is why they
     * guard with isInitialized, and the adapter must exist before any fetch result arrives.
     */
    override fun loadData() {
        setupSwipeRefresh()
        setupObservers()
        bindViewModel()
        setupRecyclerView()

        // Fetches only when nothing is cached, so returning to a recreated view with loaded news
        // does not trigger another request or lose the list.
        if (feedViewModel.news.value.isNullOrEmpty()) {
            onUserVisible()
        }

        setupTooltip()

    }
}
