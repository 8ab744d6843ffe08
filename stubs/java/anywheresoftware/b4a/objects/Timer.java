// Stand-in for the B4A runtime's Timer: raises <event>_tick every interval on the main looper, written from its callers in this app.
package anywheresoftware.b4a.objects;

import android.os.Handler;
import android.os.Looper;

import anywheresoftware.b4a.BA;

public class Timer {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable tick = new Runnable() {
        public void run() {
            handler.postDelayed(this, interval);
            ba.raiseEvent(Timer.this, eventName);
        }
    };
    private BA ba;
    private String eventName;
    private long interval;

    public void Initialize(BA ba, String eventName, long interval) {
        this.ba = ba;
        this.eventName = eventName.toLowerCase() + "_tick";
        this.interval = interval;
    }

    /** Enabling (again) starts a full interval before the next tick; disabling stops the ticks. */
    public void setEnabled(boolean enabled) {
        handler.removeCallbacks(tick);
        if (enabled)
            handler.postDelayed(tick, interval);
    }
}
