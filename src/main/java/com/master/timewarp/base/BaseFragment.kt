/*
 * Gives fragments data-bound views and helpers to add child fragments, remove themselves, show
 * toasts and load or clear a banner. Subclasses name the layout and override the setup hooks.
 * onBackPressed lets the host ask whether the fragment handled back.
 */
package com.master.timewarp.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.master.timewarp.ads.showCollapsibleBannerAds

/**
 * Inflates getLayoutId() through data binding, then runs initViewModel, initView, addAction and
 * addObserver in that order once the view exists.
 */
abstract class BaseFragment<VB : ViewDataBinding> : Fragment() {
    lateinit var binding: VB

    protected abstract fun getLayoutId(): Int

    protected open fun initViewModel() {}

    protected open fun initView() {}

    protected open fun addAction() {}

    protected open fun addObserver() {}

    /**
     * Returns true when the fragment consumed the back press (see BaseActivity.onBackPressed).
     */
    open fun onBackPressed(): Boolean = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        // Tying the binding to the view's lifecycle rather than the fragment's stops LiveData
        // bindings when the view is destroyed while the fragment lives on.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViewModel()
        initView()
        addAction()
        addObserver()
    }

    fun showChildFragment(fragment: Fragment, containerId: Int, tag: String?) {
        // commitAllowingStateLoss lets this run after state is saved, at the cost that the add can
        // be lost if the activity is restored.
        childFragmentManager.beginTransaction()
            .add(containerId, fragment, tag)
            .commitAllowingStateLoss()
    }

    /** Removes this fragment from the manager that holds it. */
    fun finish() {
        // The isAdded check keeps parentFragmentManager from being read when the fragment is not
        // attached, since it throws in that case.
        if (isAdded) parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
    }

    fun toastShort(message: String) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
    }

    fun loadBanner(position: String, container: ViewGroup) {
        // The container must be a FrameLayout, or the cast throws ClassCastException.
        showCollapsibleBannerAds(requireActivity(), container as android.widget.FrameLayout, position)
    }

    fun destroyBanner(container: ViewGroup) {
        // Only the banner's views are removed from the container. The container itself stays in
        // place.
        container.removeAllViews()
    }
}
