/*
 * Drives the app's league screens under Robolectric from a signed-in launch, then checks what
 * shows on screen and which HTTP requests the backend recorded. Each test first switches the
 * dashboard pager to the Leagues tab and finds the nav host inside LeaguesFragment2. It then works
 * from whatever fragment is that host's primary navigation fragment. Helpers walk view trees to
 * read visible and dialog text, find list rows by their text and tap into them. Some tests rewrite
 * JSON response files in the rule's data directory before launching, so those edits must come
 * before the first screen load.
 */
package com.app.perfectpicks.leagues

import android.Manifest
import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Rect
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.app.PerfectPicks.R
import com.app.perfectpicks.TestSupport
import com.app.perfectpicks.WithBackend
import com.app.perfectpicks.fragment.contest.contestdetail.ContestDetailFragment
import com.app.perfectpicks.fragment.leagues.CreateLeagueFragment
import com.app.perfectpicks.fragment.leagues.InviteFriendsFragment
import com.app.perfectpicks.fragment.leagues.LeagueListFragment
import com.app.perfectpicks.fragment.leagues.LeaguesFragment
import com.app.perfectpicks.fragment.leagues.LeaguesFragment2
import com.app.perfectpicks.fragment.leagues.SelectCompetitionFragment
import com.app.perfectpicks.fragment.leagues.SelectSportsFragment
import com.app.perfectpicks.fragment.leagues.scoring.LeagueScoringTypeSheet
import com.app.perfectpicks.fragment.leagues.leaguedetails.LeaderBoardFragment
import com.app.perfectpicks.fragment.leagues.leaguedetails.LeagueDetailFragment
import com.app.perfectpicks.fragment.leagues.leaguedetails.LeagueDetailsFragment
import com.app.perfectpicks.fragment.leagues.leaguedetails.LeagueDetailsFragment2
import com.app.perfectpicks.fragment.leagues.leaguedetails.LeagueMemberListFragment
import com.app.perfectpicks.fragment.leagues.leaguedetails.LeagueUserBreakDownFragment
import com.app.perfectpicks.stubs.host.Host
import com.theartofdev.edmodo.cropper.CropImageActivity
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.nio.file.Files

