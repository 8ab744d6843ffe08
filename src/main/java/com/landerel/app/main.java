package com.landerel.app;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.RuntimePermissions;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.Phone;

import java.io.InputStream;
import java.lang.reflect.Method;
import java.util.Properties;

/**
 * The launcher activity: it sets up the process once (every module's process globals, then the
 * settings file), starts the starter service and shows the pages, MainPage first.
 */
public class main extends Activity {
    /** The modules whose process globals are set when the process starts. */
    private static final String[] MODULES = {"starter", "firebasemessaging", "b4xpages", "b4xcollections",
            "keeprunningservice", "httputils2service", "xuiviewsutils"};
    /** The settings file in the assets: see its comments. */
    private static final String SETTINGS_FILE = "settings.properties";
    public static String _decodedtextone = "";
    public static String _decodedtexttwo = "";
    public static String _decodedtextthree = "";
    public static String _utenti_totali = "";
    public static BA processBA;
    private static boolean processGlobalsRun;

    public static Class<?> getObject() {
        return main.class;
    }

    /** Decodes nothing: its data is empty, and it gives "". The settings file gives the values that the app needs. */
    public static String decodeString(byte[] data, int n) {
        return "";
    }

    /** Runs once a process: every module's _process_globals, then the settings file. */
    public static void initializeProcessGlobals() {
        if (processGlobalsRun)
            return;
        processGlobalsRun = true;
        try {
            for (String module : MODULES) {
                for (Method m : Class.forName("com.landerel.app." + module).getDeclaredMethods())
                    if (m.getName().equals("_process_globals"))
                        m.invoke(null);
            }
            _readsettings();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** Each key of the settings file sets the starter global "_" + key; host.<host> keys fill httpjob.hostMap. */
    private static void _readsettings() throws Exception {
        Properties settings = new Properties();
        try (InputStream in = BA.applicationContext.getAssets().open(SETTINGS_FILE)) {
            settings.load(in);
        }
        for (String key : settings.stringPropertyNames()) {
            String value = settings.getProperty(key).trim();
            if (key.startsWith("host."))
                httpjob.hostMap.put(key.substring(5).toLowerCase(), value);
            else
                starter.class.getField("_" + key).set(null, value);
        }
    }

    /** Leaves the app once the account is gone: forgets the saved login and closes. */
    public static String _esci() throws Exception {
        File.Delete(File.getDirInternal(), "cred.ini");
        File.Delete(File.getDirInternal(), "idsocio.ini");
        Common.ExitApplication();
        return "";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BA.applicationContext = getApplicationContext();
        BA.setActivity(this);
        if (processBA == null) {
            processBA = new BA(this, null, null, "com.landerel.app", "com.landerel.app.main");
            processBA.loadHtSubs(main.class);
            initializeProcessGlobals();
        }
        startService(new Intent(this, starter.class));
        try {
            new b4xpagesmanager()._initialize(processBA, (ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), this));
            b4xmainpage mainPage = new b4xmainpage();
            mainPage._initialize(processBA);
            b4xpages._addpage(processBA, "MainPage", mainPage);
            b4xpages._showpage(processBA, "MainPage");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onBackPressed() {
        try {
            b4xpages._getmanager(processBA)._backpressed();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        BA.setActivity(this);
        try {
            b4xpages._getmanager(processBA)._activitypaused(false);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        try {
            b4xpages._getmanager(processBA)._activitypaused(true);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        for (int i = 0; i < permissions.length; i++)
            RuntimePermissions.onResult(permissions[i], grantResults[i] == PackageManager.PERMISSION_GRANTED);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Phone.ContentChooser.onActivityResult(requestCode, resultCode, data);
    }
}
