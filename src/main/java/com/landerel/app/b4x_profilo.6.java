package com.landerel.app;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class b4x_profilo extends B4AClass.ImplB4AClass implements BA.SubDelegator{
 public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _lbl_curriculum = null;
public String _photofilename = "";
public String _cvfilename = "";
public String _videofilename = "";
public int _certified = 0;
public String _phonenumber = "";
public com.landerel.app.simplemediamanager _mediamanager = null;
public anywheresoftware.b4a.objects.SimpleExoPlayerViewWrapper _playerview = null;
public anywheresoftware.b4a.objects.SimpleExoPlayerWrapper _player = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _img_foto = null;
public com.landerel.app.b4xfloattextfield _ft_intro = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl_miei_dati = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn_allega_cv = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl_stato_pubblicazione = null;
public com.landerel.app.b4xswitch _b4xswitch1_pubblica = null;
public int _pubblicastatus = 0;
public int _pubblica_privati = 0;
public String _nome_originario_pdf = "";
public anywheresoftware.b4a.objects.LabelWrapper _lbl_regioni = null;
public com.landerel.app.ascheckbox _ascheckestero = null;
public com.landerel.app.ascheckbox _ascheckitalia = null;
public com.landerel.app.ascheckbox _ascheckregioni = null;
public String _pdftemp = "";
public com.landerel.app.b4xswitch _b4xswitch1_pubblica_privati = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl_stato_pubblicazione_privati = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _pnl_video_curriculum = null;
public boolean _curriculum_salvato = false;
public com.landerel.app.starter _starter = null;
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

case 1:
this.state = 6;
// The publication flags and labels are set from the current switch positions before the request is
// sent. They keep those values if the load fails or returns nothing.
if (parent._b4xswitch1_pubblica._getvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv1()==parent.__c.False) { 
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
if (parent._b4xswitch1_pubblica_privati._getvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv1()==parent.__c.False) { 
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
// The request sends Action 4 with the current user id, turned into text through the empty-format
// formatter.
_caricodati._vvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv0(com.landerel.app.starter._serverurl,new String[] {"Action","4","id",""+parent.__c.SmartStringFormatter("",(Object)(com.landerel.app.starter._id_utente))});
// This suspends the sub. It re-enters at state 74 with the finished job in result[0].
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
// On the false branch only "Error!" is logged, and the page keeps the values set from the
// switches.
if (_caricodati._vvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv4) { 
this.state = 14;
}else {
this.state = 72;
}if (true) break;

case 14:
this.state = 15;
_res = "";
_res = _caricodati._vvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv7();
// The raw response goes through Starter's "Ad" sub before parsing. The result must be a JSON array
// at the top level for NextArray to succeed.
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
// An empty array returns at state 69, before state 73. No field or view is filled from the server
// on that path.
if (_verifica.getSize()>0) { 
this.state = 17;
}else {
this.state = 69;
}if (true) break;

case 17:
this.state = 18;
// Only the first row of the array is used. Any further rows are ignored.
_m = (anywheresoftware.b4a.objects.collections.Map)(AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_verifica.Get((int)(0)))));
parent._photofilename = BA.ObjectToString(_m.Get((Object)("foto")));
if (true) break;

case 18:
this.state = 23;
// An empty photo name loads the default image instead.
if (parent._photofilename.length()>0) { 
this.state = 20;
}else {
this.state = 22;
}if (true) break;

case 20:
this.state = 23;
parent.loadRoundImage("https://media.example/foto/"+BA.ObjectToString(_m.Get((Object)("foto"))),parent._img_foto);
if (true) break;

case 22:
this.state = 23;
parent.loadRoundImage("https://media.example/foto/doc.jpg",parent._img_foto);
if (true) break;

case 23:
this.state = 24;
;
parent._certified = (int)(BA.ObjectToNumber(_m.Get((Object)("certificato"))));
parent._phonenumber = BA.ObjectToString(_m.Get((Object)("telefono")));
_pubblicare = (int)(BA.ObjectToNumber(_m.Get((Object)("pubblica"))));
if (true) break;

case 24:
this.state = 29;
if (_pubblicare==0) { 
this.state = 26;
}else {
this.state = 28;
}if (true) break;

case 26:
this.state = 29;
parent._b4xswitch1_pubblica._setvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv1(parent.__c.False);
parent._lbl_stato_pubblicazione.setText(BA.ObjectToCharSequence("Profilo NON VISIBILE nella Ricerca Aziende"));
if (true) break;

case 28:
this.state = 29;
parent._b4xswitch1_pubblica._setvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv1(parent.__c.True);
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
parent._b4xswitch1_pubblica_privati._setvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv1(parent.__c.False);
parent._lbl_stato_pubblicazione_privati.setText(BA.ObjectToCharSequence("Profilo NON VISIBILE nella Ricerca Privati"));
if (true) break;

case 34:
this.state = 35;
parent._b4xswitch1_pubblica_privati._setvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv1(parent.__c.True);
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
// A one-character intro counts as empty and shows the example text. For example, "-" shows the
// example, while "" is set as it stands.
if (_intro.length()==1) { 
this.state = 38;
}else {
this.state = 40;
}if (true) break;

case 38:
this.state = 41;
parent._ft_intro._setvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv1("Esempio: Infermiere di grande esperienza con comprovata conoscenza clinica, naturale attidutine interpersonale e capacità tecniche. Conoscenza dei grafici EMR, somministrazione di farmaci e collaborazione interdisciplinare con specializzazione nell'uso della cartella infermieristica informatizzata.");
if (true) break;

case 40:
this.state = 41;
parent._ft_intro._setvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv1(BA.ObjectToString(_m.Get((Object)("intro"))));
if (true) break;

case 41:
this.state = 42;
;
_cs = new anywheresoftware.b4a.objects.CSBuilder();
_cs.Initialize();
_cs.Bold().Append(BA.ObjectToCharSequence(""+parent.__c.SmartStringFormatter("",(Object)(_m.Get((Object)("nome_cognome"))))));
_cs.Append(BA.ObjectToCharSequence(parent.__c.CRLF));
_cs.Append(BA.ObjectToCharSequence(""+parent.__c.SmartStringFormatter("",(Object)(_m.Get((Object)("professione"))))));
_cs.Append(BA.ObjectToCharSequence(parent.__c.CRLF));
_cs.Append(BA.ObjectToCharSequence("Cellulare "+parent.__c.SmartStringFormatter("",(Object)(_m.Get((Object)("telefono"))))));
_cs.PopAll();
parent._lbl_miei_dati.setText(BA.ObjectToCharSequence(_cs.getObject()));
_cv = BA.ObjectToString(_m.Get((Object)("pdf")));
parent._cvfilename = BA.ObjectToString(_m.Get((Object)("pdf")));
parent._nome_originario_pdf = BA.ObjectToString(_m.Get((Object)("pdf")));
if (true) break;

case 42:
this.state = 47;
// The same one-character rule applies to the PDF name. It decides both the button text and the
// saved flag, but the raw value is still stored in both filename fields above.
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
// The check boxes are only ever ticked here, never cleared. Any value other than 1 leaves the
// current state unchanged.
if (_ricerco_italia==1) { 
this.state = 50;
}if (true) break;

case 50:
this.state = 51;
parent._ascheckitalia._setvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv7(parent.__c.True);
if (true) break;

case 51:
this.state = 54;
if (_ricerco_estero==1) { 
this.state = 53;
}if (true) break;

case 53:
this.state = 54;
parent._ascheckestero._setvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv7(parent.__c.True);
if (true) break;

case 54:
this.state = 61;
// The regions text is shown only when it is longer than 4 characters. Shorter values leave the
// label, the temp value and the regions check box untouched.
if (_ricerco_regioni.length()>4) { 
this.state = 56;
}if (true) break;

case 56:
this.state = 57;
parent._lbl_regioni.setText(BA.ObjectToCharSequence(_ricerco_regioni));
if (true) break;

case 57:
this.state = 60;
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
// The regions check box is ticked only after a 20 ms pause, and the sub resumes at state 75. The
// label and temp value are always set before it.
parent.__c.Sleep(ba,this,(int) (20));
this.state = 75;
return;
case 75:
this.state = 61;
;
parent._ascheckregioni._setvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv7(parent.__c.True);
if (true) break;

case 61:
this.state = 62;
;
_filmato = BA.ObjectToString(_m.Get((Object)("video")));
if (true) break;

case 62:
this.state = 67;
// Names of three characters or fewer fall back to demo.mp4 under the same base. For example,
// "a.mp4" (5 characters) plays its own file, while "-" plays the demo.
if (_filmato.length()>3) { 
this.state = 64;
}else {
this.state = 66;
}if (true) break;

case 64:
this.state = 67;
parent._mediamanager._vvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv2(parent._pnl_video_curriculum,parent.__c.SmartStringFormatter("",(Object)(com.landerel.app.starter._variabile_video))+parent.__c.SmartStringFormatter("",(Object)(_m.Get((Object)("video")))),"",parent.__c.createMap(new Object[] {(Object)(parent._mediamanager._request_callback),(Object)(parent)}));
// The wait is keyed on the panel object, so the media-ready event must be raised with that same
// panel as sender.
parent.__c.WaitFor("smm_mediaready", ba, this, (Object)(parent._pnl_video_curriculum.getObject()));
this.state = 76;
return;
case 76:
this.state = 67;
_success = (Boolean) result[0];
_media = (com.landerel.app.simplemediamanager._smmedia) result[1];
;
// This is set to "-" whether or not the media became ready. The success flag and media object are
// not read afterwards.
parent._videofilename = "-";
// The player view must be the first child of the panel's first child, or this cast fails. The
// player is then read from that view's tag, so both depend on the layout the media manager builds.
parent._playerview = (anywheresoftware.b4a.objects.SimpleExoPlayerViewWrapper) (AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.SimpleExoPlayerViewWrapper(), (androidx.media3.ui.PlayerView)(parent._pnl_video_curriculum.GetView((int) (0)).GetView((int) (0)).getObject())));
parent._player = (anywheresoftware.b4a.objects.SimpleExoPlayerWrapper) (parent._playerview.getTag());
parent._lbl_curriculum.setVisible(parent.__c.True);
if (true) break;

case 66:
this.state = 67;
parent._mediamanager._vvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv2(parent._pnl_video_curriculum,parent.__c.SmartStringFormatter("",(Object)(com.landerel.app.starter._variabile_video))+"demo.mp4","",parent.__c.createMap(new Object[] {(Object)(parent._mediamanager._request_callback),(Object)(parent)}));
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
// Both the success and error paths reach state 73, where the job is released.
_caricodati._vvvvvvvvvvvvvvvvvvvvvvvvvv4();
if (true) return ;
}
}
}
}
}
