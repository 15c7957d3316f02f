/*
 * Receives the PermissionResult once a permission request has completed.
 */
package com.app.perfectpicks.helper.permissionutil

interface PermissionCallback {
    fun onResult(result: PermissionResult)
}
