/*
 * Shows a swipeable pager of the local media items that share the type of a starting item, and
 * lets the user open, share or delete them. The starting item comes from the arguments, or from
 * saved state, in onCreateView. initView builds the adapter over the shared mutable list. The
 * observer on the activity-scoped view model refills that list and picks the current page again
 * whenever media changes. Page selection keeps index and currentMediaItem in step with the pager
 * and plays or pauses the child page fragments, while a delete goes through the view model and its
 * result comes back through the observer.
 */
package com.master.timewarp.view.preview

import android.app.ActivityOptions
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.ShareCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.viewpager2.widget.ViewPager2
import com.master.timewarp.R
import com.master.timewarp.ads.PurchaseHelper
import com.master.timewarp.ads.showInterAds
import com.master.timewarp.base.BaseFragment
import com.master.timewarp.databinding.FragmentAllGalleryBinding
import com.master.timewarp.model.MediaItem
import com.master.timewarp.utils.logFirebaseEvent
import com.master.timewarp.utils.repeatOnLifecycleStartState
import com.master.timewarp.view.adapter.SlidePagerAdapter
import com.master.timewarp.view.dialog.DeleteFileDialog
import com.master.timewarp.view.premium.PremiumActivity
import com.master.timewarp.viewmodel.LocalMediaItemViewModel
import java.io.File
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class AllGalleryFragment : BaseFragment<FragmentAllGalleryBinding>() {
    /**
     * Shared with slideAdapter and the full-screen click handler, and cleared and refilled in
     * place by the observer, so its order always matches the pager positions.
     */
    private val list = mutableListOf<MediaItem>()
    /**
     * Pager position of currentMediaItem, kept across list refreshes so that when the current item
     * vanishes the pager stays near the same spot.
     */
    private var index = 0
    /**
     * Set first in onCreateView, so reading it before that throws.
     */
    private lateinit var currentMediaItem: MediaItem
    private lateinit var slideAdapter: SlidePagerAdapter
    private val localMediaItemViewModel: LocalMediaItemViewModel by activityViewModels()

    companion object {
        @JvmStatic
        fun newInstance(mediaItem: MediaItem): AllGalleryFragment {
            val args = Bundle()
            // Uses the same key as the saved state, so onCreateView reads both sources the same
            // way.
            args.putSerializable("default_item", mediaItem)
            val fragment = AllGalleryFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_all_gallery
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // The arguments give the starting item, and saved state, when present, overrides it with
        // the page last viewed; a null value fails the cast.
        currentMediaItem = arguments?.getSerializable("default_item") as MediaItem
        if (savedInstanceState != null) {
            currentMediaItem = savedInstanceState.getSerializable("default_item") as MediaItem
        }
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saves the item last viewed so that a recreated fragment resumes on it rather than on the
        // starting item.
        outState.putSerializable("default_item", currentMediaItem)
    }

    override fun initView() {
        // The click handler finds the position by equality in list rather than from the adapter;
        // the scale-up animation starts at the touch point x, y from a zero size.
        slideAdapter = SlidePagerAdapter(list, false, this, { media, view, x, y ->
            val bundle: Bundle = ActivityOptions.makeScaleUpAnimation(view, x, y, 0, 0).toBundle()
            val position = list.indexOf(media)
            PreviewFullScreenActivity.start(requireContext(), list, position, bundle)
        })
        binding.viewPager.adapter = slideAdapter

        // The title depends only on the starting item's type, since the list holds only that type.
        binding.tvTitle.text =
            getString(if (currentMediaItem.isPhoto()) R.string.image else R.string.video)
    }

    /**
     * Makes the swipe hint show at most once per fragment instance.
     */
    private var showToastBefore = false
    private fun showToast(data: String) {
        binding.frToast.visibility = View.VISIBLE
        binding.layoutToast?.tvMessage?.text = data
        // Hides the toast again after 2000 ms.
        Handler().postDelayed({
            binding.frToast.visibility = View.GONE
        }, 2000)
    }

    override fun addObserver() {
        super.addObserver()
        localMediaItemViewModel.mediaLocal.observe(viewLifecycleOwner) { mediaItems ->
            val sameTypeItems = mediaItems.filter { it.type == currentMediaItem.type }.reversed()
            list.clear()
            list.addAll(sameTypeItems)

            // An empty list, for example after deleting the last item, closes the host activity.
            if (list.isEmpty()) {
                requireActivity().finish()
                return@observe
            }
            slideAdapter.updateList(list)
            // If the current item is still present, the pager moves to its new position; otherwise
            // index is kept but clamped, so index 4 with 3 items left becomes 2.
            val found = sameTypeItems.find { it.path == currentMediaItem.path }
            if (found != null) {
                index = sameTypeItems.indexOf(found)
            } else if (index >= sameTypeItems.size) {
                index = sameTypeItems.size - 1
            }
            currentMediaItem = sameTypeItems[index]
            binding.viewPager.setCurrentItem(index, false)

            // The hint is only useful when there is another page to swipe to.
            if (list.size > 1) {
                if (!showToastBefore) {
                    showToast("Swipe sideways to see more")
                    showToastBefore = true
                }
            }
        }
        repeatOnLifecycleStartState {
            launch {
                // Hides the premium button while the user is premium and shows it otherwise.
                PurchaseHelper.isPremium.collect {
                    binding.btPremium.visibility = if (it) View.GONE else View.VISIBLE
                }
            }
        }
    }

    override fun addAction() {
        binding.viewPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(
                position: Int, positionOffset: Float, positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                // Share and delete act on these two fields, so they must follow the visible page.
                currentMediaItem = list[position]
                index = position
                // The fragment for the selected page plays and every other one pauses; a fragment
                // that is not an OnPlayVideoCallback fails the cast, and the failure is caught and
                // logged.
                for (fragment: Fragment in childFragmentManager.fragments) {
                    if (fragment === getFragmentInViewPager2(position)) {
                        try {
                            (fragment as OnPlayVideoCallback).play()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    } else {
                        try {
                            (fragment as OnPlayVideoCallback).pause()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
        binding.btShare.setOnClickListener {
            shareFile(File(currentMediaItem.path))
        }
        binding.btDelete.setOnClickListener {
            // Type 0 is logged as a photo delete and any other type as a video delete.
            if (currentMediaItem.type == 0) {
                logFirebaseEvent("Photo_Click_Delete")
            } else {
                logFirebaseEvent("Video_Click_Delete")
            }
            showDialogDelete()
        }
        binding.btBack.setOnClickListener {
            // The activity finishes inside the callback passed to showInterAds, not straight away.
            showInterAds(requireActivity(), "I_Back") {
                requireActivity().finish()
            }
        }
        binding.btPremium.setOnClickListener {
            PremiumActivity.start(requireContext())
        }
    }

    private fun shareFile(file: File) {
        logFirebaseEvent("Preview_click_share")
        try {
            // The authority is the package name plus ".provider"; a file outside the provider's
            // paths makes this throw, and the outer catch handles it.
            val uri = FileProvider.getUriForFile(
                requireActivity(), requireContext().packageName + ".provider", file
            )

            try {
                val intent = ShareCompat.IntentBuilder.from(requireActivity())
                    .setType(requireContext().contentResolver.getType(uri))
                    .setStream(uri)
                    .intent
                // Lets the receiving app open the content URI.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
                val chooserIntent = Intent.createChooser(intent, "Share File")
                chooserIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                // When no app can take the share, it returns without any message.
                if (chooserIntent.resolveActivity(requireActivity().packageManager) == null) {
                    return
                }
                startActivity(chooserIntent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun deleteMedia(position: Int) {
        // The list is not changed here; the view model's update reaches the observer, which
        // rebuilds it.
        val item = list[position]
        localMediaItemViewModel.delete(item)
    }

    private fun showDialogDelete() {
        val dialog = DeleteFileDialog.newInstance(currentMediaItem.type)
        dialog.setCallback(object : DeleteFileDialog.ICallback {
            override fun onDelete() {
                deleteMedia(index)
                // The delete is async and list still holds the deleted item, so the item that takes
                // its place (the next one, or the previous one for the last) becomes current until
                // the observer brings the refreshed list.
                val next = if (index + 1 < list.size) index + 1 else index - 1
                // next is only negative when the list held a single item; index then stays as is,
                // and the observer finishes the activity once the list is empty. Deleting index 2
                // of 3 items makes next 1.
                if (next >= 0) {
                    index = next
                    currentMediaItem = list[index]
                }
            }

            override fun onCancel() {
                dialog.dismiss()
            }
        })
        // The dialog is shown with an empty tag.
        dialog.show(childFragmentManager, "")
    }

    // ViewPager2 tags its page fragments as "f" + item id
    private fun getFragmentInViewPager2(position: Int): Fragment? {
        // Returns null when the page fragment has not been created yet, and then onPageSelected
        // matches no fragment and pauses all of them.
        val tag = "f" + slideAdapter.getItemId(position).toString()
        return childFragmentManager.findFragmentByTag(tag)
    }
}
