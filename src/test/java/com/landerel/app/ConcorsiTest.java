/*
 * Tests the competitions page for members who have not bought the module. signIn copies a member's
 * utenti row into the starter globals as login would, and open then shows the page. The helpers
 * find visible labels by exact text, tap list items by value, find the newest recorded request of
 * an Action and count rows in the server's database. The nurse meets the purchase gate, which
 * leads to payment or back to the news page. The speech therapists have no competitions, and their
 * tests cover region and keyword filters, job offers, applying and withdrawing, sharing and the
 * bottom menu.
 */
package com.landerel.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import anywheresoftware.b4a.objects.BillingClientWrapper;
import b4a.example3.customlistview;

/**
 * The competitions page of a member who has not bought "Concorsi & Jobs": a nurse, for whom competitions are
 * open (the purchase gate), and speech therapists, for whom none are.
 */
public class ConcorsiTest extends AppTest {
    /**
     * Each constant is a member's phone number in the utenti table.
     */
    static final String NURSE = "3480007003", THERAPIST = "3480007001", THERAPIST_WITHOUT_CV = "3480007002";

    /** The member signs in: the starter globals that login sets from the member's row (b4xlogin). */
    static void signIn(String telefono) throws Exception {
        try (PreparedStatement ps = server.database().prepareStatement(
                "SELECT id_utente, professione, nome_cognome, email, solo_concorsi FROM utenti WHERE telefono = ?")) {
            ps.setString(1, telefono);
            ResultSet rs = ps.executeQuery();
            // A phone number that matches no member fails here, before any global is set.
            assertTrue(rs.next());
            starter._id_utente = rs.getInt(1);
            starter._professione = rs.getString(2);
            starter._nome_cognome_utente = rs.getString(3);
            starter._email_utente = rs.getString(4);
            starter._solo_concorsi = rs.getInt(5);
        }
    }

    static String topPage() {
        return b4xpages._manager._stack.get(b4xpages._manager._stack.size() - 1).Id;
    }

    /** Types into a b4xfloattextfield and presses the keyboard's Done. */
    static void search(Object page, String text) throws Exception {
        // Reached by reflection through the field _ft_ricerca, so any page with that field works.
        EditText et = (EditText) ((b4xfloattextfield) page.getClass().getField("_ft_ricerca").get(page))._textfield.getObject();
        et.setText(text);
        // The page searches when it receives the keyboard's Done action, not on each keystroke.
        et.onEditorAction(EditorInfo.IME_ACTION_DONE);
    }

    static void clickItem(customlistview clv, Object value) throws Exception {
        // Matches items by their stored value rather than their position and taps the item's
        // panel.
        for (customlistview._clvitem item : clv._items)
            if (value.equals(item.Value)) {
                ((View) item.Panel.getObject()).performClick();
                return;
            }
        throw new AssertionError("no item " + value);
    }

    /** The shown TextViews with this text, in screen order. */
    static List<TextView> labels(Activity activity, String text) {
        List<TextView> found = new ArrayList<>();
        find(activity.getWindow().getDecorView(), text, found);
        return found;
    }

    private static void find(View v, String text, List<TextView> found) {
        // An invisible view hides its whole subtree, so labels inside hidden panels are never
        // found.
        if (v.getVisibility() != View.VISIBLE)
            return;
        if (v instanceof TextView && ((TextView) v).getText().toString().equals(text))
            found.add((TextView) v);
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
                find(((ViewGroup) v).getChildAt(i), text, found);
    }

    static String message(AlertDialog d) {
        return String.valueOf(shadowOf(d).getMessage());
    }

    /** The last request of this Action. */
    static Map<String, String> last(String action) {
        // Scans from the newest request, so the most recent one with this Action wins.
        for (int i = server.requests.size() - 1; i >= 0; i--)
            if (action.equals(server.requests.get(i).get("Action")))
                return server.requests.get(i);
        throw new AssertionError("no request " + action);
    }

    /**
     * Binds the values to the ? placeholders in order and returns the first column of the first
     * row, as a COUNT query gives.
     */
    static int count(String sql, Object... values) throws Exception {
        try (PreparedStatement ps = server.database().prepareStatement(sql)) {
            for (int i = 0; i < values.length; i++)
                ps.setObject(i + 1, values[i]);
            ResultSet rs = ps.executeQuery();
            rs.next();
            return rs.getInt(1);
        }
    }

