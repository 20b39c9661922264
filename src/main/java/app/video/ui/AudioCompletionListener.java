/*
 * When playback finishes, rewinds the player to the start and tells the activity it is no longer
 * playing, so the next play starts from the beginning.
 */
package app.video.ui;

import android.media.MediaPlayer;

import com.stark.ve.audio.AudioPlayerActivity;

public final class AudioCompletionListener implements MediaPlayer.OnCompletionListener {
    public final AudioPlayerActivity activity;

    public AudioCompletionListener(AudioPlayerActivity audioPlayerActivity) {
        this.activity = audioPlayerActivity;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        mediaPlayer.seekTo(0);
        this.activity.playStateChange(false);
    }
}
