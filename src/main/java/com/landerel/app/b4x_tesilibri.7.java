package com.landerel.app;

import android.graphics.Bitmap;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

public class b4x_tesilibri extends B4AClass.ImplB4AClass implements BA.SubDelegator{
public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.B4XViewWrapper.XUI _xui = null;
public b4xfloattextfield _ft_sms = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _pnl_certifica = null;
public String _phonenumber = "";
public bctoast _toast = null;
public b4a.example3.customlistview _clv_tesi = null;
public b4a.example3.customlistview _clv_libro = null;
public starter _starter = null;

// Asks for confirmation, then opens the PDF named by the sender's tag in the browser.
public static class ResumableSub_lbl_tesi1_Click extends BA.ResumableSub {
public ResumableSub_lbl_tesi1_Click(b4x_tesilibri parent) {
this.parent = parent;
}
b4x_tesilibri parent;
anywheresoftware.b4a.objects.LabelWrapper _b = null;
int _result = 0;
anywheresoftware.b4a.phone.Phone.PhoneIntents _pi = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
                return;

            case 0:
                this.state = 1;
_b = new anywheresoftware.b4a.objects.LabelWrapper();
_b = (anywheresoftware.b4a.objects.LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (TextView) parent.__c.Sender(ba));
parent.__c.LogImpl("078643203",BA.ObjectToString(_b.getTag()),0);
parent.__c.Msgbox2Async(BA.ObjectToCharSequence("VUOI VISUALIZZARE IL FILE PDF INSERITO ?"),BA.ObjectToCharSequence("INFORMAZIONI"),"Visualizza","","Annulla",(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) parent.__c.Null),ba,false);
// Wait for msgbox_result(Result As Int)
parent.__c.WaitFor("msgbox_result", ba, this, null);
this.state = 5;
return;
case 5:
this.state = 1;
_result = (Integer) result[0];
;
if (true) break;

case 1:
this.state = 4;
if (_result==parent.__c.DialogResponse.POSITIVE) { 
this.state = 3;
;}
if (true) break;

case 3:
this.state = 4;
_pi = new anywheresoftware.b4a.phone.Phone.PhoneIntents();
parent.__c.StartActivity(ba,(Object)(_pi.OpenBrowser(parent.__c.SmartStringFormatter("",starter._variabile_file_v_pdf_2)+parent.__c.SmartStringFormatter("",_b.getTag()))));
 if (true) break;

case 4:
this.state = -1;
;
if (true) break;

            }
        }
    }
}
// Checks the code typed by the user against the one sent by SMS and, if it matches, registers the phone number.
public static class ResumableSub_lbl_verifica_codice_Click extends BA.ResumableSub {
public ResumableSub_lbl_verifica_codice_Click(b4x_tesilibri parent) {
this.parent = parent;
}
b4x_tesilibri parent;
String _codice_check = "";
httpjob _caricodati = null;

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
if (parent._ft_sms._gettext().length()>0) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
_codice_check = "";
_codice_check = parent._ft_sms._gettext().trim();
if (true) break;

case 4:
this.state = 15;
if ((_codice_check.equals(BA.NumberToString(starter._numero_casuale)))) { 
this.state = 6;
}else {
this.state = 14;
}if (true) break;

case 6:
this.state = 7;
parent._toast._vvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv4 = (int) (2000);
parent._toast._vvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv1.setColor(parent._xui.Color_ARGB((int) (255),(int) (1),(int) (173),(int) (239)));
parent._toast._show("[color=0xFFFFFFFF][Alignment=Center]Numero Autenticato[/Alignment][/color]");
_caricodati = new httpjob();
_caricodati._initialize(ba,"",parent);
_caricodati._vvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv0(starter._serverurl,new String[]{"Action","4a","user",""+parent.__c.SmartStringFormatter("",starter._id_utente),"tel",""+parent.__c.SmartStringFormatter("",parent._phonenumber)});
parent.__c.WaitFor("jobdone", ba, this, _caricodati);
this.state = 17;
return;
case 17:
this.state = 7;
_caricodati = (httpjob) result[0];
;
if (true) break;

case 7:
this.state = 12;
if (_caricodati._success) { 
this.state = 9;
}else {
this.state = 11;
}if (true) break;

case 9:
this.state = 12;
parent._pnl_certifica.setVisible(parent.__c.False);
 if (true) break;

case 11:
this.state = 12;
parent.__c.LogImpl("077660178","Error!",0);
 if (true) break;

case 12:
this.state = 15;
_caricodati._release();
 if (true) break;

case 14:
this.state = 15;
parent._toast._vvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv4 = (int) (2000);
parent._toast._vvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv1.setColor(parent._xui.Color_ARGB((int) (255),(int) (1),(int) (173),(int) (239)));
parent._toast._show("[color=0xFFFFFFFF][Alignment=Center]Codice Errato[/Alignment][/color]");
 if (true) break;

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
// Loads the user's books from the server and fills clv_libro.
public static class ResumableSub_leggo_clv_libri extends BA.ResumableSub {
public ResumableSub_leggo_clv_libri(b4x_tesilibri parent) {
this.parent = parent;
}
b4x_tesilibri parent;
int limit19;
int step19;
httpjob _caricodati = null;
String _res = "";
anywheresoftware.b4a.objects.collections.JSONParser _parser = null;
anywheresoftware.b4a.objects.collections.List _verifica = null;
anywheresoftware.b4a.objects.collections.Map _m = null;
anywheresoftware.b4a.objects.collections.List _caricocomuni = null;
int _i = 0;
anywheresoftware.b4a.objects.collections.Map _mappa = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
                return;

