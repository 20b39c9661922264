/*
 * Holds the on-disk state of one cache key with two values: a clean file and a temporary dirty
 * file per value, their lengths, and whether the entry is readable. snapshot() opens the clean
 * files into a Snapshot and, if any file is gone, removes the entry from the cache.
 */
package app.cache.disk;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;

import okio.Okio;
import okio.Source;

import okhttp3.internal.Util;

public final class DiskEntry {
    public final ArrayList cleanFiles;
    public final String key;
    public final ArrayList dirtyFiles;
    public final DiskLruCache cache;
    public final long[] lengths;
    public boolean readable;
    public EntryEditor currentEditor;
    public long sequenceNumber;

    public DiskEntry(DiskLruCache diskLruCache, String key) {
        this.cache = diskLruCache;
        this.key = key;
        int valueCount = 2;
        this.lengths = new long[2];
        this.cleanFiles = new ArrayList();
        this.dirtyFiles = new ArrayList();
        // Names are built on one builder that is reset to the prefix after each value. For key
        // "abc", value 0 gives clean "abc.0" and dirty "abc.0.tmp", and value 1 gives "abc.1" and
        // "abc.1.tmp".
        StringBuilder sb = new StringBuilder(key);
        sb.append('.');
        int length = sb.length();
        for (int index = 0; index < valueCount; index++) {
            sb.append(index);
            String fileName = sb.toString();
            File directory = diskLruCache.directory;
            this.cleanFiles.add(new File(directory, fileName));
            sb.append(".tmp");
            this.dirtyFiles.add(new File(directory, sb.toString()));
            sb.setLength(length);
        }
    }

    /**
     * Opens the clean files; returns null and drops the entry when one is missing.
     */
    public final Snapshot snapshot() {
        DiskLruCache diskLruCache = this.cache;
        ArrayList sources = new ArrayList();
        // The array is cloned so later edits to this entry's lengths do not change a snapshot
        // already handed out.
        long[] lengthsCopy = this.lengths.clone();
        try {
            for (int index = 0; index < 2; index++) {
                File file = (File) this.cleanFiles.get(index);
                sources.add(Okio.source(file));
            }
            return new Snapshot(this.cache, this.key, this.sequenceNumber, sources, lengthsCopy);
        } catch (FileNotFoundException e) {
            // Sources opened before the missing file are closed here, and the result is null
            // whether or not removing the entry throws.
            Iterator it = sources.iterator();
            while (it.hasNext()) {
                Util.closeQuietly((Source) it.next());
            }
            try {
                diskLruCache.removeEntry(this);
                return null;
            } catch (IOException ignored) {
                return null;
            }
        }
    }
}
