/*
 * Runs a user's profile page. The page holds a scrolling registration form and a shared pick list
 * for professions, occupation types, towns, wards and workplaces. It also has a curriculum section
 * with photo, intro text, PDF and video, a list of job ads the user can apply to or withdraw from,
 * and menu labels that open other pages. Most handlers start a resumable sub: a nested class whose
 * resume method runs step by step, returns when it waits for an HTTP job, a dialog or a media
 * event, and continues later at the stored state with that event's arguments. The steps share the
 * page's public fields; for example, what a picked list item means depends on the caption that the
 * opening handler wrote into _lbl_cosa_carico. b4xpage_appear runs carica_dati each time the page
 * is shown, and carica_dati chains into carica_dati_curriculum, which sets the photo, CV and
 * visibility values that the save and publish checks read later.
 */
package com.landerel.app;
import android.graphics.Bitmap;
import android.view.ViewGroup;

import androidx.media3.ui.PlayerView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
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
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.collections.JSONParser;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.Phone;
import b4a.example3.customlistview;

import java.lang.reflect.Method;
import java.security.SecureRandom;
import java.util.HashMap;

// Profile page: registration form, job offers, curricula, video presentation and menu navigation.
public class b4x_profilo extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so the table of sub names and methods is loaded once by the first instance that
     * initializes. Later instances receive it through the BA constructor and skip loadHtSubs.
     */
    private static HashMap<String, Method> htSubs;
    /**
     * The BA is created only while ba is still null, but the class-globals step after that block
     * runs on every call. Calling _initialize again therefore resets the fields to fresh objects.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.landerel.app.b4x_profilo");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }

        }
        // In shell mode, _class_globals is looked up and invoked by reflection. Otherwise the
        // class_globals event is raised through the BA. Either way, _class_globals is what gives
        // the fields their starting values.
        if (BA.isShellModeRuntimeCheck(ba)) {
              this.getClass().getMethod("_class_globals", b4x_profilo.class).invoke(this, new Object[] {null});
        }
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

/**
 * The resumable subs use it as parent.__c to reach Common's keywords, such as True, False,
 * LogImpl, WaitFor, Sleep and the message boxes.
 */
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Set in b4xpage_created to the page's root view. It receives the lay_profilo layout and is the
 * parent the toast is attached to.
 */
public B4XViewWrapper _root = null;
public B4XViewWrapper.XUI _xui = null;
    /**
     * Holds the single profile-form panel. carica_dati clears it and adds a freshly loaded panel
     * from createprofilepanel each time it runs, and that panel's width follows this list's width.
     */
    public customlistview _clv_registrazione;
public B4XViewWrapper _pnl_registrazione;
/**
 * Shared pick list for professions, occupation types, towns, wards and workplaces.
 * clv_carica_clv_dati_ItemClick decides where a picked item is stored by reading the caption in
 * _lbl_cosa_carico.
 */
public customlistview _clv_carica_clv_dati;
/**
 * Its text works as a selector. clv_carica_clv_dati_ItemClick matches the exact captions the click
 * handlers set, so a caption changed in one place must be changed in the other, or the pick is
 * ignored.
 */
public B4XViewWrapper _lbl_cosa_carico;
public B4XViewWrapper _pnl_carica_clv_dati;
/**
 * Search field over the pick list, shown and cleared only for the two town lists. Its text is what
 * timer1_Tick reads once typing pauses.
 */
public b4xfloattextfield _ft_ricerca;
/**
 * Debounce timer for _ft_ricerca, created in b4xpage_created with a 2000 ms interval and the event
 * name timer1.
 */
public Timer searchTimer;
public B4XViewWrapper _lbl_ricerca;
public PanelWrapper _pnl_curricula;
/**
 * Replaced by carica_dati_curriculum and chooservideo_Result with the player view found inside
 * _pnl_video_curriculum. The menu and back handlers test IsInitialized before they pause _player.
 */
public SimpleExoPlayerViewWrapper _playerview = null;
/**
 * Taken from the tag of _playerview once media has loaded. The menu and back handlers pause it,
 * and it is played when the curriculum panel opens.
 */
public SimpleExoPlayerWrapper _player = null;
/**
 * One chooser serves both the photo and the video. Initialize is called with "chooser" or
 * "chooservideo" just before Show, and that event name decides which _Result handler gets the
 * picked file.
 */
public Phone.ContentChooser chooser;
public PanelWrapper _pnl_annunci_lavoro;
public ImageViewWrapper _imageview1;
public LabelWrapper _lbl_data;
public LabelWrapper _lbl_descrizione;
public LabelWrapper _lbl_luogo_comune;
public LabelWrapper _lbl_nome_azienda;
public LabelWrapper _lbl_interesse;
public LabelWrapper _lbl_share;
/**
 * Phone-certification panel. lbl_curriculum_Click shows it for an uncertified profile, and it is
 * hidden once the SMS code is verified or the profile reports certificato 1.
 */
public B4XViewWrapper _pnl_certifica;
    public ascheckbox _ascheckbox_no_cambi_a3 = null;
    public ascheckbox _ascheckbox_solo_per_provincia_selezionata = null;
    public B4XViewWrapper _lbl_comune_ricercato = null;
    public B4XViewWrapper _lbl_comune_sede_lavorativa = null;
    public B4XViewWrapper _lbl_occupazione = null;
    public B4XViewWrapper _lbl_registrati_concorsi = null;
    public B4XViewWrapper _lbl_struttura_lavorativa_attuale = null;
    public B4XViewWrapper _lbl_reparto_in_cui_si_presta_servizio = null;
    public B4XViewWrapper _pnl_solo_concorsi = null;
    /**
     * Transfer preferences. They are read from the profile's preferenza_regione and
     * preferenza_provincia or set by the town picker, and sent as regionescelta and
     * provinciascelta when the full form is saved.
     */
    public String _regione_scelta = "";
    public String _provincia_scelta = "";
    /**
     * The user's own region and province. They are filled from the profile or from the lookup made
     * after picking the workplace town, and sent as reg and prov with apostrophes doubled.
     */
    public String _regione_mia = "";
    public String _provincia_mia = "";
    /**
     * Holds the occupation type (tipo_occupazione), sent as tipooccupazione. lbl_registrati_Click
     * treats a one-character value as not filled in.
     */
    public String _dialogtext = "";
    /**
     * Can hold the text "null" when the profile has no workplace town, because it keeps the raw
     * value. lbl_registrati_Click rejects "null", and the ward and workplace pickers refuse an
     * empty value.
     */
    public String _comune_sede_lavorativa = "";
    public String _comune_ricercato = "";
    public String _reparto_in_cui_si_presta_servizio = "";
    public String _struttura_lavorativa_attuale = "";
    /**
     * 1 when the contest-only box is checked, 0 otherwise. Sent as soloconcorsi by the full save.
     */
    public int _aggiorna_concorso = 0;
    public LabelWrapper _lbl_regioni = null;
    public ascheckbox _ascheckitalia = null;
    public ascheckbox _ascheckregioni = null;
    /**
     * Comma-separated upper-case regions chosen in lbl_regioni_Click, or "" when none are chosen.
     * ASCheckregioni_CheckedChange reads "" as "no regions yet" and sends the non-empty value with
     * action "12".
     */
    public String _pdftemp = "";
    /**
     * Set to 1 when the profile already holds a transfer town longer than three characters.
     * lbl_comune_ricercato_Click then shows a message instead of opening the town list.
     */
    public int _check_gia_ins = 0;
    /**
     * The resumable subs read Starter's shared values through this field, such as the server URL,
     * the user id and the upload key.
     */
    public starter _starter = null;
/**
 * Server file name of the photo. The publish and save checks treat "doc.jpg" as no photo, and
 * chooser_Result sets it to the user id plus the phone number plus ".jpg".
 */
public String _photofilename = "";
/**
 * Server file name of the PDF CV. "-" counts as no CV in the publish and save checks, and
 * btn_allega_cv_Click compares it with the name an upload produces.
 */
public String _cvfilename = "";
/**
 * Set to the user id plus the phone plus ".mp4" while a video is copied and uploaded, and set to
 * "-" after media has loaded. btn_salva_pubblica_Click sends names shorter than three characters
 * as "-".
 */
public String _videofilename = "";
/**
 * Phone number from the profile. It is used in the photo, CV and video file names, as the SMS
 * recipient and in the certification request.
 */
public String _phonenumber = "";
public b4xfloattextfield _ft_intro = null;
public LabelWrapper _lbl_stato_pubblicazione = null;
public b4xswitch _b4xswitch1_pubblica = null;
/**
 * 0 or 1 as last sent with the company-visibility request, also set from the switch position while
 * the curriculum data loads.
 */
public int _pubblicastatus = 0;
/**
 * Same as _pubblicastatus, for the private-search visibility switch and action "15".
 */
public int _pubblica_privati = 0;
public b4xswitch _b4xswitch1_pubblica_privati = null;
public LabelWrapper _lbl_stato_pubblicazione_privati = null;
public Phone.ContentChooser chooserPdf = null;
/**
 * True once a CV is known to be on the server, either from the profile or after a save. The
 * company-visibility switch cannot be turned on while it is false.
 */
public boolean _curriculum_salvato = false;
public main _main = null;
public ascheckbox _ascheckbox_soloconcorsi = null;
public b4xfloattextfield _ft_email = null;
public b4xfloattextfield _ft_nome_cognome = null;
public b4xfloattextfield _ft_numero = null;
public b4xfloattextfield _ft_password_scelta = null;
public b4xfloattextfield _ft_ripeti_password = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _lbl_professione = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _lbl_registrati = null;
/**
 * The profile's certificato value. lbl_curriculum_Click opens the certification panel when it is 0
 * and the curriculum panel otherwise.
 */
public int _certified = 0;
public anywheresoftware.b4a.objects.B4XViewWrapper _lbl_curriculum = null;
public com.landerel.app.simplemediamanager _mediamanager = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _img_foto = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl_miei_dati = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn_allega_cv = null;
/**
 * Copy of the PDF name last read from the server. chooserpdf_Result puts it back into _cvfilename
 * whenever a new PDF is rejected or its upload fails.
 */
public String _nome_originario_pdf = "";
public com.landerel.app.ascheckbox _ascheckestero = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _pnl_video_curriculum = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl_intro = null;
 public B4XViewWrapper _lbl_numero = null;
/**
 * List of job ads filled by rileggi_annunci. Each item is a panel from buildjobpanel, and
 * lbl_interesse_Click finds the tapped card through it.
 */
public customlistview _clv = null;
public B4XViewWrapper _lbl_richiedi_sms = null;
/**
 * Toast used for the SMS and code-check messages. b4xpage_created creates it on _root, and callers
 * set its duration and colour before each show.
 */
public bctoast _toast = null;
public b4xpages _b4xpages = null;
	public b4xfloattextfield _ft_sms = null;
    /**
     * Used by timer1_Tick to hide the keyboard before a town search starts.
     */
    public IME ime;
// Flags sent with the full registration (lbl_registrati_Click): 1 when the matching checkbox is checked.
public int _presente_triangolazione = 0;
public int _solo_provincia = 0;

/**
 * Builds one ad's card at width _w and height _h by loading lay_annunci_lavoro_clv into a new
 * panel. After the load, the label and image fields of this class refer to that panel's views, so
 * they are filled here, before the next call loads another copy and moves the fields on.
 */
public PanelWrapper  _buildjobpanel(Map _singel_job,int _w,int _h) throws Exception{
PanelWrapper _p = new PanelWrapper();
_p.Initialize(ba,"");
_p.SetLayout(0,0,_w,_h);
_p.LoadLayout("lay_annunci_lavoro_clv",ba);
_lbl_nome_azienda.setText(BA.ObjectToCharSequence(_singel_job.Get("nome_azienda")));
_lbl_data.setText(BA.ObjectToCharSequence("Scadenza "+Common.SmartStringFormatter("",_singel_job.Get("data_scadenza"))));
// Second text block: the profession, then "luogo - comune" on a new line. For example, profession
// Infermiere, luogo Ospedale and comune Rho give "Infermiere\nOspedale - Rho".
_lbl_luogo_comune.setText(BA.ObjectToCharSequence(Common.SmartStringFormatter("",_singel_job.Get("professione"))+"\n"
        +Common.SmartStringFormatter("",_singel_job.Get("luogo"))+" - "
        +Common.SmartStringFormatter("",_singel_job.Get("comune"))));
_lbl_descrizione.setText(BA.ObjectToCharSequence(_singel_job.Get("descrizione")));
// gia_candidato 1 gives the black "MI SONO CANDIDATO" text, and any other value gives the red
// apply text. lbl_interesse_Click compares the label with "CLICCA QUI PER CANDIDARTI" to choose
// between applying and withdrawing, and splits this label's tag on "|". The first part is sent as
// id_annuncio, and the second becomes the notification topics "general_" plus it and "ios_" plus
// it.
if ((int) BA.ObjectToNumber(_singel_job.Get("gia_candidato"))==1) {
_lbl_interesse.setTextColor(Common.Colors.Black);
_lbl_interesse.setText(BA.ObjectToCharSequence("MI SONO CANDIDATO"));
 }else {
_lbl_interesse.setTextColor(Common.Colors.Red);
_lbl_interesse.setText(BA.ObjectToCharSequence("CLICCA QUI PER CANDIDARTI"));
 }
// Tag holds "id_annuncio|tel_azienda"
_lbl_interesse.setTag(BA.ObjectToString(_singel_job.Get("id_annuncio"))+"|"+BA.ObjectToString(_singel_job.Get("tel_azienda")));
// Tag holds the text shared by the share label
_lbl_share.setTag("Offerta di Lavoro per "+Common.SmartStringFormatter("",_singel_job.Get("professione"))+" a "
        +Common.SmartStringFormatter("",_singel_job.Get("luogo"))+" - "
        +Common.SmartStringFormatter("",_singel_job.Get("comune"))
        +". Registrati su Ssn App\nAndroid\nhttps://play.google.com/store/apps/details?id=com.landerel.app\nApple\nhttps://apps.apple.com/us/app/ssn-app/id1462889319\n");
// The logo URL is Starter's photo base followed by the ad's logo_azienda. The download runs in its
// own sub, so the card is returned at once and the image appears when the job completes.
_loadimage(Common.SmartStringFormatter("",starter._variabile_file_foto)+Common.SmartStringFormatter("",_singel_job.Get("logo_azienda")),_imageview1);
return _p;
}
/**
 * The panel is 1400 dip tall and as wide as _clv_registrazione, placed 1 dip in from the corner.
 * Loading lay_profilo_modifica into it binds the form fields, such as _ft_email and
 * _lbl_professione, to its views.
 */
public PanelWrapper  _createprofilepanel() throws Exception{
B4XViewWrapper _pnl = B4XViewWrapper.XUI.CreatePanel(ba,"");
_pnl.SetLayoutAnimated(0,Common.DipToCurrent(1),Common.DipToCurrent(1),_clv_registrazione._asview().getWidth(),Common.DipToCurrent(1400));
_pnl.LoadLayout("lay_profilo_modifica",ba);
// The B4XView is rewrapped as a PanelWrapper around the same ViewGroup, and carica_dati then wraps
// it again to add it to the form list.
return (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) _pnl.getObject());
}
/**
 * Starts ResumableSub_DownloadImage and returns at once. _target receives the bitmap only if the
 * download succeeds.
 */
public void  _loadimage(String _url,ImageViewWrapper _target) throws Exception{
new ResumableSub_DownloadImage(this,_url,_target).resume(ba, null);
}
/**
 * Same as loadimage, but the picture is drawn as a bordered circle; used for the profile photo.
 */
public void  _loadroundimage(String _url,ImageViewWrapper _target) throws Exception{
new ResumableSub_DownloadImageRound(this,_url,_target).resume(ba, null);
}
/**
 * Each change starts a new ResumableSub_ft_intro_TextChanged with both the old and the new text.
 */
public void  _ft_intro_textchanged(String _oldtext,String _newtext) throws Exception{
new ResumableSub_ft_intro_TextChanged(this,_oldtext,_newtext).resume(ba, null);
}
/**
 * timer1_Tick turns the timer off as its first step, so a pause in typing leads to one search, not
 * repeated ones.
 */
public String  _ft_ricerca_textchanged(String _oldtext,String _newtext) throws Exception{
// Restart the timer so the search runs only after typing pauses
searchTimer.setEnabled(false);
searchTimer.setEnabled(true);
return "";
}
/**
 * The chosen JPEG arrives in chooser_Result, which copies, recompresses and uploads it and then
 * reloads the round photo.
 */
public String  _img_foto_click() throws Exception{
chooser.Initialize("chooser");
chooser.Show(ba,"image/jpeg","Seleziona Foto Profilo");
return "";
}
/**
 * Entry point used to create the page: runs innerInitialize and returns this instance.
 */
public Object  _initialize(BA ba) throws Exception{
innerInitialize(ba);
return this;
}
public void  _lbl_comune_ricercato_click() throws Exception{
new ResumableSub_lbl_comune_ricercato_Click(this).resume(ba, null);
}
public void  _lbl_comune_sede_lavorativa_click() throws Exception{
new ResumableSub_lbl_comune_sede_lavorativa_Click(this).resume(ba, null);
}
/**
 * Checks the SMS credit and the certification state before opening either the certification panel
 * or the curriculum panel.
 */
public void  _lbl_curriculum_click() throws Exception{
new ResumableSub_lbl_curriculum_Click(this).resume(ba, null);
}
public void  _lbl_elimina_account_click() throws Exception{
// The deletion itself (confirmation, 2s, the photo and CV, Esci) is cancellami's.
_cancellami();
}
/**
 * Help text for the video upload. The 20 MB in the text matches the limit chooservideo_Result
 * checks after copying the file.
 */
public String  _lbl_help_click() throws Exception{
CSBuilder _cs = new CSBuilder();
_cs.Initialize()
        .Append(BA.ObjectToCharSequence("Puoi caricare direttamente la tua video presentazione cliccando sul pulsante \"Video Presentazione\" e selezionando il file MP4 desiderato.\n\nRicorda che sei responsabile del contenuto del video.\n\nAttenzione: la dimensione del file non deve superare i 20 MB.\n\nTi auguriamo buona fortuna!"))
        .PopAll();
Common.MsgboxAsync(BA.ObjectToCharSequence(_cs.getObject()),BA.ObjectToCharSequence("Video Presentazione"),ba);
return "";
}
/**
 * Shows on request the same instructions that appear when the curriculum panel opens.
 */
public String  _lbl_help_generico_click() throws Exception{
Common.MsgboxAsync(BA.ObjectToCharSequence("LEGGERE ATTENTAMENTE\nIstruzioni per caricare il curriculum.\n\nI contenuti relativi ai dati, alle foto e a qualsiasi eventuale video di presentazione sono di tua esclusiva responsabilit\u00e0 e devono essere veritieri e corretti.\n\n1. Foto e descrizione: Carica una tua foto cliccando sull\u2019immagine. Scrivi una breve descrizione (max 10 righe), includendo eventuali specializzazioni, poich\u00e9 le aziende ti troveranno anche in base a queste.\n2. Curriculum: Clicca su \"ALLEGA CV PDF\" per caricare il tuo curriculum in formato PDF.\n3. Video di presentazione: Facoltativo, ma utile per distinguerti. Pu\u00f2 essere aggiunto seguendo le istruzioni.\n4. Salvataggio: Dopo aver completato, salva il tuo profilo cliccando sul pulsante in alto a destra. Puoi rendere visibile o nascosto il tuo curriculum in qualsiasi momento. Se nascosto, non sar\u00e0 visibile nelle ricerche.\n\nCosa vedranno le aziende:\n- Foto, breve descrizione, curriculum PDF, numero telefonico e, se presente, video di presentazione. Sarai visibile solo se hai abilitato la visibilit\u00e0 per le aziende.\n\nCosa vedranno i privati:\n- Foto, breve descrizione, numero telefonico e, se presente, video di presentazione. Specifica nella descrizione la localit\u00e0 in cui desideri operare e le tue specializzazioni o servizi offerti (es. per infermieri: \"Prelievi a domicilio, assistenza post-operatoria, etc.\"). Sarai visibile ai privati solo se hai abilitato la visibilit\u00e0 per loro.\n\n"),
        BA.ObjectToCharSequence("INFORMAZIONI"),ba);
return "";
}
public String  _lbl_indietro_annunci_lavoro_click() throws Exception{
_pnl_annunci_lavoro.setVisible(false);
return "";
}
/**
 * Returns from the curriculum panel to the form. The player is paused only when the view is
 * initialized, since _playerview is set only after a video or the demo clip has loaded.
 */
public String  _lbl_indietro_curricula_click() throws Exception{
_pnl_curricula.setVisible(false);
_pnl_registrazione.setVisible(true);
if (_playerview.IsInitialized()) {
_player.Pause();
 }
return "";
}
/**
 * Closes the pick list without a choice. No stored value changes, because values change only in
 * clv_carica_clv_dati_ItemClick.
 */
public String  _lbl_indietro_dati_click() throws Exception{
_pnl_registrazione.setVisible(true);
_pnl_carica_clv_dati.setVisible(false);
return "";
}
public String  _lbl_indietro_sms_click() throws Exception{
_pnl_certifica.setVisible(false);
return "";
}
public void  _lbl_interesse_click() throws Exception{
new ResumableSub_lbl_interesse_Click(this).resume(ba, null);
}
public void  _lbl_menu_cambio_click() throws Exception{
new ResumableSub_lbl_menu_cambio_Click(this).resume(ba, null);
}
public void  _lbl_menu_cambio1_click() throws Exception{
new ResumableSub_lbl_menu_cambio1_Click(this).resume(ba, null);
}
/**
 * Each menu entry exists as two labels, with and without the 1 suffix, that behave alike: they
 * pause playback if a player view exists, then show the page by its id.
 */
public String  _lbl_menu_concorsi_click() throws Exception{
if (_playerview.IsInitialized()) {
_player.Pause();
 }
b4xpages._showpage(ba,"B4X_concorsi");
return "";
}
public String  _lbl_menu_concorsi1_click() throws Exception{
if (_playerview.IsInitialized()) {
_player.Pause();
 }
b4xpages._showpage(ba,"B4X_concorsi");
return "";
}
public String  _lbl_menu_dati_click() throws Exception{
return "";
}
public String  _lbl_menu_dati1_click() throws Exception{
return "";
}
public String  _lbl_menu_pillole_click() throws Exception{
if (_playerview.IsInitialized()) {
_player.Pause();
 }
b4xpages._showpage(ba,"B4X_Pillole");
return "";
}
public String  _lbl_menu_pillole1_click() throws Exception{
if (_playerview.IsInitialized()) {
_player.Pause();
 }
b4xpages._showpage(ba,"B4X_Pillole");
return "";
}
public String  _lbl_menu_quiz_click() throws Exception{
if (_playerview.IsInitialized()) {
_player.Pause();
 }
b4xpages._showpage(ba,"B4X_quiz");
return "";
}
public String  _lbl_menu_quiz1_click() throws Exception{
if (_playerview.IsInitialized()) {
_player.Pause();
 }
b4xpages._showpage(ba,"B4X_quiz");
return "";
}
public String  _lbl_menu_tesi_click() throws Exception{
if (_playerview.IsInitialized()) {
_player.Pause();
 }
b4xpages._showpage(ba,"B4X_tesilibri");
return "";
}
public String  _lbl_menu_tesi1_click() throws Exception{
if (_playerview.IsInitialized()) {
_player.Pause();
 }
b4xpages._showpage(ba,"B4X_tesilibri");
return "";
}
/**
 * A fixed two-item list, so the search field and its label are hidden. The caption "Tipo
 * Occupazione" makes ItemClick store the pick, upper-cased, in _dialogtext.
 */
public String  _lbl_occupazione_click() throws Exception{
_pnl_registrazione.setVisible(false);
_clv_carica_clv_dati._clear();
_pnl_carica_clv_dati.setVisible(true);
_ft_ricerca._mbase.setVisible(false);
_lbl_ricerca.setVisible(false);
List _items = Common.ArrayToList(new Object[]{"OCCUPAZIONE FULL TIME", "OCCUPAZIONE PART TIME"});
_lbl_cosa_carico.setText(BA.ObjectToCharSequence("Tipo Occupazione"));
// Each item is added with the same object as text and value, so ItemClick receives the displayed
// text as _value.
int _last = _items.getSize() - 1;
for (int _i = 0; _i <= _last; _i++) {
_clv_carica_clv_dati._addtextitem(_items.Get(_i),_items.Get(_i));
 }
return "";
}
/**
 * Fixed list of professions. The caption "Professione" makes ItemClick store the pick,
 * upper-cased, in starter._professione, the value that the job-ad query and both save actions
 * send.
 */
