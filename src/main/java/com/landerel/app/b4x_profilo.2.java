package com.landerel.app;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;

/**
 * Profile page. Its fields keep the last values loaded from or sent to the server, so the three
 * checkbox handlers below can read and update them.
 */
public class b4x_profilo extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    public anywheresoftware.b4a.keywords.Common __c = null;
    public B4XViewWrapper.XUI _xui = null;
    public ascheckbox _ascheckbox_no_cambi_a3 = null;
    public ascheckbox _ascheckbox_solo_per_provincia_selezionata = null;
    public B4XViewWrapper _lbl_comune_ricercato = null;
    public B4XViewWrapper _lbl_comune_sede_lavorativa = null;
    public B4XViewWrapper _lbl_occupazione = null;
    public B4XViewWrapper _lbl_registrati_concorsi = null;
    public B4XViewWrapper _lbl_struttura_lavorativa_attuale = null;
    public B4XViewWrapper _lbl_reparto_in_cui_si_presta_servizio = null;
    public B4XViewWrapper _pnl_solo_concorsi = null;
    public String _regione_scelta = "";
    public String _provincia_scelta = "";
    public String _regione_mia = "";
    public String _provincia_mia = "";
    public String _dialogtext = "";
    public String _comune_sede_lavorativa = "";
    public String _comune_ricercato = "";
    public String _reparto_in_cui_si_presta_servizio = "";
    public String _struttura_lavorativa_attuale = "";
    public int _aggiorna_concorso = 0;
    public LabelWrapper _lbl_regioni = null;
    public ascheckbox _ascheckitalia = null;
    public ascheckbox _ascheckregioni = null;
    public String _pdftemp = "";
    public int _check_gia_ins = 0;
    public starter _starter = null;

/**
 * Checking the box only shows the panel and sets _aggiorna_concorso. Unchecking hides the panel
 * and reloads the user's profile from the server. If the request fails, nothing else changes.
 */
public static class ResumableSub_ascheckbox_soloconcorsi_CheckedChange extends BA.ResumableSub {
public ResumableSub_ascheckbox_soloconcorsi_CheckedChange(b4x_profilo parent,boolean _checked) {
this.parent = parent;
this._checked = _checked;
}
b4x_profilo parent;
boolean _checked;
httpjob _verificapassword = null;
String _res = "";
anywheresoftware.b4a.objects.collections.JSONParser _parser = null;
anywheresoftware.b4a.objects.collections.List _verifica = null;
anywheresoftware.b4a.objects.collections.Map _m = null;
anywheresoftware.b4a.objects.collections.List _caricocomuni = null;
String _sede_lav_att = "";
String _check_dati_gia_inseriti = "";
int _triangolo = 0;
int _soloprovinciaselezionata = 0;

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
this.state = 36;
if (_checked==anywheresoftware.b4a.keywords.Common.True) { 
this.state = 3;
}else {
this.state = 5;
}if (true) break;

case 3:
this.state = 36;
parent._lbl_registrati_concorsi.setText(BA.ObjectToCharSequence("Salva"));
parent._pnl_solo_concorsi.setVisible(anywheresoftware.b4a.keywords.Common.True /*boolean*/ );
// 1 while the box is checked, 0 after it is unchecked; the label switches to "Salva" only on
// checking.
parent._aggiorna_concorso = (int) (1);
 if (true) break;

case 5:
this.state = 6;
parent._pnl_solo_concorsi.setVisible(anywheresoftware.b4a.keywords.Common.False /*boolean*/ );
parent._aggiorna_concorso = (int) (0);
_verificapassword = new httpjob();
_verificapassword._initialize(ba,"CaricaUtente",parent);
// Only the current user id from Starter is posted, under the key "user".
_verificapassword._postparams(starter._api_url /*String*/ ,new String[]{"Action","2e","user",""+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(starter._id_utente))});
// The state is set before returning so the next resume continues at case 37 with the finished job.
anywheresoftware.b4a.keywords.Common.WaitFor("jobdone", ba, this, (Object)(_verificapassword));
this.state = 37;
return;
case 37:
// resumed once the HTTP job has completed
this.state = 6;
_verificapassword = (httpjob) result[0];
;
 if (true) break;

case 6:
this.state = 35;
if (_verificapassword._success) { 
this.state = 8;
}if (true) break;

