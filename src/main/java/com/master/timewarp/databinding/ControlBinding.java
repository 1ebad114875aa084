/*
 * Binds the views of the control layout to typed fields, so callers need no findViewById calls or
 * casts. inflate adds the layout's views directly into a given parent and then calls bind on that
 * parent, so the parent itself becomes the binding root. bind looks up fourteen required ids in a
 * fixed order. It builds an instance through the private constructor only when every lookup
 * succeeds; otherwise it throws an exception naming the first id that was not found.
 */
package com.master.timewarp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.master.timewarp.R;

public final class ControlBinding implements ViewBinding {
    /**
     * Returned by getRoot. When the binding is built through inflate, this is the caller's parent
     * rather than a view created from the layout.
     */
    @NonNull
    private final View rootView;
    /**
     * Each public field below is set once in the constructor. Only bind calls that constructor,
     * and only after checking every view, so none of these fields is ever null.
     */
    @NonNull
    public final LinearLayout exoBasicControls;
    @NonNull
    public final FrameLayout exoBottomBar;
    @NonNull
    public final LinearLayout exoCenterControls;
    @NonNull
    public final View exoControlsBackground;
    @NonNull
    public final TextView exoDuration;
    @NonNull
    public final ImageButton exoFullscreen;
    @NonNull
    public final ImageButton exoMinimalFullscreen;
    @NonNull
    public final ImageButton exoNext;
    @NonNull
    public final ImageButton exoPlayPause;
    @NonNull
    public final TextView exoPosition;
    @NonNull
    public final ImageButton exoPrev;
    @NonNull
    public final View exoProgressPlaceholder;
    @NonNull
    public final ImageButton exoSettings;
    @NonNull
    public final LinearLayout exoTime;

    /**
     * Private so that bind is the only way to get an instance, and bind has already found and cast
     * every view.
     */
    private ControlBinding(@NonNull View rootView, @NonNull LinearLayout exoBasicControls,
            @NonNull FrameLayout exoBottomBar, @NonNull LinearLayout exoCenterControls,
            @NonNull View exoControlsBackground, @NonNull TextView exoDuration,
            @NonNull ImageButton exoFullscreen, @NonNull ImageButton exoMinimalFullscreen,
            @NonNull ImageButton exoNext, @NonNull ImageButton exoPlayPause,
            @NonNull TextView exoPosition, @NonNull ImageButton exoPrev,
            @NonNull View exoProgressPlaceholder, @NonNull ImageButton exoSettings,
            @NonNull LinearLayout exoTime) {
        this.rootView = rootView;
        this.exoBasicControls = exoBasicControls;
        this.exoBottomBar = exoBottomBar;
        this.exoCenterControls = exoCenterControls;
        this.exoControlsBackground = exoControlsBackground;
        this.exoDuration = exoDuration;
        this.exoFullscreen = exoFullscreen;
        this.exoMinimalFullscreen = exoMinimalFullscreen;
        this.exoNext = exoNext;
        this.exoPlayPause = exoPlayPause;
        this.exoPosition = exoPosition;
        this.exoPrev = exoPrev;
        this.exoProgressPlaceholder = exoProgressPlaceholder;
        this.exoSettings = exoSettings;
        this.exoTime = exoTime;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ControlBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // The annotation is not enforced at runtime, so a null parent is rejected here with a
        // message naming the argument. This fails before any inflation happens.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the inflated views to parent, which is why bind then
        // searches parent and ignores the return value.
        inflater.inflate(R.layout.control, parent);
        return bind(parent);
    }

