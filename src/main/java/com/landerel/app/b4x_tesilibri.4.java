package com.landerel.app;

import android.graphics.Bitmap;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

/**
 * Page for the thesis and book lists: delete buttons, the contact, buy and download button, and
 * the exchange menu. Each handler that waits on a dialog or HTTP job runs as a resumable state
 * machine.
 */
public class b4x_tesilibri extends B4AClass.ImplB4AClass implements BA.SubDelegator{
 public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.B4XViewWrapper.XUI _xui = null;
public b4xmainpage _b4xmainpage = null;
public bctoast _bctoast = null;
public starter _starter = null;
public b4xpages _b4xpages = null;

public static class ResumableSub_lbl_cancella_libro_Click extends BA.ResumableSub {
public ResumableSub_lbl_cancella_libro_Click(b4x_tesilibri parent) {
this.parent = parent;
}
b4x_tesilibri parent;
LabelWrapper _b = null;
Object _sf = null;
int _result = 0;
httpjob _deltesi = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    // Each WaitFor stores the next state and returns. The framework calls resume again with the
    // awaited values in result; state -1 ends the sub.
    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_b = new LabelWrapper();
// Sender is read before the first WaitFor, since after resuming it no longer points at the clicked
// label. Its tag holds the book id sent as idlibro.
_b = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) parent.__c.Sender(ba));
parent.__c.LogImpl("079298563",BA.ObjectToString(_b.getTag()),0);
// Ask for confirmation before deleting the book
_sf = parent._xui.Msgbox2Async(ba,BA.ObjectToCharSequence("Sei sicuro di voler cancellare il Libro ? "),BA.ObjectToCharSequence("INFORMAZIONI"),"Si","","Annulla",(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) parent.__c.Null));
parent.__c.WaitFor("msgbox_result", ba, this, _sf);
this.state = 9;
return;
case 9:
this.state = 1;
// result[0] is the dialog response code. Any answer but "Si" skips the request and ends the sub.
_result = (Integer) result[0];
if (true) break;

case 1:
this.state = 8;
if (_result==parent._xui.DialogResponse_Positive) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
_deltesi = new httpjob();
_deltesi._initialize(ba,"",parent);
_deltesi._download2(parent._starter._serverurl,new String[]{"Action","5p","idlibro",""+parent.__c.SmartStringFormatter("",_b.getTag())});
// The header is set after _download2, because that call builds the request being changed, and
// before WaitFor starts the wait.
_deltesi._getrequest().SetHeader(parent._starter._tempvalue4,parent._starter._tempvalue5);
parent.__c.WaitFor("jobdone", ba, this, (Object)(_deltesi));
this.state = 10;
return;
case 10:
this.state = 4;
_deltesi = (httpjob) result[0];
if (true) break;

case 4:
this.state = 7;
// The list is reloaded only on success. A failed job shows nothing to the user.
if (_deltesi._success) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
parent._bctoast._duration = 2000;
parent._bctoast._show("Libro Cancellato");
parent._leggo_clv_libri();
 if (true) break;

case 7:
this.state = 8;
// Reached after both success and failure, so the job is always cleaned up once it was created.
_deltesi._cleanup();
 if (true) break;

case 8:
this.state = -1;
if (true) break;
            }
        }
    }
}
public static class ResumableSub_lbl_cancella_tesi_Click extends BA.ResumableSub {
public ResumableSub_lbl_cancella_tesi_Click(b4x_tesilibri parent) {
this.parent = parent;
}
b4x_tesilibri parent;
LabelWrapper _b = null;
Object _sf = null;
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
_b = new LabelWrapper();
// Sender is read before waiting, because it no longer refers to the label after resuming. Its tag
// is the id sent as idtesi.
_b = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) parent.__c.Sender(ba));
parent.__c.LogImpl("078774275",BA.ObjectToString(_b.getTag()),0);
// Ask for confirmation before deleting the thesis
_sf = parent._xui.Msgbox2Async(ba,BA.ObjectToCharSequence("Sei sicuro di voler cancellare la tesi ? "),BA.ObjectToCharSequence("INFORMAZIONI"),"Si","","Annulla",(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) parent.__c.Null));
parent.__c.WaitFor("msgbox_result", ba, this, _sf);
this.state = 9;
return;
case 9:
this.state = 1;
_result = (Integer) result[0];
if (true) break;

