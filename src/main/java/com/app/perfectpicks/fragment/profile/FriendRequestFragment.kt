package com.app.perfectpicks.fragment.profile

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LiveData
import androidx.navigation.fragment.findNavController
import com.app.PerfectPicks.R
import com.app.perfectpicks.Sport
import com.app.perfectpicks.base.ApiResult
import com.app.perfectpicks.base.BaseFragment
import com.app.perfectpicks.binding.BindingAdapter
import com.app.perfectpicks.databinding.FriendRequestBinding
import com.app.perfectpicks.databinding.PickListBinding
import com.app.perfectpicks.model.FriendRequestModel
import com.app.perfectpicks.model.ProfileModel
import com.app.perfectpicks.result2.FriendRequestResult
import com.app.perfectpicks.util2.logError
import com.app.perfectpicks.viewmodel.home.DashboardViewModel
import com.app.perfectpicks.viewmodel.profile.ProfileFriendRequestViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The profile's Requests tab: received requests can be accepted or declined, sent ones cancelled.
 */
class FriendRequestFragment : BaseFragment<PickListBinding>(R.layout.fragment_profile_friend_request) {

    private val viewModel: ProfileFriendRequestViewModel by viewModel()
    private val sharedViewModel: DashboardViewModel by sharedViewModel()

    override fun onUserVisible() {
        // The isAdded check keeps binding and view model access out of calls made while the
        // fragment is detached.
        if (isAdded) {
            binding.recyclerView.scrollToPosition(0)
            viewModel.getFriendRequests(1, true)
        }
    }

    override fun loadData() {
        binding.setViewModel(viewModel)
        setupRequestList()
        binding.actionButton.setOnClickListener {
            findNavController().navigate(R.id.action_profileMainFragment_to_profileFindFriendsFragment)
        }
        observeRequestState()

        // A recreated view reuses the requests already held instead of refetching.
        if (viewModel.friendRequests.value.isNullOrEmpty()) {
            onUserVisible()
        }
    }

    override fun getResultLiveData(): LiveData<ApiResult<Any>> = viewModel.errorEvents

    override fun onResult(apiResult: ApiResult<Any>) {
        apiResult.error?.let {
            showErrorMessage(it)
            logError(it)
            viewModel.loadingState.value = false
        }
    }

    private fun observeRequestState() {
        viewModel.events.observe(viewLifecycleOwner) { state ->
            when (state) {
                is FriendRequestResult.FriendRequestsSuccess -> {
                    viewModel.loadingState.value = false
                    // The Requests tab badge shows the received count.
                    sharedViewModel.friendRequestCount.value = state.totalReceived
                    binding.recyclerView.adapter?.notifyDataSetChanged()
                }

                is FriendRequestResult.FriendRequestAcceptRejectSuccess -> {
                    showMessage(state.baseResponse?.getSuccessMessage().orEmpty())
                    viewModel.loadingState.value = false
                    binding.recyclerView.adapter?.notifyDataSetChanged()
                    // One received request fewer, so the badge count is fetched again.
                    sharedViewModel.getFriendRequests()
                }

                is FriendRequestResult.CancelFriendRequestSuccess -> {
                    showMessage(state.baseResponse?.getSuccessMessage().orEmpty())
                    viewModel.loadingState.value = false
                    binding.recyclerView.adapter?.notifyDataSetChanged()
                }

                is FriendRequestResult.ValidationError -> {
                    viewModel.loadingState.value = false
                    showErrorMessage(state.errorMessage)
                    logError(state.errorMessage)
                }

                is FriendRequestResult.SuccessMessage -> {
                    showMessage(state.successMessage)
                }

                else -> {}
            }
        }
    }

    private fun setupRequestList() {
        // The adapter shows the view model's own list, which the view model edits in place; the
        // success branches only call notifyDataSetChanged.
        binding.recyclerView.adapter = BindingAdapter(
            layoutId = R.layout.row_rv_friend_request,
            items = viewModel.friendRequests.value!!,
            itemVariableId = 9,
            onItemClick = { v: View, request: FriendRequestModel, _: Int ->
                // The row's buttons carry no ids, so the clicked view is matched against the
                // row's binding.
                val row = DataBindingUtil.findBinding<FriendRequestBinding>(v)
                when (v) {
                    // Received request: accept (1) or decline (2)
                    row?.acceptButton -> viewModel.acceptRejectFriendRequest(1, request._id)
                    row?.cancelButton -> viewModel.acceptRejectFriendRequest(2, request._id)
                    // Sent request: withdraw it
                    row?.rejectButton -> viewModel.cancelFriendRequest(request._id)
                    // The rest of the row opens the other user's stats
                    row?.root -> {
                        val profileModel = ProfileModel(
                            _id = request.iFriendId,
                            sFirstName = request.sFirstName,
                            sLastName = request.sLastName,
                            dDob = request.dDob,
                            sCountry = request.sCountry,
                            sEmail = request.sEmail,
                            sProfilePicture = request.sProfilePicture,
                        )
                        findNavController().navigate(
                            ProfileMainDirections.actionToUserStatsFrag(true, profileModel, Sport.SOCCER.number)
                        )
                    }
                }
            }
        )
        // Paging is attached after the adapter is set, so it hooks onto the list being shown.
        viewModel.progress.attach(binding.recyclerView, viewModel.paginationListener)
    }
}
