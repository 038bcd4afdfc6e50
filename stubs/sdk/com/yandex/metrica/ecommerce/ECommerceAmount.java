// Stand-in for Yandex AppMetrica's ECommerceAmount: an amount in a unit; the log does not show it.
package com.yandex.metrica.ecommerce;

public class ECommerceAmount {
    public ECommerceAmount(long amount, String unit) {
    }
}
