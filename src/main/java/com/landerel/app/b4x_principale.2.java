package com.landerel.app;

import android.graphics.Bitmap;
import android.text.Layout;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.IME;
import anywheresoftware.b4a.objects.collections.JSONParser;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import b4a.example3.customlistview;

public class b4x_principale extends B4AClass.ImplB4AClass implements BA.SubDelegator {
public Common __c;
public B4XViewWrapper.XUI xui;
public b4xmainpage mainPage;
public B4XViewWrapper _lbl_nuovi10;
public B4XViewWrapper _lbl_provincia;
public B4XViewWrapper _lbl_regione;
public B4XViewWrapper _lbl_ricerca;
public B4XViewWrapper _lbl_strutture;
public B4XViewWrapper _lbl_trovati;
public customlistview _clv;
public IME ime;
public B4XViewWrapper _pnl_attendi;
public int _totale_letti;
public int _ultimo_id_letto;
public B4XViewWrapper _lbl_attendi_messaggio;
public starter starterService;
public b4xpages b4xPages;

// State machine of the JobDone sub: direct search first, then the triangulation search.
public static class ResumableSub_JobDone extends BA.ResumableSub {
    public ResumableSub_JobDone(b4x_principale parent,httpjob _job) {
        this.parent = parent;
        this._job = _job;
    }
    b4x_principale parent;
    httpjob _job;
    String _res = "";
    anywheresoftware.b4a.objects.collections.JSONParser _parser = null;
    anywheresoftware.b4a.objects.collections.List _verifica = null;
    anywheresoftware.b4a.objects.collections.Map _m = null;
    boolean _trovati_giusti = false;
    boolean _non_specificata = false;
    int _i = 0;
    String _pref_provincia = "";
    String _pref_regione = "";
    String _occupazione = "";
    anywheresoftware.b4a.objects.CSBuilder _cs = null;
    anywheresoftware.b4a.objects.CSBuilder _cs1 = null;
    Object _sf = null;
    int _result = 0;
    httpjob _verificapassword = null;
    String _collega_principale = "";
    String _collega_secondario = "";
    String _collega_principale_nome = "";
    String _regione = "";
    String _provincia = "";
    anywheresoftware.b4a.objects.CSBuilder _csdescrivi = null;
    anywheresoftware.b4a.objects.B4XViewWrapper _iv_pannello = null;
    String _trasforma_per_query = "";
    httpjob _verificapassword1 = null;
    anywheresoftware.b4a.objects.collections.List _verifica1 = null;
    int _ii = 0;
    anywheresoftware.b4a.objects.CSBuilder _csdescrivi1 = null;
    anywheresoftware.b4a.objects.CSBuilder _csdescrivi_riassumi = null;
    int _ultima_riga = 0;
    anywheresoftware.b4a.objects.CSBuilder _csdescrivi_norisultati = null;
    int step23;
    int limit23;
    int step140;
    int limit140;
    int step199;
    int limit199;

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
this.state = 151;
if (_job._success) { 
this.state = 3;
}else {
this.state = 150;
}if (true) break;

case 3:
this.state = 4;
_res = "";
_res = _job._getstring();
// the server response is passed through the Starter's "Ad" sub before parsing
_res = BA.ObjectToString(anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,"Starter","Ad",(Object)(_res)));
_parser = new anywheresoftware.b4a.objects.collections.JSONParser();
_parser.Initialize(_res);
if (true) break;

case 4:
this.state = 148;
switch (BA.switchObjectToInt(_job._jobname,"Cerca")) {
case 0: {
this.state = 6;
if (true) break;
}
}
if (true) break;

case 6:
this.state = 7;
_verifica = new anywheresoftware.b4a.objects.collections.List();
_m = new anywheresoftware.b4a.objects.collections.Map();
_m.Initialize();
_verifica = _parser.NextArray();
 if (true) break;

case 7:
this.state = 147;
if (_verifica.getSize()>0) { 
this.state = 9;
}else {
this.state = 59;
}if (true) break;

case 9:
this.state = 10;
parent._pnl_attendi.setVisible(anywheresoftware.b4a.keywords.Common.True);
parent._lbl_trovati.setTextColor(parent.xui.Color_Black);
 if (true) break;

case 10:
this.state = 15;
if (_verifica.getSize()==1) { 
this.state = 12;
}else {
this.state = 14;
}if (true) break;

case 12:
this.state = 15;
parent._lbl_trovati.setText(BA.ObjectToCharSequence("Risultato Ricerca N\u00b0: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_verifica.getSize()))+" combinazione"));
 if (true) break;

case 14:
this.state = 15;
parent._lbl_trovati.setText(BA.ObjectToCharSequence("Risultato Ricerca N\u00b0: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_verifica.getSize()))+" combinazioni"));
 if (true) break;

case 15:
this.state = 16;
_trovati_giusti = anywheresoftware.b4a.keywords.Common.False;
_non_specificata = anywheresoftware.b4a.keywords.Common.False;
 if (true) break;

case 16:
this.state = 31;
this.step23 = 1;
this.limit23 = (int) (_verifica.getSize()-1);
_i = 0 ;
this.state = 152;
if (true) break;

case 18:
this.state = 19;
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,(int) (0));
this.state = 154;
return;
case 154:
this.state = 19;
;
parent._lbl_attendi_messaggio.setText(BA.ObjectToCharSequence("Trovati "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_i))+" risultati"));
_m = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) _verifica.Get(_i));
_pref_provincia = BA.ObjectToString(_m.Get((Object)("preferenza_provincia")));
_pref_regione = BA.ObjectToString(_m.Get((Object)("preferenza_regione")));
_occupazione = BA.ObjectToString(_m.Get((Object)("tipo_occupazione")));
_occupazione = _occupazione.replace("OCCUPAZIONE","");
_cs = new CSBuilder();
_cs.Initialize().Size((int) (15)).Bold().Color(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (236),(int) (25),(int) (66))).Append(BA.ObjectToCharSequence("PROFESSIONE "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_m.Get((Object)("professione"))))).Append(BA.ObjectToCharSequence("\n")).PopAll();
_cs.Size((int) (11)).Color(anywheresoftware.b4a.keywords.Common.Colors.Black).Append(BA.ObjectToCharSequence("Regione "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_m.Get((Object)("regione")))+" - ")).Color(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (0),(int) (173),(int) (239))).Append(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_m.Get((Object)("provincia")))+" ")).Append(BA.ObjectToCharSequence("\n")).PopAll();
if (true) break;

