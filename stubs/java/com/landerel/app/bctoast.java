// Stand-in for the BCToast class that B4A compiles into the app (a message shown over the page for a while), written from its callers in this app.
package com.landerel.app;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;

import java.lang.reflect.Method;
import java.util.HashMap;

public class bctoast extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static HashMap<String, Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.landerel.app.bctoast");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }

        }
        if (BA.isShellModeRuntimeCheck(ba)) {
              this.getClass().getMethod("_class_globals", com.landerel.app.bctoast.class).invoke(this, new Object[] {null});
        }
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

public anywheresoftware.b4a.keywords.Common __c = null;
/** How long a message stays, in ms. */
public int _duration = 0;
/** The message's panel (its colour may be set). */
public B4XViewWrapper _panel = null;
public TextView _lbl = null;
public bctextengine _textengine = null;
public int _showcount = 0;
public String  _class_globals() throws Exception{
_duration = 2000;
_panel = new B4XViewWrapper();
_lbl = null;
_textengine = new bctextengine();
_showcount = 0;
return "";
}
/** The message will show at the bottom of parent (a page's root panel). */
public String  _initialize(BA _ba,B4XViewWrapper _parent) throws Exception{
innerInitialize(_ba);
_textengine._initialize(ba, _parent);
ViewGroup parent = (ViewGroup) _parent.getObject();
FrameLayout panel = new FrameLayout(parent.getContext());
panel.setBackgroundColor(0xDD333333);
_lbl = new TextView(parent.getContext());
_lbl.setTextColor(0xFFFFFFFF);
_lbl.setTextSize(16);
_lbl.setGravity(Gravity.CENTER_HORIZONTAL);
int pad = Common.DipToCurrent(10);
_lbl.setPadding(pad, pad, pad, pad);
panel.addView(_lbl, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
lp.setMargins(Common.DipToCurrent(20), 0, Common.DipToCurrent(20), Common.DipToCurrent(60));
panel.setVisibility(View.GONE);
parent.addView(panel, lp);
_panel = (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), panel);
return "";
}
/** Shows the BBCode message over the page for _duration ms. */
public String  _show(String _text) throws Exception{
View panel = (View) _panel.getObject();
_lbl.setText(_textengine._parse(_text));
panel.setVisibility(View.VISIBLE);
panel.bringToFront();
final int shown = ++_showcount;
BA.postDelayed(() -> {
if (shown == _showcount) {
panel.setVisibility(View.GONE);
}
}, _duration);
return "";
}
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
