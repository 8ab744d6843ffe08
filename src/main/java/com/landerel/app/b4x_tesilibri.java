package com.landerel.app;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.phone.Phone;

public class b4x_tesilibri extends B4AClass.ImplB4AClass implements BA.SubDelegator {
public Phone.ContentChooser contentChooser = null;
public b4xfloattextfield _ft_ricerca = null;
public B4XViewWrapper _lbl_libri_seleziono = null;
public B4XViewWrapper _lbl_tesi_seleziono = null;
public b4ximageview _b4ximageview1 = null;
public B4XViewWrapper _lbl_autore = null;
public B4XViewWrapper _lbl_contatta = null;
public B4XViewWrapper _lbl_costo = null;
public B4XViewWrapper _lbl_titolo = null;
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
public simplemediamanager mediaManager = null;
public B4XViewWrapper _panel1 = null;
public B4XViewWrapper _pnl_camera = null;
public cameraexclass _camera = null;
public LabelWrapper _lbl_startstop = null;
public PanelWrapper _pnl_barcode = null;
public PanelWrapper _pnlpreview = null;
public boolean scannerActive = false;
public String _barcode_da_dove = "";

/**
 * Builds one row of the user's own books for sale. The panel is sized before LoadLayout so the
 * layout resolves against w by h, and the layout fills the fields (_lbl_libro, _img_foto,
 * _lbl_cancella_libro) that this method then writes to.
 */
public PanelWrapper _createbookitem(Map _item, int _w, int _h) throws Exception {
PanelWrapper _p = new PanelWrapper();
_p.Initialize(ba, "");
_p.SetLayout(0, 0, _w, _h);
_p.LoadLayout("lay_vendita_libri_clv", ba);
new Map();
CSBuilder _cs = new CSBuilder();
// Every style pushed must be popped before the next line starts, or it carries over. Here
// Pop().Pop() closes Size(12) and Bold, and later lines close their Size and Color pairs.
_cs.Initialize().Bold().Size(12).Append(BA.ObjectToCharSequence(_item.Get("titolo")))
        .Append(BA.ObjectToCharSequence("\n")).Pop().Pop();
// -65536 is opaque red (0xFFFF0000) and -16777216 is opaque black (0xFF000000).
_cs.Size(10).Color(-65536)
        .Append(BA.ObjectToCharSequence("Costo Proposto: " + Common.SmartStringFormatter("", _item.Get("costo"))
        + "\u20ac")).Append(BA.ObjectToCharSequence("\n")).Pop().Pop();
_cs.Size(10).Color(-16777216)
        .Append(BA.ObjectToCharSequence("Autore: " + Common.SmartStringFormatter("", _item.Get("autore"))
        + " - Lingua: " + Common.SmartStringFormatter("", _item.Get("lingua"))))
        .Append(BA.ObjectToCharSequence("\n")).Pop().Pop();
_cs.Size(10).Color(-16777216)
        .Append(BA.ObjectToCharSequence("Editore: " + Common.SmartStringFormatter("", _item.Get("editore"))
        + " - Edizione: " + Common.SmartStringFormatter("", _item.Get("edizione")) + " "))
        .Append(BA.ObjectToCharSequence("\n")).Pop().Pop();
// PopAll closes whatever is still open, so the finished text holds no unbalanced spans.
_cs.Size(10).Color(-16777216)
        .Append(BA.ObjectToCharSequence("Note ed eventuali difetti: "
        + Common.SmartStringFormatter("", _item.Get("note")))).PopAll();
_lbl_libro.setText(BA.ObjectToCharSequence(_cs.getObject()));
// Only the book id is kept as the tag of the delete label.
_lbl_cancella_libro.setTag(_item.Get("idlibro"));
// The base path and the file name are joined directly, so the base must already end with any
// separator it needs.
_loadbookimage(starter._variabile_file_fotolibri + BA.ObjectToString(_item.Get("foto")), _img_foto);
return _p;
}

/**
 * Builds one row of the books search list.
 */
public PanelWrapper _createlistitem(Map _item, int _w, int _h) throws Exception {
PanelWrapper _p = new PanelWrapper();
_p.Initialize(ba, "");
_p.SetLayout(0, 0, _w, _h);
_p.LoadLayout("lay_tesilibri_clv", ba);
new Map();
// The whole record map is the tag, not just an id.
_lbl_contatta.setTag(_item.getObject());
_lbl_titolo.setText(BA.ObjectToCharSequence(_item.Get("titolo")));
_lbl_costo.setText(BA.ObjectToCharSequence("Costo Proposto: "
        + Common.SmartStringFormatter("", _item.Get("costo")) + "\u20ac"));
_lbl_autore.setText(BA.ObjectToCharSequence("Autore: " + Common.SmartStringFormatter("", _item.Get("autore"))
        + " - Lingua: " + Common.SmartStringFormatter("", _item.Get("lingua")) + "\nEditore: "
        + Common.SmartStringFormatter("", _item.Get("editore")) + " - Edizione: "
        + Common.SmartStringFormatter("", _item.Get("edizione")) + " \nNote ed eventuali difetti: "
        + Common.SmartStringFormatter("", _item.Get("note"))));
_loadimage(starter._variabile_file_fotolibri + BA.ObjectToString(_item.Get("foto")), _b4ximageview1);
return _p;
}

/**
 * Builds one thesis row. Both branches differ only in the button caption, and the tag is the whole
 * record map.
 */
public PanelWrapper _createsaleitem(Map _item, int _w, int _h) throws Exception {
PanelWrapper _p = new PanelWrapper();
_p.Initialize(ba, "");
_p.SetLayout(0, 0, _w, _h);
_p.LoadLayout("lay_tesilibri_clv", ba);
new Map();
String _par = BA.ObjectToString(_item.Get("prof"));
// a thesis not yet bought can be purchased, otherwise it can be downloaded
if ((int) BA.ObjectToNumber(_item.Get("acquisto")) == 0) {
_lbl_titolo.setText(BA.ObjectToCharSequence(_item.Get("titolo")));
_lbl_costo.setText(BA.ObjectToCharSequence("Costo proposto: "
        + Common.SmartStringFormatter("", _item.Get("costo")) + "\u20ac"));
_lbl_autore.setText(BA.ObjectToCharSequence(_par.toUpperCase()));
_lbl_contatta.setTag(_item.getObject());
_lbl_contatta.setText(BA.ObjectToCharSequence("Acquista"));
} else {
_lbl_titolo.setText(BA.ObjectToCharSequence(_item.Get("titolo")));
_lbl_costo.setText(BA.ObjectToCharSequence("Costo proposto: "
        + Common.SmartStringFormatter("", _item.Get("costo")) + "\u20ac"));
_lbl_autore.setText(BA.ObjectToCharSequence(_par.toUpperCase()));
_lbl_contatta.setTag(_item.getObject());
_lbl_contatta.setText(BA.ObjectToCharSequence("Scarica"));
}
// Thesis rows always show the same fixed image, whatever the item holds.
_loadimage(starter._variabile_file_fotolibri + "tesi_carica.jpg", _b4ximageview1);
return _p;
}

/**
 * Builds one row of the user's own theses for sale. The delete label carries "id_tesi", and both
 * thesis labels carry the "ff" value.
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
_cs.Size(10).Color(-65536)
        .Append(BA.ObjectToCharSequence("Costo: " + Common.SmartStringFormatter("", _item.Get("costo")) + "\u20ac"))
        .Append(BA.ObjectToCharSequence("\n")).PopAll();
_lbl_tesi.setText(BA.ObjectToCharSequence(_cs.getObject()));
_lbl_cancella_tesi.setTag(_item.Get("id_tesi"));
_lbl_tesi.setTag(_item.Get("ff"));
_lbl_tesi1.setTag(_item.Get("ff"));
return _p;
}

/**
 * Starts the download and returns at once, so the row is returned before its image arrives.
 */
public void _loadimage(String _url, b4ximageview _imageview) throws Exception {
new ResumableSub_DownloadImage(this, _url, _imageview).resume(ba, null);
}

public void _loadbookimage(String _url, ImageViewWrapper _imageview) throws Exception {
new ResumableSub_DownloadImageLibri(this, _url, _imageview).resume(ba, null);
}

// puts the scanned code into the field that opened the scanner
public String _barcode_scanned(String _code) throws Exception {
Common.LogImpl("080412673", _code, 0);
if (_barcode_da_dove.equals("libri")) {
_ft_barcode._settext(_code);
} else {
_ft_ricerca._settext(_code);
_rileggo_tesilibri("", _ft_ricerca._gettext());
}
// The scanner is stopped and the origin cleared after routing, so a later scan cannot reuse a
// stale target.
_stopscanner();
_barcode_da_dove = "";
_pnl_barcode.setVisible(false);
return "";
}

public String _ft_ricerca_enterpressed() throws Exception {
if (_ft_ricerca._gettext().length() > 0) {
// Single quotes are doubled before searching, so dell'arte becomes dell''arte. Empty text reloads
// with no filter.
_rileggo_tesilibri(_ft_ricerca._gettext().replace("'", "''"), "");
} else {
_rileggo_tesilibri("", "");
}
return "";
}

/**
 * Typing does not search. Only clearing the field reloads the full list, and a search runs on
 * Enter.
 */
public String _ft_ricerca_textchanged(String _old, String _new) throws Exception {
if (_ft_ricerca._gettext().length() == 0) {
_rileggo_tesilibri("", "");
}
return "";
}

public Object _initialize(BA ba) throws Exception {
innerInitialize(ba);
return this;
}

public void _lbl_aggiungi_click() throws Exception {
new ResumableSub_lbl_aggiungi_Click(this).resume(ba, null);
}

public String _lbl_barcode_click() throws Exception {
// The origin must be set before the camera starts, because _barcode_scanned uses it to choose the
// target field.
_barcode_da_dove = "ricerca";
_startcamera();
_pnl_barcode.setVisible(true);
return "";
}

public String _lbl_barcode_libri_click() throws Exception {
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
contentChooser.Initialize("chooserpdf");
contentChooser.Show(ba, "application/pdf", "Seleziona File PDF");
return "";
}

public void _lbl_contatta_click() throws Exception {
new ResumableSub_lbl_contatta_Click(this).resume(ba, null);
}

public String _lbl_foto_click() throws Exception {
_pnl_camera.setVisible(true);
return "";
}

public String _lbl_indietro_camera_click() throws Exception {
_pnl_camera.setVisible(false);
return "";
}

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
// The selected tab gets a filled blue background, 10dip corners and white text (-1). The other tab
// is made transparent (0) with black text.
_lbl_libri_seleziono.SetColorAndBorder(B4XViewWrapper.XUI.Color_ARGB(255, 1, 173, 239), Common.DipToCurrent(0),
        0, Common.DipToCurrent(10));
_lbl_libri_seleziono.setTextColor(-1);
_lbl_tesi_seleziono.SetColorAndBorder(0, Common.DipToCurrent(0), 0, Common.DipToCurrent(10));
_lbl_tesi_seleziono.setTextColor(-16777216);
// _dove_sono records the active tab. The barcode button is shown only for books, and the list
// reloads without filters.
_dove_sono = "libri";
_lbl_barcode.setVisible(true);
_rileggo_tesilibri("", "");
return "";
}

