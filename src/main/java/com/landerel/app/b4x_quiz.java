/*
 * Shows a page of quiz questions grouped by section. On page creation it loads the layout,
 * downloads the section list into a category list, then downloads all quizzes into a list whose
 * rows are built only when they scroll into view. Tapping a category restores the colour of the
 * previous category's label, retitles the page and reloads the quiz list with a request chosen by
 * the tapped value. The long steps are resumable state machines that return at each WaitFor on an
 * HTTP job and carry on when jobdone delivers that job. _cosa_selezionato, written when the quiz
 * list is loaded and read when rows are drawn, links the loading code to the drawing code.
 */
package com.landerel.app;

import android.text.Layout;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.objects.B4XCanvas;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.StringUtils;
import anywheresoftware.b4a.objects.collections.JSONParser;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;

import b4a.example.dateutils;
import b4a.example3.customlistview;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * Page object. As a BA.SubDelegator it first gets each event through callSub, and otherwise has
 * its subs looked up in the static method table.
 */
public class b4x_quiz extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    /**
     * Method table loaded by the first instance's innerInitialize and reused by every later
     * instance, so the reflection scan runs only once.
     */
    private static HashMap<String, Method> htSubs;

	public dateutils _dateutils = null;
	public main _main = null;
	public starter _starter = null;
	public firebasemessaging _firebasemessaging = null;
	public b4xpages _b4xpages = null;
	public b4xcollections _b4xcollections = null;
	public keeprunningservice _keeprunningservice = null;
	public httputils2service _httputils2service = null;
	public xuiviewsutils _xuiviewsutils = null;

public Common __c = null;
public B4XViewWrapper _root = null;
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
public B4XCanvas _canvas = null;
public B4XViewWrapper.B4XFont _font = null;
/**
 * Horizontal padding in pixels, set to 7dip by _class_globals and added on both sides of a
 * category's measured text width.
 */
public int _padding = 0;
/**
 * Used in the visible-range handler right after a row layout loads, to put the quiz text into the
 * row that was just built.
 */
public LabelWrapper _lbl_descrizione = null;
public preoptimizedclv _preoptimizedlist = null;
/**
 * Index of the last tapped category. It starts at 0, so the first tap recolours the label of item
 * 0, which is "Quiz Memorizzati" when sections loaded.
 */
public int _selectedindex = 0;
public customlistview _clv_categorie_quiz = null;
public customlistview _clv_quiz = null;
public LabelWrapper _lbl_titolo = null;
public LabelWrapper _lbl_categoria = null;
public LabelWrapper _lbl_memorizza = null;
/**
 * Which list is showing: "TUTTI", "Quiz Memorizzati" or "Altro". Rows drawn while it equals "Quiz
 * Memorizzati" get a "Ripristina" button text.
 */
public String _cosa_selezionato = "";

/**
 * Creates the BA only once per instance, then sets up the fields through class_globals.
 */
private void innerInitialize(BA _ba) throws Exception {
if (ba == null) {
ba = new BA(_ba, this, htSubs, "com.landerel.app.b4x_quiz");
if (htSubs == null) {
ba.loadHtSubs(this.getClass());
htSubs = ba.htSubs;
}
}
// In shell mode class_globals is called directly by reflection. Otherwise it is raised as an event
// through the BA.
if (BA.isShellModeRuntimeCheck(ba)) {
this.getClass().getMethod("_class_globals", b4x_quiz.class).invoke(this, new Object[] {null});
} else {
ba.raiseEvent2(null, true, "class_globals", false);
}
}

/**
 * Runs the page setup as a resumable sub. This call returns at its first WaitFor and the rest runs
 * when the job finishes.
 */
public void  _b4xpage_created(B4XViewWrapper _root1) throws Exception{
ResumableSub_B4XPage_Created rsub = new ResumableSub_B4XPage_Created(this,_root1);
rsub.resume(ba, null);
}
/**
 * Keeps the locals of one page setup across waits. state picks the block to run next, and resume
 * returns whenever the sub must wait.
 */
