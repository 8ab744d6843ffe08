/*
 * Exercises the swap search page for members without a valid subscription. Each test looks the
 * member up in the test server's database, copies their row into the starter globals the way the
 * login does, shows the page and either answers the subscription dialog or goes past it with
 * "Provalo". Helpers wait for dialogs by their message, pick items in the page's shared picker
 * list, click views by resource name and read back the last request of an Action or a column of
 * the member's row, so the tests check both the screen and what the server stored. The page and
 * user fields are set by open, so the other helpers must run after it.
 */
package com.landerel.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import anywheresoftware.b4a.objects.B4XViewWrapper;
import b4a.example3.customlistview;

/**
 * The swap search page, opened as the bottom menus open it, for a professional logged in without a valid
 * subscription: every test begins behind the subscription dialog by pressing "Provalo".
 */
public class PrincipaleTest extends AppTest {
    /**
     * The member most tests search with; their stored row supplies the places and preferences the
     * assertions expect.
     */
    static final String SEARCHER = "ilaria.bruno@cambi.example";
    /**
     * Set by open and read by click, pick and tap, which all look views up through this page.
     */
    b4x_principale page;
    /**
     * id_utente of the opened member; wanted reads their row back by it.
     */
    int user;

    /** Sets the starter globals as the login sets them for this member (subscription not valid), then shows the page. */
    void open(String email) throws Exception {
        try (PreparedStatement ps = server.database().prepareStatement("SELECT * FROM utenti WHERE email = ?")) {
            ps.setString(1, email);
            ResultSet rs = ps.executeQuery();
            // The email must exist in utenti: without a row the result set has no current row and
            // getInt throws.
            rs.next();
            // The same id goes into starter and into user, so the assertions can compare it with
            // the idutente the page sends.
            user = starter._id_utente = rs.getInt("id_utente");
            starter._professione = rs.getString("professione");
            starter._sede_lavoro_attuale = rs.getString("sede_lavoro_attuale");
            starter._azienda_regione = rs.getString("regione");
            starter._azienda_provincia = rs.getString("provincia");
            starter._regione_preferita = rs.getString("preferenza_regione");
            starter._provincia_preferita = rs.getString("preferenza_provincia");
        }
        // The member is set up as not subscribed, which is why every show of the page raises the
        // subscription dialog.
        starter._adsactive = 0;
        page = (b4x_principale) page("B4X_principale");
        show();
    }

    /** Shows the page again: its subscription dialog comes first. */
    void show() throws Exception {
        b4xpages._showpage(main.processBA, "B4X_principale");
        // Every show raises the subscription dialog again, so callers answer it before they touch
        // the page.
        message("Attiva ora il tuo abbonamento");
    }

    /** Opens the page and goes on behind the dialog with "Provalo", through the welcome message. */
    void enter(String email) throws Exception {
        open(email);
        // The neutral button is "Provalo", as the first test asserts.
        answer(AlertDialog.BUTTON_NEUTRAL);
        message("BENVENUTI IN SSN APP");
        answer(AlertDialog.BUTTON_POSITIVE);
        // The entry is over only when the 2m reply has filled the wanted places label; using the
        // pickers before then could race that reply.
        waitUntil("the wanted places (2m)", () -> page._lbl_sedi_scelte.getText().contains("REGIONI SCELTE"));
    }

