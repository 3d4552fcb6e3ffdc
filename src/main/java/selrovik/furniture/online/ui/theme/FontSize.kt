package selrovik.furniture.online.ui.theme

import androidx.compose.ui.unit.TextUnit

interface FontSize {
    val medium: TextUnit
    val small: TextUnit
}
