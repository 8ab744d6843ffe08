/*
 * Runs the contests page, which has a row of region chips, a list of public contests for the
 * user's profession taken from the server, and a panel of job offers the user can apply to or
 * withdraw from. Each load runs as a resumable sub: it sends an httpjob, waits for jobdone, passes
 * the body through the Starter service's Ad sub, parses a JSON array and fills a customlistview.
 * Loading a layout reassigns the page's view fields to the views it just created, so each item
 * must be filled right after its own LoadLayout. Users with no subscription and no purchase get a
 * purchase dialog, which leads to the billing flow, to the payment page or to another page.
 */
package com.landerel.app;

import android.graphics.Bitmap;
import android.text.Layout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.objects.B4XCanvas;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.BillingClientWrapper;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.StringUtils;
import anywheresoftware.b4a.objects.collections.JSONParser;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4h.okhttp.OkHttpClientWrapper;
import anywheresoftware.b4j.object.JavaObject;

import b4a.example.dateutils;
import b4a.example3.customlistview;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * Page object driven by the B4XPages framework. _initialize builds its BA and runs _class_globals.
 * B4XPage_Created then loads the layout and the region chips once, and every B4XPage_Appear
 * reloads the offer count and the contest list. Each resumable sub below reads and writes these
 * fields through its parent reference, so they hold the state that the sub classes share.
 */
