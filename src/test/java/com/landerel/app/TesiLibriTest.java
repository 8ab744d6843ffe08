/*
 * Drives the theses-and-books page through Robolectric by signing a member in, opening the page,
 * then clicking views, typing into fields, answering file pickers and feeding synthetic camera
 * frames. Each test signs in by copying that member's database row into the starter globals and
 * then opens the page. Results are checked in three places: the texts of list rows, dialogs and
 * toasts on screen; the requests and SMS messages the test server recorded; and the server's
 * database rows. Tests that add data delete it again through the page, and the SMS credit is
 * written back to 10 in a finally block.
 */
package com.landerel.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.hardware.Camera;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.oned.EAN13Writer;

import org.junit.Test;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.sql.ResultSet;
import java.util.Arrays;
import java.util.Map;

import b4a.example3.customlistview;

/** The theses and books page, opened by a signed-in member as the pages that lead there do. */
public class TesiLibriTest extends AppTest {
    /**
     * NEW_SELLER is sent to the SMS certification before he can sell, while SELLER reaches the
     * sales panels directly and owns the books and theses the tests expect.
     */
    static final String SELLER = "3479990001", NEW_SELLER = "3479990002";

    /** Signs the member in as login does (the starter globals from his row of Action 2), then opens the page. */
    b4x_tesilibri openAs(String telefono) throws Exception {
        // The page is opened only once the home page has drawn, the same point from which a real
        // member would start login.
        waitUntil("the home page", () -> screenText().contains("ACCEDI"));
        // The five columns are read by position, so their order here must match the getters below;
        // if no row has this telefono, the first getter fails and the test errors.
        try (ResultSet r = server.database().createStatement().executeQuery(
                "SELECT id_utente, professione, email, nome_cognome, solo_concorsi FROM utenti WHERE telefono = '" + telefono + "'")) {
            r.next();
            starter._id_utente = r.getInt(1);
            starter._professione = r.getString(2);
            starter._email_utente = r.getString(3);
            starter._nome_cognome_utente = r.getString(4);
            starter._solo_concorsi = r.getInt(5);
        }
        starter._photofilename = ""; // as the app starts: no cover photo taken yet
        // The page opens on the books tab, so waiting for a known book title means the first list
        // load has finished.
        b4xpages._showpage(main.processBA, "B4X_tesilibri");
        waitForText("ANATOMIA UMANA");
        return (b4x_tesilibri) page("B4X_tesilibri");
    }

    /**
     * Returns the first column of the first row, or -1 when there is no row; it also reads single
     * values such as COUNT(*) or certificato.
     */
    int idOf(String sql) throws Exception {
        try (ResultSet r = server.database().createStatement().executeQuery(sql)) {
            return r.next() ? r.getInt(1) : -1;
        }
    }

    /**
     * Setting the inner EditText's text runs the page's text-change handling, as in the search
     * test where clearing the field reloads the list, but it sends no editor action.
     */
    void type(b4xfloattextfield field, String text) {
        ((EditText) field._textfield.getObject()).setText(text);
    }

    /**
     * The done action on the keyboard is what submits the search, so it must follow the typing.
     */
    void search(b4x_tesilibri p, String text) throws Exception {
        type(p._ft_ricerca, text);
        ((EditText) p._ft_ricerca._textfield.getObject()).onEditorAction(EditorInfo.IME_ACTION_DONE);
    }

    /** The texts of a list's rows. */
    String rows(customlistview clv) {
        StringBuilder sb = new StringBuilder();
        // Each list item gives one line ending in '\n', made of its texts each followed by a
        // space, as in the exact line checked in searchFindsBooksAndTheses.
        for (customlistview._clvitem item : clv._items)
            sb.append(texts((View) item.Panel.getObject())).append('\n');
        return sb.toString();
    }

    static String texts(View v) {
        // A TextView (buttons included) gives its text plus a space and is not searched further; a
        // view that is neither a TextView nor a ViewGroup gives "".
        if (v instanceof TextView)
            return ((TextView) v).getText() + " ";
        StringBuilder sb = new StringBuilder();
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
                sb.append(texts(((ViewGroup) v).getChildAt(i)));
        return sb.toString();
    }

    /** The view of that id in the list's row whose texts hold the words. */
    <T extends View> T inRow(customlistview clv, String words, int id) {
        // The first row whose texts contain the words wins, and the id is looked up only inside
        // that row, so the same id in other rows cannot be picked by mistake.
        for (customlistview._clvitem item : clv._items)
            if (texts((View) item.Panel.getObject()).contains(words))
                return ((View) item.Panel.getObject()).findViewById(id);
        throw new AssertionError("no row with " + words + " in\n" + rows(clv));
    }

