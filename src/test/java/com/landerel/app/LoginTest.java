/*
 * Robolectric tests of the login page. openLogin first notes how many requests the fake server
 * holds, then opens the page from the home page. The tests fill its fields through type, click its
 * labels and buttons, and answer its dialogs and the notification permission request. Results are
 * read back from several places: the server's requests from since on, its database and sent mails,
 * and the globals in starter. Also checked are the ini files in the app's files directory, the
 * subscribed Firebase topics, started intents and posted notifications.
 */
package com.landerel.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.EditText;

import com.google.firebase.messaging.FirebaseMessaging;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.sql.ResultSet;
import java.util.Map;
import java.util.Properties;

import anywheresoftware.b4a.objects.RuntimePermissions;

/** The login page, reached from the home page's ACCEDI button. */
public class LoginTest extends AppTest {

    /** The server's requests from this one on are this test's. */
    int since;

    Object openLogin() throws Exception {
        // Taken before the click, so that lastActionAt skips every request made before this point.
        since = server.requests.size();
        // Waiting for the button's text makes sure the home page's views exist before the click.
        waitUntil("the home page", () -> screenText().contains("ACCEDI"));
        click(page("MainPage"), "btn_accedi");
        return page("B4XLogin");
    }

    /**
     * Reflection reads the page's public field named with a leading underscore, so "ft_password"
     * reads _ft_password; its _textfield wraps the EditText whose text is set. A wrong name throws
     * NoSuchFieldException.
     */
    static void type(Object page, String field, String text) throws Exception {
        ((EditText) ((b4xfloattextfield) page.getClass().getField("_" + field).get(page))._textfield.getObject()).setText(text);
    }

    String topPage() {
        // The stack's last element is the page on top; for a stack of one page that is index 0.
        return b4xpages._manager._stack.get(b4xpages._manager._stack.size() - 1).Id;
    }

    /** Notifications start off, so that login asks for them; the answer comes back through the activity. */
    void answerNotificationPermission(boolean granted) throws Exception {
        // Polls until the app has asked for a permission, then checks that the first one asked is
        // POST_NOTIFICATIONS.
        waitUntil("the permission request", () -> shadowOf(activity).getLastRequestedPermission() != null);
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        // Granted in the shadow application before the callback, so that a check the app makes on
        // the result finds the permission held.
        if (granted)
            shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        // The result carries RuntimePermissions.REQUEST_CODE so that the B4A permission helper
        // takes it as the answer to its own request.
        activity.onRequestPermissionsResult(RuntimePermissions.REQUEST_CODE, new String[]{Manifest.permission.POST_NOTIFICATIONS},
                new int[]{granted ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED});
    }

    /**
     * Loads key=value lines; a missing file throws FileNotFoundException.
     */
    Properties readIni(String name) throws Exception {
        Properties p = new Properties();
        try (FileInputStream in = new FileInputStream(new java.io.File(activity.getFilesDir(), name))) {
            p.load(in);
        }
        return p;
    }

    /**
     * Scans backward from the newest request down to since, so the latest match wins: with since 5
     * and Action "2" at 6 and 8, it returns 8; with no match it returns -1.
     */
    int lastActionAt(String action) {
        for (int i = server.requests.size() - 1; i >= since; i--)
            if (action.equals(server.requests.get(i).get("Action")))
                return i;
        return -1;
    }

    @Test
    public void professionalLogsInAndSeesConcorsi() throws Exception {
        Object login = openLogin();
        // With notifications off, login asks for the permission, which
        // answerNotificationPermission then answers.
        shadowOf(activity.getSystemService(NotificationManager.class)).setNotificationsEnabled(false);
        type(login, "ft_numero_telefono", "3470001111");
        type(login, "ft_password", "prova1");
        click(login, "btn_accedi");
        answerNotificationPermission(true);
        waitUntil("B4X_concorsi", () -> topPage().equals("B4X_concorsi"));

        // The id is read from the database, so the checks do not depend on a fixed value.
        ResultSet rs = server.database().createStatement().executeQuery("SELECT id_utente FROM utenti WHERE telefono = '3470001111'");
        rs.next();
        int id = rs.getInt(1);
        assertEquals(id, starter._id_utente);
        assertEquals("FISIOTERAPISTA", starter._professione);
        assertEquals("PIEMONTE", starter._azienda_regione);
        assertEquals("GENOVA", starter._provincia_preferita);
        assertEquals("LIGURIA", starter._regione_preferita);
        assertEquals("giulia.neri@example.org", starter._email_utente);
        assertEquals(0, starter._solo_concorsi);
        // 2022 and 2023 purchases are more than 365 days old: no subscription
        assertEquals(0, starter._adsactive);
        assertEquals(0, starter._acquistato_concorsi);
        // Login saves the phone and password in cred.ini and the user's id in idsocio.ini.
        assertEquals("3470001111", readIni("cred.ini").getProperty("telefono"));
        assertEquals("prova1", readIni("cred.ini").getProperty("pw"));
        assertEquals(String.valueOf(id), readIni("idsocio.ini").getProperty("id"));
        // Three topics: a general one, one for the profession in lower case, and one for the phone
        // number.
        assertTrue(FirebaseMessaging.topics.containsAll(java.util.List.of("general", "general_fisioterapista", "general_3470001111")));
        // The latest "3p2" request sent the logged-in user's id.
        assertEquals(String.valueOf(id), server.requests.get(lastActionAt("3p2")).get("id"));
    }

