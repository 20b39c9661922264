// Stand-in for the maker's stark.common framework: asks for runtime permissions.
package stark.common.basic.utils;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;

public class StkPermissionHelper {

    public static abstract class ACallback {
        public void onGranted() {
        }

        public void onDenied() {
        }
    }

    /** All granted: onGranted at once; else the system asks the user and onDenied is called. */
    public static void reqPermission(Activity activity, ACallback callback, String... permissions) {
        for (String permission : permissions) {
            if (ActivityCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(activity, permissions, 1);
                callback.onDenied();
                return;
            }
        }
        callback.onGranted();
    }
}
