package com.landerel.app;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

public class b4x_profilo extends B4AClass.ImplB4AClass implements BA.SubDelegator{

public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.B4XViewWrapper.XUI _xui = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _pnl_registrazione = null;
public com.landerel.app.b4xfloattextfield _ft_email = null;
public com.landerel.app.b4xfloattextfield _ft_nome_cognome = null;
public com.landerel.app.b4xfloattextfield _ft_numero = null;
public b4a.example3.customlistview _clv_carica_clv_dati = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _lbl_cosa_carico = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _pnl_carica_clv_dati = null;
public com.landerel.app.b4xfloattextfield _ft_ricerca = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _lbl_ricerca = null;
public String _comune_sede_lavorativa = "";
public com.landerel.app.main _main2 = null;
public com.landerel.app.starter _starter = null;
public b4xpages _b4xpages = null;

/**
 * The ampersand is replaced first so the entities added by the later replacements are not escaped
 * again; "<" becomes "&lt;", not "&amp;lt;".
 */
private static String _escapehtml(String s) {
return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;").replace("'", "&#39;");
}

/**
 * State machine for a resumable click handler. Before each WaitFor it sets the state to resume at
 * and returns, and resume is called again with the awaited result in result[0].
 */
public static class ResumableSub_lbl_struttura_lavorativa_attuale_Click extends BA.ResumableSub {
public ResumableSub_lbl_struttura_lavorativa_attuale_Click(com.landerel.app.b4x_profilo parent) {
this.parent = parent;
}
com.landerel.app.b4x_profilo parent;
int _result = 0;
com.landerel.app.httpjob _verificapassword = null;
String _res = "";
anywheresoftware.b4a.objects.collections.JSONParser _parser = null;
anywheresoftware.b4a.objects.collections.List _verifica = null;
anywheresoftware.b4a.objects.collections.Map _m = null;
int _i = 0;
int limit11;
int step11;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;
case 0:
//C
this.state = 1;
if (true) break;

case 1:
//if
this.state = 4;
// With no comune chosen, only the message box is shown and nothing is requested.
if (parent._comune_sede_lavorativa.equals("")) { 
this.state = 3;
}if (true) break;

case 3:
//C
this.state = 4;
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", ba, this, parent._xui.MsgboxAsync(ba, BA.ObjectToCharSequence("E' NECESSARIO SELEZIONARE PRIMA IL COMUNE DELLA SEDE LAVORATIVA\n"), BA.ObjectToCharSequence("INFORMAZIONI")));
// State 17 ends the sub once the box closes, so the list is not loaded without a comune.
this.state = 17;
return;
case 4:
//C
this.state = 5;
parent._pnl_registrazione.setVisible(parent.__c.False);
parent._clv_carica_clv_dati._clear();
parent._pnl_carica_clv_dati.setVisible(parent.__c.True);
parent._ft_ricerca._panel.setVisible(parent.__c.False);
parent._lbl_ricerca.setVisible(parent.__c.False);
parent._lbl_cosa_carico.setText(BA.ObjectToCharSequence("Struttura Lavorativa Attuale"));
_verificapassword = new com.landerel.app.httpjob();
_verificapassword._initialize(ba, "", parent);
// The comune is sent as a request parameter, so an empty value never reaches this call.
_verificapassword._download2(parent._starter._serverurl,new String[]{"Action","2z31a","comune",""+parent.__c.SmartStringFormatter("",(Object)(parent._comune_sede_lavorativa))});
parent.__c.WaitFor("jobdone", ba, this, _verificapassword);
this.state = 18;
return;
case 5:
//if
this.state = 16;
if (_verificapassword._success) { 
this.state = 7;
}if (true) break;

case 7:
//C
this.state = 8;
_res = "";
_res = _verificapassword._getresponse();
// The response text is first passed to Starter's "Ad" sub, and its return value is what gets
// parsed.
_res = BA.ObjectToString(parent.__c.CallSubNew2(ba,(Object)("Starter"),"Ad",(Object)(_res)));
_parser = new anywheresoftware.b4a.objects.collections.JSONParser();
_parser.Initialize(_res);
_verifica = new anywheresoftware.b4a.objects.collections.List();
_m = new anywheresoftware.b4a.objects.collections.Map();
_m.Initialize();
// The parsed text must be a top-level JSON array; an empty array leaves the list cleared and shows
// no items.
_verifica = _parser.NextArray();
if (true) break;

case 8:
//if
this.state = 15;
if (_verifica.getSize()>0) { 
this.state = 10;
}if (true) break;

case 10:
//C
this.state = 11;
if (true) break;

case 11:
//for
this.state = 14;
step11 = 1;
// The bound is inclusive, so a size of 3 visits indexes 0 to 2.
limit11 = (int)(_verifica.getSize()-1);
_i = (int) (0) ;
this.state = 19;
if (true) break;

case 13:
//C
this.state = 20;
_m = (anywheresoftware.b4a.objects.collections.Map)(AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_verifica.Get(_i))));
// The structure name is both the displayed text and the value stored with the item.
parent._clv_carica_clv_dati._addtextitem(_m.Get((Object)("denominazione_struttura")),_m.Get((Object)("denominazione_struttura")));
if (true) break;

