/*
 * Wraps the Stripe checkout-session REST endpoint. A caller initializes it with an event name and
 * API key, then passes a session map and a callback object to _createcheckoutsession. That call
 * runs _createremotecheckoutsession, which turns the map into a form body with _buildquerystring
 * and _buildnestedquery, posts it with a bearer-token header through an httpjob, and parses the
 * JSON reply. _createresult wraps the reply as a success/responsecode/data map, which is handed to
 * the callback's STC_CreateCheckoutSession sub. The last HTTP status and error text stay in the
 * shared fields _responsecode and _lasterror, and _iserrorresponse reads them.
 */
package com.landerel.app;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class stripeclass extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so all instances share it: the method table is reflected once, when the first
     * instance initializes, and later BA objects reuse it.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        // The BA context is built once per instance, so repeated calls only rerun the globals
        // reset below.
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.landerel.app.stripeclass");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // In shell mode the globals are set by calling _class_globals through reflection;
        // otherwise the same sub runs as the class_globals event.
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", com.landerel.app.stripeclass.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public String _eventname = "";
public String _apikey = "";
public b4a.example.dateutils _dateutils = null;
public anywheresoftware.b4a.objects.B4XViewWrapper.XUI _xui = null;
/**
 * Maps integer status codes to short readable texts; _class_globals creates it and _initialize
 * fills it.
 */
public anywheresoftware.b4a.objects.collections.Map _errormessages = null;
/**
 * Status-code constants, assigned in _class_globals: -1 for unknown, then 200, 400, 401, 402, 404,
 * 409, 429 and 500.
 */
public int _cr_unknown = 0;
public int _cr_ok = 0;
public int _cr_badrequest = 0;
public int _cr_unauthorised = 0;
public int _cr_requestfailed = 0;
public int _cr_notfound = 0;
public int _cr_conflict = 0;
public int _cr_toomanyrequests = 0;
public int _cr_any500 = 0;
public String _baseurl = "";
public String _checkoutsessionurl = "";
/**
 * Shared by the request flow: _lasterror holds the last transport or JSON parse error text and
 * _responsecode the last HTTP status, and each request overwrites both.
 */
public String _lasterror = "";
public int _responsecode = 0;
public anywheresoftware.b4a.objects.StringUtils _stringutils = null;
public main _main = null;
public starter _starter = null;
public firebasemessaging _firebasemessaging = null;
public b4xpages _b4xpages = null;
public b4xcollections _b4xcollections = null;
public keeprunningservice _keeprunningservice = null;
public httputils2service _httputils2service = null;
public xuiviewsutils _xuiviewsutils = null;
/**
 * Wraps a reply as {success, responsecode, data}, with data holding the raw java.util.Map under
 * the wrapper; e.g. true and 200 give {"success":true,"responsecode":200,"data":{...}}.
 */
public anywheresoftware.b4a.objects.collections.Map  _createresult(boolean _success,int _code,anywheresoftware.b4a.objects.collections.Map _data) throws Exception{
anywheresoftware.b4a.objects.collections.Map _r = null;
_r = new anywheresoftware.b4a.objects.collections.Map();
// The empty map from createMap replaces the one constructed on the line above.
_r = anywheresoftware.b4a.keywords.Common.createMap(new Object[0]);
_r.Put((Object)("success"),(Object)(_success));
_r.Put((Object)("responsecode"),(Object)(_code));
_r.Put((Object)("data"),(Object)(_data.getObject()));
return _r;
}
/**
 * Only boxed Integer, Long, Float and Double count, so Short, Byte, BigDecimal and numeric strings
 * are written as text by the query builders.
 */
public boolean  _isnumber(Object _obj) throws Exception{
return (_obj instanceof Integer) || (_obj instanceof Long) || (_obj instanceof Float) || (_obj instanceof Double);
}
/**
 * Reads the shared _responsecode, so the answer reflects the most recent request. A 200 reply
 * still counts as an error when its map has exactly one key, "error", which is the shape built for
 * failed jobs.
 */
