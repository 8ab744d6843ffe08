package com.landerel.app;

import android.graphics.Bitmap;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.RuntimePermissions;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;

public class b4x_tesilibri extends B4AClass.ImplB4AClass implements BA.SubDelegator{

public Common __c = null;
public B4XViewWrapper.XUI _xui = null;
public bctoast _toast = null;
public B4XViewWrapper _pnl_camera = null;
public RuntimePermissions _permissions = null;
public cameraexclass _camera = null;
public PanelWrapper _pnlpreview = null;
public starter _starter = null;

/**
 * Runs as a resumable state machine: each case is one step, and the state set before a break picks
 * the next one. Returning after WaitFor suspends it until the event fires, then resume continues
 * at the stored state.
 */
public static class ResumableSub_smm_MediaReady extends BA.ResumableSub {
public ResumableSub_smm_MediaReady(b4x_tesilibri parent,boolean _success,simplemediamanager._smmedia _media) {
this.parent = parent;
this._success = _success;
this._media = _media;
}
b4x_tesilibri parent;
boolean _success;
simplemediamanager._smmedia _media;
File.OutputStreamWrapper _output = null;
Object _dialogresult = null;
int _result = 0;
httpjob._multipartfiledata _multipartdata = null;
httpjob _job = null;
String res = "";

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
parent.__c.LogImpl("080084993","sono qui dentro mediaready",0);
 if (true) break;

case 1:
// State 24 is the exit. Setting it first makes a failed media result fall straight through to the
// end.
this.state = 24;
if (_success) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
// the photo file is named after the current time
parent._starter._photofilename = parent.__c.SmartStringFormatter("",DateTime.getNow())+".jpg";
 if (true) break;

case 4:
this.state = 23;
if (_media.Media instanceof Bitmap) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
_output = new File.OutputStreamWrapper();
_output = parent.__c.File.OpenOutput(parent._xui.getDefaultFolder(),parent._starter._photofilename,parent.__c.False);
((B4XViewWrapper.B4XBitmapWrapper)(AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper.B4XBitmapWrapper(), (Bitmap)(_media.Media)))).WriteToStream((java.io.OutputStream)(_output.getObject()),30,(Bitmap.CompressFormat)(BA.getEnumFromString(Bitmap.CompressFormat.class,"JPEG")));
_output.Close();
parent.__c.LogImpl("080085000","File Salvato: "+parent.__c.SmartStringFormatter("",parent.__c.File.Size(parent._xui.getDefaultFolder(),parent._starter._photofilename))+" Byte",0);
parent.__c.ToastMessageShow(BA.ObjectToCharSequence("Foto Salvata"),parent.__c.True);
_dialogresult = parent._xui.Msgbox2Async(ba, BA.ObjectToCharSequence("Vuoi salvare la foto scelta o vuoi scegliere una nuova foto ?"), BA.ObjectToCharSequence("Informazioni"), "Salva", "", "Nuova", (CanvasWrapper.BitmapWrapper)(AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap)(parent.__c.Null))));
// State 25 is set after the wait so that the resumed call reads the dialog answer from result[0].
parent.__c.WaitFor("msgbox_result", ba, this, _dialogresult);
this.state = 25;
return;
case 25:
this.state = 7;
_result = (Integer) result[0];
 if (true) break;

case 7:
this.state = 22;
// Only the positive button ("Salva") uploads. Any other answer jumps to 22, skipping the panel
// hiding in 21, so the camera panel stays shown.
if (_result == parent._xui.DialogResponse_Positive) { 
this.state = 9;
}if (true) break;

