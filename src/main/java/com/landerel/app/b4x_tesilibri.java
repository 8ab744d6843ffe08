/*
 * Runs a page where users browse theses and books offered by others, publish their own thesis PDF
 * or book, and buy, download or contact a seller. Each UI event either acts at once or starts one
 * of the nested ResumableSub classes. Those subs call the server through httpjob with an Action
 * parameter, pass the reply through the Starter module's Ad sub, parse a JSON array and fill
 * customlistview lists with panels built by the create*item methods. Fields such as _dove_sono,
 * _pdfuploadname, _barcode_da_dove and scannerActive are shared by the handlers: the selected tab
 * decides which request _rileggo_tesilibri sends, and the barcode origin decides which field gets
 * a scanned code. _initialize must run first so _class_globals creates the wrappers before
 * _b4xpage_created loads the layout into them.
 */
package com.landerel.app;
import android.graphics.Bitmap;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.RuntimePermissions;
import anywheresoftware.b4a.objects.StringUtils;
import anywheresoftware.b4a.objects.collections.JSONParser;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.Phone;
import b4a.example3.customlistview;

import java.lang.reflect.Method;
import java.security.SecureRandom;
import java.util.HashMap;

/**
 * Implements BA.SubDelegator so the runtime can ask callSub for an event by name; callSub handles
 * B4XPAGE_CREATED itself and returns SubNotFound for any other name.
 */
public class b4x_tesilibri extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    /**
     * Static cache of this class's sub methods, filled by the first instance through loadHtSubs
     * and handed to every later BA, so the reflection scan runs once per process.
     */
    private static HashMap<String, Method> htSubs;
    /**
     * Creates this instance's BA only on the first call, then runs class_globals: by direct
     * reflection in shell mode, otherwise as a raised event. A second call keeps the existing BA
     * but still reruns class_globals, which replaces every field.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.landerel.app.b4x_tesilibri");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }

        }
        if (BA.isShellModeRuntimeCheck(ba)) {
              this.getClass().getMethod("_class_globals", b4x_tesilibri.class).invoke(this, new Object[] {null});
        }
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

/**
 * Never assigned; the resumable subs reach Common's static members (Sender, LogImpl, Null, True,
 * File) through it, and Java resolves static members without reading the null value.
 */
public Common __c = null;
public B4XViewWrapper.XUI _xui = null;
/**
 * Opened by _lbl_carica_pdf_click with event prefix chooserpdf, so the picked file arrives in
 * _chooserpdf_result.
 */
public Phone.ContentChooser contentChooser = null;
public b4xfloattextfield _ft_ricerca = null;
public B4XViewWrapper _lbl_libri_seleziono = null;
public B4XViewWrapper _lbl_tesi_seleziono = null;
public b4ximageview _b4ximageview1 = null;
public B4XViewWrapper _lbl_autore = null;
public B4XViewWrapper _lbl_contatta = null;
public B4XViewWrapper _lbl_costo = null;
public B4XViewWrapper _lbl_titolo = null;
/**
 * Selected tab, "tesi" or "libri" after a tab click and "" before any. Any value other than
 * "tesi", including "", is handled as books by _rileggo_tesilibri and by the add flow.
 */
public String _dove_sono = "";
public B4XViewWrapper _pnl_certifica = null;
public B4XViewWrapper _pnl_vendita_tesi = null;
public B4XViewWrapper _pnl_vendita_libri = null;
public B4XViewWrapper _lbl_cancella_tesi = null;
public B4XViewWrapper _lbl_tesi = null;
public B4XViewWrapper _lbl_tesi1 = null;
public ImageViewWrapper _img_foto = null;
public LabelWrapper _lbl_cancella_libro = null;
public LabelWrapper _lbl_libro = null;
public b4xfloattextfield _ft_barcode = null;
public B4XViewWrapper _lbl_barcode = null;
/**
 * Shows chosen media in _panel1 and reports back through smm_MediaReady, where the photo is saved
 * and uploaded.
 */
public simplemediamanager mediaManager = null;
public B4XViewWrapper _panel1 = null;
public B4XViewWrapper _pnl_camera = null;
/**
 * Barcode camera, created in StartCamera with event prefix Camera1, so each preview frame is
 * delivered to _camera1_preview.
 */
public cameraexclass _camera = null;
public LabelWrapper _lbl_startstop = null;
public PanelWrapper _pnl_barcode = null;
public PanelWrapper _pnlpreview = null;
/**
 * Set by _startscanner and cleared by _stopscanner. While false, preview frames are ignored and
 * the start/stop label opens the camera instead of closing it.
 */
public boolean scannerActive = false;
/**
 * Origin of the current scan. "libri" sends the next code to the book form's barcode field; any
 * other value, including "ricerca", sends it to the search field and reruns the search. It is
 * cleared after each scan.
 */
public String _barcode_da_dove = "";
public B4XViewWrapper _lbl_carica_pdf = null;
/**
 * Name the chosen PDF is copied to and uploaded under. An empty value means no thesis file is
 * attached, which stops publishing at its first check.
 */
public String _pdfuploadname = "";
/**
 * Written back into _pdfuploadname whenever the PDF upload is rejected or fails; only
 * _class_globals assigns it, to "".
 */
public String _nome_originario_pdf = "";
public mediachooser _mediachooser = null;
public B4XViewWrapper _btnchoosevideo = null;
public B4XViewWrapper _lbl_numero = null;
/**
 * Phone number read from the profile in the add flow. The SMS request sends it with 39 in front,
 * and code verification sends it to the server as it is.
 */
public String _phonenumber = "";
public b4xmainpage _b4xmainpage = null;
public b4xpages _b4xpages = null;
public bctoast _toast = null;
public b4xfloattextfield _ft_codice_fiscale = null;
public b4xfloattextfield _ft_costo_tesi = null;
public b4xfloattextfield _ft_iban = null;
public b4xfloattextfield _ft_indirizzo = null;
public b4xfloattextfield _ft_titolo_tesi = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _lbl_richiedi_sms = null;
public b4xfloattextfield _ft_autore = null;
public b4xfloattextfield _ft_costo = null;
public b4xfloattextfield _ft_editore = null;
public b4xfloattextfield _ft_edizione = null;
public b4xfloattextfield _ft_lingua = null;
public b4xfloattextfield _ft_note = null;
public b4xfloattextfield _ft_titolo_libro = null;
public com.landerel.app.main _main = null;
public com.landerel.app.starter _starter = null;
public b4xfloattextfield _ft_sms = null;
/**
 * Own theses shown in the thesis sale panel, filled by leggo_clv_tesi.
 */
public b4a.example3.customlistview _clv_tesi = null;
/**
 * Own books shown in the book sale panel, filled by leggo_clv_libri.
 */
public b4a.example3.customlistview _clv_libro = null;
/**
 * Main browse list: theses or books from other users, depending on _dove_sono.
 */
public customlistview _clv_tesilibri = null;
/**
 * Last code scanned into the search field; the books barcode query reads this field, not the
 * argument passed to _rileggo_tesilibri.
 */
public String _barcode_letto = "";
public RuntimePermissions _permissions = null;
/**
 * Becomes true once the user opens the thesis terms from the sale panel, which stops the terms
 * prompt from showing again until _class_globals runs again.
 */
public boolean _leggi_cndizioni_tesi = false;
public B4XViewWrapper _lbl_vendite_effettuate = null;

/**
 * Reached through callSub when the page is created. LoadLayout binds the view fields by name, so
 * it must come before anything touches a view; the helpers are set up next and the first list load
 * runs last.
 */
public String _b4xpage_created(B4XViewWrapper _root1) throws Exception {
_root1.LoadLayout("lay_tesilibri", ba);
// The main page instance replaces the placeholder made in _class_globals; the purchase flow writes
// the sale data into it before the payment page is shown.
_b4xmainpage = (b4xmainpage) b4xpages._getpage(ba, "MainPage");
_toast._initialize(ba, _root1);
mediaManager._initialize(ba);
_mediachooser._initialize(ba);
// _dove_sono is still "", so the first load lists the books.
_rileggo_tesilibri("", "");
return "";
}

/**
 * This and the three handlers below only start a resumable sub and return at once; the rest
 * happens when the sub resumes on its awaited event.
 */
public void _btncaptureimage_click() throws Exception {
new ResumableSub_btnCaptureImage_Click(this).resume(ba, null);
}

public void _btncapturevideo_click() throws Exception {
new ResumableSub_btnCaptureVideo_Click(this).resume(ba, null);
}

public void _btnchooseimage_click() throws Exception {
new ResumableSub_btnChooseImage_Click(this).resume(ba, null);
}

public void _btnchoosevideo_click() throws Exception {
new ResumableSub_btnChooseVideo_Click(this).resume(ba, null);
}

/**
 * Receives the ContentChooser result for the PDF picker. The arguments are copied into the sub's
 * fields because the sub waits several times and reads them again after each wait.
 */
public void _chooserpdf_result(boolean _success, String _dir, String _filename) throws Exception {
new ResumableSub_chooserpdf_Result(this, _success, _dir, _filename).resume(ba, null);
}

/**
 * Creates fresh, uninitialized wrappers for every field before the layout exists; LoadLayout later
 * binds the real views into the view fields. Running it again discards any bound views and resets
 * state such as _dove_sono and _pdfuploadname to "".
 */
public String _class_globals() throws Exception {
_xui = new B4XViewWrapper.XUI();
contentChooser = new Phone.ContentChooser();
_ft_ricerca = new b4xfloattextfield();
_lbl_libri_seleziono = new B4XViewWrapper();
_lbl_tesi_seleziono = new B4XViewWrapper();
_b4ximageview1 = new b4ximageview();
_lbl_autore = new B4XViewWrapper();
_lbl_contatta = new B4XViewWrapper();
_lbl_costo = new B4XViewWrapper();
_lbl_titolo = new B4XViewWrapper();
_dove_sono = "";
_pnl_certifica = new B4XViewWrapper();
_pnl_vendita_tesi = new B4XViewWrapper();
_pnl_vendita_libri = new B4XViewWrapper();
_lbl_cancella_tesi = new B4XViewWrapper();
_lbl_tesi = new B4XViewWrapper();
_lbl_tesi1 = new B4XViewWrapper();
_img_foto = new ImageViewWrapper();
_lbl_cancella_libro = new LabelWrapper();
_lbl_libro = new LabelWrapper();
_ft_barcode = new b4xfloattextfield();
_lbl_barcode = new B4XViewWrapper();
mediaManager = new simplemediamanager();
_panel1 = new B4XViewWrapper();
_pnl_camera = new B4XViewWrapper();
_camera = new cameraexclass();
_lbl_startstop = new LabelWrapper();
_pnl_barcode = new PanelWrapper();
_pnlpreview = new PanelWrapper();
scannerActive = false;
_barcode_da_dove = "";
_lbl_carica_pdf = new B4XViewWrapper();
_pdfuploadname = "";
_nome_originario_pdf = "";
_mediachooser = new mediachooser();
_btnchoosevideo = new B4XViewWrapper();
_lbl_numero = new B4XViewWrapper();
_phonenumber = "";
// Placeholder only; _b4xpage_created replaces it with the MainPage instance.
_b4xmainpage = new b4xmainpage();
_toast = new bctoast();
_ft_codice_fiscale = new b4xfloattextfield();
_ft_costo_tesi = new b4xfloattextfield();
_ft_iban = new b4xfloattextfield();
_ft_indirizzo = new b4xfloattextfield();
_ft_titolo_tesi = new b4xfloattextfield();
_lbl_richiedi_sms = new B4XViewWrapper();
_ft_autore = new b4xfloattextfield();
_ft_costo = new b4xfloattextfield();
_ft_editore = new b4xfloattextfield();
_ft_edizione = new b4xfloattextfield();
_ft_lingua = new b4xfloattextfield();
_ft_note = new b4xfloattextfield();
_ft_titolo_libro = new b4xfloattextfield();
_ft_sms = new b4xfloattextfield();
_clv_tesi = new customlistview();
_clv_libro = new customlistview();
_clv_tesilibri = new customlistview();
_barcode_letto = "";
_permissions = new RuntimePermissions();
_leggi_cndizioni_tesi = false;
_lbl_vendite_effettuate = new B4XViewWrapper();
return "";
}

/**
 * Builds one row of the user's own books. LoadLayout on the new panel rebinds _lbl_libro,
 * _lbl_cancella_libro and _img_foto to this row's views, so those fields always point at the last
 * row built and must be filled right after loading.
 */
public PanelWrapper _createbookitem(Map _item, int _w, int _h) throws Exception {
PanelWrapper _p = new PanelWrapper();
_p.Initialize(ba, "");
_p.SetLayout(0, 0, _w, _h);
_p.LoadLayout("lay_vendita_libri_clv", ba);
new Map();
CSBuilder _cs = new CSBuilder();
// Each Pop closes one style opened on the same line (bold and size here, size and colour below),
// so every line starts from plain text; PopAll ends the last line.
_cs.Initialize().Bold().Size(12).Append(BA.ObjectToCharSequence(_item.Get("titolo")))
        .Append(BA.ObjectToCharSequence("\n")).Pop().Pop();
// With costo 12.5 the line reads "Costo Proposto: 12.5€" in red, followed by a line break.
_cs.Size(10).Color(Colors.Red)
        .Append(BA.ObjectToCharSequence("Costo Proposto: " + Common.SmartStringFormatter("", _item.Get("costo"))
        + "\u20ac")).Append(BA.ObjectToCharSequence("\n")).Pop().Pop();
_cs.Size(10).Color(Colors.Black)
        .Append(BA.ObjectToCharSequence("Autore: " + Common.SmartStringFormatter("", _item.Get("autore"))
        + " - Lingua: " + Common.SmartStringFormatter("", _item.Get("lingua"))))
        .Append(BA.ObjectToCharSequence("\n")).Pop().Pop();
_cs.Size(10).Color(Colors.Black)
        .Append(BA.ObjectToCharSequence("Editore: " + Common.SmartStringFormatter("", _item.Get("editore"))
        + " - Edizione: " + Common.SmartStringFormatter("", _item.Get("edizione")) + " "))
        .Append(BA.ObjectToCharSequence("\n")).Pop().Pop();
_cs.Size(10).Color(Colors.Black)
        .Append(BA.ObjectToCharSequence("Note ed eventuali difetti: "
        + Common.SmartStringFormatter("", _item.Get("note")))).PopAll();
// The finished styled text goes into one label, so all five lines share it.
_lbl_libro.setText(BA.ObjectToCharSequence(_cs.getObject()));
// The delete label carries the book id, which _lbl_cancella_libro_click reads from Sender when
// tapped.
_lbl_cancella_libro.setTag(_item.Get("idlibro"));
// Photo URL is the base path from starter plus the stored file name; the download finishes later,
// so the row appears first without its image.
_loadbookimage(starter._variabile_file_fotolibri + BA.ObjectToString(_item.Get("foto")), _img_foto);
return _p;
}

/**
 * Row for the books browse list. The contact label's tag holds the whole item map, so its click
 * can read telefono and the other values of this row.
 */
public PanelWrapper _createlistitem(Map _item, int _w, int _h) throws Exception {
PanelWrapper _p = new PanelWrapper();
_p.Initialize(ba, "");
_p.SetLayout(0, 0, _w, _h);
_p.LoadLayout("lay_tesilibri_clv", ba);
new Map();
_lbl_contatta.setTag(_item.getObject());
_lbl_titolo.setText(BA.ObjectToCharSequence(_item.Get("titolo")));
_lbl_costo.setText(BA.ObjectToCharSequence("Costo Proposto: "
        + Common.SmartStringFormatter("", _item.Get("costo")) + "\u20ac"));
// One label holds four lines: author and language, publisher and edition, then notes.
_lbl_autore.setText(BA.ObjectToCharSequence("Autore: " + Common.SmartStringFormatter("", _item.Get("autore"))
        + " - Lingua: " + Common.SmartStringFormatter("", _item.Get("lingua")) + "\nEditore: "
        + Common.SmartStringFormatter("", _item.Get("editore")) + " - Edizione: "
        + Common.SmartStringFormatter("", _item.Get("edizione")) + " \nNote ed eventuali difetti: "
        + Common.SmartStringFormatter("", _item.Get("note"))));
// The image goes to the B4XImageView bound from the row layout.
_loadimage(starter._variabile_file_fotolibri + BA.ObjectToString(_item.Get("foto")), _b4ximageview1);
return _p;
}

/**
 * Row for the theses browse list. Both branches fill the same labels and differ only in the button
 * text, which _lbl_contatta_click dispatches on.
 */
