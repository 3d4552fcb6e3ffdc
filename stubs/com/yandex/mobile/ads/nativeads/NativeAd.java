// Stand-in for the Yandex Mobile Ads SDK class NativeAd, made for running the app here.
package com.yandex.mobile.ads.nativeads;

public class NativeAd {
    private final String title;
    private final String body;

    NativeAd(String title, String body) {
        this.title = title;
        this.body = body;
    }

    public String getTitle() {
        return title;
    }

    public String getBody() {
        return body;
    }
}
