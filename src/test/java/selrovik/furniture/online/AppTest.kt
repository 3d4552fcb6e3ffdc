/*
 * Base class for Robolectric UI tests. Each test forces the locale to English, starts StubServer,
 * and stops the server afterwards. launch replaces any earlier activity scenario with a fresh
 * MainActivity. waitFor polls a condition while draining the main looper and waiting for Compose
 * to go idle, and the other helpers use it to wait for texts or for an opened article to replace
 * the list.
 */
package selrovik.furniture.online

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeLeft
import androidx.compose.ui.test.swipeRight
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.test.core.app.ActivityScenario
import java.util.Locale
import kotlin.math.abs
import org.junit.After
import org.junit.Before
import org.junit.Rule
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.StubServer

/** Runs MainActivity against the stand-in server, as the app's jobs start. */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    lateinit var server: StubServer

    @Before
    fun startServer() {
        // Set before launch, so requests built from the default locale ask for English.
        Locale.setDefault(Locale.ENGLISH)
        server = StubServer.start()
    }

    @After
    fun stopServer() = server.stop()

    private var scenario: ActivityScenario<MainActivity>? = null

    fun launch(): MainActivity {
        // Closing the previous scenario first keeps at most one launched activity alive per test.
        scenario?.close()
        lateinit var activity: MainActivity
        scenario = ActivityScenario.launch(MainActivity::class.java).onActivity { activity = it }
        return activity
    }

    fun waitFor(condition: () -> Boolean) {
        // Ten-second limit. Each loop sleeps 20 ms, then idles the main looper so posted
        // main-thread work runs, then waits for Compose.
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
            rule.waitForIdle()
        }
    }

    /** The texts of the plain Views on screen: the ad SDKs' views, inside AndroidView. */
    fun viewTexts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { viewTexts(view.getChildAt(it)) }
        else -> emptyList()
    }

    fun <T : View> findView(view: View, type: Class<T>): T? = when {
        type.isInstance(view) -> type.cast(view)
        // Depth-first search: returns the first match, checking a view before its children.
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findView(view.getChildAt(it), type) }
        else -> null
    }

    /** A card's star and heart, beside its description. */
    fun cardButtons(description: String) =
        rule.onAllNodes(hasClickAction() and hasAnySibling(hasText(description)), useUnmergedTree = true)

    fun openArticle(description: String) {
        rule.onNodeWithText(description).performClick()
        // The click counts as done once no node shows the description, meaning the list has left
        // the screen.
        waitFor { rule.onAllNodesWithText(description).fetchSemanticsNodes().isEmpty() }
    }

    /** Swipes the main screen's pager that many pages on, or back when negative. */
    fun swipeToPage(pages: Int) = repeat(abs(pages)) {
        // Each step swipes the first node that has a scroll action: left moves forward, right
        // moves back.
        rule.onAllNodes(hasScrollAction())[0].performTouchInput { if (pages > 0) swipeLeft() else swipeRight() }
        rule.waitForIdle()
    }

    fun waitForText(text: String, substring: Boolean = false) = waitFor {
        // When substring is true, nodes whose text merely contains the given text also match.
        rule.onAllNodesWithText(text, substring).fetchSemanticsNodes().isNotEmpty()
    }
}
