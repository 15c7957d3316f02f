/*
 * Lets the user search for other users, send them friend requests and open their stats from a
 * paged RecyclerView backed by the view model's friendList. loadData drives setup in a fixed
 * order: bind the view model, colour the toolbar, install the adapter, attach pagination, start
 * observing events and wire listeners. A keyboard search action asks the view model for page 1.
 * Results come back through two streams. The events stream carries successes and validation
 * errors, and it refreshes rows and clears the loading flag. The errorEvents stream is handled in
 * onResult.
 */
package com.app.perfectpicks.fragment.profile

import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.app.PerfectPicks.R
import com.app.perfectpicks.Sport
import com.app.perfectpicks.base.ApiResult
import com.app.perfectpicks.base.BaseFragment
import com.app.perfectpicks.databinding.FindFriendsBindingBase
import com.app.perfectpicks.model.FindFriendModel
import com.app.perfectpicks.model.ProfileModel
import com.app.perfectpicks.result2.FriendSearchResult
import com.app.perfectpicks.binding.BindingAdapter
import com.app.perfectpicks.util2.AnalyticsTracker
import com.app.perfectpicks.util2.IntentHelper
import com.app.perfectpicks.util2.logError
import com.app.perfectpicks.viewmodel.profile.ProfileFindFriendsViewModel
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class ProfileFindFriendsFragment : BaseFragment<FindFriendsBindingBase>(R.layout.fragment_profile_find_friend),
    View.OnClickListener {


    /**
     * Holds the friend list, loading flag, pagination helper and both result streams that this
     * fragment reads and writes.
     */
    private val viewModel: ProfileFindFriendsViewModel by viewModel()

    /**
     * Injected by Koin and used only for the friend-request and invite analytics calls below.
     */
    val sessionManager: AnalyticsTracker by inject()

    private fun observeFindFriendState() {
        // Tied to viewLifecycleOwner, so the observer stops once the binding's views are
        // destroyed. loadData registers it once per view.
        viewModel.events.observe(viewLifecycleOwner, Observer { event ->
            when (event) {
                is FriendSearchResult.FindFriendSuccess -> {
                    viewModel.loadingState.value = false
                    // A search can change any number of rows, so every row is redrawn rather than
                    // one position.
                    binding.rvFindFriends.adapter?.notifyDataSetChanged()
                }

                is FriendSearchResult.SendRequestSuccess -> {
                    sessionManager.logFriendRequestSend(prefs.getUserId().orEmpty(), event.friendID)
                    // Only the tapped row is redrawn, using the adapter position captured when its
                    // button was clicked.
                    binding.rvFindFriends.adapter?.notifyItemChanged(event.position)
                    // A missing response or message falls back to an empty string.
                    showSuccessMessage(event.baseResponse?.getSuccessMessage().orEmpty())
                    viewModel.loadingState.value = false
                }

                is FriendSearchResult.ValidationError -> {
                    viewModel.loadingState.value = false
                    showErrorMessage(event.errorMessage)
                    logError(event.errorMessage)
                }

                is FriendSearchResult.SuccessMessage -> {
                    // Unlike the other cases, this one leaves the loading flag untouched.
                    showSuccessMessage(event.successMessage)
                }

                else -> {
                }
            }
        })
    }

    private fun setupListeners() {
        binding.incToolbar.iconLayout.setOnClickListener(this)
        binding.incToolbar.backgroundIconLayout.setOnClickListener(this)
        // Only the IME search action triggers a query and is consumed by returning true. Every
        // other action returns false and keeps its default handling.
        binding.etSearchFriends.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                IntentHelper.hideKeyboard(requireActivity())
                // Asks for page 1, so each new search starts from the first page.
                viewModel.findFriendListAPI(1, true)
                true
            } else {
                false
            }
        }
    }

    // The toolbar colour marks which API environment is in use
    private fun applyHeaderColor() {
        // A null or unrecognised URL type falls through to the red gradient.
        when (prefs.getUrlType()) {
            "MOCK_API" -> {
                binding.incToolbar.rootLayout.setBackgroundResource(R.color.color_pink_header)
            }

            "UAT_API" -> {
                binding.incToolbar.rootLayout.setBackgroundResource(R.color.black)
            }

            else -> {
                binding.incToolbar.rootLayout.setBackgroundResource(R.drawable.bg_gradient_red_top_to_bottom)
            }
        }
    }

    override fun loadData() {
        // Bound before the adapter and listeners so the layout's expressions can already read the
        // view model.
        binding.setViewModel(viewModel)
        applyHeaderColor()
        // The !! throws if friendList has no value yet, so the view model must set it before
        // loadData runs.
        binding.rvFindFriends.setAdapter(
            BindingAdapter(
                R.layout.row_rv_find_friends,
                viewModel.friendList.value!!,
                8
            ) { view: View, item: FindFriendModel, position: Int ->
                when (view.id) {
                    R.id.btn_send_request -> {
                        // Rows without an id do nothing when their button is tapped.
                        item._id?.let { viewModel.sendFriendRequestAPI(it, position) }
                    }

                    // The user stats screen gets a profile built only from this row's fields,
                    // always as another user's, with the soccer sport id.
                    R.id.cl_profile -> {
                        val actionProfileFindFriendsFragmentToProfileFragment =
                            ProfileFindFriendsFragmentDirections.actionToUserStatsFrag(
                                isFromHome = true,
                                userModel = ProfileModel(
                                    _id = item._id,
                                    sFirstName = item.sFirstName,
                                    sLastName = item.sLastName,
                                    dDob = item.dDob,
                                    sCountry = item.sCountry,
                                    sEmail = item.sEmail,
                                    sProfilePicture = item.sProfilePicture
                                ),
                                sportsType = Sport.SOCCER.number
                            )
                        findNavController().navigate(
                            actionProfileFindFriendsFragmentToProfileFragment
                        )
                    }


                }
            })
        // Runs after setAdapter, so the RecyclerView already has its adapter when the pagination
        // listener is attached.
        viewModel.progress.attach(binding.rvFindFriends, viewModel.paginationListener)
        observeFindFriendState()
        setupListeners()
    }

    /**
     * Hands BaseFragment the view model's errorEvents stream in place of a fragment-owned one.
     */
    override fun getResultLiveData(): LiveData<ApiResult<Any>> {
        return viewModel.errorEvents
    }

    override fun onResult(apiResult: ApiResult<Any>) {
        val error = apiResult.error
        // Results with a null error are ignored, so they never clear the loading flag.
        if (error != null) {
            showErrorMessage(error)
            logError(error)

            viewModel.loadingState.value = false
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // Hides the keyboard before leaving, then pops back to the previous screen.
            R.id.ll_left -> {
                IntentHelper.hideKeyboard(requireActivity())
                findNavController().navigateUp()

            }

            R.id.ll_right -> {
                IntentHelper.hideKeyboard(requireActivity())
                sessionManager.logFriendInviteUser()
                // A null referral code is passed as an empty string, so sharing still goes ahead.
                IntentHelper.shareAppWithReward(requireActivity(), prefs.getProfile().referralCode ?: "")

            }


        }
    }

}
