package com.landerel.app;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

/**
 * Code-behind for the main page: a list of the user's preferred regions and provinces, and a
 * button that reports another user through a prefilled chat message.
 */
public class b4x_principale extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    public anywheresoftware.b4a.keywords.Common __c = null;
    public anywheresoftware.b4a.objects.B4XViewWrapper.XUI _xui = null;
    public b4a.example3.customlistview _clv_sede_scelta = null;
    public anywheresoftware.b4a.objects.B4XViewWrapper _pnl_sedi_scelte = null;
    public com.landerel.app.starter _starter = null;

    /**
     * Runs the tap on the chosen-locations label as a resumable state machine, so the dialog and
     * the HTTP request never block the UI thread.
     */
    public static class ResumableSub_lbl_sedi_scelte_Click extends BA.ResumableSub {
        public ResumableSub_lbl_sedi_scelte_Click(com.landerel.app.b4x_principale parent) {
            this.parent = parent;
        }
        com.landerel.app.b4x_principale parent;
        int _result = 0;
        com.landerel.app.httpjob _verificapassword = null;
        String _res = "";
        anywheresoftware.b4a.objects.collections.JSONParser _parser = null;
        anywheresoftware.b4a.objects.collections.List _verifica = null;
        anywheresoftware.b4a.objects.collections.Map _m = null;
        String[] _regione_scelte = null;
        int _i = 0;
        anywheresoftware.b4a.objects.CSBuilder _cs = null;
        String[] _province_scelte = null;
        int _ii = 0;
        int step21;
        int limit21;
        int step27;
        int limit27;

        /**
         * Each WaitFor stores the next state and returns. The framework calls resume again with
         * the awaited event's values in result, and the switch continues from the saved state.
         * State -1 ends the routine.
         */
        @Override
        public void resume(BA ba, Object[] result) throws Exception{
            while (true) {
                switch (state) {
                    case -1:
                return;

                case 0:
this.state = 1;
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", ba, this, anywheresoftware.b4a.objects.B4XViewWrapper.XUI.MsgboxAsync(ba, BA.ObjectToCharSequence("E' NECESSARIO AVERE ALMENO UNA REGIONE/PROVINCIA DI PREFERENZA.\nPER CANCELLARE LA REGIONE/PROVINCIA E' NECESSARIO INSERIRE UN ALTRA SEDE DI PREFERENZA.\nESEMPIO:\nSE LA REGIONE/PROVINCIA INIZIALE DI PREFERENZA E' LAZIO/ROMA E LA SI VUOLE CAMBIARE IN TOSCANA/FIRENZE PROCEDERE NEL SEGUENTE MODO:\nSULLA FINESTRA DI RICERCA, INSERIRE LA PROVINCIA DESIDERATA \"Firenze\" NEL CAMPO \"Ricerca Provincia\" E CLICCARE SUL TASTO \"AGGIUNGI COME SEDE DI LAVORO AMBITA\".\nVERRA' AGGIUNTA TRA LE REGIONI/PROVINCIE SCELTE.\nA QUESTO PUNTO SARA' POSSIBILE, TORNANDO IN QUESTA FINESTRA CANCELLARE LAZIO/ROMA"), BA.ObjectToCharSequence("Messaggio")));
this.state = 19;
return;
case 19:
this.state = 1;
_result = (Integer) result[0];
// Runs only after the user closes the info dialog, whatever button was pressed, so the message is
// always shown before the list.
parent._pnl_sedi_scelte.setVisible(anywheresoftware.b4a.keywords.Common.True);
// Cleared before the request so rows from an earlier tap are not shown alongside the new ones.
parent._clv_sede_scelta._clear();
_verificapassword = new com.landerel.app.httpjob();
_verificapassword._initialize(ba,"",parent);
_verificapassword._postdata(com.landerel.app.starter._serverurl,new String[]{"Action","2m","idutente",""+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(com.landerel.app.starter._id_utente))});
anywheresoftware.b4a.keywords.Common.WaitFor("jobdone", ba, this, _verificapassword);
this.state = 20;
return;
case 20:
this.state = 1;
_verificapassword = (com.landerel.app.httpjob) result[0];
if (true) break;

// On a failed request this jumps straight to the end, leaving the panel visible with an empty
// list.
case 1:
//if
this.state = 18;
if (_verificapassword._success) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
_res = "";
_res = _verificapassword._getresponse();
// The body goes through Starter's Ad sub before parsing. The parser then expects a JSON array at
// the top level.
_res = BA.ObjectToString(anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,(Object)("Starter"),"Ad",(Object)(_res)));
_parser = new anywheresoftware.b4a.objects.collections.JSONParser();
_parser.Initialize(_res);
_verifica = new anywheresoftware.b4a.objects.collections.List();
_m = new anywheresoftware.b4a.objects.collections.Map();
_m.Initialize();
_verifica = _parser.NextArray();
if (true) break;

case 4:
//if
this.state = 17;
if (_verifica.getSize()>0) { 
this.state = 6;
}else {
this.state = 16;
}if (true) break;

case 6:
this.state = 7;
// Only the first record of the array is read. Any other records are ignored.
_m = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_verifica.Get((int) (0))));
// The pipe is escaped because Split takes a regular expression. For example, "Lazio|Toscana" gives
// two rows.
_regione_scelte = anywheresoftware.b4a.keywords.Common.Regex.Split("\\|",BA.ObjectToString(_m.Get((Object)("preferenza_regione"))));
if (true) break;

