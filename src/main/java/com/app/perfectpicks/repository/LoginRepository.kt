/*
 * Performs login and profile fetches through the remote source. Both methods share one shape: the
 * call is wrapped, its data is returned when present, and otherwise the callback receives the
 * result type and error while the method returns null.
 */
package com.app.perfectpicks.repository

import com.app.perfectpicks.api.response.LoginResModel
import com.app.perfectpicks.api.response.UserProfileResModel
import com.app.perfectpicks.base.ApiResult
import com.app.perfectpicks.base.BaseRepo
import com.app.perfectpicks.network.ErrorParser
import com.app.perfectpicks.network.RemoteDataSource
import com.app.perfectpicks.util2.NetworkChecker

class LoginRepository constructor(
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

    /**
     * The callback fires only on failure, so callers must handle both a null return and the
     * callback.
     */
    suspend fun login(username:String,password:String,cb: (ApiResult<Any>) -> Unit):LoginResModel? {
        val ret = apiCall {
            apiCall.login( username,password)
        }

        if (ret.data != null)
            return ret.data
        else
            cb(ApiResult(null, ret.resultType, ret.error))

        return null
    }
    /**
     * No parameters are sent, so which profile is returned depends on the remote source's own
     * session state.
     */
    suspend fun fetchUserProfile(cb: (ApiResult<Any>) -> Unit):UserProfileResModel? {
        val ret = apiCall {
            apiCall.getUserProfile()
        }

        if (ret.data != null)
            return ret.data
        else
            cb(ApiResult(null, ret.resultType, ret.error))

        return null
    }
}
