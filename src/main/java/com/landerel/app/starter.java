/*
 * Runs the process-wide starter service that holds the app's global state, the Play Billing client
 * and two startup checks. Android lifecycle callbacks are turned into events on the shared
 * processBA, which reach the static subs such as _service_create and _service_start by their
 * lowercased names. _service_create initializes the billing client under the prefix "billing" and
 * starts a purchase restore. It then searches the default proxy's text for _check_pro and, if that
 * text is found, scans the process status for a tracer. Purchases arriving from queries or from
 * the billing_purchasesupdated event pass through the ResumableSub state machines, which verify,
 * acknowledge or consume them and set the _ads_removed and _acquistato_concorsi flags.
 */
package com.landerel.app;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.agraham.byteconverter.ByteConverter;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.keywords.StringBuilderWrapper;
import anywheresoftware.b4a.objects.B4AException;
import anywheresoftware.b4a.objects.BillingClientWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.RuntimePermissions;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.StringUtils;
import anywheresoftware.b4a.objects.collections.JSONParser;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.randomaccessfile.CompressedStreams;
import anywheresoftware.b4j.object.JavaObject;

import b4a.example.dateutils;

import com.android.billingclient.api.Purchase;

import java.lang.reflect.Method;

/**
 * Static fields are process-wide globals shared by every module through this class. The instance
 * fields below that point to other modules stay null in this class.
 */
public class starter extends Service{
    /**
     * 1 after a verified purchase whose SKU starts with _adsskuconcorsi; set back to 0 by a failed
     * check or by a successful consume of that product.
     */
    public static int _acquistato_concorsi;
    public static String _ads_sdk_id = "";
    public static int _annuncio_selezionato;
    /**
     * Passed to VerifyPurchase for every purchase check in both handle subs.
     */
    public static String _billing_key = "";
    /**
     * Text that must appear in the description of the default proxy for _service_create to keep
     * _server_url and to run _at_check.
     */
    public static String _check_pro = "";
    public static int _costo_ricerca_personale;
    public static int _costo_tesi;
    /**
     * _decimo_1 and _decimo_1a hold numeric text that _ad and _encode_text parse with
     * Double.parseDouble and truncate to int, so they become substring bounds.
     */
    public static String _decimo_1 = "";
    public static String _decimo_1a = "";
    public static String _email_conto_sumup = "";
    public static int _foto_scattata;
    public static String _giorno_abb = "";
    public static int _id_azienda;
    public static int _id_tesi;
    public static int _id_utente;
    public static String _k_y = "";
    public static String _k_you = "";
    public static Map _mappa_foto;
    public static String _nome_azienda = "";
    public static String _nome_cognome_utente = "";
    public static String _nome_cognomecrypt = "";
    public static int _numero_casuale;
    /**
     * Numeric text giving the cut position: _encode_text inserts its random character here, and
     * _ad takes its tail from here.
     */
    public static String _primo_1 = "";
    public static String _provincia_preferita = "";
    public static String _regione_preferita = "";
    public static String _ricarica_call = "";
    public static int _solo_concorsi;
    public static String _tipo_azienda = "";
    public static String _tipo_registrazione = "";
    public static int _totale_iscritti;
    public static boolean _uscita_app;
    public static String _account_info = "";
    public static String _user_info = "";
    public static String _company_info = "";
    public static String _contact_info = "";
    public static String _variabile_file = "";
    public static String _variabile_file_d_foto = "";
    public static String _variabile_file_d_pdf = "";
    public static String _variabile_file_foto = "";
    public static String _variabile_file_fotolibri = "";
    public static String _variabile_file_not = "";
    public static String _variabile_file_rid = "";
    public static String _variabile_file_t_pdf = "";
    public static String _variabile_file_te_pdf = "";
    public static String _variabile_file_v_pdf = "";
    public static String _variabile_file_v_pdf_2 = "";
    public static String _variabile_video = "";
    public static String _variabile_video_xx = "";
    public static String _adsskumain = "";
    public static String _user_token = "";
    public static String _user_code = "";
    /**
     * Endpoint for every httpjob request in this class; _service_create empties it when the proxy
     * check fails.
     */
    public static String _server_url = "";
    public static String _config_key = "";
    public static String _config_secret = "";
    public static String _config_value = "";
    /**
     * One client shared by all billing subs. It is created in _process_globals and must be
     * initialized by _service_create before any Connect, Query, Consume or Acknowledge call.
     */
    public static BillingClientWrapper _billingclient;
    public static String _adsskuconcorsi = "";
    public static String _other_sku = "";
    public static String _extra_sku = "";
    /**
     * 1 after a verified _adsskumain purchase, or after a server check_store value of 1. It is set
     * to 0 after a failed verification or a successful consume.
     */
    public static int _ads_removed;
    public static RuntimePermissions _permissions;
    public static String _temp_text = "";
    public static String _temp_value = "";
    public static int _adsactive;
    public static int _abbonato;
    public static String _idabbonamento = "";
    public static String _professione = "";
    public static String _sede_lavoro_attuale = "";
    public static String _azienda_regione = "";
    public static String _azienda_provincia = "";
    public static String _email_utente = "";
    public static String _photofilename = "";
    public Common __c = null;
    public dateutils _dateutils = null;
    public main _main = null;
    public firebasemessaging _firebasemessaging = null;
    public b4xpages _b4xpages = null;
    public b4xcollections _b4xcollections = null;
    public keeprunningservice _keeprunningservice = null;
    public httputils2service _httputils2service = null;
    public xuiviewsutils _xuiviewsutils = null;

	/**
	 * Returns the class object used as the module key when httpjob requests are initialized, so
	 * that jobdone events come back to this module.
	 */
	public static Class<?> getObject() {
		return starter.class;
	}

