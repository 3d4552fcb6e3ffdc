// Stand-in for the Yandex Mobile Ads SDK class NativeAdRequestConfiguration, made for running the app here.
package com.yandex.mobile.ads.nativeads;

public class NativeAdRequestConfiguration {
    private NativeAdRequestConfiguration() {
    }

    public static class Builder {
        public Builder(String adUnitId) {
        }

        public NativeAdRequestConfiguration build() {
            return new NativeAdRequestConfiguration();
        }
    }
}
