package com.master.timewarp.view.onboarding

import com.master.timewarp.R
import com.master.timewarp.base.BaseActivity
import com.master.timewarp.databinding.ActivityOnBoardingBinding

class OnBoardingActivity : BaseActivity<ActivityOnBoardingBinding>() {
    /**
     * Both overrides are getters without backing fields, returning the same constant on every
     * read.
     */
    override val layoutId: Int
        get() = R.layout.activity_on_boarding
    override val isActivityFullscreen: Boolean
        get() = true
}
