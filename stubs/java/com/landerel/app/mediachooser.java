// Stand-in for the MediaChooser class that B4A compiles into the app (a picked image through the system picker), written from its callers in this app.
package com.landerel.app;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.phone.Phone;

import java.lang.reflect.Method;
import java.util.HashMap;

public class mediachooser extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static HashMap<String, Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.landerel.app.mediachooser");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }

        }
        if (BA.isShellModeRuntimeCheck(ba)) {
              this.getClass().getMethod("_class_globals", mediachooser.class).invoke(this, new Object[] {null});
        }
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

public anywheresoftware.b4a.keywords.Common __c = null;
public Phone.ContentChooser _chooser = null;
private BA.ResumableSub pending;
public static class _mediachooserresult{
public boolean Success;
public String MediaDir;
public String MediaFile;
public String Mime;
public void Initialize() {
Success = false;
MediaDir = "";
MediaFile = "";
Mime = "";
}
}
public String  _class_globals() throws Exception{
_chooser = new Phone.ContentChooser();
return "";
}
public String  _initialize(BA _ba) throws Exception{
innerInitialize(_ba);
return "";
}
/** Lets the user pick an image with the system picker; the sub completes with a _mediachooserresult. */
public Common.ResumableSubWrapper  _chooseimage(B4XViewWrapper _btn) throws Exception{
Common.ResumableSubWrapper rs = start();
_chooser.Initialize("chooser");
_chooser.Show(ba, "image/*", "");
return rs;
}
/** Taking a photo needs the device's camera, which this host has not: the sub completes unsuccessful. */
public Common.ResumableSubWrapper  _captureimage() throws Exception{
Common.ResumableSubWrapper rs = start();
BA.post(() -> complete(false, "", ""));
return rs;
}
private Common.ResumableSubWrapper start() {
    pending = new BA.ResumableSub() {
    };
    Common.ResumableSubWrapper rs = new Common.ResumableSubWrapper();
    rs.setObject(pending);
    return rs;
}
public void  _chooser_result(boolean _success,String _dir,String _filename) throws Exception{
complete(_success, _dir, _filename);
}
private void complete(boolean success, String dir, String file) {
    _mediachooserresult result = new _mediachooserresult();
    result.Initialize();
    result.Success = success;
    if (success) {
        result.MediaDir = dir;
        result.MediaFile = file;
        result.Mime = "image/*";
    }
    pending.state = -1;
    Common.ReturnFromResumableSub(pending, result);
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
