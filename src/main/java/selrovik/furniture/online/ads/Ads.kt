/*
 * Combines a Google and a Yandex ad source behind one class, preferring Google and turning to
 * Yandex for interstitials, native ads and banners. Each loading method asks Google first and
 * hands it a lambda that loads from Yandex. Show and render methods check Google's loaded ad
 * before Yandex's. A counter kept on the instance decides which interstitial show requests go
 * through.
 */
package selrovik.furniture.online.ads

import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import javax.inject.Inject

class Ads @Inject constructor(
    private val context: Context,
    private val adsGoogle: AdsGoogle,
    private val adsYandex: AdsYandex
) {

    /**
     * Raised before each check, so the first request makes it 2 and shows an ad. A show resets it
     * to 0, so the next request gives 1 and is skipped, and the one after gives 2 and shows.
     */
    private var countAd = 1

    fun loadingInterstitial(activity: Activity) {
        // Loads only while neither source holds an interstitial, so an ad that is already loaded
        // is never replaced.
        if (adsGoogle.mInterstitialAdGoogle == null && adsYandex.mInterstitialAdYa == null) {
            adsGoogle.loadingInterstitial(activity) {
                adsYandex.loadingInterstitialAdYa(activity)
            }
        }
    }

    fun showInterstitial(activity: Activity) {
        countAd++
        if (countAd > 1) {
            // If neither source has an ad, nothing shows and the counter is not reset, so the next
            // request still passes the check.
            when {
                adsGoogle.mInterstitialAdGoogle != null -> {
                    adsGoogle.showInterstitialGoogle(activity) {
                        countAd = 0
                    }
                }
                adsYandex.mInterstitialAdYa != null -> {
                    adsYandex.showInterstitialYa()
                    // Here the reset follows the show call directly. For Google it happens inside
                    // the callback.
                    countAd = 0
                }
            }
        }
    }

    fun loadingNatives() {
        adsGoogle.loadingNativesGoogle(context) {
            adsYandex.loadingNativeAdYa(context)
        }
    }

    @Composable
    fun NativeAd() {
        // A Yandex native ad is used only when Google returns null. When both are null, nothing is
        // composed.
        adsGoogle.getNativeAdGoogle()?.let {
            adsGoogle.NativeAdGoogle(it)
        } ?: adsYandex.getNativeAdYa()?.let {
            adsYandex.NativeAdYa(it)
        }
    }

    @Composable
    fun BannerAds() {
        val adWidth = with(LocalConfiguration.current) { screenWidthDp }
        // The adaptive height also sizes the column and the Yandex banner, so both sources take
        // the same space.
        val adSize = AdSize.getPortraitAnchoredAdaptiveBannerAdSize(context, adWidth)
        val getHeight = adSize.height
        // Kept across recompositions. Setting YANDEX recomposes the column and swaps which view it
        // shows.
        val loadAds = remember { mutableStateOf(AdsState.GOOGLE) }

        // Switches to the Yandex banner when the Google banner fails
        val adViewGoogle = adsGoogle.loadBannerGoogle(context, adSize) {
            loadAds.value = AdsState.YANDEX
        }

        // The Unit key means the request runs once when this enters composition, not on every
        // recomposition.
        LaunchedEffect(key1 = Unit) {
            val adRequest = AdRequest.Builder().build()
            adViewGoogle.loadAd(adRequest)
        }

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .height(getHeight.dp)
                .background(Color.White),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            when(loadAds.value) {
                AdsState.GOOGLE -> AndroidView(factory = {
                    adViewGoogle.apply {
                        layoutParams = ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT
                        )
                    }
                })

                else -> AndroidView(
                    factory = {
                        adsYandex.loadBannerYandex(it, adWidth, getHeight).apply {
                            layoutParams = ViewGroup.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.MATCH_PARENT
                            )
                        }
                    }
                )
            }
        }
    }
}
