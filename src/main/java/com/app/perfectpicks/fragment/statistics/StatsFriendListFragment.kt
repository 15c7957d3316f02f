/*
 * Shows a paged list of friend candidates in the statistics screen and lets the user send friend
 * requests from each row. loadData binds the view model, starts the first fetch, builds the
 * adapter and then subscribes to friend events, so every list change arrives through that
 * observer. A successful page either replaces or extends the adapter's items depending on its
 * refresh flag, while API failures come back through getResultLiveData and onResult. The
 * requesting flag, cursor and loading state live in the view model, so they outlast this
 * fragment's view.
 */
package com.app.perfectpicks.fragment.statistics

import androidx.lifecycle.LiveData
import androidx.navigation.fragment.navArgs
import com.app.PerfectPicks.R
import com.app.perfectpicks.adapter.GenericListAdapter
import com.app.perfectpicks.base.ApiResult
import com.app.perfectpicks.base.BaseFragment
import com.app.perfectpicks.databinding.MessageCenterBindingBase
import com.app.perfectpicks.model.FindFriendModel
import com.app.perfectpicks.result2.FriendSearchResult
import com.app.perfectpicks.util2.AnalyticsTracker
import com.app.perfectpicks.util2.logError
import com.app.perfectpicks.viewmodel.statistics.StatsFriendListViewModel
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class StatsFriendListFragment  : BaseFragment<MessageCenterBindingBase>(R.layout.fragment_stats_friend_list) {


    private val statsViewModel: StatsFriendListViewModel by viewModel()

    val friendRepository: AnalyticsTracker by inject()

    private val navArgs: StatisticsFragment2Args by navArgs()

    private lateinit var leaderBoardAdapter: GenericListAdapter<FindFriendModel>




    private fun observeViewModel() {
        statsViewModel.friendEvents.observe(viewLifecycleOwner) { event ->
            when (event) {
                is FriendSearchResult.GetFriendListSuccess -> {
                    // A null data or friend list leaves the adapter unchanged, but the loading
                    // state is still cleared below.
                    event.findFriendModel.data?.friedList?.let { friends ->
                        if (event.isRefresh) {
                            // Refresh results replace the whole list; later pages from pagination
                            // are appended to what is already shown.
                            leaderBoardAdapter.setItems(friends)
                        } else {
                            leaderBoardAdapter.appendItems(friends)
                        }
                    }
                    statsViewModel.loadingState.setValue(false)

                }

                is FriendSearchResult.SendRequestSuccess -> {
                    // Falls back to an empty id when no user id is stored.
                    val userModelLocal = prefs.getUserId() ?: ""
                    friendRepository.logFriendRequestSend(userModelLocal, event.friendID)
                    // Redraws only the row whose request was sent, using the position passed
                    // through sendFriendRequest.
                    binding.rvFindFriends.adapter?.notifyItemChanged(event.position)
                    showSuccessView(event.baseResponse?.getSuccessMessage() ?: "")
                    statsViewModel.loadingState.setValue(false)
                }

                is FriendSearchResult.ValidationError -> {
                    statsViewModel.loadingState.setValue(false)
                    showErrorView(event.errorMessage)
                    logError(event.errorMessage)
                }
                is FriendSearchResult.SuccessMessage->{
                    showSuccessView(event.successMessage)
                }
                else -> {}

            }

        }
    }

    private fun fetchFriendList() {
        // The view-model flag stops a repeated loadData from firing another initial load while one
        // has already started.
        if (!statsViewModel.requesting) {
            navArgs
            statsViewModel.nextCursor = arguments?.getString("14", "") ?: ""
            // Asks for page 1 as a refresh, so the observer replaces any existing items.
            statsViewModel.loadOtherFriends(1, true)


            statsViewModel.requesting = true

        }}
    private fun setupRecyclerView() {
        // Row clicks act only on the send-request button, and only when the item has an id.
        leaderBoardAdapter = GenericListAdapter(
            layoutId = R.layout.row_rv_find_friends,
            itemVariableId = 8,
            onItemClick = { view, item, position ->
                when (view.id) {
                    R.id.btn_send_request -> {
                        item._id?.let {
                            val userModelLocal = prefs.getUserId() ?: ""
                            friendRepository.logStatsFriendTabFriendRequestSend(
                                userModelLocal,
                                it
                            )
                            statsViewModel.sendFriendRequest(it, position)
                        }
                    }

                }

            })
        binding.rvFindFriends.adapter = leaderBoardAdapter

        // Connect to pagination manager
        statsViewModel.paginationManager.attach(
            binding.rvFindFriends,
            statsViewModel.paginationListener
        )
        // Restores a list the view model already holds so a recreated view shows data before any
        // new result arrives.
        statsViewModel.friendList.value?.let {
            leaderBoardAdapter.setItems(it)
        }
    }

    override fun loadData() {
        binding.viewModel=statsViewModel
        fetchFriendList()
        // The adapter must exist before observeViewModel, because the observer uses the lateinit
        // adapter.
        setupRecyclerView()
        observeViewModel()

    }

    override fun getResultLiveData(): LiveData<ApiResult<Any>> = statsViewModel.errorEvents

    /**
     * Each time the tab becomes visible, it scrolls to the top and reloads page 1 as a refresh.
     */
    override fun onUserVisible() {
        if (isUserVisible()) {
            binding.rvFindFriends.scrollToPosition(0)
            statsViewModel.loadOtherFriends(1, true)

        }
    }

    /**
     * Results without an error are ignored; an error is shown, logged and ends the loading state.
     */
    override fun onResult(apiResult: ApiResult<Any>) {
        apiResult.error?.let {
            showErrorView(it)
            logError(it)
            statsViewModel.loadingState.setValue(false)

        }
    }
}
