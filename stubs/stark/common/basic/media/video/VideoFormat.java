// Stand-in for the maker's stark.common framework: video container formats and their file suffixes.
package stark.common.basic.media.video;

public enum VideoFormat {
    MP4("mp4"), THREE_GP("3gp"), MKV("mkv"), MOV("mov"), AVI("avi");

    private final String suffix;

    VideoFormat(String suffix) {
        this.suffix = suffix;
    }

    public String getSuffix() {
        return suffix;
    }
}
