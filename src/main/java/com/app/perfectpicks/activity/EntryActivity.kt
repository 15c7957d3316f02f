/*
 * Picks the start screen of the entry navigation graph from the launching intent, then installs
 * that graph on the nav host. The graph is inflated and given its start destination before
 * setGraph, because setting the graph is what opens that start screen.
 */
package com.app.perfectpicks.activity

import androidx.lifecycle.LiveData
import androidx.navigation.fragment.NavHostFragment
import com.app.PerfectPicks.R
import com.app.perfectpicks.ViewIds
import com.app.perfectpicks.base.ApiResult
import com.app.perfectpicks.base.BaseActivity
import com.app.perfectpicks.databinding.SimpleBinding

class EntryActivity : BaseActivity<SimpleBinding>(R.layout.activity_entry) {
    override fun initViews() 
    {
        val navHostFragment = supportFragmentManager.findFragmentById(ViewIds.navHostFragment) as NavHostFragment
        val navController = navHostFragment.navController
        val inflater = navController.navInflater
        val navGraph = inflater.inflate(R.navigation.nav_entry_part)
        val navController2 = navHostFragment.navController
        // Start at the login screen after a logout, otherwise at the splash screen
        var cond : Int = R.id.splashFragment
        // Without extras the splash screen stays the start. A true logout flag read through
        // EntryActivityArgs selects login first; otherwise a true boolean under key "19" does too,
        // and a missing key counts as false.
        if (intent.extras != null) {
            if (EntryActivityArgs.fromBundle(intent.extras!!).isUserLogout) {
                cond = R.id.loginFragment
            }
            else {
                if(intent?.extras?.getBoolean("19",false) == true )
                    cond = R.id.loginFragment
            }
        }
        navGraph.setStartDestination(cond)
        navController2.setGraph(navGraph)

    }

    override fun getResultLiveData(): LiveData<ApiResult<Any>>? {
        return null
    }
}