case 1:
this.state = 8;
if (_result==parent._xui.DialogResponse_Positive) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
_deltesi = new httpjob();
_deltesi._initialize(ba,"",parent);
// Same request shape as the book delete, but with action "5e" and the key idtesi.
_deltesi._download2(parent._starter._serverurl,new String[]{"Action","5e","idtesi",""+parent.__c.SmartStringFormatter("",_b.getTag())});
_deltesi._getrequest().SetHeader(parent._starter._tempvalue4,parent._starter._tempvalue5);
parent.__c.WaitFor("jobdone", ba, this, (Object)(_deltesi));
this.state = 10;
return;
case 10:
this.state = 4;
_deltesi = (httpjob) result[0];
if (true) break;

case 4:
this.state = 7;
if (_deltesi._success) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
parent._bctoast._duration = 2000;
parent._bctoast._show("Tesi Cancellata");
parent._leggo_clv_tesi();
 if (true) break;

case 7:
this.state = 8;
_deltesi._cleanup();
 if (true) break;

case 8:
this.state = -1;
if (true) break;
            }
        }
    }
}
public static class ResumableSub_lbl_contatta_Click extends BA.ResumableSub {
public ResumableSub_lbl_contatta_Click(b4x_tesilibri parent) {
this.parent = parent;
}
b4x_tesilibri parent;
anywheresoftware.b4a.objects.B4XViewWrapper _ll = null;
anywheresoftware.b4a.objects.collections.Map _m = null;
String _telefono = "";
String _testo_pulsante = "";
double _costo_tesi = 0d;
int _prezzo_tesi = 0;
int _id_tesi = 0;
Object _sf = null;
int _result = 0;
String _numero_tel = "";
String _messaggio_iniziale = "";
anywheresoftware.b4a.objects.IntentWrapper _intent2 = null;
anywheresoftware.b4a.phone.Phone.PhoneIntents _pi = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_ll = new anywheresoftware.b4a.objects.B4XViewWrapper();
_ll = (anywheresoftware.b4a.objects.B4XViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (java.lang.Object)(parent.__c.Sender(ba)));
_m = new anywheresoftware.b4a.objects.collections.Map();
// The button tag must be a map holding telefono, costo, id_tesi and file. Each branch reads only
// the keys it needs.
_m = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_ll.getTag()));
_telefono = "";
_telefono = BA.ObjectToString(_m.Get((Object)("telefono")));
_testo_pulsante = "";
_testo_pulsante = _ll.getText();
if (true) break;

case 1:
// The button text decides the action
this.state = 18;
// Text matching none of the three labels leaves state 18, so the click does nothing.
switch (BA.switchObjectToInt(_testo_pulsante,"Acquista","Contatta","Scarica")) {
case 0: {
this.state = 3;
if (true) break;
}
case 1: {
this.state = 5;
if (true) break;
}
case 2: {
this.state = 17;
if (true) break;
}
}
if (true) break;

case 3:
this.state = 18;
parent.__c.LogImpl("077594645","Premuto su acquista",0);
_costo_tesi = (double) (0);
_costo_tesi = BA.ObjectToNumber(_m.Get((Object)("costo")));
// Price in cents
_prezzo_tesi = (int) (_costo_tesi*100);
_id_tesi = (int) (0);
_id_tesi = (int) (BA.ObjectToNumber(_m.Get((Object)("id_tesi"))));
// The sale fields on the main page are filled before the page switch, so B4XPagamento opens with
// this thesis's data already set.
parent._b4xmainpage._tipo_vendita = "tesi";
parent._b4xmainpage._nome_prodotto = "LandeRel Tesi";
parent._b4xmainpage._descrizione_del_prodotto = "Acquisto Tesi";
parent._b4xmainpage._importo_vendita = _prezzo_tesi;
parent._b4xmainpage._id_tesi_acquistata = _id_tesi;
parent._b4xpages._switchpage(ba,"B4XPagamento");
 if (true) break;

case 5:
this.state = 6;
// Here "Annulla" is the cancel button. Only "Si" gives the positive response that opens WhatsApp.
_sf = parent._xui.Msgbox2Async(ba,BA.ObjectToCharSequence("Vuoi inviare un Messaggio con WhatsApp ? "),BA.ObjectToCharSequence("CONTATTO"),"Si","Annulla","",(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) parent.__c.Null));
parent.__c.WaitFor("msgbox_result", ba, this, _sf);
this.state = 19;
return;
case 19:
this.state = 6;
_result = (Integer) result[0];
if (true) break;

case 6:
this.state = 15;
if (_result==parent._xui.DialogResponse_Positive) { 
this.state = 8;
}if (true) break;

case 8:
this.state = 9;
_numero_tel = _telefono;
if (true) break;

