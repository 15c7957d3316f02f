/*
 * Shows one league member's breakdown as an expandable list with pull-to-refresh. loadData sets
 * the toolbar colour, swipe refresh, view model binding and first load, then the outer adapter and
 * back navigation. The view model publishes LeagueBreakdownState values, which the observer turns
 * into list refreshes or messages, while errors come through errorEvents to onResult. The outer
 * adapter reads the view model's own breakdowns list, and each expanded row builds an inner
 * DiffBindingAdapter. When viewing another user, that inner list drops upcoming, postponed and
 * cancelled entries.
 */
package com.app.perfectpicks.fragment.leagues.leaguedetails

import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.app.PerfectPicks.R
import com.app.perfectpicks.ViewIds
import com.app.perfectpicks.adapter.LeagueBreakDownAdapter
import com.app.perfectpicks.base.ApiResult
import com.app.perfectpicks.base.BaseFragment
import com.app.perfectpicks.databinding.SwipeRecyclerToolbarBinding
import com.app.perfectpicks.league.state.LeagueBreakdownState
import com.app.perfectpicks.model.BreakDownModel
import com.app.perfectpicks.model.LeagueBreakDownModel
import com.app.perfectpicks.binding.DiffBindingAdapter
import com.app.perfectpicks.util2.logError
import com.app.perfectpicks.viewmodel.leagues.leaguedetails.LeagueBreakDownViewModel
import com.google.android.material.textview.MaterialTextView
import org.koin.androidx.viewmodel.ext.android.viewModel

