/*
 * Concrete binding whose layout includes dialog_discard. mapBindings builds a DialogDiscardBinding
 * for the include, and this class forwards invalidation, the lifecycle owner, pending checks and
 * binding execution to it. The flags use two bits: 0x2 marks a full invalidation, and 0x1 marks
 * that popUp reported all of its properties changed.
 */
package com.master.timewarp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.master.timewarp.R;

public class FragmentDiscardResultBindingImpl extends FragmentDiscardResultBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 3 is the bindings array length. The include sits inside slot 0 (the root), its binding
        // goes to slot 1 as R.layout.dialog_discard, and ad_container takes slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0
            , new String[] {"dialog_discard"}
            , new int[] {1}
            , new int[] {R.layout.dialog_discard});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ad_container, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentDiscardResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentDiscardResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.google.android.material.card.MaterialCardView) bindings[2]
            , (com.master.timewarp.databinding.DialogDiscardBinding) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Marks popUp as contained in this binding so its rebinds are driven from here. This runs
        // before invalidateAll, which also invalidates popUp.
        setContainedBinding(this.popUp);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is reserved for popUp's change flag, so a full invalidation uses 0x2.
                // Right after construction the flags read 0x2 until executeBindings runs.
                mDirtyFlags = 0x2L;
        }
        popUp.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, because executeBindings runs it.
        if (popUp.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down so the included layout follows this binding's lifecycle.
        popUp.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is popUp, the only observed field, as the count of 1 passed to super
        // shows.
        switch (localFieldId) {
            case 0 :
                return onChangePopUp((com.master.timewarp.databinding.DialogDiscardBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePopUp(com.master.timewarp.databinding.DialogDiscardBinding PopUp, int fieldId) {
        // field id 0 means all properties changed
        if (fieldId == 0) {
            synchronized(this) {
                    // ORs in 0x1 without clearing other bits, so flags of 0x2 become 0x3.
                    // Returning true requests a rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // Any fieldId other than 0 is ignored and causes no rebind.
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Clears this binding's flags first, then runs popUp's pending bindings.
        executeBindingsOn(popUp);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
