package com.landerel.app;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.collections.JSONParser;
import b4a.example3.customlistview;

public class b4x_principale extends B4AClass.ImplB4AClass implements BA.SubDelegator{
public Common __c = null;
public B4XViewWrapper.XUI xui = null;
public customlistview _clv_sede_scelta = null;
public starter starterService = null;

/**
 * Runs the delete-location click as a resumable state machine. Each case sets the next state
 * before doing its work, and every WaitFor is followed by a return. The sub then re-enters at the
 * saved state, with result[0] holding the awaited value.
 */
public static class ResumableSub_lbl_cancella_sedi_Click extends BA.ResumableSub {
public ResumableSub_lbl_cancella_sedi_Click(b4x_principale parent) {
this.parent = parent;
}
b4x_principale parent;
int limit31;
int limit37;
int step31;
int step37;
anywheresoftware.b4a.objects.LabelWrapper _b = null;
String _sede = "";
httpjob _verificapassword = null;
httpjob _verificapassword1 = null;
String _res = "";
JSONParser _parser = null;
anywheresoftware.b4a.objects.collections.List _verifica = null;
anywheresoftware.b4a.objects.collections.Map _m = null;
String[] _regione_scelte = null;
int _i = 0;
anywheresoftware.b4a.objects.CSBuilder _cs = null;
String[] _province_scelte = null;
int _ii = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
//return
if (true) return;

case 0:
this.state = 1;
this._b = new anywheresoftware.b4a.objects.LabelWrapper();
_b = (anywheresoftware.b4a.objects.LabelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(anywheresoftware.b4a.keywords.Common.Sender(ba))));
anywheresoftware.b4a.keywords.Common.LogImpl("065994755","I've been clicked: "+BA.ObjectToString(_b.getTag()),0);
_sede = "";
_sede = BA.ObjectToString(_b.getTag());
// Every single quote in the tag is doubled before it is sent, so "a'b" goes out as "a''b".
_sede = _sede.replace("'","''");
anywheresoftware.b4a.keywords.Common.LogImpl("065994761",_sede,0);
// The list is emptied before any request, so it stays empty if either request fails. Rows added
// later never mix with the old ones.
parent._clv_sede_scelta._clear();
_verificapassword = new httpjob();
_verificapassword._initialize(ba,"",parent);
_verificapassword._postRequest(parent.starterService.serverUrl,new String[]{"Action","2p","idutente",""+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(parent.starterService._id_utente)),"tag",""+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_sede))});
// Execution stops here until the "jobdone" event for this job fires. Then state 23 reads the
// finished job back from result[0].
anywheresoftware.b4a.keywords.Common.WaitFor("jobdone", ba, this, (Object)(_verificapassword));
this.state = 23;
return;
case 23:
this.state = 1;
_verificapassword = (httpjob) result[0];
if (true) break;

case 1:
//if
this.state = 22;
// Only the success flag of the first response is checked. Its body is never read, and a failure
// skips straight to the end.
if (_verificapassword._success) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
// second request: the user's saved preferences
_verificapassword1 = new httpjob();
_verificapassword1._initialize(ba,"",parent);
_verificapassword1._postRequest(parent.starterService.serverUrl,new String[]{"Action","2m","idutente",""+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(parent.starterService._id_utente))});
anywheresoftware.b4a.keywords.Common.WaitFor("jobdone", ba, this, (Object)(_verificapassword1));
this.state = 24;
return;
case 24:
this.state = 4;
_verificapassword1 = (httpjob) result[0];
if (true) break;

case 4:
//if
this.state = 21;
if (_verificapassword1._success) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
_res = "";
_res = _verificapassword1._getstring();
// The raw body goes through the Starter sub "Ad", and only the string it returns is parsed. The
// result must be a JSON array, because NextArray is called on it.
_res = BA.ObjectToString(anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,"Starter","Ad",(Object)(_res)));
_parser = new JSONParser();
_parser.Initialize(_res);
_verifica = new anywheresoftware.b4a.objects.collections.List();
_m = new anywheresoftware.b4a.objects.collections.Map();
_m.Initialize();
_verifica = _parser.NextArray();
if (true) break;