public static class ResumableSub_B4XPage_Created extends BA.ResumableSub {
public ResumableSub_B4XPage_Created(b4x_quiz parent,B4XViewWrapper _root1) {
this.parent = parent;
this._root1 = _root1;
}
b4x_quiz parent;
B4XViewWrapper _root1;
httpjob _caricodati = null;
String _res = "";
JSONParser _parser = null;
List _verifica = null;
Map _m = null;
List _caricocomuni = null;
int _i = 0;
LabelWrapper _label1 = null;
httpjob _caricoquiz = null;
CSBuilder _cs_quiz = null;
String _sezione = "";
String _testo = "";
Map _riporta = null;
int _altezza = 0;
int _totale_dividere = 0;
CSBuilder _cs = null;
int limit24;
int step24;
int limit54;
int step54;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    // Each case sets the next state and breaks out of the switch; the loop then runs that state.
    // Only state -1 or a return at a WaitFor leaves resume.
    while (true) {
        try {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
// The root must be stored and the layout loaded first, because the list views used below are only
// ready after LoadLayout.
parent._root = _root1;
parent._root.LoadLayout("lay_quiz",ba);
parent._mainpage._initialize(ba);
// The freshly initialized _mainpage is replaced at once by the page registered as "MainPage".
parent._mainpage = (b4xmainpage)(b4xpages._getpage(ba,"MainPage"));
_caricodati = new httpjob();
_caricodati._initialize(ba,"",parent);
// Action 5 asks the server for the section list.
_caricodati._download2(starter._server_url,new String[]{"Action","5"});
// Registers this sub for jobdone on this job. State 37 resumes it with result[0] set to the
// finished job.
Common.WaitFor("jobdone", ba, this, _caricodati);
this.state = 37;
return;
case 37:
this.state = 1;
_caricodati = (httpjob) result[0];
if (true) break;

case 1:
this.state = 14;
if (_caricodati._success) { 
this.state = 3;
}else {
this.state = 13;
}if (true) break;

case 3:
this.state = 4;
_res = "";
_res = _caricodati._getstring();
// The response text goes through the Starter service's Ad sub, and whatever it returns is what
// gets parsed.
_res = BA.ObjectToString(Common.CallSubNew2(ba,"Starter","Ad",(Object)(_res)));
_parser = new JSONParser();
_parser.Initialize(_res);
_verifica = new List();
_m = new Map();
_m.Initialize();
_caricocomuni = new List();
_caricocomuni.Initialize();
// The response must be a top-level JSON array. Each element is read below as a map with a
// "sezione" key.
_verifica = _parser.NextArray();
if (true) break;

case 4:
this.state = 11;
// The two fixed entries are added only when at least one section came back. They take indexes 0
// and 1, and sections follow, so 3 sections give 5 items.
if (_verifica.getSize()>0) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
parent._clv_categorie_quiz._add((B4XViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), parent._createcategorypanel("Quiz Memorizzati").getObject())),(Object)("Quiz Memorizzati"));
parent._clv_categorie_quiz._add((B4XViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), parent._createcategorypanel("TUTTI").getObject())),(Object)("TUTTI"));
if (true) break;

case 7:
this.state = 10;
step24 = 1;
// Loop from 0 to size-1. State 38 tests the bound, state 9 is the body and state 39 steps i by 1.
limit24 = (int) (_verifica.getSize()-1);
_i = (int) (0) ;
this.state = 38;
if (true) break;

case 38:
this.state = 10;
if ((step24 > 0 && _i <= limit24) || (step24 < 0 && _i >= limit24)) this.state = 9;
if (true) break;

case 39:
this.state = 38;
_i = ((int)(0 + _i + step24)) ;
if (true) break;

case 9:
this.state = 39;
_m = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map)(_verifica.Get(_i)));
_label1 = new LabelWrapper();
_label1.Initialize(ba,"");
// The item value is the raw "sezione" value, so the item click handler receives it unchanged as
// _value.
parent._clv_categorie_quiz._add((B4XViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), parent._createcategorypanel(BA.ObjectToString(_m.Get((Object)("sezione")))).getObject())),_m.Get((Object)("sezione")));
if (true) break;

case 10:
this.state = 11;
 if (true) break;

case 11:
this.state = 14;
 if (true) break;

case 13:
this.state = 14;
Common.LogImpl("074121258","Error!",0);
 if (true) break;

// Reached after success or failure of the first request, so the quiz list is set up either way.
case 14:
this.state = 15;
_caricodati._release();
// Binds the lazy list helper to _clv_quiz with event prefix "PCLV", with fixed rather than
// variable row heights.
parent._preoptimizedlist._initialize(ba,parent,"PCLV",parent._clv_quiz);
parent._preoptimizedlist._variableheight = Common.False;
_caricoquiz = new httpjob();
_caricoquiz._initialize(ba,"",parent);
// Action 5a with the starter's professione and id_user is the same request that "TUTTI" sends in
// carico_quiz.
_caricoquiz._download2(starter._server_url,new String[]{"Action","5a","professione",Common.SmartStringFormatter("",(Object)(starter._professione)),"id_user",Common.SmartStringFormatter("",(Object)(starter._id_utente))});
Common.WaitFor("jobdone", ba, this, _caricoquiz);
this.state = 40;
return;
case 40:
this.state = 15;
_caricoquiz = (httpjob) result[0];
if (true) break;

case 15:
this.state = 36;
if (_caricoquiz._success) { 
this.state = 17;
}else {
this.state = 35;
}if (true) break;

