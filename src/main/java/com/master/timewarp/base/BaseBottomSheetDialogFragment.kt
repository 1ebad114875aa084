/*
 * Inflates the layout id given to the constructor through data binding, then calls initView and
 * addObservers once the view exists. A show listener on the dialog finds the sheet's container,
 * stores it in bottomSheet and hands its BottomSheetBehavior to setupBehavior, so that hook runs
 * after both of the others.
 */
package com.master.timewarp.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * A bottom sheet over a data-bound layout. setupBehavior runs when the sheet is shown, with
 * bottomSheet set to the sheet's container.
 */
abstract class BaseBottomSheetDialogFragment<VB : ViewDataBinding>(private val layoutId: Int) :
    BottomSheetDialogFragment() {
    protected lateinit var binding: VB
    protected lateinit var bottomSheet: FrameLayout

    open fun setupBehavior(behavior: BottomSheetBehavior<*>) {}

    open fun initView() {}

    open fun addObservers() {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment adds the returned root to the dialog itself.
        binding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // bottomSheet stays unset until the dialog shows, so initView and addObservers must not
        // read it. If the dialog is not a BottomSheetDialog or the container is not found,
        // setupBehavior never runs.
        super.onViewCreated(view, savedInstanceState)
        (dialog as? BottomSheetDialog)?.setOnShowListener { dialog ->
            (dialog as BottomSheetDialog).findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)?.let {
                bottomSheet = it
                setupBehavior(BottomSheetBehavior.from(it))
            }
        }
        initView()
        addObservers()
    }
}
