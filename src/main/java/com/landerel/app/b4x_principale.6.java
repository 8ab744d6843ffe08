package com.landerel.app;
import android.text.Layout;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.collections.JSONParser;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import b4a.example3.customlistview;

/**
 * Search page. Each label's placeholder text ("Ricerca Regione", "Ricerca Provincia", "Struttura
 * Sanitaria") marks "nothing chosen", and the handlers compare against these exact strings.
 */
public class b4x_principale extends  B4AClass.ImplB4AClass implements BA.SubDelegator{
public Common __c = null;
public B4XViewWrapper.XUI _xui = null;
public B4XViewWrapper _lbl_nuovi10 = null;
public B4XViewWrapper _lbl_provincia = null;
public B4XViewWrapper _lbl_regione = null;
public B4XViewWrapper _lbl_ricerca = null;
public B4XViewWrapper _lbl_strutture = null;
public B4XViewWrapper _lbl_trovati = null;
public customlistview _clv = null;
/**
 * List inside the picker panel, refilled on each open from the server's region or province list.
 */
public customlistview _clv_carica_clv_dati = null;
public B4XViewWrapper _lbl_cosa_carico = null;
public B4XViewWrapper _pnl_carica_clv_dati = null;
public b4xfloattextfield _ft_ricerca = null;
/**
 * Chosen region, reset to "" when a province is picked.
 */
public String _scelta_regione = "";
/**
 * Chosen province, reset to "" when a region is picked.
 */
public String _scelta_provincia = "";
public String _scelta_struttura = "";
public B4XViewWrapper _lbl_ricerca_label = null;
public starter _starter = null;

/**
 * Handler for the province label: loads the province list into the picker panel.
 */
public static class ResumableSub_lbl_provincia_Click extends BA.ResumableSub {

public ResumableSub_lbl_provincia_Click(b4x_principale parent) {
this.parent = parent;
}
b4x_principale parent;
httpjob _verificapassword = null;
String _res = "";
JSONParser _parser = null;
List _verifica = null;
Map _m = null;
int _i = 0;
int step1;
int limit1;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{


    // Resumable-sub state machine: each return suspends the sub, and the next Sleep or WaitFor
    // callback calls resume again with state already set to the case to continue at. State -1
    // means finished.
    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
parent._clv_carica_clv_dati._clear();
// Sleep(0) yields once, so the list is cleared before the panel is shown and filled.
Common.Sleep(ba,this,(int) (0));
this.state = 16;
return;
case 16:
this.state = 1;
parent._pnl_carica_clv_dati.setVisible(Common.True);
parent._ft_ricerca._vvvvvvvvvvvvvvvvvvvv3.setVisible(Common.True);
parent._ft_ricerca._setvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv1("");
parent._lbl_ricerca_label.setVisible(Common.True);
parent._lbl_ricerca.setVisible(Common.True);
parent._lbl_nuovi10.setVisible(Common.False);
parent._lbl_cosa_carico.setText(BA.ObjectToCharSequence("Ricerca Provincia"));
// One-second pause between showing the panel and sending the province request.
Common.Sleep(ba,this,(int) (1000));
this.state = 17;
return;
case 17:
this.state = 1;
_verificapassword = new httpjob();
_verificapassword._initialize(ba,"",parent);
_verificapassword._vvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv0(starter._serverurl,new String[]{"Action","2u3"});
Common.WaitFor("jobdone", ba, this, _verificapassword);
this.state = 18;
return;
case 18:
this.state = 1;
// WaitFor("jobdone") resumes with the finished job as result[0].
_verificapassword = (httpjob) result[0];
if (true) break;

case 1:
// Defaults to state 15, so a failed job skips parsing but still reaches the release there.
this.state = 15;
if (_verificapassword._success) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
_res = "";
_res = _verificapassword._getstring();
// The response text goes through Starter's "Ad" sub, and only that result is parsed as a JSON
// array.
_res = BA.ObjectToString(Common.CallSubNew2(ba,"Starter","Ad",_res));
_parser = new JSONParser();
_parser.Initialize(_res);
_verifica = new List();
_m = new Map();
_m.Initialize();
_verifica = _parser.NextArray();
if (true) break;

case 4:
this.state = 11;
// An empty array skips the loop and leaves the picker list empty.
if (_verifica.getSize()>0) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
if (true) break;

case 7:
this.state = 10;
step1 = 1;
// Iterates indexes 0 to size-1; with 3 elements, _i takes 0, 1 and 2.
limit1 = (int) (_verifica.getSize()-1);
_i = (int) (0) ;
this.state = 19;
if (true) break;

case 19:
this.state = 10;
if ((step1 > 0 && _i <= limit1) || (step1 < 0 && _i >= limit1)) this.state = 9;
if (true) break;

case 20:
this.state = 19;
_i = ((int)(0 + _i + step1)) ;
if (true) break;

case 9:
this.state = 20;
_m = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) _verifica.Get(_i));
// The province name is both the shown text and the item's value.
parent._clv_carica_clv_dati._addtextitem(_m.Get((Object)("provincie")),_m.Get((Object)("provincie")));
if (true) break;

case 10:
this.state = 11;
if (true) break;

case 11:
this.state = 14;
// Region and province are mutually exclusive. Opening the province picker clears any chosen region
// and structure, but the notice only appears if a region was set.
if ((parent._lbl_regione.getText().equals("Ricerca Regione") == false)) { 
this.state = 13;
}if (true) break;

case 13:
this.state = 14;
parent._lbl_regione.setText(BA.ObjectToCharSequence("Ricerca Regione"));
parent._scelta_regione = "";
parent._lbl_strutture.setText(BA.ObjectToCharSequence("Struttura Sanitaria"));
parent._scelta_struttura = "";
Common.WaitFor("msgbox_result", ba, this, B4XViewWrapper.XUI.MsgboxAsync(ba,BA.ObjectToCharSequence("NELLA RICERCA PUOI INSERIRE LA REGIONE O LA PROVINCIA MA NON ENTRAMBI"),BA.ObjectToCharSequence("INFORMAZIONI")));
this.state = 21;
return;
case 21:
this.state = 14;
_result = (Integer) result[0];
if (true) break;

case 14:
this.state = 15;
if (true) break;

case 15:
this.state = -1;
// Reached on both the success and failure paths, so the job is always released once it has
// finished.
_verificapassword._release();
if (true) break;

            }
        }
    }
}
/**
 * Handler for the region label: loads the region list into the picker panel.
 */