case 19:
this.state = 24;
if (_occupazione.length()>3) { 
this.state = 21;
}else {
this.state = 23;
}if (true) break;

case 21:
this.state = 24;
_cs.Size((int) (12)).Color(anywheresoftware.b4a.keywords.Common.Colors.Black).Append(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_m.Get((Object)("note")))+" - "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_occupazione)))).Append(BA.ObjectToCharSequence("\n"));
_cs.Append(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_m.Get((Object)("struttura_lavorativa")))+" - "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_m.Get((Object)("reparto_servizio"))))).PopAll();
 if (true) break;

case 23:
this.state = 24;
_cs.PopAll();
 if (true) break;

case 24:
this.state = 25;
_cs1 = new anywheresoftware.b4a.objects.CSBuilder();
 if (true) break;

case 25:
this.state = 30;
if (_pref_provincia.equals("-") && _pref_regione.equals("-")) { 
this.state = 27;
}else {
this.state = 29;
}if (true) break;

case 27:
this.state = 30;
_non_specificata = anywheresoftware.b4a.keywords.Common.True;
_cs1.Initialize().Bold().Size((int) (12)).Color(anywheresoftware.b4a.keywords.Common.Colors.Black).Append(BA.ObjectToCharSequence("PREFERENZE: NON SPECIFICATA")).Append(BA.ObjectToCharSequence("\n")).Pop().Pop().Pop();
_cs1.Size((int) (11)).Append(BA.ObjectToCharSequence("Nome: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_m.Get((Object)("nome_cognome"))))).PopAll();
 if (true) break;

case 29:
this.state = 30;
_trovati_giusti = anywheresoftware.b4a.keywords.Common.True;
_cs1.Initialize().Bold().Size((int) (10)).Color(anywheresoftware.b4a.keywords.Common.Colors.Black).Append(BA.ObjectToCharSequence("PREFERENZE REGIONI: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_pref_regione)))).Append(BA.ObjectToCharSequence("\n")).Pop().Pop().Pop();
_cs1.Bold().Size((int) (10)).Color(anywheresoftware.b4a.keywords.Common.Colors.Black).Append(BA.ObjectToCharSequence("PREFERENZE PROVINCE: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_pref_provincia)))).Append(BA.ObjectToCharSequence("\n")).Pop().Pop().Pop();
_cs1.Size((int) (11)).Append(BA.ObjectToCharSequence("Nome: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_m.Get((Object)("nome_cognome"))))).PopAll();
 if (true) break;

case 30:
this.state = 153;
parent._clv._add((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), parent.buildProfilePanel(_cs,_cs1,(int) (parent._clv._asview().getWidth()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (200)),_i,BA.ObjectToString(_m.Get((Object)("id_utente")))).getObject())),"");
if (true) break;

case 152:
this.state = 31;
if ((this.step23 > 0 && _i <= this.limit23) || (this.step23 < 0 && _i >= this.limit23)) this.state = 18;
if (true) break;

case 153:
this.state = 152;
_i = ((int)(0 + _i + step23)) ;
if (true) break;

case 31:
this.state = 32;
parent._pnl_attendi.setVisible(anywheresoftware.b4a.keywords.Common.False);
parent._lbl_attendi_messaggio.setText(BA.ObjectToCharSequence(""));
anywheresoftware.b4a.keywords.Common.LogImpl("065536087","aggiornato",0);
 if (true) break;

case 32:
this.state = 47;
if (parent.starterService._adsactive==0) { 
this.state = 34;
}else {
this.state = 46;
}if (true) break;

case 34:
this.state = 35;
 if (true) break;

case 35:
this.state = 44;
if (parent._clv._getsize()>=1) { 
this.state = 37;
}if (true) break;

case 37:
this.state = 38;
parent._clv._clear();
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,(int) (0));
this.state = 155;
return;
case 155:
this.state = 38;
;
parent._pnl_attendi.setVisible(anywheresoftware.b4a.keywords.Common.False);
_sf = parent.xui.Msgbox2Async(ba,BA.ObjectToCharSequence("Abbiamo individuato dei cambi compatibili con il tuo profilo."+anywheresoftware.b4a.keywords.Common.CRLF+"Per visualizzare i dettagli completi e contattare i colleghi, \u00e8 necessario attivare l\u2019abbonamento annuale qui proposto."+anywheresoftware.b4a.keywords.Common.CRLF+anywheresoftware.b4a.keywords.Common.CRLF+"Inoltre, anche senza abbonamento, puoi continuare a comparire nella lista cambi e ricevere contatti da altri utenti: ti basta Non cancellare il tuo profilo."+anywheresoftware.b4a.keywords.Common.CRLF+anywheresoftware.b4a.keywords.Common.CRLF+"Attiva ora il tuo abbonamento e accedi a tutte le opportunit\u00e0 che la rete SSN App pu\u00f2 offrirti."+anywheresoftware.b4a.keywords.Common.CRLF+anywheresoftware.b4a.keywords.Common.CRLF+"L'abbonamento \u00e8 valido per 12 mesi."+anywheresoftware.b4a.keywords.Common.CRLF+anywheresoftware.b4a.keywords.Common.CRLF+"In bocca al lupo!"+anywheresoftware.b4a.keywords.Common.CRLF+"Grazie,  "+anywheresoftware.b4a.keywords.Common.CRLF+"Lo Staff di SSN App."),BA.ObjectToCharSequence("Informazioni"),"Acquista","","Annulla",(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) anywheresoftware.b4a.keywords.Common.Null));
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", ba, this, _sf);
this.state = 156;
return;
case 156:
this.state = 38;
_result = (Integer) result[0];
;
if (true) break;

case 38:
this.state = 43;
if (_result==parent.xui.DialogResponse_Positive) { 
this.state = 40;
}else {
this.state = 42;
}if (true) break;

case 40:
this.state = 43;
parent.mainPage._tipo_vendita = "anno";
parent.mainPage._nome_prodotto = "LandeRel Cambi";
parent.mainPage._descrizione_del_prodotto = "Acquisto Servizio Annuale";
parent.mainPage._importo_vendita = (long) (2900);
parent.b4xPages._showpage(ba,"B4XPagamento");
if (true) return ;
 if (true) break;

case 42:
this.state = 43;
anywheresoftware.b4a.keywords.Common.LogImpl("065536119","Nessun Acquisto",0);
parent.b4xPages._showpage(ba,"B4X_Pillole");
if (true) return ;
 if (true) break;

case 43:
this.state = 44;
;
 if (true) break;

case 44:
this.state = 47;
;
 if (true) break;

case 46:
this.state = 47;
parent._pnl_attendi.setVisible(anywheresoftware.b4a.keywords.Common.False);
 if (true) break;

case 47:
this.state = 50;
;
if (_non_specificata) { 
this.state = 49;
}if (true) break;

case 49:
this.state = 50;
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", ba, this, (Object)(parent.xui.MsgboxAsync(ba,BA.ObjectToCharSequence("Risultano alcuni colleghi che NON hanno specificato alcuna destinazione. Sembrerebbe che siano disposti a trasferirsi in qualsiasi Regione / Provincia."+anywheresoftware.b4a.keywords.Common.CRLF+"Nel caso in cui contattiate il collega e vi dia esito negativo, perch\u00e8 cerca un cambio compensativo c/o una Regione / Provincia specifica, inviatate il collega ad inserire la stessa, altrimenti sar\u00e0 una perdita di tempo per voi e molti contatti per il collega che non porteranno a nulla di fatto. "+anywheresoftware.b4a.keywords.Common.CRLF+""),BA.ObjectToCharSequence("INFORMAZIONE"))));
this.state = 157;
return;
case 157:
this.state = 50;
_result = (Integer) result[0];
;
_non_specificata = anywheresoftware.b4a.keywords.Common.False;
 if (true) break;

case 50:
this.state = 57;
;
if (_trovati_giusti) { 
this.state = 52;
}if (true) break;

case 52:
this.state = 53;
_verificapassword = new httpjob();
_verificapassword._initialize(ba,"",parent);
_verificapassword._poststring(parent.starterService._serverurl,new String[]{"Action","2u"});
anywheresoftware.b4a.keywords.Common.WaitFor("jobdone", ba, this, (Object)(_verificapassword));
this.state = 158;
return;
case 158:
this.state = 53;
_verificapassword = (httpjob) result[0];
;
 if (true) break;

case 53:
this.state = 56;
if (_verificapassword._success) { 
this.state = 55;
}if (true) break;

case 55:
this.state = 56;
anywheresoftware.b4a.keywords.Common.LogImpl("065536148","aggiornato",0);
 if (true) break;

case 56:
this.state = 57;
_verificapassword._release();
_trovati_giusti = anywheresoftware.b4a.keywords.Common.False;
 if (true) break;

case 57:
this.state = 147;
;
 if (true) break;

case 59:
this.state = 60;
parent.ime = new IME();
parent.ime.Initialize("");
parent.ime.HideKeyboard(ba);
parent._lbl_trovati.setTextColor(parent.xui.Color_Black);
parent._lbl_trovati.setText(BA.ObjectToCharSequence("Professione "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(parent.starterService._pendingcode))+" NESSUN RISULTATO"));
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,(int) (300));
this.state = 159;
return;
case 159:
this.state = 60;
;
_sf = parent.xui.Msgbox2Async(ba,BA.ObjectToCharSequence("Non \u00e8 stato trovato un cambio diretto."+anywheresoftware.b4a.keywords.Common.CRLF+"Aspetta!  "+anywheresoftware.b4a.keywords.Common.CRLF+"Possiamo provare con una ricerca avanzata.  "+anywheresoftware.b4a.keywords.Common.CRLF+"L'algoritmo cercher\u00e0 colleghi che, tramite triangolazione, ti permetteranno di raggiungere la sede desiderata.  "+anywheresoftware.b4a.keywords.Common.CRLF+"SSN App far\u00e0 tutto questo.  "+anywheresoftware.b4a.keywords.Common.CRLF+"Posso procedere ?"),BA.ObjectToCharSequence("INFORMAZIONE"),"Si","Annulla","",(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) anywheresoftware.b4a.keywords.Common.Null));
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", ba, this, _sf);
this.state = 160;
return;
case 160:
this.state = 60;
_result = (Integer) result[0];
;
if (true) break;

case 60:
this.state = 146;
if (_result==parent.xui.DialogResponse_Positive) { 
this.state = 62;
}if (true) break;

case 62:
this.state = 63;
_collega_principale = "";
_collega_secondario = "";
_collega_principale_nome = "";
parent._pnl_attendi.setVisible(anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,(int) (1000));
this.state = 161;
return;
case 161:
this.state = 63;
;
_regione = "";
_regione = parent._lbl_regione.getText();
_regione = _regione.replace("'","''");
_provincia = "";
_provincia = parent._lbl_provincia.getText();
_provincia = _provincia.replace("'","''");
_verificapassword = new httpjob();
_verificapassword._initialize(ba,"",parent);
parent._lbl_nuovi10.setVisible(anywheresoftware.b4a.keywords.Common.True);
parent._lbl_ricerca.setVisible(anywheresoftware.b4a.keywords.Common.False);
if (true) break;

case 63:
this.state = 68;
if (parent._lbl_strutture.getText().equals("Struttura Sanitaria")) { 
this.state = 65;
}else {
this.state = 67;
}if (true) break;

case 65:
this.state = 68;
_verificapassword._poststring(parent.starterService._serverurl,new String[]{"Action","2c1","user",""+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(parent.starterService._id_utente)),"regione",""+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_regione)),"professione",""+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(parent.starterService._pendingcode)),"provincia",""+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_provincia)),"leggida","1"});
 if (true) break;