public String  _lbl_professione_click() throws Exception{
_pnl_registrazione.setVisible(false);
_clv_carica_clv_dati._clear();
_pnl_carica_clv_dati.setVisible(true);
_ft_ricerca._mbase.setVisible(false);
_lbl_ricerca.setVisible(false);
List _items = Common.ArrayToList(new Object[]{"Amministrativo A", "Amministrativo B", "Amministrativo C",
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
_lbl_cosa_carico.setText(BA.ObjectToCharSequence("Professione"));
int _last = _items.getSize() - 1;
for (int _i = 0; _i <= _last; _i++) {
_clv_carica_clv_dati._addtextitem(_items.Get(_i),_items.Get(_i));
 }
return "";
}
/**
 * Opens the multi-region picker; its result fills _lbl_regioni and _pdftemp.
 */
public void  _lbl_regioni_click() throws Exception{
new ResumableSub_lbl_regioni_Click(this).resume(ba, null);
}
/**
 * Full save of the form (action "2d1"), including the transfer and workplace fields.
 */
public void  _lbl_registrati_click() throws Exception{
new ResumableSub_lbl_registrati_Click(this).resume(ba, null);
}
/**
 * Shorter save used when the contest-only box is checked (action "2d2").
 */
public void  _lbl_registrati_concorsi_click() throws Exception{
new ResumableSub_lbl_registrati_concorsi_Click(this).resume(ba, null);
}
public void  _lbl_reparto_in_cui_si_presta_servizio_click() throws Exception{
new ResumableSub_lbl_reparto_in_cui_si_presta_servizio_Click(this).resume(ba, null);
}
/**
 * Texts a new four-digit code to the profile's phone number and, on success, disables the request
 * label.
 */
public void  _lbl_richiedi_sms_click() throws Exception{
new ResumableSub_lbl_richiedi_sms_Click(this).resume(ba, null);
}
/**
 * Sender is the share label of the tapped card. Its tag holds the text built in buildjobpanel,
 * which is placed after text= in the link opened with a VIEW intent.
 */
public String  _lbl_share_click() throws Exception{
B4XViewWrapper _sender = (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(),Common.Sender(ba));
IntentWrapper _intent = new IntentWrapper();
_intent.Initialize("android.intent.action.VIEW",
        "https://api.whatsapp.com/send?text="+Common.SmartStringFormatter("",_sender.getTag()));
// StartActivity hands the link to whichever app handles it.
Common.StartActivity(ba,_intent.getObject());
return "";
}
public void  _lbl_struttura_lavorativa_attuale_click() throws Exception{
new ResumableSub_lbl_struttura_lavorativa_attuale_Click(this).resume(ba, null);
}
/**
 * Offers to e-mail a request to add a workplace that is missing from the list.
 */
public void  _lbl_struttura_non_trovata_click() throws Exception{
new ResumableSub_lbl_struttura_non_trovata_Click(this).resume(ba, null);
}
/**
 * Compares the code typed in _ft_sms with the one last sent by SMS.
 */
public void  _lbl_verifica_codice_click() throws Exception{
new ResumableSub_lbl_verifica_codice_Click(this).resume(ba, null);
}
/**
 * Called by timer1_Tick with the typed text; replaces the pick list with the matching towns.
 */
public void  _ricerca_comune(String _filtro) throws Exception{
new ResumableSub_ricerca_comune(this,_filtro).resume(ba, null);
}
/**
 * Reloads the job ads for starter._professione into _clv.
 */
public void  _rileggi_annunci() throws Exception{
new ResumableSub_rileggi_annunci(this).resume(ba, null);
}
/**
 * Returns the sub wrapped, so a caller can Wait For complete and receive True or False, the value
 * ResumableSub_SendNotification passes to ReturnFromResumableSub.
 */
public Common.ResumableSubWrapper  _sendnotification(String _topic,String _title,String _body) throws Exception{
ResumableSub_SendNotification rsub = new ResumableSub_SendNotification(this,_topic,_title,_body);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
/**
 * Fired by searchTimer 2 seconds after the last restart, that is, after the last keystroke.
 */
public void  _timer1_tick() throws Exception{
new ResumableSub_timer1_Tick(this).resume(ba, null);
}
/**
 * Shows or hides the contest-only section. Unchecking also reloads the transfer fields from the
 * server.
 */
public void  _ascheckbox_soloconcorsi_checkedchange(boolean _checked) throws Exception{
new ResumableSub_ascheckbox_soloconcorsi_CheckedChange(this,_checked).resume(ba, null);
}
public void  _ascheckestero_checkedchange(boolean _checked) throws Exception{
new ResumableSub_ASCheckestero_CheckedChange(this,_checked).resume(ba, null);
}
public void  _ascheckitalia_checkedchange(boolean _checked) throws Exception{
new ResumableSub_ASCheckitalia_CheckedChange(this,_checked).resume(ba, null);
}
public void  _ascheckregioni_checkedchange(boolean _checked) throws Exception{
new ResumableSub_ASCheckregioni_CheckedChange(this,_checked).resume(ba, null);
}
public String  _b4xpage_appear() throws Exception{
// The profile and the form are read again each time the page is shown.
_carica_dati();
return "";
}
/**
 * lay_profilo is loaded first, because it binds the views that the following steps and later
 * handlers use. The toast is attached to _root so it shows over this page.
 */
public String  _b4xpage_created(B4XViewWrapper _root1) throws Exception{
_root = _root1;
_root1.LoadLayout("lay_profilo",ba);
// timer1_Tick runs the town search once typing has paused for 2 seconds.
searchTimer.Initialize(ba,"timer1",2000L);
ime.Initialize("");
_mediamanager._initialize(ba);
_toast._initialize(ba,_root);
return "";
}
/**
 * The sub reads the switch's current value rather than the _value argument.
 */
public void  _b4xswitch1_pubblica_valuechanged(boolean _value) throws Exception{
new ResumableSub_B4XSwitch1_pubblica_ValueChanged(this,_value).resume(ba, null);
}
public void  _b4xswitch1_pubblica_privati_valuechanged(boolean _value) throws Exception{
new ResumableSub_B4XSwitch1_pubblica_privati_ValueChanged(this,_value).resume(ba, null);
}
/**
 * Either offers to view or replace an uploaded CV, or opens the PDF picker directly.
 */
public void  _btn_allega_cv_click() throws Exception{
new ResumableSub_btn_allega_cv_Click(this).resume(ba, null);
}
public String  _btn_allega_video_click() throws Exception{
// The picked MP4 arrives in chooservideo_Result, which checks its size and uploads it.
chooser.Initialize("chooservideo");
chooser.Show(ba,"video/mp4","Seleziona Video Presentazione");
return "";
}
/**
 * Saves the photo name, intro, CV name and video name. It needs a photo, a CV and an intro of more
 * than 20 characters.
 */
public void  _btn_salva_pubblica_click() throws Exception{
new ResumableSub_btn_salva_pubblica_Click(this).resume(ba, null);
}
/**
 * Deletes the account after the user confirms, then calls main's Esci.
 */
public void  _cancellami() throws Exception{
new ResumableSub_cancellami(this).resume(ba, null);
}
/**
 * Rebuilds the form panel and fills it from the server; run by b4xpage_appear.
 */
public void  _carica_dati() throws Exception{
new ResumableSub_carica_dati(this).resume(ba, null);
}
/**
 * Fills the photo, visibility switches, intro, CV, region and video parts; started by carica_dati
 * and by unchecking the contest-only box.
 */
public void  _carica_dati_curriculum() throws Exception{
new ResumableSub_carica_dati_curriculum(this).resume(ba, null);
}
/**
 * Result of the photo picker, which was started with the event name "chooser".
 */
public void  _chooser_result(boolean _success,String _dir,String _filename) throws Exception{
new ResumableSub_chooser_Result(this,_success,_dir,_filename).resume(ba, null);
}
/**
 * Result of the PDF picker; files above 700000 bytes are refused.
 */
public void  _chooserpdf_result(boolean _success,String _dir,String _filename) throws Exception{
new ResumableSub_chooserpdf_Result(this,_success,_dir,_filename).resume(ba, null);
}
/**
 * Result of the video picker; files above 20 MB are refused.
 */
public void  _chooservideo_result(boolean _success,String _dir,String _filename) throws Exception{
new ResumableSub_chooservideo_Result(this,_success,_dir,_filename).resume(ba, null);
}
/**
 * Gives each wrapper field a new, uninitialized object and resets the strings and flags to empty
 * and 0. Layouts loaded later bind real views to many of these fields, and _starter, _main and
 * _b4xpages are not set here.
 */
public String  _class_globals() throws Exception{
_root = new B4XViewWrapper();
_xui = new B4XViewWrapper.XUI();
_clv_registrazione = new customlistview();
_pnl_registrazione = new B4XViewWrapper();
_clv_carica_clv_dati = new customlistview();
_lbl_cosa_carico = new B4XViewWrapper();
_pnl_carica_clv_dati = new B4XViewWrapper();
_ft_ricerca = new b4xfloattextfield();
searchTimer = new Timer();
_lbl_ricerca = new B4XViewWrapper();
_pnl_curricula = new PanelWrapper();
_playerview = new SimpleExoPlayerViewWrapper();
_player = new SimpleExoPlayerWrapper();
chooser = new Phone.ContentChooser();
_pnl_annunci_lavoro = new PanelWrapper();
_imageview1 = new ImageViewWrapper();
_lbl_data = new LabelWrapper();
_lbl_descrizione = new LabelWrapper();
_lbl_luogo_comune = new LabelWrapper();
_lbl_nome_azienda = new LabelWrapper();
_lbl_interesse = new LabelWrapper();
_lbl_share = new LabelWrapper();
_pnl_certifica = new B4XViewWrapper();
_ascheckbox_no_cambi_a3 = new ascheckbox();
_ascheckbox_solo_per_provincia_selezionata = new ascheckbox();
_lbl_comune_ricercato = new B4XViewWrapper();
_lbl_comune_sede_lavorativa = new B4XViewWrapper();
_lbl_occupazione = new B4XViewWrapper();
_lbl_registrati_concorsi = new B4XViewWrapper();
_lbl_struttura_lavorativa_attuale = new B4XViewWrapper();
_lbl_reparto_in_cui_si_presta_servizio = new B4XViewWrapper();
_pnl_solo_concorsi = new B4XViewWrapper();
_regione_scelta = "";
_provincia_scelta = "";
_regione_mia = "";
_provincia_mia = "";
_dialogtext = "";
_comune_sede_lavorativa = "";
_comune_ricercato = "";
_reparto_in_cui_si_presta_servizio = "";
_struttura_lavorativa_attuale = "";
_aggiorna_concorso = 0;
_lbl_regioni = new LabelWrapper();
_ascheckitalia = new ascheckbox();
_ascheckregioni = new ascheckbox();
_pdftemp = "";
_check_gia_ins = 0;
_photofilename = "";
_cvfilename = "";
_videofilename = "";
_phonenumber = "";
_ft_intro = new b4xfloattextfield();
_lbl_stato_pubblicazione = new LabelWrapper();
_b4xswitch1_pubblica = new b4xswitch();
_pubblicastatus = 0;
_pubblica_privati = 0;
_b4xswitch1_pubblica_privati = new b4xswitch();
_lbl_stato_pubblicazione_privati = new LabelWrapper();
chooserPdf = new Phone.ContentChooser();
_curriculum_salvato = false;
_ascheckbox_soloconcorsi = new ascheckbox();
_ft_email = new b4xfloattextfield();
_ft_nome_cognome = new b4xfloattextfield();
_ft_numero = new b4xfloattextfield();
_ft_password_scelta = new b4xfloattextfield();
_ft_ripeti_password = new b4xfloattextfield();
_lbl_professione = new B4XViewWrapper();
_lbl_registrati = new B4XViewWrapper();
_certified = 0;
_lbl_curriculum = new B4XViewWrapper();
_mediamanager = new simplemediamanager();
_img_foto = new ImageViewWrapper();
_lbl_miei_dati = new LabelWrapper();
_btn_allega_cv = new anywheresoftware.b4a.objects.ButtonWrapper();
_nome_originario_pdf = "";
_ascheckestero = new ascheckbox();
_pnl_video_curriculum = new B4XViewWrapper();
_lbl_intro = new LabelWrapper();
_lbl_numero = new B4XViewWrapper();
_clv = new customlistview();
_lbl_richiedi_sms = new B4XViewWrapper();
_toast = new bctoast();
_ft_sms = new b4xfloattextfield();
ime = new IME();
_presente_triangolazione = 0;
_solo_provincia = 0;
return "";
}
/**
 * Handles a tap in the shared pick list; the resumable sub reads the caption to decide where the
 * value goes.
 */
public void  _clv_carica_clv_dati_itemclick(int _index,Object _value) throws Exception{
new ResumableSub_clv_carica_clv_dati_ItemClick(this,_index,_value).resume(ba, null);
}
public String  _lbl_offerte_click() throws Exception{
// Opens the job ads panel and reads the ads for the user's profession.
_pnl_annunci_lavoro.setVisible(true);
_rileggi_annunci();
return "";
}
/**
 * Measures the text in a label that is never shown, using the font's size and a width 10 dip
 * narrower than _width, then adds 35 dip. For example, text measuring 200 px on a screen where 35
 * dip is 70 px gives 270 px; rileggi_annunci adds another 400 dip for the rest of the card.
 */
public int  _measuretextheight(String _text,B4XViewWrapper.B4XFont _font,int _width) throws Exception{
LabelWrapper _lbl = new LabelWrapper();
_lbl.Initialize(ba,"");
_lbl.setTextSize(_font.getSize());
_lbl.setText(BA.ObjectToCharSequence(_text));
_lbl.setWidth(_width - Common.DipToCurrent(10));
StringUtils _su = new StringUtils();
return Common.DipToCurrent(35) + _su.MeasureMultilineTextHeight(_lbl.getObject(), BA.ObjectToCharSequence(_text));
}
/**
 * Sets the sender before dispatch, so Sender inside the handler sees it. Only B4XPAGE_CREATED is
 * dispatched here; any other name returns SubNotFound.
 */
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
if (BA.fastSubCompare(sub, "B4XPAGE_CREATED")) {
return _b4xpage_created((B4XViewWrapper) args[0]);
 }
return BA.SubDelegator.SubNotFound;
}
// Event signatures awaited with Wait For; bodies run in the resumable subs.
public void  _complete(boolean _success) throws Exception{}
public void  _jobdone(httpjob _job) throws Exception{}
public void  _msgbox_result(int _result) throws Exception{}
public void  _smm_mediaready(boolean _success, simplemediamanager._smmedia _media) throws Exception{}
/**
 * Contest-only checkbox. Checking shows _pnl_solo_concorsi, renames the save label to "Salva" and
 * sets _aggiorna_concorso to 1 without a request. Unchecking hides the panel, sets 0, fetches the
 * user record with action "2e", refills the transfer and workplace fields and then starts the
 * curriculum load.
 */
public static class ResumableSub_ascheckbox_soloconcorsi_CheckedChange extends BA.ResumableSub {
public ResumableSub_ascheckbox_soloconcorsi_CheckedChange(b4x_profilo parent,boolean _checked) {
this.parent = parent;
this._checked = _checked;
}
b4x_profilo parent;
boolean _checked;
httpjob _verificapassword = null;
String _res = "";
anywheresoftware.b4a.objects.collections.JSONParser _parser = null;
anywheresoftware.b4a.objects.collections.List _verifica = null;
anywheresoftware.b4a.objects.collections.Map _m = null;
anywheresoftware.b4a.objects.collections.List _caricocomuni = null;
String _sede_lav_att = "";
String _check_dati_gia_inseriti = "";
int _triangolo = 0;
int _soloprovinciaselezionata = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    // resume is a loop over state. Each case does one step, sets the next state and breaks back to
    // the switch. At a WaitFor, the sub records which state to continue at and returns, and resume
    // is called again with the event's arguments in result. State -1 ends the sub.
    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
if (true) break;

case 1:
this.state = 36;
// Comparing with Common.True gives the same result as testing _checked directly.
if (_checked==anywheresoftware.b4a.keywords.Common.True) { 
this.state = 3;
}else {
this.state = 5;
}if (true) break;

case 3:
this.state = 36;
parent._lbl_registrati_concorsi.setText(BA.ObjectToCharSequence("Salva"));
parent._pnl_solo_concorsi.setVisible(anywheresoftware.b4a.keywords.Common.True /*boolean*/ );
parent._aggiorna_concorso = (int) (1);
 if (true) break;

case 5:
this.state = 6;
parent._pnl_solo_concorsi.setVisible(anywheresoftware.b4a.keywords.Common.False /*boolean*/ );
parent._aggiorna_concorso = (int) (0);
_verificapassword = new httpjob();
// The job is named "CaricaUtente" and reports to parent. The Wait For below matches its jobdone by
// this job object, so a jobdone from another job does not wake this sub.
_verificapassword._initialize(ba,"CaricaUtente",parent);
_verificapassword._poststring(starter._server_url /*String*/ ,new String[]{"Action","2e","user",""+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(starter._id_utente))});
anywheresoftware.b4a.keywords.Common.WaitFor("jobdone", ba, this, (Object)(_verificapassword));
this.state = 37;
return;
case 37:
// resumed once the HTTP job has completed
this.state = 6;
// result[0] is the completed job that jobdone passes back.
_verificapassword = (httpjob) result[0];
;
 if (true) break;

case 6:
this.state = 35;
if (_verificapassword._success) { 
this.state = 8;
}if (true) break;

case 8:
this.state = 9;
_res = "";
_res = _verificapassword._getstring();
// The raw reply goes through Starter's Ad sub, and the returned string is what gets parsed as
// JSON.
_res = BA.ObjectToString(anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,"Starter","Ad",(Object)(_res)));
_parser = new anywheresoftware.b4a.objects.collections.JSONParser();
_parser.Initialize(_res);
_verifica = new anywheresoftware.b4a.objects.collections.List();
_m = new anywheresoftware.b4a.objects.collections.Map();
_caricocomuni = new anywheresoftware.b4a.objects.collections.List();
_m.Initialize();
_caricocomuni.Initialize();
// The reply is expected to be a JSON array; only its first element is used below.
_verifica = _parser.NextArray();
 if (true) break;

case 9:
this.state = 34;
// An empty array skips all the field updates and ends the sub without starting the curriculum
// load.
if (_verifica.getSize()>0) { 
this.state = 11;
}if (true) break;

case 11:
this.state = 12;
// The first element is wrapped as a Map and kept in _m, which the later cases read.
_sede_lav_att = BA.ObjectToString((_m = (anywheresoftware.b4a.objects.collections.Map)anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_verifica.Get((int) (0))))).Get((Object)("sede_lavoro_attuale")));
 if (true) break;

case 12:
this.state = 15;
// A JSON null reads back here as the text "null". It is shown as "-", while
// _comune_sede_lavorativa below still receives the raw value.
if (_sede_lav_att.equals("null")) { 
this.state = 14;
}if (true) break;

case 14:
this.state = 15;
_sede_lav_att = "-";
 if (true) break;

case 15:
this.state = 16;
;
parent._lbl_comune_sede_lavorativa.setText(BA.ObjectToCharSequence("Comune sede lavorativa attuale: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_sede_lav_att))));
parent._comune_sede_lavorativa = BA.ObjectToString(_m.Get((Object)("sede_lavoro_attuale")));
parent._lbl_comune_ricercato.setText(BA.ObjectToCharSequence("Comune ricercato per trasferimento: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_m.Get((Object)("preferenza_provincia")))));
_check_dati_gia_inseriti = "";
_check_dati_gia_inseriti = BA.ObjectToString(_m.Get((Object)("preferenza_provincia")));
if (true) break;

case 16:
this.state = 21;
// More than three characters counts as a stored transfer town: "ROMA" gives 1, and "" gives 0. The
// flag controls whether lbl_comune_ricercato_Click opens its list.
if (_check_dati_gia_inseriti.length()>3) { 
this.state = 18;
}else {
this.state = 20;
}if (true) break;

case 18:
this.state = 21;
parent._check_gia_ins = (int) (1);
 if (true) break;

case 20:
this.state = 21;
parent._check_gia_ins = (int) (0);
 if (true) break;

case 21:
this.state = 22;
;
// _comune_ricercato mirrors _provincia_scelta, so both carry the preferenza_provincia value until
// a new town is picked.
parent._provincia_scelta = BA.ObjectToString(_m.Get((Object)("preferenza_provincia")));
parent._comune_ricercato = parent._provincia_scelta;
parent._regione_scelta = BA.ObjectToString(_m.Get((Object)("preferenza_regione")));
parent._regione_mia = BA.ObjectToString(_m.Get((Object)("regione")));
parent._provincia_mia = BA.ObjectToString(_m.Get((Object)("provincia")));
// cerca_triangolazione 1 checks the no-three-way-change box, and any other number unchecks it.
// BA.ObjectToNumber also accepts the value as text, so "1" and 1 behave alike.
_triangolo = (int) (BA.ObjectToNumber(_m.Get((Object)("cerca_triangolazione"))));
if (true) break;

case 22:
this.state = 27;
if (_triangolo==1) { 
this.state = 24;
}else {
this.state = 26;
}if (true) break;

case 24:
this.state = 27;
parent._ascheckbox_no_cambi_a3._setchecked(anywheresoftware.b4a.keywords.Common.True /*boolean*/ );
 if (true) break;

case 26:
this.state = 27;
parent._ascheckbox_no_cambi_a3._setchecked(anywheresoftware.b4a.keywords.Common.False /*boolean*/ );
 if (true) break;

case 27:
this.state = 28;
;
// solo_provincia 1 checks the province-only box, and any other number unchecks it.
_soloprovinciaselezionata = (int) (BA.ObjectToNumber(_m.Get((Object)("solo_provincia"))));
if (true) break;

case 28:
this.state = 33;
if (_soloprovinciaselezionata==1) { 
this.state = 30;
}else {
this.state = 32;
}if (true) break;

case 30:
this.state = 33;
parent._ascheckbox_solo_per_provincia_selezionata._setchecked(anywheresoftware.b4a.keywords.Common.True /*boolean*/ );
 if (true) break;

case 32:
this.state = 33;
parent._ascheckbox_solo_per_provincia_selezionata._setchecked(anywheresoftware.b4a.keywords.Common.False /*boolean*/ );
 if (true) break;

case 33:
this.state = 34;
;
parent._lbl_reparto_in_cui_si_presta_servizio.setText(BA.ObjectToCharSequence("Reparto in cui si presta servizio: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_m.Get((Object)("reparto_servizio")))));
parent._reparto_in_cui_si_presta_servizio = BA.ObjectToString(_m.Get((Object)("reparto_servizio")));
parent._lbl_struttura_lavorativa_attuale.setText(BA.ObjectToCharSequence("Struttura lavorativa attuale: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_m.Get((Object)("struttura_lavorativa")))));
parent._struttura_lavorativa_attuale = BA.ObjectToString(_m.Get((Object)("struttura_lavorativa")));
// The occupation label shows the raw stored value, and _dialogtext keeps it for the next save.
parent._lbl_occupazione.setText(BA.ObjectToCharSequence(_m.Get((Object)("tipo_occupazione"))));
parent._dialogtext = BA.ObjectToString(_m.Get((Object)("tipo_occupazione")));
// Starts the curriculum load as a separate sub; this sub does not wait for it to finish.
parent._carica_dati_curriculum();
 if (true) break;

case 34:
this.state = 35;
;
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
/**
 * Abroad checkbox: sends action "11" with 1 for checked or 0 for unchecked. The box keeps its new
 * state whatever the reply, and a failed request is only logged.
 */
public static class ResumableSub_ASCheckestero_CheckedChange extends BA.ResumableSub {
public ResumableSub_ASCheckestero_CheckedChange(b4x_profilo parent,boolean _checked) {
this.parent = parent;
this._checked = _checked;
}
b4x_profilo parent;
boolean _checked;
int _valore = 0;
httpjob _carica = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
// Starts at 0; the branch below sets the value that is sent.
_valore = (int) (0);
 if (true) break;

case 1:
this.state = 6;
if (_checked==anywheresoftware.b4a.keywords.Common.True) { 
this.state = 3;
}else {
this.state = 5;
}if (true) break;

case 3:
this.state = 6;
_valore = (int) (1);
 if (true) break;

case 5:
this.state = 6;
_valore = (int) (0);
 if (true) break;

case 6:
this.state = 7;
;
_carica = new httpjob();
// No job name and no dialog, so the sub waits only for this job's jobdone.
_carica._initialize(ba,"",parent);
_carica._poststring(starter._server_url /*String*/ ,new String[]{"Action","11","id_user",""+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(starter._id_utente)),"cosa",""+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_valore))});
anywheresoftware.b4a.keywords.Common.WaitFor("jobdone", ba, this, (Object)(_carica));
this.state = 13;
return;
case 13:
this.state = 7;
_carica = (httpjob) result[0];
;
 if (true) break;

case 7:
this.state = 12;
if (_carica._success) { 
this.state = 9;
}else {
this.state = 11;
}if (true) break;

case 9:
this.state = 12;
 if (true) break;

case 11:
this.state = 12;
anywheresoftware.b4a.keywords.Common.LogImpl("05963791","Error!",0);
 if (true) break;

case 12:
this.state = -1;
;
// Both the success and the failure branch lead here, so the job is released either way.
_carica._release();
if (true) break;

            }
        }
    }
}
/**
 * Whole-Italy checkbox: checking sends action "10", and unchecking sends nothing.
 */
public static class ResumableSub_ASCheckitalia_CheckedChange extends BA.ResumableSub {
public ResumableSub_ASCheckitalia_CheckedChange(b4x_profilo parent,boolean _checked) {
this.parent = parent;
this._checked = _checked;
}
b4x_profilo parent;
boolean _checked;
httpjob _carica = null;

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
this.state = 10;
if (_checked) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
_carica = new httpjob();
_carica._initialize(ba,"",parent);
_carica._poststring(starter._server_url /*String*/ ,new String[]{"Action","10","id_user",""+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(starter._id_utente))});
anywheresoftware.b4a.keywords.Common.WaitFor("jobdone", ba, this, (Object)(_carica));
this.state = 11;
return;
case 11:
this.state = 4;
_carica = (httpjob) result[0];
;
 if (true) break;

case 4:
this.state = 9;
if (_carica._success) { 
this.state = 6;
}else {
this.state = 8;
}if (true) break;

case 6:
this.state = 9;
anywheresoftware.b4a.keywords.Common.LogImpl("05898248","Salvato per italia",0);
// the whole country replaces any regional selection
parent._ascheckregioni._setchecked(anywheresoftware.b4a.keywords.Common.False /*boolean*/ );
// Clearing _pdftemp also makes ASCheckregioni_CheckedChange treat the regions as not chosen the
// next time the box is checked.
parent._pdftemp = "";
parent._lbl_regioni.setText(BA.ObjectToCharSequence("REGIONI"));
 if (true) break;

case 8:
this.state = 9;
anywheresoftware.b4a.keywords.Common.LogImpl("05898253","Error!",0);
 if (true) break;

case 9:
this.state = 10;
;
_carica._release();
 if (true) break;

case 10:
this.state = -1;
;
if (true) break;

            }
        }
    }
}
/**
 * Regions checkbox. With no stored regions, a check is refused and the region picker opens. With
 * regions stored, the Italy box is unchecked and _pdftemp is sent with action "12". Unchecking
 * while regions are stored puts the check back, so the box stays cleared only once _pdftemp is
 * empty, for example after the Italy checkbox succeeds.
 */
public static class ResumableSub_ASCheckregioni_CheckedChange extends BA.ResumableSub {
public ResumableSub_ASCheckregioni_CheckedChange(b4x_profilo parent,boolean _checked) {
this.parent = parent;
this._checked = _checked;
}
b4x_profilo parent;
boolean _checked;
int _result = 0;
httpjob _carica = null;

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
this.state = 22;
if (_checked) { 
this.state = 3;
}else {
this.state = 17;
}if (true) break;

case 3:
this.state = 4;
 if (true) break;

case 4:
this.state = 15;
if (parent._pdftemp.equals("")) { 
this.state = 6;
}else {
this.state = 8;
}if (true) break;

case 6:
// no regions chosen yet: inform the user, then open the region selection
this.state = 15;
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", ba, this, B4XViewWrapper.XUI.MsgboxAsync(ba,BA.ObjectToCharSequence("Seleziona REGIONI per selezionare le regioni di tuo interesse"),BA.ObjectToCharSequence("INFORMAZIONI")));
this.state = 23;
return;
case 23:
this.state = 15;
_result = (Integer) result[0];
;
// The box is unchecked before the picker opens, since no regions exist yet.
parent._ascheckregioni._setchecked(anywheresoftware.b4a.keywords.Common.False /*boolean*/ );
// The picker runs as its own sub. This one returns here and never reaches the later cases.
parent._lbl_regioni_click();
return;

case 8:
this.state = 9;
// The Italy box is cleared before the regions are sent, so the two options are not both checked on
// screen.
parent._ascheckitalia._setchecked(anywheresoftware.b4a.keywords.Common.False /*boolean*/ );
_carica = new httpjob();
_carica._initialize(ba,"",parent);
_carica._poststring(starter._server_url /*String*/ ,new String[]{"Action","12","id_user",""+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(starter._id_utente)),"regioni",""+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(parent._pdftemp))});
anywheresoftware.b4a.keywords.Common.WaitFor("jobdone", ba, this, (Object)(_carica));
this.state = 24;
return;
case 24:
this.state = 9;
_carica = (httpjob) result[0];
;
 if (true) break;

case 9:
this.state = 14;
if (_carica._success) { 
this.state = 11;
}else {
this.state = 13;
}if (true) break;

case 11:
this.state = 14;
 if (true) break;

case 13:
this.state = 14;
anywheresoftware.b4a.keywords.Common.LogImpl("05832722","Error!",0);
 if (true) break;

case 14:
this.state = 15;
;
_carica._release();
 if (true) break;

case 15:
this.state = 22;
;
 if (true) break;

case 17:
this.state = 18;
if (true) break;

case 18:
// regions are still selected, so the box stays checked
this.state = 21;
if (parent._pdftemp.equals("")==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 20;
}if (true) break;

case 20:
this.state = 21;
parent._ascheckregioni._setchecked(anywheresoftware.b4a.keywords.Common.True /*boolean*/ );
 if (true) break;

case 21:
this.state = 22;
;
 if (true) break;

