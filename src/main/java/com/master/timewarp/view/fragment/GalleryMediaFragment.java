/*
 * Shows either the photos or the videos from the shared LocalMediaItemViewModel as a two-column
 * grid, depending on the type argument. initViewModel fetches the view model scoped to the
 * activity, so sibling fragments share one media source. Each time the media LiveData emits,
 * addObserver keeps only items of this fragment's type and reverses their order. updateUI then
 * hands the adapter a copy of that list and toggles the empty-state view. Taps log an analytics
 * event and open PreviewActivity; becoming the visible page logs a screen view.
 */
package com.master.timewarp.view.fragment;

import android.app.ActivityOptions;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.master.timewarp.R;
import com.master.timewarp.base.BaseFragment;
import com.master.timewarp.databinding.FragmentGalleryMediaBinding;
import com.master.timewarp.model.MediaItem;
import com.master.timewarp.utils.FirebaseLoggingKt;
import com.master.timewarp.view.adapter.MediaItemAdapter;
import com.master.timewarp.view.preview.PreviewActivity;
import com.master.timewarp.viewmodel.LocalMediaItemViewModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link GalleryMediaFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class GalleryMediaFragment extends BaseFragment<FragmentGalleryMediaBinding> {
    private MediaItemAdapter adapter;
    /**
     * Media type filter read from the arguments in initView. 0 means photos; any other value takes
     * the video branches for logging and the empty state.
     */
    private int type;
    private LocalMediaItemViewModel localMediaItemViewModel;
    /**
     * Filtered, reversed working list rebuilt on every emission; only copies of it reach the
     * adapter.
     */
    private final List<MediaItem> mList = new ArrayList<>();
    private final int GALLERY_ADS_INDEX_INTERVAL = 4;

    public GalleryMediaFragment() {
        // Required empty public constructor
    }

    /**
     * Stores type under the "type" key that initView reads back.
     */
    public static GalleryMediaFragment newInstance(int type) {

        Bundle args = new Bundle();
        args.putInt("type", type);
        GalleryMediaFragment fragment = new GalleryMediaFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected void initView() {
        this.type = getArguments().getInt("type");
        // Two spans per row. Exceptions raised during the layout pass are caught and discarded.
        GridLayoutManager layoutManager = new GridLayoutManager(requireContext(), 2) {
            @Override
            public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
                try {
                    super.onLayoutChildren(recycler, state);
                } catch (Exception ignored) {
                }
            }
        };

        // Ad rows take the full width of the grid
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // A regular cell spans 1 of the 2 columns, so two cells share a row; an ad
                // position spans both columns and fills its row.
                return adapter.isAdsPosition(position) ? 2 : 1;
            }
        });
        binding.rvGallery.setLayoutManager(layoutManager);
        // The adapter diffs each submitted list against the one it holds, so it gets copies of mList.
        adapter = new MediaItemAdapter(new ArrayList<>(), requireContext());
        // Type 0 logs a photo click and any other type logs a video click before the preview
        // opens.
        adapter.setCallback((item, v, x, y) -> {
            if (item.getType() == 0) {
                FirebaseLoggingKt.logFirebaseEvent("Gallery_Click_Photo");
            } else {
                FirebaseLoggingKt.logFirebaseEvent("Gallery_Click_Video");
            }
            ActivityOptions options = ActivityOptions
                    .makeScaleUpAnimation(v,
                            (int)x,
                            (int)y,
                            0,
                            0);
            Bundle animationBundle = options.toBundle();
            PreviewActivity.showGallery(requireContext(), item);
        });
        binding.rvGallery.setAdapter(adapter);
    }

    @Override
    protected void initViewModel() {
        super.initViewModel();
        localMediaItemViewModel = new ViewModelProvider(requireActivity()).get(LocalMediaItemViewModel.class);
    }

    @Override
    protected void addObserver() {
        // Observing with the view lifecycle owner stops updates once this fragment's view is
        // destroyed.
        localMediaItemViewModel.getMediaLocal().observe(getViewLifecycleOwner(), mediaItems -> {
            mList.clear();
            // Rebuilds each matching item from only its path and this fragment's type. For
            // example, an emission of [A photo, B video, C photo] in the photo tab gives mList [C,
            // A] after the reverse.
            for (MediaItem item : mediaItems) {
                if (item.getType() == type) {
                    mList.add(new MediaItem(item.getPath(), type));
                }
            }
            Collections.reverse(mList);
            // Posts updateUI to the main thread, where the adapter and views are touched.
            requireActivity().runOnUiThread(this::updateUI);
        });
    }

    private void updateUI() {
        adapter.setAdsInterval(-1);
        adapter.submitList(new ArrayList<>(mList));
        // The empty state depends on the filtered list. With no items, llEmpty shows a photo or
        // video icon and text chosen by type.
        if (mList.size() > 0) {
            binding.llEmpty.setVisibility(View.GONE);
        } else {
            binding.llEmpty.setVisibility(View.VISIBLE);
            if (type == 0) {
                binding.ivThumbEmpty.setImageResource(R.drawable.ic_empty_photo);
                binding.tvContentEmpty.setText(R.string.text_empty_photo);
            } else {
                binding.ivThumbEmpty.setImageResource(R.drawable.ic_empty_video);
                binding.tvContentEmpty.setText(R.string.text_empty_video);
            }
        }
    }


    @Override
    public void setMenuVisibility(boolean menuVisible) {
        super.setMenuVisibility(menuVisible);
        // Logs only when the fragment becomes the visible page, not when it is hidden.
        if (menuVisible) {
            if (type == 0) {
                FirebaseLoggingKt.logFirebaseScreen("ScreenGalleryPhoto");
            } else {
                FirebaseLoggingKt.logFirebaseScreen("ScreenGalleryVideo");
            }
        }
    }

    @Override
    protected void addAction() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_gallery_media;
    }
}