    @Test
    public void companyLogsInAndSeesTheStaffSearch() throws Exception {
        Object login = openLogin();
        shadowOf(activity.getSystemService(NotificationManager.class)).setNotificationsEnabled(false);
        type(login, "ft_numero_telefono", "0510009999");
        type(login, "ft_password", "prova2");
        click(login, "btn_accedi");
        // Denying still lets login go on: the app shows a toast and opens the company's page.
        answerNotificationPermission(false);
        waitUntil("B4X_ricerca_personale", () -> topPage().equals("B4X_ricerca_personale"));

        assertEquals("no permission", ShadowToast.getTextOfLatestToast());
        Map<String, String> asked = server.requests.get(lastActionAt("4h"));
        assertEquals("0510009999", asked.get("telefono"));
        // Both a "2" and a "4h" request were made in this test, "2" first.
        assertTrue(lastActionAt("2") >= 0 && lastActionAt("2") < lastActionAt("4h"));
        assertEquals("POLIAMBULATORIO PROVA", starter._nome_azienda);
        // The four-letter string "null", not a Java null.
        assertEquals("null", starter._giorno_abb);
        assertTrue(starter._id_azienda > 0);
        assertEquals("0510009999", readIni("cred.ini").getProperty("telefono"));
        assertTrue(FirebaseMessaging.topics.contains("general_0510009999"));
    }

    @Test
    public void loginRefusesEmptyFieldsAndUnknownUsers() throws Exception {
        Object login = openLogin();
        type(login, "ft_numero_telefono", "3000000000");
        click(login, "btn_accedi");
        // With the password empty the app refuses at once and sends no "2" request; the dialog is
        // answered before the next click.
        assertTrue(screenText().contains("compila i campi"));
        assertEquals(-1, lastActionAt("2"));
        answer(AlertDialog.BUTTON_POSITIVE);

        type(login, "ft_password", "nessuna");
        click(login, "btn_accedi");
        waitForText("Utente non registrato");
        assertEquals("B4XLogin", topPage());
        // An unknown user stays on the login page, and a "4h" request follows any "2" one.
        assertTrue(lastActionAt("4h") > lastActionAt("2"));
    }

    @Test
    public void theNextStartFillsInTheSavedLogin() throws Exception {
        // cred.ini is written before the page opens, so the page finds it.
        try (FileOutputStream out = new FileOutputStream(new java.io.File(activity.getFilesDir(), "cred.ini"))) {
            out.write("telefono=3331112222\npw=segreta1\n".getBytes());
        }
        Object login = openLogin();
        assertEquals("3331112222", ((b4xlogin) login)._ft_numero_telefono._gettext());
        assertEquals("segreta1", ((b4xlogin) login)._ft_password._gettext());
        EditText pw = (EditText) ((b4xlogin) login)._ft_password._textfield.getObject();
        // The password field masks its text with one bullet per character, eight here.
        assertEquals("\u2022".repeat(8), pw.getTransformationMethod().getTransformation(pw.getText(), pw).toString());
    }

