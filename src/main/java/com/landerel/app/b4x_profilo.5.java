package com.landerel.app;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import b4a.example3.customlistview;

public class b4x_profilo extends B4AClass.ImplB4AClass implements BA.SubDelegator{

 public anywheresoftware.b4a.keywords.Common __c = null;
public customlistview _clv_registrazione = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _pnl_registrazione = null;
public ascheckbox _ascheckbox_soloconcorsi = null;
public ascheckbox _ascheckbox_no_cambi_a3 = null;
public ascheckbox _ascheckbox_solo_per_provincia_selezionata = null;
public b4xfloattextfield _ft_email = null;
public b4xfloattextfield _ft_nome_cognome = null;
public b4xfloattextfield _ft_numero = null;
public b4xfloattextfield _ft_password_scelta = null;
public b4xfloattextfield _ft_ripeti_password = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _lbl_comune_ricercato = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _lbl_comune_sede_lavorativa = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _lbl_occupazione = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _lbl_professione = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _lbl_registrati = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _lbl_struttura_lavorativa_attuale = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _lbl_reparto_in_cui_si_presta_servizio = null;
public String _regione_scelta = "";
public String _provincia_scelta = "";
public String _regione_mia = "";
public String _provincia_mia = "";
public String _dialogtext = "";
public String _comune_sede_lavorativa = "";
public String _comune_ricercato = "";
public String _reparto_in_cui_si_presta_servizio = "";
public String _struttura_lavorativa_attuale = "";
public int _certified = 0;
public anywheresoftware.b4a.objects.B4XViewWrapper _pnl_certifica = null;
public starter _starter = null;
    // Loads the user's profile from the server and fills the registration form with it.
    public static class ResumableSub_carica_dati extends BA.ResumableSub {
public ResumableSub_carica_dati(com.landerel.app.b4x_profilo parent) {
this.parent = parent;
}
com.landerel.app.b4x_profilo parent;
httpjob _caricodati = null;
String _res = "";
anywheresoftware.b4a.objects.collections.JSONParser _parser = null;
anywheresoftware.b4a.objects.collections.List _verifica = null;
anywheresoftware.b4a.objects.collections.Map _m = null;
anywheresoftware.b4a.objects.collections.List _caricocomuni = null;
httpjob _verificapassword = null;
String _sede_att = "";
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
parent._pnl_registrazione.setVisible(parent.__c.True);
parent._clv_registrazione._clear();
parent._clv_registrazione._add((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (android.view.View)(parent._createprofilepanel().getObject()))),(Object)(""));
parent._lbl_registrati.setText(BA.ObjectToCharSequence("Salva"));
_caricodati = new httpjob();
_caricodati._initialize(ba,"",parent);
_caricodati._download2(starter._serverurl,new String[]{"Action","4","id",""+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(starter._id_utente))});
anywheresoftware.b4a.keywords.Common.WaitFor("jobdone", ba, this, (Object)(_caricodati));
this.state = 45;
return;
case 45:
this.state = 1;
_caricodati = (httpjob) result[0];
;
if (true) break;

case 1:
this.state = 16;
if (_caricodati._success) { 
this.state = 3;
}else {
this.state = 15;
}if (true) break;

case 3:
this.state = 4;
_res = "";
_res = _caricodati._getstring();
_res = BA.ObjectToString(anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,(Object)("Starter"),"Ad",(Object)(_res)));
_parser = new anywheresoftware.b4a.objects.collections.JSONParser();
_parser.Initialize(_res);
_verifica = new anywheresoftware.b4a.objects.collections.List();
_m = new anywheresoftware.b4a.objects.collections.Map();
_m.Initialize();
_caricocomuni = new anywheresoftware.b4a.objects.collections.List();
_caricocomuni.Initialize();
_verifica = _parser.NextArray();
 if (true) break;

case 4:
this.state = 13;
if (_verifica.getSize()>0) { 
this.state = 6;

}else {
this.state = 12;
}if (true) break;

case 6:
this.state = 7;
_m = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_verifica.Get((int)(0))));
parent._certified = (int)(BA.ObjectToNumber(_m.Get((Object)("certificato"))));
 if (true) break;

case 7:
this.state = 10;
if (parent._certified==1) { 
this.state = 9;
}if (true) break;

case 9:
this.state = 10;
parent._pnl_certifica.setVisible(parent.__c.False);
parent._ft_numero._gettextfield().setEnabled(parent.__c.False);
 if (true) break;

case 10:
this.state = 13;
;
 if (true) break;

case 12:
this.state = 13;
// Empty result: stop here
return;

case 13:
this.state = 16;
;
 if (true) break;

case 15:
this.state = 16;
anywheresoftware.b4a.keywords.Common.LogImpl("03080233","Error!",0);
 if (true) break;

case 16:
this.state = 17;
_caricodati._release();
_verificapassword = new httpjob();
_verificapassword._initialize(ba,"CaricaUtente",parent);
_verificapassword._download2(starter._serverurl,new String[]{"Action","2e","user",""+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(starter._id_utente))});
anywheresoftware.b4a.keywords.Common.WaitFor("jobdone", ba, this, (Object)(_verificapassword));
this.state = 46;
return;
case 46:
this.state = 17;
_verificapassword = (httpjob) result[0];
;
if (true) break;

case 17:
this.state = 44;
if (_verificapassword._success) { 
this.state = 19;
}if (true) break;

case 19:
this.state = 20;
_res = "";
_res = _verificapassword._getstring();
_res = BA.ObjectToString(anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,(Object)("Starter"),"Ad",(Object)(_res)));
_parser = new anywheresoftware.b4a.objects.collections.JSONParser();
_parser.Initialize(_res);
_verifica = new anywheresoftware.b4a.objects.collections.List();
_m = new anywheresoftware.b4a.objects.collections.Map();
_m.Initialize();
_caricocomuni = new anywheresoftware.b4a.objects.collections.List();
_caricocomuni.Initialize();
_verifica = _parser.NextArray();
 if (true) break;

