/*
 * Shows a scrollable news list page in a B4XPages app, filled from a JSON array that the server
 * returns and the Starter service's Ad sub turns into text. On each appearance, or on each search,
 * a resumable sub downloads the list, builds one entry per item with a precomputed height and the
 * item's title and link, and hands the entries to a lazily filled list wrapper. Row views are
 * created only when rows scroll into view, and a searched word is shown as a red clickable tag
 * that, when tapped, starts a new search for that word. Tapping a row's link asks for confirmation
 * and then opens the browser, and the menu labels switch to other pages.
 */
package com.landerel.app;

import android.graphics.Bitmap;
import android.text.Layout;
import android.view.View;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.LabelWrapper;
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

public class b4x_pillole extends B4AClass.ImplB4AClass implements BA.SubDelegator {
	/**
	 * Sub lookup table loaded once and shared by every instance, because it is static.
	 */
	private static HashMap<String, Method> htSubs;
	public Common __c = null;
	public B4XViewWrapper _pageview = null;
	public B4XViewWrapper.XUI _xui = null;
	public b4xmainpage _mainpage = null;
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
	 * Wraps _clv_pillole and holds the entries to create; it is re-initialized before every
	 * download, so entries never build up across reloads.
	 */
	public preoptimizedclv _preoptimizedlist = null;
	public b4xformatter _formatter = null;
	public customlistview _clv_pillole = null;
	public LabelWrapper _lbl_titolo = null;
	/**
	 * These two labels are re-bound each time a row layout is loaded, so they always refer to the
	 * most recently built row.
	 */
	public LabelWrapper _lbl_descrizione = null;
	public LabelWrapper _lbl_link = null;
	public b4xfloattextfield _ft_ricerca = null;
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
 * Creates the BA context only on the first call and fills the static sub table only once;
 * class_globals then runs either by reflection in shell mode or as a raised event.
 */
private void innerInitialize(BA _ba) throws Exception {
	if (this.ba == null) {
		this.ba = new BA(_ba, this, htSubs, "com.landerel.app.b4x_pillole");
		if (htSubs == null) {
			this.ba.loadHtSubs(getClass());
			htSubs = this.ba.htSubs;
		}
	}
	if (BA.isShellModeRuntimeCheck(this.ba)) {
		getClass().getMethod("_class_globals", b4x_pillole.class).invoke(this, new Object[]{null});
	} else {
		this.ba.raiseEvent2(null, true, "class_globals", false);
	}
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
// Only B4XPAGE_CREATED is routed by name here; any other name returns SubNotFound.
if (BA.fastSubCompare(sub, "B4XPAGE_CREATED")) {
return _b4xpage_created((B4XViewWrapper) args[0]);
}
return BA.SubDelegator.SubNotFound;
}
/**
 * Starts the state machine; it returns to the caller at the first Wait For and is resumed later by
 * the framework.
 */
public void  _b4xpage_appear() throws Exception{
ResumableSub_B4XPage_Appear rsub = new ResumableSub_B4XPage_Appear(this);
rsub.resume(ba, null);
}
public static class ResumableSub_B4XPage_Appear extends BA.ResumableSub {
public ResumableSub_B4XPage_Appear(b4x_pillole parent) {
this.parent = parent;
}
b4x_pillole parent;
/**
 * Loop bounds are stored in fields because the loop runs across separate resume calls.
 */
int limit23;
int step23;
httpjob _verificapassword = null;
String _res = "";
JSONParser _parser = null;
List _verifica = null;
Map _m = null;
int _i = 0;
CSBuilder _cs_descrizione_concorso = null;
String _testo = "";
int _altezza = 0;
String _link = "";
Map _riporta = null;
int _totale_dividere = 0;
CSBuilder _cs = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

