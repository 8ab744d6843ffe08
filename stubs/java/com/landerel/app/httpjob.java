// Stand-in for the HttpJob class that B4A compiles into the app (one HTTP request and its answer), written from its callers in this app.
package com.landerel.app;

import android.graphics.BitmapFactory;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4h.okhttp.OkHttpClientWrapper;

import java.lang.reflect.Method;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okio.Buffer;

public class httpjob extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static HashMap<String, Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.landerel.app.httpjob");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }

        }
        if (BA.isShellModeRuntimeCheck(ba)) {
              this.getClass().getMethod("_class_globals", com.landerel.app.httpjob.class).invoke(this, new Object[] {null});
        }
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

/** Host -> base address ("http://127.0.0.1:PORT"): main fills it from the settings file, so that the outside hosts the code names reach this machine. */
public static java.util.Map<String, String> hostMap = new java.util.HashMap<>();
public anywheresoftware.b4a.keywords.Common __c = null;
public String _jobname = "";
public boolean _success = false;
public String _errormessage = "";
public Object _target = null;
public OkHttpClientWrapper.OkHttpRequest _req = null;
public OkHttpClientWrapper.OkHttpResponse _response = null;
/** The body of the answer, until _release. */
public byte[] _data = null;
public static class _multipartfiledata{
public String Dir;
public String FileName;
public String KeyName;
public String ContentType;
public void Initialize() {
Dir = "";
FileName = "";
KeyName = "";
ContentType = "";
}
}
public String  _class_globals() throws Exception{
_jobname = "";
_success = false;
_errormessage = "";
_target = null;
_req = new OkHttpClientWrapper.OkHttpRequest();
_response = null;
_data = null;
return "";
}
/** target gets jobdone(job) when the request ends: a page or class instance, or a module's Class. */
public String  _initialize(BA _ba,String _name,Object _targetmodule) throws Exception{
innerInitialize(_ba);
_jobname = _name;
_target = _targetmodule;
return "";
}
/** The URL with its host replaced by the base that hostMap gives for it, if any. */
public static String _maphost(String _link) throws Exception{
HttpUrl url = HttpUrl.parse(_link);
String base = url == null ? null : hostMap.get(url.host());
if (base == null) {
return _link;
}
return base.replaceAll("/+$", "") + url.encodedPath() + (url.encodedQuery() == null ? "" : "?" + url.encodedQuery());
}
/** The name/value pairs URL-encoded as a form: n1=v1&n2=v2. */
private static String _formencode(String[] _parameters) throws Exception{
StringBuilder sb = new StringBuilder();
for (int i = 0; i + 1 < _parameters.length; i += 2) {
sb.append(i == 0 ? "" : "&").append(URLEncoder.encode(_parameters[i], "UTF-8")).append("=").append(URLEncoder.encode(_parameters[i + 1], "UTF-8"));
}
return sb.toString();
}
public String  _download(String _link) throws Exception{
_req.InitializeGet(_maphost(_link));
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(ba, httputils2service.getObject(), "SubmitJob", this);
return "";
}
/** A GET with the name/value pairs URL-encoded as the query. */
public String  _download2(String _link,String[] _parameters) throws Exception{
String query = _formencode(_parameters);
_req.InitializeGet(_maphost(query.isEmpty() ? _link : _link + (_link.indexOf('?') < 0 ? "?" : "&") + query));
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(ba, httputils2service.getObject(), "SubmitJob", this);
return "";
}
/** A POST of the text as a form; the caller may set another content type on _getrequest before the job is sent. */
public String  _poststring(String _link,String _text) throws Exception{
_req.InitializePost2(_maphost(_link), _text.getBytes(StandardCharsets.UTF_8));
_req.SetContentType("application/x-www-form-urlencoded");
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(ba, httputils2service.getObject(), "SubmitJob", this);
return "";
}
/** A form POST of the name/value pairs. */
public String  _poststring(String _link,String[] _parameters) throws Exception{
return _poststring(_link, _formencode(_parameters));
}
/** A multipart POST: each name/value as a form field, then each file (a _multipartfiledata) read from its folder. */
public String  _postmultipart(String _link,Map _namevalues,List _files) throws Exception{
MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM);
if (_namevalues.IsInitialized()) {
for (java.util.Map.Entry<?, ?> e : ((java.util.Map<?, ?>) _namevalues.getObject()).entrySet()) {
body.addFormDataPart(String.valueOf(e.getKey()), BA.ObjectToString(e.getValue()));
}
}
if (_files.IsInitialized()) {
for (int i = 0; i < _files.getSize(); i++) {
_multipartfiledata fd = (_multipartfiledata) _files.Get(i);
byte[] content = Files.readAllBytes(new java.io.File(fd.Dir, fd.FileName).toPath());
body.addFormDataPart(fd.KeyName, fd.FileName, RequestBody.create(content, MediaType.parse(fd.ContentType)));
}
}
MultipartBody multipart = body.build();
Buffer bytes = new Buffer();
multipart.writeTo(bytes);
_req.InitializePost2(_maphost(_link), bytes.readByteArray());
_req.SetContentType(multipart.contentType().toString());
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(ba, httputils2service.getObject(), "SubmitJob", this);
return "";
}
public OkHttpClientWrapper.OkHttpRequest  _getrequest() throws Exception{
return _req;
}
/** Called by httputils2service on the main looper when the request has ended: raises jobdone(this) on the target. */
public String  _complete(boolean _succeeded,String _error,OkHttpClientWrapper.OkHttpResponse _resp) throws Exception{
_success = _succeeded;
_errormessage = _error;
_response = _resp;
_data = _resp.getBytes();
BA target;
if (_target instanceof B4AClass) {
target = ((B4AClass) _target).getActivityBA();
} else {
Class<?> module = (Class<?>) _target;
Object processBA = null;
try {
processBA = module.getField("processBA").get(null);
} catch (NoSuchFieldException e) {
// a code module has no processBA: its subs are called through a BA of its own
}
if (processBA != null) {
target = (BA) processBA;
} else {
target = new BA(null, null, null, module.getName());
target.loadHtSubs(module);
}
}
target.raiseEvent(this, "jobdone", this);
return "";
}
public String  _getstring() throws Exception{
return new String(_data, StandardCharsets.UTF_8);
}
public CanvasWrapper.BitmapWrapper  _getbitmap() throws Exception{
return (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), BitmapFactory.decodeByteArray(_data, 0, _data.length));
}
/** Lets go of the answer's body. */
public String  _release() throws Exception{
_data = null;
return "";
}
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
