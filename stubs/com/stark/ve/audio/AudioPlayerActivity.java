// Stands in for the maker's com.stark.ve library: plays an audio file (extra "path"); it can be renamed and saved to public storage.
package com.stark.ve.audio;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.FileUtils;

import app.picselect.callback.MediaSourceLoader;
import app.video.ui.AudioCompletionListener;
import app.video.ui.AudioErrorListener;
import app.video.ui.AudioPlayerClickListener;
import app.video.ui.AudioPreparedListener;
import app.video.ui.AudioSaveCallback;
import stark.common.basic.media.audio.AudioPlayerImpl;
import stark.common.basic.utils.RxUtil;
import xuanyue.acter.fey.R;

public class AudioPlayerActivity extends AppCompatActivity {
    public String mAudioPath;
    /** The name to save under, without extension until saving; empty: the file's own name. */
    public String mNewName;
    public final AudioPlayerImpl mPlayer = new AudioPlayerImpl();
    private ImageView mIvPlay;
    private TextView mTvName;
    private Dialog mDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ve_audio_player);
        mAudioPath = getIntent().getStringExtra("path");
        mIvPlay = findViewById(R.id.ivPlay);
        mTvName = findViewById(R.id.tvName);
        mTvName.setText(FileUtils.getFileNameNoExtension(mAudioPath));
        findViewById(R.id.ivBack).setOnClickListener(new AudioPlayerClickListener(this, 0));
        mIvPlay.setOnClickListener(new AudioPlayerClickListener(this, 1));
        findViewById(R.id.tvRename).setOnClickListener(new AudioPlayerClickListener(this, 2));
        findViewById(R.id.tvSave).setOnClickListener(new AudioPlayerClickListener(this, 3));
        mPlayer.play(new MediaSourceLoader(mAudioPath), new AudioPreparedListener(this), new AudioCompletionListener(this), new AudioErrorListener(this));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPlayer.player.release();
    }

    public static void onBackClick(AudioPlayerActivity activity, View view) {
        activity.finish();
    }

    public static void onPlayClick(AudioPlayerActivity activity, View view) {
        if (activity.mPlayer.player.isPlaying()) {
            activity.mPlayer.player.pause();
            activity.playStateChange(false);
        } else {
            activity.mPlayer.player.start();
            activity.playStateChange(true);
        }
    }

    public static void onRenameClick(AudioPlayerActivity activity, View view) {
        new AudioRenameDialog(activity).show();
    }

    public static void onSaveClick(AudioPlayerActivity activity, View view) {
        activity.mDialog = new AlertDialog.Builder(activity).setMessage(R.string.ve_saving).setCancelable(false).show();
        RxUtil.create(new AudioSaveCallback(activity));
    }

    public void playStateChange(boolean playing) {
        mIvPlay.setImageResource(playing ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
    }

    public void dismissDialog() {
        mDialog.dismiss();
    }

    /** The rename dialog's choice. */
    public void rename(String name) {
        mNewName = name;
        mTvName.setText(TextUtils.isEmpty(name) ? FileUtils.getFileNameNoExtension(mAudioPath) : name);
    }
}
