/*
 * Drives a page where a company browses candidate profiles fetched from a server, filtered by a
 * chosen profession and an optional keyword, and can call a candidate, open their CV or report
 * them. Each server round trip follows one path: an httpjob sends an Action code to
 * starter._server_url, the sub waits for jobdone, passes the body through the Starter sub Ad, and
 * parses the result as a JSON array of maps. Result rows become maps queued on optimizedListView
 * with a precomputed height. The visible-range handler later loads a layout into each visible row
 * and fills it. On appear, the subscription date sets _visualizza_rec: 1 caps each list at one
 * record and offers a payment page, while 0 shows every record. Each row layout rebinds the page's
 * label, image and panel fields, so those fields point at the most recently built row and must be
 * written straight after LoadLayout.
 */
package com.landerel.app;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.TextView;

import androidx.media3.ui.PlayerView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.objects.B4XCanvas;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.SimpleExoPlayerViewWrapper;
import anywheresoftware.b4a.objects.SimpleExoPlayerWrapper;
import anywheresoftware.b4a.objects.StringUtils;
import anywheresoftware.b4a.objects.collections.JSONParser;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.phone.Phone;

import b4a.example.dateutils;
import b4a.example3.customlistview;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * Page object that receives view events by name through its BA instance. Most handlers that need a
 * network reply or a dialog answer hand off to a nested ResumableSub, whose integer state lets it
 * return at each wait and continue from that point when resume is called again.
 */
