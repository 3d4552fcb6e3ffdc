/*
 * Defines the two text sizes that composables read through MaterialTheme.fontsSize. The value
 * comes from LocalFontSize, which falls back to FontSizeSmall when no provider sets one.
 */
package selrovik.furniture.online.ui.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.unit.TextUnit

interface FontSize {
    val medium: TextUnit
    val small: TextUnit
}

val LocalFontSize = compositionLocalOf<FontSize> { FontSizeSmall() }

val MaterialTheme.fontsSize: FontSize
    @Composable
    @ReadOnlyComposable
    get() = LocalFontSize.current
