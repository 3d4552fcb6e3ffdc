// Stand-in for the Yandex Mobile Ads SDK class AdRequest, made for running the app here.
package com.yandex.mobile.ads.common;

public class AdRequest {
    private AdRequest() {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
