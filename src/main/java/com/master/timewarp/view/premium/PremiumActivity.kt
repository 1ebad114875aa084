/*
 * Shows the subscription purchase screen. Prices and per-period amounts come from
 * PremiumViewModel, and the chosen plan lives in its selectedSub, which is observed and repainted
 * by bindSelectedSub. Remote config flags decide whether the trial and sale badges appear. Plan
 * buttons only call chooseSub, and the change flows back through the observer; the buy button
 * calls buy and, on success, exitPremium. Exiting first waits on PremiumManager, then either hands
 * control to SplashFlowManager or finishes, and finally runs PremiumManager's post-exit task.
 */
package com.master.timewarp.view.premium

import android.animation.ValueAnimator.INFINITE
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.view.children
import androidx.lifecycle.lifecycleScope
import com.github.florent37.viewanimator.ViewAnimator
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.master.timewarp.R
import com.master.timewarp.base.BaseActivity
import com.master.timewarp.databinding.FragmentPremiumBinding
import com.master.timewarp.utils.logd
import com.master.timewarp.utils.setClickInText
import com.master.timewarp.utils.setOnClickListenerWithScaleAnimation
import com.master.timewarp.utils.startActivity
import com.master.timewarp.view.onboarding.SplashFlowManager
import com.master.timewarp.view.webview.WebViewActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.coroutines.suspendCoroutine

class PremiumActivity : BaseActivity<FragmentPremiumBinding>() {
    private val premiumViewModel: PremiumViewModel by viewModels()
    /**
     * Read from the intent in initView; picks the exit path in exitPremium.
     */
    private var isFromSplash = false

    companion object {
        /**
         * The "from_splash" extra is written before intentBuilder runs, so a builder that puts the
         * same key overrides it.
         */
        fun start(
            context: Context,
            fromSplash: Boolean = false,
            intentBuilder: Intent.() -> Unit = {}
        ) {
            context.startActivity(PremiumActivity::class.java) {
                this.putExtra("from_splash", fromSplash)
                intentBuilder.invoke(this)
            }
        }
    }

    /**
     * Stays null until the runnable posted in initView runs, which is why onDestroy uses a safe
     * call.
     */
    private var shineAnimator: ViewAnimator? = null

    override fun getLayoutId(): Int = R.layout.fragment_premium

    override fun isActivityFullscreen(): Boolean = true

    override fun onDestroy() {
        // The animation repeats with INFINITE, so it does not end on its own and is cancelled
        // here, before super tears the activity down.
        shineAnimator?.cancel()
        super.onDestroy()
    }

    override fun initView() {
        // Falls back to false when the activity is launched without going through start().
        isFromSplash = intent.getBooleanExtra("from_splash", false)

        binding.tvPriceWeek.text = premiumViewModel.getPrice(SelectedSub.WEEK)
        binding.tvPriceMonthly.text = premiumViewModel.getPrice(SelectedSub.MONTH)
        binding.tvPriceYearly.text = premiumViewModel.getPrice(SelectedSub.YEAR)
        // Joins the view model's second price with a unit string: the weekly plan uses the day
        // string, and the monthly and yearly plans use the week string.
        binding.tvPriceAfterDivideWeekly.text = premiumViewModel.getSecondPrice(SelectedSub.WEEK) + " / " + getString(R.string.day)
        binding.tvPriceAfterDivideMonthly.text = premiumViewModel.getSecondPrice(SelectedSub.MONTH) + " / " + getString(R.string.week)
        binding.tvPriceAfterDivideYearly.text = premiumViewModel.getSecondPrice(SelectedSub.YEAR) + " / " + getString(R.string.week)

        // Posted so the views are measured first; before layout both widths are 0, and the sweep
        // would run from 0 to 0.
        binding.ivShine.post {
            shineAnimator = ViewAnimator.animate(binding.ivShine)
                .translationX(-binding.ivShine.width.toFloat(), binding.btGetPremium.width.toFloat())
                .decelerate()
                .duration(6400L)
                .repeatCount(INFINITE)
                .start()
        }

        // When a flag is false, the matching badges keep whatever visibility the layout gives
        // them.
        val isFreeTrialEnable = FirebaseRemoteConfig.getInstance().getBoolean("enable_free_trial")
        val isEnableOffer = FirebaseRemoteConfig.getInstance().getBoolean("enable_offer")

        if (isFreeTrialEnable) {
            // Both trial badges hang on the same isWeekOfferAvailable check, so they are always
            // shown or hidden together.
            binding.cardWeekFreeTrialSignal.visibility =
                if (!premiumViewModel.isWeekOfferAvailable()) GONE else VISIBLE

            binding.cardFreeTrialSignal.visibility =
                if (!premiumViewModel.isWeekOfferAvailable()) GONE else VISIBLE
        }

        if (isEnableOffer) {
            // Hidden only when both checks are false. For example, year offer false and Indian
            // user true gives VISIBLE.
            binding.ivTagYearSaleOff.visibility =
                if (!premiumViewModel.isYearOfferAvailable() && !premiumViewModel.isIndianUser()) GONE else VISIBLE
        }
    }

    override fun addObserver() {
        super.addObserver()

        // Tied to this activity's lifecycle. Each value emitted while the activity is started
        // repaints the plan cards.
        premiumViewModel.selectedSub.observe(this) {
            bindSelectedSub(it)
        }
    }

