// Stand-in for XXPermissions (not served): lets the app handle a denial in its own way, e.g. show
// a rationale. By default the denial goes to the request's callback.
package com.hjq.permissions;

import androidx.fragment.app.FragmentActivity;

import java.util.List;

public interface IPermissionInterceptor {
    default void onDenied(FragmentActivity activity, List<String> deniedPermissions,
                          boolean doNotAskAgain, OnPermissionCallback callback) {
        if (callback != null) callback.onDenied(deniedPermissions, doNotAskAgain);
    }
}
