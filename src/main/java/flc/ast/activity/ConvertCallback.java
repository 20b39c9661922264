/*
 * Relays a format conversion's progress and outcome to FormatActivity's conversion dialog.
 * Progress drives the dialog's seek bar and percentage text. Success calls setCom, dismisses the
 * activity dialog and, unless isNotCancelled reports a cancel, starts CopyVideoCallback on the
 * output path. Failure closes both dialogs and shows a toast.
 */
package flc.ast.activity;

import com.blankj.utilcode.util.ToastUtils;

import stark.common.basic.utils.RxUtil;

import xuanyue.acter.fey.R;

import convert.ConvertListener;

public final class ConvertCallback implements ConvertListener {
    public final FormatActivity activity;

    public ConvertCallback(FormatActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onProgress(int progress) {
        FormatActivity.getSbDialogConv(activity).setProgress(progress);
        // Example: progress 42 shows as "42%".
        FormatActivity.getDialogConvNum(activity).setText(progress + "%");
    }

    @Override
    public final void onSuccess(String path) {
        // setCom runs before the cancellation check, so it is called on every success.
        FormatActivity.setCom(activity);
        activity.dismissDialog();
        if (FormatActivity.isNotCancelled(activity)) {
            // The copy step runs through RxUtil, and this callback is passed along so the copy
            // step can reach the same activity.
            RxUtil.create(new CopyVideoCallback(this, path));
        }
    }

    @Override
    public final void onFailure() {
        activity.dismissDialog();
        FormatActivity.getMyConvDialog(activity).dismiss();
        ToastUtils.showShort(R.string.conv_def);
        FormatActivity.setCom(activity);
    }
}
