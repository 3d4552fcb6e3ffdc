/*
 * Provides app-specific colors through a composition local, read as MaterialTheme.myColors. The
 * data class takes the name Color, so the Compose graphics Color must be written out with its full
 * package path throughout.
 */
package selrovik.furniture.online.ui.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.compositionLocalOf

data class Color(
    val color1: androidx.compose.ui.graphics.Color = androidx.compose.ui.graphics.Color(0xFFD87FCC),
    val color2: androidx.compose.ui.graphics.Color = androidx.compose.ui.graphics.Color(0xFFAD48A0),
)

val Purple80 = androidx.compose.ui.graphics.Color(0xFFD0BCFF)
val PurpleGrey80 = androidx.compose.ui.graphics.Color(0xFFCCC2DC)
val Pink80 = androidx.compose.ui.graphics.Color(0xFFEFB8C8)

val Purple40 = androidx.compose.ui.graphics.Color(0xFF6650a4)
val PurpleGrey40 = androidx.compose.ui.graphics.Color(0xFF625b71)
val Pink40 = androidx.compose.ui.graphics.Color(0xFF7D5260)

/**
 * Any composable with no enclosing provider reads Color() with both default values.
 */
val LocalColor = compositionLocalOf { Color() }

/**
 * ReadOnlyComposable marks a getter that only reads composition state, so it can be called only
 * from composable code.
 */
val MaterialTheme.myColors: Color
    @Composable
    @ReadOnlyComposable
    get() = LocalColor.current