case 17:
this.state = 18;
_res = "";
_res = _caricoquiz._getstring();
_res = BA.ObjectToString(Common.CallSubNew2(ba,"Starter","Ad",(Object)(_res)));
_parser = new JSONParser();
_parser.Initialize(_res);
_verifica = new List();
_m = new Map();
_m.Initialize();
_caricocomuni = new List();
_caricocomuni.Initialize();
_verifica = _parser.NextArray();
if (true) break;

case 18:
this.state = 33;
if (_verifica.getSize()>0) { 
this.state = 20;
}else {
this.state = 32;
}if (true) break;

case 20:
this.state = 21;
if (true) break;

case 21:
this.state = 24;
step54 = 1;
limit54 = (int) (_verifica.getSize()-1);
_i = (int) (0) ;
this.state = 41;
if (true) break;

case 41:
this.state = 24;
if ((step54 > 0 && _i <= limit54) || (step54 < 0 && _i >= limit54)) this.state = 23;
if (true) break;

case 42:
this.state = 41;
_i = ((int)(0 + _i + step54)) ;
if (true) break;

case 23:
this.state = 42;
_m = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map)(_verifica.Get(_i)));
_cs_quiz = new CSBuilder();
_sezione = BA.ObjectToString(_m.Get((Object)("sezione")));
// Question part in black, followed by the highlighted answer
_cs_quiz.Initialize().Color(Colors.Black).Size((int) (16)).Append(BA.ObjectToCharSequence("DOMANDA SEZIONE "+Common.SmartStringFormatter("",(Object)(_sezione.toUpperCase()))+":\n"+Common.SmartStringFormatter("",_m.Get((Object)("domanda"))))).Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n")).Pop();
// Second span: bold 18-size answer on yellow. PopAll closes every open style.
_cs_quiz.BackgroundColor(Colors.Yellow).Bold().Color(Colors.Black).Size((int) (18)).Append(BA.ObjectToCharSequence("RISPOSTA:\n"+Common.SmartStringFormatter("",_m.Get((Object)("risposta"))))).PopAll();
// Plain text of question plus answer, used only to measure row height. It is measured at size 16,
// even though the answer is drawn at 18 bold.
_testo = Common.SmartStringFormatter("",_m.Get((Object)("domanda")))+"\n"+Common.SmartStringFormatter("",_m.Get((Object)("risposta")));
_riporta = new Map();
_riporta.Initialize();
_riporta.Put((Object)("cs_quiz"),(Object)(_cs_quiz.getObject()));
// Each row's value map carries the keys "cs_quiz" and "id_quiz", which the visible-range handler
// reads back.
_riporta.Put((Object)("id_quiz"),_m.Get((Object)("id_quiz")));
// Row height is the measured text height plus 120dip. At density 2, a measured 200px gives 200 +
// 240 = 440px.
_altezza = (int) (parent._measuretextheight(_testo,B4XViewWrapper.XUI.CreateFontAwesome((float) (16)),parent._clv_quiz._asview().getWidth())+Common.DipToCurrent((int) (100+20)));
parent._preoptimizedlist._additem(_altezza,-1,_riporta.getObject());
if (true) break;

case 24:
this.state = 25;
// Dividing by 1 leaves the item count unchanged, so 57 quizzes give a chunk size of 57.
_totale_dividere = (int) ((_verifica.getSize()/(double)1));
if (true) break;

case 25:
this.state = 30;
this.catchState = 29;
this.state = 27;
if (true) break;

case 27:
this.state = 30;
this.catchState = 29;
_totale_dividere = _totale_dividere;
 if (true) break;

case 29:
// Chunk size falls back to 20 when the try block fails
this.state = 30;
this.catchState = 0;
_totale_dividere = (int) (20);
Common.LogImpl("074121320",BA.ObjectToString(Common.LastException(ba)),0);
 if (true) break;

case 30:
this.state = 33;
this.catchState = 0;
parent._preoptimizedlist._chunksize = _totale_dividere;
// The chunk size has to be set before rebuild, which runs after every row has been added.
parent._preoptimizedlist._rebuild();
 if (true) break;

case 32:
this.state = 33;
_cs = new CSBuilder();
// An empty array adds a single centred text item straight to _clv_quiz. That item is not added
// through the lazy list helper.
_cs.Initialize().Bold().Color(Colors.Black).Size((int) (16)).Alignment(BA.getEnumFromString(Layout.Alignment.class,"ALIGN_CENTER")).Append(BA.ObjectToCharSequence("NON CI SONO QUIZ")).PopAll();
parent._clv_quiz._addtextitem(_cs.getObject(),"");
 if (true) break;

case 33:
this.state = 36;
 if (true) break;

