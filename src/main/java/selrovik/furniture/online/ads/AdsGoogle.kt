/*
 * Wraps Google Mobile Ads for interstitial, banner and native formats, keeping the ready
 * interstitial and a pool of native ads as instance state. An interstitial is loaded into
 * mInterstitialAdGoogle, shown by showInterstitialGoogle, and reloaded after dismissal or when a
 * show is asked for with nothing ready. Native ads arrive in rounds into a Compose state list and
 * are handed out in rotation by getNativeAdGoogle.
 */
package selrovik.furniture.online.ads

import android.app.Activity
import android.content.Context
import android.util.Log
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateListOf
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import selrovik.furniture.online.R

class AdsGoogle {

    /**
     * Null means no interstitial is ready; it is cleared on load failure, show failure and
     * dismissal, so a dismissed ad is not reused.
     */
    var mInterstitialAdGoogle: InterstitialAd? = null

    /**
     * The load is asynchronous, so the field is still null right after this returns. The reloads
     * in showInterstitialGoogle pass no callback and get the no-op default.
     */
    fun loadingInterstitial(context: Context, onAdFailedToLoad: () -> Unit = {}) {
        val idInterstitialAdGoogle = context.getString(R.string.interstitialAdGoogle)
        val adRequest: AdRequest = AdRequest.Builder().build()
        InterstitialAd.load(context, idInterstitialAdGoogle, adRequest, object : InterstitialAdLoadCallback() {
            override fun onAdFailedToLoad(adError: LoadAdError) {
                mInterstitialAdGoogle = null
                onAdFailedToLoad()
            }

            override fun onAdLoaded(interstitialAd: InterstitialAd) {
                mInterstitialAdGoogle = interstitialAd
            }
        })
    }

    // The banner is only configured here; loading is left to the caller.
    fun loadBannerGoogle(context: Context, adSize: AdSize, onFailedToLoad: () -> Unit): AdView {
        val adView = AdView(context)
        adView.adUnitId = context.getString(R.string.bannerGoogle)
        adView.setAdSize(adSize)
        adView.adListener = object : AdListener() {
            override fun onAdFailedToLoad(adError: LoadAdError) {
                onFailedToLoad()
                Log.i("aaabbb", "onAdFailedToLoad: BANNER")
            }
        }
        return adView
    }

    /**
     * With nothing loaded this only starts a load and shows nothing, so a later call is needed to
     * show it.
     */
    fun showInterstitialGoogle(activity: Activity, onAdShowed: () -> Unit) {
        if (mInterstitialAdGoogle != null) {
            // Attached just before show, so that dismissal can clear the field and queue the next
            // ad from the same activity.
            mInterstitialAdGoogle?.fullScreenContentCallback = object : FullScreenContentCallback() {
                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    mInterstitialAdGoogle = null
                }

                override fun onAdShowedFullScreenContent() {
                    onAdShowed()
                }

                override fun onAdDismissedFullScreenContent() {
                    mInterstitialAdGoogle = null
                    loadingInterstitial(activity)
                }
            }
            mInterstitialAdGoogle?.show(activity)
        } else {
            loadingInterstitial(activity)
        }
    }

    /**
     * A snapshot list, so composables reading it recompose as each ad is added by forNativeAd;
     * index is the position last handed out, -1 before any.
     */
    private val listNatives = mutableStateListOf<NativeAd>()
    private var index = -1
    private var isNativeYaLoaded = false

    @Composable
    fun NativeAdGoogle(nativeAd: NativeAd) {
        MediumNativeAd(nativeAd)
    }

    fun loadingNativesGoogle(context: Context, onAdFailedToLoad: () -> Unit) {
        isNativeYaLoaded = false
        // Old ads are destroyed before the list is cleared, so their resources are released; the
        // rotation then restarts from the first ad.
        listNatives.forEach { it.destroy() }
        listNatives.clear()
        index = -1
        Log.i("aaabbb", "loadingNativesGoogle: ")
        val adLoader = AdLoader.Builder(context, context.getString(R.string.nativeAdGoogle))
            .forNativeAd { ad -> listNatives.add(ad) }
            .withAdListener(object : AdListener() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    Log.i("aaabbb", "onAdFailedToLoad: ")
                    // Report the failure only once per loading round
                    if (!isNativeYaLoaded) {
                        onAdFailedToLoad()
                        isNativeYaLoaded = true
                    }
                }
            })
            .withNativeAdOptions(
                NativeAdOptions.Builder()
                    .setAdChoicesPlacement(NativeAdOptions.ADCHOICES_TOP_LEFT)
                    .setMediaAspectRatio(NativeAdOptions.NATIVE_MEDIA_ASPECT_RATIO_LANDSCAPE)
                    .build()
            ).build()
        // Asks for up to 5 ads in one request, each appended as it loads.
        adLoader.loadAds(AdRequest.Builder().build(), 5)
    }
    /**
     * With 3 ads, successive calls return positions 0, 1, 2, 0 and so on; null only while the pool
     * is empty.
     */
    fun getNativeAdGoogle(): NativeAd? {
        return if (listNatives.isEmpty()) {
            null
        } else {
            index++
            if (index == listNatives.size) {
                index = 0
            }
            listNatives[index]
        }
    }
}
