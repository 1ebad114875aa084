/*
 * Home screen of the app: it shows the home ads, may prompt for a rating depending on how many
 * times the app has been opened, and routes button taps either to the shared MainViewModel or
 * straight to other activities. The camera button checks the camera and microphone permissions
 * and, if they are not both granted, requests them before opening the filter chooser. The premium
 * button's visibility follows the purchase state, both from a flow collected while started and
 * from a direct check on every resume. Back presses go through a rate prompt and then an exit
 * dialog.
 */
package com.master.timewarp.view.main

import android.Manifest
import android.content.pm.PackageManager
import android.util.Log
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.master.timewarp.R
import com.master.timewarp.ads.PurchaseHelper
import com.master.timewarp.ads.showNativeAds
import com.master.timewarp.base.BaseFragment
import com.master.timewarp.databinding.FragmentHomeBinding
import com.master.timewarp.rate.RateUtil
import com.master.timewarp.utils.logFirebaseEvent
import com.master.timewarp.utils.logFirebaseScreen
import com.master.timewarp.utils.repeatOnLifecycleStartState
import com.master.timewarp.utils.requestWithRationale
import com.master.timewarp.utils.SharePreferenceExt
import com.master.timewarp.utils.startActivity
import com.master.timewarp.view.activity.SettingActivity
import com.master.timewarp.view.adapter.ViewPagerMainAdapter
import com.master.timewarp.view.dialog.DialogTryFunCycleFilter
import com.master.timewarp.view.dialog.DialogTryFunWordFilter
import com.master.timewarp.view.dialog.ExitAppDialog
import com.master.timewarp.view.premium.PremiumActivity
import com.master.timewarp.view.scan.filter.ChooseFilterActivity
import kotlinx.coroutines.launch

class HomeFragment : BaseFragment<FragmentHomeBinding>() {
    /**
     * Scoped to the host activity, so this fragment shares one MainViewModel instance with other
     * fragments in that activity.
     */
    private val mainViewModel by activityViewModels<MainViewModel>()
    private lateinit var viewPagerAdapter: ViewPagerMainAdapter
    /**
     * Holds the view lifecycle owner the back callback was last registered with, so onResume can
     * tell whether the current view already has one.
     */
    private var backCallbackOwner: LifecycleOwner? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_home
    }

    override fun initView() {
        binding.btMenu.keepScreenOn = true

        // With openAppCount 1 only the first_time event is logged. With 3, 5, 7 and later odd
        // counts the open-app rate prompt is shown. Even counts show nothing.
        if (SharePreferenceExt.openAppCount == 1) {
            logFirebaseEvent("first_time")
        } else if (SharePreferenceExt.openAppCount % 2 == 1 && SharePreferenceExt.openAppCount > 2) {
            RateUtil.showRate(this, RateUtil.Position.ID_Open_App)
        }

        showNativeAds(requireActivity(), binding.adContainer, "N_Home")
        loadBanner("C_Home", binding.bannerAdContainer)
    }

    override fun addObserver() {
        super.addObserver()
        // A null event is skipped by the safe call. Otherwise the dialog is built inside the block
        // passed to getValueIfNotHandle.
        mainViewModel.showConvertFilterEvent.observe(viewLifecycleOwner) { event ->
            event?.getValueIfNotHandle {
                val dialog =
                    listOf(0, 1).random()
                        .let {
                            if (it == 0) {
                                DialogTryFunWordFilter()
                            } else {
                                DialogTryFunCycleFilter()
                            }
                        }
                dialog.show(childFragmentManager, null)
            }
        }

        // Collection runs inside repeatOnLifecycleStartState. The button is hidden whenever the
        // premium flow emits true.
        repeatOnLifecycleStartState {
            launch {
                PurchaseHelper.isPremium().collect {
                    binding.btPremium.isGone = it
                }
            }
        }

    }

    override fun addAction() {
        binding.btTrending.setOnClickListener {
            logFirebaseEvent("First_Home_Click_Trending")
            mainViewModel.showTrending()
        }

        binding.btGallery.setOnClickListener {
            logFirebaseEvent("First_Home_Click_Gallery")
            mainViewModel.showGallery()
        }

        binding.btCamera.setOnClickListener {
            logFirebaseEvent("First_Home_Click_Camera")
            // The request is only made when at least one of the two permissions is missing.
            if (isCameraPermissionGranted()) {
                toCamera()
            } else {
                XXPermissions.with(requireContext())
                    .permission(
                        Permission.CAMERA,
                        Permission.RECORD_AUDIO,
                    ).requestWithRationale(object : OnPermissionCallback {
                        override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                            // The result can arrive while the fragment is not resumed, and
                            // launchWhenResumed holds the block until it is. A partial grant,
                            // where all is false, is reported as denied.
                            lifecycleScope.launchWhenResumed {
                                if (all) {
                                    toCamera()
                                } else {
                                    toastShort( "Permission denied")
                                }
                            }
                        }

                        override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                            super.onDenied(permissions, never)
                            lifecycleScope.launchWhenResumed {
                                toastShort( "Permission denied")
                            }
                        }
                    })
            }
            // This count goes up on every tap, before any permission result arrives and whether or
            // not the camera is opened.
            SharePreferenceExt.clickCameraCount += 1
        }

        binding.btMenu.setOnClickListener {
            logFirebaseEvent("Home_Click_Settings")
            SettingActivity.start(requireContext())
        }

        binding.btPremium.setOnClickListener {
            PremiumActivity.start(requireContext())
        }
    }

    fun toCamera() {
        // The view model is told first, and then ChooseFilterActivity is started.
        mainViewModel.onHandledShowCameraRequest()
        startActivity(ChooseFilterActivity::class.java)
    }

    /**
     * Both CAMERA and RECORD_AUDIO must be granted. One missing permission gives false.
     */
    private fun isCameraPermissionGranted(): Boolean {
        return ContextCompat.checkSelfPermission(
            requireContext(),
            Manifest.permission.CAMERA
        ) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.RECORD_AUDIO
                ) == PackageManager.PERMISSION_GRANTED
    }

    override fun onResume() {
        super.onResume()
        // Reads the purchase state directly on each resume, alongside the flow collected in
        // addObserver.
        binding.btPremium.isVisible = !PurchaseHelper.checkPurchased()
        logFirebaseScreen("HomeScreen")

        // The back callback is registered once per view so screens opened later keep priority.
        if (backCallbackOwner === viewLifecycleOwner) return
        // The callback is tied to viewLifecycleOwner, so it is removed when the view is destroyed.
        // A recreated view has a new owner, passes the check above and registers again.
        backCallbackOwner = viewLifecycleOwner
        requireActivity()
            .onBackPressedDispatcher
            .addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    Log.d("HomeFragment", "handleOnBackPressed: ")
                    // The exit dialog is shown from the block passed to showRate. The activity is
                    // finished only from that dialog's callback.
                    RateUtil.showRate(this@HomeFragment, RateUtil.Position.ID_Exit) {
                        val dialog = ExitAppDialog {
                            requireActivity().finish()
                        }
                        dialog.show(childFragmentManager, null)
                    }
                }

            })
    }
}
