// Stand-in for the B4A runtime's RuntimePermissions (Android's runtime permission requests), written from its callers in this app.
package anywheresoftware.b4a.objects;

import android.app.Activity;
import android.content.pm.PackageManager;

import anywheresoftware.b4a.BA;

import java.util.HashMap;

public class RuntimePermissions {
    public static final String PERMISSION_CAMERA = "android.permission.CAMERA";
    /** The request code that the activity hands back to onResult's caller. */
    public static final int REQUEST_CODE = 0x4234;
    /** Which BA asked for each permission that waits for an answer. */
    private static final HashMap<String, BA> waiting = new HashMap<>();

    /**
     * Raises b4xpage_permissionresult(permission, granted) on ba: at once when the permission is held,
     * else after the current activity's request is answered (see onResult).
     */
    public void CheckAndRequest(BA ba, String permission) {
        Activity activity = BA.activity();
        boolean granted = BA.context().checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
        if (granted || activity == null) {
            ba.raiseEventFromUI(null, "b4xpage_permissionresult", permission, granted);
            return;
        }
        waiting.put(permission, ba);
        activity.requestPermissions(new String[]{permission}, REQUEST_CODE);
    }

    /** The activity forwards each answer of onRequestPermissionsResult here. */
    public static void onResult(String permission, boolean granted) {
        BA ba = waiting.remove(permission);
        if (ba != null)
            ba.raiseEventFromUI(null, "b4xpage_permissionresult", permission, granted);
    }
}
