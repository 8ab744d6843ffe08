// Stand-in for the HttpUtils2Service module that B4A compiles into the app (sends each httpjob through OkHttp), written from its callers in this app.
package com.landerel.app;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4h.okhttp.OkHttpClientWrapper;

import java.util.HashMap;

public class httputils2service extends Service{
    public static BA processBA;
    public static OkHttpClientWrapper _hc;
    public static HashMap<Integer, httpjob> _taskidtojob;
    public static int _taskcounter;

	public static Class<?> getObject() {
		return httputils2service.class;
	}

    public static String _process_globals() throws Exception {
        processBA = new BA(BA.applicationContext, null, null, "com.landerel.app", "com.landerel.app.httputils2service");
        processBA.loadHtSubs(httputils2service.class);
        _hc = new OkHttpClientWrapper();
        _hc.Initialize("hc");
        _taskidtojob = new HashMap<>();
        _taskcounter = 0;
        return "";
    }

    /** Sends the job's request on OkHttp's threads; the answer comes back as hc_responsesuccess / hc_responseerror. */
    public static String _submitjob(httpjob _job) throws Exception {
        _taskcounter = _taskcounter + 1;
        _taskidtojob.put(_taskcounter, _job);
        _hc.Execute(processBA, _job._getrequest(), _taskcounter);
        return "";
    }

    /**
     * Completes the job at once with the response object itself, unlike the B4A module, which
     * first streams the body into a temporary file and completes the job only when that finishes.
     */
    public static String _hc_responsesuccess(OkHttpClientWrapper.OkHttpResponse _response, int _taskid) throws Exception {
        return _completejob(_taskid, true, "", _response);
    }

    public static String _hc_responseerror(OkHttpClientWrapper.OkHttpResponse _response, String _reason, int _statuscode, int _taskid) throws Exception {
        return _completejob(_taskid, false, _reason, _response);
    }

    public static String _completejob(int _taskid, boolean _success, String _errormessage, OkHttpClientWrapper.OkHttpResponse _response) throws Exception {
        _taskidtojob.remove(_taskid)._complete(_success, _errormessage, _response);
        return "";
    }

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
}
