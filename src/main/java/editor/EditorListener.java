package editor;

import VideoHandle.OnEditorListener;

import convert.ConvertListener;

/**
 * EpEditor's listener: forwards progress (0..1 as a percent), success (with the output path) and
 * failure to the ConvertListener on the main thread. Type 0, a conversion, is the only one used.
 */
public final class EditorListener implements OnEditorListener {
    private final int type;
    private final VideoEditor editor;
    private final ConvertListener listener;
    /**
     * Not produced here; it is only handed to onSuccess.
     */
    private final String outPath;

    public EditorListener(int type, VideoEditor editor, ConvertListener listener, String outPath) {
        this.type = type;
        this.editor = editor;
        this.listener = listener;
        this.outPath = outPath;
    }

    @Override
    public void onSuccess() {
        // Posted to the main thread, so listeners may touch views.
        editor.post(() -> listener.onSuccess(outPath));
    }

    @Override
    public void onFailure() {
        editor.post(listener::onFailure);
    }

    @Override
    public void onProgress(float progress) {
        // Truncated, not rounded: 0.999 gives 99, so 100 appears only for exactly 1.0.
        editor.post(() -> listener.onProgress((int) (progress * 100)));
    }
}
