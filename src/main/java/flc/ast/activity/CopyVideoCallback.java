/*
 * Copies the converted file to a new path in the "/myTemp" folder in the background. Back in
 * accept, it hides the dialog's cancel button and switches the dialog to its second title and
 * text. It then copies the file to public storage when isConvComp is true, and after one second
 * runs a MultiRunnable with the copied path. It is created by ConvertCallback.onSuccess, and every
 * dialog or format lookup goes through that callback's activity.
 */
package flc.ast.activity;

import android.os.Handler;
import android.view.View;

import com.blankj.utilcode.util.FileUtils;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.File;

import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;

import xuanyue.acter.fey.R;

import task.MultiRunnable;

public final class CopyVideoCallback implements RxUtil.Callback {
    public final ConvertCallback convertCallback;
    private final String path;

    public CopyVideoCallback(ConvertCallback convertCallback, String path) {
        this.convertCallback = convertCallback;
        this.path = path;
    }

    @Override
    public final void doBackground(ObservableEmitter emitter) {
        // The extension comes from the selected format: for example, "mp4" gives a generated path
        // ending in ".mp4".
        String privateVideoPath = FileUtil.generateFilePath("/myTemp", "." + FormatActivity.getSelFormat(convertCallback.activity));
        File srcFile = FileUtils.getFileByPath(path);
        File destFile = FileUtils.getFileByPath(privateVideoPath);
        // If the source path does not resolve to a File, nothing is copied, but the destination
        // path is still emitted.
        if (srcFile != null) {
            FileUtils.copy(srcFile, destFile);
        }
        emitter.onNext(privateVideoPath);
    }

    @Override
    public final void accept(Object o) {
        String filePath = (String) o;
        FormatActivity.getDialogConvCancel(convertCallback.activity).setVisibility(View.INVISIBLE);
        FormatActivity.getDialogConvTitle(convertCallback.activity).setText(R.string.conv_title2);
        FormatActivity.getDialogConvText(convertCallback.activity).setText(R.string.conv_text2);
        // The public copy is named from getNewName plus a dot and the selected format.
        if (FormatActivity.isConvComp(convertCallback.activity)) {
            FileP2pUtil.copyPrivateVideoToPublic(convertCallback.activity.mContext, filePath
                    , FormatActivity.getNewName(convertCallback.activity) + "." + FormatActivity.getSelFormat(convertCallback.activity));
        }
        // The 1000 ms delay is posted to a Handler tied to the thread that runs accept.
        new Handler().postDelayed(new MultiRunnable(2, this, filePath), 1000);
    }

}
