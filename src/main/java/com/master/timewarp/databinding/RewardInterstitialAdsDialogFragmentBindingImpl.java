/*
 * Builds the binding for the reward interstitial dialog layout: a LinearLayout root with six views
 * that have ids. The constructor maps seven slots and passes the two MaterialButtons, the
 * ImageView and the three TextViews to the base class. It also keeps the root in mboundView0, tags
 * it and calls invalidateAll. After that the only state is the dirty flag, set by invalidateAll
 * and cleared by executeBindings, both under this instance's lock.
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
 * Concrete binding for reward_interstitial_ads_dialog_fragment.
 * The layout declares no variables, so a rebind only clears the dirty flag.
 */
public class RewardInterstitialAdsDialogFragmentBindingImpl extends RewardInterstitialAdsDialogFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_close, 1);
        sViewsWithIds.put(R.id.imageView9, 2);
        sViewsWithIds.put(R.id.textView9, 3);
        sViewsWithIds.put(R.id.textView26, 4);
        sViewsWithIds.put(R.id.bt_remove_logo, 5);
        // Each id maps to its slot in the bindings array; slots follow the order listed here, from
        // iv_close at 1 to bt_upgrade at 6.
        sViewsWithIds.put(R.id.bt_upgrade, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public RewardInterstitialAdsDialogFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root at 0 and one per view with an id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private RewardInterstitialAdsDialogFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order: slot 5
        // (bt_remove_logo) is first, and slot 1 (iv_close), cast to TextView, is fourth.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting rather than OR-ing the bit is enough, since bit 0 is the only one.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
