package convert;

/**
 * Hears how a video conversion goes: progress in percent, the output path on success, or failure.
 */
public interface ConvertListener {
    /**
     * EditorListener calls these on the main thread, with progress as a percent.
     */
    void onProgress(int progress);

    void onSuccess(String path);

    void onFailure();
}