class LeagueUserBreakDownFragment :
    BaseFragment<SwipeRecyclerToolbarBinding>(R.layout.fragment_league_user_breakdown),
    SwipeRefreshLayout.OnRefreshListener {
    /**
     * Koin's viewModel delegate keeps this instance in the fragment's ViewModelStore, so its
     * fields, including loaded, outlive a recreated view.
     */
    private val viewModel by viewModel<LeagueBreakDownViewModel>()

    /**
     * Read lazily and only touched inside initializeData when arguments is non-null.
     */
    private val args by navArgs<LeagueUserBreakDownFragmentArgs>()

    /**
     * Observes the breakdown state and stops the loading and refresh indicators on each update.
     */
    private fun observeContestState() {
        // Bound to viewLifecycleOwner, so the observer is dropped with the view and re-added on
        // the next loadData. Each handled branch clears both the loading flag and the swipe
        // spinner, so no indicator is left running.
        viewModel.result.observe(viewLifecycleOwner) { result ->
            when (result) {
                is LeagueBreakdownState.ValidationError -> {
                    binding.swipeAvailableContest.isRefreshing = false
                    viewModel.loadingState.value = false
                    showErrorMessage(result.errorMessage)
                    result.errorMessage.logError()
                }

                is LeagueBreakdownState.SuccessMessage -> {
                    viewModel.loadingState.value = false
                    binding.swipeAvailableContest.isRefreshing = false
                    showSuccessMessage(result.successMessage)
                }

                is LeagueBreakdownState.LeaderBoardsSuccess -> {
                    // A full rebind is used because the adapter holds the view model's list
                    // instance itself. This branch needs setupRecyclerView to have run, since
                    // adapter is lateinit.
                    adapter.notifyDataSetChanged()
                    viewModel.loadingState.value = false
                    binding.swipeAvailableContest.isRefreshing = false
                }
                else -> {}
            }
        }
    }

    /**
     * Sets up the toolbar back button to navigate up.
     */
    private fun setupBackNavigation() {
        binding.toolbarInclude.panel.setOnClickListener {
            findNavController().navigateUp()
        }
    }

    /**
     * Binds the view model and observes the breakdown state.
     * On first initialization, passes the navigation arguments to the view model
     * and triggers the data load.
     */
    private fun initializeData() {
        binding.setViewModel(viewModel)
        observeContestState()
        // Because loaded lives in the view model, recreating the view re-observes but does not
        // fetch again.
        if (viewModel.loaded.not()) {
            // With no arguments no load happens, yet loaded still becomes true below, so later
            // recreations do not retry.
            if (arguments != null) {
                // Each argument is copied only when non-null, so a missing one leaves the view
                // model's existing value in place.
                args.leagueID?.let { viewModel.leagueId = it }
                args.totalCompletedContest?.let { viewModel.totalContests = it }
                args.memberID?.let { viewModel.userId = it }
                args.leagueTitle?.let { viewModel.message.value = it }
                viewModel.loadBreakDown(isRefresh = true, shouldShowLoading = true)
            }
            viewModel.loaded = true
        }
    }

    /**
     * Worked case for collapsing: rotation becomes 90 and the offset runs from -90 to 0, so the
     * arrow is drawn at 0 and then at 90. Because rotation is set at once, the checks in the row
     * binder see the end angle even while the animation runs.
     */
    private fun animateRotation(view: View, fromDegrees: Float, toDegrees: Float) {
        // The view's rotation is set to the end angle up front, so the animation runs as an offset
        // from the start angle that settles at zero.
        view.rotation = toDegrees
        val rotate = RotateAnimation(
            fromDegrees - toDegrees,
            0f,
            Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f
        ).apply {
            duration = 200
            // `fillAfter` keeps the final (zero) offset drawn after the animation finishes, so the
            // arrow stays at its end angle.
            fillAfter = true
            isFillEnabled = true
            interpolator = LinearInterpolator() // Use LinearInterpolator to avoid any acceleration or deceleration
        }
        view.startAnimation(rotate)
    }

    /**
     * Applies the appropriate header color based on the API environment.
     * This allows for visual differentiation between the mock, UAT and other API environments.
     */
    private fun applyHeaderColor() {
        // Any value other than the two named strings, including null, falls to the gradient
        // background.
        when (prefs.getUrlType()) {
            "MOCK_API" -> {
                binding.toolbarInclude.container.setBackgroundResource(R.color.color_pink_header)
            }

            "UAT_API" -> {
                binding.toolbarInclude.container.setBackgroundResource(R.color.black)
            }

            else -> {
                binding.toolbarInclude.container.setBackgroundResource(R.drawable.bg_gradient_orange_top_to_bottom)
            }
        }
    }

    /**
     * Initializes all UI components and data.
     */
    override fun loadData() {
        applyHeaderColor()
        setupSwipeRefresh()
        initializeData()
        setupRecyclerView()
        setupBackNavigation()
    }

    /**
     * Hands viewModel.errorEvents to the base fragment; results from it are handled in onResult.
     */
    override fun getResultLiveData(): LiveData<ApiResult<Any>>? = viewModel.errorEvents

    override fun onResult(apiResult: ApiResult<Any>) {
        // Only results carrying an error do anything here; others are ignored.
        apiResult.error?.let { error ->
            showErrorMessage(error)
            error.logError()
            viewModel.loadingState.value = false
            binding.swipeAvailableContest.isRefreshing = false
        }
    }

    /**
     * Assigned in setupRecyclerView; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var adapter: LeagueBreakDownAdapter<LeagueBreakDownModel>

    /**
     * Sets up the breakdown list. Expanded items show their inner list of breakdowns;
     * for another user's breakdown, upcoming, postponed and cancelled entries are hidden.
     */
    private fun setupRecyclerView() {
        // The adapter shares the view model's list rather than a copy, so `breakdowns` must
        // already hold a non-null value when this runs, and changes to that list show up after the
        // `notifyDataSetChanged` in the state observer.
        adapter = LeagueBreakDownAdapter(
            statisticsList = viewModel.breakdowns.value!!,
            itemVariableId = 23, // data binding variable id
            onBindListener = { holder, item, position ->
                if (position % 2 == 0) {
                    // Rows alternate by position. Position 4 gets a white row and, for type 0, a
                    // grey panel, while position 3 gets a grey row and a white panel. Both
                    // branches set every colour because recycled holders would otherwise keep the
                    // previous row's colours.
                    holder.itemView.findViewById<ConstraintLayout>(ViewIds.cl_row)
                        .setBackgroundColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.white
                            )
                        )
                    if (item.breakdownUIType == 0) {
                        holder.itemView.findViewById<ConstraintLayout>(ViewIds.cv_recycler_main)
                            ?.setBackgroundColor(
                                ContextCompat.getColor(
                                    requireContext(),
                                    R.color.color_grey
                                )
                            )
                    }
                } else {
                    holder.itemView.findViewById<ConstraintLayout>(ViewIds.cl_row)
                        ?.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.color_grey))
                    if (item.breakdownUIType == 0) {
                        holder.itemView.findViewById<ConstraintLayout>(ViewIds.cv_recycler_main)
                            ?.setBackgroundColor(
                                ContextCompat.getColor(
                                    requireContext(),
                                    R.color.white
                                )
                            )
                    }
                }
                when (item.breakdownUIType) {
                    // Only type 0 rows get the title colour, the arrow and the inner list; other
                    // types keep just the row colours above.
                    0 -> {
                        holder.itemView.findViewById<MaterialTextView>(ViewIds.tv_title)
                            .setTextColor(
                                ContextCompat.getColor(
                                    requireContext(),
                                    R.color.leagues_theme_color
                                )
                            );
                        // The arrow turns from 90 to -180 only if it still reads 90, so rebinding
                        // an already expanded row does not replay the animation.
                        if (item.isExpanded) {
                            if (holder.itemView.findViewById<ImageView>(ViewIds.iv_drop_down)?.rotation == 90f) {
                                animateRotation(
                                    view = holder.itemView.findViewById<ImageView>(ViewIds.iv_drop_down),
                                    fromDegrees = 90f,
                                    toDegrees = -180f
                                )
                            }

                            // Viewing your own breakdown keeps every entry; any other member id
                            // triggers the status filter.
                            val isSameUser: Boolean = viewModel.userId == prefs.getUserId()
                            // The status is uppercased before the check, so "Postponed" is dropped
                            // like "POSTPONED". A null eStatus gives null, which is not in the
                            // list, so that entry is kept. A null breakDownList leaves
                            // filteredList null.
                            var filteredList = if (!isSameUser) {
                                item.breakDownList?.filter { model ->
                                    model.eStatus?.uppercase() !in listOf("UPCOMING", "POSTPONED", "CANCELLED")
                                } as MutableList<BreakDownModel>?
                            } else {
                                item.breakDownList
                            }
                            // A null or empty list shows the no-contest message instead of the
                            // inner list.
                            if (filteredList.isNullOrEmpty().not()) {
                                // A fresh inner adapter is created on every bind of an expanded
                                // row. It matches items by _id and compares contents with equals.
                                holder.itemView.findViewById<RecyclerView>(ViewIds.rv_leader_board_inner).adapter =

                                    DiffBindingAdapter(
                                        layoutId = R.layout.row_rv_leader_board_inner_list,
                                        items = filteredList,
                                        itemVariableId = 23,
                                        areItemsSame = { item1, item2 -> item1._id == item2._id },
                                        areContentsSame = { item1, item2 -> item1 == item2 })

                                holder.itemView.findViewById<RecyclerView>(ViewIds.rv_leader_board_inner).visibility =
                                    View.VISIBLE
                                holder.itemView.findViewById<LinearLayout>(ViewIds.ll_no_contest_message).visibility =
                                    View.GONE
                            } else {
                                holder.itemView.findViewById<RecyclerView>(ViewIds.rv_leader_board_inner).visibility =
                                    View.GONE
                                holder.itemView.findViewById<LinearLayout>(ViewIds.ll_no_contest_message).visibility =
                                    View.VISIBLE
                            }

                            // The panel is shown whether the inner list or the empty message is
                            // visible.
                            holder.itemView.findViewById<ConstraintLayout>(ViewIds.cv_recycler_main).visibility =
                                View.VISIBLE
                        } else {
                            // Collapsing turns the arrow back to 90 unless it already reads 90,
                            // then hides the inner list, the message and the panel.
                            if (holder.itemView.findViewById<ImageView>(ViewIds.iv_drop_down).rotation.equals(90f).not()) {
                                animateRotation(
                                    holder.itemView.findViewById<ImageView>(ViewIds.iv_drop_down),
                                    -180f,
                                    90f
                                )
                            }
                            holder.itemView.findViewById<RecyclerView>(ViewIds.rv_leader_board_inner).visibility =
                                View.GONE
                            holder.itemView.findViewById<LinearLayout>(ViewIds.ll_no_contest_message).visibility =
                                View.GONE
                            holder.itemView.findViewById<ConstraintLayout>(ViewIds.cv_recycler_main).visibility =
                                View.GONE
                        }
                    }


                }

            },
            onItemClick = { view, item, position ->
                when (view.id) {
                    else -> {
                        // The when has only an else branch, so a click anywhere that reaches this
                        // callback toggles the row. The flag is changed on the shared model and
                        // notifyItemChanged rebinds just that position, which runs onBindListener
                        // and its arrow animation.
                        item.isExpanded = !item.isExpanded
                        binding.rvLeagueBreakdown.adapter?.notifyItemChanged(position)
                    }
                }
            })

        // Attached after initializeData, so the first load may already be in flight while the list
        // is being set up.
        binding.rvLeagueBreakdown.adapter = adapter

    }

    /**
     * Sets up the pull-to-refresh functionality.
     * Configures the refresh listener and color scheme for the swipe refresh layout.
     */
    private fun setupSwipeRefresh() {
        // The fragment itself is the listener, so a pull calls onRefresh below.
        binding.swipeAvailableContest.setOnRefreshListener(this)
        binding.swipeAvailableContest.setColorSchemeColors(
            ContextCompat.getColor(
                requireContext(), R.color.contest_theme_color
            )
        )
    }

    /**
     * Handles the pull-to-refresh action.
     * Reloads the breakdown data without showing the loading indicator.
     */
    override fun onRefresh() {
        // No loading overlay is shown because the swipe layout draws its own spinner, which the
        // observer or onResult later stops.
        viewModel.loadBreakDown(isRefresh = true, shouldShowLoading = false)
    }

    /**
     * Only delegates to the base class; nothing extra is released here.
     */
    override fun onDestroyView() {
        super.onDestroyView()

    }
}