        // Each case sets the next state before it breaks; the cases that return suspend until Wait
        // For calls resume again with the event's arguments in result.
        while (true) {
        try {
            switch (state) {
                case -1:
return;

case 0:
this.state = 1;
if (true) break;

case 1:
this.state = 4;
if (parent._ft_ricerca._gettext().length()>0) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
// a search is active: keep its results on screen
if (true) return ;

case 4:
this.state = 5;
// Re-initializing drops any entries from an earlier load; all rows get a fixed height.
parent._preoptimizedlist._initialize(ba,parent,"PCLV",parent._clv_pillole);
parent._preoptimizedlist._variableheight = false;
_verificapassword = new httpjob();
_verificapassword._initialize(ba,"",parent);
// Action 3p3 asks for the unfiltered list, the same request ricarica_pillole sends for an empty
// search.
_verificapassword._download2(starter._server_url,new String[]{"Action","3p3"});
parent.__c.WaitFor("jobdone", ba, this, _verificapassword);
this.state = 25;
return;
case 25:
this.state = 5;
_verificapassword = (httpjob) result[0];
if (true) break;

case 5:
this.state = 24;
// On failure the list is left untouched and control goes straight to releasing the job.
if (_verificapassword._success) { 
this.state = 7;
}if (true) break;

case 7:
this.state = 8;
parent._clv_pillole._clear();
_res = "";
_res = _verificapassword._getstring();
// the Starter service processes the raw response
_res = BA.ObjectToString(parent.__c.CallSubNew2(ba,"Starter","Ad",_res));
_parser = new JSONParser();
_parser.Initialize(_res);
_verifica = new List();
_m = new Map();
_m.Initialize();
_verifica = _parser.NextArray();
// Shows the formatted item count, so 1234 items read "1.234 NEWS" with the dot grouping set in
// B4XPage_Created.
parent._lbl_titolo.setText(BA.ObjectToCharSequence(parent.__c.SmartStringFormatter("",parent._formatter._format(_verifica.getSize()))+" NEWS"));
if (true) break;

case 8:
this.state = 23;
// An empty array leads to state 22, which shows a single placeholder row.
if (_verifica.getSize()>0) { 
this.state = 10;
}else {
this.state = 22;
}if (true) break;

case 10:
this.state = 11;
if (true) break;

case 11:
this.state = 14;
step23 = 1;
limit23 = _verifica.getSize()-1;
_i = 0;
this.state = 26;
if (true) break;

case 26:
this.state = 14;
// Standard For loop test; with step 1 and 3 items, i runs 0, 1, 2 and then leaves through state
// 14.
if ((step23 > 0 && _i <= limit23) || (step23 < 0 && _i >= limit23)) this.state = 13;
if (true) break;

case 27:
this.state = 26;
_i = _i + step23 ;
if (true) break;

case 13:
this.state = 27;
_m = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) _verifica.Get(_i));
_cs_descrizione_concorso = new CSBuilder();
_cs_descrizione_concorso.Initialize().Bold().Color(parent.__c.Colors.Black).Size(16).Append(BA.ObjectToCharSequence(""+parent.__c.SmartStringFormatter("",_m.Get("titolo")))).PopAll();
_testo = ""+parent.__c.SmartStringFormatter("",_m.Get("titolo"));
// Row height is the measured title height plus 60dip on top of the 35dip that measureTextHeight
// already adds.
_altezza = parent._measuretextheight(_testo,B4XViewWrapper.XUI.CreateFontAwesome(16.0F),parent._clv_pillole._asview().getWidth())+parent.__c.DipToCurrent(60);
_link = BA.ObjectToString(_m.Get("link"));
_riporta = new Map();
_riporta.Initialize();
_riporta.Put("cs_descrizione_concorso",_cs_descrizione_concorso.getObject());
_riporta.Put("link",_link);
_riporta.Put("altezza",_altezza);
// Only the data map is stored here; the row view is built later in
// clv_pillole_VisibleRangeChanged. Items from this path carry no "parola" key.
parent._preoptimizedlist._additem(_altezza,-1,_riporta.getObject());
if (true) break;

case 14:
this.state = 15;
// Dividing by 1 leaves the count unchanged, so 37 items give a chunk size of 37.
_totale_dividere = (int) (_verifica.getSize()/(double)1);
if (true) break;

case 15:
this.state = 20;
// Sets catchState so that an exception in state 17 goes to state 19, which sets a chunk size of 20
// and logs the exception.
this.catchState = 19;
this.state = 17;
if (true) break;

case 17:
this.state = 20;
this.catchState = 19;
_totale_dividere = _totale_dividere;
if (true) break;

case 19:
this.state = 20;
this.catchState = 0;
_totale_dividere = 20;
parent.__c.LogImpl("072613956",BA.ObjectToString(parent.__c.LastException(ba)),0);
if (true) break;

case 20:
this.state = 23;
this.catchState = 0;
// The chunk size has to be set before rebuild, which then creates the list from the stored
// entries.
parent._preoptimizedlist._chunksize = _totale_dividere;
parent._preoptimizedlist._rebuild();
if (true) break;

case 22:
this.state = 23;
_cs = new CSBuilder();
// With no items, a single centered text row says there is no news.
_cs.Initialize().Bold().Color(parent.__c.Colors.Black).Size(16).Alignment(BA.getEnumFromString(Layout.Alignment.class,"ALIGN_CENTER")).Append(BA.ObjectToCharSequence("NON CI SONO NEWS")).PopAll();
parent._clv_pillole._addtextitem(_cs.getObject(),"");
if (true) break;

case 23:
this.state = 24;
if (true) break;

case 24:
this.state = -1;
// Reached on both success and failure once the download has finished, so the job is always
// released after use.
_verificapassword._release();
if (true) break;

            }
        } catch (Exception e) {
            // With catchState 0 the exception escapes the resumable sub; otherwise the loop
            // continues in the catch state, and LastException is set.
            if (this.catchState == 0)
                throw e;
            this.state = this.catchState;
            ba.setLastException(e);
        }
        }
    }
}
/**
 * Runs once when the page is created: it loads the page layout, takes the shared MainPage instance
 * and sets the number format.
 */
