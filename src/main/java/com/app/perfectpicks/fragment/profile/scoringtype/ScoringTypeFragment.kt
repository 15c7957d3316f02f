/*
 * Shows a cancelable bottom sheet with a wheel picker listing the localized labels of every
 * FriendPrivacy value, and reports the chosen label to a listener. The caller passes the listener
 * and the current label through setListener, which must happen before initViews runs, because
 * setupWheel reads selectedScoringType once to position the wheel. The label under the wheel's
 * current item is sent to the listener on confirmation, and then the sheet dismisses itself.
 */
package com.app.perfectpicks.fragment.profile.scoringtype

import android.graphics.Color
import android.view.View
import com.app.PerfectPicks.R
import com.app.perfectpicks.FriendPrivacy
import com.app.perfectpicks.base.ApiResult
import com.app.perfectpicks.base.BaseBottomSheet
import com.app.perfectpicks.databinding.WheelPickerBinding2
import com.app.perfectpicks.helper.wheel.adapters.ArrayWheelAdapter
import com.app.perfectpicks.localization.StringResources

class ScoringTypeFragment :
    BaseBottomSheet<WheelPickerBinding2>(R.layout.fragment_select_scoring_type),
    View.OnClickListener {

    private var listener: ScoringTypeListener? = null
    private var selectedScoringType: String? = null
    /**
     * Built once per instance from the enum order, so a wheel index maps straight to a label in
     * this array.
     */
    private val scoringTypes = FriendPrivacy.values().map { StringResources.resolveString(it.localeKey) }.toTypedArray()

    interface ScoringTypeListener {
        fun onScoringTypeSelected(scoringType: String)
    }

    override fun getResultLiveData() = null

    override fun initViews() {
        isCancelable = true
        setupWheel()
        setupClickListeners()
    }

    override fun onResult(apiResult: ApiResult<Any>) {
        apiResult.error?.let { errorToast(it) }
    }

    private fun setupClickListeners() {
        binding.titleView.setOnClickListener(this)
    }


    private fun setupWheel() {
        // indexOf gives -1 for a null or unknown label, which falls back to index 0: with no
        // previous selection the wheel starts on the first label.
        val currentIndex = scoringTypes.indexOf(selectedScoringType).takeIf { it >= 0 } ?: 0
        val adapter = ArrayWheelAdapter<String>(requireContext(), scoringTypes).apply {
            setTextColor(Color.parseColor("#A7A7A8"))
            setTextSize(requireContext().resources.getDimensionPixelSize(R.dimen._10dp))
        }
        binding.wheelSelectScoringType.viewAdapter = adapter
        binding.wheelSelectScoringType.currentItem = currentIndex
    }


    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.tv_done -> {
                // The label is read from the wheel's position at click time, so the listener gets
                // the string as displayed and not an enum value.
                listener?.onScoringTypeSelected(scoringTypes[binding.wheelSelectScoringType.currentItem])
                dismiss()
            }
        }
    }

    fun setListener(differenceListener: ScoringTypeListener, selectedScoringType: String?) {
        this.listener = differenceListener
        this.selectedScoringType = selectedScoringType
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