case 20:
this.state = 43;
if (_verifica.getSize()>0) { 
this.state = 22;
}if (true) break;

case 22:
this.state = 23;
_m = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_verifica.Get((int)(0))));
 if (true) break;

case 23:
this.state = 26;
if (starter._solo_concorsi==1) { 
this.state = 25;
}if (true) break;

case 25:
this.state = 26;
parent._ft_nome_cognome._settext(BA.ObjectToString(_m.Get((Object)("nome_cognome"))));
parent._ft_numero._settext(BA.ObjectToString(_m.Get((Object)("telefono"))));
parent._lbl_professione.setText(BA.ObjectToCharSequence(_m.Get((Object)("professione"))));
starter._pendingcode = BA.ObjectToString(_m.Get((Object)("professione")));
parent._ft_email._settext(BA.ObjectToString(_m.Get((Object)("email"))));
parent._ft_password_scelta._settext(BA.ObjectToString(_m.Get((Object)("password"))));
parent._ft_ripeti_password._settext(BA.ObjectToString(_m.Get((Object)("password"))));
parent._ascheckbox_soloconcorsi._setchecked(parent.__c.True);
parent._carica_dati_curriculum();
if (true) return ;

case 26:
this.state = 27;
parent._ft_nome_cognome._settext(BA.ObjectToString(_m.Get((Object)("nome_cognome"))));
parent._ft_numero._settext(BA.ObjectToString(_m.Get((Object)("telefono"))));
parent._lbl_professione.setText(BA.ObjectToCharSequence(_m.Get((Object)("professione"))));
starter._pendingcode = BA.ObjectToString(_m.Get((Object)("professione")));
_sede_att = BA.ObjectToString(_m.Get((Object)("sede_lavoro_attuale")));
 if (true) break;

case 27:
this.state = 30;
if ((_sede_att).equals("null")) { 
this.state = 29;
}if (true) break;

case 29:
this.state = 30;
_sede_att = "";
 if (true) break;

case 30:
this.state = 31;
parent._lbl_comune_sede_lavorativa.setText(BA.ObjectToCharSequence("Comune sede lavorativa attuale: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_sede_att))));
parent._comune_sede_lavorativa = BA.ObjectToString(_m.Get((Object)("sede_lavoro_attuale")));
parent._lbl_comune_ricercato.setText(BA.ObjectToCharSequence("Comune ricercato per trasferimento: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_m.Get((Object)("preferenza_provincia")))));
parent._provincia_scelta = BA.ObjectToString(_m.Get((Object)("preferenza_provincia")));
parent._comune_ricercato = parent._provincia_scelta;
parent._regione_scelta = BA.ObjectToString(_m.Get((Object)("preferenza_regione")));
parent._regione_mia = BA.ObjectToString(_m.Get((Object)("regione")));
parent._provincia_mia = BA.ObjectToString(_m.Get((Object)("provincia")));
parent._ft_email._settext(BA.ObjectToString(_m.Get((Object)("email"))));
parent._ft_password_scelta._settext(BA.ObjectToString(_m.Get((Object)("password"))));
parent._ft_ripeti_password._settext(BA.ObjectToString(_m.Get((Object)("password"))));
_triangolo = (int)(BA.ObjectToNumber(_m.Get((Object)("cerca_triangolazione"))));
 if (true) break;

case 31:
this.state = 36;
if (_triangolo==1) { 
this.state = 33;
}else {
this.state = 35;
}if (true) break;

case 33:
this.state = 36;
parent._ascheckbox_no_cambi_a3._setchecked(parent.__c.True);
 if (true) break;

case 35:
this.state = 36;
parent._ascheckbox_no_cambi_a3._setchecked(parent.__c.False);
 if (true) break;

case 36:
this.state = 37;
;
_soloprovinciaselezionata = (int)(BA.ObjectToNumber(_m.Get((Object)("solo_provincia"))));
 if (true) break;

case 37:
this.state = 42;
if (_soloprovinciaselezionata==1) { 
this.state = 39;
}else {
this.state = 41;
}if (true) break;

case 39:
this.state = 42;
parent._ascheckbox_solo_per_provincia_selezionata._setchecked(parent.__c.True);
 if (true) break;

case 41:
this.state = 42;
parent._ascheckbox_solo_per_provincia_selezionata._setchecked(parent.__c.False);
 if (true) break;

case 42:
this.state = 43;
parent._lbl_reparto_in_cui_si_presta_servizio.setText(BA.ObjectToCharSequence("Reparto in cui si presta servizio: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_m.Get((Object)("reparto_servizio")))));
parent._reparto_in_cui_si_presta_servizio = BA.ObjectToString(_m.Get((Object)("reparto_servizio")));
parent._lbl_struttura_lavorativa_attuale.setText(BA.ObjectToCharSequence("Struttura lavorativa attuale: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_m.Get((Object)("struttura_lavorativa")))));
parent._struttura_lavorativa_attuale = BA.ObjectToString(_m.Get((Object)("struttura_lavorativa")));
parent._lbl_occupazione.setText(BA.ObjectToCharSequence(_m.Get((Object)("tipo_occupazione"))));
parent._dialogtext = BA.ObjectToString(_m.Get((Object)("tipo_occupazione")));
parent._ascheckbox_soloconcorsi._setchecked(parent.__c.False);
parent._carica_dati_curriculum();
 if (true) break;

case 43:
this.state = 44;
;
 if (true) break;

case 44:
this.state = -1;
;
if (true) break;

            }
        }
    }
}
}
