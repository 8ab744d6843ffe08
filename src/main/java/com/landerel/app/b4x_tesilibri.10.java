package com.landerel.app;

import android.graphics.Bitmap;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.collections.JSONParser;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.phone.Phone;

/**
 * Each WaitFor saves the next state and returns. The matching case 35, 36 or 37 then copies
 * result[0] into a field and continues the flow.
 */
public class b4x_tesilibri extends B4AClass.ImplB4AClass implements BA.SubDelegator{
	public Common __c = null;
	public B4XViewWrapper.XUI _xui = null;
	public boolean _leggi_cndizioni_tesi = false;
	public b4xfloattextfield _ft_codice_fiscale = null;
	public b4xfloattextfield _ft_iban = null;
	public b4xfloattextfield _ft_indirizzo = null;
	public B4XViewWrapper _lbl_vendite_effettuate = null;
	public starter _starter = null;

public static class ResumableSub_vendita_tesi extends BA.ResumableSub {
public ResumableSub_vendita_tesi(com.landerel.app.b4x_tesilibri parent) {
this.parent = parent;
}
com.landerel.app.b4x_tesilibri parent;
Object _sf = null;
int _result = 0;
Phone.PhoneIntents _pi = null;
httpjob _caricodati = null;
String _res = "";
anywheresoftware.b4a.objects.collections.JSONParser _parser = null;
anywheresoftware.b4a.objects.collections.List _verifica = null;
anywheresoftware.b4a.objects.collections.Map _m = null;
anywheresoftware.b4a.objects.collections.List _caricocomuni = null;
String _check = "";
int _totale_acquistate = 0;
int _totale_da_pagare = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{
while (true) {
switch (state) {
case -1:
return;

case 0:
this.state = 1;
continue;

case 1:
//if
this.state = 8;
// The terms dialog appears only until the user opens the terms once. Choosing Annulla skips the
// browser, but the data requests still run.
if (!parent._leggi_cndizioni_tesi) {
this.state = 3;
}
continue;

case 3:
//C
this.state = 4;
_sf = parent._xui.Msgbox2Async(ba, BA.ObjectToCharSequence("PRIMA DI UTILIZZARE IL SERVIZIO LEGGERE ATTENTAMENTE LE CONDIZIONI DI UTILIZZO.\nSE SI PROCEDE, SI ACCETTANO LE CONDIZIONI DI UTILIZZO"), BA.ObjectToCharSequence("IMPORTANTE"), "Visualizza", "", "Annulla", (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) Common.Null));
Common.WaitFor("msgbox_result", ba, this, _sf);
// Case 35 stores the button code in _result and then goes to case 4.
this.state = 35;
return;

case 4:
//if
this.state = 7;
// -1 is the positive dialog response
if (_result == -1) {
this.state = 6;
}
continue;

case 6:
//C
this.state = 7;
_pi = new Phone.PhoneIntents();
Common.StartActivity(ba, _pi.OpenBrowser("https://servizio.example/condizioni/condizionitesi.pdf"));
// The flag lives on the parent instance, so the dialog is skipped on later calls to the same page
// object.
parent._leggi_cndizioni_tesi = true;
continue;

case 7:
//C
this.state = 8;
continue;

case 8:
//C
this.state = 9;
_caricodati = new httpjob();
_caricodati._initialize(ba, "", parent);
_caricodati._download2(starter._serverurl, new String[]{"Action", "5d", "idutente", "" + Common.SmartStringFormatter("", starter._id_utente)});
Common.WaitFor("jobdone", ba, this, _caricodati);
this.state = 36;
return;

case 9:
//if
this.state = 24;
if (_caricodati._success) {
this.state = 11;
}else {
this.state = 23;
}
continue;

case 11:
//C
this.state = 12;
_res = "";
_res = _caricodati._getstring();
// The response body goes through the Starter sub Ad, and its return value is what gets parsed.
_res = BA.ObjectToString(Common.CallSubNew2(ba, "Starter", "Ad", _res));
_parser = new anywheresoftware.b4a.objects.collections.JSONParser();
_parser.Initialize(_res);
_verifica = new anywheresoftware.b4a.objects.collections.List();
_m = new anywheresoftware.b4a.objects.collections.Map();
_m.Initialize();
_caricocomuni = new anywheresoftware.b4a.objects.collections.List();
_caricocomuni.Initialize();
// The reply must be a top-level JSON array. Only its first element is read.
_verifica = _parser.NextArray();
continue;

case 12:
//if
this.state = 21;
if (_verifica.getSize() > 0) {
this.state = 14;
}
continue;

case 14:
//C
this.state = 15;
_m = (anywheresoftware.b4a.objects.collections.Map) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map) _verifica.Get(0));
_check = BA.ObjectToString(_m.Get("cf"));
continue;

case 15:
//if
this.state = 20;
// When cf is the string "0", the three fields are left as they are and only a log line is written.
if (_check.equals("0")) {
this.state = 17;
}else {
this.state = 19;
}
continue;

case 17:
//C
this.state = 20;
Common.LogImpl("078446633", "Da inserire", 0);
continue;

case 19:
//C
this.state = 20;
parent._ft_codice_fiscale._settext(BA.ObjectToString(_m.Get("cf")));
parent._ft_iban._settext(BA.ObjectToString(_m.Get("iban")));
parent._ft_indirizzo._settext(BA.ObjectToString(_m.Get("indirizzo")));
continue;

case 20:
//C
this.state = 21;
continue;

case 21:
//C
this.state = 24;
continue;

case 23:
//C
this.state = 24;
Common.LogImpl("078446642", "Error!", 0);
continue;

case 24:
//C
this.state = 25;
// The first job is released before the second request starts. The second request runs whether the
// first succeeded or failed.
_caricodati._release();
_caricodati = new httpjob();
_caricodati._initialize(ba, "", parent);
_caricodati._download2(starter._serverurl, new String[]{"Action", "5h", "idutente", "" + Common.SmartStringFormatter("", starter._id_utente)});
Common.WaitFor("jobdone", ba, this, _caricodati);
this.state = 37;
return;

case 25:
//if
this.state = 34;
if (_caricodati._success) {
this.state = 27;
}else {
this.state = 33;
}
continue;

case 27:
//C
this.state = 28;
_res = "";
_res = _caricodati._getstring();
_res = BA.ObjectToString(Common.CallSubNew2(ba, "Starter", "Ad", _res));
_parser = new anywheresoftware.b4a.objects.collections.JSONParser();
_parser.Initialize(_res);
_verifica = new anywheresoftware.b4a.objects.collections.List();
_m = new anywheresoftware.b4a.objects.collections.Map();
_m.Initialize();
_caricocomuni = new anywheresoftware.b4a.objects.collections.List();
_caricocomuni.Initialize();
_verifica = _parser.NextArray();
continue;

case 28:
//if
this.state = 31;
if (_verifica.getSize() > 0) {
this.state = 30;
}
continue;

case 30:
//C
this.state = 31;
_m = (anywheresoftware.b4a.objects.collections.Map) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map) _verifica.Get(0));
// Both totals are converted to numbers and cast to int, so any fractional part is dropped.
_totale_acquistate = (int) BA.ObjectToNumber(_m.Get("acquistate_totale"));
_totale_da_pagare = (int) BA.ObjectToNumber(_m.Get("acquistate_da_pagare"));
parent._lbl_vendite_effettuate.setText(BA.ObjectToCharSequence("Totale Tesi Acquistate: " + Common.SmartStringFormatter("", _totale_acquistate) + "\nTotale Tesi da Pagare: " + Common.SmartStringFormatter("", _totale_da_pagare)));
continue;

case 31:
//C
this.state = 34;
continue;

case 33:
//C
this.state = 34;
Common.LogImpl("078446673", "Error!", 0);
continue;

case 34:
//C
this.state = -1;
// Release and the list reload run on every path, including failed requests.
_caricodati._release();
parent._leggo_clv_tesi();
continue;

case 35:
//C
this.state = 4;
_result = (Integer) result[0];
continue;

case 36:
//C
this.state = 9;
_caricodati = (httpjob) result[0];
continue;

case 37:
//C
this.state = 25;
_caricodati = (httpjob) result[0];
continue;

default:
continue;
}
}
}
}
}
