/*
 * Drives the registration page through its three paths: the professional form, the concorsi-only
 * form and the company form. It checks what reaches the test server's database, request log and
 * outbox. Every test first gets past the terms notice, and openForm then answers the transfer
 * question to choose the professional or concorsi-only panel. The helpers share the page in the
 * reg field and type into its float text fields by reflection on the underscore-prefixed field
 * names. They tap items of the single picker list and idle the main looper so the tap's work has
 * run before the next step. The validation tests rely on each press showing just one failed check
 * in its own message box.
 */
package com.landerel.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import java.sql.ResultSet;

import b4a.example3.customlistview;

/** The registration page, reached from the home page's lbl_registrazione. */
public class RegistrationTest extends AppTest {
    /**
     * Set by openRegistration; every helper that takes no page works on this one, so a test must
     * open the page before typing, picking or ticking.
     */
    Object reg;

    /** Opens the page from the home page and closes the terms notice with "Annulla". */
    Object openRegistration() throws Exception {
        waitUntil("the home page", () -> screenText().contains("ACCEDI"));
        click(page("MainPage"), "lbl_registrazione");
        reg = page("B4X_richiesta_registrazione");
        message("Si raccomanda di leggere");
        // The negative button closes the notice without starting the document's view intent,
        // unlike the positive one checked in termsNoticeOpensTheDocument.
        answer(AlertDialog.BUTTON_NEGATIVE);
        return reg;
    }

    /** Opens the professional form, answering "Si" to the transfer question. */
    void openForm() throws Exception {
        openForm(AlertDialog.BUTTON_POSITIVE);
    }

    /**
     * A positive answer keeps the professional panel and a negative one leads on to the
     * concorsi-only panel; either way pnl_registrazione must be shown right after answering.
     */
    void openForm(int answer) throws Exception {
        openRegistration();
        click(reg, "btn_professionista");
        message("Cerchi un cambio compensativo?");
        answer(answer);
        assertTrue(view(reg, "pnl_registrazione").isShown());
    }

