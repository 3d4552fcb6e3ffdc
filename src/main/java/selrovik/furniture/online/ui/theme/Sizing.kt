/*
 * Defines the menu and button heights that composables read through MaterialTheme.sizing. The
 * value comes from LocalSizing, which yields a SizingSmall instance when no provider sets one.
 */
package selrovik.furniture.online.ui.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.unit.Dp

interface Sizing {
    val heightMenu: Dp
    val heightButton: Dp
}

val LocalSizing = compositionLocalOf<Sizing> { SizingSmall() }

val MaterialTheme.sizing: Sizing
    @Composable
    @ReadOnlyComposable
    get() = LocalSizing.current
