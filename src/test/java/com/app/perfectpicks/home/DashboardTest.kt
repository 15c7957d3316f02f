/*
 * Launches a signed-in DashBoardActivity and checks, through the Screens helpers, its pager of
 * five tabs, each with its own nav host. It also covers the tab badges and Home's sub-tab badges,
 * the onboarding tooltip, the minimum-version dialog, the invite share and the survey dialog,
 * which is shown only within a date window. Several tests rewrite the rule's JSON data files
 * before start(), and these edits must come before the launch for the app to load the changed
 * responses. The survey tests set Firebase Remote Config defaults for the window bounds. They
 * build these as yyyyMMdd strings with day(), relative to today, and then inspect the latest
 * dialog shown.
 */
package com.app.perfectpicks.home

import android.app.Dialog
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.app.PerfectPicks.R
import com.app.perfectpicks.TestSupport
import com.app.perfectpicks.WithBackend
import com.app.perfectpicks.activity.DashBoardActivity
import com.app.perfectpicks.preferences.PrefsStore
import com.app.perfectpicks.stubs.host.Host
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.nio.file.Files
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/** The dashboard from the launcher: its tabs and badges, the onboarding tooltip, the invite and the survey. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class DashboardTest {
    @get:Rule val withBackend = WithBackend()
    private val backend get() = withBackend.backend

    /**
     * Each caller gets a freshly launched dashboard that is already signed in.
     */
    private fun start(): DashBoardActivity = TestSupport.launchSignedIn()

    /**
     * Clicks the tab's own view, as a person would. The looper condition is always false, so
     * nothing ends the run early and it lasts its whole 2_000 limit, giving the tab switch and its
     * follow-up work time to finish.
     */
    private fun tapTab(activity: DashBoardActivity, tab: Int) {
        Screens.tabs(activity).getTabAt(tab)!!.view.performClick()
        Host.runLooperUntil(2_000) { false }
    }

    @Test
    fun theTabsSwitchAndATabComesBackAtItsStart() {
        val activity = start()
        val pager = Screens.dashboard(activity).requireView().findViewById<ViewPager>(R.id.vp_dashboard_main)
        val homeNav = Screens.navHost(activity, 0).navController
        val feed = Screens.home(activity).requireView().findViewById<RecyclerView>(R.id.rv_news_feed)
        Screens.row(feed, 3).performClick() // "You won Basketball Week 11!"
        // Moves Home's nav graph away from its start, so that returning to the tab can be checked
        // to reset it.
        TestSupport.waitUntil { homeNav.currentDestination?.id == R.id.contestDetailFragment }

        tapTab(activity, 1)
        assertEquals(1, pager.currentItem)
        tapTab(activity, 0)

        // Coming back to tab 0 must show Home's start destination again, not the contest detail
        // left open before.
        assertEquals(0, pager.currentItem)
        assertEquals(R.id.homeFragment, homeNav.currentDestination?.id)
    }

    @Test
    fun badgesCountUnreadNewsLeagueInvitesAndReceivedFriendRequests() {
        val activity = start()
        TestSupport.waitUntil { listOf(0, 2, 4).all { Screens.badge(activity, it).isShown } } // three answers, in any order

        // Blank entries stand for hidden badges. The list reads: tab 0 shows 2, tab 2 shows 1, tab
        // 4 shows 1, and tabs 1 and 3 show none.
        assertEquals(listOf("2", "", "1", "", "1"),
            (0..4).map { Screens.badge(activity, it).let { b -> if (b.isShown) b.text.toString() else "" } })
        // Home's News sub-tab carries the same count of 2, as a Material badge number.
        assertEquals(2, Screens.homeTabs(activity).getTabAt(0)!!.badge?.number)
        assertTrue(backend.requests().any { it.startsWith("GET /api/v1/feed/today?timeZone=") })
        // Waited for rather than asserted at once, since this badge may be set after the others.
        TestSupport.waitUntil { Screens.homeTabs(activity).getTabAt(1)!!.badge?.number == 1 }

        tapTab(activity, 1) // leaving Home marks the news read
        assertFalse(Screens.badge(activity, 0).isShown)
        // The badge object is removed entirely, not just set to zero.
        assertEquals(null, Screens.homeTabs(activity).getTabAt(0)!!.badge)
    }

    @Test
    fun theFirstOnboardingTooltipNotDoneShowsAndATabTapEndsIt() {
        val data = withBackend.data
        val onboarding = data.resolve("GET/api/v1/auth/onboarding.json")
        // Renaming VIEW_AVAILABLE_CONTESTS in the served onboarding response makes that step look
        // not done, so its tooltip is the first to show.
        Files.writeString(onboarding, Files.readString(onboarding).replace("\"VIEW_AVAILABLE_CONTESTS\"", "\"OTHER\""))
        val activity = start()
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // Waits on the activity's isDisableShown flag before reading the popup; the flag must
        // clear again after the tab tap.
        TestSupport.waitUntil { activity.isDisableShown }
        val tooltip = app.latestPopupWindow
        assertTrue(tooltip.isShowing)
        assertEquals("View available contests title", tooltip.contentView.findViewById<TextView>(R.id.tv_tooltip_header).text)

        // A tab tap is what ends the tooltip here; a PUT naming the step is then expected.
        tapTab(activity, 1)

        TestSupport.waitUntil { backend.requests().any { it.startsWith("PUT /api/v1/auth/onboarding") } }
        // last takes the newest onboarding PUT, in case more than one was sent.
        assertTrue(backend.requests().last { it.startsWith("PUT /api/v1/auth/onboarding") }.contains("VIEW_AVAILABLE_CONTESTS"))
        assertFalse(tooltip.isShowing)
        assertFalse(activity.isDisableShown)
    }

    @Test
    fun aMinimumVersionAboveTheAppsFromTheConfigCheckAsksForTheUpdate() {
        val config = withBackend.data.resolve("GET/config_version.json")
        // Raising the minimum from 1 to 50 in the served config makes the launch check ask for an
        // update.
        Files.writeString(config, Files.readString(config).replace("\"min_android_app_version\": \"1\"", "\"min_android_app_version\": \"50\""))
        start()

        // The latest dialog may be null until one exists; == true covers that.
        TestSupport.waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertTrue(backend.requests().any { it.startsWith("GET /config_version.json") })
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("A newer version of the app is available. Please update to continue.",
            dialog.findViewById<TextView>(android.R.id.message).text.toString())
    }

    @Test
    fun inviteSharesTheStoredReferralCode() {
        val activity = start()
        val invite = Screens.home(activity).requireView().findViewById<View>(R.id.ll_right_small)
        // Checks that the invite control is really visible and laid out, since performClick runs
        // the listener even on a hidden or zero-size view.
        assertTrue(invite.isShown && invite.width > 0 && invite.height > 0)
        invite.performClick()

        // The share goes through a chooser, so the SEND intent is read from its EXTRA_INTENT.
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        // Only containment is checked, so the share text may wrap the code in other words.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.contains("PAT123"))
    }

    /**
     * Gives today shifted by offset days, as yyyyMMdd; for example, -1 gives yesterday.
     * Calendar.add rolls the month and year over when the day crosses their ends.
     */
    private fun day(offset: Int): String {
        val c = Calendar.getInstance()
        c.add(Calendar.DAY_OF_YEAR, offset)
        return SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(c.time)
    }

    private fun surveyWindow(start: String, end: String) {
        val config = FirebaseRemoteConfig.getInstance()
        // Passes every current value along with the two bounds, so other keys keep their values
        // and only survey_start and survey_end change.
        config.setDefaultsAsync(config.all.mapValues { it.value.asString() } + mapOf("survey_start" to start, "survey_end" to end))
        // The set is asynchronous, so the wait lasts until both bounds read back.
        TestSupport.waitUntil { config.getString("survey_start") == start && config.getString("survey_end") == end }
    }

    /**
     * Only the latest dialog counts, and only while it is showing with the survey's header; any
     * other dialog gives null.
     */
    private fun surveyDialog(): Dialog? = ShadowDialog.getLatestDialog()?.takeIf {
        it.isShowing && it.findViewById<TextView>(R.id.tv_tooltip_header)?.text == "Tell us what you think"
    }

    @Test
    fun insideItsWindowTheSurveyShowsAndStartOpensItsUrl() {
        surveyWindow(day(-1), day(1))
        val activity = TestSupport.launchSignedIn()
        val dialog = surveyDialog()!!

        // The first child of ll_right is the control that starts the survey.
        dialog.findViewById<View>(R.id.ll_right).let { (it as android.view.ViewGroup).getChildAt(0) }.performClick()

        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("https://survey.example/perfect-picks", opened.dataString)
        assertFalse(dialog.isShowing)
        // Starting the survey is recorded in PrefsStore.
        assertTrue(GlobalContext.get().get<PrefsStore>().isSurveyShown())
    }

    @Test
    fun theSurveyComesOnceADayAgainForANewWindowAndNeverOutsideIt() {
        surveyWindow(day(-1), day(1))
        val activity = TestSupport.launchSignedIn()
        surveyDialog()!!.findViewById<View>(R.id.cv_cancel_dialog).performClick() // closed, not started
        // Builds and sets up a second DashBoardActivity from the first one's intent. It then runs
        // the looper for its whole 1_000 limit, so a survey dialog would have time to appear.
        fun reopen() {
            Robolectric.buildActivity(DashBoardActivity::class.java, activity.intent).setup()
            Host.runLooperUntil(1_000) { false }
        }

        reopen()
        // Same window, same day, already dismissed: no survey.
        assertSame(null, surveyDialog())

        // A new window that starts today makes the survey due again, despite the earlier
        // dismissal.
        surveyWindow(day(0), day(2))
        reopen()
        assertNotNull(surveyDialog())

        surveyDialog()!!.findViewById<View>(R.id.cv_cancel_dialog).performClick()
        // A window that ended two days ago keeps the survey away.
        surveyWindow(day(-9), day(-2))
        reopen()
        assertSame(null, surveyDialog())
    }
}
