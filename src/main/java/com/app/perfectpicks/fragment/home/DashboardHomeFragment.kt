/*
 * Hosts the dashboard home navigation graph through the shared navigation container fragment.
 */
package com.app.perfectpicks.fragment.home

import com.app.PerfectPicks.R
import com.app.perfectpicks.base.NavContainerFragment

class DashboardHomeFragment : NavContainerFragment(R.navigation.nav_dashboard_home)
