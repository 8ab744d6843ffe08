/*
 * Drives a company's staff search page and checks its list of published CVs against the test
 * database. openAs sets starter's company globals directly instead of going through login.
 * Expected names, phones, PDF names and counts are read from utenti by published and newest rather
 * than written into the tests. A company without an active plan gets a dialog offering plans while
 * the page loads one CV. The tests either decline it with the neutral button or follow a plan to
 * the payment page. Intents started by calling, viewing or reporting are read from the activity's
 * shadow, and requests from the server's request log.
 */
package com.landerel.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ScrollView;

import org.junit.Test;

import java.sql.ResultSet;
import java.util.Map;


/** The staff search of a logged-in company: the CVs behind the subscription check, and what it does with them. */
public class RicercaPersonaleTest extends AppTest {
    /**
     * Set by openAs and read by every test.
     */
    b4x_ricerca_personale page;

    /** Sets the company's globals as login does (b4xlogin 603-605), then shows the page as login does. */
    void openAs(String company) throws Exception {
        try (ResultSet rs = server.database().createStatement().executeQuery(
                "SELECT id_azienda, giorno_abb FROM aziende WHERE nome_azienda = '" + company + "'")) {
            rs.next();
            starter._id_azienda = rs.getInt(1);
            // String.valueOf turns a null day into the text "null" instead of leaving the global
            // null.
            starter._giorno_abb = String.valueOf(rs.getString(2));
            starter._nome_azienda = company;
        }
        b4xpages._showpage(main.processBA, "B4X_ricerca_personale");
        page = (b4x_ricerca_personale) page("B4X_ricerca_personale");
    }

    /** An unsubscribed company's page, the plans' offer declined, once its first CV is shown. */
    void openFreePlan() throws Exception {
        openAs("OSPEDALE RICERCA PROVA");
        // The neutral button declines the plans' offer; the page goes on showing the single free
        // CV.
        answer(AlertDialog.BUTTON_NEUTRAL);
        waitForText("Cellulare");
    }

