package com.landerel.app;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class b4x_profilo extends B4AClass.ImplB4AClass implements BA.SubDelegator{

// Resumable state machine behind the lbl_registrati click: validates the form, sends the profile and reports the outcome.
public static class ResumableSub_lbl_registrati_Click extends BA.ResumableSub {
public ResumableSub_lbl_registrati_Click(com.landerel.app.b4x_profilo parent) {
this.parent = parent;
}
com.landerel.app.b4x_profilo parent;
String _pw = "";
String _checkpw = "";
String _nome = "";
String _email = "";
String _sede = "";
String _regione = "";
String _prov = "";
httpjob _verificapassword = null;
int _result = 0;
boolean _valid = false;
String _indirizzo = "";

@Override
public void resume(BA ba, Object[] result) throws Exception{

    // Each case sets the next state and breaks back into this loop. A WaitFor followed by return
    // suspends the sub, and resume is called again with the event's values in result.
    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
if (true) break;

case 1:
this.state = 69;
// The main path runs only if every field is filled in. Workplace, target town, ward and job type
// need more than one character, so a one-character value counts as unset, and "null" marks an
// unchosen workplace town.
if (parent._ft_email._gettext().length()>0 && parent._ft_numero._gettext().length()>0 && parent._ft_nome_cognome._gettext().length()>0 && parent._starter._pendingcode.length()>0 && parent._comune_sede_lavorativa.equals("null")==false && parent._ft_password_scelta._gettext().length()>0 && parent._ft_ripeti_password._gettext().length()>0 && parent._comune_ricercato.length()>1 && parent._struttura_lavorativa_attuale.length()>1 && parent._reparto_in_cui_si_presta_servizio.length()>1 && parent._dialogtext.length()>1) { 
this.state = 3;
}else {
this.state = 33;
}if (true) break;

case 3:
this.state = 4;
_pw = parent._ft_password_scelta._gettext();
_checkpw = parent._ft_ripeti_password._gettext();
if (true) break;

case 4:
this.state = 31;
// The profile is sent only when both password fields hold identical text, compared before any
// trimming or escaping.
if ((_pw).equals(_checkpw)) { 
this.state = 6;
}else {
this.state = 30;
}if (true) break;

case 6:
this.state = 7;
_nome = parent._ft_nome_cognome._gettext();
// Single quotes are doubled before sending, so l'a becomes l''a. The same is done to the password,
// workplace, region, province, facility and ward.
_nome = _nome.replace("'","''");
_pw = parent._ft_password_scelta._gettext();
_pw = _pw.replace("'","''");
// The trim runs after the quotes are doubled, so only surrounding whitespace is removed from the
// escaped text.
_pw = _pw.trim();
_email = "";
_email = parent._ft_email._gettext();
// The email is trimmed and lowercased but its quotes are not doubled.
_email = _email.trim();
_email = _email.toLowerCase();
_sede = "";
_sede = parent._comune_sede_lavorativa;
_sede = _sede.replace("'","''");
_regione = "";
_regione = parent._regione_mia;
_regione = _regione.replace("'","''");
_prov = "";
_prov = parent._provincia_mia;
_prov = _prov.replace("'","''");
// Each flag is reset to 0 first and becomes 1 only when its checkbox reads True. The server
// receives 0 or 1.
parent._presente_triangolazione = (int) (0);
if (true) break;

case 7:
this.state = 12;
if (parent._ascheckbox_no_cambi_a3._getvalue()==parent.__c.True) { 
this.state = 9;
}else {
this.state = 11;
}if (true) break;

case 9:
this.state = 12;
parent._presente_triangolazione = (int) (1);
 if (true) break;

case 11:
this.state = 12;
parent._presente_triangolazione = (int) (0);
 if (true) break;

case 12:
this.state = 13;
parent._solo_provincia = (int) (0);
if (true) break;

case 13:
this.state = 18;
if (parent._ascheckbox_solo_per_provincia_selezionata._getvalue()==parent.__c.True) { 
this.state = 15;
}else {
this.state = 17;
}if (true) break;

case 15:
this.state = 18;
parent._solo_provincia = (int) (1);
 if (true) break;

case 17:
this.state = 18;
parent._solo_provincia = (int) (0);
 if (true) break;

case 18:
this.state = 19;
parent._aggiorna_concorso = (int) (0);
if (true) break;

case 19:
this.state = 24;
if (parent._ascheckbox_soloconcorsi._getvalue()==parent.__c.True) { 
this.state = 21;
}else {
this.state = 23;
}if (true) break;

case 21:
this.state = 24;
parent._aggiorna_concorso = (int) (1);
 if (true) break;

case 23:
this.state = 24;
parent._aggiorna_concorso = (int) (0);
 if (true) break;

case 24:
this.state = 25;
_verificapassword = new httpjob();
// The job is named "Salvo" and this page receives its jobdone event.
_verificapassword._initialize(ba,"Salvo",parent);
// Parameters are sent as name/value pairs
_verificapassword._download2(parent._starter._serverurl,new String[]{"Action","2d1","provinciascelta",""+parent.__c.SmartStringFormatter("",parent._provincia_scelta),"regionescelta",""+parent.__c.SmartStringFormatter("",parent._regione_scelta),"soloconcorsi",""+parent.__c.SmartStringFormatter("",parent._aggiorna_concorso),"nome",""+parent.__c.SmartStringFormatter("",_nome),"tel",""+parent.__c.SmartStringFormatter("",parent._ft_numero._gettext()),"pw",""+parent.__c.SmartStringFormatter("",_pw),"prof",""+parent.__c.SmartStringFormatter("",parent._starter._pendingcode),"sede",""+parent.__c.SmartStringFormatter("",_sede),"reg",""+parent.__c.SmartStringFormatter("",_regione),"prov",""+parent.__c.SmartStringFormatter("",_prov),"note",""+parent.__c.SmartStringFormatter("",parent._starter._tipo_azienda),"email",""+parent.__c.SmartStringFormatter("",_email),"user",""+parent.__c.SmartStringFormatter("",parent._starter._id_utente),"struttura",""+parent.__c.SmartStringFormatter("",parent._struttura_lavorativa_attuale.replace("'","''")),"triangolazione",""+parent.__c.SmartStringFormatter("",parent._presente_triangolazione),"prestoservizio",""+parent.__c.SmartStringFormatter("",parent._reparto_in_cui_si_presta_servizio.replace("'","''")),"tipooccupazione",""+parent.__c.SmartStringFormatter("",parent._dialogtext),"soloprovincia",""+parent.__c.SmartStringFormatter("",parent._solo_provincia)});
// Execution suspends until jobdone fires for this job, and case 70 then takes the finished job
// from result[0].
parent.__c.WaitFor("jobdone", ba, this, _verificapassword);
this.state = 70;
return;
case 70:
this.state = 25;
_verificapassword = (httpjob) result[0];
if (true) break;

case 25:
this.state = 28;
// Only a successful job leads to the message and the move to the login page.
if (_verificapassword._success) { 
this.state = 27;
}if (true) break;

case 27:
this.state = 28;
parent.__c.WaitFor("msgbox_result", ba, this, parent._xui.MsgboxAsync(ba,BA.ObjectToCharSequence("DATI AGGIORNATI. DEVI RIEFFETTUARE IL LOGIN"),BA.ObjectToCharSequence("INFORMAZIONE")));
this.state = 71;
return;
case 71:
this.state = 28;
_result = (Integer) result[0];
// The login page opens only after the user closes the message box.
parent._b4xpages._showpage(ba,"B4XLogin");
 if (true) break;

case 28:
this.state = 31;
 if (true) break;

case 30:
this.state = 31;
parent.__c.WaitFor("msgbox_result", ba, this, parent._xui.MsgboxAsync(ba,BA.ObjectToCharSequence("Password NON uguali. Prego verificare"),BA.ObjectToCharSequence("Informazione")));
this.state = 72;
return;
case 72:
this.state = 31;
_result = (Integer) result[0];
 if (true) break;

case 31:
this.state = 69;
 if (true) break;

// Fallback when the combined check fails. Fields are checked in this order, and the first missing
// one shows a message and ends the sub, so one click reports at most one problem.
case 33:
this.state = 34;
if (true) break;

case 34:
this.state = 37;
if (parent._ft_numero._gettext().length()==0) { 
this.state = 36;
}if (true) break;

case 36:
this.state = 37;
parent.__c.WaitFor("msgbox_result", ba, this, parent._xui.MsgboxAsync(ba,BA.ObjectToCharSequence("Il Cellulare non è stato inserito."),BA.ObjectToCharSequence("INFORMAZIONI")));
this.state = 73;
return;
case 73:
this.state = 37;
_result = (Integer) result[0];
// Focus moves to the empty field after the dialog closes, so the user can type in it straight
// away.
parent._ft_numero._requestfocusandshowkeyboard();
return;

case 37:
this.state = 40;
if (parent._ft_nome_cognome._gettext().length()==0) { 
this.state = 39;
}if (true) break;

case 39:
this.state = 40;
parent.__c.WaitFor("msgbox_result", ba, this, parent._xui.MsgboxAsync(ba,BA.ObjectToCharSequence("Il nome e cognome non è stato inserito."),BA.ObjectToCharSequence("INFORMAZIONI")));
this.state = 74;
return;
case 74:
this.state = 40;
_result = (Integer) result[0];
parent._ft_nome_cognome._requestfocusandshowkeyboard();
return;

case 40:
this.state = 41;
_valid = parent.__c.False;
_indirizzo = parent._ft_email._gettext();
_indirizzo = _indirizzo.toLowerCase();
_indirizzo = _indirizzo.trim();
// The text was lowercased first, so a pattern with only lowercase letters also accepts mixed-case
// input. Leading and trailing spaces are removed before matching.
_valid = parent.__c.Regex.IsMatch("[a-z0-9!#$%&'*+/=?^_`{|}~-]+(?:\\.[a-z0-9!#$%&'*+/=?^_`{|}~-]+)*@(?:[a-z0-9](?:[a-z0-9-]*[a-z0-9])?\\.)+[a-z0-9](?:[a-z0-9-]*[a-z0-9])?",_indirizzo);
if (true) break;

case 41:
this.state = 44;
if (_valid==parent.__c.False) { 
this.state = 43;
}if (true) break;

case 43:
this.state = 44;
parent.__c.WaitFor("msgbox_result", ba, this, parent._xui.MsgboxAsync(ba,BA.ObjectToCharSequence("Indirizzo Email non valido. Verificare!"),BA.ObjectToCharSequence("INFORMAZIONI")));
this.state = 75;
return;
case 75:
this.state = 44;
_result = (Integer) result[0];
return;

case 44:
this.state = 47;
if (parent._starter._pendingcode.length()==0) { 
this.state = 46;
}if (true) break;

case 46:
this.state = 47;
parent.__c.WaitFor("msgbox_result", ba, this, parent._xui.MsgboxAsync(ba,BA.ObjectToCharSequence("La Professione non è stata inserita."),BA.ObjectToCharSequence("INFORMAZIONI")));
this.state = 76;
return;
case 76:
this.state = 47;
_result = (Integer) result[0];
return;

case 47:
this.state = 50;
if (parent._ft_password_scelta._gettext().length()==0) { 
this.state = 49;
}if (true) break;

case 49:
this.state = 50;
parent.__c.WaitFor("msgbox_result", ba, this, parent._xui.MsgboxAsync(ba,BA.ObjectToCharSequence("La Password non è stata inserita."),BA.ObjectToCharSequence("INFORMAZIONI")));
this.state = 77;
return;
case 77:
this.state = 50;
_result = (Integer) result[0];
parent._ft_password_scelta._requestfocusandshowkeyboard();
return;

case 50:
this.state = 53;
if (parent._ft_ripeti_password._gettext().length()==0) { 
this.state = 52;
}if (true) break;

case 52:
this.state = 53;
parent.__c.WaitFor("msgbox_result", ba, this, parent._xui.MsgboxAsync(ba,BA.ObjectToCharSequence("Il campo Ripeti password non è stato inserito."),BA.ObjectToCharSequence("INFORMAZIONI")));
this.state = 78;
return;
case 78:
this.state = 53;
_result = (Integer) result[0];
parent._ft_ripeti_password._requestfocusandshowkeyboard();
return;

case 53:
this.state = 56;
// The literal string "null" marks a workplace town that was never chosen.
if (parent._comune_sede_lavorativa.equals("null")) { 
this.state = 55;
}if (true) break;

case 55:
this.state = 56;
parent.__c.WaitFor("msgbox_result", ba, this, parent._xui.MsgboxAsync(ba,BA.ObjectToCharSequence("Il Comune Sede Lavorativa non è stato inserito."),BA.ObjectToCharSequence("INFORMAZIONI")));
this.state = 79;
return;
case 79:
this.state = 56;
_result = (Integer) result[0];
return;

case 56:
this.state = 59;
// The facility counts as missing below two characters, which matches the main check's length>1
// test.
if (parent._struttura_lavorativa_attuale.length()<2) { 
this.state = 58;
}if (true) break;

case 58:
this.state = 59;
parent.__c.WaitFor("msgbox_result", ba, this, parent._xui.MsgboxAsync(ba,BA.ObjectToCharSequence("La Struttura Lavorativa Attuale non è stata inserita."),BA.ObjectToCharSequence("INFORMAZIONI")));
this.state = 80;
return;
case 80:
this.state = 59;
_result = (Integer) result[0];
return;

case 59:
this.state = 62;
// This check triggers only at exactly one character.
if (parent._comune_ricercato.length()==1) { 
this.state = 61;
}if (true) break;

case 61:
this.state = 62;
parent.__c.WaitFor("msgbox_result", ba, this, parent._xui.MsgboxAsync(ba,BA.ObjectToCharSequence("Il Comune Ricercato per Trasferimento non è stato inserito."),BA.ObjectToCharSequence("INFORMAZIONI")));
this.state = 81;
return;
case 81:
this.state = 62;
_result = (Integer) result[0];
return;

case 62:
this.state = 65;
if (parent._reparto_in_cui_si_presta_servizio.length()==1) { 
this.state = 64;
}if (true) break;

case 64:
this.state = 65;
parent.__c.WaitFor("msgbox_result", ba, this, parent._xui.MsgboxAsync(ba,BA.ObjectToCharSequence("Il Reparto in cui si presta servizio non è stato inserito."),BA.ObjectToCharSequence("INFORMAZIONI")));
this.state = 82;
return;
case 82:
this.state = 65;
_result = (Integer) result[0];
return;

case 65:
this.state = 68;
if (parent._dialogtext.length()==1) { 
this.state = 67;
}if (true) break;

case 67:
this.state = 68;
parent.__c.WaitFor("msgbox_result", ba, this, parent._xui.MsgboxAsync(ba,BA.ObjectToCharSequence("Il tipo di occupazione non è stato inserito."),BA.ObjectToCharSequence("INFORMAZIONI")));
this.state = 83;
return;
case 83:
this.state = 68;
_result = (Integer) result[0];
return;

case 68:
this.state = 69;
if (true) break;

case 69:
this.state = -1;
if (true) break;

            }
        }
    }

}
}
