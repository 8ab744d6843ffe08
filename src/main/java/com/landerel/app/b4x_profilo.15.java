package com.landerel.app;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.StringUtils;
import anywheresoftware.b4a.objects.collections.JSONParser;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import b4a.example3.customlistview;
import java.security.SecureRandom;

public class b4x_profilo
    extends B4AClass.ImplB4AClass
    implements BA.SubDelegator
{

    public static class ResumableSub_lbl_registrati_concorsi_Click extends BA.ResumableSub {

        public ResumableSub_lbl_registrati_concorsi_Click(com.landerel.app.b4x_profilo parent) {
            this.parent = parent;
        }
        com.landerel.app.b4x_profilo parent;
        String _pw = "";
        String _checkpw = "";
        String _nome = "";
        String _email = "";
        httpjob _verificapassword = null;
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
//if
this.state = 20;
if (parent._ascheckbox_soloconcorsi.getChecked()==anywheresoftware.b4a.keywords.Common.True) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
if (true) break;

case 4:
//if
this.state = 19;
// all fields, the profession and both passwords must be filled in
if (parent._ft_email.getText().length()>0 && parent._ft_numero.getText().length()>0 && parent._ft_nome_cognome.getText().length()>0 && starter._pendingcode.length()>0 && parent._ft_password_scelta.getText().length()>0 && parent._ft_ripeti_password.getText().length()>0) { 
this.state = 6;
}else {
this.state = 18;
}if (true) break;

case 6:
this.state = 7;
_pw = parent._ft_password_scelta.getText();
_checkpw = parent._ft_ripeti_password.getText();
if (true) break;

case 7:
//if
this.state = 16;
if ((_pw).equals(_checkpw)) { 
this.state = 9;
}else {
this.state = 15;
}if (true) break;

case 9:
this.state = 10;
_nome = parent._ft_nome_cognome.getText();
_nome = _nome.replace("'","''");
_pw = parent._ft_password_scelta.getText();
_pw = _pw.replace("'","''").trim();
_email = "";
_email = parent._ft_email.getText();
_email = _email.trim();
_email = _email.toLowerCase();
_verificapassword = new httpjob();
_verificapassword._initialize(ba,"",parent);
_verificapassword._download2(starter._server_url,new String[]{"Action","2d2","nome",""+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_nome)),"tel",""+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",parent._ft_numero.getText()),"pw",""+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_pw)),"prof",""+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",starter._pendingcode),"email",""+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_email)),"user",""+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",starter._id_utente)});
anywheresoftware.b4a.keywords.Common.WaitFor("jobdone", ba, this, (Object)(_verificapassword));
this.state = 21;
return;
case 21:
this.state = 10;
_verificapassword = (httpjob) result[0];
if (true) break;

case 10:
//if
this.state = 13;
if (_verificapassword._success) { 
this.state = 12;
}if (true) break;

case 12:
this.state = 13;
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", ba, this, (Object)(parent._xui.MsgboxAsync(ba,BA.ObjectToCharSequence("DATI AGGIORNATI. DEVI RIEFFETTUARE IL LOGIN"),BA.ObjectToCharSequence("INFORMAZIONE"))));
this.state = 22;
return;
case 22:
this.state = 13;
_result = (Integer) result[0];
parent._b4xpages._showpage(ba,"B4XLogin");
if (true) break;

case 13:
this.state = 16;
if (true) break;

case 15:
this.state = 16;
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", ba, this, (Object)(parent._xui.MsgboxAsync(ba,BA.ObjectToCharSequence("Password NON uguali. Prego verificare"),BA.ObjectToCharSequence("Informazione"))));
this.state = 23;
return;
case 23:
this.state = 16;
_result = (Integer) result[0];
if (true) break;

case 16:
this.state = 19;
if (true) break;

case 18:
this.state = 19;
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", ba, this, (Object)(parent._xui.MsgboxAsync(ba,BA.ObjectToCharSequence("Compila tutti i campi. Il campo \"Professione\" è stato compilato ? "),BA.ObjectToCharSequence("Informazione"))));
this.state = 24;
return;
case 24:
this.state = 19;
_result = (Integer) result[0];
if (true) break;

