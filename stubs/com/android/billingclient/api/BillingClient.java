// Stand-in for Google Play Billing's client. There is no store here, so the client answers
// unpaid: a purchase flow ends cancelled and no product is owned, unless a test has recorded a
// purchase with recordPurchase, which only tests call.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class BillingClient {

    public static final class BillingResponseCode {
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
        public static final int ITEM_UNAVAILABLE = 4;
        public static final int ITEM_ALREADY_OWNED = 7;
    }

    public interface BillingClientStateListener {
        void onBillingSetupFinished(BillingResult billingResult);
    }

    public interface PurchasesUpdatedListener {
        void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases);
    }

    private static final Set<String> purchased = new LinkedHashSet<>();

    /** Tests only: the store grants this product, and reports it owned from then on. */
    public static void recordPurchase(String productId) {
        purchased.add(productId);
    }

    /** Tests only: forgets every recorded purchase. */
    public static void clearPurchases() {
        purchased.clear();
    }

    private final PurchasesUpdatedListener listener;

    public BillingClient(Context context, PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    public void startConnection(BillingClientStateListener stateListener) {
        stateListener.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK));
    }

    public List<Purchase> queryPurchases() {
        List<Purchase> list = new ArrayList<>();
        for (String productId : purchased) {
            list.add(new Purchase());
        }
        return list;
    }

    public BillingResult launchBillingFlow(Activity activity, String productId) {
        if (purchased.contains(productId)) {
            BillingResult ok = new BillingResult(BillingResponseCode.OK);
            listener.onPurchasesUpdated(ok, Collections.singletonList(new Purchase()));
            return ok;
        }
        BillingResult cancelled = new BillingResult(BillingResponseCode.USER_CANCELED);
        listener.onPurchasesUpdated(cancelled, null);
        return cancelled;
    }
}
