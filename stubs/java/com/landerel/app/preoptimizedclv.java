// Stand-in for the PreoptimizedCLV class that B4A compiles into the app (a customlistview whose items are made when seen), written from its callers in this app.
package com.landerel.app;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.List;

import b4a.example3.customlistview;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * _additem keeps each item's height, colour and value; _rebuild puts them in the list as empty panels,
 * _chunksize at a time. From the list's VisibleRangeChanged the caller asks _getvisibleindexes for the
 * items near the visible range that are still empty, and fills their panels; the content of items far
 * from it is let go.
 */
public class preoptimizedclv extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static HashMap<String, Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.landerel.app.preoptimizedclv");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }

        }
        if (BA.isShellModeRuntimeCheck(ba)) {
              this.getClass().getMethod("_class_globals", com.landerel.app.preoptimizedclv.class).invoke(this, new Object[] {null});
        }
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

/** How many items beyond each side of the visible range are kept made. */
private static final int EXTRA_ITEMS = 5;
/** The tag of the empty panel that stands for an item until it gets its content. */
private static final Object EMPTY = new Object();
public anywheresoftware.b4a.keywords.Common __c = null;
public customlistview _mclv = null;
/** How many empty panels _rebuild adds to the list per turn of the main looper. */
public int _chunksize = 0;
/** When true, an item that gets its content is resized to the content's own height. */
public boolean _variableheight = false;
/** Each item as {height, colour, value}. */
public ArrayList<Object[]> _itemsdata = null;
public int _rebuildcount = 0;
public String  _class_globals() throws Exception{
_mclv = null;
_chunksize = 20;
_variableheight = true;
_itemsdata = new ArrayList<>();
return "";
}
public String  _initialize(BA _ba,Object _callback,String _eventname,customlistview _clv) throws Exception{
innerInitialize(_ba);
_mclv = _clv;
return "";
}
public String  _additem(int _height,int _color,Object _value) throws Exception{
_itemsdata.add(new Object[]{_height, _color, _value});
return "";
}
/** Empties the list and adds every item as an empty panel of its height and colour. */
public String  _rebuild() throws Exception{
_mclv._clear();
_rebuildcount = _rebuildcount + 1;
_addchunk(0, _rebuildcount);
return "";
}
private void _addchunk(int _from,int _rebuild) throws Exception{
if (_rebuild != _rebuildcount) {
return;
}
final int to = Math.min(_itemsdata.size(), _from + Math.max(1, _chunksize));
for (int i = _from; i < to; i++) {
Object[] item = _itemsdata.get(i);
FrameLayout p = new FrameLayout(((View) _mclv._asview().getObject()).getContext());
ViewWrapper.setLayout(p, 0, 0, ViewGroup.LayoutParams.MATCH_PARENT, (Integer) item[0]);
p.setBackgroundColor((Integer) item[1]);
p.setTag(EMPTY);
_mclv._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), p), item[2]);
}
if (to < _itemsdata.size()) {
BA.post(() -> {
try {
_addchunk(to, _rebuild);
} catch (Exception e) {
throw new RuntimeException(e);
}
});
}
}
/**
 * The indexes of the items from first - 5 to last + 5 that have no content yet, emptied so that the content
 * the caller adds is the item's panel (GetPanel); lets go the content of the others.
 */
public List  _getvisibleindexes(int _first,int _last) throws Exception{
List result = new List();
result.Initialize();
for (int i = 0; i < _mclv._getsize(); i++) {
ViewGroup panel = (ViewGroup) _mclv._getrawlistitem(i).Panel.getObject();
boolean near = i >= _first - EXTRA_ITEMS && i <= _last + EXTRA_ITEMS;
boolean made = panel.getChildCount() > 0 && panel.getChildAt(0).getTag() != EMPTY;
if (near && !made) {
panel.removeAllViews();
result.Add(i);
} else if (!near && made) {
panel.removeAllViews();
}
}
if (_variableheight) {
BA.post(() -> {
try {
_fittocontent(result);
} catch (Exception e) {
throw new RuntimeException(e);
}
});
}
return result;
}
/** Gives each item that got its content (after the caller filled it) the content's own height. */
private void _fittocontent(List _indexes) throws Exception{
for (int n = 0; n < _indexes.getSize(); n++) {
int i = (Integer) _indexes.Get(n);
if (i >= _mclv._getsize()) {
continue;
}
customlistview._clvitem item = _mclv._getrawlistitem(i);
ViewGroup panel = (ViewGroup) item.Panel.getObject();
if (panel.getChildCount() == 0) {
continue;
}
View content = panel.getChildAt(panel.getChildCount() - 1);
content.measure(View.MeasureSpec.makeMeasureSpec(ViewWrapper.width(panel), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
int height = content.getMeasuredHeight();
if (height > 0 && height != item.Size) {
ViewWrapper.setLayout(content, 0, 0, ViewGroup.LayoutParams.MATCH_PARENT, height);
_mclv._resizeitem(i, height);
}
}
}
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
