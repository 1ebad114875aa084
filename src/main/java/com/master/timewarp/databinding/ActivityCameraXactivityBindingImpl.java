/*
 * Concrete binding for the camera layout, which walks the inflated view tree once to gather its
 * views and passes them to the parent constructor. mapBindings fills a 36-slot array, placing
 * id-bearing views at the indexes in sViewsWithIds and tagged views at slots 0 and 1, and the
 * private constructor casts each slot to its field type. The layout declares no variables and no
 * observed fields, so setVariable accepts any id and reports success, onFieldChange always reports
 * no change, and a rebind only clears the dirty flag. mDirtyFlags is read and written inside
 * synchronized(this), because requestRebind can lead to executeBindings running later on another
 * call path.
 */
package com.master.timewarp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.master.timewarp.R;

public class ActivityCameraXactivityBindingImpl extends ActivityCameraXactivityBinding {

    /**
     * Null means the layout has no included layouts that need their own bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slots 0 and 1 are absent because
        // those views carry no id and are found by tag instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sheet, 2);
        sViewsWithIds.put(R.id.constraintLayout2, 3);
        sViewsWithIds.put(R.id.previewCamera, 4);
        sViewsWithIds.put(R.id.previewFilter, 5);
        sViewsWithIds.put(R.id.tv_time_record, 6);
        sViewsWithIds.put(R.id.tv_delay_count_down, 7);
        sViewsWithIds.put(R.id.before_capture, 8);
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(R.id.bt_close, 10);
        sViewsWithIds.put(R.id.bt_premium, 11);
        sViewsWithIds.put(R.id.pop_delay, 12);
        sViewsWithIds.put(R.id.bt_delay_3s, 13);
        sViewsWithIds.put(R.id.bt_delay_5s, 14);
        sViewsWithIds.put(R.id.bt_delay_10s, 15);
        sViewsWithIds.put(R.id.bt_delay_15s, 16);
        sViewsWithIds.put(R.id.pop_speed, 17);
        sViewsWithIds.put(R.id.seek_speed, 18);
        sViewsWithIds.put(R.id.tv_progress, 19);
        sViewsWithIds.put(R.id.view, 20);
        sViewsWithIds.put(R.id.option, 21);
        sViewsWithIds.put(R.id.bt_choose_sound, 22);
        sViewsWithIds.put(R.id.bt_switch_cam, 23);
        sViewsWithIds.put(R.id.bt_scan_speed, 24);
        sViewsWithIds.put(R.id.tv_delay_time, 25);
        sViewsWithIds.put(R.id.bt_time_duration, 26);
        sViewsWithIds.put(R.id.tv_scan_speed, 27);
        sViewsWithIds.put(R.id.bt_orient, 28);
        sViewsWithIds.put(R.id.bottom_ui, 29);
        sViewsWithIds.put(R.id.bt_gallery, 30);
        sViewsWithIds.put(R.id.bt_start_filter, 31);
        sViewsWithIds.put(R.id.tv_capture_mode_description, 32);
        sViewsWithIds.put(R.id.bt_switch_type, 33);
        sViewsWithIds.put(R.id.loading_area, 34);
        sViewsWithIds.put(R.id.banner_ads, 35);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView1;

    /**
     * Public entry used when the binding is created for an inflated root view.
     */
    public ActivityCameraXactivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 36 is the array size, covering slots 0 through 35; it must be one more than the highest
        // index in sViewsWithIds or the last view would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    /**
     * The casts follow the parent constructor's parameter order, not slot order; a slot holding a
     * different view type would throw ClassCastException here.
     */
    private ActivityCameraXactivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The third argument is 0 local fields, and slot 2 becomes a nested BottomSheetBinding
        // only when mapBindings found that view.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[29]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[30]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[28]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (android.widget.FrameLayout) bindings[24]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[31]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[33]
            , (android.widget.FrameLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[34]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[21]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[12]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[17]
            , (androidx.camera.view.PreviewView) bindings[4]
            , (com.master.timewarp.camera.filter.EmojiNewFilter) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.warkiz.widget.IndicatorSeekBar) bindings[18]
            , bindings[2] != null ? com.master.timewarp.databinding.BottomSheetBinding.bind((android.view.View) bindings[2]) : null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (android.widget.TextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.view.View) bindings[20]
            );
        // Slot 1 holds a CoordinatorLayout with no id, so this class keeps it privately, found
        // only through its binding tag.
        this.mboundView1 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1];
        // mapBindings finds untagged-id views through tags, so the tag is cleared once the view is
        // captured and the view's own tag stays free for app code.
        this.mboundView1.setTag(null);
        // this.root is the ConstraintLayout field from slot 0, not the root parameter, and its
        // layout tag is cleared for the same reason.
        this.root.setTag(null);
        // Links the binding to the root view passed in, so the library can later find the binding
        // from that view.
        setRootTag(root);
        // Marks the binding dirty and schedules a first pass of executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the single dirty bit this layout needs, replacing the all-ones initial
                // value.
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock so scheduling the rebind does not hold this object's monitor.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // After construction the flag is 0x1 until executeBindings runs, so this reports true
            // until the first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variable exists in the layout, so any id is accepted and true is returned without
            // storing anything.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields no change can affect the views, so no rebind is ever requested
        // from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so a bind pass only clears the flag, which
            // makes hasPendingBindings return false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
