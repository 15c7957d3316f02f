/*
 * Gives each screen a data-bound layout and one shared reaction to request results. onCreate sets
 * the layout into binding, observes the result LiveData that the subclass supplies, and then calls
 * initViews, so subclasses may touch binding there.
 */
package com.app.perfectpicks.base

import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import com.app.perfectpicks.preferences.PrefsStore
import com.app.perfectpicks.util2.SnackbarHelper
import org.koin.android.ext.android.inject

abstract class BaseActivity<B : ViewDataBinding>(@LayoutRes private val layoutId: Int) :
    AppCompatActivity() {

    protected lateinit var binding: B

    private val viewModel: PrefsStore by inject()

    protected abstract fun initViews()

    protected abstract fun getResultLiveData(): LiveData<ApiResult<Any>>?

    fun errorToast(message: String, onCompletion: ((Boolean) -> Unit)? = null) {
        SnackbarHelper.showErrorSnackbar(message, binding.root, onCompletion)
    }

    // Called on a 403 response; currently does nothing
    fun handleForbidden(showDialog: Boolean) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, layoutId)
        binding.lifecycleOwner = this

        // The result is observed only if the subclass returns non-null. A 403 code calls
        // handleForbidden even when error text is set; otherwise a non-null error shows as a
        // snackbar unless resultType is 6.
        getResultLiveData()?.observe(this) { result ->
            when {
                result.resCode == 403 -> handleForbidden(true)
                result.resultType != 6 -> result.error?.let { errorToast(it) }
            }
        }
        initViews()

    }

}
