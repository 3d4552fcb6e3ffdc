/*
 * Sizing values for compact-width windows: a 50 dp menu height and a 100 dp button height.
 */
package selrovik.furniture.online.ui.theme

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

data class SizingSmall(
    override val heightMenu: Dp = 50.dp,
    override val heightButton: Dp = 100.dp,
) : Sizing