case 35:
this.state = 36;
Common.LogImpl("074121330","Error!",0);
 if (true) break;

case 36:
// Last state. The quiz job is released whether the request succeeded or failed.
this.state = -1;
_caricoquiz._release();
 if (true) break;

            }
        }
        catch (Exception e) {
            // With no catch state set, the exception leaves resume. Otherwise execution jumps to
            // the catch state, and the exception is kept for LastException.
            if (catchState == 0)
                throw e;
            else {
                state = catchState;
                ba.setLastException(e);
            }
        }
    }
}
}
/**
 * Reloads the quiz list for one category. Called from the category click handler with the value
 * stored on the item.
 */
public void  _carico_quiz (String _sezione) throws Exception{
ResumableSub_carico_quiz rsub = new ResumableSub_carico_quiz(this,_sezione);
rsub.resume(ba, null);
}
public static class ResumableSub_carico_quiz extends BA.ResumableSub {
public ResumableSub_carico_quiz(b4x_quiz parent,String _sezione) {
this.parent = parent;
this._sezione = _sezione;
}
b4x_quiz parent;
String _sezione;
httpjob _caricoquiz = null;
String _res = "";
JSONParser _parser = null;
List _verifica = null;
Map _m = null;
List _caricocomuni = null;
int _i = 0;
CSBuilder _cs_quiz = null;
String _testo = "";
Map _riporta = null;
int _altezza = 0;
int _totale_dividere = 0;
CSBuilder _cs = null;
int limit30;
int step30;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
// The helper is rebound and the list cleared before the request is sent, so rows from the previous
// category never mix with the new ones.
parent._preoptimizedlist._initialize(ba,parent,"PCLV",parent._clv_quiz);
parent._preoptimizedlist._variableheight = Common.False;
parent._clv_quiz._clear();
_caricoquiz = new httpjob();
_caricoquiz._initialize(ba,"",parent);
if (true) break;

case 1:
this.state = 8;
// "TUTTI" sends Action 5a, "Quiz Memorizzati" sends Action 6, and any other value sends Action 5b
// with the section. The first two use different user-id keys: id_user and id_utente.
if ((_sezione).equals("TUTTI")) { 
this.state = 3;
}else if((_sezione).equals("Quiz Memorizzati")) { 
this.state = 5;
}else {
this.state = 7;
}if (true) break;

case 3:
this.state = 8;
parent._cosa_selezionato = "TUTTI";
_caricoquiz._download2(starter._server_url,new String[]{"Action","5a","professione",Common.SmartStringFormatter("",(Object)(starter._professione)),"id_user",Common.SmartStringFormatter("",(Object)(starter._id_utente))});
 if (true) break;

case 5:
this.state = 8;
parent._cosa_selezionato = "Quiz Memorizzati";
_caricoquiz._download2(starter._server_url,new String[]{"Action","6","professione",Common.SmartStringFormatter("",(Object)(starter._professione)),"id_utente",Common.SmartStringFormatter("",(Object)(starter._id_utente))});
 if (true) break;

case 7:
this.state = 8;
parent._cosa_selezionato = "Altro";
_caricoquiz._download2(starter._server_url,new String[]{"Action","5b","professione",Common.SmartStringFormatter("",(Object)(starter._professione)),"sezione",Common.SmartStringFormatter("",(Object)(_sezione)),"id_utente",Common.SmartStringFormatter("",(Object)(starter._id_utente))});
 if (true) break;

case 8:
this.state = 9;
// A single wait serves whichever of the three requests was started.
Common.WaitFor("jobdone", ba, this, _caricoquiz);
this.state = 31;
return;
case 31:
this.state = 9;
_caricoquiz = (httpjob) result[0];
if (true) break;

case 9:
this.state = 30;
if (_caricoquiz._success) { 
this.state = 11;
}else {
this.state = 29;
}if (true) break;

case 11:
this.state = 12;
_res = "";
_res = _caricoquiz._getstring();
_res = BA.ObjectToString(Common.CallSubNew2(ba,"Starter","Ad",(Object)(_res)));
_parser = new JSONParser();
_parser.Initialize(_res);
_verifica = new List();
_m = new Map();
_m.Initialize();
_caricocomuni = new List();
_caricocomuni.Initialize();
_verifica = _parser.NextArray();
if (true) break;

case 12:
this.state = 27;
if (_verifica.getSize()>0) { 
this.state = 14;
}else {
this.state = 26;
}if (true) break;

case 14:
this.state = 15;
if (true) break;

case 15:
this.state = 18;
step30 = 1;
limit30 = (int) (_verifica.getSize()-1);
_i = (int) (0) ;
this.state = 32;
if (true) break;

case 32:
this.state = 18;
if ((step30 > 0 && _i <= limit30) || (step30 < 0 && _i >= limit30)) this.state = 17;
if (true) break;

case 33:
this.state = 32;
_i = ((int)(0 + _i + step30)) ;
if (true) break;

case 17:
this.state = 33;
_m = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map)(_verifica.Get(_i)));
_cs_quiz = new CSBuilder();
// This overwrites the _sezione parameter with each row's own section. The request has already been
// sent, so this only changes the heading text.
_sezione = BA.ObjectToString(_m.Get((Object)("sezione")));
// Question part in black, followed by the highlighted answer
_cs_quiz.Initialize().Color(Colors.Black).Size((int) (16)).Append(BA.ObjectToCharSequence("DOMANDA SEZIONE "+Common.SmartStringFormatter("",(Object)(_sezione.toUpperCase()))+":\n"+Common.SmartStringFormatter("",_m.Get((Object)("domanda"))))).Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n")).Pop();
_cs_quiz.BackgroundColor(Colors.Yellow).Bold().Color(Colors.Black).Size((int) (18)).Append(BA.ObjectToCharSequence("RISPOSTA:\n"+Common.SmartStringFormatter("",_m.Get((Object)("risposta"))))).PopAll();
_testo = Common.SmartStringFormatter("",_m.Get((Object)("domanda")))+"\n"+Common.SmartStringFormatter("",_m.Get((Object)("risposta")));
_riporta = new Map();
_riporta.Initialize();
_riporta.Put((Object)("cs_quiz"),(Object)(_cs_quiz.getObject()));
_riporta.Put((Object)("id_quiz"),_m.Get((Object)("id_quiz")));
// Same height rule as page setup: measured height plus 120dip.
_altezza = (int) (parent._measuretextheight(_testo,B4XViewWrapper.XUI.CreateFontAwesome((float) (16)),parent._clv_quiz._asview().getWidth())+Common.DipToCurrent((int) (100+20)));
parent._preoptimizedlist._additem(_altezza,-1,_riporta.getObject());
if (true) break;

