// Stand-in for Play Billing's Purchase: a purchase with just what the code reads (sku, state,
// token). Only a test makes one (BillingClient.addPurchaseForTest / completeNextFlowForTest).
package com.android.billingclient.api;

import java.util.List;

public class Purchase {
    private final String mSku;
    private final int mPurchaseState;
    private final String mPurchaseToken;

    /**
     * Built from plain fields; the real Purchase is parsed from purchase JSON and a signature.
     */
    public Purchase(String sku, int purchaseState, String purchaseToken) {
        mSku = sku;
        mPurchaseState = purchaseState;
        mPurchaseToken = purchaseToken;
    }

    public String getSku() {
        return mSku;
    }

    public int getPurchaseState() {
        return mPurchaseState;
    }

    public String getPurchaseToken() {
        return mPurchaseToken;
    }

    public static final class PurchaseState {
        public static final int PURCHASED = 1;
        public static final int PENDING = 2;
    }

    public static class PurchasesResult {
        private final List<Purchase> mPurchasesList;

        PurchasesResult(List<Purchase> purchasesList) {
            mPurchasesList = purchasesList;
        }

        public List<Purchase> getPurchasesList() {
            return mPurchasesList;
        }
    }
}
