/*
 * Tests the company data page against the server's aziende table. open copies one company's row
 * into the starter globals, shows the page and waits for its fields to fill. Each test types into
 * the float text fields and taps save. told checks and closes the message box, and stored reads
 * the saved column back for comparison.
 */
package com.landerel.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.widget.EditText;

import org.junit.Test;

import java.sql.ResultSet;

/** The company's data page, opened by a signed-in company as login does. */
public class AziendaDatiTest extends AppTest {
    /**
     * Every query in this class finds the test company's row by this phone number.
     */
    static final String PHONE = "0519990001";

    /** Signs the company in as login does (the starter globals from its row of Action 4h), then opens the page. */
    b4x_azienda_miei_dati open() throws Exception {
        // Waits for the home page so that the app has finished starting before the globals are
        // overwritten.
        waitUntil("the home page", () -> screenText().contains("ACCEDI"));
        try (ResultSet r = server.database().createStatement().executeQuery(
                "SELECT id_azienda, giorno_abb, nome_azienda FROM aziende WHERE telefono = '" + PHONE + "'")) {
            r.next();
            starter._id_azienda = r.getInt(1);
            // String.valueOf turns a null column into the text "null" rather than leaving the
            // global null.
            starter._giorno_abb = String.valueOf(r.getString(2));
            starter._nome_azienda = r.getString(3);
        }
        b4xpages._showpage(main.processBA, "B4X_azienda_miei_dati");
        b4x_azienda_miei_dati p = (b4x_azienda_miei_dati) page("B4X_azienda_miei_dati");
        // The page fills its fields asynchronously; a non-empty company name shows the load has
        // finished.
        waitUntil("the company's data", () -> ((EditText) p._ft_nome_azienda._textfield.getObject()).length() > 0);
        return p;
    }

    void type(b4xfloattextfield field, String text) {
        ((EditText) field._textfield.getObject()).setText(text);
    }

    /** The message box says this; it is closed. */
    void told(String words) throws Exception {
        String message = String.valueOf(shadowOf(dialog()).getMessage());
        assertTrue(message, message.contains(words));
        // Closing the box matters: the next dialog() call must find the next message, not this
        // one.
        answer(AlertDialog.BUTTON_POSITIVE);
    }

    String stored(String column) throws Exception {
        try (ResultSet r = server.database().createStatement().executeQuery(
                "SELECT " + column + " FROM aziende WHERE telefono = '" + PHONE + "'")) {
            r.next();
            return r.getString(1);
        }
    }

    @Test
    public void showsTheCompanysData() throws Exception {
        b4x_azienda_miei_dati p = open();
        assertEquals("AMBULATORIO DATI PROVA", p._ft_nome_azienda._gettext());
        assertEquals("LUIGI BIANCHI", p._ft_riferimento._gettext());
        assertEquals(PHONE, p._ft_cellulare._gettext());
        assertEquals(stored("email"), p._ft_email._gettext());
        assertEquals(stored("pw"), p._ft_password._gettext());
        assertEquals("", p._ft_conferma_password._gettext());
    }

    @Test
    public void savesTheChangedData() throws Exception {
        b4x_azienda_miei_dati p = open();
        // Spaces and capitals are typed on purpose. The saved value is checked below as trimmed
        // and lower-cased.
        type(p._ft_email, " Segreteria@Ambulatorio.example ");
        type(p._ft_password, "nuova9");
        type(p._ft_conferma_password, "nuova9");
        click(p, "lbl_salva");
        told("DATI AGGIORNATI");
        assertEquals("segreteria@ambulatorio.example", stored("email"));
        assertEquals("nuova9", stored("pw"));
        assertNoPasswordInAddresses();
        // The locked company name must come through a save unchanged.
        assertEquals("AMBULATORIO DATI PROVA", stored("nome_azienda"));
    }

    @Test
    public void saveRefusesMissingOrWrongData() throws Exception {
        b4x_azienda_miei_dati p = open();
        String email = stored("email");
        // Saved straight after opening: the confirmation field starts empty, so the
        // required-fields rule fires first.
        click(p, "lbl_salva");
        told("I dati sono tutti obbligatori");
        // Copying the password into the confirmation leaves the malformed email as the only error.
        type(p._ft_conferma_password, p._ft_password._gettext());
        type(p._ft_email, "non-una-email");
        click(p, "lbl_salva");
        told("Indirizzo Email non valido");
        type(p._ft_email, "nuova@ambulatorio.example");
        type(p._ft_conferma_password, "diversa");
        click(p, "lbl_salva");
        told("Le password inserite sono differenti");
        // None of the three refused saves changed the stored email.
        assertEquals(email, stored("email"));
    }

    @Test
    public void lockedFieldsAreExplainedAndTheMenuLeads() throws Exception {
        b4x_azienda_miei_dati p = open();
        click(p, "pnl_no_modifica");
        told("Nome Azienda, Riferimento, Cellulare non possono essere modificati");
        click(p, "lbl_menu_dati");
        assertEquals("B4X_azienda_miei_dati", topPage());
        click(p, "lbl_menu_personale1");
        assertEquals("B4X_ricerca_personale", topPage());
        // The menu tap moved to another page, so the data page is shown again before its next menu
        // link.
        b4xpages._showpage(main.processBA, "B4X_azienda_miei_dati");
        click(p, "lbl_menu_annuncio");
        assertEquals("B4X_miei_annunci", topPage());
    }

    String topPage() {
        // The manager's stack holds the top page as its last element.
        return b4xpages._manager._stack.get(b4xpages._manager._stack.size() - 1).Id;
    }
}
