package com.landerel.app;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class b4x_principale extends B4AClass.ImplB4AClass implements BA.SubDelegator{

 public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.B4XViewWrapper.XUI _xui = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _lbl_provincia = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _lbl_regione = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _lbl_sedi_scelte = null;
/**
 * Set when the user already has five or more regions, according to the last server refresh.
 */
public boolean _inserisci_nuove_regioni = false;
/**
 * Set when the user already has five or more provinces, according to the last server refresh.
 */
public boolean _inserisci_nuove_province = false;
public com.landerel.app.starter _starterservice = null;

/**
 * The click handler runs as a resumable sub; its locals are kept as fields so they survive each
 * wait, and parent gives access to the views and the starter service.
 */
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
// Breaking out of the switch loops back and dispatches on the state just set.
if (true) break;

case 1:
//if
this.state = 4;
// Both labels still show their placeholder text, so there is nothing to add; the user is told, and
// the sub ends.
if (((parent._lbl_provincia.getText().equals("Ricerca Provincia")) && (parent._lbl_regione.getText().equals("Ricerca Regione")))) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
// The next state is set after WaitFor so that the resume enters the matching case.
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
// Only a positive answer continues; any other answer leads to the final state and ends the sub.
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
// A negative or cancelled answer skips both branches.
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
// The province branch always ends the sub at the release below, so the region branch runs only
// while the province label still shows its placeholder text.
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
// The flag comes from the last refresh of the user's choices; while it is set, no province can be
// added.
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
// Uppercased, trimmed, and with each apostrophe doubled before the lookup and the duplicate test.
// For example, "l'aquila " becomes "L''AQUILA".
_comune = parent._lbl_provincia.getText().toUpperCase().trim();
_comune = _comune.replace("'","''");
parent.__c.LogImpl("066191381",_comune,0);
if (true) break;

case 15:
//if
this.state = 18;
// This is a substring test on the stored preference string, so a name found anywhere inside it
// counts as already added and ends the sub.
if (parent._starterservice._provincia_preferita.trim().toUpperCase().contains(_comune)) { 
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
// Action 2g looks up the province name typed in the label and returns the region it belongs to.
_verificapassword._download2(parent._starterservice._serverurl,new String[]{"Action","2g","comuni",""+parent.__c.SmartStringFormatter("",(Object)(_comune))});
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
// On a failed lookup no message is shown; the job is still released and the sub ends.
if (_verificapassword._success) { 
this.state = 21;
}if (true) break;

case 21:
this.state = 22;
_res = "";
_res = _verificapassword._getstring();
// Each response body goes through the Starter sub "Ad" before being parsed as JSON; all parsing
// here assumes a top-level array.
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
// An empty array saves nothing and shows no message; the flow goes straight to the release and the
// sub ends.
if (_verifica.getSize()>0) { 
this.state = 24;
}if (true) break;

case 24:
this.state = 25;
// Only the first element is read, and it must be a JSON object carrying "regioni" and "provincie".
_m = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_verifica.Get((int) (0))));
_reg = "";
_pro = "";
_reg = BA.ObjectToString(_m.Get((Object)("regioni")));
_reg = _reg.toUpperCase().trim();
_pro = BA.ObjectToString(_m.Get((Object)("provincie")));
_pro = _pro.toUpperCase().trim();
_reg = _reg.replace("'","''");
;
if (true) break;

case 25:
//if
this.state = 78;
// If the province's region already appears among the preferences, only the province is sent with
// action 2n; otherwise action 2o sends both province and region.
if ((parent._starterservice._regione_preferita.trim().contains(_reg))) { 
this.state = 27;
}else {
this.state = 53;
}if (true) break;