case 67:
this.state = 68;
_verificapassword._poststring(parent.starterService._serverurl,new String[]{"Action","2c1a","user",""+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(parent.starterService._id_utente)),"regione",""+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_regione)),"professione",""+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(parent.starterService._pendingcode)),"provincia",""+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_provincia)),"struttura",""+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(parent._lbl_strutture.getText().replace("'","''"))),"leggida","1"});
 if (true) break;

case 68:
this.state = 69;
;
anywheresoftware.b4a.keywords.Common.WaitFor("jobdone", ba, this, (Object)(_verificapassword));
this.state = 162;
return;
case 162:
this.state = 69;
_verificapassword = (httpjob) result[0];
;
 if (true) break;

case 69:
this.state = 145;
if (_verificapassword._success) { 
this.state = 71;
}if (true) break;

case 71:
this.state = 72;
parent._pnl_attendi.setVisible(anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,(int) (1000));
this.state = 163;
return;
case 163:
this.state = 72;
;
_res = "";
_res = _verificapassword._getstring();
_res = BA.ObjectToString(anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,"Starter","Ad",(Object)(_res)));
_parser = new anywheresoftware.b4a.objects.collections.JSONParser();
_parser.Initialize(_res);
_verifica = new anywheresoftware.b4a.objects.collections.List();
_m = new anywheresoftware.b4a.objects.collections.Map();
_m.Initialize();
_verifica = _parser.NextArray();
 if (true) break;

