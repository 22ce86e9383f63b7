/*
 * Stand-in for Play Billing's com.android.billingclient.api.BillingClient (Play Billing is not
 * served here). It connects at once and asks StandInPlayStore for products and payments; that
 * store answers unpaid, so no purchase completes. Only the members the app calls are here.
 */
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class BillingClient {

    public @interface ProductType {
        String INAPP = "inapp";
        String SUBS = "subs";
    }

    public @interface BillingResponseCode {
        int OK = 0;
        int USER_CANCELED = 1;
        int ITEM_UNAVAILABLE = 4;
        int ERROR = 6;
    }

    private final PurchasesUpdatedListener listener;
    private boolean ready;

    private BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    /**
     * The connection succeeds at once and synchronously with OK, and onBillingServiceDisconnected
     * is never called. Play Billing connects asynchronously and can fail or drop.
     */
    public void startConnection(BillingClientStateListener stateListener) {
        ready = true;
        stateListener.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK, ""));
    }

    public boolean isReady() {
        return ready;
    }

    public void endConnection() {
        ready = false;
    }

    /**
     * The answer arrives on the calling thread before this method returns, and it is OK even
     * before startConnection. Play Billing replies asynchronously and reports a disconnected
     * service.
     */
    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener responseListener) {
        List<ProductDetails> found = new ArrayList<>();
        for (QueryProductDetailsParams.Product product : params.products) {
            ProductDetails details = StandInPlayStore.get().find(product.productId, product.productType);
            if (details != null) {
                found.add(details);
            }
        }
        responseListener.onProductDetailsResponse(new BillingResult(BillingResponseCode.OK, ""), found);
    }

    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (!ready) {
            return new BillingResult(BillingResponseCode.ERROR, "not connected");
        }
        ProductDetails details = params.products.get(0).productDetails;
        Purchase purchase = StandInPlayStore.get().pay(details);
        BillingResult result;
        List<Purchase> purchases = null;
        if (purchase == null) {
            result = new BillingResult(BillingResponseCode.USER_CANCELED, "no payment made");
        } else {
            result = new BillingResult(BillingResponseCode.OK, "");
            purchases = new ArrayList<>();
            purchases.add(purchase);
        }
        // The purchase result reaches the listener before launchBillingFlow returns, and the
        // return value is OK even when the purchase was canceled. Play Billing reports the
        // purchase later, after its purchase screen closes.
        listener.onPurchasesUpdated(result, purchases);
        return new BillingResult(BillingResponseCode.OK, "");
    }

    public static class Builder {
        private PurchasesUpdatedListener listener;

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        public BillingClient build() {
            if (listener == null) {
                throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
            }
            return new BillingClient(listener);
        }
    }
}
