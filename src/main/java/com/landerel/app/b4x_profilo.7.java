package com.landerel.app;

import android.graphics.Bitmap;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.streams.File;

public class b4x_profilo extends B4AClass.ImplB4AClass implements BA.SubDelegator{

public Common __c = null;
public B4XViewWrapper.XUI _xui = null;
public String _photofilename = "";
public String _cvfilename = "";
public String _phonenumber = "";
public anywheresoftware.b4a.objects.ImageViewWrapper _img_foto = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn_allega_cv = null;
public String _nome_originario_pdf = "";
public com.landerel.app.starter _starter = null;

/**
 * This handles the result of the photo chooser. It copies the picked image into DirInternal,
 * re-encodes it as JPEG and uploads it. It then shows the stored photo in img_foto.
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
// The name is id_utente followed by phonenumber, e.g. "12" and "3331234567" give
// "123331234567.jpg". Each pick therefore reuses and overwrites the same local and remote name.
parent._photofilename = parent.__c.SmartStringFormatter("",parent._starter._id_utente)+parent.__c.SmartStringFormatter("",parent._phonenumber)+".jpg";
// Sleep stores the next state and returns. The framework calls resume again later, which continues
// at state 25.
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
// Every exception raised in states 6 to 18 (copy, re-encode, upload) lands in state 20 instead of
// ending the sub.
this.catchState = 20;
this.state = 6;
if (true) break;

case 6:
//C
this.state = 7;
// This is set again here because resume re-enters the loop after each Sleep or WaitFor.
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
_verificapassword2.upload(parent._starter._variabile_file_rid,parent.__c.createMap(new Object[] {(Object)("cartella"),(Object)("../media-host.example/ssnappfoto/"),(Object)("larghezza"),(Object)(400),(Object)("altezza"),(Object)(400)}),parent.__c.ArrayToList(new Object[] {_mfd}));
 //BA.debugLine="Wait for (VerificaPassword) jobdone(VerificaPass";
parent.__c.WaitFor("jobdone", ba, this, (Object)(_verificapassword2));
this.state = 28;
return;
case 28:
//C
this.state = 7;
// result[0] is the finished HttpJob delivered with the jobdone event.
_verificapassword2 = (com.landerel.app.httpjob) result[0];
;
 //BA.debugLine="If VerificaPassword.Success = True Then";
if (true) break;

case 7:
//if
this.state = 18;
if (_verificapassword2.success==parent.__c.True) { 
this.state = 9;
}else {
this.state = 17;
}if (true) break;

case 9:
//C
this.state = 10;
 //BA.debugLine="Dim res As String = VerificaPassword.GetResponse";
_res = _verificapassword2.getResponse();
 //BA.debugLine="If res.Equals(\"success\") Then";
if (true) break;

case 10:
//if
this.state = 15;
// Only an exact "success" body counts. Any other text, including added whitespace, goes to the
// error message.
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
// This ends the sub directly from the error branch, so states 18 and 24 do not run on this path.
return;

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

case 18:
//C
this.state = 21;
;
 //BA.debugLine="VerificaPassword.Release";
_verificapassword2.close();
 //BA.debugLine="ProgressDialogHide";
parent.__c.ProgressDialogHide();
 if (true) break;

case 20:
//C
this.state = 21;
this.catchState = 0;
 //BA.debugLine="Log(LastException)";
parent.__c.LogImpl("05111876",BA.ObjectToString(parent.__c.LastException(ba)),0);
 if (true) break;

case 21:
//C
this.state = 24;
// This clears the catch target, so any failure after the try block is thrown to the caller.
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
// Every path that reaches state 24 hides the dialog, including the no-selection path.
;
 //BA.debugLine="ProgressDialogHide";
parent.__c.ProgressDialogHide();
 //BA.debugLine="End Sub";
if (true) break;

            }
        }
catch (Exception e) {
// State 0 means no try block is active, so the exception propagates. Otherwise control jumps to
// the catch state, and the exception is recorded so that LastException can log it there.
if (catchState == 0)
    throw e;
state = catchState;
ba.setLastException(e);
}
    }
    }
}
/**
 * This handles the result of the PDF chooser. It copies the picked file into DirInternal, rejects
 * it above the size limit and uploads it. It then marks btn_allega_cv as loaded.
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
// The name is built like the photo name but with ".pdf", e.g. "12" and "3331234567" give
// "123331234567.pdf".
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
// The limit is 700000 bytes. A file of exactly 700000 bytes passes, and 700001 bytes shows the
// message.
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
// The message box result arrives as an Integer in result[0].
_result = (Integer) result[0];
 //BA.debugLine="cvfilename = nome_originario_pdf";
parent._cvfilename = parent._nome_originario_pdf;
;
 //BA.debugLine="Return";
return;

case 10:
//C
this.state = 11;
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
_verificapassword2.upload(parent._starter._variabile_file,parent.__c.createMap(new Object[] {(Object)("cartella"),(Object)("../media-host.example/ssnappcurri/")}),parent.__c.ArrayToList(new Object[] {_mfd}));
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
if (_verificapassword2.success==parent.__c.True) { 
this.state = 13;
}else {
this.state = 21;
}if (true) break;

case 13:
//C
this.state = 14;
 //BA.debugLine="Dim res As String = VerificaPassword.GetResponse";
_res = _verificapassword2.getResponse();
 //BA.debugLine="If res.Equals(\"success\") Then";
if (true) break;

case 14:
//if
this.state = 19;
// As with the photo, only an exact "success" response marks the CV as uploaded.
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
 //BA.debugLine="MsgboxAsync(\"PROBLEMI CON IL FILE PDF CARICATO. P";
parent.__c.MsgboxAsync(BA.ObjectToCharSequence("PROBLEMI CON IL FILE PDF CARICATO. PREGO VERIFICARE."),BA.ObjectToCharSequence(""),ba);
return;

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
 if (true) break;

case 22:
//C
this.state = 25;
;
 //BA.debugLine="VerificaPassword.Release";
_verificapassword2.close();
 //BA.debugLine="ProgressDialogHide";
parent.__c.ProgressDialogHide();
 if (true) break;

case 24:
//C
this.state = 25;
this.catchState = 0;
 //BA.debugLine="Log(LastException)";
parent.__c.LogImpl("05439547",BA.ObjectToString(parent.__c.LastException(ba)),0);
 if (true) break;

case 25:
//C
this.state = 28;
// After this point exceptions are no longer redirected to state 24.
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
}
