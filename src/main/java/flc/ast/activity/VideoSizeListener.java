/*
 * Stores the video's width and height on FormatActivity once the MediaPlayer has prepared and can
 * report its dimensions.
 */
package flc.ast.activity;

import android.media.MediaPlayer;

public final class VideoSizeListener implements MediaPlayer.OnPreparedListener {
    private final FormatActivity activity;

    public VideoSizeListener(FormatActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPrepared(MediaPlayer mp) {
        FormatActivity.setVideoWidth(activity, mp.getVideoWidth());
        FormatActivity.setVideoHeight(activity, mp.getVideoHeight());
    }

}
