/*
 * Wires the camera-control layout's views into the typed fields of FragmentCameraControlBinding.
 * The static table gives each view ID a slot index, the public constructor has mapBindings walk
 * the inflated tree and fill an array by those indices, and the private constructor casts each
 * slot to the parent's field type in the parent's parameter order. executeBindings only clears the
 * dirty flags, so a binding pass writes nothing into any view. The flag word just records whether
 * a rebind was requested, and every read or write of it happens under the instance lock.
 */
package com.master.timewarp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.master.timewarp.R;

public class FragmentCameraControlBindingImpl extends FragmentCameraControlBinding  {

    /**
     * There are no included layouts, so mapBindings resolves only the ID views listed below and
     * the root.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each put maps a view ID to its slot in the bindings array, and slot 0 is left for the
        // root. Slot numbers must stay unique and match the casts in the private constructor.
        // Otherwise a field gets the wrong view, or the cast throws ClassCastException when the
        // types differ.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.bt_close, 2);
        sViewsWithIds.put(R.id.bt_premium, 3);
        sViewsWithIds.put(R.id.bt_get_more_free_scan, 4);
        sViewsWithIds.put(R.id.tv_free_scan_count, 5);
        sViewsWithIds.put(R.id.control_delay_group, 6);
        sViewsWithIds.put(R.id.ic_arrow_bot, 7);
        sViewsWithIds.put(R.id.pop_delay, 8);
        sViewsWithIds.put(R.id.bt_delay_0s, 9);
        sViewsWithIds.put(R.id.bt_delay_3s, 10);
        sViewsWithIds.put(R.id.bt_delay_5s, 11);
        sViewsWithIds.put(R.id.bt_delay_10s, 12);
        sViewsWithIds.put(R.id.bt_delay_15s, 13);
        sViewsWithIds.put(R.id.view, 14);
        sViewsWithIds.put(R.id.bottom_ui, 15);
        sViewsWithIds.put(R.id.bt_gallery, 16);
        sViewsWithIds.put(R.id.bt_start_filter, 17);
        sViewsWithIds.put(R.id.bt_switch_cam, 18);
        sViewsWithIds.put(R.id.panel_control_group, 19);
        sViewsWithIds.put(R.id.bt_choose_sound, 20);
        sViewsWithIds.put(R.id.tv_music, 21);
        sViewsWithIds.put(R.id.tv_timer, 22);
        sViewsWithIds.put(R.id.bt_time_delay, 23);
        sViewsWithIds.put(R.id.tv_delay_time, 24);
        sViewsWithIds.put(R.id.btSwitchEmoji, 25);
        sViewsWithIds.put(R.id.iv_bling_bling, 26);
        sViewsWithIds.put(R.id.tv_change_emoji, 27);
        sViewsWithIds.put(R.id.tv_frame, 28);
        sViewsWithIds.put(R.id.bt_change_frame, 29);
        sViewsWithIds.put(R.id.bt_expand_collapse_panel_control, 30);
        sViewsWithIds.put(R.id.iv_arrow, 31);
        sViewsWithIds.put(R.id.iv_blur, 32);
        sViewsWithIds.put(R.id.filter_overlay_select_container, 33);
        sViewsWithIds.put(R.id.bt_emoji_cycle, 34);
        sViewsWithIds.put(R.id.iv_emoji_cycle_label, 35);
        sViewsWithIds.put(R.id.tv_emoji_cycle_label, 36);
        sViewsWithIds.put(R.id.bt_word_emoji, 37);
        sViewsWithIds.put(R.id.iv_word_emoji_label, 38);
        sViewsWithIds.put(R.id.tv_word_emoji_label, 39);
        sViewsWithIds.put(R.id.loading_area, 40);
        sViewsWithIds.put(R.id.mark, 41);
        sViewsWithIds.put(R.id.lottieAnimationView, 42);
        sViewsWithIds.put(R.id.text, 43);
        sViewsWithIds.put(R.id.shine, 44);
        sViewsWithIds.put(R.id.iv_mark, 45);
        sViewsWithIds.put(R.id.choose_emoji_pack_container, 46);
        sViewsWithIds.put(R.id.scan_type_container, 47);
        sViewsWithIds.put(R.id.tv_click_for_more_scan, 48);
        sViewsWithIds.put(R.id.tv_processing, 49);
    }

    public FragmentCameraControlBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 50 slots are the 49 views with IDs plus the root in slot 0. A smaller count would make
        // the higher indices read past the end of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 50, sIncludes, sViewsWithIds));
    }
    /**
     * The parent's parameters are filled in its declared order, so this sequence, not the slot
     * numbers, decides which field gets which view. For example, slot 15 (bottom_ui) becomes the
     * first field and slot 0, the root, fills the root field. The local field count of 0 means no
     * observable fields are tracked.
     */
    private FragmentCameraControlBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.ImageView) bindings[29]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[34]
            , (android.widget.FrameLayout) bindings[30]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[16]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[25]
            , (android.widget.FrameLayout) bindings[23]
            , (androidx.cardview.widget.CardView) bindings[37]
            , (android.widget.FrameLayout) bindings[46]
            , (androidx.constraintlayout.widget.Group) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.ImageView) bindings[38]
            , (androidx.constraintlayout.widget.Group) bindings[40]
            , (com.airbnb.lottie.LottieAnimationView) bindings[42]
            , (androidx.constraintlayout.widget.Group) bindings[41]
            , (androidx.constraintlayout.widget.Group) bindings[19]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[47]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.TextView) bindings[43]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[39]
            , (android.view.View) bindings[14]
            );
        // this.root is the ConstraintLayout from slot 0. Its tag is cleared before setRootTag
        // stores this binding on it, so the binding can later be found from the root view.
        this.root.setTag(null);
        setRootTag(root);
        // This leaves the flags at 1, so hasPendingBindings reports true until the first
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This sets the single dirty bit under the same lock that hasPendingBindings and
        // executeBindings take, then asks the base class to schedule a rebind after the lock is
        // released.
        synchronized(this) {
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored and the id is ignored, so the result is true for any id and any
        // value, null included.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole pass. After invalidateAll sets 1, this brings the flags
        // back to 0, and hasPendingBindings then returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
