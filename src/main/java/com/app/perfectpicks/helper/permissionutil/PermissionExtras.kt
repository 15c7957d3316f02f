/*
 * Holds the Intent and Bundle keys that PermissionRequester and PermissionActivity both use, so
 * each side reads what the other wrote. It also holds the fallback request code 123, used when
 * none is given.
 */
package com.app.perfectpicks.helper.permissionutil

object PermissionExtras {

    private const val KEY_GRANT_RESULT = "grant_result"
    private const val KEY_PERMISSIONS = "permissions_array"
    private const val KEY_REQUEST_CODE = "request_code"
    private const val KEY_RESULT_RECEIVER = "result_receiver"
    private const val DEFAULT_REQUEST_CODE = 123

    fun getGrantResultKey(): String {
        return KEY_GRANT_RESULT
    }

    fun getPermissionsKey(): String {
        return KEY_PERMISSIONS
    }

    fun getRequestCodeKey(): String {
        return KEY_REQUEST_CODE
    }

    fun getResultReceiverKey(): String {
        return KEY_RESULT_RECEIVER
    }

    fun getDefaultRequestCode(): Int {
        return DEFAULT_REQUEST_CODE
    }
}
