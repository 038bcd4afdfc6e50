// Stand-in for Yandex AppMetrica's YandexMetricaConfig: the stand-in needs no settings.
package com.yandex.metrica;

public class YandexMetricaConfig {
    private YandexMetricaConfig() {
    }

    public static Builder newConfigBuilder(String apiKey) {
        // The API key is dropped, while the real config carries it to activate.
        return new Builder();
    }

    public static class Builder {
        public YandexMetricaConfig build() {
            return new YandexMetricaConfig();
        }
    }
}
