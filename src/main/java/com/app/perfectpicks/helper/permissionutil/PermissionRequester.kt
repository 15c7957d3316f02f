/*
 * Checks whether all requested permissions are already held. If they are not, it starts
 * PermissionActivity, passing a ResultReceiver that turns the returned bundle into a
 * PermissionResult for the callback. When everything is already granted, the callback runs at once
 * with a single 0 grant entry, which allGranted accepts.
 */
package com.app.perfectpicks.helper.permissionutil

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.support.v4.os.ResultReceiver

class PermissionRequester(
    private val context: Context,
    private val permissions: Array<String>,
    private val requestCode: Int
) : PermissionRequest {

    /**
     * Below Marshmallow no check runs and the result is true, so the callback fires directly.
     */
    private fun hasPermissions(context: Context, vararg permissions: String): Boolean {
        var hasAllPermissions = true
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            for (permission in permissions) {
                val res: Int
                res = context.checkSelfPermission(permission)
                if (res != PackageManager.PERMISSION_GRANTED) {
                    hasAllPermissions = false
                }
            }
        }
        return hasAllPermissions
    }

    private fun launchActivity(
        context: Context,
        permissions: Array<String>,
        requestCode: Int,
        resultReceiver: ResultReceiver
    ) {
        // NEW_TASK lets a non-Activity context start the activity; NEW_DOCUMENT is added only
        // where that flag exists.
        val intent = Intent(context, PermissionActivity::class.java)
        intent.putExtra(PermissionExtras.getRequestCodeKey(), requestCode)
        intent.putExtra(PermissionExtras.getPermissionsKey(), permissions)
        intent.putExtra(PermissionExtras.getResultReceiverKey(), resultReceiver)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT)
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    override fun request(callback: PermissionCallback) {
        if (!hasPermissions(
                this.context,
                *this.permissions
            )
        ) {
            launchActivity(
                this.context, this.permissions, this.requestCode,
                object : ResultReceiver(Handler()) {
                    // requestCode here is the result code PermissionActivity sent, which equals
                    // the request code it used.
                    override fun onReceiveResult(requestCode: Int, resultData: Bundle?) {
                        super.onReceiveResult(requestCode, resultData)
                        // Both arrays are always put in the bundle by PermissionActivity's
                        // finishWithResult, which these non-null assertions rely on.
                        val grantResult =
                            resultData!!.getIntArray(PermissionExtras.getGrantResultKey())
                        val permissions =
                            resultData.getStringArray(PermissionExtras.getPermissionsKey())
                        setResult(
                            PermissionResult(
                                permissions!!,
                                grantResult!!,
                                requestCode
                            )
                        )
                        callback.onResult(
                            PermissionResult(
                                permissions!!,
                                grantResult!!,
                                requestCode
                            )
                        )
                    }
                })
            return
        }
        callback.onResult(PermissionResult(this.permissions, intArrayOf(0), this.requestCode))
    }

    fun setResult(result: PermissionResult) {

    }
}
