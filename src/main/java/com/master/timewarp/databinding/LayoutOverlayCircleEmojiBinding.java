/*
 * Abstract data-binding base for the circular emoji overlay layout: two ConstraintLayout
 * containers and eight emoji ImageViews, all passed in by a subclass. The static inflate and bind
 * overloads all resolve to inflateInternal or ViewDataBinding.bind with
 * R.layout.layout_overlay_circle_emoji. They use DataBindingUtil.getDefaultComponent() when no
 * component is given and cast the result to this class.
 */
package com.master.timewarp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.master.timewarp.R;

/**
 * Binding for the layout_overlay_circle_emoji layout.
 */
public abstract class LayoutOverlayCircleEmojiBinding extends ViewDataBinding {

    // ******************************************* BINDING fields *******************************************
    // BINDING Views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout emojiContainer;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout emojiContainerRoot;
    /**
     * The eight emoji views are separate fields, ivEmoji0 through ivEmoji7, not an array, so code
     * that walks them in order must name each one.
     */
    @NonNull
    public final android.widget.ImageView ivEmoji0;
    @NonNull
    public final android.widget.ImageView ivEmoji1;
    @NonNull
    public final android.widget.ImageView ivEmoji2;
    @NonNull
    public final android.widget.ImageView ivEmoji3;
    @NonNull
    public final android.widget.ImageView ivEmoji4;
    @NonNull
    public final android.widget.ImageView ivEmoji5;
    @NonNull
    public final android.widget.ImageView ivEmoji6;
    @NonNull
    public final android.widget.ImageView ivEmoji7;
    // ******************************************* Constructor, inflate and bind methods *********************
    protected LayoutOverlayCircleEmojiBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount , @NonNull androidx.constraintlayout.widget.ConstraintLayout emojiContainer, @NonNull androidx.constraintlayout.widget.ConstraintLayout emojiContainerRoot, @NonNull android.widget.ImageView ivEmoji0, @NonNull android.widget.ImageView ivEmoji1, @NonNull android.widget.ImageView ivEmoji2, @NonNull android.widget.ImageView ivEmoji3, @NonNull android.widget.ImageView ivEmoji4, @NonNull android.widget.ImageView ivEmoji5, @NonNull android.widget.ImageView ivEmoji6, @NonNull android.widget.ImageView ivEmoji7) {
        // The component, root view and observed-field count go to the superclass before any view
        // field is set.
        super(_bindingComponent, _root, _localFieldCount);

        // The argument order must match the field list: two containers, then ivEmoji0 to ivEmoji7.
        // Swapping two same-typed arguments still compiles but binds the wrong view.
        this.emojiContainer = emojiContainer;
        this.emojiContainerRoot = emojiContainerRoot;
        this.ivEmoji0 = ivEmoji0;
        this.ivEmoji1 = ivEmoji1;
        this.ivEmoji2 = ivEmoji2;
        this.ivEmoji3 = ivEmoji3;
        this.ivEmoji4 = ivEmoji4;
        this.ivEmoji5 = ivEmoji5;
        this.ivEmoji6 = ivEmoji6;
        this.ivEmoji7 = ivEmoji7;
    }

    //@formatter:off
    // ******************************************* Binding inflate method (root without parent)    ****************
    @NonNull
    public static LayoutOverlayCircleEmojiBinding inflate(@NonNull LayoutInflater inflater) {
        // The two-argument inflate it calls passes a null parent and false, so the root comes back
        // detached.
        return inflate(inflater
            , DataBindingUtil.getDefaultComponent());
    }

    // ******************************************* Binding inflate method (root with attach)       ****************
    @NonNull
    public static LayoutOverlayCircleEmojiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and keeps the caller's parent and attach choice.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    // ******************************************* Binding inflate method (Deprecated)   ****************
    /**
     * This inflate method is deprecated, it's for support of data binding component
     */
    @Deprecated
    @NonNull
    public static LayoutOverlayCircleEmojiBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns the binding built for it; the cast fails
        // if that binding is not a subclass of this class.
        return ((LayoutOverlayCircleEmojiBinding) inflateInternal(inflater, R.layout.layout_overlay_circle_emoji, root, attachToRoot, component));
    }

    // ******************************************* Binding inflate method (Deprecated)   ****************
    /**
     * This inflate method is deprecated, it's for support of data binding component
     */
    @Deprecated
    @NonNull
    public static LayoutOverlayCircleEmojiBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same path with no parent and no attach.
        return ((LayoutOverlayCircleEmojiBinding) inflateInternal(inflater, R.layout.layout_overlay_circle_emoji, null, false, component));
    }

    // ******************************************* Binding bind method (root = clazz)        ************************
    @NonNull
    public static LayoutOverlayCircleEmojiBinding bind(@NonNull View view) {
        // Binds an already inflated view with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }


    // ******************************************* Binding bind method (Deprecated) ***********************
    /**
     * This bind method is deprecated, it's for support of data binding component
     */
    @Deprecated
    @NonNull
    public static LayoutOverlayCircleEmojiBinding bind(@NonNull View view, @Nullable Object component) {
        // The superclass bind takes the component first; the layout id selects which binding class
        // is created for the view.
        return (LayoutOverlayCircleEmojiBinding)bind(component, view, R.layout.layout_overlay_circle_emoji);
    }

    //@formatter:on
}
