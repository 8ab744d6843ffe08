package com.landerel.app;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Service;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import anywheresoftware.b4a.AbsObjectWrapper;
import standin.StandInServer;

/** Starts the stand-in server once, then the app from its launcher activity `main`, the way Android does. */
// One graphics mode for every test class: each mode has its own sandbox, which would start a second server.
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    static StandInServer server;
    ActivityController<main> controller;
    main activity;

    @Before
    public void startApp() throws Exception {
        if (System.getProperty("applog") != null)
            org.robolectric.shadows.ShadowLog.stream = System.out;
        startServer();
        server.queries.clear();
        if (PORT > 0)
            movePort();
        controller = Robolectric.buildActivity(main.class).setup();
        activity = controller.get();
        runStartedServices();
    }

    /** The stand-in server, started once for all the tests. */
    static void startServer() throws Exception {
        if (server == null)
            server = new StandInServer(Paths.get("src/main/assets/settings.properties"), PORT).start();
    }

    /** -Dstandin.port=N runs the stand-in server on another port, so that several test runs can share a machine. */
    static final int PORT = Integer.getInteger("standin.port", 0);

    /** Sets up the process as main does, then points the settings' addresses at the other port. */
    static void movePort() throws Exception {
        anywheresoftware.b4a.BA.applicationContext = RuntimeEnvironment.getApplication();
        main.initializeProcessGlobals();
        for (java.lang.reflect.Field f : starter.class.getFields())
            if (f.getType() == String.class && java.lang.reflect.Modifier.isStatic(f.getModifiers()) && f.get(null) != null)
                f.set(null, ((String) f.get(null)).replace("127.0.0.1:8765", "127.0.0.1:" + PORT));
        httpjob.hostMap.replaceAll((host, base) -> base.replace("127.0.0.1:8765", "127.0.0.1:" + PORT));
    }

    /** Android creates the services that the app starts; Robolectric only records them. */
    void runStartedServices() throws Exception {
        Intent intent;
        while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
            @SuppressWarnings("unchecked")
            Class<? extends Service> cls = (Class<? extends Service>) Class.forName(intent.getComponent().getClassName());
            Robolectric.buildService(cls, intent).create().startCommand(0, 0);
        }
    }

    /** A condition that may look at the views and the server's tables. */
    interface Condition {
        boolean holds() throws Exception;
    }

    /** Runs the main looper, moving its clock on, until the condition holds. */
    void waitUntil(String what, Condition condition) throws Exception {
        for (int i = 0; i < 1000; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.holds())
                return;
            Thread.sleep(10);
        }
        assertTrue("timed out waiting for " + what, condition.holds());
    }

    void waitForText(String text) throws Exception {
        waitUntil("text \"" + text + "\"", () -> screenText().contains(text));
    }

    /** No request of this test carried a password in its address, where server and proxy logs keep it. */
    void assertNoPasswordInAddresses() {
        assertTrue(server.queries.stream().noneMatch(q -> q.contains("pw=")));
    }

    Object page(String id) throws Exception {
        return b4xpages._getpage(main.processBA, id);
    }

    /** The view that the page's field _<name> holds. */
    View view(Object page, String name) throws Exception {
        Object w = page.getClass().getField("_" + name).get(page);
        Object v = w instanceof AbsObjectWrapper ? ((AbsObjectWrapper<?>) w).getObject() : w;
        if (v != null && !(v instanceof View))
            v = v.getClass().getMethod("_asview").invoke(v) instanceof AbsObjectWrapper
                    ? ((AbsObjectWrapper<?>) v.getClass().getMethod("_asview").invoke(v)).getObject() : null;
        return (View) v;
    }

    void click(Object page, String name) throws Exception {
        assertTrue(name + " did not take the click", view(page, name).performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The texts that the activity shows now, in order. */
    String screenText() {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        if (d != null && d.isShowing())
            texts.add(String.valueOf(shadowOf(d).getMessage()));
        return String.join("\n", texts);
    }

    private static void collect(View v, List<String> texts) {
        if (v.getVisibility() != View.VISIBLE)
            return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0)
            texts.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
                collect(((ViewGroup) v).getChildAt(i), texts);
    }

    /** The dialog that shows now, once it is there. */
    AlertDialog dialog() throws Exception {
        waitUntil("a dialog", () -> ShadowAlertDialog.getLatestAlertDialog() != null
                && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    /** Presses a dialog's button (AlertDialog.BUTTON_POSITIVE ...). */
    void answer(int button) throws Exception {
        dialog().getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
