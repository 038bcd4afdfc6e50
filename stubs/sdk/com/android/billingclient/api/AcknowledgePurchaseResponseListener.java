// Stand-in for Play Billing's AcknowledgePurchaseResponseListener: told when an acknowledgement is done.
package com.android.billingclient.api;

public interface AcknowledgePurchaseResponseListener {
    void onAcknowledgePurchaseResponse(BillingResult billingResult);
}
