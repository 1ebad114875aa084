/*
 * Inflates getLayoutId() through data binding, runs initView then addAction once the view exists,
 * and gives subclasses a short toast helper. The window gets a clear background when the view is
 * made and its size when the dialog starts.
 */
package com.master.timewarp.base

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment

/**
 * A dialog over a data-bound layout, on a transparent window as wide as the screen.
 */
abstract class BaseDialog<VB : ViewDataBinding> : DialogFragment() {
    protected lateinit var binding: VB

    protected abstract fun getLayoutId(): Int

    protected open fun initView() {}

    protected open fun addAction() {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        // A clear window background leaves only the layout's own background visible.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // This runs after super.onStart, which shows the dialog, so the full width and content
        // height apply to the window as it is shown.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        addAction()
    }

    fun toastShort(message: String) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
    }
}
