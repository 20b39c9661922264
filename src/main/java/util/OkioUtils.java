package util;

import java.io.Closeable;
import java.util.concurrent.TimeUnit;

import okhttp3.internal.Util;
import okio.Source;

/**
 * Okio helpers of the disk cache; okhttp's own utilities do the work.
 */
public final class OkioUtils {
    private OkioUtils() {
    }

    /** Closes a source or any closeable, ignoring the checked exceptions close throws. */
    public static void closeQuietly(Closeable closeable) {
        Util.closeQuietly(closeable);
    }

    /** Reads the source to its end within 100 ms; false when that did not succeed. */
    public static boolean discard(Source source) {
        return Util.discard(source, 100, TimeUnit.MILLISECONDS);
    }
}