case 19:
this.state = 20;
return;

case 20:
this.state = -1;
if (true) break;
            }
    }
}
    }
public static class ResumableSub_lbl_reparto_in_cui_si_presta_servizio_Click extends BA.ResumableSub {
public ResumableSub_lbl_reparto_in_cui_si_presta_servizio_Click(com.landerel.app.b4x_profilo parent) {
this.parent = parent;
}
com.landerel.app.b4x_profilo parent;
int _result = 0;
httpjob _verificapassword = null;
String _res = "";
JSONParser _parser = null;
List _verifica = null;
Map _m = null;
int _i = 0;
int step26;
int limit26;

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
//if
this.state = 4;
if ((parent._comune_sede_lavorativa).equals("")) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", ba, this, (Object)(parent._xui.MsgboxAsync(ba,BA.ObjectToCharSequence("E' NECESSARIO SELEZIONARE PRIMA IL COMUNE DELLA SEDE LAVORATIVA\n"),BA.ObjectToCharSequence("INFORMAZIONI"))));
this.state = 17;
return;
case 17:
this.state = 4;
_result = (Integer) result[0];
// the sub ends once the message is dismissed
return;

case 4:
this.state = 5;
parent._pnl_registrazione.setVisible(anywheresoftware.b4a.keywords.Common.False);
parent._clv_carica_clv_dati._clear();
parent._pnl_carica_clv_dati.setVisible(anywheresoftware.b4a.keywords.Common.True);
parent._ft_ricerca.View.setVisible(anywheresoftware.b4a.keywords.Common.False);
parent._lbl_ricerca.setVisible(anywheresoftware.b4a.keywords.Common.False);
parent._lbl_cosa_carico.setText(BA.ObjectToCharSequence("Reparto in cui si presta servizio"));
_verificapassword = new httpjob();
_verificapassword._initialize(ba,"",parent);
_verificapassword._download2(starter._server_url,new String[]{"Action","2z33"});
anywheresoftware.b4a.keywords.Common.WaitFor("jobdone", ba, this, (Object)(_verificapassword));
this.state = 18;
return;
case 18:
this.state = 5;
_verificapassword = (httpjob) result[0];
if (true) break;

case 5:
//if
this.state = 16;
if (_verificapassword._success) { 
this.state = 7;
}if (true) break;

case 7:
this.state = 8;
_res = "";
_res = _verificapassword._getstring();
_res = BA.ObjectToString(anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,"Starter","Ad",(Object)(_res)));
_parser = new JSONParser();
_parser.Initialize(_res);
_verifica = new List();
_m = new Map();
_m.Initialize();
_verifica = _parser.NextArray();
if (true) break;

case 8:
//if
this.state = 15;
if (_verifica.getSize()>0) { 
this.state = 10;
}if (true) break;

case 10:
this.state = 11;
if (true) break;

case 11:
//for
this.state = 14;
step26 = 1;
limit26 = (int) (_verifica.getSize()-1);
_i = (int) (0) ;
this.state = 19;
if (true) break;

case 13:
this.state = 20;
_m = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map)(_verifica.Get(_i)));
parent._clv_carica_clv_dati._addtextitem(_m.Get((Object)("descrizione_dipartimento")),_m.Get((Object)("descrizione_dipartimento")));
if (true) break;

case 14:
this.state = 15;
if (true) break;

case 15:
this.state = 16;
if (true) break;

case 16:
this.state = -1;
_verificapassword._release();
if (true) break;

case 19:
this.state = 14;
if ((step26 > 0 && _i <= limit26) || (step26 < 0 && _i >= limit26)) this.state = 13;
if (true) break;

