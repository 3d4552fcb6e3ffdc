/*
 * Holds article and recommended lists as SavedStateHandle-backed state flows, which connectServer
 * fills from repository callbacks. Favorite and like clicks run on the IO dispatcher and toggle
 * the local record. Like clicks also send the new state to the server. A recommended view is
 * reported once per ViewModel instance, while every click is reported.
 */
package selrovik.furniture.online.screens.main

import android.util.Log
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import selrovik.furniture.online.RepositoryApp
import selrovik.furniture.online.database.Favorite
import selrovik.furniture.online.database.Like
import selrovik.furniture.online.network.dto.Recommended
import selrovik.furniture.online.pojo.Article

const val NATIVE_ADS_ID = -1L
const val ARTICLE_KEY = "article"
const val RECOMMENDED_KEY = "recommended"

class MainViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
   val repository: RepositoryApp
) : ViewModel() {

    /**
     * A plain field that is not in SavedStateHandle, so it is false again whenever a new ViewModel
     * is created.
     */
    private var isShowedRecommended = false

    /**
     * Each set under this key in connectServer re-emits to collectors; until then they see an
     * empty list.
     */
    val articles: StateFlow<List<Article>> = savedStateHandle.getStateFlow(ARTICLE_KEY, listOf<Article>())
    val listRecommended: StateFlow<List<Recommended>> = savedStateHandle.getStateFlow(RECOMMENDED_KEY, listOf<Recommended>())

    fun connectServer(packageName: String) {
        // Sends the device's language code from the default locale, such as "en".
        repository.connectRecommended(packageName, Locale.getDefault().language) {
            savedStateHandle.set(RECOMMENDED_KEY, it)
        }
        repository.connectArticle {
            savedStateHandle.set(ARTICLE_KEY, it)
        }
    }

    fun onClickFavorite(id: Long) {
        viewModelScope.launch(Dispatchers.IO) {
            // Toggles the favorite: an existing record for the id is removed, otherwise a new one
            // is saved.
            if (repository.checkFavoriteAvailability(id)) {
                repository.removeFavorite(id)
            } else {
                repository.saveFavorite(
                    Favorite(articleId = id)
                )
            }
        }
    }

    fun onClickLike(id: Long) {
        viewModelScope.launch(Dispatchers.IO) {
            val isLike = repository.checkLikeAvailability(id)
            if (isLike) {
                repository.removeLike(id)
            } else {
                repository.saveLike(
                    Like(articleId = id)
                )
            }
            // The server receives the new state after the toggle
            repository.postLikeOnServer(id, !isLike)
        }
    }

    fun postRecommendedViewOnServer(packageName: String) {
        if (!isShowedRecommended) {
            viewModelScope.launch(Dispatchers.IO) {
                repository.postRecommendedViewOnServer(packageName)
            }
            // Set right after launching rather than after the post finishes, so a failed post is
            // not repeated.
            isShowedRecommended = true
            Log.i("aaabbb", "postRecommendedViewOnServer: ")
        }
    }

    fun postRecommendedClickOnServer(packageName: String, appLinkRecommended: String) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.postRecommendedClickOnServer(packageName, appLinkRecommended)
        }
    }
}
