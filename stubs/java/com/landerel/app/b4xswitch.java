// Stand-in for the XUI B4XSwitch custom view that B4A compiles into the app, written from its callers in this app.
package com.landerel.app;

import android.view.ViewGroup;
import android.widget.Switch;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;

import java.lang.reflect.Method;
import java.util.HashMap;

public class b4xswitch extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static HashMap<String, Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.landerel.app.b4xswitch");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }

        }
        if (BA.isShellModeRuntimeCheck(ba)) {
              this.getClass().getMethod("_class_globals", b4xswitch.class).invoke(this, new Object[] {null});
        }
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

public anywheresoftware.b4a.keywords.Common __c = null;
public B4XViewWrapper _mbase = null;
public Object _mcallback = null;
public String _meventname = "";
private Switch sw;
private boolean settingValue;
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
/** A switch inside the layout's placeholder; a tap raises ValueChanged, setting the value from code does not. */
public String  _designercreateview(Object _base,anywheresoftware.b4a.objects.LabelWrapper _lbl,anywheresoftware.b4a.objects.collections.Map _props) throws Exception{
_mbase = (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _base);
// The platform's Switch widget is used here and the designer properties are ignored, while
// B4XSwitch draws its own track and thumb in the colours set in the designer.
sw = new Switch(BA.context());
sw.setOnCheckedChangeListener((v, checked) -> {
    if (!settingValue && Common.SubExists(ba, _mcallback, _meventname + "_ValueChanged"))
        Common.CallSubNew2(ba, _mcallback, _meventname + "_ValueChanged", checked);
});
((ViewGroup) _base).addView(sw, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
return "";
}
public boolean  _getvalue() throws Exception{
return sw.isChecked();
}
public String  _setvalue(boolean _b) {
settingValue = true;
try {
    sw.setChecked(_b);
} finally {
    settingValue = false;
}
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
