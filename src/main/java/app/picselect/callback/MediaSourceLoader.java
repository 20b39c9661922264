/*
 * Serves two callbacks from one stored object. For audio loading, source must be a path String
 * that is set on the player. For an Rx subscription, it must be the PictureSelectActivity whose
 * media query feeds the emitter; the other cast would throw.
 */
package app.picselect.callback;

import android.media.MediaPlayer;

import com.stark.picselect.activity.PictureSelectActivity;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import stark.common.basic.media.audio.AudioPlayerImpl;

public final class MediaSourceLoader implements ObservableOnSubscribe, AudioPlayerImpl.ISourceLoader
{
    public final Object source;
    
    public MediaSourceLoader(final Object source) {
        this.source = source;
    }
    
    @Override
    public void onLoadSource(final MediaPlayer mediaPlayer) {
        AudioPlayerImpl.setSourcePath((String)this.source, mediaPlayer);
    }
    
    @Override
    public void subscribe(final ObservableEmitter observableEmitter) {
        PictureSelectActivity.queryMedia((PictureSelectActivity)this.source, observableEmitter);
    }
}