public static class ResumableSub_lbl_regione_Click extends BA.ResumableSub {

public ResumableSub_lbl_regione_Click(b4x_principale parent) {
this.parent = parent;
}
b4x_principale parent;
httpjob _verificapassword = null;
String _res = "";
JSONParser _parser = null;
List _verifica = null;
Map _m = null;
int _i = 0;
int step1;
int limit1;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{


    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
parent._clv_carica_clv_dati._clear();
Common.Sleep(ba,this,(int) (0));
this.state = 16;
return;
case 16:
this.state = 1;
parent._pnl_carica_clv_dati.setVisible(Common.True);
// Unlike the province picker, the region picker hides the text field and its label.
parent._ft_ricerca._vvvvvvvvvvvvvvvvvvvv3.setVisible(Common.False);
parent._lbl_ricerca_label.setVisible(Common.False);
parent._lbl_ricerca.setVisible(Common.True);
parent._lbl_nuovi10.setVisible(Common.False);
parent._lbl_cosa_carico.setText(BA.ObjectToCharSequence("Ricerca Regione"));
Common.Sleep(ba,this,(int) (1000));
this.state = 17;
return;
case 17:
this.state = 1;
_verificapassword = new httpjob();
_verificapassword._initialize(ba,"",parent);
_verificapassword._vvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv0(starter._serverurl,new String[]{"Action","2u2"});
Common.WaitFor("jobdone", ba, this, _verificapassword);
this.state = 18;
return;
case 18:
this.state = 1;
_verificapassword = (httpjob) result[0];
if (true) break;

case 1:
this.state = 15;
if (_verificapassword._success) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
_res = "";
_res = _verificapassword._getstring();
_res = BA.ObjectToString(Common.CallSubNew2(ba,"Starter","Ad",_res));
_parser = new JSONParser();
_parser.Initialize(_res);
_verifica = new List();
_m = new Map();
_m.Initialize();
_verifica = _parser.NextArray();
if (true) break;

case 4:
this.state = 11;
if (_verifica.getSize()>0) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
if (true) break;

case 7:
this.state = 10;
step1 = 1;
limit1 = (int) (_verifica.getSize()-1);
_i = (int) (0) ;
this.state = 19;
if (true) break;

case 19:
this.state = 10;
if ((step1 > 0 && _i <= limit1) || (step1 < 0 && _i >= limit1)) this.state = 9;
if (true) break;

case 20:
this.state = 19;
_i = ((int)(0 + _i + step1)) ;
if (true) break;

case 9:
this.state = 20;
_m = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) _verifica.Get(_i));
// The region name is both the shown text and the item's value.
parent._clv_carica_clv_dati._addtextitem(_m.Get((Object)("regioni")),_m.Get((Object)("regioni")));
if (true) break;

