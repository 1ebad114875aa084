package com.master.timewarp.view.onboarding

import com.master.timewarp.R
import com.master.timewarp.base.BaseActivity
import com.master.timewarp.databinding.ActivityOnBoardingBinding

class OnBoardingActivity : BaseActivity<ActivityOnBoardingBinding>() {
    /**
     * Both overrides return the same constant on every call.
     */
    override fun getLayoutId(): Int = R.layout.activity_on_boarding
    override fun isActivityFullscreen(): Boolean = true

    /** The language step is done: the splash flow opens the next screen. */
    fun onNextScreen() = SplashFlowManager.onDoneState(this)
}
