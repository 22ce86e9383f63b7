/*
 * Part of the Play Billing stand-in (see BillingClient): the store behind it. It offers the app's
 * three hour packs and takes no payment, so every purchase ends unpaid. Only a test may install a
 * store that pays, with code of its own.
 */
package com.android.billingclient.api;

import java.util.Arrays;
import java.util.List;

public class StandInPlayStore {
    private static StandInPlayStore current = new StandInPlayStore(Arrays.asList(
            new ProductDetails("infinite_gas_half", BillingClient.ProductType.INAPP, 990_000L, "USD"),
            new ProductDetails("infinite_gas_one", BillingClient.ProductType.INAPP, 1_790_000L, "USD"),
            new ProductDetails("infinite_gas_six", BillingClient.ProductType.INAPP, 8_990_000L, "USD")));

    private final List<ProductDetails> catalogue;

    public StandInPlayStore(List<ProductDetails> catalogue) {
        this.catalogue = catalogue;
    }

    public static StandInPlayStore get() {
        return current;
    }

    public static void set(StandInPlayStore store) {
        current = store;
    }

    ProductDetails find(String productId, String productType) {
        for (ProductDetails details : catalogue) {
            if (details.getProductId().equals(productId) && details.getProductType().equals(productType)) {
                return details;
            }
        }
        return null;
    }

    /** The payment for one product: null, as no payment is made here. */
    protected Purchase pay(ProductDetails details) {
        return null;
    }
}