case 10:
this.state = 11;
if (true) break;

case 11:
this.state = 14;
// Mirror of the province picker: any chosen province and structure are cleared, and the notice
// only appears if a province was set.
if ((parent._lbl_provincia.getText().equals("Ricerca Provincia") == false)) { 
this.state = 13;
}if (true) break;

case 13:
this.state = 14;
parent._lbl_provincia.setText(BA.ObjectToCharSequence("Ricerca Provincia"));
parent._scelta_provincia = "";
parent._lbl_strutture.setText(BA.ObjectToCharSequence("Struttura Sanitaria"));
parent._scelta_struttura = "";
Common.WaitFor("msgbox_result", ba, this, B4XViewWrapper.XUI.MsgboxAsync(ba,BA.ObjectToCharSequence("NELLA RICERCA PUOI INSERIRE LA REGIONE O LA PROVINCIA MA NON ENTRAMBI"),BA.ObjectToCharSequence("INFORMAZIONI")));
this.state = 21;
return;
case 21:
this.state = 14;
_result = (Integer) result[0];
if (true) break;

case 14:
this.state = 15;
if (true) break;

case 15:
this.state = -1;
_verificapassword._release();
if (true) break;

            }
        }
    }
}
/**
 * Handler for the search label: sends one search request based on which labels hold a choice.
 */
