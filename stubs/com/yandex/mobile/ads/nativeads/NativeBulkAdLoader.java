// Stand-in for the Yandex Mobile Ads SDK class NativeBulkAdLoader, made for running the app here.
package com.yandex.mobile.ads.nativeads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;
import java.util.List;

public class NativeBulkAdLoader {
    private NativeBulkAdLoadListener listener;

    public NativeBulkAdLoader(Context context) {
    }

    public void setNativeBulkAdLoadListener(NativeBulkAdLoadListener listener) {
        this.listener = listener;
    }

    /** On the main thread: onAdsLoaded with `count` ads. */
    public void loadAds(NativeAdRequestConfiguration configuration, int count) {
        // Always succeeds here; the SDK may call onAdsFailedToLoad instead.
        new Handler(Looper.getMainLooper()).post(() -> {
            List<NativeAd> ads = new ArrayList<>();
            for (int i = 1; i <= count; i++) {
                ads.add(new NativeAd("Yandex test ad " + i, "Body of Yandex test ad " + i));
            }
            if (listener != null) listener.onAdsLoaded(ads);
        });
    }
}
