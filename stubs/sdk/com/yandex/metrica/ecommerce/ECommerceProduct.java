// Stand-in for Yandex AppMetrica's ECommerceProduct: keeps only the sku that the log shows.
package com.yandex.metrica.ecommerce;

import java.util.List;
import java.util.Map;

public class ECommerceProduct {
    final String mSku;

    public ECommerceProduct(String sku) {
        mSku = sku;
    }

    /**
     * These setters ignore their argument, unlike AppMetrica's product, which stores each value.
     */
    public ECommerceProduct setActualPrice(ECommercePrice actualPrice) {
        return this;
    }

    public ECommerceProduct setPromocodes(List<String> promocodes) {
        return this;
    }

    public ECommerceProduct setPayload(Map<String, String> payload) {
        return this;
    }

    public ECommerceProduct setOriginalPrice(ECommercePrice originalPrice) {
        return this;
    }

    public ECommerceProduct setName(String name) {
        return this;
    }

    public ECommerceProduct setCategoriesPath(List<String> categoriesPath) {
        return this;
    }
}
