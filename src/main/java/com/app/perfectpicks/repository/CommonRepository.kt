/*
 * Wraps each RemoteDataSource request in an apiCall block and returns the result's data as a
 * nullable typed response. When the result carries no data, the caller's onResult callback gets a
 * new ApiResult with null data, the result type and the error. Failures therefore reach the
 * callback, while successes come back only as the return value. The injected network checker and
 * error parser are handed to BaseRepo through the two overrides.
 */
package com.app.perfectpicks.repository

import com.app.perfectpicks.api.request.FCMReqModel
import com.app.perfectpicks.api.response.BaseResponse
import com.app.perfectpicks.api.response.ConfigResponse
import com.app.perfectpicks.api.response.OnboardingResModel
import com.app.perfectpicks.base.ApiResult
import com.app.perfectpicks.base.BaseRepo
import com.app.perfectpicks.network.ErrorParser
import com.app.perfectpicks.network.RemoteDataSource
import com.app.perfectpicks.util2.NetworkChecker

/**
 * The suppression covers the casts of result.data to the concrete response types at each return.
 */
@Suppress("CAST_NEVER_SUCCEEDS")
class CommonRepository(
    private val apiCall: RemoteDataSource,
    private val nwUtil: NetworkChecker,
    private val apiErrorUtil: ErrorParser
) : BaseRepo() {

    override fun getErrorParser(): ErrorParser {
        return apiErrorUtil
    }

    override fun getNetworkChecker(): NetworkChecker {
        return nwUtil
    }


    /**
     * Sends the request through updateFcmToken. On failure the callback also gets resCode, so
     * callers can branch on the response code.
     */
    suspend fun uploadFCMToken(
        request: FCMReqModel, onResult: (ApiResult<Any>) -> Unit
    ): BaseResponse? {
        val result = apiCall {
            apiCall.updateFcmToken(request)
        }
        if (result.data == null) {
            onResult.invoke(
                ApiResult(
                    data = null,
                    resultType = result.resultType,
                    error = result.error,
                    resCode = result.resCode
                )
            )
        }
        // The nullable cast lets null data pass through as null rather than throwing.
        return result.data as BaseResponse?
    }

    /**
     * Unlike uploadFCMToken, this does not forward resCode, so that field of the ApiResult keeps
     * its default.
     */
    suspend fun getOnboardingKey(onResult: (ApiResult<Any>) -> Unit): OnboardingResModel? {
        val result = apiCall {
            apiCall.getOnboarding()
        }
        if (result.data == null) {
            onResult.invoke(
                ApiResult(
                    data = null,
                    resultType = result.resultType,
                    error = result.error,
                )
            )
        }
        return result.data as OnboardingResModel?
    }

    suspend fun setOnboardingKey(
        key: String,
        onResult: (ApiResult<Any>) -> Unit
    ): OnboardingResModel? {
        val result = apiCall {
            apiCall.setOnboardingKey(key)
        }
        if (result.data == null) {
            onResult.invoke(
                ApiResult(
                    data = null,
                    resultType = result.resultType,
                    error = result.error,
                )
            )
        }
        return result.data as OnboardingResModel?
    }

    /**
     * Calls uploadFcmToken on the data source, while uploadFCMToken above calls updateFcmToken.
     * Failures are reported without resCode.
     */
    suspend fun addFCMToken(
        request: FCMReqModel, onResult: (ApiResult<Any>) -> Unit
    ): BaseResponse? {
        val result = apiCall {
            apiCall.uploadFcmToken(request)
        }
        if (result.data == null) {
            onResult.invoke(
                ApiResult(
                    data = null,
                    resultType = result.resultType,
                    error = result.error,
                )
            )
        }
        return result.data as BaseResponse?
    }

    /**
     * Like uploadFCMToken, this forwards resCode with the failure.
     */
    suspend fun getConfigVersion(onResult: (ApiResult<Any>) -> Unit): ConfigResponse? {
        val result = apiCall {
            apiCall.getFirebaseConfig()
        }
        if (result.data == null) {
            onResult.invoke(
                ApiResult(
                    data = null,
                    resultType = result.resultType,
                    error = result.error,
                    resCode = result.resCode
                )
            )
        }
        return result.data as ConfigResponse?
    }

    /**
     * onResult is never called on success, so a caller sees success only as a non-null return
     * value.
     */
    suspend fun clearOnboarding(onResult: (ApiResult<Any>) -> Unit): BaseResponse? {
        val result = apiCall {
            apiCall.clearOnboardingFlags()
        }
        if (result.data == null) {
            onResult.invoke(
                ApiResult(
                    data = null, resultType = result.resultType, error = result.error
                )
            )
        }
        return result.data as BaseResponse?
    }

}
