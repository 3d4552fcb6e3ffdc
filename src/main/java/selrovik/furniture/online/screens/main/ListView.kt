/*
 * Renders a scrolling list of furniture articles as white cards, each with a preview image, its
 * description, favorite and like toggles and a like count. ListView decides per entry whether to
 * draw an article card through ListItem or a native ad slot. Favorite and like flags are worked
 * out by matching article ids against the observed lists, and clicks are passed upward as article
 * ids through the supplied callbacks, so this code keeps no state of its own.
 */
package selrovik.furniture.online.screens.main

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import coil.compose.SubcomposeAsyncImage
import selrovik.furniture.online.ButtonFavorite
import selrovik.furniture.online.ButtonLike
import selrovik.furniture.online.Constants
import selrovik.furniture.online.R
import selrovik.furniture.online.ads.Ads
import selrovik.furniture.online.database.Favorite
import selrovik.furniture.online.database.Like
import selrovik.furniture.online.pojo.Article
import selrovik.furniture.online.ui.theme.fontsSize
import selrovik.furniture.online.ui.theme.spacing

/**
 * The articles list is drawn in its given order; the favorite and like lists only change how each
 * card is marked.
 */
@Composable
fun ListView(
    articles: List<Article>,
    listFavorites: State<List<Favorite>>,
    listLikes: State<List<Like>>,
    ads: Ads,
    onClickFavorite: (Long) -> Unit,
    onClickLike: (Long) -> Unit,
    onClickInstruction: (Long) -> Unit
) {
    // With no articles, a centered message is drawn over the full area; the LazyColumn below still
    // runs but has no items to show.
    if (articles.isEmpty()) {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center
        ) { Text(text = stringResource(id = R.string.favorite_empty), color = Color.White) }
    }
    LazyColumn(
        verticalArrangement = Arrangement.spacedBy(MaterialTheme.spacing.small),
        contentPadding = PaddingValues(MaterialTheme.spacing.small),
        modifier = Modifier.fillMaxHeight()
    ) {
        // An entry whose id equals NATIVE_ADS_ID marks where an ad goes, so ads appear at whatever
        // positions those entries hold in the list.
        items(articles) { article ->
            if (article.id != NATIVE_ADS_ID) {
                // Each flag is true when at least one entry in the observed list has this
                // article's id. Reading .value here ties the item to that State, so a change in
                // the list recomposes it. Each lookup scans the whole list.
                ListItem(
                    article = article,
                    isFavorite = listFavorites.value.find { it.articleId == article.id } != null,
                    isLike = listLikes.value.find { it.articleId == article.id } != null,
                    onClickInstruction = onClickInstruction,
                    onClickFavorite = onClickFavorite,
                    onClickLike = onClickLike
                )
            } else {
                // The ad card uses the same colors and elevation as an article card so the two
                // look alike in the list.
                Card(
                    modifier = Modifier.fillMaxSize(),
                    colors = CardDefaults.cardColors(containerColor = Color.White),
                    elevation = CardDefaults.cardElevation(defaultElevation = 2.dp)
                ) {
                    ads.NativeAd()
                }
            }
        }
    }
}

/**
 * Draws one article card. Tapping the card reports the article id to onClickInstruction; the two
 * buttons have their own click handlers.
 */
@Composable
private fun ListItem(
    article: Article,
    isFavorite: Boolean,
    isLike: Boolean,
    onClickInstruction: (Long) -> Unit,
    onClickFavorite: (Long) -> Unit,
    onClickLike: (Long) -> Unit
) {
    Card(
        onClick = { onClickInstruction(article.id) },
        modifier = Modifier.fillMaxSize(),
        colors = CardDefaults.cardColors(containerColor = Color.White),
        elevation = CardDefaults.cardElevation(defaultElevation = 2.dp)
    ) {
        Column(modifier = Modifier.fillMaxSize()) {
            // The image URL is the server address plus a fixed preview path and the article's
            // preview file name. A spinner shows until the image loads.
            SubcomposeAsyncImage(
                model = Constants.SERVER_ADDRESS + "img/preview/" + article.preview,
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(1.875f),
                loading = {
                    CircularProgressIndicator(
                        modifier = Modifier
                            .padding(MaterialTheme.spacing.medium)
                            .size(50.dp)
                    )
                },
                contentScale = ContentScale.FillWidth
            )
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The description is the only weighted child in this row, so it takes whatever
                // width the buttons and the like count leave.
                Text(
                    text = article.description,
                    modifier = Modifier
                        .padding(
                            start = MaterialTheme.spacing.small,
                            top = MaterialTheme.spacing.extraSmall,
                            bottom = MaterialTheme.spacing.extraSmall
                        )
                        .weight(0.9f),
                    style = TextStyle(
                        fontSize = MaterialTheme.fontsSize.small,
                        textAlign = TextAlign.Left
                    )
                )
                // The button is square and sized from a tenth of the width available to it. Its
                // click handler is built by ListItemFavoriteClick from the callback and the
                // article.
                ButtonFavorite(
                    modifier = Modifier
                        .fillMaxWidth(0.1f)
                        .aspectRatio(1f)
                        .clickable(onClick = ListItemFavoriteClick(onClickFavorite, article)),
                    isPressedFavorite = isFavorite
                )
                // Unlike the favorite handler, this one also receives the current isLike flag.
                ButtonLike(
                    modifier = Modifier
                        .fillMaxWidth(0.1f)
                        .aspectRatio(1f)
                        .clickable(onClick = ListItemLikeClick(onClickLike, article, isLike)),
                    isPressedLike = isLike
                )
                // Shows the article's own likes count as it is.
                Text(text = "${article.likes}", modifier = Modifier.padding(end = MaterialTheme.spacing.medium), fontSize = MaterialTheme.fontsSize.small)
            }
        }
    }
}