public PanelWrapper _createsaleitem(Map _item, int _w, int _h) throws Exception {
PanelWrapper _p = new PanelWrapper();
_p.Initialize(ba, "");
_p.SetLayout(0, 0, _w, _h);
_p.LoadLayout("lay_tesilibri_clv", ba);
new Map();
// Holds the seller's profession, shown upper case where books show the author line.
String _par = BA.ObjectToString(_item.Get("prof"));
// a thesis not yet bought can be purchased, otherwise it can be downloaded
if ((int) BA.ObjectToNumber(_item.Get("acquisto")) == 0) {
_lbl_titolo.setText(BA.ObjectToCharSequence(_item.Get("titolo")));
_lbl_costo.setText(BA.ObjectToCharSequence("Costo proposto: "
        + Common.SmartStringFormatter("", _item.Get("costo")) + "\u20ac"));
_lbl_autore.setText(BA.ObjectToCharSequence(_par.toUpperCase()));
_lbl_contatta.setTag(_item.getObject());
// With acquisto 0 the button reads Acquista; any other number, for example 1, leads to the else
// branch and Scarica.
_lbl_contatta.setText(BA.ObjectToCharSequence("Acquista"));
} else {
_lbl_titolo.setText(BA.ObjectToCharSequence(_item.Get("titolo")));
_lbl_costo.setText(BA.ObjectToCharSequence("Costo proposto: "
        + Common.SmartStringFormatter("", _item.Get("costo")) + "\u20ac"));
_lbl_autore.setText(BA.ObjectToCharSequence(_par.toUpperCase()));
_lbl_contatta.setTag(_item.getObject());
_lbl_contatta.setText(BA.ObjectToCharSequence("Scarica"));
}
// Every thesis row shows the same fixed placeholder image from the photo folder.
_loadimage(starter._variabile_file_fotolibri + "tesi_carica.jpg", _b4ximageview1);
return _p;
}

/**
 * Row for the user's own theses: styled title and cost, a delete label tagged with id_tesi, and
 * both text labels tagged with the file name ff so a tap opens that PDF.
 */
public PanelWrapper _createthesissaleitem(Map _item, int _w, int _h) throws Exception {
PanelWrapper _p = new PanelWrapper();
_p.Initialize(ba, "");
_p.SetLayout(0, 0, _w, _h);
_p.LoadLayout("lay_vendite_tesi_clv", ba);
new Map();
CSBuilder _cs = new CSBuilder();
_cs.Initialize().Bold().Size(10).Append(BA.ObjectToCharSequence(_item.Get("titolo")))
        .Append(BA.ObjectToCharSequence("\n")).Pop().Pop();
_cs.Size(10).Color(Colors.Red)
        .Append(BA.ObjectToCharSequence("Costo: " + Common.SmartStringFormatter("", _item.Get("costo")) + "\u20ac"))
        .Append(BA.ObjectToCharSequence("\n")).PopAll();
// Costo with value 30 renders as "Costo: 30€" in red below the bold title.
_lbl_tesi.setText(BA.ObjectToCharSequence(_cs.getObject()));
_lbl_cancella_tesi.setTag(_item.Get("id_tesi"));
_lbl_tesi.setTag(_item.Get("ff"));
_lbl_tesi1.setTag(_item.Get("ff"));
return _p;
}

/**
 * Both loaders start a download and return at once; this one targets a B4XImageView,
 * _loadbookimage a plain ImageView.
 */
public void _loadimage(String _url, b4ximageview _imageview) throws Exception {
new ResumableSub_DownloadImage(this, _url, _imageview).resume(ba, null);
}

public void _loadbookimage(String _url, ImageViewWrapper _imageview) throws Exception {
new ResumableSub_DownloadImageLibri(this, _url, _imageview).resume(ba, null);
}

// each preview frame of the scanner is searched for a barcode; the first one found is the scanned code
public String _camera1_preview(byte[] _data) throws Exception {
// Frames that arrive after scanning stopped are dropped before any decoding work.
if (!scannerActive) {
return "";
}
// The preview size gives the frame width and height; PlanarYUVLuminanceSource reads the first
// width times height bytes of the YUV frame as greyscale, so no colour conversion is needed.
cameraexclass._camerasize _size = _camera._getpreviewsize();
try {
// HybridBinarizer turns the greyscale frame into black and white, and MultiFormatReader tries
// every format it supports; a frame without a code throws NotFoundException.
com.google.zxing.Result _found = new com.google.zxing.MultiFormatReader().decode(new com.google.zxing.BinaryBitmap(
        new com.google.zxing.common.HybridBinarizer(new com.google.zxing.PlanarYUVLuminanceSource(_data, _size.Width,
        _size.Height, 0, 0, _size.Width, _size.Height, false))));
// Handing the code on stops the scanner, so frames still queued return early at the scannerActive
// check.
_barcode_scanned(_found.getText());
} catch (com.google.zxing.NotFoundException _e) {
// no barcode in this frame: the next one is read
}
return "";
}

// puts the scanned code into the field that opened the scanner
public String _barcode_scanned(String _code) throws Exception {
Common.LogImpl("080412673", _code, 0);
// Origin "libri" fills the book form's barcode field; any other origin writes the code into the
// search field and starts a barcode reload.
if (_barcode_da_dove.equals("libri")) {
_ft_barcode._settext(_code);
} else {
_ft_ricerca._settext(_code);
_barcode_letto = _code;
// Passing "" as search text and the code as barcode selects the barcode query in the books branch;
// on the thesis tab the barcode is ignored and all theses are listed.
_rileggo_tesilibri("", _ft_ricerca._gettext());
}
// The scanner is stopped and the origin cleared before the panel hides, so the next scan must set
// its origin again through a barcode button.
_stopscanner();
_barcode_da_dove = "";
_pnl_barcode.setVisible(false);
return "";
}

/**
 * Enter with text runs a search with each apostrophe doubled, so l'arte is passed as l''arte;
 * _rileggo_tesilibri only checks whether that argument is empty and reads the field text again for
 * the request.
 */
public String _ft_ricerca_enterpressed() throws Exception {
if (_ft_ricerca._gettext().length() > 0) {
_rileggo_tesilibri(_ft_ricerca._gettext().replace("'", "''"), "");
} else {
_rileggo_tesilibri("", "");
}
return "";
}

/**
 * Only clearing the field reloads the unfiltered list; typing alone does not search, Enter does.
 */
public String _ft_ricerca_textchanged(String _old, String _new) throws Exception {
if (_ft_ricerca._gettext().length() == 0) {
_rileggo_tesilibri("", "");
}
return "";
}

/**
 * Entry point the runtime calls to create the class; returns the instance itself.
 */
public Object _initialize(BA ba) throws Exception {
innerInitialize(ba);
return this;
}

public void _lbl_aggiungi_click() throws Exception {
new ResumableSub_lbl_aggiungi_Click(this).resume(ba, null);
}

public String _lbl_barcode_click() throws Exception {
// The origin is set before the camera starts so the scanned code lands in the search field.
_barcode_da_dove = "ricerca";
_startcamera();
_pnl_barcode.setVisible(true);
return "";
}

public String _lbl_barcode_libri_click() throws Exception {
// Origin "libri" sends the next scanned code into the book form's barcode field instead of
// searching.
_barcode_da_dove = "libri";
_startcamera();
_pnl_barcode.setVisible(true);
return "";
}

public void _lbl_cancella_libro_click() throws Exception {
new ResumableSub_lbl_cancella_libro_Click(this).resume(ba, null);
}

public void _lbl_cancella_tesi_click() throws Exception {
new ResumableSub_lbl_cancella_tesi_Click(this).resume(ba, null);
}

public String _lbl_carica_pdf_click() throws Exception {
// The chooser result arrives at _chooserpdf_result because of this event prefix; only PDF content
// is offered.
contentChooser.Initialize("chooserpdf");
contentChooser.Show(ba, "application/pdf", "Seleziona File PDF");
return "";
}

public void _lbl_contatta_click() throws Exception {
new ResumableSub_lbl_contatta_Click(this).resume(ba, null);
}

public String _lbl_foto_click() throws Exception {
// Opens the photo panel; the media buttons inside it lead to smm_MediaReady.
_pnl_camera.setVisible(true);
return "";
}

public String _lbl_indietro_camera_click() throws Exception {
_pnl_camera.setVisible(false);
return "";
}

/**
 * Back buttons only hide their overlay panel; the list underneath is not reloaded.
 */
public String _lbl_indietro_libri_click() throws Exception {
_pnl_vendita_libri.setVisible(false);
return "";
}

public String _lbl_indietro_sms_click() throws Exception {
_pnl_certifica.setVisible(false);
return "";
}

public String _lbl_indietro_tesi_click() throws Exception {
_pnl_vendita_tesi.setVisible(false);
return "";
}

public String _lbl_libri_seleziono_click() throws Exception {
// The selected tab gets a filled blue background, 10dip corners and white text. The other tab
// is made transparent (0) with black text.
_lbl_libri_seleziono.SetColorAndBorder(B4XViewWrapper.XUI.Color_ARGB(255, 1, 173, 239), Common.DipToCurrent(0),
        0, Common.DipToCurrent(10));
// The tab colours are swapped on every click, even when that tab is already selected.
_lbl_libri_seleziono.setTextColor(Colors.White);
_lbl_tesi_seleziono.SetColorAndBorder(0, Common.DipToCurrent(0), 0, Common.DipToCurrent(10));
_lbl_tesi_seleziono.setTextColor(Colors.Black);
// The tab value drives which request _rileggo_tesilibri sends and which panel the add button
// opens; the barcode button is shown only for books.
_dove_sono = "libri";
_lbl_barcode.setVisible(true);
_rileggo_tesilibri("", "");
return "";
}

/**
 * Both cambio handlers start subs with identical bodies, and the menu pairs below likewise open
 * the same page.
 */
public void _lbl_menu_cambio_click() throws Exception {
new ResumableSub_lbl_menu_cambio_Click(this).resume(ba, null);
}

public void _lbl_menu_cambio1_click() throws Exception {
new ResumableSub_lbl_menu_cambio1_Click(this).resume(ba, null);
}

public String _lbl_menu_concorsi_click() throws Exception {
// Switches to another page by its registered id; this page stays in memory.
b4xpages._showpage(ba, "B4X_concorsi");
return "";
}

public String _lbl_menu_concorsi1_click() throws Exception {
b4xpages._showpage(ba, "B4X_concorsi");
return "";
}

public String _lbl_menu_dati_click() throws Exception {
b4xpages._showpage(ba, "B4X_profilo");
return "";
}

public String _lbl_menu_dati1_click() throws Exception {
b4xpages._showpage(ba, "B4X_profilo");
return "";
}

public String _lbl_menu_pillole_click() throws Exception {
b4xpages._showpage(ba, "B4X_Pillole");
return "";
}

public String _lbl_menu_pillole1_click() throws Exception {
b4xpages._showpage(ba, "B4X_Pillole");
return "";
}

public String _lbl_menu_quiz_click() throws Exception {
b4xpages._showpage(ba, "B4X_quiz");
return "";
}

public String _lbl_menu_quiz1_click() throws Exception {
b4xpages._showpage(ba, "B4X_quiz");
return "";
}

/**
 * Selecting the theses entry leaves the page as it is.
 */
public String _lbl_menu_tesi_click() throws Exception {
return "";
}

public String _lbl_menu_tesi1_click() throws Exception {
return "";
}

public void _lbl_pubblica_click() throws Exception {
new ResumableSub_lbl_pubblica_Click(this).resume(ba, null);
}

public void _lbl_pubblica_libro_click() throws Exception {
new ResumableSub_lbl_pubblica_libro_Click(this).resume(ba, null);
}

public void _lbl_richiedi_sms_click() throws Exception {
new ResumableSub_lbl_richiedi_sms_Click(this).resume(ba, null);
}

public String _lbl_startstop_click() throws Exception {
// Toggles on scannerActive: when idle it opens the camera, otherwise it stops scanning and hides
// the scanner panel.
if (!scannerActive) {
_startcamera();
} else {
_stopscanner();
_pnl_barcode.setVisible(false);
}
return "";
}

public void _lbl_tesi_click() throws Exception {
new ResumableSub_lbl_tesi_Click(this).resume(ba, null);
}

/**
 * Mirror of the books tab click for theses; the barcode button is hidden because thesis searches
 * use text only.
 */
public String _lbl_tesi_seleziono_click() throws Exception {
_lbl_tesi_seleziono.SetColorAndBorder(B4XViewWrapper.XUI.Color_ARGB(255, 1, 173, 239), Common.DipToCurrent(0),
        0, Common.DipToCurrent(10));
_lbl_tesi_seleziono.setTextColor(Colors.White);
_lbl_libri_seleziono.SetColorAndBorder(0, Common.DipToCurrent(0), 0, Common.DipToCurrent(10));
_lbl_libri_seleziono.setTextColor(Colors.Black);
_dove_sono = "tesi";
_lbl_barcode.setVisible(false);
_rileggo_tesilibri("", "");
return "";
}

public void _lbl_tesi1_click() throws Exception {
new ResumableSub_lbl_tesi1_Click(this).resume(ba, null);
}

public void _lbl_verifica_codice_click() throws Exception {
new ResumableSub_lbl_verifica_codice_Click(this).resume(ba, null);
}

public void _leggo_clv_libri() throws Exception {
new ResumableSub_leggo_clv_libri(this).resume(ba, null);
}

public void _leggo_clv_tesi() throws Exception {
new ResumableSub_leggo_clv_tesi(this).resume(ba, null);
}

/**
 * Reload entry used after tab changes, searches and scans; each call starts its own request and
 * returns at once.
 */
public void _rileggo_tesilibri(String _ricerca, String _barcode) throws Exception {
new ResumableSub_rileggo_tesilibri(this, _ricerca, _barcode).resume(ba, null);
}

public String _handlemediaresult(mediachooser._mediachooserresult _result) throws Exception {
// On success the file goes to the media manager with this page as callback target, so
// smm_MediaReady runs here; on failure the preview panel is emptied.
if (_result.Success) {
mediaManager._setmediafromfile(_panel1, _result.MediaDir, _result.MediaFile, _result.Mime,
        Common.createMap(new Object[]{mediaManager._request_callback, this}));
} else {
_panel1.RemoveAllViews();
}
return "";
}

public void _smm_mediaready(boolean _success, simplemediamanager._smmedia _media) throws Exception {
new ResumableSub_smm_MediaReady(this, _success, _media).resume(ba, null);
}

public void _startcamera() throws Exception {
new ResumableSub_StartCamera(this).resume(ba, null);
}

public String _startscanner() throws Exception {
// Only sets scanning state and shows the preview panel; the camera itself is opened by
// StartCamera.
_lbl_startstop.setText(BA.ObjectToCharSequence("Annulla Scanner"));
_pnlpreview.setVisible(true);
scannerActive = true;
return "";
}

public String _stopscanner() throws Exception {
// scannerActive is cleared first so frames arriving during release are ignored; the IsInitialized
// check lets this run when the camera was never opened, for example after a denied permission.
scannerActive = false;
_pnlpreview.setVisible(false);
if (_camera.IsInitialized()) {
_camera._release();
}
return "";
}

public String _vendita_libri() throws Exception {
// The book sale panel shows only the user's own book list.
_leggo_clv_libri();
return "";
}

public void _vendita_tesi() throws Exception {
new ResumableSub_vendita_tesi(this).resume(ba, null);
}

@Override
public Object callSub(String _sub, Object _sender, Object[] _args) throws Exception {
// The sender is stored before dispatch so Sender works inside the handler; only B4XPAGE_CREATED is
// matched here.
BA.senderHolder.set(_sender);
if (BA.fastSubCompare(_sub, "B4XPAGE_CREATED")) {
return _b4xpage_created((B4XViewWrapper) _args[0]);
}
return BA.SubDelegator.SubNotFound;
}

/**
 * Empty handlers; the values these events carry are taken by the resumable subs that wait for them
 * with WaitFor.
 */
public void _b4xpage_permissionresult(String _permission, boolean _result) throws Exception {}

public void _camera1_ready(boolean _success) throws Exception {}

public void _complete(mediachooser._mediachooserresult _result) throws Exception {}

public void _jobdone(httpjob _job) throws Exception {}

public void _msgbox_result(int _result) throws Exception {}

/**
 * Starts image capture, waits for the media chooser's complete event and hands the result to
 * _handlemediaresult.
 */
public static class ResumableSub_btnCaptureImage_Click extends BA.ResumableSub {
public ResumableSub_btnCaptureImage_Click(com.landerel.app.b4x_tesilibri parent) {
this.parent = parent;
}
com.landerel.app.b4x_tesilibri parent;
com.landerel.app.mediachooser._mediachooserresult _result = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return ;
case 0:
// The state is set before WaitFor so the next resume enters case 1 with the event's arguments in
// result.
this.state = 1;
Common.WaitFor("complete", ba, this, parent._mediachooser._captureimage());
return;
case 1:
this.state = -1;
_result = (com.landerel.app.mediachooser._mediachooserresult) result[0];
parent._handlemediaresult(_result);
 // Breaking out of the switch loops back to state -1, which returns and ends the sub.
 if (true) break;

            }
        }
    }
}
/**
 * Only shows an information box, since video capture is not offered here; the sub ends when the
 * box closes.
 */
