/*
 * Defines the Retrofit calls for account entry: config version lookup, login, password reset,
 * registration, code verification, resending a code and push-token upload. login and
 * forgotPassword send form-encoded fields, while the others send serialized model bodies or no
 * body at all.
 */
package com.app.perfectpicks.api.service

import com.app.perfectpicks.api.request.FCMReqModel
import com.app.perfectpicks.api.request.RegisterReqModel
import com.app.perfectpicks.api.request.VerifyCodeReqModel
import com.app.perfectpicks.api.response.BaseResponse
import com.app.perfectpicks.api.response.ConfigResponse
import com.app.perfectpicks.api.response.ForgotPasswordResModel
import com.app.perfectpicks.api.response.LoginResModel
import com.app.perfectpicks.api.response.RegisterResModel

import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Url

interface EntryApi {
    @GET
    suspend fun getFirebaseConfigVersion(
        @Url url: String
    ): ConfigResponse


    @FormUrlEncoded
    @POST
    suspend fun login(
        @Url url: String,
        @Field("sEmail") email: String,
        @Field("sPassword") password: String
    ): LoginResModel


    @FormUrlEncoded
    @POST
    suspend fun forgotPassword(
        @Url url: String,
        @Field("sEmail") email: String
    ): ForgotPasswordResModel


    @POST
    suspend fun registerUser(
        @Url url: String,
        @Body
        request: RegisterReqModel
    ): RegisterResModel

    /**
     * Returns LoginResModel, the same type as login, so a successful verification is parsed into
     * the same shape as a sign-in.
     */
    @PUT
    suspend fun verifyCode(
        @Url url: String,
        @Body
        request: VerifyCodeReqModel
    ): LoginResModel


    @GET
    suspend fun resendVerificationCode(
        @Url url: String
    ): BaseResponse


    @PUT
    suspend fun uploadFCMToken(
        @Url url: String,
        @Body
        request: FCMReqModel
    ): BaseResponse
}