case 22:
this.state = -1;
;
if (true) break;

            }
        }
    }
}
/**
 * Company-visibility switch. Off sends action "4d" with stato 0 at once. On is accepted only with
 * a photo, a CV, an intro of more than 20 characters and a saved curriculum, and then sends stato
 * 1. The label changes only when the request succeeds.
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

            // case 0 has no break and falls straight into case 1.
            case 0:
this.state = 1;
case 1:
this.state = 24;
// The switch is read again here; the _value argument is not consulted.
if (parent._b4xswitch1_pubblica._getvalue()==parent.__c.False) { 
this.state = 3;
}
else if (true) {
this.state = 11;
}if (true) break;

case 3:
this.state = 4;
// _pubblicastatus is set before the request is sent, and it is not changed back if the request fails.
parent._pubblicastatus = (int) (0);
_stato = new httpjob();
_stato._initialize(ba,"",parent);
// Sent as a GET with query parameters through download2, with the user id and the new stato.
_stato._download2(parent._starter._server_url,new String[]{"Action","4d","id",""+parent.__c.SmartStringFormatter("",(Object)(parent._starter._id_utente)),"stato",""+parent.__c.SmartStringFormatter("",(Object)(parent._pubblicastatus))});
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
_stato._release();
 if (true) break;

case 11:
this.state = 12;
if (true) break;

case 12:
this.state = 23;
// The intro length is taken from the current field text, so 20 characters fail and 21 pass. A
// photo named "doc.jpg", a CV named "-" or a false _curriculum_salvato also fail.
if (parent._photofilename.equals("doc.jpg")==false && parent._cvfilename.equals("-")==false && parent._ft_intro._gettext().length()>20 && parent._curriculum_salvato==parent.__c.True) { 
this.state = 14;
}
else {
this.state = 22;
}if (true) break;

case 14:
this.state = 15;
parent._pubblicastatus = (int) (1);
_stato = new httpjob();
_stato._initialize(ba,"",parent);
_stato._download2(parent._starter._server_url,new String[]{"Action","4d","id",""+parent.__c.SmartStringFormatter("",(Object)(parent._starter._id_utente)),"stato",""+parent.__c.SmartStringFormatter("",(Object)(parent._pubblicastatus))});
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
 return;

case 23:
this.state = 24;
 if (true) break;

case 24:
this.state = -1;
// Logs the status on the off path and on the accepted path; the refused path returns before this
// point.
parent.__c.LogImpl("05701677",BA.NumberToString(parent._pubblicastatus),0);
if (true) break;

            }
        }
    }
}
/**
 * Same flow as the company switch, using action "15", _pubblica_privati and the private-search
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
_stato._download2(parent._starter._server_url,new String[]{"Action","15","id",""+parent.__c.SmartStringFormatter("",(Object)(parent._starter._id_utente)),"stato",""+parent.__c.SmartStringFormatter("",(Object)(parent._pubblica_privati))});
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
// Unlike the company switch, a saved curriculum is not required here. A photo, a CV and an intro
// of more than 20 characters are.
if (parent._photofilename.equals("doc.jpg")==false && parent._cvfilename.equals("-")==false && parent._ft_intro._gettext().length()>20) { 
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
_stato._download2(parent._starter._server_url,new String[]{"Action","15","id",""+parent.__c.SmartStringFormatter("",(Object)(parent._starter._id_utente)),"stato",""+parent.__c.SmartStringFormatter("",(Object)(parent._pubblica_privati))});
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
 * CV button. If the stored name is the one an upload here produces, the sub asks whether to view
 * or replace the CV; otherwise it opens the PDF picker at once.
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
// For example, user id 57 and phone 3331234567 give "573331234567.pdf". A CV stored under any
// other name skips the question and goes straight to the picker.
if (parent._cvfilename.equals(parent.__c.SmartStringFormatter("",(Object)(parent._starter._id_utente))+parent.__c.SmartStringFormatter("",(Object)(parent._phonenumber))+".pdf")) { 
this.state = 3;
}
else {
this.state = 11;
}
if (true) break;

case 3:
this.state = 4;
// The dialog cannot be cancelled (last argument false). "Visualizza" is the positive button and
// "Carica" the negative one.
parent.__c.Msgbox2Async(BA.ObjectToCharSequence("VUOI VISUALIZZARE IL CURRICULUM CARICATO O VUOI CARICARE UN NUOVO CURRICULUM ? "),BA.ObjectToCharSequence("INFORMAZIONE"),"Visualizza","","Carica",(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(),(Bitmap) parent.__c.Null),ba,false);
// Common.Msgbox2Async returns nothing, so the wait is for msgbox_result with no sender object.
parent.__c.WaitFor("msgbox_result", ba, this, null);
this.state = 13;
return;
case 13:
this.state = 4;
_result = (Integer) result[0];
if (true) break;

case 4:
this.state = 9;
// Any answer other than POSITIVE opens the picker to upload a new file.
if (_result==parent.__c.DialogResponse.POSITIVE) { 
this.state = 6;
}else {
this.state = 8;
}if (true) break;

case 6:
this.state = 9;
_pi = new anywheresoftware.b4a.phone.Phone.PhoneIntents();
// Opens the PDF in a browser at starter._variabile_file_v_pdf followed by the file name.
parent.__c.StartActivity(ba,_pi.OpenBrowser(parent.__c.SmartStringFormatter("",(Object)(parent._starter._variabile_file_v_pdf))+parent.__c.SmartStringFormatter("",(Object)(parent._cvfilename))));
 if (true) break;

case 8:
this.state = 9;
// Initialize sets the event name, so the picked file is delivered to chooserpdf_Result.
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
    /**
     * Save button. It checks the photo, CV and intro, puts single line breaks between the intro's
     * lines, then posts action "4e" with the photo, intro, CV and video names. On success both
     * visibility switches are turned on, _curriculum_salvato becomes true and a confirmation is
     * shown; a refused check shows only the required-fields message.
     */
    public static class ResumableSub_btn_salva_pubblica_Click extends BA.ResumableSub {

        /**
         * Upper bound and step of the For loop over _lines, held as fields so they keep their
         * values across passes through resume.
         */
        int limit4;

        int step4;

        public ResumableSub_btn_salva_pubblica_Click(b4x_profilo parent) {
            this.parent = parent;
        }
        b4x_profilo parent;
        String[] _lines = null;
        int _i = 0;
        String _video = "";
        httpjob _stato = null;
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
                        this.state = 26;
                        // photo, a presentation longer than 20 characters and the CV are required
                        if (!parent._photofilename.equals("doc.jpg") && !parent._cvfilename.equals("-") && parent._ft_intro._gettext().length() > 20) { 
                            this.state = 3;
                        }else {
                this.state = 25;
            }if (true) break;

                    case 3:
                        this.state = 4;
                        // rebuild the presentation text with single line breaks between its lines
                        _lines = parent.__c.Regex.Split("[\\r\\n]+",parent._ft_intro._gettext());
                        // The split drops blank lines: "Nurse\r\n\r\nICU" yields "Nurse" and
                        // "ICU", which the loop joins as "Nurse\nICU". The field is cleared first,
                        // so the loop can tell the first line (empty field) from the later ones.
                        parent._ft_intro._settext("");
                        if (true) break;

                    case 4:
                        this.state = 13;
                        this.step4 = 1;
                        // limit4 is the last index, so for three lines the loop runs with _i equal
                        // to 0, 1 and 2.
                        this.limit4 = (int) (_lines.length-1);
                        _i = (int) (0) ;
                        this.state = 27;
                        if (true) break;

                    case 27:
                        this.state = 13;
                        // The test also covers negative steps; here step4 is 1, so it reduces to
                        // _i <= limit4.
                        if ((step4 > 0 && _i <= limit4) || (step4 < 0 && _i >= limit4)) this.state = 6;
                        if (true) break;

                    case 28:
                        this.state = 27;
                        _i = _i + step4 ;
                        if (true) break;

                    case 6:
                        this.state = 7;
                        if (true) break;

                    case 7:
                        this.state = 12;
                        // An empty field gets the line as it is; otherwise the line is appended
                        // after "\n".
                        if (parent._ft_intro._gettext().length()==0) { 
                            this.state = 9;
                        }else {
                this.state = 11;
            }if (true) break;

                    case 9:
                        this.state = 12;
                        parent._ft_intro._settext(_lines[_i]);
                        if (true) break;

                    case 11:
                        this.state = 12;
                        parent._ft_intro._settext(parent._ft_intro._gettext()+"\n"+_lines[_i]);
                        if (true) break;

                    case 12:
                        this.state = 28;
                        if (true) break;

                    case 13:
                        this.state = 14;
                        _video = "";
                        _video = parent._videofilename;
                        if (true) break;

                    case 14:
                        this.state = 17;
                        // A video name shorter than 3 characters, such as "", is sent as "-". This
                        // is the same marker _cvfilename uses for a missing CV.
                        if (_video.length()<3) { 
                            this.state = 16;
                        }
                        if (true) break;

                    case 16:
                        this.state = 17;
                        _video = "-";
                        if (true) break;

                    case 17:
                        this.state = 18;
                        _stato = new httpjob();
                        _stato._initialize(ba,"",parent);
                        // Posted as form fields. The intro is read back from the field after the
                        // rebuild above, so the server gets the normalized text.
                        _stato._poststring(parent._starter._server_url,new String[]{"Action","4e","id",parent.__c.SmartStringFormatter("",(Object)(parent._starter._id_utente)),"foto",parent.__c.SmartStringFormatter("",(Object)(parent._photofilename)),"intro",parent.__c.SmartStringFormatter("",(Object)(parent._ft_intro._gettext())),"pdf",parent.__c.SmartStringFormatter("",(Object)(parent._cvfilename)),"video",parent.__c.SmartStringFormatter("",(Object)(_video))});
                        parent.__c.WaitFor("jobdone", ba, this, _stato);
                        this.state = 29;
                        return;
                    case 29:
                        this.state = 18;
                        _stato = (httpjob) result[0];
                        if (true) break;

                    case 18:
                        this.state = 23;
                        // A failed request is only logged; no message is shown and the switches
                        // keep their positions.
                        if (_stato._success==false) { 
                            this.state = 20;
                        }else {
                this.state = 22;
            }if (true) break;

                    case 20:
                        this.state = 23;
                        parent.__c.LogImpl("05177382","Error!",0);
                        if (true) break;

                    case 22:
                        this.state = 23;
                        // Turns both visibility switches on in the client.
                        _pubblicaSwitches(parent);
                        parent.__c.Sleep(ba,this,(int) (20));
                        this.state = 30;
                        return;
                    case 30:
                        this.state = 23;
                        // Set after a 20 ms Sleep, just before the confirmation dialog is shown.
                        parent._curriculum_salvato = parent.__c.True;
                        parent.__c.WaitFor("msgbox_result", ba, this, parent._xui.MsgboxAsync(ba,BA.ObjectToCharSequence("Il tuo curriculum \u00e8 stato salvato ed \u00e8 ora visibile a aziende e privati.\n\nHai il pieno controllo sulla visibilit\u00e0 del tuo profilo: attraverso gli appositi comandi, puoi modificarla in qualsiasi momento, secondo le tue necessit\u00e0.\n\nSfrutta al meglio questa opportunit\u00e0 per farti notare!"),BA.ObjectToCharSequence("INFORMAZIONI")));
                        this.state = 31;
                        return;
                    case 31:
                        this.state = 23;
                        _result = (Integer) result[0];
                        if (true) break;

                    case 23:
                        this.state = 26;
                        // Reached after either the success dialog or the failure log, so the job
                        // is released on both paths.
                        _stato._release();
                        if (true) break;

                    case 25:
                        this.state = 26;
                        // Shown without waiting; the sub ends here, before any job is created.
                        parent.__c.MsgboxAsync(BA.ObjectToCharSequence("I CAMPI:\n- FOTO \n- BREVE PRESENTAZIONE\n- CURRICULUM PDF\nSONO OBBLIGATORI.\nDOPO AVER INSERITO GLI STESSI CLICCARE SUL DISCHETTO AZZURRO IN ALTO PER SALVARE I DATI.\nSOLO DOPO AVER FATTO QUESTA OPERAZIONI SARA' POSSIBILE ABILITARE IL PROFILO PER ESSERE VISIBILI."),BA.ObjectToCharSequence(""),ba);
                        return;

                    case 26:
                        this.state = -1;
                        if (true) break;
                }
            }
        }

        /**
         * Sets both switch values to True.
         */
        private static void _pubblicaSwitches(b4x_profilo parent) {
            parent._b4xswitch1_pubblica._setvalue(parent.__c.True);
            parent._b4xswitch1_pubblica_privati._setvalue(parent.__c.True);
        }
    }

    /**
     * Account deletion. After the user confirms, it posts action "2s" with the user id and
     * starter._nome_cognomecrypt. If that succeeds and cred.ini exists, the file's telefono entry
     * is sent first to starter._variabile_file_d_foto and then to starter._variabile_file_d_pdf,
     * and the second request runs only if the first succeeds. main's Esci runs after a successful
     * first request whatever the later steps return; a cancel or a failed first request ends the
     * sub without calling it.
     */
    public static class ResumableSub_cancellami extends BA.ResumableSub {

        public ResumableSub_cancellami(b4x_profilo parent) {
            this.parent = parent;
        }
        b4x_profilo parent;
        Object _sf = null;
        int _result = 0;
        httpjob _verificapassword = null;
        Map _map_stampe = null;
        String _cell = "";
        httpjob _cafoto = null;
        httpjob _capdf = null;

        @Override
        public void resume(BA ba, Object[] result) throws Exception{

            while (true) {
                switch (state) {
                    case -1:
                        return;

                    case 0:
                        this.state = 1;
                        // "Si" is the positive button and "Annulla" the negative one; only
                        // POSITIVE continues.
                        _sf = parent._xui.Msgbox2Async(ba,BA.ObjectToCharSequence("ATTENZIONE\nIL TUO ACCOUNT VERRA' CANCELLATO E NON POTRAI PIU' UTILIZZARE SSN APP.\nPROCEDO ?"),BA.ObjectToCharSequence("ATTENZIONE!!"),"Si","Annulla","",(CanvasWrapper.BitmapWrapper)(AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap)(parent.__c.Null))));
                        parent.__c.WaitFor("msgbox_result", ba, this, _sf);
                        this.state = 23;
                        return;
                    case 23:
                        this.state = 1;
                        _result = (Integer) result[0];
                        if (true) break;

                    case 1:
                        this.state = 22;
                        if (_result==B4XViewWrapper.XUI.DialogResponse_Positive) { 
                            this.state = 3;
                        }else {
                this.state = 21;
            }if (true) break;

                    case 3:
                        this.state = 4;
                        _verificapassword = new httpjob();
                        _verificapassword._initialize(ba,"",parent);
                        _verificapassword._poststring(parent._starter._server_url,new String[]{"Action","2s","user",parent.__c.SmartStringFormatter("",(Object)(parent._starter._id_utente)),"nomecognome",parent.__c.SmartStringFormatter("",(Object)(parent._starter._nome_cognomecrypt))});
                        parent.__c.WaitFor("jobdone", ba, this, _verificapassword);
                        this.state = 24;
                        return;
                    case 24:
                        this.state = 4;
                        _verificapassword = (httpjob) result[0];
                        if (true) break;

                    case 4:
                        this.state = 19;
                        if (_verificapassword._success) { 
                            this.state = 6;
                        }
                        if (true) break;

                    case 6:
                        this.state = 7;
                        parent.__c.LogImpl("03801102","aggiornato",0);
                        if (true) break;

                    case 7:
                        this.state = 18;
                        // Without cred.ini the two file requests are skipped and the flow goes
                        // straight to Esci.
                        if (parent.__c.File.Exists(parent.__c.File.getDirInternal(),"cred.ini")) { 
                            this.state = 9;
                        }
                        if (true) break;

                    case 9:
                        this.state = 10;
                        _map_stampe = new Map();
                        _map_stampe.Initialize();
                        // ReadMap replaces the map that was initialized just above.
                        _map_stampe = parent.__c.File.ReadMap(parent.__c.File.getDirInternal(),"cred.ini");
                        _cell = BA.ObjectToString(_map_stampe.Get((Object)("telefono")));
                        _cafoto = new httpjob();
                        _cafoto._initialize(ba,"",parent);
                        // Form fields pp (starter._k_y), id and cell.
                        _cafoto._poststring(parent._starter._variabile_file_d_foto,new String[]{"pp",parent.__c.SmartStringFormatter("",(Object)(parent._starter._k_y)),"id",parent.__c.SmartStringFormatter("",(Object)(parent._starter._id_utente)),"cell",parent.__c.SmartStringFormatter("",(Object)(_cell))});
                        parent.__c.WaitFor("jobdone", ba, this, _cafoto);
                        this.state = 25;
                        return;
                    case 25:
                        this.state = 10;
                        _cafoto = (httpjob) result[0];
                        if (true) break;

                    case 10:
                        this.state = 17;
                        if (_cafoto._success) { 
                            this.state = 12;
                        }
                        if (true) break;

                    case 12:
                        this.state = 13;
                        _capdf = new httpjob();
                        _capdf._initialize(ba,"",parent);
                        // The same three fields, sent as a multipart post with no file parts,
                        // because the file list is Null.
                        _capdf._postmultipart(parent._starter._variabile_file_d_pdf,parent.__c.createMap(new Object[] {(Object)("pp"),(Object)(parent.__c.SmartStringFormatter("",(Object)(parent._starter._k_y))),(Object)("id"),(Object)(parent.__c.SmartStringFormatter("",(Object)(parent._starter._id_utente))),(Object)("cell"),(Object)(parent.__c.SmartStringFormatter("",(Object)(_cell)))}),(List)(AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List)(parent.__c.Null))));
                        parent.__c.WaitFor("jobdone", ba, this, _capdf);
                        this.state = 26;
                        return;
                    case 26:
                        this.state = 13;
                        _capdf = (httpjob) result[0];
                        if (true) break;

                    case 13:
                        this.state = 16;
                        if (_capdf._success) { 
                            this.state = 15;
                        }
                        if (true) break;

                    case 15:
                        this.state = 16;
                        // The thank-you dialog appears only when both file requests succeed.
                        parent.__c.WaitFor("msgbox_result", ba, this, parent._xui.MsgboxAsync(ba,BA.ObjectToCharSequence("GRAZIE PER AVER UTILIZZATO SSN APP."),BA.ObjectToCharSequence("INFORMAZIONI")));
                        this.state = 27;
                        return;
                    case 27:
                        this.state = 16;
                        _result = (Integer) result[0];
                        if (true) break;

                    case 16:
                        this.state = 17;
                        _capdf._release();
                        if (true) break;

                    case 17:
                        this.state = 18;
                        _cafoto._release();
                        if (true) break;

                    case 18:
                        this.state = 19;
                        // Calls Esci in the main module through its object; this follows every
                        // successful action "2s" request.
                        parent.__c.CallSubNew(ba,(Object)(parent._main.getObject()),"Esci");
                        if (true) break;

                    case 19:
                        this.state = 22;
                        // Released after both success and failure of the first request.
                        _verificapassword._release();
                        if (true) break;

                    case 21:
                        this.state = 22;
                        // Nothing has been created yet, so the sub just ends.
                        return;

                    case 22:
                        this.state = -1;
                        if (true) break;
                }
            }
        }
    }
    // Loads the user's profile from the server and fills the registration form with it.
    public static class ResumableSub_carica_dati extends BA.ResumableSub {
public ResumableSub_carica_dati(com.landerel.app.b4x_profilo parent) {
this.parent = parent;
}
com.landerel.app.b4x_profilo parent;
httpjob _caricodati = null;
String _res = "";
anywheresoftware.b4a.objects.collections.JSONParser _parser = null;
anywheresoftware.b4a.objects.collections.List _verifica = null;
anywheresoftware.b4a.objects.collections.Map _m = null;
anywheresoftware.b4a.objects.collections.List _caricocomuni = null;
httpjob _verificapassword = null;
String _sede_att = "";
int _triangolo = 0;
int _soloprovinciaselezionata = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    
while (true) {
switch (state) {
case -1:
return;

// Two requests run in turn. Action "4" gives the certification flag, then action "2e" gives the
// form fields. The second runs even if the first request fails, but an empty reply to the first
// ends the sub.
case 0:
this.state = 1;
// The form list is cleared and given a freshly loaded profile panel, so the form fields point at
// new views before they are filled below.
parent._pnl_registrazione.setVisible(parent.__c.True);
parent._clv_registrazione._clear();
parent._clv_registrazione._add((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (android.view.View)(parent._createprofilepanel().getObject()))),(Object)(""));
// The form's save label reads "Salva" for an existing user.
parent._lbl_registrati.setText(BA.ObjectToCharSequence("Salva"));
_caricodati = new httpjob();
_caricodati._initialize(ba,"",parent);
// Sent as a GET request (download2) with the user id.
_caricodati._download2(starter._server_url,new String[]{"Action","4","id",""+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(starter._id_utente))});
anywheresoftware.b4a.keywords.Common.WaitFor("jobdone", ba, this, (Object)(_caricodati));
this.state = 45;
return;
case 45:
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
_res = BA.ObjectToString(anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,(Object)("Starter"),"Ad",(Object)(_res)));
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
_m = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_verifica.Get((int)(0))));
parent._certified = (int)(BA.ObjectToNumber(_m.Get((Object)("certificato"))));
 if (true) break;

case 7:
this.state = 10;
// A certified profile hides the certification panel and disables the phone field, so the number
// cannot be changed here.
if (parent._certified==1) { 
this.state = 9;
}if (true) break;

case 9:
this.state = 10;
parent._pnl_certifica.setVisible(parent.__c.False);
parent._ft_numero._gettextfield().setEnabled(parent.__c.False);
 if (true) break;

case 10:
this.state = 13;
;
 if (true) break;

case 12:
this.state = 13;
// Empty result: stop here
return;

case 13:
this.state = 16;
;
 if (true) break;

case 15:
this.state = 16;
anywheresoftware.b4a.keywords.Common.LogImpl("03080233","Error!",0);
 if (true) break;

case 16:
this.state = 17;
_caricodati._release();
// Starts once the first job is released, whether the first request succeeded or failed.
_verificapassword = new httpjob();
_verificapassword._initialize(ba,"CaricaUtente",parent);
_verificapassword._download2(starter._server_url,new String[]{"Action","2e","user",""+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(starter._id_utente))});
anywheresoftware.b4a.keywords.Common.WaitFor("jobdone", ba, this, (Object)(_verificapassword));
this.state = 46;
return;
case 46:
this.state = 17;
_verificapassword = (httpjob) result[0];
;
if (true) break;

case 17:
this.state = 44;
if (_verificapassword._success) { 
this.state = 19;
}if (true) break;

case 19:
this.state = 20;
_res = "";
_res = _verificapassword._getstring();
_res = BA.ObjectToString(anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,(Object)("Starter"),"Ad",(Object)(_res)));
_parser = new anywheresoftware.b4a.objects.collections.JSONParser();
_parser.Initialize(_res);
_verifica = new anywheresoftware.b4a.objects.collections.List();
_m = new anywheresoftware.b4a.objects.collections.Map();
_m.Initialize();
_caricocomuni = new anywheresoftware.b4a.objects.collections.List();
_caricocomuni.Initialize();
_verifica = _parser.NextArray();
 if (true) break;

case 20:
this.state = 43;
if (_verifica.getSize()>0) { 
this.state = 22;
}if (true) break;

case 22:
this.state = 23;
_m = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_verifica.Get((int)(0))));
 if (true) break;

case 23:
this.state = 26;
// For a contest-only account, only the name, phone, profession, e-mail and passwords are filled.
// The contest-only box is checked, and the sub ends after starting the curriculum load.
if (starter._solo_concorsi==1) { 
this.state = 25;
}if (true) break;

case 25:
this.state = 26;
parent._ft_nome_cognome._settext(BA.ObjectToString(_m.Get((Object)("nome_cognome"))));
parent._ft_numero._settext(BA.ObjectToString(_m.Get((Object)("telefono"))));
parent._lbl_professione.setText(BA.ObjectToCharSequence(_m.Get((Object)("professione"))));
starter._professione = BA.ObjectToString(_m.Get((Object)("professione")));
parent._ft_email._settext(BA.ObjectToString(_m.Get((Object)("email"))));
// The stored password is put into both password fields, so a save without edits passes the
// equality check.
parent._ft_password_scelta._settext(BA.ObjectToString(_m.Get((Object)("password"))));
parent._ft_ripeti_password._settext(BA.ObjectToString(_m.Get((Object)("password"))));
parent._ascheckbox_soloconcorsi._setchecked(parent.__c.True);
parent._carica_dati_curriculum();
if (true) return ;

case 26:
this.state = 27;
parent._ft_nome_cognome._settext(BA.ObjectToString(_m.Get((Object)("nome_cognome"))));
parent._ft_numero._settext(BA.ObjectToString(_m.Get((Object)("telefono"))));
parent._lbl_professione.setText(BA.ObjectToCharSequence(_m.Get((Object)("professione"))));
starter._professione = BA.ObjectToString(_m.Get((Object)("professione")));
_sede_att = BA.ObjectToString(_m.Get((Object)("sede_lavoro_attuale")));
 if (true) break;

case 27:
this.state = 30;
// A JSON null shows as an empty town in the label, while _comune_sede_lavorativa below still keeps
// "null".
if ((_sede_att).equals("null")) { 
this.state = 29;
}if (true) break;

case 29:
this.state = 30;
_sede_att = "";
 if (true) break;

