package com.app.perfectpicks.contest

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.app.PerfectPicks.R
import com.app.perfectpicks.TestSupport
import com.app.perfectpicks.activity.DashBoardActivity
import com.app.perfectpicks.fragment.contest.ContestNavFragment
import com.app.perfectpicks.stubs.host.Host
import com.google.android.material.tabs.TabLayout

/** The Contests tab as a person uses it: tabs, rows and buttons found by what they show. */
class ContestScreens(val dashboard: DashBoardActivity) {

    /** The screen on top of the Contests tab's navigation. */
    val top: Fragment
        get() {
            val nav = dashboard.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
                .filterIsInstance<ContestNavFragment>().first()
            val host = nav.childFragmentManager.fragments.filterIsInstance<NavHostFragment>().first()
            return host.childFragmentManager.primaryNavigationFragment!!
        }

    fun texts() = Host.visibleTexts(dashboard)

    /** The texts in the windows over the activity: tooltips, dialogs. */
    fun overlayTexts(): List<String> {
        val found = mutableListOf<String>()
        fun walk(v: View) {
            if (v is TextView && v.isShown && v.text.isNotBlank()) found += v.text.toString()
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        WindowManagerGlobal.getInstance().windowViews.filter { it !== dashboard.window.decorView }.forEach(::walk)
        return found
    }

    fun waitForOverlayText(text: String) = TestSupport.waitUntil { settleUntil(100) { text in overlayTexts() } }

    /** Runs the looper and draws frames as a display does, so that pagers finish their scroll, until [done]. */
    fun settleUntil(timeoutMs: Long = 10_000, done: () -> Boolean = { false }) = Host.drawUntil(dashboard, timeoutMs, done)

    /** The texts drawn into [view]'s canvas, in drawing order: decorations draw text that is in no view. */
    fun drawnTexts(view: View): List<String> {
        val texts = mutableListOf<String>()
        view.draw(object : Canvas(Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)) {
            override fun drawText(text: CharSequence, start: Int, end: Int, x: Float, y: Float, paint: Paint) {
                texts += text.substring(start, end)
            }
        })
        return texts
    }

    fun waitForText(text: String) {
        if (!Host.runLooperUntil { settleUntil(100) { text in texts() } }) throw AssertionError("no \"$text\" on the screen: ${texts()}")
    }

    fun openContestsTab(): ContestScreens {
        settleUntil(1500) // the dashboard finishes showing Home before a person taps
        dashboard.findViewById<TabLayout>(R.id.tbl_dashboard_main).getTabAt(1)!!.select()
        waitForText("Contests entered")
        return this
    }

    fun selectTab(tabsId: Int, index: Int) {
        top.requireView().findViewById<TabLayout>(tabsId).getTabAt(index)!!.select()
        settleUntil(700)
    }

    /** The list row (a RecyclerView's child) showing [text], once its list has settled. */
    fun row(text: String): View {
        fun find(): View? {
            var found: View? = null
            fun walk(v: View) {
                if (found == null && v is TextView && v.isShown && v.text.toString() == text) {
                    var row: View = v
                    while (row.parent !is RecyclerView) row = row.parent as View
                    found = row
                }
                if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
            }
            walk(dashboard.window.decorView)
            return found
        }
        // a refresh that landed since the last frame (a tab's reload on select, a list's reload after a pick)
        // leaves every row without a position, and the adapters drop their taps
        settleUntil { find()?.let { !(it.parent as RecyclerView).hasPendingAdapterUpdates() } == true }
        return find() ?: error("no row shows $text: ${texts()}")
    }

    /** Taps a row where a person would: its first tappable part that is not its banner. */
    fun tapRow(text: String) {
        fun clickable(v: View): View? = if (v.hasOnClickListeners() && v.id != R.id.iv_banner_image) v
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { clickable(g.getChildAt(it)) } }
        clickable(row(text))!!.performClick()
        settleUntil(700)
    }

    fun tap(rowText: String, id: Int) {
        row(rowText).findViewById<View>(id).performClick()
        settleUntil(700)
    }

    fun sheet(): DialogFragment = top.childFragmentManager.fragments.filterIsInstance<DialogFragment>().first()
}
