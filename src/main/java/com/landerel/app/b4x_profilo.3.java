package com.landerel.app;

import android.graphics.Bitmap;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.phone.Phone;

/**
 * Profile screen class. The two switch handlers and the CV button below run as resumable subs:
 * each `return` after WaitFor suspends the sub, and a later `resume` call continues from the
 * stored state.
 */
public class b4x_profilo extends B4AClass.ImplB4AClass implements BA.SubDelegator{
public Common __c = null;
public String photoFileName = "";
public String cvFileName = "";
public String phoneNumber = "";
public b4xfloattextfield _ft_intro = null;
public LabelWrapper _lbl_stato_pubblicazione = null;
public b4xswitch _b4xswitch1_pubblica = null;
public int publicStatus = 0;
public int _pubblica_privati = 0;
public b4xswitch _b4xswitch1_pubblica_privati = null;
public LabelWrapper _lbl_stato_pubblicazione_privati = null;
public Phone.ContentChooser chooserPdf = null;
public boolean _curriculum_salvato = false;
public com.landerel.app.starter _starter = null;

/**
 * Turns search visibility on or off on the server. Each `break` leaves only the switch, so the
 * while loop dispatches again on the new state.
 */
public static class ResumableSub_B4XSwitch1_pubblica_ValueChanged extends BA.ResumableSub {
public ResumableSub_B4XSwitch1_pubblica_ValueChanged(com.landerel.app.b4x_profilo parent,boolean _value) {
this.parent = parent;
this._value = _value;
}
com.landerel.app.b4x_profilo parent;
boolean _value;
httpjob _stato = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

            // No break here, so state 0 falls straight into state 1 in the same pass.
            case 0:
this.state = 1;
case 1:
this.state = 24;
// Switched off needs no checks. Switched on goes to the required-field checks in state 12.
if (parent._b4xswitch1_pubblica._getvalue()==parent.__c.False) { 
this.state = 3;
}
else if (true) {
this.state = 11;
}if (true) break;

case 3:
this.state = 4;
// publicStatus is set before the request is sent, and it is not changed back if the request fails.
parent.publicStatus = (int) (0);
_stato = new httpjob();
_stato._initialize(ba,"",parent);
_stato._download2(parent._starter._serverurl,new String[]{"Action","4d","id",""+parent.__c.SmartStringFormatter("",(Object)(parent._starter._id_utente)),"stato",""+parent.__c.SmartStringFormatter("",(Object)(parent.publicStatus))});
// Suspends until jobdone fires for this job. The completed job comes back in result[0] when
// execution re-enters at state 25.
parent.__c.WaitFor("jobdone", ba, this, (Object)(_stato));
this.state = 25;
return;
case 25:
this.state = 4;
_stato = (httpjob) result[0];
if (true) break;

case 4:
this.state = 9;
if (_stato._success) { 
this.state = 6;
}else {
this.state = 8;
}if (true) break;

case 6:
this.state = 9;
parent._lbl_stato_pubblicazione.setText(BA.ObjectToCharSequence("Profilo NON VISIBILE nella Ricerca"));
 if (true) break;

case 8:
this.state = 9;
parent.__c.LogImpl("05701643","Error!",0);
 if (true) break;

case 9:
this.state = 24;
// Both the success and the error path end here, so the job is always released after it completes.
_stato._release();
 if (true) break;

case 11:
this.state = 12;
if (true) break;

case 12:
this.state = 23;
// To publish, all of these must hold: the photo is not "doc.jpg", the CV is not "-", the intro has
// at least 21 characters, and the CV has been saved. For example, a 20-character intro is refused.
if (parent.photoFileName.equals("doc.jpg")==false && parent.cvFileName.equals("-")==false && parent._ft_intro._gettext().length()>20 && parent._curriculum_salvato==parent.__c.True) { 
this.state = 14;
}
else {
this.state = 22;
}if (true) break;

case 14:
this.state = 15;
parent.publicStatus = (int) (1);
_stato = new httpjob();
_stato._initialize(ba,"",parent);
_stato._download2(parent._starter._serverurl,new String[]{"Action","4d","id",""+parent.__c.SmartStringFormatter("",(Object)(parent._starter._id_utente)),"stato",""+parent.__c.SmartStringFormatter("",(Object)(parent.publicStatus))});
parent.__c.WaitFor("jobdone", ba, this, (Object)(_stato));
this.state = 26;
return;
case 26:
this.state = 15;
_stato = (httpjob) result[0];
if (true) break;

case 15:
this.state = 20;
if (_stato._success) { 
this.state = 17;
}else {
this.state = 19;
}if (true) break;

case 17:
this.state = 20;
parent._lbl_stato_pubblicazione.setText(BA.ObjectToCharSequence("Profilo VISIBILE nella Ricerca"));
 if (true) break;

case 19:
this.state = 20;
parent.__c.LogImpl("05701659","Error!",0);
 if (true) break;

case 20:
this.state = 23;
_stato._release();
 if (true) break;

case 22:
// Required fields are missing: tell the user and switch the toggle back off
this.state = 23;
parent.__c.MsgboxAsync(BA.ObjectToCharSequence("I CAMPI:"+parent.__c.CRLF+"- FOTO "+parent.__c.CRLF+"- BREVE PRESENTAZIONE"+parent.__c.CRLF+"- CURRICULUM PDF"+parent.__c.CRLF+"SONO OBBLIGATORIE."+parent.__c.CRLF+"DOPO AVER INSERITO GLI STESSI CLICCARE SUL DISCHETTO AZZURRO IN ALTO PER SALVARE I DATI."+parent.__c.CRLF+"SOLO DOPO AVER FATTO QUESTA OPERAZIONI SARA' POSSIBILE ABILITARE IL PROFILO PER ESSERE VISIBILI."),BA.ObjectToCharSequence(""),ba);
parent._b4xswitch1_pubblica._setvalue(parent.__c.False);
 // Returns directly, so the status log in state 24 does not run on this path.
 return;

case 23:
this.state = 24;
 if (true) break;

case 24:
this.state = -1;
// Runs on every path except the refused one.
parent.__c.LogImpl("05701677",BA.NumberToString(parent.publicStatus),0);
if (true) break;

            }
        }
    }
}
/**
 * Same flow as the public switch, but it uses the private-search flag, action "15" and its own
 * label.
 */
