package app.cache.disk;

import java.io.Closeable;
import java.io.EOFException;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.concurrent.Executor;

import okio.BufferedSink;
import okio.BufferedSource;
import okio.Okio;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import runtime.ErrorCallback;

/**
 * A cache of entries with two values each, kept as files in a directory, holding at most maxSize
 * bytes (least recently used entries go first). A journal records every edit (DIRTY), publish
 * (CLEAN with the value lengths), removal (REMOVE) and read (READ), so the cache can be opened
 * again; it is rewritten compactly when it has grown redundant. The cleanup (trim and rebuild) runs
 * on the executor.
 */
public final class DiskLruCache implements Closeable, Function1<IOException, Unit>, ErrorCallback {
    /**
     * These header lines and a blank line open every journal. readJournal rejects any other
     * header, so changing a value empties existing caches on their next open.
     */
    static final String MAGIC = "libcore.io.DiskLruCache";
    static final String VERSION = "1";
    static final String VALUE_COUNT = "2";

    public final File directory;
    public final long maxSize;
    /**
     * Access order (true): each get moves an entry to the end, so iteration starts at the least
     * recently used entry, which trimToSize relies on.
     */
    public final LinkedHashMap<String, DiskEntry> lruEntries = new LinkedHashMap<>(0, 0.75f, true);
    public BufferedSink journalWriter;
    public int redundantOpCount;
    public boolean initialized;
    public boolean closed;
    public boolean hasJournalErrors;
    public boolean mostRecentRebuildFailed;
    /**
     * Sum of the recorded lengths of both values of every entry in lruEntries.
     */
    long size;
    private long nextSequenceNumber;
    private final File journalFile;
    private final File journalFileTmp;
    private final File journalFileBackup;
    private final Executor executor;
    private final CleanupRunnable cleanupRunnable = new CleanupRunnable(this);

    public DiskLruCache(File directory, long maxSize, Executor executor) {
        this.directory = directory;
        this.maxSize = maxSize;
        this.executor = executor;
        this.journalFile = new File(directory, "journal");
        this.journalFileTmp = new File(directory, "journal.tmp");
        this.journalFileBackup = new File(directory, "journal.bkp");
    }

    /** Reads the journal, or starts an empty cache when there is none or it cannot be read. */
    public synchronized void initialize() throws IOException {
        if (initialized) {
            return;
        }
        directory.mkdirs();
        if (journalFileBackup.exists()) {
            // A crash during a rebuild leaves the backup: use it when the journal is missing.
            if (journalFile.exists()) {
                journalFileBackup.delete();
            } else {
                journalFileBackup.renameTo(journalFile);
            }
        }
        if (journalFile.exists()) {
            try {
                readJournal();
                processJournal();
                initialized = true;
                return;
            } catch (IOException e) {
                // A corrupt journal: the cache starts over empty.
                lruEntries.clear();
                size = 0;
                // Every file in the directory is deleted, not only cache files, so the directory
                // must hold nothing but this cache.
                for (File file : directory.listFiles()) {
                    file.delete();
                }
            }
        }
        rebuildJournal();
        initialized = true;
    }

    private void readJournal() throws IOException {
        try (BufferedSource source = Okio.buffer(Okio.source(journalFile))) {
            // A file shorter than the header throws EOFException, an IOException, so initialize
            // treats it as corrupt.
            if (!MAGIC.equals(source.readUtf8LineStrict()) || !VERSION.equals(source.readUtf8LineStrict())
                    || !VALUE_COUNT.equals(source.readUtf8LineStrict()) || !"".equals(source.readUtf8LineStrict())) {
                throw new IOException("unexpected journal header");
            }
            int lineCount = 0;
            // Ends on EOFException, at the end of the file or at a last line without its newline,
            // which stays unread.
            while (true) {
                try {
                    readJournalLine(source.readUtf8LineStrict());
                    lineCount++;
                } catch (EOFException endOfJournal) {
                    break;
                }
            }
            // Lines beyond one per live entry; e.g. 10 lines for 3 entries gives 7.
            redundantOpCount = lineCount - lruEntries.size();
            // A line cut short by a crash: write the journal anew.
            if (!source.exhausted()) {
                rebuildJournal();
            } else {
                journalWriter = newJournalWriter();
            }
        }
    }

