package com.landerel.app;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.SimpleExoPlayerWrapper;
import anywheresoftware.b4a.objects.StringUtils;
import anywheresoftware.b4a.objects.collections.JSONParser;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;

public class b4x_profilo extends B4AClass.ImplB4AClass implements BA.SubDelegator
{
 public Common __c = null;
 public B4XViewWrapper.XUI xui = null;
 public B4XViewWrapper _pnl_registrazione = null;
 public PanelWrapper _pnl_curricula = null;
 public int certified = 0;
 public String phoneNumber = "";
 public SimpleExoPlayerWrapper player = null;
 public B4XViewWrapper _lbl_numero = null;
 public B4XViewWrapper _pnl_certifica = null;
 public starter starterModule = null;


 /**
  * Holds the sub's locals as fields so they keep their values across each WaitFor, when resume
  * returns and is later called again.
  */
 public static class ResumableSub_lbl_curriculum_Click extends BA.ResumableSub 
 
 {
  
  b4x_profilo parent;
  
  httpjob _qtasms = null;
  String _res = "";
  JSONParser _parser = null;
  List _verifica = null;
  anywheresoftware.b4a.objects.collections.Map _m = null;
  List _caricocomuni = null;
  int _qta = 0;
  int _result = 0;
  httpjob _caricodati = null;
  anywheresoftware.b4a.objects.CSBuilder _cs = null;

public ResumableSub_lbl_curriculum_Click(b4x_profilo parent) 
{
  
  this.parent = parent;
  
  
 }
 
// Checks the available SMS credit, then loads the user's data and shows either
// the phone certification panel or the curriculum panel.
@Override
public void resume(BA ba, Object[] result) throws Exception 
{
  // Each case sets the next state; "if (true) break" only leaves the switch, so the loop runs the
  // new state. Only a return ends this call.
  while (true) 
  {
  
      switch (state) 
	  {
	  
            case -1:
	
                return;

		            case 0:
		state = 1;
		                                              _qtasms = new httpjob();;
		_qtasms._initialize(ba,"",parent);;
		_qtasms._postparams(parent.starterModule.serverUrl,new String[]{"Action","4b"});;
		// State 35 is set before returning so that the next resume, with the finished job in
		// result[0], continues after this wait.
		anywheresoftware.b4a.keywords.Common.WaitFor("jobdone", ba, this, _qtasms);
		state = 35;
		return;
		case 35:
		state = 1;
		_qtasms = (httpjob) result[0];
;
		if (true) break;
		
case 1:
//if
state = 16;
if (_qtasms._success) { 
state = 3;
;}
else {
state = 15;
}if (true) break;

case 3:
state = 4;
_res = "";
_res = _qtasms._getstring();
// Both responses pass through the Starter sub "Ad" before parsing, and only its returned string is
// parsed.
_res = BA.ObjectToString(anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,"Starter","Ad",(Object)(_res)));
_parser = new JSONParser();
_parser.Initialize(_res);
_verifica = new List();
_m = new anywheresoftware.b4a.objects.collections.Map();
_m.Initialize();
_caricocomuni = new List();
_caricocomuni.Initialize();
// The reply must be a top-level JSON array. Only its first element is read.
_verifica = _parser.NextArray();
 if (true) break;

case 4:
//if
state = 13;
if (_verifica.getSize()>0) { 
state = 6;
;}
else {
state = 12;
}if (true) break;

case 6:
state = 7;
_m = (anywheresoftware.b4a.objects.collections.Map)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_verifica.Get((int) (0)))));
// If "sms_disponibili" is zero or negative, the user is sent to the concorsi menu and the sub ends
// without loading the user's data.
_qta = (int) (BA.ObjectToNumber(_m.Get((Object)("sms_disponibili"))));
 if (true) break;

case 7:
//if
state = 10;
if (_qta<=0) { 
state = 9;
} if (true) break;

case 9:
state = 10;
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", ba, this, B4XViewWrapper.XUI.MsgboxAsync(ba,BA.ObjectToCharSequence("SMS NON SUFFICIENTI PER APPROVARE PROFILO. CONTATTARE AMMINISTRATORE"),BA.ObjectToCharSequence("INFORMAZIONI")));
this.state = 36;
return;
case 36:
this.state = 10;
_result = (Integer) result[0];
;
// The sub returns right after the navigation, so the second request is never made on this path.
parent._lbl_menu_concorsi_click();
 if (true) return;
 if (true) break;

case 10:
this.state = 13;
;
 if (true) break;

case 12:
this.state = 13;
// An empty array from the credit check also ends the sub before the user's data is requested.
if (true) return;
 if (true) break;

case 13:
this.state = 16;
;
 if (true) break;

case 15:
this.state = 16;
// A failed credit request is only logged. Execution still falls through to loading the user's
// data.
anywheresoftware.b4a.keywords.Common.LogImpl("04653091","Error!",0);
 if (true) break;

case 16:
state = 17;
;
// The first job is released here, before the second is created, on every path that reaches this
// state.
_qtasms._release();
_caricodati = new httpjob();
_caricodati._initialize(ba,"",parent);
// The id is sent as the string form of starterModule._id_utente.
_caricodati._postparams(parent.starterModule.serverUrl,new String[]{"Action","4","id",""+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(parent.starterModule._id_utente))});
anywheresoftware.b4a.keywords.Common.WaitFor("jobdone", ba, this, _caricodati);
this.state = 37;
return;
case 37:
this.state = 17;
_caricodati = (httpjob) result[0];
;
if (true) break;

