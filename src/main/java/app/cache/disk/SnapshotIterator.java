/*
 * Iterates the readable entries of a DiskLruCache as Snapshots, looking ahead one entry in hasNext
 * so that entries whose files are missing are skipped. next hands out the prepared snapshot, and
 * remove deletes the key of the last one returned.
 */
package app.cache.disk;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.jvm.internal.markers.KMappedMarker;

public final class SnapshotIterator implements Iterator, KMappedMarker {
    public Snapshot currentSnapshot;
    public final Iterator iterator;
    public Snapshot nextSnapshot;
    public final DiskLruCache cache;

    public SnapshotIterator(DiskLruCache diskLruCache) {
        this.cache = diskLruCache;
        // Iterates a copy of the entries, so the cache map can change during iteration without
        // breaking this iterator.
        this.iterator = new ArrayList(diskLruCache.lruEntries.values()).iterator();
    }

    @Override
    public final boolean hasNext() {
        // A prepared snapshot is reported as ready even if the cache has since been closed.
        if (this.nextSnapshot != null) {
            return true;
        }
        DiskLruCache diskLruCache = this.cache;
        synchronized (diskLruCache) {
            if (diskLruCache.closed) {
                return false;
            }
            while (this.iterator.hasNext()) {
                DiskEntry diskEntry = (DiskEntry) this.iterator.next();
                if (diskEntry != null && diskEntry.readable) {
                    // A null result means a clean file was missing and the entry has already been
                    // removed, so the loop moves on.
                    Snapshot snapshot = diskEntry.snapshot();
                    if (snapshot != null) {
                        this.nextSnapshot = snapshot;
                        return true;
                    }
                }
            }
            return false;
        }
    }

    @Override
    public final Object next() {
        if (hasNext()) {
            Snapshot snapshot = this.nextSnapshot;
            this.currentSnapshot = snapshot;
            this.nextSnapshot = null;
            return snapshot;
        }
        throw new NoSuchElementException();
    }

    @Override
    public final void remove() {
        if (this.currentSnapshot != null) {
            try {
                this.cache.removeByKey(this.currentSnapshot.key);
            } catch (IOException e) {
            } finally {
                this.currentSnapshot = null;
            }
        } else {
            throw new IllegalStateException("remove() before next()");
        }
    }
}