case 18:
this.state = 19;
_totale_dividere = (int) ((_verifica.getSize()/(double)1));
if (true) break;

case 19:
this.state = 24;
this.catchState = 23;
this.state = 21;
if (true) break;

case 21:
this.state = 24;
this.catchState = 23;
_totale_dividere = _totale_dividere;
 if (true) break;

case 23:
// Chunk size falls back to 20 when the try block fails
this.state = 24;
this.catchState = 0;
_totale_dividere = (int) (20);
Common.LogImpl("074252359",BA.ObjectToString(Common.LastException(ba)),0);
 if (true) break;

case 24:
this.state = 27;
this.catchState = 0;
parent._preoptimizedlist._chunksize = _totale_dividere;
// Chunk size equals the number of rows, or 20 if the try block failed.
parent._preoptimizedlist._rebuild();
 if (true) break;

case 26:
this.state = 27;
_cs = new CSBuilder();
_cs.Initialize().Bold().Color(Colors.Black).Size((int) (16)).Alignment(BA.getEnumFromString(Layout.Alignment.class,"ALIGN_CENTER")).Append(BA.ObjectToCharSequence("NON CI SONO QUIZ")).PopAll();
// An empty result shows the single centred "NON CI SONO QUIZ" item in the cleared list.
parent._clv_quiz._addtextitem(_cs.getObject(),"");
 if (true) break;

case 27:
this.state = 30;
 if (true) break;

case 29:
this.state = 30;
Common.LogImpl("074252369","Error!",0);
 if (true) break;

case 30:
this.state = -1;
// Releases the job on both the success and the failure path.
_caricoquiz._release();
 if (true) break;

            }
        }
        catch (Exception e) {
            if (catchState == 0)
                throw e;
            else {
                state = catchState;
                ba.setLastException(e);
            }
        }
    }
}
}
/**
 * Gives every field a new object, sets the padding to 7dip and sets the selection back to 0 and
 * "".
 */
public String  _class_globals() throws Exception{
_root = new B4XViewWrapper();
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
_canvas = new B4XCanvas();
_font = new B4XViewWrapper.B4XFont();
_padding = Common.DipToCurrent((int) (7));
_lbl_descrizione = new LabelWrapper();
_preoptimizedlist = new preoptimizedclv();
_selectedindex = 0;
_clv_categorie_quiz = new customlistview();
_clv_quiz = new customlistview();
_lbl_titolo = new LabelWrapper();
_lbl_categoria = new LabelWrapper();
_lbl_memorizza = new LabelWrapper();
_cosa_selezionato = "";
return "";
}
/**
 * Restores the previous category label's colour first, then stores the new index so the next tap
 * recolours this item.
 */
