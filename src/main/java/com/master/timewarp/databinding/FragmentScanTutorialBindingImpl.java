/*
 * Wraps an inflated fragment_scan_tutorial tree. Nine views with ids, among them a ViewPager2, an
 * IndicatorView and four ad FrameLayouts, are mapped with the ConstraintLayout root into ten slots
 * and passed to the superclass as typed fields. Construction ends in invalidateAll, and the rebind
 * it requests only clears mDirtyFlags, since executeBindings sets no view property.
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
 * Concrete binding for fragment_scan_tutorial.
 * The layout declares no variables, so a rebind only clears the dirty flag.
 */
public class FragmentScanTutorialBindingImpl extends FragmentScanTutorialBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.frameLayout, 1);
        sViewsWithIds.put(R.id.vp_tutorial, 2);
        sViewsWithIds.put(R.id.iv_hand, 3);
        sViewsWithIds.put(R.id.worm_dot_indicator, 4);
        sViewsWithIds.put(R.id.bt_next, 5);
        // The four ad containers take slots 6 to 9, the highest indexes, so the array needs ten
        // slots.
        sViewsWithIds.put(R.id.ad_container, 6);
        sViewsWithIds.put(R.id.ad_container_1, 7);
        sViewsWithIds.put(R.id.ad_container_2, 8);
        sViewsWithIds.put(R.id.ad_container_3, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentScanTutorialBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: the root at 0 and one per view with an id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentScanTutorialBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 6 to 9 are passed first, then slots 5, 1, 3, 2 and 4, following the superclass
        // parameter order.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (androidx.viewpager2.widget.ViewPager2) bindings[2]
            , (com.zhpan.indicator.IndicatorView) bindings[4]
            );
        // The root is kept privately rather than as a public field. The cast must match the
        // layout's root type.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Called once from the constructor, and by any caller that wants a fresh rebind. It always
     * sets the flag to exactly 0x1.
     */
    @Override
    public void invalidateAll() {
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

    /**
     * Returns true for any variableId without storing the value.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false, so a field change never marks this binding dirty.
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
