package com.landerel.app;

import android.graphics.Bitmap;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

/**
 * Profile page logic. Its two button flows run as resumable subs: each await stores the next state
 * and returns, and resume() re-enters the switch with the awaited value in result[0].
 */
public class b4x_profilo extends B4AClass.ImplB4AClass implements BA.SubDelegator{

    /**
     * Saves the profile, then makes it public. The publish switches and the saved flag change only
     * after the server reports success.
     */
    public static class ResumableSub_btn_salva_pubblica_Click extends BA.ResumableSub {

        int limit4;

        int step4;

        public ResumableSub_btn_salva_pubblica_Click(b4x_profilo parent) {
            this.parent = parent;
        }
        b4x_profilo parent;
        String[] _lines = null;
        int _i = 0;
        String _video = "";
        httpjob _stato = null;
        int _result = 0;

        @Override
        public void resume(BA ba, Object[] result) throws Exception{

            // Each case sets the next state before breaking, so the loop runs the following case.
            // State -1 or a plain return ends the sub.
            while (true) {
                switch (state) {
                    case -1:
                        return;

                    case 0:
                        this.state = 1;
                        if (true) break;

                    case 1:
                        this.state = 26;
                        // photo, a presentation longer than 20 characters and the CV are required
                        if (!parent.photoFileName.equals("doc.jpg") && !parent.cvFileName.equals("-") && parent._ft_intro.getText().length() > 20) { 
                            this.state = 3;
                        }else {
                // A missing field shows the required-fields dialog in state 25, and nothing is
                // sent.
                this.state = 25;
            }if (true) break;

                    case 3:
                        this.state = 4;
                        // rebuild the presentation text with single line breaks between its lines
                        _lines = parent.__c.Regex.Split("[\\r\\n]+",parent._ft_intro.getText());
                        // Cleared first because the loop below builds the text from whatever the
                        // field holds. The first line is set directly and later ones are appended
                        // after "\n".
                        parent._ft_intro.setText("");
                        if (true) break;

                    case 4:
                        this.state = 13;
                        this.step4 = 1;
                        // With step 1 the loop runs i = 0..length-1. A zero-length split skips the
                        // body and leaves the field empty.
                        this.limit4 = (int) (_lines.length-1);
                        _i = (int) (0) ;
                        this.state = 27;
                        if (true) break;

                    case 27:
                        this.state = 13;
                        // Loop test. A true result enters the body (6); otherwise it exits to 13.
                        // State 28 increments i and comes back here.
                        if ((step4 > 0 && _i <= limit4) || (step4 < 0 && _i >= limit4)) this.state = 6;
                        if (true) break;

                    case 28:
                        this.state = 27;
                        _i = _i + step4 ;
                        if (true) break;

                    case 6:
                        this.state = 7;
                        if (true) break;

                    case 7:
                        this.state = 12;
                        if (parent._ft_intro.getText().length()==0) { 
                            this.state = 9;
                        }else {
                this.state = 11;
            }if (true) break;

                    case 9:
                        this.state = 12;
                        parent._ft_intro.setText(_lines[_i]);
                        if (true) break;

                    case 11:
                        this.state = 12;
                        // For example, "a\r\n\r\nb" splits to ["a","b"] and becomes "a\nb". Runs
                        // of blank lines collapse into one break.
                        parent._ft_intro.setText(parent._ft_intro.getText()+"\n"+_lines[_i]);
                        if (true) break;

                    case 12:
                        this.state = 28;
                        if (true) break;

                    case 13:
                        this.state = 14;
                        _video = "";
                        _video = parent.videoFileName;
                        if (true) break;

                    case 14:
                        this.state = 17;
                        // A video name shorter than 3 characters, such as "", is sent as "-". This
                        // is the same marker cvFileName uses for a missing CV.
                        if (_video.length()<3) { 
                            this.state = 16;
                        }
                        if (true) break;

                    case 16:
                        this.state = 17;
                        _video = "-";
                        if (true) break;

                    case 17:
                        this.state = 18;
                        _stato = new httpjob();
                        _stato._initialize(ba,"",parent);
                        // Posts the field text after it has been normalised above, so the server
                        // gets the single-break version.
                        _stato.PostData(parent.starterModule.serverUrl,new String[]{"Action","4e","id",parent.__c.SmartStringFormatter("",(Object)(parent.starterModule._id_utente)),"foto",parent.__c.SmartStringFormatter("",(Object)(parent.photoFileName)),"intro",parent.__c.SmartStringFormatter("",(Object)(parent._ft_intro.getText())),"pdf",parent.__c.SmartStringFormatter("",(Object)(parent.cvFileName)),"video",parent.__c.SmartStringFormatter("",(Object)(_video))});
                        // Resumes in state 29 with the finished job once its jobdone event fires.
                        parent.__c.WaitFor("jobdone", ba, this, _stato);
                        this.state = 29;
                        return;
                    case 29:
                        this.state = 18;
                        _stato = (httpjob) result[0];
                        if (true) break;

                    case 18:
                        this.state = 23;
                        if (_stato.Success==false) { 
                            this.state = 20;
                        }else {
                this.state = 22;
            }if (true) break;

                    case 20:
                        this.state = 23;
                        parent.__c.LogImpl("05177382","Error!",0);
                        if (true) break;

                    case 22:
                        this.state = 23;
                        _pubblicaSwitches(parent);
                        // Yields to the message loop for 20 ms after the switches change. The flow
                        // resumes in state 30.
                        parent.__c.Sleep(ba,this,(int) (20));
                        this.state = 30;
                        return;
                    case 30:
                        this.state = 23;
                        // Set only on the success path. A failed post leaves the flag unchanged.
                        parent._curriculum_salvato = parent.__c.True;
                        parent.__c.WaitFor("msgbox_result", ba, this, parent.xui.MsgboxAsync(ba,BA.ObjectToCharSequence("Il tuo curriculum \u00e8 stato salvato ed \u00e8 ora visibile a aziende e privati.\n\nHai il pieno controllo sulla visibilit\u00e0 del tuo profilo: attraverso gli appositi comandi, puoi modificarla in qualsiasi momento, secondo le tue necessit\u00e0.\n\nSfrutta al meglio questa opportunit\u00e0 per farti notare!"),BA.ObjectToCharSequence("INFORMAZIONI")));
                        this.state = 31;
                        return;
                    case 31:
                        this.state = 23;
                        // The dialog answer is read but not used further.
                        _result = (Integer) result[0];
                        if (true) break;

                    case 23:
                        this.state = 26;
                        // Reached from both the success and the failure branch, so the job is
                        // always closed once it has been posted.
                        _stato.Close();
                        if (true) break;

                    case 25:
                        this.state = 26;
                        // Not awaited. The return ends the sub at once instead of going through
                        // state 26.
                        parent.__c.MsgboxAsync(BA.ObjectToCharSequence("I CAMPI:\n- FOTO \n- BREVE PRESENTAZIONE\n- CURRICULUM PDF\nSONO OBBLIGATORI.\nDOPO AVER INSERITO GLI STESSI CLICCARE SUL DISCHETTO AZZURRO IN ALTO PER SALVARE I DATI.\nSOLO DOPO AVER FATTO QUESTA OPERAZIONI SARA' POSSIBILE ABILITARE IL PROFILO PER ESSERE VISIBILI."),BA.ObjectToCharSequence(""),ba);
                        return;

                    case 26:
                        this.state = -1;
                        if (true) break;
                }
            }
        }

