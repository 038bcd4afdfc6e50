// Stand-in for Yandex AppMetrica's ECommerceScreen: keeps only the name that the log shows.
package com.yandex.metrica.ecommerce;

import java.util.List;
import java.util.Map;

public class ECommerceScreen {
    String mName;

    public ECommerceScreen setCategoriesPath(List<String> categoriesPath) {
        return this;
    }

    public ECommerceScreen setName(String name) {
        mName = name;
        return this;
    }

    public ECommerceScreen setSearchQuery(String searchQuery) {
        return this;
    }

    public ECommerceScreen setPayload(Map<String, String> payload) {
        return this;
    }
}
