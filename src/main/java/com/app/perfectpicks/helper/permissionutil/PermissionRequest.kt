/*
 * Starts a permission request and reports its outcome to the callback.
 */
package com.app.perfectpicks.helper.permissionutil

interface PermissionRequest {
    fun request(callback: PermissionCallback)
}
