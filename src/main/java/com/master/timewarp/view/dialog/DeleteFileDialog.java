/*
 * A confirmation dialog built through newInstance, which stores the media type in its arguments
 * for initView to pick the title. Delete always dismisses before telling the callback. Cancel
 * leaves dismissing to the callback when one is set.
 */
package com.master.timewarp.view.dialog;

import android.os.Bundle;

import com.master.timewarp.R;
import com.master.timewarp.base.BaseDialog;
import com.master.timewarp.databinding.DialogDeleteBinding;

/**
 * Asks before a gallery file is deleted; the title names the type (0 photo, otherwise video).
 */
public class DeleteFileDialog extends BaseDialog<DialogDeleteBinding> {
    /**
     * Held only in this field, not in the arguments, so a recreated dialog has none until
     * setCallback runs again.
     */
    private ICallback callback;

    public interface ICallback {
        void onDelete();

        void onCancel();
    }

    public static DeleteFileDialog newInstance(int type) {

        Bundle args = new Bundle();
        args.putInt("type", type);
        DeleteFileDialog fragment = new DeleteFileDialog();
        fragment.setArguments(args);
        return fragment;
    }

    public void setCallback(ICallback callback) {
        this.callback = callback;
    }

    @Override
    protected void initView() {
        // Any type other than 0, such as 1, gets the video title.
        binding.tvTitleDelete.setText(requireArguments().getInt("type") == 0 ? R.string.delete_photo : R.string.delete_video);
    }

    @Override
    protected void addAction() {
        binding.btDelete.setOnClickListener(view -> {
            dismiss();
            if (callback != null) {
                callback.onDelete();
            }
        });
        binding.btCancel.setOnClickListener(view -> {
            // With a callback set, the dialog stays open unless the callback dismisses it.
            if (callback != null) {
                callback.onCancel();
            } else {
                dismiss();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_delete;
    }
}
