/*
 * Builds the app's first page: when the page is created it registers the other pages with the page
 * manager, sends three server requests, fills the home layout and six info tab layouts with styled
 * text, and closes the hosting activity when the network, server or proxy checks fail. The work
 * runs as a resumable state machine: its loop keeps switching on the stored state until a case
 * returns, so every WaitFor or Sleep suspends it and the next resume call, carrying the job or
 * dialog result in result[0], continues from the saved state. Each response string is passed
 * through the Starter sub "Ad" before being parsed as a JSON array whose first element is read as
 * a map. Click handlers move to the login or registration page or open a chat link.
 */
package com.landerel.app;

import android.graphics.Bitmap;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.agraham.reflection.Reflection;
import anywheresoftware.b4a.keywords.Bit;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.TabStripViewPager;
import anywheresoftware.b4a.objects.collections.JSONParser;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.phone.PackageManagerWrapper;
import anywheresoftware.b4j.object.JavaObject;

import b4a.example.dateutils;

import flm.b4a.packageutils.PackageUtils;

import java.lang.reflect.Method;
import java.util.HashMap;

public class b4xmainpage extends B4AClass.ImplB4AClass implements BA.SubDelegator {

	/**
	 * State machine for page creation; all its locals are fields so their values survive each
	 * suspension between resume calls.
	 */
	public static class ResumableSub_B4XPage_Created extends BA.ResumableSub {
		public ResumableSub_B4XPage_Created(b4xmainpage parent, B4XViewWrapper _root1) {
			this.parent = parent;
			this._root1 = _root1;
		}
		b4xmainpage parent;
		B4XViewWrapper _root1;
		/**
		 * One variable is reused for all three requests; each job is released before the next is
		 * created.
		 */
		httpjob _verificapassword = null;
		String _res = "";
		JSONParser _parser = null;
		List _verifica = null;
		Map _m = null;
		int _attiva = 0;
		CSBuilder _cs = null;
		PackageUtils _pu = null;
		PackageUtils.AppInfo _appinfo = null;
		JavaObject _jo = null;
		boolean _vero = false;
		int _result1 = 0;
		PackageManagerWrapper _pm = null;
		String _vedipackage = "";
		int _totale = 0;
		b4xformatter._b4xformatdata _defaultformat = null;