public static class ResumableSub_btnCaptureVideo_Click extends BA.ResumableSub {
public ResumableSub_btnCaptureVideo_Click(com.landerel.app.b4x_tesilibri parent) {
this.parent = parent;
}
com.landerel.app.b4x_tesilibri parent;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return ;
case 0:
this.state = 1;
Common.WaitFor("msgbox_result", ba, this, parent._xui.MsgboxAsync(ba,BA.ObjectToCharSequence("POSSIBILITA' DI EFFETTUARE UN FILMATO IN PREPARAZIONE. SARA' PRESENTE SULLA PROSSIMA VERSIONE"),BA.ObjectToCharSequence("INFORMAZIONI")));
return;
case 1:
this.state = -1;
_result = (Integer) result[0];
if (true) break;

            }
        }
    }
}
/**
 * Like image capture but picks an existing image, passing _btnchoosevideo to the chooser.
 */
public static class ResumableSub_btnChooseImage_Click extends BA.ResumableSub {
public ResumableSub_btnChooseImage_Click(com.landerel.app.b4x_tesilibri parent) {
this.parent = parent;
}
com.landerel.app.b4x_tesilibri parent;
com.landerel.app.mediachooser._mediachooserresult _result = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return ;
case 0:
this.state = 1;
Common.WaitFor("complete", ba, this, parent._mediachooser._chooseimage(parent._btnchoosevideo));
return;
case 1:
this.state = -1;
_result = (com.landerel.app.mediachooser._mediachooserresult) result[0];
parent._handlemediaresult(_result);
 if (true) break;

            }
        }
    }
}
/**
 * Shows the same kind of notice as video capture and ends when the box closes.
 */
public static class ResumableSub_btnChooseVideo_Click extends BA.ResumableSub {
public ResumableSub_btnChooseVideo_Click(com.landerel.app.b4x_tesilibri parent) {
this.parent = parent;
}
com.landerel.app.b4x_tesilibri parent;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return ;
case 0:
this.state = 1;
Common.WaitFor("msgbox_result", ba, this, parent._xui.MsgboxAsync(ba,BA.ObjectToCharSequence("POSSIBILITA' DI SCEGLIERE UN FILMATO IN PREPARAZIONE. SARA' PRESENTE SULLA PROSSIMA VERSIONE"),BA.ObjectToCharSequence("INFORMAZIONI")));
return;
case 1:
this.state = -1;
_result = (Integer) result[0];
if (true) break;

            }
        }
    }
}
/**
 * Copies the chosen PDF into internal storage under a new name, checks its size, uploads it as
 * multipart and reports the outcome. An exception after the try starts jumps to state 24, which
 * restores the name and shows an error.
 */
public static class ResumableSub_chooserpdf_Result extends BA.ResumableSub {
public ResumableSub_chooserpdf_Result(com.landerel.app.b4x_tesilibri parent,boolean _success,String _dir,String _filename) {
this.parent = parent;
this._success = _success;
this._dir = _dir;
this._filename = _filename;
}
com.landerel.app.b4x_tesilibri parent;
boolean _success;
String _dir;
String _filename;
int _result = 0;
long _peso_file = 0L;
httpjob._multipartfiledata _mfd = null;
httpjob _verificapassword2 = null;
String _res = "";

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {
        switch (state) {
            case -1:
return ;
case 0:
this.state = 1;
if (true) break;
case 1:
// State 28 is the common exit that hides any progress dialog; state 27 only warns that no file was
// picked.
this.state = 28;
if (_success) { 
this.state = 3;
}else {
this.state = 27;
}if (true) break;
case 3:
this.state = 4;
// With user id 42 and a tick count of 123456 the name becomes 42-123456.pdf, so repeated uploads
// by one user get different names.
parent._pdfuploadname = Common.SmartStringFormatter("",parent._starter._id_utente)+"-"+Common.SmartStringFormatter("",DateTime.getNow())+".pdf";
Common.LogImpl("078970891",_dir,0);
Common.LogImpl("078970892",_filename,0);
if (true) break;
case 4:
//try
this.state = 25;
this.catchState = 24;
this.state = 6;
if (true) break;
case 6:
this.state = 7;
this.catchState = 24;
Common.File.Copy(_dir,_filename,Common.File.getDirInternal(),parent._pdfuploadname);
// The sub pauses 300 ms after the copy and resumes at state 29, where the copied size is read.
Common.Sleep(ba,this,(int) (300));
this.state = 29;
return;
case 29:
this.state = 7;
_peso_file = Common.File.Size(Common.File.getDirInternal(),parent._pdfuploadname);
 if (true) break;
case 7:
// files larger than 900000 bytes are rejected
this.state = 10;
if (_peso_file>900000L) { 
this.state = 9;
}if (true) break;

case 9:
this.state = 10;
Common.WaitFor("msgbox_result", ba, this, parent._xui.MsgboxAsync(ba,BA.ObjectToCharSequence("IL FILE PDF ALLEGATO DEVE ESSERE AL MASSIMO DI 900 KB.\nSE E' MAGGIORE POTETE COMPRIMERE IL FILE PDF.\nBASTA RICERCARE SU GOOGLE \"COMPRIMERE PDF\" E TROVERETE DECINE DI SITI DOVE POTER COMPRIMERE IL VOSTRO PDF."),BA.ObjectToCharSequence("INFORMAZIONI")));
this.state = 30;
return;
case 30:
this.state = 10;
_result = (Integer) result[0];
// After the box closes the sub ends here: no upload runs and the progress hide in state 28 is
// skipped.
parent._pdfuploadname = parent._nome_originario_pdf;
return;
case 10:
this.state = 11;
// The file part is read from internal storage under the new name, with its form key taken from
// starter.
_mfd = new httpjob._multipartfiledata();
_mfd.Initialize();
_mfd.Dir  = Common.File.getDirInternal();
_mfd.FileName  = parent._pdfuploadname;
_mfd.KeyName  = parent._starter._k_y;
_mfd.ContentType  = "application/octet-stream";
_verificapassword2 = new httpjob();
_verificapassword2._initialize(ba,"",parent);
// The extra form field cartella names the server folder that receives the upload.
_verificapassword2._postmultipart(parent._starter._variabile_file,Common.createMap(new Object[]{(Object)("cartella"),(Object)("../uploads.example/ssnapptesi/")}),Common.ArrayToList(new Object[]{_mfd}));
Common.WaitFor("jobdone", ba, this, _verificapassword2);
this.state = 31;
return;
case 31:
this.state = 11;
_verificapassword2 = (httpjob) result[0];
if (true) break;
case 11:
this.state = 22;
// A finished request is not enough: the body must be exactly "success", otherwise state 18 shows
// an error and restores the name.
if (_verificapassword2._success) { 
this.state = 13;
}else {
this.state = 21;
}if (true) break;

case 13:
this.state = 14;
_res = _verificapassword2._getstring();
if (true) break;

case 14:
this.state = 19;
if (_res.equals("success")) { 
this.state = 16;
}else {
this.state = 18;
}if (true) break;

case 16:
this.state = 19;
Common.ProgressDialogHide();
Common.ToastMessageShow(BA.ObjectToCharSequence("Tesi copiata sul server "),Common.True);
Common.File.Delete(Common.File.getDirInternal(),parent._pdfuploadname);
// The label shows the file is attached; _pdfuploadname keeps the new name for the publish request.
parent._lbl_carica_pdf.setText(BA.ObjectToCharSequence("PDF **CARICATO**"));
 if (true) break;

case 18:
this.state = 19;
Common.MsgboxAsync(BA.ObjectToCharSequence("PROBLEMI CON IL FILE PDF CARICATO. PREGO VERIFICARE."),BA.ObjectToCharSequence(""),ba);
parent._pdfuploadname = parent._nome_originario_pdf;
// The message is not awaited; the flow goes on to state 22, which releases the job.
 if (true) break;

case 19:
this.state = 22;
 if (true) break;

case 21:
this.state = 22;
Common.LogImpl("078970936","Problemi collegamento con il sito o problemi internet",0);
parent._pdfuploadname = parent._nome_originario_pdf;
 if (true) break;

case 22:
this.state = 25;
// Releasing the job here covers both the success and the failure paths of the upload.
_verificapassword2._release();
Common.ProgressDialogHide();
 if (true) break;

case 24:
this.state = 25;
this.catchState = 0;
Common.LogImpl("078970941",BA.ObjectToString(Common.LastException(ba)),0);
parent._pdfuploadname = parent._nome_originario_pdf;
Common.MsgboxAsync(BA.ObjectToCharSequence("PROBLEMI CON IL FILE PDF CARICATO. PREGO VERIFICARE."),BA.ObjectToCharSequence(""),ba);
 if (true) break;

case 25:
this.state = 28;
this.catchState = 0;
 if (true) break;

case 27:
this.state = 28;
Common.ToastMessageShow(BA.ObjectToCharSequence("Non hai selezionato alcun file PDF"),Common.True);
 if (true) break;

case 28:
this.state = -1;
Common.ProgressDialogHide();
if (true) break;

            }
        }
        catch (Exception e) {
            // catchState 0 means no try is active, so the exception propagates; otherwise the sub
            // resumes at the catch state with the exception stored for LastException.
            if (catchState == 0)
                throw e;
            state = catchState;
            ba.setLastException(e);
        }
        }
    }
}
/**
 * Downloads the URL and, on success, sets the bitmap on the view; on failure the view keeps
 * whatever it showed. The job is released in either case at state 4.
 */
public static class ResumableSub_DownloadImage extends BA.ResumableSub {
public ResumableSub_DownloadImage(com.landerel.app.b4x_tesilibri parent,String _link,b4ximageview _iv) {
this.parent = parent;
this._link = _link;
this._iv = _iv;
}
httpjob _j = null;
com.landerel.app.b4x_tesilibri parent;
String _link;
b4ximageview _iv;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return ;
case 0:
this.state = 1;
_j = new httpjob();
_j._initialize(ba,"",parent);
_j._download(_link);
Common.WaitFor("jobdone", ba, this, _j);
this.state = 5;
return;
case 5:
this.state = 1;
_j = (httpjob) result[0];
if (true) break;
case 1:
this.state = 4;
if (_j._success) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
// The Android bitmap is wrapped as a B4X bitmap because B4XImageView takes that type.
_iv._setbitmap((B4XViewWrapper.B4XBitmapWrapper)(AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper.B4XBitmapWrapper(), (Bitmap)(_j._getbitmap().getObject()))));
 if (true) break;

case 4:
this.state = -1;
_j._release();
 if (true) break;

            }
        }
    }
}
/**
 * Same flow for a plain ImageView, which takes the Android Bitmap directly.
 */
public static class ResumableSub_DownloadImageLibri extends BA.ResumableSub {
public ResumableSub_DownloadImageLibri(com.landerel.app.b4x_tesilibri parent,String _link,ImageViewWrapper _iv) {
this.parent = parent;
this._link = _link;
this._iv = _iv;
}
httpjob _j = null;
com.landerel.app.b4x_tesilibri parent;
String _link;
ImageViewWrapper _iv;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return ;
case 0:
this.state = 1;
_j = new httpjob();
_j._initialize(ba,"",parent);
_j._download(_link);
Common.WaitFor("jobdone", ba, this, _j);
this.state = 5;
return;
case 5:
this.state = 1;
_j = (httpjob) result[0];
if (true) break;
case 1:
this.state = 4;
if (_j._success) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
_iv.setBitmap((Bitmap)(_j._getbitmap().getObject()));
 if (true) break;

case 4:
this.state = -1;
_j._release();
 if (true) break;

            }
        }
    }
}
/**
 * Screen class whose click handler routes the user to the thesis or the book sales panel,
 * depending on _dove_sono.
 */
// Handles the "add" click: loads the user's data, checks certificate and SMS status,
// and routes the user to the matching sales panel.
public static class ResumableSub_lbl_aggiungi_Click extends BA.ResumableSub {
public ResumableSub_lbl_aggiungi_Click(b4x_tesilibri parent) {
this.parent = parent;
}
b4x_tesilibri parent;
httpjob _caricodati = null;
String _res = "";
JSONParser _parser = null;
List _verifica = null;
Map _m = null;
List _caricocomuni = null;
int _certificato = 0;
httpjob _qtasms = null;
int _qta = 0;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

while (true) {
switch (state) {
case -1:
return;

case 0:
this.state = 1;
if (true) break;

case 1:
this.state = 98;
// The thesis and book branches run the same profile check; they differ in which sale panel opens
// and where a lack of SMS sends the user.
if ((parent._dove_sono).equals("tesi")) { 
this.state = 3;
}else {
this.state = 51;
}if (true) break;

case 3:
this.state = 4;
_caricodati = new httpjob();
_caricodati._initialize(ba,"",parent);
// Action 4 with the user id returns the profile as a JSON array; only its first element is read.
_caricodati._download2(starter._server_url,new String[]{"Action","4","id",""+Common.SmartStringFormatter("",(Object)(starter._id_utente))});
Common.WaitFor("jobdone", ba, this, _caricodati);
this.state = 99;
return;
case 99:
this.state = 4;
_caricodati = (httpjob) result[0];
;
if (true) break;

case 4:
this.state = 49;
if (_caricodati._success) { 
this.state = 6;
}else {
this.state = 48;
}if (true) break;

case 6:
this.state = 7;
_res = "";
_res = _caricodati._getstring();
// the response is passed through the Starter's "Ad" sub before parsing
_res = BA.ObjectToString(Common.CallSubNew2(ba,"Starter","Ad",_res));
_parser = new JSONParser();
_parser.Initialize(_res);
_verifica = new List();
_m = new Map();
_m.Initialize();
_caricocomuni = new List();
_caricocomuni.Initialize();
_verifica = _parser.NextArray();
if (true) break;

case 7:
this.state = 46;
// An empty profile array goes to state 45, which ends the sub without opening any panel.
if (_verifica.getSize()>0) { 
this.state = 9;
}else {
this.state = 45;
}if (true) break;

case 9:
this.state = 10;
_m = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) _verifica.Get(0));
// certificato 0 means the phone is not confirmed yet: the SMS panel opens and the SMS quota is
// checked; any other value opens the thesis sale panel at once.
_certificato = (int)(BA.ObjectToNumber(_m.Get((Object)("certificato"))));
if (true) break;

case 10:
this.state = 43;
if (_certificato==0) { 
this.state = 12;
}else {
this.state = 42;
}if (true) break;

case 12:
this.state = 13;
parent._pnl_certifica.setVisible(Common.True);
_qtasms = new httpjob();
_qtasms._initialize(ba,"",parent);
// Action 4b sends no user parameter; the first element's sms_disponibili is the quota.
_qtasms._download2(starter._server_url,new String[]{"Action","4b"});
Common.WaitFor("jobdone", ba, this, _qtasms);
this.state = 100;
return;
case 100:
this.state = 13;
_qtasms = (httpjob) result[0];
;
if (true) break;

case 13:
this.state = 28;
if (_qtasms._success) { 
this.state = 15;
}else {
this.state = 27;
}if (true) break;

case 15:
this.state = 16;
_res = "";
_res = _qtasms._getstring();
_res = BA.ObjectToString(Common.CallSubNew2(ba,"Starter","Ad",_res));
_parser = new JSONParser();
_parser.Initialize(_res);
_verifica = new List();
_m = new Map();
_m.Initialize();
_caricocomuni = new List();
_caricocomuni.Initialize();
_verifica = _parser.NextArray();
if (true) break;

case 16:
this.state = 25;
if (_verifica.getSize()>0) { 
this.state = 18;
}else {
this.state = 24;
}if (true) break;

case 18:
this.state = 19;
_m = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) _verifica.Get(0));
_qta = (int)(BA.ObjectToNumber(_m.Get((Object)("sms_disponibili"))));
if (true) break;

case 19:
this.state = 22;
// A quota of 0 or less, for example -1, shows the message, closes the SMS panel and ends the sub
// before the phone number is loaded.
if (_qta<=0) { 
this.state = 21;
}if (true) break;

case 21:
this.state = 22;
Common.WaitFor("msgbox_result", ba, this, B4XViewWrapper.XUI.MsgboxAsync(ba,BA.ObjectToCharSequence("SMS NON SUFFICIENTI PER APPROVARE PROFILO. CONTATTARE AMMINISTRATORE"),BA.ObjectToCharSequence("INFORMAZIONI")));
this.state = 101;
return;
case 101:
this.state = 22;
_result = (Integer) result[0];
;
parent._lbl_indietro_sms_click();
if (true) return;
if (true) break;

case 22:
this.state = 25;
;
if (true) break;