case 7:
//for
this.state = 10;
step21 = 1;
// The bound is inclusive. A length of 3 runs i = 0, 1, 2.
limit21 = (int) (_regione_scelte.length-1);
_i = (int) (0) ;
this.state = 21;
if (true) break;

case 21:
this.state = 10;
if ((step21 > 0 && _i <= limit21) || (step21 < 0 && _i >= limit21)) this.state = 9;
if (true) break;

case 22:
this.state = 21;
_i = ((int)(0 + _i + step21)) ;
if (true) break;

case 9:
this.state = 22;
_cs = new anywheresoftware.b4a.objects.CSBuilder();
_cs.Initialize().Size((int) (15)).Bold().Color(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (236),(int) (25),(int) (66))).Append(BA.ObjectToCharSequence(""+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_regione_scelte[_i])))).PopAll();
// Each row is as wide as the list and 50 dip tall. The index passed is the position within the
// region array.
parent._clv_sede_scelta._add((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (java.lang.Object)(parent._buildsediscelteitem(_cs,parent._clv_sede_scelta._asview().getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)),_i,""+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_regione_scelte[_i])))).getObject())),(Object)(""));
 if (true) break;

case 10:
this.state = 11;
_province_scelte = anywheresoftware.b4a.keywords.Common.Regex.Split("\\|",BA.ObjectToString(_m.Get((Object)("preferenza_provincia"))));
if (true) break;

case 11:
//for
this.state = 14;
step27 = 1;
limit27 = (int) (_province_scelte.length-1);
_ii = (int) (0) ;
this.state = 23;
if (true) break;

case 23:
this.state = 14;
if ((step27 > 0 && _ii <= limit27) || (step27 < 0 && _ii >= limit27)) this.state = 13;
if (true) break;

case 24:
this.state = 23;
_ii = ((int)(0 + _ii + step27)) ;
if (true) break;

case 13:
this.state = 24;
_cs = new anywheresoftware.b4a.objects.CSBuilder();
_cs.Initialize().Size((int) (15)).Bold().Color(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (236),(int) (25),(int) (66))).Append(BA.ObjectToCharSequence(""+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_province_scelte[_ii])))).PopAll();
// Province rows restart their index at 0, so the index alone does not tell a province row from a
// region row.
parent._clv_sede_scelta._add((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (java.lang.Object)(parent._buildsediscelteitem(_cs,parent._clv_sede_scelta._asview().getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)),_ii,""+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_province_scelte[_ii])))).getObject())),(Object)(""));
 if (true) break;

case 14:
this.state = 17;
 if (true) break;

// An empty array still gets one placeholder row, so the list is never left blank after a
// successful request.
case 16:
this.state = 17;
_cs = new anywheresoftware.b4a.objects.CSBuilder();
_cs.Initialize().Size((int) (15)).Bold().Color(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (236),(int) (25),(int) (66))).Append(BA.ObjectToCharSequence("NESSUNA PREFERENZA")).PopAll();
parent._clv_sede_scelta._add((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (java.lang.Object)(parent._buildsediscelteitem(_cs,parent._clv_sede_scelta._asview().getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)),_i,BA.ObjectToString(_m.Get((Object)("id_utente"))))).getObject())),(Object)(""));
 if (true) break;

case 17:
this.state = 18;
 if (true) break;

case 18:
this.state = -1;
 if (true) break;
}
}
}
}
/**
 * Runs the report tap: confirm, fetch the reported user's name and phone, then open a prefilled
 * chat message.
 */
public static class ResumableSub_lbl_segnala_Click extends BA.ResumableSub {
public ResumableSub_lbl_segnala_Click(com.landerel.app.b4x_principale parent) {
this.parent = parent;
}
com.landerel.app.b4x_principale parent;
anywheresoftware.b4a.objects.B4XViewWrapper _b = null;
Object _sf = null;
int _result = 0;
com.landerel.app.httpjob _totalecv = null;
String _res = "";
anywheresoftware.b4a.objects.collections.JSONParser _parser = null;
anywheresoftware.b4a.objects.collections.List _verifica = null;
anywheresoftware.b4a.objects.collections.Map _m = null;
String _nome_cognome_segnalazione = "";
String _telefono_segnalazione = "";
String _numero_tel = "";
String _messaggio_iniziale = "";
anywheresoftware.b4a.objects.IntentWrapper _intent2 = null;

/**
 * Same state-machine rules as the sub above. Each WaitFor returns and resumes at the state saved
 * just before it.
 */
@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
                return;

