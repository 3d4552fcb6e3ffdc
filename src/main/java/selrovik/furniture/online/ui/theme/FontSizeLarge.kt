/*
 * Largest text sizes: its small value, 33.sp, equals FontSizeMedium's medium value.
 */
package selrovik.furniture.online.ui.theme

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

data class FontSizeLarge(
    override val small: TextUnit = 33.sp,
    override val medium: TextUnit = 42.sp,
) : FontSize
