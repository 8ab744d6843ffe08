package com.landerel.app;

import android.graphics.Bitmap;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.SimpleExoPlayerViewWrapper;
import anywheresoftware.b4a.objects.SimpleExoPlayerWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import b4a.example3.customlistview;

public class b4x_profilo extends B4AClass.ImplB4AClass implements BA.SubDelegator{
public Common __c = null;
public B4XViewWrapper.XUI xui = null;
public SimpleExoPlayerViewWrapper playerView = null;
public SimpleExoPlayerWrapper player = null;
public customlistview _clv = null;
public starter starterModule = null;
public b4xpages pagesManager = null;

// Applies for a job ad, or withdraws an existing application, from the list item that was clicked.
public static class ResumableSub_lbl_interesse_Click extends BA.ResumableSub {
public ResumableSub_lbl_interesse_Click(b4x_profilo parent) {
this.parent = parent;
}
b4x_profilo parent;
B4XViewWrapper _b = null;
String[] _splitta = null;
int _index = 0;
B4XViewWrapper _pnl = null;
B4XViewWrapper _pnl_esistente = null;
B4XViewWrapper _lbl = null;
Object _sf = null;
int _result = 0;
httpjob _carica = null;
String _topic_android = "";
String _topic_ios = "";
boolean _result1 = false;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
// Each WaitFor sets the next state and returns. The framework calls resume again with the awaited
// value in result[0], so fields, not locals, must carry data across waits.
this.state = 1;
_b = new B4XViewWrapper();
_b = (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), parent.__c.Sender(ba));
// the tag holds "ad id|topic suffix"
_splitta = parent.__c.Regex.Split("\\|",BA.ObjectToString(_b.getTag()));
// The item index comes from the clicked view's parent, so the clicked view must sit directly in
// the list item's panel.
_index = parent._clv._getitemfromview(_b.getParent());
_pnl = new B4XViewWrapper();
_pnl = parent._clv._getpanel(_index);
_pnl_esistente = new B4XViewWrapper();
_pnl_esistente = _pnl.GetView((int) (0));
_lbl = new B4XViewWrapper();
// The status label is found by position: child 5 of the first view in the item panel. Reordering
// that layout breaks the lookup.
_lbl = _pnl_esistente.GetView((int) (5));
if (true) break;

case 1:
this.state = 36;
// The label text doubles as the application state, so this literal must match the text set when a
// withdrawal succeeds, and any other text is treated as already applied.
if ((_lbl.getText()).equals("CLICCA QUI PER CANDIDARTI")) { 
this.state = 3;
}else {
this.state = 25;
}
if (true) break;

case 3:
this.state = 4;
_sf = parent.xui.Msgbox2Async(ba,BA.ObjectToCharSequence("VUOI PROPORTI PER QUESTO LAVORO ?\nCONFERMANDO L'AZIENDA RICEVERA' LA TUA CANDIDATURA E VISUALIZZERA' IL TUO CURRICULUM.\nProseguo ?"),BA.ObjectToCharSequence("INFORMAZIONE"),"Si","","Annulla",(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap)(parent.__c.Null)));
parent.__c.WaitFor("msgbox_result", ba, this, _sf);
this.state = 37;
return;
case 37:
this.state = 4;
_result = (Integer) result[0];
;
if (true) break;

case 4:
this.state = 23;
// Any answer other than Yes jumps to state 23, skipping the request and the cleanup.
if (_result==parent.xui.DialogResponse_Positive) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
_carica = new httpjob();
_carica._initialize(ba,"",parent);
// action 28: send the application
_carica._download2(starter._serverurl,new String[]{"Action","28","id_annuncio","" + parent.__c.SmartStringFormatter("",(Object)(_splitta[(int) (0)])),"id_utente","" + parent.__c.SmartStringFormatter("",(Object)(starter._id_utente))});
// The header is added after _download2 builds the request and before WaitFor yields.
_carica._getrequest().SetHeader(starter._tempvalue4,starter._tempvalue5);
parent.__c.WaitFor("jobdone", ba, this, _carica);
this.state = 38;
return;
case 38:
this.state = 7;
_carica = (httpjob) result[0];
;
if (true) break;

case 7:
this.state = 22;
// On failure the label and dialogs are skipped, but state 22 still runs cleanup.
if (_carica._success) { 
this.state = 9;
}if (true) break;

