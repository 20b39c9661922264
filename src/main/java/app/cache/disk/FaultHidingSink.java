/*
 * Wraps a sink so I/O errors never reach the caller. The first failure in write, flush or close
 * sets hasErrors and is passed to the error callback. After that, every call does nothing, except
 * that write still consumes its bytes.
 */
package app.cache.disk;

import java.io.IOException;

import okio.Buffer;
import okio.ForwardingSink;
import okio.Sink;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import runtime.ErrorCallback;

/**
 * Reports the first IO error to the callback and ignores all later writes.
 */
public final class FaultHidingSink extends ForwardingSink {
    public boolean hasErrors;
    public final ErrorCallback onException;

    public FaultHidingSink(Sink delegate, Function1<IOException, Unit> errorHandler) {
        super(delegate);
        // The handler must be an ErrorCallback, or this cast throws ClassCastException.
        this.onException = (ErrorCallback) errorHandler;
    }

    @Override
    public final void close() {
        if (!this.hasErrors) {
            try {
                super.close();
            } catch (IOException e) {
                this.hasErrors = true;
                ((Function1) this.onException).invoke(e);
            }
        }
    }

    @Override
    public final void flush() {
        if (!this.hasErrors) {
            try {
                super.flush();
            } catch (IOException e) {
                this.hasErrors = true;
                ((Function1) this.onException).invoke(e);
            }
        }
    }

    @Override
    public final void write(Buffer buffer, long byteCount) throws IOException {
        if (this.hasErrors) {
            // Skipping drains the caller's buffer as a real write would, so the caller sees the
            // bytes as written.
            buffer.skip(byteCount);
        } else {
            try {
                super.write(buffer, byteCount);
            } catch (IOException e) {
                this.hasErrors = true;
                ((Function1) this.onException).invoke(e);
            }
        }
    }
}
