package com.landerel.app;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.collections.JSONParser;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import b4a.example3.customlistview;

/**
 * Page listing either theses or books in a CustomListView, depending on _dove_sono.
 */
public class b4x_tesilibri extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    public Common __c = null;
    public B4XViewWrapper.XUI _xui = null;
    public customlistview _clv_tesilibri = null;
    public b4xfloattextfield _ft_ricerca = null;
    public String _dove_sono = "";
    public String _barcode_letto = "";
    public starter _starter = null;

// Reloads the list with theses ("tesi") or books, optionally filtered by search text or barcode.
public static class ResumableSub_rileggo_tesilibri extends BA.ResumableSub {
public ResumableSub_rileggo_tesilibri(com.landerel.app.b4x_tesilibri parent,String _ricerca,String _barcode) {
this.parent = parent;
this._ricerca = _ricerca;
this._barcode = _barcode;
}
com.landerel.app.b4x_tesilibri parent;
String _ricerca;
String _barcode;
httpjob _caricodati = null;
String _res = "";
JSONParser _parser = null;
List _verifica = null;
Map _m = null;
List _caricocomuni = null;
int _i = 0;
CSBuilder _cs = null;
Map _mappa = null;
int step24;
int limit24;
int step62;
int limit62;

        /**
         * State machine. Each case sets the next state and breaks back into the loop, and -1 ends
         * the sub.
         */
        @Override
        public void resume(BA ba, Object[] result) throws Exception {
while (true) {
    switch (state) {
        case -1:
return;

case 0:
this.state = 1;
if (true) break;

case 1:
this.state = 52;
// Any value of _dove_sono other than exactly "tesi" (case-sensitive) takes the books branch.
if ((parent._dove_sono).equals("tesi")) { 
this.state = 3;
}else {
this.state = 27;
}if (true) break;

case 3:
this.state = 4;
parent._clv_tesilibri._clear();
_caricodati = new httpjob();
_caricodati._initialize(ba,"",parent);
if (true) break;

case 4:
this.state = 9;
if (_ricerca.length()==0) { 
this.state = 6;
}else {
this.state = 8;
}if (true) break;

case 6:
this.state = 9;
_caricodati._download2(starter._serverurl, new String[] {"Action","5i","idutente",""+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",starter._id_utente)});
 if (true) break;

case 8:
this.state = 9;
// The search text sent is read again from _ft_ricerca; the _ricerca parameter only picks this
// branch, so both must agree.
_caricodati._download2(starter._serverurl, new String[] {"Action","5l","ricerca",""+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",parent._ft_ricerca._gettext()),"idutente",""+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",starter._id_utente)});
 if (true) break;

case 9:
this.state = 10;
// Returning here suspends the sub; resume re-enters at state 53 once "jobdone" fires for this job,
// with the finished job in result[0].
anywheresoftware.b4a.keywords.Common.WaitFor("jobdone", ba, this, _caricodati);
this.state = 53;
return;
case 53:
this.state = 10;
_caricodati = (httpjob) result[0];
if (true) break;

case 10:
this.state = 25;
if (_caricodati._success) { 
this.state = 12;
}else {
this.state = 24;
}if (true) break;

case 12:
this.state = 13;
_res = "";
_res = _caricodati._getstring();
// the Starter service post-processes the raw response
_res = BA.ObjectToString(anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,(Object)("Starter"),"Ad",(Object)(_res)));
_parser = new JSONParser();
_parser.Initialize(_res);
_verifica = new List();
_m = new Map();
_m.Initialize();
_caricocomuni = new List();
_caricocomuni.Initialize();
// The post-processed response must be a top-level JSON array whose elements are objects, since
// each element is cast to a map below.
_verifica = _parser.NextArray();
if (true) break;

case 13:
this.state = 22;
if (_verifica.getSize()>0) { 
this.state = 15;
}else {
this.state = 21;
}if (true) break;

case 15:
this.state = 16;
if (true) break;

case 16:
this.state = 19;
step24 = 1;
// Iterates indexes 0 to size-1 with step 1; for example, 3 rows give _i = 0, 1, 2. An empty array
// never reaches this point.
limit24 = (int) (_verifica.getSize()-1);
_i = (int) (0) ;
this.state = 54;
if (true) break;

case 54:
this.state = 19;
// With step fixed at 1, only the ascending test matters: the loop runs while _i <= limit.
if ((step24 > 0 && _i <= limit24) || (step24 < 0 && _i >= limit24)) this.state = 18;
if (true) break;

case 55:
this.state = 54;
_i = ((int)(0 + _i + step24)) ;
if (true) break;

case 18:
this.state = 55;
_m = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map)(_verifica.Get(_i)));
// The row view receives "telefono" and "prof" as well, but the value stored with the item holds
// only the thesis fields. Height is 225 dip converted to pixels.
parent._clv_tesilibri._add((anywheresoftware.b4a.objects.B4XViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), parent._createsaleitem(anywheresoftware.b4a.keywords.Common.createMap(new Object[] {(Object)("telefono"),_m.Get((Object)("telefono")),(Object)("prof"),_m.Get((Object)("professione")),(Object)("file"),_m.Get((Object)("file_tesi")),(Object)("acquisto"),_m.Get((Object)("acquistato")),(Object)("titolo"),_m.Get((Object)("titolo_tesi")),(Object)("costo"),_m.Get((Object)("costo_tesi")),(Object)("id_tesi"),_m.Get((Object)("id_tesi")),(Object)("autorizzata"),_m.Get((Object)("autorizzo_tesi")),(Object)("pubblicata"),_m.Get((Object)("pubblica_tesi"))}),(int) (parent._clv_tesilibri._asview().getWidth()),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (225)))).getObject()),anywheresoftware.b4a.keywords.Common.createMap(new Object[] {(Object)("file"),_m.Get((Object)("file_tesi")),(Object)("acquisto"),_m.Get((Object)("acquistato")),(Object)("titolo"),_m.Get((Object)("titolo_tesi")),(Object)("costo"),_m.Get((Object)("costo_tesi")),(Object)("id_tesi"),_m.Get((Object)("id_tesi")),(Object)("autorizzata"),_m.Get((Object)("autorizzo_tesi")),(Object)("pubblicata"),_m.Get((Object)("pubblica_tesi"))}).getObject());
if (true) break;