case 72:
this.state = 144;
if (_verifica.getSize()>0) { 
this.state = 74;
}else {
this.state = 143;
}if (true) break;

case 74:
this.state = 75;
parent._lbl_trovati.setTextColor(parent.xui.Color_Black);
parent._lbl_trovati.setText(BA.ObjectToCharSequence("Professione "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(parent.starterService._pendingcode))+" Risultato Combinazione N\u00b0: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_verifica.getSize()))+" "));
parent._totale_letti = _verifica.getSize();
 if (true) break;

case 75:
this.state = 141;
this.step140 = 1;
this.limit140 = (int) (_verifica.getSize()-1);
_i = 0 ;
this.state = 164;
if (true) break;

case 77:
this.state = 78;
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,(int) (0));
this.state = 166;
return;
case 166:
this.state = 78;
;
_m = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) _verifica.Get(_i));
_collega_principale = "Il/La collega "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_m.Get((Object)("nome_cognome")))+" Tel. "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_m.Get((Object)("telefono")))+" della Regione "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_m.Get((Object)("regione")))+"  "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_m.Get((Object)("provincia")))+" potrebbe";
_collega_principale_nome = BA.ObjectToString(_m.Get((Object)("nome_cognome")));
_pref_provincia = BA.ObjectToString(_m.Get((Object)("preferenza_provincia")));
_pref_regione = BA.ObjectToString(_m.Get((Object)("preferenza_regione")));
_occupazione = BA.ObjectToString(_m.Get((Object)("tipo_occupazione")));
_occupazione = _occupazione.replace("OCCUPAZIONE","");
_csdescrivi = new CSBuilder();
_csdescrivi.Initialize().Size((int) (15)).Bold().Color(anywheresoftware.b4a.keywords.Common.Colors.Red).Append(BA.ObjectToCharSequence("Collega n. "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_i+1)))).Color(anywheresoftware.b4a.keywords.Common.Colors.Black).Append(BA.ObjectToCharSequence(" della "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_m.Get((Object)("regione")))+" con preferenze "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_m.Get((Object)("preferenza_regione"))))).Append(BA.ObjectToCharSequence("\n")).PopAll();
parent._clv._addtextitem(_csdescrivi.getObject(),"");
_iv_pannello = new anywheresoftware.b4a.objects.B4XViewWrapper();
_iv_pannello = parent._clv._getpanel((int) (parent._clv._getsize()-1));
_iv_pannello.setColor(anywheresoftware.b4a.keywords.Common.Colors.Yellow);
_cs = new CSBuilder();
_cs.Initialize().Size((int) (15)).Bold().Color(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (236),(int) (25),(int) (66))).Append(BA.ObjectToCharSequence("PROFESSIONE "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_m.Get((Object)("professione"))))).Append(BA.ObjectToCharSequence("\n")).PopAll();
_cs.Size((int) (11)).Color(anywheresoftware.b4a.keywords.Common.Colors.Black).Append(BA.ObjectToCharSequence("Regione "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_m.Get((Object)("regione")))+" - ")).Color(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (0),(int) (173),(int) (239))).Append(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_m.Get((Object)("provincia")))+" ")).Append(BA.ObjectToCharSequence("\n")).PopAll();
 if (true) break;

