/*
 * Runs the same callback whether the permission request is granted or denied, so the caller goes
 * on either way.
 */
package com.master.timewarp.view.scan

import com.hjq.permissions.OnPermissionCallback

class ReadStoragePermissionCallback(private val function: Function0<Unit>) : OnPermissionCallback {
    override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
        function.invoke()
    }

    override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
        // Keeps the library's default denial handling before the callback runs.
        super.onDenied(permissions, doNotAskAgain)
        function.invoke()
    }
}
