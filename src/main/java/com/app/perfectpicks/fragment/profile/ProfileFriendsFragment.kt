/*
 * Shows the user's friends in a paged RecyclerView and lets the user open a friend's stats or
 * unfriend them. loadData wires the adapter, the click listener and the event observer, then
 * fetches page 1 if no friends are held yet. Outcomes arrive on two streams: events carries list,
 * unfriend, validation and message results, and errorEvents reaches onResult. The paths that end a
 * request clear loadingState, and the list and unfriend results refresh the adapter with
 * notifyDataSetChanged.
 */
package com.app.perfectpicks.fragment.profile

import android.view.View
import androidx.lifecycle.LiveData
import androidx.navigation.fragment.findNavController
import com.app.PerfectPicks.R
import com.app.perfectpicks.Sport
import com.app.perfectpicks.base.ApiResult
import com.app.perfectpicks.base.BaseFragment
import com.app.perfectpicks.binding.BindingAdapter
import com.app.perfectpicks.databinding.ButtonListBinding2
import com.app.perfectpicks.model.FriendModel
import com.app.perfectpicks.model.ProfileModel
import com.app.perfectpicks.result2.FriendListResult
import com.app.perfectpicks.util2.logError
import com.app.perfectpicks.viewmodel.profile.ProfileFriendsViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class ProfileFriendsFragment : BaseFragment<ButtonListBinding2>(R.layout.fragment_profile_friends),
    View.OnClickListener {

    private val viewModel: ProfileFriendsViewModel by viewModel()

    /**
     * Scrolls back to the top and reloads from page 1, so the list restarts each time the screen
     * becomes visible.
     */
    override fun onUserVisible() {
        if (isAdded) {
            binding.rvFriendList.scrollToPosition(0)
            viewModel.fetchFriendList(1, true)
        }
    }

    override fun loadData() {
        // setupFriendList must run after the view model's friends value is set, because it
        // dereferences that value with !!.
        binding.setButtonsViewModel(viewModel)
        setupFriendList()
        bindClickListeners()
        observeActionState()

        val friends = viewModel.friends.value
        val hasFriends = !friends.isNullOrEmpty()

        // A fetch happens here only when the list is null or empty, so a view recreated with
        // friends already loaded keeps them without another request.
        if (!hasFriends) {
            // Directly trigger for first load
            onUserVisible()
        }
    }


    override fun getResultLiveData(): LiveData<ApiResult<Any>> = viewModel.errorEvents

    /**
     * Only results carrying an error are handled; anything else on errorEvents is ignored.
     */
    override fun onResult(apiResult: ApiResult<Any>) {
        apiResult.error?.let {
            showErrorMessage(it)
            logError(it)
            viewModel.loadingState.value = false
        }
    }

    private fun observeActionState() {
        // Tied to viewLifecycleOwner, so the observer is dropped when the view is destroyed and
        // never touches a stale binding.
        viewModel.events.observe(viewLifecycleOwner) { state ->
            when (state) {
                is FriendListResult.FriendListSuccess -> {
                    viewModel.loadingState.value = false
                    binding.rvFriendList.adapter?.notifyDataSetChanged()
                }

                is FriendListResult.UnFriendAPIResponse -> {
                    showMessage(state.baseResponse?.getSuccessMessage().orEmpty())
                    viewModel.loadingState.value = false
                    binding.rvFriendList.adapter?.notifyDataSetChanged()
                }

                is FriendListResult.ValidationError -> {
                    viewModel.loadingState.value = false
                    val errorMessage = state.errorMessage
                    showErrorMessage(errorMessage)
                    logError(errorMessage)
                }

                is FriendListResult.SuccessMessage -> {
                    // Unlike the other branches, this one leaves loadingState unchanged.
                    showMessage(state.successMessage)
                }
                else -> {}
            }
        }
    }

    private fun bindClickListeners() {
        binding.actionButton.setOnClickListener(this)
    }

    private fun setupFriendList() {
        binding.rvFriendList.adapter = BindingAdapter(
            layoutId = R.layout.row_rv_friends,
            items = viewModel.friends.value!!,
            itemVariableId = 8,
            onItemClick = { v: View, model: FriendModel, _: Int ->
                when (v.id) {
                    // Tapping either the row container or the name opens the same stats screen.
                    R.id.cl_friend_main,
                    R.id.tv_player_name -> {
                        // the friend's user id; _id is the friendship's, which unfriend sends
                        val profileModel = ProfileModel(
                            _id = model.iFriendId,
                            sFirstName = model.sFirstName,
                            sLastName = model.sLastName,
                            dDob = model.dDob,
                            sCountry = model.sCountry,
                            sEmail = model.sEmail,
                            sProfilePicture = model.sProfilePicture,
                        )
                        val action = ProfileMainDirections.actionToUserStatsFrag(
                            true,
                            profileModel,
                            Sport.SOCCER.number
                        )
                        findNavController().navigate(action)
                    }

                    // The row's button removes the friend
                    R.id.btn_find_friends -> model._id?.let { viewModel.unFriend(it) }
                }
            }
        )
        // Connects the view model's load-more listener to this list, so scrolling can request
        // further pages.
        viewModel.paging.attach(binding.rvFriendList, viewModel.loadMoreListener)
    }

    override fun onClick(v: View?) {
        // Navigates to the find-friends screen only when the clicked view's id is
        // btn_find_friends; taps on the rows' buttons with that id go through the adapter callback
        // instead.
        when (v?.id) {
            R.id.btn_find_friends -> findNavController().navigate(
                R.id.action_profileMainFragment_to_profileFindFriendsFragment
            )
        }
    }
}