    b4x_concorsi open(String telefono) throws Exception {
        signIn(telefono);
        b4xpages._showpage(main.processBA, "B4X_concorsi");
        return (b4x_concorsi) page("B4X_concorsi");
    }

    @Test
    public void openShowsTheCompetitionsAndThePurchaseLeadsToPayment() throws Exception {
        b4x_concorsi p = open(NURSE);
        // The gate dialog opens on its own when a nurse without the purchase opens the page.
        AlertDialog gate = dialog();
        assertTrue(message(gate).contains("ATTUALMENTE SONO PRESENTI 5 CONCORSI"));
        waitForText("Scade Oggi");
        String s = screenText();
        assertTrue(s.contains("RICERCA PER REGIONE  - 5 Concorsi"));
        assertTrue(s.contains("Concorso pubblico per 10 posti di infermiere - ASST Prova Milano"));
        assertTrue(s.contains("Scadenza:  tra 15 giorni"));
        assertFalse(s.contains("Concorso chiuso"));
        // 21 items, with TUTTE first.
        assertEquals(21, p._clv_regioni._getsize());
        assertEquals("TUTTE", p._clv_regioni._getrawlistitem(0).Value);
        assertTrue(view(p, "lbl_offerte").isShown());
        // The offers badge must equal the number of approved nurse job ads in the database.
        assertEquals(String.valueOf(count("SELECT COUNT(*) FROM annunci WHERE professione = 'INFERMIERE' AND approvato = 1")),
                p._lbl_offerte_numero.getText());
        // each row: its region's picture, and the links that it has (Bergamo's notice has no Gazzetta link)
        View row = (View) p._clv_concorsi._getpanel(0).getObject();
        // The region picture is the first child of the image view's base panel.
        assertNotNull(((ImageView) ((ViewGroup) p._img_regione._mbase.getObject()).getChildAt(0)).getDrawable());
        assertEquals("https://www.ats-prova.example/avvisi/7", row.findViewById(R.id.lbl_linkazienda).getTag());
        assertFalse(row.findViewById(R.id.lbl_linkgazzetta).isShown());

        // Accepting the gate leads to the payment page with the sale set on the main page. 699
        // cents there shows as 6.99 €.
        gate.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitUntil("the payment page", () -> topPage().equals("B4XPagamento"));
        b4xmainpage mainpage = (b4xmainpage) page("MainPage");
        assertEquals("concorsi", mainpage._tipo_vendita);
        assertEquals(699L, mainpage._importo_vendita);
    }

    /** A region chosen before the list came: the Play store's offer, then the news page. */
    void chooseRegionThenBuy() throws Exception {
        // Reached from the news page's menu, which is where the previous refusal left the app.
        click(page("B4X_Pillole"), "lbl_menu_concorsi");
        clickItem(((b4x_concorsi) page("B4X_concorsi"))._clv_regioni, "LAZIO");
        // Choosing a region before buying brings up the store's offer instead of filtering.
        AlertDialog offer = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(message(offer).startsWith("Scopri il modulo"));
        offer.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitUntil("the news page", () -> topPage().equals("B4X_Pillole"));
        // the list's own offer follows; refused
        waitUntil("the list's offer", () -> message(ShadowAlertDialog.getLatestAlertDialog()).startsWith("Dai una spinta"));
        answer(AlertDialog.BUTTON_NEGATIVE);
    }

    /**
     * Both entry points of the gate: the list's offer refused; a region chosen, with the store offering no product,
     * then with the store out of reach: each time the news page, and the region is never applied.
     */
    @Test
    public void refusedOrUnsoldPurchaseLeadsToTheNews() throws Exception {
        open(NURSE);
        answer(AlertDialog.BUTTON_NEGATIVE);
        waitUntil("the news page", () -> topPage().equals("B4X_Pillole"));
        // Requests recorded before this point are left out of the check below, which looks only at
        // the later ones.
        int since = server.requests.size();
        chooseRegionThenBuy();
        // The store is made unreachable only for the second round, and the finally block restores
        // it so later tests see a reachable store.
        BillingClientWrapper.setUnreachableForTest(true);
        try {
            chooseRegionThenBuy();
        } finally {
            BillingClientWrapper.setUnreachableForTest(false);
        }
        assertEquals("B4X_Pillole", topPage());
        List<Map<String, String>> sent = new ArrayList<>(server.requests);
        for (Map<String, String> r : sent.subList(since, sent.size()))
            assertFalse("the region was applied", "LAZIO".equals(r.get("regione")));
    }

