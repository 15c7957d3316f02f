/*
 * Shows a bottom sheet with a wheel picker over the display text of each ScoreType and reports the
 * chosen text to a listener. setListener must run before the views are built, because initWheel
 * reads selectedType once to place the wheel. A click whose view id is tv_done passes the text at
 * the wheel's current index to the listener and then dismisses the sheet.
 */
package com.app.perfectpicks.fragment.leagues.scoring

import android.graphics.Color
import android.view.View
import androidx.lifecycle.LiveData
import com.app.PerfectPicks.R
import com.app.perfectpicks.ScoreType
import com.app.perfectpicks.base.ApiResult
import com.app.perfectpicks.base.BaseBottomSheet
import com.app.perfectpicks.databinding.WheelPickerBinding2
import com.app.perfectpicks.helper.wheel.adapters.ArrayWheelAdapter
import com.app.perfectpicks.helper.wheel.adapters.WheelAdapter

class LeagueScoringTypeSheet : BaseBottomSheet<WheelPickerBinding2>(R.layout.fragment_select_scoring_type), View.OnClickListener {
    private var scoringTypeListener: ScoringTypeListener? = null
    /**
     * This same array feeds the wheel adapter, so a wheel index maps straight back to its text
     * here.
     */
    private val scoringTypes = ScoreType.values().map { it.displayText }.toTypedArray()
    private var selectedType: String? = null

    interface ScoringTypeListener {
        fun onScoringTypeSelected(scoringType: String)
    }

    fun setListener(differenceListener: ScoringTypeListener, selectedType: String?) {
        scoringTypeListener = differenceListener
        this.selectedType = selectedType
    }

    override fun initViews() {
        setCancelable(true)
        initWheel()
        setClickListeners()
    }

    private fun setClickListeners() {
        binding.titleView.setOnClickListener(this)
    }

    private fun initWheel() {
        // A null or unknown selectedType gives indexOf -1, which falls back to the first entry;
        // for example null becomes -1 and then 0.
        val selectedIndex = scoringTypes.indexOf(selectedType).takeIf { it >= 0 } ?: 0

        val scoringTypeAdapter: WheelAdapter =
            ArrayWheelAdapter(requireContext(), scoringTypes)
        scoringTypeAdapter.setTextColor(Color.parseColor("#A7A7A8"))
        scoringTypeAdapter.setTextSize(requireContext().resources.getDimensionPixelSize(R.dimen._10dp))
        binding.wheelSelectScoringType.viewAdapter = scoringTypeAdapter
        binding.wheelSelectScoringType.currentItem = selectedIndex
    }

    override fun onClick(v: View?) {
        if (v?.id == R.id.tv_done) {
            // The listener is optional; with none set the sheet still dismisses.
            scoringTypeListener?.onScoringTypeSelected(scoringTypes[binding.wheelSelectScoringType.currentItem])
            dismiss()
        }
    }

    /**
     * Only errors are shown; getResultLiveData returns null, so this sheet supplies no result
     * stream of its own.
     */
    override fun onResult(apiResult: ApiResult<Any>) {
        apiResult.error?.let { showMessage(it) }
    }

    override fun getResultLiveData(): LiveData<ApiResult<Any>>? {
        return null
    }

}
