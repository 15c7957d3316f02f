package com.app.perfectpicks.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.app.perfectpicks.helper.custom.SingleLiveEvent
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent

abstract class BaseVM : ViewModel(), KoinComponent {

    val errorEvents = SingleLiveEvent<ApiResult<Any>>()
    val loadingState = MutableLiveData(false)

    /**
     * Errors reach the UI only through errorEvents.
     */
    protected val errorHandler: (ApiResult<Any>) -> Unit = { errorApiResult ->
        errorEvents.value = errorApiResult
    }

    /**
     * Runs in viewModelScope, so the work is cancelled when the ViewModel is cleared. It runs on
     * the main thread unless told otherwise (the blocks set LiveData values, errorHandler too),
     * and the returned Job lets the caller cancel it.
     */
    fun <T> launch(dispatcher: CoroutineDispatcher = Dispatchers.Main, executable: suspend CoroutineScope.() -> T): Job {
        return viewModelScope.launch {
            withContext(dispatcher, executable)
        }
    }
}
