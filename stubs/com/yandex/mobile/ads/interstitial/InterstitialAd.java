// Stand-in for the Yandex Mobile Ads SDK class InterstitialAd, made for running the app here.
package com.yandex.mobile.ads.interstitial;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.yandex.mobile.ads.common.AdRequest;

public class InterstitialAd {
    private InterstitialAdEventListener listener;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setInterstitialAdEventListener(InterstitialAdEventListener listener) {
        this.listener = listener;
    }

    /** On the main thread: onAdLoaded. */
    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            loaded = true;
            if (listener != null) listener.onAdLoaded();
        });
    }

    /** If loaded, on the main thread: onAdShown, then onAdDismissed. An ad shows once. */
    public void show() {
        // Dismissed at once here; the SDK waits until the user closes it.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!loaded) return;
            loaded = false;
            if (listener != null) {
                listener.onAdShown();
                listener.onAdDismissed();
            }
        });
    }
}
