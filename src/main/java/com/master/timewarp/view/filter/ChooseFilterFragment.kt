/*
 * Shows a looping pager of overlay thumbnails, lets the user pick one, and opens the camera. The
 * adapter reports Int.MAX_VALUE items and maps each position onto list index 0, 1 or 2 with
 * position % 3, so paging appears endless. A pick reaches the view model either from a user drag
 * through the page callback or from a tap on a page that is not current. Tapping the current page
 * checks camera and audio permissions, requests them if missing, then shows an interstitial before
 * starting the camera. The UI state observer jumps the pager to the stored position only once per
 * view, guarded by firstTime.
 */
package com.master.timewarp.view.filter

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.view.ViewGroup
import android.widget.ImageView
import androidx.activity.addCallback
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.master.timewarp.R
import com.master.timewarp.ads.showInterAds
import com.master.timewarp.base.BaseAdapter
import com.master.timewarp.base.BaseFragment
import com.master.timewarp.base.ListViewHolder
import com.master.timewarp.camera.filter.OverlayType
import com.master.timewarp.databinding.FragmentChooseFilterBinding
import com.master.timewarp.utils.ImageResource
import com.master.timewarp.utils.createDiffUtilItemCallback
import com.master.timewarp.utils.getDp
import com.master.timewarp.utils.setImageResource
import com.master.timewarp.view.scan.startCamera
import com.permissionx.guolindev.PermissionX

class ChooseFilterFragment : BaseFragment<FragmentChooseFilterBinding>() {
    companion object {
        val TAG = "choose_filter"
    }

    /**
     * Reset to true in initView and cleared after the first UI state, so only the first emission
     * moves the pager and later emissions leave the user's page alone.
     */
    private var firstTime = true
    private val chooseFilterViewModel by activityViewModels<ChooseFilterViewModel>()

    /**
     * Lazy, so requireContext runs only when initView first reads the adapter. The callback gets
     * the raw adapter position, which can be far above 2, and compares it with currentItem to tell
     * a tap on a side page from a tap on the centered one.
     */
    private val chooseFilterAdapter by lazy {
        ChooseFilterAdapter(requireContext()) { position ->
            if (binding.vg2ChooseFilter.currentItem != position) {
                binding.vg2ChooseFilter.currentItem = position
                // Setting currentItem is a programmatic move, so the page callback ignores it.
                // This call is the tap's only report, e.g. tapping position 7 selects filter 1.
                chooseFilterViewModel.onOverlaySelected(position % 3)
            } else {
                if (isCameraPermissionGranted()) {
                    requireActivity().showInterAds("ID_Inter_Filter") {
                        startCamera(requireContext(), "home")
                    }
                } else {
                    // Runs only when at least one of the two permissions is missing; the camera
                    // starts only if the request grants both.
                    PermissionX.init(this)
                        .permissions(
                            Manifest.permission.CAMERA,
                            Manifest.permission.RECORD_AUDIO
                        )
                        .onForwardToSettings { scope, deniedList ->
                            scope.showForwardToSettingsDialog(
                                deniedList,
                                "Core fundamental are based on these permissions",
                                "OK",
                                "Cancel"
                            )
                        }
                        .request { allGranted, _, _ ->
                            if (allGranted) {
                                requireActivity().showInterAds("ID_Inter_Filter") {
                                    startCamera(
                                        requireContext(), "home"
                                    )
                                }
                            } else {
                                toastShort("Permission denied")
                            }
                        }
                }

                Unit
            }


        }
    }