case 9:
this.state = 10;
_lbl.setTextColor(parent.xui.Color_Black);
// This text must differ from the literal checked when the label is clicked, or the next click
// would offer to apply again.
_lbl.setText(BA.ObjectToCharSequence("MI SONO CANDIDATO"));
// A suffix of "42" gives "general_42" here and "ios_42" below.
_topic_android = "general_" + parent.__c.SmartStringFormatter("",(Object)(_splitta[(int) (1)]));
_topic_ios = "ios_" + parent.__c.SmartStringFormatter("",(Object)(_splitta[(int) (1)]));
// The Android notification is awaited before the iOS one is sent, and both reuse _result1, so each
// log reflects only its own send.
parent.__c.WaitFor("complete", ba, this, parent.sendNotification("" + parent.__c.SmartStringFormatter("",(Object)(_topic_android)),"Nuovo Candidato","Nuovo Candidato verifica curriculum in Ssn App"));
this.state = 39;
return;
case 39:
this.state = 10;
_result1 = (Boolean) result[0];
;
if (true) break;

case 10:
this.state = 15;
if (_result1) { 
this.state = 12;
}else {
this.state = 14;
}if (true) break;

case 12:
this.state = 15;
parent.__c.LogImpl("06422572","Notifica Android Inviata",0);
 if (true) break;

case 14:
this.state = 15;
parent.__c.LogImpl("06422574","Notifica NON Inviata",0);
 if (true) break;

case 15:
this.state = 16;
;
parent.__c.WaitFor("complete", ba, this, parent.sendNotification("" + parent.__c.SmartStringFormatter("",(Object)(_topic_ios)),"Nuovo Candidato","Nuovo Candidato verifica curriculum in Ssn App"));
this.state = 40;
return;
case 40:
this.state = 16;
_result1 = (Boolean) result[0];
;
if (true) break;

case 16:
this.state = 21;
if (_result1) { 
this.state = 18;
}else {
this.state = 20;
}if (true) break;

case 18:
this.state = 21;
parent.__c.LogImpl("06422578","Notifica iOS Inviata",0);
 if (true) break;

case 20:
this.state = 21;
parent.__c.LogImpl("06422580","Notifica NON Inviata",0);
 if (true) break;

case 21:
this.state = 22;
parent.__c.WaitFor("msgbox_result", ba, this, parent.xui.MsgboxAsync(ba,BA.ObjectToCharSequence("La tua candidatura è stata inviata.\nSe l'Azienda è interessata potrà contattarti.\nHa tutti i tuoi dati inseriti nel curriculum e il tuo numero telefonico. \nIn bocca al Lupo 🤞"),BA.ObjectToCharSequence("INFORMAZIONI")));
this.state = 41;
return;
case 41:
this.state = 22;
_result = (Integer) result[0];
;
 if (true) break;

case 22:
this.state = 23;
// This is reached on both success and failure once a job was created, so every created job is
// cleaned up exactly once.
_carica._cleanup();
 if (true) break;

case 23:
this.state = 36;
;
 if (true) break;

case 25:
this.state = 26;
_sf = parent.xui.Msgbox2Async(ba,BA.ObjectToCharSequence("VUOI RITIRARE LA TUA CANDIDATURA DA QUESTO ANNUNCIO ?\nProseguo ?"),BA.ObjectToCharSequence("INFORMAZIONE"),"Si","","Annulla",(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap)(parent.__c.Null)));
parent.__c.WaitFor("msgbox_result", ba, this, _sf);
this.state = 42;
return;
case 42:
this.state = 26;
_result = (Integer) result[0];
;
if (true) break;

case 26:
this.state = 35;
if (_result==parent.xui.DialogResponse_Positive) { 
this.state = 28;
}else {
this.state = 34;
}if (true) break;

case 28:
this.state = 29;
_carica = new httpjob();
_carica._initialize(ba,"",parent);
// action 29: withdraw the application
_carica._download2(starter._serverurl,new String[]{"Action","29","id_annuncio","" + parent.__c.SmartStringFormatter("",(Object)(_splitta[(int) (0)])),"id_utente","" + parent.__c.SmartStringFormatter("",(Object)(starter._id_utente))});
_carica._getrequest().SetHeader(starter._tempvalue4,starter._tempvalue5);
parent.__c.WaitFor("jobdone", ba, this, _carica);
this.state = 43;
return;
case 43:
this.state = 29;
_carica = (httpjob) result[0];
;
if (true) break;

