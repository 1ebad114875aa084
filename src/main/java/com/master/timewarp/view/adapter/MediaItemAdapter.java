/*
 * Shows media items as thumbnail cells in a RecyclerView and routes taps on them. The constructor
 * hands BaseAdapter a DiffUtil callback that matches items by id and compares contents with
 * Objects.deepEquals, which for non-array objects falls back to equals. Each view holder stores
 * its bound item as the row view's tag in loadData. Its click listener reads that tag back, so a
 * click reports whatever item is bound at that moment. Clicks go to the registered ICallback with
 * the last touch position, or open PreviewActivity when no callback is set.
 */
package com.master.timewarp.view.adapter;

import android.content.Context;
import android.graphics.Point;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.master.timewarp.base.BaseAdapter;
import com.master.timewarp.base.BaseViewHolder;
import com.master.timewarp.databinding.ItemMediaBinding;
import com.master.timewarp.model.MediaItem;
import com.master.timewarp.view.preview.PreviewActivity;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

public class MediaItemAdapter extends BaseAdapter<MediaItem> {
    public interface ICallback{
        /**
         * Receives the tapped item, the row view, and the last touch position relative to that
         * view.
         */
        void onClickItem(MediaItem item, View view, float x, float y);
    }
    private ICallback callback;
    public MediaItemAdapter(List<MediaItem> mList, Context context) {
        super(new DiffUtil.ItemCallback<MediaItem>() {
            @Override
            public boolean areItemsTheSame(MediaItem oldItem, MediaItem newItem) {
                return oldItem.getId() == newItem.getId();
            }

            @Override
            public boolean areContentsTheSame(MediaItem oldItem, MediaItem newItem) {
                return Objects.deepEquals(oldItem, newItem);
            }
        }, mList, context);
    }

    /**
     * Optional; while it is null, clicks fall back to PreviewActivity.showGallery.
     */
    public void setCallback(ICallback callback) {
        this.callback = callback;
    }

    @Override
    protected RecyclerView.ViewHolder viewHolder(ViewGroup parent, int viewType) {
        return new MediaItemViewHolder(ItemMediaBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    protected void onBindView(RecyclerView.ViewHolder viewHolder, int position) {
        ((MediaItemViewHolder) viewHolder).loadData(getItem(position));
    }

    private class MediaItemViewHolder extends BaseViewHolder<ItemMediaBinding> {
        public MediaItemViewHolder(ItemMediaBinding viewBinding) {
            super(viewBinding);
            // Remembers the last touch position so the click can report where it happened
            AtomicReference<Point> lastPoint = new AtomicReference<>(new Point());
            // Returns false so the touch is not consumed and the click listener still fires;
            // before any touch the stored point stays at 0,0.
            binding.root.setOnTouchListener((v, event) -> {
                lastPoint.set(new Point((int) event.getX(), (int) event.getY()));
                return false;
            });

            binding.root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    MediaItem item = (MediaItem) itemView.getTag();
                    if (callback != null) {
                        callback.onClickItem(item, view, lastPoint.get().x, lastPoint.get().y);
                    } else {
                        PreviewActivity.showGallery(context, item);
                    }
                }
            });
        }

        @Override
        public void loadData(Object data) {
            itemView.setTag(data);
            MediaItem item = (MediaItem) data;
            // Type 1 items show the play icon; any other type hides it.
            binding.ivPlayIcon.setVisibility(item.getType() == 1 ? View.VISIBLE : View.GONE);
            binding.shimmer.setVisibility(View.GONE);
            try {
                Log.d("Trending", "loadData: media item has path: " + item.getPath() );

                // Glide loads the path into the thumbnail; exceptions thrown while starting the
                // request are only printed.
                Glide.with(context)
                        .load(item.getPath())
                        .into(binding.ivThumb);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
