/*
 * Checks start-up: the splash title, then the article list, the offline splash that waits for the
 * network, and a font size chosen by window width. The first test also prints the on-screen texts
 * and saves a PNG of the main screen.
 */
package selrovik.furniture.online

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.ConnectivityManager
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.unit.sp
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import java.io.File
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

class StartTest : AppTest() {

    /** Also the README's run command: prints the texts on the main screen and writes a PNG of it. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun startShowsSplashThenLoadsArticles() {
        // With the clock held, the splash title can be checked before the splash moves on;
        // resuming it lets the articles load.
        rule.mainClock.autoAdvance = false
        val activity = launch()
        assertNotNull(activity.ads)
        rule.onNodeWithText("How to make doll things").assertExists()
        rule.mainClock.autoAdvance = true
        waitForText("A doll sofa from a matchbox")
        rule.onNodeWithText("A cardboard wardrobe for dolls").assertExists()

        // An empty substring matches every text node, and all their texts are printed.
        println("On screen: " + rule.onAllNodes(hasText("", substring = true)).fetchSemanticsNodes()
            .flatMap { node -> node.config[SemanticsProperties.Text].map { it.text } })
        val root = activity.window.decorView
        // The bitmap takes the decor view's size; native graphics mode is what makes draw produce
        // real pixels under Robolectric.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // Written to the folder in the screenshot.dir property, or target when it is unset.
        val png = File(System.getProperty("screenshot.dir", "target"), "main-screen.png")
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Wrote $png")
    }

    @Test
    fun offlineSplashAsksForInternetUntilTheNetworkIsBack() {
        val connectivity = ApplicationProvider.getApplicationContext<Context>()
            .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // With no active default network the splash asks for Internet; restoring it and calling
        // onAvailable on each callback lets loading go on.
        shadowOf(connectivity).setDefaultNetworkActive(false)
        launch()
        rule.onNodeWithText("Turn on the Internet").assertExists()

        shadowOf(connectivity).setDefaultNetworkActive(true)
        shadowOf(connectivity).networkCallbacks.forEach { it.onAvailable(connectivity.activeNetwork!!) }
        waitForText("A doll sofa from a matchbox")
        rule.onNodeWithText("Turn on the Internet").assertDoesNotExist()
    }

    @Test
    fun themeSizesFollowTheWindowWidth() {
        // Each case sets the window qualifiers and launches afresh; the EN label's font size must
        // be 17 sp at 360 dp wide, 26 sp at 700 and 33 sp at 1000.
        for ((qualifiers, fontSize) in listOf("w360dp-h640dp" to 17.sp, "w700dp-h1000dp" to 26.sp, "w1000dp-h800dp" to 33.sp)) {
            RuntimeEnvironment.setQualifiers(qualifiers)
            launch()
            waitForText("EN")
            val layouts = mutableListOf<TextLayoutResult>()
            // The layout action fills the list with the label's text layout; single() needs
            // exactly one, and the qualifiers string names a failing case.
            rule.onNodeWithText("EN").fetchSemanticsNode().config[SemanticsActions.GetTextLayoutResult].action!!(layouts)
            assertEquals(qualifiers, fontSize, layouts.single().layoutInput.style.fontSize)
        }
    }
}
