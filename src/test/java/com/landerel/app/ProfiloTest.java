/*
 * Robolectric tests that drive the profile page like a member, then check three things: the
 * dialogs it shows, the requests the server recorded and the rows left in the database.
 * openProfile must run first in every test. It copies one utenti row into the starter globals and
 * writes cred.ini as login would, then shows the page and waits for its load. It also sets page
 * and since, which every helper below reads. Most helpers reach the page's views through its
 * underscore-prefixed public fields by reflection, or through resource ids looked up by name.
 * After each click they idle the main looper so the app's posted work runs before the next step.
 */
package com.landerel.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.FileOutputStream;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.streams.File;

/** The profile page (B4X_profilo), opened for a member who has logged in. */
public class ProfiloTest extends AppTest {
    /** The server's requests from this one on are this test's. */
    int since;
    /**
     * Set by openProfile and read by every view helper, so pressing, typing or reading before
     * openProfile fails.
     */
    b4x_profilo page;

    /** Sets the member's globals as login does (b4xlogin), with its cred.ini, then shows the page and waits for the curriculum's load. */
    b4x_profilo openProfile(String telefono) throws Exception {
        // assertTrue(rs.next()) stops the test at once when no member has this phone, before any
        // global is changed.
        ResultSet rs = server.database().createStatement().executeQuery("SELECT * FROM utenti WHERE telefono = '" + telefono + "'");
        assertTrue(rs.next());
        starter._id_utente = rs.getInt("id_utente");
        starter._professione = rs.getString("professione");
        // String.valueOf turns a SQL NULL into the text "null" rather than a Java null, so these
        // globals are never null; the getString and getInt lines copy values as they are.
        starter._tipo_azienda = String.valueOf(rs.getString("note"));
        starter._sede_lavoro_attuale = String.valueOf(rs.getString("sede_lavoro_attuale"));
        starter._azienda_regione = String.valueOf(rs.getString("regione"));
        starter._azienda_provincia = String.valueOf(rs.getString("provincia"));
        starter._email_utente = rs.getString("email");
        starter._provincia_preferita = String.valueOf(rs.getString("preferenza_provincia"));
        starter._regione_preferita = String.valueOf(rs.getString("preferenza_regione"));
        starter._nome_cognomecrypt = rs.getString("nome_cognomecan");
        starter._nome_cognome_utente = rs.getString("nome_cognome");
        starter._solo_concorsi = rs.getInt("solo_concorsi");
        // The credentials map goes to cred.ini in the internal folder, where the account-deletion
        // test later checks it is gone.
        anywheresoftware.b4a.objects.collections.Map cred = new anywheresoftware.b4a.objects.collections.Map();
        cred.Initialize();
        cred.Put("telefono", telefono);
        cred.Put("pw", rs.getString("pw"));
        File.WriteMap(File.getDirInternal(), "cred.ini", cred);
        // since is taken before the page shows, so request() finds the page's own load requests
        // but nothing sent earlier.
        since = server.requests.size();
        // The profile page is pushed only once the home page shows ACCEDI, so the app's start has
        // ended before the page change.
        waitUntil("the home page", () -> screenText().contains("ACCEDI"));
        b4xpages._showpage(main.processBA, "B4X_profilo");
        page = (b4x_profilo) page("B4X_profilo");
        // lbl_curriculum turning visible marks the end of the load; the form's fields are read
        // only after this point.
        waitUntil("the curriculum's load", () -> ((View) page._lbl_curriculum.getObject()).getVisibility() == View.VISIBLE);
        return page;
    }

    /** The last request of this test that asked for the Action. */
    Map<String, String> request(String action) {
        // Walks backwards and stops at since, so the newest match wins and older traffic is
        // ignored. null means this test sent no such request, which some tests assert for saves
        // that must not happen.
        for (int i = server.requests.size() - 1; i >= since; i--)
            if (action.equals(server.requests.get(i).get("Action")))
                return server.requests.get(i);
        return null;
    }

    void waitForRequest(String action) throws Exception {
        // Blocks until a request with this Action has been recorded after since.
        waitUntil("Action " + action, () -> request(action) != null);
    }

    /**
     * view(page, field) finds the view by field name; the cast expects a TextView, and buttons and
     * labels qualify.
     */
    String text(String field) throws Exception {
        return ((TextView) view(page, field)).getText().toString();
    }

    /**
     * Looks up the field by name with a leading underscore, as in page._ft_numero. It sets the
     * inner EditText's text, so text watchers on the field fire just as they do for typing.
     */
    void type(String field, String text) throws Exception {
        ((EditText) ((b4xfloattextfield) page.getClass().getField("_" + field).get(page))._textfield.getObject()).setText(text);
    }

    String typed(String field) throws Exception {
        // Reads back through the float text field's own _gettext, so it returns what the page
        // itself would read when saving.
        return ((b4xfloattextfield) page.getClass().getField("_" + field).get(page))._gettext();
    }

    String topPage() {
        // The last entry of the B4XPages manager's stack is the page on top; with an empty stack
        // the index is -1 and get throws.
        return b4xpages._manager._stack.get(b4xpages._manager._stack.size() - 1).Id;
    }

