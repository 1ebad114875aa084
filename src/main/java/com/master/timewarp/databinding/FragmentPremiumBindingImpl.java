/*
 * Concrete binding for fragment_premium. The static table gives each view id a slot, and
 * mapBindings walks the inflated tree into a 28-entry array by that table. The private constructor
 * casts each slot to its view type and passes them to FragmentPremiumBinding. The layout has no
 * variables or expressions, so the dirty-flag methods only record and clear a pending-rebind bit,
 * and executeBindings touches no views.
 */
package com.master.timewarp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.master.timewarp.R;

public class FragmentPremiumBindingImpl extends FragmentPremiumBinding  {

    /**
     * Null because no included layouts are handled through IncludedLayouts here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers run from 1 to 27 with no gaps. Slot 0 is kept for the root view, which
        // mapBindings finds by its layout tag rather than by id. For example, R.id.bt_exit_premium
        // maps to 27, so bindings[27] becomes btExitPremium.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bt_monthly, 1);
        sViewsWithIds.put(R.id.bt_month_frame, 2);
        sViewsWithIds.put(R.id.textView25, 3);
        sViewsWithIds.put(R.id.textView26, 4);
        sViewsWithIds.put(R.id.tv_price_monthly, 5);
        sViewsWithIds.put(R.id.tv_price_after_divide_monthly, 6);
        sViewsWithIds.put(R.id.bt_week, 7);
        sViewsWithIds.put(R.id.bt_week_frame, 8);
        sViewsWithIds.put(R.id.textView35, 9);
        sViewsWithIds.put(R.id.textView36, 10);
        sViewsWithIds.put(R.id.tv_price_week, 11);
        sViewsWithIds.put(R.id.tv_price_after_divide_weekly, 12);
        sViewsWithIds.put(R.id.card_week_free_trial_signal, 13);
        sViewsWithIds.put(R.id.card_free_trial_signal, 14);
        sViewsWithIds.put(R.id.imageView11, 15);
        sViewsWithIds.put(R.id.bt_yearly, 16);
        sViewsWithIds.put(R.id.img_bg_bt_yearly, 17);
        sViewsWithIds.put(R.id.textView15, 18);
        sViewsWithIds.put(R.id.textView16, 19);
        sViewsWithIds.put(R.id.tv_price_yearly, 20);
        sViewsWithIds.put(R.id.tv_price_after_divide_yearly, 21);
        sViewsWithIds.put(R.id.iv_tag_year_sale_off, 22);
        sViewsWithIds.put(R.id.bt_get_premium, 23);
        sViewsWithIds.put(R.id.iv_shine, 24);
        sViewsWithIds.put(R.id.tv_term_and_condition_wrapper, 25);
        sViewsWithIds.put(R.id.tv_manage_subscription, 26);
        sViewsWithIds.put(R.id.bt_exit_premium, 27);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentPremiumBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 is the array size: one more than the highest slot, 27, so that index 0 can hold the
        // root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private FragmentPremiumBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[27]
            , (com.google.android.material.card.MaterialCardView) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (com.google.android.material.card.MaterialCardView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.cardview.widget.CardView) bindings[14]
            , (androidx.cardview.widget.CardView) bindings[13]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[25]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's plain string tag, which mapBindings used to recognise it, is cleared.
        // setRootTag then stores this binding on the root so DataBindingUtil.getBinding can find
        // it later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first rebind pass runs; this replaces the all-ones
        // starting value of mDirtyFlags with 0x1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag this binding uses, and any nonzero value means a rebind
                // is pending.
                mDirtyFlags = 0x1L;
        }
        // Asks the base class to schedule executeBindings rather than running it here.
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
        // The layout has no variables, so the id and value are ignored and every call returns
        // true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the local field count is 0, so no change can
        // trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is all a pass does, which makes hasPendingBindings return false
            // afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
