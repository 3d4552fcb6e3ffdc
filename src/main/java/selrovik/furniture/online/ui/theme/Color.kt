package selrovik.furniture.online.ui.theme

data class Color(
    val color1: androidx.compose.ui.graphics.Color = androidx.compose.ui.graphics.Color(0xFFD87FCC),
    val color2: androidx.compose.ui.graphics.Color = androidx.compose.ui.graphics.Color(0xFFAD48A0),
)
