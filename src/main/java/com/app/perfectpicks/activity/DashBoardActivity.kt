/*
 * Hosts the dashboard layout and lets other screens toggle two overlay views on it; it observes no
 * API results, since getResultLiveData returns null.
 */
package com.app.perfectpicks.activity

import android.view.View
import androidx.lifecycle.LiveData
import com.app.PerfectPicks.R
import com.app.perfectpicks.base.ApiResult
import com.app.perfectpicks.base.BaseActivity
import com.app.perfectpicks.databinding.DashboardBinding

class DashBoardActivity : BaseActivity<DashboardBinding>(R.layout.activity_dashboard) {
    var isDisableShown : Boolean = false
        private set

    override fun initViews() {}

    override fun getResultLiveData(): LiveData<ApiResult<Any>>? {
        return null
    }

    /**
     * The flag is stored before the view changes so that isDisableShown, readable anywhere but set
     * only here, matches the overlay; GONE also removes the view from layout.
     */
    fun setDisableShown(isShown: Boolean) {
        this.isDisableShown = isShown

        binding.disableView.visibility = if(isShown) View.VISIBLE else View.GONE
    }

    fun setDisableBottomSpaceShown(isShown: Boolean) {
        binding.disableViewBottomSpace.visibility = if(isShown) View.VISIBLE else View.GONE
    }
}
