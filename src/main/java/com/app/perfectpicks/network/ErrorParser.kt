/*
 * Turns the error body of a failed Retrofit response into an ErrorResponse with the Retrofit
 * instance's registered converter, and returns an empty ErrorResponse when there is no body or
 * reading it throws an IOException.
 */
package com.app.perfectpicks.network

import retrofit2.Converter
import retrofit2.Response
import retrofit2.Retrofit
import java.io.IOException

class ErrorParser(private var retrofit: Retrofit) {

    fun parseError(response: Response<*>): ErrorResponse {
        val converter = retrofit.responseBodyConverter<ErrorResponse>(
            ErrorResponse::class.java, arrayOfNulls(0)
        )
        val error: ErrorResponse
        error = try {
            if (response.errorBody() == null) {
                ErrorResponse()
            } else {
                converter.convert(response.errorBody()!!)!!
            }
        } catch (e: IOException) {
            ErrorResponse()
        }
        return error
    }
}
