// Plain stand-in for Google Play billing's client wrapper (a host service, not rebuilt here): the stand-in
// store connects and answers unpaid: it holds no purchases and offers no products. Only a test may hand it purchases.
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;

import org.json.JSONException;
import org.json.JSONObject;

import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;

/**
 * Each call answers later on the main looper with the event <event>_<name> raised on the BA given,
 * its sender being the object that the call returned.
 */
public class BillingClientWrapper {
    private static final int OK = 0, ITEM_NOT_OWNED = 8;
    /** The purchases that the store holds, by product type ("inapp", "subs"). */
    private static final HashMap<String, java.util.List<Purchase>> held = new HashMap<>();
    private String eventName;
    private BA ba;

    /** For tests only: the store holds these purchases of this type from now on. */
    public static void setPurchasesForTest(String productType, java.util.List<Purchase> purchases) {
        held.put(productType, new ArrayList<>(purchases));
    }

    /** For tests only: purchases made in the store: it holds them, and the client raises <event>_purchasesupdated(result, purchases). */
    public void purchasesUpdatedForTest(String productType, java.util.List<Purchase> purchases) {
        setPurchasesForTest(productType, purchases);
        List updated = new List();
        updated.setObject(new ArrayList<Object>(purchases));
        answer(ba, "_purchasesupdated", result(OK), updated);
    }

    public void Initialize(BA ba, String eventName) {
        this.ba = ba;
        this.eventName = eventName.toLowerCase();
    }

    private Object answer(BA ba, String event, Object... params) {
        Object sender = new Object();
        ba.raiseEventFromUI(sender, eventName + event, params);
        return sender;
    }

    private static BillingResultWrapper result(int code) {
        BillingResultWrapper r = new BillingResultWrapper();
        r.setObject(new BillingResult(code));
        return r;
    }

    /** For tests only: the store cannot be reached (true), or can again. */
    public static void setUnreachableForTest(boolean unreachable) {
        BillingClientWrapper.unreachable = unreachable;
    }

    private static boolean unreachable;

    /** Answers <event>_connected(result): OK, or SERVICE_UNAVAILABLE (2) while the store cannot be reached. */
    public Object ConnectIfNeeded(BA ba) {
        return answer(ba, "_connected", result(unreachable ? 2 : OK));
    }

    /** Answers <event>_purchasesquerycompleted(result, purchases). */
    public Object QueryPurchases(BA ba, String productType) {
        List purchases = new List();
        purchases.setObject(new ArrayList<Object>(held.getOrDefault(productType, new ArrayList<>())));
        return answer(ba, "_purchasesquerycompleted", result(OK), purchases);
    }

    /** Answers <event>_skuquerycompleted(result, productDetails): the store offers no products. */
    public Object QuerySkuDetails(BA ba, String productType, List productIds) {
        List details = new List();
        details.setObject(new ArrayList<Object>());
        return answer(ba, "_skuquerycompleted", result(OK), details);
    }

    /** Answers <event>_consumecompleted(result): the purchase leaves the store. */
    public Object Consume(BA ba, String purchaseToken, String developerPayload) {
        boolean found = false;
        for (java.util.List<Purchase> list : held.values())
            found |= list.removeIf(p -> p.getPurchaseToken().equals(purchaseToken));
        return answer(ba, "_consumecompleted", result(found ? OK : ITEM_NOT_OWNED));
    }

    /** Answers <event>_acknowledgecompleted(result): the purchase is held as acknowledged. */
    public Object AcknowledgePurchase(BA ba, String purchaseToken, String developerPayload) throws JSONException {
        boolean found = false;
        for (java.util.List<Purchase> list : held.values())
            for (int i = 0; i < list.size(); i++)
                if (list.get(i).getPurchaseToken().equals(purchaseToken)) {
                    Purchase p = list.get(i);
                    list.set(i, new Purchase(new JSONObject(p.getOriginalJson()).put("acknowledged", true).toString(), p.getSignature()));
                    found = true;
                }
        return answer(ba, "_acknowledgecompleted", result(found ? OK : ITEM_NOT_OWNED));
    }

    /** True when the purchase's JSON carries a SHA1withRSA signature made with the key (Base64 X.509). */
    public boolean VerifyPurchase(PurchaseWrapper purchase, String base64PublicKey) {
        try {
            PublicKey key = KeyFactory.getInstance("RSA")
                    .generatePublic(new X509EncodedKeySpec(Base64.getDecoder().decode(base64PublicKey)));
            Signature s = Signature.getInstance("SHA1withRSA");
            s.initVerify(key);
            s.update(purchase.getObject().getOriginalJson().getBytes("UTF-8"));
            return s.verify(Base64.getDecoder().decode(purchase.getObject().getSignature()));
        } catch (Exception e) {
            return false;
        }
    }

    public static class BillingResultWrapper extends AbsObjectWrapper<BillingResult> {
        public boolean getIsSuccess() {
            return getObject().getResponseCode() == OK;
        }
    }

    public static class PurchaseWrapper extends AbsObjectWrapper<Purchase> {
        /** The (first) product id. */
        public String getSku() {
            return getObject().getProducts().isEmpty() ? "" : getObject().getProducts().get(0);
        }

        public int getPurchaseState() {
            return getObject().getPurchaseState();
        }

        public String getPurchaseToken() {
            return getObject().getPurchaseToken();
        }

        public long getPurchaseTime() {
            return getObject().getPurchaseTime();
        }

        public boolean getIsAcknowledged() {
            return getObject().isAcknowledged();
        }
    }

    public static class SkuDetailsWrapper extends AbsObjectWrapper<ProductDetails> {
    }
}