case 7:
//if
this.state = 20;
// An empty array means no saved preferences and leads to the single placeholder row. Otherwise
// only element 0 is used.
if (_verifica.getSize()>0) { 
this.state = 9;
}else {
this.state = 19;
}if (true) break;

case 9:
this.state = 10;
_m = (anywheresoftware.b4a.objects.collections.Map)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_verifica.Get((int) (0)))));
// The pipe is escaped because Split takes a regex, where a bare "|" would be an alternation. For
// example, "A|B|C" gives three region rows.
_regione_scelte = anywheresoftware.b4a.keywords.Common.Regex.Split("\\|",BA.ObjectToString(_m.Get((Object)("preferenza_regione"))));
 if (true) break;

case 10:
//for
this.state = 13;
step31 = 1;
// The loop runs from 0 to length-1 with step 1, through states 25 and 26. The step is never
// negative, so only the first test in state 25 applies.
limit31 = (int) (_regione_scelte.length-1);
_i = (int) (0) ;
this.state = 25;
if (true) break;

case 12:
this.state = 26;
_cs = new anywheresoftware.b4a.objects.CSBuilder();
// Alpha 255 makes the text colour fully opaque. Every row in this sub uses the same 15-size bold
// style.
_cs.Initialize().Size((int) (15)).Bold().Color(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (236),(int) (25),(int) (66))).Append(BA.ObjectToCharSequence(""+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_regione_scelte[_i])))).PopAll();
// Each row is the full list width by 50dip, which is 100 px at density 2. The index passed is the
// position within this array only.
parent._clv_sede_scelta._add((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (parent.buildSediScelteItem(_cs,parent._clv_sede_scelta._asview().getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)),_i,""+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_regione_scelte[_i]))).getObject()))),"");
 if (true) break;

case 13:
this.state = 14;
_province_scelte = anywheresoftware.b4a.keywords.Common.Regex.Split("\\|",BA.ObjectToString(_m.Get((Object)("preferenza_provincia"))));
if (true) break;

case 14:
//for
this.state = 17;
step37 = 1;
// The province index restarts at 0, so province rows reuse the same indexes as the region rows
// added above them.
limit37 = (int) (_province_scelte.length-1);
_ii = (int) (0) ;
this.state = 27;
if (true) break;

case 16:
this.state = 28;
_cs = new anywheresoftware.b4a.objects.CSBuilder();
_cs.Initialize().Size((int) (15)).Bold().Color(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (236),(int) (25),(int) (66))).Append(BA.ObjectToCharSequence(""+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_province_scelte[_ii])))).PopAll();
parent._clv_sede_scelta._add((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (parent.buildSediScelteItem(_cs,parent._clv_sede_scelta._asview().getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)),_ii,""+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_province_scelte[_ii]))).getObject()))),"");
 if (true) break;

case 17:
this.state = 20;
 if (true) break;

case 19:
this.state = 20;
// no saved preferences
_cs = new anywheresoftware.b4a.objects.CSBuilder();
_cs.Initialize().Size((int) (15)).Bold().Color(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (236),(int) (25),(int) (66))).Append(BA.ObjectToCharSequence("NESSUNA PREFERENZA")).PopAll();
parent._clv_sede_scelta._add((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (parent.buildSediScelteItem(_cs,parent._clv_sede_scelta._asview().getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)),_i,BA.ObjectToString(_m.Get((Object)("id_utente")))).getObject()))),"");
 if (true) break;

case 20:
this.state = 21;
 if (true) break;

case 21:
this.state = 22;
 if (true) break;

case 25:
this.state = 13;
if ((step31 > 0 && _i <= limit31) || (step31 < 0 && _i >= limit31)) this.state = 12;
if (true) break;

case 26:
this.state = 25;
_i = ((int)(0 + _i + step31)) ;
if (true) break;

