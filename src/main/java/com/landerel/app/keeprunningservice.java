/*
 * An unbound service with no work of its own; its process globals set nothing.
 */
package com.landerel.app;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class keeprunningservice extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public static String _process_globals() throws Exception {
        return "";
    }
}