case 17:
//if
this.state = 34;
if (_caricodati._success) { 
this.state = 19;
;}
else {
this.state = 33;
}if (true) break;

case 19:
this.state = 20;
_res = "";
_res = _caricodati._getstring();
_res = BA.ObjectToString(anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,"Starter","Ad",(Object)(_res)));
_parser = new JSONParser();
_parser.Initialize(_res);
_verifica = new List();
_m = new anywheresoftware.b4a.objects.collections.Map();
_m.Initialize();
_caricocomuni = new List();
_caricocomuni.Initialize();
_verifica = _parser.NextArray();
 if (true) break;

case 20:
//if
this.state = 31;
if (_verifica.getSize()>0) { 
this.state = 22;
;}
else {
this.state = 30;
}if (true) break;

case 22:
this.state = 23;
_m = (anywheresoftware.b4a.objects.collections.Map)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_verifica.Get((int) (0)))));
// "certificato" equal to 0 shows the certification panel. Any other value, including a non-zero
// error-free number, opens the curriculum panel.
parent.certified = (int) (BA.ObjectToNumber(_m.Get((Object)("certificato"))));
 if (true) break;

case 23:
//if
this.state = 28;
if (parent.certified==0) { 
this.state = 25;
}else {
this.state = 27;
}if (true) break;

case 25:
this.state = 28;
parent.phoneNumber = BA.ObjectToString(_m.Get((Object)("telefono")));
parent._lbl_numero.setText(BA.ObjectToCharSequence(parent.phoneNumber));
parent._pnl_certifica.setVisible(anywheresoftware.b4a.keywords.Common.True);
_cs = new anywheresoftware.b4a.objects.CSBuilder();
_cs.Initialize().Bold().Color(anywheresoftware.b4a.keywords.Common.Colors.Red).Append(BA.ObjectToCharSequence("BENVENUTO NELLA SEZIONE CURRICULUM")).Append(BA.ObjectToCharSequence("\n")).Pop().Pop();
_cs.Color(anywheresoftware.b4a.keywords.Common.Colors.Black).Append(BA.ObjectToCharSequence("\nPer inserire il tuo Curriculum, Tesi e Libri \u00e8 necessario autenticare il tuo numero telefonico. Dopo averlo autenticato potrai utilizzare la sezione di interesse.")).Append(BA.ObjectToCharSequence("\n")).Pop();
_cs.Append(BA.ObjectToCharSequence("\n\t\t\t\nPER AUTENTICARE IL TUO NUMERO:\nVerifica che il numero telefonico riportato sia esatto, nel caso in cui non lo sia modifica lo stesso nella sezione \"I miei dati\"\n1. Clicca sul Pulsante \"RICHIEDI SMS\"\n2. Attendi l'arrivo dell'SMS\n3. Inserisci il numero pervenuto tramite sms nel campo  \"Codice SMS\"\n4. Clicca sul Pulsante \"VERIFICA CODICE\"\nSe il codice \u00e8 corretto sarai abilitato all'inserimento del tuo curriculum. \n\nIN BOCCA AL LUPO \ud83d\udc4d")).PopAll();
// This path waits for the message box to close before finishing, which is why it has its own
// resume state (38).
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", ba, this, B4XViewWrapper.XUI.MsgboxAsync(ba,BA.ObjectToCharSequence(_cs.getObject()),BA.ObjectToCharSequence("INFORMAZIONI")));
this.state = 38;
return;
case 38:
this.state = 28;
_result = (Integer) result[0];
;
 if (true) break;