public String  _b4xpage_created(B4XViewWrapper _root1) throws Exception{
b4xformatter._b4xformatdata _f = null;
_pageview = _root1;
_pageview.LoadLayout("lay_news",ba);
_mainpage._initialize(ba);
// Replaces the freshly initialized instance with the one that b4xpages registered under
// "MainPage".
_mainpage = (b4xmainpage) b4xpages._getpage(ba,"MainPage");
_formatter._initialize(ba);
_f = _formatter._getdefaultformat();
// Italian-style numbers with 0 to 2 decimals, so 1234.5 shows as "1.234,5".
_f.DecimalPoint = ",";
_f.GroupingCharacter = ".";
_f.MaximumFractions = (int) (2);
_f.MinimumFractions = (int) (0);
_formatter._addformatdata(_f,(double) (0),(double) (0),__c.False);
return "";
}
public String  _capitalize(String _text) throws Exception{
String _first = "";
String _rest = "";
// Requires at least one character, since substring(0, 1) throws on an empty string; for example
// "bando" becomes "Bando".
_first = _text.substring((int) (0),(int) (1));
_rest = _text.substring((int) (1),_text.length());
return _first.toUpperCase()+_rest;
}
public String  _class_globals() throws Exception{
// Only creates the wrappers; the labels and the list get their real views when LoadLayout runs.
_pageview = new B4XViewWrapper();
_xui = new B4XViewWrapper.XUI();
_mainpage = new b4xmainpage();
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
_preoptimizedlist = new preoptimizedclv();
_formatter = new b4xformatter();
_clv_pillole = new customlistview();
_lbl_titolo = new LabelWrapper();
_lbl_descrizione = new LabelWrapper();
_lbl_link = new LabelWrapper();
_ft_ricerca = new b4xfloattextfield();
return "";
}
/**
 * Builds row views on demand for the indexes that the list wrapper reports as visible, using each
 * entry's stored map.
 */
