package com.landerel.app;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;

public class b4x_tesilibri extends B4AClass.ImplB4AClass implements BA.SubDelegator {
	public Common __c = null;
	public B4XViewWrapper.XUI _xui = null;
	public bctoast _toast = null;
	public b4xfloattextfield _ft_codice_fiscale = null;
	public b4xfloattextfield _ft_costo_tesi = null;
	public b4xfloattextfield _ft_iban = null;
	public b4xfloattextfield _ft_indirizzo = null;
	public b4xfloattextfield _ft_titolo_tesi = null;
	public B4XViewWrapper _lbl_carica_pdf = null;
	/**
	 * Empty means no PDF is attached, which blocks publishing; otherwise it is sent to the server
	 * as "filetesi".
	 */
	public String _pdfuploadname = "";
	public starter _starter = null;

	// Publishes a thesis: checks the attached PDF, updates the user's tax data,
	// validates the price (20-50 euro) and sends the thesis to the server.
	public static class ResumableSub_lbl_pubblica_Click extends BA.ResumableSub {
		int _result = 0;
		httpjob _deltesi = null;
		int _costo = 0;
		double _calcolo_netto = 0.0;
		int _costo_tesi = 0;
		double _percentuale = 0.0;
		b4x_tesilibri parent;

		public ResumableSub_lbl_pubblica_Click(b4x_tesilibri parent) {
			this.parent = parent;
		}