public boolean  _iserrorresponse(anywheresoftware.b4a.objects.collections.Map _response) throws Exception{
if (anywheresoftware.b4a.keywords.Common.Not(_responsecode==_cr_ok)) {
return anywheresoftware.b4a.keywords.Common.True;
}
return _response.getSize()==1 && _response.ContainsKey((Object)("error"));
}
public String  _class_globals() throws Exception{
_eventname = "";
_apikey = "";
_xui = new anywheresoftware.b4a.objects.B4XViewWrapper.XUI();
_errormessages = new anywheresoftware.b4a.objects.collections.Map();
_cr_unknown = (int) (-1);
_cr_ok = (int) (200);
_cr_badrequest = (int) (400);
_cr_unauthorised = (int) (401);
_cr_requestfailed = (int) (402);
_cr_notfound = (int) (404);
_cr_conflict = (int) (409);
_cr_toomanyrequests = (int) (429);
_cr_any500 = (int) (500);
_baseurl = "https://api.stripe.com/v1";
// Derived once here, so a later change to _baseurl does not move this URL.
_checkoutsessionurl = _baseurl+"/checkout/sessions";
_lasterror = "";
_responsecode = 0;
_stringutils = new anywheresoftware.b4a.objects.StringUtils();
return "";
}
public void  _complete(anywheresoftware.b4a.objects.collections.Map _wsresponse) throws Exception{
}
public void  _jobdone(httpjob _job) throws Exception{
}
// Builds a form-encoded body from the map; nested maps are written with bracket keys.
public String  _buildquerystring(anywheresoftware.b4a.objects.collections.Map _params) throws Exception{
String _s = "";
boolean _first = false;
anywheresoftware.b4a.BA.IterableList _keys;
int _index;
int _count;
String _key = "";
Object _pair = null;
anywheresoftware.b4a.objects.collections.Map _im = null;
_keys = _params.Keys();
_index = 0;
_count = _keys.getSize();
while (_index < _count) {
_key = BA.ObjectToString(_keys.Get(_index));
_pair = _params.Get((Object)(_key));
// _first starts false, so nothing precedes the first pair and every later pair is joined with "&".
if (_first) { 
_s = _s+"&";};
_first = anywheresoftware.b4a.keywords.Common.True;
if (_pair instanceof java.util.Map) { 
_im = new anywheresoftware.b4a.objects.collections.Map();
_im = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_pair));
// The key itself is passed as the base name, so each child is written as key plus encoded
// "[child]"; e.g. {"metadata":{"order":"7"}} gives metadata%5Border%5D=7.
_s = _s+_buildnestedquery(_key,_im,_key);
 }else 
{ if (_isnumber(_pair)) { 
// Top-level numbers keep up to two decimals with no grouping, e.g. 12.5 gives "12.5" and 1000
// gives "1000".
_s = _s+_key+"="+anywheresoftware.b4a.keywords.Common.NumberFormat2((double)(BA.ObjectToNumber(_pair)),(int) (0),(int) (2),(int) (0),anywheresoftware.b4a.keywords.Common.False);
 }else {
// Other values go through ObjectToString and URL encoding, so booleans become "true" or "false"
// and spaces become "+".
_s = _s+_key+"="+_stringutils.EncodeUrl(BA.ObjectToString(_pair),"UTF8");
 }}
;
_index++;
 }
;
return _s;
}
/**
 * Writes one level of a nested map. With a non-empty _baseparamname, as every call in this class
 * passes, _p stays empty and each leaf is written as the base plus encoded "[key]". Deeper maps
 * recurse with "[key]" appended unencoded to the base, so {"a":{"b":{"c":1}}} yields
 * a[b]%5Bc%5D=1.
 */
public String  _buildnestedquery(String _paramname,anywheresoftware.b4a.objects.collections.Map _params,String _baseparamname) throws Exception{
String _s = "";
boolean _first = false;
String _key = "";
Object _value = null;
anywheresoftware.b4a.objects.collections.Map _im = null;
String _p = "";
int _int = 0;
String _str = "";
String _k = "";
anywheresoftware.b4a.BA.IterableList _keys;
int _index;
int _count;
_s = "";
_first = false;
_key = "";
_p = "";
if (_baseparamname.length()>0) { 
_p = "";
 }else {
_p = _paramname;
 };
_keys = _params.Keys();
_index = 0;
_count = _keys.getSize();
while (_index < _count) {
_k = BA.ObjectToString(_keys.Get(_index));
if (_first) { 
_s = _s+"&";};
_first = anywheresoftware.b4a.keywords.Common.True;
_key = _k;
_value = _params.Get((Object)(_key));
if (_value instanceof java.util.Map) { 
_im = new anywheresoftware.b4a.objects.collections.Map();
_im = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_value));
_s = _s+_buildnestedquery(_key,_im,_baseparamname+"["+_key+"]");
 }else 
{ if (_isnumber(_value)) { 
// Nested numbers are cast to int before formatting, so fractions drop: 2.9 becomes "2", while
// top-level values keep two decimals.
_int = (int) (BA.ObjectToNumber(_value));
_s = _s+_baseparamname+_stringutils.EncodeUrl(_p+"["+_key+"]","UTF8")+"="+anywheresoftware.b4a.keywords.Common.NumberFormat2((double)(_int),(int) (0),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.False);
 }else {
_str = BA.ObjectToString(_value);
_s = _s+_baseparamname+_stringutils.EncodeUrl(_p+"["+_key+"]","UTF8")+"="+_stringutils.EncodeUrl(_str,"UTF8");
 }}