    override fun addAction() {
        // Clicks never touch the views directly; the new selection reaches the UI only through the
        // selectedSub observer.
        setOnClickListenerWithScaleAnimation(binding.btWeek) {
            premiumViewModel.chooseSub(SelectedSub.WEEK)
        }

        setOnClickListenerWithScaleAnimation(binding.btMonthly) {
            premiumViewModel.chooseSub(SelectedSub.MONTH)
        }

        setOnClickListenerWithScaleAnimation(binding.btYearly) {
            premiumViewModel.chooseSub(SelectedSub.YEAR)
        }

        // Makes the terms text inside the wrapper clickable and underlined. The page opens in
        // WebViewActivity under the "URL_WEB_VIEW_KEY" extra.
        binding.tvTermAndConditionWrapper.setClickInText(
            Color.BLACK,
            underline = true,
            getString(R.string.terms_and_conditions) to View.OnClickListener {
                val webIntent = Intent(this, WebViewActivity::class.java)
                webIntent.putExtra("URL_WEB_VIEW_KEY", "https://app.example/terms_of_service.html")
                startActivity(webIntent)
            }
        )

        binding.tvManageSubscription.setClickInText(
            Color.BLACK,
            underline = true,
            getString(R.string.manage_subscription) to View.OnClickListener {
                // Opens the store's subscription management page through whatever app handles
                // ACTION_VIEW for that URI.
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/account/subscriptions")))
            }
        )

        // A plain listener, unlike the plan and buy buttons, which use the scale animation.
        binding.btExitPremium.setOnClickListener {
            exitPremium()
        }

        setOnClickListenerWithScaleAnimation(binding.btGetPremium) {
            // The callback runs only on a successful purchase; it logs and then leaves the screen
            // the same way the exit button does.
            premiumViewModel.buy(this) {
                logd("purchase success")
                exitPremium()
            }
        }
    }

    fun exitPremium() {
        // Runs on the main thread because finish and the splash flow touch the UI. lifecycleScope
        // cancels the coroutine if the activity is destroyed while it is suspended.
        lifecycleScope.launch(Dispatchers.Main) {
            // Suspends until PremiumManager resumes the continuation
            suspendCoroutine { continuation ->
                PremiumManager.onBeforePremiumExit(continuation, this@PremiumActivity)
            }
            // Reached only after PremiumManager resumes the continuation.
            if (isFromSplash) {
                SplashFlowManager.onDoneState(this@PremiumActivity)
            } else {
                finish()
            }
            // Runs after finish() or onDoneState, since finish() does not stop this coroutine at
            // once.
            PremiumManager.runTaskAfterPremiumExit()
        }
    }

    /**
     * Every branch sets all three cards and all their text colors, so the result does not depend
     * on the previous selection.
     */
    private fun bindSelectedSub(selectedSub: SelectedSub) {
        when (selectedSub) {
            SelectedSub.WEEK -> {
                // The selected card gets the solid blue and the others a translucent white.
                binding.btWeek.setCardBackgroundColor(Color.parseColor("#2167E8"))
                binding.btMonthly.setCardBackgroundColor(Color.parseColor("#99FFFFFF"))
                // The yearly button switches between two drawables instead of changing a card
                // color.
                binding.imgBgBtYearly.setImageResource(R.drawable.img_premium_yearly_unselected)

                // Recolors only TextViews that are direct children; text nested deeper, or not a
                // TextView, keeps its color.
                binding.btYearly.children.forEach {
                    if (it !is TextView) return@forEach
                    it.setTextColor(Color.BLACK)
                }

                // The weekly text sits in btWeekFrame, not in the btWeek card colored above.
                binding.btWeekFrame.children.forEach {
                    if (it !is TextView) return@forEach
                    it.setTextColor(Color.WHITE)
                }

                // The monthly text likewise sits in btMonthFrame, apart from the btMonthly card.
                binding.btMonthFrame.children.forEach {
                    if (it !is TextView) return@forEach
                    it.setTextColor(Color.BLACK)
                }
            }

            SelectedSub.MONTH -> {
                binding.btWeek.setCardBackgroundColor(Color.parseColor("#99FFFFFF"))
                binding.btMonthly.setCardBackgroundColor(Color.parseColor("#2167E8"))
                binding.imgBgBtYearly.setImageResource(R.drawable.img_premium_yearly_unselected)

                binding.btYearly.children.forEach {
                    if (it !is TextView) return@forEach
                    it.setTextColor(Color.BLACK)
                }

                binding.btWeekFrame.children.forEach {
                    if (it !is TextView) return@forEach
                    it.setTextColor(Color.BLACK)
                }

                binding.btMonthFrame.children.forEach {
                    if (it !is TextView) return@forEach
                    it.setTextColor(Color.WHITE)
                }
            }

            SelectedSub.YEAR -> {
                binding.btWeek.setCardBackgroundColor(Color.parseColor("#99FFFFFF"))
                binding.btMonthly.setCardBackgroundColor(Color.parseColor("#99FFFFFF"))
                binding.imgBgBtYearly.setImageResource(R.drawable.img_premium_yearly_selected)

                binding.btYearly.children.forEach {
                    if (it !is TextView) return@forEach
                    it.setTextColor(Color.WHITE)
                }

                binding.btWeekFrame.children.forEach {
                    if (it !is TextView) return@forEach
                    it.setTextColor(Color.BLACK)
                }

                binding.btMonthFrame.children.forEach {
                    if (it !is TextView) return@forEach
                    it.setTextColor(Color.BLACK)
                }
            }

            else -> {

            }
        }
    }
}