	/**
	 * Latest service instance, assigned in onCreate; _service_start reaches this instance's
	 * ServiceHelper through it.
	 */
	static starter mostCurrent;
    /**
     * Created by the first onCreate in the process and reused by later instances. Every static sub
     * and resumable sub here raises events and waits through it.
     */
    public static BA processBA;
    private ServiceHelper _service;
	@Override
	public void onCreate() {
        super.onCreate();
        mostCurrent = this;
        // Only the first instance in a process builds processBA, runs main's
        // initializeProcessGlobals, indexes this class's subs and initializes ServiceHelper. Later
        // service instances skip this whole block.
        if (processBA == null) {
			processBA = new BA(this, null, null, "com.landerel.app", "com.landerel.app.starter");
			if (BA.isShellModeRuntimeCheck(processBA)) {
                processBA.raiseEvent2(null, true, "SHELL", false);
			}
            try {
                // The method is found by reflection on the package name plus ".main". Any failure,
                // such as a missing class or method, is rethrown unchecked and stops service
                // creation.
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
			// Fills processBA.htSubs from this class's methods; handleStart later looks up
			// service_start there.
			processBA.loadHtSubs(this.getClass());
            ServiceHelper.init();
        }
		// Each service instance gets its own ServiceHelper, while processBA stays shared across
		// instances.
		_service = new ServiceHelper(this);
        processBA.service = this;
        
        if (BA.isShellModeRuntimeCheck(processBA)) {
            processBA.raiseEvent2(null, true, "CREATE", true, "com.landerel.app.starter", processBA, _service, anywheresoftware.b4a.keywords.Common.Density);
		}
        // Clears the paused flag before service_create is raised.
        processBA.setActivityPaused(false);

        BA.LogInfo("*** Service (starter) Create ***");
        processBA.raiseEvent(null, "service_create");
        processBA.runHook("oncreate", this, null);
        // When runWaitForLayouts returns false, the service logs that it was created spontaneously
        // and stops itself. service_create has already run by that point, so _service_create's
        // checks and billing setup have started.
        if (!ServiceHelper.StarterHelper.runWaitForLayouts()) {
			BA.LogInfo("stopping spontaneous created service");
			stopSelf();
		}
    }
		@Override
	public void onStart(Intent intent, int startId) {
		onStartCommand(intent, 0, 0);
    }
    @Override
    public int onStartCommand(final Intent intent, int flags, int startId) {
		// StarterHelper decides whether handleStart can run now. When it returns false, a runnable
		// is queued instead that clears the paused flag, raises service_create a second time, runs
		// handleStart and then removes the wait.
		if (!ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
			public void run() {
				handleStart(intent);
            }})) {
			ServiceHelper.StarterHelper.addWaitForLayout(new Runnable() {
				public void run() {
					processBA.setActivityPaused(false);
			        BA.LogInfo("** Service (starter) Create **");
			        processBA.raiseEvent(null, "service_create");
					handleStart(intent);
					ServiceHelper.StarterHelper.removeWaitForLayout();
			    }
			});
		}
		// The hook receives the raw intent, flags and startId whether the start ran at once or was
		// queued.
		processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
		// START_NOT_STICKY: Android does not recreate this service after killing it unless a new
		// start request arrives.
		return Service.START_NOT_STICKY;
}
    @Override
	public void onTaskRemoved(Intent rootIntent){
    super.onTaskRemoved(rootIntent);
	// Raises service_taskremoved; the matching sub in this class returns at once.
	processBA.raiseEvent(null, "service_taskremoved");
    }
	private void handleStart(Intent intent) {
    	 BA.LogInfo("** Service (starter) Start **");
    	 // Looks the sub up by name in htSubs. When no service_start sub is indexed, only the log
    	 // line above happens.
    	 java.lang.reflect.Method startEvent = processBA.htSubs.get("service_start");
    	 if (startEvent != null) {
    		 // A service_start that declares a parameter gets the start intent wrapped by
    		 // StarterHelper; one without parameters is raised with no arguments.
    		 if (startEvent.getParameterTypes().length > 0) {
    			 anywheresoftware.b4a.objects.IntentWrapper iw = ServiceHelper.StarterHelper.handleStartIntent(intent, _service, processBA);
    			 processBA.raiseEvent(null, "service_start", iw);
    		 }
    		 else {
    			 processBA.raiseEvent(null, "service_start");
    		 }
    	 }
    }
	
	@Override
	public void onTimeout(int startId) {
		BA.LogInfo("** Service (starter) Timeout **");
		// The start id is passed as a Map entry under the key "StartId" with the service_timeout
		// event.
		Map param = new Map();
		param.Initialize();
		param.Put("StartId", startId);
	    processBA.raiseEvent(null, "service_timeout", param);
	}
	
	@Override
	public IBinder onBind(Intent intent) {
		// Binding is refused, so the service can only be started.
		return null;
	}
	@Override
	public void onDestroy() {
        super.onDestroy();
        // Only logs; service_destroy is not raised from here, so _service_destroy is not reached
        // by this path.
        BA.LogInfo("** Service (starter) Destroy (ignored)**");
    }

    // Reverses _encode_text: rebuilds the Base64 text from its scrambled parts, then decompresses it
    public static String _ad(String s) throws Exception {
        CompressedStreams streams = new CompressedStreams();
        StringUtils utils = new StringUtils();
        ByteConverter converter = new ByteConverter();
        try {
            // The three index fields are parsed again on every call. Text is kept from _decimo_1
            // up to _decimo_1a, and everything from _primo_1 to the end is appended; characters
            // between the two positions are dropped. For example, if the fields held 0, 4 and 5,
            // "ABCDxEFGH" becomes "ABCDEFGH" before Base64 decoding.
            String tail = s.substring((int) Double.parseDouble(_primo_1));
            // After Base64 decoding, the bytes are decompressed and read as UTF-8.
            return converter.StringFromBytes(streams.DecompressBytes(utils.DecodeBase64(s.substring((int) Double.parseDouble(_decimo_1),
                    (int) Double.parseDouble(_decimo_1a)) + tail), ""), "UTF8");
        } catch (Exception e) {
            // Any failure, such as a field that does not parse as a number, a bound past the end
            // of s, bad Base64 or corrupt compressed data, is recorded and logged, and an empty
            // string is returned instead of an exception.
            processBA.setLastException(e);
            Common.LogImpl("", BA.ObjectToString(Common.LastException(processBA)), 0);
            return "";
        }
    }

    // Compresses and Base64-encodes the text, inserting a random character at a fixed position
    public static String _encode_text(String s) throws Exception {
        CompressedStreams streams = new CompressedStreams();
        StringUtils utils = new StringUtils();
        try {
            // UTF-8 bytes are compressed and then Base64-encoded with the same helper types that
            // _ad uses on the way back.
            String encoded = utils.EncodeBase64(streams.CompressBytes(s.getBytes("UTF8"), ""));
            String tail = encoded.substring((int) Double.parseDouble(_primo_1));
            // Characters before _decimo_1 are dropped, and one random letter is inserted at
            // _primo_1. For example, with _decimo_1 0 and _primo_1 4, "ABCDEFGH" becomes "ABCD",
            // one random character, then "EFGH". A bound that is out of range throws, and the
            // catch below then returns an empty string.
            return encoded.substring((int) Double.parseDouble(_decimo_1), (int) Double.parseDouble(_primo_1)) + _randomstring(1)
                    + tail;
        } catch (Exception e) {
            processBA.setLastException(e);
            Common.LogImpl("", BA.ObjectToString(Common.LastException(processBA)), 0);
            return "";
        }
    }

    // Kills the own process when /proc/<pid>/status reports a non-zero TracerPid
    public static String _at_check() throws Exception {
        try {
            int pid = _getpid();
            // Builds the status path from this process's own id; for example, pid 1234 gives
            // /proc/1234/status.
            String path = "/proc/" + Common.SmartStringFormatter("", pid) + "/status";
            File.TextReaderWrapper reader = new File.TextReaderWrapper();
            // The file is opened through the B4A File API with an empty directory, so the absolute
            // path is used as it stands.
            reader.Initialize(File.OpenInput("", path).getObject());
            String line;
            // Skips lines until one contains TracerPid. If the file ends first, ReadLine returns
            // null and contains throws; the catch only logs this, so no kill happens.
            for (line = reader.ReadLine(); Common.Not(line.contains("TracerPid")); line = reader.ReadLine()) {}
            reader.Close();
            // The second element of the split line is logged and then compared as text with the
            // string form of 0. A line with fewer than two parts throws and is only logged.
            String[] parts = Regex.Split("", line);
            Common.LogImpl("", parts[1], 0);
            // Any value other than 0, such as the id of an attached tracer process, ends this
            // process through _killprocess.
            if (!parts[1].equals(BA.NumberToString(0))) {
                _killprocess(pid);
            }
        } catch (Exception e) {
            processBA.setLastException(e);
            Common.LogImpl("", BA.ObjectToString(Common.LastException(processBA)), 0);
        }
        return "";
    }

    public static String _getproxyaddress() throws Exception {
        // Both ProxySelector.getDefault() and URI.create are reached through JavaObject reflection
        // rather than through direct Java calls.
        JavaObject proxySelectorClass = new JavaObject();
        JavaObject proxySelector = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(),
                proxySelectorClass.InitializeStatic("java.net.ProxySelector").RunMethod("getDefault", (Object[]) Common.Null));
        JavaObject uriClass = new JavaObject();
        JavaObject uri = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(),
                uriClass.InitializeStatic("java.net.URI").RunMethod("create", new Object[]{"https://www.google.com"}));
        new List();
        List proxies = (List) AbsObjectWrapper.ConvertToWrapper(new List(),
                (java.util.List) proxySelector.RunMethod("select", new Object[]{uri.getObject()}));
        // Returns the text of the first Proxy. In Java this is "DIRECT" for a direct connection,
        // or the type and address otherwise. An empty or uninitialized list gives an empty string,
        // which _service_create then searches for _check_pro.
        if (proxies.IsInitialized() && proxies.getSize() > 0) {
            return BA.ObjectToString(proxies.Get(0));
        }
        return "";
    }

    public static void _consumeadsproduct(List list) throws Exception {
        // Starts the consume state machine, which returns at its first wait, so the caller goes on
        // before any consume has finished.
        new ResumableSub_ConsumeAdsProduct(null, list).resume(processBA, null);
    }

    public static int _getpid() throws Exception {
        JavaObject process = new JavaObject();
        process.InitializeStatic("android.os.Process");
        // android.os.Process.myPid is called by reflection, and its boxed result is converted to
        // int.
        return (int) BA.ObjectToNumber(process.RunMethod("myPid", (Object[]) Common.Null));
    }

    public static void _handleadspurchase(BillingClientWrapper.PurchaseWrapper purchase) throws Exception {
        // Starts verification and acknowledgement of one main-product purchase; it returns as soon
        // as that sub first waits or ends.
        new ResumableSub_HandleAdsPurchase(null, purchase).resume(processBA, null);
    }

    public static void _handleadspurchase_concorsi(BillingClientWrapper.PurchaseWrapper purchase) throws Exception {
        // Same as _handleadspurchase but for the _adsskuconcorsi product and its flag.
        new ResumableSub_HandleAdsPurchase_concorsi(null, purchase).resume(processBA, null);
    }

    public static String _killprocess(int pid) throws Exception {
        JavaObject process = new JavaObject();
        process.InitializeStatic("android.os.Process");
        // With the pid from _getpid, this ends the app's own process.
        process.RunMethod("killProcess", new Object[]{pid});
        return "";
    }

    public static String _process_globals() throws Exception {
        // Resets every process-wide field to its start value. Session data becomes empty or 0, and
        // the configuration text is read from main.decodeString. That text includes the index
        // fields for _ad and _encode_text, the server URL, keys and product ids, and all of it
        // must be set before those subs or _service_create use it.
        _uscita_app = false;
        _user_info = "";
        _tipo_azienda = "";
        _company_info = "";
        _contact_info = "";
        _account_info = "";
        _id_utente = 0;
        _user_token = "";
        _user_code = "";
        _nome_cognomecrypt = "";
        _regione_preferita = "";
        _provincia_preferita = "";
        _solo_concorsi = 0;
        _primo_1 = main.decodeString(new byte[]{}, 538028);
        _decimo_1 = main.decodeString(new byte[]{}, 537853);
        _decimo_1a = main.decodeString(new byte[]{}, 283532);
        _server_url = main.decodeString(new byte[]{}, 40229);
        _variabile_file = main.decodeString(new byte[]{}, 329561);
        _variabile_file_rid = main.decodeString(new byte[]{}, 429312);
        _variabile_file_d_foto = main.decodeString(new byte[]{}, 183708);
        _variabile_file_foto = main.decodeString(new byte[]{}, 164766);
        _variabile_file_d_pdf = main.decodeString(new byte[]{}, 537271);
        _variabile_file_t_pdf = main.decodeString(new byte[]{}, 865643);
        _variabile_file_v_pdf = main.decodeString(new byte[]{}, 515867);
        _variabile_file_v_pdf_2 = main.decodeString(new byte[]{}, 434770);
        _variabile_file_te_pdf = main.decodeString(new byte[]{}, 990266);
        _variabile_file_fotolibri = main.decodeString(new byte[]{}, 908601);
        _variabile_video = main.decodeString(new byte[]{}, 41854);
        _variabile_video_xx = main.decodeString(new byte[]{}, 965450);
        _k_y = main.decodeString(new byte[]{}, 54462);
        _k_you = main.decodeString(new byte[]{}, 796935);
        _config_key = main.decodeString(new byte[]{}, 294131);
        _config_secret = main.decodeString(new byte[]{}, 609048);
        _variabile_file_not = main.decodeString(new byte[]{}, 120082);
        _check_pro = main.decodeString(new byte[]{}, 857384);
        _config_value = main.decodeString(new byte[]{}, 665682);
        _totale_iscritti = 0;
        // A new client that is not yet connected; _service_create initializes it with the
        // "billing" event prefix.
        _billingclient = new BillingClientWrapper();
        _billing_key = main.decodeString(new byte[]{}, 423017);
        // The four SKU fields are first cleared and then assigned below, so their final values
        // come from decodeString.
        _adsskumain = "";
        _adsskuconcorsi = "";
        _other_sku = "";
        _extra_sku = "";
        _extra_sku = main.decodeString(new byte[]{}, 983449);
        _other_sku = main.decodeString(new byte[]{}, 799511);
        _adsskumain = main.decodeString(new byte[]{}, 178351);
        _adsskuconcorsi = main.decodeString(new byte[]{}, 24531);
        _ads_sdk_id = main.decodeString(new byte[]{}, 683190);
        _ads_removed = 0;
        _acquistato_concorsi = 0;
        _numero_casuale = 0;
        _tipo_registrazione = "";
        _id_azienda = 0;
        _mappa_foto = new Map();
        _email_conto_sumup = main.decodeString(new byte[]{}, 386947);
        _costo_tesi = 0;
        _id_tesi = 0;
        _permissions = new RuntimePermissions();
        _foto_scattata = 0;
        _temp_text = "";
        _temp_value = "";
        _nome_cognome_utente = "";
        // 300 is the only non-zero numeric start value set here.
        _costo_ricerca_personale = 300;
        _ricarica_call = main.decodeString(new byte[]{}, 283689);
        _giorno_abb = "";
        _annuncio_selezionato = 0;
        _nome_azienda = "";
        return "";
    }

    public static void _resetads() throws Exception {
        new ResumableSub_ResetAds(null).resume(processBA, null);
    }

    public static void _restorepurchases() throws Exception {
        new ResumableSub_RestorePurchases(null).resume(processBA, null);
    }

    // Builds a string of random characters in the range 'A'..'z'
    public static String _randomstring(int length) throws Exception {
        // Each character comes from Rnd(65, 123), which yields 65 to 122, so it lies between 'A'
        // and 'z'. That range includes the six punctuation characters between 'Z' and 'a'. A
        // length of 0 or less returns an empty string; _encode_text asks for exactly 1.
        StringBuilderWrapper builder = new StringBuilderWrapper();
        builder.Initialize();
        for (int i = 1; i <= length; i++) {
            builder.Append(BA.ObjectToString(Common.Chr(Common.Rnd(65, 123))));
        }
        return builder.ToString();
    }

