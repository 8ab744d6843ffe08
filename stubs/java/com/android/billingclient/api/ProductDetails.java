// Plain stand-in for Google Play billing's ProductDetails (billing is a host service, not rebuilt here).
package com.android.billingclient.api;

public class ProductDetails {
    private final String productId;

    public ProductDetails(String productId) {
        this.productId = productId;
    }

    public String getProductId() {
        return productId;
    }
}
