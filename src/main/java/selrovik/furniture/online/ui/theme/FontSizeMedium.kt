/*
 * Middle text sizes: its small value, 26.sp, exceeds FontSizeSmall's medium value of 20.sp.
 */
package selrovik.furniture.online.ui.theme

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

data class FontSizeMedium(
    override val small: TextUnit = 26.sp,
    override val medium: TextUnit = 33.sp,
) : FontSize
