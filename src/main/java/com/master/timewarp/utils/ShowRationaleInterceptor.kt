package com.master.timewarp.utils

import androidx.fragment.app.FragmentActivity
import com.hjq.permissions.IPermissionInterceptor
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.OnPermissionPageCallback
import com.master.timewarp.view.dialog.ShowPermissionRationaleDialog

/**
 * When Android will no longer ask for a denied permission, shows ShowPermissionRationaleDialog,
 * whose Settings button opens the app's settings page; pageCallback then hears the outcome.
 * Other denials go to the request's callback as usual.
 */
class ShowRationaleInterceptor(private val pageCallback: OnPermissionPageCallback) : IPermissionInterceptor {
    override fun onDenied(
        activity: FragmentActivity,
        deniedPermissions: List<String>,
        doNotAskAgain: Boolean,
        callback: OnPermissionCallback?
    ) {
        if (!doNotAskAgain || activity.isFinishing || activity.supportFragmentManager.isStateSaved) {
            super.onDenied(activity, deniedPermissions, doNotAskAgain, callback)
            return
        }
        ShowPermissionRationaleDialog(deniedPermissions, pageCallback)
            .show(activity.supportFragmentManager, null)
    }
}
