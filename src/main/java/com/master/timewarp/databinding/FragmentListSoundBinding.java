/*
 * Holds typed references to five views of the fragment_list_sound layout: a RecyclerView, three
 * TextViews and a ConstraintLayout Group. The static inflate and bind overloads all resolve to the
 * ViewDataBinding helpers with R.layout.fragment_list_sound. Overloads without a component
 * argument pass the default component from DataBindingUtil. A subclass locates the views and hands
 * them to the protected constructor, which assigns each final field once.
 */
package com.master.timewarp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.master.timewarp.R;

public abstract class FragmentListSoundBinding extends ViewDataBinding {
  @NonNull
  public final TextView btGetMoreLocalSound;

  /**
   * A ConstraintLayout Group sets the visibility of all the views it references at once, so
   * toggling this field shows or hides that whole set.
   */
  @NonNull
  public final Group noPermissionGroup;

  @NonNull
  public final RecyclerView rvSound;

  @NonNull
  public final TextView tvErrorMsg;

  @NonNull
  public final TextView tvWarningNotGrantPermission;

  /**
   * The argument order must match the subclass's casts. Three of the arguments are plain
   * TextViews, so a swapped order would still compile.
   */
  protected FragmentListSoundBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btGetMoreLocalSound, Group noPermissionGroup, RecyclerView rvSound,
      TextView tvErrorMsg, TextView tvWarningNotGrantPermission) {
    // Base setup runs first. The local field count is the number of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.btGetMoreLocalSound = btGetMoreLocalSound;
    this.noPermissionGroup = noPermissionGroup;
    this.rvSound = rvSound;
    this.tvErrorMsg = tvErrorMsg;
    this.tvWarningNotGrantPermission = tvWarningNotGrantPermission;
  }

  @NonNull
  public static FragmentListSoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and forwards to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentListSoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_list_sound under root, which is attached only when attachToRoot
    // is true.
    return ViewDataBinding.<FragmentListSoundBinding>inflateInternal(inflater, R.layout.fragment_list_sound, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentListSoundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentListSoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns a detached hierarchy with no parent layout params.
    return ViewDataBinding.<FragmentListSoundBinding>inflateInternal(inflater, R.layout.fragment_list_sound, null, false, component);
  }

  public static FragmentListSoundBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentListSoundBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that was already inflated from fragment_list_sound and casts the general result
    // to this type.
    return (FragmentListSoundBinding)bind(component, view, R.layout.fragment_list_sound);
  }
}
