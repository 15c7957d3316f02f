/*
 * Declares the Retrofit calls for the profile, sports preferences, onboarding flags, email change,
 * logout and friends. Profile image upload mirrors the league flow: getSignedUrlForProfile returns
 * a SignedURlResModel for a file name, then uploadImageOnSignedURL PUTs the raw bytes to the
 * address the caller passes. The friend list calls share the limit, order and pagination query
 * trio. The nullable limit and pagination are omitted when null, and order is always sent.
 */
package com.app.perfectpicks.api.service

import com.app.perfectpicks.api.request.EmailChangeRequest
import com.app.perfectpicks.api.request.PreferenceReqModel
import com.app.perfectpicks.api.request.RegisterReqModel
import com.app.perfectpicks.api.response.BaseResponse
import com.app.perfectpicks.api.response.FindFriendResModel
import com.app.perfectpicks.api.response.FriendListResModel
import com.app.perfectpicks.api.response.FriendRequestListResModel
import com.app.perfectpicks.api.response.OnboardingResModel
import com.app.perfectpicks.api.response.SignedURlResModel
import com.app.perfectpicks.api.response.SportsPreferenceResModel
import com.app.perfectpicks.api.response.UpdateProfileResModel
import com.app.perfectpicks.api.response.UserProfileResModel
import com.app.perfectpicks.model.LogoutModel

import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query
import retrofit2.http.Url

interface ProfileApi {

    @GET
    suspend fun fetchProfile(
        @Url url: String,
    ): UserProfileResModel

    /**
     * updateProfile takes a raw RequestBody while updateProfileDetails sends a RegisterReqModel;
     * both parse the reply as UpdateProfileResModel.
     */
    @PUT
    suspend fun updateProfile(
        @Url url: String,
        @Body
        requestBody: RequestBody
    ): UpdateProfileResModel


    @FormUrlEncoded
    @POST
    suspend fun getSignedUrlForProfile(
        @Url url: String,
        @Field("sFileName") sFileName: String
    ): SignedURlResModel

    /**
     * ResponseBody passes the upload reply back unparsed. An absolute signed address in url
     * replaces the base URL for this request.
     */
    @PUT
    suspend fun uploadImageOnSignedURL(
        @Url url: String,
        @Body
        request: RequestBody
    ): ResponseBody

    /**
     * Logout is a PUT carrying a LogoutModel body, not a bodyless call.
     */
    @PUT
    suspend fun logout(
        @Url url: String,
        @Body
        request: LogoutModel
    ): BaseResponse

    @GET
    suspend fun getSelectedSportsPreference(
        @Url url: String,
    ): SportsPreferenceResModel

    /**
     * Parses the reply into the same SportsPreferenceResModel type that
     * getSelectedSportsPreference returns.
     */
    @PUT
    suspend fun setSportsPreference(
        @Url url: String,
        @Body
        request: PreferenceReqModel
    ): SportsPreferenceResModel

    @GET
    suspend fun getOnboardingAPI(
        @Url url: String,
    ): OnboardingResModel

    /**
     * setOnboardingKeyAPI sets a flag through a caller-built raw body, while clearOnboardingFlags
     * removes flags with a bodyless DELETE.
     */
    @PUT
    suspend fun setOnboardingKeyAPI(
        @Url url: String,
        @Body
        request: RequestBody
    ): OnboardingResModel

    @PUT
    suspend fun requestEmailChange(
        @Url url: String,
        @Body
        requestBody: EmailChangeRequest
    ): BaseResponse

    @PUT
    suspend fun updateProfileDetails(
        @Url url: String,
        @Body request: RegisterReqModel
    ): UpdateProfileResModel

    @DELETE
    suspend fun clearOnboardingFlags(
        @Url url: String
    ): BaseResponse

    @GET
    suspend fun getFriendList(
        @Url url: String,
        @Query("limit") limit:Int?,
        @Query("order") order:String,
        @Query("pagination") pagination:Int?
    ): FriendListResModel

    /**
     * query is non-null and always sent alongside the paging parameters.
     */
    @GET
    suspend fun findFriend(
        @Url url: String,
        @Query("limit") limit:Int?,
        @Query("order") order:String,
        @Query("pagination") pagination:Int?,
        @Query("query") query:String,

    ): FindFriendResModel

    /**
     * Returns FindFriendResModel, the same type as the search call, not FriendListResModel.
     */
    @GET
    suspend fun getOtherFriendList(
        @Url url: String,
        @Query("limit") limit:Int?,
        @Query("order") order:String,
        @Query("pagination") pagination:Int?,


    ): FindFriendResModel

    /**
     * sendFriendRequest, acceptRejectRequest, cancelFriendRequest and unFriend all take a
     * caller-built RequestBody. cancelFriendRequest and unFriend use POST rather than DELETE so
     * that they can carry that body.
     */
    @POST
    suspend fun sendFriendRequest(
        @Url url: String,
        @Body
        requestBody: RequestBody
    ): BaseResponse

    @GET
    suspend fun getFriendRequestList(
        @Url url: String,
        @Query("limit") limit:Int?,
        @Query("order") order:String,
        @Query("pagination") pagination:Int?
    ): FriendRequestListResModel

    @PUT
    suspend fun acceptRejectRequest(
        @Url url: String,
        @Body
        requestBody: RequestBody
    ): BaseResponse

    @POST
    suspend fun cancelFriendRequest(
        @Url url: String,
        @Body
        requestBody: RequestBody
    ): BaseResponse

    @POST
    suspend fun unFriend(
        @Url url: String,
        @Body
        requestBody: RequestBody
    ): BaseResponse

}
