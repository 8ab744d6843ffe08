/*
 * Starts a card payment for the sale that the main page holds and reports how it went. _initialize
 * runs _class_globals, and _b4xpage_created must follow before the page appears, since it builds
 * both labels, binds _mainpage to the registered MainPage and readies the Stripe helper. Each time
 * the page appears it shows the product and price, then hands the helper a nested checkout-session
 * map. The helper answers through _stc_createcheckoutsession, named after the helper's "STC" event
 * prefix. That sub opens the returned address in the browser or shows the error on the page and in
 * a message box.
 */
package com.landerel.app;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import java.lang.reflect.Method;
import java.util.HashMap;

public class b4xpagamento extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so it is shared by every instance: the first instance loads the sub table from the
     * class and later instances reuse it.
     */
    private static HashMap<String, Method> htSubs;
    /**
     * Builds this instance's BA only once and then runs the class globals. In shell mode it calls
     * _class_globals by reflection; otherwise it raises the class_globals event.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.landerel.app.b4xpagamento");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }

        }
        if (BA.isShellModeRuntimeCheck(ba)) {
              this.getClass().getMethod("_class_globals", b4xpagamento.class).invoke(this, new Object[] {null});
        }
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _root = null;
public com.landerel.app.b4xmainpage _mainpage = null;
public com.landerel.app.stripeclass _stripe = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl_prodotto = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl_stato = null;
/**
 * Returns the instance itself, so that a caller can create and initialize in one expression.
 */
public Object _initialize(BA _ba) throws Exception{
innerInitialize(_ba);
return this;
}
public String  _class_globals() throws Exception{
_root = new anywheresoftware.b4a.objects.B4XViewWrapper();
// This fresh instance is replaced in _b4xpage_created by the page registered as "MainPage", whose
// sale fields the rest of the class reads.
_mainpage = new com.landerel.app.b4xmainpage();
_stripe = new com.landerel.app.stripeclass();
_lbl_prodotto = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl_stato = new anywheresoftware.b4a.objects.LabelWrapper();
return "";
}
 // the page's two labels are built here in code: what is being bought, and the state of the payment
public String  _b4xpage_created(anywheresoftware.b4a.objects.B4XViewWrapper _root1) throws Exception{
_root = _root1;
_mainpage = (com.landerel.app.b4xmainpage)(com.landerel.app.b4xpages._getpage(ba,"MainPage"));
_lbl_prodotto.Initialize(ba,"");
_lbl_prodotto.setTextSize((float) (18));
_lbl_prodotto.setTextColor(__c.Colors.Black);
_lbl_prodotto.setGravity(__c.Gravity.CENTER);
// The label sits 20dip from each side (width is the root's width minus 40dip), 60dip from the top
// and 160dip tall. Its bottom edge is therefore at 220dip.
_root.AddView((android.view.View)(_lbl_prodotto.getObject()),__c.DipToCurrent((int) (20)),__c.DipToCurrent((int) (60)),(int) (_root.getWidth()-__c.DipToCurrent((int) (40))),__c.DipToCurrent((int) (160)));
_lbl_stato.Initialize(ba,"");
_lbl_stato.setTextSize((float) (15));
_lbl_stato.setTextColor(__c.Colors.Black);
_lbl_stato.setGravity(__c.Gravity.CENTER);
// Placed at 240dip, 20dip below the product label's bottom, and 120dip tall, with the same side
// margins.
_root.AddView((android.view.View)(_lbl_stato.getObject()),__c.DipToCurrent((int) (20)),__c.DipToCurrent((int) (240)),(int) (_root.getWidth()-__c.DipToCurrent((int) (40))),__c.DipToCurrent((int) (120)));
 // the Stripe key is not among the app's sources, so none is passed
_stripe._initialize(ba,"STC","");
return "";
}
/**
 * Runs on every appearance, so each visit builds and requests a new checkout session from the
 * current values on the main page.
 */