    /** Waits for the message box that says this. */
    void message(String text) throws Exception {
        // Matches on part of the message text, and the latest dialog must also still be showing,
        // so an older box that stays latest but has closed does not end the wait.
        waitUntil("the message \"" + text + "\"", () -> ShadowAlertDialog.getLatestAlertDialog() != null
                && ShadowAlertDialog.getLatestAlertDialog().isShowing()
                && String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage()).contains(text));
    }

    /** Waits for the message box that says this and presses its positive button. */
    void ok(String text) throws Exception {
        message(text);
        answer(AlertDialog.BUTTON_POSITIVE);
    }

    void type(String field, String text) throws Exception {
        type(reg, field, text);
    }

    /**
     * Reads the public field named with a leading underscore, so ft_numero becomes _ft_numero, and
     * writes into the EditText inside that float text field; an unknown name throws
     * NoSuchFieldException.
     */
    void type(Object page, String field, String text) throws Exception {
        ((EditText) ((b4xfloattextfield) page.getClass().getField("_" + field).get(page))._textfield.getObject()).setText(text);
    }

    /**
     * One list serves every picker and is refilled by each picker label: after lbl_professione it
     * holds 70 items, after lbl_comune_sede_lavorativa one per town.
     */
    customlistview list() {
        return ((b4x_richiesta_registrazione) reg)._clv_carica_clv_dati;
    }

    /** Opens a picker, waits for its item and taps it. */
    void pick(String label, String item) throws Exception {
        click(reg, label);
        // Waits on the item text because the rows may only arrive after the click, and looks the
        // index up again for the tap since the list can change in between.
        waitUntil("the item " + item, () -> indexOf(item) >= 0);
        ((View) list()._items.get(indexOf(item)).Panel.getObject()).performClick();
        // Idling the main looper runs whatever the tap posted on the main thread before the test
        // goes on.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /**
     * Returns the first item whose value equals the text exactly, or -1 when none does; pick waits
     * for this to become non-negative.
     */
    int indexOf(String item) {
        for (int i = 0; i < list()._items.size(); i++)
            if (item.equals(list()._items.get(i).Value))
                return i;
        return -1;
    }

    void tick(String checkbox) throws Exception {
        ascheckbox box = (ascheckbox) reg.getClass().getField("_" + checkbox).get(reg);
        ((ViewGroup) box._mbase.getObject()).getChildAt(0).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    String topPage() {
        // The last entry of the page manager's stack is the page now on top.
        return b4xpages._manager._stack.get(b4xpages._manager._stack.size() - 1).Id;
    }

    int towns() throws Exception {
        // Counts the towns in the test database, the size the town picker must reach when its
        // search field is empty or holds a short text.
        try (ResultSet rs = server.database().createStatement().executeQuery("SELECT COUNT(*) FROM comuni")) {
            rs.next();
            return rs.getInt(1);
        }
    }

    ResultSet user(String tel) throws Exception {
        // Leaves the cursor on the member's row and fails the test when no member has that phone
        // number; callers read the columns straight from it.
        ResultSet rs = server.database().createStatement().executeQuery("SELECT * FROM utenti WHERE telefono = '" + tel + "'");
        assertTrue("no member " + tel, rs.next());
        return rs;
    }

    @Test
    public void termsNoticeOpensTheDocument() throws Exception {
        waitUntil("the home page", () -> screenText().contains("ACCEDI"));
        click(page("MainPage"), "lbl_registrazione");
        message("Si raccomanda di leggere");
        answer(AlertDialog.BUTTON_POSITIVE);
        // The positive answer starts a view intent for the terms document, taken from the shadow's
        // queue of started activities.
        Intent browser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://docs.example/condizioni/condizioniappdefinitiva.pdf", browser.getDataString());
        // it shows again on every appear; "Annulla" only closes it
        click(page("B4X_richiesta_registrazione"), "lbl_indietro");
        click(page("MainPage"), "lbl_registrazione");
        message("Si raccomanda di leggere");
        answer(AlertDialog.BUTTON_NEGATIVE);
        // The queue is empty after the negative answer, so getNextStartedActivity returns null.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void professionalSignsUpAndCanLogIn() throws Exception {
        openForm();
        type("ft_nome_cognome", "Carla D'Amico");
        type("ft_numero", "3405550001");
        type("ft_email", " Carla.Damico@Example.org ");
        type("ft_password_scelta", "pass'1");
        type("ft_ripeti_password", "pass'1");
        pick("lbl_professione", "Infermiere");
        pick("lbl_occupazione", "OCCUPAZIONE FULL TIME");
        pick("lbl_comune_sede_lavorativa", "MILANO");
        // Picking the town leads to a 2g reply that fills the page's region; the test waits for it
        // before picking the workplace.
        waitUntil("the region of 2g", () -> "LOMBARDIA".equals(((b4x_richiesta_registrazione) reg)._regione_mia));
        pick("lbl_struttura_lavorativa_attuale", "POLICLINICO DI MILANO");
        pick("lbl_reparto_in_cui_si_presta_servizio", "CARDIOLOGIA");
        pick("lbl_comune_ricercato", "FIUMICINO");
        waitUntil("the region of 2g", () -> "LAZIO".equals(((b4x_richiesta_registrazione) reg)._regione_scelta));
        tick("ascheckbox_no_cambi_a3");
        click(reg, "lbl_registrati");
        ok("Benvenuto in SSN APP");
        waitUntil("the login page", () -> topPage().equals("B4XLogin"));
        ResultSet u = user("3405550001");
        // The name is stored upper-cased and the e-mail trimmed and lower-cased, with the
        // apostrophe kept, so quotes in the name and password survive the trip to the database.
        assertEquals("CARLA D'AMICO", u.getString("nome_cognome"));
        assertEquals("carla.damico@example.org", u.getString("email"));
        assertEquals("INFERMIERE", u.getString("professione"));
        assertEquals("MILANO", u.getString("sede_lavoro_attuale"));
        assertEquals("LOMBARDIA", u.getString("regione"));
        assertEquals("MILANO", u.getString("provincia"));
        assertEquals("FIUMICINO", u.getString("preferenza_provincia"));
        assertEquals("LAZIO", u.getString("preferenza_regione"));
        assertEquals("POLICLINICO DI MILANO", u.getString("struttura_lavorativa"));
        assertEquals("CARDIOLOGIA", u.getString("reparto_servizio"));
        assertEquals("OCCUPAZIONE FULL TIME", u.getString("tipo_occupazione"));
        assertEquals("Azienda Ospedaliera", u.getString("note"));
        // The ticked checkbox is stored as cerca_triangolazione 1, with solo_provincia left at 0.
        assertEquals(1, u.getInt("cerca_triangolazione"));
        assertEquals(0, u.getInt("solo_provincia"));
        assertNoPasswordInAddresses();
        // the new member logs in (Action 2) with the number and password just chosen
        Object login = page("B4XLogin");
        type(login, "ft_numero_telefono", "3405550001");
        type(login, "ft_password", "pass'1");
        click(login, "btn_accedi");
        // The login counts as done only when starter's member id equals the new row's id, which
        // shows the stored password matches the one typed.
        waitUntil("the login", () -> starter._id_utente == u.getInt("id_utente"));
    }

    @Test
    public void pickersFillTheFormAndSearchTowns() throws Exception {
        openForm();
        click(reg, "lbl_struttura_lavorativa_attuale");
        // Without a town chosen, both the workplace and the department pickers refuse to open and
        // ask for the town first.
        ok("E' NECESSARIO SELEZIONARE PRIMA IL COMUNE");
        click(reg, "lbl_reparto_in_cui_si_presta_servizio");
        ok("E' NECESSARIO SELEZIONARE PRIMA IL COMUNE");
        click(reg, "lbl_professione");
        // The profession picker opens at once with 70 entries.
        assertEquals(70, list()._items.size());
        click(reg, "lbl_indietro_carica_dati");
        click(reg, "lbl_comune_sede_lavorativa");
        waitUntil("the towns of 2q", () -> list()._items.size() == towns());
        type("ft_ricerca", "AQU");
        // A three-letter text does not filter: after three seconds of idle time the list still
        // holds every town.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3));
        assertEquals(towns(), list()._items.size());
        type("ft_ricerca", "L'AQU");
        waitUntil("the towns of 2q1", () -> list()._items.size() == 1);
        assertEquals("2q1", server.requests.get(server.requests.size() - 1).get("Action"));
        // The apostrophe is doubled in the request's comune value, so L'AQU goes out in a 2q1
        // request as L''AQU and matches one town.
        assertEquals("L''AQU", server.requests.get(server.requests.size() - 1).get("comune"));
        type("ft_ricerca", "");
        waitUntil("the towns of 2q again", () -> list()._items.size() == towns());
        ((View) list()._items.get(indexOf("L'AQUILA")).Panel.getObject()).performClick();
        waitUntil("the region of 2g", () -> "ABRUZZO".equals(((b4x_richiesta_registrazione) reg)._regione_mia));
        assertEquals("L'AQUILA", ((b4x_richiesta_registrazione) reg)._provincia_mia);
        assertTrue(screenText().contains("Comune Sede Lavorativa: L'AQUILA"));
        pick("lbl_struttura_lavorativa_attuale", "OSPEDALE SAN SALVATORE");
        assertTrue(screenText().contains("Struttura Lavorativa Attuale: OSPEDALE SAN SALVATORE"));
    }

    @Test
    public void concorsiOnlySignUp() throws Exception {
        // "No" to the transfer question ticks the concorsi-only box a second later
        openForm(AlertDialog.BUTTON_NEGATIVE);
        // Waits instead of asserting, because the concorsi-only panel shows only once the delayed
        // tick has run.
        waitUntil("the concorsi-only form", () -> view(reg, "pnl_solo_concorsi").isShown());
        type("ft_nome_cognome", "Paolo Sarti");
        click(reg, "lbl_registrati_concorsi");
        // With only the name typed, the empty-fields check refuses the form before the passwords
        // are compared.
        ok("Compila tutti i campi");
        type("ft_numero", "3405550002");
        type("ft_email", "paolo.sarti@example.org");
        type("ft_password_scelta", "uno");
        type("ft_ripeti_password", "due");
        pick("lbl_professione", "Ostetrica");
        click(reg, "lbl_registrati_concorsi");
        ok("Password NON uguali");
        type("ft_ripeti_password", "uno");
        click(reg, "lbl_registrati_concorsi");
        ok("Benvenuto in SSN APP");
        waitUntil("the login page", () -> topPage().equals("B4XLogin"));
        ResultSet u = user("3405550002");
        assertEquals("PAOLO SARTI", u.getString("nome_cognome"));
        assertEquals("OSTETRICA", u.getString("professione"));
        // solo_concorsi is 1 for a member signed up through the short form.
        assertEquals(1, u.getInt("solo_concorsi"));
        assertNoPasswordInAddresses();
    }

    @Test
    public void professionalChecksComeOneAtATime() throws Exception {
        openForm();
        click(reg, "lbl_registrati");
        // Each press shows only the first failed check, in this order: phone, name, e-mail,
        // passwords, then the 2a existence lookup.
        ok("Il Cellulare non \u00e8 stato inserito.");
        type("ft_numero", "3331112222");
        click(reg, "lbl_registrati");
        ok("Il nome e cognome non \u00e8 stato inserito.");
        type("ft_nome_cognome", "Mario Rossi");
        type("ft_email", "mario.rossi@");
        click(reg, "lbl_registrati");
        ok("Indirizzo Email non valido");
        type("ft_email", "mario.rossi@example.org");
        type("ft_password_scelta", "abc");
        type("ft_ripeti_password", "abd");
        pick("lbl_professione", "Infermiere");
        pick("lbl_occupazione", "OCCUPAZIONE PART TIME");
        pick("lbl_comune_sede_lavorativa", "ROMA");
        waitUntil("the region of 2g", () -> "LAZIO".equals(((b4x_richiesta_registrazione) reg)._regione_mia));
        pick("lbl_struttura_lavorativa_attuale", "OSPEDALE SAN CAMILLO");
        pick("lbl_reparto_in_cui_si_presta_servizio", "PEDIATRIA");
        pick("lbl_comune_ricercato", "NAPOLI");
        click(reg, "lbl_registrati");
        ok("Password NON uguali");
        type("ft_ripeti_password", "abc");
        // with every field filled in, a malformed address is still refused
        type("ft_email", "mario.rossi@example");
        click(reg, "lbl_registrati");
        ok("Indirizzo Email non valido");
        type("ft_email", "mario.rossi@example.org");
        // an existing number: 2a finds it, and nothing is added
        click(reg, "lbl_registrati");
        ok("Utente gi\u00e0 esistente");
        // The refusal comes from the reply to the 2a request, which is the last one logged.
        assertEquals("2a", server.requests.get(server.requests.size() - 1).get("Action"));
    }

    @Test
    public void companySignUpEndsTheApp() throws Exception {
        openRegistration();
        click(reg, "btn_azienda");
        // The company notice must be acknowledged before the company panel is shown.
        ok("Gentile Azienda");
        assertTrue(view(reg, "pnl_registrazione_aziende").isShown());
        type("ft_nome_azienda", "Studio Medico Alfa");
        click(reg, "lbl_salva");
        // With only the company name typed, the form is refused before the e-mail and passwords
        // are checked.
        ok("I dati sono tutti obbligatori");
        type("ft_riferimento", "Laura Bruni");
        type("ft_email", "alfa@studio");
        type("ft_cellulare", "0299887766");
        type("ft_password", "alfa1");
        type("ft_conferma_password", "alfa2");
        click(reg, "lbl_salva");
        ok("Indirizzo Email non valido");
        type("ft_email", "Segreteria@StudioAlfa.example");
        click(reg, "lbl_salva");
        ok("Le password inserite sono differenti");
        type("ft_conferma_password", "alfa1");
        int mails = server.mails.size();
        click(reg, "lbl_salva");
        ok("REGISTRAZIONE CONCLUSA");
        // The final success ends the activity, so the app closes after a company signs up.
        assertTrue(activity.isFinishing());
        // The staff mail can arrive after the activity starts finishing, so the test waits for the
        // outbox to grow.
        waitUntil("the staff mail", () -> server.mails.size() > mails);
        assertTrue(server.mails.get(mails).contains("info@mailbox.example"));
        ResultSet a = server.database().createStatement().executeQuery(
                "SELECT * FROM aziende WHERE email = 'segreteria@studioalfa.example'");
        assertTrue(a.next());
        assertEquals("Studio Medico Alfa", a.getString("nome_azienda"));
        assertEquals("0299887766", a.getString("telefono"));
        assertNoPasswordInAddresses();
    }

    @Test
    public void knownCompanyGetsItsPasswordByMail() throws Exception {
        openRegistration();
        click(reg, "btn_azienda");
        ok("Gentile Azienda");
        type("ft_nome_azienda", "Clinica");
        type("ft_riferimento", "Paolo");
        type("ft_email", "info@villaserena.example");
        type("ft_cellulare", "0612345678");
        type("ft_password", "x");
        type("ft_conferma_password", "x");
        int mails = server.mails.size();
        click(reg, "lbl_salva");
        // A known company e-mail gives two boxes in turn: the already-exists notice, then the
        // confirmation that the password was sent.
        ok("gi\u00e0 esistente");
        ok("PASSWORD INVIATA VIA EMAIL!");
        assertTrue(server.mails.get(mails).contains("info@villaserena.example"));
        // The mail holds azienda1 and not the password typed in the form, and the page then moves
        // to the login page.
        assertTrue(server.mails.get(mails).contains("azienda1"));
        assertEquals("B4XLogin", topPage());
    }

    @Test
    public void missingWorkplaceIsAskedByMail() throws Exception {
        openForm();
        type("ft_nome_cognome", "Sara Neri");
        type("ft_numero", "3405550003");
        int mails = server.mails.size();
        click(reg, "lbl_struttura_non_trovata");
        message("Non trovi la struttura");
        answer(AlertDialog.BUTTON_POSITIVE);
        // The positive answer to the workplace question sends nothing and keeps the app open; only
        // the negative answer mails the staff and then ends the activity.
        assertEquals(mails, server.mails.size());
        assertFalse(activity.isFinishing());
        click(reg, "lbl_struttura_non_trovata");
        message("Non trovi la struttura");
        answer(AlertDialog.BUTTON_NEGATIVE);
        ok("EMAIL INVIATA!");
        assertEquals(mails + 1, server.mails.size());
        assertTrue(server.mails.get(mails).contains("Sara Neri"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backButtonsHideTheirPanels() throws Exception {
        openForm();
        click(reg, "lbl_professione");
        assertTrue(view(reg, "pnl_carica_clv_dati").isShown());
        click(reg, "lbl_indietro_carica_dati");
        assertFalse(view(reg, "pnl_carica_clv_dati").isShown());
        assertTrue(view(reg, "pnl_registrazione").isShown());
        click(reg, "lbl_indietro_registra");
        assertFalse(view(reg, "pnl_registrazione").isShown());
        click(reg, "btn_azienda");
        ok("Gentile Azienda");
        click(reg, "lbl_indietro_registrazione_aziende");
        assertFalse(view(reg, "pnl_registrazione_aziende").isShown());
        click(reg, "lbl_indietro");
        // Each back label hides only its own panel, and the last one leaves the registration page
        // for MainPage.
        assertEquals("MainPage", topPage());
    }
}