            case 0:
this.state = 1;
_b = new anywheresoftware.b4a.objects.B4XViewWrapper();
// Sender must be read before the first WaitFor, because it is only valid on the initial call. Its
// tag identifies the user being reported.
_b = (anywheresoftware.b4a.objects.B4XViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (java.lang.Object)(anywheresoftware.b4a.keywords.Common.Sender(ba)));
// The dialog has no negative button. Only the "Prosegui" answer continues.
_sf = anywheresoftware.b4a.objects.B4XViewWrapper.XUI.Msgbox2Async(ba, BA.ObjectToCharSequence("Per mantenere sempre aggiornato il database, vi invitiamo a segnalare un professionista sanitario nei seguenti casi:\n\n1. Il professionista non risponde da più di 48 ore.\n2. Il professionista ha comunicato di non essere più alla ricerca di un impiego.\n3. Altri motivi (da specificare).\n\nPotete inviare la segnalazione direttamente tramite WhatsApp all'amministratore. Il sistema aprirà automaticamente l'applicazione WhatsApp, consentendovi di inviare il messaggio. Vi chiediamo di includere una breve descrizione della motivazione della segnalazione.\n\nGrazie alle vostre segnalazioni, il database di SSN App sarà sempre aggiornato."), BA.ObjectToCharSequence("Informazioni"), "Prosegui", "", "Annulla", (anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null)));
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", ba, this, _sf);
this.state = 19;
return;
case 19:
this.state = 1;
_result = (Integer) result[0];
if (true) break;

// Cancelling jumps to state 18, so no job is created and none needs finishing.
case 1:
//if
this.state = 18;
if (_result==anywheresoftware.b4a.objects.B4XViewWrapper.XUI.DialogResponse_Positive) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
_totalecv = new com.landerel.app.httpjob();
_totalecv._initialize(ba,"",parent);
// The tag read from the sender is posted as the "user" field.
_totalecv._postdata(com.landerel.app.starter._serverurl,new String[]{"Action","2b","user",""+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_b.getTag())});
anywheresoftware.b4a.keywords.Common.WaitFor("jobdone", ba, this, _totalecv);
this.state = 20;
return;
case 20:
this.state = 4;
_totalecv = (com.landerel.app.httpjob) result[0];
if (true) break;

case 4:
//if
this.state = 17;
if (_totalecv._success) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
_res = "";
_res = _totalecv._getresponse();
_res = BA.ObjectToString(anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,(Object)("Starter"),"Ad",(Object)(_res)));
_parser = new anywheresoftware.b4a.objects.collections.JSONParser();
_parser.Initialize(_res);
_verifica = new anywheresoftware.b4a.objects.collections.List();
_m = new anywheresoftware.b4a.objects.collections.Map();
_m.Initialize();
_verifica = _parser.NextArray();
if (true) break;

case 7:
//if
this.state = 16;
if (_verifica.getSize()>0) { 
this.state = 9;
}if (true) break;

case 9:
this.state = 10;
_m = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_verifica.Get((int) (0))));
_nome_cognome_segnalazione = "";
_telefono_segnalazione = "";
_nome_cognome_segnalazione = BA.ObjectToString(_m.Get((Object)("nome_cognome")));
_telefono_segnalazione = BA.ObjectToString(_m.Get((Object)("telefono")));
_numero_tel = "";
_numero_tel = BA.ObjectToString(_m.Get((Object)("telefono")));
if (true) break;

case 10:
//if
this.state = 15;
if (_numero_tel.contains("+39")) { 
this.state = 12;
}else {
this.state = 14;
}if (true) break;

case 12:
this.state = 15;
_numero_tel = _numero_tel;
 if (true) break;

case 14:
this.state = 15;
_numero_tel = "+39"+_numero_tel;
 if (true) break;

case 15:
this.state = 16;
// The message ends with "Motivo: " so the reporter types the reason after it. Name and phone come
// from the first record of the response.
_messaggio_iniziale = ("Segnalazione per utente "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_nome_cognome_segnalazione))+" con Tel. "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_telefono_segnalazione))+"\nMotivo: ");
_intent2 = new anywheresoftware.b4a.objects.IntentWrapper();
_intent2.Initialize("android.intent.action.VIEW","https://api.whatsapp.com/send?phone=+390000000000&text="+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_messaggio_iniziale)));
// The VIEW intent opens the URL in whatever app handles it, with the text already filled in.
anywheresoftware.b4a.keywords.Common.StartActivity(ba,(Object)(_intent2.getObject()));
 if (true) break;

case 16:
this.state = 17;
 if (true) break;

// Every path that created the job passes through here, so finish runs exactly once per request,
// whether or not the request succeeded.
case 17:
this.state = 18;
_totalecv._finish();
 if (true) break;

case 18:
this.state = -1;
 if (true) break;
}
}
}
}
}
