/*
 * Runs the system permission prompt for the permissions named in its launching intent, then
 * finishes. handleIntent reads the receiver, permission array and request code. If any permission
 * is missing it calls requestPermissions, and onRequestPermissionsResult forwards the answer.
 * Otherwise it finishes at once. Each outcome is sent through the ResultReceiver as a bundle keyed
 * by PermissionExtras, with the request code also used as the result code.
 */
package com.app.perfectpicks.helper.permissionutil

import android.app.Activity
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.support.v4.os.ResultReceiver
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.app.PerfectPicks.R

class PermissionActivity: Activity(){

    private lateinit var permissions: Array<String>
    private lateinit var grantResults: IntArray
    private var requestCode: Int = 0
    private var resultReceiver: ResultReceiver? = null


    /**
     * Checks every entry without stopping early; an empty array counts as fully granted.
     */
    private fun hasAllPermissions(permissions: Array<String>): Boolean {
        var hasAllPermissions = true
        for (permission in permissions) {
            val res: Int
            res = ContextCompat.checkSelfPermission(this, permission)
            if (res != PackageManager.PERMISSION_GRANTED) {
                hasAllPermissions = false
            }
        }
        return hasAllPermissions
    }

    /**
     * Needs resultReceiver to be set by handleIntent beforehand. The bundle keys match what
     * PermissionRequester's receiver reads back.
     */
    private fun finishWithResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        val bundle = Bundle()
        bundle.putStringArray(PermissionExtras.getPermissionsKey(), permissions)
        bundle.putIntArray(PermissionExtras.getGrantResultKey(), grantResults)
        bundle.putInt(PermissionExtras.getRequestCodeKey(), requestCode)
        this.resultReceiver!!.send(requestCode, bundle)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The window bar colour setters exist only from Lollipop on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.navigationBarColor = resources.getColor(R.color.colorPrimary)
            window.statusBarColor = resources.getColor(R.color.colorAccent)
        }
        if (intent != null) {
            handleIntent()
        } else {
            finishWithResult(this.requestCode, this.permissions, this.grantResults)
        }
    }

    private fun handleIntent() {
        this.resultReceiver = intent.getParcelableExtra(PermissionExtras.getResultReceiverKey())
        val permissions = intent.getStringArrayExtra(PermissionExtras.getPermissionsKey())
        // Falls back to 123 when the caller supplied no code; this is the code echoed back in the
        // result.
        val requestCode =
            intent.getIntExtra(PermissionExtras.getRequestCodeKey(), PermissionExtras.getDefaultRequestCode())
        if (permissions != null) {
            if (!hasAllPermissions(permissions)) {
                ActivityCompat.requestPermissions(this, permissions, requestCode)
            } else {
                // Already granted, so no dialog is shown. A single 0 entry is reported, which
                // allGranted reads as granted.
                finishWithResult(requestCode, permissions, intArrayOf(0))
            }
        }
    }

    /**
     * grantResults lines up index for index with permissions and is forwarded unchanged.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && grantResults.isNotEmpty()) {
            finishWithResult(requestCode, permissions, grantResults)
        }
    }

}
