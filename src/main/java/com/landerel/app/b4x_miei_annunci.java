/*
 * Runs one B4XPages page on which a business lists its own job ads, publishes new ones and looks
 * at the professionals who showed interest in each ad. Ads, profession lists, interested
 * professionals and report details come from HTTP GET calls to starter._server_url, each chosen by
 * an "Action" parameter, and each JSON reply passes through the Starter module's Ad sub before it
 * is parsed as an array of maps. Most handlers are BA.ResumableSub state machines: resume runs
 * cases until a Sleep or WaitFor, returns, and is re-entered with the awaited event's values in
 * result. B4XPage_Created must run first, because loading its layout binds the view fields and it
 * initializes the dialog, formatter, text engine and media manager that the other handlers use.
 * Row layouts loaded later rebind the same view fields, so handlers fill them right after each
 * LoadLayout and pass data on through view tags and starter globals.
 */
package com.landerel.app;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.TextView;

import androidx.media3.ui.PlayerView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.objects.B4XCanvas;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.IME;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.SimpleExoPlayerViewWrapper;
import anywheresoftware.b4a.objects.SimpleExoPlayerWrapper;
import anywheresoftware.b4a.objects.StringUtils;
import anywheresoftware.b4a.objects.collections.JSONParser;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.Phone;

import b4a.example.dateutils;
import b4a.example3.customlistview;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * Page class driven by the B4A runtime: innerInitialize builds its BA with a name-to-method table
 * for this class, and the public _xxx methods below are the subs that the page's views and awaited
 * events lead to.
 */
