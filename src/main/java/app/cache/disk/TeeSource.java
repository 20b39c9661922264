/*
 * Passes reads through from an upstream source and copies the same bytes into a cache sink.
 * Reaching the end closes the cache sink. A read error, or a close before the end, aborts the
 * cache request. The closed flag keeps either of these from happening twice.
 */
package app.cache.disk;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okio.Buffer;
import okio.BufferedSink;
import okio.BufferedSource;
import okio.Source;
import okio.Timeout;

import okhttp3.internal.Util;

/**
 * Reads from a source and copies every read chunk into the cache sink.
 */
public final class TeeSource implements Source {
    public final CacheRequest cacheRequest;
    public final BufferedSink cacheSink;
    public final BufferedSource source;
    public boolean closed;

    public TeeSource(BufferedSource bufferedSource, CacheRequest cacheRequest, BufferedSink bufferedSink) {
        this.source = bufferedSource;
        this.cacheRequest = cacheRequest;
        this.cacheSink = bufferedSink;
    }

    @Override
    public final void close() throws IOException {
        if (!this.closed) {
            // Util.discard reads this source to its end within 100 ms, and through read this
            // closes the cache sink; if it cannot, the cache request is aborted.
            if (!Util.discard(this, 100, TimeUnit.MILLISECONDS)) {
                this.closed = true;
                this.cacheRequest.abort();
            }
        }
        this.source.close();
    }

    @Override
    public final long read(Buffer buffer, long byteCount) throws IOException {
        long read;
        try {
            read = this.source.read(buffer, byteCount);
        } catch (IOException e) {
            if (!this.closed) {
                this.closed = true;
                this.cacheRequest.abort();
            }
            throw e;
        }
        BufferedSink bufferedSink = this.cacheSink;
        if (read == -1) {
            if (!this.closed) {
                this.closed = true;
                bufferedSink.close();
            }
            return -1L;
        }
        // The new bytes sit at the end of buffer: with 100 bytes already there and 30 read, the
        // copy starts at offset 100 and takes 30 bytes.
        buffer.copyTo(bufferedSink.getBuffer(), buffer.size() - read, read);
        bufferedSink.emitCompleteSegments();
        return read;
    }

    @Override
    public final Timeout timeout() {
        return this.source.timeout();
    }
}
