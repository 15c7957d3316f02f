/*
 * Shows the onboarding layout with no setup and no API results, and reports RESULT_OK to its
 * caller when the user leaves with back.
 */
package com.app.perfectpicks.activity

import android.app.Activity
import androidx.lifecycle.LiveData
import com.app.PerfectPicks.R
import com.app.perfectpicks.base.ApiResult
import com.app.perfectpicks.base.BaseActivity
import com.app.perfectpicks.databinding.BaseDataBinding

class WalkThroughActivity : BaseActivity<BaseDataBinding>(R.layout.activity_onboarding) {

   override fun initViews() {
    }

    override fun getResultLiveData(): LiveData<ApiResult<Any>>? {
        return null
    }

    override fun onBackPressed() {

        // The result must be set before super.onBackPressed() finishes the activity, or the caller
        // would not receive it.
        setResult(Activity.RESULT_OK)
        super.onBackPressed()
    }


}