case 8:
this.state = 9;
_res = "";
_res = _verificapassword._getstring();
// The raw response goes through the Starter service's Ad sub before parsing, so what is parsed is
// that sub's return value. NextArray requires the top level to be a JSON array.
_res = BA.ObjectToString(anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,"Starter","Ad",(Object)(_res)));
_parser = new anywheresoftware.b4a.objects.collections.JSONParser();
_parser.Initialize(_res);
_verifica = new anywheresoftware.b4a.objects.collections.List();
_m = new anywheresoftware.b4a.objects.collections.Map();
_caricocomuni = new anywheresoftware.b4a.objects.collections.List();
_m.Initialize();
_caricocomuni.Initialize();
_verifica = _parser.NextArray();
 if (true) break;

case 9:
this.state = 34;
// An empty array leaves every label, field and checkbox as it was before the call.
if (_verifica.getSize()>0) { 
this.state = 11;
}if (true) break;

case 11:
this.state = 12;
// The first element of the array is converted to a Map and also kept in _m, which every later step
// in this method reads its fields from.
_sede_lav_att = BA.ObjectToString((_m = (anywheresoftware.b4a.objects.collections.Map)anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_verifica.Get((int) (0))))).Get((Object)("sede_lavoro_attuale")));
 if (true) break;

case 12:
this.state = 15;
// A missing value arrives as the text "null". It is shown as "-" on the label only;
// _comune_sede_lavorativa below still stores the unreplaced value.
if (_sede_lav_att.equals("null")) { 
this.state = 14;
}if (true) break;

case 14:
this.state = 15;
_sede_lav_att = "-";
 if (true) break;

