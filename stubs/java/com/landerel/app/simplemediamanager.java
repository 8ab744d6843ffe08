// Stand-in for the SimpleMediaManager class that B4A compiles into the app (an image or a video shown in a panel), written from its callers in this app.
package com.landerel.app;

import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.SimpleExoPlayerViewWrapper;
import anywheresoftware.b4a.objects.SimpleExoPlayerWrapper;
import anywheresoftware.b4a.objects.collections.Map;

import java.lang.reflect.Method;
import java.util.HashMap;

public class simplemediamanager extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static HashMap<String, Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.landerel.app.simplemediamanager");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }

        }
        if (BA.isShellModeRuntimeCheck(ba)) {
              this.getClass().getMethod("_class_globals", simplemediamanager.class).invoke(this, new Object[] {null});
        }
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

public anywheresoftware.b4a.keywords.Common __c = null;
public String _request_callback = "";
public static class _smmedia{
public Object Media;
public void Initialize() {
Media = null;
}
}
public String  _class_globals() throws Exception{
_request_callback = "RequestCallback";
return "";
}
public String  _initialize(BA _ba) throws Exception{
innerInitialize(_ba);
return "";
}
/**
 * Shows the video at url in parent: a panel holding a player view, whose tag is its player. Then raises
 * smm_MediaReady(success, media) with parent's view as sender, on the module that extra maps
 * _request_callback to (else on this class).
 */
public String  _setmediawithextra(B4XViewWrapper _parent,String _url,String _mime,Map _extra) throws Exception{
showVideo(_parent, _url, _extra);
return "";
}
/** Shows the image (an image MIME type) or the video in the file, as _setmediawithextra does. */
public String  _setmediafromfile(B4XViewWrapper _parent,String _dir,String _filename,String _mime,Map _extra) throws Exception{
if (!_mime.startsWith("image")) {
    showVideo(_parent, Uri.fromFile(new java.io.File(_dir, _filename)).toString(), _extra);
    return "";
}
_smmedia media = new _smmedia();
media.Initialize();
try {
    media.Media = Common.LoadBitmap(_dir, _filename).getObject();
} catch (java.io.IOException e) {
    BA.LogInfo("simplemediamanager: " + e);
}
ImageView iv = new ImageView(BA.context());
iv.setImageBitmap((android.graphics.Bitmap) media.Media);
show(_parent, iv, _extra, media);
return "";
}
private void showVideo(B4XViewWrapper parent, String url, Map extra) {
    SimpleExoPlayerWrapper player = new SimpleExoPlayerWrapper();
    player.Initialize(ba, "player");
    player.Prepare(player.CreateUriSource(url));
    SimpleExoPlayerViewWrapper view = new SimpleExoPlayerViewWrapper();
    view.Initialize(ba, "playerview");
    view.setPlayer(player);
    view.setTag(player);
    _smmedia media = new _smmedia();
    media.Initialize();
    media.Media = player;
    show(parent, view.getObject(), extra, media);
}
private void show(B4XViewWrapper parent, View content, Map extra, _smmedia media) {
    ViewGroup p = (ViewGroup) parent.getObject();
    p.removeAllViews();
    FrameLayout holder = new FrameLayout(BA.context());
    holder.addView(content, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
    p.addView(holder, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    Object callback = extra.GetDefault(_request_callback, null);
    BA target = callback instanceof B4AClass.ImplB4AClass ? ((B4AClass.ImplB4AClass) callback).ba : ba;
    target.raiseEventFromUI(p, "smm_mediaready", media.Media != null, media);
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
