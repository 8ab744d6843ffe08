package com.landerel.app;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.collections.JSONParser;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import b4a.example3.customlistview;

public class b4x_principale extends B4AClass.ImplB4AClass implements BA.SubDelegator{
public Common __c = null;
public B4XViewWrapper.XUI _xui = null;
public B4XViewWrapper _lbl_nuovi10 = null;
public B4XViewWrapper _lbl_provincia = null;
public B4XViewWrapper _lbl_ricerca = null;
public customlistview _clv_carica_clv_dati = null;
public B4XViewWrapper _lbl_cosa_carico = null;
public B4XViewWrapper _pnl_carica_clv_dati = null;
public b4xfloattextfield _ft_ricerca = null;
public Timer _searchtimer = null;
public B4XViewWrapper _lbl_ricerca_label = null;
public starter _starter = null;

/**
 * Resumable state machine: each Sleep or WaitFor saves the next state and returns, and resume
 * continues from that state when the event arrives.
 */
public static class ResumableSub_lbl_strutture_Click extends BA.ResumableSub {
public ResumableSub_lbl_strutture_Click(b4x_principale parent) {
this.parent = parent;
}
b4x_principale parent;
int _result = 0;
httpjob _verificapassword = null;
String _res = "";
JSONParser _parser = null;
List _verifica = null;
Map _m = null;
int _i = 0;
int limit31;
int step31;

@Override
public void resume(BA ba, Object[] result) throws Exception{

        while (true) {
            switch (state) {
                case -1:
return;

case 0:
//C
this.state = 1;
continue;

case 1:
//if
this.state = 4;
 // structures can only be listed once a province has been chosen
if (parent._lbl_provincia.getText().equals("Ricerca Provincia")) { 
// While the label still shows its placeholder text, only the message box is shown and nothing is
// loaded.
this.state = 3;
}
continue;

case 3:
//C
this.state = 4;
Common.WaitFor("msgbox_result", ba, this, B4XViewWrapper.XUI.MsgboxAsync(ba,BA.ObjectToCharSequence("LA STRUTTURA PUO' ESSERE SELEZIONATA SE EFFETTUI UNA RICERCA PER PROVINCIA"),BA.ObjectToCharSequence("INFORMAZIONI")));
this.state = 17;
return;

case 17:
//C
this.state = 4;
// This return ends the sub for good, so the list is never cleared or loaded on this path.
_result = (Integer) result[0];
 // Return
return;

case 4:
//C
this.state = 5;
parent._clv_carica_clv_dati._clear();
// Sleep(0) yields once so the cleared list is handled before the panel changes below.
Common.Sleep(ba,this,0);
this.state = 18;
return;

case 18:
//C
this.state = 5;
parent._pnl_carica_clv_dati.setVisible(Common.True);
parent._ft_ricerca._textfield.setVisible(Common.False);
parent._ft_ricerca._settext("");
parent._lbl_ricerca_label.setVisible(Common.False);
// A stopped timer raises no Tick while the structure list is shown.
parent._searchtimer.setEnabled(Common.False);
parent._lbl_ricerca.setVisible(Common.True);
parent._lbl_nuovi10.setVisible(Common.False);
parent._lbl_cosa_carico.setText(BA.ObjectToCharSequence("Ricerca Strutture"));
Common.Sleep(ba,this,1000);
this.state = 19;
return;

case 19:
//C
this.state = 5;
 // Dim job As HttpJob
(_verificapassword = new httpjob())._initialize(ba,"",parent);
// Single quotes are doubled before sending, e.g. "L'Aquila" becomes "L''Aquila".
_verificapassword._postdata(starter._serverurl,new String[]{"Action","2z31aa","comune",parent._lbl_provincia.getText().replace("'","''")});
 // Wait For (job) JobDone(job As HttpJob)
Common.WaitFor("jobdone", ba, this, _verificapassword);
this.state = 20;
return;

case 20:
//C
this.state = 5;
// result[0] is the finished job delivered by JobDone.
_verificapassword = (httpjob) result[0];
continue;

case 5:
//if
this.state = 16;
// On a failed job everything is skipped and the job is only released.
if (_verificapassword._success) { 
this.state = 7;
}
continue;

case 7:
//C
this.state = 8;
_res = "";
_res = _verificapassword._getstring();
// The body goes through the Starter sub "Ad" before parsing; the parser receives its result, not
// the raw text.
_res = BA.ObjectToString(Common.CallSubNew2(ba,"Starter","Ad",_res));
(_parser = new JSONParser()).Initialize(_res);
_verifica = new List();
(_m = new Map()).Initialize();
// The response must be a top-level JSON array; an empty one leaves the list empty.
_verifica = _parser.NextArray();
continue;

case 8:
//if
this.state = 15;
if (_verifica.getSize()>0) { 
this.state = 10;
}
continue;

case 10:
//C
this.state = 11;
continue;

case 11:
//for
this.state = 14;
step31 = 1;
// Inclusive bound: 3 elements give i = 0, 1, 2.
limit31 = _verifica.getSize()-1;
_i = 0;
this.state = 21;
continue;

case 21:
//C
this.state = 14;
if ((step31 > 0 && _i <= limit31) || (step31 < 0 && _i >= limit31)) this.state = 13;
continue;

case 22:
//C
this.state = 21;
_i += step31;
continue;

case 13:
//C
this.state = 22;
// Each array element must be a JSON object.
_m = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) _verifica.Get(_i));
// The name serves as both the shown text and the item value.
parent._clv_carica_clv_dati._addtextitem(_m.Get("denominazione_struttura"),_m.Get("denominazione_struttura"));
continue;

case 14:
//C
this.state = 15;
continue;

case 15:
//C
this.state = 16;
continue;

case 16:
//C
this.state = -1;
 // job.Release
_verificapassword._release();
continue;

default:
continue;
}
}
}
}
/**
 * Same flow for provinces: clear, post, parse, fill the list.
 */