case 78:
this.state = 83;
if (_occupazione.length()>3) { 
this.state = 80;
}else {
this.state = 82;
}if (true) break;

case 80:
this.state = 83;
_cs.Size((int) (12)).Color(anywheresoftware.b4a.keywords.Common.Colors.Black).Append(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_m.Get((Object)("note")))+" - "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_occupazione)))).Append(BA.ObjectToCharSequence("\n"));
_cs.Append(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_m.Get((Object)("struttura_lavorativa")))+" - "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_m.Get((Object)("reparto_servizio"))))).PopAll();
 if (true) break;

case 82:
this.state = 83;
_cs.PopAll();
 if (true) break;

case 83:
this.state = 84;
_cs1 = new anywheresoftware.b4a.objects.CSBuilder();
 if (true) break;

case 84:
this.state = 89;
if (_pref_provincia.equals("-") && _pref_regione.equals("-")) { 
this.state = 86;
}else {
this.state = 88;
}if (true) break;

case 86:
this.state = 89;
_cs1.Initialize().Bold().Size((int) (12)).Color(anywheresoftware.b4a.keywords.Common.Colors.Black).Append(BA.ObjectToCharSequence("PREFERENZE: NON SPECIFICATA")).PopAll();
 if (true) break;

case 88:
this.state = 89;
_cs1.Initialize().Bold().Size((int) (10)).Color(anywheresoftware.b4a.keywords.Common.Colors.Black).Append(BA.ObjectToCharSequence("PREFERENZE REGIONI: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_pref_regione)))).Append(BA.ObjectToCharSequence("\n")).Pop().Pop().Pop();
_cs1.Bold().Size((int) (10)).Color(anywheresoftware.b4a.keywords.Common.Colors.Black).Append(BA.ObjectToCharSequence("PREFERENZE PROVINCE: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_pref_provincia)))).Append(BA.ObjectToCharSequence("\n")).Pop().Pop().Pop();
_cs1.Size((int) (11)).Append(BA.ObjectToCharSequence("Nome: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_m.Get((Object)("nome_cognome"))))).PopAll();
 if (true) break;

case 89:
this.state = 90;
parent._clv._add((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), parent.buildProfilePanel(_cs,_cs1,(int) (parent._clv._asview().getWidth()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (200)),_i,BA.ObjectToString(_m.Get((Object)("id_utente")))).getObject())),"");
parent._ultimo_id_letto = (int) (BA.ObjectToNumber(_m.Get((Object)("id_utente"))));
_trasforma_per_query = BA.ObjectToString(_m.Get((Object)("preferenza_regione")));
_trasforma_per_query = _trasforma_per_query.replace("|","','");
_trasforma_per_query = "'"+_trasforma_per_query+"'";
_verificapassword1 = new httpjob();
_verificapassword1._initialize(ba,"",parent);
_verificapassword1._poststring(parent.starterService._serverurl,new String[]{"Action","2r1","user",""+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(parent.starterService._id_utente)),"regione",""+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(parent.starterService._pendingsignature)),"professione",""+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(parent.starterService._pendingcode)),"provincia",""+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(parent.starterService._pendingtoken)),"trasforma",""+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_trasforma_per_query))});
anywheresoftware.b4a.keywords.Common.WaitFor("jobdone", ba, this, (Object)(_verificapassword1));
this.state = 167;
return;
case 167:
this.state = 90;
_verificapassword1 = (httpjob) result[0];
;
parent._clv._scrolltoitem((int) (parent._clv._getsize()-1));
 if (true) break;

case 90:
this.state = 140;
if (_verificapassword1._success) { 
this.state = 92;
}if (true) break;

