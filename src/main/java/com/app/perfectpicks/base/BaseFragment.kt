/*
 * Base for data-bound fragments that load data only while marked visible and hand request results
 * to the subclass. onCreateView inflates binding tied to the view lifecycle; onActivityCreated
 * observes the result LiveData and then calls loadIfVisible. setUserVisible can trigger the same
 * load later, when a hidden fragment is made visible. The many show helpers each map to one of two
 * snackbars on binding.root.
 */
package com.app.perfectpicks.base

import android.app.ActivityOptions
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import com.app.PerfectPicks.R
import com.app.perfectpicks.preferences.PrefsStore
import com.app.perfectpicks.util2.SnackbarHelper
import com.app.perfectpicks.util2.logInfo
import org.koin.android.ext.android.inject

abstract class BaseFragment<B : ViewDataBinding>(@LayoutRes private val layoutId: Int) :
    Fragment() {

    /**
     * Starts true, so the first onActivityCreated loads data unless setUserVisible(false) came
     * earlier.
     */
    private var userVisible: Boolean = true

    protected lateinit var binding: B
    val prefs: PrefsStore by inject()

    protected abstract fun loadData()
    protected abstract fun getResultLiveData(): LiveData<ApiResult<Any>>?
    protected abstract fun onResult(result: ApiResult<Any>)

    /**
     * Loads data only while the fragment is added and marked as visible to the user.
     */
    private fun loadIfVisible() {
        // isAdded keeps loadData from running before the fragment is added or after it is removed.
        if (userVisible && isAdded) {
            loadData()
        }
    }

    open fun onUserVisible() {
    }

    fun errorToast(message: String, onCompletion: ((Boolean) -> Unit)? = null) {
        SnackbarHelper.showErrorSnackbar(message, binding.root, onCompletion)
    }

    fun successToast(message: String, onCompletion: ((Boolean) -> Unit)? = null) {
        SnackbarHelper.showSuccessSnackbar(message, binding.root, onCompletion)
    }

    // The names the screens call the two snackbars by; a null message shows an empty one.
    fun showError(message: String?) = errorToast(message.orEmpty())
    fun showErrorMessage(message: String?) = errorToast(message.orEmpty())
    fun showErrorToast(message: String?) = errorToast(message.orEmpty())
    fun showErrorView(message: String?) = errorToast(message.orEmpty())
    fun showAlert(message: String?) = errorToast(message.orEmpty())
    fun longToastDb(message: String?) = errorToast(message.orEmpty())
    fun showSuccess(message: String?) = successToast(message.orEmpty())
    fun showSuccessMessage(msg: String?) = successToast(msg.orEmpty())
    fun showSuccessToast(message: String?) = successToast(message.orEmpty())
    fun showSuccessView(message: String?) = successToast(message.orEmpty())
    fun showMessage(message: String?) = successToast(message.orEmpty())
    fun showToast(message: String?) = successToast(message.orEmpty())

    fun startActivity(
        act: Class<*>, bundle: Bundle? = null, list: List<Int>? = null,
        animate: Boolean = true
    ) {
        val intent = Intent(activity, act)
        bundle?.let { intent.putExtras(it) }
        // Flags are ORed in list order. Animated launches use bottom_in with no_anim for the exit,
        // the same pair as BaseBottomSheet.startActivityForResult.
        if (!list.isNullOrEmpty()) {
            for (i in list) {
                intent.addFlags(i)
            }
        }
        if (animate) {
            val options = ActivityOptions.makeCustomAnimation(
                requireContext(),
                R.anim.bottom_in,
                R.anim.no_anim
            )
            startActivity(intent, options.toBundle())
        } else {
            startActivity(intent)
        }
    }

    /**
     * Example: if the fragment is hidden and not yet added, setUserVisible(true) leaves the flag
     * false for the check, so nothing loads; the flag then becomes true and onActivityCreated
     * loads. Calling setUserVisible(true) while already visible only stores true and does not
     * reload.
     */
    fun setUserVisible(isVisibleToUser: Boolean) {
        try {
            // Only a call made while hidden can trigger loadData, and only when the new value is
            // true and the fragment is added. Exceptions are printed, not rethrown.
            if (!userVisible) {
                if (isAdded) {
                    userVisible = isVisibleToUser
                }
                loadIfVisible()
            }

            userVisible = isVisibleToUser
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun isUserVisible(): Boolean {
        return userVisible
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // retainInstance keeps this fragment object across configuration changes, so userVisible
        // and the injected fields outlive the view and binding, which are rebuilt.
        retainInstance = true
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        "onActivityCreated-Base".logInfo()

        // viewLifecycleOwner removes this observer when the view is destroyed, so a retained
        // instance does not collect observers across recreations. A 403 needs the host to be a
        // BaseActivity.
        getResultLiveData()?.observe(viewLifecycleOwner) { result ->

            when {
                result.resCode == 403 -> (activity as BaseActivity<*>).handleForbidden(true)
                result.resultType != 6 -> onResult(result)
            }
        }
        // Runs on every onActivityCreated while the fragment is visible, so each recreated view
        // triggers a fresh loadData.
        loadIfVisible()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        "onCreateView-Base".logInfo()
        binding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        // Uses the view's lifecycle rather than the fragment's, so binding observers stop with the
        // view while the retained fragment lives on.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        "onViewCreated-Base".logInfo()
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }
}
