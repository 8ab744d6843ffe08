// Stand-in for the camera class (CameraExClass) that B4A compiles into the app; a camera is a device, so this opens none. Written from its callers in this app.
package com.landerel.app;

import android.hardware.Camera;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import java.lang.reflect.Method;
import java.util.HashMap;

public class cameraexclass extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static HashMap<String, Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.landerel.app.cameraexclass");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }

        }
        if (BA.isShellModeRuntimeCheck(ba)) {
              this.getClass().getMethod("_class_globals", cameraexclass.class).invoke(this, new Object[] {null});
        }
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel = null;
public Object _target = null;
public String _event = "";
public int _cameraid = -1;
public boolean _previewing = false;
public String _focusmode = "";
public String _flashmode = "";
public String  _class_globals() throws Exception{
_panel = new anywheresoftware.b4a.objects.PanelWrapper();
_cameraid = -1;
return "";
}
/**
 * Looks for a camera facing the wanted way and raises event_Ready(found) on the target. This host opens no
 * camera: the preview is a state, and its frames come through _previewframe.
 */
public String  _initialize(BA _ba,anywheresoftware.b4a.objects.PanelWrapper _panel1,boolean _frontcamera,Object _targetmodule,String _eventname) throws Exception{
innerInitialize(_ba);
_panel = _panel1;
_target = _targetmodule;
_event = _eventname;
Camera.CameraInfo info = new Camera.CameraInfo();
for (int i = 0; i < Camera.getNumberOfCameras() && _cameraid < 0; i++) {
    Camera.getCameraInfo(i, info);
    if ((info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) == _frontcamera)
        _cameraid = i;
}
targetBA().raiseEventFromUI(this, _event + "_Ready", _cameraid >= 0);
return "";
}
private BA targetBA() {
    return ((B4AClass.ImplB4AClass) _target).ba;
}
public boolean IsInitialized() {
return ba != null;
}
public String  _startpreview() throws Exception{
_previewing = _cameraid >= 0;
return "";
}
public String  _setautofocus() throws Exception{
_focusmode = Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE;
return "";
}
public String  _setflashmode() throws Exception{
_flashmode = Camera.Parameters.FLASH_MODE_AUTO;
return "";
}
public String  _release() throws Exception{
_previewing = false;
_cameraid = -1;
return "";
}
public static class _camerasize{
public int Width;
public int Height;
public void Initialize() {
Width = 0;
Height = 0;
}
}
/** The size of the preview frames: this host's frames fill the preview panel, one byte of luminance a pixel. */
public _camerasize  _getpreviewsize() throws Exception{
_camerasize size = new _camerasize();
size.Initialize();
size.Width = _panel.getWidth();
size.Height = _panel.getHeight();
return size;
}
/** Hands a preview frame (NV21 bytes, of _getpreviewsize) to the target as event_Preview(data), while the preview runs. */
public String  _previewframe(byte[] _data) throws Exception{
if (_previewing)
    targetBA().raiseEventFromUI(this, _event + "_Preview", (Object) _data);
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
