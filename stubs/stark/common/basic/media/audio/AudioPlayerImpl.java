// Stand-in for the maker's stark.common framework: audio player helpers.
package stark.common.basic.media.audio;

import android.media.MediaPlayer;

import java.io.IOException;

public class AudioPlayerImpl {

    /** Puts the source into the player before it is prepared. */
    public interface ISourceLoader {
        void onLoadSource(MediaPlayer mp);
    }

    public static void setSourcePath(String path, MediaPlayer mp) {
        try {
            mp.setDataSource(path);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /** The player this instance plays with (added for com.stark.ve's AudioPlayerActivity). */
    public final MediaPlayer player = new MediaPlayer();

    /** Loads the loader's source into the player and prepares it; the listeners hear when it is prepared, completes or fails. */
    public void play(ISourceLoader loader, MediaPlayer.OnPreparedListener onPrepared,
                     MediaPlayer.OnCompletionListener onCompletion, MediaPlayer.OnErrorListener onError) {
        player.setOnPreparedListener(onPrepared);
        player.setOnCompletionListener(onCompletion);
        player.setOnErrorListener(onError);
        loader.onLoadSource(player);
        player.prepareAsync();
    }
}
