/*
 * Connects the app's navigation graph to the main view model. It collects the view model's
 * recommended list and articles, plus the repository's favorites and likes, as Compose state. It
 * passes that state and click callbacks into the splash, main and content destinations. The graph
 * starts on the splash route, asks the server for data while online with no articles, and moves to
 * main once articles arrive.
 */
package selrovik.furniture.online.navigation

import android.app.Activity
import android.util.Log
import android.widget.Toast
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import selrovik.furniture.online.R
import selrovik.furniture.online.Utilities
import selrovik.furniture.online.ads.Ads
import selrovik.furniture.online.database.Favorite
import selrovik.furniture.online.database.Like
import selrovik.furniture.online.navigation.destination.content
import selrovik.furniture.online.navigation.destination.main
import selrovik.furniture.online.navigation.destination.navigateToContent
import selrovik.furniture.online.navigation.destination.navigateToMain
import selrovik.furniture.online.navigation.destination.SPLASH_SCREEN_ROUTE
import selrovik.furniture.online.navigation.destination.splash
import selrovik.furniture.online.network.dto.Recommended
import selrovik.furniture.online.pojo.Article
import selrovik.furniture.online.screens.main.MainViewModel

@Composable
fun AppNavigation(
    activity: Activity, model: MainViewModel,
    ads: Ads,
    packageName: String,
    navController: NavHostController,
    isConnected: State<Boolean>
) {
    // The recommended list, favorites and likes are handed down as State objects rather than
    // unwrapped values, so each destination reads the newest value when it recomposes.
    val listRecommended: State<List<Recommended>> = model.listRecommended.collectAsState()
    val articles: List<Article> by model.articles.collectAsState()
    // Favorites and likes show empty lists until the repository flows emit their first value.
    val listFavorites: State<List<Favorite>> = model.repository.favorites
        .collectAsState(emptyList())
    val listLikes: State<List<Like>> = model.repository.likes
        .collectAsState(emptyList())
    // This is resolved here because stringResource is composable and cannot be called inside the
    // click lambda below.
    val stringTornInternet = stringResource(R.string.torn_on_internet)
    // Keyed on Unit, this effect runs once each time the branch enters composition. A dropped and
    // restored connection while articles are still empty launches connectServer again.
    if (isConnected.value && articles.isEmpty()) {
        LaunchedEffect(Unit) {
            model.connectServer(packageName)
        }
    }
   // This fires once, when articles first become non-empty, and moves away from the splash screen.
   if (articles.isNotEmpty()) {
        LaunchedEffect(Unit) {
            navController.navigateToMain(SPLASH_SCREEN_ROUTE)
        }
    }
    NavHost(navController = navController, startDestination = SPLASH_SCREEN_ROUTE) {
        splash(isConnected)
        main(
            articles, ads, listFavorites, listLikes,
            listRecommended, onShowRecommended = {
                model.postRecommendedViewOnServer(packageName)
                Log.i("aaabbb", "onShownRecommended: ")
            },
            onClickRecommended = { appLinkRecommended, _ ->
                model.postRecommendedClickOnServer(packageName, appLinkRecommended)
                Utilities.openGP(activity, appLinkRecommended)
                Log.i("aaabbb", "onClickRecommended: $appLinkRecommended")
            },
            onClickInstruction = { id ->
                if (isConnected.value) {
                    navigateToContent(navController, id)
                    // Loading the interstitial right after navigating lets the content screen's
                    // back action show it.
                    ads.loadingInterstitial(activity)
                }
                else{
                    // Offline taps only show a short toast; no navigation happens.
                    Toast.makeText(activity, stringTornInternet, Toast.LENGTH_SHORT).show()
                }
            },
            onClickFavorite = { id->
                model.onClickFavorite(id)
            },
            onClickLike = {
                    id->
                model.onClickLike(id)
            },
            onClickLanguage = {
                model.connectServer(packageName)
            }

        )
        // Back from content shows the interstitial first, then pops the stack.
        content(
            listFavorites, listLikes,
            popBackStack = {
                ads.showInterstitial(activity)
                navController.popBackStack()
            },
            onClickFavorite = {
                    id->
                model.onClickFavorite(id)
            },
            onClickLike = {
                    id->
                model.onClickLike(id)
            },
        )
    }
}
