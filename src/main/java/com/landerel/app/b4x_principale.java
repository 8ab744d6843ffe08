/*
 * Runs the colleague-exchange search page. It loads its layout, asks the server for the user's
 * chosen regions and provinces, lets the user pick a region, province or facility from server
 * lists, and shows matching colleagues as rows in the list views. Each handler that waits on a
 * dialog, a Sleep or an HTTP request is a resumable state machine: its resume method runs states
 * until it stores a resume state and returns. Server replies pass through the Starter's "Ad" sub,
 * are parsed as a JSON array of maps, and fill rows built by _createpanelhit and
 * _buildsediscelteitem. The page fields, the starter statics and the row label fields are shared
 * by all handlers.
 */
package com.landerel.app;

import android.graphics.Bitmap;
import android.text.Layout;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.IME;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.collections.JSONParser;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import b4a.example3.customlistview;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * The ba context is created in innerInitialize, so _initialize must run before any handler is
 * called. The view fields are bound by the layouts loaded in _b4xpage_created, _createpanelhit and
 * _buildsediscelteitem. The row label fields are rebound by every row LoadLayout, so they always
 * point to the views of the row loaded last.
 */
public class b4x_principale extends B4AClass.ImplB4AClass implements BA.SubDelegator {
	/**
	 * Static, so all instances share it. It is filled from this class's methods on the first
	 * initialization and passed to every later BA, so the method lookup runs only once.
	 */
	private static HashMap<String, Method> htSubs;
	private void innerInitialize(BA _ba) throws Exception {
		// A second _initialize on the same object keeps the existing ba. Only the class globals
		// below are reset.
		if (ba == null) {
			ba = new BA(_ba, this, htSubs, "com.landerel.app.b4x_principale");
			if (htSubs == null) {
				ba.loadHtSubs(this.getClass());
				htSubs = ba.htSubs;
			}
		}
		// In shell mode class_globals is called by reflection; otherwise it is raised as an event.
		// Either way every field gets a fresh wrapper or default, so this must finish before the
		// page is created.
		if (BA.isShellModeRuntimeCheck(ba)) {
			this.getClass().getMethod("_class_globals", b4x_principale.class).invoke(this, new Object[] {null});
		}
		else
			ba.raiseEvent2(null, true, "class_globals", false);
	}

	public Common __c = null;
	public B4XViewWrapper _root = null;
	public B4XViewWrapper.XUI _xui = null;
	/**
	 * Looked up in _b4xpage_created. Each purchase branch writes the product type, name,
	 * description and amount on it before showing the payment page.
	 */
	public b4xmainpage _mainpage = null;
	/**
	 * Shows the chosen regions and provinces. It is rewritten each time a preference reply is
	 * parsed: on appearance, on closing the wanted-location panel, and after a location is added.
	 */
	public B4XViewWrapper _lbl_sedi_scelte = null;
	/**
	 * Becomes true once the welcome dialog in B4XPage_Appear has been closed. Later appearances
	 * skip that dialog until class_globals resets it to false.
	 */
	public boolean _busy = false;
	/**
	 * True when the stored region list splits into 5 or more names. lbl_sede_ambita_Click checks
	 * it before adding a region. Every parse of a preference reply recomputes it.
	 */
	public boolean _inserisci_nuove_regioni = false;
	/**
	 * The province counterpart of the previous flag, also set at a split length of 5 or more and
	 * checked before a province is added.
	 */
	public boolean _inserisci_nuove_province = false;
	/**
	 * Button that loads the next batch of advanced-search results. It is shown when the advanced
	 * search starts, and hidden again when a batch or the search finds nothing or a picker opens.
	 */
	public B4XViewWrapper _lbl_nuovi10 = null;
	public B4XViewWrapper _lbl_provincia = null;
	public B4XViewWrapper _lbl_regione = null;
	public B4XViewWrapper _lbl_ricerca = null;
	public B4XViewWrapper _lbl_strutture = null;
	public B4XViewWrapper _lbl_trovati = null;
	/**
	 * Main results list. It holds plain text items (headers, summaries, notices) and 200-dip panel
	 * rows from _createpanelhit.
	 */
	public customlistview _clv = null;
	public IME _ime = null;
	public B4XViewWrapper _pnl_attendi = null;
	/**
	 * Running count of advanced-search results. It is set to the size of the first reply, and each
	 * lbl_nuovi10_Click batch adds its own size: 3 then 4 shows 7.
	 */
	public int _totale_letti = 0;
	/**
	 * id_utente of the last colleague added in an advanced search. lbl_nuovi10_Click adds 1 and
	 * sends the result as leggida, so the server continues after that record.
	 */
	public int _ultimo_id_letto = 0;
	public B4XViewWrapper _lbl_attendi_messaggio = null;
	/**
	 * Lists each chosen region and province as a 50-dip row whose delete label carries the name in
	 * its Tag.
	 */
	public customlistview _clv_sede_scelta = null;
	public B4XViewWrapper _pnl_sedi_scelte = null;
	/**
	 * Picker list for regions, provinces or facilities. Each item keeps its shown text as its
	 * value, which the item click writes into the matching label.
	 */
	public customlistview _clv_carica_clv_dati = null;
	/**
	 * Its text names the open picker. _clv_carica_clv_dati_itemclick switches on it, so it must be
	 * exactly one of the three strings compared there, or a pick only closes the picker.
	 */
	public B4XViewWrapper _lbl_cosa_carico = null;
	public B4XViewWrapper _pnl_carica_clv_dati = null;
	public b4xfloattextfield _ft_ricerca = null;
	/**
	 * Set by the picker from the value chosen. The region and province values are cleared,
	 * together with the facility, when the other kind of location is chosen.
	 */
	public String _scelta_regione = "";
	public String _scelta_provincia = "";
	public String _scelta_struttura = "";
	public B4XViewWrapper _lbl_ricerca_label = null;
	/**
	 * Search debounce timer with a 2000 ms interval. Typing restarts it; its tick runs the
	 * province filter.
	 */
	public Timer _searchtimer = null;
	// views of the row layouts lay_principale_clv (a colleague) and lay_sedi_scelte_clv (a wanted location)
	public B4XViewWrapper _lbl_profilo = null;
	public B4XViewWrapper _lbl_preferenze = null;
	public B4XViewWrapper _lbl_contatto = null;
	public B4XViewWrapper _lbl_messaggio = null;
	public B4XViewWrapper _lbl_segnala = null;
	public B4XViewWrapper _lbl_sede = null;
	public B4XViewWrapper _lbl_cancella_sedi = null;
	public main _main = null;
	public starter _starter = null;
	public b4xpages _b4xpages = null;

public Object _initialize(BA _ba) throws Exception{
// Returns this object so the caller can keep the reference. The ba created in innerInitialize is
// required by every handler below.
innerInitialize(_ba);
return this;
}
public String  _class_globals() throws Exception{
// Resets every global. The flags go back to false and the counters to 0, so a reinitialized page
// shows the welcome dialog again and restarts paging.
_root = new B4XViewWrapper();
_xui = new B4XViewWrapper.XUI();
_mainpage = new b4xmainpage();
_lbl_sedi_scelte = new B4XViewWrapper();
_busy = false;
_inserisci_nuove_regioni = false;
_inserisci_nuove_province = false;
_lbl_nuovi10 = new B4XViewWrapper();
_lbl_provincia = new B4XViewWrapper();
_lbl_regione = new B4XViewWrapper();
_lbl_ricerca = new B4XViewWrapper();
_lbl_strutture = new B4XViewWrapper();
_lbl_trovati = new B4XViewWrapper();
_clv = new customlistview();
_ime = new IME();
_pnl_attendi = new B4XViewWrapper();
_totale_letti = 0;
_ultimo_id_letto = 0;
_lbl_attendi_messaggio = new B4XViewWrapper();
_clv_sede_scelta = new customlistview();
_pnl_sedi_scelte = new B4XViewWrapper();
_clv_carica_clv_dati = new customlistview();
_lbl_cosa_carico = new B4XViewWrapper();
_pnl_carica_clv_dati = new B4XViewWrapper();
_ft_ricerca = new b4xfloattextfield();
_scelta_regione = "";
_scelta_provincia = "";
_scelta_struttura = "";
_lbl_ricerca_label = new B4XViewWrapper();
_searchtimer = new Timer();
_lbl_profilo = new B4XViewWrapper();
_lbl_preferenze = new B4XViewWrapper();
_lbl_contatto = new B4XViewWrapper();
_lbl_messaggio = new B4XViewWrapper();
_lbl_segnala = new B4XViewWrapper();
_lbl_sede = new B4XViewWrapper();
_lbl_cancella_sedi = new B4XViewWrapper();
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
// The sender is stored first so that Sender() works inside the called sub. Only B4XPage_Created is
// matched here; any other name returns SubNotFound.
BA.senderHolder.set(sender);
if (BA.fastSubCompare(sub, "B4XPAGE_CREATED"))
	return _b4xpage_created((B4XViewWrapper) args[0]);
return BA.SubDelegator.SubNotFound;
}
public String  _b4xpage_created(B4XViewWrapper _root1) throws Exception{
// The layout must be loaded before any handler touches the view fields, because loading binds them
// to the layout's views.
_root = _root1;
_root.LoadLayout("lay_principale",ba);
// Looked up by page id "MainPage". The purchase branches write their product fields through this
// reference.
_mainpage = (b4xmainpage) b4xpages._getpage(ba,"MainPage");
// Initialized with an empty event prefix. It is only used to hide the keyboard.
_ime.Initialize("");
// The timer is created disabled. _ft_ricerca_textchanged enables it, and the tick fires 2000 ms
// after the last keystroke.
_searchtimer.Initialize(ba,"searchtimer",2000L);
return "";
}

public void  _b4xpage_appear() throws Exception{
// Each appearance builds a fresh state machine from state 0. resume runs until the first wait, so
// this method returns before any dialog is answered.
ResumableSub_B4XPage_Appear rsub = new ResumableSub_B4XPage_Appear(this);
rsub.resume(ba, null);
}
	// State machine for the Wait For calls of B4XPage_Appear.
	public static class ResumableSub_B4XPage_Appear extends BA.ResumableSub {
		/**
		 * Handle returned by the async dialog. The Wait For uses it as the sender to match the
		 * msgbox_result event.
		 */
		Object _sf = null;
		int _result = 0;
		CSBuilder _cs_messaggio = null;
		httpjob _verificapassword = null;
		String _res = "";
		JSONParser _parser = null;
		List _verifica = null;
		Map _m = null;
		CSBuilder _cs_scelte = null;
		String[] _regione_scelte = null;
		String[] _province_scelte = null;
		b4x_principale parent;

		public ResumableSub_B4XPage_Appear(b4x_principale parent) {
			this.parent = parent;
		}

		@Override
		public void resume(BA ba, Object[] result) throws Exception {
			// Each loop pass runs one state. A state that waits stores its resume state and
			// returns; the next resume call brings the event parameters in result.
			while (true) {
				switch (state) {
					case -1:
						return;
					case 0:
						this.state = 1;
						continue;
					case 1:
						this.state = 10;
						// When starter._adsactive is 0, the subscription dialog runs first (states
						// 3 to 9). Otherwise control goes straight to state 10.
						if (starter._adsactive == 0) {
							this.state = 3;
						}
						continue;

					case 3:
						this.state = 4;
						// Three buttons: "Acquista" is the positive answer, "Provalo" the cancel
						// answer and "Annulla" the negative one. The user count from main is
						// formatted into the text.
						_sf = parent._xui.Msgbox2Async(ba, BA.ObjectToCharSequence("SSN App \u00e8 cresciuta rapidamente negli ultimi anni, contando oggi " + Common.SmartStringFormatter("", main._utenti_totali) + " professionisti attivi. Dal 2019, pi\u00f9 di Mille utenti hanno trovato un cambio grazie alla nostra piattaforma: un risultato che ci spinge a fare sempre meglio.\n" +
"\n" +
"Per continuare a offrire un servizio efficace, indipendente e in continua evoluzione, il tuo sostegno \u00e8 fondamentale.  \n" +
"Con un piccolo contributo di 29\u20ac all\u2019anno (meno di una corsa in taxi, ma ti porta molto pi\u00f9 lontano), avrai accesso illimitato al modulo \"Ricerca cambio\". Potrai visualizzare, cercare e contattare i colleghi senza alcuna restrizione.\n" +
"\n" +
"Inoltre, anche senza abbonamento, puoi continuare a comparire nella lista cambi e ricevere contatti da altri utenti: ti basta Non cancellare il tuo profilo.\n" +
"\n" +
"Attiva ora il tuo abbonamento e accedi a tutte le opportunit\u00e0 che la rete SSN App pu\u00f2 offrirti.\n" +
"\n" +
"L\u2019abbonamento \u00e8 valido per 12 mesi.\n" +
"In bocca al lupo!\n" +
"Grazie,  \n" +
"Lo Staff di SSN App."), BA.ObjectToCharSequence("Informazioni"), "Acquista", "Provalo", "Annulla", (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) Common.Null));
						Common.WaitFor("msgbox_result", ba, this, _sf);
						// State 34 reads the button index from result[0] and continues at state 4.
						this.state = 34;
						return;
					case 34:
						this.state = 4;
						this._result = (Integer) result[0];
						continue;
					case 4:
						this.state = 9;
						// Positive goes to the purchase in state 6 and negative to state 8. The
						// cancel answer ("Provalo") matches neither and passes through state 9, so
						// the page carries on normally.
						if (this._result == parent._xui.DialogResponse_Positive) {
							this.state = 6;
							continue;
						}
						if (this._result == parent._xui.DialogResponse_Negative) {
							this.state = 8;
						}
						continue;

					case 6:
						this.state = 9;
						// The product fields are set before the payment page is shown. Returning
						// here skips states 10 to 33, so neither the welcome dialog nor the
						// preference request runs on this appearance.
						parent._mainpage._tipo_vendita = "anno";
						parent._mainpage._nome_prodotto = "LandeRel Cambi";
						parent._mainpage._descrizione_del_prodotto = "Acquisto Servizio Annuale";
						parent._mainpage._importo_vendita = 2900L;
						b4xpages._showpage(ba, "B4XPagamento");
						return;

					case 8:
						this.state = 9;
						// Like the purchase branch, this return skips the welcome dialog and the
						// preference reload.
						Common.LogImpl("064618527", "Nessun Acquisto", 0);
						b4xpages._showpage(ba, "B4X_Pillole");
						return;

					case 9:
						this.state = 10;
						continue;

					case 10:
						this.state = 13;
						// The welcome message is shown only once.
						if (!parent._busy) {
							this.state = 12;
						}
						continue;

					case 12:
						this.state = 13;
						// CSBuilder spans stack. PopAll closes all of them, so only the N.B.
						// paragraph gets Size(15) and Bold before the next PopAll.
						_cs_messaggio = new CSBuilder();
						_cs_messaggio.Initialize().Append(BA.ObjectToCharSequence("BENVENUTI IN SSN APP :)")).Append(BA.ObjectToCharSequence("\n")).PopAll().Append(BA.ObjectToCharSequence("Questa app \u00e8 pensata per aiutarti a trovare facilmente un cambio compensativo.")).Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("Inserisci la regione o la provincia nel campo \"Ricerca Regione\" o \"Ricerca Provincia\" per vedere se ci sono colleghi disponibili per un cambio compensativo."+"Se non trovi risultati, clicca su \"Aggiungi come sede di lavoro ambita\" per registrare la tua richiesta. Cos\u00ec comparirai nelle ricerche di chi cerca quella sede.")).Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n")).Size(15).Bold().Append(BA.ObjectToCharSequence("N.B. Se trovi il cambio, apri la scheda dati, seleziona \"solo concorsi\" e salva. In questo modo continuerai a usare gli altri moduli senza essere contattato/a per la mobilit\u00e0 compensativa.")).PopAll().Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("Buona Fortuna!")).PopAll();
						Common.WaitFor("msgbox_result", ba, this, parent._xui.MsgboxAsync(ba, BA.ObjectToCharSequence(_cs_messaggio.getObject()), BA.ObjectToCharSequence("INFORMAZIONI")));
						this.state = 35;
						return;
					case 35:
						this.state = 13;
						this._result = (Integer) result[0];
						// Set only after the dialog result arrives. State 12 therefore runs again
						// on a later appearance if this dialog was never answered.
						parent._busy = true;
						continue;

					case 13:
						this.state = 14;
						// Request with Action 2m and the user's id. The reply's first map carries
						// preferenza_regione and preferenza_provincia, as pipe-separated lists.
						_verificapassword = new httpjob();
						_verificapassword._initialize(ba, "", parent);
						_verificapassword._download2(starter._server_url, new String[]{"Action", "2m", "idutente", "" + Common.SmartStringFormatter("", starter._id_utente)});
						Common.WaitFor("jobdone", ba, this, _verificapassword);
						this.state = 36;
						return;
					case 36:
						this.state = 14;
						_verificapassword = (httpjob) result[0];
						continue;

					case 14:
						this.state = 33;
						// On a failed request states 16 to 32 are skipped, and the label and both
						// flags keep their previous values.
						if (_verificapassword._success) {
							this.state = 16;
						}
						continue;

					case 16:
						this.state = 17;
						_res = "";
						_res = _verificapassword._getstring();
						_res = BA.ObjectToString(Common.CallSubNew2(ba, "Starter", "Ad", _res));
						_parser = new JSONParser();
						_parser.Initialize(_res);
						_verifica = new List();
						_m = new Map();
						_m.Initialize();
						// The reply must be a JSON array. An empty array skips to state 32 and
						// leaves the label unchanged.
						_verifica = _parser.NextArray();
						continue;

					case 17:
						this.state = 32;
						if (_verifica.getSize() > 0) {
							this.state = 19;
						}
						continue;

					case 19:
						this.state = 20;
						// Only the first map of the array is used.
						_m = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) _verifica.Get(0));
						_cs_scelte = new CSBuilder();
						// The two Pops close Color and Bold, so the red call-to-action line
						// carries only its own color.
						_cs_scelte.Initialize().Bold().Color(Colors.Black).Append(BA.ObjectToCharSequence("REGIONI SCELTE: "+Common.SmartStringFormatter("",_m.Get("preferenza_regione")))).Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("PROVINCE SCELTE: "+Common.SmartStringFormatter("",_m.Get("preferenza_provincia")))).Append(BA.ObjectToCharSequence("\n")).Pop().Pop().Color(Colors.Red).Append(BA.ObjectToCharSequence("CLICCA QUI PER POTER MODIFICARE LE DESTINAZIONI")).PopAll();
						parent._lbl_sedi_scelte.setText(BA.ObjectToCharSequence(_cs_scelte.getObject()));
						// The starter statics keep the raw pipe lists. lbl_sede_ambita_Click
						// searches them for duplicates before adding a location.
						starter._regione_preferita = BA.ObjectToString(_m.Get("preferenza_regione"));
						starter._provincia_preferita = BA.ObjectToString(_m.Get("preferenza_provincia"));
						// Splits on a literal pipe: "LAZIO|TOSCANA" gives 2 entries.
						_regione_scelte = Regex.Split("\\|", BA.ObjectToString(_m.Get("preferenza_regione")));
						continue;

					case 20:
						this.state = 25;
						// At 5 or more entries the flag blocks adding another region: "A|B|C|D|E"
						// gives length 5 and true, while 4 entries give false.
						if (_regione_scelte.length >= 5) {
							this.state = 22;
							continue;
						}
						this.state = 24;
						continue;

					case 22:
						this.state = 25;
						parent._inserisci_nuove_regioni = true;
						continue;

					case 24:
						this.state = 25;
						parent._inserisci_nuove_regioni = false;
						continue;

					case 25:
						this.state = 26;
						// Same rule for provinces, applied to the preferenza_provincia list.
						_province_scelte = Regex.Split("\\|", BA.ObjectToString(_m.Get("preferenza_provincia")));
						continue;

					case 26:
						this.state = 31;
						if (_province_scelte.length >= 5) {
							this.state = 28;
							continue;
						}
						this.state = 30;
						continue;

					case 28:
						this.state = 31;
						parent._inserisci_nuove_province = true;
						continue;

					case 30:
						this.state = 31;
						parent._inserisci_nuove_province = false;
						continue;

					case 31:
						this.state = 32;
						continue;

					case 32:
						this.state = 33;
						continue;

					case 33:
						// State -1 ends the sub; the case -1 at the top returns on any later pass.
						this.state = -1;
						continue;
					default:
						continue;
				}
			}
		}
	}

