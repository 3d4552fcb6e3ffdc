// Stand-in for the Yandex Mobile Ads SDK class BannerAdView, made for running the app here.
package com.yandex.mobile.ads.banner;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.TextView;
import com.yandex.mobile.ads.common.AdRequest;

public class BannerAdView extends FrameLayout {
    public BannerAdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdSize(AdSize adSize) {
    }

    /** On the main thread, shows a text as the banner. */
    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            removeAllViews();
            TextView text = new TextView(getContext());
            text.setText("Yandex test banner");
            addView(text);
        });
    }
}