case 24:
this.state = 25;
;
// An empty quota reply ends the sub at once.
if (true) return ;
if (true) break;

case 25:
this.state = 28;
;
if (true) break;

case 27:
this.state = 28;
Common.LogImpl("078381115","Error!",0);
if (true) break;

case 28:
this.state = 29;
;
// The quota job and the first profile job are released before a second profile request reads
// telefono.
_qtasms._release();
_caricodati._release();
_caricodati = new httpjob();
_caricodati._initialize(ba,"",parent);
_caricodati._download2(starter._server_url,new String[]{"Action","4","id",""+Common.SmartStringFormatter("",(Object)(starter._id_utente))});
Common.WaitFor("jobdone", ba, this, _caricodati);
this.state = 102;
return;
case 102:
this.state = 29;
_caricodati = (httpjob) result[0];
;
if (true) break;

case 29:
this.state = 40;
if (_caricodati._success) { 
this.state = 31;
}else {
this.state = 39;
}if (true) break;

case 31:
this.state = 32;
_res = "";
_res = _caricodati._getstring();
_res = BA.ObjectToString(Common.CallSubNew2(ba,"Starter","Ad",_res));
_parser = new JSONParser();
_parser.Initialize(_res);
_verifica = new List();
_m = new Map();
_m.Initialize();
_caricocomuni = new List();
_caricocomuni.Initialize();
_verifica = _parser.NextArray();
if (true) break;

case 32:
this.state = 37;
if (_verifica.getSize()>0) { 
this.state = 34;
}else {
this.state = 36;
}if (true) break;

case 34:
this.state = 37;
_m = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) _verifica.Get(0));
// The number is shown in the SMS panel and kept in _phonenumber for the SMS request and for the
// final verification.
parent._lbl_numero.setText(BA.ObjectToCharSequence(_m.Get((Object)("telefono"))));
parent._phonenumber = BA.ObjectToString(_m.Get((Object)("telefono")));
if (true) break;

case 36:
this.state = 37;
;
if (true) return ;
if (true) break;

case 37:
this.state = 40;
;
if (true) break;

case 39:
this.state = 40;
Common.LogImpl("078381147","Error!",0);
if (true) break;

case 40:
this.state = 43;
_caricodati._release();
if (true) break;

case 42:
this.state = 43;
// Certified users go straight to the thesis sale panel, which loads terms, tax data and totals.
parent._pnl_vendita_tesi.setVisible(Common.True);
parent._pnl_certifica.setVisible(Common.False);
parent._vendita_tesi();
if (true) break;

case 43:
this.state = 46;
;
if (true) break;

case 45:
this.state = 46;
if (true) return ;
if (true) break;

case 46:
this.state = 49;
;
if (true) break;

case 48:
this.state = 49;
Common.LogImpl("078381159","Error!",0);
if (true) break;

case 49:
this.state = 98;
_caricodati._release();
if (true) break;

case 51:
// Book branch: the same steps as the thesis branch from state 3, with the book sale panel as the
// goal.
this.state = 52;
_caricodati = new httpjob();
_caricodati._initialize(ba,"",parent);
_caricodati._download2(starter._server_url,new String[]{"Action","4","id",""+Common.SmartStringFormatter("",(Object)(starter._id_utente))});
Common.WaitFor("jobdone", ba, this, _caricodati);
this.state = 103;
return;
case 103:
this.state = 52;
_caricodati = (httpjob) result[0];
;
if (true) break;

case 52:
this.state = 97;
if (_caricodati._success) { 
this.state = 54;
}else {
this.state = 96;
}if (true) break;

case 54:
this.state = 55;
_res = "";
_res = _caricodati._getstring();
_res = BA.ObjectToString(Common.CallSubNew2(ba,"Starter","Ad",_res));
_parser = new JSONParser();
_parser.Initialize(_res);
_verifica = new List();
_m = new Map();
_m.Initialize();
_caricocomuni = new List();
_caricocomuni.Initialize();
_verifica = _parser.NextArray();
if (true) break;

case 55:
this.state = 94;
if (_verifica.getSize()>0) { 
this.state = 57;
}else {
this.state = 93;
}if (true) break;

case 57:
this.state = 58;
_m = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) _verifica.Get(0));
_certificato = (int)(BA.ObjectToNumber(_m.Get((Object)("certificato"))));
if (true) break;

case 58:
this.state = 91;
if (_certificato==0) { 
this.state = 60;
}else {
this.state = 90;
}if (true) break;

case 60:
this.state = 61;
parent._pnl_certifica.setVisible(Common.True);
_qtasms = new httpjob();
_qtasms._initialize(ba,"",parent);
_qtasms._download2(starter._server_url,new String[]{"Action","4b"});
Common.WaitFor("jobdone", ba, this, _qtasms);
this.state = 104;
return;
case 104:
this.state = 61;
_qtasms = (httpjob) result[0];
;
if (true) break;

case 61:
this.state = 76;
if (_qtasms._success) { 
this.state = 63;
}else {
this.state = 75;
}if (true) break;

case 63:
this.state = 64;
_res = "";
_res = _qtasms._getstring();
_res = BA.ObjectToString(Common.CallSubNew2(ba,"Starter","Ad",_res));
_parser = new JSONParser();
_parser.Initialize(_res);
_verifica = new List();
_m = new Map();
_m.Initialize();
_caricocomuni = new List();
_caricocomuni.Initialize();
_verifica = _parser.NextArray();
if (true) break;

case 64:
this.state = 73;
if (_verifica.getSize()>0) { 
this.state = 66;
}else {
this.state = 72;
}if (true) break;

case 66:
this.state = 67;
_m = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) _verifica.Get(0));
_qta = (int)(BA.ObjectToNumber(_m.Get((Object)("sms_disponibili"))));
if (true) break;

case 67:
this.state = 70;
if (_qta<=0) { 
this.state = 69;
}if (true) break;

case 69:
this.state = 70;
Common.WaitFor("msgbox_result", ba, this, B4XViewWrapper.XUI.MsgboxAsync(ba,BA.ObjectToCharSequence("SMS NON SUFFICIENTI PER APPROVARE PROFILO. CONTATTARE AMMINISTRATORE"),BA.ObjectToCharSequence("INFORMAZIONI")));
this.state = 105;
return;
case 105:
this.state = 70;
_result = (Integer) result[0];
;
// For books a lack of SMS opens the contests page instead of only closing the SMS panel.
parent._lbl_menu_concorsi_click();
if (true) return;
if (true) break;

case 70:
this.state = 73;
;
if (true) break;

case 72:
this.state = 73;
;
if (true) return ;
if (true) break;

case 73:
this.state = 76;
;
if (true) break;

case 75:
this.state = 76;
Common.LogImpl("078381220","Error!",0);
if (true) break;

case 76:
this.state = 77;
;
_qtasms._release();
_caricodati._release();
_caricodati = new httpjob();
_caricodati._initialize(ba,"",parent);
_caricodati._download2(starter._server_url,new String[]{"Action","4","id",""+Common.SmartStringFormatter("",(Object)(starter._id_utente))});
Common.WaitFor("jobdone", ba, this, _caricodati);
this.state = 106;
return;
case 106:
this.state = 77;
_caricodati = (httpjob) result[0];
;
if (true) break;

case 77:
this.state = 88;
if (_caricodati._success) { 
this.state = 79;
}else {
this.state = 87;
}if (true) break;

case 79:
this.state = 80;
_res = "";
_res = _caricodati._getstring();
_res = BA.ObjectToString(Common.CallSubNew2(ba,"Starter","Ad",_res));
_parser = new JSONParser();
_parser.Initialize(_res);
_verifica = new List();
_m = new Map();
_m.Initialize();
_caricocomuni = new List();
_caricocomuni.Initialize();
_verifica = _parser.NextArray();
if (true) break;

case 80:
this.state = 85;
if (_verifica.getSize()>0) { 
this.state = 82;
}else {
this.state = 84;
}if (true) break;

case 82:
this.state = 85;
_m = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) _verifica.Get(0));
parent._lbl_numero.setText(BA.ObjectToCharSequence(_m.Get((Object)("telefono"))));
parent._phonenumber = BA.ObjectToString(_m.Get((Object)("telefono")));
if (true) break;

case 84:
this.state = 85;
;
if (true) return ;
if (true) break;

case 85:
this.state = 88;
;
if (true) break;

case 87:
this.state = 88;
Common.LogImpl("078381252","Error!",0);
if (true) break;

case 88:
this.state = 91;
_caricodati._release();
if (true) break;

case 90:
this.state = 91;
// Certified users get the book sale panel, filled from their own book list.
parent._pnl_vendita_libri.setVisible(Common.True);
parent._pnl_certifica.setVisible(Common.False);
parent._vendita_libri();
if (true) break;

case 91:
this.state = 94;
;
if (true) break;

case 93:
this.state = 94;
if (true) return ;
if (true) break;

case 94:
this.state = 97;
;
if (true) break;

case 96:
this.state = 97;
Common.LogImpl("078381264","Error!",0);
if (true) break;

case 97:
this.state = 98;
_caricodati._release();
if (true) break;

case 98:
this.state = -1;
;
if (true) return ;
}
}
}
}
/**
 * Asks for confirmation, then calls Action 5p with the id from the tapped label's tag; on success
 * a toast shows and the book list is reloaded.
 */
public static class ResumableSub_lbl_cancella_libro_Click extends BA.ResumableSub {
public ResumableSub_lbl_cancella_libro_Click(b4x_tesilibri parent) {
this.parent = parent;
}
b4x_tesilibri parent;
LabelWrapper _b = null;
Object _sf = null;
int _result = 0;
httpjob _deltesi = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_b = new LabelWrapper();
// Sender is read before the first wait because after a resume it no longer refers to the tapped
// label.
_b = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) parent.__c.Sender(ba));
parent.__c.LogImpl("079298563",BA.ObjectToString(_b.getTag()),0);
// Ask for confirmation before deleting the book
_sf = parent._xui.Msgbox2Async(ba,BA.ObjectToCharSequence("Sei sicuro di voler cancellare il Libro ? "),BA.ObjectToCharSequence("INFORMAZIONI"),"Si","","Annulla",(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) parent.__c.Null));
parent.__c.WaitFor("msgbox_result", ba, this, _sf);
this.state = 9;
return;
case 9:
this.state = 1;
_result = (Integer) result[0];
if (true) break;

case 1:
this.state = 8;
// Only Si continues; Annulla gives the negative response and the sub ends without a request.
if (_result==parent._xui.DialogResponse_Positive) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
_deltesi = new httpjob();
_deltesi._initialize(ba,"",parent);
_deltesi._download2(parent._starter._server_url,new String[]{"Action","5p","idlibro",""+parent.__c.SmartStringFormatter("",_b.getTag())});
// Adds a header whose name and value come from starter before the job is sent.
_deltesi._getrequest().SetHeader(parent._starter._temp_text,parent._starter._temp_value);
parent.__c.WaitFor("jobdone", ba, this, (Object)(_deltesi));
this.state = 10;
return;
case 10:
this.state = 4;
_deltesi = (httpjob) result[0];
if (true) break;

case 4:
this.state = 7;
if (_deltesi._success) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
parent._toast._duration = 2000;
parent._toast._show("Libro Cancellato");
parent._leggo_clv_libri();
 if (true) break;

case 7:
this.state = 8;
_deltesi._release();
 if (true) break;

case 8:
this.state = -1;
if (true) break;
            }
        }
    }
}
/**
 * Same flow as book deletion, using Action 5e with idtesi and reloading the thesis list instead.
 */
public static class ResumableSub_lbl_cancella_tesi_Click extends BA.ResumableSub {
public ResumableSub_lbl_cancella_tesi_Click(b4x_tesilibri parent) {
this.parent = parent;
}
b4x_tesilibri parent;
LabelWrapper _b = null;
Object _sf = null;
int _result = 0;
httpjob _deltesi = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_b = new LabelWrapper();
_b = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) parent.__c.Sender(ba));
parent.__c.LogImpl("078774275",BA.ObjectToString(_b.getTag()),0);
// Ask for confirmation before deleting the thesis
_sf = parent._xui.Msgbox2Async(ba,BA.ObjectToCharSequence("Sei sicuro di voler cancellare la tesi ? "),BA.ObjectToCharSequence("INFORMAZIONI"),"Si","","Annulla",(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) parent.__c.Null));
parent.__c.WaitFor("msgbox_result", ba, this, _sf);
this.state = 9;
return;
case 9:
this.state = 1;
_result = (Integer) result[0];
if (true) break;

case 1:
this.state = 8;
if (_result==parent._xui.DialogResponse_Positive) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
_deltesi = new httpjob();
_deltesi._initialize(ba,"",parent);
_deltesi._download2(parent._starter._server_url,new String[]{"Action","5e","idtesi",""+parent.__c.SmartStringFormatter("",_b.getTag())});
_deltesi._getrequest().SetHeader(parent._starter._temp_text,parent._starter._temp_value);
parent.__c.WaitFor("jobdone", ba, this, (Object)(_deltesi));
this.state = 10;
return;
case 10:
this.state = 4;
_deltesi = (httpjob) result[0];
if (true) break;

case 4:
this.state = 7;
if (_deltesi._success) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
parent._toast._duration = 2000;
parent._toast._show("Tesi Cancellata");
parent._leggo_clv_tesi();
 if (true) break;

case 7:
this.state = 8;
_deltesi._release();
 if (true) break;

case 8:
this.state = -1;
if (true) break;
            }
        }
    }
}
/**
 * Acts on the tapped button's text, set by the row builders; the tag holds the row's item map with
 * phone, price, id and file.
 */
public static class ResumableSub_lbl_contatta_Click extends BA.ResumableSub {
public ResumableSub_lbl_contatta_Click(b4x_tesilibri parent) {
this.parent = parent;
}
b4x_tesilibri parent;
anywheresoftware.b4a.objects.B4XViewWrapper _ll = null;
anywheresoftware.b4a.objects.collections.Map _m = null;
String _telefono = "";
String _testo_pulsante = "";
double _costo_tesi = 0d;
int _prezzo_tesi = 0;
int _id_tesi = 0;
Object _sf = null;
int _result = 0;
String _numero_tel = "";
String _messaggio_iniziale = "";
anywheresoftware.b4a.objects.IntentWrapper _intent2 = null;
anywheresoftware.b4a.phone.Phone.PhoneIntents _pi = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_ll = new anywheresoftware.b4a.objects.B4XViewWrapper();
_ll = (anywheresoftware.b4a.objects.B4XViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (java.lang.Object)(parent.__c.Sender(ba)));
_m = new anywheresoftware.b4a.objects.collections.Map();
_m = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_ll.getTag()));
_telefono = "";
_telefono = BA.ObjectToString(_m.Get((Object)("telefono")));
_testo_pulsante = "";
_testo_pulsante = _ll.getText();
if (true) break;

case 1:
// The button text decides the action
this.state = 18;
// switchObjectToInt gives 0, 1 or 2 for Acquista, Contatta and Scarica; any other text matches no
// case and the sub ends at state 18.
switch (BA.switchObjectToInt(_testo_pulsante,"Acquista","Contatta","Scarica")) {
case 0: {
this.state = 3;
if (true) break;
}
case 1: {
this.state = 5;
if (true) break;
}
case 2: {
this.state = 17;
if (true) break;
}
}
if (true) break;

case 3:
this.state = 18;
parent.__c.LogImpl("077594645","Premuto su acquista",0);
_costo_tesi = (double) (0);
_costo_tesi = BA.ObjectToNumber(_m.Get((Object)("costo")));
// Price in cents
_prezzo_tesi = (int) Math.round(_costo_tesi*100);
// With costo 24.99 the amount is 2499 after rounding, so a value like 24.999 rounds to 2500.
_id_tesi = (int) (0);
_id_tesi = (int) (BA.ObjectToNumber(_m.Get((Object)("id_tesi"))));
// The sale data is written into the main page's fields before the payment page is shown.
parent._b4xmainpage._tipo_vendita = "tesi";
parent._b4xmainpage._nome_prodotto = "LandeRel Tesi";
parent._b4xmainpage._descrizione_del_prodotto = "Acquisto Tesi";
parent._b4xmainpage._importo_vendita = _prezzo_tesi;
parent._b4xmainpage._id_tesi_acquistata = _id_tesi;
parent._b4xpages._showpage(ba,"B4XPagamento");
 if (true) break;

case 5:
this.state = 6;
// For Contatta, Si is the positive answer and Annulla the cancel answer.
_sf = parent._xui.Msgbox2Async(ba,BA.ObjectToCharSequence("Vuoi inviare un Messaggio con WhatsApp ? "),BA.ObjectToCharSequence("CONTATTO"),"Si","Annulla","",(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) parent.__c.Null));
parent.__c.WaitFor("msgbox_result", ba, this, _sf);
this.state = 19;
return;
case 19:
this.state = 6;
_result = (Integer) result[0];
if (true) break;

