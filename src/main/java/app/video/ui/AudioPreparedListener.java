package app.video.ui;

import android.media.MediaPlayer;

import com.stark.ve.audio.AudioPlayerActivity;

public final class AudioPreparedListener implements MediaPlayer.OnPreparedListener {
    public final AudioPlayerActivity activity;

    public AudioPreparedListener(AudioPlayerActivity audioPlayerActivity) {
        this.activity = audioPlayerActivity;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        // Playback starts as soon as preparation ends, and the activity is told it is playing.
        mediaPlayer.start();
        this.activity.playStateChange(true);
    }
}
