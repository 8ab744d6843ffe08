package com.landerel.app;
import android.view.ViewGroup;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.SimpleExoPlayerViewWrapper;
import anywheresoftware.b4a.objects.SimpleExoPlayerWrapper;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.phone.Phone;
import b4a.example3.customlistview;

// Profile page: registration form, job offers, curricula, video presentation and menu navigation.
public class b4x_profilo extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    public customlistview _clv_registrazione;
public B4XViewWrapper _pnl_registrazione;
public customlistview _clv_carica_clv_dati;
public B4XViewWrapper _lbl_cosa_carico;
public B4XViewWrapper _pnl_carica_clv_dati;
public b4xfloattextfield _ft_ricerca;
public Timer searchTimer;
public B4XViewWrapper _lbl_ricerca;
public PanelWrapper _pnl_curricula;
public SimpleExoPlayerViewWrapper playerView;
public SimpleExoPlayerWrapper player;
public Phone.ContentChooser chooser;
public PanelWrapper _pnl_annunci_lavoro;
public ImageViewWrapper _imageview1;
public LabelWrapper _lbl_data;
public LabelWrapper _lbl_descrizione;
public LabelWrapper _lbl_luogo_comune;
public LabelWrapper _lbl_nome_azienda;
public LabelWrapper _lbl_interesse;
public LabelWrapper _lbl_share;
public B4XViewWrapper _pnl_certifica;

/**
 * Every call to LoadLayout rebinds the label and image fields to the views of the newest panel, so
 * the fields only ever point at the last card built. The setText calls must follow LoadLayout
 * directly to fill this card and not an earlier one.
 */
