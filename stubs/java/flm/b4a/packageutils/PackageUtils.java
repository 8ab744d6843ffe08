// Stand-in for the PackageUtils library (the PackageManager's application info), written from its callers in this app.
package flm.b4a.packageutils;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class PackageUtils {
    public static String GetMyPackageName() {
        return BA.context().getPackageName();
    }

    public AppInfo GetApplicationInfo(String packageName) throws PackageManager.NameNotFoundException {
        AppInfo info = new AppInfo();
        info.setObject(BA.context().getPackageManager().getApplicationInfo(packageName, 0));
        return info;
    }

    public static class AppInfo extends AbsObjectWrapper<ApplicationInfo> {
        /** ApplicationInfo's flags (FLAG_DEBUGGABLE is 2). */
        public int getFlags() {
            return getObject().flags;
        }
    }
}