public class b4x_ricerca_personale extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    /**
     * Sub-name to Method table, shared by every instance because it is static. It is filled once
     * by the first instance's innerInitialize and passed to the BA of every later instance.
     */
    private static HashMap<String, Method> htSubs;
    public Common __c = null;
    /**
     * Root view handed in by B4XPage_Created; the page layout is loaded into it, and textEngine is
     * initialized against it.
     */
    public B4XViewWrapper root = null;
    public B4XViewWrapper.XUI _xui = null;
    /**
     * Replaced in B4XPage_Created by the page registered as MainPage. The subscription dialogs
     * write the sale type, product name, description and amount onto it before the payment page is
     * shown.
     */
    public b4xmainpage _mainpage = null;
    public bbcodeview _bbcodeview1 = null;
    /**
     * Text engine shared by every row's BBCode view. It is initialized only in the empty-keyword
     * branch of esegui_lettura_iniziale, which must run before rows are filled.
     */
    public bctextengine textEngine = null;
    /**
     * Video container from the row layout with a movie. Each such LoadLayout rebinds it, so it
     * refers to the last movie row built.
     */
    public B4XViewWrapper _pnl_filmato = null;
    /**
     * Main results list. Items are never added to it directly: they are queued through
     * optimizedListView and materialised on _rebuild.
     */
    public customlistview _clv_ricerca_personale = null;
    /**
     * Keyword field. Its text decides whether requests send an empty chiave, and clearing it
     * reloads the current profession.
     */
    public b4xfloattextfield _ft_ricerca = null;
    public B4XViewWrapper _lbl_menu_dati = null;
    public B4XViewWrapper _lbl_menu_dati1 = null;
    public B4XViewWrapper _lbl_menu_personale = null;
    public B4XViewWrapper _lbl_menu_personale1 = null;
    public B4XViewWrapper _lbl_menu_annuncio = null;
    public B4XViewWrapper _lbl_menu_annuncio1 = null;
    /**
     * Shows the chosen profession in upper case; its text is also the source of
     * _professione_scelta after a pick.
     */
    public LabelWrapper _lbl_scegli_professione = null;
    public PanelWrapper _pnl_menu = null;
    /**
     * Current profession filter. It is set to INFERMIERE by the initial read and replaced by the
     * picker's upper-cased choice; keyword searches reuse it.
     */
    public String _professione_scelta = "";
    /**
     * Row views from the two row layouts. Each LoadLayout in the visible-range handler rebinds
     * them to the new row, so any later write goes to the last row built, not to the row the user
     * sees.
     */
    public ImageViewWrapper _img_foto = null;
    public LabelWrapper _lbl_chiama = null;
    public LabelWrapper _lbl_chiama2 = null;
    public LabelWrapper _lbl_descrizione = null;
    public LabelWrapper _lbl_visualizza_cv = null;
    /**
     * Wraps _clv_ricerca_personale. Rows are queued with _additem(height, -1, map), built by
     * _rebuild in chunks of _chunksize, and reported back as indexes by _getvisibleindexes.
     */
    public preoptimizedclv optimizedListView = null;
    public LabelWrapper _lbl_titolo = null;
    /**
     * Number formatter set up in B4XPage_Created with comma decimals and dot grouping. It formats
     * the record count in the search title.
     */
    public b4xformatter formatter = null;
    /**
     * Record cap for list reads: 1 limits a list to its first record, while 0 (the default) adds
     * every record returned. B4XPage_Appear sets it from the subscription check before the first
     * read.
     */
    public int _visualizza_rec = 0;
    /**
     * Its tag holds the id_utente of the row it was built for; the report handler sends that id to
     * the server.
     */
    public LabelWrapper _lbl_segnala = null;
    /**
     * Loads a row's video into _pnl_filmato. It is initialized in B4XPage_Created and reports back
     * through smm_mediaready.
     */
    public simplemediamanager mediaManager = null;
    /**
     * Player view and player of the last video that became ready. The scroll handler pauses the
     * player once the view has been initialized.
     */
    public SimpleExoPlayerViewWrapper _playerview = null;
    public SimpleExoPlayerWrapper _player = null;
    /**
     * Profession picker list, refilled from the server each time the profession label is tapped.
     */
    public customlistview _clv_prof = null;
    public B4XViewWrapper _lbl_indietro_prof = null;
    /**
     * Overlay holding the profession picker. It is shown after the picker list loads and hidden on
     * a pick or on the back label.
     */
    public B4XViewWrapper _pnl_ricerca_prof = null;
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
     * Builds the BA on first use, then runs class_globals. In shell mode it calls class_globals by
     * reflection; otherwise it raises it as an event. Both routes reset every field before any
     * page event uses them.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.landerel.app.b4x_ricerca_personale");
            // Only the first instance loads the sub table by reflection; later instances reuse the
            // static copy.
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }

        }
        if (BA.isShellModeRuntimeCheck(ba)) {
            this.getClass().getMethod("_class_globals",
                    b4x_ricerca_personale.class).invoke(this,
                    new Object[]{null});
        } else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

    /**
     * Resets every field to a fresh, uninitialized wrapper or default value. Views are bound later
     * by LoadLayout, and helpers are initialized in B4XPage_Created or the list reads.
     */
    public String _class_globals() throws Exception {
        root = new B4XViewWrapper();
        _xui = new B4XViewWrapper.XUI();
        _mainpage = new b4xmainpage();
        _xui = new B4XViewWrapper.XUI();
        _bbcodeview1 = new bbcodeview();
        textEngine = new bctextengine();
        _pnl_filmato = new B4XViewWrapper();
        _clv_ricerca_personale = new customlistview();
        _ft_ricerca = new b4xfloattextfield();
        _lbl_menu_dati = new B4XViewWrapper();
        _lbl_menu_dati1 = new B4XViewWrapper();
        _lbl_menu_personale = new B4XViewWrapper();
        _lbl_menu_personale1 = new B4XViewWrapper();
        _lbl_menu_annuncio = new B4XViewWrapper();
        _lbl_menu_annuncio1 = new B4XViewWrapper();
        _lbl_scegli_professione = new LabelWrapper();
        _pnl_menu = new PanelWrapper();
        _professione_scelta = "";
        _img_foto = new ImageViewWrapper();
        _lbl_chiama = new LabelWrapper();
        _lbl_chiama2 = new LabelWrapper();
        _lbl_descrizione = new LabelWrapper();
        _lbl_visualizza_cv = new LabelWrapper();
        optimizedListView = new preoptimizedclv();
        _lbl_titolo = new LabelWrapper();
        formatter = new b4xformatter();
        _visualizza_rec = 0;
        _lbl_segnala = new LabelWrapper();
        mediaManager = new simplemediamanager();
        _playerview = new SimpleExoPlayerViewWrapper();
        _player = new SimpleExoPlayerWrapper();
        _clv_prof = new customlistview();
        _lbl_indietro_prof = new B4XViewWrapper();
        _pnl_ricerca_prof = new B4XViewWrapper();
        return "";
    }

    /**
     * Starts the appear sequence and returns as soon as it reaches its first wait, so the caller
     * is never blocked by the network.
     */
    public void  _b4xpage_appear() throws Exception{
        new ResumableSub_B4XPage_Appear(this).resume(ba, null);
    }

    /**
     * Subscription check run each time the page appears. It fetches the company record, reads
     * giorno_abb, and then either loads the full list or loads a one-record list and offers annual
     * or weekly payment. The state value survives across resume calls; each wait stores the next
     * state and returns, and the result array carries the event arguments back in.
     */
    public static class ResumableSub_B4XPage_Appear extends BA.ResumableSub {
        public ResumableSub_B4XPage_Appear(b4x_ricerca_personale parent) {
            this.parent = parent;
        }
        b4x_ricerca_personale parent;
        httpjob _checkazienda = null;
        String _res = "";
        JSONParser _parser = null;
        List _verifica = null;
        Map _m = null;
        List _caricocomuni = null;
        int _result = 0;
        long _preleva_gg = 0L;

        @Override
        public void resume(BA ba, Object[] result) throws Exception {

            while (true) {
                switch (state) {
                    case -1:
                        return;

                    case 0:
                        this.state = 1;
                        _checkazienda = new httpjob();
                        _checkazienda._initialize(ba, "", parent);
                        // Action 14 with the company id from starter asks for the company's
                        // subscription data.
                        _checkazienda._download2(starter._server_url,new String[] {"Action","14","id_azienda", ""+parent.__c.SmartStringFormatter("",starter._id_azienda)});
                        // Waits for jobdone from this job; the resumed call brings the finished
                        // job in result[0].
                        parent.__c.WaitFor("jobdone", ba, this, _checkazienda);
                        this.state = 33;
                        return;
                    case 33:
                        this.state = 1;
                        _checkazienda = (httpjob) result[0];
                        if (true) break;

                    case 1:
                        this.state = 32;
                        // A failed request only logs and releases the job; no list read starts, so
                        // the results list stays as it was.
                        if (_checkazienda._success) { 
                            this.state = 3;
                        }
                        else {
                            this.state = 31;
                        }
                        if (true) break;

                    case 3:
                        this.state = 4;
                        _res = "";
                        _res = _checkazienda._getstring();
                        // The raw body goes through the Starter sub Ad, and only its return value
                        // is parsed as JSON.
                        _res = BA.ObjectToString(parent.__c.CallSubNew2(ba,"Starter","Ad",(Object)(_res)));
                        _parser = new JSONParser();
                        _parser.Initialize(_res);
                        _verifica = new List();
                        _m = new Map();
                        _m.Initialize();
                        _caricocomuni = new List();
                        _caricocomuni.Initialize();
                        // The reply must be a top-level JSON array; each element is read as a map.
                        _verifica = _parser.NextArray();
                        if (true) break;

                    case 4:
                        this.state = 29;
                        // An empty array skips the subscription logic entirely and goes to the
                        // release step without loading the list.
                        if (_verifica.getSize()>0) { 
                            this.state = 6;
                        }
                        if (true) break;

                    case 6:
                        this.state = 7;
                        // Only the first element is read; its giorno_abb is stored in starter so
                        // other code sharing starter sees the same date.
                        _m = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) _verifica.Get(0));
                        starter._giorno_abb = BA.ObjectToString(_m.Get((Object)("giorno_abb")));
                        // The cap is cleared first so that only the branches below that find no
                        // valid subscription set it back to 1.
                        parent._visualizza_rec = (int) (0);
                        // A 20 ms pause yields to the message loop before the branch runs;
                        // execution continues at the next state when the sleep ends.
                        parent.__c.Sleep(ba, this, (int) (20));
                        this.state = 34;
                        return;
                    case 34:
                        this.state = 7;
                        if (true) break;

                    case 7:
                        this.state = 28;
                        // ObjectToString turns a missing key into the text null, so an absent date
                        // and a server null both take the no-subscription branch.
                        if ((starter._giorno_abb).equals("null")) { 
                            this.state = 9;
                        }
                        else {
                            this.state = 17;
                        }
                        if (true) break;

                    case 9:
                        this.state = 10;
                        // The cap must be 1 before the read starts, because
                        // esegui_lettura_iniziale reads _visualizza_rec when its reply arrives;
                        // the read then runs while the dialog is open.
                        parent._visualizza_rec = (int) (1);
                        parent._esegui_lettura_iniziale();
                        // Three buttons: positive is the annual plan, cancel closes, negative is
                        // the weekly plan. The dialog is not cancelable, so a button must be
                        // pressed.
                        parent.__c.Msgbox2Async(BA.ObjectToCharSequence("Non hai un abbonamento attivo.\n" +
"Con il piano gratuito, puoi visualizzare solo un curriculum.  \n" +
"Vuoi accedere a tutti i curriculum?  \n" +
"\n" +
"- Abbonamento annuale: accesso illimitato per 12 mesi a 300€.\n" +
"- Abbonamento settimanale: accesso rapido e flessibile per 7 giorni a 70€.\n" +
"\n" +
"In alternativa, puoi già pubblicare gratuitamente annunci per la ricerca di personale.  \n" +
"Per farlo, vai nel menu in basso e clicca su \"I miei annunci\".  \n" +
"Trova il personale giusto più rapidamente.\n" +
"Scegli l’abbonamento che fa' per te!\n"),BA.ObjectToCharSequence("INFORMAZIONI"),"Abbonamento Annuale","Annulla","Abbonamento Settimanale",(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap)(parent.__c.Null)),ba,false);
                        // Resumes with the pressed button as an Integer in result[0].
                        parent.__c.WaitFor("msgbox_result", ba, this, null);
                        this.state = 35;
                        return;
                    case 35:
                        this.state = 10;
                        _result = (Integer) result[0];
                        if (true) break;

                    case 10:
                        this.state = 15;
                        // Only POSITIVE and NEGATIVE act; the Annulla button (CANCEL) falls
                        // through and leaves the one-record list in place.
                        if (_result==parent.__c.DialogResponse.POSITIVE) { 
                            this.state = 12;
                        }
                        else if (_result==parent.__c.DialogResponse.NEGATIVE) { 
                            this.state = 14;
                        }
                        if (true) break;

                    case 12:
                        this.state = 15;
                        // Fills the sale fields on the main page for the annual option, then opens
                        // the payment page; the amount 30000 is paired with this option.
                        parent._mainpage._tipo_vendita = "aziende";
                        parent._mainpage._nome_prodotto = "LandeRel Aziende";
                        parent._mainpage._descrizione_del_prodotto = "Acquisto Servizio Annuale";
                        parent._mainpage._importo_vendita = (long) (30000);
                        b4xpages._showpage(ba,"B4XPagamento");
                        if (true) break;

                    case 14:
                        this.state = 15;
                        // Same fields for the weekly option, with amount 7000.
                        parent._mainpage._tipo_vendita = "aziendesettimana";
                        parent._mainpage._nome_prodotto = "LandeRel Aziende";
                        parent._mainpage._descrizione_del_prodotto = "Acquisto Servizio Settimanale";
                        parent._mainpage._importo_vendita = (long) (7000);
                        b4xpages._showpage(ba,"B4XPagamento");
                        if (true) break;

                    case 15:
                        this.state = 28;
                        if (true) break;

                    case 17:
                        this.state = 18;
                        // Sets the process-wide DateTime pattern, which stays in effect for later
                        // date parsing and formatting anywhere in the app; giorno_abb must match
                        // day/month/year with slashes.
                        DateTime.setDateFormat("dd/MM/yyyy");
                        _preleva_gg = 0L;
                        // DateParse gives the start of that day in ticks, so the comparison below
                        // counts the stated day itself as past as soon as it begins.
                        _preleva_gg = DateTime.DateParse(starter._giorno_abb);
                        if (true) break;

                    case 18:
                        this.state = 27;
                        // Expired when the parsed instant is before now; that path repeats the
                        // one-record read and the payment dialog used when no date is present.
                        if (_preleva_gg<DateTime.getNow()) { 
                            this.state = 20;
                        }
                        else {
                            // a subscriber gets the whole first list (and its text engine) too
                            parent._esegui_lettura_iniziale();
                        }
                        if (true) break;

                    case 20:
                        this.state = 21;
                        // Cap to one record before starting the read, as in the no-date branch.
                        parent._visualizza_rec = (int) (1);
                        parent._esegui_lettura_iniziale();
                        parent.__c.Msgbox2Async(BA.ObjectToCharSequence("Non hai un abbonamento attivo.\n" +
"Con il piano gratuito, puoi visualizzare solo un curriculum.  \n" +
"Vuoi accedere a tutti i curriculum?  \n" +
"\n" +
"- Abbonamento annuale: accesso illimitato per 12 mesi a 300€.\n" +
"- Abbonamento settimanale: accesso rapido e flessibile per 7 giorni a 70€.\n" +
"\n" +
"In alternativa, puoi già pubblicare gratuitamente annunci per la ricerca di personale.  \n" +
"Per farlo, vai nel menu in basso e clicca su \"I miei annunci\".  \n" +
"Trova il personale giusto più rapidamente.\n" +
"Scegli l’abbonamento che fa' per te!\n"),BA.ObjectToCharSequence("INFORMAZIONI"),"Abbonamento Annuale","Annulla","Abbonamento Settimanale",(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap)(parent.__c.Null)),ba,false);
                        parent.__c.WaitFor("msgbox_result", ba, this, null);
                        this.state = 36;
                        return;
                    case 36:
                        this.state = 21;
                        _result = (Integer) result[0];
                        if (true) break;

                    case 21:
                        this.state = 26;
                        // Same button handling as the no-date branch: annual on POSITIVE, weekly
                        // on NEGATIVE, nothing on cancel.
                        if (_result==parent.__c.DialogResponse.POSITIVE) { 
                            this.state = 23;
                        }
                        else if (_result==parent.__c.DialogResponse.NEGATIVE) { 
                            this.state = 25;
                        }
                        if (true) break;

                    case 23:
                        this.state = 26;
                        parent._mainpage._tipo_vendita = "aziende";
                        parent._mainpage._nome_prodotto = "LandeRel Aziende";
                        parent._mainpage._descrizione_del_prodotto = "Acquisto Servizio Annuale";
                        parent._mainpage._importo_vendita = (long) (30000);
                        b4xpages._showpage(ba,"B4XPagamento");
                        if (true) break;

                    case 25:
                        this.state = 26;
                        parent._mainpage._tipo_vendita = "aziendesettimana";
                        parent._mainpage._nome_prodotto = "LandeRel Aziende";
                        parent._mainpage._descrizione_del_prodotto = "Acquisto Servizio Settimanale";
                        parent._mainpage._importo_vendita = (long) (7000);
                        b4xpages._showpage(ba,"B4XPagamento");
                        if (true) break;

                    case 26:
                        this.state = 27;
                        if (true) break;

                    case 27:
                        this.state = 28;
                        if (true) break;

                    case 28:
                        this.state = 29;
                        if (true) break;

                    case 29:
                        this.state = 32;
                        if (true) break;

                    case 31:
                        this.state = 32;
                        // Request failure is only logged; the user sees no message.
                        parent.__c.LogImpl("076152949","Error!",0);
                        if (true) break;

                    case 32:
                        this.state = -1;
                        // Every branch ends here, so the job is released once whatever the
                        // outcome.
                        _checkazienda._release();
                        if (true) break;
                    }
            }
        }
    }

    /**
     * Starts page setup, with the root view handed in by the page framework.
     */
    public void  _b4xpage_created(B4XViewWrapper _root1) throws Exception{
        new ResumableSub_B4XPage_Created(this,_root1).resume(ba, null);
    }

    /**
     * One-time setup: loads the layout, links to the registered main page, prepares the media
     * manager and number format, then fetches the total CV count for the title.
     */
    public static class ResumableSub_B4XPage_Created extends BA.ResumableSub {
        public ResumableSub_B4XPage_Created(b4x_ricerca_personale parent,B4XViewWrapper _root1) {
            this.parent = parent;
            this._root1 = _root1;
        }
        b4x_ricerca_personale parent;
        B4XViewWrapper _root1;
        b4xformatter._b4xformatdata _defaultformat = null;
        httpjob _totalecv = null;
        String _res = "";
        JSONParser _parser = null;
        List _verifica = null;
        Map _m = null;
        int _totale = 0;

        @Override
        public void resume(BA ba, Object[] result) throws Exception {

            while (true) {
                switch (state) {
                    case -1:
                        return;

                    case 0:
                        this.state = 1;
                        parent.root = _root1;
                        // Loading the layout binds the page's view fields, which every later step
                        // reads.
                        parent.root.LoadLayout("lay_ricerca_personale",ba);
                        // The local main page is initialized and then replaced by the instance
                        // registered as MainPage, so the payment fields written later land on that
                        // shared page.
                        parent._mainpage._initialize(ba);
                        parent._mainpage = (b4xmainpage)(b4xpages._getpage(ba,"MainPage"));
                        parent.mediaManager._initialize(ba);
                        parent.formatter._initialize(ba);
                        // The default format is changed to Italian-style separators and 0 to 2
                        // decimals; with these settings 1234 renders as 1.234 and 2.5 as 2,5.
                        _defaultformat = parent.formatter._getdefaultformat();
                        _defaultformat.DecimalPoint = ",";
                        _defaultformat.GroupingCharacter = ".";
                        _defaultformat.MaximumFractions = (int) (2);
                        _defaultformat.MinimumFractions = (int) (0);
                        parent.formatter._addformatdata(_defaultformat,(double) (0),0.0,false);
                        _totalecv = new httpjob();
                        _totalecv._initialize(ba, "", parent);
                        // Action 4n asks the server for the total number of CVs.
                        _totalecv._download2(starter._server_url,new String[] {"Action","4n"});
                        parent.__c.WaitFor("jobdone", ba, this, _totalecv);
                        this.state = 15;
                        return;
                    case 15:
                        this.state = 1;
                        _totalecv = (httpjob) result[0];
                        if (true) break;

                    case 1:
                        this.state = 14;
                        if (_totalecv._success) { 
                            this.state = 3;
                        }
                        if (true) break;

                    case 3:
                        this.state = 4;
                        _res = "";
                        _res = _totalecv._getstring();
                        _res = BA.ObjectToString(parent.__c.CallSubNew2(ba,"Starter","Ad",(Object)(_res)));
                        _parser = new JSONParser();
                        _parser.Initialize(_res);
                        _verifica = new List();
                        _m = new Map();
                        _m.Initialize();
                        _verifica = _parser.NextArray();
                        if (true) break;

                    case 4:
                        this.state = 13;
                        if (_verifica.getSize()>0) { 
                            this.state = 6;
                        }
                        if (true) break;

                    case 6:
                        this.state = 7;
                        _m = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) _verifica.Get(0));
                        _totale = (int) (0);
                        // The total comes from the first array element's totale key.
                        _totale = (int) (BA.ObjectToNumber(_m.Get((Object)("totale"))));
                        if (true) break;

                    case 7:
                        this.state = 12;
                        // The count is shown only above 1. For example, totale 37 gives RICERCA
                        // PERSONALE then 37 CURRICULUM PRESENTI on a second line, while 0 or 1
                        // shows just the bare title.
                        if (_totale>1) { 
                            this.state = 9;
                        }
                        else {
                            this.state = 11;
                        }
                        if (true) break;

                    case 9:
                        this.state = 12;
                        parent._lbl_titolo.setText(BA.ObjectToCharSequence("RICERCA PERSONALE\n"+parent.__c.SmartStringFormatter("",(Object)(_totale))+" CURRICULUM PRESENTI"));
                        if (true) break;

                    case 11:
                        this.state = 12;
                        parent._lbl_titolo.setText(BA.ObjectToCharSequence("RICERCA PERSONALE"));
                        if (true) break;

                    case 12:
                        this.state = 13;
                        if (true) break;

                    case 13:
                        this.state = 14;
                        if (true) break;

                    case 14:
                        this.state = -1;
                        // The count job is released on every path, including a failed request,
                        // which leaves the layout's original title.
                        _totalecv._release();
                        if (true) break;
                    }
            }
        }
    }

    /**
     * Picker row tap. The row value is cut at the first opening parenthesis, trimmed and
     * upper-cased, so a value such as Infermiere (12) becomes INFERMIERE. That text becomes the
     * new filter, the list is reloaded with the current keyword, and the picker closes.
     */
    public String  _clv_prof_itemclick(int _index,Object _value) throws Exception{
        String[] _p = null;

        _p = __c.Regex.Split("\\(",BA.ObjectToString(_value));
        _lbl_scegli_professione.setText(BA.ObjectToCharSequence((_p[(int) (0)].trim())));
        _lbl_scegli_professione.setText(BA.ObjectToCharSequence(_lbl_scegli_professione.getText().toUpperCase()));
        // The assignment inside the argument stores the new profession in _professione_scelta and
        // passes the same value to the search.
        _professione_selezionata(_professione_scelta = _lbl_scegli_professione.getText().toUpperCase(),_ft_ricerca._gettext());
        _pnl_ricerca_prof.setVisible(false);
        return "";
    }

    /**
     * Any scroll pauses the last started player, so a video does not keep playing out of view;
     * nothing happens before a video has become ready.
     */
    public String  _clv_ricerca_personale_scrollchanged(int _firstvisibleindex) throws Exception{
        if (_playerview.IsInitialized()) { 
            _player.Pause();
        }
        return "";
    }

    /**
     * Builds the rows that optimizedListView reports for the visible range. Each gets a new panel
     * filling the item panel, a layout chosen by tipo, and values from the row map queued by the
     * list reads. The view fields written here are the ones the LoadLayout just bound, so every
     * write must follow that load within the same iteration.
     */
    public String  _clv_ricerca_personale_visiblerangechanged(int _firstindex,int _lastindex) throws Exception{
        BA.IterableList _p = null;
        int _idx = 0;
        customlistview._clvitem _n = null;
        Map _data = null;
        B4XViewWrapper _panel = null;

        // The returned indexes come from the wrapper; the handler builds whatever it returns.
        _p = optimizedListView._getvisibleindexes(_firstindex,_lastindex);
        {
            final BA.IterableList group = _p;
            final int groupLen = group.getSize();
            for (int index = 0; index < groupLen; index++) {
                _idx = (int) (BA.ObjectToNumber(group.Get(index)));
                _n = _clv_ricerca_personale._getrawlistitem(_idx);
                _data = new Map();
                // The item's value is the map put together in the list reads, with keys tipo,
                // foto, descrizione, cs_descrizione, filmato, pdf, telefono, professione, dove and
                // id_utente.
                _data = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) _n.Value);
                _panel = new B4XViewWrapper();
                _panel = _xui.CreatePanel(ba,"p");
                // The new panel is sized to the item panel at the moment of the call and placed at
                // its origin.
                _n.Panel.AddView((View) (_panel.getObject()),(int) (0),(int) (0),_n.Panel.getWidth(),_n.Panel.getHeight());
                // tipo 0 marks a row with a video name and uses the layout with a video panel; any
                // other value uses the layout without one.
                if ((int) (BA.ObjectToNumber(_data.Get((Object)("tipo"))))==0) { 
                    _panel.LoadLayout("lay_ricerca_personale_clv",ba);
                    __c.LogImpl("075694097","Filmato: "+__c.SmartStringFormatter("",(Object)(_data.Get((Object)("filmato")))),0);
                    // Starts loading this row's video; the call returns at its first wait, so rows
                    // are not held up by media loading.
                    _leggi_filmati_foto(BA.ObjectToString(_data.Get((Object)("filmato"))));
                }
                else {
                    _panel.LoadLayout("lay_ricerca_personale_clv_nomovie",ba);
                }
                _lbl_chiama2.setText(BA.ObjectToCharSequence("Chiama"));
                _lbl_descrizione.setText(BA.ObjectToCharSequence(_data.Get((Object)("cs_descrizione"))));
                _bbcodeview1._settextengine(textEngine);
                // The justified body is the intro text, a newline, then the relocation sentence,
                // wrapped in alignment and size tags at 14.
                String _new = __c.SmartStringFormatter("",(Object)(_data.Get((Object)("descrizione"))))+"\n"+__c.SmartStringFormatter("",(Object)(_data.Get((Object)("dove"))));
                _bbcodeview1._settext("[Alignment=justify][TextSize=14]"+__c.SmartStringFormatter("",(Object)(_new))+"[/TextSize][/alignment]");
                // The tags carry the per-row data the click handlers read from the tapped view:
                // the phone number on both call labels, the PDF name on the CV label and the user
                // id on the report label.
                _lbl_chiama2.setTag(_data.Get((Object)("telefono")));
                _lbl_chiama.setTag(_data.Get((Object)("telefono")));
                _lbl_visualizza_cv.setTag(_data.Get((Object)("pdf")));
                _lbl_segnala.setTag(_data.Get((Object)("id_utente")));
                // The photo URL was built in the list read as starter's photo prefix plus the file
                // name; the download runs asynchronously and paints into this row's image view.
                _downloadimageround(BA.ObjectToString(_data.Get((Object)("foto"))),_img_foto);
            }
        }
        return "";
    }

    /**
     * Estimates a row's text height. An unattached label gets the font size and the list width
     * minus 30 dip, its wrapped height is measured, and 35 dip is added. At one pixel per dip, a
     * 360 px width gives a 330 px label; text measuring 100 px returns 135.
     */
    public int  _measuretextheight(String _text,B4XViewWrapper.B4XFont _font,int _width) throws Exception{
        LabelWrapper _l = null;
        int _textheight = 0;
        StringUtils _su = null;

        _l = new LabelWrapper();
        _l.Initialize(ba,"");
        _l.setTextSize(_font.getSize());
        _l.setText(BA.ObjectToCharSequence(_text));
        // Ten dip times three is removed from the width, matching the horizontal space the row
        // layout keeps around the text.
        _l.setWidth((int) (_width-__c.DipToCurrent((int) (10)*3)));
        _su = new StringUtils();
        _textheight = (int) (__c.DipToCurrent((int) (35))+_su.MeasureMultilineTextHeight(_l.getObject(),BA.ObjectToCharSequence(_text)));
        return _textheight;
    }

    /**
     * Starts the round-photo download for one image view and returns at the first wait.
     */
    public void  _downloadimageround(String _link,ImageViewWrapper _iv) throws Exception{
        new ResumableSub_DownloadImageRound(this,_link,_iv).resume(ba, null);
    }

    /**
     * Downloads an image, crops it to a centred square, draws it clipped to a circle with a 2 dip
     * ring, and sets the result as the image view's background. A failed download only logs,
     * leaving the view unchanged.
     */
    public static class ResumableSub_DownloadImageRound extends BA.ResumableSub {
        public ResumableSub_DownloadImageRound(b4x_ricerca_personale parent,String _link,ImageViewWrapper _iv) {
            this.parent = parent;
            this._link = _link;
            this._iv = _iv;
        }
        b4x_ricerca_personale parent;
        String _link;
        ImageViewWrapper _iv;
        httpjob _j = null;
        CanvasWrapper.BitmapWrapper _bmp = null;
        B4XViewWrapper.B4XBitmapWrapper _bmp1 = null;
        int _l = 0;
        B4XCanvas _c = null;
        B4XViewWrapper _xview = null;
        B4XCanvas.B4XPath _path = null;
        B4XViewWrapper.B4XBitmapWrapper _res = null;

        @Override
        public void resume(BA ba, Object[] result) throws Exception {

            while (true) {
                switch (state) {
                    case -1:
                        return;

                    case 0:
                        this.state = 1;
                        _j = new httpjob();
                        _j._initialize(ba, "", parent);
                        // Plain GET of the full photo URL; the resumed call receives the finished
                        // job.
                        _j._download(_link);
                        parent.__c.WaitFor("jobdone", ba, this, _j);
                        this.state = 11;
                        return;
                    case 11:
                        this.state = 1;
                        _j = (httpjob) result[0];
                        if (true) break;

                    case 1:
                        this.state = 10;
                        if (_j._success) { 
                            this.state = 3;
                        }
                        else {
                            this.state = 9;
                        }
                        if (true) break;

                    case 3:
                        this.state = 4;
                        _bmp = new CanvasWrapper.BitmapWrapper();
                        _bmp = _j._getbitmap();
                        parent._xui = new B4XViewWrapper.XUI();
                        _bmp1 = new B4XViewWrapper.B4XBitmapWrapper();
                        _bmp1 = (B4XViewWrapper.B4XBitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper.B4XBitmapWrapper(), (Bitmap)(_bmp.getObject()));
                        if (true) break;

                    case 4:
                        this.state = 7;
                        // Square images skip the crop and go straight to drawing.
                        if (_bmp1.getWidth()!=_bmp1.getHeight()) { 
                            this.state = 6;
                        }
                        if (true) break;

                    case 6:
                        // crop the centre square of a non-square image
                        this.state = 7;
                        // The side is the shorter edge; for 400 by 300 it is 300, giving a crop at
                        // x 50, y 0, 300 by 300.
                        _l = (int) (parent.__c.Min(_bmp1.getWidth(),_bmp1.getHeight()));
                        _bmp1 = _bmp1.Crop((int) (_bmp1.getWidth()/(double)2-_l/2.0),(int) (_bmp1.getHeight()/(double)2-_l/2.0),_l,_l);
                        if (true) break;

                    case 7:
                        // draw the bitmap clipped to a circle with a green border
                        this.state = 10;
                        _c = new B4XCanvas();
                        // The white colour sits behind the circle, so the corners outside the clip
                        // show white.
                        _iv.setColor(parent.__c.Colors.White);
                        _xview = new B4XViewWrapper();
                        _xview = (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _iv.getObject());
                        // The view's height is set to its width, so the canvas target is square
                        // and the oval clip is a true circle.
                        _xview.SetLayoutAnimated((int) (0),_iv.getLeft(),_iv.getTop(),_iv.getWidth(),_iv.getWidth());
                        _c.Initialize(_xview);
                        _path = new B4XCanvas.B4XPath();
                        _path.InitializeOval(_c.getTargetRect());
                        _c.ClipPath(_path);
                        // The square bitmap is resized to the view width on both sides without
                        // keeping the ratio, which is safe because it is already square.
                        _c.DrawBitmap(_bmp1.Resize(_iv.getWidth(),_iv.getWidth(),false).getObject(),_c.getTargetRect());
                        _c.RemoveClip();
                        // The ring is a stroke, not a fill, 2 dip thick, with its radius 2 dip
                        // inside the edge so the stroke is not cut by the view bounds.
                        _c.DrawCircle((float) (_c.getTargetRect().getCenterX()),(float) (_c.getTargetRect().getCenterY()),(float) (_c.getTargetRect().getWidth()/(double)2-parent.__c.DipToCurrent((int) (2))),parent._xui.Color_ARGB((int) (255),(int) (36),(int) (104),(int) (65)),parent.__c.False,parent.__c.DipToCurrent((int) (2)));
                        _c.Invalidate();
                        _res = new B4XViewWrapper.B4XBitmapWrapper();
                        // The canvas drawing is copied into a new bitmap before Release, so the
                        // background survives after the canvas is released.
                        _res = _c.CreateBitmap();
                        _c.Release();
                        _iv.SetBackgroundImageNew((Bitmap)(_res.getObject()));
                        if (true) break;

                    case 9:
                        this.state = 10;
                        // Download failure is only logged with the job's error text.
                        parent.__c.LogImpl("075759648","Error downloading image: "+_j._errormessage,0);
                        if (true) break;

                    case 10:
                        this.state = -1;
                        // Releases the job whether or not the download succeeded.
                        _j._release();
                        if (true) break;
                    }
            }
        }
    }

    /**
     * Starts the default list read and returns at its first wait, so callers such as the appear
     * sequence continue while it loads.
     */
    public void  _esegui_lettura_iniziale() throws Exception{
        new ResumableSub_esegui_lettura_iniziale(this).resume(ba, null);
    }

    /**
     * Default list load. It runs only when the keyword field is empty: it resets the profession to
     * INFERMIERE, prepares the text engine and list wrapper, fetches that profession's CVs, and
     * queues one row per record up to the cap in _visualizza_rec. It finishes by setting the chunk
     * size, rebuilding the list and jumping to the top.
     */
    public static class ResumableSub_esegui_lettura_iniziale extends BA.ResumableSub {
        public ResumableSub_esegui_lettura_iniziale(b4x_ricerca_personale parent) {
            this.parent = parent;
        }
        b4x_ricerca_personale parent;
        httpjob _carica = null;
        String _res = "";
        JSONParser _parser = null;
        List _verifica = null;
        Map _m = null;
        int _rileggi_records = 0;
        int _i = 0;
        CSBuilder _cs = null;
        String _foto = "";
        String _descrizione = "";
        String _filmato = "";
        int _ricerco_italia = 0;
        int _ricerco_estero = 0;
        String _ricerco_regioni = "";
        String _tipo_di_ricerca_zona = "";
        String _testo = "";
        int _altezza = 0;
        Map _riporta = null;
        int _totale_dividere = 0;

        @Override
        public void resume(BA ba, Object[] result) throws Exception {

            while (true) {
                try {
                switch (state) {
                    case -1:
                        return;

                    case 0:
                        this.state = 1;
                        if (true) break;

                    case 1:
                        this.state = 63;
                        // With keyword text present, the whole read is skipped, and textEngine and
                        // the list wrapper are not set up here.
                        if (parent._ft_ricerca._gettext().length()==0) { 
                            this.state = 3;
                        }
                        if (true) break;

                    case 3:
                        this.state = 4;
                        parent._professione_scelta = "INFERMIERE";
                        parent._lbl_scegli_professione.setText(BA.ObjectToCharSequence("INFERMIERE"));
                        // The only place the shared text engine is initialized; rows built before
                        // this point have no engine for their BBCode view.
                        parent.textEngine._initialize(ba,parent.root);
                        // The wrapper is re-created with event prefix PCLV around the results
                        // list, in fixed-height mode, so the heights passed to _additem are used
                        // as given.
                        parent.optimizedListView._initialize(ba,parent,"PCLV",parent._clv_ricerca_personale);
                        parent.optimizedListView._variableheight = parent.__c.False;
                        // Clears starter's shared photo map at the start of a fresh load.
                        starter._mappa_foto.Initialize();
                        // The list is emptied before the request, so a failed request leaves it
                        // empty.
                        parent._clv_ricerca_personale._clear();
                        _carica = new httpjob();
                        _carica._initialize(ba, "", parent);
                        // Action 4m with profession INFERMIERE and an empty chiave asks for every
                        // CV of that profession.
                        _carica._download2(starter._server_url,new String[] {"Action","4m","professione","INFERMIERE","chiave",""});
                        parent.__c.WaitFor("jobdone", ba, this, _carica);
                        this.state = 64;
                        return;
                    case 64:
                        this.state = 4;
                        _carica = (httpjob) result[0];
                        if (true) break;

                    case 4:
                        this.state = 62;
                        if (_carica._success) { 
                            this.state = 6;
                        }
                        else {
                            this.state = 61;
                        }
                        if (true) break;

                    case 6:
                        this.state = 7;
                        _res = "";
                        _res = _carica._getstring();
                        _res = BA.ObjectToString(parent.__c.CallSubNew2(ba,"Starter","Ad",(Object)(_res)));
                        _parser = new JSONParser();
                        _parser.Initialize(_res);
                        _verifica = new List();
                        _m = new Map();
                        _m.Initialize();
                        // The reply must be a JSON array of CV maps; an empty array skips to the
                        // release without rebuilding the list.
                        _verifica = _parser.NextArray();
                        if (true) break;

                    case 7:
                        this.state = 59;
                        if (_verifica.getSize()>0) { 
                            this.state = 9;
                        }
                        if (true) break;

                    case 9:
                        this.state = 10;
                        _rileggi_records = (int) (0);
                        if (true) break;

                    case 10:
                        this.state = 15;
                        // With the cap at 1 only the first record is queued; otherwise all are.
                        // For a reply of 25 records on the free plan, only index 0 becomes a row.
                        if (parent._visualizza_rec==1) { 
                            this.state = 12;
                        }
                        else {
                            this.state = 14;
                        }
                        if (true) break;

                    case 12:
                        this.state = 15;
                        _rileggi_records = (int) (1);
                        if (true) break;

                    case 14:
                        this.state = 15;
                        _rileggi_records = _verifica.getSize();
                        if (true) break;

                    case 15:
                        this.state = 52;
                        // Counting loop from 0 to the row count minus one. The step and limit are
                        // fields, so the loop survives the state changes; one state tests the
                        // bound and another adds the step.
                        step30 = 1;
                        limit30 = (int) (_rileggi_records-1);
                        _i = (int) (0) ;
                        this.state = 65;
                        if (true) break;

                    case 65:
                        this.state = 52;
                        if ((step30 > 0 && _i <= limit30) || (step30 < 0 && _i >= limit30)) this.state = 17;
                        if (true) break;

                    case 66:
                        this.state = 65;
                        _i = _i + step30 ;
                        if (true) break;

                    case 17:
                        this.state = 18;
                        // Each record is wrapped as a map and read by its server keys.
                        _m = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) _verifica.Get(_i));
                        _cs = new CSBuilder();
                        // Bold three-line header: name, profession, then Cellulare followed by the
                        // phone. PopAll closes the bold span before the text is stored.
                        _cs.Initialize().Bold().Append(BA.ObjectToCharSequence(""+parent.__c.SmartStringFormatter("",(Object)(_m.Get((Object)("nome_cognome")))))).Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence(""+parent.__c.SmartStringFormatter("",(Object)(_m.Get((Object)("professione")))))).Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("Cellulare "+parent.__c.SmartStringFormatter("",(Object)(_m.Get((Object)("telefono")))))).PopAll();
                        // Stores a full photo URL: starter's photo prefix followed by the server's
                        // file name.
                        _foto = starter._variabile_file_foto+BA.ObjectToString(_m.Get((Object)("foto")));
                        _descrizione = "";
                        _descrizione = BA.ObjectToString(_m.Get((Object)("intro")));
                        _filmato = BA.ObjectToString(_m.Get((Object)("video")));
                        _ricerco_italia = (int) (0);
                        _ricerco_italia = (int) (BA.ObjectToNumber(_m.Get((Object)("ricerco_italia"))));
                        _ricerco_estero = (int) (0);
                        _ricerco_estero = (int) (BA.ObjectToNumber(_m.Get((Object)("ricerco_estero"))));
                        _ricerco_regioni = "";
                        _ricerco_regioni = BA.ObjectToString(_m.Get((Object)("ricerco_regioni")));
                        _tipo_di_ricerca_zona = "";
                        if (true) break;

                    case 18:
                        this.state = 39;
                        // Builds the relocation sentence. When ricerco_italia is 0, a region list
                        // longer than 4 characters gives the named-regions sentence, with e
                        // all'estero added when ricerco_estero is non-zero, and a shorter list
                        // leaves the sentence empty whatever ricerco_estero says. A non-zero
                        // ricerco_italia gives the all-regions sentence, again with e all'estero
                        // when ricerco_estero is non-zero.
                        if (_ricerco_italia==0) { 
                            this.state = 20;
                        }
                        else {
                            this.state = 32;
                        }
                        if (true) break;

                    case 20:
                        this.state = 21;
                        if (true) break;

                    case 21:
                        this.state = 30;
                        // Region text of 4 characters or fewer counts as no regions. For example,
                        // italia 0, estero 1 and regioni Lazio, Umbria give the named-regions
                        // sentence ending in Lazio, Umbria e all'estero.
                        if (_ricerco_regioni.length()>4) { 
                            this.state = 23;
                        }
                        if (true) break;

                    case 23:
                        this.state = 24;
                        if (true) break;

                    case 24:
                        this.state = 29;
                        if (_ricerco_estero==0) { 
                            this.state = 26;
                        }
                        else {
                            this.state = 28;
                        }
                        if (true) break;

                    case 26:
                        this.state = 29;
                        _tipo_di_ricerca_zona = "Sono disponibile a trasferirmi nella seguenti Regioni: "+parent.__c.SmartStringFormatter("",(Object)(_ricerco_regioni));
                        if (true) break;

                    case 28:
                        this.state = 29;
                        _tipo_di_ricerca_zona = "Sono disponibile a trasferirmi nella seguenti Regioni: "+parent.__c.SmartStringFormatter("",(Object)(_ricerco_regioni))+" e all'estero";
                        if (true) break;

                    case 29:
                        this.state = 30;
                        if (true) break;

                    case 30:
                        this.state = 39;
                        if (true) break;

                    case 32:
                        this.state = 33;
                        if (true) break;

                    case 33:
                        this.state = 38;
                        if (_ricerco_estero==0) { 
                            this.state = 35;
                        }
                        else {
                            this.state = 37;
                        }
                        if (true) break;

                    case 35:
                        this.state = 38;
                        _tipo_di_ricerca_zona = "Sono disponibile a trasferirmi in tutte le Regioni";
                        if (true) break;

                    case 37:
                        this.state = 38;
                        _tipo_di_ricerca_zona = "Sono disponibile a trasferirmi in tutte le Regioni e all'estero";
                        if (true) break;

                    case 38:
                        this.state = 39;
                        if (true) break;

                    case 39:
                        this.state = 40;
                        // The text measured is the intro, the relocation sentence and a trailing
                        // newline, close to what the row displays.
                        _testo = parent.__c.SmartStringFormatter("",(Object)(_m.Get((Object)("intro"))))+"\n"+parent.__c.SmartStringFormatter("",_tipo_di_ricerca_zona)+"\n";
                        // Height is measured with the FontAwesome font at 16 and the list's
                        // current width, so the list must already be laid out for the width to be
                        // meaningful.
                        _altezza = (int) (parent._measuretextheight(_testo,parent._xui.CreateFontAwesome(16.0F),parent._clv_ricerca_personale._asview().getWidth()));
                        _riporta = new Map();
                        _riporta.Initialize();
                        if (true) break;

                    case 40:
                        this.state = 45;
                        // A video name longer than 3 characters marks the row as tipo 0, with
                        // video; otherwise tipo 1.
                        if (_filmato.length()>3) { 
                            this.state = 42;
                        }
                        else {
                            this.state = 44;
                        }
                        if (true) break;

                    case 42:
                        this.state = 45;
                        _riporta.Put((Object)("tipo"),(Object)(0));
                        if (true) break;

                    case 44:
                        this.state = 45;
                        _riporta.Put((Object)("tipo"),(Object)(1));
                        if (true) break;

                    case 45:
                        this.state = 46;
                        // The row map is the only data the visible-range handler gets for this
                        // row, so every key it reads must be put here.
                        _riporta.Put((Object)("foto"),(Object)(_foto));
                        _riporta.Put((Object)("descrizione"),(Object)(_descrizione));
                        _riporta.Put((Object)("cs_descrizione"),(Object)(_cs.getObject()));
                        _riporta.Put((Object)("filmato"),(Object)(_filmato));
                        _riporta.Put((Object)("pdf"),_m.Get((Object)("pdf")));
                        _riporta.Put((Object)("telefono"),_m.Get((Object)("telefono")));
                        _riporta.Put((Object)("professione"),_m.Get((Object)("professione")));
                        _riporta.Put((Object)("dove"),(Object)(_tipo_di_ricerca_zona));
                        _riporta.Put((Object)("id_utente"),_m.Get((Object)("id_utente")));
                        if (true) break;

                    case 46:
                        this.state = 51;
                        if (_filmato.length()>3) { 
                            this.state = 48;
                        }
                        else {
                            this.state = 50;
                        }
                        if (true) break;

                    case 48:
                        this.state = 51;
                        // Video rows add 300 dip to the measured text height, and other rows add
                        // 150 dip. For a 135 px text height at one pixel per dip, that gives 435
                        // or 285.
                        _altezza = (int) (_altezza+parent.__c.DipToCurrent((int) (300)));
                        parent.optimizedListView._additem((int) (_altezza),-1,_riporta.getObject());
                        if (true) break;

                    case 50:
                        this.state = 51;
                        _altezza = (int) (_altezza+parent.__c.DipToCurrent((int) (150)));
                        parent.optimizedListView._additem((int) (_altezza),-1,_riporta.getObject());
                        if (true) break;

                    case 51:
                        this.state = 66;
                        if (true) break;

                    case 52:
                        this.state = 53;
                        if (true) break;

                    case 53:
                        this.state = 58;
                        this.catchState = 57;
                        this.state = 55;
                        if (true) break;

                    case 55:
                        this.state = 58;
                        this.catchState = 57;
                        // The chunk size is the full record count, divided by 1, so the rebuild
                        // handles every row in one chunk; if this step throws, the catch state
                        // uses 20 instead.
                        _totale_dividere = (int) (_verifica.getSize()/(double)1);
                        if (true) break;

                    case 57:
                        this.state = 58;
                        this.catchState = 0;
                        // Fallback chunk size after an exception; the exception is logged and the
                        // rebuild still runs.
                        _totale_dividere = (int) (20);
                        parent.__c.LogImpl("076218506",BA.ObjectToString(parent.__c.LastException(ba)),0);
                        if (true) break;

                    case 58:
                        this.state = 59;
                        this.catchState = 0;
                        // The chunk size must be set before _rebuild, which builds the queued
                        // rows; the jump to item 0 then shows the top.
                        parent.optimizedListView._chunksize = _totale_dividere;
                        parent.optimizedListView._rebuild();
                        parent._clv_ricerca_personale._jumptoitem((int) (0));
                        if (true) break;

                    case 59:
                        this.state = 62;
                        if (true) break;

                    case 61:
                        this.state = 62;
                        // Request failure is only logged; the list stays empty after the earlier
                        // clear.
                        parent.__c.LogImpl("076218515","Error!",0);
                        if (true) break;

                    case 62:
                        this.state = 63;
                        // The job exists only on the empty-keyword path, so it is released before
                        // the common end state.
                        _carica._release();
                        if (true) break;

                    case 63:
                        this.state = -1;
                        if (true) break;
                    }
                }
                catch (Exception e0) {
                    // continue at the catch state, or rethrow when no catch is active
                    if (catchState == 0)
                        throw e0;
                    state = catchState;
                    ba.setLastException(e0);
                }
            }
        }
        /**
         * Loop step and upper bound for the row loop, kept as fields so they keep their values
         * between states.
         */
        private int step30;
        private int limit30;
    }

    /**
     * Enter re-runs the search for the current profession. The text is passed when present and an
     * empty keyword otherwise, so both branches send the field's text.
     */
    public String  _ft_ricerca_enterpressed() throws Exception{
        if (_ft_ricerca._gettext().length()>0) { 
            _professione_selezionata(_professione_scelta,_ft_ricerca._gettext());
        }
        else {
            _professione_selezionata(_professione_scelta,"");
        }
        return "";
    }

    /**
     * Only clearing the field triggers a reload without a keyword; typing alone does not search
     * until Enter.
     */
    public String  _ft_ricerca_textchanged(String _old,String _new) throws Exception{
        if (_ft_ricerca._gettext().length()==0) { 
            _professione_selezionata(_professione_scelta,"");
        }
        return "";
    }

    /**
     * Sets up the BA and globals, then returns the page so the caller can keep using it.
     */
    public Object  _initialize(BA ba) throws Exception{
        innerInitialize(ba);
        return this;
    }

    /**
     * Empty; the finished jobs reach the resumable subs that wait on jobdone with the job as
     * sender.
     */
    public void  _jobdone(httpjob _j) throws Exception{
    }

    /**
     * Starts the call flow for the tapped call label.
     */
    public void  _lbl_chiama_click() throws Exception{
        new ResumableSub_lbl_chiama_Click(this).resume(ba, null);
    }

    /**
     * Asks for confirmation and, on Chiama, opens the dialer with tel: followed by the tapped
     * label's tag. ACTION_VIEW on a tel: URI shows the number in the dialer without placing the
     * call.
     */
    public static class ResumableSub_lbl_chiama_Click extends BA.ResumableSub {
        public ResumableSub_lbl_chiama_Click(b4x_ricerca_personale parent) {
            this.parent = parent;
        }
        b4x_ricerca_personale parent;
        LabelWrapper _b = null;
        int _result = 0;
        IntentWrapper _in = null;

        @Override
        public void resume(BA ba, Object[] result) throws Exception {

            while (true) {
                switch (state) {
                    case -1:
                        return;

                    case 0:
                        this.state = 1;
                        _b = new LabelWrapper();
                        // The sender is read before the dialog wait so it still refers to the
                        // label that was tapped.
                        _b = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(parent.__c.Sender(ba)));
                        // Only the positive and cancel buttons are labelled; the negative text is
                        // empty, so that button is not shown.
                        parent.__c.Msgbox2Async(BA.ObjectToCharSequence("VUOI CONTATTARE TELEFONICAMENTE IL PROFESSIONISTA ?"),BA.ObjectToCharSequence("INFORMAZIONI"),"Chiama","","Annulla",(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap)(parent.__c.Null)),ba,false);
                        parent.__c.WaitFor("msgbox_result", ba, this, null);
                        this.state = 5;
                        return;
                    case 5:
                        this.state = 1;
                        _result = (Integer) result[0];
                        if (true) break;

                    case 1:
                        this.state = 4;
                        // Only Chiama continues; Annulla or any other result ends the sub without
                        // action.
                        if (_result==parent.__c.DialogResponse.POSITIVE) { 
                            this.state = 3;
                        }
                        if (true) break;

                    case 3:
                        this.state = 4;
                        _in = new IntentWrapper();
                        // The tag set when the row was built holds the candidate's phone; it is
                        // turned to text and appended to the tel: scheme.
                        _in.Initialize(_in.ACTION_VIEW,"tel:"+parent.__c.SmartStringFormatter("",_b.getTag()));
                        parent.__c.StartActivity(ba,(Object)(_in.getObject()));
                        if (true) break;

                    case 4:
                        this.state = -1;
                        if (true) break;
                    }
            }
        }
    }

    /**
     * Second call label on the row; it runs the same confirm-and-dial flow as _lbl_chiama_click,
     * reading its own tag.
     */
    public void  _lbl_chiama2_click() throws Exception{
        new ResumableSub_lbl_chiama2_Click(this).resume(ba, null);
    }

    public static class ResumableSub_lbl_chiama2_Click extends BA.ResumableSub {
        public ResumableSub_lbl_chiama2_Click(b4x_ricerca_personale parent) {
            this.parent = parent;
        }
        b4x_ricerca_personale parent;
        LabelWrapper _b = null;
        int _result = 0;
        IntentWrapper _in = null;

        @Override
        public void resume(BA ba, Object[] result) throws Exception {

            while (true) {
                switch (state) {
                    case -1:
                        return;

                    case 0:
                        this.state = 1;
                        _b = new LabelWrapper();
                        // Sender is captured before waiting on the dialog, as in the first call
                        // handler.
                        _b = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(parent.__c.Sender(ba)));
                        parent.__c.Msgbox2Async(BA.ObjectToCharSequence("VUOI CONTATTARE TELEFONICAMENTE IL PROFESSIONISTA ?"),BA.ObjectToCharSequence("INFORMAZIONI"),"Chiama","","Annulla",(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap)(parent.__c.Null)),ba,false);
                        parent.__c.WaitFor("msgbox_result", ba, this, null);
                        this.state = 5;
                        return;
                    case 5:
                        this.state = 1;
                        _result = (Integer) result[0];
                        if (true) break;

                    case 1:
                        this.state = 4;
                        if (_result==parent.__c.DialogResponse.POSITIVE) { 
                            this.state = 3;
                        }
                        if (true) break;

                    case 3:
                        this.state = 4;
                        _in = new IntentWrapper();
                        _in.Initialize(_in.ACTION_VIEW,"tel:"+parent.__c.SmartStringFormatter("",_b.getTag()));
                        parent.__c.StartActivity(ba,(Object)(_in.getObject()));
                        if (true) break;

                    case 4:
                        this.state = -1;
                        if (true) break;
                    }
            }
        }
    }

    /**
     * Closes the profession picker without changing the filter.
     */
    public String  _lbl_indietro_prof_click() throws Exception{
        _pnl_ricerca_prof.setVisible(false);
        return "";
    }

    /**
     * Both announcement menu labels open the announcements page.
     */
    public String  _lbl_menu_annuncio_click() throws Exception{
        b4xpages._showpage(ba,"B4X_miei_annunci");
        return "";
    }

    public String  _lbl_menu_annuncio1_click() throws Exception{
        b4xpages._showpage(ba,"B4X_miei_annunci");
        return "";
    }

    /**
     * Both data menu labels open the company data page.
     */
    public String  _lbl_menu_dati_click() throws Exception{
        b4xpages._showpage(ba,"B4X_azienda_miei_dati");
        return "";
    }

    public String  _lbl_menu_dati1_click() throws Exception{
        b4xpages._showpage(ba,"B4X_azienda_miei_dati");
        return "";
    }

    /**
     * Staff menu labels do nothing on this page.
     */
    public String  _lbl_menu_personale_click() throws Exception{
        return "";
    }

    public String  _lbl_menu_personale1_click() throws Exception{
        return "";
    }

    /**
     * Starts the profession picker load.
     */
    public void  _lbl_scegli_professione_click() throws Exception{
        new ResumableSub_lbl_scegli_professione_Click(this).resume(ba, null);
    }

    /**
     * Clears the picker, waits 50 ms, fetches the profession list with Action 9, and adds one text
     * item per record with the profession as both text and value. The picker panel is shown at the
     * end even when the request fails, leaving an empty list.
     */
    public static class ResumableSub_lbl_scegli_professione_Click extends BA.ResumableSub {
        public ResumableSub_lbl_scegli_professione_Click(b4x_ricerca_personale parent) {
            this.parent = parent;
        }
        b4x_ricerca_personale parent;
        List _caricotabella = null;
        httpjob _carica = null;
        String _res = "";
        JSONParser _parser = null;
        List _verifica = null;
        Map _m = null;
        int _i = 0;

        @Override
        public void resume(BA ba, Object[] result) throws Exception {

            while (true) {
                switch (state) {
                    case -1:
                        return;

                    case 0:
                        this.state = 1;
                        parent._clv_prof._clear();
                        // The short sleep lets the cleared list redraw before the request is sent.
                        parent.__c.Sleep(ba, this, (int) (50));
                        this.state = 15;
                        return;
                    case 15:
                        this.state = 1;
                        _caricotabella = new List();
                        _caricotabella.Initialize();
                        _carica = new httpjob();
                        _carica._initialize(ba, "", parent);
                        _carica._download2(starter._server_url,new String[] {"Action","9"});
                        parent.__c.WaitFor("jobdone", ba, this, _carica);
                        this.state = 16;
                        return;
                    case 16:
                        this.state = 1;
                        _carica = (httpjob) result[0];
                        if (true) break;

                    case 1:
                        this.state = 14;
                        if (_carica._success) { 
                            this.state = 3;
                        }
                        else {
                            this.state = 13;
                        }
                        if (true) break;

                    case 3:
                        this.state = 4;
                        _res = "";
                        _res = _carica._getstring();
                        _res = BA.ObjectToString(parent.__c.CallSubNew2(ba,"Starter","Ad",(Object)(_res)));
                        _parser = new JSONParser();
                        _parser.Initialize(_res);
                        _verifica = new List();
                        _m = new Map();
                        _m.Initialize();
                        _verifica = _parser.NextArray();
                        if (true) break;

                    case 4:
                        this.state = 11;
                        // An empty reply leaves the picker empty but still shows it.
                        if (_verifica.getSize()>0) { 
                            this.state = 6;
                        }
                        if (true) break;

                    case 6:
                        this.state = 7;
                        if (true) break;

                    case 7:
                        this.state = 10;
                        step20 = 1;
                        limit20 = (int) (_verifica.getSize()-1);
                        _i = (int) (0) ;
                        this.state = 17;
                        if (true) break;

                    case 17:
                        this.state = 10;
                        if ((step20 > 0 && _i <= limit20) || (step20 < 0 && _i >= limit20)) this.state = 9;
                        if (true) break;

                    case 18:
                        this.state = 17;
                        _i = _i + step20 ;
                        if (true) break;

                    case 9:
                        this.state = 18;
                        _m = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) _verifica.Get(_i));
                        // The item value equals its text, which clv_prof_itemclick later splits at
                        // the opening parenthesis.
                        parent._clv_prof._addtextitem(_m.Get((Object)("professione")),(_m.Get((Object)("professione"))));
                        if (true) break;

                    case 10:
                        this.state = 11;
                        if (true) break;

                    case 11:
                        this.state = 14;
                        if (true) break;

                    case 13:
                        this.state = 14;
                        parent.__c.LogImpl("076415010","Error!",0);
                        if (true) break;

                    case 14:
                        this.state = -1;
                        // The job is released before the panel is shown, and both happen on every
                        // path.
                        _carica._release();
                        parent._pnl_ricerca_prof.setVisible(parent.__c.True);
                        if (true) break;
                    }
            }
        }
        private int step20;
        private int limit20;
    }

    /**
     * Starts the report flow for the tapped report label.
     */
    public void  _lbl_segnala_click() throws Exception{
        new ResumableSub_lbl_segnala_Click(this).resume(ba, null);
    }

    /**
     * Report flow: explains the reasons, then on Prosegui fetches the reported user's name and
     * phone with Action 2b using the label's tag as user id, composes a report message naming the
     * user and starter's company name, and opens a messaging URL carrying that text.
     */
    public static class ResumableSub_lbl_segnala_Click extends BA.ResumableSub {
        public ResumableSub_lbl_segnala_Click(b4x_ricerca_personale parent) {
            this.parent = parent;
        }
        b4x_ricerca_personale parent;
        B4XViewWrapper _b = null;
        Object _sf = null;
        int _result = 0;
        httpjob _totalecv = null;
        String _res = "";
        JSONParser _parser = null;
        List _verifica = null;
        Map _m = null;
        String _nome_cognome_segnalazione = "";
        String _telefono_segnalazione = "";
        String _numero_tel = "";
        String _messaggio_iniziale = "";
        IntentWrapper _intent2 = null;

        @Override
        public void resume(BA ba, Object[] result) throws Exception {

            while (true) {
                switch (state) {
                    case -1:
                        return;

                    case 0:
                        this.state = 1;
                        _b = new B4XViewWrapper();
                        // The sender is wrapped before the dialog wait so its tag, the row's
                        // id_utente, is still available after it.
                        _b = (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), parent.__c.Sender(ba));
                        parent.__c.LogImpl("076677125","Btn_Contatto: "+BA.ObjectToString(_b.getTag()),0);
                        // The XUI dialog returns an object that WaitFor uses as sender filter, so
                        // only this dialog's answer resumes the sub.
                        _sf = parent._xui.Msgbox2Async(ba,BA.ObjectToCharSequence("Per mantenere sempre aggiornato il database, vi invitiamo a segnalare un professionista sanitario nei seguenti casi:\n" +
"\n" +
"1. Il professionista non risponde da più di 48 ore.\n" +
"2. Il professionista ha comunicato di non essere più alla ricerca di un impiego.\n" +
"3. Altri motivi (da specificare).\n" +
"\n" +
"Potete inviare la segnalazione direttamente tramite WhatsApp all'amministratore. Il sistema aprirà automaticamente l'applicazione WhatsApp, consentendovi di inviare il messaggio. Vi chiediamo di includere una breve descrizione della motivazione della segnalazione.\n" +
"\n" +
"Grazie alle vostre segnalazioni, il database di SSN App sarà sempre aggiornato."),BA.ObjectToCharSequence("Informazioni"),"Prosegui","","Annulla",(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap)(parent.__c.Null)));
                        parent.__c.WaitFor("msgbox_result", ba, this, _sf);
                        this.state = 19;
                        return;
                    case 19:
                        this.state = 1;
                        _result = (Integer) result[0];
                        if (true) break;

                    case 1:
                        this.state = 18;
                        // The answer is compared with the XUI constant because the dialog came
                        // from XUI.
                        if (_result==parent._xui.DialogResponse_Positive) { 
                            this.state = 3;
                        }
                        if (true) break;

                    case 3:
                        this.state = 4;
                        _totalecv = new httpjob();
                        _totalecv._initialize(ba, "", parent);
                        // The tag set from id_utente when the row was built is sent as the user
                        // parameter.
                        _totalecv._download2(starter._server_url,new String[] {"Action","2b","user",""+parent.__c.SmartStringFormatter("",_b.getTag())});
                        parent.__c.WaitFor("jobdone", ba, this, _totalecv);
                        this.state = 20;
                        return;
                    case 20:
                        this.state = 4;
                        _totalecv = (httpjob) result[0];
                        if (true) break;

                    case 4:
                        this.state = 17;
                        if (_totalecv._success) { 
                            this.state = 6;
                        }
                        if (true) break;

                    case 6:
                        this.state = 7;
                        _res = "";
                        _res = _totalecv._getstring();
                        _res = BA.ObjectToString(parent.__c.CallSubNew2(ba,"Starter","Ad",(Object)(_res)));
                        _parser = new JSONParser();
                        _parser.Initialize(_res);
                        _verifica = new List();
                        _m = new Map();
                        _m.Initialize();
                        _verifica = _parser.NextArray();
                        if (true) break;

                    case 7:
                        this.state = 16;
                        if (_verifica.getSize()>0) { 
                            this.state = 9;
                        }
                        if (true) break;

                    case 9:
                        this.state = 10;
                        // Only the first record is used; the name and phone go into the message
                        // text.
                        _m = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) _verifica.Get(0));
                        _nome_cognome_segnalazione = "";
                        _telefono_segnalazione = "";
                        _nome_cognome_segnalazione = BA.ObjectToString(_m.Get((Object)("nome_cognome")));
                        _telefono_segnalazione = BA.ObjectToString(_m.Get((Object)("telefono")));
                        _numero_tel = "";
                        _numero_tel = BA.ObjectToString(_m.Get((Object)("telefono")));
                        if (true) break;

                    case 10:
                        this.state = 15;
                        if (_numero_tel.contains("+39")) { 
                            this.state = 12;
                        }
                        else {
                            this.state = 14;
                        }
                        if (true) break;

                    case 12:
                        this.state = 15;
                        _numero_tel = _numero_tel;
                        if (true) break;

                    case 14:
                        this.state = 15;
                        _numero_tel = "+39"+_numero_tel;
                        if (true) break;

                    case 15:
                        this.state = 16;
                        // The message reads Segnalazione per utente, then the name, the phone and
                        // starter's company name, followed by Motivo on a new line for the user to
                        // complete.
                        _messaggio_iniziale = "Segnalazione per utente "+ parent.__c.SmartStringFormatter("",_nome_cognome_segnalazione)+" con Tel. "+parent.__c.SmartStringFormatter("",_telefono_segnalazione)+" da Azienda "+parent.__c.SmartStringFormatter("",starter._nome_azienda)+"\n" +