public PanelWrapper  _buildjobpanel(Map _singel_job,int _w,int _h) throws Exception{
PanelWrapper _p = new PanelWrapper();
_p.Initialize(ba,"");
// Size is set before loading so the layout is laid out against the final w by h, not a zero-sized
// panel.
_p.SetLayout(0,0,_w,_h);
_p.LoadLayout("lay_annunci_lavoro_clv",ba);
_lbl_nome_azienda.setText(BA.ObjectToCharSequence(_singel_job.Get("nome_azienda")));
_lbl_data.setText(BA.ObjectToCharSequence("Scadenza "+Common.SmartStringFormatter("",_singel_job.Get("data_scadenza"))));
_lbl_luogo_comune.setText(BA.ObjectToCharSequence(Common.SmartStringFormatter("",_singel_job.Get("professione"))+"\n"
        +Common.SmartStringFormatter("",_singel_job.Get("luogo"))+" - "
        +Common.SmartStringFormatter("",_singel_job.Get("comune"))));
_lbl_descrizione.setText(BA.ObjectToCharSequence(_singel_job.Get("descrizione")));
// Only a value of exactly 1 counts as already applied. Any other number shows the red prompt.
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
// No separator is added between base and file name, so the base must end with one, e.g. "base/" +
// "logo.png" gives "base/logo.png". The download runs asynchronously and the image is set after
// this method returns.
_loadimage(Common.SmartStringFormatter("",starter._variabile_file_foto)+Common.SmartStringFormatter("",_singel_job.Get("logo_azienda")),_imageview1);
return _p;
}
public PanelWrapper  _createprofilepanel() throws Exception{
B4XViewWrapper _pnl = B4XViewWrapper.XUI.CreatePanel(ba,"");
// The width comes from the list view, so it is 0 if that view has not been laid out yet. The
// height is fixed at 1400 dip regardless of content. Duration 0 applies the layout at once.
_pnl.SetLayoutAnimated(0,Common.DipToCurrent(1),Common.DipToCurrent(1),_clv_registrazione._asview().getWidth(),Common.DipToCurrent(1400));
_pnl.LoadLayout("lay_profilo_modifica",ba);
// This wraps the same underlying view rather than copying it.
return (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) _pnl.getObject());
}
public void  _loadimage(String _url,ImageViewWrapper _target) throws Exception{
// Returns as soon as the download starts. The image appears later.
new ResumableSub_DownloadImage(this,_url,_target).resume(ba, null);
}
public void  _loadroundimage(String _url,ImageViewWrapper _target) throws Exception{
new ResumableSub_DownloadImageRound(this,_url,_target).resume(ba, null);
}
public void  _ft_intro_textchanged(String _oldtext,String _newtext) throws Exception{
new ResumableSub_ft_intro_TextChanged(this,_oldtext,_newtext).resume(ba, null);
}
public String  _ft_ricerca_textchanged(String _oldtext,String _newtext) throws Exception{
// Restart the timer so the search runs only after typing pauses
searchTimer.setEnabled(false);
// Disabling and re-enabling resets the interval, so each keystroke pushes the next tick back by a
// full interval.
searchTimer.setEnabled(true);
return "";
}
public String  _img_foto_click() throws Exception{
// Re-initialised on every tap with event name "chooser", so the result arrives in chooser_Result.
// The MIME filter limits the picker to JPEG files.
chooser.Initialize("chooser");
chooser.Show(ba,"image/jpeg","Seleziona Foto Profilo");
return "";
}
public Object  _initialize(BA ba) throws Exception{
// This must run before any other member uses ba.
innerInitialize(ba);
return this;
}
public void  _lbl_comune_ricercato_click() throws Exception{
new ResumableSub_lbl_comune_ricercato_Click(this).resume(ba, null);
}
public void  _lbl_comune_sede_lavorativa_click() throws Exception{
new ResumableSub_lbl_comune_sede_lavorativa_Click(this).resume(ba, null);
}
public void  _lbl_curriculum_click() throws Exception{
new ResumableSub_lbl_curriculum_Click(this).resume(ba, null);
}
public void  _lbl_elimina_account_click() throws Exception{
new ResumableSub_lbl_elimina_account_Click(this).resume(ba, null);
}
public String  _lbl_help_click() throws Exception{
CSBuilder _cs = new CSBuilder();
_cs.Initialize()
        .Append(BA.ObjectToCharSequence("Puoi caricare direttamente la tua video presentazione cliccando sul pulsante \"Video Presentazione\" e selezionando il file MP4 desiderato.\n\nRicorda che sei responsabile del contenuto del video.\n\nAttenzione: la dimensione del file non deve superare i 20 MB.\n\nTi auguriamo buona fortuna!"))
        .PopAll();
Common.MsgboxAsync(BA.ObjectToCharSequence(_cs.getObject()),BA.ObjectToCharSequence("Video Presentazione"),ba);
return "";
}
public String  _lbl_help_generico_click() throws Exception{
Common.MsgboxAsync(BA.ObjectToCharSequence("LEGGERE ATTENTAMENTE\nIstruzioni per caricare il curriculum.\n\nI contenuti relativi ai dati, alle foto e a qualsiasi eventuale video di presentazione sono di tua esclusiva responsabilit\u00e0 e devono essere veritieri e corretti.\n\n1. Foto e descrizione: Carica una tua foto cliccando sull\u2019immagine. Scrivi una breve descrizione (max 10 righe), includendo eventuali specializzazioni, poich\u00e9 le aziende ti troveranno anche in base a queste.\n2. Curriculum: Clicca su \"ALLEGA CV PDF\" per caricare il tuo curriculum in formato PDF.\n3. Video di presentazione: Facoltativo, ma utile per distinguerti. Pu\u00f2 essere aggiunto seguendo le istruzioni.\n4. Salvataggio: Dopo aver completato, salva il tuo profilo cliccando sul pulsante in alto a destra. Puoi rendere visibile o nascosto il tuo curriculum in qualsiasi momento. Se nascosto, non sar\u00e0 visibile nelle ricerche.\n\nCosa vedranno le aziende:\n- Foto, breve descrizione, curriculum PDF, numero telefonico e, se presente, video di presentazione. Sarai visibile solo se hai abilitato la visibilit\u00e0 per le aziende.\n\nCosa vedranno i privati:\n- Foto, breve descrizione, numero telefonico e, se presente, video di presentazione. Specifica nella descrizione la localit\u00e0 in cui desideri operare e le tue specializzazioni o servizi offerti (es. per infermieri: \"Prelievi a domicilio, assistenza post-operatoria, etc.\"). Sarai visibile ai privati solo se hai abilitato la visibilit\u00e0 per loro.\n\n"),
        BA.ObjectToCharSequence("INFORMAZIONI"),ba);
return "";
}
public String  _lbl_indietro_annunci_lavoro_click() throws Exception{
_pnl_annunci_lavoro.setVisible(false);
return "";
}
public String  _lbl_indietro_curricula_click() throws Exception{
// Returning to the registration panel also stops playback, so no audio continues on a hidden
// panel.
_pnl_curricula.setVisible(false);
_pnl_registrazione.setVisible(true);
// The player is paused only when the view is initialised. This assumes the player is always
// initialised together with the view.
if (playerView.IsInitialized()) {
player.Pause();
 }
return "";
}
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
public String  _lbl_menu_concorsi_click() throws Exception{
// Pausing before switching pages stops the video from playing on after the profile page is left.
// The same guard is used in every menu handler below.
if (playerView.IsInitialized()) {
player.Pause();
 }
b4xpages._showpage(ba,"B4X_concorsi");
return "";
}
/**
 * Behaves the same as _lbl_menu_concorsi_click. This duplicate pair pattern repeats for each menu
 * entry.
 */
