/*
 * Drives the app's sign-up and sign-in screens from the launcher, under Robolectric, against the
 * test backend that the WithBackend rule provides. The tests cover registration, choosing a
 * country, e-mail verification, the walkthrough, password reset, the terms screen and the
 * minimum-version check. Helpers chain together: fromLogin launches the app into the login screen
 * and taps a button, waitFor polls the nav host for the next screen, and fillForm and
 * registerToVerify build on the form helpers to reach the code sheet. Assertions read the
 * backend's recorded requests, the visible texts, the stored preferences and the activities that
 * were started. serverRefusing swaps in a local server that fails one path, and each test that
 * uses it shuts that server down in a finally block.
 */
package com.app.perfectpicks.entry

import android.app.Activity
import android.content.Intent
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.app.PerfectPicks.R
import com.app.perfectpicks.TestSupport
import com.app.perfectpicks.WithBackend
import com.app.perfectpicks.activity.DashBoardActivity
import com.app.perfectpicks.activity.TermsConditionActivity
import com.app.perfectpicks.activity.WalkThroughActivity
import com.app.perfectpicks.fragment.forgotpassword.ForgotPasswordFragment
import com.app.perfectpicks.fragment.registration.EmailVerifyBSFragment
import com.app.perfectpicks.fragment.registration.RegistrationFragment
import com.app.perfectpicks.fragment.registration.SelectCountryFragment
import com.app.perfectpicks.fragment.splash.SplashFragment
import com.app.perfectpicks.localization.StringResources
import com.app.perfectpicks.preferences.PrefsStore
import com.app.perfectpicks.stubs.backend.BackendStandIn
import com.app.perfectpicks.stubs.host.Host
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.internal.DefaultsXmlParser
import java.io.File
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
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

/**
 * The entry jobs from the launcher against the backend stand-in: register, choose a country, verify
 * the e-mail, the walkthrough, reset the password, terms, the update check; then their checks and errors.
 */
@RunWith(RobolectricTestRunner::class)
class EntryJobsTest {
    /**
     * The backend records each request as a string that begins with its method and path, and it
     * serves replies from its data files.
     */
    @get:Rule val withBackend = WithBackend()
    private val backend get() = withBackend.backend
    /**
     * Set by fromLogin, or by Host.launch directly. Tests that build an activity with Robolectric
     * never set it, and reading it before it is set throws.
     */
    private lateinit var activity: Activity

    /**
     * Fails with a cast error if the activity is not a FragmentActivity or has no NavHostFragment
     * under navHostFragment.
     */
    private fun navHost() =
        (activity as FragmentActivity).supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment

    /**
     * Runs the looper until a fragment of type T appears in the nav host with its view created. It
     * takes the last such fragment in the list and fails with the current fragments and visible
     * texts if none appears.
     */
    private inline fun <reified T : Fragment> waitFor(): T {
        var found: T? = null
        Host.runLooperUntil {
            // Requiring a view means the caller can use requireView at once.
            found = navHost().childFragmentManager.fragments.lastOrNull { it is T && it.view != null } as T?
            found != null
        }
        assertTrue("no ${T::class.simpleName}: ${navHost().childFragmentManager.fragments} ${Host.visibleTexts(activity)}", found != null)
        return found!!
    }

    private fun Fragment.click(id: Int) = requireView().findViewById<View>(id).performClick()

    /**
     * Fails if the TextInputLayout has no EditText.
     */
    private fun Fragment.type(layoutId: Int, text: String) =
        requireView().findViewById<TextInputLayout>(layoutId).editText!!.setText(text)

    /** From the launcher to the login screen, then through one of its buttons. */
    private inline fun <reified T : Fragment> fromLogin(button: Int): T {
        // Each call launches a fresh activity and replaces the one stored in activity.
        activity = Host.launch()
        waitFor<com.app.perfectpicks.fragment.login.LoginFragment>().click(button)
        return waitFor()
    }

    private fun chooseCountry(form: RegistrationFragment, name: String) {
        form.click(R.id.et_choose_country)
        pickCountry(name)
    }

