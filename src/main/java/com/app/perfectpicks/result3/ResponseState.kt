/*
 * Models the outcomes a screen can show for statistics and request calls: idle, a statistics
 * result, a generic response, or a message-bearing error or success. ValidationError and
 * SuccessMessage keep their message behind a private setter, so only code inside each class can
 * change it.
 */
package com.app.perfectpicks.result3

import com.app.perfectpicks.api.response.BaseResponse
import com.app.perfectpicks.api.response.StatisticsResModel

sealed class ResponseState {
    object Idle : ResponseState()
    data class getStatsSuccess(var statisticsResModel: StatisticsResModel?) : ResponseState()
    data class SendRequestSuccess(var response: BaseResponse?) : ResponseState()
    class ValidationError protected constructor() : ResponseState() {
        var errorMessage: String? = null
            private set

        /**
         * Equality and hash use only the message, so two instances with the same text, or both
         * with null, compare equal.
         */
        override fun equals(other: Any?): Boolean =
            this === other || (other is ValidationError && errorMessage == other.errorMessage)

        override fun hashCode(): Int = errorMessage?.hashCode() ?: 0

        override fun toString(): String = "ValidationError(errorMessage=$errorMessage)"
    }

    class SuccessMessage protected constructor() : ResponseState() {
        var successMessage: String? = null
            private set

        override fun equals(other: Any?): Boolean =
            this === other || (other is SuccessMessage && successMessage == other.successMessage)

        override fun hashCode(): Int = successMessage?.hashCode() ?: 0

        override fun toString(): String = "SuccessMessage(successMessage=$successMessage)"
    }
}
