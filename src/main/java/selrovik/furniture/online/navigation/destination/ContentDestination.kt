/*
 * Registers the article content screen in the navigation graph under content/{id}, and
 * navigateToContent leads to it. Each composition reads the id argument and sets the favorite and
 * like flags by scanning the current lists for that article id.
 */
package selrovik.furniture.online.navigation.destination

import androidx.compose.runtime.State
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument

import selrovik.furniture.online.database.Favorite
import selrovik.furniture.online.database.Like
import selrovik.furniture.online.screens.content.ContentScreen

private const val BASE_ROUTE = "content"
private const val ID_ARGUMENT = "id"

fun NavGraphBuilder.content(
    listFavorites: State<List<Favorite>>,
    listLikes: State<List<Like>>,
    popBackStack: () -> Unit,
    onClickFavorite: (id: Long) -> Unit,
    onClickLike: (id: Long) -> Unit
) {
    composable(
        route = "$BASE_ROUTE/{$ID_ARGUMENT}",
        arguments = listOf(navArgument(ID_ARGUMENT) { type = NavType.LongType })
    ) { backStackEntry ->
        val id = backStackEntry.arguments?.getLong(ID_ARGUMENT) ?: -1L
        ContentScreen(
            currentId = id,
            isFavorite = listFavorites.value.any { it.articleId == id },
            isLike = listLikes.value.any { it.articleId == id },
            onBackPressed = popBackStack,
            onClickFavorite = onClickFavorite,
            onClickLike = onClickLike
        )
    }
}

/**
 * For id 42 this navigates to content/42, which the route pattern above matches.
 */
fun navigateToContent(navController: NavController, id: Long) =
    navController.navigate("$BASE_ROUTE/$id")
