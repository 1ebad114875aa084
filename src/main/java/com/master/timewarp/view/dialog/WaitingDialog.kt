/*
 * Blocking wait popup. setCancelable(false) stops back presses and outside taps from closing it,
 * so code must dismiss it.
 */
package com.master.timewarp.view.dialog

import com.master.timewarp.R
import com.master.timewarp.base.BaseDialog
import com.master.timewarp.databinding.WaitingDialogBinding

class WaitingDialog : BaseDialog<WaitingDialogBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.waiting_dialog
    }

    override fun initView() {
        super.initView()
        setCancelable(false)
    }
}
