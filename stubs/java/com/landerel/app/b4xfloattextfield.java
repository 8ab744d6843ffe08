// Stand-in for the XUI B4XFloatTextField custom view that B4A compiles into the app, written from its callers in this app.
package com.landerel.app;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;

import java.lang.reflect.Method;
import java.util.HashMap;

public class b4xfloattextfield extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static HashMap<String, Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.landerel.app.b4xfloattextfield");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }

        }
        if (BA.isShellModeRuntimeCheck(ba)) {
              this.getClass().getMethod("_class_globals", b4xfloattextfield.class).invoke(this, new Object[] {null});
        }
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

public anywheresoftware.b4a.keywords.Common __c = null;
public B4XViewWrapper _mbase = null;
public B4XViewWrapper _textfield = null;
public String _hinttext = "";
public Object _mcallback = null;
public String _meventname = "";
private String oldText = "";
public String  _class_globals() throws Exception{
_mbase = new B4XViewWrapper();
_textfield = new B4XViewWrapper();
_hinttext = "";
return "";
}
public String  _initialize(BA _ba,Object _callback,String _eventname) throws Exception{
innerInitialize(_ba);
_mcallback = _callback;
_meventname = _eventname;
return "";
}
/** Builds the EditText inside the layout's placeholder; the hint is props' "HintText", else the label's text; props' "Multiline" allows lines; props' "PasswordField" masks the text. */
public String  _designercreateview(Object _base,anywheresoftware.b4a.objects.LabelWrapper _lbl,anywheresoftware.b4a.objects.collections.Map _props) throws Exception{
_mbase = (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _base);
EditText et = new EditText(BA.context());
if (!BA.ObjectToBoolean(_props.GetDefault("Multiline", false))) {
    et.setSingleLine(true);
    et.setImeOptions(EditorInfo.IME_ACTION_DONE);
}
if (BA.ObjectToBoolean(_props.GetDefault("PasswordField", false))) {
    et.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
}
et.setOnEditorActionListener((v, actionId, event) -> {
    raise("_EnterPressed");
    return false;
});
et.addTextChangedListener(new TextWatcher() {
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        oldText = s.toString();
    }
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
    public void afterTextChanged(Editable s) {
        if (!oldText.equals(s.toString()))
            raise("_TextChanged", oldText, s.toString());
    }
});
((ViewGroup) _base).addView(et, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
_textfield = (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), et);
_hinttext = BA.ObjectToString(_props.GetDefault("HintText", _lbl.IsInitialized() ? _lbl.getText() : ""));
_update();
return "";
}
private void raise(String event, Object... args) {
    String sub = _meventname + event;
    if (!Common.SubExists(ba, _mcallback, sub))
        return;
    if (args.length == 0)
        Common.CallSubNew(ba, _mcallback, sub);
    else
        Common.CallSubNew3(ba, _mcallback, sub, args[0], args[1]);
}
private EditText editText() {
    return (EditText) _textfield.getObject();
}
/** Shows the current hint text. */
public String  _update() throws Exception{
// The hint is the EditText's own hint in this stub, so it disappears once text is typed, while the
// XUI field moves it up as a small label above the text.
editText().setHint(_hinttext);
return "";
}
public String  _gettext() throws Exception{
return editText().getText().toString();
}
public String  _settext(String _value) throws Exception{
editText().setText(_value);
return "";
}
public String  _cleartext() throws Exception{
return _settext("");
}
public B4XViewWrapper  _gettextfield() throws Exception{
return _textfield;
}
public String  _requestfocusandshowkeyboard() throws Exception{
EditText et = editText();
et.requestFocus();
((InputMethodManager) et.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(et, InputMethodManager.SHOW_IMPLICIT);
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
