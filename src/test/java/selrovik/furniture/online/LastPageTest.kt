/*
 * Drives the app's last pager page through MainActivity under Robolectric: recommended apps are
 * reported to the stub server and opened in the store, built-in apps stand in when the server
 * sends no recommendations, and the rate, share and language buttons are checked. Outgoing intents
 * are read from Robolectric's started-activity queue, and share and email arrive wrapped in a
 * chooser.
 */
package selrovik.furniture.online

import android.content.Intent
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import java.io.File
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import stubs.StubServer

class LastPageTest : AppTest() {

    /**
     * Package name, used both as the stub server's key for view and click counts and in the
     * expected store links.
     */
    private val app = "selrovik.furniture.online"

    private fun launchLastPage(): MainActivity = launch().also {
        waitForText("A doll sofa from a matchbox")
        swipeToPage(2)
        waitForText("More apps")
    }

    /**
     * Pops the next started activity, requires it to be a chooser and returns the intent carried
     * in EXTRA_INTENT; the !! fails the test when there is none.
     */
    private fun chosen(activity: MainActivity): Intent {
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
    }

    @Test
    fun recommendedAppsTellTheServerAndOpenTheirStorePage() {
        val activity = launchLastPage()
        waitForText("Ideas for a personal diary")
        // One view is counted once the recommendations show; swiping away and back must not add a
        // second, which the assertion after the click checks.
        waitFor { server.views(app) == 1 }
        swipeToPage(-1)
        swipeToPage(1)
        rule.onNodeWithText("Notebook").performClick()
        waitFor { server.clicks(app, "truefunapps.notebook") == 1 }
        assertEquals(1, server.views(app))
        assertEquals("market://details?id=truefunapps.notebook", shadowOf(activity).nextStartedActivity.dataString)
    }

    @Test
    fun withoutTheServersAppsTheBuiltInThreeShow() {
        // One article and an empty recommended object; the stub server takes this file's path from
        // the stub.data property when it starts.
        val data = File.createTempFile("server", ".json")
        data.writeText("""{"articles": [{"id": 1, "preview": "", "likes": 0, "en": {"description": "A sofa", "text": ""}}],
            "recommended": {}}""")
        server.stop()
        System.setProperty("stub.data", data.path)
        try {
            server = StubServer.start()
        } finally {
            // Cleared in finally, so servers started later read their usual data even when this
            // start fails.
            System.clearProperty("stub.data")
        }
        launch()
        waitForText("A sofa")
        swipeToPage(2)
        waitForText("Ideas for dolls")
        rule.onNodeWithText("Notebook for dolls").assertExists()
        rule.onNodeWithText("Stationery for dolls").assertExists()
    }

    @Test
    fun rateLeadsToTheStorePageOrToAnEmail() {
        val activity = launchLastPage()
        rule.onNodeWithText("RATE").performClick()
        rule.onNodeWithText("Do you like the app?").assertExists()
        rule.onNodeWithText("LIKE").performClick()
        assertEquals("market://details?id=$app", shadowOf(activity).nextStartedActivity.dataString)

        rule.onNodeWithText("RATE").performClick()
        // NOT LIKE opens a second dialog whose WRITE sends an email through a chooser, with a
        // subject built from the app title.
        rule.onNodeWithText("NOT LIKE").performClick()
        rule.onNodeWithText("Write to us what to improve").assertExists()
        rule.onNodeWithText("WRITE").performClick()
        val email = chosen(activity)
        assertEquals(Intent.ACTION_SEND, email.action)
        assertEquals("Wishes: How to make doll things", email.getStringExtra(Intent.EXTRA_SUBJECT))
    }

    @Test
    fun shareOffersTheAppsNameAndStoreLink() {
        val activity = launchLastPage()
        rule.onNodeWithText("SHARE").performClick()
        val text = chosen(activity).getStringExtra(Intent.EXTRA_TEXT)
        assertEquals("How to make doll things https://play.google.com/store/apps/details?id=$app", text)
    }

    @Test
    fun pickedLanguageReloadsTheArticlesAndAppsInItAndTheButtonShowsIt() {
        launch()
        waitForText("A doll sofa from a matchbox")
        rule.onNodeWithText("EN").performClick()
        rule.onNodeWithText("Русский").performClick()
        waitForText("Диван для кукол из спичечных коробков")
        // Picking Russian changes the process default locale and the button label; after the swipe
        // the recommended apps also come back in Russian.
        assertEquals("ru", Locale.getDefault().language)
        rule.onNodeWithText("RU").assertExists()
        swipeToPage(2)
        waitForText("Блокнот")
    }
}
