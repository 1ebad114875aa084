/*
 * Holds typed references to the item_media views and one dirty flag for them. The public
 * constructor walks the inflated tree once with mapBindings, which fills a 4-slot array from
 * sViewsWithIds. The private constructor hands those views to the base class. invalidateAll sets
 * the flag and schedules a rebind, executeBindings clears it, and hasPendingBindings reads it,
 * each under this object's lock.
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
 * Concrete binding for item_media.
 * The layout declares no variables, so a rebind only clears the dirty flag.
 */
public class ItemMediaBindingImpl extends ItemMediaBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers here must match the indexes the private constructor reads back; shimmer is
        // put at 2 and is cast from bindings[2] to a ShimmerFrameLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_thumb, 1);
        sViewsWithIds.put(R.id.shimmer, 2);
        sViewsWithIds.put(R.id.iv_play_icon, 3);
    }

    public ItemMediaBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root at 0 and one per view with an id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemMediaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views go in the base constructor's parameter order, not slot order, with 0 observable
        // local fields; a layout view whose type differs from its cast throws ClassCastException
        // here.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[2]
            );
        // Clears the plain tag on the view in the root field, then setRootTag stores this binding
        // on the root view so a later bind() on it finds this instance.
        this.root.setTag(null);
        setRootTag(root);
        // The flag starts with every bit set and is set to 1 here, so hasPendingBindings is true
        // until the first executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Taken under the lock so another thread calling hasPendingBindings or
                // executeBindings sees the write.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing to 0 is the whole rebind, since no variable or field feeds any view;
            // hasPendingBindings then returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