    /**
     * Expects the country list to be open already. It returns only once the registration form is
     * back on top.
     */
    private fun pickCountry(name: String) {
        val list = waitFor<SelectCountryFragment>().requireView().findViewById<RecyclerView>(R.id.rv_select_country)
        TestSupport.waitUntil { (list.adapter?.itemCount ?: 0) > 0 }
        // Measuring and laying out at 1080 by 100000 pixels makes the RecyclerView bind every row,
        // so a country far down the list still has a TextView to tap.
        list.measure(0, 0); list.layout(0, 0, 1080, 100_000)
        textViews(list).first { it.text == name }.performClick()
        waitFor<RegistrationFragment>()
    }

    /**
     * Collects TextViews depth first, in child order, and ignores any view that is not a TextView
     * or a ViewGroup.
     */
    private fun textViews(view: View): List<TextView> = when (view) {
        is TextView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { textViews(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Types [typed] in the picker's text mode and confirms; a [tooYoung] date first must not be accepted. */
    private fun chooseBirthDate(form: RegistrationFragment, typed: String, tooYoung: String? = null) {
        // The picker is looked up by its "dob" tag in the form's parent fragment manager once its
        // view exists.
        form.click(R.id.et_dob)
        var picker: MaterialDatePicker<*>? = null
        TestSupport.waitUntil {
            picker = form.parentFragmentManager.findFragmentByTag("dob") as MaterialDatePicker<*>?
            picker?.view != null
        }
        val dialog = picker!!.requireDialog()
        // The header toggle switches the picker from the calendar to text input.
        dialog.findViewById<View>(com.google.android.material.R.id.mtrl_picker_header_toggle).performClick()
        // The condition is always false, so the looper runs the full 300 ms and lets the toggle
        // take effect.
        Host.runLooperUntil(300) { false }
        val input = dialog.findViewById<TextInputLayout>(com.google.android.material.R.id.mtrl_picker_text_input_date).editText!!
        val confirm = dialog.findViewById<View>(com.google.android.material.R.id.confirm_button)
        // If tooYoung is given, it is typed first and the confirm button must stay disabled for it
        // before the valid date is typed.
        tooYoung?.let { input.setText(it); assertFalse(it, confirm.isEnabled) }
        input.setText(typed)
        confirm.performClick()
        Host.runLooperUntil(300) { false }
    }

    @Test
    fun aNewUserRegistersFromTheLoginScreenAndIsAskedForTheCode() {
        val form = fromLogin<RegistrationFragment>(R.id.btn_login_register)
        fillForm(form)
        form.type(R.id.til_referral_code, "PAT123")
        form.click(R.id.ckbx_terms_condition)
        form.click(R.id.ckbx_price_eligibility)
        form.click(R.id.btn_register)

        val verify = waitFor<EmailVerifyBSFragment>()
        val signup = backend.requests().single { it.startsWith("POST /api/v1/auth/signup") }
        // The typed date 05/03/2000 is month/day/year, and the signup body carries it as
        // 2000/05/03.
        assertTrue(signup, signup.contains("\"sFirstName\":\"Nia\"") && signup.contains("\"dDob\":\"2000/05/03\"") &&
            signup.contains("\"sCountry\":\"Ireland\"") && signup.contains("\"referralCode\":\"PAT123\""))
        assertEquals("player@example.com", verify.requireArguments().getString("userEmail"))
        assertEquals("user-player-1", verify.requireArguments().getString("userId"))
        assertEquals("PAT123", verify.requireArguments().getString("referralCode"))
        // the new account's push token
        TestSupport.waitUntil { backend.requests().any { it.startsWith("PUT /api/v1/auth/add_fcm_token") && "\"userId\":\"user-player-1\"" in it } }
    }

    /** Remote Config values over the in-app defaults, as a fetched config would set them. */
    private fun setRemote(vararg values: Pair<String, String>) {
        // setDefaultsAsync replaces the defaults, so the XML defaults are loaded again, and
        // api_prod_domain keeps its current value instead of the XML one. Later pairs win in a map
        // sum, so values override both.
        val config = FirebaseRemoteConfig.getInstance()
        val app = RuntimeEnvironment.getApplication()
        config.setDefaultsAsync(DefaultsXmlParser.getDefaultsFromXml(app, R.xml.remote_config_defaults) +
            ("api_prod_domain" to config.getString("api_prod_domain")) + values)
        // Setting the defaults is asynchronous, so the method waits until each key reads back its
        // new value.
        TestSupport.waitUntil { values.all { config.getString(it.first) == it.second } }
    }

    /**
     * Fills every field with valid values but ticks neither checkbox, so callers decide what the
     * consents are.
     */
    private fun fillForm(form: RegistrationFragment) {
        form.type(R.id.til_first_name, "Nia")
        form.type(R.id.til_last_name, "New")
        chooseBirthDate(form, "05/03/2000")
        chooseCountry(form, "Ireland")
        form.type(R.id.til_email, "nia@example.com")
        form.type(R.id.til_confirm_email, "nia@example.com")
        form.type(R.id.til_password, "Password1!")
        form.type(R.id.til_confirm_password, "Password1!")
    }

    /**
     * Ticks both checkboxes and registers, then returns the verification sheet.
     */
    private fun registerToVerify(): EmailVerifyBSFragment {
        val form = fromLogin<RegistrationFragment>(R.id.btn_login_register)
        fillForm(form)
        form.click(R.id.ckbx_terms_condition)
        form.click(R.id.ckbx_price_eligibility)
        form.click(R.id.btn_register)
        return waitFor()
    }

    private fun EmailVerifyBSFragment.enterCode(code: String) {
        requireView().findViewById<TextInputLayout>(R.id.til_verification_code).editText!!.setText(code)
        click(R.id.btn_verify_code)
    }

    /**
     * The sheet is a dialog, so its texts are read from the dialog window's decor view and not
     * from the activity.
     */
    private fun EmailVerifyBSFragment.texts() = textViews(requireDialog().window!!.decorView).map { it.text.toString() }

    /**
     * Waits until some activity start has been recorded, then consumes it. A second call needs a
     * second start.
     */
    private fun startedActivity() = shadowOf(activity.application).let { app ->
        TestSupport.waitUntil { app.peekNextStartedActivity() != null }
        app.nextStartedActivity
    }

    @Test
    fun theCountryListComesFromTheAssetAndTheTappedNameFillsTheForm() {
        val form = fromLogin<RegistrationFragment>(R.id.btn_login_register)
        form.click(R.id.et_choose_country)
        val list = waitFor<SelectCountryFragment>().requireView().findViewById<RecyclerView>(R.id.rv_select_country)
        TestSupport.waitUntil { (list.adapter?.itemCount ?: 0) > 0 }
        // Counts the name entries in the country asset, so the list must show exactly one row per
        // entry.
        val names = Regex("\"name\": \"([^\"]+)\"").findAll(File("src/main/assets/countryCode.json").readText()).count()
        assertEquals(names, list.adapter!!.itemCount)

        pickCountry("Ireland")

        assertEquals("Ireland", waitFor<RegistrationFragment>().requireView().findViewById<TextView>(R.id.et_choose_country).text.toString())
    }

    @Test
    fun theCodeVerifiesTheNewAccountStoresItAndOpensTheDashboard() {
        val verify = registerToVerify()
        verify.enterCode("123456")

        val started = startedActivity()
        assertEquals(DashBoardActivity::class.java.name, started.component?.className)
        // The extra keyed "24" must be true on the dashboard intent.
        assertTrue(started.getBooleanExtra("24", false))
        val prefs = GlobalContext.get().get<PrefsStore>()
        assertEquals("token-player-1", prefs.getAccessToken())
        assertEquals("user-player-1", prefs.getProfile()._id)
        // single means the verify request was sent exactly once.
        val put = backend.requests().single { it.startsWith("PUT /api/v1/auth/verify") }
        assertTrue(put, put.contains("\"sEmail\":\"player@example.com\"") && put.contains("\"nVerificationToken\":\"123456\""))
    }

    @Test
    fun resendAndTheBlankCodeCheck() {
        val verify = registerToVerify()
        // A code of only spaces counts as blank.
        verify.enterCode("  ")
        TestSupport.waitUntil { "Enter valid code" in verify.texts() }

        val resend = verify.requireView().findViewById<TextView>(R.id.tv_verify_info_3)
        (resend.text as Spanned).getSpans(0, resend.text.length, ClickableSpan::class.java).single().onClick(resend)

        TestSupport.waitUntil { "We sent a new verification code." in verify.texts() }
        assertTrue(backend.requests().any { it.startsWith("GET /api/v1/auth/resend_registration_code/player@example.com") })
        // Neither the blank code nor the resend may send a verify request.
        assertTrue(backend.requests().none { it.contains("/auth/verify") })
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    fun withTheTakeoverOnTheWalkthroughRunsAndItsCloseOpensTheDashboard() {
        setRemote("show_onboarding_takeover" to "true")
        val verify = registerToVerify()
        verify.enterCode("123456")
        // The walkthrough is started for a result from the launching activity, and the test waits
        // for that start.
        val started = shadowOf(activity).let { s ->
            TestSupport.waitUntil { s.peekNextStartedActivityForResult() != null }
            s.nextStartedActivityForResult
        }
        assertEquals(WalkThroughActivity::class.java.name, started.intent.component?.className)

        // Robolectric does not run a started activity, so the walkthrough is built from the same
        // intent.
        val walk = Robolectric.buildActivity(WalkThroughActivity::class.java, started.intent).setup().get()
        val pager = walk.findViewById<ViewPager>(R.id.vp_walk_through)
        assertEquals(10, pager.adapter!!.count)
        (0 until 10).forEach { pager.setCurrentItem(it, false); Host.runLooperUntil(50) { false } }
        assertTrue(Host.visibleTexts(walk).toString(), "Prepare for battle" in Host.visibleTexts(walk))
        walk.findViewById<View>(R.id.cv_close).performClick()

        assertTrue(walk.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(walk).resultCode)
        // Handing RESULT_OK back to the launching activity is what makes it start the dashboard.
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, null)
        assertEquals(DashBoardActivity::class.java.name, startedActivity().component?.className)
    }

    @Test
    fun skipLeavesTheWalkthroughWithResultOk() {
        // Built with no intent, so skip must work without the extras that registration passes.
        val walk = Robolectric.buildActivity(WalkThroughActivity::class.java).setup().get()
        walk.findViewById<View>(R.id.btn_onboarding_skip).performClick()
        assertTrue(walk.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(walk).resultCode)
    }

    @Test
    fun aForgottenPasswordIsResetFromTheLoginScreen() {
        val forgot = fromLogin<ForgotPasswordFragment>(R.id.tv_forget_password)
        forgot.type(R.id.til_email, "player@example.com")
        forgot.click(R.id.btn_reset_password)

        TestSupport.waitUntil { "We sent a link to reset your password." in Host.visibleTexts(activity) }
        // The reset is form encoded, so the @ in the e-mail arrives as %40.
        assertTrue(backend.requests().any { it.startsWith("POST /api/v1/auth/forgot_password") && it.contains("sEmail=player%40example.com") })
    }

    @Test
    fun theResetScreensChecksAndLinks() {
        val forgot = fromLogin<ForgotPasswordFragment>(R.id.tv_forget_password)
        // An empty e-mail must show "Enter email". An address with nothing after the @ must show
        // the k_valid_email text, and neither sends a request.
        forgot.click(R.id.btn_reset_password)
        TestSupport.waitUntil { "Enter email" in Host.visibleTexts(activity) }
        forgot.type(R.id.til_email, "player@")
        forgot.click(R.id.btn_reset_password)
        TestSupport.waitUntil { Host.visibleTexts(activity).contains(StringResources.resolveString("k_valid_email")) }
        assertTrue(backend.requests().none { it.contains("forgot_password") })

        forgot.click(R.id.btn_login_register)
        waitFor<RegistrationFragment>()
        // Popping the registration screen must bring back the reset screen, whose sign-in link
        // then leads to login.
        navHost().navController.popBackStack()
        waitFor<ForgotPasswordFragment>().click(R.id.tv_sign_in)
        waitFor<com.app.perfectpicks.fragment.login.LoginFragment>()
    }

    @Test
    fun theTermsShowTheTextForTheirKeyAndTheIconClosesThem() {
        // The extra keyed "22" holds a string key, and the screen must show the text resolved for
        // it.
        val intent = Intent(RuntimeEnvironment.getApplication(), TermsConditionActivity::class.java).putExtra("22", "k_jackpot_tandcs_v1")
        val terms = Robolectric.buildActivity(TermsConditionActivity::class.java, intent).setup().get()
        assertTrue(Host.visibleTexts(terms).contains("Jackpot tandcs v1"))
        // The back press must not close the terms. Only the close icon finishes the activity.
        terms.onBackPressed()
        assertFalse(terms.isFinishing)
        terms.findViewById<View>(R.id.iv_close_dialog).performClick()
        assertTrue(terms.isFinishing)
    }

    @Test
    fun aNewerMinimumVersionStopsTheStartAtTheUpdateDialog() {
        // With min_android_app_version at 35, the start is expected to stop at the update dialog.
        setRemote("min_android_app_version" to "35")
        activity = Host.launch()
        // Either the dialog's title text or any showing dialog counts as the dialog having
        // appeared.
        TestSupport.waitUntil { "Min version alert title" in Host.visibleTexts(activity) ||
            ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        assertFalse(shadowOf(dialog).isCancelable)
        // After 2 seconds the app must still be on the splash screen, with no activity started, so
        // the dialog cannot be dismissed and the app does not move past it.
        Host.runLooperUntil(2_000) { false }
        assertTrue(navHost().childFragmentManager.primaryNavigationFragment is SplashFragment)
        assertNull(shadowOf(activity.application).peekNextStartedActivity())
    }

    /**
     * Taps register, then waits for the text resolved from key to be visible. Each call therefore
     * checks the first failure the form reports.
     */
    private fun RegistrationFragment.registerShows(key: String) {
        click(R.id.btn_register)
        TestSupport.waitUntil { StringResources.resolveString(key) in Host.visibleTexts(this@EntryJobsTest.activity) }
    }

    @Test
    fun theRegistrationFormsChecksShowTheFirstFailureOnly() {
        val form = fromLogin<RegistrationFragment>(R.id.btn_login_register)
        // Each step fixes the last reported field and expects the next check in order. A fault
        // further down must not show until every earlier field is valid.
        form.registerShows("k_error_signup_firstname_required")
        form.type(R.id.til_first_name, "Nia")
        form.registerShows("k_error_signup_lastname_required")
        form.type(R.id.til_last_name, "New")
        form.registerShows("k_enter_dob")
        // A date 17 years before today, formatted as month/day/year, is the tooYoung input that
        // the picker must not accept.
        val tooYoung = java.text.SimpleDateFormat("MM/dd/yyyy").format(java.util.Calendar.getInstance().apply { add(java.util.Calendar.YEAR, -17) }.time)
        chooseBirthDate(form, "05/03/2000", tooYoung)
        form.registerShows("k_enter_country")
        chooseCountry(form, "Ireland")
        form.registerShows("k_enter_email")
        form.type(R.id.til_email, "nia@example")
        form.registerShows("k_valid_email")
        form.type(R.id.til_email, "nia@example.com")
        form.registerShows("k_enter_confirm_email")
        form.type(R.id.til_confirm_email, "nia@example.org")
        form.registerShows("k_email_do_not_match")
        form.type(R.id.til_confirm_email, "nia@example.com ") // the space a keyboard's suggestion leaves
        // The confirm e-mail with a trailing space still matches, since the next failure is about
        // the password.
        form.registerShows("k_enter_password")
        // Pass1! is six characters and must fail the password rule, while Password1! passes it.
        form.type(R.id.til_password, "Pass1!")
        form.registerShows("k_valid_password")
        form.type(R.id.til_password, "Password1!")
        form.registerShows("k_enter_confirm_password")
        form.type(R.id.til_confirm_password, "Password2!")
        form.registerShows("k_passwords_do_not_match")
        form.type(R.id.til_confirm_password, "Password1!")
        // Until the terms box is ticked, k_accept_tc shows. After that, the unticked eligibility
        // box shows k_accept_real_user.
        form.registerShows("k_accept_tc")
        form.click(R.id.ckbx_terms_condition)
        form.registerShows("k_accept_real_user")
        // None of the failed attempts may reach signup.
        assertTrue(backend.requests().none { it.contains("/auth/signup") })
    }

    /** A server on this machine that answers [path] with [status] and [body], and the rest from the stand-in's files. */
    private fun serverRefusing(path: String, status: Int, body: String) = MockWebServer().apply {
        // Any path that starts with path gets status and body. Any other request is served from
        // the backend's data folder, by method plus path without its query plus .json. For
        // example, GET /api/v1/x?y=1 reads GET/api/v1/x.json, and a missing file answers 404.
        dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                if (request.path!!.startsWith(path)) return MockResponse().setResponseCode(status).setBody(body)
                val file = File(BackendStandIn.defaultData().toString(), request.method + request.path!!.substringBefore("?") + ".json")
                return if (file.isFile) MockResponse().setBody(file.readText()) else MockResponse().setResponseCode(404)
            }
        }
        start()
        // Points the app's API at this server's root, so each test that uses it must shut the
        // server down.
        TestSupport.pointApiAt(url("/").toString())
    }

    @Test
    fun aSignupTheServerRefusesShowsItsMessageOnTheForm() {
        val server = serverRefusing("/api/v1/auth/signup", 409, """{"message":"This e-mail is already registered","code":409}""")
        try {
            val form = fromLogin<RegistrationFragment>(R.id.btn_login_register)
            fillForm(form)
            form.click(R.id.ckbx_terms_condition)
            form.click(R.id.ckbx_price_eligibility)
            form.click(R.id.btn_register)
            TestSupport.waitUntil { "This e-mail is already registered" in Host.visibleTexts(activity) }
            // A 409 must leave the registration form on top with the server's message shown.
            assertTrue(navHost().childFragmentManager.primaryNavigationFragment is RegistrationFragment)
        } finally {
            server.shutdown()
        }
    }

    @Test
    fun aWrongCodeShowsTheServersMessageAndStoresNoSignIn() {
        val server = serverRefusing("/api/v1/auth/verify", 400, """{"message":"The code is not right","code":400}""")
        try {
            val verify = registerToVerify()
            verify.enterCode("000000")
            TestSupport.waitUntil { "The code is not right" in verify.texts() }
            // A refused code must store no access token and start no activity.
            assertEquals("", GlobalContext.get().get<PrefsStore>().getAccessToken())
            assertNull(shadowOf(activity.application).peekNextStartedActivity())
        } finally {
            server.shutdown()
        }
    }

    @Test
    fun aResetTheServerDoesNotConfirmShowsItsText() {
        // The reply has status 200 but success false, so the app must show the server's message
        // even on an OK status.
        val server = serverRefusing("/api/v1/auth/forgot_password", 200, """{"message":"No account uses this e-mail","success":false}""")
        try {
            val forgot = fromLogin<ForgotPasswordFragment>(R.id.tv_forget_password)
            forgot.type(R.id.til_email, "nobody@example.com")
            forgot.click(R.id.btn_reset_password)
            TestSupport.waitUntil { "No account uses this e-mail" in Host.visibleTexts(activity) }
        } finally {
            server.shutdown()
        }
    }
}
