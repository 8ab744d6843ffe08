package com.landerel.app;

import android.graphics.Bitmap;
import android.text.Layout;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.collections.JSONParser;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import b4a.example3.customlistview;

public class b4x_principale extends B4AClass.ImplB4AClass implements BA.SubDelegator {
	public Common __c = null;
	public B4XViewWrapper.XUI _xui = null;
	public b4xmainpage _mainpage = null;
	public B4XViewWrapper _lbl_nuovi10 = null;
	public B4XViewWrapper _lbl_provincia = null;
	public B4XViewWrapper _lbl_regione = null;
	public B4XViewWrapper _lbl_ricerca = null;
	public B4XViewWrapper _lbl_strutture = null;
	public B4XViewWrapper _lbl_trovati = null;
	public customlistview _clv = null;
	public B4XViewWrapper _pnl_attendi = null;
	public int _totale_letti = 0;
	public int _ultimo_id_letto = 0;
	public B4XViewWrapper _lbl_attendi_messaggio = null;
	public starter _starter = null;
	public b4xpages _b4xpages = null;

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
						parent._clv._clear();
						Common.LogImpl("065470468",BA.NumberToString(parent._ultimo_id_letto),0);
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
						_verificapasswordx._post(parent._starter._serverurl,new String[]{"Action","2c1","user",(""+Common.SmartStringFormatter("",(Object)(parent._starter._id_utente))),"regione",(""+Common.SmartStringFormatter("",(Object)(_regione))),"professione",(""+Common.SmartStringFormatter("",(Object)(parent._starter._pendingcode))),"provincia",(""+Common.SmartStringFormatter("",(Object)(_provincia))),"leggida",(""+Common.SmartStringFormatter("",(Object)(parent._ultimo_id_letto)))});
						if (true) break;

					case 5:
						this.state = 6;
						_verificapasswordx._post(parent._starter._serverurl,new String[]{"Action","2c1a","user",(""+Common.SmartStringFormatter("",(Object)(parent._starter._id_utente))),"regione",(""+Common.SmartStringFormatter("",(Object)(_regione))),"professione",(""+Common.SmartStringFormatter("",(Object)(parent._starter._pendingcode))),"provincia",(""+Common.SmartStringFormatter("",(Object)(_provincia))),"struttura",(""+Common.SmartStringFormatter("",(Object)(parent._lbl_strutture.getText().replace("'","''")))),"leggida",(""+Common.SmartStringFormatter("",(Object)(parent._ultimo_id_letto)))});
						if (true) break;

					case 6:
						this.state = 7;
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
						_res = _verificapasswordx._getresult();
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
						parent._totale_letti = (int) (parent._totale_letti+_verifica.getSize());
						parent._lbl_trovati.setText(BA.ObjectToCharSequence("Professione "+Common.SmartStringFormatter("",(Object)(parent._starter._pendingcode))+" Risultato Combinazione N°: "+Common.SmartStringFormatter("",(Object)(parent._totale_letti))+" "));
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
						parent._ultimo_id_letto = (int) (BA.ObjectToNumber(_m.Get("id_utente")));
						// preferred regions "a|b" become the quoted list 'a','b'
						_trasforma_per_query = BA.ObjectToString(_m.Get("preferenza_regione"));
						_trasforma_per_query = _trasforma_per_query.replace("|","','");
						_trasforma_per_query = "'"+_trasforma_per_query+"'";
						_verificapassword1 = new httpjob();
						_verificapassword1._initialize(ba,"",parent);
						_verificapassword1._post(parent._starter._serverurl,new String[]{"Action","2r1","user",(""+Common.SmartStringFormatter("",(Object)(parent._starter._id_utente))),"regione",(""+Common.SmartStringFormatter("",(Object)(parent._starter._pendingsignature))),"professione",(""+Common.SmartStringFormatter("",(Object)(parent._starter._pendingcode))),"provincia",(""+Common.SmartStringFormatter("",(Object)(parent._starter._pendingtoken))),"trasforma",(""+Common.SmartStringFormatter("",(Object)(_trasforma_per_query)))});
						Common.WaitFor("jobdone", ba, this, _verificapassword1);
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
						_res = _verificapassword1._getresult();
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
						_collega_secondario = _collega_secondario+"\n"+Common.SmartStringFormatter("",(Object)(_ii+1))+") Prendere il posto di "+Common.SmartStringFormatter("",_m.Get("nome_cognome"))+" in "+Common.SmartStringFormatter("",_m.Get("regione"))+"  "+Common.SmartStringFormatter("",_m.Get("provincia"))+" Tel. "+Common.SmartStringFormatter("",_m.Get("telefono"))+" e "+Common.SmartStringFormatter("",_m.Get("nome_cognome"))+" potrebbe prendere il tuo posto in "+Common.SmartStringFormatter("",(Object)(parent._starter._pendingsignature))+" "+Common.SmartStringFormatter("",(Object)(parent._starter._pendingtoken))+" e tu il posto di "+Common.SmartStringFormatter("",(Object)(_collega_principale_nome));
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
						_verificapassword3._post(parent._starter._serverurl,new String[]{"Action","2u"});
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
						if (parent._starter._ads_active==0) { 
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
						// -1 is the positive ("Acquista") button of the dialog
						if (_result==-1) { 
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
						parent._pnl_attendi.setVisible(parent.__c.False);
						if (true) break;

					case 73:
						this.state = 74;
						if (true) break;

					case 74:
						this.state = 77;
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
						parent._lbl_nuovi10_click();
						parent._lbl_attendi_messaggio.setText(BA.ObjectToCharSequence("Combinazioni Analizzate "+Common.SmartStringFormatter("",(Object)(parent._ultimo_id_letto))));
						if (true) break;

					case 77:
						this.state = 78;
						if (true) break;

					case 78:
						this.state = 86;
						_verificapassword1._release();
						if (true) break;

					case 79:
						this.state = 82;
						if (true) break;

					case 81:
						this.state = 82;
						parent._lbl_trovati.setTextColor(Colors.ARGB((int) (255),(int) (155),(int) (203),(int) (59)));
						parent._lbl_trovati.setText(BA.ObjectToCharSequence("Professione "+Common.SmartStringFormatter("",(Object)(parent._starter._pendingcode))+" NESSUN RISULTATO"));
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
						_verificapasswordx._release();
						if (true) break;

					case 84:
						this.state = 7;
						_verificapasswordx = (httpjob) result[0];
						if (true) break;

					case 85:
						this.state = 79;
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
						this.state = 82;
						parent._lbl_nuovi10.setVisible(parent.__c.False);
						parent._lbl_ricerca.setVisible(parent.__c.True);
						parent._pnl_attendi.setVisible(parent.__c.False);
						if (true) break;
				}
			}
		}
	}
}
