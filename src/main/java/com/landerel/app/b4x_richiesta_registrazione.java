/*
 * Runs a sign-up page with two paths: one for professionals, whose form holds text fields and
 * picker labels, and one for companies, whose form holds only text fields. Tapping a picker label
 * hides the form and fills a shared list. That list comes from fixed values or from server rows.
 * The label's title text then tells the item-click handler which page field to fill. The submit
 * handlers check the fields and look the user up on the server. If the user is new, they post the
 * registration, then show a message and move to the login page or quit the app. Each long action
 * is a BA.ResumableSub state machine: every Wait For or Sleep saves a resume state and returns,
 * and the framework later calls resume with the event's result. Some paths send mail as JSON to
 * Mailjet's send API, using Basic credentials built from two static fields of main.
 */
package com.landerel.app;

import android.graphics.Bitmap;
import android.view.ViewGroup;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.IME;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.StringUtils;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.collections.JSONParser;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4h.okhttp.OkHttpClientWrapper;

import b4a.example.dateutils;
import b4a.example3.customlistview;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * Keeps the values the user picked in the string and int fields below, so the pickers must run
 * before a sign-up tap can pass validation. Each ResumableSub reads and writes these fields
 * through its parent reference, and nothing here blocks two handlers from running at once on the
 * same page.
 */
