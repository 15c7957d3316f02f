/*
 * Server error body with message and code, set by deserialization and read-only elsewhere.
 */
package com.app.perfectpicks.network

import com.google.gson.annotations.SerializedName

class ErrorResponse {
    @SerializedName("message")
    var message: String? = null
        private set



    @SerializedName("code")
    var code: String? = null
        private set

}
