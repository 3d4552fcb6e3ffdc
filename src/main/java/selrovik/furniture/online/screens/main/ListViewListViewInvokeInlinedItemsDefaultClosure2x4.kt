package selrovik.furniture.online.screens.main

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.sourceInformation
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import selrovik.furniture.online.ads.Ads
import selrovik.furniture.online.database.Favorite
import selrovik.furniture.online.database.Like
import selrovik.furniture.online.pojo.Article

class ListViewListViewInvokeInlinedItemsDefaultClosure2x4(
    private val items: List<Article>,
    private val listFavorites: State<List<Favorite>>,
    private val listLikes: State<List<Like>>,
    private val onClickInstruction: (Long) -> Unit,
    private val onClickFavorite: (Long) -> Unit,
    private val onClickLike: (Long) -> Unit,
    private val dirty: Int,
    private val ads: Ads
) : (LazyItemScope, Int, Composer, Int) -> Unit {

    override fun invoke(
        itemScope: LazyItemScope,
        index: Int,
        composer: Composer,
        changed: Int
    ) {
        sourceInformation(composer, "C145@6530L22:LazyDsl.kt#428nma")
        // Change flags for the item scope and the index
        var dirty1: Int = if (changed and 0b1110 == 0) {
            changed or
                    if (composer.changed(itemScope)) 0b100
                    else 0b10
        } else {
            changed
        }
        if (changed and 0b111_0000 == 0) {
            dirty1 = dirty1 or if (composer.changed(index)) 0b10_0000 else 0b1_0000
        }
        if (dirty1 and 0b10_1101_1011 == 0b1001_0010 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            traceEventStart(
                -632812321,
                dirty1,
                -1,
                "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:144)"
            )
        }

        val id1 = items[index].id
        if (id1 != -1L) {
            composer.startReplaceableGroup(-2091133758)
            val article = items[index]
            ListItem(
                article = article,
                isFavorite = listFavorites.value.find {
                    it.articleId == article.id
                } != null,
                isLike = listLikes.value.find {
                    it.articleId == article.id
                } != null,
                onClickInstruction = onClickInstruction,
                onClickFavorite = onClickFavorite,
                onClickLike = onClickLike,
                composer = composer,
                dirty = 0b1000 or
                        (dirty shr 9 and 0b1_1100_0000_0000) or
                        (dirty and 0b1110_0000_0000_0000) or
                        (dirty and 0b111_0000_0000_0000_0000)
            )
            composer.endReplaceableGroup()
        } else {
            composer.startReplaceableGroup(-2091134126)
            Card(
                modifier = Modifier.fillMaxSize(),
                colors = CardDefaults.cardColors(
                    containerColor = Color.White
                ),
                elevation = CardDefaults.cardElevation(
                    defaultElevation = 2.dp
                )
            ) {
                ads.NativeAd(composer = currentComposer, dirty = 8)
            }
            composer.endReplaceableGroup()
        }
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
