package com.landerel.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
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
    static final String SELLER = "3479990001", NEW_SELLER = "3479990002";

    /** Signs the member in as login does (the starter globals from his row of Action 2), then opens the page. */
    b4x_tesilibri openAs(String telefono) throws Exception {
        waitUntil("the home page", () -> screenText().contains("ACCEDI"));
        try (ResultSet r = server.database().createStatement().executeQuery(
                "SELECT id_utente, professione, email, nome_cognome, solo_concorsi FROM utenti WHERE telefono = '" + telefono + "'")) {
            r.next();
            starter._id_utente = r.getInt(1);
            starter._professione = r.getString(2);
            starter._email_utente = r.getString(3);
            starter._nome_cognome_utente = r.getString(4);
            starter._solo_concorsi = r.getInt(5);
        }
        b4xpages._showpage(main.processBA, "B4X_tesilibri");
        waitForText("ANATOMIA UMANA");
        return (b4x_tesilibri) page("B4X_tesilibri");
    }

    int idOf(String sql) throws Exception {
        try (ResultSet r = server.database().createStatement().executeQuery(sql)) {
            return r.next() ? r.getInt(1) : -1;
        }
    }

    void type(b4xfloattextfield field, String text) {
        ((EditText) field._textfield.getObject()).setText(text);
    }

    void search(b4x_tesilibri p, String text) throws Exception {
        type(p._ft_ricerca, text);
        ((EditText) p._ft_ricerca._textfield.getObject()).onEditorAction(EditorInfo.IME_ACTION_DONE);
    }

    /** The texts of a list's rows. */
    String rows(customlistview clv) {
        StringBuilder sb = new StringBuilder();
        for (customlistview._clvitem item : clv._items)
            sb.append(texts((View) item.Panel.getObject())).append('\n');
        return sb.toString();
    }

    static String texts(View v) {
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
        for (customlistview._clvitem item : clv._items)
            if (texts((View) item.Panel.getObject()).contains(words))
                return ((View) item.Panel.getObject()).findViewById(id);
        throw new AssertionError("no row with " + words + " in\n" + rows(clv));
    }

    void waitForRows(customlistview clv, String words) throws Exception {
        waitUntil("a row with " + words, () -> rows(clv).contains(words));
    }

    String lastToast() {
        return String.valueOf(ShadowToast.getTextOfLatestToast());
    }

    String toastOf(bctoast t) {
        return t._lbl.getText().toString();
    }

    Map<String, String> lastRequest() {
        return server.requests.get(server.requests.size() - 1);
    }

    Intent nextActivity() throws Exception {
        waitUntil("an activity", () -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Answers the picker that the page opened with this file. */
    void pick(java.io.File file) throws Exception {
        waitUntil("the picker", () -> shadowOf(activity).peekNextStartedActivityForResult() != null);
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
    }

    java.io.File tempFile(String name, byte[] data) throws Exception {
        java.io.File f = new java.io.File(activity.getCacheDir(), name);
        Files.write(f.toPath(), data);
        return f;
    }

    /** The camera's device: a back camera, the permission granted, then a preview frame with this EAN-13 code. */
    void scan(b4x_tesilibri p, String scanButton, String code) throws Exception {
        ShadowCamera.clearCameraInfo();
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        ShadowCamera.addCameraInfo(0, back);
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        click(p, scanButton);
        assertTrue(view(p, "pnl_barcode").isShown());
        waitUntil("the preview", () -> p._camera._previewing);
        cameraexclass._camerasize size = p._camera._getpreviewsize();
        BitMatrix bars = new EAN13Writer().encode(code, BarcodeFormat.EAN_13, size.Width, size.Height / 2);
        byte[] nv21 = new byte[size.Width * size.Height * 3 / 2];
        Arrays.fill(nv21, (byte) 255);
        Arrays.fill(nv21, size.Width * size.Height, nv21.length, (byte) 128);
        for (int y = 0; y < bars.getHeight(); y++)
            for (int x = 0; x < bars.getWidth(); x++)
                if (bars.get(x, y))
                    nv21[(y + size.Height / 4) * size.Width + x] = 0;
        p._camera._previewframe(nv21);
        waitUntil("the scanner closed", () -> !view(p, "pnl_barcode").isShown());
    }

    @Test
    public void tabsReloadTheirLists() throws Exception {
        b4x_tesilibri p = openAs(SELLER);
        assertEquals("5s", lastRequest().get("Action"));
        assertTrue(rows(p._clv_tesilibri).contains("FARMACOLOGIA"));
        click(p, "lbl_tesi_seleziono");
        waitForRows(p._clv_tesilibri, "IL DOLORE POST OPERATORIO");
        assertEquals("5i", lastRequest().get("Action"));
        assertFalse(view(p, "lbl_barcode").isShown());
        assertFalse(rows(p._clv_tesilibri).contains("ANATOMIA"));
        click(p, "lbl_libri_seleziono");
        waitForRows(p._clv_tesilibri, "ANATOMIA UMANA");
        assertTrue(view(p, "lbl_barcode").isShown());
    }

    @Test
    public void searchFindsBooksAndTheses() throws Exception {
        b4x_tesilibri p = openAs(SELLER);
        search(p, "farmaco");
        waitUntil("the books found", () -> !rows(p._clv_tesilibri).contains("ANATOMIA"));
        assertTrue(rows(p._clv_tesilibri).contains("FARMACOLOGIA"));
        assertEquals("farmaco", lastRequest().get("titolo"));
        search(p, "nessun titolo");
        waitForRows(p._clv_tesilibri, "NON CI SONO LIBRI");
        click(p, "lbl_tesi_seleziono");
        search(p, "lesioni");
        waitUntil("the theses found", () -> rows(p._clv_tesilibri).equals("LE LESIONI DA PRESSIONE Costo proposto: 30€ INFERMIERE Acquista \n"));
        assertEquals("5l", lastRequest().get("Action"));
        search(p, "nessun titolo");
        waitForRows(p._clv_tesilibri, "NON HO TROVATO TESI");
        type(p._ft_ricerca, "");
        waitForRows(p._clv_tesilibri, "IL DOLORE POST OPERATORIO");
    }

    @Test
    public void scannedBarcodeSearchesTheBooks() throws Exception {
        b4x_tesilibri p = openAs(SELLER);
        scan(p, "lbl_barcode", "9788808123453");
        waitUntil("the book of that code", () -> !rows(p._clv_tesilibri).contains("ANATOMIA"));
        assertTrue(rows(p._clv_tesilibri).contains("INFERMIERISTICA CLINICA"));
        assertEquals("9788808123453", lastRequest().get("barcode"));
        assertEquals("9788808123453", p._ft_ricerca._gettext());
        assertFalse(p._camera._previewing);
    }

    @Test
    public void rowButtonsContactBuyOrDownload() throws Exception {
        b4x_tesilibri p = openAs(SELLER);
        inRow(p._clv_tesilibri, "ANATOMIA UMANA", R.id.lbl_contatta).performClick();
        answer(AlertDialog.BUTTON_POSITIVE);
        assertEquals("https://api.whatsapp.com/send?phone=+393331112222&text=", nextActivity().getDataString());
        click(p, "lbl_tesi_seleziono");
        waitForRows(p._clv_tesilibri, "IL PARTO IN ACQUA");
        inRow(p._clv_tesilibri, "IL PARTO IN ACQUA", R.id.lbl_contatta).performClick();
        assertEquals(starter._variabile_file_te_pdf + "tesi_parto.pdf", nextActivity().getDataString());
        TextView buy = inRow(p._clv_tesilibri, "IL DOLORE POST OPERATORIO", R.id.lbl_contatta);
        assertEquals("Acquista", buy.getText().toString());
        buy.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        b4xmainpage home = (b4xmainpage) page("MainPage");
        assertEquals("tesi", home._tipo_vendita);
        assertEquals(2500, home._importo_vendita);
        assertEquals(idOf("SELECT id_tesi FROM tesi WHERE titolo_tesi = 'IL DOLORE POST OPERATORIO'"), home._id_tesi_acquistata);
        assertEquals("B4XPagamento", b4xpages._manager._stack.get(b4xpages._manager._stack.size() - 1).Id);
        assertTrue(screenText().contains("LandeRel Tesi\nAcquisto Tesi"));
    }
}
