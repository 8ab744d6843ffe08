/*
 * Robolectric tests of a company's ads page. show looks the company up by name in the server's
 * database, sets starter's company globals and shows the page; openAs also waits for that
 * company's "21" request. The tests then work the page through AppTest's click and the local
 * helpers: tap clicks by visible text, choose picks from the shared picker list, and chooseDay
 * uses the date dialog. Results are checked in screen text, page fields, dialogs, started intents
 * and database rows.
 */
package com.landerel.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.sql.ResultSet;
import java.text.SimpleDateFormat;
import java.util.Calendar;

/** A logged-in company's ads: list, form with its pickers and checks, save, delete, the interested professionals. */
public class MieiAnnunciTest extends AppTest {
    /**
     * Set by show; company holds the company's id, or -1 when the name has no row.
     */
    b4x_miei_annunci page;
    int company;

    /** Shows the page as the company's and waits for its ads' request. */
    void openAs(String name) throws Exception {
        show(name);
        // The match is on the company's id, so a request for another company does not end the
        // wait.
        waitUntil("the ads' request", () -> server.requests.stream().anyMatch(r -> "21".equals(r.get("Action"))
                && String.valueOf(company).equals(r.get("id_azienda"))));
        // Idling the main looper runs the work already posted, so the reply to the ads' request
        // takes effect before the test reads the page.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** Sets the company's globals as login does (b4xlogin 603-605), then shows the page, before its ads come. */
    void show(String name) throws Exception {
        company = number("SELECT id_azienda FROM aziende WHERE nome_azienda = '" + name + "'");
        // The globals are set before the page is shown, so the page reads this company's values
        // when it appears.
        starter._id_azienda = company;
        starter._giorno_abb = "null";
        starter._nome_azienda = name;
        b4xpages._showpage(main.processBA, "B4X_miei_annunci");
        page = (b4x_miei_annunci) page("B4X_miei_annunci");
    }

    static int number(String sql) throws Exception {
        try (ResultSet rs = AppTest.server.database().createStatement().executeQuery(sql)) {
            // Returns the first column of the first row, or -1 when the query returns no rows; the
            // result set is closed on return.
            return rs.next() ? rs.getInt(1) : -1;
        }
    }

    /** The first view under root that shows this text. */
    static View find(View root, String text) {
        // Depth first, each view before its children and children in order; the whole text must
        // match exactly.
        if (root instanceof TextView && ((TextView) root).getText().toString().equals(text))
            return root;
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = find(((ViewGroup) root).getChildAt(i), text);
                if (v != null)
                    return v;
            }
        return null;
    }