case 92:
this.state = 93;
_res = "";
_res = _verificapassword1._getstring();
_res = BA.ObjectToString(anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,"Starter","Ad",(Object)(_res)));
_parser = new JSONParser();
_parser.Initialize(_res);
_verifica1 = new anywheresoftware.b4a.objects.collections.List();
_m = new Map();
_m.Initialize();
_verifica1 = _parser.NextArray();
 if (true) break;

case 93:
this.state = 139;
if (_verifica1.getSize()>0) { 
this.state = 95;
}else {
this.state = 138;
}if (true) break;

case 95:
this.state = 96;
 if (true) break;

case 96:
this.state = 101;
if (_verifica1.getSize()==1) { 
this.state = 98;
}else {
this.state = 100;
}if (true) break;

case 98:
this.state = 101;
parent._lbl_trovati.setTextColor(parent.xui.Color_Black);
parent._lbl_trovati.setText(BA.ObjectToCharSequence("Risultato ricerca N\u00b0 "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_verifica1.getSize()))+" combinazione"));
 if (true) break;

case 100:
this.state = 101;
parent._lbl_trovati.setTextColor(parent.xui.Color_Black);
parent._lbl_trovati.setText(BA.ObjectToCharSequence("Risultato ricerca N\u00b0 "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_verifica1.getSize()))+" combinazioni"));
 if (true) break;

case 101:
this.state = 116;
this.step199 = 1;
this.limit199 = (int) (_verifica1.getSize()-1);
_ii = 0 ;
this.state = 168;
if (true) break;

case 103:
this.state = 104;
_m = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) _verifica1.Get(_ii));
_pref_provincia = BA.ObjectToString(_m.Get((Object)("preferenza_provincia")));
_pref_regione = BA.ObjectToString(_m.Get((Object)("preferenza_regione")));
_collega_secondario = _collega_secondario+anywheresoftware.b4a.keywords.Common.CRLF+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_ii+1))+") Prendere il posto di "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_m.Get((Object)("nome_cognome")))+" in "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_m.Get((Object)("regione")))+"  "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_m.Get((Object)("provincia")))+" Tel. "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_m.Get((Object)("telefono")))+" e "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_m.Get((Object)("nome_cognome")))+" potrebbe prendere il tuo posto in "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(parent.starterService._pendingsignature))+" "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(parent.starterService._pendingtoken))+" e tu il posto di "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_collega_principale_nome));
_occupazione = BA.ObjectToString(_m.Get((Object)("tipo_occupazione")));
_occupazione = _occupazione.replace("OCCUPAZIONE","");
_csdescrivi1 = new CSBuilder();
_csdescrivi1.Initialize().Size((int) (15)).Bold().Color(anywheresoftware.b4a.keywords.Common.Colors.Blue).Append(BA.ObjectToCharSequence(" MOLTO BENE **TRIANGOLAZIONE TROVATA**")).Append(BA.ObjectToCharSequence("\n")).Pop().Pop().Pop();
_csdescrivi1.Size((int) (12)).Bold().Append(BA.ObjectToCharSequence("Il collega del\\della "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_m.Get((Object)("regione")))+" vorrebbe venire nella Tua Regione "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(anywheresoftware.b4a.keywords.Common.CRLF))+"CONTATTALO")).PopAll();
parent._clv._addtextitem(_csdescrivi1.getObject(),"");
_cs = new CSBuilder();
_cs.Initialize().Size((int) (15)).Bold().Color(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (236),(int) (25),(int) (66))).Append(BA.ObjectToCharSequence("PROFESSIONE "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_m.Get((Object)("professione"))))).Append(BA.ObjectToCharSequence("\n")).PopAll();
_cs.Size((int) (11)).Color(anywheresoftware.b4a.keywords.Common.Colors.Black).Append(BA.ObjectToCharSequence("Regione "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_m.Get((Object)("regione")))+" - ")).Color(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (0),(int) (173),(int) (239))).Append(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_m.Get((Object)("provincia")))+" ")).Append(BA.ObjectToCharSequence("\n")).PopAll();
 if (true) break;

case 104:
this.state = 109;
if (_occupazione.length()>3) { 
this.state = 106;
}else {
this.state = 108;
}if (true) break;

case 106:
this.state = 109;
_cs.Size((int) (12)).Color(anywheresoftware.b4a.keywords.Common.Colors.Black).Append(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_m.Get((Object)("note")))+" - "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_occupazione)))).Append(BA.ObjectToCharSequence("\n"));
_cs.Append(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_m.Get((Object)("struttura_lavorativa")))+" - "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_m.Get((Object)("reparto_servizio"))))).PopAll();
 if (true) break;

case 108:
this.state = 109;
_cs.PopAll();
 if (true) break;

case 109:
this.state = 110;
_cs1 = new anywheresoftware.b4a.objects.CSBuilder();
 if (true) break;

case 110:
this.state = 115;
if (_pref_provincia.equals("-") && _pref_regione.equals("-")) { 
this.state = 112;
}else {
this.state = 114;
}if (true) break;

