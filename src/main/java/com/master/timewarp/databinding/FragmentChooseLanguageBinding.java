/*
 * Abstract base binding for R.layout.fragment_choose_language, holding final references to the
 * layout's views, which are set once by the subclass constructor. The inflate overloads all end in
 * ViewDataBinding.inflateInternal with that layout, either building a detached view tree or
 * placing it under a given parent. The bind overloads wrap a view that already has that layout.
 * Overloads without a component pass DataBindingUtil.getDefaultComponent() to the deprecated
 * forms, so every call reaches one of those.
 */
package com.master.timewarp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.master.timewarp.R;
import com.master.timewarp.view.onboarding.LanguageChoiceItemView;

public abstract class FragmentChooseLanguageBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final TextView btDone;

  /**
   * The flag choices of the older onboarding language screen; hidden on the current one.
   */
  @NonNull
  public final LanguageChoiceItemView chooseCountryBrazil;

  @NonNull
  public final LanguageChoiceItemView chooseCountryEnglish;

  @NonNull
  public final LanguageChoiceItemView chooseCountryHindi;

  @NonNull
  public final LanguageChoiceItemView chooseCountryIndonesian;

  @NonNull
  public final LanguageChoiceItemView chooseCountryRomanian;

  @NonNull
  public final LanguageChoiceItemView chooseCountrySpanish;

  @NonNull
  public final LanguageChoiceItemView chooseCountryTurkish;

  @NonNull
  public final LanguageChoiceItemView chooseCountryVietnamese;

  @NonNull
  public final RecyclerView rvLanguage;

  @NonNull
  public final TextView textView7;

  /**
   * The subclass passes views it has already found in the inflated tree, and each is stored as
   * given. Several parameters share the LanguageChoiceItemView type, so a swapped argument would
   * still compile; callers must keep this exact order. _localFieldCount is handed to
   * ViewDataBinding to size its table of observed fields.
   */
  protected FragmentChooseLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adContainer, TextView btDone, LanguageChoiceItemView chooseCountryBrazil,
      LanguageChoiceItemView chooseCountryEnglish, LanguageChoiceItemView chooseCountryHindi,
      LanguageChoiceItemView chooseCountryIndonesian, LanguageChoiceItemView chooseCountryRomanian,
      LanguageChoiceItemView chooseCountrySpanish, LanguageChoiceItemView chooseCountryTurkish,
      LanguageChoiceItemView chooseCountryVietnamese, RecyclerView rvLanguage, TextView textView7) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.btDone = btDone;
    this.chooseCountryBrazil = chooseCountryBrazil;
    this.chooseCountryEnglish = chooseCountryEnglish;
    this.chooseCountryHindi = chooseCountryHindi;
    this.chooseCountryIndonesian = chooseCountryIndonesian;
    this.chooseCountryRomanian = chooseCountryRomanian;
    this.chooseCountrySpanish = chooseCountrySpanish;
    this.chooseCountryTurkish = chooseCountryTurkish;
    this.chooseCountryVietnamese = chooseCountryVietnamese;
    this.rvLanguage = rvLanguage;
    this.textView7 = textView7;
  }

  @NonNull
  public static FragmentChooseLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and attachToRoot false, so the tree is inflated detached and the caller
    // must add binding.getRoot() to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChooseLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentChooseLanguageBinding>inflateInternal(inflater, R.layout.fragment_choose_language, null, false, component);
  }

  @NonNull
  public static FragmentChooseLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the root is added to the given parent; with false the parent only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChooseLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentChooseLanguageBinding>inflateInternal(inflater, R.layout.fragment_choose_language, root, attachToRoot, component);
  }

  public static FragmentChooseLanguageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use data binding default component to retrieve the binding instead.
   */
  @Deprecated
  public static FragmentChooseLanguageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from fragment_choose_language; a view of any
    // other layout does not yield this type.
    return (FragmentChooseLanguageBinding) bind(component, view, R.layout.fragment_choose_language);
  }
}
