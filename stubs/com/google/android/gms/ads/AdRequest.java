// Stand-in for the Google Mobile Ads SDK class AdRequest, made for running the app here.
package com.google.android.gms.ads;

public class AdRequest {
    /** Test switch: when true, every Google load (banner, interstitial, native) fails. */
    public static boolean fail = false;

    private AdRequest() {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