case 6:
this.state = 15;
if (_result==parent._xui.DialogResponse_Positive) { 
this.state = 8;
}if (true) break;

case 8:
this.state = 9;
_numero_tel = _telefono;
if (true) break;

case 9:
// Add the Italian prefix when it is missing
this.state = 14;
// contains checks anywhere in the string: 3331234567 becomes +393331234567, while +393331234567
// stays as it is.
if (_numero_tel.contains("+39")) { 
this.state = 11;
}else {
this.state = 13;
}if (true) break;

case 11:
this.state = 14;
_numero_tel = _numero_tel;
 if (true) break;

case 13:
this.state = 14;
_numero_tel = "+39"+_numero_tel;
 if (true) break;

case 14:
this.state = 15;
_messaggio_iniziale = "";
_intent2 = new anywheresoftware.b4a.objects.IntentWrapper();
// The WhatsApp send link opens a chat with that number and an empty starting text.
_intent2.Initialize("android.intent.action.VIEW","https://api.whatsapp.com/send?phone="+parent.__c.SmartStringFormatter("",_numero_tel)+"&text="+parent.__c.SmartStringFormatter("",_messaggio_iniziale));
parent.__c.StartActivity(ba,(Object)(_intent2.getObject()));
 if (true) break;

case 15:
this.state = 18;
 if (true) break;

case 17:
this.state = 18;
_pi = new anywheresoftware.b4a.phone.Phone.PhoneIntents();
// Scarica opens the thesis file in the browser: the PDF base path from starter plus the file name
// stored in the row's map.
parent.__c.StartActivity(ba,(Object)(_pi.OpenBrowser(parent.__c.SmartStringFormatter("",parent._starter._variabile_file_te_pdf)+parent.__c.SmartStringFormatter("",_m.Get((Object)("file"))))));
 if (true) break;

case 18:
this.state = -1;
if (true) break;
            }
        }
    }
}
/**
 * Opens the exchange main page when starter._solo_concorsi is 0; any other value shows an
 * explanation and the page stays open.
 */
public static class ResumableSub_lbl_menu_cambio_Click extends BA.ResumableSub {
public ResumableSub_lbl_menu_cambio_Click(b4x_tesilibri parent) {
this.parent = parent;
}
b4x_tesilibri parent;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
if (true) break;

case 1:
// Users registered only for contests cannot use the exchange section
this.state = 6;
if (parent._starter._solo_concorsi==0) { 
this.state = 3;
}else {
this.state = 5;
}if (true) break;

case 3:
this.state = 6;
parent._b4xpages._showpage(ba,"B4X_principale");
 if (true) break;

case 5:
this.state = 6;
parent.__c.WaitFor("msgbox_result", ba, this, (Object)(parent._xui.MsgboxAsync(ba,BA.ObjectToCharSequence("TI SEI ISCRITTO INSERENDO I DATI RELATIVI AI SOLI CONCORSI.\nSE VUOI INTERAGIRE ANCHE CON LA SEZIONE CAMBI DEVI MODIFICARE E COMPLETARE I DATI DELLA REGISTRAZIONE E RICORDATI \nDI DESELEZIONARE IL CHECK \"SOLO CONCORSI\"\n"),BA.ObjectToCharSequence("INFORMAZIONI"))));
this.state = 7;
return;
case 7:
this.state = 6;
_result = (Integer) result[0];
 if (true) break;

case 6:
this.state = -1;
if (true) break;
            }
        }
    }
}
/**
 * Same body as ResumableSub_lbl_menu_cambio_Click, for the second menu entry.
 */
public static class ResumableSub_lbl_menu_cambio1_Click extends BA.ResumableSub {
public ResumableSub_lbl_menu_cambio1_Click(b4x_tesilibri parent) {
this.parent = parent;
}
b4x_tesilibri parent;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
if (true) break;

case 1:
// Users registered only for contests cannot use the exchange section
this.state = 6;
if (parent._starter._solo_concorsi==0) { 
this.state = 3;
}else {
this.state = 5;
}if (true) break;

case 3:
this.state = 6;
parent._b4xpages._showpage(ba,"B4X_principale");
 if (true) break;

case 5:
this.state = 6;
parent.__c.WaitFor("msgbox_result", ba, this, (Object)(parent._xui.MsgboxAsync(ba,BA.ObjectToCharSequence("TI SEI ISCRITTO INSERENDO I DATI RELATIVI AI SOLI CONCORSI.\nSE VUOI INTERAGIRE ANCHE CON LA SEZIONE CAMBI DEVI MODIFICARE E COMPLETARE I DATI DELLA REGISTRAZIONE E RICORDATI \nDI DESELEZIONARE IL CHECK \"SOLO CONCORSI\"\n"),BA.ObjectToCharSequence("INFORMAZIONI"))));
this.state = 7;
return;
case 7:
this.state = 6;
_result = (Integer) result[0];
 if (true) break;

case 6:
this.state = -1;
if (true) break;
            }
        }
    }
}
	// Publishes a thesis: checks the attached PDF, updates the user's tax data,
	// validates the price (20-50 euro) and sends the thesis to the server.
	public static class ResumableSub_lbl_pubblica_Click extends BA.ResumableSub {
		int _result = 0;
		httpjob _deltesi = null;
		int _costo = 0;
		double _calcolo_netto = 0.0;
		int _costo_tesi = 0;
		double _percentuale = 0.0;
		b4x_tesilibri parent;

		public ResumableSub_lbl_pubblica_Click(b4x_tesilibri parent) {
			this.parent = parent;
		}

		@Override
		public void resume(BA ba, Object[] result) throws Exception {
			while (true) {
				switch (state) {
					case -1:
						return;
					case 0:
						state = 1;
						continue;
					case 1:
						state = 4;
						// Without an attached PDF the message is shown and, once closed, the sub
						// ends in state 33 without any other check.
						if (parent._pdfuploadname.length() == 0) {
							state = 3;
						}
						continue;
					case 3:
						state = 4;
						Common.WaitFor("msgbox_result", ba, this,
								B4XViewWrapper.XUI.MsgboxAsync(ba,
								BA.ObjectToCharSequence("DEVI ALLEGARE IL FILE DELLA TESI IN FORMATO PDF"),
								BA.ObjectToCharSequence("INFORMAZIONI")));
						state = 33;
						return;
					case 4:
						state = 13;
						// When all three tax fields are filled they are saved first with Action
						// 5f; any empty field shows a message and ends the sub in state 35.
						if (parent._ft_codice_fiscale._gettext().length() > 0
								&& parent._ft_indirizzo._gettext().length() > 0
								&& parent._ft_iban._gettext().length() > 0) {
							state = 6;
							continue;
						}
						state = 12;
						continue;
					case 6: {
						state = 7;
						(_deltesi = new httpjob())._initialize(ba, "", parent);
						httpjob job = _deltesi;
						String url = starter._server_url;
						String codiceFiscale = "" + Common.SmartStringFormatter("",
								parent._ft_codice_fiscale._gettext().toUpperCase());
						String indirizzo = "" + Common.SmartStringFormatter("",
								parent._ft_indirizzo._gettext());
						String iban = "" + Common.SmartStringFormatter("",
								parent._ft_iban._gettext().toUpperCase());
						job._download2(url,
								new String[]{"Action", "5f", "cf", codiceFiscale, "indirizzo", indirizzo, "iban", iban, "idutente",
								"" + Common.SmartStringFormatter("", starter._id_utente)});
						Common.WaitFor("jobdone", ba, this, _deltesi);
						state = 34;
						return;
					}
					case 7:
						state = 10;
						if (_deltesi._success) {
							state = 9;
						}
						continue;
					case 9:
						state = 10;
						parent._toast._duration = 1000;
						parent._toast._show("Dati CF, IBAN Aggiornati");
						// The thesis list is reloaded after the tax update as well, separately
						// from the later insert.
						parent._leggo_clv_tesi();
						continue;
					case 10:
						state = 13;
						_deltesi._release();
						continue;
					case 12:
						state = 13;
						Common.WaitFor("msgbox_result", ba, this,
								B4XViewWrapper.XUI.MsgboxAsync(ba,
								BA.ObjectToCharSequence("DEVI INSERIRE:\n1. IL TUO CODICE FISCALE\n2. IL TUO INDIRIZZO\n3. IL TUO IBAN \nI DATI SERVONO PER METTERE FATTURA E PER EFFETTUARE IL VERSAMENTO DA PARTE NOSTRA NEL CASO DI VENDITE\n"),
								BA.ObjectToCharSequence("INFORMAZIONI")));
						state = 35;
						return;
					case 13:
						state = 14;
						_costo = 0;
						continue;
					case 14:
						state = 23;
						// A price that is not a number, for example "venti", shows the range
						// message and ends the sub in state 37.
						if (Common.IsNumber(parent._ft_costo_tesi._gettext())) {
							state = 16;
							continue;
						}
						state = 22;
						continue;
					case 16:
						state = 17;
						// The int cast drops decimals: 50.9 becomes 50 and passes, 19.99 becomes
						// 19 and fails.
						_costo = (int) Double.parseDouble(parent._ft_costo_tesi._gettext());
						continue;
					case 17:
						state = 20;
						// A price outside 20 to 50 shows the message and ends the sub in state 36.
						if (Common.Not(_costo >= 20 && _costo <= 50)) {
							state = 19;
						}
						continue;
					case 19:
						state = 20;
						Common.WaitFor("msgbox_result", ba, this,
								B4XViewWrapper.XUI.MsgboxAsync(ba,
								BA.ObjectToCharSequence("L'IMPORTO DELLA TESI DEVE ESSERE COMPRENSIVO TRA I 20\u20ac - 50\u20ac"),
								BA.ObjectToCharSequence("INFORMAZIONI")));
						state = 36;
						return;
					case 20:
						state = 23;
						continue;
					case 22:
						state = 23;
						Common.WaitFor("msgbox_result", ba, this,
								B4XViewWrapper.XUI.MsgboxAsync(ba,
								BA.ObjectToCharSequence("L'IMPORTO DELLA TESI DEVE ESSERE COMPRENSIVO TRA I 20\u20ac - 50\u20ac"),
								BA.ObjectToCharSequence("INFORMAZIONI")));
						state = 37;
						return;
					case 23:
						state = 32;
						// Title and price must both be non-empty here; otherwise the list of
						// required inputs is shown and the sub ends in state 40.
						if (parent._ft_titolo_tesi._gettext().length() > 0
								&& parent._ft_costo_tesi._gettext().length() > 0) {
							state = 25;
							continue;
						}
						state = 31;
						continue;
					case 25: {
						state = 26;
						(_deltesi = new httpjob())._initialize(ba, "", parent);
						httpjob job = _deltesi;
						String url = starter._server_url;
						String titolo = "" + Common.SmartStringFormatter("",
								parent._ft_titolo_tesi._gettext().toUpperCase());
						String costo = "" + Common.SmartStringFormatter("",
								parent._ft_costo_tesi._gettext());
						String fileTesi = "" + Common.SmartStringFormatter("", parent._pdfuploadname);
						// Action 5g stores the thesis with the title upper case, the price as
						// typed and the uploaded file name.
						job._download2(url,
								new String[]{"Action", "5g", "titolo", titolo, "costo", costo, "filetesi", fileTesi, "idutente",
								"" + Common.SmartStringFormatter("", starter._id_utente)});
						Common.WaitFor("jobdone", ba, this, _deltesi);
						state = 38;
						return;
					}
					case 26:
						state = 29;
						if (_deltesi._success) {
							state = 28;
						}
						continue;
					case 28: {
						state = 29;
						parent._toast._duration = 1000;
						parent._toast._show("Tesi inserita");
						parent._leggo_clv_tesi();
						_calcolo_netto = 0.0;
						_costo_tesi = 0;
						_percentuale = 0.0;
						// The fee is worked out on the price cut to an int, the same value the
						// range check used.
						_costo_tesi = (int) Double.parseDouble(parent._ft_costo_tesi._gettext());
						// 25% commission is kept on each sale
						_percentuale = _costo_tesi * 0.25;
						_calcolo_netto = _costo_tesi - _percentuale;
						String costoInserito = Common.SmartStringFormatter("",
								parent._ft_costo_tesi._gettext());
						// For a price of 35 the fee is 8.75 and the net 26.25; the 1.2 format
						// prints at most two decimals, so 40 gives net 30 and fee 10.
						String netto = Common.SmartStringFormatter("1.2", _calcolo_netto);
						String lordo = Common.SmartStringFormatter("1.2", _costo_tesi);
						Common.WaitFor("msgbox_result", ba, this,
								B4XViewWrapper.XUI.MsgboxAsync(ba,
								BA.ObjectToCharSequence("HAI INSERITO IL COSTO DELLA TESI A " + costoInserito
								+ "\u20ac.\nL'ACQUISTO DELLA TUA TESI POTRA' ESSERE FATTO DAGLI UTENTI DIRETTAMENTE TRAMITE TESIHUB CON CARTA DI CREDITO.\nA TRANSAZIONE AVVENUTA CON SUCCESSO, L'UTENTE POTRA' SCARICARE LA TUA TESI IN FORMATO PDF.\nTESIHUB TRATTIENE SULLA VENDITA IL 25%.\nNEL TUO CASO SPECIFICO, SUL COSTO DA TE PROPOSTO TI VERRA' RICONOSCIUTO UN NETTO DI "
								+ netto + "\u20ac DATE DA " + lordo + "\u20ac - "
								+ Common.SmartStringFormatter("1.2", _percentuale)
								+ "\u20ac PARI AL 25% DI COMMISSIONE TESIHUB.\n\nLA TUA TESI E' STATA CARICATA CORRETTAMENTE.\nIN BOCCA AL LUPO !!"),
								BA.ObjectToCharSequence("INFORMAZIONI")));
						state = 39;
						return;
					}
					case 29:
						state = 32;
						_deltesi._release();
						continue;
					case 31:
						state = 32;
						Common.WaitFor("msgbox_result", ba, this,
								B4XViewWrapper.XUI.MsgboxAsync(ba,
								BA.ObjectToCharSequence("DEVI INSERIRE:\n1. IL TITOLO DELLA TESI \n2. L'IMPORTO DELLA TESI COMPRENSIVO TRA I 20\u20ac - 50\u20ac\n3. CARICARE IL FILE DELLA TESI CLICCANDO SUL TASTO CARICA TESI PDF\n"),
								BA.ObjectToCharSequence("INFORMAZIONI")));
						state = 40;
						return;
					case 32:
						state = -1;
						continue;
					case 33:
						state = 4;
						_result = (Integer) result[0];
						return;
					case 34:
						state = 7;
						_deltesi = (httpjob) result[0];
						continue;
					case 35:
						state = 13;
						_result = (Integer) result[0];
						return;
					case 36:
						state = 20;
						_result = (Integer) result[0];
						return;
					case 37:
						state = 23;
						_result = (Integer) result[0];
						return;
					case 38:
						state = 26;
						_deltesi = (httpjob) result[0];
						continue;
					case 39:
						state = 29;
						_result = (Integer) result[0];
						// After the box closes the form is cleared and the attachment reset, so
						// the next thesis needs a new upload.
						parent._ft_titolo_tesi._settext("");
						parent._ft_costo_tesi._settext("");
						parent._pdfuploadname = "";
						parent._lbl_carica_pdf.setText(BA.ObjectToCharSequence("Carica TESI PDF"));
						continue;
					case 40:
						state = 32;
						_result = (Integer) result[0];
						return;
					default:
						continue;
				}
			}
		}
	}
