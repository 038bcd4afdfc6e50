/*
 * Initialises the AppMetrica analytics SDK when the application process starts: it builds a config
 * from an API key, activates the SDK and turns on automatic activity tracking. Any exception
 * during this setup is caught and ignored, so startup continues without analytics.
 */
package com.sydanex.android.geometrywars;

import android.app.Application;

import com.yandex.metrica.YandexMetrica;
import com.yandex.metrica.YandexMetricaConfig;

public class AppYandexMetrica extends Application {
    @Override
    public void onCreate() {
        super.onCreate();

        try {// Создание конфигурационного объекта c API_KEY
            YandexMetricaConfig config = YandexMetricaConfig
                    .newConfigBuilder("YOUR_APPMETRICA_API_KEY")
                    .build();
            // Инициализация AppMetrica SDK.
            YandexMetrica.activate(getApplicationContext(), config);
            YandexMetrica.enableActivityAutoTracking(this);
        }
        catch (Exception exception){

        }
    }
}