public class b4x_miei_annunci extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    /**
     * Shared by every instance: the first innerInitialize fills it by reflection over this class's
     * methods, and later instances hand the same table to their BA instead of scanning the class
     * again.
     */
    private static HashMap<String, Method> htSubs;

    /**
     * Creates this instance's BA only on the first call (a second call keeps the existing one),
     * then runs the class_globals sub so every field has its default before any page event
     * arrives.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.landerel.app.b4x_miei_annunci");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
        // In shell mode the sub is reached through reflection, otherwise through the BA's
        // raiseEvent2; both routes run the same field defaults in _class_globals.
        if (BA.isShellModeRuntimeCheck(ba))
            this.getClass().getMethod("_class_globals", b4x_miei_annunci.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

    /**
     * Entry point for the core keywords used throughout the page, such as Colors, File, LogImpl,
     * Sleep, WaitFor, Sender and the message boxes.
     */
    public Common __c = null;
    /**
     * Root view of the page, set in _b4xpage_created; it also hosts the date dialog and is handed
     * to the text engine.
     */
    public B4XViewWrapper pageWrapper = null;
    public B4XViewWrapper.XUI _xui = null;
    /**
     * Set twice in _b4xpage_created: first initialized as a new object, then replaced by the
     * instance that b4xpages returns for "MainPage".
     */
    public b4xmainpage _mainpage = null;
    /**
     * Value sent as the Action parameter when an ad is deleted; _class_globals sets it to "22".
     */
    public String _chiamata_annuncio = "";
    public B4XViewWrapper _lbl_menu_dati = null;
    public B4XViewWrapper _lbl_menu_dati1 = null;
    public B4XViewWrapper _lbl_menu_personale = null;
    public B4XViewWrapper _lbl_menu_personale1 = null;
    public B4XViewWrapper _lbl_menu_annuncio = null;
    public B4XViewWrapper _lbl_menu_annuncio1 = null;
    /**
     * List of this business's ads; _rileggi_annunci clears it and adds one fully built panel per
     * ad.
     */
    public customlistview _clv = null;
    public LabelWrapper _lbl_inserisci_annuncio = null;
    /**
     * Logo view. After the page layout loads it is the form's image, but each ad row layout
     * rebinds it while the row is built, and _imageview1_click replaces it with the tapped view,
     * so the uploaded photo lands in whichever view was last assigned here.
     */
    public ImageViewWrapper _imageview1 = null;
    public LabelWrapper _lbl_cancella_annuncio = null;
    public LabelWrapper _lbl_data = null;
    public LabelWrapper _lbl_descrizione = null;
    public LabelWrapper _lbl_luogo_comune = null;
    public LabelWrapper _lbl_nome_azienda = null;
    public LabelWrapper _lbl_interesse = null;
    /**
     * Shared pick list reused for three choices (profession, contract type, place); it is cleared
     * and refilled each time one of those form labels is tapped.
     */
    public customlistview _clv_annunci2 = null;
    public B4XViewWrapper _lbl_annunci2_scelta = null;
    public B4XViewWrapper _pnl_annunci2_scelta = null;
    public B4XViewWrapper _pnl_inserisci_annunci2 = null;
    /**
     * Records which of the three pick lists is on screen; _clv_annunci2_itemclick switches on this
     * exact text to know which form label receives the tapped value.
     */
    public String _cosa_ho_scelto_annunci2 = "";
    public b4xfloattextfield _ft_annuncio = null;
    public b4xfloattextfield _ft_comune = null;
    public LabelWrapper _lbl_data_scadenza = null;
    public LabelWrapper _lbl_italia_estero = null;
    public LabelWrapper _lbl_professione = null;
    public LabelWrapper _lbl_annulla = null;
    public LabelWrapper _lbl_salva = null;
    public b4xdialog _dialog = null;
    public b4xdatetemplate _datetemplate = null;
    public B4XViewWrapper dialogHost = null;
    public IME ime = null;
    public LabelWrapper _lbl_annuncio_caratteri = null;
    /**
     * Expiry date text in dd/MM/yyyy form, written by the date dialog and sent with the new ad; it
     * stays empty until a date is picked.
     */
    public String _data_scadenza = "";
    /**
     * Name of the last uploaded logo file; cleared whenever the upload fails or throws, and
     * replaced by "logo.jpg" at save time if it is still empty.
     */
    public String _photofilename = "";
    public LabelWrapper _lbl_tipo_contratto = null;
    /**
     * Count read from the "(n)" suffix of the chosen profession; the save confirmation and success
     * message show it as the number of notifications. It keeps its previous value when the suffix
     * is not a number.
     */
    public int _totale_professione = 0;
    public Phone.ContentChooser contentChooser = null;
    public B4XViewWrapper _pnl_risposta_annunci = null;
    /**
     * List of the professionals interested in one ad, filled through preoptimizedList so that row
     * views are made only for the visible range.
     */
    public customlistview _clv_ricerca_personale = null;
    public B4XViewWrapper _lbl_annulla_interessati = null;
    public bbcodeview _bbcodeview1 = null;
    public bctextengine textEngine = null;
    public String _professione_scelta = "";
    public ImageViewWrapper _img_foto = null;
    public LabelWrapper _lbl_chiama = null;
    public LabelWrapper _lbl_chiama2 = null;
    public LabelWrapper _lbl_visualizza_cv = null;
    /**
     * Re-initialized on every tap of an interest label; it holds each row's height and data map,
     * and _clv_ricerca_personale_visiblerangechanged asks it which indexes to fill.
     */
    public preoptimizedclv preoptimizedList = null;
    public LabelWrapper _lbl_titolo = null;
    public b4xformatter formatter = null;
    /**
     * When 1, only the first interested professional is listed; any other value lists all of them.
     * _class_globals starts it at 0.
     */
    public int _visualizza_rec = 0;
    public LabelWrapper _lbl_segnala = null;
    /**
     * Attaches each professional's video to the row's video panel; initialized in _b4xpage_created
     * before any row is built.
     */
    public simplemediamanager mediaManager = null;
    public SimpleExoPlayerViewWrapper _playerview = null;
    public SimpleExoPlayerWrapper _player = null;
    /**
     * Video panel of the most recently laid-out row with a video; every such row layout rebinds
     * it.
     */
    public B4XViewWrapper _pnl_filmato = null;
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
     * Builds the BA and field defaults through innerInitialize and returns the instance itself so
     * the caller receives the ready object.
     */
    public Object _initialize(BA _ba) throws Exception {
        innerInitialize(_ba);
        return this;
    }

    /**
     * Fast dispatch path: the sender is stored first so Sender calls during the event see it,
     * B4XPage_Created is handled directly, and every other sub name gets SubNotFound.
     */
    @Override
    public Object callSub(String sub, Object sender, Object[] args) throws Exception {
        BA.senderHolder.set(sender);
        if (BA.fastSubCompare(sub, "B4XPAGE_CREATED")) {
            return _b4xpage_created((B4XViewWrapper) args[0]);
        }
        return BA.SubDelegator.SubNotFound;
    }

    /**
     * Runs each time the page comes to the front, so the ad list is fetched again rather than
     * kept; the reload is asynchronous and this returns before it finishes.
     */
    public String _b4xpage_appear() throws Exception {
        _rileggi_annunci();
        return "";
    }

    /**
     * One-time page setup that the rest depends on: loading the layout binds the view fields, and
     * the dialog, formatter, text engine and media manager must be ready before their first use.
     */
    public String _b4xpage_created(B4XViewWrapper _root1) throws Exception {
        pageWrapper = _root1;
        // The layout replaces the placeholder wrappers made in _class_globals with the real views,
        // including the form panel, the lists and their labels.
        _root1.LoadLayout("lay_azienda_inserisci_annuncio", ba);
        _mainpage._initialize(ba);
        // The object initialized on the previous line is discarded in favour of the main page
        // instance registered with b4xpages.
        _mainpage = (b4xmainpage) b4xpages._getpage(ba, "MainPage");
        mediaManager._initialize(ba);
        formatter._initialize(ba);
        // Default number format: comma as decimal point, dot as grouping character and between
        // zero and two fraction digits, registered with the arguments shown on the next lines.
        b4xformatter._b4xformatdata _nf = formatter._getdefaultformat();
        _nf.DecimalPoint = ",";
        _nf.GroupingCharacter = ".";
        _nf.MaximumFractions = 2;
        _nf.MinimumFractions = 0;
        formatter._addformatdata(_nf, 0.0, 0.0, false);
        textEngine._initialize(ba, pageWrapper);
        // The date dialog is drawn over the page root, so it covers the whole page when shown.
        dialogHost = pageWrapper;
        _dialog._initialize(ba, dialogHost);
        _dialog._backgroundcolor = __c.Colors.White;
        // Title bar and buttons use the same blue, ARGB 255,1,173,239, as the selected day colour
        // of the date template set up below.
        _dialog._titlebarcolor = __c.Colors.ARGB(255, 1, 173, 239);
        _dialog._buttonscolor = __c.Colors.ARGB(255, 1, 173, 239);
        _dialog._buttonstextcolor = __c.Colors.White;
        _dialog._title = "Data Scadenza";
        _datetemplate._initialize(ba);
        // Year range offered by the date picker; years outside it cannot be chosen there.
        _datetemplate._minyear = 2016;
        _datetemplate._maxyear = 2030;
        _datetemplate._daysinweekcolor = __c.Colors.Black;
        _datetemplate._daysinmonthcolor = __c.Colors.Black;
        _datetemplate._selectedcolor = __c.Colors.ARGB(255, 1, 173, 239);
        _datetemplate._lblmonth.setTextColor(__c.Colors.Black);
        _datetemplate._lblyear.setTextColor(__c.Colors.Black);
        // The multiline description field keeps its text at the top-left instead of centred
        // vertically.
        _ft_annuncio._gettextfield().SetTextAlignment("TOP", "LEFT");
        // Default logo read from the app assets; it stays until a photo is chosen and uploaded.
        _imageview1.setBitmap(__c.LoadBitmap(__c.File.getDirAssets(), "tuologo.jpg").getObject());
        return "";
    }

    /**
     * Receives the content chooser's "chooser" event started by _imageview1_click; the work runs
     * as a resumable sub because it sleeps and waits for an HTTP job.
     */
    public void _chooser_result(boolean _success, String _dir, String _filename) throws Exception {
        ResumableSub_chooser_Result rsub = new ResumableSub_chooser_Result(this, _success, _dir, _filename);
        rsub.resume(ba, null);
    }

    /**
     * State machine for a chosen photo: copy into internal storage, recompress it in place at JPEG
     * quality 30, upload it as multipart, then report. States 6 to 18 run with catchState 20, so
     * any exception there moves to state 20, which logs it and clears _photofilename.
     */
    public static class ResumableSub_chooser_Result extends BA.ResumableSub {
        public ResumableSub_chooser_Result(b4x_miei_annunci parent, boolean _success, String _dir, String _filename) {
            this.parent = parent;
            this._success = _success;
            this._dir = _dir;
            this._filename = _filename;
        }

        b4x_miei_annunci parent;
        boolean _success;
        String _dir;
        String _filename;
        /**
         * Bitmap decoded from the copied file; it is written back over that same file.
         */
        B4XViewWrapper.B4XBitmapWrapper _bmp1 = null;
        File.OutputStreamWrapper _out = null;
        httpjob._multipartfiledata _mfd = null;
        /**
         * Upload job; the jobdone WaitFor hands back this same job in result[0].
         */
        httpjob _verificapassword2 = null;
        String _res = "";

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            // Each pass runs one state; a return leaves resume until Sleep or WaitFor calls it
            // again with the state already advanced.
            while (true) {
                try {
                    switch (state) {
                        case -1:
                            return;
                        case 0:
                            this.state = 1;
                            break;
                        // Branches on whether the chooser returned a file: state 3 starts the copy
                        // and upload, state 23 only shows a toast, and both end at state 24.
                        case 1:
                            this.state = 24;
                            if (_success) {
                                this.state = 3;
                            } else {
                                this.state = 23;
                            }
                            break;
                        case 3:
                            this.state = 4;
                            // the uploaded photo is named after the current time
                            parent._photofilename = parent.__c.SmartStringFormatter("", DateTime.getNow()) + ".jpg";
                            parent.__c.LogImpl("068222998", _dir, 0);
                            parent.__c.LogImpl("068222999", _filename, 0);
                            break;
                        // Opens the guarded region: from here an exception is caught by the loop's
                        // catch, which jumps to catchState 20 instead of leaving resume.
                        case 4:
                            this.state = 21;
                            this.catchState = 20;
                            this.state = 6;
                            break;
                        case 6:
                            this.state = 7;
                            this.catchState = 20;
                            // Copies the chosen content into the app's internal folder under the
                            // time-based name, so later steps never touch the chooser's own
                            // location.
                            File.Copy(_dir, _filename, File.getDirInternal(), parent._photofilename);
                            // Waits 300 ms before reading the copy back; resume continues at state
                            // 25.
                            parent.__c.Sleep(ba, this, 300);
                            this.state = 25;
                            return;
                        case 25:
                            this.state = 7;
                            _bmp1 = new B4XViewWrapper.B4XBitmapWrapper();
                            // Decodes the copy, then opens an output stream on the same name with
                            // append false, so the recompressed JPEG replaces the original bytes.
                            _bmp1 = B4XViewWrapper.XUI.LoadBitmap(File.getDirInternal(), parent._photofilename);
                            _out = new File.OutputStreamWrapper();
                            _out = File.OpenOutput(File.getDirInternal(), parent._photofilename, false);
                            // recompress the picture before uploading it
                            _bmp1.WriteToStream(_out.getObject(), 30,
                                    BA.getEnumFromString(Bitmap.CompressFormat.class, "JPEG"));
                            _out.Close();
                            // Logs the file size after recompression, which shows how much quality
                            // 30 reduced it.
                            parent.__c.LogImpl("068223011",
                                    BA.NumberToString(File.Size(File.getDirInternal(), parent._photofilename)), 0);
                            // Second 300 ms pause before the upload; resume continues at state 26.
                            parent.__c.Sleep(ba, this, 300);
                            this.state = 26;
                            return;
                        case 26:
                            this.state = 7;
                            _mfd = new httpjob._multipartfiledata();
                            _mfd.Initialize();
                            _mfd.Dir = File.getDirInternal();
                            _mfd.FileName = parent._photofilename;
                            // The file part's field name is taken from starter._k_y, and the part
                            // is sent as application/octet-stream.
                            _mfd.KeyName = starter._k_y;
                            _mfd.ContentType = "application/octet-stream";
                            _verificapassword2 = new httpjob();
                            // The job is created with this page as its target, which is how
                            // WaitFor here receives its jobdone event.
                            _verificapassword2._initialize(ba, "", parent);
                            // Posts to starter._variabile_file_rid with the destination folder, a
                            // width of 500 and a height of 300 as form fields, plus the one file
                            // part.
                            _verificapassword2._postmultipart(starter._variabile_file_rid,
                                    parent.__c.createMap(new Object[] {"cartella", "../media.example/foto/",
                                            "larghezza", 500, "altezza", 300}),
                                    parent.__c.ArrayToList(new Object[] {_mfd}));
                            // Suspends until the jobdone event whose sender is this job; resume
                            // then restarts at state 27.
                            parent.__c.WaitFor("jobdone", ba, this, _verificapassword2);
                            this.state = 27;
                            return;
                        case 27:
                            this.state = 7;
                            _verificapassword2 = (httpjob) result[0];
                            break;
                        // Transport success leads to state 9, which reads the body; network or
                        // HTTP failure leads to state 17, which logs and clears the file name.
                        case 7:
                            this.state = 18;
                            if (_verificapassword2._success) {
                                this.state = 9;
                            } else {
                                this.state = 17;
                            }
                            break;
                        case 9:
                            this.state = 10;
                            _res = _verificapassword2._getstring();
                            break;
                        // The server must answer exactly "success"; any other text, including
                        // added whitespace, is handled as an image problem.
                        case 10:
                            this.state = 15;
                            if (_res.equals("success")) {
                                this.state = 12;
                            } else {
                                this.state = 14;
                            }
                            break;
                        case 12:
                            this.state = 15;
                            parent.__c.ProgressDialogHide();
                            parent.__c.ToastMessageShow(BA.ObjectToCharSequence("Foto copiata sul server "), true);
                            // The local copy is deleted only after the server confirmed the
                            // upload.
                            File.Delete(File.getDirInternal(), parent._photofilename);
                            // Loads the uploaded file from its remote address into whatever view
                            // _imageview1 points to now, which is the view the user tapped.
                            parent._loadimage("https://media.example/media.example/foto/" + parent._photofilename,
                                    parent._imageview1);
                            break;
                        case 14:
                            this.state = 15;
                            parent.__c.MsgboxAsync(BA.ObjectToCharSequence("PROBLEMI CON L'IMMAGINE. PREGO VERIFICARE."),
                                    BA.ObjectToCharSequence(""), ba);
                            // Clearing the name makes a later save fall back to "logo.jpg".
                            parent._photofilename = "";
                            break;
                        case 15:
                            this.state = 18;
                            break;
                        case 17:
                            this.state = 18;
                            parent.__c.LogImpl("068223044", "Problemi collegamento con il sito o problemi internet", 0);
                            parent._photofilename = "";
                            break;
                        // Releases the upload job and hides any progress dialog on both the
                        // success and the failure path.
                        case 18:
                            this.state = 21;
                            _verificapassword2._release();
                            parent.__c.ProgressDialogHide();
                            break;
                        // Catch target: logs the stored exception through LastException and resets
                        // catchState so later errors leave resume.
                        case 20:
                            this.state = 21;
                            this.catchState = 0;
                            parent.__c.LogImpl("068223049", BA.ObjectToString(parent.__c.LastException(ba)), 0);
                            parent._photofilename = "";
                            break;
                        case 21:
                            this.state = 24;
                            this.catchState = 0;
                            break;
                        // Reached when the chooser was cancelled or returned no file.
                        case 23:
                            this.state = 24;
                            parent.__c.ToastMessageShow(BA.ObjectToCharSequence("Non hai selezionato alcuna foto"), true);
                            break;
                        // Final state shared by every branch; -1 makes the next pass return for
                        // good.
                        case 24:
                            this.state = -1;
                            parent.__c.ProgressDialogHide();
                            break;
                        default:
                            break;
                    }
                } catch (Exception e) {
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
     * Field defaults, run once from innerInitialize before any page event. The view wrappers
     * created here are placeholders that LoadLayout in _b4xpage_created and the row layouts
     * replace with bound views.
     */
    public String _class_globals() throws Exception {
        pageWrapper = new B4XViewWrapper();
        _xui = new B4XViewWrapper.XUI();
        _mainpage = new b4xmainpage();
        _chiamata_annuncio = "22";
        _lbl_menu_dati = new B4XViewWrapper();
        _lbl_menu_dati1 = new B4XViewWrapper();
        _lbl_menu_personale = new B4XViewWrapper();
        _lbl_menu_personale1 = new B4XViewWrapper();
        _lbl_menu_annuncio = new B4XViewWrapper();
        _lbl_menu_annuncio1 = new B4XViewWrapper();
        _clv = new customlistview();
        _lbl_inserisci_annuncio = new LabelWrapper();
        _imageview1 = new ImageViewWrapper();
        _lbl_cancella_annuncio = new LabelWrapper();
        _lbl_data = new LabelWrapper();
        _lbl_descrizione = new LabelWrapper();
        _lbl_luogo_comune = new LabelWrapper();
        _lbl_nome_azienda = new LabelWrapper();
        _lbl_interesse = new LabelWrapper();
        _clv_annunci2 = new customlistview();
        _lbl_annunci2_scelta = new B4XViewWrapper();
        _pnl_annunci2_scelta = new B4XViewWrapper();
        _pnl_inserisci_annunci2 = new B4XViewWrapper();
        _cosa_ho_scelto_annunci2 = "";
        _ft_annuncio = new b4xfloattextfield();
        _ft_comune = new b4xfloattextfield();
        _imageview1 = new ImageViewWrapper();
        _lbl_data_scadenza = new LabelWrapper();
        _lbl_italia_estero = new LabelWrapper();
        _lbl_professione = new LabelWrapper();
        _lbl_annulla = new LabelWrapper();
        _lbl_salva = new LabelWrapper();
        _dialog = new b4xdialog();
        _datetemplate = new b4xdatetemplate();
        dialogHost = new B4XViewWrapper();
        _xui = new B4XViewWrapper.XUI();
        ime = new IME();
        _lbl_annuncio_caratteri = new LabelWrapper();
        _data_scadenza = "";
        _photofilename = "";
        _lbl_tipo_contratto = new LabelWrapper();
        _totale_professione = 0;
        contentChooser = new Phone.ContentChooser();
        _pnl_risposta_annunci = new B4XViewWrapper();
        _clv_ricerca_personale = new customlistview();
        _lbl_annulla_interessati = new B4XViewWrapper();
        _bbcodeview1 = new bbcodeview();
        textEngine = new bctextengine();
        _clv_ricerca_personale = new customlistview();
        _professione_scelta = "";
        _img_foto = new ImageViewWrapper();
        _lbl_chiama = new LabelWrapper();
        _lbl_chiama2 = new LabelWrapper();
        _lbl_descrizione = new LabelWrapper();
        _lbl_visualizza_cv = new LabelWrapper();
        preoptimizedList = new preoptimizedclv();
        _lbl_titolo = new LabelWrapper();
        formatter = new b4xformatter();
        _visualizza_rec = 0;
        _lbl_segnala = new LabelWrapper();
        mediaManager = new simplemediamanager();
        _playerview = new SimpleExoPlayerViewWrapper();
        _player = new SimpleExoPlayerWrapper();
        _pnl_filmato = new B4XViewWrapper();
        return "";
    }

    /**
     * Handles a tap in the shared pick list; _cosa_ho_scelto_annunci2 decides which form label
     * receives the tapped value, and each branch hides the pick panel afterwards. A mode text
     * matching none of the three cases changes nothing and leaves the panel visible.
     */
    public String _clv_annunci2_itemclick(int _index, Object _value) throws Exception {
        String[] _spezzatura = null;
        String _totale = "";
        switch (BA.switchObjectToInt(_cosa_ho_scelto_annunci2, "Professione Ricercata", "Tipo Contratto", "Dove")) {
            case 0: {
                // the value has the form "profession (count)"
                _spezzatura = Regex.Split("\\(", BA.ObjectToString(_value));
                // Example: "Infermiere (12)" splits into "Infermiere " and "12)"; the label gets
                // "INFERMIERE" after trim and upper-casing, and "12)" becomes "12", stored as 12.
                // The value must contain "(", because element 1 is read without a check.
                _lbl_professione.setText(BA.ObjectToCharSequence(_spezzatura[0].trim()));
                _lbl_professione.setText(BA.ObjectToCharSequence(_lbl_professione.getText().toUpperCase()));
                _totale = _spezzatura[1].replace(")", "");
                // A suffix that is not a number leaves _totale_professione at its previous value.
                if (__c.IsNumber(_totale)) {
                    _totale_professione = (int) (Double.parseDouble(_totale));
                    __c.LogImpl("067895307", BA.NumberToString(_totale_professione), 0);
                }
                _pnl_annunci2_scelta.setVisible(false);
                break;
            }
            case 1: {
                // The save step treats a label still containing "SELEZIONA" as unfilled, so any
                // picked contract value passes that check.
                _lbl_tipo_contratto.setText(BA.ObjectToCharSequence(_value));
                _lbl_tipo_contratto.setText(BA.ObjectToCharSequence(_lbl_tipo_contratto.getText().toUpperCase()));
                _pnl_annunci2_scelta.setVisible(false);
                break;
            }
            case 2: {
                _lbl_italia_estero.setText(BA.ObjectToCharSequence(_value));
                _lbl_italia_estero.setText(BA.ObjectToCharSequence(_lbl_italia_estero.getText().toUpperCase()));
                // Only the exact text "ITALIA" gives the locality hint; anything else, including
                // "ESTERO", asks for a country. _update redraws the field so the new hint appears.
                if (_lbl_italia_estero.getText().equals("ITALIA")) {
                    _ft_comune._hinttext = "Digita localit\u00e0";
                    _ft_comune._update();
                } else {
                    _ft_comune._hinttext = "Digita lo stato";
                    _ft_comune._update();
                }
                _pnl_annunci2_scelta.setVisible(false);
                break;
            }
            default: {
                break;
            }
        }
        return "";
    }

    /**
     * Lazy row builder: preoptimizedList turns the visible range into the indexes to fill, and
     * each gets a panel "p" covering its item panel with the layout chosen by the row's "tipo".
     * Row maps were prepared by the interest handler.
     */
    public String _clv_ricerca_personale_visiblerangechanged(int _firstindex, int _lastindex) throws Exception {
        BA.IterableList _l = null;
        int _i = 0;
        int _index = 0;
        customlistview._clvitem _item = null;
        Map _my = null;
        B4XViewWrapper _p = null;
        String _testo = "";
        _l = preoptimizedList._getvisibleindexes(_firstindex, _lastindex);
        {
            final int step4 = 1;
            final int limit4 = _l.getSize() - 1;
            for (_i = 0; (step4 > 0 && _i <= limit4) || (step4 < 0 && _i >= limit4); _i = _i + step4) {
                _index = (int) (BA.ObjectToNumber(_l.Get(_i)));
                // The item's Value is the map the interest handler added (keys tipo, foto,
                // descrizione, cs_descrizione, filmato, pdf, telefono, professione, dove,
                // id_utente).
                _item = _clv_ricerca_personale._getrawlistitem(_index);
                _my = new Map();
                _my = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) (_item.Value));
                _p = new B4XViewWrapper();
                _p = B4XViewWrapper.XUI.CreatePanel(ba, "p");
                // The new panel takes the item panel's current size, which comes from the height
                // computed when the row was added.
                _item.Panel.AddView((View) (_p.getObject()), 0, 0, _item.Panel.getWidth(), _item.Panel.getHeight());
                // "tipo" is 0 when the professional has a video
                if ((int) (BA.ObjectToNumber(_my.Get("tipo"))) == 0) {
                    _p.LoadLayout("lay_ricerca_personale_clv", ba);
                    // Called right after LoadLayout so _pnl_filmato still refers to this row's
                    // video panel; the sub runs synchronously up to its first wait, so it keeps
                    // that panel before the loop moves on.
                    _leggi_filmati_foto(BA.ObjectToString(_my.Get("filmato")));
                } else {
                    _p.LoadLayout("lay_ricerca_personale_clv_nomovie", ba);
                }
                // These view fields now point at the views the layout just created, so every
                // assignment below targets this row.
                _lbl_chiama2.setText(BA.ObjectToCharSequence("Chiama"));
                _lbl_descrizione.setText(BA.ObjectToCharSequence(_my.Get("cs_descrizione")));
                // The justified text shows the professional's intro, then the availability text on
                // a new line, wrapped in BBCode alignment and size tags for the text engine set up
                // in _b4xpage_created.
                _bbcodeview1._settextengine(textEngine);
                _testo = __c.SmartStringFormatter("", _my.Get("descrizione")) + "\n"
                        + __c.SmartStringFormatter("", _my.Get("dove"));
                _bbcodeview1._settext("[Alignment=justify][TextSize=14]" + __c.SmartStringFormatter("", _testo)
                        + "[/TextSize][/alignment]");
                // Tags carry what the row's click handlers need: the phone number for both call
                // labels, the user id for the report label and the CV file name for the CV label;
                // those handlers read them back from Sender.
                _lbl_chiama2.setTag(_my.Get("telefono"));
                _lbl_chiama.setTag(_my.Get("telefono"));
                _lbl_segnala.setTag(_my.Get("id_utente"));
                _lbl_visualizza_cv.setTag(_my.Get("pdf"));
                // Downloads the photo and draws it round into this row's photo view; the view is
                // passed now, so later rows rebinding _img_foto do not affect it.
                _loadroundimage(BA.ObjectToString(_my.Get("foto")), _img_foto);
            }
        }
        return "";
    }

    /**
     * Estimates a row height in pixels: a throwaway label with the font's size and the width minus
     * 10 dip is measured by StringUtils, then 35 dip are added. Example on a 1x screen: a width of
     * 400 gives a 390 px label, and 60 px of wrapped text gives 95.
     */
    public int _measuretextheight(String _text, B4XViewWrapper.B4XFont _font, int _width) throws Exception {
        LabelWrapper _lbl = null;
        StringUtils _su = null;
        _lbl = new LabelWrapper();
        _lbl.Initialize(ba, "");
        _lbl.setTextSize(_font.getSize());
        _lbl.setText(BA.ObjectToCharSequence(_text));
        _lbl.setWidth(_width - __c.DipToCurrent(10));
        _su = new StringUtils();
        return __c.DipToCurrent(35)
                + _su.MeasureMultilineTextHeight((TextView) (_lbl.getObject()), BA.ObjectToCharSequence(_text));
    }

    /**
     * Builds one ad row of the given size from the row layout and fills its labels from map _m;
     * the layout rebinds the label fields, so they are set before another row is loaded. The
     * delete and interest labels carry id_annuncio in their tags for their click handlers.
     */
    public PanelWrapper _createadpanel(Map _m, int _w, int _h_panel) throws Exception {
        PanelWrapper _p = null;
        // the row's layout binds imageview1 to the row's logo; the form's (or the clicked one) is put back after
        ImageViewWrapper _formlogo = _imageview1;
        _p = new PanelWrapper();
        _p.Initialize(ba, "");
        _p.SetLayout(0, 0, _w, _h_panel);
        _p.LoadLayout("lay_azienda_inserisci_annunci_clv", ba);
        _lbl_nome_azienda.setText(BA.ObjectToCharSequence(_m.Get("nome_azienda")));
        // The expiry reads "Scadenza " plus the stored text, and the place label shows the
        // profession, then luogo and comune joined by " - " on a second line.
        _lbl_data.setText(BA.ObjectToCharSequence("Scadenza " + __c.SmartStringFormatter("", _m.Get("data_scadenza"))));
        _lbl_luogo_comune.setText(BA.ObjectToCharSequence(__c.SmartStringFormatter("", _m.Get("professione")) + "\n"
                + __c.SmartStringFormatter("", _m.Get("luogo")) + " - "
                + __c.SmartStringFormatter("", _m.Get("comune"))));
        _lbl_descrizione.setText(BA.ObjectToCharSequence(_m.Get("descrizione")));
        _lbl_cancella_annuncio.setTag(_m.Get("id_annuncio"));
        _lbl_interesse.setText(BA.ObjectToCharSequence("Professionisti interessati: "
                + __c.SmartStringFormatter("", _m.Get("totale_interesse"))));
        _lbl_interesse.setTag(_m.Get("id_annuncio"));
        // Starts the logo download into the row's image view; the wrapper is passed before
        // _imageview1 is restored, so the bitmap still lands in this row.
        _loadimage(__c.SmartStringFormatter("", starter._variabile_file_foto)
                + __c.SmartStringFormatter("", _m.Get("logo_azienda")), _imageview1);
        _imageview1 = _formlogo;
        return _p;
    }

    /**
     * Downloads an image from _link and sets it as the bitmap of _iv when the job succeeds; a
     * failed download leaves the view as it was. Returns before the download finishes.
     */
    public void _loadimage(String _link, ImageViewWrapper _iv) throws Exception {
        ResumableSub_DownloadImage rsub = new ResumableSub_DownloadImage(this, _link, _iv);
        rsub.resume(ba, null);
    }

    /**
     * States: 0 starts the job and waits, 5 stores the returned job, 1 checks success, 3 sets the
     * bitmap, 4 releases the job on both paths.
     */
    public static class ResumableSub_DownloadImage extends BA.ResumableSub {
        public ResumableSub_DownloadImage(b4x_miei_annunci parent, String _link, ImageViewWrapper _iv) {
            this.parent = parent;
            this._link = _link;
            this._iv = _iv;
        }

        b4x_miei_annunci parent;
        String _link;
        ImageViewWrapper _iv;
        httpjob _j = null;

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        this.state = 1;
                        _j = new httpjob();
                        _j._initialize(ba, "", parent);
                        _j._download(_link);
                        parent.__c.WaitFor("jobdone", ba, this, _j);
                        this.state = 5;
                        return;
                    case 5:
                        this.state = 1;
                        _j = (httpjob) result[0];
                        break;
                    case 1:
                        this.state = 4;
                        if (_j._success) {
                            this.state = 3;
                        }
                        break;
                    case 3:
                        this.state = 4;
                        _iv.setBitmap(_j._getbitmap().getObject());
                        break;
                    case 4:
                        this.state = -1;
                        _j._release();
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * Like _loadimage, but the downloaded picture is cropped to a square, clipped to a circle with
     * a green ring and set as _iv's background image.
     */
    public void _loadroundimage(String _link, ImageViewWrapper _iv) throws Exception {
        ResumableSub_DownloadImageRound rsub = new ResumableSub_DownloadImageRound(this, _link, _iv);
        rsub.resume(ba, null);
    }

    /**
     * States: 0 downloads, 11 stores the job, 1 branches on success, 3 wraps the bitmap, 4 and 6
     * crop to a square when needed, 7 draws the round image, 9 passes a failure through, 10
     * releases the job.
     */
    public static class ResumableSub_DownloadImageRound extends BA.ResumableSub {
        public ResumableSub_DownloadImageRound(b4x_miei_annunci parent, String _link, ImageViewWrapper _iv) {
            this.parent = parent;
            this._link = _link;
            this._iv = _iv;
        }

        b4x_miei_annunci parent;
        String _link;
        ImageViewWrapper _iv;
        httpjob _j = null;
        CanvasWrapper.BitmapWrapper _bmp = null;
        B4XViewWrapper.B4XBitmapWrapper _bmp1 = null;
        int _l = 0;
        B4XCanvas _c = null;
        B4XViewWrapper _xview = null;
        B4XCanvas.B4XPath _path = null;
        B4XViewWrapper.B4XBitmapWrapper _res = null;

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        this.state = 1;
                        _j = new httpjob();
                        _j._initialize(ba, "", parent);
                        _j._download(_link);
                        parent.__c.WaitFor("jobdone", ba, this, _j);
                        this.state = 11;
                        return;
                    case 11:
                        this.state = 1;
                        _j = (httpjob) result[0];
                        break;
                    case 1:
                        this.state = 10;
                        if (_j._success) {
                            this.state = 3;
                        } else {
                            this.state = 9;
                        }
                        break;
                    // The job's bitmap is rewrapped as a B4XBitmap so that Crop and Resize can be
                    // used on it.
                    case 3:
                        this.state = 4;
                        _bmp = new CanvasWrapper.BitmapWrapper();
                        _bmp = _j._getbitmap();
                        parent._xui = new B4XViewWrapper.XUI();
                        _bmp1 = new B4XViewWrapper.B4XBitmapWrapper();
                        _bmp1 = (B4XViewWrapper.B4XBitmapWrapper) AbsObjectWrapper.ConvertToWrapper(
                                new B4XViewWrapper.B4XBitmapWrapper(), (Bitmap) (_bmp.getObject()));
                        break;
                    case 4:
                        this.state = 7;
                        // Square pictures skip the crop and go straight to drawing.
                        if (_bmp1.getWidth() != _bmp1.getHeight()) {
                            this.state = 6;
                        }
                        break;
                    case 6:
                        // crop to a centered square
                        this.state = 7;
                        // Example: an 800 x 600 bitmap gives _l = 600 and a crop origin of (400 -
                        // 300, 300 - 300) = (100, 0), keeping the centre 600 x 600.
                        _l = (int) (parent.__c.Min(_bmp1.getWidth(), _bmp1.getHeight()));
                        _bmp1 = _bmp1.Crop((int) (_bmp1.getWidth() / 2.0 - _l / 2.0),
                                (int) (_bmp1.getHeight() / 2.0 - _l / 2.0), _l, _l);
                        break;
                    case 7:
                        this.state = 10;
                        _c = new B4XCanvas();
                        // The view is painted white and resized to a square whose side is its
                        // current width; its left and top stay where they were.
                        _iv.setColor(parent.__c.Colors.White);
                        _xview = new B4XViewWrapper();
                        _xview = (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _iv.getObject());
                        _xview.SetLayoutAnimated(0, _iv.getLeft(), _iv.getTop(), _iv.getWidth(), _iv.getWidth());
                        // The canvas draws onto the view itself; clipping to an oval over the full
                        // target rectangle gives a circle because the view is now square.
                        _c.Initialize(_xview);
                        _path = new B4XCanvas.B4XPath();
                        _path.InitializeOval(_c.getTargetRect());
                        _c.ClipPath(_path);
                        // The square bitmap is scaled to the view width without keeping the aspect
                        // ratio, which is already 1:1 after the crop.
                        _c.DrawBitmap(_bmp1.Resize(_iv.getWidth(), _iv.getWidth(), false).getObject(), _c.getTargetRect());
                        _c.RemoveClip();
                        // With the clip removed, a 2 dip ring in ARGB 255,36,104,65 is drawn 2 dip
                        // inside the edge. Example: a 200 px wide view at 1x gives centre
                        // (100,100) and radius 98.
                        _c.DrawCircle(_c.getTargetRect().getCenterX(), _c.getTargetRect().getCenterY(),
                                (float) (_c.getTargetRect().getWidth() / 2.0 - parent.__c.DipToCurrent(2)),
                                B4XViewWrapper.XUI.Color_ARGB(255, 36, 104, 65), false, parent.__c.DipToCurrent(2));
                        _c.Invalidate();
                        _res = new B4XViewWrapper.B4XBitmapWrapper();
                        // The canvas content becomes a bitmap and the canvas is released before
                        // the result is set as the view's background.
                        _res = _c.CreateBitmap();
                        _c.Release();
                        _iv.SetBackgroundImageNew(_res.getObject());
                        break;
                    case 9:
                        this.state = 10;
                        break;
                    // The job is released on both the drawn and the failed path.
                    case 10:
                        this.state = -1;
                        _j._release();
                        break;
                    default:
                        break;
                }
            }
        }
    }

    public String _imageview1_click() throws Exception {
        // the ads' rows hold an imageview1 too: the uploaded photo goes to the one that was clicked
        _imageview1 = (ImageViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ImageViewWrapper(), (android.widget.ImageView) __c.Sender(ba));
        // The "chooser" event name makes the picked JPEG arrive in _chooser_result, which uploads
        // it and then shows it in the view stored on the previous line.
        contentChooser.Initialize("chooser");
        contentChooser.Show(ba, "image/jpeg", "Seleziona Foto Profilo");
        return "";
    }

    /**
     * Fires on every change of the description field; keeps a live count of characters left and
     * trims the text once it passes 500.
     */
    public void _ft_annuncio_textchanged(String _old, String _new) throws Exception {
        ResumableSub_ft_annuncio_TextChanged rsub = new ResumableSub_ft_annuncio_TextChanged(this, _old, _new);
        rsub.resume(ba, null);
    }

    /**
     * States: 0 updates the counter, 1 checks for overflow, 3 shows a message and waits, 5 trims
     * the text, 4 ends.
     */
    public static class ResumableSub_ft_annuncio_TextChanged extends BA.ResumableSub {
        public ResumableSub_ft_annuncio_TextChanged(b4x_miei_annunci parent, String _old, String _new) {
            this.parent = parent;
            this._old = _old;
            this._new = _new;
        }

        b4x_miei_annunci parent;
        String _old;
        String _new;
        int _rimane = 0;
        int _result = 0;

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        // the description is limited to 500 characters
                        this.state = 1;
                        // Example: 480 characters give 20 left; 503 characters give -3, which
                        // opens the message.
                        _rimane = 500 - _new.length();
                        parent._lbl_annuncio_caratteri.setText(BA.ObjectToCharSequence("  Descrizione Annuncio Caratteri Restanti "
                                + parent.__c.SmartStringFormatter("", _rimane) + " "));
                        break;
                    case 1:
                        this.state = 4;
                        if (_rimane < 0) {
                            this.state = 3;
                        }
                        break;
                    case 3:
                        this.state = 4;
                        parent.__c.WaitFor("msgbox_result", ba, this,
                                B4XViewWrapper.XUI.MsgboxAsync(ba,
                                        BA.ObjectToCharSequence("Non puoi superare i 500 caratteri"),
                                        BA.ObjectToCharSequence("INFORMAZIONI")));
                        this.state = 5;
                        return;
                    // Once the message is closed, the text is cut to its first 500 characters; the
                    // return ends the sub without visiting state 4.
                    case 5:
                        this.state = 4;
                        _result = (Integer) result[0];
                        parent._ft_annuncio._settext(_new.substring(0, 500));
                        return;
                    case 4:
                        this.state = -1;
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * Closes the new-ad form without clearing what was typed or picked, so reopening it shows the
     * same values.
     */
    public String _lbl_annulla_click() throws Exception {
        _pnl_inserisci_annunci2.setVisible(false);
        return "";
    }

    /**
     * Hides the interested-professionals panel; its list keeps its rows until the next interest
     * tap clears it.
     */
    public String _lbl_annulla_interessati_click() throws Exception {
        _pnl_risposta_annunci.setVisible(false);
        return "";
    }

    /**
     * Delete flow for the ad whose delete label was tapped; that label's tag holds the id_annuncio
     * set by _createadpanel.
     */
    public void _lbl_cancella_annuncio_click() throws Exception {
        ResumableSub_lbl_cancella_annuncio_Click rsub = new ResumableSub_lbl_cancella_annuncio_Click(this);
        rsub.resume(ba, null);
    }

    /**
     * States: 0 asks for confirmation, 9 stores the answer, 1 checks it, 3 sends the delete
     * request, 10 stores the job, 4 checks success, 6 reloads the list, 7 releases the job, 8
     * ends.
     */
    public static class ResumableSub_lbl_cancella_annuncio_Click extends BA.ResumableSub {
        public ResumableSub_lbl_cancella_annuncio_Click(b4x_miei_annunci parent) {
            this.parent = parent;
        }

        b4x_miei_annunci parent;
        B4XViewWrapper _b = null;
        Object _sf = null;
        int _result = 0;
        httpjob _carica = null;

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        this.state = 1;
                        _b = new B4XViewWrapper();
                        // The tapped label is captured before the first wait so its tag is still
                        // at hand when the request is built.
                        _b = (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), parent.__c.Sender(ba));
                        _sf = B4XViewWrapper.XUI.Msgbox2Async(ba,
                                BA.ObjectToCharSequence("Sei sicuro di voler cancellare l'annuncio ?"),
                                BA.ObjectToCharSequence("INFORMAZIONI"), "Si", "", "Annulla",
                                (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(
                                        new CanvasWrapper.BitmapWrapper(), (Bitmap) parent.__c.Null));
                        parent.__c.WaitFor("msgbox_result", ba, this, _sf);
                        this.state = 9;
                        return;
                    case 9:
                        this.state = 1;
                        _result = (Integer) result[0];
                        break;
                    case 1:
                        this.state = 8;
                        // Only the positive button goes on; "Annulla" or closing the box ends at
                        // state 8 with nothing sent.
                        if (_result == parent._xui.DialogResponse_Positive) {
                            this.state = 3;
                        }
                        break;
                    case 3:
                        this.state = 4;
                        _carica = new httpjob();
                        _carica._initialize(ba, "", parent);
                        // GET with Action taken from _chiamata_annuncio and the ad id; the extra
                        // header's name and value come from starter._temp_text and
                        // starter._temp_value.
                        _carica._download2(starter._server_url, new String[] {"Action",
                                "" + parent.__c.SmartStringFormatter("", parent._chiamata_annuncio), "id_annuncio",
                                "" + parent.__c.SmartStringFormatter("", _b.getTag())});
                        _carica._getrequest().SetHeader(starter._temp_text, starter._temp_value);
                        parent.__c.WaitFor("jobdone", ba, this, _carica);
                        this.state = 10;
                        return;
                    case 10:
                        this.state = 4;
                        _carica = (httpjob) result[0];
                        break;
                    case 4:
                        this.state = 7;
                        if (_carica._success) {
                            this.state = 6;
                        }
                        break;
                    // After a successful call the list is fetched again, so the deleted ad
                    // disappears from it.
                    case 6:
                        this.state = 7;
                        parent._rileggi_annunci();
                        break;
                    case 7:
                        this.state = 8;
                        _carica._release();
                        break;
                    case 8:
                        this.state = -1;
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * Call flow for a professional row's call label: asks first, then opens the dialer with the
     * number held in the label's tag.
     */
    public void _lbl_chiama_click() throws Exception {
        ResumableSub_lbl_chiama_Click rsub = new ResumableSub_lbl_chiama_Click(this);
        rsub.resume(ba, null);
    }

    /**
     * States: 0 captures the label and shows the box, 5 stores the answer, 1 checks it, 3 starts
     * the dial intent, 4 ends.
     */
    public static class ResumableSub_lbl_chiama_Click extends BA.ResumableSub {
        public ResumableSub_lbl_chiama_Click(b4x_miei_annunci parent) {
            this.parent = parent;
        }

        b4x_miei_annunci parent;
        LabelWrapper _b = null;
        int _result = 0;
        IntentWrapper _in = null;

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        this.state = 1;
                        _b = new LabelWrapper();
                        _b = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(),
                                (TextView) (parent.__c.Sender(ba)));
                        parent.__c.Msgbox2Async(BA.ObjectToCharSequence("VUOI CONTATTARE TELEFONICAMENTE IL PROFESSIONISTA ?"),
                                BA.ObjectToCharSequence("INFORMAZIONI"), "Chiama", "", "Annulla",
                                (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(
                                        new CanvasWrapper.BitmapWrapper(), (Bitmap) parent.__c.Null),
                                ba, false);
                        // Msgbox2Async returns no object to wait on, so the msgbox_result wait is
                        // registered with a null sender.
                        parent.__c.WaitFor("msgbox_result", ba, this, null);
                        this.state = 5;
                        return;
                    case 5:
                        this.state = 1;
                        _result = (Integer) result[0];
                        break;
                    case 1:
                        this.state = 4;
                        if (_result == parent.__c.DialogResponse.POSITIVE) {
                            this.state = 3;
                        }
                        break;
                    case 3:
                        this.state = 4;
                        _in = new IntentWrapper();
                        // ACTION_VIEW with a tel: URI built from the tag opens the dialer with the
                        // number filled in rather than placing the call.
                        _in.Initialize("android.intent.action.VIEW", "tel:" + parent.__c.SmartStringFormatter("", _b.getTag()));
                        parent.__c.StartActivity(ba, _in.getObject());
                        break;
                    case 4:
                        this.state = -1;
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * Same confirmation and dial flow as _lbl_chiama_click, for the second call label; both read
     * the phone number from the tapped label's tag.
     */
    public void _lbl_chiama2_click() throws Exception {
        ResumableSub_lbl_chiama2_Click rsub = new ResumableSub_lbl_chiama2_Click(this);
        rsub.resume(ba, null);
    }

    /**
     * Same states as ResumableSub_lbl_chiama_Click: capture, ask, check the answer, dial.
     */
    public static class ResumableSub_lbl_chiama2_Click extends BA.ResumableSub {
        public ResumableSub_lbl_chiama2_Click(b4x_miei_annunci parent) {
            this.parent = parent;
        }

        b4x_miei_annunci parent;
        LabelWrapper _b = null;
        int _result = 0;
        IntentWrapper _in = null;

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        this.state = 1;
                        _b = new LabelWrapper();
                        _b = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(),
                                (TextView) (parent.__c.Sender(ba)));
                        parent.__c.Msgbox2Async(BA.ObjectToCharSequence("VUOI CONTATTARE TELEFONICAMENTE IL PROFESSIONISTA ?"),
                                BA.ObjectToCharSequence("INFORMAZIONI"), "Chiama", "", "Annulla",
                                (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(
                                        new CanvasWrapper.BitmapWrapper(), (Bitmap) parent.__c.Null),
                                ba, false);
                        parent.__c.WaitFor("msgbox_result", ba, this, null);
                        this.state = 5;
                        return;
                    case 5:
                        this.state = 1;
                        _result = (Integer) result[0];
                        break;
                    case 1:
                        this.state = 4;
                        if (_result == parent.__c.DialogResponse.POSITIVE) {
                            this.state = 3;
                        }
                        break;
                    case 3:
                        this.state = 4;
                        _in = new IntentWrapper();
                        _in.Initialize("android.intent.action.VIEW", "tel:" + parent.__c.SmartStringFormatter("", _b.getTag()));
                        parent.__c.StartActivity(ba, _in.getObject());
                        break;
                    case 4:
                        this.state = -1;
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * Opens the date dialog and, on a positive result, writes the chosen date into the expiry
     * label and _data_scadenza.
     */
    public void _lbl_data_scadenza_click() throws Exception {
        ResumableSub_lbl_data_scadenza_Click rsub = new ResumableSub_lbl_data_scadenza_Click(this);
        rsub.resume(ba, null);
    }

    /**
     * States: 0 hides the keyboard and shows the dialog, 5 stores the result, 1 checks it, 3
     * formats and stores the date, 4 ends.
     */
    public static class ResumableSub_lbl_data_scadenza_Click extends BA.ResumableSub {
        public ResumableSub_lbl_data_scadenza_Click(b4x_miei_annunci parent) {
            this.parent = parent;
        }

        b4x_miei_annunci parent;
        int _result = 0;

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        this.state = 1;
                        parent.ime.HideKeyboard(ba);
                        // The button texts passed are empty except the cancel one, "ANNULLA"; the
                        // wait is on the complete event of the object _showtemplate returns.
                        parent.__c.WaitFor("complete", ba, this,
                                parent._dialog._showtemplate(parent._datetemplate, "", "", "ANNULLA"));
                        this.state = 5;
                        return;
                    case 5:
                        this.state = 1;
                        _result = (Integer) result[0];
                        break;
                    case 1:
                        this.state = 4;
                        if (_result == parent._xui.DialogResponse_Positive) {
                            this.state = 3;
                        }
                        break;
                    case 3:
                        this.state = 4;
                        // setDateFormat is static, so this changes the format for every later
                        // DateTime.Date call in the app, not only here.
                        DateTime.setDateFormat("dd/MM/yyyy");
                        // The label gets its prefix plus the dd/MM/yyyy text; the save step relies
                        // on this to make the label at least 25 characters long.
                        parent._lbl_data_scadenza.setText(BA.ObjectToCharSequence("DATA SCADENZA ANNUNCIO "
                                + parent.__c.SmartStringFormatter("", DateTime.Date(parent._datetemplate._getdate()))));
                        parent._data_scadenza = DateTime.Date(parent._datetemplate._getdate());
                        break;
                    case 4:
                        this.state = -1;
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * Shows the new-ad form panel; its fields keep whatever they held before.
     */
    public String _lbl_inserisci_annuncio_click() throws Exception {
        _pnl_inserisci_annunci2.setVisible(true);
        return "";
    }

    /**
     * Shows the professionals interested in the ad whose interest label was tapped.
     */
    public void _lbl_interesse_click() throws Exception {
        ResumableSub_lbl_interesse_Click rsub = new ResumableSub_lbl_interesse_Click(this);
        rsub.resume(ba, null);
    }

    /**
     * States: 0 resets the list and requests Action 25, 1 branches on success, 3 parses, 4 checks
     * for rows, 7 to 12 choose how many rows, 61, 62 and 14 to 48 build and add each row, 49 to 55
     * set the chunk size and rebuild, 58 logs a failure, 59 releases the job.
     */
    public static class ResumableSub_lbl_interesse_Click extends BA.ResumableSub {
        public ResumableSub_lbl_interesse_Click(b4x_miei_annunci parent) {
            this.parent = parent;
        }

        b4x_miei_annunci parent;
        int limit30;
        int step30;
        B4XViewWrapper _b = null;
        httpjob _carica = null;
        String _res = "";
        JSONParser _parser = null;
        List _verifica = null;
        Map _m = null;
        int _rileggi_records = 0;
        int _i = 0;
        CSBuilder _cs = null;
        String _foto = "";
        String _descrizione = "";
        String _filmato = "";
        int _ricerco_italia = 0;
        int _ricerco_estero = 0;
        String _ricerco_regioni = "";
        String _tipo_di_ricerca_zona = "";
        String _testo = "";
        int _altezza = 0;
        Map _riporta = null;
        int _totale_dividere = 0;

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                try {
                    switch (state) {
                        case -1:
                            return;
                        case 0:
                            this.state = 1;
                            _b = new B4XViewWrapper();
                            _b = (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), parent.__c.Sender(ba));
                            // The tapped label's tag is the ad id set in _createadpanel; it is
                            // stored as a starter global, so it stays readable after this sub
                            // ends.
                            starter._annuncio_selezionato = (int) (BA.ObjectToNumber(_b.getTag()));
                            // A fresh PreoptimizedCLV on every tap, tied to the personnel list
                            // with the event prefix "PCLV" and with variable height switched off.
                            parent.preoptimizedList._initialize(ba, parent, "PCLV", parent._clv_ricerca_personale);
                            parent.preoptimizedList._variableheight = false;
                            // starter._mappa_foto is reset to an empty map and the list cleared
                            // before the request, so a failed request leaves an empty list.
                            starter._mappa_foto.Initialize();
                            parent._clv_ricerca_personale._clear();
                            _carica = new httpjob();
                            _carica._initialize(ba, "", parent);
                            _carica._download2(starter._server_url, new String[] {"Action", "25", "id_annuncio",
                                    "" + parent.__c.SmartStringFormatter("", starter._annuncio_selezionato)});
                            parent.__c.WaitFor("jobdone", ba, this, _carica);
                            this.state = 60;
                            return;
                        case 60:
                            this.state = 1;
                            _carica = (httpjob) result[0];
                            break;
                        case 1:
                            this.state = 59;
                            if (_carica._success) {
                                this.state = 3;
                            } else {
                                this.state = 58;
                            }
                            break;
                        // The reply passes through the Starter module's Ad sub and must be a JSON
                        // array; with no catch state set here, a reply that NextArray cannot parse
                        // throws out of resume.
                        case 3:
                            this.state = 4;
                            _res = "";
                            _res = _carica._getstring();
                            _res = BA.ObjectToString(parent.__c.CallSubNew2(ba, "Starter", "Ad", _res));
                            _parser = new JSONParser();
                            _parser.Initialize(_res);
                            _verifica = new List();
                            _m = new Map();
                            _m.Initialize();
                            _verifica = _parser.NextArray();
                            break;
                        case 4:
                            this.state = 56;
                            if (_verifica.getSize() > 0) {
                                this.state = 6;
                            }
                            break;
                        // The panel opens only when at least one professional is returned; an
                        // empty array leaves it hidden.
                        case 6:
                            this.state = 7;
                            parent._pnl_risposta_annunci.setVisible(true);
                            _rileggi_records = 0;
                            break;
                        // Example: with 7 rows returned, _visualizza_rec 1 adds only row 0, and
                        // any other value adds all 7.
                        case 7:
                            this.state = 12;
                            if (parent._visualizza_rec == 1) {
                                this.state = 9;
                            } else {
                                this.state = 11;
                            }
                            break;
                        case 9:
                            this.state = 12;
                            _rileggi_records = 1;
                            break;
                        case 11:
                            this.state = 12;
                            _rileggi_records = _verifica.getSize();
                            break;
                        // Loop setup: limit30 is the row count minus 1 and the step 1; state 61
                        // tests the bound and state 62 advances _i.
                        case 12:
                            this.state = 49;
                            this.step30 = 1;
                            this.limit30 = _rileggi_records - 1;
                            _i = 0;
                            this.state = 61;
                            break;
                        case 61:
                            this.state = 49;
                            if ((this.step30 > 0 && _i <= this.limit30) || (this.step30 < 0 && _i >= this.limit30)) {
                                this.state = 14;
                            }
                            break;
                        case 62:
                            this.state = 61;
                            _i = _i + this.step30;
                            break;
                        case 14:
                            this.state = 15;
                            _m = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) (_verifica.Get(_i)));
                            _cs = new CSBuilder();
                            // Bold opens once and PopAll closes it at the end, so the name, the
                            // profession and the phone line are all bold, each on its own line.
                            _cs.Initialize().Bold()
                                    .Append(BA.ObjectToCharSequence("" + parent.__c.SmartStringFormatter("", _m.Get("nome_cognome"))))
                                    .Append(BA.ObjectToCharSequence("\n"));
                            _cs.Append(BA.ObjectToCharSequence("" + parent.__c.SmartStringFormatter("", _m.Get("professione"))))
                                    .Append(BA.ObjectToCharSequence("\n"));
                            _cs.Append(BA.ObjectToCharSequence("Cellulare " + parent.__c.SmartStringFormatter("", _m.Get("telefono"))))
                                    .PopAll();
                            // The photo address is starter._variabile_file_foto followed by the
                            // row's file name.
                            _foto = starter._variabile_file_foto + BA.ObjectToString(_m.Get("foto"));
                            _descrizione = "";
                            _descrizione = BA.ObjectToString(_m.Get("intro"));
                            _filmato = BA.ObjectToString(_m.Get("video"));
                            _ricerco_italia = 0;
                            _ricerco_italia = (int) (BA.ObjectToNumber(_m.Get("ricerco_italia")));
                            _ricerco_estero = 0;
                            _ricerco_estero = (int) (BA.ObjectToNumber(_m.Get("ricerco_estero")));
                            _ricerco_regioni = "";
                            _ricerco_regioni = BA.ObjectToString(_m.Get("ricerco_regioni"));
                            _tipo_di_ricerca_zona = "";
                            break;
                        // Availability text: ricerco_italia 0 means listed regions, with text only
                        // when ricerco_regioni is longer than 4 characters, otherwise it stays
                        // empty; any other value means every region. A ricerco_estero other than 0
                        // adds " e all'estero" in both cases.
                        case 15:
                            this.state = 36;
                            if (_ricerco_italia == 0) {
                                this.state = 17;
                            } else {
                                this.state = 29;
                            }
                            break;
                        case 17:
                            this.state = 18;
                            break;
                        case 18:
                            this.state = 27;
                            if (_ricerco_regioni.length() > 4) {
                                this.state = 20;
                            }
                            break;
                        case 20:
                            this.state = 21;
                            break;
                        case 21:
                            this.state = 26;
                            if (_ricerco_estero == 0) {
                                this.state = 23;
                            } else {
                                this.state = 25;
                            }
                            break;
                        case 23:
                            this.state = 26;
                            _tipo_di_ricerca_zona = "Sono disponibile a trasferirmi nella seguenti Regioni: "
                                    + parent.__c.SmartStringFormatter("", _ricerco_regioni);
                            break;
                        case 25:
                            this.state = 26;
                            _tipo_di_ricerca_zona = "Sono disponibile a trasferirmi nella seguenti Regioni: "
                                    + parent.__c.SmartStringFormatter("", _ricerco_regioni) + " e all'estero";
                            break;
                        case 26:
                            this.state = 27;
                            break;
                        case 27:
                            this.state = 36;
                            break;
                        case 29:
                            this.state = 30;
                            break;
                        case 30:
                            this.state = 35;
                            if (_ricerco_estero == 0) {
                                this.state = 32;
                            } else {
                                this.state = 34;
                            }
                            break;
                        case 32:
                            this.state = 35;
                            _tipo_di_ricerca_zona = "Sono disponibile a trasferirmi in tutte le Regioni";
                            break;
                        case 34:
                            this.state = 35;
                            _tipo_di_ricerca_zona = "Sono disponibile a trasferirmi in tutte le Regioni e all'estero";
                            break;
                        case 35:
                            this.state = 36;
                            break;
                        // Height base: the intro and availability text measured at FontAwesome
                        // size 16 across the list width; the fixed part added later depends on
                        // whether there is a video.
                        case 36:
                            this.state = 37;
                            _testo = parent.__c.SmartStringFormatter("", _m.Get("intro")) + "\n"
                                    + parent.__c.SmartStringFormatter("", _tipo_di_ricerca_zona) + "\n";
                            _altezza = parent._measuretextheight(_testo, B4XViewWrapper.XUI.CreateFontAwesome(16.0F),
                                    parent._clv_ricerca_personale._asview().getWidth());
                            _riporta = new Map();
                            _riporta.Initialize();
                            break;
                        case 37:
                            this.state = 42;
                            // A video name longer than 3 characters counts as present; "tipo" 0
                            // selects the video layout in the row builder.
                            if (_filmato.length() > 3) {
                                this.state = 39;
                            } else {
                                this.state = 41;
                            }
                            break;
                        case 39:
                            // 0 = the professional has a video
                            this.state = 42;
                            _riporta.Put("tipo", 0);
                            break;
                        case 41:
                            this.state = 42;
                            _riporta.Put("tipo", 1);
                            break;
                        // These keys are exactly the ones the row builder reads; renaming one on
                        // either side breaks that part of the row.
                        case 42:
                            this.state = 43;
                            _riporta.Put("foto", _foto);
                            _riporta.Put("descrizione", _descrizione);
                            _riporta.Put("cs_descrizione", _cs.getObject());
                            _riporta.Put("filmato", _filmato);
                            _riporta.Put("pdf", _m.Get("pdf"));
                            _riporta.Put("telefono", _m.Get("telefono"));
                            _riporta.Put("professione", _m.Get("professione"));
                            _riporta.Put("dove", _tipo_di_ricerca_zona);
                            _riporta.Put("id_utente", _m.Get("id_utente"));
                            break;
                        case 43:
                            this.state = 48;
                            if (_filmato.length() > 3) {
                                this.state = 45;
                            } else {
                                this.state = 47;
                            }
                            break;
                        case 45:
                            this.state = 48;
                            // Example: 95 px of measured text plus 300 dip on a 1x screen gives a
                            // 395 px row with video; without a video, 150 dip gives 245.
                            _altezza = _altezza + parent.__c.DipToCurrent(300);
                            parent.preoptimizedList._additem(_altezza, -1, _riporta.getObject());
                            break;
                        case 47:
                            this.state = 48;
                            _altezza = _altezza + parent.__c.DipToCurrent(150);
                            parent.preoptimizedList._additem(_altezza, -1, _riporta.getObject());
                            break;
                        case 48:
                            this.state = 62;
                            break;
                        // The chunk size equals the number of rows returned; dividing by 1.0 and
                        // casting back keeps the same count, so 7 rows give 7.
                        case 49:
                            this.state = 50;
                            _totale_dividere = (int) (_verifica.getSize() / 1.0);
                            break;
                        // State 52 runs with catchState 54; an exception there moves to 54, which
                        // uses a chunk size of 20 and logs the error.
                        case 50:
                            this.state = 55;
                            this.catchState = 54;
                            this.state = 52;
                            break;
                        case 52:
                            this.state = 55;
                            this.catchState = 54;
                            _totale_dividere = _totale_dividere;
                            break;
                        case 54:
                            this.state = 55;
                            this.catchState = 0;
                            _totale_dividere = 20;
                            parent.__c.LogImpl("068354193", BA.ObjectToString(parent.__c.LastException(ba)), 0);
                            break;
                        case 55:
                            this.state = 56;
                            this.catchState = 0;
                            // Rebuild lays out the list from the added heights and data, then the
                            // view jumps back to the first row.
                            parent.preoptimizedList._chunksize = _totale_dividere;
                            parent.preoptimizedList._rebuild();
                            parent._clv_ricerca_personale._jumptoitem(0);
                            break;
                        case 56:
                            this.state = 59;
                            break;
                        case 58:
                            this.state = 59;
                            parent.__c.LogImpl("068354202", "Error!", 0);
                            break;
                        // The job is released on every path, including the failure that only logs
                        // "Error!".
                        case 59:
                            this.state = -1;
                            _carica._release();
                            break;
                        default:
                            break;
                    }
                } catch (Exception e) {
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
     * Fills the shared pick list with the two place choices and switches its mode to "Dove".
     */
    public void _lbl_italia_estero_click() throws Exception {
        ResumableSub_lbl_italia_estero_Click rsub = new ResumableSub_lbl_italia_estero_Click(this);
        rsub.resume(ba, null);
    }

    /**
     * States: 0 hides the keyboard, clears the list and sleeps, 5 shows the panel and builds the
     * choices, 1, 6, 7 and 3 add each choice, 4 ends.
     */
    public static class ResumableSub_lbl_italia_estero_Click extends BA.ResumableSub {
        public ResumableSub_lbl_italia_estero_Click(b4x_miei_annunci parent) {
            this.parent = parent;
        }

        b4x_miei_annunci parent;
        List _caricotabella = null;
        int _i = 0;
        int limit8;
        int step8;

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        this.state = 1;
                        parent.ime.HideKeyboard(ba);
                        parent._clv_annunci2._clear();
                        // 50 ms pause between clearing the list and showing the panel; resume
                        // continues at state 5.
                        parent.__c.Sleep(ba, this, 50);
                        this.state = 5;
                        return;
                    case 5:
                        this.state = 1;
                        parent._pnl_annunci2_scelta.setVisible(true);
                        parent._lbl_annunci2_scelta.setText(BA.ObjectToCharSequence("Dove"));
                        parent._cosa_ho_scelto_annunci2 = "Dove";
                        _caricotabella = new List();
                        _caricotabella = parent.__c.ArrayToList(new Object[] {"ITALIA", "ESTERO"});
                        break;
                    case 1:
                        this.state = 4;
                        this.step8 = 1;
                        this.limit8 = _caricotabella.getSize() - 1;
                        _i = 0;
                        this.state = 6;
                        break;
                    case 6:
                        this.state = 4;
                        if ((this.step8 > 0 && _i <= this.limit8) || (this.step8 < 0 && _i >= this.limit8)) {
                            this.state = 3;
                        }
                        break;
                    case 7:
                        this.state = 6;
                        _i = _i + this.step8;
                        break;
                    case 3:
                        this.state = 7;
                        // Text and value are the same string, so the item tap passes the choice
                        // text straight to the form label.
                        parent._clv_annunci2._addtextitem(_caricotabella.Get(_i), _caricotabella.Get(_i));
                        break;
                    case 4:
                        this.state = -1;
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * Tapping either ads-menu label does nothing on this page.
     */
    public String _lbl_menu_annuncio_click() throws Exception {
        return "";
    }

    public String _lbl_menu_annuncio1_click() throws Exception {
        return "";
    }

    /**
     * Both labels of each menu pair lead to the same page, which b4xpages shows by its registered
     * id.
     */
    public String _lbl_menu_dati_click() throws Exception {
        b4xpages._showpage(ba, "B4X_azienda_miei_dati");
        return "";
    }

    public String _lbl_menu_dati1_click() throws Exception {
        b4xpages._showpage(ba, "B4X_azienda_miei_dati");
        return "";
    }

    public String _lbl_menu_personale_click() throws Exception {
        b4xpages._showpage(ba, "B4X_ricerca_personale");
        return "";
    }

    public String _lbl_menu_personale1_click() throws Exception {
        b4xpages._showpage(ba, "B4X_ricerca_personale");
        return "";
    }

    /**
     * Fills the pick list with professions fetched from the server with Action 24.
     */
    public void _lbl_professione_click() throws Exception {
        ResumableSub_lbl_professione_Click rsub = new ResumableSub_lbl_professione_Click(this);
        rsub.resume(ba, null);
    }

    /**
     * States: 0 clears and sleeps, 15 shows the panel and starts the request, 16 stores the job, 1
     * branches on success, 3 parses, 4 checks for rows, 7, 17, 18 and 9 add each profession, 13
     * logs a failure, 14 releases the job.
     */
    public static class ResumableSub_lbl_professione_Click extends BA.ResumableSub {
        public ResumableSub_lbl_professione_Click(b4x_miei_annunci parent) {
            this.parent = parent;
        }

        b4x_miei_annunci parent;
        List _caricotabella = null;
        httpjob _carica = null;
        String _res = "";
        JSONParser _parser = null;
        List _verifica = null;
        Map _m = null;
        int _i = 0;
        int limit24;
        int step24;

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        this.state = 1;
                        parent.ime.HideKeyboard(ba);
                        parent._clv_annunci2._clear();
                        parent.__c.Sleep(ba, this, 50);
                        this.state = 15;
                        return;
                    case 15:
                        this.state = 1;
                        parent._pnl_annunci2_scelta.setVisible(true);
                        parent._lbl_annunci2_scelta.setText(BA.ObjectToCharSequence("Professione Ricercata"));
                        parent._cosa_ho_scelto_annunci2 = "Professione Ricercata";
                        _caricotabella = new List();
                        _caricotabella.Initialize();
                        _carica = new httpjob();
                        _carica._initialize(ba, "", parent);
                        _carica._download2(starter._server_url, new String[] {"Action", "24"});
                        parent.__c.WaitFor("jobdone", ba, this, _carica);
                        this.state = 16;
                        return;
                    case 16:
                        this.state = 1;
                        _carica = (httpjob) result[0];
                        break;
                    case 1:
                        this.state = 14;
                        if (_carica._success) {
                            this.state = 3;
                        } else {
                            this.state = 13;
                        }
                        break;
                    case 3:
                        this.state = 4;
                        _res = "";
                        _res = _carica._getstring();
                        // The reply passes through the Starter module's Ad sub before being parsed
                        // as a JSON array of maps.
                        _res = BA.ObjectToString(parent.__c.CallSubNew2(ba, "Starter", "Ad", _res));
                        _parser = new JSONParser();
                        _parser.Initialize(_res);
                        _verifica = new List();
                        _m = new Map();
                        _m.Initialize();
                        _verifica = _parser.NextArray();
                        break;
                    case 4:
                        this.state = 11;
                        if (_verifica.getSize() > 0) {
                            this.state = 6;
                        }
                        break;
                    case 6:
                        this.state = 7;
                        break;
                    case 7:
                        this.state = 10;
                        this.step24 = 1;
                        this.limit24 = _verifica.getSize() - 1;
                        _i = 0;
                        this.state = 17;
                        break;
                    case 17:
                        this.state = 10;
                        if ((this.step24 > 0 && _i <= this.limit24) || (this.step24 < 0 && _i >= this.limit24)) {
                            this.state = 9;
                        }
                        break;
                    case 18:
                        this.state = 17;
                        _i = _i + this.step24;
                        break;
                    case 9:
                        this.state = 18;
                        _m = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) (_verifica.Get(_i)));
                        // Each item's text and value are the server's "professione" string; the
                        // item tap later expects it in the form "name (count)".
                        parent._clv_annunci2._addtextitem(_m.Get("professione"), _m.Get("professione"));
                        break;
                    case 10:
                        this.state = 11;
                        break;
                    case 11:
                        this.state = 14;
                        break;
                    case 13:
                        this.state = 14;
                        parent.__c.LogImpl("067698728", "Error!", 0);
                        break;
                    case 14:
                        this.state = -1;
                        _carica._release();
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * Validates the new-ad form, removes empty lines from the description, asks for confirmation
     * and sends the ad with Action 23.
     */
    public void _lbl_salva_click() throws Exception {
        ResumableSub_lbl_salva_Click rsub = new ResumableSub_lbl_salva_Click(this);
        rsub.resume(ba, null);
    }

    /**
     * States 1 to 15 are the checks, in order: place, profession, contract, Italy or abroad,
     * expiry date. A failing check shows its message and returns without reaching state -1, so it
     * ends the save and later checks do not run. 16 to 25 rebuild the description, 26 and 27
     * confirm, 29 to 33 send, 34 to 51 report, 39 releases the job.
     */
    public static class ResumableSub_lbl_salva_Click extends BA.ResumableSub {
        public ResumableSub_lbl_salva_Click(b4x_miei_annunci parent) {
            this.parent = parent;
        }

        b4x_miei_annunci parent;
        int limit24;
        int step24;
        int _result = 0;
        String[] _lines = null;
        int _i = 0;
        Object _sf = null;
        httpjob _stato = null;

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        this.state = 1;
                        break;
                    case 1:
                        this.state = 4;
                        // The place counts as missing when the field is empty or still holds a
                        // text containing "Digita".
                        if (parent._ft_comune._gettext().length() == 0 || parent._ft_comune._gettext().contains("Digita")) {
                            this.state = 3;
                        }
                        break;
                    case 3:
                        this.state = 4;
                        parent.__c.WaitFor("msgbox_result", ba, this,
                                B4XViewWrapper.XUI.MsgboxAsync(ba,
                                        BA.ObjectToCharSequence("Devi inserire la localit\u00e0 dove dovr\u00e0 lavorare."),
                                        BA.ObjectToCharSequence("INFORMAZIONI")));
                        this.state = 41;
                        return;
                    // After the message, focus and keyboard go to the place field so the user can
                    // type there at once.
                    case 41:
                        this.state = 4;
                        _result = (Integer) result[0];
                        parent._ft_comune._requestfocusandshowkeyboard();
                        return;
                    case 4:
                        this.state = 7;
                        if (parent._lbl_professione.getText().contains("SELEZIONA")) {
                            this.state = 6;
                        }
                        break;
                    case 6:
                        this.state = 7;
                        parent.__c.WaitFor("msgbox_result", ba, this,
                                B4XViewWrapper.XUI.MsgboxAsync(ba,
                                        BA.ObjectToCharSequence("Devi inserire la Professione richiesta"),
                                        BA.ObjectToCharSequence("INFORMAZIONI")));
                        this.state = 42;
                        return;
                    case 42:
                        this.state = 7;
                        _result = (Integer) result[0];
                        return;
                    case 7:
                        this.state = 10;
                        if (parent._lbl_tipo_contratto.getText().contains("SELEZIONA")) {
                            this.state = 9;
                        }
                        break;
                    case 9:
                        this.state = 10;
                        parent.__c.WaitFor("msgbox_result", ba, this,
                                B4XViewWrapper.XUI.MsgboxAsync(ba,
                                        BA.ObjectToCharSequence("Devi inserire il tipo di contratto offerto"),
                                        BA.ObjectToCharSequence("INFORMAZIONI")));
                        this.state = 43;
                        return;
                    case 43:
                        this.state = 10;
                        _result = (Integer) result[0];
                        return;
                    case 10:
                        this.state = 13;
                        if (parent._lbl_italia_estero.getText().contains("SELEZIONA")) {
                            this.state = 12;
                        }
                        break;
                    case 12:
                        this.state = 13;
                        parent.__c.WaitFor("msgbox_result", ba, this,
                                B4XViewWrapper.XUI.MsgboxAsync(ba,
                                        BA.ObjectToCharSequence("Devi inserire se l'annuncio \u00e8 relativo al territorio italiano o estero"),
                                        BA.ObjectToCharSequence("INFORMAZIONI")));
                        this.state = 44;
                        return;
                    case 44:
                        this.state = 13;
                        _result = (Integer) result[0];
                        return;
                    case 13:
                        // the label only gets longer than its default text once a date was chosen
                        this.state = 16;
                        // Example: the 23-character prefix "DATA SCADENZA ANNUNCIO " plus a
                        // 10-character dd/MM/yyyy date gives 33, which passes.
                        if (parent._lbl_data_scadenza.getText().length() < 25) {
                            this.state = 15;
                        }
                        break;
                    case 15:
                        this.state = 16;
                        parent.__c.WaitFor("msgbox_result", ba, this,
                                B4XViewWrapper.XUI.MsgboxAsync(ba,
                                        BA.ObjectToCharSequence("Devi inserire la data di scadenza dell'annuncio"),
                                        BA.ObjectToCharSequence("INFORMAZIONI")));
                        this.state = 45;
                        return;
                    case 45:
                        this.state = 16;
                        _result = (Integer) result[0];
                        return;
                    case 16:
                        // remove empty lines from the description
                        this.state = 17;
                        // Example: "riga1\n\n\r\nriga2" splits into "riga1" and "riga2" and is
                        // written back as "riga1\nriga2"; a leading break gives an empty first
                        // piece, which leaves the field empty so the next piece starts it.
                        _lines = Regex.Split("[\\r\\n]+", parent._ft_annuncio._gettext());
                        parent._ft_annuncio._settext("");
                        break;
                    case 17:
                        this.state = 26;
                        this.step24 = 1;
                        this.limit24 = _lines.length - 1;
                        _i = 0;
                        this.state = 46;
                        break;
                    case 46:
                        this.state = 26;
                        if ((this.step24 > 0 && _i <= this.limit24) || (this.step24 < 0 && _i >= this.limit24)) {
                            this.state = 19;
                        }
                        break;
                    case 47:
                        this.state = 46;
                        _i = _i + this.step24;
                        break;
                    case 19:
                        this.state = 20;
                        break;
                    // While the field is empty a piece replaces the text; after that each piece is
                    // appended after a single \n.
                    case 20:
                        this.state = 25;
                        if (parent._ft_annuncio._gettext().length() == 0) {
                            this.state = 22;
                        } else {
                            this.state = 24;
                        }
                        break;
                    case 22:
                        this.state = 25;
                        parent._ft_annuncio._settext(_lines[_i]);
                        break;
                    case 24:
                        this.state = 25;
                        parent._ft_annuncio._settext(parent._ft_annuncio._gettext() + "\n" + _lines[_i]);
                        break;
                    case 25:
                        this.state = 47;
                        break;
                    case 26:
                        this.state = 27;
                        // The confirmation states _totale_professione and the profession label,
                        // for example 12 and "INFERMIERE"; only "Pubblica" goes on to the request.
                        _sf = B4XViewWrapper.XUI.Msgbox2Async(ba,
                                BA.ObjectToCharSequence("L'Annuncio verr\u00e0 salvato e pubblicato.\nVerr\u00e0 inoltre inviata la notifica ad un totale di "
                                        + parent.__c.SmartStringFormatter("", parent._totale_professione) + " "
                                        + parent.__c.SmartStringFormatter("", parent._lbl_professione.getText())
                                        + " che potranno visualizzare immediatamente il tuo annuncio.\nProseguo ?"),
                                BA.ObjectToCharSequence("INFORMAZIONI"), "Pubblica", "", "Annulla",
                                (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(
                                        new CanvasWrapper.BitmapWrapper(), (Bitmap) parent.__c.Null));
                        parent.__c.WaitFor("msgbox_result", ba, this, _sf);
                        this.state = 48;
                        return;
                    case 48:
                        this.state = 27;
                        _result = (Integer) result[0];
                        break;
                    case 27:
                        this.state = 40;
                        if (_result == parent._xui.DialogResponse_Positive) {
                            this.state = 29;
                        }
                        break;
                    case 29:
                        this.state = 30;
                        _stato = new httpjob();
                        _stato._initialize(ba, "", parent);
                        // Logs each value before it is sent, with the description already carrying
                        // doubled quotes.
                        parent.__c.LogImpl("068288572", BA.NumberToString(starter._id_azienda), 0);
                        parent.__c.LogImpl("068288573", parent._lbl_professione.getText(), 0);
                        parent.__c.LogImpl("068288574", parent._lbl_italia_estero.getText(), 0);
                        parent.__c.LogImpl("068288575", parent._ft_comune._gettext(), 0);
                        parent.__c.LogImpl("068288576", parent._lbl_tipo_contratto.getText(), 0);
                        parent.__c.LogImpl("068288577", parent._ft_annuncio._gettext().replace("'", "''"), 0);
                        parent.__c.LogImpl("068288578", parent._data_scadenza, 0);
                        parent.__c.LogImpl("068288579", parent._photofilename, 0);
                        break;
                    case 30:
                        this.state = 33;
                        // Without an uploaded logo the ad is sent with "logo.jpg"; this also
                        // stores that name in the field, so the next ad starts from it.
                        if (parent._photofilename.length() == 0) {
                            this.state = 32;
                        }
                        break;
                    case 32:
                        this.state = 33;
                        parent._photofilename = "logo.jpg";
                        break;
                    case 33:
                        this.state = 34;
                        // Every field goes as a query parameter of a GET to starter._server_url;
                        // single quotes in the description are doubled, so "l'ora" is sent as
                        // "l''ora".
                        _stato._download2(starter._server_url, new String[] {"Action", "23",
                                "id_azienda", "" + parent.__c.SmartStringFormatter("", starter._id_azienda),
                                "professione", "" + parent.__c.SmartStringFormatter("", parent._lbl_professione.getText()),
                                "luogo", "" + parent.__c.SmartStringFormatter("", parent._lbl_italia_estero.getText()),
                                "comune", "" + parent.__c.SmartStringFormatter("", parent._ft_comune._gettext()),
                                "tipo_contratto", "" + parent.__c.SmartStringFormatter("", parent._lbl_tipo_contratto.getText()),
                                "descrizione", "" + parent.__c.SmartStringFormatter("", parent._ft_annuncio._gettext().replace("'", "''")),
                                "data_scadenza", "" + parent.__c.SmartStringFormatter("", parent._data_scadenza),
                                "logo", "" + parent.__c.SmartStringFormatter("", parent._photofilename)});
                        parent.__c.WaitFor("jobdone", ba, this, _stato);
                        this.state = 49;
                        return;
                    case 49:
                        this.state = 34;
                        _stato = (httpjob) result[0];
                        break;
                    case 34:
                        this.state = 39;
                        // On success the message waits for the user, then the list is fetched
                        // again and the form closed; on failure the form stays open with its text
                        // for another try.
                        if (_stato._success) {
                            this.state = 36;
                        } else {
                            this.state = 38;
                        }
                        break;
                    case 36:
                        this.state = 39;
                        parent.__c.WaitFor("msgbox_result", ba, this,
                                B4XViewWrapper.XUI.MsgboxAsync(ba,
                                        BA.ObjectToCharSequence("ANNUNCIO INSERITO. A BREVE VERRA' APPROVATO DALL'AMMINISTRATORE E VERRA' INVIATO UN TOTALE DI "
                                                + parent.__c.SmartStringFormatter("", parent._totale_professione) + " NOTIFICHE PER "
                                                + parent.__c.SmartStringFormatter("", parent._lbl_professione.getText())),
                                        BA.ObjectToCharSequence("INFORMAZIONI")));
                        this.state = 50;
                        return;
                    case 50:
                        this.state = 39;
                        _result = (Integer) result[0];
                        parent._rileggi_annunci();
                        parent._pnl_inserisci_annunci2.setVisible(false);
                        break;
                    case 38:
                        this.state = 39;
                        parent.__c.WaitFor("msgbox_result", ba, this,
                                B4XViewWrapper.XUI.MsgboxAsync(ba,
                                        BA.ObjectToCharSequence("NON INSERIRE EMOJI NEL TESTO. MODIFICARE E CLICCARE SUL PULSANTE SALVA E PUBBLICA"),
                                        BA.ObjectToCharSequence("INFORMAZIONI")));
                        this.state = 51;
                        return;
                    case 51:
                        this.state = 39;
                        _result = (Integer) result[0];
                        break;
                    // The job is released after either message has been closed.
                    case 39:
                        this.state = 40;
                        _stato._release();
                        break;
                    case 40:
                        this.state = -1;
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * Report flow for a professional row: explains the reasons, fetches the person's name and
     * phone with Action "2b" and opens WhatsApp with a prefilled message.
     */
    public void _lbl_segnala_click() throws Exception {
        ResumableSub_lbl_segnala_Click rsub = new ResumableSub_lbl_segnala_Click(this);
        rsub.resume(ba, null);
    }

    /**
     * States: 0 explains and waits, 19 stores the answer, 1 checks it, 3 requests the user's data,
     * 20 stores the job, 4 checks success, 6 parses, 7 checks for rows, 9 reads the first row, 15
     * builds the message and opens the chat, 17 releases the job, 18 ends.
     */
    public static class ResumableSub_lbl_segnala_Click extends BA.ResumableSub {
        public ResumableSub_lbl_segnala_Click(b4x_miei_annunci parent) {
            this.parent = parent;
        }

        b4x_miei_annunci parent;
        B4XViewWrapper _b = null;
        Object _sf = null;
        int _result = 0;
        httpjob _totalecv = null;
        String _res = "";
        JSONParser _parser = null;
        List _verifica = null;
        Map _m = null;
        String _nome_cognome_segnalazione = "";
        String _telefono_segnalazione = "";
        String _numero_tel = "";
        String _messaggio_iniziale = "";
        IntentWrapper _intent2 = null;

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        this.state = 1;
                        _b = new B4XViewWrapper();
                        _b = (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), parent.__c.Sender(ba));
                        _sf = B4XViewWrapper.XUI.Msgbox2Async(ba,
                                BA.ObjectToCharSequence("Per mantenere sempre aggiornato il database, vi invitiamo a segnalare un professionista sanitario nei seguenti casi:\n\n1. Il professionista non risponde da pi\u00f9 di 48 ore.\n2. Il professionista ha comunicato di non essere pi\u00f9 alla ricerca di un impiego.\n3. Altri motivi (da specificare).\n\nPotete inviare la segnalazione direttamente tramite WhatsApp all'amministratore. Il sistema aprir\u00e0 automaticamente l'applicazione WhatsApp, consentendovi di inviare il messaggio. Vi chiediamo di includere una breve descrizione della motivazione della segnalazione.\n\nGrazie alle vostre segnalazioni, il database di SSN App sar\u00e0 sempre aggiornato."),
                                BA.ObjectToCharSequence("Informazioni"), "Prosegui", "", "Annulla",
                                (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(
                                        new CanvasWrapper.BitmapWrapper(), (Bitmap) parent.__c.Null));
                        parent.__c.WaitFor("msgbox_result", ba, this, _sf);
                        this.state = 19;
                        return;
                    case 19:
                        this.state = 1;
                        _result = (Integer) result[0];
                        break;
                    case 1:
                        this.state = 18;
                        if (_result == parent._xui.DialogResponse_Positive) {
                            this.state = 3;
                        }
                        break;
                    case 3:
                        this.state = 4;
                        _totalecv = new httpjob();
                        _totalecv._initialize(ba, "", parent);
                        // The user id comes from the tag the row builder set from "id_utente".
                        _totalecv._download2(starter._server_url, new String[] {"Action", "2b", "user",
                                "" + parent.__c.SmartStringFormatter("", _b.getTag())});
                        parent.__c.WaitFor("jobdone", ba, this, _totalecv);
                        this.state = 20;
                        return;
                    case 20:
                        this.state = 4;
                        _totalecv = (httpjob) result[0];
                        break;
                    case 4:
                        this.state = 17;
                        if (_totalecv._success) {
                            this.state = 6;
                        }
                        break;
                    case 6:
                        this.state = 7;
                        _res = "";
                        _res = _totalecv._getstring();
                        _res = BA.ObjectToString(parent.__c.CallSubNew2(ba, "Starter", "Ad", _res));
                        _parser = new JSONParser();
                        _parser.Initialize(_res);
                        _verifica = new List();
                        _m = new Map();
                        _m.Initialize();
                        _verifica = _parser.NextArray();
                        break;
                    case 7:
                        this.state = 16;
                        if (_verifica.getSize() > 0) {
                            this.state = 9;
                        }
                        break;
                    case 9:
                        this.state = 10;
                        // Only the first row of the reply is used; further rows are ignored.
                        _m = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) (_verifica.Get(0)));
                        _nome_cognome_segnalazione = "";
                        _telefono_segnalazione = "";
                        _nome_cognome_segnalazione = BA.ObjectToString(_m.Get("nome_cognome"));
                        _telefono_segnalazione = BA.ObjectToString(_m.Get("telefono"));
                        _numero_tel = "";
                        _numero_tel = BA.ObjectToString(_m.Get("telefono"));
                        break;
                    case 10:
                        this.state = 15;
                        if (_numero_tel.contains("+39")) {
                            this.state = 12;
                        } else {
                            this.state = 14;
                        }
                        break;
                    case 12:
                        this.state = 15;
                        _numero_tel = _numero_tel;
                        break;
                    case 14:
                        this.state = 15;
                        _numero_tel = "+39" + _numero_tel;
                        break;
                    case 15:
                        // open WhatsApp with a prefilled report for the administrator
                        this.state = 16;
                        // The message names the reported person, their phone and
                        // starter._nome_azienda and ends with "Motivo: " for the user to complete;
                        // it is appended to the link as it is.
                        _messaggio_iniziale = "Segnalazione per utente "
                                + parent.__c.SmartStringFormatter("", _nome_cognome_segnalazione) + " con Tel. "
                                + parent.__c.SmartStringFormatter("", _telefono_segnalazione) + " da Azienda "
                                + parent.__c.SmartStringFormatter("", starter._nome_azienda) + "\nMotivo: ";
                        _intent2 = new IntentWrapper();
                        _intent2.Initialize("android.intent.action.VIEW",
                                "https://api.whatsapp.com/send?phone=+390000000000&text="
                                        + parent.__c.SmartStringFormatter("", _messaggio_iniziale));
                        parent.__c.StartActivity(ba, _intent2.getObject());
                        break;
                    case 16:
                        this.state = 17;
                        break;
                    case 17:
                        this.state = 18;
                        // Released whether or not the request succeeded; declining the first box
                        // goes straight to state 18, before any job exists.
                        _totalecv._release();
                        break;
                    case 18:
                        this.state = -1;
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * Fills the pick list with the three fixed contract types and switches its mode to "Tipo
     * Contratto".
     */
    public void _lbl_tipo_contratto_click() throws Exception {
        ResumableSub_lbl_tipo_contratto_Click rsub = new ResumableSub_lbl_tipo_contratto_Click(this);
        rsub.resume(ba, null);
    }

    public static class ResumableSub_lbl_tipo_contratto_Click extends BA.ResumableSub {
        public ResumableSub_lbl_tipo_contratto_Click(b4x_miei_annunci parent) {
            this.parent = parent;
        }

        b4x_miei_annunci parent;
        List _caricotabella = null;
        int _i = 0;
        int limit8;
        int step8;

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        this.state = 1;
                        parent.ime.HideKeyboard(ba);
                        parent._clv_annunci2._clear();
                        parent.__c.Sleep(ba, this, 50);
                        this.state = 5;
                        return;
                    case 5:
                        this.state = 1;
                        parent._pnl_annunci2_scelta.setVisible(true);
                        parent._lbl_annunci2_scelta.setText(BA.ObjectToCharSequence("Tipo Contratto"));
                        parent._cosa_ho_scelto_annunci2 = "Tipo Contratto";
                        _caricotabella = new List();
                        // Text and value of each item are the same string, which the item tap
                        // upper-cases into the contract label.
                        _caricotabella = parent.__c.ArrayToList(new Object[] {"Contratto Tempo indeterminato",
                                "Contratto Tempo determinato", "Contratto Partita Iva"});
                        break;
                    case 1:
                        this.state = 4;
                        this.step8 = 1;
                        this.limit8 = _caricotabella.getSize() - 1;
                        _i = 0;
                        this.state = 6;
                        break;
                    case 6:
                        this.state = 4;
                        if ((this.step8 > 0 && _i <= this.limit8) || (this.step8 < 0 && _i >= this.limit8)) {
                            this.state = 3;
                        }
                        break;
                    case 7:
                        this.state = 6;
                        _i = _i + this.step8;
                        break;
                    case 3:
                        this.state = 7;
                        parent._clv_annunci2._addtextitem(_caricotabella.Get(_i), _caricotabella.Get(_i));
                        break;
                    case 4:
                        this.state = -1;
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * Opens the professional's CV in the browser after confirmation; the address is
     * starter._variabile_file_v_pdf followed by the tag set from "pdf".
     */
    public void _lbl_visualizza_cv_click() throws Exception {
        ResumableSub_lbl_visualizza_cv_Click rsub = new ResumableSub_lbl_visualizza_cv_Click(this);
        rsub.resume(ba, null);
    }

    /**
     * States: 0 captures the label, logs its tag and asks, 5 stores the answer, 1 checks it, 3
     * opens the browser, 4 ends.
     */
    public static class ResumableSub_lbl_visualizza_cv_Click extends BA.ResumableSub {
        public ResumableSub_lbl_visualizza_cv_Click(b4x_miei_annunci parent) {
            this.parent = parent;
        }

        b4x_miei_annunci parent;
        LabelWrapper _b = null;
        int _result = 0;
        Phone.PhoneIntents _pi = null;

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        this.state = 1;
                        _b = new LabelWrapper();
                        _b = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(),
                                (TextView) (parent.__c.Sender(ba)));
                        parent.__c.LogImpl("068681731", BA.ObjectToString(_b.getTag()), 0);
                        parent.__c.Msgbox2Async(BA.ObjectToCharSequence("VUOI VISUALIZZARE IL CURRICULUM DEL PROFESSIONISTA ?"),
                                BA.ObjectToCharSequence("INFORMAZIONI"), "Visualizza", "", "Annulla",
                                (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(
                                        new CanvasWrapper.BitmapWrapper(), (Bitmap) parent.__c.Null),
                                ba, false);
                        parent.__c.WaitFor("msgbox_result", ba, this, null);
                        this.state = 5;
                        return;
                    case 5:
                        this.state = 1;
                        _result = (Integer) result[0];
                        break;
                    case 1:
                        this.state = 4;
                        if (_result == parent.__c.DialogResponse.POSITIVE) {
                            this.state = 3;
                        }
                        break;
                    case 3:
                        this.state = 4;
                        _pi = new Phone.PhoneIntents();
                        parent.__c.StartActivity(ba, Phone.PhoneIntents.OpenBrowser(
                                parent.__c.SmartStringFormatter("", starter._variabile_file_v_pdf)
                                        + parent.__c.SmartStringFormatter("", _b.getTag())));
                        break;
                    case 4:
                        this.state = -1;
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * Attaches the professional's video to the current row's video panel through mediaManager and
     * plays it once the media is ready; names of 3 characters or fewer are ignored.
     */
    public void _leggi_filmati_foto(String _filmato) throws Exception {
        ResumableSub_leggi_filmati_foto rsub = new ResumableSub_leggi_filmati_foto(this, _filmato);
        rsub.resume(ba, null);
    }

    /**
     * States: 1 checks the name length, 3 hands the address to mediaManager and waits for
     * smm_mediaready from the panel, 5 finds the player and plays it, 4 ends.
     */
    public static class ResumableSub_leggi_filmati_foto extends BA.ResumableSub {
        public ResumableSub_leggi_filmati_foto(b4x_miei_annunci parent, String _filmato) {
            this.parent = parent;
            this._filmato = _filmato;
        }

        b4x_miei_annunci parent;
        String _filmato;
        boolean _success = false;
        simplemediamanager._smmedia _media = null;
        B4XViewWrapper _pnl = null;

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        this.state = 1;
                        _filmato = _filmato;
                        break;
                    case 1:
                        this.state = 4;
                        if (_filmato.length() > 3) {
                            this.state = 3;
                        }
                        break;
                    case 3:
                        this.state = 4;
                        parent.__c.LogImpl("068747269", parent.__c.SmartStringFormatter("", starter._variabile_video)
                                + parent.__c.SmartStringFormatter("", _filmato), 0);
                        _pnl = parent._pnl_filmato;
                        // The address is starter._variabile_video plus the file name; the extra
                        // map holds this page under the key mediaManager._request_callback.
                        parent.mediaManager._setmediawithextra(parent._pnl_filmato,
                                parent.__c.SmartStringFormatter("", starter._variabile_video)
                                        + parent.__c.SmartStringFormatter("", _filmato),
                                "",
                                parent.__c.createMap(new Object[] {parent.mediaManager._request_callback, parent}));
                        // The wait matches the smm_mediaready event whose sender is this panel, so
                        // several rows can wait at once without mixing up their panels.
                        parent.__c.WaitFor("smm_mediaready", ba, this, parent._pnl_filmato.getObject());
                        this.state = 5;
                        return;
                    case 5:
                        // start the player created inside the panel handed on (the page's field may hold a later row's now)
                        this.state = 4;
                        _success = (Boolean) result[0];
                        _media = (simplemediamanager._smmedia) result[1];
                        // The player view is the first child of the panel's first child, and its
                        // tag holds the player; the page fields end up pointing at the last row
                        // whose media became ready.
                        parent._playerview = (SimpleExoPlayerViewWrapper) AbsObjectWrapper.ConvertToWrapper(
                                new SimpleExoPlayerViewWrapper(),
                                (PlayerView) (_pnl.GetView(0).GetView(0).getObject()));
                        parent._player = (SimpleExoPlayerWrapper) parent._playerview.getTag();
                        parent._player.Play();
                        break;
                    case 4:
                        this.state = -1;
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * Reloads the business's ads with Action 21 and starter._id_azienda into _clv, building every
     * row panel at once.
     */
    public void _rileggi_annunci() throws Exception {
        ResumableSub_rileggi_annunci rsub = new ResumableSub_rileggi_annunci(this);
        rsub.resume(ba, null);
    }

    /**
     * States: 0 clears and sleeps 500 ms, 15 starts the request, 16 stores the job, 1 branches on
     * success, 3 parses, 4 checks for rows, 7, 17, 18 and 9 build and add each row, 13 logs a
     * failure, 14 releases the job.
     */
    public static class ResumableSub_rileggi_annunci extends BA.ResumableSub {
        public ResumableSub_rileggi_annunci(b4x_miei_annunci parent) {
            this.parent = parent;
        }

        b4x_miei_annunci parent;
        int limit20;
        int step20;
        httpjob _checkazienda = null;
        String _res = "";
        JSONParser _parser = null;
        List _verifica = null;
        Map _m = null;
        List _caricocomuni = null;
        int _i = 0;
        Map _riporta = null;
        int _altezza = 0;

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        this.state = 1;
                        // The list is emptied first, so it shows no ads while the request runs or
                        // after a failure.
                        parent._clv._clear();
                        parent.__c.Sleep(ba, this, 500);
                        this.state = 15;
                        return;
                    case 15:
                        this.state = 1;
                        _checkazienda = new httpjob();
                        _checkazienda._initialize(ba, "", parent);
                        _checkazienda._download2(starter._server_url, new String[] {"Action", "21", "id_azienda",
                                "" + parent.__c.SmartStringFormatter("", starter._id_azienda)});
                        parent.__c.WaitFor("jobdone", ba, this, _checkazienda);
                        this.state = 16;
                        return;
                    case 16:
                        this.state = 1;
                        _checkazienda = (httpjob) result[0];
                        break;
                    case 1:
                        this.state = 14;
                        if (_checkazienda._success) {
                            this.state = 3;
                        } else {
                            this.state = 13;
                        }
                        break;
                    case 3:
                        this.state = 4;
                        _res = "";
                        _res = _checkazienda._getstring();
                        // The reply passes through the Starter module's Ad sub and must be a JSON
                        // array of ad maps.
                        _res = BA.ObjectToString(parent.__c.CallSubNew2(ba, "Starter", "Ad", _res));
                        _parser = new JSONParser();
                        _parser.Initialize(_res);
                        _verifica = new List();
                        _m = new Map();
                        _m.Initialize();
                        _caricocomuni = new List();
                        _caricocomuni.Initialize();
                        _verifica = _parser.NextArray();
                        break;
                    case 4:
                        this.state = 11;
                        if (_verifica.getSize() > 0) {
                            this.state = 6;
                        }
                        break;
                    case 6:
                        this.state = 7;
                        break;
                    case 7:
                        this.state = 10;
                        this.step20 = 1;
                        this.limit20 = _verifica.getSize() - 1;
                        _i = 0;
                        this.state = 17;
                        break;
                    case 17:
                        this.state = 10;
                        if ((this.step20 > 0 && _i <= this.limit20) || (this.step20 < 0 && _i >= this.limit20)) {
                            this.state = 9;
                        }
                        break;
                    case 18:
                        this.state = 17;
                        _i = _i + this.step20;
                        break;
                    case 9:
                        this.state = 18;
                        _m = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) (_verifica.Get(_i)));
                        _riporta = new Map();
                        _riporta.Initialize();
                        // Copies the row's fields into a new map that _createadpanel reads by the
                        // same keys.
                        _riporta.Put("id_annuncio", _m.Get("id_annuncio"));
                        _riporta.Put("professione", _m.Get("professione"));
                        _riporta.Put("luogo", _m.Get("luogo"));
                        _riporta.Put("comune", _m.Get("comune"));
                        _riporta.Put("tipo_contratto", _m.Get("tipo_contratto"));
                        _riporta.Put("descrizione", _m.Get("descrizione"));
                        _riporta.Put("data_scadenza", _m.Get("data_scadenza"));
                        _riporta.Put("logo_azienda", _m.Get("logo_azienda"));
                        _riporta.Put("nome_azienda", _m.Get("nome_azienda"));
                        _riporta.Put("totale_interesse", _m.Get("totale_interesse"));
                        // Row height: the description measured at the list width plus a fixed 400
                        // dip. Example on a 1x screen: 95 px of text gives 495 px.
                        _altezza = parent._measuretextheight(BA.ObjectToString(_m.Get("descrizione")),
                                B4XViewWrapper.XUI.CreateFontAwesome(16.0F), parent._clv._asview().getWidth())
                                + parent.__c.DipToCurrent(400);
                        // The panel is added with an empty value; all row data live in the panel's
                        // views and tags.
                        parent._clv._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(),
                                parent._createadpanel(_riporta, parent._clv._asview().getWidth(), _altezza).getObject()), "");
                        break;
                    case 10:
                        this.state = 11;
                        break;
                    case 11:
                        this.state = 14;
                        break;
                    case 13:
                        this.state = 14;
                        parent.__c.LogImpl("067305516", "Error!", 0);
                        break;
                    case 14:
                        this.state = -1;
                        _checkazienda._release();
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * Empty event sub; the jobdone results awaited with WaitFor reach the resumable subs through
     * resume's result array, not through this body.
     */
    public void _jobdone(httpjob _j) throws Exception {
    }

    /**
     * Empty; the date dialog's complete result reaches ResumableSub_lbl_data_scadenza_Click
     * through result.
     */
    public void _complete(int _result) throws Exception {
    }

    /**
     * Empty; each msgbox_result value is read by the waiting resumable sub from result[0].
     */
    public void _msgbox_result(int _result) throws Exception {
    }

    /**
     * Empty; ResumableSub_leggi_filmati_foto reads success and media from result[0] and result[1].
     */
    public void _smm_mediaready(boolean _success, simplemediamanager._smmedia _media) throws Exception {
    }
}
