/*
 * Adds a permission request that installs a rationale interceptor before the request starts, and
 * forwards the interceptor's settings-page outcome to the caller's callback.
 */
package com.master.timewarp.utils

import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.OnPermissionPageCallback
import com.hjq.permissions.XXPermissions

fun XXPermissions.requestWithRationale(callback: OnPermissionCallback) {
    interceptor(ShowRationaleInterceptor(object : OnPermissionPageCallback {
        override fun onGranted() {
            callback.onGranted(emptyList(), true)
        }

        override fun onDenied() {
            super.onDenied()
            // The denial is forwarded with an empty list and false.
            callback.onDenied(emptyList(), false)
        }
    }))
    request(callback)
}