public void  _jobdone(httpjob _job) throws Exception{
// lbl_ricerca_Click starts its "Cerca" jobs without waiting on them, and this sub handles their
// results. Every run begins at state 0 with the finished job kept in the state machine.
ResumableSub_JobDone rsub = new ResumableSub_JobDone(this,_job);
rsub.resume(ba, null);
}
	/**
	 * This class holds the locals of JobDone across its Wait For calls. The constructor keeps the
	 * job being handled.
	 */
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
    /**
     * Set when any direct result has a preference. After the loop it triggers one Action 2u
     * request and is cleared.
     */
    boolean _trovati_giusti = false;
    /**
     * Set when any direct result has "-" for both preferences. After the loop it triggers one
     * explanatory dialog and is cleared.
     */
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
    /**
     * Counters for the three for loops. step is always 1 and limit is the array size minus 1, so
     * an empty array runs no iterations.
     */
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
// A failed job goes to state 150, which only shows a toast. Paths that reach state 151 release the
// job there.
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
// switchObjectToInt returns 0 only for the job name "Cerca". Any other name jumps to state 148,
// which leads to the release at state 151.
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
// A non-empty array lists direct matches (state 9). An empty one goes to state 59, which offers
// the triangulation search.
if (_verifica.getSize()>0) { 
this.state = 9;
}else {
this.state = 59;
}if (true) break;

case 9:
this.state = 10;
// The wait panel stays up while the rows are added and is hidden at state 31.
parent._pnl_attendi.setVisible(anywheresoftware.b4a.keywords.Common.True);
parent._lbl_trovati.setTextColor(parent._xui.Color_Black);
 if (true) break;

case 10:
this.state = 15;
// Singular "combinazione" for exactly one result, plural "combinazioni" otherwise.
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
// For 3 results limit23 is 2, so _i takes 0, 1 and 2 and state 152 exits when _i reaches 3.
this.limit23 = (int) (_verifica.getSize()-1);
_i = 0 ;
this.state = 152;
if (true) break;

case 18:
this.state = 19;
// Sleep(0) yields before each row, so the wait message and the list can repaint during the loop.
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,(int) (0));
this.state = 154;
return;
case 154:
this.state = 19;
;
// Shows the zero-based index, so the first row reads "Trovati 0 risultati".
parent._lbl_attendi_messaggio.setText(BA.ObjectToCharSequence("Trovati "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_i))+" risultati"));
_m = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) _verifica.Get(_i));
_pref_provincia = BA.ObjectToString(_m.Get((Object)("preferenza_provincia")));
_pref_regione = BA.ObjectToString(_m.Get((Object)("preferenza_regione")));
_occupazione = BA.ObjectToString(_m.Get((Object)("tipo_occupazione")));
// Removes the word OCCUPAZIONE. State 19 decides from the length of what remains whether the
// occupation details are shown.
_occupazione = _occupazione.replace("OCCUPAZIONE","");
_cs = new CSBuilder();
// _cs holds the profile text: the profession in red at size 15, then region and province at size
// 11.
_cs.Initialize().Size((int) (15)).Bold().Color(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (236),(int) (25),(int) (66))).Append(BA.ObjectToCharSequence("PROFESSIONE "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_m.Get((Object)("professione"))))).Append(BA.ObjectToCharSequence("\n")).PopAll();
_cs.Size((int) (11)).Color(anywheresoftware.b4a.keywords.Common.Colors.Black).Append(BA.ObjectToCharSequence("Regione "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_m.Get((Object)("regione")))+" - ")).Color(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (0),(int) (173),(int) (239))).Append(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_m.Get((Object)("provincia")))+" ")).Append(BA.ObjectToCharSequence("\n")).PopAll();
if (true) break;

case 19:
this.state = 24;
// More than 3 characters remaining adds the note, occupation, facility and department lines.
// Otherwise state 23 only closes the open spans with PopAll.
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
// Both preferences equal to "-" means none were given. A single "-" on one side still counts as
// having preferences.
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
// The row is as wide as the list and 200 dip high. The id_utente string goes into the Tags of the
// contact, message and report labels, which their click handlers read.
parent._clv._add((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), parent._createpanelhit(_cs,_cs1,(int) (parent._clv._asview().getWidth()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (200)),_i,BA.ObjectToString(_m.Get((Object)("id_utente")))).getObject())),"");
if (true) break;

case 152:
this.state = 31;
// Loop test: with step 1 the body (state 18) runs while _i <= limit23; otherwise state 31 follows.
if ((this.step23 > 0 && _i <= this.limit23) || (this.step23 < 0 && _i >= this.limit23)) this.state = 18;
if (true) break;

case 153:
this.state = 152;
// Adds the step and returns to the loop test at state 152.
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
// When starter._adsactive is 0, a non-empty list is cleared and replaced by the subscription
// dialog. Otherwise only the wait panel is hidden and the rows stay.
if (parent._starter._adsactive==0) { 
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
// The rows just built are removed before the dialog opens, so on this path the results are never
// left on screen.
parent._clv._clear();
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,(int) (0));
this.state = 155;
return;
case 155:
this.state = 38;
;
parent._pnl_attendi.setVisible(anywheresoftware.b4a.keywords.Common.False);
// Positive is "Acquista" and negative is "Annulla"; the cancel label is empty.
_sf = parent._xui.Msgbox2Async(ba,BA.ObjectToCharSequence("Abbiamo individuato dei cambi compatibili con il tuo profilo."+anywheresoftware.b4a.keywords.Common.CRLF+"Per visualizzare i dettagli completi e contattare i colleghi, \u00e8 necessario attivare l\u2019abbonamento annuale qui proposto."+anywheresoftware.b4a.keywords.Common.CRLF+anywheresoftware.b4a.keywords.Common.CRLF+"Inoltre, anche senza abbonamento, puoi continuare a comparire nella lista cambi e ricevere contatti da altri utenti: ti basta Non cancellare il tuo profilo."+anywheresoftware.b4a.keywords.Common.CRLF+anywheresoftware.b4a.keywords.Common.CRLF+"Attiva ora il tuo abbonamento e accedi a tutte le opportunit\u00e0 che la rete SSN App pu\u00f2 offrirti."+anywheresoftware.b4a.keywords.Common.CRLF+anywheresoftware.b4a.keywords.Common.CRLF+"L'abbonamento \u00e8 valido per 12 mesi."+anywheresoftware.b4a.keywords.Common.CRLF+anywheresoftware.b4a.keywords.Common.CRLF+"In bocca al lupo!"+anywheresoftware.b4a.keywords.Common.CRLF+"Grazie,  "+anywheresoftware.b4a.keywords.Common.CRLF+"Lo Staff di SSN App."),BA.ObjectToCharSequence("Informazioni"),"Acquista","","Annulla",(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) anywheresoftware.b4a.keywords.Common.Null));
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
// Either answer leaves this page. Positive sets the product fields and opens the payment page; any
// other answer opens B4X_Pillole. Both branches return at once, ending the sub.
if (_result==parent._xui.DialogResponse_Positive) { 
this.state = 40;
}else {
this.state = 42;
}if (true) break;

case 40:
this.state = 43;
parent._mainpage._tipo_vendita = "anno";
parent._mainpage._nome_prodotto = "LandeRel Cambi";
parent._mainpage._descrizione_del_prodotto = "Acquisto Servizio Annuale";
parent._mainpage._importo_vendita = (long) (2900);
parent._b4xpages._showpage(ba,"B4XPagamento");
if (true) return ;
 if (true) break;

case 42:
this.state = 43;
anywheresoftware.b4a.keywords.Common.LogImpl("065536119","Nessun Acquisto",0);
parent._b4xpages._showpage(ba,"B4X_Pillole");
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
// Shown once after the loop, however many rows lacked preferences, and the flag is then cleared.
if (_non_specificata) { 
this.state = 49;
}if (true) break;

case 49:
this.state = 50;
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", ba, this, (Object)(parent._xui.MsgboxAsync(ba,BA.ObjectToCharSequence("Risultano alcuni colleghi che NON hanno specificato alcuna destinazione. Sembrerebbe che siano disposti a trasferirsi in qualsiasi Regione / Provincia."+anywheresoftware.b4a.keywords.Common.CRLF+"Nel caso in cui contattiate il collega e vi dia esito negativo, perch\u00e8 cerca un cambio compensativo c/o una Regione / Provincia specifica, inviatate il collega ad inserire la stessa, altrimenti sar\u00e0 una perdita di tempo per voi e molti contatti per il collega che non porteranno a nulla di fatto. "+anywheresoftware.b4a.keywords.Common.CRLF+""),BA.ObjectToCharSequence("INFORMAZIONE"))));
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
// Action 2u is sent once when at least one result had preferences. Only a log line depends on its
// success.
if (_trovati_giusti) { 
this.state = 52;
}if (true) break;

case 52:
this.state = 53;
_verificapassword = new httpjob();
_verificapassword._initialize(ba,"",parent);
_verificapassword._download2(parent._starter._server_url,new String[]{"Action","2u"});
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
// Released whether or not the request succeeded.
_verificapassword._release();
_trovati_giusti = anywheresoftware.b4a.keywords.Common.False;
 if (true) break;

case 57:
this.state = 147;
;
 if (true) break;

case 59:
this.state = 60;
// A fresh IME is created and initialized here just to hide the keyboard.
parent._ime = new IME();
parent._ime.Initialize("");
parent._ime.HideKeyboard(ba);
parent._lbl_trovati.setTextColor(parent._xui.Color_Black);
parent._lbl_trovati.setText(BA.ObjectToCharSequence("Professione "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(parent._starter._professione))+" NESSUN RISULTATO"));
// A 300 ms pause, then the dialog offering the advanced search.
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,(int) (300));
this.state = 159;
return;
case 159:
this.state = 60;
;
// "Si" is the positive answer and "Annulla" the cancel one. Any answer but "Si" skips to state 146
// and ends the sub.
_sf = parent._xui.Msgbox2Async(ba,BA.ObjectToCharSequence("Non \u00e8 stato trovato un cambio diretto."+anywheresoftware.b4a.keywords.Common.CRLF+"Aspetta!  "+anywheresoftware.b4a.keywords.Common.CRLF+"Possiamo provare con una ricerca avanzata.  "+anywheresoftware.b4a.keywords.Common.CRLF+"L'algoritmo cercher\u00e0 colleghi che, tramite triangolazione, ti permetteranno di raggiungere la sede desiderata.  "+anywheresoftware.b4a.keywords.Common.CRLF+"SSN App far\u00e0 tutto questo.  "+anywheresoftware.b4a.keywords.Common.CRLF+"Posso procedere ?"),BA.ObjectToCharSequence("INFORMAZIONE"),"Si","Annulla","",(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) anywheresoftware.b4a.keywords.Common.Null));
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
if (_result==parent._xui.DialogResponse_Positive) { 
this.state = 62;
}if (true) break;

case 62:
this.state = 63;
// The summary strings for the colleague chain are reset before the advanced search begins.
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
// Apostrophes in the label texts are doubled, so a name with one apostrophe is sent with two.
_regione = parent._lbl_regione.getText();
_regione = _regione.replace("'","''");
_provincia = "";
_provincia = parent._lbl_provincia.getText();
_provincia = _provincia.replace("'","''");
_verificapassword = new httpjob();
_verificapassword._initialize(ba,"",parent);
// The next-batch button replaces the search button during an advanced search. State 173 swaps them
// back when nothing is found.
parent._lbl_nuovi10.setVisible(anywheresoftware.b4a.keywords.Common.True);
parent._lbl_ricerca.setVisible(anywheresoftware.b4a.keywords.Common.False);
if (true) break;

case 63:
this.state = 68;
// Without a facility the request is Action 2c1; with one it is Action 2c1a, which adds the
// facility name. Both start reading at leggida 1.
if (parent._lbl_strutture.getText().equals("Struttura Sanitaria")) { 
this.state = 65;
}else {
this.state = 67;
}if (true) break;

case 65:
this.state = 68;
_verificapassword._download2(parent._starter._server_url,new String[]{"Action","2c1","user",""+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(parent._starter._id_utente)),"regione",""+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_regione)),"professione",""+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(parent._starter._professione)),"provincia",""+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_provincia)),"leggida","1"});
 if (true) break;

case 67:
this.state = 68;
_verificapassword._download2(parent._starter._server_url,new String[]{"Action","2c1a","user",""+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(parent._starter._id_utente)),"regione",""+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_regione)),"professione",""+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(parent._starter._professione)),"provincia",""+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_provincia)),"struttura",""+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(parent._lbl_strutture.getText().replace("'","''"))),"leggida","1"});
 if (true) break;

case 68:
this.state = 69;
;
// Both branches wait on the same job; state 162 stores it and continues at state 69.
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
// The wait panel is shown again and the sub pauses one second before reading the reply.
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
// An empty reply goes to state 143, which adds the notice that nothing matched.
if (_verifica.getSize()>0) { 
this.state = 74;
}else {
this.state = 143;
}if (true) break;

case 74:
this.state = 75;
parent._lbl_trovati.setTextColor(parent._xui.Color_Black);
parent._lbl_trovati.setText(BA.ObjectToCharSequence("Professione "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(parent._starter._professione))+" Risultato Combinazione N\u00b0: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_verifica.getSize()))+" "));
// Starts the running total that every lbl_nuovi10_Click batch adds to.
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
// First half of the summary sentence, naming this colleague. The inner loop's matches complete it
// in the summary item.
_collega_principale = "Il/La collega "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_m.Get((Object)("nome_cognome")))+" Tel. "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_m.Get((Object)("telefono")))+" della Regione "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_m.Get((Object)("regione")))+"  "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_m.Get((Object)("provincia")))+" potrebbe";
_collega_principale_nome = BA.ObjectToString(_m.Get((Object)("nome_cognome")));
_pref_provincia = BA.ObjectToString(_m.Get((Object)("preferenza_provincia")));
_pref_regione = BA.ObjectToString(_m.Get((Object)("preferenza_regione")));
_occupazione = BA.ObjectToString(_m.Get((Object)("tipo_occupazione")));
_occupazione = _occupazione.replace("OCCUPAZIONE","");
_csdescrivi = new CSBuilder();
_csdescrivi.Initialize().Size((int) (15)).Bold().Color(anywheresoftware.b4a.keywords.Common.Colors.Red).Append(BA.ObjectToCharSequence("Collega n. "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_i+1)))).Color(anywheresoftware.b4a.keywords.Common.Colors.Black).Append(BA.ObjectToCharSequence(" della "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_m.Get((Object)("regione")))+" con preferenze "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_m.Get((Object)("preferenza_regione"))))).Append(BA.ObjectToCharSequence("\n")).PopAll();
// A yellow header item comes first. getpanel(size - 1) reaches the item just added, so this lookup
// must follow the add.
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
parent._clv._add((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), parent._createpanelhit(_cs,_cs1,(int) (parent._clv._asview().getWidth()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (200)),_i,BA.ObjectToString(_m.Get((Object)("id_utente")))).getObject())),"");
// Stores this colleague's id_utente. After the loop it holds the last one's id, which the
// next-batch request pages from.
parent._ultimo_id_letto = (int) (BA.ObjectToNumber(_m.Get((Object)("id_utente"))));
// The preferred regions are quoted for Action 2r1, so "LAZIO|MARCHE" becomes "'LAZIO','MARCHE'".
// They are sent with the user's own region and province from the starter.
_trasforma_per_query = BA.ObjectToString(_m.Get((Object)("preferenza_regione")));
_trasforma_per_query = _trasforma_per_query.replace("|","','");
_trasforma_per_query = "'"+_trasforma_per_query+"'";
_verificapassword1 = new httpjob();
_verificapassword1._initialize(ba,"",parent);
_verificapassword1._download2(parent._starter._server_url,new String[]{"Action","2r1","user",""+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(parent._starter._id_utente)),"regione",""+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(parent._starter._azienda_regione)),"professione",""+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(parent._starter._professione)),"provincia",""+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(parent._starter._azienda_provincia)),"trasforma",""+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_trasforma_per_query))});
anywheresoftware.b4a.keywords.Common.WaitFor("jobdone", ba, this, (Object)(_verificapassword1));
this.state = 167;
return;
case 167:
this.state = 90;
_verificapassword1 = (httpjob) result[0];
;
// Runs after the Action 2r1 reply and scrolls to the newest item before that reply is read.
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
// A non-empty reply lists every colleague who could take the user's place. An empty reply goes to
// state 138.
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
parent._lbl_trovati.setTextColor(parent._xui.Color_Black);
parent._lbl_trovati.setText(BA.ObjectToCharSequence("Risultato ricerca N\u00b0 "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_verifica1.getSize()))+" combinazione"));
 if (true) break;

case 100:
this.state = 101;
parent._lbl_trovati.setTextColor(parent._xui.Color_Black);
parent._lbl_trovati.setText(BA.ObjectToCharSequence("Risultato ricerca N\u00b0 "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_verifica1.getSize()))+" combinazioni"));
 if (true) break;

case 101:
this.state = 116;
this.step199 = 1;
// Inner loop over the matches for the current colleague. _ii is their zero-based index, shown as
// _ii + 1 in the summary.
this.limit199 = (int) (_verifica1.getSize()-1);
_ii = 0 ;
this.state = 168;
if (true) break;

