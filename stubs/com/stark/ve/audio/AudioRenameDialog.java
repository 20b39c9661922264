// Stands in for the maker's com.stark.ve library: asks the name the audio is saved under.
package com.stark.ve.audio;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import app.video.ui.RenameClickListener;
import xuanyue.acter.fey.R;

public class AudioRenameDialog extends Dialog {
    private final AudioPlayerActivity mActivity;
    private final EditText mEtName;

    public AudioRenameDialog(AudioPlayerActivity activity) {
        super(activity, R.style.DialogStyle);
        setContentView(R.layout.dialog_ve_audio_rename);
        mActivity = activity;
        mEtName = findViewById(R.id.etName);
        mEtName.setText(activity.mNewName);
        findViewById(R.id.tvCancel).setOnClickListener(new RenameClickListener(this, 0));
        findViewById(R.id.tvConfirm).setOnClickListener(new RenameClickListener(this, 1));
        findViewById(R.id.ivClear).setOnClickListener(new RenameClickListener(this, 2));
    }

    public static void onCancelClick(AudioRenameDialog dialog, View view) {
        dialog.dismiss();
    }

    public static void onConfirmClick(AudioRenameDialog dialog, View view) {
        dialog.mActivity.rename(dialog.mEtName.getText().toString().trim());
        dialog.dismiss();
    }

    public static void onClearClick(AudioRenameDialog dialog, View view) {
        dialog.mEtName.setText("");
    }
}