public String  _clv_categorie_quiz_itemclick (int _index,Object _value) throws Exception{
B4XViewWrapper _pan = null;
B4XViewWrapper _lbl = null;
_customlistview_clear();
_pan = new B4XViewWrapper();
_pan = _clv_categorie_quiz._getpanel(_index);
_lbl = new B4XViewWrapper();
_lbl = _pan.GetView((int) (0));
// The page title is built from the text of the first child view in the tapped category's panel.
_lbl_titolo.setText(BA.ObjectToCharSequence((Object)("Quiz Inversi - "+Common.SmartStringFormatter("",(Object)(_lbl.getText())))));
_selectedindex = _index;
// The tapped item's stored value picks the request inside carico_quiz.
_carico_quiz(BA.ObjectToString(_value));
return "";
}
/**
 * Fills the rows that come into view. Each item's panel gets a new panel covering it, with the row
 * layout loaded into that panel.
 */
public String  _clv_quiz_visiblerangechanged (int _firstindex,int _lastindex) throws Exception{
BA.IterableList _vis = null;
int _i = 0;
int _ii = 0;
customlistview._clvitem _item = null;
Map _m = null;
B4XViewWrapper _p = null;
B4XViewWrapper _p1 = null;

// The helper decides which indexes in the visible range still need content, and only those are
// built here.
_vis = _preoptimizedlist._getvisibleindexes(_firstindex,_lastindex);
{
final int step6 = 1;
final int limit6 = (int) (_vis.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit6 ;_i = _i + step6 ) {
_ii = (int)(BA.ObjectToNumber(_vis.Get(_i)));
_item = _clv_quiz._getrawlistitem(_ii);
_m = new Map();
_m = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map)(_item.Value));
_p = new B4XViewWrapper();
_p = _xui.CreatePanel(ba,"pp");
_item.Panel.AddView((View)(_p.getObject()),(int) (0),(int) (0),_item.Panel.getWidth(),_item.Panel.getHeight());
_p.LoadLayout("lay_clv_quiz",ba);
_p1 = new B4XViewWrapper();
_p1 = _p.GetView((int) (0));
// Transparent fill with a 2dip border in a random opaque colour. Each Rnd(0,255) channel falls in
// 0 to 254, and the corner radius is 0.
_p1.SetColorAndBorder((int) (0),Common.DipToCurrent((int) (2)),_xui.Color_ARGB((int) (255),Common.Rnd((int) (0),(int) (255)),Common.Rnd((int) (0),(int) (255)),Common.Rnd((int) (0),(int) (255))),Common.DipToCurrent((int) (0)));
_lbl_descrizione.setText(BA.ObjectToCharSequence(_m.Get((Object)("cs_quiz"))));
// The quiz id is stored on the button's tag so lbl_memorizza_click can send it to the server.
_lbl_memorizza.setTag(_m.Get((Object)("id_quiz")));
// Only in "Quiz Memorizzati" mode does the button text change. The click handler sends Action 7
// when the text is "Memorizza" and Action 8 for any other text.
if ((_cosa_selezionato).equals("Quiz Memorizzati")) { 
_lbl_memorizza.setText(BA.ObjectToCharSequence("Ripristina"));
 };
 }
};
return "";
}
// Builds a category panel sized to fit its text
public PanelWrapper  _createcategorypanel(String _text) throws Exception{
B4XViewWrapper _b = null;
B4XViewWrapper _lbl = null;
int _width = 0;
int _panelwidth = 0;

_b = new B4XViewWrapper();
_b = _xui.CreatePanel(ba,"");
// The panel gets a 1x1dip size before the layout loads, and is resized once the text has been
// measured.
_b.SetLayoutAnimated((int) (0),(int) (0),(int) (0),Common.DipToCurrent((int) (1)),Common.DipToCurrent((int) (1)));
_b.LoadLayout("lay_concorsi_clv_regioni",ba);
_lbl_categoria.setText(BA.ObjectToCharSequence((Object)("  "+Common.SmartStringFormatter("",(Object)(_text))+"  ")));
_canvas.Initialize(_b);
_lbl = new B4XViewWrapper();
_lbl = _b.GetView((int) (0));
_font = ((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _lbl_categoria.getObject())).getFont();
// The width is measured on the bare text with the label's font, without the two spaces added on
// each side of the label text.
_width = (int) (_canvas.MeasureText(_text,_font).getWidth());
// Panel width is text width plus padding on both sides. At density 2, 100px of text plus 14px
// twice gives 128px. Height is fixed at 40dip.
_panelwidth = (int) (_width+_padding*2);
_b.SetLayoutAnimated((int) (0),Common.DipToCurrent((int) (1)),Common.DipToCurrent((int) (1)),_panelwidth,Common.DipToCurrent((int) (40)));
// The label is made 13dip wider than the text.
_lbl.setWidth((int) (_width+Common.DipToCurrent((int) (13))));
return (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup)(_b.getObject()));
}
/**
 * Measures wrapped text on a temporary label that is never added to a view. The width is reduced
 * by 10dip and 35dip is added to the result.
 */
