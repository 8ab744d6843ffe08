package com.landerel.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;

import java.sql.ResultSet;
import java.util.Map;

import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.streams.File;

/** The profile page (B4X_profilo), opened for a member who has logged in. */
public class ProfiloTest extends AppTest {
    /** The server's requests from this one on are this test's. */
    int since;
    b4x_profilo page;

    /** Sets the member's globals as login does (b4xlogin), with its cred.ini, then shows the page and waits for the curriculum's load. */
    b4x_profilo openProfile(String telefono) throws Exception {
        ResultSet rs = server.database().createStatement().executeQuery("SELECT * FROM utenti WHERE telefono = '" + telefono + "'");
        assertTrue(rs.next());
        starter._id_utente = rs.getInt("id_utente");
        starter._professione = rs.getString("professione");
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
        anywheresoftware.b4a.objects.collections.Map cred = new anywheresoftware.b4a.objects.collections.Map();
        cred.Initialize();
        cred.Put("telefono", telefono);
        cred.Put("pw", rs.getString("pw"));
        File.WriteMap(File.getDirInternal(), "cred.ini", cred);
        since = server.requests.size();
        waitUntil("the home page", () -> screenText().contains("ACCEDI"));
        b4xpages._showpage(main.processBA, "B4X_profilo");
        page = (b4x_profilo) page("B4X_profilo");
        waitUntil("the curriculum's load", () -> ((View) page._lbl_curriculum.getObject()).getVisibility() == View.VISIBLE);
        return page;
    }

    /** The last request of this test that asked for the Action. */
    Map<String, String> request(String action) {
        for (int i = server.requests.size() - 1; i >= since; i--)
            if (action.equals(server.requests.get(i).get("Action")))
                return server.requests.get(i);
        return null;
    }

    void waitForRequest(String action) throws Exception {
        waitUntil("Action " + action, () -> request(action) != null);
    }

    String text(String field) throws Exception {
        return ((TextView) view(page, field)).getText().toString();
    }

    void type(String field, String text) throws Exception {
        ((EditText) ((b4xfloattextfield) page.getClass().getField("_" + field).get(page))._textfield.getObject()).setText(text);
    }

    String typed(String field) throws Exception {
        return ((b4xfloattextfield) page.getClass().getField("_" + field).get(page))._gettext();
    }

    String topPage() {
        return b4xpages._manager._stack.get(b4xpages._manager._stack.size() - 1).Id;
    }

    /** Presses the button of the dialog that shows this message. */
    void answer(String message, int button) throws Exception {
        waitForText(message);
        answer(button);
    }

    @Test
    public void loadsTheProfileIntoTheForm() throws Exception {
        openProfile("3480000001");
        assertEquals(String.valueOf(starter._id_utente), request("4").get("id"));
        assertEquals(String.valueOf(starter._id_utente), request("2e").get("user"));
        assertEquals("SARA CONTI", typed("ft_nome_cognome"));
        assertEquals("3480000001", typed("ft_numero"));
        assertEquals("conti1", typed("ft_ripeti_password"));
        assertEquals("INFERMIERE", starter._pendingcode);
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
        assertEquals("2.CV PDF **CARICATO**", text("btn_allega_cv"));
        assertEquals("Profilo VISIBILE nella Ricerca Aziende", text("lbl_stato_pubblicazione"));
        assertEquals("LAZIO,TOSCANA", text("lbl_regioni"));
        assertTrue(page._ascheckestero._getchecked());
    }
}
