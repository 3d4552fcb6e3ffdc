/*
 * Adds the splash route to the navigation graph and hands the observed connection state to
 * SplashScreen.
 */
package selrovik.furniture.online.navigation.destination

import androidx.compose.runtime.State
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

import selrovik.furniture.online.screens.splash.SplashScreen

internal const val SPLASH_SCREEN_ROUTE = "splash"

fun NavGraphBuilder.splash(isConnect: State<Boolean>) {
    composable(
        route = SPLASH_SCREEN_ROUTE
    ) {
        SplashScreen(isConnect = isConnect)
    }
}
