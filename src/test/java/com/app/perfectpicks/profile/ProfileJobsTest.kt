/*
 * Drives the dashboard's fifth tab, ProfileFragment, and the screens it opens: the country list,
 * friend search, sports preferences, the email code sheet, permissions, the image chooser and
 * cropper, and the developer rows. openProfile signs in, selects the dashboard tab and then a page
 * of the profile's own tab layout. After that, every step waits before it acts: shown waits for
 * fragments, row for list rows, and waitForText and waitForRequest for texts and requests, since
 * loading and navigation finish later. Fragments are found by walking every fragment manager under
 * the activity, and views by walking the decor view. Results are mostly checked against
 * backend.requests(), whose entries begin with method and path and contain the body, and against
 * Robolectric shadows for dialogs, started intents and permissions.
 */
package com.app.perfectpicks.profile

import android.app.Activity
import android.content.ClipboardManager
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.PopupMenu
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.app.PerfectPicks.R
import com.app.perfectpicks.TestSupport
import com.app.perfectpicks.WithBackend
import com.app.perfectpicks.activity.EntryActivity
import com.app.perfectpicks.fragment.profile.ProfileFindFriendsFragment
import com.app.perfectpicks.fragment.profile.ProfileFragment
import com.app.perfectpicks.fragment.profile.ProfileSettingsFragment
import com.app.perfectpicks.fragment.profile.sportspreference.SportsPreferenceFragment
import com.app.perfectpicks.fragment.registration.EmailVerifyBSFragment
import com.app.perfectpicks.fragment.registration.SelectCountryFragment
import com.app.perfectpicks.helper.permissionutil.PermissionActivity
import com.app.perfectpicks.preferences.PrefsStore
import com.app.perfectpicks.stubs.host.Host
import com.theartofdev.edmodo.cropper.CropImageActivity
import com.google.android.material.tabs.TabLayout
import com.google.android.material.textfield.TextInputLayout
import androidx.databinding.DataBindingUtil
import com.app.perfectpicks.databinding.FriendRequestBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.nio.file.Files

