/*
 * Checks the ad fallback. With AdRequest.fail set, scrolling the article list must show a view
 * text starting with "Yandex test ad", and opening an article must show the Yandex banner. The
 * test then reads the private adsYandex field by reflection and checks that the interstitial held
 * before going back is not the one held afterwards.
 */
package selrovik.furniture.online

import androidx.activity.OnBackPressedDispatcherOwner
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performScrollToIndex
import com.google.android.gms.ads.AdRequest
import org.junit.After
import org.junit.Assert.assertNotSame
import org.junit.Test
import selrovik.furniture.online.ads.Ads
import selrovik.furniture.online.ads.AdsYandex

class AdsTest : AppTest() {

    private val sofa = "A doll sofa from a matchbox"

    @After
    fun googleFillsAgain() {
        AdRequest.fail = false
    }

    @Test
    fun whenGooglesLoadsFailYandexsAdsShowInstead() {
        AdRequest.fail = true
        val activity = launch()
        waitForText(sofa)
        // Scrolls the last scrollable node to index 3, which is the first ad slot after three
        // articles.
        rule.onAllNodes(hasScrollToIndexAction()).onLast().performScrollToIndex(3)
        waitFor { viewTexts(activity.window.decorView).any { it.startsWith("Yandex test ad") } }

        openArticle("A table and chairs from bottle caps")
        waitFor { "Yandex test banner" in viewTexts(activity.window.decorView) }
        val adsYandex = Ads::class.java.getDeclaredField("adsYandex").apply { isAccessible = true }.get(activity.ads) as AdsYandex
        waitFor { adsYandex.mInterstitialAdYa != null }
        val interstitial = adsYandex.mInterstitialAdYa
        (activity as OnBackPressedDispatcherOwner).onBackPressedDispatcher.onBackPressed()
        waitForText("A table and chairs from bottle caps")
        // shown and dismissed, it is replaced by the next one
        assertNotSame(interstitial, adsYandex.mInterstitialAdYa)
    }
}
