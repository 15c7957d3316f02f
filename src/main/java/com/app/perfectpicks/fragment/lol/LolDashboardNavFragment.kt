/*
 * Fragment that hosts the LoL dashboard navigation graph.
 */
package com.app.perfectpicks.fragment.lol

import com.app.PerfectPicks.R
import com.app.perfectpicks.base.NavContainerFragment

class LolDashboardNavFragment: NavContainerFragment(R.navigation.nav_dashboard_lol)
