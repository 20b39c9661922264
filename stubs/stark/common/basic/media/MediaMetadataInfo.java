// Stand-in for the maker's stark.common framework: metadata of a media file.
package stark.common.basic.media;

public class MediaMetadataInfo {
    private final int bitrate;
    private final int width;
    private final int height;
    private final long duration;

    public MediaMetadataInfo(int bitrate, int width, int height, long duration) {
        this.bitrate = bitrate;
        this.width = width;
        this.height = height;
        this.duration = duration;
    }

    public int getBitrate() {
        return bitrate;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    /** Duration in milliseconds. */
    public long getDuration() {
        return duration;
    }
}
