/*
 * Exercises the disk cache end to end on a temporary directory: writing through an editor and
 * reading snapshots, reopening from the journal, iterating with removal, trimming to the size
 * limit and rebuilding the journal, and the error paths of the fault-hiding sink and the tee
 * source. The executor only collects posted tasks in a list, so a test runs cleanup by hand at the
 * moment it chooses.
 */
package app.cache.disk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSource;
import okio.Okio;
import okio.Sink;
import okio.Source;
import runtime.ErrorCallback;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The disk LRU cache through its own classes. */
public class DiskLruCacheTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    private final List<Runnable> tasks = new ArrayList<>();
    private DiskLruCache cache;

    @Before
    public void open() {
        // The 10 is the bound the cleanup test relies on: two six-byte values total 12, so one of
        // them has to go.
        cache = new DiskLruCache(tmp.getRoot(), 10, tasks::add);
    }

    private void put(String key, String value) throws IOException {
        EntryEditor editor = cache.edit(key);
        // Only value index 0 is written; closing the buffered sink before commit flushes the bytes
        // into the file.
        try (BufferedSink sink = Okio.buffer(editor.newSink(0))) {
            sink.writeUtf8(value);
        }
        editor.commit();
    }

    private static String read(Snapshot snapshot) throws IOException {
        // Reads the snapshot's first value to the end as UTF-8.
        return Okio.buffer((Source) snapshot.sources.get(0)).readUtf8();
    }

    @Test
    public void committedValueReadsBack() throws IOException {
        put("a", "hello");
        assertEquals("hello", read(cache.get("a")));
        cache.close();
        // The journal brings it back in a new cache on the directory.
        assertEquals("hello", read(new DiskLruCache(tmp.getRoot(), 10, tasks::add).get("a")));
    }

    @Test
    public void iteratorWalksAndRemoves() throws IOException {
        put("a", "1");
        put("b", "2");
        SnapshotIterator it = cache.snapshots();
        // a was added first, so it comes first.
        assertEquals("a", ((Snapshot) it.next()).key);
        // remove deletes the entry last returned, so a leaves the cache while the walk goes on to
        // b.
        it.remove();
        assertEquals("b", ((Snapshot) it.next()).key);
        assertFalse(it.hasNext());
        assertNull(cache.get("a"));
    }

    @Test
    public void cleanupTrimsAndRebuildsJournal() throws IOException {
        put("a", "123456");
        put("b", "123456");
        // The second put, which pushes the total past the bound, queued a CleanupRunnable as its
        // latest task.
        assertTrue(tasks.get(tasks.size() - 1) instanceof CleanupRunnable);
        // Running the first queued task trims the least recently used entry a, leaving b's 6
        // bytes.
        tasks.get(0).run();
        assertNull(cache.get("a"));
        assertEquals(6, cache.size);
        // An inflated redundant-operation count makes the next run rewrite the journal, and the
        // rewrite resets the count to 0.
        cache.redundantOpCount = 2000;
        tasks.get(0).run();
        assertEquals(0, cache.redundantOpCount);
        List<String> journal = Files.readAllLines(new File(tmp.getRoot(), "journal").toPath());
        // The rebuilt journal holds only the header lines and one CLEAN line for the live entry b
        // with its 6-byte length; the trimmed a leaves no line.
        assertEquals(List.of("libcore.io.DiskLruCache", "1", "2", "", "CLEAN b 6 0"), journal);
    }

    /**
     * Being both a Kotlin function and an ErrorCallback lets it serve as the sink's error handler;
     * it counts its calls.
     */
    static class Counter implements Function1<IOException, Unit>, ErrorCallback {
        int errors;

        @Override
        public Unit invoke(IOException e) {
            errors++;
            return Unit.INSTANCE;
        }
    }

    @Test
    public void faultHidingSinkReportsOnceAndDropsLaterWrites() throws IOException {
        Buffer written = new Buffer();
        Sink failing = new Sink() {
            public void write(Buffer source, long n) throws IOException {
                // Accepts the first write and throws on any write once the buffer already holds
                // data.
                if (written.size() > 0) throw new IOException("disk full");
                written.write(source, n);
            }
            public void flush() {}
            public void close() {}
            public okio.Timeout timeout() { return okio.Timeout.NONE; }
        };
        Counter counter = new Counter();
        FaultHidingSink sink = new FaultHidingSink(failing, counter);
        Buffer last = null;
        for (String s : new String[]{"one", "two", "three"}) {
            last = new Buffer().writeUtf8(s);
            sink.write(last, last.size());
        }
        // The second write failed and was reported once; the third was dropped without a report.
        assertEquals(1, counter.errors);
        // Even the dropped write consumed its source buffer.
        assertEquals(0, last.size());
        assertEquals("one", written.readUtf8());
        // readUtf8 has just drained written, so this write succeeds and the cache's journal error
        // flag stays false.
        new FaultHidingSink(failing, cache).write(new Buffer().writeUtf8("x"), 1);
        assertFalse(cache.hasJournalErrors);
        written.writeUtf8("full");
        // With written non-empty again the write throws, and the cache used as handler records a
        // journal error.
        new FaultHidingSink(failing, cache).write(new Buffer().writeUtf8("x"), 1);
        assertTrue(cache.hasJournalErrors);
    }

    @Test
    public void teeSourceCopiesAndAbortsOnReadError() throws IOException {
        EntryEditor editor = cache.edit("t");
        // Each chunk read through the tee is also copied into the editor's sink, so reading it to
        // the end both returns the data and fills the value.
        TeeSource tee = new TeeSource(Okio.buffer((Source) new Buffer().writeUtf8("data")), editor, Okio.buffer(editor.newSink(0)));
        assertEquals("data", Okio.buffer(tee).readUtf8());
        editor.commit();
        assertEquals("data", read(cache.get("t")));

        EntryEditor broken = cache.edit("u");
        Source failing = new ForwardingSource(new Buffer()) {
            @Override
            public long read(Buffer sink, long n) throws IOException {
                throw new IOException("network down");
            }
        };
        try {
            // The upstream read error must reach the caller; afterwards u is neither readable nor
            // in the entries map.
            new TeeSource(Okio.buffer(failing), broken, Okio.buffer(broken.newSink(0))).read(new Buffer(), 10);
            fail();
        } catch (IOException expected) {
            assertNull(cache.get("u"));
            assertFalse(cache.lruEntries.containsKey("u"));
        }
    }
}