case 19:
this.state = 22;
if (true) break;

case 22:
this.state = 25;
 if (true) break;

case 21:
this.state = 22;
// Centre only the placeholder text, then restore LEFT so later text items in this list are not
// centred.
parent._clv_tesilibri._designerlabel.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
parent._clv_tesilibri._addtextitem("NON HO TROVATO TESI","");
parent._clv_tesilibri._designerlabel.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.LEFT);
 if (true) break;

case 24:
this.state = 25;
anywheresoftware.b4a.keywords.Common.LogImpl("078118951","Error!",0);
 if (true) break;

case 25:
this.state = 52;
// The job is released on both success and failure before the sub ends.
_caricodati._release();
 if (true) break;

case 27:
this.state = 28;
parent._clv_tesilibri._clear();
_caricodati = new httpjob();
_caricodati._initialize(ba,"",parent);
if (true) break;

case 28:
this.state = 35;
// The three branches cover empty/empty, search-only and barcode-only; when both are non-empty,
// none of them runs and no request is started.
if (_ricerca.length()==0 && _barcode.length()==0) { 
this.state = 30;
}else if(_ricerca.length()>0 && _barcode.length()==0) { 
this.state = 32;
}else if(_ricerca.length()==0 && _barcode.length()>0) { 
this.state = 34;
}if (true) break;

case 30:
this.state = 35;
_caricodati._download2(starter._serverurl, new String[] {"Action","5s"});
 if (true) break;