case 27:
this.state = 28;
// The local preferences are overwritten before the request; if the 2m refresh succeeds they are
// replaced again with the server's values.
parent._starterservice._regione_preferita = _reg;
parent._starterservice._provincia_preferita = _pro;
_pro = _pro.replace("'","''");
_reg = _reg.replace("'","''");
_verificapassword0 = new httpjob();
_verificapassword0._initialize(ba,"",parent);
_verificapassword0._download2(parent._starterservice._serverurl,new String[]{"Action","2n","idutente",""+parent.__c.SmartStringFormatter("",(Object)(parent._starterservice._id_utente)),"pro",""+parent.__c.SmartStringFormatter("",(Object)(_pro))});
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
// Action 2m reloads the user's current choices so the label, the preferences and both limit flags
// follow the server.
_verificapassword1._download2(parent._starterservice._serverurl,new String[]{"Action","2m","idutente",""+parent.__c.SmartStringFormatter("",(Object)(parent._starterservice._id_utente))});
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
// The two Pop calls close Bold and the black Color before red is pushed, so only the last line is
// red; PopAll closes whatever is left.
_cs_scelte = _cs_scelte.Initialize().Bold().Color(parent.__c.Colors.Black).Append(BA.ObjectToCharSequence("REGIONI SCELTE: "+parent.__c.SmartStringFormatter("",_m1.Get((Object)("preferenza_regione"))))).Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("PROVINCE SCELTE: "+parent.__c.SmartStringFormatter("",_m1.Get((Object)("preferenza_provincia"))))).Append(BA.ObjectToCharSequence("\n")).Pop().Pop().Color(parent.__c.Colors.Red).Append(BA.ObjectToCharSequence("CLICCA QUI PER POTER MODIFICARE LE DESTINAZIONI")).PopAll();
parent._lbl_sedi_scelte.setText(BA.ObjectToCharSequence(_cs_scelte.getObject()));
parent._starterservice._regione_preferita = BA.ObjectToString(_m1.Get((Object)("preferenza_regione")));
parent._starterservice._provincia_preferita = BA.ObjectToString(_m1.Get((Object)("preferenza_provincia")));
// The bar is escaped because Regex.Split takes a pattern and a bare bar means alternation. For
// example, "A|B|C|D|E" gives 5 entries and sets the limit flag.
_regione_scelte = parent.__c.Regex.Split("\\|",BA.ObjectToString(_m1.Get((Object)("preferenza_regione"))));
;
if (true) break;

case 37:
//if
this.state = 42;
// A count of five or more sets the flag that blocks further regions on the next click; fewer
// clears it.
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
// The same five-entry limit applies to provinces.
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
// Each job is released after its result is used, whether it succeeded or not, because this state
// is reached from both paths.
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
parent._starterservice._regione_preferita = _reg;
parent._starterservice._provincia_preferita = _pro;
_pro = _pro.replace("'","''");
_reg = _reg.replace("'","''");
_verificapassword = new httpjob();
_verificapassword._initialize(ba,"SalvaSedeAmbita",parent);
// The job name is passed at initialization, but the result is still taken through the wait below.
_verificapassword._download2(parent._starterservice._serverurl,new String[]{"Action","2o","idutente",""+parent.__c.SmartStringFormatter("",(Object)(parent._starterservice._id_utente)),"pro",""+parent.__c.SmartStringFormatter("",(Object)(_pro)),"reg",""+parent.__c.SmartStringFormatter("",(Object)(_reg))});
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
_verificapassword1._download2(parent._starterservice._serverurl,new String[]{"Action","2m","idutente",""+parent.__c.SmartStringFormatter("",(Object)(parent._starterservice._id_utente))});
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
parent._starterservice._regione_preferita = BA.ObjectToString(_m1.Get((Object)("preferenza_regione")));
parent._starterservice._provincia_preferita = BA.ObjectToString(_m1.Get((Object)("preferenza_provincia")));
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
// While the region limit flag is set, no region can be added.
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
// The region name is prepared the same way as the province name: uppercased, trimmed, apostrophes
// doubled.
_reg = parent._lbl_regione.getText().toUpperCase().trim();
_reg = _reg.replace("'","''");
if (true) break;

case 88:
//if
this.state = 91;
// A region found anywhere in the stored preference string ends the sub with a message.
if (parent._starterservice._regione_preferita.trim().contains(_reg)) { 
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
// Action 2l saves the region for this user; the 2m refresh that follows updates the label and the
// flags.
_verificapassword._download2(parent._starterservice._serverurl,new String[]{"Action","2l","reg",""+parent.__c.SmartStringFormatter("",(Object)(_reg)),"idutente",""+parent.__c.SmartStringFormatter("",(Object)(parent._starterservice._id_utente))});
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
_verificapassword0._download2(parent._starterservice._serverurl,new String[]{"Action","2m","idutente",""+parent.__c.SmartStringFormatter("",(Object)(parent._starterservice._id_utente))});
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
parent._starterservice._regione_preferita = BA.ObjectToString(_m1.Get((Object)("preferenza_regione")));
parent._starterservice._provincia_preferita = BA.ObjectToString(_m1.Get((Object)("preferenza_provincia")));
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
}