case 103:
this.state = 104;
_m = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) _verifica1.Get(_ii));
_pref_provincia = BA.ObjectToString(_m.Get((Object)("preferenza_provincia")));
_pref_regione = BA.ObjectToString(_m.Get((Object)("preferenza_regione")));
// Starts with CRLF and the number _ii + 1. It is cleared after each summary, so the second match's
// summary holds only the line "2) Prendere il posto di ...".
_collega_secondario = _collega_secondario+anywheresoftware.b4a.keywords.Common.CRLF+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_ii+1))+") Prendere il posto di "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_m.Get((Object)("nome_cognome")))+" in "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_m.Get((Object)("regione")))+"  "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_m.Get((Object)("provincia")))+" Tel. "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_m.Get((Object)("telefono")))+" e "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_m.Get((Object)("nome_cognome")))+" potrebbe prendere il tuo posto in "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(parent._starter._azienda_regione))+" "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(parent._starter._azienda_provincia))+" e tu il posto di "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_collega_principale_nome));
_occupazione = BA.ObjectToString(_m.Get((Object)("tipo_occupazione")));
_occupazione = _occupazione.replace("OCCUPAZIONE","");
_csdescrivi1 = new CSBuilder();
// A blue banner item is added before each matching colleague's row.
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
// The row index passed is _ii, and the Tags hold the matching colleague's id_utente.
parent._clv._add((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), parent._createpanelhit(_cs,_cs1,(int) (parent._clv._asview().getWidth()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (200)),_ii,BA.ObjectToString(_m.Get((Object)("id_utente")))).getObject())),"");
_csdescrivi_riassumi = new CSBuilder();
// The summary item joins the main colleague sentence from the outer loop with this match's
// numbered line.
_csdescrivi_riassumi.Initialize().Size((int) (12)).Bold().Color(anywheresoftware.b4a.keywords.Common.Colors.Red).Append(BA.ObjectToCharSequence("Quindi Riassumendo")).Append(BA.ObjectToCharSequence("\n")).Pop().Pop().Pop();
_csdescrivi_riassumi.Append(BA.ObjectToCharSequence(""+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_collega_principale)))).Append(BA.ObjectToCharSequence("\n"));
_csdescrivi_riassumi.Append(BA.ObjectToCharSequence(""+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_collega_secondario)))).Append(BA.ObjectToCharSequence("\n")).PopAll();
parent._clv._addtextitem(_csdescrivi_riassumi.getObject(),"");
_collega_secondario = "";
 if (true) break;

case 116:
this.state = 117;
// After all matches for this colleague, one Action 2u request is sent. The subscription branch
// below runs only if it succeeds.
_verificapassword = new httpjob();
_verificapassword._initialize(ba,"",parent);
_verificapassword._download2(parent._starter._server_url,new String[]{"Action","2u"});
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
// As in the direct search: when starter._adsactive is 0, a non-empty list is cleared and the
// subscription dialog decides which page opens next.
if (parent._starter._adsactive==0) { 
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
_sf = parent._xui.Msgbox2Async(ba,BA.ObjectToCharSequence("Abbiamo individuato dei cambi compatibili con il tuo profilo."+anywheresoftware.b4a.keywords.Common.CRLF+"Per visualizzare i dettagli completi e contattare i colleghi, \u00e8 necessario attivare l\u2019abbonamento annuale qui proposto."+anywheresoftware.b4a.keywords.Common.CRLF+anywheresoftware.b4a.keywords.Common.CRLF+"Inoltre, anche senza abbonamento, puoi continuare a comparire nella lista cambi e ricevere contatti da altri utenti: ti basta Non cancellare il tuo profilo."+anywheresoftware.b4a.keywords.Common.CRLF+anywheresoftware.b4a.keywords.Common.CRLF+"Attiva ora il tuo abbonamento e accedi a tutte le opportunit\u00e0 che la rete SSN App pu\u00f2 offrirti."+anywheresoftware.b4a.keywords.Common.CRLF+anywheresoftware.b4a.keywords.Common.CRLF+"L\u2019abbonamento \u00e8 valido per 12 mesi."+anywheresoftware.b4a.keywords.Common.CRLF+anywheresoftware.b4a.keywords.Common.CRLF+"In bocca al lupo!"+anywheresoftware.b4a.keywords.Common.CRLF+"Grazie,  "+anywheresoftware.b4a.keywords.Common.CRLF+"Lo Staff di SSN App."),BA.ObjectToCharSequence("Informazioni"),"Acquista","","Annulla",(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) anywheresoftware.b4a.keywords.Common.Null));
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
if (_result==parent._xui.DialogResponse_Positive) { 
this.state = 128;
}else {
this.state = 130;
}if (true) break;

case 128:
this.state = 131;
parent._mainpage._tipo_vendita = "anno";
parent._mainpage._nome_prodotto = "LandeRel Cambi";
parent._mainpage._descrizione_del_prodotto = "Acquisto Servizio Annuale";
parent._mainpage._importo_vendita = (long) (2900);
parent._b4xpages._showpage(ba,"B4XPagamento");
if (true) return ;
 if (true) break;

case 130:
this.state = 131;
anywheresoftware.b4a.keywords.Common.LogImpl("065536442","Nessun Acquisto",0);
parent._b4xpages._showpage(ba,"B4X_Pillole");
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
// Released after the subscription branch, on both success and failure.
_verificapassword._release();
 if (true) break;

case 138:
this.state = 139;
// no triangulation for this colleague: drop the header and the profile rows, then search again
_ultima_riga = (int) (parent._clv._getsize()-1);
// Removes the last item, the profile row, then the new last item, the yellow header above it.
parent._clv._removeat(_ultima_riga);
_ultima_riga = (int) (parent._clv._getsize()-1);
parent._clv._removeat(_ultima_riga);
parent._lbl_trovati.setText(BA.ObjectToCharSequence("TRIANGOLAZIONE NON TROVATA. RICERCO NUOVA COMBINAZIONE"));
parent._lbl_attendi_messaggio.setText(BA.ObjectToCharSequence("TRIANGOLAZIONE NON TROVATA. RICERCO NUOVA COMBINAZIONE"));
// Starts a separate state machine for the next batch. This one continues to state 139 and releases
// its own jobs without waiting for that one.
parent._lbl_nuovi10_click();
 if (true) break;

case 139:
this.state = 140;
;
 if (true) break;

case 140:
this.state = 165;
;
// The Action 2r1 job is released at the end of each outer iteration, before _i is increased.
_verificapassword1._release();
 if (true) break;

case 164:
this.state = 141;
// Outer loop test: the body (state 77) runs while _i <= limit140; otherwise state 141 follows.
if ((this.step140 > 0 && _i <= this.limit140) || (this.step140 < 0 && _i >= this.limit140)) this.state = 77;
if (true) break;

case 165:
this.state = 164;
_i = ((int)(0 + _i + step140)) ;
if (true) break;

case 168:
this.state = 116;
// Inner loop test: the body (state 103) runs while _ii <= limit199; then state 116 sends Action
// 2u.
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
parent._lbl_trovati.setTextColor(parent._xui.Color_Black);
parent._lbl_trovati.setText(BA.ObjectToCharSequence("Professione "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(parent._starter._professione))+" NESSUN RISULTATO"));
// Nothing came back from the advanced search. A centered notice item is added; one second later
// the buttons swap back and the wait panel is hidden.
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
// Releases the advanced-search job on each path that created and awaited it.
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
// A failed incoming job only shows a long toast; no list or label changes.
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("INTERNET ASSENTE. PUOI RICEVERE MESSAGGI MA NON INSERIRE NE NUOVI NUMERI DA ASSOCIARE NE NUOVI MESSAGGI FINO A QUANDO LA RETE SARA' DI NUOVO DISPONIBILE"),anywheresoftware.b4a.keywords.Common.True);
 if (true) break;

case 151:
this.state = -1;
// Releases the job this sub was started with, then returns to end it.
_job._release();
if (true) return ;
            }
        }
    }
}
public void  _lbl_cancella_sedi_click() throws Exception{
// Started by the delete label in a wanted-location row. Its Tag holds the region or province text
// set by _buildsediscelteitem.
ResumableSub_lbl_cancella_sedi_Click rsub = new ResumableSub_lbl_cancella_sedi_Click(this);
rsub.resume(ba, null);
}
public static class ResumableSub_lbl_cancella_sedi_Click extends BA.ResumableSub {
public ResumableSub_lbl_cancella_sedi_Click(b4x_principale parent) {
this.parent = parent;
}
b4x_principale parent;
int limit31;
int limit37;
int step31;
int step37;
anywheresoftware.b4a.objects.LabelWrapper _b = null;
String _sede = "";
httpjob _verificapassword = null;
httpjob _verificapassword1 = null;
String _res = "";
JSONParser _parser = null;
anywheresoftware.b4a.objects.collections.List _verifica = null;
anywheresoftware.b4a.objects.collections.Map _m = null;
String[] _regione_scelte = null;
int _i = 0;
anywheresoftware.b4a.objects.CSBuilder _cs = null;
String[] _province_scelte = null;
int _ii = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
//return
if (true) return;

case 0:
this.state = 1;
this._b = new anywheresoftware.b4a.objects.LabelWrapper();
// Sender is cast to a TextView, so the event must come from a label.
_b = (anywheresoftware.b4a.objects.LabelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(anywheresoftware.b4a.keywords.Common.Sender(ba))));
anywheresoftware.b4a.keywords.Common.LogImpl("065994755","I've been clicked: "+BA.ObjectToString(_b.getTag()),0);
_sede = "";
_sede = BA.ObjectToString(_b.getTag());
_sede = _sede.replace("'","''");
anywheresoftware.b4a.keywords.Common.LogImpl("065994761",_sede,0);
// The list is cleared before the delete request, then rebuilt from the Action 2m reply.
parent._clv_sede_scelta._clear();
_verificapassword = new httpjob();
_verificapassword._initialize(ba,"",parent);
// Action 2p carries the user id and the Tag value. Only its success is checked; its body is not
// read.
_verificapassword._download2(parent._starter._server_url,new String[]{"Action","2p","idutente",""+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(parent._starter._id_utente)),"tag",""+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_sede))});
anywheresoftware.b4a.keywords.Common.WaitFor("jobdone", ba, this, (Object)(_verificapassword));
this.state = 23;
return;
case 23:
this.state = 1;
_verificapassword = (httpjob) result[0];
if (true) break;

case 1:
//if
this.state = 22;
// If the delete request fails, nothing is reloaded and the list stays empty.
if (_verificapassword._success) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
// second request: the user's saved preferences
_verificapassword1 = new httpjob();
_verificapassword1._initialize(ba,"",parent);
_verificapassword1._download2(parent._starter._server_url,new String[]{"Action","2m","idutente",""+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(parent._starter._id_utente))});
anywheresoftware.b4a.keywords.Common.WaitFor("jobdone", ba, this, (Object)(_verificapassword1));
this.state = 24;
return;
case 24:
this.state = 4;
_verificapassword1 = (httpjob) result[0];
if (true) break;

case 4:
//if
this.state = 21;
if (_verificapassword1._success) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
_res = "";
_res = _verificapassword1._getstring();
_res = BA.ObjectToString(anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,"Starter","Ad",(Object)(_res)));
_parser = new JSONParser();
_parser.Initialize(_res);
_verifica = new anywheresoftware.b4a.objects.collections.List();
_m = new anywheresoftware.b4a.objects.collections.Map();
_m.Initialize();
_verifica = _parser.NextArray();
if (true) break;

case 7:
//if
this.state = 20;
if (_verifica.getSize()>0) { 
this.state = 9;
}else {
this.state = 19;
}if (true) break;

case 9:
this.state = 10;
_m = (anywheresoftware.b4a.objects.collections.Map)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_verifica.Get((int) (0)))));
// Each region becomes one 50-dip row. The index _i is passed, and the Tag gets the region text.
_regione_scelte = anywheresoftware.b4a.keywords.Common.Regex.Split("\\|",BA.ObjectToString(_m.Get((Object)("preferenza_regione"))));
 if (true) break;

case 10:
//for
this.state = 13;
step31 = 1;
// Three split names give limit31 2, so the loop adds rows 0 to 2.
limit31 = (int) (_regione_scelte.length-1);
_i = (int) (0) ;
this.state = 25;
if (true) break;

case 12:
this.state = 26;
_cs = new anywheresoftware.b4a.objects.CSBuilder();
_cs.Initialize().Size((int) (15)).Bold().Color(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (236),(int) (25),(int) (66))).Append(BA.ObjectToCharSequence(""+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_regione_scelte[_i])))).PopAll();
parent._clv_sede_scelta._add((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (parent._buildsediscelteitem(_cs,parent._clv_sede_scelta._asview().getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)),_i,""+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_regione_scelte[_i]))).getObject()))),"");
 if (true) break;

case 13:
this.state = 14;
// Provinces are appended after the regions in the same list.
_province_scelte = anywheresoftware.b4a.keywords.Common.Regex.Split("\\|",BA.ObjectToString(_m.Get((Object)("preferenza_provincia"))));
if (true) break;

case 14:
//for
this.state = 17;
step37 = 1;
limit37 = (int) (_province_scelte.length-1);
_ii = (int) (0) ;
this.state = 27;
if (true) break;

case 16:
this.state = 28;
_cs = new anywheresoftware.b4a.objects.CSBuilder();
_cs.Initialize().Size((int) (15)).Bold().Color(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (236),(int) (25),(int) (66))).Append(BA.ObjectToCharSequence(""+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_province_scelte[_ii])))).PopAll();
parent._clv_sede_scelta._add((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (parent._buildsediscelteitem(_cs,parent._clv_sede_scelta._asview().getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)),_ii,""+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_province_scelte[_ii]))).getObject()))),"");
 if (true) break;

case 17:
this.state = 20;
 if (true) break;

case 19:
this.state = 20;
// no saved preferences
_cs = new anywheresoftware.b4a.objects.CSBuilder();
_cs.Initialize().Size((int) (15)).Bold().Color(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (236),(int) (25),(int) (66))).Append(BA.ObjectToCharSequence("NESSUNA PREFERENZA")).PopAll();
// An empty preference array gives a single NESSUNA PREFERENZA row instead of the lists.
parent._clv_sede_scelta._add((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (parent._buildsediscelteitem(_cs,parent._clv_sede_scelta._asview().getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)),_i,BA.ObjectToString(_m.Get((Object)("id_utente")))).getObject()))),"");
 if (true) break;

case 20:
this.state = 21;
 if (true) break;

case 21:
this.state = 22;
 if (true) break;

case 25:
this.state = 13;
// Loop test: rows are added in state 12 while _i <= limit31; then the provinces follow.
if ((step31 > 0 && _i <= limit31) || (step31 < 0 && _i >= limit31)) this.state = 12;
if (true) break;

case 26:
this.state = 25;
_i = ((int)(0 + _i + step31)) ;
if (true) break;

case 27:
this.state = 17;
if ((step37 > 0 && _ii <= limit37) || (step37 < 0 && _ii >= limit37)) this.state = 16;
if (true) break;

case 28:
this.state = 27;
_ii = ((int)(0 + _ii + step37)) ;
if (true) break;

case 22:
this.state = -1;
if (true) break;

            }
        }
    }
}
public void  _lbl_contatto_click() throws Exception{
// Started by the contact label in a result row. Its Tag holds the colleague's id_utente set in
// _createpanelhit.
ResumableSub_lbl_contatto_Click rsub = new ResumableSub_lbl_contatto_Click(this);
rsub.resume(ba, null);
}
public static class ResumableSub_lbl_contatto_Click extends BA.ResumableSub {
public ResumableSub_lbl_contatto_Click(b4x_principale parent) {
this.parent = parent;
}
b4x_principale parent;
anywheresoftware.b4a.objects.B4XViewWrapper _b = null;
httpjob _verificapassword = null;
String _res = "";
JSONParser _parser = null;
anywheresoftware.b4a.objects.collections.List _verifica = null;
anywheresoftware.b4a.objects.collections.Map _m = null;
Object _sf = null;
int _result = 0;
anywheresoftware.b4a.objects.IntentWrapper _in = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
//return
if (true) return;

case 0:
this.state = 1;
this._b = new anywheresoftware.b4a.objects.B4XViewWrapper();
_b = (anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), anywheresoftware.b4a.keywords.Common.Sender(ba)));
_verificapassword = new httpjob();
_verificapassword._initialize(ba,"",parent);
// Action 2b with that id returns the colleague's name and phone in the first map of the array.
_verificapassword._download2(parent._starter._server_url,new String[]{"Action","2b","user",""+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_b.getTag())});
anywheresoftware.b4a.keywords.Common.WaitFor("jobdone", ba, this, (Object)(_verificapassword));
this.state = 13;
return;
case 13:
this.state = 1;
_verificapassword = (httpjob) result[0];
if (true) break;

case 1:
//if
this.state = 12;
if (_verificapassword._success) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
_res = "";
_res = _verificapassword._getstring();
_res = BA.ObjectToString(anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,"Starter","Ad",(Object)(_res)));
_parser = new JSONParser();
_parser.Initialize(_res);
_verifica = new anywheresoftware.b4a.objects.collections.List();
_m = new anywheresoftware.b4a.objects.collections.Map();
_m.Initialize();
_verifica = _parser.NextArray();
if (true) break;

case 4:
//if
this.state = 11;
// An empty reply ends the sub without a dialog.
if (_verifica.getSize()>0) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
_m = (anywheresoftware.b4a.objects.collections.Map)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_verifica.Get((int) (0)))));
// ask whether to call the contact
_sf = parent._xui.Msgbox2Async(ba,BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_m.Get((Object)("nome_cognome")))+"\nTel.: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_m.Get((Object)("telefono")))+"\nVuoi Chiamarlo ora ? "),BA.ObjectToCharSequence("CONTATTO"),"Si","Annulla","",(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null))));
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", ba, this, _sf);
this.state = 14;
return;
case 14:
this.state = 7;
_result = (Integer) result[0];
if (true) break;

case 7:
//if
this.state = 10;
if (_result==parent._xui.DialogResponse_Positive) { 
this.state = 9;
}if (true) break;

case 9:
this.state = 10;
_in = new anywheresoftware.b4a.objects.IntentWrapper();
// A tel: URI with ACTION_VIEW opens the dialer with the number filled in; the user still places
// the call.
_in.Initialize(_in.ACTION_VIEW,"tel:"+BA.ObjectToString(_m.Get((Object)("telefono"))));
anywheresoftware.b4a.keywords.Common.StartActivity(ba,(Object)(_in.getObject()));
 if (true) break;

case 10:
this.state = 11;
if (true) break;

case 11:
this.state = 12;
 if (true) break;

case 12:
this.state = -1;
if (true) break;

            }
        }
    }
}

