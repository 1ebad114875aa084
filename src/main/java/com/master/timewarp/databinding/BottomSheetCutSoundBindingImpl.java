/*
 * Finds the eleven views of bottom_sheet_cut_sound and passes them to BottomSheetCutSoundBinding.
 * mapBindings walks the LinearLayout root and stores each id from sViewsWithIds at its slot in a
 * 12-entry array, root at index 0, and the private constructor casts the entries into the parent's
 * alphabetical parameter order. A single dirty bit is the only other state: invalidateAll sets it
 * and schedules a rebind, hasPendingBindings reports it and executeBindings clears it, all under
 * the instance lock.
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
 * Concrete binding for bottom_sheet_cut_sound.
 * The layout declares no variables, so a rebind only clears the dirty flag.
 */
public class BottomSheetCutSoundBindingImpl extends BottomSheetCutSoundBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots run 1 to 11 in the order of these puts; adding a view means a new slot here, a
        // larger array size in the constructor and a new cast below.
        sViewsWithIds.put(R.id.bt_cancel, 1);
        sViewsWithIds.put(R.id.bt_done, 2);
        sViewsWithIds.put(R.id.iv_thumb, 3);
        sViewsWithIds.put(R.id.tv_sound_name, 4);
        sViewsWithIds.put(R.id.tv_sound_artist_name, 5);
        sViewsWithIds.put(R.id.track_progress_indicator, 6);
        sViewsWithIds.put(R.id.tv_sound_current_position, 7);
        sViewsWithIds.put(R.id.tv_sound_duration, 8);
        sViewsWithIds.put(R.id.bt_rewind, 9);
        sViewsWithIds.put(R.id.iv_pause_play, 10);
        sViewsWithIds.put(R.id.bt_fast_forward, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public BottomSheetCutSoundBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: the root at 0 and one per view with an id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private BottomSheetCutSoundBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order and parameter order differ: for example btFastForward, the third parameter,
        // takes slot 11, and tvSoundName, the last, takes slot 4.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[3]
            , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag, then setRootTag attaches this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used; this replaces the initial all-ones value during
                // construction.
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
        // No observable fields are tracked, so no change can trigger a rebind.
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
