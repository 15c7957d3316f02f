/*
 * Shows a list of sport types with toggleable rows and passes the ticked ones back to the previous
 * screen. loadData binds the view model and sets the header colour from preferences. It then
 * stores any previously selected sports from the arguments and wires the header buttons. After
 * that it creates the adapter from the current sportsTypes value, attaches observers and requests
 * the sport types. Selection is kept on each SportsTypeModel's isOptionSelected flag, shared
 * between the row click handler and the confirm button through the view model's list.
 */
package com.app.perfectpicks.fragment.leagues

import android.view.View
import androidx.lifecycle.LiveData
import androidx.navigation.fragment.findNavController
import com.app.PerfectPicks.R
import com.app.perfectpicks.base.ApiResult
import com.app.perfectpicks.base.BaseFragment
import com.app.perfectpicks.databinding.ListPanelBinding
import com.app.perfectpicks.localization.StringResources
import com.app.perfectpicks.model.SportsTypeModel
import com.app.perfectpicks.result.RegisterResult
import com.app.perfectpicks.binding.DiffBindingAdapter
import com.app.perfectpicks.util2.IntentHelper
import com.app.perfectpicks.util2.logWarning
import com.app.perfectpicks.viewmodel.leagues.SelectSportsViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class SelectSportsFragment : BaseFragment<ListPanelBinding>(R.layout.fragment_select_sports),
    View.OnClickListener {

    private val viewModelObject: SelectSportsViewModel by viewModel()

    /**
     * Assigned in setupRecyclerView; used by the sportsTypes observer and the row click lambda, so
     * it must exist before either fires.
     */
    private lateinit var availableContestAdapter: DiffBindingAdapter<SportsTypeModel>

    private fun observeData() {

        viewModelObject.singleEvent.observe(viewLifecycleOwner) {

            when (it) {
                is RegisterResult.ValidationError -> {
                    // Validation errors clear the loading flag, then show and log the message.
                    viewModelObject.loadingState.postValue(false)
                    showErrorToast(it.errorMessage)
                    logWarning(it.errorMessage)
                }

                is RegisterResult.SuccessMessage -> {
                    showToast(it.successMessage)
                }

                else -> {}
            }
        }

        viewModelObject.sportsTypes.observe(viewLifecycleOwner) {
            // Every new list replaces the adapter contents, diffed by enumValue for identity and
            // equals for contents, and ends loading.
            availableContestAdapter.submitList(it, replace = true)
            viewModelObject.loadingState.postValue(false)
        }
    }

    private fun setClickListeners() {
        // onClick handles only the ids ll_left and ll_right; any other id falls through with no
        // action.
        binding.headerView.iconLayout.setOnClickListener(this)
        binding.headerView.backgroundIconLayout.setOnClickListener(this)
    }

    private fun loadArguments() {
        arguments?.let { bundle ->
            val args = SelectSportsFragmentArgs.fromBundle(bundle)
            // Only selectedSportsTypes is filled from arguments; a missing bundle leaves it
            // untouched, a null array sets it to null.
            viewModelObject.selectedSportsTypes.value = args.selctedSports?.toCollection(ArrayList<SportsTypeModel>())
        }
    }


    private fun updateApiBanner() {
        // "UAT_API" gives a black header, "MOCK_API" pink, and any other value the orange
        // gradient.
        when (prefs.getUrlType()) {
            "UAT_API" -> binding.headerView.rootLayout
                .setBackgroundResource(R.color.black)
            "MOCK_API" -> binding.headerView.rootLayout
                .setBackgroundResource(R.color.color_pink_header)
            else -> binding.headerView.rootLayout
                .setBackgroundResource(R.drawable.bg_gradient_orange_top_to_bottom)
        }
    }

    //RecyclerView
    private fun setupRecyclerView() {
        // sportsTypes must hold a value before this runs, or this line throws.
        val initialItems = viewModelObject.sportsTypes.value!!

        // Always create a new adapter instance
        availableContestAdapter = DiffBindingAdapter(
            layoutId = R.layout.row_rv_sports_type,
            items = initialItems,
            itemVariableId = 23,
            areItemsSame = { item1: SportsTypeModel, item2: SportsTypeModel -> item1.enumValue == item2.enumValue },
            areContentsSame = { item1: SportsTypeModel, item2: SportsTypeModel -> item1 == item2 },
            onItemClick = { view, item, position ->

                viewModelObject.sportsTypes.value.let {
                    // The flag is flipped on the model in the view model's list, so it persists
                    // across rebinds until the list is replaced.
                    val item1 = it?.get(position) ?: null
                    if (item1 != null) {
                        item1.isOptionSelected = !item1.isOptionSelected
                        // The in-place change is invisible to a list diff, so only this position
                        // is rebound.
                        availableContestAdapter.notifyItemChanged(position)
                    }
                }

            }
        )

        binding.rvSelectedSports.adapter = availableContestAdapter
    }


    override fun loadData() {

        binding.setViewModel(viewModelObject)
        updateApiBanner()
        loadArguments()
        setClickListeners()
        // Runs before observeData because the sportsTypes observer uses this adapter.
        setupRecyclerView()
        observeData()

        // Fetch runs after observers are attached so the first result reaches the adapter.
        viewModelObject.fetchSportsTypes()

    }

    override fun getResultLiveData(): LiveData<ApiResult<Any>> = viewModelObject.errorEvents

    override fun onResult(apiResult: ApiResult<Any>) {

        // Results without an error are not acted on here.
        apiResult.error?.let {
            showErrorToast(it)
            viewModelObject.loadingState.postValue(false)
        }

    }

    override fun onClick(v: View?) {

        when (v?.id) {
            R.id.ll_left -> {
                IntentHelper.hideKeyboard(requireActivity())
                findNavController().navigateUp()
            }

            R.id.ll_right -> {

                // A null list or no ticked sport shows an error toast and the screen stays open.
                val sports = (viewModelObject.sportsTypes.value)?.filter { it.isOptionSelected }
                if (sports.isNullOrEmpty()) {
                    showErrorToast(StringResources.resolveStringKey("k_error_choose_sport"))
                } else {
                    // With no previous back stack entry nothing is stored, yet the screen still
                    // navigates up.
                    findNavController().previousBackStackEntry?.savedStateHandle?.set(
                        "7",
                        sports
                    )
                    IntentHelper.hideKeyboard(requireActivity())
                    findNavController().navigateUp()
                }

            }
        }

    }

}