		@Override
		public void resume(BA ba, Object[] result) throws Exception {

			// Each case sets the next state first, then either breaks to run it at once or returns
			// to suspend (WaitFor, Sleep) or stop; state -1 ends the sub for good.
			while (true) {
				switch (state) {
					case -1:
						return;

					case 0:
						this.state = 1;
						// Stored before anything else because states 11 and 15 load the home
						// layout into this view.
						parent.rootLayout = _root1;
						// register every page and disable the transition animation after each one
						parent._loginpage._initialize(ba);
						b4xpages._addpage(ba, "B4XLogin", parent._loginpage);
						b4xpages._getmanager(ba)._transitionanimationduration = 0;
						parent._b4x_richiesta_registrazione1._initialize(ba);
						b4xpages._addpage(ba, "B4X_richiesta_registrazione", parent._b4x_richiesta_registrazione1);
						b4xpages._getmanager(ba)._transitionanimationduration = 0;
						parent._b4x_principale1._initialize(ba);
						b4xpages._addpage(ba, "B4X_principale", parent._b4x_principale1);
						b4xpages._getmanager(ba)._transitionanimationduration = 0;
						parent._b4x_ricerca_personale1._initialize(ba);
						b4xpages._addpage(ba, "B4X_ricerca_personale", parent._b4x_ricerca_personale1);
						b4xpages._getmanager(ba)._transitionanimationduration = 0;
						parent._b4x_concorsi1._initialize(ba);
						b4xpages._addpage(ba, "B4X_concorsi", parent._b4x_concorsi1);
						b4xpages._getmanager(ba)._transitionanimationduration = 0;
						parent._b4x_pillole1._initialize(ba);
						b4xpages._addpage(ba, "B4X_Pillole", parent._b4x_pillole1);
						b4xpages._getmanager(ba)._transitionanimationduration = 0;
						parent._b4x_quiz1._initialize(ba);
						b4xpages._addpage(ba, "B4X_quiz", parent._b4x_quiz1);
						b4xpages._getmanager(ba)._transitionanimationduration = 0;
						parent._b4x_profilo1._initialize(ba);
						b4xpages._addpage(ba, "B4X_profilo", parent._b4x_profilo1);
						b4xpages._getmanager(ba)._transitionanimationduration = 0;
						parent._b4x_tesilibri1._initialize(ba);
						b4xpages._addpage(ba, "B4X_tesilibri", parent._b4x_tesilibri1);
						b4xpages._getmanager(ba)._transitionanimationduration = 0;
						parent._paymentpage._initialize(ba);
						b4xpages._addpage(ba, "B4XPagamento", parent._paymentpage);
						b4xpages._getmanager(ba)._transitionanimationduration = 0;
						parent._b4x_miei_annunci1._initialize(ba);
						b4xpages._addpage(ba, "B4X_miei_annunci", parent._b4x_miei_annunci1);
						b4xpages._getmanager(ba)._transitionanimationduration = 0;
						parent._b4x_azienda_miei_dati1._initialize(ba);
						b4xpages._addpage(ba, "B4X_azienda_miei_dati", parent._b4x_azienda_miei_dati1);
						b4xpages._getmanager(ba)._transitionanimationduration = 0;
						// First request; returning right after WaitFor hands control back to the
						// caller, and state 58 picks up the finished job from result[0].
						_verificapassword = new httpjob();
						_verificapassword._initialize(ba, "", parent);
						_verificapassword._download2(starter._server_url, new String[]{"Action", "16"});
						parent.__c.WaitFor("jobdone", ba, this, _verificapassword);
						this.state = 58;
						return;

					case 58:
						this.state = 1;
						_verificapassword = (httpjob) result[0];
						break;

					case 1:
						this.state = 16;
						// A failed job goes to state 15, which shows the no-internet panel and
						// closes the activity.
						if (_verificapassword._success) {
							this.state = 3;
						} else {
							this.state = 15;
						}
						break;

					case 3:
						this.state = 4;
						_res = "";
						_res = _verificapassword._getstring();
						// The string returned by the Starter sub, not the raw body, is what gets
						// parsed.
						_res = BA.ObjectToString(parent.__c.CallSubNew2(ba, "Starter", "Ad", _res));
						_parser = new JSONParser();
						_parser.Initialize(_res);
						_verifica = new List();
						_m = new Map();
						_m.Initialize();
						// NextArray expects a top-level JSON array in the response.
						_verifica = _parser.NextArray();
						break;

					case 4:
						this.state = 13;
						// An empty array still leads to state 11, so the home layout is loaded on
						// every successful request.
						if (_verifica.getSize() > 0) {
							this.state = 6;
						} else {
							this.state = 11;
						}
						break;

					case 6:
						this.state = 7;
						_m = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) (_verifica.Get(0)));
						_attiva = (int) (BA.ObjectToNumber(_m.Get("attiva_ricerco_professionista")));
						break;

					case 7:
						this.state = 12;
						if (_attiva == 1) {
							this.state = 9;
						} else {
							this.state = 11;
						}
						break;

					case 9:
						this.state = 11;
						break;

					case 11:
						this.state = 12;
						// Loaded before the panel and label fields are used in later states.
						parent.rootLayout.LoadLayout("lay_home", ba);
						parent._pnl_no_internet.setVisible(parent.__c.False);
						break;

					case 12:
						this.state = 13;
						break;

					case 13:
						this.state = 16;
						break;

					case 15:
						this.state = 16;
						parent.__c.LogImpl("01704024", "Qui", 0);
						// The layout is loaded here too so the no-internet panel exists before it
						// is made visible.
						parent.rootLayout.LoadLayout("lay_home", ba);
						parent._pnl_no_internet.setVisible(parent.__c.True);
						// Waits 4000 ms so the panel stays on screen before the activity is
						// finished.
						parent.__c.Sleep(ba, this, 4000);
						this.state = 59;
						return;

					case 59:
						this.state = 16;
						// Returns without a new WaitFor, so nothing resumes the sub and states 16
						// onward never run on this path.
						b4xpages._getnativeparent(ba, parent).Finish();
						return;

					case 16:
						this.state = 17;
						// Releases the first job once its result has been used; every path that
						// reaches here has a job to release.
						_verificapassword._release();
						// Six layouts, one per tab page; the tab position later drives the page
						// indicator.
						parent._tabstrip1.LoadLayout("lay_info", BA.ObjectToCharSequence(""));
						parent._tabstrip1.LoadLayout("lay_info2", BA.ObjectToCharSequence(""));
						parent._tabstrip1.LoadLayout("lay_info3", BA.ObjectToCharSequence(""));
						parent._tabstrip1.LoadLayout("lay_info4", BA.ObjectToCharSequence(""));
						parent._tabstrip1.LoadLayout("lay_info5", BA.ObjectToCharSequence(""));
						parent._tabstrip1.LoadLayout("lay_info6", BA.ObjectToCharSequence(""));
						_cs = new CSBuilder();
						_cs.Initialize();
						// Pop closes only the black span so the second span can take its own
						// colour; PopAll closes everything still open.
						_cs.Color(Colors.Black).Append(BA.ObjectToCharSequence("Non disponi di un account ?")).Pop();
						_cs.Color(Colors.ARGB(255, 64, 187, 221)).Append(BA.ObjectToCharSequence(" Registrati")).PopAll();
						parent._lbl_registrazione.setText(BA.ObjectToCharSequence(_cs.getObject()));
						_cs = new CSBuilder();
						_cs.Initialize();
						// Size, bold and underline stay open until PopAll, so they all apply to
						// the single appended text.
						_cs.Color(Colors.Black).Size(12).Bold().Underline().Append(BA.ObjectToCharSequence("SSN APP Assistant ( Per informazioni aggiuntive clicca qui )")).PopAll();
						parent._lbl_assistant.setText(BA.ObjectToCharSequence(_cs.getObject()));
						break;

					case 17:
						this.state = 57;
						// Without an active network, state 56 shows the panel, waits 4 seconds and
						// finishes the activity.
						if (parent.isNetworkAvailable()) {
							this.state = 19;
						} else {
							this.state = 56;
						}
						break;

					case 19:
						this.state = 20;
						_pu = new PackageUtils();
						// Reads the application info of this app's own package, whose flags are
						// tested in state 20.
						_appinfo = _pu.GetApplicationInfo(PackageUtils.GetMyPackageName());
						break;

					case 20:
						this.state = 23;
						// debuggable build
						if (Bit.And(_appinfo.getFlags(), 2) == 2) {
							this.state = 22;
						}
						break;

					case 22:
						this.state = 23;
						// Every download2 call after this point uses starter._server_url, so it
						// receives the blanked value.
						starter._server_url = "";
						break;

					case 23:
						this.state = 24;
						_jo = new JavaObject();
						_vero = false;
						// Calls the static android.os.Debug.isDebuggerConnected with no arguments;
						// a true result blanks the server URL just as the debuggable flag does.
						_vero = BA.ObjectToBoolean(_jo.InitializeStatic("android.os.Debug").RunMethod("isDebuggerConnected", (Object[]) (parent.__c.Null)));
						break;

					case 24:
						this.state = 27;
						if (_vero) {
							this.state = 26;
						}
						break;

					case 26:
						this.state = 27;
						starter._server_url = "";
						break;

					case 27:
						this.state = 30;
						// Uses contains, not equality: the default "DIRECT" passes, while a proxy
						// entry or the empty string returned when no proxy list exists fails and
						// shows the warning dialog.
						if (parent.__c.Not(parent.getSystemProxyUrl().contains(parent._check_pro))) {
							this.state = 29;
						}
						break;

					case 29:
						this.state = 30;
						// The dialog object is passed to WaitFor so the msgbox_result of this
						// dialog resumes the sub in state 60.
						parent.__c.WaitFor("msgbox_result", ba, this, B4XViewWrapper.XUI.MsgboxAsync(ba, BA.ObjectToCharSequence(parent._proxywarningmessage), BA.ObjectToCharSequence("INFORMAZIONI")));
						this.state = 60;
						return;

					case 60:
						this.state = 30;
						_result1 = (Integer) result[0];
						// The activity is finished whatever button closed the dialog.
						b4xpages._getnativeparent(ba, parent).Finish();
						return;

					case 30:
						this.state = 31;
						_pm = new PackageManagerWrapper();
						// Version name is looked up for a fixed package name rather than the one
						// read in state 19.
						_vedipackage = "com.landerel.app";
						_cs = new CSBuilder();
						_cs.Initialize().Bold();
						_cs.Color(Colors.Black).Append(BA.ObjectToCharSequence("SSN APP ")).Pop().Pop();
						// The label shows the bold app name, then " - Rel. " with the version name
						// and a line break.
						_cs.Color(Colors.Black).Append(BA.ObjectToCharSequence(" - Rel. " + parent.__c.SmartStringFormatter("", _pm.GetVersionName(_vedipackage)) + " ")).Append(BA.ObjectToCharSequence(parent.__c.CRLF)).PopAll();
						parent._lbl_versione.setText(BA.ObjectToCharSequence(_cs.getObject()));
						_verificapassword = new httpjob();
						_verificapassword._initialize(ba, "", parent);
						// Second request; its total is kept on the page object because state 51
						// reads it much later.
						_verificapassword._download2(starter._server_url, new String[]{"Action", "2t"});
						parent.__c.WaitFor("jobdone", ba, this, _verificapassword);
						this.state = 61;
						return;

					case 61:
						this.state = 31;
						_verificapassword = (httpjob) result[0];
						break;

					case 31:
						this.state = 40;
						if (_verificapassword._success) {
							this.state = 33;
						} else {
							this.state = 39;
						}
						break;

					case 33:
						this.state = 34;
						_res = "";
						_res = _verificapassword._getstring();
						_res = BA.ObjectToString(parent.__c.CallSubNew2(ba, "Starter", "Ad", _res));
						_parser = new JSONParser();
						_parser.Initialize(_res);
						_verifica = new List();
						_m = new Map();
						_m.Initialize();
						_verifica = _parser.NextArray();
						break;

					case 34:
						this.state = 37;
						// With an empty array the stored total stays at the 0 set in
						// _class_globals.
						if (_verifica.getSize() > 0) {
							this.state = 36;
						}
						break;

					case 36:
						this.state = 37;
						_m = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) (_verifica.Get(0)));
						// Stored on the parent, not a local, so the later text in state 51 can use
						// it.
						parent._totale_riscontri = (int) (BA.ObjectToNumber(_m.Get("totale")));
						break;

