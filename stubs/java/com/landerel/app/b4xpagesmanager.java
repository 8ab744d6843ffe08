// Stand-in for the B4XPagesManager class that B4A compiles into the app (a stack of pages over one activity), written from its callers in this app.
package com.landerel.app;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

/**
 * Each page gets a root panel filling the activity; it is created on its first show
 * (B4XPage_Created(root), then B4XPage_Appear). The page it covers gets B4XPage_Disappear. Closing the
 * top page shows the one below it, or the main page when none is left; closing the main page ends the
 * activity. The back key closes the top page.
 */
public class b4xpagesmanager extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static HashMap<String, Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.landerel.app.b4xpagesmanager");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }

        }
        if (BA.isShellModeRuntimeCheck(ba)) {
              this.getClass().getMethod("_class_globals", com.landerel.app.b4xpagesmanager.class).invoke(this, new Object[] {null});
        }
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

public anywheresoftware.b4a.keywords.Common __c = null;
/** Fade-in time of a page that is shown, in ms; 0 shows it at once. */
public int _transitionanimationduration = 0;
/** Logs each page event that is raised. */
public boolean _logevents = false;
public ActivityWrapper _mactivity = null;
public B4XViewWrapper _mcontainer = null;
public LinkedHashMap<String, _b4xpageinfo> _pages = null;
public ArrayList<_b4xpageinfo> _stack = null;
public static class _b4xpageinfo{
public String Id;
public Object B4XPage;
public B4XViewWrapper Root;
public boolean IsCreated;
public void Initialize() {
Id = "";
B4XPage = null;
Root = new B4XViewWrapper();
IsCreated = false;
}
}
public String  _class_globals() throws Exception{
_transitionanimationduration = 300;
_logevents = false;
_mactivity = new ActivityWrapper();
_mcontainer = new B4XViewWrapper();
_pages = new LinkedHashMap<>();
_stack = new ArrayList<>();
return "";
}
/** Takes the activity's content and becomes the manager that b4xpages uses. */
public String  _initialize(BA _ba,ActivityWrapper _activity) throws Exception{
innerInitialize(_ba);
_mactivity = _activity;
FrameLayout container = new FrameLayout(_activity.getObject());
_activity.getObject().setContentView(container, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
_mcontainer = (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), container);
b4xpages._manager = this;
return "";
}
public String  _addpage(String _id,Object _page) throws Exception{
_b4xpageinfo pi = new _b4xpageinfo();
pi.Initialize();
pi.Id = _id;
pi.B4XPage = _page;
_pages.put(_id.toLowerCase(), pi);
return "";
}
public Object  _getpage(String _id) throws Exception{
_b4xpageinfo pi = _pages.get(_id.toLowerCase());
return pi == null ? null : pi.B4XPage;
}
private _b4xpageinfo _top() {
return _stack.isEmpty() ? null : _stack.get(_stack.size() - 1);
}
private void _raise(_b4xpageinfo _pi,String _event,Object... _args) throws Exception{
if (_logevents) {
BA.LogInfo(_pi.Id + ": " + _event);
}
((B4AClass) _pi.B4XPage).getActivityBA().raiseEvent(null, _event, _args);
}
/** Puts the page on top of the stack, creating it on its first show. */
public String  _showpage(String _id) throws Exception{
_b4xpageinfo pi = _pages.get(_id.toLowerCase());
_b4xpageinfo previous = _top();
if (pi == previous) {
return "";
}
if (previous != null) {
previous.Root.setVisible(false);
_raise(previous, "B4XPage_Disappear");
}
_stack.remove(pi);
_stack.add(pi);
_appear(pi);
return "";
}
private void _appear(_b4xpageinfo _pi) throws Exception{
if (!_pi.IsCreated) {
FrameLayout root = new FrameLayout(_mactivity.getObject());
((ViewGroup) _mcontainer.getObject()).addView(root, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
_pi.Root = (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), root);
_pi.IsCreated = true;
_raise(_pi, "B4XPage_Created", _pi.Root);
if (_top() != _pi) {
return;
}
}
View root = (View) _pi.Root.getObject();
root.setVisibility(View.VISIBLE);
root.bringToFront();
if (_transitionanimationduration > 0) {
root.setAlpha(0f);
root.animate().alpha(1f).setDuration(_transitionanimationduration);
}
_raise(_pi, "B4XPage_Appear");
}
public String  _showpageandremovepreviouspages(String _id) throws Exception{
_showpage(_id);
_stack.retainAll(java.util.Collections.singleton(_top()));
return "";
}
public String  _closepage(Object _page) throws Exception{
_b4xpageinfo pi = null;
for (_b4xpageinfo p : _stack) {
if (p.B4XPage == _page) {
pi = p;
}
}
if (pi == null) {
return "";
}
if (pi != _top()) {
_stack.remove(pi);
return "";
}
_stack.remove(pi);
pi.Root.setVisible(false);
_raise(pi, "B4XPage_Disappear");
if (!_stack.isEmpty()) {
_appear(_top());
} else if (pi.Id.equalsIgnoreCase("MainPage")) {
_mactivity.Finish();
} else {
_showpage("MainPage");
}
return "";
}
/** The activity's back key. */
public String  _backpressed() throws Exception{
_b4xpageinfo top = _top();
if (top == null) {
_mactivity.Finish();
} else {
_closepage(top.B4XPage);
}
return "";
}
/** The activity goes to the background (pause) or comes back (resume). */
public String  _activitypaused(boolean _paused) throws Exception{
_b4xpageinfo top = _top();
if (top != null) {
_raise(top, _paused ? "B4XPage_Background" : "B4XPage_Foreground");
}
return "";
}
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