// Resumable subs: each case is one step; a "return" suspends until the awaited event resumes the sub.
public static class ResumableSub_lbl_pubblica_libro_Click extends BA.ResumableSub {
/**
 * Requires an uploaded cover photo, recorded in starter._photofilename, and every form field, then
 * sends the book with Action 5q.
 */
public ResumableSub_lbl_pubblica_libro_Click(com.landerel.app.b4x_tesilibri parent) {
this.parent = parent;
}
com.landerel.app.b4x_tesilibri parent;
int _result = 0;
httpjob _deltesi = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
//if
if (true) break;

case 1:
//if
this.state = 4;
// An empty photo name shows the message and the sub ends in state 14 without checking the fields.
if ((starter._photofilename.length()==0)) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
parent.__c.WaitFor("msgbox_result", ba, this, parent._xui.MsgboxAsync(ba,BA.ObjectToCharSequence("DEVI ALLEGARE IL FILE DELLA FOTO COPERTINA DEL LIBRO"),BA.ObjectToCharSequence("INFORMAZIONI")));
this.state = 14;
return;
case 14:
this.state = 4;
_result = (Integer) result[0];
// the sub ends once the message box is closed
return;

case 4:
//if
this.state = 13;
// All eight fields, including the barcode, must be non-empty; a single empty field shows the
// message in state 12.
if ((parent._ft_autore._gettext().length()>0 && parent._ft_costo._gettext().length()>0 && parent._ft_editore._gettext().length()>0 && parent._ft_edizione._gettext().length()>0 && parent._ft_lingua._gettext().length()>0 && parent._ft_note._gettext().length()>0 && parent._ft_titolo_libro._gettext().length()>0 && parent._ft_barcode._gettext().length()>0)) { 
this.state = 6;
}else {
this.state = 12;
}if (true) break;

case 6:
this.state = 7;
_deltesi = new httpjob();
_deltesi._initialize(ba,"",parent);
// Every text field except note, costo and barcode is sent upper case; the photo name is the one
// kept after a successful upload.
_deltesi._download2(starter._server_url,new String[]{"Action","5q","idutente",parent.__c.SmartStringFormatter("",(Object)(starter._id_utente))+"","autore",parent.__c.SmartStringFormatter("",(Object)(parent._ft_autore._gettext().toUpperCase()))+"","editore",parent.__c.SmartStringFormatter("",(Object)(parent._ft_editore._gettext().toUpperCase()))+"","edizione",parent.__c.SmartStringFormatter("",(Object)(parent._ft_edizione._gettext().toUpperCase()))+"","lingua",parent.__c.SmartStringFormatter("",(Object)(parent._ft_lingua._gettext().toUpperCase()))+"","note",parent.__c.SmartStringFormatter("",(Object)(parent._ft_note._gettext()))+"","titolo",parent.__c.SmartStringFormatter("",(Object)(parent._ft_titolo_libro._gettext().toUpperCase()))+"","costo",parent.__c.SmartStringFormatter("",(Object)(parent._ft_costo._gettext()))+"","foto",parent.__c.SmartStringFormatter("",(Object)(starter._photofilename))+"","barcode",parent.__c.SmartStringFormatter("",(Object)(parent._ft_barcode._gettext()))+""});
parent.__c.WaitFor("jobdone", ba, this, _deltesi);
this.state = 15;
return;
case 15:
this.state = 7;
_deltesi = (httpjob) result[0];
;

// Case 15 has no break and runs straight into this check, which it also names as its next state.
case 7:
//if
this.state = 10;
if ((_deltesi._success)) { 
this.state = 9;
}if (true) break;

case 9:
this.state = 10;
parent._toast._duration = (int) (1000);
parent._toast._show("Libro Inserito");
// The photo state is reset so the next book needs a new photo; lingua, note and costo keep their
// text for the next entry.
starter._foto_scattata = (int) (0);
starter._photofilename = "";
parent._ft_autore._settext("");
parent._ft_titolo_libro._settext("");
parent._ft_editore._settext("");
parent._ft_edizione._settext("");
parent._ft_barcode._settext("");
parent._leggo_clv_libri();
if (true) break;

case 10:
this.state = 13;
_deltesi._release();
if (true) break;

case 12:
this.state = 13;
parent.__c.WaitFor("msgbox_result", ba, this, parent._xui.MsgboxAsync(ba,BA.ObjectToCharSequence("DEVI INSERIRE TUTTI I CAMPI RICHIESTI COMPRESO LA FOTO DELLA COPERTINA LIBRO E IL CODICE A BARRE DEL LIBRO"),BA.ObjectToCharSequence("INFORMAZIONI")));
this.state = 16;
return;
case 16:
this.state = 13;
_result = (Integer) result[0];
return;

case 13:
this.state = -1;
;
if (true) break;
            }
        }
    }
}
/**
 * Sends a code by SMS through a REST gateway, then reports the send to the server with Action 4c
 * and tells the user to wait.
 */
public static class ResumableSub_lbl_richiedi_sms_Click extends BA.ResumableSub {
public ResumableSub_lbl_richiedi_sms_Click(com.landerel.app.b4x_tesilibri parent) {
this.parent = parent;
}
com.landerel.app.b4x_tesilibri parent;
StringUtils _su = null;
String _da = "";
String _testo = "";
String _telefono = "";
httpjob _job1 = null;
String _authinfo = "";
httpjob _qtasms = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
// verification code sent by SMS, drawn from 1000 to 9998
starter._numero_casuale = 1000 + new SecureRandom().nextInt(9999 - 1000);
_su = new StringUtils();
_testo = "";
_telefono = "";
_da = "LandeRel";
// The message text is URL-encoded because it is placed in a form-encoded body.
_testo = _su.EncodeUrl("Codice SSN App: "+parent.__c.SmartStringFormatter("",(Object)(starter._numero_casuale)),"UTF8");
// The stored number gets the country code 39 without a plus: 3331234567 becomes 393331234567.
_telefono = "39"+parent.__c.SmartStringFormatter("",(Object)(parent._phonenumber));
_job1 = new httpjob();
_job1._initialize(ba,"",parent);
_su = new StringUtils();
// Basic authentication credentials come from main and are Base64-encoded from their UTF-8 bytes.
_authinfo = _su.EncodeBase64(parent._main._decodedtextthree.getBytes("UTF8"));
_job1._poststring("https://gatewayapi.com/rest/mtsms","sender="+parent.__c.SmartStringFormatter("",(Object)(_da))+"&recipients.0.msisdn="+parent.__c.SmartStringFormatter("",(Object)(_telefono))+"&message="+parent.__c.SmartStringFormatter("",(Object)(_testo))+"&label=SSNAppandroid");
_job1._getrequest().SetHeader("Accept","application/json; charset=utf-8");
_job1._getrequest().SetHeader("Authorization","Basic "+_authinfo);
// Headers and content type are set right after _poststring, the usual way to add them to an
// httpjob request.
_job1._getrequest().SetContentType("application/x-www-form-urlencoded");
parent.__c.WaitFor("jobdone", ba, this, _job1);
this.state = 13;
return;
case 13:
this.state = 1;
_job1 = (httpjob) result[0];
;
if (true) break;

case 1:
//if
this.state = 12;
if (_job1._success) { 
this.state = 3;
}else {
this.state = 11;
}if (true) break;

case 3:
this.state = 4;
// The request button is disabled only after the gateway accepted the send, so a failed send can be
// retried.
parent._lbl_richiedi_sms.setEnabled(parent.__c.False);
_qtasms = new httpjob();
_qtasms._initialize(ba,"",parent);
_qtasms._download2(starter._server_url,new String[]{"Action","4c"});
parent.__c.WaitFor("jobdone", ba, this, _qtasms);
this.state = 14;
return;
case 14:
this.state = 4;
_qtasms = (httpjob) result[0];
;
if (true) break;

case 4:
//if
this.state = 9;
// Comparing against True is the same as checking _success; a failed report only logs an error.
if (_qtasms._success==parent.__c.True) { 
this.state = 6;
}else {
this.state = 8;
}if (true) break;

case 6:
this.state = 9;
parent._toast._duration = (int) (5000);
parent._toast._panel.setColor(parent._xui.Color_ARGB((int) (255),(int) (1),(int) (173),(int) (239)));
parent._toast._show("[color=0xFFFFFFFF][Alignment=Center]Attendere [b]SMS[/b][/Alignment][/color]");
if (true) break;

case 8:
this.state = 9;
parent.__c.LogImpl("077725728","Error!",0);
if (true) break;

case 9:
this.state = 12;
_qtasms._release();
if (true) break;

case 11:
this.state = 12;
if (true) break;

case 12:
this.state = -1;
;
_job1._release();
if (true) break;
            }
        }
    }
}
/**
 * Asks whether to open the tapped label's PDF, then opens the base path from
 * starter._variabile_file_v_pdf_2 followed by the file name in the tag.
 */
public static class ResumableSub_lbl_tesi_Click extends BA.ResumableSub {
public ResumableSub_lbl_tesi_Click(com.landerel.app.b4x_tesilibri parent) {
this.parent = parent;
}
com.landerel.app.b4x_tesilibri parent;
anywheresoftware.b4a.objects.LabelWrapper _b = null;
int _result = 0;
anywheresoftware.b4a.phone.Phone.PhoneIntents _pi = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_b = new anywheresoftware.b4a.objects.LabelWrapper();
_b = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(parent.__c.Sender(ba)));
parent.__c.LogImpl("078708739",BA.ObjectToString(_b.getTag()),0);
parent.__c.Msgbox2Async(BA.ObjectToCharSequence("VUOI VISUALIZZARE IL FILE PDF INSERITO ?"),BA.ObjectToCharSequence("INFORMAZIONI"),"Visualizza","","Annulla",(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap)(parent.__c.Null)),ba,false);
// WaitFor with a null sender matches the msgbox_result event raised by Msgbox2Async.
parent.__c.WaitFor("msgbox_result", ba, this, null);
this.state = 5;
return;
case 5:
this.state = 1;
_result = (Integer) result[0];
;
if (true) break;

case 1:
//if
this.state = 4;
// Visualizza is the positive answer; Annulla ends the sub without opening anything.
if (_result==parent.__c.DialogResponse.POSITIVE) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
_pi = new anywheresoftware.b4a.phone.Phone.PhoneIntents();
parent.__c.StartActivity(ba,(Object)(anywheresoftware.b4a.phone.Phone.PhoneIntents.OpenBrowser(parent.__c.SmartStringFormatter("",(Object)(starter._variabile_file_v_pdf_2))+parent.__c.SmartStringFormatter("",_b.getTag()))));
if (true) break;

case 4:
this.state = -1;
;
if (true) break;

            }
        }
    }
}
// Asks for confirmation, then opens the PDF named by the sender's tag in the browser.
public static class ResumableSub_lbl_tesi1_Click extends BA.ResumableSub {
public ResumableSub_lbl_tesi1_Click(b4x_tesilibri parent) {
this.parent = parent;
}
b4x_tesilibri parent;
anywheresoftware.b4a.objects.LabelWrapper _b = null;
int _result = 0;
anywheresoftware.b4a.phone.Phone.PhoneIntents _pi = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
                return;

            case 0:
                this.state = 1;
_b = new anywheresoftware.b4a.objects.LabelWrapper();
_b = (anywheresoftware.b4a.objects.LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (TextView) parent.__c.Sender(ba));
parent.__c.LogImpl("078643203",BA.ObjectToString(_b.getTag()),0);
parent.__c.Msgbox2Async(BA.ObjectToCharSequence("VUOI VISUALIZZARE IL FILE PDF INSERITO ?"),BA.ObjectToCharSequence("INFORMAZIONI"),"Visualizza","","Annulla",(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) parent.__c.Null),ba,false);
// Wait for msgbox_result(Result As Int)
parent.__c.WaitFor("msgbox_result", ba, this, null);
this.state = 5;
return;
case 5:
this.state = 1;
_result = (Integer) result[0];
;
if (true) break;

case 1:
this.state = 4;
// Same check as ResumableSub_lbl_tesi_Click, but the browser intent is built through an instance
// of PhoneIntents.
if (_result==parent.__c.DialogResponse.POSITIVE) { 
this.state = 3;
;}
if (true) break;

case 3:
this.state = 4;
_pi = new anywheresoftware.b4a.phone.Phone.PhoneIntents();
parent.__c.StartActivity(ba,(Object)(_pi.OpenBrowser(parent.__c.SmartStringFormatter("",starter._variabile_file_v_pdf_2)+parent.__c.SmartStringFormatter("",_b.getTag()))));
 if (true) break;

case 4:
this.state = -1;
;
if (true) break;

            }
        }
    }
}
// Checks the code typed by the user against the one sent by SMS and, if it matches, registers the phone number.
public static class ResumableSub_lbl_verifica_codice_Click extends BA.ResumableSub {
public ResumableSub_lbl_verifica_codice_Click(b4x_tesilibri parent) {
this.parent = parent;
}
b4x_tesilibri parent;
String _codice_check = "";
httpjob _caricodati = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
                return;

            case 0:
                this.state = 1;
if (true) break;

case 1:
this.state = 16;
// An empty code field ends the sub at once, without any message.
if (parent._ft_sms._gettext().length()>0) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
_codice_check = "";
_codice_check = parent._ft_sms._gettext().trim();
if (true) break;

case 4:
this.state = 15;
// The code must equal the stored number after trimming, and only once one was generated: a typed "
// 4821 " matches 4821, while anything is refused while the number is still 0.
if (starter._numero_casuale > 0 && (_codice_check.equals(BA.NumberToString(starter._numero_casuale)))) { 
this.state = 6;
}else {
this.state = 14;
}if (true) break;

case 6:
this.state = 7;
parent._toast._duration = (int) (2000);
parent._toast._panel.setColor(parent._xui.Color_ARGB((int) (255),(int) (1),(int) (173),(int) (239)));
parent._toast._show("[color=0xFFFFFFFF][Alignment=Center]Numero Autenticato[/Alignment][/color]");
_caricodati = new httpjob();
_caricodati._initialize(ba,"",parent);
// Action 4a saves the confirmed phone for the user; the SMS panel closes only when that call
// succeeds.
_caricodati._download2(starter._server_url,new String[]{"Action","4a","user",""+parent.__c.SmartStringFormatter("",starter._id_utente),"tel",""+parent.__c.SmartStringFormatter("",parent._phonenumber)});
parent.__c.WaitFor("jobdone", ba, this, _caricodati);
this.state = 17;
return;
case 17:
this.state = 7;
_caricodati = (httpjob) result[0];
;
if (true) break;

case 7:
this.state = 12;
if (_caricodati._success) { 
this.state = 9;
}else {
this.state = 11;
}if (true) break;

case 9:
this.state = 12;
parent._pnl_certifica.setVisible(parent.__c.False);
 if (true) break;

case 11:
this.state = 12;
parent.__c.LogImpl("077660178","Error!",0);
 if (true) break;

case 12:
this.state = 15;
_caricodati._release();
 if (true) break;

case 14:
this.state = 15;
parent._toast._duration = (int) (2000);
parent._toast._panel.setColor(parent._xui.Color_ARGB((int) (255),(int) (1),(int) (173),(int) (239)));
parent._toast._show("[color=0xFFFFFFFF][Alignment=Center]Codice Errato[/Alignment][/color]");
 if (true) break;

case 15:
this.state = 16;
;
 if (true) break;

case 16:
this.state = -1;
;
if (true) break;

            }
        }
    }
}
// Loads the user's books from the server and fills clv_libro.
public static class ResumableSub_leggo_clv_libri extends BA.ResumableSub {
public ResumableSub_leggo_clv_libri(b4x_tesilibri parent) {
this.parent = parent;
}
b4x_tesilibri parent;
int limit19;
int step19;
httpjob _caricodati = null;
String _res = "";
anywheresoftware.b4a.objects.collections.JSONParser _parser = null;
anywheresoftware.b4a.objects.collections.List _verifica = null;
anywheresoftware.b4a.objects.collections.Map _m = null;
anywheresoftware.b4a.objects.collections.List _caricocomuni = null;
int _i = 0;
anywheresoftware.b4a.objects.collections.Map _mappa = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
                return;

            case 0:
                this.state = 1;
// The list is cleared before the request so the new rows never mix with older ones.
parent._clv_libro._clear();
_caricodati = new httpjob();
_caricodati._initialize(ba,"",parent);
// Action 5o with the user id returns the user's own books.
_caricodati._download2(starter._server_url,new String[]{"Action","5o","idutente",""+parent.__c.SmartStringFormatter("",starter._id_utente)});
parent.__c.WaitFor("jobdone", ba, this, _caricodati);
this.state = 17;
return;
case 17:
this.state = 1;
_caricodati = (httpjob) result[0];
;
if (true) break;

case 1:
this.state = 16;
if (_caricodati._success) { 
this.state = 3;
}else {
this.state = 15;
}if (true) break;

case 3:
this.state = 4;
_res = "";
_res = _caricodati._getstring();
_res = BA.ObjectToString(parent.__c.CallSubNew2(ba,(Object)("Starter"),"Ad",(Object)(_res)));
_parser = new anywheresoftware.b4a.objects.collections.JSONParser();
_parser.Initialize(_res);
_verifica = new anywheresoftware.b4a.objects.collections.List();
_m = new anywheresoftware.b4a.objects.collections.Map();
_m.Initialize();
_caricocomuni = new anywheresoftware.b4a.objects.collections.List();
_caricocomuni.Initialize();
_verifica = _parser.NextArray();
if (true) break;

case 4:
this.state = 13;
if (_verifica.getSize()>0) { 
this.state = 6;
}else {
this.state = 12;
}if (true) break;

case 6:
this.state = 7;
if (true) break;

case 7:
this.state = 10;
step19 = 1;
// A for loop over 0 to size minus 1 as states 18 (test), 9 (body) and 19 (step); with 3 rows _i
// takes 0, 1, 2 and the loop stops at 3.
limit19 = (int) (_verifica.getSize()-1);
_i = (int) (0) ;
this.state = 18;
if (true) break;

case 18:
this.state = 10;
if ((step19 > 0 && _i <= limit19) || (step19 < 0 && _i >= limit19)) this.state = 9;
if (true) break;

case 19:
this.state = 18;
_i = ((int)(0 + _i + step19)) ;
if (true) break;

case 9:
this.state = 19;
_m = (anywheresoftware.b4a.objects.collections.Map) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map) _verifica.Get(_i));
_mappa = new anywheresoftware.b4a.objects.collections.Map();
// The server's id_libro becomes idlibro, the key _createbookitem uses to tag the delete label.
_mappa = parent.__c.createMap(new Object[] {(Object)("barcode"),_m.Get((Object)("barcode")),(Object)("idlibro"),_m.Get((Object)("id_libro")),(Object)("titolo"),_m.Get((Object)("titolo")),(Object)("autore"),_m.Get((Object)("autore")),(Object)("editore"),_m.Get((Object)("editore")),(Object)("edizione"),_m.Get((Object)("edizione")),(Object)("lingua"),_m.Get((Object)("lingua")),(Object)("foto"),_m.Get((Object)("foto")),(Object)("costo"),_m.Get((Object)("costo")),(Object)("note"),_m.Get((Object)("note"))});
// Rows are the list's width and 90dip high; the same map is stored as the item value.
parent._clv_libro._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), parent._createbookitem(_mappa,parent._clv_libro._asview().getWidth(),parent.__c.DipToCurrent((int) (90))).getObject()),_mappa.getObject());
 if (true) break;