public void  _lbl_indietro_sede_scelta_click() throws Exception{
// Closes the wanted-location panel and reloads the summary label and both limit flags, since
// deletions made in the panel may have changed them.
ResumableSub_lbl_indietro_sede_scelta_Click rsub = new ResumableSub_lbl_indietro_sede_scelta_Click(this);
rsub.resume(ba, null);
}
	public static class ResumableSub_lbl_indietro_sede_scelta_Click extends BA.ResumableSub {
		httpjob _verificapassword = null;
		String _res = "";
		JSONParser _parser = null;
		List _verifica = null;
		Map _m = null;
		CSBuilder _cs_scelte = null;
		String[] _regione_scelte = null;
		String[] _province_scelte = null;
		b4x_principale parent;

		public ResumableSub_lbl_indietro_sede_scelta_Click(b4x_principale parent) {
			this.parent = parent;
		}

		@Override
		public void resume(BA ba, Object[] results) throws Exception {
			// Here case -1 and every waiting state break out of the switch to the return after it,
			// while continue moves on to the next state.
			while (true) {
				switch (state) {
					case -1:
						break;
					case 0:
						// hide the panel and ask the server for the user's chosen destinations
						state = 1;
						this.parent._pnl_sedi_scelte.setVisible(false);
						(_verificapassword = new httpjob())._initialize(ba, "", this.parent);
						_verificapassword._download2(starter._server_url,
								new String[]{"Action", "2m", "idutente",
								"" + Common.SmartStringFormatter("", starter._id_utente)});
						Common.WaitFor("jobdone", ba, this, _verificapassword);
						state = 21;
						// The break reaches the return below, so the sub waits for jobdone, and
						// state 21 resumes it.
						break;
					case 1:
						state = 20;
						// On failure the sub skips to state 20 and ends; the panel stays hidden
						// and the label unchanged.
						if (_verificapassword._success) {
							state = 3;
						}
						continue;
					case 3:
						state = 4;
						_res = "";
						_res = _verificapassword._getstring();
						_res = BA.ObjectToString(Common.CallSubNew2(ba, "Starter", "Ad", _res));
						(_parser = new JSONParser()).Initialize(_res);
						_verifica = new List();
						(_m = new Map()).Initialize();
						_verifica = _parser.NextArray();
						continue;
					case 4:
						state = 19;
						if (_verifica.getSize() > 0) {
							state = 6;
						}
						continue;
					case 6:
						state = 7;
						_m = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) _verifica.Get(0));
						(_cs_scelte = new CSBuilder()).Initialize().Bold()
								.Color(Colors.Black)
								.Append(BA.ObjectToCharSequence("REGIONI SCELTE: "
										+ Common.SmartStringFormatter("", _m.Get("preferenza_regione"))))
								.Append(BA.ObjectToCharSequence("\n"));
						_cs_scelte.Append(BA.ObjectToCharSequence("PROVINCE SCELTE: "
										+ Common.SmartStringFormatter("", _m.Get("preferenza_provincia"))))
								.Append(BA.ObjectToCharSequence("\n")).Pop().Pop();
						_cs_scelte.Color(Colors.Red)
								.Append(BA.ObjectToCharSequence("CLICCA QUI PER POTER MODIFICARE LE DESTINAZIONI"))
								.PopAll();
						this.parent._lbl_sedi_scelte.setText(BA.ObjectToCharSequence(_cs_scelte.getObject()));
						// The starter statics take the server's current lists, replacing whatever
						// the add or delete flows stored.
						starter._regione_preferita = BA.ObjectToString(_m.Get("preferenza_regione"));
						starter._provincia_preferita = BA.ObjectToString(_m.Get("preferenza_provincia"));
						_regione_scelte = Regex.Split("\\|", BA.ObjectToString(_m.Get("preferenza_regione")));
						continue;
					case 7:
						// at most 5 regions may be chosen
						state = 12;
						if (_regione_scelte.length >= 5) {
							state = 9;
							continue;
						}
						state = 11;
						continue;
					case 9:
						state = 12;
						this.parent._inserisci_nuove_regioni = true;
						continue;
					case 11:
						state = 12;
						this.parent._inserisci_nuove_regioni = false;
						continue;
					case 12:
						state = 13;
						_province_scelte = Regex.Split("\\|", BA.ObjectToString(_m.Get("preferenza_provincia")));
						continue;
					case 13:
						// at most 5 provinces may be chosen
						state = 18;
						if (_province_scelte.length >= 5) {
							state = 15;
							continue;
						}
						state = 17;
						continue;
					case 15:
						state = 18;
						this.parent._inserisci_nuove_province = true;
						continue;
					case 17:
						state = 18;
						this.parent._inserisci_nuove_province = false;
						continue;
					case 18:
						state = 19;
						continue;
					case 19:
						state = 20;
						continue;
					case 20:
						state = -1;
						continue;
					case 21:
						state = 1;
						// Resume state for the job; it stores the finished job and goes to the
						// success test in state 1.
						_verificapassword = (httpjob) results[0];
						continue;
					default:
						continue;
				}
				return;
			}
		}
	}

public void  _lbl_messaggio_click() throws Exception{
// Started by the message label in a result row. Like the contact label, its Tag holds the
// colleague's id_utente.
ResumableSub_lbl_messaggio_Click rsub = new ResumableSub_lbl_messaggio_Click(this);
rsub.resume(ba, null);
}
	public static class ResumableSub_lbl_messaggio_Click extends BA.ResumableSub {
		B4XViewWrapper _b = null;
		httpjob _verificapassword = null;
		String _res = "";
		JSONParser _parser = null;
		List _verifica = null;
		Map _m = null;
		Object _sf = null;
		int _result = 0;
		String _numero_tel = "";
		String _messaggio_iniziale = "";
		IntentWrapper _intent2 = null;
		b4x_principale parent;

		public ResumableSub_lbl_messaggio_Click(b4x_principale parent) {
			this.parent = parent;
		}

		@Override
		public void resume(BA ba, Object[] results) throws Exception {
			while (true) {
				switch (state) {
					case -1:
						break;
					case 0:
						// the sender's tag holds the user whose contact is requested
						state = 1;
						_b = new B4XViewWrapper();
						_b = (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), Common.Sender(ba));
						(_verificapassword = new httpjob())._initialize(ba, "", parent);
						_verificapassword._download2(starter._server_url,
								new String[]{"Action", "2b", "user",
								"" + Common.SmartStringFormatter("", _b.getTag())});
						Common.WaitFor("jobdone", ba, this, _verificapassword);
						// After the wait, state 19 stores the finished job and goes to state 1.
						state = 19;
						break;
					case 1:
						state = 18;
						if (_verificapassword._success) {
							state = 3;
						}
						continue;
					case 3:
						state = 4;
						_res = "";
						_res = _verificapassword._getstring();
						_res = BA.ObjectToString(Common.CallSubNew2(ba, "Starter", "Ad", _res));
						(_parser = new JSONParser()).Initialize(_res);
						_verifica = new List();
						(_m = new Map()).Initialize();
						_verifica = _parser.NextArray();
						continue;
					case 4:
						state = 17;
						if (_verifica.getSize() > 0) {
							state = 6;
						}
						continue;
					case 6:
						{
							state = 7;
							_m = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) _verifica.Get(0));
							// Name and phone come from the first map of the Action 2b reply.
							CharSequence message = BA.ObjectToCharSequence(Common.SmartStringFormatter("", _m.Get("nome_cognome"))
									+ "\nTel.: "
									+ Common.SmartStringFormatter("", _m.Get("telefono"))
									+ "\nVuoi inviare un Messaggio con WhatsApp ? ");
							CharSequence title = BA.ObjectToCharSequence("CONTATTO");
							_sf = parent._xui.Msgbox2Async(ba, message, title, "Si", "Annulla", "",
									(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(),
									(Bitmap) Common.Null));
							Common.WaitFor("msgbox_result", ba, this, _sf);
							state = 20;
							return;
						}
					case 7:
						state = 16;
						// Any answer but "Si" skips to state 16 and ends the sub.
						if (_result == B4XViewWrapper.XUI.DialogResponse_Positive) {
							state = 9;
						}
						continue;
					case 9:
						state = 10;
						_numero_tel = "";
						_numero_tel = BA.ObjectToString(_m.Get("telefono"));
						continue;
					case 10:
						// add the Italian prefix when missing
						state = 15;
						// contains searches the whole string: "0612345" becomes "+390612345",
						// while a number that already holds "+39" is kept as it is.
						if (_numero_tel.contains("+39")) {
							state = 12;
							continue;
						}
						state = 14;
						continue;
					case 12:
						state = 15;
						_numero_tel = _numero_tel;
						continue;
					case 14:
						state = 15;
						_numero_tel = "+39" + _numero_tel;
						continue;
					case 15:
						state = 16;
						_messaggio_iniziale = "";
						_intent2 = new IntentWrapper();
						// _messaggio_iniziale stays empty, so the chat opens for the number with
						// no prefilled text.
						_intent2.Initialize("android.intent.action.VIEW",
								"https://api.whatsapp.com/send?phone=" + Common.SmartStringFormatter("", _numero_tel) + "&text="
								+ Common.SmartStringFormatter("", _messaggio_iniziale));
						Common.StartActivity(ba, _intent2.getObject());
						continue;
					case 16:
						state = 17;
						continue;
					case 17:
						state = 18;
						continue;
					case 18:
						state = -1;
						continue;
					case 19:
						state = 1;
						_verificapassword = (httpjob) results[0];
						continue;
					case 20:
						state = 7;
						// Resume state for the dialog result; state 7 tests it.
						_result = (Integer) results[0];
						continue;
					default:
						continue;
				}
				return;
			}
		}
	}

