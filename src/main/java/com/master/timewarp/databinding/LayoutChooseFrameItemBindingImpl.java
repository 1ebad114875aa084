/*
 * Concrete binding for the frame item layout. mapBindings locates one view, which is handed to the
 * parent constructor as chooseFrameView. State is a single dirty-flag word, guarded by
 * synchronizing on this: invalidateAll sets it and requests a rebind, hasPendingBindings reads it,
 * and executeBindings clears it. No variable or observed field changes any view.
 */
package com.master.timewarp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.master.timewarp.view.scan.frame.ChooseFrameItemView;

public class LayoutChooseFrameItemBindingImpl extends LayoutChooseFrameItemBinding {

    /**
     * Both null: the layout has no included layouts and no extra id-only views for mapBindings to
     * collect.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    public LayoutChooseFrameItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a one-slot array with the view it finds; that slot feeds the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private LayoutChooseFrameItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: no observable fields are tracked, which matches onFieldChange never
        // reacting.
        super(bindingComponent, root, 0
            , (ChooseFrameItemView) bindings[0]
            );
        // Clears the tag mapBindings used to find the view, so it does not linger on
        // chooseFrameView.
        this.chooseFrameView.setTag(null);
        // Records this binding on the root so it can be found again from the view.
        setRootTag(root);
        // The field initializer has already run by this point, after super returned; invalidateAll
        // replaces its all-ones value with 1 and schedules the first pass.
        invalidateAll();
    }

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
            // True from construction until executeBindings runs, since the flags start non-zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing; it reports true for every variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field change ever triggers a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing is the whole binding pass; there are no view updates to apply.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
