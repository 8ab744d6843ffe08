/*
 * Starts the app with the settings row's flag attiva_ricerco_professionista set to 1 in the server
 * database and checks that the main page's tabstrip1 still shows. The flag is reset to 0 after the
 * test.
 */
package com.landerel.app;

import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** The start when the server's settings turn on the search for professionals: Action 16 answers 1. */
public class ProfessionalSearchOnStartTest extends AppTest {
    @Before
    @Override
    public void startApp() throws Exception {
        startServer();
        // The update runs between startServer() and super.startApp(), so the app's start already
        // reads the flag as on.
        server.database().createStatement().executeUpdate("UPDATE impostazioni SET attiva_ricerco_professionista = 1");
        super.startApp();
    }

    @After
    public void turnItOff() throws Exception {
        server.database().createStatement().executeUpdate("UPDATE impostazioni SET attiva_ricerco_professionista = 0");
    }

    @Test
    public void homePageStillLoads() throws Exception {
        waitForText("Rel. ");
        assertTrue(view(page("MainPage"), "tabstrip1").isShown());
    }
}