case 15:
this.state = 16;
;
parent._lbl_comune_sede_lavorativa.setText(BA.ObjectToCharSequence("Comune sede lavorativa attuale: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_sede_lav_att))));
parent._comune_sede_lavorativa = BA.ObjectToString(_m.Get((Object)("sede_lavoro_attuale")));
parent._lbl_comune_ricercato.setText(BA.ObjectToCharSequence("Comune ricercato per trasferimento: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_m.Get((Object)("preferenza_provincia")))));
_check_dati_gia_inseriti = "";
_check_dati_gia_inseriti = BA.ObjectToString(_m.Get((Object)("preferenza_provincia")));
if (true) break;

case 16:
this.state = 21;
// A stored province preference longer than three characters sets _check_gia_ins to 1; anything of
// three characters or fewer sets it to 0.
if (_check_dati_gia_inseriti.length()>3) { 
this.state = 18;
}else {
this.state = 20;
}if (true) break;

case 18:
this.state = 21;
parent._check_gia_ins = (int) (1);
 if (true) break;

case 20:
this.state = 21;
parent._check_gia_ins = (int) (0);
 if (true) break;

case 21:
this.state = 22;
;
parent._provincia_scelta = BA.ObjectToString(_m.Get((Object)("preferenza_provincia")));
parent._comune_ricercato = parent._provincia_scelta;
parent._regione_scelta = BA.ObjectToString(_m.Get((Object)("preferenza_regione")));
parent._regione_mia = BA.ObjectToString(_m.Get((Object)("regione")));
parent._provincia_mia = BA.ObjectToString(_m.Get((Object)("provincia")));
// Only the number 1 checks the box; any other number unchecks it.
_triangolo = (int) (BA.ObjectToNumber(_m.Get((Object)("cerca_triangolazione"))));
if (true) break;

case 22:
this.state = 27;
if (_triangolo==1) { 
this.state = 24;
}else {
this.state = 26;
}if (true) break;

case 24:
this.state = 27;
parent._ascheckbox_no_cambi_a3._setchecked(anywheresoftware.b4a.keywords.Common.True /*boolean*/ );
 if (true) break;

case 26:
this.state = 27;
parent._ascheckbox_no_cambi_a3._setchecked(anywheresoftware.b4a.keywords.Common.False /*boolean*/ );
 if (true) break;

case 27:
this.state = 28;
;
// As with the previous flag, only 1 checks the box.
_soloprovinciaselezionata = (int) (BA.ObjectToNumber(_m.Get((Object)("solo_provincia"))));
if (true) break;

case 28:
this.state = 33;
if (_soloprovinciaselezionata==1) { 
this.state = 30;
}else {
this.state = 32;
}if (true) break;

case 30:
this.state = 33;
parent._ascheckbox_solo_per_provincia_selezionata._setchecked(anywheresoftware.b4a.keywords.Common.True /*boolean*/ );
 if (true) break;

case 32:
this.state = 33;
parent._ascheckbox_solo_per_provincia_selezionata._setchecked(anywheresoftware.b4a.keywords.Common.False /*boolean*/ );
 if (true) break;

case 33:
this.state = 34;
;
parent._lbl_reparto_in_cui_si_presta_servizio.setText(BA.ObjectToCharSequence("Reparto in cui si presta servizio: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_m.Get((Object)("reparto_servizio")))));
parent._reparto_in_cui_si_presta_servizio = BA.ObjectToString(_m.Get((Object)("reparto_servizio")));
parent._lbl_struttura_lavorativa_attuale.setText(BA.ObjectToCharSequence("Struttura lavorativa attuale: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_m.Get((Object)("struttura_lavorativa")))));
parent._struttura_lavorativa_attuale = BA.ObjectToString(_m.Get((Object)("struttura_lavorativa")));
parent._lbl_occupazione.setText(BA.ObjectToCharSequence(_m.Get((Object)("tipo_occupazione"))));
parent._dialogtext = BA.ObjectToString(_m.Get((Object)("tipo_occupazione")));
// This runs only after every profile field has been copied into the parent.
parent._carica_dati_curriculum();
 if (true) break;

case 34:
this.state = 35;
;
 if (true) break;

case 35:
this.state = 36;
;
 if (true) break;

case 36:
this.state = -1;
;
if (true) break;

            }
        }
    }
}
/**
 * Sends 1 or 0 as "cosa", depending on the new checkbox state. A failed request is only logged,
 * and the checkbox is not reverted.
 */
public static class ResumableSub_ASCheckestero_CheckedChange extends BA.ResumableSub {
public ResumableSub_ASCheckestero_CheckedChange(b4x_profilo parent,boolean _checked) {
this.parent = parent;
this._checked = _checked;
}
b4x_profilo parent;
boolean _checked;
int _valore = 0;
httpjob _carica = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_valore = (int) (0);
 if (true) break;

case 1:
this.state = 6;
if (_checked==anywheresoftware.b4a.keywords.Common.True) { 
this.state = 3;
}else {
this.state = 5;
}if (true) break;

case 3:
this.state = 6;
_valore = (int) (1);
 if (true) break;

case 5:
this.state = 6;
_valore = (int) (0);
 if (true) break;

case 6:
this.state = 7;
;
_carica = new httpjob();
_carica._initialize(ba,"",parent);
_carica._postparams(starter._api_url /*String*/ ,new String[]{"Action","11","id_user",""+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(starter._id_utente)),"cosa",""+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_valore))});
anywheresoftware.b4a.keywords.Common.WaitFor("jobdone", ba, this, (Object)(_carica));
this.state = 13;
return;
case 13:
this.state = 7;
_carica = (httpjob) result[0];
;
 if (true) break;

case 7:
this.state = 12;
if (_carica._success) { 
this.state = 9;
}else {
this.state = 11;
}if (true) break;

case 9:
this.state = 12;
 if (true) break;

case 11:
this.state = 12;
anywheresoftware.b4a.keywords.Common.LogImpl("05963791","Error!",0);
 if (true) break;

case 12:
this.state = -1;
;
// The job is released on both the success and failure paths.
_carica._release();
if (true) break;

            }
        }
    }
}
/**
 * Only checking the box sends a request; unchecking sends nothing.
 */
public static class ResumableSub_ASCheckitalia_CheckedChange extends BA.ResumableSub {
public ResumableSub_ASCheckitalia_CheckedChange(b4x_profilo parent,boolean _checked) {
this.parent = parent;
this._checked = _checked;
}
b4x_profilo parent;
boolean _checked;
httpjob _carica = null;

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
this.state = 10;
if (_checked) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
_carica = new httpjob();
_carica._initialize(ba,"",parent);
_carica._postparams(starter._api_url /*String*/ ,new String[]{"Action","10","id_user",""+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(starter._id_utente))});
anywheresoftware.b4a.keywords.Common.WaitFor("jobdone", ba, this, (Object)(_carica));
this.state = 11;
return;
case 11:
this.state = 4;
_carica = (httpjob) result[0];
;
 if (true) break;

