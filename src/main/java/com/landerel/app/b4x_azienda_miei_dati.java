/*
 * Backs the company's own-data page: when the page appears it downloads the company record from
 * the server and fills the float text fields, and the save label posts the edited fields back
 * after local checks. Each asynchronous flow is a ResumableSub whose resume method is a state
 * machine: it returns right after each WaitFor and is called again with the awaited value in
 * result[0], continuing at the state set just before that return. innerInitialize runs
 * class_globals, which creates every view and field wrapper the flows read. Menu labels switch to
 * other pages through b4xpages, and tapping the locked panel only shows a notice.
 */
package com.landerel.app;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import java.lang.reflect.Method;
import java.util.HashMap;

public class b4x_azienda_miei_dati extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so it is shared by every instance: the first initialization fills it from this class
     * and later instances pass the filled map to BA and skip loadHtSubs.
     */
    private static HashMap<String, Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        // ba is null only on the first call; a repeated _initialize keeps the existing BA but
        // still reruns class_globals, which replaces every field wrapper.
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.landerel.app.b4x_azienda_miei_dati");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }

        }
        // Both branches run the class_globals sub; which one is taken depends only on BA's
        // shell-mode check.
        if (BA.isShellModeRuntimeCheck(ba)) {
              this.getClass().getMethod("_class_globals", b4x_azienda_miei_dati.class).invoke(this, new Object[] {null});
        }
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _pageview = null;
public anywheresoftware.b4a.objects.B4XViewWrapper.XUI _xui = null;
public com.landerel.app.b4xmainpage _mainpage = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _lbl_menu_dati = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _lbl_menu_dati1 = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _lbl_menu_personale = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _lbl_menu_personale1 = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _lbl_menu_annuncio = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _lbl_menu_annuncio1 = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _lbl_salva = null;
public com.landerel.app.b4xfloattextfield _ft_cellulare = null;
public com.landerel.app.b4xfloattextfield _ft_conferma_password = null;
public com.landerel.app.b4xfloattextfield _ft_email = null;
public com.landerel.app.b4xfloattextfield _ft_nome_azienda = null;
public com.landerel.app.b4xfloattextfield _ft_password = null;
public com.landerel.app.b4xfloattextfield _ft_riferimento = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _pnl_no_modifica = null;
public b4a.example.dateutils _dateutils = null;
public com.landerel.app.main _main = null;
public com.landerel.app.starter _starter = null;
public com.landerel.app.firebasemessaging _firebasemessaging = null;
public com.landerel.app.b4xpages _b4xpages = null;
public com.landerel.app.b4xcollections _b4xcollections = null;
public com.landerel.app.keeprunningservice _keeprunningservice = null;
public com.landerel.app.httputils2service _httputils2service = null;
public com.landerel.app.xuiviewsutils _xuiviewsutils = null;
/**
 * Returns this so the caller can use the initialized object directly; ba and all fields are set
 * only after this has run.
 */
public Object _initialize(BA _ba) throws Exception{
innerInitialize(_ba);
return this;
}
/**
 * Kept empty; job completion reaches the resumable subs through their WaitFor("jobdone") calls,
 * which resume with the job in result[0].
 */
public void _jobdone(com.landerel.app.httpjob _job) throws Exception{
}
/**
 * Every appearance starts a new resumable sub and a new download; resume(ba, null) runs
 * synchronously until the first WaitFor.
 */
