package com.master.timewarp.view.fragment;

import android.os.Bundle;

import com.master.timewarp.R;
import com.master.timewarp.base.BaseFragment;
import com.master.timewarp.databinding.FragmentBlankBinding;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link BlankFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class BlankFragment extends BaseFragment<FragmentBlankBinding> {

    public BlankFragment() {
        // Required empty public constructor
    }

    /**
     * The arguments bundle is empty, so the fragment needs no input.
     */
    public static BlankFragment newInstance() {

        Bundle args = new Bundle();

        BlankFragment fragment = new BlankFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void addAction() {
        // The empty listener makes the root clickable, so it consumes touches instead of passing
        // them to views underneath.
        binding.getRoot().setOnClickListener(view -> {
            // Do nothing
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_blank;
    }
}