public void _lbl_menu_cambio_click() throws Exception {
new ResumableSub_lbl_menu_cambio_Click(this).resume(ba, null);
}

public void _lbl_menu_cambio1_click() throws Exception {
new ResumableSub_lbl_menu_cambio1_Click(this).resume(ba, null);
}

public String _lbl_menu_concorsi_click() throws Exception {
b4xpages._vvvvvv4(ba, "B4X_concorsi");
return "";
}

public String _lbl_menu_concorsi1_click() throws Exception {
b4xpages._vvvvvv4(ba, "B4X_concorsi");
return "";
}

public String _lbl_menu_dati_click() throws Exception {
b4xpages._vvvvvv4(ba, "B4X_profilo");
return "";
}

public String _lbl_menu_dati1_click() throws Exception {
b4xpages._vvvvvv4(ba, "B4X_profilo");
return "";
}

public String _lbl_menu_pillole_click() throws Exception {
b4xpages._vvvvvv4(ba, "B4X_Pillole");
return "";
}

public String _lbl_menu_pillole1_click() throws Exception {
b4xpages._vvvvvv4(ba, "B4X_Pillole");
return "";
}

public String _lbl_menu_quiz_click() throws Exception {
b4xpages._vvvvvv4(ba, "B4X_quiz");
return "";
}

