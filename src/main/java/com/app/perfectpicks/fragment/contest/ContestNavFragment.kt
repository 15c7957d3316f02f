/*
 * Passes the nav_dashboard_contest graph to NavContainerFragment and adds nothing else.
 */
package com.app.perfectpicks.fragment.contest

import com.app.PerfectPicks.R
import com.app.perfectpicks.base.NavContainerFragment

class ContestNavFragment : NavContainerFragment(R.navigation.nav_dashboard_contest)