case 30:
this.state = 31;
parent._lbl_comune_sede_lavorativa.setText(BA.ObjectToCharSequence("Comune sede lavorativa attuale: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_sede_att))));
parent._comune_sede_lavorativa = BA.ObjectToString(_m.Get((Object)("sede_lavoro_attuale")));
parent._lbl_comune_ricercato.setText(BA.ObjectToCharSequence("Comune ricercato per trasferimento: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_m.Get((Object)("preferenza_provincia")))));
parent._provincia_scelta = BA.ObjectToString(_m.Get((Object)("preferenza_provincia")));
parent._comune_ricercato = parent._provincia_scelta;
parent._regione_scelta = BA.ObjectToString(_m.Get((Object)("preferenza_regione")));
parent._regione_mia = BA.ObjectToString(_m.Get((Object)("regione")));
parent._provincia_mia = BA.ObjectToString(_m.Get((Object)("provincia")));
parent._ft_email._settext(BA.ObjectToString(_m.Get((Object)("email"))));
parent._ft_password_scelta._settext(BA.ObjectToString(_m.Get((Object)("password"))));
parent._ft_ripeti_password._settext(BA.ObjectToString(_m.Get((Object)("password"))));
_triangolo = (int)(BA.ObjectToNumber(_m.Get((Object)("cerca_triangolazione"))));
 if (true) break;

case 31:
this.state = 36;
if (_triangolo==1) { 
this.state = 33;
}else {
this.state = 35;
}if (true) break;

case 33:
this.state = 36;
parent._ascheckbox_no_cambi_a3._setchecked(parent.__c.True);
 if (true) break;

case 35:
this.state = 36;
parent._ascheckbox_no_cambi_a3._setchecked(parent.__c.False);
 if (true) break;

case 36:
this.state = 37;
;
_soloprovinciaselezionata = (int)(BA.ObjectToNumber(_m.Get((Object)("solo_provincia"))));
 if (true) break;

case 37:
this.state = 42;
if (_soloprovinciaselezionata==1) { 
this.state = 39;
}else {
this.state = 41;
}if (true) break;

case 39:
this.state = 42;
parent._ascheckbox_solo_per_provincia_selezionata._setchecked(parent.__c.True);
 if (true) break;

case 41:
this.state = 42;
parent._ascheckbox_solo_per_provincia_selezionata._setchecked(parent.__c.False);
 if (true) break;

case 42:
this.state = 43;
parent._lbl_reparto_in_cui_si_presta_servizio.setText(BA.ObjectToCharSequence("Reparto in cui si presta servizio: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_m.Get((Object)("reparto_servizio")))));
parent._reparto_in_cui_si_presta_servizio = BA.ObjectToString(_m.Get((Object)("reparto_servizio")));
parent._lbl_struttura_lavorativa_attuale.setText(BA.ObjectToCharSequence("Struttura lavorativa attuale: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_m.Get((Object)("struttura_lavorativa")))));
parent._struttura_lavorativa_attuale = BA.ObjectToString(_m.Get((Object)("struttura_lavorativa")));
parent._lbl_occupazione.setText(BA.ObjectToCharSequence(_m.Get((Object)("tipo_occupazione"))));
parent._dialogtext = BA.ObjectToString(_m.Get((Object)("tipo_occupazione")));
// Full accounts get the contest-only box unchecked before the curriculum load starts.
parent._ascheckbox_soloconcorsi._setchecked(parent.__c.False);
parent._carica_dati_curriculum();
 if (true) break;

case 43:
this.state = 44;
;
 if (true) break;

case 44:
this.state = -1;
;
if (true) break;

            }
        }
    }
}
    // Loads the saved curriculum from the server and fills the profile page with it.
    public static class ResumableSub_carica_dati_curriculum extends BA.ResumableSub {
public ResumableSub_carica_dati_curriculum(com.landerel.app.b4x_profilo parent) {
this.parent = parent;
}
com.landerel.app.b4x_profilo parent;
com.landerel.app.httpjob _caricodati = null;
String _res = "";
anywheresoftware.b4a.objects.collections.JSONParser _parser = null;
anywheresoftware.b4a.objects.collections.List _verifica = null;
anywheresoftware.b4a.objects.collections.Map _m = null;
anywheresoftware.b4a.objects.collections.List _caricocomuni = null;
int _pubblicare = 0;
int _pubblicare_privati = 0;
String _intro = "";
anywheresoftware.b4a.objects.CSBuilder _cs = null;
String _cv = "";
int _ricerco_italia = 0;
int _ricerco_estero = 0;
String _ricerco_regioni = "";
String _filmato = "";
boolean _success = false;
com.landerel.app.simplemediamanager._smmedia _media = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
//'Stato profilo pubblicabile Aziende
if (true) break;

// The labels first follow the switches' current positions. Once the reply arrives, the switches
// and labels are set again from the stored pubblica and pubblica_privati values.
case 1:
this.state = 6;
if (parent._b4xswitch1_pubblica._getvalue()==parent.__c.False) { 
this.state = 3;
;}else {
this.state = 5;
}
if (true) break;

case 3:
this.state = 6;
parent._pubblicastatus = (int) (0);
parent._lbl_stato_pubblicazione.setText(BA.ObjectToCharSequence("Profilo NON VISIBILE nella Ricerca Aziende"));
if (true) break;

case 5:
this.state = 6;
parent._pubblicastatus = (int) (1);
parent._lbl_stato_pubblicazione.setText(BA.ObjectToCharSequence("Profili VISIBILE nella Ricerca Aziende"));
if (true) break;

case 6:
this.state = 11;
if (parent._b4xswitch1_pubblica_privati._getvalue()==parent.__c.False) { 
this.state = 8;
;}else {
this.state = 10;
}
if (true) break;

case 8:
this.state = 11;
parent._pubblica_privati = (int) (0);
parent._lbl_stato_pubblicazione_privati.setText(BA.ObjectToCharSequence("Curriculum NON VISIBILE nella Ricerca Privati"));
if (true) break;

case 10:
this.state = 11;
parent._pubblica_privati = (int) (1);
parent._lbl_stato_pubblicazione_privati.setText(BA.ObjectToCharSequence("Curriculum VISIBILE nella Ricerca Privati"));
if (true) break;

case 11:
this.state = 12;
_caricodati = new com.landerel.app.httpjob();
_caricodati._initialize(ba,"",parent);
// The same action "4" record that carica_dati requests, fetched again with a GET.
_caricodati._download2(com.landerel.app.starter._server_url,new String[] {"Action","4","id",""+parent.__c.SmartStringFormatter("",(Object)(com.landerel.app.starter._id_utente))});
parent.__c.WaitFor("jobdone", ba, this, (Object)(_caricodati));
this.state = 74;
return;
case 74:
this.state = 12;
_caricodati = (com.landerel.app.httpjob) result[0];
;
if (true) break;

case 12:
this.state = 73;
if (_caricodati._success) { 
this.state = 14;
}else {
this.state = 72;
}if (true) break;

case 14:
this.state = 15;
_res = "";
_res = _caricodati._getstring();
_res = BA.ObjectToString(parent.__c.CallSubNew2(ba,(Object)("Starter"),"Ad",(Object)(_res)));
_parser = new anywheresoftware.b4a.objects.collections.JSONParser();
_parser.Initialize(_res);
_verifica = new anywheresoftware.b4a.objects.collections.List();
_verifica = _parser.NextArray();
_m = new anywheresoftware.b4a.objects.collections.Map();
_m.Initialize();
_caricocomuni = new anywheresoftware.b4a.objects.collections.List();
_caricocomuni.Initialize();
if (true) break;

case 15:
this.state = 70;
if (_verifica.getSize()>0) { 
this.state = 17;
}else {
this.state = 69;
}if (true) break;

case 17:
this.state = 18;
_m = (anywheresoftware.b4a.objects.collections.Map)(AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_verifica.Get((int)(0)))));
// An empty foto value shows the placeholder doc.jpg image instead of a user photo.
parent._photofilename = BA.ObjectToString(_m.Get((Object)("foto")));
if (true) break;

case 18:
this.state = 23;
if (parent._photofilename.length()>0) { 
this.state = 20;
}else {
this.state = 22;
}if (true) break;

case 20:
this.state = 23;
parent._loadroundimage("https://media.example/foto/"+BA.ObjectToString(_m.Get((Object)("foto"))),parent._img_foto);
if (true) break;

case 22:
this.state = 23;
parent._loadroundimage("https://media.example/foto/doc.jpg",parent._img_foto);
if (true) break;

case 23:
this.state = 24;
;
parent._certified = (int)(BA.ObjectToNumber(_m.Get((Object)("certificato"))));
// The phone number is kept for later steps: the photo, CV and video names and the SMS.
parent._phonenumber = BA.ObjectToString(_m.Get((Object)("telefono")));
_pubblicare = (int)(BA.ObjectToNumber(_m.Get((Object)("pubblica"))));
if (true) break;

case 24:
this.state = 29;
// pubblica 0 turns the switch off, and any other number turns it on; pubblica_privati below
// follows the same rule.
if (_pubblicare==0) { 
this.state = 26;
}else {
this.state = 28;
}if (true) break;

case 26:
this.state = 29;
parent._b4xswitch1_pubblica._setvalue(parent.__c.False);
parent._lbl_stato_pubblicazione.setText(BA.ObjectToCharSequence("Profilo NON VISIBILE nella Ricerca Aziende"));
if (true) break;

case 28:
this.state = 29;
parent._b4xswitch1_pubblica._setvalue(parent.__c.True);
parent._lbl_stato_pubblicazione.setText(BA.ObjectToCharSequence("Profilo VISIBILE nella Ricerca Aziende"));
if (true) break;

case 29:
this.state = 30;
;
_pubblicare_privati = (int)(BA.ObjectToNumber(_m.Get((Object)("pubblica_privati"))));
if (true) break;

case 30:
this.state = 35;
if (_pubblicare_privati==0) { 
this.state = 32;
}else {
this.state = 34;
}if (true) break;

case 32:
this.state = 35;
parent._b4xswitch1_pubblica_privati._setvalue(parent.__c.False);
parent._lbl_stato_pubblicazione_privati.setText(BA.ObjectToCharSequence("Profilo NON VISIBILE nella Ricerca Privati"));
if (true) break;

case 34:
this.state = 35;
parent._b4xswitch1_pubblica_privati._setvalue(parent.__c.True);
parent._lbl_stato_pubblicazione_privati.setText(BA.ObjectToCharSequence("Profilo VISIBILE nella Ricerca Privati"));
if (true) break;

case 35:
this.state = 36;
;
_intro = "";
_intro = BA.ObjectToString(_m.Get((Object)("intro")));
if (true) break;

case 36:
this.state = 41;
// A one-character intro, such as "-", is treated as none and replaced with the sample text.
if (_intro.length()==1) { 
this.state = 38;
}else {
this.state = 40;
}if (true) break;

case 38:
this.state = 41;
parent._ft_intro._settext("Esempio: Infermiere di grande esperienza con comprovata conoscenza clinica, naturale attidutine interpersonale e capacità tecniche. Conoscenza dei grafici EMR, somministrazione di farmaci e collaborazione interdisciplinare con specializzazione nell'uso della cartella infermieristica informatizzata.");
if (true) break;

case 40:
this.state = 41;
parent._ft_intro._settext(BA.ObjectToString(_m.Get((Object)("intro"))));
if (true) break;

case 41:
this.state = 42;
;
// The name in bold, then the profession and "Cellulare" plus the phone on their own lines. PopAll
// closes the bold span.
_cs = new anywheresoftware.b4a.objects.CSBuilder();
_cs.Initialize();
_cs.Bold().Append(BA.ObjectToCharSequence(""+parent.__c.SmartStringFormatter("",(Object)(_m.Get((Object)("nome_cognome"))))));
_cs.Append(BA.ObjectToCharSequence(parent.__c.CRLF));
_cs.Append(BA.ObjectToCharSequence(""+parent.__c.SmartStringFormatter("",(Object)(_m.Get((Object)("professione"))))));
_cs.Append(BA.ObjectToCharSequence(parent.__c.CRLF));
_cs.Append(BA.ObjectToCharSequence("Cellulare "+parent.__c.SmartStringFormatter("",(Object)(_m.Get((Object)("telefono"))))));
_cs.PopAll();
parent._lbl_miei_dati.setText(BA.ObjectToCharSequence(_cs.getObject()));
// The same pdf value goes to three places: _cv for the test below, _cvfilename for the save and
// publish checks, and _nome_originario_pdf as the value to restore after a failed upload.
_cv = BA.ObjectToString(_m.Get((Object)("pdf")));
parent._cvfilename = BA.ObjectToString(_m.Get((Object)("pdf")));
parent._nome_originario_pdf = BA.ObjectToString(_m.Get((Object)("pdf")));
if (true) break;

case 42:
this.state = 47;
// A one-character name such as "-" means no CV. The button invites an upload and
// _curriculum_salvato becomes false; any longer name sets it true.
if (_cv.length()==1) { 
this.state = 44;
}else {
this.state = 46;
}if (true) break;

case 44:
this.state = 47;
parent._btn_allega_cv.setText(BA.ObjectToCharSequence("2.ALLEGA CV PDF"));
parent._curriculum_salvato = parent.__c.False;
if (true) break;

case 46:
this.state = 47;
parent._btn_allega_cv.setText(BA.ObjectToCharSequence("2.CV PDF **CARICATO**"));
parent._curriculum_salvato = parent.__c.True;
if (true) break;

case 47:
this.state = 48;
;
_ricerco_italia = (int)(BA.ObjectToNumber(_m.Get((Object)("ricerco_italia"))));
_ricerco_estero = (int)(BA.ObjectToNumber(_m.Get((Object)("ricerco_estero"))));
_ricerco_regioni = BA.ObjectToString(_m.Get((Object)("ricerco_regioni")));
if (true) break;

case 48:
this.state = 51;
// These flags only check the boxes; a 0 leaves the boxes as they were.
if (_ricerco_italia==1) { 
this.state = 50;
}if (true) break;

case 50:
this.state = 51;
parent._ascheckitalia._setchecked(parent.__c.True);
if (true) break;

case 51:
this.state = 54;
if (_ricerco_estero==1) { 
this.state = 53;
}if (true) break;

case 53:
this.state = 54;
parent._ascheckestero._setchecked(parent.__c.True);
if (true) break;

case 54:
this.state = 61;
// Region text longer than four characters is shown: "LAZIO" is shown, and "null" is not.
if (_ricerco_regioni.length()>4) { 
this.state = 56;
}if (true) break;

case 56:
this.state = 57;
parent._lbl_regioni.setText(BA.ObjectToCharSequence(_ricerco_regioni));
if (true) break;

case 57:
this.state = 60;
// _pdftemp takes the list unless it is "null" or empty. The regions box is then checked after a 20
// ms Sleep.
if (_ricerco_regioni.equals("null")==parent.__c.False && _ricerco_regioni.equals("")==parent.__c.False) { 
this.state = 59;
}if (true) break;

case 59:
this.state = 60;
parent._pdftemp = _ricerco_regioni;
if (true) break;

case 60:
this.state = 61;
;
parent.__c.Sleep(ba,this,(int) (20));
this.state = 75;
return;
case 75:
this.state = 61;
;
parent._ascheckregioni._setchecked(parent.__c.True);
if (true) break;

case 61:
this.state = 62;
;
_filmato = BA.ObjectToString(_m.Get((Object)("video")));
if (true) break;

case 62:
this.state = 67;
// Video names longer than three characters are loaded from starter._variabile_video; shorter ones
// load demo.mp4 from the same base.
if (_filmato.length()>3) { 
this.state = 64;
}else {
this.state = 66;
}if (true) break;

case 64:
this.state = 67;
// The extra map names this page as the request callback, and the media-ready event is awaited with
// the video panel as sender.
parent._mediamanager._setmediawithextra(parent._pnl_video_curriculum,parent.__c.SmartStringFormatter("",(Object)(com.landerel.app.starter._variabile_video))+parent.__c.SmartStringFormatter("",(Object)(_m.Get((Object)("video")))),"",parent.__c.createMap(new Object[] {(Object)(parent._mediamanager._request_callback),(Object)(parent)}));
parent.__c.WaitFor("smm_mediaready", ba, this, (Object)(parent._pnl_video_curriculum.getObject()));
this.state = 76;
return;
case 76:
this.state = 67;
_success = (Boolean) result[0];
_media = (com.landerel.app.simplemediamanager._smmedia) result[1];
;
// After loading, the name is set to "-", which is what btn_salva_pubblica_Click then sends as the
// video.
parent._videofilename = "-";
// The player view is taken as the first child of the first child of _pnl_video_curriculum, and the
// player from its tag. This depends on that view structure inside the panel.
parent._playerview = (anywheresoftware.b4a.objects.SimpleExoPlayerViewWrapper) (AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.SimpleExoPlayerViewWrapper(), (androidx.media3.ui.PlayerView)(parent._pnl_video_curriculum.GetView((int) (0)).GetView((int) (0)).getObject())));
parent._player = (anywheresoftware.b4a.objects.SimpleExoPlayerWrapper) (parent._playerview.getTag());
parent._lbl_curriculum.setVisible(parent.__c.True);
if (true) break;

case 66:
this.state = 67;
parent._mediamanager._setmediawithextra(parent._pnl_video_curriculum,parent.__c.SmartStringFormatter("",(Object)(com.landerel.app.starter._variabile_video))+"demo.mp4","",parent.__c.createMap(new Object[] {(Object)(parent._mediamanager._request_callback),(Object)(parent)}));
parent.__c.WaitFor("smm_mediaready", ba, this, (Object)(parent._pnl_video_curriculum.getObject()));
this.state = 77;
return;
case 77:
this.state = 67;
_success = (Boolean) result[0];
_media = (com.landerel.app.simplemediamanager._smmedia) result[1];
;
parent._videofilename = "-";
parent._playerview = (anywheresoftware.b4a.objects.SimpleExoPlayerViewWrapper) (AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.SimpleExoPlayerViewWrapper(), (androidx.media3.ui.PlayerView)(parent._pnl_video_curriculum.GetView((int) (0)).GetView((int) (0)).getObject())));
parent._player = (anywheresoftware.b4a.objects.SimpleExoPlayerWrapper) (parent._playerview.getTag());
parent._lbl_curriculum.setVisible(parent.__c.True);
if (true) break;

case 67:
this.state = 70;
;
if (true) break;

case 69:
this.state = 70;
// An empty reply ends the sub here.
return;

case 70:
this.state = 73;
;
if (true) break;

case 72:
this.state = 73;
parent.__c.LogImpl("03211454","Error!",0);
if (true) break;

case 73:
this.state = -1;
;
// Releases the job on the success and the failure path.
_caricodati._release();
if (true) return ;
}
}
}
}
/**
 * Photo picker result. It copies the picked image into the internal folder under the user id plus
 * the phone plus ".jpg", re-encodes it as JPEG at quality 30 and uploads it with a 400 by 400 size
 * request. On a "success" reply it deletes the local copy and reloads the round photo from the
 * server; an exception during these steps is logged instead of thrown.
 */
public static class ResumableSub_chooser_Result extends BA.ResumableSub {
public ResumableSub_chooser_Result(com.landerel.app.b4x_profilo parent,boolean _success,String _dir,String _filename) {
this.parent = parent;
this._success = _success;
this._dir = _dir;
this._filename = _filename;
}
com.landerel.app.b4x_profilo parent;
boolean _success;
String _dir;
String _filename;
B4XViewWrapper.B4XBitmapWrapper _bmp1 = null;
File.OutputStreamWrapper _out = null;
com.landerel.app.httpjob._multipartfiledata _mfd = null;
com.landerel.app.httpjob _verificapassword2 = null;
String _res = "";

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
// An exception from a case lands in the catch at the end of the loop. If catchState is set, the
// sub moves to that state instead of failing.
try {

        switch (state) {
            case -1:
return;

case 0:
//C
this.state = 1;
if (true) break;

case 1:
//if
this.state = 24;
if (_success) { 
this.state = 3;
}else {
this.state = 23;
}if (true) break;

case 3:
//C
this.state = 4;
// For example, user id 57 and phone 3331234567 give "573331234567.jpg".
parent._photofilename = parent.__c.SmartStringFormatter("",parent._starter._id_utente)+parent.__c.SmartStringFormatter("",parent._phonenumber)+".jpg";
// A 50 ms Sleep runs before the copy starts.
parent.__c.Sleep(ba,this,50);
this.state = 25;
return;
case 25:
//C
this.state = 4;
;
 //BA.debugLine="Log(Dir)";
parent.__c.LogImpl("05111819",_dir,0);
 //BA.debugLine="Log(FileName)";
parent.__c.LogImpl("05111820",_filename,0);
 if (true) break;

case 4:
//try
this.state = 21;
// From here until the try block ends, an exception goes to state 20, which logs LastException.
this.catchState = 20;
this.state = 6;
if (true) break;

case 6:
//C
this.state = 7;
this.catchState = 20;
 //BA.debugLine="File.Copy(Dir,FileName,File.DirInternal,PhotoFi";
parent.__c.File.Copy(_dir,_filename,parent.__c.File.getDirInternal(),parent._photofilename);
 //BA.debugLine="Sleep(300)";
parent.__c.Sleep(ba,this,300);
this.state = 26;
return;
case 26:
//C
this.state = 7;
// The bitmap is loaded into memory before OpenOutput, because opening the output with append false
// truncates that same file. It is then written back as JPEG at quality 30 of 100, which gives a
// smaller file; the sizes before and after are logged.
;
 //BA.debugLine="Log(File.Size(File.DirInternal,PhotoFileName))";
parent.__c.LogImpl("05111829",BA.NumberToString(parent.__c.File.Size(parent.__c.File.getDirInternal(),parent._photofilename)),0);
 //BA.debugLine="Dim bmp1 As B4XBitmap";
_bmp1 = new B4XViewWrapper.B4XBitmapWrapper();
 //BA.debugLine="bmp1 = xui.LoadBitmap(File.DirInternal, PhotoF";
_bmp1 = parent._xui.LoadBitmap(parent.__c.File.getDirInternal(),parent._photofilename);
 //BA.debugLine="Dim out As OutputStream";
_out = new File.OutputStreamWrapper();
 //BA.debugLine="out = File.OpenOutput(File.DirInternal, PhotoFil";
_out = parent.__c.File.OpenOutput(parent.__c.File.getDirInternal(),parent._photofilename,parent.__c.False);
 //BA.debugLine="bmp1.WriteToStream(out, 30, \"JPEG\")";
_bmp1.WriteToStream(_out.getObject(),(int) (30),BA.getEnumFromString(Bitmap.CompressFormat.class,"JPEG"));
 //BA.debugLine="out.Close";
_out.Close();
 //BA.debugLine="Log(File.Size(File.DirInternal,PhotoFileName))";
parent.__c.LogImpl("05111838",BA.NumberToString(parent.__c.File.Size(parent.__c.File.getDirInternal(),parent._photofilename)),0);
 //BA.debugLine="Sleep(300)";
parent.__c.Sleep(ba,this,300);
this.state = 27;
return;
case 27:
//C
this.state = 7;
// The multipart part uses starter._k_y as its key name. Beside the file, the form sends the target
// folder and a width and height of 400, and the request goes to starter._variabile_file_rid.
;
 //BA.debugLine="Dim mfd As MultipartFileData";
_mfd = new com.landerel.app.httpjob._multipartfiledata();
 //BA.debugLine="mfd.Initialize";
_mfd.Initialize();
 //BA.debugLine="mfd.Dir = File.DirInternal";
_mfd.Dir = parent.__c.File.getDirInternal();
 //BA.debugLine="mfd.FileName = PhotoFileName";
_mfd.FileName = parent._photofilename;
 //BA.debugLine="mfd.KeyName = starter.k_y";
_mfd.KeyName = parent._starter._k_y;
 //BA.debugLine="mfd.ContentType = \"application/octet-stream\"";
_mfd.ContentType = "application/octet-stream";
 //BA.debugLine="Dim VerificaPassword As HttpJob";
_verificapassword2 = new com.landerel.app.httpjob();
 //BA.debugLine="VerificaPassword.Initialize(\"\",Me)";
_verificapassword2._initialize(ba,"",parent);
 //BA.debugLine="VerificaPassword.Upload(starter.variabile_file_r";
_verificapassword2._postmultipart(parent._starter._variabile_file_rid,parent.__c.createMap(new Object[] {(Object)("cartella"),(Object)("../media-host.example/ssnappfoto/"),(Object)("larghezza"),(Object)(400),(Object)("altezza"),(Object)(400)}),parent.__c.ArrayToList(new Object[] {_mfd}));
 //BA.debugLine="Wait for (VerificaPassword) jobdone(VerificaPass";
parent.__c.WaitFor("jobdone", ba, this, (Object)(_verificapassword2));
this.state = 28;
return;
case 28:
//C
this.state = 7;
_verificapassword2 = (com.landerel.app.httpjob) result[0];
;
 //BA.debugLine="If VerificaPassword.Success = True Then";
if (true) break;

case 7:
//if
this.state = 18;
if (_verificapassword2._success==parent.__c.True) { 
this.state = 9;
}else {
this.state = 17;
}if (true) break;

case 9:
//C
this.state = 10;
 //BA.debugLine="Dim res As String = VerificaPassword.GetResponse";
_res = _verificapassword2._getstring();
 //BA.debugLine="If res.Equals(\"success\") Then";
if (true) break;

case 10:
//if
this.state = 15;
// Only the exact reply "success" counts; any other text shows the image-problem message.
if (_res.equals("success")) { 
this.state = 12;
}else {
this.state = 14;
}if (true) break;

case 12:
//C
this.state = 15;
 //BA.debugLine="ProgressDialogHide";
parent.__c.ProgressDialogHide();
 //BA.debugLine="ToastMessageShow(\"Foto copiata sul server \", Tr";
parent.__c.ToastMessageShow(BA.ObjectToCharSequence("Foto copiata sul server "),parent.__c.True);
 //BA.debugLine="File.Delete(File.DirInternal,PhotoFileName)";
parent.__c.File.Delete(parent.__c.File.getDirInternal(),parent._photofilename);
 //BA.debugLine="LoadRoundImage(\"https://media-host.example/media";
parent._loadroundimage("https://media-host.example/media-host.example/ssnappfoto/"+parent._photofilename,parent._img_foto);
 if (true) break;

case 14:
//C
this.state = 15;
 //BA.debugLine="MsgboxAsync(\"PROBLEMI CON L'IMMAGINE. PREGO VERI";
parent.__c.MsgboxAsync(BA.ObjectToCharSequence("PROBLEMI CON L'IMMAGINE. PREGO VERIFICARE."),BA.ObjectToCharSequence(""),ba);
 if (true) break;

case 15:
//C
this.state = 18;
;
 if (true) break;

case 17:
//C
this.state = 18;
 //BA.debugLine="Log(\"Problemi collegamento con il sito o problem";
parent.__c.LogImpl("05111871","Problemi collegamento con il sito o problemi internet",0);
 if (true) break;

// Reached after both the success and the failure branch, so the job is released and the progress
// dialog is hidden either way.
case 18:
//C
this.state = 21;
;
 //BA.debugLine="VerificaPassword.Release";
_verificapassword2._release();
 //BA.debugLine="ProgressDialogHide";
parent.__c.ProgressDialogHide();
 if (true) break;

case 20:
//C
this.state = 21;
// The exception is handled here, and catchState returns to 0, so a later exception is thrown
// normally.
this.catchState = 0;
 //BA.debugLine="Log(LastException)";
parent.__c.LogImpl("05111876",BA.ObjectToString(parent.__c.LastException(ba)),0);
 if (true) break;

case 21:
//C
this.state = 24;
this.catchState = 0;
;
 if (true) break;

case 23:
//C
this.state = 24;
 //BA.debugLine="ToastMessageShow(\"Non hai selezionato alcuna foto";
parent.__c.ToastMessageShow(BA.ObjectToCharSequence("Non hai selezionato alcuna foto"),parent.__c.True);
 if (true) break;

case 24:
//C
this.state = -1;
;
 //BA.debugLine="ProgressDialogHide";
parent.__c.ProgressDialogHide();
 //BA.debugLine="End Sub";
if (true) break;

            }
        }
catch (Exception e) {
// With catchState 0 the exception propagates. Otherwise it is stored as LastException and the loop
// continues at catchState.
if (catchState == 0)
    throw e;
state = catchState;
ba.setLastException(e);
}
    }
    }
}
/**
 * PDF picker result. It copies the file in as the user id plus the phone plus ".pdf", refuses it
 * above 700000 bytes and otherwise uploads it to starter._variabile_file. Each failure after the
 * name is set puts _nome_originario_pdf back into _cvfilename; on success the local copy is
 * deleted and the button shows the uploaded state.
 */
public static class ResumableSub_chooserpdf_Result extends BA.ResumableSub {
public ResumableSub_chooserpdf_Result(com.landerel.app.b4x_profilo parent,boolean _success,String _dir,String _filename) {
this.parent = parent;
this._success = _success;
this._dir = _dir;
this._filename = _filename;
}
com.landerel.app.b4x_profilo parent;
boolean _success;
String _dir;
String _filename;
long _peso_file = 0L;
int _result = 0;
com.landerel.app.httpjob._multipartfiledata _mfd = null;
com.landerel.app.httpjob _verificapassword2 = null;
String _res = "";

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
try {

        switch (state) {
            case -1:
return;

case 0:
//C
this.state = 1;
if (true) break;

case 1:
//if
this.state = 28;
if (_success) { 
this.state = 3;
}else {
this.state = 27;
}if (true) break;

case 3:
//C
this.state = 4;
// Set before the copy, so the local file and the upload both use the final name.
parent._cvfilename = parent.__c.SmartStringFormatter("",parent._starter._id_utente)+parent.__c.SmartStringFormatter("",parent._phonenumber)+".pdf";
 //BA.debugLine="Log(Dir)";
parent.__c.LogImpl("05439499",_dir,0);
 //BA.debugLine="Log(FileName)";
parent.__c.LogImpl("05439500",_filename,0);
 if (true) break;

case 4:
//try
this.state = 25;
this.catchState = 24;
this.state = 6;
if (true) break;

case 6:
//C
this.state = 7;
this.catchState = 24;
 //BA.debugLine="File.Copy(Dir,FileName,File.DirInternal,cvfilena";
parent.__c.File.Copy(_dir,_filename,parent.__c.File.getDirInternal(),parent._cvfilename);
 //BA.debugLine="Sleep(300)";
parent.__c.Sleep(ba,this,300);
this.state = 29;
return;
case 29:
//C
this.state = 7;
;
 //BA.debugLine="Dim peso_file As Long = File.Size(File.DirInterna";
_peso_file = parent.__c.File.Size(parent.__c.File.getDirInternal(),parent._cvfilename);
 if (true) break;

case 7:
//if
this.state = 10;
// The limit is in bytes: 712000 is refused and 700000 passes. 700000 bytes is about 683.6 KiB,
// though the message says 700 KB.
if (_peso_file>700000L) { 
this.state = 9;
}if (true) break;

case 9:
//C
this.state = 10;
 //BA.debugLine="Wait For (xui.MsgboxAsync(\"IL FILE PDF ALLEGATO DEV";
parent.__c.WaitFor("msgbox_result", ba, this, (Object)(parent._xui.MsgboxAsync(ba,BA.ObjectToCharSequence("IL FILE PDF ALLEGATO DEVE ESSERE AL MASSIMO DI 700 KB"),BA.ObjectToCharSequence("INFORMAZIONI"))));
this.state = 30;
return;
case 30:
//C
this.state = 10;
// After the message is dismissed, the previous name is restored and the sub ends here.
_result = (Integer) result[0];
 //BA.debugLine="cvfilename = nome_originario_pdf";
parent._cvfilename = parent._nome_originario_pdf;
;
 //BA.debugLine="Return";
return;

case 10:
//C
this.state = 11;
// The upload uses the same key name and content type as the photo. Its form carries only the
// target folder, and the reply must be exactly "success".
;
 //BA.debugLine="Dim mfd As MultipartFileData";
_mfd = new com.landerel.app.httpjob._multipartfiledata();
 //BA.debugLine="mfd.Initialize";
_mfd.Initialize();
 //BA.debugLine="mfd.Dir = File.DirInternal";
_mfd.Dir = parent.__c.File.getDirInternal();
 //BA.debugLine="mfd.FileName = cvfilename";
_mfd.FileName = parent._cvfilename;
 //BA.debugLine="mfd.KeyName = starter.k_y";
_mfd.KeyName = parent._starter._k_y;
 //BA.debugLine="mfd.ContentType = \"application/octet-stream\"";
_mfd.ContentType = "application/octet-stream";
 //BA.debugLine="Dim VerificaPassword As HttpJob";
_verificapassword2 = new com.landerel.app.httpjob();
 //BA.debugLine="VerificaPassword.Initialize(\"\",Me)";
_verificapassword2._initialize(ba,"",parent);
 //BA.debugLine="VerificaPassword.Upload(starter.variabile_file,C";
_verificapassword2._postmultipart(parent._starter._variabile_file,parent.__c.createMap(new Object[] {(Object)("cartella"),(Object)("../media-host.example/ssnappcurri/")}),parent.__c.ArrayToList(new Object[] {_mfd}));
 //BA.debugLine="Wait for (VerificaPassword) jobdone(VerificaPass";
parent.__c.WaitFor("jobdone", ba, this, (Object)(_verificapassword2));
this.state = 31;
return;
case 31:
//C
this.state = 11;
_verificapassword2 = (com.landerel.app.httpjob) result[0];
;
 //BA.debugLine="If VerificaPassword.Success = True Then";
if (true) break;

case 11:
//if
this.state = 22;
if (_verificapassword2._success==parent.__c.True) { 
this.state = 13;
}else {
this.state = 21;
}if (true) break;

case 13:
//C
this.state = 14;
 //BA.debugLine="Dim res As String = VerificaPassword.GetResponse";
_res = _verificapassword2._getstring();
 //BA.debugLine="If res.Equals(\"success\") Then";
if (true) break;

case 14:
//if
this.state = 19;
if (_res.equals("success")) { 
this.state = 16;
}else {
this.state = 18;
}if (true) break;

case 16:
//C
this.state = 19;
 //BA.debugLine="ProgressDialogHide";
parent.__c.ProgressDialogHide();
 //BA.debugLine="ToastMessageShow(\"Curriculum copiato sul server \"";
parent.__c.ToastMessageShow(BA.ObjectToCharSequence("Curriculum copiato sul server "),parent.__c.True);
 //BA.debugLine="File.Delete(File.DirInternal,cvfilename)";
parent.__c.File.Delete(parent.__c.File.getDirInternal(),parent._cvfilename);
 //BA.debugLine="btn_allega_cv.Text=\"2.CV PDF **CARICATO**\"";
parent._btn_allega_cv.setText(BA.ObjectToCharSequence("2.CV PDF **CARICATO**"));
 if (true) break;

case 18:
//C
this.state = 19;
parent._cvfilename = parent._nome_originario_pdf;
 //BA.debugLine="MsgboxAsync(\"PROBLEMI CON IL FILE PDF CARICATO. P";
parent.__c.MsgboxAsync(BA.ObjectToCharSequence("PROBLEMI CON IL FILE PDF CARICATO. PREGO VERIFICARE."),BA.ObjectToCharSequence(""),ba);
 if (true) break;

case 19:
//C
this.state = 22;
;
 if (true) break;

case 21:
//C
this.state = 22;
 //BA.debugLine="Log(\"Problemi collegamento con il sito o problem";
parent.__c.LogImpl("05439542","Problemi collegamento con il sito o problemi internet",0);
parent._cvfilename = parent._nome_originario_pdf;
 if (true) break;

case 22:
//C
this.state = 25;
;
 //BA.debugLine="VerificaPassword.Release";
_verificapassword2._release();
 //BA.debugLine="ProgressDialogHide";
parent.__c.ProgressDialogHide();
 if (true) break;

case 24:
//C
this.state = 25;
this.catchState = 0;
 //BA.debugLine="Log(LastException)";
parent.__c.LogImpl("05439547",BA.ObjectToString(parent.__c.LastException(ba)),0);
parent._cvfilename = parent._nome_originario_pdf;
 if (true) break;

case 25:
//C
this.state = 28;
this.catchState = 0;
;
 if (true) break;

case 27:
//C
this.state = 28;
 //BA.debugLine="ToastMessageShow(\"Non hai selezionato alcun file";
parent.__c.ToastMessageShow(BA.ObjectToCharSequence("Non hai selezionato alcun file PDF"),parent.__c.True);
 if (true) break;

case 28:
//C
this.state = -1;
;
 //BA.debugLine="ProgressDialogHide";
parent.__c.ProgressDialogHide();
 //BA.debugLine="End Sub";
if (true) break;

            }
        }
catch (Exception e) {
if (catchState == 0)
    throw e;
state = catchState;
ba.setLastException(e);
}
    }
    }
}
// Copies the chosen video, checks its size, uploads it and then plays it from the server.
public static class ResumableSub_chooservideo_Result extends BA.ResumableSub {
public ResumableSub_chooservideo_Result(com.landerel.app.b4x_profilo parent,boolean _success,String _dir,String _filename) {
this.parent = parent;
this._success = _success;
this._dir = _dir;
this._filename = _filename;
}
com.landerel.app.b4x_profilo parent;
boolean _success;
String _dir;
String _filename;
double _dimensione_mb = 0;
int _result = 0;
com.landerel.app.httpjob._multipartfiledata _mfd = null;
com.landerel.app.httpjob _verificapassword2 = null;
String _res = "";
com.landerel.app.simplemediamanager._smmedia _media = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    // The cases are not in numeric order. States 29 to 32 come after 28 and handle the resumes
    // after each wait.
    while (true) {
        try {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
 if (true) break;

case 1:
this.state = 28;
if (_success) { 
this.state = 3;
}else {
this.state = 27;
}if (true) break;

case 3:
this.state = 4;
// Same naming rule as the photo and the CV, with ".mp4".
parent._videofilename = anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",starter._id_utente)+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",parent._phonenumber)+".mp4";
anywheresoftware.b4a.keywords.Common.LogImpl("05308427",_dir,0);
 if (true) break;

case 4:
//try
this.state = 25;
this.catchState = 24;
this.state = 6;
if (true) break;

case 6:
this.state = 7;
this.catchState = 24;
anywheresoftware.b4a.keywords.Common.File.Copy(_dir,_filename,anywheresoftware.b4a.keywords.Common.File.getDirInternal(),parent._videofilename);
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,(int) (300));
this.state = 29;
// Returns during the 300 ms Sleep and resumes at state 29, which computes the size and continues
// at state 7.
return;

case 7:
this.state = 10;
// Only sizes above 20 MB are refused; a file of exactly 20.0 MB passes.
if (_dimensione_mb>20) { 
this.state = 9;
}if (true) break;

case 9:
this.state = 10;
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", ba, this, parent._xui.MsgboxAsync(ba,BA.ObjectToCharSequence("I FILMATI POSSONO ESSERE MAX. 20 MB"),BA.ObjectToCharSequence("INFORMAZIONI")));
this.state = 30;
return;

case 10:
this.state = 11;
// A progress dialog that cannot be cancelled stays up during the upload; state 16 or state 22
// hides it.
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(ba,BA.ObjectToCharSequence("CARICAMENTO FILMATO IN CORSO..."),anywheresoftware.b4a.keywords.Common.False);
_mfd = new com.landerel.app.httpjob._multipartfiledata();
_mfd.Initialize();
_mfd.Dir /*String*/  = anywheresoftware.b4a.keywords.Common.File.getDirInternal();
_mfd.FileName /*String*/  = parent._videofilename;
_mfd.KeyName /*String*/  = starter._k_y;
_mfd.ContentType /*String*/  = "application/octet-stream";
_verificapassword2 = new com.landerel.app.httpjob();
_verificapassword2._initialize /*String*/ (ba,"",parent);
// Uploaded to starter._variabile_video_xx with a folder field, using the same part layout as the
// photo and the PDF.
_verificapassword2._postmultipart /*String*/ (starter._variabile_video_xx /*String*/ ,anywheresoftware.b4a.keywords.Common.createMap(new Object[] {(Object)("cartella"), (Object)("landerel/")}),anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[] {(Object)(_mfd)}));
anywheresoftware.b4a.keywords.Common.WaitFor("jobdone", ba, this, (Object)(_verificapassword2));
this.state = 31;
return;