case 4:
this.state = 9;
if (_carica._success) { 
this.state = 6;
}else {
this.state = 8;
}if (true) break;

case 6:
this.state = 9;
anywheresoftware.b4a.keywords.Common.LogImpl("05898248","Salvato per italia",0);
// the whole country replaces any regional selection
parent._ascheckregioni._setchecked(anywheresoftware.b4a.keywords.Common.False /*boolean*/ );
// Clearing _pdftemp also changes how the regions checkbox handler behaves next, because it tests
// for an empty string.
parent._pdftemp = "";
parent._lbl_regioni.setText(BA.ObjectToCharSequence("REGIONI"));
 if (true) break;

case 8:
this.state = 9;
anywheresoftware.b4a.keywords.Common.LogImpl("05898253","Error!",0);
 if (true) break;

case 9:
this.state = 10;
;
_carica._release();
 if (true) break;

case 10:
this.state = -1;
;
if (true) break;

            }
        }
    }
}
/**
 * Italy and regions are kept mutually exclusive: saving regions unchecks the Italy box.
 */
public static class ResumableSub_ASCheckregioni_CheckedChange extends BA.ResumableSub {
public ResumableSub_ASCheckregioni_CheckedChange(b4x_profilo parent,boolean _checked) {
this.parent = parent;
this._checked = _checked;
}
b4x_profilo parent;
boolean _checked;
int _result = 0;
httpjob _carica = null;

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
this.state = 22;
if (_checked) { 
this.state = 3;
}else {
this.state = 17;
}if (true) break;

case 3:
this.state = 4;
 if (true) break;

case 4:
this.state = 15;
// _pdftemp holds the selected regions and is posted as "regioni". An empty value means none have
// been chosen.
if (parent._pdftemp.equals("")) { 
this.state = 6;
}else {
this.state = 8;
}if (true) break;

case 6:
// no regions chosen yet: inform the user, then open the region selection
this.state = 15;
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", ba, this, B4XViewWrapper.XUI.MsgboxAsync(ba,BA.ObjectToCharSequence("Seleziona REGIONI per selezionare le regioni di tuo interesse"),BA.ObjectToCharSequence("INFORMAZIONI")));
this.state = 23;
return;
case 23:
this.state = 15;
_result = (Integer) result[0];
;
// The box is unchecked before the selection opens, so it stays off unless regions are actually
// picked.
parent._ascheckregioni._setchecked(anywheresoftware.b4a.keywords.Common.False /*boolean*/ );
parent._lbl_regioni_click();
// The handler exits here without sending anything to the server.
return;

case 8:
this.state = 9;
// The Italy box is unchecked before the request, even if the save later fails.
parent._ascheckitalia._setchecked(anywheresoftware.b4a.keywords.Common.False /*boolean*/ );
_carica = new httpjob();
_carica._initialize(ba,"",parent);
_carica._postparams(starter._api_url /*String*/ ,new String[]{"Action","12","id_user",""+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(starter._id_utente)),"regioni",""+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(parent._pdftemp))});
anywheresoftware.b4a.keywords.Common.WaitFor("jobdone", ba, this, (Object)(_carica));
this.state = 24;
return;
case 24:
this.state = 9;
_carica = (httpjob) result[0];
;
 if (true) break;

case 9:
this.state = 14;
if (_carica._success) { 
this.state = 11;
}else {
this.state = 13;
}if (true) break;

case 11:
this.state = 14;
 if (true) break;

case 13:
this.state = 14;
// A failed save is only logged, and the checkbox states set above remain.
anywheresoftware.b4a.keywords.Common.LogImpl("05832722","Error!",0);
 if (true) break;

case 14:
this.state = 15;
;
_carica._release();
 if (true) break;

case 15:
this.state = 22;
;
 if (true) break;

case 17:
this.state = 18;
if (true) break;

case 18:
// regions are still selected, so the box stays checked
this.state = 21;
if (parent._pdftemp.equals("")==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 20;
}if (true) break;

case 20:
this.state = 21;
parent._ascheckregioni._setchecked(anywheresoftware.b4a.keywords.Common.True /*boolean*/ );
 if (true) break;

case 21:
this.state = 22;
;
 if (true) break;

case 22:
this.state = -1;
;
if (true) break;

            }
        }
    }
}
}
