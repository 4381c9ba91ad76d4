// Stand-in for the maker's app framework (stark.common.basic, not served): shows why a permission
// is wanted, asks Android for it, and calls back only once it is granted.
package stark.common.basic.utils;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.lang.ref.WeakReference;

public class StkPermissionHelper {
    private static final int REQUEST_CODE = 0x5354;
    private static WeakReference<Activity> sActivity = new WeakReference<>(null);
    private static StkPermissionHelper sPending;

    private final String mPermission;
    private String mDesc;
    private ACallback mCallback;

    public abstract static class ACallback {
        public abstract void onGranted();
    }

    private StkPermissionHelper(String permission) {
        mPermission = permission;
    }

    /** The framework's own name for the storage of pictures and videos stands for the storage permission. */
    public static StkPermissionHelper permission(String name) {
        return new StkPermissionHelper("stark.permission.ACCESS_IMAGE_VIDEO".equals(name)
                ? Manifest.permission.WRITE_EXTERNAL_STORAGE : name);
    }

    public StkPermissionHelper reqPermissionDesc(String desc) {
        mDesc = desc;
        return this;
    }

    public StkPermissionHelper callback(ACallback callback) {
        mCallback = callback;
        return this;
    }

    public void request() {
        Activity activity = sActivity.get();
        if (ContextCompat.checkSelfPermission(activity, mPermission) == PackageManager.PERMISSION_GRANTED) {
            mCallback.onGranted();
            return;
        }
        new AlertDialog.Builder(activity)
                .setMessage(mDesc)
                .setPositiveButton("确定", (dialog, which) -> {
                    sPending = this;
                    ActivityCompat.requestPermissions(activity, new String[]{mPermission}, REQUEST_CODE);
                })
                .setNegativeButton("取消", null)
                .show();
    }

    /** The base screens tell which activity is in front, and hand on the answers it receives. */
    public static void setActivity(Activity activity) {
        sActivity = new WeakReference<>(activity);
    }

    public static void onRequestPermissionsResult(int requestCode, int[] grantResults) {
        StkPermissionHelper pending = sPending;
        if (requestCode != REQUEST_CODE || pending == null) {
            return;
        }
        sPending = null;
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            pending.mCallback.onGranted();
        }
    }
}
