// Stand-in for the BBCodeView class that B4A compiles into the app (a label that shows BBCode), written from its callers in this app.
package com.landerel.app;

import android.text.Layout;
import android.text.method.LinkMovementMethod;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.collections.Map;

import java.lang.reflect.Method;
import java.util.HashMap;

public class bbcodeview extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static HashMap<String, Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.landerel.app.bbcodeview");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }

        }
        if (BA.isShellModeRuntimeCheck(ba)) {
              this.getClass().getMethod("_class_globals", com.landerel.app.bbcodeview.class).invoke(this, new Object[] {null});
        }
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

public anywheresoftware.b4a.keywords.Common __c = null;
public LabelWrapper _lbl = null;
public bctextengine _textengine = null;
public String  _class_globals() throws Exception{
_lbl = new LabelWrapper();
_textengine = null;
return "";
}
public String  _initialize(BA _ba,Object _callback,String _eventname) throws Exception{
innerInitialize(_ba);
return "";
}
/** A label filling base, with the designer label's text size and colour. */
public String  _designercreateview(Object _base,LabelWrapper _dlbl,Map _props) throws Exception{
ViewGroup base = (ViewGroup) _base;
// The text is shown in a plain TextView with Android spans, while BBCodeView draws the lines that
// the text engine lays out itself.
TextView tv = new TextView(base.getContext());
tv.setTextColor(_dlbl.getObject().getTextColors());
tv.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, _dlbl.getObject().getTextSize());
// Tapping a link here opens it through the platform's URLSpan, while BBCodeView raises a
// LinkClicked event on its callback instead.
tv.setMovementMethod(LinkMovementMethod.getInstance());
base.addView(tv, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
_lbl = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), tv);
return "";
}
public String  _settextengine(bctextengine _engine) throws Exception{
_textengine = _engine;
return "";
}
/** Shows the BBCode text; [Alignment=Justify] stretches the lines to the label's width. */
public String  _settext(String _bbcode) throws Exception{
TextView tv = _lbl.getObject();
tv.setText(_textengine._parse(_bbcode));
tv.setJustificationMode(_bbcode.toLowerCase().contains("[alignment=justify]") ? Layout.JUSTIFICATION_MODE_INTER_WORD : Layout.JUSTIFICATION_MODE_NONE);
return "";
}
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
