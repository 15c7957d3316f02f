/*
 * Wraps each profile, sports-preference, friend, logout and email-change request to the remote
 * data source in the same apiCall wrapper, then splits the wrapped result into a nullable return
 * value and a failure callback. Every method follows one path: build the request from its
 * arguments, run it through the wrapper, pass resultType and error to the callback when data is
 * null, and return data. The only shared state is the three constructor dependencies, which none
 * of the methods change, so no call depends on another having run first.
 */
package com.app.perfectpicks.repository.profile

import com.app.perfectpicks.api.request.EmailChangeRequest
import com.app.perfectpicks.api.request.PreferenceReqModel
import com.app.perfectpicks.api.request.RegisterReqModel
import com.app.perfectpicks.api.response.BaseResponse
import com.app.perfectpicks.api.response.FindFriendResModel
import com.app.perfectpicks.api.response.FriendListResModel
import com.app.perfectpicks.api.response.FriendRequestListResModel
import com.app.perfectpicks.api.response.SignedURlResModel
import com.app.perfectpicks.api.response.SportsPreferenceResModel
import com.app.perfectpicks.api.response.UpdateProfileResModel
import com.app.perfectpicks.api.response.UserProfileResModel
import com.app.perfectpicks.base.ApiResult
import com.app.perfectpicks.base.BaseRepo
import com.app.perfectpicks.network.ErrorParser
import com.app.perfectpicks.network.RemoteDataSource
import com.app.perfectpicks.util2.NetworkChecker

import okhttp3.ResponseBody

import java.io.File

/**
 * Profile and friend calls. On failure each call hands a data-less copy of the
 * result to its callback and returns null.
 */
