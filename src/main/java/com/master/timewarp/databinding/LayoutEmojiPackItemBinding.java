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
 * Binding for the layout_emoji_pack_item layout.
 */
public abstract class LayoutEmojiPackItemBinding extends ViewDataBinding {

    // ******************************************* BINDING fields *******************************************
    // BINDING Views
    @NonNull
    public final android.widget.ImageView ivThumb;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat packContainer;
    @NonNull
    public final android.widget.TextView tvPackName;
    // ******************************************* Constructor, inflate and bind methods *********************
    protected LayoutEmojiPackItemBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount , @NonNull android.widget.ImageView ivThumb, @NonNull androidx.appcompat.widget.LinearLayoutCompat packContainer, @NonNull android.widget.TextView tvPackName) {
        // _localFieldCount is the number of observed fields the generated subclass tracks, passed
        // through unchanged.
        super(_bindingComponent, _root, _localFieldCount);

        this.ivThumb = ivThumb;
        this.packContainer = packContainer;
        this.tvPackName = tvPackName;
    }

    //@formatter:off
    // ******************************************* Binding inflate method (root without parent)    ****************
    @NonNull
    public static LayoutEmojiPackItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the component set through DataBindingUtil, which is null if none was ever set.
        return inflate(inflater
            , DataBindingUtil.getDefaultComponent());
    }

    // ******************************************* Binding inflate method (root with attach)       ****************
    @NonNull
    public static LayoutEmojiPackItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    // ******************************************* Binding inflate method (Deprecated)   ****************
    /**
     * This inflate method is deprecated, it's for support of data binding component
     */
    @Deprecated
    @NonNull
    public static LayoutEmojiPackItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The result is cast, so the layout id here must be the one this class binds. Any other
        // layout throws ClassCastException.
        return ((LayoutEmojiPackItemBinding) inflateInternal(inflater, R.layout.layout_emoji_pack_item, root, attachToRoot, component));
    }

    // ******************************************* Binding inflate method (Deprecated)   ****************
    /**
     * This inflate method is deprecated, it's for support of data binding component
     */
    @Deprecated
    @NonNull
    public static LayoutEmojiPackItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, layout params on the XML root are not resolved against any container.
        return ((LayoutEmojiPackItemBinding) inflateInternal(inflater, R.layout.layout_emoji_pack_item, null, false, component));
    }

    // ******************************************* Binding bind method (root = clazz)        ************************
    @NonNull
    public static LayoutEmojiPackItemBinding bind(@NonNull View view) {
        // The view must be the root of an inflated layout_emoji_pack_item.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }


    // ******************************************* Binding bind method (Deprecated) ***********************
    /**
     * This bind method is deprecated, it's for support of data binding component
     */
    @Deprecated
    @NonNull
    public static LayoutEmojiPackItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells data binding which generated class to build for this view. The cast
        // fails if it maps elsewhere.
        return (LayoutEmojiPackItemBinding)bind(component, view, R.layout.layout_emoji_pack_item);
    }

    //@formatter:on
}
