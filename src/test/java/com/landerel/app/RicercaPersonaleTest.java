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

import androidx.media3.ui.PlayerView;

/** The staff search of a logged-in company: the CVs behind the subscription check, and what it does with them. */
public class RicercaPersonaleTest extends AppTest {
    b4x_ricerca_personale page;

    /** Sets the company's globals as login does (b4xlogin 603-605), then shows the page as login does. */
    void openAs(String company) throws Exception {
        try (ResultSet rs = server.database().createStatement().executeQuery(
                "SELECT id_azienda, giorno_abb FROM aziende WHERE nome_azienda = '" + company + "'")) {
            rs.next();
            starter._id_azienda = rs.getInt(1);
            starter._giorno_abb = String.valueOf(rs.getString(2));
            starter._nome_azienda = company;
        }
        b4xpages._showpage(main.processBA, "B4X_ricerca_personale");
        page = (b4x_ricerca_personale) page("B4X_ricerca_personale");
    }

    /** An unsubscribed company's page, the plans' offer declined, once its first CV is shown. */
    void openFreePlan() throws Exception {
        openAs("OSPEDALE RICERCA PROVA");
        answer(AlertDialog.BUTTON_NEUTRAL);
        waitForText("Cellulare");
    }

    Intent startedActivity() throws Exception {
        waitUntil("an activity started", () -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    Map<String, String> lastRequest(String action) {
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

    @Test
    public void openingShowsHowManyCvsThereAre() throws Exception {
        openFreePlan();
        waitForText("RICERCA PERSONALE\n" + published(null) + " CURRICULUM PRESENTI");
    }

    @Test
    public void withoutSubscriptionOneCvOnlyAndTheAnnualPlanOnThePaymentPage() throws Exception {
        openAs("OSPEDALE RICERCA PROVA");
        assertTrue(String.valueOf(shadowOf(dialog()).getMessage()).startsWith("Non hai un abbonamento attivo."));
        assertEquals("14", lastRequest("14").get("Action"));
        waitUntil("the first list", () -> page._clv_ricerca_personale._items.size() > 0);
        assertTrue(published("INFERMIERE") > 1);
        assertEquals(1, page._clv_ricerca_personale._getsize());
        answer(AlertDialog.BUTTON_POSITIVE);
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
        answer(AlertDialog.BUTTON_NEGATIVE);
        waitForText("Acquisto Servizio Settimanale");
        b4xmainpage main = (b4xmainpage) page("MainPage");
        assertEquals("aziendesettimana", main._tipo_vendita);
        assertEquals(7000L, main._importo_vendita);
        assertEquals(1, page._clv_ricerca_personale._getsize());
    }

    @Test
    public void firstListIsOfNursesWithPhotoAndVideo() throws Exception {
        openFreePlan();
        assertEquals("INFERMIERE", lastRequest("4m").get("professione"));
        assertEquals("", lastRequest("4m").get("chiave"));
        String screen = screenText();
        assertTrue(screen.contains("INFERMIERE\nSARA COLOMBO\nINFERMIERE\nCellulare 3401000001"));
        assertTrue(screen.contains("Infermiera di area critica, dieci anni in terapia intensiva.\nSono disponibile a trasferirmi in tutte le Regioni e all'estero"));
        assertTrue(screen.contains("playing: " + starter._variabile_video + "cv_colombo.mp4"));
        waitUntil("the round photo", () -> page._img_foto.getObject().getBackground() instanceof BitmapDrawable);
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
        waitForText("CHIARA GALLI");
        assertEquals(View.GONE, view(page, "pnl_ricerca_prof").getVisibility());
        assertEquals("OSTETRICA", page._lbl_scegli_professione.getText());
        assertTrue(screenText().contains("RICERCA PERSONALE\n" + published("OSTETRICA") + " CURRICULUM PRESENTI"));
        assertTrue(screenText().contains("Sono disponibile a trasferirmi nella seguenti Regioni: TOSCANA, UMBRIA e all'estero"));
        assertTrue(!screenText().contains("playing:"));
    }

    @Test
    public void searchByKeywordThenAllAgainWhenTheFieldIsEmptied() throws Exception {
        openFreePlan();
        EditText field = (EditText) page._ft_ricerca._gettextfield().getObject();
        field.setText("pediatrica");
        field.onEditorAction(EditorInfo.IME_ACTION_DONE);
        waitForText("ELISA FONTANA");
        assertEquals("pediatrica", lastRequest("4m").get("chiave"));
        assertTrue(screenText().contains("RICERCA PERSONALE\n1 CURRICULUM PRESENTI"));
        field.setText("");
        waitForText("SARA COLOMBO");
        assertEquals("", lastRequest("4m").get("chiave"));
        assertEquals("INFERMIERE", lastRequest("4m").get("professione"));
    }

    @Test
    public void scrollingPausesTheVideo() throws Exception {
        openFreePlan();
        ScrollView list = (ScrollView) page._clv_ricerca_personale._sv.getObject();
        list.scrollTo(0, 100);
        waitForText("paused: " + starter._variabile_video + "cv_colombo.mp4");
        assertTrue(page._pnl_filmato.GetView(0).GetView(0).getObject() instanceof PlayerView);
    }

    @Test
    public void callAfterTheDialogOpensTheDialer() throws Exception {
        openFreePlan();
        click(page, "lbl_chiama2");
        assertEquals("VUOI CONTATTARE TELEFONICAMENTE IL PROFESSIONISTA ?", String.valueOf(shadowOf(dialog()).getMessage()));
        answer(AlertDialog.BUTTON_POSITIVE);
        Intent call = startedActivity();
        assertEquals(Intent.ACTION_VIEW, call.getAction());
        assertEquals("tel:3401000001", call.getDataString());
    }

    @Test
    public void viewCvOpensThePdfInTheBrowser() throws Exception {
        openFreePlan();
        click(page, "lbl_visualizza_cv");
        answer(AlertDialog.BUTTON_POSITIVE);
        assertEquals(starter._variabile_file_v_pdf + "cv_colombo.pdf", startedActivity().getDataString());
    }

    @Test
    public void reportSendsTheProfessionalToWhatsApp() throws Exception {
        openFreePlan();
        click(page, "lbl_segnala");
        answer(AlertDialog.BUTTON_POSITIVE);
        Intent report = startedActivity();
        assertEquals("2b", lastRequest("2b").get("Action"));
        assertEquals("https://api.whatsapp.com/send?phone=+390000000000&text=Segnalazione per utente SARA COLOMBO con Tel. 3401000001"
                + " da Azienda OSPEDALE RICERCA PROVA\nMotivo: ", report.getDataString());
    }

    @Test
    public void menuOpensTheCompanysAds() throws Exception {
        openFreePlan();
        click(page, "lbl_menu_personale1");
        assertTrue(view(page, "lbl_titolo").isShown());
        click(page, "lbl_menu_annuncio1");
        waitForText("INSERISCI UN NUOVO ANNUNCIO");
        assertTrue(!view(page, "lbl_titolo").isShown());
    }
}