public class b4x_concorsi extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    /**
     * Sub lookup table, loaded by reflection when the first instance is created and reused by
     * every later instance, because innerInitialize only loads it while it is still null.
     */
    private static HashMap<String, Method> htSubs;
    public Common __c = null;
    public B4XViewWrapper _rootpage = null;
    public B4XViewWrapper.XUI _xui = null;
    public b4xmainpage _mainpage = null;
    /**
     * Reassigned each time the chip layout loads; _createregionchip reads it right after loading,
     * so at that point it refers to the chip being built.
     */
    public LabelWrapper _lbl_categoria = null;
    public B4XCanvas _measurecanvas = null;
    public B4XViewWrapper.B4XFont _categoryfont = null;
    /**
     * Horizontal padding in pixels, added on each side of a chip's measured text; _class_globals
     * sets it to 7 dip.
     */
    public int _categorypadding = 0;
    public LabelWrapper _lbl_descrizione = null;
    public customlistview _clv_regioni = null;
    public b4xfloattextfield _ft_ricerca = null;
    /**
     * Holds the contest items' heights and values, and tells _clv_concorsi_visiblerangechanged
     * which indexes still need their views built.
     */
    public preoptimizedclv _preoptclv = null;
    /**
     * Region filter sent to the server as the regione parameter. It starts empty, takes the
     * clicked chip's name, and "TUTTE" is turned into an empty string before a filtered request,
     * so an empty value means no region filter.
     */
    public String _regione_selezionata_ricerca = "";
    public B4XViewWrapper _lbl_scegli_regione = null;
    public customlistview _clv_concorsi = null;
    public b4ximageview _img_regione = null;
    public LabelWrapper _lbl_linkazienda = null;
    public LabelWrapper _lbl_linkgazzetta = null;
    public LabelWrapper _lbl_regione = null;
    public LabelWrapper _lbl_scadenza = null;
    /**
     * Set true only when the last appear load returned no contests, and false after a non-empty
     * load. True skips the purchase dialog both on appear and on chip clicks, so the flag means
     * "nothing to sell" rather than "contests present".
     */
    public boolean _ci_sono_concorsi = false;
    public LabelWrapper _lbl_offerte = null;
    public LabelWrapper _lbl_offerte_numero = null;
    /**
     * Region name shown in the "RICERCA PER REGIONE" header when the search filter itself is
     * empty. Only a chip click sets it.
     */
    public String _regione_selezionata_clv = "";
    public PanelWrapper _pnl_annunci_lavoro = null;
    /**
     * Job offer list filled by _rileggi_annunci; _lbl_interesse_click looks up the pressed label's
     * item in it.
     */
    public customlistview _clv = null;
    /**
     * Like the label fields around it, reassigned each time a layout with a view of this name
     * loads, so it always points at the most recently built job item.
     */
    public ImageViewWrapper _imageview1 = null;
    public LabelWrapper _lbl_data = null;
    public LabelWrapper _lbl_luogo_comune = null;
    public LabelWrapper _lbl_nome_azienda = null;
    public LabelWrapper _lbl_interesse = null;
    public LabelWrapper _lbl_share = null;
    public B4XViewWrapper _lbl_indietro_annunci_lavoro = null;
    public LabelWrapper _lbl_menu_cambio = null;
    public LabelWrapper _lbl_menu_cambio1 = null;
    public LabelWrapper _lbl_menu_concorsi = null;
    public LabelWrapper _lbl_menu_concorsi1 = null;
    public LabelWrapper _lbl_menu_dati = null;
    public LabelWrapper _lbl_menu_dati1 = null;
    public LabelWrapper _lbl_menu_pillole = null;
    public LabelWrapper _lbl_menu_pillole1 = null;
    public LabelWrapper _lbl_menu_quiz = null;
    public LabelWrapper _lbl_menu_quiz1 = null;
    public LabelWrapper _lbl_menu_tesi = null;
    public LabelWrapper _lbl_menu_tesi1 = null;
    /**
     * Number of contests from the last non-empty appear load, kept as text for the purchase
     * dialog; it goes back to "0" when a load finds none.
     */
    public String _concorsi_attivi_attuali = "";
    public dateutils _dateutils = null;
    public main _main = null;
    public starter _starter = null;
    public firebasemessaging _firebasemessaging = null;
    public b4xpages _b4xpages = null;
    public b4xcollections _b4xcollections = null;
    public keeprunningservice _keeprunningservice = null;
    public httputils2service _httputils2service = null;
    public xuiviewsutils _xuiviewsutils = null;

    /**
     * Creates the BA only on the first call, so a second _initialize keeps the existing one. It
     * then runs _class_globals, which resets every field to its default.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.landerel.app.b4x_concorsi");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
        // In shell mode _class_globals is called directly by reflection; otherwise it is raised as
        // the class_globals event through the BA.
        if (BA.isShellModeRuntimeCheck(ba)) {
            this.getClass().getMethod("_class_globals", b4x_concorsi.class).invoke(this, new Object[] {null});
        } else {
            ba.raiseEvent2(null, true, "class_globals", false);
        }
    }

    /**
     * Starts a fresh state machine on every appearance, so each return to this page repeats both
     * server requests. The call returns at the first wait, not when loading is done.
     */
    public void _b4xpage_appear() throws Exception {
        ResumableSub_B4XPage_Appear rsub = new ResumableSub_B4XPage_Appear(this);
        rsub.resume(ba, null);
    }

    public String _b4xpage_created(B4XViewWrapper _root1) throws Exception {
        _rootpage = _root1;
        // Loading lay_concorsi assigns the page's view fields, such as _clv_regioni, _ft_ricerca
        // and _clv_concorsi, which the chip loop below and the later loads need.
        _root1.LoadLayout("lay_concorsi", ba);
        _mainpage._initialize(ba);
        // _mainpage ends up as the registered MainPage instance; the purchase branch of
        // B4XPage_Appear writes the sale fields into it.
        _mainpage = (b4xmainpage) b4xpages._getpage(ba, "MainPage");
        // The lowercased profession here only goes to the log; each request reads
        // starter._professione itself.
        String professione = starter._professione.toLowerCase();
        Common.LogImpl("069468169", professione, 0);
        // List order is chip order, with TUTTE first. These 21 names are the values that a chip
        // click passes to _clv_regioni_itemclick.
        List _categories = Common.ArrayToList(new Object[]{"TUTTE", "ABRUZZO", "BASILICATA", "CALABRIA", "CAMPANIA",
                "EMILIA-ROMAGNA", "FRIULI-VENEZIA GIULIA", "LAZIO", "LIGURIA", "LOMBARDIA", "MARCHE", "MOLISE",
                "PIEMONTE", "PUGLIA", "SARDEGNA", "SICILIA", "TOSCANA", "TRENTINO-ALTO ADIGE", "UMBRIA", "VALLE AOSTA",
                "VENETO"});
        int last = _categories.getSize() - 1;
        // Each name becomes one chip whose item value is that same name. For example, a click on
        // the third chip delivers index 2 and value "BASILICATA".
        for (int _i = 0; _i <= last; _i++) {
            LabelWrapper _lbl = new LabelWrapper();
            _lbl.Initialize(ba, "");
            _clv_regioni._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(),
                    _createregionchip(BA.ObjectToString(_categories.Get(_i))).getObject()), _categories.Get(_i));
        }
        return "";
    }

    /**
     * Uppercases only the first character and leaves the rest as it is, e.g. "roma est" becomes
     * "Roma est". An empty string comes back unchanged, which keeps substring(0, 1) from being
     * called on it.
     */
    public String _capitalizefirst(String _s) throws Exception {
        if (_s.length() == 0) {
            return _s;
        }
        String _firstchar = _s.substring(0, 1);
        String _remainingchars = _s.substring(1, _s.length());
        return _firstchar.toUpperCase() + _remainingchars;
    }

    /**
     * Resets every field to a new wrapper or a default value. View wrappers get their real views
     * only when a layout loads and assigns them.
     */
    public String _class_globals() throws Exception {
        _rootpage = new B4XViewWrapper();
        _xui = new B4XViewWrapper.XUI();
        _mainpage = new b4xmainpage();
        _lbl_categoria = new LabelWrapper();
        _measurecanvas = new B4XCanvas();
        _categoryfont = new B4XViewWrapper.B4XFont();
        // 7 dip converted to pixels for the current screen, e.g. 14 px at a density of 2.
        _categorypadding = Common.DipToCurrent(7);
        _lbl_descrizione = new LabelWrapper();
        _clv_regioni = new customlistview();
        _ft_ricerca = new b4xfloattextfield();
        _preoptclv = new preoptimizedclv();
        _regione_selezionata_ricerca = "";
        _lbl_scegli_regione = new B4XViewWrapper();
        _clv_concorsi = new customlistview();
        _img_regione = new b4ximageview();
        _lbl_linkazienda = new LabelWrapper();
        _lbl_linkgazzetta = new LabelWrapper();
        _lbl_regione = new LabelWrapper();
        _lbl_scadenza = new LabelWrapper();
        _ci_sono_concorsi = false;
        _lbl_offerte = new LabelWrapper();
        _lbl_offerte_numero = new LabelWrapper();
        _regione_selezionata_clv = "";
        _pnl_annunci_lavoro = new PanelWrapper();
        _clv = new customlistview();
        _imageview1 = new ImageViewWrapper();
        _lbl_data = new LabelWrapper();
        _lbl_descrizione = new LabelWrapper();
        _lbl_luogo_comune = new LabelWrapper();
        _lbl_nome_azienda = new LabelWrapper();
        _lbl_interesse = new LabelWrapper();
        _lbl_share = new LabelWrapper();
        _lbl_indietro_annunci_lavoro = new B4XViewWrapper();
        _lbl_menu_cambio = new LabelWrapper();
        _lbl_menu_cambio1 = new LabelWrapper();
        _lbl_menu_concorsi = new LabelWrapper();
        _lbl_menu_concorsi1 = new LabelWrapper();
        _lbl_menu_dati = new LabelWrapper();
        _lbl_menu_dati1 = new LabelWrapper();
        _lbl_menu_pillole = new LabelWrapper();
        _lbl_menu_pillole1 = new LabelWrapper();
        _lbl_menu_quiz = new LabelWrapper();
        _lbl_menu_quiz1 = new LabelWrapper();
        _lbl_menu_tesi = new LabelWrapper();
        _lbl_menu_tesi1 = new LabelWrapper();
        // Starts as "0" so the purchase dialog has a count even before any load succeeds.
        _concorsi_attivi_attuali = "0";
        return "";
    }

    /**
     * Called by the contest list when its visible range moves. _preoptclv returns only the indexes
     * that still need content, and each one gets its header layout built lazily from the map
     * stored with the item.
     */
    public String _clv_concorsi_visiblerangechanged(int _firstindex, int _lastindex) throws Exception {
        BA.IterableList indexes = _preoptclv._getvisibleindexes(_firstindex, _lastindex);
        int groupLen = indexes.getSize();
        for (int n = 0; n < groupLen; n++) {
            int _index = (int) BA.ObjectToNumber(indexes.Get(n));
            customlistview._clvitem _item = _clv_concorsi._getrawlistitem(_index);
            // The item value is the map built by the appear load or the region load, with the keys
            // foto, regione, cs_descrizione_concorso, scadenza_concorso, linkazienda, linkgazz and
            // altezza.
            Map _mappa = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) _item.Value);
            B4XViewWrapper _p = B4XViewWrapper.XUI.CreatePanel(ba, "p");
            // The content panel fills the item panel, whose height came from the altezza passed to
            // _additem.
            _item.Panel.AddView((View) _p.getObject(), 0, 0, _item.Panel.getWidth(), _item.Panel.getHeight());
            // This load reassigns _img_regione and the label fields to the views just created, so
            // the setters that follow fill only this item. Moving them above the load would write
            // into whichever item was built last.
            _p.LoadLayout("lay_concorso_intestazione", ba);
            // foto is the lowercased region name plus .jpg and is read from the app assets.
            _img_regione._setbitmap((B4XViewWrapper.B4XBitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper.B4XBitmapWrapper(),
                    (Bitmap) Common.LoadBitmap(File.getDirAssets(), BA.ObjectToString(_mappa.Get("foto"))).getObject()));
            _lbl_regione.setText(BA.ObjectToCharSequence(_mappa.Get("regione")));
            _lbl_descrizione.setText(BA.ObjectToCharSequence(_mappa.Get("cs_descrizione_concorso")));
            _lbl_scadenza.setText(BA.ObjectToCharSequence(_mappa.Get("scadenza_concorso")));
            String _linkazienda = BA.ObjectToString(_mappa.Get("linkazienda"));
            String _linkgazz = BA.ObjectToString(_mappa.Get("linkgazz"));
            // A link of 10 characters or fewer, including an empty one, hides its label instead of
            // getting a tag. For example "n/a" hides the label, while a full URL is stored for the
            // click handler.
            if (_linkazienda.length() > 10) {
                _lbl_linkazienda.setTag(_mappa.Get("linkazienda"));
            } else {
                _lbl_linkazienda.setVisible(false);
            }
            if (_linkgazz.length() > 10) {
                _lbl_linkgazzetta.setTag(_mappa.Get("linkgazz"));
            } else {
                _lbl_linkgazzetta.setVisible(false);
            }
        }
        return "";
    }

    /**
     * The value is the region name stored with the chip. The sub may put it behind the purchase
     * dialog before applying it.
     */
    public void _clv_regioni_itemclick(int _index, Object _value) throws Exception {
        ResumableSub_clv_regioni_ItemClick rsub = new ResumableSub_clv_regioni_ItemClick(this, _index, _value);
        rsub.resume(ba, null);
    }

    /**
     * Builds one region chip sized to its text. The panel starts at 1 by 1 dip so the layout can
     * load, then it is resized once the text width is known.
     */
    public PanelWrapper _createregionchip(String _text) throws Exception {
        B4XViewWrapper _p = B4XViewWrapper.XUI.CreatePanel(ba, "");
        _p.SetLayoutAnimated(0, 0, 0, Common.DipToCurrent(1), Common.DipToCurrent(1));
        _p.LoadLayout("lay_concorsi_clv_regioni", ba);
        // The label shows the name with two spaces on each side, but the width below is measured
        // on the bare name.
        _lbl_categoria.setText(BA.ObjectToCharSequence("  " + Common.SmartStringFormatter("", _text) + "  "));
        _measurecanvas.Initialize(_p);
        // The layout's first child, which gets the width set further down.
        B4XViewWrapper _lbl = _p.GetView(0);
        // The font is taken from _lbl_categoria after the load, so the measurement uses the font
        // the chip layout defines.
        B4XViewWrapper.B4XFont font = _categoryfont = ((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(),
                _lbl_categoria.getObject())).getFont();
        // Width in pixels of the bare text in that font, measured on a canvas attached to this
        // chip panel.
        int _textwidth = (int) _measurecanvas.MeasureText(_text, font).getWidth();
        // Example at density 2: 80 px of text plus 2 × 14 px of padding gives a 108 px chip, and
        // the child view gets 80 + 26 = 106 px, which is 13 dip more than the text.
        int chipWidth = _textwidth + _categorypadding * 2;
        // Height is fixed at 40 dip. The 1 dip offset places the chip inside its list item.
        _p.SetLayoutAnimated(0, Common.DipToCurrent(1), Common.DipToCurrent(1), chipWidth, Common.DipToCurrent(40));
        _lbl.setWidth(_textwidth + Common.DipToCurrent(13));
        return (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) _p.getObject());
    }

    /**
     * Estimates an item height for a text at a given font size and width. It measures the wrapped
     * height in a throwaway label that is 10 dip narrower, then adds 35 dip. Example at density 1
     * and width 400: the label is 390 px wide, and a text that wraps to 60 px gives 95.
     */
    public int _measuretextheight(String _text, B4XViewWrapper.B4XFont _font, int _width) throws Exception {
        LabelWrapper _lbl = new LabelWrapper();
        _lbl.Initialize(ba, "");
        _lbl.setTextSize(_font.getSize());
        _lbl.setText(BA.ObjectToCharSequence(_text));
        _lbl.setWidth(_width - Common.DipToCurrent(10));
        StringUtils _su = new StringUtils();
        return Common.DipToCurrent(35) + _su.MeasureMultilineTextHeight(_lbl.getObject(), BA.ObjectToCharSequence(_text));
    }

    /**
     * Builds one job offer panel at the given size. The layout load reassigns the job label
     * fields, so every setter and the image download below act on this panel.
     */
    public PanelWrapper _createjobitem(Map _mappa, int _panelww, int _panelhh) throws Exception {
        PanelWrapper _p = new PanelWrapper();
        _p.Initialize(ba, "");
        _p.SetLayout(0, 0, _panelww, _panelhh);
        _p.LoadLayout("lay_annunci_lavoro_clv", ba);
        _lbl_nome_azienda.setText(BA.ObjectToCharSequence(_mappa.Get("nome_azienda")));
        _lbl_data.setText(BA.ObjectToCharSequence("Scadenza " + Common.SmartStringFormatter("", _mappa.Get("data_scadenza"))));
        // Two lines: profession, then place and town joined by " - ". For example profession A,
        // place B and town C give "A\nB - C".
        _lbl_luogo_comune.setText(BA.ObjectToCharSequence(Common.SmartStringFormatter("", _mappa.Get("professione")) + "\n"
                + Common.SmartStringFormatter("", _mappa.Get("luogo")) + " - "
                + Common.SmartStringFormatter("", _mappa.Get("comune"))));
        _lbl_descrizione.setText(BA.ObjectToCharSequence(_mappa.Get("descrizione")));
        // gia_candidato 1 marks an application that already exists. _lbl_interesse_click later
        // compares the label text set here to choose between applying and withdrawing, so both
        // strings must match the ones in that handler.
        if ((int) BA.ObjectToNumber(_mappa.Get("gia_candidato")) == 1) {
            _lbl_interesse.setTextColor(Colors.Black);
            _lbl_interesse.setText(BA.ObjectToCharSequence("MI SONO CANDIDATO"));
        } else {
            _lbl_interesse.setTextColor(Colors.Red);
            _lbl_interesse.setText(BA.ObjectToCharSequence("CLICCA QUI PER CANDIDARTI"));
        }
        // tag format: id_annuncio|tel_azienda
        _lbl_interesse.setTag(BA.ObjectToString(_mappa.Get("id_annuncio")) + "|" + BA.ObjectToString(_mappa.Get("tel_azienda")));
        // The share text kept in the tag is read by _lbl_share_click when the label is pressed.
        _lbl_share.setTag("Offerta di Lavoro per " + Common.SmartStringFormatter("", _mappa.Get("professione")) + " a "
                + Common.SmartStringFormatter("", _mappa.Get("luogo")) + " - "
                + Common.SmartStringFormatter("", _mappa.Get("comune"))
                + ". Registrati su Ssn App\nAndroid\nhttps://store.example/android/ssn-app\nApple\nhttps://store.example/ios/ssn-app\n");
        // The logo URL is the starter prefix followed by logo_azienda. _imageview1 is passed now
        // because the next item's layout load reassigns the field, while the download keeps a
        // reference to this item's view.
        _downloadimage(Common.SmartStringFormatter("", starter._variabile_file_foto)
                + Common.SmartStringFormatter("", _mappa.Get("logo_azienda")), _imageview1);
        return _p;
    }

    /**
     * Returns at the first wait; the bitmap is set later, and only if the download succeeds.
     */
    public void _downloadimage(String _link, ImageViewWrapper _iv) throws Exception {
        ResumableSub_DownloadImage rsub = new ResumableSub_DownloadImage(this, _link, _iv);
        rsub.resume(ba, null);
    }

    /**
     * Enter starts a search with the current text, doubling each single quote, e.g. "dell'Aquila"
     * becomes "dell''Aquila". Empty text reloads with no search word.
     */
    public String _ft_ricerca_enterpressed() throws Exception {
        if (_ft_ricerca._gettext().length() > 0) {
            // The request built in ResumableSub_regione_selezionata reads the search text straight
            // from _ft_ricerca and doubles its quotes there.
            _regione_selezionata(_ft_ricerca._gettext().replace("'", "''"));
        } else {
            _regione_selezionata("");
        }
        return "";
    }

    /**
     * Clearing the field reloads the list at once; other edits wait for Enter.
     */
    public String _ft_ricerca_textchanged(String _old, String _new) throws Exception {
        if (_ft_ricerca._gettext().length() == 0) {
            _regione_selezionata("");
        }
        return "";
    }

    /**
     * Must run before any page event, because every sub uses the BA created here.
     */
    public Object _initialize(BA _ba) throws Exception {
        innerInitialize(_ba);
        return this;
    }

    /**
     * Builds the billing flow parameters by reflection: one ProductDetailsParams holding the given
     * product details and offer token, placed in a one-element list inside BillingFlowParams.
     */
    public BillingClientWrapper.BillingResultWrapper _launchpurchase(BillingClientWrapper _billingclient,
            BillingClientWrapper.SkuDetailsWrapper _skudetailsobject, String _offertoken) throws Exception {
        JavaObject _context = new JavaObject();
        // The context is the current activity; launchBillingFlow needs it to show the purchase
        // screen.
        _context.InitializeContext(ba);
        JavaObject _paramsclass = new JavaObject();
        JavaObject _jopd = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(),
                _paramsclass.InitializeStatic("com.android.billingclient.api.BillingFlowParams.ProductDetailsParams")
                .RunMethod("newBuilder", (Object[]) Common.Null));
        _jopd.RunMethod("setProductDetails", new Object[]{_skudetailsobject.getObject()});
        _jopd.RunMethod("setOfferToken", new Object[]{_offertoken});
        // The flow takes a list even for a single product, so the built params object is its only
        // element.
        List _lstproducts = Common.ArrayToList(new Object[]{_jopd.RunMethod("build", (Object[]) Common.Null)});
        JavaObject _flowclass = new JavaObject();
        JavaObject _joflow = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(),
                _flowclass.InitializeStatic("com.android.billingclient.api.BillingFlowParams")
                .RunMethod("newBuilder", (Object[]) Common.Null));
        _joflow.RunMethod("setProductDetailsParamsList", new Object[]{_lstproducts.getObject()});
        // calls launchBillingFlow on the wrapped native billing client
        return (BillingClientWrapper.BillingResultWrapper) AbsObjectWrapper.ConvertToWrapper(new BillingClientWrapper.BillingResultWrapper(),
                (BillingResult) ((JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _billingclient))
                .GetFieldJO("client")
                .RunMethod("launchBillingFlow",
                new Object[]{_context.getObject(), _joflow.RunMethod("build", (Object[]) Common.Null)}));
    }

    /**
     * Hides the job panel but does not clear its list; the next open reloads the list through
     * _rileggi_annunci.
     */
    public String _lbl_indietro_annunci_lavoro_click() throws Exception {
        _pnl_annunci_lavoro.setVisible(false);
        return "";
    }

    public void _lbl_interesse_click() throws Exception {
        ResumableSub_lbl_interesse_Click rsub = new ResumableSub_lbl_interesse_Click(this);
        rsub.resume(ba, null);
    }

    public void _lbl_linkazienda_click() throws Exception {
        ResumableSub_lbl_linkazienda_Click rsub = new ResumableSub_lbl_linkazienda_Click(this);
        rsub.resume(ba, null);
    }

    public void _lbl_linkgazzetta_click() throws Exception {
        ResumableSub_lbl_linkgazzetta_Click rsub = new ResumableSub_lbl_linkgazzetta_Click(this);
        rsub.resume(ba, null);
    }

    public void _lbl_menu_cambio_click() throws Exception {
        ResumableSub_lbl_menu_cambio_Click rsub = new ResumableSub_lbl_menu_cambio_Click(this);
        rsub.resume(ba, null);
    }

    public void _lbl_menu_cambio1_click() throws Exception {
        ResumableSub_lbl_menu_cambio1_Click rsub = new ResumableSub_lbl_menu_cambio1_Click(this);
        rsub.resume(ba, null);
    }

    /**
     * Menu entries for this page itself do nothing.
     */
    public String _lbl_menu_concorsi_click() throws Exception {
        return "";
    }

    public String _lbl_menu_concorsi1_click() throws Exception {
        return "";
    }

    public String _lbl_menu_dati_click() throws Exception {
        // Profile entries in both menu copies switch to the B4X_profilo page.
        b4xpages._showpage(ba, "B4X_profilo");
        return "";
    }

    public String _lbl_menu_dati1_click() throws Exception {
        b4xpages._showpage(ba, "B4X_profilo");
        return "";
    }

    public String _lbl_menu_pillole_click() throws Exception {
        // Both copies of this entry switch to the B4X_Pillole page, the same page the purchase
        // paths fall back to.
        b4xpages._showpage(ba, "B4X_Pillole");
        return "";
    }

    public String _lbl_menu_pillole1_click() throws Exception {
        b4xpages._showpage(ba, "B4X_Pillole");
        return "";
    }

    public String _lbl_menu_quiz_click() throws Exception {
        // Both copies of this entry switch to the B4X_quiz page.
        b4xpages._showpage(ba, "B4X_quiz");
        return "";
    }

    public String _lbl_menu_quiz1_click() throws Exception {
        b4xpages._showpage(ba, "B4X_quiz");
        return "";
    }

    public String _lbl_menu_tesi_click() throws Exception {
        // Both copies of this entry switch to the B4X_tesilibri page.
        b4xpages._showpage(ba, "B4X_tesilibri");
        return "";
    }

    public String _lbl_menu_tesi1_click() throws Exception {
        b4xpages._showpage(ba, "B4X_tesilibri");
        return "";
    }

    /**
     * Checks the user's curriculum on the server before showing the job panel.
     */
    public void _lbl_offerte_click() throws Exception {
        ResumableSub_lbl_offerte_Click rsub = new ResumableSub_lbl_offerte_Click(this);
        rsub.resume(ba, null);
    }

    public String _lbl_share_click() throws Exception {
        // The sender is the pressed share label; its tag holds the text built in _createjobitem.
        B4XViewWrapper _b = (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), Common.Sender(ba));
        IntentWrapper _i = new IntentWrapper();
        // The tag text is appended after text= in the send URL, and the VIEW intent hands that URL
        // to whatever app handles it.
        _i.Initialize("android.intent.action.VIEW",
                "https://api.whatsapp.com/send?text=" + Common.SmartStringFormatter("", _b.getTag()));
        Common.StartActivity(ba, _i.getObject());
        return "";
    }

    /**
     * Reloads the contest list with the current region and search text, and returns at the first
     * wait.
     */
    public void _regione_selezionata(String _reg) throws Exception {
        ResumableSub_regione_selezionata rsub = new ResumableSub_regione_selezionata(this, _reg);
        rsub.resume(ba, null);
    }

    /**
     * Reloads the job list for the current profession and user.
     */
    public void _rileggi_annunci() throws Exception {
        ResumableSub_rileggi_annunci rsub = new ResumableSub_rileggi_annunci(this);
        rsub.resume(ba, null);
    }

    /**
     * Returns the running sub so a caller can wait for its complete event. The event carries true
     * when the notification request succeeded and false otherwise.
     */
    public Common.ResumableSubWrapper _sendnotification(String _topic, String _title, String _messaggio) throws Exception {
        ResumableSub_SendNotification rsub = new ResumableSub_SendNotification(this, _topic, _title, _messaggio);
        rsub.resume(ba, null);
        return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
    }

    @Override
    public Object callSub(String sub, Object sender, Object[] args) throws Exception {
        // The sender is stored first so that Sender(ba) works inside the called sub.
        BA.senderHolder.set(sender);
        // Only B4XPAGE_CREATED is dispatched here; every other name gets SubNotFound.
        if (BA.fastSubCompare(sub, "B4XPAGE_CREATED")) {
            return _b4xpage_created((B4XViewWrapper) args[0]);
        }
        return BA.SubDelegator.SubNotFound;
    }

    public void _billing_connected(BillingClientWrapper.BillingResultWrapper _result) throws Exception {}

    public void _billing_skuquerycompleted(BillingClientWrapper.BillingResultWrapper _result, List _skudetails)
            throws Exception {}

    public void _complete(boolean _result) throws Exception {}

    public void _jobdone(httpjob _job) throws Exception {}

    public void _msgbox_result(int _result) throws Exception {}

    /**
     * State machine behind B4XPage_Appear. Each case runs one step and sets the next state. Each
     * WaitFor sets a resume state and returns, and the awaited event calls resume again with its
     * results. It first gets the job offer count, then the contest list for the current filter,
     * fills the list through _preoptclv, and finally, when contests exist and the user has no
     * access, shows the purchase dialog.
     */
    public static class ResumableSub_B4XPage_Appear extends BA.ResumableSub {
        /**
         * Bounds of the contest loop in cases 40, 76 and 77: step 1, from 0 up to size - 1.
         */
        int limit63;
        int step63;
        httpjob _checkazienda = null;
        String _res = "";
        JSONParser _parser = null;
        List _verifica = null;
        Map _m = null;
        List _caricocomuni = null;
        httpjob _verificapassword = null;
        int _i = 0;
        String _foto = "";
        String _regione = "";
        CSBuilder _cs_descrizione_concorso = null;
        String _scadenza_concorso = "";
        String _giorni_mancanti = "";
        String _testo = "";
        int _altezza = 0;
        String _linkgazz = "";
        String _linkazienda = "";
        Map _riporta = null;
        int _totale_dividere = 0;
        CSBuilder _cs = null;
        Object _sf = null;
        int _result = 0;
        b4x_concorsi parent;

        public ResumableSub_B4XPage_Appear(b4x_concorsi parent) {
            this.parent = parent;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            // Runs cases until one returns, either to wait for an event or at state -1 when the
            // sub ends.
            while (true) {
                try {
                    switch (state) {
                        case -1:
                            return;
                        case 0:
                            state = 1;
                            _checkazienda = new httpjob();
                            _checkazienda._initialize(ba, "", parent);
                            // Action 30 with the profession returns an array; the totale of its
                            // first element is the count shown on the offers label.
                            _checkazienda._download2(starter._server_url, new String[]{"Action", "30", "professione",
                                    "" + Common.SmartStringFormatter("", starter._professione)});
                            // Resumes in case 74, which stores the finished job and moves to case
                            // 1.
                            Common.WaitFor("jobdone", ba, this, _checkazienda);
                            state = 74;
                            return;
                        case 1:
                            state = 12;
                            // A failed request skips the parse and logs Error! in case 11, but
                            // still goes on to load contests in case 12.
                            if (_checkazienda._success) {
                                state = 3;
                            } else {
                                state = 11;
                            }
                            break;
                        case 3:
                            state = 4;
                            _res = "";
                            _res = _checkazienda._getstring();
                            // The body goes through the Starter service's Ad sub, and that sub's
                            // result is parsed as a JSON array.
                            _res = BA.ObjectToString(Common.CallSubNew2(ba, "Starter", "Ad", _res));
                            _parser = new JSONParser();
                            _parser.Initialize(_res);
                            _verifica = new List();
                            _m = new Map();
                            _m.Initialize();
                            _caricocomuni = new List();
                            _caricocomuni.Initialize();
                            _verifica = _parser.NextArray();
                            break;
                        case 4:
                            state = 9;
                            // A non-empty array shows the offers label with the first element's
                            // totale; an empty array hides it.
                            if (_verifica.getSize() > 0) {
                                state = 6;
                            } else {
                                state = 8;
                            }
                            break;
                        case 6:
                            state = 9;
                            _m = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) _verifica.Get(0));
                            parent._lbl_offerte.setVisible(true);
                            parent._lbl_offerte_numero.setText(BA.ObjectToCharSequence(_m.Get("totale")));
                            break;
                        case 8:
                            state = 9;
                            parent._lbl_offerte.setVisible(false);
                            break;
                        case 9:
                            state = 12;
                            break;
                        case 11:
                            state = 12;
                            Common.LogImpl("069533728", "Error!", 0);
                            break;
                        case 12:
                            state = 13;
                            // The offer job is released before the contest job is created, so only
                            // one job is held at a time.
                            _checkazienda._release();
                            // _preoptclv is set up again on _clv_concorsi at every appearance,
                            // with fixed item heights, before any item is added.
                            parent._preoptclv._initialize(ba, parent, "PCLV", parent._clv_concorsi);
                            parent._preoptclv._variableheight = false;
                            _verificapassword = new httpjob();
                            _verificapassword._initialize(ba, "", parent);
                            break;
                        case 13:
                            state = 22;
                            // Worked cases: on the first appearance the filter is "" and the field
                            // is empty, so the filtered Action 2z331a goes out with an empty
                            // regione and parola. Only TUTTE with an empty field sends the
                            // unfiltered Action 2z331, which carries just the profession.
                            if (parent._regione_selezionata_ricerca.equals("TUTTE")
                                    && parent._ft_ricerca._gettext().length() == 0) {
                                state = 15;
                            } else {
                                state = 17;
                            }
                            break;
                        case 15:
                            state = 22;
                            _verificapassword._download2(starter._server_url, new String[]{"Action", "2z331", "prof",
                                    "" + Common.SmartStringFormatter("", starter._professione.toLowerCase())});
                            break;
                        case 17:
                            state = 18;
                            break;
                        case 18:
                            state = 21;
                            // TUTTE together with search text drops the region, so the word is
                            // searched across all regions.
                            if (parent._regione_selezionata_ricerca.equals("TUTTE")) {
                                state = 20;
                            }
                            break;
                        case 20:
                            state = 21;
                            parent._regione_selezionata_ricerca = "";
                            break;
                        case 21:
                            state = 22;
                            // regione is uppercased and single quotes in the word are doubled,
                            // e.g. "Sant'Anna" is sent as "Sant''Anna".
                            _verificapassword._download2(starter._server_url, new String[]{"Action", "2z331a", "prof",
                                    "" + Common.SmartStringFormatter("", starter._professione.toLowerCase()),
                                    "regione",
                                    "" + Common.SmartStringFormatter("", parent._regione_selezionata_ricerca.toUpperCase()),
                                    "parola",
                                    "" + Common.SmartStringFormatter("", parent._ft_ricerca._gettext().replace("'", "''"))});
                            break;
                        case 22:
                            state = 23;
                            // Both branches share this one wait; case 75 stores the job and
                            // continues at case 23.
                            Common.WaitFor("jobdone", ba, this, _verificapassword);
                            state = 75;
                            return;
                        case 23:
                            state = 59;
                            // On failure the list keeps its old items and the flow jumps to case
                            // 59, leaving _ci_sono_concorsi as it was.
                            if (_verificapassword._success) {
                                state = 25;
                            }
                            break;
                        case 25:
                            state = 26;
                            // The list is cleared only after a successful response, right before
                            // the new items are added.
                            parent._clv_concorsi._clear();
                            _res = "";
                            _res = _verificapassword._getstring();
                            _res = BA.ObjectToString(Common.CallSubNew2(ba, "Starter", "Ad", _res));
                            _parser = new JSONParser();
                            _parser.Initialize(_res);
                            _verifica = new List();
                            _m = new Map();
                            _m.Initialize();
                            _verifica = _parser.NextArray();
                            break;
                        case 26:
                            state = 37;
                            // With no region filter the header names _regione_selezionata_clv and
                            // uses the singular Concorso for exactly one result, e.g. "RICERCA PER
                            // REGIONE LAZIO - 1 Concorso". With a filter, case 36 shows the filter
                            // and the count followed by Concorsi.
                            if (parent._regione_selezionata_ricerca.equals("")) {
                                state = 28;
                            } else {
                                state = 36;
                            }
                            break;
                        case 28:
                            state = 29;
                            break;
                        case 29:
                            state = 34;
                            if (_verifica.getSize() == 1) {
                                state = 31;
                            } else {
                                state = 33;
                            }
                            break;
                        case 31:
                            state = 34;
                            parent._lbl_scegli_regione.setText(BA.ObjectToCharSequence("RICERCA PER REGIONE "
                                    + Common.SmartStringFormatter("", parent._regione_selezionata_clv) + " - "
                                    + Common.SmartStringFormatter("", _verifica.getSize()) + " Concorso"));
                            break;
                        case 33:
                            state = 34;
                            parent._lbl_scegli_regione.setText(BA.ObjectToCharSequence("RICERCA PER REGIONE "
                                    + Common.SmartStringFormatter("", parent._regione_selezionata_clv) + " - "
                                    + Common.SmartStringFormatter("", _verifica.getSize()) + " Concorsi"));
                            break;
                        case 34:
                            state = 37;
                            break;
                        case 36:
                            state = 37;
                            parent._lbl_scegli_regione.setText(BA.ObjectToCharSequence(
                                    Common.SmartStringFormatter("", parent._regione_selezionata_ricerca) + " - "
                                    + Common.SmartStringFormatter("", _verifica.getSize()) + " Concorsi"));
                            break;
                        case 37:
                            state = 58;
                            if (_verifica.getSize() > 0) {
                                state = 39;
                            } else {
                                state = 57;
                            }
                            break;
                        case 39:
                            state = 40;
                            // The count is kept as text for the purchase dialog further down.
                            parent._concorsi_attivi_attuali = BA.NumberToString(_verifica.getSize());
                            break;
                        case 40:
                            state = 49;
                            step63 = 1;
                            // Example: 3 results give a limit of 2, so cases 76, 42 and 77 run for
                            // _i = 0, 1 and 2, then the test in case 76 sends the flow to case 49.
                            limit63 = _verifica.getSize() - 1;
                            _i = 0;
                            state = 76;
                            break;
                        case 42:
                            state = 43;
                            _m = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) _verifica.Get(_i));
                            // Asset name taken from the region, e.g. regione_concorso
                            // "Emilia-Romagna" gives "emilia-romagna.jpg".
                            _foto = (Common.SmartStringFormatter("", _m.Get("regione_concorso")) + ".jpg").toLowerCase();
                            _regione = BA.ObjectToString(_m.Get("regione_concorso")).toUpperCase();
                            // The title is styled once here as bold black size 16 and stored as a
                            // CharSequence, so the header label shows it without restyling.
                            _cs_descrizione_concorso = new CSBuilder();
                            _cs_descrizione_concorso.Initialize().Bold().Color(Colors.Black).Size(16)
                                    .Append(BA.ObjectToCharSequence("" + Common.SmartStringFormatter("", _m.Get("titolo"))))
                                    .PopAll();
                            _scadenza_concorso = "";
                            _giorni_mancanti = BA.ObjectToString(_m.Get("giorni_mancanti"));
                            break;
                        case 43:
                            state = 48;
                            // giorni_mancanti "0" shows Scade Oggi. Any other value, e.g. 5 with
                            // scadenza_concorso "venerdì", shows "Scadenza: Venerdì tra 5 giorni".
                            if (_giorni_mancanti.equals("0")) {
                                state = 45;
                            } else {
                                state = 47;
                            }
                            break;
                        case 45:
                            state = 48;
                            _scadenza_concorso = "Scade Oggi";
                            break;
                        case 47:
                            state = 48;
                            _scadenza_concorso = "Scadenza: "
                                    + Common.SmartStringFormatter("", parent._capitalizefirst(BA.ObjectToString(_m.Get("scadenza_concorso"))))
                                    + " tra " + Common.SmartStringFormatter("", _m.Get("giorni_mancanti")) + " giorni";
                            break;
                        case 48:
                            state = 77;
                            _testo = "" + Common.SmartStringFormatter("", _m.Get("titolo"));
                            // Item height is the title's wrapped height at 14 points across the
                            // list width, plus a fixed 300 dip.
                            _altezza = parent._measuretextheight(_testo, B4XViewWrapper.XUI.CreateFontAwesome(14.0F),
                                    parent._clv_concorsi._asview().getWidth()) + Common.DipToCurrent(300);
                            _linkgazz = BA.ObjectToString(_m.Get("link_gazzetta"));
                            _linkazienda = BA.ObjectToString(_m.Get("link_azienda"));
                            // The keys of this map are read back by
                            // _clv_concorsi_visiblerangechanged when the item scrolls into view.
                            _riporta = new Map();
                            _riporta.Initialize();
                            _riporta.Put("foto", _foto);
                            _riporta.Put("regione", _regione);
                            _riporta.Put("cs_descrizione_concorso", _cs_descrizione_concorso.getObject());
                            _riporta.Put("linkgazz", _linkgazz);
                            _riporta.Put("linkazienda", _linkazienda);
                            _riporta.Put("scadenza_concorso", _scadenza_concorso);
                            _riporta.Put("altezza", _altezza);
                            // Here the item is only registered with its height and value; its
                            // views are built when it becomes visible.
                            parent._preoptclv._additem(_altezza, -1, _riporta.getObject());
                            break;
                        case 49:
                            state = 50;
                            break;
                        case 50:
                            state = 55;
                            // catchState 54 makes any exception in the chunk size step jump to
                            // case 54 instead of leaving the sub.
                            catchState = 54;
                            state = 52;
                            break;
                        case 52:
                            state = 55;
                            catchState = 54;
                            // The chunk size equals the item count, e.g. 37 items give 37. If this
                            // step throws, case 54 sets 20 and logs the exception.
                            _totale_dividere = (int) (_verifica.getSize() / 1.0);
                            break;
                        case 54:
                            state = 55;
                            catchState = 0;
                            _totale_dividere = 20;
                            Common.LogImpl("069533837", BA.ObjectToString(Common.LastException(ba)), 0);
                            break;
                        case 55:
                            state = 58;
                            catchState = 0;
                            // Rebuild lays out the registered items in chunks of the size just
                            // set.
                            parent._preoptclv._chunksize = _totale_dividere;
                            parent._preoptclv._rebuild();
                            // A non-empty load clears the flag, so chip clicks and the dialog
                            // below apply the subscription check.
                            parent._ci_sono_concorsi = false;
                            break;
                        case 57:
                            state = 58;
                            // The flag set true means no contests, so the purchase dialog below is
                            // skipped and chip clicks go straight to the region filter.
                            parent._ci_sono_concorsi = true;
                            parent._concorsi_attivi_attuali = "0";
                            _cs = new CSBuilder();
                            _cs.Initialize().Bold().Color(Colors.Black).Size(16)
                                    .Alignment(BA.getEnumFromString(Layout.Alignment.class, "ALIGN_CENTER"))
                                    .Append(BA.ObjectToCharSequence("NON CI SONO CONCORSI ATTIVI")).PopAll();
                            // The centered bold message is added directly as a text item, outside
                            // _preoptclv.
                            parent._clv_concorsi._addtextitem(_cs.getObject(), "");
                            break;
                        case 58:
                            state = 59;
                            break;
                        case 59:
                            state = 60;
                            // Reached on both success and failure, so the contest job is always
                            // released.
                            _verificapassword._release();
                            break;
                        case 60:
                            state = 73;
                            if (!parent._ci_sono_concorsi) {
                                state = 62;
                            }
                            break;
                        case 62:
                            state = 63;
                            break;
                        case 63:
                            state = 72;
                            // The purchase dialog appears only when contests were found and both
                            // starter flags, the subscription and the contests purchase, are 0.
                            if (starter._abbonato == 0 && starter._acquistato_concorsi == 0) {
                                state = 65;
                            }
                            break;
                        case 65:
                            state = 66;
                            // The dialog includes the current count, e.g. "ATTUALMENTE SONO
                            // PRESENTI 12 CONCORSI"; its answer resumes in case 78.
                            _sf = B4XViewWrapper.XUI.Msgbox2Async(ba,
                                    BA.ObjectToCharSequence("Dai una spinta al tuo futuro con \"Concorsi & Jobs\"!\n\t\t\t\n\u2705 ATTUALMENTE SONO PRESENTI "
                                    + Common.SmartStringFormatter("", parent._concorsi_attivi_attuali)
                                    + " CONCORSI PER LA TUA PROFESSIONE\n\nRimani sempre un passo avanti nel mondo del lavoro con il modulo Concorsi & Jobs! Per soli 6,99 \u20ac all'anno (meno di 2 centesimi al giorno), avrai accesso esclusivo a:  \n\n\u2705 Concorsi pubblici estrapolati dalla Gazzetta Ufficiale, sempre a portata di mano.  \n\u2705 Offerte di lavoro da aziende private, per ampliare le tue opportunit\u00e0 di carriera.  \n\nIl tuo abbonamento non solo ti offre strumenti preziosi per trovare lavoro, ma aiuta anche a migliorare il servizio, rendendolo ancora pi\u00f9 efficace per le tue esigenze.  \n\nNon lasciarti sfuggire questa occasione: investi nel tuo futuro oggi stesso!\n"),
                                    BA.ObjectToCharSequence("INFORMAZIONI"), "Acquista", "", "Annulla",
                                    (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(),
                                    (Bitmap) Common.Null));
                            Common.WaitFor("msgbox_result", ba, this, _sf);
                            state = 78;
                            return;
                        case 66:
                            state = 71;
                            // Acquista fills the sale fields on MainPage and opens B4XPagamento.
                            // Any other answer logs and opens B4X_Pillole. Both branches return
                            // with no further wait, so the sub ends there.
                            if (_result == B4XViewWrapper.XUI.DialogResponse_Positive) {
                                state = 68;
                            } else {
                                state = 70;
                            }
                            break;
                        case 68:
                            state = 71;
                            // These MainPage fields are set before the page switch so that the
                            // payment page has them when it appears.
                            parent._mainpage._tipo_vendita = "concorsi";
                            parent._mainpage._nome_prodotto = "LandeRel Concorsi";
                            parent._mainpage._descrizione_del_prodotto = "Acquisto Servizio Annuale";
                            parent._mainpage._importo_vendita = 699L;
                            b4xpages._showpage(ba, "B4XPagamento");
                            return;
                        case 70:
                            state = 71;
                            Common.LogImpl("069533915", "Nessun Acquisto", 0);
                            b4xpages._showpage(ba, "B4X_Pillole");
                            return;
                        case 71:
                            state = 72;
                            break;
                        case 72:
                            state = 73;
                            break;
                        case 73:
                            state = -1;
                            break;
                        case 74:
                            state = 1;
                            // Resume points: 74 and 75 store finished jobs and 78 stores the
                            // dialog button, while 76 tests the loop bound and 77 advances it.
                            _checkazienda = (httpjob) result[0];
                            break;
                        case 75:
                            state = 23;
                            _verificapassword = (httpjob) result[0];
                            break;
                        case 76:
                            state = 49;
                            if (step63 > 0 && _i <= limit63 || step63 < 0 && _i >= limit63) {
                                state = 42;
                            }
                            break;
                        case 77:
                            state = 76;
                            _i += step63;
                            break;
                        case 78:
                            state = 66;
                            _result = (Integer) result[0];
                            break;
                        default:
                            break;
                    }
                } catch (Exception e) {
                    // catchState 0 means no handler, so the exception propagates. Otherwise the
                    // flow jumps to the handler case, with the exception recorded for
                    // LastException.
                    if (catchState == 0) {
                        throw e;
                    }
                    state = catchState;
                    ba.setLastException(e);
                }
            }
        }
    }

    /**
     * Applies a clicked region. When contests exist and the user has no access, it first shows a
     * purchase dialog and the billing flow.
     */
    public static class ResumableSub_clv_regioni_ItemClick extends BA.ResumableSub {
        Object _sf = null;
        int _result = 0;
        BillingClientWrapper.BillingResultWrapper _result1 = null;
        Object _sf1 = null;
        List _skudetails = null;
        List _offers = null;
        JavaObject _offer = null;
        String _offertoken = "";
        b4x_concorsi parent;
        int _index;
        Object _value;

        public ResumableSub_clv_regioni_ItemClick(b4x_concorsi parent, int _index, Object _value) {
            this.parent = parent;
            this._index = _index;
            this._value = _value;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        state = 1;
                        break;
                    case 1:
                        state = 30;
                        // When no contests were loaded the check is skipped and state 30 applies
                        // the region at once. Users with access pass through case 29 to the same
                        // step.
                        if (!parent._ci_sono_concorsi) {
                            state = 3;
                        }
                        break;
                    case 3:
                        state = 4;
                        break;
                    case 4:
                        state = 29;
                        if (starter._abbonato == 0 && starter._acquistato_concorsi == 0) {
                            state = 6;
                        }
                        break;
                    case 6:
                        state = 7;
                        // The answer resumes in case 31, which stores the button and continues at
                        // case 7.
                        _sf = B4XViewWrapper.XUI.Msgbox2Async(ba,
                                BA.ObjectToCharSequence("Scopri il modulo \"Concorsi & Jobs\" con un abbonamento annuale a soli 6,99 \u20ac!\nCon meno di 2 centesimi al giorno, avrai accesso a tutte le opportunit\u00e0 professionali che ti servono. \nIl tuo contributo ci aiuter\u00e0 a far crescere l'app, migliorare il servizio e raggiungere nuovi traguardi, per offrirti un'esperienza sempre migliore.\nSe non sei interessato a questo modulo, clicca su Annulla e scegli gli altri servizi. \nNon perdere questa occasione per avanzare nella tua carriera!\n"),
                                BA.ObjectToCharSequence("INFORMAZIONI"), "Acquista", "", "Annulla",
                                (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(),
                                (Bitmap) Common.Null));
                        Common.WaitFor("msgbox_result", ba, this, _sf);
                        state = 31;
                        return;
                    case 7:
                        state = 28;
                        // Annulla, or any answer other than Acquista, opens B4X_Pillole in case 27
                        // and ends the sub without applying the region.
                        if (_result == B4XViewWrapper.XUI.DialogResponse_Positive) {
                            state = 9;
                        } else {
                            state = 27;
                        }
                        break;
                    case 9:
                        state = 10;
                        // Connects the shared billing client if needed; case 32 stores the result.
                        Common.WaitFor("billing_connected", ba, this, starter._billingclient.ConnectIfNeeded(ba));
                        state = 32;
                        return;
                    case 10:
                        // a store that cannot be reached sells nothing: no purchase, as below
                        state = 23;
                        if (_result1.getIsSuccess()) {
                            state = 12;
                        }
                        break;
                    case 12:
                        state = 13;
                        // Queries the subscription product starter._idabbonamento; case 33 stores
                        // the result and the product list.
                        _sf1 = starter._billingclient.QuerySkuDetails(ba, "subs", Common.ArrayToList(new Object[]{starter._idabbonamento}));
                        Common.WaitFor("billing_skuquerycompleted", ba, this, _sf1);
                        state = 33;
                        return;
                    case 13:
                        state = 24;
                        // Goes on only when the query succeeded and returned exactly one product;
                        // zero or several products fall to case 23.
                        if (_result1.getIsSuccess() && _skudetails.getSize() == 1) {
                            state = 15;
                        } else {
                            state = 23;
                        }
                        break;
                    case 15: {
                        state = 16;
                        _offers = new List();
                        // The product's first subscription offer supplies the token that
                        // _launchpurchase needs.
                        JavaObject product = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _skudetails.Get(0));
                        _offers = (List) AbsObjectWrapper.ConvertToWrapper(new List(),
                                (java.util.List) product.RunMethod("getSubscriptionOfferDetails", (Object[]) Common.Null));
                        _offer = new JavaObject();
                        _offer = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _offers.Get(0));
                        _offertoken = BA.ObjectToString(_offer.RunMethod("getOfferToken", (Object[]) Common.Null));
                        // _result1 is reused to hold the launch result, which case 16 checks.
                        _result1 = parent._launchpurchase(starter._billingclient,
                                (BillingClientWrapper.SkuDetailsWrapper) AbsObjectWrapper.ConvertToWrapper(new BillingClientWrapper.SkuDetailsWrapper(),
                                (ProductDetails) _skudetails.Get(0)), _offertoken);
                        break;
                    }
                    case 16:
                        state = 23;
                        // A launch that fails falls to case 23; one that succeeds reaches case 18.
                        if (_result1.getIsSuccess()) {
                            state = 18;
                        }
                        break;
                    case 18:
                        // After a successful launch the sub returns with no wait registered, so it
                        // ends here and the region in case 30 is not applied.
                        state = 21;
                        return;
                    case 21:
                        state = 24;
                        break;
                    case 23:
                        state = 24;
                        Common.LogImpl("069730342", "Nessun Acquisto", 0);
                        // Opening B4X_Pillole and returning ends the sub, so the page stays
                        // unfiltered.
                        b4xpages._showpage(ba, "B4X_Pillole");
                        return;
                    case 24:
                        state = 25;
                        break;
                    case 25:
                        state = 28;
                        break;
                    case 27:
                        state = 28;
                        b4xpages._showpage(ba, "B4X_Pillole");
                        return;
                    case 28:
                        state = 29;
                        break;
                    case 29:
                        state = 30;
                        break;
                    case 30:
                        state = -1;
                        // The region is stored both as the search filter and as the header name.
                        // The label shows it at once, and the reload in _regione_selezionata then
                        // replaces that text with the count.
                        parent._regione_selezionata_ricerca = BA.ObjectToString(_value);
                        parent._regione_selezionata_clv = parent._regione_selezionata_ricerca;
                        parent._lbl_scegli_regione.setText(BA.ObjectToCharSequence(parent._regione_selezionata_ricerca.toUpperCase()));
                        parent._regione_selezionata(parent._regione_selezionata_ricerca);
                        break;
                    case 31:
                        state = 7;
                        _result = (Integer) result[0];
                        break;
                    case 32:
                        state = 10;
                        _result1 = (BillingClientWrapper.BillingResultWrapper) result[0];
                        break;
                    case 33:
                        state = 13;
                        _result1 = (BillingClientWrapper.BillingResultWrapper) result[0];
                        _skudetails = (List) result[1];
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * Downloads the image at _link into the given view. The job is released in case 4 whether or
     * not the download succeeded.
     */
    public static class ResumableSub_DownloadImage extends BA.ResumableSub {
        httpjob _j = null;
        b4x_concorsi parent;
        String _link;
        ImageViewWrapper _iv;

        public ResumableSub_DownloadImage(b4x_concorsi parent, String _link, ImageViewWrapper _iv) {
            this.parent = parent;
            this._link = _link;
            this._iv = _iv;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        state = 1;
                        _j = new httpjob();
                        _j._initialize(ba, "", parent);
                        _j._download(_link);
                        Common.WaitFor("jobdone", ba, this, _j);
                        state = 5;
                        return;
                    case 1:
                        state = 4;
                        if (_j._success) {
                            state = 3;
                        }
                        break;
                    case 3:
                        state = 4;
                        // The bitmap goes to the view captured when the sub was created, not to
                        // whatever _imageview1 points at now.
                        _iv.setBitmap(_j._getbitmap().getObject());
                        break;
                    case 4:
                        state = -1;
                        _j._release();
                        break;
                    case 5:
                        state = 1;
                        _j = (httpjob) result[0];
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * Handles a press on a job's apply label. After a confirmation dialog it switches the
     * application on the server and updates the label.
     */
    public static class ResumableSub_lbl_interesse_Click extends BA.ResumableSub {
        B4XViewWrapper _b = null;
        String[] _splitta = null;
        int _index = 0;
        B4XViewWrapper _pnl = null;
        B4XViewWrapper _pnl_esistente = null;
        B4XViewWrapper _lbl = null;
        Object _sf = null;
        int _result = 0;
        httpjob _carica = null;
        String _topic_android = "";
        String _topic_ios = "";
        boolean _result1 = false;
        b4x_concorsi parent;

        public ResumableSub_lbl_interesse_Click(b4x_concorsi parent) {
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
                        _b = new B4XViewWrapper();
                        _b = (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), Common.Sender(ba));
                        // [0] = id_annuncio, [1] = tel_azienda
                        _splitta = Regex.Split("\\|", BA.ObjectToString(_b.getTag()));
                        // Finds the list item that holds the label's parent panel, then takes the
                        // item's first child, which is the panel from _createjobitem.
                        _index = parent._clv._getitemfromview(_b.getParent());
                        _pnl = new B4XViewWrapper();
                        _pnl = parent._clv._getpanel(_index);
                        _pnl_esistente = new B4XViewWrapper();
                        _pnl_esistente = _pnl.GetView(0);
                        _lbl = new B4XViewWrapper();
                        // The sixth child is taken as the label to update. This depends on the
                        // view order in lay_annunci_lavoro_clv, so reordering that layout would
                        // point this at another view.
                        _lbl = _pnl_esistente.GetView(5);
                        break;
                    case 1:
                        state = 36;
                        // The label text, set by _createjobitem or by an earlier press, picks the
                        // path. The red apply text leads to Action 28; any other text offers
                        // withdrawal with Action 29.
                        if (_lbl.getText().equals("CLICCA QUI PER CANDIDARTI")) {
                            state = 3;
                        } else {
                            state = 25;
                        }
                        break;
                    case 3:
                        state = 4;
                        _sf = B4XViewWrapper.XUI.Msgbox2Async(ba,
                                BA.ObjectToCharSequence("VUOI PROPORTI PER QUESTO LAVORO ?\nCONFERMANDO L'AZIENDA RICEVERA' LA TUA CANDIDATURA E VISUALIZZERA' IL TUO CURRICULUM.\nProseguo ?"),
                                BA.ObjectToCharSequence("INFORMAZIONE"), "Si", "", "Annulla",
                                (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(),
                                (Bitmap) Common.Null));
                        Common.WaitFor("msgbox_result", ba, this, _sf);
                        state = 37;
                        return;
                    case 4:
                        state = 23;
                        if (_result == B4XViewWrapper.XUI.DialogResponse_Positive) {
                            state = 6;
                        }
                        break;
                    case 6: {
                        state = 7;
                        _carica = new httpjob();
                        _carica._initialize(ba, "", parent);
                        // Action 28 sends the first tag part together with the user id, e.g. tag
                        // "42|123" gives id_annuncio 42.
                        _carica._download2(starter._server_url, new String[]{"Action", "28", "id_annuncio",
                                "" + Common.SmartStringFormatter("", _splitta[0]), "id_utente",
                                "" + Common.SmartStringFormatter("", starter._id_utente)});
                        OkHttpClientWrapper.OkHttpRequest request = _carica._getrequest();
                        // The header name and value come from the starter fields and are added to
                        // the request before the wait.
                        request.SetHeader(starter._temp_text, starter._temp_value);
                        Common.WaitFor("jobdone", ba, this, _carica);
                        state = 38;
                        return;
                    }
                    case 7:
                        state = 22;
                        // On failure the label stays as it was, and the flow releases the job in
                        // case 22 without sending notifications.
                        if (_carica._success) {
                            state = 9;
                        }
                        break;
                    case 9:
                        state = 10;
                        _lbl.setTextColor(Colors.Black);
                        _lbl.setText(BA.ObjectToCharSequence("MI SONO CANDIDATO"));
                        // Topics are built from the second tag part, e.g. "123" gives general_123
                        // and ios_123. The two are sent one after the other, and each result is
                        // only logged.
                        _topic_android = "general_" + Common.SmartStringFormatter("", _splitta[1]);
                        _topic_ios = "ios_" + Common.SmartStringFormatter("", _splitta[1]);
                        Common.WaitFor("complete", ba, this,
                                parent._sendnotification("" + Common.SmartStringFormatter("", _topic_android),
                                "Nuovo Candidato", "Nuovo Candidato verifica curriculum in Ssn App"));
                        state = 39;
                        return;
                    case 10:
                        state = 15;
                        if (_result1) {
                            state = 12;
                        } else {
                            state = 14;
                        }
                        break;
                    case 12:
                        state = 15;
                        Common.LogImpl("070647852", "Notifica Android Inviata", 0);
                        break;
                    case 14:
                        state = 15;
                        Common.LogImpl("070647854", "Notifica NON Inviata", 0);
                        break;
                    case 15:
                        state = 16;
                        Common.WaitFor("complete", ba, this,
                                parent._sendnotification("" + Common.SmartStringFormatter("", _topic_ios),
                                "Nuovo Candidato", "Nuovo Candidato verifica curriculum in Ssn App"));
                        state = 40;
                        return;
                    case 16:
                        state = 21;
                        if (_result1) {
                            state = 18;
                        } else {
                            state = 20;
                        }
                        break;
                    case 18:
                        state = 21;
                        Common.LogImpl("070647858", "Notifica iOS Inviata", 0);
                        break;
                    case 20:
                        state = 21;
                        Common.LogImpl("070647860", "Notifica NON Inviata", 0);
                        break;
                    case 21:
                        state = 22;
                        // Waits for the confirmation dialog to close; case 41 then continues to
                        // the release in case 22.
                        Common.WaitFor("msgbox_result", ba, this,
                                B4XViewWrapper.XUI.MsgboxAsync(ba,
                                BA.ObjectToCharSequence("La tua candidatura \u00e8 stata inviata.\nSe l'Azienda \u00e8 interessata potr\u00e0 contattarti.\nHa tutti i tuoi dati inseriti nel curriculum e il tuo numero telefonico. \nIn bocca al Lupo \ud83e\udd1e"),
                                BA.ObjectToCharSequence("INFORMAZIONI")));
                        state = 41;
                        return;
                    case 22:
                        state = 23;
                        _carica._release();
                        break;
                    case 23:
                        state = 36;
                        break;
                    case 25:
                        state = 26;
                        _sf = B4XViewWrapper.XUI.Msgbox2Async(ba,
                                BA.ObjectToCharSequence("VUOI RITIRARE LA TUA CANDIDATURA DA QUESTO ANNUNCIO ?\nProseguo ?"),
                                BA.ObjectToCharSequence("INFORMAZIONE"), "Si", "", "Annulla",
                                (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(),
                                (Bitmap) Common.Null));
                        Common.WaitFor("msgbox_result", ba, this, _sf);
                        state = 42;
                        return;
                    case 26:
                        state = 35;
                        // Si sends Action 29, with the same parameters and header as applying;
                        // Annulla goes to case 34.
                        if (_result == B4XViewWrapper.XUI.DialogResponse_Positive) {
                            state = 28;
                        } else {
                            state = 34;
                        }
                        break;
                    case 28: {
                        state = 29;
                        _carica = new httpjob();
                        _carica._initialize(ba, "", parent);
                        _carica._download2(starter._server_url, new String[]{"Action", "29", "id_annuncio",
                                "" + Common.SmartStringFormatter("", _splitta[0]), "id_utente",
                                "" + Common.SmartStringFormatter("", starter._id_utente)});
                        OkHttpClientWrapper.OkHttpRequest request = _carica._getrequest();
                        request.SetHeader(starter._temp_text, starter._temp_value);
                        Common.WaitFor("jobdone", ba, this, _carica);
                        state = 43;
                        return;
                    }
                    case 29:
                        state = 32;
                        // Success puts back the red apply text, so the next press offers applying
                        // again.
                        if (_carica._success) {
                            state = 31;
                        }
                        break;
                    case 31:
                        state = 32;
                        _lbl.setTextColor(Colors.Red);
                        _lbl.setText(BA.ObjectToCharSequence("CLICCA QUI PER CANDIDARTI"));
                        Common.WaitFor("msgbox_result", ba, this,
                                B4XViewWrapper.XUI.MsgboxAsync(ba,
                                BA.ObjectToCharSequence("La tua candidatura \u00e8 stata ritirata."),
                                BA.ObjectToCharSequence("INFORMAZIONI")));
                        state = 44;
                        return;
                    case 32:
                        state = 35;
                        _carica._release();
                        break;
                    case 34:
                        state = 35;
                        // no job exists yet when the dialog is cancelled before any request
                        if (_carica != null) {
                            Common.LogImpl("070647888", _carica._errormessage, 0);
                        }
                        break;
                    case 35:
                        state = 36;
                        break;
                    case 36:
                        state = -1;
                        break;
                    // Resume points 37 to 44 store each awaited result and go back to the step
                    // after the matching wait.
                    case 37:
                        state = 4;
                        _result = (Integer) result[0];
                        break;
                    case 38:
                        state = 7;
                        _carica = (httpjob) result[0];
                        break;
                    case 39:
                        state = 10;
                        _result1 = (Boolean) result[0];
                        break;
                    case 40:
                        state = 16;
                        _result1 = (Boolean) result[0];
                        break;
                    case 41:
                        state = 22;
                        _result = (Integer) result[0];
                        break;
                    case 42:
                        state = 26;
                        _result = (Integer) result[0];
                        break;
                    case 43:
                        state = 29;
                        _carica = (httpjob) result[0];
                        break;
                    case 44:
                        state = 32;
                        _result = (Integer) result[0];
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * Opens a contest link after a disclaimer dialog. Which dialog appears depends on whether the
     * link contains "gazzetta", not on which label was pressed.
     */
    public static class ResumableSub_lbl_linkazienda_Click extends BA.ResumableSub {
        LabelWrapper _b = null;
        String _link = "";
        Object _sf = null;
        int _result = 0;
        Phone.PhoneIntents _pi = null;
        b4x_concorsi parent;

        public ResumableSub_lbl_linkazienda_Click(b4x_concorsi parent) {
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
                        _b = new LabelWrapper();
                        _b = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) Common.Sender(ba));
                        _link = BA.ObjectToString(_b.getTag());
                        break;
                    case 1:
                        state = 18;
                        // An empty tag ends the sub. A label whose link is too short is hidden by
                        // the list code and never gets a tag.
                        if (_link.length() > 0) {
                            state = 3;
                        }
                        break;
                    case 3:
                        state = 4;
                        break;
                    case 4:
                        state = 17;
                        // A link containing gazzetta gets the gazette disclaimer in case 6, and
                        // any other link gets the health authority disclaimer in case 12. In both,
                        // only Si opens the browser.
                        if (_link.contains("gazzetta")) {
                            state = 6;
                        } else {
                            state = 12;
                        }
                        break;
                    case 6:
                        state = 7;
                        _sf = B4XViewWrapper.XUI.Msgbox2Async(ba,
                                BA.ObjectToCharSequence("Vuoi essere reindirizzato sull'atto specifico pubblicato sul sito https://www.gazzettaufficiale.it/ ?\nLa propriet\u00e0 esclusiva e la gestione del sito https://www.gazzettaufficiale.it/ \u00e8 dell'istituto Poligrafo e Zecca dello Stato S.p.a.\nTale sito e i suoi contenuti vanno considerati separatamente da quelli dell'applicativo Ssn app.\n\nVUOI PROCEDERE ?"),
                                BA.ObjectToCharSequence("INFORMAZIONE"), "Si", "", "Annulla",
                                (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(),
                                (Bitmap) Common.Null));
                        Common.WaitFor("msgbox_result", ba, this, _sf);
                        state = 19;
                        return;
                    case 7:
                        state = 10;
                        if (_result == B4XViewWrapper.XUI.DialogResponse_Positive) {
                            state = 9;
                        }
                        break;
                    case 9:
                        state = 10;
                        _pi = new Phone.PhoneIntents();
                        // OpenBrowser builds a VIEW intent for the link, and StartActivity hands
                        // it to the system.
                        Common.StartActivity(ba, Phone.PhoneIntents.OpenBrowser(_link));
                        break;
                    case 10:
                        state = 17;
                        break;
                    case 12:
                        state = 13;
                        _sf = B4XViewWrapper.XUI.Msgbox2Async(ba,
                                BA.ObjectToCharSequence("Vuoi essere reindirizzato sul sito ufficiale dell'azienda sanitaria espletrice del concorso/esame in oggetto ?\nLa propriet\u00e0 esclusiva e la gestione di tale sito non \u00e8 dell'applicativo Ssn App, di conseguenza tale sito e i suoi contenuti vanno considerati separatamente da quelli dell'applicativo Ssn app.\n\nVUOI PROCEDERE ?"),
                                BA.ObjectToCharSequence("INFORMAZIONE"), "Si", "", "Annulla",
                                (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(),
                                (Bitmap) Common.Null));
                        Common.WaitFor("msgbox_result", ba, this, _sf);
                        state = 20;
                        return;
                    case 13:
                        state = 16;
                        if (_result == B4XViewWrapper.XUI.DialogResponse_Positive) {
                            state = 15;
                        }
                        break;
                    case 15:
                        state = 16;
                        _pi = new Phone.PhoneIntents();
                        Common.StartActivity(ba, Phone.PhoneIntents.OpenBrowser(_link));
                        break;
                    case 16:
                        state = 17;
                        break;
                    case 17:
                        state = 18;
                        break;
                    case 18:
                        state = -1;
                        break;
                    case 19:
                        state = 7;
                        _result = (Integer) result[0];
                        break;
                    case 20:
                        state = 13;
                        _result = (Integer) result[0];
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * Same flow as the company link handler, applied to the gazette label's tag.
     */
    public static class ResumableSub_lbl_linkgazzetta_Click extends BA.ResumableSub {
        LabelWrapper _b = null;
        String _link = "";
        Object _sf = null;
        int _result = 0;
        Phone.PhoneIntents _pi = null;
        b4x_concorsi parent;

        public ResumableSub_lbl_linkgazzetta_Click(b4x_concorsi parent) {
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
                        _b = new LabelWrapper();
                        _b = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) Common.Sender(ba));
                        _link = BA.ObjectToString(_b.getTag());
                        break;
                    case 1:
                        state = 18;
                        // An empty tag ends the sub with no dialog.
                        if (_link.length() > 0) {
                            state = 3;
                        }
                        break;
                    case 3:
                        state = 4;
                        break;
                    case 4:
                        state = 17;
                        if (_link.contains("gazzetta")) {
                            state = 6;
                        } else {
                            state = 12;
                        }
                        break;
                    case 6:
                        state = 7;
                        _sf = B4XViewWrapper.XUI.Msgbox2Async(ba,
                                BA.ObjectToCharSequence("Vuoi essere reindirizzato sull'atto specifico pubblicato sul sito https://www.gazzettaufficiale.it/ ?\nLa propriet\u00e0 esclusiva e la gestione del sito https://www.gazzettaufficiale.it/ \u00e8 dell'istituto Poligrafo e Zecca dello Stato S.p.a.\nTale sito e i suoi contenuti vanno considerati separatamente da quelli dell'applicativo Ssn app.\n\nVUOI PROCEDERE ?"),
                                BA.ObjectToCharSequence("INFORMAZIONE"), "Si", "", "Annulla",
                                (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(),
                                (Bitmap) Common.Null));
                        Common.WaitFor("msgbox_result", ba, this, _sf);
                        state = 19;
                        return;
                    case 7:
                        state = 10;
                        if (_result == B4XViewWrapper.XUI.DialogResponse_Positive) {
                            state = 9;
                        }
                        break;
                    case 9:
                        state = 10;
                        _pi = new Phone.PhoneIntents();
                        Common.StartActivity(ba, Phone.PhoneIntents.OpenBrowser(_link));
                        break;
                    case 10:
                        state = 17;
                        break;
                    case 12:
                        state = 13;
                        _sf = B4XViewWrapper.XUI.Msgbox2Async(ba,
                                BA.ObjectToCharSequence("Vuoi essere reindirizzato sul sito ufficiale dell'azienda sanitaria espletrice del concorso/esame in oggetto ?\nLa propriet\u00e0 esclusiva e la gestione di tale sito non \u00e8 dell'applicativo Ssn App, di conseguenza tale sito e i suoi contenuti vanno considerati separatamente da quelli dell'applicativo Ssn app.\n\nVUOI PROCEDERE ?"),
                                BA.ObjectToCharSequence("INFORMAZIONE"), "Si", "", "Annulla",
                                (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(),
                                (Bitmap) Common.Null));
                        Common.WaitFor("msgbox_result", ba, this, _sf);
                        state = 20;
                        return;
                    case 13:
                        state = 16;
                        if (_result == B4XViewWrapper.XUI.DialogResponse_Positive) {
                            state = 15;
                        }
                        break;
                    case 15:
                        state = 16;
                        _pi = new Phone.PhoneIntents();
                        Common.StartActivity(ba, Phone.PhoneIntents.OpenBrowser(_link));
                        break;
                    case 16:
                        state = 17;
                        break;
                    case 17:
                        state = 18;
                        break;
                    case 18:
                        state = -1;
                        break;
                    case 19:
                        state = 7;
                        _result = (Integer) result[0];
                        break;
                    case 20:
                        state = 13;
                        _result = (Integer) result[0];
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * When starter._solo_concorsi is 0 this opens B4X_principale. Otherwise it shows an
     * explanation and ends when that is closed.
     */
    public static class ResumableSub_lbl_menu_cambio_Click extends BA.ResumableSub {
        int _result = 0;
        b4x_concorsi parent;

        public ResumableSub_lbl_menu_cambio_Click(b4x_concorsi parent) {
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
                        break;
                    case 1:
                        state = 6;
                        if (starter._solo_concorsi == 0) {
                            state = 3;
                        } else {
                            state = 5;
                        }
                        break;
                    case 3:
                        state = 6;
                        b4xpages._showpage(ba, "B4X_principale");
                        break;
                    case 5:
                        state = 6;
                        Common.WaitFor("msgbox_result", ba, this,
                                B4XViewWrapper.XUI.MsgboxAsync(ba,
                                BA.ObjectToCharSequence("TI SEI ISCRITTO INSERENDO I DATI RELATIVI AI SOLI CONCORSI.\nSE VUOI INTERAGIRE ANCHE CON LA SEZIONE CAMBI DEVI MODIFICARE E COMPLETARE I DATI DELLA REGISTRAZIONE E RICORDATI \nDI DESELEZIONARE IL CHECK \"SOLO CONCORSI\"\n"),
                                BA.ObjectToCharSequence("INFORMAZIONI")));
                        state = 7;
                        return;
                    case 6:
                        state = -1;
                        break;
                    case 7:
                        state = 6;
                        _result = (Integer) result[0];
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * Same behaviour for the second copy of the menu entry.
     */
    public static class ResumableSub_lbl_menu_cambio1_Click extends BA.ResumableSub {
        int _result = 0;
        b4x_concorsi parent;

        public ResumableSub_lbl_menu_cambio1_Click(b4x_concorsi parent) {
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
                        break;
                    case 1:
                        state = 6;
                        if (starter._solo_concorsi == 0) {
                            state = 3;
                        } else {
                            state = 5;
                        }
                        break;
                    case 3:
                        state = 6;
                        b4xpages._showpage(ba, "B4X_principale");
                        break;
                    case 5:
                        state = 6;
                        Common.WaitFor("msgbox_result", ba, this,
                                B4XViewWrapper.XUI.MsgboxAsync(ba,
                                BA.ObjectToCharSequence("TI SEI ISCRITTO INSERENDO I DATI RELATIVI AI SOLI CONCORSI.\nSE VUOI INTERAGIRE ANCHE CON LA SEZIONE CAMBI DEVI MODIFICARE E COMPLETARE I DATI DELLA REGISTRAZIONE E RICORDATI \nDI DESELEZIONARE IL CHECK \"SOLO CONCORSI\"\n"),
                                BA.ObjectToCharSequence("INFORMAZIONI")));
                        state = 7;
                        return;
                    case 6:
                        state = -1;
                        break;
                    case 7:
                        state = 6;
                        _result = (Integer) result[0];
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * Checks the user's curriculum record with Action 26, then either asks for a curriculum or
     * opens the job panel and reloads its list.
     */
    public static class ResumableSub_lbl_offerte_Click extends BA.ResumableSub {
        httpjob _checkazienda = null;
        String _res = "";
        JSONParser _parser = null;
        List _verifica = null;
        Map _m = null;
        List _caricocomuni = null;
        int _pubblicato = 0;
        int _result = 0;
        b4x_concorsi parent;

        public ResumableSub_lbl_offerte_Click(b4x_concorsi parent) {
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
                        _checkazienda = new httpjob();
                        _checkazienda._initialize(ba, "", parent);
                        _checkazienda._download2(starter._server_url, new String[]{"Action", "26", "id_utente",
                                "" + Common.SmartStringFormatter("", starter._id_utente)});
                        Common.WaitFor("jobdone", ba, this, _checkazienda);
                        state = 15;
                        return;
                    case 1:
                        state = 14;
                        if (_checkazienda._success) {
                            state = 3;
                        } else {
                            state = 13;
                        }
                        break;
                    case 3:
                        state = 4;
                        _res = "";
                        _res = _checkazienda._getstring();
                        _res = BA.ObjectToString(Common.CallSubNew2(ba, "Starter", "Ad", _res));
                        _parser = new JSONParser();
                        _parser.Initialize(_res);
                        _verifica = new List();
                        _m = new Map();
                        _m.Initialize();
                        _caricocomuni = new List();
                        _caricocomuni.Initialize();
                        _verifica = _parser.NextArray();
                        break;
                    case 4:
                        state = 11;
                        // Only a non-empty array whose pubblica is 0 shows the curriculum request.
                        // An empty array or any other pubblica value goes to case 14 and opens the
                        // panel.
                        if (_verifica.getSize() > 0) {
                            state = 6;
                        }
                        break;
                    case 6:
                        state = 7;
                        _m = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) _verifica.Get(0));
                        _pubblicato = (int) BA.ObjectToNumber(_m.Get("pubblica"));
                        break;
                    case 7:
                        state = 10;
                        if (_pubblicato == 0) {
                            state = 9;
                        }
                        break;
                    case 9:
                        state = 10;
                        Common.WaitFor("msgbox_result", ba, this,
                                B4XViewWrapper.XUI.MsgboxAsync(ba,
                                BA.ObjectToCharSequence("Per scoprire le ultime opportunit\u00e0 di lavoro, ti invitiamo a dedicare pochi minuti per inserire il tuo curriculum.\n\nIn questo modo potrai accedere facilmente agli annunci pi\u00f9 recenti e candidarti con un semplice clic. Inoltre, le aziende avranno la possibilit\u00e0 di conoscerti e contattarti direttamente.  \n\nFai il primo passo verso il tuo futuro: il tuo prossimo lavoro potrebbe essere a un passo da te!\n"),
                                BA.ObjectToCharSequence("INFORMAZIONI")));
                        state = 16;
                        return;
                    case 10:
                        state = 11;
                        break;
                    case 11:
                        state = 14;
                        break;
                    case 13:
                        state = 14;
                        // A failed request is logged but still falls to case 14, so the panel
                        // opens anyway.
                        Common.LogImpl("070320162", "Error!", 0);
                        break;
                    case 14:
                        state = -1;
                        _checkazienda._release();
                        // The reload clears the list at once, before its 500 ms pause, so the
                        // panel opens empty and fills in when the request returns.
                        parent._pnl_annunci_lavoro.setVisible(true);
                        parent._rileggi_annunci();
                        break;
                    case 15:
                        state = 1;
                        _checkazienda = (httpjob) result[0];
                        break;
                    case 16:
                        // without a published curriculum the job list is not opened
                        state = 10;
                        _result = (Integer) result[0];
                        _checkazienda._release();
                        return;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * Reloads the contest list for the current filter and search text. It does the same work as
     * the second half of B4XPage_Appear, but does not change _ci_sono_concorsi or the stored
     * count.
     */
    public static class ResumableSub_regione_selezionata extends BA.ResumableSub {
        int limit35;
        int step35;
        httpjob _verificapassword = null;
        String _res = "";
        JSONParser _parser = null;
        List _verifica = null;
        Map _m = null;
        int _i = 0;
        String _foto = "";
        CSBuilder _cs_descrizione_concorso = null;
        String _scadenza_concorso = "";
        String _giorni_mancanti = "";
        String _testo = "";
        int _altezza = 0;
        String _linkgazz = "";
        String _linkazienda = "";
        Map _riporta = null;
        int _totale_dividere = 0;
        CSBuilder _cs = null;
        b4x_concorsi parent;
        String _regione;

        public ResumableSub_regione_selezionata(b4x_concorsi parent, String _regione) {
            this.parent = parent;
            this._regione = _regione;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                try {
                    switch (state) {
                        case -1:
                            return;
                        case 0:
                            state = 1;
                            // Set up again on each call so that the items added below replace the
                            // previous set.
                            parent._preoptclv._initialize(ba, parent, "PCLV", parent._clv_concorsi);
                            parent._preoptclv._variableheight = false;
                            _verificapassword = new httpjob();
                            _verificapassword._initialize(ba, "", parent);
                            break;
                        case 1:
                            state = 10;
                            // Same request choice as on appear: TUTTE with an empty field sends
                            // Action 2z331; anything else sends 2z331a, with TUTTE first turned
                            // into an empty region.
                            if (parent._regione_selezionata_ricerca.equals("TUTTE")
                                    && parent._ft_ricerca._gettext().length() == 0) {
                                state = 3;
                            } else {
                                state = 5;
                            }
                            break;
                        case 3:
                            state = 10;
                            _verificapassword._download2(starter._server_url, new String[]{"Action", "2z331", "prof",
                                    "" + Common.SmartStringFormatter("", starter._professione.toLowerCase())});
                            break;
                        case 5:
                            state = 6;
                            break;
                        case 6:
                            state = 9;
                            if (parent._regione_selezionata_ricerca.equals("TUTTE")) {
                                state = 8;
                            }
                            break;
                        case 8:
                            state = 9;
                            parent._regione_selezionata_ricerca = "";
                            break;
                        case 9:
                            state = 10;
                            _verificapassword._download2(starter._server_url, new String[]{"Action", "2z331a", "prof",
                                    "" + Common.SmartStringFormatter("", starter._professione.toLowerCase()),
                                    "regione",
                                    "" + Common.SmartStringFormatter("", parent._regione_selezionata_ricerca.toUpperCase()),
                                    "parola",
                                    "" + Common.SmartStringFormatter("", parent._ft_ricerca._gettext().replace("'", "''"))});
                            break;
                        case 10:
                            state = 11;
                            Common.WaitFor("jobdone", ba, this, _verificapassword);
                            state = 48;
                            return;
                        case 11:
                            state = 47;
                            // A failed request leaves the old list in place and only releases the
                            // job in case 47.
                            if (_verificapassword._success) {
                                state = 13;
                            }
                            break;
                        case 13:
                            state = 14;
                            parent._clv_concorsi._clear();
                            _res = "";
                            _res = _verificapassword._getstring();
                            _res = BA.ObjectToString(Common.CallSubNew2(ba, "Starter", "Ad", _res));
                            _parser = new JSONParser();
                            _parser.Initialize(_res);
                            _verifica = new List();
                            _m = new Map();
                            _m.Initialize();
                            _verifica = _parser.NextArray();
                            break;
                        case 14:
                            state = 25;
                            if (parent._regione_selezionata_ricerca.equals("")) {
                                state = 16;
                            } else {
                                state = 24;
                            }
                            break;
                        case 16:
                            state = 17;
                            break;
                        case 17:
                            state = 22;
                            // The singular Concorso is used only for exactly one result with no
                            // region filter; the filtered header in case 24 always says Concorsi.
                            if (_verifica.getSize() == 1) {
                                state = 19;
                            } else {
                                state = 21;
                            }
                            break;
                        case 19:
                            state = 22;
                            parent._lbl_scegli_regione.setText(BA.ObjectToCharSequence("RICERCA PER REGIONE "
                                    + Common.SmartStringFormatter("", parent._regione_selezionata_clv) + " - "
                                    + Common.SmartStringFormatter("", _verifica.getSize()) + " Concorso"));
                            break;
                        case 21:
                            state = 22;
                            parent._lbl_scegli_regione.setText(BA.ObjectToCharSequence("RICERCA PER REGIONE "
                                    + Common.SmartStringFormatter("", parent._regione_selezionata_clv) + " - "
                                    + Common.SmartStringFormatter("", _verifica.getSize()) + " Concorsi"));
                            break;
                        case 22:
                            state = 25;
                            break;
                        case 24:
                            state = 25;
                            parent._lbl_scegli_regione.setText(BA.ObjectToCharSequence(
                                    Common.SmartStringFormatter("", parent._regione_selezionata_ricerca) + " - "
                                    + Common.SmartStringFormatter("", _verifica.getSize()) + " Concorsi"));
                            break;
                        case 25:
                            state = 46;
                            if (_verifica.getSize() > 0) {
                                state = 27;
                            } else {
                                state = 45;
                            }
                            break;
                        case 27:
                            state = 28;
                            break;
                        case 28:
                            state = 37;
                            step35 = 1;
                            limit35 = _verifica.getSize() - 1;
                            _i = 0;
                            state = 49;
                            break;
                        case 30:
                            state = 31;
                            _m = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) _verifica.Get(_i));
                            _foto = (Common.SmartStringFormatter("", _m.Get("regione_concorso")) + ".jpg").toLowerCase();
                            // _regione here holds each contest's uppercased region for the item
                            // map.
                            _regione = BA.ObjectToString(_m.Get("regione_concorso")).toUpperCase();
                            _cs_descrizione_concorso = new CSBuilder();
                            _cs_descrizione_concorso.Initialize().Bold().Color(Colors.Black).Size(16)
                                    .Append(BA.ObjectToCharSequence("" + Common.SmartStringFormatter("", _m.Get("titolo"))))
                                    .PopAll();
                            _scadenza_concorso = "";
                            _giorni_mancanti = BA.ObjectToString(_m.Get("giorni_mancanti"));
                            break;
                        case 31:
                            state = 36;
                            if (_giorni_mancanti.equals("0")) {
                                state = 33;
                            } else {
                                state = 35;
                            }
                            break;
                        case 33:
                            state = 36;
                            _scadenza_concorso = "Scade Oggi";
                            break;
                        case 35:
                            state = 36;
                            _scadenza_concorso = "Scadenza: "
                                    + Common.SmartStringFormatter("", parent._capitalizefirst(BA.ObjectToString(_m.Get("scadenza_concorso"))))
                                    + " tra " + Common.SmartStringFormatter("", _m.Get("giorni_mancanti")) + " giorni";
                            break;
                        case 36:
                            state = 50;
                            _testo = "" + Common.SmartStringFormatter("", _m.Get("titolo"));
                            // Same height rule as on appear, but the title is measured at 16
                            // points, so the same title can get a taller item here.
                            _altezza = parent._measuretextheight(_testo, B4XViewWrapper.XUI.CreateFontAwesome(16.0F),
                                    parent._clv_concorsi._asview().getWidth()) + Common.DipToCurrent(300);
                            _linkgazz = BA.ObjectToString(_m.Get("link_gazzetta"));
                            _linkazienda = BA.ObjectToString(_m.Get("link_azienda"));
                            _riporta = new Map();
                            _riporta.Initialize();
                            _riporta.Put("foto", _foto);
                            _riporta.Put("regione", _regione);
                            _riporta.Put("cs_descrizione_concorso", _cs_descrizione_concorso.getObject());
                            _riporta.Put("linkgazz", _linkgazz);
                            _riporta.Put("linkazienda", _linkazienda);
                            _riporta.Put("scadenza_concorso", _scadenza_concorso);
                            _riporta.Put("altezza", _altezza);
                            parent._preoptclv._additem(_altezza, -1, _riporta.getObject());
                            break;
                        case 37:
                            state = 38;
                            break;
                        case 38:
                            state = 43;
                            catchState = 42;
                            state = 40;
                            break;
                        case 40:
                            state = 43;
                            catchState = 42;
                            // The chunk size equals the item count; if this step throws, case 42
                            // uses 20 and logs the exception.
                            _totale_dividere = (int) (_verifica.getSize() / 1.0);
                            break;
                        case 42:
                            state = 43;
                            catchState = 0;
                            _totale_dividere = 20;
                            Common.LogImpl("069927020", BA.ObjectToString(Common.LastException(ba)), 0);
                            break;
                        case 43:
                            state = 46;
                            catchState = 0;
                            parent._preoptclv._chunksize = _totale_dividere;
                            parent._preoptclv._rebuild();
                            // After the rebuild the list jumps to its first item, so a new result
                            // set starts at the top.
                            parent._clv_concorsi._jumptoitem(0);
                            break;
                        case 45:
                            state = 46;
                            _cs = new CSBuilder();
                            _cs.Initialize().Bold().Color(Colors.Black).Size(16)
                                    .Alignment(BA.getEnumFromString(Layout.Alignment.class, "ALIGN_CENTER"))
                                    .Append(BA.ObjectToCharSequence("NON CI SONO CONCORSI ATTIVI")).PopAll();
                            // With no results, a centered message becomes the list's only item.
                            parent._clv_concorsi._addtextitem(_cs.getObject(), "");
                            break;
                        case 46:
                            state = 47;
                            break;
                        case 47:
                            state = -1;
                            // The job is released on both the success and the failure path, since
                            // both end here.
                            _verificapassword._release();
                            break;
                        case 48:
                            state = 11;
                            _verificapassword = (httpjob) result[0];
                            break;
                        case 49:
                            state = 37;
                            if (step35 > 0 && _i <= limit35 || step35 < 0 && _i >= limit35) {
                                state = 30;
                            }
                            break;
                        case 50:
                            state = 49;
                            _i += step35;
                            break;
                        default:
                            break;
                    }
                } catch (Exception e) {
                    if (catchState == 0) {
                        throw e;
                    }
                    state = catchState;
                    ba.setLastException(e);
                }
            }
        }
    }

    /**
     * Clears the job list, waits 500 ms, requests the offers with Action 27a for the profession
     * and user id, and adds one built panel for each offer.
     */
    public static class ResumableSub_rileggi_annunci extends BA.ResumableSub {
        int limit20;
        int step20;
        httpjob _checkazienda = null;
        String _res = "";
        JSONParser _parser = null;
        List _verifica = null;
        Map _m = null;
        List _caricocomuni = null;
        int _i = 0;
        Map _riporta = null;
        int _altezza = 0;
        b4x_concorsi parent;

        public ResumableSub_rileggi_annunci(b4x_concorsi parent) {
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
                        // Cleared before the pause, so the old offers disappear at once.
                        parent._clv._clear();
                        // The sleep resumes at case 17, which creates and sends the request.
                        Common.Sleep(ba, this, 500);
                        state = 17;
                        return;
                    case 1:
                        state = 16;
                        if (_checkazienda._success) {
                            state = 3;
                        } else {
                            state = 15;
                        }
                        break;
                    case 3:
                        state = 4;
                        _res = "";
                        _res = _checkazienda._getstring();
                        _res = BA.ObjectToString(Common.CallSubNew2(ba, "Starter", "Ad", _res));
                        _parser = new JSONParser();
                        _parser.Initialize(_res);
                        _verifica = new List();
                        _m = new Map();
                        _m.Initialize();
                        _caricocomuni = new List();
                        _caricocomuni.Initialize();
                        _verifica = _parser.NextArray();
                        break;
                    case 4:
                        state = 13;
                        // A non-empty array runs the loop in cases 19, 9 and 20; an empty one adds
                        // the no-results message in case 12.
                        if (_verifica.getSize() > 0) {
                            state = 6;
                        } else {
                            state = 12;
                        }
                        break;
                    case 6:
                        state = 7;
                        break;
                    case 7:
                        state = 10;
                        step20 = 1;
                        // Example: 4 offers give a limit of 3, so case 9 runs for _i = 0 to 3.
                        limit20 = _verifica.getSize() - 1;
                        _i = 0;
                        state = 19;
                        break;
                    case 9:
                        state = 20;
                        _m = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) _verifica.Get(_i));
                        _riporta = new Map();
                        _riporta.Initialize();
                        _riporta.Put("id_annuncio", _m.Get("id_annuncio"));
                        _riporta.Put("professione", _m.Get("professione"));
                        _riporta.Put("luogo", _m.Get("luogo"));
                        _riporta.Put("comune", _m.Get("comune"));
                        _riporta.Put("tipo_contratto", _m.Get("tipo_contratto"));
                        _riporta.Put("descrizione", _m.Get("descrizione"));
                        _riporta.Put("data_scadenza", _m.Get("data_scadenza"));
                        _riporta.Put("logo_azienda", _m.Get("logo_azienda"));
                        _riporta.Put("nome_azienda", _m.Get("nome_azienda"));
                        _riporta.Put("gia_candidato", _m.Get("gia_candidato"));
                        // The server field tel is stored under tel_azienda, which is the key
                        // _createjobitem reads for the apply tag.
                        _riporta.Put("tel_azienda", _m.Get("tel"));
                        // Height is the description's wrapped height at 16 points across the list
                        // width, plus 400 dip. For example, 120 px of text at density 2 gives 920
                        // px.
                        _altezza = parent._measuretextheight(BA.ObjectToString(_m.Get("descrizione")),
                                B4XViewWrapper.XUI.CreateFontAwesome(16.0F), parent._clv._asview().getWidth())
                                + Common.DipToCurrent(400);
                        // Unlike the contest list, each offer panel is built right away at full
                        // size and added to _clv.
                        parent._clv._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(),
                                parent._createjobitem(_riporta, parent._clv._asview().getWidth(), _altezza).getObject()), "");
                        break;
                    case 10:
                        state = 13;
                        break;
                    case 12:
                        state = 13;
                        // Gravity is switched to center only for the no-results message and then
                        // set back to left, so later text items stay left-aligned.
                        parent._clv._designerlabel.setGravity(Gravity.CENTER);
                        parent._clv._addtextitem("NON CI SONO RISULTATI", "");
                        parent._clv._designerlabel.setGravity(Gravity.LEFT);
                        break;
                    case 13:
                        state = 16;
                        break;
                    case 15:
                        state = 16;
                        // Failure only logs; the list stays cleared.
                        Common.LogImpl("070451252", "Error!", 0);
                        break;
                    case 16:
                        state = -1;
                        _checkazienda._release();
                        break;
                    case 17:
                        state = 1;
                        _checkazienda = new httpjob();
                        _checkazienda._initialize(ba, "", parent);
                        _checkazienda._download2(starter._server_url, new String[]{"Action", "27a", "professione",
                                "" + Common.SmartStringFormatter("", starter._professione), "id",
                                "" + Common.SmartStringFormatter("", starter._id_utente)});
                        Common.WaitFor("jobdone", ba, this, _checkazienda);
                        state = 18;
                        return;
                    case 18:
                        state = 1;
                        _checkazienda = (httpjob) result[0];
                        break;
                    case 19:
                        state = 10;
                        if (step20 > 0 && _i <= limit20 || step20 < 0 && _i >= limit20) {
                            state = 9;
                        }
                        break;
                    case 20:
                        state = 19;
                        _i += step20;
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * Posts a notification request to starter._variabile_file_not under Action 1, with topic,
     * title and message. It reports success or failure to the waiting caller through the complete
     * event.
     */
    public static class ResumableSub_SendNotification extends BA.ResumableSub {
        httpjob _j13 = null;
        b4x_concorsi parent;
        String _topic;
        String _title;
        String _messaggio;

        public ResumableSub_SendNotification(b4x_concorsi parent, String _topic, String _title, String _messaggio) {
            this.parent = parent;
            this._topic = _topic;
            this._title = _title;
            this._messaggio = _messaggio;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        Common.ReturnFromResumableSub(this, null);
                        return;
                    case 0:
                        state = 1;
                        _j13 = new httpjob();
                        _j13._initialize(ba, "", parent);
                        // The topic decides who receives the notification; _lbl_interesse_click
                        // passes the general_ and ios_ topics built from the company phone part of
                        // the tag.
                        _j13._download2(starter._variabile_file_not, new String[]{"Action", "1",
                                "topic", "" + Common.SmartStringFormatter("", _topic),
                                "title", "" + Common.SmartStringFormatter("", _title),
                                "messaggio", "" + Common.SmartStringFormatter("", _messaggio)});
                        Common.WaitFor("jobdone", ba, this, _j13);
                        state = 7;
                        return;
                    case 1:
                        state = 6;
                        if (_j13._success) {
                            state = 3;
                        } else {
                            state = 5;
                        }
                        break;
                    case 3:
                        state = 6;
                        _j13._release();
                        // The job is released before true or false is returned, and the sub ends
                        // here without reaching case 6.
                        Common.ReturnFromResumableSub(this, true);
                        return;
                    case 5:
                        state = 6;
                        _j13._release();
                        Common.ReturnFromResumableSub(this, false);
                        return;
                    case 6:
                        state = -1;
                        break;
                    case 7:
                        state = 1;
                        _j13 = (httpjob) result[0];
                        break;
                    default:
                        break;
                }
            }
        }
    }
}