/** The league jobs from the dashboard's Leagues tab against the backend stand-in, then the rules they rest on. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class LeagueJobsTest {
    /**
     * The rule supplies the request log and the directory of canned responses. The two properties
     * below read them through getters on each access rather than copying them when the test class
     * is built.
     */
    @get:Rule val withBackend = WithBackend()
    private val backend get() = withBackend.backend
    private val data get() = withBackend.data
    /**
     * Assigned by openLeaguesTab. Text, dialog and fragment lookups all read it, so every test
     * must open the tab before using any helper.
     */
    private lateinit var activity: FragmentActivity
    /**
     * Assigned alongside the activity when the tab opens; top() reads through it.
     */
    private lateinit var nav: NavHostFragment

    /** Launches from the start and opens the dashboard's Leagues tab; returns its nav host. */
    private fun openLeaguesTab(): NavHostFragment {
        activity = TestSupport.launchSignedIn()
        // the tab's own pager, without the smooth scroll that only drawing frames would finish
        activity.findViewById<ViewPager>(R.id.vp_dashboard_main).setCurrentItem(2, false)
        // The host is assigned inside the waiting condition because LeaguesFragment2 and its nav
        // host exist only after the pager attaches the page. The wait ends once the host's primary
        // navigation fragment has a view.
        var host: NavHostFragment? = null
        TestSupport.waitUntil {
            val container = fragments().firstOrNull { it is LeaguesFragment2 }
            host = container?.childFragmentManager?.findFragmentById(R.id.fragment_container_view) as? NavHostFragment
            host?.childFragmentManager?.primaryNavigationFragment?.view != null
        }
        // showing the tab refreshes its Joined page; a person looks at it before tapping
        Host.runLooperUntil(1_000) { false }
        // The wait above ends only on a condition that needs a non-null host, so the assertion
        // here relies on that wait having succeeded.
        nav = host!!
        return nav
    }

    /** The screen on top of the Leagues tab's navigation. */
    private fun top() = nav.childFragmentManager.primaryNavigationFragment!!

    /** From the start, the Leagues tab, then [name]'s row in the Joined list: its detail screen. */
    private fun openDetail(name: String = "Friday Footy Friends"): LeagueDetailFragment {
        openLeaguesTab()
        await("joined") { name in texts() }
        // The tap goes to the contest_row_main view inside the row whose text equals the name
        // exactly.
        clickInRow(listPage("JOINED"), name, R.id.contest_row_main)
        // The cast in the return below depends on this wait having seen a LeagueDetailFragment
        // with its view created.
        await("detail") { (top() as? LeagueDetailFragment)?.view != null }
        return top() as LeagueDetailFragment
    }

    /** Shows the detail's tab [index] (the pager's own move, without the smooth scroll). */
    private fun detailTab(detail: LeagueDetailFragment, index: Int) =
        detail.requireView().findViewById<ViewPager>(R.id.vp_contest_detail).setCurrentItem(index, false)

    /**
     * Depth-first walk that lists each fragment before its children, across every nested child
     * fragment manager. This lets filters reach pages nested inside pagers and nav hosts, such as
     * the league list pages.
     */
    private fun fragments(): List<Fragment> {
        fun walk(f: Fragment): List<Fragment> = listOf(f) + f.childFragmentManager.fragments.flatMap { walk(it) }
        return activity.supportFragmentManager.fragments.flatMap { walk(it) }
    }

    /**
     * Picks the attached LeagueListFragment whose argument under key "6" equals the type, such as
     * "JOINED" or "INVITATION". It throws NoSuchElementException when no such page is attached
     * yet.
     */
    private fun listPage(type: String) = fragments().filterIsInstance<LeagueListFragment>().first { it.arguments?.getString("6") == type }

    private fun openInvitations(): LeagueListFragment {
        val host = openLeaguesTab()
        // the Home screen's pager has the same id: look inside the Leagues tab
        host.requireView().findViewById<ViewPager>(R.id.vp_leagues_main).setCurrentItem(1, false)
        // The invitations page counts as loaded once a row known to that list's data is on screen.
        await("invitations") { "Open Soccer League" in texts() }
        return listPage("INVITATION")
    }

    private fun texts() = Host.visibleTexts(activity)

    /**
     * Reads only the latest dialog Robolectric recorded. A dismissed dialog yields an empty list,
     * so conditions that look for dialog text don't match a stale one. Text comes from every
     * non-blank TextView under the decor view in depth-first order, and buttons count too because
     * Button is a TextView.
     */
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

    /** The row of the list [listId] on [page] that shows [text], once the list has settled. */
    private fun rowIn(page: Fragment, text: String, listId: Int = R.id.rv_available_contests): View {
        // Searches only attached child views, meaning rows currently laid out. A row scrolled out
        // of the list is not found, and the match requires the whole text to be equal.
        val list = page.requireView().findViewById<RecyclerView>(listId)
        // a refresh that landed since the last frame leaves every row without a position, and the adapter drops its taps
        await("settled") { !list.hasPendingAdapterUpdates() }
        // first throws NoSuchElementException when no laid-out row contains a TextView with
        // exactly this text.
        return (0 until list.childCount).map { list.getChildAt(it) }.first { row ->
            fun has(v: View): Boolean = (v is android.widget.TextView && v.text.toString() == text) ||
                (v is ViewGroup && (0 until v.childCount).any { has(v.getChildAt(it)) })
            has(row)
        }
    }

    /** Clicks the view [id] in the row of the list [listId] on [page] that shows [text]. */
    private fun clickInRow(page: Fragment, text: String, id: Int, listId: Int = R.id.rv_available_contests) {
        // The row lookup waits for pending adapter updates first, so the click lands on a row that
        // still has an adapter position.
        val row = rowIn(page, text, listId)
        // Returns the view itself if it has click listeners, otherwise the first such descendant
        // found depth-first in child order, or null if there is none.
        fun tappable(v: View): View? = if (v.hasOnClickListeners()) v
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { tappable(g.getChildAt(it)) } }
        // View.NO_ID: where a person taps the row, its first tappable part
        (if (id == View.NO_ID) tappable(row)!! else if (row.id == id) row else row.findViewById(id)).performClick()
    }

    /**
     * Printed only when await's first budget runs out. It shows the screen text, the dialog text
     * and every recorded request to help diagnose a stuck condition.
     */
    private fun debug(label: String) {
        println("DEBUG $label TEXTS " + texts())
        println("DEBUG $label DIALOG " + dialogTexts())
        println("DEBUG $label REQS " + backend.requests())
    }

    /**
     * Spins the main looper for up to 10_000 of Host's time units until the condition holds. If
     * the condition is still false, it prints the debug state and then passes the same condition
     * to TestSupport.waitUntil with a budget of 100. The printed state therefore reflects the
     * moment the first budget ran out.
     */
    private fun await(label: String, done: () -> Boolean) {
        if (!Host.runLooperUntil(10_000, done)) debug(label)
        TestSupport.waitUntil(100, done)
    }

    @Test
    fun browseShowsJoinedLeagues() {
        openLeaguesTab()
        await("browse") { "Friday Footy Friends" in texts() && "Hoops Heads" in texts() }
        // The "?" after the path requires query parameters on the joined-list request, not just a
        // request for the path.
        assertTrue(backend.requests().any { it.startsWith("GET /api/v1/league/joined?") })
    }

    @Test
    fun joinByCodeSendsTheCodeAndShowsTheJoinedDialog() {
        openLeaguesTab()
        val page = listPage("JOINED")
        await("joined") { "Friday Footy Friends" in texts() }
        // The code field is the first EditText found depth-first in the Joined page, so it is
        // located by type rather than by id.
        val field = (page.requireView() as ViewGroup).let { root ->
            fun find(v: View): EditText? = v as? EditText ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
            find(root)!!
        }
        field.setText("OPEN4")
        page.requireView().findViewById<View>(R.id.btn_join).performClick()
        // The joined dialog must name the league that the code resolves to, so this wait checks
        // dialog text rather than screen text.
        await("joinByCode") { "Open Soccer League" in dialogTexts() }
        // Recorded requests are single strings holding the method, the path and the body, so the
        // code is checked as a substring.
        assertTrue(backend.requests().any { it.startsWith("POST /api/v1/league/join") && it.contains("OPEN4") })
    }

    @Test
    fun aBlankCodeShowsTheCheckAndSendsNothing() {
        openLeaguesTab()
        val page = listPage("JOINED")
        // The field is left untouched, so the join is attempted with no code at all.
        page.requireView().findViewById<View>(R.id.btn_join).performClick()
        await("blank") { "Enter league id" in texts() }
        // The blank check must stop the flow before any join POST leaves the app.
        assertTrue(backend.requests().none { it.startsWith("POST /api/v1/league/join") })
    }

    /** Which of Accept, Decline and Join the row of [page] showing [text] offers. */
    private fun offered(page: Fragment, text: String): List<Int> {
        val row = rowIn(page, text)
        return listOf(R.id.btn_accept_request, R.id.btn_decline_request, R.id.btn_join_invitation).filter { row.findViewById<View>(it).isShown }
    }

    @Test
    fun acceptingAnInvitationAnswersItAndShowsTheJoinedDialog() {
        val page = openInvitations()
        assertTrue("Office Pool" in texts())
        // A private invitation offers answering buttons only, never Join.
        assertEquals(listOf(R.id.btn_accept_request, R.id.btn_decline_request), offered(page, "Office Pool"))
        clickInRow(page, "Office Pool", R.id.btn_accept_request)
        // Accepting must both open a dialog and drop the row from the invitations list.
        await("accept") { dialogTexts().isNotEmpty() && "Office Pool" !in texts() }
        val put = backend.requests().first { it.startsWith("PUT /api/v1/league/invite") }
        // Both fields are checked as quoted JSON strings, so a status sent as the number 1 would
        // not match. The request line itself is the assertion's failure message.
        assertTrue(put, put.contains("\"bStatus\":\"1\"") && put.contains("\"iInvitaionId\":\"invite-office-3\""))
    }

    @Test
    fun joiningAPublicLeagueSendsItsCodeAndRemovesTheRow() {
        val page = openInvitations()
        // A public league row offers only Join.
        assertEquals(listOf(R.id.btn_join_invitation), offered(page, "Open Soccer League"))
        clickInRow(page, "Open Soccer League", R.id.btn_join_invitation)
        await("public") { "Open Soccer League" in dialogTexts() && "Open Soccer League" !in texts() }
        // Waits for the list's progress view to hide so the reload after joining has finished
        // before the requests are checked.
        await("loaded") { !page.requireView().findViewById<View>(R.id.inc_progress).isShown }
        assertTrue(backend.requests().any { it.startsWith("POST /api/v1/league/join") && it.contains("OPEN4") })
        // Joining a public league from this list goes through the join endpoint and must not
        // answer an invitation.
        assertTrue(backend.requests().none { it.startsWith("PUT /api/v1/league/invite") })
    }

    @Test
    fun theCreateFormChecksTheNameFirst() {
        // btn_standard chooses the standard league type on the type screen before the form opens.
        openForm(R.id.btn_standard)
        // a standard league has no brand
        assertTrue(listOf(R.id.til_brand_name, R.id.til_brand_description, R.id.til_url_name, R.id.til_twitter)
            .none { top().requireView().findViewById<View>(it).isShown })
        // ll_right is the form's submit control in the toolbar.
        tap(R.id.ll_right)
        await("check") { "Enter league name" in texts() }
        // The trailing space after the path keeps longer paths such as /join from matching the
        // create request.
        assertTrue(backend.requests().none { it.startsWith("POST /api/v1/league ") })
    }

    @Test
    fun aLeagueRowOpensItsDetailWithTheTableFirst() {
        val host = openLeaguesTab()
        await("joined") { "Friday Footy Friends" in texts() }
        clickInRow(listPage("JOINED"), "Friday Footy Friends", R.id.contest_row_main)
        // The detail counts as open once it is the nav host's primary fragment and its first tab
        // title is on screen.
        await("detail") { host.childFragmentManager.primaryNavigationFragment is LeagueDetailFragment && "Leagues table" in texts() }
        val titles = texts()
        assertEquals(listOf("Leagues table", "Leagues contests", "Leagues members", "Leagues info"),
            titles.filter { it.startsWith("Leagues ") && it in listOf("Leagues table", "Leagues contests", "Leagues members", "Leagues info") })
        // The table tab, being first, loads its leaderboard without any tab switch.
        await("table") { backend.requests().any { it.startsWith("GET /api/v1/league/leaderboard/league-friends-1") } }
    }

    @Test
    fun theLeagueTableShowsTheRanksAroundMine() {
        openDetail()
        await("table") { listOf("Alex Archer", "Bea Byrne", "Pat Player").all { it in texts() } }
        // "None" heads the separate row for an unqualified player (see the unqualified-player test
        // below), so it must not appear for a qualified one.
        assertTrue("None" !in texts())
        // The user's own ranking is requested separately from the table rows.
        assertTrue(backend.requests().any { it.startsWith("GET /api/v1/league/leaderboard/ranking/league-friends-1") })
        val table = backend.requests().first { it.startsWith("GET /api/v1/league/leaderboard/league-friends-1?") }
        // The table is requested around the user's own place: both directions from rank 3.
        assertTrue(table, "direction=both" in table && "rank=3" in table)
    }

    @Test
    fun aLeagueWithNoTableShowsItsMessageWithoutTheSpinner() {
        val file = data.resolve("GET/api/v1/league/leaderboard/league-friends-1.json")
        val table = JSONObject(Files.readString(file))
        // Empties the rows, removes the user's ranking entry and sets total to 0. The file is
        // written before the detail opens so that the first load already reads it.
        table.getJSONObject("data").apply { put("leaderboard", JSONArray()); remove("ranking"); put("total", 0) }
        Files.writeString(file, table.toString())
        val detail = openDetail()
        await("no table") { "No table" in texts() }
        val board = detail.childFragmentManager.fragments.filterIsInstance<LeaderBoardFragment>().first()
        // GONE, not just hidden, so the spinner takes no space next to the empty message.
        assertEquals(View.GONE, board.requireView().findViewById<View>(R.id.inc_progress).visibility)
    }

    @Test
    fun aTableRowOpensThatMembersBreakdown() {
        val detail = openDetail()
        await("table") { "Alex Archer" in texts() }
        val table = detail.childFragmentManager.fragments.filterIsInstance<LeaderBoardFragment>().first()
        // The row view cl_leader_board_main is searched in rv_leader_board, not in the default
        // contests list.
        clickInRow(table, "Alex Archer", R.id.cl_leader_board_main, R.id.rv_leader_board)
        // The breakdown screen lists the member's name and each contest they took part in.
        await("breakdown") { top() is LeagueUserBreakDownFragment && listOf("Alex Archer", "Soccer Matchday 17", "Soccer Matchday 16").all { it in texts() } }
        assertTrue(backend.requests().any { it.startsWith("GET /api/v1/league/leaderboard/member/league-friends-1/user-alex-2") })
        // View.NO_ID taps the contest row's first clickable part, as a person tapping anywhere on
        // the row would.
        clickInRow(top(), "Soccer Matchday 17", View.NO_ID, R.id.rv_league_breakdown)
        // another member's ended and live picks, not the upcoming Hilltop City v Eastport
        await("picks") { "RIV 2" in texts() && "NOR 1" in texts() }
        // The team codes of the upcoming match must not show, since another member's picks for it
        // stay hidden.
        assertTrue(texts().none { "HIL" in it || "EAS" in it })
    }

    @Test
    fun aLeaguesContestsOpenIntoTheContestDetail() {
        val detail = openDetail()
        detailTab(detail, 1)
        // the list opens at the one in play, the ended one above it
        await("contests") { listOf("Soccer Matchday 17", "Soccer Matchday 18").all { it in texts() } }
        // Switching to the contests tab requests that league's contests.
        assertTrue(backend.requests().any { it.startsWith("GET /api/v1/league/contests/league-friends-1") })
        // LeagueDetailsFragment2 is the page the contests tab hosts.
        val contests = detail.childFragmentManager.fragments.filterIsInstance<LeagueDetailsFragment2>().first()
        clickInRow(contests, "Soccer Matchday 17", View.NO_ID)
        await("contest") { top() is ContestDetailFragment && "Riverside FC" in texts() }
        // Opening the contest loads its picks by the contest's id.
        assertTrue(backend.requests().any { it.startsWith("GET /api/v1/pick/contest-soccer-live-1") })
    }

    @Test
    fun anAdminRemovesPromotesAndUninvitesMembers() {
        val detail = openDetail()
        detailTab(detail, 2)
        // The admin's member list shows each member and the admin actions for each row.
        await("members") { listOf("Alex Archer", "Bea Byrne", "Cal Carter", "Un invite", "Make admin").all { it in texts() } }
        val members = detail.childFragmentManager.fragments.filterIsInstance<LeagueMemberListFragment>().first()
        // tv_right on this row promotes the member to admin.
        clickInRow(members, "Alex Archer", R.id.tv_right, R.id.rv_member_list)
        // The count of "Make admin" drops to one once the promoted member's row stops offering it.
        await("admin") { backend.requests().any { it.startsWith("POST /api/v1/league/makeAdmin") } && texts().count { it == "Make admin" } == 1 }
        // The body is matched exactly, including key order, against the league and member ids.
        assertTrue(backend.requests().last { it.startsWith("POST /api/v1/league/makeAdmin") }.contains("{\"leagueId\":\"league-friends-1\",\"userId\":\"user-alex-2\"}"))
        // tv_left on this row asks for a removal confirmation before sending anything.
        clickInRow(members, "Bea Byrne", R.id.tv_left, R.id.rv_member_list)
        await("confirm") { "Remove member confirmation" in dialogTexts() }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        await("removed") { "Bea Byrne" !in texts() }
        assertTrue(backend.requests().any { it.startsWith("DELETE /api/v1/league/member/league-friends-1/user-bea-3") })
        // The same tv_left on an invited-but-not-joined row uninvites without a confirmation
        // dialog, so the test waits straight for the row to go.
        clickInRow(members, "Cal Carter", R.id.tv_left, R.id.rv_member_list)
        await("uninvited") { "Cal Carter" !in texts() }
        // Uninviting deletes the invitation by its invitation id, not a member by user id.
        assertTrue(backend.requests().any { it.startsWith("DELETE /api/v1/league/invite/league-friends-1/invite-friends-cal") })
    }

    @Test
    fun theLeagueInfoShowsItsRecordsAndMostPerfectPicks() {
        val detail = openDetail()
        detailTab(detail, 3)
        // The info tab shows the league code, the competition with its country, the scoring label
        // and contest records.
        await("info") { listOf("FRIDAY1", "Continental Premier League (Westland)", "Total Points", "Soccer Matchday 16").all { it in texts() } }
        val info = detail.childFragmentManager.fragments.filterIsInstance<LeagueDetailsFragment>().first()
        // scrolled down to, as a person would
        val most = info.requireView().findViewById<RecyclerView>(R.id.rv_most_pp)
        // The true argument asks for an immediate scroll with no animation that would need frames
        // to finish.
        most.requestRectangleOnScreen(Rect(0, 0, most.width, most.height), true)
        await("most perfect") { "Pat Player" in texts() }
        // the tab's own refresh on showing it
        assertEquals(2, backend.requests().count { it.startsWith("GET /api/v1/league/info/league-friends-1") })
    }

    @Test
    fun anAdminChangesTheLeagueLogo() {
        val detail = openDetail()
        detailTab(detail, 3)
        await("info") { "FRIDAY1" in texts() }
        // The permissions are granted before the tap so that the picture flow goes straight to the
        // system chooser.
        shadowOf(activity.application).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val info = detail.childFragmentManager.fragments.filterIsInstance<LeagueDetailsFragment>().first()
        info.requireView().findViewById<View>(R.id.rl_imagePlaceHolder).performClick()
        // the person picks a picture in the system chooser
        val picked = File(activity.cacheDir, "picked.png")
        // A 40 by 30 PNG gives the cropper a real image to decode.
        picked.outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        // Pops the chooser intent the screen started for a result; the cropper's request comes
        // next in the same queue.
        val chooser = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(chooser.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))
        // the cropper runs and hands its result back
        val crop = shadowOf(activity).nextStartedActivityForResult
        // setup() takes the cropper through its lifecycle so that its result code and result
        // intent are set before they are handed back.
        val cropper = Robolectric.buildActivity(CropImageActivity::class.java, crop.intent).setup().get()
        shadowOf(activity).receiveResult(crop.intent, shadowOf(cropper).resultCode, shadowOf(cropper).resultIntent)
        await("updated") { "League updated." in texts() }
        val requests = backend.requests()
        // The upload first asks for a signed URL, then PUTs the file to the upload path.
        assertTrue(requests.any { it.startsWith("POST /api/v1/league/get_signed_url") })
        assertTrue(requests.any { it.startsWith("PUT /upload/league/league-logo.png") })
        val put = requests.last { it.startsWith("PUT /api/v1/league ") }
        // The league PUT carries the new logo key while keeping the league's name and season dates
        // unchanged.
        assertTrue(put, put.contains("\"sLogo\":\"league/league-logo.png\"") && put.contains("\"sName\":\"Friday Footy Friends\"") &&
            put.contains("\"dStartDate\":\"2026-09-01\",\"dEndDate\":\"2027-05-31\""))
    }

    /**
     * Finds the view in whatever screen is on top at the moment of the call.
     */
    private fun tap(id: Int) = top().requireView().findViewById<View>(id).performClick()

    /** From the Leagues tab's add button, through the league type [button], to the form. */
    private fun openForm(button: Int) {
        openLeaguesTab()
        // btn_left is the Leagues tab's add button, which opens the league type choice.
        tap(R.id.btn_left)
        await("choose") { top().view?.findViewById<View>(button) != null }
        tap(button)
        await("form") { (top() as? CreateLeagueFragment)?.view != null }
        Host.runLooperUntil(500) { false } // the form learns its league type from what its arguments post
    }

    /** Taps the first clickable view in the row of [list] at [index]. */
    private fun tapRow(list: RecyclerView, index: Int = 0) {
        // index is a position among attached children, not an adapter position, so it counts only
        // laid-out rows.
        fun clickable(v: View): View? = if (v.hasOnClickListeners()) v
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { clickable(g.getChildAt(it)) } }
        clickable(list.getChildAt(index))!!.performClick()
    }

    /** Taps the picture [area] (camera and storage allowed), picks a picture in the chooser and lets the cropper crop it. */
    private fun pickPicture(area: Int) {
        // Permissions go to the application, so the camera and storage checks pass before the tap.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        tap(area)
        val shadow = shadowOf(activity)
        // Peeking leaves the started intent in the queue; the next line then removes it.
        await("chooser") { shadow.peekNextStartedActivityForResult() != null }
        val chooser = shadow.nextStartedActivityForResult
        val picture = File(activity.cacheDir, "picture.png")
        picture.outputStream().use { Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        shadow.receiveResult(chooser.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
        await("cropper") { shadow.peekNextStartedActivityForResult() != null }
        val crop = shadow.nextStartedActivityForResult
        // The cropper is only created here, and its result code and intent are read from its
        // shadow.
        val cropper = shadowOf(Robolectric.buildActivity(CropImageActivity::class.java, crop.intent).create().get())
        shadow.receiveResult(crop.intent, cropper.resultCode, cropper.resultIntent)
    }

    private fun pickSport() {
        tap(R.id.et_choose_sports)
        // A missing fragment, view or list counts as zero rows, because elvis binds tighter than
        // the comparison. The wait ends once at least one sport row is laid out.
        await("sports") { (top() as? SelectSportsFragment)?.view?.findViewById<RecyclerView>(R.id.rv_selected_sports)?.childCount ?: 0 > 0 }
        // Selects the row whose text is exactly "Soccer" through its first clickable part.
        clickInRow(top(), "Soccer", View.NO_ID, R.id.rv_selected_sports)
        tap(R.id.ll_right)
        // ll_right confirms the sports and returns to the form, whose view must be back before the
        // next step.
        await("back with sports") { (top() as? CreateLeagueFragment)?.view != null }
    }

    private fun pickCompetition(row: Int) {
        tap(R.id.et_choose_competitions)
        // The list must hold more than row children so that the requested index exists.
        await("competitions") { (top() as? SelectCompetitionFragment)?.view?.findViewById<RecyclerView>(R.id.rv_selected_sports)?.childCount ?: 0 > row }
        tapRow(top().requireView().findViewById(R.id.rv_selected_sports), row)
        tap(R.id.ll_right)
        await("back with competitions") { (top() as? CreateLeagueFragment)?.view != null }
    }

    private fun pickScoringType() {
        tap(R.id.edt_scoring_type)
        val form = top()
        await("sheet") { form.childFragmentManager.fragments.any { it is LeagueScoringTypeSheet && it.view != null } }
        // Accepts the sheet with tv_done without choosing a row; the create tests then expect
        // TOTAL_POINTS in the request.
        form.childFragmentManager.fragments.first { it is LeagueScoringTypeSheet }.requireView().findViewById<View>(R.id.tv_done).performClick()
    }

    /** Fills the form's name, sports, a competition (the dates follow its season) and scoring type. */
    private fun fillForm(name: String) {
        top().requireView().findViewById<EditText>(R.id.edt_league_name).setText(name)
        pickSport()
        // The first competition row is taken. The form fills the start and end dates from that
        // competition's season.
        pickCompetition(0)
        // The season's end date appearing shows that the dates were filled from the competition.
        await("dates") { "31 May 2027" in texts() }
        pickScoringType()
    }

    @Test
    fun aStandardLeagueIsCreatedWithItsLogoAndFriendsAreInvitedToIt() {
        openForm(R.id.btn_standard)
        fillForm("Sunday Select")
        pickPicture(R.id.rl_imagePlaceHolder)
        // Submitting creates the league and moves to the invite screen.
        tap(R.id.ll_right)
        await("invite") { top() is InviteFriendsFragment && "Bea Byrne" in texts() }
        val create = backend.requests().first { it.startsWith("POST /api/v1/league ") }
        // The create request carries the name, sport type 1, the competition id, the scoring type,
        // the league type and the uploaded logo key.
        assertTrue(create, listOf("\"sName\":\"Sunday Select\"", "\"aSportType\":[1]", "\"aCompetition\":[\"comp-cpl\"]",
            "\"sScoringType\":\"TOTAL_POINTS\"", "\"sLeagueType\":\"STANDARD\"", "\"sLogo\":\"league/league-logo.png\"").all { it in create })
        assertTrue(backend.requests().any { it.startsWith("PUT /upload/league/league-logo.png <") })
        // The invite screen loads friends for the league id returned by the create request.
        assertTrue(backend.requests().any { it.startsWith("GET /api/v1/league/friend/league-new-6?") })

        // J28: the new league's invite screen asks for a choice, then sends the chosen friends and closes
        submitFor("Select friend invitation error")
        // Selects the friend in the second laid-out row of the first RecyclerView on the invite
        // screen.
        tapRow(top().requireView().firstOf(RecyclerView::class.java)!!, 1)
        // Submitting with a friend selected sends the invitations and shows a confirmation
        // message.
        expect("Invitations sent.") { tap(R.id.ll_right) }
        await("closed") { top() is LeaguesFragment }
        // Exactly one invite request is sent, holding only the selected receiver's id and the new
        // league's id.
        assertEquals(listOf("POST /api/v1/league/invite {\"iReceiverId\":[\"user-bea-3\"],\"iLeagueId\":\"league-new-6\"}"),
            backend.requests().filter { it.startsWith("POST /api/v1/league/invite") })
    }

    @Test
    fun aBrandedLeagueUploadsItsBannerAndSendsItsBrand() {
        openForm(R.id.btn_branded)
        fillForm("Acme Cup")
        val form = top().requireView()
        // The layouts wrap their text fields, so the first EditText inside each one is where the
        // text goes.
        form.findViewById<View>(R.id.til_brand_name).firstOf(EditText::class.java)!!.setText("Acme")
        form.findViewById<View>(R.id.til_brand_description).firstOf(EditText::class.java)!!.setText("Anvils since 1949")
        // The branded form uploads the banner from its own picture area.
        pickPicture(R.id.cl_banner_layout)
        tap(R.id.ll_right)
        await("invite") { top() is InviteFriendsFragment }
        val create = backend.requests().first { it.startsWith("POST /api/v1/league ") }
        assertTrue(create, listOf("\"sLeagueType\":\"BRANDED\"", "\"sBannerImage\":\"league/league-logo.png\"", "\"sBrandName\":\"Acme\"",
            "\"sBrandDescription\":\"Anvils since 1949\"", "\"sLogo\":\"\"").all { it in create })
        // Exactly one upload is sent, for the banner only.
        assertEquals(1, backend.requests().count { it.startsWith("PUT /upload/league/") })
    }

    /** The first view of [type] in this view's tree. */
    private fun <T : View> View.firstOf(type: Class<T>): T? = if (type.isInstance(this)) type.cast(this)
        else (this as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).firstOf(type) } }

    /** [name]'s detail at its Info tab, shown again once the info has come (the header reads the flags it brings). */
    private fun openInfo(name: String, code: String): LeagueDetailFragment {
        val detail = openDetail(name)
        detailTab(detail, 3)
        await("info") { code in texts() }
        // Leaving the tab and returning makes the header read the flags that came with the info.
        detailTab(detail, 0)
        detailTab(detail, 3)
        return detail
    }

    @Test
    fun anAdminEditsALeagueAndTheInfoReloads() {
        openInfo("Friday Footy Friends", "FRIDAY1")
        tap(R.id.btn_edit)
        // The edit form opens with the title "Edit league" and the current name filled in.
        await("edit form") { top() is CreateLeagueFragment && "Edit league" in texts() && "Friday Footy Friends" in texts() }
        top().requireView().findViewById<EditText>(R.id.edt_league_name).setText("Friday Footy Legends")
        tap(R.id.ll_right)
        await("back") { top() is LeagueDetailFragment && "Leagues info" in texts() }
        val put = backend.requests().first { it.startsWith("PUT /api/v1/league ") }
        // The edit is sent as a PUT that carries the league's id next to the changed name.
        assertTrue(put, put.contains("\"sName\":\"Friday Footy Legends\"") && put.contains("\"leagueId\":\"league-friends-1\""))
        // The league's info must be requested again after the PUT, judged by position in the
        // request log. indexOf finds the first entry equal to the PUT's line.
        await("reload") { backend.requests().indexOfLast { it.startsWith("GET /api/v1/league/info/league-friends-1") } > backend.requests().indexOf(put) }
    }

    @Test
    fun aCloneIsANewLeagueFromTheSameSettings() {
        openInfo("Friday Footy Friends", "FRIDAY1")
        tap(R.id.btn_clone)
        // The clone form opens as a new league, with " League copy" appended to the source
        // league's name.
        await("clone form") { top() is CreateLeagueFragment && "Add leagues" in texts() && "Friday Footy Friends League copy" in texts() }
        tap(R.id.ll_right)
        await("invite") { top() is InviteFriendsFragment }
        val create = backend.requests().first { it.startsWith("POST /api/v1/league ") }
        // The clone keeps the source's sports, competition, scoring type and end date.
        assertTrue(create, listOf("\"sName\":\"Friday Footy Friends League copy\"", "\"aSportType\":[1]", "\"aCompetition\":[\"comp-cpl\"]",
            "\"sScoringType\":\"TOTAL_POINTS\"", "\"dEndDate\":\"2027-05-31\"").all { it in create })
        // A clone is created with a POST and never updates the source league.
        assertTrue(backend.requests().none { it.startsWith("PUT /api/v1/league") })
    }

    /**
     * The cast fails if the latest dialog is not an AppCompat AlertDialog.
     */
    private fun dialogButton(which: Int) = (ShadowDialog.getLatestDialog() as AlertDialog).getButton(which)

    /** Taps the header's [label] button, confirms [question], and waits for the Joined list to reload. */
    private fun confirmFromHeader(label: String, question: String) {
        val button = top().requireView().findViewById<android.widget.TextView>(R.id.btn_right)
        // Waits until the header button is shown and has the expected label, because the label
        // depends on the info's flags.
        await("$label button") { button.isShown && button.text == label }
        button.performClick()
        await("confirm") { question in dialogTexts() }
        // Counted before confirming, so the later check needs a Joined-list request made after the
        // confirmation.
        val joinedBefore = backend.requests().count { it.startsWith("GET /api/v1/league/joined") }
        dialogButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Ends when the nav host is back at the Leagues list and a new Joined request has been
        // made.
        await("list reloaded") { top() is LeaguesFragment && backend.requests().count { it.startsWith("GET /api/v1/league/joined") } > joinedBefore }
    }

    @Test
    fun aMemberLeavesALeagueAfterConfirmingAndTheListReloads() {
        openInfo("Hoops Heads", "HOOPS2")
        confirmFromHeader("League info leave", "Leave league confirmation description")
        // A member leaves through the exit endpoint, matched exactly as a DELETE with no body.
        assertTrue(backend.requests().contains("DELETE /api/v1/league/member/exit/league-hoops-2"))
        // Leaving must never delete the league itself.
        assertTrue(backend.requests().none { it.startsWith("DELETE /api/v1/league/league-") })
    }

    @Test
    fun theSoleMemberDeletesALeagueAfterConfirmingAndTheListReloads() {
        // the others have left Friday Footy Friends: Pat is its only member and admin
        val file = data.resolve("GET/api/v1/league/info/league-friends-1.json")
        val info = JSONObject(Files.readString(file))
        // Makes the current user the league's only member before the info loads, which turns the
        // header action into Delete.
        info.getJSONObject("data").getJSONObject("league").put("aMembers", JSONArray(listOf("user-player-1")))
        Files.writeString(file, info.toString())
        openInfo("Friday Footy Friends", "FRIDAY1")
        confirmFromHeader("Delete", "Delete league desc")
        // Deleting sends a DELETE on the league's own path.
        assertTrue(backend.requests().contains("DELETE /api/v1/league/league-friends-1"))
    }

    // The rules the jobs rest on

    @Test
    fun eachTabRefreshesItsOwnPageWhenShown() {
        val detail = openDetail()
        // Counts GET requests for one part of the league, whether or not they carry query
        // parameters.
        fun count(part: String) = backend.requests().count { it.startsWith("GET /api/v1/league/$part/league-friends-1") }
        val parts = listOf("contests", "member", "info", "leaderboard/ranking")
        // Opening the detail loads each of the four parts exactly once.
        await("first loads") { parts.all { count(it) == 1 } && "Alex Archer" in texts() }
        // Visits tabs 1, 2 and 3, then returns to 0. Each switch must add exactly one more request
        // for that tab's part, for example raising the contests count from 1 to 2.
        for ((tab, part) in listOf(1 to "contests", 2 to "member", 3 to "info", 0 to "leaderboard/ranking")) {
            detailTab(detail, tab)
            await("tab $tab") { count(part) == 2 }
        }
        // After the tour, no tab has been loaded a third time by a neighbour's switch.
        assertEquals(listOf(2, 2, 2, 2), parts.map(::count))
    }

    @Test
    fun theSoleAdminOfALeagueWithOtherMembersHasNoHeaderButton() {
        val detail = openDetail()
        detailTab(detail, 3)
        await("info") { "FRIDAY1" in texts() }
        // back to the table and to the info again, now that the league's flags are in
        detailTab(detail, 0)
        detailTab(detail, 3)
        // GONE: the only admin can't leave while others remain, and with other members present
        // Delete is not offered either.
        assertEquals(View.GONE, detail.requireView().findViewById<View>(R.id.btn_right).visibility)
    }

    @Test
    fun aMemberMayLeaveFromTheInfoTabOnly() {
        val detail = openDetail("Hoops Heads")
        detailTab(detail, 3)
        await("info") { "HOOPS2" in texts() }
        detailTab(detail, 0)
        val button = detail.requireView().findViewById<android.widget.TextView>(R.id.btn_right)
        // On the table tab the member's header button is hidden.
        assertEquals(View.GONE, button.visibility)
        detailTab(detail, 3)
        // The same button appears only once the info tab is showing.
        assertEquals(View.VISIBLE, button.visibility)
        assertEquals("League info leave", button.text.toString())
        button.performClick()
        await("leave dialog") { "Leave league confirmation description" in dialogTexts() }
    }

    @Test
    fun aPlayerNotYetQualifiedSeesTheirRowApartWithTheCriteriaInAnAverageLeague() {
        // Pat has no completed contest in Hoops Heads yet: off the table, ranked apart
        Files.writeString(data.resolve("GET/api/v1/league/leaderboard/ranking/league-hoops-2.json"),
            """{"message":"Ranking.","code":200,"status":true,"data":{"ranking":3,"isQualifiedForLeaderboard":false}}""")
        val file = data.resolve("GET/api/v1/league/leaderboard/league-hoops-2.json")
        val table = JSONObject(Files.readString(file))
        table.getJSONObject("data").apply {
            val rows = getJSONArray("leaderboard")
            // Drops the first row, then renumbers the rest from 1, so that two rows become ranks 1
            // and 2.
            rows.remove(0)
            for (i in 0 until rows.length()) rows.getJSONObject(i).put("ranking", "${i + 1}").put("paginationRanking", "${i + 1}")
            // The user's own entry becomes unqualified, with 0 contests completed, 0 points and no
            // pagination rank.
            getJSONObject("ranking").put("isQualifiedForLeaderboard", false).put("completedContestCount", "0")
                .put("ranking", "3").put("paginationRanking", JSONObject.NULL).put("nPointsEarned", "0")
            put("total", 2)
        }
        Files.writeString(file, table.toString())
        openDetail("Hoops Heads")
        await("table") { listOf("None", "Pat Player", "0 of 1 contests completed", "Average", "Alex Archer", "Cal Carter").all { it in texts() } }
        // The apart section comes first: "None", the user's name, then 0 and 1 as separate texts,
        // and only then the table's top row.
        assertEquals(listOf("None", "Pat Player", "0", "1", "Alex Archer"), texts().dropWhile { it != "None" }.take(5))
        // the table from the top, not around the rank
        val asked = backend.requests().first { it.startsWith("GET /api/v1/league/leaderboard/league-hoops-2?") }
        // With no qualified rank, the table is requested from rank 1.
        assertTrue(asked, "rank=1" in asked)
    }

    /** Does [action] once the message before has gone (one waiting behind a shown one is held only weakly) and waits for [message]. */
    private fun expect(message: String, action: () -> Unit) {
        await("no message") { activity.findViewById<ViewGroup>(android.R.id.content).let { c -> (0 until c.childCount).none { c.getChildAt(it) is android.widget.TextView } } }
        action()
        await(message) { message in texts() }
    }

    /**
     * Submits the form and waits for the given check message.
     */
    private fun submitFor(message: String) = expect(message) { tap(R.id.ll_right) }

    /**
     * updateDate takes a zero-based month, as DatePickerDialog does.
     */
    private fun pickDate(field: Int, year: Int, month: Int, day: Int) {
        tap(field)
        val dialog = ShadowDialog.getLatestDialog() as DatePickerDialog
        dialog.updateDate(year, month, day)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The dialog must be dismissed so that the date reaches the form before the next step.
        await("date set") { !dialog.isShowing }
    }

    @Test
    fun theCreateFormChecksEachFieldInTurnAndSendsNothingUntilAllPass() {
        // a cup whose season has no dates yet
        val file = data.resolve("POST/api/v1/competition.json")
        val competitions = JSONObject(Files.readString(file))
        // Adds a competition with no season dates, so picking it leaves the form's dates empty.
        competitions.getJSONObject("data").getJSONArray("competitions").put(JSONObject()
            .put("_id", "comp-wcup").put("sName", "Westland Cup").put("eSportType", "SOCCER").put("sCountryName", "Westland"))
        Files.writeString(file, competitions.toString())
        openForm(R.id.btn_branded)
        val form = top().requireView()
        // A branded form checks the brand name first, then the description, before the league
        // name.
        submitFor("Enter brand name")
        form.findViewById<View>(R.id.til_brand_name).firstOf(EditText::class.java)!!.setText("Acme")
        submitFor("Enter brand description")
        form.findViewById<View>(R.id.til_brand_description).firstOf(EditText::class.java)!!.setText("Anvils since 1949")
        submitFor("Enter league name")
        form.findViewById<EditText>(R.id.edt_league_name).setText("Acme Cup")
        submitFor("Error choose sport")
        // Competitions can't be chosen until sports are picked.
        expect("Error choose sports first") { tap(R.id.et_choose_competitions) }
        pickSport()
        submitFor("Error choose competition")
        // Picks the third laid-out competition row.
        pickCompetition(2)
        submitFor("Error choose scoring type")
        pickScoringType()
        submitFor("Error choose start date")
        // With only the start set, the next submit complains about the end date.
        expect("Error choose end date") { pickDate(R.id.edt_start_date, 2027, 5, 10); tap(R.id.ll_right) }
        // An end date before the start date is refused.
        expect("Error end date smaller than start") { pickDate(R.id.edt_end_date, 2027, 5, 1); tap(R.id.ll_right) }
        // The prefix covers every league POST, including join, so nothing at all was sent.
        assertTrue(backend.requests().none { it.startsWith("POST /api/v1/league") })
    }

    @Test
    fun onlyAdminsSeeEditAndClone() {
        openInfo("Hoops Heads", "HOOPS2")
        val info = top().requireView()
        // Both buttons must be hidden from a member who is not an admin.
        assertTrue(!info.findViewById<View>(R.id.btn_edit).isShown && !info.findViewById<View>(R.id.btn_clone).isShown)
    }

    @Test
    fun aStartedLeaguesFormLocksItsSportsCompetitionsScoringAndStart() {
        // Friday Footy Friends began in September: no longer fully editable
        val file = data.resolve("GET/api/v1/league/info/league-friends-1.json")
        // The replace matches the exact text, including its spacing, so the file must contain it
        // in that form for the flag to change.
        Files.writeString(file, Files.readString(file).replace("\"isLeagueEditable\": true", "\"isLeagueEditable\": false"))
        openInfo("Friday Footy Friends", "FRIDAY1")
        tap(R.id.btn_edit)
        await("edit form") { top() is CreateLeagueFragment && "Edit league" in texts() }
        val form = top().requireView()
        // Sports, competitions, scoring type and start date are disabled, while the name and end
        // date stay editable, in the order of the id list.
        assertEquals(listOf(false, false, false, false, true, true),
            listOf(R.id.et_choose_sports, R.id.et_choose_competitions, R.id.edt_scoring_type, R.id.edt_start_date, R.id.edt_league_name, R.id.edt_end_date)
                .map { form.findViewById<View>(it).isEnabled })
    }
}
