/*
 * Retrofit interface for recommendations keyed by an app link: one call fetches localized
 * recommendations, and the others report views and clicks.
 */
package selrovik.furniture.online.network

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

import selrovik.furniture.online.network.dto.Recommended

interface JsonApiRecommended {

    @GET("get")
    fun getRecommended(
        @Query("appLink") appLink: String,
        @Query("lang") lang: String
    ): Call<List<Recommended>>

    @POST("view")
    fun postView(
        @Query("appLink") appLink: String
    ): Call<Unit>

    /**
     * Both values go in the query string even though this is a POST.
     */
    @POST("click")
    fun postClick(
        @Query("appLink") appLink: String,
        @Query("recommended") recommended: String
    ): Call<Unit>
}
