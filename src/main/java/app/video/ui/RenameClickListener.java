/*
 * Routes clicks in the audio rename dialog to the dialog's handlers, with one listener instance
 * per view, each with its own type.
 */
package app.video.ui;

import android.view.View;

import com.stark.ve.audio.AudioRenameDialog;

/**
 * Click listener for the rename dialog views; the type selects the action.
 */
public final class RenameClickListener implements View.OnClickListener {
    public final int type;
    public final AudioRenameDialog dialog;

    public RenameClickListener(AudioRenameDialog audioRenameDialog, int type) {
        this.type = type;
        this.dialog = audioRenameDialog;
    }

    @Override
    public final void onClick(View view) {
        // Type 0 goes to onCancelClick, 1 to onConfirmClick, and every other value to
        // onClearClick.
        switch (this.type) {
            case 0:
                AudioRenameDialog.onCancelClick(this.dialog, view);
                return;
            case 1:
                AudioRenameDialog.onConfirmClick(this.dialog, view);
                return;
            default:
                AudioRenameDialog.onClearClick(this.dialog, view);
                return;
        }
    }
}
