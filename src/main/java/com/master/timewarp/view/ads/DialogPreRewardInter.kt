/*
 * Shows a pre-ad dialog that counts down on a button label and then opens a rewarded interstitial,
 * passing through the caller's two close callbacks. initView starts the countdown job and
 * registers the dialog as an observer of the host activity's lifecycle. A pause of that activity
 * closes the dialog. onDestroyView unregisters the observer and cancels the countdown.
 */
package com.master.timewarp.view.ads

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withResumed
import com.master.timewarp.R
import com.master.timewarp.ads.showRewardInterAds
import com.master.timewarp.base.BaseDialog
import com.master.timewarp.databinding.RewardInterstitialAdsDialogFragmentBinding
import com.master.timewarp.utils.StopWatch
import com.master.timewarp.utils.startActivity
import com.master.timewarp.view.premium.PremiumActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DialogPreRewardInter(
    val onClose: () -> Unit = {  },
    val onCloseWithoutReward: () -> Unit = {  }
) : BaseDialog<RewardInterstitialAdsDialogFragmentBinding>(),
    LifecycleEventObserver {
    // Starts as an empty Job, so the cancel in onDestroyView always has a job to act on, even
    // before initView replaces it.
    private var countDownJob: Job = Job()
    override fun getLayoutId(): Int = R.layout.reward_interstitial_ads_dialog_fragment

    override fun initView() {
        super.initView()
        var countStart = 3
        binding.btRemoveLogo.text = getString(R.string.watermark_removing_in_, countStart)
        // Counts down on screen, then shows the reward ad (or dismisses once resumed)
        countDownJob = StopWatch().launch(
            onIntervalCallback = {
                withContext(Dispatchers.Main) {
                    // Label shows the current value, and the decrement follows, so each tick shows
                    // one less than the tick before.
                    binding.btRemoveLogo.text = getString(R.string.watermark_removing_in_, countStart)
                    countStart--
                }
            },
            onFinishCallback = {
                if (this.lifecycle.currentState == Lifecycle.State.RESUMED) {
                    lifecycleScope.launch {
                        requireActivity().showRewardInterAds(
                            "R_Camera",
                            0L,
                            onClose,
                            onCloseWithoutReward
                        ) {
                            // Runs when no ad can be shown: a toast, then the dialog closes
                            // without calling either close callback.
                            toastShort(getString(R.string.ad_not_avaiable))
                            dismiss()
                        }
                    }
                } else {
                    // Suspends until the dialog is resumed again, then dismisses it instead of
                    // showing the ad.
                    this.lifecycle.withResumed {
                        dismiss()
                    }
                }
            },
            totalTime = 4000, intervalTime = 1000
        )
        // Observes the activity, so leaving the screen ends the dialog even while the countdown
        // runs.
        requireActivity().lifecycle.addObserver(this)
    }

    override fun addAction() {
        super.addAction()
        with(binding) {
            ivClose.setOnClickListener {
                dismiss()
            }
            btUpgrade.setOnClickListener {
                startActivity(PremiumActivity::class.java)
                dismiss()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Unregistering and cancelling here stop later activity events and ticks from using this
        // destroyed view.
        requireActivity().lifecycle.removeObserver(this)
        countDownJob.cancel()
    }
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_PAUSE -> {
                // Removed before dismissing, so later activity events do not trigger another
                // dismiss.
                requireActivity().lifecycle.removeObserver(this)
                dismiss()
            }

            else -> {
            }
        }
    }


}
