package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * The app's own details as the manifest declares them.
 */
public class AppInfo {
    public Context context;

    public AppInfo(Context context) {
        this.context = context;
    }

    /**
     * The manifest's versionName, or "" when the package can't be read.
     */
    public String getVersion() {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