case 32:
this.state = 35;
_caricodati._download2(starter._serverurl, new String[] {"Action","5r","titolo",""+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",parent._ft_ricerca._gettext())});
 if (true) break;

case 34:
this.state = 35;
// The barcode sent is _barcode_letto; the _barcode parameter only picks this branch.
_caricodati._download2(starter._serverurl, new String[] {"Action","5t","barcode",""+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",parent._barcode_letto)});
 if (true) break;

case 35:
this.state = 36;
anywheresoftware.b4a.keywords.Common.WaitFor("jobdone", ba, this, _caricodati);
this.state = 56;
return;
case 56:
this.state = 36;
_caricodati = (httpjob) result[0];
if (true) break;

case 36:
this.state = 51;
if (_caricodati._success) { 
this.state = 38;
}else {
this.state = 50;
}if (true) break;

case 38:
this.state = 39;
_res = "";
_res = _caricodati._getstring();
// the Starter service post-processes the raw response
_res = BA.ObjectToString(anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,(Object)("Starter"),"Ad",(Object)(_res)));
_parser = new JSONParser();
_parser.Initialize(_res);
_verifica = new List();
_m = new Map();
_m.Initialize();
_caricocomuni = new List();
_caricocomuni.Initialize();
_verifica = _parser.NextArray();
if (true) break;

case 39:
this.state = 48;
if (_verifica.getSize()>0) { 
this.state = 41;
}else {
this.state = 47;
}if (true) break;

case 41:
this.state = 42;
if (true) break;

case 42:
this.state = 45;
step62 = 1;
limit62 = (int) (_verifica.getSize()-1);
_i = (int) (0) ;
this.state = 57;
if (true) break;

case 57:
this.state = 45;
if ((step62 > 0 && _i <= limit62) || (step62 < 0 && _i >= limit62)) this.state = 44;
if (true) break;

case 58:
this.state = 57;
_i = ((int)(0 + _i + step62)) ;
if (true) break;

case 44:
this.state = 58;
_m = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map)(_verifica.Get(_i)));
_cs = new CSBuilder();
// Each Pop closes one span opened just before, Size plus Bold or Color, so each line's styling
// does not carry into the next.
_cs.Initialize().Bold().Size((int) (12)).Append(BA.ObjectToCharSequence(_m.Get((Object)("titolo")))).Append(BA.ObjectToCharSequence("\n")).Pop().Pop();
_cs.Size((int) (10)).Color(parent._xui.Color_Red).Append(BA.ObjectToCharSequence("Costo Proposto: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_m.Get((Object)("costo")))+"\u20ac")).Append(BA.ObjectToCharSequence("\n")).Pop().Pop();
_cs.Size((int) (10)).Color(parent._xui.Color_Black).Append(BA.ObjectToCharSequence("Autore: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_m.Get((Object)("autore")))+" - Lingua: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_m.Get((Object)("lingua"))))).Append(BA.ObjectToCharSequence("\n")).Pop().Pop();
_cs.Size((int) (10)).Color(parent._xui.Color_Black).Append(BA.ObjectToCharSequence("Editore: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_m.Get((Object)("editore")))+" - Edizione: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_m.Get((Object)("edizione")))+" ")).Append(BA.ObjectToCharSequence("\n")).Pop().Pop();
// PopAll closes whatever is still open so the builder can be used as finished text.
_cs.Size((int) (10)).Color(parent._xui.Color_Black).Append(BA.ObjectToCharSequence("Note ed eventuali difetti: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_m.Get((Object)("note"))))).PopAll();
_mappa = new Map();
// Unlike the thesis rows, the book rows pass the same map both to the row view and as the item's
// stored value.
_mappa = anywheresoftware.b4a.keywords.Common.createMap(new Object[] {(Object)("telefono"),_m.Get((Object)("telefono")),(Object)("barcode"),_m.Get((Object)("barcode")),(Object)("id_libro"),_m.Get((Object)("id_libro")),(Object)("titolo"),_m.Get((Object)("titolo")),(Object)("autore"),_m.Get((Object)("autore")),(Object)("editore"),_m.Get((Object)("editore")),(Object)("edizione"),_m.Get((Object)("edizione")),(Object)("lingua"),_m.Get((Object)("lingua")),(Object)("foto"),_m.Get((Object)("foto")),(Object)("costo"),_m.Get((Object)("costo")),(Object)("note"),_m.Get((Object)("note"))});
parent._clv_tesilibri._add((anywheresoftware.b4a.objects.B4XViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), parent._createlistitem(_mappa,(int) (parent._clv_tesilibri._asview().getWidth()),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (225)))).getObject()),_mappa.getObject());
if (true) break;

case 45:
this.state = 48;
 if (true) break;

case 47:
this.state = 48;
parent._clv_tesilibri._designerlabel.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
parent._clv_tesilibri._addtextitem("NON CI SONO LIBRI","");
parent._clv_tesilibri._designerlabel.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.LEFT);
 if (true) break;

case 48:
this.state = 51;
if (true) break;

case 50:
this.state = 51;
anywheresoftware.b4a.keywords.Common.LogImpl("078119010","Error!",0);
 if (true) break;

case 51:
this.state = 52;
_caricodati._release();
 if (true) break;

case 52:
this.state = -1;
if (true) break;

default:
if (true) break;
            }
        }
    }
}
}
