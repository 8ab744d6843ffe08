// Stand-in for the XUI B4XImageView custom view that B4A compiles into the app, written from its callers in this app.
package com.landerel.app;

import android.graphics.drawable.GradientDrawable;
import android.view.ViewGroup;
import android.widget.ImageView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;

import java.lang.reflect.Method;
import java.util.HashMap;

public class b4ximageview extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static HashMap<String, Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.landerel.app.b4ximageview");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }

        }
        if (BA.isShellModeRuntimeCheck(ba)) {
              this.getClass().getMethod("_class_globals", b4ximageview.class).invoke(this, new Object[] {null});
        }
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

public anywheresoftware.b4a.keywords.Common __c = null;
public B4XViewWrapper _mbase = null;
private ImageView iv;
public String  _class_globals() throws Exception{
_mbase = new B4XViewWrapper();
return "";
}
public String  _initialize(BA _ba,Object _callback,String _eventname) throws Exception{
innerInitialize(_ba);
return "";
}
/** An ImageView that fills the placeholder; props may give "ResizeMode", "BackgroundColor" and "CornersRadius". */
public String  _designercreateview(Object _base,anywheresoftware.b4a.objects.LabelWrapper _lbl,anywheresoftware.b4a.objects.collections.Map _props) throws Exception{
_mbase = (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _base);
GradientDrawable background = new GradientDrawable();
background.setColor((int) BA.ObjectToNumber(_props.GetDefault("BackgroundColor", 0)));
background.setCornerRadius(Common.DipToCurrent((int) BA.ObjectToNumber(_props.GetDefault("CornersRadius", 0))));
((ViewGroup) _base).setBackground(background);
iv = new ImageView(BA.context());
((ViewGroup) _base).addView(iv, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
String mode = BA.ObjectToString(_props.GetDefault("ResizeMode", "FIT")).toUpperCase();
// Any other mode, such as the XUI view's FILL_WIDTH or FILL_HEIGHT, falls back to FIT_CENTER in
// this stub.
iv.setScaleType(mode.equals("FILL") ? ImageView.ScaleType.FIT_XY : mode.equals("FILL_NO_DISTORTIONS") ? ImageView.ScaleType.CENTER_CROP
        : mode.equals("NONE") ? ImageView.ScaleType.CENTER : ImageView.ScaleType.FIT_CENTER);
return "";
}
public String  _setbitmap(B4XViewWrapper.B4XBitmapWrapper _bmp) throws Exception{
iv.setImageBitmap(_bmp.getObject());
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