    void waitForRows(customlistview clv, String words) throws Exception {
        // Polling the joined row texts works whether the list is rebuilt or appended to.
        waitUntil("a row with " + words, () -> rows(clv).contains(words));
    }

    /** Clicks a view of the page that no field holds. */
    void press(int id) {
        // The manager's pages map is read with the lower-case id, even though the page is shown as
        // "B4X_tesilibri"; only views inside this page's root can be found this way.
        View root = (View) b4xpages._manager._pages.get("b4x_tesilibri").Root.getObject();
        // performClick returns true only if a click listener ran, so a view without a handler
        // fails here; the idle that follows runs the work the handler posted.
        assertTrue(root.findViewById(id).performClick());
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    boolean shown(Object page, String field) {
        try {
            // isShown is false if the view or any ancestor is hidden; the checked exception from
            // view is rethrown unchecked so the call fits inside lambdas and boolean expressions.
            return view(page, field).isShown();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    String lastToast() {
        // String.valueOf turns "no toast yet" into the text "null", so a comparison fails with a
        // message rather than a NullPointerException.
        return String.valueOf(ShadowToast.getTextOfLatestToast());
    }

    /**
     * Reads the page's own bctoast label, which is separate from the Android toasts that lastToast
     * reads.
     */
    String toastOf(bctoast t) {
        return t._lbl.getText().toString();
    }

    Intent nextActivity() throws Exception {
        // Peeking while waiting leaves the intent in place; taking it afterwards removes it, so
        // the next call sees the next started activity.
        waitUntil("an activity", () -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Answers the picker that the page opened with this file. */
    void pick(java.io.File file) throws Exception {
        waitUntil("the picker", () -> shadowOf(activity).peekNextStartedActivityForResult() != null);
        // The newest request started for a result is answered with RESULT_OK and a file Uri in its
        // data, the shape a document picker returns.
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
    }

    java.io.File tempFile(String name, byte[] data) throws Exception {
        // The file sits in the app's cache directory and is overwritten when the same name is used
        // again.
        java.io.File f = new java.io.File(activity.getCacheDir(), name);
        Files.write(f.toPath(), data);
        return f;
    }

    /** The camera's device: a back camera, the permission granted, then a preview frame with this EAN-13 code. */
    void scan(b4x_tesilibri p, int scanButton, String code) throws Exception {
        // Exactly one back-facing camera is registered at index 0, and the permission is granted
        // before the press, so opening the scanner raises no prompt.
        ShadowCamera.clearCameraInfo();
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        ShadowCamera.addCameraInfo(0, back);
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        press(scanButton);
        assertTrue(shown(p, "pnl_barcode"));
        // The preview size is read only once previewing has started, because the frame built below
        // must match it.
        waitUntil("the preview", () -> p._camera._previewing);
        cameraexclass._camerasize size = p._camera._getpreviewsize();
        // The bars span the full preview width and half its height.
        BitMatrix bars = new EAN13Writer().encode(code, BarcodeFormat.EAN_13, size.Width, size.Height / 2);
        // An NV21 frame holds a luminance plane of width×height bytes followed by interleaved
        // chroma of half that size; for 640×480 that is 307200 + 153600 = 460800 bytes.
        byte[] nv21 = new byte[size.Width * size.Height * 3 / 2];
        // Luminance 255 makes the whole frame white; chroma 128 on the next line is neutral, so
        // the image stays greyscale.
        Arrays.fill(nv21, (byte) 255);
        Arrays.fill(nv21, size.Width * size.Height, nv21.length, (byte) 128);
        // Black bars (luminance 0) are painted from a quarter of the height down, which centres
        // the band vertically: for a height of 480, rows 120 to 359.
        for (int y = 0; y < bars.getHeight(); y++)
            for (int x = 0; x < bars.getWidth(); x++)
                if (bars.get(x, y))
                    nv21[(y + size.Height / 4) * size.Width + x] = 0;
        // The frame goes straight to the page's preview handler, as a camera frame would; the wait
        // that follows passes once a decoded code closes the scanner panel.
        p._camera._previewframe(nv21);
        waitUntil("the scanner closed", () -> !shown(p, "pnl_barcode"));
    }

    @Test
    public void tabsReloadTheirLists() throws Exception {
        b4x_tesilibri p = openAs(SELLER);
        assertTrue(rows(p._clv_tesilibri).contains("FARMACOLOGIA"));
        click(p, "lbl_tesi_seleziono");
        // The theses tab hides the barcode button and drops the books from the list; going back to
        // the books tab shows both again.
        waitForRows(p._clv_tesilibri, "IL DOLORE POST OPERATORIO");
        assertFalse(shown(p, "lbl_barcode"));
        assertFalse(rows(p._clv_tesilibri).contains("ANATOMIA"));
        click(p, "lbl_libri_seleziono");
        waitForRows(p._clv_tesilibri, "ANATOMIA UMANA");
        assertTrue(shown(p, "lbl_barcode"));
    }

    @Test
    public void searchFindsBooksAndTheses() throws Exception {
        b4x_tesilibri p = openAs(SELLER);
        search(p, "farmaco");
        // A book search is sent as Action 5r with a titolo field, and a thesis search as Action 5l
        // with ricerca; each tab has its own "nothing found" row.
        waitUntil("the books found", () -> rows(p._clv_tesilibri).startsWith("FARMACOLOGIA"));
        assertEquals(1, p._clv_tesilibri._items.size());
        assertEquals("farmaco", lastOf("5r").get("titolo"));
        search(p, "nessun titolo");
        waitForRows(p._clv_tesilibri, "NON CI SONO LIBRI");
        click(p, "lbl_tesi_seleziono");
        waitForRows(p._clv_tesilibri, "IL DOLORE POST OPERATORIO");
        search(p, "lesioni");
        // Exact equality proves that only one thesis row is left and fixes its text layout.
        waitUntil("the theses found", () -> rows(p._clv_tesilibri).equals("LE LESIONI DA PRESSIONE Costo proposto: 30€ INFERMIERE Acquista \n"));
        assertEquals("lesioni", lastOf("5l").get("ricerca"));
        search(p, "nessun titolo");
        waitForRows(p._clv_tesilibri, "NON HO TROVATO TESI");
        // Clearing the field, with no done action, brings back the full thesis list.
        type(p._ft_ricerca, "");
        waitForRows(p._clv_tesilibri, "IL DOLORE POST OPERATORIO");
    }

    @Test
    public void scannedBarcodeSearchesTheBooks() throws Exception {
        b4x_tesilibri p = openAs(SELLER);
        // The scanned code is sent as Action 5t, written into the search field, and the camera
        // stops previewing.
        scan(p, R.id.lbl_barcode, "9788808123459");
        waitUntil("the book of that code", () -> rows(p._clv_tesilibri).startsWith("INFERMIERISTICA CLINICA"));
        assertEquals(1, p._clv_tesilibri._items.size());
        assertEquals("9788808123459", lastOf("5t").get("barcode"));
        assertEquals("9788808123459", p._ft_ricerca._gettext());
        assertFalse(p._camera._previewing);
    }

    @Test
    public void rowButtonsContactBuyOrDownload() throws Exception {
        b4x_tesilibri p = openAs(SELLER);
        // A book row's button asks first in a dialog, then opens a chat link for the seller's
        // phone.
        inRow(p._clv_tesilibri, "ANATOMIA UMANA", R.id.lbl_contatta).performClick();
        answer(AlertDialog.BUTTON_POSITIVE);
        assertEquals("https://api.whatsapp.com/send?phone=+393331112222&text=", nextActivity().getDataString());
        click(p, "lbl_tesi_seleziono");
        waitForRows(p._clv_tesilibri, "IL PARTO IN ACQUA");
        inRow(p._clv_tesilibri, "IL PARTO IN ACQUA", R.id.lbl_contatta).performClick();
        // This thesis row's button opens its PDF at once, with no dialog, using the starter's
        // thesis file prefix.
        assertEquals(starter._variabile_file_te_pdf + "tesi_parto.pdf", nextActivity().getDataString());
        TextView buy = inRow(p._clv_tesilibri, "IL DOLORE POST OPERATORIO", R.id.lbl_contatta);
        assertEquals("Acquista", buy.getText().toString());
        buy.performClick();
        // The buy click posts a switch to the payment page; idling runs it so the sale fields on
        // the main page can be checked.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        b4xmainpage home = (b4xmainpage) page("MainPage");
        assertEquals("tesi", home._tipo_vendita);
        assertEquals(2500, home._importo_vendita);
        assertEquals(idOf("SELECT id_tesi FROM tesi WHERE titolo_tesi = 'IL DOLORE POST OPERATORIO'"), home._id_tesi_acquistata);
        assertEquals("B4XPagamento", topPage());
        assertTrue(screenText().contains("LandeRel Tesi\nAcquisto Tesi"));
    }

    String dialogText() throws Exception {
        return String.valueOf(shadowOf(dialog()).getMessage());
    }

    /** The message box says this; it is closed. */
    void told(String words) throws Exception {
        // The dialog text is also the assertion message, so a mismatch shows what was said.
        assertTrue(dialogText(), dialogText().contains(words));
        answer(AlertDialog.BUTTON_POSITIVE);
    }

    void setCredit(int sms) throws Exception {
        // Sets the credit on every impostazioni row.
        server.database().createStatement().execute("UPDATE impostazioni SET sms_disponibili = " + sms);
    }

    @Test
    public void sellingNeedsThePhoneCertifiedBySms() throws Exception {
        b4x_tesilibri p = openAs(NEW_SELLER);
        click(p, "lbl_tesi_seleziono");
        // With no SMS credit the certification is refused; the finally block restores the credit
        // even when an assertion fails.
        setCredit(0);
        try {
            press(R.id.lbl_aggiungi);
            told("SMS NON SUFFICIENTI");
        } finally {
            setCredit(10);
        }
        waitUntil("the certification closed", () -> !shown(p, "pnl_certifica"));
        press(R.id.lbl_aggiungi);
        waitUntil("the number", () -> p._lbl_numero.getText().equals(NEW_SELLER));
        assertTrue(shown(p, "pnl_certifica"));
        assertFalse(shown(p, "pnl_vendita_tesi"));
        // Any code is wrong before an SMS has been requested.
        type(p._ft_sms, "0");
        press(R.id.lbl_verifica_codice);
        assertEquals("Codice Errato", toastOf(p._toast));
        // The size before the request is the index where the new SMS will be stored.
        int sent = server.sms.size();
        click(p, "lbl_richiedi_sms");
        waitUntil("the SMS", () -> toastOf(p._toast).equals("Attendere SMS"));
        String sms = server.sms.get(sent);
        // The recipient is the member's number with the 39 prefix; the request button stays
        // disabled after sending.
        assertTrue(sms, sms.contains("recipients.0.msisdn=39" + NEW_SELLER));
        assertFalse(view(p, "lbl_richiedi_sms").isEnabled());
        type(p._ft_sms, "12");
        press(R.id.lbl_verifica_codice);
        assertEquals("Codice Errato", toastOf(p._toast));
        // The code is read back out of the text of the sent SMS.
        type(p._ft_sms, sms.replaceAll(".*Codice SSN App: (\\d+).*", "$1"));
        press(R.id.lbl_verifica_codice);
        assertEquals("Numero Autenticato", toastOf(p._toast));
        waitUntil("the certification closed", () -> !shown(p, "pnl_certifica"));
        assertEquals(1, idOf("SELECT certificato FROM utenti WHERE telefono = '" + NEW_SELLER + "'"));
        // Once certified, adding shows the terms dialog; even the negative answer opens the thesis
        // panel.
        press(R.id.lbl_aggiungi);
        assertTrue(dialogText().startsWith("PRIMA DI UTILIZZARE IL SERVIZIO"));
        answer(AlertDialog.BUTTON_NEGATIVE);
        waitUntil("the thesis panel", () -> shown(p, "pnl_vendita_tesi"));
    }

    /** A certified member opens the thesis sales panel, past the terms. */
    b4x_tesilibri openThesisSales(String telefono) throws Exception {
        b4x_tesilibri p = openAs(telefono);
        click(p, "lbl_tesi_seleziono");
        press(R.id.lbl_aggiungi);
        assertTrue(dialogText().startsWith("PRIMA DI UTILIZZARE IL SERVIZIO"));
        // The positive answer opens the terms PDF as well as the panel.
        answer(AlertDialog.BUTTON_POSITIVE);
        assertEquals("https://servizio.example/condizioni/condizionitesi.pdf", nextActivity().getDataString());
        // The member's own theses load into a separate list once the panel opens.
        waitUntil("my theses", () -> p._clv_tesi._items.size() > 0);
        assertTrue(shown(p, "pnl_vendita_tesi"));
        return p;
    }

    void uploadPdf(b4x_tesilibri p, byte[] pdf) throws Exception {
        click(p, "lbl_carica_pdf");
        pick(tempFile("tesi.pdf", pdf));
        // The label's new text confirms that the upload finished; an Android toast reports the
        // copy as well.
        waitUntil("the PDF uploaded", () -> p._lbl_carica_pdf.getText().equals("PDF **CARICATO**"));
        assertEquals("Tesi copiata sul server ", lastToast());
    }

    @Test
    public void sellAThesis() throws Exception {
        b4x_tesilibri p = openThesisSales(SELLER);
        assertEquals("Totale Tesi Acquistate: 1\nTotale Tesi da Pagare: 1", p._lbl_vendite_effettuate.getText());
        assertTrue(rows(p._clv_tesi).contains("ASSISTENZA DOMICILIARE"));
        byte[] pdf = "%PDF-1.4 la cura del piede diabetico".getBytes();
        uploadPdf(p, pdf);
        type(p._ft_codice_fiscale, "tstchr80a41h501x");
        type(p._ft_indirizzo, "Via Roma 1, Milano");
        type(p._ft_iban, "it60x0542811101000000123456");
        type(p._ft_titolo_tesi, "la cura del piede diabetico");
        type(p._ft_costo_tesi, "35");
        press(R.id.lbl_pubblica);
        // For a price of 35 the confirmation states a net of 26.25.
        assertTrue(dialogText().contains("TI VERRA' RICONOSCIUTO UN NETTO DI 26.25"));
        answer(AlertDialog.BUTTON_POSITIVE);
        assertEquals("", p._ft_titolo_tesi._gettext());
        // The tax code is sent upper-cased in Action 5f, and the title field is cleared after
        // publishing.
        assertEquals("TSTCHR80A41H501X", lastOf("5f").get("cf"));
        waitForRows(p._clv_tesi, "LA CURA DEL PIEDE DIABETICO");
        String file = lastOf("5g").get("filetesi");
        // The uploaded file is named after the member's id, a hyphen and digits, as recorded in
        // Action 5g.
        assertTrue(file, file.matches(starter._id_utente + "-\\d+\\.pdf"));
        inRow(p._clv_tesi, "LA CURA DEL PIEDE", R.id.lbl_tesi1).performClick();
        answer(AlertDialog.BUTTON_POSITIVE);
        String url = nextActivity().getDataString();
        assertEquals(starter._variabile_file_v_pdf_2 + file, url);
        // Downloading from the opened address returns the bytes that were uploaded, proving the
        // upload round trip.
        try (java.io.InputStream in = new java.net.URL(url).openStream()) {
            assertEquals(new String(pdf), new String(in.readAllBytes()));
        }
        inRow(p._clv_tesi, "LA CURA DEL PIEDE", R.id.lbl_cancella_tesi).performClick();
        answer(AlertDialog.BUTTON_POSITIVE);
        waitUntil("the thesis deleted", () -> !rows(p._clv_tesi).contains("LA CURA DEL PIEDE"));
        assertEquals("Tesi Cancellata", toastOf(p._toast));
    }

    Map<String, String> lastOf(String action) {
        // Searches from the newest request backwards, so a repeated Action yields its latest
        // fields.
        for (int i = server.requests.size() - 1; i >= 0; i--)
            if (action.equals(server.requests.get(i).get("Action")))
                return server.requests.get(i);
        throw new AssertionError("no Action " + action);
    }

    @Test
    public void sellABook() throws Exception {
        b4x_tesilibri p = openAs(SELLER);
        press(R.id.lbl_aggiungi);
        waitForRows(p._clv_libro, "MANUALE DI PRIMO SOCCORSO");
        assertTrue(shown(p, "pnl_vendita_libri"));
        ImageView seedCover = inRow(p._clv_libro, "MANUALE DI PRIMO SOCCORSO", R.id.img_foto);
        // The seeded book's cover must load before the new one is added.
        waitUntil("the cover", () -> seedCover.getDrawable() != null);
        press(R.id.lbl_foto);
        assertTrue(shown(p, "pnl_camera"));
        press(R.id.btnChooseImage);
        pick(tempFile("copertina.jpg", Files.readAllBytes(Paths.get("stubs/server/resources/standin/files/ssnapplibri/copertina.jpg"))));
        assertTrue(dialogText().startsWith("Vuoi salvare la foto"));
        answer(AlertDialog.BUTTON_POSITIVE);
        waitUntil("the photo uploaded", () -> !shown(p, "pnl_camera"));
        assertEquals("Foto copiata sul server. Ora puoi pubblicare ", lastToast());
        type(p._ft_titolo_libro, "Chirurgia generale");
        type(p._ft_autore, "Verdi");
        type(p._ft_editore, "Minerva");
        type(p._ft_edizione, "Terza");
        type(p._ft_lingua, "Italiano");
        type(p._ft_note, "Come nuovo");
        type(p._ft_costo, "45");
        // Scanning from the book panel fills the barcode field instead of searching.
        scan(p, R.id.lbl_barcode_libri, "9788877111111");
        assertEquals("9788877111111", p._ft_barcode._gettext());
        press(R.id.lbl_pubblica_libro);
        waitForRows(p._clv_libro, "CHIRURGIA GENERALE");
        assertEquals("Libro Inserito", toastOf(p._toast));
        // The photo is recorded in Action 5q under a name made of digits plus .jpg; the new row
        // then loads that cover.
        assertTrue(lastOf("5q").get("foto").matches("\\d+\\.jpg"));
        ImageView cover = inRow(p._clv_libro, "CHIRURGIA GENERALE", R.id.img_foto);
        waitUntil("the uploaded cover", () -> cover.getDrawable() != null);
        inRow(p._clv_libro, "CHIRURGIA GENERALE", R.id.lbl_cancella_libro).performClick();
        answer(AlertDialog.BUTTON_POSITIVE);
        waitUntil("the book deleted", () -> !rows(p._clv_libro).contains("CHIRURGIA GENERALE"));
        assertEquals("Libro Cancellato", toastOf(p._toast));
    }

    @Test
    public void publishingRefusesIncompleteForms() throws Exception {
        b4x_tesilibri p = openThesisSales("3479990003");
        // The checks run in this order: the PDF first, then the empty fields, then the price range
        // (51 is refused), then the title.
        press(R.id.lbl_pubblica);
        told("DEVI ALLEGARE IL FILE DELLA TESI IN FORMATO PDF");
        uploadPdf(p, "%PDF-1.4".getBytes());
        press(R.id.lbl_pubblica);
        told("1. IL TUO CODICE FISCALE");
        type(p._ft_codice_fiscale, "prvlse80a41h501x");
        type(p._ft_indirizzo, "Via Roma 2, Milano");
        type(p._ft_iban, "it60x0542811101000000654321");
        type(p._ft_titolo_tesi, "una tesi troppo cara");
        type(p._ft_costo_tesi, "51");
        press(R.id.lbl_pubblica);
        told("L'IMPORTO DELLA TESI DEVE ESSERE COMPRENSIVO TRA I 20");
        type(p._ft_titolo_tesi, "");
        type(p._ft_costo_tesi, "30");
        press(R.id.lbl_pubblica);
        told("1. IL TITOLO DELLA TESI");
        // None of the refused attempts reached the database.
        assertEquals(0, idOf("SELECT COUNT(*) FROM tesi WHERE titolo_tesi = 'UNA TESI TROPPO CARA'"));
        press(R.id.lbl_indietro_tesi);
        click(p, "lbl_libri_seleziono");
        press(R.id.lbl_aggiungi);
        waitUntil("the book panel", () -> shown(p, "pnl_vendita_libri"));
        // A book needs a cover photo before anything else is checked.
        press(R.id.lbl_pubblica_libro);
        told("DEVI ALLEGARE IL FILE DELLA FOTO COPERTINA DEL LIBRO");
    }

    @Test
    public void bottomMenuRefusesTheExchangeToConcorsiOnlyMembers() throws Exception {
        b4x_tesilibri p = openAs(SELLER);
        // With solo_concorsi set, the exchange menu is refused; the flag is cleared before the
        // next press so the other menu items work.
        starter._solo_concorsi = 1;
        press(R.id.lbl_menu_cambio);
        told("TI SEI ISCRITTO INSERENDO I DATI RELATIVI AI SOLI CONCORSI");
        starter._solo_concorsi = 0;
        press(R.id.lbl_menu_cambio1);
        assertEquals("B4X_principale", topPage());
        // The page is shown again because the previous press moved to another page.
        b4xpages._showpage(main.processBA, "B4X_tesilibri");
        press(R.id.lbl_menu_dati);
        assertEquals("B4X_profilo", topPage());
    }

    String topPage() {
        // The last entry of the manager's stack is the page on top.
        return b4xpages._manager._stack.get(b4xpages._manager._stack.size() - 1).Id;
    }
}