case 27:
this.state = 28;
parent._pnl_curricula.setVisible(anywheresoftware.b4a.keywords.Common.True);
parent._pnl_registrazione.setVisible(anywheresoftware.b4a.keywords.Common.False);
parent.player.Play();
// This message box is not awaited, so the sub reaches state 34 and releases the job while the
// dialog is still open.
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("LEGGERE ATTENTAMENTE\nIstruzioni per caricare il curriculum.\n\nI contenuti relativi ai dati, alle foto e a qualsiasi eventuale video di presentazione sono di tua esclusiva responsabilit\u00e0 e devono essere veritieri e corretti.\n\n1. Foto e descrizione: Carica una tua foto cliccando sull\u2019immagine. Scrivi una breve descrizione (max 10 righe), includendo eventuali specializzazioni, poich\u00e9 le aziende ti troveranno anche in base a queste.\n2. Curriculum: Clicca su \"ALLEGA CV PDF\" per caricare il tuo curriculum in formato PDF.\n3. Video di presentazione: Facoltativo, ma utile per distinguerti. Pu\u00f2 essere aggiunto seguendo le istruzioni.\n4. Salvataggio: Dopo aver completato, salva il tuo profilo cliccando sul pulsante in alto a destra. Puoi rendere visibile o nascosto il tuo curriculum in qualsiasi momento. Se nascosto, non sar\u00e0 visibile nelle ricerche.\n\nCosa vedranno le aziende:\n- Foto, breve descrizione, curriculum PDF, numero telefonico e, se presente, video di presentazione. Sarai visibile solo se hai abilitato la visibilit\u00e0 per le aziende.\n\nCosa vedranno i privati:\n- Foto, breve descrizione, numero telefonico e, se presente, video di presentazione. Specifica nella descrizione la localit\u00e0 in cui desideri operare e le tue specializzazioni o servizi offerti (es. per infermieri: \"Prelievi a domicilio, assistenza post-operatoria, etc.\"). Sarai visibile ai privati solo se hai abilitato la visibilit\u00e0 per loro.\n\n"),BA.ObjectToCharSequence("INFORMAZIONI"),ba);
 if (true) break;

case 28:
this.state = 31;
;
 if (true) break;

case 30:
this.state = 31;
 // With an empty data array the sub returns here and skips state 34.
 if (true) return;
 if (true) break;

case 31:
this.state = 34;
;
 if (true) break;

case 33:
this.state = 34;
anywheresoftware.b4a.keywords.Common.LogImpl("04653169","Error!",0);
 if (true) break;

case 34:
this.state = -1;
;
// Reached after a non-empty reply or a failed request. The second job is released only here.
_caricodati._release();
if (true) return;
 if (true) break;
            }
        }
    }
}

 /**
  * Holds the locals of the delete-account click handler so they survive its waits.
  */
 public static class ResumableSub_lbl_elimina_account_Click extends BA.ResumableSub 
 
 {
  
  // Iteration state of the two For Each loops of the sub, in the order they appear
  BA.IterableList secondLoopGroup;
  BA.IterableList firstLoopGroup;
  int secondLoopLength;
  int firstLoopLength;
  int secondLoopIndex;
  int firstLoopIndex;
  Object _sf = null;
  int _result = 0;
  httpjob _verificapassword = null;
  String _motivazione = "";
  String _msg_motivo = "";
  String _testohtml_formattato = "";
  Map _mappa = null;
  JSONParser.JSONGenerator _jg = null;
  String _invio = "";
  httpjob _job2 = null;
  String _userpwd = "";
  StringUtils _su = null;
  byte[] _byt = null;
  String _suuserpwd = "";
  String _res = "";
  JSONParser _parser = null;
  List _messaggi = null;
  Map _colmessages = null;
  String _status = "";
  List _messaggio = null;
  b4x_profilo parent;

public ResumableSub_lbl_elimina_account_Click(b4x_profilo parent) 
{
  
  this.parent = parent;
  
  
 }
 }
}
