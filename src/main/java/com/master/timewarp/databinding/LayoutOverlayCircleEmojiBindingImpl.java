/*
 * Holds typed references to layout_overlay_circle_emoji and one dirty flag. mapBindings fills a
 * 10-slot array: the root at 0, emoji_container at 1 and the eight emoji ImageViews at slots 2
 * through 9. The private constructor passes all ten to the base class. invalidateAll sets the flag
 * and schedules a rebind, executeBindings clears it, and hasPendingBindings reads it, each under
 * this object's lock.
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
 * Concrete binding for layout_overlay_circle_emoji.
 * The layout declares no variables, so a rebind only clears the dirty flag.
 */
public class LayoutOverlayCircleEmojiBindingImpl extends LayoutOverlayCircleEmojiBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.emoji_container, 1);
        // iv_emoji_k sits at slot k + 2, so iv_emoji_0 is at 2 and iv_emoji_7 at 9; adding an
        // emoji view would need a new slot and a larger array size.
        sViewsWithIds.put(R.id.iv_emoji_0, 2);
        sViewsWithIds.put(R.id.iv_emoji_1, 3);
        sViewsWithIds.put(R.id.iv_emoji_2, 4);
        sViewsWithIds.put(R.id.iv_emoji_3, 5);
        sViewsWithIds.put(R.id.iv_emoji_4, 6);
        sViewsWithIds.put(R.id.iv_emoji_5, 7);
        sViewsWithIds.put(R.id.iv_emoji_6, 8);
        sViewsWithIds.put(R.id.iv_emoji_7, 9);
    }

    public LayoutOverlayCircleEmojiBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: the root at 0 and one per view with an id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LayoutOverlayCircleEmojiBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Both the inner emoji_container at slot 1 and the root at slot 0 are cast to
        // ConstraintLayout, and each emoji slot to ImageView; a mismatch throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            );
        // Clears the plain tag of emojiContainerRoot; setRootTag then stores this binding on the
        // root view passed in, so bind() on it returns this instance.
        this.emojiContainerRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The lock makes the write visible to executeBindings or hasPendingBindings on
                // another thread.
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
        // Accepts any id and ignores the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // This reset is the whole rebind; hasPendingBindings then returns false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