public void  _lbl_nuovi10_click() throws Exception{
// Fetches and shows the next batch of advanced-search results. Its button and the
// triangulation-not-found branches call it, and each call runs its own state machine.
ResumableSub_lbl_nuovi10_Click rsub = new ResumableSub_lbl_nuovi10_Click(this);
rsub.resume(ba, null);
}
	public static class ResumableSub_lbl_nuovi10_Click extends BA.ResumableSub {
		public ResumableSub_lbl_nuovi10_Click(b4x_principale parent) {
			this.parent = parent;
		}
		int limit33;
		int limit89;
		int step33;
		int step89;
		String _collega_principale = "";
		String _collega_secondario = "";
		String _collega_principale_nome = "";
		String _regione = "";
		String _provincia = "";
		httpjob _verificapasswordx = null;
		String _res = "";
		JSONParser _parser = null;
		List _verifica = null;
		Map _m = null;
		int _i = 0;
		String _pref_provincia = "";
		String _pref_regione = "";
		String _occupazione = "";
		CSBuilder _csdescrivi = null;
		B4XViewWrapper _iv_pannello = null;
		CSBuilder _cs = null;
		CSBuilder _cs1 = null;
		String _trasforma_per_query = "";
		httpjob _verificapassword1 = null;
		List _verifica1 = null;
		int _ii = 0;
		CSBuilder _csdescrivi1 = null;
		CSBuilder _csdescrivi_riassumi = null;
		httpjob _verificapassword3 = null;
		Object _sf = null;
		int _result = 0;
		int _ultima_riga = 0;
		CSBuilder _csdescrivi_norisultati = null;
		b4x_principale parent;

		@Override
		public void resume(BA ba, Object[] result) throws Exception{

			while (true) {
				switch (state) {
					case -1:
						return;

					case 0:
						this.state = 1;
						// The list is cleared first, so each batch replaces the previous one. The
						// running total in _totale_letti is kept.
						parent._clv._clear();
						Common.LogImpl("065470468",BA.NumberToString(parent._ultimo_id_letto),0);
						// Paging cursor: with 57 as the last id read, leggida becomes 58.
						parent._ultimo_id_letto = (int) (parent._ultimo_id_letto+1);
						_collega_principale = "";
						_collega_secondario = "";
						_collega_principale_nome = "";
						_regione = "";
						_regione = parent._lbl_regione.getText();
						// single quotes are doubled before being sent to the server
						_regione = _regione.replace("'","''");
						_provincia = "";
						_provincia = parent._lbl_provincia.getText();
						_provincia = _provincia.replace("'","''");
						_verificapasswordx = new httpjob();
						_verificapasswordx._initialize(ba,"",parent);
						if (true) break;

					case 1:
						this.state = 6;
						// the default label text means no specific facility was chosen
						if (parent._lbl_strutture.getText().equals("Struttura Sanitaria")) { 
							this.state = 3;
						}
						else {
							this.state = 5;
						}if (true) break;

					case 3:
						this.state = 6;
						// Same request as the first advanced search, except that leggida carries
						// the cursor instead of 1.
						_verificapasswordx._download2(parent._starter._server_url,new String[]{"Action","2c1","user",(""+Common.SmartStringFormatter("",(Object)(parent._starter._id_utente))),"regione",(""+Common.SmartStringFormatter("",(Object)(_regione))),"professione",(""+Common.SmartStringFormatter("",(Object)(parent._starter._professione))),"provincia",(""+Common.SmartStringFormatter("",(Object)(_provincia))),"leggida",(""+Common.SmartStringFormatter("",(Object)(parent._ultimo_id_letto)))});
						if (true) break;

					case 5:
						this.state = 6;
						_verificapasswordx._download2(parent._starter._server_url,new String[]{"Action","2c1a","user",(""+Common.SmartStringFormatter("",(Object)(parent._starter._id_utente))),"regione",(""+Common.SmartStringFormatter("",(Object)(_regione))),"professione",(""+Common.SmartStringFormatter("",(Object)(parent._starter._professione))),"provincia",(""+Common.SmartStringFormatter("",(Object)(_provincia))),"struttura",(""+Common.SmartStringFormatter("",(Object)(parent._lbl_strutture.getText().replace("'","''")))),"leggida",(""+Common.SmartStringFormatter("",(Object)(parent._ultimo_id_letto)))});
						if (true) break;

					case 6:
						this.state = 7;
						// State 84 stores the finished job and continues at state 7.
						Common.WaitFor("jobdone", ba, this, _verificapasswordx);
						this.state = 84;
						return;

					case 7:
						this.state = 83;
						if (_verificapasswordx._success) {
							this.state = 9;
						}
						if (true) break;

					case 9:
						this.state = 10;
						_res = "";
						_res = _verificapasswordx._getstring();
						_res = BA.ObjectToString(Common.CallSubNew2(ba,"Starter","Ad",(Object)(_res)));
						_parser = new JSONParser();
						_parser.Initialize(_res);
						_verifica = new List();
						_m = new Map();
						_m.Initialize();
						_verifica = _parser.NextArray();
						if (true) break;

					case 10:
						this.state = 82;
						if (_verifica.getSize()>0) { 
							this.state = 12;
						}
						else {
							this.state = 81;
						}if (true) break;

					case 12:
						this.state = 13;
						// Adds this batch to the running total: 3 rows from the first search and 4
						// here show 7.
						parent._totale_letti = (int) (parent._totale_letti+_verifica.getSize());
						parent._lbl_trovati.setText(BA.ObjectToCharSequence("Professione "+Common.SmartStringFormatter("",(Object)(parent._starter._professione))+" Risultato Combinazione N°: "+Common.SmartStringFormatter("",(Object)(parent._totale_letti))+" "));
						if (true) break;

					case 13:
						this.state = 79;
						this.step33 = 1;
						this.limit33 = (int) (_verifica.getSize()-1);
						_i = (int) (0) ;
						this.state = 85;
						if (true) break;

					case 15:
						this.state = 16;
						_m = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) _verifica.Get(_i));
						_collega_principale = "Il/La collega "+Common.SmartStringFormatter("",_m.Get("nome_cognome"))+" Tel. "+Common.SmartStringFormatter("",_m.Get("telefono"))+" della Regione "+Common.SmartStringFormatter("",_m.Get("regione"))+"  "+Common.SmartStringFormatter("",_m.Get("provincia"))+" potrebbe";
						_collega_principale_nome = BA.ObjectToString(_m.Get("nome_cognome"));
						_pref_provincia = BA.ObjectToString(_m.Get("preferenza_provincia"));
						_pref_regione = BA.ObjectToString(_m.Get("preferenza_regione"));
						_occupazione = BA.ObjectToString(_m.Get("tipo_occupazione"));
						_occupazione = _occupazione.replace("OCCUPAZIONE","");
						_csdescrivi = new CSBuilder();
						// The numbering restarts at 1 in every batch, because _i indexes this
						// reply only.
						_csdescrivi.Initialize().Size((int) (15)).Bold().Color(Colors.Red).Append(BA.ObjectToCharSequence("Collega n. "+Common.SmartStringFormatter("",(Object)(_i+1)))).Color(Colors.Black).Append(BA.ObjectToCharSequence(" della "+Common.SmartStringFormatter("",_m.Get("regione"))+" con preferenze "+Common.SmartStringFormatter("",_m.Get("preferenza_regione")))).Append(BA.ObjectToCharSequence("\n")).Pop().Pop().Pop().Pop();
						parent._clv._addtextitem(_csdescrivi.getObject(),"");
						_iv_pannello = new B4XViewWrapper();
						_iv_pannello = parent._clv._getpanel((int) (parent._clv._getsize()-1));
						_iv_pannello.setColor(Colors.Yellow);
						_cs = new CSBuilder();
						_cs.Initialize().Size((int) (15)).Bold().Color(Colors.ARGB((int) (255),(int) (236),(int) (25),(int) (66))).Append(BA.ObjectToCharSequence("PROFESSIONE "+Common.SmartStringFormatter("",_m.Get("professione")))).Append(BA.ObjectToCharSequence("\n")).Pop().Pop().Pop();
						_cs.Size((int) (11)).Color(Colors.Black).Append(BA.ObjectToCharSequence("Regione "+Common.SmartStringFormatter("",_m.Get("regione"))+" - ")).Color(Colors.ARGB((int) (255),(int) (0),(int) (173),(int) (239))).Append(BA.ObjectToCharSequence(Common.SmartStringFormatter("",_m.Get("provincia"))+" ")).Append(BA.ObjectToCharSequence("\n")).Pop().Pop().Pop();
						if (true) break;

					case 16:
						this.state = 21;
						if (_occupazione.length()>3) { 
							this.state = 18;
						}
						else {
							this.state = 20;
						}if (true) break;

					case 18:
						this.state = 21;
						_cs.Size((int) (12)).Color(Colors.Black).Append(BA.ObjectToCharSequence(Common.SmartStringFormatter("",_m.Get("note"))+" - "+Common.SmartStringFormatter("",(Object)(_occupazione)))).Append(BA.ObjectToCharSequence("\n"));
						_cs.Append(BA.ObjectToCharSequence(Common.SmartStringFormatter("",_m.Get("struttura_lavorativa"))+" - "+Common.SmartStringFormatter("",_m.Get("reparto_servizio")))).PopAll();
						if (true) break;

					case 20:
						this.state = 21;
						_cs.PopAll();
						if (true) break;

					case 21:
						this.state = 22;
						_cs1 = new CSBuilder();
						if (true) break;

					case 22:
						this.state = 27;
						if (_pref_provincia.equals("-") && _pref_regione.equals("-")) { 
							this.state = 24;
						}
						else {
							this.state = 26;
						}if (true) break;

					case 24:
						this.state = 27;
						_cs1.Initialize().Bold().Size((int) (12)).Color(Colors.Black).Append(BA.ObjectToCharSequence("PREFERENZE: NON SPECIFICATA")).PopAll();
						if (true) break;

					case 26:
						this.state = 27;
						_cs1.Initialize().Bold().Size((int) (10)).Color(Colors.Black).Append(BA.ObjectToCharSequence("PREFERENZE REGIONI: "+Common.SmartStringFormatter("",(Object)(_pref_regione)))).Append(BA.ObjectToCharSequence("\n")).Pop().Pop().Pop();
						_cs1.Bold().Size((int) (10)).Color(Colors.Black).Append(BA.ObjectToCharSequence("PREFERENZE PROVINCE: "+Common.SmartStringFormatter("",(Object)(_pref_provincia)))).Append(BA.ObjectToCharSequence("\n")).Pop().Pop().Pop();
						_cs1.Size((int) (11)).Append(BA.ObjectToCharSequence("Nome: "+Common.SmartStringFormatter("",_m.Get("nome_cognome")))).PopAll();
						if (true) break;

					case 27:
						this.state = 28;
						parent._clv._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), parent._createpanelhit(_cs,_cs1,parent._clv._asview().getWidth(),Common.DipToCurrent((int) (200)),_i,BA.ObjectToString(_m.Get("id_utente"))).getObject()),"");
						// Updated for each colleague, so after the loop it holds the last id for
						// the next call.
						parent._ultimo_id_letto = (int) (BA.ObjectToNumber(_m.Get("id_utente")));
						// preferred regions "a|b" become the quoted list 'a','b'
						_trasforma_per_query = BA.ObjectToString(_m.Get("preferenza_regione"));
						_trasforma_per_query = _trasforma_per_query.replace("|","','");
						_trasforma_per_query = "'"+_trasforma_per_query+"'";
						_verificapassword1 = new httpjob();
						_verificapassword1._initialize(ba,"",parent);
						_verificapassword1._download2(parent._starter._server_url,new String[]{"Action","2r1","user",(""+Common.SmartStringFormatter("",(Object)(parent._starter._id_utente))),"regione",(""+Common.SmartStringFormatter("",(Object)(parent._starter._azienda_regione))),"professione",(""+Common.SmartStringFormatter("",(Object)(parent._starter._professione))),"provincia",(""+Common.SmartStringFormatter("",(Object)(parent._starter._azienda_provincia))),"trasforma",(""+Common.SmartStringFormatter("",(Object)(_trasforma_per_query)))});
						Common.WaitFor("jobdone", ba, this, _verificapassword1);
						// State 87 stores the job and scrolls to the newest item before the reply
						// is read.
						this.state = 87;
						return;

					case 28:
						this.state = 78;
						if (_verificapassword1._success) {
							this.state = 30;
						}
						if (true) break;

					case 30:
						this.state = 31;
						_res = "";
						_res = _verificapassword1._getstring();
						_res = BA.ObjectToString(Common.CallSubNew2(ba,"Starter","Ad",(Object)(_res)));
						_parser = new JSONParser();
						_parser.Initialize(_res);
						_verifica1 = new List();
						_m = new Map();
						_m.Initialize();
						_verifica1 = _parser.NextArray();
						if (true) break;

					case 31:
						this.state = 77;
						// No colleague can take the user's place: state 76 removes this
						// colleague's items and starts another batch.
						if (_verifica1.getSize()>0) { 
							this.state = 33;
						}
						else {
							this.state = 76;
						}if (true) break;

					case 33:
						this.state = 34;
						if (true) break;

					case 34:
						this.state = 39;
						if (_verifica1.getSize()==1) { 
							this.state = 36;
						}
						else {
							this.state = 38;
						}if (true) break;

					case 36:
						this.state = 39;
						// This label text replaces the running total while this colleague's
						// matches are shown.
						parent._lbl_trovati.setText(BA.ObjectToCharSequence("Risultato Ricerca N°: "+Common.SmartStringFormatter("",(Object)(_verifica1.getSize()))+" combinazione"));
						if (true) break;

					case 38:
						this.state = 39;
						parent._lbl_trovati.setText(BA.ObjectToCharSequence("Risultato Ricerca N°: "+Common.SmartStringFormatter("",(Object)(_verifica1.getSize()))+" combinazioni"));
						if (true) break;

					case 39:
						this.state = 54;
						this.step89 = 1;
						this.limit89 = (int) (_verifica1.getSize()-1);
						_ii = (int) (0) ;
						this.state = 88;
						if (true) break;

					case 41:
						this.state = 42;
						_m = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) _verifica1.Get(_ii));
						_pref_provincia = BA.ObjectToString(_m.Get("preferenza_provincia"));
						_pref_regione = BA.ObjectToString(_m.Get("preferenza_regione"));
						_occupazione = BA.ObjectToString(_m.Get("tipo_occupazione"));
						_occupazione = _occupazione.replace("OCCUPAZIONE","");
						// Built per match and cleared after its summary item, so each summary
						// holds exactly one numbered line.
						_collega_secondario = _collega_secondario+"\n"+Common.SmartStringFormatter("",(Object)(_ii+1))+") Prendere il posto di "+Common.SmartStringFormatter("",_m.Get("nome_cognome"))+" in "+Common.SmartStringFormatter("",_m.Get("regione"))+"  "+Common.SmartStringFormatter("",_m.Get("provincia"))+" Tel. "+Common.SmartStringFormatter("",_m.Get("telefono"))+" e "+Common.SmartStringFormatter("",_m.Get("nome_cognome"))+" potrebbe prendere il tuo posto in "+Common.SmartStringFormatter("",(Object)(parent._starter._azienda_regione))+" "+Common.SmartStringFormatter("",(Object)(parent._starter._azienda_provincia))+" e tu il posto di "+Common.SmartStringFormatter("",(Object)(_collega_principale_nome));
						_csdescrivi1 = new CSBuilder();
						_csdescrivi1.Initialize().Size((int) (15)).Bold().Color(Colors.Blue).Append(BA.ObjectToCharSequence(" MOLTO BENE **TRIANGOLAZIONE TROVATA**")).Append(BA.ObjectToCharSequence("\n")).Pop().Pop().Pop();
						_csdescrivi1.Size((int) (12)).Bold().Append(BA.ObjectToCharSequence("Il collega del\\della "+Common.SmartStringFormatter("",_m.Get("regione"))+" vorrebbe venire nella Tua Regione "+Common.SmartStringFormatter("","\n")+"CONTATTALO")).PopAll();
						parent._clv._addtextitem(_csdescrivi1.getObject(),"");
						_cs = new CSBuilder();
						_cs.Initialize().Size((int) (15)).Bold().Color(Colors.ARGB((int) (255),(int) (236),(int) (25),(int) (66))).Append(BA.ObjectToCharSequence("PROFESSIONE "+Common.SmartStringFormatter("",_m.Get("professione")))).Append(BA.ObjectToCharSequence("\n")).Pop().Pop().Pop();
						_cs.Size((int) (11)).Color(Colors.Black).Append(BA.ObjectToCharSequence("Regione "+Common.SmartStringFormatter("",_m.Get("regione"))+" - ")).Color(Colors.ARGB((int) (255),(int) (0),(int) (173),(int) (239))).Append(BA.ObjectToCharSequence(Common.SmartStringFormatter("",_m.Get("provincia"))+" ")).Append(BA.ObjectToCharSequence("\n")).Pop().Pop().Pop();
						if (true) break;

					case 42:
						this.state = 47;
						if (_occupazione.length()>3) { 
							this.state = 44;
						}
						else {
							this.state = 46;
						}if (true) break;

					case 44:
						this.state = 47;
						_cs.Size((int) (12)).Color(Colors.Black).Append(BA.ObjectToCharSequence(Common.SmartStringFormatter("",_m.Get("note"))+" - "+Common.SmartStringFormatter("",(Object)(_occupazione)))).Append(BA.ObjectToCharSequence("\n"));
						_cs.Append(BA.ObjectToCharSequence(Common.SmartStringFormatter("",_m.Get("struttura_lavorativa"))+" - "+Common.SmartStringFormatter("",_m.Get("reparto_servizio")))).PopAll();
						if (true) break;

					case 46:
						this.state = 47;
						_cs.PopAll();
						if (true) break;

					case 47:
						this.state = 48;
						_cs1 = new CSBuilder();
						if (true) break;

					case 48:
						this.state = 53;
						if (_pref_provincia.equals("-") && _pref_regione.equals("-")) { 
							this.state = 50;
						}
						else {
							this.state = 52;
						}if (true) break;

					case 50:
						this.state = 53;
						_cs1.Initialize().Bold().Size((int) (12)).Color(Colors.Black).Append(BA.ObjectToCharSequence("PREFERENZE: NON SPECIFICATA")).Append(BA.ObjectToCharSequence("\n")).Pop().Pop().Pop();
						_cs1.Size((int) (11)).Append(BA.ObjectToCharSequence("Nome: "+Common.SmartStringFormatter("",_m.Get("nome_cognome")))).PopAll();
						if (true) break;

					case 52:
						this.state = 53;
						_cs1.Initialize().Bold().Size((int) (10)).Color(Colors.Black).Append(BA.ObjectToCharSequence("PREFERENZE REGIONI: "+Common.SmartStringFormatter("",(Object)(_pref_regione)))).Append(BA.ObjectToCharSequence("\n")).Pop().Pop().Pop();
						_cs1.Bold().Size((int) (10)).Color(Colors.Black).Append(BA.ObjectToCharSequence("PREFERENZE PROVINCE: "+Common.SmartStringFormatter("",(Object)(_pref_provincia)))).Append(BA.ObjectToCharSequence("\n")).Pop().Pop().Pop();
						_cs1.Size((int) (11)).Append(BA.ObjectToCharSequence("Nome: "+Common.SmartStringFormatter("",_m.Get("nome_cognome")))).PopAll();
						if (true) break;

					case 53:
						this.state = 89;
						parent._clv._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), parent._createpanelhit(_cs,_cs1,parent._clv._asview().getWidth(),Common.DipToCurrent((int) (200)),_ii,BA.ObjectToString(_m.Get("id_utente"))).getObject()),"");
						_csdescrivi_riassumi = new CSBuilder();
						_csdescrivi_riassumi.Initialize().Size((int) (12)).Bold().Color(Colors.Red).Append(BA.ObjectToCharSequence("Quindi Riassumendo")).Append(BA.ObjectToCharSequence("\n")).Pop().Pop().Pop();
						_csdescrivi_riassumi.Append(BA.ObjectToCharSequence(""+Common.SmartStringFormatter("",(Object)(_collega_principale)))).Append(BA.ObjectToCharSequence("\n"));
						_csdescrivi_riassumi.Append(BA.ObjectToCharSequence(""+Common.SmartStringFormatter("",(Object)(_collega_secondario)))).Append(BA.ObjectToCharSequence("\n")).PopAll();
						parent._clv._addtextitem(_csdescrivi_riassumi.getObject(),"");
						_collega_secondario = "";
						if (true) break;

					case 54:
						this.state = 55;
						_verificapassword3 = new httpjob();
						_verificapassword3._initialize(ba,"",parent);
						// One Action 2u request after each colleague with matches. The
						// subscription branch below depends on its success.
						_verificapassword3._download2(parent._starter._server_url,new String[]{"Action","2u"});
						Common.WaitFor("jobdone", ba, this, _verificapassword3);
						this.state = 90;
						return;

					case 55:
						this.state = 74;
						if (_verificapassword3._success) {
							this.state = 57;
						}
						if (true) break;

					case 57:
						this.state = 58;
						Common.LogImpl("065470698","aggiornato",0);
						if (true) break;

					case 58:
						this.state = 73;
						// When starter._adsactive is 0 the subscription flow below may replace the
						// results; otherwise state 72 only hides the wait panel.
						if (parent._starter._adsactive==0) { 
							this.state = 60;
						}
						else {
							this.state = 72;
						}if (true) break;

					case 60:
						this.state = 61;
						if (true) break;

					case 61:
						this.state = 70;
						// A non-empty list is cleared. After Sleep(0), state 91 hides the wait
						// panel and opens the subscription dialog, whose answer state 92 stores
						// for the test at state 64.
						if (parent._clv._getsize()>=1) { 
							this.state = 63;
						}if (true) break;

					case 63:
						this.state = 64;
						parent._clv._clear();
						Common.Sleep(ba,this,(int) (0));
						this.state = 91;
						return;

					case 64:
						this.state = 69;
						// the positive button is "Acquista"
						if (_result==B4XViewWrapper.XUI.DialogResponse_Positive) { 
							this.state = 66;
						}
						else {
							this.state = 68;
						}if (true) break;

					case 66:
						this.state = 69;
						parent._mainpage._tipo_vendita = "anno";
						parent._mainpage._nome_prodotto = "LandeRel Cambi";
						parent._mainpage._descrizione_del_prodotto = "Acquisto Servizio Annuale";
						parent._mainpage._importo_vendita = (long) (2900);
						b4xpages._showpage(ba,"B4XPagamento");
						// another page is shown: the sub ends here
						return;

					case 68:
						this.state = 69;
						Common.LogImpl("065470730","Nessun Acquisto",0);
						b4xpages._showpage(ba,"B4X_Pillole");
						return;

					case 69:
						this.state = 70;
						if (true) break;

					case 70:
						this.state = 73;
						if (true) break;

					case 72:
						this.state = 73;
						// With the flag not 0, only the wait panel is hidden and the rows stay in
						// the list.
						parent._pnl_attendi.setVisible(parent.__c.False);
						if (true) break;

					case 73:
						this.state = 74;
						if (true) break;

					case 74:
						this.state = 77;
						// Released on both success and failure, before the next colleague.
						_verificapassword3._release();
						if (true) break;

					case 76:
						this.state = 77;
						// no match: drop the two items added for this colleague and search again
						_ultima_riga = parent._clv._getsize()-1;
						parent._clv._removeat(_ultima_riga);
						_ultima_riga = parent._clv._getsize()-1;
						parent._clv._removeat(_ultima_riga);
						parent._lbl_trovati.setText(BA.ObjectToCharSequence("TRIANGOLAZIONE NON TROVATA. RICERCO NUOVA COMBINAZIONE"));
						parent._lbl_attendi_messaggio.setText(BA.ObjectToCharSequence("TRIANGOLAZIONE NON TROVATA. RICERCO NUOVA COMBINAZIONE"));
						// Starts another batch as a separate state machine. That call runs until
						// its first wait, so the next line already sees the cursor it increased.
						parent._lbl_nuovi10_click();
						// For a last id of 57, the new call has sent 58, and this label shows 58.
						parent._lbl_attendi_messaggio.setText(BA.ObjectToCharSequence("Combinazioni Analizzate "+Common.SmartStringFormatter("",(Object)(parent._ultimo_id_letto))));
						if (true) break;

					case 77:
						this.state = 78;
						if (true) break;

					case 78:
						this.state = 86;
						// Released at the end of each colleague, before the loop index is
						// increased.
						_verificapassword1._release();
						if (true) break;

					case 79:
						this.state = 82;
						if (true) break;

					case 81:
						this.state = 82;
						// A different text color marks a batch that returned nothing.
						parent._lbl_trovati.setTextColor(Colors.ARGB((int) (255),(int) (155),(int) (203),(int) (59)));
						parent._lbl_trovati.setText(BA.ObjectToCharSequence("Professione "+Common.SmartStringFormatter("",(Object)(parent._starter._professione))+" NESSUN RISULTATO"));
						_csdescrivi_norisultati = new CSBuilder();
						_csdescrivi_norisultati.Initialize().Alignment(BA.getEnumFromString(Layout.Alignment.class,"ALIGN_CENTER"));
						_csdescrivi_norisultati.Append(BA.ObjectToCharSequence("AL MOMENTO NON CI SONO TRIAGOLAZIONI CHE COLLIMANO CON LA TUA!")).Append(BA.ObjectToCharSequence("\n"));
						_csdescrivi_norisultati.Append(BA.ObjectToCharSequence("NESSUN PROBLEMA: ANCHE SENZA ABBONAMENTO, IL TUO PROFILO CONTINUERA' A COMPARIRE NELLA LISTA CAMBI E POTRAI COMUNQUE RICEVERE CONTATTI DA ALTRI UTENTI. E' SUFFICIENTE NON CANCELLARE IL TUO PROFILO PER RIMANERE VISIBILE.")).Append(BA.ObjectToCharSequence("\n"));
						_csdescrivi_norisultati.Append(BA.ObjectToCharSequence("UN CONSIGLIO: SE NON LO HAI GIA' FATTO, TI INVIATIAMO AD AGGIUNGERE LE TUE SEDI DI LAVORO AMBITE (FINO AD UN MASSIMO DI 5). QUESTO AUMENTERA' LA VISIBILITA' DEL TUO PROFILO E LE POSSIBILITA' DI ESSERE CONTATTATO")).PopAll();
						parent._clv._addtextitem(_csdescrivi_norisultati.getObject(),"");
						Common.Sleep(ba,this,(int) (1000));
						this.state = 93;
						return;

					case 82:
						this.state = 83;
						if (true) break;

					case 83:
						this.state = -1;
						// Each path reaches this state and releases the first job before the sub
						// ends.
						_verificapasswordx._release();
						if (true) break;

					case 84:
						this.state = 7;
						_verificapasswordx = (httpjob) result[0];
						if (true) break;

					case 85:
						this.state = 79;
						// Loop test: the body (state 15) runs while _i <= limit33; then state 79
						// leads to the end.
						if ((this.step33 > 0 && _i <= this.limit33) || (this.step33 < 0 && _i >= this.limit33)) this.state = 15;
						if (true) break;

					case 86:
						this.state = 85;
						_i = ((int)(0 + _i + this.step33));
						if (true) break;

					case 87:
						this.state = 28;
						_verificapassword1 = (httpjob) result[0];
						parent._clv._scrolltoitem((int) (parent._clv._getsize()-1));
						if (true) break;

					case 88:
						this.state = 54;
						if ((this.step89 > 0 && _ii <= this.limit89) || (this.step89 < 0 && _ii >= this.limit89)) this.state = 41;
						if (true) break;

					case 89:
						this.state = 88;
						_ii = ((int)(0 + _ii + this.step89));
						if (true) break;

					case 90:
						this.state = 55;
						_verificapassword3 = (httpjob) result[0];
						if (true) break;

					case 91:
						this.state = 64;
						parent._pnl_attendi.setVisible(parent.__c.False);
						_sf = B4XViewWrapper.XUI.Msgbox2Async(ba, BA.ObjectToCharSequence("Abbiamo individuato dei cambi compatibili con il tuo profilo.\nPer visualizzare i dettagli completi e contattare i colleghi, \u00e8 necessario attivare l\u2019abbonamento annuale qui proposto.\n\nInoltre, anche senza abbonamento, puoi continuare a comparire nella lista cambi e ricevere contatti da altri utenti: ti basta Non cancellare il tuo profilo.\n\nAttiva ora il tuo abbonamento e accedi a tutte le opportunit\u00e0 che la rete SSN App pu\u00f2 offrirti.\n\nL\u2019abbonamento \u00e8 valido per 12 mesi.\n\nIn bocca al lupo!\nGrazie,  \nLo Staff di SSN App."), BA.ObjectToCharSequence("Informazioni"), "Acquista", "", "Annulla", (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) Common.Null));
						Common.WaitFor("msgbox_result", ba, this, _sf);
						this.state = 92;
						return;

					case 92:
						this.state = 64;
						_result = (Integer) result[0];
						if (true) break;

					case 93:
						// After the one-second pause the search button comes back and the wait
						// panel hides.
						this.state = 82;
						parent._lbl_nuovi10.setVisible(parent.__c.False);
						parent._lbl_ricerca.setVisible(parent.__c.True);
						parent._pnl_attendi.setVisible(parent.__c.False);
						if (true) break;
				}
			}
		}
	}