            case 0:
                this.state = 1;
parent._clv_libro._clear();
_caricodati = new httpjob();
_caricodati._initialize(ba,"",parent);
_caricodati._vvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv0(starter._serverurl,new String[]{"Action","5o","idutente",""+parent.__c.SmartStringFormatter("",starter._id_utente)});
parent.__c.WaitFor("jobdone", ba, this, _caricodati);
this.state = 17;
return;
case 17:
this.state = 1;
_caricodati = (httpjob) result[0];
;
if (true) break;

case 1:
this.state = 16;
if (_caricodati._success) { 
this.state = 3;
}else {
this.state = 15;
}if (true) break;

case 3:
this.state = 4;
_res = "";
_res = _caricodati._getstring();
_res = BA.ObjectToString(parent.__c.CallSubNew2(ba,(Object)("Starter"),"Ad",(Object)(_res)));
_parser = new anywheresoftware.b4a.objects.collections.JSONParser();
_parser.Initialize(_res);
_verifica = new anywheresoftware.b4a.objects.collections.List();
_m = new anywheresoftware.b4a.objects.collections.Map();
_m.Initialize();
_caricocomuni = new anywheresoftware.b4a.objects.collections.List();
_caricocomuni.Initialize();
_verifica = _parser.NextArray();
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
step19 = 1;
limit19 = (int) (_verifica.getSize()-1);
_i = (int) (0) ;
this.state = 18;
if (true) break;

case 18:
this.state = 10;
if ((step19 > 0 && _i <= limit19) || (step19 < 0 && _i >= limit19)) this.state = 9;
if (true) break;

case 19:
this.state = 18;
_i = ((int)(0 + _i + step19)) ;
if (true) break;

case 9:
this.state = 19;
_m = (anywheresoftware.b4a.objects.collections.Map) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map) _verifica.Get(_i));
_mappa = new anywheresoftware.b4a.objects.collections.Map();
_mappa = parent.__c.createMap(new Object[] {(Object)("barcode"),_m.Get((Object)("barcode")),(Object)("idlibro"),_m.Get((Object)("id_libro")),(Object)("titolo"),_m.Get((Object)("titolo")),(Object)("autore"),_m.Get((Object)("autore")),(Object)("editore"),_m.Get((Object)("editore")),(Object)("edizione"),_m.Get((Object)("edizione")),(Object)("lingua"),_m.Get((Object)("lingua")),(Object)("foto"),_m.Get((Object)("foto")),(Object)("costo"),_m.Get((Object)("costo")),(Object)("note"),_m.Get((Object)("note"))});
parent._clv_libro._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), parent._createbookitem(_mappa,parent._clv_libro._asview().getWidth(),parent.__c.DipToCurrent((int) (90))).getObject()),_mappa.getObject());
 if (true) break;

case 10:
this.state = 13;
;
 if (true) break;

case 12:
this.state = 13;
parent._clv_libro._designerlabel.setGravity(parent.__c.Gravity.CENTER);
parent._clv_libro._addtextitem("NON CI SONO LIBRI DA TE INSERITI","");
parent._clv_libro._designerlabel.setGravity(parent.__c.Gravity.LEFT);
 if (true) break;

case 13:
this.state = 16;
;
 if (true) break;

case 15:
this.state = 16;
parent.__c.LogImpl("079101987","Error!",0);
 if (true) break;

