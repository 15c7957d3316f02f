package com.app.perfectpicks.leagues

import android.Manifest
import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.app.PerfectPicks.R
import com.app.perfectpicks.TestSupport
import com.app.perfectpicks.fragment.leagues.CreateLeagueFragment
import com.app.perfectpicks.fragment.leagues.InviteFriendsFragment
import com.app.perfectpicks.fragment.leagues.SelectCompetitionFragment
import com.app.perfectpicks.fragment.leagues.SelectSportsFragment
import com.app.perfectpicks.fragment.leagues.scoring.LeagueScoringTypeSheet
import com.app.perfectpicks.fragment.leagues.LeagueListFragment
import com.app.perfectpicks.fragment.leagues.LeaguesFragment
import com.app.perfectpicks.fragment.leagues.LeaguesFragment2
import com.app.perfectpicks.fragment.leagues.leaguedetails.LeagueDetailFragment
import com.app.perfectpicks.stubs.backend.BackendStandIn
import com.app.perfectpicks.stubs.host.Host
import com.theartofdev.edmodo.cropper.CropImageActivity
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The league jobs from the dashboard's Leagues tab against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class LeagueJobsTest {
    private val backend = BackendStandIn(BackendStandIn.defaultData())
    private lateinit var activity: FragmentActivity

    @Before
    fun setUp() {
        TestSupport.setUp()
        TestSupport.pointApiAt(backend.start())
    }

    @After
    fun tearDown() {
        backend.stop()
        TestSupport.tearDown()
    }

    /** Launches from the start and opens the dashboard's Leagues tab; returns its nav host. */
    private fun openLeaguesTab(): NavHostFragment {
        activity = TestSupport.launchSignedIn()
        // the tab's own pager, without the smooth scroll that only drawing frames would finish
        activity.findViewById<ViewPager>(R.id.vp_dashboard_main).setCurrentItem(2, false)
        var host: NavHostFragment? = null
        TestSupport.waitUntil {
            val container = fragments().firstOrNull { it is LeaguesFragment2 }
            host = container?.childFragmentManager?.findFragmentById(R.id.fragment_container_view) as? NavHostFragment
            host?.childFragmentManager?.primaryNavigationFragment?.view != null
        }
        // the lists load twice; an answer or check that lands between the two is not shown
        Host.runLooperUntil(1500) { false }
        return host!!
    }

    private fun fragments(): List<Fragment> {
        fun walk(f: Fragment): List<Fragment> = listOf(f) + f.childFragmentManager.fragments.flatMap { walk(it) }
        return activity.supportFragmentManager.fragments.flatMap { walk(it) }
    }

    private fun listPage(type: String) = fragments().filterIsInstance<LeagueListFragment>().first { it.arguments?.getString("6") == type }

    private fun openInvitations(): LeagueListFragment {
        val host = openLeaguesTab()
        // the Home screen's pager has the same id: look inside the Leagues tab
        host.requireView().findViewById<ViewPager>(R.id.vp_leagues_main).setCurrentItem(1, false)
        await("invitations") { "Open Soccer League" in texts() }
        return listPage("INVITATION")
    }

    private fun texts() = Host.visibleTexts(activity)

    private fun dialogTexts(): List<String> {
        val dialog = ShadowDialog.getLatestDialog() ?: return emptyList()
        if (!dialog.isShowing) return emptyList()
        val found = mutableListOf<String>()
        fun walk(v: View) {
            if (v is android.widget.TextView && v.text.isNotBlank()) found += v.text.toString()
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(dialog.window!!.decorView)
        return found
    }

    /** Clicks the view [id] in the list row that shows [text]. */
    private fun clickInRow(page: Fragment, text: String, id: Int) {
        val list = page.requireView().findViewById<RecyclerView>(R.id.rv_available_contests)
        // a row drops a tap until the list has laid out its latest data (it loads twice)
        await("rows laid out") { !list.isLayoutRequested && (0 until list.childCount).all { list.getChildViewHolder(list.getChildAt(it)).adapterPosition >= 0 } }
        val row = (0 until list.childCount).map { list.getChildAt(it) }.first { row ->
            fun has(v: View): Boolean = (v is android.widget.TextView && v.text.toString() == text) ||
                (v is ViewGroup && (0 until v.childCount).any { has(v.getChildAt(it)) })
            has(row)
        }
        (if (row.id == id) row else row.findViewById(id)).performClick()
    }

    private fun debug(label: String) {
        println("DEBUG $label TEXTS " + texts())
        println("DEBUG $label DIALOG " + dialogTexts())
        println("DEBUG $label REQS " + backend.requests())
    }

    private fun await(label: String, done: () -> Boolean) {
        if (!Host.runLooperUntil(10_000, done)) debug(label)
        TestSupport.waitUntil(100, done)
    }

    @Test
    fun browseShowsJoinedLeagues() {
        openLeaguesTab()
        await("browse") { "Friday Footy Friends" in texts() && "Hoops Heads" in texts() }
        assertTrue(backend.requests().any { it.startsWith("GET /api/v1/league/joined?") })
    }

    @Test
    fun joinByCodeSendsTheCodeAndShowsTheJoinedDialog() {
        openLeaguesTab()
        val page = listPage("JOINED")
        await("joined") { "Friday Footy Friends" in texts() }
        val field = (page.requireView() as ViewGroup).let { root ->
            fun find(v: View): EditText? = v as? EditText ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
            find(root)!!
        }
        field.setText("OPEN4")
        page.requireView().findViewById<View>(R.id.btn_join).performClick()
        await("joinByCode") { "Open Soccer League" in dialogTexts() }
        assertTrue(backend.requests().any { it.startsWith("POST /api/v1/league/join") && it.contains("OPEN4") })
    }

    @Test
    fun aBlankCodeShowsTheCheckAndSendsNothing() {
        openLeaguesTab()
        val page = listPage("JOINED")
        page.requireView().findViewById<View>(R.id.btn_join).performClick()
        await("blank") { "Enter league id" in texts() }
        assertTrue(backend.requests().none { it.startsWith("POST /api/v1/league/join") })
    }

    @Test
    fun acceptingAnInvitationAnswersItAndShowsTheJoinedDialog() {
        val page = openInvitations()
        assertTrue("Office Pool" in texts())
        clickInRow(page, "Office Pool", R.id.btn_accept_request)
        await("accept") { dialogTexts().isNotEmpty() && "Office Pool" !in texts() }
        val put = backend.requests().first { it.startsWith("PUT /api/v1/league/invite") }
        assertTrue(put, put.contains("\"bStatus\":\"1\"") && put.contains("\"iInvitaionId\":\"invite-office-3\""))
    }

    @Test
    fun joiningAPublicLeagueSendsItsCodeAndRemovesTheRow() {
        val page = openInvitations()
        clickInRow(page, "Open Soccer League", R.id.btn_join_invitation)
        await("public") { "Open Soccer League" in dialogTexts() && "Open Soccer League" !in texts() }
        assertTrue(backend.requests().any { it.startsWith("POST /api/v1/league/join") && it.contains("OPEN4") })
    }

    @Test
    fun theCreateFormChecksTheNameFirst() {
        val host = openForm(R.id.btn_standard)
        tap(host, R.id.ll_right)
        await("check") { "Enter league name" in texts() }
        assertTrue(backend.requests().none { it.startsWith("POST /api/v1/league ") })
    }

    private fun top(host: NavHostFragment) = host.childFragmentManager.primaryNavigationFragment!!

    private fun tap(host: NavHostFragment, id: Int) = top(host).requireView().findViewById<View>(id).performClick()

    /** From the Leagues tab's add button, through the league type [button], to the form. */
    private fun openForm(button: Int): NavHostFragment {
        val host = openLeaguesTab()
        tap(host, R.id.btn_left)
        await("choose") { top(host).view?.findViewById<View>(button) != null }
        tap(host, button)
        await("form") { (top(host) as? CreateLeagueFragment)?.view != null }
        Host.runLooperUntil(500) { false } // the form learns its league type from what its arguments post
        return host
    }

    /** Taps the first clickable view in the row of [list] at [index]. */
    private fun tapRow(list: RecyclerView, index: Int = 0) {
        fun clickable(v: View): View? = if (v.hasOnClickListeners()) v
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { clickable(g.getChildAt(it)) } }
        clickable(list.getChildAt(index))!!.performClick()
    }

    /** Taps the picture [area] (camera and storage allowed), picks a picture in the chooser and lets the cropper crop it. */
    private fun pickPicture(host: NavHostFragment, area: Int) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        tap(host, area)
        val shadow = shadowOf(activity)
        await("chooser") { shadow.peekNextStartedActivityForResult() != null }
        val chooser = shadow.nextStartedActivityForResult
        val picture = File(activity.cacheDir, "picture.png")
        picture.outputStream().use { Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        shadow.receiveResult(chooser.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
        await("cropper") { shadow.peekNextStartedActivityForResult() != null }
        val crop = shadow.nextStartedActivityForResult
        val cropper = shadowOf(Robolectric.buildActivity(CropImageActivity::class.java, crop.intent).create().get())
        shadow.receiveResult(crop.intent, cropper.resultCode, cropper.resultIntent)
    }

    private fun pickSport(host: NavHostFragment) {
        tap(host, R.id.et_choose_sports)
        await("sports") { (top(host) as? SelectSportsFragment)?.view?.findViewById<RecyclerView>(R.id.rv_selected_sports)?.childCount ?: 0 > 0 }
        tapRow(top(host).requireView().findViewById(R.id.rv_selected_sports))
        tap(host, R.id.ll_right)
        await("back with sports") { (top(host) as? CreateLeagueFragment)?.view != null }
    }

    private fun pickCompetition(host: NavHostFragment, row: Int) {
        tap(host, R.id.et_choose_competitions)
        await("competitions") { (top(host) as? SelectCompetitionFragment)?.view?.findViewById<RecyclerView>(R.id.rv_selected_sports)?.childCount ?: 0 > row }
        tapRow(top(host).requireView().findViewById(R.id.rv_selected_sports), row)
        tap(host, R.id.ll_right)
        await("back with competitions") { (top(host) as? CreateLeagueFragment)?.view != null }
    }

    private fun pickScoringType(host: NavHostFragment) {
        tap(host, R.id.edt_scoring_type)
        val form = top(host)
        await("sheet") { form.childFragmentManager.fragments.any { it is LeagueScoringTypeSheet && it.view != null } }
        form.childFragmentManager.fragments.first { it is LeagueScoringTypeSheet }.requireView().findViewById<View>(R.id.tv_done).performClick()
    }

    /** Fills the form's name, sports, a competition (the dates follow its season) and scoring type. */
    private fun fillForm(host: NavHostFragment, name: String) {
        top(host).requireView().findViewById<EditText>(R.id.edt_league_name).setText(name)
        pickSport(host)
        pickCompetition(host, 0)
        await("dates") { "31 May 2027" in texts() }
        pickScoringType(host)
    }

    @Test
    fun aStandardLeagueIsCreatedWithItsLogoAndFriendsAreInvitedToIt() {
        val host = openForm(R.id.btn_standard)
        fillForm(host, "Sunday Select")
        pickPicture(host, R.id.rl_imagePlaceHolder)
        tap(host, R.id.ll_right)
        await("invite") { top(host) is InviteFriendsFragment && "Bea Byrne" in texts() }
        val create = backend.requests().first { it.startsWith("POST /api/v1/league ") }
        assertTrue(create, listOf("\"sName\":\"Sunday Select\"", "\"aSportType\":[1]", "\"aCompetition\":[\"comp-cpl\"]",
            "\"sScoringType\":\"TOTAL_POINTS\"", "\"sLeagueType\":\"STANDARD\"", "\"sLogo\":\"league/league-logo.png\"").all { it in create })
        assertTrue(backend.requests().any { it.startsWith("PUT /upload/league/league-logo.png <") })
        assertTrue(backend.requests().any { it.startsWith("GET /api/v1/league/friend/league-new-6?") })

        // J28: the new league's invite screen asks for a choice, then sends the chosen friends and closes
        submitFor(host, "Select friend invitation error")
        tapRow(top(host).requireView().firstOf(RecyclerView::class.java)!!, 1)
        expect("Invitations sent.") { tap(host, R.id.ll_right) }
        await("closed") { top(host) !is InviteFriendsFragment }
        assertEquals(listOf("POST /api/v1/league/invite {\"iReceiverId\":[\"user-bea-3\"],\"iLeagueId\":\"league-new-6\"}"),
            backend.requests().filter { it.startsWith("POST /api/v1/league/invite") })
    }

    @Test
    fun aBrandedLeagueUploadsItsBannerAndSendsItsBrand() {
        val host = openForm(R.id.btn_branded)
        fillForm(host, "Acme Cup")
        val form = top(host).requireView()
        form.findViewById<View>(R.id.til_brand_name).firstOf(EditText::class.java)!!.setText("Acme")
        form.findViewById<View>(R.id.til_brand_description).firstOf(EditText::class.java)!!.setText("Anvils since 1949")
        pickPicture(host, R.id.cl_banner_layout)
        tap(host, R.id.ll_right)
        await("invite") { top(host) is InviteFriendsFragment }
        val create = backend.requests().first { it.startsWith("POST /api/v1/league ") }
        assertTrue(create, listOf("\"sLeagueType\":\"BRANDED\"", "\"sBannerImage\":\"league/league-logo.png\"", "\"sBrandName\":\"Acme\"",
            "\"sBrandDescription\":\"Anvils since 1949\"", "\"sLogo\":\"\"").all { it in create })
        assertEquals(1, backend.requests().count { it.startsWith("PUT /upload/league/") })
    }

    /** The first view of [type] in this view's tree. */
    private fun <T : View> View.firstOf(type: Class<T>): T? = if (type.isInstance(this)) type.cast(this)
        else (this as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).firstOf(type) } }

    /** Opens [league]'s detail from the joined list and, once its info has come, the Info tab. */
    private fun openInfo(league: String, id: String): NavHostFragment {
        val host = openLeaguesTab()
        await("joined") { league in texts() }
        clickInRow(listPage("JOINED"), league, R.id.contest_row_main)
        await("detail") { (top(host) as? LeagueDetailFragment)?.view != null && backend.requests().any { it.startsWith("GET /api/v1/league/info/$id") } }
        Host.runLooperUntil(500) { false }
        top(host).requireView().findViewById<ViewPager>(R.id.vp_contest_detail).setCurrentItem(3, false)
        Host.runLooperUntil(500) { false }
        return host
    }

    @Test
    fun anAdminEditsALeagueAndTheInfoReloads() {
        val host = openInfo("Friday Footy Friends", "league-friends-1")
        tap(host, R.id.btn_edit)
        await("edit form") { top(host) is CreateLeagueFragment && "Edit league" in texts() && "Friday Footy Friends" in texts() }
        top(host).requireView().findViewById<EditText>(R.id.edt_league_name).setText("Friday Footy Legends")
        tap(host, R.id.ll_right)
        await("back") { top(host) is LeagueDetailFragment && "Leagues info" in texts() }
        val put = backend.requests().first { it.startsWith("PUT /api/v1/league ") }
        assertTrue(put, put.contains("\"sName\":\"Friday Footy Legends\"") && put.contains("\"leagueId\":\"league-friends-1\""))
        await("reload") { backend.requests().indexOfLast { it.startsWith("GET /api/v1/league/info/league-friends-1") } > backend.requests().indexOf(put) }
    }

    @Test
    fun aCloneIsANewLeagueFromTheSameSettings() {
        val host = openInfo("Friday Footy Friends", "league-friends-1")
        tap(host, R.id.btn_clone)
        await("clone form") { top(host) is CreateLeagueFragment && "Add leagues" in texts() && "Friday Footy Friends League copy" in texts() }
        tap(host, R.id.ll_right)
        await("invite") { top(host) is InviteFriendsFragment }
        val create = backend.requests().first { it.startsWith("POST /api/v1/league ") }
        assertTrue(create, listOf("\"sName\":\"Friday Footy Friends League copy\"", "\"aSportType\":[1]", "\"aCompetition\":[\"comp-cpl\"]",
            "\"sScoringType\":\"TOTAL_POINTS\"", "\"dEndDate\":\"2027-05-31\"").all { it in create })
        assertTrue(backend.requests().none { it.startsWith("PUT /api/v1/league") })
    }

    private fun dialogButton(which: Int) = (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(which)

    @Test
    fun aMemberLeavesALeagueAfterConfirmingAndTheListReloads() {
        val host = openInfo("Hoops Heads", "league-hoops-2")
        val button = top(host).requireView().findViewById<android.widget.TextView>(R.id.btn_right)
        await("leave button") { button.isShown && button.text == "League info leave" }
        button.performClick()
        await("confirm") { "Leave league confirmation description" in dialogTexts() }
        val joinedBefore = backend.requests().count { it.startsWith("GET /api/v1/league/joined") }
        dialogButton(DialogInterface.BUTTON_POSITIVE).performClick()
        await("left") { top(host) is LeaguesFragment && backend.requests().count { it.startsWith("GET /api/v1/league/joined") } > joinedBefore }
        assertTrue(backend.requests().contains("DELETE /api/v1/league/member/exit/league-hoops-2"))
        assertTrue(backend.requests().none { it.startsWith("DELETE /api/v1/league/league-") })
    }

    @Test
    fun theSoleAdminDeletesALeagueAfterConfirmingAndTheListReloads() {
        val host = openInfo("Friday Footy Friends", "league-friends-1")
        val button = top(host).requireView().findViewById<android.widget.TextView>(R.id.btn_right)
        await("delete button") { button.isShown }
        button.performClick()
        await("confirm") { "Delete league desc" in dialogTexts() }
        val joinedBefore = backend.requests().count { it.startsWith("GET /api/v1/league/joined") }
        dialogButton(DialogInterface.BUTTON_POSITIVE).performClick()
        await("deleted") { top(host) is LeaguesFragment && backend.requests().count { it.startsWith("GET /api/v1/league/joined") } > joinedBefore }
        assertTrue(backend.requests().contains("DELETE /api/v1/league/league-friends-1"))
    }

    /** Does [action] once the message before has gone (one waiting behind a shown one is held only weakly) and waits for [message]. */
    private fun expect(message: String, action: () -> Unit) {
        await("no message") { activity.findViewById<ViewGroup>(android.R.id.content).let { c -> (0 until c.childCount).none { c.getChildAt(it) is android.widget.TextView } } }
        action()
        await(message) { message in texts() }
    }

    private fun submitFor(host: NavHostFragment, message: String) = expect(message) { tap(host, R.id.ll_right) }

    private fun pickDate(host: NavHostFragment, field: Int, year: Int, month: Int, day: Int) {
        tap(host, field)
        val dialog = ShadowDialog.getLatestDialog() as DatePickerDialog
        dialog.updateDate(year, month, day)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        await("date set") { !dialog.isShowing }
    }

    @Test
    fun theCreateFormChecksEachFieldInTurnAndSendsNothingUntilAllPass() {
        val host = openForm(R.id.btn_branded)
        val form = top(host).requireView()
        submitFor(host, "Enter brand name")
        form.findViewById<View>(R.id.til_brand_name).firstOf(EditText::class.java)!!.setText("Acme")
        submitFor(host, "Enter brand description")
        form.findViewById<View>(R.id.til_brand_description).firstOf(EditText::class.java)!!.setText("Anvils since 1949")
        submitFor(host, "Enter league name")
        form.findViewById<EditText>(R.id.edt_league_name).setText("Acme Cup")
        submitFor(host, "Error choose sport")
        expect("Error choose sports first") { tap(host, R.id.et_choose_competitions) }
        pickSport(host)
        submitFor(host, "Error choose competition")
        pickCompetition(host, 2) // a cup whose season has no dates yet
        submitFor(host, "Error choose scoring type")
        pickScoringType(host)
        submitFor(host, "Error choose start date")
        expect("Error choose end date") { pickDate(host, R.id.edt_start_date, 2027, 5, 10); tap(host, R.id.ll_right) }
        expect("Error end date smaller than start") { pickDate(host, R.id.edt_end_date, 2027, 5, 1); tap(host, R.id.ll_right) }
        assertTrue(backend.requests().none { it.startsWith("POST /api/v1/league") })
    }

    @Test
    fun onlyAdminsSeeEditAndClone() {
        val host = openInfo("Hoops Heads", "league-hoops-2")
        val info = top(host).requireView()
        assertTrue("Hoops Heads" in texts())
        assertTrue(!info.findViewById<View>(R.id.btn_edit).isShown && !info.findViewById<View>(R.id.btn_clone).isShown)
    }

    @Test
    fun aStartedLeaguesFormLocksItsSportsCompetitionsScoringAndStart() {
        val host = openInfo("Friday Footy Friends", "league-friends-1")
        tap(host, R.id.btn_edit)
        await("edit form") { top(host) is CreateLeagueFragment && "Edit league" in texts() }
        val form = top(host).requireView()
        assertEquals(listOf(false, false, false, false, true, true),
            listOf(R.id.et_choose_sports, R.id.et_choose_competitions, R.id.edt_scoring_type, R.id.edt_start_date, R.id.edt_league_name, R.id.edt_end_date)
                .map { form.findViewById<View>(it).isEnabled })
    }
}