public void  _b4xpage_appear() throws Exception{
ResumableSub_B4XPage_Appear rsub = new ResumableSub_B4XPage_Appear(this);
rsub.resume(ba, null);
}
public static class ResumableSub_B4XPage_Appear extends BA.ResumableSub {
public ResumableSub_B4XPage_Appear(com.landerel.app.b4x_azienda_miei_dati parent) {
this.parent = parent;
}
/**
 * Locals are fields because resume returns at each WaitFor and their values must survive until it
 * is called again.
 */
com.landerel.app.b4x_azienda_miei_dati parent;
com.landerel.app.httpjob _datiazienda = null;
String _res = "";
anywheresoftware.b4a.objects.collections.JSONParser _parser = null;
anywheresoftware.b4a.objects.collections.List _verifica = null;
anywheresoftware.b4a.objects.collections.Map _m = null;
anywheresoftware.b4a.objects.collections.List _caricocomuni = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    // Each case sets the next state and breaks back into the loop; the method returns only at
    // state -1 or right after registering a WaitFor.
    while (true) {
        switch (state) {
            case -1:
return;

            case 0:
this.state = 1;
_datiazienda = new com.landerel.app.httpjob();
_datiazienda._initialize(ba,"",parent);
// SmartStringFormatter with an empty format just turns the company id into text for the id
// parameter.
_datiazienda._download2(com.landerel.app.starter._server_url,new String[]{"Action","4i","id",""+parent.__c.SmartStringFormatter("",(Object)(com.landerel.app.starter._id_azienda))});
parent.__c.WaitFor("jobdone", ba, this, (Object)(_datiazienda));
// State 11 is set after the WaitFor so the next resume lands in case 11, which stores the finished
// job and moves to state 1.
this.state = 11;
return;

case 1:
this.state = 10;
// Success goes to parsing (3), failure to logging (9); both paths end in state 10, where the job
// is released.
if ((_datiazienda._success)) { 
this.state = 3;
}else {
this.state = 9;
}if (true) break;

case 3:
this.state = 4;
_res = _datiazienda._getstring();
 // the server reply goes through the Starter's "Ad" sub before it is parsed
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
this.state = 7;
// An empty array skips state 6 and leaves every field as it was.
if (_verifica.getSize()>0) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
_m = (anywheresoftware.b4a.objects.collections.Map)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_verifica.Get((int) (0)))));
parent._ft_nome_azienda._settext(BA.ObjectToString(_m.Get((Object)("nome_azienda"))));
parent._ft_riferimento._settext(BA.ObjectToString(_m.Get((Object)("persona_riferimento"))));
parent._ft_email._settext(BA.ObjectToString(_m.Get((Object)("email"))));
parent._ft_cellulare._settext(BA.ObjectToString(_m.Get((Object)("telefono"))));
// The confirm-password field is not filled here, so saving requires the user to retype the
// password into it.
parent._ft_password._settext(BA.ObjectToString(_m.Get((Object)("pwx"))));
 if (true) break;

case 7:
this.state = 10;
;
 if (true) break;

case 9:
this.state = 10;
parent.__c.LogImpl("071827486","Error!",0);
 if (true) break;

case 10:
this.state = -1;
;
// Reached from both the success and failure branches, so the job is released exactly once per
// appearance.
_datiazienda._release();
if (true) break;

case 11:
this.state = 1;
_datiazienda = (com.landerel.app.httpjob) result[0];
;
 if (true) break;
            }
        }
    }
}
/**
 * _mainpage is initialized and then replaced by the page registered as "MainPage" in b4xpages, so
 * later uses refer to that shared instance.
 */
public String  _b4xpage_created(anywheresoftware.b4a.objects.B4XViewWrapper _root1) throws Exception{
_pageview = _root1;
_root1.LoadLayout("lay_registrazione_azienda",ba);
_mainpage._initialize(ba);
_mainpage = (com.landerel.app.b4xmainpage)(com.landerel.app.b4xpages._getpage(ba,"MainPage"));
return "";
}
public String  _class_globals() throws Exception{
_pageview = new anywheresoftware.b4a.objects.B4XViewWrapper();
_xui = new anywheresoftware.b4a.objects.B4XViewWrapper.XUI();
_mainpage = new com.landerel.app.b4xmainpage();
_lbl_menu_dati = new anywheresoftware.b4a.objects.B4XViewWrapper();
_lbl_menu_dati1 = new anywheresoftware.b4a.objects.B4XViewWrapper();
_lbl_menu_personale = new anywheresoftware.b4a.objects.B4XViewWrapper();
_lbl_menu_personale1 = new anywheresoftware.b4a.objects.B4XViewWrapper();
_lbl_menu_annuncio = new anywheresoftware.b4a.objects.B4XViewWrapper();
_lbl_menu_annuncio1 = new anywheresoftware.b4a.objects.B4XViewWrapper();
_lbl_salva = new anywheresoftware.b4a.objects.B4XViewWrapper();
_ft_cellulare = new com.landerel.app.b4xfloattextfield();
_ft_conferma_password = new com.landerel.app.b4xfloattextfield();
_ft_email = new com.landerel.app.b4xfloattextfield();
_ft_nome_azienda = new com.landerel.app.b4xfloattextfield();
_ft_password = new com.landerel.app.b4xfloattextfield();
_ft_riferimento = new com.landerel.app.b4xfloattextfield();
_pnl_no_modifica = new anywheresoftware.b4a.objects.B4XViewWrapper();
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
// The sender is stored before dispatch so it is available inside the called sub.
BA.senderHolder.set(sender);
// Only B4XPAGE_CREATED is dispatched here; any other name returns SubNotFound.
if (BA.fastSubCompare(sub, "B4XPAGE_CREATED"))
	return _b4xpage_created((anywheresoftware.b4a.objects.B4XViewWrapper) args[0]);
return BA.SubDelegator.SubNotFound;
}
/**
 * Each menu entry has two labels with identical handlers; the two "dati" labels do nothing.
 */
