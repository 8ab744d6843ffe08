// Stand-in for the B4XFormatter class that B4A compiles into the app, written from its callers in this app.
package com.landerel.app;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import java.lang.reflect.Method;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.HashMap;

public class b4xformatter extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static HashMap<String, Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.landerel.app.b4xformatter");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }

        }
        if (BA.isShellModeRuntimeCheck(ba)) {
              this.getClass().getMethod("_class_globals", b4xformatter.class).invoke(this, new Object[] {null});
        }
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

public anywheresoftware.b4a.keywords.Common __c = null;
public _b4xformatdata _defaultformat = null;
/** Each entry: the format data, its range's low and high ends, whether the ends are in the range. */
private final ArrayList<Object[]> formats = new ArrayList<>();
public static class _b4xformatdata{
public String DecimalPoint;
public String GroupingCharacter;
public int MaximumFractions;
public int MinimumFractions;
public void Initialize() {
DecimalPoint = ".";
GroupingCharacter = ",";
MaximumFractions = 2;
MinimumFractions = 0;
}
}
public String  _class_globals() throws Exception{
_defaultformat = new _b4xformatdata();
_defaultformat.Initialize();
return "";
}
public String  _initialize(BA _ba) throws Exception{
innerInitialize(_ba);
return "";
}
/** The format used when no added range holds the number; changing its fields changes that format. */
public _b4xformatdata  _getdefaultformat() throws Exception{
return _defaultformat;
}
/** Formats the numbers from min to max (the ends included when includeEdges) with data; later ranges win. */
public String  _addformatdata(_b4xformatdata _data,double _rangestart,double _rangeend,boolean _includeedges) throws Exception{
formats.add(new Object[]{_data, _rangestart, _rangeend, _includeedges});
return "";
}
public String  _format(double _number) throws Exception{
_b4xformatdata data = _defaultformat;
for (int i = formats.size() - 1; i >= 0; i--) {
    Object[] f = formats.get(i);
    double low = (Double) f[1], high = (Double) f[2];
    if ((Boolean) f[3] ? _number >= low && _number <= high : _number > low && _number < high) {
        data = (_b4xformatdata) f[0];
        break;
    }
}
DecimalFormatSymbols symbols = DecimalFormatSymbols.getInstance(java.util.Locale.US);
if (data.DecimalPoint.length() > 0)
    symbols.setDecimalSeparator(data.DecimalPoint.charAt(0));
if (data.GroupingCharacter.length() > 0)
    symbols.setGroupingSeparator(data.GroupingCharacter.charAt(0));
DecimalFormat df = new DecimalFormat("#,##0", symbols);
df.setGroupingUsed(data.GroupingCharacter.length() > 0);
df.setMaximumFractionDigits(data.MaximumFractions);
df.setMinimumFractionDigits(data.MinimumFractions);
df.setRoundingMode(RoundingMode.HALF_UP);
return df.format(_number);
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
