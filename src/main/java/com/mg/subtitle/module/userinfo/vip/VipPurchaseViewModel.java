/*
 * Wraps a Play Billing client for the VIP dialog; one client is built per ViewModel and closed in
 * onCleared. loadProducts connects, then queries the three in-app product ids, and delivers the
 * list or null through a new LiveData. launchPurchase starts the store's purchase flow for one
 * returned product. The store reports the outcome to onPurchasesUpdated, which posts true to
 * BasicApp's purchase-success LiveData for each item in the PURCHASED state.
 */
package com.mg.subtitle.module.userinfo.vip;

import android.app.Activity;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.app.base.Logger;
import com.mg.subtitle.BasicApp;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Play Billing for the VIP dialog: lists the hour packs and launches a purchase. A completed
 * purchase sets BasicApp's purchase-success flag, which the dialog announces.
 */
public class VipPurchaseViewModel extends AndroidViewModel {
    /**
     * These ids are queried as one-time in-app products, not subscriptions.
     */
    private static final String[] HOUR_PACKS = {"infinite_gas_half", "infinite_gas_one", "infinite_gas_six"};

    private final BillingClient billingClient;

    public VipPurchaseViewModel(@NonNull Application application) {
        super(application);
        // The listener is set when the client is built, so every flow this client launches reports
        // to onPurchasesUpdated.
        billingClient = BillingClient.newBuilder(application)
                .setListener(this::onPurchasesUpdated)
                .enablePendingPurchases()
                .build();
    }

    /** Receives the products once the store answers; null when billing could not be reached. */
    public LiveData<List<ProductDetails>> loadProducts() {
        MutableLiveData<List<ProductDetails>> products = new MutableLiveData<>();
        // Each call starts a connection, and the query runs only after setup reports OK.
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult result) {
                if (result.getResponseCode() != BillingClient.BillingResponseCode.OK) {
                    // postValue works from any thread, because billing callbacks need not run on
                    // the main thread.
                    products.postValue(null);
                    return;
                }
                List<QueryProductDetailsParams.Product> query = new ArrayList<>();
                for (String id : HOUR_PACKS) {
                    query.add(QueryProductDetailsParams.Product.newBuilder()
                            .setProductId(id).setProductType(BillingClient.ProductType.INAPP).build());
                }
                // Posts null for a failed query; otherwise it posts the store's list, which can
                // hold fewer products than the ids asked for.
                billingClient.queryProductDetailsAsync(QueryProductDetailsParams.newBuilder().setProductList(query).build(),
                        (queryResult, list) -> products.postValue(
                                queryResult.getResponseCode() == BillingClient.BillingResponseCode.OK ? list : null));
            }

            @Override
            public void onBillingServiceDisconnected() {
                // A dropped connection also posts null, so an observer may see null after it has
                // received a list.
                products.postValue(null);
            }
        });
        return products;
    }

    /**
     * The product must come from loadProducts; the result of the flow arrives in
     * onPurchasesUpdated, not here.
     */
    public void launchPurchase(Activity activity, ProductDetails product) {
        BillingFlowParams params = BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(Collections.singletonList(
                        BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(product).build()))
                .build();
        billingClient.launchBillingFlow(activity, params);
    }

    private void onPurchasesUpdated(BillingResult result, List<Purchase> purchases) {
        // A cancel, an error or a null list only logs the response code, and the flag is left
        // unchanged.
        if (result.getResponseCode() != BillingClient.BillingResponseCode.OK || purchases == null) {
            Logger.error("purchase not completed: " + result.getResponseCode());
            return;
        }
        for (Purchase purchase : purchases) {
            // Pending purchases are skipped; each completed one posts true again.
            if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                BasicApp.getInstance().getPurchaseSuccess().postValue(true);
            }
        }
    }

    @Override
    protected void onCleared() {
        // Ending the connection releases the billing service when the ViewModel is discarded.
        billingClient.endConnection();
    }
}