    override fun initView() {
        super.initView()
        firstTime = true
        binding.vg2ChooseFilter.apply {
            adapter = chooseFilterAdapter
            // Two pages kept alive on each side let the peeking neighbours render before they
            // scroll in.
            offscreenPageLimit = 2
            // Assumes ViewPager2's inner RecyclerView is its first child. The 70dp side padding
            // with clipToPadding off leaves the neighbouring pages visible at the edges.
            val recyclerView = getChildAt(0) as RecyclerView
            recyclerView.apply {
                setPadding(getDp(70), 0, getDp(70), 0)
                clipToPadding = false
            }

            setPageTransformer(ScaleAndOffsetPageTransformers(0.9f))
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                //taking care only user drag
                private var isUserSwipe = false
                override fun onPageScrollStateChanged(state: Int) {
                    super.onPageScrollStateChanged(state)
                    // Only a drag marks the scroll as the user's. Flings and settling that follow
                    // a drag keep the flag until the page is selected.
                    if (state == ViewPager2.SCROLL_STATE_DRAGGING) {
                        isUserSwipe = true
                    }
                }

                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    if (isUserSwipe) {
                        // position % 3 turns the endless adapter position into a filter index,
                        // e.g. 1001 becomes 2. Only drags reach the view model here, so
                        // programmatic moves such as the initial restore never report a
                        // selection; a tap-to-scroll reports its own from the click callback.
                        chooseFilterViewModel.onOverlaySelected(position % 3)
                    }

                    // Cleared after every selection so a later programmatic move, such as a tap or
                    // the restore below, is not mistaken for a drag.
                    isUserSwipe = false

                }


            })
        }
    }

    override fun addObserver() {
        super.addObserver()

        chooseFilterViewModel.chooseFilterUiState.observe(viewLifecycleOwner) { uiState ->
            binding.tvFilterName.text = uiState.currentFilterName
            if (firstTime) {
                // Skips the call when already on the stored page; smoothScroll false jumps
                // straight there instead of animating across pages.
                if (uiState.currentSelectedPosition != binding.vg2ChooseFilter.currentItem)
                    binding.vg2ChooseFilter.setCurrentItem(uiState.currentSelectedPosition, false)
                firstTime = false
            }

        }

        // Each incoming state is copied with a drawable chosen by its type. The when covers every
        // OverlayType, so a new type needs its own branch here.
        chooseFilterViewModel.listFilterStateLiveData.observe(viewLifecycleOwner) { listFilterState ->
            chooseFilterAdapter.submitList(listFilterState.map {

                it.copy(
                    thumbnail = when (it.type) {
                        OverlayType.WORD -> ImageResource.Resource(R.drawable.img_wordmoji_thumbnail)
                        OverlayType.CIRCLE -> ImageResource.Resource(R.drawable.img_circlemoji_thumbnail)
                        OverlayType.TALK -> ImageResource.Resource(R.drawable.img_talkmoji_thumbnail)
                    }
                )
            })
        }

    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_choose_filter
    }

    override fun addAction() {
        super.addAction()
        // Tied to the view's lifecycle, so the callback is removed when the view is destroyed and
        // is not stacked on each recreation.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            finish()
        }
    }

    class ChooseFilterAdapter(
        context: Context,
        private val onFilterChosen: (position: Int) -> Unit,
    ) : BaseAdapter<FilterState>(
        DIFF_UTIL,
        emptyList(),
        context
    ) {
        inner class ThumbnailFilterViewHolder(view: ImageView) :
            ListViewHolder<FilterState?, ImageView>(view) {
            /**
             * Set in onBindView to the raw adapter position and read when the click fires, so the
             * callback gets the position this holder was last bound to.
             */
            var holderPosition = 0
            override fun bind(data: FilterState?, itemView: ImageView) {

                // A null item leaves the image and click listener from the previous bind in place.
                data?.let {
                    itemView.setImageResource(it.thumbnail) {
                        override(getDp(91), getDp(164))
                        transform(CenterCrop(), RoundedCorners(getDp(8)))
                    }
                    itemView.setOnClickListener {
                        onFilterChosen(holderPosition)
                    }
                }
            }
        }

        companion object {
            /**
             * Items match by type. Contents are compared only by isSelected, so a change in any
             * other field with the same isSelected counts as unchanged.
             */
            val DIFF_UTIL = createDiffUtilItemCallback<FilterState>(
                areItemsTheSame = { oldItem, newItem -> oldItem.type == newItem.type },
                areContentsTheSame = { old, new -> old.isSelected == new.isSelected },
            )
        }


        override fun viewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val view = ImageView(parent.context)

            view.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
            )
            return ThumbnailFilterViewHolder(view)
        }

        /**
         * for rotate list condition
         */
        override fun getItem(position: Int): FilterState {
            // Folds the endless position onto the list, e.g. position 8 reads mList[2].
            return mList[position % 3]
        }

        override fun onBindView(holder: RecyclerView.ViewHolder, position: Int) {
            (holder as ThumbnailFilterViewHolder).apply {
                holderPosition = position
                bind(
                    getItem(position),
                    view
                )
            }
        }

        override fun getItemCount(): Int {
            // Makes the pager scroll practically without end in either direction from a mid-range
            // start position.
            return Int.MAX_VALUE
        }
    }

    /**
     * True only when both CAMERA and RECORD_AUDIO are granted, matching the pair requested in the
     * tap handler.
     */
    fun isCameraPermissionGranted(): Boolean {
        return ContextCompat.checkSelfPermission(
            requireContext(),
            Manifest.permission.CAMERA
        ) ==
                PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
            requireContext(),
            Manifest.permission.RECORD_AUDIO
        ) ==
                PackageManager.PERMISSION_GRANTED

    }
}
