/*
 * Medium heights: the button, at 150.dp, is twice the height of the 75.dp menu.
 */
package selrovik.furniture.online.ui.theme

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

data class SizingMedium(
    override val heightMenu: Dp = 75.dp,
    override val heightButton: Dp = 150.dp,
) : Sizing
