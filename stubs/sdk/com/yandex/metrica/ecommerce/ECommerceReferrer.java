// Stand-in for Yandex AppMetrica's ECommerceReferrer: where a product was opened from; the log does not show it.
package com.yandex.metrica.ecommerce;

public class ECommerceReferrer {
    public ECommerceReferrer setType(String type) {
        return this;
    }

    public ECommerceReferrer setIdentifier(String identifier) {
        return this;
    }

    public ECommerceReferrer setScreen(ECommerceScreen screen) {
        return this;
    }
}