public String  _lbl_menu_concorsi1_click() throws Exception{
if (playerView.IsInitialized()) {
player.Pause();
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
if (playerView.IsInitialized()) {
player.Pause();
 }
b4xpages._showpage(ba,"B4X_Pillole");
return "";
}
public String  _lbl_menu_pillole1_click() throws Exception{
if (playerView.IsInitialized()) {
player.Pause();
 }
b4xpages._showpage(ba,"B4X_Pillole");
return "";
}
public String  _lbl_menu_quiz_click() throws Exception{
if (playerView.IsInitialized()) {
player.Pause();
 }
b4xpages._showpage(ba,"B4X_quiz");
return "";
}
public String  _lbl_menu_quiz1_click() throws Exception{
if (playerView.IsInitialized()) {
player.Pause();
 }
b4xpages._showpage(ba,"B4X_quiz");
return "";
}
public String  _lbl_menu_tesi_click() throws Exception{
if (playerView.IsInitialized()) {
player.Pause();
 }
b4xpages._showpage(ba,"B4X_tesilibri");
return "";
}
public String  _lbl_menu_tesi1_click() throws Exception{
if (playerView.IsInitialized()) {
player.Pause();
 }
b4xpages._showpage(ba,"B4X_tesilibri");
return "";
}
public String  _lbl_occupazione_click() throws Exception{
_pnl_registrazione.setVisible(false);
// The list is cleared first so that reopening the picker does not append a second copy of the
// items.
_clv_carica_clv_dati._clear();
_pnl_carica_clv_dati.setVisible(true);
// The search field is hidden because this list is fixed and short.
_ft_ricerca._baseview.setVisible(false);
_lbl_ricerca.setVisible(false);
List _items = Common.ArrayToList(new Object[]{"OCCUPAZIONE FULL TIME", "OCCUPAZIONE PART TIME"});
_lbl_cosa_carico.setText(BA.ObjectToCharSequence("Tipo Occupazione"));
// With an empty list _last is -1 and the loop adds nothing.
int _last = _items.getSize() - 1;
for (int _i = 0; _i <= _last; _i++) {
// The item value equals its displayed text, so a selection returns the label string itself.
_clv_carica_clv_dati._addtextitem(_items.Get(_i),_items.Get(_i));
 }
return "";
}
public String  _lbl_professione_click() throws Exception{
_pnl_registrazione.setVisible(false);
_clv_carica_clv_dati._clear();
_pnl_carica_clv_dati.setVisible(true);
// The profession list is fixed, so no search is offered.
_ft_ricerca._baseview.setVisible(false);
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
public void  _lbl_regioni_click() throws Exception{
new ResumableSub_lbl_regioni_Click(this).resume(ba, null);
}
public void  _lbl_registrati_click() throws Exception{
new ResumableSub_lbl_registrati_Click(this).resume(ba, null);
}
public void  _lbl_registrati_concorsi_click() throws Exception{
new ResumableSub_lbl_registrati_concorsi_Click(this).resume(ba, null);
}
public void  _lbl_reparto_in_cui_si_presta_servizio_click() throws Exception{
new ResumableSub_lbl_reparto_in_cui_si_presta_servizio_Click(this).resume(ba, null);
}
public void  _lbl_richiedi_sms_click() throws Exception{
new ResumableSub_lbl_richiedi_sms_Click(this).resume(ba, null);
}
public String  _lbl_share_click() throws Exception{
// The sender is the share label of the card that was tapped, so each card shares the text stored
// in its own tag by _buildjobpanel.
B4XViewWrapper _sender = (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(),Common.Sender(ba));
IntentWrapper _intent = new IntentWrapper();
// The VIEW intent hands the share URL to whichever installed app claims it, or the browser.
_intent.Initialize("android.intent.action.VIEW",
        "https://api.whatsapp.com/send?text="+Common.SmartStringFormatter("",_sender.getTag()));
Common.StartActivity(ba,_intent.getObject());
return "";
}
public void  _lbl_struttura_lavorativa_attuale_click() throws Exception{
new ResumableSub_lbl_struttura_lavorativa_attuale_Click(this).resume(ba, null);
}
public void  _lbl_struttura_non_trovata_click() throws Exception{
new ResumableSub_lbl_struttura_non_trovata_Click(this).resume(ba, null);
}
public void  _lbl_verifica_codice_click() throws Exception{
new ResumableSub_lbl_verifica_codice_Click(this).resume(ba, null);
}
public void  _ricerca_comune(String _filtro) throws Exception{
new ResumableSub_ricerca_comune(this,_filtro).resume(ba, null);
}
public void  _rileggi_annunci() throws Exception{
new ResumableSub_rileggi_annunci(this).resume(ba, null);
}
public Common.ResumableSubWrapper  _sendnotification(String _topic,String _title,String _body) throws Exception{
// The sub starts at once. The returned wrapper lets a caller Wait For its completion.
ResumableSub_SendNotification rsub = new ResumableSub_SendNotification(this,_topic,_title,_body);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
public void  _timer1_tick() throws Exception{
new ResumableSub_timer1_Tick(this).resume(ba, null);
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
// Stored before dispatch so Sender works inside the handler. Only B4XPAGE_CREATED is routed by
// name. Any other name returns SubNotFound.
BA.senderHolder.set(sender);
if (BA.fastSubCompare(sub, "B4XPAGE_CREATED")) {
return _b4xpage_created((B4XViewWrapper) args[0]);
 }
return BA.SubDelegator.SubNotFound;
}
// Event signatures awaited with Wait For; bodies run in the resumable subs.
public void  _complete(int _success) throws Exception{}
public void  _jobdone(httpjob _job) throws Exception{}
public void  _msgbox_result(int _result) throws Exception{}
public void  _smm_mediaready(boolean _success, simplemediamanager._smmedia _media) throws Exception{}
}
