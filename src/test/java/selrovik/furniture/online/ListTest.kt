/*
 * Exercises the article list and article page: cards with like counts and a native ad slot, the
 * star and heart buttons, the WebView article page with its banner, the offline toast and the
 * interstitial on back. Stored state is checked by reading the app's image_db SQLite file
 * directly, and private objects such as the repository's database and the Google ads holder are
 * reached by reflection.
 */
package selrovik.furniture.online

import android.database.sqlite.SQLiteDatabase
import android.net.ConnectivityManager
import android.webkit.WebView
import androidx.activity.OnBackPressedDispatcherOwner
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasProgressBarRangeInfo
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToIndex
import androidx.lifecycle.ViewModelProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import selrovik.furniture.online.ads.Ads
import selrovik.furniture.online.ads.AdsGoogle
import selrovik.furniture.online.screens.main.MainViewModel

class ListTest : AppTest() {

    private val sofa = "A doll sofa from a matchbox"

    private fun launchList(): MainActivity = launch().also { waitForText(sofa) }

    /**
     * Reads the articleId column of a table from the app's database file, opened read-only; each
     * moveToNext before a read puts row i at index i.
     */
    private fun articleIds(activity: MainActivity, table: String): List<Long> =
        SQLiteDatabase.openDatabase(activity.getDatabasePath("image_db").path, null, SQLiteDatabase.OPEN_READONLY)
            .use { db -> db.rawQuery("SELECT articleId FROM $table", null).use { c -> List(c.count) { c.moveToNext(); c.getLong(0) } } }

    @Test
    fun listShowsACardPerArticleAndANativeAdInItsSlot() {
        val activity = launchList()
        // 12 is the sofa card's like count from the stub server; the heart test moves it to 13 and
        // back.
        rule.onNodeWithText("12").assertExists()
        // Each card has two buttons: index 0 is the star, index 1 the heart.
        assertEquals(2, cardButtons(sofa).fetchSemanticsNodes().size)
        // Articles come with an ad slot after every third, so scrolling the list to index 4 passes
        // the slot at index 3.
        rule.onAllNodes(hasScrollToIndexAction()).onLast().performScrollToIndex(4)
        waitForText("A table and chairs from bottle caps")
        // The native ad is an Android View, so its text is looked up in the view tree; the message
        // lists all texts on failure.
        assertTrue(viewTexts(activity.window.decorView).toString(), "Google test ad 1" in viewTexts(activity.window.decorView))
    }

    @Test
    fun starStoresTheFavouriteAndASecondTapRemovesIt() {
        val activity = launchList()
        cardButtons(sofa)[0].performClick()
        waitFor { articleIds(activity, "favorites") == listOf(1L) }
        // Page 1 lists favourites only, so the sofa shows and the wardrobe does not.
        swipeToPage(1)
        rule.onNodeWithText(sofa).assertExists()
        rule.onNodeWithText("A cardboard wardrobe for dolls").assertDoesNotExist()

        cardButtons(sofa)[0].performClick()
        waitForText("No favourites yet")
        assertEquals(emptyList<Long>(), articleIds(activity, "favorites"))

        // a new screen's repository uses the database already open, not a second copy of it
        fun database(activity: MainActivity) = RepositoryApp::class.java.getDeclaredField("db").apply { isAccessible = true }
            .get(ViewModelProvider(activity)[MainViewModel::class.java].repository)
        assertSame(database(activity), database(launch()))
    }

    @Test
    fun heartStoresTheLikeMovesTheCountAndTellsTheServerAndASecondTapOnTheCardOrInTheArticleRemovesIt() {
        val activity = launchList()
        // Waits for a text equal to the count next to the sofa title; the unmerged tree keeps the
        // two as separate siblings.
        fun cardCount(likes: Int) = waitFor {
            rule.onAllNodes(hasText("$likes") and hasAnySibling(hasText(sofa)), useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty()
        }
        cardButtons(sofa)[1].performClick()
        waitFor { server.likes(1) == 13 }
        cardCount(13)
        assertEquals(listOf(1L), articleIds(activity, "likes"))

        cardButtons(sofa)[1].performClick()
        waitFor { server.likes(1) == 12 }
        cardCount(12)
        assertEquals(emptyList<Long>(), articleIds(activity, "likes"))

        cardButtons(sofa)[1].performClick()
        waitFor { server.likes(1) == 13 }
        // Inside the article the first clickable node is the heart, and tapping it there also
        // unlikes: the server goes back to 12 and the table empties.
        openArticle(sofa)
        rule.onAllNodes(hasClickAction())[0].performClick()
        waitFor { server.likes(1) == 12 }
        assertEquals(emptyList<Long>(), articleIds(activity, "likes"))
    }

    @Test
    fun cardOpensTheArticlePageFromTheServerWithABanner() {
        val activity = launchList()
        openArticle(sofa)
        val webView = findView(activity.window.decorView, WebView::class.java)!!
        assertEquals("http://127.0.0.1:18080/furniture_for_dolls/read?id=1&lang=en", shadowOf(webView).lastLoadedUrl)
        // The ring shows until the WebViewClient reports the page finished; Robolectric's WebView
        // loads nothing, so the test calls onPageFinished itself.
        val ring = hasProgressBarRangeInfo(ProgressBarRangeInfo.Indeterminate)
        rule.onNode(ring).assertExists()
        shadowOf(webView).webViewClient.onPageFinished(webView, shadowOf(webView).lastLoadedUrl)
        rule.onNode(ring).assertDoesNotExist()
        waitFor { "Google test banner" in viewTexts(activity.window.decorView) }
    }

    @Test
    fun offlineCardShowsAToastInsteadOfTheArticle() {
        val activity = launchList()
        val connectivity = activity.getSystemService(ConnectivityManager::class.java)!!
        // Reporting the network lost to every registered callback makes the app treat itself as
        // offline.
        shadowOf(connectivity).networkCallbacks.forEach { it.onLost(connectivity.activeNetwork!!) }
        rule.onNodeWithText(sofa).performClick()
        rule.waitForIdle()
        assertEquals("Turn on the Internet", ShadowToast.getTextOfLatestToast())
        rule.onNodeWithText(sofa).assertExists()
    }

    @Test
    fun backReturnsToTheListAndShowsTheInterstitialEveryOtherTime() {
        val activity = launchList()
        val adsGoogle = Ads::class.java.getDeclaredField("adsGoogle").apply { isAccessible = true }.get(activity.ads) as AdsGoogle
        fun openAndGoBack(): Any? {
            openArticle(sofa)
            // Waits for a loaded interstitial before going back, so back has one to show.
            waitFor { adsGoogle.mInterstitialAdGoogle != null }
            val loaded = adsGoogle.mInterstitialAdGoogle
            (activity as OnBackPressedDispatcherOwner).onBackPressedDispatcher.onBackPressed()
            waitForText(sofa)
            waitFor { adsGoogle.mInterstitialAdGoogle != null }
            return loaded
        }
        // a shown interstitial is replaced by a new one; one not shown stays
        assertNotSame(openAndGoBack(), adsGoogle.mInterstitialAdGoogle)
        // Arguments run left to right, so each loaded ad is compared with the one held after back:
        // shown and replaced, kept, then shown again.
        assertSame(openAndGoBack(), adsGoogle.mInterstitialAdGoogle)
        assertNotSame(openAndGoBack(), adsGoogle.mInterstitialAdGoogle)
    }
}
