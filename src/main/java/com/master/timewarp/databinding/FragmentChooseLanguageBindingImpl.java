/*
 * Binds the language-chooser layout to its base binding class. The tree has a linear root, a
 * title, a done button, a RecyclerView, eight LanguageChoiceItemView rows and an ad frame. The
 * public constructor has mapBindings collect those twelve id'd views into slots 1 to 12 of a
 * thirteen-slot array. The private constructor casts each slot and passes it to the superclass,
 * then marks the binding dirty. Only bit 0 of the dirty flag is used, and every read or write of
 * it holds the instance lock.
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
 * Concrete binding for fragment_choose_language.
 * The layout declares no variables, so a rebind only clears the dirty flag.
 */
public class FragmentChooseLanguageBindingImpl extends FragmentChooseLanguageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView7, 1);
        sViewsWithIds.put(R.id.bt_done, 2);
        sViewsWithIds.put(R.id.rv_language, 3);
        // Slots 4 through 11 are the eight country rows, each of which must be a
        // LanguageChoiceItemView in the XML for the casts in the private constructor to succeed.
        sViewsWithIds.put(R.id.choose_country_brazil, 4);
        sViewsWithIds.put(R.id.choose_country_english, 5);
        sViewsWithIds.put(R.id.choose_country_hindi, 6);
        sViewsWithIds.put(R.id.choose_country_indonesian, 7);
        sViewsWithIds.put(R.id.choose_country_spanish, 8);
        sViewsWithIds.put(R.id.choose_country_romanian, 9);
        sViewsWithIds.put(R.id.choose_country_turkish, 10);
        sViewsWithIds.put(R.id.choose_country_vietnamese, 11);
        sViewsWithIds.put(R.id.ad_container, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentChooseLanguageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: the root at 0 and one per view with an id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentChooseLanguageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example, romanian
        // (slot 9) is passed before spanish (slot 8), so swapping those two indexes would assign
        // each row to the other's field.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (com.master.timewarp.view.onboarding.LanguageChoiceItemView) bindings[4]
            , (com.master.timewarp.view.onboarding.LanguageChoiceItemView) bindings[5]
            , (com.master.timewarp.view.onboarding.LanguageChoiceItemView) bindings[6]
            , (com.master.timewarp.view.onboarding.LanguageChoiceItemView) bindings[7]
            , (com.master.timewarp.view.onboarding.LanguageChoiceItemView) bindings[9]
            , (com.master.timewarp.view.onboarding.LanguageChoiceItemView) bindings[8]
            , (com.master.timewarp.view.onboarding.LanguageChoiceItemView) bindings[10]
            , (com.master.timewarp.view.onboarding.LanguageChoiceItemView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Slot 0 is the layout's top view, kept only as a private field, since the superclass has
        // no parameter for it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, after all fields are assigned, so the scheduled pass starts from a fully
        // built binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the same lock that invalidateAll and executeBindings use to write
        // it, so the answer reflects the latest completed update.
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
        // Returns false for every field id, because no observable field was registered (the count
        // passed to super is 0).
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