case 14:
//C
this.state = 15;
;
if (true) break;

case 15:
//C
this.state = 16;
;
if (true) break;

case 16:
//C
this.state = -1;
// Reached after both a successful and a failed download, so the job is released on both paths.
_verificapassword._release();
;
if (true) break;

case 17:
//C
this.state = 4;
_result = (int) result[0];
return;

case 18:
//C
this.state = 5;
_verificapassword = (com.landerel.app.httpjob) result[0];
;
if (true) break;

case 19:
//C
this.state = 14;
if ((step11 > 0 && _i <= limit11) || (step11 < 0 && _i >= limit11)) {
this.state = 13;
}if (true) break;

case 20:
//C
this.state = 19;
_i = ((int)(0 + _i + step11)) ;
if (true) break;
}
}
}
}

public static class ResumableSub_lbl_struttura_non_trovata_Click extends BA.ResumableSub {
public ResumableSub_lbl_struttura_non_trovata_Click(com.landerel.app.b4x_profilo parent) {
this.parent = parent;
}
com.landerel.app.b4x_profilo parent;
Object _sf = null;
int _result = 0;
String _messaggio = "";
String _testohtml_formattato = "";
anywheresoftware.b4a.objects.collections.Map _mappa = null;
anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator _jg = null;
String _invio = "";
com.landerel.app.httpjob _job2 = null;
String _userpwd = "";
anywheresoftware.b4a.objects.StringUtils _su = null;
byte[] _byt = null;
String _suuserpwd = "";
String _res = "";
anywheresoftware.b4a.objects.collections.JSONParser _parser = null;
anywheresoftware.b4a.objects.collections.List _messaggio_invio = null;
anywheresoftware.b4a.objects.collections.Map _colmessages = null;
String _status = "";
anywheresoftware.b4a.BA.IterableList group65;
int index65;
int groupLen65;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;
case 0:
//C
this.state = 1;
// The empty cancel text leaves out that button, and the null bitmap shows no icon.
_sf = parent._xui.Msgbox2Async(ba, BA.ObjectToCharSequence("Non trovi la struttura in cui lavori ?\n\nNessun problema! Clicca su \"INVIA E-MAIL\" e l'amministratore la verificherà, abilitandola se necessario. Ti avviseremo appena sarà disponibile. \nSiamo qui per aiutarti!"), BA.ObjectToCharSequence("INFORMAZIONE"), "ANNULLA", "", "INVIA EMAIL", (anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper)(AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(parent.__c.Null))));
parent.__c.WaitFor("msgbox_result", ba, this, _sf);
this.state = 18;
return;
case 1:
//if
this.state = 17;
// -2 is the negative button, "INVIA EMAIL"
if (_result==-2) { 
this.state = 3;
}if (true) break;

case 3:
//C
this.state = 4;
_messaggio = "";
_messaggio = "Un Utente SSN APP chiede di Abilitare una nuova Struttura Lavorativa\n\tNome e Cognome: "+parent.__c.SmartStringFormatter("",(Object)(parent._ft_nome_cognome._gettext()))+"\n\tTel: "+parent.__c.SmartStringFormatter("",(Object)(parent._ft_numero._gettext()))+"\n\tEmail: "+parent.__c.SmartStringFormatter("",(Object)(parent._ft_email._gettext()));
Common.LogImpl("03670033", "*******************Sono nella routine delle email",0);
// The user's name, phone and email are escaped so they cannot add markup to the HTML body.
_testohtml_formattato = "<html dir=\"ltr\"><head></head><body contenteditable=\"true\"><p><br></p><p><font face=\"Segoe UI\">"+_escapehtml(parent.__c.SmartStringFormatter("",(Object)(_messaggio)))+"</font></p><p><font face=\"Segoe UI\">Buon Lavoro !!</font></p></body></html>";
// This also turns the attribute quotes of the template into single quotes. User text is not
// affected, because its quotes are already &quot;.
_testohtml_formattato = _testohtml_formattato.replace(parent.__c.QUOTE,"'");
_mappa = new anywheresoftware.b4a.objects.collections.Map();
// This is the Mailjet v3.1 send body: a "Messages" array holding one message with From, To,
// Subject, HTMLPart and CustomID.
_mappa = parent.__c.createMap(new Object[] {(Object)("Messages"),new Object[]{(Object)(parent.__c.createMap(new Object[] {(Object)("From"),(Object)(parent.__c.createMap(new Object[] {(Object)("Email"),(Object)("noreply@mail.example"),(Object)("Name"),(Object)("SSN APP")}).getObject()),(Object)("To"),new Object[]{(Object)(parent.__c.createMap(new Object[] {(Object)("Email"),(Object)("support@mail.example"),(Object)("Name"),(Object)("SSN APP")}).getObject())},(Object)("Subject"),(Object)("Richiesta Abilitazione Struttura SSN APP"),(Object)("HTMLPart"),(Object)(""+parent.__c.SmartStringFormatter("",(Object)(_testohtml_formattato))),(Object)("CustomID"),(Object)("LandeRelInvioAbilitazione")}).getObject())}});
_jg = new anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator();
_jg.Initialize(_mappa);
Common.LogImpl("03670055", _jg.ToPrettyString((int)(4)),0);
_invio = _jg.ToPrettyString((int)(4));
_job2 = new com.landerel.app.httpjob();
// Basic auth credentials are "user:password" encoded as UTF-8 and then Base64, so "a:b" becomes
// "YTpi".
_userpwd = parent.__c.SmartStringFormatter("",(Object)(parent._main2._decodedtextone))+":"+parent.__c.SmartStringFormatter("",(Object)(parent._main2._decodedtexttwo));
_su = new anywheresoftware.b4a.objects.StringUtils();
_byt = _userpwd.getBytes("UTF8");
_suuserpwd = _su.EncodeBase64(_byt);
_job2._initialize(ba, "", parent);
_job2._poststring("https://api.mailjet.com/v3.1/send",_invio);
// The header and content type go on the request built by _poststring. They come after that call
// and before the WaitFor that yields.
_job2._getrequest().SetHeader("Authorization","Basic "+parent.__c.SmartStringFormatter("",(Object)(_suuserpwd)));
_job2._getrequest().SetContentType("application/json");
parent.__c.WaitFor("jobdone", ba, this, _job2);
this.state = 19;
return;
case 4:
//if
this.state = 16;
if (_job2._success) { 
this.state = 6;
}if (true) break;