    private void readJournalLine(String line) throws IOException {
        // Keys never contain spaces (edit enforces the pattern), so a single-space split is
        // unambiguous.
        String[] parts = line.split(" ");
        if (parts.length < 2) {
            throw new IOException("unexpected journal line: " + line);
        }
        String key = parts[1];
        if (parts[0].equals("REMOVE") && parts.length == 2) {
            lruEntries.remove(key);
            return;
        }
        // This get also moves the entry to most recent, so replaying the journal restores the
        // access order; it is all a READ line does.
        DiskEntry entry = lruEntries.get(key);
        if (entry == null) {
            entry = new DiskEntry(this, key);
            lruEntries.put(key, entry);
        }
        if (parts[0].equals("CLEAN") && parts.length == 4) {
            entry.readable = true;
            entry.currentEditor = null;
            try {
                entry.lengths[0] = Long.parseLong(parts[2]);
                entry.lengths[1] = Long.parseLong(parts[3]);
            } catch (NumberFormatException e) {
                throw new IOException("unexpected journal line: " + line);
            }
        } else if (parts[0].equals("DIRTY") && parts.length == 2) {
            entry.currentEditor = new EntryEditor(this, entry);
        } else if (!parts[0].equals("READ") || parts.length != 2) {
            throw new IOException("unexpected journal line: " + line);
        }
    }

    /** Counts the size of the published entries; entries whose edit never ended are dropped. */
    private void processJournal() {
        // A journal.tmp left by an interrupted rebuild is incomplete and is discarded.
        journalFileTmp.delete();
        for (Iterator<DiskEntry> it = lruEntries.values().iterator(); it.hasNext(); ) {
            DiskEntry entry = it.next();
            // A DIRTY line not followed by CLEAN or REMOVE means the edit never ended: its files
            // are deleted and the entry dropped.
            if (entry.currentEditor == null) {
                size += entry.lengths[0] + entry.lengths[1];
            } else {
                entry.currentEditor = null;
                for (int i = 0; i < 2; i++) {
                    ((File) entry.cleanFiles.get(i)).delete();
                    ((File) entry.dirtyFiles.get(i)).delete();
                }
                it.remove();
            }
        }
    }

    private BufferedSink newJournalWriter() throws IOException {
        // Appending: new lines go after the ones already read.
        return Okio.buffer(new FaultHidingSink(Okio.appendingSink(journalFile), this));
    }

    /** A journal write failed (FaultHidingSink reports it once): no edits until a rebuild. */
    @Override
    public Unit invoke(IOException e) {
        // While this is set, edit returns null; only rebuildJournal clears it.
        hasJournalErrors = true;
        return Unit.INSTANCE;
    }

    /** Writes a journal with one line per entry, replacing the current one. */
    public synchronized void rebuildJournal() throws IOException {
        // The old writer is closed before its file is replaced.
        if (journalWriter != null) {
            journalWriter.close();
        }
        try (BufferedSink writer = Okio.buffer(Okio.sink(journalFileTmp))) {
            writer.writeUtf8(MAGIC + "\n" + VERSION + "\n" + VALUE_COUNT + "\n\n");
            for (DiskEntry entry : lruEntries.values()) {
                // Entries still being edited are written DIRTY, so a crash before their edit ends
                // drops them on the next open.
                if (entry.currentEditor != null) {
                    writer.writeUtf8("DIRTY " + entry.key + "\n");
                } else {
                    writer.writeUtf8("CLEAN " + entry.key + " " + entry.lengths[0] + " " + entry.lengths[1] + "\n");
                }
            }
        }
        // Order matters: the new journal is complete in journal.tmp before the old one moves to
        // the backup. A crash between the renames leaves the backup, which initialize restores.
        if (journalFile.exists()) {
            journalFile.renameTo(journalFileBackup);
        }
        if (!journalFileTmp.renameTo(journalFile)) {
            throw new IOException("cannot rename " + journalFileTmp);
        }
        journalFileBackup.delete();
        journalWriter = newJournalWriter();
        hasJournalErrors = false;
        mostRecentRebuildFailed = false;
    }

    /** The journal is rebuilt once it holds 2000 lines more than the entries need, and as many as entries. */
    public boolean journalRebuildRequired() {
        // E.g. 2500 redundant lines with 3000 entries gives false; 3000 with 3000 gives true.
        return redundantOpCount >= 2000 && redundantOpCount >= lruEntries.size();
    }

    /** A snapshot of the entry's values, or null when it has none that is readable. */
    public synchronized Snapshot get(String key) throws IOException {
        initialize();
        checkNotClosed();
        DiskEntry entry = lruEntries.get(key);
        if (entry == null || !entry.readable) {
            return null;
        }
        Snapshot snapshot = entry.snapshot();
        if (snapshot == null) {
            return null;
        }
        // A READ only changes the order, so its line counts as redundant.
        redundantOpCount++;
        journalWriter.writeUtf8("READ " + key + "\n");
        if (journalRebuildRequired()) {
            executor.execute(cleanupRunnable);
        }
        return snapshot;
    }

