package util;

import java.io.Closeable;

import okhttp3.internal.Util;

public final class CloseUtil {
    private CloseUtil() {
    }

    /** Closes a response or streams, ignoring the checked exceptions close throws. */
    public static void closeQuietly(Closeable closeable) {
        Util.closeQuietly(closeable);
    }
}