					case 37:
						this.state = 40;
						break;

					case 39:
						this.state = 40;
						parent.__c.LogImpl("01704108", "Qui", 0);
						parent._pnl_no_internet.setVisible(parent.__c.True);
						// Same close sequence as state 15: panel shown, 4-second pause, then the
						// activity is finished and the sub is not resumed.
						parent.__c.Sleep(ba, this, 4000);
						this.state = 62;
						return;

					case 62:
						this.state = 40;
						b4xpages._getnativeparent(ba, parent).Finish();
						return;

					case 40:
						this.state = 41;
						// Releases the second job before the third request reuses the variable.
						_verificapassword._release();
						_verificapassword = new httpjob();
						_verificapassword._initialize(ba, "", parent);
						// Third request; on failure state 41 goes straight to 54, which only
						// releases the job and shows no message.
						_verificapassword._download2(starter._server_url, new String[]{"Action", "2f"});
						parent.__c.WaitFor("jobdone", ba, this, _verificapassword);
						this.state = 63;
						return;

					case 63:
						this.state = 41;
						_verificapassword = (httpjob) result[0];
						break;

					case 41:
						this.state = 54;
						if (_verificapassword._success) {
							this.state = 43;
						}
						break;

					case 43:
						this.state = 44;
						_res = "";
						_res = _verificapassword._getstring();
						_res = BA.ObjectToString(parent.__c.CallSubNew2(ba, "Starter", "Ad", _res));
						_parser = new JSONParser();
						_parser.Initialize(_res);
						_verifica = new List();
						_m = new Map();
						_m.Initialize();
						_verifica = _parser.NextArray();
						break;

