// Stand-in for Yandex AppMetrica's ECommerceCartItem: a product in an order; the log does not show it.
package com.yandex.metrica.ecommerce;

public class ECommerceCartItem {
    public ECommerceCartItem(ECommerceProduct product, ECommercePrice revenue, double quantity) {
    }

    public ECommerceCartItem setReferrer(ECommerceReferrer referrer) {
        return this;
    }
}
