// Stand-in for Firebase Cloud Messaging's FirebaseMessaging, written from its callers in this app: it records the topics subscribed and reaches no server.
// It also stands in for the push service's delivery to this device: the stand-in server's notify address hands each
// message on to deliver, which starts the app's firebasemessaging service with it, as the host does.
package com.google.firebase.messaging;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import anywheresoftware.b4a.BA;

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

    /** A message for a topic subscribed on this device starts the app's firebasemessaging service, on the main looper. */
    public static void deliver(String topic, String title, String body) {
        if (!topics.contains(topic))
            return;
        new Handler(Looper.getMainLooper()).post(() -> {
            Context context = BA.applicationContext;
            context.startService(new Intent("com.google.android.c2dm.intent.RECEIVE")
                    .setClassName(context, context.getPackageName() + ".firebasemessaging")
                    .putExtra("from", "/topics/" + topic).putExtra("title", title).putExtra("body", body));
        });
    }
}
