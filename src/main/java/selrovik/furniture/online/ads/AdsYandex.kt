/*
 * Wraps Yandex Mobile Ads for banners, interstitials and native ads. Banners start loading as soon
 * as they are built; each interstitial load creates a new ad in mInterstitialAdYa and dismissal
 * starts the next one. Native ads build up in a Compose state list, are handed out in rotation,
 * and are drawn through a NativeBannerView inside Compose.
 */
package selrovik.furniture.online.ads

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.ui.viewinterop.AndroidView
import com.yandex.mobile.ads.banner.AdSize
import com.yandex.mobile.ads.banner.BannerAdView
import com.yandex.mobile.ads.common.AdRequest
import com.yandex.mobile.ads.common.AdRequestError
import com.yandex.mobile.ads.common.ImpressionData
import com.yandex.mobile.ads.interstitial.InterstitialAd
import com.yandex.mobile.ads.interstitial.InterstitialAdEventListener
import com.yandex.mobile.ads.nativeads.NativeAd
import com.yandex.mobile.ads.nativeads.NativeAdRequestConfiguration
import com.yandex.mobile.ads.nativeads.NativeBulkAdLoadListener
import com.yandex.mobile.ads.nativeads.NativeBulkAdLoader
import com.yandex.mobile.ads.nativeads.template.NativeBannerView
import selrovik.furniture.online.R

class AdsYandex {

    /**
     * Unlike the Google banner, the load request is sent here, so the caller only has to place the
     * returned view.
     */
    fun loadBannerYandex(context: Context, width: Int, height: Int): View {
        val adView = BannerAdView(context)
        adView.setAdUnitId(context.getString(R.string.bannerYa))
        adView.setAdSize(AdSize.inlineSize(width, height))
        adView.loadAd(AdRequest.Builder().build())
        return adView
    }

    /**
     * Replaced by a fresh InterstitialAd on every load call and set to null on load failure.
     */
    var mInterstitialAdYa: InterstitialAd? = null
    fun loadingInterstitialAdYa(activity: Activity) {
        val adRequest: AdRequest = AdRequest.Builder().build()
        val idInterstitialAd = activity.getString(R.string.interstitialAdYa)
        mInterstitialAdYa = InterstitialAd(activity)
        mInterstitialAdYa?.setAdUnitId(idInterstitialAd)
        mInterstitialAdYa?.setInterstitialAdEventListener(object : InterstitialAdEventListener {
            override fun onAdLoaded() {
            }

            override fun onAdFailedToLoad(adRequestError: AdRequestError) {
                mInterstitialAdYa = null
            }

            override fun onAdShown() {
            }

            // Load the next interstitial as soon as the current one is closed
            override fun onAdDismissed() {
                loadingInterstitialAdYa(activity)
            }

            override fun onAdClicked() {
            }

            override fun onLeftApplication() {
            }

            override fun onReturnedToApplication() {
            }

            override fun onImpression(impressionData: ImpressionData?) {
            }

        })
        mInterstitialAdYa?.loadAd(adRequest)
    }

    /**
     * With the field null this shows nothing and starts no load.
     */
    fun showInterstitialYa() {
        if (mInterstitialAdYa != null) {
            mInterstitialAdYa?.show()
        }
    }

    private val listNatives = mutableStateListOf<NativeAd>()
    /**
     * Never reset by loading, so the rotation continues across rounds.
     */
    private var index = -1
    /**
     * With 9 ads the calls return positions 0 through 8, then wrap to 0; null while the pool is
     * empty.
     */
    fun getNativeAdYa(): NativeAd? {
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

    /**
     * Requests up to 9 ads and appends them without clearing, so the pool grows with each round,
     * for example 9 then 18, and earlier ads stay in rotation. A failed round leaves the pool
     * unchanged.
     */
    fun loadingNativeAdYa(context: Context) {
        val nativeBulkAdLoader = NativeBulkAdLoader(context)
        nativeBulkAdLoader.setNativeBulkAdLoadListener(object : NativeBulkAdLoadListener {
            override fun onAdsLoaded(nativeAds: List<NativeAd>) {
                listNatives.addAll(nativeAds)
            }

            override fun onAdsFailedToLoad(error: AdRequestError) {
            }

        })
        val request = NativeAdRequestConfiguration.Builder(context.getString(R.string.nativeAdYa)).build()
        nativeBulkAdLoader.loadAds(request, 9)
    }

    // --------------------- NATIVE COMPOSE --------------------

    @Composable
    fun NativeAdYa(nativeAd: NativeAd) {
        // factory builds the view once; update binds nativeAd to it, so the same view shows
        // whichever ad is passed on recomposition.
        AndroidView(
            factory = {
                val nativeBannerView = NativeBannerView(it)
                nativeBannerView.layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                nativeBannerView
            },
            update = { it.setAd(nativeAd) }
        )
    }
}