public String _lbl_menu_quiz1_click() throws Exception {
b4xpages._vvvvvv4(ba, "B4X_quiz");
return "";
}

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
// Toggles on scannerActive. Only the stop path hides the barcode panel.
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

public String _lbl_tesi_seleziono_click() throws Exception {
_lbl_tesi_seleziono.SetColorAndBorder(B4XViewWrapper.XUI.Color_ARGB(255, 1, 173, 239), Common.DipToCurrent(0),
        0, Common.DipToCurrent(10));
_lbl_tesi_seleziono.setTextColor(-1);
_lbl_libri_seleziono.SetColorAndBorder(0, Common.DipToCurrent(0), 0, Common.DipToCurrent(10));
_lbl_libri_seleziono.setTextColor(-16777216);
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

public void _rileggo_tesilibri(String _ricerca, String _barcode) throws Exception {
new ResumableSub_rileggo_tesilibri(this, _ricerca, _barcode).resume(ba, null);
}

public String _handlemediaresult(mediachooser._mediachooserresult _result) throws Exception {
if (_result.Success) {
// Maps this page as the value of the callback key for the request. A failed pick clears the
// preview panel instead.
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
_lbl_startstop.setText(BA.ObjectToCharSequence("Annulla Scanner"));
_pnlpreview.setVisible(true);
scannerActive = true;
return "";
}

/**
 * The flag is reset and the preview hidden even when the camera was never created. The camera call
 * runs only if it is initialized.
 */
public String _stopscanner() throws Exception {
scannerActive = false;
_pnlpreview.setVisible(false);
if (_camera.IsInitialized()) {
_camera._vvvvvvvvvvvvvvvvvvvvvvvvvv4();
}
return "";
}

public String _vendita_libri() throws Exception {
_leggo_clv_libri();
return "";
}

public void _vendita_tesi() throws Exception {
new ResumableSub_vendita_tesi(this).resume(ba, null);
}

@Override
public Object callSub(String _sub, Object _sender, Object[] _args) throws Exception {
// The sender is stored before dispatch so the handler can read it. Only B4XPAGE_CREATED is
// dispatched here, and any other name returns SubNotFound.
BA.senderHolder.set(_sender);
if (BA.fastSubCompare(_sub, "B4XPAGE_CREATED")) {
return _b4xpage_created((B4XViewWrapper) _args[0]);
}
return BA.SubDelegator.SubNotFound;
}

public void _b4xpage_permissionresult(String _permission, boolean _result) throws Exception {}

public void _camera1_ready(boolean _success) throws Exception {}

public void _complete(mediachooser._mediachooserresult _result) throws Exception {}

public void _jobdone(httpjob _job) throws Exception {}

public void _msgbox_result(int _result) throws Exception {}
}