public String  _clv_pillole_visiblerangechanged(int _firstindex,int _lastindex) throws Exception{
BA.IterableList _visible = null;
int _i = 0;
int _offset = 0;
customlistview._clvitem _clvitem = null;
Map _map1 = null;
B4XViewWrapper _row = null;
String _s = "";
String _descrizione = "";
CSBuilder _cs = null;
_visible = _preoptimizedlist._getvisibleindexes(_firstindex,_lastindex);
final int limit3 = _visible.getSize()-1;
for (_i = 0; _i <= limit3; _i++) {
_offset = (int) (BA.ObjectToNumber(_visible.Get(_i)));
_clvitem = _clv_pillole._getrawlistitem(_offset);
_map1 = new Map();
_map1 = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) _clvitem.Value);
_row = new B4XViewWrapper();
_row = B4XViewWrapper.XUI.CreatePanel(ba,"p");
// The new panel fills the item panel that the list wrapper reserved at the precomputed height.
_clvitem.Panel.AddView((View)(_row.getObject()),(int) (0),(int) (0),_clvitem.Panel.getWidth(),_clvitem.Panel.getHeight());
// Loading the row layout binds _lbl_descrizione and _lbl_link to this row's views, so those fields
// must be set after this line.
_row.LoadLayout("lay_clv_news",ba);
_s = BA.ObjectToString(_map1.Get("parola"));
// Entries from B4XPage_Appear have no "parola" key, and a missing key turns into the string
// "null", so those rows show the title unchanged.
if (_s.equals("") || _s.equals("null")) { 
_lbl_descrizione.setText(BA.ObjectToCharSequence(_map1.Get("cs_descrizione_concorso")));
 }else {
// mark the searched word with '#' so that highlightMatches finds it
_descrizione = BA.ObjectToString(_map1.Get("cs_descrizione_concorso")).toUpperCase().replace(_s.toUpperCase(),"#"+__c.SmartStringFormatter("",_s.toUpperCase()));
// The title is read as plain text and uppercased, so "Nuovo bando" with the word "bando" becomes
// "NUOVO #BANDO" and only the marked word gets styled.
_cs = new CSBuilder();
// Capture group 1 is the whole "#WORD" token, so the tag passed to cs_click keeps the leading '#'.
_cs = _highlightmatches(_descrizione,"\\B(#\\w+)\\b",(int) (1));
_lbl_descrizione.setText(BA.ObjectToCharSequence(_cs.getObject()));
// Clickable spans respond only after click events are enabled on the label that shows them.
_cs.EnableClickEvents(_lbl_descrizione.getObject());
 };
// The link is stored as the label's tag, where lbl_link_Click reads it back through Sender.
_lbl_link.setTag(_map1.Get("link"));
 }
return "";
}
/**
 * Raised by the Clickable spans of highlightmatches, with the highlighted word ("#BANDO") as tag:
 * searches the news for that word.
 */
public String  _cs_click(Object _tag) throws Exception{
String _parola = "";
_parola = BA.ObjectToString(_tag).replace("#","");
_ft_ricerca._settext(_parola);
_ricarica_pillole(_parola);
return "";
}
/**
 * Measures wrapped text height with a label that is never added to a layout; only the font's size
 * is used, not its typeface.
 */
