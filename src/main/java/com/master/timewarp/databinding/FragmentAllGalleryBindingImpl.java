/*
 * Concrete binding for fragment_all_gallery. Its constructor has mapBindings walk the inflated
 * hierarchy once and fill a 15-slot array, then casts each slot into the parent's fields. The
 * layout binds no variables, so the rebind cycle only tracks a single dirty bit. invalidateAll
 * sets it, requestRebind schedules executeBindings, and executeBindings clears it without touching
 * any view. The dirty flag is accessed under a lock on this.
 */
package com.master.timewarp.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.master.timewarp.R;

public class FragmentAllGalleryBindingImpl extends FragmentAllGalleryBinding {

    /**
     * Kept null, so mapBindings does not treat any view as an included binding. The toast view is
     * instead found by id and wrapped by hand in the constructor.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills. Slots 0 and 1 (the
        // root ConstraintLayout and frToast) have no entry here and are placed from the binding
        // tags in the layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_toast, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.bt_back, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.bt_premium, 6);
        sViewsWithIds.put(R.id.native_ads_container_under_preview, 7);
        sViewsWithIds.put(R.id.relativeLayout, 8);
        sViewsWithIds.put(R.id.view_pager, 9);
        sViewsWithIds.put(R.id.tvSwipeGuidline, 10);
        sViewsWithIds.put(R.id.worm_dot_indicator_container, 11);
        sViewsWithIds.put(R.id.bt_share, 12);
        sViewsWithIds.put(R.id.bt_delete, 13);
        sViewsWithIds.put(R.id.banner_ads, 14);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentAllGalleryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the array length, one slot for each index 0 to 14. For example, R.id.bt_share maps
        // to 12, so bindings[12] becomes btShare.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentAllGalleryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot indices must match sViewsWithIds and the tag order. Slot 2 becomes a
        // CustomToastBinding when present and null otherwise, which is why layoutToast is
        // nullable.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[14]
            , (AppCompatImageView) bindings[4]
            , (LinearLayoutCompat) bindings[13]
            , (AppCompatImageView) bindings[6]
            , (LinearLayoutCompat) bindings[12]
            , (FrameLayout) bindings[1]
            , bindings[2] != null ? CustomToastBinding.bind((View) bindings[2]) : null
            , (FrameLayout) bindings[7]
            , (RelativeLayout) bindings[8]
            , (ConstraintLayout) bindings[3]
            , (TextView) bindings[10]
            , (AppCompatTextView) bindings[5]
            , (ViewPager2) bindings[9]
            , (LinearLayoutCompat) bindings[11]
            );
        // Clears the tags that mapBindings read to place these two views, so the tag slot on each
        // view is free again.
        this.frToast.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass, so hasPendingBindings reports true
        // until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit, because no variable has a flag of its own. This replaces the
                // initial all-ones value of mDirtyFlags.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a pass is pending. The read is locked because invalidateAll
            // may run on another thread.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Stores nothing and returns true for every variableId.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flag. No view is updated, because the layout's views are driven from
            // code through the fields.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
