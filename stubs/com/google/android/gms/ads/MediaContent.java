// Stand-in for the Google Mobile Ads SDK class MediaContent, made for running the app here.
package com.google.android.gms.ads;

public class MediaContent {
    /** The stand-in's ads carry no video. */
    public boolean hasVideoContent() {
        return false;
    }
}
