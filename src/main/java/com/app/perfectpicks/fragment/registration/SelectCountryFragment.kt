/*
 * Shows country names read from an app asset and returns the one the user taps to the previous
 * screen. loadData sets the status bar colour, wires the back icon and attaches the adapter before
 * loading starts. The list therefore begins empty and is refreshed once names arrive. A picked
 * name goes back through the previous back stack entry's SavedStateHandle under key "1".
 */
package com.app.perfectpicks.fragment.registration

import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.app.PerfectPicks.R
import com.app.perfectpicks.base.ApiResult
import com.app.perfectpicks.base.BaseFragment
import com.app.perfectpicks.databinding.RecyclerBinding
import com.app.perfectpicks.binding.BindingAdapter
import com.app.perfectpicks.util2.FileUtil as AssetFileUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SelectCountryFragment : BaseFragment<RecyclerBinding>(R.layout.fragment_select_country) {

    /**
     * The adapter receives this list in setupRecyclerView, and loadCountryData appends to it
     * rather than replacing it.
     */
    private val countries = ArrayList<String>()

    private fun setupBackButton() {
        binding.headerInclude.icon.setOnClickListener { findNavController().navigateUp() }
    }

    private fun loadCountryData() {
        lifecycleScope.launch {
            // Reading and mapping the asset runs off the main thread. If the util returns null,
            // names stays null and nothing is added.
            val names = withContext(Dispatchers.Default) {
                AssetFileUtil.getCountryListObject(requireContext())?.let { countryList ->
                    countryList.list.map { it.name }
                }
            }
            // The list is filled and the adapter notified on the main thread.
            withContext(Dispatchers.Main) {
                names?.let { countries.addAll(it) }
                // If no adapter is set, the refresh is skipped.
                binding.rvSelectCountry.adapter?.notifyDataSetChanged()
            }
        }
    }

    private fun setupRecyclerView() {
        binding.rvSelectCountry.apply {
            adapter = BindingAdapter(
                R.layout.row_select_country,
                countries,
                5,
                onItemClick = { _, item, _ ->
                    // Hand the chosen country back to the previous screen under key "1"
                    findNavController().previousBackStackEntry?.savedStateHandle?.set("1", item)
                    findNavController().popBackStack()
                }
            )
        }
    }

    /**
     * No API result is observed on this screen, so onResult below does nothing.
     */
    override fun getResultLiveData(): LiveData<ApiResult<Any>>? = null

    override fun onResult(apiResult: ApiResult<Any>) {}

    override fun loadData() {
        requireActivity().run {

            window.statusBarColor = ContextCompat.getColor(requireContext(), R.color.white)
        }

        setupBackButton()
        setupRecyclerView()
        // Runs last so the adapter already exists when the loaded rows are added and notified.
        loadCountryData()

    }
}
