package com.landerel.app;

import androidx.media3.ui.PlayerView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.SimpleExoPlayerViewWrapper;
import anywheresoftware.b4a.objects.SimpleExoPlayerWrapper;

public class b4x_profilo extends B4AClass.ImplB4AClass implements BA.SubDelegator{
public Common __c = null;
public B4XViewWrapper.XUI _xui = null;
public String _videofilename = "";
public String _phone_number = "";
public com.landerel.app.simplemediamanager _mediamanager = null;
public SimpleExoPlayerViewWrapper _playerview = null;
public SimpleExoPlayerWrapper _player = null;
public B4XViewWrapper _pnl_video_curriculum = null;
public com.landerel.app.starter _starter = null;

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

    // Each case sets the next state and breaks back into this loop. A return suspends the sub
    // until Sleep or WaitFor calls resume again, which continues from the state set just before
    // the return.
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
// The name is the user id followed by the phone number and ".mp4", so id "12" and phone "3331234"
// give "123331234.mp4".
parent._videofilename = anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",starter._id_utente)+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",parent._phone_number)+".mp4";
anywheresoftware.b4a.keywords.Common.LogImpl("05308427",_dir,0);
 if (true) break;

case 4:
//try
this.state = 25;
// From here on, any exception goes to state 24, which logs it and continues at 25. When catchState
// is 0, the catch block below rethrows the exception instead.
this.catchState = 24;
this.state = 6;
if (true) break;

case 6:
this.state = 7;
this.catchState = 24;
// The upload reads this internal copy, and state 16 deletes it once the server accepts it.
anywheresoftware.b4a.keywords.Common.File.Copy(_dir,_filename,anywheresoftware.b4a.keywords.Common.File.getDirInternal(),parent._videofilename);
// After 300 ms the sub resumes at state 29, which measures the copy.
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,(int) (300));
this.state = 29;
return;

case 7:
this.state = 10;
// The check is strictly greater than 20, so exactly 20.0 MB passes. For example, 31457280 bytes is
// 30.0 MB and is refused.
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
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(ba,BA.ObjectToCharSequence("CARICAMENTO FILMATO IN CORSO..."),anywheresoftware.b4a.keywords.Common.False);
_mfd = new com.landerel.app.httpjob._multipartfiledata();
_mfd.Initialize();
_mfd.Dir /*String*/  = anywheresoftware.b4a.keywords.Common.File.getDirInternal();
_mfd.FileName /*String*/  = parent._videofilename;
_mfd.KeyName /*String*/  = starter._k_y;
_mfd.ContentType /*String*/  = "application/octet-stream";
_verificapassword2 = new com.landerel.app.httpjob();
_verificapassword2._initialize /*String*/ (ba,"",parent);
_verificapassword2._postmultipart /*String*/ (starter._variabile_video_xx /*String*/ ,anywheresoftware.b4a.keywords.Common.createMap(new Object[] {(Object)("cartella"), (Object)("landerel/")}),anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[] {(Object)(_mfd)}));
// The sub resumes at state 31 when this job raises JobDone, with the job in result[0].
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
_res = _verificapassword2._getresponse /*String*/ ();
if (true) break;

case 14:
this.state = 19;
// Only the exact response "success" counts. Any other text, including different case or extra
// spaces, goes to the error message.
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
parent._mediamanager.loadMedia(parent._pnl_video_curriculum,anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",starter._variabile_video /*String*/ )+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",parent._videofilename),"",anywheresoftware.b4a.keywords.Common.createMap(new Object[] {(Object)(parent._mediamanager._request_callback /*String*/ ),(Object)(parent)}));
// The sub resumes at state 32 when the panel reports smm_mediaready, with a success flag and the
// media.
anywheresoftware.b4a.keywords.Common.WaitFor("smm_mediaready", ba, this, (Object)(parent._pnl_video_curriculum.getObject()));
this.state = 32;
return;

case 18:
this.state = 19;
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("PROBLEMI CON IL VIDEO NON CARICATO. PREGO VERIFICARE."),BA.ObjectToCharSequence(""),ba);
return;

case 19:
this.state = 22;
 if (true) break;

case 21:
this.state = 22;
anywheresoftware.b4a.keywords.Common.LogImpl("05308479","Problemi collegamento con il sito o problemi internet",0);
 if (true) break;

case 22:
this.state = 25;
// The job is released whether or not the request succeeded.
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
// catchState is reset so that later exceptions propagate out of resume.
this.catchState = 0;
 if (true) break;

case 27:
this.state = 28;
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Non hai selezionato alcun video"),anywheresoftware.b4a.keywords.Common.True);
 if (true) break;

case 28:
this.state = -1;
 if (true) break;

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
this.state = 19;
_success = (Boolean) result[0];
_media = (com.landerel.app.simplemediamanager._smmedia) result[1];
parent._videofilename = "-";
// The PlayerView must be the first child of the first child of the panel. If the layout differs,
// GetView throws, and with catchState still 24 the error is only logged.
parent._playerview = (SimpleExoPlayerViewWrapper) AbsObjectWrapper.ConvertToWrapper(new SimpleExoPlayerViewWrapper(), (PlayerView) parent._pnl_video_curriculum.GetView((int) (0)).GetView((int) (0)).getObject());
parent._player = (SimpleExoPlayerWrapper) parent._playerview.getTag();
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
}