public int  _measuretextheight(String _s,B4XViewWrapper.B4XFont _font,int _width) throws Exception{
LabelWrapper _lbl = null;
StringUtils _utils = null;
_lbl = new LabelWrapper();
_lbl.Initialize(ba,"");
_lbl.setTextSize(_font.getSize());
_lbl.setText(BA.ObjectToCharSequence(_s));
// Wraps at 10dip less than the given width; the result then adds 35dip, so a 40px measure at
// density 1 gives 75.
_lbl.setWidth((int) (_width-__c.DipToCurrent((int) (10))));
_utils = new StringUtils();
return __c.DipToCurrent((int) (35))+_utils.MeasureMultilineTextHeight(_lbl.getObject(),BA.ObjectToCharSequence(_s));
}
public Object  _initialize(BA _ba) throws Exception{
innerInitialize(_ba);
return this;
}
/**
 * Enter with an empty field reloads the full list, the same as clearing the field.
 */
public String  _ft_ricerca_enterpressed() throws Exception{
String _parola = "";
if (_ft_ricerca._gettext().length()>0) { 
// quotes are escaped once, by ricarica_pillole
_parola = _ft_ricerca._gettext();
_ricarica_pillole(_parola);
 }else {
_ricarica_pillole("");
 };
return "";
}
public String  _ft_ricerca_textchanged(String _old,String _new) throws Exception{
// the search field was cleared: show the full list again
if (_ft_ricerca._gettext().length()==0) { 
_ricarica_pillole("");
 };
return "";
}
/**
 * Left empty; the downloads are resumed through Wait For on the jobdone event.
 */
public void  _jobdone(httpjob _j) throws Exception{
}
/**
 * Opens the tapped row's link after confirmation; the link comes from the tag set in
 * clv_pillole_VisibleRangeChanged.
 */
public void  _lbl_link_click() throws Exception{
ResumableSub_lbl_link_Click rsub = new ResumableSub_lbl_link_Click(this);
rsub.resume(ba, null);
}
public static class ResumableSub_lbl_link_Click extends BA.ResumableSub {
public ResumableSub_lbl_link_Click(b4x_pillole parent) {
this.parent = parent;
}
b4x_pillole parent;
LabelWrapper _b = null;
String _link = "";
Object _sf = null;
int _result = 0;
Phone.PhoneIntents _pi = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

        while (true) {
            switch (state) {
                case -1:
return;

case 0:
this.state = 1;
_b = new LabelWrapper();
_b = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(Common.Sender(ba)));
_link = BA.ObjectToString(_b.getTag());
// The cancel text is empty, so the dialog offers only "Si" and "Annulla".
_sf = B4XViewWrapper.XUI.Msgbox2Async(ba,BA.ObjectToCharSequence("Vuoi essere reindirizzato all'articolo specifico del sito che lo ha pubblicato ?\nLo stesso e i suoi contenuti sono da considerare separatamente da quelli dell'applicativo Ssn app.\n\nVUOI PROCEDERE ?"),BA.ObjectToCharSequence("INFORMAZIONE"),"Si","","Annulla",(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) Common.Null));
parent.__c.WaitFor("msgbox_result", ba, this, _sf);
this.state = 5;
return;
case 5:
this.state = 1;
_result = (Integer) result[0];
if (true) break;

case 1:
this.state = 4;
// Only the positive button opens the browser; "Annulla" or dismissing the dialog ends the sub.
if (_result==B4XViewWrapper.XUI.DialogResponse_Positive) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
_pi = new Phone.PhoneIntents();
Common.StartActivity(ba,Phone.PhoneIntents.OpenBrowser(_link));
 if (true) break;

case 4:
this.state = -1;
if (true) break;

            }
        }
    }
}
/**
 * Opens the exchange page only when starter._solo_concorsi is 0; otherwise it shows a notice and
 * waits until it is closed.
 */
