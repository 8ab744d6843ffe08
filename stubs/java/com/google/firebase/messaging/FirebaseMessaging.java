// Stand-in for Firebase Cloud Messaging's FirebaseMessaging, written from its callers in this app: it records the topics subscribed and reaches no server.
package com.google.firebase.messaging;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FirebaseMessaging {
    private static final FirebaseMessaging instance = new FirebaseMessaging();
    /** The topics this device is subscribed to, in the order of their first subscription. */
    public static final List<String> topics = Collections.synchronizedList(new ArrayList<String>());

    public static FirebaseMessaging getInstance() {
        return instance;
    }

    /** A topic is subscribed once: subscribing again changes nothing. */
    public void subscribeToTopic(String topic) {
        synchronized (topics) {
            if (!topics.contains(topic)) {
                topics.add(topic);
            }
        }
    }
}
