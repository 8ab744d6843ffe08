// Stand-in for the XUI B4XDateTemplate (a dialog's month calendar) that B4A compiles into the app, written from its callers in this app.
package com.landerel.app;

import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;

import java.lang.reflect.Method;
import java.text.DateFormatSymbols;
import java.util.Calendar;
import java.util.HashMap;

public class b4xdatetemplate extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static HashMap<String, Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.landerel.app.b4xdatetemplate");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }

        }
        if (BA.isShellModeRuntimeCheck(ba)) {
              this.getClass().getMethod("_class_globals", b4xdatetemplate.class).invoke(this, new Object[] {null});
        }
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

public anywheresoftware.b4a.keywords.Common __c = null;
public B4XViewWrapper _mbase = null;
public B4XViewWrapper _lblmonth = null;
public B4XViewWrapper _lblyear = null;
public int _minyear = 0;
public int _maxyear = 0;
public int _daysinweekcolor = 0;
public int _daysinmonthcolor = 0;
public int _selectedcolor = 0;
public b4xdialog _mdialog = null;
private final Calendar date = Calendar.getInstance();
private final Calendar shown = Calendar.getInstance();
private final TextView[] weekDays = new TextView[7];
private final TextView[] days = new TextView[42];
public String  _class_globals() throws Exception{
_mbase = new B4XViewWrapper();
_lblmonth = new B4XViewWrapper();
_lblyear = new B4XViewWrapper();
_minyear = 1970;
_maxyear = 2030;
_daysinweekcolor = 0xFF888888;
_daysinmonthcolor = 0xFF000000;
_selectedcolor = 0xFF01ADEF;
return "";
}
/** A month calendar: arrows and the month and year above, the week's days, then the month's days. */
public String  _initialize(BA _ba) throws Exception{
innerInitialize(_ba);
date.setTimeInMillis(System.currentTimeMillis());
date.set(Calendar.HOUR_OF_DAY, 0);
date.set(Calendar.MINUTE, 0);
date.set(Calendar.SECOND, 0);
date.set(Calendar.MILLISECOND, 0);
LinearLayout base = new LinearLayout(BA.context());
base.setOrientation(LinearLayout.VERTICAL);
LinearLayout header = row(base);
cell(header, "<").setOnClickListener(v -> moveMonth(-1));
TextView month = cell(header, "");
month.setLayoutParams(new LinearLayout.LayoutParams(Common.DipToCurrent(120), Common.DipToCurrent(40)));
TextView year = cell(header, "");
year.setLayoutParams(new LinearLayout.LayoutParams(Common.DipToCurrent(80), Common.DipToCurrent(40)));
cell(header, ">").setOnClickListener(v -> moveMonth(1));
LinearLayout names = row(base);
for (int i = 0; i < 7; i++)
    weekDays[i] = cell(names, "");
for (int r = 0; r < 6; r++) {
    LinearLayout week = row(base);
    for (int c = 0; c < 7; c++) {
        final TextView day = cell(week, "");
        day.setOnClickListener(v -> pickDay(day));
        days[r * 7 + c] = day;
    }
}
_mbase = (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), base);
_lblmonth = (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), month);
_lblyear = (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), year);
return "";
}
private static LinearLayout row(LinearLayout parent) {
    LinearLayout row = new LinearLayout(BA.context());
    row.setGravity(Gravity.CENTER);
    parent.addView(row);
    return row;
}
private static TextView cell(LinearLayout row, String text) {
    TextView tv = new TextView(BA.context());
    tv.setText(text);
    tv.setGravity(Gravity.CENTER);
    row.addView(tv, new LinearLayout.LayoutParams(Common.DipToCurrent(40), Common.DipToCurrent(40)));
    return tv;
}
/** The day chosen, as ticks at its midnight. */
public long  _getdate() throws Exception{
// This stub only reads the date, starting at today's midnight and changed only by a tap on a day;
// the XUI template's Date can also be set before the dialog is shown.
return date.getTimeInMillis();
}
public B4XViewWrapper  _getpanel(b4xdialog _dialog) throws Exception{
return _mbase;
}
/** Called by the dialog when it shows the template: opens at the chosen day's month. */
public String  _show(b4xdialog _dialog) throws Exception{
_mdialog = _dialog;
shown.setTimeInMillis(date.getTimeInMillis());
draw();
return "";
}
private void moveMonth(int delta) {
    Calendar next = (Calendar) shown.clone();
    next.add(Calendar.MONTH, delta);
    if (next.get(Calendar.YEAR) < _minyear || next.get(Calendar.YEAR) > _maxyear)
        return;
    shown.setTimeInMillis(next.getTimeInMillis());
    draw();
}
/** Choosing a day closes the dialog as if yes had been pressed. */
private void pickDay(TextView day) {
    if (day.getText().length() == 0)
        return;
    date.set(shown.get(Calendar.YEAR), shown.get(Calendar.MONTH), Integer.parseInt(day.getText().toString()), 0, 0, 0);
    date.set(Calendar.MILLISECOND, 0);
    if (_mdialog != null)
        _mdialog._close(Common.DialogResponseConstants.POSITIVE);
}
private void draw() {
    DateFormatSymbols symbols = DateFormatSymbols.getInstance();
    ((TextView) _lblmonth.getObject()).setText(symbols.getMonths()[shown.get(Calendar.MONTH)]);
    ((TextView) _lblyear.getObject()).setText(String.valueOf(shown.get(Calendar.YEAR)));
    int first = shown.getFirstDayOfWeek();
    for (int i = 0; i < 7; i++) {
        weekDays[i].setText(symbols.getShortWeekdays()[(first - 1 + i) % 7 + 1]);
        weekDays[i].setTextColor(_daysinweekcolor);
    }
    Calendar c = (Calendar) shown.clone();
    c.set(Calendar.DAY_OF_MONTH, 1);
    int offset = (c.get(Calendar.DAY_OF_WEEK) - first + 7) % 7;
    int count = c.getActualMaximum(Calendar.DAY_OF_MONTH);
    boolean chosenMonth = shown.get(Calendar.YEAR) == date.get(Calendar.YEAR) && shown.get(Calendar.MONTH) == date.get(Calendar.MONTH);
    for (int i = 0; i < days.length; i++) {
        int day = i - offset + 1;
        boolean inMonth = day >= 1 && day <= count;
        boolean chosen = inMonth && chosenMonth && day == date.get(Calendar.DAY_OF_MONTH);
        days[i].setText(inMonth ? String.valueOf(day) : "");
        days[i].setTextColor(chosen ? 0xFFFFFFFF : _daysinmonthcolor);
        days[i].setBackgroundColor(chosen ? _selectedcolor : 0);
    }
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