public String  _lbl_menu_annuncio_click() throws Exception{
com.landerel.app.b4xpages._showpage(ba,"B4X_miei_annunci");
return "";
}
public String  _lbl_menu_annuncio1_click() throws Exception{
com.landerel.app.b4xpages._showpage(ba,"B4X_miei_annunci");
return "";
}
public String  _lbl_menu_dati_click() throws Exception{
return "";
}
public String  _lbl_menu_dati1_click() throws Exception{
return "";
}
public String  _lbl_menu_personale_click() throws Exception{
com.landerel.app.b4xpages._showpage(ba,"B4X_ricerca_personale");
return "";
}
public String  _lbl_menu_personale1_click() throws Exception{
com.landerel.app.b4xpages._showpage(ba,"B4X_ricerca_personale");
return "";
}
/**
 * Starts the save flow: required fields, then email format, then password match, then the upload;
 * each failed check shows one dialog and ends the flow.
 */
public void  _lbl_salva_click() throws Exception{
ResumableSub_lbl_salva_Click rsub = new ResumableSub_lbl_salva_Click(this);
rsub.resume(ba, null);
}
public static class ResumableSub_lbl_salva_Click extends BA.ResumableSub {
public ResumableSub_lbl_salva_Click(com.landerel.app.b4x_azienda_miei_dati parent) {
this.parent = parent;
}
com.landerel.app.b4x_azienda_miei_dati parent;
boolean _valid = false;
String _indirizzo = "";
String _pas1 = "";
String _pas2 = "";
com.landerel.app.httpjob _stato = null;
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
this.state = 24;
// All six fields must be non-empty; no trimming is done, so a field containing only spaces counts
// as filled.
if (parent._ft_nome_azienda._gettext().length()>0 && parent._ft_riferimento._gettext().length()>0 && parent._ft_email._gettext().length()>0 && parent._ft_cellulare._gettext().length()>0 && parent._ft_password._gettext().length()>0 && parent._ft_conferma_password._gettext().length()>0) { 
this.state = 3;
}else {
this.state = 23;
}if (true) break;

case 3:
this.state = 4;
_valid = parent.__c.False;
_indirizzo = parent._ft_email._gettext().toLowerCase();
_indirizzo = _indirizzo.trim();
_valid = parent.__c.Regex.IsMatch("[a-z0-9!#$%&'*+/=?^_`{|}~-]+(?:\\.[a-z0-9!#$%&'*+/=?^_`{|}~-]+)*@(?:[a-z0-9](?:[a-z" +
"0-9-]*[a-z0-9])?\\.)+[a-z0-9](?:[a-z0-9-]*[a-z0-9])?",_indirizzo);
 if (true) break;

case 4:
this.state = 21;
if (_valid) { 
this.state = 6;
}else {
this.state = 20;
}if (true) break;

case 6:
this.state = 7;
_pas1 = parent._ft_password._gettext();
_pas2 = parent._ft_conferma_password._gettext();
 if (true) break;

case 7:
this.state = 18;
// Exact, case-sensitive comparison with no trimming, so "Abc" and "abc" count as different
// passwords.
if ((_pas1).equals(_pas2)) { 
this.state = 9;
}else {
this.state = 17;
}if (true) break;

case 9:
this.state = 10;
_stato = new com.landerel.app.httpjob();
_stato._initialize(ba,"",parent);
// Only the email is normalized; name, reference, phone and password are sent as typed, and id
// comes from the Starter module's company id.
_stato._poststring(com.landerel.app.starter._server_url,new String[]{"Action","4l","nome",""+parent.__c.SmartStringFormatter("",(Object)(parent._ft_nome_azienda._gettext())),"riferimento",""+parent.__c.SmartStringFormatter("",(Object)(parent._ft_riferimento._gettext())),"email",""+parent.__c.SmartStringFormatter("",(Object)(_indirizzo)),"telefono",""+parent.__c.SmartStringFormatter("",(Object)(parent._ft_cellulare._gettext())),"pw",""+parent.__c.SmartStringFormatter("",(Object)(parent._ft_password._gettext())),"id",""+parent.__c.SmartStringFormatter("",(Object)(com.landerel.app.starter._id_azienda))});
parent.__c.WaitFor("jobdone", ba, this, (Object)(_stato));
// State 25 stores the finished job and then moves to state 10 to branch on its outcome.
this.state = 25;
return;
case 25:
this.state = 10;
_stato = (com.landerel.app.httpjob) result[0];
;
if (true) break;

case 10:
this.state = 15;
// On failure only a log line is written; the user sees no dialog.
if (_stato._success) { 
this.state = 12;
}else {
this.state = 14;
}if (true) break;

case 12:
this.state = 15;
// Waits until the confirmation dialog is closed, so the job is released in state 15 only
// afterwards.
parent.__c.WaitFor("msgbox_result", ba, this, (Object)(parent._xui.MsgboxAsync(ba,BA.ObjectToCharSequence("DATI AGGIORNATI.\nSE HAI CAMBIATO LA PASSWORD RICORDATI DI UTILIZZARE LA STE"+
"SSA AL PROSSIMO LOGIN"),BA.ObjectToCharSequence("INFORMAZIONI"))));
this.state = 26;
return;
case 26:
this.state = 15;
_result = (Integer) result[0];
;
 if (true) break;

case 14:
this.state = 15;
parent.__c.LogImpl("071893013","Error!",0);
 if (true) break;

case 15:
this.state = 18;
;
// Reached from both outcomes, so the post job is always released before the flow ends.
_stato._release();
 if (true) break;

case 17:
this.state = 18;
parent.__c.WaitFor("msgbox_result", ba, this, (Object)(parent._xui.MsgboxAsync(ba,BA.ObjectToCharSequence("Le password inserite sono differenti. Verificare!"),BA.ObjectToCharSequence("INFORMAZIONI"))));
this.state = 27;
return;
case 27:
this.state = 18;
_result = (Integer) result[0];
;
// After the mismatch dialog is closed, focus returns to the confirm field with the keyboard shown
// so it can be retyped.
parent._ft_conferma_password._requestfocusandshowkeyboard();
 if (true) break;

case 18:
this.state = 21;
;
 if (true) break;

case 20:
this.state = 21;
// Invalid email shows only a dialog; the field content and focus are left unchanged.
parent.__c.WaitFor("msgbox_result", ba, this, (Object)(parent._xui.MsgboxAsync(ba,BA.ObjectToCharSequence("Indirizzo Email non valido. Verificare!"),BA.ObjectToCharSequence("INFORMAZIONI"))));
this.state = 28;
return;
case 28:
this.state = 21;
_result = (Integer) result[0];
;
 if (true) break;

case 21:
this.state = 24;
;
if (true) break;

case 23:
this.state = 24;
// Reached when any of the six fields is empty; nothing is checked or sent further.
parent.__c.WaitFor("msgbox_result", ba, this, (Object)(parent._xui.MsgboxAsync(ba,BA.ObjectToCharSequence("I dati sono tutti obbligatori. Verifica di aver inserito tutti i dati!"),BA.ObjectToCharSequence("INFORMAZIONI"))));
this.state = 29;
return;
case 29:
this.state = 24;
_result = (Integer) result[0];
;
 if (true) break;

case 24:
// Every branch converges here, and state -1 ends the flow on the next loop pass.
this.state = -1;
;
if (true) break;
            }
        }
    }
}
/**
 * Kept empty; dialog results are delivered to the resumable subs through WaitFor("msgbox_result").
 */
