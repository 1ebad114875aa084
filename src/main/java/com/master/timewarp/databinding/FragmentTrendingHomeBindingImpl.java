/*
 * Connects an inflated fragment_trending_home view tree to its binding. The public constructor has
 * mapBindings collect the root NestedScrollView and eight views with ids into a 9-slot array. The
 * private constructor then passes four RecyclerViews and four TextViews to the superclass by slot
 * number. There are no variables or observed fields, so the only state is mDirtyFlags:
 * invalidateAll sets it, executeBindings clears it under the object's lock, and hasPendingBindings
 * reports it.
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
 * Concrete binding for fragment_trending_home.
 * The layout declares no variables, so a rebind only clears the dirty flag.
 */
public class FragmentTrendingHomeBindingImpl extends FragmentTrendingHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each slot number here decides where mapBindings stores that view, and it must match the
        // index the private constructor reads. For example, countries_rv is stored in slot 8, and
        // bindings[8] is passed as the first view argument.
        sViewsWithIds.put(R.id.tv_top_trending_see_more, 1);
        sViewsWithIds.put(R.id.top_trending_rv, 2);
        sViewsWithIds.put(R.id.tv_great_challenger_see_more, 3);
        sViewsWithIds.put(R.id.great_challenger_rv, 4);
        sViewsWithIds.put(R.id.tv_funny_see_more, 5);
        sViewsWithIds.put(R.id.funny_rv, 6);
        sViewsWithIds.put(R.id.tv_countries_see_more, 7);
        sViewsWithIds.put(R.id.countries_rv, 8);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FragmentTrendingHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root at 0 and one per view with an id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentTrendingHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing in this layout is observed, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // The root's tag is cleared first, and then setRootTag records this binding on the root,
        // so a later bind on that view finds this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The binding starts dirty, so the scheduled rebind runs executeBindings once after
        // construction.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        // The reset uses the same lock as invalidateAll, so hasPendingBindings turns false only
        // after a rebind has run.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
