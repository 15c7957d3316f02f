/*
 * Base for bottom sheets that inflate a data-bound layout and pass request results to the
 * subclass. onCreateView expands the sheet, sets the soft-input resize mode and inflates binding;
 * onViewCreated then observes the result LiveData and calls initViews; onDestroyView calls the
 * releaseResources hook. It also offers snackbar helpers tied to binding.root, and launch helpers
 * that add extras, flags and custom transition animations.
 */
package com.app.perfectpicks.base

import android.app.ActivityOptions
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import com.app.PerfectPicks.R
import com.app.perfectpicks.preferences.PrefsStore
import com.app.perfectpicks.util2.SnackbarHelper
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import org.koin.android.ext.android.inject

abstract class BaseBottomSheet<B : ViewDataBinding>(@LayoutRes private val layoutId: Int) :
    BottomSheetDialogFragment() {

    protected abstract fun initViews()

    protected abstract fun getResultLiveData(): LiveData<ApiResult<Any>>?
    protected abstract fun onResult(result: ApiResult<Any>)

    val prefs: PrefsStore by inject()

    /**
     * Assigned in onCreateView, so the snackbar helpers and initViews work only after that has
     * run.
     */
    protected lateinit var binding: B

    fun errorToast(message: String, onCompletion: ((Boolean) -> Unit)? = null) {
        SnackbarHelper.showErrorSnackbar(message, binding.root, onCompletion)
    }

    fun successToast(message: String, onCompletion: ((Boolean) -> Unit)? = null) {
        SnackbarHelper.showSuccessSnackbar(message, binding.root, onCompletion)
    }

    // The names the sheets call the two snackbars by; a null message shows an empty one.
    fun showError(message: String?) = errorToast(message.orEmpty())
    fun showMessage(message: String?) = successToast(message.orEmpty())

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // viewLifecycleOwner ends the observer with the sheet's view. A 403 goes to the host
        // activity's handleForbidden, which requires the host to be a BaseActivity; other results
        // reach onResult unless resultType is 6.
        getResultLiveData()?.observe(viewLifecycleOwner) { result ->
            when {
                result.resCode == 403 -> (activity as BaseActivity<*>).handleForbidden(true)
                result.resultType != 6 -> onResult(result)
            }
        }
        initViews()
    }

    fun startActivity(
        act: Class<*>, bundle: Bundle? = null, list: List<Int>? = null,
        animate: Boolean = true
    ) {
        val intent = Intent(activity, act)
        bundle?.let { intent.putExtras(it) }
        // Each flag is ORed into the intent in list order; a null or empty list adds none.
        if (!list.isNullOrEmpty()) {
            for (i in list) {
                intent.addFlags(i)
            }
        }
        // Animated launches fade in and fade out and pass the options bundle to the Fragment's own
        // two-argument startActivity.
        if (animate) {
            val options = ActivityOptions.makeCustomAnimation(
                requireContext(), R.anim.fade_in,
                R.anim.fade_out
            )
            startActivity(intent, options.toBundle())
        } else {
            startActivity(intent)
        }
    }

    fun startActivityForResult(
        act: Class<*>,
        requestCode: Int = 0,
        bundle: Bundle? = null,
        list: List<Int>? = null,
        animate: Boolean = true
    ) {
        val intent = Intent(activity, act)
        bundle?.let { intent.putExtras(it) }
        if (!list.isNullOrEmpty()) {
            for (i in list) {
                intent.addFlags(i)
            }
        }
        // Unlike startActivity here, the animated result launch slides in with bottom_in and uses
        // no_anim for the exit; requestCode defaults to 0.
        if (animate) {
            val options = ActivityOptions.makeCustomAnimation(
                requireContext(),
                R.anim.bottom_in,
                R.anim.no_anim
            )
            startActivityForResult(intent, requestCode, options.toBundle())
        } else {
            startActivityForResult(intent, requestCode)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        (dialog as BottomSheetDialog).apply {
            behavior.apply {
                state = BottomSheetBehavior.STATE_EXPANDED
            }
            window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        }
        binding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        binding.lifecycleOwner = this

        return binding.root

    }

    override fun getTheme() = R.style.BsdTheme

    open fun releaseResources() {}

    override fun onDestroyView() {
        super.onDestroyView()
        releaseResources()
    }

}
