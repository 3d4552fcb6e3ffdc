/*
 * App theme. It picks sizing and font sizes from the activity's window width class, provides them
 * as composition locals together with colors and spacing, and wraps the content in MaterialTheme
 * with the dark or light scheme following the system setting.
 */
package selrovik.furniture.online.ui.theme

import android.app.Activity
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import selrovik.furniture.online.WindowSizeClass
import selrovik.furniture.online.rememberWindowSizeClass

private val DarkColorScheme = darkColorScheme(primary = Purple80, secondary = PurpleGrey80, tertiary = Pink80)

private val LightColorScheme = lightColorScheme(primary = Purple40, secondary = PurpleGrey40, tertiary = Pink40)

@Composable
fun HowToMakeDollThingsTheme(
    activity: Activity,
    content: @Composable () -> Unit
) {
    // For example, a compact-width window gets SizingSmall, with 50 dp menus, together with
    // FontSizeSmall.
    val (sizing, fontSize) = when (activity.rememberWindowSizeClass().widthSizeClass) {
        WindowSizeClass.WindowType.COMPACT -> SizingSmall() to FontSizeSmall()
        WindowSizeClass.WindowType.MEDIUM -> SizingMedium() to FontSizeMedium()
        WindowSizeClass.WindowType.EXPANDED -> SizingLarge() to FontSizeLarge()
    }
    // New Color and Spacing instances are provided on each composition. The when covers all three
    // width types, so sizing and fontSize are always set.
    CompositionLocalProvider(
        LocalSizing provides sizing,
        LocalFontSize provides fontSize,
        LocalColor provides Color(),
        LocalSpacing provides Spacing()
    ) {
        MaterialTheme(
            colorScheme = if (isSystemInDarkTheme()) DarkColorScheme else LightColorScheme,
            content = content
        )
    }
}