;
_index++;
 }
;
return _s;
}
/**
 * Returns at once; the map built by _createresult reaches _callb's STC_CreateCheckoutSession
 * later.
 */
public void  _createcheckoutsession(Object _callb,anywheresoftware.b4a.objects.collections.Map _sessioninfo) throws Exception{
ResumableSub_CreateACheckoutSession rsub = new ResumableSub_CreateACheckoutSession(this,_callb,_sessioninfo);
rsub.resume(ba, null);
}
public static class ResumableSub_CreateACheckoutSession extends BA.ResumableSub {
public ResumableSub_CreateACheckoutSession(stripeclass parent,Object _callb,anywheresoftware.b4a.objects.collections.Map _sessioninfo) {
this.parent = parent;
this._callb = _callb;
this._sessioninfo = _sessioninfo;
}
stripeclass parent;
Object _callb;
anywheresoftware.b4a.objects.collections.Map _sessioninfo;
anywheresoftware.b4a.objects.collections.Map _ret = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    // State machine: each case sets the next state. Returning after WaitFor suspends the sub, and
    // resume is called again with the awaited value in result.
    while (true) {
        switch (state) {
            case -1:
                return;

            case 0:
this.state = 1;
// Creates the session remotely and waits for its result.
anywheresoftware.b4a.keywords.Common.WaitFor("complete", ba, this, (Object)(parent._createremotecheckoutsession(_sessioninfo)));
this.state = 7;
return;

// result[0] is the map the remote sub passed to ReturnFromResumableSub.
case 7:
this.state = 1;
_ret = (anywheresoftware.b4a.objects.collections.Map) result[0];
break;

case 1:
this.state = 6;
// Delivery happens only if _callb has this sub with exactly one parameter; otherwise the result
// goes nowhere.
if (parent._xui.SubExists(ba,_callb,"STC_CreateCheckoutSession",(int) (1))) { 
this.state = 3;
}
break;

case 3:
this.state = 6;
// CallSubDelayed2 queues the call on the message loop rather than invoking it inline.
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(ba,_callb,"STC_CreateCheckoutSession",_ret);
break;

case 6:
this.state = -1;
break;
            }
        }
    }
}
/**
 * Must run before any request, because innerInitialize runs _class_globals, which sets the URLs,
 * the constants and a new _errormessages map that is filled here. Codes 402, 404, 409 and 429
 * share one text.
 */
public String  _initialize(BA _ba,String _eventname_,String _apikey_) throws Exception{
innerInitialize(_ba);
anywheresoftware.b4a.keywords.Common.LogImpl("086573058","initialising stripe",0);
_errormessages.Initialize();
_errormessages.Put((Object)(_cr_unknown),(Object)("unknown error"));
_errormessages.Put((Object)(_cr_ok),(Object)("ok"));
_errormessages.Put((Object)(_cr_badrequest),(Object)("The request was unacceptable"));
_errormessages.Put((Object)(_cr_unauthorised),(Object)("The API key is not valid"));
_errormessages.Put((Object)(_cr_requestfailed),(Object)("Request has failed"));
_errormessages.Put((Object)(_cr_notfound),(Object)("Request has failed"));
_errormessages.Put((Object)(_cr_conflict),(Object)("Request has failed"));
_errormessages.Put((Object)(_cr_toomanyrequests),(Object)("Request has failed"));
_errormessages.Put((Object)(_cr_any500),(Object)("Internal Server Error"));
_eventname = _eventname_;
_apikey = _apikey_;
return "";
}
public anywheresoftware.b4a.objects.collections.Map  _parseresponse(String _resjson) throws Exception{
return _parsejson(_resjson);
}
/**
 * Starts the resumable sub and returns its wrapper at once so a caller can WaitFor its "complete"
 * event; state 6 supplies the final map through ReturnFromResumableSub.
 */
public anywheresoftware.b4a.keywords.Common.ResumableSubWrapper  _createremotecheckoutsession(anywheresoftware.b4a.objects.collections.Map _checkoutinfo) throws Exception{
ResumableSub_CreateRemoteCheckoutSession rsub = new ResumableSub_CreateRemoteCheckoutSession(this,_checkoutinfo);
rsub.resume(ba, null);
return (anywheresoftware.b4a.keywords.Common.ResumableSubWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.Common.ResumableSubWrapper(), rsub);
}
public static class ResumableSub_CreateRemoteCheckoutSession extends BA.ResumableSub {
public ResumableSub_CreateRemoteCheckoutSession(stripeclass parent,anywheresoftware.b4a.objects.collections.Map _checkoutinfo) {
this.parent = parent;
this._checkoutinfo = _checkoutinfo;
}
stripeclass parent;
anywheresoftware.b4a.objects.collections.Map _checkoutinfo;
anywheresoftware.b4a.objects.collections.Map _ret = null;
httpjob _job = null;
String _urlstr = "";

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,null);
return;

