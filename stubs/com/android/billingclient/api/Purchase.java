// Stand-in for Google Play Billing's Purchase: the product that was bought.
package com.android.billingclient.api;

public class Purchase {
    private final String productId;

    public Purchase(String productId) {
        this.productId = productId;
    }

    public String getProductId() {
        return productId;
    }
}