					case 44:
						this.state = 53;
						if (_verifica.getSize() > 0) {
							this.state = 46;
						}
						break;

					case 46:
						this.state = 47;
						_m = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) (_verifica.Get(0)));
						_totale = (int) (BA.ObjectToNumber(_m.Get("totale")));
						// Also published to starter._totale_iscritti so other modules can read the
						// count.
						starter._totale_iscritti = _totale;
						break;

					case 47:
						this.state = 52;
						// switchObjectToInt returns the index of the first candidate equal to
						// True: 150 gives 0 (short message), 1500 gives 1 (full texts), and 3
						// matches neither, so the state stays 52 and no label text is changed.
						switch (BA.switchObjectToInt(parent.__c.True, (_totale >= 4 && _totale <= 200), (_totale > 200))) {
							case 0:
								this.state = 49;
								break;
							case 1:
								this.state = 51;
								break;
						}
						break;

					case 49:
						this.state = 52;
						_cs = new CSBuilder();
						// The two Pop calls close the size and bold spans, so the following lines
						// use the default style.
						_cs.Initialize().Bold().Size(16).Append(BA.ObjectToCharSequence("CERCHI UN CAMBIO")).Append(BA.ObjectToCharSequence(parent.__c.CRLF)).Pop().Pop();
						_cs.Append(BA.ObjectToCharSequence("Lo trova Ssn App per te!!!")).Append(BA.ObjectToCharSequence(parent.__c.CRLF));
						_cs.Append(BA.ObjectToCharSequence("Registrati e verifica subito")).Append(BA.ObjectToCharSequence(parent.__c.CRLF));
						_cs.Append(BA.ObjectToCharSequence("Ci sono già molti iscritti")).PopAll();
						parent._lbl_messaggio.setText(BA.ObjectToCharSequence(_cs.getObject()));
						break;

					case 51:
						this.state = 52;
						// The formatter is only set up on the over-200 path, the only place it is
						// used.
						parent._formatter._initialize(ba);
						_defaultformat = parent._formatter._getdefaultformat();
						// Decimal comma and dot grouping with at most two fraction digits, so
						// 12345 is rendered as "12.345".
						_defaultformat.DecimalPoint = ",";
						_defaultformat.GroupingCharacter = ".";
						_defaultformat.MaximumFractions = 2;
						_defaultformat.MinimumFractions = 0;
						parent._formatter._addformatdata(_defaultformat, 0.0, 0.0, parent.__c.False);
						// The formatted count is also kept in main._utenti_totali for use
						// elsewhere.
						main._utenti_totali = parent._formatter._format(_totale);
						_cs = new CSBuilder();
						_cs.Initialize().Bold().Size(14).Append(BA.ObjectToCharSequence("App dedicata a tutti i Professionisti del mondo della sanit\u00e0. Registrati e scopri subito i nostri 9 servizi.")).Append(BA.ObjectToCharSequence(parent.__c.CRLF)).Pop();
						_cs.Append(BA.ObjectToCharSequence("Ci sono gi\u00e0 " + parent.__c.SmartStringFormatter("", parent._formatter._format(_totale)) + " di iscritti")).PopAll();
						parent._lbl_messaggio.setText(BA.ObjectToCharSequence(_cs.getObject()));
						_cs = new CSBuilder();
						// Uses the total from the second request; if that response was empty the
						// text shows 0.
						_cs.Initialize().Bold().Size(14).Append(BA.ObjectToCharSequence("Sei infermiere, operatore socio sanitario, medico, fisioterapista, ostetrica, tecnico di radiologia, ecc. Cerchi un cambio compensativo? Registrati e verifica subito, sono gi\u00e0 state trovate " + parent.__c.SmartStringFormatter("", parent._formatter._format(parent._totale_riscontri)) + " combinazioni di sedi ricercate.")).Append(BA.ObjectToCharSequence(parent.__c.CRLF)).PopAll();
						parent._lbl_medici.setText(BA.ObjectToCharSequence(_cs.getObject()));
						_cs = new CSBuilder();
						_cs.Initialize().Bold().Size(14).Append(BA.ObjectToCharSequence("Disponibili anche i servizi Concorsi e Pillole News.")).Append(BA.ObjectToCharSequence(parent.__c.CRLF)).Pop();
						_cs.Bold().Size(14).Append(BA.ObjectToCharSequence("Ogni nuovo concorso dedicato alla tua professione, ti sar\u00e0 comodamente notificato e sarai quotidianamente aggiornato con le informazioni relative al mondo della sanit\u00e0, provenienti dai siti pi\u00f9 autorevoli.")).PopAll();
						parent._lbl_corsi.setText(BA.ObjectToCharSequence(_cs.getObject()));
						_cs = new CSBuilder();
						_cs.Initialize().Bold().Size(14).Append(BA.ObjectToCharSequence("Sezione Curriculum. Un raccoglitore di curriculum per le aziende che cercano professionisti della sanit\u00e0 in Italia e all'estero. Fatti trovare!")).Append(BA.ObjectToCharSequence(parent.__c.CRLF)).PopAll();
						parent._lbl_pillole.setText(BA.ObjectToCharSequence(_cs.getObject()));
						_cs = new CSBuilder();
						_cs.Initialize().Bold().Size(14).Append(BA.ObjectToCharSequence("Sezione Quiz Inversi e Tesi&Libri. Potrai esercitarti con le domande e le sole risposte corrette dei quesiti estratti dalle simulazioni pi\u00f9 recenti e in continuo aggiornamento. Inoltre, \u00e8 possibile inserire la propria tesi di laurea e i testi non pi\u00f9 utilizzati per monetizzare direttamente attraverso App.")).Append(BA.ObjectToCharSequence(parent.__c.CRLF)).PopAll();
						parent._lbl_lavoro.setText(BA.ObjectToCharSequence(_cs.getObject()));
						_cs = new CSBuilder();
						_cs.Initialize().Bold().Size(14).Append(BA.ObjectToCharSequence("Ultima novit\u00e0, nella sezione curriculum, potrai essere contattato anche dai Privati. Completa il tuo profilo e amplia il proprio portafoglio clienti.")).Append(BA.ObjectToCharSequence(parent.__c.CRLF)).PopAll();
						parent._lbl_cambi.setText(BA.ObjectToCharSequence(_cs.getObject()));
						break;

					case 52:
						this.state = 53;
						break;

					case 53:
						this.state = 54;
						break;

					case 54:
						this.state = 57;
						// Releases the third job on the success path and on the failure path alike
						// before the sub reaches its end state.
						_verificapassword._release();
						break;

					case 56:
						this.state = 57;
						parent._pnl_no_internet.setVisible(parent.__c.True);
						parent.__c.Sleep(ba, this, 4000);
						this.state = 64;
						return;

					case 64:
						this.state = 57;
						b4xpages._getnativeparent(ba, parent).Finish();
						return;

					case 57:
						this.state = -1;
						break;
				}
			}
		}
	}

	/**
	 * Handles the assistant label click: asks for confirmation and opens a chat link with a preset
	 * first message.
	 */
	public static class ResumableSub_lbl_assistant_Click extends BA.ResumableSub {
		public ResumableSub_lbl_assistant_Click(b4xmainpage parent) {
			this.parent = parent;
		}
		b4xmainpage parent;
		Object _sf = null;
		int _result = 0;
		IntentWrapper _intent2 = null;
		String _messaggio_iniziale = "";

		@Override
		public void resume(BA ba, Object[] result) throws Exception {

			while (true) {
				switch (state) {
					case -1:
						return;

					case 0:
						this.state = 1;
						// Three-button dialog with an empty negative button and a null icon, so
						// only the positive and cancel choices are shown.
						_sf = B4XViewWrapper.XUI.Msgbox2Async(ba, BA.ObjectToCharSequence("Vuoi ricevere supporto tramite WhatsApp con SSN APP Assistant?" + "\n" + "SSN APP Assistant è qui per aiutarti a capire meglio il funzionamento del sistema." + "\n" + "Potrai fare domande su come utilizzare la piattaforma, e l’assistente ti risponderà nel modo più chiaro e veloce possibile." + "\n" + "Clicca per iniziare la chat su WhatsApp!"), BA.ObjectToCharSequence("INFORMAZIONI"), "Chatta", "Annulla", "", (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) (parent.__c.Null)));
						// The object returned by the dialog is given to WaitFor so only this
						// dialog's result resumes the sub in state 5.
						parent.__c.WaitFor("msgbox_result", ba, this, _sf);
						this.state = 5;
						return;

					case 5:
						this.state = 1;
						_result = (Integer) result[0];
						break;

					case 1:
						this.state = 4;
						// Only the positive button opens the link; cancel or dismissing the dialog
						// just ends the sub.
						if (_result == B4XViewWrapper.XUI.DialogResponse_Positive) {
							this.state = 3;
						}
						break;

					case 3:
						this.state = 4;
						_intent2 = new IntentWrapper();
						_messaggio_iniziale = "Ciao Assistente SSN APP, come puoi aiutarmi ?";
						// An ACTION_VIEW intent on the link lets the system pick the app that
						// handles it, with the preset message in the text parameter.
						_intent2.Initialize(_intent2.ACTION_VIEW, "https://api.whatsapp.com/send?phone=+390000000000&text=" + parent.__c.SmartStringFormatter("", _messaggio_iniziale));
						parent.__c.StartActivity(ba, _intent2.getObject());
						break;

					case 4:
						this.state = -1;
						break;
				}
			}
		}
	}


	/**
	 * Map of sub names to methods shared by every instance; loaded once by the first instance that
	 * initializes.
	 */
	private static HashMap<String, Method> htSubs;
	public Common __c = null;

	@Override
	public Object callSub(String sub, Object sender, Object[] args) throws Exception {
		// Stores the sender, then reports every name as not found, so no sub is handled by this
		// method itself.
		BA.senderHolder.set(sender);
		return BA.SubDelegator.SubNotFound;
	}

	/**
	 * Creates the BA only on the first call for this instance, then runs _class_globals, directly
	 * through reflection in shell mode and as an event otherwise.
	 */
	private void innerInitialize(BA _ba) throws Exception {
		if (ba == null) {
			ba = new BA(_ba, this, htSubs, "com.landerel.app.b4xmainpage");
			if (htSubs == null) {
				ba.loadHtSubs(this.getClass());
				htSubs = ba.htSubs;
			}
		}
		if (BA.isShellModeRuntimeCheck(ba))
			this.getClass().getMethod("_class_globals", b4xmainpage.class).invoke(this, new Object[] {null});
		else
			ba.raiseEvent2(null, true, "class_globals", false);
	}

	public B4XViewWrapper rootLayout = null;
	public B4XViewWrapper.XUI _xui = null;
	public b4xpageindicator _b4xpageindicator1 = null;
	public TabStripViewPager _tabstrip1 = null;
	public ImageViewWrapper _imageview2 = null;
	public ImageViewWrapper _imageview1 = null;
	public B4XViewWrapper _btn_accedi = null;
	/**
	 * The proxy string must contain this text for the page creation to go on past state 27.
	 */
	public String _check_pro = "";
	public String _proxywarningmessage = "";
	public B4XViewWrapper _lbl_registrazione = null;
	public B4XViewWrapper _lbl_versione = null;
	public b4xformatter _formatter = null;
	/**
	 * Filled by the second request in page creation and read when the long texts are built.
	 */
	public int _totale_riscontri = 0;
	public B4XViewWrapper _lbl_messaggio = null;
	public B4XViewWrapper _lbl_medici = null;
	public B4XViewWrapper _lbl_corsi = null;
	public B4XViewWrapper _lbl_pillole = null;
	public B4XViewWrapper _lbl_lavoro = null;
	public B4XViewWrapper _lbl_cambi = null;
	public PanelWrapper _pnl_no_internet = null;
	public b4xlogin _loginpage = null;
	public b4x_richiesta_registrazione _b4x_richiesta_registrazione1 = null;
	public b4x_principale _b4x_principale1 = null;
	public b4x_ricerca_personale _b4x_ricerca_personale1 = null;
	public b4x_concorsi _b4x_concorsi1 = null;
	public b4x_pillole _b4x_pillole1 = null;
	public b4x_quiz _b4x_quiz1 = null;
	public b4x_profilo _b4x_profilo1 = null;
	public b4x_tesilibri _b4x_tesilibri1 = null;
	public b4xpagamento _paymentpage = null;
	public b4x_miei_annunci _b4x_miei_annunci1 = null;
	public b4x_azienda_miei_dati _b4x_azienda_miei_dati1 = null;
	public String _tipo_vendita = "";
	public String _nome_prodotto = "";
	public String _descrizione_del_prodotto = "";
	public long _importo_vendita = 0L;
	public int _id_tesi_acquistata = 0;
	public String _dt_annuo = "";
	public String _dt_concorsi = "";
	public B4XViewWrapper _lbl_assistant = null;
	public dateutils _dateutils = null;
	public main _main = null;
	public starter _starter = null;
	public firebasemessaging _firebasemessaging = null;
	public b4xpages _b4xpages = null;
	public b4xcollections _b4xcollections = null;
	public keeprunningservice _keeprunningservice = null;
	public httputils2service _httputils2service = null;
	public xuiviewsutils _xuiviewsutils = null;

	/**
	 * Called when the page is created; resume runs until the first WaitFor and then returns,
	 * leaving the state machine to continue on later events.
	 */
	public void _b4xpage_created(B4XViewWrapper _root1) throws Exception {
		ResumableSub_B4XPage_Created rsub = new ResumableSub_B4XPage_Created(this, _root1);
		rsub.resume(ba, null);
	}

	/**
	 * Empty; the three jobs of page creation are awaited with WaitFor by the state machine.
	 */
	public void _jobdone(httpjob _job1) throws Exception {
	}

	public String _btn_accedi_click() throws Exception {
		// Removing the previous pages means going back does not return to this page.
		b4xpages._showpageandremovepreviouspages(ba, "B4XLogin");
		return "";
	}

	public String getSystemProxyUrl() throws Exception {
		JavaObject _jo = null;
		JavaObject _proxylist = null;
		JavaObject _uri = null;
		List _pl = null;
		_jo = new JavaObject();
		// Asks the platform's default ProxySelector which proxies it would use for a fixed https
		// URI.
		_proxylist = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _jo.InitializeStatic("java.net.ProxySelector").RunMethod("getDefault", (Object[]) (__c.Null)));
		_uri = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), new JavaObject().InitializeStatic("java.net.URI").RunMethod("create", new Object[]{"https://www.google.com"}));
		_pl = new List();
		// The selector returns a list of proxies, which is wrapped so its size and first item can
		// be read.
		_pl = (List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) (_proxylist.RunMethod("select", new Object[]{_uri.getObject()})));
		// first proxy chosen for the URI, e.g. "DIRECT" when no proxy is set
		if (_pl.IsInitialized() && _pl.getSize() > 0) {
			return BA.ObjectToString(_pl.Get(0));
		}
		// Returned when the list is uninitialized or empty; the proxy check in page creation
		// treats this as not direct.
		return "";
	}

	/**
	 * Gets the connectivity service through reflection and asks for the active network.
	 */
	public boolean isNetworkAvailable() throws Exception {
		Reflection _cm = null;
		_cm = new Reflection();
		_cm.Target = _cm.GetContext(ba);
		_cm.Target = _cm.RunMethod2("getSystemService", "connectivity", "java.lang.String");
		_cm.Target = _cm.RunMethod("getActiveNetworkInfo");
		// With no active network the target is null and the result is false before
		// isConnectedOrConnecting is called.
		return _cm.Target != null && BA.ObjectToBoolean(_cm.RunMethod("isConnectedOrConnecting"));
	}

	/**
	 * Sets every field to a fresh object or default value; runs from innerInitialize before any
	 * other sub uses them.
	 */
	public String _class_globals() throws Exception {
		rootLayout = new B4XViewWrapper();
		_xui = new B4XViewWrapper.XUI();
		_b4xpageindicator1 = new b4xpageindicator();
		_tabstrip1 = new TabStripViewPager();
		_imageview2 = new ImageViewWrapper();
		_imageview1 = new ImageViewWrapper();
		_btn_accedi = new B4XViewWrapper();
		// Compared against the selected proxy's text in state 27.
		_check_pro = "DIRECT";
		_proxywarningmessage = "La tua rete Internet non è diretta. Controlla tra i parametri della tua rete hai un proxy installato. In questo modo non riesco a connettermi ad internet. Mi dispiace";
		_lbl_registrazione = new B4XViewWrapper();
		_lbl_versione = new B4XViewWrapper();
		_formatter = new b4xformatter();
		_totale_riscontri = 0;
		_lbl_messaggio = new B4XViewWrapper();
		_lbl_medici = new B4XViewWrapper();
		_lbl_corsi = new B4XViewWrapper();
		_lbl_pillole = new B4XViewWrapper();
		_lbl_lavoro = new B4XViewWrapper();
		_lbl_cambi = new B4XViewWrapper();
		_pnl_no_internet = new PanelWrapper();
		_loginpage = new b4xlogin();
		_b4x_richiesta_registrazione1 = new b4x_richiesta_registrazione();
		_b4x_principale1 = new b4x_principale();
		_b4x_ricerca_personale1 = new b4x_ricerca_personale();
		_b4x_concorsi1 = new b4x_concorsi();
		_b4x_pillole1 = new b4x_pillole();
		_b4x_quiz1 = new b4x_quiz();
		_b4x_profilo1 = new b4x_profilo();
		_b4x_tesilibri1 = new b4x_tesilibri();
		_paymentpage = new b4xpagamento();
		_b4x_miei_annunci1 = new b4x_miei_annunci();
		_b4x_azienda_miei_dati1 = new b4x_azienda_miei_dati();
		_tipo_vendita = "";
		_nome_prodotto = "";
		_descrizione_del_prodotto = "";
		_importo_vendita = 0L;
		_id_tesi_acquistata = 0;
		_dt_annuo = "";
		_dt_concorsi = "";
		_lbl_assistant = new B4XViewWrapper();
		return "";
	}

	/**
	 * Must run before the page is created, since it sets up the BA that all later calls pass
	 * along; it also turns on event logging in the page manager.
	 */
	public String _initialize(BA ba) throws Exception {
		innerInitialize(ba);
		b4xpages._getmanager(this.ba)._logevents = true;
		return "";
	}

	/**
	 * Starts the dialog state machine; the handler returns as soon as the dialog is shown.
	 */
	public void _lbl_assistant_click() throws Exception {
		ResumableSub_lbl_assistant_Click rsub = new ResumableSub_lbl_assistant_Click(this);
		rsub.resume(ba, null);
	}

	public String _lbl_registrazione_click() throws Exception {
		// Shows the registration page and removes the previous pages, as the login button does.
		b4xpages._showpageandremovepreviouspages(ba, "B4X_richiesta_registrazione");
		return "";
	}

	public String _tabstrip1_pageselected(int _position) throws Exception {
		// Keeps the page indicator in step with the tab the user swiped to.
		_b4xpageindicator1._setcurrentpage(_position);
		return "";
	}

	/**
	 * Empty; the dialog results of this page are taken by the waiting state machines through
	 * WaitFor.
	 */
	public void _msgbox_result(int _result) throws Exception {
	}
}
