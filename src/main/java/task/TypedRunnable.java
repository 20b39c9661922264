package task;

import com.stark.picselect.activity.MaterialPreviewActivity;

import app.picselect.callback.PreviewPageChangeListener;

/**
 * Work posted for a position; the type says which. 1: the preview's page at position was selected
 * (owner is its PreviewPageChangeListener): its video, if it is one, plays.
 */
public final class TypedRunnable implements Runnable {
    private final int position;
    private final int type;
    private final Object owner;

    public TypedRunnable(int position, int type, Object owner) {
        this.position = position;
        this.type = type;
        this.owner = owner;
    }

    @Override
    public void run() {
        // Any other type does nothing.
        switch (type) {
            case 1:
                // For type 1, owner must be a PreviewPageChangeListener or the cast fails.
                MaterialPreviewActivity activity = ((PreviewPageChangeListener) owner).activity;
                // position is the one captured at posting, not the pager's current one.
                activity.previewMaterialAdapter.play(activity.pager, position);
                break;
        }
    }
}
