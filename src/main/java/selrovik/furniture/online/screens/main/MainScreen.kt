/*
 * Main screen: a pager indicator and a language picker sit above a three-page horizontal pager.
 * Page 0 lists all articles, page 1 lists only articles whose id appears in the favorites state,
 * and page 2 shows recommended apps and reports the view. Both list pages use the same ListView,
 * with the favorites, likes, ads and click callbacks passed straight through.
 */
package selrovik.furniture.online.screens.main

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.google.accompanist.pager.HorizontalPagerIndicator
import java.util.Locale
import selrovik.furniture.online.Constants
import selrovik.furniture.online.ads.Ads
import selrovik.furniture.online.database.Favorite
import selrovik.furniture.online.database.Like
import selrovik.furniture.online.network.dto.Recommended
import selrovik.furniture.online.pojo.Article
import selrovik.furniture.online.ui.theme.fontsSize
import selrovik.furniture.online.ui.theme.myColors
import selrovik.furniture.online.ui.theme.spacing

/**
 * Used by both the pager state and the indicator, so they agree on the number of pages.
 */
private const val PAGE_COUNT = 3

@Composable
fun MainScreen(
    listInstruction: List<Article>,
    listRecommended: State<List<Recommended>>,
    listFavorites: State<List<Favorite>>,
    listLikes: State<List<Like>>,
    ads: Ads,
    onShowRecommended: () -> Unit,
    onClickRecommended: (appLink: String, isLinkApp: Boolean) -> Unit,
    onClickInstruction: (id: Long) -> Unit,
    onClickFavorite: (id: Long) -> Unit,
    onClickLike: (id: Long) -> Unit,
    onLanguageClick: () -> Unit
) {
    val pagerState = rememberPagerState { PAGE_COUNT }
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.myColors.color2)
    ) {
        Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            HorizontalPagerIndicator(
                pagerState = pagerState,
                pageCount = PAGE_COUNT,
                modifier = Modifier
                    .weight(1f)
                    .padding(MaterialTheme.spacing.medium),
                activeColor = Color.White
            )
            LanguageButton(onLanguageClick)
        }
        // weight(1f) gives the pager all the height left below the indicator row.
        HorizontalPager(state = pagerState, modifier = Modifier.weight(1f)) { page ->
            when (page) {
                0 -> ListView(
                    listInstruction, listFavorites, listLikes, ads,
                    onClickFavorite, onClickLike, onClickInstruction
                )

                1 -> ListView(
                    listInstruction.filter { article -> listFavorites.value.any { it.articleId == article.id } },
                    listFavorites, listLikes, ads,
                    onClickFavorite, onClickLike, onClickInstruction
                )

                else -> {
                    // Keyed on Unit, so onShowRecommended runs once each time this page enters
                    // composition rather than on every recomposition.
                    LaunchedEffect(Unit) { onShowRecommended() }
                    LastPage(listRecommended, onClickRecommended)
                }
            }
        }
    }
}

@Composable
private fun LanguageButton(onLanguageClick: () -> Unit) {
    val isExpanded = remember { mutableStateOf(false) }
    // Taken from the default locale at first composition, and afterwards changed only through the
    // menu below.
    val language = remember { mutableStateOf(Locale.getDefault().language) }
    Box {
        TextButton(onClick = { isExpanded.value = true }) {
            Text(
                text = language.value.uppercase(),
                color = Color.White,
                fontSize = MaterialTheme.fontsSize.small
            )
        }
        DropdownMenu(expanded = isExpanded.value, onDismissRequest = { isExpanded.value = false }) {
            // One menu entry per pair in Constants.languages: the code sets the locale and the
            // name is the label.
            for ((code, name) in Constants.languages) {
                DropdownMenuItem(
                    text = { Text(name) },
                    onClick = {
                        isExpanded.value = false
                        Locale.setDefault(Locale(code))
                        language.value = Locale.getDefault().language
                        onLanguageClick()
                    }
                )
            }
        }
    }
}
