/*
 * Binds one article to a favorite handler, so invoking it passes that article's id.
 */
package selrovik.furniture.online.screens.main

import selrovik.furniture.online.pojo.Article

internal class ListItemFavoriteClick(
    private val onClickFavorite: (Long) -> Unit,
    private val article: Article
) : () -> Unit {

    override fun invoke() {
        onClickFavorite(article.id)
    }
}
