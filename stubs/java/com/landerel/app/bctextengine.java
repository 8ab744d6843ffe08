// Stand-in for the BCTextEngine class that B4A compiles into the app (BBCode text to styled text), written from its callers in this app.
package com.landerel.app;

import android.graphics.Typeface;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.AlignmentSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.URLSpan;
import android.text.style.UnderlineSpan;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.B4XViewWrapper;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Turns BBCode into a styled text: [b], [i], [u], [color=0xAARRGGBB or #RRGGBB], [TextSize=n] (dip),
 * [Alignment=Left|Center|Right|Justify] and [url=address] (or [url]address[/url]); tag names in any
 * case. A tag it does not know stays as text.
 */
public class bctextengine extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static HashMap<String, Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.landerel.app.bctextengine");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }

        }
        if (BA.isShellModeRuntimeCheck(ba)) {
              this.getClass().getMethod("_class_globals", com.landerel.app.bctextengine.class).invoke(this, new Object[] {null});
        }
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

/**
 * Only these seven tags are recognised here, while BCTextEngine also handles others such as
 * [Plain], [img] and [FontAwesome]; any other bracketed text stays as it is.
 */
private static final Pattern TAG = Pattern.compile("\\[(/?)(b|i|u|color|textsize|alignment|url)(?:=([^\\]]*))?\\]", Pattern.CASE_INSENSITIVE);
public anywheresoftware.b4a.keywords.Common __c = null;
public String  _class_globals() throws Exception{
return "";
}
public String  _initialize(BA _ba,B4XViewWrapper _parent) throws Exception{
innerInitialize(_ba);
return "";
}
/** The styled text of the BBCode. */
public CharSequence  _parse(String _bbcode) throws Exception{
SpannableStringBuilder sb = new SpannableStringBuilder();
ArrayList<Object[]> open = new ArrayList<>();
Matcher m = TAG.matcher(_bbcode);
int last = 0;
while (m.find()) {
sb.append(_bbcode, last, m.start());
last = m.end();
String name = m.group(2).toLowerCase();
if (m.group(1).isEmpty()) {
open.add(new Object[]{name, m.group(3), sb.length()});
continue;
}
for (int i = open.size() - 1; i >= 0; i--) {
Object[] tag = open.get(i);
if (tag[0].equals(name)) {
open.remove(i);
int start = (Integer) tag[2];
sb.setSpan(_span(name, (String) tag[1], sb.subSequence(start, sb.length()).toString()), start, sb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
break;
}
}
}
sb.append(_bbcode, last, _bbcode.length());
return sb;
}
private static Object _span(String _name,String _value,String _text) {
switch (_name) {
case "b":
return new StyleSpan(Typeface.BOLD);
case "i":
return new StyleSpan(Typeface.ITALIC);
case "u":
return new UnderlineSpan();
case "color":
String c = _value.trim();
return new ForegroundColorSpan(c.startsWith("#") ? android.graphics.Color.parseColor(c) : (int) Long.parseLong(c.replaceFirst("^0[xX]", ""), 16));
case "textsize":
return new AbsoluteSizeSpan((int) Double.parseDouble(_value.trim()), true);
case "alignment":
String a = _value.trim().toLowerCase();
return new AlignmentSpan.Standard(a.equals("center") ? Layout.Alignment.ALIGN_CENTER : a.equals("right") ? Layout.Alignment.ALIGN_OPPOSITE : Layout.Alignment.ALIGN_NORMAL);
default:
return new URLSpan(_value == null ? _text : _value.trim());
}
}
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