    @Test
    public void forgottenPasswordsGoByEmail() throws Exception {
        Object login = openLogin();
        click(login, "lbl_pw");
        assertEquals(View.VISIBLE, view(login, "pnl_richiedi_password").getVisibility());
        int mails = server.mails.size();
        // The address has spaces around it and capitals; the "2v" request carries it trimmed and
        // in lower case.
        type(login, "ft_email", " Giulia.Neri@example.org ");
        click(login, "lbl_invia");
        waitForText("PASSWORD INVIATA VIA EMAIL!");
        assertEquals("giulia.neri@example.org", server.requests.get(lastActionAt("2v")).get("em"));
        // Index mails is the first mail sent in this test; it holds the user's password and
        // address.
        assertTrue(server.mails.get(mails).contains("prova1"));
        assertTrue(server.mails.get(mails).contains("giulia.neri@example.org"));
        answer(AlertDialog.BUTTON_POSITIVE);
        assertFalse(view(login, "pnl_richiedi_password").isShown());

        click(login, "lbl_pw");
        type(login, "ft_email", "poliambulatorio@prova.example");
        click(login, "lbl_invia");
        // The company's address brings a second mail, at index mails + 1, with the company subject
        // and the company's own password.
        waitUntil("the company's mail", () -> server.mails.size() == mails + 2);
        waitForText("PASSWORD INVIATA VIA EMAIL!");
        assertTrue(server.mails.get(mails + 1).contains("Password SSN APP AZIENDA"));
        assertTrue(server.mails.get(mails + 1).contains("prova2"));
    }

    @Test
    public void forgottenPasswordRefusesBadOrUnknownAddresses() throws Exception {
        Object login = openLogin();
        click(login, "lbl_pw");
        type(login, "ft_email", "non-una-email");
        click(login, "lbl_invia");
        waitForText("Indirizzo Email non valido");
        // A malformed address is refused inside the app: no "2v" request reaches the server.
        assertEquals(-1, lastActionAt("2v"));
        answer(AlertDialog.BUTTON_POSITIVE);

        int mails = server.mails.size();
        type(login, "ft_email", "nessuno@example.org");
        click(login, "lbl_invia");
        waitForText("EMAIL NON PRESENTE NEL NOSTRO SISTEMA");
        // An unknown address sends no mail.
        assertEquals(mails, server.mails.size());
    }

    @Test
    public void shareSendsTheStoreLink() throws Exception {
        Object login = openLogin();
        click(login, "lbl_share");
        Intent sent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals("text/plain", sent.getType());
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT).contains("https://play.google.com/store/apps/details?id=com.landerel.app"));
    }

    /** A company logs in on this device (its topics subscribed), then a member who applies to its ad: the push reaches it. */
    @Test
    public void theCompanyIsNotifiedOfACandidate() throws Exception {
        Object login = openLogin();
        type(login, "ft_numero_telefono", "0240001234");
        type(login, "ft_password", "aurora1");
        click(login, "btn_accedi");
        waitUntil("B4X_ricerca_personale", () -> topPage().equals("B4X_ricerca_personale"));
        // Back from the staff search returns to the login page, so the member logs in through the
        // same fields.
        activity.onBackPressed();
        type(login, "ft_numero_telefono", "3480007001");
        type(login, "ft_password", "concorsi1");
        click(login, "btn_accedi");
        waitUntil("B4X_concorsi", () -> topPage().equals("B4X_concorsi"));
        // The offers button is polled because it may not be shown yet when the page reaches the
        // top.
        waitUntil("the offers button", () -> view(page("B4X_concorsi"), "lbl_offerte").isShown());
        click(page("B4X_concorsi"), "lbl_offerte");
        waitForText("CENTRO MEDICO AURORA");
        ConcorsiTest.labels(activity, "CLICCA QUI PER CANDIDARTI").get(0).performClick();
        answer(AlertDialog.BUTTON_POSITIVE);
        NotificationManager nm = activity.getSystemService(NotificationManager.class);
        waitUntil("the notification", () -> {
            // Each poll runs any started services, so work they do, such as posting the
            // notification, can take place.
            runStartedServices();
            return shadowOf(nm).size() > 0;
        });
        Notification n = shadowOf(nm).getAllNotifications().get(0);
        assertEquals("Nuovo Candidato", n.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Nuovo Candidato verifica curriculum in Ssn App", n.extras.getString(Notification.EXTRA_TEXT));
        // the application is taken back, so that the other tests find the ad open
        try (java.sql.PreparedStatement ps = server.database().prepareStatement("DELETE FROM annunci_interesse WHERE id_utente = ?")) {
            // starter._id_utente is now the member who applied, the last to log in.
            ps.setInt(1, starter._id_utente);
            ps.execute();
        }
    }
}
