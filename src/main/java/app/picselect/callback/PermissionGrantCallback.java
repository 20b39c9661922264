/*
 * Bridges the permission helper to the picture screen: once permission is granted, it runs the
 * screen's setup that depends on that permission.
 */
package app.picselect.callback;

import com.stark.picselect.activity.PictureSelectActivity;

import stark.common.basic.utils.StkPermissionHelper;

public final class PermissionGrantCallback extends StkPermissionHelper.ACallback
{
    public final PictureSelectActivity activity;
    
    public PermissionGrantCallback(final PictureSelectActivity activity) {
        super();
        this.activity = activity;
    }
    
    @Override
    public final void onGranted() {
        this.activity.initAfterGetPermission();
    }
}
