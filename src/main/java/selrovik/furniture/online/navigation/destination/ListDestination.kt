/*
 * Registers the main list screen under a fixed route and provides navigation to it. The graph
 * extension passes the articles, the state holders and every click callback straight to
 * MainScreen. The controller extension opens that route and clears the splash entry from the back
 * stack.
 */
package selrovik.furniture.online.navigation.destination

import androidx.compose.runtime.State
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

import selrovik.furniture.online.ads.Ads
import selrovik.furniture.online.database.Favorite
import selrovik.furniture.online.database.Like
import selrovik.furniture.online.network.dto.Recommended
import selrovik.furniture.online.pojo.Article
import selrovik.furniture.online.screens.main.MainScreen

/**
 * The graph registration and navigateToMain must both use this same route string.
 */
private const val BASE_ROUTE = "main"

fun NavGraphBuilder.main(
    articles: List<Article>,
    ads: Ads,
    listFavorites: State<List<Favorite>>,
    listLikes: State<List<Like>>,
    listRecommended: State<List<Recommended>>,
    onShowRecommended: () -> Unit,
    onClickRecommended: (appLink: String, isLinkApp: Boolean) -> Unit,
    onClickInstruction: (id: Long) -> Unit,
    onClickFavorite: (id: Long) -> Unit,
    onClickLike: (id: Long) -> Unit,
    onClickLanguage: () -> Unit
) {
    composable(route = BASE_ROUTE) {
        MainScreen(
            listInstruction = articles,
            listRecommended = listRecommended,
            listFavorites = listFavorites,
            listLikes = listLikes,
            ads = ads,
            onShowRecommended = onShowRecommended,
            onClickRecommended = onClickRecommended,
            onClickInstruction = onClickInstruction,
            onClickFavorite = onClickFavorite,
            onClickLike = onClickLike,
            onLanguageClick = onClickLanguage
        )
    }
}

/**
 * splashScreenRoute must match the route the splash screen was registered with. popUpTo with
 * inclusive true also removes that entry, so Back on the main screen does not return to the
 * splash.
 */
fun NavController.navigateToMain(splashScreenRoute: String) =
    navigate(BASE_ROUTE) {
        popUpTo(splashScreenRoute) { inclusive = true }
    }
