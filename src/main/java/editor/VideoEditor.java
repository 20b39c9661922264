package editor;

import app.video.binding.MainHandlerHolder;

/**
 * Hands the editing callbacks to the main thread.
 */
public class VideoEditor {
    /**
     * Queued, not run at once, even when called on the main thread.
     */
    public void post(Runnable runnable) {
        MainHandlerHolder.mainHandler.handler.post(runnable);
    }
}
