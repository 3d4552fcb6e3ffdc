package selrovik.furniture.online

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.toComposeRect
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.window.layout.WindowMetricsCalculator

/**
 * A simple data class that holds the window size class for width, height, w-dp, and h-dp.
 */
data class WindowSizeClass(
    val widthSizeClass: WindowType,
    val heightSizeClass: WindowType,
    val widthDp: Dp,
    val heightDp: Dp
) {
    /**
     * Holds the different window size types: compact, medium, and expanded.
     */
    sealed class WindowType {
        object COMPACT : WindowType()
        object MEDIUM : WindowType()
        object EXPANDED : WindowType()
    }
}

/**
 * Helper function to get the window size class.
 */
@Composable
fun Activity.rememberWindowSizeClass(): WindowSizeClass {
    // Get the current configuration
    val configuration = LocalConfiguration.current

    // Window metrics are recomputed every time the configuration changes
    val windowMetrics = remember(configuration) {
        // The bounds are those of this activity's window, so in split screen they are smaller than
        // the display.
        WindowMetricsCalculator.getOrCreate().computeCurrentWindowMetrics(this)
    }

    // Window bounds are in pixels, so they are converted to dp with the current density. For
    // example, 1080 px at density 2.75 gives about 392.7 dp, which is COMPACT.
    val size = LocalDensity.current.run { windowMetrics.bounds.toComposeRect().size.toDpSize() }

    // Calculate the width window size class
    require(size.width >= 0.dp) { "Dp value cannot be negative" }
    val widthWindowSize = when {
        // Branches are checked in order and upper bounds are exclusive, so exactly 600 dp is
        // MEDIUM and exactly 840 dp is EXPANDED.
        size.width < 600.dp -> {
            WindowSizeClass.WindowType.COMPACT
        }
        size.width < 840.dp -> {
            WindowSizeClass.WindowType.MEDIUM
        }
        else -> {
            WindowSizeClass.WindowType.EXPANDED
        }
    }

    // Calculate the height window size class
    require(size.height >= 0.dp) { "Dp value cannot be negative" }
    val heightWindowSize = when {
        // Height uses its own thresholds, 480 and 900 dp, not the width ones.
        size.height < 480.dp -> {
            WindowSizeClass.WindowType.COMPACT
        }
        size.height < 900.dp -> {
            WindowSizeClass.WindowType.MEDIUM
        }
        else -> {
            WindowSizeClass.WindowType.EXPANDED
        }
    }

    return WindowSizeClass(
        widthSizeClass = widthWindowSize,
        heightSizeClass = heightWindowSize,
        widthDp = size.width,
        heightDp = size.height,
    )
}
