package com.landerel.app;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.SimpleExoPlayerWrapper;
import anywheresoftware.b4a.objects.collections.JSONParser;
import b4a.example3.customlistview;

public class b4x_profilo extends B4AClass.ImplB4AClass implements BA.SubDelegator {
	public Common __c = null;
	public B4XViewWrapper.XUI xui = null;
	public B4XViewWrapper _pnl_registrazione = null;
	public customlistview _clv_carica_clv_dati = null;
	public PanelWrapper _pnl_curricula = null;
	public String phoneNumber = "";
	public SimpleExoPlayerWrapper player = null;
	public customlistview _clv = null;
	public b4xfloattextfield _ft_sms = null;
	public B4XViewWrapper _pnl_certifica = null;
	public bctoast toast = null;
	public starter starterModule = null;

	public static class ResumableSub_lbl_verifica_codice_Click extends BA.ResumableSub {
		public ResumableSub_lbl_verifica_codice_Click(com.landerel.app.b4x_profilo parent) {
			this.parent = parent;
		}
		com.landerel.app.b4x_profilo parent;
		String _codice_check = "";
		httpjob _caricodati = null;

		// Each case is one step of the sub; WaitFor resumes at the stored state.
		@Override
		public void resume(BA ba, Object[] result) throws Exception{

while (true) {
switch (state) {
case -1:
return;

case 0:
this.state = 1;
case 1:
this.state = 16;
if (parent._ft_sms.getText().length()>0) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
_codice_check = "";
_codice_check = parent._ft_sms.getText().trim();
;
if (true) break;

case 4:
this.state = 15;
if (_codice_check.equals(BA.NumberToString(parent.starterModule._numero_casuale))) { 
this.state = 6;
}else {
this.state = 14;
}if (true) break;

case 6:
this.state = 7;
parent.toast.duration = (int) (2000);
parent.toast.view.setColor(parent.xui.Color_ARGB((int) (255),(int) (1),(int) (173),(int) (239)));
parent.toast._show("[color=0xFFFFFFFF][Alignment=Center]"+"Numero Autenticato"+"[/Alignment][/color]");
_caricodati = new httpjob();
_caricodati._initialize(ba,"",parent);
_caricodati._poststring(parent.starterModule._serverurl,new String[]{"Action","4a","user",""+parent.__c.SmartStringFormatter("",(Object)(parent.starterModule._id_utente)),"tel",""+parent.__c.SmartStringFormatter("",(Object)(parent.phoneNumber))});
parent.__c.WaitFor("jobdone", ba, this, (Object)(_caricodati));
this.state = 17;
return;
case 17:
this.state = 7;
_caricodati = (httpjob) result[0];
;
if (true) break;

case 7:
this.state = 12;
if (_caricodati.Success) { 
this.state = 9;
}else {
this.state = 11;
}if (true) break;

case 9:
this.state = 12;
parent._pnl_certifica.setVisible(parent.__c.False);
parent._pnl_curricula.setVisible(parent.__c.True);
parent._pnl_registrazione.setVisible(parent.__c.False);
parent.player.Play();
parent.__c.MsgboxAsync(BA.ObjectToCharSequence("Istruzioni per caricare il curriculum."+anywheresoftware.b4a.keywords.Common.CRLF+anywheresoftware.b4a.keywords.Common.CRLF+"I contenuti relativi ai dati, alle foto e a qualsiasi eventuale video di presentazione sono di tua esclusiva responsabilità e devono essere veritieri e corretti."+anywheresoftware.b4a.keywords.Common.CRLF+anywheresoftware.b4a.keywords.Common.CRLF+"1."+" "+"Foto e descrizione"+":"+" Carica una tua foto cliccando sull’immagine. Scrivi una breve descrizione (max 10 righe), includendo eventuali specializzazioni, poiché le aziende ti troveranno anche in base a queste."+anywheresoftware.b4a.keywords.Common.CRLF+"2."+" "+"Curriculum"+":"+" Clicca su \"ALLEGA CV PDF\" per caricare il tuo curriculum in formato PDF."+anywheresoftware.b4a.keywords.Common.CRLF+"3."+" "+"Video di presentazione"+":"+" Facoltativo, ma utile per distinguerti. Può essere aggiunto seguendo le istruzioni."+anywheresoftware.b4a.keywords.Common.CRLF+"4."+" "+"Salvataggio"+":"+" Dopo aver completato, salva il tuo profilo cliccando sul pulsante in alto a destra. Puoi rendere visibile o nascosto il tuo curriculum in qualsiasi momento. Se nascosto, non sarà visibile nelle ricerche."+anywheresoftware.b4a.keywords.Common.CRLF+anywheresoftware.b4a.keywords.Common.CRLF+"Cosa vedranno le aziende"+":"+anywheresoftware.b4a.keywords.Common.CRLF+"- Foto, breve descrizione, curriculum PDF, numero telefonico e, se presente, video di presentazione. Sarai visibile solo se hai abilitato la visibilità per le aziende."+anywheresoftware.b4a.keywords.Common.CRLF+anywheresoftware.b4a.keywords.Common.CRLF+"Cosa vedranno i privati"+":"+anywheresoftware.b4a.keywords.Common.CRLF+"- Foto, breve descrizione, numero telefonico e, se presente, video di presentazione. Specifica nella descrizione la località in cui desideri operare e le tue specializzazioni o servizi offerti (es. per infermieri: \"Prelievi a domicilio, assistenza post-operatoria, etc.\"). Sarai visibile ai privati solo se hai abilitato la visibilità per loro."+anywheresoftware.b4a.keywords.Common.CRLF+anywheresoftware.b4a.keywords.Common.CRLF),(CharSequence)("INFORMAZIONI"),ba);
if (true) break;

case 11:
this.state = 12;
parent.__c.LogImpl("04784166","Error!",0);
if (true) break;

case 12:
this.state = 15;
;
_caricodati._release();
if (true) break;

case 14:
this.state = 15;
parent.toast.duration = (int) (2000);
parent.toast.view.setColor(parent.xui.Color_ARGB((int) (255),(int) (1),(int) (173),(int) (239)));
parent.toast._show("[color=0xFFFFFFFF][Alignment=Center]"+"Codice Errato"+"[/Alignment][/color]");
return;

case 15:
this.state = 16;
;
if (true) break;

case 16:
this.state = -1;
;
if (true) break;
}
}
}
}
public static class ResumableSub_ricerca_comune extends BA.ResumableSub {
public ResumableSub_ricerca_comune(com.landerel.app.b4x_profilo parent,String _ricerca) {
this.parent = parent;
this._ricerca = _ricerca;
}
int limit17;
int step17;
com.landerel.app.b4x_profilo parent;
String _ricerca;
httpjob _verificapassword = null;
String _res = "";
JSONParser _parser = null;
anywheresoftware.b4a.objects.collections.List _verifica = null;
anywheresoftware.b4a.objects.collections.Map _m = null;
int _i = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

while (true) {
switch (state) {
case -1:
return;

case 0:
this.state = 1;
parent._clv_carica_clv_dati._clear();
_verificapassword = new httpjob();
;
_verificapassword._initialize(ba,"",parent);
;
// quotes are doubled before the value is sent
_verificapassword._poststring(parent.starterModule._serverurl,new String[]{"Action","2q1","comune",""+parent.__c.SmartStringFormatter("",(Object)(_ricerca.replace("'","''")))});
parent.__c.WaitFor("jobdone", ba, this, (Object)(_verificapassword));
this.state = 13;
return;
case 13:
this.state = 1;
_verificapassword = (httpjob) result[0];
;
if (true) break;

case 1:
this.state = 12;
if (_verificapassword.Success) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
_res = "";
_res = _verificapassword.GetString();
;
_res = BA.ObjectToString(parent.__c.CallSubNew2(ba,(Object)("Starter"),"Ad",(Object)(_res)));
_parser = new JSONParser();
;
_parser.Initialize(_res);
_verifica = new anywheresoftware.b4a.objects.collections.List();
;
_verifica = _parser.NextArray();
_m = new anywheresoftware.b4a.objects.collections.Map();
;
_m.Initialize();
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
this.step17 = 1;
this.limit17 = (int) (_verifica.getSize()-1);
_i = (int) (0) ;
this.state = 14;
if (true) break;

case 14:
this.state = 10;
if ((step17 > 0 && _i <= limit17) || (step17 < 0 && _i >= limit17)) this.state = 9;
if (true) break;

case 15:
this.state = 14;
_i = ((int)(0 + _i + step17)) ;
if (true) break;

case 9:
this.state = 15;
_m = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_verifica.Get(_i)));
parent._clv_carica_clv_dati._addtextitem(_m.Get((Object)("comuni")),_m.Get((Object)("comuni")));
if (true) break;

case 10:
this.state = 11;
;
if (true) break;

case 11:
this.state = 12;
;
if (true) break;

case 12:
this.state = -1;
;
_verificapassword._release();
if (true) break;
}
}
}
}
public static class ResumableSub_rileggi_annunci extends BA.ResumableSub {
public ResumableSub_rileggi_annunci(com.landerel.app.b4x_profilo parent) {
this.parent = parent;
}
int limit20;
int step20;
com.landerel.app.b4x_profilo parent;
httpjob _checkazienda = null;
String _res = "";
JSONParser _parser = null;
anywheresoftware.b4a.objects.collections.List _verifica = null;
anywheresoftware.b4a.objects.collections.Map _m = null;
anywheresoftware.b4a.objects.collections.List _caricocomuni = null;
int _i = 0;
anywheresoftware.b4a.objects.collections.Map _riporta = null;
int _altezza = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

while (true) {
switch (state) {
case -1:
return;

case 0:
this.state = 1;
parent._clv._clear();
parent.__c.Sleep(ba,this,500);
this.state = 17;
return;
case 17:
this.state = 1;
;
_checkazienda = new httpjob();
;
_checkazienda._initialize(ba,"",parent);
_checkazienda._poststring(parent.starterModule._serverurl,new String[]{"Action","27","professione",""+parent.__c.SmartStringFormatter("",(Object)(parent.starterModule._pendingcode))});
parent.__c.WaitFor("jobdone", ba, this, (Object)(_checkazienda));
this.state = 18;
return;
case 18:
this.state = 1;
_checkazienda = (httpjob) result[0];
;
if (true) break;

case 1:
this.state = 16;
if (_checkazienda.Success) { 
this.state = 3;
}else {
this.state = 15;
}if (true) break;

case 3:
this.state = 4;
_res = "";
_res = _checkazienda.GetString();
;
_res = BA.ObjectToString(parent.__c.CallSubNew2(ba,(Object)("Starter"),"Ad",(Object)(_res)));
_parser = new JSONParser();
;
_parser.Initialize(_res);
_verifica = new anywheresoftware.b4a.objects.collections.List();
;
_verifica = _parser.NextArray();
_m = new anywheresoftware.b4a.objects.collections.Map();
;
_m.Initialize();
_caricocomuni = new anywheresoftware.b4a.objects.collections.List();
;
_caricocomuni.Initialize();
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
if (true) break;

case 7:
this.state = 10;
this.step20 = 1;
this.limit20 = (int) (_verifica.getSize()-1);
_i = (int) (0) ;
this.state = 19;
if (true) break;

case 19:
this.state = 10;
if ((step20 > 0 && _i <= limit20) || (step20 < 0 && _i >= limit20)) this.state = 9;
if (true) break;

case 20:
this.state = 19;
_i = ((int)(0 + _i + step20)) ;
if (true) break;

case 9:
this.state = 20;
_m = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_verifica.Get(_i)));
_riporta = new anywheresoftware.b4a.objects.collections.Map();
;
_riporta.Initialize();
_riporta.Put((Object)("id_annuncio"),_m.Get((Object)("id_annuncio")));
_riporta.Put((Object)("professione"),_m.Get((Object)("professione")));
_riporta.Put((Object)("luogo"),_m.Get((Object)("luogo")));
_riporta.Put((Object)("comune"),_m.Get((Object)("comune")));
_riporta.Put((Object)("tipo_contratto"),_m.Get((Object)("tipo_contratto")));
_riporta.Put((Object)("descrizione"),_m.Get((Object)("descrizione")));
_riporta.Put((Object)("data_scadenza"),_m.Get((Object)("data_scadenza")));
_riporta.Put((Object)("logo_azienda"),_m.Get((Object)("logo_azienda")));
_riporta.Put((Object)("nome_azienda"),_m.Get((Object)("nome_azienda")));
_riporta.Put((Object)("gia_candidato"),_m.Get((Object)("gia_candidato")));
_riporta.Put((Object)("tel_azienda"),_m.Get((Object)("tel")));
// item height: measured description text plus room for the fixed part of the panel
_altezza = (int) (parent.measureTextHeight(BA.ObjectToString(_m.Get((Object)("descrizione"))),parent.xui.CreateFontAwesome((float) (16)),(int) (parent._clv._asview().getWidth()))+parent.__c.DipToCurrent((int) (400)));
parent._clv._add((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (java.lang.Object)(parent.buildJobPanel(_riporta,(int) (parent._clv._asview().getWidth()),_altezza).getObject()))),"");
if (true) break;