case 9:
this.state = 10;
// False keeps the progress dialog from being cancelled by the user.
parent.__c.ProgressDialogShow2(ba,BA.ObjectToCharSequence("CARICO FOTO SU SERVER UN ATTIMO..."),parent.__c.False);
parent._starter._foto_scattata = 1;
_multipartdata = new httpjob._multipartfiledata();
_multipartdata.Initialize();
_multipartdata.Dir = parent.__c.File.getDirInternal();
_multipartdata.FileName = parent._starter._photofilename;
_multipartdata.KeyName = parent._starter._k_y;
_multipartdata.ContentType = "application/octet-stream";
_job = new httpjob();
_job._initialize(ba,"",parent);
_job._upload(parent._starter._variabile_file_rid,parent.__c.createMap(new Object[]{(Object)("cartella"),(Object)("../files-host.example/ssnapplibri/"),(Object)("larghezza"),(Object)(150),(Object)("altezza"),(Object)(150)}),parent.__c.ArrayToList(new Object[]{_multipartdata}));
parent.__c.WaitFor("jobdone", ba, this, _job);
this.state = 26;
return;
case 26:
this.state = 10;
_job = (httpjob) result[0];
if (true) break;

case 10:
this.state = 21;
if (_job.jobSucceeded) { 
this.state = 12;
}else {
this.state = 20;
}if (true) break;

case 12:
this.state = 13;
res = _job.getResult();
 if (true) break;

case 13:
this.state = 18;
// The reply body must be exactly "success". Any other text counts as an image problem even though
// the HTTP job succeeded.
if ((res).equals("success")) { 
this.state = 15;
}else {
this.state = 17;
}if (true) break;

case 15:
this.state = 18;
parent.__c.ProgressDialogHide();
parent.__c.ToastMessageShow(BA.ObjectToCharSequence("Foto copiata sul server. Ora puoi pubblicare "),parent.__c.True);
parent.__c.File.Delete(parent.__c.File.getDirInternal(),parent._starter._photofilename);
 if (true) break;

case 17:
this.state = 18;
parent.__c.ProgressDialogHide();
parent.__c.MsgboxAsync(BA.ObjectToCharSequence("PROBLEMI CON L'IMMAGINE. PREGO VERIFICARE."),BA.ObjectToCharSequence(""),ba);
// Ends the sub here, so the job is not cleared and the panel is not hidden on this path.
if (true) return ;
 if (true) break;

case 18:
this.state = 21;
 if (true) break;

case 20:
this.state = 21;
parent.__c.LogImpl("080085037","Problemi collegamento con il sito o problemi internet",0);
 if (true) break;

// Reached after both job success and job failure.
case 21:
this.state = 22;
_job.clearJob();
parent._pnl_camera.setVisible(parent.__c.False);
 if (true) break;

case 22:
this.state = 23;
 if (true) break;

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

public static class ResumableSub_StartCamera extends BA.ResumableSub {
public ResumableSub_StartCamera(b4x_tesilibri parent) {
this.parent = parent;
}
b4x_tesilibri parent;
String _permission = "";
boolean _result = false;
boolean _success = false;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
parent._permissions.CheckAndRequest(ba,parent._permissions.PERMISSION_CAMERA);
// No sender is given, so the next permission result event resumes this sub.
parent.__c.WaitFor("b4xpage_permissionresult", ba, this, null);
this.state = 11;
return;
case 11:
this.state = 1;
// result[0] is the permission name and result[1] is whether it was granted.
_permission = (String) result[0];
_result = (Boolean) result[1];
if (true) break;

case 1:
this.state = 4;
if (_result==parent.__c.False) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
parent._toast._show("No permission!");
if (true) return ;
 if (true) break;

case 4:
this.state = 5;
parent._startscanner();
// The "Camera1" prefix makes the camera raise camera1_ready, the event waited on below.
parent._camera._initialize(ba,parent._pnlpreview,parent.__c.False,parent,"Camera1");
parent.__c.WaitFor("camera1_ready", ba, this, null);
this.state = 12;
return;
case 12:
this.state = 5;
_success = (Boolean) result[0];
if (true) break;

case 5:
this.state = 10;
if (_success) { 
this.state = 7;
}else {
this.state = 9;
}if (true) break;

case 7:
this.state = 10;
parent._camera.StartPreview();
parent._camera.SetAutoFocus();
parent._camera.SetFlashMode();
 if (true) break;

case 9:
this.state = 10;
parent._toast._show("Error opening camera");
// When the camera fails to open, the scanner started above is stopped.
parent._stopscanner();
 if (true) break;

case 10:
this.state = -1;
 if (true) break;

            }
        }
    }
}
}
