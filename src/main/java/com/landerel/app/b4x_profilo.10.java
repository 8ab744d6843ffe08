package com.landerel.app;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class b4x_profilo extends B4AClass.ImplB4AClass implements BA.SubDelegator{
 public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.B4XViewWrapper.XUI _xui = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _pnl_registrazione = null;
public b4a.example3.customlistview _clv_carica_clv_dati = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _lbl_cosa_carico = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _pnl_carica_clv_dati = null;
public com.landerel.app.b4xfloattextfield _ft_ricerca = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _lbl_ricerca = null;
public com.landerel.app.b4xfloattextfield _ft_intro = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl_intro = null;
public int _check_gia_ins = 0;
public com.landerel.app.starter _starter = null;

// Shows the remaining characters of the introduction and cuts the text when the limit is reached.
public static class ResumableSub_ft_intro_TextChanged extends BA.ResumableSub {
public ResumableSub_ft_intro_TextChanged(com.landerel.app.b4x_profilo parent,String _old,String _new) {
this.parent = parent;
this._old = _old;
this._new = _new;
}
com.landerel.app.b4x_profilo parent;
String _old;
String _new;
int _rimane = 0;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
// Counts down from 1000. For example, 995 characters give 5 and 1003 give -3.
_rimane = (int) (1000-_new.length());
parent._lbl_intro.setText(BA.ObjectToCharSequence("  1. Breve Presentazione ( Max. 6 Righe ) Caratteri Restanti "+parent.__c.SmartStringFormatter("",(Object)(_rimane))+" "));
 if (true) break;

case 1:
this.state = 4;
// Zero counts as over the limit, so exactly 1000 characters already open the dialog.
if (_rimane<=0) { 
this.state = 3;
}
 if (true) break;

case 3:
this.state = 4;
parent.__c.WaitFor("msgbox_result", ba, this, parent._xui.MsgboxAsync(ba,BA.ObjectToCharSequence("Non puoi superare i 1000 caratteri"),BA.ObjectToCharSequence("INFORMAZIONI")));
this.state = 5;
return;
case 5:
this.state = 4;
_result = (Integer) result[0];
// This runs only after the dialog is dismissed, and it cuts the text captured when the event
// fired. Only 1000 or more characters reach this branch, so the 998-character substring stays in
// range. For example, 1000 or 1001 characters both become 998, which leaves 2 remaining.
parent._ft_intro._settext(_new.substring((int) (0),(int) (998)));
return;

case 4:
this.state = -1;
 if (true) break;
            }
        }
    }
}
// Loads the list of towns for the "searched town" field, unless it was already set.
public static class ResumableSub_lbl_comune_ricercato_Click extends BA.ResumableSub {
public ResumableSub_lbl_comune_ricercato_Click(com.landerel.app.b4x_profilo parent) {
this.parent = parent;
}
com.landerel.app.b4x_profilo parent;
int _result = 0;
com.landerel.app.httpjob _verificapassword = null;
String _res = "";
anywheresoftware.b4a.objects.collections.JSONParser _parser = null;
anywheresoftware.b4a.objects.collections.List _verifica = null;
anywheresoftware.b4a.objects.collections.Map _m = null;
int _i = 0;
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
if (true) break;

case 1:
this.state = 4;
// When the value is already set, only the hint dialog is shown. The sub then ends without touching
// the list.
if (parent._check_gia_ins==1) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
parent.__c.WaitFor("msgbox_result", ba, this, parent._xui.MsgboxAsync(ba,BA.ObjectToCharSequence("Per cambiare il \"Comune ricercato per trasferimento\", vai alla sezione \"Ricerca cambio\" e clicca sulla scritta rossa in basso: \"CLICCA QUI PER POTER MODIFICARE LE DESTINAZIONI\".\n"),BA.ObjectToCharSequence("INFORMAZIONI")));
this.state = 17;
return;
case 17:
this.state = 4;
_result = (Integer) result[0];
// Returning here ends the sub, so the list reset and the request below are skipped.
return;

case 4:
this.state = 5;
parent._pnl_registrazione.setVisible(parent.__c.False);
// The list is emptied before the request, so each click replaces the entries instead of appending
// to them. If the request fails, the list stays empty.
parent._clv_carica_clv_dati._clear();
parent._pnl_carica_clv_dati.setVisible(parent.__c.True);
parent._ft_ricerca._mbase.setVisible(parent.__c.True);
parent._ft_ricerca._settext("");
parent._lbl_ricerca.setVisible(parent.__c.True);
parent._lbl_cosa_carico.setText(BA.ObjectToCharSequence("Comune Ricercato per Trasferimento"));
_verificapassword = new com.landerel.app.httpjob();
_verificapassword._initialize(ba,"",parent);
_verificapassword._download2(com.landerel.app.starter._serverurl,new String[]{"Action","2q"});
// Resumes at state 18 with the finished job in result[0].
parent.__c.WaitFor("jobdone", ba, this, _verificapassword);
this.state = 18;
return;
case 18:
this.state = 5;
_verificapassword = (com.landerel.app.httpjob) result[0];
if (true) break;

case 5:
this.state = 16;
// On failure nothing is added and the panel stays shown. The job is still released at the end.
if (_verificapassword._success) { 
this.state = 7;
}if (true) break;

case 7:
this.state = 8;
_res = "";
_res = _verificapassword._getstring();
// the server's answer is decoded by the Starter service
_res = BA.ObjectToString(parent.__c.CallSubNew2(ba,(Object)("Starter"),"Ad",(Object)(_res)));
_parser = new anywheresoftware.b4a.objects.collections.JSONParser();
_parser.Initialize(_res);
_verifica = new anywheresoftware.b4a.objects.collections.List();
_m = new anywheresoftware.b4a.objects.collections.Map();
_m.Initialize();
// The decoded answer must be a JSON array at top level, and each element is read as a map below.
_verifica = _parser.NextArray();
if (true) break;

case 8:
this.state = 15;
// An empty array leaves the list empty.
if (_verifica.getSize()>0) { 
this.state = 10;
}if (true) break;

case 10:
this.state = 11;
if (true) break;

case 11:
this.state = 14;
step27 = 1;
// The upper bound is inclusive, so with 3 elements the index runs 0, 1, 2.
limit27 = (int) (_verifica.getSize()-1);
_i = (int) (0) ;
this.state = 19;
if (true) break;

case 13:
this.state = 20;
_m = (anywheresoftware.b4a.objects.collections.Map) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_verifica.Get(_i)));
// The "comuni" value is used both as the shown text and as the item's value.
parent._clv_carica_clv_dati._addtextitem(_m.Get((Object)("comuni")),_m.Get((Object)("comuni")));
if (true) break;