        private static void _pubblicaSwitches(b4x_profilo parent) {
            // Both visibility switches are turned on together.
            parent._b4xswitch1_pubblica.setValue(parent.__c.True);
            parent._b4xswitch1_pubblica_privati.setValue(parent.__c.True);
        }
    }

    /**
     * Asks for confirmation, deletes the account on the server, then asks for the photo and PDF to
     * be removed. Finally it calls Esci on the main module.
     */
    public static class ResumableSub_cancellami extends BA.ResumableSub {

        public ResumableSub_cancellami(b4x_profilo parent) {
            this.parent = parent;
        }
        b4x_profilo parent;
        Object _sf = null;
        int _result = 0;
        httpjob _verificapassword = null;
        Map _map_stampe = null;
        String _cell = "";
        httpjob _cafoto = null;
        httpjob _capdf = null;

        @Override
        public void resume(BA ba, Object[] result) throws Exception{

            while (true) {
                switch (state) {
                    case -1:
                        return;

                    case 0:
                        this.state = 1;
                        _sf = parent.xui.Msgbox2Async(ba,BA.ObjectToCharSequence("ATTENZIONE\nIL TUO ACCOUNT VERRA' CANCELLATO E NON POTRAI PIU' UTILIZZARE SSN APP.\nPROCEDO ?"),BA.ObjectToCharSequence("ATTENZIONE!!"),"Si","Annulla","",(CanvasWrapper.BitmapWrapper)(AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap)(parent.__c.Null))));
                        parent.__c.WaitFor("msgbox_result", ba, this, _sf);
                        this.state = 23;
                        return;
                    case 23:
                        this.state = 1;
                        _result = (Integer) result[0];
                        if (true) break;

                    case 1:
                        this.state = 22;
                        // -1 is the positive answer of the dialog
                        if (_result==-1) { 
                            this.state = 3;
                        }else {
                // Any other answer goes to state 21 and returns without sending anything.
                this.state = 21;
            }if (true) break;

                    case 3:
                        this.state = 4;
                        _verificapassword = new httpjob();
                        _verificapassword._initialize(ba,"",parent);
                        _verificapassword.PostData(parent.starterModule.serverUrl,new String[]{"Action","2s","user",parent.__c.SmartStringFormatter("",(Object)(parent.starterModule._id_utente)),"nomecognome",parent.__c.SmartStringFormatter("",(Object)(parent.starterModule._nome_cognomecrypt))});
                        parent.__c.WaitFor("jobdone", ba, this, _verificapassword);
                        this.state = 24;
                        return;
                    case 24:
                        this.state = 4;
                        _verificapassword = (httpjob) result[0];
                        if (true) break;

                    case 4:
                        this.state = 19;
                        // The remaining steps run only when this first request succeeds. On
                        // failure the flow jumps to 19 and only closes this job.
                        if (_verificapassword.Success) { 
                            this.state = 6;
                        }
                        if (true) break;

                    case 6:
                        this.state = 7;
                        parent.__c.LogImpl("03801102","aggiornato",0);
                        if (true) break;

                    case 7:
                        this.state = 18;
                        // Without cred.ini the phone number is unavailable. The photo and PDF
                        // requests are skipped and the flow goes straight to Esci.
                        if (parent.__c.File.Exists(parent.__c.File.getDirInternal(),"cred.ini")) { 
                            this.state = 9;
                        }
                        if (true) break;

                    case 9:
                        this.state = 10;
                        _map_stampe = new Map();
                        _map_stampe.Initialize();
                        _map_stampe = parent.__c.File.ReadMap(parent.__c.File.getDirInternal(),"cred.ini");
                        // The phone number from cred.ini is sent as "cell" with both removal
                        // requests.
                        _cell = BA.ObjectToString(_map_stampe.Get((Object)("telefono")));
                        _cafoto = new httpjob();
                        _cafoto._initialize(ba,"",parent);
                        _cafoto.PostData(parent.starterModule._variabile_file_d_foto,new String[]{"pp",parent.__c.SmartStringFormatter("",(Object)(parent.starterModule._k_y)),"id",parent.__c.SmartStringFormatter("",(Object)(parent.starterModule._id_utente)),"cell",parent.__c.SmartStringFormatter("",(Object)(_cell))});
                        parent.__c.WaitFor("jobdone", ba, this, _cafoto);
                        this.state = 25;
                        return;
                    case 25:
                        this.state = 10;
                        _cafoto = (httpjob) result[0];
                        if (true) break;

                    case 10:
                        this.state = 17;
                        // The PDF request is sent only after the photo request succeeds. On
                        // failure state 17 closes just _cafoto, because _capdf was never created.
                        if (_cafoto.Success) { 
                            this.state = 12;
                        }
                        if (true) break;

                    case 12:
                        this.state = 13;
                        _capdf = new httpjob();
                        _capdf._initialize(ba,"",parent);
                        // The file list is null, so the multipart body holds only the three form
                        // fields.
                        _capdf.PostMultipart(parent.starterModule._variabile_file_d_pdf,parent.__c.createMap(new Object[] {(Object)("pp"),(Object)(parent.__c.SmartStringFormatter("",(Object)(parent.starterModule._k_y))),(Object)("id"),(Object)(parent.__c.SmartStringFormatter("",(Object)(parent.starterModule._id_utente))),(Object)("cell"),(Object)(parent.__c.SmartStringFormatter("",(Object)(_cell)))}),(List)(AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List)(parent.__c.Null))));
                        parent.__c.WaitFor("jobdone", ba, this, _capdf);
                        this.state = 26;
                        return;
                    case 26:
                        this.state = 13;
                        _capdf = (httpjob) result[0];
                        if (true) break;

