/*
 * Default text sizes, used by LocalFontSize when no provider supplies another FontSize.
 */
package selrovik.furniture.online.ui.theme

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

data class FontSizeSmall(
    override val small: TextUnit = 17.sp,
    override val medium: TextUnit = 20.sp,
) : FontSize
