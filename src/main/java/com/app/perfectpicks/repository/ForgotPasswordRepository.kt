/*
 * Sends a forgot-password request through the remote source. The parsed response is returned on
 * success. Otherwise null is returned and the outcome is reported through the callback. The
 * injected parser and checker are supplied to BaseRepo through its overridden getters.
 */
package com.app.perfectpicks.repository

import com.app.perfectpicks.api.response.ForgotPasswordResModel
import com.app.perfectpicks.base.ApiResult
import com.app.perfectpicks.base.BaseRepo
import com.app.perfectpicks.network.ErrorParser
import com.app.perfectpicks.network.RemoteDataSource
import com.app.perfectpicks.util2.NetworkChecker

class ForgotPasswordRepository constructor(
    private val apiCall: RemoteDataSource,
    private var nwUtil: NetworkChecker,
    private var apiErrorUtil: ErrorParser
) : BaseRepo() {

    override fun getErrorParser(): ErrorParser {
        return apiErrorUtil
    }

    override fun getNetworkChecker(): NetworkChecker {
        return nwUtil
    }
    suspend fun forgotPassword(
       email: String,  cb: (ApiResult<Any>) -> Unit): ForgotPasswordResModel? {
        val ret = apiCall {
            apiCall.forgotPassword( email)
        }

        // Missing data counts as failure, so the callback gets an ApiResult with no data but the
        // wrapper's result type and error.
        if (ret.data != null)
            return ret.data
        else
            cb(ApiResult(null, ret.resultType, ret.error))

        return null
    }

}