case 9:
// Add the Italian prefix when it is missing
this.state = 14;
// The check matches "+39" anywhere in the string. A number without it, for example 3331234567,
// becomes +393331234567.
if (_numero_tel.contains("+39")) { 
this.state = 11;
}else {
this.state = 13;
}if (true) break;

case 11:
this.state = 14;
_numero_tel = _numero_tel;
 if (true) break;

case 13:
this.state = 14;
_numero_tel = "+39"+_numero_tel;
 if (true) break;

case 14:
this.state = 15;
_messaggio_iniziale = "";
_intent2 = new anywheresoftware.b4a.objects.IntentWrapper();
// The message text is empty, so the chat opens with no prefilled text.
_intent2.Initialize("android.intent.action.VIEW","https://api.whatsapp.com/send?phone="+parent.__c.SmartStringFormatter("",_numero_tel)+"&text="+parent.__c.SmartStringFormatter("",_messaggio_iniziale));
parent.__c.StartActivity(ba,(Object)(_intent2.getObject()));
 if (true) break;

case 15:
this.state = 18;
 if (true) break;

case 17:
this.state = 18;
_pi = new anywheresoftware.b4a.phone.Phone.PhoneIntents();
// The download URL is the base value from starter joined directly to the file value from the tag.
parent.__c.StartActivity(ba,(Object)(_pi.OpenBrowser(parent.__c.SmartStringFormatter("",parent._starter._variabile_file_te_pdf)+parent.__c.SmartStringFormatter("",_m.Get((Object)("file"))))));
 if (true) break;

case 18:
this.state = -1;
if (true) break;
            }
        }
    }
}
public static class ResumableSub_lbl_menu_cambio_Click extends BA.ResumableSub {
public ResumableSub_lbl_menu_cambio_Click(b4x_tesilibri parent) {
this.parent = parent;
}
b4x_tesilibri parent;
int _result = 0;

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
// Users registered only for contests cannot use the exchange section
this.state = 6;
// Only a value of 0 allows the switch. Any other value shows the explanation instead.
if (parent._starter._solo_concorsi==0) { 
this.state = 3;
}else {
this.state = 5;
}if (true) break;

case 3:
this.state = 6;
parent._b4xpages._switchpage(ba,"B4X_principale");
 if (true) break;

case 5:
this.state = 6;
// The dialog result is stored but not used. Waiting only keeps the sub alive until the message is
// dismissed.
parent.__c.WaitFor("msgbox_result", ba, this, (Object)(parent._xui.MsgboxAsync(ba,BA.ObjectToCharSequence("TI SEI ISCRITTO INSERENDO I DATI RELATIVI AI SOLI CONCORSI.\nSE VUOI INTERAGIRE ANCHE CON LA SEZIONE CAMBI DEVI MODIFICARE E COMPLETARE I DATI DELLA REGISTRAZIONE E RICORDATI \nDI DESELEZIONARE IL CHECK \"SOLO CONCORSI\"\n"),BA.ObjectToCharSequence("INFORMAZIONI"))));
this.state = 7;
return;
case 7:
this.state = 6;
_result = (Integer) result[0];
 if (true) break;

case 6:
this.state = -1;
if (true) break;
            }
        }
    }
}
public static class ResumableSub_lbl_menu_cambio1_Click extends BA.ResumableSub {
public ResumableSub_lbl_menu_cambio1_Click(b4x_tesilibri parent) {
this.parent = parent;
}
b4x_tesilibri parent;
int _result = 0;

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
// Users registered only for contests cannot use the exchange section
this.state = 6;
// Same rule as lbl_menu_cambio_Click: only 0 opens B4X_principale.
if (parent._starter._solo_concorsi==0) { 
this.state = 3;
}else {
this.state = 5;
}if (true) break;

case 3:
this.state = 6;
parent._b4xpages._switchpage(ba,"B4X_principale");
 if (true) break;

case 5:
this.state = 6;
parent.__c.WaitFor("msgbox_result", ba, this, (Object)(parent._xui.MsgboxAsync(ba,BA.ObjectToCharSequence("TI SEI ISCRITTO INSERENDO I DATI RELATIVI AI SOLI CONCORSI.\nSE VUOI INTERAGIRE ANCHE CON LA SEZIONE CAMBI DEVI MODIFICARE E COMPLETARE I DATI DELLA REGISTRAZIONE E RICORDATI \nDI DESELEZIONARE IL CHECK \"SOLO CONCORSI\"\n"),BA.ObjectToCharSequence("INFORMAZIONI"))));
this.state = 7;
return;
case 7:
this.state = 6;
_result = (Integer) result[0];
 if (true) break;

case 6:
this.state = -1;
if (true) break;
            }
        }
    }
}
}
