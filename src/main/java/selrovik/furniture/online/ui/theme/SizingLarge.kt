/*
 * Large heights: 100.dp and 200.dp are each a third more than SizingMedium's 75.dp and 150.dp.
 */
package selrovik.furniture.online.ui.theme

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

data class SizingLarge(
    override val heightMenu: Dp = 100.dp,
    override val heightButton: Dp = 200.dp,
) : Sizing
