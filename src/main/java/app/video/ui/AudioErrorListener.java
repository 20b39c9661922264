/*
 * On a player error, shows a short toast and marks the activity as not playing.
 */
package app.video.ui;

import android.media.MediaPlayer;

import com.blankj.utilcode.util.ToastUtils;
import com.stark.ve.audio.AudioPlayerActivity;

public final class AudioErrorListener implements MediaPlayer.OnErrorListener {
    public final AudioPlayerActivity activity;

    public AudioErrorListener(AudioPlayerActivity audioPlayerActivity) {
        this.activity = audioPlayerActivity;
    }

    @Override
    public final boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        ToastUtils.showShort("播放出错");
        this.activity.playStateChange(false);
        // Returning false leaves the error unhandled, so MediaPlayer then calls its completion
        // listener.
        return false;
    }
}