		@Override
		public void resume(BA ba, Object[] result) throws Exception {
			// Each call runs states until a WaitFor hands control back; states 33 to 40 are where
			// the awaited result arrives.
			while (true) {
				switch (state) {
					case -1:
						return;
					case 0:
						state = 1;
						continue;
					case 1:
						state = 4;
						// Without an attached PDF only the message box is shown and the sub then
						// ends (see state 33).
						if (parent._pdfuploadname.length() == 0) {
							state = 3;
						}
						continue;
					case 3:
						state = 4;
						Common.WaitFor("msgbox_result", ba, this,
								B4XViewWrapper.XUI.MsgboxAsync(ba,
								BA.ObjectToCharSequence("DEVI ALLEGARE IL FILE DELLA TESI IN FORMATO PDF"),
								BA.ObjectToCharSequence("INFORMAZIONI")));
						state = 33;
						return;
					case 4:
						state = 13;
						// All three tax fields must be filled; if any is empty the user is told
						// why and the sub ends without publishing.
						if (parent._ft_codice_fiscale._gettext().length() > 0
								&& parent._ft_indirizzo._gettext().length() > 0
								&& parent._ft_iban._gettext().length() > 0) {
							state = 6;
							continue;
						}
						state = 12;
						continue;
					case 6: {
						state = 7;
						(_deltesi = new httpjob())._initialize(ba, "", parent);
						httpjob job = _deltesi;
						String url = starter._serverurl;
						String codiceFiscale = "" + Common.SmartStringFormatter("",
								parent._ft_codice_fiscale._gettext().toUpperCase());
						String indirizzo = "" + Common.SmartStringFormatter("",
								parent._ft_indirizzo._gettext());
						String iban = "" + Common.SmartStringFormatter("",
								parent._ft_iban._gettext().toUpperCase());
						// The tax data is sent before the price is checked, so it is saved even if
						// the thesis is later rejected.
						job._download2(url,
								new String[]{"Action", "5f", "cf", codiceFiscale, "indirizzo", indirizzo, "iban", iban, "idutente",
								"" + Common.SmartStringFormatter("", starter._id_utente)});
						Common.WaitFor("jobdone", ba, this, _deltesi);
						state = 34;
						return;
					}
					case 7:
						state = 10;
						// A failed update only skips the toast; the flow still goes on to the
						// price check.
						if (_deltesi._success) {
							state = 9;
						}
						continue;
					case 9:
						state = 10;
						parent._toast._durationms = 1000;
						parent._toast._show("Dati CF, IBAN Aggiornati");
						parent._leggo_clv_tesi();
						continue;
					case 10:
						state = 13;
						// Every job is released once, whatever its outcome.
						_deltesi._release();
						continue;
					case 12:
						state = 13;
						Common.WaitFor("msgbox_result", ba, this,
								B4XViewWrapper.XUI.MsgboxAsync(ba,
								BA.ObjectToCharSequence("DEVI INSERIRE:\n1. IL TUO CODICE FISCALE\n2. IL TUO INDIRIZZO\n3. IL TUO IBAN \nI DATI SERVONO PER METTERE FATTURA E PER EFFETTUARE IL VERSAMENTO DA PARTE NOSTRA NEL CASO DI VENDITE\n"),
								BA.ObjectToCharSequence("INFORMAZIONI")));
						state = 35;
						return;
					case 13:
						state = 14;
						_costo = 0;
						continue;
					case 14:
						state = 23;
						if (Common.IsNumber(parent._ft_costo_tesi._gettext())) {
							state = 16;
							continue;
						}
						state = 22;
						continue;
					case 16:
						state = 17;
						// The text is truncated to an int, so "50.9" becomes 50 and passes the
						// 20-50 check.
						_costo = (int) Double.parseDouble(parent._ft_costo_tesi._gettext());
						continue;
					case 17:
						state = 20;
						// The bounds are inclusive: 20 and 50 are accepted, 19 and 51 are not.
						if (Common.Not(_costo >= 20 && _costo <= 50)) {
							state = 19;
						}
						continue;
					case 19:
						state = 20;
						Common.WaitFor("msgbox_result", ba, this,
								B4XViewWrapper.XUI.MsgboxAsync(ba,
								BA.ObjectToCharSequence("L'IMPORTO DELLA TESI DEVE ESSERE COMPRENSIVO TRA I 20\u20ac - 50\u20ac"),
								BA.ObjectToCharSequence("INFORMAZIONI")));
						state = 36;
						return;
					case 20:
						state = 23;
						continue;
					case 22:
						state = 23;
						Common.WaitFor("msgbox_result", ba, this,
								B4XViewWrapper.XUI.MsgboxAsync(ba,
								BA.ObjectToCharSequence("L'IMPORTO DELLA TESI DEVE ESSERE COMPRENSIVO TRA I 20\u20ac - 50\u20ac"),
								BA.ObjectToCharSequence("INFORMAZIONI")));
						state = 37;
						return;
					case 23:
						state = 32;
						// A non-numeric price has already ended the sub, so here an empty price
						// can only come from a path that never reaches this point.
						if (parent._ft_titolo_tesi._gettext().length() > 0
								&& parent._ft_costo_tesi._gettext().length() > 0) {
							state = 25;
							continue;
						}
						state = 31;
						continue;
					case 25: {
						state = 26;
						(_deltesi = new httpjob())._initialize(ba, "", parent);
						httpjob job = _deltesi;
						String url = starter._serverurl;
						String titolo = "" + Common.SmartStringFormatter("",
								parent._ft_titolo_tesi._gettext().toUpperCase());
						String costo = "" + Common.SmartStringFormatter("",
								parent._ft_costo_tesi._gettext());
						String fileTesi = "" + Common.SmartStringFormatter("", parent._pdfuploadname);
						// The price goes to the server as the raw field text, not as the truncated
						// int.
						job._download2(url,
								new String[]{"Action", "5g", "titolo", titolo, "costo", costo, "filetesi", fileTesi, "idutente",
								"" + Common.SmartStringFormatter("", starter._id_utente)});
						Common.WaitFor("jobdone", ba, this, _deltesi);
						state = 38;
						return;
					}
					case 26:
						state = 29;
						if (_deltesi._success) {
							state = 28;
						}
						continue;
					case 28: {
						state = 29;
						parent._toast._durationms = 1000;
						parent._toast._show("Tesi inserita");
						parent._leggo_clv_tesi();
						_calcolo_netto = 0.0;
						_costo_tesi = 0;
						_percentuale = 0.0;
						// The field is read again here because it is cleared only later, in state
						// 39.
						_costo_tesi = (int) Double.parseDouble(parent._ft_costo_tesi._gettext());
						// 25% commission is kept on each sale
						_percentuale = _costo_tesi * 0.25;
						// With a price of 40, the commission is 10 and the net is 30.
						_calcolo_netto = _costo_tesi - _percentuale;
						String costoInserito = Common.SmartStringFormatter("",
								parent._ft_costo_tesi._gettext());
						// Amounts are shown with two decimals, so 30 appears as "30.00".
						String netto = Common.SmartStringFormatter("1.2", _calcolo_netto);
						String lordo = Common.SmartStringFormatter("1.2", _costo_tesi);
						Common.WaitFor("msgbox_result", ba, this,
								B4XViewWrapper.XUI.MsgboxAsync(ba,
								BA.ObjectToCharSequence("HAI INSERITO IL COSTO DELLA TESI A " + costoInserito
								+ "\u20ac.\nL'ACQUISTO DELLA TUA TESI POTRA' ESSERE FATTO DAGLI UTENTI DIRETTAMENTE TRAMITE TESIHUB CON CARTA DI CREDITO.\nA TRANSAZIONE AVVENUTA CON SUCCESSO, L'UTENTE POTRA' SCARICARE LA TUA TESI IN FORMATO PDF.\nTESIHUB TRATTIENE SULLA VENDITA IL 25%.\nNEL TUO CASO SPECIFICO, SUL COSTO DA TE PROPOSTO TI VERRA' RICONOSCIUTO UN NETTO DI "
								+ netto + "\u20ac DATE DA " + lordo + "\u20ac - "
								+ Common.SmartStringFormatter("1.2", _percentuale)
								+ "\u20ac PARI AL 25% DI COMMISSIONE TESIHUB.\n\nLA TUA TESI E' STATA CARICATA CORRETTAMENTE.\nIN BOCCA AL LUPO !!"),
								BA.ObjectToCharSequence("INFORMAZIONI")));
						state = 39;
						return;
					}
					case 29:
						state = 32;
						_deltesi._release();
						continue;
					case 31:
						state = 32;
						Common.WaitFor("msgbox_result", ba, this,
								B4XViewWrapper.XUI.MsgboxAsync(ba,
								BA.ObjectToCharSequence("DEVI INSERIRE:\n1. IL TITOLO DELLA TESI \n2. L'IMPORTO DELLA TESI COMPRENSIVO TRA I 20\u20ac - 50\u20ac\n3. CARICARE IL FILE DELLA TESI CLICCANDO SUL TASTO CARICA TESI PDF\n"),
								BA.ObjectToCharSequence("INFORMAZIONI")));
						state = 40;
						return;
					case 32:
						state = -1;
						continue;
					case 33:
						state = 4;
						// Returning without continuing ends the sub after the message box, so
						// later steps never run.
						_result = (Integer) result[0];
						return;
					case 34:
						state = 7;
						// The job that finished replaces the reference before its success flag is
						// read.
						_deltesi = (httpjob) result[0];
						continue;
					case 35:
						state = 13;
						_result = (Integer) result[0];
						return;
					case 36:
						state = 20;
						_result = (Integer) result[0];
						return;
					case 37:
						state = 23;
						_result = (Integer) result[0];
						return;
					case 38:
						state = 26;
						_deltesi = (httpjob) result[0];
						continue;
					case 39:
						state = 29;
						_result = (Integer) result[0];
						// The form is reset only after the user closes the confirmation, then
						// state 29 releases the job.
						parent._ft_titolo_tesi._settext("");
						parent._ft_costo_tesi._settext("");
						parent._pdfuploadname = "";
						parent._lbl_carica_pdf.setText(BA.ObjectToCharSequence("Carica TESI PDF"));
						continue;
					case 40:
						state = 32;
						_result = (Integer) result[0];
						return;
					default:
						continue;
				}
			}
		}
	}
}
