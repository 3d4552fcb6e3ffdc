/*
 * Builds a RepositoryApp straight from the Dagger module's provider methods against the stub
 * server, then checks the order of loaded articles with their ad slot and that a failed call never
 * reaches the callback.
 */
package selrovik.furniture.online

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import selrovik.furniture.online.pojo.Article

class RepositoryAppTest : AppTest() {

    private val module = Dagger()

    private val repository = RepositoryApp(
        module.provideDataBase(ApplicationProvider.getApplicationContext()),
        module.providesArticleApi(module.providesArticleRetrofit()),
        module.providesRecommendedApi(module.providesRecommendedRetrofit())
    )

    /**
     * The callback runs through the main looper, so the loop idles it every 20 ms for up to 3 s;
     * null means the callback never ran.
     */
    private fun loadArticles(): List<Article>? {
        var articles: List<Article>? = null
        repository.connectArticle { articles = it }
        val end = System.currentTimeMillis() + 3_000
        while (articles == null && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        return articles
    }

    @Test
    fun articlesComeWithAnAdSlotAfterEveryThird() {
        // The ad slot is an entry with id -1 after every third article.
        assertEquals(listOf(1L, 2L, 3L, -1L, 4L), loadArticles()!!.map { it.id })
    }

    @Test
    fun aFailedCallHandsNothingOn() {
        server.stop()
        assertNull(loadArticles())
    }
}