/** The profile's jobs from the launcher: dashboard, then the Profile tab. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class ProfileJobsTest {
    @get:Rule val withBackend = WithBackend()
    private val backend get() = withBackend.backend
    private val data get() = withBackend.data
    /**
     * This is set only by openProfile. settle, texts, fragments, row and confirmDialog all need
     * it, and reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var activity: Activity

    /** Runs the looper and draws frames, as a display would, so that pager scrolls finish. */
    private fun settle(ms: Long = 600) = Host.drawUntil(activity, ms)

    private fun fragments(): List<Fragment> {
        val all = mutableListOf<Fragment>()
        // The walk descends into each fragment's child manager, so nested fragments, such as pager
        // pages and navigation hosts, are included.
        fun walk(fs: List<Fragment>) { fs.forEach { all += it; walk(it.childFragmentManager.fragments) } }
        walk((activity as FragmentActivity).supportFragmentManager.fragments)
        return all
    }

    private inline fun <reified T : Fragment> shown(): T {
        // reified lets the is T check test the runtime type. Having a view means the fragment has
        // been created, and settle then lets any transition or pager scroll finish.
        TestSupport.waitUntil { fragments().any { it is T && it.isResumed && it.view != null } }
        settle()
        return fragments().first { it is T && it.isResumed } as T
    }

    /** From the launcher to the Profile tab's page [tab]. */
    private fun openProfile(tab: Int = 0): ProfileFragment {
        activity = TestSupport.launchSignedIn()
        // Index 4 is the dashboard's fifth tab.
        activity.findViewById<TabLayout>(R.id.tbl_dashboard_main).getTabAt(4)!!.select()
        val profile = shown<ProfileFragment>()
        // Pages of the profile tab layout count from 0, which is the default.
        profile.requireView().findViewById<TabLayout>(R.id.tbl_profile_main).getTabAt(tab)!!.select()
        settle()
        return profile
    }

    private fun texts() = Host.visibleTexts(activity)
    private fun waitForText(text: String) {
        // Texts are matched as substrings, so a message inside a longer line counts. The println
        // only prints diagnostics; whether the test passes depends on the waitUntil call after it.
        if (!Host.runLooperUntil(10_000) { texts().any { text in it } }) println("DEBUG " + texts() + "\n" + backend.requests())
        TestSupport.waitUntil(100) { texts().any { text in it } }
    }
    /**
     * Requests are matched by prefix on method and path, so query strings and bodies may follow.
     */
    private fun waitForRequest(start: String) = TestSupport.waitUntil { backend.requests().any { it.startsWith(start) } }
    private fun ProfileFragment.click(id: Int) = requireView().findViewById<View>(id).performClick()

    /** The [index]th row of the list [listId] in the current page of the profile pager. */
    private fun row(listId: Int, index: Int): View {
        // The list of RecyclerViews is rebuilt on every poll, because pager pages and their lists
        // are attached and detached as pages change.
        val lists = mutableListOf<RecyclerView>()
        fun walk(v: View) {
            if (v is RecyclerView && v.id == listId && v.isShown) lists += v
            if (v is android.view.ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        // childCount counts rows that are currently laid out, not adapter items. So index means
        // the index-th row on screen.
        TestSupport.waitUntil { lists.clear(); walk(activity.window.decorView); lists.any { it.childCount > index } }
        return lists.first { it.childCount > index }.getChildAt(index)
    }

    private fun confirmDialog() {
        // The cast fails unless the latest dialog is an AlertDialog. The positive button is the
        // one that confirms.
        TestSupport.waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    }

    @Test
    fun theProfileShowsItsTabsWithTheRequestsBadgeAndEachTabsHeaderAction() {
        val profile = openProfile()

        assertTrue(texts().containsAll(listOf("My stats", "Profile details", "Profile friends", "Profile requests", "Profile Setting")))
        val tabs = profile.requireView().findViewById<TabLayout>(R.id.tbl_profile_main)
        // Tab 3 is the requests tab. Its badge shows one pending request once the requests have
        // loaded.
        TestSupport.waitUntil { tabs.getTabAt(3)?.badge?.number == 1 }
        val right = profile.requireView().findViewById<View>(R.id.ll_right)
        // Each of the five tabs is selected in turn, and after it settles the header's right
        // action is read.
        val shownRight = (0..4).map { tabs.getTabAt(it)!!.select(); settle(); right.visibility == View.VISIBLE }
        // stats: info; details: none until the form changes; friends and requests: invite; settings: none
        assertEquals(listOf(true, false, true, true, false), shownRight)
    }

    /** On the Details tab, once the stored profile is in [field], changes it from [was] to [now] and taps save. */
    private fun changeDetailAndSave(field: Int, was: String, now: String) {
        val profile = openProfile(1)
        val edit = profile.requireView().findViewById<TextInputLayout>(field).editText!!
        // The test waits for the stored value first, so that the edit is made after the form has
        // been filled from the profile.
        TestSupport.waitUntil { edit.text.toString() == was }
        edit.setText(now)
        // Settling lets the save action appear; the form only offers it while it differs from the
        // stored profile.
        settle()
        profile.click(R.id.ll_right)
    }

    @Test
    fun editedDetailsAreSavedWithUpdateProfile() {
        changeDetailAndSave(R.id.til_first_name, "Pat", "Patricia")

        waitForRequest("PUT /api/v1/auth/update_profile")
        // The saved body must carry the edited first name.
        assertTrue(backend.requests().first { it.startsWith("PUT /api/v1/auth/update_profile") }.contains("\"sFirstName\":\"Patricia\""))
    }

    @Test
    fun aCountryChosenFromTheListFillsTheDetailsAndIsSaved() {
        val profile = openProfile(1)
        // The stored country must have arrived before the picker is opened.
        TestSupport.waitUntil { profile.requireView().findViewById<TextView>(R.id.et_choose_country).text.toString() == "Ireland" }
        profile.click(R.id.et_choose_country)
        val list = shown<SelectCountryFragment>().requireView().findViewById<RecyclerView>(R.id.rv_select_country)
        TestSupport.waitUntil { (list.adapter?.itemCount ?: 0) > 0 }
        // The list is measured unspecified and laid out 100,000 pixels tall, so every row is bound
        // as a child and "Canada" can be found even though it would be off screen.
        list.measure(0, 0); list.layout(0, 0, 1080, 100_000)
        // first() throws if no view with that text exists; the view holding the text is clicked.
        ArrayList<View>().also { list.findViewsWithText(it, "Canada", View.FIND_VIEWS_WITH_TEXT) }.first().performClick()

        // Choosing a country returns to the profile, and a new lookup is taken after that
        // navigation.
        val back = shown<ProfileFragment>()
        TestSupport.waitUntil { back.requireView().findViewById<TextView>(R.id.et_choose_country).text.toString() == "Canada" }
        back.click(R.id.ll_right)
        waitForRequest("PUT /api/v1/auth/update_profile")
        assertTrue(backend.requests().first { it.startsWith("PUT /api/v1/auth/update_profile") }.contains("\"sCountry\":\"Canada\""))
    }

    @Test
    fun aFriendsStatsAreAskedForWithTheFriendsUserId() {
        openProfile(2)
        waitForText("Alex")
        val before = backend.requests().size // my own stats have loaded on the first tab
        // The tap is on the row's main area, which opens that friend's stats.
        row(R.id.rv_friend_list, 0).findViewById<View>(R.id.cl_friend_main).performClick()
        // asked is a function, so each call reads the requests again and skips those recorded
        // before the tap.
        fun asked() = backend.requests().drop(before).filter { it.startsWith("GET /api/v1/statistics/1?") }
        TestSupport.waitUntil { asked().isNotEmpty() }
        assertEquals("GET /api/v1/statistics/1?userId=user-alex-2", asked().first())
    }

    @Test
    fun friendsAreListedAndOneIsUnfriended() {
        openProfile(2)
        waitForText("Alex")

        // In a friend row, the button with id btn_find_friends is the one expected to send the
        // remove request.
        row(R.id.rv_friend_list, 0).findViewById<View>(R.id.btn_find_friends).performClick()

        waitForRequest("POST /api/v1/friend/remove")
        // The friends list is requested with pagination=1.
        assertTrue(backend.requests().any { it.startsWith("GET /api/v1/friend?") && "pagination=1" in it })
        assertTrue(backend.requests().first { it.startsWith("POST /api/v1/friend/remove") }.contains("friendship-alex"))
    }

    @Test
    fun aFriendIsFoundByNameAndSentARequest() {
        val profile = openProfile(2)
        // The find-friends button inside the ll_find_friends container opens the search screen.
        profile.requireView().findViewById<View>(R.id.ll_find_friends).findViewById<View>(R.id.btn_find_friends).performClick()
        val find = shown<ProfileFindFriendsFragment>()
        val search = find.requireView().findViewById<EditText>(R.id.et_search_friends)

        search.setText("Eli")
        // This stands in for pressing the keyboard's search key.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        waitForText("Eli")
        // The request is sent from the third result row, and its body must name user-eli-6.
        row(R.id.rv_find_friends, 2).findViewById<View>(R.id.btn_send_request).performClick()

        waitForRequest("POST /api/v1/friend/request")
        assertTrue(backend.requests().any { it.startsWith("GET /api/v1/friend/find?") && "query=Eli" in it })
        assertTrue(backend.requests().first { it.startsWith("POST /api/v1/friend/request") }.contains("user-eli-6"))
    }

    @Test
    fun aBlankSearchIsRefusedBeforeAnyRequest() {
        val profile = openProfile(2)
        profile.requireView().findViewById<View>(R.id.ll_find_friends).findViewById<View>(R.id.btn_find_friends).performClick()
        val find = shown<ProfileFindFriendsFragment>()

        // The search key is pressed on an empty field.
        find.requireView().findViewById<EditText>(R.id.et_search_friends).onEditorAction(EditorInfo.IME_ACTION_SEARCH)

        waitForText("Find friend enter name")
        // No find request may be sent at all for the empty search.
        assertTrue(backend.requests().none { it.contains("/friend/find") })
    }

    @Test
    fun aReceivedRequestIsAcceptedAndASentOneCancelled() {
        openProfile(3)
        waitForText("Dee")

        // getBinding returns the data binding of a row's root view, and the !! fails if the row
        // was not inflated through it. The first row is Cal's request, which is accepted.
        DataBindingUtil.getBinding<FriendRequestBinding>(row(R.id.rv_friend_request_list, 0))!!.acceptButton.performClick()
        waitForRequest("PUT /api/v1/friend/request")
        // Once Cal's row is gone, row 0 is Dee's, so the next tap rejects Dee's request rather
        // than Cal's.
        TestSupport.waitUntil { texts().none { "Cal Carter" in it } }
        DataBindingUtil.getBinding<FriendRequestBinding>(row(R.id.rv_friend_request_list, 0))!!.rejectButton.performClick()
        waitForRequest("POST /api/v1/friend/request/remove")

        val answer = backend.requests().first { it.startsWith("PUT /api/v1/friend/request") }
        // The accept sends nStatus as the string "1", together with Cal's request id.
        assertTrue(answer, "\"nStatus\":\"1\"" in answer && "freq-cal-4" in answer)
        assertTrue(backend.requests().first { it.startsWith("POST /api/v1/friend/request/remove") }.contains("freq-dee-5"))
    }

    @Test
    fun settingsShowTheVersionAndOpenTheTermsPage() {
        val profile = openProfile(4)
        waitForText("v1.8.12.111")

        profile.click(R.id.ll_terms_condition)

        // nextStartedActivity removes the intent it returns from the queue; the terms page is
        // opened as a VIEW intent.
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(android.content.Intent.ACTION_VIEW, opened.action)
    }

    @Test
    fun sportPreferencesLoadToggleAndSave() {
        val profile = openProfile(4)
        profile.click(R.id.ll_sports_preference)
        val prefsScreen = shown<SportsPreferenceFragment>()
        waitForText("Continental Premier League")

        // The new-contests alert checkbox is toggled in the second row, and ll_right on the
        // preferences screen saves.
        row(R.id.rv_leader_board, 1).findViewById<View>(R.id.checkboxAlertNewContests).performClick()
        settle()
        prefsScreen.requireView().findViewById<View>(R.id.ll_right).performClick()

        waitForRequest("PUT /api/v1/auth/sport_preferences")
        val saved = backend.requests().first { it.startsWith("PUT /api/v1/auth/sport_preferences") }
        // The saved body must carry that row's id with its alert now turned on.
        assertTrue(saved, saved.contains("\"_id\":\"pref-nbc\"") && saved.contains("\"bAlertForNewContests\":true"))
        // Saving closes the preferences screen and returns to the profile.
        TestSupport.waitUntil { !prefsScreen.isAdded && profile.isResumed }
        settle()
        // back on the tab it was opened from
        assertEquals(4, profile.requireView().findViewById<TabLayout>(R.id.tbl_profile_main).selectedTabPosition)
    }

    @Test
    fun logOutAsksThenEndsTheSessionAndTheNextStartShowsLogin() {
        val profile = openProfile()

        // ll_left is the log-out action, which first asks for confirmation in a dialog.
        profile.click(R.id.ll_left)
        confirmDialog()

        waitForRequest("PUT /api/v1/auth/logout")
        TestSupport.waitUntil { activity.isFinishing }
        assertEquals(EntryActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        // After logout the stored access token is empty.
        assertEquals("", GlobalContext.get().get<PrefsStore>().getAccessToken())
    }

    @Test
    fun theDetailsFormChecksItsFieldsInOrderBeforeAnyRequest() {
        val profile = openProfile(1)
        // Text inputs are reached through their TextInputLayout. The country view is cast to
        // EditText directly, and the cast throws if it is anything else.
        fun field(id: Int) = profile.requireView().findViewById<View>(id).let { (it as? TextInputLayout)?.editText ?: it as EditText }
        TestSupport.waitUntil { field(R.id.til_first_name).text.toString() == "Pat" }
        // the dashboard's start has run to its end (its last call, the push token's upload)
        waitForRequest("PUT /api/v1/auth/update_fcm_token")
        settle()
        // Each of the four fields gets a single space, which the checks reject as empty, as the
        // first expected message shows.
        listOf(R.id.til_email, R.id.til_first_name, R.id.til_last_name, R.id.et_choose_country).forEach { field(it).setText(" ") }

        // each save shows the first failing check; mending that field brings up the next one
        listOf(R.id.til_email to "pat@", R.id.til_email to "pat@example.com", R.id.til_first_name to "Pat",
            R.id.til_last_name to "Player", R.id.et_choose_country to null).zip(listOf("Enter email",
            "Please enter a valid email", "Error signup firstname required", "Error signup lastname required", "Enter country"))
            .forEach { (mend, message) ->
                settle()
                profile.click(R.id.ll_right)
                waitForText(message)
                mend.second?.let { field(mend.first).setText(it) }
            }
        // Neither the profile update nor the email change request may have been sent.
        assertTrue(backend.requests().none { it.contains("/auth/update_profile") || it.contains("/auth/request_change_email") })
    }

    @Test
    fun theDetailsSaveActionShowsOnlyWhileTheFormDiffersFromTheStoredProfile() {
        val profile = openProfile(1)
        val right = profile.requireView().findViewById<View>(R.id.ll_right)
        val lastName = profile.requireView().findViewById<TextInputLayout>(R.id.til_last_name).editText!!
        TestSupport.waitUntil { lastName.text.toString() == "Player" }

        // Each value is set, the form settles, and the visibility of the save action is read.
        val shown = listOf("Players", " Player ", "Player").map { lastName.setText(it); settle(); right.visibility == View.VISIBLE }

        // surrounding spaces do not count as a change
        assertEquals(listOf(true, false, false), shown)
    }

    @Test
    fun aChangedEmailIsConfirmedWithItsCodeThenTheDetailsAreSaved() {
        changeDetailAndSave(R.id.til_email, "player@example.com", "pat@example.com")
        // A changed email opens the code sheet instead of saving right away.
        val sheet = shown<EmailVerifyBSFragment>()
        assertEquals("Verify", sheet.requireView().findViewById<android.widget.TextView>(R.id.btn_verify_code).text.toString())
        sheet.requireView().findViewById<TextInputLayout>(R.id.til_verification_code).editText!!.setText("4321")
        sheet.requireView().findViewById<View>(R.id.btn_verify_code).performClick()

        waitForText("E-mail address changed.")
        waitForRequest("PUT /api/v1/auth/update_profile")
        val asked = backend.requests().first { it.startsWith("PUT /api/v1/auth/request_change_email") }
        val changed = backend.requests().first { it.startsWith("PUT /api/v1/auth/change_email") }
        assertTrue(asked, asked.contains("\"sEmail\":\"pat@example.com\""))
        // The code is sent as the number 4321, not as a string, and the same new email goes into
        // both requests.
        assertTrue(changed, changed.contains("\"sEmail\":\"pat@example.com\"") && changed.contains("\"nChangeEmailVerificationToken\":4321"))
        // Once the email change succeeds, the sheet is removed.
        assertTrue(!sheet.isAdded)
    }

    /** The next intent started for a result that is [what], as the system would receive it. */
    private fun startedForResult(what: (Intent) -> Boolean): Intent {
        var found: Intent? = null
        // The sequence drains queued for-result intents until it finds a match or the queue is
        // empty. Intents before the match are consumed and dropped, and the elvis operator keeps a
        // match found on an earlier poll.
        TestSupport.waitUntil { found = found ?: generateSequence { shadowOf(activity).nextStartedActivityForResult?.intent }.firstOrNull(what); found != null }
        return found!!
    }

    /**
     * Native graphics mode lets the real bitmap encoding and cropping run.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aPickedPictureIsCroppedCompressedUploadedAndItsPathStored() {
        // the server, once it holds the upload, answers with the picture's address
        val answer = data.resolve("PUT/api/v1/auth/update_profile.json")
        // The stored update_profile answer is rewritten so that sProfilePicture holds a path under
        // {{BASE_URL}} instead of its blank value.
        Files.writeString(answer, Files.readString(answer).replace("\"sProfilePicture\": \"\"", "\"sProfilePicture\": \"{{BASE_URL}}profile/user-player-1.jpg\""))
        val profile = openProfile(1)
        val app = shadowOf(activity.application)

        profile.click(R.id.rl_imagePlaceHolder)
        // the system's permission screen: the person allows; the system grants only what the manifest declares
        val asking = Robolectric.buildActivity(PermissionActivity::class.java, app.nextStartedActivity).setup().get()
        val asked = shadowOf(asking).lastRequestedPermission
        // requestedPermissions!! throws if the manifest declares no permissions.
        val declared = activity.packageManager.getPackageInfo(activity.packageName, PackageManager.GET_PERMISSIONS).requestedPermissions!!.toSet()
        app.grantPermissions(*asked.requestedPermissions.filter { it in declared }.toTypedArray())
        // The results array is built in the same order as the requested names: granted for
        // declared permissions, denied for the rest.
        asking.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
            asked.requestedPermissions.map { if (it in declared) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED }.toIntArray())
        // the chooser: the person picks a photo
        val chooser = startedForResult { it.action == Intent.ACTION_CHOOSER }
        val photo = File(activity.cacheDir, "photo.png")
        // A 600 by 400 solid blue PNG is written to the cache; the quality value has no effect on
        // PNG.
        photo.outputStream().use { Bitmap.createBitmap(600, 400, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }.compress(Bitmap.CompressFormat.PNG, 100, it) }
        // The chooser's result is delivered to the activity as an OK result carrying the photo's
        // file URI.
        shadowOf(activity).receiveResult(chooser, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        // the cropper runs and its result comes back
        val crop = startedForResult { it.component?.className == CropImageActivity::class.java.name }
        // The cropper is run in full, and its own result code and intent are handed back to the
        // activity.
        val cropper = shadowOf(Robolectric.buildActivity(CropImageActivity::class.java, crop).setup().get())
        shadowOf(activity).receiveResult(crop, cropper.resultCode, cropper.resultIntent)

        waitForRequest("PUT /api/v1/auth/update_profile")
        val requests = backend.requests()
        // A signed upload URL is asked for with a file name.
        assertTrue(requests.toString(), requests.any { it.startsWith("POST /api/v1/auth/get_signed_url") && "sFileName=" in it })
        val upload = requests.first { it.startsWith("PUT /upload/profile/user-player-1.jpg") }
        // The recorded upload shows its body as a byte count in angle brackets, and that count
        // must be above zero.
        assertTrue(upload, Regex("<(\\d+) bytes>").find(upload)!!.groupValues[1].toInt() > 0)
        val saved = requests.first { it.startsWith("PUT /api/v1/auth/update_profile") }
        // The JSON body starts at the first brace of the recorded line, and its sUploadPath must
        // be the uploaded path.
        assertEquals("profile/user-player-1.jpg", org.json.JSONObject(saved.substring(saved.indexOf('{'))).getString("sUploadPath"))
        // the form shows the stored picture: it loads it from its address
        waitForRequest("GET /profile/user-player-1.jpg")
        // The profile stored after the save holds the full address of the picture.
        assertTrue(GlobalContext.get().get<PrefsStore>().getProfile().sProfilePicture!!.endsWith("/profile/user-player-1.jpg"))
    }

    @Test
    fun theDeveloperRowsCopyThePushTokenAndClearTheTooltips() {
        val profile = openProfile(4)
        // the push token the device handed to the dashboard
        waitForRequest("PUT /api/v1/auth/update_fcm_token")
        // The token is read from the body of the dashboard's token update, for comparison with the
        // clipboard.
        val token = Regex("\"fcmToken\":\"([^\"]+)\"").find(backend.requests().first { it.startsWith("PUT /api/v1/auth/update_fcm_token") })!!.groupValues[1]
        // Seven taps on the version row reveal the developer rows, as the next test checks one tap
        // at a time.
        repeat(7) { profile.click(R.id.ll_app_version) }
        settle()

        profile.click(R.id.tv_firebase_token)
        waitForText("Firebase token copy success")
        val clipboard = activity.getSystemService(ClipboardManager::class.java)
        // The clipboard's first item must be the same token.
        assertEquals(token, clipboard.primaryClip!!.getItemAt(0).text.toString())

        profile.click(R.id.ll_clear_onboarding)
        confirmDialog()
        waitForText("Onboarding tips reset.")
        // Clearing the tips sends a DELETE for the onboarding keys.
        assertTrue(backend.requests().any { it.startsWith("DELETE /api/v1/auth/onboarding") })
        // the dashboard reads the tooltips' keys again
        TestSupport.waitUntil { backend.requests().count { it.startsWith("GET /api/v1/auth/onboarding") } == 2 }
    }

    @Test
    fun theDeveloperRowsNeedSevenTapsAndTheEnvironmentInUseIsKept() {
        val profile = openProfile(4)
        val api = profile.requireView().findViewById<View>(R.id.tv_connected_api_name)

        // Visibility is read after each of seven taps; only the seventh shows the environment row.
        val shown = (1..7).map { profile.click(R.id.ll_app_version); settle(100); api.isShown }
        assertEquals(listOf(false, false, false, false, false, false, true), shown)

        val settings = fragments().first { it is ProfileSettingsFragment } as ProfileSettingsFragment
        // The popup is never shown; its inflated menu only supplies the items passed to
        // onMenuItemClick.
        val menu = PopupMenu(activity, api).apply { inflate(R.menu.api_type_menu) }.menu
        assertTrue(settings.onMenuItemClick(menu.findItem(R.id.menu_type_prod)))
        settle()
        // Choosing prod causes no logout, and the activity keeps running.
        assertTrue(backend.requests().none { it.contains("/auth/logout") })
        assertTrue(!activity.isFinishing)
    }

    @Test
    fun theDeveloperRowsSwitchTheEnvironmentToTheOneChosen() {
        val profile = openProfile(4)
        // Eight taps go past the seventh, and the rows stay shown.
        repeat(8) { profile.click(R.id.ll_app_version) }
        settle()
        val settings = fragments().first { it is ProfileSettingsFragment } as ProfileSettingsFragment
        val api = profile.requireView().findViewById<View>(R.id.tv_connected_api_name)
        assertTrue(api.isShown)

        val menu = PopupMenu(activity, api).apply { inflate(R.menu.api_type_menu) }.menu
        // Choosing UAT logs out and finishes the activity.
        settings.onMenuItemClick(menu.findItem(R.id.menu_type_uat))

        waitForRequest("PUT /api/v1/auth/logout")
        TestSupport.waitUntil { activity.isFinishing }
        val prefs = GlobalContext.get().get<PrefsStore>()
        // The chosen environment is stored as "UAT_API", and the access token is cleared.
        assertEquals("UAT_API", prefs.getUrlType())
        assertEquals("", prefs.getAccessToken())
    }
}
