package handler;

import android.os.Handler;

/**
 * Holds the main-thread handler that MainHandlerHolder sets.
 */
public final class MainHandler {
    /**
     * Null until it is assigned.
     */
    public Handler handler;
}