    /** After login the region chips lie side by side in a sideways strip; one beyond the screen's width, scrolled to and tapped, filters. */
    @Test
    public void filterByRegion() throws Exception {
        waitUntil("the home page", () -> screenText().contains("ACCEDI"));
        // A real login through the login page, unlike open, which sets the globals directly.
        click(page("MainPage"), "btn_accedi");
        LoginTest.type(page("B4XLogin"), "ft_numero_telefono", THERAPIST);
        LoginTest.type(page("B4XLogin"), "ft_password", "concorsi1");
        click(page("B4XLogin"), "btn_accedi");
        waitUntil("B4X_concorsi", () -> topPage().equals("B4X_concorsi"));
        b4x_concorsi p = (b4x_concorsi) page("B4X_concorsi");
        waitForText("NON CI SONO CONCORSI ATTIVI");
        View strip = (View) p._clv_regioni._sv.getObject(), lazio = null;
        for (int i = 1; i < p._clv_regioni._getsize(); i++) {
            // Each chip must share the previous chip's top and start at its right edge, so the
            // chips form one horizontal row.
            View chip = (View) p._clv_regioni._getrawlistitem(i).Panel.getObject(), before = (View) p._clv_regioni._getrawlistitem(i - 1).Panel.getObject();
            assertEquals(before.getTop(), chip.getTop());
            assertEquals(before.getRight(), chip.getLeft());
            if ("LAZIO".equals(p._clv_regioni._getrawlistitem(i).Value))
                lazio = chip;
        }
        // Lazio starts past the visible width, so it has to be scrolled to before it can be
        // tapped.
        assertTrue(lazio.getLeft() > strip.getWidth());
        strip.scrollTo(lazio.getLeft(), 0);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(lazio.getLeft(), strip.getScrollX());
        assertTrue(lazio.performClick());
        waitForText("LAZIO - 0 Concorsi");
        // The list request must carry the tapped region and the member's profession in lower case.
        assertEquals("LAZIO", last("2z331a").get("regione"));
        assertEquals("logopedista", last("2z331a").get("prof"));
    }

    @Test
    public void keywordSearch() throws Exception {
        b4x_concorsi p = open(THERAPIST);
        waitForText("NON CI SONO CONCORSI ATTIVI");
        clickItem(p._clv_regioni, "TUTTE");
        waitForText("TUTTE - 0 Concorsi");
        search(p, "l'esame");
        waitForText("RICERCA PER REGIONE TUTTE - 0 Concorsi");
        // The apostrophe reaches the server doubled: "l'esame" is sent as "l''esame".
        assertEquals("l''esame", last("2z331a").get("parola"));
        // Choosing TUTTE sends an empty region, meaning no region filter.
        assertEquals("", last("2z331a").get("regione"));
    }

    b4x_concorsi openOffers() throws Exception {
        b4x_concorsi p = open(THERAPIST);
        // The offers button appears only after the page has loaded.
        waitUntil("the offers button", () -> p._lbl_offerte.getObject().isShown());
        click(p, "lbl_offerte");
        waitForText("CENTRO MEDICO AURORA");
        return p;
    }

    @Test
    public void jobOffersWithTheirLogos() throws Exception {
        b4x_concorsi p = openOffers();
        assertEquals("2", p._lbl_offerte_numero.getText());
        assertTrue(view(p, "pnl_annunci_lavoro").isShown());
        String s = screenText();
        assertTrue(s.contains("RSA IL DELFINO"));
        assertTrue(s.contains("Scadenza 30/09/2030"));
        assertTrue(s.contains("LOGOPEDISTA\nITALIA - MILANO"));
        // The logos load asynchronously, so the test waits until every row's image view has a
        // drawable.
        waitUntil("the logos", () -> {
            for (customlistview._clvitem item : p._clv._items)
                if (((ImageView) ((View) item.Panel.getObject()).findViewById(R.id.imageview1)).getDrawable() == null)
                    return false;
            return true;
        });
        click(p, "lbl_indietro_annunci_lavoro");
        assertFalse(view(p, "pnl_annunci_lavoro").isShown());
    }