public class b4x_richiesta_registrazione extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    /**
     * Maps sub names to methods. The first instance's innerInitialize loads it once, and every
     * later BA built for this class reuses it through its constructor.
     */
    private static HashMap<String, Method> htSubs;
    public Common __c = null;
    /**
     * Set to the page root in _b4xpage_created. The dialog is also initialized on this view, so
     * the dialog cannot be set up before the page exists.
     */
    public B4XViewWrapper _root = null;
    public B4XViewWrapper.XUI _xui = null;
    /**
     * Replaced in _b4xpage_created by the MainPage instance registered with b4xpages, so from then
     * on it points at the live page rather than the fresh object made in _class_globals.
     */
    public b4xmainpage _mainpage = null;
    public B4XViewWrapper _btn_azienda = null;
    public B4XViewWrapper _btn_professionista = null;
    public B4XViewWrapper _lbl_indietro = null;
    /**
     * Holds exactly one item after a professional choice: the tall panel from
     * createRegistratiPanel, which carries the professional form inside a scrollable list.
     */
    public customlistview _clv_registrazione = null;
    public B4XViewWrapper _pnl_registrazione = null;
    public B4XViewWrapper _lbl_indietro_registra = null;
    /**
     * When this box is checked, the solo-concorsi panel is shown and _aggiorna_concorso becomes 1.
     * ResumableSub_lbl_registrati_concorsi_Click only proceeds while it is checked.
     */
    public ascheckbox _ascheckbox_soloconcorsi = null;
    /**
     * Its checked state becomes _presente_triangolazione, 1 or 0, which is posted as the
     * triangolazione value.
     */
    public ascheckbox _ascheckbox_no_cambi_a3 = null;
    /**
     * Its checked state becomes _solo_provincia, 1 or 0, which is posted as the soloprovincia
     * value.
     */
    public ascheckbox _ascheckbox_solo_per_provincia_selezionata = null;
    /**
     * The only email field. Both the professional and the company submit handlers read it, and the
     * structure-request email also includes its text.
     */
    public b4xfloattextfield _ft_email = null;
    public b4xfloattextfield _ft_nome_cognome = null;
    public b4xfloattextfield _ft_numero = null;
    public b4xfloattextfield _ft_password_scelta = null;
    public b4xfloattextfield _ft_ripeti_password = null;
    /**
     * Each picker label shows a fixed prefix plus the chosen value in upper case, written by
     * ResumableSub_clv_carica_clv_dati_ItemClick. Tapping one of these labels opens the matching
     * picker.
     */
    public B4XViewWrapper _lbl_comune_ricercato = null;
    public B4XViewWrapper _lbl_comune_sede_lavorativa = null;
    public B4XViewWrapper _lbl_contatto_solo_provincia = null;
    public B4XViewWrapper _lbl_elimina_account = null;
    public B4XViewWrapper _lbl_elimina_account2 = null;
    public B4XViewWrapper _lbl_no_cambi3 = null;
    public B4XViewWrapper _lbl_occupazione = null;
    public B4XViewWrapper _lbl_professione = null;
    public B4XViewWrapper _lbl_registrati = null;
    public B4XViewWrapper _lbl_registrati_concorsi = null;
    public B4XViewWrapper _lbl_struttura_lavorativa_attuale = null;
    public B4XViewWrapper _lbl_reparto_in_cui_si_presta_servizio = null;
    /**
     * Made visible or hidden only by _ascheckbox_soloconcorsi_checkedchange.
     */
    public B4XViewWrapper _pnl_solo_concorsi = null;
    /**
     * One list is reused by every picker. Each opener clears it before filling, so items from an
     * earlier picker never mix with new ones.
     */
    public customlistview _clv_carica_clv_dati = null;
    /**
     * The title of the open picker, and also its mode. The item-click handler compares this text
     * exactly against six titles, so a title changed in an opener must be changed in the same way
     * in that comparison.
     */
    public B4XViewWrapper _lbl_cosa_carico = null;
    public B4XViewWrapper _pnl_carica_clv_dati = null;
    /**
     * Search box shown only for the two comune pickers. Text changes restart _searchtimer instead
     * of querying at once.
     */
    public b4xfloattextfield _ft_ricerca = null;
    /**
     * Runs every 2000 ms once enabled. The tick handler disables it at the start, so each burst of
     * typing leads to at most one tick.
     */
    public Timer _searchtimer = null;
    public IME _ime = null;
    public B4XViewWrapper _lbl_ricerca = null;
    /**
     * The region and the value filled from the comune-ricercato lookup. Both are posted with the
     * professional registration as regionescelta and provinciascelta.
     */
    public String _regione_scelta = "";
    public String _provincia_scelta = "";
    /** What the sign-up forms accept as an email address, in lower case. */
    static final String EMAIL_PATTERN = "[a-z0-9!#$%&'*+/=?^_`{|}~-]+(?:\\.[a-z0-9!#$%&'*+/=?^_`{|}~-]+)*@(?:[a-z0-9](?:[a-z0-9-]*[a-z0-9])?\\.)+[a-z0-9](?:[a-z0-9-]*[a-z0-9])?";
    /**
     * The upper-case region and province returned by the server for the work-place comune. They
     * are posted as reg and prov.
     */
    public String _regione_mia = "";
    public String _provincia_mia = "";
    /**
     * Set up in _b4xpage_created. The document's handlers only use Msgbox calls, so these objects
     * are configured here and not opened elsewhere in this code.
     */
    public b4xinputtemplate _inputtemplate = null;
    public b4xdialog _dialog = null;
    /**
     * Upper-case values chosen in the pickers. An empty string means nothing has been chosen yet,
     * and the registration handler checks this with length() == 0.
     */
    public String _tipooccupazione = "";
    public String _comune_sede_lavorativa = "";
    public String _comune_ricercato = "";
    public String _reparto_in_cui_si_presta_servizio = "";
    public String _struttura_lavorativa_attuale = "";
    /**
     * Flags of 0 or 1, sent as text in the registration post. The registration handler recomputes
     * them from the checkboxes just before posting, so the change handlers only keep them in step
     * in the meantime.
     */
    public int _presente_triangolazione = 0;
    public int _solo_provincia = 0;
    public int _aggiorna_concorso = 0;
    /**
     * Tapping this label offers to email a request for a work structure that is missing from the
     * list.
     */
    public B4XViewWrapper _lbl_struttura_non_trovata = null;
    /**
     * The company form. It is shown by btn_azienda and hidden by its back label or after a
     * successful save.
     */
    public B4XViewWrapper _pnl_registrazione_aziende = null;
    public B4XViewWrapper _lbl_salva = null;
    public b4xfloattextfield _ft_cellulare = null;
    public b4xfloattextfield _ft_conferma_password = null;
    public b4xfloattextfield _ft_nome_azienda = null;
    public b4xfloattextfield _ft_password = null;
    public b4xfloattextfield _ft_riferimento = null;
    public B4XViewWrapper _lbl_indietro_registrazione_aziende = null;
    public B4XViewWrapper _lbl_indietro_carica_dati = null;
    /**
     * References to other modules. The code below reaches starter, main and b4xpages through their
     * static members or class names, not through these fields.
     */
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
     * Binds this instance to a BA, creating it once, and then runs _class_globals so every field
     * holds a fresh object before the page is created.
     */
    private void innerInitialize(BA ba) throws Exception {
        // Only the first call on an instance builds the BA. Later calls skip straight to rerunning
        // the globals step, which replaces every field with a new object.
        if (this.ba == null) {
            this.ba = new BA(ba, this, htSubs, "com.landerel.app.b4x_richiesta_registrazione");
            // htSubs is static, so only the first instance in the process pays for the reflective
            // loading of sub methods.
            if (htSubs == null) {
                this.ba.loadHtSubs(getClass());
                htSubs = this.ba.htSubs;
            }
        }
        // In shell mode, _class_globals is found and called by reflection. Otherwise it is raised
        // as the class_globals event. Either way, it must finish before any handler touches the
        // fields.
        if (BA.isShellModeRuntimeCheck(this.ba)) {
            getClass().getMethod("_class_globals", b4x_richiesta_registrazione.class).invoke(this, new Object[]{null});
        } else {
            this.ba.raiseEvent2(null, true, "class_globals", false);
        }
    }

    /**
     * Maps the checkbox to 1 or 0. The value is overwritten again from _getchecked() in the
     * registration handler before the post.
     */
    public String _ascheckbox_no_cambi_a3_checkedchange(boolean checked) throws Exception {
        if (checked) {
            _presente_triangolazione = 1;
        } else {
            _presente_triangolazione = 0;
        }
        return "";
    }

    /**
     * Same mapping as the triangolazione box: checked gives 1, unchecked gives 0. The registration
     * handler rereads the box directly before sending.
     */
    public String _ascheckbox_solo_per_provincia_selezionata_checkedchange(boolean checked) throws Exception {
        if (checked) {
            _solo_provincia = 1;
        } else {
            _solo_provincia = 0;
        }
        return "";
    }

    /**
     * Shows the solo-concorsi panel while checked. ResumableSub_btn_professionista_Click also
     * checks this box in code after its No answer.
     */
    public String _ascheckbox_soloconcorsi_checkedchange(boolean checked) throws Exception {
        if (checked) {
            _pnl_solo_concorsi.setVisible(true);
            _aggiorna_concorso = 1;
        } else {
            _pnl_solo_concorsi.setVisible(false);
            _aggiorna_concorso = 0;
        }
        return "";
    }

    /**
     * Runs each time the page appears, so the terms reminder comes back on every visit, not just
     * the first.
     */
    public void _b4xpage_appear() throws Exception {
        new ResumableSub_B4XPage_Appear(this).resume(ba, null);
    }

    /**
     * Called once when b4xpages creates the page. Loading the layout binds the form views, and the
     * steps after it rely on _root being set first.
     */
    public String _b4xpage_created(B4XViewWrapper root) throws Exception {
        _root = root;
        root.LoadLayout("lay_registrazione", ba);
        // The initialized instance is thrown away at once, because the assignment after it takes
        // the page registered under the MainPage id.
        _mainpage._initialize(ba);
        _mainpage = (b4xmainpage) b4xpages._getpage(ba, "MainPage");
        _ime.Initialize("");
        // The event prefix timer1 routes ticks to _timer1_tick. The timer is only created here and
        // stays off until the first search text change.
        _searchtimer.Initialize(ba, "timer1", 2000L);
        // The dialog sits on _root, so this call must come after _root is assigned. Its
        // background, title bar and button colors are set as int values, and its title is Motivo.
        _dialog._initialize(ba, _root);
        _dialog._backgroundcolor = -1;
        _dialog._titlebarcolor = -16667153;
        _dialog._buttonstextcolor = -16667153;
        _dialog._buttonscolor = -1;
        _dialog._title = "Motivo";
        _inputtemplate._initialize(ba);
        // Default company type stored in starter. ResumableSub_lbl_registrati_Click posts it under
        // the name note.
        starter._tipo_azienda = "Azienda Ospedaliera";
        return "";
    }

    /**
     * Starts the company flow. The state machine shows the company panel and then an information
     * message.
     */
    public void _btn_azienda_click() throws Exception {
        new ResumableSub_btn_azienda_Click(this).resume(ba, null);
    }

    /**
     * Starts the professional flow. The state machine asks about job swaps and opens the form
     * whichever button is pressed.
     */
    public void _btn_professionista_click() throws Exception {
        new ResumableSub_btn_professionista_Click(this).resume(ba, null);
    }

    /**
     * Replaces every view, helper and value field with a new object or a default, so an instance
     * reused through innerInitialize starts again with empty choices.
     */
    public String _class_globals() throws Exception {
        _root = new B4XViewWrapper();
        _xui = new B4XViewWrapper.XUI();
        _mainpage = new b4xmainpage();
        _btn_azienda = new B4XViewWrapper();
        _btn_professionista = new B4XViewWrapper();
        _lbl_indietro = new B4XViewWrapper();
        _clv_registrazione = new customlistview();
        _pnl_registrazione = new B4XViewWrapper();
        _lbl_indietro_registra = new B4XViewWrapper();
        _ascheckbox_soloconcorsi = new ascheckbox();
        _ascheckbox_no_cambi_a3 = new ascheckbox();
        _ascheckbox_solo_per_provincia_selezionata = new ascheckbox();
        _ft_email = new b4xfloattextfield();
        _ft_nome_cognome = new b4xfloattextfield();
        _ft_numero = new b4xfloattextfield();
        _ft_password_scelta = new b4xfloattextfield();
        _ft_ripeti_password = new b4xfloattextfield();
        _lbl_comune_ricercato = new B4XViewWrapper();
        _lbl_comune_sede_lavorativa = new B4XViewWrapper();
        _lbl_contatto_solo_provincia = new B4XViewWrapper();
        _lbl_elimina_account = new B4XViewWrapper();
        _lbl_elimina_account2 = new B4XViewWrapper();
        _lbl_no_cambi3 = new B4XViewWrapper();
        _lbl_occupazione = new B4XViewWrapper();
        _lbl_professione = new B4XViewWrapper();
        _lbl_registrati = new B4XViewWrapper();
        _lbl_registrati_concorsi = new B4XViewWrapper();
        _lbl_struttura_lavorativa_attuale = new B4XViewWrapper();
        _lbl_reparto_in_cui_si_presta_servizio = new B4XViewWrapper();
        _pnl_solo_concorsi = new B4XViewWrapper();
        _clv_carica_clv_dati = new customlistview();
        _lbl_cosa_carico = new B4XViewWrapper();
        _pnl_carica_clv_dati = new B4XViewWrapper();
        _ft_ricerca = new b4xfloattextfield();
        _searchtimer = new Timer();
        _ime = new IME();
        _lbl_ricerca = new B4XViewWrapper();
        _regione_scelta = "";
        _provincia_scelta = "";
        _regione_mia = "";
        _provincia_mia = "";
        _inputtemplate = new b4xinputtemplate();
        _dialog = new b4xdialog();
        _tipooccupazione = "";
        _comune_sede_lavorativa = "";
        _comune_ricercato = "";
        _reparto_in_cui_si_presta_servizio = "";
        _struttura_lavorativa_attuale = "";
        _presente_triangolazione = 0;
        _solo_provincia = 0;
        _aggiorna_concorso = 0;
        _lbl_struttura_non_trovata = new B4XViewWrapper();
        _pnl_registrazione_aziende = new B4XViewWrapper();
        _lbl_salva = new B4XViewWrapper();
        _ft_cellulare = new b4xfloattextfield();
        _ft_conferma_password = new b4xfloattextfield();
        _ft_email = new b4xfloattextfield();
        _ft_nome_azienda = new b4xfloattextfield();
        _ft_password = new b4xfloattextfield();
        _ft_riferimento = new b4xfloattextfield();
        _lbl_indietro_registrazione_aziende = new B4XViewWrapper();
        _lbl_indietro_carica_dati = new B4XViewWrapper();
        return "";
    }

    /**
     * Handles a tap on any picker row. The value passed is the row's value, which the openers set
     * equal to the displayed text.
     */
    public void _clv_carica_clv_dati_itemclick(int index, Object value) throws Exception {
        new ResumableSub_clv_carica_clv_dati_ItemClick(this, index, value).resume(ba, null);
    }

    /**
     * Builds the single item for _clv_registrazione. The panel sits at 1,1 dip, as wide as the
     * list view and 1400 dip tall, then the professional layout is loaded into it. An animation
     * time of 0 applies the size at once, so the layout loads into a panel that already has its
     * final size.
     */
    public PanelWrapper createRegistratiPanel() throws Exception {
        B4XViewWrapper panel = B4XViewWrapper.XUI.CreatePanel(ba, "");
        panel.SetLayoutAnimated(0, Common.DipToCurrent(1), Common.DipToCurrent(1),
                _clv_registrazione._asview().getWidth(), Common.DipToCurrent(1400));
        panel.LoadLayout("lay_registrati", ba);
        // Rewraps the native ViewGroup as a PanelWrapper for the caller, which then wraps it again
        // as a B4XView before adding it to the list.
        return (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) panel.getObject());
    }

    /**
     * Debounces the search. For example, with keystrokes at 0 s, 1 s and 1.5 s, each one restarts
     * the 2000 ms interval, so the single tick comes at 3.5 s and searches the text as typed by
     * then.
     */
    public String _ft_ricerca_textchanged(String oldText, String newText) throws Exception {
        // restart the timer so the search runs only after typing pauses
        _searchtimer.setEnabled(false);
        _searchtimer.setEnabled(true);
        return "";
    }

    /**
     * Entry point used by b4xpages to create the page. It returns this instance so the caller can
     * keep it.
     */
    public Object _initialize(BA ba) throws Exception {
        innerInitialize(ba);
        return this;
    }

    /**
     * Opens the comune picker for the transfer target. The state machine also loads the full
     * comune list from the server.
     */
    public void _lbl_comune_ricercato_click() throws Exception {
        new ResumableSub_lbl_comune_ricercato_Click(this).resume(ba, null);
    }

    /**
     * Opens the comune picker for the current work place. It uses the same full-list request as
     * the target picker, with a different title.
     */
    public void _lbl_comune_sede_lavorativa_click() throws Exception {
        new ResumableSub_lbl_comune_sede_lavorativa_Click(this).resume(ba, null);
    }

    /**
     * Leaves a picker without choosing. The form comes back and the earlier choices stay as they
     * were.
     */
    public String _lbl_indietro_carica_dati_click() throws Exception {
        _pnl_registrazione.setVisible(true);
        _pnl_carica_clv_dati.setVisible(false);
        return "";
    }

    /**
     * Closes the whole page through b4xpages rather than just hiding a panel.
     */
    public String _lbl_indietro_click() throws Exception {
        b4xpages._closepage(ba, this);
        return "";
    }

    /**
     * Hides the professional form and leaves the company/professional choice under it. The list
     * item and the entered text stay in place.
     */
    public String _lbl_indietro_registra_click() throws Exception {
        _pnl_registrazione.setVisible(false);
        return "";
    }

    /**
     * Hides the company form. The text already typed into its fields stays.
     */
    public String _lbl_indietro_registrazione_aziende_click() throws Exception {
        _pnl_registrazione_aziende.setVisible(false);
        return "";
    }

    /**
     * Fills the picker with two fixed occupation types, so no server call and no search box are
     * needed. The title Tipo Occupazione sends a later tap to index 1 of the item-click switch.
     */
    public String _lbl_occupazione_click() throws Exception {
        _pnl_registrazione.setVisible(false);
        _clv_carica_clv_dati._clear();
        _pnl_carica_clv_dati.setVisible(true);
        _ft_ricerca._mbase.setVisible(false);
        _lbl_ricerca.setVisible(false);
        // Each entry is used as both the text and the value of its row. The item-click handler
        // upper-cases the value it receives, so these entries are stored as shown in capitals.
        List list = Common.ArrayToList(new Object[]{"OCCUPAZIONE FULL TIME", "OCCUPAZIONE PART TIME"});
        _lbl_cosa_carico.setText(BA.ObjectToCharSequence("Tipo Occupazione"));
        // Inclusive upper bound. With 2 entries, last is 1 and the loop adds indexes 0 and 1, and
        // an empty list would give -1 and add nothing.
        int last = list.getSize() - 1;
        for (int i = 0; i <= last; i++) {
            _clv_carica_clv_dati._addtextitem(list.Get(i), list.Get(i));
        }
        return "";
    }

    /**
     * Fills the picker from the fixed profession list, again with no server call and with the
     * search box hidden. The title Professione sends a tap to index 0 of the switch.
     */
    public String _lbl_professione_click() throws Exception {
        _pnl_registrazione.setVisible(false);
        _clv_carica_clv_dati._clear();
        _pnl_carica_clv_dati.setVisible(true);
        _ft_ricerca._mbase.setVisible(false);
        _lbl_ricerca.setVisible(false);
        List list = Common.ArrayToList(new Object[]{"Amministrativo A", "Amministrativo B", "Amministrativo C",
                "Amministrativo D", "Analista", "Architetto", "Assistente Informatico", "Assistente Odontoiatrico",
                "Assistente Sanitario", "Assistente Sociale", "Assistente Tecnico", "Ausiliario Specializzato",
                "Avvocato", "Biologo", "Biotecnologo", "Chimico", "Collaboratore Tecnico", "Dietista",
                "Educatore Professionale", "Farmacista", "Fisico", "Fisioterapista", "Geologo", "Geometra",
                "Giornalista", "Igienista Dentale", "Infermiere", "Infermiere Pediatrico", "Informatico", "Ingegnere",
                "Ingegnere civile", "Ingegnere biomedico", "Ingegnere meccanico", "Logopedista",
                "Massaggiatore stabilimenti Idroterapici", "Massofisioterapista", "Medico Chirurgo", "Odontoiatra",
                "Odontotecnico", "Operatore Socio sanitario", "Operatore Tecnico", "Operatore Tecnico Autista",
                "Operatore Tecnico Specializzato", "Operatore Tecnico Specializzato Esperto", "Ortottista", "Ostetrica",
                "Ottico", "Perito Chimico", "Perito Elettronico", "Perito Elettrotecnico", "Perito meccanico",
                "Podologo", "Programmatore", "Psicologo", "Puericultrice", "Statistico", "Tecnico Audiometrista",
                "Tecnico Audioprotesista", "Tecnico Informatico", "Tecnico della Prevenzione", "Tecnico di Laboratorio",
                "Tecnico di Neurofisiopatologia", "Tecnico di Radiologia", "Tecnico Fisiopatalogia Cardio",
                "Tecnico Ortopedico", "Tecnico Riabilitazione Psichiatrica", "Tecnico Veterinario",
                "Terapista della Neuro", "Terapista Occupazionale", "Veterinario"});
        // The title must stay exactly Professione, because that string is what the item-click
        // handler compares it with.
        _lbl_cosa_carico.setText(BA.ObjectToCharSequence("Professione"));
        int last = list.getSize() - 1;
        for (int i = 0; i <= last; i++) {
            _clv_carica_clv_dati._addtextitem(list.Get(i), list.Get(i));
        }
        return "";
    }

    /**
     * Validates and posts the full professional registration. Each missing field gets its own
     * message.
     */
    public void _lbl_registrati_click() throws Exception {
        new ResumableSub_lbl_registrati_Click(this).resume(ba, null);
    }

    /**
     * Posts the short registration, but only when the solo-concorsi box is checked.
     */
    public void _lbl_registrati_concorsi_click() throws Exception {
        new ResumableSub_lbl_registrati_concorsi_Click(this).resume(ba, null);
    }

    /**
     * Opens the department picker. It requires a work-place comune to be chosen first.
     */
    public void _lbl_reparto_in_cui_si_presta_servizio_click() throws Exception {
        new ResumableSub_lbl_reparto_in_cui_si_presta_servizio_Click(this).resume(ba, null);
    }

    /**
     * Validates and posts the company registration.
     */
    public void _lbl_salva_click() throws Exception {
        new ResumableSub_lbl_salva_Click(this).resume(ba, null);
    }

    /**
     * Opens the structure picker, filtered by the chosen work-place comune. It also requires that
     * comune first.
     */
    public void _lbl_struttura_lavorativa_attuale_click() throws Exception {
        new ResumableSub_lbl_struttura_lavorativa_attuale_Click(this).resume(ba, null);
    }

    /**
     * Offers to email a request for a missing structure, using the name, phone and email typed so
     * far.
     */
    public void _lbl_struttura_non_trovata_click() throws Exception {
        new ResumableSub_lbl_struttura_non_trovata_Click(this).resume(ba, null);
    }

    /**
     * Starts the notification mail to the given address and returns at once. The caller goes on
     * without waiting for the send to finish.
     */
    public void _mail_iscritto(String email) throws Exception {
        new ResumableSub_mail_iscritto(this, email).resume(ba, null);
    }

    /**
     * Starts a mail that carries the stored password to the given address. Both outcomes end on
     * the B4XLogin page.
     */
    public void _resendpassword(String email, String pwx) throws Exception {
        new ResumableSub_reinvia(this, email, pwx).resume(ba, null);
    }

    /**
     * Queries comuni that match the search text and refills the picker. This is called from the
     * timer tick once the text is longer than 3 characters.
     */
    public void _ricerca_comune(String ricerca) throws Exception {
        new ResumableSub_ricerca_comune(this, ricerca).resume(ba, null);
    }

    /**
     * Runs once per debounced pause in typing. The timer was started by _ft_ricerca_textchanged.
     */
    public void _timer1_tick() throws Exception {
        new ResumableSub_timer1_Tick(this).resume(ba, null);
    }

    @Override
    public Object callSub(String sub, Object sender, Object[] args) throws Exception {
        // Stores the sender so the called sub can read it as the event sender.
        BA.senderHolder.set(sender);
        if (BA.fastSubCompare(sub, "B4XPAGE_CREATED")) {
            return _b4xpage_created((B4XViewWrapper) args[0]);
        }
        return BA.SubDelegator.SubNotFound;
    }

    // Target of "Wait For ... JobDone"; the results are handled by the resumable subs.
    public void _jobdone(httpjob job) throws Exception {}

    // Target of "Wait For ... Msgbox_Result"; the results are handled by the resumable subs.
    public void _msgbox_result(int result) throws Exception {}

    /**
     * Shows the terms reminder and opens the terms PDF in the browser if the user taps Visualizza.
     * Like every ResumableSub here, it is a loop over a state number, where each Wait For stores
     * the state to continue from and returns.
     */
    public static class ResumableSub_B4XPage_Appear extends BA.ResumableSub {
        Object _sf = null;
        int _result = 0;
        Phone.PhoneIntents _pi = null;
        b4x_richiesta_registrazione parent;

        public ResumableSub_B4XPage_Appear(b4x_richiesta_registrazione parent) {
            this.parent = parent;
        }

        /**
         * Every pass of the loop sets the next state before doing its work, so when the framework
         * calls resume again after an event, execution picks up at the case just after the wait.
         */
        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    // State -1 marks the sub as finished. Any later resume call returns at once.
                    case -1:
                        return;
                    case 0:
                        {
                            state = 1;
                            CharSequence message = BA.ObjectToCharSequence("Si raccomanda di leggere attentamente le condizioni di utilizzo dell'app prima di procedere con la registrazione. \nLa registrazione implica l'accettazione delle suddette condizioni.");
                            CharSequence title = BA.ObjectToCharSequence("IMPORTANTE");
                            // The positive button is Visualizza, the cancel button is empty so it
                            // is not shown, and the negative button is Annulla. No icon is passed.
                            _sf = B4XViewWrapper.XUI.Msgbox2Async(ba, message, title, "Visualizza", "", "Annulla",
                                    (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(),
                                    (Bitmap) Common.Null));
                            // Registers this sub as the waiter for this dialog's msgbox_result.
                            // State 5 is stored after registering, so the answer arrives in case
                            // 5.
                            Common.WaitFor("msgbox_result", ba, this, _sf);
                            state = 5;
                            return;
                        }
                    // Defaults to the end state 4, and moves to state 3 only for the positive
                    // answer. Annulla or a dismissal simply finishes.
                    case 1:
                        state = 4;
                        // the positive button is "Visualizza"
                        if (_result == B4XViewWrapper.XUI.DialogResponse_Positive) {
                            state = 3;
                        }
                        continue;
                    case 3:
                        state = 4;
                        // Opens the terms document through a view intent that starts another
                        // activity. The sub then ends without waiting for the browser.
                        _pi = new Phone.PhoneIntents();
                        Common.StartActivity(ba, _pi.OpenBrowser("https://docs.example/condizioni/condizioniappdefinitiva.pdf"));
                        continue;
                    case 4:
                        state = -1;
                        continue;
                    // Stores the button code that came with the resume call and goes back to state
                    // 1 to act on it.
                    case 5:
                        state = 1;
                        _result = (Integer) result[0];
                        continue;
                    default:
                        continue;
                }
            }
        }
    }

    /**
     * Shows the company panel and then an information message. The answer is stored but not used,
     * so the panel stays open whatever is pressed.
     */
    public static class ResumableSub_btn_azienda_Click extends BA.ResumableSub {
        int _result = 0;
        b4x_richiesta_registrazione parent;

        public ResumableSub_btn_azienda_Click(b4x_richiesta_registrazione parent) {
            this.parent = parent;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        // The panel is made visible before the message box, so the company form is
                        // already behind the message when it shows.
                        state = -1;
                        parent._pnl_registrazione_aziende.setVisible(true);
                        Common.WaitFor("msgbox_result", ba, this,
                                B4XViewWrapper.XUI.MsgboxAsync(ba,
                                BA.ObjectToCharSequence("\nGentile Azienda,\n\nLa informiamo che, una volta compilati i dati richiesti, il nostro staff proceder\u00e0 con l'attivazione del Suo account. \n\nDopo aver ricevuto l'email di conferma, potr\u00e0 effettuare il login e iniziare a eseguire le ricerche.\n\nL'attivazione del Suo account avverr\u00e0 in pochi minuti.\n\nPer ogni professionista ricercato, avr\u00e0 la possibilit\u00e0 di:\n\n- Visualizzare e/o scaricare il curriculum vitae\n- Visionare la video presentazione, se disponibile\n- Contattare direttamente il professionista via WhatsApp o telefonicamente\n\nRestiamo a Sua disposizione per qualsiasi informazione. Pu\u00f2 contattarci via email all'indirizzo info@mailbox.example\n\nCordialmente,  \nLo staff di SSN App"),
                                BA.ObjectToCharSequence("INFORMAZIONI")));
                        state = 1;
                        return;
                    // Landing state after the message. It stores the result and ends the sub.
                    case 1:
                        state = -1;
                        _result = (Integer) result[0];
                        continue;
                    default:
                        continue;
                }
            }
        }
    }

    /**
     * Asks whether the user is looking for a job swap. Both answers open the professional form,
     * and No also switches on the solo-concorsi mode after a pause.
     */
    public static class ResumableSub_btn_professionista_Click extends BA.ResumableSub {
        Object _sf = null;
        int _result = 0;
        b4x_richiesta_registrazione parent;

        public ResumableSub_btn_professionista_Click(b4x_richiesta_registrazione parent) {
            this.parent = parent;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        {
                            state = 1;
                            CharSequence message = BA.ObjectToCharSequence("Cerchi un cambio compensativo?\n\nIl cambio compensativo, previsto dall'art. 7 del D.P.C.M. 325/1998, consente ai dipendenti pubblici di scambiarsi l'Azienda di appartenenza, anche se operano in settori diversi, per raggiungere la destinazione desiderata.\n\nSe desideri registrarti per la ricerca di un cambio compensativo, clicca su \"S\u00ec\", altrimenti clicca su \"No\".");
                            CharSequence title = BA.ObjectToCharSequence("INFORMAZIONE");
                            // Positive is Si and negative is No, with no cancel button. The answer
                            // arrives in state 7 and is then acted on in state 1.
                            _sf = B4XViewWrapper.XUI.Msgbox2Async(ba, message, title, "Si", "", "No",
                                    (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(),
                                    (Bitmap) Common.Null));
                            Common.WaitFor("msgbox_result", ba, this, _sf);
                            state = 7;
                            return;
                        }
                    // Si goes to state 3. Every other answer, including a dismissal, goes to state
                    // 5.
                    case 1:
                        state = 6;
                        // the positive button is "Si"
                        if (_result == B4XViewWrapper.XUI.DialogResponse_Positive) {
                            state = 3;
                            continue;
                        }
                        state = 5;
                        continue;
                    // Resets the list to a single fresh form panel. Any text typed into an earlier
                    // form panel is thrown away, and the delete-account labels from the shared
                    // layout are hidden on this page.
                    case 3:
                        state = 6;
                        parent._pnl_registrazione.setVisible(true);
                        parent._clv_registrazione._clear();
                        parent._clv_registrazione._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(),
                                parent.createRegistratiPanel().getObject()), "");
                        parent._lbl_elimina_account.setVisible(false);
                        parent._lbl_elimina_account2.setVisible(false);
                        continue;
                    // Builds the same form as the Si branch, then waits one second before checking
                    // the solo-concorsi box in state 8.
                    case 5:
                        state = 6;
                        parent._pnl_registrazione.setVisible(true);
                        parent._clv_registrazione._clear();
                        parent._clv_registrazione._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(),
                                parent.createRegistratiPanel().getObject()), "");
                        parent._lbl_elimina_account.setVisible(false);
                        parent._lbl_elimina_account2.setVisible(false);
                        // Sleep returns control and resumes this sub in state 8 after 1000 ms, so
                        // the form shows first and the box is checked a second later.
                        Common.Sleep(ba, this, 1000);
                        state = 8;
                        return;
                    case 6:
                        state = -1;
                        continue;
                    case 7:
                        state = 1;
                        _result = (Integer) result[0];
                        continue;
                    // Checks the solo-concorsi box in code. This is the only place in the document
                    // where the box is set without a user tap.
                    case 8:
                        state = 6;
                        parent._ascheckbox_soloconcorsi._setchecked(true);
                        continue;
                    default:
                        continue;
                }
            }
        }
    }

    /**
     * Stores the tapped picker value into the field chosen by the picker title. For the two comune
     * pickers it also queries the server for the region and province, and it always returns to the
     * form at the end.
     */
    public static class ResumableSub_clv_carica_clv_dati_ItemClick extends BA.ResumableSub {
        httpjob _verificapassword = null;
        String _res = "";
        JSONParser _parser = null;
        List _verifica = null;
        Map _m = null;
        b4x_richiesta_registrazione parent;
        int _index;
        Object _value;

        public ResumableSub_clv_carica_clv_dati_ItemClick(b4x_richiesta_registrazione parent, int index, Object value) {
            this.parent = parent;
            _index = index;
            _value = value;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    // State 0 only moves to the dispatch in state 1. The tapped index and value
                    // were already captured by the constructor.
                    case 0:
                        state = 1;
                        continue;
                    case 1:
                        {
                            state = 30;
                            // Returns the 0-based position of the first title equal to the label
                            // text, or -1 when none matches. For example, Comune Ricercato per
                            // Trasferimento gives 3, and a tap is then sent to state 17.
                            int switchObjectToInt = BA.switchObjectToInt(this.parent._lbl_cosa_carico.getText(),
                                    "Professione", "Tipo Occupazione", "Comune Sede Lavorativa",
                                    "Comune Ricercato per Trasferimento", "Reparto in cui si presta servizio",
                                    "Struttura Lavorativa Attuale");
                            // Maps the index to a state: 0→3, 1→5, 2→7, 3→17, 4→27 and 5→29. Any
                            // other value, including -1, keeps state 30, which only returns to the
                            // form.
                            if (switchObjectToInt != 0) {
                                if (switchObjectToInt != 1) {
                                    if (switchObjectToInt != 2) {
                                        if (switchObjectToInt != 3) {
                                            if (switchObjectToInt != 4) {
                                                if (switchObjectToInt != 5) {
                                                    continue;
                                                }
                                                state = 29;
                                                continue;
                                            }
                                            state = 27;
                                            continue;
                                        }
                                        state = 17;
                                        continue;
                                    }
                                    state = 7;
                                    continue;
                                }
                                state = 5;
                                continue;
                            }
                            state = 3;
                            continue;
                        }
                    // Profession goes into starter rather than into this page. Both registration
                    // handlers read starter._professione, so a value chosen earlier, even on
                    // another instance, still counts.
                    case 3:
                        state = 30;
                        this.parent._lbl_professione.setText(BA.ObjectToCharSequence("Professione: "
                                + Common.SmartStringFormatter("", BA.ObjectToString(_value).toUpperCase())));
                        starter._professione = BA.ObjectToString(_value).toUpperCase();
                        continue;
                    // Stores the occupation in upper case, for example OCCUPAZIONE PART TIME. The
                    // label shows it after the Occupazione: prefix.
                    case 5:
                        state = 30;
                        this.parent._lbl_occupazione.setText(BA.ObjectToCharSequence("Occupazione: "
                                + Common.SmartStringFormatter("", BA.ObjectToString(_value).toUpperCase())));
                        this.parent._tipooccupazione = BA.ObjectToString(_value).toUpperCase();
                        continue;
                    // Saves the work-place comune before the lookup, so the label and the field
                    // are set even if the request fails.
                    case 7:
                        state = 8;
                        this.parent._lbl_comune_sede_lavorativa.setText(BA.ObjectToCharSequence("Comune Sede Lavorativa: "
                                + Common.SmartStringFormatter("", BA.ObjectToString(_value).toUpperCase())));
                        this.parent._comune_sede_lavorativa = BA.ObjectToString(_value).toUpperCase();
                        (_verificapassword = new httpjob())._initialize(ba, "", this.parent);
                        // Sends the action code 2g with the comune name as the comuni parameter.
                        _verificapassword._download2(starter._server_url,
                                new String[]{"Action", "2g", "comuni",
                                "" + Common.SmartStringFormatter("", this.parent._comune_sede_lavorativa)});
                        // Waits for this job's JobDone. State 31 is set after registering, so the
                        // finished job arrives in case 31.
                        Common.WaitFor("jobdone", ba, this, _verificapassword);
                        state = 31;
                        return;
                    // A failed request skips the parsing and goes straight to releasing the job in
                    // state 15.
                    case 8:
                        state = 15;
                        if (_verificapassword._success) {
                            state = 10;
                        }
                        continue;
                    // The response text is passed through Starter's Ad sub, and its result is
                    // parsed as a JSON array of row maps.
                    case 10:
                        state = 11;
                        _res = "";
                        _res = _verificapassword._getstring();
                        _res = BA.ObjectToString(Common.CallSubNew2(ba, "Starter", "Ad", _res));
                        (_parser = new JSONParser()).Initialize(_res);
                        _verifica = new List();
                        (_m = new Map()).Initialize();
                        _verifica = _parser.NextArray();
                        continue;
                    // An empty array leaves region, province and sede as they were, and the flow
                    // goes on to releasing the job.
                    case 11:
                        state = 14;
                        if (_verifica.getSize() > 0) {
                            state = 13;
                        }
                        continue;
                    // Uses only the first row. Its regioni and provincie values are copied into
                    // starter and into the page fields.
                    case 13:
                        state = 14;
                        _m = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) _verifica.Get(0));
                        starter._azienda_regione = BA.ObjectToString(_m.Get("regioni"));
                        starter._azienda_provincia = BA.ObjectToString(_m.Get("provincie"));
                        starter._sede_lavoro_attuale = this.parent._comune_sede_lavorativa;
                        // The page copies are upper-cased for the registration post. The starter
                        // copies keep the server's case.
                        this.parent._provincia_mia = starter._azienda_provincia.toUpperCase();
                        this.parent._regione_mia = starter._azienda_regione.toUpperCase();
                        // As a side effect, re-writes the name field in upper case. For example,
                        // mario rossi becomes MARIO ROSSI.
                        this.parent._ft_nome_cognome._settext(this.parent._ft_nome_cognome._gettext().toUpperCase());
                        continue;
                    case 14:
                        state = 15;
                        continue;
                    // Releases the job on both the success and the failure path before moving to
                    // the end state.
                    case 15:
                        state = 30;
                        _verificapassword._release();
                        continue;
                    // Stores the transfer-target comune first, then looks it up with the same
                    // action code as the work place.
                    case 17:
                        state = 18;
                        this.parent._lbl_comune_ricercato.setText(BA.ObjectToCharSequence("Comune Ricercato per Trasferimento: "
                                + Common.SmartStringFormatter("", BA.ObjectToString(_value).toUpperCase())));
                        this.parent._comune_ricercato = BA.ObjectToString(_value).toUpperCase();
                        (_verificapassword = new httpjob())._initialize(ba, "", this.parent);
                        _verificapassword._download2(starter._server_url,
                                new String[]{"Action", "2g", "comuni",
                                "" + Common.SmartStringFormatter("", this.parent._comune_ricercato)});
                        Common.WaitFor("jobdone", ba, this, _verificapassword);
                        state = 32;
                        return;
                    // A failed request skips the parsing and goes straight to releasing the job in
                    // state 25.
                    case 18:
                        state = 25;
                        if (_verificapassword._success) {
                            state = 20;
                        }
                        continue;
                    case 20:
                        state = 21;
                        _res = "";
                        _res = _verificapassword._getstring();
                        _res = BA.ObjectToString(Common.CallSubNew2(ba, "Starter", "Ad", _res));
                        (_parser = new JSONParser()).Initialize(_res);
                        _verifica = new List();
                        (_m = new Map()).Initialize();
                        _verifica = _parser.NextArray();
                        continue;
                    case 21:
                        state = 24;
                        if (_verifica.getSize() > 0) {
                            state = 23;
                        }
                        continue;
                    // Uses the first row only. provincia_scelta receives the upper-case comune
                    // name itself, and regione_scelta receives the row's regioni value
                    // upper-cased.
                    case 23:
                        state = 24;
                        _m = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) _verifica.Get(0));
                        this.parent._provincia_scelta = this.parent._comune_ricercato;
                        this.parent._regione_scelta = BA.ObjectToString(_m.Get("regioni")).toUpperCase();
                        continue;
                    case 24:
                        state = 25;
                        continue;
                    case 25:
                        state = 30;
                        _verificapassword._release();
                        continue;
                    // Department value from the list loaded by the department picker. No server
                    // call is made on this tap.
                    case 27:
                        state = 30;
                        this.parent._lbl_reparto_in_cui_si_presta_servizio.setText(BA.ObjectToCharSequence("Reparto in cui si presta servizio: "
                                + Common.SmartStringFormatter("", BA.ObjectToString(_value).toUpperCase())));
                        this.parent._reparto_in_cui_si_presta_servizio = BA.ObjectToString(_value).toUpperCase();
                        continue;
                    // Structure value from the list loaded by the structure picker. No server call
                    // is made on this tap.
                    case 29:
                        state = 30;
                        this.parent._lbl_struttura_lavorativa_attuale.setText(BA.ObjectToCharSequence("Struttura Lavorativa Attuale: "
                                + Common.SmartStringFormatter("", BA.ObjectToString(_value).toUpperCase())));
                        this.parent._struttura_lavorativa_attuale = BA.ObjectToString(_value).toUpperCase();
                        continue;
                    // Common exit for every branch: the form comes back and the picker is hidden.
                    case 30:
                        state = -1;
                        this.parent._pnl_registrazione.setVisible(true);
                        this.parent._pnl_carica_clv_dati.setVisible(false);
                        continue;
                    // Landing states for the two lookups. Each stores the finished job from the
                    // event and goes back to its success check.
                    case 31:
                        state = 8;
                        _verificapassword = (httpjob) result[0];
                        continue;
                    case 32:
                        state = 18;
                        _verificapassword = (httpjob) result[0];
                        continue;
                    default:
                        continue;
                }
            }
        }
    }

    /**
     * Opens the comune picker with the search box and fills it with every comune from the server.
     * The search timer later refines the list.
     */
    public static class ResumableSub_lbl_comune_ricercato_Click extends BA.ResumableSub {
        int limit23;
        int step23;
        httpjob _verificapassword = null;
        String _res = "";
        JSONParser _parser = null;
        List _verifica = null;
        Map _m = null;
        int _i = 0;
        b4x_richiesta_registrazione parent;

        public ResumableSub_lbl_comune_ricercato_Click(b4x_richiesta_registrazione parent) {
            this.parent = parent;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            // This loop ends in a different way. States -1 and 0 use break, which leaves the
            // switch, and the return after the switch leaves resume.
            while (true) {
                switch (state) {
                    case -1:
                        break;
                    // Swaps the form for the picker and clears the search text first, so the list
                    // and the box both start empty.
                    case 0:
                        state = 1;
                        parent._pnl_registrazione.setVisible(false);
                        parent._clv_carica_clv_dati._clear();
                        parent._pnl_carica_clv_dati.setVisible(true);
                        parent._ft_ricerca._mbase.setVisible(true);
                        parent._ft_ricerca._settext("");
                        parent._lbl_ricerca.setVisible(true);
                        // This title sends a later tap to index 3 of the item-click switch, which
                        // stores the transfer target.
                        parent._lbl_cosa_carico.setText(BA.ObjectToCharSequence("Comune Ricercato per Trasferimento"));
                        (_verificapassword = new httpjob())._initialize(ba, "", parent);
                        _verificapassword._download2(starter._server_url, new String[]{"Action", "2q"});
                        Common.WaitFor("jobdone", ba, this, _verificapassword);
                        state = 13;
                        // The break here suspends the sub after registering the wait. The finished
                        // job arrives in case 13.
                        break;
                    // A failed request skips straight to state 12, which releases the job.
                    case 1:
                        state = 12;
                        if (_verificapassword._success) {
                            state = 3;
                        }
                        continue;
                    // The response passes through Starter's Ad sub and is parsed as a JSON array.
                    // Each element is read as a map with a comuni key.
                    case 3:
                        state = 4;
                        _res = "";
                        _res = _verificapassword._getstring();
                        _res = BA.ObjectToString(Common.CallSubNew2(ba, "Starter", "Ad", _res));
                        (_parser = new JSONParser()).Initialize(_res);
                        _verifica = new List();
                        (_m = new Map()).Initialize();
                        _verifica = _parser.NextArray();
                        continue;
                    // An empty array skips the loop and goes on to releasing the job.
                    case 4:
                        state = 11;
                        if (_verifica.getSize() > 0) {
                            state = 6;
                        }
                        continue;
                    case 6:
                        state = 7;
                        continue;
                    // Sets up a counted loop with step 1, last index size − 1 and start 0. For
                    // example, 3 rows give limit 2.
                    case 7:
                        state = 10;
                        this.step23 = 1;
                        limit23 = _verifica.getSize() - 1;
                        _i = 0;
                        state = 14;
                        continue;
                    // Adds the row's comuni value as both the text and the value. The item-click
                    // handler later receives it as the value.
                    case 9:
                        state = 15;
                        _m = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) _verifica.Get(_i));
                        parent._clv_carica_clv_dati._addtextitem(_m.Get("comuni"), _m.Get("comuni"));
                        continue;
                    case 10:
                        state = 11;
                        continue;
                    case 11:
                        state = 12;
                        continue;
                    // End state for all paths. The job is released once, whether or not the
                    // request succeeded.
                    case 12:
                        state = -1;
                        _verificapassword._release();
                        continue;
                    case 13:
                        state = 1;
                        _verificapassword = (httpjob) result[0];
                        continue;
                    // The loop test checks the step's direction. With step 1 and limit 2, _i takes
                    // the values 0, 1 and 2, and at 3 control leaves to state 10.
                    case 14:
                        {
                            state = 10;
                            int step23 = this.step23;
                            if (step23 > 0 && _i <= limit23 || step23 < 0 && _i >= limit23) {
                                state = 9;
                            }
                            continue;
                        }
                    // Moves to the next index and goes back to the test in state 14.
                    case 15:
                        state = 14;
                        _i += this.step23;
                        continue;
                    default:
                        continue;
                }
                // Reached only through break, which happens when the sub has finished (-1) or is
                // waiting (state 0).
                return;
            }
        }
    }

    /**
     * Same flow as the transfer-target picker, with a different title. That title sends a tap to
     * index 2, which also looks up the region and province.
     */
    public static class ResumableSub_lbl_comune_sede_lavorativa_Click extends BA.ResumableSub {
        int limit23;
        int step23;
        httpjob _verificapassword = null;
        String _res = "";
        JSONParser _parser = null;
        List _verifica = null;
        Map _m = null;
        int _i = 0;
        b4x_richiesta_registrazione parent;

        public ResumableSub_lbl_comune_sede_lavorativa_Click(b4x_richiesta_registrazione parent) {
            this.parent = parent;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            // As in the transfer-target picker, states -1 and 0 leave through break and the
            // trailing return.
            while (true) {
                switch (state) {
                    case -1:
                        break;
                    case 0:
                        state = 1;
                        parent._pnl_registrazione.setVisible(false);
                        parent._clv_carica_clv_dati._clear();
                        parent._pnl_carica_clv_dati.setVisible(true);
                        parent._ft_ricerca._mbase.setVisible(true);
                        parent._ft_ricerca._settext("");
                        parent._lbl_ricerca.setVisible(true);
                        // Comune Sede Lavorativa selects the work-place branch of the item-click
                        // switch, which fills _regione_mia and _provincia_mia.
                        parent._lbl_cosa_carico.setText(BA.ObjectToCharSequence("Comune Sede Lavorativa"));
                        (_verificapassword = new httpjob())._initialize(ba, "", parent);
                        _verificapassword._download2(starter._server_url, new String[]{"Action", "2q"});
                        Common.WaitFor("jobdone", ba, this, _verificapassword);
                        state = 13;
                        break;
                    // After the job returns, success goes to parsing in state 3 and failure goes
                    // straight to releasing the job in state 12.
                    case 1:
                        state = 12;
                        if (_verificapassword._success) {
                            state = 3;
                        }
                        continue;
                    case 3:
                        state = 4;
                        _res = "";
                        _res = _verificapassword._getstring();
                        _res = BA.ObjectToString(Common.CallSubNew2(ba, "Starter", "Ad", _res));
                        (_parser = new JSONParser()).Initialize(_res);
                        _verifica = new List();
                        (_m = new Map()).Initialize();
                        _verifica = _parser.NextArray();
                        continue;
                    case 4:
                        state = 11;
                        if (_verifica.getSize() > 0) {
                            state = 6;
                        }
                        continue;
                    case 6:
                        state = 7;
                        continue;
                    case 7:
                        state = 10;
                        this.step23 = 1;
                        limit23 = _verifica.getSize() - 1;
                        _i = 0;
                        state = 14;
                        continue;
                    // Adds one row per comune. An element without a comuni key would add a row
                    // with a null text.
                    case 9:
                        state = 15;
                        _m = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) _verifica.Get(_i));
                        parent._clv_carica_clv_dati._addtextitem(_m.Get("comuni"), _m.Get("comuni"));
                        continue;
                    case 10:
                        state = 11;
                        continue;
                    case 11:
                        state = 12;
                        continue;
                    case 12:
                        state = -1;
                        _verificapassword._release();
                        continue;
                    case 13:
                        state = 1;
                        _verificapassword = (httpjob) result[0];
                        continue;
                    // Same inclusive counted test as the other pickers. Control leaves to state 10
                    // once _i is past the last index.
                    case 14:
                        {
                            state = 10;
                            int step23 = this.step23;
                            if (step23 > 0 && _i <= limit23 || step23 < 0 && _i >= limit23) {
                                state = 9;
                            }
                            continue;
                        }
                    case 15:
                        state = 14;
                        _i += this.step23;
                        continue;
                    default:
                        continue;
                }
                return;
            }
        }
    }

    /**
     * Submits the full professional registration. It checks all fields, compares the two
     * passwords, looks the phone number up, then posts. When a field is missing, it shows the
     * message for the first missing field only.
     */
    public static class ResumableSub_lbl_registrati_Click extends BA.ResumableSub {
        String _pw = "";
        String _checkpw = "";
        httpjob _verificapassword = null;
        String _res = "";
        JSONParser _parser = null;
        List _verifica = null;
        Map _m = null;
        int _result = 0;
        String _nome = "";
        String _email = "";
        String _sede = "";
        String _regione = "";
        String _prov = "";
        String _regione_scelta_modificata = "";
        boolean _valid = false;
        String _indirizzo = "";
        b4x_richiesta_registrazione parent;

        public ResumableSub_lbl_registrati_Click(b4x_richiesta_registrazione parent) {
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
                    // Every text field and every picker choice must be non-empty, and the trimmed
                    // lower-case email must match EMAIL_PATTERN. Only then does the flow reach the
                    // password check in state 3.
                    case 1:
                        state = 73;
                        // The length checks use the raw text. So an email of a single space passes
                        // the length check but then fails the pattern after trimming.
                        if (this.parent._ft_email._gettext().length() > 0
                                && Regex.IsMatch(EMAIL_PATTERN,
                                        this.parent._ft_email._gettext().toLowerCase().trim())
                                && this.parent._ft_numero._gettext().length() > 0
                                && this.parent._ft_nome_cognome._gettext().length() > 0) {
                            if (starter._professione.length() > 0 && this.parent._comune_sede_lavorativa.length() > 0
                                    && this.parent._ft_password_scelta._gettext().length() > 0
                                    && this.parent._ft_ripeti_password._gettext().length() > 0
                                    && this.parent._comune_ricercato.length() > 0
                                    && this.parent._struttura_lavorativa_attuale.length() > 0
                                    && this.parent._reparto_in_cui_si_presta_servizio.length() > 0
                                    && this.parent._tipooccupazione.length() > 0) {
                                state = 3;
                                continue;
                            }
                        }
                        // Any failed condition leads to state 37, which checks the fields one by
                        // one in a fixed order.
                        state = 37;
                        continue;
                    case 3:
                        state = 4;
                        _pw = this.parent._ft_password_scelta._gettext();
                        _checkpw = this.parent._ft_ripeti_password._gettext();
                        continue;
                    // Exact, case-sensitive comparison of the raw texts. For example, Abc1 and
                    // abc1 differ and lead to the mismatch message.
                    case 4:
                        state = 35;
                        if (_pw.equals(_checkpw)) {
                            state = 6;
                            continue;
                        }
                        state = 34;
                        continue;
                    // Looks up whether the phone number is already registered, using action code
                    // 2a with the tel value. The job is named Verifica.
                    case 6:
                        state = 7;
                        (_verificapassword = new httpjob())._initialize(ba, "Verifica", this.parent);
                        _verificapassword._download2(starter._server_url,
                                new String[]{"Action", "2a", "tel",
                                "" + Common.SmartStringFormatter("", this.parent._ft_numero._gettext())});
                        Common.WaitFor("jobdone", ba, this, _verificapassword);
                        state = 74;
                        return;
                    // A failed lookup skips to state 32, which only releases the job. No message
                    // is shown in that case.
                    case 7:
                        state = 32;
                        if (_verificapassword._success) {
                            state = 9;
                        }
                        continue;
                    // Same decoding as the other requests: Starter's Ad sub, then a JSON array.
                    case 9:
                        state = 10;
                        _res = "";
                        _res = _verificapassword._getstring();
                        _res = BA.ObjectToString(Common.CallSubNew2(ba, "Starter", "Ad", _res));
                        (_parser = new JSONParser()).Initialize(_res);
                        _verifica = new List();
                        (_m = new Map()).Initialize();
                        _verifica = _parser.NextArray();
                        continue;
                    // A non-empty array means the number already exists. An empty one leads on to
                    // the registration post.
                    case 10:
                        state = 31;
                        if (_verifica.getSize() > 0) {
                            state = 12;
                            continue;
                        }
                        state = 14;
                        continue;
                    // Tells the user the account exists. The landing state 75 stores the answer
                    // and returns, so this sub ends there.
                    case 12:
                        state = 31;
                        Common.WaitFor("msgbox_result", ba, this,
                                B4XViewWrapper.XUI.MsgboxAsync(ba,
                                BA.ObjectToCharSequence("Utente gi\u00e0 esistente. Se non ricordi la password contatta info@mailbox.example oppure clicca su Recupera Password"),
                                BA.ObjectToCharSequence("Messaggio")));
                        state = 75;
                        return;
                    // Prepares the values to post. Single quotes are doubled in the name,
                    // password, sede, region, province and region choice, so for example D'Amico
                    // is sent as D''Amico.
                    case 14:
                        state = 15;
                        _nome = this.parent._ft_nome_cognome._gettext().replace("'", "''");
                        // The password is quote-doubled and trimmed, while the equality check in
                        // state 4 compared the untrimmed texts.
                        _pw = this.parent._ft_password_scelta._gettext().replace("'", "''").trim();
                        _email = "";
                        // The email is trimmed and lower-cased but its quotes are not doubled. Its
                        // format was already checked against the same lower-cased trimmed text.
                        _email = this.parent._ft_email._gettext().trim().toLowerCase();
                        _sede = "";
                        _sede = this.parent._comune_sede_lavorativa.replace("'", "''");
                        _regione = "";
                        _regione = this.parent._regione_mia.replace("'", "''");
                        _prov = "";
                        _prov = this.parent._provincia_mia.replace("'", "''");
                        _regione_scelta_modificata = "";
                        _regione_scelta_modificata = this.parent._regione_scelta.replace("'", "''");
                        // Upper-cases the stored transfer value in place, so it stays upper case
                        // after this tap.
                        this.parent._provincia_scelta = this.parent._provincia_scelta.toUpperCase();
                        // Resets the flag and then sets it again from the checkbox in states 15 to
                        // 19. The posted value therefore follows the box even if its change event
                        // did not fire.
                        this.parent._presente_triangolazione = 0;
                        continue;
                    case 15:
                        state = 20;
                        if (this.parent._ascheckbox_no_cambi_a3._getchecked()) {
                            state = 17;
                            continue;
                        }
                        state = 19;
                        continue;
                    case 17:
                        state = 20;
                        this.parent._presente_triangolazione = 1;
                        continue;
                    case 19:
                        state = 20;
                        this.parent._presente_triangolazione = 0;
                        continue;
                    // Same reset-then-read pattern for the province-only flag. The value comes
                    // from the box itself, not from the stored field.
                    case 20:
                        state = 21;
                        this.parent._solo_provincia = 0;
                        continue;
                    case 21:
                        state = 26;
                        if (this.parent._ascheckbox_solo_per_provincia_selezionata._getchecked()) {
                            state = 23;
                            continue;
                        }
                        state = 25;
                        continue;
                    case 23:
                        state = 26;
                        this.parent._solo_provincia = 1;
                        continue;
                    case 25:
                        state = 26;
                        this.parent._solo_provincia = 0;
                        continue;
                    // Posts the registration with action code 1a. The job is named Inserisci, and
                    // the values are passed as name/value pairs in the order listed.
                    case 26:
                        state = 27;
                        (_verificapassword = new httpjob())._initialize(ba, "Inserisci", this.parent);
                        // The profession comes from starter, note comes from
                        // starter._tipo_azienda, and the two flags are sent as 0 or 1. The
                        // structure and the department have their quotes doubled inline.
                        _verificapassword._poststring(starter._server_url,
                                new String[]{"Action", "1a",
                                "nome", "" + Common.SmartStringFormatter("", _nome),
                                "tel", "" + Common.SmartStringFormatter("", this.parent._ft_numero._gettext()),
                                "pw", "" + Common.SmartStringFormatter("", _pw),
                                "prof", "" + Common.SmartStringFormatter("", starter._professione),
                                "sede", "" + Common.SmartStringFormatter("", _sede),
                                "reg", "" + Common.SmartStringFormatter("", _regione),
                                "prov", "" + Common.SmartStringFormatter("", _prov),
                                "note", "" + Common.SmartStringFormatter("", starter._tipo_azienda),
                                "email", "" + Common.SmartStringFormatter("", _email),
                                "provinciascelta", "" + Common.SmartStringFormatter("", this.parent._provincia_scelta),
                                "regionescelta", "" + Common.SmartStringFormatter("", _regione_scelta_modificata),
                                "struttura", "" + Common.SmartStringFormatter("",
                                        this.parent._struttura_lavorativa_attuale.replace("'", "''")),
                                "triangolazione", "" + Common.SmartStringFormatter("", this.parent._presente_triangolazione),
                                "prestoservizio", "" + Common.SmartStringFormatter("",
                                        this.parent._reparto_in_cui_si_presta_servizio.replace("'", "''")),
                                "tipooccupazione", "" + Common.SmartStringFormatter("", this.parent._tipooccupazione),
                                "soloprovincia", "" + Common.SmartStringFormatter("", this.parent._solo_provincia)});
                        Common.WaitFor("jobdone", ba, this, _verificapassword);
                        state = 76;
                        return;
                    // Success shows the welcome message. Failure goes on to release the job with
                    // no message.
                    case 27:
                        state = 30;
                        if (_verificapassword._success) {
                            state = 29;
                        }
                        continue;
                    // After the welcome message is closed, landing state 77 opens the B4XLogin
                    // page.
                    case 29:
                        state = 30;
                        Common.WaitFor("msgbox_result", ba, this,
                                B4XViewWrapper.XUI.MsgboxAsync(ba,
                                BA.ObjectToCharSequence("Benvenuto in SSN APP. Ora puoi effettuare l'accesso"),
                                BA.ObjectToCharSequence("Messaggio")));
                        state = 77;
                        return;
                    case 30:
                        state = 31;
                        continue;
                    case 31:
                        state = 32;
                        continue;
                    // Shared release point for the phone-lookup job, or for the post job that
                    // replaced it in the variable.
                    case 32:
                        state = 35;
                        _verificapassword._release();
                        continue;
                    // Mismatched passwords. No request is made, and after the message the flow
                    // ends through state 35.
                    case 34:
                        state = 35;
                        Common.WaitFor("msgbox_result", ba, this,
                                B4XViewWrapper.XUI.MsgboxAsync(ba,
                                BA.ObjectToCharSequence("Password NON uguali. Prego verificare"),
                                BA.ObjectToCharSequence("Informazione")));
                        state = 78;
                        return;
                    case 35:
                        state = 73;
                        continue;
                    // Runs when the combined check failed. It checks, in order: phone, name, email
                    // format, profession, password, repeated password, work-place comune,
                    // structure, target comune, department and occupation type.
                    case 37:
                        state = 38;
                        continue;
                    // An empty phone leads to a message whose landing state focuses the phone
                    // field and returns, so the checks after it do not run on this tap.
                    case 38:
                        state = 41;
                        if (this.parent._ft_numero._gettext().length() == 0) {
                            state = 40;
                        }
                        continue;
                    case 40:
                        state = 41;
                        Common.WaitFor("msgbox_result", ba, this,
                                B4XViewWrapper.XUI.MsgboxAsync(ba,
                                BA.ObjectToCharSequence("Il Cellulare non \u00e8 stato inserito."),
                                BA.ObjectToCharSequence("INFORMAZIONI")));
                        state = 79;
                        return;
                    // An empty name leads to a message, and its landing state focuses the name
                    // field.
                    case 41:
                        state = 44;
                        if (this.parent._ft_nome_cognome._gettext().length() == 0) {
                            state = 43;
                        }
                        continue;
                    case 43:
                        state = 44;
                        Common.WaitFor("msgbox_result", ba, this,
                                B4XViewWrapper.XUI.MsgboxAsync(ba,
                                BA.ObjectToCharSequence("Il nome e cognome non \u00e8 stato inserito."),
                                BA.ObjectToCharSequence("INFORMAZIONI")));
                        state = 80;
                        return;
                    // Applies the same pattern as the combined check to the trimmed, lower-cased
                    // email. An empty email fails, because the pattern needs at least one
                    // character before the @.
                    case 44:
                        state = 45;
                        _valid = false;
                        _indirizzo = this.parent._ft_email._gettext().toLowerCase().trim();
                        _valid = Regex.IsMatch(EMAIL_PATTERN,
                                _indirizzo);
                        continue;
                    case 45:
                        state = 48;
                        if (Common.Not(_valid)) {
                            state = 47;
                        }
                        continue;
                    case 47:
                        state = 48;
                        Common.WaitFor("msgbox_result", ba, this,
                                B4XViewWrapper.XUI.MsgboxAsync(ba,
                                BA.ObjectToCharSequence("Indirizzo Email non valido. Verificare!"),
                                BA.ObjectToCharSequence("INFORMAZIONI")));
                        state = 81;
                        return;
                    // Profession is read from starter, so it is satisfied by any value stored
                    // there earlier.
                    case 48:
                        state = 51;
                        if (starter._professione.length() == 0) {
                            state = 50;
                        }
                        continue;
                    case 50:
                        state = 51;
                        Common.WaitFor("msgbox_result", ba, this,
                                B4XViewWrapper.XUI.MsgboxAsync(ba,
                                BA.ObjectToCharSequence("La Professione non \u00e8 stata inserita."),
                                BA.ObjectToCharSequence("INFORMAZIONI")));
                        state = 82;
                        return;
                    // Each of these picker checks shows its message. The landing state then stores
                    // the answer and returns, which ends the sub without moving any focus.
                    case 51:
                        state = 54;
                        if (this.parent._ft_password_scelta._gettext().length() == 0) {
                            state = 53;
                        }
                        continue;
                    case 53:
                        state = 54;
                        Common.WaitFor("msgbox_result", ba, this,
                                B4XViewWrapper.XUI.MsgboxAsync(ba,
                                BA.ObjectToCharSequence("La Password non \u00e8 stata inserita."),
                                BA.ObjectToCharSequence("INFORMAZIONI")));
                        state = 83;
                        return;
                    case 54:
                        state = 57;
                        if (this.parent._ft_ripeti_password._gettext().length() == 0) {
                            state = 56;
                        }
                        continue;
                    case 56:
                        state = 57;
                        Common.WaitFor("msgbox_result", ba, this,
                                B4XViewWrapper.XUI.MsgboxAsync(ba,
                                BA.ObjectToCharSequence("Il campo Ripeti password non \u00e8 stato inserito."),
                                BA.ObjectToCharSequence("INFORMAZIONI")));
                        state = 84;
                        return;
                    case 57:
                        state = 60;
                        if (this.parent._comune_sede_lavorativa.length() == 0) {
                            state = 59;
                        }
                        continue;
                    case 59:
                        state = 60;
                        Common.WaitFor("msgbox_result", ba, this,
                                B4XViewWrapper.XUI.MsgboxAsync(ba,
                                BA.ObjectToCharSequence("Il Comune Sede Lavorativa non \u00e8 stato inserito."),
                                BA.ObjectToCharSequence("INFORMAZIONI")));
                        state = 85;
                        return;
                    case 60:
                        state = 63;
                        if (this.parent._struttura_lavorativa_attuale.length() == 0) {
                            state = 62;
                        }
                        continue;
                    case 62:
                        state = 63;
                        Common.WaitFor("msgbox_result", ba, this,
                                B4XViewWrapper.XUI.MsgboxAsync(ba,
                                BA.ObjectToCharSequence("La Struttura Lavorativa Attuale non \u00e8 stata inserita."),
                                BA.ObjectToCharSequence("INFORMAZIONI")));
                        state = 86;
                        return;
                    case 63:
                        state = 66;
                        if (this.parent._comune_ricercato.length() == 0) {
                            state = 65;
                        }
                        continue;
                    case 65:
                        state = 66;
                        Common.WaitFor("msgbox_result", ba, this,
                                B4XViewWrapper.XUI.MsgboxAsync(ba,
                                BA.ObjectToCharSequence("Il Comune Ricercato per Trasferimento non \u00e8 stato inserito."),
                                BA.ObjectToCharSequence("INFORMAZIONI")));
                        state = 87;
                        return;
                    case 66:
                        state = 69;
                        if (this.parent._reparto_in_cui_si_presta_servizio.length() == 0) {
                            state = 68;
                        }
                        continue;
                    case 68:
                        state = 69;
                        Common.WaitFor("msgbox_result", ba, this,
                                B4XViewWrapper.XUI.MsgboxAsync(ba,
                                BA.ObjectToCharSequence("Il Reparto in cui si presta servizio non \u00e8 stato inserito."),
                                BA.ObjectToCharSequence("INFORMAZIONI")));
                        state = 88;
                        return;
                    case 69:
                        state = 72;
                        if (this.parent._tipooccupazione.length() == 0) {
                            state = 71;
                        }
                        continue;
                    case 71:
                        state = 72;
                        Common.WaitFor("msgbox_result", ba, this,
                                B4XViewWrapper.XUI.MsgboxAsync(ba,
                                BA.ObjectToCharSequence("Il tipo di occupazione non \u00e8 stato inserito."),
                                BA.ObjectToCharSequence("INFORMAZIONI")));
                        state = 89;
                        return;
                    case 72:
                        state = 73;
                        continue;
                    // Normal end point of every branch that does not return early.
                    case 73:
                        state = -1;
                        continue;
                    // Landing states for the waits above. Each stores the event result, then
                    // either continues to the next state or returns and ends the sub.
                    case 74:
                        state = 7;
                        _verificapassword = (httpjob) result[0];
                        continue;
                    // Returns after the account-exists message. The state is set to 31, but no
                    // further resume call reaches it.
                    case 75:
                        state = 31;
                        _result = (Integer) result[0];
                        return;
                    case 76:
                        state = 27;
                        _verificapassword = (httpjob) result[0];
                        continue;
                    // Opens the B4XLogin page once the welcome message is closed.
                    case 77:
                        state = 30;
                        _result = (Integer) result[0];
                        b4xpages._showpage(ba, "B4XLogin");
                        continue;
                    case 78:
                        state = 35;
                        _result = (Integer) result[0];
                        continue;
                    // After the missing-phone message, focuses the phone field with the keyboard
                    // shown and ends the sub.
                    case 79:
                        state = 41;
                        _result = (Integer) result[0];
                        this.parent._ft_numero._requestfocusandshowkeyboard();
                        return;
                    case 80:
                        state = 44;
                        _result = (Integer) result[0];
                        this.parent._ft_nome_cognome._requestfocusandshowkeyboard();
                        return;
                    // These landing states only store the answer and end the sub. The user fixes
                    // the field and taps again.
                    case 81:
                        state = 48;
                        _result = (Integer) result[0];
                        return;
                    case 82:
                        state = 51;
                        _result = (Integer) result[0];
                        return;
                    case 83:
                        state = 54;
                        _result = (Integer) result[0];
                        this.parent._ft_password_scelta._requestfocusandshowkeyboard();
                        return;
                    case 84:
                        state = 57;
                        _result = (Integer) result[0];
                        this.parent._ft_ripeti_password._requestfocusandshowkeyboard();
                        return;
                    case 85:
                        state = 60;
                        _result = (Integer) result[0];
                        return;
                    case 86:
                        state = 63;
                        _result = (Integer) result[0];
                        return;
                    case 87:
                        state = 66;
                        _result = (Integer) result[0];
                        return;
                    case 88:
                        state = 69;
                        _result = (Integer) result[0];
                        return;
                    case 89:
                        state = 72;
                        _result = (Integer) result[0];
                        return;
                    default:
                        continue;
                }
            }
        }
    }

    /**
     * Posts a short registration made of name, phone, password, profession and email, after the
     * same password and phone checks. It runs only while the solo-concorsi box is checked.
     */
    public static class ResumableSub_lbl_registrati_concorsi_Click extends BA.ResumableSub {
        String _pw = "";
        String _checkpw = "";
        httpjob _verificapassword = null;
        String _res = "";
        JSONParser _parser = null;
        List _verifica = null;
        Map _m = null;
        int _result = 0;
        String _nome = "";
        String _email = "";
        b4x_richiesta_registrazione parent;

        public ResumableSub_lbl_registrati_concorsi_Click(b4x_richiesta_registrazione parent) {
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
                    // With the box unchecked, control goes straight to state 30 and the tap does
                    // nothing.
                    case 1:
                        state = 30;
                        if (parent._ascheckbox_soloconcorsi._getchecked()) {
                            state = 3;
                        }
                        continue;
                    case 3:
                        state = 4;
                        continue;
                    // Requires email, phone, name, profession and both passwords to be non-empty.
                    // Unlike the full registration, the email format is not checked here.
                    case 4:
                        state = 29;
                        if (parent._ft_email._gettext().length() > 0
                                && parent._ft_numero._gettext().length() > 0
                                && parent._ft_nome_cognome._gettext().length() > 0) {
                            if (starter._professione.length() > 0
                                    && parent._ft_password_scelta._gettext().length() > 0
                                    && parent._ft_ripeti_password._gettext().length() > 0) {
                                state = 6;
                                continue;
                            }
                        }
                        state = 28;
                        continue;
                    case 6:
                        state = 7;
                        _pw = parent._ft_password_scelta._gettext();
                        _checkpw = parent._ft_ripeti_password._gettext();
                        continue;
                    case 7:
                        state = 26;
                        if (_pw.equals(_checkpw)) {
                            state = 9;
                            continue;
                        }
                        state = 25;
                        continue;
                    case 9:
                        state = 10;
                        (_verificapassword = new httpjob())._initialize(ba, "", parent);
                        _verificapassword._download2(starter._server_url,
                                new String[]{"Action", "2a", "tel",
                                "" + Common.SmartStringFormatter("", parent._ft_numero._gettext())});
                        Common.WaitFor("jobdone", ba, this, _verificapassword);
                        state = 31;
                        return;
                    case 10:
                        state = 23;
                        if (_verificapassword._success) {
                            state = 12;
                        }
                        continue;
                    case 12:
                        state = 13;
                        _res = "";
                        _res = _verificapassword._getstring();
                        _res = BA.ObjectToString(Common.CallSubNew2(ba, "Starter", "Ad", _res));
                        (_parser = new JSONParser()).Initialize(_res);
                        _verifica = new List();
                        (_m = new Map()).Initialize();
                        _verifica = _parser.NextArray();
                        continue;
                    // A non-empty result means the number exists. An empty one leads to the post
                    // in state 17.
                    case 13:
                        state = 22;
                        if (_verifica.getSize() > 0) {
                            state = 15;
                            continue;
                        }
                        state = 17;
                        continue;
                    case 15:
                        state = 22;
                        Common.WaitFor("msgbox_result", ba, this,
                                B4XViewWrapper.XUI.MsgboxAsync(ba,
                                BA.ObjectToCharSequence("Utente gi\u00e0 esistente. Se non ricordi la password contatta info@mailbox.example  oppure clicca su Recupera Password"),
                                BA.ObjectToCharSequence("Messaggio")));
                        state = 32;
                        return;
                    // Here the name is upper-cased as well as quote-doubled. The password is
                    // quote-doubled and trimmed, and the email is trimmed and lower-cased.
                    case 17:
                        state = 18;
                        _nome = parent._ft_nome_cognome._gettext().replace("'", "''").toUpperCase();
                        _pw = parent._ft_password_scelta._gettext().replace("'", "''").trim();
                        _email = "";
                        _email = parent._ft_email._gettext().trim().toLowerCase();
                        // Releases the lookup job before the variable is reused for the post job.
                        // The shared release in state 23 then handles only the second job.
                        _verificapassword._release();
                        (_verificapassword = new httpjob())._initialize(ba, "", parent);
                        // Posts with action code 1b and only five fields. None of the picker
                        // fields or flags are sent on this path.
                        _verificapassword._poststring(starter._server_url,
                                new String[]{"Action", "1b",
                                "nome", "" + Common.SmartStringFormatter("", _nome),
                                "tel", "" + Common.SmartStringFormatter("", parent._ft_numero._gettext()),
                                "pw", "" + Common.SmartStringFormatter("", _pw),
                                "prof", "" + Common.SmartStringFormatter("", starter._professione),
                                "email", "" + Common.SmartStringFormatter("", _email)});
                        Common.WaitFor("jobdone", ba, this, _verificapassword);
                        state = 33;
                        return;
                    // Success shows the welcome message and then the B4XLogin page. Failure moves
                    // on with no message.
                    case 18:
                        state = 21;
                        if (_verificapassword._success) {
                            state = 20;
                        }
                        continue;
                    case 20:
                        state = 21;
                        Common.WaitFor("msgbox_result", ba, this,
                                B4XViewWrapper.XUI.MsgboxAsync(ba,
                                BA.ObjectToCharSequence("Benvenuto in SSN APP. Ora puoi effettuare l'accesso"),
                                BA.ObjectToCharSequence("Messaggio")));
                        state = 34;
                        return;
                    case 21:
                        state = 22;
                        continue;
                    case 22:
                        state = 23;
                        continue;
                    case 23:
                        state = 26;
                        _verificapassword._release();
                        continue;
                    case 25:
                        state = 26;
                        Common.WaitFor("msgbox_result", ba, this,
                                B4XViewWrapper.XUI.MsgboxAsync(ba,
                                BA.ObjectToCharSequence("Password NON uguali. Prego verificare"),
                                BA.ObjectToCharSequence("Informazione")));
                        state = 35;
                        return;
                    case 26:
                        state = 29;
                        continue;
                    // One general message covers every missing field. No field is focused after
                    // it.
                    case 28:
                        state = 29;
                        Common.WaitFor("msgbox_result", ba, this,
                                B4XViewWrapper.XUI.MsgboxAsync(ba,
                                BA.ObjectToCharSequence("Compila tutti i campi. Il campo \"Professione\" \u00e8 stato compilato ? "),
                                BA.ObjectToCharSequence("Informazione")));
                        state = 36;
                        return;
                    // Sets the end state and returns. Because nothing waits at this point, no
                    // further resume arrives.
                    case 29:
                        state = 30;
                        return;
                    case 30:
                        state = -1;
                        continue;
                    case 31:
                        state = 10;
                        _verificapassword = (httpjob) result[0];
                        continue;
                    // Returns after the account-exists message, so the lookup job is not released
                    // through state 23 on this path.
                    case 32:
                        state = 22;
                        _result = (Integer) result[0];
                        return;
                    case 33:
                        state = 18;
                        _verificapassword = (httpjob) result[0];
                        continue;
                    // Opens the B4XLogin page after the welcome message is closed.
                    case 34:
                        state = 21;
                        _result = (Integer) result[0];
                        b4xpages._showpage(ba, "B4XLogin");
                        continue;
                    case 35:
                        state = 26;
                        _result = (Integer) result[0];
                        continue;
                    case 36:
                        state = 29;
                        _result = (Integer) result[0];
                        continue;
                    default:
                        continue;
                }
            }
        }
    }

    /**
     * Opens the department picker with departments from the server. It requires a work-place
     * comune first, and after that message the sub ends, so the user must tap again once the
     * comune is chosen.
     */
    public static class ResumableSub_lbl_reparto_in_cui_si_presta_servizio_Click extends BA.ResumableSub {
        int limit26;
        int step26;
        int _result = 0;
        httpjob _verificapassword = null;
        String _res = "";
        JSONParser _parser = null;
        List _verifica = null;
        Map _m = null;
        int _i = 0;
        b4x_richiesta_registrazione parent;

        public ResumableSub_lbl_reparto_in_cui_si_presta_servizio_Click(b4x_richiesta_registrazione parent) {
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
                    // An empty work-place comune leads to the message in state 3. Otherwise the
                    // picker opens in state 4.
                    case 1:
                        state = 4;
                        if (parent._comune_sede_lavorativa.equals("")) {
                            state = 3;
                        }
                        continue;
                    case 3:
                        state = 4;
                        Common.WaitFor("msgbox_result", ba, this,
                                B4XViewWrapper.XUI.MsgboxAsync(ba,
                                BA.ObjectToCharSequence("E' NECESSARIO SELEZIONARE PRIMA IL COMUNE DELLA SEDE LAVORATIVA\n"),
                                BA.ObjectToCharSequence("INFORMAZIONI")));
                        state = 17;
                        return;
                    // Hides the search box, because this list is fetched whole with action code
                    // 2z33 and no parameters.
                    case 4:
                        state = 5;
                        parent._pnl_registrazione.setVisible(false);
                        parent._clv_carica_clv_dati._clear();
                        parent._pnl_carica_clv_dati.setVisible(true);
                        parent._ft_ricerca._mbase.setVisible(false);
                        parent._lbl_ricerca.setVisible(false);
                        // This title sends a tap to index 4 of the item-click switch.
                        parent._lbl_cosa_carico.setText(BA.ObjectToCharSequence("Reparto in cui si presta servizio"));
                        (_verificapassword = new httpjob())._initialize(ba, "", parent);
                        _verificapassword._download2(starter._server_url, new String[]{"Action", "2z33"});
                        Common.WaitFor("jobdone", ba, this, _verificapassword);
                        state = 18;
                        return;
                    case 5:
                        state = 16;
                        if (_verificapassword._success) {
                            state = 7;
                        }
                        continue;
                    case 7:
                        state = 8;
                        _res = "";
                        _res = _verificapassword._getstring();
                        _res = BA.ObjectToString(Common.CallSubNew2(ba, "Starter", "Ad", _res));
                        (_parser = new JSONParser()).Initialize(_res);
                        _verifica = new List();
                        (_m = new Map()).Initialize();
                        _verifica = _parser.NextArray();
                        continue;
                    case 8:
                        state = 15;
                        // An empty array leaves the picker empty. The user can only leave through
                        // the back label.
                        if (_verifica.getSize() > 0) {
                            state = 10;
                        }
                        continue;
                    case 10:
                        state = 11;
                        continue;
                    case 11:
                        state = 14;
                        this.step26 = 1;
                        limit26 = _verifica.getSize() - 1;
                        _i = 0;
                        state = 19;
                        continue;
                    // Adds each row's descrizione_dipartimento as both the text and the value.
                    case 13:
                        state = 20;
                        _m = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) _verifica.Get(_i));
                        parent._clv_carica_clv_dati._addtextitem(_m.Get("descrizione_dipartimento"),
                                _m.Get("descrizione_dipartimento"));
                        continue;
                    case 14:
                        state = 15;
                        continue;
                    case 15:
                        state = 16;
                        continue;
                    case 16:
                        state = -1;
                        _verificapassword._release();
                        continue;
                    // Landing state after the missing-comune message. It sets state 4 and returns,
                    // so the picker is not opened on this tap.
                    case 17:
                        state = 4;
                        _result = (Integer) result[0];
                        return;
                    case 18:
                        state = 5;
                        _verificapassword = (httpjob) result[0];
                        continue;
                    case 19:
                        {
                            state = 14;
                            int step26 = this.step26;
                            // Inclusive counted loop over the rows, as in the comune pickers.
                            if (step26 > 0 && _i <= limit26 || step26 < 0 && _i >= limit26) {
                                state = 13;
                            }
                            continue;
                        }
                    case 20:
                        state = 19;
                        _i += this.step26;
                        continue;
                    default:
                        continue;
                }
            }
        }
    }

    /**
     * Registers a company. It checks that all six fields are filled, checks the email format and
     * that the passwords match, then looks the email up on the server. If the email is new, it
     * posts the company; otherwise it mails the stored password to the email in that row.
     */
    public static class ResumableSub_lbl_salva_Click extends BA.ResumableSub {
        boolean _valid = false;
        String _indirizzo = "";
        String _pas1 = "";
        String _pas2 = "";
        httpjob _checkphone = null;
        String _res = "";
        JSONParser _parser = null;
        List _verifica = null;
        Map _m = null;
        List _caricocomuni = null;
        httpjob _stato = null;
        int _result = 0;
        b4x_richiesta_registrazione parent;

        public ResumableSub_lbl_salva_Click(b4x_richiesta_registrazione parent) {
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
                    // All six company fields must be non-empty. Otherwise a single general message
                    // is shown and the sub ends.
                    case 1:
                        state = 36;
                        if (parent._ft_nome_azienda._gettext().length() > 0
                                && parent._ft_riferimento._gettext().length() > 0
                                && parent._ft_email._gettext().length() > 0
                                && parent._ft_cellulare._gettext().length() > 0
                                && parent._ft_password._gettext().length() > 0
                                && parent._ft_conferma_password._gettext().length() > 0) {
                            state = 3;
                            continue;
                        }
                        state = 35;
                        continue;
                    // The lower-cased, trimmed email is kept in _indirizzo. The same text is used
                    // for the lookup and for the post.
                    case 3:
                        state = 4;
                        _valid = false;
                        _indirizzo = parent._ft_email._gettext().toLowerCase().trim();
                        _valid = Regex.IsMatch(EMAIL_PATTERN,
                                _indirizzo);
                        continue;
                    case 4:
                        state = 33;
                        if (_valid) {
                            state = 6;
                            continue;
                        }
                        state = 32;
                        continue;
                    // Compares the two company passwords exactly as typed. A mismatch shows a
                    // message and focuses the confirmation field.
                    case 6:
                        state = 7;
                        _pas1 = parent._ft_password._gettext();
                        _pas2 = parent._ft_conferma_password._gettext();
                        continue;
                    case 7:
                        state = 30;
                        if (_pas1.equals(_pas2)) {
                            state = 9;
                            continue;
                        }
                        state = 29;
                        continue;
                    // Looks up the company email using action code 4g and the email parameter.
                    case 9:
                        state = 10;
                        (_checkphone = new httpjob())._initialize(ba, "", parent);
                        _checkphone._download2(starter._server_url,
                                new String[]{"Action", "4g", "email",
                                "" + Common.SmartStringFormatter("", _indirizzo)});
                        Common.WaitFor("jobdone", ba, this, _checkphone);
                        state = 37;
                        return;
                    // A failed lookup only logs Error! and releases the job, with no message to
                    // the user.
                    case 10:
                        state = 27;
                        if (_checkphone._success) {
                            state = 12;
                            continue;
                        }
                        state = 26;
                        continue;
                    // Decodes through Starter's Ad sub into a JSON array.
                    case 12:
                        state = 13;
                        _res = "";
                        _res = _checkphone._getstring();
                        _res = BA.ObjectToString(Common.CallSubNew2(ba, "Starter", "Ad", _res));
                        (_parser = new JSONParser()).Initialize(_res);
                        _verifica = new List();
                        (_m = new Map()).Initialize();
                        (_caricocomuni = new List()).Initialize();
                        _verifica = _parser.NextArray();
                        continue;
                    // An empty array means no company with this email, so the post goes ahead.
                    // Otherwise the password is resent for the existing row.
                    case 13:
                        state = 24;
                        if (_verifica.getSize() == 0) {
                            state = 15;
                            continue;
                        }
                        state = 23;
                        continue;
                    // Posts the company with action code 4f and the fields nome, riferimento,
                    // email, telefono and pw. Unlike the professional flow, no quote doubling is
                    // applied.
                    case 15:
                        state = 16;
                        (_stato = new httpjob())._initialize(ba, "", parent);
                        _stato._poststring(starter._server_url,
                                new String[]{"Action", "4f",
                                "nome", "" + Common.SmartStringFormatter("", parent._ft_nome_azienda._gettext()),
                                "riferimento", "" + Common.SmartStringFormatter("", parent._ft_riferimento._gettext()),
                                "email", "" + Common.SmartStringFormatter("", _indirizzo),
                                "telefono", "" + Common.SmartStringFormatter("", parent._ft_cellulare._gettext()),
                                "pw", "" + Common.SmartStringFormatter("", parent._ft_password._gettext())});
                        Common.WaitFor("jobdone", ba, this, _stato);
                        state = 38;
                        return;
                    // Success starts the notification mail and the confirmation message. Failure
                    // only logs Error!.
                    case 16:
                        state = 21;
                        if (_stato._success) {
                            state = 18;
                            continue;
                        }
                        state = 20;
                        continue;
                    case 18:
                        state = 21;
                        // Starts the notification to the fixed staff address and does not wait for
                        // it. The confirmation message below opens at once.
                        parent._mail_iscritto("info@mailbox.example");
                        Common.WaitFor("msgbox_result", ba, this,
                                B4XViewWrapper.XUI.MsgboxAsync(ba,
                                BA.ObjectToCharSequence("REGISTRAZIONE CONCLUSA. A BREVE VERRAI CONTATTATO PER L'ATTIVAZIONE DEL TUO ACCOUNT.\nGRAZIE DALLO STAFF SSN APP E BUONA RICERCA"),
                                BA.ObjectToCharSequence("INFORMAZIONI")));
                        state = 39;
                        return;
                    case 20:
                        state = 21;
                        Common.LogImpl("064225325", "Error!", 0);
                        continue;
                    case 21:
                        state = 24;
                        _stato._release();
                        continue;
                    // Keeps the first matching row in _m, because landing state 40 reads its email
                    // and pwx values after the message is closed.
                    case 23:
                        state = 24;
                        _m = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) _verifica.Get(0));
                        Common.WaitFor("msgbox_result", ba, this,
                                B4XViewWrapper.XUI.MsgboxAsync(ba,
                                BA.ObjectToCharSequence("Il numero Telefonico \u00e8 gi\u00e0 esistente. Se hai dimenticato la password, la stessa \u00e8 stata rinviata via email all'indirizzo con cui ti sei registrato. Verificare!"),
                                BA.ObjectToCharSequence("INFORMAZIONI")));
                        state = 40;
                        return;
                    case 24:
                        state = 27;
                        continue;
                    case 26:
                        state = 27;
                        Common.LogImpl("064225335", "Error!", 0);
                        continue;
                    // Releases the lookup job on every path that reaches here. The post job was
                    // already released in state 21.
                    case 27:
                        state = 30;
                        _checkphone._release();
                        continue;
                    case 29:
                        state = 30;
                        Common.WaitFor("msgbox_result", ba, this,
                                B4XViewWrapper.XUI.MsgboxAsync(ba,
                                BA.ObjectToCharSequence("Le password inserite sono differenti. Verificare!"),
                                BA.ObjectToCharSequence("INFORMAZIONI")));
                        state = 41;
                        return;
                    case 30:
                        state = 33;
                        continue;
                    case 32:
                        state = 33;
                        Common.WaitFor("msgbox_result", ba, this,
                                B4XViewWrapper.XUI.MsgboxAsync(ba,
                                BA.ObjectToCharSequence("Indirizzo Email non valido. Verificare!"),
                                BA.ObjectToCharSequence("INFORMAZIONI")));
                        state = 42;
                        return;
                    case 33:
                        state = 36;
                        continue;
                    case 35:
                        state = 36;
                        Common.WaitFor("msgbox_result", ba, this,
                                B4XViewWrapper.XUI.MsgboxAsync(ba,
                                BA.ObjectToCharSequence("I dati sono tutti obbligatori. Verifica di aver inserito tutti i dati!"),
                                BA.ObjectToCharSequence("INFORMAZIONI")));
                        state = 43;
                        return;
                    case 36:
                        state = -1;
                        continue;
                    case 37:
                        state = 10;
                        _checkphone = (httpjob) result[0];
                        continue;
                    case 38:
                        state = 16;
                        _stato = (httpjob) result[0];
                        continue;
                    // After the confirmation, hides the company panel and quits the app.
                    case 39:
                        state = 21;
                        _result = (Integer) result[0];
                        parent._pnl_registrazione_aziende.setVisible(false);
                        Common.ExitApplication();
                        continue;
                    // Mails the row's password to the row's email. The resend sub shows its own
                    // message and then opens the B4XLogin page.
                    case 40:
                        state = 24;
                        _result = (Integer) result[0];
                        parent._resendpassword(BA.ObjectToString(_m.Get("email")), BA.ObjectToString(_m.Get("pwx")));
                        continue;
                    // Landing states for the validation messages. Only the password-mismatch
                    // message moves focus, to the confirmation field.
                    case 41:
                        state = 30;
                        _result = (Integer) result[0];
                        parent._ft_conferma_password._requestfocusandshowkeyboard();
                        continue;
                    case 42:
                        state = 33;
                        _result = (Integer) result[0];
                        continue;
                    case 43:
                        state = 36;
                        _result = (Integer) result[0];
                        continue;
                    default:
                        continue;
                }
            }
        }
    }

    /**
     * Opens the structure picker with structures from the server, filtered by the work-place
     * comune. Like the department picker, it needs that comune first.
     */
    public static class ResumableSub_lbl_struttura_lavorativa_attuale_Click extends BA.ResumableSub {
        int limit26;
        int step26;
        int _result = 0;
        httpjob _verificapassword = null;
        String _res = "";
        JSONParser _parser = null;
        List _verifica = null;
        Map _m = null;
        int _i = 0;
        b4x_richiesta_registrazione parent;

        public ResumableSub_lbl_struttura_lavorativa_attuale_Click(b4x_richiesta_registrazione parent) {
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
                    // An empty work-place comune shows a message and ends the sub through landing
                    // state 17.
                    case 1:
                        state = 4;
                        if (parent._comune_sede_lavorativa.equals("")) {
                            state = 3;
                        }
                        continue;
                    case 3:
                        state = 4;
                        Common.WaitFor("msgbox_result", ba, this,
                                B4XViewWrapper.XUI.MsgboxAsync(ba,
                                BA.ObjectToCharSequence("E' NECESSARIO SELEZIONARE PRIMA IL COMUNE DELLA SEDE LAVORATIVA\n"),
                                BA.ObjectToCharSequence("INFORMAZIONI")));
                        state = 17;
                        return;
                    // Hides the search box and sets the title that sends a tap to index 5 of the
                    // item-click switch.
                    case 4:
                        state = 5;
                        parent._pnl_registrazione.setVisible(false);
                        parent._clv_carica_clv_dati._clear();
                        parent._pnl_carica_clv_dati.setVisible(true);
                        parent._ft_ricerca._mbase.setVisible(false);
                        parent._lbl_ricerca.setVisible(false);
                        parent._lbl_cosa_carico.setText(BA.ObjectToCharSequence("Struttura Lavorativa Attuale"));
                        (_verificapassword = new httpjob())._initialize(ba, "", parent);
                        // Sends action code 2z31a with the upper-case work-place comune as the
                        // comune parameter. For example, choosing Roma as the work place queries
                        // ROMA.
                        _verificapassword._download2(starter._server_url,
                                new String[]{"Action", "2z31a", "comune",
                                "" + Common.SmartStringFormatter("", parent._comune_sede_lavorativa)});
                        Common.WaitFor("jobdone", ba, this, _verificapassword);
                        state = 18;
                        return;
                    case 5:
                        state = 16;
                        if (_verificapassword._success) {
                            state = 7;
                        }
                        continue;
                    case 7:
                        state = 8;
                        _res = "";
                        _res = _verificapassword._getstring();
                        _res = BA.ObjectToString(Common.CallSubNew2(ba, "Starter", "Ad", _res));
                        (_parser = new JSONParser()).Initialize(_res);
                        _verifica = new List();
                        (_m = new Map()).Initialize();
                        _verifica = _parser.NextArray();
                        continue;
                    case 8:
                        state = 15;
                        if (_verifica.getSize() > 0) {
                            state = 10;
                        }
                        continue;
                    case 10:
                        state = 11;
                        continue;
                    case 11:
                        state = 14;
                        this.step26 = 1;
                        limit26 = _verifica.getSize() - 1;
                        _i = 0;
                        state = 19;
                        continue;
                    // Adds each row's denominazione_struttura as both the text and the value.
                    case 13:
                        state = 20;
                        _m = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) _verifica.Get(_i));
                        parent._clv_carica_clv_dati._addtextitem(_m.Get("denominazione_struttura"),
                                _m.Get("denominazione_struttura"));
                        continue;
                    case 14:
                        state = 15;
                        continue;
                    case 15:
                        state = 16;
                        continue;
                    // Releases the job whether the request succeeded or failed, after the list has
                    // been filled or skipped.
                    case 16:
                        state = -1;
                        _verificapassword._release();
                        continue;
                    case 17:
                        state = 4;
                        _result = (Integer) result[0];
                        return;
                    case 18:
                        state = 5;
                        _verificapassword = (httpjob) result[0];
                        continue;
                    case 19:
                        {
                            state = 14;
                            int step26 = this.step26;
                            if (step26 > 0 && _i <= limit26 || step26 < 0 && _i >= limit26) {
                                state = 13;
                            }
                            continue;
                        }
                    case 20:
                        state = 19;
                        _i += this.step26;
                        continue;
                    default:
                        continue;
                }
            }
        }
    }

    /**
     * Asks whether to email a request to add a missing structure. If the user agrees, it sends one
     * Mailjet message and shows the outcome; on success it also finishes the hosting activity.
     */
    public static class ResumableSub_lbl_struttura_non_trovata_Click extends BA.ResumableSub {
        BA.IterableList group29;
        int groupLen29;
        int index29;
        Object _sf = null;
        int _result = 0;
        String _messaggio = "";
        String _testohtml_formattato = "";
        Map _mappa = null;
        JSONParser.JSONGenerator _jg = null;
        String _invio = "";
        httpjob _job2 = null;
        String _userpwd = "";
        StringUtils _su = null;
        byte[] _byt = null;
        String _suuserpwd = "";
        String _res = "";
        JSONParser _parser = null;
        List _messaggio_invio = null;
        Map _colmessages = null;
        String _status = "";
        b4x_richiesta_registrazione parent;

        public ResumableSub_lbl_struttura_non_trovata_Click(b4x_richiesta_registrazione parent) {
            this.parent = parent;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        break;
                    case 0:
                        {
                            state = 1;
                            CharSequence message = BA.ObjectToCharSequence("Non trovi la struttura in cui lavori ?\n\nNessun problema! Clicca su \"INVIA E-MAIL\" e l'amministratore la verificher\u00e0, abilitandola se necessario. Ti avviseremo appena sar\u00e0 disponibile. \nSiamo qui per aiutarti!");
                            CharSequence title = BA.ObjectToCharSequence("INFORMAZIONE");
                            // The positive button is ANNULLA and the negative one is INVIA EMAIL,
                            // so sending is tied to the negative answer.
                            _sf = B4XViewWrapper.XUI.Msgbox2Async(ba, message, title, "ANNULLA", "", "INVIA EMAIL",
                                    (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(),
                                    (Bitmap) Common.Null));
                            Common.WaitFor("msgbox_result", ba, this, _sf);
                            state = 18;
                            break;
                        }
                    // Any answer other than the negative one goes to state 17 and ends without
                    // sending.
                    case 1:
                        state = 17;
                        // the negative button is "INVIA EMAIL"
                        if (_result == B4XViewWrapper.XUI.DialogResponse_Negative) {
                            state = 3;
                        }
                        continue;
                    // Puts the name, phone and email currently typed in the professional form into
                    // the message body. These fields can still be empty at this point.
                    case 3:
                        {
                            state = 4;
                            _messaggio = "";
                            _messaggio = "Un Utente SSN APP chiede di Abilitare una nuova Struttura Lavorativa\n\tNome e Cognome: "
                                    + Common.SmartStringFormatter("", parent._ft_nome_cognome._gettext())
                                    + "\n\tTel: " + Common.SmartStringFormatter("", parent._ft_numero._gettext())
                                    + "\n\tEmail: " + Common.SmartStringFormatter("", parent._ft_email._gettext());
                            // Wraps the text in a small HTML page. Double quotes in it are turned
                            // into single quotes before it goes into the JSON body.
                            _testohtml_formattato = ("<html dir=\"ltr\"><head></head><body contenteditable=\"true\"><p><br></p><p><font face=\"Segoe UI\">"
                                    + Common.SmartStringFormatter("", _messaggio)
                                    + "</font></p><p><font face=\"Segoe UI\">Buon Lavoro !!</font></p></body></html>")
                                    .replace("\"", "'");
                            _mappa = new Map();
                            Object from = Common.createMap(new Object[]{"Email", "noreply@sender.example", "Name",
                                    "SSN APP"}).getObject();
                            Object[] to = {Common.createMap(new Object[]{"Email", "info@mailbox.example", "Name",
                                    "SSN APP"}).getObject()};
                            // Builds the request body: a Messages array with one message that
                            // holds From, a one-item To array, Subject, HTMLPart and CustomID.
                            _mappa = Common.createMap(new Object[]{"Messages",
                                    new Object[]{Common.createMap(new Object[]{"From", from, "To", to, "Subject",
                                    "Richiesta Abilitazione Struttura SSN APP", "HTMLPart",
                                    "" + Common.SmartStringFormatter("", _testohtml_formattato), "CustomID",
                                    "LandeRelInvioAbilitazione"}).getObject()}});
                            (_jg = new JSONParser.JSONGenerator()).Initialize(_mappa);
                            // Logs the JSON body, pretty-printed with a 4-space indent. The same
                            // text is then sent as the request body.
                            Common.LogImpl("063242271", _jg.ToPrettyString(4), 0);
                            _invio = _jg.ToPrettyString(4);
                            _job2 = new httpjob();
                            // Joins the two static text values from main with a colon, then
                            // Base64-encodes the UTF-8 bytes for the Basic Authorization header.
                            _userpwd = Common.SmartStringFormatter("", main._decodedtextone) + ":"
                                    + Common.SmartStringFormatter("", main._decodedtexttwo);
                            _su = new StringUtils();
                            _byt = _userpwd.getBytes("UTF8");
                            _suuserpwd = _su.EncodeBase64(_byt);
                            _job2._initialize(ba, "", parent);
                            // Posts the JSON to Mailjet's send API. The header and the content
                            // type are set on the request this call created, before Wait For
                            // yields.
                            _job2._poststring("https://api.mailjet.com/v3.1/send", _invio);
                            OkHttpClientWrapper.OkHttpRequest request = _job2._getrequest();
                            request.SetHeader("Authorization", "Basic " + Common.SmartStringFormatter("", _suuserpwd));
                            _job2._getrequest().SetContentType("application/json");
                            Common.WaitFor("jobdone", ba, this, _job2);
                            state = 19;
                            return;
                        }
                    // A failed request goes to state 16 and ends without any message or release.
                    case 4:
                        state = 16;
                        if (_job2._success) {
                            state = 6;
                        }
                        continue;
                    // Parses the reply as a JSON object and takes its Messages list of per-message
                    // result maps.
                    case 6:
                        state = 7;
                        _res = _job2._getstring();
                        (_parser = new JSONParser()).Initialize(_res);
                        _mappa = new Map();
                        _mappa = _parser.NextObject();
                        _messaggio_invio = new List();
                        _messaggio_invio = (List) AbsObjectWrapper.ConvertToWrapper(new List(),
                                (java.util.List) _mappa.Get("Messages"));
                        continue;
                    // Walks the list, and each pass overwrites _status, so the last message's
                    // Status decides the outcome. An empty list leaves _status as an empty string,
                    // which counts as failure.
                    case 7:
                        state = 10;
                        _colmessages = new Map();
                        group29 = _messaggio_invio;
                        index29 = 0;
                        groupLen29 = group29.getSize();
                        state = 20;
                        continue;
                    case 9:
                        state = 21;
                        _status = BA.ObjectToString(_colmessages.Get("Status"));
                        continue;
                    // Exactly success counts as sent. Any other Status, or a missing one, shows
                    // the retry message.
                    case 10:
                        state = 15;
                        if (_status.equals("success")) {
                            state = 12;
                            continue;
                        }
                        state = 14;
                        continue;
                    // Logs OK SEND and confirms to the user. Landing state 22 then finishes the
                    // native activity behind this page.
                    case 12:
                        state = 15;
                        Common.LogImpl("063242302", "OK SEND", 0);
                        Common.WaitFor("msgbox_result", ba, this,
                                B4XViewWrapper.XUI.MsgboxAsync(ba,
                                BA.ObjectToCharSequence("EMAIL INVIATA!. VERRAI AVVERTITO NON APPENA LA STRUTTURA SARA' INSERITA"),
                                BA.ObjectToCharSequence("MESSAGGIO")));
                        state = 22;
                        return;
                    // Tells the user to retry later. The sub then releases the job and ends.
                    case 14:
                        state = 15;
                        Common.WaitFor("msgbox_result", ba, this,
                                B4XViewWrapper.XUI.MsgboxAsync(ba,
                                BA.ObjectToCharSequence("PROBLEMI INTERNET. RIPROVA PIU' TARDI GRAZIE!"),
                                BA.ObjectToCharSequence("MESSAGGIO")));
                        state = 23;
                        return;
                    case 15:
                        state = 16;
                        _job2._release();
                        continue;
                    case 16:
                        state = 17;
                        continue;
                    case 17:
                        state = -1;
                        continue;
                    case 18:
                        state = 1;
                        _result = (Integer) result[0];
                        continue;
                    case 19:
                        state = 4;
                        _job2 = (httpjob) result[0];
                        continue;
                    // Iteration test. While index29 is below the list length, it loads the next
                    // result map and reads its Status in state 9.
                    case 20:
                        state = 10;
                        if (index29 < groupLen29) {
                            state = 9;
                            _colmessages = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(),
                                    (java.util.Map) group29.Get(index29));
                        }
                        continue;
                    case 21:
                        state = 20;
                        index29++;
                        continue;
                    // After the success message is closed, finishes the native parent activity of
                    // this page.
                    case 22:
                        state = 15;
                        _result = (Integer) result[0];
                        b4xpages._getnativeparent(ba, parent).Finish();
                        continue;
                    case 23:
                        state = 15;
                        _result = (Integer) result[0];
                        continue;
                    default:
                        continue;
                }
                return;
            }
        }
    }

    /**
     * Sends a fixed notice to the given address through Mailjet and logs whether it was sent. The
     * user sees no message from this sub.
     */
    public static class ResumableSub_mail_iscritto extends BA.ResumableSub {
        BA.IterableList group24;
        int groupLen24;
        int index24;
        String _testohtml_formattato = "";
        Map _mappa = null;
        JSONParser.JSONGenerator _jg = null;
        String _invio = "";
        httpjob _job2 = null;
        String _userpwd = "";
        StringUtils _su = null;
        byte[] _byt = null;
        String _suuserpwd = "";
        String _res = "";
        JSONParser _parser = null;
        Map _root1 = null;
        List _messages1 = null;
        Map _colmessages = null;
        String _status = "";
        b4x_richiesta_registrazione parent;
        String _email;

        public ResumableSub_mail_iscritto(b4x_richiesta_registrazione parent, String email) {
            this.parent = parent;
            _email = email;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        break;
                    // Builds the fixed HTML notice and turns its double quotes into single quotes.
                    case 0:
                        {
                            state = 1;
                            _testohtml_formattato = "<html dir=\"ltr\"><head></head><body contenteditable=\"true\"><p><br></p><p><font face=\"Segoe UI\">Richiesta Abilitazione Nuova Azienda</font></p><p><font face=\"Segoe UI\">Apri App Amministratore per Abilitare!!</font></p></body></html>";
                            _testohtml_formattato = "<html dir=\"ltr\"><head></head><body contenteditable=\"true\"><p><br></p><p><font face=\"Segoe UI\">Richiesta Abilitazione Nuova Azienda</font></p><p><font face=\"Segoe UI\">Apri App Amministratore per Abilitare!!</font></p></body></html>"
                                    .replace("\"", "'");
                            _mappa = new Map();
                            Object from = Common.createMap(new Object[]{"Email", "noreply@sender.example", "Name",
                                    "SSN APP"}).getObject();
                            // The recipient is the address passed by the caller. The sender is
                            // fixed.
                            Object[] to = {Common.createMap(new Object[]{"Email",
                                    "" + Common.SmartStringFormatter("", _email), "Name", "SSN APP"}).getObject()};
                            // Puts a reply link heading in front of the notice, inside the single
                            // message of the Messages array.
                            _mappa = Common.createMap(new Object[]{"Messages",
                                    new Object[]{Common.createMap(new Object[]{"From", from, "To", to, "Subject",
                                    "Abilitazione SSN APP AZIENDA", "HTMLPart",
                                    "<h3>Email da SSN APP. Per rispondere a questa email <a href='mailto:info@mailbox.example'>CLICCA QUI</a></h3><br />"
                                    + Common.SmartStringFormatter("", _testohtml_formattato), "CustomID",
                                    "LandeRelAbilitazione"}).getObject()}});
                            (_jg = new JSONParser.JSONGenerator()).Initialize(_mappa);
                            // Logs the full JSON body before sending it.
                            Common.LogImpl("064356366", _jg.ToPrettyString(4), 0);
                            _invio = _jg.ToPrettyString(4);
                            _job2 = new httpjob();
                            // Same Basic credential building as the other mail senders: the two
                            // main values joined by a colon, then Base64 of their UTF-8 bytes.
                            _userpwd = Common.SmartStringFormatter("", main._decodedtextone) + ":"
                                    + Common.SmartStringFormatter("", main._decodedtexttwo);
                            _su = new StringUtils();
                            _byt = _userpwd.getBytes("UTF8");
                            _suuserpwd = _su.EncodeBase64(_byt);
                            _job2._initialize(ba, "", parent);
                            _job2._poststring("https://api.mailjet.com/v3.1/send", _invio);
                            OkHttpClientWrapper.OkHttpRequest request = _job2._getrequest();
                            request.SetHeader("Authorization", "Basic " + Common.SmartStringFormatter("", _suuserpwd));
                            _job2._getrequest().SetContentType("application/json");
                            Common.WaitFor("jobdone", ba, this, _job2);
                            state = 14;
                            break;
                        }
                    // A failed request skips to the end with no log or release.
                    case 1:
                        state = 13;
                        if (_job2._success) {
                            state = 3;
                        }
                        continue;
                    case 3:
                        state = 4;
                        _res = _job2._getstring();
                        (_parser = new JSONParser()).Initialize(_res);
                        _root1 = new Map();
                        _root1 = _parser.NextObject();
                        _messages1 = new List();
                        _messages1 = (List) AbsObjectWrapper.ConvertToWrapper(new List(),
                                (java.util.List) _root1.Get("Messages"));
                        continue;
                    // Iterates over the per-message results, and the last Status decides the
                    // outcome. An empty list leaves _status empty, which leads to the Problem log.
                    case 4:
                        state = 7;
                        _colmessages = new Map();
                        group24 = _messages1;
                        index24 = 0;
                        groupLen24 = group24.getSize();
                        state = 15;
                        continue;
                    case 6:
                        state = 16;
                        _status = BA.ObjectToString(_colmessages.Get("Status"));
                        continue;
                    case 7:
                        state = 12;
                        if (_status.equals("success")) {
                            state = 9;
                            continue;
                        }
                        state = 11;
                        continue;
                    // Only logs. The caller is not told about the outcome.
                    case 9:
                        state = 12;
                        Common.LogImpl("064356397", "OK SEND", 0);
                        continue;
                    case 11:
                        state = 12;
                        Common.LogImpl("064356399", "Problem", 0);
                        continue;
                    case 12:
                        state = 13;
                        _job2._release();
                        continue;
                    case 13:
                        state = -1;
                        continue;
                    // Landing state for the send job. It stores the finished job and goes back to
                    // the success check.
                    case 14:
                        state = 1;
                        _job2 = (httpjob) result[0];
                        continue;
                    case 15:
                        state = 7;
                        if (index24 < groupLen24) {
                            state = 6;
                            _colmessages = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(),
                                    (java.util.Map) group24.Get(index24));
                        }
                        continue;
                    case 16:
                        state = 15;
                        index24++;
                        continue;
                    default:
                        continue;
                }
                return;
            }
        }
    }

    /**
     * Mails the given password to the given address and then shows the B4XLogin page, whether or
     * not the send succeeded.
     */
    public static class ResumableSub_reinvia extends BA.ResumableSub {
        BA.IterableList group24;
        int groupLen24;
        int index24;
        String _testohtml_formattato = "";
        Map _mappa = null;
        JSONParser.JSONGenerator _jg = null;
        String _invio = "";
        httpjob _job2 = null;
        String _userpwd = "";
        StringUtils _su = null;
        byte[] _byt = null;
        String _suuserpwd = "";
        String _res = "";
        JSONParser _parser = null;
        Map _root1 = null;
        List _messages1 = null;
        Map _colmessages = null;
        String _status = "";
        int _result = 0;
        b4x_richiesta_registrazione parent;
        String _email;
        String _pwx;

        public ResumableSub_reinvia(b4x_richiesta_registrazione parent, String email, String pwx) {
            this.parent = parent;
            _email = email;
            _pwx = pwx;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        break;
                    // Builds the body with the password placed in the HTML, then turns double
                    // quotes into single quotes.
                    case 0:
                        {
                            state = 1;
                            _testohtml_formattato = ("<html dir=\"ltr\"><head></head><body contenteditable=\"true\"><p><br></p><p><font face=\"Segoe UI\">La sua Password per SSn App AZIENDA \u00e8: "
                                    + Common.SmartStringFormatter("", _pwx)
                                    + "</font></p><p><font face=\"Segoe UI\">Buona ricerca !!</font></p></body></html>")
                                    .replace("\"", "'");
                            _mappa = new Map();
                            Object from = Common.createMap(new Object[]{"Email", "noreply@sender.example", "Name",
                                    "SSN APP"}).getObject();
                            // The recipient is the address from the stored company row.
                            Object[] to = {Common.createMap(new Object[]{"Email",
                                    "" + Common.SmartStringFormatter("", _email), "Name", "SSN APP"}).getObject()};
                            _mappa = Common.createMap(new Object[]{"Messages",
                                    new Object[]{Common.createMap(new Object[]{"From", from, "To", to, "Subject",
                                    "Password SSN APP AZIENDA", "HTMLPart",
                                    "<h3>Email da SSN APP. Per rispondere a questa email <a href='mailto:info@mailbox.example'>CLICCA QUI</a></h3><br />"
                                    + Common.SmartStringFormatter("", _testohtml_formattato), "CustomID",
                                    "LandeRelInvioPW"}).getObject()}});
                            (_jg = new JSONParser.JSONGenerator()).Initialize(_mappa);
                            // the payload holds the password, so it is not logged
                            _invio = _jg.ToPrettyString(4);
                            _job2 = new httpjob();
                            _userpwd = Common.SmartStringFormatter("", main._decodedtextone) + ":"
                                    + Common.SmartStringFormatter("", main._decodedtexttwo);
                            _su = new StringUtils();
                            _byt = _userpwd.getBytes("UTF8");
                            _suuserpwd = _su.EncodeBase64(_byt);
                            _job2._initialize(ba, "", parent);
                            _job2._poststring("https://api.mailjet.com/v3.1/send", _invio);
                            OkHttpClientWrapper.OkHttpRequest request = _job2._getrequest();
                            request.SetHeader("Authorization", "Basic " + Common.SmartStringFormatter("", _suuserpwd));
                            _job2._getrequest().SetContentType("application/json");
                            Common.WaitFor("jobdone", ba, this, _job2);
                            state = 14;
                            break;
                        }
                    // A failed request goes straight to the end state. Neither a message nor the
                    // B4XLogin page is shown on this path.
                    case 1:
                        state = 13;
                        if (_job2._success) {
                            state = 3;
                        }
                        continue;
                    case 3:
                        state = 4;
                        _res = _job2._getstring();
                        (_parser = new JSONParser()).Initialize(_res);
                        _root1 = new Map();
                        _root1 = _parser.NextObject();
                        _messages1 = new List();
                        _messages1 = (List) AbsObjectWrapper.ConvertToWrapper(new List(),
                                (java.util.List) _root1.Get("Messages"));
                        continue;
                    // As in the other senders, the last Status in the reply decides the outcome.
                    // An empty result list counts as failure.
                    case 4:
                        state = 7;
                        _colmessages = new Map();
                        group24 = _messages1;
                        index24 = 0;
                        groupLen24 = group24.getSize();
                        state = 15;
                        continue;
                    case 6:
                        state = 16;
                        _status = BA.ObjectToString(_colmessages.Get("Status"));
                        continue;
                    case 7:
                        state = 12;
                        if (_status.equals("success")) {
                            state = 9;
                            continue;
                        }
                        state = 11;
                        continue;
                    // Confirms the send. Landing state 17 then opens the B4XLogin page.
                    case 9:
                        state = 12;
                        Common.LogImpl("064290861", "OK SEND", 0);
                        Common.WaitFor("msgbox_result", ba, this,
                                B4XViewWrapper.XUI.MsgboxAsync(ba,
                                BA.ObjectToCharSequence("PASSWORD INVIATA VIA EMAIL!"),
                                BA.ObjectToCharSequence("MESSAGGIO")));
                        state = 17;
                        return;
                    // Reports a network problem. Landing state 18 still opens the B4XLogin page.
                    case 11:
                        state = 12;
                        Common.WaitFor("msgbox_result", ba, this,
                                B4XViewWrapper.XUI.MsgboxAsync(ba,
                                BA.ObjectToCharSequence("PROBLEMI INTERNET. RIPROVA PIU' TARDI GRAZIE!"),
                                BA.ObjectToCharSequence("MESSAGGIO")));
                        state = 18;
                        return;
                    case 12:
                        state = 13;
                        _job2._release();
                        continue;
                    case 13:
                        state = -1;
                        continue;
                    case 14:
                        state = 1;
                        _job2 = (httpjob) result[0];
                        continue;
                    case 15:
                        state = 7;
                        if (index24 < groupLen24) {
                            state = 6;
                            _colmessages = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(),
                                    (java.util.Map) group24.Get(index24));
                        }
                        continue;
                    case 16:
                        state = 15;
                        index24++;
                        continue;
                    // Both landing states store the answer and show the B4XLogin page before
                    // releasing the job.
                    case 17:
                        state = 12;
                        _result = (Integer) result[0];
                        b4xpages._showpage(ba, "B4XLogin");
                        continue;
                    case 18:
                        state = 12;
                        _result = (Integer) result[0];
                        b4xpages._showpage(ba, "B4XLogin");
                        continue;
                    default:
                        continue;
                }
                return;
            }
        }
    }

    /**
     * Replaces the picker contents with the comuni that match the search text.
     */
    public static class ResumableSub_ricerca_comune extends BA.ResumableSub {
        int limit17;
        int step17;
        httpjob _verificapassword = null;
        String _res = "";
        JSONParser _parser = null;
        List _verifica = null;
        Map _m = null;
        int _i = 0;
        b4x_richiesta_registrazione parent;
        String _ricerca;

        public ResumableSub_ricerca_comune(b4x_richiesta_registrazione parent, String ricerca) {
            this.parent = parent;
            _ricerca = ricerca;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    // Uses the same break-then-return exit as the comune pickers, both when
                    // finished and when waiting.
                    case -1:
                        break;
                    // Clears the list before the request, so a failed search leaves the picker
                    // empty. Sends action code 2q1 with the search text, its quotes doubled.
                    case 0:
                        state = 1;
                        parent._clv_carica_clv_dati._clear();
                        (_verificapassword = new httpjob())._initialize(ba, "", parent);
                        _verificapassword._download2(starter._server_url,
                                new String[]{"Action", "2q1", "comune",
                                "" + Common.SmartStringFormatter("", _ricerca.replace("'", "''"))});
                        Common.WaitFor("jobdone", ba, this, _verificapassword);
                        state = 13;
                        break;
                    // Success goes to parsing in state 3. Failure goes straight to the release in
                    // state 12.
                    case 1:
                        state = 12;
                        if (_verificapassword._success) {
                            state = 3;
                        }
                        continue;
                    case 3:
                        state = 4;
                        _res = "";
                        _res = _verificapassword._getstring();
                        _res = BA.ObjectToString(Common.CallSubNew2(ba, "Starter", "Ad", _res));
                        (_parser = new JSONParser()).Initialize(_res);
                        _verifica = new List();
                        (_m = new Map()).Initialize();
                        _verifica = _parser.NextArray();
                        continue;
                    // No matches leave the list empty, and the flow goes on to release the job.
                    case 4:
                        state = 11;
                        if (_verifica.getSize() > 0) {
                            state = 6;
                        }
                        continue;
                    case 6:
                        state = 7;
                        continue;
                    case 7:
                        state = 10;
                        this.step17 = 1;
                        limit17 = _verifica.getSize() - 1;
                        _i = 0;
                        state = 14;
                        continue;
                    // Adds each matching row's comuni value as both the text and the value, so a
                    // tap is handled like one on the full list.
                    case 9:
                        state = 15;
                        _m = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) _verifica.Get(_i));
                        parent._clv_carica_clv_dati._addtextitem(_m.Get("comuni"), _m.Get("comuni"));
                        continue;
                    case 10:
                        state = 11;
                        continue;
                    case 11:
                        state = 12;
                        // Every path ends here with a single release of the search job.
                        continue;
                    case 12:
                        state = -1;
                        _verificapassword._release();
                        continue;
                    case 13:
                        state = 1;
                        _verificapassword = (httpjob) result[0];
                        continue;
                    case 14:
                        {
                            state = 10;
                            int step17 = this.step17;
                            if (step17 > 0 && _i <= limit17 || step17 < 0 && _i >= limit17) {
                                state = 9;
                            }
                            continue;
                        }
                    case 15:
                        state = 14;
                        _i += this.step17;
                        continue;
                    default:
                        continue;
                }
                return;
            }
        }
    }

    /**
     * Runs when typing pauses. Text longer than 3 characters starts a filtered search, empty text
     * reloads the full comune list, and lengths 1 to 3 do nothing.
     */
    public static class ResumableSub_timer1_Tick extends BA.ResumableSub {
        int limit24;
        int step24;
        httpjob _verificapassword = null;
        String _res = "";
        JSONParser _parser = null;
        List _verifica = null;
        Map _m = null;
        int _i = 0;
        b4x_richiesta_registrazione parent;

        public ResumableSub_timer1_Tick(b4x_richiesta_registrazione parent) {
            this.parent = parent;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    // Disables the timer first, so it fires once per pause rather than every 2000
                    // ms.
                    case 0:
                        state = 1;
                        Common.LogImpl("063504386", "L'utente ha finito di digitare.", 0);
                        this.parent._searchtimer.setEnabled(false);
                        continue;
                    // For example, Roma has 4 characters and starts a search, while Bar has 3 and
                    // does not.
                    case 1:
                        state = 4;
                        if (this.parent._ft_ricerca._gettext().length() > 3) {
                            state = 3;
                        }
                        continue;
                    // Hides the keyboard and starts the filtered search without waiting for it.
                    // The sub then goes on to the empty-text check.
                    case 3:
                        state = 4;
                        this.parent._ime.HideKeyboard(ba);
                        this.parent._ricerca_comune(this.parent._ft_ricerca._gettext());
                        continue;
                    // Only empty text reloads the full list. Text that was just searched cannot be
                    // empty, so at most one of the two requests runs per tick.
                    case 4:
                        state = 19;
                        if (this.parent._ft_ricerca._gettext().length() == 0) {
                            state = 6;
                        }
                        continue;
                    // Clears the picker and requests every comune with action code 2q, as the
                    // picker openers do.
                    case 6:
                        state = 7;
                        this.parent._clv_carica_clv_dati._clear();
                        (_verificapassword = new httpjob())._initialize(ba, "", this.parent);
                        _verificapassword._download2(starter._server_url, new String[]{"Action", "2q"});
                        Common.WaitFor("jobdone", ba, this, _verificapassword);
                        state = 20;
                        return;
                    case 7:
                        state = 18;
                        if (_verificapassword._success) {
                            state = 9;
                        }
                        continue;
                    case 9:
                        state = 10;
                        _res = "";
                        _res = _verificapassword._getstring();
                        _res = BA.ObjectToString(Common.CallSubNew2(ba, "Starter", "Ad", _res));
                        (_parser = new JSONParser()).Initialize(_res);
                        _verifica = new List();
                        (_m = new Map()).Initialize();
                        _verifica = _parser.NextArray();
                        continue;
                    // An empty array leaves the picker empty and goes on to releasing the job.
                    case 10:
                        state = 17;
                        if (_verifica.getSize() > 0) {
                            state = 12;
                        }
                        continue;
                    case 12:
                        state = 13;
                        continue;
                    case 13:
                        state = 16;
                        this.step24 = 1;
                        limit24 = _verifica.getSize() - 1;
                        _i = 0;
                        state = 21;
                        continue;
                    // Adds one row per comune, each value the same as its text.
                    case 15:
                        state = 22;
                        _m = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) _verifica.Get(_i));
                        this.parent._clv_carica_clv_dati._addtextitem(_m.Get("comuni"), _m.Get("comuni"));
                        continue;
                    case 16:
                        state = 17;
                        continue;
                    case 17:
                        state = 18;
                        continue;
                    // Releases the full-list job. A tick that made no request never reaches this
                    // state.
                    case 18:
                        state = 19;
                        _verificapassword._release();
                        continue;
                    case 19:
                        state = -1;
                        continue;
                    // Landing state for the full-list request. It stores the finished job and goes
                    // back to the success check.
                    case 20:
                        state = 7;
                        _verificapassword = (httpjob) result[0];
                        continue;
                    case 21:
                        {
                            state = 16;
                            int step24 = this.step24;
                            // Inclusive counted loop, as in the pickers. With 5 rows, _i runs from
                            // 0 to 4 and stops at 5.
                            if (step24 > 0 && _i <= limit24 || step24 < 0 && _i >= limit24) {
                                state = 15;
                            }
                            continue;
                        }
                    case 22:
                        state = 21;
                        _i += this.step24;
                        continue;
                    default:
                        continue;
                }
            }
        }
    }
}
