/*
 * Passes the leagues dashboard navigation graph resource to the shared container fragment base.
 */
package com.app.perfectpicks.fragment.leagues

import com.app.PerfectPicks.R
import com.app.perfectpicks.base.NavContainerFragment

class LeaguesFragment2 : NavContainerFragment(R.navigation.nav_dashboard_leagues)
