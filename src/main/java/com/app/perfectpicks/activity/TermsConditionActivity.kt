/*
 * Shows terms text resolved through StringResources with a white status bar. Back presses do
 * nothing, so the icon is the only way out, and every close plays a custom exit animation.
 */
package com.app.perfectpicks.activity

import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import com.app.PerfectPicks.R
import com.app.perfectpicks.base.ApiResult
import com.app.perfectpicks.base.BaseActivity
import com.app.perfectpicks.databinding.ContestItemBinding
import com.app.perfectpicks.localization.StringResources

class TermsConditionActivity : BaseActivity<ContestItemBinding>(R.layout.activity_terms_condition) {
    override fun initViews() {
        // A missing intent, missing extras or missing key "22" all pass an empty string to
        // resolveString.
        binding.tvTermsConditionDescription.text = StringResources.resolveString(intent?.extras?.getString("22","") ?: "")

        binding.ivIcon.setOnClickListener {
            finish()
        }

        window.statusBarColor = ContextCompat.getColor(this,R.color.white)
    }

    override fun onBackPressed() {}

    override fun finish() {
        super.finish()
        // Called after super.finish() so that the transition applies to this closing screen.
        overridePendingTransition(R.anim.no_anim, R.anim.slide_in_top)
    }

    override fun getResultLiveData(): LiveData<ApiResult<Any>>? {
        return null
    }
}
