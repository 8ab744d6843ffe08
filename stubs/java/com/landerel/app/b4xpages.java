// Stand-in for the B4XPages code module that B4A compiles into the app (the pages over the one activity), written from its callers in this app.
package com.landerel.app;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;

public class b4xpages {
    /** The manager of the current activity: set by b4xpagesmanager._initialize. */
    public static b4xpagesmanager _manager = null;
    public Common __c = null;

    public static b4xpagesmanager _getmanager(BA ba) throws Exception {
        return _manager;
    }

    public static String _addpage(BA ba, String _id, Object _page) throws Exception {
        _manager._addpage(_id, _page);
        return "";
    }

    public static String _showpage(BA ba, String _id) throws Exception {
        _manager._showpage(_id);
        return "";
    }

    public static String _showpageandremovepreviouspages(BA ba, String _id) throws Exception {
        _manager._showpageandremovepreviouspages(_id);
        return "";
    }

    public static String _closepage(BA ba, Object _page) throws Exception {
        _manager._closepage(_page);
        return "";
    }

    /** The page added under this id (any case), or null. */
    public static Object _getpage(BA ba, String _id) throws Exception {
        return _manager._getpage(_id);
    }

    /** The activity that shows the pages. */
    public static ActivityWrapper _getnativeparent(BA ba, Object _page) throws Exception {
        return _manager._mactivity;
    }
}