public void  _lbl_provincia_click() throws Exception{
// Opens the province picker. It shows the filter field, loads the full list with Action 2u3, and
// clears a chosen region, since only one of the two may be set.
ResumableSub_lbl_provincia_Click rsub = new ResumableSub_lbl_provincia_Click(this);
rsub.resume(ba, null);
}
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


    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
// Sleep(0) lets the cleared list take effect before the panel is shown.
parent._clv_carica_clv_dati._clear();
Common.Sleep(ba,this,(int) (0));
this.state = 16;
return;
case 16:
this.state = 1;
parent._pnl_carica_clv_dati.setVisible(Common.True);
// The filter field is shown and emptied only for provinces. Typing in it starts the debounce
// timer.
parent._ft_ricerca._textfield.setVisible(Common.True);
parent._ft_ricerca._settext("");
parent._lbl_ricerca_label.setVisible(Common.True);
parent._lbl_ricerca.setVisible(Common.True);
parent._lbl_nuovi10.setVisible(Common.False);
// This text must match the item-click switch, so a pick goes into lbl_provincia.
parent._lbl_cosa_carico.setText(BA.ObjectToCharSequence("Ricerca Provincia"));
// A one-second pause before the list request.
Common.Sleep(ba,this,(int) (1000));
this.state = 17;
return;
case 17:
this.state = 1;
_verificapassword = new httpjob();
_verificapassword._initialize(ba,"",parent);
_verificapassword._download2(starter._server_url,new String[]{"Action","2u3"});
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
// Each item shows the provincie value and keeps the same value, which the item click writes into
// lbl_provincia.
parent._clv_carica_clv_dati._addtextitem(_m.Get((Object)("provincie")),_m.Get((Object)("provincie")));
if (true) break;

case 10:
this.state = 11;
if (true) break;

case 11:
this.state = 14;
// A region already chosen is reset to its placeholder together with the facility, and a dialog
// tells the user why.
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
// Every path ends here and releases the list job.
_verificapassword._release();
if (true) break;

            }
        }
    }
}
public void  _lbl_regione_click() throws Exception{
// Opens the region picker with the list from Action 2u2. No filter field is shown, and a chosen
// province is reset.
ResumableSub_lbl_regione_Click rsub = new ResumableSub_lbl_regione_Click(this);
rsub.resume(ba, null);
}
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
// The filter field and its label are hidden; only the province picker is filtered by typing.
parent._ft_ricerca._textfield.setVisible(Common.False);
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
_verificapassword._download2(starter._server_url,new String[]{"Action","2u2"});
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
// Items show and keep the regioni value; a click writes it into lbl_regione.
parent._clv_carica_clv_dati._addtextitem(_m.Get((Object)("regioni")),_m.Get((Object)("regioni")));
if (true) break;

case 10:
this.state = 11;
if (true) break;

case 11:
this.state = 14;
// The province and facility placeholders are restored when a province had been chosen.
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
public void  _lbl_ricerca_click() throws Exception{
// Starts the direct search chosen by which labels have left their placeholders. The request is
// sent with job name "Cerca", and _jobdone handles its reply.
ResumableSub_lbl_ricerca_Click rsub = new ResumableSub_lbl_ricerca_Click(this);
rsub.resume(ba, null);
}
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
// All three labels still show their placeholders: a notice item is added, the same text appears in
// a dialog, and the sub returns once it closes.
if ((parent._lbl_regione.getText().equals("Ricerca Regione") && parent._lbl_provincia.getText().equals("Ricerca Provincia") && parent._lbl_strutture.getText().equals("Struttura Sanitaria"))) { 
this.state = 3;
}else {
this.state = 5;
}if (true) break;

case 3:
this.state = 16;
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
if (true) return ;

case 5:
this.state = 6;
if (true) break;

case 6:
this.state = 9;
// Region only: Action 2h with the region, the user's profession and the user's own region from the
// starter.
if ((parent._lbl_regione.getText().equals("Ricerca Regione") == false && parent._lbl_provincia.getText().equals("Ricerca Provincia") && parent._lbl_strutture.getText().equals("Struttura Sanitaria"))) { 
this.state = 8;
}if (true) break;

case 8:
this.state = 9;
parent._clv._clear();
_regione = "";
_regione = parent._lbl_regione.getText().replace("'","''");
_verificapassword = new httpjob();
_verificapassword._initialize(ba,"Cerca",parent);
_verificapassword._download2(starter._server_url,new String[]{"Action","2h","regione",""+Common.SmartStringFormatter("",(Object)(_regione)),"professione",""+Common.SmartStringFormatter("",(Object)(starter._professione)),"regionedue",""+Common.SmartStringFormatter("",(Object)(starter._azienda_regione))});
// Returns right after sending; _jobdone takes over when the "Cerca" job finishes.
if (true) return ;

case 9:
this.state = 12;
// Province without facility: Action 2ia with province, profession, the user's province and id. It
// also runs when both region and province are set, because the region test above needs an unset
// province.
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
Common.LogImpl("065404976",starter._professione,0);
Common.LogImpl("065404977",starter._azienda_provincia,0);
_verificapassword._download2(starter._server_url,new String[]{"Action","2ia","comune",""+Common.SmartStringFormatter("",(Object)(_comune)),"professione",""+Common.SmartStringFormatter("",(Object)(starter._professione)),"comunedue",""+Common.SmartStringFormatter("",(Object)(starter._azienda_provincia)),"idutente",""+Common.SmartStringFormatter("",(Object)(starter._id_utente))});
if (true) return ;

case 12:
this.state = 15;
// A chosen facility is tested last, but both earlier tests need the facility placeholder, so a
// facility always leads here: Action 2i1 with facility, profession and the user's province.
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
_verificapassword._download2(starter._server_url,new String[]{"Action","2i1","struttura",""+Common.SmartStringFormatter("",(Object)(_struttura)),"professione",""+Common.SmartStringFormatter("",(Object)(starter._professione)),"comunedue",""+Common.SmartStringFormatter("",(Object)(starter._azienda_provincia))});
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
public void  _lbl_sede_ambita_click() throws Exception{
// Adds the picked province or region to the user's wanted locations after a confirmation. It
// refuses duplicates and going over the limit, then reloads the summary label and flags.
ResumableSub_lbl_sede_ambita_Click rsub = new ResumableSub_lbl_sede_ambita_Click(this);
rsub.resume(ba, null);
}
public static class ResumableSub_lbl_sede_ambita_Click extends BA.ResumableSub {
public ResumableSub_lbl_sede_ambita_Click(com.landerel.app.b4x_principale parent) {
this.parent = parent;
}
com.landerel.app.b4x_principale parent;
int _result = 0;
String _comune = "";
httpjob _verificapassword = null;
String _res = "";
anywheresoftware.b4a.objects.collections.JSONParser _parser = null;
anywheresoftware.b4a.objects.collections.List _verifica = null;
anywheresoftware.b4a.objects.collections.Map _m = null;
String _reg = "";
String _pro = "";
httpjob _verificapassword0 = null;
httpjob _verificapassword1 = null;
String _res1 = "";
anywheresoftware.b4a.objects.collections.JSONParser _parser1 = null;
anywheresoftware.b4a.objects.collections.List _verifica1 = null;
anywheresoftware.b4a.objects.collections.Map _m1 = null;
anywheresoftware.b4a.objects.CSBuilder _cs_scelte = null;
String[] _regione_scelte = null;
String[] _province_scelte = null;

// State machine of the click handler: each wait stores the next state and returns until resumed.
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
// Both placeholders mean there is nothing to add.
if (((parent._lbl_provincia.getText().equals("Ricerca Provincia")) && (parent._lbl_regione.getText().equals("Ricerca Regione")))) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
parent.__c.WaitFor("msgbox_result", ba, this, parent._xui.MsgboxAsync(ba,BA.ObjectToCharSequence("NON CI SONO REGIONI O PROVINCIE DA AGGIUNGERE.\nDEVI COMPILARE IL CAMPO REGIONE O IL CAMPO PROVINCIA PER AGGIUNGERE LE STESSE"),BA.ObjectToCharSequence("INFORMAZIONI")));
this.state = 118;
return;
case 118:
this.state = 4;
_result = (Integer) result[0];
// the sub ends once the message is closed
return;

case 4:
this.state = 5;
// "SI" is the positive answer and "NO" the cancel one. The dialog is not cancelable, and any
// answer but SI goes to state 117, which ends the sub.
parent.__c.Msgbox2Async(BA.ObjectToCharSequence("SEI SICURO DI VOLER AGGIUNGERLA COME SEDE DI LAVORO AMBITA ?"),BA.ObjectToCharSequence("INFORMAZIONE"),"SI","NO","",(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(parent.__c.Null))),ba,false);
parent.__c.WaitFor("msgbox_result", ba, this, null);
this.state = 119;
return;
case 119:
this.state = 5;
_result = (Integer) result[0];
;
if (true) break;

case 5:
//if
this.state = 117;
if (_result==parent.__c.DialogResponse.POSITIVE) { 
this.state = 7;
}if (true) break;

case 7:
this.state = 8;
;
if (true) break;

case 8:
//if
this.state = 81;
// The province branch runs when lbl_provincia has left its placeholder.
if ((parent._lbl_provincia.getText().equals("Ricerca Provincia")==false)) { 
this.state = 10;
}if (true) break;

case 10:
this.state = 11;
;
if (true) break;

case 11:
//if
this.state = 14;
// The && True has no effect; the flag alone blocks a sixth province.
if (parent._inserisci_nuove_province && parent.__c.True) { 
this.state = 13;
}if (true) break;

case 13:
this.state = 14;
parent.__c.WaitFor("msgbox_result", ba, this, parent._xui.MsgboxAsync(ba,BA.ObjectToCharSequence("HAI RAGGIUNTO IL NUMERO MASSIMO DI PROVINCE"),BA.ObjectToCharSequence("MESSAGGIO")));
this.state = 120;
return;
case 120:
this.state = 14;
_result = (Integer) result[0];
// the sub ends once the message is closed
return;

case 14:
this.state = 15;
_comune = "";
// Uppercased, trimmed, and with each apostrophe doubled for the lookup; the duplicate test takes the
// plain name. For example, "l'aquila " becomes "L''AQUILA".
_comune = parent._lbl_provincia.getText().toUpperCase().trim();
_comune = _comune.replace("'","''");
parent.__c.LogImpl("066191381",_comune,0);
if (true) break;

case 15:
//if
this.state = 18;
// The test uses contains on the stored pipe list: with "ROMA|MILANO" stored, adding "ROMA" is
// refused. The doubled apostrophes are undone for the comparison.
if (parent._starter._provincia_preferita.trim().toUpperCase().contains(_comune.replace("''","'"))) { 
this.state = 17;
}if (true) break;

case 17:
this.state = 18;
parent.__c.WaitFor("msgbox_result", ba, this, parent._xui.MsgboxAsync(ba,BA.ObjectToCharSequence("PROVINCIA GIA' AGGIUNTA TRA LE SEDI AMBITE"),BA.ObjectToCharSequence("MESSAGGIO")));
this.state = 121;
return;
case 121:
this.state = 18;
_result = (Integer) result[0];
// the sub ends once the message is closed
return;

case 18:
this.state = 19;
_verificapassword = new httpjob();
_verificapassword._initialize(ba,"",parent);
// Action 2g looks up the province. The first map gives its region (regioni) and province
// (provincie), both uppercased and trimmed.
_verificapassword._download2(parent._starter._server_url,new String[]{"Action","2g","comuni",""+parent.__c.SmartStringFormatter("",(Object)(_comune))});
parent.__c.WaitFor("jobdone", ba, this, (Object)(_verificapassword));
this.state = 122;
return;
case 122:
this.state = 19;
_verificapassword = (httpjob) result[0];
;
if (true) break;

case 19:
//if
this.state = 80;
if (_verificapassword._success) { 
this.state = 21;
}if (true) break;

case 21:
this.state = 22;
_res = "";
_res = _verificapassword._getstring();
_res = BA.ObjectToString(parent.__c.CallSubNew2(ba,(Object)("Starter"),"Ad",(Object)(_res)));
_parser = new anywheresoftware.b4a.objects.collections.JSONParser();
_parser.Initialize(_res);
_verifica = new anywheresoftware.b4a.objects.collections.List();
_m = new anywheresoftware.b4a.objects.collections.Map();
_m.Initialize();
_verifica = _parser.NextArray();
;
if (true) break;

case 22:
//if
this.state = 79;
if (_verifica.getSize()>0) { 
this.state = 24;
}if (true) break;

case 24:
this.state = 25;
_m = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_verifica.Get((int) (0))));
_reg = "";
_pro = "";
_reg = BA.ObjectToString(_m.Get((Object)("regioni")));
_reg = _reg.toUpperCase().trim();
_pro = BA.ObjectToString(_m.Get((Object)("provincie")));
_pro = _pro.toUpperCase().trim();
;
if (true) break;

case 25:
//if
this.state = 78;
// If the province's region is already among the chosen regions, only the province is sent (Action
// 2n). Otherwise province and region are sent together (Action 2o).
if ((parent._starter._regione_preferita.trim().contains(_reg))) { 
this.state = 27;
}else {
this.state = 53;
}if (true) break;

case 27:
this.state = 28;
// The starter statics take the single names here, and the Action 2m reload below replaces them
// with the full lists.
parent._starter._regione_preferita = _reg;
parent._starter._provincia_preferita = _pro;
// Apostrophes are doubled only after the statics were set, so the statics keep the plain names.
_pro = _pro.replace("'","''");
_reg = _reg.replace("'","''");
_verificapassword0 = new httpjob();
_verificapassword0._initialize(ba,"",parent);
_verificapassword0._download2(parent._starter._server_url,new String[]{"Action","2n","idutente",""+parent.__c.SmartStringFormatter("",(Object)(parent._starter._id_utente)),"pro",""+parent.__c.SmartStringFormatter("",(Object)(_pro))});
parent.__c.WaitFor("jobdone", ba, this, (Object)(_verificapassword0));
this.state = 123;
return;
case 123:
this.state = 28;
_verificapassword0 = (httpjob) result[0];
;
if (true) break;

case 28:
//if
this.state = 51;
if (_verificapassword0._success) { 
this.state = 30;
}if (true) break;

case 30:
this.state = 31;
_verificapassword1 = new httpjob();
_verificapassword1._initialize(ba,"",parent);
// Action 2m reloads the preferences so the label and flags reflect the addition.
_verificapassword1._download2(parent._starter._server_url,new String[]{"Action","2m","idutente",""+parent.__c.SmartStringFormatter("",(Object)(parent._starter._id_utente))});
parent.__c.WaitFor("jobdone", ba, this, (Object)(_verificapassword1));
this.state = 124;
return;
case 124:
this.state = 31;
_verificapassword1 = (httpjob) result[0];
;
if (true) break;

case 31:
//if
this.state = 50;
if (_verificapassword1._success) { 
this.state = 33;
}if (true) break;

case 33:
this.state = 34;
_res1 = "";
_res1 = _verificapassword1._getstring();
_res1 = BA.ObjectToString(parent.__c.CallSubNew2(ba,(Object)("Starter"),"Ad",(Object)(_res1)));
_parser1 = new anywheresoftware.b4a.objects.collections.JSONParser();
_parser1.Initialize(_res1);
_verifica1 = new anywheresoftware.b4a.objects.collections.List();
_m1 = new anywheresoftware.b4a.objects.collections.Map();
_m1.Initialize();
_verifica1 = _parser1.NextArray();
;
if (true) break;

case 34:
//if
this.state = 49;
if (_verifica1.getSize()>0) { 
this.state = 36;
}if (true) break;

case 36:
this.state = 37;
_m1 = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_verifica1.Get((int) (0))));
_cs_scelte = new anywheresoftware.b4a.objects.CSBuilder();
_cs_scelte = _cs_scelte.Initialize().Bold().Color(parent.__c.Colors.Black).Append(BA.ObjectToCharSequence("REGIONI SCELTE: "+parent.__c.SmartStringFormatter("",_m1.Get((Object)("preferenza_regione"))))).Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("PROVINCE SCELTE: "+parent.__c.SmartStringFormatter("",_m1.Get((Object)("preferenza_provincia"))))).Append(BA.ObjectToCharSequence("\n")).Pop().Pop().Color(parent.__c.Colors.Red).Append(BA.ObjectToCharSequence("CLICCA QUI PER POTER MODIFICARE LE DESTINAZIONI")).PopAll();
parent._lbl_sedi_scelte.setText(BA.ObjectToCharSequence(_cs_scelte.getObject()));
parent._starter._regione_preferita = BA.ObjectToString(_m1.Get((Object)("preferenza_regione")));
parent._starter._provincia_preferita = BA.ObjectToString(_m1.Get((Object)("preferenza_provincia")));
_regione_scelte = parent.__c.Regex.Split("\\|",BA.ObjectToString(_m1.Get((Object)("preferenza_regione"))));
;
if (true) break;

case 37:
//if
this.state = 42;
if (_regione_scelte.length>=5) { 
this.state = 39;
}else {
this.state = 41;
}if (true) break;

case 39:
this.state = 42;
parent._inserisci_nuove_regioni = true;
;
if (true) break;

case 41:
this.state = 42;
parent._inserisci_nuove_regioni = false;
;
if (true) break;

case 42:
this.state = 43;
_province_scelte = parent.__c.Regex.Split("\\|",BA.ObjectToString(_m1.Get((Object)("preferenza_provincia"))));
;
if (true) break;

case 43:
//if
this.state = 48;
if (_province_scelte.length>=5) { 
this.state = 45;
}else {
this.state = 47;
}if (true) break;

case 45:
this.state = 48;
parent._inserisci_nuove_province = true;
;
if (true) break;

case 47:
this.state = 48;
parent._inserisci_nuove_province = false;
;
if (true) break;

case 48:
this.state = 49;
;
if (true) break;

case 49:
this.state = 50;
;
if (true) break;

case 50:
this.state = 51;
// The reload job is released first, then the add job.
_verificapassword1._release();
;
if (true) break;

case 51:
this.state = 78;
_verificapassword0._release();
;
if (true) break;

