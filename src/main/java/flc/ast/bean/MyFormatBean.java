/*
 * Holds one video format option with a display name and an on/off flag, which callers can change
 * through setEnabled or by writing the public field.
 */
package flc.ast.bean;

import androidx.annotation.Keep;

import stark.common.basic.media.video.VideoFormat;

public class MyFormatBean {
    public boolean enabled;
    public final String name;
    /**
     * Kept through code shrinking, and read only through getMyFormat.
     */
    @Keep
    private VideoFormat MyFormat;

    public MyFormatBean(VideoFormat MyFormat, String name,boolean enabled) {
        this.MyFormat = MyFormat;
        this.name = name;
        this.enabled = enabled;
    }

    public final VideoFormat getMyFormat() {
        return MyFormat;
    }

    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
