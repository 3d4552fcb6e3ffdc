/*
 * Retrofit interface for articles: one call fetches them for a language, and the other posts a
 * like or unlike for an article id, with every argument sent as a query parameter.
 */
package selrovik.furniture.online.network

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

import selrovik.furniture.online.pojo.Article

interface JsonApi {
    @GET("get_article")
    fun getArticles(
        @Query("lang") lang: String
    ): Call<List<Article>>

    @POST("like")
    fun postLike(
        @Query("id") id: Long,
        @Query("isLike") isLike: Boolean
    ): Call<Unit>
}
