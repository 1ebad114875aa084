/*
 * Shows media items in a full-screen swipeable pager with a dot indicator, opening at a chosen
 * page. The static start methods put the list and index into the launching intent under "data" and
 * "currentIndex". initView reads them back, builds the adapter and jumps to that page. The close
 * button finishes the activity, and the pause and destroy hooks pause and release the player
 * field, swallowing any exception.
 */
package com.master.timewarp.view.preview;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.exoplayer2.ExoPlayer;
import com.master.timewarp.R;
import com.master.timewarp.base.BaseActivity;
import com.master.timewarp.databinding.ActivityPreviewFullscreenBinding;
import com.master.timewarp.model.MediaItem;
import com.master.timewarp.view.adapter.SlidePagerAdapter;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;

public class PreviewFullScreenActivity extends BaseActivity<ActivityPreviewFullscreenBinding> {

  private ExoPlayer player;
  private SlidePagerAdapter slideAdapter;
  private List<MediaItem> mediaItems;

  /**
   * Single-item entry point: wraps the item in a one-element list and opens page 0.
   */
  public static void start(Context ctx, MediaItem mediaFile, Bundle bundle) {
    start(ctx, Collections.singletonList(mediaFile), 0, bundle);
  }

  public static void start(Context ctx, List<MediaItem> mediaItems, int currentIndex, Bundle bundle) {
    Intent starter = new Intent(ctx, PreviewFullScreenActivity.class);
    // The cast requires the passed list to be Serializable, otherwise a ClassCastException is
    // thrown here.
    starter.putExtra("data", (Serializable) mediaItems);
    starter.putExtra("currentIndex", currentIndex);
    ctx.startActivity(starter, bundle);
  }

  @Override
  protected void initView() {
    mediaItems = (List<MediaItem>) getIntent().getSerializableExtra("data");
    slideAdapter = new SlidePagerAdapter(mediaItems, true, this, null, null);
    binding.viewPager.setAdapter(slideAdapter);
    binding.wormDotIndicator.setViewPager2(binding.viewPager);

    int currentIndex = getIntent().getIntExtra("currentIndex", 0);
    // Runs after setAdapter so the page exists; false jumps there without a scroll animation, and
    // a missing extra falls back to page 0.
    binding.viewPager.setCurrentItem(currentIndex, false);
  }

  @Override
  protected void addAction() {
    binding.btCloseFullscreen.setOnClickListener(view -> finish());
  }

  @Override
  public void onPause() {
    super.onPause();
    try {
      player.pause();
    } catch (Exception ignored) {
      // player may not have been created
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    try {
      player.release();
    } catch (Exception ignored) {
      // player may not have been created
    }
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_preview_fullscreen;
  }
}
