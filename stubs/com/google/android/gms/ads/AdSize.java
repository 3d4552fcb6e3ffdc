// Stand-in for the Google Mobile Ads SDK class AdSize, made for running the app here.
package com.google.android.gms.ads;

import android.content.Context;

public class AdSize {
    private final int height;

    private AdSize(int height) {
        this.height = height;
    }

    /** Like an adaptive banner: height about 15% of the width, between 50 and 90 dp. */
    public static AdSize getPortraitAnchoredAdaptiveBannerAdSize(Context context, int width) {
        return new AdSize(Math.max(50, Math.min(90, Math.round(width * 0.15f))));
    }

    public int getHeight() {
        return height;
    }
}
