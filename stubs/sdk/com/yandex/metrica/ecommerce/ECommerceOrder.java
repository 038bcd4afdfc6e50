// Stand-in for Yandex AppMetrica's ECommerceOrder: keeps the identifier and the item count that the log shows.
package com.yandex.metrica.ecommerce;

import java.util.List;
import java.util.Map;

public class ECommerceOrder {
    final String mIdentifier;
    final int mItemCount;

    public ECommerceOrder(String identifier, List<ECommerceCartItem> cartItems) {
        mIdentifier = identifier;
        mItemCount = cartItems.size();
    }

    public ECommerceOrder setPayload(Map<String, String> payload) {
        return this;
    }
}