    @Test
    public void withoutCurriculumTheOffersStayClosed() throws Exception {
        b4x_concorsi p = open(THERAPIST_WITHOUT_CV);
        waitUntil("the offers button", () -> p._lbl_offerte.getObject().isShown());
        click(p, "lbl_offerte");
        assertTrue(message(dialog()).startsWith("Per scoprire le ultime opportunit"));
        answer(AlertDialog.BUTTON_POSITIVE);
        assertFalse(view(p, "pnl_annunci_lavoro").isShown());
    }

    @Test
    public void applyThenWithdrawNotifyingTheCompany() throws Exception {
        openOffers();
        String ad = "SELECT COUNT(*) FROM annunci_interesse i JOIN annunci a ON a.id_annuncio = i.id_annuncio "
                + "WHERE a.comune = 'MILANO' AND a.professione = 'LOGOPEDISTA' AND i.id_utente = ?";
        int since = server.requests.size();
        labels(activity, "CLICCA QUI PER CANDIDARTI").get(0).performClick();
        assertTrue(message(dialog()).startsWith("VUOI PROPORTI"));
        answer(AlertDialog.BUTTON_POSITIVE);
        waitUntil("the confirmation", () -> message(ShadowAlertDialog.getLatestAlertDialog()).startsWith("La tua candidatura \u00e8 stata inviata"));
        assertEquals(1, count(ad, starter._id_utente));
        List<String> topics = new ArrayList<>();
        List<Map<String, String>> sent = new ArrayList<>(server.requests);
        // Only this test's requests are searched, for notifications with Action "1" titled "Nuovo
        // Candidato".
        for (Map<String, String> r : sent.subList(since, sent.size()))
            if ("1".equals(r.get("Action")) && "Nuovo Candidato".equals(r.get("title")))
                topics.add(r.get("topic"));
        // The company is notified on both its topics, built from its phone number. The "general_"
        // one matches the topic that firebasemessaging subscribes to for one phone number.
        assertEquals(List.of("general_0240001234", "ios_0240001234"), topics);
        // Closes the confirmation so that the withdrawal's dialogs are the latest ones.
        answer(AlertDialog.BUTTON_POSITIVE);

        labels(activity, "MI SONO CANDIDATO").get(0).performClick();
        assertTrue(message(dialog()).startsWith("VUOI RITIRARE"));
        answer(AlertDialog.BUTTON_POSITIVE);
        waitUntil("the withdrawal", () -> message(ShadowAlertDialog.getLatestAlertDialog()).equals("La tua candidatura \u00e8 stata ritirata."));
        assertEquals(0, count(ad, starter._id_utente));
        // After the withdrawal, both offers show the apply label again.
        assertEquals(2, labels(activity, "CLICCA QUI PER CANDIDARTI").size());
    }

    @Test
    public void shareOnWhatsApp() throws Exception {
        openOffers();
        labels(activity, "CONDIVIDI").get(0).performClick();
        // Sharing starts a VIEW intent to the messaging link, with the offer's profession and
        // place in its text.
        Intent i = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, i.getAction());
        assertTrue(i.getDataString().startsWith("https://api.whatsapp.com/send?text=Offerta di Lavoro per LOGOPEDISTA a ITALIA - MILANO."));
    }

    @Test
    public void bottomMenu() throws Exception {
        b4x_concorsi p = open(THERAPIST_WITHOUT_CV);
        // This member signed up for competitions only, so the change button explains that before
        // anything else.
        click(p, "lbl_menu_cambio");
        assertTrue(message(dialog()).startsWith("TI SEI ISCRITTO INSERENDO I DATI RELATIVI AI SOLI CONCORSI"));
        answer(AlertDialog.BUTTON_POSITIVE);
        // The quiz menu item puts the quiz page on top of the stack.
        click(p, "lbl_menu_quiz1");
        assertEquals("B4X_quiz", topPage());
    }
}