case 11:
this.state = 22;
if (_verificapassword2._success /*boolean*/ ) { 
this.state = 13;
}else {
this.state = 21;
}if (true) break;

case 13:
this.state = 14;
_res = _verificapassword2._getstring /*String*/ ();
if (true) break;

case 14:
this.state = 19;
if (_res.equals("success")) { 
this.state = 16;
}else {
this.state = 18;
}if (true) break;

case 16:
this.state = 19;
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Filmato copiato sul server "),anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.File.Delete(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),parent._videofilename);
// The video is loaded from starter._variabile_video plus the same file name, and the sub waits for
// media-ready on the video panel.
parent._mediamanager._setmediawithextra(parent._pnl_video_curriculum,anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",starter._variabile_video /*String*/ )+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",parent._videofilename),"",anywheresoftware.b4a.keywords.Common.createMap(new Object[] {(Object)(parent._mediamanager._request_callback /*String*/ ),(Object)(parent)}));
anywheresoftware.b4a.keywords.Common.WaitFor("smm_mediaready", ba, this, (Object)(parent._pnl_video_curriculum.getObject()));
this.state = 32;
return;

case 18:
this.state = 19;
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("PROBLEMI CON IL VIDEO NON CARICATO. PREGO VERIFICARE."),BA.ObjectToCharSequence(""),ba);
 if (true) break;

case 19:
this.state = 22;
 if (true) break;

case 21:
this.state = 22;
anywheresoftware.b4a.keywords.Common.LogImpl("05308479","Problemi collegamento con il sito o problemi internet",0);
 if (true) break;

case 22:
this.state = 25;
_verificapassword2._release /*String*/ ();
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
 if (true) break;

case 24:
this.state = 25;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.LogImpl("05308484",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
 if (true) break;

case 25:
this.state = 28;
this.catchState = 0;
 if (true) break;

case 27:
this.state = 28;
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Non hai selezionato alcun video"),anywheresoftware.b4a.keywords.Common.True);
 if (true) break;

case 28:
this.state = -1;
 if (true) break;

// Example: 25165824 bytes / 1024 / 1024 = 24.0 MB, which state 7 refuses.
case 29:
this.state = 7;
// size of the copied file in MB
_dimensione_mb = anywheresoftware.b4a.keywords.Common.File.Size(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),parent._videofilename)/1024.0/1024.0;
anywheresoftware.b4a.keywords.Common.LogImpl("05308436",BA.NumberToString(_dimensione_mb),0);
 if (true) break;

case 30:
// file too large: the sub ends after the message
this.state = 10;
_result = (Integer) result[0];
return;

case 31:
this.state = 11;
_verificapassword2 = (com.landerel.app.httpjob) result[0];
if (true) break;

case 32:
// Continues to state 19 and then 22, which releases the upload job and hides the progress dialog.
this.state = 19;
_success = (Boolean) result[0];
_media = (com.landerel.app.simplemediamanager._smmedia) result[1];
parent._videofilename = "-";
parent._playerview = (SimpleExoPlayerViewWrapper) AbsObjectWrapper.ConvertToWrapper(new SimpleExoPlayerViewWrapper(), (PlayerView) parent._pnl_video_curriculum.GetView((int) (0)).GetView((int) (0)).getObject());
parent._player = (SimpleExoPlayerWrapper) parent._playerview.getTag();
// Playback starts at once with the uploaded video.
parent._player.Play();
 if (true) break;

default:
 if (true) break;
            }
        }
        catch (Exception e) {
            if (this.catchState == 0)
                throw e;
            this.state = this.catchState;
            ba.setLastException(e);
        }
    }
}
}
public static class ResumableSub_clv_carica_clv_dati_ItemClick extends BA.ResumableSub {
public ResumableSub_clv_carica_clv_dati_ItemClick(com.landerel.app.b4x_profilo parent,int _index,Object _value) {
this.parent = parent;
this._index = _index;
this._value = _value;
}
com.landerel.app.b4x_profilo parent;
int _index;
Object _value;
httpjob _verificapassword = null;
String _res = "";
anywheresoftware.b4a.objects.collections.JSONParser _parser = null;
anywheresoftware.b4a.objects.collections.List _verifica = null;
anywheresoftware.b4a.objects.collections.Map _m = null;

@Override
public void resume(anywheresoftware.b4a.BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;
case 0:
this.state = 1;
if (true) break;

case 1:
this.state = 30;
// the caption of lbl_cosa_carico tells which list the picked item comes from
switch (BA.switchObjectToInt(parent._lbl_cosa_carico.getText(),"Professione","Tipo Occupazione","Comune Sede Lavorativa","Comune Ricercato per Trasferimento","Reparto in cui si presta servizio","Struttura Lavorativa Attuale")) {
case 0: {
this.state = 3;
if (true) break;
}
case 1: {
this.state = 5;
if (true) break;
}
case 2: {
this.state = 7;
if (true) break;
}
case 3: {
this.state = 17;
if (true) break;
}
case 4: {
this.state = 27;
if (true) break;
}
case 5: {
this.state = 29;
if (true) break;
}
}
// An unknown caption makes switchObjectToInt return -1. No case matches, so only the panel swap at
// state 30 runs.
if (true) break;

case 3:
this.state = 30;
// Professione is kept only in Starter's _professione, not in a field of this class.
parent._lbl_professione.setText(BA.ObjectToCharSequence("Professione: "+parent.__c.SmartStringFormatter("",BA.ObjectToString(_value).toUpperCase())));
starter._professione = BA.ObjectToString(_value).toUpperCase();
 if (true) break;

case 5:
this.state = 30;
// Stored upper-cased in _dialogtext, which the full save sends as tipooccupazione.
parent._lbl_occupazione.setText(BA.ObjectToCharSequence("Occupazione: "+parent.__c.SmartStringFormatter("",BA.ObjectToString(_value).toUpperCase())));
parent._dialogtext = BA.ObjectToString(_value).toUpperCase();
 if (true) break;

case 7:
this.state = 8;
parent._lbl_comune_sede_lavorativa.setText(BA.ObjectToCharSequence("Comune Sede Lavorativa: "+parent.__c.SmartStringFormatter("",BA.ObjectToString(_value).toUpperCase())));
parent._comune_sede_lavorativa = BA.ObjectToString(_value).toUpperCase();
_verificapassword = new httpjob();
_verificapassword._initialize(ba,"",parent);
// Action "2g" with the chosen town; the reply's first row gives its region and province.
_verificapassword._poststring(starter._server_url,new String[]{"Action","2g","comuni",""+parent.__c.SmartStringFormatter("",parent._comune_sede_lavorativa)});
parent.__c.WaitFor("jobdone", ba, this, (Object)(_verificapassword));
this.state = 31;
return;
case 31:
this.state = 8;
_verificapassword = (httpjob) result[0];
if (true) break;

case 8:
this.state = 15;
if (_verificapassword._success) { 
this.state = 10;
}if (true) break;

case 10:
this.state = 11;
_res = "";
_res = _verificapassword._getstring();
// the response is passed through the Starter service's "Ad" sub before it is parsed
_res = BA.ObjectToString(parent.__c.CallSubNew2(ba,(Object)("Starter"),"Ad",(Object)(_res)));
_parser = new anywheresoftware.b4a.objects.collections.JSONParser();
_parser.Initialize(_res);
_verifica = new anywheresoftware.b4a.objects.collections.List();
_m = new anywheresoftware.b4a.objects.collections.Map();
_m.Initialize();
_verifica = _parser.NextArray();
if (true) break;

case 11:
this.state = 14;
if (_verifica.getSize()>0) { 
this.state = 13;
}if (true) break;

case 13:
this.state = 14;
_m = (anywheresoftware.b4a.objects.collections.Map)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_verifica.Get((int)(0)))));
// The region and province go to starter and, upper-cased, to _regione_mia and _provincia_mia,
// which the full save sends as reg and prov.
starter._azienda_regione = BA.ObjectToString(_m.Get((Object)("regioni")));
starter._azienda_provincia = BA.ObjectToString(_m.Get((Object)("provincie")));
starter._sede_lavoro_attuale = parent._comune_sede_lavorativa;
parent._provincia_mia = starter._azienda_provincia.toUpperCase();
parent._regione_mia = starter._azienda_regione.toUpperCase();
// The name field is upper-cased here as well.
parent._ft_nome_cognome._settext(parent._ft_nome_cognome._gettext().toUpperCase());
 if (true) break;

case 14:
this.state = 15;
 if (true) break;

case 15:
this.state = 30;
// Released whether or not the lookup succeeded.
_verificapassword._release();
 if (true) break;

case 17:
this.state = 18;
parent._lbl_comune_ricercato.setText(BA.ObjectToCharSequence("Comune Ricercato per Trasferimento: "+parent.__c.SmartStringFormatter("",BA.ObjectToString(_value).toUpperCase())));
parent._comune_ricercato = BA.ObjectToString(_value).toUpperCase();
_verificapassword = new httpjob();
_verificapassword._initialize(ba,"",parent);
_verificapassword._poststring(starter._server_url,new String[]{"Action","2g","comuni",""+parent.__c.SmartStringFormatter("",parent._comune_ricercato)});
parent.__c.WaitFor("jobdone", ba, this, (Object)(_verificapassword));
this.state = 32;
return;
case 32:
this.state = 18;
_verificapassword = (httpjob) result[0];
if (true) break;

case 18:
this.state = 25;
if (_verificapassword._success) { 
this.state = 20;
}if (true) break;

case 20:
this.state = 21;
_res = "";
_res = _verificapassword._getstring();
_res = BA.ObjectToString(parent.__c.CallSubNew2(ba,(Object)("Starter"),"Ad",(Object)(_res)));
_parser = new anywheresoftware.b4a.objects.collections.JSONParser();
_parser.Initialize(_res);
_verifica = new anywheresoftware.b4a.objects.collections.List();
_m = new anywheresoftware.b4a.objects.collections.Map();
_m.Initialize();
_verifica = _parser.NextArray();
if (true) break;

case 21:
this.state = 24;
if (_verifica.getSize()>0) { 
this.state = 23;
}if (true) break;

case 23:
this.state = 24;
_m = (anywheresoftware.b4a.objects.collections.Map)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_verifica.Get((int)(0)))));
// _provincia_scelta takes the chosen town itself and _regione_scelta the region from the lookup.
// The full save sends them as provinciascelta and regionescelta.
parent._provincia_scelta = parent._comune_ricercato;
parent._regione_scelta = BA.ObjectToString(_m.Get((Object)("regioni"))).toUpperCase();
 if (true) break;

case 24:
this.state = 25;
 if (true) break;

case 25:
this.state = 30;
_verificapassword._release();
 if (true) break;

case 27:
this.state = 30;
parent._lbl_reparto_in_cui_si_presta_servizio.setText(BA.ObjectToCharSequence("Reparto in cui si presta servizio: "+parent.__c.SmartStringFormatter("",BA.ObjectToString(_value).toUpperCase())));
parent._reparto_in_cui_si_presta_servizio = BA.ObjectToString(_value).toUpperCase();
 if (true) break;

case 29:
this.state = 30;
parent._lbl_struttura_lavorativa_attuale.setText(BA.ObjectToCharSequence("Struttura Lavorativa Attuale: "+parent.__c.SmartStringFormatter("",BA.ObjectToString(_value).toUpperCase())));
parent._struttura_lavorativa_attuale = BA.ObjectToString(_value).toUpperCase();
 if (true) break;

case 30:
this.state = -1;
// Each path ends here, so the form comes back after any pick, even one with an unknown caption.
parent._pnl_registrazione.setVisible(parent.__c.True);
parent._pnl_carica_clv_dati.setVisible(parent.__c.False);
if (true) break;

            }
        }
    }
}
/**
 * Downloads _link with a GET job and sets the bitmap on _iv if the download succeeds; the job is
 * released either way.
 */
public static class ResumableSub_DownloadImage extends BA.ResumableSub {
public ResumableSub_DownloadImage(com.landerel.app.b4x_profilo parent,String _link,anywheresoftware.b4a.objects.ImageViewWrapper _iv) {
this.parent = parent;
this._link = _link;
this._iv = _iv;
}
com.landerel.app.b4x_profilo parent;
String _link;
anywheresoftware.b4a.objects.ImageViewWrapper _iv;
httpjob _j = null;

@Override
public void resume(anywheresoftware.b4a.BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;
case 0:
this.state = 1;
_j = new httpjob();
_j._initialize(ba,"",parent);
_j._download(_link);
parent.__c.WaitFor("jobdone", ba, this, (Object)(_j));
this.state = 5;
return;
case 5:
this.state = 1;
_j = (httpjob) result[0];
if (true) break;

case 1:
this.state = 4;
if (_j._success) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
_iv.setBitmap((android.graphics.Bitmap)(_j._getbitmap().getObject()));
 if (true) break;

case 4:
this.state = -1;
_j._release();
if (true) break;

            }
        }
    }
}
/**
 * Downloads an image and crops it to a centred square. It then draws it, clipped to a circle and
 * with a 2 dip ring, on a canvas laid over _iv, and sets the result as _iv's background. A failed
 * download leaves _iv unchanged.
 */
public static class ResumableSub_DownloadImageRound extends BA.ResumableSub {
public ResumableSub_DownloadImageRound(com.landerel.app.b4x_profilo parent,String _link,anywheresoftware.b4a.objects.ImageViewWrapper _iv) {
this.parent = parent;
this._link = _link;
this._iv = _iv;
}
com.landerel.app.b4x_profilo parent;
String _link;
anywheresoftware.b4a.objects.ImageViewWrapper _iv;
httpjob _j = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmp = null;
anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper _roundbmp = null;
int _side = 0;
anywheresoftware.b4a.objects.B4XCanvas _c = null;
anywheresoftware.b4a.objects.B4XViewWrapper _xview = null;
anywheresoftware.b4a.objects.B4XCanvas.B4XPath _path = null;
anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper _res = null;

@Override
public void resume(anywheresoftware.b4a.BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;
case 0:
this.state = 1;
_j = new httpjob();
_j._initialize(ba,"",parent);
_j._download(_link);
parent.__c.WaitFor("jobdone", ba, this, (Object)(_j));
this.state = 11;
return;
case 11:
this.state = 1;
_j = (httpjob) result[0];
if (true) break;

case 1:
this.state = 10;
if (_j._success) { 
this.state = 3;
}else {
this.state = 9;
}if (true) break;

case 3:
this.state = 4;
_bmp = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_bmp = _j._getbitmap();
parent._xui = new anywheresoftware.b4a.objects.B4XViewWrapper.XUI();
_roundbmp = new anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper();
_roundbmp = (anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper(), (android.graphics.Bitmap)(_bmp.getObject()));
if (true) break;

case 4:
this.state = 7;
// Square images skip the crop.
if (_roundbmp.getWidth()!=_roundbmp.getHeight()) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
// crop the centre square of a non-square bitmap
_side = (int) (parent.__c.Min(_roundbmp.getWidth(),_roundbmp.getHeight()));
// Example 400x300: side is 300, left is 200 - 150 = 50 and top is 150 - 150 = 0, giving a 300x300
// crop that starts at x 50.
_roundbmp = _roundbmp.Crop((int) (_roundbmp.getWidth()/(double)2-_side/(double)2),(int) (_roundbmp.getHeight()/(double)2-_side/(double)2),_side,_side);
 if (true) break;

case 7:
this.state = 10;
_c = new anywheresoftware.b4a.objects.B4XCanvas();
_iv.setColor(parent.__c.Colors.White);
_xview = new anywheresoftware.b4a.objects.B4XViewWrapper();
_xview = (anywheresoftware.b4a.objects.B4XViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (android.view.View)(_iv.getObject()));
// The view's height is set to its width, so the canvas, the clip and the ring are square.
_xview.SetLayoutAnimated((int) (0),_iv.getLeft(),_iv.getTop(),_iv.getWidth(),_iv.getWidth());
_c.Initialize((anywheresoftware.b4a.objects.B4XViewWrapper)(_xview));
_path = new anywheresoftware.b4a.objects.B4XCanvas.B4XPath();
_path.InitializeOval(_c.getTargetRect());
// draw the bitmap clipped to a circle, then a border ring around it
_c.ClipPath(_path);
// The bitmap is resized to the view width without keeping the ratio; it is already square at this
// point.
_c.DrawBitmap((android.graphics.Bitmap)(_roundbmp.Resize(_iv.getWidth(),_iv.getWidth(),parent.__c.False).getObject()),_c.getTargetRect());
_c.RemoveClip();
// The ring's radius is half the width minus 2 dip, drawn unfilled with a 2 dip stroke. A 200 px
// view at 2x density gives 100 - 4 = 96 px.
_c.DrawCircle(_c.getTargetRect().getCenterX(),_c.getTargetRect().getCenterY(),(float) ((_c.getTargetRect().getWidth())/(double)2-parent.__c.DipToCurrent((int) (2))),parent._xui.Color_ARGB((int) (255),(int) (36),(int) (104),(int) (65)),parent.__c.False,parent.__c.DipToCurrent((int) (2)));
_c.Invalidate();
_res = new anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper();
_res = _c.CreateBitmap();
// The canvas is released after its bitmap has been taken.
_c.Release();
_iv.SetBackgroundImageNew((android.graphics.Bitmap)(_res.getObject()));
 if (true) break;

case 9:
this.state = 10;
 if (true) break;

case 10:
this.state = -1;
_j._release();
if (true) break;

            }
        }
    }
}
// Shows the remaining characters of the introduction and cuts the text when the limit is reached.
public static class ResumableSub_ft_intro_TextChanged extends BA.ResumableSub {
public ResumableSub_ft_intro_TextChanged(com.landerel.app.b4x_profilo parent,String _old,String _new) {
this.parent = parent;
this._old = _old;
this._new = _new;
}
com.landerel.app.b4x_profilo parent;
String _old;
String _new;
int _rimane = 0;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
// Counts down from 1000: 985 typed characters show 15, and 1003 show -3 and open the warning.
_rimane = (int) (1000-_new.length());
parent._lbl_intro.setText(BA.ObjectToCharSequence("  1. Breve Presentazione ( Max. 6 Righe ) Caratteri Restanti "+parent.__c.SmartStringFormatter("",(Object)(_rimane))+" "));
 if (true) break;

case 1:
this.state = 4;
if (_rimane<0) { 
this.state = 3;
}
 if (true) break;

case 3:
this.state = 4;
parent.__c.WaitFor("msgbox_result", ba, this, parent._xui.MsgboxAsync(ba,BA.ObjectToCharSequence("Non puoi superare i 1000 caratteri"),BA.ObjectToCharSequence("INFORMAZIONI")));
this.state = 5;
return;
case 5:
this.state = 4;
_result = (Integer) result[0];
// This runs only after the dialog is dismissed, and it cuts the text captured when the event
// fired. Only more than 1000 characters reach this branch, so the text keeps its first 1000.
parent._ft_intro._settext(_new.substring((int) (0),(int) (1000)));
return;

case 4:
this.state = -1;
 if (true) break;
            }
        }
    }
}
// Loads the list of towns for the "searched town" field, unless it was already set.
public static class ResumableSub_lbl_comune_ricercato_Click extends BA.ResumableSub {
public ResumableSub_lbl_comune_ricercato_Click(com.landerel.app.b4x_profilo parent) {
this.parent = parent;
}
com.landerel.app.b4x_profilo parent;
int _result = 0;
com.landerel.app.httpjob _verificapassword = null;
String _res = "";
anywheresoftware.b4a.objects.collections.JSONParser _parser = null;
anywheresoftware.b4a.objects.collections.List _verifica = null;
anywheresoftware.b4a.objects.collections.Map _m = null;
int _i = 0;
int step27;
int limit27;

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
this.state = 4;
// When a transfer town is already stored, the message explains where to change it, and the sub
// ends once it is dismissed.
if (parent._check_gia_ins==1) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
parent.__c.WaitFor("msgbox_result", ba, this, parent._xui.MsgboxAsync(ba,BA.ObjectToCharSequence("Per cambiare il \"Comune ricercato per trasferimento\", vai alla sezione \"Ricerca cambio\" e clicca sulla scritta rossa in basso: \"CLICCA QUI PER POTER MODIFICARE LE DESTINAZIONI\".\n"),BA.ObjectToCharSequence("INFORMAZIONI")));
this.state = 17;
return;
case 17:
this.state = 4;
_result = (Integer) result[0];
return;

case 4:
this.state = 5;
parent._pnl_registrazione.setVisible(parent.__c.False);
parent._clv_carica_clv_dati._clear();
parent._pnl_carica_clv_dati.setVisible(parent.__c.True);
// The town list is searchable, so the search field is shown and cleared.
parent._ft_ricerca._mbase.setVisible(parent.__c.True);
parent._ft_ricerca._settext("");
parent._lbl_ricerca.setVisible(parent.__c.True);
parent._lbl_cosa_carico.setText(BA.ObjectToCharSequence("Comune Ricercato per Trasferimento"));
_verificapassword = new com.landerel.app.httpjob();
_verificapassword._initialize(ba,"",parent);
// Action "2q" returns the whole town list.
_verificapassword._download2(com.landerel.app.starter._server_url,new String[]{"Action","2q"});
parent.__c.WaitFor("jobdone", ba, this, _verificapassword);
this.state = 18;
return;
case 18:
this.state = 5;
_verificapassword = (com.landerel.app.httpjob) result[0];
if (true) break;

case 5:
this.state = 16;
if (_verificapassword._success) { 
this.state = 7;
}if (true) break;

case 7:
this.state = 8;
_res = "";
_res = _verificapassword._getstring();
// the server's answer is decoded by the Starter service
_res = BA.ObjectToString(parent.__c.CallSubNew2(ba,(Object)("Starter"),"Ad",(Object)(_res)));
_parser = new anywheresoftware.b4a.objects.collections.JSONParser();
_parser.Initialize(_res);
_verifica = new anywheresoftware.b4a.objects.collections.List();
_m = new anywheresoftware.b4a.objects.collections.Map();
_m.Initialize();
_verifica = _parser.NextArray();
if (true) break;

case 8:
this.state = 15;
if (_verifica.getSize()>0) { 
this.state = 10;
}if (true) break;

case 10:
this.state = 11;
if (true) break;

case 11:
this.state = 14;
step27 = 1;
limit27 = (int) (_verifica.getSize()-1);
_i = (int) (0) ;
this.state = 19;
if (true) break;

case 13:
this.state = 20;
_m = (anywheresoftware.b4a.objects.collections.Map) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_verifica.Get(_i)));
// Each row's comuni value is both the text and the value of the item.
parent._clv_carica_clv_dati._addtextitem(_m.Get((Object)("comuni")),_m.Get((Object)("comuni")));
if (true) break;

case 19:
this.state = 14;
if ((step27 > 0 && _i <= limit27) || (step27 < 0 && _i >= limit27)) this.state = 13;
if (true) break;

case 20:
this.state = 19;
_i = ((int)(0 + _i + step27)) ;
if (true) break;

case 14:
this.state = 15;
if (true) break;

case 15:
this.state = 16;
 if (true) break;

