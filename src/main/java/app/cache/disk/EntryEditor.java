package app.cache.disk;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

import okio.Okio;
import okio.Sink;

/**
 * Edits the values of one entry: writes go to the entry's temporary files, commit publishes them,
 * abort throws them away.
 */
public final class EntryEditor implements CacheRequest {
    public final DiskLruCache cache;
    public final DiskEntry entry;
    private boolean done;

    EntryEditor(DiskLruCache cache, DiskEntry entry) {
        this.cache = cache;
        this.entry = entry;
    }

    /** A sink writing value index (0 or 1); once the entry was removed, writes go nowhere. */
    public Sink newSink(int index) throws FileNotFoundException {
        // The cache's lock, the same one its synchronized methods hold, so currentEditor cannot
        // change during the check.
        synchronized (cache) {
            if (done) {
                throw new IllegalStateException("editor done");
            }
            // The entry was removed or has another editor: writes are discarded.
            if (entry.currentEditor != this) {
                return Okio.blackhole();
            }
            return Okio.sink((File) entry.dirtyFiles.get(index));
        }
    }

    public void commit() throws IOException {
        complete(true);
    }

    @Override
    public void abort() throws IOException {
        complete(false);
    }

    private void complete(boolean success) throws IOException {
        synchronized (cache) {
            if (done) {
                throw new IllegalStateException("editor done");
            }
            // Set before completing, so the editor is finished even if completeEdit throws; a
            // second commit or abort throws.
            done = true;
            // After the entry was removed, completing only marks the editor done.
            if (entry.currentEditor == this) {
                cache.completeEdit(this, success);
            }
        }
    }
}
