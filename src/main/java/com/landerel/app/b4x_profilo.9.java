package com.landerel.app;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;

/**
 * Profile screen. Picks from the shared list panel are shown on labels and kept in the string
 * fields below, always in upper case.
 */
public class b4x_profilo extends B4AClass.ImplB4AClass implements BA.SubDelegator {
public Common __c = null;
public B4XViewWrapper.XUI _xui = null;
public B4XViewWrapper _pnl_registrazione = null;
public b4xfloattextfield _ft_nome_cognome = null;
public B4XViewWrapper _lbl_comune_ricercato = null;
public B4XViewWrapper _lbl_comune_sede_lavorativa = null;
public B4XViewWrapper _lbl_occupazione = null;
public B4XViewWrapper _lbl_professione = null;
public B4XViewWrapper _lbl_struttura_lavorativa_attuale = null;
public B4XViewWrapper _lbl_reparto_in_cui_si_presta_servizio = null;
public B4XViewWrapper _lbl_cosa_carico = null;
public B4XViewWrapper _pnl_carica_clv_dati = null;
public String _regione_scelta = "";
public String _provincia_scelta = "";
public String _regione_mia = "";
public String _provincia_mia = "";
public String _dialogtext = "";
public String _comune_sede_lavorativa = "";
public String _comune_ricercato = "";
public String _reparto_in_cui_si_presta_servizio = "";
public String _struttura_lavorativa_attuale = "";
public starter _starter = null;

/**
 * Handles a tap in the data list. It runs as a resumable state machine so the two comune lookups
 * can wait on their HTTP job without blocking the UI thread.
 */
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
// If the caption matches none of the six texts, no case is picked and control goes straight to
// state 30. Nothing is stored, but the panels are still swapped back.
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
if (true) break;

case 3:
this.state = 30;
// Professione is kept only in Starter's _pendingcode, not in a field of this class.
parent._lbl_professione.setText(BA.ObjectToCharSequence("Professione: "+parent.__c.SmartStringFormatter("",BA.ObjectToString(_value).toUpperCase())));
starter._pendingcode = BA.ObjectToString(_value).toUpperCase();
 if (true) break;

case 5:
this.state = 30;
parent._lbl_occupazione.setText(BA.ObjectToCharSequence("Occupazione: "+parent.__c.SmartStringFormatter("",BA.ObjectToString(_value).toUpperCase())));
// Occupazione is kept in _dialogtext.
parent._dialogtext = BA.ObjectToString(_value).toUpperCase();
 if (true) break;

case 7:
this.state = 8;
parent._lbl_comune_sede_lavorativa.setText(BA.ObjectToCharSequence("Comune Sede Lavorativa: "+parent.__c.SmartStringFormatter("",BA.ObjectToString(_value).toUpperCase())));
parent._comune_sede_lavorativa = BA.ObjectToString(_value).toUpperCase();
_verificapassword = new httpjob();
_verificapassword._initialize(ba,"",parent);
// The lookup uses the upper-cased comune, so the server gets the same text the label shows.
_verificapassword._postparams(starter._aurl,new String[]{"Action","2g","comuni",""+parent.__c.SmartStringFormatter("",parent._comune_sede_lavorativa)});
// Execution leaves here and re-enters at state 31, with the finished job in result[0].
parent.__c.WaitFor("jobdone", ba, this, (Object)(_verificapassword));
this.state = 31;
return;
case 31:
this.state = 8;
_verificapassword = (httpjob) result[0];
if (true) break;

case 8:
this.state = 15;
// When the request fails, nothing is parsed and the Starter fields keep their previous values.
// State 15 still releases the job.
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
// The body must be a JSON array. An object or malformed text makes NextArray throw.
_verifica = _parser.NextArray();
if (true) break;

case 11:
this.state = 14;
// An empty array leaves region, province and the Starter fields unchanged.
if (_verifica.getSize()>0) { 
this.state = 13;
}if (true) break;

case 13:
this.state = 14;
// Only the first match is used, and any further entries are ignored.
_m = (anywheresoftware.b4a.objects.collections.Map)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_verifica.Get((int)(0)))));
starter._pendingsignature = BA.ObjectToString(_m.Get((Object)("regioni")));
starter._pendingtoken = BA.ObjectToString(_m.Get((Object)("provincie")));
starter._pendingsecret = parent._comune_sede_lavorativa;
parent._provincia_mia = starter._pendingtoken.toUpperCase();
parent._regione_mia = starter._pendingsignature.toUpperCase();
// The name field is upper-cased here, so this happens only when a work-comune lookup returns a
// match.
parent._ft_nome_cognome._settext(parent._ft_nome_cognome._gettext().toUpperCase());
 if (true) break;

