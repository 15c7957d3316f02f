/*
 * Models preference outcomes as a sealed hierarchy; the fetch success carries a message with a
 * mutable list of PreferenceModel, the set success only a message.
 */
package com.app.perfectpicks.result2

import com.app.perfectpicks.model.PreferenceModel

sealed class PreferenceResult {
    object Idle : PreferenceResult()
    data class ValidationError(var errorMessage: String? = null) : PreferenceResult()
    data class SuccessMessage(var successMessage: String? = null) : PreferenceResult()
    data class GetPreferenceSuccess(
        val successMessage: String,
        val preferenceList: ArrayList<PreferenceModel>
    ) : PreferenceResult()
    data class setPreferenceSuccess(
        val successMessage: String,
    ) : PreferenceResult()
}
