/*
 * When playback ends, resets the play icon and seeks back to 1 ms. Type 0 treats the activity as
 * FormatActivity and any other type as LocalActivity, so the type must match the activity passed
 * in.
 */
package flc.ast.activity;

import android.media.MediaPlayer;

import flc.ast.BaseAc;
import xuanyue.acter.fey.R;

public final class PlayCompletionListener implements MediaPlayer.OnCompletionListener {
    private final BaseAc activity;
    private final int type;

    public PlayCompletionListener(BaseAc activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public final void onCompletion(MediaPlayer mp) {
        if (type == 0) {
            ((FormatActivity) activity).mDataBinding.ivVideoPlay.setImageResource(R.drawable.play_circle);
            mp.seekTo(1);
        } else {
            ((LocalActivity) activity).mDataBinding.ivStartPlay.setImageResource(R.drawable.play_circle);
            mp.seekTo(1);
        }
    }
}
