// Stand-in for the maker's stark.common framework: asks for runtime permissions.
package stark.common.basic.utils;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

public class StkPermissionHelper {

    public static abstract class ACallback {
        public void onGranted() {
        }

        public void onDenied() {
        }
    }

    /** All granted: onGranted at once; else the system asks the user and the answer reaches the callback. */
    public static void reqPermission(Activity activity, ACallback callback, String... permissions) {
        for (String permission : permissions) {
            if (ActivityCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                RequestFragment fragment = new RequestFragment();
                fragment.callback = callback;
                fragment.permissions = permissions;
                ((FragmentActivity) activity).getSupportFragmentManager().beginTransaction().add(fragment, null).commitNow();
                return;
            }
        }
        callback.onGranted();
    }

    /** A view-less fragment that asks for the permissions and hands the answer to the callback. */
    public static class RequestFragment extends Fragment {
        ACallback callback;
        String[] permissions;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            requestPermissions(permissions, 1);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            requireFragmentManager().beginTransaction().remove(this).commit();
            for (int result : grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    callback.onDenied();
                    return;
                }
            }
            callback.onGranted();
        }
    }
}