case 27:
this.state = 17;
if ((step37 > 0 && _ii <= limit37) || (step37 < 0 && _ii >= limit37)) this.state = 16;
if (true) break;

case 28:
this.state = 27;
_ii = ((int)(0 + _ii + step37)) ;
if (true) break;

case 22:
this.state = -1;
if (true) break;

            }
        }
    }
}
/**
 * Runs the contact click. It looks up the user stored in the sender's tag, shows the name and
 * phone number, and can open the dialer.
 */
public static class ResumableSub_lbl_contatto_Click extends BA.ResumableSub {
public ResumableSub_lbl_contatto_Click(b4x_principale parent) {
this.parent = parent;
}
b4x_principale parent;
anywheresoftware.b4a.objects.B4XViewWrapper _b = null;
httpjob _verificapassword = null;
String _res = "";
JSONParser _parser = null;
anywheresoftware.b4a.objects.collections.List _verifica = null;
anywheresoftware.b4a.objects.collections.Map _m = null;
Object _sf = null;
int _result = 0;
anywheresoftware.b4a.objects.IntentWrapper _in = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
//return
if (true) return;

case 0:
this.state = 1;
this._b = new anywheresoftware.b4a.objects.B4XViewWrapper();
// The sender is wrapped as a generic view, so any view carrying the user in its Tag can trigger
// this.
_b = (anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), anywheresoftware.b4a.keywords.Common.Sender(ba)));
_verificapassword = new httpjob();
_verificapassword._initialize(ba,"",parent);
_verificapassword._postRequest(parent.starterService.serverUrl,new String[]{"Action","2b","user",""+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_b.getTag())});
anywheresoftware.b4a.keywords.Common.WaitFor("jobdone", ba, this, (Object)(_verificapassword));
this.state = 13;
return;
case 13:
this.state = 1;
_verificapassword = (httpjob) result[0];
if (true) break;

case 1:
//if
this.state = 12;
// If the request fails or returns an empty array, the sub ends without showing a dialog.
if (_verificapassword._success) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
_res = "";
_res = _verificapassword._getstring();
_res = BA.ObjectToString(anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,"Starter","Ad",(Object)(_res)));
_parser = new JSONParser();
_parser.Initialize(_res);
_verifica = new anywheresoftware.b4a.objects.collections.List();
_m = new anywheresoftware.b4a.objects.collections.Map();
_m.Initialize();
_verifica = _parser.NextArray();
if (true) break;

case 4:
//if
this.state = 11;
if (_verifica.getSize()>0) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
_m = (anywheresoftware.b4a.objects.collections.Map)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_verifica.Get((int) (0)))));
// ask whether to call the contact
_sf = parent.xui.Msgbox2Async(ba,BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_m.Get((Object)("nome_cognome")))+"\nTel.: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_m.Get((Object)("telefono")))+"\nVuoi Chiamarlo ora ? "),BA.ObjectToCharSequence("CONTATTO"),"Si","Annulla","",(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null))));
// Execution waits for the dialog. Resuming at state 14 reads the clicked button code as an
// Integer.
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", ba, this, _sf);
this.state = 14;
return;
case 14:
this.state = 7;
_result = (Integer) result[0];
if (true) break;

case 7:
//if
this.state = 10;
// Only "Si" leads on to the dialer. "Annulla" or dismissing the dialog ends the sub.
if (_result==parent.xui.DialogResponse_Positive) { 
this.state = 9;
}if (true) break;

case 9:
this.state = 10;
_in = new anywheresoftware.b4a.objects.IntentWrapper();
// ACTION_VIEW with a tel: URI opens the dialer with the number filled in, but does not place the
// call.
_in.Initialize(_in.ACTION_VIEW,"tel:"+BA.ObjectToString(_m.Get((Object)("telefono"))));
anywheresoftware.b4a.keywords.Common.StartActivity(ba,(Object)(_in.getObject()));
 if (true) break;

case 10:
this.state = 11;
if (true) break;

case 11:
this.state = 12;
 if (true) break;

case 12:
this.state = -1;
if (true) break;

            }
        }
    }
}
}
