/*
 * Binds one article to a like handler; invoking it reports the id, then changes the article's like
 * count in place.
 */
package selrovik.furniture.online.screens.main

import selrovik.furniture.online.pojo.Article

internal class ListItemLikeClick(
    private val onClickLike: (Long) -> Unit,
    private val article: Article,
    private val isLike: Boolean
) : () -> Unit {

    override fun invoke() {
        onClickLike(article.id)
        // isLike is fixed when this is built: true removes a like (5 becomes 4), false adds one.
        if (isLike) {
            article.likes -= 1
        } else {
            article.likes += 1
        }
    }
}