case 29:
this.state = 32;
// A failed withdrawal leaves the label unchanged and shows no message.
if (_carica._success) { 
this.state = 31;
}if (true) break;

case 31:
this.state = 32;
_lbl.setTextColor(parent.xui.Color_Red);
_lbl.setText(BA.ObjectToCharSequence("CLICCA QUI PER CANDIDARTI"));
parent.__c.WaitFor("msgbox_result", ba, this, parent.xui.MsgboxAsync(ba,BA.ObjectToCharSequence("La tua candidatura è stata ritirata."),BA.ObjectToCharSequence("INFORMAZIONI")));
this.state = 44;
return;
case 44:
this.state = 32;
_result = (Integer) result[0];
;
 if (true) break;

case 32:
this.state = 35;
_carica._cleanup();
 if (true) break;

case 34:
this.state = 35;
if (_carica != null) {
parent.__c.LogImpl("06422608",_carica._errormessage,0);
}
 if (true) break;

case 35:
this.state = 36;
;
 if (true) break;

case 36:
this.state = -1;
;
 if (true) break;

            }
        }
    }
}
// Opens the main page, or explains that the account is registered for contests only.
public static class ResumableSub_lbl_menu_cambio_Click extends BA.ResumableSub {
public ResumableSub_lbl_menu_cambio_Click(b4x_profilo parent) {
this.parent = parent;
}
b4x_profilo parent;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
;
if (true) break;

case 1:
this.state = 10;
// Only 0 opens the main page. Any other value shows the contests-only notice instead.
if (starter._solo_concorsi==0) { 
this.state = 3;
}else {
this.state = 9;
}if (true) break;

case 3:
this.state = 4;
if (true) break;

case 4:
this.state = 7;
// The player is paused only when its view was initialized, so audio does not keep playing behind
// the next page.
if (parent.playerView.IsInitialized()) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
parent.player.Pause();
 if (true) break;

case 7:
this.state = 10;
// This page name must match the name under which the main page was added.
b4xpages.ShowPage(ba,"B4X_principale");
 if (true) break;

case 9:
this.state = 10;
parent.__c.WaitFor("msgbox_result", ba, this, parent.xui.MsgboxAsync(ba,BA.ObjectToCharSequence("TI SEI ISCRITTO INSERENDO I DATI RELATIVI AI SOLI CONCORSI.\nSE VUOI INTERAGIRE ANCHE CON LA SEZIONE CAMBI DEVI MODIFICARE E COMPLETARE I DATI DELLA REGISTRAZIONE E RICORDATI \nDI DESELEZIONARE IL CHECK \"SOLO CONCORSI\"\n"),BA.ObjectToCharSequence("INFORMAZIONI")));
this.state = 11;
return;
case 11:
this.state = 10;
_result = (Integer) result[0];
;
 if (true) break;

case 10:
this.state = -1;
;
if (true) break;

            }
        }
    }
}
// Same behaviour as ResumableSub_lbl_menu_cambio_Click, for the second menu label.
public static class ResumableSub_lbl_menu_cambio1_Click extends BA.ResumableSub {
public ResumableSub_lbl_menu_cambio1_Click(b4x_profilo parent) {
this.parent = parent;
}
b4x_profilo parent;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
;
if (true) break;

case 1:
this.state = 10;
if (starter._solo_concorsi==0) { 
this.state = 3;
}else {
this.state = 9;
}if (true) break;

case 3:
this.state = 4;
if (true) break;

case 4:
this.state = 7;
if (parent.playerView.IsInitialized()) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
parent.player.Pause();
 if (true) break;

case 7:
this.state = 10;
b4xpages.ShowPage(ba,"B4X_principale");
 if (true) break;

case 9:
this.state = 10;
parent.__c.WaitFor("msgbox_result", ba, this, parent.xui.MsgboxAsync(ba,BA.ObjectToCharSequence("TI SEI ISCRITTO INSERENDO I DATI RELATIVI AI SOLI CONCORSI.\nSE VUOI INTERAGIRE ANCHE CON LA SEZIONE CAMBI DEVI MODIFICARE E COMPLETARE I DATI DELLA REGISTRAZIONE E RICORDATI \nDI DESELEZIONARE IL CHECK \"SOLO CONCORSI\"\n"),BA.ObjectToCharSequence("INFORMAZIONI")));
this.state = 11;
return;
case 11:
this.state = 10;
_result = (Integer) result[0];
;
 if (true) break;

case 10:
this.state = -1;
;
if (true) break;

            }
        }
    }
}
}