case 14:
this.state = 15;
 if (true) break;

case 15:
this.state = 30;
_verificapassword._release();
 if (true) break;

case 17:
this.state = 18;
parent._lbl_comune_ricercato.setText(BA.ObjectToCharSequence("Comune Ricercato per Trasferimento: "+parent.__c.SmartStringFormatter("",BA.ObjectToString(_value).toUpperCase())));
parent._comune_ricercato = BA.ObjectToString(_value).toUpperCase();
_verificapassword = new httpjob();
_verificapassword._initialize(ba,"",parent);
_verificapassword._postparams(starter._aurl,new String[]{"Action","2g","comuni",""+parent.__c.SmartStringFormatter("",parent._comune_ricercato)});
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
parent._provincia_scelta = parent._comune_ricercato;
// Only the region of the first match is taken for the searched comune.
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
// Every path reaches this state, including failed lookups and unmatched captions, so the
// registration panel always comes back.
parent._pnl_registrazione.setVisible(parent.__c.True);
parent._pnl_carica_clv_dati.setVisible(parent.__c.False);
if (true) break;

            }
        }
    }
}
/**
 * Downloads an image into an ImageView. When the download fails, the view keeps what it had.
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
// The job is released whether or not the download succeeded.
_j._release();
if (true) break;

            }
        }
    }
}
/**
 * Downloads an image and draws it as a circle with a 2dip border, set as the view's background.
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
// Square bitmaps skip the crop.
if (_roundbmp.getWidth()!=_roundbmp.getHeight()) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
// crop the centre square of a non-square bitmap
_side = (int) (parent.__c.Min(_roundbmp.getWidth(),_roundbmp.getHeight()));
// The offsets centre the square. A 400x300 bitmap gives a side of 300 and a crop origin of (50,
// 0).
_roundbmp = _roundbmp.Crop((int) (_roundbmp.getWidth()/(double)2-_side/(double)2),(int) (_roundbmp.getHeight()/(double)2-_side/(double)2),_side,_side);
 if (true) break;

case 7:
this.state = 10;
_c = new anywheresoftware.b4a.objects.B4XCanvas();
_iv.setColor(parent.__c.Colors.White);
_xview = new anywheresoftware.b4a.objects.B4XViewWrapper();
_xview = (anywheresoftware.b4a.objects.B4XViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (android.view.View)(_iv.getObject()));
// The height is set to the width so the view, canvas and oval are square and the clip is a true
// circle rather than an ellipse.
_xview.SetLayoutAnimated((int) (0),_iv.getLeft(),_iv.getTop(),_iv.getWidth(),_iv.getWidth());
_c.Initialize((anywheresoftware.b4a.objects.B4XViewWrapper)(_xview));
_path = new anywheresoftware.b4a.objects.B4XCanvas.B4XPath();
_path.InitializeOval(_c.getTargetRect());
// draw the bitmap clipped to a circle, then a border ring around it
_c.ClipPath(_path);
// The resize does not keep the aspect ratio, but the bitmap is already square, so nothing is
// stretched.
_c.DrawBitmap((android.graphics.Bitmap)(_roundbmp.Resize(_iv.getWidth(),_iv.getWidth(),parent.__c.False).getObject()),_c.getTargetRect());
_c.RemoveClip();
// The radius is half the width less 2dip, with a 2dip stroke, so the ring sits just inside the
// edge. A 100px-wide view at density 1 gives radius 48, drawn from 47 to 49.
_c.DrawCircle(_c.getTargetRect().getCenterX(),_c.getTargetRect().getCenterY(),(float) ((_c.getTargetRect().getWidth())/(double)2-parent.__c.DipToCurrent((int) (2))),parent._xui.Color_ARGB((int) (255),(int) (36),(int) (104),(int) (65)),parent.__c.False,parent.__c.DipToCurrent((int) (2)));
_c.Invalidate();
_res = new anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper();
_res = _c.CreateBitmap();
_c.Release();
// The result goes to the background, not the bitmap, so it sits behind any image set with
// setBitmap.
_iv.SetBackgroundImageNew((android.graphics.Bitmap)(_res.getObject()));
 if (true) break;

case 9:
// A failed download draws nothing, and state 10 still releases the job.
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
}
