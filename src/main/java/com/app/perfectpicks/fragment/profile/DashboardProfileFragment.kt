/*
 * Profile tab container built on the dashboard profile navigation graph.
 */
package com.app.perfectpicks.fragment.profile

import com.app.PerfectPicks.R
import com.app.perfectpicks.base.NavContainerFragment

class DashboardProfileFragment : NavContainerFragment(R.navigation.nav_dashboard_profile)
