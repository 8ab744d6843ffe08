// Stand-in for the B4A runtime's PackageManager wrapper, written from its callers in this app.
package anywheresoftware.b4a.phone;

import android.content.pm.PackageManager;

import anywheresoftware.b4a.BA;

public class PackageManagerWrapper {
    /** The version name of an installed package. */
    public String GetVersionName(String packageName) throws PackageManager.NameNotFoundException {
        return BA.context().getPackageManager().getPackageInfo(packageName, 0).versionName;
    }
}
