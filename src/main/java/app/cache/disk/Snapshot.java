/*
 * Holds the open sources for one cache entry's values, with the key and the entry's sequence
 * number at the time the snapshot was taken.
 */
package app.cache.disk;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.Iterator;

import okio.Source;

import okhttp3.internal.Util;

public final class Snapshot implements Closeable, AutoCloseable {
    public final DiskLruCache cache;
    public final ArrayList sources;
    public final long sequenceNumber;
    public final String key;

    public Snapshot(DiskLruCache diskLruCache, String key, long sequenceNumber, ArrayList sources, long[] lengths) {
        this.key = key;
        this.cache = diskLruCache;
        this.sequenceNumber = sequenceNumber;
        this.sources = sources;
    }

    @Override
    public final void close() {
        // Each source is closed quietly, so one failing close does not keep the rest open.
        Iterator it = this.sources.iterator();
        while (it.hasNext()) {
            Util.closeQuietly((Source) it.next());
        }
    }
}
