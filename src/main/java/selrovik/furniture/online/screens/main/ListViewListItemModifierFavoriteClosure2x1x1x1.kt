package selrovik.furniture.online.screens.main

import selrovik.furniture.online.pojo.Article

internal class ListViewListItemModifierFavoriteClosure2x1x1x1(
    private val onClickFavorite: (Long) -> Unit,
    private val article: Article
) : () -> Unit {

    override fun invoke() {
        onClickFavorite(article.id)
    }
}
