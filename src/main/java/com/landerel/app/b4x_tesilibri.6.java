package com.landerel.app;

import android.graphics.Bitmap;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.StringUtils;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

import java.security.SecureRandom;

public class b4x_tesilibri extends B4AClass.ImplB4AClass implements BA.SubDelegator{

 public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.B4XViewWrapper.XUI _xui = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _lbl_richiedi_sms = null;
public String _phonenumber = "";
public com.landerel.app.bctoast _toast = null;
public b4xfloattextfield _ft_autore = null;
public b4xfloattextfield _ft_costo = null;
public b4xfloattextfield _ft_editore = null;
public b4xfloattextfield _ft_edizione = null;
public b4xfloattextfield _ft_lingua = null;
public b4xfloattextfield _ft_note = null;
public b4xfloattextfield _ft_titolo_libro = null;
public b4xfloattextfield _ft_barcode = null;
public com.landerel.app.main _main = null;
public com.landerel.app.starter _starter = null;

// Resumable subs: each case is one step; a "return" suspends until the awaited event resumes the sub.
public static class ResumableSub_lbl_pubblica_libro_Click extends BA.ResumableSub {
public ResumableSub_lbl_pubblica_libro_Click(com.landerel.app.b4x_tesilibri parent) {
this.parent = parent;
}
com.landerel.app.b4x_tesilibri parent;
int _result = 0;
httpjob _deltesi = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
//if
if (true) break;

case 1:
//if
this.state = 4;
if ((starter._file_foto.length()==0)) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
parent.__c.WaitFor("msgbox_result", ba, this, parent._xui.MsgboxAsync(ba,BA.ObjectToCharSequence("DEVI ALLEGARE IL FILE DELLA FOTO COPERTINA DEL LIBRO"),BA.ObjectToCharSequence("INFORMAZIONI")));
this.state = 14;
return;
case 14:
this.state = 4;
_result = (Integer) result[0];
// the sub ends once the message box is closed
return;

case 4:
//if
this.state = 13;
if ((parent._ft_autore._gettext().length()>0 && parent._ft_costo._gettext().length()>0 && parent._ft_editore._gettext().length()>0 && parent._ft_edizione._gettext().length()>0 && parent._ft_lingua._gettext().length()>0 && parent._ft_note._gettext().length()>0 && parent._ft_titolo_libro._gettext().length()>0 && parent._ft_barcode._gettext().length()>0)) { 
this.state = 6;
}else {
this.state = 12;
}if (true) break;

case 6:
this.state = 7;
_deltesi = new httpjob();
_deltesi._initialize(ba,"",parent);
_deltesi._download2(starter._serverurl,new String[]{"Action","5q","idutente",parent.__c.SmartStringFormatter("",(Object)(starter._id_utente))+"","autore",parent.__c.SmartStringFormatter("",(Object)(parent._ft_autore._gettext().toUpperCase()))+"","editore",parent.__c.SmartStringFormatter("",(Object)(parent._ft_editore._gettext().toUpperCase()))+"","edizione",parent.__c.SmartStringFormatter("",(Object)(parent._ft_edizione._gettext().toUpperCase()))+"","lingua",parent.__c.SmartStringFormatter("",(Object)(parent._ft_lingua._gettext().toUpperCase()))+"","note",parent.__c.SmartStringFormatter("",(Object)(parent._ft_note._gettext()))+"","titolo",parent.__c.SmartStringFormatter("",(Object)(parent._ft_titolo_libro._gettext().toUpperCase()))+"","costo",parent.__c.SmartStringFormatter("",(Object)(parent._ft_costo._gettext()))+"","foto",parent.__c.SmartStringFormatter("",(Object)(starter._file_foto))+"","barcode",parent.__c.SmartStringFormatter("",(Object)(parent._ft_barcode._gettext()))+""});
parent.__c.WaitFor("jobdone", ba, this, _deltesi);
this.state = 15;
return;
case 15:
this.state = 7;
_deltesi = (httpjob) result[0];
;

case 7:
//if
this.state = 10;
if ((_deltesi._success)) { 
this.state = 9;
}if (true) break;

case 9:
this.state = 10;
parent._toast._duration = (int) (1000);
parent._toast._show("Libro Inserito");
starter._foto_scattata = (int) (0);
starter._file_foto = "";
parent._ft_autore._settext("");
parent._ft_titolo_libro._settext("");
parent._ft_editore._settext("");
parent._ft_edizione._settext("");
parent._ft_barcode._settext("");
parent._leggo_clv_libri();
if (true) break;

case 10:
this.state = 13;
_deltesi._release();
if (true) break;

case 12:
this.state = 13;
parent.__c.WaitFor("msgbox_result", ba, this, parent._xui.MsgboxAsync(ba,BA.ObjectToCharSequence("DEVI INSERIRE TUTTI I CAMPI RICHIESTI COMPRESO LA FOTO DELLA COPERTINA LIBRO E IL CODICE A BARRE DEL LIBRO"),BA.ObjectToCharSequence("INFORMAZIONI")));
this.state = 16;
return;
case 16:
this.state = 13;
_result = (Integer) result[0];
return;

case 13:
this.state = -1;
;
if (true) break;
            }
        }
    }
}
public static class ResumableSub_lbl_richiedi_sms_Click extends BA.ResumableSub {
public ResumableSub_lbl_richiedi_sms_Click(com.landerel.app.b4x_tesilibri parent) {
this.parent = parent;
}
com.landerel.app.b4x_tesilibri parent;
StringUtils _su = null;
String _da = "";
String _testo = "";
String _telefono = "";
httpjob _job1 = null;
String _authinfo = "";
httpjob _qtasms = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
// verification code sent by SMS, drawn from 1000 to 9998
starter._numero_casuale = 1000 + new SecureRandom().nextInt(9999 - 1000);
_su = new StringUtils();
_testo = "";
_telefono = "";
_da = "LandeRel";
_testo = _su.EncodeUrl("Codice SSN App: "+parent.__c.SmartStringFormatter("",(Object)(starter._numero_casuale)),"UTF8");
_telefono = "39"+parent.__c.SmartStringFormatter("",(Object)(parent._phonenumber));
_job1 = new httpjob();
_job1._initialize(ba,"",parent);
_su = new StringUtils();
_authinfo = _su.EncodeBase64(parent._main._authcredentials.getBytes("UTF8"));
_job1._poststring("https://gatewayapi.com/rest/mtsms","sender="+parent.__c.SmartStringFormatter("",(Object)(_da))+"&recipients.0.msisdn="+parent.__c.SmartStringFormatter("",(Object)(_telefono))+"&message="+parent.__c.SmartStringFormatter("",(Object)(_testo))+"&label=SSNAppandroid");
_job1._getrequest().SetHeader("Accept","application/json; charset=utf-8");
_job1._getrequest().SetHeader("Authorization","Basic "+_authinfo);
_job1._getrequest().SetContentType("application/x-www-form-urlencoded");
parent.__c.WaitFor("jobdone", ba, this, _job1);
this.state = 13;
return;
case 13:
this.state = 1;
_job1 = (httpjob) result[0];
;
if (true) break;

case 1:
//if
this.state = 12;
if (_job1._success) { 
this.state = 3;
}else {
this.state = 11;
}if (true) break;

case 3:
this.state = 4;
parent._lbl_richiedi_sms.setEnabled(parent.__c.False);
_qtasms = new httpjob();
_qtasms._initialize(ba,"",parent);
_qtasms._download2(starter._serverurl,new String[]{"Action","4c"});
parent.__c.WaitFor("jobdone", ba, this, _qtasms);
this.state = 14;
return;
case 14:
this.state = 4;
_qtasms = (httpjob) result[0];
;
if (true) break;

case 4:
//if
this.state = 9;
if (_qtasms._success==parent.__c.True) { 
this.state = 6;
}else {
this.state = 8;
}if (true) break;

case 6:
this.state = 9;
parent._toast._duration = (int) (5000);
parent._toast._panel.setColor(parent._xui.Color_ARGB((int) (255),(int) (1),(int) (173),(int) (239)));
parent._toast._show("[color=0xFFFFFFFF][Alignment=Center]Attendere [b]SMS[/b][/Alignment][/color]");
if (true) break;

case 8:
this.state = 9;
parent.__c.LogImpl("077725728","Error!",0);
if (true) break;

case 9:
this.state = 12;
_qtasms._release();
if (true) break;

case 11:
this.state = 12;
if (true) break;

case 12:
this.state = -1;
;
_job1._release();
if (true) break;
            }
        }
    }
}
public static class ResumableSub_lbl_tesi_Click extends BA.ResumableSub {
public ResumableSub_lbl_tesi_Click(com.landerel.app.b4x_tesilibri parent) {
this.parent = parent;
}
com.landerel.app.b4x_tesilibri parent;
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
_b = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(parent.__c.Sender(ba)));
parent.__c.LogImpl("078708739",BA.ObjectToString(_b.getTag()),0);
parent.__c.Msgbox2Async(BA.ObjectToCharSequence("VUOI VISUALIZZARE IL FILE PDF INSERITO ?"),BA.ObjectToCharSequence("INFORMAZIONI"),"Visualizza","","Annulla",(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap)(parent.__c.Null)),ba,false);
parent.__c.WaitFor("msgbox_result", ba, this, null);
this.state = 5;
return;
case 5:
this.state = 1;
_result = (Integer) result[0];
;
if (true) break;

case 1:
//if
this.state = 4;
if (_result==parent.__c.DialogResponse.POSITIVE) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
_pi = new anywheresoftware.b4a.phone.Phone.PhoneIntents();
parent.__c.StartActivity(ba,(Object)(anywheresoftware.b4a.phone.Phone.PhoneIntents.OpenBrowser(parent.__c.SmartStringFormatter("",(Object)(starter._variabile_file_v_pdf_2))+parent.__c.SmartStringFormatter("",_b.getTag()))));
if (true) break;

case 4:
this.state = -1;
;
if (true) break;

            }
        }
    }
}
}