    void tap(String text) throws Exception {
        waitUntil("\"" + text + "\"", () -> find(activity.getWindow().getDecorView(), text) != null);
        View v = find(activity.getWindow().getDecorView(), text);
        // Climbs from the matched label to the nearest ancestor with a click listener, since a
        // row's panel may take the click rather than the label.
        while (!v.hasOnClickListeners())
            v = (View) v.getParent();
        v.performClick();
        // Idling lets the work posted by the click run before the caller goes on.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** Opens a picker of the form and chooses the item that starts with choice. */
    void choose(String picker, String choice) throws Exception {
        click(page, picker);
        // The picker fills the shared list _clv_annunci2, and items match on the start of their
        // Value, so a bare profession also matches an entry that adds a count after it.
        waitUntil("the choices", () -> page._clv_annunci2._items.stream().anyMatch(i -> String.valueOf(i.Value).startsWith(choice)));
        // Only the first matching item is clicked.
        for (int i = 0; i < page._clv_annunci2._getsize(); i++)
            if (String.valueOf(page._clv_annunci2._getrawlistitem(i).Value).startsWith(choice)) {
                ((View) page._clv_annunci2._getrawlistitem(i).Panel.getObject()).performClick();
                break;
            }
        assertEquals(View.GONE, view(page, "pnl_annunci2_scelta").getVisibility());
    }

    /** Chooses a day of the month that the date template opens at; returns it as dd/MM/yyyy. */
    String chooseDay(int day) throws Exception {
        click(page, "lbl_data_scadenza");
        tap(String.valueOf(day));
        // The date is built from the current month and year with the day replaced, so day 20 gives
        // "20/" followed by this month and year.
        Calendar c = Calendar.getInstance();
        c.set(Calendar.DAY_OF_MONTH, day);
        return new SimpleDateFormat("dd/MM/yyyy").format(c.getTime());
    }

    @Test
    public void listsTheCompanysAds() throws Exception {
        openAs("CLINICA ANNUNCI PROVA");
        // The count line is awaited because the rows arrive after the request; the first ad has
        // two interested professionals.
        waitForText("Professionisti interessati: 2");
        String screen = screenText();
        // Each row's lines come in the order the row shows them: company, expiry, profession, then
        // place.
        assertTrue(screen.contains("CLINICA ANNUNCI PROVA\nScadenza 31/12/2030\nINFERMIERE\nITALIA - FIRENZE"));
        assertTrue(screen.contains("Scadenza 30/06/2030\nOSTETRICA\nITALIA - PRATO\nProfessionisti interessati: 0"));
        assertTrue(screen.contains("Cerchiamo infermieri per il reparto di medicina interna."));
        // The row's logo is loaded after the row itself, so the test waits for a bitmap in its
        // image view.
        ImageView rowLogo = ((View) page._clv._items.get(0).Panel.getObject()).findViewById(R.id.imageview1);
        waitUntil("the logo", () -> rowLogo.getDrawable() instanceof BitmapDrawable);
    }

    @Test
    public void formOpensAndCloses() throws Exception {
        openAs("CLINICA ANNUNCI PROVA");
        click(page, "lbl_inserisci_annuncio");
        assertTrue(view(page, "pnl_inserisci_annunci2").isShown());
        assertTrue(screenText().contains("SELEZIONA PROFESSIONE"));
        click(page, "lbl_annulla");
        assertEquals(View.GONE, view(page, "pnl_inserisci_annunci2").getVisibility());
    }

    @Test
    public void pickersFillProfessionContractAndPlace() throws Exception {
        openAs("CLINICA ANNUNCI PROVA");
        click(page, "lbl_inserisci_annuncio");
        int nurses = number("SELECT COUNT(*) FROM utenti WHERE professione = 'INFERMIERE'");
        // Picker entries show the profession and, in brackets, how many users have it; the count
        // comes from the database so that the entry matches.
        choose("lbl_professione", "INFERMIERE (" + nurses + ")");
        assertEquals("INFERMIERE", page._lbl_professione.getText());
        // The chosen count is kept in _totale_professione and quoted later by the save dialog.
        assertEquals(nurses, page._totale_professione);
        choose("lbl_tipo_contratto", "Contratto Partita Iva");
        // The label shows the choice in upper case.
        assertEquals("CONTRATTO PARTITA IVA", page._lbl_tipo_contratto.getText());
        choose("lbl_italia_estero", "ESTERO");
        assertEquals("ESTERO", page._lbl_italia_estero.getText());
        // Choosing ESTERO turns the town field's hint into a request for a country.
        assertEquals("Digita lo stato", ((EditText) page._ft_comune._gettextfield().getObject()).getHint().toString());
    }

    @Test
    public void expiryDateComesFromTheDateDialog() throws Exception {
        openAs("CLINICA ANNUNCI PROVA");
        click(page, "lbl_inserisci_annuncio");
        String date = chooseDay(20);
        waitUntil("the date", () -> page._data_scadenza.equals(date));
        assertEquals("DATA SCADENZA ANNUNCIO " + date, page._lbl_data_scadenza.getText());
    }

    @Test
    public void descriptionCountsDownAndStopsAt500() throws Exception {
        openAs("CLINICA ANNUNCI PROVA");
        click(page, "lbl_inserisci_annuncio");
        EditText text = (EditText) page._ft_annuncio._gettextfield().getObject();
        text.setText("Turni diurni");
        // The counter is 500 minus the text's length: "Turni diurni" has 12 characters, giving
        // 488. The label keeps its two leading spaces and one trailing space.
        waitForText("  Descrizione Annuncio Caratteri Restanti 488 ");
        // 500 characters are allowed; the 501st is cut off after the warning
        text.setText("x".repeat(500));
        waitForText("  Descrizione Annuncio Caratteri Restanti 0 ");
        // At exactly 500 characters no warning dialog is showing.
        AlertDialog none = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(none == null || !none.isShowing());
        text.setText("x".repeat(501));
        assertEquals("Non puoi superare i 500 caratteri", String.valueOf(shadowOf(dialog()).getMessage()));
        answer(AlertDialog.BUTTON_POSITIVE);
        // Once the warning is answered, the text is cut back to 500 characters.
        waitUntil("the cut text", () -> text.getText().length() == 500);
    }

    @Test
    public void logoIsUploadedAndShown() throws Exception {
        // show is used, not openAs: the form opens at once, before the ads' request is answered.
        show("CLINICA ANNUNCI PROVA");
        assertTrue(view(page, "lbl_inserisci_annuncio").performClick());
        ImageView logo = view(page, "pnl_inserisci_annunci2").findViewById(R.id.imageview1);
        // The logo's click starts a picker for a result, which is taken below with
        // getNextStartedActivityForResult.
        assertTrue(logo.performClick());
        // the ads' rows come while the picture is chosen: their logos are not the form's
        waitForText("Professionisti interessati: ");
        File picked = new File(RuntimeEnvironment.getApplication().getCacheDir(), "logo-scelto.jpg");
        try (FileOutputStream out = new FileOutputStream(picked)) {
            // A 40×30 JPEG; its width of 40 later tells the uploaded bitmap apart from any other.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        // The result hands back the file's URI as if the picker had chosen it.
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        waitUntil("the toast", () -> "Foto copiata sul server ".equals(ShadowToast.getTextOfLatestToast()));
        waitUntil("the uploaded logo", () -> logo.getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) logo.getDrawable()).getBitmap().getWidth() == 40);
        assertTrue(logo.isShown());
        assertTrue(page._photofilename.endsWith(".jpg"));
    }

