/*
 * Renders one tutorial page by passing the context and the WalkThroughModel, parceled under
 * "data", to the data-binding layout. If arguments are absent, the binding receives a null model.
 */
package com.app.perfectpicks.fragment.walkthrough

import androidx.lifecycle.LiveData
import com.app.PerfectPicks.R
import com.app.perfectpicks.base.ApiResult
import com.app.perfectpicks.base.BaseFragment
import com.app.perfectpicks.databinding.WalkThroughItemBinding
import com.app.perfectpicks.model.WalkThroughModel

class OnboardTutorialFragment : BaseFragment<WalkThroughItemBinding>(R.layout.fragment_oboard_tutorial) {

    override fun loadData() {
        binding.setContext(requireContext())
        binding.setWalkThroughModel(arguments?.getParcelable("data") as WalkThroughModel?)
    }

    override fun onResult(apiResult: ApiResult<Any>) {
    }

    override fun getResultLiveData(): LiveData<ApiResult<Any>>? = null

}