public String  _b4xpage_appear() throws Exception{
anywheresoftware.b4a.objects.collections.Map _prodotto = null;
anywheresoftware.b4a.objects.collections.Map _prezzo = null;
anywheresoftware.b4a.objects.collections.Map _riga = null;
anywheresoftware.b4a.objects.collections.Map _sessione = null;
 // the sale was set on the main page by the page that opened this one; amounts are in cents
_lbl_prodotto.setText(BA.ObjectToCharSequence(_mainpage._nome_prodotto+"\n"+_mainpage._descrizione_del_prodotto+"\n"+__c.NumberFormat2(_mainpage._importo_vendita/(double)100,(int) (1),(int) (2),(int) (2),__c.False)+" €"));
_lbl_stato.setText(BA.ObjectToCharSequence("Collegamento al sistema di pagamento..."));
// The maps nest inside out: product (name, description) inside price (eur, unit_amount in cents)
// inside one row with quantity 1.
_prodotto = __c.createMap(new Object[]{(Object)("name"),(Object)(_mainpage._nome_prodotto),(Object)("description"),(Object)(_mainpage._descrizione_del_prodotto)});
_prezzo = __c.createMap(new Object[]{(Object)("currency"),(Object)("eur"),(Object)("unit_amount"),(Object)(_mainpage._importo_vendita),(Object)("product_data"),(Object)(_prodotto.getObject())});
_riga = __c.createMap(new Object[]{(Object)("price_data"),(Object)(_prezzo.getObject()),(Object)("quantity"),(Object)(1)});
// line_items is a map whose single key "0" holds that row. The metadata carries the sale type, the
// purchased item's id and the starter's user and company ids.
_sessione = __c.createMap(new Object[]{(Object)("mode"),(Object)("payment"),(Object)("line_items"),(Object)(__c.createMap(new Object[]{(Object)("0"),(Object)(_riga.getObject())}).getObject()),(Object)("metadata"),(Object)(__c.createMap(new Object[]{(Object)("tipo_vendita"),(Object)(_mainpage._tipo_vendita),(Object)("id_tesi"),(Object)(_mainpage._id_tesi_acquistata),(Object)("id_utente"),(Object)(com.landerel.app.starter._id_utente),(Object)("id_azienda"),(Object)(com.landerel.app.starter._id_azienda)}).getObject())});
// Passing this page as the target makes the helper's answer arrive at _stc_createcheckoutsession
// below.
_stripe._createcheckoutsession(this,_sessione);
return "";
}
/**
 * The result map carries a "success" flag and a "data" map; both branches read from "data", either
 * its "url" or its "error".
 */
public String  _stc_createcheckoutsession(anywheresoftware.b4a.objects.collections.Map _result) throws Exception{
anywheresoftware.b4a.objects.collections.Map _data = null;
String _errore = "";
_data = (anywheresoftware.b4a.objects.collections.Map)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_result.Get((Object)("data")))));
if (BA.ObjectToBoolean(_result.Get((Object)("success")))) { 
 // the buyer pays on Stripe's checkout page; nothing here marks the purchase as paid
_lbl_stato.setText(BA.ObjectToCharSequence("Completa il pagamento nel browser"));
__c.StartActivity(ba,(Object)(anywheresoftware.b4a.phone.Phone.PhoneIntents.OpenBrowser(BA.ObjectToString(_data.Get((Object)("url"))))));
}else {
_errore = BA.ObjectToString(_data.Get((Object)("error")));
 // a Stripe error body {"error":{"code","message"}} is shown as "code message"
if (_stripe._parseerrormessage(_errore).trim().length()>0) { 
_errore = _stripe._parseerrormessage(_errore);};
_lbl_stato.setText(BA.ObjectToCharSequence(_errore));
__c.MsgboxAsync(BA.ObjectToCharSequence(_errore),BA.ObjectToCharSequence("INFORMAZIONI"),ba);
};
return "";
}
/**
 * Only B4XPAGE_CREATED is dispatched directly; any other name returns SubNotFound.
 */
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
if (BA.fastSubCompare(sub, "B4XPAGE_CREATED"))
	return _b4xpage_created((anywheresoftware.b4a.objects.B4XViewWrapper) args[0]);
return BA.SubDelegator.SubNotFound;
}
}
