// Stand-in for the Google Mobile Ads SDK class LoadAdError, made for running the app here.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public LoadAdError(int code, String message) {
        super(code, message);
    }
}
