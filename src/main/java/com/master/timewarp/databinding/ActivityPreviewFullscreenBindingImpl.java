/*
 * Finds the three views of activity_preview_fullscreen and hands them to
 * ActivityPreviewFullscreenBinding. mapBindings walks the root and stores each view listed in
 * sViewsWithIds at its slot in an Object array, and the private constructor casts those slots into
 * the parent's parameter order. One dirty bit tracks pending work: invalidateAll sets it and
 * schedules a rebind, hasPendingBindings reads it and executeBindings clears it, each under the
 * instance lock.
 */
package com.master.timewarp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.master.timewarp.R;

/**
 * Concrete binding for activity_preview_fullscreen.
 * The layout declares no variables, so a rebind only clears the dirty flag.
 */
public class ActivityPreviewFullscreenBindingImpl extends ActivityPreviewFullscreenBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 3 index the array filled by mapBindings; slot 0 holds the root.
        sViewsWithIds.put(R.id.view_pager, 1);
        sViewsWithIds.put(R.id.bt_close_fullscreen, 2);
        sViewsWithIds.put(R.id.worm_dot_indicator, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityPreviewFullscreenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root at 0 and one per view with an id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityPreviewFullscreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the parent's parameters, not the slot numbers: slot 2 is the close
        // button, slot 1 the pager and slot 3 the indicator.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[1]
            , (com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag, then setRootTag attaches this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is ever set; any nonzero value counts as a pending rebind.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings to run later rather than calling it now.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports every variableId as handled while storing nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
