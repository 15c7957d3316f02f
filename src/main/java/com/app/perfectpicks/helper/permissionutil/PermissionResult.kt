/*
 * Keeps only the grant codes of a permission request and reports whether all are granted.
 */
package com.app.perfectpicks.helper.permissionutil

class PermissionResult(
    permissions: Array<String>,
    grantResult: IntArray,
    requestCode: Int
) {

    private val grantResults: IntArray

    /**
     * An empty array gives false, and so does [0, -1].
     */
    fun allGranted(): Boolean {
        if (this.grantResults.isEmpty()) {
            return false
        }
        for (result in this.grantResults) {
            if (result != 0) {
                return false
            }
        }
        return true
    }

    init {
        this.grantResults = grantResult
    }
}