    AlertDialog message(String text) throws Exception {
        // Matches a substring of the latest dialog's message and requires it to be showing, so a
        // closed dialog or one with another text does not end the wait.
        waitUntil("a dialog saying " + text, () -> {
            AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
            return d != null && d.isShowing() && String.valueOf(shadowOf(d).getMessage()).contains(text);
        });
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    String top() {
        List<b4xpagesmanager._b4xpageinfo> stack = b4xpages._manager._stack;
        // The page on top is the last entry of the manager's stack.
        return stack.get(stack.size() - 1).Id;
    }

    /**
     * Collects each item's Value in list order; pick uses an index into this list to reach the
     * matching panel in _items.
     */
    static List<Object> values(customlistview clv) {
        List<Object> values = new ArrayList<>();
        for (customlistview._clvitem item : clv._items)
            values.add(item.Value);
        return values;
    }

    /** Opens a picker from its label and picks the item. */
    void pick(String label, String value) throws Exception {
        click(page, label);
        // The picker list is filled by a server reply, so the wait comes first; indexOf takes the
        // first item with that value.
        waitUntil(value + " in the picker", () -> values(page._clv_carica_clv_dati).contains(value));
        View item = (View) page._clv_carica_clv_dati._items.get(values(page._clv_carica_clv_dati).indexOf(value)).Panel.getObject();
        assertTrue(item.performClick());
        // Idling the main looper runs the work the click posted before the caller checks the
        // labels.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** Clicks a view of the page that no field holds. */
    void tap(String id) throws Exception {
        // For views that the page keeps in no field: the id is resolved by resource name under the
        // page's root. A name that resolves to nothing leaves v null and the call throws;
        // performClick returns false, failing the assertion, when the view has no click listener.
        View v = ((View) page._root.getObject()).findViewById(activity.getResources().getIdentifier(id, "id", activity.getPackageName()));
        assertTrue(id, v.performClick());
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** The last request of this Action. */
    Map<String, String> request(String action) {
        Map<String, String> last = null;
        // A copy is iterated because the server can add requests meanwhile; each match overwrites
        // last, so the latest one wins, and the result is null when the Action was never sent.
        for (Map<String, String> r : new ArrayList<>(server.requests))
            if (action.equals(r.get("Action")))
                last = r;
        return last;
    }

    String wanted(String column) throws Exception {
        // Reads the column as the server holds it now, which shows what the page's requests
        // stored.
        try (PreparedStatement ps = server.database().prepareStatement("SELECT " + column + " FROM utenti WHERE id_utente = ?")) {
            ps.setInt(1, user);
            ResultSet rs = ps.executeQuery();
            rs.next();
            return rs.getString(1);
        }
    }

    static boolean shown(B4XViewWrapper v) {
        // Checks only the view's own visibility, not that of its parents as isShown would.
        return ((View) v.getObject()).getVisibility() == View.VISIBLE;
    }

    @Test
    public void provaloGoesOnWithTheWelcomeOnceAndTheWantedPlaces() throws Exception {
        open(SEARCHER);
        AlertDialog gate = dialog();
        // Positive buys, neutral tries the page and negative leaves it, as the other tests use
        // them.
        assertEquals("Acquista", gate.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        assertEquals("Provalo", gate.getButton(AlertDialog.BUTTON_NEUTRAL).getText().toString());
        assertEquals("Annulla", gate.getButton(AlertDialog.BUTTON_NEGATIVE).getText().toString());
        answer(AlertDialog.BUTTON_NEUTRAL);
        message("BENVENUTI IN SSN APP");
        answer(AlertDialog.BUTTON_POSITIVE);
        // MOLISE and CAMPOBASSO are the searcher's stored preferences, as the 2m reply puts them
        // in the label.
        waitUntil("2m", () -> page._lbl_sedi_scelte.getText().contains("REGIONI SCELTE: MOLISE\nPROVINCE SCELTE: CAMPOBASSO\n"));
        assertEquals(String.valueOf(user), request("2m").get("idutente"));
        // False for this member; in the refusals test another member's row makes it true.
        assertFalse(page._inserisci_nuove_regioni);
        // every appear asks again; the welcome message only once
        b4xpages._showpage(main.processBA, "MainPage");
        // The count is taken before the page appears again, so the wait below needs a new 2m
        // request and not the first one.
        int asked = (int) server.requests.stream().filter(r -> "2m".equals(r.get("Action"))).count();
        show();
        answer(AlertDialog.BUTTON_NEUTRAL);
        waitUntil("2m again", () -> server.requests.stream().filter(r -> "2m".equals(r.get("Action"))).count() > asked);
        AlertDialog last = ShadowAlertDialog.getLatestAlertDialog();
        // The latest dialog may be the closed subscription dialog, so only a showing welcome
        // message fails the check.
        assertFalse(last.isShowing() && String.valueOf(shadowOf(last).getMessage()).contains("BENVENUTI"));
    }

    @Test
    public void acquistaOpensThePaymentAnnullaThePills() throws Exception {
        open(SEARCHER);
        // "Acquista" fills the main page's sale fields for the yearly swap product and shows the
        // payment page.
        answer(AlertDialog.BUTTON_POSITIVE);
        assertEquals("B4XPagamento", top());
        b4xmainpage home = (b4xmainpage) page("MainPage");
        assertEquals("anno", home._tipo_vendita);
        assertEquals("LandeRel Cambi", home._nome_prodotto);
        // The same unit as the 699 of the concorsi sale, which the payment page shows as 6.99 €.
        assertEquals(2900L, home._importo_vendita);
        show();
        // "Annulla" does not stay on the page: it opens the news page.
        answer(AlertDialog.BUTTON_NEGATIVE);
        assertEquals("B4X_Pillole", top());
    }

    @Test
    public void pickersPutTheChosenPlaceInTheirLabels() throws Exception {
        enter(SEARCHER);
        pick("lbl_regione", "MOLISE");
        assertEquals("MOLISE", page._lbl_regione.getText());
        // Picking an item also hides the picker panel.
        assertFalse(shown(page._pnl_carica_clv_dati));
        click(page, "lbl_provincia");
        // With a region chosen, opening the province picker first warns that only one of the two
        // may be searched; accepting resets the region label to its prompt.
        message("NELLA RICERCA PUOI INSERIRE LA REGIONE O LA PROVINCIA MA NON ENTRAMBI");
        answer(AlertDialog.BUTTON_POSITIVE);
        assertEquals("Ricerca Regione", page._lbl_regione.getText());
        assertTrue(values(page._clv_carica_clv_dati).contains("PERUGIA"));
        ((EditText) page._ft_ricerca._textfield.getObject()).setText("campo");
        waitUntil("the typed search (2u31)", () -> values(page._clv_carica_clv_dati).equals(List.of("CAMPOBASSO")));
        assertEquals("campo", request("2u31").get("pro"));
        ((View) page._clv_carica_clv_dati._items.get(0).Panel.getObject()).performClick();
        assertEquals("CAMPOBASSO", page._lbl_provincia.getText());
        pick("lbl_strutture", "OSPEDALE ANTONIO CARDARELLI");
        // The structure list is loaded by 2z31aa for the chosen province, so it is only available
        // after a province has been picked.
        assertEquals("CAMPOBASSO", request("2z31aa").get("comune"));
        assertEquals(List.of("CASA DI CURA VILLA MARIA", "OSPEDALE ANTONIO CARDARELLI"), values(page._clv_carica_clv_dati));
        assertEquals("OSPEDALE ANTONIO CARDARELLI", page._lbl_strutture.getText());
    }

    @Test
    public void directSearchFindsTheSwapsAndClearsThemBehindThePurchaseDialog() throws Exception {
        enter(SEARCHER);
        pick("lbl_regione", "MOLISE");
        click(page, "lbl_ricerca");
        message("Abbiamo individuato dei cambi compatibili");
        // A search by region goes out as 2h, by province as 2ia and by structure as 2i1, as the
        // three rounds of this test show.
        assertEquals("UMBRIA", request("2h").get("regionedue"));
        assertEquals("LOGOPEDISTA", request("2h").get("professione"));
        assertEquals("Risultato Ricerca N°: 2 combinazioni", page._lbl_trovati.getText());
        // The results are counted in lbl_trovati while the list stays empty, with the purchase
        // dialog over the page.
        assertEquals(0, page._clv._getsize());
        assertTrue(page._lbl_profilo.getText().contains("Regione MOLISE - ISERNIA"));
        assertTrue(page._lbl_preferenze.getText().contains("PREFERENZE: NON SPECIFICATA"));
        // Refusing the purchase leaves for the news page, so each round shows the page again and
        // presses "Provalo" first.
        answer(AlertDialog.BUTTON_NEGATIVE);
        assertEquals("B4X_Pillole", top());

        show();
        answer(AlertDialog.BUTTON_NEUTRAL);
        pick("lbl_provincia", "CAMPOBASSO");
        // A province after a region raises the one-of-two warning again, which clears the region.
        message("NON ENTRAMBI");
        answer(AlertDialog.BUTTON_POSITIVE);
        click(page, "lbl_ricerca");
        message("Abbiamo individuato dei cambi compatibili");
        assertEquals("PERUGIA", request("2ia").get("comunedue"));
        assertEquals("Risultato Ricerca N°: 1 combinazione", page._lbl_trovati.getText());
        assertTrue(page._lbl_profilo.getText().contains("OSPEDALE ANTONIO CARDARELLI - PEDIATRIA"));
        assertTrue(page._lbl_preferenze.getText().contains("PREFERENZE REGIONI: UMBRIA"));
        answer(AlertDialog.BUTTON_NEGATIVE);

        show();
        answer(AlertDialog.BUTTON_NEUTRAL);
        pick("lbl_strutture", "CASA DI CURA VILLA MARIA");
        click(page, "lbl_ricerca");
        // With no swap for the structure the page reports that no direct swap exists and the label
        // gives the profession with no result.
        message("Non è stato trovato un cambio diretto");
        assertEquals("CASA DI CURA VILLA MARIA", request("2i1").get("struttura"));
        assertEquals("Professione LOGOPEDISTA NESSUN RISULTATO", page._lbl_trovati.getText());
    }

    @Test
    public void triangulationFindsAChainAndTheNextBatchEndsIt() throws Exception {
        enter(SEARCHER);
        pick("lbl_regione", "BASILICATA");
        click(page, "lbl_ricerca");
        message("Non è stato trovato un cambio diretto");
        // Accepting the "no direct swap" dialog starts the triangulation, which ends in the result
        // dialog.
        answer(AlertDialog.BUTTON_POSITIVE);
        message("Abbiamo individuato dei cambi compatibili");
        // the first colleague of BASILICATA wants LOMBARDIA, where no one wants UMBRIA: the search goes on
        List<String> lists = new ArrayList<>(), from = new ArrayList<>();
        for (Map<String, String> r : new ArrayList<>(server.requests)) {
            if ("2r1".equals(r.get("Action")))
                lists.add(r.get("trasforma"));
            if ("2c1".equals(r.get("Action")))
                from.add(r.get("leggida"));
        }
        // Two rounds: the chain through LOMBARDIA fails, and the one through ABRUZZO is the
        // combination found.
        assertEquals(List.of("'LOMBARDIA'", "'ABRUZZO'"), lists.subList(lists.size() - 2, lists.size()));
        // The round before the last started reading from id 1.
        assertEquals("1", from.get(from.size() - 2));
        assertEquals("Risultato Ricerca N°: 1 combinazione", page._lbl_trovati.getText());
        assertTrue(page._lbl_profilo.getText().contains("Regione ABRUZZO - PESCARA"));
        assertEquals(0, page._clv._getsize());
        // lbl_nuovi10 offers the next batch of colleagues once a chain has been found.
        assertTrue(shown(page._lbl_nuovi10));
        answer(AlertDialog.BUTTON_NEGATIVE);

        show();
        answer(AlertDialog.BUTTON_NEUTRAL);
        // The next batch starts right after the last id read; this is computed before the click,
        // which moves ultimo_id_letto on.
        String after = String.valueOf(page._ultimo_id_letto + 1);
        click(page, "lbl_nuovi10");
        // The batches are over when the search label comes back and the next-batch label is
        // hidden.
        waitUntil("the end of the batches", () -> shown(page._lbl_ricerca) && !shown(page._lbl_nuovi10));
        assertEquals(after, request("2c1").get("leggida"));
        assertEquals("Professione LOGOPEDISTA NESSUN RISULTATO", page._lbl_trovati.getText());
        assertTrue(screenText().contains("AL MOMENTO NON CI SONO TRIAGOLAZIONI"));
    }

    @Test
    public void wantedPlacesAreAddedByProvinceAndByRegion() throws Exception {
        enter("chiara.russo@cambi.example");
        pick("lbl_provincia", "AOSTA");
        // The province is added as a wanted place; because its region is not yet wanted, the
        // request is 2o and the region is appended as well, both in the database and in starter.
        tap("lbl_sede_ambita");
        message("SEI SICURO DI VOLER AGGIUNGERLA COME SEDE DI LAVORO AMBITA ?");
        answer(AlertDialog.BUTTON_POSITIVE);
        waitUntil("2o", () -> page._lbl_sedi_scelte.getText().contains("PROVINCE SCELTE: CAMPOBASSO|AOSTA\n"));
        assertEquals("MOLISE|VALLE D'AOSTA", wanted("preferenza_regione"));
        assertEquals("MOLISE|VALLE D'AOSTA", starter._regione_preferita);

        pick("lbl_provincia", "ISERNIA");
        // ISERNIA's region MOLISE is already wanted, so the request is 2n and the regions stay as
        // they were.
        tap("lbl_sede_ambita");
        answer(AlertDialog.BUTTON_POSITIVE);
        waitUntil("2n", () -> page._lbl_sedi_scelte.getText().contains("PROVINCE SCELTE: CAMPOBASSO|AOSTA|ISERNIA\n"));
        assertEquals("ISERNIA", request("2n").get("pro"));
        assertEquals("MOLISE|VALLE D'AOSTA", wanted("preferenza_regione"));

        pick("lbl_regione", "BASILICATA");
        // Picking a region with a province chosen raises the one-of-two warning, just as the other
        // way round.
        message("NON ENTRAMBI");
        answer(AlertDialog.BUTTON_POSITIVE);
        tap("lbl_sede_ambita");
        answer(AlertDialog.BUTTON_POSITIVE);
        // A region alone is added through 2l and appended to the wanted regions.
        waitUntil("2l", () -> page._lbl_sedi_scelte.getText().contains("REGIONI SCELTE: MOLISE|VALLE D'AOSTA|BASILICATA\n"));
    }

    @Test
    public void wantedPlacesAreListedDeletedAndReadAgain() throws Exception {
        enter("roberta.colombo@cambi.example");
        click(page, "lbl_sedi_scelte");
        // Opening the list first warns that at least one wanted place has to remain, and only then
        // shows it.
        message("E' NECESSARIO AVERE ALMENO UNA REGIONE/PROVINCIA DI PREFERENZA");
        answer(AlertDialog.BUTTON_POSITIVE);
        waitUntil("the four wanted places", () -> page._clv_sede_scelta._items.size() == 4);
        assertTrue(shown(page._pnl_sedi_scelte));
        // The second row is ABRUZZO; its delete control sends 2p and the list is loaded again with
        // three places.
        View row = (View) page._clv_sede_scelta._getpanel(1).getObject();
        assertEquals("ABRUZZO", ((android.widget.TextView) row.findViewById(R.id.lbl_sede)).getText().toString());
        assertTrue(row.findViewById(R.id.lbl_cancella_sedi).performClick());
        waitUntil("2p and the list again", () -> page._clv_sede_scelta._items.size() == 3);
        // Deleting ABRUZZO leaves MOLISE as the only region and does not touch the provinces.
        assertEquals("MOLISE", wanted("preferenza_regione"));
        assertEquals("CAMPOBASSO|AOSTA", wanted("preferenza_provincia"));
        // Going back hides the panel and has 2m read the wanted places again for the label.
        tap("lbl_indietro_sede_scelta");
        assertFalse(shown(page._pnl_sedi_scelte));
        waitUntil("2m", () -> page._lbl_sedi_scelte.getText().contains("REGIONI SCELTE: MOLISE\n"));
    }

    @Test
    public void refusalsOfTheSearchAndOfTheWantedPlaces() throws Exception {
        enter("federica.marino@cambi.example");
        click(page, "lbl_ricerca");
        // A search with no region, province or structure chosen is refused, and the list keeps its
        // single row.
        message("INSERISCI LA REGIONE O LA PROVINCIA O LA STRUTTURA DA RICERCARE");
        answer(AlertDialog.BUTTON_POSITIVE);
        assertEquals(1, page._clv._getsize());
        click(page, "lbl_strutture");
        // The structure picker refuses to open until a province has been searched.
        message("LA STRUTTURA PUO' ESSERE SELEZIONATA SE EFFETTUI UNA RICERCA PER PROVINCIA");
        answer(AlertDialog.BUTTON_POSITIVE);
        tap("lbl_sede_ambita");
        // With nothing picked there is no place to add.
        message("NON CI SONO REGIONI O PROVINCIE DA AGGIUNGERE");
        answer(AlertDialog.BUTTON_POSITIVE);

        // True for this member, whose row already holds several wanted regions.
        assertTrue(page._inserisci_nuove_regioni);
        pick("lbl_regione", "BASILICATA");
        tap("lbl_sede_ambita");
        answer(AlertDialog.BUTTON_POSITIVE);
        // The member already wants five regions, the ones the final check lists, so adding
        // BASILICATA is refused at the maximum.
        message("HAI RAGGIUNTO IL NUMERO MASSIMO DI REGIONI");
        answer(AlertDialog.BUTTON_POSITIVE);
        pick("lbl_provincia", "CAMPOBASSO");
        message("NON ENTRAMBI");
        answer(AlertDialog.BUTTON_POSITIVE);
        tap("lbl_sede_ambita");
        answer(AlertDialog.BUTTON_POSITIVE);
        // CAMPOBASSO is already wanted, so it is refused and neither column changes.
        message("PROVINCIA GIA' AGGIUNTA TRA LE SEDI AMBITE");
        assertEquals("MOLISE|ABRUZZO|LAZIO|LOMBARDIA|CAMPANIA", wanted("preferenza_regione"));
        assertEquals("CAMPOBASSO", wanted("preferenza_provincia"));
    }

    @Test
    public void aColleagueIsCalledWrittenToAndReported() throws Exception {
        enter(SEARCHER);
        pick("lbl_provincia", "CAMPOBASSO");
        pick("lbl_strutture", "OSPEDALE ANTONIO CARDARELLI");
        click(page, "lbl_ricerca");
        message("Abbiamo individuato dei cambi compatibili");
        // the row that the search built for the colleague (behind the dialog for a member without subscription)
        click(page, "lbl_contatto");
        // The call dialog shows the colleague's name and number from the search result.
        message("PAOLO GALLI\nTel.: 3401110002\nVuoi Chiamarlo ora ?");
        answer(AlertDialog.BUTTON_POSITIVE);
        // Accepting starts a VIEW intent with a tel: URI of that number.
        assertEquals("tel:3401110002", started().getDataString());
        click(page, "lbl_messaggio");
        message("Vuoi inviare un Messaggio con WhatsApp ?");
        answer(AlertDialog.BUTTON_POSITIVE);
        // The WhatsApp link puts +39 before the number and leaves the text empty.
        assertEquals("https://api.whatsapp.com/send?phone=+393401110002&text=", started().getDataString());
        click(page, "lbl_segnala");
        message("vi invitiamo a segnalare un professionista sanitario");
        answer(AlertDialog.BUTTON_POSITIVE);
        // The report goes to a fixed number, with a text naming the colleague and their phone.
        assertTrue(started().getDataString().startsWith(
                "https://api.whatsapp.com/send?phone=+390000000000&text=Segnalazione per utente PAOLO GALLI con Tel. 3401110002"));
    }

    Intent started() throws Exception {
        // The intent may start only after the looper has run, so the helper waits for it; get then
        // takes it off the queue so the next call sees the following intent.
        waitUntil("an activity started", () -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        return intent;
    }

    @Test
    public void bottomMenuOpensItsPages() throws Exception {
        // The taps come without answering the subscription dialog.
        open(SEARCHER);
        // Each entry pairs a label stem with the page it must open; both the plain label and the
        // one ending in "1" are tried.
        String[][] menu = {{"concorsi", "B4X_concorsi"}, {"pillole", "B4X_Pillole"}, {"tesi", "B4X_tesilibri"},
                {"quiz", "B4X_quiz"}, {"dati", "B4X_profilo"}, {"cambio", "B4X_principale"}};
        for (String[] item : menu)
            for (String label : new String[]{"lbl_menu_" + item[0], "lbl_menu_" + item[0] + "1"}) {
                tap(label);
                assertEquals(label, item[1], top());
                // The swap page is shown again before the next tap, because tap looks views up
                // under this page's root.
                b4xpages._showpage(main.processBA, "B4X_principale");
            }
    }
}