public int  _measuretextheight(String _text,B4XViewWrapper.B4XFont _font,int _width) throws Exception{
LabelWrapper _lbl = null;
StringUtils _su = null;

_lbl = new LabelWrapper();
_lbl.Initialize(ba,"");
_lbl.setTextSize(_font.getSize());
_lbl.setText(BA.ObjectToCharSequence(_text));
_lbl.setWidth((int) (_width-Common.DipToCurrent((int) (10))));
_su = new StringUtils();
// Example at density 2 with width 600px: the label is 580px wide, and a measured height of 96px
// returns 70 + 96 = 166px.
return (int) (Common.DipToCurrent((int) (35))+_su.MeasureMultilineTextHeight(_lbl.getObject(),BA.ObjectToCharSequence(_text)));
}
public String  _customlistview_clear() throws Exception{
PanelWrapper _pan = null;
B4XViewWrapper _label1 = null;
// _selectedindex starts at 0, so this branch always runs, and getpanel needs that index to exist
// in the category list.
if (_selectedindex>=0) { 
_pan = new PanelWrapper();
_pan = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup)(_clv_categorie_quiz._getpanel(_selectedindex).getObject()));
_label1 = new B4XViewWrapper();
_label1 = (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _pan.GetView((int) (0)).getObject());
// Sets the first child of the category panel to opaque ARGB(255,1,173,239).
_label1.setColor(_xui.Color_ARGB((int) (255),(int) (1),(int) (173),(int) (239)));
 };
return "";
}
public Object  _initialize(BA _ba) throws Exception{
innerInitialize(_ba);
return this;
}
/**
 * Empty. Job results are received through the WaitFor calls in the resumable subs.
 */
public void  _jobdone(httpjob _job) throws Exception{
}
/**
 * Handles the save or restore button of a quiz row, using the label that raised the click.
 */
public void  _lbl_memorizza_click() throws Exception{
ResumableSub_lbl_memorizza_Click rsub = new ResumableSub_lbl_memorizza_Click(this);
rsub.resume(ba, null);
}
public static class ResumableSub_lbl_memorizza_Click extends BA.ResumableSub {
public ResumableSub_lbl_memorizza_Click(b4x_quiz parent) {
this.parent = parent;
}
b4x_quiz parent;
B4XViewWrapper _lblmemo = null;
int _index = 0;
B4XViewWrapper _pnl = null;
B4XViewWrapper _pnl_esistente = null;
B4XViewWrapper _lbl = null;
String _testo_pulsante = "";
httpjob _caricodati = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_lblmemo = new B4XViewWrapper();
// Sender is the clicked label. Its parent view gives the row index, and its tag gives the quiz id.
_lblmemo = (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), Common.Sender(ba));
_index = parent._clv_quiz._getitemfromview(_lblmemo.getParent());
_pnl = new B4XViewWrapper();
_pnl = parent._clv_quiz._getpanel(_index);
_pnl_esistente = new B4XViewWrapper();
_pnl_esistente = _pnl.GetView((int) (0));
_lbl = new B4XViewWrapper();
// The button text is read from the second child of the row's loaded layout panel.
_lbl = _pnl_esistente.GetView((int) (1));
Common.LogImpl("074448910",_lbl.getText(),0);
_testo_pulsante = "";
_testo_pulsante = _lbl.getText();
if (true) break;

case 1:
this.state = 18;
// "Memorizza" sends Action 7. Any other text, such as "Ripristina", sends Action 8, both with the
// user and quiz ids.
if ((_testo_pulsante).equals("Memorizza")) { 
this.state = 3;
}else {
this.state = 11;
}if (true) break;

case 3:
this.state = 4;
_caricodati = new httpjob();
_caricodati._initialize(ba,"",parent);
_caricodati._download2(starter._server_url,new String[]{"Action","7","id_user",Common.SmartStringFormatter("",(Object)(starter._id_utente)),"id_quiz",Common.SmartStringFormatter("",_lblmemo.getTag())});
Common.WaitFor("jobdone", ba, this, _caricodati);
this.state = 19;
return;
case 19:
this.state = 4;
_caricodati = (httpjob) result[0];
if (true) break;

case 4:
this.state = 9;
if (_caricodati._success) { 
this.state = 6;
}else {
this.state = 8;
}if (true) break;

case 6:
this.state = 9;
Common.LogImpl("074448926","Memorizzato",0);
_lbl.SetColorAndBorder(Colors.Red,(int) (0),(int) (0),Common.DipToCurrent((int) (5)));
// On success the row is removed from the list. On failure the row stays and only an error is
// logged.
parent._clv_quiz._removeat(_index);
 if (true) break;

