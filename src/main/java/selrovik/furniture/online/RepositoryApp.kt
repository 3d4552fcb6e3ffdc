/*
 * Data source for the screens. Favorites and likes come from the local database as flows. Articles
 * and recommended apps are fetched asynchronously from two JSON APIs and handed to callbacks.
 * Likes, views and clicks are posted back synchronously. Each full group of fetched articles has
 * an ad placeholder appended after it.
 */
package selrovik.furniture.online

import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import selrovik.furniture.online.database.Database
import selrovik.furniture.online.database.Favorite
import selrovik.furniture.online.database.Like
import selrovik.furniture.online.network.JsonApi
import selrovik.furniture.online.network.JsonApiRecommended
import selrovik.furniture.online.network.dto.Recommended
import selrovik.furniture.online.pojo.Article
import selrovik.furniture.online.screens.main.NATIVE_ADS_ID

// A native ad slot follows every this many articles
const val ARTICLES_BETWEEN_ADS = 3

class RepositoryApp @Inject constructor(
    private val db: Database,
    private val jsonApi: JsonApi,
    private val jsonApiRecommended: JsonApiRecommended
) {

    val favorites: Flow<List<Favorite>> = db.articleDAO.getAllFavorites()
    val likes: Flow<List<Like>> = db.articleDAO.getAllLikes()

    fun connectArticle(onResult: (List<Article>) -> Unit) {
        jsonApi.getArticles(Locale.getDefault().language).enqueue(onBody { articles ->
            onResult(articles.chunked(ARTICLES_BETWEEN_ADS).flatMap {
                // The placeholder is an Article carrying NATIVE_ADS_ID as its id, an empty preview
                // and description, and zero likes.
                if (it.size == ARTICLES_BETWEEN_ADS) it + Article(NATIVE_ADS_ID, "", "", 0) else it
            })
        })
    }

    fun connectRecommended(packageName: String, lang: String, onResult: (List<Recommended>) -> Unit) {
        jsonApiRecommended.getRecommended(packageName, lang).enqueue(onBody(onResult))
    }

    // A failed call hands on nothing: the lists stay as they are
    private fun <T> onBody(onResult: (T) -> Unit) = object : Callback<T> {
        override fun onResponse(call: Call<T>, response: Response<T>) {
            // A response with a null body, such as one with an error status, is dropped in the
            // same way as a failure.
            response.body()?.let(onResult)
        }

        override fun onFailure(call: Call<T>, t: Throwable) {
        }
    }

    suspend fun checkFavoriteAvailability(id: Long) = db.articleDAO.checkFavoriteAvailability(id)

    suspend fun saveFavorite(favorite: Favorite) = db.articleDAO.addFavorite(favorite)

    suspend fun removeFavorite(id: Long) = db.articleDAO.deleteFavorite(id)

    suspend fun checkLikeAvailability(id: Long) = db.articleDAO.checkLikeAvailability(id)

    suspend fun saveLike(like: Like) = db.articleDAO.addLike(like)

    suspend fun removeLike(id: Long) = db.articleDAO.deleteLike(id)

    fun postLikeOnServer(id: Long, isLike: Boolean) = post(jsonApi.postLike(id, isLike))

    fun postRecommendedViewOnServer(packageName: String) =
        post(jsonApiRecommended.postView(packageName))

    fun postRecommendedClickOnServer(packageName: String, appLink: String) =
        post(jsonApiRecommended.postClick(packageName, appLink))

    /**
     * execute blocks the calling thread, so callers must be off the main thread. runCatching
     * swallows any exception, including network errors, and the result is discarded.
     */
    private fun post(call: Call<Unit>) {
        runCatching { call.execute() }
    }
}