case 53:
this.state = 54;
parent._starter._regione_preferita = _reg;
parent._starter._provincia_preferita = _pro;
_pro = _pro.replace("'","''");
_reg = _reg.replace("'","''");
_verificapassword = new httpjob();
// This job is awaited here, so its result is handled by states 125 and 54.
_verificapassword._initialize(ba,"SalvaSedeAmbita",parent);
_verificapassword._download2(parent._starter._server_url,new String[]{"Action","2o","idutente",""+parent.__c.SmartStringFormatter("",(Object)(parent._starter._id_utente)),"pro",""+parent.__c.SmartStringFormatter("",(Object)(_pro)),"reg",""+parent.__c.SmartStringFormatter("",(Object)(_reg))});
parent.__c.WaitFor("jobdone", ba, this, (Object)(_verificapassword));
this.state = 125;
return;
case 125:
this.state = 54;
_verificapassword = (httpjob) result[0];
;
if (true) break;

case 54:
//if
this.state = 77;
if (_verificapassword._success) { 
this.state = 56;
}if (true) break;

case 56:
this.state = 57;
_verificapassword1 = new httpjob();
_verificapassword1._initialize(ba,"CercaSediAmbite",parent);
_verificapassword1._download2(parent._starter._server_url,new String[]{"Action","2m","idutente",""+parent.__c.SmartStringFormatter("",(Object)(parent._starter._id_utente))});
parent.__c.WaitFor("jobdone", ba, this, (Object)(_verificapassword1));
this.state = 126;
return;
case 126:
this.state = 57;
_verificapassword1 = (httpjob) result[0];
;
if (true) break;

case 57:
//if
this.state = 76;
if (_verificapassword1._success) { 
this.state = 59;
}if (true) break;

case 59:
this.state = 60;
_res1 = "";
_res1 = _verificapassword1._getstring();
_res1 = BA.ObjectToString(parent.__c.CallSubNew2(ba,(Object)("Starter"),"Ad",(Object)(_res1)));
_parser1 = new anywheresoftware.b4a.objects.collections.JSONParser();
_parser1.Initialize(_res1);
_verifica1 = new anywheresoftware.b4a.objects.collections.List();
_m1 = new anywheresoftware.b4a.objects.collections.Map();
_m1.Initialize();
_verifica1 = _parser1.NextArray();
;
if (true) break;

case 60:
//if
this.state = 75;
if (_verifica1.getSize()>0) { 
this.state = 62;
}if (true) break;

case 62:
this.state = 63;
_m1 = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_verifica1.Get((int) (0))));
_cs_scelte = new anywheresoftware.b4a.objects.CSBuilder();
_cs_scelte = _cs_scelte.Initialize().Bold().Color(parent.__c.Colors.Black).Append(BA.ObjectToCharSequence("REGIONI SCELTE: "+parent.__c.SmartStringFormatter("",_m1.Get((Object)("preferenza_regione"))))).Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("PROVINCE SCELTE: "+parent.__c.SmartStringFormatter("",_m1.Get((Object)("preferenza_provincia"))))).Append(BA.ObjectToCharSequence("\n")).Pop().Pop().Color(parent.__c.Colors.Red).Append(BA.ObjectToCharSequence("CLICCA QUI PER POTER MODIFICARE LE DESTINAZIONI")).PopAll();
parent._lbl_sedi_scelte.setText(BA.ObjectToCharSequence(_cs_scelte.getObject()));
parent._starter._regione_preferita = BA.ObjectToString(_m1.Get((Object)("preferenza_regione")));
parent._starter._provincia_preferita = BA.ObjectToString(_m1.Get((Object)("preferenza_provincia")));
_regione_scelte = parent.__c.Regex.Split("\\|",BA.ObjectToString(_m1.Get((Object)("preferenza_regione"))));
;
if (true) break;

case 63:
//if
this.state = 68;
if (_regione_scelte.length>=5) { 
this.state = 65;
}else {
this.state = 67;
}if (true) break;

case 65:
this.state = 68;
parent._inserisci_nuove_regioni = true;
;
if (true) break;

case 67:
this.state = 68;
parent._inserisci_nuove_regioni = false;
;
if (true) break;

case 68:
this.state = 69;
_province_scelte = parent.__c.Regex.Split("\\|",BA.ObjectToString(_m1.Get((Object)("preferenza_provincia"))));
;
if (true) break;

case 69:
//if
this.state = 74;
if (_province_scelte.length>=5) { 
this.state = 71;
}else {
this.state = 73;
}if (true) break;

case 71:
this.state = 74;
parent._inserisci_nuove_province = true;
;
if (true) break;

case 73:
this.state = 74;
parent._inserisci_nuove_province = false;
;
if (true) break;

case 74:
this.state = 75;
;
if (true) break;

case 75:
this.state = 76;
;
if (true) break;

case 76:
this.state = 77;
_verificapassword1._release();
;
if (true) break;

case 77:
this.state = 78;
_verificapassword._release();
;
if (true) break;

case 78:
this.state = 79;
;
if (true) break;

case 79:
this.state = 80;
;
if (true) break;

case 80:
this.state = 81;
_verificapassword._release();
// the region part is skipped after a province was handled
return;

case 81:
//if
this.state = 116;
// Region branch. It runs only when no province was chosen, since the province branch returns at
// state 80.
if ((parent._lbl_regione.getText().equals("Ricerca Regione")==false)) { 
this.state = 83;
}if (true) break;

case 83:
this.state = 84;
;
if (true) break;

case 84:
//if
this.state = 87;
if (parent._inserisci_nuove_regioni && parent.__c.True) { 
this.state = 86;
}if (true) break;

case 86:
this.state = 87;
parent.__c.WaitFor("msgbox_result", ba, this, parent._xui.MsgboxAsync(ba,BA.ObjectToCharSequence("HAI RAGGIUNTO IL NUMERO MASSIMO DI REGIONI"),BA.ObjectToCharSequence("MESSAGGIO")));
this.state = 127;
return;
case 127:
this.state = 87;
_result = (Integer) result[0];
// the sub ends once the message is closed
return;

case 87:
this.state = 88;
_reg = "";
// Uppercased and trimmed like the province, then apostrophes are doubled.
_reg = parent._lbl_regione.getText().toUpperCase().trim();
_reg = _reg.replace("'","''");
if (true) break;

case 88:
//if
this.state = 91;
// Checked against the stored pipe list of regions, with the doubled apostrophes undone.
if (parent._starter._regione_preferita.trim().contains(_reg.replace("''","'"))) { 
this.state = 90;
}if (true) break;

case 90:
this.state = 91;
parent.__c.WaitFor("msgbox_result", ba, this, parent._xui.MsgboxAsync(ba,BA.ObjectToCharSequence("REGIONE GIA' AGGIUNTA TRA LE SEDI AMBITE"),BA.ObjectToCharSequence("MESSAGGIO")));
this.state = 128;
return;
case 128:
this.state = 91;
_result = (Integer) result[0];
// the sub ends once the message is closed
return;

case 91:
this.state = 92;
_verificapassword = new httpjob();
_verificapassword._initialize(ba,"SalvaSedeAmbita",parent);
// Action 2l adds the region. Its reply is parsed, but only the Action 2m reload decides what is
// shown.
_verificapassword._download2(parent._starter._server_url,new String[]{"Action","2l","reg",""+parent.__c.SmartStringFormatter("",(Object)(_reg)),"idutente",""+parent.__c.SmartStringFormatter("",(Object)(parent._starter._id_utente))});
parent.__c.WaitFor("jobdone", ba, this, (Object)(_verificapassword));
this.state = 129;
return;
case 129:
this.state = 92;
_verificapassword = (httpjob) result[0];
;
if (true) break;

case 92:
//if
this.state = 115;
if (_verificapassword._success) { 
this.state = 94;
}if (true) break;

case 94:
this.state = 95;
_res = "";
_res = _verificapassword._getstring();
_res = BA.ObjectToString(parent.__c.CallSubNew2(ba,(Object)("Starter"),"Ad",(Object)(_res)));
_parser = new anywheresoftware.b4a.objects.collections.JSONParser();
_parser.Initialize(_res);
_verificapassword0 = new httpjob();
_verificapassword0._initialize(ba,"",parent);
// Action 2m reload, as in the province branch.
_verificapassword0._download2(parent._starter._server_url,new String[]{"Action","2m","idutente",""+parent.__c.SmartStringFormatter("",(Object)(parent._starter._id_utente))});
parent.__c.WaitFor("jobdone", ba, this, (Object)(_verificapassword0));
this.state = 130;
return;
case 130:
this.state = 95;
_verificapassword0 = (httpjob) result[0];
;
if (true) break;

case 95:
//if
this.state = 114;
if (_verificapassword0._success) { 
this.state = 97;
}if (true) break;

case 97:
this.state = 98;
_res1 = "";
_res1 = _verificapassword0._getstring();
_res1 = BA.ObjectToString(parent.__c.CallSubNew2(ba,(Object)("Starter"),"Ad",(Object)(_res1)));
_parser1 = new anywheresoftware.b4a.objects.collections.JSONParser();
_parser1.Initialize(_res1);
_verifica1 = new anywheresoftware.b4a.objects.collections.List();
_m1 = new anywheresoftware.b4a.objects.collections.Map();
_m1.Initialize();
_verifica1 = _parser1.NextArray();
;
if (true) break;

case 98:
//if
this.state = 113;
if (_verifica1.getSize()>0) { 
this.state = 100;
}if (true) break;

case 100:
this.state = 101;
_m1 = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_verifica1.Get((int) (0))));
_cs_scelte = new anywheresoftware.b4a.objects.CSBuilder();
_cs_scelte = _cs_scelte.Initialize().Bold().Color(parent.__c.Colors.Black).Append(BA.ObjectToCharSequence("REGIONI SCELTE: "+parent.__c.SmartStringFormatter("",_m1.Get((Object)("preferenza_regione"))))).Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("PROVINCE SCELTE: "+parent.__c.SmartStringFormatter("",_m1.Get((Object)("preferenza_provincia"))))).Append(BA.ObjectToCharSequence("\n")).Pop().Pop().Color(parent.__c.Colors.Red).Append(BA.ObjectToCharSequence("CLICCA QUI PER POTER MODIFICARE LE DESTINAZIONI")).PopAll();
parent._lbl_sedi_scelte.setText(BA.ObjectToCharSequence(_cs_scelte.getObject()));
parent._starter._regione_preferita = BA.ObjectToString(_m1.Get((Object)("preferenza_regione")));
parent._starter._provincia_preferita = BA.ObjectToString(_m1.Get((Object)("preferenza_provincia")));
_regione_scelte = parent.__c.Regex.Split("\\|",BA.ObjectToString(_m1.Get((Object)("preferenza_regione"))));
;
if (true) break;

case 101:
//if
this.state = 106;
if (_regione_scelte.length>=5) { 
this.state = 103;
}else {
this.state = 105;
}if (true) break;

case 103:
this.state = 106;
parent._inserisci_nuove_regioni = true;
;
if (true) break;

case 105:
this.state = 106;
parent._inserisci_nuove_regioni = false;
;
if (true) break;

case 106:
this.state = 107;
_province_scelte = parent.__c.Regex.Split("\\|",BA.ObjectToString(_m1.Get((Object)("preferenza_provincia"))));
;
if (true) break;

case 107:
//if
this.state = 112;
if (_province_scelte.length>=5) { 
this.state = 109;
}else {
this.state = 111;
}if (true) break;

case 109:
this.state = 112;
parent._inserisci_nuove_province = true;
;
if (true) break;

case 111:
this.state = 112;
parent._inserisci_nuove_province = false;
;
if (true) break;

case 112:
this.state = 113;
;
if (true) break;

case 113:
this.state = 114;
;
if (true) break;

case 114:
this.state = 115;
// The reload job is released, then the add job at state 115.
_verificapassword0._release();
;
if (true) break;

case 115:
this.state = 116;
_verificapassword._release();
;
if (true) break;

case 116:
this.state = 117;
;
if (true) break;

case 117:
this.state = -1;
;
if (true) break;

            }
        }
    }
}
public void  _lbl_sedi_scelte_click() throws Exception{
// Explains how to replace a wanted location, then opens the panel listing every chosen region and
// province with its delete label.
ResumableSub_lbl_sedi_scelte_Click rsub = new ResumableSub_lbl_sedi_scelte_Click(this);
rsub.resume(ba, null);
}
    public static class ResumableSub_lbl_sedi_scelte_Click extends BA.ResumableSub {
        public ResumableSub_lbl_sedi_scelte_Click(com.landerel.app.b4x_principale parent) {
            this.parent = parent;
        }
        com.landerel.app.b4x_principale parent;
        int _result = 0;
        com.landerel.app.httpjob _verificapassword = null;
        String _res = "";
        anywheresoftware.b4a.objects.collections.JSONParser _parser = null;
        anywheresoftware.b4a.objects.collections.List _verifica = null;
        anywheresoftware.b4a.objects.collections.Map _m = null;
        String[] _regione_scelte = null;
        int _i = 0;
        anywheresoftware.b4a.objects.CSBuilder _cs = null;
        String[] _province_scelte = null;
        int _ii = 0;
        int step21;
        int limit21;
        int step27;
        int limit27;

        @Override
        public void resume(BA ba, Object[] result) throws Exception{
            while (true) {
                switch (state) {
                    case -1:
                return;

                case 0:
this.state = 1;
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", ba, this, anywheresoftware.b4a.objects.B4XViewWrapper.XUI.MsgboxAsync(ba, BA.ObjectToCharSequence("E' NECESSARIO AVERE ALMENO UNA REGIONE/PROVINCIA DI PREFERENZA.\nPER CANCELLARE LA REGIONE/PROVINCIA E' NECESSARIO INSERIRE UN ALTRA SEDE DI PREFERENZA.\nESEMPIO:\nSE LA REGIONE/PROVINCIA INIZIALE DI PREFERENZA E' LAZIO/ROMA E LA SI VUOLE CAMBIARE IN TOSCANA/FIRENZE PROCEDERE NEL SEGUENTE MODO:\nSULLA FINESTRA DI RICERCA, INSERIRE LA PROVINCIA DESIDERATA \"Firenze\" NEL CAMPO \"Ricerca Provincia\" E CLICCARE SUL TASTO \"AGGIUNGI COME SEDE DI LAVORO AMBITA\".\nVERRA' AGGIUNTA TRA LE REGIONI/PROVINCIE SCELTE.\nA QUESTO PUNTO SARA' POSSIBILE, TORNANDO IN QUESTA FINESTRA CANCELLARE LAZIO/ROMA"), BA.ObjectToCharSequence("Messaggio")));
this.state = 19;
return;
case 19:
this.state = 1;
_result = (Integer) result[0];
// The panel opens and the list is cleared only after the dialog closes.
parent._pnl_sedi_scelte.setVisible(anywheresoftware.b4a.keywords.Common.True);
parent._clv_sede_scelta._clear();
_verificapassword = new com.landerel.app.httpjob();
_verificapassword._initialize(ba,"",parent);
_verificapassword._download2(com.landerel.app.starter._server_url,new String[]{"Action","2m","idutente",""+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(com.landerel.app.starter._id_utente))});
anywheresoftware.b4a.keywords.Common.WaitFor("jobdone", ba, this, _verificapassword);
this.state = 20;
return;
case 20:
this.state = 1;
_verificapassword = (com.landerel.app.httpjob) result[0];
if (true) break;

case 1:
//if
this.state = 18;
if (_verificapassword._success) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
_res = "";
_res = _verificapassword._getstring();
_res = BA.ObjectToString(anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,(Object)("Starter"),"Ad",(Object)(_res)));
_parser = new anywheresoftware.b4a.objects.collections.JSONParser();
_parser.Initialize(_res);
_verifica = new anywheresoftware.b4a.objects.collections.List();
_m = new anywheresoftware.b4a.objects.collections.Map();
_m.Initialize();
_verifica = _parser.NextArray();
if (true) break;

case 4:
//if
this.state = 17;
if (_verifica.getSize()>0) { 
this.state = 6;
}else {
this.state = 16;
}if (true) break;

case 6:
this.state = 7;
_m = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_verifica.Get((int) (0))));
// The first map's pipe lists are split into rows, regions first.
_regione_scelte = anywheresoftware.b4a.keywords.Common.Regex.Split("\\|",BA.ObjectToString(_m.Get((Object)("preferenza_regione"))));
if (true) break;

case 7:
//for
this.state = 10;
step21 = 1;
// "LAZIO|TOSCANA" gives limit21 1 and two rows.
limit21 = (int) (_regione_scelte.length-1);
_i = (int) (0) ;
this.state = 21;
if (true) break;

case 21:
this.state = 10;
if ((step21 > 0 && _i <= limit21) || (step21 < 0 && _i >= limit21)) this.state = 9;
if (true) break;

case 22:
this.state = 21;
_i = ((int)(0 + _i + step21)) ;
if (true) break;

case 9:
this.state = 22;
_cs = new anywheresoftware.b4a.objects.CSBuilder();
_cs.Initialize().Size((int) (15)).Bold().Color(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (236),(int) (25),(int) (66))).Append(BA.ObjectToCharSequence(""+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_regione_scelte[_i])))).PopAll();
parent._clv_sede_scelta._add((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (java.lang.Object)(parent._buildsediscelteitem(_cs,parent._clv_sede_scelta._asview().getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)),_i,""+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_regione_scelte[_i])))).getObject())),(Object)(""));
 if (true) break;

case 10:
this.state = 11;
_province_scelte = anywheresoftware.b4a.keywords.Common.Regex.Split("\\|",BA.ObjectToString(_m.Get((Object)("preferenza_provincia"))));
if (true) break;

case 11:
//for
this.state = 14;
step27 = 1;
limit27 = (int) (_province_scelte.length-1);
_ii = (int) (0) ;
this.state = 23;
if (true) break;

case 23:
this.state = 14;
if ((step27 > 0 && _ii <= limit27) || (step27 < 0 && _ii >= limit27)) this.state = 13;
if (true) break;

case 24:
this.state = 23;
_ii = ((int)(0 + _ii + step27)) ;
if (true) break;

case 13:
this.state = 24;
_cs = new anywheresoftware.b4a.objects.CSBuilder();
_cs.Initialize().Size((int) (15)).Bold().Color(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (236),(int) (25),(int) (66))).Append(BA.ObjectToCharSequence(""+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_province_scelte[_ii])))).PopAll();
parent._clv_sede_scelta._add((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (java.lang.Object)(parent._buildsediscelteitem(_cs,parent._clv_sede_scelta._asview().getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)),_ii,""+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_province_scelte[_ii])))).getObject())),(Object)(""));
 if (true) break;

case 14:
this.state = 17;
 if (true) break;

case 16:
this.state = 17;
_cs = new anywheresoftware.b4a.objects.CSBuilder();
_cs.Initialize().Size((int) (15)).Bold().Color(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (236),(int) (25),(int) (66))).Append(BA.ObjectToCharSequence("NESSUNA PREFERENZA")).PopAll();
parent._clv_sede_scelta._add((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (java.lang.Object)(parent._buildsediscelteitem(_cs,parent._clv_sede_scelta._asview().getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)),_i,BA.ObjectToString(_m.Get((Object)("id_utente"))))).getObject())),(Object)(""));
 if (true) break;