    @NonNull
    public static ControlBinding bind(@NonNull View rootView) {
        // Holds the id being looked up at each step, so that after a break it still names the view
        // that was not found.
        int id;
        // Every failed lookup breaks out of this labeled block to the shared error path below.
        // Reaching the return means all fourteen views were found.
        missingId: {
            id = com.brinedor.proxads.R.id.exo_basic_controls;
            // A view that has the right id but a different class fails this cast with a
            // ClassCastException, not with the missing-view error below.
            LinearLayout exoBasicControls = (LinearLayout) ViewBindings.findChildViewById(rootView,
                    com.brinedor.proxads.R.id.exo_basic_controls);
            if (exoBasicControls == null) {
                break missingId;
            }

            id = com.brinedor.proxads.R.id.exo_bottom_bar;
            FrameLayout exoBottomBar = (FrameLayout) ViewBindings.findChildViewById(rootView,
                    com.brinedor.proxads.R.id.exo_bottom_bar);
            if (exoBottomBar == null) {
                break missingId;
            }

            id = com.brinedor.proxads.R.id.exo_center_controls;
            LinearLayout exoCenterControls = (LinearLayout) ViewBindings.findChildViewById(rootView,
                    com.brinedor.proxads.R.id.exo_center_controls);
            if (exoCenterControls == null) {
                break missingId;
            }

            id = com.brinedor.proxads.R.id.exo_controls_background;
            View exoControlsBackground = ViewBindings.findChildViewById(rootView,
                    com.brinedor.proxads.R.id.exo_controls_background);
            if (exoControlsBackground == null) {
                break missingId;
            }

            id = com.brinedor.proxads.R.id.exo_duration;
            TextView exoDuration = (TextView) ViewBindings.findChildViewById(rootView,
                    com.brinedor.proxads.R.id.exo_duration);
            if (exoDuration == null) {
                break missingId;
            }

            id = com.brinedor.proxads.R.id.exo_fullscreen;
            ImageButton exoFullscreen = (ImageButton) ViewBindings.findChildViewById(rootView,
                    com.brinedor.proxads.R.id.exo_fullscreen);
            if (exoFullscreen == null) {
                break missingId;
            }

            id = com.brinedor.proxads.R.id.exo_minimal_fullscreen;
            ImageButton exoMinimalFullscreen = (ImageButton) ViewBindings.findChildViewById(rootView,
                    com.brinedor.proxads.R.id.exo_minimal_fullscreen);
            if (exoMinimalFullscreen == null) {
                break missingId;
            }

            id = com.brinedor.proxads.R.id.exo_next;
            ImageButton exoNext = (ImageButton) ViewBindings.findChildViewById(rootView,
                    com.brinedor.proxads.R.id.exo_next);
            if (exoNext == null) {
                break missingId;
            }

            id = com.brinedor.proxads.R.id.exo_play_pause;
            ImageButton exoPlayPause = (ImageButton) ViewBindings.findChildViewById(rootView,
                    com.brinedor.proxads.R.id.exo_play_pause);
            if (exoPlayPause == null) {
                break missingId;
            }

            id = com.brinedor.proxads.R.id.exo_position;
            TextView exoPosition = (TextView) ViewBindings.findChildViewById(rootView,
                    com.brinedor.proxads.R.id.exo_position);
            if (exoPosition == null) {
                break missingId;
            }

            id = com.brinedor.proxads.R.id.exo_prev;
            ImageButton exoPrev = (ImageButton) ViewBindings.findChildViewById(rootView,
                    com.brinedor.proxads.R.id.exo_prev);
            if (exoPrev == null) {
                break missingId;
            }

            id = com.brinedor.proxads.R.id.exo_progress_placeholder;
            View exoProgressPlaceholder = ViewBindings.findChildViewById(rootView,
                    com.brinedor.proxads.R.id.exo_progress_placeholder);
            if (exoProgressPlaceholder == null) {
                break missingId;
            }

            id = com.brinedor.proxads.R.id.exo_settings;
            ImageButton exoSettings = (ImageButton) ViewBindings.findChildViewById(rootView,
                    com.brinedor.proxads.R.id.exo_settings);
            if (exoSettings == null) {
                break missingId;
            }

            id = com.brinedor.proxads.R.id.exo_time;
            LinearLayout exoTime = (LinearLayout) ViewBindings.findChildViewById(rootView,
                    com.brinedor.proxads.R.id.exo_time);
            if (exoTime == null) {
                break missingId;
            }

            return new ControlBinding(rootView, exoBasicControls, exoBottomBar, exoCenterControls,
                    exoControlsBackground, exoDuration, exoFullscreen, exoMinimalFullscreen,
                    exoNext, exoPlayPause, exoPosition, exoPrev, exoProgressPlaceholder,
                    exoSettings, exoTime);
        }
        // Example: if exo_next is absent, the lookups through exo_minimal_fullscreen pass and id
        // is left holding the exo_next id. The message then ends with that id's full resource name
        // in the package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
