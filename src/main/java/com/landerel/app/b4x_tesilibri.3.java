package com.landerel.app;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.collections.JSONParser;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;

/**
 * Screen class whose click handler routes the user to the thesis or the book sales panel,
 * depending on _dove_sono.
 */
public class b4x_tesilibri extends B4AClass.ImplB4AClass implements BA.SubDelegator{

    public Common __c = null;
    public B4XViewWrapper.XUI xui = null;

	public String _dove_sono = "";
public B4XViewWrapper _lbl_numero = null;
public B4XViewWrapper _pnl_certifica = null;
public String _phonenumber = "";
public B4XViewWrapper _pnl_vendita_tesi = null;
public B4XViewWrapper _pnl_vendita_libri = null;
public starter _starter = null;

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

/**
 * Each case is one step of the sub. Setting state and then breaking moves to the next step.
 * Returning right after a WaitFor suspends the sub, and the framework calls resume again later
 * with the awaited value in result[0].
 */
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
// Only the exact string "tesi" takes the thesis branch. Any other value, including an empty
// string, takes the book branch from state 51.
if ((parent._dove_sono).equals("tesi")) { 
this.state = 3;
}else {
this.state = 51;
}if (true) break;

case 3:
this.state = 4;
_caricodati = new httpjob();
_caricodati._initialize(ba,"",parent);
// Action 4 asks the server for the current user's record, with the id taken from
// starter._id_utente.
_caricodati._download2(starter._server,new String[]{"Action","4","id",""+Common.SmartStringFormatter("",(Object)(starter._id_utente))});
Common.WaitFor("jobdone", ba, this, _caricodati);
// States 99 to 106 are resume points. Each one stores the completed job that was passed back in
// result[0].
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
// The reply must be a JSON array at its top level. Only its first element is read below.
_verifica = _parser.NextArray();
if (true) break;

case 7:
this.state = 46;
if (_verifica.getSize()>0) { 
this.state = 9;
}else {
// An empty array ends the sub at once. No panel is shown and no later step runs.
this.state = 45;
}if (true) break;

case 9:
this.state = 10;
_m = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) _verifica.Get(0));
// The cast truncates the double from ObjectToNumber, so 0.9 becomes 0 and counts as not certified.
// Any non-zero value, such as 1 or -1, counts as certified.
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
// The certification panel is shown before the SMS check, so it is already visible when the message
// box appears.
parent._pnl_certifica.setVisible(Common.True);
_qtasms = new httpjob();
_qtasms._initialize(ba,"",parent);
// Action 4b sends no user id. The reply only carries the sms_disponibili count.
_qtasms._download2(starter._server,new String[]{"Action","4b"});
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
// A count of zero or below blocks approval. Any positive count skips the message and moves on to
// the phone lookup.
if (_qta<=0) { 
this.state = 21;
}if (true) break;

case 21:
this.state = 22;
// The sub waits until the user dismisses the box. The button value in result[0] is stored but
// never checked.
Common.WaitFor("msgbox_result", ba, this, B4XViewWrapper.XUI.MsgboxAsync(ba,BA.ObjectToCharSequence("SMS NON SUFFICIENTI PER APPROVARE PROFILO. CONTATTARE AMMINISTRATORE"),BA.ObjectToCharSequence("INFORMAZIONI")));
this.state = 101;
return;
case 101:
this.state = 22;
_result = (Integer) result[0];
;
// The thesis branch returns to the SMS back handler, while the book branch goes to the contest
// menu. Either way the sub then ends without loading the phone number.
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
if (true) return ;
if (true) break;

case 25:
this.state = 28;
;
if (true) break;

case 27:
this.state = 28;
// A failed SMS request is only logged, and the flow still goes on to fetch the phone number.
Common.LogImpl("078381115","Error!",0);
if (true) break;

case 28:
this.state = 29;
;
_qtasms._release();
// The user record is requested a second time, and this time only its telefono field is used. The
// new job replaces the reference held in _caricodati.
_caricodati = new httpjob();
_caricodati._initialize(ba,"",parent);
_caricodati._download2(starter._server,new String[]{"Action","4","id",""+Common.SmartStringFormatter("",(Object)(starter._id_utente))});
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
// The same telefono value fills both the visible label and _phonenumber, so the two always match
// after this step.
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
// A certified user goes straight to the sales panel, and the certification panel is hidden in case
// it was showing.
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
this.state = 52;
_caricodati = new httpjob();
_caricodati._initialize(ba,"",parent);
_caricodati._download2(starter._server,new String[]{"Action","4","id",""+Common.SmartStringFormatter("",(Object)(starter._id_utente))});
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
// The book branch repeats the thesis steps in the same order. The only differences are the panel
// it opens and where it navigates when SMS run out.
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
_qtasms._download2(starter._server,new String[]{"Action","4b"});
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
_caricodati = new httpjob();
_caricodati._initialize(ba,"",parent);
_caricodati._download2(starter._server,new String[]{"Action","4","id",""+Common.SmartStringFormatter("",(Object)(starter._id_utente))});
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

// This is the single normal exit. Early returns above skip it.
case 98:
this.state = -1;
;
if (true) return ;
}
}
}
}
}
