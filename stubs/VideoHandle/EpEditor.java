// Stand-in for the video editing library (VideoHandle.EpEditor): runs Debian's ffmpeg.
package VideoHandle;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class EpEditor {
    private static final Pattern TIME = Pattern.compile("(Duration: |time=)(\\d+):(\\d+):(\\d+\\.?\\d*)");

    /** Scales to width x height (rounded down to even) when both > 0, sets the bitrate when > 0; out's extension picks the container. */
    public static void videoCompress(String in, String out, int width, int height, int bitrate, OnEditorListener l) {
        List<String> cmd = new ArrayList<>(Arrays.asList("/usr/bin/ffmpeg", "-y", "-i", in));
        if (width > 0 && height > 0) {
            cmd.addAll(Arrays.asList("-vf", "scale=" + width / 2 * 2 + ":" + height / 2 * 2));
        }
        if (bitrate > 0) {
            cmd.addAll(Arrays.asList("-b:v", String.valueOf(bitrate)));
        }
        cmd.add(out);
        new Thread(() -> run(cmd, l)).start();
    }

    // ffmpeg logs "Duration: hh:mm:ss.xx" of the input, then "time=hh:mm:ss.xx" as it goes (lines end in \r or \n).
    private static void run(List<String> cmd, OnEditorListener l) {
        try {
            Process p = new ProcessBuilder(cmd).redirectInput(new File("/dev/null")).start();
            BufferedReader err = new BufferedReader(new InputStreamReader(p.getErrorStream()));
            double duration = 0;
            for (String line; (line = err.readLine()) != null; ) {
                Matcher m = TIME.matcher(line);
                while (m.find()) {
                    double sec = Integer.parseInt(m.group(2)) * 3600 + Integer.parseInt(m.group(3)) * 60 + Double.parseDouble(m.group(4));
                    if (m.group(1).startsWith("D")) {
                        duration = sec;
                    } else if (duration > 0) {
                        l.onProgress((float) Math.min(1, sec / duration));
                    }
                }
            }
            if (p.waitFor() == 0) {
                l.onSuccess();
            } else {
                l.onFailure();
            }
        } catch (Exception e) {
            l.onFailure();
        }
    }
}
