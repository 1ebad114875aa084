// Stand-in for XXPermissions (com.github.getActivity:XXPermissions, JitPack only, not served):
// the result of a permission request.
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {
    /** The granted permissions; allGranted is true when every asked permission was granted. */
    void onGranted(List<String> permissions, boolean allGranted);

    /** The denied permissions; doNotAskAgain is true when Android will no longer ask for one. */
    default void onDenied(List<String> permissions, boolean doNotAskAgain) {
    }
}
