package com.landerel.app;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import anywheresoftware.b4a.BA;

import com.google.firebase.messaging.FirebaseMessaging;

public class firebasemessaging extends Service {

    public static Class<?> getObject() {
        return firebasemessaging.class;
    }

    static firebasemessaging mostCurrent;
    public static BA processBA;

    @Override
    public void onCreate() {
        super.onCreate();
        mostCurrent = this;
        if (processBA == null) {
            processBA = new BA(this, null, null, "com.landerel.app", "com.landerel.app.firebasemessaging");
            processBA.loadHtSubs(this.getClass());
        }
        processBA.service = this;
        BA.LogInfo("*** Service (firebasemessaging) Create ***");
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
}