case 112:
this.state = 115;
_cs1.Initialize().Bold().Size((int) (12)).Color(anywheresoftware.b4a.keywords.Common.Colors.Black).Append(BA.ObjectToCharSequence("PREFERENZE: NON SPECIFICATA")).Append(BA.ObjectToCharSequence("\n")).Pop().Pop().Pop();
_cs1.Size((int) (11)).Append(BA.ObjectToCharSequence("Nome: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_m.Get((Object)("nome_cognome"))))).PopAll();
 if (true) break;

case 114:
this.state = 115;
_cs1.Initialize().Bold().Size((int) (10)).Color(anywheresoftware.b4a.keywords.Common.Colors.Black).Append(BA.ObjectToCharSequence("PREFERENZE REGIONI: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_pref_regione)))).Append(BA.ObjectToCharSequence("\n")).Pop().Pop().Pop();
_cs1.Bold().Size((int) (10)).Color(anywheresoftware.b4a.keywords.Common.Colors.Black).Append(BA.ObjectToCharSequence("PREFERENZE PROVINCE: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_pref_provincia)))).Append(BA.ObjectToCharSequence("\n")).Pop().Pop().Pop();
_cs1.Size((int) (11)).Append(BA.ObjectToCharSequence("Nome: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_m.Get((Object)("nome_cognome"))))).PopAll();
 if (true) break;

case 115:
this.state = 169;
parent._clv._add((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), parent.buildProfilePanel(_cs,_cs1,(int) (parent._clv._asview().getWidth()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (200)),_ii,BA.ObjectToString(_m.Get((Object)("id_utente")))).getObject())),"");
_csdescrivi_riassumi = new CSBuilder();
_csdescrivi_riassumi.Initialize().Size((int) (12)).Bold().Color(anywheresoftware.b4a.keywords.Common.Colors.Red).Append(BA.ObjectToCharSequence("Quindi Riassumendo")).Append(BA.ObjectToCharSequence("\n")).Pop().Pop().Pop();
_csdescrivi_riassumi.Append(BA.ObjectToCharSequence(""+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_collega_principale)))).Append(BA.ObjectToCharSequence("\n"));
_csdescrivi_riassumi.Append(BA.ObjectToCharSequence(""+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_collega_secondario)))).Append(BA.ObjectToCharSequence("\n")).PopAll();
parent._clv._addtextitem(_csdescrivi_riassumi.getObject(),"");
_collega_secondario = "";
 if (true) break;

case 116:
this.state = 117;
_verificapassword = new httpjob();
_verificapassword._initialize(ba,"",parent);
_verificapassword._poststring(parent.starterService._serverurl,new String[]{"Action","2u"});
anywheresoftware.b4a.keywords.Common.WaitFor("jobdone", ba, this, (Object)(_verificapassword));
this.state = 170;
return;
case 170:
this.state = 117;
_verificapassword = (httpjob) result[0];
;
 if (true) break;

case 117:
this.state = 136;
if (_verificapassword._success) { 
this.state = 119;
}if (true) break;

case 119:
this.state = 120;
anywheresoftware.b4a.keywords.Common.LogImpl("065536410","aggiornato",0);
 if (true) break;

case 120:
this.state = 135;
if (parent.starterService._adsactive==0) { 
this.state = 122;
}else {
this.state = 134;
}if (true) break;

case 122:
this.state = 123;
 if (true) break;

case 123:
this.state = 132;
if (parent._clv._getsize()>=1) { 
this.state = 125;
}if (true) break;

case 125:
this.state = 126;
parent._clv._clear();
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,(int) (0));
this.state = 171;
return;
case 171:
this.state = 126;
;
parent._pnl_attendi.setVisible(anywheresoftware.b4a.keywords.Common.False);
_sf = parent.xui.Msgbox2Async(ba,BA.ObjectToCharSequence("Abbiamo individuato dei cambi compatibili con il tuo profilo."+anywheresoftware.b4a.keywords.Common.CRLF+"Per visualizzare i dettagli completi e contattare i colleghi, \u00e8 necessario attivare l\u2019abbonamento annuale qui proposto."+anywheresoftware.b4a.keywords.Common.CRLF+anywheresoftware.b4a.keywords.Common.CRLF+"Inoltre, anche senza abbonamento, puoi continuare a comparire nella lista cambi e ricevere contatti da altri utenti: ti basta Non cancellare il tuo profilo."+anywheresoftware.b4a.keywords.Common.CRLF+anywheresoftware.b4a.keywords.Common.CRLF+"Attiva ora il tuo abbonamento e accedi a tutte le opportunit\u00e0 che la rete SSN App pu\u00f2 offrirti."+anywheresoftware.b4a.keywords.Common.CRLF+anywheresoftware.b4a.keywords.Common.CRLF+"L\u2019abbonamento \u00e8 valido per 12 mesi."+anywheresoftware.b4a.keywords.Common.CRLF+anywheresoftware.b4a.keywords.Common.CRLF+"In bocca al lupo!"+anywheresoftware.b4a.keywords.Common.CRLF+"Grazie,  "+anywheresoftware.b4a.keywords.Common.CRLF+"Lo Staff di SSN App."),BA.ObjectToCharSequence("Informazioni"),"Acquista","","Annulla",(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) anywheresoftware.b4a.keywords.Common.Null));
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", ba, this, _sf);
this.state = 172;
return;
case 172:
this.state = 126;
_result = (Integer) result[0];
;
if (true) break;

case 126:
this.state = 131;
if (_result==parent.xui.DialogResponse_Positive) { 
this.state = 128;
}else {
this.state = 130;
}if (true) break;

case 128:
this.state = 131;
parent.mainPage._tipo_vendita = "anno";
parent.mainPage._nome_prodotto = "LandeRel Cambi";
parent.mainPage._descrizione_del_prodotto = "Acquisto Servizio Annuale";
parent.mainPage._importo_vendita = (long) (2900);
parent.b4xPages._showpage(ba,"B4XPagamento");
if (true) return ;
 if (true) break;

