// Stand-in for Yandex AppMetrica's IReporter: a reporter from YandexMetrica.getReporter.
package com.yandex.metrica;

import com.yandex.metrica.ecommerce.ECommerceEvent;

import java.util.Map;

public interface IReporter {
    void reportEvent(String eventName);

    void reportEvent(String eventName, Map<String, Object> attributes);

    void reportECommerce(ECommerceEvent event);

    void pauseSession();

    void resumeSession();
}