case 10:
this.state = 13;
;
if (true) break;

case 12:
this.state = 13;
parent._clv._designerlabel.setGravity(parent.__c.Gravity.CENTER);
parent._clv._addtextitem("NON CI SONO RISULTATI","");
parent._clv._designerlabel.setGravity(parent.__c.Gravity.LEFT);
if (true) break;

case 13:
this.state = 16;
;
if (true) break;

case 15:
this.state = 16;
parent.__c.LogImpl("06160436","Error!",0);
if (true) break;

case 16:
this.state = -1;
;
_checkazienda._release();
if (true) break;
}
}
}
}
public static class ResumableSub_SendNotification extends BA.ResumableSub {
public ResumableSub_SendNotification(com.landerel.app.b4x_profilo parent,String _topic,String _title,String _messaggio) {
this.parent = parent;
this._topic = _topic;
this._title = _title;
this._messaggio = _messaggio;
}
com.landerel.app.b4x_profilo parent;
String _topic;
String _title;
String _messaggio;
httpjob _j13 = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

while (true) {
switch (state) {
case -1:
{
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,null);return;}
case 0:
this.state = 1;
_j13 = new httpjob();
_j13._initialize(ba,"",parent);
_j13._poststring(parent.starterModule._variabile_file_not,new String[]{"Action","1","topic",""+parent.__c.SmartStringFormatter("",(Object)(_topic)),"title",""+parent.__c.SmartStringFormatter("",(Object)(_title)),"messaggio",""+parent.__c.SmartStringFormatter("",(Object)(_messaggio))});
anywheresoftware.b4a.keywords.Common.WaitFor("jobdone", ba, this, (Object)(_j13));
this.state = 7;
return;
case 7:
this.state = 1;
_j13 = (httpjob) result[0];
;
if (true) break;

case 1:
this.state = 6;
if (_j13.Success) { 
this.state = 3;
}else {
this.state = 5;
}if (true) break;

case 3:
this.state = 6;
_j13._release();
if (true) anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,anywheresoftware.b4a.keywords.Common.True);return;

case 5:
this.state = 6;
_j13._release();
if (true) anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,anywheresoftware.b4a.keywords.Common.False);return;

case 6:
this.state = -1;
;
if (true) break;
}
}
}
}
}
