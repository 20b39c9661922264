/*
 * Plays one video whose path and title are set in static fields before the screen opens. It shows
 * elapsed and total time and a seek bar counted in seconds. While the video plays, a Handler keeps
 * running UpdateTimeTask; the play button and onStop add or remove that task. The share button
 * sends either the file or the path as text, depending on whether the title is still the default.
 */
package flc.ast.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.view.View;

import com.blankj.utilcode.util.TimeUtils;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityLocalBinding;

import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.TimeUtil;
import stark.common.basic.utils.UriUtil;

import xuanyue.acter.fey.R;

public class LocalActivity extends BaseAc<ActivityLocalBinding> {

    /**
     * The default value also drives the share choice: while it is unchanged, the path is shared as
     * a file.
     */
    public static String videoName = "本地视频";
    /**
     * An empty path makes initData return before any playback setup, which leaves mHandler null.
     */
    public static String videoPath = "";
    /**
     * Created only in initData once a path is present; while it is null, startTime and stopTime do
     * nothing.
     */
    private Handler mHandler;
    /**
     * Duration in milliseconds, read from the file in setPlayer.
     */
    private long videoLength;
    private final Runnable mTaskUpdateTime = new UpdateTimeTask(this);

    // Gives UpdateTimeTask access to the handler that reschedules it.
    public static Handler getHandler(LocalActivity activity) {
        return activity.mHandler;
    }

    private void setPlayer() {
        videoLength = MediaUtil.getDuration(videoPath);
        mDataBinding.tvLocalCurrentTime.setText("00:00");
        mDataBinding.tvLocalTotalTime.setText(TimeUtil.getMmss(videoLength));
        // Example: 3725000 ms gives hour 1, minutes "02" and seconds "05", so the seek bar maximum
        // is 3725.
        int hour = (int) (videoLength / 3600000);
        int min = Integer.parseInt(TimeUtils.millis2String(videoLength, "mm"));
        int sec = Integer.parseInt(TimeUtils.millis2String(videoLength, "ss"));
        // The seek bar counts in seconds.
        mDataBinding.sbLocal.setMax(hour * 3600 + min * 60 + sec);
        mDataBinding.videoView.setVideoPath(videoPath);
        mDataBinding.videoView.seekTo(1);
        // Type 1 makes PlayCompletionListener reset this activity's play icon and rewind when
        // playback ends.
        mDataBinding.videoView.setOnCompletionListener(new PlayCompletionListener(this, 1));
        mDataBinding.ivStartPlay.setImageResource(R.drawable.timeout);
        mDataBinding.videoView.start();
        // startTime posts UpdateTimeTask at once, and the task then reposts itself every 500 ms
        // until stopTime removes it.
        startTime();
    }

    private void shareVideoFile(String videoPath) {
        // The file path is turned into a content Uri and attached as EXTRA_STREAM, so the
        // receiving app gets the file itself.
        Uri uri = UriUtil.path2Uri(mContext, videoPath);
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.setType("video/*");
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
        startActivity(Intent.createChooser(shareIntent, "Share"));
    }

    private void startTime() {
        if (mHandler == null) return;
        mHandler.post(mTaskUpdateTime);
    }

    private void stopTime() {
        if (mHandler == null) return;
        mHandler.removeCallbacks(mTaskUpdateTime);
    }

    @Override
    public int onCreate() {
        return R.layout.activity_local;
    }

    @Override
    public void initData() {
        if (videoPath.isEmpty()) return;
        mDataBinding.tvLocalVideoName.setText(videoName);
        mHandler = new Handler();
        setPlayer();
    }

    @Override
    public void initView() {
        mDataBinding.ivLocalBack.setOnClickListener(this);
        mDataBinding.ivLocalShave.setOnClickListener(this);
        mDataBinding.ivStartPlay.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ivLocalBack:
                finish();
                break;
            case R.id.ivLocalShave:
                // When the title is unchanged the file is shared as a video stream; when a caller
                // set another title, the path string is sent as plain text instead.
                if (videoName.equals("本地视频")) {
                    shareVideoFile(videoPath);
                } else {
                    shareVideoUrl(videoPath);
                }
                break;
            case R.id.ivStartPlay:
                // The same button toggles play and pause, and the icon and the time updates follow
                // the player's state.
                if (mDataBinding.videoView.isPlaying()) {
                    mDataBinding.ivStartPlay.setImageResource(R.drawable.play_circle);
                    mDataBinding.videoView.pause();
                    stopTime();
                } else {
                    mDataBinding.ivStartPlay.setImageResource(R.drawable.timeout);
                    mDataBinding.videoView.start();
                    startTime();
                }
                break;
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // On stop the video pauses, the update loop is removed and the icon shows play, so the
        // next tap resumes playback.
        mDataBinding.ivStartPlay.setImageResource(R.drawable.play_circle);
        mDataBinding.videoView.pause();
        stopTime();
    }

    public void shareVideoUrl(String videoPath) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, videoPath);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(Intent.createChooser(intent, "ShareVideo"));
    }

}
