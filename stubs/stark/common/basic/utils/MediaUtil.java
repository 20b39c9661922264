// Stand-in for the maker's stark.common framework: reads a media file's metadata with MediaMetadataRetriever.
package stark.common.basic.utils;

import android.media.MediaMetadataRetriever;

import stark.common.basic.media.MediaMetadataInfo;

public class MediaUtil {

    /** Null when the file cannot be read. */
    public static MediaMetadataInfo getMediaMetadataInfo(String path) {
        try (MediaMetadataRetriever r = new MediaMetadataRetriever()) {
            r.setDataSource(path);
            return new MediaMetadataInfo((int) value(r, MediaMetadataRetriever.METADATA_KEY_BITRATE),
                    (int) value(r, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH),
                    (int) value(r, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT),
                    value(r, MediaMetadataRetriever.METADATA_KEY_DURATION));
        } catch (Exception e) {
            return null;
        }
    }

    /** Duration in milliseconds, 0 when the file cannot be read. */
    public static long getDuration(String path) {
        MediaMetadataInfo info = getMediaMetadataInfo(path);
        return info == null ? 0 : info.getDuration();
    }

    // A key the file lacks (e.g. width of an audio file) counts as 0.
    private static long value(MediaMetadataRetriever r, int key) {
        String s = r.extractMetadata(key);
        return s == null ? 0 : Long.parseLong(s);
    }
}
