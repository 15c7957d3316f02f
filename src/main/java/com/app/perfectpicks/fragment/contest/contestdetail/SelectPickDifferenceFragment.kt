/*
 * Shows a bottom sheet with a number wheel from 1 to 50 and reports the chosen value to a
 * listener. Before the Done tap, the caller must call setDifferenceListener with the listener and
 * a final pick count; that count is handed back unchanged next to the choice. Without a listener,
 * the tap only dismisses the sheet. initViews makes the sheet cancelable, fills the wheel and
 * wires the Done button.
 */
package com.app.perfectpicks.fragment.contest.contestdetail

import android.graphics.Color
import android.view.View
import androidx.lifecycle.LiveData
import com.app.PerfectPicks.R
import com.app.perfectpicks.base.ApiResult
import com.app.perfectpicks.base.BaseBottomSheet
import com.app.perfectpicks.databinding.WheelPickerBinding
import com.app.perfectpicks.helper.wheel.adapters.NumericWheelAdapter

class SelectPickDifferenceFragment :
    BaseBottomSheet<WheelPickerBinding>(R.layout.fragment_select_pick_difference), View.OnClickListener {

    private var differenceListener: DifferenceListener? = null
    /**
     * This holds the count given to setDifferenceListener and is passed back as 0 when it was
     * never set.
     */
    private var constfinalPickCount: Int? = null

    interface DifferenceListener {
        fun onDifferenceSelected(selectedDifference: Int, finalPickCount: Int)
    }

    override fun initViews() {
        isCancelable = true
        setupWheel()
        setupClickListeners()
    }

    private fun setupClickListeners() {
        binding.tvWinSelectDone.setOnClickListener(this)
    }

    private fun setupWheel() {
        // Position 0 maps to a difference of 1 through the +1 in onClick, so the wheel opens on 1.
        binding.wheelSelectDifference.setCurrentItem(0, true)
        // A range of 1 to 50 gives 50 wheel positions, 0 to 49, which onClick turns into
        // differences 1 to 50.
        val numericWheelAdapter = NumericWheelAdapter(requireContext(), 1, 50, null)
        numericWheelAdapter.setTextColor(Color.parseColor("#A7A7A8"))
        numericWheelAdapter.setTextSize(requireContext().resources.getDimensionPixelSize(R.dimen._10dp))
        binding.wheelSelectDifference.viewAdapter = numericWheelAdapter
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_win_select_done -> {
                // Wheel positions are zero-based while differences start at 1
                val selectedDifference = binding.wheelSelectDifference.currentItem + 1
                // For example, wheel position 4 with a count of 12 reports (5, 12); the sheet is
                // then dismissed whether or not a listener exists.
                differenceListener?.onDifferenceSelected(selectedDifference, constfinalPickCount ?: 0)
                dismiss()
            }
        }
    }

    override fun onResult(apiResult: ApiResult<Any>) {
        // Any error text from a result is shown through successToast; a result with no error shows
        // nothing.
        apiResult.error?.let { successToast(it) }
    }

    override fun getResultLiveData(): LiveData<ApiResult<Any>>? {
        return null
    }

    /**
     * This must be called before the Done tap for the choice to reach anyone, and a later call
     * replaces both the listener and the count.
     */
    fun setDifferenceListener(differenceListener: DifferenceListener, finalPickCount: Int) {
        this.differenceListener = differenceListener
        this.constfinalPickCount = finalPickCount
    }
}
