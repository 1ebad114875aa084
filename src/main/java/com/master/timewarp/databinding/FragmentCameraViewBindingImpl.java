/*
 * Fills the fields of FragmentCameraViewBinding from an inflated camera-view layout. The static
 * table gives six view IDs a slot each, mapBindings fills a seven-slot array from the tree with
 * the root in slot 0, and the private constructor hands the slots to the parent in its parameter
 * order. The dirty flag word only records that a rebind is due, and executeBindings clears it
 * without touching any view.
 */
package com.master.timewarp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.master.timewarp.R;

public class FragmentCameraViewBindingImpl extends FragmentCameraViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 6 have to match the indices cast in the private constructor. The array size
        // of 7 passed to mapBindings has to cover the highest slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.previewCamera, 1);
        sViewsWithIds.put(R.id.previewFilter, 2);
        sViewsWithIds.put(R.id.control_camera_container, 3);
        sViewsWithIds.put(R.id.tv_time_record, 4);
        sViewsWithIds.put(R.id.tv_delay_count_down, 5);
        sViewsWithIds.put(R.id.banner_ads, 6);
    }

    public FragmentCameraViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * The slot order differs from the parameter order. Slot 6 (banner_ads) is passed first as
     * bannerAds, and slot 1 (previewCamera) is passed third.
     */
    private FragmentCameraViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[3]
            , (com.otaliastudios.cameraview.CameraView) bindings[1]
            , (com.master.timewarp.camera.filter.EmojiNewFilter) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // The root's tag is cleared so that setRootTag can put this binding there instead.
        this.root.setTag(null);
        setRootTag(root);
        // The flags drop from all ones to 1 here and a rebind is scheduled, so a binding pass is
        // pending right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags. requestRebind is called after the lock is released.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This layout has no variables to set, so the id and value are ignored and the result is
        // always true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The pass only resets the flags to 0, so hasPendingBindings turns false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
