// Stand-in for the Yandex Mobile Ads SDK class AdSize, made for running the app here.
package com.yandex.mobile.ads.banner;

public class AdSize {
    private AdSize() {
    }

    public static AdSize inlineSize(int width, int height) {
        return new AdSize();
    }
}