/**
 * State machine behind _billing_purchasesupdated. On a successful result it walks the purchase
 * list: a main-product match is handled and reported to the server, and a match for the second
 * product is handled locally.
 */
public static class ResumableSub_billing_PurchasesUpdated extends BA.ResumableSub {
public ResumableSub_billing_PurchasesUpdated(starter parent,BillingClientWrapper.BillingResultWrapper _result,anywheresoftware.b4a.objects.collections.List _purchases) {
this.parent = parent;
this._result = _result;
this._purchases = _purchases;
}
starter parent;
BillingClientWrapper.BillingResultWrapper _result;
anywheresoftware.b4a.objects.collections.List _purchases;
/**
 * The loop list, index and length live in fields so that the loop can continue after resume
 * returns for the jobdone wait.
 */
BA.IterableList group2;
int index2;
int groupLen2;
BillingClientWrapper.PurchaseWrapper _p = null;
httpjob _ultimocollegamento = null;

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
this.state = 23;
// A failed billing result goes straight to state 23 and then ends, without looking at the
// purchases.
if (_result.getIsSuccess()) { 
this.state = 3;
}
continue;

case 3:
this.state = 4;
continue;
 
case 4:
this.state = 22;
_p = new BillingClientWrapper.PurchaseWrapper();
group2 = _purchases;
index2 = 0;
groupLen2 = group2.getSize();
this.state = 24;
continue;

case 6:
this.state = 7;
continue;
 
case 7:
this.state = 16;
// Exact SKU match. A purchase that is not the main product logs "Unexpected product..." here and
// still reaches the second-product check at state 16.
if ((_p.getSku()).equals(starter._adsskumain)) { 
this.state = 9;
}else {
this.state = 15;
}
continue;

case 9:
this.state = 10;
anywheresoftware.b4a.keywords.Common.LogImpl("",_p.getSku(),0);
// Handling starts first and runs only until its own first wait, so the server request below may go
// out before the acknowledgement completes.
starter._handleadspurchase(_p);
(_ultimocollegamento = new httpjob())._initialize(starter.processBA, "", starter.getObject());
// Values are name/value pairs; the second and third values carry the user id and the purchase time
// formatted as a date by DateTime.Date.
_ultimocollegamento._download2(starter._server_url, new String[]{"", "", "",
        "" + Common.SmartStringFormatter("", starter._id_utente), "",
        "" + Common.SmartStringFormatter("", DateTime.Date(_p.getPurchaseTime()))});
// Waits for jobdone from this job; state 26 stores the returned job and moves on to the success
// check.
anywheresoftware.b4a.keywords.Common.WaitFor("jobdone", starter.processBA, this, _ultimocollegamento);
this.state = 26;
return;

case 10:
this.state = 13;
if (_ultimocollegamento._success) { 
this.state = 12;
}
continue;

case 12:
this.state = 13;
// A successful request returns with nothing awaited, which ends the handler. The second-product
// check and any remaining purchases are not visited after that.
return;

case 13:
this.state = 16;
// Only reached when the request failed; the job is released and the loop moves on to the
// second-product check.
_ultimocollegamento._release();
continue;

case 15:
this.state = 16;
anywheresoftware.b4a.keywords.Common.LogImpl("","Unexpected product...",0);
continue;

case 16:
this.state = 21;
// Exact match against the second product; a main-product purchase logs "Unexpected product..." at
// this point.
if ((_p.getSku()).equals(starter._adsskuconcorsi)) { 
this.state = 18;
}else {
this.state = 20;
}
continue;

case 18:
this.state = 21;
anywheresoftware.b4a.keywords.Common.LogImpl("",_p.getSku(),0);
starter._handleadspurchase_concorsi(_p);
continue;

case 20:
this.state = 21;
anywheresoftware.b4a.keywords.Common.LogImpl("","Unexpected product...",0);
continue;

case 21:
this.state = 25;
continue;

case 22:
this.state = 23;
continue;

case 23:
this.state = -1;
continue;

case 24:
this.state = 22;
if (index2 < groupLen2) {
this.state = 6;
// Each raw Purchase is wrapped for the SKU, state and token getters that the later states use.
_p = (BillingClientWrapper.PurchaseWrapper) AbsObjectWrapper.ConvertToWrapper(new BillingClientWrapper.PurchaseWrapper(), (Purchase) group2.Get(index2));
}
continue;

case 25:
this.state = 24;
// Next purchase; state 24 repeats the bound check and ends the loop at groupLen2.
index2++;
continue;

case 26:
this.state = 10;
// The job delivered with jobdone replaces the stored reference before its success flag is read.
_ultimocollegamento = (httpjob) result[0];
continue;

default:
continue;
}
}
}
}

    /**
     * Consumes each purchase in the given list whose SKU equals one of the two product ids,
     * waiting for each consume in turn, and clears the matching flag on success.
     */
    public static class ResumableSub_ConsumeAdsProduct extends BA.ResumableSub {
        BA.IterableList group1;
        int groupLen1;
        int index1;
        BillingClientWrapper.PurchaseWrapper _p = null;
        BillingClientWrapper.BillingResultWrapper _result = null;
        starter parent;
        List _purchases;

        public ResumableSub_ConsumeAdsProduct(starter parent, List _purchases) {
            this.parent = parent;
            this._purchases = _purchases;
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
                        state = 19;
                        _p = new BillingClientWrapper.PurchaseWrapper();
                        group1 = _purchases;
                        index1 = 0;
                        groupLen1 = group1.getSize();
                        state = 20;
                        continue;
                    case 3:
                        state = 4;
                        continue;
                    case 4:
                        state = 11;
                        // Exact match with the main product; any other SKU skips straight to the
                        // second-product check.
                        if (_p.getSku().equals(starter._adsskumain)) {
                            state = 6;
                        }
                        continue;
                    case 6:
                        state = 7;
                        // Consumes by purchase token and waits for billing_consumecompleted; state
                        // 22 picks up the BillingResult from result[0].
                        Common.WaitFor("billing_consumecompleted", starter.processBA, this,
                                starter._billingclient.Consume(starter.processBA, _p.getPurchaseToken(), ""));
                        state = 22;
                        return;
                    case 7:
                        state = 10;
                        if (_result.getIsSuccess()) {
                            state = 9;
                        }
                        continue;
                    case 9:
                        state = 10;
                        Common.LogImpl("", "consumed", 0);
                        // A successful consume clears the no-ads flag; on failure the flag keeps
                        // its value.
                        starter._ads_removed = 0;
                        continue;
                    case 10:
                        state = 11;
                        continue;
                    case 11:
                        state = 18;
                        // Checked for every purchase, separately from the main check; in practice
                        // a SKU matches at most one of the two ids unless they are equal.
                        if (_p.getSku().equals(starter._adsskuconcorsi)) {
                            state = 13;
                        }
                        continue;
                    case 13:
                        state = 14;
                        Common.WaitFor("billing_consumecompleted", starter.processBA, this,
                                starter._billingclient.Consume(starter.processBA, _p.getPurchaseToken(), ""));
                        state = 23;
                        return;
                    case 14:
                        state = 17;
                        if (_result.getIsSuccess()) {
                            state = 16;
                        }
                        continue;
                    case 16:
                        state = 17;
                        Common.LogImpl("", "consumed", 0);
                        // A successful consume of the second product resets its purchase flag.
                        starter._acquistato_concorsi = 0;
                        continue;
                    case 17:
                        state = 18;
                        continue;
                    case 18:
                        state = 21;
                        continue;
                    case 19:
                        state = -1;
                        continue;
                    case 20:
                        state = 19;
                        // Loop bound check; when the index reaches groupLen1, state 19 ends the
                        // sub.
                        if (index1 < groupLen1) {
                            state = 3;
                            _p = (BillingClientWrapper.PurchaseWrapper) AbsObjectWrapper.ConvertToWrapper(new BillingClientWrapper.PurchaseWrapper(),
                                    (Purchase) group1.Get(index1));
                        }
                        continue;
                    case 21:
                        state = 20;
                        index1++;
                        continue;
                    case 22:
                        state = 7;
                        // The consume result arrives as result[0] of the billing_consumecompleted
                        // event.
                        _result = (BillingClientWrapper.BillingResultWrapper) result[0];
                        continue;
                    case 23:
                        state = 14;
                        _result = (BillingClientWrapper.BillingResultWrapper) result[0];
                        continue;
                    default:
                        continue;
                }
            }
        }
    }

    /**
     * Verifies one purchase for the main product, sets _ads_removed from the outcome and
     * acknowledges it if it is not yet acknowledged.
     */
    public static class ResumableSub_HandleAdsPurchase extends BA.ResumableSub {
        BillingClientWrapper.BillingResultWrapper _result = null;
        starter parent;
        BillingClientWrapper.PurchaseWrapper _p;

        public ResumableSub_HandleAdsPurchase(starter parent, BillingClientWrapper.PurchaseWrapper _p) {
            this.parent = parent;
            this._p = _p;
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
                        // Only purchases in the purchased state are handled
                        if (_p.getPurchaseState() != 1) {
                            // Any state other than 1 leads to state 3, which returns with nothing
                            // awaited; that ends the sub and leaves _ads_removed unchanged.
                            state = 3;
                        }
                        continue;
                    case 3:
                        state = 6;
                        return;
                    case 6:
                        state = 7;
                        continue;
                    case 7:
                        state = 12;
                        // Prefix match, so a SKU that only begins with _adsskumain also passes.
                        // The signature is then checked with _billing_key, and either failure
                        // sends the sub to state 9.
                        if (!_p.getSku().startsWith(starter._adsskumain)
                                || !starter._billingclient.VerifyPurchase(_p, starter._billing_key)) {
                            state = 9;
                            continue;
                        }
                        state = 11;
                        continue;
                    case 9:
                        state = 12;
                        // A failed check clears the flag and ends the sub without acknowledging.
                        starter._ads_removed = 0;
                        return;
                    case 11:
                        state = 12;
                        starter._ads_removed = 1;
                        // Sleep(0) gives control back to the message loop once; state 16 then
                        // continues to the acknowledgement check.
                        Common.Sleep(starter.processBA, this, 0);
                        state = 16;
                        return;
                    case 12:
                        state = 15;
                        // Already-acknowledged purchases skip the call and end at state 15.
                        if (!_p.getIsAcknowledged()) {
                            state = 14;
                        }
                        continue;
                    case 14:
                        state = 15;
                        Common.WaitFor("billing_acknowledgecompleted", starter.processBA, this,
                                starter._billingclient.AcknowledgePurchase(starter.processBA, _p.getPurchaseToken(), ""));
                        state = 17;
                        return;
                    case 15:
                        state = -1;
                        continue;
                    case 16:
                        state = 12;
                        continue;
                    case 17:
                        state = 15;
                        _result = (BillingClientWrapper.BillingResultWrapper) result[0];
                        Common.LogImpl("", "Acknowledged: " + BA.ObjectToString(_result.getIsSuccess()), 0);
                        continue;
                    default:
                        continue;
                }
            }
        }
    }

    /**
     * Same flow as ResumableSub_HandleAdsPurchase but for _adsskuconcorsi and
     * _acquistato_concorsi, and without the Sleep(0) before acknowledgement.
     */
    public static class ResumableSub_HandleAdsPurchase_concorsi extends BA.ResumableSub {
        BillingClientWrapper.BillingResultWrapper _result = null;
        starter parent;
        BillingClientWrapper.PurchaseWrapper _p;

        public ResumableSub_HandleAdsPurchase_concorsi(starter parent, BillingClientWrapper.PurchaseWrapper _p) {
            this.parent = parent;
            this._p = _p;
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
                        if (_p.getPurchaseState() != 1) {
                            state = 3;
                        }
                        continue;
                    case 3:
                        state = 6;
                        return;
                    case 6:
                        state = 7;
                        continue;
                    case 7:
                        state = 12;
                        // A prefix match on the second product plus a signature check with
                        // _billing_key; either failure clears the flag and ends the sub.
                        if (!_p.getSku().startsWith(starter._adsskuconcorsi)
                                || !starter._billingclient.VerifyPurchase(_p, starter._billing_key)) {
                            state = 9;
                            continue;
                        }
                        state = 11;
                        continue;
                    case 9:
                        state = 12;
                        starter._acquistato_concorsi = 0;
                        return;
                    case 11:
                        state = 12;
                        // Goes straight on to the acknowledgement check with no yield in between.
                        starter._acquistato_concorsi = 1;
                        continue;
                    case 12:
                        state = 15;
                        if (!_p.getIsAcknowledged()) {
                            state = 14;
                        }
                        continue;
                    case 14:
                        state = 15;
                        Common.WaitFor("billing_acknowledgecompleted", starter.processBA, this,
                                starter._billingclient.AcknowledgePurchase(starter.processBA, _p.getPurchaseToken(), ""));
                        state = 16;
                        return;
                    case 15:
                        state = -1;
                        continue;
                    case 16:
                        state = 15;
                        // result[0] holds the acknowledgement result, which is only logged.
                        _result = (BillingClientWrapper.BillingResultWrapper) result[0];
                        Common.LogImpl("", "Acknowledged: " + BA.ObjectToString(_result.getIsSuccess()), 0);
                        continue;
                    default:
                        continue;
                }
            }
        }
    }

    /**
     * Connects if needed, queries one-time "inapp" purchases and hands them to _consumeadsproduct,
     * which can reset both purchase flags.
     */
    public static class ResumableSub_ResetAds extends BA.ResumableSub {
        BillingClientWrapper.BillingResultWrapper _result = null;
        List _purchases = null;
        starter parent;

        public ResumableSub_ResetAds(starter parent) {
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
                        Common.WaitFor("billing_connected", starter.processBA, this,
                                starter._billingclient.ConnectIfNeeded(starter.processBA));
                        state = 9;
                        return;
                    case 1:
                        state = 8;
                        // A failed connection ends the sub without querying.
                        if (_result.getIsSuccess()) {
                            state = 3;
                        }
                        continue;
                    case 3:
                        state = 4;
                        Common.WaitFor("billing_purchasesquerycompleted", starter.processBA, this,
                                starter._billingclient.QueryPurchases(starter.processBA, "inapp"));
                        state = 10;
                        return;
                    case 4:
                        state = 7;
                        if (_result.getIsSuccess()) {
                            state = 6;
                        }
                        continue;
                    case 6:
                        state = 7;
                        // Consumption is started but not awaited, so this sub ends while the
                        // consumes are still pending.
                        starter._consumeadsproduct(_purchases);
                        continue;
                    case 7:
                        state = 8;
                        continue;
                    case 8:
                        state = -1;
                        continue;
                    case 9:
                        state = 1;
                        _result = (BillingClientWrapper.BillingResultWrapper) result[0];
                        continue;
                    case 10:
                        state = 4;
                        _result = (BillingClientWrapper.BillingResultWrapper) result[0];
                        // The query event delivers the BillingResult in result[0] and the purchase
                        // list in result[1].
                        _purchases = (List) result[1];
                        continue;
                    default:
                        continue;
                }
            }
        }
    }

    /**
     * Restores flags from active "subs" purchases. When none exist, it asks the server whether the
     * store check is enabled, and a check_store value of 1 turns ads off.
     */
    public static class ResumableSub_RestorePurchases extends BA.ResumableSub {
        BA.IterableList group38;
        int groupLen38;
        int index38;
        BillingClientWrapper.BillingResultWrapper _result = null;
        List _purchases = null;
        int _check_st = 0;
        httpjob _checkazienda = null;
        String _res = "";
        JSONParser _parser = null;
        List _verifica = null;
        Map _m = null;
        List _caricocomuni = null;
        BillingClientWrapper.PurchaseWrapper _p = null;
        starter parent;

        public ResumableSub_RestorePurchases(starter parent) {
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
                        // Waits for the connection result, which state 42 stores.
                        Common.WaitFor("billing_connected", starter.processBA, this,
                                starter._billingclient.ConnectIfNeeded(starter.processBA));
                        state = 42;
                        return;
                    case 1:
                        state = 41;
                        if (_result.getIsSuccess()) {
                            state = 3;
                        }
                        continue;
                    case 3:
                        state = 4;
                        Common.WaitFor("billing_purchasesquerycompleted", starter.processBA, this,
                                starter._billingclient.QueryPurchases(starter.processBA, "subs"));
                        state = 43;
                        return;
                    case 4:
                        state = 40;
                        if (_result.getIsSuccess()) {
                            state = 6;
                        }
                        continue;
                    case 6:
                        state = 7;
                        Common.LogImpl("", BA.ObjectToString(_purchases), 0);
                        continue;
                    case 7:
                        state = 24;
                        // With no subscriptions, the server is asked instead; with any
                        // subscriptions, the sub goes straight to the loop at state 24.
                        if (_purchases.getSize() == 0) {
                            state = 9;
                        }
                        continue;
                    case 9:
                        state = 10;
                        // Starts at 0, so any failure below leaves ads enabled.
                        _check_st = 0;
                        (_checkazienda = new httpjob())._initialize(starter.processBA, "", starter.getObject());
                        // A single name/value pair, Action=31, is sent to _server_url.
                        _checkazienda._download2(starter._server_url, new String[]{"Action", "31"});
                        Common.WaitFor("jobdone", starter.processBA, this, _checkazienda);
                        state = 44;
                        return;
                    case 10:
                        state = 19;
                        if (_checkazienda._success) {
                            state = 12;
                            continue;
                        }
                        state = 18;
                        continue;
                    case 12:
                        state = 13;
                        _res = "";
                        // The response body is passed through CallSubNew2 on the Starter module,
                        // and the returned value is parsed as JSON.
                        _res = _checkazienda._getstring();
                        _res = BA.ObjectToString(Common.CallSubNew2(starter.processBA, "Starter", "", _res));
                        (_parser = new JSONParser()).Initialize(_res);
                        _verifica = new List();
                        (_m = new Map()).Initialize();
                        (_caricocomuni = new List()).Initialize();
                        // The top level must be a JSON array; NextArray throws otherwise.
                        _verifica = _parser.NextArray();
                        continue;
                    case 13:
                        state = 16;
                        if (_verifica.getSize() > 0) {
                            state = 15;
                        }
                        continue;
                    case 15:
                        state = 16;
                        // Reads check_store from the first array element as a number; for example,
                        // [{"check_store":1}] gives 1, and an empty array leaves 0.
                        _check_st = (int) BA.ObjectToNumber((_m = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(),
                                (java.util.Map) _verifica.Get(0))).Get("check_store"));
                        continue;
                    case 16:
                        state = 19;
                        continue;
                    case 18:
                        state = 19;
                        // A failed request only logs, and _check_st stays 0.
                        Common.LogImpl("", "Error!", 0);
                        continue;
                    case 19:
                        state = 20;
                        // The job is released on both the success and the failure path.
                        _checkazienda._release();
                        continue;
                    case 20:
                        state = 23;
                        // Only 1 sets _ads_removed and ends the sub. Any other value falls into
                        // the loop, which has nothing to visit because the list is empty.
                        if (_check_st == 1) {
                            state = 22;
                        }
                        continue;
                    case 22:
                        state = 23;
                        // Returns with nothing awaited, which ends the sub.
                        starter._ads_removed = 1;
                        return;
                    case 23:
                        state = 24;
                        continue;
                    case 24:
                        state = 39;
                        _p = new BillingClientWrapper.PurchaseWrapper();
                        group38 = _purchases;
                        index38 = 0;
                        groupLen38 = group38.getSize();
                        state = 45;
                        continue;
                    case 26:
                        state = 27;
                        Common.LogImpl("", _p.getSku(), 0);
                        continue;
                    case 27:
                        state = 32;
                        // Exact match with the main product; handling is started and not awaited,
                        // so the loop goes on at once.
                        if (_p.getSku().equals(starter._adsskumain)) {
                            state = 29;
                        }
                        continue;
                    case 29:
                        state = 32;
                        starter._handleadspurchase(_p);
                        continue;
                    case 32:
                        state = 33;
                        continue;
                    case 33:
                        state = 38;
                        // Exact match with the second product, handled the same way.
                        if (_p.getSku().equals(starter._adsskuconcorsi)) {
                            state = 35;
                        }
                        continue;
                    case 35:
                        state = 38;
                        starter._handleadspurchase_concorsi(_p);
                        continue;
                    case 38:
                        state = 46;
                        continue;
                    case 39:
                        state = 40;
                        continue;
                    case 40:
                        state = 41;
                        continue;
                    case 41:
                        state = -1;
                        continue;
                    case 42:
                        state = 1;
                        _result = (BillingClientWrapper.BillingResultWrapper) result[0];
                        continue;
                    case 43:
                        state = 4;
                        _result = (BillingClientWrapper.BillingResultWrapper) result[0];
                        _purchases = (List) result[1];
                        // The color argument -65536 is 0xFFFF0000, opaque red.
                        Common.LogImpl("", "Query completed: " + BA.ObjectToString(_result.getIsSuccess()), -65536);
                        continue;
                    case 44:
                        state = 10;
                        // The finished job arrives as result[0] of jobdone.
                        _checkazienda = (httpjob) result[0];
                        continue;
                    case 45:
                        state = 39;
                        // Loop bound check; each element is wrapped before its SKU is read.
                        if (index38 < groupLen38) {
                            state = 26;
                            _p = (BillingClientWrapper.PurchaseWrapper) AbsObjectWrapper.ConvertToWrapper(new BillingClientWrapper.PurchaseWrapper(),
                                    (Purchase) group38.Get(index38));
                        }
                        continue;
                    case 46:
                        state = 45;
                        index38++;
                        continue;
                    default:
                        continue;
                }
            }
        }
    }

