// Stand-in for the XUI B4XDialog class that B4A compiles into the app, written from its callers in this app.
package com.landerel.app;

import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;

import java.lang.reflect.Method;
import java.util.HashMap;

public class b4xdialog extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static HashMap<String, Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.landerel.app.b4xdialog");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }

        }
        if (BA.isShellModeRuntimeCheck(ba)) {
              this.getClass().getMethod("_class_globals", b4xdialog.class).invoke(this, new Object[] {null});
        }
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

public anywheresoftware.b4a.keywords.Common __c = null;
public B4XViewWrapper _mparent = null;
/**
 * The title is a plain String in this stub, while the XUI dialog's Title takes any object, such as
 * styled text.
 */
public String _title = "";
public int _backgroundcolor = 0;
public int _titlebarcolor = 0;
public int _buttonscolor = 0;
public int _buttonstextcolor = 0;
private FrameLayout overlay;
private BA.ResumableSub pending;
public String  _class_globals() throws Exception{
_mparent = new B4XViewWrapper();
_title = "";
_backgroundcolor = 0xFF555555;
_titlebarcolor = 0xFF333333;
_buttonscolor = 0xFF555555;
_buttonstextcolor = 0xFFFFFFFF;
return "";
}
public String  _initialize(BA _ba,B4XViewWrapper _parent) throws Exception{
innerInitialize(_ba);
_mparent = _parent;
return "";
}
/**
 * Shows the template's panel over the parent, under the title and above a button for each text that is not
 * empty. The sub completes with the DialogResponse of the button pressed (-1 yes, -2 no, -3 cancel), or with
 * what the template closes it with; a tap outside the dialog cancels it.
 */
public Common.ResumableSubWrapper  _showtemplate(Object _template,Object _yes,Object _no,Object _cancel) throws Exception{
if (overlay != null)
    _close(Common.DialogResponseConstants.CANCEL);
ViewGroup parent = (ViewGroup) _mparent.getObject();
overlay = new FrameLayout(BA.context());
overlay.setBackgroundColor(0x88000000);
overlay.setOnClickListener(v -> _close(Common.DialogResponseConstants.CANCEL));
LinearLayout box = new LinearLayout(BA.context());
box.setOrientation(LinearLayout.VERTICAL);
box.setBackgroundColor(_backgroundcolor);
box.setClickable(true);
if (_title.length() > 0) {
    TextView title = new TextView(BA.context());
    title.setText(_title);
    title.setTypeface(Typeface.DEFAULT_BOLD);
    title.setTextColor(0xFFFFFFFF);
    title.setBackgroundColor(_titlebarcolor);
    title.setGravity(Gravity.CENTER);
    int pad = Common.DipToCurrent(10);
    title.setPadding(pad, pad, pad, pad);
    box.addView(title, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
}
View content = (View) ((B4XViewWrapper) Common.CallSubNew2(ba, _template, "GetPanel", this)).getObject();
if (content.getParent() != null)
    ((ViewGroup) content.getParent()).removeView(content);
box.addView(content, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
LinearLayout buttons = new LinearLayout(BA.context());
buttons.setGravity(Gravity.END);
addButton(buttons, _cancel, Common.DialogResponseConstants.CANCEL);
addButton(buttons, _no, Common.DialogResponseConstants.NEGATIVE);
addButton(buttons, _yes, Common.DialogResponseConstants.POSITIVE);
box.addView(buttons, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
overlay.addView(box, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
// The overlay appears at once in this stub; the XUI dialog animates its appearance over its
// animation duration.
parent.addView(overlay, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
Common.CallSubNew2(ba, _template, "Show", this);
pending = new BA.ResumableSub() {
};
Common.ResumableSubWrapper rs = new Common.ResumableSubWrapper();
rs.setObject(pending);
return rs;
}
private void addButton(LinearLayout buttons, Object text, final int result) {
    String s = BA.ObjectToString(text);
    if (text == null || s.length() == 0)
        return;
    TextView b = new TextView(BA.context());
    b.setText(s);
    b.setTextColor(_buttonstextcolor);
    b.setBackgroundColor(_buttonscolor);
    int pad = Common.DipToCurrent(10);
    b.setPadding(pad, pad, pad, pad);
    b.setOnClickListener(v -> _close(result));
    LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
    lp.setMargins(pad / 2, pad / 2, pad / 2, pad / 2);
    buttons.addView(b, lp);
}
/** Removes the dialog and completes the shown template's sub with the result. */
public String  _close(int _result) {
if (overlay == null)
    return "";
((ViewGroup) overlay.getParent()).removeView(overlay);
overlay = null;
pending.state = -1;
Common.ReturnFromResumableSub(pending, _result);
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
