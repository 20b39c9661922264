package task;

import flc.ast.activity.CopyVideoCallback;
import flc.ast.activity.FormatActivity;

import java.io.File;

/**
 * Type 2, the only one used: a second after a conversion is saved, closes the progress dialog,
 * deletes the private temp copy at path and resets the format screen.
 */
public final class MultiRunnable implements Runnable {
    private final int type;
    private final CopyVideoCallback callback;
    private final String path;

    public MultiRunnable(int type, CopyVideoCallback callback, String path) {
        this.type = type;
        this.callback = callback;
        this.path = path;
    }

    @Override
    public void run() {
        FormatActivity activity = callback.convertCallback.activity;
        FormatActivity.getMyConvDialog(activity).dismiss();
        // File.delete returns false rather than throwing, so a copy already gone does not stop the
        // reset below.
        new File(path).delete();
        // The screen is reset last, once the temp copy is gone.
        FormatActivity.initVideo(activity);
    }
}