case 130:
this.state = 131;
anywheresoftware.b4a.keywords.Common.LogImpl("065536442","Nessun Acquisto",0);
parent.b4xPages._showpage(ba,"B4X_Pillole");
if (true) return ;
 if (true) break;

case 131:
this.state = 132;
;
 if (true) break;

case 132:
this.state = 135;
;
 if (true) break;

case 134:
this.state = 135;
parent._pnl_attendi.setVisible(anywheresoftware.b4a.keywords.Common.False);
 if (true) break;

case 135:
this.state = 136;
;
 if (true) break;

case 136:
this.state = 139;
;
_verificapassword._release();
 if (true) break;

case 138:
this.state = 139;
// no triangulation for this colleague: drop the header and the profile rows, then search again
_ultima_riga = (int) (parent._clv._getsize()-1);
parent._clv._removeat(_ultima_riga);
_ultima_riga = (int) (parent._clv._getsize()-1);
parent._clv._removeat(_ultima_riga);
parent._lbl_trovati.setText(BA.ObjectToCharSequence("TRIANGOLAZIONE NON TROVATA. RICERCO NUOVA COMBINAZIONE"));
parent._lbl_attendi_messaggio.setText(BA.ObjectToCharSequence("TRIANGOLAZIONE NON TROVATA. RICERCO NUOVA COMBINAZIONE"));
parent._lbl_nuovi10_click();
 if (true) break;

case 139:
this.state = 140;
;
 if (true) break;

case 140:
this.state = 165;
;
_verificapassword1._release();
 if (true) break;

case 164:
this.state = 141;
if ((this.step140 > 0 && _i <= this.limit140) || (this.step140 < 0 && _i >= this.limit140)) this.state = 77;
if (true) break;

case 165:
this.state = 164;
_i = ((int)(0 + _i + step140)) ;
if (true) break;

case 168:
this.state = 116;
if ((this.step199 > 0 && _ii <= this.limit199) || (this.step199 < 0 && _ii >= this.limit199)) this.state = 103;
if (true) break;

case 169:
this.state = 168;
_ii = ((int)(0 + _ii + step199)) ;
if (true) break;

case 141:
this.state = 144;
;
 if (true) break;

case 143:
this.state = 144;
parent._lbl_trovati.setTextColor(parent.xui.Color_Black);
parent._lbl_trovati.setText(BA.ObjectToCharSequence("Professione "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(parent.starterService._pendingcode))+" NESSUN RISULTATO"));
_csdescrivi_norisultati = new CSBuilder();
_csdescrivi_norisultati.Initialize();
_csdescrivi_norisultati.Alignment(BA.getEnumFromString(Layout.Alignment.class,"ALIGN_CENTER"));
_csdescrivi_norisultati.Append(BA.ObjectToCharSequence("AL MOMENTO NON CI SONO TRIAGOLAZIONI CHE COLLIMANO CON LA TUA!")).Append(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.CRLF));
_csdescrivi_norisultati.Append(BA.ObjectToCharSequence("NESSUN PROBLEMA: ANCHE SENZA ABBONAMENTO, IL TUO PROFILO CONTINUERA' A COMPARIRE NELLA LISTA CAMBI E POTRAI COMUNQUE RICEVERE CONTATTI DA ALTRI UTENTI. E' SUFFICIENTE NON CANCELLARE IL TUO PROFILO PER RIMANERE VISIBILE.")).Append(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.CRLF));
_csdescrivi_norisultati.Append(BA.ObjectToCharSequence("UN CONSIGLIO: SE NON LO HAI GIA' FATTO, TI INVIATIAMO AD AGGIUNGERE LE TUE SEDI DI LAVORO AMBITE (FINO AD UN MASSIMO DI 5). QUESTO AUMENTERA' LA VISIBILITA' DEL TUO PROFILO E LE POSSIBILITA' DI ESSERE CONTATTATO")).PopAll();
parent._clv._addtextitem(_csdescrivi_norisultati.getObject(),"");
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,(int) (1000));
this.state = 173;
return;
case 173:
this.state = 144;
;
parent._lbl_nuovi10.setVisible(anywheresoftware.b4a.keywords.Common.False);
parent._lbl_ricerca.setVisible(anywheresoftware.b4a.keywords.Common.True);
parent._pnl_attendi.setVisible(anywheresoftware.b4a.keywords.Common.False);
 if (true) break;

case 144:
this.state = 145;
;
 if (true) break;

case 145:
this.state = 146;
;
_verificapassword._release();
 if (true) break;

case 146:
this.state = 147;
;
 if (true) break;

case 147:
this.state = 148;
;
 if (true) break;

case 148:
this.state = 151;
 if (true) break;

case 150:
this.state = 151;
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("INTERNET ASSENTE. PUOI RICEVERE MESSAGGI MA NON INSERIRE NE NUOVI NUMERI DA ASSOCIARE NE NUOVI MESSAGGI FINO A QUANDO LA RETE SARA' DI NUOVO DISPONIBILE"),anywheresoftware.b4a.keywords.Common.True);
 if (true) break;

case 151:
this.state = -1;
_job._release();
if (true) return ;
            }
        }
    }
}
}
