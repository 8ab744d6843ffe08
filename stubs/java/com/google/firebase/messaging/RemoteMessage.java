// Stand-in for Firebase Cloud Messaging's RemoteMessage, written from its callers in this app: the message that
// reaches the device, read from the extras of the intent that starts the app's firebasemessaging service.
package com.google.firebase.messaging;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public class RemoteMessage {
    private final Bundle bundle;

    public RemoteMessage(Bundle bundle) {
        this.bundle = bundle;
    }

    /** The message's data (title, body): every extra but the sender ("from"). */
    public Map<String, String> getData() {
        Map<String, String> data = new HashMap<>();
        for (String key : bundle.keySet())
            if (!key.equals("from"))
                data.put(key, bundle.getString(key));
        return data;
    }
}
