/*
 * Shows one of two onboarding info pages, chosen by a boolean argument under key "21". The opening
 * page shows four text lines, and the closing page shows two text lines, a fifth line and a close
 * button. loadData reads the flag before updateTexts runs, so the texts match the page. Close logs
 * an analytics event and goes back through the activity.
 */
package com.app.perfectpicks.fragment.walkthrough

import android.view.View
import androidx.lifecycle.LiveData
import com.app.PerfectPicks.R
import com.app.perfectpicks.base.ApiResult
import com.app.perfectpicks.base.BaseFragment
import com.app.perfectpicks.databinding.CardInfoBinding
import com.app.perfectpicks.localization.StringResources
import com.app.perfectpicks.util2.AnalyticsTracker
import org.koin.android.ext.android.inject

class OnboardInfoFragment : BaseFragment<CardInfoBinding>(R.layout.fragment_oboard_info) {
    val viewModel: AnalyticsTracker by inject()

    /**
     * Defaults to false, so a missing arguments bundle or missing key gives the opening page.
     */
    private var isFinalPage = false

    private fun setupCloseButton() {
        // The listener is attached on both pages, but cvClose is visible only on the final page,
        // so it can only be tapped there.
        binding.cvClose.setOnClickListener {
            viewModel.logSettingsOnboardingClosed()
            requireActivity().onBackPressed()
        }
    }

    /**
     * Both branches set every view's visibility explicitly, so the result depends only on
     * isFinalPage and not on layout defaults. On the final page, tvOnboardText3 and tvOnboardText4
     * are hidden rather than given new text.
     */
    private fun updateTexts() {
        if (isFinalPage) {
            binding.tvOnboardText4.visibility = View.GONE
            binding.tvOnboardText3.visibility = View.GONE
            binding.tvOnboardText5.visibility = View.VISIBLE
            binding.cvClose.visibility = View.VISIBLE

            binding.tvOnboardText1.text = StringResources.resolveString("k_onboarding_info11_lbl_0")
            binding.tvOnboardText2.text = StringResources.resolveString("k_onboarding_info11_lbl_1")
            binding.tvOnboardText5.text = StringResources.resolveString("k_prepare_for_battle")
        } else {
            binding.tvOnboardText4.visibility = View.VISIBLE
            binding.tvOnboardText3.visibility = View.VISIBLE
            binding.tvOnboardText5.visibility = View.GONE
            binding.cvClose.visibility = View.GONE

            binding.tvOnboardText1.text = StringResources.resolveString("k_onboarding_info0_lbl_0")
            binding.tvOnboardText2.text = StringResources.resolveString("k_onboarding_info0_lbl_1")
            binding.tvOnboardText3.text = StringResources.resolveString("k_onboarding_info0_lbl_2")
            binding.tvOnboardText4.text = StringResources.resolveString("k_onboarding_info0_lbl_3")
        }
    }

    override fun loadData() {
        arguments?.let {
            isFinalPage = it.getBoolean("21", false)
        }

        updateTexts()
        setupCloseButton()
    }

    override fun onResult(apiResult: ApiResult<Any>) {
    }

    override fun getResultLiveData(): LiveData<ApiResult<Any>>? = null

}