case 16:
this.state = -1;
;
_caricodati._release();
if (true) break;

            }
        }
    }
}
// Loads the user's theses from the server and fills clv_tesi.
public static class ResumableSub_leggo_clv_tesi extends BA.ResumableSub {
public ResumableSub_leggo_clv_tesi(b4x_tesilibri parent) {
this.parent = parent;
}
b4x_tesilibri parent;
int limit19;
int step19;
httpjob _caricodati = null;
String _res = "";
anywheresoftware.b4a.objects.collections.JSONParser _parser = null;
anywheresoftware.b4a.objects.collections.List _verifica = null;
anywheresoftware.b4a.objects.collections.Map _m = null;
anywheresoftware.b4a.objects.collections.List _caricocomuni = null;
int _i = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
                return;

            case 0:
                this.state = 1;
parent._clv_tesi._clear();
_caricodati = new httpjob();
_caricodati._initialize(ba,"",parent);
_caricodati._vvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv0(starter._serverurl,new String[]{"Action","5c","idutente",""+parent.__c.SmartStringFormatter("",starter._id_utente)});
parent.__c.WaitFor("jobdone", ba, this, _caricodati);
this.state = 17;
return;
case 17:
this.state = 1;
_caricodati = (httpjob) result[0];
;
if (true) break;

case 1:
this.state = 16;
if (_caricodati._success) { 
this.state = 3;
}else {
this.state = 15;
}if (true) break;

case 3:
this.state = 4;
_res = "";
_res = _caricodati._getstring();
_res = BA.ObjectToString(parent.__c.CallSubNew2(ba,(Object)("Starter"),"Ad",(Object)(_res)));
_parser = new anywheresoftware.b4a.objects.collections.JSONParser();
_parser.Initialize(_res);
_verifica = new anywheresoftware.b4a.objects.collections.List();
_m = new anywheresoftware.b4a.objects.collections.Map();
_m.Initialize();
_caricocomuni = new anywheresoftware.b4a.objects.collections.List();
_caricocomuni.Initialize();
_verifica = _parser.NextArray();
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
step19 = 1;
limit19 = (int) (_verifica.getSize()-1);
_i = (int) (0) ;
this.state = 18;
if (true) break;

case 18:
this.state = 10;
if ((step19 > 0 && _i <= limit19) || (step19 < 0 && _i >= limit19)) this.state = 9;
if (true) break;

case 19:
this.state = 18;
_i = ((int)(0 + _i + step19)) ;
if (true) break;

case 9:
this.state = 19;
_m = (anywheresoftware.b4a.objects.collections.Map) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map) _verifica.Get(_i));
parent._clv_tesi._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), parent._createthesissaleitem(parent.__c.createMap(new Object[] {(Object)("titolo"),_m.Get((Object)("titolo_tesi")),(Object)("costo"),_m.Get((Object)("costo_tesi")),(Object)("id_tesi"),_m.Get((Object)("id_tesi")),(Object)("autorizzata"),_m.Get((Object)("autorizzo_tesi")),(Object)("pubblicata"),_m.Get((Object)("pubblica_tesi")),(Object)("ff"),_m.Get((Object)("file_tesi"))}),parent._clv_tesi._asview().getWidth(),parent.__c.DipToCurrent((int) (70))).getObject()),(java.util.Map)(parent.__c.createMap(new Object[] {(Object)("titolo"),_m.Get((Object)("titolo_tesi")),(Object)("costo"),_m.Get((Object)("costo_tesi")),(Object)("id_tesi"),_m.Get((Object)("id_tesi")),(Object)("autorizzata"),_m.Get((Object)("autorizzo_tesi")),(Object)("pubblicata"),_m.Get((Object)("pubblica_tesi"))}).getObject()));
 if (true) break;

case 10:
this.state = 13;
;
 if (true) break;

case 12:
this.state = 13;
parent._clv_tesi._designerlabel.setGravity(parent.__c.Gravity.CENTER);
parent._clv_tesi._addtextitem("NON HAI ALCUNA TESI INSERITA","");
parent._clv_tesi._designerlabel.setGravity(parent.__c.Gravity.LEFT);
 if (true) break;

case 13:
this.state = 16;
;
 if (true) break;

case 15:
this.state = 16;
parent.__c.LogImpl("078512161","Error!",0);
 if (true) break;

case 16:
this.state = -1;
;
_caricodati._release();
if (true) break;

            }
        }
    }
}
}