    @Test
    public void saveRefusesAnIncompleteAd() throws Exception {
        openAs("CLINICA ANNUNCI PROVA");
        click(page, "lbl_inserisci_annuncio");
        // The refusals are listed in the order save checks the fields. Each pass fills only the
        // field just refused, so the next check is reached; after the first refusal, for example,
        // the town is set. The date is never set, so no pass saves.
        String[] refusals = {"Devi inserire la località dove dovrà lavorare.", "Devi inserire la Professione richiesta",
                "Devi inserire il tipo di contratto offerto", "Devi inserire se l'annuncio è relativo al territorio italiano o estero",
                "Devi inserire la data di scadenza dell'annuncio"};
        for (int i = 0; i < refusals.length; i++) {
            click(page, "lbl_salva");
            assertEquals(refusals[i], String.valueOf(shadowOf(dialog()).getMessage()));
            answer(AlertDialog.BUTTON_POSITIVE);
            if (i == 0)
                page._ft_comune._settext("FIRENZE");
            if (i == 1)
                choose("lbl_professione", "OSTETRICA");
            if (i == 2)
                choose("lbl_tipo_contratto", "Contratto Tempo determinato");
            if (i == 3)
                choose("lbl_italia_estero", "ITALIA");
        }
        // Every save was refused inside the app, so no "23" request was sent.
        assertTrue(server.requests.stream().noneMatch(r -> "23".equals(r.get("Action"))));
    }

    @Test
    public void saveAndPublishAddsTheAd() throws Exception {
        openAs("STUDIO MEDICO PROVA");
        click(page, "lbl_inserisci_annuncio");
        choose("lbl_professione", "INFERMIERE");
        choose("lbl_tipo_contratto", "Contratto Tempo indeterminato");
        choose("lbl_italia_estero", "ITALIA");
        page._ft_comune._settext("SIENA");
        String date = chooseDay(12);
        waitUntil("the date", () -> page._data_scadenza.equals(date));
        page._ft_annuncio._settext("Cerchiamo un infermiere\n\nper l'assistenza domiciliare.");
        click(page, "lbl_salva");
        // The confirmation quotes the count kept in _totale_professione by the profession picker.
        assertTrue(String.valueOf(shadowOf(dialog()).getMessage()).contains("notifica ad un totale di " + page._totale_professione + " INFERMIERE"));
        answer(AlertDialog.BUTTON_POSITIVE);
        waitUntil("the confirmation", () -> screenText().contains("ANNUNCIO INSERITO."));
        // The stored row shows what save did. The empty line in the description is dropped, the
        // contract is in upper case, and with no uploaded picture the logo is logo.jpg. The
        // doubled quote is SQL's escaped apostrophe.
        assertEquals(1, number("SELECT COUNT(*) FROM annunci WHERE id_azienda = " + company + " AND comune = 'SIENA'"
                + " AND descrizione = 'Cerchiamo un infermiere\nper l''assistenza domiciliare.' AND data_scadenza = '" + date + "'"
                + " AND tipo_contratto = 'CONTRATTO TEMPO INDETERMINATO' AND luogo = 'ITALIA' AND logo = 'logo.jpg'"));
        // A second dialog follows the confirmation; after it, the list shows the new ad and the
        // form is hidden.
        answer(AlertDialog.BUTTON_POSITIVE);
        waitForText("ITALIA - SIENA");
        assertEquals(View.GONE, view(page, "pnl_inserisci_annunci2").getVisibility());
    }