    /** An editor of the entry, or null when another edit is in progress or the journal cannot be written. */
    public synchronized EntryEditor edit(String key) throws IOException {
        initialize();
        checkNotClosed();
        // One to 120 lowercase letters, digits, '_' or '-'. No spaces, so the key fits a journal
        // line.
        if (!key.matches("[a-z0-9_-]{1,120}")) {
            throw new IllegalArgumentException("keys must match [a-z0-9_-]{1,120}: \"" + key + "\"");
        }
        DiskEntry entry = lruEntries.get(key);
        // One editor per entry at a time.
        if (entry != null && entry.currentEditor != null) {
            return null;
        }
        // No edits after a failed rebuild; the cleanup is queued again instead.
        if (mostRecentRebuildFailed) {
            executor.execute(cleanupRunnable);
            return null;
        }
        // The journal is flushed before any file is created, so no file goes unrecorded.
        journalWriter.writeUtf8("DIRTY " + key + "\n");
        journalWriter.flush();
        // Set by invoke if this flush failed.
        if (hasJournalErrors) {
            return null;
        }
        // A new entry is not readable until a commit succeeds.
        if (entry == null) {
            entry = new DiskEntry(this, key);
            lruEntries.put(key, entry);
        }
        EntryEditor editor = new EntryEditor(this, entry);
        entry.currentEditor = editor;
        return editor;
    }

    /** Publishes (success) or drops the editor's files; a value not written keeps its old file, or reads empty. */
    synchronized void completeEdit(EntryEditor editor, boolean success) throws IOException {
        DiskEntry entry = editor.entry;
        for (int i = 0; i < 2; i++) {
            File dirty = (File) entry.dirtyFiles.get(i);
            File clean = (File) entry.cleanFiles.get(i);
            // Abort deletes only the temporary files; the published ones stay.
            if (!success) {
                dirty.delete();
                continue;
            }
            if (dirty.exists()) {
                clean.delete();
                if (!dirty.renameTo(clean)) {
                    throw new IOException("cannot rename " + dirty);
                }
            } else if (!clean.exists()) {
                clean.createNewFile();
            }
            // E.g. an old length of 100 and a new file of 40 shrink size by 60.
            size += clean.length() - entry.lengths[i];
            entry.lengths[i] = clean.length();
        }
        // The DIRTY line written by edit becomes redundant.
        redundantOpCount++;
        entry.currentEditor = null;
        // An abort of a published entry writes CLEAN again with unchanged lengths; an abort of a
        // never-published entry removes it.
        if (entry.readable || success) {
            entry.readable = true;
            journalWriter.writeUtf8("CLEAN " + entry.key + " " + entry.lengths[0] + " " + entry.lengths[1] + "\n");
            if (success) {
                entry.sequenceNumber = nextSequenceNumber++;
            }
        } else {
            lruEntries.remove(entry.key);
            journalWriter.writeUtf8("REMOVE " + entry.key + "\n");
        }
        journalWriter.flush();
        // Trimming runs later on the executor, so size can exceed maxSize until then.
        if (size > maxSize || journalRebuildRequired()) {
            executor.execute(cleanupRunnable);
        }
    }

    /** Removes the entry with this key; false when there is none. */
    public synchronized boolean removeByKey(String key) throws IOException {
        initialize();
        checkNotClosed();
        DiskEntry entry = lruEntries.get(key);
        return entry != null && removeEntry(entry);
    }

    /** Deletes the entry's files; an edit in progress is cut off and its writes go nowhere. */
    public synchronized boolean removeEntry(DiskEntry entry) throws IOException {
        // Clearing the editor makes its sinks discard writes and its commit or abort do nothing.
        entry.currentEditor = null;
        for (int i = 0; i < 2; i++) {
            ((File) entry.cleanFiles.get(i)).delete();
            ((File) entry.dirtyFiles.get(i)).delete();
            size -= entry.lengths[i];
            entry.lengths[i] = 0;
        }
        redundantOpCount++;
        journalWriter.writeUtf8("REMOVE " + entry.key + "\n");
        lruEntries.remove(entry.key);
        if (journalRebuildRequired()) {
            executor.execute(cleanupRunnable);
        }
        return true;
    }

    /** Removes least recently used entries until the cache fits its size. */
    public synchronized void trimToSize() throws IOException {
        while (size > maxSize) {
            // The head is the least recently used entry; removeEntry takes it out of the map, so
            // each pass takes the next one.
            removeEntry(lruEntries.values().iterator().next());
        }
    }

    /** Walks the readable entries, least recently used first. */
    public synchronized SnapshotIterator snapshots() throws IOException {
        initialize();
        return new SnapshotIterator(this);
    }

    private void checkNotClosed() {
        if (closed) {
            throw new IllegalStateException("cache is closed");
        }
    }

    /** Aborts the edits in progress, trims, and closes the journal. */
    @Override
    public synchronized void close() throws IOException {
        // Closing before initialize only marks the cache closed; a second close does nothing.
        if (initialized && !closed) {
            // A copy, because aborting may remove entries from the map.
            for (DiskEntry entry : new ArrayList<>(lruEntries.values())) {
                if (entry.currentEditor != null) {
                    entry.currentEditor.abort();
                }
            }
            trimToSize();
            journalWriter.close();
            journalWriter = null;
        }
        closed = true;
    }
}
