// Plain stand-in for Google Play billing's ProductDetails (billing is a host service, not rebuilt here).
package com.android.billingclient.api;

public class ProductDetails {
}