    Intent startedActivity() throws Exception {
        // peekNextStartedActivity leaves the intent queued, so getNextStartedActivity can still
        // return it.
        waitUntil("an activity started", () -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    Map<String, String> lastRequest(String action) {
        // Walks the log from the newest entry back, so it returns the latest request with that
        // Action, or null when there is none.
        for (int i = server.requests.size() - 1; i >= 0; i--)
            if (action.equals(server.requests.get(i).get("Action")))
                return server.requests.get(i);
        return null;
    }

    static int published(String profession) throws Exception {
        try (ResultSet rs = AppTest.server.database().createStatement().executeQuery(
                "SELECT COUNT(*) FROM utenti WHERE pubblica = 1" + (profession == null ? "" : " AND professione = '" + profession + "'"))) {
            rs.next();
            return rs.getInt(1);
        }
    }

    /** Name, phone and CV file of the newest published CV of the profession: the one the free plan shows. */
    static String[] newest(String profession) throws Exception {
        try (ResultSet rs = AppTest.server.database().createStatement().executeQuery("SELECT nome_cognome, telefono, pdf"
                + " FROM utenti WHERE pubblica = 1 AND professione = '" + profession + "' ORDER BY id_utente DESC")) {
            rs.next();
            return new String[] {rs.getString(1), rs.getString(2), rs.getString(3)};
        }
    }

    @Test
    public void openingShowsHowManyCvsThereAre() throws Exception {
        openFreePlan();
        waitForText("RICERCA PERSONALE\n" + published(null) + " CURRICULUM PRESENTI");
    }

    @Test
    public void withoutSubscriptionOneCvOnlyAndTheAnnualPlanOnThePaymentPage() throws Exception {
        openAs("OSPEDALE RICERCA PROVA");
        assertTrue(String.valueOf(shadowOf(dialog()).getMessage()).startsWith("Non hai un abbonamento attivo."));
        // The subscription check goes out as Action 14 with the company id that openAs set.
        assertEquals(String.valueOf(starter._id_azienda), lastRequest("14").get("id_azienda"));
        waitUntil("the first list", () -> page._clv_ricerca_personale._items.size() > 0);
        assertTrue(published("INFERMIERE") > 1);
        // More than one nurse is published, yet the list holds a single row, the limit without a
        // plan.
        assertEquals(1, page._clv_ricerca_personale._getsize());
        // The positive button is the annual plan: MainPage gets its sale type, product and amount
        // before the payment page shows it.
        answer(AlertDialog.BUTTON_POSITIVE);
        assertEquals("B4XPagamento", topPage());
        waitForText("Acquisto Servizio Annuale");
        b4xmainpage main = (b4xmainpage) page("MainPage");
        assertEquals("aziende", main._tipo_vendita);
        assertEquals("LandeRel Aziende", main._nome_prodotto);
        assertEquals(30000L, main._importo_vendita);
    }

    @Test
    public void anEndedSubscriptionOffersTheWeeklyPlanToo() throws Exception {
        openAs("CENTRO SCADUTO PROVA");
        assertTrue(String.valueOf(shadowOf(dialog()).getMessage()).startsWith("Non hai un abbonamento attivo."));
        waitUntil("the first list", () -> page._clv_ricerca_personale._items.size() > 0);
        // For an ended subscription the negative button is the weekly plan, with sale type
        // aziendesettimana and amount 7000.
        answer(AlertDialog.BUTTON_NEGATIVE);
        assertEquals("B4XPagamento", topPage());
        waitForText("Acquisto Servizio Settimanale");
        b4xmainpage main = (b4xmainpage) page("MainPage");
        assertEquals("aziendesettimana", main._tipo_vendita);
        assertEquals(7000L, main._importo_vendita);
        assertEquals(1, page._clv_ricerca_personale._getsize());
    }

    @Test
    public void firstListIsTheNewestNurse() throws Exception {
        openFreePlan();
        assertEquals("INFERMIERE", lastRequest("4m").get("professione"));
        // The first search sends an empty keyword along with the nurse profession.
        assertEquals("", lastRequest("4m").get("chiave"));
        String[] nurse = newest("INFERMIERE");
        assertTrue(screenText().contains("INFERMIERE\n" + nurse[0] + "\nINFERMIERE\nCellulare " + nurse[1]));
    }

    @Test
    public void choosingAProfessionSearchesItsCvs() throws Exception {
        openFreePlan();
        click(page, "lbl_scegli_professione");
        waitUntil("the professions", () -> page._clv_prof._items.size() > 1);
        assertTrue(view(page, "pnl_ricerca_prof").isShown());
        click(page, "lbl_indietro_prof");
        assertEquals(View.GONE, view(page, "pnl_ricerca_prof").getVisibility());
        click(page, "lbl_scegli_professione");
        waitUntil("the professions", () -> page._clv_prof._items.size() > 1);
        for (int i = 0; i < page._clv_prof._getsize(); i++)
            if (String.valueOf(page._clv_prof._getrawlistitem(i).Value).equals("OSTETRICA (" + published("OSTETRICA") + ")"))
                ((View) page._clv_prof._getrawlistitem(i).Panel.getObject()).performClick();
        waitForText(newest("OSTETRICA")[0]);
        assertEquals(View.GONE, view(page, "pnl_ricerca_prof").getVisibility());
        assertEquals("OSTETRICA", page._lbl_scegli_professione.getText());
        assertTrue(screenText().contains("RICERCA PERSONALE\n" + published("OSTETRICA") + " CURRICULUM PRESENTI"));
    }

    @Test
    public void searchByKeywordThenAllAgainWhenTheFieldIsEmptied() throws Exception {
        openFreePlan();
        EditText field = (EditText) page._ft_ricerca._gettextfield().getObject();
        field.setText("pediatrica");
        // IME_ACTION_DONE on the field starts the keyword search.
        field.onEditorAction(EditorInfo.IME_ACTION_DONE);
        waitForText("ELISA FONTANA");
        assertEquals("pediatrica", lastRequest("4m").get("chiave"));
        assertTrue(screenText().contains("RICERCA PERSONALE\n1 CURRICULUM PRESENTI"));
        // Emptying the field alone, with no editor action, searches again with no keyword and the
        // nurse profession kept.
        field.setText("");
        waitForText("SARA COLOMBO");
        assertEquals("", lastRequest("4m").get("chiave"));
        assertEquals("INFERMIERE", lastRequest("4m").get("professione"));
    }

    @Test
    public void rowWithPhotoAndVideoPlaysUntilScrolled() throws Exception {
        openFreePlan();
        EditText field = (EditText) page._ft_ricerca._gettextfield().getObject();
        field.setText("rianimazione");
        field.onEditorAction(EditorInfo.IME_ACTION_DONE);
        waitForText("SARA COLOMBO");
        assertTrue(screenText().contains("Infermiera di area critica, esperta in rianimazione e terapia intensiva."
                + "\nSono disponibile a trasferirmi in tutte le Regioni e all'estero"));
        // The video path is starter's video base followed by the file name; it plays while the row
        // is visible and pauses after the list scrolls by 100 pixels.
        waitForText("playing: " + starter._variabile_video + "cv_colombo.mp4");
        // The round photo is ready once the image view's background is a BitmapDrawable.
        waitUntil("the round photo", () -> page._img_foto.getObject().getBackground() instanceof BitmapDrawable);
        ((ScrollView) page._clv_ricerca_personale._sv.getObject()).scrollTo(0, 100);
        waitForText("paused: " + starter._variabile_video + "cv_colombo.mp4");
    }

    @Test
    public void callAfterTheDialogOpensTheDialer() throws Exception {
        openFreePlan();
        click(page, "lbl_chiama2");
        // The question comes first; the dialer intent is started only after the positive answer.
        assertEquals("VUOI CONTATTARE TELEFONICAMENTE IL PROFESSIONISTA ?", String.valueOf(shadowOf(dialog()).getMessage()));
        answer(AlertDialog.BUTTON_POSITIVE);
        Intent call = startedActivity();
        assertEquals(Intent.ACTION_VIEW, call.getAction());
        // The tel: URI carries the phone of the newest published nurse, the one the free plan
        // shows.
        assertEquals("tel:" + newest("INFERMIERE")[1], call.getDataString());
    }

    @Test
    public void viewCvOpensThePdfInTheBrowser() throws Exception {
        openFreePlan();
        click(page, "lbl_visualizza_cv");
        answer(AlertDialog.BUTTON_POSITIVE);
        // The URL is starter's PDF base followed by the CV's file name.
        assertEquals(starter._variabile_file_v_pdf + newest("INFERMIERE")[2], startedActivity().getDataString());
    }

    @Test
    public void reportSendsTheProfessionalToWhatsApp() throws Exception {
        openFreePlan();
        click(page, "lbl_segnala");
        answer(AlertDialog.BUTTON_POSITIVE);
        Intent report = startedActivity();
        // The report also sends a 2b request, and the started intent opens a WhatsApp link with
        // the professional's name, phone and company and an empty reason.
        assertEquals("2b", lastRequest("2b").get("Action"));
        String[] nurse = newest("INFERMIERE");
        assertEquals("https://api.whatsapp.com/send?phone=+390000000000&text=Segnalazione per utente " + nurse[0] + " con Tel. "
                + nurse[1] + " da Azienda OSPEDALE RICERCA PROVA\nMotivo: ", report.getDataString());
    }

    @Test
    public void menuOpensTheCompanysDataAndAds() throws Exception {
        openFreePlan();
        click(page, "lbl_menu_personale1");
        assertEquals("B4X_ricerca_personale", topPage());
        click(page, "lbl_menu_dati1");
        assertEquals("B4X_azienda_miei_dati", topPage());
        // Going back from the company's data returns to the search page.
        activity.onBackPressed();
        assertEquals("B4X_ricerca_personale", topPage());
        click(page, "lbl_menu_annuncio1");
        assertEquals("B4X_miei_annunci", topPage());
        waitForText("INSERISCI UN NUOVO ANNUNCIO");
    }

    static String topPage() {
        // Static, so the top page can be read without a test instance; the last entry of the page
        // manager's stack is the page shown.
        return b4xpages._manager._stack.get(b4xpages._manager._stack.size() - 1).Id;
    }
}
