/*
 * Concrete binding for the filtered emoji preview layout, created by the runtime when that layout
 * is inflated or bound. The static table maps each view id to a slot in the array that mapBindings
 * fills by walking the view tree. The private constructor then hands those slots to the parent's
 * fields. The binding has no variables or observed fields, so rebinding only manages a dirty flag:
 * invalidateAll sets it, hasPendingBindings reports it and executeBindings clears it.
 */
package com.master.timewarp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.master.timewarp.R;

public class LayoutPreviewEmojiAfterFilterBindingImpl extends LayoutPreviewEmojiAfterFilterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is left for the root view and the ids take slots 1 to 20; for example,
        // R.id.emoji_3 lands in bindings[14].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.background_after_filter, 1);
        sViewsWithIds.put(R.id.constraintLayout4, 2);
        sViewsWithIds.put(R.id.container_capture_image_1, 3);
        sViewsWithIds.put(R.id.capture_image_1, 4);
        sViewsWithIds.put(R.id.emoji_1, 5);
        sViewsWithIds.put(R.id.iv_emoji_1, 6);
        sViewsWithIds.put(R.id.container_capture_image_2, 7);
        sViewsWithIds.put(R.id.capture_image_2, 8);
        sViewsWithIds.put(R.id.emoji_2, 9);
        sViewsWithIds.put(R.id.iv_emoji_2, 10);
        sViewsWithIds.put(R.id.constraintLayout2, 11);
        sViewsWithIds.put(R.id.container_capture_image_3, 12);
        sViewsWithIds.put(R.id.capture_image_3, 13);
        sViewsWithIds.put(R.id.emoji_3, 14);
        sViewsWithIds.put(R.id.iv_emoji_3, 15);
        sViewsWithIds.put(R.id.container_capture_image_4, 16);
        sViewsWithIds.put(R.id.capture_image_4, 17);
        sViewsWithIds.put(R.id.emoji_4, 18);
        sViewsWithIds.put(R.id.iv_emoji_4, 19);
        sViewsWithIds.put(R.id.iv_watermark, 20);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutPreviewEmojiAfterFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is 21: the root at index 0 plus the 20 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private LayoutPreviewEmojiAfterFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order. For example,
        // constraintLayout2 gets bindings[11] and constraintLayout4 gets bindings[2], matching the
        // table. The 0 means no observed local fields.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[17]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[11]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[12]
            , (androidx.cardview.widget.CardView) bindings[16]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[20]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the layout tag on the root; setRootTag then records this binding on the root view
        // so DataBindingUtil can find it again from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means work is pending, and 0x1L is the only bit this class
                // sets.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for later instead of running it now.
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
        // No variable ids are handled: every call returns true and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed local fields there is never a change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to push to the views, so executing only clears the flag, and
        // hasPendingBindings then returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