    @Test
    public void deleteRemovesTheAd() throws Exception {
        int id = number("SELECT id_azienda FROM aziende WHERE nome_azienda = 'OSPEDALE RICERCA PROVA'");
        // The ad is inserted straight into the database so this test has one to delete; its town
        // is what the checks below look for.
        server.database().createStatement().execute("INSERT INTO annunci (id_azienda, professione, luogo, comune, tipo_contratto,"
                + " descrizione, data_scadenza, logo) VALUES (" + id + ", 'OSTETRICA', 'ESTERO', 'NIZZA', 'CONTRATTO PARTITA IVA',"
                + " 'Da cancellare', '01/01/2030', 'logo.jpg')");
        openAs("OSPEDALE RICERCA PROVA");
        tap("Cancella annuncio");
        assertEquals("Sei sicuro di voler cancellare l'annuncio ?", String.valueOf(shadowOf(dialog()).getMessage()));
        answer(AlertDialog.BUTTON_POSITIVE);
        // number throws a checked exception, which is rethrown unchecked inside the lambda.
        waitUntil("the ad deleted", () -> {
            try {
                return number("SELECT COUNT(*) FROM annunci WHERE comune = 'NIZZA'") == 0;
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });
        // The row leaves the screen once the list reloads.
        waitUntil("the list emptied", () -> !screenText().contains("NIZZA"));
    }

    @Test
    public void interestedProfessionalsOfAnAd() throws Exception {
        openAs("CLINICA ANNUNCI PROVA");
        // Tapping the count opens the panel of that ad's interested professionals.
        tap("Professionisti interessati: 2");
        waitForText("MARCO RIVA");
        assertTrue(view(page, "pnl_risposta_annunci").isShown());
        String screen = screenText();
        assertTrue(screen.contains("SARA COLOMBO"));
        // The video label reads "playing: " followed by starter's video base and the file name.
        assertTrue(screen.contains("playing: " + starter._variabile_video + "cv_colombo.mp4"));
        assertTrue(screen.contains("Sono disponibile a trasferirmi nella seguenti Regioni: LOMBARDIA, PIEMONTE"));
        click(page, "lbl_annulla_interessati");
        assertEquals(View.GONE, view(page, "pnl_risposta_annunci").getVisibility());
    }

    @Test
    public void callCvAndReportOfAnInterestedProfessional() throws Exception {
        openAs("CLINICA ANNUNCI PROVA");
        tap("Professionisti interessati: 2");
        waitForText("MARCO RIVA");
        View first = (View) page._clv_ricerca_personale._getrawlistitem(0).Panel.getObject();
        // Each action asks first; started() then waits for and takes the intent that the positive
        // answer starts.
        find(first, "☎").performClick();
        answer(AlertDialog.BUTTON_POSITIVE);
        assertEquals("tel:3401000002", started().getDataString());
        find(first, "Visualizza CV").performClick();
        answer(AlertDialog.BUTTON_POSITIVE);
        // The CV's address is starter's PDF base plus the file name.
        assertEquals(starter._variabile_file_v_pdf + "cv_riva.pdf", started().getDataString());
        find(first, "Segnala").performClick();
        answer(AlertDialog.BUTTON_POSITIVE);
        // The report message ends with "Motivo: ", left open for the reason.
        assertTrue(started().getDataString().endsWith("text=Segnalazione per utente MARCO RIVA con Tel. 3401000002"
                + " da Azienda CLINICA ANNUNCI PROVA\nMotivo: "));
    }

    @Test
    public void firstOfTwoVideoRowsPlaysItsOwnVideo() throws Exception {
        openAs("STUDIO MEDICO PROVA");
        tap("Professionisti interessati: 2");
        waitForText("IRENE BRUNO");
        View first = (View) page._clv_ricerca_personale._getrawlistitem(0).Panel.getObject();
        // The row at index 0 must play its own file, not the second row's.
        waitUntil("the first row's video", () -> find(first, "playing: " + starter._variabile_video + "cv_colombo.mp4") != null);
    }

    @Test
    public void menuOpensTheStaffSearch() throws Exception {
        openAs("CLINICA ANNUNCI PROVA");
        click(page, "lbl_menu_annuncio1");
        // Clicking the menu item of the page already shown leaves that page on top.
        assertEquals("B4X_miei_annunci", RicercaPersonaleTest.topPage());
        click(page, "lbl_menu_personale1");
        assertEquals("B4X_ricerca_personale", RicercaPersonaleTest.topPage());
        // A company whose giorno_abb is "null" is shown the no-subscription dialog.
        assertTrue(String.valueOf(shadowOf(dialog()).getMessage()).startsWith("Non hai un abbonamento attivo."));
    }

    Intent started() throws Exception {
        // peekNextStartedActivity leaves the intent in place, so the wait does not consume it;
        // getNextStartedActivity then takes it.
        waitUntil("an activity started", () -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertNotNull(intent);
        return intent;
    }
}
