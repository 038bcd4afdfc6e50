// Stand-in for Play Billing's BillingClient: answers unpaid. It connects (setup finished OK), knows
// no product and no purchase, and a billing flow ends without a purchase (USER_CANCELED, null).
// Callbacks come on the main Looper. Only a test's own call to the *ForTest methods below can add
// a product, an owned purchase or the purchase the next billing flow ends with.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class BillingClient {
    private static final List<SkuDetails> sTestSkuDetails = new ArrayList<>();
    private static final List<Purchase> sTestPurchases = new ArrayList<>();
    private static Purchase sTestFlowPurchase;

    private final PurchasesUpdatedListener mListener;

    public static final class SkuType {
        public static final String INAPP = "inapp";
    }

    public static final class BillingResponseCode {
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
    }

    public static class Builder {
        private PurchasesUpdatedListener mListener;

        public Builder setListener(PurchasesUpdatedListener listener) {
            mListener = listener;
            return this;
        }

        /**
         * Does nothing in this stub.
         */
        public Builder enablePendingPurchases() {
            return this;
        }

        /**
         * Builds even when no listener was set; the real build rejects a missing listener.
         */
        public BillingClient build() {
            return new BillingClient(mListener);
        }
    }

    private BillingClient(PurchasesUpdatedListener listener) {
        mListener = listener;
    }

    /**
     * The context is ignored.
     */
    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public void startConnection(final BillingClientStateListener listener) {
        post(() -> listener.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK)));
    }

    public void querySkuDetailsAsync(SkuDetailsParams params, final SkuDetailsResponseListener listener) {
        final List<SkuDetails> found = new ArrayList<>();
        synchronized (BillingClient.class) {
            for (SkuDetails skuDetails : sTestSkuDetails) {
                if (params.getSkusList().contains(skuDetails.getSku())) found.add(skuDetails);
            }
        }
        post(() -> listener.onSkuDetailsResponse(new BillingResult(BillingResponseCode.OK), found));
    }

    /**
     * skuType is ignored, so every owned purchase is listed whatever type is asked; the real
     * client queries by type.
     */
    public Purchase.PurchasesResult queryPurchases(String skuType) {
        synchronized (BillingClient.class) {
            return new Purchase.PurchasesResult(new ArrayList<>(sTestPurchases));
        }
    }

    /**
     * The activity and params are ignored, and no purchase screen is shown.
     */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        final Purchase purchase;
        synchronized (BillingClient.class) {
            purchase = sTestFlowPurchase;
            sTestFlowPurchase = null;
            if (purchase != null) sTestPurchases.add(purchase);
        }
        post(() -> {
            if (purchase == null) {
                mListener.onPurchasesUpdated(new BillingResult(BillingResponseCode.USER_CANCELED), null);
            } else {
                List<Purchase> purchases = new ArrayList<>();
                purchases.add(purchase);
                mListener.onPurchasesUpdated(new BillingResult(BillingResponseCode.OK), purchases);
            }
        });
        return new BillingResult(BillingResponseCode.OK);
    }

    /**
     * The token is not checked; every acknowledgement answers OK.
     */
    public void acknowledgePurchase(AcknowledgePurchaseParams params, final AcknowledgePurchaseResponseListener listener) {
        post(() -> listener.onAcknowledgePurchaseResponse(new BillingResult(BillingResponseCode.OK)));
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    /** For tests only: the store knows this product (querySkuDetailsAsync lists it when asked for its sku). */
    public static synchronized void addSkuDetailsForTest(SkuDetails skuDetails) {
        sTestSkuDetails.add(skuDetails);
    }

    /** For tests only: the account owns this purchase (queryPurchases lists it). */
    public static synchronized void addPurchaseForTest(Purchase purchase) {
        sTestPurchases.add(purchase);
    }

    /** For tests only: the next billing flow ends OK with this purchase, which is then owned too. */
    public static synchronized void completeNextFlowForTest(Purchase purchase) {
        sTestFlowPurchase = purchase;
    }

    /** For tests only: forget every product and purchase added above. */
    public static synchronized void resetForTest() {
        sTestSkuDetails.clear();
        sTestPurchases.clear();
        sTestFlowPurchase = null;
    }
}