public static void  _billing_purchasesupdated(BillingClientWrapper.BillingResultWrapper _result,anywheresoftware.b4a.objects.collections.List _purchases) throws Exception{
// Entry point for the billing PurchasesUpdated event; it runs the state machine until its first
// wait.
ResumableSub_billing_PurchasesUpdated rsub = new ResumableSub_billing_PurchasesUpdated(null,_result,_purchases);
rsub.resume(processBA, null);
}
public static String  _service_create() throws Exception{
// The "billing" prefix makes the client's events arrive under names such as billing_connected and
// billing_purchasesupdated. It must run before _restorepurchases uses the client.
_billingclient.Initialize(processBA,"billing");
// Returns at the restore's first wait, so the checks below run before the restore finishes.
_restorepurchases();
// When the proxy text does not contain _check_pro, _server_url is emptied, so later requests get
// no endpoint, and _at_check is skipped.
if (anywheresoftware.b4a.keywords.Common.Not(_getproxyaddress().contains(_check_pro))) { 
_server_url = "";
return "";
 };
_at_check();
return "";
}
public static String  _service_destroy() throws Exception{
return "";
}
public static String  _service_start(anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
// Uses the ServiceHelper of the latest instance to leave automatic foreground mode on each start.
mostCurrent._service.StopAutomaticForeground();
return "";
}
public static String  _service_taskremoved() throws Exception{
return "";
}
public static boolean  _application_error(anywheresoftware.b4a.objects.B4AException _error,String _stacktrace) throws Exception{
// Returning true lets the default handling of the uncaught exception go on.
return anywheresoftware.b4a.keywords.Common.True;
}
/**
 * Empty bodies: the resumable subs above wait for these events by the same names.
 */
public static void  _billing_acknowledgecompleted(BillingClientWrapper.BillingResultWrapper _result) throws Exception{
}
public static void  _billing_connected(BillingClientWrapper.BillingResultWrapper _result) throws Exception{
}
public static void  _billing_consumecompleted(BillingClientWrapper.BillingResultWrapper _result) throws Exception{
}
public static void  _billing_purchasesquerycompleted(BillingClientWrapper.BillingResultWrapper _result,anywheresoftware.b4a.objects.collections.List _purchases) throws Exception{
}
/**
 * jobdone results are read by the subs that wait for them, so this body is empty.
 */
public static void  _jobdone(httpjob _job) throws Exception{
}

    public static class starter_BR extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            BA.LogInfo("** Receiver (starter) OnReceive **");
            // Every broadcast starts this service; the received intent, when present, travels as
            // the extra "b4a_internal_intent".
            Intent serviceIntent = new Intent(context, starter.class);
            if (intent != null) {
                serviceIntent.putExtra("b4a_internal_intent", intent);
            }
            // StarterHelper performs the start, so the received intent reaches handleStart through
            // the normal start path.
            ServiceHelper.StarterHelper.startServiceFromReceiver(context, serviceIntent, true, BA.class);
        }
    }
}