public void  _lbl_menu_cambio_click() throws Exception{
ResumableSub_lbl_menu_cambio_Click rsub = new ResumableSub_lbl_menu_cambio_Click(this);
rsub.resume(ba, null);
}
public static class ResumableSub_lbl_menu_cambio_Click extends BA.ResumableSub {
public ResumableSub_lbl_menu_cambio_Click(b4x_pillole parent) {
this.parent = parent;
}
b4x_pillole parent;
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
this.state = 6;
if (starter._solo_concorsi==0) { 
this.state = 3;
}else {
this.state = 5;
}if (true) break;

case 3:
this.state = 6;
b4xpages._showpage(ba,"B4X_principale");
 if (true) break;

case 5:
this.state = 6;
parent.__c.WaitFor("msgbox_result", ba, this, B4XViewWrapper.XUI.MsgboxAsync(ba,BA.ObjectToCharSequence("TI SEI ISCRITTO INSERENDO I DATI RELATIVI AI SOLI CONCORSI.\nSE VUOI INTERAGIRE ANCHE CON LA SEZIONE CAMBI DEVI MODIFICARE E COMPLETARE I DATI DELLA REGISTRAZIONE E RICORDATI \nDI DESELEZIONARE IL CHECK \"SOLO CONCORSI\"\n"),BA.ObjectToCharSequence("INFORMAZIONI")));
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
public void  _lbl_menu_cambio1_click() throws Exception{
ResumableSub_lbl_menu_cambio1_Click rsub = new ResumableSub_lbl_menu_cambio1_Click(this);
rsub.resume(ba, null);
}
public static class ResumableSub_lbl_menu_cambio1_Click extends BA.ResumableSub {
public ResumableSub_lbl_menu_cambio1_Click(b4x_pillole parent) {
this.parent = parent;
}
b4x_pillole parent;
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
this.state = 6;
if (starter._solo_concorsi==0) { 
this.state = 3;
}else {
this.state = 5;
}if (true) break;

case 3:
this.state = 6;
b4xpages._showpage(ba,"B4X_principale");
 if (true) break;

case 5:
this.state = 6;
parent.__c.WaitFor("msgbox_result", ba, this, B4XViewWrapper.XUI.MsgboxAsync(ba,BA.ObjectToCharSequence("TI SEI ISCRITTO INSERENDO I DATI RELATIVI AI SOLI CONCORSI.\nSE VUOI INTERAGIRE ANCHE CON LA SEZIONE CAMBI DEVI MODIFICARE E COMPLETARE I DATI DELLA REGISTRAZIONE E RICORDATI \nDI DESELEZIONARE IL CHECK \"SOLO CONCORSI\"\n"),BA.ObjectToCharSequence("INFORMAZIONI")));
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
 * The plain and the "1" labels of each menu item do the same thing.
 */
public String  _lbl_menu_concorsi_click() throws Exception{
b4xpages._showpage(ba,"B4X_concorsi");
return "";
}
public String  _lbl_menu_concorsi1_click() throws Exception{
b4xpages._showpage(ba,"B4X_concorsi");
return "";
}
public String  _lbl_menu_dati_click() throws Exception{
b4xpages._showpage(ba,"B4X_profilo");
return "";
}
public String  _lbl_menu_dati1_click() throws Exception{
b4xpages._showpage(ba,"B4X_profilo");
return "";
}
/**
 * This page is the news page itself, so its own menu labels do nothing.
 */
public String  _lbl_menu_pillole_click() throws Exception{
return "";
}
public String  _lbl_menu_pillole1_click() throws Exception{
return "";
}
public String  _lbl_menu_quiz_click() throws Exception{
b4xpages._showpage(ba,"B4X_quiz");
return "";
}
public String  _lbl_menu_quiz1_click() throws Exception{
b4xpages._showpage(ba,"B4X_quiz");
return "";
}
public String  _lbl_menu_tesi_click() throws Exception{
b4xpages._showpage(ba,"B4X_tesilibri");
return "";
}
public String  _lbl_menu_tesi1_click() throws Exception{
b4xpages._showpage(ba,"B4X_tesilibri");
return "";
}
public void  _msgbox_result(int _result) throws Exception{
}
/**
 * Rebuilds text with every regex match of the capture group in bold, underlined, red and
 * clickable; text outside the matches is appended unstyled.
 */
public CSBuilder  _highlightmatches(String _text,String _pattern,int _captureindex) throws Exception{
CSBuilder _cs = null;
Regex.MatcherWrapper _m = null;
int _lastend = 0;
_cs = new CSBuilder();
_cs.Initialize();
_m = new Regex.MatcherWrapper();
_m = Regex.Matcher(_pattern,_text);
_lastend = (int) (0);
// \B before '#' matches only when '#' comes at the start or after a non-word character, so in
// "NUOVO #BANDO APERTO" the text "#BANDO" at 6..12 is styled and "A#B" gives no match.
while (_m.Find()) {
// Appends the plain text between the previous match end and this match start.
_cs.Append(BA.ObjectToCharSequence(_text.substring(_lastend,_m.GetStart(_captureindex))));
_lastend = _m.GetEnd(_captureindex);
_cs.Bold().Underline();
_cs.Color(__c.Colors.Red);
// The matched text is the click tag, raised as event cs_Click.
_cs.Clickable(ba,"cs",_m.Group(_captureindex));
_cs.Append(BA.ObjectToCharSequence(_m.Group(_captureindex)));
// Four pops undo the four styles pushed above (bold, underline, color, clickable), so the text
// after the match is plain.
_cs.Pop().Pop().Pop().Pop();
 }
;
// Appends the text after the last match; with no match this is the whole text.
if (_lastend<_text.length()) { 
_cs.Append(BA.ObjectToCharSequence(_text.substring(_lastend)));
 };
return _cs;
}
/**
 * Reloads the list for a search term, where an empty term fetches the full list; unlike
 * B4XPage_Appear it does not update _lbl_titolo.
 */
public void  _ricarica_pillole(String _ricerca) throws Exception{
ResumableSub_ricarica_pillole rsub = new ResumableSub_ricarica_pillole(this,_ricerca);
rsub.resume(ba, null);
}
public static class ResumableSub_ricarica_pillole extends BA.ResumableSub {
public ResumableSub_ricarica_pillole(b4x_pillole parent,String _ricerca) {
this.parent = parent;
this._ricerca = _ricerca;
}
b4x_pillole parent;
String _ricerca;
int limit23;
int step23;
httpjob _verificapassword = null;
String _res = "";
JSONParser _parser = null;
List _verifica = null;
Map _m = null;
int _i = 0;
CSBuilder _cs_descrizione_concorso = null;
String _testo = "";
int _altezza = 0;
String _link = "";
Map _riporta = null;
int _totale_dividere = 0;
CSBuilder _cs = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