case 10:
this.state = 13;
;
 if (true) break;

case 12:
this.state = 13;
// Gravity is centred only for the empty message and set back to LEFT for later text items.
parent._clv_libro._designerlabel.setGravity(parent.__c.Gravity.CENTER);
parent._clv_libro._addtextitem("NON CI SONO LIBRI DA TE INSERITI","");
parent._clv_libro._designerlabel.setGravity(parent.__c.Gravity.LEFT);
 if (true) break;

case 13:
this.state = 16;
;
 if (true) break;

case 15:
this.state = 16;
parent.__c.LogImpl("079101987","Error!",0);
 if (true) break;

case 16:
this.state = -1;
;
_caricodati._release();
if (true) break;

            }
        }
    }
}
// Loads the user's theses from the server and fills clv_tesi.
public static class ResumableSub_leggo_clv_tesi extends BA.ResumableSub {
public ResumableSub_leggo_clv_tesi(b4x_tesilibri parent) {
this.parent = parent;
}
b4x_tesilibri parent;
int limit19;
int step19;
httpjob _caricodati = null;
String _res = "";
anywheresoftware.b4a.objects.collections.JSONParser _parser = null;
anywheresoftware.b4a.objects.collections.List _verifica = null;
anywheresoftware.b4a.objects.collections.Map _m = null;
anywheresoftware.b4a.objects.collections.List _caricocomuni = null;
int _i = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
                return;

            case 0:
                this.state = 1;
parent._clv_tesi._clear();
_caricodati = new httpjob();
_caricodati._initialize(ba,"",parent);
// Action 5c with the user id returns the user's own theses.
_caricodati._download2(starter._server_url,new String[]{"Action","5c","idutente",""+parent.__c.SmartStringFormatter("",starter._id_utente)});
parent.__c.WaitFor("jobdone", ba, this, _caricodati);
this.state = 17;
return;
case 17:
this.state = 1;
_caricodati = (httpjob) result[0];
;
if (true) break;

case 1:
this.state = 16;
if (_caricodati._success) { 
this.state = 3;
}else {
this.state = 15;
}if (true) break;

case 3:
this.state = 4;
_res = "";
_res = _caricodati._getstring();
_res = BA.ObjectToString(parent.__c.CallSubNew2(ba,(Object)("Starter"),"Ad",(Object)(_res)));
_parser = new anywheresoftware.b4a.objects.collections.JSONParser();
_parser.Initialize(_res);
_verifica = new anywheresoftware.b4a.objects.collections.List();
_m = new anywheresoftware.b4a.objects.collections.Map();
_m.Initialize();
_caricocomuni = new anywheresoftware.b4a.objects.collections.List();
_caricocomuni.Initialize();
_verifica = _parser.NextArray();
if (true) break;

case 4:
this.state = 13;
if (_verifica.getSize()>0) { 
this.state = 6;
}else {
this.state = 12;
}if (true) break;

case 6:
this.state = 7;
if (true) break;

case 7:
this.state = 10;
step19 = 1;
limit19 = (int) (_verifica.getSize()-1);
_i = (int) (0) ;
this.state = 18;
if (true) break;

case 18:
this.state = 10;
if ((step19 > 0 && _i <= limit19) || (step19 < 0 && _i >= limit19)) this.state = 9;
if (true) break;

case 19:
this.state = 18;
_i = ((int)(0 + _i + step19)) ;
if (true) break;

case 9:
this.state = 19;
_m = (anywheresoftware.b4a.objects.collections.Map) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map) _verifica.Get(_i));
// Two maps come from each server row: the first, with file name ff, feeds the row builder; the
// second, without ff, is stored as the list item's value. Rows are 70dip high.
parent._clv_tesi._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), parent._createthesissaleitem(parent.__c.createMap(new Object[] {(Object)("titolo"),_m.Get((Object)("titolo_tesi")),(Object)("costo"),_m.Get((Object)("costo_tesi")),(Object)("id_tesi"),_m.Get((Object)("id_tesi")),(Object)("autorizzata"),_m.Get((Object)("autorizzo_tesi")),(Object)("pubblicata"),_m.Get((Object)("pubblica_tesi")),(Object)("ff"),_m.Get((Object)("file_tesi"))}),parent._clv_tesi._asview().getWidth(),parent.__c.DipToCurrent((int) (70))).getObject()),(java.util.Map)(parent.__c.createMap(new Object[] {(Object)("titolo"),_m.Get((Object)("titolo_tesi")),(Object)("costo"),_m.Get((Object)("costo_tesi")),(Object)("id_tesi"),_m.Get((Object)("id_tesi")),(Object)("autorizzata"),_m.Get((Object)("autorizzo_tesi")),(Object)("pubblicata"),_m.Get((Object)("pubblica_tesi"))}).getObject()));
 if (true) break;

case 10:
this.state = 13;
;
 if (true) break;

case 12:
this.state = 13;
parent._clv_tesi._designerlabel.setGravity(parent.__c.Gravity.CENTER);
parent._clv_tesi._addtextitem("NON HAI ALCUNA TESI INSERITA","");
parent._clv_tesi._designerlabel.setGravity(parent.__c.Gravity.LEFT);
 if (true) break;

case 13:
this.state = 16;
;
 if (true) break;

case 15:
this.state = 16;
parent.__c.LogImpl("078512161","Error!",0);
 if (true) break;

case 16:
this.state = -1;
;
_caricodati._release();
if (true) break;

            }
        }
    }
}
/**
 * Page listing either theses or books in a CustomListView, depending on _dove_sono.
 */
// Reloads the list with theses ("tesi") or books, optionally filtered by search text or barcode.
public static class ResumableSub_rileggo_tesilibri extends BA.ResumableSub {
public ResumableSub_rileggo_tesilibri(com.landerel.app.b4x_tesilibri parent,String _ricerca,String _barcode) {
this.parent = parent;
this._ricerca = _ricerca;
this._barcode = _barcode;
}
com.landerel.app.b4x_tesilibri parent;
String _ricerca;
String _barcode;
httpjob _caricodati = null;
String _res = "";
JSONParser _parser = null;
List _verifica = null;
Map _m = null;
List _caricocomuni = null;
int _i = 0;
CSBuilder _cs = null;
Map _mappa = null;
int step24;
int limit24;
int step62;
int limit62;

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
while (true) {
    switch (state) {
        case -1:
return;

case 0:
this.state = 1;
if (true) break;

case 1:
this.state = 52;
// Any value other than "tesi", including the initial "", takes the books branch at state 27.
if ((parent._dove_sono).equals("tesi")) { 
this.state = 3;
}else {
this.state = 27;
}if (true) break;

case 3:
this.state = 4;
parent._clv_tesilibri._clear();
_caricodati = new httpjob();
_caricodati._initialize(ba,"",parent);
if (true) break;

case 4:
this.state = 9;
// For theses an empty search lists all (5i); otherwise 5l searches with the field's current text
// and the user id.
if (_ricerca.length()==0) { 
this.state = 6;
}else {
this.state = 8;
}if (true) break;

case 6:
this.state = 9;
_caricodati._download2(starter._server_url, new String[] {"Action","5i","idutente",""+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",starter._id_utente)});
 if (true) break;

case 8:
this.state = 9;
_caricodati._download2(starter._server_url, new String[] {"Action","5l","ricerca",""+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",parent._ft_ricerca._gettext()),"idutente",""+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",starter._id_utente)});
 if (true) break;

case 9:
this.state = 10;
anywheresoftware.b4a.keywords.Common.WaitFor("jobdone", ba, this, _caricodati);
this.state = 53;
return;
case 53:
this.state = 10;
_caricodati = (httpjob) result[0];
if (true) break;

case 10:
this.state = 25;
if (_caricodati._success) { 
this.state = 12;
}else {
this.state = 24;
}if (true) break;

case 12:
this.state = 13;
_res = "";
_res = _caricodati._getstring();
// the Starter service post-processes the raw response
_res = BA.ObjectToString(anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,(Object)("Starter"),"Ad",(Object)(_res)));
_parser = new JSONParser();
_parser.Initialize(_res);
_verifica = new List();
_m = new Map();
_m.Initialize();
_caricocomuni = new List();
_caricocomuni.Initialize();
_verifica = _parser.NextArray();
if (true) break;

case 13:
this.state = 22;
if (_verifica.getSize()>0) { 
this.state = 15;
}else {
this.state = 21;
}if (true) break;

case 15:
this.state = 16;
if (true) break;

case 16:
this.state = 19;
step24 = 1;
limit24 = (int) (_verifica.getSize()-1);
_i = (int) (0) ;
this.state = 54;
if (true) break;

case 54:
this.state = 19;
if ((step24 > 0 && _i <= limit24) || (step24 < 0 && _i >= limit24)) this.state = 18;
if (true) break;

case 55:
this.state = 54;
_i = ((int)(0 + _i + step24)) ;
if (true) break;

case 18:
this.state = 55;
_m = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map)(_verifica.Get(_i)));
// Thesis rows are 225dip high; the stored value map leaves out telefono and prof, which only the
// row builder uses.
parent._clv_tesilibri._add((anywheresoftware.b4a.objects.B4XViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), parent._createsaleitem(anywheresoftware.b4a.keywords.Common.createMap(new Object[] {(Object)("telefono"),_m.Get((Object)("telefono")),(Object)("prof"),_m.Get((Object)("professione")),(Object)("file"),_m.Get((Object)("file_tesi")),(Object)("acquisto"),_m.Get((Object)("acquistato")),(Object)("titolo"),_m.Get((Object)("titolo_tesi")),(Object)("costo"),_m.Get((Object)("costo_tesi")),(Object)("id_tesi"),_m.Get((Object)("id_tesi")),(Object)("autorizzata"),_m.Get((Object)("autorizzo_tesi")),(Object)("pubblicata"),_m.Get((Object)("pubblica_tesi"))}),(int) (parent._clv_tesilibri._asview().getWidth()),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (225)))).getObject()),anywheresoftware.b4a.keywords.Common.createMap(new Object[] {(Object)("file"),_m.Get((Object)("file_tesi")),(Object)("acquisto"),_m.Get((Object)("acquistato")),(Object)("titolo"),_m.Get((Object)("titolo_tesi")),(Object)("costo"),_m.Get((Object)("costo_tesi")),(Object)("id_tesi"),_m.Get((Object)("id_tesi")),(Object)("autorizzata"),_m.Get((Object)("autorizzo_tesi")),(Object)("pubblicata"),_m.Get((Object)("pubblica_tesi"))}).getObject());
if (true) break;

case 19:
this.state = 22;
if (true) break;

case 22:
this.state = 25;
 if (true) break;

case 21:
this.state = 22;
parent._clv_tesilibri._designerlabel.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
parent._clv_tesilibri._addtextitem("NON HO TROVATO TESI","");
parent._clv_tesilibri._designerlabel.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.LEFT);
 if (true) break;

case 24:
this.state = 25;
anywheresoftware.b4a.keywords.Common.LogImpl("078118951","Error!",0);
 if (true) break;

case 25:
this.state = 52;
_caricodati._release();
 if (true) break;

case 27:
this.state = 28;
parent._clv_tesilibri._clear();
_caricodati = new httpjob();
_caricodati._initialize(ba,"",parent);
if (true) break;

case 28:
this.state = 35;
// Books use three requests: all (5s), by title (5r) or by barcode (5t). The callers in this class
// pass at most one non-empty argument.
if (_ricerca.length()==0 && _barcode.length()==0) { 
this.state = 30;
}else if(_ricerca.length()>0 && _barcode.length()==0) { 
this.state = 32;
}else if(_ricerca.length()==0 && _barcode.length()>0) { 
this.state = 34;
}if (true) break;

case 30:
this.state = 35;
_caricodati._download2(starter._server_url, new String[] {"Action","5s"});
 if (true) break;

case 32:
this.state = 35;
_caricodati._download2(starter._server_url, new String[] {"Action","5r","titolo",""+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",parent._ft_ricerca._gettext())});
 if (true) break;

case 34:
this.state = 35;
// The barcode query reads _barcode_letto, which _barcode_scanned sets just before calling, so the
// _barcode argument only picks the branch.
_caricodati._download2(starter._server_url, new String[] {"Action","5t","barcode",""+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",parent._barcode_letto)});
 if (true) break;

case 35:
this.state = 36;
anywheresoftware.b4a.keywords.Common.WaitFor("jobdone", ba, this, _caricodati);
this.state = 56;
return;
case 56:
this.state = 36;
_caricodati = (httpjob) result[0];
if (true) break;

case 36:
this.state = 51;
if (_caricodati._success) { 
this.state = 38;
}else {
this.state = 50;
}if (true) break;

case 38:
this.state = 39;
_res = "";
_res = _caricodati._getstring();
// the Starter service post-processes the raw response
_res = BA.ObjectToString(anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,(Object)("Starter"),"Ad",(Object)(_res)));
_parser = new JSONParser();
_parser.Initialize(_res);
_verifica = new List();
_m = new Map();
_m.Initialize();
_caricocomuni = new List();
_caricocomuni.Initialize();
_verifica = _parser.NextArray();
if (true) break;

case 39:
this.state = 48;
if (_verifica.getSize()>0) { 
this.state = 41;
}else {
this.state = 47;
}if (true) break;

case 41:
this.state = 42;
if (true) break;

case 42:
this.state = 45;
step62 = 1;
limit62 = (int) (_verifica.getSize()-1);
_i = (int) (0) ;
this.state = 57;
if (true) break;

case 57:
this.state = 45;
if ((step62 > 0 && _i <= limit62) || (step62 < 0 && _i >= limit62)) this.state = 44;
if (true) break;

case 58:
this.state = 57;
_i = ((int)(0 + _i + step62)) ;
if (true) break;

case 44:
this.state = 58;
_m = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map)(_verifica.Get(_i)));
_cs = new CSBuilder();
_cs.Initialize().Bold().Size((int) (12)).Append(BA.ObjectToCharSequence(_m.Get((Object)("titolo")))).Append(BA.ObjectToCharSequence("\n")).Pop().Pop();
_cs.Size((int) (10)).Color(parent._xui.Color_Red).Append(BA.ObjectToCharSequence("Costo Proposto: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_m.Get((Object)("costo")))+"\u20ac")).Append(BA.ObjectToCharSequence("\n")).Pop().Pop();
_cs.Size((int) (10)).Color(parent._xui.Color_Black).Append(BA.ObjectToCharSequence("Autore: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_m.Get((Object)("autore")))+" - Lingua: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_m.Get((Object)("lingua"))))).Append(BA.ObjectToCharSequence("\n")).Pop().Pop();
_cs.Size((int) (10)).Color(parent._xui.Color_Black).Append(BA.ObjectToCharSequence("Editore: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_m.Get((Object)("editore")))+" - Edizione: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_m.Get((Object)("edizione")))+" ")).Append(BA.ObjectToCharSequence("\n")).Pop().Pop();
_cs.Size((int) (10)).Color(parent._xui.Color_Black).Append(BA.ObjectToCharSequence("Note ed eventuali difetti: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_m.Get((Object)("note"))))).PopAll();
_mappa = new Map();
// Unlike the own-books list, the key stays id_libro and telefono is added for the contact button.
_mappa = anywheresoftware.b4a.keywords.Common.createMap(new Object[] {(Object)("telefono"),_m.Get((Object)("telefono")),(Object)("barcode"),_m.Get((Object)("barcode")),(Object)("id_libro"),_m.Get((Object)("id_libro")),(Object)("titolo"),_m.Get((Object)("titolo")),(Object)("autore"),_m.Get((Object)("autore")),(Object)("editore"),_m.Get((Object)("editore")),(Object)("edizione"),_m.Get((Object)("edizione")),(Object)("lingua"),_m.Get((Object)("lingua")),(Object)("foto"),_m.Get((Object)("foto")),(Object)("costo"),_m.Get((Object)("costo")),(Object)("note"),_m.Get((Object)("note"))});
// Book rows in the browse list are 225dip high, like thesis rows.
parent._clv_tesilibri._add((anywheresoftware.b4a.objects.B4XViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), parent._createlistitem(_mappa,(int) (parent._clv_tesilibri._asview().getWidth()),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (225)))).getObject()),_mappa.getObject());
if (true) break;