                    case 13:
                        this.state = 16;
                        if (_capdf.Success) { 
                            this.state = 15;
                        }
                        if (true) break;

                    case 15:
                        this.state = 16;
                        // The thank-you dialog appears only when all three requests have
                        // succeeded.
                        parent.__c.WaitFor("msgbox_result", ba, this, parent.xui.MsgboxAsync(ba,BA.ObjectToCharSequence("GRAZIE PER AVER UTILIZZATO SSN APP."),BA.ObjectToCharSequence("INFORMAZIONI")));
                        this.state = 27;
                        return;
                    case 27:
                        this.state = 16;
                        _result = (Integer) result[0];
                        if (true) break;

                    case 16:
                        this.state = 17;
                        _capdf.Close();
                        if (true) break;

                    case 17:
                        this.state = 18;
                        _cafoto.Close();
                        if (true) break;

                    case 18:
                        this.state = 19;
                        // Runs whenever the first request succeeded, even if cred.ini is missing
                        // or a removal request failed.
                        parent.__c.CallSubNew(ba,(Object)(parent.mainModule.getObject()),"Esci");
                        if (true) break;

                    case 19:
                        this.state = 22;
                        // Reached from both outcomes of the first request, so that job is always
                        // closed.
                        _verificapassword.Close();
                        if (true) break;

                    case 21:
                        this.state = 22;
                        return;

                    case 22:
                        this.state = -1;
                        if (true) break;
                }
            }
        }
    }
    public Common __c = null;
    public B4XViewWrapper.XUI xui = null;
    /**
     * "doc.jpg" counts as no photo in the save check.
     */
    public String photoFileName = "";
    /**
     * "-" counts as no CV in the save check.
     */
    public String cvFileName = "";
    public String videoFileName = "";
    public b4xfloattextfield _ft_intro = null;
    public b4xswitch _b4xswitch1_pubblica = null;
    public b4xswitch _b4xswitch1_pubblica_privati = null;
    /**
     * Becomes true only after a successful save in btn_salva_pubblica_Click.
     */
    public boolean _curriculum_salvato = false;
    public main mainModule = null;
    public starter starterModule = null;
}
