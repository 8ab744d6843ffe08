// Stand-in for the XUI page indicator custom view that B4A compiles into the app, written from its callers in this app.
package com.landerel.app;

import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * Draws a centred row of 8-dip round dots, one per page, using the designer's Count property (1
 * when it is absent). Each call to _setcurrentpage recolours every dot and highlights only the one
 * at the given index, so an index outside the range leaves every dot grey.
 */
public class b4xpageindicator extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static HashMap<String, Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.landerel.app.b4xpageindicator");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }

        }
        if (BA.isShellModeRuntimeCheck(ba)) {
              this.getClass().getMethod("_class_globals", b4xpageindicator.class).invoke(this, new Object[] {null});
        }
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

public anywheresoftware.b4a.keywords.Common __c = null;
public B4XViewWrapper _mbase = null;
private static final int ACTIVE_COLOR = 0xFF01ADEF, INACTIVE_COLOR = 0xFFBDBDBD;
private LinearLayout dots;
public String  _class_globals() throws Exception{
_mbase = new B4XViewWrapper();
return "";
}
public String  _initialize(BA _ba,Object _callback,String _eventname) throws Exception{
innerInitialize(_ba);
return "";
}
/** A row of dots, one a page; props give the number of pages as "Count". */
public String  _designercreateview(Object _base,anywheresoftware.b4a.objects.LabelWrapper _lbl,anywheresoftware.b4a.objects.collections.Map _props) throws Exception{
_mbase = (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _base);
dots = new LinearLayout(BA.context());
dots.setGravity(Gravity.CENTER);
int count = (int) BA.ObjectToNumber(_props.GetDefault("Count", 1));
int size = Common.DipToCurrent(8);
for (int i = 0; i < count; i++) {
    View dot = new View(BA.context());
    LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(size, size);
    lp.setMargins(size / 2, 0, size / 2, 0);
    dots.addView(dot, lp);
}
((ViewGroup) _base).addView(dots, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
_setcurrentpage(0);
return "";
}
/** Marks the dot of the page shown (0 is the first). */
public String  _setcurrentpage(int _page) throws Exception{
for (int i = 0; i < dots.getChildCount(); i++) {
    GradientDrawable d = new GradientDrawable();
    d.setShape(GradientDrawable.OVAL);
    d.setColor(i == _page ? ACTIVE_COLOR : INACTIVE_COLOR);
    dots.getChildAt(i).setBackground(d);
}
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
