/*
 * Wraps ContextCompat.checkSelfPermission, so a caller learns whether one named permission is
 * already held without asking the user for it.
 */
package unnamed;

import android.content.Context;

import androidx.core.content.ContextCompat;

public class PermissionUtils {
    /**
     * PackageManager.PERMISSION_GRANTED or PERMISSION_DENIED.
     */
    public static int checkPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }
}