        while (true) {
        try {
            switch (state) {
                case -1:
return;

case 0:
this.state = 1;
parent._preoptimizedlist._initialize(ba,parent,"PCLV",parent._clv_pillole);
parent._preoptimizedlist._variableheight = false;
_verificapassword = new httpjob();
_verificapassword._initialize(ba,"",parent);
if (true) break;

case 1:
this.state = 6;
// Chooses the request: 3p3 for all items, 3p4 with the term for a filtered list.
if (_ricerca.length()==0) { 
this.state = 3;
}else {
this.state = 5;
}if (true) break;

case 3:
this.state = 6;
_verificapassword._download2(starter._server_url,new String[]{"Action","3p3"});
 if (true) break;

case 5:
this.state = 6;
// Single quotes are doubled before sending, so "l'art" is sent as "l''art".
_verificapassword._download2(starter._server_url,new String[]{"Action","3p4","ric",""+parent.__c.SmartStringFormatter("",_ricerca.replace("'","''"))});
 if (true) break;

case 6:
this.state = 7;
parent.__c.WaitFor("jobdone", ba, this, _verificapassword);
this.state = 27;
return;
case 27:
this.state = 7;
_verificapassword = (httpjob) result[0];
if (true) break;

case 7:
this.state = 26;
if (_verificapassword._success) { 
this.state = 9;
}if (true) break;

case 9:
this.state = 10;
// Clears the list only after a successful download, so a failed search leaves the earlier rows
// visible.
parent._clv_pillole._clear();
_res = "";
_res = _verificapassword._getstring();
// the Starter service processes the raw response
_res = BA.ObjectToString(parent.__c.CallSubNew2(ba,"Starter","Ad",_res));
_parser = new JSONParser();
_parser.Initialize(_res);
_verifica = new List();
_m = new Map();
_m.Initialize();
_verifica = _parser.NextArray();
if (true) break;

case 10:
this.state = 25;
if (_verifica.getSize()>0) { 
this.state = 12;
}else {
this.state = 24;
}if (true) break;

case 12:
this.state = 13;
if (true) break;

case 13:
this.state = 16;
step23 = 1;
limit23 = _verifica.getSize()-1;
_i = 0;
this.state = 28;
if (true) break;

case 28:
this.state = 16;
if ((step23 > 0 && _i <= limit23) || (step23 < 0 && _i >= limit23)) this.state = 15;
if (true) break;

case 29:
this.state = 28;
_i = _i + step23 ;
if (true) break;

case 15:
this.state = 29;
_m = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) _verifica.Get(_i));
_cs_descrizione_concorso = new CSBuilder();
_cs_descrizione_concorso.Initialize().Bold().Color(parent.__c.Colors.Black).Size(16).Append(BA.ObjectToCharSequence(""+parent.__c.SmartStringFormatter("",_m.Get("titolo")))).PopAll();
_testo = ""+parent.__c.SmartStringFormatter("",_m.Get("titolo"));
_altezza = parent._measuretextheight(_testo,B4XViewWrapper.XUI.CreateFontAwesome(16.0F),parent._clv_pillole._asview().getWidth())+parent.__c.DipToCurrent(60);
_link = BA.ObjectToString(_m.Get("link"));
_riporta = new Map();
_riporta.Initialize();
_riporta.Put("cs_descrizione_concorso",_cs_descrizione_concorso.getObject());
_riporta.Put("link",_link);
_riporta.Put("altezza",_altezza);
// Stores the term so that each visible row highlights it; an empty term leads to the plain-title
// branch.
_riporta.Put("parola",_ricerca);
parent._preoptimizedlist._additem(_altezza,-1,_riporta.getObject());
if (true) break;

case 16:
this.state = 17;
_totale_dividere = (int) (_verifica.getSize()/(double)1);
if (true) break;

case 17:
this.state = 22;
this.catchState = 21;
this.state = 19;
if (true) break;

case 19:
this.state = 22;
this.catchState = 21;
_totale_dividere = _totale_dividere;
if (true) break;

case 21:
this.state = 22;
this.catchState = 0;
_totale_dividere = 20;
parent.__c.LogImpl("072679485",BA.ObjectToString(parent.__c.LastException(ba)),0);
if (true) break;

case 22:
this.state = 25;
this.catchState = 0;
parent._preoptimizedlist._chunksize = _totale_dividere;
parent._preoptimizedlist._rebuild();
if (true) break;

case 24:
this.state = 25;
_cs = new CSBuilder();
_cs.Initialize().Bold().Color(parent.__c.Colors.Black).Size(16).Alignment(BA.getEnumFromString(Layout.Alignment.class,"ALIGN_CENTER")).Append(BA.ObjectToCharSequence("NON CI SONO NEWS")).PopAll();
parent._clv_pillole._addtextitem(_cs.getObject(),"");
if (true) break;

case 25:
this.state = 26;
if (true) break;

case 26:
this.state = -1;
// Runs after both success and failure of the download, releasing the job.
_verificapassword._release();
 if (true) break;

            }
        } catch (Exception e) {
            if (this.catchState == 0)
                throw e;
            this.state = this.catchState;
            ba.setLastException(e);
        }
        }
    }
}
}
