/*
 * Saves the activity's audio file to public storage. doBackground picks the target name and emits
 * the Uri of the copy. accept reports the outcome, sets the activity result and closes the screen.
 */
package app.video.ui;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.stark.ve.audio.AudioPlayerActivity;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.RxUtil;

import xuanyue.acter.fey.R;

/**
 * Copies the audio file to public storage under the chosen name.
 */
public final class AudioSaveCallback implements RxUtil.Callback {
    public final AudioPlayerActivity activity;

    public AudioSaveCallback(AudioPlayerActivity audioPlayerActivity) {
        this.activity = audioPlayerActivity;
    }

    @Override
    public final void accept(Object obj) {
        Uri uri = (Uri) obj;
        AudioPlayerActivity audioPlayerActivity = this.activity;
        // The dialog is dismissed and the activity finished on both paths; a null Uri counts as a
        // failed copy.
        audioPlayerActivity.dismissDialog();
        if (uri != null) {
            ToastUtils.showShort(R.string.ve_audio_save_success_tip);
            Intent intent = new Intent();
            // Callers read the saved file's Uri from the "ret_uri" extra of a RESULT_OK result.
            intent.putExtra("ret_uri", uri);
            audioPlayerActivity.setResult(Activity.RESULT_OK, intent);
        } else {
            ToastUtils.showShort(R.string.ve_save_fail_tip);
        }
        audioPlayerActivity.finish();
    }

    @Override
    public final void doBackground(ObservableEmitter observableEmitter) {
        AudioPlayerActivity audioPlayerActivity = this.activity;
        // An empty or null name falls back to the source's base name: for an mAudioPath ending in
        // "rec.m4a" it becomes "rec", then "rec.m4a" after the extension step.
        if (TextUtils.isEmpty(audioPlayerActivity.mNewName)) {
            audioPlayerActivity.mNewName = FileUtils.getFileNameNoExtension(audioPlayerActivity.mAudioPath);
        }
        // The source's extension is appended before mNewName is used for the copy.
        audioPlayerActivity.mNewName += "." + FileUtils.getFileExtension(audioPlayerActivity.mAudioPath);
        observableEmitter.onNext(FileP2pUtil.copyPrivateAudioToPublic(audioPlayerActivity, audioPlayerActivity.mAudioPath, audioPlayerActivity.mNewName));
    }
}