public void  _msgbox_result(int _result) throws Exception{
}
/**
 * A tap on the locked panel only shows a notice; no field or state is changed.
 */
public void  _pnl_no_modifica_click() throws Exception{
ResumableSub_pnl_no_modifica_Click rsub = new ResumableSub_pnl_no_modifica_Click(this);
rsub.resume(ba, null);
}
public static class ResumableSub_pnl_no_modifica_Click extends BA.ResumableSub {
public ResumableSub_pnl_no_modifica_Click(com.landerel.app.b4x_azienda_miei_dati parent) {
this.parent = parent;
}
com.landerel.app.b4x_azienda_miei_dati parent;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

            case 0:
// The -1 assignment is overwritten by state 1 right after the WaitFor, so the resume after the
// dialog closes runs case 1 and then ends.
this.state = -1;
parent.__c.WaitFor("msgbox_result", ba, this, (Object)(parent._xui.MsgboxAsync(ba,BA.ObjectToCharSequence("I seguenti dati: Nome Azienda, Riferimento, Cellulare non possono essere modific"+
"ati.\nNel caso in cui debbano essere modificati, inviare email a: supporto@mail.example"),BA.ObjectToCharSequence("INFORMAZIONI"))));
this.state = 1;
return;

case 1:
this.state = -1;
_result = (Integer) result[0];
;
 if (true) break;
            }
        }
    }
}
}
