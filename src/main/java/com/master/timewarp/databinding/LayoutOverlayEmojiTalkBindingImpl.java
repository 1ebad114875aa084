/*
 * Holds typed references to the layout_overlay_emoji_talk views and one dirty flag. mapBindings
 * fills a 6-slot array, with the root LinearLayout at 0 and tv_name, emoji_container and emoji_1
 * to emoji_3 at slots 1 to 5. The private constructor passes all six to the base class.
 * invalidateAll sets the flag and schedules a rebind, executeBindings clears it, and
 * hasPendingBindings reads it, each under this object's lock.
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
 * Concrete binding for layout_overlay_emoji_talk.
 * The layout declares no variables, so a rebind only clears the dirty flag.
 */
public class LayoutOverlayEmojiTalkBindingImpl extends LayoutOverlayEmojiTalkBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_name, 1);
        sViewsWithIds.put(R.id.emoji_container, 2);
        // emoji_n is put at slot n + 2, e.g. emoji_3 at 5, and is read back as a TextView.
        sViewsWithIds.put(R.id.emoji_1, 3);
        sViewsWithIds.put(R.id.emoji_2, 4);
        sViewsWithIds.put(R.id.emoji_3, 5);
    }

    public LayoutOverlayEmojiTalkBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root at 0 and one per view with an id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutOverlayEmojiTalkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in the base constructor's parameter order, 3, 4, 5, 2, 0, 1, so tv_name at slot
        // 1 is passed last; a type mismatch throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the plain tag of emojiContainerRoot; setRootTag then records this binding on the
        // root view so bind() on it returns this instance.
        this.emojiContainerRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Set under the lock; the rebind scheduled next only clears it.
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
        // Nothing observable is registered, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets under the same lock as invalidateAll, so hasPendingBindings never sees a
            // half-updated value.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
