package com.landerel.app;

import android.graphics.Bitmap;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.collections.JSONParser;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

public class b4x_principale extends B4AClass.ImplB4AClass implements BA.SubDelegator {
	public Common __c = null;
	public B4XViewWrapper.XUI _xui = null;
	public b4xmainpage _mainpage = null;
	public B4XViewWrapper _lbl_sedi_scelte = null;
	public boolean _busy = false;
	public boolean _inserisci_nuove_regioni = false;
	public boolean _inserisci_nuove_province = false;
	public main _main = null;
	public starter _starter = null;
	public b4xpages _b4xpages = null;

	// State machine for the Wait For calls of B4XPage_Appear.
	public static class ResumableSub_B4XPage_Appear extends BA.ResumableSub {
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
			while (true) {
				switch (state) {
					case -1:
						return;
					case 0:
						this.state = 1;
						continue;
					case 1:
						this.state = 10;
						// The subscription dialog is shown only when starter._adsactive is 0. Any
						// other value skips straight to the welcome message and the preferences
						// request.
						if (starter._adsactive == 0) {
							this.state = 3;
						}
						continue;

					case 3:
						this.state = 4;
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
						// Execution stops here until the dialog closes. It then resumes in state
						// 34 with the button code in result[0].
						Common.WaitFor("msgbox_result", ba, this, _sf);
						this.state = 34;
						return;
					case 34:
						this.state = 4;
						this._result = (Integer) result[0];
						continue;
					case 4:
						this.state = 9;
						if (this._result == parent._xui.DialogResponse_Positive) {
							this.state = 6;
							continue;
						}
						// Any response other than Positive or Negative, such as "Annulla", falls
						// through to state 9. The rest of the sequence then runs as usual.
						if (this._result == parent._xui.DialogResponse_Negative) {
							this.state = 8;
						}
						continue;

					case 6:
						this.state = 9;
						parent._mainpage._tipo_vendita = "anno";
						parent._mainpage._nome_prodotto = "LandeRel Cambi";
						parent._mainpage._descrizione_del_prodotto = "Acquisto Servizio Annuale";
						// 2900 matches the 29€ quoted in the dialog, expressed in hundredths of a
						// euro.
						parent._mainpage._importo_vendita = 2900L;
						// Returning without a further Wait For ends this sub. The welcome message
						// and the preferences request are skipped on this appearance.
						b4xpages._showpage(ba, "B4XPagamento");
						return;

					case 8:
						this.state = 9;
						Common.LogImpl("064618527", "Nessun Acquisto", 0);
						// Declining the purchase also leaves the page and skips the remaining
						// steps.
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
						_cs_messaggio = new CSBuilder();
						_cs_messaggio.Initialize().Append(BA.ObjectToCharSequence("BENVENUTI IN SSN APP :)")).Append(BA.ObjectToCharSequence("\n")).PopAll().Append(BA.ObjectToCharSequence("Questa app \u00e8 pensata per aiutarti a trovare facilmente un cambio compensativo.")).Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("Inserisci la regione o la provincia nel campo \"Ricerca Regione\" o \"Ricerca Provincia\" per vedere se ci sono colleghi disponibili per un cambio compensativo."+"Se non trovi risultati, clicca su \"Aggiungi come sede di lavoro ambita\" per registrare la tua richiesta. Cos\u00ec comparirai nelle ricerche di chi cerca quella sede.")).Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n")).Size(15).Bold().Append(BA.ObjectToCharSequence("N.B. Se trovi il cambio, apri la scheda dati, seleziona \"solo concorsi\" e salva. In questo modo continuerai a usare gli altri moduli senza essere contattato/a per la mobilit\u00e0 compensativa.")).PopAll().Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("Buona Fortuna!")).PopAll();
						Common.WaitFor("msgbox_result", ba, this, parent._xui.MsgboxAsync(ba, BA.ObjectToCharSequence(_cs_messaggio.getObject()), BA.ObjectToCharSequence("INFORMAZIONI")));
						this.state = 35;
						return;
					case 35:
						this.state = 13;
						this._result = (Integer) result[0];
						// The flag is set only after the user dismisses the welcome dialog. If the
						// sub stops before this point, the message is shown again on the next
						// appearance.
						parent._busy = true;
						continue;

					case 13:
						this.state = 14;
						_verificapassword = new httpjob();
						_verificapassword._initialize(ba, "", parent);
						// The user id is sent as a string under the key "idutente" together with
						// Action "2m".
						_verificapassword._postvalues(starter._serverurl, new String[]{"Action", "2m", "idutente", "" + Common.SmartStringFormatter("", starter._id_utente)});
						// Execution resumes in state 36 with the finished job, whether or not it
						// succeeded.
						Common.WaitFor("jobdone", ba, this, _verificapassword);
						this.state = 36;
						return;
					case 36:
						this.state = 14;
						_verificapassword = (httpjob) result[0];
						continue;

					case 14:
						// A failed request jumps to the end. The label, the starter preferences
						// and both flags keep their previous values.
						this.state = 33;
						if (_verificapassword._success) {
							this.state = 16;
						}
						continue;

					case 16:
						this.state = 17;
						_res = "";
						_res = _verificapassword._getstring();
						// The raw body is passed through Starter's "Ad" sub before parsing. The
						// result must be a JSON array, because NextArray is called on it.
						_res = BA.ObjectToString(Common.CallSubNew2(ba, "Starter", "Ad", _res));
						_parser = new JSONParser();
						_parser.Initialize(_res);
						_verifica = new List();
						_m = new Map();
						_m.Initialize();
						_verifica = _parser.NextArray();
						continue;

					case 17:
						this.state = 32;
						// An empty array leaves the label and the flags unchanged.
						if (_verifica.getSize() > 0) {
							this.state = 19;
						}
						continue;

					case 19:
						this.state = 20;
						// Only the first element of the array is read.
						_m = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) _verifica.Get(0));
						_cs_scelte = new CSBuilder();
						// The two Pop calls close Color and Bold before the red line is appended.
						// Without them, the red line would inherit the black bold style.
						_cs_scelte.Initialize().Bold().Color(Colors.Black).Append(BA.ObjectToCharSequence("REGIONI SCELTE: "+Common.SmartStringFormatter("",_m.Get("preferenza_regione")))).Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("PROVINCE SCELTE: "+Common.SmartStringFormatter("",_m.Get("preferenza_provincia")))).Append(BA.ObjectToCharSequence("\n")).Pop().Pop().Color(Colors.Red).Append(BA.ObjectToCharSequence("CLICCA QUI PER POTER MODIFICARE LE DESTINAZIONI")).PopAll();
						parent._lbl_sedi_scelte.setText(BA.ObjectToCharSequence(_cs_scelte.getObject()));
						// The unsplit, pipe-separated strings are stored before any counting is
						// done.
						starter._regione_preferita = BA.ObjectToString(_m.Get("preferenza_regione"));
						starter._provincia_preferita = BA.ObjectToString(_m.Get("preferenza_provincia"));
						// The pipe is escaped because Regex.Split takes a regular expression. For
						// example, "A|B|C" yields three entries.
						_regione_scelte = Regex.Split("\\|", BA.ObjectToString(_m.Get("preferenza_regione")));
						continue;

					case 20:
						this.state = 25;
						// Five or more regions set the flag. Fewer clear it again, so the flag
						// always reflects the latest response.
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
						_province_scelte = Regex.Split("\\|", BA.ObjectToString(_m.Get("preferenza_provincia")));
						continue;

					case 26:
						this.state = 31;
						// The same five-entry threshold applies to provinces.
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
						this.state = -1;
						continue;
					default:
						continue;
				}
			}
		}
	}

	/**
	 * This class holds the locals of JobDone across its Wait For calls. The constructor keeps the
	 * job being handled.
	 */
	public static class ResumableSub_JobDone extends BA.ResumableSub {
		int limit140;
		int limit199;
		int limit23;
		int step140;
		int step199;
		int step23;
		String _res = "";
		JSONParser _parser = null;
		List _verifica = null;
		Map _m = null;
		boolean _trovati_giusti = false;
		boolean _non_specificata = false;
		int _i = 0;
		String _pref_provincia = "";
		String _pref_regione = "";
		String _occupazione = "";
		CSBuilder _cs = null;
		CSBuilder _cs1 = null;
		Object _sf = null;
		int _result = 0;
		httpjob _verificapassword = null;
		String _collega_principale = "";
		String _collega_secondario = "";
		String _collega_principale_nome = "";
		String _regione = "";
		String _provincia = "";
		CSBuilder _csdescrivi = null;
		B4XViewWrapper _iv_pannello = null;
		String _trasforma_per_query = "";
		httpjob _verificapassword1 = null;
		List _verifica1 = null;
		int _ii = 0;
		CSBuilder _csdescrivi1 = null;
		CSBuilder _csdescrivi_riassumi = null;
		int _ultima_riga = 0;
		CSBuilder _csdescrivi_norisultati = null;
		b4x_principale parent;
		httpjob _job;

		public ResumableSub_JobDone(b4x_principale parent, httpjob job) {
			this.parent = parent;
			this._job = job;
		}
	}
}
