/*
 * Wraps four remote account calls (fetching the profile, registering, resending a code and
 * verifying it) in a common pattern. Each method runs its request through the apiCall block and
 * casts the returned data to the expected response model. When no data comes back, each method
 * passes the caller's callback a data-less ApiResult carrying the result type, error and response
 * code, then returns null. The caller therefore receives the success value as the return value and
 * the failure details through the callback.
 */
package com.app.perfectpicks.repository

import com.app.perfectpicks.api.request.RegisterReqModel
import com.app.perfectpicks.api.response.BaseResponse
import com.app.perfectpicks.api.response.LoginResModel
import com.app.perfectpicks.api.response.RegisterResModel
import com.app.perfectpicks.api.response.UserProfileResModel
import com.app.perfectpicks.base.ApiResult
import com.app.perfectpicks.base.BaseRepo
import com.app.perfectpicks.network.ErrorParser
import com.app.perfectpicks.network.RemoteDataSource
import com.app.perfectpicks.util2.NetworkChecker

class RegisterRepository(
    private val apiCall: RemoteDataSource,
    private var nwUtil: NetworkChecker, private var apiErrorUtil: ErrorParser
) : BaseRepo() {
    /**
     * Hands the injected error parser and network checker to BaseRepo through these overrides.
     */
    override fun getErrorParser() = apiErrorUtil
    override fun getNetworkChecker() = nwUtil

    /**
     * On success the callback is never invoked and the profile is returned; on failure the
     * callback fires once and the method returns null.
     */
    suspend fun fetchUserProfile(callback: (ApiResult<Any>) -> Unit): UserProfileResModel? {
        val result = apiCall { apiCall.getUserProfile() }

        if (result.data == null) callback(
            ApiResult(
                null,
                result.resultType,
                error = result.error,
                resCode = result.resCode
            )
        )
        return (result.data as UserProfileResModel?)
    }

    /**
     * The request body is passed to the remote source as given.
     */
    suspend fun registerUser(body: RegisterReqModel, callback: (ApiResult<Any>) -> Unit): RegisterResModel? {
        val result = apiCall { apiCall.registerUser(body) }

        if (result.data == null) callback(
            ApiResult(null, result.resultType, error = result.error, resCode = result.resCode)
        )

        return (result.data as RegisterResModel?)
    }

    /**
     * The mobile string is forwarded as given.
     */
    suspend fun resendCode(mobile: String, callback: (ApiResult<Any>) -> Unit): BaseResponse? {
        val result = apiCall { apiCall.resendVerificationCode(mobile) }

        if (result.data == null) callback(
            ApiResult(null, result.resultType, error = result.error, resCode = result.resCode)
        )

        return (result.data as BaseResponse?)
    }

    suspend fun verifyCode(
        userName: String,
        mobile: String,
        body: String, callback: (ApiResult<Any>) -> Unit
    ): LoginResModel? {
        val result = apiCall { apiCall.verifyAccountCode(userName,mobile,body) }

        if (result.data == null) callback(
            ApiResult(null, result.resultType, error = result.error, reqCode = 1,resCode = result.resCode)
        )
        return (result.data as LoginResModel?)
    }
}
