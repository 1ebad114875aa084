/*
 * Builds the concrete home-screen binding in the same way as the gallery binding. A static
 * id-to-slot table drives mapBindings over a ten-slot array, and the private constructor casts
 * each slot into the FragmentHomeBinding base constructor. With no layout variables or
 * expressions, the dirty flag only tracks a requested rebind: the constructor's invalidateAll sets
 * it and executeBindings clears it. The root ConstraintLayout here goes to the base class instead
 * of a private field.
 */
package com.master.timewarp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.master.timewarp.R;

public class FragmentHomeBindingImpl extends FragmentHomeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Nine view ids plus the root in slot 0 give the array size 10 used below.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.bt_menu, 1);
    sViewsWithIds.put(R.id.tv_title, 2);
    sViewsWithIds.put(R.id.bt_premium, 3);
    sViewsWithIds.put(R.id.bt_trending, 4);
    sViewsWithIds.put(R.id.bt_camera, 5);
    sViewsWithIds.put(R.id.bt_gallery, 6);
    sViewsWithIds.put(R.id.ad_container, 7);
    sViewsWithIds.put(R.id.banner_ad_container, 8);
    sViewsWithIds.put(R.id.child_container, 9);
  }

  public FragmentHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments are passed in base-constructor order, not slot order. For example, bt_camera is in
    // slot 5 and becomes the third argument, a MaterialCardView, while slot 0, the root, is passed
    // as the ninth.
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[7]
        , (android.widget.FrameLayout) bindings[8]
        , (com.google.android.material.card.MaterialCardView) bindings[5]
        , (com.google.android.material.card.MaterialCardView) bindings[6]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (com.google.android.material.card.MaterialCardView) bindings[4]
        , (android.widget.FrameLayout) bindings[9]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
    // Clears the root view's tag through the inherited root field, so the marker used during
    // mapping does not stay on the view.
    this.root.setTag(null);
    // Lets a later lookup from the root view find this binding.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the all-ones value set by the field initializer with a single pending bit.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any nonzero flag means a rebind is still waiting for executeBindings.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // There are no layout variables to store, so every id is accepted.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, so false is always returned and no rebind is requested.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Only the flag is reset, because there is nothing to bind.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
