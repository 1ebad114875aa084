/*
 * Explains why permissions are needed and offers to open the settings page for them. The settings
 * button passes the list to XXPermissions with a forwarding callback and dismisses at once. Grant
 * or denial results reach the optional caller callback later.
 */
package com.master.timewarp.view.dialog

import com.hjq.permissions.OnPermissionPageCallback
import com.hjq.permissions.XXPermissions
import com.master.timewarp.R
import com.master.timewarp.base.BaseDialog
import com.master.timewarp.databinding.DialogShowPermissionRationaleBinding
import com.master.timewarp.utils.setOnClickListenerWithScaleAnimation

class ShowPermissionRationaleDialog @JvmOverloads constructor(
    private val permissions: List<String> = arrayListOf(),
    val callback: OnPermissionPageCallback? = null
) : BaseDialog<DialogShowPermissionRationaleBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.dialog_show_permission_rationale
    }

    override fun initView() {}

    override fun addAction() {
        binding.apply {
            btSettings.setOnClickListenerWithScaleAnimation {
                XXPermissions.startPermissionActivity(
                    requireActivity(),
                    permissions,
                    object : OnPermissionPageCallback {
                        override fun onGranted() {
                            callback?.onGranted()
                        }

                        override fun onDenied() {
                            // Runs the interface's default denial handling before passing the
                            // result on.
                            super.onDenied()
                            callback?.onDenied()
                        }
                    })
                dismiss()
            }
            // Cancel closes without opening settings or calling the callback.
            btCancel.setOnClickListenerWithScaleAnimation {
                dismiss()
            }
        }
    }
}
