// Stand-in for the B4A runtime's service helper (start and foreground handling of service modules), written from its callers in this app.
package anywheresoftware.b4a.objects;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import anywheresoftware.b4a.BA;

import java.util.ArrayList;

public class ServiceHelper {
    private final Service service;

    public ServiceHelper(Service service) {
        this.service = service;
    }

    /** Readies the main looper's handler that the runtime posts events to. */
    public static void init() {
        if (BA.handler == null)
            BA.handler = new Handler(Looper.getMainLooper());
    }

    /** The service leaves the foreground (it keeps running in the background). */
    public void StopAutomaticForeground() {
        service.stopForeground(Service.STOP_FOREGROUND_REMOVE);
    }

    /** The starter service: its create event runs once, then each start runs in order. */
    public static class StarterHelper {
        private static boolean created;
        private static final ArrayList<Runnable> waitingStarts = new ArrayList<>();

        /** Called once the service's create event ran: runs the starts that waited for it. Keeps the service. */
        public static boolean runWaitForLayouts() {
            created = true;
            ArrayList<Runnable> starts = new ArrayList<>(waitingStarts);
            waitingStarts.clear();
            for (Runnable r : starts)
                r.run();
            return true;
        }

        /** Runs the start at once when the service was created; false when it has to wait. */
        public static boolean onStartCommand(BA ba, Runnable handleStart) {
            if (!created)
                return false;
            handleStart.run();
            return true;
        }

        public static void addWaitForLayout(Runnable r) {
            waitingStarts.add(r);
        }

        public static void removeWaitForLayout() {
            waitingStarts.clear();
        }

        /** The intent that started the service: the receiver's own intent when a receiver passed it on. */
        public static IntentWrapper handleStartIntent(Intent intent, ServiceHelper helper, BA ba) {
            IntentWrapper w = new IntentWrapper();
            Intent inner = intent == null ? null : intent.getParcelableExtra("b4a_internal_intent", Intent.class);
            w.setObject(inner != null ? inner : intent);
            return w;
        }

        public static void startServiceFromReceiver(Context context, Intent serviceIntent, boolean fromReceiver, Class<?> runtimeClass) {
            context.startService(serviceIntent);
        }
    }
}