case 17:
this.state = 18;
 if (true) break;

case 18:
this.state = -1;
 if (true) break;
}
}
}
}
public void  _lbl_segnala_click() throws Exception{
// Report flow: it explains the report, and on "Prosegui" loads the colleague by the row's Tag and
// opens a chat with a prefilled report message.
ResumableSub_lbl_segnala_Click rsub = new ResumableSub_lbl_segnala_Click(this);
rsub.resume(ba, null);
}
public static class ResumableSub_lbl_segnala_Click extends BA.ResumableSub {
public ResumableSub_lbl_segnala_Click(com.landerel.app.b4x_principale parent) {
this.parent = parent;
}
com.landerel.app.b4x_principale parent;
anywheresoftware.b4a.objects.B4XViewWrapper _b = null;
Object _sf = null;
int _result = 0;
com.landerel.app.httpjob _totalecv = null;
String _res = "";
anywheresoftware.b4a.objects.collections.JSONParser _parser = null;
anywheresoftware.b4a.objects.collections.List _verifica = null;
anywheresoftware.b4a.objects.collections.Map _m = null;
String _nome_cognome_segnalazione = "";
String _telefono_segnalazione = "";
String _numero_tel = "";
String _messaggio_iniziale = "";
anywheresoftware.b4a.objects.IntentWrapper _intent2 = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
                return;

            case 0:
this.state = 1;
_b = new anywheresoftware.b4a.objects.B4XViewWrapper();
_b = (anywheresoftware.b4a.objects.B4XViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (java.lang.Object)(anywheresoftware.b4a.keywords.Common.Sender(ba)));
// "Prosegui" is the positive answer and "Annulla" the negative one; the cancel label is empty.
_sf = anywheresoftware.b4a.objects.B4XViewWrapper.XUI.Msgbox2Async(ba, BA.ObjectToCharSequence("Per mantenere sempre aggiornato il database, vi invitiamo a segnalare un professionista sanitario nei seguenti casi:\n\n1. Il professionista non risponde da più di 48 ore.\n2. Il professionista ha comunicato di non essere più alla ricerca di un impiego.\n3. Altri motivi (da specificare).\n\nPotete inviare la segnalazione direttamente tramite WhatsApp all'amministratore. Il sistema aprirà automaticamente l'applicazione WhatsApp, consentendovi di inviare il messaggio. Vi chiediamo di includere una breve descrizione della motivazione della segnalazione.\n\nGrazie alle vostre segnalazioni, il database di SSN App sarà sempre aggiornato."), BA.ObjectToCharSequence("Informazioni"), "Prosegui", "", "Annulla", (anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null)));
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", ba, this, _sf);
this.state = 19;
return;
case 19:
this.state = 1;
_result = (Integer) result[0];
if (true) break;

// Cancelling jumps to state 18, so no job is created and none needs releasing.
case 1:
//if
this.state = 18;
if (_result==anywheresoftware.b4a.objects.B4XViewWrapper.XUI.DialogResponse_Positive) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
_totalecv = new com.landerel.app.httpjob();
_totalecv._initialize(ba,"",parent);
// Action 2b with the row's id_utente returns the colleague's name and phone.
_totalecv._download2(com.landerel.app.starter._server_url,new String[]{"Action","2b","user",""+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_b.getTag())});
anywheresoftware.b4a.keywords.Common.WaitFor("jobdone", ba, this, _totalecv);
this.state = 20;
return;
case 20:
this.state = 4;
_totalecv = (com.landerel.app.httpjob) result[0];
if (true) break;

case 4:
//if
this.state = 17;
if (_totalecv._success) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
_res = "";
_res = _totalecv._getstring();
_res = BA.ObjectToString(anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,(Object)("Starter"),"Ad",(Object)(_res)));
_parser = new anywheresoftware.b4a.objects.collections.JSONParser();
_parser.Initialize(_res);
_verifica = new anywheresoftware.b4a.objects.collections.List();
_m = new anywheresoftware.b4a.objects.collections.Map();
_m.Initialize();
_verifica = _parser.NextArray();
if (true) break;

case 7:
//if
this.state = 16;
if (_verifica.getSize()>0) { 
this.state = 9;
}if (true) break;

case 9:
this.state = 10;
_m = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_verifica.Get((int) (0))));
_nome_cognome_segnalazione = "";
_telefono_segnalazione = "";
_nome_cognome_segnalazione = BA.ObjectToString(_m.Get((Object)("nome_cognome")));
_telefono_segnalazione = BA.ObjectToString(_m.Get((Object)("telefono")));
_numero_tel = "";
_numero_tel = BA.ObjectToString(_m.Get((Object)("telefono")));
if (true) break;

case 10:
//if
this.state = 15;
if (_numero_tel.contains("+39")) { 
this.state = 12;
}else {
this.state = 14;
}if (true) break;

case 12:
this.state = 15;
_numero_tel = _numero_tel;
 if (true) break;

case 14:
this.state = 15;
_numero_tel = "+39"+_numero_tel;
 if (true) break;

case 15:
this.state = 16;
// The text names the reported colleague and phone, then ends with "Motivo: " for the user to
// complete. It is appended to the link as the text parameter.
_messaggio_iniziale = ("Segnalazione per utente "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_nome_cognome_segnalazione))+" con Tel. "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_telefono_segnalazione))+"\nMotivo: ");
_intent2 = new anywheresoftware.b4a.objects.IntentWrapper();
_intent2.Initialize("android.intent.action.VIEW","https://api.whatsapp.com/send?phone=+390000000000&text="+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_messaggio_iniziale)));
anywheresoftware.b4a.keywords.Common.StartActivity(ba,(Object)(_intent2.getObject()));
 if (true) break;

case 16:
this.state = 17;
 if (true) break;

// Every path that created the job passes through here, so release runs exactly once per request,
// whether or not the request succeeded.
case 17:
this.state = 18;
_totalecv._release();
 if (true) break;

case 18:
this.state = -1;
 if (true) break;
}
}
}
}
public void  _lbl_strutture_click() throws Exception{
// Lists the facilities of the chosen province with Action 2z31aa. Without a province it only shows
// a notice.
ResumableSub_lbl_strutture_Click rsub = new ResumableSub_lbl_strutture_Click(this);
rsub.resume(ba, null);
}
public static class ResumableSub_lbl_strutture_Click extends BA.ResumableSub {
public ResumableSub_lbl_strutture_Click(b4x_principale parent) {
this.parent = parent;
}
b4x_principale parent;
int _result = 0;
httpjob _verificapassword = null;
String _res = "";
JSONParser _parser = null;
List _verifica = null;
Map _m = null;
int _i = 0;
int limit31;
int step31;

@Override
public void resume(BA ba, Object[] result) throws Exception{

        while (true) {
            switch (state) {
                case -1:
return;

case 0:
//C
this.state = 1;
// continue runs the next state; return is used only to wait, or to end after the notice.
continue;

case 1:
//if
this.state = 4;
 // structures can only be listed once a province has been chosen
if (parent._lbl_provincia.getText().equals("Ricerca Provincia")) { 
this.state = 3;
}
continue;

case 3:
//C
this.state = 4;
Common.WaitFor("msgbox_result", ba, this, B4XViewWrapper.XUI.MsgboxAsync(ba,BA.ObjectToCharSequence("LA STRUTTURA PUO' ESSERE SELEZIONATA SE EFFETTUI UNA RICERCA PER PROVINCIA"),BA.ObjectToCharSequence("INFORMAZIONI")));
this.state = 17;
return;

case 17:
//C
this.state = 4;
_result = (Integer) result[0];
 // Return
return;

case 4:
//C
this.state = 5;
parent._clv_carica_clv_dati._clear();
Common.Sleep(ba,this,0);
this.state = 18;
return;

case 18:
//C
this.state = 5;
parent._pnl_carica_clv_dati.setVisible(Common.True);
parent._ft_ricerca._textfield.setVisible(Common.False);
parent._ft_ricerca._settext("");
parent._lbl_ricerca_label.setVisible(Common.False);
// Stops a pending province filter, so its tick cannot refill the picker with provinces.
parent._searchtimer.setEnabled(Common.False);
parent._lbl_ricerca.setVisible(Common.True);
parent._lbl_nuovi10.setVisible(Common.False);
parent._lbl_cosa_carico.setText(BA.ObjectToCharSequence("Ricerca Strutture"));
Common.Sleep(ba,this,1000);
this.state = 19;
return;

case 19:
//C
this.state = 5;
 // Dim job As HttpJob
(_verificapassword = new httpjob())._initialize(ba,"",parent);
// The province label text, with apostrophes doubled, is sent as comune.
_verificapassword._download2(starter._server_url,new String[]{"Action","2z31aa","comune",parent._lbl_provincia.getText().replace("'","''")});
 // Wait For (job) JobDone(job As HttpJob)
Common.WaitFor("jobdone", ba, this, _verificapassword);
this.state = 20;
return;

case 20:
//C
this.state = 5;
_verificapassword = (httpjob) result[0];
continue;

case 5:
//if
this.state = 16;
if (_verificapassword._success) { 
this.state = 7;
}
continue;

case 7:
//C
this.state = 8;
_res = "";
_res = _verificapassword._getstring();
_res = BA.ObjectToString(Common.CallSubNew2(ba,"Starter","Ad",_res));
(_parser = new JSONParser()).Initialize(_res);
_verifica = new List();
(_m = new Map()).Initialize();
_verifica = _parser.NextArray();
continue;

case 8:
//if
this.state = 15;
if (_verifica.getSize()>0) { 
this.state = 10;
}
continue;

case 10:
//C
this.state = 11;
continue;

case 11:
//for
this.state = 14;
step31 = 1;
limit31 = _verifica.getSize()-1;
_i = 0;
this.state = 21;
continue;

case 21:
//C
this.state = 14;
if ((step31 > 0 && _i <= limit31) || (step31 < 0 && _i >= limit31)) this.state = 13;
continue;

case 22:
//C
this.state = 21;
_i += step31;
continue;

case 13:
//C
this.state = 22;
_m = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) _verifica.Get(_i));
// Each item shows and keeps denominazione_struttura; a click writes it into lbl_strutture.
parent._clv_carica_clv_dati._addtextitem(_m.Get("denominazione_struttura"),_m.Get("denominazione_struttura"));
continue;

case 14:
//C
this.state = 15;
continue;

case 15:
//C
this.state = 16;
continue;

case 16:
//C
this.state = -1;
 // job.Release
_verificapassword._release();
continue;

default:
continue;
}
}
}
}
public void  _ricerca_provincia(String _ricerca) throws Exception{
// Filters the province picker by the typed text. The timer tick calls it only with non-empty text.
ResumableSub_ricerca_provincia rsub = new ResumableSub_ricerca_provincia(this,_ricerca);
rsub.resume(ba, null);
}
public static class ResumableSub_ricerca_provincia extends BA.ResumableSub {
public ResumableSub_ricerca_provincia(b4x_principale parent,String _ricerca) {
this.parent = parent;
this._ricerca = _ricerca;
}
b4x_principale parent;
String _ricerca;
httpjob _verificapassword = null;
String _res = "";
JSONParser _parser = null;
List _verifica = null;
Map _m = null;
int _i = 0;
int limit18;
int step18;

@Override
public void resume(BA ba, Object[] result) throws Exception{

        while (true) {
            switch (state) {
                case -1:
return;

case 0:
//C
this.state = 1;
// The picker is cleared before the request, so a failed request leaves it empty.
parent._clv_carica_clv_dati._clear();
Common.Sleep(ba,this,0);
this.state = 13;
return;
case 13:
//C
this.state = 1;
 // Dim job As HttpJob
(_verificapassword = new httpjob())._initialize(ba,"",parent);
// Action 2u31 with the text as pro, apostrophes doubled: "l'a" is sent as "l''a".
_verificapassword._download2(starter._server_url,new String[]{"Action","2u31","pro","" + Common.SmartStringFormatter("",_ricerca.replace("'","''"))});
 // Wait For (job) JobDone(job As HttpJob)
Common.WaitFor("jobdone", ba, this, _verificapassword);
this.state = 14;
return;
case 14:
//C
this.state = 1;
_verificapassword = (httpjob) result[0];
continue;

case 1:
//if
this.state = 12;
if (_verificapassword._success) { 
this.state = 3;
}
continue;

case 3:
//C
this.state = 4;
_res = "";
_res = _verificapassword._getstring();
_res = BA.ObjectToString(Common.CallSubNew2(ba,"Starter","Ad",_res));
(_parser = new JSONParser()).Initialize(_res);
_verifica = new List();
(_m = new Map()).Initialize();
_verifica = _parser.NextArray();
continue;

case 4:
//if
this.state = 11;
if (_verifica.getSize()>0) { 
this.state = 6;
}
continue;

case 6:
//C
this.state = 7;
continue;

case 7:
//for
this.state = 10;
step18 = 1;
limit18 = _verifica.getSize()-1;
_i = 0;
this.state = 15;
continue;

case 15:
//C
this.state = 10;
if ((step18 > 0 && _i <= limit18) || (step18 < 0 && _i >= limit18)) this.state = 9;
continue;

case 16:
//C
this.state = 15;
_i += step18;
continue;

case 9:
//C
this.state = 16;
_m = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) _verifica.Get(_i));
// Same item shape as in lbl_provincia_Click, so the item click handles both lists alike.
parent._clv_carica_clv_dati._addtextitem(_m.Get("provincie"),_m.Get("provincie"));
continue;

case 10:
//C
this.state = 11;
continue;

case 11:
//C
this.state = 12;
continue;

case 12:
//C
this.state = -1;
 // job.Release
_verificapassword._release();
continue;

default:
continue;
}
}
}
}
/**
 * Builds a result row: the colleague's profile (cs) and preferences (cs1), and the contact,
 * WhatsApp and report labels, each holding the colleague's id_utente in its Tag.
 */
public B4XViewWrapper  _createpanelhit(CSBuilder _cs,CSBuilder _cs1,int _width,int _height,int _idx,String _id_utente) throws Exception{
B4XViewWrapper _p = null;
// The panel has an empty event name and is sized before the layout loads, so the layout fills
// width by height.
_p = _xui.CreatePanel(ba,"");
_p.SetLayoutAnimated((int) (0),(int) (0),(int) (0),_width,_height);
_p.LoadLayout("lay_principale_clv",ba);
// LoadLayout has just bound these labels to this row's views. They must be set before another row
// is built, which would rebind them.
_lbl_profilo.setText(BA.ObjectToCharSequence(_cs.getObject()));
_lbl_preferenze.setText(BA.ObjectToCharSequence(_cs1.getObject()));
_lbl_contatto.setTag((Object)(_id_utente));
_lbl_messaggio.setTag((Object)(_id_utente));
_lbl_segnala.setTag((Object)(_id_utente));
return _p;
}
/**
 * Builds a wanted-location row: the name (cs) and the delete label, whose Tag holds the name.
 */
public B4XViewWrapper  _buildsediscelteitem(CSBuilder _cs,int _width,int _height,int _idx,String _sede) throws Exception{
B4XViewWrapper _p = null;
// Same pattern: create, size, load lay_sedi_scelte_clv, then fill the freshly bound labels.
_p = _xui.CreatePanel(ba,"");
_p.SetLayoutAnimated((int) (0),(int) (0),(int) (0),_width,_height);
_p.LoadLayout("lay_sedi_scelte_clv",ba);
_lbl_sede.setText(BA.ObjectToCharSequence(_cs.getObject()));
_lbl_cancella_sedi.setTag((Object)(_sede));
return _p;
}
/**
 * The picked item goes into the label that lbl_cosa_carico names, and the picker closes.
 */
public String  _clv_carica_clv_dati_itemclick(int _index,Object _value) throws Exception{
// The index of the matching string picks the target: 0 region, 1 province, 2 facility. Any other
// text matches no case and only closes the picker.
switch (BA.switchObjectToInt(_lbl_cosa_carico.getText(),"Ricerca Regione","Ricerca Provincia","Ricerca Strutture")) {
case 0: {
_lbl_regione.setText(BA.ObjectToCharSequence(_value));
_scelta_regione = BA.ObjectToString(_value);
 break; }
case 1: {
_lbl_provincia.setText(BA.ObjectToCharSequence(_value));
_scelta_provincia = BA.ObjectToString(_value);
 break; }
case 2: {
_lbl_strutture.setText(BA.ObjectToCharSequence(_value));
_scelta_struttura = BA.ObjectToString(_value);
 break; }
}
// Stops a pending filter tick so it cannot refill the picker after the choice.
_searchtimer.setEnabled(__c.False);
_pnl_carica_clv_dati.setVisible(__c.False);
return "";
}
public String  _ft_ricerca_textchanged(String _old,String _new) throws Exception{
// restart the timer, so that the search runs once typing pauses
_searchtimer.setEnabled(__c.False);
_searchtimer.setEnabled(__c.True);
return "";
}
public String  _searchtimer_tick() throws Exception{
// Disabled first, so each pause fires one search. Empty text triggers nothing and leaves the
// picker as it was.
_searchtimer.setEnabled(__c.False);
if (_ft_ricerca._gettext().length()>0) { 
_ricerca_provincia(_ft_ricerca._gettext());
}
return "";
}
/**
 * Both click subs for this menu entry return without action.
 */
public String  _lbl_menu_cambio_click() throws Exception{
return "";
}
public String  _lbl_menu_cambio1_click() throws Exception{
return "";
}
public String  _lbl_menu_concorsi_click() throws Exception{
// Menu labels come in pairs; both subs of a pair show the same page by its id.
b4xpages._showpage(ba,"B4X_concorsi");
return "";
}
public String  _lbl_menu_concorsi1_click() throws Exception{
b4xpages._showpage(ba,"B4X_concorsi");
return "";
}
public String  _lbl_menu_dati_click() throws Exception{
b4xpages._showpage(ba,"B4X_profilo");
return "";
}
public String  _lbl_menu_dati1_click() throws Exception{
b4xpages._showpage(ba,"B4X_profilo");
return "";
}
public String  _lbl_menu_pillole_click() throws Exception{
b4xpages._showpage(ba,"B4X_Pillole");
return "";
}
public String  _lbl_menu_pillole1_click() throws Exception{
b4xpages._showpage(ba,"B4X_Pillole");
return "";
}
public String  _lbl_menu_quiz_click() throws Exception{
b4xpages._showpage(ba,"B4X_quiz");
return "";
}
public String  _lbl_menu_quiz1_click() throws Exception{
b4xpages._showpage(ba,"B4X_quiz");
return "";
}
public String  _lbl_menu_tesi_click() throws Exception{
b4xpages._showpage(ba,"B4X_tesilibri");
return "";
}
public String  _lbl_menu_tesi1_click() throws Exception{
b4xpages._showpage(ba,"B4X_tesilibri");
return "";
}
}
