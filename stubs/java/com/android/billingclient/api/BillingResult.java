// Plain stand-in for Google Play billing's BillingResult (billing is a host service, not rebuilt here).
package com.android.billingclient.api;

public class BillingResult {
    private final int responseCode;

    public BillingResult(int responseCode) {
        this.responseCode = responseCode;
    }

    /** 0 is OK; 8 is ITEM_NOT_OWNED. */
    public int getResponseCode() {
        return responseCode;
    }
}
