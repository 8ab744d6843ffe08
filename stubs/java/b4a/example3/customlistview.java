// Stand-in for the CustomListView class that B4A compiles into the app (a scrolling list of panels), written from its callers in this app.
package b4a.example3;

import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ScrollView;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.Map;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * The base view holds a vertical ScrollView (_sv) whose panel holds the items one under the other,
 * a divider's height apart. Each item is a panel of the list's width (_clvitem.Panel) holding the
 * panel given to _add. A horizontal list (the designer's ListOrientation=Horizontal) holds a
 * HorizontalScrollView instead, its items side by side, each at its own width and the list's height.
 * Clicking an item raises event_ItemClick(index, value); scrolling and changes of the items raise event_VisibleRangeChanged(first, last) and scrolling event_ScrollChanged(offset),
 * each when the callback has that sub.
 */
public class customlistview extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static HashMap<String, Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "b4a.example3.customlistview");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }

        }
        if (BA.isShellModeRuntimeCheck(ba)) {
              this.getClass().getMethod("_class_globals", b4a.example3.customlistview.class).invoke(this, new Object[] {null});
        }
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

public anywheresoftware.b4a.keywords.Common __c = null;
public B4XViewWrapper _mbase = null;
public B4XViewWrapper _sv = null;
/** The label whose gravity, text size and colour the text items take. */
public LabelWrapper _designerlabel = null;
public ArrayList<_clvitem> _items = null;
public int _dividersize = 0;
public int _defaultbackgroundcolor = 0;
public String _eventname = "";
public Object _callback = null;
public int _firstvisibleindex = 0;
public int _lastvisibleindex = 0;
public boolean _horizontal = false;
private boolean _rangecheckposted = false;
public static class _clvitem{
public B4XViewWrapper Panel;
public Object Value;
public int Offset;
public int Size;
public void Initialize() {
Panel = new B4XViewWrapper();
Value = null;
Offset = 0;
Size = 0;
}
}
public String  _class_globals() throws Exception{
_mbase = new B4XViewWrapper();
_sv = new B4XViewWrapper();
_designerlabel = new LabelWrapper();
_items = new ArrayList<>();
_dividersize = 0;
_defaultbackgroundcolor = 0xFFFFFFFF;
_eventname = "";
_callback = null;
_firstvisibleindex = -1;
_lastvisibleindex = -1;
return "";
}
public String  _initialize(BA _ba,Object _vcallback,String _veventname) throws Exception{
innerInitialize(_ba);
_eventname = _veventname;
_callback = _vcallback;
return "";
}
/** Builds the list inside base; props may give DividerHeight (dip), DividerColor, BackgroundColor and ListOrientation. */
public String  _designercreateview(Object _base,LabelWrapper _lbl,Map _props) throws Exception{
ViewGroup base = (ViewGroup) _base;
_mbase = (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), base);
_designerlabel = _lbl;
_dividersize = Common.DipToCurrent((int) BA.ObjectToNumber(_props.GetDefault("DividerHeight", 2)));
_defaultbackgroundcolor = _color(_props.GetDefault("BackgroundColor", "0xFFFFFFFF"));
_horizontal = "Horizontal".equals(_props.GetDefault("ListOrientation", "Vertical"));
FrameLayout sv = _horizontal ? new HorizontalScrollView(base.getContext()) : new ScrollView(base.getContext());
FrameLayout panel = new FrameLayout(base.getContext());
panel.setBackgroundColor(_color(_props.GetDefault("DividerColor", "0xFFD9D7DE")));
sv.addView(panel, _horizontal ? new FrameLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT) : new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
base.addView(sv, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
sv.setOnScrollChangeListener((v, x, y, oldX, oldY) -> _scrollchanged(_horizontal ? x : y));
_sv = (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), sv);
return "";
}
private static int _color(Object _value) {
String s = String.valueOf(_value).trim();
return s.startsWith("0x") || s.startsWith("0X") ? (int) Long.parseLong(s.substring(2), 16) : (int) BA.ObjectToNumber(s);
}
private ViewGroup _panel() {
return (ViewGroup) ((ViewGroup) _sv.getObject()).getChildAt(0);
}
public B4XViewWrapper  _asview() throws Exception{
return _mbase;
}
public int  _getsize() throws Exception{
return _items.size();
}
public float  _getdividersize() throws Exception{
return _dividersize;
}
public _clvitem  _getrawlistitem(int _index) throws Exception{
return _items.get(_index);
}
/** The panel that was added as this item. */
public B4XViewWrapper  _getpanel(int _index) throws Exception{
return _items.get(_index).Panel.GetView(0);
}
/** Adds the panel (of its own height, or its own width in a horizontal list) as the last item. */
public String  _add(B4XViewWrapper _pnl,Object _value) throws Exception{
View content = (View) _pnl.getObject();
int height = ViewWrapper.height(content);
int width = content.getLayoutParams() != null && content.getLayoutParams().width >= 0 ? content.getLayoutParams().width : ViewGroup.LayoutParams.MATCH_PARENT;
FrameLayout container = new FrameLayout(content.getContext());
container.setBackgroundColor(_defaultbackgroundcolor);
if (content.getParent() != null) {
((ViewGroup) content.getParent()).removeView(content);
}
container.addView(content, new FrameLayout.LayoutParams(width, height));
container.setOnClickListener(v -> _itemclicked(v));
_clvitem item = new _clvitem();
item.Initialize();
item.Panel = (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), container);
item.Value = _value;
item.Size = _horizontal ? width : height;
_items.add(item);
_panel().addView(container, new FrameLayout.LayoutParams(0, 0));
_relayout();
return "";
}
/** A text item: the designer label's look, as high as the text needs at the list's width. */
public String  _addtextitem(Object _text,Object _value) throws Exception{
TextView model = _designerlabel.getObject();
TextView tv = new TextView(model.getContext());
tv.setText(BA.ObjectToCharSequence(_text));
tv.setGravity(model.getGravity());
tv.setTextColor(model.getTextColors());
tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, model.getTextSize());
tv.setTypeface(model.getTypeface());
int pad = Common.DipToCurrent(10);
tv.setPadding(pad, pad, pad, pad);
int width = _mbase.getWidth();
tv.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
FrameLayout p = new FrameLayout(model.getContext());
p.addView(tv, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
ViewWrapper.setLayout(p, 0, 0, width, tv.getMeasuredHeight());
_add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), p), _value);
return "";
}
public String  _removeat(int _index) throws Exception{
_panel().removeView((View) _items.remove(_index).Panel.getObject());
_relayout();
return "";
}
/** Sets an item's height (its width in a horizontal list). */
public String  _resizeitem(int _index,int _height) throws Exception{
_items.get(_index).Size = _height;
_relayout();
return "";
}
public String  _clear() throws Exception{
_items.clear();
_panel().removeAllViews();
_relayout();
return "";
}
/** Places the items one under the other, or side by side in a horizontal list. */
private void _relayout() {
int offset = 0;
for (_clvitem item : _items) {
item.Offset = offset;
if (_horizontal) {
ViewWrapper.setLayout((View) item.Panel.getObject(), offset, 0, item.Size, ViewGroup.LayoutParams.MATCH_PARENT);
} else {
ViewWrapper.setLayout((View) item.Panel.getObject(), 0, offset, ViewGroup.LayoutParams.MATCH_PARENT, item.Size);
}
offset += item.Size + _dividersize;
}
if (_horizontal) {
ViewWrapper.setLayout(_panel(), 0, 0, offset, ViewGroup.LayoutParams.MATCH_PARENT);
} else {
_sv.setScrollViewContentHeight(offset);
}
_itemschanged();
}
/** Asks for the visible range to be raised again, once the current work is done. */
private void _itemschanged() {
_firstvisibleindex = -1;
_lastvisibleindex = -1;
if (!_rangecheckposted) {
_rangecheckposted = true;
BA.post(() -> {
_rangecheckposted = false;
_updatevisiblerange();
});
}
}
/** The index of the item that holds this view (a view inside an item's panel), or -1. */
public int  _getitemfromview(B4XViewWrapper _v) throws Exception{
View v = (View) _v.getObject();
ViewParent parent = v.getParent();
while (parent != null && parent != _panel()) {
v = (View) parent;
parent = v.getParent();
}
for (int i = 0; i < _items.size(); i++) {
if (_items.get(i).Panel.getObject() == v) {
return i;
}
}
return -1;
}
public String  _jumptoitem(int _index) throws Exception{
int offset = _items.get(_index).Offset;
((View) _sv.getObject()).scrollTo(_horizontal ? offset : 0, _horizontal ? 0 : offset);
return "";
}
public String  _scrolltoitem(int _index) throws Exception{
int offset = _items.get(_index).Offset;
if (_horizontal) {
((HorizontalScrollView) _sv.getObject()).smoothScrollTo(offset, 0);
} else {
((ScrollView) _sv.getObject()).smoothScrollTo(0, offset);
}
return "";
}
private void _itemclicked(View _container) {
for (int i = 0; i < _items.size(); i++) {
if (_items.get(i).Panel.getObject() == _container && Common.SubExists(ba, _callback, _eventname + "_ItemClick")) {
Common.CallSubNew3(ba, _callback, _eventname + "_ItemClick", i, _items.get(i).Value);
}
}
}
private void _scrollchanged(int _offset) {
if (Common.SubExists(ba, _callback, _eventname + "_ScrollChanged")) {
Common.CallSubNew2(ba, _callback, _eventname + "_ScrollChanged", _offset);
}
_updatevisiblerange();
}
/** Raises VisibleRangeChanged when the items seen between the scroll position and the list's height (width) changed. */
private void _updatevisiblerange() {
View sv = (View) _sv.getObject();
int top = _horizontal ? sv.getScrollX() : sv.getScrollY();
int bottom = top + (_horizontal ? _mbase.getWidth() : _mbase.getHeight());
int first = -1, last = -1;
for (int i = 0; i < _items.size(); i++) {
_clvitem item = _items.get(i);
if (item.Offset + item.Size > top && item.Offset < bottom) {
if (first < 0) {
first = i;
}
last = i;
}
}
if (first < 0 || (first == _firstvisibleindex && last == _lastvisibleindex)) {
return;
}
_firstvisibleindex = first;
_lastvisibleindex = last;
if (Common.SubExists(ba, _callback, _eventname + "_VisibleRangeChanged")) {
Common.CallSubNew3(ba, _callback, _eventname + "_VisibleRangeChanged", first, last);
}
}
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