class ProfileRepository(
    private val apiCall: RemoteDataSource,
    private var nwUtil: NetworkChecker,
    private var apiErrorUtil: ErrorParser
) : BaseRepo() {
    /**
     * These return the constructor-supplied fields on every call, so the instances BaseRepo
     * reads are the ones passed in here.
     */
    override fun getErrorParser(): ErrorParser = apiErrorUtil
    override fun getNetworkChecker(): NetworkChecker = nwUtil

    /**
     * fileName goes into the request unchanged; nothing here checks or trims it, so an empty or
     * odd name reaches the server as is.
     */
    suspend fun getSignedUrl(
        fileName: String,
        callback: (ApiResult<Any>) -> Unit
    ): SignedURlResModel? {
        val model = apiCall { apiCall.getSignedUrlForProfile(fileName) }
        // The callback runs only when data is null, carrying result type and error. On success
        // it is never called, so callers must treat the non-null return as the only success
        // signal. A response that arrives with null data is handled exactly like a failure. Every
        // method below follows this same pattern.
        if (model.data == null) callback.invoke(ApiResult(null, model.resultType, model.error))
        return model.data
    }

    /**
     * Returns the raw OkHttp ResponseBody instead of a parsed model, so the caller must read and
     * close it. key and file are forwarded untouched, and nothing here checks that the file
     * exists.
     */
    suspend fun uploadFileToAWS(
        key: String,
        file: File,
        callback: (ApiResult<Any>) -> Unit
    ): ResponseBody? {
        val response = apiCall { apiCall.uploadProfileImage(key, file) }
        if (response.data == null) callback.invoke(ApiResult(null, response.resultType, response.error))
        return response.data
    }

    /**
     * Yields the same UpdateProfileResModel type as updateProfileDetails, so one handler can take
     * the result of either call.
     */
    suspend fun uploadProfilePath(
        path: String,
        callback: (ApiResult<Any>) -> Unit
    ): UpdateProfileResModel? {
        val model = apiCall { apiCall.updateProfile(path) }
        if (model.data == null) callback.invoke(ApiResult(null, model.resultType, model.error))
        return model.data
    }

    /**
     * Takes no input but the callback, so calling it again simply repeats the request.
     */
    suspend fun fetchUserProfile(
        callback: (ApiResult<Any>) -> Unit
    ): UserProfileResModel? {
        val model = apiCall { apiCall.getUserProfile() }
        if (model.data == null) callback.invoke(ApiResult(null, model.resultType, model.error))
        return model.data
    }

    suspend fun updateProfileDetails(
        model: RegisterReqModel, callback: (ApiResult<Any>) -> Unit
    ): UpdateProfileResModel? {
        val response = apiCall { apiCall.updateProfileDetails(model) }
        if (response.data == null) callback.invoke(ApiResult(null, response.resultType, response.error))
        return response.data
    }

    /**
     * Both set and get yield SportsPreferenceResModel, so a caller can refresh its preference
     * state from either call's return value.
     */
    suspend fun setSportsPreference(
        model: PreferenceReqModel,
        callback: (ApiResult<Any>) -> Unit
    ): SportsPreferenceResModel? {
        val response = apiCall { apiCall.setSportsPreferences(model) }
        if (response.data == null) callback.invoke(ApiResult(null, response.resultType, response.error))
        return response.data
    }

    suspend fun getSportsPreference(
        callback: (ApiResult<Any>) -> Unit
    ): SportsPreferenceResModel? {
        val response = apiCall { apiCall.getSportsPreferences() }
        if (response.data == null) callback.invoke(ApiResult(null, response.resultType, response.error))
        return response.data
    }

    suspend fun findFriend(
        query: String,
        page: Int?,
        callback: (ApiResult<Any>) -> Unit
    ): FindFriendResModel? {
        // The 50 and "asc" arguments are fixed here, in getFriendRequests and in
        // getOtherFriendList. page may be null and is forwarded as null, so the server's handling
        // of a missing page applies.
        val response = apiCall { apiCall.findFriends(50, "asc", page, query) }
        if (response.data == null) callback.invoke(ApiResult(null, response.resultType, response.error))
        return response.data
    }

    suspend fun sendFriendRequest(
        id: String,
        callback: (ApiResult<Any>) -> Unit
    ): BaseResponse? {
        val response = apiCall { apiCall.sendFriendRequest(id) }
        if (response.data == null) callback.invoke(ApiResult(null, response.resultType, response.error))
        return response.data
    }

    suspend fun cancelFriendRequest(
        id: String,
        callback: (ApiResult<Any>) -> Unit
    ): BaseResponse? {
        val response = apiCall { apiCall.cancelFriendRequest(id) }
        if (response.data == null) callback.invoke(ApiResult(null, response.resultType, response.error))
        return response.data
    }

    suspend fun getFriendRequests(
        page: Int?,
        callback: (ApiResult<Any>) -> Unit
    ): FriendRequestListResModel? {
        // Same fixed 50 and "asc" as findFriend; only the nullable page varies between calls.
        val response = apiCall { apiCall.getFriendRequests(50, "asc", page) }
        if (response.data == null) callback.invoke(ApiResult(null, response.resultType, response.error))
        return response.data
    }

    suspend fun acceptRejectFriendRequest(
        status: Int,
        requestId: String,
        callback: (ApiResult<Any>) -> Unit
    ): BaseResponse? {
        // status is forwarded as a raw Int with no range check, so this one method serves both
        // accepting and rejecting, depending only on the value the caller picks.
        val response = apiCall { apiCall.acceptRejectRequest(status, requestId) }
        if (response.data == null) callback.invoke(ApiResult(null, response.resultType, response.error))
        return response.data
    }

    suspend fun getFriendList(
        page: Int,
        callback: (ApiResult<Any>) -> Unit
    ): FriendListResModel? {
        // Unlike the other list calls, page is a non-null Int here and no 50 is passed, only
        // "asc".
        val response = apiCall { apiCall.getFriendList("asc", page) }
        if (response.data == null) callback.invoke(ApiResult(null, response.resultType, response.error))
        return response.data
    }

    suspend fun unFriend(
        id: String,
        callback: (ApiResult<Any>) -> Unit
    ): BaseResponse? {
        // id is sent unchanged; an empty id is not caught here and only shows up as a failure
        // reported by the wrapper.
        val response = apiCall { apiCall.removeFriend(id) }
        if (response.data == null) callback.invoke(ApiResult(null, response.resultType, response.error))
        return response.data
    }

    suspend fun logoutAPI(
        token: String, callback: (ApiResult<Any>) -> Unit
    ): BaseResponse? {
        // token is passed straight to the logout request. A null return only means no data came
        // back, so the caller decides what to do locally on failure.
        val response = apiCall { apiCall.logout(token) }
        if (response.data == null) callback.invoke(ApiResult(null, response.resultType, response.error))
        return response.data
    }

    suspend fun getOtherFriendList(
        query: String, page: Int?, callback: (ApiResult<Any>) -> Unit
    ): FindFriendResModel? {
        // Same fixed 50 and "asc" as findFriend, and it returns the same FindFriendResModel, so
        // one handler can read the results of both searches.
        val response = apiCall { apiCall.getOtherFriendList(50, "asc", page, query) }
        if (response.data == null) callback.invoke(ApiResult(null, response.resultType, response.error))
        return response.data
    }

    suspend fun requestEmailChange(
        emailchangerequest: EmailChangeRequest, callback: (ApiResult<Any>) -> Unit
    ): BaseResponse? {
        // Sends the request to requestEmailChange; the follow-up step is verifyEmailChange, which
        // takes the same request type.
        val response = apiCall { apiCall.requestEmailChange(emailchangerequest) }
        if (response.data == null) callback.invoke(ApiResult(null, response.resultType, response.error))
        return response.data
    }

    suspend fun verifyEmailChange(
        emailChangeRequest: EmailChangeRequest,
        callback: (ApiResult<Any>) -> Unit
    ): BaseResponse? {
        // Sends the request to changeEmail. Nothing here checks that requestEmailChange ran first,
        // so the server alone enforces that order.
        val response = apiCall { apiCall.changeEmail(emailChangeRequest) }
        if (response.data == null) callback.invoke(ApiResult(null, response.resultType, response.error))
        return response.data
    }
}
