// Stand-in for the B4A runtime's Phone library (SDK version, browser intent, content chooser), written from its callers in this app.
package anywheresoftware.b4a.phone;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.streams.File;

import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;

public class Phone {
    public static int getSdkVersion() {
        return Build.VERSION.SDK_INT;
    }

    public static class PhoneIntents {
        /** An intent that opens the URL in the browser. */
        public static Intent OpenBrowser(String url) {
            return new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        }
    }

    /**
     * Lets the user pick a file of a MIME type; raises <event>_result(success, dir, fileName) on the
     * BA that showed it, with the picked content copied into File.getDirInternal().
     */
    public static class ContentChooser {
        /** The first request code; each Show takes the next one. */
        public static final int REQUEST_CODE_BASE = 0x4300;
        private static final HashMap<Integer, ContentChooser> waiting = new HashMap<>();
        private static int nextRequest = REQUEST_CODE_BASE;
        private String eventName;
        private BA ba;

        public void Initialize(String eventName) {
            this.eventName = eventName.toLowerCase() + "_result";
        }

        public void Show(BA ba, String mimeType, String title) {
            this.ba = ba;
            Activity activity = BA.activity();
            if (activity == null) {
                ba.raiseEventFromUI(this, eventName, false, "", "");
                return;
            }
            Intent pick = new Intent(Intent.ACTION_GET_CONTENT).setType(mimeType).addCategory(Intent.CATEGORY_OPENABLE);
            int request = nextRequest++;
            waiting.put(request, this);
            activity.startActivityForResult(Intent.createChooser(pick, title), request);
        }

        /** The activity forwards onActivityResult here; false when the request is not a chooser's. */
        public static boolean onActivityResult(int requestCode, int resultCode, Intent data) {
            ContentChooser chooser = waiting.remove(requestCode);
            if (chooser == null)
                return false;
            String fileName = null;
            if (resultCode == Activity.RESULT_OK && data != null && data.getData() != null)
                fileName = chooser.copyToInternal(data.getData());
            if (fileName == null)
                chooser.ba.raiseEventFromUI(chooser, chooser.eventName, false, "", "");
            else
                chooser.ba.raiseEventFromUI(chooser, chooser.eventName, true, File.getDirInternal(), fileName);
            return true;
        }

        /** Copies the content to a new file in the internal folder; its name, or null when it can't be read. */
        private String copyToInternal(Uri uri) {
            String name = "chosen-" + System.currentTimeMillis();
            try (InputStream in = BA.context().getContentResolver().openInputStream(uri);
                 OutputStream out = new FileOutputStream(new java.io.File(File.getDirInternal(), name))) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; )
                    out.write(buffer, 0, n);
                return name;
            } catch (Exception e) {
                BA.LogInfo("ContentChooser: " + e);
                return null;
            }
        }
    }
}
