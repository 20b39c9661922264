/*
 * Reads media metadata for FormatActivity's static video path in the background through RxUtil and
 * passes its bitrate back to the activity. doBackground emits the metadata object, and accept
 * receives that object on delivery.
 */
package flc.ast.activity;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.media.MediaMetadataInfo;
import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.RxUtil;

public final class BitrateCallback implements RxUtil.Callback {
    private final FormatActivity activity;

    public BitrateCallback(FormatActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void doBackground(ObservableEmitter emitter) {
        emitter.onNext(MediaUtil.getMediaMetadataInfo(FormatActivity.videoPath));
    }

    @Override
    public final void accept(Object o) {
        MediaMetadataInfo mediaMetadataInfo = (MediaMetadataInfo) o;
        // A null metadata result skips the setter, so the activity keeps its previous
        // original-bitrate value.
        if (mediaMetadataInfo != null) {
            FormatActivity.setOriVideoBitrate(activity, mediaMetadataInfo.getBitrate());
        }
    }

}
