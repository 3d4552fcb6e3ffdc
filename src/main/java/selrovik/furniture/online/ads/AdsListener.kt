/*
 * Callbacks for load, failure, show and dismissal events of Google and Yandex interstitial and
 * native ads.
 */
package selrovik.furniture.online.ads

interface AdsListener {
    fun onLoadedInterstitialGoogle()
    fun onFailedToLoadInterstitialGoogle()
    fun onLoadedNativeGoogle()
    fun onFailedToLoadNativeGoogle()
    fun onAdShowedFullScreenGoogle()
    fun onLoadedInterstitialYa()
    fun onFailedToLoadInterstitialYa()
    fun onAdShowedFullScreenYa()
    fun onDismissedInterstitialGoogle()
    fun onDismissedInterstitialYa()
}
