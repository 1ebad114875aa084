/*
 * Hosts either the frame chooser or the emoji pack chooser, picked by a string extra, and shows a
 * collapsible banner ad. showScreen starts this activity with the screen name stored under
 * SETTING_SCREEN. initView reads that value, adds the matching fragment into the root view and
 * commits the transaction.
 */
package com.master.timewarp.view.scan

import android.content.Context

import com.master.timewarp.R
import com.master.timewarp.ads.showCollapsibleBannerAds
import com.master.timewarp.base.BaseActivity
import com.master.timewarp.base.BaseFragment
import com.master.timewarp.databinding.ActivityScanSettingBinding
import com.master.timewarp.utils.startActivity
import com.master.timewarp.view.scan.emojipack.EmojiPackFragment
import com.master.timewarp.view.scan.frame.ChooseFrameFragment

class ScanSettingActivity : BaseActivity<ActivityScanSettingBinding>() {
    companion object {
        /**
         * Used as the intent extra key; its value should be one of the two screen names below.
         */
        val SETTING_SCREEN = "setting_screen"
        val CHOOSE_EMOJI_PACK_SCREEN = "choose_emoji_pack"
        val CHOOSE_FRAME_SCREEN = "choose_frame"

        fun showScreen(
            context: Context,
            screen: String
        ) {
            context.startActivity(ScanSettingActivity::class.java) {
                putExtra(SETTING_SCREEN, screen)
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_scan_setting

    override fun initView() {
        super.initView()
        val screen = intent.getStringExtra(SETTING_SCREEN)
        // A missing or unknown screen value leaves this null, so no fragment is added, but the ad
        // call below still runs.
        var currentFragment: BaseFragment<*>? = null
        if (screen == CHOOSE_FRAME_SCREEN) {
            currentFragment = ChooseFrameFragment()
        } else if (screen == CHOOSE_EMOJI_PACK_SCREEN) {
            currentFragment = EmojiPackFragment.newInstance()
        }
        currentFragment?.let {
            val transaction = supportFragmentManager.beginTransaction()
            // The fragment goes into the layout's root view with no tag, so a later lookup must
            // use the container id.
            transaction.add(binding.root.id, it, null)
            transaction.commit()
        }
        showCollapsibleBannerAds(this, binding.adContainer, "C_Sounds")
    }
}
