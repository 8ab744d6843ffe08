package com.landerel.app;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import anywheresoftware.b4a.BA;

/** The start when the server does not answer: Action 16 fails. */
public class NoInternetTest extends AppTest {
    String serverUrl;

    /** Points the server's address at a closed port before the start; the start's checks stay as they are. */
    @Before
    @Override
    public void startApp() throws Exception {
        BA.applicationContext = RuntimeEnvironment.getApplication();
        main.initializeProcessGlobals();
        serverUrl = starter._server_url;
        starter._server_url = "http://127.0.0.1:1/api";
        super.startApp();
    }

    @After
    public void restoreServerUrl() {
        starter._server_url = serverUrl;
    }

    @Test
    public void failedAction16ShowsNoInternetAndCloses() throws Exception {
        Object home = page("MainPage");
        waitUntil("the no-internet panel", () -> view(home, "pnl_no_internet") != null && view(home, "pnl_no_internet").isShown());
        assertTrue(screenText().contains("Connessione internet non disponibile"));
        assertFalse(activity.isFinishing());
        waitUntil("the end after 4 s", activity::isFinishing);
    }
}