"Motivo: ";
                        _intent2 = new IntentWrapper();
                        // The message is appended as the text parameter of the URL, and
                        // ACTION_VIEW hands the URL to whichever app handles it.
                        _intent2.Initialize(_intent2.ACTION_VIEW,"https://api.whatsapp.com/send?phone=+390000000000&text="+parent.__c.SmartStringFormatter("",_messaggio_iniziale));
                        parent.__c.StartActivity(ba,(Object)(_intent2.getObject()));
                        if (true) break;

                    case 16:
                        this.state = 17;
                        if (true) break;

                    case 17:
                        this.state = 18;
                        // The job exists only after a positive answer, so the release sits inside
                        // that path.
                        _totalecv._release();
                        if (true) break;

                    case 18:
                        this.state = -1;
                        if (true) break;
                    }
            }
        }
    }

    /**
     * Starts the CV flow for the tapped CV label.
     */
    public void  _lbl_visualizza_cv_click() throws Exception{
        new ResumableSub_lbl_visualizza_cv_Click(this).resume(ba, null);
    }

    /**
     * Asks for confirmation and, on Visualizza, opens the browser at starter's PDF base path
     * followed by the tapped label's tag, which holds the record's pdf value.
     */
    public static class ResumableSub_lbl_visualizza_cv_Click extends BA.ResumableSub {
        public ResumableSub_lbl_visualizza_cv_Click(b4x_ricerca_personale parent) {
            this.parent = parent;
        }
        b4x_ricerca_personale parent;
        LabelWrapper _b = null;
        int _result = 0;
        Phone.PhoneIntents _pi = null;

        @Override
        public void resume(BA ba, Object[] result) throws Exception {

            while (true) {
                switch (state) {
                    case -1:
                        return;

                    case 0:
                        this.state = 1;
                        _b = new LabelWrapper();
                        _b = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(parent.__c.Sender(ba)));
                        // Logs the PDF name from the tag before the dialog.
                        parent.__c.LogImpl("076087299",BA.ObjectToString(_b.getTag()),0);
                        parent.__c.Msgbox2Async(BA.ObjectToCharSequence("VUOI VISUALIZZARE IL CURRICULUM DEL PROFESSIONISTA ?"),BA.ObjectToCharSequence("INFORMAZIONI"),"Visualizza","","Annulla",(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap)(parent.__c.Null)),ba,false);
                        parent.__c.WaitFor("msgbox_result", ba, this, null);
                        this.state = 5;
                        return;
                    case 5:
                        this.state = 1;
                        _result = (Integer) result[0];
                        if (true) break;

                    case 1:
                        this.state = 4;
                        if (_result==parent.__c.DialogResponse.POSITIVE) { 
                            this.state = 3;
                        }
                        if (true) break;

                    case 3:
                        this.state = 4;
                        _pi = new Phone.PhoneIntents();
                        // OpenBrowser builds a view intent for the joined URL, which StartActivity
                        // launches.
                        parent.__c.StartActivity(ba,(Object)(_pi.OpenBrowser(parent.__c.SmartStringFormatter("",starter._variabile_file_v_pdf)+parent.__c.SmartStringFormatter("",_b.getTag()))));
                        if (true) break;

                    case 4:
                        this.state = -1;
                        if (true) break;
                    }
            }
        }
    }

    /**
     * Starts loading one row's video into the current _pnl_filmato; it returns at the first wait.
     */
    public void  _leggi_filmati_foto(String _filmato) throws Exception{
        new ResumableSub_leggi_filmati_foto(this,_filmato).resume(ba, null);
    }

    /**
     * Loads a video through the media manager into the row's video panel, waits for smm_mediaready
     * from that panel, then finds the player view inside it and starts playback. Names of 3
     * characters or fewer are ignored.
     */
    public static class ResumableSub_leggi_filmati_foto extends BA.ResumableSub {
        public ResumableSub_leggi_filmati_foto(b4x_ricerca_personale parent,String _filmato) {
            this.parent = parent;
            this._filmato = _filmato;
        }
        b4x_ricerca_personale parent;
        String _filmato;
        boolean _success = false;
        simplemediamanager._smmedia _media = null;
        B4XViewWrapper _pnl = null;

        @Override
        public void resume(BA ba, Object[] result) throws Exception {

            while (true) {
                switch (state) {
                    case -1:
                        return;

                    case 0:
                        this.state = 1;
                        _filmato = _filmato;
                        if (true) break;

                    case 1:
                        this.state = 4;
                        // Same length test as the one that set tipo 0, so a tipo 0 row has a name
                        // to load.
                        if (_filmato.length()>3) { 
                            this.state = 3;
                        }
                        if (true) break;

                    case 3:
                        this.state = 4;
                        parent.__c.LogImpl("075825157",parent.__c.SmartStringFormatter("",starter._variabile_video)+parent.__c.SmartStringFormatter("",_filmato),0);
                        // A local copy of the panel is taken before waiting, because later rows
                        // rebind the field.
                        _pnl = parent._pnl_filmato;
                        // The full URL is starter's video prefix plus the name, and the extra map
                        // points the media manager's request callback at this page.
                        parent.mediaManager._setmediawithextra(parent._pnl_filmato,parent.__c.SmartStringFormatter("",starter._variabile_video)+parent.__c.SmartStringFormatter("",_filmato),"",parent.__c.createMap(new Object[]{parent.mediaManager._request_callback,parent}));
                        // Waits for smm_mediaready with this panel as sender, so readiness of
                        // another row's video does not resume this sub.
                        parent.__c.WaitFor("smm_mediaready", ba, this, parent._pnl_filmato.getObject());
                        this.state = 5;
                        return;
                    case 5:
                        // the media manager places the player view inside the panel handed on (the page's field may hold a later row's now)
                        this.state = 4;
                        _success = (Boolean) result[0];
                        _media = (simplemediamanager._smmedia) result[1];
                        // The player view is read as child 0 of child 0 of the panel, and its tag
                        // holds the player; both become the page fields the scroll handler pauses.
                        parent._playerview = (SimpleExoPlayerViewWrapper) AbsObjectWrapper.ConvertToWrapper(new SimpleExoPlayerViewWrapper(), (PlayerView)(_pnl.GetView((int) (0)).GetView((int) (0)).getObject()));
                        parent._player = (SimpleExoPlayerWrapper) (parent._playerview.getTag());
                        // Playback starts as soon as the media is ready, without checking the
                        // success flag returned with the event.
                        parent._player.Play();
                        if (true) break;

                    case 4:
                        this.state = -1;
                        if (true) break;
                    }
            }
        }
    }

    /**
     * Empty; dialog answers are delivered to the resumable subs that wait on msgbox_result.
     */
    public void  _msgbox_result(int _result) throws Exception{
    }

    /**
     * Starts a search for a profession and an optional keyword and returns at the first wait.
     */
    public void  _professione_selezionata(String _professione,String _parola_chiave) throws Exception{
        new ResumableSub_professione_selezionata(this,_professione,_parola_chiave).resume(ba, null);
    }

    /**
     * Search load. It re-creates the list wrapper, clears the list, requests Action 4m with the
     * profession and keyword, shows the formatted count in the title, and queues one row per
     * record up to the _visualizza_rec cap, using the same row rules as the initial read. An empty
     * reply shows a count of 0, and a failure only logs.
     */
    public static class ResumableSub_professione_selezionata extends BA.ResumableSub {
        public ResumableSub_professione_selezionata(b4x_ricerca_personale parent,String _professione,String _parola_chiave) {
            this.parent = parent;
            this._professione = _professione;
            this._parola_chiave = _parola_chiave;
        }
        b4x_ricerca_personale parent;
        String _professione;
        String _parola_chiave;
        httpjob _carica = null;
        String _res = "";
        JSONParser _parser = null;
        List _verifica = null;
        Map _m = null;
        int _rileggi_records = 0;
        int _i = 0;
        CSBuilder _cs = null;
        String _foto = "";
        String _descrizione = "";
        String _filmato = "";
        int _ricerco_italia = 0;
        int _ricerco_estero = 0;
        String _ricerco_regioni = "";
        String _tipo_di_ricerca_zona = "";
        String _testo = "";
        int _altezza = 0;
        Map _riporta = null;
        int _totale_dividere = 0;

        @Override
        public void resume(BA ba, Object[] result) throws Exception {

            while (true) {
                try {
                switch (state) {
                    case -1:
                        return;

                    case 0:
                        this.state = 1;
                        // The wrapper is re-created with the same event prefix and fixed heights
                        // before the list is cleared, so the rows from the previous search are
                        // dropped.
                        parent.optimizedListView._initialize(ba,parent,"PCLV",parent._clv_ricerca_personale);
                        parent.optimizedListView._variableheight = parent.__c.False;
                        parent._clv_ricerca_personale._clear();
                        _carica = new httpjob();
                        _carica._initialize(ba, "", parent);
                        if (true) break;

                    case 1:
                        this.state = 6;
                        // The keyword sent depends on the field's current text, not on the
                        // argument: with an empty field chiave is empty even if a keyword was
                        // passed.
                        if (parent._ft_ricerca._gettext().length()==0) { 
                            this.state = 3;
                        }
                        else {
                            this.state = 5;
                        }
                        if (true) break;

                    case 3:
                        this.state = 6;
                        _carica._download2(starter._server_url,new String[] {"Action","4m","professione",""+parent.__c.SmartStringFormatter("",_professione),"chiave",""});
                        if (true) break;

                    case 5:
                        this.state = 6;
                        _carica._download2(starter._server_url,new String[] {"Action","4m","professione",""+parent.__c.SmartStringFormatter("",_professione),"chiave",""+parent.__c.SmartStringFormatter("",_parola_chiave)});
                        if (true) break;

                    case 6:
                        this.state = 7;
                        parent.__c.WaitFor("jobdone", ba, this, _carica);
                        this.state = 68;
                        return;
                    case 68:
                        this.state = 7;
                        _carica = (httpjob) result[0];
                        if (true) break;

                    case 7:
                        this.state = 67;
                        if (_carica._success) { 
                            this.state = 9;
                        }
                        else {
                            this.state = 66;
                        }
                        if (true) break;

                    case 9:
                        this.state = 10;
                        _res = "";
                        _res = _carica._getstring();
                        _res = BA.ObjectToString(parent.__c.CallSubNew2(ba,"Starter","Ad",(Object)(_res)));
                        _parser = new JSONParser();
                        _parser.Initialize(_res);
                        _verifica = new List();
                        _m = new Map();
                        _m.Initialize();
                        _verifica = _parser.NextArray();
                        if (true) break;

                    case 10:
                        this.state = 64;
                        if (_verifica.getSize()>0) { 
                            this.state = 12;
                        }
                        else {
                            this.state = 63;
                        }
                        if (true) break;

                    case 12:
                        this.state = 13;
                        // The title count goes through the formatter, so 1234 records show as
                        // 1.234; unlike page creation, a count of 1 is also shown.
                        parent._lbl_titolo.setText(BA.ObjectToCharSequence("RICERCA PERSONALE\n"+parent.__c.SmartStringFormatter("",(Object)(parent.formatter._format(_verifica.getSize())))+" CURRICULUM PRESENTI"));
                        _rileggi_records = (int) (0);
                        if (true) break;

                    case 13:
                        this.state = 18;
                        // Same cap as the initial read: one record on the free plan, all records
                        // otherwise.
                        if (parent._visualizza_rec==1) { 
                            this.state = 15;
                        }
                        else {
                            this.state = 17;
                        }
                        if (true) break;

                    case 15:
                        this.state = 18;
                        _rileggi_records = (int) (1);
                        if (true) break;

                    case 17:
                        this.state = 18;
                        _rileggi_records = _verifica.getSize();
                        if (true) break;

                    case 18:
                        this.state = 55;
                        step30 = 1;
                        limit30 = (int) (_rileggi_records-1);
                        _i = (int) (0) ;
                        this.state = 69;
                        if (true) break;

                    case 69:
                        this.state = 55;
                        if ((step30 > 0 && _i <= limit30) || (step30 < 0 && _i >= limit30)) this.state = 20;
                        if (true) break;

                    case 70:
                        this.state = 69;
                        _i = _i + step30 ;
                        if (true) break;

                    case 20:
                        this.state = 21;
                        _m = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) _verifica.Get(_i));
                        _cs = new CSBuilder();
                        _cs.Initialize().Bold().Append(BA.ObjectToCharSequence(""+parent.__c.SmartStringFormatter("",(Object)(_m.Get((Object)("nome_cognome")))))).Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence(""+parent.__c.SmartStringFormatter("",(Object)(_m.Get((Object)("professione")))))).Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("Cellulare "+parent.__c.SmartStringFormatter("",(Object)(_m.Get((Object)("telefono")))))).PopAll();
                        _foto = starter._variabile_file_foto+BA.ObjectToString(_m.Get((Object)("foto")));
                        _descrizione = "";
                        _descrizione = BA.ObjectToString(_m.Get((Object)("intro")));
                        _filmato = BA.ObjectToString(_m.Get((Object)("video")));
                        _ricerco_italia = (int) (0);
                        _ricerco_italia = (int) (BA.ObjectToNumber(_m.Get((Object)("ricerco_italia"))));
                        _ricerco_estero = (int) (0);
                        _ricerco_estero = (int) (BA.ObjectToNumber(_m.Get((Object)("ricerco_estero"))));
                        _ricerco_regioni = "";
                        _ricerco_regioni = BA.ObjectToString(_m.Get((Object)("ricerco_regioni")));
                        _tipo_di_ricerca_zona = "";
                        if (true) break;

                    case 21:
                        this.state = 42;
                        if (_ricerco_italia==0) { 
                            this.state = 23;
                        }
                        else {
                            this.state = 35;
                        }
                        if (true) break;

                    case 23:
                        this.state = 24;
                        if (true) break;

                    case 24:
                        this.state = 33;
                        if (_ricerco_regioni.length()>4) { 
                            this.state = 26;
                        }
                        if (true) break;

                    case 26:
                        this.state = 27;
                        if (true) break;

                    case 27:
                        this.state = 32;
                        if (_ricerco_estero==0) { 
                            this.state = 29;
                        }
                        else {
                            this.state = 31;
                        }
                        if (true) break;

                    case 29:
                        this.state = 32;
                        _tipo_di_ricerca_zona = "Sono disponibile a trasferirmi nella seguenti Regioni: "+parent.__c.SmartStringFormatter("",(Object)(_ricerco_regioni));
                        if (true) break;

                    case 31:
                        this.state = 32;
                        _tipo_di_ricerca_zona = "Sono disponibile a trasferirmi nella seguenti Regioni: "+parent.__c.SmartStringFormatter("",(Object)(_ricerco_regioni))+" e all'estero";
                        if (true) break;

                    case 32:
                        this.state = 33;
                        if (true) break;

                    case 33:
                        this.state = 42;
                        if (true) break;

                    case 35:
                        this.state = 36;
                        if (true) break;

                    case 36:
                        this.state = 41;
                        if (_ricerco_estero==0) { 
                            this.state = 38;
                        }
                        else {
                            this.state = 40;
                        }
                        if (true) break;

                    case 38:
                        this.state = 41;
                        _tipo_di_ricerca_zona = "Sono disponibile a trasferirmi in tutte le Regioni";
                        if (true) break;

                    case 40:
                        this.state = 41;
                        _tipo_di_ricerca_zona = "Sono disponibile a trasferirmi in tutte le Regioni e all'estero";
                        if (true) break;

                    case 41:
                        this.state = 42;
                        if (true) break;

                    case 42:
                        this.state = 43;
                        _testo = parent.__c.SmartStringFormatter("",(Object)(_m.Get((Object)("intro"))))+"\n"+parent.__c.SmartStringFormatter("",_tipo_di_ricerca_zona)+"\n";
                        _altezza = (int) (parent._measuretextheight(_testo,parent._xui.CreateFontAwesome(16.0F),parent._clv_ricerca_personale._asview().getWidth()));
                        _riporta = new Map();
                        _riporta.Initialize();
                        if (true) break;

                    case 43:
                        this.state = 48;
                        if (_filmato.length()>3) { 
                            this.state = 45;
                        }
                        else {
                            this.state = 47;
                        }
                        if (true) break;

                    case 45:
                        this.state = 48;
                        _riporta.Put((Object)("tipo"),(Object)(0));
                        if (true) break;

                    case 47:
                        this.state = 48;
                        _riporta.Put((Object)("tipo"),(Object)(1));
                        if (true) break;

                    case 48:
                        this.state = 49;
                        _riporta.Put((Object)("foto"),(Object)(_foto));
                        _riporta.Put((Object)("descrizione"),(Object)(_descrizione));
                        _riporta.Put((Object)("cs_descrizione"),(Object)(_cs.getObject()));
                        _riporta.Put((Object)("filmato"),(Object)(_filmato));
                        _riporta.Put((Object)("pdf"),_m.Get((Object)("pdf")));
                        _riporta.Put((Object)("telefono"),_m.Get((Object)("telefono")));
                        _riporta.Put((Object)("professione"),_m.Get((Object)("professione")));
                        _riporta.Put((Object)("dove"),(Object)(_tipo_di_ricerca_zona));
                        _riporta.Put((Object)("id_utente"),_m.Get((Object)("id_utente")));
                        if (true) break;

                    case 49:
                        this.state = 54;
                        if (_filmato.length()>3) { 
                            this.state = 51;
                        }
                        else {
                            this.state = 53;
                        }
                        if (true) break;

                    case 51:
                        this.state = 54;
                        _altezza = (int) (_altezza+parent.__c.DipToCurrent((int) (300)));
                        parent.optimizedListView._additem((int) (_altezza),-1,_riporta.getObject());
                        if (true) break;

                    case 53:
                        this.state = 54;
                        _altezza = (int) (_altezza+parent.__c.DipToCurrent((int) (150)));
                        parent.optimizedListView._additem((int) (_altezza),-1,_riporta.getObject());
                        if (true) break;

                    case 54:
                        this.state = 70;
                        if (true) break;

                    case 55:
                        this.state = 56;
                        if (true) break;

                    case 56:
                        this.state = 61;
                        this.catchState = 60;
                        this.state = 58;
                        if (true) break;

                    case 58:
                        this.state = 61;
                        this.catchState = 60;
                        // Chunk size equals the record count, as in the initial read, with 20 used
                        // by the catch state.
                        _totale_dividere = (int) (_verifica.getSize()/(double)1);
                        if (true) break;

                    case 60:
                        this.state = 61;
                        this.catchState = 0;
                        _totale_dividere = (int) (20);
                        parent.__c.LogImpl("076611736",BA.ObjectToString(parent.__c.LastException(ba)),0);
                        if (true) break;

                    case 61:
                        this.state = 64;
                        this.catchState = 0;
                        // Chunk size, rebuild and jump to the top, in that order, as in the
                        // initial read.
                        parent.optimizedListView._chunksize = _totale_dividere;
                        parent.optimizedListView._rebuild();
                        parent._clv_ricerca_personale._jumptoitem((int) (0));
                        if (true) break;

                    case 63:
                        this.state = 64;
                        // Empty replies still change the title, to a count of 0, and leave the
                        // list cleared.
                        parent._lbl_titolo.setText(BA.ObjectToCharSequence("RICERCA PERSONALE\n0 CURRICULUM PRESENTI"));
                        if (true) break;

                    case 64:
                        this.state = 67;
                        if (true) break;

                    case 66:
                        this.state = 67;
                        // Request failure is only logged; the list was already cleared and the
                        // title keeps its previous text.
                        parent.__c.LogImpl("076611747","Error!",0);
                        if (true) break;

                    case 67:
                        this.state = -1;
                        // Every branch releases the search job here.
                        _carica._release();
                        if (true) break;
                    }
                }
                catch (Exception e0) {
                    // continue at the catch state, or rethrow when no catch is active
                    if (catchState == 0)
                        throw e0;
                    state = catchState;
                    ba.setLastException(e0);
                }
            }
        }
        private int step30;
        private int limit30;
    }

    /**
     * Empty; readiness is handled by the wait in leggi_filmati_foto.
     */
    public void  _smm_mediaready(boolean _success,simplemediamanager._smmedia _media) throws Exception{
    }

    /**
     * Stores the sender so Sender can return it during the event, then returns SubNotFound, so no
     * sub is dispatched from here.
     */
    @Override
    public Object callSub(String method, Object sender, Object[] args) throws Exception {
        BA.senderHolder.set(sender);
        return BA.SubDelegator.SubNotFound;
    }
}
