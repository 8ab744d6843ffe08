/*
 * Runs the login page. On creation it loads the layout and fills phone and password from cred.ini.
 * The login button posts those credentials as a job named CaricaUtente, and the reply arrives
 * through _jobdone. That handler first reads the reply as a user record, storing its fields in
 * starter and mainpage and rewriting cred.ini. If no user matches, it repeats the lookup as a
 * company before opening the matching page. A hidden panel recovers a password by looking up the
 * typed email and mailing the stored password through the Mailjet send API.
 */
package com.landerel.app;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.RuntimePermissions;
import anywheresoftware.b4a.objects.StringUtils;
import anywheresoftware.b4a.objects.collections.JSONParser;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4h.okhttp.OkHttpClientWrapper;
import anywheresoftware.b4j.object.JavaObject;

import b4a.example.dateutils;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * Page class driven by the B4A runtime. Events reach it by name through callSub or the htSubs
 * method table, and the longer handlers run as the nested ResumableSub state machines below.
 */
public class b4xlogin extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    /**
     * Reflection table of this class's sub methods. It is static, so the first instance fills it
     * through loadHtSubs and every later instance passes the same table to its BA.
     */
    private static HashMap<String, Method> htSubs;
    public Common __c = null;
    public B4XViewWrapper _pagelayout = null;
    public B4XViewWrapper.XUI _xui = null;
    /**
     * Starts as a fresh b4xmainpage, but _b4xpage_created replaces it with the registered
     * MainPage. JobDone writes the purchase dates into that page object.
     */
    public b4xmainpage _mainpage = null;
    public B4XViewWrapper _btn_accedi = null;
    /**
     * Phone and password inputs. Their text is both sent to the server and written to cred.ini
     * after a successful login.
     */
    public b4xfloattextfield _ft_numero_telefono = null;
    public b4xfloattextfield _ft_password = null;
    public B4XViewWrapper _lbl_pw = null;
    public B4XViewWrapper _lbl_share = null;
    /**
     * Email input on the recovery panel. ResumableSub_lbl_invia_Click lower-cases and trims it,
     * then checks it against a regex before any request is sent.
     */
    public b4xfloattextfield _ft_email = null;
    public B4XViewWrapper _lbl_invia = null;
    /**
     * Password recovery panel. _lbl_pw_click shows it; the back label and each finished mail
     * attempt hide it again.
     */
    public B4XViewWrapper _pnl_richiedi_password = null;
    public B4XViewWrapper _lbl_indietro_richiedi_password = null;
    public dateutils _dateutils = null;
    public main _main = null;
    public starter _starter = null;
    public firebasemessaging _firebasemessaging = null;
    public b4xpages _b4xpages = null;
    public b4xcollections _b4xcollections = null;
    public keeprunningservice _keeprunningservice = null;
    public httputils2service _httputils2service = null;
    public xuiviewsutils _xuiviewsutils = null;

    /**
     * Creates this instance's BA only once, since ba is checked for null, then runs class_globals
     * so every view field exists before the layout is loaded. Call it before any other member,
     * because all of them use ba.
     */
    private void innerInitialize(BA ba) throws Exception {
        if (this.ba == null) {
            this.ba = new BA(ba, this, htSubs, "com.landerel.app.b4xlogin");
            if (htSubs == null) {
                this.ba.loadHtSubs(getClass());
                htSubs = this.ba.htSubs;
            }
        }
        // In shell mode class_globals is invoked by reflection with a null argument. Otherwise it
        // is raised as an event through BA, so the same initialisation runs in both modes.
        if (BA.isShellModeRuntimeCheck(this.ba)) {
            getClass().getMethod("_class_globals", b4xlogin.class).invoke(this, new Object[]{null});
        } else {
            this.ba.raiseEvent2(null, true, "class_globals", false);
        }
    }

    /**
     * Page creation handler, reached through callSub with the root view. It must run after
     * _initialize, because LoadLayout needs ba. Loading lay_accedi is what fills the view fields
     * with the real views.
     */
    public String _b4xpage_created(B4XViewWrapper _root1) throws Exception {
        _pagelayout = _root1;
        _root1.LoadLayout("lay_accedi", ba);
        // _mainpage is initialised here and then replaced on the next line by the page registered
        // as "MainPage". From then on it refers to that shared page, not to a private copy.
        _mainpage._initialize(ba);
        _mainpage = (b4xmainpage) b4xpages._getpage(ba, "MainPage");
        // fill in the credentials saved at the last successful login
        if (File.Exists(File.getDirInternal(), "cred.ini")) {
            new Map().Initialize();
            // Reads the keys telefono and pw. JobDone writes these keys after a successful user
            // login (case 40) or company login (case 60).
            Map _map = File.ReadMap(File.getDirInternal(), "cred.ini");
            _ft_numero_telefono._settext(BA.ObjectToString(_map.Get("telefono")));
            _ft_password._settext(BA.ObjectToString(_map.Get("pw")));
        } else {
            // With no saved file only the phone field is cleared; the password field keeps
            // whatever the layout gave it.
            _ft_numero_telefono._cleartext();
        }
        return "";
    }

    /**
     * Starts the login state machine. When both fields are filled, the server reply does not come
     * back here but through _jobdone, matched by the job name CaricaUtente.
     */
    public void _btn_accedi_click() throws Exception {
        new ResumableSub_btn_accedi_Click(this).resume(ba, null);
    }

    /**
     * Starts the permission check at once and wraps it, so a caller can wait for its "complete"
     * event and read a boolean in result[0]. JobDone does exactly this in states 72 and 56.
     */
    public Common.ResumableSubWrapper _checkandrequestnotificationpermission() throws Exception {
        ResumableSub_CheckAndRequestNotificationPermission rsub = new ResumableSub_CheckAndRequestNotificationPermission(this);
        rsub.resume(ba, null);
        return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
    }

    /**
     * Allocates empty wrappers for the page views. Those wrappers are later rebound to the
     * layout's views when LoadLayout runs in _b4xpage_created.
     */
    public String _class_globals() throws Exception {
        _pagelayout = new B4XViewWrapper();
        _xui = new B4XViewWrapper.XUI();
        _mainpage = new b4xmainpage();
        _btn_accedi = new B4XViewWrapper();
        _ft_numero_telefono = new b4xfloattextfield();
        _ft_password = new b4xfloattextfield();
        _lbl_pw = new B4XViewWrapper();
        _lbl_share = new B4XViewWrapper();
        _ft_email = new b4xfloattextfield();
        _lbl_invia = new B4XViewWrapper();
        _pnl_richiedi_password = new B4XViewWrapper();
        _lbl_indietro_richiedi_password = new B4XViewWrapper();
        return "";
    }

    /**
     * Returns this page so the caller can chain on it. Repeated calls keep the existing BA,
     * because innerInitialize builds it only while ba is null.
     */
    public Object _initialize(BA ba) throws Exception {
        innerInitialize(ba);
        return this;
    }

    /**
     * Entry point for jobs whose target is this page. Jobs created inside the resumable subs with
     * an empty name are instead picked up by their WaitFor("jobdone") calls.
     */
    public void _jobdone(httpjob _job) throws Exception {
        new ResumableSub_JobDone(this, _job).resume(ba, null);
    }

    /**
     * Hides the recovery panel without sending anything; the email field keeps its text.
     */
    public String _lbl_indietro_richiedi_password_click() throws Exception {
        _pnl_richiedi_password.setVisible(false);
        return "";
    }

    public void _lbl_invia_click() throws Exception {
        new ResumableSub_lbl_invia_Click(this).resume(ba, null);
    }

    /**
     * Opens the recovery panel, where the user enters the email for _lbl_invia_click.
     */
    public String _lbl_pw_click() throws Exception {
        _pnl_richiedi_password.setVisible(true);
        return "";
    }

    /**
     * Opens the system share chooser with a plain-text message and subject. Common.StartActivity
     * starts the ACTION_SEND intent built below.
     */
    public String _lbl_share_click() throws Exception {
        IntentWrapper _i = new IntentWrapper();
        _i.Initialize("android.intent.action.SEND", "");
        _i.SetType("text/plain");
        _i.PutExtra("android.intent.extra.TEXT",
                "Scaricata la tua App SSn APP dal seguente link: https://play.google.com/store/apps/details?id=com.landerel.app");
        _i.PutExtra("android.intent.extra.SUBJECT", "Scaricata la tua App SSn APP dal seguente link");
        Common.StartActivity(ba, _i.getObject());
        return "";
    }

    /**
     * Stores the sender for Sender lookups, then dispatches by name. Only B4XPAGE_CREATED is
     * routed; any other name returns SubNotFound so the runtime can try elsewhere.
     */
    @Override
    public Object callSub(String s, Object o, Object[] os) throws Exception {
        BA.senderHolder.set(o);
        if (BA.fastSubCompare(s, "B4XPAGE_CREATED")) {
            return _b4xpage_created((B4XViewWrapper) os[0]);
        }
        return BA.SubDelegator.SubNotFound;
    }

    /**
     * These three have empty bodies. The events they name are taken by the WaitFor calls in the
     * resumable subs, which resume with the event arguments in result.
     */
    public void _b4xpage_permissionresult(String _permission, boolean _result) throws Exception {}

    public void _complete(boolean _haspermission) throws Exception {}

    public void _msgbox_result(int _result) throws Exception {}

    /**
     * State machine for the login button. state starts at 0 and -1 ends it; each return after
     * WaitFor suspends it until the message box closes and resume runs again.
     */
    public static class ResumableSub_btn_accedi_Click extends BA.ResumableSub {
        httpjob _verificapassword = null;
        int _result1 = 0;
        b4xlogin parent;

        public ResumableSub_btn_accedi_Click(b4xlogin parent) {
            this.parent = parent;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        state = 1;
                        continue;
                    case 1:
                        state = 6;
                        // Both fields must be non-empty. For example, a phone with an empty
                        // password goes to state 5 and shows the hint message instead of
                        // contacting the server.
                        if (parent._ft_numero_telefono._gettext().length() > 0
                                && parent._ft_password._gettext().length() > 0) {
                            state = 3;
                            continue;
                        }
                        state = 5;
                        continue;
                    case 3:
                        state = 6;
                        _verificapassword = new httpjob();
                        // The name CaricaUtente and the parent target route the reply to _jobdone,
                        // where ResumableSub_JobDone handles only jobs with this name.
                        _verificapassword._initialize(ba, "CaricaUtente", parent);
                        // Posts form fields Action=2, tel and pw to the server URL held in
                        // starter; no WaitFor follows, so this sub ends at state 6 while the
                        // request runs.
                        _verificapassword._poststring(starter._server_url,
                                new String[]{"Action", "2", "tel",
                                "" + Common.SmartStringFormatter("", parent._ft_numero_telefono._gettext()), "pw",
                                "" + Common.SmartStringFormatter("", parent._ft_password._gettext())});
                        continue;
                    case 5:
                        state = 6;
                        // Waits for the dialog to close. State 7 stores the button code in
                        // _result1 and then finishes.
                        Common.WaitFor("msgbox_result", ba, this,
                                B4XViewWrapper.XUI.MsgboxAsync(ba,
                                BA.ObjectToCharSequence("Per effettuare il login compila i campi Numero Telefono e Password. Se non sei registrato clicca sul tasto REGISTRATI"),
                                BA.ObjectToCharSequence("INFORMAZIONI")));
                        state = 7;
                        return;
                    case 6:
                        state = -1;
                        continue;
                    case 7:
                        state = 6;
                        _result1 = (Integer) result[0];
                        continue;
                    default:
                        continue;
                }
            }
        }
    }

    /**
     * Reports, through the ResumableSubWrapper returned by _checkandrequestnotificationpermission,
     * whether notifications may be shown. Every exit calls ReturnFromResumableSub, so a waiting
     * caller always receives its "complete" event with a boolean.
     */
    public static class ResumableSub_CheckAndRequestNotificationPermission extends BA.ResumableSub {
        Phone _p = null;
        JavaObject _ctxt = null;
        int _targetsdkversion = 0;
        JavaObject _notificationsmanager = null;
        boolean _notificationsenabled = false;
        RuntimePermissions _rp = null;
        String _permission = "";
        boolean _result = false;
        b4xlogin parent;

        public ResumableSub_CheckAndRequestNotificationPermission(b4xlogin parent) {
            this.parent = parent;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        Common.ReturnFromResumableSub(this, null);
                        return;
                    case 0:
                        state = 1;
                        _p = new Phone();
                        continue;
                    case 1:
                        state = 6;
                        // runtime notification permission exists only from API 33
                        if (Phone.getSdkVersion() < 33) {
                            state = 3;
                        }
                        continue;
                    // On a device below API 33 the answer is true without asking.
                    case 3:
                        state = 6;
                        Common.ReturnFromResumableSub(this, true);
                        return;
                    case 6:
                        state = 7;
                        _ctxt = new JavaObject();
                        _ctxt.InitializeContext(ba);
                        // Reads targetSdkVersion from the app's ApplicationInfo through
                        // reflection. An app targeting below 33 is also treated as allowed, since
                        // state 9 returns true.
                        _targetsdkversion = (int) BA.ObjectToNumber(_ctxt.RunMethodJO("getApplicationInfo",
                                (Object[]) Common.Null).GetField("targetSdkVersion"));
                        continue;
                    case 7:
                        state = 12;
                        if (_targetsdkversion < 33) {
                            state = 9;
                        }
                        continue;
                    case 9:
                        state = 12;
                        Common.ReturnFromResumableSub(this, true);
                        return;
                    case 12:
                        state = 13;
                        _notificationsmanager = new JavaObject();
                        // Gets NotificationManager through getSystemService("notification") and
                        // asks areNotificationsEnabled. If they are already on, the sub returns
                        // true without a prompt.
                        _notificationsmanager = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(),
                                _ctxt.RunMethod("getSystemService", new Object[]{"notification"}));
                        _notificationsenabled = BA.ObjectToBoolean(_notificationsmanager.RunMethod("areNotificationsEnabled",
                                (Object[]) Common.Null));
                        continue;
                    case 13:
                        state = 18;
                        if (_notificationsenabled) {
                            state = 15;
                        }
                        continue;
                    case 15:
                        state = 18;
                        Common.ReturnFromResumableSub(this, true);
                        return;
                    case 18:
                        state = -1;
                        _rp = new RuntimePermissions();
                        // Only reached when device and target are both at 33 or higher and
                        // notifications are off. The request result comes back as the
                        // b4xpage_permissionresult event, which this sub waits for.
                        _rp.CheckAndRequest(ba, "android.permission.POST_NOTIFICATIONS");
                        Common.WaitFor("b4xpage_permissionresult", ba, this, null);
                        state = 19;
                        return;
                    case 19:
                        state = -1;
                        // The event carries the permission name and the grant flag. For example,
                        // ["android.permission.POST_NOTIFICATIONS", false] logs that pair and
                        // returns false to the caller.
                        _permission = (String) result[0];
                        _result = (Boolean) result[1];
                        Common.LogImpl("07864333", _permission + ": " + BA.ObjectToString(_result), 0);
                        Common.ReturnFromResumableSub(this, _result);
                        return;
                    default:
                        continue;
                }
            }
        }
    }

    /**
     * Handles finished jobs routed to _jobdone. For a CaricaUtente job it tries a user login first
     * and a company login second, then releases _job at state 71 on every path. Further requests
     * are awaited inline with WaitFor("jobdone").
     */
    public static class ResumableSub_JobDone extends BA.ResumableSub {
        String _res = "";
        JSONParser _parser = null;
        List _verifica = null;
        Map _m = null;
        long _data_ac = 0L;
        long _data_scadenza = 0L;
        Map _map2 = null;
        Map _map34 = null;
        String _tel_topic = "";
        boolean _haspermission = false;
        httpjob _ultimocollegamento = null;
        httpjob _checkazienda = null;
        List _caricocomuni = null;
        int _result1 = 0;
        b4xlogin parent;
        httpjob _job;

        public ResumableSub_JobDone(b4xlogin parent, httpjob _job) {
            this.parent = parent;
            this._job = _job;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                // Exceptions thrown inside the switch land in the catch below. catchState chooses
                // between rethrowing and jumping to a handler state, which is how the date-parsing
                // try blocks are built.
                try {
                    while (true) {
                        switch (state) {
                            case -1:
                                return;
                            case 0:
                                state = 1;
                                continue;
                            case 1:
                                state = 71;
                                // A failed job goes straight through 70 to 71, where it is
                                // released; nothing is shown to the user.
                                if (_job._success) {
                                    state = 3;
                                    continue;
                                }
                                state = 70;
                                continue;
                            case 3:
                                state = 4;
                                _res = "";
                                _res = _job._getstring();
                                // The raw body is passed through Starter's Ad sub, and that sub's
                                // return value is what gets parsed as JSON.
                                _res = BA.ObjectToString(Common.CallSubNew2(ba, "Starter", "Ad", _res));
                                _parser = new JSONParser();
                                _parser.Initialize(_res);
                                continue;
                            case 4:
                                state = 68;
                                // switchObjectToInt returns 0 only when the job name equals
                                // CaricaUtente. Any other name skips to 68 and then to the release
                                // at 71.
                                if (BA.switchObjectToInt(_job._jobname, "CaricaUtente") != 0) {
                                    continue;
                                }
                                state = 6;
                                continue;
                            case 6:
                                state = 7;
                                _verifica = new List();
                                _m = new Map();
                                _m.Initialize();
                                // The reply must start with a JSON array. An empty array means no
                                // user matched, and state 50 retries as a company.
                                _verifica = _parser.NextArray();
                                continue;
                            case 7:
                                state = 67;
                                if (_verifica.getSize() > 0) {
                                    state = 9;
                                    continue;
                                }
                                state = 50;
                                continue;
                            case 9:
                                state = 10;
                                // Only the first array element is used. Its fields are copied into
                                // static fields of starter, so every page reads the same session
                                // values.
                                _m = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(),
                                        (java.util.Map) _verifica.Get(0));
                                starter._id_utente = (int) BA.ObjectToNumber(_m.Get("id_utente"));
                                Common.LogImpl("07798816",
                                        "id_utente " + Common.SmartStringFormatter("", starter._id_utente), 0);
                                starter._professione = BA.ObjectToString(_m.Get("professione"));
                                starter._tipo_azienda = BA.ObjectToString(_m.Get("note"));
                                starter._sede_lavoro_attuale = BA.ObjectToString(_m.Get("sede_lavoro_attuale"));
                                starter._azienda_regione = BA.ObjectToString(_m.Get("regione"));
                                starter._azienda_provincia = BA.ObjectToString(_m.Get("provincia"));
                                starter._professione = BA.ObjectToString(_m.Get("professione"));
                                starter._email_utente = BA.ObjectToString(_m.Get("email"));
                                starter._provincia_preferita = BA.ObjectToString(_m.Get("preferenza_provincia"));
                                starter._regione_preferita = BA.ObjectToString(_m.Get("preferenza_regione"));
                                starter._nome_cognomecrypt = BA.ObjectToString(_m.Get("nome_cognomecan"));
                                starter._nome_cognome_utente = BA.ObjectToString(_m.Get("nome_cognome"));
                                starter._solo_concorsi = (int) BA.ObjectToNumber(_m.Get("solo_concorsi"));
                                // The purchase dates stay as strings on the main page; the expiry
                                // checks below parse them as yyyy-MM-dd.
                                parent._mainpage._dt_annuo = BA.ObjectToString(_m.Get("data_acquisto"));
                                parent._mainpage._dt_concorsi = BA.ObjectToString(_m.Get("data_acquisto_concorsi"));
                                continue;
                            case 10:
                                state = 25;
                                // The yearly date is checked only when _adsactive is currently 0.
                                // An already non-zero value is kept without reading dt_annuo.
                                if (starter._adsactive == 0) {
                                    state = 12;
                                }
                                continue;
                            case 12:
                                state = 13;
                                _data_ac = 0L;
                                continue;
                            case 13:
                                state = 24;
                                // Arms handler state 23, so an unparsable date sets _adsactive to
                                // 0 instead of aborting the job.
                                catchState = 23;
                                state = 15;
                                continue;
                            case 15:
                                state = 16;
                                catchState = 23;
                                // setDateFormat is static on DateTime, so the yyyy-MM-dd format
                                // stays in effect for later date calls elsewhere in the app.
                                DateTime.setDateFormat("yyyy-MM-dd");
                                _data_ac = DateTime.DateParse(parent._mainpage._dt_annuo);
                                _data_scadenza = 0L;
                                // one year (365 days) in milliseconds
                                _data_scadenza = _data_ac + 31536000000L;
                                Common.LogImpl("07798847",
                                        "Data: " + Common.SmartStringFormatter("date", _data_scadenza), 0);
                                continue;
                            case 16:
                                state = 21;
                                // Expiry is the purchase date plus 365 × 86,400,000 =
                                // 31,536,000,000 ms. A purchase on 2020-01-10 expires on
                                // 2021-01-09 (2020 is a leap year): active (1) before that
                                // instant, 0 from it onward.
                                if (_data_scadenza <= DateTime.getNow()) {
                                    state = 18;
                                    continue;
                                }
                                state = 20;
                                continue;
                            case 18:
                                state = 21;
                                starter._adsactive = 0;
                                continue;
                            case 20:
                                state = 21;
                                starter._adsactive = 1;
                                continue;
                            case 21:
                                state = 24;
                                continue;
                            // Reached through catchState after a parse failure. LastException
                            // returns the exception that the catch block stored with
                            // setLastException.
                            case 23:
                                state = 24;
                                catchState = 0;
                                Common.LogImpl("07798854", BA.ObjectToString(Common.LastException(ba)), 0);
                                starter._adsactive = 0;
                                continue;
                            case 24:
                                state = 25;
                                catchState = 0;
                                continue;
                            case 25:
                                state = 40;
                                // Same check as the yearly one, applied to the contest purchase
                                // date, with handler state 38 and the flag _acquistato_concorsi.
                                if (starter._acquistato_concorsi == 0) {
                                    state = 27;
                                }
                                continue;
                            case 27:
                                state = 28;
                                _data_ac = 0L;
                                continue;
                            case 28:
                                state = 39;
                                catchState = 38;
                                state = 30;
                                continue;
                            case 30:
                                state = 31;
                                catchState = 38;
                                DateTime.setDateFormat("yyyy-MM-dd");
                                _data_ac = DateTime.DateParse(parent._mainpage._dt_concorsi);
                                _data_scadenza = 0L;
                                // one year (365 days) in milliseconds
                                _data_scadenza = _data_ac + 31536000000L;
                                Common.LogImpl("07798868",
                                        "Data: " + Common.SmartStringFormatter("date", _data_scadenza), 0);
                                continue;
                            case 31:
                                state = 36;
                                if (_data_scadenza <= DateTime.getNow()) {
                                    state = 33;
                                    continue;
                                }
                                state = 35;
                                continue;
                            case 33:
                                state = 36;
                                starter._acquistato_concorsi = 0;
                                continue;
                            case 35:
                                state = 36;
                                starter._acquistato_concorsi = 1;
                                continue;
                            case 36:
                                state = 39;
                                continue;
                            case 38:
                                state = 39;
                                catchState = 0;
                                Common.LogImpl("07798875", BA.ObjectToString(Common.LastException(ba)), 0);
                                starter._acquistato_concorsi = 0;
                                continue;
                            case 39:
                                state = 40;
                                catchState = 0;
                                continue;
                            case 40:
                                state = 41;
                                _map2 = new Map();
                                _map2.Initialize();
                                // Saves the phone number as returned by the server together with
                                // the typed password. _b4xpage_created reads this file on the next
                                // start to pre-fill the fields.
                                _map2.Put("telefono", _m.Get("telefono"));
                                _map2.Put("pw", parent._ft_password._gettext());
                                File.WriteMap(File.getDirInternal(), "cred.ini", _map2);
                                _map34 = new Map();
                                _map34.Initialize();
                                _map34.Put("id", starter._id_utente);
                                // Stores the user id separately in idsocio.ini under key id.
                                File.WriteMap(File.getDirInternal(), "idsocio.ini", _map34);
                                // The 100 ms Sleep suspends the sub. It resumes at state 72, which
                                // subscribes to messaging topics and then asks for the
                                // notification permission.
                                Common.Sleep(ba, this, 100);
                                state = 72;
                                return;
                            case 41:
                                state = 44;
                                // _haspermission was set in state 73 from the permission sub's
                                // result. A false value only logs and toasts; the login continues
                                // anyway.
                                if (!_haspermission) {
                                    state = 43;
                                }
                                continue;
                            case 43:
                                state = 44;
                                Common.LogImpl("07798907", "no permission", 0);
                                Common.ToastMessageShow(BA.ObjectToCharSequence("no permission"), true);
                                continue;
                            case 44:
                                state = 45;
                                _ultimocollegamento = new httpjob();
                                _ultimocollegamento._initialize(ba, "", parent);
                                // Posts Action=3p2 with the user id and waits inline; state 74
                                // takes the finished job from result[0].
                                _ultimocollegamento._poststring(starter._server_url,
                                        new String[]{"Action", "3p2", "id",
                                        "" + Common.SmartStringFormatter("", starter._id_utente)});
                                Common.WaitFor("jobdone", ba, this, _ultimocollegamento);
                                state = 74;
                                return;
                            case 45:
                                state = 48;
                                if (_ultimocollegamento._success) {
                                    state = 47;
                                }
                                continue;
                            case 47:
                                state = 48;
                                // The concorsi page opens only when this second request succeeds;
                                // on failure the user stays on the login page with no message.
                                b4xpages._showpage(ba, "B4X_concorsi");
                                continue;
                            case 48:
                                state = 67;
                                _ultimocollegamento._release();
                                continue;
                            case 50:
                                state = 51;
                                // Company path, reached when the user lookup returned an empty
                                // array. It posts the same phone and password with Action=4h and
                                // waits for that job.
                                _checkazienda = new httpjob();
                                _checkazienda._initialize(ba, "", parent);
                                _checkazienda._poststring(starter._server_url,
                                        new String[]{"Action", "4h", "telefono",
                                        "" + Common.SmartStringFormatter("", parent._ft_numero_telefono._gettext()), "pw",
                                        "" + Common.SmartStringFormatter("", parent._ft_password._gettext())});
                                Common.WaitFor("jobdone", ba, this, _checkazienda);
                                state = 75;
                                return;
                            case 51:
                                state = 66;
                                // A failed request only logs "Error!" at state 65. Either way
                                // state 66 releases _checkazienda before the original job is
                                // released at 71.
                                if (_checkazienda._success) {
                                    state = 53;
                                    continue;
                                }
                                state = 65;
                                continue;
                            case 53:
                                state = 54;
                                _res = "";
                                _res = _checkazienda._getstring();
                                _res = BA.ObjectToString(Common.CallSubNew2(ba, "Starter", "Ad", _res));
                                _parser = new JSONParser();
                                _parser.Initialize(_res);
                                _verifica = new List();
                                _m = new Map();
                                _m.Initialize();
                                _caricocomuni = new List();
                                _caricocomuni.Initialize();
                                _verifica = _parser.NextArray();
                                continue;
                            case 54:
                                state = 63;
                                if (_verifica.getSize() > 0) {
                                    state = 56;
                                    continue;
                                }
                                state = 62;
                                continue;
                            case 56:
                                state = 57;
                                _m = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(),
                                        (java.util.Map) _verifica.Get(0));
                                // Company fields from the first array element go into starter.
                                // _map2 holds the typed phone and password, but it is written only
                                // at state 60, after the permission check.
                                starter._id_azienda = (int) BA.ObjectToNumber(_m.Get("id_azienda"));
                                starter._giorno_abb = BA.ObjectToString(_m.Get("giorno_abb"));
                                starter._nome_azienda = BA.ObjectToString(_m.Get("nome_azienda"));
                                _map2 = new Map();
                                _map2.Initialize();
                                _map2.Put("telefono", parent._ft_numero_telefono._gettext());
                                _map2.Put("pw", parent._ft_password._gettext());
                                _tel_topic = "";
                                _tel_topic = parent._ft_numero_telefono._gettext();
                                // Both topic subscriptions are queued with CallSubDelayed, so they
                                // run after this sub yields at the WaitFor below.
                                Common.CallSubDelayed2(ba, firebasemessaging.getObject(),
                                        "SubscribeToTopicsProfessione", _tel_topic);
                                Common.CallSubDelayed(ba, firebasemessaging.getObject(), "SubscribeToTopics");
                                // Waits for the permission sub's "complete" event; state 76 stores
                                // its boolean in _haspermission.
                                Common.WaitFor("complete", ba, this, parent._checkandrequestnotificationpermission());
                                state = 76;
                                return;
                            case 57:
                                state = 60;
                                if (!_haspermission) {
                                    state = 59;
                                }
                                continue;
                            case 59:
                                state = 60;
                                Common.LogImpl("07798963", "no permission", 0);
                                Common.ToastMessageShow(BA.ObjectToCharSequence("no permission"), true);
                                continue;
                            case 60:
                                state = 63;
                                // Credentials are saved before the company page opens, so the next
                                // launch pre-fills them exactly as typed.
                                File.WriteMap(File.getDirInternal(), "cred.ini", _map2);
                                b4xpages._showpage(ba, "B4X_ricerca_personale");
                                continue;
                            case 62:
                                state = 63;
                                // Empty company reply: no user and no company matched. The message
                                // box is awaited, and state 77 stores the button code.
                                Common.WaitFor("msgbox_result", ba, this,
                                        B4XViewWrapper.XUI.MsgboxAsync(ba,
                                        BA.ObjectToCharSequence("Utente non registrato oppure hai sbagliato ad inserire Telefono e/o Password"),
                                        BA.ObjectToCharSequence("INFORMAZIONI")));
                                state = 77;
                                return;
                            case 63:
                                state = 66;
                                continue;
                            case 65:
                                state = 66;
                                Common.LogImpl("07798973", "Error!", 0);
                                continue;
                            case 66:
                                state = 67;
                                _checkazienda._release();
                                continue;
                            case 67:
                                state = 68;
                                continue;
                            case 68:
                                state = 71;
                                continue;
                            case 70:
                                state = 71;
                                continue;
                            case 71:
                                state = -1;
                                // Final step of every path: the job that started this sub is
                                // released once, here.
                                _job._release();
                                continue;
                            case 72:
                                state = 41;
                                // Subscribes to the general topics, to the lower-cased profession
                                // and to the phone number. Each subscription is queued, so none
                                // runs before this sub yields.
                                Common.CallSubDelayed(ba, firebasemessaging.getObject(), "SubscribeToTopics");
                                Common.CallSubDelayed2(ba, firebasemessaging.getObject(), "SubscribeToTopicsProfessione",
                                        starter._professione.toLowerCase());
                                _tel_topic = "";
                                _tel_topic = BA.ObjectToString(_m.Get("telefono"));
                                Common.CallSubDelayed2(ba, firebasemessaging.getObject(),
                                        "SubscribeToTopicsProfessione", _tel_topic);
                                Common.WaitFor("complete", ba, this, parent._checkandrequestnotificationpermission());
                                state = 73;
                                return;
                            case 73:
                                state = 41;
                                // result[0] is the boolean passed to ReturnFromResumableSub by the
                                // permission sub.
                                _haspermission = (Boolean) result[0];
                                continue;
                            case 74:
                                state = 45;
                                // WaitFor resumes with the finished job in result[0]; reassigning
                                // it keeps the field bound to the completed job before _success is
                                // read.
                                _ultimocollegamento = (httpjob) result[0];
                                continue;
                            case 75:
                                state = 51;
                                _checkazienda = (httpjob) result[0];
                                continue;
                            case 76:
                                state = 57;
                                _haspermission = (Boolean) result[0];
                                continue;
                            case 77:
                                state = 63;
                                _result1 = (Integer) result[0];
                                continue;
                            default:
                                continue;
                        }
                    }
                } catch (Exception e) {
                    // With no handler armed (catchState 0) the exception propagates to the caller.
                    // Otherwise the loop continues at the handler state with the exception
                    // recorded for LastException.
                    if (catchState == 0) {
                        throw e;
                    }
                    state = catchState;
                    ba.setLastException(e);
                }
            }
        }
    }

    /**
     * Password recovery flow. It validates the email, looks it up as a user (Action 2v), then as a
     * company (Action 4g). It mails the pwx value of the first match, shows one message box for
     * each outcome and hides the panel after a send attempt.
     */
    public static class ResumableSub_lbl_invia_Click extends BA.ResumableSub {
        /**
         * The iteration state for the two loops over Mailjet's Messages array: 46 for the user
         * path, 102 for the company path. It lives in fields so a loop can survive the
         * state-machine steps.
         */
        BA.IterableList group102;
        BA.IterableList group46;
        int groupLen102;
        int groupLen46;
        int index102;
        int index46;
        boolean _valid = false;
        String _indirizzo = "";
        httpjob _verificapassword = null;
        String _res = "";
        JSONParser _parser = null;
        List _verifica = null;
        Map _m = null;
        String _testohtml_formattato = "";
        Map _mappa = null;
        JSONParser.JSONGenerator _jg = null;
        String _invio = "";
        httpjob _job2 = null;
        String _userpwd = "";
        StringUtils _su = null;
        byte[] _byt = null;
        String _suuserpwd = "";
        Map _root1 = null;
        List _messages1 = null;
        Map _colmessages = null;
        String _status = "";
        int _result = 0;
        httpjob _checkphone = null;
        List _caricocomuni = null;
        b4xlogin parent;

        public ResumableSub_lbl_invia_Click(b4xlogin parent) {
            this.parent = parent;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        state = 1;
                        _valid = false;
                        _indirizzo = parent._ft_email._gettext().toLowerCase();
                        _indirizzo = _indirizzo.trim();
                        _valid = Regex.IsMatch("[a-z0-9!#$%&'*+/=?^_`{|}~-]+(?:\\.[a-z0-9!#$%&'*+/=?^_`{|}~-]+)*@(?:[a-z0-9](?:[a-z0-9-]*[a-z0-9])?\\.)+[a-z0-9](?:[a-z0-9-]*[a-z0-9])?",
                                _indirizzo);
                        continue;
                    case 1:
                        state = 54;
                        if (_valid) {
                            state = 3;
                            continue;
                        }
                        state = 53;
                        continue;
                    case 3:
                        state = 4;
                        _verificapassword = new httpjob();
                        _verificapassword._initialize(ba, "", parent);
                        // Looks up the email with Action=2v. The job has an empty name and is
                        // awaited inline, so it never reaches _jobdone.
                        _verificapassword._poststring(starter._server_url,
                                new String[]{"Action", "2v", "em", "" + Common.SmartStringFormatter("", _indirizzo)});
                        Common.WaitFor("jobdone", ba, this, _verificapassword);
                        state = 55;
                        return;
                    case 4:
                        state = 51;
                        // If the lookup job failed, control skips to state 51, which releases it
                        // with no message to the user.
                        if (_verificapassword._success) {
                            state = 6;
                        }
                        continue;
                    case 6:
                        state = 7;
                        _res = "";
                        _res = _verificapassword._getstring();
                        _res = BA.ObjectToString(Common.CallSubNew2(ba, "Starter", "Ad", _res));
                        _parser = new JSONParser();
                        _parser.Initialize(_res);
                        _verifica = new List();
                        _m = new Map();
                        _m.Initialize();
                        _verifica = _parser.NextArray();
                        continue;
                    case 7:
                        state = 50;
                        // A non-empty array means a user matched. An empty one moves to state 24
                        // and the company lookup.
                        if (_verifica.getSize() > 0) {
                            state = 9;
                            continue;
                        }
                        state = 24;
                        continue;
                    case 9:
                        {
                            state = 10;
                            // The progress dialog is hidden again at state 22, after the mail job
                            // is released; the company path shows no dialog.
                            Common.ProgressDialogShow2(ba, BA.ObjectToCharSequence("Attendere..."), false);
                            _m = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) _verifica.Get(0));
                            // The HTML body carries the pwx value of the first match;
                            // SmartStringFormatter with an empty format turns it into text.
                            _testohtml_formattato = "<html dir=\"ltr\"><head></head><body contenteditable=\"true\"><p><br></p><p><font face=\"Segoe UI\">La sua Password per SSn App \u00e8: "
                                    + Common.SmartStringFormatter("", _m.Get("pwx"))
                                    + "</font></p><p><font face=\"Segoe UI\">Buona ricerca !!</font></p></body></html>";
                            // Every double quote in the fragment becomes a single quote, so the
                            // HTML carries no double quotes when embedded as a JSON string.
                            _testohtml_formattato = _testohtml_formattato.replace("\"", "'");
                            _mappa = new Map();
                            Object _from = Common.createMap(new Object[]{"Email", "noreply@mailer.example", "Name",
                                    "SSN APP"}).getObject();
                            Object[] _to = {Common.createMap(new Object[]{"Email",
                                    "" + Common.SmartStringFormatter("", _indirizzo), "Name", "SSN APP"}).getObject()};
                            // Builds the payload {"Messages":[{From, To, Subject, HTMLPart,
                            // CustomID}]}. To is an array holding a single recipient map, the
                            // validated address.
                            _mappa = Common.createMap(new Object[]{"Messages",
                                    new Object[]{Common.createMap(new Object[]{"From", _from, "To", _to, "Subject",
                                    "Password SSN APP", "HTMLPart",
                                    "<h3>Email da SSN APP. Per rispondere a questa email <a href='mailto:contact@mailer.example'>CLICCA QUI</a></h3><br />"
                                    + Common.SmartStringFormatter("", _testohtml_formattato), "CustomID",
                                    "LandeRelInvioPW"}).getObject()}});
                            _jg = new JSONParser.JSONGenerator();
                            _jg.Initialize(_mappa);
                            // Serialises the payload with an indent of 4; this text is the POST
                            // body.
                            _invio = _jg.ToPrettyString(4);
                            _job2 = new httpjob();
                            // The two values from main are joined with a colon, encoded as UTF-8
                            // and then Base64. The result is used as HTTP Basic credentials in the
                            // Authorization header.
                            _userpwd = Common.SmartStringFormatter("", main._decodedtextone) + ":"
                                    + Common.SmartStringFormatter("", main._decodedtexttwo);
                            _su = new StringUtils();
                            _byt = _userpwd.getBytes("UTF8");
                            _suuserpwd = _su.EncodeBase64(_byt);
                            _job2._initialize(ba, "", parent);
                            _job2._poststring("https://api.mailjet.com/v3.1/send", _invio);
                            OkHttpClientWrapper.OkHttpRequest _request = _job2._getrequest();
                            // The Authorization header and the JSON content type are set on the
                            // request obtained from the job after _poststring.
                            _request.SetHeader("Authorization", "Basic " + Common.SmartStringFormatter("", _suuserpwd));
                            _job2._getrequest().SetContentType("application/json");
                            Common.WaitFor("jobdone", ba, this, _job2);
                            state = 56;
                            return;
                        }
                    case 10:
                        state = 22;
                        // If the send request itself failed, control skips the status check and
                        // goes to state 22, which releases the job and hides the dialog.
                        if (_job2._success) {
                            state = 12;
                        }
                        continue;
                    case 12:
                        state = 13;
                        _res = _job2._getstring();
                        _parser = new JSONParser();
                        _parser.Initialize(_res);
                        _root1 = new Map();
                        // The reply is parsed as a JSON object, and its Messages list drives the
                        // loop at states 57 and 58.
                        _root1 = _parser.NextObject();
                        _messages1 = new List();
                        _messages1 = (List) AbsObjectWrapper.ConvertToWrapper(new List(),
                                (java.util.List) _root1.Get("Messages"));
                        continue;
                    case 13:
                        state = 16;
                        _colmessages = new Map();
                        // The loop visits every message, but _status keeps only the last one's
                        // Status. With an empty Messages list _status stays "", so state 20 shows
                        // the connection-problem message.
                        group46 = _messages1;
                        index46 = 0;
                        groupLen46 = group46.getSize();
                        state = 57;
                        continue;
                    case 15:
                        state = 58;
                        _status = BA.ObjectToString(_colmessages.Get("Status"));
                        continue;
                    case 16:
                        state = 21;
                        // Only an exact "success" counts. Any other status, such as "error", shows
                        // the retry message, and both outcomes then hide the panel.
                        if (_status.equals("success")) {
                            state = 18;
                            continue;
                        }
                        state = 20;
                        continue;
                    case 18:
                        state = 21;
                        Common.LogImpl("07929928", "OK SEND", 0);
                        Common.WaitFor("msgbox_result", ba, this,
                                B4XViewWrapper.XUI.MsgboxAsync(ba,
                                BA.ObjectToCharSequence("PASSWORD INVIATA VIA EMAIL!"),
                                BA.ObjectToCharSequence("MESSAGGIO")));
                        state = 59;
                        return;
                    case 20:
                        state = 21;
                        Common.WaitFor("msgbox_result", ba, this,
                                B4XViewWrapper.XUI.MsgboxAsync(ba,
                                BA.ObjectToCharSequence("PROBLEMI INTERNET. RIPROVA PIU' TARDI GRAZIE!"),
                                BA.ObjectToCharSequence("MESSAGGIO")));
                        state = 60;
                        return;
                    case 21:
                        state = 22;
                        continue;
                    case 22:
                        state = 50;
                        _job2._release();
                        // Always reached after the mail attempt, whether it succeeded or failed,
                        // so the dialog from state 9 never stays open.
                        Common.ProgressDialogHide();
                        continue;
                    case 24:
                        state = 25;
                        _checkphone = new httpjob();
                        _checkphone._initialize(ba, "", parent);
                        // Company lookup by email with Action=4g. It runs only when the user
                        // lookup returned an empty array.
                        _checkphone._poststring(starter._server_url,
                                new String[]{"Action", "4g", "email",
                                "" + Common.SmartStringFormatter("", _indirizzo)});
                        Common.WaitFor("jobdone", ba, this, _checkphone);
                        state = 61;
                        return;
                    case 25:
                        state = 49;
                        if (_checkphone._success) {
                            state = 27;
                            continue;
                        }
                        state = 48;
                        continue;
                    case 27:
                        state = 28;
                        _res = "";
                        _res = _checkphone._getstring();
                        _res = BA.ObjectToString(Common.CallSubNew2(ba, "Starter", "Ad", _res));
                        _parser = new JSONParser();
                        _parser.Initialize(_res);
                        _verifica = new List();
                        _m = new Map();
                        _m.Initialize();
                        _caricocomuni = new List();
                        _caricocomuni.Initialize();
                        _verifica = _parser.NextArray();
                        continue;
                    case 28:
                        state = 46;
                        // An empty company reply means the email matched neither a user nor a
                        // company, so state 45 says the address is not in the system.
                        if (_verifica.getSize() > 0) {
                            state = 30;
                            continue;
                        }
                        state = 45;
                        continue;
                    case 30:
                        {
                            state = 31;
                            _m = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) _verifica.Get(0));
                            // Same mail as the user path, with AZIENDA added to the text and
                            // subject. The pwx value now comes from the company record.
                            _testohtml_formattato = "<html dir=\"ltr\"><head></head><body contenteditable=\"true\"><p><br></p><p><font face=\"Segoe UI\">La sua Password per SSn App AZIENDA \u00e8: "
                                    + Common.SmartStringFormatter("", _m.Get("pwx"))
                                    + "</font></p><p><font face=\"Segoe UI\">Buona ricerca !!</font></p></body></html>";
                            _testohtml_formattato = _testohtml_formattato.replace("\"", "'");
                            _mappa = new Map();
                            Object _from = Common.createMap(new Object[]{"Email", "noreply@mailer.example", "Name",
                                    "SSN APP"}).getObject();
                            Object[] _to = {Common.createMap(new Object[]{"Email",
                                    "" + Common.SmartStringFormatter("", _indirizzo), "Name", "SSN APP"}).getObject()};
                            _mappa = Common.createMap(new Object[]{"Messages",
                                    new Object[]{Common.createMap(new Object[]{"From", _from, "To", _to, "Subject",
                                    "Password SSN APP AZIENDA", "HTMLPart",
                                    "<h3>Email da SSN APP. Per rispondere a questa email <a href='mailto:contact@mailer.example'>CLICCA QUI</a></h3><br />"
                                    + Common.SmartStringFormatter("", _testohtml_formattato), "CustomID",
                                    "LandeRelInvioPW"}).getObject()}});
                            _jg = new JSONParser.JSONGenerator();
                            _jg.Initialize(_mappa);
                            _invio = _jg.ToPrettyString(4);
                            _job2 = new httpjob();
                            _userpwd = Common.SmartStringFormatter("", main._decodedtextone) + ":"
                                    + Common.SmartStringFormatter("", main._decodedtexttwo);
                            _su = new StringUtils();
                            _byt = _userpwd.getBytes("UTF8");
                            _suuserpwd = _su.EncodeBase64(_byt);
                            _job2._initialize(ba, "", parent);
                            _job2._poststring("https://api.mailjet.com/v3.1/send", _invio);
                            OkHttpClientWrapper.OkHttpRequest _request = _job2._getrequest();
                            _request.SetHeader("Authorization", "Basic " + Common.SmartStringFormatter("", _suuserpwd));
                            _job2._getrequest().SetContentType("application/json");
                            Common.WaitFor("jobdone", ba, this, _job2);
                            state = 62;
                            return;
                        }
                    case 31:
                        state = 42;
                        if (_job2._success) {
                            state = 33;
                        }
                        continue;
                    case 33:
                        state = 34;
                        _res = _job2._getstring();
                        _parser = new JSONParser();
                        _parser.Initialize(_res);
                        _root1 = new Map();
                        _root1 = _parser.NextObject();
                        _messages1 = new List();
                        _messages1 = (List) AbsObjectWrapper.ConvertToWrapper(new List(),
                                (java.util.List) _root1.Get("Messages"));
                        continue;
                    case 34:
                        state = 37;
                        _colmessages = new Map();
                        group102 = _messages1;
                        index102 = 0;
                        // Same last-status loop as in state 13, using the group102 fields instead.
                        groupLen102 = group102.getSize();
                        state = 63;
                        continue;
                    case 36:
                        state = 64;
                        _status = BA.ObjectToString(_colmessages.Get("Status"));
                        continue;
                    case 37:
                        state = 42;
                        // Same rule as the user path: an exact "success" shows the sent message,
                        // anything else the retry message.
                        if (_status.equals("success")) {
                            state = 39;
                            continue;
                        }
                        state = 41;
                        continue;
                    case 39:
                        state = 42;
                        Common.LogImpl("07930006", "OK SEND", 0);
                        Common.WaitFor("msgbox_result", ba, this,
                                B4XViewWrapper.XUI.MsgboxAsync(ba,
                                BA.ObjectToCharSequence("PASSWORD INVIATA VIA EMAIL!"),
                                BA.ObjectToCharSequence("MESSAGGIO")));
                        state = 65;
                        return;
                    case 41:
                        state = 42;
                        Common.WaitFor("msgbox_result", ba, this,
                                B4XViewWrapper.XUI.MsgboxAsync(ba,
                                BA.ObjectToCharSequence("PROBLEMI INTERNET. RIPROVA PIU' TARDI GRAZIE!"),
                                BA.ObjectToCharSequence("MESSAGGIO")));
                        state = 66;
                        return;
                    case 42:
                        state = 43;
                        _job2._release();
                        continue;
                    case 43:
                        state = 46;
                        continue;
                    case 45:
                        state = 46;
                        // Shown when both lookups returned empty arrays; the panel stays open so
                        // the address can be corrected.
                        Common.WaitFor("msgbox_result", ba, this,
                                B4XViewWrapper.XUI.MsgboxAsync(ba,
                                BA.ObjectToCharSequence("EMAIL NON PRESENTE NEL NOSTRO SISTEMA. VERIFICARE"),
                                BA.ObjectToCharSequence("MESSAGGIO")));
                        state = 67;
                        return;
                    case 46:
                        state = 49;
                        continue;
                    case 48:
                        state = 49;
                        Common.LogImpl("07930020", "Error!", 0);
                        continue;
                    case 49:
                        state = 50;
                        // Releases the company lookup job. State 51 then releases the first lookup
                        // job, so both are freed on this path.
                        _checkphone._release();
                        continue;
                    case 50:
                        state = 51;
                        continue;
                    case 51:
                        state = 54;
                        // Every branch after a valid address reaches this release of the first
                        // lookup job.
                        _verificapassword._release();
                        continue;
                    case 53:
                        state = 54;
                        // Invalid address: no request is sent, and only the message box is awaited
                        // before the sub ends.
                        Common.WaitFor("msgbox_result", ba, this,
                                B4XViewWrapper.XUI.MsgboxAsync(ba,
                                BA.ObjectToCharSequence("Indirizzo Email non valido. Verificare!"),
                                BA.ObjectToCharSequence("Messaggio")));
                        state = 68;
                        return;
                    case 54:
                        state = -1;
                        continue;
                    case 55:
                        state = 4;
                        _verificapassword = (httpjob) result[0];
                        continue;
                    case 56:
                        state = 10;
                        _job2 = (httpjob) result[0];
                        continue;
                    case 57:
                        state = 16;
                        // Loop test. While items remain, the current element is wrapped as a Map
                        // and state 15 reads its Status; once index46 reaches groupLen46, control
                        // leaves at state 16.
                        if (index46 < groupLen46) {
                            state = 15;
                            _colmessages = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(),
                                    (java.util.Map) group46.Get(index46));
                        }
                        continue;
                    case 58:
                        state = 57;
                        // Advances the index and returns to the loop test at state 57.
                        index46++;
                        continue;
                    case 59:
                        state = 21;
                        _result = (Integer) result[0];
                        // After either send message is dismissed, the recovery panel is hidden.
                        // The four resume states 59, 60, 65 and 66 do the same thing.
                        parent._pnl_richiedi_password.setVisible(false);
                        continue;
                    case 60:
                        state = 21;
                        _result = (Integer) result[0];
                        parent._pnl_richiedi_password.setVisible(false);
                        continue;
                    case 61:
                        state = 25;
                        _checkphone = (httpjob) result[0];
                        continue;
                    case 62:
                        state = 31;
                        _job2 = (httpjob) result[0];
                        continue;
                    case 63:
                        state = 37;
                        if (index102 < groupLen102) {
                            state = 36;
                            _colmessages = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(),
                                    (java.util.Map) group102.Get(index102));
                        }
                        continue;
                    case 64:
                        state = 63;
                        index102++;
                        continue;
                    case 65:
                        state = 42;
                        _result = (Integer) result[0];
                        parent._pnl_richiedi_password.setVisible(false);
                        continue;
                    case 66:
                        state = 42;
                        _result = (Integer) result[0];
                        parent._pnl_richiedi_password.setVisible(false);
                        continue;
                    case 67:
                        state = 46;
                        // The not-found and invalid-email boxes only store the button code; the
                        // recovery panel stays visible.
                        _result = (Integer) result[0];
                        continue;
                    case 68:
                        state = 54;
                        _result = (Integer) result[0];
                        continue;
                    default:
                        continue;
                }
            }
        }
    }
}
