package function;

import java.io.IOException;

/**
 * Told of an IO error (FaultHidingSink calls it once).
 */
public interface ErrorHandler {
    void invoke(IOException e);
}
