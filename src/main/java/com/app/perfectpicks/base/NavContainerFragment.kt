/*
 * Hosts a nested NavHostFragment whose graph comes from the constructor's graph id, and the
 * fragment's arguments are passed to that graph. loadData registers a back-press callback. The
 * callback is enabled only between onResume and onPause, so only the visible container handles
 * back presses. A back press pops the inner stack until the start destination is reached, then
 * passes the press on to the activity.
 */
package com.app.perfectpicks.base

import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.LiveData
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import com.app.PerfectPicks.R
import com.app.perfectpicks.databinding.FrameBindingBase

open class NavContainerFragment(private val graphId: Int) :
    BaseFragment<FrameBindingBase>(R.layout.fragment_base_nav_container) {

    /**
     * It is created disabled, and onResume turns it on.
     */
    private val backCallback = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() {
            val currentFragment =
                childFragmentManager.findFragmentById(R.id.fragment_container_view)
            val navHostFragment = currentFragment as? NavHostFragment
            val navController = navHostFragment?.navController
            val childFragmentManager = navHostFragment?.childFragmentManager
            val currentDestination = navController?.currentDestination
            childFragmentManager!!.executePendingTransactions()
            // Result of this comparison is not used
            navController?.currentDestination?.id == navController?.graph?.startDestination

            // At the start destination there is nothing left to pop inside this container.
            // Disabling the callback first stops the activity's dispatcher from sending the press
            // back to this same callback. Re-enabling it afterwards lets later presses reach this
            // container again.
            if (navController?.currentDestination?.id == navController?.graph?.startDestination) {
                // Pass back press to the activity
                isEnabled = false
                requireActivity().onBackPressed()
                isEnabled = true
            } else {
                navController?.navigateUp()
            }
        }
    }

    private fun registerBackCallback() {
        // Tying the callback to viewLifecycleOwner removes it when the view is destroyed, so a
        // re-created view does not register a second copy.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backCallback)
    }

    override fun onPause() {
        super.onPause()
        backCallback.isEnabled = false
    }

    override fun onResume() {
        super.onResume()
        backCallback.isEnabled = true
    }

    override fun getResultLiveData(): LiveData<ApiResult<Any>>? = null

    override fun onResult(apiResult: ApiResult<Any>) {}

    override fun loadData() {
        // Register back press callback
        registerBackCallback()

        val navHostFragment = childFragmentManager
            .findFragmentById(R.id.fragment_container_view) as NavHostFragment
        val navController = navHostFragment.findNavController()
        // The arguments given to setGraph are delivered to the graph's start destination.
        navController.setGraph(graphId, arguments)
    }

    /**
     * Pops back to the start destination and keeps it on the stack. It does nothing when already
     * there or when no NavHostFragment is found.
     */
    fun resetNavGraph(resetId: Int) {
        val currentFragment = childFragmentManager.findFragmentById(R.id.fragment_container_view)
        val navController = (currentFragment as? NavHostFragment)?.navController

        if (navController?.currentDestination?.id != navController?.graph?.startDestination) {
            navController?.popBackStack(navController.graph.startDestination, false)
        }
    }
}
