/*
 * Composables draw toggle-style image buttons. ButtonFavorite and ButtonLike pick a filled or
 * outlined drawable from their Boolean flag and pass it, with a fixed label, to ButtonImage, which
 * centers the label over the image. They hold no state and attach no click handling of their own,
 * so the caller owns the pressed flag and passes any click behavior in through the modifier.
 */
package selrovik.furniture.online

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import selrovik.furniture.online.ui.theme.fontsSize

@Composable
fun ButtonFavorite(
    modifier: Modifier = Modifier,
    isPressedFavorite: Boolean
) {
    ButtonImage(
        modifier = modifier,
        imageId = if (isPressedFavorite) {
            R.drawable.star_fill
        } else {
            R.drawable.star_border
        },
        word = "Star"
    )
}

@Composable
fun ButtonLike(
    modifier: Modifier = Modifier,
    isPressedLike: Boolean
) {
    ButtonImage(
        modifier = modifier,
        imageId = if (isPressedLike) {
            R.drawable.like_fill
        } else {
            R.drawable.like_border_red
        },
        word = "Like"
    )
}

/** A button that shows by its image alone, with a word on the image's stand-in shape. */
@Composable
private fun ButtonImage(
    modifier: Modifier,
    imageId: Int,
    word: String
) {
    // The Text is declared after the Image, so it draws on top of it. The Box and the Image both
    // fill the parent's height, and ContentScale.FillHeight then sets the image width to keep its
    // aspect ratio.
    Box(modifier = modifier.fillMaxHeight(), contentAlignment = Alignment.Center) {
        Image(
            painter = painterResource(imageId), contentDescription = null,
            modifier = Modifier.fillMaxHeight(),
            contentScale = ContentScale.FillHeight
        )
        // The label is black and half of the theme's small font size.
        Text(text = word, color = Color.Black, fontSize = MaterialTheme.fontsSize.small / 2)
    }
}
