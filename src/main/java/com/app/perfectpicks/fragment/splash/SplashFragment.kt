/*
 * Shows the splash screen, waits for a remote config fetch, then runs a short countdown before
 * choosing where to go. When the fetch completes and the fragment is still started, the timer
 * restarts. When it finishes, the app shows a blocking update dialog if the remote minimum version
 * is too high, and otherwise goes to login or the dashboard depending on the stored access token.
 * The timer is created in loadData, started from the fetch callback and cancelled in onStop.
 */
package com.app.perfectpicks.fragment.splash

import android.os.CountDownTimer
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.app.PerfectPicks.R
import com.app.perfectpicks.base.ApiResult
import com.app.perfectpicks.base.BaseFragment
import com.app.perfectpicks.databinding.RootBinding
import com.app.perfectpicks.localization.StringResources
import com.app.perfectpicks.util2.IntentHelper
import com.app.perfectpicks.util2.logDebug
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig

class SplashFragment : BaseFragment<RootBinding>(R.layout.fragment_splash) {
    /**
     * Stays null until loadData runs. Until then restartTimer and onStop do nothing with it.
     */
    private var countDownTimer: MyCountDownTimer? = null

    override fun getResultLiveData(): LiveData<ApiResult<Any>>? {
        return null
    }

    override fun onResult(apiResult: ApiResult<Any>) {

    }

    override fun onStart() {
        super.onStart()
        // The listener runs whether the fetch succeeds or fails, so the splash flow still
        // continues without fresh config.
        Firebase.remoteConfig.fetchAndActivate().addOnCompleteListener {
            "fetchAndActivate().addOnCompleteListener".logDebug()

            // The callback can arrive after onStop, and this check keeps the timer from starting
            // while the fragment is stopped.
            if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                restartTimer()
            }
        }
    }

    override fun onStop() {
        super.onStop()
        // Because the timer is cancelled here, coming back to the screen runs the full countdown
        // again from onStart.
        countDownTimer?.cancel()
    }

    override fun loadData() {
        requireActivity().window.statusBarColor = ContextCompat.getColor(requireContext(), R.color.white)

        // Runs 1500 ms with 500 ms ticks. onTick is empty, so only onFinish has an effect.
        countDownTimer = MyCountDownTimer(
            1500,
            500,
            activity = this
        )
    }

    private class MyCountDownTimer internal constructor(
        millisUntilFinished: Long,
        countDownInterval: Long,
        private val activity: SplashFragment
    ) : CountDownTimer(millisUntilFinished, countDownInterval) {
        override fun onTick(millisUntilFinished: Long) {}
        override fun onFinish() {
            // Ask for an update when the remote minimum version is above this build
            val minVersion = StringResources.get("min_android_app_version")
            // A remote value of "35" shows the dialog. "34" or an empty string proceeds with the
            // normal flow.
            if (minVersion.isNotEmpty()
                && 34 < minVersion.toInt()
            ) {
                activity.showMinVersionDialog()
            } else {
                activity.proceedWithFlow()
            }
        }
    }

    private fun proceedWithFlow() {
        // Navigation waits until the fragment is resumed, so a timer that finishes while paused
        // only navigates after resume.
        lifecycleScope.launchWhenResumed {
            val token = prefs.getAccessToken()
            // Without a stored token the user has to log in first
            if (token.isNullOrEmpty()) {
                findNavController().navigate(R.id.action_splashFragment_to_loginFragment)
            } else {
                lifecycleScope.launchWhenResumed {
                    findNavController().navigate(R.id.action_splashFragment_to_dashBoardActivity)
                    // Finishing the host activity after opening the dashboard keeps Back from
                    // returning to the splash.
                    requireActivity().finish()
                }
            }
        }
    }

    private fun showMinVersionDialog() {
        val title = StringResources.get("k_min_version_alert_title")
        val message = StringResources.get("min_version_message")
        val updateText = StringResources.get("k_update")

        MaterialAlertDialogBuilder(requireContext())
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(updateText) { dialog, id -> IntentHelper.rateApp(requireActivity()) }
            .setCancelable(false)
            .show()
    }


    private fun restartTimer() {
        // Cancelling first makes a repeated fetch callback restart the countdown from its full
        // length.
        countDownTimer?.cancel()
        countDownTimer?.start()
    }
}
