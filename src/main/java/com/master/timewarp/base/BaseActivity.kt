/*
 * Base for the app's data-binding screens. A subclass supplies the layout and fills in the setup
 * hooks, and the binding exists and follows this activity's lifecycle before any hook runs. It
 * also provides helpers to add child fragments, hide the keyboard and let the top fragment handle
 * back first.
 */
package com.master.timewarp.base

import android.content.Context
import android.os.Bundle
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

/**
 * Inflates getLayoutId() through data binding, then runs initViewModel, initView, addAction and
 * addObserver in that order.
 */
abstract class BaseActivity<VB : ViewDataBinding> : AppCompatActivity() {
    /**
     * Set in onCreate; reading it earlier throws.
     */
    lateinit var binding: VB

    protected abstract fun getLayoutId(): Int

    protected open fun isActivityFullscreen(): Boolean = false

    protected open fun initViewModel() {}

    protected open fun initView() {}

    protected open fun addAction() {}

    protected open fun addObserver() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (isActivityFullscreen()) {
            // Bars hidden this way reappear for a moment on a swipe from the edge.
            WindowCompat.getInsetsController(window, window.decorView).apply {
                hide(WindowInsetsCompat.Type.systemBars())
                systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            }
        }
        binding = DataBindingUtil.setContentView(this, getLayoutId())
        // Lets LiveData bound in the layout follow this activity's lifecycle.
        binding.lifecycleOwner = this
        initViewModel()
        initView()
        addAction()
        addObserver()
    }

    fun showChildFragment(fragment: Fragment, containerId: Int, tag: String?) {
        // commitAllowingStateLoss lets the add go through even after state is saved, but the add
        // may then be lost on restore.
        supportFragmentManager.beginTransaction()
            .add(containerId, fragment, tag)
            .commitAllowingStateLoss()
    }

    fun hideKeyboard(clearFocus: Boolean = true) {
        // With nothing focused there is no window token to hide the keyboard from, so the method
        // returns.
        val view = currentFocus ?: return
        (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .hideSoftInputFromWindow(view.windowToken, 0)
        if (clearFocus) view.clearFocus()
    }

    /**
     * The top visible BaseFragment may consume back first through its onBackPressed.
     */
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Finds the last visible BaseFragment in the list; if its onBackPressed returns true, the
        // activity's own back handling is skipped.
        val top = supportFragmentManager.fragments.lastOrNull { it is BaseFragment<*> && it.isVisible }
        if ((top as? BaseFragment<*>)?.onBackPressed() == true) return
        super.onBackPressed()
    }
}