case 45:
this.state = 48;
 if (true) break;

case 47:
this.state = 48;
parent._clv_tesilibri._designerlabel.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
parent._clv_tesilibri._addtextitem("NON CI SONO LIBRI","");
parent._clv_tesilibri._designerlabel.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.LEFT);
 if (true) break;

case 48:
this.state = 51;
if (true) break;

case 50:
this.state = 51;
anywheresoftware.b4a.keywords.Common.LogImpl("078119010","Error!",0);
 if (true) break;

case 51:
this.state = 52;
_caricodati._release();
 if (true) break;

case 52:
this.state = -1;
if (true) break;

default:
if (true) break;
            }
        }
    }
}
/**
 * When the media manager delivers an image it is saved as JPEG at quality 30, the user confirms
 * it, and on Salva it is uploaded for resizing; the photo name in starter is what book publishing
 * checks.
 */
public static class ResumableSub_smm_MediaReady extends BA.ResumableSub {
public ResumableSub_smm_MediaReady(b4x_tesilibri parent,boolean _success,simplemediamanager._smmedia _media) {
this.parent = parent;
this._success = _success;
this._media = _media;
}
b4x_tesilibri parent;
boolean _success;
simplemediamanager._smmedia _media;
File.OutputStreamWrapper _output = null;
Object _dialogresult = null;
int _result = 0;
httpjob._multipartfiledata _multipartdata = null;
httpjob _job = null;
String res = "";

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
parent.__c.LogImpl("080084993","sono qui dentro mediaready",0);
 if (true) break;

case 1:
this.state = 24;
if (_success) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
// the photo file is named after the current time
parent._starter._photofilename = parent.__c.SmartStringFormatter("",DateTime.getNow())+".jpg";
 // A tick count of 123456 gives the name 123456.jpg; the name is set before the media type is
 // checked.
 if (true) break;

case 4:
this.state = 23;
// Only bitmaps are saved; other media end the sub with the new name already set.
if (_media.Media instanceof Bitmap) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
_output = new File.OutputStreamWrapper();
// Append false overwrites any file of that name in the XUI default folder.
_output = parent.__c.File.OpenOutput(parent._xui.getDefaultFolder(),parent._starter._photofilename,parent.__c.False);
((B4XViewWrapper.B4XBitmapWrapper)(AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper.B4XBitmapWrapper(), (Bitmap)(_media.Media)))).WriteToStream((java.io.OutputStream)(_output.getObject()),30,(Bitmap.CompressFormat)(BA.getEnumFromString(Bitmap.CompressFormat.class,"JPEG")));
_output.Close();
parent.__c.LogImpl("080085000","File Salvato: "+parent.__c.SmartStringFormatter("",parent.__c.File.Size(parent._xui.getDefaultFolder(),parent._starter._photofilename))+" Byte",0);
parent.__c.ToastMessageShow(BA.ObjectToCharSequence("Foto Salvata"),parent.__c.True);
// Salva is the positive answer and Nuova the negative; anything but Salva clears the name, so
// publishing is blocked until a new photo is chosen.
_dialogresult = parent._xui.Msgbox2Async(ba, BA.ObjectToCharSequence("Vuoi salvare la foto scelta o vuoi scegliere una nuova foto ?"), BA.ObjectToCharSequence("Informazioni"), "Salva", "", "Nuova", (CanvasWrapper.BitmapWrapper)(AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap)(parent.__c.Null))));
parent.__c.WaitFor("msgbox_result", ba, this, _dialogresult);
this.state = 25;
return;
case 25:
this.state = 7;
_result = (Integer) result[0];
 if (true) break;

case 7:
this.state = 22;
if (_result == parent._xui.DialogResponse_Positive) { 
this.state = 9;
}else {
parent._starter._photofilename = "";
}if (true) break;

case 9:
this.state = 10;
parent.__c.ProgressDialogShow2(ba,BA.ObjectToCharSequence("CARICO FOTO SU SERVER UN ATTIMO..."),parent.__c.False);
// The flag records that a photo was taken; publishing a book resets it to 0.
parent._starter._foto_scattata = 1;
_multipartdata = new httpjob._multipartfiledata();
_multipartdata.Initialize();
// The file part points to File.DirInternal under the saved name, with its form key from starter.
_multipartdata.Dir = parent.__c.File.getDirInternal();
_multipartdata.FileName = parent._starter._photofilename;
_multipartdata.KeyName = parent._starter._k_y;
_multipartdata.ContentType = "application/octet-stream";
_job = new httpjob();
_job._initialize(ba,"",parent);
// Form fields pass the target folder and a 150 by 150 size to the resize endpoint.
_job._postmultipart(parent._starter._variabile_file_rid,parent.__c.createMap(new Object[]{(Object)("cartella"),(Object)("../files-host.example/ssnapplibri/"),(Object)("larghezza"),(Object)(150),(Object)("altezza"),(Object)(150)}),parent.__c.ArrayToList(new Object[]{_multipartdata}));
parent.__c.WaitFor("jobdone", ba, this, _job);
this.state = 26;
return;
case 26:
this.state = 10;
_job = (httpjob) result[0];
if (true) break;

case 10:
this.state = 21;
if (_job._success) { 
this.state = 12;
}else {
this.state = 20;
}if (true) break;

case 12:
this.state = 13;
res = _job._getstring();
 if (true) break;

case 13:
this.state = 18;
if ((res).equals("success")) { 
this.state = 15;
}else {
this.state = 17;
}if (true) break;

case 15:
this.state = 18;
parent.__c.ProgressDialogHide();
parent.__c.ToastMessageShow(BA.ObjectToCharSequence("Foto copiata sul server. Ora puoi pubblicare "),parent.__c.True);
// On success the local file is deleted and the name kept for the publish request.
parent.__c.File.Delete(parent.__c.File.getDirInternal(),parent._starter._photofilename);
 if (true) break;

case 17:
this.state = 18;
parent.__c.ProgressDialogHide();
parent.__c.MsgboxAsync(BA.ObjectToCharSequence("PROBLEMI CON L'IMMAGINE. PREGO VERIFICARE."),BA.ObjectToCharSequence(""),ba);
parent._starter._photofilename = "";
 if (true) break;

case 18:
this.state = 21;
 if (true) break;

case 20:
this.state = 21;
parent.__c.LogImpl("080085037","Problemi collegamento con il sito o problemi internet",0);
parent._starter._photofilename = "";
 if (true) break;

case 21:
this.state = 22;
_job._release();
// The camera panel closes after any upload outcome.
parent._pnl_camera.setVisible(parent.__c.False);
 if (true) break;

case 22:
this.state = 23;
 if (true) break;

case 23:
this.state = 24;
 if (true) break;

case 24:
this.state = -1;
 if (true) break;

            }
        }
    }
}

/**
 * Requests camera permission, sets scanning state, opens the camera into the preview panel and,
 * once it is ready, starts the preview with autofocus and flash settings.
 */
public static class ResumableSub_StartCamera extends BA.ResumableSub {
public ResumableSub_StartCamera(b4x_tesilibri parent) {
this.parent = parent;
}
b4x_tesilibri parent;
String _permission = "";
boolean _result = false;
boolean _success = false;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
parent._permissions.CheckAndRequest(ba,parent._permissions.PERMISSION_CAMERA);
parent.__c.WaitFor("b4xpage_permissionresult", ba, this, null);
this.state = 11;
return;
case 11:
this.state = 1;
_permission = (String) result[0];
_result = (Boolean) result[1];
if (true) break;

case 1:
this.state = 4;
// A denied permission shows a toast and ends the sub; scanning state stays as it was.
if (_result==parent.__c.False) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
parent._toast._show("No permission!");
if (true) return ;
 if (true) break;

case 4:
this.state = 5;
// _startscanner sets scannerActive before the camera exists, so frames are decoded as soon as the
// preview starts.
parent._startscanner();
// Event prefix Camera1 routes readiness to camera1_ready and frames to _camera1_preview.
parent._camera._initialize(ba,parent._pnlpreview,parent.__c.False,parent,"Camera1");
parent.__c.WaitFor("camera1_ready", ba, this, null);
this.state = 12;
return;
case 12:
this.state = 5;
_success = (Boolean) result[0];
if (true) break;

case 5:
this.state = 10;
if (_success) { 
this.state = 7;
}else {
this.state = 9;
}if (true) break;

case 7:
this.state = 10;
parent._camera._startpreview();
parent._camera._setautofocus();
parent._camera._setflashmode();
 if (true) break;

case 9:
this.state = 10;
parent._toast._show("Error opening camera");
// If the camera fails to open, scanning is switched off so the start/stop label opens the camera
// again.
parent._stopscanner();
 if (true) break;

case 10:
this.state = -1;
 if (true) break;

            }
        }
    }
}
/**
 * Shows the terms prompt, loads the user's saved tax data into the form (5d), shows sales totals
 * (5h), then reloads the user's thesis list.
 */
public static class ResumableSub_vendita_tesi extends BA.ResumableSub {
public ResumableSub_vendita_tesi(com.landerel.app.b4x_tesilibri parent) {
this.parent = parent;
}
com.landerel.app.b4x_tesilibri parent;
Object _sf = null;
int _result = 0;
Phone.PhoneIntents _pi = null;
httpjob _caricodati = null;
String _res = "";
anywheresoftware.b4a.objects.collections.JSONParser _parser = null;
anywheresoftware.b4a.objects.collections.List _verifica = null;
anywheresoftware.b4a.objects.collections.Map _m = null;
anywheresoftware.b4a.objects.collections.List _caricocomuni = null;
String _check = "";
int _totale_acquistate = 0;
int _totale_da_pagare = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{
while (true) {
switch (state) {
case -1:
return;

case 0:
this.state = 1;
continue;

case 1:
//if
this.state = 8;
// The prompt appears while _leggi_cndizioni_tesi is false; it becomes true only when the user
// picks Visualizza, so Annulla shows it again next time.
if (!parent._leggi_cndizioni_tesi) {
this.state = 3;
}
continue;

case 3:
//C
this.state = 4;
_sf = parent._xui.Msgbox2Async(ba, BA.ObjectToCharSequence("PRIMA DI UTILIZZARE IL SERVIZIO LEGGERE ATTENTAMENTE LE CONDIZIONI DI UTILIZZO.\nSE SI PROCEDE, SI ACCETTANO LE CONDIZIONI DI UTILIZZO"), BA.ObjectToCharSequence("IMPORTANTE"), "Visualizza", "", "Annulla", (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) Common.Null));
Common.WaitFor("msgbox_result", ba, this, _sf);
this.state = 35;
return;

case 4:
//if
this.state = 7;
if (_result == B4XViewWrapper.XUI.DialogResponse_Positive) {
this.state = 6;
}
continue;

case 6:
//C
this.state = 7;
_pi = new Phone.PhoneIntents();
Common.StartActivity(ba, _pi.OpenBrowser("https://servizio.example/condizioni/condizionitesi.pdf"));
parent._leggi_cndizioni_tesi = true;
continue;

case 7:
//C
this.state = 8;
continue;

case 8:
//C
this.state = 9;
_caricodati = new httpjob();
_caricodati._initialize(ba, "", parent);
// Action 5d returns the user's saved tax data in its first element.
_caricodati._download2(starter._server_url, new String[]{"Action", "5d", "idutente", "" + Common.SmartStringFormatter("", starter._id_utente)});
Common.WaitFor("jobdone", ba, this, _caricodati);
this.state = 36;
return;

case 9:
//if
this.state = 24;
if (_caricodati._success) {
this.state = 11;
}else {
this.state = 23;
}
continue;

case 11:
//C
this.state = 12;
_res = "";
_res = _caricodati._getstring();
_res = BA.ObjectToString(Common.CallSubNew2(ba, "Starter", "Ad", _res));
_parser = new anywheresoftware.b4a.objects.collections.JSONParser();
_parser.Initialize(_res);
_verifica = new anywheresoftware.b4a.objects.collections.List();
_m = new anywheresoftware.b4a.objects.collections.Map();
_m.Initialize();
_caricocomuni = new anywheresoftware.b4a.objects.collections.List();
_caricocomuni.Initialize();
_verifica = _parser.NextArray();
continue;

case 12:
//if
this.state = 21;
if (_verifica.getSize() > 0) {
this.state = 14;
}
continue;

case 14:
//C
this.state = 15;
_m = (anywheresoftware.b4a.objects.collections.Map) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map) _verifica.Get(0));
_check = BA.ObjectToString(_m.Get("cf"));
continue;

case 15:
//if
this.state = 20;
// A cf value of "0" means no data is saved yet, so the fields stay empty.
if (_check.equals("0")) {
this.state = 17;
}else {
this.state = 19;
}
continue;

case 17:
//C
this.state = 20;
Common.LogImpl("078446633", "Da inserire", 0);
continue;

case 19:
//C
this.state = 20;
parent._ft_codice_fiscale._settext(BA.ObjectToString(_m.Get("cf")));
parent._ft_iban._settext(BA.ObjectToString(_m.Get("iban")));
parent._ft_indirizzo._settext(BA.ObjectToString(_m.Get("indirizzo")));
continue;

case 20:
//C
this.state = 21;
continue;

case 21:
//C
this.state = 24;
continue;

case 23:
//C
this.state = 24;
Common.LogImpl("078446642", "Error!", 0);
continue;

case 24:
//C
this.state = 25;
// The first job is released before the variable is reused for the totals request.
_caricodati._release();
_caricodati = new httpjob();
_caricodati._initialize(ba, "", parent);
_caricodati._download2(starter._server_url, new String[]{"Action", "5h", "idutente", "" + Common.SmartStringFormatter("", starter._id_utente)});
Common.WaitFor("jobdone", ba, this, _caricodati);
this.state = 37;
return;

case 25:
//if
this.state = 34;
if (_caricodati._success) {
this.state = 27;
}else {
this.state = 33;
}
continue;

case 27:
//C
this.state = 28;
_res = "";
_res = _caricodati._getstring();
_res = BA.ObjectToString(Common.CallSubNew2(ba, "Starter", "Ad", _res));
_parser = new anywheresoftware.b4a.objects.collections.JSONParser();
_parser.Initialize(_res);
_verifica = new anywheresoftware.b4a.objects.collections.List();
_m = new anywheresoftware.b4a.objects.collections.Map();
_m.Initialize();
_caricocomuni = new anywheresoftware.b4a.objects.collections.List();
_caricocomuni.Initialize();
_verifica = _parser.NextArray();
continue;

case 28:
//if
this.state = 31;
if (_verifica.getSize() > 0) {
this.state = 30;
}
continue;

case 30:
//C
this.state = 31;
_m = (anywheresoftware.b4a.objects.collections.Map) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map) _verifica.Get(0));
_totale_acquistate = (int) BA.ObjectToNumber(_m.Get("acquistate_totale"));
_totale_da_pagare = (int) BA.ObjectToNumber(_m.Get("acquistate_da_pagare"));
// With totals 3 and 1 the label reads "Totale Tesi Acquistate: 3" and, on the next line, "Totale
// Tesi da Pagare: 1".
parent._lbl_vendite_effettuate.setText(BA.ObjectToCharSequence("Totale Tesi Acquistate: " + Common.SmartStringFormatter("", _totale_acquistate) + "\nTotale Tesi da Pagare: " + Common.SmartStringFormatter("", _totale_da_pagare)));
continue;

case 31:
//C
this.state = 34;
continue;

case 33:
//C
this.state = 34;
Common.LogImpl("078446673", "Error!", 0);
continue;

case 34:
//C
this.state = -1;
_caricodati._release();
// The thesis list reload runs after both requests, whatever their outcome.
parent._leggo_clv_tesi();
continue;

case 35:
//C
this.state = 4;
_result = (Integer) result[0];
continue;

case 36:
//C
this.state = 9;
_caricodati = (httpjob) result[0];
continue;

case 37:
//C
this.state = 25;
_caricodati = (httpjob) result[0];
continue;

default:
continue;
}
}
}
}
}
