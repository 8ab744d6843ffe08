// Stand-in for the AS CheckBox custom view that B4A compiles into the app, written from its callers in this app.
package com.landerel.app;

import android.view.ViewGroup;
import android.widget.CheckBox;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * Places a plain Android CheckBox in the layout's placeholder; its checked state lives only in
 * that box, and each change, whether from a tap or from _setchecked, reaches the callback's
 * CheckedChange sub through CallSubDelayed2, after the current sub has ended.
 */
public class ascheckbox extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static HashMap<String, Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.landerel.app.ascheckbox");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }

        }
        if (BA.isShellModeRuntimeCheck(ba)) {
              this.getClass().getMethod("_class_globals", ascheckbox.class).invoke(this, new Object[] {null});
        }
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

public anywheresoftware.b4a.keywords.Common __c = null;
public B4XViewWrapper _mbase = null;
public Object _mcallback = null;
public String _meventname = "";
private CheckBox box;
public String  _class_globals() throws Exception{
_mbase = new B4XViewWrapper();
return "";
}
public String  _initialize(BA _ba,Object _callback,String _eventname) throws Exception{
innerInitialize(_ba);
_mcallback = _callback;
_meventname = _eventname;
return "";
}
/** A check box inside the layout's placeholder; each change, a tap or _setchecked, raises CheckedChange once the current sub is done. */
public String  _designercreateview(Object _base,anywheresoftware.b4a.objects.LabelWrapper _lbl,anywheresoftware.b4a.objects.collections.Map _props) throws Exception{
_mbase = (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _base);
box = new CheckBox(BA.context());
box.setOnCheckedChangeListener((v, checked) -> {
    if (Common.SubExists(ba, _mcallback, _meventname + "_CheckedChange"))
        Common.CallSubDelayed2(ba, _mcallback, _meventname + "_CheckedChange", checked);
});
((ViewGroup) _base).addView(box, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
return "";
}
public boolean  _getchecked() throws Exception{
return box.isChecked();
}
public String  _setchecked(boolean _b) throws Exception{
box.setChecked(_b);
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