public static class ResumableSub_B4XSwitch1_pubblica_privati_ValueChanged extends BA.ResumableSub {
public ResumableSub_B4XSwitch1_pubblica_privati_ValueChanged(com.landerel.app.b4x_profilo parent,boolean _value) {
this.parent = parent;
this._value = _value;
}
com.landerel.app.b4x_profilo parent;
boolean _value;
httpjob _stato = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

            case 0:
this.state = 1;
case 1:
this.state = 24;
if (parent._b4xswitch1_pubblica_privati._getvalue()==parent.__c.False) { 
this.state = 3;
}
else if (true) {
this.state = 11;
}if (true) break;

case 3:
this.state = 4;
parent._pubblica_privati = (int) (0);
_stato = new httpjob();
_stato._initialize(ba,"",parent);
_stato._download2(parent._starter._serverurl,new String[]{"Action","15","id",""+parent.__c.SmartStringFormatter("",(Object)(parent._starter._id_utente)),"stato",""+parent.__c.SmartStringFormatter("",(Object)(parent._pubblica_privati))});
parent.__c.WaitFor("jobdone", ba, this, (Object)(_stato));
this.state = 25;
return;
case 25:
this.state = 4;
_stato = (httpjob) result[0];
if (true) break;

case 4:
this.state = 9;
if (_stato._success) { 
this.state = 6;
}else {
this.state = 8;
}if (true) break;

case 6:
this.state = 9;
parent._lbl_stato_pubblicazione_privati.setText(BA.ObjectToCharSequence("Profilo NON VISIBILE nella Ricerca Privati"));
 if (true) break;

case 8:
this.state = 9;
parent.__c.LogImpl("05636107","Error!",0);
 if (true) break;

case 9:
this.state = 24;
_stato._release();
 if (true) break;

case 11:
this.state = 12;
if (true) break;

case 12:
this.state = 23;
// Unlike the public switch, this check does not require _curriculum_salvato.
if (parent.photoFileName.equals("doc.jpg")==false && parent.cvFileName.equals("-")==false && parent._ft_intro._gettext().length()>20) { 
this.state = 14;
}
else {
this.state = 22;
}if (true) break;

case 14:
this.state = 15;
parent._pubblica_privati = (int) (1);
_stato = new httpjob();
_stato._initialize(ba,"",parent);
_stato._download2(parent._starter._serverurl,new String[]{"Action","15","id",""+parent.__c.SmartStringFormatter("",(Object)(parent._starter._id_utente)),"stato",""+parent.__c.SmartStringFormatter("",(Object)(parent._pubblica_privati))});
parent.__c.WaitFor("jobdone", ba, this, (Object)(_stato));
this.state = 26;
return;
case 26:
this.state = 15;
_stato = (httpjob) result[0];
if (true) break;

case 15:
this.state = 20;
if (_stato._success) { 
this.state = 17;
}else {
this.state = 19;
}if (true) break;

case 17:
this.state = 20;
parent._lbl_stato_pubblicazione_privati.setText(BA.ObjectToCharSequence("Profilo VISIBILE nella Ricerca Privati"));
 if (true) break;

case 19:
this.state = 20;
parent.__c.LogImpl("05636123","Error!",0);
 if (true) break;

case 20:
this.state = 23;
_stato._release();
 if (true) break;

case 22:
// Required fields are missing: tell the user and switch the toggle back off
this.state = 23;
parent.__c.MsgboxAsync(BA.ObjectToCharSequence("I CAMPI:"+parent.__c.CRLF+"- FOTO "+parent.__c.CRLF+"- BREVE PRESENTAZIONE"+parent.__c.CRLF+"- CURRICULUM PDF"+parent.__c.CRLF+"SONO OBBLIGATORIE."+parent.__c.CRLF+"DOPO AVER INSERITO GLI STESSI CLICCARE SUL DISCHETTO AZZURRO IN ALTO PER SALVARE I DATI."+parent.__c.CRLF+"SOLO DOPO AVER FATTO QUESTA OPERAZIONI SARA' POSSIBILE ABILITARE IL PROFILO PER ESSERE VISIBILI."),BA.ObjectToCharSequence(""),ba);
parent._b4xswitch1_pubblica_privati._setvalue(parent.__c.False);
 return;

case 23:
this.state = 24;
 if (true) break;

case 24:
this.state = -1;
if (true) break;

            }
        }
    }
}
/**
 * Opens or replaces the user's CV PDF.
 */
