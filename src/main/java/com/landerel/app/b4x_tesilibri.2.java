package com.landerel.app;

import android.graphics.Bitmap;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;

/**
 * Page logic for theses and books: choosing or capturing an image, uploading a chosen PDF and
 * loading remote images. Each ResumableSub below is a state machine; resume runs the step for the
 * current state, and a return after WaitFor or Sleep suspends it until the awaited event calls
 * resume again.
 */
public class b4x_tesilibri extends B4AClass.ImplB4AClass implements BA.SubDelegator{
public Common __c = null;
public B4XViewWrapper.XUI _xui = null;
public B4XViewWrapper _lbl_carica_pdf = null;
public String _pdfuploadname = "";
public String _nome_originario_pdf = "";
public mediachooser _mediachooser = null;
public B4XViewWrapper _btnchoosevideo = null;
public starter _startermodule = null;

public static class ResumableSub_btnCaptureImage_Click extends BA.ResumableSub {
public ResumableSub_btnCaptureImage_Click(com.landerel.app.b4x_tesilibri parent) {
this.parent = parent;
}
com.landerel.app.b4x_tesilibri parent;
com.landerel.app.mediachooser._mediachooserresult _result = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return ;
case 0:
this.state = 1;
// The "complete" event resumes this sub at state 1, with the chooser result in result[0].
Common.WaitFor("complete", ba, this, parent._mediachooser.captureImage());
return;
case 1:
this.state = -1;
_result = (com.landerel.app.mediachooser._mediachooserresult) result[0];
parent._onmediachosen(_result);
 if (true) break;

            }
        }
    }
}
public static class ResumableSub_btnCaptureVideo_Click extends BA.ResumableSub {
public ResumableSub_btnCaptureVideo_Click(com.landerel.app.b4x_tesilibri parent) {
this.parent = parent;
}
com.landerel.app.b4x_tesilibri parent;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return ;
case 0:
this.state = 1;
Common.WaitFor("msgbox_result", ba, this, parent._xui.MsgboxAsync(ba,BA.ObjectToCharSequence("POSSIBILITA' DI EFFETTUARE UN FILMATO IN PREPARAZIONE. SARA' PRESENTE SULLA PROSSIMA VERSIONE"),BA.ObjectToCharSequence("INFORMAZIONI")));
return;
case 1:
this.state = -1;
_result = (Integer) result[0];
if (true) break;

            }
        }
    }
}
public static class ResumableSub_btnChooseImage_Click extends BA.ResumableSub {
public ResumableSub_btnChooseImage_Click(com.landerel.app.b4x_tesilibri parent) {
this.parent = parent;
}
com.landerel.app.b4x_tesilibri parent;
com.landerel.app.mediachooser._mediachooserresult _result = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return ;
case 0:
this.state = 1;
Common.WaitFor("complete", ba, this, parent._mediachooser.chooseImage(parent._btnchoosevideo));
return;
case 1:
this.state = -1;
_result = (com.landerel.app.mediachooser._mediachooserresult) result[0];
parent._onmediachosen(_result);
 if (true) break;

            }
        }
    }
}
public static class ResumableSub_btnChooseVideo_Click extends BA.ResumableSub {
public ResumableSub_btnChooseVideo_Click(com.landerel.app.b4x_tesilibri parent) {
this.parent = parent;
}
com.landerel.app.b4x_tesilibri parent;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return ;
case 0:
this.state = 1;
Common.WaitFor("msgbox_result", ba, this, parent._xui.MsgboxAsync(ba,BA.ObjectToCharSequence("POSSIBILITA' DI SCEGLIERE UN FILMATO IN PREPARAZIONE. SARA' PRESENTE SULLA PROSSIMA VERSIONE"),BA.ObjectToCharSequence("INFORMAZIONI")));
return;
case 1:
this.state = -1;
_result = (Integer) result[0];
if (true) break;

            }
        }
    }
}
public static class ResumableSub_chooserpdf_Result extends BA.ResumableSub {
public ResumableSub_chooserpdf_Result(com.landerel.app.b4x_tesilibri parent,boolean _success,String _dir,String _filename) {
this.parent = parent;
this._success = _success;
this._dir = _dir;
this._filename = _filename;
}
com.landerel.app.b4x_tesilibri parent;
boolean _success;
String _dir;
String _filename;
int _result = 0;
long _peso_file = 0L;
httpjob._multipartfiledata _mfd = null;
httpjob _verificapassword2 = null;
String _res = "";

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {
        switch (state) {
            case -1:
return ;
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
// The upload name is the user id, a dash and the current time in milliseconds, so id "7" at time
// 1000 gives "7-1000.pdf".
parent._pdfuploadname = Common.SmartStringFormatter("",parent._startermodule._id_utente)+"-"+Common.SmartStringFormatter("",DateTime.getNow())+".pdf";
Common.LogImpl("078970891",_dir,0);
Common.LogImpl("078970892",_filename,0);
if (true) break;
case 4:
//try
this.state = 25;
// From here to state 24, any exception jumps to state 24, which logs it and moves on to state 25
// instead of propagating.
this.catchState = 24;
this.state = 6;
if (true) break;
case 6:
this.state = 7;
this.catchState = 24;
Common.File.Copy(_dir,_filename,Common.File.getDirInternal(),parent._pdfuploadname);
// The size is read only after this 300 ms pause, when resume arrives at state 29.
Common.Sleep(ba,this,(int) (300));
this.state = 29;
return;
case 29:
this.state = 7;
_peso_file = Common.File.Size(Common.File.getDirInternal(),parent._pdfuploadname);
 if (true) break;
case 7:
// files larger than 900000 bytes are rejected
this.state = 10;
// The check is in bytes, so 900000 passes and 900001 is refused; the message's 900 KB means
// 900000, not 921600.
if (_peso_file>900000L) { 
this.state = 9;
}if (true) break;

case 9:
this.state = 10;
Common.WaitFor("msgbox_result", ba, this, parent._xui.MsgboxAsync(ba,BA.ObjectToCharSequence("IL FILE PDF ALLEGATO DEVE ESSERE AL MASSIMO DI 900 KB.\nSE E' MAGGIORE POTETE COMPRIMERE IL FILE PDF.\nBASTA RICERCARE SU GOOGLE \"COMPRIMERE PDF\" E TROVERETE DECINE DI SITI DOVE POTER COMPRIMERE IL VOSTRO PDF."),BA.ObjectToCharSequence("INFORMAZIONI")));
this.state = 30;
return;
case 30:
this.state = 10;
_result = (Integer) result[0];
// The upload name goes back to the earlier value, and returning here ends the sub, so the upload
// and the later dialog-hide steps are not run.
parent._pdfuploadname = parent._nome_originario_pdf;
return;
case 10:
this.state = 11;
_mfd = new httpjob._multipartfiledata();
_mfd.Initialize();
_mfd.Dir  = Common.File.getDirInternal();
_mfd.FileName  = parent._pdfuploadname;
_mfd.KeyName  = parent._startermodule._k_y;
_mfd.ContentType  = "application/octet-stream";
_verificapassword2 = new httpjob();
_verificapassword2._initialize(ba,"",parent);
// The field "cartella" is sent with the file; the reply arrives through "jobdone" at state 31.
_verificapassword2._postmultipart(parent._startermodule._variabile_file,Common.createMap(new Object[]{(Object)("cartella"),(Object)("../uploads.example/ssnapptesi/")}),Common.ArrayToList(new Object[]{_mfd}));
Common.WaitFor("jobdone", ba, this, _verificapassword2);
this.state = 31;
return;
case 31:
this.state = 11;
_verificapassword2 = (httpjob) result[0];
if (true) break;
case 11:
this.state = 22;
// _success reflects only the HTTP job; the server's answer is checked separately below.
if (_verificapassword2._success) { 
this.state = 13;
}else {
this.state = 21;
}if (true) break;

case 13:
this.state = 14;
_res = _verificapassword2._getstring();
if (true) break;

case 14:
this.state = 19;
// Only a body exactly equal to "success" counts as stored; any other text, including different
// case or spaces, shows the error message.
if (_res.equals("success")) { 
this.state = 16;
}else {
this.state = 18;
}if (true) break;

case 16:
this.state = 19;
Common.ProgressDialogHide();
Common.ToastMessageShow(BA.ObjectToCharSequence("Tesi copiata sul server "),Common.True);
// The internal copy is deleted only after the server confirms; other outcomes leave it in place.
Common.File.Delete(Common.File.getDirInternal(),parent._pdfuploadname);
parent._lbl_carica_pdf.setText(BA.ObjectToCharSequence("PDF **CARICATO**"));
 if (true) break;

case 18:
this.state = 19;
Common.MsgboxAsync(BA.ObjectToCharSequence("PROBLEMI CON IL FILE PDF CARICATO. PREGO VERIFICARE."),BA.ObjectToCharSequence(""),ba);
// Returning here ends the sub without awaiting the message, so state 22 does not release the job.
return;

case 19:
this.state = 22;
 if (true) break;

case 21:
this.state = 22;
Common.LogImpl("078970936","Problemi collegamento con il sito o problemi internet",0);
 if (true) break;

case 22:
this.state = 25;
// Both the server-error and connection-failure paths reach this step.
_verificapassword2._release();
Common.ProgressDialogHide();
 if (true) break;

case 24:
this.state = 25;
this.catchState = 0;
Common.LogImpl("078970941",BA.ObjectToString(Common.LastException(ba)),0);
 if (true) break;

case 25:
this.state = 28;
this.catchState = 0;
 if (true) break;

// A false _success means no file was picked; nothing is copied or uploaded.
case 27:
this.state = 28;
Common.ToastMessageShow(BA.ObjectToCharSequence("Non hai selezionato alcun file PDF"),Common.True);
 if (true) break;

case 28:
this.state = -1;
Common.ProgressDialogHide();
if (true) break;

            }
        }
        catch (Exception e) {
            // catchState 0 means no try block is active, so the exception propagates; otherwise
            // execution continues at the catch state.
            if (catchState == 0)
                throw e;
            state = catchState;
            ba.setLastException(e);
        }
        }
    }
}
public static class ResumableSub_DownloadImage extends BA.ResumableSub {
public ResumableSub_DownloadImage(com.landerel.app.b4x_tesilibri parent,String _link,b4ximageview _iv) {
this.parent = parent;
this._link = _link;
this._iv = _iv;
}
httpjob _j = null;
com.landerel.app.b4x_tesilibri parent;
String _link;
b4ximageview _iv;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return ;
case 0:
this.state = 1;
_j = new httpjob();
_j._initialize(ba,"",parent);
_j._download(_link);
Common.WaitFor("jobdone", ba, this, _j);
this.state = 5;
return;
case 5:
this.state = 1;
_j = (httpjob) result[0];
if (true) break;
case 1:
this.state = 4;
// The bitmap is set only on a successful download; the job is released in either case at state 4.
if (_j._success) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
_iv.SetBitmap((B4XViewWrapper.B4XBitmapWrapper)(AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper.B4XBitmapWrapper(), (Bitmap)(_j._getbitmap().getObject()))));
 if (true) break;

case 4:
this.state = -1;
_j._release();
 if (true) break;

            }
        }
    }
}
public static class ResumableSub_DownloadImageLibri extends BA.ResumableSub {
public ResumableSub_DownloadImageLibri(com.landerel.app.b4x_tesilibri parent,String _link,ImageViewWrapper _iv) {
this.parent = parent;
this._link = _link;
this._iv = _iv;
}
httpjob _j = null;
com.landerel.app.b4x_tesilibri parent;
String _link;
ImageViewWrapper _iv;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return ;
case 0:
this.state = 1;
_j = new httpjob();
_j._initialize(ba,"",parent);
_j._download(_link);
Common.WaitFor("jobdone", ba, this, _j);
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
// Same as DownloadImage, but sets the bitmap on a plain ImageViewWrapper.
_iv.setBitmap((Bitmap)(_j._getbitmap().getObject()));
 if (true) break;

case 4:
this.state = -1;
_j._release();
 if (true) break;

            }
        }
    }
}
}
