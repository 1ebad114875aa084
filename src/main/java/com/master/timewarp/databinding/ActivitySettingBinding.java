/*
 * Holds typed references to the eight views with ids in activity_setting: two AppCompatImageViews,
 * four LinearLayoutCompat rows and two TextViews. The static inflate overloads end in
 * ViewDataBinding.inflateInternal and the bind overloads in ViewDataBinding.bind, both keyed by
 * R.layout.activity_setting, so the library chooses which subclass is built. Overloads without a
 * component pass DataBindingUtil.getDefaultComponent() to the deprecated ones. Each field is final
 * and set once by the protected constructor.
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
 * Binding for the activity_setting layout: one field per view with an id, set once in the constructor.
 */
public abstract class ActivitySettingBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView btClose;
    /**
     * LinearLayoutCompat containers; the TextViews tvShareApp and tvPrivacyPolicy are separate
     * views with their own ids, not these rows.
     */
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat btLanguage;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat btPolicy;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView btPremium;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat btRateApp;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat btShareApp;
    @NonNull
    public final android.widget.TextView tvPrivacyPolicy;
    @NonNull
    public final android.widget.TextView tvShareApp;

    /**
     * Parameters are in alphabetical order of field name, which is the order
     * ActivitySettingBindingImpl casts its slots in.
     */
    protected ActivitySettingBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull androidx.appcompat.widget.AppCompatImageView btClose
        , @NonNull androidx.appcompat.widget.LinearLayoutCompat btLanguage
        , @NonNull androidx.appcompat.widget.LinearLayoutCompat btPolicy
        , @NonNull androidx.appcompat.widget.AppCompatImageView btPremium
        , @NonNull androidx.appcompat.widget.LinearLayoutCompat btRateApp
        , @NonNull androidx.appcompat.widget.LinearLayoutCompat btShareApp
        , @NonNull android.widget.TextView tvPrivacyPolicy
        , @NonNull android.widget.TextView tvShareApp
        ) {
        // ViewDataBinding receives the root and component before any view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.btClose = btClose;
        this.btLanguage = btLanguage;
        this.btPolicy = btPolicy;
        this.btPremium = btPremium;
        this.btRateApp = btRateApp;
        this.btShareApp = btShareApp;
        this.tvPrivacyPolicy = tvPrivacyPolicy;
        this.tvShareApp = tvShareApp;
    }

    /**
     * With attachToRoot true the root must be non-null, since the layout is added to it; with
     * false it only supplies layout params.
     */
    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates and binds in one step, returning a binding whose fields are all filled.
        return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent; the caller attaches getRoot() itself.
     */
    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Without a parent the root's layout params from the XML are not applied.
        return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, null, false, component);
    }

    /**
     * Wraps an existing activity_setting root rather than inflating a new one, using the default
     * component.
     */
    @NonNull
    public static ActivitySettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a activity_setting layout; its tag picks the Impl.
        return (ActivitySettingBinding) bind(component, view, R.layout.activity_setting);
    }
}
