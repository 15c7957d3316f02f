/*
 * Finds dashboard views for tests by walking a fixed chain: DashBoardActivity, then
 * DashboardFragment and its tab layout, then a tab's nav container and its NavHostFragment, then
 * Home's primary fragment, down to pages and list rows. Each lookup starts again from the
 * activity, so it reflects the current fragment tree, and the casts and !! throw if a step is not
 * there yet. row waits for the adapter and then the view holder, while all and texts walk a view
 * tree depth first.
 */
package com.app.perfectpicks.home

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.app.PerfectPicks.R
import com.app.perfectpicks.TestSupport
import com.app.perfectpicks.activity.DashBoardActivity
import com.app.perfectpicks.base.NavContainerFragment
import com.app.perfectpicks.fragment.DashboardFragment
import com.app.perfectpicks.fragment.contest.ContestNavFragment
import com.app.perfectpicks.fragment.home.DashboardHomeFragment
import com.app.perfectpicks.fragment.home.HomeFragment
import com.app.perfectpicks.fragment.leagues.LeaguesFragment2
import com.app.perfectpicks.fragment.lol.LolDashboardNavFragment
import com.app.perfectpicks.fragment.profile.DashboardProfileFragment
import com.google.android.material.tabs.TabLayout

/** Finds the dashboard's parts the way a person sees them: tabs, pages, rows. */
internal object Screens {
    /**
     * Throws if the container does not hold a DashboardFragment yet.
     */
    fun dashboard(activity: DashBoardActivity) =
        activity.supportFragmentManager.findFragmentById(R.id.dashboard_fragment_container) as DashboardFragment

    fun tabs(activity: DashBoardActivity): TabLayout = dashboard(activity).requireView().findViewById(R.id.tbl_dashboard_main)

    /**
     * Each tab needs a custom view holding tvTabBadge; otherwise the !! throws.
     */
    fun badge(activity: DashBoardActivity, tab: Int): TextView =
        tabs(activity).getTabAt(tab)!!.customView!!.findViewById(R.id.tvTabBadge)

    /** The nav host inside the dashboard tab [tab]. */
    fun navHost(activity: DashBoardActivity, tab: Int): NavHostFragment {
        // The list order fixes the tab numbers: 0 DashboardHomeFragment, 1 ContestNavFragment, 2
        // LeaguesFragment2, 3 LolDashboardNavFragment, 4 DashboardProfileFragment. Any index
        // outside 0..4 throws.
        val type = listOf(DashboardHomeFragment::class, ContestNavFragment::class, LeaguesFragment2::class,
            LolDashboardNavFragment::class, DashboardProfileFragment::class)[tab]
        // Takes the first child fragment of that class, which must also be a NavContainerFragment.
        val container = dashboard(activity).childFragmentManager.fragments.first { type.isInstance(it) } as NavContainerFragment
        return container.childFragmentManager.findFragmentById(R.id.fragment_container_view) as NavHostFragment
    }

    /**
     * Works only while HomeFragment is the primary destination; after navigating away, the cast
     * throws.
     */
    fun home(activity: DashBoardActivity) =
        navHost(activity, 0).childFragmentManager.primaryNavigationFragment as HomeFragment

    /**
     * Needs Home's view to exist, as requireView throws otherwise.
     */
    fun homeTabs(activity: DashBoardActivity): TabLayout = home(activity).requireView().findViewById(R.id.tbl_home_main)

    /** Home's sub-tab page of type [T], as its pager holds it. */
    inline fun <reified T : Fragment> homePage(activity: DashBoardActivity): View =
        home(activity).childFragmentManager.fragments.filterIsInstance<T>().first().requireView()

    /** What a tap on [row] reaches: the row's view that listens for it. */
    fun tapTarget(row: View) = all(row).first { it.hasOnClickListeners() }

    /** The row at [position] of [list], scrolled into view. */
    fun row(list: RecyclerView, position: Int): View {
        // Waits until the adapter holds more than position items, so the position is valid.
        TestSupport.waitUntil { (list.adapter?.itemCount ?: 0) > position }
        // Scrolling first gets the row bound; a position off screen would have no view holder.
        list.scrollToPosition(position)
        TestSupport.waitUntil { list.findViewHolderForAdapterPosition(position) != null }
        // The holder may be recycled later, so callers look a row up again after the list changes.
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /**
     * Includes the view itself and visits each parent before its children; tapTarget relies on
     * this order to pick the outermost view with a click listener.
     */
    fun all(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { all(view.getChildAt(it)) } else emptyList()

    fun texts(view: View): List<String> = when {
        // A hidden view and everything under it add nothing, since isShown is false when any
        // ancestor is not visible.
        !view.isShown -> emptyList()
        // Subclasses of TextView match here too, so their text counts as well.
        view is TextView -> listOf(view.text.toString())
        // A group adds its children's texts in child order, so the result follows the view tree
        // from top to bottom.
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
