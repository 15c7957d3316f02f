/*
 * Shows a list of competitions and lets the user tick several of them, then hands the ticked ones
 * back to the previous screen. loadData runs the setup in a fixed order: it binds the view model
 * and colours the header. It then copies the navigation arguments into the view model and wires
 * the header buttons. Next it builds the adapter from the current competition list and attaches
 * observers, and only then asks for a fetch. Selection lives in each CompetitionModel's
 * isOptionSelected flag, so the row click handler and the confirm handler share state through the
 * same list objects held by the view model.
 */
package com.app.perfectpicks.fragment.leagues

import android.view.View
import androidx.lifecycle.LiveData
import androidx.navigation.fragment.findNavController
import com.app.PerfectPicks.R
import com.app.perfectpicks.base.ApiResult
import com.app.perfectpicks.base.BaseFragment
import com.app.perfectpicks.databinding.TitledListBinding
import com.app.perfectpicks.localization.StringResources
import com.app.perfectpicks.model.CompetitionModel
import com.app.perfectpicks.model.SportsTypeModel
import com.app.perfectpicks.result.RegisterResult
import com.app.perfectpicks.binding.DiffBindingAdapter
import com.app.perfectpicks.util2.IntentHelper
import com.app.perfectpicks.util2.logWarning
import com.app.perfectpicks.viewmodel.leagues.SelectCompetitionViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class SelectCompetitionFragment : BaseFragment<TitledListBinding>(R.layout.fragment_select_competition),
    View.OnClickListener {

    private val viewModelObject: SelectCompetitionViewModel by viewModel()

    /**
     * Assigned only in setupRecyclerView; the competitions observer and the row click lambda both
     * use it, so reading it before setup throws UninitializedPropertyAccessException.
     */
    private lateinit var availableContestAdapter: DiffBindingAdapter<CompetitionModel>

    private fun observeData() {

        viewModelObject.singleEvent.observe(viewLifecycleOwner) {

            when (it) {
                is RegisterResult.ValidationError -> {
                    // A validation error ends any loading indicator before the message is shown
                    // and logged.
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

        viewModelObject.competitions.observe(viewLifecycleOwner) {
            // Each emission passes the whole list to the adapter, which diffs rows by _id and
            // contents by equals, and then clears loading.
            availableContestAdapter.submitList(it, replace = true)
            viewModelObject.loadingState.postValue(false)
        }
    }

    private fun setClickListeners() {
        // Both header areas go to onClick, which acts only on the ids ll_left and ll_right; clicks
        // from views with other ids do nothing.
        binding.headerLayout.iconLayout.setOnClickListener(this)
        binding.headerLayout.backgroundIconLayout.setOnClickListener(this)
    }


    private fun loadArguments() {
        // With no arguments bundle nothing is set; a null array argument sets the view model value
        // to null.
        arguments?.let { bundle ->
            val args = SelectCompetitionFragmentArgs.fromBundle(bundle)

            viewModelObject.sportsTypes.value = args.selectedSportType?.toCollection(ArrayList<SportsTypeModel>())

            viewModelObject.selectedCompetitions.value = args.selectedCompetition?.toCollection(ArrayList<CompetitionModel>())

        }
    }


    private fun updateApiBanner() {
        // Header colour follows the stored URL type: "UAT_API" gives black, "MOCK_API" pink, and
        // any other value the orange gradient.
        when (prefs.getUrlType()) {
            "UAT_API" -> binding.headerLayout.rootLayout
                .setBackgroundResource(R.color.black)
            "MOCK_API" -> binding.headerLayout.rootLayout
                .setBackgroundResource(R.color.color_pink_header)
            else -> binding.headerLayout.rootLayout
                .setBackgroundResource(R.drawable.bg_gradient_orange_top_to_bottom)
        }
    }

    //RecyclerView
    private fun setupRecyclerView() {
        // Requires competitions to already hold a value; a null value throws here before any
        // adapter exists.
        val initialItems = viewModelObject.competitions.value!!

        availableContestAdapter = DiffBindingAdapter(
            layoutId = R.layout.row_rv_competition,
            items = initialItems,
            itemVariableId = 23,
            areItemsSame = { item1: CompetitionModel, item2: CompetitionModel -> item1._id == item2._id },
            areContentsSame = { item1: CompetitionModel, item2: CompetitionModel -> item1 == item2 },
            onItemClick = { view, item, position ->

                viewModelObject.competitions.value.let {
                    // Toggling mutates the model held in the view model's list, so tapping the
                    // same row twice returns it to unselected.
                    val item1 = it?.get(position) ?: null
                    if (item1 != null) {
                        item1.isOptionSelected = !item1.isOptionSelected
                        // The object is changed in place, so a list diff would see no difference;
                        // the row is rebound directly instead.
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
        // The adapter must be created before observeData, whose list observer calls submitList on
        // it.
        setupRecyclerView()
        observeData()

        // Requested last so the list observer is already attached when results arrive.
        viewModelObject.fetchCompetitions()

    }

    override fun getResultLiveData(): LiveData<ApiResult<Any>> = viewModelObject.errorEvents

    override fun onResult(apiResult: ApiResult<Any>) {

        // Only results carrying an error are handled; a result with a null error is ignored here.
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

                // Reads the flags set by row clicks; a null list or one with nothing ticked shows
                // an error and keeps the screen open.
                val competitions = (viewModelObject.competitions.value)?.filter { it.isOptionSelected }
                if (competitions.isNullOrEmpty()) {
                    showErrorToast(StringResources.resolveStringKey("k_error_choose_competition"))
                } else {
                    // If there is no previous back stack entry, the list is not stored but
                    // navigateUp still runs.
                    findNavController().previousBackStackEntry?.savedStateHandle?.set(
                        "8",
                        competitions
                    )
                    IntentHelper.hideKeyboard(requireActivity())
                    findNavController().navigateUp()
                }

            }

        }
    }

}
