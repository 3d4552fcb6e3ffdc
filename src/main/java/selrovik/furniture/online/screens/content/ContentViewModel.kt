/*
 * Keeps the shown article id in the saved state handle, so it survives process recreation. The id
 * is exposed as a flow that holds -1 until setId writes a value.
 */
package selrovik.furniture.online.screens.content

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow
import selrovik.furniture.online.ads.Ads

private const val ID_KEY = "content_id"

class ContentViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    val ads: Ads
) : ViewModel() {

    val id: StateFlow<Long> = savedStateHandle.getStateFlow(ID_KEY, -1L)

    fun setId(id: Long) {
        savedStateHandle[ID_KEY] = id
    }
}