    boolean shown(String field) {
        // view throws a checked exception; wrapping it lets shown() be called where no throws
        // clause is allowed, as in the waitUntil conditions.
        try {
            return view(page, field).isShown();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** Clicks the page's view of this name. */
    void press(String name) throws Exception {
        // The id is resolved by name in the app's resources and searched from the page's root, so
        // only this page's views are found. An unknown name gives id 0, findViewById returns null
        // and the next line throws.
        View v = ((View) page._root.getObject()).findViewById(activity.getResources().getIdentifier(name, "id", activity.getPackageName()));
        // performClick returns false when the view has no click listener, and the failure message
        // names the view.
        assertTrue(name + " did not take the click", v.performClick());
        // Idling the main looper runs the click handler's posted work before the test checks its
        // result.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the check box or switch of a custom view (ascheckbox, b4xswitch). */
    void tap(Object customView) throws Exception {
        // The custom view's _mbase panel holds the real control as its first child; that child is
        // clicked so the custom view's own listener reacts.
        B4XViewWrapper base = (B4XViewWrapper) customView.getClass().getField("_mbase").get(customView);
        ((ViewGroup) base.getObject()).getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Static and free of checked exceptions, so it can sit inside a waitUntil condition, as in the
     * search-area test.
     */
    static boolean checked(Object customView) {
        try {
            B4XViewWrapper base = (B4XViewWrapper) customView.getClass().getField("_mbase").get(customView);
            // The first child is expected to be a CompoundButton; its checked state is the custom
            // view's state.
            return ((android.widget.CompoundButton) ((ViewGroup) base.getObject()).getChildAt(0)).isChecked();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Depth-first in child order: returns the text of the first TextView met, or null when the
     * tree has none. EditText and Button count, since both are TextViews.
     */
    static String firstText(View v) {
        if (v instanceof TextView)
            return ((TextView) v).getText().toString();
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                String t = firstText(((ViewGroup) v).getChildAt(i));
                if (t != null)
                    return t;
            }
        return null;
    }

    /** The texts of the list's items. */
    static List<String> items(b4a.example3.customlistview clv) {
        List<String> texts = new ArrayList<>();
        // Each item reads as its panel's first text, so an item without any text view adds null.
        for (b4a.example3.customlistview._clvitem item : clv._items)
            texts.add(firstText((View) item.Panel.getObject()));
        return texts;
    }

    /** Clicks the list's item that shows this text, once the list shows it. */
    void pick(b4a.example3.customlistview clv, String text) throws Exception {
        // The list is read again after the wait because the page may refill it meanwhile; indexOf
        // clicks the first item with this text.
        waitUntil("the item " + text, () -> items(clv).contains(text));
        ((View) clv._items.get(items(clv).indexOf(text)).Panel.getObject()).performClick();
        // Runs the pick's handlers, so the chosen value is stored before the caller checks it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A file of this size in the test's own folder, as a user's download. */
    java.io.File file(String name, int size) throws Exception {
        // The file goes in the cache folder; choose() hands it to the app as a file URI.
        java.io.File f = new java.io.File(activity.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            // A zeroed array of exactly size bytes, so the limits can be hit to the byte: 700001
            // bytes is refused as a PDF, 700000 is uploaded.
            out.write(new byte[size]);
        }
        return f;
    }

    /** A JPEG photo in the test's own folder, as a user's pick. */
    java.io.File photo() throws Exception {
        java.io.File jpeg = new java.io.File(activity.getCacheDir(), "me.jpg");
        // A 120 by 90 bitmap in one colour, compressed to JPEG at quality 90, gives a real image
        // the app can decode and round.
        android.graphics.Bitmap shot = android.graphics.Bitmap.createBitmap(120, 90, android.graphics.Bitmap.Config.ARGB_8888);
        shot.eraseColor(0xFF3366CC);
        try (FileOutputStream out = new FileOutputStream(jpeg)) {
            shot.compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, out);
        }
        return jpeg;
    }

    /** Answers the content chooser that the app started with this file, as Android's picker does. */
    void choose(java.io.File file) throws Exception {
        // Waits until the app has started an activity for a result. The next line takes it off the
        // queue, so a later choose() answers the next chooser.
        waitUntil("the chooser", () -> shadowOf(activity).peekNextStartedActivityForResult() != null);
        Intent chooser = shadowOf(activity).getNextStartedActivityForResult().intent;
        // The started intent must be a chooser. The result is sent back for that same intent, so
        // the app's result handler sees the picked file's URI.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        shadowOf(activity).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
    }

    /** The stand-in server's answer code for a file it serves. */
    int served(String path) throws Exception {
        // The address passes through httpjob._maphost before connecting, so the check reaches the
        // same place the app's jobs reach for that host. 200 shows the file is served, 404 that it
        // is gone.
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(
                httpjob._maphost("https://media-host.example/" + path)).openConnection();
        return c.getResponseCode();
    }

    /** Opens the curriculum section of a certified member and closes its instructions. */
    void openCurriculum() throws Exception {
        // The press opens both the panel and an instructions dialog; the dialog is answered with
        // its positive button before the caller goes on.
        press("lbl_curriculum");
        waitUntil("the curriculum panel", () -> shown("pnl_curricula"));
        answer("Istruzioni per caricare il curriculum", AlertDialog.BUTTON_POSITIVE);
    }

    /** Presses the button of the dialog that shows this message. */
    void answer(String message, int button) throws Exception {
        // Waiting for the text first makes sure the dialog with this message is showing before the
        // button is pressed.
        waitForText(message);
        answer(button);
    }

    @Test
    public void loadsTheProfileIntoTheForm() throws Exception {
        openProfile("3480000001");
        // Both load requests carry the member's id, under id for 4 and user for 2e.
        assertEquals(String.valueOf(starter._id_utente), request("4").get("id"));
        assertEquals(String.valueOf(starter._id_utente), request("2e").get("user"));
        assertEquals("SARA CONTI", typed("ft_nome_cognome"));
        assertEquals("3480000001", typed("ft_numero"));
        // The repeat-password field is filled with the stored pw during the load.
        assertEquals("conti1", typed("ft_ripeti_password"));
        assertEquals("INFERMIERE", starter._professione);
        assertEquals("Comune sede lavorativa attuale: ROMA", text("lbl_comune_sede_lavorativa"));
        assertEquals("Comune ricercato per trasferimento: FIRENZE", text("lbl_comune_ricercato"));
        assertEquals("Struttura lavorativa attuale: POLICLINICO UMBERTO I", text("lbl_struttura_lavorativa_attuale"));
        assertEquals("OCCUPAZIONE FULL TIME", text("lbl_occupazione"));
        assertTrue(page._ascheckbox_no_cambi_a3._getchecked());
        assertFalse(page._ascheckbox_soloconcorsi._getchecked());
        // certified: the number is locked
        assertFalse(((View) page._ft_numero._gettextfield().getObject()).isEnabled());
        // the curriculum part
        assertTrue(text("lbl_miei_dati").contains("Cellulare 3480000001"));
        // These labels are filled by the curriculum part of the load, which openProfile waited
        // for.
        assertEquals("2.CV PDF **CARICATO**", text("btn_allega_cv"));
        assertEquals("Profilo VISIBILE nella Ricerca Aziende", text("lbl_stato_pubblicazione"));
        assertEquals("LAZIO,TOSCANA", text("lbl_regioni"));
        assertTrue(page._ascheckestero._getchecked());
    }

    @Test
    public void picksFromTheListsAndSearchesTheTowns() throws Exception {
        openProfile("3480000001");
        press("lbl_professione");
        assertEquals("Professione", text("lbl_cosa_carico"));
        // The professions list is full as soon as the press returns with the looper idle; 70 is
        // its item count.
        assertEquals(70, page._clv_carica_clv_dati._getsize());
        pick(page._clv_carica_clv_dati, "Ostetrica");
        // The pick stores the profession in upper case in the global and returns to the
        // registration panel.
        assertEquals("OSTETRICA", starter._professione);
        assertTrue(shown("pnl_registrazione"));
        press("lbl_occupazione");
        pick(page._clv_carica_clv_dati, "OCCUPAZIONE PART TIME");
        assertEquals("Occupazione: OCCUPAZIONE PART TIME", text("lbl_occupazione"));
        // the workplace: every town (2q), then those with the typed part once typing pauses (2q1), then its place (2g)
        press("lbl_comune_sede_lavorativa");
        waitUntil("the towns", () -> items(page._clv_carica_clv_dati).contains("MILANO"));
        // The search request carries the text as typed, in lower case, while the list shows towns
        // in upper case.
        type("ft_ricerca", "sesto");
        waitForRequest("2q1");
        assertEquals("sesto", request("2q1").get("comune"));
        // equals on a one-item list shows the filter dropped every other town, MILANO included.
        waitUntil("the found town", () -> items(page._clv_carica_clv_dati).equals(List.of("SESTO SAN GIOVANNI")));
        pick(page._clv_carica_clv_dati, "SESTO SAN GIOVANNI");
        waitForRequest("2g");
        // The province and region are set only when the answer to 2g arrives, hence the wait after
        // the pick.
        waitUntil("the workplace's province", () -> page._provincia_mia.equals("MILANO"));
        assertEquals("LOMBARDIA", page._regione_mia);
        press("lbl_struttura_lavorativa_attuale");
        pick(page._clv_carica_clv_dati, "OSPEDALE CITTA' DI SESTO");
        // The facilities list is asked for the workplace town picked just before, so the town must
        // be picked first.
        assertEquals("SESTO SAN GIOVANNI", request("2z31a").get("comune"));
        press("lbl_reparto_in_cui_si_presta_servizio");
        pick(page._clv_carica_clv_dati, "PEDIATRIA");
        assertEquals("Reparto in cui si presta servizio: PEDIATRIA", text("lbl_reparto_in_cui_si_presta_servizio"));
        press("lbl_comune_ricercato");
        pick(page._clv_carica_clv_dati, "PISA");
        // The region of the wanted town also comes back from the server, so it is awaited before
        // the label is checked.
        waitUntil("the wanted town's region", () -> page._regione_scelta.equals("TOSCANA"));
        assertEquals("Comune Ricercato per Trasferimento: PISA", text("lbl_comune_ricercato"));
        // back without a pick
        press("lbl_occupazione");
        // lbl_indietro_dati leaves the list with no pick and shows the registration panel again.
        press("lbl_indietro_dati");
        assertTrue(shown("pnl_registrazione"));
        assertFalse(shown("pnl_carica_clv_dati"));
    }

    @Test
    public void savesTheFormAndAsksForANewLogin() throws Exception {
        openProfile("3480000002");
        // The repeat password differs from the stored one, so the save is refused with the
        // mismatch message.
        type("ft_ripeti_password", "altra");
        press("lbl_registrati");
        answer("Password NON uguali. Prego verificare", AlertDialog.BUTTON_POSITIVE);
        // The repeat password is still wrong here, yet the empty-phone message comes. The phone
        // check therefore runs before the password check.
        type("ft_numero", "");
        press("lbl_registrati");
        answer("Il Cellulare non \u00e8 stato inserito.", AlertDialog.BUTTON_POSITIVE);
        // Neither refusal sent the save request.
        assertEquals(null, request("2d1"));
        type("ft_numero", "3480000002");
        type("ft_ripeti_password", "galli2");
        type("ft_nome_cognome", "PIETRO D'ANGELO");
        // Typed with spaces and capitals; the saved row holds it trimmed and in lower case.
        type("ft_email", " Pietro.Galli@Example.org ");
        tap(page._ascheckbox_solo_per_provincia_selezionata);
        press("lbl_registrati");
        answer("DATI AGGIORNATI. DEVI RIEFFETTUARE IL LOGIN", AlertDialog.BUTTON_POSITIVE);
        waitUntil("the login page", () -> topPage().equals("B4XLogin"));
        // The request carries the apostrophe doubled, as SQL string quoting needs, while the row
        // keeps a single one.
        assertEquals("PIETRO D''ANGELO", request("2d1").get("nome"));
        assertNoPasswordInAddresses();
        ResultSet rs = server.database().createStatement().executeQuery("SELECT * FROM utenti WHERE telefono = '3480000002'");
        assertTrue(rs.next());
        assertEquals("PIETRO D'ANGELO", rs.getString("nome_cognome"));
        assertEquals("pietro.galli@example.org", rs.getString("email"));
        assertEquals(1, rs.getInt("solo_provincia"));
        // The workplace was not touched in the form, so the save keeps the value loaded for this
        // member.
        assertEquals("OSPEDALE NIGUARDA", rs.getString("struttura_lavorativa"));
        assertEquals(0, rs.getInt("solo_concorsi"));
    }

    @Test
    public void concorsiOnlyMemberSavesTheShortFormAndCannotSwap() throws Exception {
        openProfile("3480000003");
        assertTrue(page._ascheckbox_soloconcorsi._getchecked());
        waitUntil("the concorsi-only save", () -> shown("lbl_registrati_concorsi"));
        assertEquals("ELISA MORO", typed("ft_nome_cognome"));
        // unchecked, the member's full data are read again (2e); checked again, the short save comes back
        int loads = server.requests.size();
        tap(page._ascheckbox_soloconcorsi);
        // The list is copied before streaming, since requests may be added while the condition
        // runs.
        waitUntil("the full form's reload", () -> new ArrayList<>(server.requests).stream().skip(loads)
                .anyMatch(r -> "2e".equals(r.get("Action"))));
        assertFalse(shown("pnl_solo_concorsi"));
        tap(page._ascheckbox_soloconcorsi);
        waitUntil("the concorsi-only save", () -> shown("lbl_registrati_concorsi"));
        press("lbl_menu_cambio");
        // For a concorsi-only member the swap menu shows this notice and the profile page stays on
        // top.
        answer("TI SEI ISCRITTO INSERENDO I DATI RELATIVI AI SOLI CONCORSI", AlertDialog.BUTTON_POSITIVE);
        assertEquals("B4X_profilo", topPage());
        type("ft_email", "");
        press("lbl_registrati_concorsi");
        // An empty e-mail stops the short save with the fill-all-fields message.
        answer("Compila tutti i campi", AlertDialog.BUTTON_POSITIVE);
        type("ft_email", "elisa.moro@example.net");
        press("lbl_registrati_concorsi");
        answer("DATI AGGIORNATI. DEVI RIEFFETTUARE IL LOGIN", AlertDialog.BUTTON_POSITIVE);
        waitUntil("the login page", () -> topPage().equals("B4XLogin"));
        // The short save sends 2d2 with the new e-mail and the member's id, then asks for a new
        // login.
        assertEquals("elisa.moro@example.net", request("2d2").get("email"));
        assertEquals(String.valueOf(starter._id_utente), request("2d2").get("user"));
        assertNoPasswordInAddresses();
    }

    @Test
    public void missingWorkplaceIsMailedToTheAdministrator() throws Exception {
        openProfile("3480000001");
        // mails is the count before the press, so the one new mail is found at that index.
        int mails = server.mails.size();
        press("lbl_struttura_non_trovata");
        // The first dialog's negative button is the one that sends the mail.
        answer("Non trovi la struttura in cui lavori", AlertDialog.BUTTON_NEGATIVE);
        answer("EMAIL INVIATA!", AlertDialog.BUTTON_POSITIVE);
        assertEquals(mails + 1, server.mails.size());
        String mail = server.mails.get(mails);
        assertTrue(mail.contains("Richiesta Abilitazione Struttura SSN APP"));
        assertTrue(mail.contains("SARA CONTI") && mail.contains("sara.conti@example.org"));
        // Once the mail is confirmed the activity finishes.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void certifiesThePhoneWithTheCodeSentBySms() throws Exception {
        openProfile("3480000004");
        // The settings row's SMS count before any request; one sent code lowers it by exactly one.
        int credit = smsCredit();
        press("lbl_curriculum");
        answer("BENVENUTO NELLA SEZIONE CURRICULUM", AlertDialog.BUTTON_POSITIVE);
        assertTrue(shown("pnl_certifica"));
        assertEquals("3480000004", text("lbl_numero"));
        // A code of 0 is refused before any SMS has been asked for.
        type("ft_sms", "0");
        press("lbl_verifica_codice");
        waitForText("Codice Errato");
        int sent = server.sms.size();
        press("lbl_richiedi_sms");
        waitForText("Attendere SMS");
        // The request button is disabled once the SMS is sent.
        assertFalse(view(page, "lbl_richiedi_sms").isEnabled());
        assertEquals(credit - 1, smsCredit());
        String sms = server.sms.get(sent);
        // The recipient is the member's number with 39 in front.
        assertTrue(sms, sms.contains("recipients.0.msisdn=393480000004"));
        java.util.regex.Matcher code = java.util.regex.Pattern.compile("Codice SSN App: (\\d+)").matcher(sms);
        assertTrue(sms, code.find());
        // The wrong code is built from the real one: 1001 when the code is 1000, else 1000, so it
        // never matches.
        type("ft_sms", code.group(1).equals("1000") ? "1001" : "1000");
        press("lbl_verifica_codice");
        waitForText("Codice Errato");
        assertTrue(shown("pnl_certifica"));
        // The right code with spaces around it is accepted, so the typed text is trimmed before
        // the check.
        type("ft_sms", " " + code.group(1) + " ");
        press("lbl_verifica_codice");
        waitForText("Numero Autenticato");
        answer("Istruzioni per caricare il curriculum", AlertDialog.BUTTON_POSITIVE);
        assertTrue(shown("pnl_curricula"));
        assertFalse(shown("pnl_certifica"));
        // The certifying request sends the phone as tel, and the row's certificato becomes 1.
        assertEquals("3480000004", request("4a").get("tel"));
        ResultSet rs = server.database().createStatement().executeQuery("SELECT certificato FROM utenti WHERE telefono = '3480000004'");
        assertTrue(rs.next());
        assertEquals(1, rs.getInt(1));
    }

    int smsCredit() throws Exception {
        // Reads sms_disponibili from the first settings row.
        ResultSet rs = server.database().createStatement().executeQuery("SELECT sms_disponibili FROM impostazioni");
        rs.next();
        return rs.getInt(1);
    }

    @Test
    public void curriculumPhotoIsUploadedAndShownRoundAndTheIntroIsCounted() throws Exception {
        openProfile("3480000005");
        openCurriculum();
        press("img_foto");
        choose(photo());
        // The member id followed by the phone and .jpg; an id of 5 would give 53480000005.jpg.
        String name = starter._id_utente + "3480000005.jpg";
        // A BitmapDrawable background appears only after the upload has finished and the round
        // picture is set.
        waitUntil("the round photo", () -> page._img_foto.getObject().getBackground() instanceof android.graphics.drawable.BitmapDrawable);
        assertEquals(name, page._photofilename);
        assertEquals("Foto copiata sul server ", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertEquals(200, served("media-host.example/ssnappfoto/" + name));
        // The local copy in the internal folder is removed after the upload.
        assertFalse(new java.io.File(File.getDirInternal(), name).exists());
        // the intro: characters left of 1000; past the limit a message, and the text cut to 1000
        type("ft_intro", "Infermiera di pronto soccorso");
        // 971 is 1000 minus the 29 characters of this text.
        assertTrue(text("lbl_intro").contains("Caratteri Restanti 971 "));
        type("ft_intro", "x".repeat(1001));
        answer("Non puoi superare i 1000 caratteri", AlertDialog.BUTTON_POSITIVE);
        // After the message the field keeps the first 1000 of the 1001 characters.
        assertEquals(1000, typed("ft_intro").length());
    }

    @Test
    public void uploadedPhotoShowsAtTheNextLoginAndOnTheMembersRowForACompany() throws Exception {
        openProfile("3480000010");
        openCurriculum();
        press("img_foto");
        choose(photo());
        waitUntil("the upload", () -> "Foto copiata sul server ".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        press("btn_salva_pubblica");
        answer("Il tuo curriculum \u00e8 stato salvato", AlertDialog.BUTTON_POSITIVE);
        // With the background cleared, the later wait can pass only if the second load sets the
        // photo again.
        page._img_foto.getObject().setBackground(null);
        b4xpages._showpage(main.processBA, "MainPage");
        openProfile("3480000010");
        waitUntil("the photo at the next login", () -> page._img_foto.getObject().getBackground() instanceof android.graphics.drawable.BitmapDrawable);
        // a company without a subscription finds the member by a word of the intro
        starter._id_azienda = MieiAnnunciTest.number("SELECT id_azienda FROM aziende WHERE nome_azienda = 'OSPEDALE RICERCA PROVA'");
        // The text "null" is what String.valueOf gives in openProfile for a missing value.
        starter._giorno_abb = "null";
        b4xpages._showpage(main.processBA, "B4X_ricerca_personale");
        // The search page opens with a dialog that is answered with its neutral button.
        answer(AlertDialog.BUTTON_NEUTRAL);
        b4x_ricerca_personale search = (b4x_ricerca_personale) page("B4X_ricerca_personale");
        waitUntil("the first list", () -> search._clv_ricerca_personale._items.size() > 0);
        EditText field = (EditText) search._ft_ricerca._gettextfield().getObject();
        field.setText("emodialisi");
        // IME_ACTION_DONE runs the field's done-key handling, which starts the search on the typed
        // word.
        field.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_DONE);
        waitForText("LAURA SANTI");
        waitUntil("the photo on the row", () -> search._img_foto.getObject().getBackground() instanceof android.graphics.drawable.BitmapDrawable);
    }

    @Test
    public void curriculumPdfAndVideoAreUploadedWithinTheirLimits() throws Exception {
        openProfile("3480000005");
        openCurriculum();
        press("btn_allega_cv");
        choose(file("grande.pdf", 700001));
        // 700001 bytes is one over the limit, and the CV name stays "-".
        answer("IL FILE PDF ALLEGATO DEVE ESSERE AL MASSIMO DI 700 KB", AlertDialog.BUTTON_POSITIVE);
        assertEquals("-", page._cvfilename);
        // an upload that does not reach the server leaves the CV as it was
        String upload = starter._variabile_file;
        // Port 1 on the loopback host takes no connection, so this upload fails.
        starter._variabile_file = "http://127.0.0.1:1/upload";
        press("btn_allega_cv");
        choose(file("cv.pdf", 1000));
        // The name changes while the upload runs and goes back to "-" when it fails, so both waits
        // are needed to see the reset.
        waitUntil("the upload", () -> !page._cvfilename.equals("-"));
        waitUntil("the failed upload's end", () -> page._cvfilename.equals("-"));
        // The real upload address is put back before the good upload.
        starter._variabile_file = upload;
        press("btn_allega_cv");
        choose(file("cv.pdf", 700000));
        String pdf = starter._id_utente + "3480000005.pdf";
        waitUntil("the CV's upload", () -> page._btn_allega_cv.getText().equals("2.CV PDF **CARICATO**"));
        assertEquals(200, served("media-host.example/ssnappcurri/" + pdf));
        // an uploaded CV can be viewed in the browser
        press("btn_allega_cv");
        answer("VUOI VISUALIZZARE IL CURRICULUM CARICATO", AlertDialog.BUTTON_POSITIVE);
        waitUntil("the browser", () -> shadowOf(activity).peekNextStartedActivity() != null);
        // The browser is opened at the PDF view address plus the stored file name.
        assertEquals(starter._variabile_file_v_pdf + pdf, shadowOf(activity).getNextStartedActivity().getDataString());
        // the video: up to 20 MB, then played from the video folder
        press("btn_allega_video");
        // 21 MiB, that is 22020096 bytes, is over the 20 MB limit.
        choose(file("grande.mp4", 21 * 1024 * 1024));
        answer("I FILMATI POSSONO ESSERE MAX. 20 MB", AlertDialog.BUTTON_POSITIVE);
        press("btn_allega_video");
        choose(file("me.mp4", 4096));
        String mp4 = starter._id_utente + "3480000005.mp4";
        // The player's state text is "playing: " followed by the video address and the file name.
        waitUntil("the video's player", () -> page._playerview.getObject().getState().equals("playing: " + starter._variabile_video + mp4));
        assertEquals(200, served("media-host.example/landerel/" + mp4));
    }

    @Test
    public void savesAndPublishesTheCurriculum() throws Exception {
        openProfile("3480000006");
        openCurriculum();
        // Two lines with a blank line between, using CRLF line ends.
        type("ft_intro", "Infermiere di sala operatoria\r\n\r\nstrumentista esperto");
        press("btn_salva_pubblica");
        answer("Il tuo curriculum \u00e8 stato salvato", AlertDialog.BUTTON_POSITIVE);
        // Saving a complete curriculum turns both visibility switches on.
        assertTrue(page._b4xswitch1_pubblica._getvalue() && page._b4xswitch1_pubblica_privati._getvalue());
        Map<String, String> saved = request("4e");
        // The CRLF pairs and the blank line are collapsed to one LF: "a\r\n\r\nb" is sent as
        // "a\nb".
        assertEquals("Infermiere di sala operatoria\nstrumentista esperto", saved.get("intro"));
        // foto and pdf are the file names already stored for this member; "-" stands for no video.
        assertEquals("16.jpg", saved.get("foto"));
        assertEquals("16.pdf", saved.get("pdf"));
        assertEquals("-", saved.get("video"));
        ResultSet rs = server.database().createStatement().executeQuery("SELECT * FROM utenti WHERE telefono = '3480000006'");
        assertTrue(rs.next());
        assertEquals(1, rs.getInt("pubblica"));
        assertEquals(1, rs.getInt("pubblica_privati"));
        assertEquals("Infermiere di sala operatoria\nstrumentista esperto", rs.getString("intro"));
    }

    @Test
    public void visibilitySwitchesShowOrHideTheCurriculum() throws Exception {
        openProfile("3480000009");
        openCurriculum();
        // Each switch sends its own request, 4d for the main one and 15 for the private one, with
        // stato 1 for on and 0 for off.
        tap(page._b4xswitch1_pubblica);
        waitUntil("the visible profile", () -> page._lbl_stato_pubblicazione.getText().equals("Profilo VISIBILE nella Ricerca"));
        assertEquals("1", request("4d").get("stato"));
        tap(page._b4xswitch1_pubblica_privati);
        waitUntil("the profile for private people", () -> page._lbl_stato_pubblicazione_privati.getText().equals("Profilo VISIBILE nella Ricerca Privati"));
        assertEquals("1", request("15").get("stato"));
        tap(page._b4xswitch1_pubblica);
        waitUntil("the hidden profile", () -> page._lbl_stato_pubblicazione.getText().equals("Profilo NON VISIBILE nella Ricerca"));
        assertEquals("0", request("4d").get("stato"));
        // The row keeps each switch's last state: main off, private on.
        ResultSet rs = server.database().createStatement().executeQuery("SELECT pubblica, pubblica_privati FROM utenti WHERE telefono = '3480000009'");
        assertTrue(rs.next());
        assertEquals(0, rs.getInt(1));
        assertEquals(1, rs.getInt(2));
    }

    @Test
    public void searchAreaIsItalyAbroadOrRegions() throws Exception {
        openProfile("3480000008");
        openCurriculum();
        // Ticking abroad sends 11 with cosa 1.
        tap(page._ascheckestero);
        waitForRequest("11");
        assertEquals("1", request("11").get("cosa"));
        // Ticking Italy sends 10.
        tap(page._ascheckitalia);
        waitForRequest("10");
        // ticking regions with none chosen asks for them in the multi-choice list; the choice is then saved (12)
        tap(page._ascheckregioni);
        waitForText("Seleziona REGIONI per selezionare le regioni di tuo interesse");
        AlertDialog message = ShadowAlertDialog.getLatestAlertDialog();
        // The task is queued before OK is pressed, so it is already waiting when the list appears;
        // items 6 and 12 come out as LAZIO,PUGLIA.
        tickWhenListed(6, 12);
        // message is the explanation dialog; its OK opens the list, which the queued task then
        // answers.
        message.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        waitForRequest("12");
        assertEquals("LAZIO,PUGLIA", request("12").get("regioni"));
        assertEquals("LAZIO,PUGLIA", page._lbl_regioni.getText());
        // Choosing regions unticks Italy and ticks regions, and the row keeps abroad at 1.
        waitUntil("Italy unticked", () -> !checked(page._ascheckitalia) && checked(page._ascheckregioni));
        ResultSet rs = server.database().createStatement().executeQuery("SELECT ricerco_italia, ricerco_estero, ricerco_regioni FROM utenti WHERE telefono = '3480000008'");
        assertTrue(rs.next());
        assertEquals(0, rs.getInt(1));
        assertEquals(1, rs.getInt(2));
        assertEquals("LAZIO,PUGLIA", rs.getString(3));
    }

    /** Once the multi-choice list shows, ticks these items and presses OK; the list waits in its own loop till then. */
    void tickWhenListed(int... indexes) {
        // The task runs on the main looper while the list's own loop turns, so the test does not
        // block on it.
        new android.os.Handler(Looper.getMainLooper()).post(new Runnable() {
            int tries;

            public void run() {
                AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
                if (d == null || !d.isShowing() || d.getListView() == null) {
                    // Reposts itself up to 100 times and fails the test when the list never shows.
                    assertTrue("no multi-choice list", tries++ < 100);
                    new android.os.Handler(Looper.getMainLooper()).post(this);
                    return;
                }
                // clickOnItem toggles each item's tick; the positive button then confirms the
                // whole set.
                for (int i : indexes)
                    shadowOf(d).clickOnItem(i);
                d.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            }
        });
    }

    @Test
    public void incompleteCurriculumIsNeitherSavedNorPublishedAndRegionsStopAtFive() throws Exception {
        openProfile("3480000005");
        openCurriculum();
        press("btn_salva_pubblica");
        // Without the required parts the save is refused, and so is each switch below.
        answer("SONO OBBLIGATORI.", AlertDialog.BUTTON_POSITIVE);
        tap(page._b4xswitch1_pubblica);
        answer("SONO OBBLIGATORIE.", AlertDialog.BUTTON_POSITIVE);
        // A refused switch is turned back off.
        assertFalse(page._b4xswitch1_pubblica._getvalue());
        tap(page._b4xswitch1_pubblica_privati);
        answer("SONO OBBLIGATORIE.", AlertDialog.BUTTON_POSITIVE);
        assertFalse(page._b4xswitch1_pubblica_privati._getvalue());
        // Six regions are queued for ticking before the press, one more than the limit of five.
        tickWhenListed(0, 1, 2, 3, 4, 5);
        press("lbl_regioni");
        answer("PUOI SELEZIONARE FINO AD UN MAX. DI 5 REGIONI", AlertDialog.BUTTON_POSITIVE);
        // After the refusal the label still reads REGIONI.
        assertEquals("REGIONI", page._lbl_regioni.getText());
        // None of the save, visibility or region requests was sent.
        assertEquals(null, request("4e"));
        assertEquals(null, request("4d"));
        assertEquals(null, request("15"));
        assertEquals(null, request("12"));
    }

    @Test
    public void jobOffersTakeAndWithdrawAnApplicationAndAreShared() throws Exception {
        openProfile("3480000001");
        press("lbl_offerte");
        // At least two offers must load before the first card is read.
        waitUntil("the offers", () -> page._clv._items.size() >= 2);
        assertEquals("INFERMIERE", request("27").get("professione"));
        // The card's children are read by position: child 5 is the apply label and child 6 the
        // share control.
        ViewGroup card = (ViewGroup) page._clv._getpanel(0).GetView(0).getObject();
        TextView interest = (TextView) card.getChildAt(5);
        assertEquals("CLICCA QUI PER CANDIDARTI", interest.getText().toString());
        // The tag holds fields joined by "|". The first is the offer id sent in 28, the second the
        // suffix of the notification topics.
        String[] tag = String.valueOf(interest.getTag()).split("\\|");
        // notices marks the request count, so only the notification requests of this application
        // are collected.
        int notices = server.requests.size();
        interest.performClick();
        answer("VUOI PROPORTI PER QUESTO LAVORO ?", AlertDialog.BUTTON_POSITIVE);
        answer("La tua candidatura \u00e8 stata inviata.", AlertDialog.BUTTON_POSITIVE);
        assertEquals("MI SONO CANDIDATO", interest.getText().toString());
        assertEquals(tag[0], request("28").get("id_annuncio"));
        assertEquals(String.valueOf(starter._id_utente), request("28").get("id_utente"));
        List<String> topics = new ArrayList<>();
        // A copy, so requests added while the loop runs cannot disturb it.
        List<Map<String, String>> sent = new ArrayList<>(server.requests);
        for (Map<String, String> r : sent.subList(notices, sent.size()))
            if ("1".equals(r.get("Action")))
                topics.add(r.get("topic"));
        // Applying sends two requests with Action 1, to general_ and ios_ plus the tag's second
        // field, in that order.
        assertEquals(List.of("general_" + tag[1], "ios_" + tag[1]), topics);
        interest.performClick();
        answer("VUOI RITIRARE LA TUA CANDIDATURA DA QUESTO ANNUNCIO ?", AlertDialog.BUTTON_POSITIVE);
        answer("La tua candidatura \u00e8 stata ritirata.", AlertDialog.BUTTON_POSITIVE);
        assertEquals("CLICCA QUI PER CANDIDARTI", interest.getText().toString());
        assertEquals(tag[0], request("29").get("id_annuncio"));
        // The share control starts a view intent whose text names the offer's profession.
        card.getChildAt(6).performClick();
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, share.getAction());
        assertTrue(share.getDataString().startsWith("https://api.whatsapp.com/send?text=Offerta di Lavoro per INFERMIERE"));
        press("lbl_indietro_annunci_lavoro");
        assertFalse(shown("pnl_annunci_lavoro"));
    }

    @Test
    public void deletesTheAccountWithItsPhotoAndCv() throws Exception {
        openProfile("3480000007");
        String name = starter._id_utente + "3480000007";
        // Both files are put on the file host first, so the 404 checks after deletion show the app
        // removed them.
        upload("ssnappfoto", name + ".jpg");
        upload("ssnappcurri", name + ".pdf");
        press("lbl_elimina_account");
        answer("IL TUO ACCOUNT VERRA' CANCELLATO", AlertDialog.BUTTON_POSITIVE);
        answer("GRAZIE PER AVER UTILIZZATO SSN APP.", AlertDialog.BUTTON_POSITIVE);
        waitUntil("the app's end", () -> activity.isFinishing());
        assertEquals("CHIARA V.", request("2s").get("nomecognome"));
        assertFalse(server.database().createStatement().executeQuery("SELECT * FROM utenti WHERE telefono = '3480000007'").next());
        assertEquals(404, served("media-host.example/ssnappfoto/" + name + ".jpg"));
        assertEquals(404, served("media-host.example/ssnappcurri/" + name + ".pdf"));
        // Deleting the account also removes the cred.ini that openProfile wrote.
        assertFalse(new java.io.File(File.getDirInternal(), "cred.ini").exists());
    }

    /** A file on the stand-in's file host, as an earlier upload left it. */
    void upload(String folder, String name) throws Exception {
        // A multipart form with the folder and a trailing slash in cartella, and 16 zero bytes as
        // the file, posted to the app's own upload address.
        okhttp3.RequestBody body = new okhttp3.MultipartBody.Builder().setType(okhttp3.MultipartBody.FORM)
                .addFormDataPart("cartella", folder + "/").addFormDataPart("file", name, okhttp3.RequestBody.create(new byte[16])).build();
        new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder().url(starter._variabile_file).post(body).build()).execute().close();
        // A 200 confirms the file is served before the test goes on.
        assertEquals(200, served("media-host.example/" + folder + "/" + name));
    }

    @Test
    public void bottomMenuOpensThePagesAndPausesTheVideo() throws Exception {
        openProfile("3480000001");
        press("lbl_menu_concorsi1");
        waitUntil("the competitions page", () -> topPage().equals("B4X_concorsi"));
        // Leaving the profile pauses its player, whose state text then starts with "paused: ".
        assertTrue(page._playerview.getObject().getState().startsWith("paused: "));
        // press looks views up from the profile page's root, so the profile is shown again before
        // the swap menu is pressed.
        b4xpages._showpage(main.processBA, "B4X_profilo");
        waitUntil("the profile page", () -> topPage().equals("B4X_profilo"));
        press("lbl_menu_cambio");
        // For this member the swap menu opens B4X_principale.
        waitUntil("the swap page", () -> topPage().equals("B4X_principale"));
    }
}
