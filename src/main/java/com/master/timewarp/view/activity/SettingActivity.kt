/*
 * Settings screen whose buttons either open other screens or hand off to the system share sheet.
 * The premium button's visibility follows the purchase state flow, so it hides once the user is
 * premium. Each button gets its click handler in addAction.
 */
package com.master.timewarp.view.activity

import android.content.Context
import android.content.Intent
import androidx.core.view.isVisible
import com.master.timewarp.R
import com.master.timewarp.ads.PurchaseHelper
import com.master.timewarp.base.BaseActivity
import com.master.timewarp.databinding.ActivitySettingBinding
import com.master.timewarp.utils.repeatOnLifecycleStartState
import com.master.timewarp.view.language.ChooseLanguageActivity
import com.master.timewarp.view.premium.PremiumActivity
import com.master.timewarp.view.rate.rateAlways
import com.master.timewarp.view.webview.WebViewActivity
import kotlinx.coroutines.launch

class SettingActivity : BaseActivity<ActivitySettingBinding>() {

    companion object {
        fun start(context: Context) =
            context.startActivity(Intent(context, SettingActivity::class.java))
    }

    override fun addObserver() {
        super.addObserver()
        // Collection runs inside repeatOnLifecycleStartState, so the binding is only written while
        // this lifecycle-bound block is active.
        repeatOnLifecycleStartState {
            launch {
                PurchaseHelper.isPremium().collect {
                    // A premium value of true hides the button, and false shows it.
                    binding.btPremium.isVisible = !it
                }
            }
        }
    }

    override fun initView() {
        with(binding) {
            // Marks both text views as selected, which a TextView needs for marquee scrolling when
            // its layout asks for it.
            tvPrivacyPolicy.isSelected = true
            tvShareApp.isSelected = true
        }
    }

    override fun addAction() {
        with(binding) {
            btClose.setOnClickListener {
                finish()
            }
            btPremium.setOnClickListener {
                // Checks the purchase again when the button is clicked, so an already purchased
                // user does not reach the premium screen even if the button is still visible.
                if(!PurchaseHelper.checkPurchased()){
                    PremiumActivity.start(this@SettingActivity)
                }
            }
            btLanguage.setOnClickListener {
                ChooseLanguageActivity.start(
                    this@SettingActivity
                )
            }
            btShareApp.setOnClickListener {
                // Builds a plain-text share carrying this app's store link, built from
                // packageName, and wraps it in a chooser so the user always picks the target app.
                Intent(Intent.ACTION_SEND).apply {
                    putExtra(
                        Intent.EXTRA_TEXT,
                        "http://play.google.com/store/apps/details?id=$packageName"
                    )
                    type = "text/plain"
                }.let {
                    startActivity(
                        Intent.createChooser(
                            it,
                            getString(R.string.share_share_app)
                        )
                    )
                }
            }
            btPolicy.setOnClickListener {
                Intent(this@SettingActivity, WebViewActivity::class.java)
                    .apply {
                        // The extra key must match the one WebViewActivity reads, or the page will
                        // not load.
                        putExtra(
                            "URL_WEB_VIEW_KEY",
                            "https://studio.example/music/privacy.html"
                        )
                    }.let {
                        startActivity(it)
                    }
            }
            btRateApp.setOnClickListener {
                // The rating flow gets an empty callback, so nothing happens here once it
                // finishes.
                this@SettingActivity.rateAlways {}
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_setting
    }

}