public static class ResumableSub_ricerca_provincia extends BA.ResumableSub {
public ResumableSub_ricerca_provincia(b4x_principale parent,String _ricerca) {
this.parent = parent;
this._ricerca = _ricerca;
}
b4x_principale parent;
String _ricerca;
httpjob _verificapassword = null;
String _res = "";
JSONParser _parser = null;
List _verifica = null;
Map _m = null;
int _i = 0;
int limit18;
int step18;

@Override
public void resume(BA ba, Object[] result) throws Exception{

        while (true) {
            switch (state) {
                case -1:
return;

case 0:
//C
this.state = 1;
parent._clv_carica_clv_dati._clear();
Common.Sleep(ba,this,0);
this.state = 13;
return;
case 13:
//C
this.state = 1;
 // Dim job As HttpJob
(_verificapassword = new httpjob())._initialize(ba,"",parent);
// Quotes are doubled here as well.
_verificapassword._postdata(starter._serverurl,new String[]{"Action","2u31","pro","" + Common.SmartStringFormatter("",_ricerca.replace("'","''"))});
 // Wait For (job) JobDone(job As HttpJob)
Common.WaitFor("jobdone", ba, this, _verificapassword);
this.state = 14;
return;
case 14:
//C
this.state = 1;
_verificapassword = (httpjob) result[0];
continue;

case 1:
//if
this.state = 12;
if (_verificapassword._success) { 
this.state = 3;
}
continue;

case 3:
//C
this.state = 4;
_res = "";
_res = _verificapassword._getstring();
_res = BA.ObjectToString(Common.CallSubNew2(ba,"Starter","Ad",_res));
(_parser = new JSONParser()).Initialize(_res);
_verifica = new List();
(_m = new Map()).Initialize();
_verifica = _parser.NextArray();
continue;

case 4:
//if
this.state = 11;
if (_verifica.getSize()>0) { 
this.state = 6;
}
continue;

case 6:
//C
this.state = 7;
continue;

case 7:
//for
this.state = 10;
step18 = 1;
limit18 = _verifica.getSize()-1;
_i = 0;
this.state = 15;
continue;

case 15:
//C
this.state = 10;
if ((step18 > 0 && _i <= limit18) || (step18 < 0 && _i >= limit18)) this.state = 9;
continue;

case 16:
//C
this.state = 15;
_i += step18;
continue;

case 9:
//C
this.state = 16;
_m = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) _verifica.Get(_i));
parent._clv_carica_clv_dati._addtextitem(_m.Get("provincie"),_m.Get("provincie"));
continue;

case 10:
//C
this.state = 11;
continue;

case 11:
//C
this.state = 12;
continue;

case 12:
//C
this.state = -1;
 // job.Release
_verificapassword._release();
continue;

default:
continue;
}
}
}
}
}
