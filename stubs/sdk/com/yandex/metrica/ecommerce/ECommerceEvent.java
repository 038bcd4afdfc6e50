// Stand-in for Yandex AppMetrica's ECommerceEvent: an event as the line YandexMetrica writes to the log.
package com.yandex.metrica.ecommerce;

public class ECommerceEvent {
    private final String mText;

    private ECommerceEvent(String text) {
        mText = text;
    }

    public static ECommerceEvent showScreenEvent(ECommerceScreen screen) {
        return new ECommerceEvent("show screen " + screen.mName);
    }

    /**
     * This stub drops the referrer and keeps only the sku, unlike AppMetrica, whose event carries
     * both.
     */
    public static ECommerceEvent showProductDetailsEvent(ECommerceProduct product, ECommerceReferrer referrer) {
        return new ECommerceEvent("show product details " + product.mSku);
    }

    public static ECommerceEvent beginCheckoutEvent(ECommerceOrder order) {
        return new ECommerceEvent("begin checkout " + order.mIdentifier + ", " + order.mItemCount + " item(s)");
    }

    public static ECommerceEvent purchaseEvent(ECommerceOrder order) {
        return new ECommerceEvent("purchase " + order.mIdentifier + ", " + order.mItemCount + " item(s)");
    }

    @Override
    public String toString() {
        return mText;
    }
}
