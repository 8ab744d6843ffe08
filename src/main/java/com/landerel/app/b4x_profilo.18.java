package com.landerel.app;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.IME;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.collections.JSONParser;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import b4a.example3.customlistview;

public class b4x_profilo extends B4AClass.ImplB4AClass implements BA.SubDelegator{

    public Common __c;
    public customlistview _clv_carica_clv_dati;
    public b4xfloattextfield _ft_ricerca;
    public Timer searchTimer;
    public IME ime;
    public starter starterModule;

    public static class ResumableSub_timer1_Tick extends BA.ResumableSub {

        public ResumableSub_timer1_Tick(b4x_profilo parent) {
            this.parent = parent;
        }
        int limit24;
        int step24;
        b4x_profilo parent;
        httpjob _verificapassword = null;
        String _res = "";
        JSONParser _parser = null;
        List _verifica = null;
        Map _m = null;
        int _i = 0;

        // Runs when the typing timer fires: searches the towns for more than 3 typed
        // characters, or reloads the whole town list when the search field is empty.
        @Override
        public void resume(BA ba, Object[] result) throws Exception{

            // Each case sets the next state and breaks back into this loop; a return leaves the
            // sub, and WaitFor later re-enters it at the saved state.
            while (true) {
                switch (state) {
                    case -1:
                    return;

                    case 0:
                    state = 1;
                    Common.LogImpl("04063234", "L'utente ha finito di digitare.", 0);
                    // Stopping the timer makes it fire once per pause in typing instead of
                    // repeating.
                    parent.searchTimer.setEnabled(parent.__c.False);
                    //if
                    if (true) break;

                    case 1:
                    //if
                    this.state = 4;
                    // More than 3 means at least 4 characters; a shorter, non-empty text does
                    // nothing.
                    if (parent._ft_ricerca.getText().length()>3) { 
                        this.state = 3;
                    }
                    if (true) break;

                    case 3:
                    this.state = 4;
                    parent.ime.HideKeyboard(ba);
                    parent._ricerca_comune(parent._ft_ricerca.getText());
                    if (true) break;

                    case 4:
                    //if
                    this.state = 19;
                    // This check and the previous one cannot both pass, so at most one branch runs
                    // per tick.
                    if (parent._ft_ricerca.getText().length()==0) { 
                        this.state = 6;
                    }
                    if (true) break;

                    case 6:
                    this.state = 7;
                    // The list is cleared before the reload so entries are not appended twice.
                    parent._clv_carica_clv_dati._clear();
                    _verificapassword = new httpjob();
                    _verificapassword._initialize(ba,"",parent);
                    _verificapassword._download2(starter.serverUrl,new String[]{"Action","2q"});
                    Common.WaitFor("jobdone", ba, this, _verificapassword);
                    // Resumes in state 20 when "jobdone" is raised, with the finished job in
                    // result[0].
                    this.state = 20;
                    return;
                    case 20:
                    this.state = 7;
                    _verificapassword = (httpjob) result[0];
                    if (true) break;

                    case 7:
                    //if
                    this.state = 18;
                    if (_verificapassword._success) { 
                        this.state = 9;
                    }
                    if (true) break;

                    case 9:
                    this.state = 10;
                    _res = "";
                    _res = _verificapassword._getstring();
                    // The body passes through Starter's "Ad" sub first; the result must be a JSON
                    // array or NextArray throws.
                    _res = BA.ObjectToString(Common.CallSubNew2(ba,"Starter","Ad",_res));
                    _parser = new JSONParser();
                    _parser.Initialize(_res);
                    _verifica = new List();
                    _m = new Map();
                    _m.Initialize();
                    _verifica = _parser.NextArray();
                    if (true) break;

                    case 10:
                    //if
                    this.state = 17;
                    if (_verifica.getSize()>0) { 
                        this.state = 12;
                    }
                    if (true) break;

                    case 12:
                    this.state = 13;
                    if (true) break;

                    case 13:
                    //for
                    this.state = 16;
                    this.step24 = 1;
                    // The bound is inclusive: with 3 items, _i takes 0, 1 and 2; with 0 items the
                    // loop is skipped.
                    this.limit24 = (int) (_verifica.getSize()-1) ;
                    _i = (int) (0) ;
                    this.state = 21;
                    if (true) break;

                    case 15:
                    this.state = 22;
                    // Each array element must be a JSON object, or this cast fails.
                    _m = (Map)(AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map)(_verifica.Get(_i))));
                    // The "comuni" value serves as both the shown text and the item value.
                    parent._clv_carica_clv_dati._addtextitem(_m.Get((Object)("comuni")),_m.Get((Object)("comuni")));
                    if (true) break;
                    case 22:
                    this.state = 21;
                    _i += this.step24;
                    if (true) break;

                    case 16:
                    this.state = 17;
                    if (true) break;

                    case 17:
                    this.state = 18;
                    if (true) break;

                    case 18:
                    this.state = 19;
                    // Reached after both success and failure, so the job is always released once
                    // the download finishes.
                    _verificapassword._release();
                    if (true) break;

                    case 19:
                    this.state = -1;
                    if (true) break;

                case 21:
                //for
                this.state = 16;
                if ((step24 > 0 && _i <= limit24) || (step24 < 0 && _i >= limit24)) this.state = 15;
                if (true) break;
            }
        }
    }
}
}
