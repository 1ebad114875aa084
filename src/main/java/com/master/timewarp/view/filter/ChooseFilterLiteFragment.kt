/*
 * Shows a horizontally paged carousel of overlay thumbnails with a button that starts filtering on
 * a tap and passes drags on to the carousel. Selection moves both ways: adapter clicks and manual
 * swipes call the shared ChooseFilterViewModel, whose UI state LiveData then moves the pager and
 * sets the name label. A user-swipe flag keeps page changes made from code from being sent back to
 * the view model. Starting a filter also needs the activity-scoped GPUViewModel to report the
 * camera as ready.
 */
package com.master.timewarp.view.filter

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.master.timewarp.R
import com.master.timewarp.base.BaseFragment
import com.master.timewarp.camera.filter.OverlayType
import com.master.timewarp.databinding.FragmentChooseFilterLiteBinding
import com.master.timewarp.utils.SharePreferenceExt
import com.master.timewarp.utils.getDp
import com.master.timewarp.utils.logFirebaseEvent
import com.master.timewarp.utils.logd
import com.master.timewarp.view.scan.GPUViewModel
import kotlin.math.abs

class ChooseFilterLiteFragment : BaseFragment<FragmentChooseFilterLiteBinding>() {

    private val gpuViewModel: GPUViewModel by activityViewModels()
    private val chooseFilterViewModel: ChooseFilterViewModel by activityViewModels()
    private val chooseFilterLiteAdapter: ChooseFilterLiteAdapter by lazy {
        // Adapter clicks pass the state's type to onOverlaySelected, while swipes pass the page
        // position.
        ChooseFilterLiteAdapter(requireContext()) { filterState ->
            chooseFilterViewModel.onOverlaySelected(filterState.type)
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_choose_filter_lite

    @SuppressLint("ClickableViewAccessibility")
    override fun initView() {
        super.initView()
        binding.vg2Root.apply {
            adapter = chooseFilterLiteAdapter
            // Keeps two pages on each side laid out, so the neighbours drawn inside the side
            // padding exist.
            offscreenPageLimit = 2
            // Half the screen width minus the thumbnail width; with a 1080 px screen and a 200 px
            // thumbnail this gives 340 px, plus 10 dp per side. The !! throws if the drawable
            // cannot be loaded.
            val sidePaddingPx: Int =
                resources.displayMetrics.widthPixels / 2 - ResourcesCompat.getDrawable(
                    resources,
                    R.drawable.ic_filter_thumb_1,
                    null
                )!!.intrinsicWidth
            (getChildAt(0) as RecyclerView).apply {
                setPadding(
                    sidePaddingPx + 10.getDp(),  // pixels
                    0,
                    sidePaddingPx + 10.getDp(), // pixels
                    0
                )
                // Lets items draw into the padding instead of being clipped, so neighbouring
                // thumbnails show beside the current one.
                clipToPadding = false
            }
            setPageTransformer(ScaleAndOffsetPageTransformers(0.8f))
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                // Set when a drag begins and cleared after every page selection, so setCurrentItem
                // calls from the observer do not trigger onOverlaySelected again.
                var isUserSwipe = false

                // Listen for drag state changes of the ViewPager2
                override fun onPageScrollStateChanged(state: Int) {
                    super.onPageScrollStateChanged(state)
                    if (state == ViewPager2.SCROLL_STATE_DRAGGING) {
                        // Check if the user is swiping manually
                        isUserSwipe = true
                    }
                }

                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // Only process if it's a manual swipe
                    if (isUserSwipe) {
                        chooseFilterViewModel.onOverlaySelected(position)
                    }
                    isUserSwipe = false // Reset state
                }
            })
        }
    }

    override fun addAction() {
        super.addAction()
        // Returning true consumes the whole gesture, so a tap is detected here rather than through
        // a click listener.
        binding.btStartFilter.setOnTouchListener(object : View.OnTouchListener {
            var initialX = 0f
            var isDrag = false

            @SuppressLint("ClickableViewAccessibility")
            override fun onTouch(v: View?, event: MotionEvent): Boolean {
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        initialX = event.x
                        isDrag = false
                    }

                    MotionEvent.ACTION_MOVE -> {
                        // Check if it's a horizontal drag
                        if (!isDrag && abs(event.x - initialX) > 1.getDp()) {
                            isDrag = true
                        }
                    }

                    MotionEvent.ACTION_UP -> {
                        if (!isDrag) {
                            // If user didn't drag, handle as click
                            startFilter()
                        }
                    }
                }
                // Pass touch event to ViewPager2 for swipe functionality
                binding.vg2Root.dispatchTouchEvent(event)
                return true
            }
        })
    }

    private fun startFilter() {
        logd("hello")
        // Overlay types other than these three log nothing.
        when (SharePreferenceExt.overlayType) {
            OverlayType.WORD -> logFirebaseEvent("Camera_Click_Scan_Type_Word")
            OverlayType.CIRCLE -> logFirebaseEvent("Camera_Click_Scan_Type_Circle")
            OverlayType.TALK -> logFirebaseEvent("Camera_Click_Scan_Type_Talk")
            else -> {}
        }
        // A tap is still logged when the camera is not ready, but no filter start is requested.
        if (!gpuViewModel.isCameraReady()) return
        gpuViewModel.requestStartFilter()
    }

    override fun addObserver() {
        super.addObserver()
        chooseFilterViewModel.chooseFilterUiState.observe(viewLifecycleOwner) {
            logd(it.currentSelectedPosition)
            // Skipping an unchanged position avoids a redundant scroll; because no drag is in
            // progress, the resulting onPageSelected does not call the view model.
            if (it.currentSelectedPosition != binding.vg2Root.currentItem) {
                binding.vg2Root.setCurrentItem(it.currentSelectedPosition)
            }
            binding.tvFilterName.text = it.currentFilterName
        }

        chooseFilterViewModel.listFilterStateLiveData.observe(viewLifecycleOwner){
            chooseFilterLiteAdapter.submitList(it)
        }
    }
}
