// Stand-in for Yandex AppMetrica's ECommercePrice: a price; the log does not show it.
package com.yandex.metrica.ecommerce;

import java.util.List;

public class ECommercePrice {
    public ECommercePrice(ECommerceAmount fiat) {
    }

    public ECommercePrice setInternalComponents(List<ECommerceAmount> internalComponents) {
        return this;
    }
}