public static class ResumableSub_btn_allega_cv_Click extends BA.ResumableSub {
public ResumableSub_btn_allega_cv_Click(com.landerel.app.b4x_profilo parent) {
this.parent = parent;
}
com.landerel.app.b4x_profilo parent;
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
case 1:
// A CV has already been uploaded: offer to view it or to replace it
this.state = 12;
// The uploaded name is the user id followed directly by the phone number. For example, id 42 and
// phone 3331234567 give "423331234567.pdf". Any other value, "-" included, goes straight to the
// chooser.
if (parent.cvFileName.equals(parent.__c.SmartStringFormatter("",(Object)(parent._starter._id_utente))+parent.__c.SmartStringFormatter("",(Object)(parent.phoneNumber))+".pdf")) { 
this.state = 3;
}
else {
this.state = 11;
}
if (true) break;

case 3:
this.state = 4;
// The cancel text is empty, so only "Visualizza" (positive) and "Carica" (negative) are offered.
// The dialog is not cancelable.
parent.__c.Msgbox2Async(BA.ObjectToCharSequence("VUOI VISUALIZZARE IL CURRICULUM CARICATO O VUOI CARICARE UN NUOVO CURRICULUM ? "),BA.ObjectToCharSequence("INFORMAZIONE"),"Visualizza","","Carica",(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(),(Bitmap) parent.__c.Null),ba,false);
parent.__c.WaitFor("msgbox_result", ba, this, null);
this.state = 13;
return;
case 13:
this.state = 4;
_result = (Integer) result[0];
if (true) break;

case 4:
this.state = 9;
// Any response other than POSITIVE opens the chooser.
if (_result==parent.__c.DialogResponse.POSITIVE) { 
this.state = 6;
}else {
this.state = 8;
}if (true) break;

case 6:
this.state = 9;
_pi = new anywheresoftware.b4a.phone.Phone.PhoneIntents();
// The viewer URL is the base from starter with the file name appended, with no separator added.
parent.__c.StartActivity(ba,_pi.OpenBrowser(parent.__c.SmartStringFormatter("",(Object)(parent._starter._variabile_file_v_pdf))+parent.__c.SmartStringFormatter("",(Object)(parent.cvFileName))));
 if (true) break;

case 8:
this.state = 9;
// It is initialized again before each Show, and the picked file is raised as the chooserpdf event.
parent.chooserPdf.Initialize("chooserpdf");
parent.chooserPdf.Show(ba,"application/pdf","Seleziona File PDF");
 if (true) break;

case 9:
this.state = 12;
 if (true) break;

case 11:
this.state = 12;
parent.chooserPdf.Initialize("chooserpdf");
parent.chooserPdf.Show(ba,"application/pdf","Seleziona File PDF");
 if (true) break;

case 12:
this.state = -1;
if (true) break;

            }
        }
    }
}
}