public static class ResumableSub_lbl_ricerca_Click extends BA.ResumableSub {

public ResumableSub_lbl_ricerca_Click(b4x_principale parent) {
this.parent = parent;
}
b4x_principale parent;
CSBuilder _cs = null;
int _result = 0;
String _regione = "";
httpjob _verificapassword = null;
String _comune = "";
String _struttura = "";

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
// Branches are tested in order and each search branch returns right after sending, so only one
// request goes out per tap. The region search wins over the province search, and the province
// search runs whatever the region label holds.
if ((parent._lbl_regione.getText().equals("Ricerca Regione") && parent._lbl_provincia.getText().equals("Ricerca Provincia") && parent._lbl_strutture.getText().equals("Struttura Sanitaria"))) { 
this.state = 3;
}else {
this.state = 5;
}if (true) break;

case 3:
this.state = 16;
// With no choice made, the results list shows only a centred message, and a dialog repeats it.
parent._lbl_trovati.setText(BA.ObjectToCharSequence(""));
parent._clv._clear();
_cs = new CSBuilder();
_cs.Initialize().Alignment(BA.getEnumFromString(Layout.Alignment.class,"ALIGN_CENTER")).Append(BA.ObjectToCharSequence("**MESSAGGIO**")).Append(BA.ObjectToCharSequence(Common.CRLF)).Alignment(BA.getEnumFromString(Layout.Alignment.class,"ALIGN_CENTER")).Append(BA.ObjectToCharSequence("INSERISCI LA REGIONE O LA PROVINCIA O LA STRUTTURA DA RICERCARE PER IL TRASFERIMENTO")).PopAll();
parent._clv._addtextitem(_cs.getObject(),"");
Common.WaitFor("msgbox_result", ba, this, B4XViewWrapper.XUI.MsgboxAsync(ba,BA.ObjectToCharSequence("INSERISCI LA REGIONE O LA PROVINCIA O LA STRUTTURA DA RICERCARE  PER IL TRASFERIMENTO"+Common.CRLF),BA.ObjectToCharSequence("INFORMAZIONI")));
this.state = 17;
return;
case 17:
this.state = 16;
_result = (Integer) result[0];
// Ends the sub once the dialog is closed.
if (true) return ;

case 5:
this.state = 6;
if (true) break;

case 6:
this.state = 9;
if ((parent._lbl_regione.getText().equals("Ricerca Regione") == false && parent._lbl_provincia.getText().equals("Ricerca Provincia") && parent._lbl_strutture.getText().equals("Struttura Sanitaria"))) { 
this.state = 8;
}if (true) break;

case 8:
this.state = 9;
parent._clv._clear();
_regione = "";
// Single quotes are doubled before sending, so "Valle d'Aosta" becomes "Valle d''Aosta"; the
// province and structure branches do the same.
_regione = parent._lbl_regione.getText().replace("'","''");
_verificapassword = new httpjob();
_verificapassword._initialize(ba,"Cerca",parent);
_verificapassword._vvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv0(starter._serverurl,new String[]{"Action","2h","regione",""+Common.SmartStringFormatter("",(Object)(_regione)),"professione",""+Common.SmartStringFormatter("",(Object)(starter._pendingcode)),"regionedue",""+Common.SmartStringFormatter("",(Object)(starter._pendingsignature))});
// The sub ends here without waiting for the job or releasing it; the job is created with the name
// "Cerca" and this page as its target.
if (true) return ;

case 9:
this.state = 12;
// Applies only when no structure is chosen; a chosen structure always uses the branch below.
if ((parent._lbl_provincia.getText().equals("Ricerca Provincia") == false && parent._lbl_strutture.getText().equals("Struttura Sanitaria"))) { 
this.state = 11;
}if (true) break;

case 11:
this.state = 12;
parent._clv._clear();
_comune = "";
_comune = parent._lbl_provincia.getText().replace("'","''");
_verificapassword = new httpjob();
_verificapassword._initialize(ba,"Cerca",parent);
Common.LogImpl("065404975",_comune,0);
Common.LogImpl("065404976",starter._pendingcode,0);
Common.LogImpl("065404977",starter._pendingtoken,0);
_verificapassword._vvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv0(starter._serverurl,new String[]{"Action","2ia","comune",""+Common.SmartStringFormatter("",(Object)(_comune)),"professione",""+Common.SmartStringFormatter("",(Object)(starter._pendingcode)),"comunedue",""+Common.SmartStringFormatter("",(Object)(starter._pendingtoken)),"idutente",""+Common.SmartStringFormatter("",(Object)(starter._id_utente))});
if (true) return ;

case 12:
this.state = 15;
if ((parent._lbl_strutture.getText().equals("Struttura Sanitaria") == false)) { 
this.state = 14;
}if (true) break;

case 14:
this.state = 15;
parent._clv._clear();
_struttura = "";
_struttura = parent._lbl_strutture.getText().replace("'","''");
_verificapassword = new httpjob();
_verificapassword._initialize(ba,"Cerca",parent);
_verificapassword._vvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv0(starter._serverurl,new String[]{"Action","2i1","struttura",""+Common.SmartStringFormatter("",(Object)(_struttura)),"professione",""+Common.SmartStringFormatter("",(Object)(starter._pendingcode)),"comunedue",""+Common.SmartStringFormatter("",(Object)(starter._pendingtoken))});
if (true) return ;

case 15:
this.state = 16;
if (true) break;

case 16:
this.state = -1;
if (true) break;

            }
        }
    }
}
/**
 * Holds the handler's locals so they survive between suspensions.
 */
public static class ResumableSub_lbl_sede_ambita_Click extends BA.ResumableSub {

public ResumableSub_lbl_sede_ambita_Click(b4x_principale parent) {
this.parent = parent;
}
b4x_principale parent;
int _result = 0;
String _comune = "";
httpjob _verificapassword = null;
String _res = "";
JSONParser _parser = null;
List _verifica = null;
Map _m = null;
String _reg = "";
String _pro = "";
httpjob _verificapassword0 = null;
httpjob _verificapassword1 = null;
String _res1 = "";
JSONParser _parser1 = null;
List _verifica1 = null;
Map _m1 = null;
CSBuilder _cs_scelte = null;
String[] _regione_scelte = null;
String[] _province_scelte = null;
}
}
