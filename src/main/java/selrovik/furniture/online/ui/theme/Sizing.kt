package selrovik.furniture.online.ui.theme

import androidx.compose.ui.unit.Dp

interface Sizing {
    val heightMenu: Dp
    val heightButton: Dp
}
