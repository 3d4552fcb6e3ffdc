package selrovik.furniture.online

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource

@Composable
fun ButtonFavorite(
    modifier: Modifier = Modifier,
    isPressedFavorite: Boolean
) {
    Image(
        painter = painterResource(
            if (isPressedFavorite) {
                R.drawable.star_fill
            } else {
                R.drawable.star_border
            }
        ), contentDescription = null,
        modifier = modifier.fillMaxHeight(),
        contentScale = ContentScale.FillHeight
    )
}

@Composable
fun ButtonLike(
    modifier: Modifier = Modifier,
    isPressedLike: Boolean
) {
    Image(
        painter = painterResource(
            if (isPressedLike) {
                R.drawable.like_fill
            } else {
                R.drawable.like_border_red
            }
        ), contentDescription = null,
        modifier = modifier.fillMaxHeight(),
        contentScale = ContentScale.FillHeight
    )
}
