/*
 * Failure bottom sheet that opens fully expanded and cannot be dragged away. Its sheet container
 * is made transparent, so only the inflated layout's own background shows.
 */
package com.master.timewarp.view.dialog

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.master.timewarp.databinding.DialogFailureBinding
import com.brinedor.proxads.R

class FailureDialog : BottomSheetDialogFragment() {
    /**
     * Assigned in onCreateView; reading it before then throws.
     */
    private lateinit var binding: DialogFailureBinding

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // The container is looked up only once the dialog is shown. The !! throws if no view has
        // that id.
        dialog.setOnShowListener {
            val bottomSheet =
                dialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)!!
            bottomSheet.setBackgroundColor(Color.TRANSPARENT)
        }
        val behavior = dialog.behavior
        // Set before the dialog is returned, so it opens expanded instead of peeking; turning off
        // drag stops swipe-to-dismiss.
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        behavior.isDraggable = false

        return dialog
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogFailureBinding.inflate(inflater)
        return binding.root
    }
}
