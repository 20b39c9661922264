package runtime;

/**
 * The type FaultHidingSink keeps its error handler as; whatever is handed to it as a
 * Function1 implements this too.
 */
public interface ErrorCallback {
}
