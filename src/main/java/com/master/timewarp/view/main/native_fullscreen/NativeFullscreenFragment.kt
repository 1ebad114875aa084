/*
 * Shows a full-screen native ad in the binding's ad container and puts a shimmering placeholder
 * there until the ad arrives. initView reads the ad position from the arguments and builds the
 * placeholder, and onResume registers with EventBus and asks NativeFullscreenManager to show the
 * ad. If remote config enables holding, the impression callback posts AdImpression. A sticky
 * HoldScreen event then runs a countdown on the skip button and calls the hold callbacks. onPause
 * posts StopHoldScreen and unregisters, so EventBus registration is paired with resume and pause.
 */
package com.master.timewarp.view.main.native_fullscreen

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import com.facebook.shimmer.Shimmer
import com.facebook.shimmer.ShimmerFrameLayout
import com.master.timewarp.R
import com.master.timewarp.ads.NativeFullscreenManager
import com.master.timewarp.base.BaseFragment
import com.master.timewarp.databinding.FragmentNativeFullscreenBinding
import com.master.timewarp.remoteconfig.manager.RemoteConfigManager
import com.master.timewarp.utils.gone
import com.master.timewarp.utils.visible
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class NativeFullscreenFragment : BaseFragment<FragmentNativeFullscreenBinding>() {

    companion object{
        @JvmStatic
        fun newInstance(position: String, onStartHoldScreen : () -> Unit = {}, onStopHoldScreen: () -> Unit = {}) : NativeFullscreenFragment{
            val fragment = NativeFullscreenFragment()
            val bundle = Bundle()
            bundle.putString("position", position)
            fragment.arguments = bundle

            // The callbacks are kept only on this instance, not in the bundle, so a fragment the
            // system recreates has null callbacks, and the ?.invoke calls skip them.
            fragment.onStartHoldScreen = onStartHoldScreen
            fragment.onStopHoldScreen = onStopHoldScreen
            return fragment
        }
    }

    private var onStartHoldScreen : (() -> Unit)? = null
    private var onStopHoldScreen : (() -> Unit)? = null
    private var position = ""
    protected var shimmer: ShimmerFrameLayout? = null

    override fun getLayoutId() = R.layout.fragment_native_fullscreen

    override fun initView() {
        // If the bundle has no "position" string, the empty default is kept.
        position = requireArguments().getString("position", position)

        hideSkipAds()
        enableShimmer()
    }

    override fun addAction() {
        binding.btClose.setOnClickListener {
            // Closing goes through the activity's back handling rather than removing the fragment
            // directly.
            requireActivity().onBackPressed()
        }
    }

    // Counts down from 5 to 0, then hides the skip button and ends the hold
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun startHoldScreenIn5s(event: NativeFullscreenUiEffect.HoldScreen){
        // The loop covers six values (5, 4, 3, 2, 1, 0), each followed by a 1000 ms delay, so the
        // skip button stays visible for about six seconds. The job lives in lifecycleScope, so a
        // pause does not cancel it; only destruction of the lifecycle does.
        lifecycleScope.launch(Dispatchers.Main) {
            binding.btSkipAd.visible()
            onStartHoldScreen?.invoke()
            (5 downTo 0).forEach { second ->
                binding.tvRemainTimeToSkipAd.text = "$second"
                delay(1000)
            }
            hideSkipAds()
            onStopHoldScreen?.invoke()
            // Other subscribers learn that the hold ended; this fragment does not subscribe to
            // StopHoldScreen itself.
            EventBus.getDefault().post(NativeFullscreenUiEffect.StopHoldScreen)
        }
    }

    override fun onResume() {
        super.onResume()
        // Because the HoldScreen subscription is sticky, a HoldScreen posted before this point is
        // delivered as soon as this call registers.
        EventBus.getDefault().register(this)
        NativeFullscreenManager.show(requireActivity(), binding.adContainer, position){
            // AdImpression is posted only when the holdScreenNativeAds flag is on, so no hold is
            // requested otherwise.
            if (RemoteConfigManager.holdScreenNativeAds){
                EventBus.getDefault().post(NativeFullscreenUiEffect.AdImpression)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // The post comes before unregistering, so listeners are told the hold ended even while a
        // countdown is still running.
        EventBus.getDefault().post(NativeFullscreenUiEffect.StopHoldScreen)
        EventBus.getDefault().unregister(this)
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
    }

    private fun hideSkipAds(){
        binding.btSkipAd.gone()
    }

    private fun enableShimmer() {
        // Each highlight sweep takes 1500 ms, with a 500 ms pause between sweeps, at 0.6 highlight
        // alpha.
        val shimmerConfig = Shimmer.AlphaHighlightBuilder()
            .setClipToChildren(true)
            .setDuration(1500)
            .setRepeatDelay(500)
            .setHighlightAlpha(0.6f)
            .build()

        shimmer =  ShimmerFrameLayout(requireContext())
        shimmer?.let {
            it.id = View.generateViewId()
            it.layoutParams = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT, // width
                ConstraintLayout.LayoutParams.MATCH_PARENT // height
            )
            // Inflating with a root attaches the layout to it and returns that root, so adView is
            // the shimmer frame itself, and the lookups below search its children.
            val adView = requireActivity().layoutInflater.inflate(R.layout.layout_ads_fullscreen, it)
            adView.setBackgroundResource(R.drawable.bg_ads)

            // Each block blanks one placeholder element. A missing id yields null, and the call
            // that follows throws, which only skips that element.
            try {
                val adIcon = adView.findViewById<TextView>(R.id.ic_ad)
                adIcon.text = ""
                adIcon.setBackgroundResource(R.color.lightTransparent)
            }catch (e: Exception){}

            try {
                val adTitle = adView.findViewById<TextView>(R.id.ad_headline)
                adTitle.text = ""
                adTitle.setBackgroundResource(R.color.lightTransparent)
            }catch (e: Exception){}

            try {
                val adDes = adView.findViewById<TextView>(R.id.ad_body)
                adDes.text = ""
                adDes.setBackgroundResource(R.color.lightTransparent)
            }catch (e: Exception){}

            try {
                val adAppIcon = adView.findViewById<ImageView>(R.id.ad_app_icon)
                adAppIcon.setBackgroundResource(R.color.lightTransparent)
            }catch (e: Exception){}

            try {
                val adMedia = adView.findViewById<FrameLayout>(R.id.ad_media)
                adMedia.setBackgroundResource(R.color.lightTransparent)
            }catch (e:java.lang.Exception){}

            try {
                val adOptionsView = adView.findViewById<FrameLayout>(R.id.ad_options_view)
                adOptionsView.setBackgroundResource(R.color.lightTransparent)
            }catch (e: Exception){
            }

            try {
                val button = adView.findViewById<Button>(R.id.ad_call_to_action)
                button.setBackgroundResource(R.color.lightTransparent)
                // Clearing the tint lets the transparent background show through the button's
                // default tint.
                button.backgroundTintList = null
                button.text = ""
            }catch (e: Exception){
            }


            it.setShimmer(shimmerConfig)
            it.startShimmer()
            // Until something removes it, the placeholder stays in the container alongside the ad.
            binding.adContainer?.addView(shimmer)
        }
    }
}
