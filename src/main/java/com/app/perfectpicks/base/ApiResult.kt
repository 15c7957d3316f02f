/*
 * Holds one request's payload, error text, result type and codes.
 */
package com.app.perfectpicks.base

data class ApiResult<T>(
    val data: T?,
    val resultType: Int = 1,
    val error: String? = null,
    val reqCode: Int = -1,
    val resCode: Int = -1
)
