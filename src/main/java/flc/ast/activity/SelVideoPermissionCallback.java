/*
 * Permission callback for SelVideoActivity that starts its video load once access is granted. Only
 * onGranted is overridden, so other outcomes fall to the base class.
 */
package flc.ast.activity;

import stark.common.basic.utils.StkPermissionHelper;

public final class SelVideoPermissionCallback extends StkPermissionHelper.ACallback {
    public final SelVideoActivity activity;

    public SelVideoPermissionCallback(SelVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onGranted() {
        SelVideoActivity.loadVideoData(this.activity);
    }
}
