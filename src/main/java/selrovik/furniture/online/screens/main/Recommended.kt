/*
 * Renders a "more apps" block: a centered, shadowed heading followed by one row of tappable app
 * tiles. Recommended reads its list from a Compose State, so the block recomposes when that list
 * changes, and it falls back to three built-in entries while the list is empty. ImageRecommended
 * draws each tile. A String image is treated as a file name loaded from the recommendations
 * server, and any other value as a drawable resource id. A tap passes the tile's link, and whether
 * its image came from the server, to the caller's onClickRecommended.
 */
package selrovik.furniture.online.screens.main

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import coil.compose.SubcomposeAsyncImage
import selrovik.furniture.online.Constants
import selrovik.furniture.online.R
import selrovik.furniture.online.network.dto.LocalRecommended
import selrovik.furniture.online.network.dto.Recommended
import selrovik.furniture.online.ui.theme.fontsSize
import selrovik.furniture.online.ui.theme.spacing

/**
 * Lays out the heading and the tile row. The caller owns the list state and decides what a click
 * does.
 */
@Composable
fun Recommended(
    modifier: Modifier = Modifier,
    listRecommended: State<List<Recommended>>,
    onClickRecommended: (appLink: String, isLinkApp: Boolean) -> Unit,
) {

    Column(
        modifier = modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = MaterialTheme.spacing.small),
            text = stringResource(id = R.string.more_app),
            style = TextStyle(
                color = Color.White,
                fontSize = MaterialTheme.fontsSize.medium,
                textAlign = TextAlign.Center,
                shadow = Shadow(Color.Black, Offset(1f, 1f), 1f)
            ),
        )
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = MaterialTheme.spacing.small,
                    top = MaterialTheme.spacing.extraSmall,
                    end = MaterialTheme.spacing.small
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Every tile gets the same weight(1f) modifier, so the row width is split evenly:
            // three tiles each take one third, five tiles one fifth. weight exists only inside
            // RowScope, so the modifier has to be built here.
            val modify = Modifier.weight(1f)

            // Reading value during composition subscribes this composable to the state. When the
            // list goes from empty to filled, the tiles switch from the local set to the server
            // set.
            if (listRecommended.value.isNotEmpty()) {
                for (image in listRecommended.value) {
                    ImageRecommended(
                        modify,
                        image.appLink,
                        image.description,
                        image.imageName,
                        onClickRecommended
                    )
                }
            } else {
                // This branch rebuilds the fallback list on every recomposition.
                for (image in getRecommendedList()) {
                    ImageRecommended(
                        modify,
                        image.appLink,
                        image.description,
                        image.imageName,
                        onClickRecommended
                    )
                }
            }
        }
    }
}


/**
 * Draws one tile: a square image on top and a description below, with the whole column clickable.
 */
@Composable
private fun ImageRecommended(
    modifier: Modifier,
    appLink: String,
    description: Any,
    imageName: Any,
    onClickRecommended: (appLink: String, isLinkApp: Boolean) -> Unit,
) {
    // The second callback argument is true only when the image is a String, meaning a
    // server-hosted image. A local drawable id gives false.
    Column(
        modifier = modifier
            .clickable(onClick = {
                onClickRecommended(appLink, imageName is String)
            }),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        if (imageName is String) { // В модели Recommended "Any"-картинка приложения
            // The URL is the server base address, then "img/", then the file name. While it loads,
            // the Loading_image spinner takes the image's place. aspectRatio(1f) after
            // fillMaxWidth makes the image square at the tile width, and the padding is applied
            // inside that square.
            SubcomposeAsyncImage(
                model = Constants.SERVER_ADDRESS_RECOMMENDED + "img/" + imageName,
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(1f)
                    .padding(
                        start = MaterialTheme.spacing.small,
                        top = MaterialTheme.spacing.small,
                        end = MaterialTheme.spacing.small
                    ),
                loading = {
                    Loading_image()
                })
        } else {
            // Any non-String image must be an Int resource id. A value of another type makes this
            // cast throw a ClassCastException.
            Image(
                painter = painterResource(id = imageName as Int),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(1f)
                    .padding(
                        start = MaterialTheme.spacing.small,
                        top = MaterialTheme.spacing.small,
                        end = MaterialTheme.spacing.small
                    ),
            )
        }
        // The description follows the same rule: a String is shown as it is, and anything else is
        // looked up as a string resource id, so it must be an Int. A width of 95% leaves a small
        // margin on each side.
        Text(
            modifier = Modifier.fillMaxWidth(0.95f),
            text = if (description is String) description else stringResource(id = description as Int),
            textAlign = TextAlign.Center,
            style = TextStyle(
                color = Color.White,
                fontSize = MaterialTheme.fontsSize.small,
                textAlign = TextAlign.Center,
                shadow = Shadow(Color.Black, Offset(1f, 1f), 1f)
            ),
        )
    }
}

/**
 * Builds the three built-in entries, each from a string resource, a link constant and a drawable
 * resource. They are used only while the state list is empty.
 */
private fun getRecommendedList(): List<LocalRecommended> {
    val list = mutableListOf<LocalRecommended>()

    list.add(LocalRecommended(R.string.recommended1, Constants.RECOMMENDED1, R.drawable.ld))
    list.add(LocalRecommended(R.string.recommended2, Constants.RECOMMENDED2, R.drawable.notebook))
    list.add(LocalRecommended(R.string.recommended3, Constants.RECOMMENDED3, R.drawable.kanc))

    return list
}

/**
 * Spinner that stands in for a remote tile image until it loads: 50dp, with medium padding around
 * it.
 */
@Composable
fun Loading_image() {
    CircularProgressIndicator(
        modifier = Modifier
            .padding(MaterialTheme.spacing.medium)
            .size(50.dp)
    )
}