case 19:
this.state = 14;
if ((step27 > 0 && _i <= limit27) || (step27 < 0 && _i >= limit27)) this.state = 13;
if (true) break;

case 20:
this.state = 19;
_i = ((int)(0 + _i + step27)) ;
if (true) break;

case 14:
this.state = 15;
if (true) break;

case 15:
this.state = 16;
 if (true) break;

case 16:
this.state = -1;
// Reached after both success and failure, so the job is released once per request.
_verificapassword._release();
 if (true) break;
            }
        }
    }
}
// Loads the list of towns for the "workplace town" field.
public static class ResumableSub_lbl_comune_sede_lavorativa_Click extends BA.ResumableSub {
public ResumableSub_lbl_comune_sede_lavorativa_Click(com.landerel.app.b4x_profilo parent) {
this.parent = parent;
}
com.landerel.app.b4x_profilo parent;
com.landerel.app.httpjob _verificapassword = null;
String _res = "";
anywheresoftware.b4a.objects.collections.JSONParser _parser = null;
anywheresoftware.b4a.objects.collections.List _verifica = null;
anywheresoftware.b4a.objects.collections.Map _m = null;
int _i = 0;
int step23;
int limit23;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
parent._pnl_registrazione.setVisible(parent.__c.False);
// Same steps as the searched-town handler, without the check for an already set value.
parent._clv_carica_clv_dati._clear();
parent._pnl_carica_clv_dati.setVisible(parent.__c.True);
parent._ft_ricerca._mbase.setVisible(parent.__c.True);
parent._ft_ricerca._settext("");
parent._lbl_ricerca.setVisible(parent.__c.True);
parent._lbl_cosa_carico.setText(BA.ObjectToCharSequence("Comune Sede Lavorativa"));
_verificapassword = new com.landerel.app.httpjob();
_verificapassword._initialize(ba,"",parent);
_verificapassword._download2(com.landerel.app.starter._serverurl,new String[]{"Action","2q"});
parent.__c.WaitFor("jobdone", ba, this, _verificapassword);
this.state = 13;
return;
case 13:
this.state = 1;
_verificapassword = (com.landerel.app.httpjob) result[0];
if (true) break;

case 1:
this.state = 12;
if (_verificapassword._success) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
_res = "";
_res = _verificapassword._getstring();
// the server's answer is decoded by the Starter service
_res = BA.ObjectToString(parent.__c.CallSubNew2(ba,(Object)("Starter"),"Ad",(Object)(_res)));
_parser = new anywheresoftware.b4a.objects.collections.JSONParser();
_parser.Initialize(_res);
_verifica = new anywheresoftware.b4a.objects.collections.List();
_m = new anywheresoftware.b4a.objects.collections.Map();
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
step23 = 1;
limit23 = (int) (_verifica.getSize()-1);
_i = (int) (0) ;
this.state = 14;
if (true) break;

case 9:
this.state = 15;
_m = (anywheresoftware.b4a.objects.collections.Map) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_verifica.Get(_i)));
// The "comuni" value is used both as the shown text and as the item's value.
parent._clv_carica_clv_dati._addtextitem(_m.Get((Object)("comuni")),_m.Get((Object)("comuni")));
if (true) break;

case 14:
this.state = 10;
if ((step23 > 0 && _i <= limit23) || (step23 < 0 && _i >= limit23)) this.state = 9;
if (true) break;

case 15:
this.state = 14;
_i = ((int)(0 + _i + step23)) ;
if (true) break;

case 10:
this.state = 11;
if (true) break;

case 11:
this.state = 12;
 if (true) break;

case 12:
this.state = -1;
// Reached after both success and failure, so the job is released once per request.
_verificapassword._release();
 if (true) break;
            }
        }
    }
}
}
