/*
 * Runs one maintenance pass on a DiskLruCache under the cache's lock, and only when the cache is
 * initialized and not closed. Trimming and the journal rebuild sit in separate try blocks, so a
 * failed trim still lets the rebuild run.
 */
package app.cache.disk;

import java.io.IOException;

import okio.Okio;

/**
 * Trims the cache and rebuilds the journal when needed.
 */
public final class CleanupRunnable implements Runnable {
    public final DiskLruCache cache;

    public CleanupRunnable(DiskLruCache diskLruCache) {
        this.cache = diskLruCache;
    }

    @Override
    public final void run() {
        DiskLruCache diskLruCache = this.cache;
        synchronized (diskLruCache) {
            if (diskLruCache.initialized) {
                if (!diskLruCache.closed) {
                    try {
                        diskLruCache.trimToSize();
                    } catch (IOException e) {
                        diskLruCache.hasJournalErrors = true;
                    }
                    try {
                        if (diskLruCache.journalRebuildRequired()) {
                            diskLruCache.rebuildJournal();
                            diskLruCache.redundantOpCount = 0;
                        }
                    } catch (IOException e) {
                        diskLruCache.mostRecentRebuildFailed = true;
                        // After a failed rebuild, journal writes go to a buffered blackhole sink
                        // and are discarded instead of throwing.
                        diskLruCache.journalWriter = Okio.buffer(Okio.blackhole());
                    }
                }
            }
        }
    }
}
