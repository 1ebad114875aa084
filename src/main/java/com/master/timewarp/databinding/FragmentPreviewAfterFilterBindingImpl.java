/*
 * Concrete binding for fragment_preview_after_filter. mapBindings walks the inflated tree into a
 * 19-entry array using the id table. The private constructor casts each slot and binds the
 * included toast layout through CustomToastBinding. The layout has no variables, so the dirty-flag
 * methods only track a single pending-rebind bit and executeBindings changes no views.
 */
package com.master.timewarp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.master.timewarp.R;

public class FragmentPreviewAfterFilterBindingImpl extends FragmentPreviewAfterFilterBinding  {

    /**
     * Null even though the layout has an included part; that part is bound separately from slot 2
     * instead.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 to 18 come from this table. Slot 0 (the root, container) and slot 1 (frToast)
        // are absent from it, so mapBindings fills them from the tags on those views.
        sViewsWithIds.put(R.id.layout_toast, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.bt_back, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.bt_premium, 6);
        sViewsWithIds.put(R.id.native_ads_container_under_preview, 7);
        sViewsWithIds.put(R.id.relativeLayout, 8);
        sViewsWithIds.put(R.id.view_pager, 9);
        sViewsWithIds.put(R.id.worm_dot_indicator, 10);
        sViewsWithIds.put(R.id.tvSwipeGuidline, 11);
        sViewsWithIds.put(R.id.ad_container, 12);
        sViewsWithIds.put(R.id.bt_save, 13);
        sViewsWithIds.put(R.id.bt_share, 14);
        sViewsWithIds.put(R.id.bt_create_more, 15);
        sViewsWithIds.put(R.id.lottieAnimationView, 16);
        sViewsWithIds.put(R.id.text, 17);
        sViewsWithIds.put(R.id.loading_area, 18);
    }

    public FragmentPreviewAfterFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the array size, one more than the highest slot, 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentPreviewAfterFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed fields. Slot 2 is turned into a CustomToastBinding only when a view
        // was found there; otherwise layoutToast is null.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[13]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[1]
            , bindings[2] != null ? com.master.timewarp.databinding.CustomToastBinding.bind((View) bindings[2]) : null
            , (androidx.constraintlayout.widget.Group) bindings[18]
            , (com.airbnb.lottie.LottieAnimationView) bindings[16]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.viewpager2.widget.ViewPager2) bindings[9]
            , (com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator) bindings[10]
            );
        // Slots 0 and 1 were found by their tags, so those tags are cleared once the views are
        // mapped. setRootTag then records this binding on the root for DataBindingUtil.getBinding.
        this.container.setTag(null);
        this.frToast.setTag(null);
        setRootTag(root);
        // Marks a rebind as pending for the first pass, replacing the all-ones starting value of
        // mDirtyFlags with 0x1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag used, and a nonzero value means a rebind is pending.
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
        // The layout has no variables, so the call changes nothing and reports true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // A pass only clears the flag, so hasPendingBindings reports false after it.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