case 20:
this.state = 19;
_i = ((int)(0 + _i + step26)) ;
if (true) break;
            }
        }
    }
}
public static class ResumableSub_lbl_richiedi_sms_Click extends BA.ResumableSub {
public ResumableSub_lbl_richiedi_sms_Click(com.landerel.app.b4x_profilo parent) {
this.parent = parent;
}
com.landerel.app.b4x_profilo parent;
StringUtils _su = null;
String _da = "";
String _testo = "";
String _telefono = "";
httpjob _job1 = null;
String _authinfo = "";
httpjob _qtasms = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
// verification code in 1000..9998, drawn from a secure source
starter._numero_casuale = 1000 + new SecureRandom().nextInt(9999 - 1000);
_su = new StringUtils();
_testo = "";
_telefono = "";
_da = "LandeRel";
_testo = "Codice SSN App: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",starter._numero_casuale);
_testo = _su.EncodeUrl(_testo,"UTF8");
_telefono = "39"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(parent._phonenumber));
_job1 = new httpjob();
_job1._initialize(ba,"",parent);
_su = new StringUtils();
_authinfo = _su.EncodeBase64(main._decodedtextthree.getBytes("UTF8"));
_job1._poststring("https://gatewayapi.com/rest/mtsms","sender=" +anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_da))+"&"+"recipients.0.msisdn=" +anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_telefono))+"&"+"message=" +anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_testo))+"&"+"label=SSNAppandroid");
_job1._getrequest().SetHeader("Accept","application/json; charset=utf-8");
_job1._getrequest().SetHeader("Authorization","Basic "+_authinfo);
_job1._getrequest().SetContentType("application/x-www-form-urlencoded");
anywheresoftware.b4a.keywords.Common.WaitFor("jobdone", ba, this, (Object)(_job1));
this.state = 13;
return;
case 13:
this.state = 1;
_job1 = (httpjob) result[0];
if (true) break;

case 1:
//if
this.state = 12;
if (_job1._success) { 
this.state = 3;
}else {
this.state = 11;
}if (true) break;

case 3:
this.state = 4;
parent._lbl_richiedi_sms.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_qtasms = new httpjob();
_qtasms._initialize(ba,"",parent);
_qtasms._download2(starter._server_url,new String[]{"Action","4c"});
anywheresoftware.b4a.keywords.Common.WaitFor("jobdone", ba, this, (Object)(_qtasms));
this.state = 14;
return;
case 14:
this.state = 4;
_qtasms = (httpjob) result[0];
if (true) break;

case 4:
//if
this.state = 9;
if (_qtasms._success) { 
this.state = 6;
}else {
this.state = 8;
}if (true) break;

case 6:
this.state = 9;
parent._toast.Duration = (int) (5000);
parent._toast.View.setColor(parent._xui.Color_ARGB((int) (255),(int) (1),(int) (173),(int) (239)));
parent._toast._show("[color=0xFFFFFFFF][Alignment=Center]Attendere [b]SMS[/b][/Alignment][/color]");
if (true) break;

case 8:
this.state = 9;
anywheresoftware.b4a.keywords.Common.LogImpl("04849696","Error!",0);
if (true) break;

case 9:
this.state = 12;
_qtasms._release();
if (true) break;

case 11:
this.state = 12;
if (true) break;

case 12:
this.state = -1;
_job1._release();
if (true) break;
            }
        }
    }
}
public Common __c = null;
public B4XViewWrapper.XUI _xui = null;
public B4XViewWrapper _pnl_registrazione = null;
public ascheckbox _ascheckbox_soloconcorsi = null;
public b4xfloattextfield _ft_email = null;
public b4xfloattextfield _ft_nome_cognome = null;
public b4xfloattextfield _ft_numero = null;
public b4xfloattextfield _ft_password_scelta = null;
public b4xfloattextfield _ft_ripeti_password = null;
public customlistview _clv_carica_clv_dati = null;
public B4XViewWrapper _lbl_cosa_carico = null;
public B4XViewWrapper _pnl_carica_clv_dati = null;
public b4xfloattextfield _ft_ricerca = null;
public B4XViewWrapper _lbl_ricerca = null;
public String _comune_sede_lavorativa = "";
public String _phonenumber = "";
public B4XViewWrapper _lbl_richiedi_sms = null;
public bctoast _toast = null;
public main _main = null;
public starter _starter = null;
public b4xpages _b4xpages = null;
}
