// Stand-in for the Yandex Mobile Ads SDK class NativeBannerView, made for running the app here.
package com.yandex.mobile.ads.nativeads.template;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;
import com.yandex.mobile.ads.nativeads.NativeAd;

public class NativeBannerView extends FrameLayout {
    public NativeBannerView(Context context) {
        super(context);
    }

    /** Shows the ad's title and body in a TextView. */
    public void setAd(NativeAd nativeAd) {
        removeAllViews();
        TextView text = new TextView(getContext());
        text.setText(nativeAd.getTitle() + "\n" + nativeAd.getBody());
        addView(text);
    }
}
