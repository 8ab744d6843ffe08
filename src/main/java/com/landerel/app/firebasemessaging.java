/*
 * Receives push messages and shows each one as a notification. onCreate keeps the instance in
 * mostCurrent and sets up the process-wide processBA once. onStartCommand wraps the starting
 * intent and raises service_start, which raises fm_messagearrived when the intent carries a "from"
 * extra. The notification code uses mostCurrent as its context, so it relies on onCreate having
 * run. The two topic subs are static and do not depend on the service running.
 */
package com.landerel.app;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.IntentWrapper;

import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.RemoteMessage;

public class firebasemessaging extends Service {

    public static Class<?> getObject() {
        return firebasemessaging.class;
    }

    /**
     * The most recently created instance. _fm_messagearrived uses it as the context for the
     * notification service and the pending intent.
     */
    static firebasemessaging mostCurrent;
    public static BA processBA;

    @Override
    public void onCreate() {
        super.onCreate();
        mostCurrent = this;
        // Created once per process; a later service creation only rebinds processBA.service to the
        // new instance.
        if (processBA == null) {
            processBA = new BA(this, null, null, "com.landerel.app", "com.landerel.app.firebasemessaging");
            processBA.loadHtSubs(this.getClass());
        }
        processBA.service = this;
        BA.LogInfo("*** Service (firebasemessaging) Create ***");
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        BA.LogInfo("** Service (firebasemessaging) Start **");
        IntentWrapper iw = new IntentWrapper();
        iw.setObject(intent);
        processBA.raiseEvent(null, "service_start", iw);
        // Not sticky: if the system kills the service, it is not restarted with a null intent.
        return Service.START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public static String _process_globals() throws Exception {
        return "";
    }

    // The topic of every Android user of the app
    public static String _subscribetotopics() throws Exception {
        FirebaseMessaging.getInstance().subscribeToTopic("general");
        return "";
    }

    // The topic of one profession or one phone number: the pages notify Android users on "general_" + that value
    public static String _subscribetotopicsprofessione(String _topic) throws Exception {
        FirebaseMessaging.getInstance().subscribeToTopic("general_" + _topic);
        return "";
    }

    // The host starts the service with the message that arrived (its extras); fm.HandleIntent raises MessageArrived
    public static String _service_start(IntentWrapper _startingintent) throws Exception {
        // Intents without a "from" extra raise nothing.
        if (_startingintent.IsInitialized() && _startingintent.getObject().hasExtra("from")) {
            processBA.raiseEvent(null, "fm_messagearrived", new RemoteMessage(_startingintent.getObject().getExtras()));
        }
        return "";
    }

    // A notification with the message's title and text; a tap opens main
    public static String _fm_messagearrived(RemoteMessage _message) throws Exception {
        BA.LogInfo("Message arrived: " + _message.getData());
        NotificationManager _nm = mostCurrent.getSystemService(NotificationManager.class);
        // Creating a channel whose id already exists does not make a second channel, so this is
        // safe to repeat for every message.
        _nm.createNotificationChannel(new NotificationChannel("fm", "Ssn App", NotificationManager.IMPORTANCE_DEFAULT));
        Notification _n = new Notification.Builder(mostCurrent, "fm")
                .setSmallIcon(android.R.drawable.stat_notify_chat)
                .setContentTitle(_message.getData().get("title"))
                .setContentText(_message.getData().get("body"))
                .setContentIntent(PendingIntent.getActivity(mostCurrent, 0, new Intent(mostCurrent, main.class), PendingIntent.FLAG_IMMUTABLE))
                .setAutoCancel(true)
                .build();
        // The fixed id 1 means each new message replaces the previous notification instead of
        // adding another one.
        _nm.notify(1, _n);
        return "";
    }
}
