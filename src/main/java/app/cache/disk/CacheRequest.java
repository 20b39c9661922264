package app.cache.disk;

import java.io.IOException;

/**
 * A cache write in progress that a reader can give up (TeeSource aborts it on a read error).
 */
public interface CacheRequest {
    /**
     * Discards the writes so far; the entry's published values are kept.
     */
    void abort() throws IOException;
}
