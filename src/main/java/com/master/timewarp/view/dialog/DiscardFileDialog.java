/*
 * Two-button dialog that closes itself and then reports the user's choice, discard or save, to an
 * optional ICallback set through setCallback.
 */
package com.master.timewarp.view.dialog;

import android.os.Bundle;

import com.master.timewarp.R;
import com.master.timewarp.base.BaseDialog;
import com.master.timewarp.databinding.DialogDiscardBinding;

public class DiscardFileDialog extends BaseDialog<DialogDiscardBinding> {
    private ICallback callback;
    public interface ICallback{
        void onDiscard();
        void onSave();
    }
    /**
     * The arguments Bundle is empty because the dialog takes no parameters.
     */
    public static DiscardFileDialog newInstance() {

        Bundle args = new Bundle();

        DiscardFileDialog fragment = new DiscardFileDialog();
        fragment.setArguments(args);
        return fragment;
    }

    public void setCallback(ICallback callback) {
        this.callback = callback;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void addAction() {
        // Each button dismisses first and then calls back; with no callback set, a tap only closes
        // the dialog.
        binding.btDiscard.setOnClickListener(view -> {
            dismiss();
            if (callback != null) {
                callback.onDiscard();
            }
        });
        binding.btSave.setOnClickListener(view -> {
            dismiss();
            if (callback != null) {
                callback.onSave();
            }
        });
    }


    @Override
    protected int getLayoutId() {
        return R.layout.dialog_discard;
    }
}
