/*
 * Lets the user pick a standard or a branded league before moving on to league creation. loadData
 * first colours the toolbar according to the stored API URL type and then wires the toolbar icon
 * and both buttons to the single onClick handler. onClick either pops back or navigates to the
 * create-league screen, passing the chosen type as the leagueType argument. getResultLiveData
 * returns null, and onResult only shows an error when the result carries one.
 */
package com.app.perfectpicks.fragment.leagues

import android.view.View
import androidx.lifecycle.LiveData
import androidx.navigation.fragment.findNavController
import com.app.PerfectPicks.R
import com.app.perfectpicks.base.ApiResult
import com.app.perfectpicks.base.BaseFragment
import com.app.perfectpicks.databinding.ButtonBarBinding
import com.app.perfectpicks.util2.IntentHelper

class ChooseLeagueTypeFragment : BaseFragment<ButtonBarBinding>(R.layout.fragment_choose_league_type),
    View.OnClickListener {

    override fun getResultLiveData(): LiveData<ApiResult<Any>>? {
        return null
    }

    override fun onResult(apiResult: ApiResult<Any>) {
        val error = apiResult.error
        if (error != null) {
            showErrorMessage(error)
        }

    }


    override fun loadData() {
        setApiView()
        clickListeners()
    }


    private fun setApiView(){
        // The header colour shows which backend is in use: pink for "MOCK_API", black for
        // "UAT_API", and the orange gradient for any other value.
        when (prefs.getUrlType()){
            "MOCK_API"->{
                binding.toolbarLayout.rootLayout.setBackgroundResource(R.color.color_pink_header)
            }
            "UAT_API"->{
                binding.toolbarLayout.rootLayout.setBackgroundResource(R.color.black)
            }
            else->{
                binding.toolbarLayout.rootLayout.setBackgroundResource(R.drawable.bg_gradient_orange_top_to_bottom)
            }
        }
    }

    private fun clickListeners() {
        binding.toolbarLayout.iconLayout.setOnClickListener(this)
        binding.positiveButton.setOnClickListener(this)
        binding.negativeButton.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
     // All three listeners share this handler and are told apart by view id; a null view or an
     // unmatched id does nothing.
     when(v?.id){
         // The keyboard is hidden before the fragment pops itself off the back stack.
         R.id.ll_left->{
             IntentHelper.hideKeyboard(requireActivity())
             findNavController().navigateUp()
         }
         R.id.btn_standard->{
             // Both buttons lead to the same destination, and only the leagueType string differs:
             // "STANDARD" or "BRANDED".
             val action = ChooseLeagueTypeFragmentDirections.actionToCreateLeagueFragment(leagueType = "STANDARD")
             findNavController().navigate(action)
         }
         R.id.btn_branded->{
             val action = ChooseLeagueTypeFragmentDirections.actionToCreateLeagueFragment(leagueType = "BRANDED")
             findNavController().navigate(action)
         }
     }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
