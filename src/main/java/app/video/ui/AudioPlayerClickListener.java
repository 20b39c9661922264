/*
 * Routes clicks from the audio player screen to the activity's handlers, with one listener
 * instance per view, each with its own type.
 */
package app.video.ui;

import android.view.View;

import com.stark.ve.audio.AudioPlayerActivity;

/**
 * Click listener for the audio player views; the type selects the action.
 */
public final class AudioPlayerClickListener implements View.OnClickListener {
    public final int type;
    public final AudioPlayerActivity activity;

    public AudioPlayerClickListener(AudioPlayerActivity audioPlayerActivity, int type) {
        this.type = type;
        this.activity = audioPlayerActivity;
    }

    @Override
    public final void onClick(View view) {
        // Type 0 goes to onBackClick, 1 to onPlayClick and 2 to onRenameClick; every other value,
        // negatives included, goes to onSaveClick.
        switch (this.type) {
            case 0:
                AudioPlayerActivity.onBackClick(this.activity, view);
                return;
            case 1:
                AudioPlayerActivity.onPlayClick(this.activity, view);
                return;
            case 2:
                AudioPlayerActivity.onRenameClick(this.activity, view);
                return;
            default:
                AudioPlayerActivity.onSaveClick(this.activity, view);
                return;
        }
    }
}
