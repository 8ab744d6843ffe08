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
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.collections.JSONParser;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

/**
 * Page class whose label click handlers run as resumable subs, so UI code can wait for HTTP jobs
 * and dialogs without blocking.
 */
public class b4x_principale extends B4AClass.ImplB4AClass implements BA.SubDelegator {
	public Common __c = null;
	public B4XViewWrapper.XUI _xui = null;
	public B4XViewWrapper _lbl_sedi_scelte = null;
	public boolean _inserisci_nuove_regioni = false;
	public boolean _inserisci_nuove_province = false;
	public B4XViewWrapper _pnl_sedi_scelte = null;
	public starter _starter = null;

	/**
	 * Click handler for lbl_indietro_sede_scelta, split into numbered states. Locals are fields so
	 * they survive between resumes.
	 */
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
			// Each pass runs one state. The switch "break" falls through to return, which happens
			// at state -1 or after a WaitFor. The framework calls resume again when the awaited
			// event fires.
			while (true) {
				switch (state) {
					case -1:
						break;
					case 0:
						// hide the panel and ask the server for the user's chosen destinations
						state = 1;
						// The panel stays hidden even when the request fails or returns no rows.
						this.parent._pnl_sedi_scelte.setVisible(false);
						(_verificapassword = new httpjob())._initialize(ba, "", this.parent);
						_verificapassword._download2(starter._serverurl,
								new String[]{"Action", "2m", "idutente",
								"" + Common.SmartStringFormatter("", starter._id_utente)});
						Common.WaitFor("jobdone", ba, this, _verificapassword);
						// This overwrites the state 1 set above. The next resume enters state 21,
						// which stores the finished job and then moves on to state 1.
						state = 21;
						break;
					case 1:
						state = 20;
						// On failure, state 20 ends the sub without touching the label or the
						// flags.
						if (_verificapassword._success) {
							state = 3;
						}
						continue;
					case 3:
						state = 4;
						_res = "";
						_res = _verificapassword._getstring();
						// The raw response goes through the Starter sub "Ad" before being parsed
						// as a JSON array.
						_res = BA.ObjectToString(Common.CallSubNew2(ba, "Starter", "Ad", _res));
						(_parser = new JSONParser()).Initialize(_res);
						_verifica = new List();
						(_m = new Map()).Initialize();
						_verifica = _parser.NextArray();
						continue;
					case 4:
						state = 19;
						// An empty array leaves the label text and both insert flags as they were.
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
						// The two Pops close Color(Black) and Bold, so the red line below is
						// neither black nor bold.
						_cs_scelte.Append(BA.ObjectToCharSequence("PROVINCE SCELTE: "
										+ Common.SmartStringFormatter("", _m.Get("preferenza_provincia"))))
								.Append(BA.ObjectToCharSequence("\n")).Pop().Pop();
						_cs_scelte.Color(Colors.Red)
								.Append(BA.ObjectToCharSequence("CLICCA QUI PER POTER MODIFICARE LE DESTINAZIONI"))
								.PopAll();
						this.parent._lbl_sedi_scelte.setText(BA.ObjectToCharSequence(_cs_scelte.getObject()));
						// These are stored exactly as received, still pipe-separated.
						starter._regione_preferita = BA.ObjectToString(_m.Get("preferenza_regione"));
						starter._provincia_preferita = BA.ObjectToString(_m.Get("preferenza_provincia"));
						// The pipe is escaped because Regex.Split takes a pattern. For example,
						// "a|b|c|d|e" yields 5 entries.
						_regione_scelte = Regex.Split("\\|", BA.ObjectToString(_m.Get("preferenza_regione")));
						continue;
					case 7:
						// at most 5 regions may be chosen
						state = 12;
						// A true flag means the limit has been reached. Five or more entries set
						// it; fewer clear it.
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
						_verificapassword = (httpjob) results[0];
						continue;
					default:
						continue;
				}
				return;
			}
		}
	}

	/**
	 * Click handler that fetches a user's contact with action "2b", asks for confirmation, and
	 * opens a WhatsApp chat.
	 */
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
						// Sender is the clicked view, so this handler only works as a view event.
						_b = (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), Common.Sender(ba));
						(_verificapassword = new httpjob())._initialize(ba, "", parent);
						_verificapassword._download2(starter._serverurl,
								new String[]{"Action", "2b", "user",
								"" + Common.SmartStringFormatter("", _b.getTag())});
						Common.WaitFor("jobdone", ba, this, _verificapassword);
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
							// Returns directly. State 20 stores the dialog result when it arrives.
							return;
						}
					case 7:
						state = 16;
						// -1 is the positive dialog response
						if (_result == -1) {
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
						// The check matches "+39" anywhere in the string. For example,
						// "3331234567" becomes "+393331234567".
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
						// The initial message is empty, so the text parameter is sent blank.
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
						// The msgbox_result event delivers the button code as an Integer.
						_result = (Integer) results[0];
						continue;
					default:
						continue;
				}
				return;
			}
		}
	}

	/**
	 * Locals for the lbl_nuovi10 click, kept as fields. The loop limits and steps are also fields,
	 * so loops can continue after a resume.
	 */
	public static class ResumableSub_lbl_nuovi10_Click extends BA.ResumableSub {
		int firstLoopLimit;
		int secondLoopLimit;
		int firstLoopStep;
		int secondLoopStep;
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

		public ResumableSub_lbl_nuovi10_Click(b4x_principale parent) {
			this.parent = parent;
		}
	}
}