case 6:
//C
this.state = 7;
_res = _job2._getresponse();
_parser = new anywheresoftware.b4a.objects.collections.JSONParser();
_parser.Initialize(_res);
_mappa = new anywheresoftware.b4a.objects.collections.Map();
// The reply must be a JSON object whose "Messages" value is a list.
_mappa = _parser.NextObject();
_messaggio_invio = new anywheresoftware.b4a.objects.collections.List();
_messaggio_invio = (anywheresoftware.b4a.objects.collections.List)(AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(_mappa.Get((Object)("Messages")))));
if (true) break;

case 7:
//for
this.state = 10;
_colmessages = new anywheresoftware.b4a.objects.collections.Map();
group65 = _messaggio_invio;
index65 = 0;
groupLen65 = group65.getSize();
this.state = 20;
if (true) break;

case 9:
//C
this.state = 21;
// Each pass overwrites _status, so only the last message's status decides the outcome. An empty
// list leaves it "" and the error box is shown.
_status = BA.ObjectToString(_colmessages.Get((Object)("Status")));
if (true) break;

case 10:
//if
this.state = 15;
if (_status.equals("success")) { 
this.state = 12;
}else {
this.state = 14;
}if (true) break;

case 12:
//C
this.state = 15;
Common.LogImpl("03670086", "OK SEND",0);
parent.__c.WaitFor("msgbox_result", ba, this, parent._xui.MsgboxAsync(ba, BA.ObjectToCharSequence("EMAIL INVIATA!. VERRAI AVVERTITO NON APPENA LA STRUTTURA SARA' INSERITA"), BA.ObjectToCharSequence("MESSAGGIO")));
this.state = 22;
return;
case 14:
//C
this.state = 15;
parent.__c.WaitFor("msgbox_result", ba, this, parent._xui.MsgboxAsync(ba, BA.ObjectToCharSequence("PROBLEMI INTERNET. RIPROVA PIU' TARDI GRAZIE!"), BA.ObjectToCharSequence("MESSAGGIO")));
this.state = 23;
return;
case 15:
//C
this.state = 16;
;
_job2._release();
if (true) break;

case 16:
//C
this.state = 17;
;
if (true) break;

case 17:
//C
this.state = -1;
;
if (true) break;

case 18:
//C
this.state = 1;
_result = (int) result[0];
;
if (true) break;

case 19:
//C
this.state = 4;
_job2 = (com.landerel.app.httpjob) result[0];
;
if (true) break;

case 20:
//C
this.state = 10;
if (index65 < groupLen65) {
this.state = 9;
_colmessages = (anywheresoftware.b4a.objects.collections.Map)(AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(group65.Get(index65))));
}if (true) break;

case 21:
//C
this.state = 20;
index65++;
if (true) break;

case 22:
//C
this.state = 15;
_result = (int) result[0];
// After a successful send and the confirmation box, the main page's activity is finished.
parent._b4xpages._getmainpage(ba, parent).Finish();
if (true) break;

case 23:
//C
this.state = 15;
_result = (int) result[0];
if (true) break;
}
}
}
}
}
