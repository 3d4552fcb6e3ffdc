// Stand-in for the Google Mobile Ads SDK class AdListener, made for running the app here.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