case 16:
this.state = -1;
// Released whether or not the request succeeded.
_verificapassword._release();
 if (true) break;
            }
        }
    }
}
// Loads the list of towns for the "workplace town" field.
public static class ResumableSub_lbl_comune_sede_lavorativa_Click extends BA.ResumableSub {
public ResumableSub_lbl_comune_sede_lavorativa_Click(com.landerel.app.b4x_profilo parent) {
this.parent = parent;
}
com.landerel.app.b4x_profilo parent;
com.landerel.app.httpjob _verificapassword = null;
String _res = "";
anywheresoftware.b4a.objects.collections.JSONParser _parser = null;
anywheresoftware.b4a.objects.collections.List _verifica = null;
anywheresoftware.b4a.objects.collections.Map _m = null;
int _i = 0;
int step23;
int limit23;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

// Same list as the transfer-town picker but without the already-set check. The caption "Comune
// Sede Lavorativa" routes the pick to the workplace-town case.
case 0:
this.state = 1;
parent._pnl_registrazione.setVisible(parent.__c.False);
parent._clv_carica_clv_dati._clear();
parent._pnl_carica_clv_dati.setVisible(parent.__c.True);
parent._ft_ricerca._mbase.setVisible(parent.__c.True);
parent._ft_ricerca._settext("");
parent._lbl_ricerca.setVisible(parent.__c.True);
parent._lbl_cosa_carico.setText(BA.ObjectToCharSequence("Comune Sede Lavorativa"));
_verificapassword = new com.landerel.app.httpjob();
_verificapassword._initialize(ba,"",parent);
_verificapassword._download2(com.landerel.app.starter._server_url,new String[]{"Action","2q"});
parent.__c.WaitFor("jobdone", ba, this, _verificapassword);
this.state = 13;
return;
case 13:
this.state = 1;
_verificapassword = (com.landerel.app.httpjob) result[0];
if (true) break;

case 1:
this.state = 12;
if (_verificapassword._success) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
_res = "";
_res = _verificapassword._getstring();
// the server's answer is decoded by the Starter service
_res = BA.ObjectToString(parent.__c.CallSubNew2(ba,(Object)("Starter"),"Ad",(Object)(_res)));
_parser = new anywheresoftware.b4a.objects.collections.JSONParser();
_parser.Initialize(_res);
_verifica = new anywheresoftware.b4a.objects.collections.List();
_m = new anywheresoftware.b4a.objects.collections.Map();
_m.Initialize();
_verifica = _parser.NextArray();
if (true) break;

case 4:
this.state = 11;
if (_verifica.getSize()>0) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
if (true) break;

case 7:
this.state = 10;
step23 = 1;
limit23 = (int) (_verifica.getSize()-1);
_i = (int) (0) ;
this.state = 14;
if (true) break;

case 9:
this.state = 15;
_m = (anywheresoftware.b4a.objects.collections.Map) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_verifica.Get(_i)));
parent._clv_carica_clv_dati._addtextitem(_m.Get((Object)("comuni")),_m.Get((Object)("comuni")));
if (true) break;

case 14:
this.state = 10;
if ((step23 > 0 && _i <= limit23) || (step23 < 0 && _i >= limit23)) this.state = 9;
if (true) break;

case 15:
this.state = 14;
_i = ((int)(0 + _i + step23)) ;
if (true) break;

case 10:
this.state = 11;
if (true) break;

case 11:
this.state = 12;
 if (true) break;

case 12:
this.state = -1;
_verificapassword._release();
 if (true) break;
            }
        }
    }
}
 public static class ResumableSub_lbl_curriculum_Click extends BA.ResumableSub 
 
 {
  
  b4x_profilo parent;
  
  httpjob _qtasms = null;
  String _res = "";
  JSONParser _parser = null;
  List _verifica = null;
  anywheresoftware.b4a.objects.collections.Map _m = null;
  List _caricocomuni = null;
  int _qta = 0;
  int _result = 0;
  httpjob _caricodati = null;
  anywheresoftware.b4a.objects.CSBuilder _cs = null;

public ResumableSub_lbl_curriculum_Click(b4x_profilo parent) 
{
  
  this.parent = parent;
  
  
 }
 
// Checks the available SMS credit, then loads the user's data and shows either
// the phone certification panel or the curriculum panel.
@Override
public void resume(BA ba, Object[] result) throws Exception 
{
  while (true) 
  {
  
      switch (state) 
	  {
	  
            case -1:
	
                return;

		            case 0:
		state = 1;
		                                              _qtasms = new httpjob();;
		_qtasms._initialize(ba,"",parent);;
		// Action "4b" returns the remaining SMS credit in sms_disponibili.
		_qtasms._poststring(parent._starter._server_url,new String[]{"Action","4b"});;
		anywheresoftware.b4a.keywords.Common.WaitFor("jobdone", ba, this, _qtasms);
		state = 35;
		return;
		case 35:
		state = 1;
		_qtasms = (httpjob) result[0];
;
		if (true) break;
		
case 1:
//if
state = 16;
if (_qtasms._success) { 
state = 3;
;}
else {
state = 15;
}if (true) break;

case 3:
state = 4;
_res = "";
_res = _qtasms._getstring();
_res = BA.ObjectToString(anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,"Starter","Ad",(Object)(_res)));
_parser = new JSONParser();
_parser.Initialize(_res);
_verifica = new List();
_m = new anywheresoftware.b4a.objects.collections.Map();
_m.Initialize();
_caricocomuni = new List();
_caricocomuni.Initialize();
_verifica = _parser.NextArray();
 if (true) break;

case 4:
//if
state = 13;
if (_verifica.getSize()>0) { 
state = 6;
;}
else {
state = 12;
}if (true) break;

case 6:
state = 7;
_m = (anywheresoftware.b4a.objects.collections.Map)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_verifica.Get((int) (0)))));
_qta = (int) (BA.ObjectToNumber(_m.Get((Object)("sms_disponibili"))));
 if (true) break;

case 7:
//if
state = 10;
// Zero or less shows the message, opens the contests page and ends; 1 or more goes on to the
// profile request.
if (_qta<=0) { 
state = 9;
} if (true) break;

case 9:
state = 10;
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", ba, this, B4XViewWrapper.XUI.MsgboxAsync(ba,BA.ObjectToCharSequence("SMS NON SUFFICIENTI PER APPROVARE PROFILO. CONTATTARE AMMINISTRATORE"),BA.ObjectToCharSequence("INFORMAZIONI")));
this.state = 36;
return;
case 36:
this.state = 10;
_result = (Integer) result[0];
;
// lbl_menu_concorsi_click pauses the player if it exists and shows B4X_concorsi.
parent._lbl_menu_concorsi_click();
 if (true) return;
 if (true) break;

case 10:
this.state = 13;
;
 if (true) break;

case 12:
this.state = 13;
// An empty reply ends the sub.
if (true) return;
 if (true) break;

case 13:
this.state = 16;
;
 if (true) break;

case 15:
this.state = 16;
// A failed credit request is only logged; the profile request below still runs.
anywheresoftware.b4a.keywords.Common.LogImpl("04653091","Error!",0);
 if (true) break;

case 16:
state = 17;
;
_qtasms._release();
_caricodati = new httpjob();
_caricodati._initialize(ba,"",parent);
// The id is sent as the string form of _starter._id_utente.
_caricodati._poststring(parent._starter._server_url,new String[]{"Action","4","id",""+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(parent._starter._id_utente))});
anywheresoftware.b4a.keywords.Common.WaitFor("jobdone", ba, this, _caricodati);
this.state = 37;
return;
case 37:
this.state = 17;
_caricodati = (httpjob) result[0];
;
if (true) break;

case 17:
//if
this.state = 34;
if (_caricodati._success) { 
this.state = 19;
;}
else {
this.state = 33;
}if (true) break;

case 19:
this.state = 20;
_res = "";
_res = _caricodati._getstring();
_res = BA.ObjectToString(anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,"Starter","Ad",(Object)(_res)));
_parser = new JSONParser();
_parser.Initialize(_res);
_verifica = new List();
_m = new anywheresoftware.b4a.objects.collections.Map();
_m.Initialize();
_caricocomuni = new List();
_caricocomuni.Initialize();
_verifica = _parser.NextArray();
 if (true) break;

case 20:
//if
this.state = 31;
if (_verifica.getSize()>0) { 
this.state = 22;
;}
else {
this.state = 30;
}if (true) break;

case 22:
this.state = 23;
_m = (anywheresoftware.b4a.objects.collections.Map)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_verifica.Get((int) (0)))));
parent._certified = (int) (BA.ObjectToNumber(_m.Get((Object)("certificato"))));
 if (true) break;

case 23:
//if
this.state = 28;
// certificato 0 opens the certification panel with the profile's phone; any other value opens the
// curriculum panel.
if (parent._certified==0) { 
this.state = 25;
}else {
this.state = 27;
}if (true) break;

case 25:
this.state = 28;
// lbl_richiedi_sms_Click texts this number, and lbl_verifica_codice_Click sends it with action
// "4a".
parent._phonenumber = BA.ObjectToString(_m.Get((Object)("telefono")));
parent._lbl_numero.setText(BA.ObjectToCharSequence(parent._phonenumber));
parent._pnl_certifica.setVisible(anywheresoftware.b4a.keywords.Common.True);
_cs = new anywheresoftware.b4a.objects.CSBuilder();
// A bold red heading, then the explanation in black and the numbered steps. Pop and PopAll close
// the spans.
_cs.Initialize().Bold().Color(anywheresoftware.b4a.keywords.Common.Colors.Red).Append(BA.ObjectToCharSequence("BENVENUTO NELLA SEZIONE CURRICULUM")).Append(BA.ObjectToCharSequence("\n")).Pop().Pop();
_cs.Color(anywheresoftware.b4a.keywords.Common.Colors.Black).Append(BA.ObjectToCharSequence("\nPer inserire il tuo Curriculum, Tesi e Libri \u00e8 necessario autenticare il tuo numero telefonico. Dopo averlo autenticato potrai utilizzare la sezione di interesse.")).Append(BA.ObjectToCharSequence("\n")).Pop();
_cs.Append(BA.ObjectToCharSequence("\n\t\t\t\nPER AUTENTICARE IL TUO NUMERO:\nVerifica che il numero telefonico riportato sia esatto, nel caso in cui non lo sia modifica lo stesso nella sezione \"I miei dati\"\n1. Clicca sul Pulsante \"RICHIEDI SMS\"\n2. Attendi l'arrivo dell'SMS\n3. Inserisci il numero pervenuto tramite sms nel campo  \"Codice SMS\"\n4. Clicca sul Pulsante \"VERIFICA CODICE\"\nSe il codice \u00e8 corretto sarai abilitato all'inserimento del tuo curriculum. \n\nIN BOCCA AL LUPO \ud83d\udc4d")).PopAll();
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", ba, this, B4XViewWrapper.XUI.MsgboxAsync(ba,BA.ObjectToCharSequence(_cs.getObject()),BA.ObjectToCharSequence("INFORMAZIONI")));
this.state = 38;
return;
case 38:
this.state = 28;
_result = (Integer) result[0];
;
 if (true) break;

case 27:
this.state = 28;
// The curriculum panel replaces the form, and playback starts.
parent._pnl_curricula.setVisible(anywheresoftware.b4a.keywords.Common.True);
parent._pnl_registrazione.setVisible(anywheresoftware.b4a.keywords.Common.False);
parent._player.Play();
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("LEGGERE ATTENTAMENTE\nIstruzioni per caricare il curriculum.\n\nI contenuti relativi ai dati, alle foto e a qualsiasi eventuale video di presentazione sono di tua esclusiva responsabilit\u00e0 e devono essere veritieri e corretti.\n\n1. Foto e descrizione: Carica una tua foto cliccando sull\u2019immagine. Scrivi una breve descrizione (max 10 righe), includendo eventuali specializzazioni, poich\u00e9 le aziende ti troveranno anche in base a queste.\n2. Curriculum: Clicca su \"ALLEGA CV PDF\" per caricare il tuo curriculum in formato PDF.\n3. Video di presentazione: Facoltativo, ma utile per distinguerti. Pu\u00f2 essere aggiunto seguendo le istruzioni.\n4. Salvataggio: Dopo aver completato, salva il tuo profilo cliccando sul pulsante in alto a destra. Puoi rendere visibile o nascosto il tuo curriculum in qualsiasi momento. Se nascosto, non sar\u00e0 visibile nelle ricerche.\n\nCosa vedranno le aziende:\n- Foto, breve descrizione, curriculum PDF, numero telefonico e, se presente, video di presentazione. Sarai visibile solo se hai abilitato la visibilit\u00e0 per le aziende.\n\nCosa vedranno i privati:\n- Foto, breve descrizione, numero telefonico e, se presente, video di presentazione. Specifica nella descrizione la localit\u00e0 in cui desideri operare e le tue specializzazioni o servizi offerti (es. per infermieri: \"Prelievi a domicilio, assistenza post-operatoria, etc.\"). Sarai visibile ai privati solo se hai abilitato la visibilit\u00e0 per loro.\n\n"),BA.ObjectToCharSequence("INFORMAZIONI"),ba);
 if (true) break;

case 28:
this.state = 31;
;
 if (true) break;

case 30:
this.state = 31;
 if (true) return;
 if (true) break;

case 31:
this.state = 34;
;
 if (true) break;

case 33:
this.state = 34;
anywheresoftware.b4a.keywords.Common.LogImpl("04653169","Error!",0);
 if (true) break;

case 34:
this.state = -1;
;
_caricodati._release();
if (true) return;
 if (true) break;
            }
        }
    }
}

 /**
  * Has no states of its own: a call to resume just starts cancellami, which asks for confirmation
  * itself.
  */
 public static class ResumableSub_lbl_elimina_account_Click extends BA.ResumableSub 
 
 {
  
  // Iteration state of the two For Each loops of the sub, in the order they appear
  BA.IterableList secondLoopGroup;
  BA.IterableList firstLoopGroup;
  int secondLoopLength;
  int firstLoopLength;
  int secondLoopIndex;
  int firstLoopIndex;
  Object _sf = null;
  int _result = 0;
  httpjob _verificapassword = null;
  String _motivazione = "";
  String _msg_motivo = "";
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
  List _messaggi = null;
  Map _colmessages = null;
  String _status = "";
  List _messaggio = null;
  b4x_profilo parent;

public ResumableSub_lbl_elimina_account_Click(b4x_profilo parent) 
{
  
  this.parent = parent;
  
  
 }

@Override
public void resume(BA ba, Object[] result) throws Exception {
  // The deletion itself is carried out by cancellami.
  parent._cancellami();
}
 }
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
this.state = 1;
_b = new B4XViewWrapper();
// Sender is the tapped interest label.
_b = (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), parent.__c.Sender(ba));
// the tag holds "ad id|topic suffix"
_splitta = parent.__c.Regex.Split("\\|",BA.ObjectToString(_b.getTag()));
// The label's parent is the card layout, whose position in _clv gives the index.
_index = parent._clv._getitemfromview(_b.getParent());
_pnl = new B4XViewWrapper();
_pnl = parent._clv._getpanel(_index);
_pnl_esistente = new B4XViewWrapper();
_pnl_esistente = _pnl.GetView((int) (0));
_lbl = new B4XViewWrapper();
// The label whose text decides the branch, and which is updated later, is taken as child 5 of the
// item's first child, the layout panel loaded by buildjobpanel.
_lbl = _pnl_esistente.GetView((int) (5));
if (true) break;

case 1:
this.state = 36;
// An exact comparison with the apply text set in buildjobpanel.
if ((_lbl.getText()).equals("CLICCA QUI PER CANDIDARTI")) { 
this.state = 3;
}else {
this.state = 25;
}
if (true) break;

case 3:
this.state = 4;
// "Si" is the positive button and "Annulla" the negative one; only POSITIVE sends the application.
_sf = parent._xui.Msgbox2Async(ba,BA.ObjectToCharSequence("VUOI PROPORTI PER QUESTO LAVORO ?\nCONFERMANDO L'AZIENDA RICEVERA' LA TUA CANDIDATURA E VISUALIZZERA' IL TUO CURRICULUM.\nProseguo ?"),BA.ObjectToCharSequence("INFORMAZIONE"),"Si","","Annulla",(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap)(parent.__c.Null)));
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
if (_result==parent._xui.DialogResponse_Positive) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
_carica = new httpjob();
_carica._initialize(ba,"",parent);
// action 28: send the application
_carica._download2(starter._server_url,new String[]{"Action","28","id_annuncio","" + parent.__c.SmartStringFormatter("",(Object)(_splitta[(int) (0)])),"id_utente","" + parent.__c.SmartStringFormatter("",(Object)(starter._id_utente))});
// Adds the header named by starter._temp_text, with starter._temp_value as its value.
_carica._getrequest().SetHeader(starter._temp_text,starter._temp_value);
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
if (_carica._success) { 
this.state = 9;
}if (true) break;

case 9:
this.state = 10;
_lbl.setTextColor(parent._xui.Color_Black);
_lbl.setText(BA.ObjectToCharSequence("MI SONO CANDIDATO"));
// Example: tag "123|0612345" gives the topics "general_0612345" and "ios_0612345".
_topic_android = "general_" + parent.__c.SmartStringFormatter("",(Object)(_splitta[(int) (1)]));
_topic_ios = "ios_" + parent.__c.SmartStringFormatter("",(Object)(_splitta[(int) (1)]));
// Waits for complete from sendnotification, which carries the True or False returned by the
// notification sub. The two notifications are sent one after the other.
parent.__c.WaitFor("complete", ba, this, parent._sendnotification("" + parent.__c.SmartStringFormatter("",(Object)(_topic_android)),"Nuovo Candidato","Nuovo Candidato verifica curriculum in Ssn App"));
this.state = 39;
return;
case 39:
this.state = 10;
_result1 = (Boolean) result[0];
;
if (true) break;

case 10:
this.state = 15;
// The notification outcome is only logged, and the label already shows the application.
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
parent.__c.WaitFor("complete", ba, this, parent._sendnotification("" + parent.__c.SmartStringFormatter("",(Object)(_topic_ios)),"Nuovo Candidato","Nuovo Candidato verifica curriculum in Ssn App"));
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
parent.__c.WaitFor("msgbox_result", ba, this, parent._xui.MsgboxAsync(ba,BA.ObjectToCharSequence("La tua candidatura è stata inviata.\nSe l'Azienda è interessata potrà contattarti.\nHa tutti i tuoi dati inseriti nel curriculum e il tuo numero telefonico. \nIn bocca al Lupo 🤞"),BA.ObjectToCharSequence("INFORMAZIONI")));
this.state = 41;
return;
case 41:
this.state = 22;
_result = (Integer) result[0];
;
 if (true) break;

case 22:
this.state = 23;
// Released after a successful or a failed request.
_carica._release();
 if (true) break;

case 23:
this.state = 36;
;
 if (true) break;

case 25:
this.state = 26;
_sf = parent._xui.Msgbox2Async(ba,BA.ObjectToCharSequence("VUOI RITIRARE LA TUA CANDIDATURA DA QUESTO ANNUNCIO ?\nProseguo ?"),BA.ObjectToCharSequence("INFORMAZIONE"),"Si","","Annulla",(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap)(parent.__c.Null)));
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
// Only POSITIVE ("Si") withdraws the application.
if (_result==parent._xui.DialogResponse_Positive) { 
this.state = 28;
}else {
this.state = 34;
}if (true) break;

case 28:
this.state = 29;
_carica = new httpjob();
_carica._initialize(ba,"",parent);
// action 29: withdraw the application
_carica._download2(starter._server_url,new String[]{"Action","29","id_annuncio","" + parent.__c.SmartStringFormatter("",(Object)(_splitta[(int) (0)])),"id_utente","" + parent.__c.SmartStringFormatter("",(Object)(starter._id_utente))});
_carica._getrequest().SetHeader(starter._temp_text,starter._temp_value);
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
if (_carica._success) { 
this.state = 31;
}if (true) break;

case 31:
this.state = 32;
_lbl.setTextColor(parent._xui.Color_Red);
_lbl.setText(BA.ObjectToCharSequence("CLICCA QUI PER CANDIDARTI"));
parent.__c.WaitFor("msgbox_result", ba, this, parent._xui.MsgboxAsync(ba,BA.ObjectToCharSequence("La tua candidatura è stata ritirata."),BA.ObjectToCharSequence("INFORMAZIONI")));
this.state = 44;
return;
case 44:
this.state = 32;
_result = (Integer) result[0];
;
 if (true) break;

case 32:
this.state = 35;
_carica._release();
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
/**
 * Exchange-menu entry. Accounts with starter._solo_concorsi 0 go to B4X_principale after the
 * player is paused; contest-only accounts get an explanation instead.
 */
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
if (parent._playerview.IsInitialized()) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
parent._player.Pause();
 if (true) break;

case 7:
this.state = 10;
b4xpages._showpage(ba,"B4X_principale");
 if (true) break;

case 9:
this.state = 10;
parent.__c.WaitFor("msgbox_result", ba, this, parent._xui.MsgboxAsync(ba,BA.ObjectToCharSequence("TI SEI ISCRITTO INSERENDO I DATI RELATIVI AI SOLI CONCORSI.\nSE VUOI INTERAGIRE ANCHE CON LA SEZIONE CAMBI DEVI MODIFICARE E COMPLETARE I DATI DELLA REGISTRAZIONE E RICORDATI \nDI DESELEZIONARE IL CHECK \"SOLO CONCORSI\"\n"),BA.ObjectToCharSequence("INFORMAZIONI")));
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
if (parent._playerview.IsInitialized()) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
parent._player.Pause();
 if (true) break;

case 7:
this.state = 10;
b4xpages._showpage(ba,"B4X_principale");
 if (true) break;

case 9:
this.state = 10;
parent.__c.WaitFor("msgbox_result", ba, this, parent._xui.MsgboxAsync(ba,BA.ObjectToCharSequence("TI SEI ISCRITTO INSERENDO I DATI RELATIVI AI SOLI CONCORSI.\nSE VUOI INTERAGIRE ANCHE CON LA SEZIONE CAMBI DEVI MODIFICARE E COMPLETARE I DATI DELLA REGISTRAZIONE E RICORDATI \nDI DESELEZIONARE IL CHECK \"SOLO CONCORSI\"\n"),BA.ObjectToCharSequence("INFORMAZIONI")));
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
/**
 * Profile screen; the region picker fills lbl_regioni and mirrors its text into _pdftemp.
 */
	public static class ResumableSub_lbl_regioni_Click extends BA.ResumableSub {
public ResumableSub_lbl_regioni_Click(com.landerel.app.b4x_profilo parent) {
this.parent = parent;
}
com.landerel.app.b4x_profilo parent;
List _caricotabella = null;
List _ho_scelto = null;
int _result = 0;
int step9;
int limit9;
int _i = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
		switch (state) {
			case -1:
return;

case 0:
this.state = 1;
// The list order matters, because the picker returns positions in this list.
_caricotabella = new List();
_caricotabella = Common.ArrayToList(new Object[]{(Object)("ABRUZZO"),(Object)("BASILICATA"),(Object)("CALABRIA"),(Object)("CAMPANIA"),(Object)("EMILIA ROMAGNA"),(Object)("FRIULI VENEZIA GIULIA"),(Object)("LAZIO"),(Object)("LIGURIA"),(Object)("LOMBARDIA"),(Object)("MARCHE"),(Object)("MOLISE"),(Object)("PIEMONTE"),(Object)("PUGLIA"),(Object)("SARDEGNA"),(Object)("SICILIA"),(Object)("TOSCANA"),(Object)("TRENTINO ALTO ADIGE"),(Object)("UMBRIA"),(Object)("VALLE D'AOSTA"),(Object)("VENETO")});
_ho_scelto = new List();
// InputMultiList returns the indexes of the checked entries. For example, picking the first and
// seventh entries gives 0 and 6, which are ABRUZZO and LAZIO.
_ho_scelto = Common.InputMultiList(_caricotabella,BA.ObjectToCharSequence("SELEZIONA FINO A 5 REGIONI"),ba);
if (true) break;

case 1:
// at least one region chosen, otherwise reset the label
this.state = 20;
if (_ho_scelto.getSize()>0) {
this.state = 3;
}
else {
this.state = 19;
}if (true) break;

case 3:
this.state = 4;
if (true) break;

case 4:
// more than 5 regions chosen: warn the user
this.state = 7;
if (_ho_scelto.getSize()>5) {
this.state = 6;
}
if (true) break;

case 6:
this.state = 7;
Common.WaitFor("msgbox_result", ba, this, parent._xui.MsgboxAsync(ba,BA.ObjectToCharSequence("PUOI SELEZIONARE FINO AD UN MAX. DI 5 REGIONI"),BA.ObjectToCharSequence("INFORMAZIONE")));
this.state = 21;
return;

case 21:
this.state = 7;
_result = (Integer) result[0];
// After the warning the sub ends, and the label, _pdftemp and the regions box keep their earlier
// state.
return;

case 7:
this.state = 8;
// Cleared so the loop below builds a fresh list.
parent._lbl_regioni.setText(BA.ObjectToCharSequence(""));
if (true) break;

case 8:
// for i = 0 to ho_scelto.Size - 1
this.state = 17;
step9 = 1;
limit9 = (int) (_ho_scelto.getSize()-1);
_i = (int) (0) ;
this.state = 22;
if (true) break;

case 22:
this.state = 17;
if ((step9 > 0 && _i <= limit9) || (step9 < 0 && _i >= limit9)) this.state = 10;
if (true) break;

case 23:
this.state = 22;
_i = _i + step9 ;
if (true) break;

case 10:
this.state = 11;
if (true) break;

case 11:
this.state = 16;
if (parent._lbl_regioni.getText().length()==0) { 
this.state = 13;
}
else {
this.state = 15;
}if (true) break;

case 13:
this.state = 16;
// The first name is written alone, and each later one is appended after a comma, giving
// "ABRUZZO,LAZIO".
parent._lbl_regioni.setText(BA.ObjectToCharSequence(_caricotabella.Get((int)(BA.ObjectToNumber(_ho_scelto.Get(_i))))));
 if (true) break;

case 15:
this.state = 16;
parent._lbl_regioni.setText(BA.ObjectToCharSequence(parent._lbl_regioni.getText()+","+BA.ObjectToString(_caricotabella.Get((int)(BA.ObjectToNumber(_ho_scelto.Get(_i)))))));
 if (true) break;

case 16:
this.state = 23;
 if (true) break;

case 17:
this.state = 20;
// Removes any "REGIONI," text before the list is upper-cased.
parent._lbl_regioni.setText(BA.ObjectToCharSequence(parent._lbl_regioni.getText().replace("REGIONI,","")));
parent._lbl_regioni.setText(BA.ObjectToCharSequence(parent._lbl_regioni.getText().toUpperCase()));
// _pdftemp always matches the final upper-case label text.
parent._pdftemp = parent._lbl_regioni.getText().toUpperCase();
parent._lbl_regioni.setTextColor(Colors.Black);
// Checks the regions box once regions are stored.
parent._ascheckregioni._setchecked(true);
 if (true) break;

case 19:
this.state = 20;
parent._lbl_regioni.setText(BA.ObjectToCharSequence("REGIONI"));
// Nothing chosen leaves _pdftemp empty and puts the placeholder back on the label.
parent._pdftemp = "";
 if (true) break;

case 20:
this.state = -1;
if (true) break;

default:
if (true) break;

			}
		}
	}
}
	/**
	 * Locals are kept as fields so they survive each suspension.
	 */
