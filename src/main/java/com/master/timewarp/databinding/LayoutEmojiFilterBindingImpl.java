/*
 * Wires the emoji filter screen's inflated views into typed fields and keeps one included layout,
 * the captured-image frame, bound as a nested data binding. The static tables tell mapBindings
 * which array slot each view lands in. The private constructor casts those slots into the parent's
 * fields and wraps slots 2 to 5 as optional bottom-preview view bindings. A dirty-flag long
 * records pending work: invalidateAll sets bit 1, a change reported by the nested binding sets bit
 * 0, and executeBindings clears both and runs the nested binding's pending work.
 */
package com.master.timewarp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutEmojiFilterBindingImpl extends LayoutEmojiFilterBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven slots in total; the include entry says the root view in slot 0 holds a
        // layout_captured_image include whose binding is stored in slot 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"layout_captured_image"},
            new int[] {6},
            new int[] {com.master.timewarp.R.layout.layout_captured_image});
        // Views found by id go to slots 7 to 10; slots 1 to 5 appear in neither table and are
        // filled from their binding tags during mapping.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.master.timewarp.R.id.filter_container, 7);
        sViewsWithIds.put(com.master.timewarp.R.id.iv_start, 8);
        sViewsWithIds.put(com.master.timewarp.R.id.iv_preview_after_filter, 9);
        sViewsWithIds.put(com.master.timewarp.R.id.blinkScreenView, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final com.master.timewarp.databinding.LayoutEmojiFilterBottomPreviewBinding mboundView1;
    @Nullable
    private final com.master.timewarp.databinding.LayoutEmojiFilterBottomPreviewBinding mboundView11;
    @Nullable
    private final com.master.timewarp.databinding.LayoutEmojiFilterBottomPreviewBinding mboundView12;
    @Nullable
    private final com.master.timewarp.databinding.LayoutEmojiFilterBottomPreviewBinding mboundView13;

    public LayoutEmojiFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree once and returns the 11-slot array that the
        // private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private LayoutEmojiFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; that single field, index 0, is the nested
        // captured-image binding handled in onFieldChange.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[10]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.master.timewarp.databinding.LayoutCapturedImageBinding) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            );
        this.captureImageContainer.setTag(null);
        // Links the included binding to this one so its rebinds are scheduled through this
        // binding.
        setContainedBinding(this.frameAnimateCapture);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Each of slots 2 to 5 may be null when the inflated layout lacks that view; a present
        // view is wrapped by the view-binding bind, which throws if it has no iv_preview child.
        this.mboundView1 = bindings[2] != null ? com.master.timewarp.databinding.LayoutEmojiFilterBottomPreviewBinding.bind((android.view.View) bindings[2]) : null;
        this.mboundView11 = bindings[3] != null ? com.master.timewarp.databinding.LayoutEmojiFilterBottomPreviewBinding.bind((android.view.View) bindings[3]) : null;
        this.mboundView12 = bindings[4] != null ? com.master.timewarp.databinding.LayoutEmojiFilterBottomPreviewBinding.bind((android.view.View) bindings[4]) : null;
        this.mboundView13 = bindings[5] != null ? com.master.timewarp.databinding.LayoutEmojiFilterBottomPreviewBinding.bind((android.view.View) bindings[5]) : null;
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending bit 0 is replaced by bit 1 alone; either
                // value still counts as pending.
                mDirtyFlags = 0x2L;
        }
        frameAnimateCapture.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, since executeBindings is
        // what runs it.
        if (frameAnimateCapture.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the nested binding observes with the same owner as this one.
        frameAnimateCapture.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFrameAnimateCapture((com.master.timewarp.databinding.LayoutCapturedImageBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFrameAnimateCapture(com.master.timewarp.databinding.LayoutCapturedImageBinding FrameAnimateCapture, int fieldId) {
        // field id 0 means any property changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Setting bit 0 and returning true tells the framework a rebind is needed.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared without being read, since no expression depends on them; the
            // nested binding then runs its own pending bindings.
            mDirtyFlags = 0;
        }
        executeBindingsOn(frameAnimateCapture);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so every id is reported as accepted and the value is dropped.
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): frameAnimateCapture
        flag 1 (0x2L): null
    flag mapping end*/
}
