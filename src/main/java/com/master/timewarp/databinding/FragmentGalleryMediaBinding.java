package com.master.timewarp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.master.timewarp.R;

/**
 * Binding for R.layout.fragment_gallery_media. Its four view fields are assigned once in the
 * constructor.
 */
public abstract class FragmentGalleryMediaBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivThumbEmpty;

  @NonNull
  public final LinearLayoutCompat llEmpty;

  @NonNull
  public final RecyclerView rvGallery;

  @NonNull
  public final AppCompatTextView tvContentEmpty;

  /**
   * Subclasses pass the views in this parameter order. llEmpty and rvGallery are separate fields,
   * so callers switch between them directly.
   */
  protected FragmentGalleryMediaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivThumbEmpty, LinearLayoutCompat llEmpty, RecyclerView rvGallery,
      AppCompatTextView tvContentEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivThumbEmpty = ivThumbEmpty;
    this.llEmpty = llEmpty;
    this.rvGallery = rvGallery;
    this.tvContentEmpty = tvContentEmpty;
  }

  @NonNull
  public static FragmentGalleryMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default DataBindingComponent held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGalleryMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout params to the inflated view.
    return ViewDataBinding.<FragmentGalleryMediaBinding>inflateInternal(inflater, R.layout.fragment_gallery_media, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGalleryMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGalleryMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent leaves the root without parent layout params.
    return ViewDataBinding.<FragmentGalleryMediaBinding>inflateInternal(inflater, R.layout.fragment_gallery_media, null, false, component);
  }

  public static FragmentGalleryMediaBinding bind(@NonNull View view) {
    // The view must be the root of an inflated fragment_gallery_media layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGalleryMediaBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by this layout id, which is what makes the cast hold.
    return (FragmentGalleryMediaBinding)bind(component, view, R.layout.fragment_gallery_media);
  }
}