case 0:
this.state = 1;
_ret = new anywheresoftware.b4a.objects.collections.Map();
_job = new httpjob();
_urlstr = parent._buildquerystring(_checkoutinfo);
// Each request replaces the shared StringUtils and clears _lasterror before posting.
parent._stringutils = new anywheresoftware.b4a.objects.StringUtils();
parent._lasterror = "";
// Empty job name, with this instance as the target for the jobdone event.
_job._initialize(ba,"",parent);
_job._poststring(parent._checkoutsessionurl,_urlstr);
// Headers are set on the request after _poststring has built it; the bearer token is the key given
// to _initialize.
_job._getrequest().SetHeader("Authorization","Bearer"+" "+parent._apikey);
_job._getrequest().SetContentType("application/x-www-form-urlencoded");
anywheresoftware.b4a.keywords.Common.WaitFor("jobdone", ba, this, (Object)(_job));
this.state = 7;
return;
case 7:
this.state = 1;
_job = (httpjob) result[0];
// The status code is read for failed jobs too, so _responsecode follows every reply.
parent._responsecode = _job._response.getStatusCode();
break;

case 1:
this.state = 6;
if (_job._success) { 
this.state = 3;
}else {
this.state = 5;
}
break;

case 3:
this.state = 6;
// A body that is not a JSON object yields an empty data map, with the parse message left in
// _lasterror.
_ret = parent._parseresponse(_job._getstring());
break;

case 5:
this.state = 6;
parent._lasterror = _job._errormessage;
// Failures carry a single "error" key, the shape _iserrorresponse looks for.
_ret = anywheresoftware.b4a.keywords.Common.createMap(new Object[]{(Object)("error"),(Object)(_job._errormessage)});
break;

case 6:
this.state = -1;
_ret = parent._createresult(_job._success,parent._responsecode,_ret);
// The job is released only after its body and error text have been read.
_job._release();
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,(Object)(_ret));
return;
            }
        }
    }
}
/**
 * Returns the first JSON object in the text. On any parse failure it returns an empty initialized
 * map and stores the exception message in _lasterror instead of throwing.
 */
public anywheresoftware.b4a.objects.collections.Map  _parsejson(String _jsonstr) throws Exception{
anywheresoftware.b4a.objects.collections.Map _m = null;
anywheresoftware.b4a.objects.collections.JSONParser _parser = null;
_m = new anywheresoftware.b4a.objects.collections.Map();
_parser = new anywheresoftware.b4a.objects.collections.JSONParser();
_parser.Initialize(_jsonstr);
try { _m = _parser.NextObject();
 } 
       catch (Exception e) {
			ba.setLastException(e);
_m.Initialize();
_lasterror = anywheresoftware.b4a.keywords.Common.LastException(getActivityBA()).getMessage();
 };
return _m;
}
public String  _parseerrormessage(String _errormessagejson) throws Exception{
anywheresoftware.b4a.objects.collections.JSONParser _jp = null;
anywheresoftware.b4a.objects.collections.Map _m = null;
anywheresoftware.b4a.objects.collections.Map _n = null;
String _em = "";
_jp = new anywheresoftware.b4a.objects.collections.JSONParser();
_m = new anywheresoftware.b4a.objects.collections.Map();
_n = new anywheresoftware.b4a.objects.collections.Map();
_em = "";
_jp.Initialize(_errormessagejson);
try { _m = _jp.NextObject();
// A missing "error" key falls back to an empty map, and the result is then just " ".
_n = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_m.GetDefault((Object)("error"),(Object)(anywheresoftware.b4a.keywords.Common.createMap(new Object[0]).getObject()))));
// Code and message are joined by one space, e.g.
// {"error":{"code":"card_declined","message":"Declined"}} gives "card_declined Declined". On a
// parse failure the method returns "".
_em = anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_n.GetDefault((Object)("code"),(Object)(""))).concat(" ").concat(anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_n.GetDefault((Object)("message"),(Object)(""))));
 } 
       catch (Exception e) {
			ba.setLastException(e);
 };
return _em;
}

/**
 * Stores the sender, then reports any requested sub name as not found.
 */
@Override
	public Object callSub(String sub, Object sender, Object[] args) throws Exception {
			BA.senderHolder.set(sender);
			return BA.SubDelegator.SubNotFound;
	}
}