// Resumable state machine behind the lbl_registrati click: validates the form, sends the profile and reports the outcome.
public static class ResumableSub_lbl_registrati_Click extends BA.ResumableSub {
public ResumableSub_lbl_registrati_Click(com.landerel.app.b4x_profilo parent) {
this.parent = parent;
}
com.landerel.app.b4x_profilo parent;
String _pw = "";
String _checkpw = "";
String _nome = "";
String _email = "";
String _sede = "";
String _regione = "";
String _prov = "";
httpjob _verificapassword = null;
int _result = 0;
boolean _valid = false;
String _indirizzo = "";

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
this.state = 69;
// Text fields must be non-empty, and Starter must hold a profession. The workplace town must not
// be "null", and the transfer town, workplace, ward and occupation must be longer than one
// character. For example, a transfer town of "-" sends the user to the checks below.
if (parent._ft_email._gettext().length()>0 && parent._ft_numero._gettext().length()>0 && parent._ft_nome_cognome._gettext().length()>0 && parent._starter._professione.length()>0 && parent._comune_sede_lavorativa.equals("null")==false && parent._ft_password_scelta._gettext().length()>0 && parent._ft_ripeti_password._gettext().length()>0 && parent._comune_ricercato.length()>1 && parent._struttura_lavorativa_attuale.length()>1 && parent._reparto_in_cui_si_presta_servizio.length()>1 && parent._dialogtext.length()>1) { 
this.state = 3;
}else {
this.state = 33;
}if (true) break;

case 3:
this.state = 4;
_pw = parent._ft_password_scelta._gettext();
_checkpw = parent._ft_ripeti_password._gettext();
if (true) break;

case 4:
this.state = 31;
// Compared before any trimming, so "abc " and "abc" count as different.
if ((_pw).equals(_checkpw)) { 
this.state = 6;
}else {
this.state = 30;
}if (true) break;

case 6:
this.state = 7;
_nome = parent._ft_nome_cognome._gettext();
// Apostrophes are doubled in the text values: "dell'Ospedale" is sent as "dell''Ospedale". The
// password is doubled and then trimmed.
_nome = _nome.replace("'","''");
_pw = parent._ft_password_scelta._gettext();
_pw = _pw.replace("'","''");
_pw = _pw.trim();
_email = "";
_email = parent._ft_email._gettext();
// The e-mail is trimmed and lower-cased before sending.
_email = _email.trim();
_email = _email.toLowerCase();
_sede = "";
_sede = parent._comune_sede_lavorativa;
_sede = _sede.replace("'","''");
_regione = "";
_regione = parent._regione_mia;
_regione = _regione.replace("'","''");
_prov = "";
_prov = parent._provincia_mia;
_prov = _prov.replace("'","''");
parent._presente_triangolazione = (int) (0);
if (true) break;

case 7:
this.state = 12;
// The checkbox states become the 0 or 1 flags sent as triangolazione, soloprovincia and
// soloconcorsi.
if (parent._ascheckbox_no_cambi_a3._getchecked()==parent.__c.True) { 
this.state = 9;
}else {
this.state = 11;
}if (true) break;

case 9:
this.state = 12;
parent._presente_triangolazione = (int) (1);
 if (true) break;

case 11:
this.state = 12;
parent._presente_triangolazione = (int) (0);
 if (true) break;

case 12:
this.state = 13;
parent._solo_provincia = (int) (0);
if (true) break;

case 13:
this.state = 18;
if (parent._ascheckbox_solo_per_provincia_selezionata._getchecked()==parent.__c.True) { 
this.state = 15;
}else {
this.state = 17;
}if (true) break;

case 15:
this.state = 18;
parent._solo_provincia = (int) (1);
 if (true) break;

case 17:
this.state = 18;
parent._solo_provincia = (int) (0);
 if (true) break;

case 18:
this.state = 19;
parent._aggiorna_concorso = (int) (0);
if (true) break;

case 19:
this.state = 24;
if (parent._ascheckbox_soloconcorsi._getchecked()==parent.__c.True) { 
this.state = 21;
}else {
this.state = 23;
}if (true) break;

case 21:
this.state = 24;
parent._aggiorna_concorso = (int) (1);
 if (true) break;

case 23:
this.state = 24;
parent._aggiorna_concorso = (int) (0);
 if (true) break;

case 24:
this.state = 25;
_verificapassword = new httpjob();
// The job name "Salvo" is passed to the job; this sub waits on the job object itself.
_verificapassword._initialize(ba,"Salvo",parent);
// Parameters are sent as name/value pairs
_verificapassword._poststring(parent._starter._server_url,new String[]{"Action","2d1","provinciascelta",""+parent.__c.SmartStringFormatter("",parent._provincia_scelta),"regionescelta",""+parent.__c.SmartStringFormatter("",parent._regione_scelta),"soloconcorsi",""+parent.__c.SmartStringFormatter("",parent._aggiorna_concorso),"nome",""+parent.__c.SmartStringFormatter("",_nome),"tel",""+parent.__c.SmartStringFormatter("",parent._ft_numero._gettext()),"pw",""+parent.__c.SmartStringFormatter("",_pw),"prof",""+parent.__c.SmartStringFormatter("",parent._starter._professione),"sede",""+parent.__c.SmartStringFormatter("",_sede),"reg",""+parent.__c.SmartStringFormatter("",_regione),"prov",""+parent.__c.SmartStringFormatter("",_prov),"note",""+parent.__c.SmartStringFormatter("",parent._starter._tipo_azienda),"email",""+parent.__c.SmartStringFormatter("",_email),"user",""+parent.__c.SmartStringFormatter("",parent._starter._id_utente),"struttura",""+parent.__c.SmartStringFormatter("",parent._struttura_lavorativa_attuale.replace("'","''")),"triangolazione",""+parent.__c.SmartStringFormatter("",parent._presente_triangolazione),"prestoservizio",""+parent.__c.SmartStringFormatter("",parent._reparto_in_cui_si_presta_servizio.replace("'","''")),"tipooccupazione",""+parent.__c.SmartStringFormatter("",parent._dialogtext),"soloprovincia",""+parent.__c.SmartStringFormatter("",parent._solo_provincia)});
parent.__c.WaitFor("jobdone", ba, this, _verificapassword);
this.state = 70;
return;
case 70:
this.state = 25;
_verificapassword = (httpjob) result[0];
if (true) break;

case 25:
this.state = 28;
// Only a successful save shows the message. A failure just releases the job without telling the
// user.
if (_verificapassword._success) { 
this.state = 27;
}if (true) break;

case 27:
this.state = 28;
parent.__c.WaitFor("msgbox_result", ba, this, parent._xui.MsgboxAsync(ba,BA.ObjectToCharSequence("DATI AGGIORNATI. DEVI RIEFFETTUARE IL LOGIN"),BA.ObjectToCharSequence("INFORMAZIONE")));
this.state = 71;
return;
case 71:
this.state = 28;
_result = (Integer) result[0];
// After the dialog the login page opens, as the message asks the user to log in again.
parent._b4xpages._showpage(ba,"B4XLogin");
 if (true) break;

case 28:
this.state = 31;
_verificapassword._release();
 if (true) break;

case 30:
this.state = 31;
parent.__c.WaitFor("msgbox_result", ba, this, parent._xui.MsgboxAsync(ba,BA.ObjectToCharSequence("Password NON uguali. Prego verificare"),BA.ObjectToCharSequence("Informazione")));
this.state = 72;
return;
case 72:
this.state = 31;
_result = (Integer) result[0];
 if (true) break;

case 31:
this.state = 69;
 if (true) break;

case 33:
this.state = 34;
if (true) break;

// Each check below shows its message and ends the sub at the first failing field, moving focus to
// that field where one exists.
case 34:
this.state = 37;
if (parent._ft_numero._gettext().length()==0) { 
this.state = 36;
}if (true) break;

case 36:
this.state = 37;
parent.__c.WaitFor("msgbox_result", ba, this, parent._xui.MsgboxAsync(ba,BA.ObjectToCharSequence("Il Cellulare non è stato inserito."),BA.ObjectToCharSequence("INFORMAZIONI")));
this.state = 73;
return;
case 73:
this.state = 37;
_result = (Integer) result[0];
parent._ft_numero._requestfocusandshowkeyboard();
return;

case 37:
this.state = 40;
if (parent._ft_nome_cognome._gettext().length()==0) { 
this.state = 39;
}if (true) break;

case 39:
this.state = 40;
parent.__c.WaitFor("msgbox_result", ba, this, parent._xui.MsgboxAsync(ba,BA.ObjectToCharSequence("Il nome e cognome non è stato inserito."),BA.ObjectToCharSequence("INFORMAZIONI")));
this.state = 74;
return;
case 74:
this.state = 40;
_result = (Integer) result[0];
parent._ft_nome_cognome._requestfocusandshowkeyboard();
return;

case 40:
this.state = 41;
_valid = parent.__c.False;
_indirizzo = parent._ft_email._gettext();
_indirizzo = _indirizzo.toLowerCase();
_indirizzo = _indirizzo.trim();
_valid = parent.__c.Regex.IsMatch("[a-z0-9!#$%&'*+/=?^_`{|}~-]+(?:\\.[a-z0-9!#$%&'*+/=?^_`{|}~-]+)*@(?:[a-z0-9](?:[a-z0-9-]*[a-z0-9])?\\.)+[a-z0-9](?:[a-z0-9-]*[a-z0-9])?",_indirizzo);
if (true) break;

case 41:
this.state = 44;
if (_valid==parent.__c.False) { 
this.state = 43;
}if (true) break;

case 43:
this.state = 44;
parent.__c.WaitFor("msgbox_result", ba, this, parent._xui.MsgboxAsync(ba,BA.ObjectToCharSequence("Indirizzo Email non valido. Verificare!"),BA.ObjectToCharSequence("INFORMAZIONI")));
this.state = 75;
return;
case 75:
this.state = 44;
_result = (Integer) result[0];
return;

case 44:
this.state = 47;
if (parent._starter._professione.length()==0) { 
this.state = 46;
}if (true) break;

case 46:
this.state = 47;
parent.__c.WaitFor("msgbox_result", ba, this, parent._xui.MsgboxAsync(ba,BA.ObjectToCharSequence("La Professione non è stata inserita."),BA.ObjectToCharSequence("INFORMAZIONI")));
this.state = 76;
return;
case 76:
this.state = 47;
_result = (Integer) result[0];
return;

case 47:
this.state = 50;
if (parent._ft_password_scelta._gettext().length()==0) { 
this.state = 49;
}if (true) break;

case 49:
this.state = 50;
parent.__c.WaitFor("msgbox_result", ba, this, parent._xui.MsgboxAsync(ba,BA.ObjectToCharSequence("La Password non è stata inserita."),BA.ObjectToCharSequence("INFORMAZIONI")));
this.state = 77;
return;
case 77:
this.state = 50;
_result = (Integer) result[0];
parent._ft_password_scelta._requestfocusandshowkeyboard();
return;

case 50:
this.state = 53;
if (parent._ft_ripeti_password._gettext().length()==0) { 
this.state = 52;
}if (true) break;

case 52:
this.state = 53;
parent.__c.WaitFor("msgbox_result", ba, this, parent._xui.MsgboxAsync(ba,BA.ObjectToCharSequence("Il campo Ripeti password non è stato inserito."),BA.ObjectToCharSequence("INFORMAZIONI")));
this.state = 78;
return;
case 78:
this.state = 53;
_result = (Integer) result[0];
parent._ft_ripeti_password._requestfocusandshowkeyboard();
return;

case 53:
this.state = 56;
// Matches the "null" test in the condition above.
if (parent._comune_sede_lavorativa.equals("null")) { 
this.state = 55;
}if (true) break;

case 55:
this.state = 56;
parent.__c.WaitFor("msgbox_result", ba, this, parent._xui.MsgboxAsync(ba,BA.ObjectToCharSequence("Il Comune Sede Lavorativa non è stato inserito."),BA.ObjectToCharSequence("INFORMAZIONI")));
this.state = 79;
return;
case 79:
this.state = 56;
_result = (Integer) result[0];
return;

case 56:
this.state = 59;
// Fewer than two characters counts as missing, the same rule as "more than one" above.
if (parent._struttura_lavorativa_attuale.length()<2) { 
this.state = 58;
}if (true) break;

case 58:
this.state = 59;
parent.__c.WaitFor("msgbox_result", ba, this, parent._xui.MsgboxAsync(ba,BA.ObjectToCharSequence("La Struttura Lavorativa Attuale non è stata inserita."),BA.ObjectToCharSequence("INFORMAZIONI")));
this.state = 80;
return;
case 80:
this.state = 59;
_result = (Integer) result[0];
return;

case 59:
this.state = 62;
// These three checks look for a single character, such as "-".
if (parent._comune_ricercato.length()==1) { 
this.state = 61;
}if (true) break;

case 61:
this.state = 62;
parent.__c.WaitFor("msgbox_result", ba, this, parent._xui.MsgboxAsync(ba,BA.ObjectToCharSequence("Il Comune Ricercato per Trasferimento non è stato inserito."),BA.ObjectToCharSequence("INFORMAZIONI")));
this.state = 81;
return;
case 81:
this.state = 62;
_result = (Integer) result[0];
return;

case 62:
this.state = 65;
if (parent._reparto_in_cui_si_presta_servizio.length()==1) { 
this.state = 64;
}if (true) break;

case 64:
this.state = 65;
parent.__c.WaitFor("msgbox_result", ba, this, parent._xui.MsgboxAsync(ba,BA.ObjectToCharSequence("Il Reparto in cui si presta servizio non è stato inserito."),BA.ObjectToCharSequence("INFORMAZIONI")));
this.state = 82;
return;
case 82:
this.state = 65;
_result = (Integer) result[0];
return;

case 65:
this.state = 68;
if (parent._dialogtext.length()==1) { 
this.state = 67;
}if (true) break;

case 67:
this.state = 68;
parent.__c.WaitFor("msgbox_result", ba, this, parent._xui.MsgboxAsync(ba,BA.ObjectToCharSequence("Il tipo di occupazione non è stato inserito."),BA.ObjectToCharSequence("INFORMAZIONI")));
this.state = 83;
return;
case 83:
this.state = 68;
_result = (Integer) result[0];
return;

case 68:
this.state = 69;
if (true) break;

case 69:
this.state = -1;
if (true) break;

            }
        }
    }

}
    /**
     * Contest-only save, which runs only when the contest-only box is checked. It needs the
     * e-mail, phone, name, profession and both passwords, with equal passwords. It then posts
     * action "2d2" with the name, phone, password, profession, e-mail and user id, and on success
     * sends the user to log in again.
     */
    public static class ResumableSub_lbl_registrati_concorsi_Click extends BA.ResumableSub {

        public ResumableSub_lbl_registrati_concorsi_Click(com.landerel.app.b4x_profilo parent) {
            this.parent = parent;
        }
        com.landerel.app.b4x_profilo parent;
        String _pw = "";
        String _checkpw = "";
        String _nome = "";
        String _email = "";
        httpjob _verificapassword = null;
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
//if
this.state = 20;
if (parent._ascheckbox_soloconcorsi._getchecked()==anywheresoftware.b4a.keywords.Common.True) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
if (true) break;

case 4:
//if
this.state = 19;
// all fields, the profession and both passwords must be filled in
if (parent._ft_email._gettext().length()>0 && parent._ft_numero._gettext().length()>0 && parent._ft_nome_cognome._gettext().length()>0 && starter._professione.length()>0 && parent._ft_password_scelta._gettext().length()>0 && parent._ft_ripeti_password._gettext().length()>0) { 
this.state = 6;
}else {
this.state = 18;
}if (true) break;

case 6:
this.state = 7;
_pw = parent._ft_password_scelta._gettext();
_checkpw = parent._ft_ripeti_password._gettext();
if (true) break;

case 7:
//if
this.state = 16;
if ((_pw).equals(_checkpw)) { 
this.state = 9;
}else {
this.state = 15;
}if (true) break;

case 9:
this.state = 10;
_nome = parent._ft_nome_cognome._gettext();
_nome = _nome.replace("'","''");
_pw = parent._ft_password_scelta._gettext();
// Apostrophes are doubled, then surrounding spaces are removed.
_pw = _pw.replace("'","''").trim();
_email = "";
_email = parent._ft_email._gettext();
_email = _email.trim();
_email = _email.toLowerCase();
_verificapassword = new httpjob();
_verificapassword._initialize(ba,"",parent);
_verificapassword._poststring(starter._server_url,new String[]{"Action","2d2","nome",""+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_nome)),"tel",""+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",parent._ft_numero._gettext()),"pw",""+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_pw)),"prof",""+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",starter._professione),"email",""+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_email)),"user",""+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",starter._id_utente)});
anywheresoftware.b4a.keywords.Common.WaitFor("jobdone", ba, this, (Object)(_verificapassword));
this.state = 21;
return;
case 21:
this.state = 10;
_verificapassword = (httpjob) result[0];
if (true) break;

case 10:
//if
this.state = 13;
if (_verificapassword._success) { 
this.state = 12;
}if (true) break;

case 12:
this.state = 13;
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", ba, this, (Object)(parent._xui.MsgboxAsync(ba,BA.ObjectToCharSequence("DATI AGGIORNATI. DEVI RIEFFETTUARE IL LOGIN"),BA.ObjectToCharSequence("INFORMAZIONE"))));
this.state = 22;
return;
case 22:
this.state = 13;
_result = (Integer) result[0];
parent._b4xpages._showpage(ba,"B4XLogin");
if (true) break;

case 13:
this.state = 16;
_verificapassword._release();
if (true) break;

case 15:
this.state = 16;
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", ba, this, (Object)(parent._xui.MsgboxAsync(ba,BA.ObjectToCharSequence("Password NON uguali. Prego verificare"),BA.ObjectToCharSequence("Informazione"))));
this.state = 23;
return;
case 23:
this.state = 16;
_result = (Integer) result[0];
if (true) break;

case 16:
this.state = 19;
if (true) break;

case 18:
this.state = 19;
// One message covers any missing field.
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", ba, this, (Object)(parent._xui.MsgboxAsync(ba,BA.ObjectToCharSequence("Compila tutti i campi. Il campo \"Professione\" è stato compilato ? "),BA.ObjectToCharSequence("Informazione"))));
this.state = 24;
return;
case 24:
this.state = 19;
_result = (Integer) result[0];
if (true) break;

case 19:
this.state = 20;
// Each path reaches this point and returns.
return;

case 20:
this.state = -1;
if (true) break;
            }
    }
}
    }
/**
 * Ward picker. It refuses to open until a workplace town is set, then loads the ward list with
 * action "2z33" into the shared list under the caption "Reparto in cui si presta servizio".
 */
public static class ResumableSub_lbl_reparto_in_cui_si_presta_servizio_Click extends BA.ResumableSub {
public ResumableSub_lbl_reparto_in_cui_si_presta_servizio_Click(com.landerel.app.b4x_profilo parent) {
this.parent = parent;
}
com.landerel.app.b4x_profilo parent;
int _result = 0;
httpjob _verificapassword = null;
String _res = "";
JSONParser _parser = null;
List _verifica = null;
Map _m = null;
int _i = 0;
int step26;
int limit26;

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
//if
this.state = 4;
// Only an empty string blocks, and the message ends the sub once it is dismissed.
if ((parent._comune_sede_lavorativa).equals("")) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", ba, this, (Object)(parent._xui.MsgboxAsync(ba,BA.ObjectToCharSequence("E' NECESSARIO SELEZIONARE PRIMA IL COMUNE DELLA SEDE LAVORATIVA\n"),BA.ObjectToCharSequence("INFORMAZIONI"))));
this.state = 17;
return;
case 17:
this.state = 4;
_result = (Integer) result[0];
// the sub ends once the message is dismissed
return;

case 4:
this.state = 5;
parent._pnl_registrazione.setVisible(anywheresoftware.b4a.keywords.Common.False);
parent._clv_carica_clv_dati._clear();
parent._pnl_carica_clv_dati.setVisible(anywheresoftware.b4a.keywords.Common.True);
// The ward list is not searchable, so the search field and its label are hidden.
parent._ft_ricerca._mbase.setVisible(anywheresoftware.b4a.keywords.Common.False);
parent._lbl_ricerca.setVisible(anywheresoftware.b4a.keywords.Common.False);
parent._lbl_cosa_carico.setText(BA.ObjectToCharSequence("Reparto in cui si presta servizio"));
_verificapassword = new httpjob();
_verificapassword._initialize(ba,"",parent);
_verificapassword._download2(starter._server_url,new String[]{"Action","2z33"});
anywheresoftware.b4a.keywords.Common.WaitFor("jobdone", ba, this, (Object)(_verificapassword));
this.state = 18;
return;
case 18:
this.state = 5;
_verificapassword = (httpjob) result[0];
if (true) break;

case 5:
//if
this.state = 16;
if (_verificapassword._success) { 
this.state = 7;
}if (true) break;

case 7:
this.state = 8;
_res = "";
_res = _verificapassword._getstring();
_res = BA.ObjectToString(anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,"Starter","Ad",(Object)(_res)));
_parser = new JSONParser();
_parser.Initialize(_res);
_verifica = new List();
_m = new Map();
_m.Initialize();
_verifica = _parser.NextArray();
if (true) break;

case 8:
//if
this.state = 15;
if (_verifica.getSize()>0) { 
this.state = 10;
}if (true) break;

case 10:
this.state = 11;
if (true) break;

case 11:
//for
this.state = 14;
step26 = 1;
limit26 = (int) (_verifica.getSize()-1);
_i = (int) (0) ;
this.state = 19;
if (true) break;

case 13:
this.state = 20;
_m = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map)(_verifica.Get(_i)));
// descrizione_dipartimento is used as both the text and the value.
parent._clv_carica_clv_dati._addtextitem(_m.Get((Object)("descrizione_dipartimento")),_m.Get((Object)("descrizione_dipartimento")));
if (true) break;

case 14:
this.state = 15;
if (true) break;

case 15:
this.state = 16;
if (true) break;

case 16:
this.state = -1;
_verificapassword._release();
if (true) break;

// Loop states 19 and 20 follow state 16 in the switch; the jumps between states set the order, not
// their position.
case 19:
this.state = 14;
if ((step26 > 0 && _i <= limit26) || (step26 < 0 && _i >= limit26)) this.state = 13;
if (true) break;

case 20:
this.state = 19;
_i = ((int)(0 + _i + step26)) ;
if (true) break;
            }
        }
    }
}
/**
 * Draws a code and texts it through an SMS gateway's REST endpoint. On success it disables the
 * request label, sends action "4c" and shows a 5-second toast asking the user to wait for the SMS.
 */
public static class ResumableSub_lbl_richiedi_sms_Click extends BA.ResumableSub {
public ResumableSub_lbl_richiedi_sms_Click(com.landerel.app.b4x_profilo parent) {
this.parent = parent;
}
com.landerel.app.b4x_profilo parent;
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
// verification code in 1000..9998, drawn from a secure source
starter._numero_casuale = 1000 + new SecureRandom().nextInt(9999 - 1000);
// The code goes to starter._numero_casuale, the value lbl_verifica_codice_Click compares with.
// nextInt(8999) gives 0 to 8998.
_su = new StringUtils();
_testo = "";
_telefono = "";
_da = "LandeRel";
_testo = "Codice SSN App: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",starter._numero_casuale);
// The message is URL-encoded as UTF-8 for the form body.
_testo = _su.EncodeUrl(_testo,"UTF8");
// The country prefix 39 goes before the stored number: 3331234567 becomes 393331234567.
_telefono = "39"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(parent._phonenumber));
_job1 = new httpjob();
_job1._initialize(ba,"",parent);
_su = new StringUtils();
// The Basic authorization value is the Base64 of the UTF-8 bytes of main._decodedtextthree.
_authinfo = _su.EncodeBase64(main._decodedtextthree.getBytes("UTF8"));
// The form body holds the sender, the first recipient's msisdn, the message and a label, joined
// with "&".
_job1._poststring("https://gatewayapi.com/rest/mtsms","sender=" +anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_da))+"&"+"recipients.0.msisdn=" +anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_telefono))+"&"+"message=" +anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_testo))+"&"+"label=SSNAppandroid");
_job1._getrequest().SetHeader("Accept","application/json; charset=utf-8");
_job1._getrequest().SetHeader("Authorization","Basic "+_authinfo);
_job1._getrequest().SetContentType("application/x-www-form-urlencoded");
anywheresoftware.b4a.keywords.Common.WaitFor("jobdone", ba, this, (Object)(_job1));
this.state = 13;
return;
case 13:
this.state = 1;
_job1 = (httpjob) result[0];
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
// The label is disabled only after the gateway accepts the request, so a failed send can be
// retried.
parent._lbl_richiedi_sms.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_qtasms = new httpjob();
_qtasms._initialize(ba,"",parent);
_qtasms._download2(starter._server_url,new String[]{"Action","4c"});
anywheresoftware.b4a.keywords.Common.WaitFor("jobdone", ba, this, (Object)(_qtasms));
this.state = 14;
return;
case 14:
this.state = 4;
_qtasms = (httpjob) result[0];
if (true) break;

case 4:
//if
this.state = 9;
if (_qtasms._success) { 
this.state = 6;
}else {
this.state = 8;
}if (true) break;

case 6:
this.state = 9;
// The toast shows for 5000 ms on the blue panel colour.
parent._toast._duration = (int) (5000);
parent._toast._panel.setColor(parent._xui.Color_ARGB((int) (255),(int) (1),(int) (173),(int) (239)));
parent._toast._show("[color=0xFFFFFFFF][Alignment=Center]Attendere [b]SMS[/b][/Alignment][/color]");
if (true) break;

case 8:
this.state = 9;
anywheresoftware.b4a.keywords.Common.LogImpl("04849696","Error!",0);
if (true) break;

case 9:
this.state = 12;
_qtasms._release();
if (true) break;

// A failed SMS request shows nothing to the user.
case 11:
this.state = 12;
if (true) break;

case 12:
this.state = -1;
_job1._release();
if (true) break;
            }
        }
    }
}
/**
 * The ampersand is replaced first so the entities added by the later replacements are not escaped
 * again; "<" becomes "&lt;", not "&amp;lt;".
 */
private static String _escapehtml(String s) {
// Example: "A&B <x>" becomes "A&amp;B &lt;x&gt;".
return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;").replace("'", "&#39;");
}

/**
 * Workplace picker. It needs a workplace town first, then loads that town's workplaces into the
 * shared list with action "2z31a".
 */
public static class ResumableSub_lbl_struttura_lavorativa_attuale_Click extends BA.ResumableSub {
public ResumableSub_lbl_struttura_lavorativa_attuale_Click(com.landerel.app.b4x_profilo parent) {
this.parent = parent;
}
com.landerel.app.b4x_profilo parent;
int _result = 0;
com.landerel.app.httpjob _verificapassword = null;
String _res = "";
anywheresoftware.b4a.objects.collections.JSONParser _parser = null;
anywheresoftware.b4a.objects.collections.List _verifica = null;
anywheresoftware.b4a.objects.collections.Map _m = null;
int _i = 0;
int limit11;
int step11;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;
case 0:
//C
this.state = 1;
if (true) break;

case 1:
//if
this.state = 4;
if (parent._comune_sede_lavorativa.equals("")) { 
this.state = 3;
}if (true) break;

case 3:
//C
this.state = 4;
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", ba, this, parent._xui.MsgboxAsync(ba, BA.ObjectToCharSequence("E' NECESSARIO SELEZIONARE PRIMA IL COMUNE DELLA SEDE LAVORATIVA\n"), BA.ObjectToCharSequence("INFORMAZIONI")));
this.state = 17;
return;
case 4:
//C
this.state = 5;
parent._pnl_registrazione.setVisible(parent.__c.False);
parent._clv_carica_clv_dati._clear();
parent._pnl_carica_clv_dati.setVisible(parent.__c.True);
parent._ft_ricerca._mbase.setVisible(parent.__c.False);
parent._lbl_ricerca.setVisible(parent.__c.False);
parent._lbl_cosa_carico.setText(BA.ObjectToCharSequence("Struttura Lavorativa Attuale"));
_verificapassword = new com.landerel.app.httpjob();
_verificapassword._initialize(ba, "", parent);
// The town is sent as the comune parameter, so only its workplaces come back.
_verificapassword._download2(parent._starter._server_url,new String[]{"Action","2z31a","comune",""+parent.__c.SmartStringFormatter("",(Object)(parent._comune_sede_lavorativa))});
parent.__c.WaitFor("jobdone", ba, this, _verificapassword);
this.state = 18;
return;
case 5:
//if
this.state = 16;
if (_verificapassword._success) { 
this.state = 7;
}if (true) break;

case 7:
//C
this.state = 8;
_res = "";
_res = _verificapassword._getstring();
_res = BA.ObjectToString(parent.__c.CallSubNew2(ba,(Object)("Starter"),"Ad",(Object)(_res)));
_parser = new anywheresoftware.b4a.objects.collections.JSONParser();
_parser.Initialize(_res);
_verifica = new anywheresoftware.b4a.objects.collections.List();
_m = new anywheresoftware.b4a.objects.collections.Map();
_m.Initialize();
_verifica = _parser.NextArray();
if (true) break;

case 8:
//if
this.state = 15;
if (_verifica.getSize()>0) { 
this.state = 10;
}if (true) break;

case 10:
//C
this.state = 11;
if (true) break;

case 11:
//for
this.state = 14;
step11 = 1;
limit11 = (int)(_verifica.getSize()-1);
_i = (int) (0) ;
this.state = 19;
if (true) break;

case 13:
//C
this.state = 20;
_m = (anywheresoftware.b4a.objects.collections.Map)(AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_verifica.Get(_i))));
parent._clv_carica_clv_dati._addtextitem(_m.Get((Object)("denominazione_struttura")),_m.Get((Object)("denominazione_struttura")));
if (true) break;

case 14:
//C
this.state = 15;
;
if (true) break;

case 15:
//C
this.state = 16;
;
if (true) break;

case 16:
//C
this.state = -1;
_verificapassword._release();
;
if (true) break;

