package com.landerel.app;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.collections.List;

/**
 * Profile screen; the region picker fills lbl_regioni and mirrors its text into pdfTemp.
 */
public class b4x_profilo
	extends B4AClass.ImplB4AClass implements BA.SubDelegator
{

	public Common __c = null;

	public B4XViewWrapper.XUI _xui = null;
	public LabelWrapper _lbl_regioni = null;
	public ascheckbox _ascheckregioni = null;

	public String				 pdfTemp	= "";

	/**
	 * Runs as a state machine: each return suspends it, resume continues at the stored state, and
	 * state -1 ends it.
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
_caricotabella = new List();
_caricotabella = Common.ArrayToList(new Object[]{(Object)("ABRUZZO"),(Object)("BASILICATA"),(Object)("CALABRIA"),(Object)("CAMPANIA"),(Object)("EMILIA ROMAGNA"),(Object)("FRIULI VENEZIA GIULIA"),(Object)("LAZIO"),(Object)("LIGURIA"),(Object)("LOMBARDIA"),(Object)("MARCHE"),(Object)("MOLISE"),(Object)("PIEMONTE"),(Object)("PUGLIA"),(Object)("SARDEGNA"),(Object)("SICILIA"),(Object)("TOSCANA"),(Object)("TRENTINO ALTO ADIGE"),(Object)("UMBRIA"),(Object)("VALLE D'AOSTA"),(Object)("VENETO")});
_ho_scelto = new List();
// The result holds indexes into caricotabella, not names, so they are looked up again when the
// label is built.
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
// Set after WaitFor so the closed message box resumes at case 21.
this.state = 21;
return;

case 21:
this.state = 7;
_result = (Integer) result[0];
return;

case 7:
this.state = 8;
// Cleared first so the first chosen region takes the no-comma branch.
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
// Joins names with commas and no spaces, e.g. indexes 6 and 12 give "LAZIO,PUGLIA".
if (parent._lbl_regioni.getText().length()==0) { 
this.state = 13;
}
else {
this.state = 15;
}if (true) break;

case 13:
this.state = 16;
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
parent._lbl_regioni.setText(BA.ObjectToCharSequence(parent._lbl_regioni.getText().replace("REGIONI,","")));
parent._lbl_regioni.setText(BA.ObjectToCharSequence(parent._lbl_regioni.getText().toUpperCase()));
// pdfTemp always matches the final upper-case label text.
parent.pdfTemp = parent._lbl_regioni.getText().toUpperCase();
parent._lbl_regioni.setTextColor(Colors.Black);
parent._ascheckregioni.setChecked(true);
 if (true) break;

case 19:
this.state = 20;
parent._lbl_regioni.setText(BA.ObjectToCharSequence("REGIONI"));
// Nothing chosen leaves pdfTemp empty and puts the placeholder back on the label.
parent.pdfTemp = "";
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
}
}