case 8:
this.state = 9;
Common.LogImpl("074448931","Error!",0);
 if (true) break;

case 9:
this.state = 18;
_caricodati._release();
 if (true) break;

case 11:
this.state = 12;
_caricodati = new httpjob();
_caricodati._initialize(ba,"",parent);
_caricodati._download2(starter._server_url,new String[]{"Action","8","id_user",Common.SmartStringFormatter("",(Object)(starter._id_utente)),"id_quiz",Common.SmartStringFormatter("",_lblmemo.getTag())});
Common.WaitFor("jobdone", ba, this, _caricodati);
this.state = 20;
return;
case 20:
this.state = 12;
_caricodati = (httpjob) result[0];
if (true) break;

case 12:
this.state = 17;
if (_caricodati._success) { 
this.state = 14;
}else {
this.state = 16;
}if (true) break;

case 14:
this.state = 17;
Common.LogImpl("074448941","Ripristinato",0);
_lbl.SetColorAndBorder(Colors.Red,(int) (0),(int) (0),Common.DipToCurrent((int) (5)));
// The restore path also removes the row, so a restored quiz leaves the saved list.
parent._clv_quiz._removeat(_index);
 if (true) break;

case 16:
this.state = 17;
Common.LogImpl("074448946","Error!",0);
 if (true) break;

case 17:
this.state = 18;
_caricodati._release();
 if (true) break;

case 18:
this.state = -1;
if (true) break;

            }
        }
    }
}
/**
 * When starter._solo_concorsi is 0 the B4X_principale page opens. Otherwise an info box is shown
 * and this waits for it to close; the result is stored but not used.
 */
public void  _lbl_menu_cambio_click() throws Exception{
ResumableSub_lbl_menu_cambio_Click rsub = new ResumableSub_lbl_menu_cambio_Click(this);
rsub.resume(ba, null);
}
public static class ResumableSub_lbl_menu_cambio_Click extends BA.ResumableSub {
public ResumableSub_lbl_menu_cambio_Click(b4x_quiz parent) {
this.parent = parent;
}
b4x_quiz parent;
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
Common.WaitFor("msgbox_result", ba, this, parent._xui.MsgboxAsync(ba, BA.ObjectToCharSequence("TI SEI ISCRITTO INSERENDO I DATI RELATIVI AI SOLI CONCORSI.\nSE VUOI INTERAGIRE ANCHE CON LA SEZIONE CAMBI DEVI MODIFICARE E COMPLETARE I DATI DELLA REGISTRAZIONE E RICORDATI \nDI DESELEZIONARE IL CHECK \"SOLO CONCORSI\"\n"), BA.ObjectToCharSequence("INFORMAZIONI")));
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
 * Same behaviour as _lbl_menu_cambio_click, wired to the second copy of the menu label.
 */
public void  _lbl_menu_cambio1_click() throws Exception{
ResumableSub_lbl_menu_cambio1_Click rsub = new ResumableSub_lbl_menu_cambio1_Click(this);
rsub.resume(ba, null);
}
public static class ResumableSub_lbl_menu_cambio1_Click extends BA.ResumableSub {
public ResumableSub_lbl_menu_cambio1_Click(b4x_quiz parent) {
this.parent = parent;
}
b4x_quiz parent;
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
Common.WaitFor("msgbox_result", ba, this, parent._xui.MsgboxAsync(ba, BA.ObjectToCharSequence("TI SEI ISCRITTO INSERENDO I DATI RELATIVI AI SOLI CONCORSI.\nSE VUOI INTERAGIRE ANCHE CON LA SEZIONE CAMBI DEVI MODIFICARE E COMPLETARE I DATI DELLA REGISTRAZIONE E RICORDATI \nDI DESELEZIONARE IL CHECK \"SOLO CONCORSI\"\n"), BA.ObjectToCharSequence("INFORMAZIONI")));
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
 * Each menu label and its "1" twin open the same page by its registered name.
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
public String  _lbl_menu_pillole_click() throws Exception{
b4xpages._showpage(ba,"B4X_Pillole");
return "";
}
public String  _lbl_menu_pillole1_click() throws Exception{
b4xpages._showpage(ba,"B4X_Pillole");
return "";
}
/**
 * The quiz menu labels do nothing on this page.
 */
public String  _lbl_menu_quiz_click() throws Exception{
return "";
}
public String  _lbl_menu_quiz1_click() throws Exception{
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
/**
 * Empty. Message box results are received by the WaitFor in the cambio handlers.
 */
public void  _msgbox_result(int _result) throws Exception{
}
/**
 * Stores the sender for Sender lookups and returns SubNotFound, so the runtime then looks the sub
 * up in the method table.
 */
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