case 17:
//C
this.state = 4;
// After the message is dismissed, the sub ends.
_result = (int) result[0];
return;

case 18:
//C
this.state = 5;
_verificapassword = (com.landerel.app.httpjob) result[0];
;
if (true) break;

case 19:
//C
this.state = 14;
if ((step11 > 0 && _i <= limit11) || (step11 < 0 && _i >= limit11)) {
this.state = 13;
}if (true) break;

case 20:
//C
this.state = 19;
_i = ((int)(0 + _i + step11)) ;
if (true) break;
}
}
}
}

/**
 * Asks by e-mail for a missing workplace to be added. After a dialog, it builds an HTML body with
 * the user's name, phone and e-mail and posts it as JSON to a mail API with Basic authorization. A
 * "success" status in the reply shows a message and closes the activity; any other status shows a
 * connection message.
 */
public static class ResumableSub_lbl_struttura_non_trovata_Click extends BA.ResumableSub {
public ResumableSub_lbl_struttura_non_trovata_Click(com.landerel.app.b4x_profilo parent) {
this.parent = parent;
}
com.landerel.app.b4x_profilo parent;
Object _sf = null;
int _result = 0;
String _messaggio = "";
String _testohtml_formattato = "";
anywheresoftware.b4a.objects.collections.Map _mappa = null;
anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator _jg = null;
String _invio = "";
com.landerel.app.httpjob _job2 = null;
String _userpwd = "";
anywheresoftware.b4a.objects.StringUtils _su = null;
byte[] _byt = null;
String _suuserpwd = "";
String _res = "";
anywheresoftware.b4a.objects.collections.JSONParser _parser = null;
anywheresoftware.b4a.objects.collections.List _messaggio_invio = null;
anywheresoftware.b4a.objects.collections.Map _colmessages = null;
String _status = "";
anywheresoftware.b4a.BA.IterableList group65;
int index65;
int groupLen65;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;
case 0:
//C
this.state = 1;
// "ANNULLA" is the positive button and "INVIA EMAIL" the negative one.
_sf = parent._xui.Msgbox2Async(ba, BA.ObjectToCharSequence("Non trovi la struttura in cui lavori ?\n\nNessun problema! Clicca su \"INVIA E-MAIL\" e l'amministratore la verificherà, abilitandola se necessario. Ti avviseremo appena sarà disponibile. \nSiamo qui per aiutarti!"), BA.ObjectToCharSequence("INFORMAZIONE"), "ANNULLA", "", "INVIA EMAIL", (anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper)(AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(parent.__c.Null))));
parent.__c.WaitFor("msgbox_result", ba, this, _sf);
this.state = 18;
return;
case 1:
//if
this.state = 17;
// the negative button is "INVIA EMAIL"
if (_result==B4XViewWrapper.XUI.DialogResponse_Negative) { 
this.state = 3;
}if (true) break;

case 3:
//C
this.state = 4;
_messaggio = "";
_messaggio = "Un Utente SSN APP chiede di Abilitare una nuova Struttura Lavorativa\n\tNome e Cognome: "+parent.__c.SmartStringFormatter("",(Object)(parent._ft_nome_cognome._gettext()))+"\n\tTel: "+parent.__c.SmartStringFormatter("",(Object)(parent._ft_numero._gettext()))+"\n\tEmail: "+parent.__c.SmartStringFormatter("",(Object)(parent._ft_email._gettext()));
Common.LogImpl("03670033", "*******************Sono nella routine delle email",0);
// The user's data is escaped by _escapehtml before it goes into the template.
_testohtml_formattato = "<html dir=\"ltr\"><head></head><body contenteditable=\"true\"><p><br></p><p><font face=\"Segoe UI\">"+_escapehtml(parent.__c.SmartStringFormatter("",(Object)(_messaggio)))+"</font></p><p><font face=\"Segoe UI\">Buon Lavoro !!</font></p></body></html>";
// This also turns the attribute quotes of the template into single quotes. User text is not
// affected, because its quotes are already &quot;.
_testohtml_formattato = _testohtml_formattato.replace(parent.__c.QUOTE,"'");
_mappa = new anywheresoftware.b4a.objects.collections.Map();
// The JSON has a Messages array with one entry holding From, To (an array), Subject, HTMLPart and
// CustomID.
_mappa = parent.__c.createMap(new Object[] {(Object)("Messages"),new Object[]{(Object)(parent.__c.createMap(new Object[] {(Object)("From"),(Object)(parent.__c.createMap(new Object[] {(Object)("Email"),(Object)("noreply@mail.example"),(Object)("Name"),(Object)("SSN APP")}).getObject()),(Object)("To"),new Object[]{(Object)(parent.__c.createMap(new Object[] {(Object)("Email"),(Object)("support@mail.example"),(Object)("Name"),(Object)("SSN APP")}).getObject())},(Object)("Subject"),(Object)("Richiesta Abilitazione Struttura SSN APP"),(Object)("HTMLPart"),(Object)(""+parent.__c.SmartStringFormatter("",(Object)(_testohtml_formattato))),(Object)("CustomID"),(Object)("LandeRelInvioAbilitazione")}).getObject())}});
_jg = new anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator();
_jg.Initialize(_mappa);
Common.LogImpl("03670055", _jg.ToPrettyString((int)(4)),0);
// The body is pretty-printed with an indent of 4, the same text that is logged just above.
_invio = _jg.ToPrettyString((int)(4));
_job2 = new com.landerel.app.httpjob();
// The Basic credentials are main._decodedtextone and main._decodedtexttwo joined by ":" and
// encoded as Base64.
_userpwd = parent.__c.SmartStringFormatter("",(Object)(parent._main._decodedtextone))+":"+parent.__c.SmartStringFormatter("",(Object)(parent._main._decodedtexttwo));
_su = new anywheresoftware.b4a.objects.StringUtils();
_byt = _userpwd.getBytes("UTF8");
_suuserpwd = _su.EncodeBase64(_byt);
_job2._initialize(ba, "", parent);
_job2._poststring("https://api.mailjet.com/v3.1/send",_invio);
_job2._getrequest().SetHeader("Authorization","Basic "+parent.__c.SmartStringFormatter("",(Object)(_suuserpwd)));
_job2._getrequest().SetContentType("application/json");
parent.__c.WaitFor("jobdone", ba, this, _job2);
this.state = 19;
return;
case 4:
//if
this.state = 16;
// A failed request shows no message, and the sub just ends.
if (_job2._success) { 
this.state = 6;
}if (true) break;

case 6:
//C
this.state = 7;
_res = _job2._getstring();
_parser = new anywheresoftware.b4a.objects.collections.JSONParser();
_parser.Initialize(_res);
_mappa = new anywheresoftware.b4a.objects.collections.Map();
_mappa = _parser.NextObject();
_messaggio_invio = new anywheresoftware.b4a.objects.collections.List();
_messaggio_invio = (anywheresoftware.b4a.objects.collections.List)(AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(_mappa.Get((Object)("Messages")))));
if (true) break;

case 7:
//for
this.state = 10;
_colmessages = new anywheresoftware.b4a.objects.collections.Map();
// Loops over the Messages list of the reply; _status keeps the Status of the last entry.
group65 = _messaggio_invio;
index65 = 0;
groupLen65 = group65.getSize();
this.state = 20;
if (true) break;

case 9:
//C
this.state = 21;
_status = BA.ObjectToString(_colmessages.Get((Object)("Status")));
if (true) break;

case 10:
//if
this.state = 15;
// An empty Messages list leaves _status as "" and shows the connection message.
if (_status.equals("success")) { 
this.state = 12;
}else {
this.state = 14;
}if (true) break;

case 12:
//C
this.state = 15;
Common.LogImpl("03670086", "OK SEND",0);
parent.__c.WaitFor("msgbox_result", ba, this, parent._xui.MsgboxAsync(ba, BA.ObjectToCharSequence("EMAIL INVIATA!. VERRAI AVVERTITO NON APPENA LA STRUTTURA SARA' INSERITA"), BA.ObjectToCharSequence("MESSAGGIO")));
this.state = 22;
return;
case 14:
//C
this.state = 15;
parent.__c.WaitFor("msgbox_result", ba, this, parent._xui.MsgboxAsync(ba, BA.ObjectToCharSequence("PROBLEMI INTERNET. RIPROVA PIU' TARDI GRAZIE!"), BA.ObjectToCharSequence("MESSAGGIO")));
this.state = 23;
return;
case 15:
//C
this.state = 16;
;
_job2._release();
if (true) break;

case 16:
//C
this.state = 17;
;
if (true) break;

case 17:
//C
this.state = -1;
;
if (true) break;

case 18:
//C
this.state = 1;
_result = (int) result[0];
;
if (true) break;

case 19:
//C
this.state = 4;
_job2 = (com.landerel.app.httpjob) result[0];
;
if (true) break;

case 20:
//C
this.state = 10;
if (index65 < groupLen65) {
this.state = 9;
_colmessages = (anywheresoftware.b4a.objects.collections.Map)(AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(group65.Get(index65))));
}if (true) break;

case 21:
//C
this.state = 20;
index65++;
if (true) break;

case 22:
//C
this.state = 15;
_result = (int) result[0];
// Once the success message is dismissed, the activity that hosts the pages is closed.
parent._b4xpages._getnativeparent(ba, parent).Finish();
if (true) break;

case 23:
//C
this.state = 15;
_result = (int) result[0];
if (true) break;
}
}
}
}
	/**
	 * SMS code check: the trimmed text in _ft_sms must equal the code drawn in
	 * lbl_richiedi_sms_Click.
	 */
	public static class ResumableSub_lbl_verifica_codice_Click extends BA.ResumableSub {
		public ResumableSub_lbl_verifica_codice_Click(com.landerel.app.b4x_profilo parent) {
			this.parent = parent;
		}
		com.landerel.app.b4x_profilo parent;
		String _codice_check = "";
		httpjob _caricodati = null;

		// Each case is one step of the sub; WaitFor resumes at the stored state.
		@Override
		public void resume(BA ba, Object[] result) throws Exception{

while (true) {
switch (state) {
case -1:
return;

case 0:
this.state = 1;
case 1:
this.state = 16;
// An empty field does nothing.
if (parent._ft_sms._gettext().length()>0) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
_codice_check = "";
_codice_check = parent._ft_sms._gettext().trim();
;
if (true) break;

case 4:
this.state = 15;
// A code must have been drawn (above 0) and must match as text. 4821 matches "4821", and " 4821 "
// after trimming, but not "04821".
if (parent._starter._numero_casuale > 0 && _codice_check.equals(BA.NumberToString(parent._starter._numero_casuale))) { 
this.state = 6;
}else {
this.state = 14;
}if (true) break;

case 6:
this.state = 7;
parent._toast._duration = (int) (2000);
parent._toast._panel.setColor(parent._xui.Color_ARGB((int) (255),(int) (1),(int) (173),(int) (239)));
parent._toast._show("[color=0xFFFFFFFF][Alignment=Center]"+"Numero Autenticato"+"[/Alignment][/color]");
_caricodati = new httpjob();
_caricodati._initialize(ba,"",parent);
// Action "4a" with the user id and the phone. On success the certification panel closes and the
// curriculum panel opens.
_caricodati._poststring(parent._starter._server_url,new String[]{"Action","4a","user",""+parent.__c.SmartStringFormatter("",(Object)(parent._starter._id_utente)),"tel",""+parent.__c.SmartStringFormatter("",(Object)(parent._phonenumber))});
parent.__c.WaitFor("jobdone", ba, this, (Object)(_caricodati));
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
parent._pnl_curricula.setVisible(parent.__c.True);
parent._pnl_registrazione.setVisible(parent.__c.False);
parent._player.Play();
parent.__c.MsgboxAsync(BA.ObjectToCharSequence("Istruzioni per caricare il curriculum."+anywheresoftware.b4a.keywords.Common.CRLF+anywheresoftware.b4a.keywords.Common.CRLF+"I contenuti relativi ai dati, alle foto e a qualsiasi eventuale video di presentazione sono di tua esclusiva responsabilità e devono essere veritieri e corretti."+anywheresoftware.b4a.keywords.Common.CRLF+anywheresoftware.b4a.keywords.Common.CRLF+"1."+" "+"Foto e descrizione"+":"+" Carica una tua foto cliccando sull’immagine. Scrivi una breve descrizione (max 10 righe), includendo eventuali specializzazioni, poiché le aziende ti troveranno anche in base a queste."+anywheresoftware.b4a.keywords.Common.CRLF+"2."+" "+"Curriculum"+":"+" Clicca su \"ALLEGA CV PDF\" per caricare il tuo curriculum in formato PDF."+anywheresoftware.b4a.keywords.Common.CRLF+"3."+" "+"Video di presentazione"+":"+" Facoltativo, ma utile per distinguerti. Può essere aggiunto seguendo le istruzioni."+anywheresoftware.b4a.keywords.Common.CRLF+"4."+" "+"Salvataggio"+":"+" Dopo aver completato, salva il tuo profilo cliccando sul pulsante in alto a destra. Puoi rendere visibile o nascosto il tuo curriculum in qualsiasi momento. Se nascosto, non sarà visibile nelle ricerche."+anywheresoftware.b4a.keywords.Common.CRLF+anywheresoftware.b4a.keywords.Common.CRLF+"Cosa vedranno le aziende"+":"+anywheresoftware.b4a.keywords.Common.CRLF+"- Foto, breve descrizione, curriculum PDF, numero telefonico e, se presente, video di presentazione. Sarai visibile solo se hai abilitato la visibilità per le aziende."+anywheresoftware.b4a.keywords.Common.CRLF+anywheresoftware.b4a.keywords.Common.CRLF+"Cosa vedranno i privati"+":"+anywheresoftware.b4a.keywords.Common.CRLF+"- Foto, breve descrizione, numero telefonico e, se presente, video di presentazione. Specifica nella descrizione la località in cui desideri operare e le tue specializzazioni o servizi offerti (es. per infermieri: \"Prelievi a domicilio, assistenza post-operatoria, etc.\"). Sarai visibile ai privati solo se hai abilitato la visibilità per loro."+anywheresoftware.b4a.keywords.Common.CRLF+anywheresoftware.b4a.keywords.Common.CRLF),(CharSequence)("INFORMAZIONI"),ba);
if (true) break;

case 11:
this.state = 12;
parent.__c.LogImpl("04784166","Error!",0);
if (true) break;

case 12:
this.state = 15;
;
_caricodati._release();
if (true) break;

case 14:
this.state = 15;
parent._toast._duration = (int) (2000);
parent._toast._panel.setColor(parent._xui.Color_ARGB((int) (255),(int) (1),(int) (173),(int) (239)));
parent._toast._show("[color=0xFFFFFFFF][Alignment=Center]"+"Codice Errato"+"[/Alignment][/color]");
// A wrong code shows a toast and ends the sub.
return;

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
/**
 * Town search. It clears the shared list, posts action "2q1" with the typed text and adds the
 * comuni value of each row.
 */
public static class ResumableSub_ricerca_comune extends BA.ResumableSub {
public ResumableSub_ricerca_comune(com.landerel.app.b4x_profilo parent,String _ricerca) {
this.parent = parent;
this._ricerca = _ricerca;
}
int limit17;
int step17;
com.landerel.app.b4x_profilo parent;
String _ricerca;
httpjob _verificapassword = null;
String _res = "";
JSONParser _parser = null;
anywheresoftware.b4a.objects.collections.List _verifica = null;
anywheresoftware.b4a.objects.collections.Map _m = null;
int _i = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

while (true) {
switch (state) {
case -1:
return;

case 0:
this.state = 1;
parent._clv_carica_clv_dati._clear();
_verificapassword = new httpjob();
;
_verificapassword._initialize(ba,"",parent);
;
// quotes are doubled before the value is sent
_verificapassword._poststring(parent._starter._server_url,new String[]{"Action","2q1","comune",""+parent.__c.SmartStringFormatter("",(Object)(_ricerca.replace("'","''")))});
parent.__c.WaitFor("jobdone", ba, this, (Object)(_verificapassword));
this.state = 13;
return;
case 13:
this.state = 1;
_verificapassword = (httpjob) result[0];
;
if (true) break;

case 1:
this.state = 12;
if (_verificapassword._success) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
_res = "";
_res = _verificapassword._getstring();
;
_res = BA.ObjectToString(parent.__c.CallSubNew2(ba,(Object)("Starter"),"Ad",(Object)(_res)));
_parser = new JSONParser();
;
_parser.Initialize(_res);
_verifica = new anywheresoftware.b4a.objects.collections.List();
;
_verifica = _parser.NextArray();
_m = new anywheresoftware.b4a.objects.collections.Map();
;
_m.Initialize();
if (true) break;

case 4:
this.state = 11;
if (_verifica.getSize()>0) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
if (true) break;

case 7:
this.state = 10;
this.step17 = 1;
this.limit17 = (int) (_verifica.getSize()-1);
_i = (int) (0) ;
this.state = 14;
if (true) break;

case 14:
this.state = 10;
if ((step17 > 0 && _i <= limit17) || (step17 < 0 && _i >= limit17)) this.state = 9;
if (true) break;

case 15:
this.state = 14;
_i = ((int)(0 + _i + step17)) ;
if (true) break;

case 9:
this.state = 15;
_m = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_verifica.Get(_i)));
parent._clv_carica_clv_dati._addtextitem(_m.Get((Object)("comuni")),_m.Get((Object)("comuni")));
if (true) break;

case 10:
this.state = 11;
;
if (true) break;

case 11:
this.state = 12;
;
if (true) break;

case 12:
this.state = -1;
;
_verificapassword._release();
if (true) break;
}
}
}
}
/**
 * Job ads. It clears _clv, waits 500 ms, posts action "27" with starter._professione and adds one
 * card per row, or a centred "NON CI SONO RISULTATI" item when there are none.
 */
public static class ResumableSub_rileggi_annunci extends BA.ResumableSub {
public ResumableSub_rileggi_annunci(com.landerel.app.b4x_profilo parent) {
this.parent = parent;
}
int limit20;
int step20;
com.landerel.app.b4x_profilo parent;
httpjob _checkazienda = null;
String _res = "";
JSONParser _parser = null;
anywheresoftware.b4a.objects.collections.List _verifica = null;
anywheresoftware.b4a.objects.collections.Map _m = null;
anywheresoftware.b4a.objects.collections.List _caricocomuni = null;
int _i = 0;
anywheresoftware.b4a.objects.collections.Map _riporta = null;
int _altezza = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

while (true) {
switch (state) {
case -1:
return;

case 0:
this.state = 1;
parent._clv._clear();
// The 500 ms pause runs before the request is made.
parent.__c.Sleep(ba,this,500);
this.state = 17;
return;
case 17:
this.state = 1;
;
_checkazienda = new httpjob();
;
_checkazienda._initialize(ba,"",parent);
_checkazienda._poststring(parent._starter._server_url,new String[]{"Action","27","professione",""+parent.__c.SmartStringFormatter("",(Object)(parent._starter._professione))});
parent.__c.WaitFor("jobdone", ba, this, (Object)(_checkazienda));
this.state = 18;
return;
case 18:
this.state = 1;
_checkazienda = (httpjob) result[0];
;
if (true) break;

case 1:
this.state = 16;
if (_checkazienda._success) { 
this.state = 3;
}else {
this.state = 15;
}if (true) break;

case 3:
this.state = 4;
_res = "";
_res = _checkazienda._getstring();
;
_res = BA.ObjectToString(parent.__c.CallSubNew2(ba,(Object)("Starter"),"Ad",(Object)(_res)));
_parser = new JSONParser();
;
_parser.Initialize(_res);
_verifica = new anywheresoftware.b4a.objects.collections.List();
;
_verifica = _parser.NextArray();
_m = new anywheresoftware.b4a.objects.collections.Map();
;
_m.Initialize();
_caricocomuni = new anywheresoftware.b4a.objects.collections.List();
;
_caricocomuni.Initialize();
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
this.step20 = 1;
this.limit20 = (int) (_verifica.getSize()-1);
_i = (int) (0) ;
this.state = 19;
if (true) break;

case 19:
this.state = 10;
if ((step20 > 0 && _i <= limit20) || (step20 < 0 && _i >= limit20)) this.state = 9;
if (true) break;

case 20:
this.state = 19;
_i = ((int)(0 + _i + step20)) ;
if (true) break;

case 9:
this.state = 20;
_m = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_verifica.Get(_i)));
_riporta = new anywheresoftware.b4a.objects.collections.Map();
;
_riporta.Initialize();
_riporta.Put((Object)("id_annuncio"),_m.Get((Object)("id_annuncio")));
_riporta.Put((Object)("professione"),_m.Get((Object)("professione")));
_riporta.Put((Object)("luogo"),_m.Get((Object)("luogo")));
_riporta.Put((Object)("comune"),_m.Get((Object)("comune")));
_riporta.Put((Object)("tipo_contratto"),_m.Get((Object)("tipo_contratto")));
_riporta.Put((Object)("descrizione"),_m.Get((Object)("descrizione")));
_riporta.Put((Object)("data_scadenza"),_m.Get((Object)("data_scadenza")));
_riporta.Put((Object)("logo_azienda"),_m.Get((Object)("logo_azienda")));
_riporta.Put((Object)("nome_azienda"),_m.Get((Object)("nome_azienda")));
_riporta.Put((Object)("gia_candidato"),_m.Get((Object)("gia_candidato")));
// The reply's tel key is stored as tel_azienda, the key buildjobpanel reads for the tag.
_riporta.Put((Object)("tel_azienda"),_m.Get((Object)("tel")));
// item height: measured description text plus room for the fixed part of the panel
_altezza = (int) (parent._measuretextheight(BA.ObjectToString(_m.Get((Object)("descrizione"))),parent._xui.CreateFontAwesome((float) (16)),(int) (parent._clv._asview().getWidth()))+parent.__c.DipToCurrent((int) (400)));
// Example: a description measuring 300 px, with 35 dip and 400 dip being 70 px and 800 px at 2x
// density, gives a 1170 px card. buildjobpanel fills it at the list width.
parent._clv._add((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (java.lang.Object)(parent._buildjobpanel(_riporta,(int) (parent._clv._asview().getWidth()),_altezza).getObject()))),"");
if (true) break;

case 10:
this.state = 13;
;
if (true) break;

case 12:
this.state = 13;
// Gravity is set to centre for this one item and then back to left, so later text items are
// left-aligned.
parent._clv._designerlabel.setGravity(parent.__c.Gravity.CENTER);
parent._clv._addtextitem("NON CI SONO RISULTATI","");
parent._clv._designerlabel.setGravity(parent.__c.Gravity.LEFT);
if (true) break;

case 13:
this.state = 16;
;
if (true) break;

case 15:
this.state = 16;
// A failed request is only logged, and the list stays empty.
parent.__c.LogImpl("06160436","Error!",0);
if (true) break;

case 16:
this.state = -1;
;
_checkazienda._release();
if (true) break;
}
}
}
}
/**
 * Sends one push notification by posting action "1", the topic, the title and the message to
 * starter._variabile_file_not. It completes with True when the request succeeds and False
 * otherwise.
 */
public static class ResumableSub_SendNotification extends BA.ResumableSub {
public ResumableSub_SendNotification(com.landerel.app.b4x_profilo parent,String _topic,String _title,String _messaggio) {
this.parent = parent;
this._topic = _topic;
this._title = _title;
this._messaggio = _messaggio;
}
com.landerel.app.b4x_profilo parent;
String _topic;
String _title;
String _messaggio;
httpjob _j13 = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

while (true) {
switch (state) {
case -1:
{
// Reaching state -1 completes the sub with no value.
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,null);return;}
case 0:
this.state = 1;
_j13 = new httpjob();
_j13._initialize(ba,"",parent);
_j13._poststring(parent._starter._variabile_file_not,new String[]{"Action","1","topic",""+parent.__c.SmartStringFormatter("",(Object)(_topic)),"title",""+parent.__c.SmartStringFormatter("",(Object)(_title)),"messaggio",""+parent.__c.SmartStringFormatter("",(Object)(_messaggio))});
anywheresoftware.b4a.keywords.Common.WaitFor("jobdone", ba, this, (Object)(_j13));
this.state = 7;
return;
case 7:
this.state = 1;
_j13 = (httpjob) result[0];
;
if (true) break;

case 1:
this.state = 6;
if (_j13._success) { 
this.state = 3;
}else {
this.state = 5;
}if (true) break;

case 3:
this.state = 6;
// The job is released before the result is returned.
_j13._release();
if (true) anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,anywheresoftware.b4a.keywords.Common.True);return;

case 5:
this.state = 6;
_j13._release();
if (true) anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,anywheresoftware.b4a.keywords.Common.False);return;

case 6:
this.state = -1;
;
if (true) break;
}
}
}
}
    public static class ResumableSub_timer1_Tick extends BA.ResumableSub {

        public ResumableSub_timer1_Tick(b4x_profilo parent) {
            this.parent = parent;
        }
        int limit24;
        int step24;
        b4x_profilo parent;
        httpjob _verificapassword = null;
        String _res = "";
        JSONParser _parser = null;
        List _verifica = null;
        Map _m = null;
        int _i = 0;

        // Runs when the typing timer fires: searches the towns for more than 3 typed
        // characters, or reloads the whole town list when the search field is empty.
        @Override
        public void resume(BA ba, Object[] result) throws Exception{

            while (true) {
                switch (state) {
                    case -1:
                    return;

                    case 0:
                    state = 1;
                    Common.LogImpl("04063234", "L'utente ha finito di digitare.", 0);
                    // The timer is stopped first, so this tick runs once per pause in typing.
                    parent.searchTimer.setEnabled(parent.__c.False);
                    //if
                    if (true) break;

                    case 1:
                    //if
                    this.state = 4;
                    // More than three characters starts a search: "Rom" (3) does nothing, and
                    // "Roma" (4) searches.
                    if (parent._ft_ricerca._gettext().length()>3) { 
                        this.state = 3;
                    }
                    if (true) break;

                    case 3:
                    this.state = 4;
                    parent.ime.HideKeyboard(ba);
                    parent._ricerca_comune(parent._ft_ricerca._gettext());
                    if (true) break;

                    case 4:
                    //if
                    this.state = 19;
                    // An emptied field reloads the whole town list; one to three characters leave
                    // the list as it is.
                    if (parent._ft_ricerca._gettext().length()==0) { 
                        this.state = 6;
                    }
                    if (true) break;

                    case 6:
                    this.state = 7;
                    parent._clv_carica_clv_dati._clear();
                    _verificapassword = new httpjob();
                    _verificapassword._initialize(ba,"",parent);
                    // Requests the same full action "2q" list that the town pickers load.
                    _verificapassword._download2(starter._server_url,new String[]{"Action","2q"});
                    Common.WaitFor("jobdone", ba, this, _verificapassword);
                    this.state = 20;
                    return;
                    case 20:
                    this.state = 7;
                    _verificapassword = (httpjob) result[0];
                    if (true) break;

                    case 7:
                    //if
                    this.state = 18;
                    if (_verificapassword._success) { 
                        this.state = 9;
                    }
                    if (true) break;

                    case 9:
                    this.state = 10;
                    _res = "";
                    _res = _verificapassword._getstring();
                    _res = BA.ObjectToString(Common.CallSubNew2(ba,"Starter","Ad",_res));
                    _parser = new JSONParser();
                    _parser.Initialize(_res);
                    _verifica = new List();
                    _m = new Map();
                    _m.Initialize();
                    _verifica = _parser.NextArray();
                    if (true) break;

                    case 10:
                    //if
                    this.state = 17;
                    if (_verifica.getSize()>0) { 
                        this.state = 12;
                    }
                    if (true) break;

                    case 12:
                    this.state = 13;
                    if (true) break;

                    case 13:
                    //for
                    this.state = 16;
                    this.step24 = 1;
                    this.limit24 = (int) (_verifica.getSize()-1) ;
                    _i = (int) (0) ;
                    this.state = 21;
                    if (true) break;

                    case 15:
                    this.state = 22;
                    _m = (Map)(AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map)(_verifica.Get(_i))));
                    parent._clv_carica_clv_dati._addtextitem(_m.Get((Object)("comuni")),_m.Get((Object)("comuni")));
                    if (true) break;
                    case 22:
                    this.state = 21;
                    _i += this.step24;
                    if (true) break;

                    case 16:
                    this.state = 17;
                    if (true) break;

                    case 17:
                    this.state = 18;
                    if (true) break;

                    case 18:
                    this.state = 19;
                    _verificapassword._release();
                    if (true) break;

                    case 19:
                    this.state = -1;
                    if (true) break;

                case 21:
                //for
                this.state = 16;
                // Loop test for the town rows. The step is 1, so the loop runs while _i is at most
                // the last index.
                if ((step24 > 0 && _i <= limit24) || (step24 < 0 && _i >= limit24)) this.state = 15;
                if (true) break;
            }
        }
    }
}
}
